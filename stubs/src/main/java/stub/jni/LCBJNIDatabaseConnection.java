/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.lcbjni.LCBJNIDatabaseConnection to the static method of the same name here,
 * with the object (or class) first and then the same arguments.
 */
package stub.jni;

/**
 * The native methods of com.selberix.lcbjni.LCBJNIDatabaseConnection.
 */
public final class LCBJNIDatabaseConnection {
    private LCBJNIDatabaseConnection() {
    }

    public static long connectImpl(Object self, String a1, String a2, String a3) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDatabaseConnection.connectImpl");
    }

    public static void disconnectImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDatabaseConnection.disconnectImpl");
    }

    public static long createNewImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDatabaseConnection.createNewImpl");
    }

    public static long openIdImpl(Object self, long a1, String a2, String a3) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDatabaseConnection.openIdImpl");
    }

    public static long openIdImpl(Object self, long a1, String a2, String a3, int a4, int a5) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDatabaseConnection.openIdImpl");
    }

    public static void buildIndicesImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDatabaseConnection.buildIndicesImpl");
    }

    public static void startTransactionImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDatabaseConnection.startTransactionImpl");
    }

    public static void commitImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDatabaseConnection.commitImpl");
    }

    public static void rollbackImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDatabaseConnection.rollbackImpl");
    }

    public static int transactionLevelImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDatabaseConnection.transactionLevelImpl");
    }

    public static void setDefaultConcurrencyLevelImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDatabaseConnection.setDefaultConcurrencyLevelImpl");
    }

    public static int getDefaultConcurrencyLevelImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("LCBJNIDatabaseConnection.getDefaultConcurrencyLevelImpl");
    }
}

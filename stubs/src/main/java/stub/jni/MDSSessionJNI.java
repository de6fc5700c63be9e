/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.mds.jni.MDSSessionJNI to the static method of the same name here,
 * with the object (or class) first and then the same arguments.
 */
package stub.jni;

/**
 * The native methods of com.selberix.mds.jni.MDSSessionJNI.
 */
public final class MDSSessionJNI {
    private MDSSessionJNI() {
    }

    public static int getCurrentMs(Object self) throws Exception {
        throw new UnsupportedOperationException("MDSSessionJNI.getCurrentMs");
    }

    public static long initImpl(Object self) throws Exception {
        throw new UnsupportedOperationException("MDSSessionJNI.initImpl");
    }

    public static void startImpl(Object self, long a1, String a2, String a3, String a4) throws Exception {
        throw new UnsupportedOperationException("MDSSessionJNI.startImpl");
    }

    public static void startImpl(Object self, long a1, String a2, String a3) throws Exception {
        throw new UnsupportedOperationException("MDSSessionJNI.startImpl");
    }

    public static void connectImpl(Object self, long a1, String a2, String a3, String a4) throws Exception {
        throw new UnsupportedOperationException("MDSSessionJNI.connectImpl");
    }

    public static void endImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSSessionJNI.endImpl");
    }

    public static void setNamespaceImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("MDSSessionJNI.setNamespaceImpl");
    }

    public static void releaseAllLocksImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSSessionJNI.releaseAllLocksImpl");
    }

    public static void startTransactionImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSSessionJNI.startTransactionImpl");
    }

    public static void commitImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSSessionJNI.commitImpl");
    }

    public static void rollbackImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSSessionJNI.rollbackImpl");
    }

    public static void rollbackImpl(Object self, long a1, int a2) throws Exception {
        throw new UnsupportedOperationException("MDSSessionJNI.rollbackImpl");
    }

    public static int transactionLevelImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSSessionJNI.transactionLevelImpl");
    }

    public static void callProcedureImpl(Object self, long a1, String a2, String a3, String[] a4) throws Exception {
        throw new UnsupportedOperationException("MDSSessionJNI.callProcedureImpl");
    }

    public static String callFunctionImpl(Object self, long a1, String a2, String a3, String[] a4) throws Exception {
        throw new UnsupportedOperationException("MDSSessionJNI.callFunctionImpl");
    }

    public static void setObjectStreamsImpl(Object self, long a1, Object a2, Object a3) throws Exception {
        throw new UnsupportedOperationException("MDSSessionJNI.setObjectStreamsImpl");
    }
}

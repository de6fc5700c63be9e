/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.mds.jni.MDSQueryJNI to the static method of the same name here,
 * with the object (or class) first and then the same arguments.
 */
package stub.jni;

/**
 * The native methods of com.selberix.mds.jni.MDSQueryJNI.
 */
public final class MDSQueryJNI {
    private MDSQueryJNI() {
    }

    public static void prepareImpl(Object self, long a1, String a2) throws Exception {
        throw new UnsupportedOperationException("MDSQueryJNI.prepareImpl");
    }

    public static Object nextImpl(Object self, long a1, Object a2) throws Exception {
        throw new UnsupportedOperationException("MDSQueryJNI.nextImpl");
    }

    public static void updateCurrentImpl(Object self, long a1, Object a2) throws Exception {
        throw new UnsupportedOperationException("MDSQueryJNI.updateCurrentImpl");
    }

    public static void deleteCurrentImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSQueryJNI.deleteCurrentImpl");
    }

    public static long currentIdImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSQueryJNI.currentIdImpl");
    }

    public static String getIndexNameUsedImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSQueryJNI.getIndexNameUsedImpl");
    }

    public static void cleanupImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSQueryJNI.cleanupImpl");
    }
}

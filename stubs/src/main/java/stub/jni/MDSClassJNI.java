/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.mds.jni.MDSClassJNI to the static method of the same name here,
 * with the object (or class) first and then the same arguments.
 */
package stub.jni;

/**
 * The native methods of com.selberix.mds.jni.MDSClassJNI.
 */
public final class MDSClassJNI {
    private MDSClassJNI() {
    }

    public static void killExtentImpl(Object self, String a1, String a2) throws Exception {
        throw new UnsupportedOperationException("MDSClassJNI.killExtentImpl");
    }

    public static boolean hasIndexesImpl(Object self, String a1) throws Exception {
        throw new UnsupportedOperationException("MDSClassJNI.hasIndexesImpl");
    }

    public static boolean waitForIndexingImpl(Object self, int a1, String a2, String a3, int a4, long a5) throws Exception {
        throw new UnsupportedOperationException("MDSClassJNI.waitForIndexingImpl");
    }
}

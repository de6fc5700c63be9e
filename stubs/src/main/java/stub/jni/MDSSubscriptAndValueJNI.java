/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.mds.jni.MDSSubscriptAndValueJNI to the static method of the same name here,
 * with the object (or class) first and then the same arguments.
 */
package stub.jni;

/**
 * The native methods of com.selberix.mds.jni.MDSSubscriptAndValueJNI.
 */
public final class MDSSubscriptAndValueJNI {
    private MDSSubscriptAndValueJNI() {
    }

    public static void cleanupImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSSubscriptAndValueJNI.cleanupImpl");
    }

    public static String subscriptImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSSubscriptAndValueJNI.subscriptImpl");
    }

    public static long valueImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSSubscriptAndValueJNI.valueImpl");
    }
}

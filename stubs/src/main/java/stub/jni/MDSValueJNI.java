/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.mds.jni.MDSValueJNI to the static method of the same name here,
 * with the object (or class) first and then the same arguments.
 */
package stub.jni;

/**
 * The native methods of com.selberix.mds.jni.MDSValueJNI.
 */
public final class MDSValueJNI {
    private MDSValueJNI() {
    }

    public static void cleanupImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSValueJNI.cleanupImpl");
    }

    public static int typeImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSValueJNI.typeImpl");
    }

    public static String getStringImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSValueJNI.getStringImpl");
    }

    public static int getIntImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSValueJNI.getIntImpl");
    }

    public static double getDoubleImpl(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("MDSValueJNI.getDoubleImpl");
    }
}

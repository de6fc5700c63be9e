/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.lcbjni.LCBJNISocket to the static method of the same name here,
 * with the object (or class) first and then the same arguments.
 */
package stub.jni;

/**
 * The native methods of com.selberix.lcbjni.LCBJNISocket.
 */
public final class LCBJNISocket {
    private LCBJNISocket() {
    }

    public static long connect(Object self, String a1, String a2, String a3, String a4) throws Exception {
        throw new UnsupportedOperationException("LCBJNISocket.connect");
    }

    public static void disconnect(Object self, long a1) throws Exception {
        throw new UnsupportedOperationException("LCBJNISocket.disconnect");
    }
}

/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.lcbjni.LCBJNIInputStream to the static method of the same name here,
 * with the object (or class) first and then the same arguments.
 */
package stub.jni;

/**
 * The native methods of com.selberix.lcbjni.LCBJNIInputStream.
 */
public final class LCBJNIInputStream {
    private LCBJNIInputStream() {
    }

    public static int readImpl(Object self, long a1, byte[] a2, int a3, int a4) throws Exception {
        throw new UnsupportedOperationException("LCBJNIInputStream.readImpl");
    }
}

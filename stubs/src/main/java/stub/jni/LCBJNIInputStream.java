/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.lcbjni.LCBJNIInputStream to the static method of
 * the same name here, with the object (or class) first and then the same arguments.
 */
package stub.jni;

import java.net.Socket;

/**
 * The native methods of com.selberix.lcbjni.LCBJNIInputStream: reads the socket of an
 * LCBJNISocket handle.
 */
public final class LCBJNIInputStream {
    private LCBJNIInputStream() {
    }

    public static int readImpl(Object self, long handle, byte[] b, int off, int len) throws Exception {
        return Handles.<Socket>get(handle).getInputStream().read(b, off, len);
    }
}

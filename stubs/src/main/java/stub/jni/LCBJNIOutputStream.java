/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.lcbjni.LCBJNIOutputStream to the static method of
 * the same name here, with the object (or class) first and then the same arguments.
 */
package stub.jni;

import java.net.Socket;

/**
 * The native methods of com.selberix.lcbjni.LCBJNIOutputStream: writes the socket of an
 * LCBJNISocket handle.
 */
public final class LCBJNIOutputStream {
    private LCBJNIOutputStream() {
    }

    public static void writeImpl(Object self, long handle, byte[] b, int off, int len) throws Exception {
        Handles.<Socket>get(handle).getOutputStream().write(b, off, len);
    }
}

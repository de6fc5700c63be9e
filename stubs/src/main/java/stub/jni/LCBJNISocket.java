/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.lcbjni.LCBJNISocket to the static method of the
 * same name here, with the object (or class) first and then the same arguments.
 */
package stub.jni;

import com.selberix.extreme.XTException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

/**
 * The native methods of com.selberix.lcbjni.LCBJNISocket: the local connection is a socket to the
 * stand-in server on this machine, at the port of its setting stub.server.port (1972). The handle
 * holds the socket; LCBJNIInputStream and LCBJNIOutputStream read and write it.
 */
public final class LCBJNISocket {
    private LCBJNISocket() {
    }

    public static long connect(Object self, String namespace, String user, String password, String host)
        throws XTException {
        try {
            Socket socket = new Socket(InetAddress.getLoopbackAddress(), Integer.getInteger("stub.server.port", 1972));
            socket.setTcpNoDelay(true);
            return Handles.put(socket);
        } catch (IOException e) {
            throw new XTException("Cannot reach the server: " + e.getMessage());
        }
    }

    public static void disconnect(Object self, long handle) throws IOException {
        Handles.<Socket>get(handle).close();
        Handles.drop(handle);
    }
}

/*
 * Reads bytes from an LCBJNISocket's native connection through readImpl, using the handle copied
 * at construction. The single-byte read and available return 0 without native calls, and close
 * leaves the connection to the socket.
 */
package com.selberix.lcbjni;

import java.io.IOException;
import java.io.InputStream;

public class LCBJNIInputStream extends InputStream {
    private long handle;

    public LCBJNIInputStream(LCBJNISocket s) {
        handle = s.getConnectionHandle();
    }

    public int read()                                           throws IOException {
    return 0;
    }

    public int read(byte[] b, int off, int len)                 throws IOException {
    return readImpl(handle, b, off, len);
    }

    public int available()                                      throws IOException {
    return 0;
    }

    public void close()                                         throws IOException {
    return;
    }

    private native int readImpl(long h, byte[] b, int off, int len);
}

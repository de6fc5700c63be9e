/*
 * Writes byte arrays to an LCBJNISocket's native connection through writeImpl, using the handle
 * copied at construction. write(byte[]) passes the whole array to the offset form, while the
 * single-byte write and flush return without any native call.
 */
package com.selberix.lcbjni;

import java.io.IOException;
import java.io.OutputStream;

public class LCBJNIOutputStream extends OutputStream {
    private long handle;


    public LCBJNIOutputStream(LCBJNISocket s) {
      handle = s.getConnectionHandle();
    }

    public void write(int b)                                   throws IOException {
    return;
    }

    public void write(byte[] b)                                   throws IOException {
        write(b, 0, b.length);
    }

    public void write(byte[] b, int off, int len)                 throws IOException {
        writeImpl(handle, b, off, len);
    }

    public void flush()                                         throws IOException {
    return;
    }

    private native void writeImpl(long h, byte[] b, int off, int len);
}

/*
 * Serves the unwrapped payloads of GSS tokens as a plain byte stream. Bytes left over from the
 * last token stay in buf from offset onward and are served first; after that, more tokens are
 * pulled through the socket while holding its readLock.
 */
package com.selberix.jgss;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class GSSSocketInputStream extends InputStream {

  private GSSSocket socket;
  private byte[] buf = new byte[0];
  private int offset=0;

  public GSSSocketInputStream(GSSSocket socket) {
    this.socket = socket;
  }

  /**
   * The byte is masked to 0..255 so it cannot be mistaken for the -1 end-of-stream value.
   */
  public synchronized int read() throws IOException {
    byte[] bytes = new byte[1];
    if (read(bytes,0,1)==-1) return -1;
    return (int)(bytes[0] & 0xFF);
  }

  public synchronized int read(byte[] b) throws IOException {
    return read(b,0,b.length);
  }

  /**
   * Blocks for a token only when no leftover bytes were copied; after that it pulls more tokens
   * only while the socket reports data available. Example: 4 leftover bytes with len 8 returns 4
   * unless more data is ready.
   */
  public synchronized int read(byte[] b, int inOffset, int len) throws IOException {
    if (len<=0) return 0;
    int bytesRead = 0;
    if (buf.length-offset>=len) {
      System.arraycopy(buf,offset,b,inOffset,len);
      offset += len;
      return len;
    } else if (buf.length-offset>0) {
      System.arraycopy(buf,offset,b,inOffset,buf.length-offset);
      bytesRead += (buf.length-offset);
      offset = buf.length;
    }
    synchronized (socket.readLock) {
      while ((bytesRead<len && socket.tokenAvailable())||(bytesRead==0)) {
        try {
          buf = socket.receiveToken();
        } catch (EOFException e) {
          return -1;
        }
        // The remainder of an oversized token stays in buf, and offset marks how much of it was
        // used.
        if (buf.length>(len-bytesRead)) {
          System.arraycopy(buf,0,b,inOffset+bytesRead,len-bytesRead);
          offset = len-bytesRead;
          return len;
        } else {
          System.arraycopy(buf,0,b,inOffset+bytesRead,buf.length);
          bytesRead += buf.length;
          offset = buf.length;
        }
      }
    }
    return bytesRead;
  }
}

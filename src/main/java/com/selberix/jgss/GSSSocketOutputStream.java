/*
 * Sends each write call straight through the socket as one wrapped, length-prefixed token, with no
 * buffering, so each single-byte write becomes its own token.
 */
package com.selberix.jgss;

import java.io.IOException;
import java.io.OutputStream;

public class GSSSocketOutputStream extends OutputStream {

  private GSSSocket socket;

  public GSSSocketOutputStream(GSSSocket socket) {
    this.socket = socket;
  }

  public synchronized void write(int b) throws IOException {
    byte[] bytes = new byte[1];
    bytes[0] = (byte)b;
    write(bytes,0,1);
  }

  public synchronized void write(byte[] b) throws IOException {
    write(b,0,b.length);
  }

  public synchronized void write(byte[] b, int offset, int len) throws IOException {
    socket.sendToken(b,offset,len);
  }
}

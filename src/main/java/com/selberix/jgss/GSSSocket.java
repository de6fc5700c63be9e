/*
 * Opens a TCP connection and secures it with a Kerberos GSS-API context. The constructor sends a
 * five-byte preamble whose last byte holds the chosen security level, then logs in through JAAS
 * and runs the context handshake as the logged-in subject. After that, the authentication level
 * hands out the raw socket streams. The integrity and confidentiality levels hand out wrapper
 * streams whose writes go through sendToken and whose reads go through receiveToken. Every token
 * on the wire, in the handshake and after it, is a four-byte big-endian length followed by that
 * many bytes. The socket's monitor guards the shared context, and readLock keeps token reads in
 * one piece.
 */
package com.selberix.jgss;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.MessageProp;
import org.ietf.jgss.Oid;

public class GSSSocket extends Socket {
  /**
   * MIN_CSL and MAX_CSL bound the accepted levels to 1..3, which initialize checks.
   */
  private static final int MIN_CSL = 1;
  public static final int AUTHENTICATION = 1;
  public static final int INTEGRITY = 2;
  public static final int CONFIDENTIALITY = 3;
  private static final int MAX_CSL = 3;

  private int csl;
  private InputStream inputStream;
  private OutputStream outputStream;
  private DataInputStream dis;
  private DataOutputStream dos;
  /**
   * Index 4 is overwritten with the security level in initialize before the preamble is sent.
   */
  private byte[] preamble = { 0, 0, 0x7F, 1, 0 };
  private GSSContext context;
  /**
   * Held by receiveToken and by GSSSocketInputStream, so only one thread at a time reads a token's
   * length and body.
   */
  final Object readLock = new Object();

  public GSSSocket(InetAddress address, int port, String service, int csl,
      String username, String password) throws IOException {
    super(address, port);
    initialize(service, csl, username, password);
  }

  public GSSSocket(String host, int port, String service, int csl,
      String username, String password) throws UnknownHostException, IOException {
      super(host, port);
      initialize(service, csl, username, password);
  }

  /**
   * Null credentials make GSSCallbackHandler prompt on the console for the name and password.
   */
  public GSSSocket(InetAddress address, int port, String service, int csl)
      throws IOException {
    this(address, port, service, csl, null, null);
  }

  public GSSSocket(String host, int port, String service, int csl) throws UnknownHostException,
      IOException {
    this(host, port, service, csl, null, null);
  }

  private void initialize(String service, int csl, String username, String password)
      throws IOException {
    if (csl < MIN_CSL || csl > MAX_CSL) {
      throw new IllegalArgumentException("Invalid connection security level");
    }
    this.csl = csl;
    preamble[4] = (byte) csl;

    // The raw streams come from super because this class overrides getInputStream and
    // getOutputStream. Calling the overrides here would build wrapper streams before the context
    // exists.
    inputStream = super.getInputStream();
    outputStream = super.getOutputStream();
    dis = new DataInputStream(inputStream);
    dos = new DataOutputStream(outputStream);

    // Send preamble
    dos.write(preamble);
    dos.flush();

    try {
      GSSCallbackHandler gsscbh = new GSSCallbackHandler(username,password);
      LoginContext lc = null;
      try {
        // Uses the JAAS entry name that Configure writes into iscLogin.conf.
        lc = new LoginContext("com.sun.security.jgss.initiate", gsscbh);
        lc.login();
      } catch (LoginException e) {
        throw new IOException(e.toString());
      } catch (SecurityException e) {
        throw new IOException(e.toString());
      }
      Subject subject = lc.getSubject();
      GSSInitializeAction ia = new GSSInitializeAction(service, csl, dis, dos);
      try {
        // The handshake runs with the Kerberos credentials of the subject that just logged in.
        Subject.doAs(subject, ia);
      } catch (PrivilegedActionException e) {
        throw new IOException(e.toString());
      }
      try {
        // Logs out once the context is established; the context stays in use for wrap and unwrap.
        lc.logout();
      } catch (LoginException e) {
        throw new IOException(e.toString());
      }

      context = ia.getContext();

      // Mutual authentication is requested in GSSInitializeAction.run; if the server did not prove
      // its identity, construction fails.
      if (!context.getMutualAuthState()) {
        throw new IOException("Mutual authentication failure");
      }
    } catch(Exception e) {
      throw new IOException(e.toString());
    }
  }

  // Returns a GSS-supporting input stream for this Socket instance
  public InputStream getInputStream() throws IOException {
    // Each call at the integrity or confidentiality level makes a new wrapper stream, and bytes
    // buffered in one wrapper are not seen by another.
    switch (csl) {
      case AUTHENTICATION:
        return inputStream;
      case INTEGRITY:
      case CONFIDENTIALITY:
        return new GSSSocketInputStream(this);
    }
    // Reached only if csl lies outside 1..3, which initialize rejects.
    throw new IOException();
  }

  // Returns a GSS-supporting output stream for this Socket instance
  public OutputStream getOutputStream() throws IOException {
    switch (csl) {
      case AUTHENTICATION:
        return outputStream;
      case INTEGRITY:
      case CONFIDENTIALITY:
        return new GSSSocketOutputStream(this);
    }
    throw new IOException();
  }

  /**
   * Synchronized so that two writers cannot interleave the length and the body of their tokens or
   * use the context at the same moment. Quality of protection is 0, and privacy is requested only
   * at CONFIDENTIALITY, so the integrity level sends protected but readable data.
   */
  synchronized void sendToken(byte[] buf, int offset, int len) throws IOException {
    byte[] bytes;
    try {
      MessageProp prop = new MessageProp(0,(csl == CONFIDENTIALITY));
      bytes = context.wrap(buf, offset, len, prop);
    } catch (GSSException e) {
      throw new IOException(e.toString());
    }
    // Send token
    dos.writeInt(bytes.length);
    dos.write(bytes);
    dos.flush();
  }

  /**
   * Counts only bytes already readable without blocking. A true result does not mean a whole token
   * has arrived, so receiveToken may still block.
   */
  boolean tokenAvailable() throws IOException {
    return (dis.available()>0);
  }

  /**
   * Locks are taken in the order readLock, then this. The token body is read while holding
   * readLock only, so a blocked read does not hold up sendToken; the socket monitor is held just
   * for unwrap.
   */
  byte[] receiveToken() throws IOException {
    synchronized (readLock) {
      // Receive token
      byte[] buf = readToken(dis);

      synchronized (this) {
        try {
          MessageProp prop = new MessageProp(0,false);
          return context.unwrap(buf,0,buf.length,prop);
        } catch (GSSException e) {
          throw new IOException(e.toString());
        }
      }
    }
  }

  // Reads a length-prefixed token, growing the buffer only as data actually arrives
  private static byte[] readToken(DataInputStream in) throws IOException {
    // Example with len 20000: the buffer starts at 8192, doubles to 16384, and is then capped at
    // 20000. The long arithmetic keeps the doubling from overflowing. A length of 0 returns an
    // empty array.
    int len = in.readInt();
    if (len < 0) {
      throw new IOException("Invalid token length: " + len);
    }
    byte[] buf = new byte[Math.min(len, 8192)];
    int total = 0;
    while (total < len) {
      if (total == buf.length) {
        byte[] tmp = new byte[(int) Math.min((long) len, (long) buf.length * 2)];
        System.arraycopy(buf, 0, tmp, 0, total);
        buf = tmp;
      }
      int n = in.read(buf, total, buf.length - total);
      if (n < 0) {
        throw new EOFException();
      }
      total += n;
    }
    return buf;
  }

  /**
   * Errors from dispose are ignored, so the socket is still closed.
   */
  public synchronized void close() throws IOException {
    try {
      if (context!=null) {
        context.dispose();
      }
    } catch (GSSException e) { }
    super.close();
  }

  /**
   * Runs inside Subject.doAs; initialize reads the context it sets through getContext.
   */
  class GSSInitializeAction implements PrivilegedExceptionAction {
    String service;
    int csl;
    GSSContext context;
    DataInputStream dis;
    DataOutputStream dos;

    public GSSInitializeAction(String service, int csl, DataInputStream dis, DataOutputStream dos) {
      this.service = service;
      this.csl = csl;
      this.dis = dis;
      this.dos = dos;
    }

    public Object run() throws PrivilegedActionException {
      try {
        // The well-known object identifier of the Kerberos V5 GSS-API mechanism.
        Oid krb5OID = new Oid("1.2.840.113554.1.2.2");
        GSSManager manager = GSSManager.getInstance();
        GSSName serverName = manager.createName(service,null);
        context = manager.createContext(serverName,krb5OID,null,GSSContext.DEFAULT_LIFETIME);
        context.requestMutualAuth(true);
        if (csl == INTEGRITY) context.requestInteg(true);
        if (csl == CONFIDENTIALITY) {
          context.requestConf(true);
        }
        // Starts with an empty input token. Each output token is sent if it is non-null, and while
        // the context is not established the peer's reply becomes the next input.
        byte[] outToken = new byte[0];
        while (!context.isEstablished()) {
          outToken = context.initSecContext(outToken,0,outToken.length);
          if (outToken!=null) {
            // Send token
            dos.writeInt(outToken.length);
            dos.write(outToken);
            dos.flush();
          }
          if (!context.isEstablished()) {
            // Receive token
            outToken = readToken(dis);
          }
        }
      } catch (Exception e) {
        throw new PrivilegedActionException(e);
      }
      return null;
    }

    /**
     * Null if run was not called or failed before creating the context.
     */
    public GSSContext getContext() {
      return this.context;
    }
  }
}

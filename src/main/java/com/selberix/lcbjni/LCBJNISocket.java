/*
 * A Socket subclass whose connection is a native handle opened by connect from the uci, user,
 * password and host strings; the constructor does not use the addr and port arguments.
 * getLCBJNISocket wraps construction and reports failure as an SQLException. The streams it hands
 * out read and write through the handle, and close calls disconnect only while connected. The
 * option setters only store their values in fields.
 */
package com.selberix.lcbjni;

import com.selberix.extreme.XTException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.sql.SQLException;

public class LCBJNISocket extends Socket {
    private int csl;
    private LCBJNIInputStream inStream;
    private LCBJNIOutputStream outStream;
    private boolean isClosed;
    private boolean isConnected;
    private boolean tcpNoDelay;
    private int sendBufferSize;
    private int receiveBufferSize;
    private int soTimeout;
    private long handle=0;

    static{
        // Runs LCBJNIDatabaseConnection.loadLibrary once, at class initialization, so it happens
        // before the first native connect call.
        LCBJNIDatabaseConnection.loadLibrary();
    }
    public LCBJNISocket(String addr, int port, String uci, String user, String pwd, String address) throws IOException {
        try{
            // A failed connect surfaces as an IOException carrying only the XTException's message,
            // and construction stops before the connection flags are set.
            handle = connect(uci, user, pwd, address);
        }
        catch (XTException e){
            throw new IOException(e.getMessage());
        }
        isClosed = false;
        isConnected = true;
    }

    static public Socket getLCBJNISocket(String addr, Integer port,  String uci, String user, String pwd, String address)
            throws SQLException{
        try {
            // A null port throws NullPointerException here, before the constructor runs, and it is
            // not converted to an SQLException.
            return (Socket)(new LCBJNISocket(addr, port.intValue(), uci, user,pwd, address));
        }
        catch (IOException e){
            throw new SQLException(e.getMessage());
        }
    }

    public InputStream getInputStream()                         throws IOException {
    // Each call makes a new stream over the same handle and replaces the stored reference.
    inStream = new LCBJNIInputStream(this);
    return (InputStream)inStream;
    }
    public OutputStream getOutputStream()                       throws IOException {
    outStream = new LCBJNIOutputStream(this);
    return (OutputStream)outStream;
    }

    synchronized public void close()                            throws IOException {
        // The isConnected check keeps a second close from calling disconnect again.
        if(isConnected)
            disconnect(handle);
        isClosed = true;
        isConnected = false;
    }

    public boolean isClosed(){
    return isClosed;
    }

    public boolean isConnected() {
    return isConnected;
    }
    public void setSoTimeout(int timeout)                       throws SocketException {
    soTimeout = timeout;
    }
    public int getSoTimeout()                                  throws SocketException {
    return soTimeout;
    }
    public void setTcpNoDelay(boolean isTrue)                   throws SocketException{
    tcpNoDelay = isTrue;
    }
    public void setSendBufferSize(int size)                     throws SocketException {
    sendBufferSize = size;
    }
    public void setReceiveBufferSize(int size)                  throws SocketException {
    receiveBufferSize = size;
    }

    public InetAddress getInetAddress() {
        InetAddress iAddress;
        try {
            // Returns the local host address rather than the peer, or null when it can't be
            // resolved.
            iAddress = InetAddress.getLocalHost();
        }catch (UnknownHostException e){
            return null;
        }
        return iAddress;
    }

    /**
     * Package-private so the stream classes can copy the native handle.
     */
    long getConnectionHandle(){
        return handle;
    }

    private native long connect(String uci, String user, String pwd, String host)
            throws XTException;
    private native void disconnect(long handle);
}

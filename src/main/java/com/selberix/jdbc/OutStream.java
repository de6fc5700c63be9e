/*
 * Sends requests to the server: callers fill the wire list, and send writes it from a given offset
 * to the socket, logs it and flushes. setWire swaps in another list and returns the old one so a
 * caller can put it back, and setConnection attaches the connection details and protocol version.
 */
package com.selberix.jdbc;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.SQLException;

public final class OutStream {    //Object for communicating with server
    LogFileStream logFile;
    public SysList wire;

    //  callin protocol version
    private int protocolVersion = 48;

    OutputStream outputStream;

    private CacheConnection connection;

    /**
       * OutStream
       * @param outputStream OutputStream
       * @param logFile LogFileStream
    */
      public OutStream(OutputStream outputStream, LogFileStream logFile) {
        // With this constructor the wire has no connection info until setConnection is called.
        this.outputStream = outputStream;
        this.logFile = logFile;
        wire = new SysList();
    }	// OutStream

    /**
     * OutStream
     * @throws IOException IOException
     * @param connection CacheConnection
     */
    OutStream(CacheConnection connection) throws IOException {
        this.outputStream = connection.outputStream;

        wire = new SysList();
        this.connection = connection;

        protocolVersion = this.connection.protocolVersion;

        logFile = this.connection.logFile;
    }

    public void setConnection(CacheConnection connection) {
        this.connection = connection;
        wire.setConnectionInfo(connection.connectionInfo);

        protocolVersion = this.connection.protocolVersion;
    }

    public final synchronized void send(int offset) throws SQLException {
        try {
            wire.dumpData(outputStream, offset, logFile);
            outputStream.flush();
        } catch (IOException e) {
            throw new SQLException("Communication link failure: " + e.getMessage(), "08S01", 461);
        }
	}	// send

     /**
       * set a new output wire.
       * @param wire SysList
       * @return SysList
       */
      final synchronized SysList setWire(SysList wire) {
        SysList pWire = this.wire;
        this.wire = wire;
        return pWire;
    }

    }

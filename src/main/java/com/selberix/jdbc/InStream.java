/*
 * Reads server replies from the socket into the wire list. Each reply comes as one or more
 * messages, each with a 14-byte header holding the length, the message count, the statement ID
 * (whose high bit says more messages follow) and a two-byte error code. readHeader loops over
 * checkHeader and readData, or readStream for raw bytes, until a message arrives without the high
 * bit, then returns 0 or passes the error to the connection. A count or statement mismatch closes
 * the connection, and an error whose low byte is 'Y' goes to a gateway class loaded by reflection.
 */
package com.selberix.jdbc;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.sql.SQLException;

public final class InStream {    //Object for reading from the CACHE server
    static final int FETCH_DATA = 1;
    static final int BYTE_STREAM = 2;

    LogFileStream logFile;
    public SysList wire;
    /**
     * Holds the latest 14-byte header; it is reused for every message and passed to the log dumps.
     */
    private byte[] header;
    private int messageLength;
    private int ID;   //  statement ID
    private int count, error;
    private byte[] ucs2;  //  stream received from server
    private CacheConnection connection;
    /**
     * Nonzero while the last header said more messages follow; the read loops stop once it is 0.
     */
    private int highBit;

    InputStream inputStream;      //This is the inputstream used to read from the socket

    /**
     * constructor
     *
     * @param connection CacheConnection
     * @throws IOException IOException
     */
    InStream(CacheConnection connection) throws IOException {
        this.inputStream = connection.inputStream;

        wire = new SysList();
        this.connection = connection;

        logFile = this.connection.logFile;

        header = new byte[14];
    }

    /**
     * constructor
     *
     * @param inputStream InputStream
     * @param logFile LogFileStream
     * @throws IOException IOException
     */
    public InStream(InputStream inputStream, LogFileStream logFile) throws IOException {
        this.inputStream = inputStream;

        wire = new SysList();
        this.connection = null;

        this.logFile = logFile;

        header = new byte[14];
    }

    public void setConnection(CacheConnection connection) {
        this.connection = connection;
        wire.setConnectionInfo(this.connection.connectionInfo);
    }

    /**
     * Reads the next header into the fields; the count must match the connection's message count
     * and the ID the expected statement, unless the error code marks a gateway message.
     */
    private synchronized void checkHeader(int statementID) throws SQLException {
        getHeader();

        messageLength = wire.read4ByteInt(header, 0);
        count = wire.read4ByteInt(header, 4);
        ID = wire.read4ByteInt(header, 8);

        // do we have more data?
        highBit = ID & 0x80000000;
        // E.g. an ID of 0x80000005 leaves highBit set and ID 5, so the caller reads one more
        // message.
        if (highBit != 0) ID = ID & 0x7fffffff;

        // The error code is little-endian, with byte 12 as the low byte.
        error = (header[12] & 0xff) | ((header[13] & 0xff) << 8);

        if (count != connection.messageCount.count && !isJavaGatewayMessage()) {
            invalidMessageReceived();
        }

        // test if we got the right statement
        if (statementID != ID && !isJavaGatewayMessage()) {
            connection.close();
            throw new SQLException("Invalid Statement Number (452); expected: " + statementID + " got: " + ID +
                                   ". Connection closed", "08S01", 452);
        }
    }

    /**
     * Reads a single header and its payload with no count or ID checks, assuming one read fills
     * the header; a nonzero error code is thrown as a plain Exception.
     */
    synchronized void quickReadHeader() throws Exception {
        int insnread = inputStream.read(header, 0, 14);
        if (-1 == insnread)
            throw new Exception("Error retrieving info: make sure your server supports GetNamespaces");
        messageLength = wire.read4ByteInt(header, 0);
        error = (header[12] & 0xff) | ((header[13] & 0xff) << 8);
        if (error != 0)
            throw new Exception("Error retrieving info: " + error);
        wire.readData(inputStream, messageLength);
    }


    /**
     * The type picks the target: FETCH_DATA appends after the position that resetFDRead returns,
     * BYTE_STREAM gathers raw bytes into ucs2, and any other value resets the wire and reads from
     * its start.
     */
    synchronized int readHeader(int statementID, int type, int allowedError) throws SQLException {
        // Starts nonzero so that each loop reads at least one message.
        highBit = 1;

        int pos;        //  for parsing stream
        try {
            if (type == FETCH_DATA) {
                pos = wire.resetFDRead();

                while (highBit != 0) {
                    checkHeader(statementID);
                    wire.readData(inputStream, messageLength);
                    // The dump runs once, after the last message, and covers everything gathered.
                    if (logFile != null && highBit == 0)
                        logFile.dump(wire, pos, 0, header);
                }
            }
            else if (type == BYTE_STREAM) {
                ucs2 = null;
                while (highBit != 0) {
                    checkHeader(statementID);
                    readStream(messageLength);
                }
            }
            else {
                wire.resetRead();
                while (highBit != 0) {
                    checkHeader(statementID);
                    wire.readData(inputStream, messageLength);
                    if (logFile != null && highBit == 0)
                        logFile.dump(wire, 0, 0, header);
                }
            }

            if (error == 0) return 0;
            ///////////////////////////////////////////
            //  handle Java Gateway callback
            ///////////////////////////////////////////
            if (isJavaGatewayMessage()) {
                // Gateway messages count as success, since the callback does its own reading.
                javaGatewayCallback(statementID, type == BYTE_STREAM, type, allowedError);
                return 0;
            }

            return connection.processError(error, allowedError);
        } catch (IOException e) {   // communication problems
            throw new SQLException("Communication error: " + e.getMessage(), "08S01", 461);
        }
    }

    private final boolean isJavaGatewayMessage() {
        return (error & 0xff) == 'Y';
    }

    /**
	 * ConverterMethod
	 *
	 * @return byte[]
	 */
	byte[] getRawBytes() throws SQLException {
		return ucs2;
	}

    /**
     * Grows ucs2 by len and fills the new tail from the socket; e.g. 10 bytes held and a 6-byte
     * message give a 16-byte array with the new bytes at indexes 10 to 15.
     */
    synchronized void readStream(int len) throws IOException {
		int s1 = 0, s2 = len, pos = 0;

		if (ucs2 == null) ucs2 = new byte[len];
		else {
            byte[] newucs2 = new byte[len + ucs2.length];
            //noinspection SuspiciousSystemArraycopy
            System.arraycopy(ucs2, 0, newucs2, 0, ucs2.length);
			s1 = ucs2.length;
			pos = ucs2.length;
			ucs2 = newucs2;
		}

		while (len > 0) {
            int ret = inputStream.read(ucs2, pos, len);
			pos += ret;
			len -= ret;
		}
		if (logFile != null) logFile.dump(ucs2, s1, s2, 0, header);
	}

    /**
     * Reads messages until one lacks the high bit, with no count, ID or error checks, and returns
     * byte 13 taken as an ASCII digit, e.g. '3' gives 3.
     */
    public synchronized int readHeader() throws Exception {
        wire.resetRead();

        highBit = 1;

        while (highBit != 0) {
            getHeader();

            messageLength = wire.read4ByteInt(header, 0);
            count = wire.read4ByteInt(header, 4);
            ID = wire.read4ByteInt(header, 8);

            // do we have more data?
            highBit = ID & 0x80000000;
            wire.readData(inputStream, messageLength);
        }

        if (logFile != null) logFile.dump(wire, 0, 0, header);

        return header[13] - 48;  // error class
    }

    /**
     * Always ends in an SQLException; when logging and no further messages were announced, it
     * first drains the waiting bytes into the log, then closes the connection.
     */
    private synchronized void invalidMessageReceived() throws SQLException {
        try {
            // try to read in rest of the waiting messages
            if (logFile != null && highBit == 0) {
                int howMany;
                while (true) {
                    howMany = inputStream.available();
                    if (howMany < 1)
                        break;
                    wire.readData(inputStream, howMany);
                }
                logFile.dump(wire, 0, 0, header);
            }

            int expected = connection.messageCount.count;  //  need it for the dbg message
            connection.close();
            throw new SQLException("Invalid Message Count (452); expected: " + expected + " got: " + count +
                                   ". Connection closed", "08S01", 452);
        }
        catch (IOException e) {   // communication problems
            throw new SQLException("Communication error: " + e.getMessage(), "08S01", 461);
        }
    }

    //  JavaGateway support
    private void javaGatewayCallback(int statementID, boolean isOnline, int type, int allowedError) throws SQLException {
        try {
            if (isOnline){
                wire = new SysList(ucs2);
            }
            int expected = connection.messageCount.count;  //  saved across the callback

            Class[] paraminfo = {CacheConnection.class, Integer.TYPE};

            Integer cmd = new Integer(header[13] - 48);
            Class jgClass = Class.forName("com.selberix.gateway.JavaGateway");
            Method method = jgClass.getMethod("runJavaGateway", paraminfo);
            method.invoke(null, connection, cmd);

            //  restore stream count
            connection.messageCount.count = expected;

            // After command 114 the header is read again for the same statement and ucs2 is
            // cleared; after any other command, ucs2 takes the data the gateway left in the wire.
            if (cmd.intValue() == 114) {
                readHeader(statementID, type, allowedError);
                ucs2 = null;
            } else {// Retrieve the send data from the JavaGateway object
                ucs2 = wire.getData();
            }
        } catch (Exception e) {
            throw new SQLException("JavaGateway Callback Error: " + e.getMessage(), "08S01", 461);
        }
    }

    /**
     * Loops until all 14 header bytes are in, because one read may return fewer; an end of stream
     * on the first read raises an SQLException.
     */
    private void getHeader() throws SQLException {
        int nread = 0;
        try {
            nread = inputStream.read(header, 0, 14);
            if (-1 == nread)
                throw new SQLException("Server closed communication device");
            while (nread != 14)
                nread += inputStream.read(header, nread, 14 - nread);
        } catch (IOException e) {
            throw new SQLException("Communication error: " + e.getMessage(), "08S01", 461);
        }
    }
}

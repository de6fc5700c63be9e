package com.selberix.jdbc;

import java.sql.SQLException;

/**
 * Reader class for reading large stream values
 */

public class CacheReader extends java.io.Reader {
    /**
     * Set only when the stream reported a positive size or wraps a string; read() returns -1 at
     * once while it is false, so an empty stream yields no data and no server call.
     */
    private boolean ready = false;
    private Stream stream;

    /**
     * @param conn      Connection
     * @param bytes     Stream data
     * @param polarity  Polarity of the stream
     * @param streamLoc Location of the stream
     * @param sid       Stream id
     */
    CacheReader(CacheConnection conn, byte[] bytes, int polarity, int streamLoc, int sid) throws SQLException {
        init(conn, bytes, polarity, streamLoc, sid);
    }

    /**
     * @param conn      Connection
     * @param metaType  Stream data type
     * @param polarity  Polarity of the stream
     * @param streamLoc Location of the stream
     * @param sid       Stream id
     */
    CacheReader(CacheConnection conn, String metaType, int polarity, int streamLoc, int sid) throws SQLException {
        // Unlike init, no bytes are passed and getSize is called instead of getStreamSize; the
        // metaType goes to the stream in place of the data.
        stream = new RealStream(conn, metaType, null, polarity,
                4, streamLoc, sid);
        ((RealStream) stream).getSize();
        if (stream.size > 0) {
            ready = true;
        }
    }

    /**
     * @param conn      Connection
     * @param bytes     Stream data
     * @param polarity  Polarity of the stream
     */
    CacheReader(CacheConnection conn, byte[] bytes, int polarity) throws SQLException {
    	init(conn, bytes, polarity, -1, 0);
    }

    /**
     * Wraps an in-memory string, so the reader is always ready, even for an empty string.
     */
    CacheReader(String s) throws SQLException {
    	stream = new FakeStream(s.toCharArray(), 4, -1, 0);
    	ready = true;
	}

	private void init(CacheConnection conn, byte[] bytes,
			int polarity, int streamLoc, int sid) throws SQLException
	{
        stream = new RealStream(conn, null, bytes, polarity,
                4, streamLoc, sid);
        ((RealStream) stream).getStreamSize();
        if (stream.size > 0) {
            ready = true;
        }
	}

    /**
     * Tells whether this stream is ready to be read.
     *
     * @return True if the stream has data and is not closed, false otherwise.
     */
    public boolean ready() {
        return ready;
    }

    /**
     * Read a single character.
     *
     * @return The character read, or -1 if the end of the stream has been reached
     * @throws java.io.IOException If an I/O error occurs
     */
    public int read() throws java.io.IOException {
        char[] cbuf = new char[1];
        int nRead = read(cbuf, 0, 1);
        // A zero or negative count from the bulk read both map to -1, so callers see end of
        // stream.
        if (nRead <= 0) {
            return -1;
        } else {
            return (int) cbuf[0];
        }
    }

    /**
     * Read characters into a portion of an array.
     *
     * @param cbuf The destination buffer
     * @param off  Offset at which to start storing characters
     * @param len  Maximum number of characters to read
     * @return The number of characters read, or -1 if the end of the stream has been reached
     * @throws java.io.IOException If an I/O error occurs
     */
    public synchronized int read(char cbuf[], int off, int len) throws
            java.io.IOException {
        // Closed or empty readers report end of stream before any argument is looked at.
        if (!ready)
            return -1;
        if (len == 0) {
            return 0;
        }
        try {
            int count = 0;
            int fetched = 0;
            // Loops because fetchStream may return fewer characters than asked; it stops when len
            // is filled or the stream reports a negative count.
            while (true) {
                fetched = stream.fetchStream(cbuf, (int) (count + off), len - count);
                if (fetched < 0) {
                    // A negative count after some characters were copied is held back so the
                    // caller first gets the partial data; the next call returns the negative
                    // value.
                    if (count == 0) {
                        return fetched;
                    } else {
                        return count;
                    }
                } else {
                    count += fetched;
                }
                if (count >= len)
                    return count;
            }
        } catch (Exception ex) {
            throw new java.io.IOException("Unable to read stream data");
        }
    }

    boolean isNull() {
        return stream.isNull();
    }

    /**
     * Close the stream.
     *
     * @exception  java.io.IOException  If an I/O error occurs
     */
    public void close() throws java.io.IOException {
    	stream.close();
        // Cleared after closing so later read() calls return -1 and ready() reports false.
        ready = false;
    }

    /**
     * Read the entire stream as a unicode string.
     *
     * @return The stream as a unicode string.
     * @throws SQLException If the stream data cannot be read
     */
    final String toUnicodeString() throws SQLException {
        try {
            // A zero size returns the empty string without reading; a stream with no data is not
            // treated as null here.
            if (stream.size == 0) {
                return "";
            }
            // The buffer is sized from the stream size, cast to int; the string is cut to the
            // count actually read.
            char cbuf[] = new char[(int) stream.size];
            int len = read(cbuf);
            return new String(cbuf, 0, len);
        } catch (Exception ex) {
            throw new SQLException("Error read stream data " + ex.getMessage(),
                    "S1000");
        }
    }
}

/*
 * Exposes a server-side character stream as a JDBC Clob on top of RealStream, which holds the
 * connection, the oid or handle, the cursor number, the cached size and the closed flag. Every
 * constructor reads the size right after super, so length() can answer from the cached value.
 * Reads go through getByteStream and are decoded as UTF-8. Writes and truncation go through
 * sendBytes or truncateStream and then re-read the size. Readers and input streams are opened from
 * the oid when one is set, and from the handle otherwise.
 */
package com.selberix.jdbc;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.sql.Clob;
import java.sql.SQLException;

public class CacheClob extends RealStream implements Clob
{

    CacheClob(CacheConnection conn, final byte[] _handle, final int cursor, final int _streamType, final int loc) throws SQLException
    {
        super(conn, null, _handle, cursor, _streamType, loc, 0);
        // The size is fetched now so that length() needs no server call.
        getStreamSize();
    }

    /**Builds a clob on top of a server side stream identified by its oid.*/
    CacheClob(CacheConnection conn, final String oid, final int cursor, final int _streamType, final int loc) throws SQLException
    {
        super(conn, oid, null, cursor, _streamType, loc, 0);
        // The oid-based form reads the size with getSize instead of getStreamSize.
        getSize();
    }

    /**
     * Builds a character clob on top of a server side stream handle.
     *
     * @param conn    A Type 4 Connection
     * @param _handle The Server side handle to the stream
     */
    CacheClob(CacheConnection conn, final byte[] _handle, final int cursor) throws SQLException
    {
        super(conn, null, _handle, cursor, 0, -1, 0);
        getStreamSize();
    }

    public long length() throws SQLException
    {
        if (closed)
        {
            throw new SQLException("This stream object is closed", "08003");
        }

        // Cached value, refreshed after each setString and truncate made through this object.
        return size;
    }

    public synchronized String getSubString(final long _pos, final int _len) throws SQLException
    {
        try
        {
            // Any failure, including a decoding error, is rethrown as a SQLException that carries
            // only the message text.
            return new String(getByteStream(_pos, _len), "UTF-8");
        }
        catch (Exception e)
        {
            throw new SQLException(e.getMessage());
        }
    }

    public synchronized Reader getCharacterStream() throws SQLException
    {
        if (closed)
        {
            throw new SQLException("This stream object is closed", "08003");
        }

        // The oid takes precedence, and the handle is used only when no oid is set.
        if (streamOID != null)
        {
            return new CacheReader(connection, streamOID, cursorNumber, sqlType, 0);
        }

        return new CacheReader(connection, (byte[]) streamHandle, cursorNumber);
    }

    public synchronized InputStream getAsciiStream() throws SQLException
    {

        if (closed)
        {
            throw new SQLException("This stream object is closed", "08003");
        }

        if (streamOID != null)
        {
            return new CacheInputStream(connection, streamOID, cursorNumber, 0, sqlType, 0);
        }


        return new CacheInputStream(connection, (byte[]) streamHandle, cursorNumber, 0);
    }

    public synchronized long position(final String _pattern, final long _start) throws SQLException
    {
        // The pattern is encoded with the platform default charset before the byte search in
        // getPosition.
        return getPosition(_pattern.getBytes(), _start);
    }

    /**
     * Pulls the whole other clob back to get the search pattern.
     */
    public synchronized long position(final java.sql.Clob _clob, final long _start) throws SQLException
    {
        // The whole other clob is read into one string, with its length cast to int, to build the
        // search pattern.
        return getPosition(_clob.getSubString(1, (int) _clob.length()).getBytes(), _start);
    }

    /**
     * Set the string's bytes into the Stream, starting at the given position.
     *
     * @return # of bytes actually set.
     */
    public int setString(final long _pos, final String _string) throws SQLException
    {
        // The length passed is the byte count of the default-charset encoding, not the character
        // count.
        return setString(_pos, _string, 0, _string.getBytes().length);
    }

    public int setString(final long _pos, final String _string, final int _offset, final int _len) throws SQLException
    {
        // The offset and length index into the encoded bytes, and the size is refreshed afterwards
        // so that length() reflects the write.
        final int rc = sendBytes(_pos, _string.getBytes(), _offset, _len);
        getStreamSize();
        return rc;
    }

    public OutputStream setAsciiStream(final long _pos) throws SQLException
    {
        return new CacheOutputStream(this, _pos);
    }

    public Writer setCharacterStream(final long _pos) throws SQLException
    {
        return new CacheWriter(this, _pos);
    }

    /**
     * Truncate the size of the char array.
     *
     * @param len New size
     */
    public void truncate(final long len) throws SQLException
    {
        truncateStream(len);
        getStreamSize();
    }

    public void free() throws SQLException
    {
        try
        {
            close();
        }
        catch (Exception e)
        {
            throw new SQLException("Error freeing clob " + e.getMessage(), "S1000");
        }
    }

    public Reader getCharacterStream(final long pos, final long length) throws SQLException
    {
        // The range is read in full through getSubString before the reader is built.
        return new CacheReader(getSubString(pos, (int) length));
    }

}

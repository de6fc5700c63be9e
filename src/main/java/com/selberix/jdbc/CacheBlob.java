package com.selberix.jdbc;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;

public class CacheBlob extends RealStream implements Blob
{

    CacheBlob(CacheConnection conn, final byte[] _handle, final int cursor, final int _streamType, final int loc) throws SQLException
    {
        super(conn, null, _handle, cursor, _streamType, loc, 0);
        // The server-side size is read at construction so length() can answer from the cached
        // field without a round trip.
        getStreamSize();
    }

    /**Builds a blob on top of a server side stream identified by its oid.*/
    CacheBlob(CacheConnection conn, final String oid, final int cursor, final int _streamType, final int loc) throws SQLException
    {
        super(conn, oid, null, cursor, _streamType, loc, 0);
        // An oid-backed stream sizes itself through getSize rather than getStreamSize, matching
        // the oid path of the super constructor.
        getSize();
    }

    /**
     * Builds a binary blob on top of a server side stream handle.
     *
     * @param conn    A Type 4 Connection
     * @param _handle The Server side handle to the stream
     */
    CacheBlob(CacheConnection conn, final byte[] _handle, final int cursor) throws SQLException
    {
        // Fixed stream type 1 and location -4 are what getBinaryStream passes as the binary mode
        // for handle-backed streams.
        super(conn, null, _handle, cursor, 1, -4, 0);
        getStreamSize();
    }

    /**
     * Returns the cached size, refreshed after every write or truncate; throws SQLSTATE 08003 once
     * closed.
     */
    public long length() throws SQLException
    {
        if (closed)
        {
            throw new SQLException("This stream object is closed", "08003");
        }

        return size;
    }

    public synchronized byte[] getBytes(final long _pos, final int _len) throws SQLException
    {
        return getByteStream(_pos, _len);
    }

    public synchronized InputStream getBinaryStream() throws SQLException
    {
        if (closed)
        {
            throw new SQLException("This stream object is closed", "08003");
        }
        // Oid-backed and handle-backed blobs need different CacheInputStream constructors; the oid
        // path also carries the SQL type.
        if (streamOID != null)
        {
            return new CacheInputStream(connection, streamOID, cursorNumber, 1, sqlType, 0);
        }
        return new CacheInputStream(connection, (byte[]) streamHandle, cursorNumber, 1);
    }

    public synchronized long position(final byte[] _pattern, final long _start) throws SQLException
    {
        return getPosition(_pattern, _start);
    }

    /**
     * Pulls the whole other blob back to get the search pattern.
     */
    public synchronized long position(final java.sql.Blob _blob, final long _start) throws SQLException
    {
        // The whole other blob is materialized in memory; the cast truncates lengths above
        // Integer.MAX_VALUE.
        return getPosition(_blob.getBytes(1, (int) _blob.length()), _start);
    }

    public OutputStream setBinaryStream(final long _pos) throws SQLException
    {
        return new CacheOutputStream(this, _pos);
    }

    /**
     * Set bytes into the Stream
     *
     * @return # of bytes actually set.
     */
    public int setBytes(final long _pos, final byte[] _bytes) throws SQLException
    {
        return setBytes(_pos, _bytes, 0, _bytes.length);
    }

    public int setBytes(final long _pos, final byte[] _bytes, final int _offset, final int _len) throws SQLException
    {
        final int rc = sendBytes(_pos, _bytes, _offset, _len);
        // Writes can extend the stream, so the cached size is re-read before returning.
        getStreamSize();
        return rc;
    }

    /**
     * Truncate the size of the blob.
     *
     * @param len New size
     */
    public void truncate(final long len) throws SQLException
    {
        truncateStream(len);
        // Re-reads the size so length() reflects the truncation.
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
            // Any failure from close is reported as a general SQLException with state S1000.
            throw new SQLException("Error freeing blob " + e.getMessage(), "S1000");
        }
    }

    public InputStream getBinaryStream(final long pos, final long length) throws SQLException
    {
        // The requested range is copied into memory first, so the returned stream does not read
        // the server lazily.
        return new CacheInputStream(getBytes(pos, (int) length), 1, sqlType, 0);
    }

}

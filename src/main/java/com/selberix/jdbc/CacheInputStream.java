package com.selberix.jdbc;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.SQLException;

/**
 * Wraps a Stream read either from the server or from an in-memory array; every read goes through
 * stream.fetchStream.
 */
public class CacheInputStream extends InputStream {

	private Stream stream = null;

	/**
	 * Creates new CacheInputStream reading or writing Cache global
	 * 
	 * @param conn
	 *            Cache connection
	 * @param global
	 *            Global reference
	 * @param openMode
	 *            Open mode - regular or binary reading or binary writing
	 * @param index
	 *            ...
	 * @param encoding
	 *            ...
	 * @param systemID
	 *            ...
	 * @throws SQLException
	 *             ...
	 */

	CacheInputStream(CacheConnection conn, byte[] global, int openMode,
			int index, int encoding, int systemID) throws SQLException {
		stream = new RealStream(conn, null, global, openMode, index, encoding,
				systemID);
		((RealStream) stream).getStreamSize();
	}

	CacheInputStream(CacheConnection conn, byte[] global, int index, int len)
			throws SQLException {
		init(conn, global, index, len);
	}

	/**
	 * openMode reaches init as len, so only a value of 1 selects the other argument set.
	 */
	public CacheInputStream(CacheConnection conn, byte[] global, int openMode)
			throws SQLException {
		init(conn, global, 0, openMode);
	}
	/**
	 * Here len acts as a flag: exactly 1 picks the first argument set, any other value the second.
	 */
	private void init(CacheConnection conn, byte[] global, int index, int len)
			throws SQLException {
		if (len == 1)
			stream = new RealStream(conn, null, global, index, 1, -4, 0);
		else
			stream = new RealStream(conn, null, global, index, 0, -1, 0);
		((RealStream) stream).getStreamSize();
	}	
	/**
	 * Creates new fake CacheInputStream. Actual data is given, Stream
	 * interface is simulated
	 * 
	 * @param data
	 *            Actual data
	 * @param index
	 *            Offset of the data
	 * @param len
	 *            Length of the data
	 * @param encoding
	 *            Encoding type (binary, unicode, utf-8)
	 * @throws SQLException
	 *             ...
	 */
	CacheInputStream(byte[] data, int index, int len, int encoding)
			throws SQLException {
		stream = new FakeStream(data, index, len, encoding);

	}

	/**
	 * Creates new CacheInputStream reading or writing Cache routine
	 * 
	 * @param conn
	 *            Cache connection
	 * @param node
	 *            Routine name
	 * @param offset
	 *            Routine offset
	 * @param openMode
	 *            Open mode - regular or binary reading or binary writing
	 * @param index
	 *            ...
	 * @param encoding
	 *            ...
	 * @throws SQLException
	 *             ...
	 */

	CacheInputStream(CacheConnection conn, String node, int offset,
			int openMode, int index, int encoding)
			throws SQLException {
		stream = new RealStream(conn, node, null, offset, openMode, index,
				encoding);
		((RealStream) stream).getSize();
	}

	public int available() throws IOException {
		return stream.available();
	}

	public int read() throws IOException {
		byte[] buff = new byte[1];
		if (read(buff, 0 , 1) <=0)
			return -1;
		// Masking to 0..255 keeps a data byte of 0xFF from being mistaken for the -1 end marker.
		return buff[0] & 0xff;
	}

	public synchronized int read(byte b[], int off, int len) throws IOException {
				
		int n;
		int total = 0;
		if (len == 0)
			return 0;
		try {
			// Keeps fetching until len bytes arrive or fetchStream returns a negative value, so a
			// short count means the source ran out.
			while ((n = stream.fetchStream(b, off + total, len - total)) >= 0) {
				total += n;
				if (total >= len) {
					return total;
				}
			}
			// Nothing was read, so fetchStream's negative end value is passed on.
			if (total == 0)
				return n;
			return total;
		} catch (Exception e) {
			throw new IOException("Unable to read stream data: "
					+ e.getMessage());
		}
	}

	public void close() throws IOException {
		stream.close();
	}

	boolean isNull() {
		return stream.isNull();
	}

	final String toUnicodeString() throws SQLException {
		try {
			// An empty stream returns "" without opening a reader.
			if (stream.size == 0)
				return "";
			InputStreamReader rd = new InputStreamReader(this, "UTF-8");
			// UTF-8 decodes to at most one char per byte, so stream.size chars hold the whole
			// result.
			char[] cbuff = new char[stream.size];
			int read = 0;
			int n;
			while (read < cbuff.length
					&& (n = rd.read(cbuff, read, cbuff.length - read)) > 0)
				read += n;
			return new String(cbuff, 0, read);
		} catch (Exception e) {
			throw new SQLException("Error read stream data "
					+ e.getMessage(), "S1000");
		}
	}

	final byte[] toByte() throws SQLException {
		try {
			byte[] buff= new byte[stream.size];
			read(buff, 0, stream.size);
			return buff;
		} catch (Exception e) {
			throw new SQLException("Error reading stream data", "S1000");
		}
	}
}

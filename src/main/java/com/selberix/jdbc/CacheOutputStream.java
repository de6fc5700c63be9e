/*
 * Gathers bytes written to it in a memory buffer and sends them through the wrapped RealStream at
 * a running server offset. Pending bytes go out when they pass ten million, on flush, or on close,
 * and each send moves the offset past the batch.
 */
package com.selberix.jdbc;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.SQLException;

public class CacheOutputStream extends OutputStream {
	private RealStream stream = null;
	private	byte[] data = null;
	private	int current = 0;
	private	int capacity;
	/**
	 * Server position for the next batch; it grows by each batch size sent.
	 */
	private	long offset;
	private	boolean isClosed = false;

	/**
	 * Creates new CacheOutputStream 
	 * 
	 * 
	 * @param stream
	 *           RealStream
	 * 
	 * @param offs
	 *            Offset
	 */

	
	public CacheOutputStream(RealStream stream, long offs) {
		this.stream = stream;
		offset = offs;
	}
	
	
	public void write(byte[] data, int offset, int len) throws IOException {
		if (stream.closed || isClosed) 
			throw new IOException("This stream object is closed");
		if (this.data == null) {
			capacity = len;
			this.data = new byte[capacity];
			System.arraycopy(data, offset, this.data, 0, len);
			current = len;
		} else {
			// The buffer grows to exactly the needed size: with 6 bytes held and capacity 6,
			// writing 4 more makes a new 10-byte array.
			if ((current + len) > capacity) {
				capacity = current + len;
				byte[] dest = new byte[capacity];
				System.arraycopy(this.data, 0, dest, 0, current);
				System.arraycopy(data, offset, dest, current, len);
				this.data = dest;
				current = capacity;
			} else {
				System.arraycopy(data, offset, this.data, current, len);
				current += len;
			}
		}
		// send buffered data to the server once it grows too large
		if (current > 10000000) {
			try {
				stream.sendBytes(this.offset, this.data, 0, current);
			} catch (SQLException e) {
				throw new IOException(e.getMessage());
			}
			// The array is kept for reuse; only the count is reset.
			this.offset += current;
			current = 0;
		}
	}

	public void write(int b) throws IOException {
		byte[] data = new byte[1];
		data[0] = (byte) b;
		write(data, 0, 1);
	}

	/**
	 * Sends any buffered bytes to the server and marks the stream closed.
	 */
	public void close() throws IOException {
		// Nothing is sent when no bytes are pending or the stream is already closed, so a second
		// close is harmless.
		if (!isClosed && !stream.closed && current > 0)
			flush();
		isClosed = true;
	}
	public void flush() throws IOException
	{
		if (stream.closed || isClosed) 
			throw new IOException("This stream object is closed");
		try {
			stream.sendBytes(offset, this.data, 0, current);
			// The stream size is read back after the bytes are sent.
			stream.getStreamSize();
		} catch (SQLException e) {
			throw new IOException(e.getMessage());
		}
	}
}

/*
 * Reads, writes and sizes a stream kept on the server, one request/reply exchange per call. Each
 * exchange writes a header with the cursor number and an operation code, usually the stream handle
 * and arguments, sends it with the connection's message count, then reads the reply header and
 * values. Every exchange holds the lock on the connection's shared messageCount, so the request
 * and its reply are not interleaved with other traffic on that connection. getSize sends the
 * stream OID and takes a handle and size from the reply. fetchStream then reads chunks, lowering
 * available until it reaches zero. The static sendStream uploads data through the connection's own
 * message objects instead.
 */
package com.selberix.jdbc;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackReader;
import java.io.Reader;
import java.sql.SQLException;
import java.util.Arrays;

class RealStream extends Stream {
	CacheConnection connection;
	String streamOID;
	/**
	 * Server-side handle for the stream; getSize replaces it with the byte in its reply, and close
	 * sets it to null.
	 */
	Object streamHandle;
	/**
	 * Placed in every request header and passed to readHeader for each reply.
	 */
	int cursorNumber = 0;
	/**
	 * Per-stream reply and request objects on the same connection, each given the connection info
	 * when constructed.
	 */
	InStream input;
	OutStream output;

	RealStream(CacheConnection conn, String streamOID, Object streamHandle, int cursorNumber, int streamType,
			int sqlType, int maxStreamSize) throws SQLException {
		super(streamType, sqlType, maxStreamSize);
		this.connection = conn;
		try {
			this.output = new OutStream(this.connection);
			this.output.wire.setConnectionInfo(this.connection.connectionInfo);

			this.input = new InStream(this.connection);
			this.input.wire.setConnectionInfo(this.connection.connectionInfo);

		} catch (IOException e) {
			// An IOException while building the message objects is reported as a communication
			// failure with SQL state 08S01 and vendor code 461.
			throw new SQLException("[Cache JDBC] Communication link failure: " + e.getMessage(), "08S01", 461);
		}
		this.streamOID = streamOID;
		this.streamHandle = streamHandle;
		this.cursorNumber = cursorNumber;
	}

	final synchronized void getSize() throws SQLException {
		try {
			// Holding the connection's message counter keeps this request and its reply together
			// when other objects share the connection.
			synchronized (this.connection.messageCount) {
				this.output.wire.writeHeader(this.cursorNumber, CacheConnection.OPEN_STREAM);
				this.output.wire.set(this.streamOID);
				this.output.send(this.connection.messageCount.getCount());

				int errorCode = this.input.readHeader(this.cursorNumber, 0, CacheConnection.ALLOW_ERROR_403);
				// A reply flagged with ALLOW_ERROR_403 is treated as a null stream: size -1 and
				// the null flag are set, and the handle is left as it was.
				if (errorCode == CacheConnection.ALLOW_ERROR_403) {
					this.size = -1;
					this.input.wire.isNull = true;

					return;
				}
				// The reply holds the new handle as a byte, then the size as an int; available
				// starts at the full size.
				this.streamHandle = this.input.wire.getByte();
				this.size = this.input.wire.getInt();
				this.available = this.size;
			}
		} catch (Exception e) {
			throw new SQLException("Error reading stream data: " + e.getMessage());
		}
	}

	final synchronized void getStreamSize() throws SQLException {
		// Needs a handle from the constructor or from getSize.
		if (this.streamHandle == null) {
			throw new SQLException("Null stream handle");
		}
		try {
			synchronized (this.connection.messageCount) {
				this.output.wire.writeHeader(this.cursorNumber, CacheConnection.GET_STREAM_SIZE);
				this.output.wire.setParameter(this.streamHandle);
				this.output.send(this.connection.messageCount.getCount());

				int errorCode = this.input.readHeader(this.cursorNumber, 0, CacheConnection.ALLOW_ERROR_403);
				if (errorCode == CacheConnection.ALLOW_ERROR_403) {
					this.size = -1;
					this.input.wire.isNull = true;

					return;
				}
				this.size = this.input.wire.getInt();
				this.available = this.size;
			}
		} catch (Exception e) {
			throw new SQLException("Error reading stream data: " + e.getMessage());
		}
	}

	synchronized byte[] getByteStream(long pos, int len) throws SQLException {
		if (this.closed) {
			throw new SQLException("This stream object is closed", "08003");
		}
		// Positions are 1-based, so pos must lie from 1 to size.
		if ((len < 0) || (pos <= 0L) || (pos > this.size)) {
			throw new SQLException("Invalid parameters: pos = " + pos + " len = " + len);
		}
		// Clamps the read to the stream's end, for example size 10, pos 8, len 5 gives 10 - 8 = 2
		// < 5, so len becomes 3 (positions 8, 9, 10).
		if (this.size - pos < len) {
			len = (int) (this.size - pos + 1L);
		}
		synchronized (this.connection.messageCount) {

			this.output.wire.writeHeader(this.cursorNumber, CacheConnection.STREAM_GET_BYTES);
			this.output.wire.setParameter(this.streamHandle);
			this.output.wire.set(pos);
			this.output.wire.set(len);
			this.output.send(this.connection.messageCount.getCount());
			// The reply is read as a byte stream and its raw bytes are returned without
			// conversion.
			this.input.readHeader(this.cursorNumber, InStream.BYTE_STREAM, 0);

			return this.input.getRawBytes();
		}
	}

	synchronized long getPosition(byte[] seq, long startingPos) throws SQLException {
		if (this.closed) {
			throw new SQLException("This stream object is closed", "08003");
		}

		synchronized (this.connection.messageCount) {
			this.output.wire.writeHeader(this.cursorNumber, CacheConnection.STREAM_GET_POSITION);
			this.output.wire.setParameter(this.streamHandle);
			this.output.wire.set(startingPos);
			this.output.wire.set(seq);
			this.output.send(this.connection.messageCount.getCount());
			this.input.readHeader(this.cursorNumber, 0, 0);

			// The position is whatever long the server returns for seq searched from startingPos.
			return this.input.wire.getLong();
		}
	}

	@Override
	synchronized int fetchStream(Object x, int offset, int len) throws SQLException {
		if (this.closed) {
			throw new SQLException("This stream object is closed", "08003");
		}
		// maxStreamSize 0 means the read budget is used up, because the base constructor turns a 0
		// argument into -1, meaning no limit.
		if ((this.available <= 0) || (this.maxStreamSize == 0)) {
			return -1;
		}

		// For example, available 1000, len 4096 and maxStreamSize 300 give len 1000, then 300.
		if (len > this.available) {
			len = this.available;
		}
		if ((this.maxStreamSize > 0) && (len > this.maxStreamSize)) {
			len = this.maxStreamSize;
		}
		synchronized (this.connection.messageCount) {

			this.output.wire.writeHeader(this.cursorNumber, CacheConnection.READ_STREAM);
			this.output.wire.setParameter(this.streamHandle);
			this.output.wire.set(len);
			this.output.send(this.connection.messageCount.getCount());

			int errorCode = this.input.readHeader(this.cursorNumber, InStream.BYTE_STREAM, CacheConnection.ALLOW_ERROR_403);
			if (errorCode == CacheConnection.ALLOW_ERROR_403) {
				return -1;
			}
			// ListUtil.readStream puts the raw bytes into x from offset according to the stream
			// and SQL types, and nr, its count, is taken off both available and the remaining
			// budget.
			int nr = ListUtil.readStream(this.input.getRawBytes(), x, offset, this.streamType, this.sqlType);

			this.available -= nr;
			if (this.maxStreamSize != 0) {
				this.maxStreamSize -= nr;
			}
			return nr;
		}
	}

	@Override
	boolean isNull() {
		// size -1 marks the null-stream reply that getSize or getStreamSize received.
		if (this.size == -1) {
			return true;
		}
		return this.input.wire.isNull;
	}

	@Override
	synchronized void close() throws IOException {
		if (this.closed) {
			return;
		}

		this.size = 0;
		this.streamOID = null;

		// CLOSE_STREAM is sent only while unread data remains; no reply is read for it here.
		if (this.available > 0) {
			try {
				synchronized (this.connection.messageCount) {
					this.output.wire.writeHeader(this.cursorNumber, CacheConnection.CLOSE_STREAM);
					this.output.wire.setParameter(this.streamHandle);
					this.output.send(this.connection.messageCount.getCount());
				}
			} catch (Exception e) {
				throw new IOException(e.getMessage());
			}
		}
		this.streamHandle = null;
		// Dropping the connection leaves the object unusable; the other instance methods check
		// closed first.
		this.connection = null;
		this.available = 0;

		this.closed = true;
	}

	static Object sendStream(CacheConnection connection, Object x, int len, int streamType, int sqlType, int handle)
			throws SQLException {
		// Passes a null handle, which becomes 0 for the first chunk.
		return sendStream(connection, x, len, streamType, sqlType, handle, null);
	}

	static Object sendStream(CacheConnection connection, Object x, int len, int streamType, int sqlType, int cursNum,
			Object streamHandle) throws SQLException {
		if (streamHandle == null) {
			// The first chunk goes with handle 0, and each reply's byte becomes the handle for the
			// next chunk.
			streamHandle = new Integer(0);
		}
		try {
			int sendLen;
			// the data is sent in chunks of at most 500000; a negative length means "until the end"
			do {
				if (len < 0 || len > 500000) {
					sendLen = 500000;
				} else {
					sendLen = len;
				}
				// Uses the connection's shared outMessage and inMessage rather than a stream's own
				// pair, and resets the output wire after each reply.
				synchronized (connection.messageCount) {
					// A Reader goes as a character stream through writeReader, a binary
					// InputStream as a binary stream, and any other type as a character stream
					// through writeInputStream.
					if (streamType == Stream.READER) {
						connection.outMessage.wire.writeHeader(cursNum, CacheConnection.STORE_CHARACTER_STREAM);
						connection.outMessage.wire.setParameter(streamHandle);
						connection.outMessage.wire.writeReader((Reader) x, sendLen);
					} else if (streamType == Stream.BINARY_INPUT_STREAM) {
						connection.outMessage.wire.writeHeader(cursNum, CacheConnection.STORE_BINARY_STREAM);
						connection.outMessage.wire.setParameter(streamHandle);
						connection.outMessage.wire.writeInputStream((InputStream) x, sendLen, streamType, sqlType);
					} else {
						connection.outMessage.wire.writeHeader(cursNum, CacheConnection.STORE_CHARACTER_STREAM);
						connection.outMessage.wire.setParameter(streamHandle);
						connection.outMessage.wire.writeInputStream((InputStream) x, sendLen, streamType, sqlType);
					}
					connection.outMessage.send(connection.messageCount.getCount());
					connection.inMessage.readHeader(cursNum, 0, 0);
					connection.outMessage.wire.reset();
					streamHandle = connection.inMessage.wire.getByte();
				}
				// With unknown length, one character is read to test for the end; if there is
				// more, it is pushed back through a PushbackReader so the next chunk starts with
				// it. A non-Reader is rejected here only after its first chunk has been sent.
				if (len < 0) {
					if (streamType == Stream.READER) {
						Reader reader = (Reader) x;
						int nextChar = reader.read();
						if (nextChar < 0) {
							break;
						}
						PushbackReader pr;
						if (reader instanceof PushbackReader) {
							pr = (PushbackReader) reader;
						} else {
							pr = new PushbackReader(reader);
						}
						pr.unread(nextChar);
						x = pr;
					} else {
						throw new SQLException("Negative length supported only with Reader", "S1000");
					}
				} else {
					// For example, len 1200000 sends 500000, 500000 and 200000, then stops at 0.
					len -= sendLen;
					if (len == 0) {
						break;
					}
				}
			} while (true);

			// A non-buffered input stream that supports mark is reset after the upload; any error
			// from reset is ignored.
			if ((streamType != Stream.READER) && (((InputStream) x).markSupported())
					&& (!(x instanceof BufferedInputStream))) {
				try {
					((InputStream) x).reset();
				} catch (Exception e) {
				}
			}

			return streamHandle;
		} catch (Exception e) {
			e.printStackTrace();
			throw new SQLException("Error writing stream: " + e.getMessage());
		}
	}

	synchronized int sendBytes(long pos, byte[] seq, int start, int len) throws SQLException {
		if (this.closed) {
			throw new SQLException("This stream object is closed", "08003");
		}
		// pos is 1-based here and is sent as the 0-based pos - 1.
		if (pos < 1L) {
			throw new SQLException("pos cannot be less than 1: " + pos);
		}
		if (start > seq.length) {
			throw new SQLException("Offset value greater then the length of the byte array: " + start);
		}
		// Clamps to the array end, for example length 10, start 4, len 20 gives len 6, bytes 4 to
		// 9.
		if (start + len > seq.length) {
			len = seq.length - start;
		}

		synchronized (this.connection.messageCount) {
			this.output.wire.writeHeader(this.cursorNumber, CacheConnection.STREAM_SET_BYTES);
			this.output.wire.setParameter(this.streamHandle);
			this.output.wire.set(pos - 1L);
			this.output.wire.set(len);
			this.output.wire.appendBytes(Arrays.copyOfRange(seq, start, start + len));
			this.output.send(this.connection.messageCount.getCount());
			this.input.readHeader(this.cursorNumber, 0, 0);

			// Returns the int from the reply.
			return this.input.wire.getInt();
		}
	}

	synchronized void truncateStream(long len) throws SQLException {
		if (this.closed) {
			throw new SQLException("This stream object is closed", "08003");
		}

		if (len < 0L) {
			throw new SQLException("value for len cannot be negative: " + len);
		}

		synchronized (this.connection.messageCount) {
			this.output.wire.writeHeader(this.cursorNumber, CacheConnection.STREAM_TRUNCATE);
			this.output.wire.setParameter(this.streamHandle);
			// The new length is sent as is; only the reply header is read and nothing is returned.
			this.output.wire.set(len);
			this.output.send(this.connection.messageCount.getCount());

			this.input.readHeader(this.cursorNumber, 0, 0);
		}
	}
}

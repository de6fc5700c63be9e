/*
 * Presents an in-memory byte or char array as a Stream. The constructor copies the array,
 * fetchStream hands it out in chunks while tracking the offset, the remaining count and the
 * maxStreamSize limit, and close drops the copy. sendStream works the other way, reading a Reader
 * or an InputStream into a new array of a given length.
 */
package com.selberix.jdbc;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.sql.SQLException;

/**
 * FakeStream Class
 */
class FakeStream extends Stream {
	Object data;
    int dataOffset;

	FakeStream(Object obj, int sqlType, int precision, int scale) throws SQLException {
		super(sqlType, precision, scale);

		// A null value is marked by a size and available of -1; isNull checks this, and
		// fetchStream then returns -1 at once.
		if (obj == null) {
			size = -1;
			available = -1;
			return;
		}

		// this is a poor man clone
		if (obj instanceof byte[]) {
			size = ((byte[]) obj).length;
			data = new byte[size];
		}
		else if (obj instanceof char[]) {
			size = ((char[]) obj).length;
			data = new char[size];
		}

		//clone the source
		try {
			// Any other object type leaves data null, so the copy throws and the failure is
			// rethrown as an SQLException with state S1000.
			System.arraycopy(obj, 0, data, 0, size);
		}
		catch (Exception e) {
			throw new SQLException("error reading stream data " + e.getMessage(), "S1000");
		}

		available = size;
		dataOffset = 0;
	}

	synchronized int fetchStream(Object buffer, int offset, int numberOfBytesToRead) throws SQLException {
		if (closed)
			throw new SQLException("This stream object is closed", "08003");

		if (available <= 0 || maxStreamSize == 0)
			return -1;

		// The read is clipped to what remains and, when maxStreamSize is positive, to that limit;
		// e.g. 100 left, a request of 500 and a limit of 40 copy 40, leaving 60 available and a
		// limit of 0, which ends the stream on the next call.
		if (numberOfBytesToRead > available)
			numberOfBytesToRead = available;

		if (maxStreamSize > 0)
			if (numberOfBytesToRead > maxStreamSize)
				numberOfBytesToRead = maxStreamSize;

		System.arraycopy(data, dataOffset, buffer, offset, numberOfBytesToRead);
		dataOffset += numberOfBytesToRead;

		if (maxStreamSize != 0)
			maxStreamSize -= numberOfBytesToRead;

		available -= numberOfBytesToRead;

		return numberOfBytesToRead;
	}

	boolean isNull() {
		return size == -1;
	}

	/**
	 * close
	 *
	 * @throws IOException
	 */
	synchronized void close() throws IOException {
		if (closed)
			return;

		size = 0;
		data = null;
		dataOffset = 0;
		available = 0;
		closed = true;
	}

	static Object sendStream(Object is, int len, int type) throws IOException {
		int numberOfBytesToRead, ret;
		int offset = 0;

		// type 4 is a character stream
		if (type == 4) {
			Reader rdr = (Reader) is;

			// create the buffer
			char[] buffer = new char[len];
			numberOfBytesToRead = len;
			// Reads until len units have arrived or the source ends; on an early end the rest of
			// the array stays zero, so the result is always len long.
			while (numberOfBytesToRead > 0) {
				ret = rdr.read(buffer, offset, numberOfBytesToRead);
				if (ret == -1) break;
				numberOfBytesToRead -= ret;
				offset += ret;
			}

			return buffer;
		}
		else {
			InputStream ins = (InputStream) is;

			// create the buffer
			byte[] buffer = new byte[len];
			numberOfBytesToRead = len;
			while (numberOfBytesToRead > 0) {
				ret = ins.read(buffer, offset, numberOfBytesToRead);
				if (ret == -1) break;
				numberOfBytesToRead -= ret;
				offset += ret;
			}

			return buffer;
		}
	}
}

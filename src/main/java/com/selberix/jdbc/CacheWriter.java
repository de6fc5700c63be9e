package com.selberix.jdbc;

public class CacheWriter extends java.io.Writer {
	private RealStream stream;
	private char[] charArray = null;
	/**
	 * Offset in the server stream where flush writes the collected characters.
	 */
	private long position;
	
	public CacheWriter(RealStream stream, long position) {
		this.stream = stream;
		this.position = position;
	}

	public void write (char[] cbuf, int offset, int len)
		throws java.io.IOException {
		
		if (stream.closed)
			throw new java.io.IOException("This stream object is closed");

		// Every write copies all held characters into a new array, so memory and time grow with
		// the total written.
		if (charArray == null) {
			charArray = new char[len];
			System.arraycopy(cbuf, offset, charArray, 0, len);
		} else {
			char[] tmp = new char[len + charArray.length];
			System.arraycopy(charArray, 0, tmp, 0, charArray.length);
			System.arraycopy(cbuf, offset, tmp, charArray.length, len);
			charArray = tmp;
		}
	}
	
	/**
     * Flush the stream, sends the stream characters to the server.
     *
     * @exception  java.io.IOException  If an I/O error occurs
     */
	public void flush() throws java.io.IOException {
		// Nothing is sent if nothing was written; the buffer is not cleared after sending, so each
		// flush resends all characters from the same position.
		if (charArray == null)
			return; // nothing written yet
		try { 
			// Characters are encoded with the platform default charset.
			byte[] bytes = new String(charArray).getBytes();
			stream.sendBytes(position, bytes, 0, bytes.length);
		} catch (java.sql.SQLException sqe) {
			throw new java.io.IOException(sqe.getMessage());
		}
	}
	
	/**
     * Close the stream.
     *
     * @exception  java.io.IOException  If an I/O error occurs
     */
    public void close() throws java.io.IOException {
    	// Flushes the collected characters to the server, then closes the stream.
    	if (!stream.closed)
    		flush();
    	stream.close();
    }
}

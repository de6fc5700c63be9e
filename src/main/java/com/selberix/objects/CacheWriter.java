/*
 * Adapts a CharacterStream to java.io.Writer. Every write ends in write(char[]). That method
 * either sends the characters straight to the server-side stream through the database, or passes
 * them to _write as a String. Which path is used is looked up once and cached. Close flushes and
 * then rewinds.
 */
package com.selberix.objects;

import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.classes.CharacterStream;

import java.io.CharArrayReader;
import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

public class CacheWriter extends Writer implements Serializable
{
	private CharacterStream mStream;
	/**
	 * Null means the stream I/O support has not been checked yet; after the first successful check
	 * it holds the cached answer.
	 */
	private Boolean mStreamIOSupported = null;

	public CacheWriter(CharacterStream theStream)
	{
		mStream = theStream;
	}

	public void write(char[] cbuf, int off, int len)
		throws IOException
	{
        if (cbuf == null) {
            throw new NullPointerException();
        } else if ((off < 0) || (off > cbuf.length) || (len < 0) ||
                   ((off + len) > cbuf.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return;
        }

        // The slice is copied into an array of exact length because write(char[]) sends the whole
        // array and takes its length as the character count.
        char buf[] = new char[len];
        System.arraycopy(cbuf, off, buf, 0, len);

		write(buf);
	}

	public void write(char[] cbuf)
		throws IOException
	{
		try
		{
			if (isStreamIOSupported()) {
				// send the characters directly to the server-side stream identified by its oref
				String oref = Streams.getOref(mStream);
				((JBindDatabase)mStream.getDatabase()).sendCharacterStream(oref, new CharArrayReader(cbuf), cbuf.length);
			} else {
				mStream._write(new String(cbuf));
			}
		}catch(CacheException ex)
		{
			throw new CacheIOException(ex);
		}
	}

	private boolean isStreamIOSupported() throws IOException {
		if (mStreamIOSupported == null) {
			if (mStream == null) {
				// With no stream the answer is not cached, so a later call would check again.
				return false;
			}
			mStreamIOSupported = Streams.isStreamIOSupported(mStream);
		}

		return mStreamIOSupported.booleanValue();
	}

	public void write(int c)
		throws IOException
	{
		// The int is cast to char, so only its low 16 bits are written.
		char[] tmp = {(char)c};

		write(tmp);
	}

	public void flush()
		throws IOException
	{
		try {
			mStream._flush();
		}catch(CacheException ex)
		{
			throw new CacheIOException(ex);
		}
	}

    public void rewind()
		throws CacheException
    {
        mStream._rewind();
    }

	public void close()
		throws IOException
	{
		// The flush runs before the rewind, so buffered characters reach the stream before it is
		// repositioned.
		flush();
        try {
			rewind();
        } catch(CacheException ex)
		{
			throw new IOException(ex.toString());
		}
	}

}

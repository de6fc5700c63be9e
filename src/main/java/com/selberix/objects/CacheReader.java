/*
 * Adapts a CharacterStream to java.io.Reader, keeping its own character position in mCurPos. Every
 * read and skip goes through read(int), which caps the request at the characters left (stream size
 * minus position), advances the position by the count the stream reports, and turns CacheException
 * into CacheIOException. A backward seek rewinds the stream to zero and skips forward again; mark
 * and reset are built on seek.
 */
package com.selberix.objects;

import com.selberix.classes.CharacterStream;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;

public class CacheReader extends Reader implements Serializable
{
	private CharacterStream mStream;
	/**
	 * A value of -1 means no mark is set; reset then seeks to -1, which rewinds to the start when
	 * the position is above zero, because skip(-1) reads nothing.
	 */
	private long mMark;
	private long mCurPos;

	/**
	 * Largest chunk skip reads per call; for example, skipping 70000 characters reads 32000, 32000
	 * and then 6000.
	 */
	private static final int MAX_READ_LEN = 32000;

	public CacheReader(CharacterStream theStream)
	{
		mStream = theStream;
		mMark = -1;
		mCurPos = 0;
	}

	public int read(char[] cbuf, int off, int len) throws IOException
	{
        if (cbuf == null) {
            throw new NullPointerException();
        } else if ((off < 0) || (off > cbuf.length) || (len < 0) ||
                   ((off + len) > cbuf.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return 0;
        }

		String str = read(len);
		// A null result means the stream reported zero characters read, which is treated as end of
		// input just like an empty string.
		if(str == null) return -1;
		int charsRead = str.length();

        if (charsRead == 0) return -1;

        str.getChars(0, charsRead, cbuf, off);

        return charsRead;
	}

	public int read() throws IOException
	{
		String str = read(1);
		if(str != null && str.length() == 1)
		{
			return str.charAt(0);
		}
		else return -1;
	}

    public void rewind()
		throws CacheException
    {
        mStream._rewind();
        mCurPos = 0;
    }

    public synchronized long tell()
    {
        return mCurPos;
    }

    public boolean markSupported()
    {
        return true;
    }

    public synchronized void mark(int readAheadLimit)
        throws IOException
    {
        mMark = mCurPos;
    }

    public synchronized void reset()
        throws IOException
    {
        seek(mMark);
    }

    public synchronized void seek(long position)
        throws IOException
    {
        if (position > mCurPos) {
            skip(position - mCurPos);
        } else if (position < mCurPos){
            // Moving backward needs a rewind to position zero, then a forward skip to the target.
            try {
                rewind();
            } catch (CacheException ex) {
                throw new CacheIOException(ex);
            }
            skip(position);
        }
    }

    public long skip(long n)
        throws IOException
    {
        long totalRead = 0;
        while (n > 0) {
			int len = (int)(n > MAX_READ_LEN? MAX_READ_LEN: n);
			String str = read(len);
			int read = str.length();
			totalRead += read;
			n -= read;
			// A short chunk means the remaining size ran out, so the loop stops instead of asking
			// again for characters that are not there.
			if (read < len) {
				break;
			}
		}
        return totalRead;
    }

    public synchronized String read(int n)
        throws IOException
    {
        try {
			int size = getSize();
			// The request is clamped to what is left; with size 100 and position 90, a request for
			// 50 becomes 10, and at the end it becomes 0 and returns an empty string.
			if(n > size) n = size;
			if(n == 0) return "";
			IntegerHolder nn = new IntegerHolder(new Integer(n));
			String str = mStream._read(nn);
			int read = nn.value;
			if(read > 0) {
				// The position advances before the consistency check, so it has already moved when
				// the IOException below is thrown.
				mCurPos += read;
			} else {
				return null;
			}
            // the reported count must match the string length, except that a count of 1
            // with an empty string is tolerated
			if ((read != 1 || str.length() != 0) && read != str.length()) {
				throw new IOException("Inconsistent data reading " + " Cache Stream: " + read + '/' + str.length());
			}
			return str;
		}catch(CacheException ex)
		{
			throw new CacheIOException(ex);
		}
    }

    public boolean ready()
        throws IOException
    {
        try {
			return getSize() > 0;
		}catch(CacheException ex)
		{
			throw new CacheIOException(ex);
		}
    }

    public void close()
        throws IOException
    {
        try {
			// Closing only rewinds the stream, so the position is not reset here.
			rewind();
        } catch(CacheException ex)
		{
			throw new IOException(ex.toString());
		}
    }

	private int getSize()
		throws CacheException
	{
		// Remaining characters: the stream size truncated to int, minus the current position.
		return mStream._sizeGet().intValue() - (int)mCurPos;
	}
}

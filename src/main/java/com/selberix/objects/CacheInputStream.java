package com.selberix.objects;

import com.selberix.classes.BinaryStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

/**
 * This is Input stream implementation,
 * which will make BinaryStream looks like Java stream.
 */
public class CacheInputStream extends InputStream implements Serializable {
    private BinaryStream mStream;
    private long mMark;
    private long mCurPos;
    /**
     * Largest single read used by skip. 32*1000 is 32000 bytes, not 32768.
     */
    private final static int MAX_READ_LEN = 32*1000;

    /**
     * Creates a stream that represents Cache BinaryStream.
     * @param sc BinaryStream
     */
    public CacheInputStream(BinaryStream sc) throws CacheException{
        mStream = sc;
        mMark = -1;
        mCurPos = 0;
    }

    /**
     * @see java.io.InputStream#read(byte[], int, int)
     */
    public int read(byte[] b, int off, int len) throws IOException{
        if (b==null) {
            throw new NullPointerException();
        } else if ((off < 0) || (off > b.length) || (len < 0) || (off + len > b.length) || (off + len < 0)) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return 0;
        }

        byte[] res = read(len);
        int rlen = res.length;
        if (rlen > 0) {
            System.arraycopy(res, 0, b, off, rlen);
        }
        // Only an empty read means end of stream. A short read returns its count.
        return (rlen == 0) ? -1 : rlen;
    }

    /**
     * @see java.io.InputStream#read()
     */
    public int read() throws IOException{
        byte[] b = read(1);
        // Masking maps the byte into 0..255, so it cannot collide with -1.
        return (b.length == 1) ? (b[0] & 0xFF) : -1;
    }

    /**
     * Rewinds stream to the begining.
     * @see java.io.InputStream#reset()
     */
    public void rewind() throws CacheException{
        mStream._rewind();
        mCurPos = 0;
    }

    /**
     * Returns current position in stream.
     */
    synchronized public long tell(){
        return mCurPos;
    }

    /**
     * @see java.io.InputStream#markSupported()
     */
    public boolean markSupported(){
        return true;
    }

    /**
     * @see java.io.InputStream#mark(int)
     */
    synchronized public void mark(int readlimit) {
        mMark = mCurPos;
    }

    /**
     * @see java.io.InputStream#reset()
     */
    synchronized public void reset() throws IOException{
    	// With no prior mark, mMark is -1, so seek rewinds to the start and skips nothing.
    	seek(mMark);
    }

    /**
     * Sets a stream to the <code>pos<code> position.
     */
    synchronized public void seek(long pos) throws IOException{
        // A backward move rewinds the server stream and skips forward from 0. There is no direct
        // seek.
        if (pos > mCurPos) {
		    skip(pos-mCurPos);
		} else if (pos < mCurPos) {
			try{
		    	rewind();
		    }catch(CacheException cx){
		    	throw new CacheIOException(cx);
		    }
			skip(pos);
		}
    }

    /**
     * @see java.io.InputStream#skip(long)
     */
    public long skip(long n) throws IOException{
        long rlen = 0;
        while(n > 0) {
            // Example: n = 70000 reads 32000, 32000, then 6000. A short chunk ends the loop early.
            int l = (int)((n>MAX_READ_LEN) ? MAX_READ_LEN : n);
            int rl = read(l).length;
            rlen += rl;
            n -= rl;
            if (rl < l) {
        	    break;
            }
        }
        return rlen;
    }

    /**
     * Returns array of byte read from stream.
     * @param len number of byte to read.
     * @return array of byte read from stream.
     */
    synchronized public byte[] read(int len) throws IOException {
        try {
            // The holder carries the requested length in and the count actually read back out.
            IntegerHolder rlen = new IntegerHolder(new Integer(len));
            byte[] b = mStream._read(rlen);
            len = rlen.value;
            if (len <= 0) {
                return new byte[0];
            }
            mCurPos += len;

            // A one-byte read that comes back as an empty array is taken as a single 0 byte.
            if (len == 1 && b.length ==0) {
                b = new byte[1];
                b[0] = 0;
            }

            if (len != b.length) {
                throw new IOException("Inconsistent data reading  Cache Stream: "+len+"/"+b.length);
            }
            return b;
        }catch(CacheException cx){
            throw new CacheIOException(cx);
        }
    }

    /**
     * Returns number of byte able to read from stream.
     * @return number of byte able to read from stream.
     */
    public int available() throws IOException{
        try{
            // Remaining bytes are the total size minus the locally tracked position.
            return (int)(mStream._sizeGet().intValue()-mCurPos);
        }catch(CacheException cx){
            throw new CacheIOException(cx);
        }
    }

    /**
     * @see java.io.InputStream#close()
     */
    public void close() throws IOException {
        try{
            // Closing only rewinds, and the BinaryStream stays usable.
            rewind();
        }catch(CacheException cx){
            throw new IOException(cx.toString());
        }
    }

}

/*
 * Holds a character value for the Light connection in memory and exposes it through one lazily
 * created reader and one lazily created writer that share state. Reads come from mIS, which starts
 * as the supplied Reader; once mIS is dropped, check() rebuilds it as a CharArrayReader over what
 * mOS holds. Each write appends to mOS and then closes and drops mIS, so a later read starts again
 * from the first written character. mNumeberOfReadChars and mUnchanged together decide whether
 * getInForSetting hands the content on to be stored.
 */
package com.selberix.cache.quick;

import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.Reader;

/**
 * Character stream value for the Light connection. The reader counts the
 * characters read so that writing nothing after reading zero characters
 * leaves the value marked as unchanged.
 */
class QuickReaderObject extends QuickCacheObject {

    private Reader mIS;
    private CharArrayWriter mOS;
    private QuickCacheWriter mOut = null;
    private QuickCacheReader mIn = null;
    /**
     * Starts at -1, meaning nothing has been read yet. The first read stores its raw result, which
     * can be 0 or -1, and later reads add only positive counts.
     */
    private long mNumeberOfReadChars;
    /**
     * A write clears this flag unless the write has zero characters and exactly zero characters
     * were read. For example, a first read returning 0 followed by write(new char[0]) keeps it
     * true, but the same empty write before any read clears it because the count is still -1.
     */
    private boolean mUnchanged;

    public QuickReaderObject (TableBasedClass cc, Reader is, CharArrayWriter os) {
        super(cc);
        mIS = is;
        mOS = os;
        mNumeberOfReadChars = -1L;
        mUnchanged = true;
    }

    public Dataholder getProperty(String propName, boolean io) {
        return null;
    }

    public void setProperty(String propName, Dataholder dh) throws CacheException {
    }


    /**
     * Returns the shared reader itself, so every caller consumes the same position.
     */
    public Object newJavaInstance() throws CacheException {
        return getIn();
    }



    public Object newJavaInstance(boolean deep) throws CacheException {
        return newJavaInstance();
    }

    public int save(boolean deep) throws CacheException {
        return 0;
    }

    /**
     * Created once and reused, so all callers share one read position and mark.
     */
    public CacheReader getIn() throws CacheException {
        if (mIn == null) mIn = new QuickCacheReader();
        return mIn;
    }

    public CacheWriter getOut() throws CacheException {
        if (mOut == null)
            mOut = new QuickCacheWriter();
        return mOut;
    }
    
    /**
     * Once mIS is dropped, the next check() builds a fresh reader over mOS, and reset() fails
     * because mIS is null.
     */
    private void nullifyInput() throws IOException {
        if (mIS != null)
            mIS.close();
        mIS = null;
    }
    
    //Used for setProperty method.
    protected Reader getInForSetting() throws CacheException{
    	// Returns null when nothing changed, so the value can be skipped. Otherwise it returns the
    	// shared reader, which may already have been read from.
    	if(mUnchanged)
    		return null;
        return getIn();
    }

    /**
     * Closes only the streams that were handed out. If closing the reader throws, the writer is
     * not closed and the IOException is wrapped.
     */
    protected void close() throws CacheException {
        try {
            if (mIn != null)
                mIn.close();
            if (mOut != null)
                mOut.close();
        } catch (IOException e) {
            throw new CacheException(e, "Failed to close streams.");
        }
    }

    /**
     * Releases the input when the object is collected without an explicit close().
     */
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }

    class QuickCacheWriter extends CacheWriter {

        public QuickCacheWriter() {
            super(null);
        }

        public void rewind() throws CacheException {
            mOS.reset();
        }

        public void write(char[] cbuf) throws IOException {
            mOS.write(cbuf);
            if (cbuf.length !=0 || mNumeberOfReadChars != 0)
                mUnchanged = false;
            // Dropping the input after every write means the next read sees mOS from its start,
            // not from where earlier reading stopped.
            nullifyInput();
        }
        
        public void write(char[] cbuf, int offset, int len) throws IOException {
            mOS.write(cbuf, offset, len);
            if (len !=0 || mNumeberOfReadChars != 0)
                mUnchanged = false;
            nullifyInput();
        }

        public void close() throws IOException {
            if (mOS != null)
                mOS.close();
        }

        public void flush() throws IOException {
            mOS.flush();
        }
    }

    class QuickCacheReader extends CacheReader {

        public QuickCacheReader() {
            super(null);
        }

        public synchronized String read(int length) throws IOException {
            // A negative length makes this allocation throw before anything is read.
            char[] chars = new char[length];
            check();
            int size = mIS.read(chars);
            if (mNumeberOfReadChars < 0)
                mNumeberOfReadChars = size;
            else if (size > 0)
                mNumeberOfReadChars += size;
            // End of stream (-1) and a zero-length request both give an empty string.
            if (size > 0)
                return new String(chars, 0, size);
            else
                return "";
        }

        /**
         * Counts characters the same way as read(int), but the raw -1 at end of stream is passed
         * back to the caller.
         */
        public int read(char[] cbuf, int off, int len) throws IOException {
            check();
            int i = mIS.read(cbuf, off, len);
            if (mNumeberOfReadChars < 0)
                mNumeberOfReadChars = i;
            else if (i > 0)
                mNumeberOfReadChars += i;
            return i;
        }

        public boolean ready() throws IOException {
            check();
            return mIS.ready();
        }

        public boolean markSupported() {
        	// With no current input, check() would build a CharArrayReader, which supports marks,
        	// so true is reported in advance.
        	if(mIS == null)
        		return true;
            return mIS.markSupported();
        }

        public synchronized void reset() throws IOException {
            // There is no check() here: after a write or close, the mark belonged to a discarded
            // reader, so reset is refused.
            if (mIS == null)
                throw new IOException("Either nothing was marked or write occured afterwards");
            mIS.reset();
        }

        public synchronized void mark(int readAheadLimit) throws IOException {
            check();
            mIS.mark(readAheadLimit);
        }

        public void close() throws IOException {
            nullifyInput();
        }

        /**
         * Only forward reading is offered; rewind, seek and tell each throw, each with a different
         * exception type.
         */
        public void rewind() throws CacheException {
            throw new CacheException("Operation is not supported with Light connection");
        }

        public void seek(long pos) throws IOException {
            throw new IOException("Operation is not supported with Light connection");
        }

        public synchronized long tell() {
            throw new RuntimeException("Operation is not supported with Light connection");
        }

        private void check() {
            // toCharArray copies the buffer, so this reader sees mOS as it was at this moment.
            if (mIS == null)
                mIS = new CharArrayReader(mOS.toCharArray());
        }
    }
}

/*
 * Holds a byte value for the Light connection in memory and exposes it through one lazily created
 * input stream and one lazily created output stream that share mIS and mOS. Writes append to mOS
 * and drop mIS. The next read, available or mark call then rebuilds mIS through check() as a
 * ByteArrayInputStream over a copy of mOS, starting at its first byte. There is no read counting
 * here: getInForSetting treats any value whose output stream was ever requested as changed.
 */
package com.selberix.cache.quick;

import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheInputStream;
import com.selberix.objects.CacheOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

class QuickStreamObject extends QuickCacheObject {

    private InputStream mIS;
    private ByteArrayOutputStream mOS;
    private QuickCacheOutputStream mOut = null;
    private QuickCacheInputStream mIn = null;

    public QuickStreamObject (TableBasedClass cc, InputStream is, ByteArrayOutputStream os) {
        super(cc);
        mIS = is;
        mOS = os;
    }

    public Dataholder getProperty(String propName, boolean io) throws CacheException {
        return null;
    }

    public void setProperty(String propName, Dataholder dh) throws CacheException {
    }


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
     * Created once and shared, so all callers see one read position.
     */
    public CacheInputStream getIn() throws CacheException {
        if (mIn == null) mIn = new QuickCacheInputStream();
        return mIn;
    }

    public CacheOutputStream getOut() throws CacheException {
        if (mOut == null) mOut = new QuickCacheOutputStream();
        return mOut;
    }
    
    //Used for setProperty method.
    protected InputStream getInForSetting() throws CacheException{
    	// Merely requesting the output stream counts as a change, even if nothing was written
    	// afterwards.
    	if(mOut  == null)
    		return null;
        return getIn();
    }

    /**
     * If closing the input throws, the output is not closed and the IOException is wrapped in a
     * CacheException.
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

    class QuickCacheOutputStream extends CacheOutputStream {

        public QuickCacheOutputStream() throws CacheException {
            super(null);
        }

        public void rewind() throws CacheException {
            // Empties the buffer but leaves mIS in place, so an input already built keeps
            // returning the old bytes until a write drops it.
            mOS.reset();
        }

        public void write(byte[] b) throws IOException {
            mOS.write(b);
            // Drops mIS without closing it, so the next read starts over on the bytes written so
            // far.
            mIS = null;
        }
        
        /**
         * Does nothing, so the buffer stays readable after the output is closed.
         */
        public void close() throws IOException {
        }

        public void flush() throws IOException {
            mOS.flush();
        }
    }

    class QuickCacheInputStream extends CacheInputStream {

        public QuickCacheInputStream() throws CacheException {
            super(null);
        }

        public synchronized byte[] read(int length) throws IOException {
            byte[] bytes = new byte[length];
            check();
            int i = mIS.read(bytes);
            // End of stream (-1) and a zero-length request both give an empty array. A short read
            // is trimmed: length 8 with 3 bytes left returns a 3-byte copy.
            if (i <= 0) return new byte[0];
            else if (i == length) return bytes;
            else {
                byte[] res = new byte[i];
                System.arraycopy(bytes, 0, res, 0, i);
                return res;
            }
        }

        public int read(byte[] b, int off, int len) throws IOException {
            check();
            return mIS.read(b, off, len);
        }

        public int available() throws IOException {
            check();
            return mIS.available();
        }

        public boolean markSupported() {
        	// With no input, check() would create a ByteArrayInputStream, which supports marks, so
        	// true is returned in advance.
        	if(mIS == null)
        		return true;
            return mIS.markSupported();
        }

        public synchronized void reset() throws IOException {
            // A mark set before a write or close belonged to the discarded stream, so reset is
            // refused rather than rebuilding the input.
            if (mIS == null)
                throw new IOException("Either nothing was marked or write occured afterwards");
            mIS.reset();
        }

        public synchronized void mark(int readAheadLimit) {
            check();
            mIS.mark(readAheadLimit);
        }

        public void close() throws IOException {
            // Only drops the input, so the next read starts again from the first byte of mOS.
            mIS = null;
        }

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
            // toByteArray copies the buffer, so the new stream reflects mOS at this moment.
            if (mIS == null) mIS = new ByteArrayInputStream(mOS.toByteArray());
        }
    }
}

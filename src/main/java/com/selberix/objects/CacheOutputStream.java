/*
 * Adapts a server BinaryStream to java.io.OutputStream. Every write funnels into write(byte[]),
 * which picks a transfer path: a bulk send through the database when stream IO is supported,
 * otherwise direct _write calls, split into chunks at the size limit. CacheException failures
 * become CacheIOException, and close flushes, then rewinds.
 */
package com.selberix.objects;

import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.classes.BinaryStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;

public class CacheOutputStream extends OutputStream implements Serializable {
    private BinaryStream mStream;
    private final static int OLD_LIMIT = 30000;
    /**
     * Null means not yet probed; after the first probe the answer is cached for the life of the
     * stream.
     */
    private Boolean mStreamIOSupported = null;



    /**
     * Creates a stream that represents Cache BinaryStream.
     * @param sc BinaryStream
     */
    public CacheOutputStream(BinaryStream sc) throws CacheException{
        mStream = sc;
    }

    /**
     * @see java.io.OutputStream#write(byte[], int, int)
     */
    public void write(byte[] b, int off, int len) throws IOException{
        if (b==null) {
            throw new NullPointerException();
        } else if ((off < 0) || (off > b.length) || (len < 0) || (off + len > b.length) || (off + len < 0)) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return;
        }

        // The slice is copied because the write paths take a whole array; a len of 0 has already
        // returned without touching the stream.
        byte[] bb = new byte[len];
        System.arraycopy(b, off, bb, 0, len);
        write(bb);
    }

    /**
     * @see java.io.OutputStream#write(byte[])
     */
    public void write(byte[] b) throws IOException{
        try{
            if (isStreamIOSupported()) { // Use new Streams
                String oref = Streams.getOref(mStream);
                // This path requires the stream's database to be a JBindDatabase and sends the
                // whole buffer in one call, with no size split.
                JBindDatabase db = (JBindDatabase) mStream.getDatabase();
                db.sendBinaryStream(oref, new ByteArrayInputStream(b), b.length);
            } else if (b.length < OLD_LIMIT) {//Use normal way
                mStream._write(b);
            } else { //Use chuncks of 30K
                writeOldLongStream(b);
            }
        }catch(CacheException cx){
            throw new CacheIOException(cx);
        }
    }

    private void writeOldLongStream(byte[] b) throws CacheException{
        for(int lpos = 0; lpos < b.length; lpos += OLD_LIMIT) {
            // The last chunk takes the remainder, so 70000 bytes are written as 30000, 30000 and
            // 10000.
            int ll = b.length > lpos+OLD_LIMIT ?  OLD_LIMIT : b.length-lpos;
            byte[] bb = new byte[ll];
            System.arraycopy(b, lpos, bb, 0, ll);
            mStream._write(bb);
        }
    }

    /**
     * @see java.io.OutputStream#write(int)
     */
    public void write(int b) throws IOException{
        write(new byte[]{(byte)b});
    }

    /**
     * @see java.io.OutputStream#flush()
     */
    public void flush() throws IOException{
        try{
            mStream._flush();
        }catch(CacheException cx){
            throw new CacheIOException(cx);
        }
    }

    private boolean isStreamIOSupported() throws IOException  {
        // lazy detection -- if (mStreamIOSupported == null) then check
        if (mStreamIOSupported == null) {
            // Returning here leaves the cache null, so the probe is retried on a later call.
            if (mStream == null) {
                return false;
            }
            mStreamIOSupported = Streams.isStreamIOSupported(mStream);
        }
        return mStreamIOSupported.booleanValue();
    }

    /**
     * Rewinds stream to the begining.
     */
    public void rewind() throws CacheException{
        mStream._rewind();
    }

    /**
     * @see java.io.OutputStream#close()
     */
    public void close() throws IOException {
        flush();
        try{
            rewind();
        }catch(CacheException cx){
            // Only the text of the CacheException survives in this IOException, unlike the
            // CacheIOException used elsewhere.
            throw new IOException(cx.toString());
        }
    }


}

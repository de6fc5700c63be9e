/*
 * Holds a whole character stream in memory and serves it through read. buf holds the characters,
 * length marks where the valid data ends and offset is the next character to read. The Reader
 * constructor drains its source into a buffer that grows by bufsize, the array constructors keep
 * the caller's array itself, and rewind restarts reading from index zero.
 */
package com.selberix.EJB.objects;

import java.io.IOException;
import java.io.Reader;

/** Represnts CDS's %Character Stream
*/
public class EJBCharacterStream extends SerializableReader  {
    
    char buf[];
    int offset, length;

    public static final int bufsize= 2048;
     
    public EJBCharacterStream (Reader is) throws IOException {
	int len,buflen;
	
	buf = new char[bufsize];
	buflen = bufsize;
	offset=0; 
	
	if (is == null) {
	    offset = 0;
	    length = 0;
	    return;
	}
	
	
	while ( ( len = is.read(buf, offset, buflen)) != -1) {
	    buflen -= len;	
	    length += len;
	    if (buflen == 0) {
		char newbuf[] = new char[buf.length+bufsize];
		System.arraycopy(buf, 0, newbuf, 0, buf.length);
		buf = newbuf;
		buflen = bufsize;
	    }
	    offset += len;
	}
	// offset served as the write position while filling, so it must go back to zero before the
	// first read.
	offset = 0;
    }
    
    
    public EJBCharacterStream (char [] newbuf, int newlength) {
	buf = newbuf;
	offset = 0;
	length = newlength;
    }

    public EJBCharacterStream (char [] newbuf ) {
	buf = newbuf;
	offset = 0;
	length = newbuf.length;
    }

    public EJBCharacterStream (char [] newbuf, int newoffset, int newlength) {
	buf = newbuf;
	offset = newoffset;
	length = newlength;
    }
  
    public void rewind() {
          offset = 0;
    }
    
    public int available () throws IOException {
        return length - offset;
    }
    
    public int read(char cbuf[], int off, int len) throws IOException {
	
	int toreturn;
	
	if (available() == 0)
	    return -1;
	
	// Returns the smaller of len and the characters left, so 3 left with len 50 gives 3, and -1
	// once none remain.
	if (len <= available())
	    toreturn = len;
	else
	    toreturn = available();
	System.arraycopy(buf,offset,cbuf,off,toreturn);
	offset+=toreturn;  //for next 
	return toreturn;
    }

    public int read() throws IOException {
	
	char rbuf[] = new char[1];
	
	if (read (rbuf, 0, 1) == -1) 
	    return -1; 
	
	// A char widens to an int from 0 to 65535, so it can never equal the -1 end marker.
	return rbuf[0];
	
    }   

    public int read(char cbuf[]) throws IOException {
	return read(cbuf, 0, cbuf.length);
    }
    
    /**
     * close does nothing, so the buffer stays readable and rewind still works after closing.
     */
    public void close() {
	return;
    }


}

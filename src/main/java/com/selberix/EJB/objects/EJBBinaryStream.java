/*
 * Holds a whole byte stream in memory and serves it through read. buf holds the data, length marks
 * where the valid data ends and offset is the next byte to read. The InputStream constructor
 * drains its source into a growing buffer, the array constructors keep the caller's array itself,
 * and rewind resets offset so the data can be read again.
 */
package com.selberix.EJB.objects;

import java.io.IOException;
import java.io.InputStream;

/** Represents CDS's %Binary Stream
*/
public class EJBBinaryStream extends SerializableInputStream  {

    byte buf[];
    int  offset;
    int length;
    public static final int bufsize= 2048;
  
    public EJBBinaryStream (InputStream is) throws IOException  {

	int len,buflen;

	buf = new byte[bufsize];
	buflen = bufsize;
	offset=0; 

	if (is == null) {
	    offset = 0;
	    length = 0;
	    return;
	}
	
	
	// Each read asks only for the free space left; when that reaches zero the buffer grows by
	// bufsize, so after 2048 bytes it becomes 4096 long with 2048 free.
	while ( ( len = is.read(buf, offset, buflen)) != -1) {
	    buflen -= len;
	    length += len;
	    if (buflen == 0) {
		byte newbuf[] = new byte[buf.length+bufsize];
		System.arraycopy(buf, 0, newbuf, 0, buf.length);
		buf = newbuf;
		buflen = bufsize;
	    }
	    offset += len;
	}
	offset = 0;
    }
    
     public EJBBinaryStream (byte [] newbuf, int newlength) {
	 buf = newbuf;
	 offset = 0;
	 length = newlength;
    }

     public EJBBinaryStream (byte [] newbuf ) {
	 buf = newbuf;
	 offset = 0;
	 length = newbuf.length;
    }

      /**
       * Because available is length minus offset, length acts as an end index here: offset 4 with
       * length 10 leaves 6 bytes.
       */
      public EJBBinaryStream (byte [] newbuf, int newoffset, int newlength) {
	 buf = newbuf;
	 offset = newoffset;
	 length = newlength;
     }
  
    public void rewind() {
          offset = 0;
    }

     public int available() throws IOException {
       return length - offset;
    }

        public int read (byte cbuf[], int off, int len) throws IOException {
	
	int toreturn;
	
	if (available() == 0)
	    return -1;
	
	// Returns the smaller of len and the bytes left, so 10 left with len 100 gives 10.
	if (len <= available())
	    toreturn = len;
	else
	    toreturn = available();
	System.arraycopy(buf,offset,cbuf,off,toreturn);
	offset+=toreturn;  //for next 
	return toreturn;
    }
    public int read() throws IOException {

	byte rbuf[] = new byte[1];
	  
	if (read (rbuf, 0, 1) == -1) 
	    return -1; 
	
	// The mask turns byte 0xFF into 255, so a data byte is never mistaken for -1.
	return rbuf[0] & 0xff;
	  
    }
   
    public int read(byte cbuf[]) throws IOException {
	  return read (cbuf, 0, cbuf.length );
    }

}

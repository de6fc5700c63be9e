/*
 * Collects binary data and character data in two separate in-memory buffers that grow with each
 * add and can later be read back as new streams. Bytes and strings are kept apart, and each has
 * its own length.
 */
package com.selberix.jdbcgateway;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;

public class StreamContainer {
  
  ByteArrayOutputStream bst = new ByteArrayOutputStream();
  StringBuffer sbuf = new StringBuffer();

  /**
   * Returns 0 when the write succeeds and -1 if it throws, so callers check the return code rather
   * than catch an exception.
   */
  public int addBytes(byte[] bytes) {
    try {
      bst.write(bytes);
      return 0;
    } catch (Exception e) {
      return -1;
    }
  }
  
  public int addString(String str) {
    sbuf.append(str);
    return 0;
  }
  
  public int getBinaryLength() {
    return bst.size();
  }
  
  public int getStrLength() {
    return sbuf.length();
  }
  
  /**
   * Each call makes a new stream over a copy of the bytes held at that moment, so bytes added
   * later do not appear in a stream already returned.
   */
  public InputStream getInputStream() {
    return new ByteArrayInputStream(bst.toByteArray());
  }
  
  public StringReader getReader() {
    return new StringReader(sbuf.toString());
  }
}

package com.selberix.objects;

import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;

import java.io.Serializable;
import java.sql.SQLException;

/**
 * This is a low level status code, which can be interpreted by
 * attempting to call {@link #getCode} and {@link #getText}.
 */
public class StatusCode implements Serializable {
  /**
   * Shared success instance with code 0.
   */
  public static final StatusCode OK = new StatusCode(0);
  
  private String m_errortext = "";
  private int m_errorcode = 0;
  private byte[] m_statuscode;
  
  public StatusCode(int code) {
    m_errorcode = code;
    // Code 0 is encoded as the single byte '1'. isError only tests whether the first byte is '0'.
    if (m_errorcode == 0) {
      m_statuscode = new byte[1];
      m_statuscode[0] = '1';
    }
    else {
      try {
        ConnectionInfo ci = new ConnectionInfo();
        
        // The code goes into an inner list, which is nested in an outer list. The bytes are '0', '
        // ', then the outer list.
        Object sl = SysListProxy.createSysList(ci);
        SysListProxy.setInteger(sl, code);
        
        Object sl_ = SysListProxy.createSysList(ci);
        SysListProxy.setSysList(sl_, sl);
        
        byte[] bytes = SysListProxy.getBinaryData(sl_);
        m_statuscode = new byte[bytes.length+2];
        m_statuscode[0] = '0';
        m_statuscode[1] = ' ';
        System.arraycopy(bytes, 0, m_statuscode, 2, bytes.length);
      }
      catch (SQLException ex) {
        // If encoding fails, the status still reads as an error with no list. getCode still
        // returns the code, since m_errorcode is already set.
        m_statuscode = new byte[1];
        m_statuscode[0] = '0';
      }
    }
  }
  
  public StatusCode(byte[] code) {
	  m_statuscode = code;
	  // Parsed at once, so malformed bytes throw IllegalArgumentException here.
	  parse();
  }

  public StatusCode(byte[] code, Database db) {
	  // Not parsed here; getCode parses on demand while m_errorcode is 0.
	  m_statuscode = code;
  }
  
  public byte[] getBytes() {
	  return m_statuscode;
  }
  
  public boolean isError() {
    return (m_statuscode[0] == '0');
  }

  public String getText() {
	  if (m_errortext != null && (m_errorcode != 0 || m_errortext.length() > 0))
		  return m_errortext;
	  else {
		  parse();
		  return m_errortext;
	  }
  }
  
  public int getCode() {
	  if (m_errorcode != 0)
		  return m_errorcode;
	  else {
		  parse();
		  return m_errorcode;
	  }
  }
  
  public String toString() {
    // Code and text can be empty, but status should always exist
    String res = "Code: "+m_errorcode;
    if (m_statuscode == null)
    	res+="; Text: "+m_errortext;
    ConnectionInfo ci = new ConnectionInfo();
    if (m_statuscode != null)
    {
	    if (m_statuscode.length>0)
	    {
	      char stat = (char)m_statuscode[0];
	        if (stat == m_errorcode)
	        	res+="; status: "+m_errorcode;
	        else
	        	res+="; status: "+stat;
	    }
	    if (m_statuscode.length>2) {
	    	Object sl = SysListProxy.createSysList(
		    		m_statuscode, m_statuscode.length-2, 2, ci);
	    	res+=","+sl.toString();
	    }
	    else
	    	if (m_statuscode.length>1 && m_statuscode[1] != ' ') {
	    		Object sl = SysListProxy.createSysList(
				    		m_statuscode, m_statuscode.length-1, 1, ci);
	    		res+=","+sl.toString();
	    	}
    }
  	return res;
  }
  
  //hide parse method from APIs, since a user shouldn't worry about
  //anything more than status, getCode and getText methods
  private void parse() {
	  //if for some reason there's no status code at all,
	  //return nothing
	  if (m_statuscode == null)
		  return;
	  ConnectionInfo ci = new ConnectionInfo();
	  try {
		  Object tmp;
		  //check the length of status, to define,
		  //whether the list starts after one char or two
		  if (m_statuscode.length>2) {
		    	// With more than 2 bytes the list starts at offset 2. With exactly 2 it starts at
		    	// offset 1 unless the second byte is a space.
		    	tmp = SysListProxy.createSysList(
			    			m_statuscode, m_statuscode.length-2, 2, ci);
		  }
		  else
		    	if (m_statuscode.length>1 && m_statuscode[1] != ' ') {
		    		tmp = SysListProxy.createSysList(
					    		m_statuscode, m_statuscode.length-1, 1, ci);
		  }
		  else return;
		  // The first element of the outer list is the inner list; code and text are read as its
		  // consecutive items.
		  tmp = SysListProxy.getSysList(tmp);
		  m_errorcode = SysListProxy.getInteger(tmp);
		  m_errortext = SysListProxy.getString(tmp);
	  }
	  catch (SQLException ex) {
		  throw new IllegalArgumentException("Parse error: "+ex.getMessage());
	  }
  }
}

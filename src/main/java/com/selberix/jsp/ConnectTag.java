/*
 * JSP tag that makes sure the current session holds a database connection. The start tag reuses
 * the connection already stored in the session, or opens a new one built from the tag's host,
 * port, namespace and login attributes when none is stored. The end tag connects if the field is
 * still empty and writes the connection back to the session. When autoload is on, each new
 * connection gets a class loader tied to the web application's class and scratch directories.
 */
package com.selberix.jsp;

import com.selberix.cache.CacheClassLoader;
import com.selberix.objects.CacheDatabase;
import com.selberix.objects.Database;

import java.io.File;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class ConnectTag extends TagSupport {

  // connector object
  private Database mDB = null;
  // Connection parameters
  private String mUser;
  private String mPassword;
  private String mNamespace;
  private int mPort = 1972;
  private String mHost = "localhost";
  private boolean mUseCustomClassLoader = true;
  private String mScratchDir = null;
  private String mClassDir= null;

  private static final String PROTOCOL = "jdbc:Cache";
  
  /**
   *  Start processing of start tag
   */
  public int doStartTag() throws JspException {
    retrieveConnector();
    return SKIP_BODY;
  }

  /**
   * Process end tag
   */
  public int doEndTag() throws JspException {

    try {
      // Connect if needed
      ifConnect();
    } catch (Exception e) {
      // Any connection failure is rethrown as a JspException, keeping the original exception as
      // its cause.
      throw new JspException("Exception during connection: \n" + e.toString(), e);
    }
    
    // This runs after ifConnect, so the value stored is either the session's own connection or the
    // one just opened.
    storeConnector();
    // the container may reuse this handler for another session: it keeps no connection
    mDB = null;
    return EVAL_PAGE;
  }
  
  /**
   *  Check if connection is needed and does it 
   */
  public void ifConnect() throws Exception {
    if (mDB == null)
      reConnect();
  }

  /** Connect  */
  public void reConnect() throws Exception {
    // The connection is assigned to the field before the class loader is built, so the class
    // loader can be given the live connection.
    mDB = CacheDatabase.getDatabase(getURL(), getUser(), getPassword());
    
    // if custom classloader is requested, set it up
    if (mUseCustomClassLoader) {
      // The tag class's own loader is the parent. Classes come from getClassdir() and scratch
      // files go to getScratchdir().
      CacheClassLoader ccl = new CacheClassLoader(this.getClass().getClassLoader(),
          getClassdir(), getScratchdir(), mDB);
      mDB.setClassLoader(ccl);
    }
  }

  /** Save connection object to session */
  protected void storeConnector() throws JspException {
    DBHelper.setDBConnectionInSession(pageContext, mDB);
  }
  
  /**
   *  Get connection from session 
   * 
   */
  protected void retrieveConnector() throws JspException {
    // If connector is already set in the object
    if (mDB != null)
      return; 
    
    if (pageContext == null) {
      if (DBHelper.getDefaultDebugLevel() > 0)
        System.out.println("Can not create connector: Page context is null");
      return;
    }
    // A connection stored in the session by an earlier request is reused; a new one is opened only
    // when the session has none.
    mDB = DBHelper.getDBConnectionFromSession(pageContext);
    if (mDB == null)
      try {
        reConnect();
      } catch(Exception e) {
        e.printStackTrace();
        throw new JspException(e);
      }
  }

  // getters and setters
  public String getURL() {
    return PROTOCOL + "://" + mHost + ':' + mPort + '/' + mNamespace;
  }
  public String getUser() {
    return mUser;
  }
  public void setUser(String user) {
    this.mUser = user;
  }
  public String getPassword() {
    return mPassword;
  }
  public void setPassword(String password) {
    this.mPassword = password;
  }
  public String getNamespace() {
    return mNamespace;
  }
  public void setNamespace(String namespace) {
    this.mNamespace = namespace;
  }
  public String getPort() {
    return String.valueOf(mPort);
  }
  public void setPort(String port) {
    // Integer.parseInt throws NumberFormatException for a non-numeric port.
    this.mPort = Integer.parseInt(port);
  }
  public String getHost() {
    return mHost;
  }
  public void setHost(String host) {
    this.mHost = host;
  }
  public String getAutoload() {
    return String.valueOf(mUseCustomClassLoader);
  }
  public void setAutoload(String val) {
    // Only "true", in any letter case, turns autoload on; any other value, null included, turns it
    // off.
    this.mUseCustomClassLoader = Boolean.valueOf(val).booleanValue();
  }
  public String getScratchdir() {
    // Without an explicit value, this falls back to the src folder under the application's WEB-INF
    // directory.
    return mScratchDir != null ? mScratchDir : getWebInfDir() + File.separator + "src";
  }
  public void setScratchdir(String val) {
    this.mScratchDir = val;
  }
  public String getClassdir() {
    return mClassDir != null ? mClassDir : getWebInfDir() + File.separator + "classes";
  }
  public void setClassdir(String val) {
    mClassDir = val;
  }
  
  private String getWebInfDir() {
    HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
    request.getContextPath();
    String root = pageContext.getServletContext().getRealPath("");
    
    return root + File.separator + "WEB-INF";
  }
  
}

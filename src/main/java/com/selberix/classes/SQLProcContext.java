package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * Proxy for Cache class <i>%Library.SQLProcContext</i>.
*/
public class SQLProcContext extends RegisteredObject implements Serializable
{
	  /**
	   * Construct a new SQLProcContext that contains
	   * the specified CacheObject.
@param oref - internal cache object reference
	   */
	  public SQLProcContext(CacheObject oref) throws CacheException {
	    // Wraps an existing server object; no new object is created on the server.
	    super(oref);
	  } 

	  /**
	   * Construct a new <i>SQLProcContext</i> object
	   */
	  public SQLProcContext(Database database) throws CacheException {
	    // The Database must be a SysDatabase; any other implementation fails the cast with
	    // ClassCastException before a server object is created.
	    super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
	  } 

    /**
     * Static fields are set when the class is initialised, before any constructor runs, so the
     * constructor above already sees this name although it is declared below it.
     */
    private static String CACHE_CLASS_NAME = "%Library.SQLProcContext";

    /**
     * @return the Cache class name for this proxy class.
     */
	  public static String getCacheClassName() { return CACHE_CLASS_NAME; }

	  public CacheClass getCacheClass() throws CacheException {
	    return mInternal.getCacheClass();
	  } 

	  /**
	   * Cross-check Cache/Java Proxy to ensure field names match.
@throws CacheException if the cache field name is different than the proxy property name.
	   */
	  public static void checkAllFieldsValid(Database database) throws CacheException {
			checkAllFieldsValid (database, CACHE_CLASS_NAME, SQLProcContext.class);
	  }


	  /**
	   * Cross-check Cache/Java Proxy to ensure method signatures match.
@throws CacheException if a runtime exception occurs.
	   */
	  public static void checkAllMethods(Database database) throws CacheException {
			checkAllMethods(database, CACHE_CLASS_NAME, SQLProcContext.class);
	  }

    /**
     * The ii, jj and kk triple locates property Message. check_messageValid checks the same three
     * values against the server class, so the getter, setter and check must change together.
     */
    private static int ii__message = 1;
    private static int jj__message = 0;
    private static int kk__message = 1;

	  /**
	   * cross-check Cache/Java Proxy to ensure field <i>Message</i> matches.
@throws CacheException if the cache field name is different than the proxy property name.
	   */
	  public static void check_messageValid(Database database) throws CacheException {
		  checkZobjValid(database, CACHE_CLASS_NAME, "Message", ii__message, jj__message, kk__message);
	  } 

	  /** 
	   * Get the value of property <i>Message</i> from the database.
@return Property value.
@throws CacheException  if Cache runtime error occurs.
	   */
	  public String get_message()throws CacheException {
	    // Reads pass only ii and jj; kk is used only by the setter and the check.
	    return mInternal.getProperty(ii__message, jj__message, 0, "Message").getString();
	  }

	  /** 
	   * Set the value of property <i>Message</i> into the database.
@throws CacheException  if Cache runtime error occurs.
	   */
	  public void set_message( String val) throws CacheException {
	    // Despite its name, old_dh carries the new value being stored.
	    Dataholder old_dh = new Dataholder(val);
	    mInternal.setProperty(ii__message, jj__message, kk__message, 0, "Message", old_dh);
	  } 

    /**
     * Locator triple for RowCount, kept in step with check_rowCountValid as for Message.
     */
    private static int ii__rowCount = 2;
    private static int jj__rowCount = 0;
    private static int kk__rowCount = 2;

	  /**
	   * cross-check Cache/Java Proxy to ensure field <i>RowCount</i> matches.
@throws CacheException if the cache field name is different than the proxy property name.
	   */
	  public static void check_rowCountValid(Database database) throws CacheException {
		  checkZobjValid(database, CACHE_CLASS_NAME, "RowCount", ii__rowCount, jj__rowCount, kk__rowCount);
	  } 

	  /** 
	   * Get the value of property <i>RowCount</i> from the database.
@return Property value.
@throws CacheException  if Cache runtime error occurs.
	   */
	  public Integer get_rowCount()throws CacheException {
	    return mInternal.getProperty(ii__rowCount, jj__rowCount, 0, "RowCount").getInteger();
	  }

	  /** 
	   * Set the value of property <i>RowCount</i> into the database.
@throws CacheException  if Cache runtime error occurs.
	   */
	  public void set_rowCount( Integer val) throws CacheException {
	    // Despite its name, old_dh carries the new value being stored.
	    Dataholder old_dh = new Dataholder(val);
	    mInternal.setProperty(ii__rowCount, jj__rowCount, kk__rowCount, 0, "RowCount", old_dh);
	  } 

    /**
     * Locator triple for SQLCode, kept in step with check_sQLCodeValid as for Message.
     */
    private static int ii__sQLCode = 3;
    private static int jj__sQLCode = 0;
    private static int kk__sQLCode = 3;

	  /**
	   * cross-check Cache/Java Proxy to ensure field <i>SQLCode</i> matches.
@throws CacheException if the cache field name is different than the proxy property name.
	   */
	  public static void check_sQLCodeValid(Database database) throws CacheException {
		  checkZobjValid(database, CACHE_CLASS_NAME, "SQLCode", ii__sQLCode, jj__sQLCode, kk__sQLCode);
	  } 

	  /** 
	   * Get the value of property <i>SQLCode</i> from the database.
@return Property value.
@throws CacheException  if Cache runtime error occurs.
	   */
	  public Integer get_sQLCode()throws CacheException {
	    return mInternal.getProperty(ii__sQLCode, jj__sQLCode, 0, "SQLCode").getInteger();
	  }

	  /** 
	   * Set the value of property <i>SQLCode</i> into the database.
@throws CacheException  if Cache runtime error occurs.
	   */
	  public void set_sQLCode( Integer val) throws CacheException {
	    Dataholder old_dh = new Dataholder(val);
	    mInternal.setProperty(ii__sQLCode, jj__sQLCode, kk__sQLCode, 0, "SQLCode", old_dh);
	  } 


} // end SQLProcContext


;

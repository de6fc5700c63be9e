/*
 * Java proxy for the database class named by CACHE_CLASS_NAME, holding the server object in the
 * inherited mInternal. One constructor wraps an existing CacheObject and the other creates a new
 * server object through SysDatabase. The Val property is exposed only as a stream: getValIn and
 * getValOut fetch its object and open a reader or writer on it through the owning database. The
 * static check methods pass the class name and property indexes to the inherited checks. The sys_
 * methods run server class methods and return their primitive result.
 */
package com.selberix.cache;

import com.selberix.objects.CacheException;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.Database;
import com.selberix.objects.reflect.CacheClass;

public class CodeStream extends com.selberix.cache.Output implements java.io.Serializable  {
  private static String  CACHE_CLASS_NAME = "%Compiler.LG.CodeStream";

  public CodeStream(CacheObject internal) throws CacheException
  {
  		super(internal);
  }

  public CodeStream(Database database) throws CacheException
  {
      // The database must be a SysDatabase; any other implementation makes this cast throw
      // ClassCastException.
      super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
  }

  public static String getCacheClassName() {
  		return CACHE_CLASS_NAME;
  }

  public CacheClass getCacheClass() throws CacheException {
  	  return mInternal.getCacheClass();
  }

  public static void checkAllFieldsValid(Database db) throws CacheException {
  		checkAllFieldsValid(db, CACHE_CLASS_NAME, CodeStream.class);
  }

  public static void checkAllMethods(Database db) throws CacheException {
  		checkAllMethods(db, CACHE_CLASS_NAME, CodeStream.class);
  }


	/**
	 * The index triple addressing Val. The accessors pass ii and jj, and checkValValid passes all
	 * three, so changes must keep them consistent.
	 */
	private static int ii_Val=4;
    private static int jj_Val=0;
    private static int kk_Val=3;

  public static void checkValValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Val", ii_Val, jj_Val, kk_Val);
  }



	/**
	 * Each call fetches the property object again and opens a new reader on it.
	 */
	public  CacheReader getValIn() throws CacheException {
		// First get cache property object
		CacheObject cp = mInternal.getProperty(ii_Val, jj_Val, 1, "Val").getCacheObject();
		// Open Cache object for read
	    return mInternal.getDatabase().getReader(cp);
	 }

	public  CacheWriter getValOut() throws CacheException {
		// First get cache property object
		CacheObject cp = mInternal.getProperty(ii_Val, jj_Val, 1, "Val").getCacheObject();
		// Now open Cache object for write
	    return mInternal.getDatabase().getWriter(cp);
	 }

	 public static String sys_ClassName(Database db, Boolean fullname) throws CacheException {
	       Dataholder[] args = new Dataholder[]
	                   {  new Dataholder(fullname)
	                   };
	       // Arguments travel as Dataholders; with RET_PRIM the result comes back as a primitive
	       // and is read as a string.
	       Dataholder dh = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM);
	       return dh.getString();
	 }

	 public static String sys_GetParameter(Database db) throws CacheException {
	       Dataholder[] args = new Dataholder[]
	                   {
	                   };
	       // This overload sends an empty argument array.
	       Dataholder dh = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM);
	       return dh.getString();
	 }

	 public static String sys_GetParameter(Database db,String paramName) throws CacheException {
	       Dataholder[] args = new Dataholder[]
	                   {  new Dataholder(paramName)
	                   };
	       Dataholder dh = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM);
	       return dh.getString();
	 }

	 public static Integer sys_IsA(Database db,String className) throws CacheException {
	       Dataholder[] args = new Dataholder[]
	                   {  new Dataholder(className)
	                   };
	       Dataholder dh = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, Database.RET_PRIM);
	       // The %IsA result is returned as an Integer rather than a boolean.
	       return dh.getInteger();
	 }

	 public static String sys_PackageName(Database db) throws CacheException {
	       Dataholder[] args = new Dataholder[]
	                   {
	                   };
	       Dataholder dh = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, Database.RET_PRIM);
	       return dh.getString();
	 }

}

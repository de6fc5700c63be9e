/*
 * Java proxy for the registered database class named by CACHE_CLASS_NAME, wrapping the server
 * object in the inherited mInternal. It exposes two properties: Dir as a string and Streams as a
 * java.util.Map. Getters read with getProperty using a property's ii and jj indexes, and setters
 * write with setProperty using ii, jj and kk plus the value wrapped in a Dataholder. Each
 * property's static check method passes its name and index triple to checkZobjValid. The sys_
 * methods call server class methods by name and return their primitive result.
 */
package com.selberix.cache;

import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.reflect.CacheClass;

import java.util.Map;

public class CodeStreamColn extends com.selberix.classes.RegisteredObject implements java.io.Serializable  {
  private static String  CACHE_CLASS_NAME = "%Compiler.LG.CodeStreamColn";

  public CodeStreamColn(CacheObject internal) throws CacheException
  {
  		super(internal);
  }

  public CodeStreamColn(Database database) throws CacheException
  {
      // Creating a new object requires the database to be a SysDatabase, or the cast throws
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
  		checkAllFieldsValid(db, CACHE_CLASS_NAME, CodeStreamColn.class);
  }

  public static void checkAllMethods(Database db) throws CacheException {
  		checkAllMethods(db, CACHE_CLASS_NAME, CodeStreamColn.class);
  }


	/**
	 * The index triple addressing Dir. getDir uses ii and jj, setDir also needs kk, and
	 * checkDirValid checks all three.
	 */
	private static int ii_Dir=1;
    private static int jj_Dir=0;
    private static int kk_Dir=1;

  public static void checkDirValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Dir", ii_Dir, jj_Dir, kk_Dir);
  }


	public  String getDir() throws CacheException {
	  // Dir is read with flag 0 and converted straight to a string, unlike Streams, which is
	  // fetched with flag 1 as an object.
	  Dataholder dh = mInternal.getProperty(ii_Dir, jj_Dir, 0, "Dir");
	  return dh.getString();
	}

	public  void setDir(String value) throws CacheException {
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Dir, jj_Dir, kk_Dir, 0, "Dir", dh);
	}


	/**
	 * The index triple for Streams. It must match the server definition that checkStreamsValid
	 * verifies.
	 */
	private static int ii_Streams=3;
    private static int jj_Streams=0;
    private static int kk_Streams=2;

  public static void checkStreamsValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "Streams", ii_Streams, jj_Streams, kk_Streams);
  }



	public  Map getStreams() throws CacheException {
	  CacheObject zobj = mInternal.getProperty(ii_Streams, jj_Streams, 1, "Streams").getCacheObject();
	  // A missing object behind the property yields null rather than an empty map.
	  if (zobj == null)
	  	  return null;
	  // The Java instance built from the server object is cast to Map; any other type makes this
	  // line throw ClassCastException.
	  Map retval = (java.util.Map)zobj.newJavaInstance();
	  return retval;
	}

	public  void setStreams(Map value) throws CacheException {
      // The whole map is wrapped in one Dataholder and written with flag 1, matching the getter.
      Dataholder dh = new Dataholder(value);
      mInternal.setProperty(ii_Streams, jj_Streams, kk_Streams, 1, "Streams", dh);
	}


	 public static String sys_ClassName(Database db, Boolean fullname) throws CacheException {
	       Dataholder[] args = new Dataholder[]
	                   {  new Dataholder(fullname)
	                   };
	       // fullname is passed as a Boolean inside a Dataholder, and the class name comes back as
	       // a string.
	       Dataholder dh = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM);
	       return dh.getString();
	 }

	 public static String sys_GetParameter(Database db) throws CacheException {
	       Dataholder[] args = new Dataholder[]
	                   {
	                   };
	       // With no arguments, %GetParameter is called with an empty array.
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

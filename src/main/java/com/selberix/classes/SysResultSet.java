/*
 * Wraps an instance of the server's result-set class. Through it Java gets three string
 * properties, query preparation and execution, row stepping with _next, column and parameter
 * reads, and close. Each instance method packs its arguments into Dataholders and runs the server
 * method of the matching name through the inherited mInternal. Methods that get back a status hand
 * it to getDatabase().parseStatus instead of returning it. Property access uses three lookup
 * values per property kept in static fields, which the check_ methods pass to checkZobjValid. The
 * two static methods run class methods and ignore any result.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.StatusCodeHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * Package-private, so only code in com.selberix.classes can use it directly; unlike ClientMakeDef
 * it extends RegisteredObject rather than SerialObject.
 */
class SysResultSet extends RegisteredObject implements Serializable {

  public SysResultSet(CacheObject internal) throws CacheException {
    super(internal);
  }

  public SysResultSet(Database db) throws CacheException {
    super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * The string named oid is forwarded as the second argument of newCacheObject, after the class
   * name.
   */
  public SysResultSet(Database db, String oid) throws CacheException {
    super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME, oid));
  }

  /**
   * Names the server class for construction, checks and the two static methods; instance methods
   * do not use it because they go through mInternal.
   */
  private static String CACHE_CLASS_NAME = "%Library.ResultSet";

  public static String getCacheClassName() {
    return CACHE_CLASS_NAME;
  }

  public CacheClass getCacheClass() throws CacheException {
    return mInternal.getCacheClass();
  }

  /*
   *  class check methods
   */
  public static void checkAllFieldsValid(Database db) throws CacheException {
    checkAllFieldsValid(db, CACHE_CLASS_NAME, SysResultSet.class);
  }

  public static void checkAllMethods(Database db) throws CacheException {
    checkAllMethods(db, CACHE_CLASS_NAME, SysResultSet.class);
  }

  /**
   * Lookup values for ClassName: checkZobjValid and set_className use all three, while
   * get_className uses only the first two.
   */
  private static int ii__className = 2,
                     jj__className = 0,
                     kk__className = 2;

  
  public static void check_classNameValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "ClassName", ii__className,
                   jj__className, kk__className);
  }

  public String get_className() throws CacheException {
    // The literal 0 is the third getProperty argument, and the value is returned through
    // getString.
    return mInternal.getProperty(ii__className, jj__className, 0, "ClassName").
        getString();
  }

  public void set_className(String arg) throws CacheException {
    Dataholder val = new Dataholder(arg);
    // Writes the property directly, passing kk__className and a literal 0 after the first two
    // values, without running any server method; contrast _classNameSet.
    mInternal.setProperty(ii__className, jj__className, kk__className, 0,
                          "ClassName", val);
  }

  /**
   * Same three-value layout as the ClassName fields, for QueryName.
   */
  private static int ii__queryName = 10,
                     jj__queryName = 0,
                     kk__queryName = 10;

  
  public static void check_queryNameValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "QueryName", ii__queryName,
                   jj__queryName, kk__queryName);
  }

  public String get_queryName() throws CacheException {
    return mInternal.getProperty(ii__queryName, jj__queryName, 0, "QueryName").
        getString();
  }

  public void set_queryName(String arg) throws CacheException {
    Dataholder val = new Dataholder(arg);
    mInternal.setProperty(ii__queryName, jj__queryName, kk__queryName, 0,
                          "QueryName", val);
  }

  /**
   * Same layout again, for RuntimeMode.
   */
  private static int ii__runtimeMode = 12,
                     jj__runtimeMode = 0,
                     kk__runtimeMode = 12;

  
  public static void check_runtimeModeValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "RuntimeMode", ii__runtimeMode,
                   jj__runtimeMode, kk__runtimeMode);
  }

  public String get_runtimeMode() throws CacheException {
    return mInternal.getProperty(ii__runtimeMode, jj__runtimeMode, 0,
                                 "RuntimeMode").getString();
  }

  public void set_runtimeMode(String arg) throws CacheException {
    Dataholder val = new Dataholder(arg);
    mInternal.setProperty(ii__runtimeMode, jj__runtimeMode, kk__runtimeMode, 0,
                          "RuntimeMode", val);
  }

  /*
   *  instance methods
   */
  public void _classNameSet(String arg0) throws CacheException {
    // Unlike set_className, this runs the server instance method ClassNameSet and passes its
    // returned status to parseStatus.
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(arg0);

    Dataholder result = mInternal.runInstanceMethod("ClassNameSet", args, Database.RET_PRIM);
    getDatabase().parseStatus(result);
  }

  public void close() throws CacheException {
    Dataholder[] args = new Dataholder[0];

    // The status returned by Close goes to parseStatus, and the method returns nothing.
    Dataholder result = mInternal.runInstanceMethod("Close", args, Database.RET_PRIM);
    getDatabase().parseStatus(result);
  }

  public Integer _containsId() throws CacheException {
    Dataholder[] args = new Dataholder[0];

    // The result is read with getInteger and returned boxed.
    Dataholder result = mInternal.runInstanceMethod("ContainsId", args, Database.RET_PRIM);
    return result.getInteger();
  }

  public void _execute(String arg0, String arg1, String arg2, String arg3,
                       String arg4, String arg5, String arg6, String arg7,
                       String arg8, String arg9, String arg10, String arg11,
                       String arg12, String arg13, String arg14, String arg15) throws
      CacheException {
    // Each of the sixteen parameters is wrapped in order into slots 0 to 15, so callers must pass
    // all sixteen.
    Dataholder[] args = new Dataholder[16];
    args[0] = new Dataholder(arg0);
    args[1] = new Dataholder(arg1);
    args[2] = new Dataholder(arg2);
    args[3] = new Dataholder(arg3);
    args[4] = new Dataholder(arg4);
    args[5] = new Dataholder(arg5);
    args[6] = new Dataholder(arg6);
    args[7] = new Dataholder(arg7);
    args[8] = new Dataholder(arg8);
    args[9] = new Dataholder(arg9);
    args[10] = new Dataholder(arg10);
    args[11] = new Dataholder(arg11);
    args[12] = new Dataholder(arg12);
    args[13] = new Dataholder(arg13);
    args[14] = new Dataholder(arg14);
    args[15] = new Dataholder(arg15);

    Dataholder result = mInternal.runInstanceMethod("Execute", args, Database.RET_PRIM);
    getDatabase().parseStatus(result);
  }

  /**
   * Sends the caller-built array as it stands; no length or content check is done here.
   */
  public void _execute(Dataholder[] args) throws CacheException {

    Dataholder result = mInternal.runInstanceMethod("Execute", args, Database.RET_PRIM);
    getDatabase().parseStatus(result);
  }

  public String _get(String arg0) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(arg0);

    Dataholder result = mInternal.runInstanceMethod("Get", args, Database.RET_PRIM);
    return result.getString();
  }

  public Integer _getColumnCount() throws CacheException {
    Dataholder[] args = new Dataholder[0];

    // The count methods read an Integer, and the column and parameter getters below take an
    // Integer position and return a string.
    Dataholder result = mInternal.runInstanceMethod("GetColumnCount", args, Database.RET_PRIM);
    return result.getInteger();
  }

  public String _getColumnHeader(Integer arg0) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(arg0);

    Dataholder result = mInternal.runInstanceMethod("GetColumnHeader", args, Database.RET_PRIM);
    return result.getString();
  }

  public String _getColumnName(Integer arg0) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(arg0);

    Dataholder result = mInternal.runInstanceMethod("GetColumnName", args, Database.RET_PRIM);
    return result.getString();
  }

  public String _getData(Integer arg0) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(arg0);

    Dataholder result = mInternal.runInstanceMethod("GetData", args, Database.RET_PRIM);
    return result.getString();
  }

  /**
   * Looks a column up by name instead of by the Integer position that _getData takes.
   */
  public String _getDataByName(String arg0) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(arg0);

    Dataholder result = mInternal.runInstanceMethod("GetDataByName", args, Database.RET_PRIM);
    return result.getString();
  }

  public Integer _getParamCount() throws CacheException {
    Dataholder[] args = new Dataholder[0];

    Dataholder result = mInternal.runInstanceMethod("GetParamCount", args, Database.RET_PRIM);
    return result.getInteger();
  }

  public String _getParamName(Integer arg0) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(arg0);

    Dataholder result = mInternal.runInstanceMethod("GetParamName", args, Database.RET_PRIM);
    return result.getString();
  }

  /**
   * arg0 works as an in-out holder: its current value is sent, the status found at result[1] is
   * written back into it, and the Integer at result[0] is the return value.
   */
  public Integer _next(StatusCodeHolder arg0) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    // The types array has one entry per argument and selects the runInstanceMethod overload that
    // returns an array of results instead of a single Dataholder.
    int[] types = new int[1];
    int i = 0;

    // A null arg0 throws NullPointerException here, before the server is called.
    args[i] = new Dataholder(arg0.value);
    // The post-increment leaves i at 1, and nothing reads it afterwards.
    types[i++] = 1;

    Dataholder[] result = mInternal.runInstanceMethod("Next", types, args, Database.RET_PRIM);
    arg0.set(result[1].getStatusCode());
    return result[0].getInteger();
  }

  public void _prepare(String arg0, String arg1, String arg2, String arg3,
                       String arg4, String arg5, String arg6, String arg7,
                       String arg8, String arg9, String arg10, String arg11,
                       String arg12, String arg13, String arg14, String arg15) throws
      CacheException {
    // Same sixteen-slot packing as the string _execute, sent to Prepare, with the status handed to
    // parseStatus.
    Dataholder[] args = new Dataholder[16];
    args[0] = new Dataholder(arg0);
    args[1] = new Dataholder(arg1);
    args[2] = new Dataholder(arg2);
    args[3] = new Dataholder(arg3);
    args[4] = new Dataholder(arg4);
    args[5] = new Dataholder(arg5);
    args[6] = new Dataholder(arg6);
    args[7] = new Dataholder(arg7);
    args[8] = new Dataholder(arg8);
    args[9] = new Dataholder(arg9);
    args[10] = new Dataholder(arg10);
    args[11] = new Dataholder(arg11);
    args[12] = new Dataholder(arg12);
    args[13] = new Dataholder(arg13);
    args[14] = new Dataholder(arg14);
    args[15] = new Dataholder(arg15);

    Dataholder result = mInternal.runInstanceMethod("Prepare", args, Database.RET_PRIM);
    getDatabase().parseStatus(result);
  }

  public Integer _queryIsValid() throws CacheException {
    Dataholder[] args = new Dataholder[0];

    Dataholder result = mInternal.runInstanceMethod("QueryIsValid", args, Database.RET_PRIM);
    return result.getInteger();
  }

  /*
   *  class methods
   */
  public static void _runQuery(Database db, String arg0, String arg1,
                               String arg2, String arg3, String arg4,
                               String arg5, String arg6, String arg7,
                               String arg8, String arg9, String arg10,
                               String arg11, String arg12, String arg13,
                               String arg14, String arg15, String arg16,
                               String arg17) throws CacheException {
    // Eighteen strings fill slots 0 to 17. The call asks for RET_NONE, so unlike Execute and
    // Prepare, nothing is returned or checked and parseStatus is never called.
    Dataholder[] args = new Dataholder[18];
    args[0] = new Dataholder(arg0);
    args[1] = new Dataholder(arg1);
    args[2] = new Dataholder(arg2);
    args[3] = new Dataholder(arg3);
    args[4] = new Dataholder(arg4);
    args[5] = new Dataholder(arg5);
    args[6] = new Dataholder(arg6);
    args[7] = new Dataholder(arg7);
    args[8] = new Dataholder(arg8);
    args[9] = new Dataholder(arg9);
    args[10] = new Dataholder(arg10);
    args[11] = new Dataholder(arg11);
    args[12] = new Dataholder(arg12);
    args[13] = new Dataholder(arg13);
    args[14] = new Dataholder(arg14);
    args[15] = new Dataholder(arg15);
    args[16] = new Dataholder(arg16);
    args[17] = new Dataholder(arg17);

    ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "RunQuery", args,
                                      Database.RET_NONE);
  }

  public static void _test(Database db, String arg0, String arg1,
                           String arg2, String arg3, String arg4, String arg5,
                           String arg6, String arg7, String arg8, String arg9,
                           String arg10, String arg11, String arg12,
                           String arg13, String arg14, String arg15,
                           String arg16, String arg17) throws CacheException {
    // Same eighteen-slot packing and RET_NONE call as _runQuery, aimed at the server method Test.
    Dataholder[] args = new Dataholder[18];
    args[0] = new Dataholder(arg0);
    args[1] = new Dataholder(arg1);
    args[2] = new Dataholder(arg2);
    args[3] = new Dataholder(arg3);
    args[4] = new Dataholder(arg4);
    args[5] = new Dataholder(arg5);
    args[6] = new Dataholder(arg6);
    args[7] = new Dataholder(arg7);
    args[8] = new Dataholder(arg8);
    args[9] = new Dataholder(arg9);
    args[10] = new Dataholder(arg10);
    args[11] = new Dataholder(arg11);
    args[12] = new Dataholder(arg12);
    args[13] = new Dataholder(arg13);
    args[14] = new Dataholder(arg14);
    args[15] = new Dataholder(arg15);
    args[16] = new Dataholder(arg16);
    args[17] = new Dataholder(arg17);

    ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "Test", args,
                                      Database.RET_NONE);
  }

}

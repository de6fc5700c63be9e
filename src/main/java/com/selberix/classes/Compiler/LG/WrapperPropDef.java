/*
 * Exposes a server-side persistent class, named by CACHE_CLASS_NAME, to Java. Each instance wraps
 * a CacheObject held in the inherited mInternal field, and most static methods cast the given
 * Database to SysDatabase and forward to it under that class name. Property getters read through
 * mInternal.getProperty using the property's ii, jj and kk values. Setters either call
 * mInternal.setProperty or run a server instance method such as countSet. Class and instance
 * methods pack arguments into a Dataholder array, run the server method by name and unpack the
 * result, copying by-reference values back into the caller's holders. The two batch methods at the
 * end build records with addToBatchInsert and send them with one executeBatchInsert call over a
 * JDBC Connection.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.jdbcutil.JDBCAdapter;
import com.selberix.classes.GlobalBinaryStream;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.QuickStatement;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StatusCodeHolder;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Gets mInternal, getDatabase and the checkAllFieldsValid, checkAllMethods, checkZobjValid and
 * exists helpers from Persistent. The accessors and instance methods below all work on the object
 * held in mInternal.
 */
public class WrapperPropDef extends Persistent {

  /**
   * The static open, delete, exists, check, createObjects, openByQuery, saveObjects and sys_
   * methods all pass this name to the database. It is the link between these Java methods and the
   * server class, and getCacheClassName returns it. query_Extent and executeBatchInsert spell
   * their names separately.
   */
  private static String CACHE_CLASS_NAME = "%Compiler.LG.WrapperPropDef";

  /**
   * Wraps a CacheObject the caller already holds, for example one returned by openCacheObject.
   */
  public WrapperPropDef(CacheObject internal) throws CacheException {
    super(internal);
  }

  /**
   * Creates a new server object of this class and passes str through to newCacheObject. The cast
   * throws ClassCastException if db is not a SysDatabase.
   */
  public WrapperPropDef(Database db, String str) throws CacheException {
    super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME, str));
  }

  /**
   * Creates a new server object without the extra string argument. It has the same SysDatabase
   * requirement as the constructor above.
   */
  public WrapperPropDef(Database db) throws CacheException {
    super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * Delegates to Database.createObjects under this class name. No SysDatabase cast is needed
   * because the method is declared on Database.
   */
  public static void createObjects(Database db, Collection oids) throws CacheException {
    db.createObjects(CACHE_CLASS_NAME, oids);
  }

  /**
   * The underscore-prefixed _open, _deleteId and _existsId methods only forward to their
   * plain-named counterparts, so behaviour changes belong in those.
   */
  public static RegisteredObject _open(Database db, Id id) throws CacheException {
    return open(db, id);
  }

  /**
   * Opens by Id, sending id.toString() as the key. The result of newJavaInstance is cast only to
   * RegisteredObject, so callers must cast further to reach the WrapperPropDef accessors.
   */
  public static RegisteredObject open(Database db, Id id) throws CacheException {
    RegisteredObject obj = (RegisteredObject) ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance();
    return obj;
  }

  public static RegisteredObject _open(Database db, Id id, int concurrent) throws CacheException {
    return open(db, id, concurrent);
  }

  /**
   * Same as the Id overload but passes concurrent straight to openCacheObject without checking it.
   */
  public static RegisteredObject open(Database db, Id id, int concurrent) throws CacheException {
      RegisteredObject obj = (RegisteredObject) ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrent).newJavaInstance();
    return obj;
  }

  public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
    return open(db, oid);
  }

  /**
   * The Oid overloads send oid.getData() instead of a string key, unlike the Id overloads.
   */
  public static RegisteredObject open(Database db, Oid oid) throws CacheException {
    RegisteredObject obj = (RegisteredObject) ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
    return obj;
  }

  public static RegisteredObject _open(Database db, Oid oid, int concurrent) throws CacheException {
    return open(db, oid, concurrent);
  }

  public static RegisteredObject open(Database db, Oid oid, int concurrent) throws CacheException {
    RegisteredObject obj = (RegisteredObject) ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrent).newJavaInstance();
    return obj;
  }

  /**
   * Returns an iterator over objects selected by the name in idx, with args passed on as given.
   * The overload below sends no arguments.
   */
  public static Iterator openByQuery(Database db, String idx, Object args[]) throws CacheException {
    return db.openByQuery(CACHE_CLASS_NAME, idx, args);
  }

  public static Iterator openByQuery(Database db, String idx) throws CacheException {
    return db.openByQuery(CACHE_CLASS_NAME, idx);
  }

  /**
   * Saves the objects in objs through Database.saveObjects under this class name.
   */
  public static void saveObjects(Database db, Collection objs) throws CacheException {
    db.saveObjects(CACHE_CLASS_NAME, objs);
  }

  /**
   * Deletes by Id through SysDatabase.deleteObject. Unlike sys_DeleteId, it takes an Id object and
   * does not call parseStatus itself.
   */
  public static void delete(Database db, Id id) throws CacheException {
    ((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
  }

  public static void delete(Database db, Id id, int concurrency) throws CacheException {
    ((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
  }

  public static void _deleteId(Database db, Id id) throws CacheException {
    delete(db, id);
  }

  public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
    delete(db, id, concurrency);
  }

  /**
   * Checks existence by Id on SysDatabase. The Oid overload further down goes through the
   * inherited exists helper instead.
   */
  public static boolean exists(Database db, Id id) throws CacheException {
    return ((SysDatabase) db).existsObject(CACHE_CLASS_NAME, id);
  }

  /**
   * Boxes the result of exists for callers that need an object.
   */
  public static Boolean _existsId(Database db, Id id) throws CacheException {
    return new Boolean(exists(db, id));
  }

  public static String getCacheClassName() {
    return CACHE_CLASS_NAME;
  }

  /**
   * Reads the class description from the wrapped object, so it needs a live instance, unlike the
   * static getCacheClassName.
   */
  public CacheClass getCacheClass() throws CacheException {
    return mInternal.getCacheClass();
  }

    /**
     * Passes this class name and WrapperPropDef.class to the inherited helper of the same name.
     */
    public static void checkAllFieldsValid(Database db) throws CacheException {
    checkAllFieldsValid(db, CACHE_CLASS_NAME, WrapperPropDef.class);
  }

  public static boolean exists(Database db, Oid oid) throws CacheException {
    return exists(db, oid, CACHE_CLASS_NAME);
  }

  /**
   * Passes this class name and WrapperPropDef.class to the inherited method checker.
   */
  public static void checkAllMethods(Database db) throws CacheException {
    checkAllMethods(db, CACHE_CLASS_NAME, WrapperPropDef.class);
  }

   /**
    * The ii, jj and kk values for the property named class. They are passed to getProperty,
    * setProperty and checkZobjValid, and here ii and kk are both 3.
    */
   private static int ii__class=3, jj__class=0, kk__class=3;
    /**
     * Hands the stored ii, jj and kk values for class to the inherited checkZobjValid. Each
     * property below has a matching check method built the same way.
     */
    public static void check_classValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "class",
	ii__class,
	jj__class,
	kk__class);
    }

    /**
     * Reads class using its ii and jj values. The 0 in the third position is passed by every
     * primitive getter here, while getprop passes 1.
     */
    public String get_class() throws CacheException {
      String rc;
      Dataholder prop =  mInternal.getProperty(ii__class, jj__class, 0, "class");
      rc = prop.getString();
      return rc;
    }

  
    /**
     * Writes through setProperty with all three position values and the same 0 flag the getter
     * uses.
     */
    public void set_class (String sys_val) throws CacheException  {
      Dataholder val = new Dataholder(sys_val); 
      mInternal.setProperty(
	ii__class,
	jj__class, 
	kk__class,
	0, 
	"class",
        val);
    }

   /**
    * count has ii -1 and kk 0. hasGet, hasSet, ii, jj and modFlag share these values, and all six
    * route their setters through a server method instead of setProperty.
    */
   private static int ii_count=-1, jj_count=0, kk_count=0;
    public static void checkcountValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "count",
	ii_count,
	jj_count,
	kk_count);
    }

    /**
     * Reads count through getProperty even though writes go through countSet, so a read reflects
     * whatever countSet stored on the server.
     */
    public int getcount() throws CacheException {
      int rc;
      Dataholder prop =  mInternal.getProperty(ii_count, jj_count, 0, "count");
      rc = prop.getIntValue();
      return rc;
    }

  
    /**
     * countSet passes the server's returned status to parseStatus, so a failure comes from that
     * call rather than from setProperty.
     */
    public void setcount (int sys_val) throws CacheException  {
      // call method 'countSet' instead of 'setProperty'
      countSet(
         sys_val);
    }

   /**
    * Position values for dynamic: ii and kk are both 4.
    */
   private static int ii_dynamic=4, jj_dynamic=0, kk_dynamic=4;
    public static void checkdynamicValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "dynamic",
	ii_dynamic,
	jj_dynamic,
	kk_dynamic);
    }

    public String getdynamic() throws CacheException {
      String rc;
      Dataholder prop =  mInternal.getProperty(ii_dynamic, jj_dynamic, 0, "dynamic");
      rc = prop.getString();
      return rc;
    }

  
    /**
     * Stores the string directly through setProperty, unlike count, whose setter runs a server
     * method.
     */
    public void setdynamic (String sys_val) throws CacheException  {
      Dataholder val = new Dataholder(sys_val); 
      mInternal.setProperty(
	ii_dynamic,
	jj_dynamic, 
	kk_dynamic,
	0, 
	"dynamic",
        val);
    }

   /**
    * hasGet uses the same -1, 0, 0 values as count.
    */
   private static int ii_hasGet=-1, jj_hasGet=0, kk_hasGet=0;
    public static void checkhasGetValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "hasGet",
	ii_hasGet,
	jj_hasGet,
	kk_hasGet);
    }

    /**
     * Converts the stored value with getBooleanValue. Writes go through hasGetSet.
     */
    public boolean gethasGet() throws CacheException {
      boolean rc;
      Dataholder prop =  mInternal.getProperty(ii_hasGet, jj_hasGet, 0, "hasGet");
      rc = prop.getBooleanValue();
      return rc;
    }

  
    public void sethasGet (boolean sys_val) throws CacheException  {
      // call method 'hasGetSet' instead of 'setProperty'
      hasGetSet(
         sys_val);
    }

   /**
    * hasGetAsMtd has ii -2. It and hasSetAsMtd are the only properties whose getter and setter
    * both call server methods instead of property access.
    */
   private static int ii_hasGetAsMtd=-2, jj_hasGetAsMtd=0, kk_hasGetAsMtd=5;
    public static void checkhasGetAsMtdValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "hasGetAsMtd",
	ii_hasGetAsMtd,
	jj_hasGetAsMtd,
	kk_hasGetAsMtd);
    }

    /**
     * Never calls getProperty. The value is whatever the server method hasGetAsMtdGet returns as a
     * string.
     */
    public String gethasGetAsMtd() throws CacheException {
      return hasGetAsMtdGet();
    }

  
    public void sethasGetAsMtd (String sys_val) throws CacheException  {
      // call method 'hasGetAsMtdSet' instead of 'setProperty'
      hasGetAsMtdSet(
         sys_val);
    }

   private static int ii_hasSet=-1, jj_hasSet=0, kk_hasSet=0;
    public static void checkhasSetValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "hasSet",
	ii_hasSet,
	jj_hasSet,
	kk_hasSet);
    }

    /**
     * Converts the stored value with getBooleanValue. Writes go through hasSetSet.
     */
    public boolean gethasSet() throws CacheException {
      boolean rc;
      Dataholder prop =  mInternal.getProperty(ii_hasSet, jj_hasSet, 0, "hasSet");
      rc = prop.getBooleanValue();
      return rc;
    }

  
    public void sethasSet (boolean sys_val) throws CacheException  {
      // call method 'hasSetSet' instead of 'setProperty'
      hasSetSet(
         sys_val);
    }

   /**
    * hasSetAsMtd uses ii -2 like hasGetAsMtd, with kk 6.
    */
   private static int ii_hasSetAsMtd=-2, jj_hasSetAsMtd=0, kk_hasSetAsMtd=6;
    public static void checkhasSetAsMtdValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "hasSetAsMtd",
	ii_hasSetAsMtd,
	jj_hasSetAsMtd,
	kk_hasSetAsMtd);
    }

    /**
     * Like gethasGetAsMtd, this reads only through the server method hasSetAsMtdGet.
     */
    public String gethasSetAsMtd() throws CacheException {
      return hasSetAsMtdGet();
    }

  
    public void sethasSetAsMtd (String sys_val) throws CacheException  {
      // call method 'hasSetAsMtdSet' instead of 'setProperty'
      hasSetAsMtdSet(
         sys_val);
    }

   /**
    * Position values for the property named i: ii and kk are both 7.
    */
   private static int ii_i=7, jj_i=0, kk_i=7;
    public static void checkiValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "i",
	ii_i,
	jj_i,
	kk_i);
    }

    public String geti() throws CacheException {
      String rc;
      Dataholder prop =  mInternal.getProperty(ii_i, jj_i, 0, "i");
      rc = prop.getString();
      return rc;
    }

  
    /**
     * Stores the string through setProperty with ii_i, jj_i and kk_i and the 0 flag.
     */
    public void seti (String sys_val) throws CacheException  {
      Dataholder val = new Dataholder(sys_val); 
      mInternal.setProperty(
	ii_i,
	jj_i, 
	kk_i,
	0, 
	"i",
        val);
    }

   /**
    * Position values for the property named ii. This is separate from the ii_ prefix that every
    * property uses for its first position value.
    */
   private static int ii_ii=-1, jj_ii=0, kk_ii=0;
    public static void checkiiValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "ii",
	ii_ii,
	jj_ii,
	kk_ii);
    }

    /**
     * Returns the property named ii as an int. It is unrelated to the static ii_ fields.
     */
    public int getii() throws CacheException {
      int rc;
      Dataholder prop =  mInternal.getProperty(ii_ii, jj_ii, 0, "ii");
      rc = prop.getIntValue();
      return rc;
    }

  
    public void setii (int sys_val) throws CacheException  {
      // call method 'iiSet' instead of 'setProperty'
      iiSet(
         sys_val);
    }

   /**
    * Position values for the property named jj, using the same -1, 0, 0 pattern as count.
    */
   private static int ii_jj=-1, jj_jj=0, kk_jj=0;
    public static void checkjjValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "jj",
	ii_jj,
	jj_jj,
	kk_jj);
    }

    public int getjj() throws CacheException {
      int rc;
      Dataholder prop =  mInternal.getProperty(ii_jj, jj_jj, 0, "jj");
      rc = prop.getIntValue();
      return rc;
    }

  
    public void setjj (int sys_val) throws CacheException  {
      // call method 'jjSet' instead of 'setProperty'
      jjSet(
         sys_val);
    }

   /**
    * modFlag uses the -1, 0, 0 values, so its setter goes through modFlagSet.
    */
   private static int ii_modFlag=-1, jj_modFlag=0, kk_modFlag=0;
    public static void checkmodFlagValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "modFlag",
	ii_modFlag,
	jj_modFlag,
	kk_modFlag);
    }

    public int getmodFlag() throws CacheException {
      int rc;
      Dataholder prop =  mInternal.getProperty(ii_modFlag, jj_modFlag, 0, "modFlag");
      rc = prop.getIntValue();
      return rc;
    }

  
    public void setmodFlag (int sys_val) throws CacheException  {
      // call method 'modFlagSet' instead of 'setProperty'
      modFlagSet(
         sys_val);
    }

   /**
    * prop is the only object-valued property. Unlike the other entries with positive ii, its ii of
    * 9 differs from its kk of 8, and both its accessors pass flag 1.
    */
   private static int ii_prop=9, jj_prop=0, kk_prop=8;
    public static void checkpropValid(Database db) throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "prop",
	ii_prop,
	jj_prop,
	kk_prop);
    }

    /**
     * Returns null when no object is referenced. Otherwise the Java instance is cast to
     * WrapperElem, which throws ClassCastException for any other type.
     */
    public WrapperElem getprop() throws CacheException {
      WrapperElem rc;
      Dataholder prop =  mInternal.getProperty(ii_prop, jj_prop, 1, "prop");
      CacheObject tmp = prop.getCacheObject();
      if (tmp == null)
	return null;
      else
	rc = (WrapperElem) tmp.newJavaInstance();
      return rc;
    }

  
    /**
     * Wraps the WrapperElem in a Dataholder and stores it with flag 1, matching getprop.
     */
    public void setprop (WrapperElem sys_val) throws CacheException  {
      Dataholder val = new Dataholder(sys_val); 
      mInternal.setProperty(
	ii_prop,
	jj_prop, 
	kk_prop,
	1, 
	"prop",
        val);
    }

//--  Class Methods 

  public static void sys_1Check(Database db) throws CacheException {
   // Runs class method %1Check with no arguments. Void class wrappers like this one hand the
   // returned status to parseStatus instead of returning it to the caller.
   Dataholder[] args=new Dataholder[0];
   Dataholder ret;
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%1Check", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_1Check(Database db, String sys_p_0) throws CacheException {
   // The args array is sized to the number of parameters given, so trailing parameters that are
   // left out are simply not sent.
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%1Check", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_1Check(Database db, String sys_p_0, boolean sys_p_1) throws CacheException {
   Dataholder[] args=new Dataholder[2];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
    args[1] = new Dataholder(sys_p_1);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%1Check", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static boolean sys_BMEBuilt(Database db, StringHolder sys_p_0) throws CacheException {
   // sysRetTyp lists the 1-based positions in args of by-reference arguments, so the value 1 here
   // marks args[0]. The result array holds the return value in ret[0] and the updated by-reference
   // values from ret[1] on, in sysRetTyp order.
   int sysRetTyp[] = new int[1]; 

   Dataholder[] args=new Dataholder[1];
   Dataholder[] ret;
   boolean sys_ret;

      // By-reference arguments are built with Dataholder.create from the holder's current value,
      // while by-value arguments use the constructor.
      args[0] = Dataholder.create(sys_p_0.value);
      sysRetTyp[0] = 1;
      ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", sysRetTyp, args, Database.RET_PRIM);
      // The caller's holder is updated before the boolean is read, so sys_p_0 changes even though
      // only the boolean is returned.
      sys_p_0.set(ret[1].getString());
      sys_ret = ret[0].getBooleanValue();
    return sys_ret;
  }

  /**
   * Runs %BuildIndices with no arguments. The overloads below add an SList and up to two booleans,
   * in that order.
   */
  public static void sys_BuildIndices(Database db) throws CacheException {
   Dataholder[] args=new Dataholder[0];
   Dataholder ret;
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  /**
   * The whole SList travels as one Dataholder argument.
   */
  public static void sys_BuildIndices(Database db, SList sys_p_0) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_BuildIndices(Database db, SList sys_p_0, boolean sys_p_1) throws CacheException {
   Dataholder[] args=new Dataholder[2];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
    args[1] = new Dataholder(sys_p_1);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_BuildIndices(Database db, SList sys_p_0, boolean sys_p_1, boolean sys_p_2) throws CacheException {
   Dataholder[] args=new Dataholder[3];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
    args[1] = new Dataholder(sys_p_1);
    args[2] = new Dataholder(sys_p_2);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  /**
   * Runs %CheckUnique, with an optional SList in the overload below, and checks the status.
   */
  public static void sys_CheckUnique(Database db) throws CacheException {
   Dataholder[] args=new Dataholder[0];
   Dataholder ret;
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%CheckUnique", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_CheckUnique(Database db, SList sys_p_0) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%CheckUnique", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  /**
   * Returns the server's answer as a string and passes fullname through unchanged. There is no
   * status check because the result is a name, not a status.
   */
  public static String sys_ClassName(Database db, boolean fullname) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
   String sys_ret;
    args[0] = new Dataholder(fullname);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%ClassName", args, Database.RET_PRIM);
    sys_ret = ret.getString();
    return sys_ret;
  }

  /**
   * Runs %Delete with no Oid. The overloads add oid and then concurrency, in that order.
   */
  public static void sys_Delete(Database db) throws CacheException {
   Dataholder[] args=new Dataholder[0];
   Dataholder ret;
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%Delete", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_Delete(Database db, Oid oid) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(oid);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%Delete", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_Delete(Database db, Oid oid, int concurrency) throws CacheException {
   Dataholder[] args=new Dataholder[2];
   Dataholder ret;
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(concurrency);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%Delete", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_DeleteExtent(Database db, int concurrency, StringHolder sys_p_1, StringHolder sys_p_2) throws CacheException {
   // Worked case: sysRetTyp {2, 3} marks args[1] and args[2] as by reference. So ret[1] refreshes
   // sys_p_1, ret[2] refreshes sys_p_2, and ret[0] carries the status that is checked last.
   int sysRetTyp[] = new int[2]; 

   Dataholder[] args=new Dataholder[3];
   Dataholder[] ret;

      args[0] = new Dataholder(concurrency);
      args[1] = Dataholder.create(sys_p_1.value);
      sysRetTyp[0] = 2;
      args[2] = Dataholder.create(sys_p_2.value);
      sysRetTyp[1] = 3;
      ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", sysRetTyp, args, Database.RET_PRIM);
      // Both holders are refreshed before parseStatus runs, so they keep the server's values even
      // if the status check throws.
      sys_p_1.set(ret[1].getString());
      sys_p_2.set(ret[2].getString());
    db.parseStatus(ret[0]);
  }

  /**
   * Takes the id as a string, unlike the static delete, which takes an Id object.
   */
  public static void sys_DeleteId(Database db, String id) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(id);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%DeleteId", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_DeleteId(Database db, String id, int concurrency) throws CacheException {
   Dataholder[] args=new Dataholder[2];
   Dataholder ret;
    args[0] = new Dataholder(id);
    args[1] = new Dataholder(concurrency);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%DeleteId", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  /**
   * Returns the server's %Exists result as a boolean. There is no parseStatus call because the
   * result is not a status.
   */
  public static boolean sys_Exists(Database db) throws CacheException {
   Dataholder[] args=new Dataholder[0];
   Dataholder ret;
   boolean sys_ret;
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%Exists", args, Database.RET_PRIM);
    sys_ret = ret.getBooleanValue();
    return sys_ret;
  }

  public static boolean sys_Exists(Database db, Oid oid) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
   boolean sys_ret;
    args[0] = new Dataholder(oid);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%Exists", args, Database.RET_PRIM);
    sys_ret = ret.getBooleanValue();
    return sys_ret;
  }

  /**
   * String-id counterpart of sys_Exists with an Oid.
   */
  public static boolean sys_ExistsId(Database db, String id) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
   boolean sys_ret;
    args[0] = new Dataholder(id);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%ExistsId", args, Database.RET_PRIM);
    sys_ret = ret.getBooleanValue();
    return sys_ret;
  }

  /**
   * %Extends comes back as an int through getIntValue, not as a boolean, so callers compare the
   * number themselves.
   */
  public static int sys_Extends(Database db, String classname) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
   int sys_ret;
    args[0] = new Dataholder(classname);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%Extends", args, Database.RET_PRIM);
    sys_ret = ret.getIntValue();
    return sys_ret;
  }

  /**
   * Returns the string %GUID gives for oid.
   */
  public static String sys_GUID(Database db, Oid oid) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
   String sys_ret;
    args[0] = new Dataholder(oid);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%GUID", args, Database.RET_PRIM);
    sys_ret = ret.getString();
    return sys_ret;
  }

  /**
   * With only an oid, %GUIDSet is run without a guid. The overload below also sends guid.
   */
  public static String sys_GUIDSet(Database db, Oid oid) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
   String sys_ret;
    args[0] = new Dataholder(oid);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%GUIDSet", args, Database.RET_PRIM);
    sys_ret = ret.getString();
    return sys_ret;
  }

  public static String sys_GUIDSet(Database db, Oid oid, String guid) throws CacheException {
   Dataholder[] args=new Dataholder[2];
   Dataholder ret;
   String sys_ret;
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(guid);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%GUIDSet", args, Database.RET_PRIM);
    sys_ret = ret.getString();
    return sys_ret;
  }

  /**
   * Returns the int from %GetLock as is. This wrapper does no status check.
   */
  public static int sys_GetLock(Database db, String sys_p_0) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
   int sys_ret;
    args[0] = new Dataholder(sys_p_0);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%GetLock", args, Database.RET_PRIM);
    sys_ret = ret.getIntValue();
    return sys_ret;
  }

  public static int sys_GetLock(Database db, String sys_p_0, boolean sys_p_1) throws CacheException {
   Dataholder[] args=new Dataholder[2];
   Dataholder ret;
   int sys_ret;
    args[0] = new Dataholder(sys_p_0);
    args[1] = new Dataholder(sys_p_1);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%GetLock", args, Database.RET_PRIM);
    sys_ret = ret.getIntValue();
    return sys_ret;
  }

  /**
   * Without parameterName, nothing is sent, so the server decides which parameter is read.
   */
  public static String sys_GetParameter(Database db) throws CacheException {
   Dataholder[] args=new Dataholder[0];
   Dataholder ret;
   String sys_ret;
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter", args, Database.RET_PRIM);
    sys_ret = ret.getString();
    return sys_ret;
  }

  public static String sys_GetParameter(Database db, String parameterName) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
   String sys_ret;
    args[0] = new Dataholder(parameterName);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter", args, Database.RET_PRIM);
    sys_ret = ret.getString();
    return sys_ret;
  }

  /**
   * Like sys_Extends, this returns an int rather than a boolean.
   */
  public static int sys_IsA(Database db, String classname) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
   int sys_ret;
    args[0] = new Dataholder(classname);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%IsA", args, Database.RET_PRIM);
    sys_ret = ret.getIntValue();
    return sys_ret;
  }

  /**
   * Runs %KillExtent with no arguments and checks the status.
   */
  public static void sys_KillExtent(Database db) throws CacheException {
   Dataholder[] args=new Dataholder[0];
   Dataholder ret;
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%KillExtent", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_LoadFromMemory(Database db, String sys_p_0, StringHolder sys_p_1, StringHolder sys_p_2) throws CacheException {
   // Same layout as sys_DeleteExtent: args[0] goes by value, and sysRetTyp {2, 3} marks the two
   // holders, which are copied back before the status in ret[0] is checked.
   int sysRetTyp[] = new int[2]; 

   Dataholder[] args=new Dataholder[3];
   Dataholder[] ret;

      args[0] = new Dataholder(sys_p_0);
      args[1] = Dataholder.create(sys_p_1.value);
      sysRetTyp[0] = 2;
      args[2] = Dataholder.create(sys_p_2.value);
      sysRetTyp[1] = 3;
      ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%LoadFromMemory", sysRetTyp, args, Database.RET_PRIM);
      sys_p_1.set(ret[1].getString());
      sys_p_2.set(ret[2].getString());
    db.parseStatus(ret[0]);
  }

  /**
   * The boolean overload below passes one flag to %LockExtent.
   */
  public static void sys_LockExtent(Database db) throws CacheException {
   Dataholder[] args=new Dataholder[0];
   Dataholder ret;
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%LockExtent", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_LockExtent(Database db, boolean sys_p_0) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%LockExtent", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  /**
   * Locks by string id. The overload adds a boolean.
   */
  public static void sys_LockId(Database db, String sys_p_0) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%LockId", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_LockId(Database db, String sys_p_0, boolean sys_p_1) throws CacheException {
   Dataholder[] args=new Dataholder[2];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
    args[1] = new Dataholder(sys_p_1);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%LockId", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  /**
   * Four by-value arguments, including an ObjectHandle wrapped like any other value. The boolean
   * result is returned without a status check.
   */
  public static boolean sys_OnBeforeAddToSync(Database db, String sys_p_0, ObjectHandle sys_p_1, int sys_p_2, String sys_p_3) throws CacheException {
   Dataholder[] args=new Dataholder[4];
   Dataholder ret;
   boolean sys_ret;
    args[0] = new Dataholder(sys_p_0);
    args[1] = new Dataholder(sys_p_1);
    args[2] = new Dataholder(sys_p_2);
    args[3] = new Dataholder(sys_p_3);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%OnBeforeAddToSync", args, Database.RET_PRIM);
    sys_ret = ret.getBooleanValue();
    return sys_ret;
  }

  /**
   * Returns the string from %PackageName.
   */
  public static String sys_PackageName(Database db) throws CacheException {
   Dataholder[] args=new Dataholder[0];
   Dataholder ret;
   String sys_ret;
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%PackageName", args, Database.RET_PRIM);
    sys_ret = ret.getString();
    return sys_ret;
  }

  /**
   * Same argument layout as sys_BuildIndices, minus its third boolean.
   */
  public static void sys_PurgeIndices(Database db) throws CacheException {
   Dataholder[] args=new Dataholder[0];
   Dataholder ret;
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%PurgeIndices", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_PurgeIndices(Database db, SList sys_p_0) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%PurgeIndices", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_PurgeIndices(Database db, SList sys_p_0, boolean sys_p_1) throws CacheException {
   Dataholder[] args=new Dataholder[2];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
    args[1] = new Dataholder(sys_p_1);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%PurgeIndices", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  /**
   * The optional int is sent after the SList. The same shape is used by sys_SortEnd.
   */
  public static void sys_SortBegin(Database db) throws CacheException {
   Dataholder[] args=new Dataholder[0];
   Dataholder ret;
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_SortBegin(Database db, SList sys_p_0) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_SortBegin(Database db, SList sys_p_0, int sys_p_1) throws CacheException {
   Dataholder[] args=new Dataholder[2];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
    args[1] = new Dataholder(sys_p_1);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  /**
   * Runs %SortEnd with the same optional arguments as sys_SortBegin.
   */
  public static void sys_SortEnd(Database db) throws CacheException {
   Dataholder[] args=new Dataholder[0];
   Dataholder ret;
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_SortEnd(Database db, SList sys_p_0) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_SortEnd(Database db, SList sys_p_0, int sys_p_1) throws CacheException {
   Dataholder[] args=new Dataholder[2];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
    args[1] = new Dataholder(sys_p_1);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  /**
   * Runs %UnlockExtent with up to two boolean flags.
   */
  public static void sys_UnlockExtent(Database db) throws CacheException {
   Dataholder[] args=new Dataholder[0];
   Dataholder ret;
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%UnlockExtent", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_UnlockExtent(Database db, boolean sys_p_0) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%UnlockExtent", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_UnlockExtent(Database db, boolean sys_p_0, boolean sys_p_1) throws CacheException {
   Dataholder[] args=new Dataholder[2];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
    args[1] = new Dataholder(sys_p_1);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%UnlockExtent", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  /**
   * Unlocks by string id with up to two boolean flags.
   */
  public static void sys_UnlockId(Database db, String sys_p_0) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%UnlockId", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_UnlockId(Database db, String sys_p_0, boolean sys_p_1) throws CacheException {
   Dataholder[] args=new Dataholder[2];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
    args[1] = new Dataholder(sys_p_1);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%UnlockId", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

  public static void sys_UnlockId(Database db, String sys_p_0, boolean sys_p_1, boolean sys_p_2) throws CacheException {
   Dataholder[] args=new Dataholder[3];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
    args[1] = new Dataholder(sys_p_1);
    args[2] = new Dataholder(sys_p_2);
   ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,"%UnlockId", args, Database.RET_PRIM);
    db.parseStatus(ret);
  }

//--  Instance Methods 

  public int Count() throws CacheException {
   // Instance methods run on the wrapped object through mInternal, so no class name or Database
   // argument is passed.
   Dataholder[] args=new Dataholder[0];
   Dataholder ret;
   int sys_ret;
   ret = mInternal.runInstanceMethod("Count", args, Database.RET_PRIM);
    sys_ret = ret.getIntValue();
    return sys_ret;
  }

  /**
   * Asks the server for the object at index. The result is null when the server returns none and
   * is otherwise cast to WrapperPropDef.
   */
  public WrapperPropDef GetAt(int index) throws CacheException {
  WrapperPropDef sys_ret;
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(index);
   ret = mInternal.runInstanceMethod("GetAt", args, Database.RET_OBJECT);
    CacheObject tmp = ret.getCacheObject();
    if (tmp == null)
      sys_ret = null;
    else
      sys_ret = (WrapperPropDef) tmp.newJavaInstance();
    return sys_ret;
  }

  public WrapperPropDef GetNext(IntegerHolder sys_p_0) throws CacheException {
   int sysRetTyp[] = new int[1]; 

   WrapperPropDef sys_ret;
   Dataholder[] args=new Dataholder[1];
   Dataholder[] ret;

      // sys_p_0 is both input and output: its current value is sent, sysRetTyp 1 marks it, and
      // ret[1] writes the server's int back before the object in ret[0] is unpacked.
      args[0] = Dataholder.create(sys_p_0.value);
      sysRetTyp[0] = 1;
      ret = mInternal.runInstanceMethod("GetNext", sysRetTyp, args, Database.RET_OBJECT);
      sys_p_0.set(ret[1].getIntValue());
    CacheObject tmp = ret[0].getCacheObject();
    if (tmp == null)
      sys_ret = null;
    else
      sys_ret = (WrapperPropDef) tmp.newJavaInstance();
    return sys_ret;
  }

  /**
   * Sends a string and an int by value and returns the server's boolean answer.
   */
  public boolean IDKEYCheck(String sys_p_0, int sys_p_1) throws CacheException {
   Dataholder[] args=new Dataholder[2];
   Dataholder ret;
   boolean sys_ret;
    args[0] = new Dataholder(sys_p_0);
    args[1] = new Dataholder(sys_p_1);
   ret = mInternal.runInstanceMethod("IDKEYCheck", args, Database.RET_PRIM);
    sys_ret = ret.getBooleanValue();
    return sys_ret;
  }

  public boolean IDKEYExists(String sys_p_0, StringHolder sys_p_1) throws CacheException {
   int sysRetTyp[] = new int[1]; 

   Dataholder[] args=new Dataholder[2];
   Dataholder[] ret;
   boolean sys_ret;

    args[0] = new Dataholder(sys_p_0);
      args[1] = Dataholder.create(sys_p_1.value);
      // sysRetTyp 2 marks args[1], so only sys_p_1 is copied back from ret[1]. sys_p_0 is by
      // value.
      sysRetTyp[0] = 2;
      ret = mInternal.runInstanceMethod("IDKEYExists", sysRetTyp, args, Database.RET_PRIM);
      sys_p_1.set(ret[1].getString());
      sys_ret = ret[0].getBooleanValue();
    return sys_ret;
  }

  public ObjectHandle IDKEYOpen(String sys_p_0, int sys_p_1, StatusCodeHolder sys_p_2) throws CacheException {
   int sysRetTyp[] = new int[1]; 

   ObjectHandle sys_ret;
   Dataholder[] args=new Dataholder[3];
   Dataholder[] ret;

    args[0] = new Dataholder(sys_p_0);
    args[1] = new Dataholder(sys_p_1);
      args[2] = Dataholder.create(sys_p_2.value);
      // sysRetTyp 3 marks args[2]. ret[1] is read as a status code into the holder and is not
      // passed to parseStatus, so the caller must inspect sys_p_2.
      sysRetTyp[0] = 3;
      ret = mInternal.runInstanceMethod("IDKEYOpen", sysRetTyp, args, Database.RET_OBJECT);
      sys_p_2.set(ret[1].getStatusCode());
    CacheObject tmp = ret[0].getCacheObject();
    // A null object comes back as null. Anything else is cast to ObjectHandle.
    if (tmp == null)
      sys_ret = null;
    else
      sys_ret = (ObjectHandle) tmp.newJavaInstance();
    return sys_ret;
  }

  public void MakeFrom(PropWrapper sys_p_0, int sys_p_1) throws CacheException {
   Dataholder[] args=new Dataholder[2];
   Dataholder ret;
    args[0] = new Dataholder(sys_p_0);
    args[1] = new Dataholder(sys_p_1);
   ret = mInternal.runInstanceMethod("MakeFrom", args, Database.RET_PRIM);
    // Instance methods have no db parameter, so the status is checked through getDatabase().
    getDatabase().parseStatus(ret);
  }

  /**
   * Server-side setter that setcount relies on. Its status is checked like the other Set methods.
   */
  public void countSet(int val) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(val);
   ret = mInternal.runInstanceMethod("countSet", args, Database.RET_PRIM);
    getDatabase().parseStatus(ret);
  }

  /**
   * Backs gethasGetAsMtd and returns the server's string without a status check.
   */
  public String hasGetAsMtdGet() throws CacheException {
   Dataholder[] args=new Dataholder[0];
   Dataholder ret;
   String sys_ret;
   ret = mInternal.runInstanceMethod("hasGetAsMtdGet", args, Database.RET_PRIM);
    sys_ret = ret.getString();
    return sys_ret;
  }

  /**
   * Backs sethasGetAsMtd.
   */
  public void hasGetAsMtdSet(String val) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(val);
   ret = mInternal.runInstanceMethod("hasGetAsMtdSet", args, Database.RET_PRIM);
    getDatabase().parseStatus(ret);
  }

  /**
   * Backs sethasGet and sends the boolean by value.
   */
  public void hasGetSet(boolean val) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(val);
   ret = mInternal.runInstanceMethod("hasGetSet", args, Database.RET_PRIM);
    getDatabase().parseStatus(ret);
  }

  /**
   * Backs gethasSetAsMtd.
   */
  public String hasSetAsMtdGet() throws CacheException {
   Dataholder[] args=new Dataholder[0];
   Dataholder ret;
   String sys_ret;
   ret = mInternal.runInstanceMethod("hasSetAsMtdGet", args, Database.RET_PRIM);
    sys_ret = ret.getString();
    return sys_ret;
  }

  public void hasSetAsMtdSet(String val) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(val);
   ret = mInternal.runInstanceMethod("hasSetAsMtdSet", args, Database.RET_PRIM);
    getDatabase().parseStatus(ret);
  }

  public void hasSetSet(boolean val) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(val);
   ret = mInternal.runInstanceMethod("hasSetSet", args, Database.RET_PRIM);
    getDatabase().parseStatus(ret);
  }

  /**
   * Backs setii, the setter for the property named ii.
   */
  public void iiSet(int val) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(val);
   ret = mInternal.runInstanceMethod("iiSet", args, Database.RET_PRIM);
    getDatabase().parseStatus(ret);
  }

  /**
   * Runs the server's init on this object with no arguments and checks the returned status.
   */
  public void init() throws CacheException {
   Dataholder[] args=new Dataholder[0];
   Dataholder ret;
   ret = mInternal.runInstanceMethod("init", args, Database.RET_PRIM);
    getDatabase().parseStatus(ret);
  }

  /**
   * Backs setjj.
   */
  public void jjSet(int val) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(val);
   ret = mInternal.runInstanceMethod("jjSet", args, Database.RET_PRIM);
    getDatabase().parseStatus(ret);
  }

  /**
   * Backs setmodFlag.
   */
  public void modFlagSet(int val) throws CacheException {
   Dataholder[] args=new Dataholder[1];
   Dataholder ret;
    args[0] = new Dataholder(val);
   ret = mInternal.runInstanceMethod("modFlagSet", args, Database.RET_PRIM);
    getDatabase().parseStatus(ret);
  }

  public void send() throws CacheException {
   Dataholder[] args=new Dataholder[0];
   // RET_NONE: the call's result is neither read nor checked, so send reports no status to the
   // caller.
   mInternal.runInstanceMethod("send", args, Database.RET_NONE);
  }

  public void serialize(GlobalBinaryStream sys_p_0) throws CacheException {
   Dataholder[] args=new Dataholder[1];
    args[0] = new Dataholder(sys_p_0);
   // Passes the stream as one argument. Like send, it uses RET_NONE and does no status check.
   mInternal.runInstanceMethod("serialize", args, Database.RET_NONE);
  }

  public static CacheQuery query_Extent(Database db) throws CacheException  {
    // The query name is spelled with an underscore where CACHE_CLASS_NAME has a dot, so it is
    // maintained separately from that field. The two 0 arguments are passed as is.
    CacheQuery query = new CacheQuery(db, "%Compiler_LG.WrapperPropDef_Extent", 0, 0);
    return query;
  }

   /**
    * Appends one record to a batch and returns the batch. Pass null on the first call and the
    * returned object on each later call, then hand the final object to executeBatchInsert.
    */
   public static Object addToBatchInsert(Object o,Connection conn, String ii_class, String ii_dynamic, String ii_i, String ii_itype,String ii_prop) throws java.sql.SQLException {
   // Runs only on the first call. It takes connection details from conn when one is given, and
   // otherwise uses a ConnectionInfo built with -1, null and true.
   if (o == null) {
      ConnectionInfo ci=new ConnectionInfo(-1, null, true);
      if (conn != null) {
        try {
          // A Connection that JDBCAdapter cannot convert is reported as SQLException, so callers
          // handle a single exception type.
          ci = JDBCAdapter.getCacheConnection(conn).getConnectionInfo();
        } catch (CacheException b) {
          throw new SQLException("Connection is not a CacheConnection.");
        }
      }
      o = new QuickStatement.Batch(ci);
    }
    // Throws ClassCastException if o is anything other than a batch returned by an earlier call.
    QuickStatement.Batch batch = (QuickStatement.Batch) o;
    // The record starts with this fixed integer, followed by the five strings in parameter order
    // and then two undefined entries. The writes are positional, so reordering them changes the
    // record.
    int errorTable = 7;
    SysListProxy.setInteger(batch.list, errorTable);
      SysListProxy.setString(batch.list, ii_class);
    
    SysListProxy.setString(batch.list, ii_dynamic);
    
    SysListProxy.setString(batch.list, ii_i);
    
    SysListProxy.setString(batch.list, ii_itype);
    
    SysListProxy.setString(batch.list, ii_prop);
    
      // Every record ends with these two undefined entries after the strings.
      SysListProxy.setUndefined(batch.list);
     
      SysListProxy.setUndefined(batch.list);
    
    // Closes this record before the batch is returned to the caller.
    batch.flushRecord();
    return o;
   }

  /**
   * Sends the batch from addToBatchInsert as prevResult together with count. The project and class
   * names use the same underscore spelling as query_Extent.
   */
  public static List executeBatchInsert(Connection connection, Object prevResult,int count) throws java.sql.SQLException {
   String ii_project = "%Compiler_LG";
   String ii_className = "WrapperPropDef";
   int cmdCode = 4;
   Object result = QuickStatement.Batch.execute(ii_project, ii_className, cmdCode, prevResult, connection, count);
   // Wraps the executor's result in an SList and returns it through a List cast.
   return  (List) new SList(result);
   }

}

/*
 * A Java proxy for the server-side persistent class whose name is held in CACHE_CLASS_NAME. Static
 * helpers open, delete and test objects by Id or Oid. Instance getters and setters read and write
 * properties of the wrapped CacheObject held in the inherited mInternal. The sys_ methods call the
 * server's %-prefixed class methods by name through runClassMethod. Each property is addressed by
 * three static ints plus its name, and the matching check...Valid method hands that triple to
 * checkZobjValid. Every path casts the given Database to SysDatabase, so any other Database
 * implementation fails with ClassCastException.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

/**
 * Each instance wraps one server object in mInternal; apart from the static index triples and the
 * class name, the class keeps no Java-side state.
 */
public class CompiledStorageSQLMapSub extends Persistent {
  //
  // Constructor
  //

  public CompiledStorageSQLMapSub(CacheObject internal) throws CacheException
  {
    // Hands an existing CacheObject to Persistent; the accessors below reach it through mInternal.
    super(internal);
  }

  public CompiledStorageSQLMapSub(Database db) throws CacheException
  {
    // Asks the database for a fresh server object of the class named by CACHE_CLASS_NAME and wraps
    // it, so the new instance is backed by the server from the start.
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }

  //
  // STATIC UTILITIES
  //

  public static RegisteredObject _open(Database db,Id id) throws CacheException
  {
    // Opens by the string form of the Id. newJavaInstance builds the Java wrapper, and it is only
    // cast to RegisteredObject, so callers cast again to reach the typed accessors.
    return (RegisteredObject)(((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,id.toString()).newJavaInstance());
  }

  public static RegisteredObject _open(Database db,Id id,int concurrency) throws CacheException
  {
    // Same lookup as the two-argument form, but forwards the concurrency int unchanged to
    // openCacheObject.
    return (RegisteredObject)(((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,id.toString(), concurrency).newJavaInstance());
  }

  public static RegisteredObject _open(Database db,Oid oid) throws CacheException
  {
    // The Oid overloads pass oid.getData() where the Id overloads pass id.toString(); otherwise
    // the open path is the same.
    return (RegisteredObject)(((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,oid.getData()).newJavaInstance());
  }

  public static RegisteredObject _open(Database db,Oid oid,int concurrency) throws CacheException
  {
    return (RegisteredObject)(((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,oid.getData(), concurrency).newJavaInstance());
  }

  /**
   * Deletes by Id directly through SysDatabase.deleteObject, without opening a Java wrapper first.
   */
  public static void delete(Database db,Id id) throws CacheException
  {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME,id);
  }

  public static void delete(Database db,Id id,int concurrency) throws CacheException
  {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME,id,concurrency);
  }

  /**
   * Alias kept alongside delete. It forwards the same arguments, so both names end in the same
   * deleteObject call.
   */
  public static void _deleteId(Database db,Id id) throws CacheException
  {
    delete(db,id);
  }

  public static void _deleteId(Database db,Id id,int concurrency) throws CacheException
  {
    delete(db,id,concurrency);
  }

  public static boolean exists(Database db,Id id) throws CacheException
  {
    // Checks existence on the server by Id without loading the object.
    return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME,id);
  }

  public static Boolean _existsId(Database db,Id id) throws CacheException
  {
    // Boxes the primitive result of exists(db,id) into a Boolean.
    return new Boolean(exists(db,id));
  }

  public static String getCacheClassName()
  {
    // CACHE_CLASS_NAME is declared at the end of the class, but every use sits inside a method or
    // constructor, which only runs after static initialization has assigned it.
    return CACHE_CLASS_NAME;
  }

  @Override
  public CacheClass getCacheClass() throws CacheException
  {
    // Takes the class descriptor from the wrapped server object rather than building it from
    // CACHE_CLASS_NAME.
    return mInternal.getCacheClass();
  }

  public static void checkAllFieldsValid(Database db) throws CacheException
  {
    // Runs the inherited whole-class field check for this server-class and Java-class pair. The
    // per-property check methods below each cover a single triple.
    checkAllFieldsValid(db,CACHE_CLASS_NAME,CompiledStorageSQLMapSub.class);
  }

  public static boolean exists(Database db,Oid oid) throws CacheException
  {
    // Unlike exists(Database,Id), which calls existsObject directly, the Oid overload goes through
    // the inherited three-argument exists.
    return exists(db,oid,CACHE_CLASS_NAME);
  }

  public static void checkAllMethods(Database db) throws CacheException
  {
    // Runs the inherited method check for the same server-class and Java-class pair as
    // checkAllFieldsValid.
    checkAllMethods(db,CACHE_CLASS_NAME,CompiledStorageSQLMapSub.class);
  }

  //
  // FIELDS
  //

  //
  // AccessType
  //

  private static int ii_AccessType = 3;
  /**
   * Index triple for AccessType. getAccessType reads with the first two values only, setAccessType
   * also passes kk_AccessType, and checkAccessTypeValid sends all three. Here the first and third
   * are equal (3 and 3).
   */
  private static int jj_AccessType = 0;
  private static int kk_AccessType = 3;

  public static void checkAccessTypeValid(Database db) throws CacheException
  {
    // Sends the AccessType triple and property name to checkZobjValid. Run it after changing any
    // of the three values.
    checkZobjValid(db,CACHE_CLASS_NAME,"AccessType",ii_AccessType,jj_AccessType,kk_AccessType);
  }

  public String getAccessType() throws CacheException
  {
    // The literal 0 after the indexes appears on every plain-value property in this class (String,
    // Boolean, Integer). The reference properties pass 1 and read getCacheObject instead.
    return mInternal.getProperty(ii_AccessType,jj_AccessType,0,"AccessType").getString();
  }

  public void setAccessType(String inValue) throws CacheException
  {
    Dataholder in = new Dataholder(inValue);
    // The value is wrapped in a Dataholder before setProperty. Writes carry kk_AccessType in
    // addition to the two read indexes.
    mInternal.setProperty(ii_AccessType,jj_AccessType,kk_AccessType,0,"AccessType",in);
  }

  //
  // Accessvars
  //

  private static int ii_Accessvars = 5;
  /**
   * Unlike AccessType, the first and third values differ here (5 and 4). Reads use 5 and 0, while
   * writes also pass 4, so a change to one value does not move the other.
   */
  private static int jj_Accessvars = 0;
  private static int kk_Accessvars = 4;

  public static void checkAccessvarsValid(Database db) throws CacheException
  {
    checkZobjValid(db,CACHE_CLASS_NAME,"Accessvars",ii_Accessvars,jj_Accessvars,kk_Accessvars);
  }

  public RelationshipObject getAccessvars() throws CacheException
  {
    // Flag 1 marks an object-reference property, so the result is taken with getCacheObject rather
    // than getString.
    CacheObject relobj = mInternal.getProperty(ii_Accessvars,jj_Accessvars,1,"Accessvars").getCacheObject();
    // An absent reference comes back as null and is returned as null. Without this check,
    // newJavaInstance would be called on null.
    if (relobj == null) return null;
    // The wrapper produced by newJavaInstance is cast to RelationshipObject; any other wrapper
    // type throws ClassCastException.
    return (RelationshipObject)(relobj.newJavaInstance());
  }

  public void setAccessvars(RelationshipObject inValue) throws CacheException
  {
    Dataholder in = new Dataholder(inValue);
    // Writes the reference with flag 1 and kk_Accessvars (4), mirroring the read in getAccessvars.
    mInternal.setProperty(ii_Accessvars,jj_Accessvars,kk_Accessvars,1,"Accessvars",in);
  }

  //
  // DataAccess
  //

  private static int ii_DataAccess = 6;
  /**
   * DataAccess uses 6 for both its first and third index, the same shape as AccessType.
   */
  private static int jj_DataAccess = 0;
  private static int kk_DataAccess = 6;

  public static void checkDataAccessValid(Database db) throws CacheException
  {
    checkZobjValid(db,CACHE_CLASS_NAME,"DataAccess",ii_DataAccess,jj_DataAccess,kk_DataAccess);
  }

  public String getDataAccess() throws CacheException
  {
    // Plain string read with flag 0; no null check is made here, so the result is whatever
    // getString returns.
    return mInternal.getProperty(ii_DataAccess,jj_DataAccess,0,"DataAccess").getString();
  }

  public void setDataAccess(String inValue) throws CacheException
  {
    Dataholder in = new Dataholder(inValue);
    mInternal.setProperty(ii_DataAccess,jj_DataAccess,kk_DataAccess,0,"DataAccess",in);
  }

  //
  // Delimiter
  //

  private static int ii_Delimiter = 7;
  private static int jj_Delimiter = 0;
  private static int kk_Delimiter = 7;

  public static void checkDelimiterValid(Database db) throws CacheException
  {
    checkZobjValid(db,CACHE_CLASS_NAME,"Delimiter",ii_Delimiter,jj_Delimiter,kk_Delimiter);
  }

  public String getDelimiter() throws CacheException
  {
    // Same string read pattern as DataAccess, with indexes 7 and 0.
    return mInternal.getProperty(ii_Delimiter,jj_Delimiter,0,"Delimiter").getString();
  }

  public void setDelimiter(String inValue) throws CacheException
  {
    Dataholder in = new Dataholder(inValue);
    mInternal.setProperty(ii_Delimiter,jj_Delimiter,kk_Delimiter,0,"Delimiter",in);
  }

  //
  // Expression
  //

  private static int ii_Expression = 8;
  private static int jj_Expression = 0;
  private static int kk_Expression = 8;

  public static void checkExpressionValid(Database db) throws CacheException
  {
    checkZobjValid(db,CACHE_CLASS_NAME,"Expression",ii_Expression,jj_Expression,kk_Expression);
  }

  public String getExpression() throws CacheException
  {
    // Reads Expression with indexes 8 and 0 and flag 0.
    return mInternal.getProperty(ii_Expression,jj_Expression,0,"Expression").getString();
  }

  public void setExpression(String inValue) throws CacheException
  {
    Dataholder in = new Dataholder(inValue);
    mInternal.setProperty(ii_Expression,jj_Expression,kk_Expression,0,"Expression",in);
  }

  //
  // Invalidconditions
  //

  private static int ii_Invalidconditions = 10;
  /**
   * Invalidconditions is the second reference property whose first and third indexes differ (10
   * and 9). Reads use 10 and writes also pass 9.
   */
  private static int jj_Invalidconditions = 0;
  private static int kk_Invalidconditions = 9;

  public static void checkInvalidconditionsValid(Database db) throws CacheException
  {
    checkZobjValid(db,CACHE_CLASS_NAME,"Invalidconditions",ii_Invalidconditions,jj_Invalidconditions,kk_Invalidconditions);
  }

  public RelationshipObject getInvalidconditions() throws CacheException
  {
    // Same null-guarded reference read as getAccessvars, so an unset relationship yields null
    // rather than an exception.
    CacheObject relobj = mInternal.getProperty(ii_Invalidconditions,jj_Invalidconditions,1,"Invalidconditions").getCacheObject();
    if (relobj == null) return null;
    return (RelationshipObject)(relobj.newJavaInstance());
  }

  public void setInvalidconditions(RelationshipObject inValue) throws CacheException
  {
    Dataholder in = new Dataholder(inValue);
    mInternal.setProperty(ii_Invalidconditions,jj_Invalidconditions,kk_Invalidconditions,1,"Invalidconditions",in);
  }

  //
  // KeywordError
  //

  private static int ii_KeywordError = 11;
  private static int jj_KeywordError = 0;
  private static int kk_KeywordError = 11;

  public static void checkKeywordErrorValid(Database db) throws CacheException
  {
    checkZobjValid(db,CACHE_CLASS_NAME,"KeywordError",ii_KeywordError,jj_KeywordError,kk_KeywordError);
  }

  public Boolean getKeywordError() throws CacheException
  {
    // Boolean properties share the string path and differ only in the final getBoolean conversion.
    return mInternal.getProperty(ii_KeywordError,jj_KeywordError,0,"KeywordError").getBoolean();
  }

  public void setKeywordError(Boolean inValue) throws CacheException
  {
    Dataholder in = new Dataholder(inValue);
    // The Boolean is wrapped directly in a Dataholder; the accessor does not check for null
    // itself.
    mInternal.setProperty(ii_KeywordError,jj_KeywordError,kk_KeywordError,0,"KeywordError",in);
  }

  //
  // KeywordModified
  //

  private static int ii_KeywordModified = 12;
  private static int jj_KeywordModified = 0;
  private static int kk_KeywordModified = 12;

  public static void checkKeywordModifiedValid(Database db) throws CacheException
  {
    checkZobjValid(db,CACHE_CLASS_NAME,"KeywordModified",ii_KeywordModified,jj_KeywordModified,kk_KeywordModified);
  }

  public Boolean getKeywordModified() throws CacheException
  {
    // Same Boolean read as KeywordError, with indexes 12 and 0.
    return mInternal.getProperty(ii_KeywordModified,jj_KeywordModified,0,"KeywordModified").getBoolean();
  }

  public void setKeywordModified(Boolean inValue) throws CacheException
  {
    Dataholder in = new Dataholder(inValue);
    mInternal.setProperty(ii_KeywordModified,jj_KeywordModified,kk_KeywordModified,0,"KeywordModified",in);
  }

  //
  // LoopInitValue
  //

  private static int ii_LoopInitValue = 13;
  private static int jj_LoopInitValue = 0;
  private static int kk_LoopInitValue = 13;

  public static void checkLoopInitValueValid(Database db) throws CacheException
  {
    checkZobjValid(db,CACHE_CLASS_NAME,"LoopInitValue",ii_LoopInitValue,jj_LoopInitValue,kk_LoopInitValue);
  }

  public String getLoopInitValue() throws CacheException
  {
    // Reads LoopInitValue as a string with indexes 13 and 0.
    return mInternal.getProperty(ii_LoopInitValue,jj_LoopInitValue,0,"LoopInitValue").getString();
  }

  public void setLoopInitValue(String inValue) throws CacheException
  {
    Dataholder in = new Dataholder(inValue);
    mInternal.setProperty(ii_LoopInitValue,jj_LoopInitValue,kk_LoopInitValue,0,"LoopInitValue",in);
  }

  //
  // Name
  //

  private static int ii_Name = 14;
  private static int jj_Name = 0;
  private static int kk_Name = 14;

  public static void checkNameValid(Database db) throws CacheException
  {
    checkZobjValid(db,CACHE_CLASS_NAME,"Name",ii_Name,jj_Name,kk_Name);
  }

  public Integer getName() throws CacheException
  {
    // Name is stored as an integer: the value is read with getInteger, so the getter returns
    // Integer, not String.
    return mInternal.getProperty(ii_Name,jj_Name,0,"Name").getInteger();
  }

  public void setName(Integer inValue) throws CacheException
  {
    // setName wraps an Integer, so the Dataholder built here differs in type from the string
    // setters.
    Dataholder in = new Dataholder(inValue);
    mInternal.setProperty(ii_Name,jj_Name,kk_Name,0,"Name",in);
  }

  //
  // NextCode
  //

  private static int ii_NextCode = 15;
  private static int jj_NextCode = 0;
  private static int kk_NextCode = 15;

  public static void checkNextCodeValid(Database db) throws CacheException
  {
    checkZobjValid(db,CACHE_CLASS_NAME,"NextCode",ii_NextCode,jj_NextCode,kk_NextCode);
  }

  public String getNextCode() throws CacheException
  {
    // Reads NextCode with indexes 15 and 0.
    return mInternal.getProperty(ii_NextCode,jj_NextCode,0,"NextCode").getString();
  }

  public void setNextCode(String inValue) throws CacheException
  {
    Dataholder in = new Dataholder(inValue);
    mInternal.setProperty(ii_NextCode,jj_NextCode,kk_NextCode,0,"NextCode",in);
  }

  //
  // NullMarker
  //

  private static int ii_NullMarker = 16;
  private static int jj_NullMarker = 0;
  private static int kk_NullMarker = 16;

  public static void checkNullMarkerValid(Database db) throws CacheException
  {
    checkZobjValid(db,CACHE_CLASS_NAME,"NullMarker",ii_NullMarker,jj_NullMarker,kk_NullMarker);
  }

  public String getNullMarker() throws CacheException
  {
    // Reads NullMarker with indexes 16 and 0.
    return mInternal.getProperty(ii_NullMarker,jj_NullMarker,0,"NullMarker").getString();
  }

  public void setNullMarker(String inValue) throws CacheException
  {
    Dataholder in = new Dataholder(inValue);
    mInternal.setProperty(ii_NullMarker,jj_NullMarker,kk_NullMarker,0,"NullMarker",in);
  }

  //
  // StartValue
  //

  private static int ii_StartValue = 17;
  private static int jj_StartValue = 0;
  private static int kk_StartValue = 17;

  public static void checkStartValueValid(Database db) throws CacheException
  {
    checkZobjValid(db,CACHE_CLASS_NAME,"StartValue",ii_StartValue,jj_StartValue,kk_StartValue);
  }

  public String getStartValue() throws CacheException
  {
    // Reads StartValue with indexes 17 and 0.
    return mInternal.getProperty(ii_StartValue,jj_StartValue,0,"StartValue").getString();
  }

  public void setStartValue(String inValue) throws CacheException
  {
    Dataholder in = new Dataholder(inValue);
    mInternal.setProperty(ii_StartValue,jj_StartValue,kk_StartValue,0,"StartValue",in);
  }

  //
  // StopExpression
  //

  private static int ii_StopExpression = 18;
  private static int jj_StopExpression = 0;
  private static int kk_StopExpression = 18;

  public static void checkStopExpressionValid(Database db) throws CacheException
  {
    checkZobjValid(db,CACHE_CLASS_NAME,"StopExpression",ii_StopExpression,jj_StopExpression,kk_StopExpression);
  }

  public String getStopExpression() throws CacheException
  {
    // Reads StopExpression with indexes 18 and 0.
    return mInternal.getProperty(ii_StopExpression,jj_StopExpression,0,"StopExpression").getString();
  }

  public void setStopExpression(String inValue) throws CacheException
  {
    Dataholder in = new Dataholder(inValue);
    mInternal.setProperty(ii_StopExpression,jj_StopExpression,kk_StopExpression,0,"StopExpression",in);
  }

  //
  // StopValue
  //

  private static int ii_StopValue = 19;
  private static int jj_StopValue = 0;
  private static int kk_StopValue = 19;

  public static void checkStopValueValid(Database db) throws CacheException
  {
    checkZobjValid(db,CACHE_CLASS_NAME,"StopValue",ii_StopValue,jj_StopValue,kk_StopValue);
  }

  public String getStopValue() throws CacheException
  {
    // Reads StopValue with indexes 19 and 0.
    return mInternal.getProperty(ii_StopValue,jj_StopValue,0,"StopValue").getString();
  }

  public void setStopValue(String inValue) throws CacheException
  {
    Dataholder in = new Dataholder(inValue);
    mInternal.setProperty(ii_StopValue,jj_StopValue,kk_StopValue,0,"StopValue",in);
  }

  //
  // parent
  //

  private static int ii_parent = 21;
  /**
   * parent is the third reference property whose indexes differ (21 for reads, 20 as the extra
   * write value). checkparentValid sends all three.
   */
  private static int jj_parent = 0;
  private static int kk_parent = 20;

  public static void checkparentValid(Database db) throws CacheException
  {
    checkZobjValid(db,CACHE_CLASS_NAME,"parent",ii_parent,jj_parent,kk_parent);
  }

  public CompiledStorageSQLMap getparent() throws CacheException
  {
    // Reads the parent reference with flag 1, the same way as the RelationshipObject properties.
    CacheObject relobj = mInternal.getProperty(ii_parent,jj_parent,1,"parent").getCacheObject();
    if (relobj == null) return null;
    // Unlike the relationship getters, this one casts to CompiledStorageSQLMap from the same
    // package, so a parent wrapped as another type throws ClassCastException.
    return (CompiledStorageSQLMap)(relobj.newJavaInstance());
  }

  public void setparent(CompiledStorageSQLMap inValue) throws CacheException
  {
    Dataholder in = new Dataholder(inValue);
    // Storing the parent goes through the same flag-1 setProperty path as the other references.
    mInternal.setProperty(ii_parent,jj_parent,kk_parent,1,"parent",in);
  }

  //
  // METHODS
  //

  public static Boolean sys_BMEBuilt(Database db,StringHolder path) throws CacheException
  {
    // The holder's current value is sent as the single argument. _out[0] = 1 marks argument
    // position 1 (array index 0 plus 1) as passed by reference.
    Dataholder[] _args = new Dataholder[1];
    int[] _out = new int[1];
    _args[0] = Dataholder.create(path.value); _out[0] = 1;
    // With an _out array, runClassMethod returns an array: slot 0 is the method's result and slot
    // 1 is the updated by-reference argument.
    Dataholder[] _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BMEBuilt",_out,_args,Database.RET_PRIM);
    // Copies the server's updated path back into the caller's StringHolder before the Boolean
    // result is returned.
    path.set(_ret[1].getString());
    return _ret[0].getBoolean();
  }

  public static void sys_BuildIndices(Database db) throws CacheException
  {
    Dataholder[] _args = new Dataholder[0];
    // The zero-argument form sends an empty array, so the server method receives no index list.
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices",_args,Database.RET_PRIM);
    // The returned status is not passed back to the caller; it is handed to db.parseStatus, which
    // is declared to throw CacheException.
    db.parseStatus(_ret);
  }

  public static void sys_BuildIndices(Database db,SList pIndexList) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    // The list is wrapped whole in one Dataholder, so the server receives it as a single argument.
    _args[0] = new Dataholder(pIndexList);
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices",_args,Database.RET_PRIM);
    db.parseStatus(_ret);
  }

  public static void sys_CheckUnique(Database db) throws CacheException
  {
    Dataholder[] _args = new Dataholder[0];
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%CheckUnique",_args,Database.RET_PRIM);
    // Same status handling as sys_BuildIndices: the status goes to parseStatus, not to the caller.
    db.parseStatus(_ret);
  }

  public static void sys_CheckUnique(Database db,SList pIndexList) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(pIndexList);
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%CheckUnique",_args,Database.RET_PRIM);
    db.parseStatus(_ret);
  }

  public static String sys_ClassName(Database db,Boolean fullname) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    // The Boolean is wrapped as is; the server result is returned as a string via getString.
    _args[0] = new Dataholder(fullname);
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ClassName",_args,Database.RET_PRIM);
    return _ret.getString();
  }

  public static void sys_Delete(Database db) throws CacheException
  {
    Dataholder[] _args = new Dataholder[0];
    // With no Oid argument, %Delete is called with an empty argument array and its status is
    // passed to parseStatus.
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete",_args,Database.RET_PRIM);
    db.parseStatus(_ret);
  }

  public static void sys_Delete(Database db,Oid oid) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    // The Oid object itself is wrapped, unlike the _open overloads, which pass oid.getData().
    _args[0] = new Dataholder(oid);
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete",_args,Database.RET_PRIM);
    db.parseStatus(_ret);
  }

  public static void sys_Delete(Database db,Oid oid,Integer concurrency) throws CacheException
  {
    Dataholder[] _args = new Dataholder[2];
    _args[0] = new Dataholder(oid);
    // Arguments go in positional order: Oid first, then the concurrency Integer.
    _args[1] = new Dataholder(concurrency);
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete",_args,Database.RET_PRIM);
    db.parseStatus(_ret);
  }

  public static void sys_DeleteExtent(Database db,Integer concurrency,StringHolder oidlist,StringHolder iddist) throws CacheException
  {
    // Three arguments are sent, and _out lists positions 2 and 3 (array indexes 1 and 2 plus 1) as
    // by-reference.
    Dataholder[] _args = new Dataholder[3];
    int[] _out = new int[2];
    _args[0] = new Dataholder(concurrency);
    _args[1] = Dataholder.create(oidlist.value); _out[0] = 2;
    _args[2] = Dataholder.create(iddist.value); _out[1] = 3;
    // The result array follows the _out order: slot 0 is the status, slot 1 is oidlist and slot 2
    // is iddist.
    Dataholder[] _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%DeleteExtent",_out,_args,Database.RET_PRIM);
    // Both holders are updated before the status is parsed, so the caller sees the returned values
    // even if parseStatus throws.
    oidlist.set(_ret[1].getString());iddist.set(_ret[2].getString());
    db.parseStatus(_ret[0]);
  }

  public static void sys_DeleteId(Database db,String id) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(id);
    // The Id is sent as a plain String here rather than as an Id object.
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%DeleteId",_args,Database.RET_PRIM);
    db.parseStatus(_ret);
  }

  public static void sys_DeleteId(Database db,String id,Integer concurrency) throws CacheException
  {
    Dataholder[] _args = new Dataholder[2];
    _args[0] = new Dataholder(id);
    // The concurrency Integer follows the id as the second positional argument.
    _args[1] = new Dataholder(concurrency);
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%DeleteId",_args,Database.RET_PRIM);
    db.parseStatus(_ret);
  }

  public static Boolean sys_Exists(Database db,Oid oid) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(oid);
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Exists",_args,Database.RET_PRIM);
    // The result is read with getBoolean directly; no status parsing is involved.
    return _ret.getBoolean();
  }

  public static Boolean sys_ExistsId(Database db,String id) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(id);
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ExistsId",_args,Database.RET_PRIM);
    // String-id counterpart of sys_Exists, with the same Boolean conversion of the result.
    return _ret.getBoolean();
  }

  public static Integer sys_Extends(Database db,String classame) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(classame);
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Extends",_args,Database.RET_PRIM);
    // The server result is read as an Integer rather than a Boolean.
    return _ret.getInteger();
  }

  public static String sys_GetParameter(Database db) throws CacheException
  {
    Dataholder[] _args = new Dataholder[0];
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter",_args,Database.RET_PRIM);
    // With no argument, %GetParameter is called with an empty array and its string result is
    // returned.
    return _ret.getString();
  }

  public static String sys_GetParameter(Database db,String parameter) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(parameter);
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter",_args,Database.RET_PRIM);
    // Sends the parameter name as the single argument and returns the server's string result.
    return _ret.getString();
  }

  public static Integer sys_IsA(Database db,String classname) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(classname);
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%IsA",_args,Database.RET_PRIM);
    // Same Integer read as sys_Extends, applied to %IsA.
    return _ret.getInteger();
  }

  public static void sys_KillExtent(Database db) throws CacheException
  {
    Dataholder[] _args = new Dataholder[0];
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%KillExtent",_args,Database.RET_PRIM);
    // Takes no arguments; only the status comes back, and it goes to parseStatus.
    db.parseStatus(_ret);
  }

  public static String sys_PackageName(Database db) throws CacheException
  {
    Dataholder[] _args = new Dataholder[0];
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PackageName",_args,Database.RET_PRIM);
    // Returns the server's string result without parsing a status.
    return _ret.getString();
  }

  public static void sys_PurgeIndices(Database db) throws CacheException
  {
    Dataholder[] _args = new Dataholder[0];
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PurgeIndices",_args,Database.RET_PRIM);
    // Mirrors sys_BuildIndices: the empty argument array means no index list is sent.
    db.parseStatus(_ret);
  }

  public static void sys_PurgeIndices(Database db,SList pIndexList) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(pIndexList);
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PurgeIndices",_args,Database.RET_PRIM);
    // The index list is wrapped as one argument, as in the list forms of BuildIndices and
    // CheckUnique.
    db.parseStatus(_ret);
  }

  public static void sys_SortBegin(Database db) throws CacheException
  {
    Dataholder[] _args = new Dataholder[0];
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin",_args,Database.RET_PRIM);
    // Each SortBegin overload sends only the arguments it takes: none, sections, or sections then
    // mode.
    db.parseStatus(_ret);
  }

  public static void sys_SortBegin(Database db,SList sections) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(sections);
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin",_args,Database.RET_PRIM);
    db.parseStatus(_ret);
  }

  public static void sys_SortBegin(Database db,SList sections,Integer mode) throws CacheException
  {
    Dataholder[] _args = new Dataholder[2];
    _args[0] = new Dataholder(sections);
    // mode goes second, after sections, matching the argument order in sys_SortEnd.
    _args[1] = new Dataholder(mode);
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin",_args,Database.RET_PRIM);
    db.parseStatus(_ret);
  }

  public static void sys_SortEnd(Database db) throws CacheException
  {
    Dataholder[] _args = new Dataholder[0];
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd",_args,Database.RET_PRIM);
    // SortEnd overloads follow the same argument shapes as SortBegin, and their status also goes
    // to parseStatus.
    db.parseStatus(_ret);
  }

  public static void sys_SortEnd(Database db,SList sections) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(sections);
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd",_args,Database.RET_PRIM);
    db.parseStatus(_ret);
  }

  public static void sys_SortEnd(Database db,SList sections,Integer mode) throws CacheException
  {
    Dataholder[] _args = new Dataholder[2];
    _args[0] = new Dataholder(sections);
    _args[1] = new Dataholder(mode);
    // Each void wrapper in this section ends with parseStatus on the single returned Dataholder.
    Dataholder _ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd",_args,Database.RET_PRIM);
    db.parseStatus(_ret);
  }

  //
  // QUERIES
  //

  public static CacheQuery query_Extent(Database db) throws CacheException
  {
    // The query name is the class name with "_Extent" appended, giving
    // "%Dictionary.CompiledStorageSQLMapSub_Extent". The two int arguments are passed as 0 and 0.
    return new CacheQuery(db,(CACHE_CLASS_NAME+"_Extent"),0,0);
  }

  //
  // CLASS NAME
  //

  private static String CACHE_CLASS_NAME = "%Dictionary.CompiledStorageSQLMapSub";
}

package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

/**
 * Java binding for the server class named in CACHE_CLASS_NAME. Every static call below sends that
 * name to the server, so the name picks which class is opened, deleted, queried or run.
 */
public class CompiledStorageSQLMapSubAccessvar extends Persistent
{
  private static String CACHE_CLASS_NAME = "%Dictionary.CompiledStorageSQLMapSubAccessvar";

  /*******************************************************************************************
   *                                Constructor 
   ******************************************************************************************/

  // Constructor. Wraps an existing Cache object within a Java wrapper. Use the _open()
  // methods to open an instance of this class from Java.
  public CompiledStorageSQLMapSubAccessvar(CacheObject existingObject) throws CacheException
  {
    // Wraps an object that already exists on the server; no new server object is made here.
    super(existingObject);
  }

  /*******************************************************************************************
   *                                Accessible Database Methods  
   ******************************************************************************************/

  /**
   * Create a new instance of the object in the database.
   */
  public CompiledStorageSQLMapSubAccessvar(Database database) throws CacheException
  {
    // Makes a new server object of CACHE_CLASS_NAME. The cast means a Database that is not a
    // SysDatabase fails with ClassCastException.
    super(((SysDatabase) database).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * Open the object in the database.
   *
   * @param oid DatabaseObject Identifier
   */
  public static RegisteredObject _open(Database database, Id oid) throws CacheException
  {
    // An Id is sent as its string form, while the Oid overloads below send the Oid's raw bytes.
    return (RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME,
        oid.toString()).newJavaInstance();
  }

  /**
   * Open the database object in the specified database under some specified
   * concurrency.
   *
   * @param oid         DatabaseObject Identifier
   * @param concurrency concurrency to apply
   */
  public static RegisteredObject _open(Database database, Id oid, int concurrency)
          throws CacheException
  {
    return (RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME,
        oid.toString(), concurrency).newJavaInstance();
  }

  /**
   * Open the database object in the specified database.
   *
   * @param oid Cache OID of the object to open
   */
  public static RegisteredObject _open(Database database, Oid oid) throws CacheException
  {
    // The Oid's bytes are passed straight to the server, which looks up the object by them.
    byte[] data = oid.getData();

    return (RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, data).newJavaInstance();
  }

  /**
   * Open the database object in the specified database under some specified
   * concurrency.
   *
   * @param oid         Cache OID of the object to open
   * @param concurrency concurrency to apply
   */
  public static RegisteredObject _open(Database database, Oid oid, int concurrency) throws CacheException
  {
    byte[] data = oid.getData();

    return (RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, data, concurrency).newJavaInstance();
  }

  /**
   * Delete the specified object from the specified database
   *
   * @param oid DatabaseObject Identifier
   */
  public static void delete(Database database, Id oid) throws CacheException
  {
    ((SysDatabase) database).deleteObject(CACHE_CLASS_NAME, oid);
  }

  /**
   * Delete the specified object from the specified database
   *
   * @param oid         DatabaseObject Identifier
   * @param concurrency concurrency to apply
   */
  public static void delete(Database database, Id oid, int concurrency) throws CacheException
  {
    ((SysDatabase) database).deleteObject(CACHE_CLASS_NAME, oid, concurrency);
  }

  /**
   * Delete the specified object from the specified database
   *
   * @param oid DatabaseObject Identifier
   */
  public static void _deleteId(Database database, Id oid) throws CacheException
  {
    // Same as delete; both names give the same result.
    delete(database, oid);
  }

  /**
   * Delete the specified object from the specified database
   *
   * @param oid         DatabaseObject Identifier
   * @param concurrency concurrency to apply
   */
  public static void _deleteId(Database database, Id oid, int concurrency) throws CacheException
  {
    delete(database, oid, concurrency);
  }

  /**
   * Returns true if the object exists in the database
   *
   * @param database Reference to a com.selberix.objects.Database instance
   * @param oid      DatabaseObject Identifier
   */
  public static boolean exists(Database database, Id oid) throws CacheException
  {
    return ((SysDatabase) database).existsObject(CACHE_CLASS_NAME, oid);
  }

  /**
   * Returns true if the object exists in the database
   *
   * @param database Reference to a com.selberix.objects.Database instance
   * @param oid      DatabaseObject Identifier
   */
  public static Boolean _existsId(Database database, Id oid) throws CacheException
  {
    // Wraps the primitive result of exists for callers that need a Boolean.
    return new Boolean(exists(database, oid));
  }

  public static String getCacheClassName()
  {
    return CACHE_CLASS_NAME;
  }

  /*
   * Get this class's CacheClass methods and properties.
   */
  @Override
  public CacheClass getCacheClass() throws CacheException
  {
    // Class metadata comes from the wrapped server object, not from this Java class.
    return mInternal.getCacheClass();
  }

  /**
   * Ensure that all fields of this class have valid values.
   */
  public static void checkAllFieldsValid(Database database) throws CacheException
  {
    checkAllFieldsValid(database, getCacheClassName(), CompiledStorageSQLMapSubAccessvar.class);
  }

  /**
   * Tests whether this object exists in the database.
   *
   * @param database  reference to a com.selberix.objects.Database instance
   * @param objectOid Cache OID of the object
   * @return boolean true if object exists; false if object does not exist.
   * @throws CacheException
   */
  public static boolean exists(Database database, Oid objectOid) throws CacheException
  {
    return exists(database, objectOid, getCacheClassName());
  }

  /**
   * Ensures that all methods of this class are valid on the server.
   */
  public static void checkAllMethods(Database database) throws CacheException
  {
    checkAllMethods(database, getCacheClassName(), CompiledStorageSQLMapSubAccessvar.class);
  }

  /*********************************************************************************************
   *                                Property Access Methods
   ********************************************************************************************/

  private static int ii_Code = 3;
  private static int jj_Code = 0;
  private static int kk_Code = 3;

  /**
   * Checks that the Code property is valid on the server.
   */
  public static void checkCodeValid(Database database) throws CacheException
  {
    // Passes all three index values with the name, so changing ii_, jj_ or kk_ for a property is
    // caught here.
    checkZobjValid(database, getCacheClassName(), "Code", ii_Code, jj_Code, kk_Code);
  }


  /**
   * Access the value of Code property based upon the Cache OREF.
   */
  public String getCode() throws CacheException
  {
    // Reads use only the ii and jj indexes; kk is used only by setProperty and checkZobjValid.
    return mInternal.getProperty(ii_Code, jj_Code, 0, "Code").getString();
  }

  /**
   * Set the Code property using the Cache OREF.
   */
  public void setCode(String __val) throws CacheException
  {
    Dataholder _holder = new Dataholder(__val);
    // The 0 marks a literal value; parent passes 1 because its value is an object.
    mInternal.setProperty(ii_Code, jj_Code, kk_Code, 0, "Code", _holder);
  }

  private static int ii_KeywordError = 4;
  private static int jj_KeywordError = 0;
  private static int kk_KeywordError = 4;

  /**
   * Checks that the KeywordError property is valid on the server.
   */
  public static void checkKeywordErrorValid(Database database) throws CacheException
  {
    checkZobjValid(database, getCacheClassName(), "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
  }


  /**
   * Access the value of KeywordError property based upon the Cache OREF.
   */
  public Boolean getKeywordError() throws CacheException
  {
    return mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError").getBoolean();
  }

  /**
   * Set the KeywordError property using the Cache OREF.
   */
  public void setKeywordError(Boolean __val) throws CacheException
  {
    Dataholder _holder = new Dataholder(__val);
    mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", _holder);
  }

  private static int ii_KeywordModified = 5;
  private static int jj_KeywordModified = 0;
  private static int kk_KeywordModified = 5;

  /**
   * Checks that the KeywordModified property is valid on the server.
   */
  public static void checkKeywordModifiedValid(Database database) throws CacheException
  {
    checkZobjValid(database, getCacheClassName(), "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
  }


  /**
   * Access the value of KeywordModified property based upon the Cache OREF.
   */
  public Boolean getKeywordModified() throws CacheException
  {
    return mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified").getBoolean();
  }

  /**
   * Set the KeywordModified property using the Cache OREF.
   */
  public void setKeywordModified(Boolean __val) throws CacheException
  {
    Dataholder _holder = new Dataholder(__val);
    mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", _holder);
  }

  private static int ii_Name = 6;
  private static int jj_Name = 0;
  private static int kk_Name = 6;

  /**
   * Checks that the Name property is valid on the server.
   */
  public static void checkNameValid(Database database) throws CacheException
  {
    checkZobjValid(database, getCacheClassName(), "Name", ii_Name, jj_Name, kk_Name);
  }


  /**
   * Access the value of Name property based upon the Cache OREF.
   */
  public Integer getName() throws CacheException
  {
    return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getInteger();
  }

  /**
   * Set the Name property using the Cache OREF.
   */
  public void setName(Integer __val) throws CacheException
  {
    Dataholder _holder = new Dataholder(__val);
    mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", _holder);
  }

  private static int ii_Variable = 7;
  private static int jj_Variable = 0;
  private static int kk_Variable = 7;

  /**
   * Checks that the Variable property is valid on the server.
   */
  public static void checkVariableValid(Database database) throws CacheException
  {
    checkZobjValid(database, getCacheClassName(), "Variable", ii_Variable, jj_Variable, kk_Variable);
  }


  /**
   * Access the value of Variable property based upon the Cache OREF.
   */
  public String getVariable() throws CacheException
  {
    return mInternal.getProperty(ii_Variable, jj_Variable, 0, "Variable").getString();
  }

  /**
   * Set the Variable property using the Cache OREF.
   */
  public void setVariable(String __val) throws CacheException
  {
    Dataholder _holder = new Dataholder(__val);
    mInternal.setProperty(ii_Variable, jj_Variable, kk_Variable, 0, "Variable", _holder);
  }

  /**
   * For every other property ii and kk hold the same number; parent is the one where they differ
   * (9 and 8). Keep each pair matched to the server, or checkparentValid will reject it.
   */
  private static int ii_parent = 9;
  private static int jj_parent = 0;
  private static int kk_parent = 8;

  /**
   * Checks that the parent property is valid on the server.
   */
  public static void checkparentValid(Database database) throws CacheException
  {
    checkZobjValid(database, getCacheClassName(), "parent", ii_parent, jj_parent, kk_parent);
  }

  public CompiledStorageSQLMapSub getparent() throws CacheException
  {
    // The 1 has the value read back as a CacheObject rather than a literal.
    CacheObject _obj = mInternal.getProperty(ii_parent, jj_parent, 1, "parent").getCacheObject();

    // With no parent set, this returns null instead of calling newJavaInstance on a null object.
    if (_obj == null)
      return null;

    return (CompiledStorageSQLMapSub) _obj.newJavaInstance();
  }

  public void setparent(CompiledStorageSQLMapSub parent) throws CacheException
  {
    // A null parent is wrapped like any other value and sent to setProperty.
    Dataholder _holder = new Dataholder(parent);

    mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", _holder);
  }

  /*********************************************************************************************
   *                                Method Access
   ********************************************************************************************/


  /**
   * Runs the class method %BMEBuilt; errorMsg receives its output message.
   */
  public static Boolean sys_BMEBuilt(Database _db, StringHolder errorMsg) throws CacheException
  {
    // Slot 0 holds errorMsg's current value. errorMsg itself must not be null, since its value
    // field is read here.
    Dataholder[] _args = new Dataholder[1];
    int[] _request = new int[1];
    _args[0] = Dataholder.create(errorMsg.value);

    // Values in _request are 1-based positions of arguments passed by reference; 1 means errorMsg
    // is read back after the call.
    _request[0] = 1;


    // The array returned by the call holds the method's result at index 0 and each by-reference
    // argument after it, so it replaces the one sent.
    _args = ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _request, _args, Database.RET_PRIM);

    // Index 1 is the value written back to errorMsg, from the _request entry above.
    errorMsg.set(_args[1].getString());

    // Index 0 is the method's own return value.
    return _args[0].getBoolean();
  }

  public static void sys_BuildIndices(Database _db) throws CacheException
  {
    Dataholder[] _args = new Dataholder[0];

    // Status-returning methods hand their result to parseStatus, and nothing is returned to the
    // caller.
    _db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", _args, Database.RET_PRIM));
  }

  public static void sys_BuildIndices(Database _db, SList pIndices) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(pIndices);

    _db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", _args, Database.RET_PRIM));
  }

  public static void sys_CheckUnique(Database _db) throws CacheException
  {
    Dataholder[] _args = new Dataholder[0];

    _db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", _args, Database.RET_PRIM));
  }

  public static void sys_CheckUnique(Database _db, SList pIgnoreViolation) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(pIgnoreViolation);

    _db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", _args, Database.RET_PRIM));
  }

  public static String sys_ClassName(Database _db, Boolean isFullName) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];

    _args[0] = new Dataholder(isFullName);

    // Non-status methods return the server value directly, converted by the matching getter.
    return ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", _args, Database.RET_PRIM).getString();
  }

  public static void sys_Delete(Database _db) throws CacheException
  {
    Dataholder[] _args = new Dataholder[0];

    _db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%Delete", _args, Database.RET_PRIM));
  }

  public static void sys_Delete(Database _db, Oid oid) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(oid);

    _db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%Delete", _args, Database.RET_PRIM));
  }

  public static void sys_Delete(Database _db, Oid oid, Integer concurrency) throws CacheException
  {
    Dataholder[] _args = new Dataholder[2];
    _args[0] = new Dataholder(oid);

    _args[1] = new Dataholder(concurrency);

    _db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%Delete", _args, Database.RET_PRIM));
  }

  public static void sys_DeleteExtent(Database _db, Integer concurrency, StringHolder deleted, StringHolder notDeleted) throws CacheException
  {
    // concurrency goes in slot 0. deleted and notDeleted go in slots 1 and 2 and are read back
    // after the call.
    Dataholder[] _args = new Dataholder[3];
    int[] _request = new int[2];
    _args[0] = new Dataholder(concurrency);

    _args[1] = Dataholder.create(deleted.value);

    // Positions are 1-based, so 2 and 3 match slots 1 and 2. Both holders must be non-null because
    // their values are read before the call.
    _request[0] = 2;
    _args[2] = Dataholder.create(notDeleted.value);

    _request[1] = 3;

    // The returned array holds the status at index 0, then deleted and notDeleted in _request
    // order.
    _args = ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _request, _args, Database.RET_PRIM);

    // Both holders are filled before the status is checked, so they carry the server's values even
    // when parseStatus reports a failure.
    deleted.set(_args[1].getString());

    notDeleted.set(_args[2].getString());

    // The status is checked last, after the by-reference outputs have been copied out.
    _db.parseStatus(_args[0]);
  }

  public static void sys_DeleteId(Database _db, String id) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(id);

    _db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", _args, Database.RET_PRIM));
  }

  public static void sys_DeleteId(Database _db, String id, Integer concurrency) throws CacheException
  {
    Dataholder[] _args = new Dataholder[2];
    _args[0] = new Dataholder(id);

    _args[1] = new Dataholder(concurrency);

    _db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", _args, Database.RET_PRIM));
  }

  public static Boolean sys_Exists(Database _db, Oid oid) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(oid);

    return ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%Exists", _args, Database.RET_PRIM).getBoolean();
  }

  public static Boolean sys_ExistsId(Database _db, String id) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(id);

    return ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", _args, Database.RET_PRIM).getBoolean();
  }

  public static Integer sys_Extends(Database _db, String clsname) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(clsname);

    return ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%Extends", _args, Database.RET_PRIM).getInteger();
  }

  public static String sys_GetParameter(Database _db) throws CacheException
  {
    Dataholder[] _args = new Dataholder[0];

    return ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", _args, Database.RET_PRIM).getString();
  }

  public static String sys_GetParameter(Database _db, String parameterName) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(parameterName);

    return ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", _args, Database.RET_PRIM).getString();
  }

  public static Integer sys_IsA(Database _db, String spec) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(spec);

    return ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%IsA", _args, Database.RET_PRIM).getInteger();
  }

  public static void sys_KillExtent(Database _db) throws CacheException
  {
    Dataholder[] _args = new Dataholder[0];

    _db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", _args, Database.RET_PRIM));
  }

  public static String sys_PackageName(Database _db) throws CacheException
  {
    Dataholder[] _args = new Dataholder[0];

    return ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", _args, Database.RET_PRIM).getString();
  }

  public static void sys_PurgeIndices(Database _db) throws CacheException
  {
    Dataholder[] _args = new Dataholder[0];

    _db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", _args, Database.RET_PRIM));
  }

  public static void sys_PurgeIndices(Database _db, SList pIndices) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(pIndices);

    _db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", _args, Database.RET_PRIM));
  }

  public static void sys_SortBegin(Database _db) throws CacheException
  {
    Dataholder[] _args = new Dataholder[0];

    _db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", _args, Database.RET_PRIM));
  }

  public static void sys_SortBegin(Database _db, SList pIndices) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(pIndices);

    _db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", _args, Database.RET_PRIM));
  }

  public static void sys_SortBegin(Database _db, SList pIndices, Integer pMapBlockSize) throws CacheException
  {
    Dataholder[] _args = new Dataholder[2];
    _args[0] = new Dataholder(pIndices);

    _args[1] = new Dataholder(pMapBlockSize);

    _db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", _args, Database.RET_PRIM));
  }

  public static void sys_SortEnd(Database _db) throws CacheException
  {
    Dataholder[] _args = new Dataholder[0];

    _db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", _args, Database.RET_PRIM));
  }

  public static void sys_SortEnd(Database _db, SList pIndices) throws CacheException
  {
    Dataholder[] _args = new Dataholder[1];
    _args[0] = new Dataholder(pIndices);

    _db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", _args, Database.RET_PRIM));
  }

  public static void sys_SortEnd(Database _db, SList pIndices, Integer pSuspend) throws CacheException
  {
    Dataholder[] _args = new Dataholder[2];
    _args[0] = new Dataholder(pIndices);

    _args[1] = new Dataholder(pSuspend);

    _db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", _args, Database.RET_PRIM));
  }

  /**
   * Result set iterator for the Extent query of this class.
   */

  public static CacheQuery query_Extent(Database db) throws CacheException
  {
    // The query name is written out in full, not built from CACHE_CLASS_NAME. If the class name
    // changes, this string has to be changed too.
    return new CacheQuery(db, "%Dictionary.CompiledStorageSQLMapSubAccessvar_Extent",
            0, 0);
  }

}

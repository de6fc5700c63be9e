/*
 * Gives Java code a typed handle on records of the server class named in CACHE_CLASS_NAME.
 * Instances wrap a server object handle, and their getters and setters read or write one property
 * at a time by passing a fixed index triple and the property name to mInternal, converting values
 * through Dataholder. Static methods act on the class as a whole: they open, delete or check
 * records by id or Oid, or they run the matching %-prefixed class method with a packed Dataholder
 * array. They then either return the converted reply or hand it to database.parseStatus. Most
 * static entry points cast the Database to SysDatabase, directly or through delegation, so they
 * need a database of that type.
 */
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

public class CompiledStorageDataValue extends Persistent {

  /**
   * Server-side class name that ties every open, delete, existence check, class-method call and
   * extent query here to one class; changing it redirects all of them at once.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.CompiledStorageDataValue";

  /**
   * Wraps an existing server object handle, such as one produced by newJavaInstance in _open,
   * instead of creating a new record.
   */
  public CompiledStorageDataValue(CacheObject internal) throws CacheException {
    super(internal);
  }
  /**
   * Creates a new instance of the server class through SysDatabase.newCacheObject; a Database that
   * is not a SysDatabase fails with ClassCastException at the cast, before anything is created.
   */
  public CompiledStorageDataValue(Database database)
    throws CacheException {
    super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
  }
  /**
   * Opens the record by the string form of its Id and turns the handle into a Java object with
   * newJavaInstance. The result is typed only as RegisteredObject, so callers cast it to this
   * class themselves.
   */
  public static RegisteredObject _open(Database database,com.selberix.objects.Id id) throws CacheException {
    RegisteredObject j = (RegisteredObject)(((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance());
    return j;
  }
  public static RegisteredObject _open(Database database,com.selberix.objects.Id id, int concurrency) throws CacheException {
    RegisteredObject j = (RegisteredObject)(((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance());
    return j;
  }
  /**
   * Same as the Id form, but the key sent is the Oid's raw data from getData rather than a
   * toString rendering; the next overload also forwards a concurrency value unchanged.
   */
  public static RegisteredObject _open(Database database,com.selberix.objects.Oid oid) throws CacheException {
    RegisteredObject j = (RegisteredObject)(((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance());
    return j;
  }
  public static RegisteredObject _open(Database database,com.selberix.objects.Oid oid, int concurrency) throws CacheException {
    RegisteredObject j = (RegisteredObject)(((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance());
    return j;
  }
  /**
   * Removes the stored record with this id through SysDatabase.deleteObject without opening it
   * first; the overload below only adds the concurrency value.
   */
  public static void delete(Database database,Id id)
    throws CacheException {
    ((SysDatabase)database).deleteObject(CACHE_CLASS_NAME,id);
  }
  public static void delete(Database database,Id id,int concurrency)
    throws CacheException {
    ((SysDatabase)database).deleteObject(CACHE_CLASS_NAME,id,concurrency);
  }
  /**
   * Both _deleteId overloads only forward to delete, so any change in deletion behaviour belongs
   * in delete.
   */
  public static void _deleteId(Database database,com.selberix.objects.Id id) throws CacheException {
    delete(database, id);
  }
  public static void _deleteId(Database database,com.selberix.objects.Id id, int concurrency) throws CacheException{
    delete(database,id, concurrency);
	
  }
 /**
  * Asks the server whether a record with this id exists; _existsId below returns the same answer
  * boxed as a Boolean.
  */
 public static boolean exists(Database database, com.selberix.objects.Id id) throws CacheException {
   return (((SysDatabase)database).existsObject(CACHE_CLASS_NAME,id));
  }
  public static Boolean _existsId (Database database,com.selberix.objects.Id id) throws CacheException{
    return new Boolean(exists(database,id));
  }

  public static String getCacheClassName() {
    return CACHE_CLASS_NAME;
  }

  /**
   * Asks the wrapped object for its own class description rather than looking one up by
   * CACHE_CLASS_NAME.
   */
  @Override
  public CacheClass getCacheClass() throws CacheException {
    return mInternal.getCacheClass();
  }

/**
 * Hands the inherited helper both the server class name and this Java class so the two field sets
 * can be compared; checkAllMethods below does the same for methods.
 */
public static void checkAllFieldsValid(Database database) throws CacheException {
checkAllFieldsValid(database, CACHE_CLASS_NAME, CompiledStorageDataValue.class);
}
/**
 * Oid counterpart of exists(Database, Id), answered by the inherited three-argument helper instead
 * of a direct SysDatabase call.
 */
public static boolean exists(Database database, Oid oid) throws CacheException {
 return exists(database, oid, CACHE_CLASS_NAME);
}
public static void checkAllMethods(Database database) throws CacheException {
checkAllMethods(database, CACHE_CLASS_NAME, CompiledStorageDataValue.class);
}
    /**
     * Each property owns a triple of static indexes (ii, jj, kk) that its check, get and set
     * methods share. The check passes all three, the getter sends only ii and jj, and the setter
     * sends all three, so keep the triple and the name string in step when editing.
     */
    private static int ii_KeywordError = 3;
    private static int jj_KeywordError = 0;
    private static int kk_KeywordError = 3;
    public static void checkKeywordErrorValid(Database database) throws CacheException {
      checkZobjValid(database, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError); };
    /**
     * Reads the flag from the wrapped object and converts the reply with getBoolean. The fourth
     * argument, 0 here, is 1 only for the object-valued parent property.
     */
    public java.lang.Boolean getKeywordError() throws CacheException {
      java.lang.Boolean _temp = mInternal.getProperty(ii_KeywordError,jj_KeywordError,0,"KeywordError").getBoolean();
 ; return _temp; }
    /**
     * Wraps the value in a Dataholder and writes it to the wrapped object; no save call is made
     * anywhere in this class.
     */
    public void setKeywordError(java.lang.Boolean value) throws CacheException {
                               Dataholder _valueOD = new Dataholder(value);
       mInternal.setProperty(ii_KeywordError,jj_KeywordError, kk_KeywordError, 0,"KeywordError",_valueOD);
 ;}
    private static int ii_KeywordModified = 4;
    private static int jj_KeywordModified = 0;
    private static int kk_KeywordModified = 4;
    public static void checkKeywordModifiedValid(Database database) throws CacheException {
      checkZobjValid(database, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified); };
    public java.lang.Boolean getKeywordModified() throws CacheException {
      java.lang.Boolean _temp = mInternal.getProperty(ii_KeywordModified,jj_KeywordModified,0,"KeywordModified").getBoolean();
 ; return _temp; }
    public void setKeywordModified(java.lang.Boolean value) throws CacheException {
                               Dataholder _valueOD = new Dataholder(value);
       mInternal.setProperty(ii_KeywordModified,jj_KeywordModified, kk_KeywordModified, 0,"KeywordModified",_valueOD);
 ;}
    private static int ii_Name = 5;
    private static int jj_Name = 0;
    private static int kk_Name = 5;
    public static void checkNameValid(Database database) throws CacheException {
      checkZobjValid(database, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name); };
    /**
     * Name is read through getInteger and returned as an Integer, not as text, and its setter
     * takes an Integer too.
     */
    public java.lang.Integer getName() throws CacheException {
      java.lang.Integer _temp = mInternal.getProperty(ii_Name,jj_Name,0,"Name").getInteger();
 ; return _temp; }
    public void setName(java.lang.Integer value) throws CacheException {
                               Dataholder _valueOD = new Dataholder(value);
       mInternal.setProperty(ii_Name,jj_Name, kk_Name, 0,"Name",_valueOD);
 ;}
    private static int ii_Value = 6;
    private static int jj_Value = 0;
    private static int kk_Value = 6;
    public static void checkValueValid(Database database) throws CacheException {
      checkZobjValid(database, CACHE_CLASS_NAME, "Value", ii_Value, jj_Value, kk_Value); };
    /**
     * Value is the only property of this class read through getString.
     */
    public java.lang.String getValue() throws CacheException {
      java.lang.String _temp = mInternal.getProperty(ii_Value,jj_Value,0,"Value").getString();
 ; return _temp; }
    public void setValue(java.lang.String value) throws CacheException {
                               Dataholder _valueOD = new Dataholder(value);
       mInternal.setProperty(ii_Value,jj_Value, kk_Value, 0,"Value",_valueOD);
 ;}
    /**
     * Unlike the other properties, parent's ii is 8 while its kk is 7, so the getter and setter
     * send different index values; do not assume the two match when adding properties.
     */
    private static int ii_parent = 8;
    private static int jj_parent = 0;
    private static int kk_parent = 7;
    public static void checkparentValid(Database database) throws CacheException {
      checkZobjValid(database, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent); };
    /**
     * Fetches the referenced object with flag 1 and returns null when the reply holds no object.
     * Otherwise the handle becomes a Java instance cast to CompiledStorageData, which throws
     * ClassCastException if the server returns another type.
     */
    public CompiledStorageData getparent() throws CacheException {
      CacheObject _temp = mInternal.getProperty(ii_parent,jj_parent,1,"parent").getCacheObject();
        if (_temp == null)
           return null;
        return (CompiledStorageData) _temp.newJavaInstance();
  }
  /**
   * Stores the reference by wrapping the Java object in a Dataholder and sending flag 1, as the
   * getter does.
   */
  public void setparent(CompiledStorageData value) throws CacheException {
       Dataholder _valueOD = new Dataholder(value);
       mInternal.setProperty(ii_parent,jj_parent, kk_parent, 1,"parent",_valueOD);
 ;}
  /**
   * Calls %BMEBuilt with name as a by-reference argument: its current value goes in. The reply
   * array holds the method result at index 0 and the updated name at index 1, which is copied back
   * into the holder before the Boolean result is returned.
   */
  public static java.lang.Boolean sys_BMEBuilt(Database database, StringHolder name) throws CacheException {
    Dataholder _arguments[] = new Dataholder[1];
    // positions of the by-reference arguments whose values are returned
    int _returnTypes[] = new int[1];
    _arguments[0] = Dataholder.create(name.value);
    // Marks the first argument as by-reference. Positions count from one, as sys_DeleteExtent
    // shows by listing arguments[1] and arguments[2] as 2 and 3.
    _returnTypes[0] = 1;

    Dataholder[] _status = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _returnTypes, _arguments,Database.RET_PRIM);
    name.set(_status[1].getString());
    return _status[0].getBoolean();
  }

  /**
   * The %BuildIndices reply is not returned but passed to database.parseStatus, which decides how
   * a failing status is reported.
   */
  public static void sys_BuildIndices(Database database) throws CacheException {
    Dataholder[] _arguments = new Dataholder[0];
    database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", _arguments, Database.RET_PRIM));
  }

  /**
   * Same call with pRefs sent as the single argument.
   */
  public static void sys_BuildIndices(Database database, SList pRefs) throws CacheException {
    Dataholder[] _arguments = new Dataholder[1];
    _arguments[0] = new Dataholder(pRefs);

    database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", _arguments, Database.RET_PRIM));
  }

  public static void sys_CheckUnique(Database database) throws CacheException {
    Dataholder[] _arguments = new Dataholder[0];
    database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", _arguments, Database.RET_PRIM));
  }

  /**
   * Sends pShowFailures as the only argument; the reply goes to parseStatus like the no-argument
   * form.
   */
  public static void sys_CheckUnique(Database database, SList pShowFailures) throws CacheException {
    Dataholder[] _arguments = new Dataholder[1];
    _arguments[0] = new Dataholder(pShowFailures);

    database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", _arguments, Database.RET_PRIM));
  }

  /**
   * Returns the %ClassName reply as a string; pQuoted is the only argument, and no status check is
   * made, unlike the void methods.
   */
  public static java.lang.String sys_ClassName(Database database, java.lang.Boolean pQuoted) throws CacheException {
    Dataholder[] _arguments = new Dataholder[1];
    _arguments[0] = new Dataholder(pQuoted);

    Dataholder _status = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%ClassName", _arguments, Database.RET_PRIM);
    ; return _status.getString();
  }

  public static void sys_Delete(Database database) throws CacheException {
    Dataholder[] _arguments = new Dataholder[0];
    database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete", _arguments, Database.RET_PRIM));
  }

  /**
   * The %Delete overloads send zero, one or two arguments, keeping the order oid, then
   * concurrency.
   */
  public static void sys_Delete(Database database, Oid oid) throws CacheException {
    Dataholder[] _arguments = new Dataholder[1];
    _arguments[0] = new Dataholder(oid);

    database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete", _arguments, Database.RET_PRIM));
  }

  public static void sys_Delete(Database database, Oid oid, java.lang.Integer concurrency) throws CacheException {
    Dataholder[] _arguments = new Dataholder[2];
    _arguments[0] = new Dataholder(oid);
    _arguments[1] = new Dataholder(concurrency);

    database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete", _arguments, Database.RET_PRIM));
  }

  /**
   * Sends concurrency by value and maxdes and deleted by reference, with _returnTypes naming their
   * positions as 2 and 3.
   */
  public static void sys_DeleteExtent(Database database, java.lang.Integer concurrency, StringHolder maxdes, StringHolder deleted) throws CacheException {
    Dataholder _arguments[] = new Dataholder[3];
    int _returnTypes[] = new int[2];
    _arguments[0] = new Dataholder(concurrency);
    _arguments[1] = Dataholder.create(maxdes.value);
    _returnTypes[0] = 2;
    _arguments[2] = Dataholder.create(deleted.value);
    _returnTypes[1] = 3;

    // The reply carries the status at index 0 and the two updated holders at 1 and 2. Both holders
    // are refreshed before the status is checked, so their updates do not depend on the outcome of
    // that check.
    Dataholder[] _status = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _returnTypes, _arguments,Database.RET_PRIM);
    maxdes.set(_status[1].getString());
    deleted.set(_status[2].getString());
    database.parseStatus(_status[0]);
  }

  /**
   * Deletes by a plain string id; the overload below adds pConcurrency as the second argument.
   */
  public static void sys_DeleteId(Database database, java.lang.String pID) throws CacheException {
    Dataholder[] _arguments = new Dataholder[1];
    _arguments[0] = new Dataholder(pID);

    database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", _arguments, Database.RET_PRIM));
  }

  public static void sys_DeleteId(Database database, java.lang.String pID, java.lang.Integer pConcurrency) throws CacheException {
    Dataholder[] _arguments = new Dataholder[2];
    _arguments[0] = new Dataholder(pID);
    _arguments[1] = new Dataholder(pConcurrency);

    database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", _arguments, Database.RET_PRIM));
  }

  /**
   * Returns the %Exists reply directly as a Boolean, with no status parsing; sys_ExistsId does the
   * same for a string id.
   */
  public static java.lang.Boolean sys_Exists(Database database, Oid oid) throws CacheException {
    Dataholder[] _arguments = new Dataholder[1];
    _arguments[0] = new Dataholder(oid);

    Dataholder _status = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Exists", _arguments, Database.RET_PRIM);
    ; return _status.getBoolean();
  }

  public static java.lang.Boolean sys_ExistsId(Database database, java.lang.String pID) throws CacheException {
    Dataholder[] _arguments = new Dataholder[1];
    _arguments[0] = new Dataholder(pID);

    Dataholder _status = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", _arguments, Database.RET_PRIM);
    ; return _status.getBoolean();
  }

  /**
   * Returns an Integer from getInteger rather than a Boolean, so callers test the number
   * themselves; sys_IsA below does the same.
   */
  public static java.lang.Integer sys_Extends(Database database, java.lang.String pClass) throws CacheException {
    Dataholder[] _arguments = new Dataholder[1];
    _arguments[0] = new Dataholder(pClass);

    Dataholder _status = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Extends", _arguments, Database.RET_PRIM);
    ; return _status.getInteger();
  }

  /**
   * Without a parameter name the argument array is empty; the next overload sends pParamName as
   * its only argument.
   */
  public static java.lang.String sys_GetParameter(Database database) throws CacheException {
    Dataholder[] _arguments = new Dataholder[0];
    Dataholder _status = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", _arguments, Database.RET_PRIM);
    ; return _status.getString();
  }

  public static java.lang.String sys_GetParameter(Database database, java.lang.String pParamName) throws CacheException {
    Dataholder[] _arguments = new Dataholder[1];
    _arguments[0] = new Dataholder(pParamName);

    Dataholder _status = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", _arguments, Database.RET_PRIM);
    ; return _status.getString();
  }

  public static java.lang.Integer sys_IsA(Database database, java.lang.String pFullTypeName) throws CacheException {
    Dataholder[] _arguments = new Dataholder[1];
    _arguments[0] = new Dataholder(pFullTypeName);

    Dataholder _status = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%IsA", _arguments, Database.RET_PRIM);
    ; return _status.getInteger();
  }

  /**
   * Runs %KillExtent with no arguments and passes its status to parseStatus; unlike
   * sys_DeleteExtent, it copies nothing back to the caller.
   */
  public static void sys_KillExtent(Database database) throws CacheException {
    Dataholder[] _arguments = new Dataholder[0];
    database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", _arguments, Database.RET_PRIM));
  }

  public static java.lang.String sys_PackageName(Database database) throws CacheException {
    Dataholder[] _arguments = new Dataholder[0];
    Dataholder _status = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%PackageName", _arguments, Database.RET_PRIM);
    ; return _status.getString();
  }

  /**
   * %PurgeIndices mirrors the %BuildIndices overloads: no arguments, or pRefs alone.
   */
  public static void sys_PurgeIndices(Database database) throws CacheException {
    Dataholder[] _arguments = new Dataholder[0];
    database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", _arguments, Database.RET_PRIM));
  }

  public static void sys_PurgeIndices(Database database, SList pRefs) throws CacheException {
    Dataholder[] _arguments = new Dataholder[1];
    _arguments[0] = new Dataholder(pRefs);

    database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", _arguments, Database.RET_PRIM));
  }

  /**
   * %SortBegin and %SortEnd have matching overloads that send nothing, pRefs, or pRefs followed by
   * pSortOn.
   */
  public static void sys_SortBegin(Database database) throws CacheException {
    Dataholder[] _arguments = new Dataholder[0];
    database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", _arguments, Database.RET_PRIM));
  }

  public static void sys_SortBegin(Database database, SList pRefs) throws CacheException {
    Dataholder[] _arguments = new Dataholder[1];
    _arguments[0] = new Dataholder(pRefs);

    database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", _arguments, Database.RET_PRIM));
  }

  public static void sys_SortBegin(Database database, SList pRefs, java.lang.Integer pSortOn) throws CacheException {
    Dataholder[] _arguments = new Dataholder[2];
    _arguments[0] = new Dataholder(pRefs);
    _arguments[1] = new Dataholder(pSortOn);

    database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", _arguments, Database.RET_PRIM));
  }

  public static void sys_SortEnd(Database database) throws CacheException {
    Dataholder[] _arguments = new Dataholder[0];
    database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", _arguments, Database.RET_PRIM));
  }

  public static void sys_SortEnd(Database database, SList pRefs) throws CacheException {
    Dataholder[] _arguments = new Dataholder[1];
    _arguments[0] = new Dataholder(pRefs);

    database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", _arguments, Database.RET_PRIM));
  }

  public static void sys_SortEnd(Database database, SList pRefs, java.lang.Integer pSortOn) throws CacheException {
    Dataholder[] _arguments = new Dataholder[2];
    _arguments[0] = new Dataholder(pRefs);
    _arguments[1] = new Dataholder(pSortOn);

    database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", _arguments, Database.RET_PRIM));
  }

  /**
   * Names the query by appending _Extent to the class name, giving
   * %Dictionary.CompiledStorageDataValue_Extent, and builds a CacheQuery for it on the given
   * database.
   */
  public static CacheQuery query_Extent(Database database) throws CacheException {
    return new CacheQuery(database,CACHE_CLASS_NAME + "_" + "Extent",0,0);
  }

}

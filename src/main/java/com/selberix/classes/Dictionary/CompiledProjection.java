/*
 * Wraps one stored object of the server class "%Dictionary.CompiledProjection" as a Java proxy
 * whose reads and writes go to the database. Constructors either wrap an existing CacheObject or
 * ask the database for a new one. The static _open, delete and exists helpers act on stored
 * instances by Id or Oid. Property accessors reach fields through the inherited mInternal using
 * three static slot numbers per property, which the matching check...Valid method also passes to
 * checkZobjValid. The sys_ methods pack arguments into Dataholder arrays, call the server class
 * method of the same name through runClassMethod, and then convert the result or pass it to
 * db.parseStatus.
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

import java.util.Map;

/**
 * Holds no instance state of its own. Every instance method goes through mInternal, inherited from
 * Persistent, and every static helper casts the given Database to SysDatabase, so passing any
 * other Database implementation fails with ClassCastException.
 */
public class CompiledProjection extends Persistent {

    /**
     * Names the server class for every open, delete, exists, check and sys_ call below; the two
     * query_ methods spell the name out in their own literals instead of reading this field.
     */
    private static String CACHE_CLASS_NAME = "%Dictionary.CompiledProjection";

    /**
     * Only wraps the handle it is given; nothing is sent to the database here.
     */
    public CompiledProjection (CacheObject o) throws CacheException {
        super(o);
    }


    /**
     * Has the database create a server object of CACHE_CLASS_NAME before Persistent wraps it, so
     * this constructor already needs a live connection.
     */
    public CompiledProjection(Database db) throws CacheException {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     * The Id is turned into its string form before lookup. newJavaInstance builds the Java wrapper
     * for the opened object, which comes back typed as RegisteredObject and must be cast by the
     * caller.
     */
    public static RegisteredObject _open (Database db, Id _id) throws CacheException {
        return (RegisteredObject) ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, _id.toString()).newJavaInstance();
    }

    /**
     * Same as the Id overload, but _flags reaches openCacheObject unchanged; this class gives the
     * value no meaning.
     */
    public static RegisteredObject _open (Database db, Id _id, int _flags) throws CacheException {
        return (RegisteredObject) ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, _id.toString(), _flags).newJavaInstance();
    }

    /**
     * An Oid is opened by its raw getData() value rather than by a string.
     */
    public static RegisteredObject _open (Database db, Oid _oid) throws CacheException {
        return (RegisteredObject) ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, _oid.getData()).newJavaInstance();
    }

    public static RegisteredObject _open (Database db, Oid _oid, int _flags) throws CacheException {
        return (RegisteredObject) ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, _oid.getData(), _flags).newJavaInstance();
    }

    /**
     * Returns nothing, so a failure can only reach the caller as a CacheException from
     * deleteObject.
     */
    public static void delete (Database db, Id _id) throws CacheException {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, _id);
        return;
    }

    /**
     * Forwards _flags unchanged to deleteObject.
     */
    public static void delete (Database db, Id _id, int _flags) throws CacheException {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, _id, _flags);
        return;
    }

    /**
     * An alias for delete(db, _id), so both names always behave the same.
     */
    public static void _deleteId (Database db,  Id _id) throws CacheException {
        delete(db, _id);
        return;
    }

    /**
     * An alias for the flagged delete overload.
     */
    public static void _deleteId (Database db,  Id _id, int _flags) throws CacheException {
        delete(db, _id, _flags);
        return;
    }

    public static boolean exists (Database db,  Id _id) throws CacheException {
        return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, _id);
    }

    /**
     * The result is boxed with new Boolean, which gives a fresh object on each call, so callers
     * must compare it with equals rather than ==.
     */
    public static Boolean _existsId (Database db,  Id _id) throws CacheException {
        return new Boolean(exists(db, _id));
    }

    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    /**
     * Reads the class metadata from the wrapped object, so it needs an instance, unlike
     * getCacheClassName.
     */
    public CacheClass getCacheClass() throws CacheException{
        return this.mInternal.getCacheClass();
    }

    /**
     * Passes this Java class with the server name so the inherited checker can compare the two.
     */
    public static void checkAllFieldsValid(Database db) throws CacheException {
        checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledProjection.class);
    }

    /**
     * The Oid form goes through the inherited three-argument exists, not through existsObject as
     * the Id form does.
     */
    public static boolean exists (Database db, Oid _oid) throws CacheException {
        return exists(db, _oid, CACHE_CLASS_NAME);
    }

    /**
     * Like checkAllFieldsValid, but the inherited checker is given the methods instead.
     */
    public static void checkAllMethods(Database db) throws CacheException {
        checkAllMethods(db, CACHE_CLASS_NAME, CompiledProjection.class);
    }

    /**
     * ii and jj go to the getter, and all three go to the setter and to checkDescriptionValid. ii
     * and kk are equal here but differ for Parameters (9 and 8) and parent (13 and 12), so neither
     * can be computed from the other.
     */
    private static int ii_Description = 3;
    private static int jj_Description = 0;
    private static int kk_Description = 3;

    public static void checkDescriptionValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
    }

    public String getDescription() throws CacheException {
        // The fourth argument, 0, marks a plain value; the object-valued getters for Parameters
        // and parent pass 1 instead.
        return this.mInternal.getProperty(ii_Description, jj_Description, 0, "Description").getString();
    }

    public void setDescription(String _Description) throws CacheException {
        // Worked case: setDescription("x") wraps "x" and calls setProperty(3, 0, 3, 0,
        // "Description", holder), adding kk to the two slot numbers the getter uses.
        Dataholder _dh= new Dataholder(_Description);
        this.mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", _dh);
    }

    private static int ii_KeywordError = 4;
    private static int jj_KeywordError = 0;
    private static int kk_KeywordError = 4;

    public static void checkKeywordErrorValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
    }

    public Boolean getKeywordError() throws CacheException {
        // The stored value is converted by getBoolean, so the result type is Boolean rather than
        // String.
        return this.mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError").getBoolean();
    }

    public void setKeywordError(Boolean _KeywordError) throws CacheException {
        // A null Boolean is still wrapped and sent; this class never checks the argument.
        Dataholder _dh= new Dataholder(_KeywordError);
        this.mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", _dh);
    }

    private static int ii_KeywordModified = 5;
    private static int jj_KeywordModified = 0;
    private static int kk_KeywordModified = 5;

    public static void checkKeywordModifiedValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
    }

    public Boolean getKeywordModified() throws CacheException {
        return this.mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified").getBoolean();
    }

    public void setKeywordModified(Boolean _KeywordModified) throws CacheException {
        Dataholder _dh= new Dataholder(_KeywordModified);
        // Same pattern as KeywordError, with slots 5, 0 and 5.
        this.mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", _dh);
    }

    private static int ii_Name = 6;
    private static int jj_Name = 0;
    private static int kk_Name = 6;

    public static void checkNameValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
    }

    public String getName() throws CacheException {
        return this.mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
    }

    public void setName(String _Name) throws CacheException {
        // Name uses slots 6, 0 and 6.
        Dataholder _dh= new Dataholder(_Name);
        this.mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", _dh);
    }

    private static int ii_Origin = 7;
    private static int jj_Origin = 0;
    private static int kk_Origin = 7;

    public static void checkOriginValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Origin", ii_Origin, jj_Origin, kk_Origin);
    }

    public String getOrigin() throws CacheException {
        return this.mInternal.getProperty(ii_Origin, jj_Origin, 0, "Origin").getString();
    }

    public void setOrigin(String _Origin) throws CacheException {
        // Origin uses slots 7, 0 and 7.
        Dataholder _dh= new Dataholder(_Origin);
        this.mInternal.setProperty(ii_Origin, jj_Origin, kk_Origin, 0, "Origin", _dh);
    }

    /**
     * Unlike the other properties, ii (9) and kk (8) differ here, and no setter exists for this
     * property.
     */
    private static int ii_Parameters = 9;
    private static int jj_Parameters = 0;
    private static int kk_Parameters = 8;

    public static void checkParametersValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Parameters", ii_Parameters, jj_Parameters, kk_Parameters);
    }

    public Map getParameters() throws CacheException {
        // The flag 1 asks for an object reference. An empty reference yields null, which is
        // returned as is instead of being wrapped.
        CacheObject temp = this.mInternal.getProperty(ii_Parameters, jj_Parameters, 1, "Parameters").getCacheObject();
        if (temp == null) return null;
        // The Java wrapper is cast to a raw Map, so a wrapper of any other type throws
        // ClassCastException here.
        return (Map) temp.newJavaInstance();
    }

    private static int ii_SequenceNumber = 10;
    private static int jj_SequenceNumber = 0;
    private static int kk_SequenceNumber = 10;

    public static void checkSequenceNumberValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
    }

    public Integer getSequenceNumber() throws CacheException {
        // getInteger may hand back null for an unset value; the Integer return type allows that.
        return this.mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber").getInteger();
    }

    public void setSequenceNumber(Integer _SequenceNumber) throws CacheException {
        Dataholder _dh= new Dataholder(_SequenceNumber);
        this.mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", _dh);
    }

    private static int ii_Type = 11;
    private static int jj_Type = 0;
    private static int kk_Type = 11;

    public static void checkTypeValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type, kk_Type);
    }

    public String getType() throws CacheException {
        return this.mInternal.getProperty(ii_Type, jj_Type, 0, "Type").getString();
    }

    public void setType(String _Type) throws CacheException {
        Dataholder _dh= new Dataholder(_Type);
        this.mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0, "Type", _dh);
    }

    /**
     * As with Parameters, ii (13) and kk (12) differ, so an edit to one must not be copied to the
     * other.
     */
    private static int ii_parent = 13;
    private static int jj_parent = 0;
    private static int kk_parent = 12;

    public static void checkparentValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
    }

    public CompiledClass getparent() throws CacheException {
        CacheObject temp = this.mInternal.getProperty(ii_parent, jj_parent, 1, "parent").getCacheObject();
        if (temp == null) return null;
        // A non-null reference is wrapped by newJavaInstance and cast to CompiledClass.
        return (CompiledClass) temp.newJavaInstance();
    }

    public void setparent(CompiledClass _parent) throws CacheException {
        Dataholder _dh= new Dataholder(_parent);
        // The flag 1 marks the holder as an object reference, matching what getparent reads back.
        this.mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", _dh);
    }

    /**
     * pBMEType is both input and output, and must be non-null because its value field is read
     * before the call.
     */
    public static Boolean sys_BMEBuilt(Database db, StringHolder pBMEType) throws CacheException {
        Dataholder[] _daArray = new Dataholder[1];
        int[] _byrefArray = new int[1];
        _daArray[0] = Dataholder.create(pBMEType.value);
        // Each entry of _byrefArray is the 1-based position of a by-reference argument, so 1 names
        // _daArray[0].
        _byrefArray[0] = 1;
        Dataholder[] _dret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _byrefArray, _daArray, Database.RET_PRIM);
        // The returned array puts the method result at index 0 and the by-reference values after
        // it, so _dret[1] holds the updated pBMEType.
        pBMEType.set(_dret[1].getString());
        return _dret[0].getBoolean();
    }

    public static void sys_BuildIndices(Database db) throws CacheException {
        Dataholder[] _daArray = new Dataholder[0];
        // No arguments are sent. The returned status goes to db.parseStatus rather than back to
        // the caller.
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", _daArray, Database.RET_PRIM));
    }
    public static void sys_BuildIndices(Database db, SList pIndexList) throws CacheException {
        Dataholder[] _daArray = new Dataholder[1];
        // The SList is wrapped as one argument and the status is handled as in the overload
        // without arguments.
        _daArray[0] = new Dataholder(pIndexList);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", _daArray, Database.RET_PRIM));
    }
    public static void sys_CheckUnique(Database db) throws CacheException {
        Dataholder[] _daArray = new Dataholder[0];
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", _daArray, Database.RET_PRIM));
    }
    public static void sys_CheckUnique(Database db, SList pUnique) throws CacheException {
        Dataholder[] _daArray = new Dataholder[1];
        _daArray[0] = new Dataholder(pUnique);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", _daArray, Database.RET_PRIM));
    }
    public static String sys_ClassName(Database db, Boolean pFullName) throws CacheException {
        Dataholder[] _daArray = new Dataholder[1];
        _daArray[0] = new Dataholder(pFullName);
        // Returns the server's string directly; no status is parsed.
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", _daArray, Database.RET_PRIM).getString();
    }
    public static void sys_Delete(Database db) throws CacheException {
        Dataholder[] _daArray = new Dataholder[0];
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", _daArray, Database.RET_PRIM));
    }
    public static void sys_Delete(Database db, Oid pOid) throws CacheException {
        Dataholder[] _daArray = new Dataholder[1];
        _daArray[0] = new Dataholder(pOid);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", _daArray, Database.RET_PRIM));
    }
    /**
     * Sends pOid and concurrency in that order, as positions 1 and 2.
     */
    public static void sys_Delete(Database db, Oid pOid, Integer concurrency) throws CacheException {
        Dataholder[] _daArray = new Dataholder[2];
        _daArray[0] = new Dataholder(pOid);
        _daArray[1] = new Dataholder(concurrency);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", _daArray, Database.RET_PRIM));
    }
    /**
     * pConcurrency goes by value, while the two StringHolders go by reference, and both must be
     * non-null.
     */
    public static void sys_DeleteExtent(Database db, Integer pConcurrency, StringHolder pCommittedIDS, StringHolder pLockFailedIDS) throws CacheException {
        Dataholder[] _daArray = new Dataholder[3];
        int[] _byrefArray = new int[2];
        _daArray[0] = new Dataholder(pConcurrency);
        _daArray[1] = Dataholder.create(pCommittedIDS.value);
        // Worked case: _daArray[1] and _daArray[2] are positions 2 and 3, so their new values come
        // back in _dret[1] and _dret[2], and _dret[0] is the status.
        _byrefArray[0] = 2;
        _daArray[2] = Dataholder.create(pLockFailedIDS.value);
        _byrefArray[1] = 3;
        Dataholder[] _dret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _byrefArray, _daArray, Database.RET_PRIM);
        // Both holders are updated before the status is parsed, so they keep the returned ID lists
        // even when parseStatus throws.
        pCommittedIDS.set(_dret[1].getString());
        pLockFailedIDS.set(_dret[2].getString());
        db.parseStatus(_dret[0]);
    }
    public static void sys_DeleteId(Database db, String pId) throws CacheException {
        Dataholder[] _daArray = new Dataholder[1];
        _daArray[0] = new Dataholder(pId);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", _daArray, Database.RET_PRIM));
    }
    /**
     * The id is sent as a String, unlike the static delete helpers, which take an Id.
     */
    public static void sys_DeleteId(Database db, String pId, Integer concurrency) throws CacheException {
        Dataholder[] _daArray = new Dataholder[2];
        _daArray[0] = new Dataholder(pId);
        _daArray[1] = new Dataholder(concurrency);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", _daArray, Database.RET_PRIM));
    }
    /**
     * Returns the server's answer boxed as Boolean, with no status parsed.
     */
    public static Boolean sys_Exists(Database db, Oid pOid) throws CacheException {
        Dataholder[] _daArray = new Dataholder[1];
        _daArray[0] = new Dataholder(pOid);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", _daArray, Database.RET_PRIM).getBoolean();
    }
    public static Boolean sys_ExistsId(Database db, String pId) throws CacheException {
        Dataholder[] _daArray = new Dataholder[1];
        _daArray[0] = new Dataholder(pId);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", _daArray, Database.RET_PRIM).getBoolean();
    }
    /**
     * The server result comes back as an Integer, not a Boolean, so callers must test its value
     * rather than a truth flag.
     */
    public static Integer sys_Extends(Database db, String pSuperClassName) throws CacheException {
        Dataholder[] _daArray = new Dataholder[1];
        _daArray[0] = new Dataholder(pSuperClassName);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", _daArray, Database.RET_PRIM).getInteger();
    }
    /**
     * Sends no parameter name and returns whatever string the server gives for that call.
     */
    public static String sys_GetParameter(Database db) throws CacheException {
        Dataholder[] _daArray = new Dataholder[0];
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", _daArray, Database.RET_PRIM).getString();
    }
    public static String sys_GetParameter(Database db, String pParam) throws CacheException {
        Dataholder[] _daArray = new Dataholder[1];
        _daArray[0] = new Dataholder(pParam);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", _daArray, Database.RET_PRIM).getString();
    }
    /**
     * Like sys_Extends, this returns an Integer from the server.
     */
    public static Integer sys_IsA(Database db, String pClassOrStream) throws CacheException {
        Dataholder[] _daArray = new Dataholder[1];
        _daArray[0] = new Dataholder(pClassOrStream);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", _daArray, Database.RET_PRIM).getInteger();
    }
    /**
     * Runs with no arguments and turns the status into an exception through parseStatus.
     */
    public static void sys_KillExtent(Database db) throws CacheException {
        Dataholder[] _daArray = new Dataholder[0];
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", _daArray, Database.RET_PRIM));
    }
    public static String sys_PackageName(Database db) throws CacheException {
        Dataholder[] _daArray = new Dataholder[0];
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", _daArray, Database.RET_PRIM).getString();
    }
    /**
     * The same calling pattern is used by the sort methods below.
     */
    public static void sys_PurgeIndices(Database db) throws CacheException {
        Dataholder[] _daArray = new Dataholder[0];
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", _daArray, Database.RET_PRIM));
    }
    public static void sys_PurgeIndices(Database db, SList pIndexList) throws CacheException {
        Dataholder[] _daArray = new Dataholder[1];
        _daArray[0] = new Dataholder(pIndexList);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", _daArray, Database.RET_PRIM));
    }
    /**
     * The sort methods send no arguments, a list, or a list plus pUnique, in that order.
     */
    public static void sys_SortBegin(Database db) throws CacheException {
        Dataholder[] _daArray = new Dataholder[0];
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", _daArray, Database.RET_PRIM));
    }
    public static void sys_SortBegin(Database db, SList pIndexList) throws CacheException {
        Dataholder[] _daArray = new Dataholder[1];
        _daArray[0] = new Dataholder(pIndexList);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", _daArray, Database.RET_PRIM));
    }
    public static void sys_SortBegin(Database db, SList pIndexList, Integer pUnique) throws CacheException {
        Dataholder[] _daArray = new Dataholder[2];
        _daArray[0] = new Dataholder(pIndexList);
        _daArray[1] = new Dataholder(pUnique);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", _daArray, Database.RET_PRIM));
    }
    /**
     * The sys_SortEnd overloads mirror the sys_SortBegin ones argument for argument.
     */
    public static void sys_SortEnd(Database db) throws CacheException {
        Dataholder[] _daArray = new Dataholder[0];
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", _daArray, Database.RET_PRIM));
    }
    public static void sys_SortEnd(Database db, SList pIndexList) throws CacheException {
        Dataholder[] _daArray = new Dataholder[1];
        _daArray[0] = new Dataholder(pIndexList);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", _daArray, Database.RET_PRIM));
    }
    public static void sys_SortEnd(Database db, SList pIndexList, Integer pUnique) throws CacheException {
        Dataholder[] _daArray = new Dataholder[2];
        _daArray[0] = new Dataholder(pIndexList);
        _daArray[1] = new Dataholder(pUnique);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", _daArray, Database.RET_PRIM));
    }
    /**
     * Builds the query from a literal name, so changing CACHE_CLASS_NAME does not affect it, and
     * both numbers are passed to CacheQuery unchanged.
     */
    public static CacheQuery query_Extent(Database db) throws CacheException {
        return new CacheQuery(db, "%Dictionary.CompiledProjection_Extent", 0, 0);
    }
    /**
     * Differs from query_Extent only in the query name and the two numbers handed to CacheQuery.
     */
    public static CacheQuery query_Summary(Database db) throws CacheException {
        return new CacheQuery(db, "%Dictionary.CompiledProjection_Summary", 1, 2);
    }

}

/*
 * Wraps one server-side object of the class named in CACHE_CLASS_NAME and exposes its stored
 * string properties, two object references and the server's class and instance methods to Java.
 * Instance getters and setters pass numeric property indices to the inherited mInternal object.
 * The static methods cast the Database to SysDatabase and call it by class name: openCacheObject
 * for opening, deleteObject and existsObject for deletion and lookup, and runClassMethod for
 * server methods. Server methods with by-reference arguments list those argument positions in a
 * _corefs array. The server answer is then an array: the return value at index 0, followed by each
 * updated argument, which is copied back into its holder. Methods whose server answer is a status
 * pass it to parseStatus instead of returning it.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
import com.selberix.classes.SYNC.SyncSet;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;
import java.util.Iterator;

/**
 Java proxy for the server class %Dictionary.StorageDataDefinition.
 **/
public class StorageDataDefinition extends Persistent
{
    /**
     * Server class name used by every static lookup, open, delete and class-method call below, and
     * by getCacheClassName; changing it redirects all of them at once.
     */
    private static String CACHE_CLASS_NAME = "%Dictionary.StorageDataDefinition";

    /**
     * Wraps an already obtained server object without contacting the database, handing it straight
     * to Persistent.
     */
    public StorageDataDefinition(CacheObject internalObject) throws CacheException {
        super(internalObject);
    }

    /**
     * Asks the database for the object with this oid string; the cast means any Database that is
     * not a SysDatabase fails here with ClassCastException.
     */
    public StorageDataDefinition(Database db, String oid) throws CacheException {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, oid));
    }

    /**
     * Requests a fresh server object of this class by giving newCacheObject only the class name
     * and no oid.
     */
    public StorageDataDefinition(Database db) throws CacheException {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     * Creates server objects of this class from every element of data in one delegated call.
     */
    public static void createObjects(Database db, Collection data) throws CacheException
    {
        db.createObjects(CACHE_CLASS_NAME, data);
    }

    /**
     * Underscore-prefixed variants such as this one only forward to the matching open or delete
     * overload with the same arguments, so both spellings behave the same.
     */
    public static RegisteredObject _open(Database db, Id id) throws CacheException
    {
        return open(db, id);
    }

    public static RegisteredObject open(Database db, Id id) throws CacheException
    {
        // The Id is turned into the lookup key with toString, so a null id throws
        // NullPointerException before the database is reached; the opened server object is
        // converted to its Java wrapper by newJavaInstance and returned under the RegisteredObject
        // type.
        return (RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance();
    }

    public static RegisteredObject _open(Database db, Id id, int timeout) throws CacheException
    {
        return open(db,id,timeout);
    }

    public static RegisteredObject open(Database db, Id id, int timeout) throws CacheException
    {
        // Same as the two-argument open, except the timeout is handed unchanged to
        // openCacheObject.
        return (RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), timeout).newJavaInstance();
    }

    public static RegisteredObject _open(Database db, Oid oid) throws CacheException
    {
        return open(db, oid);
    }

    public static RegisteredObject open(Database db, Oid oid) throws CacheException
    {
        // Oid overloads key the lookup on oid.getData() instead of a string form of an Id.
        return (RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
    }

    public static RegisteredObject _open(Database db, Oid oid, int timeout) throws CacheException
    {
        return open(db,oid,timeout);
    }

    public static RegisteredObject open(Database db, Oid oid, int timeout) throws CacheException
    {
        // Oid lookup that also passes the timeout through to openCacheObject.
        return (RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), timeout).newJavaInstance();
    }

    public static Iterator openByQuery(Database db, String query, Object[] args) throws CacheException
    {
        // Returns the iterator from db.openByQuery, with args supplying the query's parameters in
        // order.
        return db.openByQuery(CACHE_CLASS_NAME, query, args);
    }

    public static Iterator openByQuery(Database db, String query) throws CacheException
    {
        // Overload for a query that takes no parameters.
        return db.openByQuery(CACHE_CLASS_NAME, query);
    }

    public static void saveObjects(Database db, Collection data) throws CacheException
    {
        // Saves every object in the collection through a single delegated call bound to this class
        // name.
        db.saveObjects(CACHE_CLASS_NAME, data);
    }

    /**
     * Deletes by Id through SysDatabase.deleteObject, which is not the same path as the
     * server-method-based sys_DeleteId further down.
     */
    public static void delete(Database db, Id id) throws CacheException
    {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Same delete, with the timeout handed on unchanged.
     */
    public static void delete(Database db, Id id, int timeout) throws CacheException
    {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, timeout);
    }

    public static void _deleteId(Database db, Id id) throws CacheException
    {
        delete(db, id);
    }

    public static void _deleteId(Database db, Id id, int timeout) throws CacheException
    {
        delete(db, id, timeout);
    }

    public static boolean exists(Database db, Id id) throws CacheException
    {
        // Checks existence through existsObject on the database rather than by calling a server
        // method.
        return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
    }

    public static Boolean _existsId(Database db, Id id) throws CacheException
    {
        // Boxes the primitive result; new Boolean always makes a fresh object, so callers must
        // compare results with equals rather than ==.
        return new Boolean(exists(db, id));
    }

    public static String getCacheClassName()
    {
        return CACHE_CLASS_NAME;
    }

    @Override
    public CacheClass getCacheClass() throws CacheException
    {
        // Reports the class metadata that the wrapped internal object holds, not a lookup by
        // CACHE_CLASS_NAME.
        return mInternal.getCacheClass();
    }

    public static void checkAllFieldsValid(Database db) throws CacheException
    {
        // Hands both the server class name and this Java class to the inherited checker.
        checkAllFieldsValid(db, CACHE_CLASS_NAME, StorageDataDefinition.class);
    }

    public static boolean exists(Database db, Oid oid) throws CacheException
    {
        // Oid overload that forwards to the inherited three-argument exists with this class name.
        return exists(db, oid, CACHE_CLASS_NAME);
    }

    public static void checkAllMethods(Database db) throws CacheException
    {
        // Hands the server class name and this Java class to the inherited method checker.
        checkAllMethods(db, CACHE_CLASS_NAME, StorageDataDefinition.class);
    }

    // Server-side property indices for Attribute.
    private static int ii_Attribute = 2;

    /**
     * The jj index is 0 for every property in this class; getters pass ii and jj, while setters
     * also pass kk.
     */
    private static int jj_Attribute = 0;

    /**
     * For Attribute, ii and kk are both 2, but they differ for Values (7 and 6) and parent (9 and
     * 8), so one must not be derived from the other when adding or moving a property.
     */
    private static int kk_Attribute = 2;

    public static void checkAttributeValid(Database db) throws CacheException
    {
        // Each checkXValid method hands the property's name and all three of its indices to
        // checkZobjValid.
        checkZobjValid(db, CACHE_CLASS_NAME, "Attribute", ii_Attribute, jj_Attribute, kk_Attribute);
    }

    public String getAttribute() throws CacheException
    {
        // The fourth argument is 0 in every string-property read and write here and 1 for the
        // object properties Values and parent.
        Dataholder _result = mInternal.getProperty(ii_Attribute, jj_Attribute, 0, "Attribute");
        return _result.getString();
    }

    public void setAttribute(String value) throws CacheException
    {
        // Values are wrapped in a Dataholder before they reach setProperty; unlike getProperty,
        // setProperty also takes the kk index.
        Dataholder _result = new Dataholder(value);
        mInternal.setProperty(ii_Attribute, jj_Attribute, kk_Attribute, 0, "Attribute", _result);
    }

    /**
     * Name uses index 3 for both ii and kk.
     */
    private static int ii_Name = 3;

    private static int jj_Name = 0;

    private static int kk_Name = 3;

    public static void checkNameValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
    }

    public String getName() throws CacheException
    {
        // Reads Name at its index, passing the string-property flag 0.
        Dataholder _result = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
        return _result.getString();
    }

    public void setName(String value) throws CacheException
    {
        Dataholder _result = new Dataholder(value);
        // Writes Name with the same flag 0 plus its kk index.
        mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", _result);
    }

    /**
     * Structure uses index 4 for both ii and kk.
     */
    private static int ii_Structure = 4;

    private static int jj_Structure = 0;

    private static int kk_Structure = 4;

    public static void checkStructureValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Structure", ii_Structure, jj_Structure, kk_Structure);
    }

    public String getStructure() throws CacheException
    {
        // Reads Structure as a string through its index pair.
        Dataholder _result = mInternal.getProperty(ii_Structure, jj_Structure, 0, "Structure");
        return _result.getString();
    }

    public void setStructure(String value) throws CacheException
    {
        Dataholder _result = new Dataholder(value);
        // Writes Structure through ii, jj and kk with flag 0.
        mInternal.setProperty(ii_Structure, jj_Structure, kk_Structure, 0, "Structure", _result);
    }

    /**
     * Subscript uses index 5 for both ii and kk, the last property where the two indices match.
     */
    private static int ii_Subscript = 5;

    private static int jj_Subscript = 0;

    private static int kk_Subscript = 5;

    public static void checkSubscriptValid(Database db) throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Subscript", ii_Subscript, jj_Subscript, kk_Subscript);
    }

    public String getSubscript() throws CacheException
    {
        // Reads Subscript at its index pair.
        Dataholder _result = mInternal.getProperty(ii_Subscript, jj_Subscript, 0, "Subscript");
        return _result.getString();
    }

    public void setSubscript(String value) throws CacheException
    {
        Dataholder _result = new Dataholder(value);
        // Writes Subscript using its kk index 5.
        mInternal.setProperty(ii_Subscript, jj_Subscript, kk_Subscript, 0, "Subscript", _result);
    }

    /**
     * After Subscript, ii jumps from 5 to 7 while kk only moves from 5 to 6, so the two index
     * sequences diverge from here on.
     */
    private static int ii_Values = 7;

    private static int jj_Values = 0;

    private static int kk_Values = 6;

    public static void checkValuesValid(Database db) throws CacheException
    {
        // Checks Values using its differing pair, 7 for ii and 6 for kk.
        checkZobjValid(db, CACHE_CLASS_NAME, "Values", ii_Values, jj_Values, kk_Values);
    }

    /**
@return com.selberix.classes.RelationshipObject, or null if not set
     **/
    public RelationshipObject getValues() throws CacheException
    {
        // Flag 1 marks an object-valued property, so the result is read as a server object rather
        // than a string.
        Dataholder _result = mInternal.getProperty(ii_Values, jj_Values, 1, "Values");
        // An unset reference comes back without a server object; returning null at this point
        // avoids calling newJavaInstance on null.
        CacheObject _resultObject = _result.getCacheObject(); if (_resultObject == null) { return null; }
        return (RelationshipObject)_resultObject.newJavaInstance();
    }

    public void setValues(RelationshipObject value) throws CacheException
    {
        Dataholder _result = new Dataholder(value);
        // The setter passes kk 6, not ii 7, as its third index, along with object flag 1.
        mInternal.setProperty(ii_Values, jj_Values, kk_Values, 1, "Values", _result);
    }

    /**
     * parent continues the offset seen for Values: ii is 9 while kk is 8.
     */
    private static int ii_parent = 9;

    private static int jj_parent = 0;

    private static int kk_parent = 8;

    public static void checkparentValid(Database db) throws CacheException
    {
        // Checks parent with its index pair, 9 for ii and 8 for kk.
        checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
    }

    /**
@return StorageDefinition, or null if not set
     **/
    public StorageDefinition getparent() throws CacheException
    {
        Dataholder _result = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
        // As in getValues, a missing server object yields null instead of a wrapper.
        CacheObject _resultObject = _result.getCacheObject(); if (_resultObject == null) { return null; }
        // The wrapper made by newJavaInstance is cast to StorageDefinition, so a server object of
        // some other class here would throw ClassCastException.
        return (StorageDefinition)_resultObject.newJavaInstance();
    }

    public void setparent(StorageDefinition value) throws CacheException
    {
        Dataholder _result = new Dataholder(value);
        // Writes the parent reference with object flag 1 and kk 8.
        mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", _result);
    }

    /**
Runs %AddJrnObjToSyncSet. _corefs holds the 1-based positions of by-reference
arguments; their updated values follow the return value in the result array.
     **/
    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet Set, Integer Action, Oid ID, StringHolder Extent) throws CacheException
    {
        // Extent is the fourth argument, so it sits at zero-based _args[3] while _corefs records
        // it as the 1-based position 4.
        Dataholder[] _args = new Dataholder[4];
        int[] _corefs = new int[1];
        _args[0] = new Dataholder(Set);
        _args[1] = new Dataholder(Action);
        _args[2] = new Dataholder(ID);
        // Reading Extent.value means a null holder throws NullPointerException before the call;
        // the holder's current string is what the server receives.
        _args[3] = Dataholder.create(Extent.value);_corefs[0] = 4;

        // Passing _corefs selects the runClassMethod overload that returns an array instead of a
        // single Dataholder.
        Dataholder[] _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _corefs, _args, Database.RET_PRIM);
        // Extent is updated from _result[1] before the Integer return value is read from
        // _result[0], so the holder changes even if that read fails.
        Extent.set(_result[1].getString());
        return _result[0].getInteger();
    }

    /**
     * Each further overload appends one trailing argument; Extent stays at position 4, so _corefs
     * is always {4} and the result layout does not change.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet Set, Integer Action, Oid ID, StringHolder Extent, SList Options) throws CacheException
    {
        Dataholder[] _args = new Dataholder[5];
        int[] _corefs = new int[1];
        _args[0] = new Dataholder(Set);
        _args[1] = new Dataholder(Action);
        _args[2] = new Dataholder(ID);
        _args[3] = Dataholder.create(Extent.value);_corefs[0] = 4;
        // Options goes after the by-reference Extent, at zero-based index 4.
        _args[4] = new Dataholder(Options);

        Dataholder[] _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _corefs, _args, Database.RET_PRIM);
        Extent.set(_result[1].getString());
        return _result[0].getInteger();
    }

    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet Set, Integer Action, Oid ID, StringHolder Extent, SList Options, String MachineName) throws CacheException
    {
        Dataholder[] _args = new Dataholder[6];
        int[] _corefs = new int[1];
        _args[0] = new Dataholder(Set);
        _args[1] = new Dataholder(Action);
        _args[2] = new Dataholder(ID);
        _args[3] = Dataholder.create(Extent.value);_corefs[0] = 4;
        _args[4] = new Dataholder(Options);
        // MachineName is appended as the sixth argument.
        _args[5] = new Dataholder(MachineName);

        Dataholder[] _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _corefs, _args, Database.RET_PRIM);
        Extent.set(_result[1].getString());
        return _result[0].getInteger();
    }

    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet Set, Integer Action, Oid ID, StringHolder Extent, SList Options, String MachineName, String GUID) throws CacheException
    {
        Dataholder[] _args = new Dataholder[7];
        int[] _corefs = new int[1];
        _args[0] = new Dataholder(Set);
        _args[1] = new Dataholder(Action);
        _args[2] = new Dataholder(ID);
        _args[3] = Dataholder.create(Extent.value);_corefs[0] = 4;
        _args[4] = new Dataholder(Options);
        _args[5] = new Dataholder(MachineName);
        // GUID is appended as the seventh argument.
        _args[6] = new Dataholder(GUID);

        Dataholder[] _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _corefs, _args, Database.RET_PRIM);
        Extent.set(_result[1].getString());
        return _result[0].getInteger();
    }

    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet Set, Integer Action, Oid ID, StringHolder Extent, SList Options, String MachineName, String GUID, String ObjClass) throws CacheException
    {
        Dataholder[] _args = new Dataholder[8];
        int[] _corefs = new int[1];
        _args[0] = new Dataholder(Set);
        _args[1] = new Dataholder(Action);
        _args[2] = new Dataholder(ID);
        _args[3] = Dataholder.create(Extent.value);_corefs[0] = 4;
        _args[4] = new Dataholder(Options);
        _args[5] = new Dataholder(MachineName);
        _args[6] = new Dataholder(GUID);
        // ObjClass is the eighth and final argument in the longest overload.
        _args[7] = new Dataholder(ObjClass);

        Dataholder[] _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _corefs, _args, Database.RET_PRIM);
        Extent.set(_result[1].getString());
        return _result[0].getInteger();
    }

    /**
     * With no by-reference arguments, the single-Dataholder runClassMethod overload is used and
     * its value is read as an Integer.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet Set) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(Set);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _args, Database.RET_PRIM);
        return _result.getInteger();
    }

    /**
     * Here Extent is an ObjectHandle passed by value, unlike the StringHolder Extent of
     * sys_AddJrnObjToSyncSet, and nothing is copied back.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet Set, ObjectHandle Extent) throws CacheException
    {
        Dataholder[] _args = new Dataholder[2];
        _args[0] = new Dataholder(Set);
        _args[1] = new Dataholder(Extent);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _args, Database.RET_PRIM);
        return _result.getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db, SyncSet Set, ObjectHandle Extent, Integer Action) throws CacheException
    {
        Dataholder[] _args = new Dataholder[3];
        _args[0] = new Dataholder(Set);
        _args[1] = new Dataholder(Extent);
        // Action is added as the third argument.
        _args[2] = new Dataholder(Action);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _args, Database.RET_PRIM);
        return _result.getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db, SyncSet Set, ObjectHandle Extent, Integer Action, Oid GUID) throws CacheException
    {
        Dataholder[] _args = new Dataholder[4];
        _args[0] = new Dataholder(Set);
        _args[1] = new Dataholder(Extent);
        _args[2] = new Dataholder(Action);
        // GUID is an Oid in this method, whereas in sys_AddJrnObjToSyncSet it is a String.
        _args[3] = new Dataholder(GUID);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _args, Database.RET_PRIM);
        return _result.getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db, SyncSet Set, ObjectHandle Extent, Integer Action, Oid GUID, SList Options) throws CacheException
    {
        Dataholder[] _args = new Dataholder[5];
        _args[0] = new Dataholder(Set);
        _args[1] = new Dataholder(Extent);
        _args[2] = new Dataholder(Action);
        _args[3] = new Dataholder(GUID);
        // Options is appended as the fifth argument.
        _args[4] = new Dataholder(Options);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _args, Database.RET_PRIM);
        return _result.getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db, SyncSet Set, ObjectHandle Extent, Integer Action, Oid GUID, SList Options, String MachineName) throws CacheException
    {
        Dataholder[] _args = new Dataholder[6];
        _args[0] = new Dataholder(Set);
        _args[1] = new Dataholder(Extent);
        _args[2] = new Dataholder(Action);
        _args[3] = new Dataholder(GUID);
        _args[4] = new Dataholder(Options);
        // MachineName is appended as the sixth argument.
        _args[5] = new Dataholder(MachineName);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _args, Database.RET_PRIM);
        return _result.getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db, SyncSet Set, ObjectHandle Extent, Integer Action, Oid GUID, SList Options, String MachineName, String NewVersion) throws CacheException
    {
        Dataholder[] _args = new Dataholder[7];
        _args[0] = new Dataholder(Set);
        _args[1] = new Dataholder(Extent);
        _args[2] = new Dataholder(Action);
        _args[3] = new Dataholder(GUID);
        _args[4] = new Dataholder(Options);
        _args[5] = new Dataholder(MachineName);
        // NewVersion is appended as the seventh argument.
        _args[6] = new Dataholder(NewVersion);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _args, Database.RET_PRIM);
        return _result.getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db, SyncSet Set, ObjectHandle Extent, Integer Action, Oid GUID, SList Options, String MachineName, String NewVersion, String Version) throws CacheException
    {
        Dataholder[] _args = new Dataholder[8];
        _args[0] = new Dataholder(Set);
        _args[1] = new Dataholder(Extent);
        _args[2] = new Dataholder(Action);
        _args[3] = new Dataholder(GUID);
        _args[4] = new Dataholder(Options);
        _args[5] = new Dataholder(MachineName);
        _args[6] = new Dataholder(NewVersion);
        // Version is appended last, making eight arguments in total.
        _args[7] = new Dataholder(Version);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _args, Database.RET_PRIM);
        return _result.getInteger();
    }

    public static Boolean sys_BMEBuilt(Database db, StringHolder Status) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        int[] _corefs = new int[1];
        // Status is the only argument and is by reference, so _corefs is {1} and its updated value
        // comes back at _result[1].
        _args[0] = Dataholder.create(Status.value);_corefs[0] = 1;

        Dataholder[] _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _corefs, _args, Database.RET_PRIM);
        // Status is updated first and the Boolean result is read from _result[0] afterwards.
        Status.set(_result[1].getString());
        return _result[0].getBoolean();
    }

    public static void sys_BuildIndices(Database db) throws CacheException
    {
        Dataholder[] _args = new Dataholder[0];

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", _args, Database.RET_PRIM);
        // The server's status is not returned to the caller; it is handed to db.parseStatus, and
        // the method returns nothing.
        db.parseStatus(_result);
    }

    public static void sys_BuildIndices(Database db, SList list) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        // The list is sent as the single argument; no reply comes back other than the status.
        _args[0] = new Dataholder(list);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", _args, Database.RET_PRIM);
        db.parseStatus(_result);
    }

    public static void sys_CheckUnique(Database db) throws CacheException
    {
        Dataholder[] _args = new Dataholder[0];

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", _args, Database.RET_PRIM);
        // Same status handling as sys_BuildIndices, applied to %CheckUnique.
        db.parseStatus(_result);
    }

    public static void sys_CheckUnique(Database db, SList list) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(list);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", _args, Database.RET_PRIM);
        // Overload that passes a list argument and parses the status the same way.
        db.parseStatus(_result);
    }

    public static String sys_ClassName(Database db, Boolean includePackage) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(includePackage);

        // Returns the server's answer as a string; includePackage is passed through unchanged.
        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", _args, Database.RET_PRIM);
        return _result.getString();
    }

    public static void sys_Delete(Database db) throws CacheException
    {
        Dataholder[] _args = new Dataholder[0];

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", _args, Database.RET_PRIM);
        // Calls %Delete with no arguments and parses the resulting status.
        db.parseStatus(_result);
    }

    public static void sys_Delete(Database db, Oid OID) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(OID);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", _args, Database.RET_PRIM);
        // Overload that names the object to delete by Oid.
        db.parseStatus(_result);
    }

    public static void sys_Delete(Database db, Oid OID, Integer concurrency) throws CacheException
    {
        Dataholder[] _args = new Dataholder[2];
        _args[0] = new Dataholder(OID);
        _args[1] = new Dataholder(concurrency);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", _args, Database.RET_PRIM);
        // Also passes concurrency as the second argument.
        db.parseStatus(_result);
    }

    public static void sys_DeleteExtent(Database db, Integer noswizzle, StringHolder Status, StringHolder sys) throws CacheException
    {
        Dataholder[] _args = new Dataholder[3];
        int[] _corefs = new int[2];
        _args[0] = new Dataholder(noswizzle);
        // Status and sys are by reference at 1-based positions 2 and 3, so _corefs becomes {2, 3}.
        _args[1] = Dataholder.create(Status.value);_corefs[0] = 2;
        _args[2] = Dataholder.create(sys.value);_corefs[1] = 3;

        Dataholder[] _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _corefs, _args, Database.RET_PRIM);
        // Updated values come back in _corefs order: _result[1] for Status and _result[2] for sys.
        Status.set(_result[1].getString());
        sys.set(_result[2].getString());
        // The status is parsed only after both holders are updated, so they hold the server's
        // values even if parsing raises an exception.
        db.parseStatus(_result[0]);
    }

    public static void sys_DeleteId(Database db, String ID) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(ID);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", _args, Database.RET_PRIM);
        // Deletes by a plain string ID through a server method, unlike delete, which takes an Id
        // and goes through deleteObject.
        db.parseStatus(_result);
    }

    public static void sys_DeleteId(Database db, String ID, Integer concurrency) throws CacheException
    {
        Dataholder[] _args = new Dataholder[2];
        _args[0] = new Dataholder(ID);
        _args[1] = new Dataholder(concurrency);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", _args, Database.RET_PRIM);
        // Overload that adds concurrency as the second argument.
        db.parseStatus(_result);
    }

    public static Boolean sys_Exists(Database db, Oid OID) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(OID);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", _args, Database.RET_PRIM);
        // Asks the server through %Exists, unlike exists(db, oid), which relies on the inherited
        // helper.
        return _result.getBoolean();
    }

    public static Boolean sys_ExistsId(Database db, String ID) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(ID);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", _args, Database.RET_PRIM);
        // String-ID counterpart that calls %ExistsId.
        return _result.getBoolean();
    }

    public static Integer sys_Extends(Database db, String cn) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(cn);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", _args, Database.RET_PRIM);
        // The answer is returned as an Integer rather than a Boolean.
        return _result.getInteger();
    }

    public static String sys_GUID(Database db, Oid OID) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(OID);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUID", _args, Database.RET_PRIM);
        // Returns the server's answer for the given Oid as a string.
        return _result.getString();
    }

    public static String sys_GUIDSet(Database db, Oid GUID) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(GUID);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", _args, Database.RET_PRIM);
        // Sends an Oid and returns a string answer.
        return _result.getString();
    }

    public static String sys_GUIDSet(Database db, Oid GUID, String AssumeFullExtent) throws CacheException
    {
        Dataholder[] _args = new Dataholder[2];
        _args[0] = new Dataholder(GUID);
        _args[1] = new Dataholder(AssumeFullExtent);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", _args, Database.RET_PRIM);
        // Adds AssumeFullExtent as a second, string-typed argument.
        return _result.getString();
    }

    public static String sys_GetParameter(Database db) throws CacheException
    {
        Dataholder[] _args = new Dataholder[0];

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", _args, Database.RET_PRIM);
        // Calls %GetParameter with no arguments.
        return _result.getString();
    }

    public static String sys_GetParameter(Database db, String Parameter) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(Parameter);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", _args, Database.RET_PRIM);
        // Passes the parameter name and returns the server's string reply.
        return _result.getString();
    }

    public static Integer sys_IsA(Database db, String cn) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(cn);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", _args, Database.RET_PRIM);
        // Like sys_Extends, returns the answer as an Integer.
        return _result.getInteger();
    }

    public static void sys_KillExtent(Database db) throws CacheException
    {
        Dataholder[] _args = new Dataholder[0];

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", _args, Database.RET_PRIM);
        // No arguments; only the status is checked.
        db.parseStatus(_result);
    }

    public static Boolean sys_OnBeforeAddToSync(Database db, String extent, ObjectHandle recordID, Integer Action, String Options) throws CacheException
    {
        Dataholder[] _args = new Dataholder[4];
        _args[0] = new Dataholder(extent);
        _args[1] = new Dataholder(recordID);
        _args[2] = new Dataholder(Action);
        _args[3] = new Dataholder(Options);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", _args, Database.RET_PRIM);
        // Sends four by-value arguments and returns the server's answer as a Boolean.
        return _result.getBoolean();
    }

    public static String sys_PackageName(Database db) throws CacheException
    {
        Dataholder[] _args = new Dataholder[0];

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", _args, Database.RET_PRIM);
        // Returns the server's answer as a string.
        return _result.getString();
    }

    public static void sys_PurgeIndices(Database db) throws CacheException
    {
        Dataholder[] _args = new Dataholder[0];

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", _args, Database.RET_PRIM);
        // Calls %PurgeIndices with no arguments and parses the status.
        db.parseStatus(_result);
    }

    public static void sys_PurgeIndices(Database db, SList list) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(list);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", _args, Database.RET_PRIM);
        // Overload that also passes a list.
        db.parseStatus(_result);
    }

    public static void sys_ResolveConcurrencyConflict(Database db, Oid OBJID, SyncSet SyncSet, Integer Key) throws CacheException
    {
        Dataholder[] _args = new Dataholder[3];
        _args[0] = new Dataholder(OBJID);
        _args[1] = new Dataholder(SyncSet);
        _args[2] = new Dataholder(Key);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", _args, Database.RET_PRIM);
        // All three arguments are sent by value, and only the status is parsed.
        db.parseStatus(_result);
    }

    public static void sys_ResolveConcurrencyConflict(Database db, Oid OBJID, SyncSet SyncSet, Integer Key, BooleanHolder Write) throws CacheException
    {
        Dataholder[] _args = new Dataholder[4];
        int[] _corefs = new int[1];
        _args[0] = new Dataholder(OBJID);
        _args[1] = new Dataholder(SyncSet);
        _args[2] = new Dataholder(Key);
        // Write is the fourth argument and by reference, so _corefs is {4} and its new value comes
        // back at _result[1].
        _args[3] = Dataholder.create(Write.value);_corefs[0] = 4;

        Dataholder[] _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", _corefs, _args, Database.RET_PRIM);
        // Write takes the server's Boolean before the status in _result[0] is parsed.
        Write.set(_result[1].getBoolean());
        db.parseStatus(_result[0]);
    }

    public static void sys_SortBegin(Database db) throws CacheException
    {
        Dataholder[] _args = new Dataholder[0];

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", _args, Database.RET_PRIM);
        // Calls %SortBegin with no arguments and parses the status.
        db.parseStatus(_result);
    }

    public static void sys_SortBegin(Database db, SList Fields) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(Fields);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", _args, Database.RET_PRIM);
        // Overload that passes Fields.
        db.parseStatus(_result);
    }

    public static void sys_SortBegin(Database db, SList Fields, Integer Force) throws CacheException
    {
        Dataholder[] _args = new Dataholder[2];
        _args[0] = new Dataholder(Fields);
        _args[1] = new Dataholder(Force);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", _args, Database.RET_PRIM);
        // Also passes Force as the second argument.
        db.parseStatus(_result);
    }

    public static void sys_SortEnd(Database db) throws CacheException
    {
        Dataholder[] _args = new Dataholder[0];

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", _args, Database.RET_PRIM);
        // Calls %SortEnd with no arguments and parses the status.
        db.parseStatus(_result);
    }

    public static void sys_SortEnd(Database db, SList Fields) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(Fields);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", _args, Database.RET_PRIM);
        // Overload that passes Fields.
        db.parseStatus(_result);
    }

    public static void sys_SortEnd(Database db, SList Fields, Integer Update) throws CacheException
    {
        Dataholder[] _args = new Dataholder[2];
        _args[0] = new Dataholder(Fields);
        _args[1] = new Dataholder(Update);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", _args, Database.RET_PRIM);
        // Also passes Update as the second argument.
        db.parseStatus(_result);
    }

    /**
Runs %SyncObjectIn. The object in Extent is passed by reference as an oref;
Extent is only replaced when the server returns a different object, and is
cleared when it returns none.
     **/
    public static void sys_SyncObjectIn(Database db, SyncSet SyncSet, Integer Action, ObjectHandleHolder Extent) throws CacheException
    {
        Dataholder[] _args = new Dataholder[3];
        int[] _corefs = new int[1];
        _args[0] = new Dataholder(SyncSet);
        _args[1] = new Dataholder(Action);
        ObjectHandle Extent_cur = Extent.value;
        // An empty holder gives ExtentOref 0 and sends an OREF-typed Dataholder with a null value.
        // For example, a held handle with oref 5 goes out as OREF 5, and if the server answers
        // with oref 5 the holder keeps the same Java object. An answer of 7 gets a new wrapper.
        // With an empty holder, any returned object whose oref is not 0 is wrapped.
        int ExtentOref = ((Extent_cur==null)?0:Extent_cur.getOref());_args[2] = (Extent_cur!=null)?new Dataholder(Dataholder.OREF, ExtentOref):new Dataholder(Dataholder.OREF, null);_corefs[0] = 3;

        Dataholder[] _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _corefs, _args, Database.RET_PRIM);
        CacheObject ExtentOut = _result[1].getCacheObject();
        // Comparing orefs rather than Java objects means an unchanged server object never replaces
        // the caller's existing handle.
        if (ExtentOut != null) { if (ExtentOut.getOref() != ExtentOref) { Extent.set((ObjectHandle)ExtentOut.newJavaInstance());} }
        else { Extent.set((ObjectHandle)null); }
        // The status is parsed only after the holder has been updated or cleared.
        db.parseStatus(_result[0]);
    }

    public static void sys_SyncObjectIn(Database db, SyncSet SyncSet, Integer Action, ObjectHandleHolder Extent, Integer Options) throws CacheException
    {
        Dataholder[] _args = new Dataholder[4];
        int[] _corefs = new int[1];
        _args[0] = new Dataholder(SyncSet);
        _args[1] = new Dataholder(Action);
        ObjectHandle Extent_cur = Extent.value;
        int ExtentOref = ((Extent_cur==null)?0:Extent_cur.getOref());_args[2] = (Extent_cur!=null)?new Dataholder(Dataholder.OREF, ExtentOref):new Dataholder(Dataholder.OREF, null);_corefs[0] = 3;
        // Options is appended after the by-reference Extent, so Extent stays at position 3 and the
        // reply handling is unchanged.
        _args[3] = new Dataholder(Options);

        Dataholder[] _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _corefs, _args, Database.RET_PRIM);
        CacheObject ExtentOut = _result[1].getCacheObject();
        if (ExtentOut != null) { if (ExtentOut.getOref() != ExtentOref) { Extent.set((ObjectHandle)ExtentOut.newJavaInstance());} }
        else { Extent.set((ObjectHandle)null); }
        // As in the shorter overload, the status is parsed last.
        db.parseStatus(_result[0]);
    }

    public Boolean IDKEYExists(StringHolder pTestId) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        int[] _corefs = new int[1];
        _args[0] = Dataholder.create(pTestId.value);_corefs[0] = 1;

        // Runs on this object's own server instance through mInternal; pTestId is by reference at
        // position 1 and is rewritten from _result[1] before the Boolean in _result[0] is read.
        Dataholder[] _result = mInternal.runInstanceMethod("IDKEYExists", _corefs, _args, Database.RET_PRIM);
        pTestId.set(_result[1].getString());
        return _result[0].getBoolean();
    }

    public static void StructureIsValid(Database db, String locusClass) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(locusClass);

        Dataholder _result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "StructureIsValid", _args, Database.RET_PRIM);
        // Class method whose only reply is a status, which is passed to parseStatus.
        db.parseStatus(_result);
    }

    public String ValuesGetObjectId(Integer concurrency) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(concurrency);

        // Instance method on this object; the server's reply is returned as a string.
        Dataholder _result = mInternal.runInstanceMethod("ValuesGetObjectId", _args, Database.RET_PRIM);
        return _result.getString();
    }

    public String parentGetObjectId(Integer concurrency) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(concurrency);

        // Same pattern as ValuesGetObjectId, applied to the parent reference.
        Dataholder _result = mInternal.runInstanceMethod("parentGetObjectId", _args, Database.RET_PRIM);
        return _result.getString();
    }

    public void parentSetObject(Oid id) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(id);

        Dataholder _result = mInternal.runInstanceMethod("parentSetObject", _args, Database.RET_PRIM);
        // Instance methods take no Database argument, so the status is parsed through the database
        // returned by getDatabase.
        getDatabase().parseStatus(_result);
    }

    public void parentSetObjectId(String id) throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(id);

        Dataholder _result = mInternal.runInstanceMethod("parentSetObjectId", _args, Database.RET_PRIM);
        // Same status handling as parentSetObject, but the id is sent as a string.
        getDatabase().parseStatus(_result);
    }

    public static CacheQuery query_Extent(Database db) throws CacheException
    {
        // Builds a query object whose name is this class name with _Extent appended; the two
        // numeric arguments are passed as 0.
        return new CacheQuery(db, "%Dictionary.StorageDataDefinition_Extent", 0, 0);
    }

}

/*
 * Wraps one server-side persistent class, named by CACHE_CLASS_NAME, as a Java object. Instance
 * getters and setters read and write its properties through the inherited mInternal handle, while
 * static helpers open, query, save, delete or check objects of that class through a Database. Most
 * static helpers follow one pattern: cast the Database to SysDatabase, pack the arguments into a
 * Dataholder array, run the named server class method, then either convert the returned Dataholder
 * to a Java value or hand it to parseStatus. Helpers with output arguments also pass
 * modifiedParamNos, which lists the 1-based positions the server may change, and copy those extra
 * results back into the caller's holder objects. Each property is addressed by a trio of static
 * index fields that its getter, setter and validity check all share.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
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
 * Instance methods act only through the inherited mInternal handle. The only state declared in
 * this class is static: the per-property index fields and the server class name at the bottom.
 */
public class StoragePropertyDefinition extends Persistent {

    /**
     * Adopts an existing CacheObject exactly as given. The other two constructors first ask the
     * database to create one.
     */
    public StoragePropertyDefinition(CacheObject oid)
            throws CacheException {
        super(oid);
    }

    /**
     * Asks the database to create a server object of CACHE_CLASS_NAME with the given id. db must
     * really be a SysDatabase, or the cast throws ClassCastException; the same cast rule holds for
     * every helper below that casts db.
     */
    public StoragePropertyDefinition(Database db, String id)
            throws CacheException {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, id));
    }

    /**
     * Same as the id constructor, except that no id is passed to newCacheObject.
     */
    public StoragePropertyDefinition(Database db) throws CacheException {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     * Bulk create hands the whole collection to Database.createObjects, bound to this class name.
     * No per-element checking or conversion happens here.
     */
    public static void createObjects(Database db, Collection collection)
            throws CacheException {
        db.createObjects(CACHE_CLASS_NAME, collection);
    }

    /**
     * The underscore-prefixed variants are pure aliases. Each forwards to the open overload with
     * the same arguments, so both spellings behave identically.
     */
    public static RegisteredObject _open(Database db, Id id)
            throws CacheException {
        return open(db, id);
    }

    /**
     * Opens by Id, turning the id into a string with toString before the lookup, so a null id
     * fails with NullPointerException. newJavaInstance builds the Java wrapper, and the cast to
     * RegisteredObject throws ClassCastException if the wrapper is of another type.
     */
    public static RegisteredObject open(Database db, Id id)
            throws CacheException {
        return (RegisteredObject) (
                ((SysDatabase)db).openCacheObject(
                CACHE_CLASS_NAME, id.toString()).newJavaInstance());
    }

    /**
     * Alias for the Id-plus-flags open below.
     */
    public static RegisteredObject _open(Database db, Id id, int flags)
            throws CacheException {
        return open(db, id, flags);
    }

    /**
     * Same lookup as the plain Id open, with flags forwarded unchanged to openCacheObject. This
     * class gives flags no meaning of its own.
     */
    public static RegisteredObject open(Database db, Id id, int flags)
            throws CacheException {
        return (RegisteredObject) (
                ((SysDatabase)db).openCacheObject(
                CACHE_CLASS_NAME, id.toString(), flags).newJavaInstance());
    }

    /**
     * Alias for the Oid open below.
     */
    public static RegisteredObject _open(Database db, Oid oid)
            throws CacheException {
        return open(db, oid);
    }

    /**
     * The Oid overloads pass oid.getData() instead of a string, so they reach a different
     * openCacheObject overload than the Id versions.
     */
    public static RegisteredObject open(Database db, Oid oid)
            throws CacheException {
        return (RegisteredObject) (
                ((SysDatabase)db).openCacheObject(
                CACHE_CLASS_NAME, oid.getData()).newJavaInstance());
    }

    /**
     * Alias for the Oid-plus-flags open below.
     */
    public static RegisteredObject _open(Database db, Oid oid, int flags)
            throws CacheException {
        return open(db, oid, flags);
    }

    /**
     * Oid lookup with flags forwarded unchanged. The result is wrapped and cast exactly as in the
     * other open overloads.
     */
    public static RegisteredObject open(Database db, Oid oid, int flags)
            throws CacheException {
        return (RegisteredObject) (
                ((SysDatabase)db).openCacheObject(
                CACHE_CLASS_NAME, oid.getData(), flags).newJavaInstance());
    }

    /**
     * Runs a query scoped to this class through Database.openByQuery. params are passed as given,
     * and the Iterator comes straight back from the Database.
     */
    public static Iterator openByQuery(Database db, String cacheSql, Object[] params)
            throws CacheException {
        return db.openByQuery(CACHE_CLASS_NAME, cacheSql, params);
    }

    /**
     * Same query entry point for statements that take no parameters.
     */
    public static Iterator openByQuery(Database db, String cacheSql)
            throws CacheException {
        return db.openByQuery(CACHE_CLASS_NAME, cacheSql);
    }

    /**
     * Bulk save hands the collection to Database.saveObjects under this class name, with no
     * per-element work here.
     */
    public static void saveObjects(Database db, Collection collection)
            throws CacheException {
        db.saveObjects(CACHE_CLASS_NAME, collection);
    }

    /**
     * Deletes by Id through SysDatabase.deleteObject. Unlike the sys_Delete helpers further down,
     * no status is passed to parseStatus here, so error reporting rests with deleteObject.
     */
    public static void delete(Database db, Id id) throws CacheException {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Same delete with a flags value forwarded untouched.
     */
    public static void delete(Database db, Id id, int flags) throws CacheException {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, flags);
    }

    /**
     * Alias for delete(db, id).
     */
    public static void _deleteId(Database db, Id id) throws CacheException {
        delete(db, id);
    }

    /**
     * Alias for delete(db, id, flags).
     */
    public static void _deleteId(Database db, Id id, int flags) throws CacheException {
        delete(db, id, flags);
    }

    /**
     * Existence check by Id through SysDatabase.existsObject.
     */
    public static boolean exists(Database db, Id id) throws CacheException {
        return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Boxes the result of exists() into a new Boolean object on each call. Callers should
     * therefore compare results with equals or booleanValue, not with ==.
     */
    public static Boolean _existsId(Database db, Id id) throws CacheException {
        return new Boolean(exists(db, id));
    }

    /**
     * Gives callers the server class name without reaching into the private static field.
     */
    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    /**
     * The class description comes from mInternal, not from CACHE_CLASS_NAME, so it reflects the
     * live object.
     */
    @Override
    public CacheClass getCacheClass() throws CacheException {
        return mInternal.getCacheClass();
    }

    /**
     * Runs the inherited field check for this server class name and passes this Java class
     * alongside it.
     */
    public static void checkAllFieldsValid(Database db)
            throws CacheException {
        checkAllFieldsValid(db, CACHE_CLASS_NAME, StoragePropertyDefinition.class);
    }

    /**
     * The Oid form delegates to the inherited three-argument exists. The Id form goes to
     * SysDatabase.existsObject instead.
     */
    public static boolean exists(Database db, Oid oid)
            throws CacheException {
        return exists(db, oid, CACHE_CLASS_NAME);
    }

    /**
     * Inherited method check, called with the same server-name and Java-class pair as
     * checkAllFieldsValid.
     */
    public static void checkAllMethods(Database db)
            throws CacheException {
        checkAllMethods(db, CACHE_CLASS_NAME, StoragePropertyDefinition.class);
    }

    /**
     * Index trio for Name. ii and jj go to both getProperty and setProperty, while kk is passed
     * only by the setter and the validity check. For Name, ii and kk are both 2, but they are
     * separate fields and differ for parent.
     */
    private static int ii_Name = 2;

    private static int jj_Name = 0;

    private static int kk_Name = 2;

    /**
     * Passes the property name and all three index fields to the inherited checkZobjValid.
     * Whatever values the trio holds are what gets checked.
     */
    public static void checkNameValid(Database db)
            throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
    }

    /**
     * Passes 0 as the third argument, the value every string-valued property here uses (parent
     * uses 1). The returned Dataholder is converted with getString.
     */
    public String getName()
            throws CacheException {
        Dataholder value = mInternal.getProperty(ii_Name, jj_Name, 0,
                "Name");
        return value.getString();
    }

    /**
     * Wraps val in a Dataholder and writes it. The argument order is ii, jj, kk, then 0, then the
     * name, whereas the getter passes only ii, jj and 0 before the name.
     */
    public void setName(String val)
            throws CacheException {
        Dataholder value = new Dataholder(val);
        mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0,
                "Name", value);
    }

    /**
     * Index trio for Selectivity, with ii and kk both 3 and jj 0. The value travels as a String in
     * both directions, so any numeric reading is left to callers.
     */
    private static int ii_Selectivity = 3;

    private static int jj_Selectivity = 0;

    private static int kk_Selectivity = 3;

    /**
     * Validity check for the Selectivity trio, built the same way as checkNameValid.
     */
    public static void checkSelectivityValid(Database db)
            throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Selectivity", ii_Selectivity, jj_Selectivity, kk_Selectivity);
    }

    /**
     * String read using Selectivity's ii and jj and the string-mode 0.
     */
    public String getSelectivity()
            throws CacheException {
        Dataholder value = mInternal.getProperty(ii_Selectivity, jj_Selectivity, 0,
                "Selectivity");
        return value.getString();
    }

    /**
     * String write that also supplies kk_Selectivity, as the setProperty signature requires.
     */
    public void setSelectivity(String val)
            throws CacheException {
        Dataholder value = new Dataholder(val);
        mInternal.setProperty(ii_Selectivity, jj_Selectivity, kk_Selectivity, 0,
                "Selectivity", value);
    }

    /**
     * Index trio for StreamLocation, with ii and kk both 4 and jj 0.
     */
    private static int ii_StreamLocation = 4;

    private static int jj_StreamLocation = 0;

    private static int kk_StreamLocation = 4;

    /**
     * Validity check for the StreamLocation trio.
     */
    public static void checkStreamLocationValid(Database db)
            throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "StreamLocation", ii_StreamLocation, jj_StreamLocation, kk_StreamLocation);
    }

    /**
     * String read of StreamLocation, converted with getString.
     */
    public String getStreamLocation()
            throws CacheException {
        Dataholder value = mInternal.getProperty(ii_StreamLocation, jj_StreamLocation, 0,
                "StreamLocation");
        return value.getString();
    }

    /**
     * String write of StreamLocation using all three of its indices.
     */
    public void setStreamLocation(String val)
            throws CacheException {
        Dataholder value = new Dataholder(val);
        mInternal.setProperty(ii_StreamLocation, jj_StreamLocation, kk_StreamLocation, 0,
                "StreamLocation", value);
    }

    /**
     * Index trio for parent. Here ii is 6 but kk is 5, so getparent, setparent and
     * checkparentValid must each keep using their own field; passing ii where kk is expected would
     * hand setProperty 6 instead of 5.
     */
    private static int ii_parent = 6;

    private static int jj_parent = 0;

    private static int kk_parent = 5;

    /**
     * Validity check for parent, passing 6, 0 and 5 as declared above.
     */
    public static void checkparentValid(Database db)
            throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
    }

    /**
     * Reads parent with 1 as the third argument and takes the result as a CacheObject. A null
     * object is returned as null. Otherwise newJavaInstance builds a wrapper, and the cast to
     * StorageDefinition throws ClassCastException if the wrapper is another type.
     */
    public StorageDefinition getparent()
            throws CacheException {
        CacheObject oref = mInternal.getProperty(ii_parent, jj_parent, 1,
                "parent").getCacheObject();
        if (oref == null) {
            return (null);
        }
        return (StorageDefinition) (
                oref.newJavaInstance());
    }

    /**
     * Wraps the StorageDefinition in a Dataholder and writes it with 1 in the same position the
     * getter uses, matching its reference mode.
     */
    public void setparent(StorageDefinition obj)
            throws CacheException {
        Dataholder value = new Dataholder(obj);
        mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1,
                "parent", value);
    }

    /**
     * Runs the server method %AddJrnObjToSyncSet with four arguments, of which strMsg is in/out.
     * Its current value goes in as the fourth argument, and modifiedParamNos lists position 4
     * (1-based, so params[3]). After the call, result[0] is the return value and result[1] is the
     * server's new value for that argument.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet set, Integer mode,
            Oid oid, StringHolder strMsg)
            throws CacheException {
        Dataholder params[] = new Dataholder[4];
        int modifiedParamNos[] = new int[1];
        params[0] = new Dataholder(set);
        params[1] = new Dataholder(mode);
        params[2] = new Dataholder(oid);
        // The in/out argument is built with Dataholder.create from the holder's current value,
        // while plain arguments use the constructor.
        params[3] = Dataholder.create(strMsg.value);
        modifiedParamNos[0] = 4;
        Dataholder result[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%AddJrnObjToSyncSet",
                modifiedParamNos,
                params, Database.RET_PRIM);
        // Copies result[1] back into strMsg before result[0] is unboxed with getInteger to give
        // the returned Integer.
        strMsg.set(result[1].getString());
        return result[0].getInteger();
    }

    /**
     * The longer overloads append optional trailing arguments after the message: excludeList, then
     * qspec, sqlDestPath and sqlSrcUser. Because these all come after it, the modified position
     * stays 4 in every variant, and result[1] is always the message.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet set, Integer mode,
            Oid oid, StringHolder strMsg, SList excludeList)
            throws CacheException {
        Dataholder params[] = new Dataholder[5];
        int modifiedParamNos[] = new int[1];
        params[0] = new Dataholder(set);
        params[1] = new Dataholder(mode);
        params[2] = new Dataholder(oid);
        params[3] = Dataholder.create(strMsg.value);
        modifiedParamNos[0] = 4;
        // excludeList is a plain input, so it is not listed in modifiedParamNos and yields no
        // extra result entry.
        params[4] = new Dataholder(excludeList);
        Dataholder result[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%AddJrnObjToSyncSet",
                modifiedParamNos,
                params, Database.RET_PRIM);
        strMsg.set(result[1].getString());
        return result[0].getInteger();
    }

    /**
     * Six-argument form that adds qspec at position 6. Array size and argument count must match,
     * here 6.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet set, Integer mode,
            Oid oid, StringHolder strMsg, SList excludeList, String qspec)
            throws CacheException {
        Dataholder params[] = new Dataholder[6];
        int modifiedParamNos[] = new int[1];
        params[0] = new Dataholder(set);
        params[1] = new Dataholder(mode);
        params[2] = new Dataholder(oid);
        params[3] = Dataholder.create(strMsg.value);
        modifiedParamNos[0] = 4;
        params[4] = new Dataholder(excludeList);
        params[5] = new Dataholder(qspec);
        Dataholder result[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%AddJrnObjToSyncSet",
                modifiedParamNos,
                params, Database.RET_PRIM);
        strMsg.set(result[1].getString());
        return result[0].getInteger();
    }

    /**
     * Seven-argument form that adds sqlDestPath at position 7.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet set, Integer mode,
            Oid oid, StringHolder strMsg, SList excludeList, String qspec, String sqlDestPath)
            throws CacheException {
        Dataholder params[] = new Dataholder[7];
        int modifiedParamNos[] = new int[1];
        params[0] = new Dataholder(set);
        params[1] = new Dataholder(mode);
        params[2] = new Dataholder(oid);
        params[3] = Dataholder.create(strMsg.value);
        modifiedParamNos[0] = 4;
        params[4] = new Dataholder(excludeList);
        params[5] = new Dataholder(qspec);
        params[6] = new Dataholder(sqlDestPath);
        Dataholder result[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%AddJrnObjToSyncSet",
                modifiedParamNos,
                params, Database.RET_PRIM);
        strMsg.set(result[1].getString());
        return result[0].getInteger();
    }

    /**
     * Fullest form with eight arguments. The message is still the only modified argument, so
     * result has two entries: result[0] is the Integer and result[1] is the new message text.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet set, Integer mode,
            Oid oid, StringHolder strMsg, SList excludeList, String qspec, String sqlDestPath, String sqlSrcUser)
            throws CacheException {
        Dataholder params[] = new Dataholder[8];
        int modifiedParamNos[] = new int[1];
        params[0] = new Dataholder(set);
        params[1] = new Dataholder(mode);
        params[2] = new Dataholder(oid);
        params[3] = Dataholder.create(strMsg.value);
        modifiedParamNos[0] = 4;
        params[4] = new Dataholder(excludeList);
        params[5] = new Dataholder(qspec);
        params[6] = new Dataholder(sqlDestPath);
        params[7] = new Dataholder(sqlSrcUser);
        Dataholder result[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%AddJrnObjToSyncSet",
                modifiedParamNos,
                params, Database.RET_PRIM);
        strMsg.set(result[1].getString());
        return result[0].getInteger();
    }

    /**
     * The %AddToSyncSet overloads have no in/out arguments, so they use the runClassMethod form
     * without modifiedParamNos and get back a single Dataholder instead of an array. The server
     * receives only as many arguments as the array holds, here just the set.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet set)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(set);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%AddToSyncSet",
                params, Database.RET_PRIM);
        return result.getInteger();
    }

    /**
     * Adds the object handle as the second argument.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet set,
            ObjectHandle object)
            throws CacheException {
        Dataholder params[] = new Dataholder[2];
        params[0] = new Dataholder(set);
        params[1] = new Dataholder(object);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%AddToSyncSet",
                params, Database.RET_PRIM);
        return result.getInteger();
    }

    /**
     * Adds mode as the third argument, after set and object.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet set,
            ObjectHandle object, Integer mode)
            throws CacheException {
        Dataholder params[] = new Dataholder[3];
        params[0] = new Dataholder(set);
        params[1] = new Dataholder(object);
        params[2] = new Dataholder(mode);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%AddToSyncSet",
                params, Database.RET_PRIM);
        return result.getInteger();
    }

    /**
     * Adds oid as the fourth argument. The order is set, object, mode, oid, and each longer
     * overload keeps this prefix.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet set,
            ObjectHandle object, Integer mode, Oid oid)
            throws CacheException {
        Dataholder params[] = new Dataholder[4];
        params[0] = new Dataholder(set);
        params[1] = new Dataholder(object);
        params[2] = new Dataholder(mode);
        params[3] = new Dataholder(oid);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%AddToSyncSet",
                params, Database.RET_PRIM);
        return result.getInteger();
    }

    /**
     * Adds excludeList at position 5.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet set,
            ObjectHandle object, Integer mode, Oid oid,
            SList excludeList)
            throws CacheException {
        Dataholder params[] = new Dataholder[5];
        params[0] = new Dataholder(set);
        params[1] = new Dataholder(object);
        params[2] = new Dataholder(mode);
        params[3] = new Dataholder(oid);
        params[4] = new Dataholder(excludeList);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%AddToSyncSet",
                params, Database.RET_PRIM);
        return result.getInteger();
    }

    /**
     * Adds qspec at position 6.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet set,
            ObjectHandle object, Integer mode, Oid oid,
            SList excludeList, String qspec)
            throws CacheException {
        Dataholder params[] = new Dataholder[6];
        params[0] = new Dataholder(set);
        params[1] = new Dataholder(object);
        params[2] = new Dataholder(mode);
        params[3] = new Dataholder(oid);
        params[4] = new Dataholder(excludeList);
        params[5] = new Dataholder(qspec);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%AddToSyncSet",
                params, Database.RET_PRIM);
        return result.getInteger();
    }

    /**
     * Adds sqlDestPath at position 7.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet set,
            ObjectHandle object, Integer mode, Oid oid,
            SList excludeList, String qspec, String sqlDestPath)
            throws CacheException {
        Dataholder params[] = new Dataholder[7];
        params[0] = new Dataholder(set);
        params[1] = new Dataholder(object);
        params[2] = new Dataholder(mode);
        params[3] = new Dataholder(oid);
        params[4] = new Dataholder(excludeList);
        params[5] = new Dataholder(qspec);
        params[6] = new Dataholder(sqlDestPath);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%AddToSyncSet",
                params, Database.RET_PRIM);
        return result.getInteger();
    }

    /**
     * Fullest form with eight arguments, ending with sqlSrcUser. The Integer result is unboxed
     * from the single returned Dataholder.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet set,
            ObjectHandle object, Integer mode, Oid oid,
            SList excludeList, String qspec, String sqlDestPath, String sqlSrcUser)
            throws CacheException {
        Dataholder params[] = new Dataholder[8];
        params[0] = new Dataholder(set);
        params[1] = new Dataholder(object);
        params[2] = new Dataholder(mode);
        params[3] = new Dataholder(oid);
        params[4] = new Dataholder(excludeList);
        params[5] = new Dataholder(qspec);
        params[6] = new Dataholder(sqlDestPath);
        params[7] = new Dataholder(sqlSrcUser);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%AddToSyncSet",
                params, Database.RET_PRIM);
        return result.getInteger();
    }

    /**
     * Runs %BMEBuilt with mapName as its only argument, in/out at position 1. The name goes in,
     * result[1] is written back into mapName, and result[0] becomes the returned Boolean.
     */
    public static Boolean sys_BMEBuilt(Database db, StringHolder mapName)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        int modifiedParamNos[] = new int[1];
        params[0] = Dataholder.create(mapName.value);
        modifiedParamNos[0] = 1;
        Dataholder result[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%BMEBuilt",
                modifiedParamNos,
                params, Database.RET_PRIM);
        mapName.set(result[1].getString());
        return result[0].getBoolean();
    }

    /**
     * Server methods that return a status are not returned to the caller; the status goes to
     * db.parseStatus instead. The empty array means no arguments are sent.
     */
    public static void sys_BuildIndices(Database db)
            throws CacheException {
        Dataholder params[] = new Dataholder[0];
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%BuildIndices",
                params, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * Same status-checked call, with indexList as the single argument.
     */
    public static void sys_BuildIndices(Database db, SList indexList)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(indexList);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%BuildIndices",
                params, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * Status-checked %CheckUnique with no arguments.
     */
    public static void sys_CheckUnique(Database db)
            throws CacheException {
        Dataholder params[] = new Dataholder[0];
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%CheckUnique",
                params, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * %CheckUnique with indexList as its only argument.
     */
    public static void sys_CheckUnique(Database db, SList indexList)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(indexList);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%CheckUnique",
                params, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * Sends fullName as the only argument and returns the server's answer as a String.
     */
    public static String sys_ClassName(Database db, Boolean fullName)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(fullName);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%ClassName",
                params, Database.RET_PRIM);
        return result.getString();
    }

    /**
     * Argument-less %Delete, with its status checked by parseStatus.
     */
    public static void sys_Delete(Database db)
            throws CacheException {
        Dataholder params[] = new Dataholder[0];
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%Delete",
                params, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * %Delete with the Oid at position 1.
     */
    public static void sys_Delete(Database db, Oid oid)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(oid);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%Delete",
                params, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * %Delete with the Oid followed by a concurrency value at position 2.
     */
    public static void sys_Delete(Database db, Oid oid,
            Integer concurrency)
            throws CacheException {
        Dataholder params[] = new Dataholder[2];
        params[0] = new Dataholder(oid);
        params[1] = new Dataholder(concurrency);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%Delete",
                params, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * Two in/out arguments: positions 2 and 3 (params[1] and params[2]) are listed in
     * modifiedParamNos in that order. So result[1] maps to errorCount, result[2] maps to errorTxt,
     * and result[0] is the status. concurrency sits at position 1 and is never returned.
     */
    public static void sys_DeleteExtent(Database db, Integer concurrency,
            StringHolder errorCount, StringHolder errorTxt)
            throws CacheException {
        Dataholder params[] = new Dataholder[3];
        int modifiedParamNos[] = new int[2];
        params[0] = new Dataholder(concurrency);
        params[1] = Dataholder.create(errorCount.value);
        modifiedParamNos[0] = 2;
        params[2] = Dataholder.create(errorTxt.value);
        modifiedParamNos[1] = 3;
        Dataholder result[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%DeleteExtent",
                modifiedParamNos,
                params, Database.RET_PRIM);
        // Both holders are filled before the status is examined, so the count and text are in
        // place whatever parseStatus then does with result[0].
        errorCount.set(result[1].getString());
        errorTxt.set(result[2].getString());
        db.parseStatus(result[0]);
    }

    /**
     * %DeleteId takes the id as a String, unlike delete(db, Id), which goes through
     * SysDatabase.deleteObject.
     */
    public static void sys_DeleteId(Database db, String id)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(id);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%DeleteId",
                params, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * Same call, with concurrency as the second argument.
     */
    public static void sys_DeleteId(Database db, String id,
            Integer concurrency)
            throws CacheException {
        Dataholder params[] = new Dataholder[2];
        params[0] = new Dataholder(id);
        params[1] = new Dataholder(concurrency);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%DeleteId",
                params, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * Server-side existence check by Oid, with the answer unboxed as a Boolean.
     */
    public static Boolean sys_Exists(Database db, Oid oid)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(oid);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%Exists",
                params, Database.RET_PRIM);
        return result.getBoolean();
    }

    /**
     * Server-side existence check by String id.
     */
    public static Boolean sys_ExistsId(Database db, String id)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(id);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%ExistsId",
                params, Database.RET_PRIM);
        return result.getBoolean();
    }

    /**
     * Sends the class name and returns the server's answer as an Integer, not a Boolean, so
     * callers compare numbers.
     */
    public static Integer sys_Extends(Database db, String class_)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(class_);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%Extends",
                params, Database.RET_PRIM);
        return result.getInteger();
    }

    /**
     * Returns the GUID string the server gives for the Oid.
     */
    public static String sys_GUID(Database db, Oid oid)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(oid);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%GUID",
                params, Database.RET_PRIM);
        return result.getString();
    }

    /**
     * %GUIDSet with only the Oid.
     */
    public static String sys_GUIDSet(Database db, Oid oid)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(oid);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%GUIDSet",
                params, Database.RET_PRIM);
        return result.getString();
    }

    /**
     * %GUIDSet with a format string added as the second argument.
     */
    public static String sys_GUIDSet(Database db, Oid oid, String format)
            throws CacheException {
        Dataholder params[] = new Dataholder[2];
        params[0] = new Dataholder(oid);
        params[1] = new Dataholder(format);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%GUIDSet",
                params, Database.RET_PRIM);
        return result.getString();
    }

    /**
     * %GetParameter called with no arguments.
     */
    public static String sys_GetParameter(Database db)
            throws CacheException {
        Dataholder params[] = new Dataholder[0];
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%GetParameter",
                params, Database.RET_PRIM);
        return result.getString();
    }

    /**
     * %GetParameter with the parameter name as its single argument, returning a String.
     */
    public static String sys_GetParameter(Database db,
            String parameterName)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(parameterName);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%GetParameter",
                params, Database.RET_PRIM);
        return result.getString();
    }

    /**
     * Same Integer-returning shape as sys_Extends.
     */
    public static Integer sys_IsA(Database db, String class_)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(class_);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%IsA",
                params, Database.RET_PRIM);
        return result.getInteger();
    }

    /**
     * Argument-less %KillExtent, with its status checked by parseStatus.
     */
    public static void sys_KillExtent(Database db)
            throws CacheException {
        Dataholder params[] = new Dataholder[0];
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%KillExtent",
                params, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * Sends four plain inputs in fixed order (class name, object, action, source id) and returns
     * the server's Boolean answer.
     */
    public static Boolean sys_OnBeforeAddToSync(Database db, String synchronizationClassName, ObjectHandle object, Integer action, String sourceId)
            throws CacheException {
        Dataholder params[] = new Dataholder[4];
        params[0] = new Dataholder(synchronizationClassName);
        params[1] = new Dataholder(object);
        params[2] = new Dataholder(action);
        params[3] = new Dataholder(sourceId);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%OnBeforeAddToSync",
                params, Database.RET_PRIM);
        return result.getBoolean();
    }

    /**
     * Returns the String the server gives for %PackageName, with no arguments sent.
     */
    public static String sys_PackageName(Database db)
            throws CacheException {
        Dataholder params[] = new Dataholder[0];
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%PackageName",
                params, Database.RET_PRIM);
        return result.getString();
    }

    /**
     * Argument-less %PurgeIndices, with its status checked.
     */
    public static void sys_PurgeIndices(Database db)
            throws CacheException {
        Dataholder params[] = new Dataholder[0];
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%PurgeIndices",
                params, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * %PurgeIndices with indexList as its only argument.
     */
    public static void sys_PurgeIndices(Database db, SList indexList)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(indexList);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%PurgeIndices",
                params, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * oref here is typed Oid and wrapped like any other Oid argument. The status is checked by
     * parseStatus.
     */
    public static void sys_ResolveConcurrencyConflict(Database db, Oid oref, SyncSet syncset, Integer mode)
            throws CacheException {
        Dataholder params[] = new Dataholder[3];
        params[0] = new Dataholder(oref);
        params[1] = new Dataholder(syncset);
        params[2] = new Dataholder(mode);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%ResolveConcurrencyConflict",
                params, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * qstatus is the fourth argument and the only modified one, so result[1] carries its new
     * Boolean. That value is stored in qstatus before result[0] is parsed as the status.
     */
    public static void sys_ResolveConcurrencyConflict(Database db, Oid oref, SyncSet syncset, Integer mode, BooleanHolder qstatus)
            throws CacheException {
        Dataholder params[] = new Dataholder[4];
        int modifiedParamNos[] = new int[1];
        params[0] = new Dataholder(oref);
        params[1] = new Dataholder(syncset);
        params[2] = new Dataholder(mode);
        params[3] = Dataholder.create(qstatus.value);
        modifiedParamNos[0] = 4;
        Dataholder result[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%ResolveConcurrencyConflict",
                modifiedParamNos,
                params, Database.RET_PRIM);
        qstatus.set(result[1].getBoolean());
        db.parseStatus(result[0]);
    }

    /**
     * Argument-less %SortBegin, with its status checked.
     */
    public static void sys_SortBegin(Database db)
            throws CacheException {
        Dataholder params[] = new Dataholder[0];
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%SortBegin",
                params, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * %SortBegin with indexList as its single argument.
     */
    public static void sys_SortBegin(Database db, SList indexList)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(indexList);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%SortBegin",
                params, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * %SortBegin with localOnly added after indexList.
     */
    public static void sys_SortBegin(Database db, SList indexList,
            Integer localOnly)
            throws CacheException {
        Dataholder params[] = new Dataholder[2];
        params[0] = new Dataholder(indexList);
        params[1] = new Dataholder(localOnly);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%SortBegin",
                params, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * Argument-less %SortEnd, with its status checked.
     */
    public static void sys_SortEnd(Database db)
            throws CacheException {
        Dataholder params[] = new Dataholder[0];
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%SortEnd",
                params, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * %SortEnd with indexList as its single argument.
     */
    public static void sys_SortEnd(Database db, SList indexList)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(indexList);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%SortEnd",
                params, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * %SortEnd with localOnly added after indexList, mirroring the three-argument %SortBegin.
     */
    public static void sys_SortEnd(Database db, SList indexList,
            Integer localOnly)
            throws CacheException {
        Dataholder params[] = new Dataholder[2];
        params[0] = new Dataholder(indexList);
        params[1] = new Dataholder(localOnly);
        Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%SortEnd",
                params, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * object is in/out at position 3 (params[2]). Its current oref is read before the call, and is
     * 0 when the holder is empty, so it can be compared with whatever the server returns.
     */
    public static void sys_SyncObjectIn(Database db, SyncSet set, Integer mode, ObjectHandleHolder object)
            throws CacheException {
        Dataholder params[] = new Dataholder[3];
        int modifiedParamNos[] = new int[1];
        params[0] = new Dataholder(set);
        params[1] = new Dataholder(mode);
        ObjectHandle resultObject = object.value;
        int oref = resultObject == null ? 0 : resultObject.getOref();
        // Both branches use the same code OREF. Only the payload differs: a live oref, or null when
        // the holder is empty.
        if (resultObject != null)
            params[2] = new Dataholder(Dataholder.OREF, oref);
        else
            params[2] = new Dataholder(Dataholder.OREF, null);
        modifiedParamNos[0] = 3;
        Dataholder result[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%SyncObjectIn",
                modifiedParamNos,
                params, Database.RET_PRIM);
        // result[1] is the server's value for argument 3. If it has the same oref as the one sent,
        // the holder keeps its existing Java instance; a different oref gets a new wrapper from
        // newJavaInstance; null clears the holder. For example, sending oref 12 and getting 12
        // back leaves object.value untouched.
        CacheObject r = result[1].getCacheObject();
        if (r != null) {
            if (r.getOref() != oref) {
                object.set((ObjectHandle) (
                        r.newJavaInstance()));
            }
        } else
            object.set((ObjectHandle) null);
        // The status is checked only after the holder has been updated, so the holder reflects the
        // server's value first.
        db.parseStatus(result[0]);
    }

    /**
     * Variant with lastSync at position 2 and version appended at position 4. The object is still
     * at position 3, so modifiedParamNos and the oref comparison work exactly as in the
     * three-argument form.
     */
    public static void sys_SyncObjectIn(Database db, SyncSet set, Integer lastSync, ObjectHandleHolder object, Integer version)
            throws CacheException {
        Dataholder params[] = new Dataholder[4];
        int modifiedParamNos[] = new int[1];
        params[0] = new Dataholder(set);
        params[1] = new Dataholder(lastSync);
        ObjectHandle resultObject = object.value;
        int oref = resultObject == null ? 0 : resultObject.getOref();
        if (resultObject != null)
            params[2] = new Dataholder(Dataholder.OREF, oref);
        else
            params[2] = new Dataholder(Dataholder.OREF, null);
        modifiedParamNos[0] = 3;
        params[3] = new Dataholder(version);
        Dataholder result[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,
                "%SyncObjectIn",
                modifiedParamNos,
                params, Database.RET_PRIM);
        CacheObject r = result[1].getCacheObject();
        if (r != null) {
            if (r.getOref() != oref) {
                object.set((ObjectHandle) (
                        r.newJavaInstance()));
            }
        } else
            object.set((ObjectHandle) null);
        db.parseStatus(result[0]);
    }

    /**
     * Instance call through mInternal.runInstanceMethod rather than a class method. idval is
     * in/out at position 1, so result[1] updates idval before result[0] gives the Boolean.
     */
    public Boolean IDKEYExists(StringHolder idval)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        int modifiedParamNos[] = new int[1];
        params[0] = Dataholder.create(idval.value);
        modifiedParamNos[0] = 1;
        Dataholder result[] = mInternal.runInstanceMethod(
                "IDKEYExists",
                modifiedParamNos,
                params, Database.RET_PRIM);
        idval.set(result[1].getString());
        return result[0].getBoolean();
    }

    /**
     * Sends concurrency as the only argument and returns the server's String result for the parent
     * reference.
     */
    public String parentGetObjectId(Integer concurrency)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(concurrency);
        Dataholder result = mInternal.runInstanceMethod(
                "parentGetObjectId",
                params, Database.RET_PRIM);
        return result.getString();
    }

    /**
     * There is no db parameter, so the status is checked through getDatabase() of this instance.
     */
    public void parentSetObject(Oid sourceOref)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(sourceOref);
        Dataholder result = mInternal.runInstanceMethod(
                "parentSetObject",
                params, Database.RET_PRIM);
        getDatabase().parseStatus(result);
    }

    /**
     * Same instance-call shape with a String argument, and the status is checked through
     * getDatabase().
     */
    public void parentSetObjectId(String oid)
            throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(oid);
        Dataholder result = mInternal.runInstanceMethod(
                "parentSetObjectId",
                params, Database.RET_PRIM);
        getDatabase().parseStatus(result);
    }

    /**
     * Builds a CacheQuery for the Extent query. The class name is spelled out here instead of
     * taken from CACHE_CLASS_NAME, so the two strings have to change together. The two zeros are
     * passed through as written.
     */
    public static CacheQuery query_Extent(Database db) throws CacheException {
        return new CacheQuery(db, "%Dictionary.StoragePropertyDefinition_Extent", 0, 0);
    }

    /**
     * Server class name used by the constructors and static helpers. It is assigned during class
     * initialization, before any of those members can run, so declaring it last changes nothing.
     */
    private static String CACHE_CLASS_NAME = "%Dictionary.StoragePropertyDefinition";
}

/*
 * Java proxy for the server-side class whose name is held in CACHE_CLASS_NAME, letting Java code
 * create, open, check, delete and query its objects. Instance getters and setters read and write
 * the object's properties through mInternal, the CacheObject handed to the Persistent superclass.
 * Static methods cast the supplied Database to SysDatabase and call server class methods by their
 * quoted names, passing arguments packed in Dataholder arrays. Calls that return a status pass it
 * to aDB.parseStatus instead of returning it, and by-reference outputs come back through
 * StringHolder parameters.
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

/**
 * Every static member reaches the server through CACHE_CLASS_NAME, so this class and the server
 * class it names must stay in step.
 */
public class CompiledStorageSQLMapRowIdSpec extends Persistent {
    /**
     * Wraps an object that already exists on the server, such as one produced by the _open methods
     * through newJavaInstance.
     */
    public CompiledStorageSQLMapRowIdSpec(CacheObject obj) throws CacheException{
        super(obj);
    }

    /**
     * Creates a new, unsaved server object of this class; passing a Database that is not a
     * SysDatabase fails with a ClassCastException before the super call completes.
     */
    public CompiledStorageSQLMapRowIdSpec(Database db) throws CacheException {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     * The Id is sent as its toString() form, and the opened server object is turned into its Java
     * wrapper by newJavaInstance and cast to RegisteredObject.
     */
    public static RegisteredObject _open(Database aDB, Id anID) throws CacheException {
        return (RegisteredObject)((SysDatabase)aDB).openCacheObject(CACHE_CLASS_NAME, anID.toString()).newJavaInstance();
    }

    /**
     * Same as the two-argument form, but forwards the concurrency value so the server opens the
     * object under that setting.
     */
    public static RegisteredObject _open(Database aDB, Id anID, int concurrency) throws CacheException {
        return (RegisteredObject)((SysDatabase)aDB).openCacheObject(CACHE_CLASS_NAME, anID.toString(), concurrency).newJavaInstance();
    }

    /**
     * Oid overloads send oid.getData() instead of a string form of an Id, so a full object
     * reference can be opened directly.
     */
    public static RegisteredObject _open(Database aDB, Oid oid) throws CacheException {
        return (RegisteredObject)((SysDatabase)aDB).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
    }

    public static RegisteredObject _open(Database aDB, Oid oid, int concurrency) throws CacheException {
        return (RegisteredObject)((SysDatabase)aDB).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();
    }

    /**
     * Deletes by Id without opening the object first; the deletion runs entirely in
     * SysDatabase.deleteObject.
     */
    public static void delete(Database aDB, Id anID) throws CacheException {
        ((SysDatabase)aDB).deleteObject(CACHE_CLASS_NAME, anID);
    }

    public static void delete(Database aDB, Id anID, int concurrency) throws CacheException {
        ((SysDatabase)aDB).deleteObject(CACHE_CLASS_NAME, anID, concurrency);
    }

    /**
     * The underscore forms only delegate to delete, so both names behave identically and a change
     * to delete affects both.
     */
    public static void _deleteId(Database aDB, Id anID) throws CacheException {
        CompiledStorageSQLMapRowIdSpec.delete(aDB, anID);
    }

    public static void _deleteId(Database aDB, Id anID, int concurrency) throws CacheException {
        CompiledStorageSQLMapRowIdSpec.delete(aDB, anID, concurrency);
    }

    /**
     * Checks existence by Id through SysDatabase, unlike the Oid overload below, which goes
     * through Persistent.exists.
     */
    public static boolean exists(Database aDB, Id anID) throws CacheException {
        return ((SysDatabase)aDB).existsObject(CACHE_CLASS_NAME, anID);
    }

    /**
     * Boxes the primitive result of exists, so it never returns null.
     */
    public static Boolean _existsId(Database aDB, Id anID) throws CacheException {
        return new Boolean(CompiledStorageSQLMapRowIdSpec.exists(aDB, anID));
    }

    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    /**
     * Asks the wrapped server object for its class description, so it needs an instance, unlike
     * the static getCacheClassName.
     */
    public CacheClass getCacheClass() throws CacheException {
        return mInternal.getCacheClass();
    }

    /**
     * Hands both the server class name and this Java class to the superclass check, which compares
     * the two class definitions.
     */
    public static void checkAllFieldsValid(Database aDB) throws CacheException {
        Persistent.checkAllFieldsValid(aDB, CACHE_CLASS_NAME, (java.lang.Class) com.selberix.classes.Dictionary.CompiledStorageSQLMapRowIdSpec.class);
    }

    public static boolean exists(Database aDB, Oid oid) throws CacheException {
        return Persistent.exists(aDB, oid, CACHE_CLASS_NAME);
    }

    public static void checkAllMethods(Database aDB) throws CacheException {
        Persistent.checkAllMethods(aDB, CACHE_CLASS_NAME, (java.lang.Class) com.selberix.classes.Dictionary.CompiledStorageSQLMapRowIdSpec.class);
    }

    /**
     * The number arguments here must match those used by getExpression and setExpression, because
     * each property check, getter and setter uses the same leading number for one property.
     */
    public static void checkExpressionValid(Database aDB) throws CacheException {
        checkZobjValid(aDB, CACHE_CLASS_NAME, "Expression", 3, 0, 3);
    }

    public String getExpression() throws CacheException {
        // Getters pass 0 as the third argument, while getparent passes 1 because it reads an
        // object reference instead of a plain value.
        return mInternal.getProperty(3, 0, 0, "Expression").getString();
    }

    public void setExpression(String value) throws CacheException {
        // The value is wrapped in a Dataholder before it is stored; the change stays on the
        // wrapped object until something saves it.
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(3, 0, 3, 0, "Expression", dh);
        
    }

    public static void check_FieldValid(Database aDB) throws CacheException {
        checkZobjValid(aDB, CACHE_CLASS_NAME, "Field", 4, 0, 4);
    }

    public String get_Field() throws CacheException {
        return mInternal.getProperty(4, 0, 0, "Field").getString();
    }

    public void set_Field(String value) throws CacheException {
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(4, 0, 4, 0, "Field", dh);
        
    }

    public static void checkKeywordErrorValid(Database aDB) throws CacheException {
        checkZobjValid(aDB, CACHE_CLASS_NAME, "KeywordError", 5, 0, 5);
    }

    /**
     * Returns the stored flag as a boxed Boolean from the Dataholder.
     */
    public Boolean getKeywordError() throws CacheException {
        return mInternal.getProperty(5, 0, 0, "KeywordError").getBoolean();
    }

    /**
     * Takes a boxed Boolean, which is wrapped in a Dataholder the same way as the string
     * properties.
     */
    public void setKeywordError(Boolean value) throws CacheException {
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(5, 0, 5, 0, "KeywordError", dh);
        
    }

    public static void checkKeywordModifiedValid(Database aDB) throws CacheException {
        checkZobjValid(aDB, CACHE_CLASS_NAME, "KeywordModified", 6, 0, 6);
    }

    public Boolean getKeywordModified() throws CacheException {
        return mInternal.getProperty(6, 0, 0, "KeywordModified").getBoolean();
    }

    public void setKeywordModified(Boolean value) throws CacheException {
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(6, 0, 6, 0, "KeywordModified", dh);
        
    }

    public static void checkNameValid(Database aDB) throws CacheException {
        checkZobjValid(aDB, CACHE_CLASS_NAME, "Name", 7, 0, 7);
    }

    /**
     * This property is stored and returned as an Integer, not as a String.
     */
    public Integer getName() throws CacheException {
        return mInternal.getProperty(7, 0, 0, "Name").getInteger();
    }

    public void setName(Integer value) throws CacheException {
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(7, 0, 7, 0, "Name", dh);
        
    }

    /**
     * Unlike the other properties, parent uses 9 as its first number but 8 as the last argument
     * here and as the third argument of setparent, so all three must change together.
     */
    public static void checkparentValid(Database aDB) throws CacheException {
        checkZobjValid(aDB, CACHE_CLASS_NAME, "parent", 9, 0, 8);
    }

    public com.selberix.classes.Dictionary.CompiledStorageSQLMap getparent() throws CacheException {
        // The reference is read as a CacheObject, which is null when the property holds no object.
        CacheObject co = mInternal.getProperty(9, 0, 1, "parent").getCacheObject();
        // Returning null here keeps newJavaInstance from being called on a missing reference.
        if (co == null)
            return null; 
        // Wraps the referenced server object; a referenced object that is not a
        // CompiledStorageSQLMap fails here with a ClassCastException.
        return (com.selberix.classes.Dictionary.CompiledStorageSQLMap)co.newJavaInstance();
    }

    /**
     * Stores the wrapper itself in the Dataholder; passing null is forwarded to the Dataholder as
     * it is.
     */
    public void setparent(com.selberix.classes.Dictionary.CompiledStorageSQLMap value) throws CacheException {
        Dataholder dh = new Dataholder(value);
        mInternal.setProperty(9, 0, 8, 1, "parent", dh);
        
    }

    /**
     * Runs a server method with one by-reference argument: the current info.value is sent in, and
     * the value the server leaves there is copied back into info.
     */
    public static Boolean sys_BMEBuilt(Database aDB, StringHolder info) throws CacheException {
        Dataholder[] res = new Dataholder[1];
        int[] outs = new int[1];
        Dataholder[] inp = new Dataholder[1];
        inp[0] = Dataholder.create(info.value);
        // Each entry in outs names an argument position counted from 1, so 1 here marks inp[0] as
        // an output.
        outs[0] = 1;
        // The reply holds the method's return value in res[0], followed by one entry for each
        // output, in the order of outs.
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", outs, inp, Database.RET_PRIM);
        // info is updated before the Boolean is returned, so the caller sees the new value along
        // with the result.
        info.set(res[1].getString());
        return res[0].getBoolean();
    }

    /**
     * Methods without a return value send an empty argument array and pass the status they get
     * back to aDB.parseStatus instead of returning it.
     */
    public static void sys_BuildIndices(Database aDB) throws CacheException {
        Dataholder[] inp = new Dataholder[0];
        Dataholder res;
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", inp, Database.RET_PRIM);
        aDB.parseStatus(res);
    }

    /**
     * Supplying indices as an SList limits the operation to those indices; the no-argument form
     * sends no list at all.
     */
    public static void sys_BuildIndices(Database aDB, SList indices) throws CacheException {
        Dataholder[] inp = new Dataholder[1];
        Dataholder res;
        inp[0] = new Dataholder(indices);
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", inp, Database.RET_PRIM);
        aDB.parseStatus(res);
    }

    public static void sys_CheckUnique(Database aDB) throws CacheException {
        Dataholder[] inp = new Dataholder[0];
        Dataholder res;
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", inp, Database.RET_PRIM);
        aDB.parseStatus(res);
    }

    public static void sys_CheckUnique(Database aDB, SList indices) throws CacheException {
        Dataholder[] inp = new Dataholder[1];
        Dataholder res;
        inp[0] = new Dataholder(indices);
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", inp, Database.RET_PRIM);
        aDB.parseStatus(res);
    }

    /**
     * The Fullname flag is forwarded unchanged, and the string result is returned as the server
     * gives it.
     */
    public static String sys_ClassName(Database aDB, Boolean Fullname) throws CacheException {
        Dataholder[] inp = new Dataholder[1];
        Dataholder res;
        inp[0] = new Dataholder(Fullname);
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%ClassName", inp, Database.RET_PRIM);
        return res.getString();
    }

    /**
     * With no arguments the server method runs with its own defaults; the overloads below add the
     * Oid and then the concurrency value.
     */
    public static void sys_Delete(Database aDB) throws CacheException {
        Dataholder[] inp = new Dataholder[0];
        Dataholder res;
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%Delete", inp, Database.RET_PRIM);
        aDB.parseStatus(res);
    }

    public static void sys_Delete(Database aDB, Oid oid) throws CacheException {
        Dataholder[] inp = new Dataholder[1];
        Dataholder res;
        inp[0] = new Dataholder(oid);
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%Delete", inp, Database.RET_PRIM);
        aDB.parseStatus(res);
    }

    public static void sys_Delete(Database aDB, Oid oid, Integer concurrency) throws CacheException {
        Dataholder[] inp = new Dataholder[2];
        Dataholder res;
        inp[0] = new Dataholder(oid);
        inp[1] = new Dataholder(concurrency);
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%Delete", inp, Database.RET_PRIM);
        aDB.parseStatus(res);
    }

    /**
     * Uses two by-reference arguments: deletedIds and notDeletedIds are sent in and replaced with
     * the server's values after the call.
     */
    public static void sys_DeleteExtent(Database aDB, Integer Concurrency, StringHolder deletedIds, StringHolder notDeletedIds) throws CacheException {
        Dataholder[] res = new Dataholder[3];
        int[] outs = new int[2];
        Dataholder[] inp = new Dataholder[3];
        inp[0] = new Dataholder(Concurrency);
        inp[1] = Dataholder.create(deletedIds.value);
        // outs[0]=2 marks inp[1] (deletedIds) as an output and outs[1]=3 marks inp[2]
        // (notDeletedIds); for example, res[1] then holds deletedIds and res[2] holds
        // notDeletedIds.
        outs[0] = 2;
        inp[2] = Dataholder.create(notDeletedIds.value);
        outs[1] = 3;
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", outs, inp, Database.RET_PRIM);
        // Both holders are filled before the status is passed to parseStatus, so they already hold
        // the server's values even if that status check throws.
        deletedIds.set(res[1].getString());
        notDeletedIds.set(res[2].getString());
        aDB.parseStatus(res[0]);
    }

    /**
     * Works with a plain String id, unlike the static delete methods above, which take an Id
     * object and call SysDatabase.deleteObject.
     */
    public static void sys_DeleteId(Database aDB, String anID) throws CacheException {
        Dataholder[] inp = new Dataholder[1];
        Dataholder res;
        inp[0] = new Dataholder(anID);
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", inp, Database.RET_PRIM);
        aDB.parseStatus(res);
    }

    public static void sys_DeleteId(Database aDB, String anID, Integer concurrency) throws CacheException {
        Dataholder[] inp = new Dataholder[2];
        Dataholder res;
        inp[0] = new Dataholder(anID);
        inp[1] = new Dataholder(concurrency);
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", inp, Database.RET_PRIM);
        aDB.parseStatus(res);
    }

    /**
     * Existence is decided by the server method and returned as its Boolean result, without
     * passing a status to parseStatus.
     */
    public static Boolean sys_Exists(Database aDB, Oid oid) throws CacheException {
        Dataholder[] inp = new Dataholder[1];
        Dataholder res;
        inp[0] = new Dataholder(oid);
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%Exists", inp, Database.RET_PRIM);
        return res.getBoolean();
    }

    public static Boolean sys_ExistsId(Database aDB, String anID) throws CacheException {
        Dataholder[] inp = new Dataholder[1];
        Dataholder res;
        inp[0] = new Dataholder(anID);
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", inp, Database.RET_PRIM);
        return res.getBoolean();
    }

    /**
     * Returns the server's Integer answer for the given class name, with no conversion to Boolean.
     */
    public static Integer sys_Extends(Database aDB, String ClassName) throws CacheException {
        Dataholder[] inp = new Dataholder[1];
        Dataholder res;
        inp[0] = new Dataholder(ClassName);
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%Extends", inp, Database.RET_PRIM);
        return res.getInteger();
    }

    /**
     * The no-argument overload sends an empty array, so the server decides what to return when no
     * parameter name is given.
     */
    public static String sys_GetParameter(Database aDB) throws CacheException {
        Dataholder[] inp = new Dataholder[0];
        Dataholder res;
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", inp, Database.RET_PRIM);
        return res.getString();
    }

    public static String sys_GetParameter(Database aDB, String parameter) throws CacheException {
        Dataholder[] inp = new Dataholder[1];
        Dataholder res;
        inp[0] = new Dataholder(parameter);
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", inp, Database.RET_PRIM);
        return res.getString();
    }

    public static Integer sys_IsA(Database aDB, String ClassName) throws CacheException {
        Dataholder[] inp = new Dataholder[1];
        Dataholder res;
        inp[0] = new Dataholder(ClassName);
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%IsA", inp, Database.RET_PRIM);
        return res.getInteger();
    }

    /**
     * Reports failure only through the status passed to parseStatus; nothing is returned to the
     * caller.
     */
    public static void sys_KillExtent(Database aDB) throws CacheException {
        Dataholder[] inp = new Dataholder[0];
        Dataholder res;
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", inp, Database.RET_PRIM);
        aDB.parseStatus(res);
    }

    public static String sys_PackageName(Database aDB) throws CacheException {
        Dataholder[] inp = new Dataholder[0];
        Dataholder res;
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%PackageName", inp, Database.RET_PRIM);
        return res.getString();
    }

    public static void sys_PurgeIndices(Database aDB) throws CacheException {
        Dataholder[] inp = new Dataholder[0];
        Dataholder res;
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", inp, Database.RET_PRIM);
        aDB.parseStatus(res);
    }

    public static void sys_PurgeIndices(Database aDB, SList indices) throws CacheException {
        Dataholder[] inp = new Dataholder[1];
        Dataholder res;
        inp[0] = new Dataholder(indices);
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", inp, Database.RET_PRIM);
        aDB.parseStatus(res);
    }

    /**
     * Each SortBegin overload sends only the arguments it has, so the server fills in any that are
     * left out.
     */
    public static void sys_SortBegin(Database aDB) throws CacheException {
        Dataholder[] inp = new Dataholder[0];
        Dataholder res;
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", inp, Database.RET_PRIM);
        aDB.parseStatus(res);
    }

    public static void sys_SortBegin(Database aDB, SList indices) throws CacheException {
        Dataholder[] inp = new Dataholder[1];
        Dataholder res;
        inp[0] = new Dataholder(indices);
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", inp, Database.RET_PRIM);
        aDB.parseStatus(res);
    }

    /**
     * The reserved value is forwarded as the second argument without any change.
     */
    public static void sys_SortBegin(Database aDB, SList indices, Integer reserved) throws CacheException {
        Dataholder[] inp = new Dataholder[2];
        Dataholder res;
        inp[0] = new Dataholder(indices);
        inp[1] = new Dataholder(reserved);
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", inp, Database.RET_PRIM);
        aDB.parseStatus(res);
    }

    public static void sys_SortEnd(Database aDB) throws CacheException {
        Dataholder[] inp = new Dataholder[0];
        Dataholder res;
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", inp, Database.RET_PRIM);
        aDB.parseStatus(res);
    }

    public static void sys_SortEnd(Database aDB, SList indices) throws CacheException {
        Dataholder[] inp = new Dataholder[1];
        Dataholder res;
        inp[0] = new Dataholder(indices);
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", inp, Database.RET_PRIM);
        aDB.parseStatus(res);
    }

    public static void sys_SortEnd(Database aDB, SList indices, Integer reserved) throws CacheException {
        Dataholder[] inp = new Dataholder[2];
        Dataholder res;
        inp[0] = new Dataholder(indices);
        inp[1] = new Dataholder(reserved);
        res = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", inp, Database.RET_PRIM);
        aDB.parseStatus(res);
    }

    /**
     * The query name is written out in full rather than built from CACHE_CLASS_NAME, so renaming
     * the class requires changing both strings.
     */
    public static CacheQuery query_Extent(Database aDB) throws CacheException {
        return new CacheQuery(aDB, "%Dictionary.CompiledStorageSQLMapRowIdSpec_Extent", 0, 0);
    }

    /**
     * Declared last but initialised when the class loads, before any static method can run, so
     * every method sees the value.
     */
    private static String CACHE_CLASS_NAME="%Dictionary.CompiledStorageSQLMapRowIdSpec";
    
}

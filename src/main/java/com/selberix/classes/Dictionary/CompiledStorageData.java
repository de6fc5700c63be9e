/*
 * Gives Java code typed access to the server class named in CACHE_CLASS_NAME: static methods open,
 * delete and test records by Id or Oid, and instance getters and setters read and write properties
 * of one server object. Every property accessor goes through the inherited mInternal handle,
 * addressed by a fixed triple of static index numbers plus the property name. The sys_ methods
 * pack their arguments into Dataholder arrays, call runClassMethod with the class name, then
 * unpack the returned holders. All static entry points cast the given Database to SysDatabase, so
 * they only work with databases of that type.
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

public class CompiledStorageData
    extends Persistent
{
    /**
     * The server class name that every open, delete, exists, class-method call and query in this
     * class is keyed on; changing it redirects all of them at once.
     */
    private static String CACHE_CLASS_NAME = "%Dictionary.CompiledStorageData";

    /**
     * Adopts an already obtained server object handle by passing ref to Persistent, without
     * creating or opening anything on the server.
     */
    public CompiledStorageData(CacheObject ref)
        throws CacheException
    {
        super(ref);
    }

    public CompiledStorageData(Database db)
        throws CacheException
    {
        // Creates a fresh server-side instance through newCacheObject; a Database that is not a
        // SysDatabase fails here with a ClassCastException before any server call.
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }

    public static RegisteredObject _open(Database db, Id id)
        throws CacheException
    {
        // Opens the record by the Id's string form and converts the handle with newJavaInstance;
        // the result is typed only as RegisteredObject, so callers must cast it themselves.
        RegisteredObject closedObject = (RegisteredObject)
            (((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString())).newJavaInstance();
        return closedObject;
    }

    public static RegisteredObject _open(Database db, Id id, int concurrency)
        throws CacheException
    {
        // Same as the two-argument form, but the concurrency value is forwarded unchanged to
        // openCacheObject.
        RegisteredObject closedObject = (RegisteredObject)
            (((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency)).newJavaInstance();
        return closedObject;
    }

    public static RegisteredObject _open(Database db, Oid oid)
        throws CacheException
    {
        RegisteredObject closedObject = (RegisteredObject)
            (((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData())).newJavaInstance();
        return closedObject;
    }

    public static RegisteredObject _open(Database db, Oid oid, int concurrency)
        throws CacheException
    {
        RegisteredObject closedObject = (RegisteredObject)
            (((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency)).newJavaInstance();
        return closedObject;
    }

    /**
     * Removes the record by Id directly through SysDatabase.deleteObject, without opening or
     * wrapping it first.
     */
    public static void delete(Database db, Id id)
        throws CacheException
    {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
    }

    public static void delete(Database db, Id id, int concurrency)
        throws CacheException
    {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }

    public static void _deleteId(Database db, Id id)
        throws CacheException
    {
        // Underscore-named alias that delegates straight to delete, so both names behave
        // identically.
        delete(db, id);
    }

    public static void _deleteId(Database db, Id id, int concurrency)
        throws CacheException
    {
        delete(db, id, concurrency);
    }

    public static boolean exists(Database db, Id id)
        throws CacheException
    {
        return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
    }

    public static Boolean _existsId(Database db, Id id)
        throws CacheException
    {
        // Boxes the primitive result of exists(db, id); the answer comes from
        // SysDatabase.existsObject.
        return new Boolean(exists(db, id));
    }

    public static String getCacheClassName()
    {
        return CACHE_CLASS_NAME;
    }

    public CacheClass getCacheClass()
        throws CacheException
    {
        // Returns the class metadata of the live object behind mInternal, so it needs an instance,
        // unlike the static getCacheClassName.
        return mInternal.getCacheClass();
    }

    public static void checkAllFieldsValid(Database db)
        throws CacheException
    {
        // Hands the inherited checker both the server class name and this Java class so they can
        // be compared together.
        checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledStorageData.class);
    }

    public static boolean exists(Database db, Oid oid)
        throws CacheException
    {
        // This Oid overload uses the inherited three-argument exists helper, whereas the Id
        // overload calls SysDatabase.existsObject directly.
        return exists(db, oid, CACHE_CLASS_NAME);
    }

    public static void checkAllMethods(Database db)
        throws CacheException
    {
        checkAllMethods(db,CACHE_CLASS_NAME,CompiledStorageData.class);
    }

    /**
     * Each property uses an ii, jj, kk triple: getters pass ii and jj with a literal in third
     * place, setters pass all three. Here kk equals ii, but Values (10 and 9) and parent (12 and
     * 11) differ, so a copied triple must keep both numbers as they are.
     */
    private static int ii_Attribute = 3;
    private static int jj_Attribute = 0;
    private static int kk_Attribute = 3;

    public static void checkAttributeValid(Database db)
        throws CacheException
    {
        // Checks the property using the same name and triple that the accessors below use, so the
        // two must be kept in step.
        checkZobjValid(db, CACHE_CLASS_NAME, "Attribute", ii_Attribute, jj_Attribute, kk_Attribute);
    }

    public String getAttribute()
        throws CacheException
    {
        // The literal 0 goes with reading the value as a primitive through getString; the
        // object-valued accessors further down pass 1 and call getCacheObject instead.
        return ( mInternal.getProperty(ii_Attribute, jj_Attribute, 0, "Attribute") ).getString();
    }

    public void setAttribute(String arg)
        throws CacheException
    {
        // A single-element array only carries the wrapped argument; only holder[0] is ever passed
        // on.
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(arg);
        // The setter passes kk as well as ii and jj, then the same 0 used for primitive reads and
        // the property name.
        mInternal.setProperty(ii_Attribute, jj_Attribute, kk_Attribute, 0, "Attribute", holder[0]);
    }

    private static int ii_KeywordError = 4;
    private static int jj_KeywordError = 0;
    private static int kk_KeywordError = 4;

    public static void checkKeywordErrorValid(Database db)
        throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
    }

    public Boolean getKeywordError()
        throws CacheException
    {
        // Read as a Boolean object through getBoolean rather than as a string.
        return ( mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError") ).getBoolean();
    }

    public void setKeywordError(Boolean arg)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(arg);
        // The Boolean is wrapped as given, using the same Dataholder constructor as the String
        // setters.
        mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", holder[0]);
    }

    private static int ii_KeywordModified = 5;
    private static int jj_KeywordModified = 0;
    private static int kk_KeywordModified = 5;

    public static void checkKeywordModifiedValid(Database db)
        throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
    }

    public Boolean getKeywordModified()
        throws CacheException
    {
        // Same Boolean read pattern as getKeywordError, with this property's own indices.
        return ( mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified") ).getBoolean();
    }

    public void setKeywordModified(Boolean arg)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(arg);
        mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", holder[0]);
    }

    private static int ii_Name = 6;
    private static int jj_Name = 0;
    private static int kk_Name = 6;

    public static void checkNameValid(Database db)
        throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
    }

    public String getName()
        throws CacheException
    {
        // String read using the Name triple (6, 0) and the primitive marker 0.
        return ( mInternal.getProperty(ii_Name, jj_Name, 0, "Name") ).getString();
    }

    public void setName(String arg)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(arg);
        mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", holder[0]);
    }

    private static int ii_Structure = 7;
    private static int jj_Structure = 0;
    private static int kk_Structure = 7;

    public static void checkStructureValid(Database db)
        throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Structure", ii_Structure, jj_Structure, kk_Structure);
    }

    public String getStructure()
        throws CacheException
    {
        // String read addressed by the Structure indices 7 and 0.
        return ( mInternal.getProperty(ii_Structure, jj_Structure, 0, "Structure") ).getString();
    }

    public void setStructure(String arg)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(arg);
        mInternal.setProperty(ii_Structure, jj_Structure, kk_Structure, 0, "Structure", holder[0]);
    }

    private static int ii_Subscript = 8;
    private static int jj_Subscript = 0;
    private static int kk_Subscript = 8;

    public static void checkSubscriptValid(Database db)
        throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Subscript", ii_Subscript, jj_Subscript, kk_Subscript);
    }

    public String getSubscript()
        throws CacheException
    {
        // String read addressed by the Subscript indices 8 and 0.
        return ( mInternal.getProperty(ii_Subscript, jj_Subscript, 0, "Subscript") ).getString();
    }

    public void setSubscript(String arg)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(arg);
        mInternal.setProperty(ii_Subscript, jj_Subscript, kk_Subscript, 0, "Subscript", holder[0]);
    }

    /**
     * Unlike the string properties, this triple has kk (9) one below ii (10); getValues uses only
     * ii, and setValues uses all three.
     */
    private static int ii_Values = 10;
    private static int jj_Values = 0;
    private static int kk_Values = 9;

    public static void checkValuesValid(Database db)
        throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "Values", ii_Values, jj_Values, kk_Values);
    }

    public com.selberix.classes.RelationshipObject getValues()
        throws CacheException
    {
        // Passing 1 selects an object-valued read; when the server holds no reference,
        // getCacheObject yields null and the method returns null instead of wrapping.
        CacheObject obj = (mInternal.getProperty(ii_Values, jj_Values, 1, "Values")).getCacheObject();
        if (obj == null) return null;
        // The wrapper comes from newJavaInstance and is cast, so a handle whose Java instance is
        // not a RelationshipObject throws a ClassCastException here.
        com.selberix.classes.RelationshipObject holderObj = (com.selberix.classes.RelationshipObject) obj.newJavaInstance();
        return holderObj;
    }

    public void setValues(com.selberix.classes.RelationshipObject arg)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(arg);
        // The relationship wrapper itself goes into the Dataholder, with 1 marking the value as an
        // object, matching the getter.
        mInternal.setProperty(ii_Values, jj_Values, kk_Values, 1, "Values", holder[0]);
    }

    /**
     * The parent triple also has kk (11) one below ii (12), like Values.
     */
    private static int ii_parent = 12;
    private static int jj_parent = 0;
    private static int kk_parent = 11;

    public static void checkparentValid(Database db)
        throws CacheException
    {
        checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
    }

    public CompiledStorage getparent()
        throws CacheException
    {
        // Same null-or-wrap pattern as getValues: a missing reference returns null without calling
        // newJavaInstance.
        CacheObject obj = (mInternal.getProperty(ii_parent, jj_parent, 1, "parent")).getCacheObject();
        if (obj == null) return null;
        // Casting to CompiledStorage fails with ClassCastException if the returned handle wraps
        // any other type.
        CompiledStorage holderObj = (CompiledStorage) obj.newJavaInstance();
        return holderObj;
    }

    public void setparent(CompiledStorage arg)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(arg);
        mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", holder[0]);
    }

    /**
     * propertyName is read before the call and written back after it. operators[0] = 1 marks the
     * first argument, so the returned array carries the Boolean result at index 0 and
     * propertyName's updated value at index 1.
     */
    public static Boolean sys_BMEBuilt(Database db, StringHolder propertyName)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        int operators[] = new int[1];
        holder[0] = Dataholder.create(propertyName.value);
        operators[0] = 1;
        // runClassMethod returns a new array that replaces holder, so the indices below refer to
        // the server's reply, not to the arguments sent.
        holder = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", operators, holder, Database.RET_PRIM);
        // The holder is updated before the result is read, so the caller sees the new propertyName
        // as soon as this method returns.
        propertyName.set(holder[1].getString());
        return holder[0].getBoolean();
    }

    public static void sys_BuildIndices(Database db)
        throws CacheException
    {
        // An empty array calls the server method with no arguments; the returned value is passed
        // to db.parseStatus instead of being returned to the caller.
        Dataholder holder[] = new Dataholder[0];
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", holder, Database.RET_PRIM));
    }

    public static void sys_BuildIndices(Database db, SList idxlist)
        throws CacheException
    {
        // The index list is passed as one argument; otherwise this behaves like the no-argument
        // form.
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(idxlist);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", holder, Database.RET_PRIM));
    }

    public static void sys_CheckUnique(Database db)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[0];
        // Same status-only pattern as sys_BuildIndices, calling the server method %CheckUnique.
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", holder, Database.RET_PRIM));
    }

    public static void sys_CheckUnique(Database db, SList idxlist)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(idxlist);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", holder, Database.RET_PRIM));
    }

    public static String sys_ClassName(Database db, Boolean full)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(full);
        // Returns the server's string result directly; full is passed as one Boolean argument.
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", holder, Database.RET_PRIM).getString();
    }

    public static void sys_Delete(Database db)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[0];
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", holder, Database.RET_PRIM));
    }

    public static void sys_Delete(Database db, Oid oid)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(oid);
        // The single Oid argument is the only difference from the no-argument %Delete call above.
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", holder, Database.RET_PRIM));
    }

    public static void sys_Delete(Database db, Oid oid, Integer concurrency)
        throws CacheException
    {
        // Argument order matters: the Oid must come first and the concurrency second, matching
        // holder indices 0 and 1.
        Dataholder holder[] = new Dataholder[2];
        holder[0] = new Dataholder(oid);
        holder[1] = new Dataholder(concurrency);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", holder, Database.RET_PRIM));
    }

    /**
     * Three arguments go out, but only propertyName and cursor are read back. operators holds 2
     * and 3, their positions counted from one, so the reply has the status at index 0 and the
     * updated propertyName and cursor at 1 and 2.
     */
    public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder propertyName, StringHolder cursor)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[3];
        int operators[] = new int[2];
        holder[0] = new Dataholder(concurrency);
        holder[1] = Dataholder.create(propertyName.value);
        operators[0] = 2;
        holder[2] = Dataholder.create(cursor.value);
        operators[1] = 3;
        holder = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", operators, holder, Database.RET_PRIM);
        propertyName.set(holder[1].getString());
        cursor.set(holder[2].getString());
        // The status is parsed only after both StringHolders are updated, so their new values are
        // already set even if parseStatus throws.
        db.parseStatus(holder[0]);
    }

    public static void sys_DeleteId(Database db, String objectid)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        // Takes the object id as a plain String, unlike the static delete methods, which take an
        // Id.
        holder[0] = new Dataholder(objectid);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", holder, Database.RET_PRIM));
    }

    public static void sys_DeleteId(Database db, String objectid, Integer concurrency)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[2];
        holder[0] = new Dataholder(objectid);
        holder[1] = new Dataholder(concurrency);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", holder, Database.RET_PRIM));
    }

    public static Boolean sys_Exists(Database db, Oid oid)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(oid);
        // Asks the server through %Exists and returns its Boolean, rather than using the
        // SysDatabase lookup in exists.
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", holder, Database.RET_PRIM).getBoolean();
    }

    public static Boolean sys_ExistsId(Database db, String objectid)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(objectid);
        // Same pattern as sys_Exists, but keyed by a String object id.
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", holder, Database.RET_PRIM).getBoolean();
    }

    public static Integer sys_Extends(Database db, String classname)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(classname);
        // Returns the server's answer as an Integer read with getInteger, not as a Boolean.
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", holder, Database.RET_PRIM).getInteger();
    }

    public static String sys_GetParameter(Database db)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[0];
        // With no argument, the server method %GetParameter is called with an empty argument list.
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", holder, Database.RET_PRIM).getString();
    }

    public static String sys_GetParameter(Database db, String parameter)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(parameter);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", holder, Database.RET_PRIM).getString();
    }

    public static Integer sys_IsA(Database db, String classname)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(classname);
        // Same one-argument, Integer-result pattern as sys_Extends, calling %IsA.
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", holder, Database.RET_PRIM).getInteger();
    }

    public static void sys_KillExtent(Database db)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[0];
        // Calls %KillExtent with no arguments and passes its status to parseStatus.
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", holder, Database.RET_PRIM));
    }

    public static String sys_PackageName(Database db)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[0];
        // Returns the server's string result directly, with no status handling.
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", holder, Database.RET_PRIM).getString();
    }

    public static void sys_PurgeIndices(Database db)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[0];
        // Status-only call; the overload below adds an index list.
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", holder, Database.RET_PRIM));
    }

    public static void sys_PurgeIndices(Database db, SList idxlist)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(idxlist);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", holder, Database.RET_PRIM));
    }

    public static void sys_SortBegin(Database db)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[0];
        // Status-only call with no arguments.
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", holder, Database.RET_PRIM));
    }

    public static void sys_SortBegin(Database db, SList idxlist)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(idxlist);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", holder, Database.RET_PRIM));
    }

    public static void sys_SortBegin(Database db, SList idxlist, Integer mode)
        throws CacheException
    {
        // mode follows idxlist at index 1; both are sent as plain arguments with none read back.
        Dataholder holder[] = new Dataholder[2];
        holder[0] = new Dataholder(idxlist);
        holder[1] = new Dataholder(mode);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", holder, Database.RET_PRIM));
    }

    public static void sys_SortEnd(Database db)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[0];
        // Same status-only pattern as sys_SortBegin, calling %SortEnd.
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", holder, Database.RET_PRIM));
    }

    public static void sys_SortEnd(Database db, SList idxlist)
        throws CacheException
    {
        Dataholder holder[] = new Dataholder[1];
        holder[0] = new Dataholder(idxlist);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", holder, Database.RET_PRIM));
    }

    public static void sys_SortEnd(Database db, SList idxlist, Integer mode)
        throws CacheException
    {
        // Mirrors the three-argument sys_SortBegin: idxlist first, then mode.
        Dataholder holder[] = new Dataholder[2];
        holder[0] = new Dataholder(idxlist);
        holder[1] = new Dataholder(mode);
        db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", holder, Database.RET_PRIM));
    }

    public static CacheQuery query_Extent(Database db)
        throws CacheException
    {
        // The query name is formed by appending "_Extent" to the class name, giving
        // "%Dictionary.CompiledStorageData_Extent", and is passed with two zero arguments.
        return new CacheQuery(db, CACHE_CLASS_NAME + "_Extent", 0, 0);
    }
}

/*
 * Java proxy for server objects of class %Dictionary.CompiledIndex. Each instance wraps a server
 * object held in the inherited mInternal, and each property is read or written by passing a set of
 * static slot numbers plus the server property name to mInternal.getProperty or
 * mInternal.setProperty. The static helpers open, create, delete and test objects by casting the
 * Database to SysDatabase and naming the server class through CACHE_CLASS_NAME. The sys_ methods
 * run server class methods of the same name with a Dataholder array, copy by-reference results
 * back into StringHolder arguments, and hand status results to Database.parseStatus instead of
 * returning them. The slot-number fields are static, so one set of values serves every instance in
 * the JVM.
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
 * Extends Persistent, which supplies mInternal and the checkAllFieldsValid, checkAllMethods,
 * checkZobjValid and three-argument exists helpers called below. Every instance method in this
 * class reaches the server only through mInternal, so behaviour depends entirely on the object a
 * constructor or newJavaInstance placed there.
 */
public class CompiledIndex extends Persistent {

    /**
     * Server class name used by most static helpers. checkAllMethods and both query methods repeat
     * the same text as literals, so a rename must touch those places too. The field is not final,
     * so it is one shared value for the whole JVM.
     */
    private static String CACHE_CLASS_NAME = "%Dictionary.CompiledIndex";

    /**
     * Wraps a CacheObject the caller already holds. The two constructors differ only in where that
     * object comes from.
     */
    public CompiledIndex(CacheObject cacheobject) throws CacheException {
        super(cacheobject);
    }

    public CompiledIndex(Database database) throws CacheException {
        // Asks the SysDatabase to create a new server object of CACHE_CLASS_NAME and wraps it.
        // Because of the cast, a Database that is not a SysDatabase fails with ClassCastException
        // before any server work starts.
        super(((SysDatabase) database).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     * Opens by Id, sending the Id as its toString text. newJavaInstance turns the opened
     * CacheObject into a Java object, but the result is typed only as RegisteredObject, so callers
     * cast it to CompiledIndex themselves.
     */
    public static RegisteredObject _open(Database database, Id id) throws CacheException {
        return (RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance();
    }

    /**
     * Same as the overload above, except that the concurrency value is passed unchanged to
     * openCacheObject. Nothing here checks its range.
     */
    public static RegisteredObject _open(Database database, Id id, int concurrency) throws CacheException {
        return (RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance();
    }

    /**
     * The Oid overloads send oid.getData() instead of a string form. This is the one difference
     * from the Id overloads above, so an Oid and an Id reach openCacheObject through different
     * values.
     */
    public static RegisteredObject _open(Database database, Oid oid) throws CacheException {
        return (RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
    }

    /**
     * Oid form with a concurrency value, forwarded unchanged like the Id form.
     */
    public static RegisteredObject _open(Database database, Oid oid, int concurrency) throws CacheException {
        return (RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();
    }

    /**
     * Deletes by Id through SysDatabase.deleteObject. This differs from sys_DeleteId, which runs
     * the server method %DeleteId with a String id and passes its status to parseStatus; this path
     * takes an Id object and has no status to handle here.
     */
    public static void delete(Database database, Id id) throws CacheException {
        ((SysDatabase) database).deleteObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Concurrency is forwarded to deleteObject as given.
     */
    public static void delete(Database database, Id id, int concurrency) throws CacheException {
        ((SysDatabase) database).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }

    /**
     * The _deleteId overloads are thin aliases that forward to delete with the same arguments, so
     * any change to delete changes them too.
     */
    public static void _deleteId(Database database, Id id) throws CacheException {
        delete(database, id);
    }

    /**
     * Alias of the three-argument delete.
     */
    public static void _deleteId(Database database, Id id, int concurrency) throws CacheException {
        delete(database, id, concurrency);
    }

    /**
     * Asks SysDatabase.existsObject directly and returns a primitive boolean. _existsId below
     * boxes this same answer.
     */
    static public boolean exists(Database database, Id id) throws CacheException {
        return ((SysDatabase) database).existsObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Boxes the result of exists, so both naming styles give the same answer for the same Id.
     */
    public static Boolean _existsId(Database database, Id id) throws CacheException {
        return new Boolean(exists(database, id));
    }

    /**
     * Lets other code get the server class name without reaching the private field.
     */
    public static String getCacheClassName() {

        return CACHE_CLASS_NAME;
    }

    @Override
    public CacheClass getCacheClass() throws CacheException {
        // The class description comes from the wrapped object rather than from CACHE_CLASS_NAME,
        // so it reflects whatever object mInternal holds.
        return mInternal.getCacheClass();
    }

    public static void checkAllFieldsValid(Database database) throws CacheException {
        // Checks the class as a whole. The check...Valid methods below each check one property,
        // passing its name and slot numbers.
        checkAllFieldsValid(database, CACHE_CLASS_NAME, CompiledIndex.class);
    }

    public static boolean exists(Database db, Oid oid) throws CacheException {
        // The Oid form goes through the inherited three-argument exists, whereas the Id form above
        // calls existsObject itself; the two forms do not share a code path.
        return exists(db, oid, CACHE_CLASS_NAME);
    }

    public static void checkAllMethods(Database database) throws CacheException {
        // Passes the class name as a literal equal to CACHE_CLASS_NAME rather than the field
        // itself.
        checkAllMethods(database, "%Dictionary.CompiledIndex", com.selberix.classes.Dictionary.CompiledIndex.class);
    }

    /**
     * Each property has three static slot numbers. Getters pass ii and jj, and setters pass ii, jj
     * and kk. jj is 0 for every property in this class. ii equals kk except for the object-valued
     * Methods, Parameters, PropertyCollection and parent, where kk is one less. The ii values run
     * from 3 to 34, and the numbers they skip (16, 21, 26, 33) are exactly those kk values. For
     * BuildPurge the triple is 3, 0, 3.
     */
    private static int ii_BuildPurge = 3;
    private static int jj_BuildPurge = 0;
    private static int kk_BuildPurge = 3;

    public static void checkBuildPurgeValid(Database database) throws CacheException {
        // Hands the property name and its slot triple to the inherited checkZobjValid. Every
        // check...Valid method below has this shape, so a changed slot number is picked up here
        // without further edits.
        checkZobjValid(database, CACHE_CLASS_NAME, "BuildPurge", ii_BuildPurge, jj_BuildPurge, kk_BuildPurge);
    }

    public Boolean getBuildPurge() throws CacheException {
        // The flag after the two slot numbers is 0 here and for every scalar property, and 1 for
        // the four object-valued ones. The Java type is fixed by the getBoolean conversion chosen
        // here.
        return mInternal.getProperty(ii_BuildPurge, jj_BuildPurge, 0, "BuildPurge").getBoolean();
    }

    public void setBuildPurge(Boolean flag) throws CacheException {
        // A null Boolean goes into the Dataholder as is, with no check in this method.
        Dataholder dataholder = new Dataholder(flag);
        // Writes with kk as the extra slot and flag 0, matching the getter's ii and jj.
        mInternal.setProperty(ii_BuildPurge, jj_BuildPurge, kk_BuildPurge, 0, "BuildPurge", dataholder);
    }

    /**
     * String property at slot 4 for both ii and kk, read with getString.
     */
    private static int ii_CompilationSignature = 4;
    private static int jj_CompilationSignature = 0;
    private static int kk_CompilationSignature = 4;

    public static void checkCompilationSignatureValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "CompilationSignature", ii_CompilationSignature, jj_CompilationSignature, kk_CompilationSignature);
    }

    public String getCompilationSignature() throws CacheException {
        // Reads text through the same slot pair the setter writes.
        return mInternal.getProperty(ii_CompilationSignature, jj_CompilationSignature, 0, "CompilationSignature").getString();
    }

    public void setCompilationSignature(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_CompilationSignature, jj_CompilationSignature, kk_CompilationSignature, 0, "CompilationSignature", dataholder);
    }

    /**
     * Boolean property at slot 5 for both ii and kk.
     */
    private static int ii_CompilerGenerated = 5;
    private static int jj_CompilerGenerated = 0;
    private static int kk_CompilerGenerated = 5;

    public static void checkCompilerGeneratedValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "CompilerGenerated", ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated);
    }

    public Boolean getCompilerGenerated() throws CacheException {
        return mInternal.getProperty(ii_CompilerGenerated, jj_CompilerGenerated, 0, "CompilerGenerated").getBoolean();
    }

    public void setCompilerGenerated(Boolean flag) throws CacheException {
        Dataholder dataholder = new Dataholder(flag);
        mInternal.setProperty(ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated, 0, "CompilerGenerated", dataholder);
    }

    /**
     * String property at slot 6 for both ii and kk.
     */
    private static int ii_Condition = 6;
    private static int jj_Condition = 0;
    private static int kk_Condition = 6;

    public static void checkConditionValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "Condition", ii_Condition, jj_Condition, kk_Condition);
    }

    public String getCondition() throws CacheException {
        return mInternal.getProperty(ii_Condition, jj_Condition, 0, "Condition").getString();
    }

    public void setCondition(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_Condition, jj_Condition, kk_Condition, 0, "Condition", dataholder);
    }

    /**
     * Data is a String property at slot 7. It is unrelated to Oid.getData, which the _open
     * overloads use.
     */
    private static int ii_Data = 7;
    private static int jj_Data = 0;
    private static int kk_Data = 7;

    public static void checkDataValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "Data", ii_Data, jj_Data, kk_Data);
    }

    public String getData() throws CacheException {
        return mInternal.getProperty(ii_Data, jj_Data, 0, "Data").getString();
    }

    public void setData(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_Data, jj_Data, kk_Data, 0, "Data", dataholder);
    }

    /**
     * String property at slot 8 for both ii and kk.
     */
    private static int ii_Description = 8;
    private static int jj_Description = 0;
    private static int kk_Description = 8;

    public static void checkDescriptionValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
    }

    public String getDescription() throws CacheException {
        return mInternal.getProperty(ii_Description, jj_Description, 0, "Description").getString();
    }

    public void setDescription(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dataholder);
    }

    /**
     * Boolean property at slot 9. It shares its name with the Extent query built by query_Extent,
     * but this accessor touches only the property.
     */
    private static int ii_Extent = 9;
    private static int jj_Extent = 0;
    private static int kk_Extent = 9;

    public static void checkExtentValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "Extent", ii_Extent, jj_Extent, kk_Extent);
    }

    public Boolean getExtent() throws CacheException {
        return mInternal.getProperty(ii_Extent, jj_Extent, 0, "Extent").getBoolean();
    }

    public void setExtent(Boolean flag) throws CacheException {
        Dataholder dataholder = new Dataholder(flag);
        mInternal.setProperty(ii_Extent, jj_Extent, kk_Extent, 0, "Extent", dataholder);
    }

    /**
     * Boolean property at slot 10 for both ii and kk.
     */
    private static int ii_Final = 10;
    private static int jj_Final = 0;
    private static int kk_Final = 10;

    public static void checkFinalValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final);
    }

    public Boolean getFinal() throws CacheException {
        return mInternal.getProperty(ii_Final, jj_Final, 0, "Final").getBoolean();
    }

    public void setFinal(Boolean flag) throws CacheException {
        Dataholder dataholder = new Dataholder(flag);
        mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", dataholder);
    }

    /**
     * The Java names carry a leading underscore (ii__Id, get_Id, set_Id), but the server property
     * name passed is plain Id. A search by server name must allow for both spellings.
     */
    private static int ii__Id = 11;
    private static int jj__Id = 0;
    private static int kk__Id = 11;

    public static void check_IdValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "Id", ii__Id, jj__Id, kk__Id);
    }

    public Integer get_Id() throws CacheException {
        // Returns an Integer through getInteger. This differs from the Id objects taken by _open
        // and delete.
        return mInternal.getProperty(ii__Id, jj__Id, 0, "Id").getInteger();
    }

    public void set_Id(Integer integer) throws CacheException {
        Dataholder dataholder = new Dataholder(integer);
        mInternal.setProperty(ii__Id, jj__Id, kk__Id, 0, "Id", dataholder);
    }

    /**
     * Boolean property at slot 12 for both ii and kk.
     */
    private static int ii_IdKey = 12;
    private static int jj_IdKey = 0;
    private static int kk_IdKey = 12;

    public static void checkIdKeyValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "IdKey", ii_IdKey, jj_IdKey, kk_IdKey);
    }

    public Boolean getIdKey() throws CacheException {
        return mInternal.getProperty(ii_IdKey, jj_IdKey, 0, "IdKey").getBoolean();
    }

    public void setIdKey(Boolean flag) throws CacheException {
        Dataholder dataholder = new Dataholder(flag);
        mInternal.setProperty(ii_IdKey, jj_IdKey, kk_IdKey, 0, "IdKey", dataholder);
    }

    /**
     * Boolean property at slot 13 for both ii and kk.
     */
    private static int ii_InheritedId = 13;
    private static int jj_InheritedId = 0;
    private static int kk_InheritedId = 13;

    public static void checkInheritedIdValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "InheritedId", ii_InheritedId, jj_InheritedId, kk_InheritedId);
    }

    public Boolean getInheritedId() throws CacheException {
        return mInternal.getProperty(ii_InheritedId, jj_InheritedId, 0, "InheritedId").getBoolean();
    }

    public void setInheritedId(Boolean flag) throws CacheException {
        Dataholder dataholder = new Dataholder(flag);
        mInternal.setProperty(ii_InheritedId, jj_InheritedId, kk_InheritedId, 0, "InheritedId", dataholder);
    }

    /**
     * Boolean property at slot 14 for both ii and kk.
     */
    private static int ii_KeywordError = 14;
    private static int jj_KeywordError = 0;
    private static int kk_KeywordError = 14;

    public static void checkKeywordErrorValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
    }

    public Boolean getKeywordError() throws CacheException {
        return mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError").getBoolean();
    }

    public void setKeywordError(Boolean flag) throws CacheException {
        Dataholder dataholder = new Dataholder(flag);
        mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", dataholder);
    }

    /**
     * Boolean property at slot 15. It is the last one before the first object-valued slot, whose
     * kk takes the skipped number 16.
     */
    private static int ii_KeywordModified = 15;
    private static int jj_KeywordModified = 0;
    private static int kk_KeywordModified = 15;

    public static void checkKeywordModifiedValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
    }

    public Boolean getKeywordModified() throws CacheException {
        return mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified").getBoolean();
    }

    public void setKeywordModified(Boolean flag) throws CacheException {
        Dataholder dataholder = new Dataholder(flag);
        mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", dataholder);
    }

    /**
     * Object-valued. ii is 17 but kk is 16, so the getter reads through 17 while the setter passes
     * both 17 and 16; the two numbers travel together and are changed as a pair.
     */
    private static int ii_Methods = 17;
    private static int jj_Methods = 0;
    private static int kk_Methods = 16;

    public static void checkMethodsValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "Methods", ii_Methods, jj_Methods, kk_Methods);
    }

    public RelationshipObject getMethods() throws CacheException {
        // Reads with flag 1 and takes the raw CacheObject. A null server value yields null instead
        // of calling newJavaInstance on null.
        CacheObject cacheobject = mInternal.getProperty(ii_Methods, jj_Methods, 1, "Methods").getCacheObject();
        // The cast assumes newJavaInstance yields a RelationshipObject; any other type throws
        // ClassCastException here.
        return cacheobject != null ? (RelationshipObject) cacheobject.newJavaInstance() : null;
    }

    public void setMethods(RelationshipObject relationshipobject) throws CacheException {
        // The relationship object itself goes into the Dataholder, and it is written with flag 1
        // to match the getter.
        Dataholder dataholder = new Dataholder(relationshipobject);
        mInternal.setProperty(ii_Methods, jj_Methods, kk_Methods, 1, "Methods", dataholder);
    }

    /**
     * String property at slot 18 for both ii and kk.
     */
    private static int ii_Name = 18;
    private static int jj_Name = 0;
    private static int kk_Name = 18;

    public static void checkNameValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
    }

    public String getName() throws CacheException {
        return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
    }

    public void setName(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dataholder);
    }

    /**
     * Boolean property at slot 19 for both ii and kk.
     */
    private static int ii_NotInheritable = 19;
    private static int jj_NotInheritable = 0;
    private static int kk_NotInheritable = 19;

    public static void checkNotInheritableValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "NotInheritable", ii_NotInheritable, jj_NotInheritable, kk_NotInheritable);
    }

    public Boolean getNotInheritable() throws CacheException {
        return mInternal.getProperty(ii_NotInheritable, jj_NotInheritable, 0, "NotInheritable").getBoolean();
    }

    public void setNotInheritable(Boolean flag) throws CacheException {
        Dataholder dataholder = new Dataholder(flag);
        mInternal.setProperty(ii_NotInheritable, jj_NotInheritable, kk_NotInheritable, 0, "NotInheritable", dataholder);
    }

    /**
     * String property at slot 20, the last scalar before the next object-valued pair.
     */
    private static int ii_Origin = 20;
    private static int jj_Origin = 0;
    private static int kk_Origin = 20;

    public static void checkOriginValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "Origin", ii_Origin, jj_Origin, kk_Origin);
    }

    public String getOrigin() throws CacheException {
        return mInternal.getProperty(ii_Origin, jj_Origin, 0, "Origin").getString();
    }

    public void setOrigin(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_Origin, jj_Origin, kk_Origin, 0, "Origin", dataholder);
    }

    /**
     * Object-valued with ii 22 and kk 21. There is no setter, so kk is read only by
     * checkParametersValid.
     */
    private static int ii_Parameters = 22;
    private static int jj_Parameters = 0;
    private static int kk_Parameters = 21;

    public static void checkParametersValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "Parameters", ii_Parameters, jj_Parameters, kk_Parameters);
    }

    public java.util.Map getParameters() throws CacheException {
        // Reads with flag 1 like the other object-valued getters and passes a null server value
        // through as null.
        CacheObject cacheobject = mInternal.getProperty(ii_Parameters, jj_Parameters, 1, "Parameters").getCacheObject();
        // The converted object is cast to a raw java.util.Map. If newJavaInstance yields something
        // else, the cast throws ClassCastException.
        return cacheobject != null ? (java.util.Map) cacheobject.newJavaInstance() : null;
    }

    /**
     * Boolean property at slot 23 for both ii and kk.
     */
    private static int ii_PosInt = 23;
    private static int jj_PosInt = 0;
    private static int kk_PosInt = 23;

    public static void checkPosIntValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "PosInt", ii_PosInt, jj_PosInt, kk_PosInt);
    }

    public Boolean getPosInt() throws CacheException {
        return mInternal.getProperty(ii_PosInt, jj_PosInt, 0, "PosInt").getBoolean();
    }

    public void setPosInt(Boolean flag) throws CacheException {
        Dataholder dataholder = new Dataholder(flag);
        mInternal.setProperty(ii_PosInt, jj_PosInt, kk_PosInt, 0, "PosInt", dataholder);
    }

    /**
     * Boolean property at slot 24 for both ii and kk.
     */
    private static int ii_PrimaryKey = 24;
    private static int jj_PrimaryKey = 0;
    private static int kk_PrimaryKey = 24;

    public static void checkPrimaryKeyValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "PrimaryKey", ii_PrimaryKey, jj_PrimaryKey, kk_PrimaryKey);
    }

    /**
     * Named isPrimaryKey rather than getPrimaryKey, though it reads exactly like the other Boolean
     * getters. Callers looking for a get-prefixed name will not find it.
     */
    public Boolean isPrimaryKey() throws CacheException {
        return mInternal.getProperty(ii_PrimaryKey, jj_PrimaryKey, 0, "PrimaryKey").getBoolean();
    }

    public void setPrimaryKey(Boolean flag) throws CacheException {
        Dataholder dataholder = new Dataholder(flag);
        mInternal.setProperty(ii_PrimaryKey, jj_PrimaryKey, kk_PrimaryKey, 0, "PrimaryKey", dataholder);
    }

    /**
     * Properties holds a String at slot 25. It is separate from PropertyCollection below, which
     * holds a relationship object.
     */
    private static int ii_Properties = 25;
    private static int jj_Properties = 0;
    private static int kk_Properties = 25;

    public static void checkPropertiesValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "Properties", ii_Properties, jj_Properties, kk_Properties);
    }

    public String getProperties() throws CacheException {
        return mInternal.getProperty(ii_Properties, jj_Properties, 0, "Properties").getString();
    }

    public void setProperties(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_Properties, jj_Properties, kk_Properties, 0, "Properties", dataholder);
    }

    /**
     * Object-valued with ii 27 and kk 26. Like Methods, the getter uses 27 and the setter passes
     * both.
     */
    private static int ii_PropertyCollection = 27;
    private static int jj_PropertyCollection = 0;
    private static int kk_PropertyCollection = 26;

    public static void checkPropertyCollectionValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "PropertyCollection", ii_PropertyCollection, jj_PropertyCollection, kk_PropertyCollection);
    }

    public RelationshipObject getPropertyCollection() throws CacheException {
        // Flag 1 and a null check, as in getMethods.
        CacheObject cacheobject = mInternal.getProperty(ii_PropertyCollection, jj_PropertyCollection, 1, "PropertyCollection").getCacheObject();
        return cacheobject != null ? (RelationshipObject) cacheobject.newJavaInstance() : null;
    }

    public void setPropertyCollection(RelationshipObject relationshipobject) throws CacheException {
        // Writes the relationship object with flag 1 and slots 27, 0, 26.
        Dataholder dataholder = new Dataholder(relationshipobject);
        mInternal.setProperty(ii_PropertyCollection, jj_PropertyCollection, kk_PropertyCollection, 1, "PropertyCollection", dataholder);
    }

    /**
     * Integer property at slot 28, read with getInteger.
     */
    private static int ii_SequenceNumber = 28;
    private static int jj_SequenceNumber = 0;
    private static int kk_SequenceNumber = 28;

    public static void checkSequenceNumberValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
    }

    public Integer getSequenceNumber() throws CacheException {
        return mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber").getInteger();
    }

    public void setSequenceNumber(Integer integer) throws CacheException {
        Dataholder dataholder = new Dataholder(integer);
        mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dataholder);
    }

    /**
     * String property at slot 29 for both ii and kk.
     */
    private static int ii_SqlName = 29;
    private static int jj_SqlName = 0;
    private static int kk_SqlName = 29;

    public static void checkSqlNameValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "SqlName", ii_SqlName, jj_SqlName, kk_SqlName);
    }

    public String getSqlName() throws CacheException {
        return mInternal.getProperty(ii_SqlName, jj_SqlName, 0, "SqlName").getString();
    }

    public void setSqlName(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName", dataholder);
    }

    /**
     * Boolean property at slot 30 for both ii and kk.
     */
    private static int ii_SystemAssigned = 30;
    private static int jj_SystemAssigned = 0;
    private static int kk_SystemAssigned = 30;

    public static void checkSystemAssignedValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "SystemAssigned", ii_SystemAssigned, jj_SystemAssigned, kk_SystemAssigned);
    }

    public Boolean getSystemAssigned() throws CacheException {
        return mInternal.getProperty(ii_SystemAssigned, jj_SystemAssigned, 0, "SystemAssigned").getBoolean();
    }

    public void setSystemAssigned(Boolean flag) throws CacheException {
        Dataholder dataholder = new Dataholder(flag);
        mInternal.setProperty(ii_SystemAssigned, jj_SystemAssigned, kk_SystemAssigned, 0, "SystemAssigned", dataholder);
    }

    /**
     * String property at slot 31 for both ii and kk.
     */
    private static int ii_Type = 31;
    private static int jj_Type = 0;
    private static int kk_Type = 31;

    public static void checkTypeValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type, kk_Type);
    }

    public String getType() throws CacheException {
        return mInternal.getProperty(ii_Type, jj_Type, 0, "Type").getString();
    }

    public void setType(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0, "Type", dataholder);
    }

    /**
     * Boolean property at slot 32. It is the last scalar; kk of parent takes the skipped number
     * 33.
     */
    private static int ii_Unique = 32;
    private static int jj_Unique = 0;
    private static int kk_Unique = 32;

    public static void checkUniqueValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "Unique", ii_Unique, jj_Unique, kk_Unique);
    }

    public Boolean getUnique() throws CacheException {
        return mInternal.getProperty(ii_Unique, jj_Unique, 0, "Unique").getBoolean();
    }

    public void setUnique(Boolean flag) throws CacheException {
        Dataholder dataholder = new Dataholder(flag);
        mInternal.setProperty(ii_Unique, jj_Unique, kk_Unique, 0, "Unique", dataholder);
    }

    /**
     * Object-valued with ii 34 and kk 33. The server property name is lowercase parent, and the
     * Java method names keep that spelling.
     */
    private static int ii_parent = 34;
    private static int jj_parent = 0;
    private static int kk_parent = 33;

    public static void checkparentValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
    }

    public CompiledClass getparent() throws CacheException {
        // Reads with flag 1 and passes a null server value through as null.
        CacheObject cacheobject = mInternal.getProperty(ii_parent, jj_parent, 1, "parent").getCacheObject();
        // Cast to CompiledClass, a different proxy in this package. A converted object of another
        // type throws ClassCastException.
        return cacheobject != null ? (CompiledClass) cacheobject.newJavaInstance() : null;
    }

    public void setparent(CompiledClass compiledclass) throws CacheException {
        Dataholder dataholder = new Dataholder(compiledclass);
        // Writes the CompiledClass object with flag 1 and slots 34, 0, 33.
        mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dataholder);
    }

    /**
     * Runs %BMEBuilt with one in/out string. Example: a holder holding "x" is sent as args[0] with
     * byRefPositions[0] = 1. The array that comes back has the method's Boolean at index 0 and the
     * updated text at index 1, which is stored into the holder before the Boolean is returned.
     */
    static public Boolean sys_BMEBuilt(Database database, StringHolder stringholder) throws CacheException {
        Dataholder args[] = new Dataholder[1];
        int byRefPositions[] = new int[1];
        // By-reference slots are filled with Dataholder.create rather than the constructor, the
        // same pattern as in sys_DeleteExtent.
        args[0] = Dataholder.create(stringholder.value);
        byRefPositions[0] = 1;

        // This runClassMethod overload returns the whole argument array rather than a single
        // Dataholder, so args is replaced and must be read at the shifted indexes.
        args = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", byRefPositions, args, Database.RET_PRIM);

        stringholder.set(args[1].getString());
        return args[0].getBoolean();
    }

    /**
     * Server methods with no useful result return a status. These wrappers pass it to parseStatus
     * rather than returning it, so the caller receives nothing back. The no-argument form sends an
     * empty array.
     */
    static public void sys_BuildIndices(Database database) throws CacheException {
        Dataholder args[] = new Dataholder[0];

        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM));
    }

    static public void sys_BuildIndices(Database database, SList slist) throws CacheException {
        // The SList form sends the list as its only argument. Each SList overload in this class
        // builds its array the same way.
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(slist);

        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM));
    }

    /**
     * Same status handling as sys_BuildIndices, with no arguments sent.
     */
    static public void sys_CheckUnique(Database database) throws CacheException {
        Dataholder args[] = new Dataholder[0];

        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM));
    }

    /**
     * Sends the SList as the single argument and passes the status to parseStatus.
     */
    static public void sys_CheckUnique(Database database, SList slist) throws CacheException {
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(slist);

        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM));
    }

    /**
     * %ClassName gives back a string read with getString, so no parseStatus runs. The Boolean is
     * forwarded unchanged as its only argument.
     */
    static public String sys_ClassName(Database database, Boolean flag) throws CacheException {
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(flag);

        return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM).getString();
    }

    /**
     * With no Oid the argument array is empty, and only the status is handled.
     */
    static public void sys_Delete(Database database) throws CacheException {
        Dataholder args[] = new Dataholder[0];

        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
    }

    /**
     * Sends the Oid as the first argument. Shorter overloads send shorter arrays rather than
     * padding with nulls.
     */
    static public void sys_Delete(Database database, Oid oid) throws CacheException {
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(oid);

        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
    }

    /**
     * Arguments go in order: the Oid first, then the Integer.
     */
    static public void sys_Delete(Database database, Oid oid, Integer integer) throws CacheException {
        Dataholder args[] = new Dataholder[2];
        args[0] = new Dataholder(oid);
        args[1] = new Dataholder(integer);

        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
    }

    /**
     * Three arguments go out: the Integer by value at position 1, and both holders by reference at
     * positions 2 and 3. On return, args[0] is the status and args[1] and args[2] are the updated
     * strings. The holders are set before parseStatus runs, so they already hold the server's
     * values whatever parseStatus then does.
     */
    static public void sys_DeleteExtent(Database database, Integer integer, StringHolder stringholder, StringHolder stringholder1) throws CacheException {
        Dataholder args[] = new Dataholder[3];
        int byRefPositions[] = new int[2];
        args[0] = new Dataholder(integer);
        args[1] = Dataholder.create(stringholder.value);
        byRefPositions[0] = 2;
        args[2] = Dataholder.create(stringholder1.value);
        byRefPositions[1] = 3;

        args = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", byRefPositions, args, Database.RET_PRIM);

        stringholder.set(args[1].getString());
        stringholder1.set(args[2].getString());
        database.parseStatus(args[0]);
    }

    /**
     * Takes the id as a String, not an Id object as delete does, and sends it as the only
     * argument.
     */
    static public void sys_DeleteId(Database database, String value) throws CacheException {
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(value);

        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM));
    }

    /**
     * The Integer follows the id as the second argument.
     */
    static public void sys_DeleteId(Database database, String value, Integer integer) throws CacheException {
        Dataholder args[] = new Dataholder[2];
        args[0] = new Dataholder(value);
        args[1] = new Dataholder(integer);

        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM));
    }

    /**
     * %Exists returns its answer as a value read with getBoolean, not as a status, so no
     * parseStatus runs.
     */
    static public Boolean sys_Exists(Database database, Oid oid) throws CacheException {
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(oid);

        return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, Database.RET_PRIM).getBoolean();
    }

    /**
     * Same as sys_Exists but keyed by a String id.
     */
    static public Boolean sys_ExistsId(Database database, String value) throws CacheException {
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(value);

        return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, Database.RET_PRIM).getBoolean();
    }

    /**
     * %Extends is read with getInteger, so the result is an Integer rather than a Boolean.
     */
    static public Integer sys_Extends(Database database, String value) throws CacheException {
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(value);

        return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, Database.RET_PRIM).getInteger();
    }

    /**
     * The no-argument form sends an empty array, and the result is read as a string.
     */
    static public String sys_GetParameter(Database database) throws CacheException {
        Dataholder args[] = new Dataholder[0];

        return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
    }

    /**
     * Sends the String as the only argument and returns the string result.
     */
    static public String sys_GetParameter(Database database, String value) throws CacheException {
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(value);

        return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
    }

    /**
     * Like sys_Extends, the answer comes back as an Integer through getInteger.
     */
    static public Integer sys_IsA(Database database, String value) throws CacheException {
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(value);

        return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, Database.RET_PRIM).getInteger();
    }

    /**
     * Sends no arguments and passes the returned status to parseStatus.
     */
    static public void sys_KillExtent(Database database) throws CacheException {
        Dataholder args[] = new Dataholder[0];

        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, Database.RET_PRIM));
    }

    /**
     * Returns a string read with getString, with no status handling.
     */
    static public String sys_PackageName(Database database) throws CacheException {
        Dataholder args[] = new Dataholder[0];

        return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, Database.RET_PRIM).getString();
    }

    /**
     * Same pattern as sys_BuildIndices: an empty array, with the status passed to parseStatus.
     */
    static public void sys_PurgeIndices(Database database) throws CacheException {
        Dataholder args[] = new Dataholder[0];

        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM));
    }

    /**
     * The SList form sends the list as the only argument.
     */
    static public void sys_PurgeIndices(Database database, SList slist) throws CacheException {
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(slist);

        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM));
    }

    /**
     * Each of %SortBegin and %SortEnd has three overloads: no arguments, the SList alone, or the
     * SList followed by an Integer. Each passes its status to parseStatus.
     */
    static public void sys_SortBegin(Database database) throws CacheException {
        Dataholder args[] = new Dataholder[0];

        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));
    }

    static public void sys_SortBegin(Database database, SList slist) throws CacheException {
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(slist);

        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));
    }

    /**
     * Arguments go in order: the list first, then the Integer.
     */
    static public void sys_SortBegin(Database database, SList slist, Integer integer) throws CacheException {
        Dataholder args[] = new Dataholder[2];
        args[0] = new Dataholder(slist);
        args[1] = new Dataholder(integer);

        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));
    }

    /**
     * Mirrors sys_SortBegin, with no arguments.
     */
    static public void sys_SortEnd(Database database) throws CacheException {
        Dataholder args[] = new Dataholder[0];

        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));
    }

    static public void sys_SortEnd(Database database, SList slist) throws CacheException {
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(slist);

        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));
    }

    /**
     * Mirrors the two-argument sys_SortBegin: the list first, then the Integer.
     */
    static public void sys_SortEnd(Database database, SList slist, Integer integer) throws CacheException {
        Dataholder args[] = new Dataholder[2];
        args[0] = new Dataholder(slist);
        args[1] = new Dataholder(integer);

        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));
    }

    /**
     * Names the server query as the class name plus _Extent, written as a literal. The two
     * integers are passed to CacheQuery unchanged: 0 and 0 here, against 1 and 2 for Summary.
     */
    static public CacheQuery query_Extent(Database database) throws CacheException {
        return new CacheQuery(database, "%Dictionary.CompiledIndex_Extent", 0, 0);
    }

    /**
     * Same construction for the Summary query, with 1 and 2 as the integer arguments.
     */
    static public CacheQuery query_Summary(Database database) throws CacheException {
        return new CacheQuery(database, "%Dictionary.CompiledIndex_Summary", 1, 2);
    }

}

/*
 * Maps the server class %Dictionary.MethodDefinition onto a Java object and exposes its data and
 * class methods to Java callers. Static open, exists, delete and batch helpers reach the server
 * through the Database, or a cast to SysDatabase, always passing the server class name. Once an
 * instance exists, from a constructor or an open call, each property getter and setter reads or
 * writes through the inherited mInternal delegate, using that property's name and a fixed triple
 * of ii_, jj_ and kk_ index fields. Server methods are called by packing arguments into Dataholder
 * arrays. By-reference arguments are marked in a separate positions array, and their new values
 * are copied back into the caller's holder objects after the call.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.GlobalCharacterStream;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SYNC.SyncSet;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.ByteArrayHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SysListHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;
import java.util.Iterator;

/**
 * Each instance wraps one server object reached through the inherited mInternal delegate. The
 * unqualified helpers called below (checkAllFieldsValid, checkAllMethods, checkZobjValid and the
 * three-argument exists) are not defined in this class, so they come from the superclass chain.
 */
public class MethodDefinition extends Persistent {
    /**
     * Every open, delete, exists, batch and class-method call below passes this name to the
     * database. Changing it retargets all of them at once. The two query names in query_Extent and
     * query_Summary spell the name out separately and would not follow the change.
     */
    private static String CACHE_CLASS_NAME = "%Dictionary.MethodDefinition";

    /**
     * This constructor should be called from generated cache class only.
     * Use <code>open</code>, <code>_open</code> and <code>create</code> methods
     * to get instance of this class.
     */
    public MethodDefinition(CacheObject delegate) throws CacheException {
        // Hands the delegate straight to the superclass without checking which server class it
        // belongs to. Every accessor afterwards works on whatever object that delegate wraps.
        super(delegate);
    }

    /**
     * Create instance of <code>MethodDefinition</code> with specified id.
     */
    public MethodDefinition(Database db, String id) throws CacheException {
        // The cast requires db to be a SysDatabase at runtime; any other Database implementation
        // fails with ClassCastException before any server work happens. The id string goes to
        // newCacheObject unchanged.
        super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME, id));
    }

    /**
     * Create new instance of <code>MethodDefinition</code> with auto-generated id.
     */
    public MethodDefinition(Database db) throws CacheException {
        // Same SysDatabase cast rule as the id constructor. No id is passed here, so choosing one
        // is left to the one-argument newCacheObject.
        super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     * Batch create several <code>MethodDefinition</code> ahead of time using a collection of ids.
     */
     public static void createObjects(Database db, Collection ids) throws CacheException {
        // Goes through the Database interface itself, so unlike the constructors no SysDatabase
        // cast is needed. The element type of the raw Collection is not checked in this method.
        db.createObjects(CACHE_CLASS_NAME, ids);
     }

    /**
     * Open <code>MethodDefinition</code> using <code>Id</code>.
     * @throws NullPointerException if <code>aDb</code> or <code>aId</code> is null.
     * @return <code>MethodDefinition</code>
     */
    public static RegisteredObject _open(Database aDb, Id aId) throws CacheException {
        // Alias that forwards to open with the same arguments, so both names produce the same
        // object for the same inputs.
        return open(aDb, aId);
    }

    /**
     * Open <code>MethodDefinition</code> using <code>Id</code>.
     * @throws NullPointerException if <code>aDb</code> or <code>aId</code> is null.
     * @return <code>MethodDefinition</code>
     */
    public static RegisteredObject open(Database aDb, Id aId) throws CacheException {
        // The Id is reduced to its toString form before the lookup. newJavaInstance builds the
        // Java wrapper for the opened server object, and the declared return type is
        // RegisteredObject, so callers must downcast to MethodDefinition themselves.
        return (RegisteredObject)((SysDatabase)aDb).openCacheObject(CACHE_CLASS_NAME, aId.toString()).newJavaInstance();
    }

    /**
     * Open <code>MethodDefinition</code> using <code>Id</code> and <code>concurrency</code> flags.
     * @throws NullPointerException if <code>aDb</code> or <code>aId</code> is null.
     * @return <code>MethodDefinition</code>
     */
    public static RegisteredObject _open(Database aDb, Id aId, int concurrency) throws CacheException {
        // Alias that forwards unchanged to the concurrency form of open.
        return open(aDb, aId, concurrency);
    }

    /**
     * Open <code>MethodDefinition</code> using <code>Id</code> and <code>concurrency</code> flags.
     * @throws NullPointerException if <code>aDb</code> or <code>aId</code> is null.
     * @return <code>MethodDefinition</code>
     */
    public static RegisteredObject open(Database aDb, Id aId, int concurrency) throws CacheException {
        // Identical to the plain Id form except that the concurrency flag is handed on to
        // openCacheObject. Its value is not checked in this method.
        return (RegisteredObject)((SysDatabase)aDb).openCacheObject(CACHE_CLASS_NAME, aId.toString(), concurrency).newJavaInstance();
    }

    /**
     * Open <code>MethodDefinition</code> using <code>Oid</code>.
     * @throws NullPointerException if <code>aDb</code> or <code>aOid</code> is null
     * @return <code>MethodDefinition</code>
     */
    public static RegisteredObject _open(Database aDb, Oid aOid) throws CacheException {
        // Alias that forwards unchanged to the Oid form of open.
        return open(aDb, aOid);
    }

    /**
     * Open <code>MethodDefinition</code> using <code>Oid</code>.
     * @throws NullPointerException if <code>aDb</code> or <code>aOid</code> is null
     * @return <code>MethodDefinition</code>
     */
    public static RegisteredObject open(Database aDb, Oid aOid) throws CacheException {
        // An Oid is passed by its getData() value instead of a string, which is the only
        // difference from the Id form. The wrapping and the RegisteredObject return type are the
        // same.
        return (RegisteredObject)((SysDatabase)aDb).openCacheObject(CACHE_CLASS_NAME, aOid.getData()).newJavaInstance();
    }

    /**
     * Open <code>MethodDefinition</code> using <code>Oid</code> and <code>concurrency</code> flags.
     * @throws NullPointerException if <code>aDb</code> or <code>aOid</code> is null.
     * @return <code>MethodDefinition</code>
     */
    public static RegisteredObject _open(Database aDb, Oid aOid, int concurrency) throws CacheException {
        // Alias that forwards unchanged to the Oid-plus-concurrency form of open.
        return open(aDb, aOid, concurrency);
    }

    /**
     * Open <code>MethodDefinition</code> using <code>Oid</code> and <code>concurrency</code> flags.
     * @throws NullPointerException if <code>aDb</code> or <code>aOid</code> is null.
     * @return <code>MethodDefinition</code>
     */
    public static RegisteredObject open(Database aDb, Oid aOid, int concurrency) throws CacheException {
        // Combines the Oid lookup of getData() with a concurrency flag. Like the other open forms,
        // it returns the wrapper from newJavaInstance cast to RegisteredObject.
        return (RegisteredObject)((SysDatabase)aDb).openCacheObject(CACHE_CLASS_NAME, aOid.getData(), concurrency).newJavaInstance();
    }

    /**
     * Open objects of this type using Query.
     */
    public static Iterator openByQuery(Database db, String query, Object[] params) throws CacheException {
        // The class name is prepended for the caller, so query and params describe only the query
        // itself. The element type of the returned Iterator is not fixed by this signature.
        return db.openByQuery(CACHE_CLASS_NAME, query, params);
    }

    /**
     * Open objects of this type using Query.
     */
    public static Iterator openByQuery(Database db, String query) throws CacheException {
        // Same as the parameterised form, for queries that take no arguments.
        return db.openByQuery(CACHE_CLASS_NAME, query);
    }

    /**
     * Save several <code>MethodDefinition</code> in batch using a collection of objects.
     */
     public static void saveObjects(Database db, Collection objects) throws CacheException {
        // Saves through the Database interface in one call. Members of the raw Collection are not
        // checked against this type in this method.
        db.saveObjects(CACHE_CLASS_NAME, objects);
     }

    /**
     * Delete <code>MethodDefinition</code> using <code>Id</code>.
     */
    public static void delete(Database aDb, Id id) throws CacheException {
        ((SysDatabase)aDb).deleteObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Delete <code>MethodDefinition</code> using <code>Id</code>.
     */
    public static void delete(Database aDb, Id id, int concurrency) throws CacheException {
        ((SysDatabase)aDb).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }

    /**
     * Alias that forwards to the Id form of delete, which calls deleteObject on the SysDatabase
     * with this class name.
     */
    public static void _deleteId(Database aDb, Id id) throws CacheException {
        // Uses the same SysDatabase cast as delete, so a non-SysDatabase database fails here too.
        delete(aDb, id);
    }

    /**
     * Alias that forwards to the Id-plus-concurrency form of delete.
     */
    public static void _deleteId(Database aDb, Id id, int concurrency) throws CacheException {
        // The concurrency flag reaches deleteObject unchanged.
        delete(aDb, id, concurrency);
    }

    /**
     * Check if there is a <code>MethodDefinition</code> with the specified <code>Id</code> in the database.
     */
    public static boolean exists(Database aDb, Id id) throws CacheException {
        // Asks the SysDatabase directly through existsObject. The server method %ExistsId is not
        // run; sys_ExistsId further down is the path that runs it.
        return ((SysDatabase)aDb).existsObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Check if there is a <code>MethodDefinition</code> with the specified <code>Id</code> in the database.
     */
    public static Boolean _existsId(Database aDb, Id id) throws CacheException {
        // Boxes the primitive result of exists into a Boolean object, so callers that need an
        // object get the same answer as exists.
        return new Boolean(exists(aDb, id));
    }

    //--------------------------------------------------------------

    /**
     * Get intersystem cache class name corresponding to <code>MethodDefinition</code>.
     */
    public static String getCacheClassName() {
        // Static, so the server class name is available without opening or creating an instance.
        return CACHE_CLASS_NAME;
    }

    /**
     * Get intersystem cache class corresponding to <code>MethodDefinition</code>.
     */
    @Override
    public CacheClass getCacheClass() throws CacheException {
        // Answered by the wrapped delegate instead of by a lookup on CACHE_CLASS_NAME, so it
        // reflects the server class of the object actually held.
        return mInternal.getCacheClass();
    }

    /**
     * Verify if a class with the corresponding name exists
     * and contains all public properties/methods listed in this Java class.
     */
    public static void checkAllFieldsValid(Database db) throws CacheException {
        // Passes MethodDefinition.class so the inherited check can compare this Java class's
        // public members against the named server class.
        checkAllFieldsValid(db, CACHE_CLASS_NAME, MethodDefinition.class);
    }

    /**
     * Check if <code>MethodDefinition</code> corresponding to <code>Oid</code> exists in the database
     */
    public static boolean exists(Database aDb, Oid aOid) throws CacheException {
        // The Oid form goes through the inherited three-argument exists with this class name. The
        // Id form above calls existsObject on the SysDatabase instead.
        return exists(aDb, aOid, CACHE_CLASS_NAME);
    }

    /**
     * Verify if a class with the corresponding name and
     * all public properties/methods listed in this Java class.
     */
    public static void checkAllMethods(Database db) throws CacheException {
        // Hands both the server class name and this Java class to the inherited method check,
        // mirroring checkAllFieldsValid.
        checkAllMethods(db, CACHE_CLASS_NAME, MethodDefinition.class);
    }

    //--------------------------------------------------------------

    
    private static int ii_Abstract = 2;
    /**
     * Together with ii_Abstract above and kk_Abstract below, this forms the Abstract index triple.
     * The getter passes only ii_ and jj_, while the setter and checkZobjValid pass all three. In
     * most triples ii_ equals kk_ and jj_ is 0. Implementation and parent are the exceptions, so
     * each triple must be copied exactly rather than derived from its neighbours.
     */
    private static int jj_Abstract = 0;
    /**
     * kk_ reaches only setProperty and checkZobjValid, never getProperty, so a wrong kk_ value
     * would show up on writes and checks while reads still work.
     */
    private static int kk_Abstract = 2;

    
    /**
     * Checks just the Abstract property through the inherited checkZobjValid, using the same name
     * and triple as the accessors. checkAllFieldsValid covers the whole class in one call.
     */
    public static void checkAbstractValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Abstract", ii_Abstract, jj_Abstract, kk_Abstract);
    }

    
    /**
     * Reads with ii_ and jj_ and 0 as the fourth argument, which every literal-valued getter in
     * this class uses. The Dataholder is converted with getBoolean.
     */
    public Boolean getAbstract() throws CacheException {
        return mInternal.getProperty(ii_Abstract, jj_Abstract, 0, "Abstract").getBoolean();
    }

    /**
     * Wraps the value, null included, in a new Dataholder and writes it with all three indexes and
     * 0 as the fourth argument. Every literal setter below follows this same pattern.
     */
    public void setAbstract(Boolean aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_Abstract, jj_Abstract, kk_Abstract, 0, "Abstract", _val);
    }

    /**
     * ClassMethod triple: each index is one higher than for Abstract, and jj_ stays 0.
     */
    private static int ii_ClassMethod = 3;
    private static int jj_ClassMethod = 0;
    private static int kk_ClassMethod = 3;

    
    public static void checkClassMethodValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "ClassMethod", ii_ClassMethod, jj_ClassMethod, kk_ClassMethod);
    }

    
    /**
     * Boolean-valued like Abstract, so the Dataholder is converted with getBoolean.
     */
    public Boolean getClassMethod() throws CacheException {
        return mInternal.getProperty(ii_ClassMethod, jj_ClassMethod, 0, "ClassMethod").getBoolean();
    }

    public void setClassMethod(Boolean aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_ClassMethod, jj_ClassMethod, kk_ClassMethod, 0, "ClassMethod", _val);
    }

    /**
     * ClientName triple, with ii_ and kk_ both 4.
     */
    private static int ii_ClientName = 4;
    private static int jj_ClientName = 0;
    private static int kk_ClientName = 4;

    
    public static void checkClientNameValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "ClientName", ii_ClientName, jj_ClientName, kk_ClientName);
    }

    
    /**
     * String-valued property, so the result comes from getString instead of getBoolean.
     */
    public String getClientName() throws CacheException {
        return mInternal.getProperty(ii_ClientName, jj_ClientName, 0, "ClientName").getString();
    }

    public void setClientName(String aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_ClientName, jj_ClientName, kk_ClientName, 0, "ClientName", _val);
    }

    /**
     * CodeMode triple, with ii_ and kk_ both 5.
     */
    private static int ii_CodeMode = 5;
    private static int jj_CodeMode = 0;
    private static int kk_CodeMode = 5;

    
    public static void checkCodeModeValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "CodeMode", ii_CodeMode, jj_CodeMode, kk_CodeMode);
    }

    
    public String getCodeMode() throws CacheException {
        return mInternal.getProperty(ii_CodeMode, jj_CodeMode, 0, "CodeMode").getString();
    }

    /**
     * Writes the string as given. The server check CodeModeIsValid further down is a separate call
     * and is not made here, so call it first if the value must be checked before it is stored.
     */
    public void setCodeMode(String aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_CodeMode, jj_CodeMode, kk_CodeMode, 0, "CodeMode", _val);
    }

    /**
     * Description triple, with ii_ and kk_ both 6.
     */
    private static int ii_Description = 6;
    private static int jj_Description = 0;
    private static int kk_Description = 6;

    
    public static void checkDescriptionValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
    }

    
    /**
     * Reads the description as a plain literal string through getString.
     */
    public String getDescription() throws CacheException {
        return mInternal.getProperty(ii_Description, jj_Description, 0, "Description").getString();
    }

    public void setDescription(String aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", _val);
    }

    /**
     * ExternalProcName triple, with ii_ and kk_ both 7.
     */
    private static int ii_ExternalProcName = 7;
    private static int jj_ExternalProcName = 0;
    private static int kk_ExternalProcName = 7;

    
    public static void checkExternalProcNameValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "ExternalProcName", ii_ExternalProcName, jj_ExternalProcName, kk_ExternalProcName);
    }

    
    public String getExternalProcName() throws CacheException {
        return mInternal.getProperty(ii_ExternalProcName, jj_ExternalProcName, 0, "ExternalProcName").getString();
    }

    public void setExternalProcName(String aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_ExternalProcName, jj_ExternalProcName, kk_ExternalProcName, 0, "ExternalProcName", _val);
    }

    /**
     * Final triple, with ii_ and kk_ both 8. It is boolean-valued like Abstract.
     */
    private static int ii_Final = 8;
    private static int jj_Final = 0;
    private static int kk_Final = 8;

    
    public static void checkFinalValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final);
    }

    
    public Boolean getFinal() throws CacheException {
        return mInternal.getProperty(ii_Final, jj_Final, 0, "Final").getBoolean();
    }

    public void setFinal(Boolean aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", _val);
    }

    /**
     * FormalSpec triple, with ii_ and kk_ both 9.
     */
    private static int ii_FormalSpec = 9;
    private static int jj_FormalSpec = 0;
    private static int kk_FormalSpec = 9;

    
    public static void checkFormalSpecValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "FormalSpec", ii_FormalSpec, jj_FormalSpec, kk_FormalSpec);
    }

    
    public String getFormalSpec() throws CacheException {
        return mInternal.getProperty(ii_FormalSpec, jj_FormalSpec, 0, "FormalSpec").getString();
    }

    /**
     * Stores the whole spec as one string. It is not split or parsed on the Java side.
     */
    public void setFormalSpec(String aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_FormalSpec, jj_FormalSpec, kk_FormalSpec, 0, "FormalSpec", _val);
    }

    /**
     * GenerateAfter triple, the last one before the indexes diverge. Here ii_ and kk_ are both 10.
     */
    private static int ii_GenerateAfter = 10;
    private static int jj_GenerateAfter = 0;
    private static int kk_GenerateAfter = 10;

    
    public static void checkGenerateAfterValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "GenerateAfter", ii_GenerateAfter, jj_GenerateAfter, kk_GenerateAfter);
    }

    
    public String getGenerateAfter() throws CacheException {
        return mInternal.getProperty(ii_GenerateAfter, jj_GenerateAfter, 0, "GenerateAfter").getString();
    }

    public void setGenerateAfter(String aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_GenerateAfter, jj_GenerateAfter, kk_GenerateAfter, 0, "GenerateAfter", _val);
    }

    /**
     * Implementation is the first triple where ii_ and kk_ differ: ii_ is 12, skipping 11, while
     * kk_ is 11. getProperty therefore receives 12, and setProperty and checkZobjValid receive 12
     * and 11. Keep both exactly as written.
     */
    private static int ii_Implementation = 12;
    private static int jj_Implementation = 0;
    private static int kk_Implementation = 11;

    
    public static void checkImplementationValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Implementation", ii_Implementation, jj_Implementation, kk_Implementation);
    }

    
    /**
     * Reads the property as an object (fourth argument 1, then getCacheObject) instead of as a
     * literal, and asks the owning database for a reader over it. Each call fetches the property
     * again. Unlike getparent there is no null check, so a null _obj is passed straight to
     * getReader.
     */
    public CacheReader getImplementationIn() throws CacheException {
        CacheObject _obj = mInternal.getProperty(ii_Implementation, jj_Implementation, 1, "Implementation").getCacheObject();
        return mInternal.getDatabase().getReader(_obj);
    }
    /**
     * Same fetch as getImplementationIn, but the object is handed to getWriter, so reading and
     * writing the stream use separate calls that each look the property up again.
     */
    public CacheWriter getImplementationOut() throws CacheException {
        CacheObject _obj = mInternal.getProperty(ii_Implementation, jj_Implementation, 1, "Implementation").getCacheObject();
        return mInternal.getDatabase().getWriter(_obj);
    }

    /**
     * Takes a GlobalCharacterStream and writes it with 1 as the fourth argument, matching the
     * object-style reads of the two stream getters above.
     */
    public void setImplementation(GlobalCharacterStream aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_Implementation, jj_Implementation, kk_Implementation, 1, "Implementation", _val);
    }

    /**
     * Internal triple: ii_ and kk_ are equal again, both 13, after the Implementation exception.
     */
    private static int ii_Internal = 13;
    private static int jj_Internal = 0;
    private static int kk_Internal = 13;

    
    public static void checkInternalValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Internal", ii_Internal, jj_Internal, kk_Internal);
    }

    
    /**
     * Boolean-valued flag, read with getBoolean.
     */
    public Boolean getInternal() throws CacheException {
        return mInternal.getProperty(ii_Internal, jj_Internal, 0, "Internal").getBoolean();
    }

    public void setInternal(Boolean aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_Internal, jj_Internal, kk_Internal, 0, "Internal", _val);
    }

    /**
     * Language triple, with ii_ and kk_ both 14.
     */
    private static int ii_Language = 14;
    private static int jj_Language = 0;
    private static int kk_Language = 14;

    
    public static void checkLanguageValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Language", ii_Language, jj_Language, kk_Language);
    }

    
    public String getLanguage() throws CacheException {
        return mInternal.getProperty(ii_Language, jj_Language, 0, "Language").getString();
    }

    /**
     * Writes the language string as given. LanguageIsValid is a separate server call that this
     * setter does not make.
     */
    public void setLanguage(String aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_Language, jj_Language, kk_Language, 0, "Language", _val);
    }

    /**
     * Name triple, with ii_ and kk_ both 15.
     */
    private static int ii_Name = 15;
    private static int jj_Name = 0;
    private static int kk_Name = 15;

    
    public static void checkNameValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
    }

    
    /**
     * Reads the method name as a literal string.
     */
    public String getName() throws CacheException {
        return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
    }

    public void setName(String aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", _val);
    }

    /**
     * NoContext triple, with ii_ and kk_ both 16. It is boolean-valued.
     */
    private static int ii_NoContext = 16;
    private static int jj_NoContext = 0;
    private static int kk_NoContext = 16;

    
    public static void checkNoContextValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "NoContext", ii_NoContext, jj_NoContext, kk_NoContext);
    }

    
    public Boolean getNoContext() throws CacheException {
        return mInternal.getProperty(ii_NoContext, jj_NoContext, 0, "NoContext").getBoolean();
    }

    public void setNoContext(Boolean aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_NoContext, jj_NoContext, kk_NoContext, 0, "NoContext", _val);
    }

    /**
     * NotForProperty triple, with ii_ and kk_ both 17. It is boolean-valued.
     */
    private static int ii_NotForProperty = 17;
    private static int jj_NotForProperty = 0;
    private static int kk_NotForProperty = 17;

    
    public static void checkNotForPropertyValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "NotForProperty", ii_NotForProperty, jj_NotForProperty, kk_NotForProperty);
    }

    
    public Boolean getNotForProperty() throws CacheException {
        return mInternal.getProperty(ii_NotForProperty, jj_NotForProperty, 0, "NotForProperty").getBoolean();
    }

    public void setNotForProperty(Boolean aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_NotForProperty, jj_NotForProperty, kk_NotForProperty, 0, "NotForProperty", _val);
    }

    /**
     * NotInheritable triple, with ii_ and kk_ both 18. It is boolean-valued.
     */
    private static int ii_NotInheritable = 18;
    private static int jj_NotInheritable = 0;
    private static int kk_NotInheritable = 18;

    
    public static void checkNotInheritableValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "NotInheritable", ii_NotInheritable, jj_NotInheritable, kk_NotInheritable);
    }

    
    public Boolean getNotInheritable() throws CacheException {
        return mInternal.getProperty(ii_NotInheritable, jj_NotInheritable, 0, "NotInheritable").getBoolean();
    }

    public void setNotInheritable(Boolean aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_NotInheritable, jj_NotInheritable, kk_NotInheritable, 0, "NotInheritable", _val);
    }

    /**
     * PlaceAfter triple, with ii_ and kk_ both 19. It is string-valued.
     */
    private static int ii_PlaceAfter = 19;
    private static int jj_PlaceAfter = 0;
    private static int kk_PlaceAfter = 19;

    
    public static void checkPlaceAfterValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "PlaceAfter", ii_PlaceAfter, jj_PlaceAfter, kk_PlaceAfter);
    }

    
    public String getPlaceAfter() throws CacheException {
        return mInternal.getProperty(ii_PlaceAfter, jj_PlaceAfter, 0, "PlaceAfter").getString();
    }

    public void setPlaceAfter(String aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_PlaceAfter, jj_PlaceAfter, kk_PlaceAfter, 0, "PlaceAfter", _val);
    }

    /**
     * Private triple, with ii_ and kk_ both 20. It is boolean-valued.
     */
    private static int ii_Private = 20;
    private static int jj_Private = 0;
    private static int kk_Private = 20;

    
    public static void checkPrivateValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Private", ii_Private, jj_Private, kk_Private);
    }

    
    public Boolean getPrivate() throws CacheException {
        return mInternal.getProperty(ii_Private, jj_Private, 0, "Private").getBoolean();
    }

    public void setPrivate(Boolean aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_Private, jj_Private, kk_Private, 0, "Private", _val);
    }

    /**
     * ProcedureBlock triple, with ii_ and kk_ both 21. Unlike the flags around it, this property
     * is read and written as a String.
     */
    private static int ii_ProcedureBlock = 21;
    private static int jj_ProcedureBlock = 0;
    private static int kk_ProcedureBlock = 21;

    
    public static void checkProcedureBlockValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "ProcedureBlock", ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock);
    }

    
    public String getProcedureBlock() throws CacheException {
        return mInternal.getProperty(ii_ProcedureBlock, jj_ProcedureBlock, 0, "ProcedureBlock").getString();
    }

    /**
     * Writes the string as given. ProcedureBlockIsValid, which also takes a String, is a separate
     * server call.
     */
    public void setProcedureBlock(String aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock, 0, "ProcedureBlock", _val);
    }

    /**
     * PublicList triple, with ii_ and kk_ both 22. It is string-valued.
     */
    private static int ii_PublicList = 22;
    private static int jj_PublicList = 0;
    private static int kk_PublicList = 22;

    
    public static void checkPublicListValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "PublicList", ii_PublicList, jj_PublicList, kk_PublicList);
    }

    
    public String getPublicList() throws CacheException {
        return mInternal.getProperty(ii_PublicList, jj_PublicList, 0, "PublicList").getString();
    }

    public void setPublicList(String aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_PublicList, jj_PublicList, kk_PublicList, 0, "PublicList", _val);
    }

    /**
     * ReturnResultsets triple, with ii_ and kk_ both 23. It is boolean-valued.
     */
    private static int ii_ReturnResultsets = 23;
    private static int jj_ReturnResultsets = 0;
    private static int kk_ReturnResultsets = 23;

    
    public static void checkReturnResultsetsValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "ReturnResultsets", ii_ReturnResultsets, jj_ReturnResultsets, kk_ReturnResultsets);
    }

    
    public Boolean getReturnResultsets() throws CacheException {
        return mInternal.getProperty(ii_ReturnResultsets, jj_ReturnResultsets, 0, "ReturnResultsets").getBoolean();
    }

    public void setReturnResultsets(Boolean aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_ReturnResultsets, jj_ReturnResultsets, kk_ReturnResultsets, 0, "ReturnResultsets", _val);
    }

    /**
     * ReturnType triple, with ii_ and kk_ both 24.
     */
    private static int ii_ReturnType = 24;
    private static int jj_ReturnType = 0;
    private static int kk_ReturnType = 24;

    
    public static void checkReturnTypeValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "ReturnType", ii_ReturnType, jj_ReturnType, kk_ReturnType);
    }

    
    public String getReturnType() throws CacheException {
        return mInternal.getProperty(ii_ReturnType, jj_ReturnType, 0, "ReturnType").getString();
    }

    public void setReturnType(String aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_ReturnType, jj_ReturnType, kk_ReturnType, 0, "ReturnType", _val);
    }

    /**
     * ReturnTypeParams triple, with ii_ and kk_ both 25. It is read and written as one string.
     */
    private static int ii_ReturnTypeParams = 25;
    private static int jj_ReturnTypeParams = 0;
    private static int kk_ReturnTypeParams = 25;

    
    public static void checkReturnTypeParamsValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "ReturnTypeParams", ii_ReturnTypeParams, jj_ReturnTypeParams, kk_ReturnTypeParams);
    }

    
    public String getReturnTypeParams() throws CacheException {
        return mInternal.getProperty(ii_ReturnTypeParams, jj_ReturnTypeParams, 0, "ReturnTypeParams").getString();
    }

    public void setReturnTypeParams(String aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_ReturnTypeParams, jj_ReturnTypeParams, kk_ReturnTypeParams, 0, "ReturnTypeParams", _val);
    }

    /**
     * SequenceNumber triple, with ii_ and kk_ both 26. This is the only Integer-valued property in
     * the class.
     */
    private static int ii_SequenceNumber = 26;
    private static int jj_SequenceNumber = 0;
    private static int kk_SequenceNumber = 26;

    
    public static void checkSequenceNumberValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
    }

    
    /**
     * Converts with getInteger, so the result is an Integer object instead of a primitive.
     */
    public Integer getSequenceNumber() throws CacheException {
        return mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber").getInteger();
    }

    public void setSequenceNumber(Integer aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", _val);
    }

    /**
     * ServerOnly triple, with ii_ and kk_ both 27. It is handled as a String.
     */
    private static int ii_ServerOnly = 27;
    private static int jj_ServerOnly = 0;
    private static int kk_ServerOnly = 27;

    
    public static void checkServerOnlyValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "ServerOnly", ii_ServerOnly, jj_ServerOnly, kk_ServerOnly);
    }

    
    public String getServerOnly() throws CacheException {
        return mInternal.getProperty(ii_ServerOnly, jj_ServerOnly, 0, "ServerOnly").getString();
    }

    /**
     * Writes the string as given. ServerOnlyIsValid is a separate server call.
     */
    public void setServerOnly(String aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_ServerOnly, jj_ServerOnly, kk_ServerOnly, 0, "ServerOnly", _val);
    }

    /**
     * SoapBindingStyle triple, with ii_ and kk_ both 28.
     */
    private static int ii_SoapBindingStyle = 28;
    private static int jj_SoapBindingStyle = 0;
    private static int kk_SoapBindingStyle = 28;

    
    public static void checkSoapBindingStyleValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "SoapBindingStyle", ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle);
    }

    
    public String getSoapBindingStyle() throws CacheException {
        return mInternal.getProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, 0, "SoapBindingStyle").getString();
    }

    /**
     * Stored without any check. SoapBindingStyleIsValid can be called separately on the same
     * string.
     */
    public void setSoapBindingStyle(String aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle, 0, "SoapBindingStyle", _val);
    }

    /**
     * SoapBodyUse triple, with ii_ and kk_ both 29.
     */
    private static int ii_SoapBodyUse = 29;
    private static int jj_SoapBodyUse = 0;
    private static int kk_SoapBodyUse = 29;

    
    public static void checkSoapBodyUseValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "SoapBodyUse", ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse);
    }

    
    public String getSoapBodyUse() throws CacheException {
        return mInternal.getProperty(ii_SoapBodyUse, jj_SoapBodyUse, 0, "SoapBodyUse").getString();
    }

    /**
     * Stored without any check. SoapBodyUseIsValid can be called separately on the same string.
     */
    public void setSoapBodyUse(String aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse, 0, "SoapBodyUse", _val);
    }

    /**
     * SoapNameSpace triple, with ii_ and kk_ both 30.
     */
    private static int ii_SoapNameSpace = 30;
    private static int jj_SoapNameSpace = 0;
    private static int kk_SoapNameSpace = 30;

    
    public static void checkSoapNameSpaceValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "SoapNameSpace", ii_SoapNameSpace, jj_SoapNameSpace, kk_SoapNameSpace);
    }

    
    public String getSoapNameSpace() throws CacheException {
        return mInternal.getProperty(ii_SoapNameSpace, jj_SoapNameSpace, 0, "SoapNameSpace").getString();
    }

    public void setSoapNameSpace(String aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_SoapNameSpace, jj_SoapNameSpace, kk_SoapNameSpace, 0, "SoapNameSpace", _val);
    }

    /**
     * SoapTypeNameSpace triple, with ii_ and kk_ both 31.
     */
    private static int ii_SoapTypeNameSpace = 31;
    private static int jj_SoapTypeNameSpace = 0;
    private static int kk_SoapTypeNameSpace = 31;

    
    public static void checkSoapTypeNameSpaceValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "SoapTypeNameSpace", ii_SoapTypeNameSpace, jj_SoapTypeNameSpace, kk_SoapTypeNameSpace);
    }

    
    public String getSoapTypeNameSpace() throws CacheException {
        return mInternal.getProperty(ii_SoapTypeNameSpace, jj_SoapTypeNameSpace, 0, "SoapTypeNameSpace").getString();
    }

    public void setSoapTypeNameSpace(String aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_SoapTypeNameSpace, jj_SoapTypeNameSpace, kk_SoapTypeNameSpace, 0, "SoapTypeNameSpace", _val);
    }

    /**
     * SqlName triple, with ii_ and kk_ both 32.
     */
    private static int ii_SqlName = 32;
    private static int jj_SqlName = 0;
    private static int kk_SqlName = 32;

    
    public static void checkSqlNameValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "SqlName", ii_SqlName, jj_SqlName, kk_SqlName);
    }

    
    public String getSqlName() throws CacheException {
        return mInternal.getProperty(ii_SqlName, jj_SqlName, 0, "SqlName").getString();
    }

    public void setSqlName(String aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName", _val);
    }

    /**
     * SqlProc triple, with ii_ and kk_ both 33. It is boolean-valued.
     */
    private static int ii_SqlProc = 33;
    private static int jj_SqlProc = 0;
    private static int kk_SqlProc = 33;

    
    public static void checkSqlProcValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "SqlProc", ii_SqlProc, jj_SqlProc, kk_SqlProc);
    }

    
    public Boolean getSqlProc() throws CacheException {
        return mInternal.getProperty(ii_SqlProc, jj_SqlProc, 0, "SqlProc").getBoolean();
    }

    public void setSqlProc(Boolean aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_SqlProc, jj_SqlProc, kk_SqlProc, 0, "SqlProc", _val);
    }

    /**
     * WebMethod triple, the last literal-valued property, with ii_ and kk_ both 34.
     */
    private static int ii_WebMethod = 34;
    private static int jj_WebMethod = 0;
    private static int kk_WebMethod = 34;

    
    public static void checkWebMethodValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "WebMethod", ii_WebMethod, jj_WebMethod, kk_WebMethod);
    }

    
    public Boolean getWebMethod() throws CacheException {
        return mInternal.getProperty(ii_WebMethod, jj_WebMethod, 0, "WebMethod").getBoolean();
    }

    public void setWebMethod(Boolean aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_WebMethod, jj_WebMethod, kk_WebMethod, 0, "WebMethod", _val);
    }

    /**
     * parent is the second triple where ii_ and kk_ differ: ii_ is 36, skipping 35, while kk_ is
     * 35. As with Implementation, the getter uses only 36, and the setter and check receive 36 and
     * 35.
     */
    private static int ii_parent = 36;
    private static int jj_parent = 0;
    private static int kk_parent = 35;

    
    public static void checkparentValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
    }

    
    /**
     * Reads the property as an object (fourth argument 1) instead of as a literal.
     */
    public ClassDefinition getparent() throws CacheException {
        CacheObject _val = mInternal.getProperty(ii_parent, jj_parent, 1, "parent").getCacheObject();
        // A missing parent comes back as a null CacheObject. Returning null here avoids calling
        // newJavaInstance on it.
        if (_val == null) return null;
        // The wrapper is cast to ClassDefinition, so a parent whose Java wrapper is of another
        // type would fail here with ClassCastException.
        return (ClassDefinition)_val.newJavaInstance();
    }

    /**
     * The ClassDefinition is wrapped directly in a Dataholder and written with 1 as the fourth
     * argument. A null aValue is wrapped the same way.
     */
    public void setparent(ClassDefinition aValue) throws CacheException {
        Dataholder _val =  new Dataholder(aValue);
        mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", _val);
    }

    //--------------------------------------------------------------


    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet idsets, Integer objtype, Oid objid, StringHolder temptype) throws CacheException {

        // Arguments go into _parms in server argument order. temptype is passed by reference, so
        // its current value is packed with Dataholder.create, and a null holder would throw
        // NullPointerException at temptype.value.
        Dataholder _parms[] =  new Dataholder[4];
        // One entry per by-reference argument. This overload has exactly one, temptype.
        int _retvals[] =  new int[1];

        _parms[0] = new Dataholder(idsets);
        _parms[1] = new Dataholder(objtype);
        _parms[2] = new Dataholder(objid);
        _parms[3] = Dataholder.create(temptype.value);

        // Entries are 1-based positions in _parms. temptype sits at _parms[3], so its position is
        // 4.
        _retvals[0] = 4;

        // Because _retvals is supplied, the array form of runClassMethod is used. _results[0]
        // holds the method's return value, and _results[1] onward hold the new values of the
        // by-reference arguments in _retvals order.
        Dataholder _results[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _retvals, _parms, Database.RET_PRIM);

        // The only way the caller sees the server's new temptype is through this copy back into
        // the holder. It happens before the return value is read.
        temptype.set( _results[1].getString() );

        // The method's own result is at _results[0] and is converted with getInteger.
        return _results[0].getInteger();
    }


    /**
     * Same call as the four-argument form with jrnlog appended. temptype stays at index 3, so
     * _retvals[0] stays 4.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet idsets, Integer objtype, Oid objid, StringHolder temptype, SList jrnlog) throws CacheException {

        Dataholder _parms[] =  new Dataholder[5];
        int _retvals[] =  new int[1];

        _parms[0] = new Dataholder(idsets);
        _parms[1] = new Dataholder(objtype);
        _parms[2] = new Dataholder(objid);
        _parms[3] = Dataholder.create(temptype.value);

        _retvals[0] = 4;

        // Filling _parms[4] after _retvals is harmless because every slot is indexed explicitly.
        // What matters is that each index matches the server argument order.
        _parms[4] = new Dataholder(jrnlog);

        Dataholder _results[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _retvals, _parms, Database.RET_PRIM);

        temptype.set( _results[1].getString() );

        return _results[0].getInteger();
    }


    /**
     * Appends whatcanceled as a sixth argument. The by-reference handling of temptype is
     * unchanged.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet idsets, Integer objtype, Oid objid, StringHolder temptype, SList jrnlog, String whatcanceled) throws CacheException {

        Dataholder _parms[] =  new Dataholder[6];
        int _retvals[] =  new int[1];

        _parms[0] = new Dataholder(idsets);
        _parms[1] = new Dataholder(objtype);
        _parms[2] = new Dataholder(objid);
        _parms[3] = Dataholder.create(temptype.value);

        _retvals[0] = 4;

        _parms[4] = new Dataholder(jrnlog);
        _parms[5] = new Dataholder(whatcanceled);

        Dataholder _results[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _retvals, _parms, Database.RET_PRIM);

        temptype.set( _results[1].getString() );

        return _results[0].getInteger();
    }


    /**
     * Appends conctype as a String. sys_AddToSyncSet takes a parameter of the same name as an
     * Integer, so the two overload families are not interchangeable.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet idsets, Integer objtype, Oid objid, StringHolder temptype, SList jrnlog, String whatcanceled, String conctype) throws CacheException {

        Dataholder _parms[] =  new Dataholder[7];
        int _retvals[] =  new int[1];

        _parms[0] = new Dataholder(idsets);
        _parms[1] = new Dataholder(objtype);
        _parms[2] = new Dataholder(objid);
        _parms[3] = Dataholder.create(temptype.value);

        _retvals[0] = 4;

        _parms[4] = new Dataholder(jrnlog);
        _parms[5] = new Dataholder(whatcanceled);
        _parms[6] = new Dataholder(conctype);

        Dataholder _results[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _retvals, _parms, Database.RET_PRIM);

        temptype.set( _results[1].getString() );

        return _results[0].getInteger();
    }


    /**
     * The longest form, with eight arguments. The result handling is the same as in every other
     * overload of this name.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet idsets, Integer objtype, Oid objid, StringHolder temptype, SList jrnlog, String whatcanceled, String conctype, String conclog) throws CacheException {

        Dataholder _parms[] =  new Dataholder[8];
        int _retvals[] =  new int[1];

        _parms[0] = new Dataholder(idsets);
        _parms[1] = new Dataholder(objtype);
        _parms[2] = new Dataholder(objid);
        _parms[3] = Dataholder.create(temptype.value);

        _retvals[0] = 4;

        _parms[4] = new Dataholder(jrnlog);
        _parms[5] = new Dataholder(whatcanceled);
        _parms[6] = new Dataholder(conctype);
        _parms[7] = new Dataholder(conclog);

        Dataholder _results[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _retvals, _parms, Database.RET_PRIM);

        temptype.set( _results[1].getString() );

        return _results[0].getInteger();
    }


    /**
     * No argument is passed by reference, so the single-result runClassMethod form without
     * _retvals is used. It returns one Dataholder, not an array.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet idsets) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(idsets);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _parms, Database.RET_PRIM);

        return _results.getInteger();
    }


    /**
     * Adds the object handle as a second argument. Each longer overload below appends one more
     * trailing argument in the same fixed order.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet idsets, ObjectHandle object) throws CacheException {

        Dataholder _parms[] =  new Dataholder[2];

        _parms[0] = new Dataholder(idsets);
        _parms[1] = new Dataholder(object);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _parms, Database.RET_PRIM);

        return _results.getInteger();
    }


    /**
     * Appends conctype as an Integer. The sync-set overloads above take a String parameter of the
     * same name.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet idsets, ObjectHandle object, Integer conctype) throws CacheException {

        Dataholder _parms[] =  new Dataholder[3];

        _parms[0] = new Dataholder(idsets);
        _parms[1] = new Dataholder(object);
        _parms[2] = new Dataholder(conctype);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _parms, Database.RET_PRIM);

        return _results.getInteger();
    }


    /**
     * Appends collchg, typed as an Oid, in fourth position.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet idsets, ObjectHandle object, Integer conctype, Oid collchg) throws CacheException {

        Dataholder _parms[] =  new Dataholder[4];

        _parms[0] = new Dataholder(idsets);
        _parms[1] = new Dataholder(object);
        _parms[2] = new Dataholder(conctype);
        _parms[3] = new Dataholder(collchg);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _parms, Database.RET_PRIM);

        return _results.getInteger();
    }


    /**
     * Appends jrnlog, an SList, in fifth position.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet idsets, ObjectHandle object, Integer conctype, Oid collchg, SList jrnlog) throws CacheException {

        Dataholder _parms[] =  new Dataholder[5];

        _parms[0] = new Dataholder(idsets);
        _parms[1] = new Dataholder(object);
        _parms[2] = new Dataholder(conctype);
        _parms[3] = new Dataholder(collchg);
        _parms[4] = new Dataholder(jrnlog);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _parms, Database.RET_PRIM);

        return _results.getInteger();
    }


    /**
     * Appends whatcanceled in sixth position.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet idsets, ObjectHandle object, Integer conctype, Oid collchg, SList jrnlog, String whatcanceled) throws CacheException {

        Dataholder _parms[] =  new Dataholder[6];

        _parms[0] = new Dataholder(idsets);
        _parms[1] = new Dataholder(object);
        _parms[2] = new Dataholder(conctype);
        _parms[3] = new Dataholder(collchg);
        _parms[4] = new Dataholder(jrnlog);
        _parms[5] = new Dataholder(whatcanceled);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _parms, Database.RET_PRIM);

        return _results.getInteger();
    }


    /**
     * Appends conclog in seventh position.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet idsets, ObjectHandle object, Integer conctype, Oid collchg, SList jrnlog, String whatcanceled, String conclog) throws CacheException {

        Dataholder _parms[] =  new Dataholder[7];

        _parms[0] = new Dataholder(idsets);
        _parms[1] = new Dataholder(object);
        _parms[2] = new Dataholder(conctype);
        _parms[3] = new Dataholder(collchg);
        _parms[4] = new Dataholder(jrnlog);
        _parms[5] = new Dataholder(whatcanceled);
        _parms[6] = new Dataholder(conclog);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _parms, Database.RET_PRIM);

        return _results.getInteger();
    }


    /**
     * The eight-argument form, adding idconclog. The return value is still read with getInteger
     * from the single result.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet idsets, ObjectHandle object, Integer conctype, Oid collchg, SList jrnlog, String whatcanceled, String conclog, String idconclog) throws CacheException {

        Dataholder _parms[] =  new Dataholder[8];

        _parms[0] = new Dataholder(idsets);
        _parms[1] = new Dataholder(object);
        _parms[2] = new Dataholder(conctype);
        _parms[3] = new Dataholder(collchg);
        _parms[4] = new Dataholder(jrnlog);
        _parms[5] = new Dataholder(whatcanceled);
        _parms[6] = new Dataholder(conclog);
        _parms[7] = new Dataholder(idconclog);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _parms, Database.RET_PRIM);

        return _results.getInteger();
    }


    /**
     * mapname is the only argument and is passed by reference, so its position is 1. _results[0]
     * is the Boolean result and _results[1] is the new mapname.
     */
    public static Boolean sys_BMEBuilt(Database db, StringHolder mapname) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];
        int _retvals[] =  new int[1];

        _parms[0] = Dataholder.create(mapname.value);

        _retvals[0] = 1;

        Dataholder _results[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _retvals, _parms, Database.RET_PRIM);

        mapname.set( _results[1].getString() );

        return _results[0].getBoolean();
    }


    /**
     * A zero-length _parms array, not null, marks a call with no arguments. The status result is
     * passed to parseStatus instead of being returned, so the method itself returns nothing.
     */
    public static void sys_BuildIndices(Database db) throws CacheException {

        Dataholder _parms[] =  new Dataholder[0];

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * The same call with an SList of ids as its single argument.
     */
    public static void sys_BuildIndices(Database db, SList idlist) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(idlist);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * No-argument form. The returned status goes to parseStatus.
     */
    public static void sys_CheckUnique(Database db) throws CacheException {

        Dataholder _parms[] =  new Dataholder[0];

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * Passes an SList of ids. The status is handled the same way as in the no-argument form.
     */
    public static void sys_CheckUnique(Database db, SList idlist) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(idlist);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * The Boolean argument is passed by value, and the name comes back as a plain string.
     */
    public static String sys_ClassName(Database db, Boolean fullclassname) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(fullclassname);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", _parms, Database.RET_PRIM);

        return _results.getString();
    }


    /**
     * Runs %Delete with no arguments. The static delete methods above call deleteObject instead.
     */
    public static void sys_Delete(Database db) throws CacheException {

        Dataholder _parms[] =  new Dataholder[0];

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * Passes the Oid by value. The result is treated as a status and passed to parseStatus.
     */
    public static void sys_Delete(Database db, Oid oid) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(oid);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * Adds the concurrency flag as a second argument.
     */
    public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException {

        Dataholder _parms[] =  new Dataholder[2];

        _parms[0] = new Dataholder(oid);
        _parms[1] = new Dataholder(concurrency);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * concurrency is passed by value, while deletemaps and compileAfter are passed by reference.
     * They sit at _parms[1] and _parms[2], so their positions are 2 and 3, and their new values
     * come back in _results[1] and _results[2].
     */
    public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletemaps, StringHolder compileAfter) throws CacheException {

        Dataholder _parms[] =  new Dataholder[3];
        int _retvals[] =  new int[2];

        _parms[0] = new Dataholder(concurrency);
        _parms[1] = Dataholder.create(deletemaps.value);

        _retvals[0] = 2;

        _parms[2] = Dataholder.create(compileAfter.value);

        _retvals[1] = 3;

        Dataholder _results[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _retvals, _parms, Database.RET_PRIM);

        // The holders are updated before the status is parsed, so callers keep the new values even
        // if parseStatus then throws.
        deletemaps.set( _results[1].getString() );
        compileAfter.set( _results[2].getString() );

        db.parseStatus(_results[0]);
    }


    /**
     * Takes the id as a String, not an Id, and runs the server method directly.
     */
    public static void sys_DeleteId(Database db, String id) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(id);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * Adds the concurrency flag as a second argument.
     */
    public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException {

        Dataholder _parms[] =  new Dataholder[2];

        _parms[0] = new Dataholder(id);
        _parms[1] = new Dataholder(concurrency);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * Runs the server method %Exists and converts its result with getBoolean. exists(Database,
     * Oid) above goes through the inherited helper instead.
     */
    public static Boolean sys_Exists(Database db, Oid oid) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(oid);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Exists", _parms, Database.RET_PRIM);

        return _results.getBoolean();
    }


    /**
     * Runs %ExistsId on a String id. exists(Database, Id) above calls existsObject on the
     * SysDatabase and does not run this method.
     */
    public static Boolean sys_ExistsId(Database db, String id) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(id);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", _parms, Database.RET_PRIM);

        return _results.getBoolean();
    }


    /**
     * Returns the server result as an Integer rather than a Boolean.
     */
    public static Integer sys_Extends(Database db, String classname) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(classname);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Extends", _parms, Database.RET_PRIM);

        return _results.getInteger();
    }


    /**
     * Passes the Oid by value and returns the result as a string.
     */
    public static String sys_GUID(Database db, Oid oid) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(oid);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GUID", _parms, Database.RET_PRIM);

        return _results.getString();
    }


    /**
     * Passes the Oid parameter named guid as the only argument.
     */
    public static String sys_GUIDSet(Database db, Oid guid) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(guid);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", _parms, Database.RET_PRIM);

        return _results.getString();
    }


    /**
     * The Oid named guid goes first and the String named oid goes second, exactly as declared.
     */
    public static String sys_GUIDSet(Database db, Oid guid, String oid) throws CacheException {

        Dataholder _parms[] =  new Dataholder[2];

        _parms[0] = new Dataholder(guid);
        _parms[1] = new Dataholder(oid);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", _parms, Database.RET_PRIM);

        return _results.getString();
    }


    /**
     * No-argument form. The result is returned as a string.
     */
    public static String sys_GetParameter(Database db) throws CacheException {

        Dataholder _parms[] =  new Dataholder[0];

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", _parms, Database.RET_PRIM);

        return _results.getString();
    }


    /**
     * Passes the parameter name and returns the value as a string.
     */
    public static String sys_GetParameter(Database db, String pname) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(pname);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", _parms, Database.RET_PRIM);

        return _results.getString();
    }


    /**
     * Like sys_Extends, returns an Integer read with getInteger.
     */
    public static Integer sys_IsA(Database db, String classname) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(classname);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%IsA", _parms, Database.RET_PRIM);

        return _results.getInteger();
    }


    /**
     * No arguments. The status goes to parseStatus.
     */
    public static void sys_KillExtent(Database db) throws CacheException {

        Dataholder _parms[] =  new Dataholder[0];

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * idset is a plain String here, while the sync-set methods above take a SyncSet. The four
     * arguments are passed by value, and the result is read as a Boolean.
     */
    public static Boolean sys_OnBeforeAddToSync(Database db, String idset, ObjectHandle object, Integer isdeleted, String idconclog) throws CacheException {

        Dataholder _parms[] =  new Dataholder[4];

        _parms[0] = new Dataholder(idset);
        _parms[1] = new Dataholder(object);
        _parms[2] = new Dataholder(isdeleted);
        _parms[3] = new Dataholder(idconclog);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", _parms, Database.RET_PRIM);

        return _results.getBoolean();
    }


    /**
     * No arguments. The package name comes back as a string.
     */
    public static String sys_PackageName(Database db) throws CacheException {

        Dataholder _parms[] =  new Dataholder[0];

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", _parms, Database.RET_PRIM);

        return _results.getString();
    }


    /**
     * No-argument form. The status goes to parseStatus.
     */
    public static void sys_PurgeIndices(Database db) throws CacheException {

        Dataholder _parms[] =  new Dataholder[0];

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * Passes an SList of ids as the only argument.
     */
    public static void sys_PurgeIndices(Database db, SList idlist) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(idlist);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * Three arguments by value. The status goes to parseStatus.
     */
    public static void sys_ResolveConcurrencyConflict(Database db, Oid currentstate, SyncSet conflictinfo, Integer conctype) throws CacheException {

        Dataholder _parms[] =  new Dataholder[3];

        _parms[0] = new Dataholder(currentstate);
        _parms[1] = new Dataholder(conflictinfo);
        _parms[2] = new Dataholder(conctype);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * disposition is the fourth argument and is passed by reference, so its position is 4. Its new
     * value is read with getBoolean from _results[1], and the status from _results[0] is parsed
     * afterwards.
     */
    public static void sys_ResolveConcurrencyConflict(Database db, Oid currentstate, SyncSet conflictinfo, Integer conctype, BooleanHolder disposition) throws CacheException {

        Dataholder _parms[] =  new Dataholder[4];
        int _retvals[] =  new int[1];

        _parms[0] = new Dataholder(currentstate);
        _parms[1] = new Dataholder(conflictinfo);
        _parms[2] = new Dataholder(conctype);
        _parms[3] = Dataholder.create(disposition.value);

        _retvals[0] = 4;

        Dataholder _results[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", _retvals, _parms, Database.RET_PRIM);

        disposition.set( _results[1].getBoolean() );

        db.parseStatus(_results[0]);
    }


    /**
     * No-argument form. The status goes to parseStatus.
     */
    public static void sys_SortBegin(Database db) throws CacheException {

        Dataholder _parms[] =  new Dataholder[0];

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * Passes sortset as the only argument.
     */
    public static void sys_SortBegin(Database db, SList sortset) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(sortset);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * Adds othermap after sortset.
     */
    public static void sys_SortBegin(Database db, SList sortset, Integer othermap) throws CacheException {

        Dataholder _parms[] =  new Dataholder[2];

        _parms[0] = new Dataholder(sortset);
        _parms[1] = new Dataholder(othermap);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * No-argument form, paired in name with sys_SortBegin.
     */
    public static void sys_SortEnd(Database db) throws CacheException {

        Dataholder _parms[] =  new Dataholder[0];

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * Passes sortset as the only argument.
     */
    public static void sys_SortEnd(Database db, SList sortset) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(sortset);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * Adds high after sortset.
     */
    public static void sys_SortEnd(Database db, SList sortset, Integer high) throws CacheException {

        Dataholder _parms[] =  new Dataholder[2];

        _parms[0] = new Dataholder(sortset);
        _parms[1] = new Dataholder(high);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * objout is passed by reference at _parms[2], position 3. It is sent as an OREF Dataholder
     * built from the handle's getOref value, or from a null byte array when the holder is empty.
     */
    public static void sys_SyncObjectIn(Database db, SyncSet parminfo, Integer parmnum, ObjectHandleHolder objout) throws CacheException {

        Dataholder _parms[] =  new Dataholder[3];
        int _retvals[] =  new int[1];

        _parms[0] = new Dataholder(parminfo);
        _parms[1] = new Dataholder(parmnum);
        ObjectHandle object = objout.value;
        // obj stays 0 when the holder is empty. The comparison after the call uses it to tell
        // whether the server returned the same object.
        int obj = 0;
        if (object != null) { obj = object.getOref(); };
        if (object != null) {
            _parms[2] = new Dataholder(Dataholder.OREF, obj);
        } else {
            _parms[2] = new Dataholder(Dataholder.OREF, (byte[]) null);
        }

        _retvals[0] = 3;

        Dataholder _results[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _retvals, _parms, Database.RET_PRIM);

        // The by-reference object comes back in _results[1] and the status in _results[0].
        CacheObject _object = _results[1].getCacheObject();
        if (_object != null) {
            // If the returned oref equals the one sent, the holder keeps the caller's existing
            // Java object. For example, sending oref 5 and getting 5 back leaves objout untouched,
            // while getting 7 back replaces it with a new wrapper from newJavaInstance.
            if (_object.getOref() != obj) {
                objout.set( (ObjectHandle) _object.newJavaInstance() );
            }
        } else { 
            // A null result from the server empties the holder, whatever it held before the call.
            objout.set( (ObjectHandle) null); 
        }

        // The status is parsed only after objout has been updated.
        db.parseStatus(_results[0]);
    }



    /**
     * The same exchange as the three-argument form with lock appended at _parms[3]. objout stays
     * at position 3, so the returned object is still in _results[1].
     */
    public static void sys_SyncObjectIn(Database db, SyncSet parminfo, Integer parmnum, ObjectHandleHolder objout, Integer lock) throws CacheException {

        Dataholder _parms[] =  new Dataholder[4];
        int _retvals[] =  new int[1];

        _parms[0] = new Dataholder(parminfo);
        _parms[1] = new Dataholder(parmnum);
        ObjectHandle object = objout.value;
        int obj = 0;
        if (object != null) { obj = object.getOref(); };
        if (object != null) {
            _parms[2] = new Dataholder(Dataholder.OREF, obj);
        } else {
            _parms[2] = new Dataholder(Dataholder.OREF, (byte[]) null);
        }

        _retvals[0] = 3;

        _parms[3] = new Dataholder(lock);

        Dataholder _results[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _retvals, _parms, Database.RET_PRIM);

        CacheObject _object = _results[1].getCacheObject();
        if (_object != null) {
            if (_object.getOref() != obj) {
                objout.set( (ObjectHandle) _object.newJavaInstance() );
            }
        } else { 
            objout.set( (ObjectHandle) null); 
        }

        db.parseStatus(_results[0]);
    }


    /**
     * Runs the server check on one CodeMode string and passes the result to parseStatus. Nothing
     * is returned, and the property on any instance is left unchanged.
     */
    public static void CodeModeIsValid(Database db, String aCodeMode) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(aCodeMode);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "CodeModeIsValid", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * An instance method, so it runs through mInternal.runInstanceMethod instead of the database.
     * keys is passed by reference at position 1, and the Boolean result is in _results[0].
     */
    public Boolean IDKEYExists(StringHolder keys) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];
        int _retvals[] =  new int[1];

        _parms[0] = Dataholder.create(keys.value);

        _retvals[0] = 1;

        Dataholder _results[] = mInternal.runInstanceMethod("IDKEYExists", _retvals, _parms, Database.RET_PRIM);

        // The holder gets the server's new keys value before the result is returned.
        keys.set( _results[1].getString() );

        return _results[0].getBoolean();
    }


    /**
     * Instance call through mInternal. The concurrency flag is passed by value, and the id comes
     * back as a string.
     */
    public String ImplementationGetObjectId(Integer concurrency) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(concurrency);

        Dataholder _results = mInternal.runInstanceMethod("ImplementationGetObjectId", _parms, Database.RET_PRIM);

        return _results.getString();
    }


    /**
     * Checks one language string on the server. The status goes to parseStatus.
     */
    public static void LanguageIsValid(Database db, String aLanguage) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(aLanguage);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "LanguageIsValid", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * Checks one ProcedureBlock string on the server. The status goes to parseStatus.
     */
    public static void ProcedureBlockIsValid(Database db, String aProcedureBlock) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(aProcedureBlock);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "ProcedureBlockIsValid", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * Checks one ServerOnly string on the server. The status goes to parseStatus.
     */
    public static void ServerOnlyIsValid(Database db, String aValue) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(aValue);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "ServerOnlyIsValid", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * Checks one SoapBindingStyle string on the server. The status goes to parseStatus.
     */
    public static void SoapBindingStyleIsValid(Database db, String aSoapBindingStyle) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(aSoapBindingStyle);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SoapBindingStyleIsValid", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * Checks one SoapBodyUse string on the server. The status goes to parseStatus.
     */
    public static void SoapBodyUseIsValid(Database db, String aSoapBodyUse) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(aSoapBodyUse);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SoapBodyUseIsValid", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * qhandle is passed by value as a byte array here, while SummaryExecute and SummaryFetch pass
     * it by reference in a ByteArrayHolder.
     */
    public static void SummaryClose(Database db, byte[] qhandle) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(qhandle);

        Dataholder _results = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SummaryClose", _parms, Database.RET_PRIM);

        db.parseStatus(_results);
    }


    /**
     * qhandle is passed by reference at position 1, and idlist is passed by value as a String.
     * _retvals[0] is set before _parms[1] is filled, which is harmless because both arrays are
     * indexed explicitly.
     */
    public static void SummaryExecute(Database db, ByteArrayHolder qhandle, String idlist) throws CacheException {

        Dataholder _parms[] =  new Dataholder[2];
        int _retvals[] =  new int[1];

        _parms[0] = Dataholder.create(qhandle.value);

        _retvals[0] = 1;

        _parms[1] = new Dataholder(idlist);

        Dataholder _results[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SummaryExecute", _retvals, _parms, Database.RET_PRIM);

        // The handle returned by the server replaces the caller's bytes. Later SummaryFetch and
        // SummaryClose calls should use this updated value.
        qhandle.set( _results[1].getBytes() );

        db.parseStatus(_results[0]);
    }


    /**
     * Both arguments are passed by reference at positions 1 and 2. The new handle comes from
     * _results[1] and the fetched id list from _results[2] through getSList.
     */
    public static void SummaryFetch(Database db, ByteArrayHolder qhandle, SysListHolder idlist) throws CacheException {

        Dataholder _parms[] =  new Dataholder[2];
        int _retvals[] =  new int[2];

        _parms[0] = Dataholder.create(qhandle.value);

        _retvals[0] = 1;

        _parms[1] = Dataholder.create(idlist.value);

        _retvals[1] = 2;

        Dataholder _results[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", _retvals, _parms, Database.RET_PRIM);

        // Both holders are updated before the status is parsed, so they change even if parseStatus
        // throws.
        qhandle.set( _results[1].getBytes() );
        idlist.set( _results[2].getSList() );

        db.parseStatus(_results[0]);
    }


    /**
     * Adds drec as a third by-reference argument at position 3. Its new value is read with
     * getInteger from _results[3].
     */
    public static void SummaryFetch(Database db, ByteArrayHolder qhandle, SysListHolder idlist, IntegerHolder drec) throws CacheException {

        Dataholder _parms[] =  new Dataholder[3];
        int _retvals[] =  new int[3];

        _parms[0] = Dataholder.create(qhandle.value);

        _retvals[0] = 1;

        _parms[1] = Dataholder.create(idlist.value);

        _retvals[1] = 2;

        _parms[2] = Dataholder.create(drec.value);

        _retvals[2] = 3;

        Dataholder _results[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", _retvals, _parms, Database.RET_PRIM);

        qhandle.set( _results[1].getBytes() );
        idlist.set( _results[2].getSList() );
        drec.set( _results[3].getInteger() );

        db.parseStatus(_results[0]);
    }


    /**
     * Instance call through mInternal. The concurrency flag is passed by value, and the parent's
     * id comes back as a string.
     */
    public String parentGetObjectId(Integer concurrency) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(concurrency);

        Dataholder _results = mInternal.runInstanceMethod("parentGetObjectId", _parms, Database.RET_PRIM);

        return _results.getString();
    }


    /**
     * Being an instance method without a db parameter, it reaches parseStatus through
     * getDatabase(). The Oid is passed by value.
     */
    public void parentSetObject(Oid aOid) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(aOid);

        Dataholder _results = mInternal.runInstanceMethod("parentSetObject", _parms, Database.RET_PRIM);

        getDatabase().parseStatus(_results);
    }


    /**
     * Same as parentSetObject, but passes the parent as a String id instead of an Oid.
     */
    public void parentSetObjectId(String aId) throws CacheException {

        Dataholder _parms[] =  new Dataholder[1];

        _parms[0] = new Dataholder(aId);

        Dataholder _results = mInternal.runInstanceMethod("parentSetObjectId", _parms, Database.RET_PRIM);

        getDatabase().parseStatus(_results);
    }


    /**
     * The query name is the server class name plus "_Extent". It is written out here in full
     * rather than built from CACHE_CLASS_NAME.
     */
    public static CacheQuery query_Extent(Database db) throws CacheException {

        return new CacheQuery(db, "%Dictionary.MethodDefinition_Extent", 0, 0);
    }


    /**
     * The query name is the server class name plus "_Summary". It is written out in full, so
     * renaming the class constant does not change it.
     */
    public static CacheQuery query_Summary(Database db) throws CacheException {

        return new CacheQuery(db, "%Dictionary.MethodDefinition_Summary", 1, 2);
    }


}

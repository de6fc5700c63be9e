/*
 * Java-side proxy for the server class named in CACHE_CLASS_NAME: it creates, opens, deserializes
 * and deletes that class's objects and reads or writes their properties and methods. Every static
 * entry point casts the given Database to SysDatabase, so a Database of any other type fails with
 * ClassCastException before any server call. Instance getters and setters go through the inherited
 * mInternal object, addressing each property by its name plus a triplet of static indices (ii, jj,
 * kk). Server methods are called with argument arrays of Dataholder; status-returning calls pass
 * their result to parseStatus, and value-returning calls read it with getString.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SerialObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;
import java.util.List;

/**
 * Instances wrap a CacheObject kept in the inherited mInternal field. Because createClientObject
 * returns a MetaClassDef as a RegisteredObject, SerialObject must be a subtype of
 * RegisteredObject.
 */
public class MetaClassDef extends SerialObject implements Serializable {

	/**
	 * Fixed serialization id: changing it stops previously Java-serialized instances from being
	 * read back through standard Java deserialization.
	 */
	private static final long serialVersionUID = 5753L;
	
	
	/**
	 * Not final, so reassigning it at runtime would redirect every static and instance call in
	 * this class, and getCacheClassName, to another server class.
	 */
	private static String CACHE_CLASS_NAME = "%Compiler.LG.MetaClassDef";
	
     /**
      * Wraps an already-built CacheObject without contacting the server; createClientObject builds
      * its result through this constructor.
      */
     public MetaClassDef(CacheObject co) throws CacheException {
        super(co);
    
    }

    
    /**
     * Asks the server for a new object of this class, passing jid through unchanged to
     * newCacheObject.
     */
    public MetaClassDef(Database db, String jid) throws CacheException {
        super(((SysDatabase) db).newCacheObject(getCacheClassName(), jid));
        
    }

    
    /**
     * Uses newClientObject rather than newCacheObject, then wraps the result in a new
     * MetaClassDef.
     */
    public static RegisteredObject createClientObject(Database db) throws CacheException {
        CacheObject co = ((SysDatabase) db).newClientObject(getCacheClassName());
        return new MetaClassDef(co);
        
    }

    
    /**
     * The returned Java type is whatever newJavaInstance builds from the deserialized bytes; if
     * that is not a SerialObject, the cast throws ClassCastException.
     */
    public static SerialObject open(Database db, byte [] serialObject) throws CacheException {
        return (SerialObject) ((SysDatabase) db).deserializeObject(getCacheClassName(), serialObject).newJavaInstance();
        
    }

    
    /**
     * Same as the two-argument constructor but with no jid, so the new server object's identity is
     * left to newCacheObject.
     */
    public MetaClassDef(Database db) throws CacheException {
        super(((SysDatabase) db).newCacheObject(getCacheClassName()));
        
    }

    
    /**
     * Underscore alias that only delegates to open(db, oid); both overloads return the same
     * object.
     */
    public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
        return open(db, oid);
	}

    /**
     * Passes the raw oid.getData() bytes to openCacheObject, so a null oid throws
     * NullPointerException here before any server call.
     */
    public static RegisteredObject open(Database db, Oid oid) throws CacheException {
        return (RegisteredObject) ((SysDatabase) db).openCacheObject(getCacheClassName(), oid.getData()).newJavaInstance();
        
    }

    /**
     * Underscore alias for the three-argument open; concurrency is forwarded without change.
     */
    public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
                return open(db, oid, concurrency);
	}

    /**
     * The concurrency value goes straight to openCacheObject with no range check on this side.
     */
    public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
        return (RegisteredObject) ((SysDatabase) db).openCacheObject(getCacheClassName(), oid.getData(), concurrency).newJavaInstance();
        
    }

    /**
     * Deletes by typed Id through SysDatabase.deleteObject, unlike sys_DeleteId, which takes the
     * id as a String and runs a server class method.
     */
    public static void delete(Database db, Id id) throws CacheException {
        ((SysDatabase) db).deleteObject(getCacheClassName(), id);
    }

    /**
     * Same as delete(db, id) with the concurrency value forwarded unchanged.
     */
    public static void delete(Database db, Id id, int concurrency) throws CacheException {
        ((SysDatabase) db).deleteObject(getCacheClassName(), id, concurrency);
    }

    /**
     * Alias for delete(db, id).
     */
    public static void _deleteId(Database db, Id id) throws CacheException {
        delete(db, id);
	}

    /**
     * Alias for delete(db, id, concurrency).
     */
    public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
        delete(db, id, concurrency);
	}

    /**
     * Every static method that takes a Database resolves its server class through this value or
     * the field itself; both read the same field.
     */
    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    
    /**
     * Delegates to the wrapped object rather than looking the class up by CACHE_CLASS_NAME.
     */
    @Override
    public CacheClass getCacheClass() throws CacheException {
        return mInternal.getCacheClass();
    }


    
    /**
     * Hands this class's server name and Java class literal to the inherited three-argument
     * overload; the per-property check methods below cover one property each.
     */
    public static void checkAllFieldsValid(Database db) throws CacheException {
        checkAllFieldsValid(db, CACHE_CLASS_NAME, MetaClassDef.class); 
    }

    /**
     * Same pattern as checkAllFieldsValid, for methods.
     */
    public static void checkAllMethods(Database db) throws CacheException {
        checkAllMethods(db, CACHE_CLASS_NAME, MetaClassDef.class); 
    }

    /**
     * Index triplet for classType. getProperty receives ii and jj, while setProperty and
     * checkZobjValid also receive kk; here ii and kk are both 3. For the List-valued properties,
     * kk is one less than ii (dict 6/5, methods 16/15, properties 20/19, queries 22/21).
     */
    private static int ii_classType = 3;
	private static int jj_classType = 0;
	private static int kk_classType = 3;

	/**
	 * Passes the property's server name and all three indices, so a change to the triplet must
	 * match what checkZobjValid expects.
	 */
	public static void checkclassTypeValid(Database db) throws CacheException{
        checkZobjValid(db, CACHE_CLASS_NAME, "classType", ii_classType, jj_classType, kk_classType);
    }


    
    /**
     * Fourth argument 0 is used by every scalar getter, while the List getters pass 1 and read the
     * result through getCacheObject.
     */
    public int getclassType() throws CacheException {
        return mInternal.getProperty(ii_classType, jj_classType, 0, "classType").getIntValue();
    }

    

    
    /**
     * The int is boxed into a Dataholder, and setProperty receives kk as well as ii and jj, which
     * the getter does not use.
     */
    public void setclassType(int _classType) throws CacheException {
        Dataholder arg1 = new Dataholder(_classType);
        mInternal.setProperty(ii_classType, jj_classType, kk_classType, 0, "classType", arg1);
    }

    
    private static int ii_clientObjTypeClassifier = 4;
	private static int jj_clientObjTypeClassifier = 0;
	private static int kk_clientObjTypeClassifier = 4;

	public static void checkclientObjTypeClassifierValid(Database db) throws CacheException{
        checkZobjValid(db, CACHE_CLASS_NAME, "clientObjTypeClassifier", ii_clientObjTypeClassifier, jj_clientObjTypeClassifier, kk_clientObjTypeClassifier);
    }


    
    public int getclientObjTypeClassifier() throws CacheException {
        return mInternal.getProperty(ii_clientObjTypeClassifier, jj_clientObjTypeClassifier, 0, "clientObjTypeClassifier").getIntValue();
    }

    

    
    public void setclientObjTypeClassifier(int _clientObjTypeClassifier) throws CacheException {
        Dataholder arg1 = new Dataholder(_clientObjTypeClassifier);
        mInternal.setProperty(ii_clientObjTypeClassifier, jj_clientObjTypeClassifier, kk_clientObjTypeClassifier, 0, "clientObjTypeClassifier", arg1);
    }

    
    /**
     * Unlike the scalar triplets, ii (6) and kk (5) differ here; dict has no setter, so kk is used
     * only by checkdictValid.
     */
    private static int ii_dict = 6;
	private static int jj_dict = 0;
	private static int kk_dict = 5;

	public static void checkdictValid(Database db) throws CacheException{
        checkZobjValid(db, CACHE_CLASS_NAME, "dict", ii_dict, jj_dict, kk_dict);
    }


    
    /**
     * A null server value returns null rather than an empty List, so callers must check for null
     * before iterating.
     */
    public List getdict() throws CacheException {
        CacheObject oVal = mInternal.getProperty(ii_dict, jj_dict, 1, "dict").getCacheObject();
        if (oVal == null ) return null;
        // The runtime type is whatever newJavaInstance builds, which must implement List or this
        // throws ClassCastException.
        return (List) oVal.newJavaInstance();
    }

    
    /**
     * Scalar triplet with ii equal to kk (7); it is read and written as an int.
     */
    private static int ii_dictCount = 7;
	private static int jj_dictCount = 0;
	private static int kk_dictCount = 7;

	public static void checkdictCountValid(Database db) throws CacheException{
        checkZobjValid(db, CACHE_CLASS_NAME, "dictCount", ii_dictCount, jj_dictCount, kk_dictCount);
    }


    
    public int getdictCount() throws CacheException {
        return mInternal.getProperty(ii_dictCount, jj_dictCount, 0, "dictCount").getIntValue();
    }

    

    
    public void setdictCount(int _dictCount) throws CacheException {
        Dataholder arg1 = new Dataholder(_dictCount);
        mInternal.setProperty(ii_dictCount, jj_dictCount, kk_dictCount, 0, "dictCount", arg1);
    }

    
    /**
     * Boolean property; the getter converts with getBooleanValue, and the setter wraps the boolean
     * in a Dataholder.
     */
    private static int ii_hasDeleteId = 8;
	private static int jj_hasDeleteId = 0;
	private static int kk_hasDeleteId = 8;

	public static void checkhasDeleteIdValid(Database db) throws CacheException{
        checkZobjValid(db, CACHE_CLASS_NAME, "hasDeleteId", ii_hasDeleteId, jj_hasDeleteId, kk_hasDeleteId);
    }


    
    /**
     * Reads the stored value through getBooleanValue.
     */
    public boolean gethasDeleteId() throws CacheException {
        return mInternal.getProperty(ii_hasDeleteId, jj_hasDeleteId, 0, "hasDeleteId").getBooleanValue();
    }

    

    
    public void sethasDeleteId(boolean _hasDeleteId) throws CacheException {
        Dataholder arg1 = new Dataholder(_hasDeleteId);
        mInternal.setProperty(ii_hasDeleteId, jj_hasDeleteId, kk_hasDeleteId, 0, "hasDeleteId", arg1);
    }

    
    private static int ii_hasExistsId = 9;
	private static int jj_hasExistsId = 0;
	private static int kk_hasExistsId = 9;

	public static void checkhasExistsIdValid(Database db) throws CacheException{
        checkZobjValid(db, CACHE_CLASS_NAME, "hasExistsId", ii_hasExistsId, jj_hasExistsId, kk_hasExistsId);
    }


    
    public boolean gethasExistsId() throws CacheException {
        return mInternal.getProperty(ii_hasExistsId, jj_hasExistsId, 0, "hasExistsId").getBooleanValue();
    }

    

    
    public void sethasExistsId(boolean _hasExistsId) throws CacheException {
        Dataholder arg1 = new Dataholder(_hasExistsId);
        mInternal.setProperty(ii_hasExistsId, jj_hasExistsId, kk_hasExistsId, 0, "hasExistsId", arg1);
    }

    
    private static int ii_hasNew = 10;
	private static int jj_hasNew = 0;
	private static int kk_hasNew = 10;

	public static void checkhasNewValid(Database db) throws CacheException{
        checkZobjValid(db, CACHE_CLASS_NAME, "hasNew", ii_hasNew, jj_hasNew, kk_hasNew);
    }


    
    public boolean gethasNew() throws CacheException {
        return mInternal.getProperty(ii_hasNew, jj_hasNew, 0, "hasNew").getBooleanValue();
    }

    

    
    public void sethasNew(boolean _hasNew) throws CacheException {
        Dataholder arg1 = new Dataholder(_hasNew);
        mInternal.setProperty(ii_hasNew, jj_hasNew, kk_hasNew, 0, "hasNew", arg1);
    }

    
    private static int ii_hasOpen = 11;
	private static int jj_hasOpen = 0;
	private static int kk_hasOpen = 11;

	public static void checkhasOpenValid(Database db) throws CacheException{
        checkZobjValid(db, CACHE_CLASS_NAME, "hasOpen", ii_hasOpen, jj_hasOpen, kk_hasOpen);
    }


    
    public boolean gethasOpen() throws CacheException {
        return mInternal.getProperty(ii_hasOpen, jj_hasOpen, 0, "hasOpen").getBooleanValue();
    }

    

    
    public void sethasOpen(boolean _hasOpen) throws CacheException {
        Dataholder arg1 = new Dataholder(_hasOpen);
        mInternal.setProperty(ii_hasOpen, jj_hasOpen, kk_hasOpen, 0, "hasOpen", arg1);
    }

    
    private static int ii_hasOpenId = 12;
	private static int jj_hasOpenId = 0;
	private static int kk_hasOpenId = 12;

	public static void checkhasOpenIdValid(Database db) throws CacheException{
        checkZobjValid(db, CACHE_CLASS_NAME, "hasOpenId", ii_hasOpenId, jj_hasOpenId, kk_hasOpenId);
    }


    
    public boolean gethasOpenId() throws CacheException {
        return mInternal.getProperty(ii_hasOpenId, jj_hasOpenId, 0, "hasOpenId").getBooleanValue();
    }

    

    
    public void sethasOpenId(boolean _hasOpenId) throws CacheException {
        Dataholder arg1 = new Dataholder(_hasOpenId);
        mInternal.setProperty(ii_hasOpenId, jj_hasOpenId, kk_hasOpenId, 0, "hasOpenId", arg1);
    }

    
    private static int ii_isAbstract = 13;
	private static int jj_isAbstract = 0;
	private static int kk_isAbstract = 13;

	public static void checkisAbstractValid(Database db) throws CacheException{
        checkZobjValid(db, CACHE_CLASS_NAME, "isAbstract", ii_isAbstract, jj_isAbstract, kk_isAbstract);
    }


    
    public boolean getisAbstract() throws CacheException {
        return mInternal.getProperty(ii_isAbstract, jj_isAbstract, 0, "isAbstract").getBooleanValue();
    }

    

    
    public void setisAbstract(boolean _isAbstract) throws CacheException {
        Dataholder arg1 = new Dataholder(_isAbstract);
        mInternal.setProperty(ii_isAbstract, jj_isAbstract, kk_isAbstract, 0, "isAbstract", arg1);
    }

    
    /**
     * List-valued and read-only from Java, like dict: ii is 16, kk is 15, and no setter exists.
     */
    private static int ii_methods = 16;
	private static int jj_methods = 0;
	private static int kk_methods = 15;

	public static void checkmethodsValid(Database db) throws CacheException{
        checkZobjValid(db, CACHE_CLASS_NAME, "methods", ii_methods, jj_methods, kk_methods);
    }


    
    /**
     * Same null and cast behaviour as getdict: a null server value gives null, and otherwise the
     * object built by newJavaInstance must implement List.
     */
    public List getmethods() throws CacheException {
        CacheObject oVal = mInternal.getProperty(ii_methods, jj_methods, 1, "methods").getCacheObject();
        if (oVal == null ) return null;
        return (List) oVal.newJavaInstance();
    }

    
    /**
     * String property; the getter reads it through getString.
     */
    private static int ii_name = 17;
	private static int jj_name = 0;
	private static int kk_name = 17;

	public static void checknameValid(Database db) throws CacheException{
        checkZobjValid(db, CACHE_CLASS_NAME, "name", ii_name, jj_name, kk_name);
    }


    
    public String getname() throws CacheException {
        return mInternal.getProperty(ii_name, jj_name, 0, "name").getString();
    }

    

    
    public void setname(String _name) throws CacheException {
        Dataholder arg1 = new Dataholder(_name);
        mInternal.setProperty(ii_name, jj_name, kk_name, 0, "name", arg1);
    }

    
    /**
     * The Java members carry a leading underscore because package is a reserved word, but the name
     * string passed to the server is plain "package".
     */
    private static int ii__package = 18;
	private static int jj__package = 0;
	private static int kk__package = 18;

	public static void check_packageValid(Database db) throws CacheException{
        checkZobjValid(db, CACHE_CLASS_NAME, "package", ii__package, jj__package, kk__package);
    }


    
    /**
     * Returns the server value through getString under the name "package".
     */
    public String get_package() throws CacheException {
        return mInternal.getProperty(ii__package, jj__package, 0, "package").getString();
    }

    

    
    /**
     * Writes under "package" with ii and kk both 18.
     */
    public void set_package(String __package) throws CacheException {
        Dataholder arg1 = new Dataholder(__package);
        mInternal.setProperty(ii__package, jj__package, kk__package, 0, "package", arg1);
    }

    
    /**
     * Read-only List property with ii 20 and kk 19.
     */
    private static int ii_properties = 20;
	private static int jj_properties = 0;
	private static int kk_properties = 19;

	public static void checkpropertiesValid(Database db) throws CacheException{
        checkZobjValid(db, CACHE_CLASS_NAME, "properties", ii_properties, jj_properties, kk_properties);
    }


    
    /**
     * Returns null when the server holds no object; otherwise the result of newJavaInstance is
     * cast to List.
     */
    public List getproperties() throws CacheException {
        CacheObject oVal = mInternal.getProperty(ii_properties, jj_properties, 1, "properties").getCacheObject();
        if (oVal == null ) return null;
        return (List) oVal.newJavaInstance();
    }

    
    /**
     * Read-only List property with ii 22 and kk 21.
     */
    private static int ii_queries = 22;
	private static int jj_queries = 0;
	private static int kk_queries = 21;

	public static void checkqueriesValid(Database db) throws CacheException{
        checkZobjValid(db, CACHE_CLASS_NAME, "queries", ii_queries, jj_queries, kk_queries);
    }


    
    /**
     * Same pattern as getproperties, reading the property under the name "queries".
     */
    public List getqueries() throws CacheException {
        CacheObject oVal = mInternal.getProperty(ii_queries, jj_queries, 1, "queries").getCacheObject();
        if (oVal == null ) return null;
        return (List) oVal.newJavaInstance();
    }

    
    private static int ii_shortname = 23;
	private static int jj_shortname = 0;
	private static int kk_shortname = 23;

	public static void checkshortnameValid(Database db) throws CacheException{
        checkZobjValid(db, CACHE_CLASS_NAME, "shortname", ii_shortname, jj_shortname, kk_shortname);
    }


    
    public String getshortname() throws CacheException {
        return mInternal.getProperty(ii_shortname, jj_shortname, 0, "shortname").getString();
    }

    

    
    public void setshortname(String _shortname) throws CacheException {
        Dataholder arg1 = new Dataholder(_shortname);
        mInternal.setProperty(ii_shortname, jj_shortname, kk_shortname, 0, "shortname", arg1);
    }

    
    /**
     * Int property with ii and kk both 24.
     */
    private static int ii_staticDictCount = 24;
	private static int jj_staticDictCount = 0;
	private static int kk_staticDictCount = 24;

	public static void checkstaticDictCountValid(Database db) throws CacheException{
        checkZobjValid(db, CACHE_CLASS_NAME, "staticDictCount", ii_staticDictCount, jj_staticDictCount, kk_staticDictCount);
    }


    
    public int getstaticDictCount() throws CacheException {
        return mInternal.getProperty(ii_staticDictCount, jj_staticDictCount, 0, "staticDictCount").getIntValue();
    }

    

    
    public void setstaticDictCount(int _staticDictCount) throws CacheException {
        Dataholder arg1 = new Dataholder(_staticDictCount);
        mInternal.setProperty(ii_staticDictCount, jj_staticDictCount, kk_staticDictCount, 0, "staticDictCount", arg1);
    }

    
    /**
     * super is also reserved in Java, so the same underscore rule as _package applies, and "super"
     * is the name sent to the server.
     */
    private static int ii__super = 25;
	private static int jj__super = 0;
	private static int kk__super = 25;

	public static void check_superValid(Database db) throws CacheException{
        checkZobjValid(db, CACHE_CLASS_NAME, "super", ii__super, jj__super, kk__super);
    }


    
    /**
     * Returns the server value through getString.
     */
    public String get_super() throws CacheException {
        return mInternal.getProperty(ii__super, jj__super, 0, "super").getString();
    }

    

    
    public void set_super(String __super) throws CacheException {
        Dataholder arg1 = new Dataholder(__super);
        mInternal.setProperty(ii__super, jj__super, kk__super, 0, "super", arg1);
    }

    
    /**
     * Calls the server class method %ClassName with the boolean as its only argument and reads the
     * RET_PRIM result as a string.
     */
    public static String sys_ClassName(Database db, boolean full) throws CacheException {
        Dataholder [] args = new Dataholder[1];
        args[0] = new Dataholder(full);
        return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM).getString();
    }

    
    /**
     * Sends an empty argument array; the returned holder goes to parseStatus, which handles the
     * status the server reports.
     */
    public static void sys_Delete(Database db) throws CacheException {
        Dataholder [] args = new Dataholder[0];
        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
    }

    
    /**
     * The Oid is wrapped whole in a Dataholder, unlike open, which sends oid.getData().
     */
    public static void sys_Delete(Database db, Oid oid) throws CacheException {
        Dataholder [] args = new Dataholder[1];
        args[0] = new Dataholder(oid);
        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
    }

    
    /**
     * Arguments are positional: oid first, then concurrency.
     */
    public static void sys_Delete(Database db, Oid oid, int concurrency) throws CacheException {
        Dataholder [] args = new Dataholder[2];
        args[0] = new Dataholder(oid);
        args[1] = new Dataholder(concurrency);
        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
    }

    
    /**
     * Takes the id as a String and runs %DeleteId on the server, unlike delete, which takes a
     * typed Id and calls deleteObject.
     */
    public static void sys_DeleteId(Database db, String id) throws CacheException {
        Dataholder [] args = new Dataholder[1];
        args[0] = new Dataholder(id);
        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM));
    }

    
    /**
     * Same as the two-argument version with concurrency as the second positional argument.
     */
    public static void sys_DeleteId(Database db, String id, int concurrency) throws CacheException {
        Dataholder [] args = new Dataholder[2];
        args[0] = new Dataholder(id);
        args[1] = new Dataholder(concurrency);
        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM));
    }

    
    /**
     * Instance method, so it runs on the wrapped object through mInternal and parses the status
     * with getDatabase() instead of a passed Database. GenFlags has no import, so it must come
     * from this same package.
     */
    public void GetProperties(String className, int atomic, GenFlags flags) throws CacheException {
        Dataholder [] args = new Dataholder[3];
        args[0] = new Dataholder(className);
        args[1] = new Dataholder(atomic);
        args[2] = new Dataholder(flags);
        Dataholder _result = mInternal.runInstanceMethod("GetProperties", args, Database.RET_PRIM);
        getDatabase().parseStatus(_result);
    }

    
    /**
     * The zero-argument overload sends an empty argument array rather than a null or empty string
     * value.
     */
    public static String LogicalToOdbc(Database db) throws CacheException {
        Dataholder [] args = new Dataholder[0];
        return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, Database.RET_PRIM).getString();
    }

    
    /**
     * Sends value as the single argument and returns the server's string result.
     */
    public static String LogicalToOdbc(Database db, String value) throws CacheException {
        Dataholder [] args = new Dataholder[1];
        args[0] = new Dataholder(value);
        return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, Database.RET_PRIM).getString();
    }

    
    /**
     * Same argument pattern as LogicalToOdbc, calling OdbcToLogical.
     */
    public static String OdbcToLogical(Database db) throws CacheException {
        Dataholder [] args = new Dataholder[0];
        return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, Database.RET_PRIM).getString();
    }

    
    /**
     * Single-argument form; the value is forwarded unchanged in a Dataholder.
     */
    public static String OdbcToLogical(Database db, String value) throws CacheException {
        Dataholder [] args = new Dataholder[1];
        args[0] = new Dataholder(value);
        return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, Database.RET_PRIM).getString();
    }
}

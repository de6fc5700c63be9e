/*
 * Wraps one server-side class, named by CACHE_CLASS_NAME, as a Java object whose state lives on
 * the server. The constructors and the open and create factories obtain or create the server
 * object through a SysDatabase and hand it to SerialObject. Instance getters and setters move each
 * property through mInternal by three fixed indices plus the property's server name. The static
 * sys_* and conversion methods call server class methods by name and unpack the returned
 * Dataholder values, and some also write by-reference results back into caller holders. Every
 * static entry point casts its Database to SysDatabase before use.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SerialObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;

import java.io.Serializable;

/**
 * Java proxy for one server object. It keeps no property values of its own: each getter and setter
 * makes a round trip through mInternal, which is inherited from SerialObject, so two reads in a
 * row can return different values if the server object changes between them.
 */
public class ClientClassDef extends SerialObject implements Serializable {

    /**
     * Server class name used by every create, open, deserialize, delete, validity check and
     * class-method call below. Changing this one value retargets all of them at once, so it must
     * match the server class whose property indices appear in the ii_/jj_/kk_ fields.
     */
    private static String CACHE_CLASS_NAME = "%Compiler.LG.ClientClassDef";

    /**
     * Construct Object java wrapper through existing Cache' object.
     * 
     * @param newTarget Cache' object.
     */
    public  ClientClassDef(com.selberix.cache.CacheObject newTarget) throws CacheException {
        // Wraps a server object that already exists and passes it to SerialObject unchanged.
        // Nothing here checks that newTarget really is an instance of CACHE_CLASS_NAME, so a
        // mismatched target only fails later, when a property index or method name does not fit.
        super(newTarget);
    }

    /**
     * Create new instance of this class and associate it with passed Cache' database.
     * 
     * @param r Cache' database.
     */
    public ClientClassDef(com.selberix.objects.Database r) throws CacheException {
        // The cast means r must be a SysDatabase, or the constructor throws ClassCastException
        // before any server call is made. A new server object of CACHE_CLASS_NAME is created and
        // becomes this wrapper's target.
        super(((com.selberix.cache.SysDatabase) r).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     * Create new instance of this class and associate it with passed Cache' database.
     * 
     * @param r Cache' database.
     * @param id String representing internal Cache' id.
     */
    public ClientClassDef(com.selberix.objects.Database r, String id) throws CacheException {
        // Same cast rule as the one-argument form. The id string is forwarded with the class name
        // to newCacheObject, so the target is tied to that id instead of being a blank new
        // instance.
        super(((com.selberix.cache.SysDatabase) r).newCacheObject(CACHE_CLASS_NAME, id));
    }

    /**
     * Create instance of this class in Cache' server.
     * 
     * @param r Cache' database.
     */
    public static com.selberix.classes.RegisteredObject createClientObject(com.selberix.objects.Database r) throws CacheException {
        // Uses newClientObject instead of newCacheObject, then wraps the result through the
        // CacheObject constructor. The declared return type is RegisteredObject, even though the
        // object built is a ClientClassDef, which extends SerialObject.
        return new ClientClassDef(((com.selberix.cache.SysDatabase) r).newClientObject(CACHE_CLASS_NAME));
    }

    /**
     * Rebuilds an object from serialized bytes. No constructor of this class is called directly:
     * the instance comes from newJavaInstance on the deserialized server object.
     */
    public static com.selberix.classes.SerialObject open(com.selberix.objects.Database r, byte[] data)
            throws com.selberix.objects.CacheException {
        // deserializeObject reads the byte array as an object of CACHE_CLASS_NAME. The cast to
        // SerialObject throws ClassCastException if newJavaInstance produces some other Java type.
        return (com.selberix.classes.SerialObject) ((com.selberix.cache.SysDatabase)r)
                .deserializeObject(CACHE_CLASS_NAME, data)
                .newJavaInstance();
    }

    /**
     * Open an existing Cache' object and associate it with this passed Cache' database.
     * 
     * @param db Cache' database.
     * @param id Cache' object ID.
     */
    public static  RegisteredObject _open( Database db, Oid id) throws CacheException {
    	// Forwards to open(db, id) with no other logic, so the underscored and plain names always
    	// give the same result and the same exceptions.
    	return open(db, id);
    }
    
    public static  RegisteredObject open( Database db, Oid id) throws CacheException {
        // Only id.getData() reaches the server, not the Oid object itself. A null id therefore
        // fails with NullPointerException here, before any server call. The result is cast to
        // RegisteredObject.
        return (RegisteredObject)
             ((com.selberix.cache.SysDatabase) db) .openCacheObject(CACHE_CLASS_NAME, id.getData())
             .newJavaInstance();
    }

    /**
     * Open an existing Cache' object and associate it with this passed Cache' database.
     * 
     * @param db Cache' database.
     * @param id Cache' object ID.
     * @param concurrency Concurrency mode.
     */
    public static  RegisteredObject _open(Database db, Oid id, int concurrency) throws CacheException {
    	// Forwards to the three-argument open, passing concurrency through unchanged.
    	return open(db, id, concurrency);
    }
    
    public static RegisteredObject open(Database db, Oid id, int concurrency) throws CacheException {
        // Same as the two-argument open, except that concurrency is passed through to
        // openCacheObject as given. This method does not check its range.
        return (RegisteredObject)
            ((com.selberix.cache.SysDatabase) db) .openCacheObject(CACHE_CLASS_NAME, id.getData(), concurrency)
            .newJavaInstance();
    }

    /**
     * Delete the Cache' object in this database with the passed ID value.
     * 
     * @param db Cache' database.
     * @param id Cache' object ID.
     */
    public static void delete(com.selberix.objects.Database db, com.selberix.objects.Id id)
    throws com.selberix.objects.CacheException
    {
        ((com.selberix.cache.SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Delete the Cache' object in this database with the passed ID value.
     * 
     * @param db Cache' database.
     * @param id Cache' object ID.
     * @param concurrency Concurrency mode.
     */
    public static void delete(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency)
    throws com.selberix.objects.CacheException
    {
        ((com.selberix.cache.SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }
    
    /**
     * Alias that calls delete(db, id); the cast to SysDatabase and the deleteObject call happen
     * there.
     */
    static public void _deleteId( Database db, Id id) throws CacheException {
    	delete(db, id);
    }

    /**
     * Alias that calls delete(db, id, concurrency) and passes concurrency through untouched.
     */
    static public void _deleteId( Database db, Id id, int concurrency) throws CacheException {
    	delete(db, id, concurrency);
    }

    /**
     * Class name getter. 
     */
    public static String getCacheClassName() { return CACHE_CLASS_NAME; }

    /**
     * Introspection: ClassDefinition of this object. 
     */
    public com.selberix.objects.reflect.CacheClass getCacheClass()
            throws com.selberix.objects.CacheException {
        // Reflection data comes from mInternal, so it describes the server object behind this
        // wrapper, not a class derived on the Java side.
        return mInternal.getCacheClass();
    }

    /**
     * Checks at cache client side that all fields are valid accessor methods.
     */
    public static void checkAllFieldsValid(Database db)
    throws com.selberix.objects.CacheException {
        // Passes ClientClassDef.class, so the inherited check compares the server class named by
        // CACHE_CLASS_NAME against this Java class's own members. A subclass that calls this gets
        // the check for ClientClassDef, not for itself.
        checkAllFieldsValid(db, CACHE_CLASS_NAME, ClientClassDef.class);
    }

    /**
     * Checks at cache client side that all methods are valid accesor methods.
     */
    public static void checkAllMethods(Database db)
    throws com.selberix.objects.CacheException {
        // Works like checkAllFieldsValid, but calls the inherited checkAllMethods with the same
        // class name and class literal.
        checkAllMethods(db, CACHE_CLASS_NAME, ClientClassDef.class);
    }


    //--------------------------------------------------------------
    //  Accessors methods for  property classType.
    //--------------------------------------------------------------
    private static int ii_classType = 3,
    jj_classType = 0,
    kk_classType = 3;
    
    /**
     * Checks that property invocation to get/set property value is valid.
     */
    public static void checkclassTypeValid( Database db) throws CacheException {
        // Passes the same three static fields that getclassType and setclassType use. The check
        // therefore tests exactly the indices the accessors will send, and it stays in step with
        // them only as long as all three keep reading these fields.
        checkZobjValid(db, CACHE_CLASS_NAME, "classType" , ii_classType , jj_classType , kk_classType);
    }


    /**
     * Property classType of type com.selberix.cache.CacheType#CT_INT. 
     */
    public int getclassType() throws com.selberix.objects.CacheException
    {
        // A getter sends ii and jj, then the literal 0, then the server property name. kk is not
        // used on the read path; only the setter and the validity check send it. getIntValue
        // converts the returned Dataholder into an int.
        return mInternal
            .getProperty( ii_classType,jj_classType, 0, "classType")
            .getIntValue();
    }

    public void setclassType(int newVal) throws com.selberix.objects.CacheException
    {
        // Wraps the int in a Dataholder so that setProperty receives the same holder type that
        // getProperty returns.
        Dataholder val = new Dataholder(newVal);
        // Unlike the getter, the setter also sends kk, and the 0 comes after the three indices
        // instead of after ii and jj. Every scalar setter in this class follows this argument
        // order.
        mInternal.setProperty( ii_classType,jj_classType, kk_classType, 0,
        		"classType", val);
    }


    //--------------------------------------------------------------
    //  Accessors methods for  property clientObjTypeClassifier.
    //--------------------------------------------------------------
    private static int ii_clientObjTypeClassifier = 4,
    jj_clientObjTypeClassifier = 0,
    kk_clientObjTypeClassifier = 4;
    
    /**
     * Checks that property invocation to get/set property value is valid.
     */
    public static void checkclientObjTypeClassifierValid( Database db) throws CacheException {
        // For this property ii and kk are both 4, just as both are 3 for classType. Each scalar
        // property in this class has equal ii and kk values and jj set to 0.
        checkZobjValid(db, CACHE_CLASS_NAME, "clientObjTypeClassifier" , ii_clientObjTypeClassifier , jj_clientObjTypeClassifier , kk_clientObjTypeClassifier);
    }


    /**
     * Property clientObjTypeClassifier of type com.selberix.cache.CacheType#CT_INT. 
     */
    public int getclientObjTypeClassifier() throws com.selberix.objects.CacheException
    {
        // Reads clientObjTypeClassifier through the ii/jj pair and getIntValue, the same path that
        // getclassType takes.
        return mInternal
            .getProperty( ii_clientObjTypeClassifier,jj_clientObjTypeClassifier, 0, "clientObjTypeClassifier")
            .getIntValue();
    }

    public void setclientObjTypeClassifier(int newVal) throws com.selberix.objects.CacheException
    {
        Dataholder val = new Dataholder(newVal);
        // Writes through setProperty with the name "clientObjTypeClassifier". This string must
        // stay equal to the one used in the getter and in checkclientObjTypeClassifierValid.
        mInternal.setProperty( ii_clientObjTypeClassifier,jj_clientObjTypeClassifier, kk_clientObjTypeClassifier, 0,
        		"clientObjTypeClassifier", val);
    }


    //--------------------------------------------------------------
    //  Accessors methods for  property hasDeleteId.
    //--------------------------------------------------------------
    private static int ii_hasDeleteId = 5,
    jj_hasDeleteId = 0,
    kk_hasDeleteId = 5;
    
    /**
     * Checks that property invocation to get/set property value is valid.
     */
    public static void checkhasDeleteIdValid( Database db) throws CacheException {
        // Validates hasDeleteId with the triple 5, 0, 5 taken from the fields above.
        checkZobjValid(db, CACHE_CLASS_NAME, "hasDeleteId" , ii_hasDeleteId , jj_hasDeleteId , kk_hasDeleteId);
    }


    /**
     * Property hasDeleteId of type com.selberix.cache.CacheType#CT_BOOLEAN. 
     */
    public boolean gethasDeleteId() throws com.selberix.objects.CacheException
    {
        // Boolean properties use getBooleanValue instead of getIntValue. The request itself is
        // built the same way as for the int properties.
        return mInternal
            .getProperty( ii_hasDeleteId,jj_hasDeleteId, 0, "hasDeleteId")
            .getBooleanValue();
    }

    public void sethasDeleteId(boolean newVal) throws com.selberix.objects.CacheException
    {
        // The Dataholder is built from a primitive boolean, so the value sent always holds true or
        // false, never null.
        Dataholder val = new Dataholder(newVal);
        mInternal.setProperty( ii_hasDeleteId,jj_hasDeleteId, kk_hasDeleteId, 0,
        		"hasDeleteId", val);
    }


    //--------------------------------------------------------------
    //  Accessors methods for  property hasExistsId.
    //--------------------------------------------------------------
    private static int ii_hasExistsId = 6,
    jj_hasExistsId = 0,
    kk_hasExistsId = 6;
    
    /**
     * Checks that property invocation to get/set property value is valid.
     */
    public static void checkhasExistsIdValid( Database db) throws CacheException {
        // Validates hasExistsId with the triple 6, 0, 6.
        checkZobjValid(db, CACHE_CLASS_NAME, "hasExistsId" , ii_hasExistsId , jj_hasExistsId , kk_hasExistsId);
    }


    /**
     * Property hasExistsId of type com.selberix.cache.CacheType#CT_BOOLEAN. 
     */
    public boolean gethasExistsId() throws com.selberix.objects.CacheException
    {
        // Reads hasExistsId through ii 6 and jj 0 and converts the result with getBooleanValue.
        return mInternal
            .getProperty( ii_hasExistsId,jj_hasExistsId, 0, "hasExistsId")
            .getBooleanValue();
    }

    public void sethasExistsId(boolean newVal) throws com.selberix.objects.CacheException
    {
        Dataholder val = new Dataholder(newVal);
        // Writes hasExistsId with the indices 6, 0, 6 followed by the 0 flag.
        mInternal.setProperty( ii_hasExistsId,jj_hasExistsId, kk_hasExistsId, 0,
        		"hasExistsId", val);
    }


    //--------------------------------------------------------------
    //  Accessors methods for  property hasNew.
    //--------------------------------------------------------------
    private static int ii_hasNew = 7,
    jj_hasNew = 0,
    kk_hasNew = 7;
    
    /**
     * Checks that property invocation to get/set property value is valid.
     */
    public static void checkhasNewValid( Database db) throws CacheException {
        // Validates hasNew with the triple 7, 0, 7.
        checkZobjValid(db, CACHE_CLASS_NAME, "hasNew" , ii_hasNew , jj_hasNew , kk_hasNew);
    }


    /**
     * Property hasNew of type com.selberix.cache.CacheType#CT_BOOLEAN. 
     */
    public boolean gethasNew() throws com.selberix.objects.CacheException
    {
        // Each call is a separate round trip to the server. Reading hasNew twice sends two
        // requests and can return two different values.
        return mInternal
            .getProperty( ii_hasNew,jj_hasNew, 0, "hasNew")
            .getBooleanValue();
    }

    public void sethasNew(boolean newVal) throws com.selberix.objects.CacheException
    {
        Dataholder val = new Dataholder(newVal);
        // The flag after kk is 0 for every scalar setter in this class.
        mInternal.setProperty( ii_hasNew,jj_hasNew, kk_hasNew, 0,
        		"hasNew", val);
    }


    //--------------------------------------------------------------
    //  Accessors methods for  property hasOpen.
    //--------------------------------------------------------------
    private static int ii_hasOpen = 8,
    jj_hasOpen = 0,
    kk_hasOpen = 8;
    
    /**
     * Checks that property invocation to get/set property value is valid.
     */
    public static void checkhasOpenValid( Database db) throws CacheException {
        // Validates hasOpen with the triple 8, 0, 8.
        checkZobjValid(db, CACHE_CLASS_NAME, "hasOpen" , ii_hasOpen , jj_hasOpen , kk_hasOpen);
    }


    /**
     * Property hasOpen of type com.selberix.cache.CacheType#CT_BOOLEAN. 
     */
    public boolean gethasOpen() throws com.selberix.objects.CacheException
    {
        // Reads hasOpen through ii 8 and jj 0 and converts the result with getBooleanValue.
        return mInternal
            .getProperty( ii_hasOpen,jj_hasOpen, 0, "hasOpen")
            .getBooleanValue();
    }

    public void sethasOpen(boolean newVal) throws com.selberix.objects.CacheException
    {
        Dataholder val = new Dataholder(newVal);
        // Writes hasOpen with the indices 8, 0, 8.
        mInternal.setProperty( ii_hasOpen,jj_hasOpen, kk_hasOpen, 0,
        		"hasOpen", val);
    }


    //--------------------------------------------------------------
    //  Accessors methods for  property hasOpenId.
    //--------------------------------------------------------------
    private static int ii_hasOpenId = 9,
    jj_hasOpenId = 0,
    kk_hasOpenId = 9;
    
    /**
     * Checks that property invocation to get/set property value is valid.
     */
    public static void checkhasOpenIdValid( Database db) throws CacheException {
        // Validates hasOpenId with the triple 9, 0, 9.
        checkZobjValid(db, CACHE_CLASS_NAME, "hasOpenId" , ii_hasOpenId , jj_hasOpenId , kk_hasOpenId);
    }


    /**
     * Property hasOpenId of type com.selberix.cache.CacheType#CT_BOOLEAN. 
     */
    public boolean gethasOpenId() throws com.selberix.objects.CacheException
    {
        // Reads hasOpenId through ii 9 and jj 0 and converts the result with getBooleanValue.
        return mInternal
            .getProperty( ii_hasOpenId,jj_hasOpenId, 0, "hasOpenId")
            .getBooleanValue();
    }

    public void sethasOpenId(boolean newVal) throws com.selberix.objects.CacheException
    {
        Dataholder val = new Dataholder(newVal);
        // Writes hasOpenId with the indices 9, 0, 9.
        mInternal.setProperty( ii_hasOpenId,jj_hasOpenId, kk_hasOpenId, 0,
        		"hasOpenId", val);
    }


    //--------------------------------------------------------------
    //  Accessors methods for  property isAbstract.
    //--------------------------------------------------------------
    private static int ii_isAbstract = 10,
    jj_isAbstract = 0,
    kk_isAbstract = 10;
    
    /**
     * Checks that property invocation to get/set property value is valid.
     */
    public static void checkisAbstractValid( Database db) throws CacheException {
        // Validates isAbstract with the triple 10, 0, 10, the last scalar property before the
        // first list property.
        checkZobjValid(db, CACHE_CLASS_NAME, "isAbstract" , ii_isAbstract , jj_isAbstract , kk_isAbstract);
    }


    /**
     * Property isAbstract of type com.selberix.cache.CacheType#CT_BOOLEAN. 
     */
    public boolean getisAbstract() throws com.selberix.objects.CacheException
    {
        // Reads isAbstract with ii 10 and jj 0.
        return mInternal
            .getProperty( ii_isAbstract,jj_isAbstract, 0, "isAbstract")
            .getBooleanValue();
    }

    public void setisAbstract(boolean newVal) throws com.selberix.objects.CacheException
    {
        Dataholder val = new Dataholder(newVal);
        // Writes isAbstract with the indices 10, 0, 10.
        mInternal.setProperty( ii_isAbstract,jj_isAbstract, kk_isAbstract, 0,
        		"isAbstract", val);
    }


    //--------------------------------------------------------------
    //  Accessors methods for  property methods.
    //--------------------------------------------------------------
    private static int ii_methods = 12,
    jj_methods = 0,
    kk_methods = 11;
    
    /**
     * Checks that property invocation to get/set property value is valid.
     */
    public static void checkmethodsValid( Database db) throws CacheException {
        // List properties break the equal-index pattern. For methods, ii is 12 and kk is 11, and
        // the check sends both values. Any edit to these fields must keep them distinct in the
        // same way.
        checkZobjValid(db, CACHE_CLASS_NAME, "methods" , ii_methods , jj_methods , kk_methods);
    }


    /**
     * Property methods of type com.selberix.cache.CacheType#CT_LIST. 
     */
    public java.util.List getmethods() throws com.selberix.objects.CacheException
    {
        // List getters pass 1 instead of 0 in the getProperty call and then read the value with
        // getCacheObject, not with a primitive converter. Methods has no setter in this class, so
        // the list can only be changed through the returned object.
        com.selberix.cache.CacheObject newTarget = mInternal
            .getProperty( ii_methods,jj_methods, 1, "methods")
            .getCacheObject();
        // A null server object gives null, not an empty list, so callers must check for it.
        // Otherwise the Java instance is cast to java.util.List, and the cast throws
        // ClassCastException if the instance is not a List.
        return newTarget == null ? null : (java.util.List )
        newTarget.newJavaInstance();
    }


    //--------------------------------------------------------------
    //  Accessors methods for  property name.
    //--------------------------------------------------------------
    private static int ii_name = 13,
    jj_name = 0,
    kk_name = 13;
    
    /**
     * Checks that property invocation to get/set property value is valid.
     */
    public static void checknameValid( Database db) throws CacheException {
        // Validates name with the triple 13, 0, 13.
        checkZobjValid(db, CACHE_CLASS_NAME, "name" , ii_name , jj_name , kk_name);
    }


    /**
     * Property name of type com.selberix.cache.CacheType#CT_STRING. 
     */
    public String getname() throws com.selberix.objects.CacheException
    {
        // String properties are read with getString, and the result is returned without trimming
        // or a null check.
        return mInternal
            .getProperty( ii_name,jj_name, 0, "name")
            .getString();
    }

    public void setname(String newVal) throws com.selberix.objects.CacheException
    {
        Dataholder val = new Dataholder(newVal);
        // The string is wrapped as given, so a null newVal is passed to the Dataholder constructor
        // unchanged.
        mInternal.setProperty( ii_name,jj_name, kk_name, 0,
        		"name", val);
    }


    //--------------------------------------------------------------
    //  Accessors methods for  property _package.
    //--------------------------------------------------------------
    private static int ii__package = 14,
    jj__package = 0,
    kk__package = 14;
    
    /**
     * Checks that property invocation to get/set property value is valid.
     */
    public static void check_packageValid( Database db) throws CacheException {
        // The Java members carry a leading underscore, but the server name sent here is "package".
        // The same string must be used in the getter and setter below, or the three calls would
        // name different properties.
        checkZobjValid(db, CACHE_CLASS_NAME, "package" , ii__package , jj__package , kk__package);
    }


    /**
     * Property _package of type com.selberix.cache.CacheType#CT_STRING. 
     */
    public String get_package() throws com.selberix.objects.CacheException
    {
        // Reads with ii 14 and jj 0 under the server name "package".
        return mInternal
            .getProperty( ii__package,jj__package, 0, "package")
            .getString();
    }

    public void set_package(String newVal) throws com.selberix.objects.CacheException
    {
        Dataholder val = new Dataholder(newVal);
        // Writes "package" with the indices 14, 0, 14.
        mInternal.setProperty( ii__package,jj__package, kk__package, 0,
        		"package", val);
    }


    //--------------------------------------------------------------
    //  Accessors methods for  property properties.
    //--------------------------------------------------------------
    private static int ii_properties = 16,
    jj_properties = 0,
    kk_properties = 15;
    
    /**
     * Checks that property invocation to get/set property value is valid.
     */
    public static void checkpropertiesValid( Database db) throws CacheException {
        // For properties, ii is 16 and kk is 15, the same one-apart pattern as for methods.
        checkZobjValid(db, CACHE_CLASS_NAME, "properties" , ii_properties , jj_properties , kk_properties);
    }


    /**
     * Property properties of type com.selberix.cache.CacheType#CT_LIST. 
     */
    public java.util.List getproperties() throws com.selberix.objects.CacheException
    {
        // Passes 1 as the list getters do and uses the server name "properties".
        com.selberix.cache.CacheObject newTarget = mInternal
            .getProperty( ii_properties,jj_properties, 1, "properties")
            .getCacheObject();
        // Returns null when the server object is null; otherwise returns the Java instance cast to
        // List.
        return newTarget == null ? null : (java.util.List )
        newTarget.newJavaInstance();
    }


    //--------------------------------------------------------------
    //  Accessors methods for  property queries.
    //--------------------------------------------------------------
    private static int ii_queries = 18,
    jj_queries = 0,
    kk_queries = 17;
    
    /**
     * Checks that property invocation to get/set property value is valid.
     */
    public static void checkqueriesValid( Database db) throws CacheException {
        // For queries, ii is 18 and kk is 17, the third list property with this offset.
        checkZobjValid(db, CACHE_CLASS_NAME, "queries" , ii_queries , jj_queries , kk_queries);
    }


    /**
     * Property queries of type com.selberix.cache.CacheType#CT_LIST. 
     */
    public java.util.List getqueries() throws com.selberix.objects.CacheException
    {
        // Reads queries with ii 18, jj 0 and flag 1.
        com.selberix.cache.CacheObject newTarget = mInternal
            .getProperty( ii_queries,jj_queries, 1, "queries")
            .getCacheObject();
        // Returns null when the server object is null; otherwise casts the instance to List. There
        // is no setter for queries.
        return newTarget == null ? null : (java.util.List )
        newTarget.newJavaInstance();
    }


    //--------------------------------------------------------------
    //  Accessors methods for  property shortname.
    //--------------------------------------------------------------
    private static int ii_shortname = 19,
    jj_shortname = 0,
    kk_shortname = 19;
    
    /**
     * Checks that property invocation to get/set property value is valid.
     */
    public static void checkshortnameValid( Database db) throws CacheException {
        // Validates shortname with the triple 19, 0, 19.
        checkZobjValid(db, CACHE_CLASS_NAME, "shortname" , ii_shortname , jj_shortname , kk_shortname);
    }


    /**
     * Property shortname of type com.selberix.cache.CacheType#CT_STRING. 
     */
    public String getshortname() throws com.selberix.objects.CacheException
    {
        // Reads shortname with ii 19 and jj 0 and returns it through getString.
        return mInternal
            .getProperty( ii_shortname,jj_shortname, 0, "shortname")
            .getString();
    }

    public void setshortname(String newVal) throws com.selberix.objects.CacheException
    {
        Dataholder val = new Dataholder(newVal);
        // Writes shortname with the indices 19, 0, 19.
        mInternal.setProperty( ii_shortname,jj_shortname, kk_shortname, 0,
        		"shortname", val);
    }


    //--------------------------------------------------------------
    //  Accessors methods for  property _super.
    //--------------------------------------------------------------
    private static int ii__super = 20,
    jj__super = 0,
    kk__super = 20;
    
    /**
     * Checks that property invocation to get/set property value is valid.
     */
    public static void check_superValid( Database db) throws CacheException {
        // The Java side uses _super, but the server property name passed here is "super". Keep
        // that string in step with the getter and setter below.
        checkZobjValid(db, CACHE_CLASS_NAME, "super" , ii__super , jj__super , kk__super);
    }


    /**
     * Property _super of type com.selberix.cache.CacheType#CT_STRING. 
     */
    public String get_super() throws com.selberix.objects.CacheException
    {
        // Reads "super" with ii 20 and jj 0.
        return mInternal
            .getProperty( ii__super,jj__super, 0, "super")
            .getString();
    }

    public void set_super(String newVal) throws com.selberix.objects.CacheException
    {
        Dataholder val = new Dataholder(newVal);
        // Writes "super" with the indices 20, 0, 20.
        mInternal.setProperty( ii__super,jj__super, kk__super, 0,
        		"super", val);
    }


    //--------------------------------------------------------------
    //  Invocation methods for  class method %AddJrnObjToSyncSet.
    //--------------------------------------------------------------
    /**
     * Invoke class method %AddJrnObjToSyncSet and return its value. 
     */
    public static int sys_AddJrnObjToSyncSet(Database db, 
        com.selberix.classes.SYNC.SyncSet syncSet, int mode, 
        Oid commitID, com.selberix.objects.StringHolder objName)
        throws com.selberix.objects.CacheException
    {
        // The argument array is sized to match exactly the number of parameters forwarded, four
        // here. Each longer overload below grows it by one for each extra trailing parameter.
        Dataholder[] args = new Dataholder[4];
        args[0] 
            = new Dataholder(syncSet);
        args[1] 
            = new Dataholder(mode);
        args[2] 
            = new Dataholder(commitID);
        // objName is in/out. Its current value goes out through Dataholder.create, and the value
        // the server hands back is copied into the same holder after the call. A null objName
        // throws NullPointerException here.
        args[3] 
            = Dataholder.create(objName.value);
        // The single retSlots entry asks the server for one by-reference value on top of the
        // method result. That value comes back in res[1], and the result comes back in res[0].
        int[] retSlots = new int[1] ;
        retSlots[0] = 4;
        // This runClassMethod overload takes retSlots and returns an array instead of a single
        // Dataholder.
        Dataholder[] res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%AddJrnObjToSyncSet", retSlots, args, Database.RET_PRIM);
        // The holder is updated before the int result is read. If reading res[0] fails, objName
        // has already changed.
        objName.set(res[1].getString());
        // The int result is returned as is. No parseStatus call is made, so the caller must
        // interpret the value.
        return res[0].getIntValue();
    }

    /**
     * Invoke class method %AddJrnObjToSyncSet and return its value. 
     */
    public static int sys_AddJrnObjToSyncSet(Database db, 
        com.selberix.classes.SYNC.SyncSet syncSet, int mode, 
        Oid commitID, com.selberix.objects.StringHolder objName, 
        com.selberix.objects.SList property)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[5];
        args[0] 
            = new Dataholder(syncSet);
        args[1] 
            = new Dataholder(mode);
        args[2] 
            = new Dataholder(commitID);
        args[3] 
            = Dataholder.create(objName.value);
        int[] retSlots = new int[1] ;
        retSlots[0] = 4;
        // property is stored in args[4] after retSlots is built; the order does not matter because
        // retSlots is a separate array. In every overload args[3] stays as objName, the
        // by-reference slot.
        args[4] = new Dataholder(property);
        Dataholder[] res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%AddJrnObjToSyncSet", retSlots, args, Database.RET_PRIM);
        // Same write-back as the four-argument form: objName gets res[1], then res[0] is returned.
        objName.set(res[1].getString());
        return res[0].getIntValue();
    }

    /**
     * Invoke class method %AddJrnObjToSyncSet and return its value. 
     */
    public static int sys_AddJrnObjToSyncSet(Database db, 
        com.selberix.classes.SYNC.SyncSet syncSet, int mode, 
        Oid commitID, com.selberix.objects.StringHolder objName, 
        com.selberix.objects.SList property, String ifDeleted)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[6];
        args[0] 
            = new Dataholder(syncSet);
        args[1] 
            = new Dataholder(mode);
        args[2] 
            = new Dataholder(commitID);
        args[3] 
            = Dataholder.create(objName.value);
        int[] retSlots = new int[1] ;
        retSlots[0] = 4;
        args[4] = new Dataholder(property);
        // ifDeleted is appended as args[5]. Every other slot keeps the position it has in the
        // shorter overloads.
        args[5] = new Dataholder(ifDeleted);
        Dataholder[] res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%AddJrnObjToSyncSet", retSlots, args, Database.RET_PRIM);
        // objName is updated from res[1] before the int in res[0] is returned.
        objName.set(res[1].getString());
        return res[0].getIntValue();
    }

    /**
     * Invoke class method %AddJrnObjToSyncSet and return its value. 
     */
    public static int sys_AddJrnObjToSyncSet(Database db, 
        com.selberix.classes.SYNC.SyncSet syncSet, int mode, 
        Oid commitID, com.selberix.objects.StringHolder objName, 
        com.selberix.objects.SList property, String ifDeleted, 
        String ifDeleted2)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[7];
        args[0] 
            = new Dataholder(syncSet);
        args[1] 
            = new Dataholder(mode);
        args[2] 
            = new Dataholder(commitID);
        args[3] 
            = Dataholder.create(objName.value);
        int[] retSlots = new int[1] ;
        retSlots[0] = 4;
        args[4] = new Dataholder(property);
        args[5] = new Dataholder(ifDeleted);
        // ifDeleted2 takes args[6]. retSlots still holds one entry, so only objName comes back by
        // reference.
        args[6] = new Dataholder(ifDeleted2);
        Dataholder[] res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%AddJrnObjToSyncSet", retSlots, args, Database.RET_PRIM);
        // objName is updated from res[1] before the int in res[0] is returned.
        objName.set(res[1].getString());
        return res[0].getIntValue();
    }

    /**
     * Invoke class method %AddJrnObjToSyncSet and return its value. 
     */
    public static int sys_AddJrnObjToSyncSet(Database db, 
        com.selberix.classes.SYNC.SyncSet syncSet, int mode, 
        Oid commitID, com.selberix.objects.StringHolder objName, 
        com.selberix.objects.SList property, String ifDeleted, 
        String ifDeleted2, String ifDeleted3)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[8];
        args[0] 
            = new Dataholder(syncSet);
        args[1] 
            = new Dataholder(mode);
        args[2] 
            = new Dataholder(commitID);
        args[3] 
            = Dataholder.create(objName.value);
        int[] retSlots = new int[1] ;
        retSlots[0] = 4;
        args[4] = new Dataholder(property);
        args[5] = new Dataholder(ifDeleted);
        args[6] = new Dataholder(ifDeleted2);
        // ifDeleted3 fills the last of eight slots. This is the longest overload of
        // %AddJrnObjToSyncSet.
        args[7] = new Dataholder(ifDeleted3);
        Dataholder[] res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%AddJrnObjToSyncSet", retSlots, args, Database.RET_PRIM);
        // objName is updated from res[1] before the int in res[0] is returned.
        objName.set(res[1].getString());
        return res[0].getIntValue();
    }



    //--------------------------------------------------------------
    //  Invocation methods for  class method %AddToSyncSet.
    //--------------------------------------------------------------
    /**
     * Invoke class method %AddToSyncSet and return its value. 
     */
    public static int sys_AddToSyncSet(Database db, 
        com.selberix.classes.SYNC.SyncSet syncSet)
        throws com.selberix.objects.CacheException
    {
        // %AddToSyncSet returns nothing by reference. It uses the runClassMethod overload without
        // retSlots, which yields one Dataholder instead of an array.
        Dataholder[] args = new Dataholder[1];
        args[0] 
            = new Dataholder(syncSet);
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%AddToSyncSet", args, Database.RET_PRIM);
        // The int is returned without a status check, as with %AddJrnObjToSyncSet.
        return res.getIntValue();
    }

    /**
     * Invoke class method %AddToSyncSet and return its value. 
     */
    public static int sys_AddToSyncSet(Database db, 
        com.selberix.classes.SYNC.SyncSet syncSet, 
        com.selberix.classes.ObjectHandle obj)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[2];
        args[0] 
            = new Dataholder(syncSet);
        // obj is sent by value. No holder is involved, so the caller's reference never changes.
        args[1] 
            = new Dataholder(obj);
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%AddToSyncSet", args, Database.RET_PRIM);
        return res.getIntValue();
    }

    /**
     * Invoke class method %AddToSyncSet and return its value. 
     */
    public static int sys_AddToSyncSet(Database db, 
        com.selberix.classes.SYNC.SyncSet syncSet, 
        com.selberix.classes.ObjectHandle obj, int mode)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[3];
        args[0] 
            = new Dataholder(syncSet);
        args[1] 
            = new Dataholder(obj);
        // mode is appended as args[2] after syncSet and obj.
        args[2] 
            = new Dataholder(mode);
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%AddToSyncSet", args, Database.RET_PRIM);
        // Returns the server's int result unchanged.
        return res.getIntValue();
    }

    /**
     * Invoke class method %AddToSyncSet and return its value. 
     */
    public static int sys_AddToSyncSet(Database db, 
        com.selberix.classes.SYNC.SyncSet syncSet, 
        com.selberix.classes.ObjectHandle obj, int mode, Oid commitID)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[4];
        args[0] 
            = new Dataholder(syncSet);
        args[1] 
            = new Dataholder(obj);
        args[2] 
            = new Dataholder(mode);
        // commitID is sent as an Oid here, while sys_OnBeforeAddToSync sends a String commitID.
        args[3] 
            = new Dataholder(commitID);
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%AddToSyncSet", args, Database.RET_PRIM);
        // Returns the server's int result unchanged.
        return res.getIntValue();
    }

    /**
     * Invoke class method %AddToSyncSet and return its value. 
     */
    public static int sys_AddToSyncSet(Database db, 
        com.selberix.classes.SYNC.SyncSet syncSet, 
        com.selberix.classes.ObjectHandle obj, int mode, Oid commitID, 
        com.selberix.objects.SList property)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[5];
        args[0] 
            = new Dataholder(syncSet);
        args[1] 
            = new Dataholder(obj);
        args[2] 
            = new Dataholder(mode);
        args[3] 
            = new Dataholder(commitID);
        // The SList is wrapped directly in a Dataholder; this code makes no copy.
        args[4] 
            = new Dataholder(property);
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%AddToSyncSet", args, Database.RET_PRIM);
        return res.getIntValue();
    }

    /**
     * Invoke class method %AddToSyncSet and return its value. 
     */
    public static int sys_AddToSyncSet(Database db, 
        com.selberix.classes.SYNC.SyncSet syncSet, 
        com.selberix.classes.ObjectHandle obj, int mode, Oid commitID, 
        com.selberix.objects.SList property, String ifDeleted)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[6];
        args[0] 
            = new Dataholder(syncSet);
        args[1] 
            = new Dataholder(obj);
        args[2] 
            = new Dataholder(mode);
        args[3] 
            = new Dataholder(commitID);
        args[4] 
            = new Dataholder(property);
        // ifDeleted is appended as args[5].
        args[5] 
            = new Dataholder(ifDeleted);
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%AddToSyncSet", args, Database.RET_PRIM);
        return res.getIntValue();
    }

    /**
     * Invoke class method %AddToSyncSet and return its value. 
     */
    public static int sys_AddToSyncSet(Database db, 
        com.selberix.classes.SYNC.SyncSet syncSet, 
        com.selberix.classes.ObjectHandle obj, int mode, Oid commitID, 
        com.selberix.objects.SList property, String ifDeleted, 
        String ifDeleted2)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[7];
        args[0] 
            = new Dataholder(syncSet);
        args[1] 
            = new Dataholder(obj);
        args[2] 
            = new Dataholder(mode);
        args[3] 
            = new Dataholder(commitID);
        args[4] 
            = new Dataholder(property);
        args[5] 
            = new Dataholder(ifDeleted);
        // ifDeleted2 is appended as args[6].
        args[6] 
            = new Dataholder(ifDeleted2);
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%AddToSyncSet", args, Database.RET_PRIM);
        return res.getIntValue();
    }

    /**
     * Invoke class method %AddToSyncSet and return its value. 
     */
    public static int sys_AddToSyncSet(Database db, 
        com.selberix.classes.SYNC.SyncSet syncSet, 
        com.selberix.classes.ObjectHandle obj, int mode, Oid commitID, 
        com.selberix.objects.SList property, String ifDeleted, 
        String ifDeleted2, String ifDeleted3)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[8];
        args[0] 
            = new Dataholder(syncSet);
        args[1] 
            = new Dataholder(obj);
        args[2] 
            = new Dataholder(mode);
        args[3] 
            = new Dataholder(commitID);
        args[4] 
            = new Dataholder(property);
        args[5] 
            = new Dataholder(ifDeleted);
        args[6] 
            = new Dataholder(ifDeleted2);
        // ifDeleted3 fills the last of eight slots. This is the longest %AddToSyncSet overload.
        args[7] 
            = new Dataholder(ifDeleted3);
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%AddToSyncSet", args, Database.RET_PRIM);
        // Returns the server's int result unchanged.
        return res.getIntValue();
    }


    //--------------------------------------------------------------
    //  Invocation methods for  class method %ClassName.
    //--------------------------------------------------------------
    /**
     * Invoke class method %ClassName and return its value. 
     */
    public static String sys_ClassName(Database db, boolean fullName)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] 
            = new Dataholder(fullName);
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%ClassName", args, Database.RET_PRIM);
        // Returns the server's result as a String. The fullName flag is the only argument sent.
        return res.getString();
    }

    //--------------------------------------------------------------
    //  Invocation methods for  class method %Delete.
    //--------------------------------------------------------------
    /**
     * Invoke class method %Delete. 
     */
    public static void sys_Delete(Database db)
        throws com.selberix.objects.CacheException
    {
        // An empty argument array is sent, so the server call gets no oid from this overload.
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%Delete", args, Database.RET_PRIM);
        // The result is not returned. It is passed to db.parseStatus, and this method ends without
        // a value, so any error must surface from parseStatus.
        db.parseStatus(res);
        return ;
    }

    /**
     * Invoke class method %Delete. 
     */
    public static void sys_Delete(Database db, Oid oid)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] 
            = new Dataholder(oid);
        // The Oid is wrapped and sent as the only argument.
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%Delete", args, Database.RET_PRIM);
        // The server result is passed to parseStatus, as in the other %Delete overloads.
        db.parseStatus(res);
        return ;
    }

    /**
     * Invoke class method %Delete. 
     */
    public static void sys_Delete(Database db, Oid oid, int concurrency)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[2];
        args[0] 
            = new Dataholder(oid);
        // concurrency follows the oid as args[1] and is passed through unchecked.
        args[1] 
            = new Dataholder(concurrency);
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%Delete", args, Database.RET_PRIM);
        // The server result is passed to parseStatus, and nothing is returned.
        db.parseStatus(res);
        return ;
    }


    //--------------------------------------------------------------
    //  Invocation methods for  class method %DeleteId.
    //--------------------------------------------------------------
    /**
     * Invoke class method %DeleteId. 
     */
    public static void sys_DeleteId(Database db, String oid)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[1];
        // Unlike sys_Delete, the id here is a String wrapped in a Dataholder, not an Oid.
        args[0] 
            = new Dataholder(oid);
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%DeleteId", args, Database.RET_PRIM);
        // The server result goes through parseStatus and is not returned.
        db.parseStatus(res);
        return ;
    }

    /**
     * Invoke class method %DeleteId. 
     */
    public static void sys_DeleteId(Database db, String oid, int concurrency)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[2];
        args[0] 
            = new Dataholder(oid);
        // concurrency is appended after the string id as args[1].
        args[1] 
            = new Dataholder(concurrency);
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%DeleteId", args, Database.RET_PRIM);
        // The server result goes through parseStatus and is not returned.
        db.parseStatus(res);
        return ;
    }


    //--------------------------------------------------------------
    //  Invocation methods for  class method %Extends.
    //--------------------------------------------------------------
    /**
     * Invoke class method %Extends and return its value. 
     */
    public static int sys_Extends(Database db, String className)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] 
            = new Dataholder(className);
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%Extends", args, Database.RET_PRIM);
        // The server answer comes back as an int, not a Java boolean, so callers compare it
        // themselves.
        return res.getIntValue();
    }



    //--------------------------------------------------------------
    //  Invocation methods for  class method %GetParameter.
    //--------------------------------------------------------------
    /**
     * Invoke class method %GetParameter and return its value. 
     */
    public static String sys_GetParameter(Database db)
        throws com.selberix.objects.CacheException
    {
        // Sends no arguments and returns the server String unchanged.
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%GetParameter", args, Database.RET_PRIM);
        return res.getString();
    }

    /**
     * Invoke class method %GetParameter and return its value. 
     */
    public static String sys_GetParameter(Database db, String parameter)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] 
            = new Dataholder(parameter);
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%GetParameter", args, Database.RET_PRIM);
        // Forwards the parameter name and returns the server String without a null check.
        return res.getString();
    }


    //--------------------------------------------------------------
    //  Invocation methods for  class method %IsA.
    //--------------------------------------------------------------
    /**
     * Invoke class method %IsA and return its value. 
     */
    public static int sys_IsA(Database db, String className)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] 
            = new Dataholder(className);
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%IsA", args, Database.RET_PRIM);
        // Returns an int in the same way as sys_Extends; the two differ only in the server method
        // name.
        return res.getIntValue();
    }


    //--------------------------------------------------------------
    //  Invocation methods for  class method %OnBeforeAddToSync.
    //--------------------------------------------------------------
    /**
     * Invoke class method %OnBeforeAddToSync and return its value. 
     */
    public static boolean sys_OnBeforeAddToSync(Database db, String oref, 
        com.selberix.classes.ObjectHandle obj, int mode, String commitID)
        throws com.selberix.objects.CacheException
    {
        // Four arguments are sent by value, including commitID as a String. Nothing comes back by
        // reference.
        Dataholder[] args = new Dataholder[4];
        args[0] 
            = new Dataholder(oref);
        args[1] 
            = new Dataholder(obj);
        args[2] 
            = new Dataholder(mode);
        args[3] 
            = new Dataholder(commitID);
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%OnBeforeAddToSync", args, Database.RET_PRIM);
        // Unlike the sync-set adders, this method converts its result with getBooleanValue.
        return res.getBooleanValue();
    }


    //--------------------------------------------------------------
    //  Invocation methods for  class method %PackageName.
    //--------------------------------------------------------------
    /**
     * Invoke class method %PackageName and return its value. 
     */
    public static String sys_PackageName(Database db)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%PackageName", args, Database.RET_PRIM);
        // Sends no arguments and returns the server String.
        return res.getString();
    }


    //--------------------------------------------------------------
    //  Invocation methods for  class method %ResolveConcurrencyConflict.
    //--------------------------------------------------------------
    /**
     * Invoke class method %ResolveConcurrencyConflict. 
     */
    public static void sys_ResolveConcurrencyConflict(Database db, 
        Oid oref, com.selberix.classes.SYNC.SyncSet syncSet, int mode)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[3];
        // oref is an Oid wrapped by value, and mode is passed through unchecked.
        args[0] 
            = new Dataholder(oref);
        args[1] 
            = new Dataholder(syncSet);
        args[2] 
            = new Dataholder(mode);
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%ResolveConcurrencyConflict", args, Database.RET_PRIM);
        // The server result goes through parseStatus. The three-argument form has no discard
        // output.
        db.parseStatus(res);
        return ;
    }

    /**
     * Invoke class method %ResolveConcurrencyConflict. 
     */
    public static void sys_ResolveConcurrencyConflict(Database db, 
        Oid oref, com.selberix.classes.SYNC.SyncSet syncSet, int mode, 
        com.selberix.objects.BooleanHolder discard)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[4];
        args[0] 
            = new Dataholder(oref);
        args[1] 
            = new Dataholder(syncSet);
        args[2] 
            = new Dataholder(mode);
        // discard is in/out. Its current value is sent through Dataholder.create, and a null
        // holder throws NullPointerException here, before any server call.
        args[3] 
            = Dataholder.create(discard.value);
        // One retSlots entry means res[1] holds the new discard value and res[0] holds the status.
        int[] retSlots = new int[1] ;
        retSlots[0] = 4;
        Dataholder[] res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%ResolveConcurrencyConflict", retSlots, args, Database.RET_PRIM);
        // discard is written before parseStatus runs, so the caller's holder is already updated
        // even if parseStatus raises a CacheException.
        discard.set(res[1].getBooleanValue());
        db.parseStatus(res[0]);
        return ;
    }


    //--------------------------------------------------------------
    //  Invocation methods for  class method %SyncObjectIn.
    //--------------------------------------------------------------
    /**
     * Invoke class method %SyncObjectIn. 
     */
    public static void sys_SyncObjectIn(Database db, 
        com.selberix.classes.SYNC.SyncSet syncSet, int mode, 
        com.selberix.objects.ObjectHandleHolder obj)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[3];
        args[0] 
            = new Dataholder(syncSet);
        args[1] 
            = new Dataholder(mode);
        // The oref that was sent is kept so it can be compared with the one the server returns. A
        // null holder value is recorded as 0.
        int arg2OID =
          obj.value == null ? 0 : obj.value.getOref();
        // The third argument is sent as type OREF, carrying either null or the caller's oref, so
        // the server can write an object back into that slot.
        if (obj.value == null)
          
        args[2] 
            = new Dataholder(Dataholder.OREF, null);
        else args[2] = new Dataholder(Dataholder.OREF, arg2OID);
        // The single retSlots entry puts the object returned by reference in res[1] and the status
        // in res[0].
        int[] retSlots = new int[1] ;
        retSlots[0] = 3;
        Dataholder[] res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%SyncObjectIn", retSlots, args, Database.RET_PRIM);
        // The returned value is read as a server object, which may be null.
        CacheObject obj2 = res[1].getCacheObject();
        if (obj2 != null) {
          // A new Java wrapper is made only when the oref changed. For example, if 7 is sent and 7
          // comes back, the caller keeps its existing ObjectHandle; if 9 comes back, obj is
          // replaced with a fresh instance.
          if (obj2.getOref() != arg2OID) {
            obj.set((com.selberix.classes.ObjectHandle ) obj2.newJavaInstance());
          }
        } else {
          // When the server returns no object, the holder is cleared, even if the caller passed
          // one in.
          obj.set((com.selberix.classes.ObjectHandle) null);
        }
        // The holder is updated before parseStatus, so it reflects the server's reply even if
        // parseStatus raises a CacheException.
        db.parseStatus(res[0]);
        return ;
    }

    /**
     * Invoke class method %SyncObjectIn. 
     */
    public static void sys_SyncObjectIn(Database db, 
        com.selberix.classes.SYNC.SyncSet syncSet, int mode, 
        com.selberix.objects.ObjectHandleHolder obj, int flags)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[4];
        args[0] 
            = new Dataholder(syncSet);
        args[1] 
            = new Dataholder(mode);
        // As in the three-argument form, a null holder value is recorded as oref 0 and sent as a
        // null OREF.
        int arg2OID =
          obj.value == null ? 0 : obj.value.getOref();
        if (obj.value == null)
          
        args[2] 
            = new Dataholder(Dataholder.OREF, null);
        else args[2] = new Dataholder(Dataholder.OREF, arg2OID);
        int[] retSlots = new int[1] ;
        retSlots[0] = 3;
        // flags is put into args[3] after retSlots is set. retSlots still marks only one
        // by-reference result.
        args[3] = new Dataholder(flags);
        Dataholder[] res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "%SyncObjectIn", retSlots, args, Database.RET_PRIM);
        CacheObject obj2 = res[1].getCacheObject();
        if (obj2 != null) {
          // The same comparison as in the three-argument form: an unchanged oref leaves the
          // caller's wrapper in place.
          if (obj2.getOref() != arg2OID) {
            obj.set((com.selberix.classes.ObjectHandle ) obj2.newJavaInstance());
          }
        } else {
          // A null result clears the holder.
          obj.set((com.selberix.classes.ObjectHandle) null);
        }
        // The status is checked last, after obj has already been updated.
        db.parseStatus(res[0]);
        return ;
    }



    //--------------------------------------------------------------
    //  Invocation methods for  instance method GetProperties.
    //--------------------------------------------------------------
    /**
     * Invoke instance method GetProperties. 
     */
    public void GetProperties(String scheme, int withStorage, 
        com.selberix.classes.Compiler.LG.GenFlags fgen)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[3];
        args[0] 
            = new Dataholder(scheme);
        args[1] 
            = new Dataholder(withStorage);
        args[2] 
            = new Dataholder(fgen);
        // An instance method runs on mInternal instead of going through a Database cast, so it
        // needs no db parameter.
        Dataholder res = mInternal.runInstanceMethod(
            "GetProperties", args, Database.RET_PRIM);
        // getDatabase() supplies the Database for parsing the status, which takes the place of the
        // db parameter the static methods receive.
        getDatabase().parseStatus(res);
        return ;
    }



    //--------------------------------------------------------------
    //  Invocation methods for  class method LogicalToOdbc.
    //--------------------------------------------------------------
    /**
     * Invoke class method LogicalToOdbc and return its value. 
     */
    public static String LogicalToOdbc(Database db)
        throws com.selberix.objects.CacheException
    {
        // Sends an empty argument array to LogicalToOdbc and returns the server String.
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "LogicalToOdbc", args, Database.RET_PRIM);
        return res.getString();
    }

    /**
     * Invoke class method LogicalToOdbc and return its value. 
     */
    public static String LogicalToOdbc(Database db, String val)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] 
            = new Dataholder(val);
        // Forwards val as the only argument and returns the converted String without a null check.
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "LogicalToOdbc", args, Database.RET_PRIM);
        return res.getString();
    }


    //--------------------------------------------------------------
    //  Invocation methods for  class method OdbcToLogical.
    //--------------------------------------------------------------
    /**
     * Invoke class method OdbcToLogical and return its value. 
     */
    public static String OdbcToLogical(Database db)
        throws com.selberix.objects.CacheException
    {
        // Sends an empty argument array to OdbcToLogical and returns the server String.
        Dataholder[] args = new Dataholder[0];
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "OdbcToLogical", args, Database.RET_PRIM);
        return res.getString();
    }

    /**
     * Invoke class method OdbcToLogical and return its value. 
     */
    public static String OdbcToLogical(Database db, String val)
        throws com.selberix.objects.CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] 
            = new Dataholder(val);
        // Forwards val and returns the server String. This is the reverse direction of
        // LogicalToOdbc(db, val).
        Dataholder res = ((com.selberix.cache.SysDatabase)db).runClassMethod(
            CACHE_CLASS_NAME,
            "OdbcToLogical", args, Database.RET_PRIM);
        return res.getString();
    }


}

package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.reflect.CacheClass;

/**

This class is used internally to
represent a %Dictionary.CompiledStorageProperty.
*/
public class CompiledStorageProperty extends  Persistent  {

    private static String CACHE_CLASS_NAME = "%Dictionary.CompiledStorageProperty";

	/**
	Wraps an existing CacheObject as a %Dictionary.CompiledStorageProperty.
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>c</font> <i>com.selberix.cache.CacheObject</i>
	<br>
	*/
	public CompiledStorageProperty(com.selberix.cache.CacheObject c) throws CacheException{
	super(c);
	}


    /**
	Creates a new instance of %Dictionary.CompiledStorageProperty.
	<p>This instance will be in-memory only unless
	you subsequently call the _save() method.
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<br>
    */

    public CompiledStorageProperty(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
        // A Database that is not a SysDatabase fails here with ClassCastException, before any
        // object is created. The same cast appears in every static helper below.
        super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
    }


    /**
    Opens an existing %Dictionary.CompiledStorageProperty.
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<br>
	 2: <font color=yellow>id</font> <i>com.selberix.objects.Id</i>
    <br>
    @return   This method returns an object of type %Dictionary.CompiledStorageProperty
    <br>
    */
    public static RegisteredObject _open(com.selberix.objects.Database database,com.selberix.objects.Id id) throws  com.selberix.objects.CacheException{
        // id.toString() is sent as the key, so a null id throws NullPointerException before the
        // server is reached. The result is cast to RegisteredObject, not to this class.
        RegisteredObject obj = (RegisteredObject)((com.selberix.cache.SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance();

            return obj;
    }


    /**
    Opens an existing %Dictionary.CompiledStorageProperty with concurrency value.
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<br>
	 2: <font color=yellow>id</font> <i>com.selberix.objects.Id</i>
	<br>
	 3: <font color=yellow>concurrency</font> <i>int</i>
    <br>
    @return   This method returns an object of type %Dictionary.CompiledStorageProperty
    <br>
    */
    public static RegisteredObject _open(com.selberix.objects.Database database,com.selberix.objects.Id id,int concurrency) throws  com.selberix.objects.CacheException{
        // This is the same as the two-argument open, except the concurrency value is forwarded to
        // openCacheObject.
        RegisteredObject obj = (RegisteredObject)((com.selberix.cache.SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance();

            return obj;
    }


    /**
    Opens an existing object using the Oid.
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<br>
	 2: <font color=yellow>oid</font> <i>com.selberix.objects.Oid</i>
    <br>
    @return   This method returns an object of type %Dictionary.CompiledStorageProperty
    <br>
    */
    public static RegisteredObject _open(com.selberix.objects.Database database,com.selberix.objects.Oid oid) throws  com.selberix.objects.CacheException{
        // Opening by Oid sends oid.getData() rather than a string id. A null oid fails with
        // NullPointerException.
        RegisteredObject obj = (RegisteredObject)((com.selberix.cache.SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();

            return obj;
    }


    /**
    Opens an existing object using the Oid with concurrency value.
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<br>
	 2: <font color=yellow>oid</font> <i>com.selberix.objects.Oid</i>
	<br>
	 3: <font color=yellow>concurrency</font> <i>int</i>
    <br>
    @return   This method returns an object of type %Dictionary.CompiledStorageProperty
    <br>
    */
    public static RegisteredObject _open(com.selberix.objects.Database database,com.selberix.objects.Oid oid,int concurrency) throws  com.selberix.objects.CacheException{
        RegisteredObject obj = (RegisteredObject)((com.selberix.cache.SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();

            return obj;
    }


    /**
	Deletes an existing %Dictionary.CompiledStorageProperty using the object's ID.
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<br>
	 2: <font color=yellow>id</font> <i>com.selberix.objects.Id</i>
    <br>
    */
    public static void delete(com.selberix.objects.Database database,com.selberix.objects.Id id) throws  com.selberix.objects.CacheException{
        ((com.selberix.cache.SysDatabase)database).deleteObject(CACHE_CLASS_NAME, id);
    }


    /**
	Deletes an existing %Dictionary.CompiledStorageProperty using the object's ID and a concurrency value.
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<br>
	 2: <font color=yellow>id</font> <i>com.selberix.objects.Id</i>
	<br>
	 3: <font color=yellow>concurrency</font> <i>int</i>
    <br>
    */
    public static void delete(com.selberix.objects.Database database,com.selberix.objects.Id id,int concurrency) throws  com.selberix.objects.CacheException{
        ((com.selberix.cache.SysDatabase)database).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }


    /**
	Deletes an existing %Dictionary.CompiledStorageProperty using the object's ID.
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<br>
	 2: <font color=yellow>id</font> <i>com.selberix.objects.Id</i>
    <br>
    */
    public static void _deleteId(com.selberix.objects.Database database,com.selberix.objects.Id id) throws  com.selberix.objects.CacheException{
        // This is an alias that only delegates, so behaviour changes belong in delete.
        delete(database,id);
    }


    /**
	Deletes an existing %Dictionary.CompiledStorageProperty using the object's ID and a concurrency value.
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<br>
	 2: <font color=yellow>id</font> <i>com.selberix.objects.Id</i>
	<br>
	 3: <font color=yellow>concurrency</font> <i>int</i>
    <br>
    */
    public static void _deleteId(com.selberix.objects.Database database,com.selberix.objects.Id id,int concurrency) throws  com.selberix.objects.CacheException{
        // This is an alias of the three-argument delete.
        delete(database,id,concurrency);
    }


     /**
    Checks if an object with the same id exists for this class.
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<br>
	 2: <font color=yellow>id</font> <i>com.selberix.objects.Id</i>
    <br>
    @return   This method returns an object of type boolean
    <br>
    */
    public static boolean exists(com.selberix.objects.Database database,com.selberix.objects.Id id) throws  com.selberix.objects.CacheException{
        return ((com.selberix.cache.SysDatabase)database).existsObject(CACHE_CLASS_NAME, id);
    }


    /**
    Boxed version of exists
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<br>
	 2: <font color=yellow>id</font> <i>com.selberix.objects.Id</i>
    <br>
    @return   This method returns an object of type java.lang.Boolean
    <br>
    */
    public static java.lang.Boolean _existsId(com.selberix.objects.Database database,com.selberix.objects.Id id) throws  com.selberix.objects.CacheException{
        // This is the boxed form of exists(database, id). It never returns null.
        return new java.lang.Boolean(exists(database,id));
    }


	/**
	Returns the full name of this persistent class in the Caché database.
	<br>
	@return   This method returns an object of type String
	<br>
	*/
	public static String getCacheClassName(){
	return CACHE_CLASS_NAME;
	}


	/**
	Returns a CacheClass for this base class.
	<br>
	@return   This method returns an object of type com.selberix.objects.reflect.CacheClass
	<br>
	*/
	@Override
	public CacheClass getCacheClass() throws CacheException {
	// The class description comes from the wrapped object, not from CACHE_CLASS_NAME.
	return mInternal.getCacheClass();
	}


    public static void checkAllFieldsValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
    // This passes this class's literal so that checks run against these accessors. A subclass that
    // copies the method must pass its own class.
    checkAllFieldsValid(database, CACHE_CLASS_NAME, CompiledStorageProperty.class);
    }


    public static boolean exists(com.selberix.objects.Database database,com.selberix.objects.Oid oid) throws  com.selberix.objects.CacheException{
    // The Oid overload delegates with this class name. The id overload above calls existsObject
    // directly instead.
    return exists(database, oid, CACHE_CLASS_NAME);
    }


    public static void checkAllMethods(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
    checkAllMethods(database, CACHE_CLASS_NAME, CompiledStorageProperty.class);
    }


     // Property & Methods offsets
    private static int ii_KeywordError = 3;
    private static int jj_KeywordError = 0;
    private static int kk_KeywordError = 3;

    public static void checkKeywordErrorValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
    checkZobjValid(database, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
    }


	/**
	Property Getter for %Dictionary.CompiledStorageProperty property KeywordError
	@return   This method returns an object of type java.lang.Boolean
	*/
    public java.lang.Boolean getKeywordError() throws com.selberix.objects.CacheException {
    // The literal properties pass 0 in this position. This getter returns whatever getBoolean
    // yields for the stored value.
    return mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError").getBoolean();
    }


	/**
	Property Setter for %Dictionary.CompiledStorageProperty property KeywordError
	@param value  This is an object of type java.lang.Boolean
	*/
    public void setKeywordError(java.lang.Boolean value) throws com.selberix.objects.CacheException {
    // The value is wrapped as given, so a null Boolean is passed on to setProperty unchanged.
    Dataholder val = new Dataholder(value);
    mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", val);
    }


     // Property & Methods offsets
    private static int ii_KeywordModified = 4;
    private static int jj_KeywordModified = 0;
    private static int kk_KeywordModified = 4;

    public static void checkKeywordModifiedValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
    checkZobjValid(database, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
    }


	/**
	Property Getter for %Dictionary.CompiledStorageProperty property KeywordModified
	@return   This method returns an object of type java.lang.Boolean
	*/
    public java.lang.Boolean getKeywordModified() throws com.selberix.objects.CacheException {
    return mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified").getBoolean();
    }


	/**
	Property Setter for %Dictionary.CompiledStorageProperty property KeywordModified
	@param value  This is an object of type java.lang.Boolean
	*/
    public void setKeywordModified(java.lang.Boolean value) throws com.selberix.objects.CacheException {
    Dataholder val = new Dataholder(value);
    mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", val);
    }


     // Property & Methods offsets
    private static int ii_Name = 5;
    private static int jj_Name = 0;
    private static int kk_Name = 5;

    public static void checkNameValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
    checkZobjValid(database, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
    }


	/**
	Property Getter for %Dictionary.CompiledStorageProperty property Name
	@return   This method returns an object of type java.lang.String
	*/
    public java.lang.String getName() throws com.selberix.objects.CacheException {
    return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
    }


	/**
	Property Setter for %Dictionary.CompiledStorageProperty property Name
	@param value  This is an object of type java.lang.String
	*/
    public void setName(java.lang.String value) throws com.selberix.objects.CacheException {
    Dataholder val = new Dataholder(value);
    mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", val);
    }


     // Property & Methods offsets
    private static int ii_Selectivity = 6;
    private static int jj_Selectivity = 0;
    private static int kk_Selectivity = 6;

    public static void checkSelectivityValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
    checkZobjValid(database, CACHE_CLASS_NAME, "Selectivity", ii_Selectivity, jj_Selectivity, kk_Selectivity);
    }


	/**
	Property Getter for %Dictionary.CompiledStorageProperty property Selectivity
	@return   This method returns an object of type java.lang.String
	*/
    public java.lang.String getSelectivity() throws com.selberix.objects.CacheException {
    return mInternal.getProperty(ii_Selectivity, jj_Selectivity, 0, "Selectivity").getString();
    }


	/**
	Property Setter for %Dictionary.CompiledStorageProperty property Selectivity
	@param value  This is an object of type java.lang.String
	*/
    public void setSelectivity(java.lang.String value) throws com.selberix.objects.CacheException {
    Dataholder val = new Dataholder(value);
    mInternal.setProperty(ii_Selectivity, jj_Selectivity, kk_Selectivity, 0, "Selectivity", val);
    }


     // Property & Methods offsets
    private static int ii_StreamLocation = 7;
    private static int jj_StreamLocation = 0;
    private static int kk_StreamLocation = 7;

    public static void checkStreamLocationValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
    checkZobjValid(database, CACHE_CLASS_NAME, "StreamLocation", ii_StreamLocation, jj_StreamLocation, kk_StreamLocation);
    }


	/**
	Property Getter for %Dictionary.CompiledStorageProperty property StreamLocation
	@return   This method returns an object of type java.lang.String
	*/
    public java.lang.String getStreamLocation() throws com.selberix.objects.CacheException {
    return mInternal.getProperty(ii_StreamLocation, jj_StreamLocation, 0, "StreamLocation").getString();
    }


	/**
	Property Setter for %Dictionary.CompiledStorageProperty property StreamLocation
	@param value  This is an object of type java.lang.String
	*/
    public void setStreamLocation(java.lang.String value) throws com.selberix.objects.CacheException {
    Dataholder val = new Dataholder(value);
    mInternal.setProperty(ii_StreamLocation, jj_StreamLocation, kk_StreamLocation, 0, "StreamLocation", val);
    }


     // Property & Methods offsets
    private static int ii_parent = 9;
    private static int jj_parent = 0;
    private static int kk_parent = 8;

    public static void checkparentValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
    checkZobjValid(database, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
    }


	/**
	Property Getter for %Dictionary.CompiledStorageProperty property parent
	@return   This method returns an object of type %Dictionary.CompiledStorage
	*/
    public com.selberix.classes.Dictionary.CompiledStorage getparent() throws com.selberix.objects.CacheException {
    // The fourth argument is 1 here, where the literal properties pass 0. That matches this
    // property being read back as a CacheObject rather than as a string or boolean.
    CacheObject obj = mInternal.getProperty(ii_parent, jj_parent, 1, "parent").getCacheObject();
    // An unset parent comes back as null rather than as a wrapper, so callers must check for null.
    if (obj == null) return null;
    return (com.selberix.classes.Dictionary.CompiledStorage)obj.newJavaInstance();
    }


	/**
	Property Setter for %Dictionary.CompiledStorageProperty property parent
	@param value  This is an object of type %Dictionary.CompiledStorage
	*/
    public void setparent(com.selberix.classes.Dictionary.CompiledStorage value) throws com.selberix.objects.CacheException {
    // The same flag of 1 is used on the set side, so getter and setter treat parent as an object
    // reference.
    Dataholder val = new Dataholder(value);
    mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", val);
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%BMEBuilt
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
	 2: <font color=yellow>idxname</font> <i>com.selberix.objects.StringHolder</i>(INOUT,CLASSMETHOD)
	<br>
    @return   This method returns an object of type java.lang.Boolean	<br>
    */
    public static java.lang.Boolean sys_BMEBuilt(com.selberix.objects.Database database,com.selberix.objects.StringHolder idxname) throws com.selberix.objects.CacheException{
    
    // Arguments go into one array in declaration order. The idx array lists the 1-based positions
    // of the INOUT arguments: idx[0] = 1 marks arg[0] (idxname) as passed by reference.
    Dataholder arg[] = new Dataholder[1];
    int idx[] = new int[1];
    // idxname must be a non-null holder, because its value is read before the call. Its current
    // value is what the server sees on input.
    arg[0] = Dataholder.create(idxname.value);
    idx[0] = 1;
    // For calls that take an idx array, ret[0] holds the method's own return value and ret[k]
    // holds the new value of the argument named by idx[k-1]. Here ret[1] is idxname.
    Dataholder ret[] = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", idx, arg, com.selberix.objects.Database.RET_PRIM);
    idxname.set(ret[1].getString());
    return ret[0].getBoolean();
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%BuildIndices
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
    */
    public static void sys_BuildIndices(com.selberix.objects.Database database) throws com.selberix.objects.CacheException{
    
    // With no arguments, the server-side default applies. The only result is a status, which is
    // passed to parseStatus. No value is returned to the caller.
    Dataholder arg[] = new Dataholder[0];
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", arg, com.selberix.objects.Database.RET_PRIM);
    database.parseStatus(ret);
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%BuildIndices
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
	 2: <font color=yellow>idxlist</font> <i>com.selberix.objects.SList</i>(IN,CLASSMETHOD)
	<br>
    */
    public static void sys_BuildIndices(com.selberix.objects.Database database,com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException{
    
    // The index list is passed as a single argument. The overload without it sends an empty
    // argument array.
    Dataholder arg[] = new Dataholder[1];
    arg[0] = new Dataholder(idxlist);
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", arg, com.selberix.objects.Database.RET_PRIM);
    database.parseStatus(ret);
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%CheckUnique
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
    */
    public static void sys_CheckUnique(com.selberix.objects.Database database) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[0];
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", arg, com.selberix.objects.Database.RET_PRIM);
    database.parseStatus(ret);
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%CheckUnique
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
	 2: <font color=yellow>idxlist</font> <i>com.selberix.objects.SList</i>(IN,CLASSMETHOD)
	<br>
    */
    public static void sys_CheckUnique(com.selberix.objects.Database database,com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[1];
    arg[0] = new Dataholder(idxlist);
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", arg, com.selberix.objects.Database.RET_PRIM);
    database.parseStatus(ret);
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%ClassName
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
	 2: <font color=yellow>qualified</font> <i>java.lang.Boolean</i>(IN,CLASSMETHOD)
	<br>
    @return   This method returns an object of type java.lang.String	<br>
    */
    public static java.lang.String sys_ClassName(com.selberix.objects.Database database,java.lang.Boolean qualified) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[1];
    arg[0] = new Dataholder(qualified);
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%ClassName", arg, com.selberix.objects.Database.RET_PRIM);

    return ret.getString();
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%Delete
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
    */
    public static void sys_Delete(com.selberix.objects.Database database) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[0];
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete", arg, com.selberix.objects.Database.RET_PRIM);
    database.parseStatus(ret);
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%Delete
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
	 2: <font color=yellow>oid</font> <i>com.selberix.objects.Oid</i>(IN,CLASSMETHOD)
	<br>
    */
    public static void sys_Delete(com.selberix.objects.Database database,com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[1];
    arg[0] = new Dataholder(oid);
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete", arg, com.selberix.objects.Database.RET_PRIM);
    database.parseStatus(ret);
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%Delete
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
	 2: <font color=yellow>oid</font> <i>com.selberix.objects.Oid</i>(IN,CLASSMETHOD)
	<br>
	 3: <font color=yellow>concurrency</font> <i>java.lang.Integer</i>(IN,CLASSMETHOD)
	<br>
    */
    public static void sys_Delete(com.selberix.objects.Database database,com.selberix.objects.Oid oid,java.lang.Integer concurrency) throws com.selberix.objects.CacheException{
    
    // The argument order must follow the server signature, which is oid first and then
    // concurrency.
    Dataholder arg[] = new Dataholder[2];
    arg[0] = new Dataholder(oid);
    arg[1] = new Dataholder(concurrency);
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete", arg, com.selberix.objects.Database.RET_PRIM);
    database.parseStatus(ret);
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%DeleteExtent
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
	 2: <font color=yellow>concurrency</font> <i>java.lang.Integer</i>(IN,CLASSMETHOD)
	<br>
	 3: <font color=yellow>fetchsc</font> <i>com.selberix.objects.StringHolder</i>(INOUT,CLASSMETHOD)
	<br>
	 4: <font color=yellow>deletesc</font> <i>com.selberix.objects.StringHolder</i>(INOUT,CLASSMETHOD)
	<br>
    */
    public static void sys_DeleteExtent(com.selberix.objects.Database database,java.lang.Integer concurrency,com.selberix.objects.StringHolder fetchsc,com.selberix.objects.StringHolder deletesc) throws com.selberix.objects.CacheException{
    
    // Worked layout: arg = {concurrency, fetchsc, deletesc}, and idx = {2, 3} marks only the last
    // two as INOUT. The results then come back as ret[0] = status, ret[1] = fetchsc and ret[2] =
    // deletesc.
    Dataholder arg[] = new Dataholder[3];
    // The idx length must equal the number of INOUT arguments. Otherwise the ret indexes used
    // below would no longer line up with the holders.
    int idx[] = new int[2];
    arg[0] = new Dataholder(concurrency);
    arg[1] = Dataholder.create(fetchsc.value);
    idx[0] = 2;
    arg[2] = Dataholder.create(deletesc.value);
    idx[1] = 3;
    Dataholder ret[] = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", idx, arg, com.selberix.objects.Database.RET_PRIM);
    // Both holders are updated before the status is parsed. If parseStatus throws, the caller
    // still sees the values the server sent back.
    fetchsc.set(ret[1].getString());
    deletesc.set(ret[2].getString());
    database.parseStatus(ret[0]);
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%DeleteId
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
	 2: <font color=yellow>id</font> <i>java.lang.String</i>(IN,CLASSMETHOD)
	<br>
    */
    public static void sys_DeleteId(com.selberix.objects.Database database,java.lang.String id) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[1];
    arg[0] = new Dataholder(id);
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", arg, com.selberix.objects.Database.RET_PRIM);
    database.parseStatus(ret);
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%DeleteId
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
	 2: <font color=yellow>id</font> <i>java.lang.String</i>(IN,CLASSMETHOD)
	<br>
	 3: <font color=yellow>concurrency</font> <i>java.lang.Integer</i>(IN,CLASSMETHOD)
	<br>
    */
    public static void sys_DeleteId(com.selberix.objects.Database database,java.lang.String id,java.lang.Integer concurrency) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[2];
    arg[0] = new Dataholder(id);
    arg[1] = new Dataholder(concurrency);
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", arg, com.selberix.objects.Database.RET_PRIM);
    database.parseStatus(ret);
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%Exists
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
	 2: <font color=yellow>oid</font> <i>com.selberix.objects.Oid</i>(IN,CLASSMETHOD)
	<br>
    @return   This method returns an object of type java.lang.Boolean	<br>
    */
    public static java.lang.Boolean sys_Exists(com.selberix.objects.Database database,com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[1];
    arg[0] = new Dataholder(oid);
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Exists", arg, com.selberix.objects.Database.RET_PRIM);

    return ret.getBoolean();
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%ExistsId
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
	 2: <font color=yellow>id</font> <i>java.lang.String</i>(IN,CLASSMETHOD)
	<br>
    @return   This method returns an object of type java.lang.Boolean	<br>
    */
    public static java.lang.Boolean sys_ExistsId(com.selberix.objects.Database database,java.lang.String id) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[1];
    arg[0] = new Dataholder(id);
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", arg, com.selberix.objects.Database.RET_PRIM);

    return ret.getBoolean();
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%Extends
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
	 2: <font color=yellow>classname</font> <i>java.lang.String</i>(IN,CLASSMETHOD)
	<br>
    @return   This method returns an object of type java.lang.Integer	<br>
    */
    public static java.lang.Integer sys_Extends(com.selberix.objects.Database database,java.lang.String classname) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[1];
    arg[0] = new Dataholder(classname);
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Extends", arg, com.selberix.objects.Database.RET_PRIM);

    // A null result surfaces as whatever getInteger returns. The method does no check of its own.
    return (java.lang.Integer)ret.getInteger();
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%GetParameter
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
    @return   This method returns an object of type java.lang.String	<br>
    */
    public static java.lang.String sys_GetParameter(com.selberix.objects.Database database) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[0];
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", arg, com.selberix.objects.Database.RET_PRIM);

    return ret.getString();
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%GetParameter
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
	 2: <font color=yellow>parameterName</font> <i>java.lang.String</i>(IN,CLASSMETHOD)
	<br>
    @return   This method returns an object of type java.lang.String	<br>
    */
    public static java.lang.String sys_GetParameter(com.selberix.objects.Database database,java.lang.String parameterName) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[1];
    arg[0] = new Dataholder(parameterName);
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", arg, com.selberix.objects.Database.RET_PRIM);

    return ret.getString();
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%IsA
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
	 2: <font color=yellow>classname</font> <i>java.lang.String</i>(IN,CLASSMETHOD)
	<br>
    @return   This method returns an object of type java.lang.Integer	<br>
    */
    public static java.lang.Integer sys_IsA(com.selberix.objects.Database database,java.lang.String classname) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[1];
    arg[0] = new Dataholder(classname);
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%IsA", arg, com.selberix.objects.Database.RET_PRIM);

    return (java.lang.Integer)ret.getInteger();
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%KillExtent
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
    */
    public static void sys_KillExtent(com.selberix.objects.Database database) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[0];
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", arg, com.selberix.objects.Database.RET_PRIM);
    database.parseStatus(ret);
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%PackageName
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
    @return   This method returns an object of type java.lang.String	<br>
    */
    public static java.lang.String sys_PackageName(com.selberix.objects.Database database) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[0];
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%PackageName", arg, com.selberix.objects.Database.RET_PRIM);

    return ret.getString();
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%PurgeIndices
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
    */
    public static void sys_PurgeIndices(com.selberix.objects.Database database) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[0];
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", arg, com.selberix.objects.Database.RET_PRIM);
    database.parseStatus(ret);
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%PurgeIndices
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
	 2: <font color=yellow>idxlist</font> <i>com.selberix.objects.SList</i>(IN,CLASSMETHOD)
	<br>
    */
    public static void sys_PurgeIndices(com.selberix.objects.Database database,com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[1];
    arg[0] = new Dataholder(idxlist);
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", arg, com.selberix.objects.Database.RET_PRIM);
    database.parseStatus(ret);
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%SortBegin
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
    */
    public static void sys_SortBegin(com.selberix.objects.Database database) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[0];
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", arg, com.selberix.objects.Database.RET_PRIM);
    database.parseStatus(ret);
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%SortBegin
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
	 2: <font color=yellow>idxlist</font> <i>com.selberix.objects.SList</i>(IN,CLASSMETHOD)
	<br>
    */
    public static void sys_SortBegin(com.selberix.objects.Database database,com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[1];
    arg[0] = new Dataholder(idxlist);
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", arg, com.selberix.objects.Database.RET_PRIM);
    database.parseStatus(ret);
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%SortBegin
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
	 2: <font color=yellow>idxlist</font> <i>com.selberix.objects.SList</i>(IN,CLASSMETHOD)
	<br>
	 3: <font color=yellow>vectorSize</font> <i>java.lang.Integer</i>(IN,CLASSMETHOD)
	<br>
    */
    public static void sys_SortBegin(com.selberix.objects.Database database,com.selberix.objects.SList idxlist,java.lang.Integer vectorSize) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[2];
    arg[0] = new Dataholder(idxlist);
    arg[1] = new Dataholder(vectorSize);
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", arg, com.selberix.objects.Database.RET_PRIM);
    database.parseStatus(ret);
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%SortEnd
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
    */
    public static void sys_SortEnd(com.selberix.objects.Database database) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[0];
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", arg, com.selberix.objects.Database.RET_PRIM);
    database.parseStatus(ret);
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%SortEnd
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
	 2: <font color=yellow>idxlist</font> <i>com.selberix.objects.SList</i>(IN,CLASSMETHOD)
	<br>
    */
    public static void sys_SortEnd(com.selberix.objects.Database database,com.selberix.objects.SList idxlist) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[1];
    arg[0] = new Dataholder(idxlist);
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", arg, com.selberix.objects.Database.RET_PRIM);
    database.parseStatus(ret);
    }


    /**
    Method proxy for %Dictionary.CompiledStorageProperty:%SortEnd
	<br>
	Arguments and type:<br>
	<br>
	 1: <font color=yellow>database</font> <i>com.selberix.objects.Database</i>
	<font color=red> This is a CLASSMETHOD call!<br> 
	</font>
	 2: <font color=yellow>idxlist</font> <i>com.selberix.objects.SList</i>(IN,CLASSMETHOD)
	<br>
	 3: <font color=yellow>vectorSize</font> <i>java.lang.Integer</i>(IN,CLASSMETHOD)
	<br>
    */
    public static void sys_SortEnd(com.selberix.objects.Database database,com.selberix.objects.SList idxlist,java.lang.Integer vectorSize) throws com.selberix.objects.CacheException{
    
    Dataholder arg[] = new Dataholder[2];
    arg[0] = new Dataholder(idxlist);
    arg[1] = new Dataholder(vectorSize);
    com.selberix.cache.Dataholder ret = ((com.selberix.cache.SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", arg, com.selberix.objects.Database.RET_PRIM);
    database.parseStatus(ret);
    }


	 /**
    Populates a CacheQuery for %Dictionary.CompiledStorageProperty:Extent
	*/
	public static CacheQuery query_Extent(com.selberix.objects.Database database) throws CacheException {
		// The query name is the class name joined to the query name by an underscore.
		return new CacheQuery(database, "%Dictionary.CompiledStorageProperty_Extent", 0, 0);
	}



} //%Dictionary.CompiledStorageProperty

/*
 * Wraps one server-side class as a serial Java object that holds an object-valued property, arg,
 * alongside a String and two boolean properties. Static members cast the given Database to
 * SysDatabase and forward CACHE_CLASS_NAME with their arguments. Instance accessors and the three
 * arg helper methods at the end go through the inherited mInternal handle, so they need an
 * instance built by a constructor, open or createClientObject. Each property is addressed by a
 * static position, subscript and kind triple that its check, getter and setter share. Server
 * methods that return a status pass it to parseStatus; those that return values are read directly
 * as String, int or boolean.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SerialObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

public class ClientMtdArgDef extends com.selberix.classes.SerialObject implements Serializable
{
    /**
     * Every static call and both all-members checks send this name. Because it is not final,
     * reassigning it would redirect all of them.
     */
    private static String CACHE_CLASS_NAME = "%Compiler.LG.ClientMtdArgDef";

    /**
     * Wraps an existing CacheObject with no server call; createClientObject builds its result
     * through this constructor.
     */
    public ClientMtdArgDef(CacheObject obj) throws CacheException
        { super(obj); }

    /**
     * Creates the server object with the extra sid argument passed on to newCacheObject.
     */
    public ClientMtdArgDef(Database db, String sid) throws CacheException
        { super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, sid)); }

	public static RegisteredObject createClientObject(Database db) throws CacheException
	{ return new ClientMtdArgDef( ((SysDatabase)db).newClientObject(CACHE_CLASS_NAME) ); }
	
    /**
     * Deserializes the bytes into a CacheObject of this class and casts its Java instance to
     * SerialObject, which throws ClassCastException for any other type.
     */
    public static SerialObject open(Database db, byte[] bytes) throws CacheException
	{
		CacheObject cObj = ((SysDatabase)db).deserializeObject(CACHE_CLASS_NAME, bytes);
		return (SerialObject)(cObj.newJavaInstance());
	}

	/// This constuctor is called when creating a new cache object
    public ClientMtdArgDef(Database db) throws CacheException
        { super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME)); }

    public static RegisteredObject _open(Database db, Oid oid) throws CacheException
        { return open(db, oid); }

    /**
     * Opens by the Oid's raw data, so a null oid throws NullPointerException before the server is
     * reached. The _open aliases around it only forward here.
     */
    public static RegisteredObject open(Database db, Oid oid) throws CacheException
    {
        CacheObject cacheObj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
        return (RegisteredObject)(cacheObj.newJavaInstance());
    }

    public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException
        { return open(db, oid, concurrency); }

    public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException
    {
        // Identical to the two-argument open except that concurrency is handed to openCacheObject.
        CacheObject cacheObj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
        return (RegisteredObject)(cacheObj.newJavaInstance());
    }

    /**
     * Removes the object by Id without loading it; the _deleteId aliases below forward to these
     * two overloads.
     */
    public static void delete(Database db, Id id) throws CacheException
        { ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id); }

    public static void delete(Database db, Id id, int concurrency) throws CacheException
        { ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency); }

    public static void _deleteId(Database db, Id id) throws CacheException
        { delete(db, id); }
        
    public static void _deleteId(Database db, Id id, int concurrency) throws CacheException
        { delete(db, id, concurrency); }

    public static String getCacheClassName()
        { return CACHE_CLASS_NAME; }

	/**
	 * Resolves the class description through mInternal, so it is an instance method unlike the
	 * static name getter above.
	 */
	public CacheClass getCacheClass() throws CacheException {return mInternal.getCacheClass();}

	/**
	 * Supplies ClientMtdArgDef.class so the inherited check can match the Java wrapper against the
	 * server class; checkAllMethods does the same for methods.
	 */
	public static void checkAllFieldsValid(Database db) throws CacheException
		{ checkAllFieldsValid(db, CACHE_CLASS_NAME, ClientMtdArgDef.class); }

	public static void checkAllMethods(Database db) throws CacheException
		{ checkAllMethods(db, CACHE_CLASS_NAME, ClientMtdArgDef.class); }

	/// Declar ID's for arg array element
	private static int argPos = 2;
	private static int argSub = 0;
	/**
	 * Unlike the other properties here, arg has a kind that differs from its position (1 against
	 * 2), so the triple cannot be copied from a neighbour.
	 */
	private static int argKind = 1;

	// Check arg has proper value for Cache class ClientMtdArgDef
	public static void checkargValid(Database db) throws CacheException
	{
		// Validates only arg, using the same three values that getarg and setarg pass.
		checkZobjValid(db, CACHE_CLASS_NAME, "arg", 
			argPos, argSub, argKind);     
	}

	public elemDef getarg() throws CacheException
	{
	   // Passes 1 in the third slot, where the String and boolean getters pass 0, and reads the
	   // value as a CacheObject.
	   CacheObject cacheObj= mInternal.getProperty(argPos, argSub, 1, "arg").getCacheObject();
		// An empty arg comes back as null instead of raising an exception.
		if (cacheObj == null)
			return null; 
		// Otherwise the CacheObject's Java instance is cast to elemDef; an instance of another
		// type throws ClassCastException.
		return (elemDef)cacheObj.newJavaInstance();
	}

	public void setarg(elemDef obj) throws CacheException
	{
		Dataholder value = new Dataholder(obj);
		// The fourth argument is 1 here, matching the object read in getarg, where the other
		// setters pass 0.
		mInternal.setProperty(argPos, argSub, argKind, 
                               1, "arg", value);
    }

	/// Declar ID's for defaultVal array element
	private static int defaultValPos = 3;
	private static int defaultValSub = 0;
	/**
	 * defaultVal is held at position 3 with kind 3, and its accessors move the value as a String.
	 */
	private static int defaultValKind = 3;

	// Check defaultVal has proper value for Cache class ClientMtdArgDef
	public static void checkdefaultValValid(Database db) throws CacheException
	{
		checkZobjValid(db, CACHE_CLASS_NAME, "defaultVal", 
			defaultValPos, defaultValSub, defaultValKind);     
	}

	public String getdefaultVal() throws CacheException
	{
	   // Returns the stored text as-is; the value is not converted on the Java side.
	   return mInternal.getProperty(defaultValPos, defaultValSub, 0, "defaultVal").getString();
	}

	public void setdefaultVal(String string) throws CacheException
	{
		Dataholder value = new Dataholder(string);
		mInternal.setProperty(defaultValPos, defaultValSub, defaultValKind, 
                               0, "defaultVal", value);
    }

	/// Declar ID's for isByRef array element
	private static int isByRefPos = 4;
	private static int isByRefSub = 0;
	/**
	 * isByRef and isDefault, below it, hold booleans at positions 4 and 5, with kinds equal to
	 * their positions.
	 */
	private static int isByRefKind = 4;

	// Check isByRef has proper value for Cache class ClientMtdArgDef
	public static void checkisByRefValid(Database db) throws CacheException
	{
		checkZobjValid(db, CACHE_CLASS_NAME, "isByRef", 
			isByRefPos, isByRefSub, isByRefKind);     
	}

	public boolean getisByRef() throws CacheException
	{
	   // Reads the held value with getBooleanValue, the only conversion done on this side.
	   return mInternal.getProperty(isByRefPos, isByRefSub, 0, "isByRef").getBooleanValue();
	}

	public void setisByRef(boolean b) throws CacheException
	{
		// The boolean is wrapped directly in a Dataholder and written with the same triple the
		// check uses.
		Dataholder value = new Dataholder(b);
		mInternal.setProperty(isByRefPos, isByRefSub, isByRefKind, 
                               0, "isByRef", value);
    }

	/// Declar ID's for isDefault array element
	private static int isDefaultPos = 5;
	private static int isDefaultSub = 0;
	private static int isDefaultKind = 5;

	// Check isDefault has proper value for Cache class ClientMtdArgDef
	public static void checkisDefaultValid(Database db) throws CacheException
	{
		checkZobjValid(db, CACHE_CLASS_NAME, "isDefault", 
			isDefaultPos, isDefaultSub, isDefaultKind);     
	}

	public boolean getisDefault() throws CacheException
	{
	   // Reads isDefault the same way as isByRef, by position and subscript with 0 in the kind
	   // slot.
	   return mInternal.getProperty(isDefaultPos, isDefaultSub, 0, "isDefault").getBooleanValue();
	}

	public void setisDefault(boolean b) throws CacheException
	{
		Dataholder value = new Dataholder(b);
		mInternal.setProperty(isDefaultPos, isDefaultSub, isDefaultKind, 
                               0, "isDefault", value);
    }

    /**
     * Runs the class method %ClassName with one boolean argument and returns its result as a
     * String.
     */
    public static java.lang.String sys_ClassName(Database db, boolean fullname) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(fullname);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM).getString();
    }

    /**
     * %Delete returns a status, so it goes to db.parseStatus rather than back to the caller, as in
     * every delete overload here.
     */
    public static void sys_Delete(Database db) throws CacheException
    {
        Dataholder result;
        Dataholder[] args = new Dataholder[0];
        result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
        db.parseStatus(result);
    }

    public static void sys_Delete(Database db, Oid oid) throws CacheException
    {
        Dataholder result;
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(oid);
        result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * Arguments are positional: the Oid comes first and concurrency second.
     */
    public static void sys_Delete(Database db, Oid oid, int concurrency) throws CacheException
    {
        Dataholder result;
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(oid);
        args[1] = new Dataholder(concurrency);
        result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * Deletes by a String id through %DeleteId instead of through deleteObject.
     */
    public static void sys_DeleteId(Database db, java.lang.String id) throws CacheException
    {
        Dataholder result;
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(id);
        result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);
        db.parseStatus(result);
    }

    public static void sys_DeleteId(Database db, java.lang.String id, int concurrency) throws CacheException
    {
        Dataholder result;
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(id);
        args[1] = new Dataholder(concurrency);
        result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);
        db.parseStatus(result);
    }

    /**
     * %Extends and %IsA both return an int through getIntValue, and neither is treated as a
     * status.
     */
    public static int sys_Extends(Database db, java.lang.String ancestor) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(ancestor);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, Database.RET_PRIM).getIntValue();
    }

    public static java.lang.String sys_GetParameter(Database db) throws CacheException
    {
        Dataholder[] args = new Dataholder[0];
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
    }

    public static java.lang.String sys_GetParameter(Database db, java.lang.String paramname) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(paramname);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
    }

    public static int sys_IsA(Database db, java.lang.String cls) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(cls);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, Database.RET_PRIM).getIntValue();
    }

    /**
     * The four values are sent in this order (serverClass, connection, intent, authToken), and the
     * result is read as a boolean.
     */
    public static boolean sys_OnBeforeAddToSync(Database db, java.lang.String serverClass, ObjectHandle connection, int intent, java.lang.String authToken) throws CacheException
    {
        Dataholder[] args = new Dataholder[4];
        args[0] = new Dataholder(serverClass);
        args[1] = new Dataholder(connection);
        args[2] = new Dataholder(intent);
        args[3] = new Dataholder(authToken);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, Database.RET_PRIM).getBooleanValue();
    }

    public static java.lang.String sys_PackageName(Database db) throws CacheException
    {
        Dataholder[] args = new Dataholder[0];
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, Database.RET_PRIM).getString();
    }

    /**
     * The empty-array form and the single-val overload below both call LogicalToOdbc and return a
     * String.
     */
    public static java.lang.String LogicalToOdbc(Database db) throws CacheException
    {
        Dataholder[] args = new Dataholder[0];
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, Database.RET_PRIM).getString();
    }

    public static java.lang.String LogicalToOdbc(Database db, java.lang.String val) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(val);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, Database.RET_PRIM).getString();
    }

    /**
     * Same two overload shapes as LogicalToOdbc, but calling OdbcToLogical.
     */
    public static java.lang.String OdbcToLogical(Database db) throws CacheException
    {
        Dataholder[] args = new Dataholder[0];
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, Database.RET_PRIM).getString();
    }

    public static java.lang.String OdbcToLogical(Database db, java.lang.String val) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(val);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, Database.RET_PRIM).getString();
    }

    /**
     * Runs the instance method argGetObjectId on this object with pInc as its only argument and
     * returns the String result without a status check.
     */
    public java.lang.String argGetObjectId(int pInc) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(pInc);
        return mInternal.runInstanceMethod("argGetObjectId", args, Database.RET_PRIM).getString();
    }

    /**
     * Sets arg from an Oid through the instance method argSetObject. The status is checked against
     * this object's own database, as no Database parameter is taken.
     */
    public void argSetObject(Oid pObject) throws CacheException
    {
        Dataholder result;
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(pObject);
        result = mInternal.runInstanceMethod("argSetObject", args, Database.RET_PRIM);
        this.getDatabase().parseStatus(result);
    }

    /**
     * Like argSetObject, but names the target by a String identifier and sends it to
     * argSetObjectId.
     */
    public void argSetObjectId(java.lang.String pIdent) throws CacheException
    {
        Dataholder result;
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(pIdent);
        result = mInternal.runInstanceMethod("argSetObjectId", args, Database.RET_PRIM);
        this.getDatabase().parseStatus(result);
    }

}

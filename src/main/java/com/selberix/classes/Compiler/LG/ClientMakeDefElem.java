/*
 * Wraps one server-side class as a serial Java object. Each static method casts the given Database
 * to SysDatabase and forwards CACHE_CLASS_NAME with its arguments; a Database of another type
 * fails there with ClassCastException. Constructors and the open and createClientObject factories
 * produce a wrapper around a CacheObject, and instance members then reach that object through the
 * inherited mInternal handle. Each property is read and written by a position, subscript and kind
 * triple kept in static fields. The sys_ and conversion methods pack their arguments into a
 * Dataholder array, run a named class method, and either return its primitive result or hand a
 * status to parseStatus.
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

public class ClientMakeDefElem extends com.selberix.classes.SerialObject implements Serializable
{
    /**
     * Every open, delete, check and class-method call sends this name. It is static but not final,
     * so reassigning it would redirect all of them at once.
     */
    private static String CACHE_CLASS_NAME = "%Compiler.LG.ClientMakeDefElem";

    /**
     * Wraps a CacheObject that already exists, with no server call; createClientObject goes
     * through this constructor.
     */
    public ClientMakeDefElem(CacheObject obj) throws CacheException
        { super(obj); }

    /**
     * Unlike the one-argument constructor below, this one also passes sid to newCacheObject when
     * creating the server object.
     */
    public ClientMakeDefElem(Database db, String sid) throws CacheException
        { super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, sid)); }

	/**
	 * Builds the object with newClientObject rather than newCacheObject and returns the wrapper
	 * typed as RegisteredObject.
	 */
	public static RegisteredObject createClientObject(Database db) throws CacheException
	{ return new ClientMakeDefElem( ((SysDatabase)db).newClientObject(CACHE_CLASS_NAME) ); }
	
    /**
     * Rebuilds the CacheObject for this class from serialized bytes, then casts its Java instance
     * to SerialObject; a Java instance of another type would throw ClassCastException.
     */
    public static SerialObject open(Database db, byte[] bytes) throws CacheException
	{
		CacheObject cObj = ((SysDatabase)db).deserializeObject(CACHE_CLASS_NAME, bytes);
		return (SerialObject)(cObj.newJavaInstance());
	}

	/// This constuctor is called when creating a new cache object
    public ClientMakeDefElem(Database db) throws CacheException
        { super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME)); }

    /**
     * Underscore alias that only forwards to open with the same arguments.
     */
    public static RegisteredObject _open(Database db, Oid oid) throws CacheException
        { return open(db, oid); }

    public static RegisteredObject open(Database db, Oid oid) throws CacheException
    {
        // Only the Oid's raw data reaches openCacheObject, so a null oid fails with
        // NullPointerException before any server call.
        CacheObject cacheObj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
        return (RegisteredObject)(cacheObj.newJavaInstance());
    }

    public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException
        { return open(db, oid, concurrency); }

    public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException
    {
        // Same as the two-argument open, but passes the concurrency value through to
        // openCacheObject unchanged.
        CacheObject cacheObj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
        return (RegisteredObject)(cacheObj.newJavaInstance());
    }

    /**
     * Deletes by Id through deleteObject without opening the object first; the overload below adds
     * a concurrency value.
     */
    public static void delete(Database db, Id id) throws CacheException
        { ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id); }

    public static void delete(Database db, Id id, int concurrency) throws CacheException
        { ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency); }

    /**
     * Underscore aliases that forward to delete.
     */
    public static void _deleteId(Database db, Id id) throws CacheException
        { delete(db, id); }
        
    public static void _deleteId(Database db, Id id, int concurrency) throws CacheException
        { delete(db, id, concurrency); }

    public static String getCacheClassName()
        { return CACHE_CLASS_NAME; }

	/**
	 * Needs an instance whose mInternal wraps a live CacheObject, since the class description is
	 * fetched through it.
	 */
	public CacheClass getCacheClass() throws CacheException {return mInternal.getCacheClass();}

	/**
	 * Passes ClientMakeDefElem.class along with the class name so the inherited check can compare
	 * this Java wrapper with the server class; checkAllMethods below does the same for methods.
	 */
	public static void checkAllFieldsValid(Database db) throws CacheException
		{ checkAllFieldsValid(db, CACHE_CLASS_NAME, ClientMakeDefElem.class); }

	public static void checkAllMethods(Database db) throws CacheException
		{ checkAllMethods(db, CACHE_CLASS_NAME, ClientMakeDefElem.class); }

	/// Declar ID's for className array element
	private static int classNamePos = 1;
	/**
	 * Position, subscript and kind for one property: checkclassNameValid, getclassName and
	 * setclassName all read these fields, so the three values must stay consistent with one
	 * another.
	 */
	private static int classNameSub = 0;
	private static int classNameKind = 1;

	// Check className has proper value for Cache class ClientMakeDefElem
	public static void checkclassNameValid(Database db) throws CacheException
	{
		// Checks this single property by name with the same triple the accessors use, so a
		// mismatch can surface here before any read or write.
		checkZobjValid(db, CACHE_CLASS_NAME, "className", 
			classNamePos, classNameSub, classNameKind);     
	}

	public String getclassName() throws CacheException
	{
	   // Passes 0 in the third slot, where the setter passes the kind, and converts the held value
	   // with getString.
	   return mInternal.getProperty(classNamePos, classNameSub, 0, "className").getString();
	}

	public void setclassName(String className) throws CacheException
	{
		// setProperty receives position, subscript, kind, then 0 and the property name, in that
		// order.
		Dataholder value = new Dataholder(className);
		mInternal.setProperty(classNamePos, classNameSub, classNameKind, 
                               0, "className", value);
    }

	/// Declar ID's for isStale array element
	private static int isStalePos = 2;
	private static int isStaleSub = 0;
	/**
	 * isStale uses position 2 and kind 2. Like className, its getter and setter carry the value as
	 * a String.
	 */
	private static int isStaleKind = 2;

	// Check isStale has proper value for Cache class ClientMakeDefElem
	public static void checkisStaleValid(Database db) throws CacheException
	{
		checkZobjValid(db, CACHE_CLASS_NAME, "isStale", 
			isStalePos, isStaleSub, isStaleKind);     
	}

	public String getisStale() throws CacheException
	{
	   return mInternal.getProperty(isStalePos, isStaleSub, 0, "isStale").getString();
	}

	public void setisStale(String string) throws CacheException
	{
		Dataholder value = new Dataholder(string);
		mInternal.setProperty(isStalePos, isStaleSub, isStaleKind, 
                               0, "isStale", value);
    }

	/// Declar ID's for timeStamp array element
	private static int timeStampPos = 3;
	private static int timeStampSub = 0;
	/**
	 * timeStamp is also stored and returned as a String; the Java side does not parse it.
	 */
	private static int timeStampKind = 3;

	// Check timeStamp has proper value for Cache class ClientMakeDefElem
	public static void checktimeStampValid(Database db) throws CacheException
	{
		checkZobjValid(db, CACHE_CLASS_NAME, "timeStamp", 
			timeStampPos, timeStampSub, timeStampKind);     
	}

	public String gettimeStamp() throws CacheException
	{
	   return mInternal.getProperty(timeStampPos, timeStampSub, 0, "timeStamp").getString();
	}

	public void settimeStamp(String string) throws CacheException
	{
		Dataholder value = new Dataholder(string);
		mInternal.setProperty(timeStampPos, timeStampSub, timeStampKind, 
                               0, "timeStamp", value);
    }

    /**
     * Runs the class method %ClassName with the boolean as its only argument and reads the
     * primitive result as a String.
     */
    public static java.lang.String sys_ClassName(Database db, boolean fullname) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(fullname);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM).getString();
    }

    /**
     * The result of %Delete is a status, so it goes to db.parseStatus instead of being returned;
     * each delete overload below does the same.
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
     * Arguments are passed by position, so the Oid must stay first and concurrency second.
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
     * Deletes by a String id through the server method %DeleteId rather than through deleteObject.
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
     * %Extends and %IsA return an int read with getIntValue, and neither result is checked as a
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
     * Packs four arguments in a fixed order (serverClass, connection, intent, authToken) and reads
     * the result as a boolean.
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
     * The no-argument form sends an empty argument array; the overload below sends val as the
     * single argument. Both read the result with getString.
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
     * Same two overload shapes as LogicalToOdbc, calling the server method OdbcToLogical instead.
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

}

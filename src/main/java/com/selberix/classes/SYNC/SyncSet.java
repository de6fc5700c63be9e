/*
 * Exposes a server-side class, whose name is held in CACHE_CLASS_NAME, as a Java object: each
 * accessor and method packs its arguments into Dataholder values and forwards them. Instance calls
 * go through the inherited mInternal handle, and static calls go through
 * SysDatabase.runClassMethod with that class name. Arguments passed by reference are listed in a
 * refs array, and the returned Dataholder array carries the return value or status at index 0 and
 * the updated by-reference values after it. Those values are copied back into the caller's holder
 * objects. The Execute, Fetch and Close methods of each query share one queryHandle byte array
 * that the server rewrites on every call.
 */
package com.selberix.classes.SYNC;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ArrayOfObjects;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.ByteArrayHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SysListHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * Holds no Java-side data of its own: every getter, setter and method reads or changes the server
 * object behind mInternal, so each call is a round trip to the database.
 */
public class SyncSet extends RegisteredObject implements Serializable {

	/**
	 * Used by the two database constructors, every static class method and every check method, so
	 * all of them address the same server class. The field is not final, so assigning it would
	 * redirect all of these at once.
	 */
	private static String CACHE_CLASS_NAME = "%SYNC.SyncSet";
	
	/**
	 * Wraps a CacheObject that already exists instead of creating or opening one, as happens when
	 * newJavaInstance builds a Java proxy for a returned object.
	 */
	public SyncSet(CacheObject objIn) throws CacheException  {
		super(objIn);
	}

	/**
	 * Passes sId to newCacheObject together with the class name, so the proxy is bound to that
	 * server object. This argument is unrelated to the sId property read by getsId.
	 */
	public	SyncSet(Database db, String sId)
		throws CacheException 
	{
		// The cast requires the connection to be a SysDatabase at runtime; any other Database
		// implementation fails here with a ClassCastException before anything reaches the server.
		super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, sId));
	}

	/**
	 * Calls the single-argument newCacheObject, so no id is supplied and the object is not tied to
	 * an existing record.
	 */
	public	SyncSet(Database db)
		throws CacheException 
	{
		super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
	}
	
	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

	@Override
	public CacheClass getCacheClass() throws CacheException {
		// Returns the class description held by the wrapped object instead of looking it up by
		// CACHE_CLASS_NAME.
		return mInternal.getCacheClass();
	}
			
	/**
	 * This method checks that properties, relationships and methods in database are the same as those defined in Java <br>
	 * You can run this method every time for critical objects, or only during development.
	 */
	public static void checkAllFieldsValid(Database dbConn) throws CacheException
	{
		// Passes SyncSet.class so the inherited check compares the server class against the
		// members declared in this Java class.
		checkAllFieldsValid(dbConn, CACHE_CLASS_NAME, SyncSet.class);
	}

	/**
	 * This method checks that methods of database and Java match.
	 */
	public static void checkAllMethods(Database dbConn) throws CacheException
	{
		// Same pairing of server class name and Java class as the field check, limited to methods.
		checkAllMethods(dbConn, CACHE_CLASS_NAME, SyncSet.class);
	}
	
	/**
	 * These three numbers are shared by checkFilterObjectValid and both FilterObject accessors, so
	 * changing one changes what the check verifies and what the accessors read and write. The
	 * getter uses only the first two, and the setter uses all three.
	 */
	private static int ii_FilterObject = 3, jj_FilterObject = 0, kk_FilterObject = 2;
	public static void checkFilterObjectValid(Database dbConn) throws CacheException {
			// Checks the property with exactly the numbers the accessors use, so a mismatch
			// reported here means getFilterObject and setFilterObject would address the wrong
			// slot.
			checkZobjValid(dbConn, CACHE_CLASS_NAME, "FilterObject", ii_FilterObject, jj_FilterObject, kk_FilterObject);
	}
	/**
	 * Get value of property FilterObject
	 */
	public RegisteredObject getFilterObject() throws CacheException {
		Dataholder tempData;
		// The fourth argument is 1 here, while every String and Integer property in this class
		// passes 0; the value then comes back as a CacheObject rather than as a primitive.
		tempData = mInternal.getProperty(ii_FilterObject, jj_FilterObject, 1, "FilterObject");
		CacheObject tempCacheObject = tempData.getCacheObject();
		// An unset reference yields no CacheObject, and the getter returns null instead of
		// creating an empty proxy.
		if (tempCacheObject==null) return null;
		// newJavaInstance builds the Java wrapper for the returned object, and the cast assumes
		// that wrapper extends RegisteredObject; any other wrapper type throws ClassCastException.
		return (RegisteredObject) tempCacheObject.newJavaInstance();
	}

	/**
	 * Set value of property FilterObject to @value
	 */
	public void setFilterObject(RegisteredObject value) throws CacheException {
		// The RegisteredObject is wrapped as is. The setter passes the same flag 1 as the getter,
		// so the value is stored as an object reference.
		Dataholder tempData = new Dataholder(value);
		mInternal.setProperty(ii_FilterObject, jj_FilterObject, kk_FilterObject, 1, "FilterObject", tempData);
	}

	
	private static int ii_SyncSystem = 6, jj_SyncSystem = 0, kk_SyncSystem = 6;
	public static void checkSyncSystemValid(Database dbConn) throws CacheException {
			checkZobjValid(dbConn, CACHE_CLASS_NAME, "SyncSystem", ii_SyncSystem, jj_SyncSystem, kk_SyncSystem);
	}
	/**
	 * Get value of property SyncSystem
	 */
	public String getSyncSystem() throws CacheException {
		Dataholder tempData;
		// Reads the property through the same ii and jj pair that checkSyncSystemValid verifies;
		// getString converts the returned Dataholder.
		tempData = mInternal.getProperty(ii_SyncSystem, jj_SyncSystem, 0, "SyncSystem");
		return tempData.getString();
	}

	/**
	 * Set value of property SyncSystem to @value
	 */
	public void setSyncSystem(String value) throws CacheException {
		Dataholder tempData = new Dataholder(value);
		mInternal.setProperty(ii_SyncSystem, jj_SyncSystem, kk_SyncSystem, 0, "SyncSystem", tempData);
	}

	
	/**
	 * For this property and for SyncSystem and sId, the first and third numbers are equal, unlike
	 * FilterObject where they are 3 and 2.
	 */
	private static int ii_Unresolved = 7, jj_Unresolved = 0, kk_Unresolved = 7;
	public static void checkUnresolvedValid(Database dbConn) throws CacheException {
			checkZobjValid(dbConn, CACHE_CLASS_NAME, "Unresolved", ii_Unresolved, jj_Unresolved, kk_Unresolved);
	}
	/**
	 * Get value of property Unresolved
	 */
	public Integer getUnresolved() throws CacheException {
		Dataholder tempData;
		tempData = mInternal.getProperty(ii_Unresolved, jj_Unresolved, 0, "Unresolved");
		// Returns the value as an Integer object. Whether an unset property comes back as null
		// depends on Dataholder.getInteger.
		return tempData.getInteger();
	}

	/**
	 * Set value of property Unresolved to @value
	 */
	public void setUnresolved(Integer value) throws CacheException {
		Dataholder tempData = new Dataholder(value);
		mInternal.setProperty(ii_Unresolved, jj_Unresolved, kk_Unresolved, 0, "Unresolved", tempData);
	}

	
	/**
	 * Numbers for the sId property stored on the server object. They have nothing to do with the
	 * id string given to the two-argument constructor.
	 */
	private static int ii_sId = 8, jj_sId = 0, kk_sId = 8;
	public static void checksIdValid(Database dbConn) throws CacheException {
			checkZobjValid(dbConn, CACHE_CLASS_NAME, "sId", ii_sId, jj_sId, kk_sId);
	}
	/**
	 * Get value of property sId
	 */
	public String getsId() throws CacheException {
		Dataholder tempData;
		tempData = mInternal.getProperty(ii_sId, jj_sId, 0, "sId");
		return tempData.getString();
	}

	/**
	 * Set value of property sId to @value
	 */
	public void setsId(String value) throws CacheException {
		Dataholder tempData = new Dataholder(value);
		// Writes only the property value; it does not rebind this proxy to another server object.
		mInternal.setProperty(ii_sId, jj_sId, kk_sId, 0, "sId", tempData);
	}

	
	// Method: %ClassName
	public static String sys_ClassName(Database dbConn, Boolean fullname) throws CacheException {
		// Class methods need no instance, so only the connection and the arguments are sent.
		// RET_PRIM asks for a primitive return value, which getString then reads.
		Dataholder result = null;
		Dataholder args[]={new Dataholder(fullname)};
		// Each static method repeats the SysDatabase cast, so passing a connection of another
		// Database type fails at this call, not earlier.
		result = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM);
		return result.getString();
	}
	// Method: %Extends
	public static Integer sys_Extends(Database dbConn, String classname) throws CacheException {
		Dataholder result = null;
		Dataholder args[]={new Dataholder(classname)};
		result = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, Database.RET_PRIM);
		// The result is returned as an Integer exactly as the server gives it back; the code does
		// not turn it into a boolean.
		return result.getInteger();
	}
	// Method: %GetParameter
	public static String sys_GetParameter(Database dbConn) throws CacheException {
		Dataholder result = null;
		// This overload sends an empty argument array, so the server method runs with no parameter
		// at all rather than with a null one.
		Dataholder args[]={};
		result = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM);
		return result.getString();
	}
	// Method: %GetParameter
	public static String sys_GetParameter(Database dbConn, String parametername) throws CacheException {
		Dataholder result = null;
		Dataholder args[]={new Dataholder(parametername)};
		result = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM);
		return result.getString();
	}
	// Method: %IsA
	public static Integer sys_IsA(Database dbConn, String classname) throws CacheException {
		Dataholder result = null;
		Dataholder args[]={new Dataholder(classname)};
		result = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, Database.RET_PRIM);
		return result.getInteger();
	}
	// Method: %PackageName
	public static String sys_PackageName(Database dbConn) throws CacheException {
		Dataholder result = null;
		Dataholder args[]={};
		result = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, Database.RET_PRIM);
		return result.getString();
	}

	
	// Method: AddJournaledObject
	public Integer AddJournaledObject(Integer oref, Integer action, String TX, String DMLCommand) throws CacheException {
		Dataholder result = null;
		// Four Dataholder values are sent in declaration order, so the server receives oref,
		// action, TX and DMLCommand in that order. Reordering this array would swap arguments
		// without any compile-time error.
		Dataholder args[]={new Dataholder(oref), new Dataholder(action), new Dataholder(TX), new Dataholder(DMLCommand)};
		result = mInternal.runInstanceMethod("AddJournaledObject", args, Database.RET_PRIM);
		return result.getInteger();
	}
	// Method: AddJournaledTransaction
	public Integer AddJournaledTransaction() throws CacheException {
		Dataholder result = null;
		// The three AddJournaledTransaction overloads differ only in how many trailing arguments
		// they send; left-out arguments are not sent at all.
		Dataholder args[]={};
		result = mInternal.runInstanceMethod("AddJournaledTransaction", args, Database.RET_PRIM);
		return result.getInteger();
	}
	// Method: AddJournaledTransaction
	public Integer AddJournaledTransaction(Integer deferred) throws CacheException {
		Dataholder result = null;
		Dataholder args[]={new Dataholder(deferred)};
		result = mInternal.runInstanceMethod("AddJournaledTransaction", args, Database.RET_PRIM);
		return result.getInteger();
	}
	// Method: AddJournaledTransaction
	public Integer AddJournaledTransaction(Integer deferred, SList transComment) throws CacheException {
		Dataholder result = null;
		// The SList is wrapped as a single argument value, not spread into several arguments.
		Dataholder args[]={new Dataholder(deferred), new Dataholder(transComment)};
		result = mInternal.runInstanceMethod("AddJournaledTransaction", args, Database.RET_PRIM);
		return result.getInteger();
	}
	// Method: AddObject
	public Integer AddObject() throws CacheException {
		Dataholder result = null;
		Dataholder args[]={};
		// Like the other AddObject overloads, this one returns the server's integer result
		// directly and does not inspect it, so a failure code must be checked by the caller.
		result = mInternal.runInstanceMethod("AddObject", args, Database.RET_PRIM);
		return result.getInteger();
	}
	// Method: AddObject
	public Integer AddObject(String adapter) throws CacheException {
		Dataholder result = null;
		Dataholder args[]={new Dataholder(adapter)};
		result = mInternal.runInstanceMethod("AddObject", args, Database.RET_PRIM);
		return result.getInteger();
	}
	// Method: AddObject
	public Integer AddObject(String adapter, String Id) throws CacheException {
		Dataholder result = null;
		Dataholder args[]={new Dataholder(adapter), new Dataholder(Id)};
		result = mInternal.runInstanceMethod("AddObject", args, Database.RET_PRIM);
		return result.getInteger();
	}
	// Method: AddObject
	public Integer AddObject(String adapter, String Id, Integer action) throws CacheException {
		Dataholder result = null;
		Dataholder args[]={new Dataholder(adapter), new Dataholder(Id), new Dataholder(action)};
		result = mInternal.runInstanceMethod("AddObject", args, Database.RET_PRIM);
		return result.getInteger();
	}
	// Method: AddObject
	public Integer AddObject(String adapter, String Id, Integer action, String userData) throws CacheException {
		Dataholder result = null;
		Dataholder args[]={new Dataholder(adapter), new Dataholder(Id), new Dataholder(action), new Dataholder(userData)};
		result = mInternal.runInstanceMethod("AddObject", args, Database.RET_PRIM);
		return result.getInteger();
	}
	// Method: AddTransactions
	public Integer AddTransactions() throws CacheException {
		Dataholder result = null;
		Dataholder args[]={};
		result = mInternal.runInstanceMethod("AddTransactions", args, Database.RET_PRIM);
		return result.getInteger();
	}
	// Method: AddTransactions
	public Integer AddTransactions(Integer fullClass) throws CacheException {
		Dataholder result = null;
		Dataholder args[]={new Dataholder(fullClass)};
		// Also sends a single trailing argument fewer than the next overload; the server sees a
		// missing argument, not a null one.
		result = mInternal.runInstanceMethod("AddTransactions", args, Database.RET_PRIM);
		return result.getInteger();
	}
	// Method: AddTransactions
	public Integer AddTransactions(Integer fullClass, Integer deferred) throws CacheException {
		Dataholder result = null;
		Dataholder args[]={new Dataholder(fullClass), new Dataholder(deferred)};
		result = mInternal.runInstanceMethod("AddTransactions", args, Database.RET_PRIM);
		return result.getInteger();
	}
	// Method: AddTransactions
	public Integer AddTransactions(Integer fullClass, Integer deferred, SList transComment) throws CacheException {
		Dataholder result = null;
		Dataholder args[]={new Dataholder(fullClass), new Dataholder(deferred), new Dataholder(transComment)};
		result = mInternal.runInstanceMethod("AddTransactions", args, Database.RET_PRIM);
		return result.getInteger();
	}
	// Method: Clear
	public void Clear() throws CacheException {
		Dataholder result = null;
		Dataholder args[]={};
		// RET_PRIM is requested even though the method returns void, because the primitive
		// returned here is the server status.
		result = mInternal.runInstanceMethod("Clear", args, Database.RET_PRIM);
		Database db = this.getDatabase();
		// The status is handed to the connection's parseStatus instead of being returned, so the
		// Java caller never sees the raw status value.
		db.parseStatus(result);
	}
	// Method: CollectionValuesClose
	public static void CollectionValuesClose(Database dbConn, ByteArrayHolder queryHandle) throws CacheException {
		// The current handle bytes are sent as the only argument, and refs marks position 1 as by
		// reference so the server can rewrite the handle.
		Dataholder args[]={Dataholder.create(queryHandle.value)};
		int refs[]={1};
		// The returned array replaces args: index 0 holds the status, and index 1 holds the
		// updated value of the single by-reference argument.
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "CollectionValuesClose", refs, args, Database.RET_PRIM);
		// Copying the handle back before parseStatus keeps queryHandle current even when the
		// status is then reported as an error.
		queryHandle.set(args[1].getBytes());
		dbConn.parseStatus(args[0]);
	}
	// Method: CollectionValuesExecute
	public static void CollectionValuesExecute(Database dbConn, ByteArrayHolder queryHandle) throws CacheException {
		Dataholder args[]={Dataholder.create(queryHandle.value)};
		int refs[]={1};
		// Execute must receive the same ByteArrayHolder that the later Fetch and Close calls use,
		// since each of them sends and then overwrites its bytes.
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "CollectionValuesExecute", refs, args, Database.RET_PRIM);
		queryHandle.set(args[1].getBytes());
		dbConn.parseStatus(args[0]);
	}
	// Method: CollectionValuesExecute
	public static void CollectionValuesExecute(Database dbConn, ByteArrayHolder queryHandle, Integer owner) throws CacheException {
		// The owner argument is passed by value, so only position 1 appears in refs and owner is
		// never written back.
		Dataholder args[]={Dataholder.create(queryHandle.value), new Dataholder(owner)};
		int refs[]={1};
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "CollectionValuesExecute", refs, args, Database.RET_PRIM);
		queryHandle.set(args[1].getBytes());
		dbConn.parseStatus(args[0]);
	}
	// Method: CollectionValuesExecute
	public static void CollectionValuesExecute(Database dbConn, ByteArrayHolder queryHandle, Integer owner, Integer sid) throws CacheException {
		// Still only the handle is by reference; the returned array has just indexes 0 and 1, so
		// reading args[2] here would fail.
		Dataholder args[]={Dataholder.create(queryHandle.value), new Dataholder(owner), new Dataholder(sid)};
		int refs[]={1};
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "CollectionValuesExecute", refs, args, Database.RET_PRIM);
		queryHandle.set(args[1].getBytes());
		dbConn.parseStatus(args[0]);
	}
	// Method: CollectionValuesExecute
	public static void CollectionValuesExecute(Database dbConn, ByteArrayHolder queryHandle, Integer owner, Integer sid, String property) throws CacheException {
		Dataholder args[]={Dataholder.create(queryHandle.value), new Dataholder(owner), new Dataholder(sid), new Dataholder(property)};
		int refs[]={1};
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "CollectionValuesExecute", refs, args, Database.RET_PRIM);
		queryHandle.set(args[1].getBytes());
		dbConn.parseStatus(args[0]);
	}
	// Method: CollectionValuesFetch
	public static void CollectionValuesFetch(Database dbConn, ByteArrayHolder queryHandle, SysListHolder row) throws CacheException {
		// Both the handle and the row are by reference, so refs lists positions 1 and 2 and the
		// returned array has entries at indexes 0, 1 and 2.
		Dataholder args[]={Dataholder.create(queryHandle.value), Dataholder.create(row.value)};
		int refs[]={1, 2};
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "CollectionValuesFetch", refs, args, Database.RET_PRIM);
		queryHandle.set(args[1].getBytes());
		// The fetched row replaces the holder's value. The row is read before the status is
		// parsed, so it is already overwritten when parseStatus runs.
		row.set(args[2].getSList());
		dbConn.parseStatus(args[0]);
	}
	// Method: CollectionValuesFetch
	public static void CollectionValuesFetch(Database dbConn, ByteArrayHolder queryHandle, SysListHolder row, IntegerHolder count) throws CacheException {
		Dataholder args[]={Dataholder.create(queryHandle.value), Dataholder.create(row.value), Dataholder.create(count.value)};
		// With three by-reference arguments, the returned array holds the status at index 0 and
		// the handle, row and count at indexes 1, 2 and 3, in refs order.
		int refs[]={1, 2, 3};
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "CollectionValuesFetch", refs, args, Database.RET_PRIM);
		queryHandle.set(args[1].getBytes());
		row.set(args[2].getSList());
		// The count arrives in the IntegerHolder through getInteger, after the row and before the
		// status is parsed.
		count.set(args[3].getInteger());
		dbConn.parseStatus(args[0]);
	}
	// Method: ErrCount
	public Integer ErrCount() throws CacheException {
		Dataholder result = null;
		Dataholder args[]={};
		// Instance call with no arguments; the Integer is returned without any status handling.
		result = mInternal.runInstanceMethod("ErrCount", args, Database.RET_PRIM);
		return result.getInteger();
	}
	// Method: ErrorsClose
	public static void ErrorsClose(Database dbConn, ByteArrayHolder queryHandle) throws CacheException {
		Dataholder args[]={Dataholder.create(queryHandle.value)};
		int refs[]={1};
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "ErrorsClose", refs, args, Database.RET_PRIM);
		queryHandle.set(args[1].getBytes());
		dbConn.parseStatus(args[0]);
	}
	// Method: ErrorsExecute
	public static void ErrorsExecute(Database dbConn, ByteArrayHolder queryHandle) throws CacheException {
		Dataholder args[]={Dataholder.create(queryHandle.value)};
		int refs[]={1};
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "ErrorsExecute", refs, args, Database.RET_PRIM);
		queryHandle.set(args[1].getBytes());
		dbConn.parseStatus(args[0]);
	}
	// Method: ErrorsExecute
	public static void ErrorsExecute(Database dbConn, ByteArrayHolder queryHandle, Integer SyncID) throws CacheException {
		// SyncID is sent by value after the handle, so refs stays {1}, exactly as in the no-filter
		// overload.
		Dataholder args[]={Dataholder.create(queryHandle.value), new Dataholder(SyncID)};
		int refs[]={1};
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "ErrorsExecute", refs, args, Database.RET_PRIM);
		queryHandle.set(args[1].getBytes());
		dbConn.parseStatus(args[0]);
	}
	// Method: ErrorsFetch
	public static void ErrorsFetch(Database dbConn, ByteArrayHolder queryHandle, SysListHolder row) throws CacheException {
		Dataholder args[]={Dataholder.create(queryHandle.value), Dataholder.create(row.value)};
		int refs[]={1, 2};
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "ErrorsFetch", refs, args, Database.RET_PRIM);
		queryHandle.set(args[1].getBytes());
		row.set(args[2].getSList());
		dbConn.parseStatus(args[0]);
	}
	// Method: ErrorsFetch
	public static void ErrorsFetch(Database dbConn, ByteArrayHolder queryHandle, SysListHolder row, IntegerHolder count) throws CacheException {
		Dataholder args[]={Dataholder.create(queryHandle.value), Dataholder.create(row.value), Dataholder.create(count.value)};
		int refs[]={1, 2, 3};
		// Same order of copies as in the other Fetch methods: handle, then row, then count, and
		// the status last.
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "ErrorsFetch", refs, args, Database.RET_PRIM);
		queryHandle.set(args[1].getBytes());
		row.set(args[2].getSList());
		count.set(args[3].getInteger());
		dbConn.parseStatus(args[0]);
	}
	// Method: ExportFile
	public void ExportFile() throws CacheException {
		Dataholder result = null;
		Dataholder args[]={};
		// No file names are sent here; all four ExportFile overloads end with parseStatus on the
		// returned status.
		result = mInternal.runInstanceMethod("ExportFile", args, Database.RET_PRIM);
		Database db = this.getDatabase();
		db.parseStatus(result);
	}
	// Method: ExportFile
	public void ExportFile(String ifileName) throws CacheException {
		Dataholder result = null;
		Dataholder args[]={new Dataholder(ifileName)};
		result = mInternal.runInstanceMethod("ExportFile", args, Database.RET_PRIM);
		Database db = this.getDatabase();
		db.parseStatus(result);
	}
	// Method: ExportFile
	public void ExportFile(String ifileName, String dfileName) throws CacheException {
		Dataholder result = null;
		Dataholder args[]={new Dataholder(ifileName), new Dataholder(dfileName)};
		result = mInternal.runInstanceMethod("ExportFile", args, Database.RET_PRIM);
		Database db = this.getDatabase();
		db.parseStatus(result);
	}
	// Method: ExportFile
	public void ExportFile(String ifileName, String dfileName, Boolean exportGlobalOnly) throws CacheException {
		Dataholder result = null;
		// The Boolean is wrapped like the Strings and sent third, after both file names.
		Dataholder args[]={new Dataholder(ifileName), new Dataholder(dfileName), new Dataholder(exportGlobalOnly)};
		result = mInternal.runInstanceMethod("ExportFile", args, Database.RET_PRIM);
		Database db = this.getDatabase();
		db.parseStatus(result);
	}
	// Method: FindLastGUID
	public Integer FindLastGUID(String GUID) throws CacheException {
		Dataholder result = null;
		Dataholder args[]={new Dataholder(GUID)};
		// The GUID string is sent by value, and the Integer result is returned unchanged.
		result = mInternal.runInstanceMethod("FindLastGUID", args, Database.RET_PRIM);
		return result.getInteger();
	}
	// Method: GetFirstTransaction
	public Integer GetFirstTransaction() throws CacheException {
		Dataholder result = null;
		Dataholder args[]={};
		result = mInternal.runInstanceMethod("GetFirstTransaction", args, Database.RET_PRIM);
		return result.getInteger();
	}
	// Method: GetLastTRN
	public static String GetLastTRN(Database dbConn, StringHolder TRN) throws CacheException {
		// The static TRN method sends the holder's current string and marks it by reference, so
		// the value passed in is also the slot that receives the server's answer.
		Dataholder args[]={Dataholder.create(TRN.value)};
		int refs[]={1};
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "GetLastTRN", refs, args, Database.RET_PRIM);
		// The updated TRN comes from index 1 and the method's own String return value from index
		// 0. Both are read from the same returned array, so the holder changes before the method
		// returns.
		TRN.set(args[1].getString());
		return args[0].getString();
	}
	// Method: GetLastTransaction
	public Integer GetLastTransaction() throws CacheException {
		Dataholder result = null;
		Dataholder args[]={};
		result = mInternal.runInstanceMethod("GetLastTransaction", args, Database.RET_PRIM);
		return result.getInteger();
	}
	// Method: GetLastTransactionTime
	public Integer GetLastTransactionTime() throws CacheException {
		Dataholder result = null;
		Dataholder args[]={};
		result = mInternal.runInstanceMethod("GetLastTransactionTime", args, Database.RET_PRIM);
		return result.getInteger();
	}
	// Method: GetLatestUnresolved
	public ArrayOfObjects GetLatestUnresolved() throws CacheException {
		Dataholder result = null;
		Dataholder args[]={};
		// RET_OBJECT asks for an object reference, and getCacheObject reads it instead of a
		// primitive.
		result = mInternal.runInstanceMethod("GetLatestUnresolved", args, Database.RET_OBJECT);
		CacheObject tempCacheObject = result.getCacheObject();
		// No returned object means null, not an empty ArrayOfObjects.
		if (tempCacheObject==null) return null;
		return (ArrayOfObjects) tempCacheObject.newJavaInstance();
	}
	// Method: GetNextTRN
	public static String GetNextTRN(Database dbConn, StringHolder TRN) throws CacheException {
		Dataholder args[]={Dataholder.create(TRN.value)};
		int refs[]={1};
		// Same pattern as GetLastTRN: the holder is rewritten in place, and the method's return
		// value is taken from index 0.
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "GetNextTRN", refs, args, Database.RET_PRIM);
		TRN.set(args[1].getString());
		return args[0].getString();
	}
	// Method: GlobalName
	public String GlobalName() throws CacheException {
		Dataholder result = null;
		Dataholder args[]={};
		result = mInternal.runInstanceMethod("GlobalName", args, Database.RET_PRIM);
		return result.getString();
	}
	// Method: Import
	public void Import(String ifileName, Integer FromJournalNo, Integer ToJournalNo, String SyncSet, StringHolder ErrorFile) throws CacheException {
		// ErrorFile is the fifth argument, and it is the only one created with Dataholder.create,
		// which this class uses for every by-reference argument.
		Dataholder args[]={new Dataholder(ifileName), new Dataholder(FromJournalNo), new Dataholder(ToJournalNo), new Dataholder(SyncSet), Dataholder.create(ErrorFile.value)};
		// refs {5} marks argument position 5 as by reference. The returned array lists
		// by-reference values in refs order, so ErrorFile is read back from args[1], not args[5].
		int refs[]={5};
		args = mInternal.runInstanceMethod("Import", refs, args, Database.RET_PRIM);
		// The updated ErrorFile is copied into the holder before the status is parsed, so the
		// holder is already changed when parseStatus runs.
		ErrorFile.set(args[1].getString());
		Database db = this.getDatabase();
		db.parseStatus(args[0]);
	}
	// Method: Import
	public void Import(String ifileName, Integer FromJournalNo, Integer ToJournalNo, String SyncSet, StringHolder ErrorFile, Integer LogLevel) throws CacheException {
		// LogLevel is a sixth argument passed by value after ErrorFile, so refs and the read-back
		// index stay as in the five-argument overload.
		Dataholder args[]={new Dataholder(ifileName), new Dataholder(FromJournalNo), new Dataholder(ToJournalNo), new Dataholder(SyncSet), Dataholder.create(ErrorFile.value), new Dataholder(LogLevel)};
		int refs[]={5};
		args = mInternal.runInstanceMethod("Import", refs, args, Database.RET_PRIM);
		ErrorFile.set(args[1].getString());
		Database db = this.getDatabase();
		db.parseStatus(args[0]);
	}
	// Method: IsEmpty
	public Boolean IsEmpty() throws CacheException {
		Dataholder result = null;
		Dataholder args[]={};
		result = mInternal.runInstanceMethod("IsEmpty", args, Database.RET_PRIM);
		// Converted with getBoolean rather than getInteger, unlike the integer-returning methods
		// of this class.
		return result.getBoolean();
	}
	// Method: OpenFile
	public void OpenFile(String SyncSet, String dfileName, StringHolder ErrorFile) throws CacheException {
		// Here the by-reference ErrorFile is third, so refs is {3}, yet it is again read back from
		// args[1] because it is the first and only refs entry.
		Dataholder args[]={new Dataholder(SyncSet), new Dataholder(dfileName), Dataholder.create(ErrorFile.value)};
		int refs[]={3};
		args = mInternal.runInstanceMethod("OpenFile", refs, args, Database.RET_PRIM);
		ErrorFile.set(args[1].getString());
		Database db = this.getDatabase();
		db.parseStatus(args[0]);
	}
	// Method: PropertyValuesClose
	public static void PropertyValuesClose(Database dbConn, ByteArrayHolder queryHandle) throws CacheException {
		Dataholder args[]={Dataholder.create(queryHandle.value)};
		int refs[]={1};
		// PropertyValues follows the same Execute, Fetch and Close handle protocol as
		// CollectionValues and Errors, with a separate server method name.
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "PropertyValuesClose", refs, args, Database.RET_PRIM);
		queryHandle.set(args[1].getBytes());
		dbConn.parseStatus(args[0]);
	}
	// Method: PropertyValuesExecute
	public static void PropertyValuesExecute(Database dbConn, ByteArrayHolder queryHandle) throws CacheException {
		Dataholder args[]={Dataholder.create(queryHandle.value)};
		int refs[]={1};
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "PropertyValuesExecute", refs, args, Database.RET_PRIM);
		queryHandle.set(args[1].getBytes());
		dbConn.parseStatus(args[0]);
	}
	// Method: PropertyValuesExecute
	public static void PropertyValuesExecute(Database dbConn, ByteArrayHolder queryHandle, Integer owner) throws CacheException {
		Dataholder args[]={Dataholder.create(queryHandle.value), new Dataholder(owner)};
		int refs[]={1};
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "PropertyValuesExecute", refs, args, Database.RET_PRIM);
		queryHandle.set(args[1].getBytes());
		dbConn.parseStatus(args[0]);
	}
	// Method: PropertyValuesExecute
	public static void PropertyValuesExecute(Database dbConn, ByteArrayHolder queryHandle, Integer owner, Integer sid) throws CacheException {
		// Like CollectionValuesExecute, but it offers no property argument, so at most owner and
		// sid follow the handle.
		Dataholder args[]={Dataholder.create(queryHandle.value), new Dataholder(owner), new Dataholder(sid)};
		int refs[]={1};
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "PropertyValuesExecute", refs, args, Database.RET_PRIM);
		queryHandle.set(args[1].getBytes());
		dbConn.parseStatus(args[0]);
	}
	// Method: PropertyValuesFetch
	public static void PropertyValuesFetch(Database dbConn, ByteArrayHolder queryHandle, SysListHolder row) throws CacheException {
		Dataholder args[]={Dataholder.create(queryHandle.value), Dataholder.create(row.value)};
		int refs[]={1, 2};
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "PropertyValuesFetch", refs, args, Database.RET_PRIM);
		queryHandle.set(args[1].getBytes());
		row.set(args[2].getSList());
		dbConn.parseStatus(args[0]);
	}
	// Method: PropertyValuesFetch
	public static void PropertyValuesFetch(Database dbConn, ByteArrayHolder queryHandle, SysListHolder row, IntegerHolder count) throws CacheException {
		Dataholder args[]={Dataholder.create(queryHandle.value), Dataholder.create(row.value), Dataholder.create(count.value)};
		int refs[]={1, 2, 3};
		// The returned array is read at indexes 1 to 3 for handle, row and count, in the order
		// refs lists them.
		args = ((SysDatabase)dbConn).runClassMethod(CACHE_CLASS_NAME, "PropertyValuesFetch", refs, args, Database.RET_PRIM);
		queryHandle.set(args[1].getBytes());
		row.set(args[2].getSList());
		count.set(args[3].getInteger());
		dbConn.parseStatus(args[0]);
	}
	// Method: Requeue
	public void Requeue(Integer JournalNo) throws CacheException {
		Dataholder result = null;
		// The journal number is sent by value, and a returned status goes to parseStatus instead
		// of being returned.
		Dataholder args[]={new Dataholder(JournalNo)};
		result = mInternal.runInstanceMethod("Requeue", args, Database.RET_PRIM);
		Database db = this.getDatabase();
		db.parseStatus(result);
	}
	// Method: UnresolvedFirst
	public SyncSetObject UnresolvedFirst() throws CacheException {
		Dataholder result = null;
		Dataholder args[]={};
		// RET_OBJECT is requested, and the reference is read with getCacheObject.
		result = mInternal.runInstanceMethod("UnresolvedFirst", args, Database.RET_OBJECT);
		CacheObject tempCacheObject = result.getCacheObject();
		// Returns null when the server hands back no object, so a caller looping through
		// UnresolvedFirst and then UnresolvedNext can stop on null; no position is kept on the
		// Java side.
		if (tempCacheObject==null) return null;
		// The wrapper built by newJavaInstance is cast to SyncSetObject, so a returned object of
		// another class fails here with ClassCastException.
		return (SyncSetObject) tempCacheObject.newJavaInstance();
	}
	// Method: UnresolvedNext
	public SyncSetObject UnresolvedNext() throws CacheException {
		Dataholder result = null;
		Dataholder args[]={};
		result = mInternal.runInstanceMethod("UnresolvedNext", args, Database.RET_OBJECT);
		CacheObject tempCacheObject = result.getCacheObject();
		// Same null check as UnresolvedFirst; any position held between calls lives on the server
		// object, not in this proxy.
		if (tempCacheObject==null) return null;
		return (SyncSetObject) tempCacheObject.newJavaInstance();
	}
	// Method: nextPointer
	public void nextPointer(StringHolder lastGuid, StringHolder lastProp) throws CacheException {
		// Both holders are by reference, so refs is {1, 2} and both values are sent and then
		// overwritten.
		Dataholder args[]={Dataholder.create(lastGuid.value), Dataholder.create(lastProp.value)};
		int refs[]={1, 2};
		// RET_NONE requests no return value, yet the returned array still carries the two
		// by-reference values at indexes 1 and 2.
		args = mInternal.runInstanceMethod("nextPointer", refs, args, Database.RET_NONE);
		// Both holders are updated, and no status is parsed here, so this method reports nothing
		// through parseStatus.
		lastGuid.set(args[1].getString()); lastProp.set(args[2].getString());
		// no status vars
	}

	
	// Query: CollectionValues
	public static CacheQuery query_CollectionValues(Database dbconn) throws CacheException {
		// Builds a CacheQuery from the connection, a query name joining the class name and the
		// query name with an underscore, and two numbers. The query name is written out here, not
		// built from CACHE_CLASS_NAME, so changing that field does not change it.
		return new CacheQuery(dbconn, "%SYNC.SyncSet_CollectionValues", 3, 1);
	}
	// Query: Errors 
	public static CacheQuery query_Errors(Database dbconn) throws CacheException {
		// Same construction for the Errors query, with its own pair of numbers.
		return new CacheQuery(dbconn, "%SYNC.SyncSet_Errors", 1, 1);
	}
	// Query: PropertyValues
	public static CacheQuery query_PropertyValues(Database dbconn) throws CacheException {
		// Same construction for the PropertyValues query; like the others, it only creates the
		// CacheQuery object and returns it to the caller.
		return new CacheQuery(dbconn, "%SYNC.SyncSet_PropertyValues", 2, 1);
	}

} // End of class

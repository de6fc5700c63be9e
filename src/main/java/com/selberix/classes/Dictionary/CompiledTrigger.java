/*
 * Wraps the server class named by CACHE_CLASS_NAME as a Java object. Each instance holds a server
 * object through the inherited mInternal field and reads or writes its properties with a fixed
 * triple of index values per property. Static methods open, delete or test objects by Id or Oid,
 * and the sys_ methods forward to server class methods through runClassMethod, packing their
 * arguments into Dataholder arrays. Methods that get a status back hand it to parseStatus instead
 * of returning it. Every Database passed in is cast to SysDatabase, so any other implementation
 * fails with a ClassCastException.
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
 * Instances are thin views: no property value is cached in Java, so every getter makes a fresh
 * call through mInternal and sees the current server-side value.
 */
public class CompiledTrigger extends Persistent {

	/**
	 * Server class name used by every open, delete, exists, validity check and class-method call
	 * below; the two query names at the end spell the same name out literally, so a rename has to
	 * touch both places.
	 */
	private static String CACHE_CLASS_NAME="%Dictionary.CompiledTrigger";

	/**
	 * Wraps an already obtained server object as is; nothing is created or opened on the server
	 * here.
	 */
	public CompiledTrigger(CacheObject ci) throws CacheException {
		super(ci);
	}

	//Constructor
	public CompiledTrigger(Database aDatabase) throws CacheException {
		// Asks the database to create a new server object of this class and wraps it, so the
		// object exists only in memory until something saves it.
		super(((SysDatabase)aDatabase).newCacheObject(CACHE_CLASS_NAME));
	}

	/**
	 * Opens by Id, sending id.toString() as the key, and casts whatever Java instance the opened
	 * object produces to RegisteredObject.
	 */
	public static RegisteredObject _open(Database aDatabase, Id id) throws CacheException {
		CacheObject ci = ((SysDatabase)aDatabase).openCacheObject(CACHE_CLASS_NAME, id.toString());
		return (RegisteredObject) ci.newJavaInstance();
	}
		
	/**
	 * Same as the Id overload above, but passes the concurrency value through to openCacheObject
	 * unchanged.
	 */
	public static RegisteredObject _open(Database aDatabase, Id id, int concurrency) throws CacheException {
		CacheObject ci = ((SysDatabase)aDatabase).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
		return (RegisteredObject) ci.newJavaInstance();
	}

	/**
	 * The Oid overloads send id.getData() rather than a string form of the id.
	 */
	public static RegisteredObject _open(Database aDatabase, Oid id) throws CacheException {
		CacheObject ci = ((SysDatabase)aDatabase).openCacheObject(CACHE_CLASS_NAME, id.getData());
		return (RegisteredObject) ci.newJavaInstance();
	}

	public static RegisteredObject _open(Database aDatabase, Oid id, int concurrency) throws CacheException {
		CacheObject ci = ((SysDatabase)aDatabase).openCacheObject(CACHE_CLASS_NAME, id.getData(), concurrency);
		return (RegisteredObject) ci.newJavaInstance();
	}

	/**
	 * Deletes through SysDatabase.deleteObject directly, so unlike sys_Delete there is no returned
	 * status here to hand to parseStatus.
	 */
	public static void delete(Database aDatabase, Id id) throws CacheException {
		((SysDatabase)aDatabase).deleteObject(CACHE_CLASS_NAME, id);
	}

	public static void delete(Database aDatabase, Id id, int concurrency) throws CacheException {
		((SysDatabase)aDatabase).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}

	/**
	 * The _deleteId overloads only alias the matching delete overloads and add no behaviour of
	 * their own.
	 */
	public static void _deleteId(Database aDatabase, Id id) throws CacheException {
		delete(aDatabase, id);
	}
	public static void _deleteId(Database aDatabase, Id id, int concurrency) throws CacheException {
		delete(aDatabase, id, concurrency);
	}

	/**
	 * Checks by Id through existsObject; the Oid overload further down goes through the inherited
	 * three-argument exists instead.
	 */
	public static boolean exists(Database aDatabase, Id id) throws CacheException {
		return ((SysDatabase)aDatabase).existsObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Boxes the primitive result of exists, so callers that need a Boolean get one that is never
	 * null.
	 */
	public static Boolean _existsId(Database aDatabase, Id id) throws CacheException {
		return new Boolean(exists(aDatabase, id));
	}
	
	/**
	 * Gives callers the server class name without an instance, for example when building queries
	 * or running the checks below.
	 */
	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

	@Override
	public CacheClass getCacheClass() throws CacheException {
		// Takes the class description from the wrapped server object instead of looking it up by
		// name.
		return this.mInternal.getCacheClass();
	}

	public static void checkAllFieldsValid(Database aDatabase) throws CacheException {
		// Passes both the server class name and this Java class to the inherited helper so it has
		// both sides to compare.
		checkAllFieldsValid(aDatabase, CACHE_CLASS_NAME, CompiledTrigger.class);
	}

	public static boolean exists(Database aDatabase, Oid id) throws CacheException {
		// Delegates to the inherited exists with the class name added as the third argument.
		return exists(aDatabase, id, CompiledTrigger.CACHE_CLASS_NAME);
	}

	public static void checkAllMethods(Database aDatabase) throws CacheException {
		// Same pattern as checkAllFieldsValid, but for methods rather than fields.
		checkAllMethods(aDatabase, CACHE_CLASS_NAME, CompiledTrigger.class);
	}

	/**
	 * Index triple for the Code property: the getter passes ii and jj, while the setter passes all
	 * three, so for Code a read sends 3, 0 and a write sends 3, 0, 3.
	 */
	private static int ii_Code = 3;
	private static int jj_Code = 0;
	private static int kk_Code = 3;

	public static void checkCodeValid (Database aDatabase) throws CacheException { 
		// Sends the property name together with its triple, so the check can compare these
		// hard-coded indexes against the server class.
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "Code", ii_Code, jj_Code, kk_Code );
	}
	
	public String getCode () throws CacheException {
		// The 0 after jj_Code is the same flag every plain-value getter in this class uses; only
		// getparent passes 1.
		return mInternal.getProperty(ii_Code, jj_Code, 0, "Code").getString ();
	}

	public void setCode (String value) throws CacheException {
		// Every setter wraps its value in a Dataholder and writes it at once through mInternal;
		// there is no batching or deferred write on the Java side.
		Dataholder y = new Dataholder (value);
		mInternal.setProperty(ii_Code, jj_Code, kk_Code, 0, "Code", y);
	}

	private static int ii_CompilerGenerated = 4;
	private static int jj_CompilerGenerated = 0;
	private static int kk_CompilerGenerated = 4;

	public static void checkCompilerGeneratedValid (Database aDatabase) throws CacheException { 
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "CompilerGenerated", ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated );
	}
	
	public Boolean getCompilerGenerated () throws CacheException {
		// Boolean properties come back as a Boolean object from getBoolean rather than a
		// primitive.
		return mInternal.getProperty(ii_CompilerGenerated, jj_CompilerGenerated, 0, "CompilerGenerated").getBoolean ();
	}

	public void setCompilerGenerated (Boolean value) throws CacheException {
		Dataholder y = new Dataholder (value);
		mInternal.setProperty(ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated, 0, "CompilerGenerated", y);
	}

	private static int ii_Description = 5;
	private static int jj_Description = 0;
	private static int kk_Description = 5;

	public static void checkDescriptionValid (Database aDatabase) throws CacheException { 
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description );
	}
	
	public String getDescription () throws CacheException {
		return mInternal.getProperty(ii_Description, jj_Description, 0, "Description").getString ();
	}

	public void setDescription (String value) throws CacheException {
		Dataholder y = new Dataholder (value);
		mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", y);
	}

	private static int ii_Event = 6;
	private static int jj_Event = 0;
	private static int kk_Event = 6;

	public static void checkEventValid (Database aDatabase) throws CacheException { 
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "Event", ii_Event, jj_Event, kk_Event );
	}
	
	public String getEvent () throws CacheException {
		return mInternal.getProperty(ii_Event, jj_Event, 0, "Event").getString ();
	}

	public void setEvent (String value) throws CacheException {
		Dataholder y = new Dataholder (value);
		mInternal.setProperty(ii_Event, jj_Event, kk_Event, 0, "Event", y);
	}

	private static int ii_Final = 7;
	private static int jj_Final = 0;
	private static int kk_Final = 7;

	public static void checkFinalValid (Database aDatabase) throws CacheException { 
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final );
	}
	
	public Boolean getFinal () throws CacheException {
		return mInternal.getProperty(ii_Final, jj_Final, 0, "Final").getBoolean ();
	}

	public void setFinal (Boolean value) throws CacheException {
		Dataholder y = new Dataholder (value);
		mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", y);
	}

	/**
	 * Java names here carry an extra leading underscore, but the property name sent to the server
	 * in every call below is plain "Id".
	 */
	private static int ii__Id = 8;
	private static int jj__Id = 0;
	private static int kk__Id = 8;

	public static void check_IdValid (Database aDatabase) throws CacheException { 
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "Id", ii__Id, jj__Id, kk__Id );
	}
	
	public Integer get_Id () throws CacheException {
		// Integer properties use getInteger, matching the Integer parameter type of their setter.
		return mInternal.getProperty(ii__Id, jj__Id, 0, "Id").getInteger ();
	}

	public void set_Id (Integer value) throws CacheException {
		Dataholder y = new Dataholder (value);
		mInternal.setProperty(ii__Id, jj__Id, kk__Id, 0, "Id", y);
	}

	private static int ii_InheritedId = 9;
	private static int jj_InheritedId = 0;
	private static int kk_InheritedId = 9;

	public static void checkInheritedIdValid (Database aDatabase) throws CacheException { 
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "InheritedId", ii_InheritedId, jj_InheritedId, kk_InheritedId );
	}
	
	public Boolean getInheritedId () throws CacheException {
		return mInternal.getProperty(ii_InheritedId, jj_InheritedId, 0, "InheritedId").getBoolean ();
	}

	public void setInheritedId (Boolean value) throws CacheException {
		Dataholder y = new Dataholder (value);
		mInternal.setProperty(ii_InheritedId, jj_InheritedId, kk_InheritedId, 0, "InheritedId", y);
	}

	private static int ii_KeywordError = 10;
	private static int jj_KeywordError = 0;
	private static int kk_KeywordError = 10;

	public static void checkKeywordErrorValid (Database aDatabase) throws CacheException { 
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError );
	}
	
	public Boolean getKeywordError () throws CacheException {
		return mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError").getBoolean ();
	}

	public void setKeywordError (Boolean value) throws CacheException {
		Dataholder y = new Dataholder (value);
		mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", y);
	}

	private static int ii_KeywordModified = 11;
	private static int jj_KeywordModified = 0;
	private static int kk_KeywordModified = 11;

	public static void checkKeywordModifiedValid (Database aDatabase) throws CacheException { 
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified );
	}
	
	public Boolean getKeywordModified () throws CacheException {
		return mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified").getBoolean ();
	}

	public void setKeywordModified (Boolean value) throws CacheException {
		Dataholder y = new Dataholder (value);
		mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", y);
	}

	private static int ii_Name = 12;
	private static int jj_Name = 0;
	private static int kk_Name = 12;

	public static void checkNameValid (Database aDatabase) throws CacheException { 
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name );
	}
	
	public String getName () throws CacheException {
		return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString ();
	}

	public void setName (String value) throws CacheException {
		Dataholder y = new Dataholder (value);
		mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", y);
	}

	private static int ii_NotInheritable = 13;
	private static int jj_NotInheritable = 0;
	private static int kk_NotInheritable = 13;

	public static void checkNotInheritableValid (Database aDatabase) throws CacheException { 
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "NotInheritable", ii_NotInheritable, jj_NotInheritable, kk_NotInheritable );
	}
	
	public Boolean getNotInheritable () throws CacheException {
		return mInternal.getProperty(ii_NotInheritable, jj_NotInheritable, 0, "NotInheritable").getBoolean ();
	}

	public void setNotInheritable (Boolean value) throws CacheException {
		Dataholder y = new Dataholder (value);
		mInternal.setProperty(ii_NotInheritable, jj_NotInheritable, kk_NotInheritable, 0, "NotInheritable", y);
	}

	private static int ii_Order = 14;
	private static int jj_Order = 0;
	private static int kk_Order = 14;

	public static void checkOrderValid (Database aDatabase) throws CacheException { 
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "Order", ii_Order, jj_Order, kk_Order );
	}
	
	/**
	 * Order and SequenceNumber are both Integer properties with their own separate index triples
	 * (14 and 16).
	 */
	public Integer getOrder () throws CacheException {
		return mInternal.getProperty(ii_Order, jj_Order, 0, "Order").getInteger ();
	}

	public void setOrder (Integer value) throws CacheException {
		Dataholder y = new Dataholder (value);
		mInternal.setProperty(ii_Order, jj_Order, kk_Order, 0, "Order", y);
	}

	private static int ii_Origin = 15;
	private static int jj_Origin = 0;
	private static int kk_Origin = 15;

	public static void checkOriginValid (Database aDatabase) throws CacheException { 
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "Origin", ii_Origin, jj_Origin, kk_Origin );
	}
	
	public String getOrigin () throws CacheException {
		return mInternal.getProperty(ii_Origin, jj_Origin, 0, "Origin").getString ();
	}

	public void setOrigin (String value) throws CacheException {
		Dataholder y = new Dataholder (value);
		mInternal.setProperty(ii_Origin, jj_Origin, kk_Origin, 0, "Origin", y);
	}

	private static int ii_SequenceNumber = 16;
	private static int jj_SequenceNumber = 0;
	private static int kk_SequenceNumber = 16;

	public static void checkSequenceNumberValid (Database aDatabase) throws CacheException { 
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber );
	}
	
	public Integer getSequenceNumber () throws CacheException {
		return mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber").getInteger ();
	}

	public void setSequenceNumber (Integer value) throws CacheException {
		Dataholder y = new Dataholder (value);
		mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", y);
	}

	private static int ii_SqlName = 17;
	private static int jj_SqlName = 0;
	private static int kk_SqlName = 17;

	public static void checkSqlNameValid (Database aDatabase) throws CacheException { 
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "SqlName", ii_SqlName, jj_SqlName, kk_SqlName );
	}
	
	public String getSqlName () throws CacheException {
		return mInternal.getProperty(ii_SqlName, jj_SqlName, 0, "SqlName").getString ();
	}

	public void setSqlName (String value) throws CacheException {
		Dataholder y = new Dataholder (value);
		mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName", y);
	}

	private static int ii_Time = 18;
	private static int jj_Time = 0;
	private static int kk_Time = 18;

	public static void checkTimeValid (Database aDatabase) throws CacheException { 
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "Time", ii_Time, jj_Time, kk_Time );
	}
	
	/**
	 * Time is read and written as a String, with no parsing into a date or time type on the Java
	 * side.
	 */
	public String getTime () throws CacheException {
		return mInternal.getProperty(ii_Time, jj_Time, 0, "Time").getString ();
	}

	public void setTime (String value) throws CacheException {
		Dataholder y = new Dataholder (value);
		mInternal.setProperty(ii_Time, jj_Time, kk_Time, 0, "Time", y);
	}

	/**
	 * Unlike every other property here, ii and kk differ for parent (20 and 19), so each value has
	 * to be kept exactly as given rather than copied from one to the other.
	 */
	private static int ii_parent = 20;
	private static int jj_parent = 0;
	private static int kk_parent = 19;

	public static void checkparentValid (Database aDatabase) throws CacheException { 
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent );
	}
	
	public CompiledClass getparent () throws CacheException {
		// Passes 1 instead of 0 and reads the result with getCacheObject, because parent refers to
		// another object rather than holding a plain value.
		CacheObject ci = mInternal.getProperty(ii_parent, jj_parent, 1, "parent").getCacheObject ();
		// An unset reference comes back as a null CacheObject and is returned as null instead of
		// being wrapped.
		if (ci == null) return null;
		// The produced Java instance is cast to CompiledClass, so a referenced object of any other
		// class fails here with a ClassCastException.
		return (CompiledClass)ci.newJavaInstance();
	}

	public void setparent (CompiledClass value) throws CacheException {
		Dataholder y = new Dataholder (value);
		// Passes the same flag value 1 that getparent uses, next to the parent triple.
		mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", y);
	}

	/**
	 * p1 is passed by reference: ndx[0] = 1 marks argument position 1 (x[0]) as by reference, and
	 * the call returns an array where result[0] is the method's value and result[1] is the updated
	 * p1.
	 */
	public static Boolean sys_BMEBuilt (Database aDatabase, StringHolder p1) throws CacheException {
		Dataholder x[];
		int ndx[];
		x = new Dataholder[1];
		ndx = new int[1];
		x[0] = Dataholder.create(p1.value);
		ndx[0] = 1;
		Dataholder[] result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", ndx, x, Database.RET_PRIM);
		// Copies the server's new value back into the caller's holder before the return value is
		// read, so p1 is updated even though the method returns a Boolean.
		p1.set (result[1].getString());
		return result[0].getBoolean();
	}


	/**
	 * Plain class-method calls use the overload without ndx and get back a single Dataholder; a
	 * status result is passed to parseStatus rather than returned to the caller.
	 */
	public static void sys_BuildIndices (Database aDatabase) throws CacheException {
		Dataholder x[];

		x = new Dataholder[0];
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", x, Database.RET_PRIM);
		aDatabase.parseStatus(result);
		return;
	}


	/**
	 * The SList argument is wrapped as the one positional argument; the no-argument overload above
	 * sends an empty array.
	 */
	public static void sys_BuildIndices (Database aDatabase, SList p1) throws CacheException {
		Dataholder x[];

		x = new Dataholder[1];
		x[0] = new Dataholder(p1);
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", x, Database.RET_PRIM);
		aDatabase.parseStatus(result);
		return;
	}


	/**
	 * Same call shape as sys_BuildIndices, for the server method %CheckUnique.
	 */
	public static void sys_CheckUnique (Database aDatabase) throws CacheException {
		Dataholder x[];

		x = new Dataholder[0];
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", x, Database.RET_PRIM);
		aDatabase.parseStatus(result);
		return;
	}


	public static void sys_CheckUnique (Database aDatabase, SList p1) throws CacheException {
		Dataholder x[];

		x = new Dataholder[1];
		x[0] = new Dataholder(p1);
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", x, Database.RET_PRIM);
		aDatabase.parseStatus(result);
		return;
	}


	/**
	 * Returns the server's string directly; no status is parsed for value-returning methods such
	 * as this one.
	 */
	public static String sys_ClassName (Database aDatabase, Boolean fullname) throws CacheException {
		Dataholder x[];
		x = new Dataholder[1];
		x[0] = new Dataholder(fullname);
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%ClassName", x, Database.RET_PRIM);
		return result.getString ();
	}


	/**
	 * Calls %Delete with no arguments at all, unlike the overloads below, which send an oid.
	 */
	public static void sys_Delete (Database aDatabase) throws CacheException {
		Dataholder x[];
		x = new Dataholder[0];
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%Delete", x, Database.RET_PRIM);
		aDatabase.parseStatus(result);
		return;
	}


	public static void sys_Delete (Database aDatabase, Oid oid) throws CacheException {
		Dataholder x[];

		x = new Dataholder[1];
		x[0] = new Dataholder(oid);
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%Delete", x, Database.RET_PRIM);
		aDatabase.parseStatus(result);
		return;
	}


	/**
	 * Arguments are positional: x[0] is the oid and x[1] the concurrency, matching the order the
	 * server method receives them.
	 */
	public static void sys_Delete (Database aDatabase, Oid oid, Integer concurrency) throws CacheException {
		Dataholder x[];
		x = new Dataholder[2];
		x[0] = new Dataholder(oid);
		x[1] = new Dataholder(concurrency);
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%Delete", x, Database.RET_PRIM);
		aDatabase.parseStatus(result);
		return;
	}


	public static void sys_DeleteExtent (Database aDatabase, Integer concurrency, StringHolder p2, StringHolder p3) throws CacheException {
		Dataholder x[];
		int ndx[];
		x = new Dataholder[3];
		// Positions 2 and 3 (x[1] and x[2]) are by reference, while concurrency goes by value.
		// result[0] is the status, and result[1] and result[2] follow the order of ndx, so they map
		// to p2 and p3.
		ndx = new int[2];
		x[0] = new Dataholder(concurrency);
		x[1] = Dataholder.create(p2.value);
		ndx[0] = 2;
		x[2] = Dataholder.create(p3.value);
		ndx[1] = 3;
		Dataholder[] result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", ndx, x, Database.RET_PRIM);
		p2.set (result[1].getString());
		p3.set (result[2].getString());
		// The status is parsed only after p2 and p3 have been written back, so the holders hold
		// the server's values even when parseStatus then reacts to a failure status.
		aDatabase.parseStatus(result[0]);
		return;
	}


	/**
	 * Takes the id as a String, unlike delete(Database, Id), which takes an Id and goes through
	 * deleteObject.
	 */
	public static void sys_DeleteId (Database aDatabase, String id) throws CacheException {
		Dataholder x[];
		x = new Dataholder[1];
		x[0] = new Dataholder(id);
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", x, Database.RET_PRIM);
		aDatabase.parseStatus(result);
		return;
	}


	/**
	 * Adds concurrency as the second positional argument, in the same way as the two-argument
	 * sys_Delete.
	 */
	public static void sys_DeleteId (Database aDatabase, String id, Integer concurrency) throws CacheException {
		Dataholder x[];
		x = new Dataholder[2];
		x[0] = new Dataholder(id);
		x[1] = new Dataholder(concurrency);
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", x, Database.RET_PRIM);
		aDatabase.parseStatus(result);
		return;
	}


	/**
	 * Returns the server's answer as a Boolean object; unlike exists, nothing here guards against
	 * a null result.
	 */
	public static Boolean sys_Exists (Database aDatabase, Oid oid) throws CacheException {
		Dataholder x[];
		x = new Dataholder[1];
		x[0] = new Dataholder(oid);
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%Exists", x, Database.RET_PRIM);
		return (Boolean)result.getBoolean ();
	}


	/**
	 * The String-id counterpart of sys_Exists, calling %ExistsId on the server.
	 */
	public static Boolean sys_ExistsId (Database aDatabase, String id) throws CacheException {
		Dataholder x[];
		x = new Dataholder[1];
		x[0] = new Dataholder(id);
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", x, Database.RET_PRIM);
		return (Boolean)result.getBoolean ();
	}


	/**
	 * The result is returned as an Integer rather than a Boolean, exactly as getInteger gives it.
	 */
	public static Integer sys_Extends (Database aDatabase, String classname) throws CacheException {
		Dataholder x[];
		x = new Dataholder[1];
		x[0] = new Dataholder(classname);
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%Extends", x, Database.RET_PRIM);
		return (Integer)result.getInteger ();
	}


	/**
	 * Sends no parameter name at all, whereas the overload below sends one.
	 */
	public static String sys_GetParameter (Database aDatabase) throws CacheException {
		Dataholder x[];
		x = new Dataholder[0];
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", x, Database.RET_PRIM);
		return result.getString ();
	}


	public static String sys_GetParameter (Database aDatabase, String parameterName) throws CacheException {
		Dataholder x[];
		x = new Dataholder[1];
		x[0] = new Dataholder(parameterName);
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", x, Database.RET_PRIM);
		return result.getString ();
	}


	/**
	 * Same call shape and Integer result as sys_Extends, for the server method %IsA.
	 */
	public static Integer sys_IsA (Database aDatabase, String classname) throws CacheException {
		Dataholder x[];
		x = new Dataholder[1];
		x[0] = new Dataholder(classname);
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%IsA", x, Database.RET_PRIM);
		return (Integer)result.getInteger ();
	}


	/**
	 * Takes no arguments and reports failure only through parseStatus.
	 */
	public static void sys_KillExtent (Database aDatabase) throws CacheException {
		Dataholder x[];
		x = new Dataholder[0];
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", x, Database.RET_PRIM);
		aDatabase.parseStatus(result);
		return;
	}


	/**
	 * Returns the server's string directly, with no status to parse.
	 */
	public static String sys_PackageName (Database aDatabase) throws CacheException {
		Dataholder x[];
		x = new Dataholder[0];
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%PackageName", x, Database.RET_PRIM);
		return result.getString ();
	}


	/**
	 * The no-argument and SList overloads differ only in whether an argument array of length one
	 * is sent.
	 */
	public static void sys_PurgeIndices (Database aDatabase) throws CacheException {
		Dataholder x[];
		x = new Dataholder[0];
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", x, Database.RET_PRIM);
		aDatabase.parseStatus(result);
		return;
	}


	public static void sys_PurgeIndices (Database aDatabase, SList p1) throws CacheException {
		Dataholder x[];
		x = new Dataholder[1];
		x[0] = new Dataholder(p1);
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", x, Database.RET_PRIM);
		aDatabase.parseStatus(result);
		return;
	}


	/**
	 * The three sys_SortBegin overloads send zero, one or two positional arguments (an SList, then
	 * an Integer) to the same server method.
	 */
	public static void sys_SortBegin (Database aDatabase) throws CacheException {
		Dataholder x[];
		x = new Dataholder[0];
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", x, Database.RET_PRIM);
		aDatabase.parseStatus(result);
		return;
	}


	public static void sys_SortBegin (Database aDatabase, SList p1) throws CacheException {
		Dataholder x[];
		x = new Dataholder[1];
		x[0] = new Dataholder(p1);
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", x, Database.RET_PRIM);
		aDatabase.parseStatus(result);
		return;
	}


	public static void sys_SortBegin (Database aDatabase, SList p1, Integer p2) throws CacheException {
		Dataholder x[];
		x = new Dataholder[2];
		x[0] = new Dataholder(p1);
		x[1] = new Dataholder(p2);
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", x, Database.RET_PRIM);
		aDatabase.parseStatus(result);
		return;
	}


	/**
	 * Mirrors the sys_SortBegin overloads argument for argument, calling %SortEnd instead.
	 */
	public static void sys_SortEnd (Database aDatabase) throws CacheException {
		Dataholder x[];
		x = new Dataholder[0];
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", x, Database.RET_PRIM);
		aDatabase.parseStatus(result);
		return;
	}


	public static void sys_SortEnd (Database aDatabase, SList p1) throws CacheException {
		Dataholder x[];
		x = new Dataholder[1];
		x[0] = new Dataholder(p1);
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", x, Database.RET_PRIM);
		aDatabase.parseStatus(result);
		return;
	}


	public static void sys_SortEnd (Database aDatabase, SList p1, Integer p2) throws CacheException {
		Dataholder x[];
		x = new Dataholder[2];
		x[0] = new Dataholder(p1);
		x[1] = new Dataholder(p2);
		Dataholder result = ((SysDatabase)aDatabase).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", x, Database.RET_PRIM);
		aDatabase.parseStatus(result);
		return;
	}


	public static CacheQuery query_Extent (Database aDatabase) throws CacheException {

		// The query name is the class name joined to "_Extent" with an underscore, and the two int
		// arguments are passed to the CacheQuery constructor as given.
		return new CacheQuery(aDatabase, "%Dictionary.CompiledTrigger_Extent", 0,0);
	}


	public static CacheQuery query_Summary (Database aDatabase) throws CacheException {

		// Built the same way as query_Extent but with the Summary query name and the integers 1
		// and 2.
		return new CacheQuery(aDatabase, "%Dictionary.CompiledTrigger_Summary", 1,2);
	}

}

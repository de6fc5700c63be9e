/*
 * Exposes one server-side dictionary class to Java as a proxy: every instance holds the wrapped
 * CacheObject (mInternal, inherited from Persistent), and every static method casts the given
 * Database to SysDatabase and names the server class through CACHE_CLASS_NAME. Property accessors
 * read and write slots on mInternal, picked by the ii/jj/kk index triples declared above each
 * accessor group. Class methods marshal their arguments into Dataholder arrays, call
 * runClassMethod and unwrap the result, or pass a returned status to parseStatus. Nothing here is
 * cached on the Java side, so every getter makes a fresh round trip through mInternal.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

/**
 * Each Java instance is only a handle to one server object; any Database passed to the static
 * methods must actually be a SysDatabase, or the casts throw ClassCastException.
 */
public class CompiledXData extends Persistent {

	/**
	 * Server class name used by every open, delete, exists, check and runClassMethod call in this
	 * class; the two query names at the end spell out the same prefix as separate literals and do
	 * not read this field.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.CompiledXData";

	/**
	 * Wraps an object that already exists on the server; no call is made here beyond the
	 * superclass constructor.
	 */
	public CompiledXData(CacheObject internal) throws CacheException {
		super(internal);
	}

	/**
	 * Creates a new, unsaved server object of the class named by CACHE_CLASS_NAME and wraps it.
	 */
	public CompiledXData(Database database) throws CacheException {
		super(((SysDatabase) database).newCacheObject(CACHE_CLASS_NAME));
	}



	/**
	 * Opens by Id, turning it into the string key with toString, then asks the returned
	 * CacheObject for its Java wrapper; the declared return type is RegisteredObject, so callers
	 * cast to CompiledXData themselves.
	 */
	public static RegisteredObject _open(Database database, Id id) throws CacheException {
		return ((RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance());
	}

	/**
	 * Same as the Id overload but passes a concurrency value through to openCacheObject unchanged.
	 */
	public static RegisteredObject _open(Database database, Id id, int concurrency) throws CacheException {
		return ((RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance());
	}

	/**
	 * Opens by Oid, passing its raw data instead of a string form of an Id.
	 */
	public static RegisteredObject _open(Database database, Oid oid) throws CacheException {
		return ((RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance());
	}

	public static RegisteredObject _open(Database database, Oid oid, int concurrency) throws CacheException {
		return ((RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance());
	}



	/**
	 * Deletes by Id without instantiating a Java proxy first.
	 */
	public static void delete(Database database, Id id) throws CacheException {
		((SysDatabase) database).deleteObject(CACHE_CLASS_NAME, id);
	}

	public static void delete(Database database, Id id, int concurrency) throws CacheException {
		((SysDatabase) database).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}



	/**
	 * Alias that delegates to delete, so both names behave the same.
	 */
	public static void _deleteId(Database database, Id id) throws CacheException {
		delete(database, id);			
	}

	public static void _deleteId(Database database, Id id, int concurrency) throws CacheException {
		delete(database, id, concurrency);			
	}



	public static boolean exists(Database database, Id id) throws CacheException {
		return ((SysDatabase) database).existsObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Boxes the primitive result of exists(Database, Id) for callers that expect a Boolean object.
	 */
	public static Boolean _existsId(Database database, Id id) throws CacheException {
		return new Boolean(exists(database, id));
	}

	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

	@Override
	public CacheClass getCacheClass() throws CacheException {
		// Reads the class description from the wrapped object, not from CACHE_CLASS_NAME, so it
		// reflects whatever object mInternal really holds.
		return mInternal.getCacheClass();
	}

	public static void checkAllFieldsValid(Database database) throws CacheException {
		// Hands the Java class literal to the inherited checker so it can compare this proxy's
		// fields with the server definition.
		checkAllFieldsValid(database, CACHE_CLASS_NAME, CompiledXData.class);
	}

	public static boolean exists (Database database, Oid oid) throws CacheException {
		// The Oid form delegates to the inherited three-argument exists, while the Id form above
		// goes straight to SysDatabase.existsObject.
		return exists(database, oid, CACHE_CLASS_NAME);
	}

	public static void checkAllMethods(Database database) throws CacheException {
		// Like checkAllFieldsValid, but for the methods of this proxy.
		checkAllMethods(database, CACHE_CLASS_NAME, CompiledXData.class);
	}



	// Properties

	 

	private static int ii_Data = 4;
	/**
	 * In each triple ii and jj are passed to getProperty, while setProperty and checkZobjValid
	 * take all three; these fields are static and non-final, so a change here moves every accessor
	 * of the property in every instance at once.
	 */
	private static int jj_Data = 0;
	/**
	 * For Data, kk (3) differs from ii (4), unlike most triples below where the two match.
	 */
	private static int kk_Data = 3;

	public static void checkDataValid(Database database) throws CacheException {
		// Compares the Data slot numbers declared above with the server class; call it before
		// relying on getDataIn or getDataOut.
		checkZobjValid(database, CACHE_CLASS_NAME, "Data", ii_Data, jj_Data, kk_Data);
	}

	public CacheReader getDataIn() throws CacheException {
		// The flag 1 here, as in getparent, goes with reading the property as a CacheObject; the
		// string, boolean and integer properties pass 0.
		CacheObject __cpo = mInternal.getProperty (ii_Data, jj_Data, 1, "Data").getCacheObject ();
		// The reader comes from the database of the wrapped object, not from any Database passed
		// in by a caller; unlike getparent, __cpo is not checked for null before use.
		return mInternal.getDatabase().getReader(__cpo);
	}

	public CacheWriter getDataOut() throws CacheException {
		// Looks up the same slot as getDataIn, so a reader and a writer obtained from one instance
		// act on the same stored object.
		CacheObject __cpo = mInternal.getProperty (ii_Data, jj_Data, 1, "Data").getCacheObject ();
		return mInternal.getDatabase().getWriter(__cpo);
	}



	 

	private static int ii_Description = 5;
	private static int jj_Description = 0;
	private static int kk_Description = 5;

	public static void checkDescriptionValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
	}

	public String getDescription() throws CacheException {
		// The server value is converted with getString; the other scalar getters differ only in
		// the converter they call (getBoolean, getInteger).
		return mInternal.getProperty (ii_Description, jj_Description, 0, "Description").getString ();
	}

	public void setDescription(String arg_Description) throws CacheException {
		// The value is wrapped as it is, including null, and sent with flag 0 as a plain value.
		Dataholder __arg = new Dataholder (arg_Description);
		// Only the server-side object changes; whether the change is kept depends on the object
		// being saved later.
		mInternal.setProperty (ii_Description, jj_Description, kk_Description, 0, "Description", __arg);
	}



	 

	private static int ii_KeywordError = 6;
	private static int jj_KeywordError = 0;
	private static int kk_KeywordError = 6;

	public static void checkKeywordErrorValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
	}

	public Boolean getKeywordError() throws CacheException {
		// Returns a boxed Boolean, so callers unboxing it into a boolean must be ready for a null
		// result.
		return mInternal.getProperty (ii_KeywordError, jj_KeywordError, 0, "KeywordError").getBoolean ();
	}

	public void setKeywordError(Boolean arg_KeywordError) throws CacheException {
		Dataholder __arg = new Dataholder (arg_KeywordError);
		mInternal.setProperty (ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", __arg);
	}



	 

	private static int ii_KeywordModified = 7;
	private static int jj_KeywordModified = 0;
	private static int kk_KeywordModified = 7;

	public static void checkKeywordModifiedValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
	}

	public Boolean getKeywordModified() throws CacheException {
		return mInternal.getProperty (ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified").getBoolean ();
	}

	public void setKeywordModified(Boolean arg_KeywordModified) throws CacheException {
		Dataholder __arg = new Dataholder (arg_KeywordModified);
		mInternal.setProperty (ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", __arg);
	}



	 

	private static int ii_Name = 8;
	private static int jj_Name = 0;
	private static int kk_Name = 8;

	public static void checkNameValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
	}

	public String getName() throws CacheException {
		return mInternal.getProperty (ii_Name, jj_Name, 0, "Name").getString ();
	}

	public void setName(String arg_Name) throws CacheException {
		Dataholder __arg = new Dataholder (arg_Name);
		mInternal.setProperty (ii_Name, jj_Name, kk_Name, 0, "Name", __arg);
	}



	 

	private static int ii_SchemaSpec = 9;
	private static int jj_SchemaSpec = 0;
	private static int kk_SchemaSpec = 9;

	public static void checkSchemaSpecValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "SchemaSpec", ii_SchemaSpec, jj_SchemaSpec, kk_SchemaSpec);
	}

	public String getSchemaSpec() throws CacheException {
		return mInternal.getProperty (ii_SchemaSpec, jj_SchemaSpec, 0, "SchemaSpec").getString ();
	}

	public void setSchemaSpec(String arg_SchemaSpec) throws CacheException {
		Dataholder __arg = new Dataholder (arg_SchemaSpec);
		mInternal.setProperty (ii_SchemaSpec, jj_SchemaSpec, kk_SchemaSpec, 0, "SchemaSpec", __arg);
	}



	 

	private static int ii_SequenceNumber = 10;
	private static int jj_SequenceNumber = 0;
	private static int kk_SequenceNumber = 10;

	public static void checkSequenceNumberValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
	}

	public Integer getSequenceNumber() throws CacheException {
		// Boxed Integer, as with the Boolean getters; unboxing a missing value throws
		// NullPointerException.
		return mInternal.getProperty (ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber").getInteger ();
	}

	public void setSequenceNumber(Integer arg_SequenceNumber) throws CacheException {
		Dataholder __arg = new Dataholder (arg_SequenceNumber);
		mInternal.setProperty (ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", __arg);
	}



	 

	/**
	 * Here ii (12) and kk (11) differ, so reads use slot 12 while setProperty and checkZobjValid
	 * also receive 11; keep all three when renumbering.
	 */
	private static int ii_parent = 12;
	private static int jj_parent = 0;
	private static int kk_parent = 11;

	public static void checkparentValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
	}

	public CompiledClass getparent() throws CacheException {
		CacheObject __cpo = mInternal.getProperty (ii_parent, jj_parent, 1, "parent").getCacheObject ();
		// A missing parent reference comes back as a null CacheObject; returning null here avoids
		// calling newJavaInstance on it.
		if (__cpo == null) {
			return null;
		}
		// The cast assumes the server returns a CompiledClass wrapper for this property.
		return ((CompiledClass) __cpo.newJavaInstance ());
	}

	public void setparent(CompiledClass arg_parent) throws CacheException {
		Dataholder __arg = new Dataholder (arg_parent);
		// Flag 1 sends the argument as an object reference, matching the flag used by getparent.
		mInternal.setProperty (ii_parent, jj_parent, kk_parent, 1, "parent", __arg);
	}



	// Methods

	public static Boolean sys_BMEBuilt(Database database, StringHolder failure) throws CacheException {
		// Reads failure.value to seed the in/out argument, so failure must be a non-null
		// StringHolder.
		Dataholder __hldfailure = Dataholder.create (failure.value);
		int[] argbyref = new int[1];
		Dataholder[] arg = new Dataholder[1];
		arg[0]= __hldfailure;
		// Entries of argbyref are 1-based positions in arg: 1 marks arg[0] as passed by reference.
		argbyref[0] = 1;
		// This overload returns an array: index 0 holds the method's return value, followed by the
		// new values of the by-reference arguments in argbyref order.
		Dataholder[] __ret = ((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%BMEBuilt", argbyref, arg, Database.RET_PRIM);
		// __ret[1] is the value the server left in failure; it is copied back before the Boolean
		// result is returned.
		failure.set(__ret[1].getString ());
		return __ret[0].getBoolean ();
	}


	public static void sys_BuildIndices(Database database) throws CacheException {
		Dataholder[] arg_b = new Dataholder[0];
		// The returned status goes to parseStatus instead of being returned, which is why these
		// wrappers are void.
		database.parseStatus(((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%BuildIndices", arg_b, Database.RET_PRIM));
	}

	/**
	 * Passing an index list sends a one-element argument array; the no-list overload sends an
	 * empty array, and this side supplies no default.
	 */
	public static void sys_BuildIndices(Database database, SList indexlist) throws CacheException {
		Dataholder __arg = new Dataholder (indexlist);
		Dataholder[] arg_b = new Dataholder[1];
		arg_b[0] = __arg;
		database.parseStatus(((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%BuildIndices", arg_b, Database.RET_PRIM));
	}


	public static void sys_CheckUnique(Database database) throws CacheException {
		Dataholder[] arg_b = new Dataholder[0];
		database.parseStatus(((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%CheckUnique", arg_b, Database.RET_PRIM));
	}

	public static void sys_CheckUnique(Database database, SList indexlist) throws CacheException {
		Dataholder __arg = new Dataholder (indexlist);
		Dataholder[] arg_b = new Dataholder[1];
		arg_b[0] = __arg;
		database.parseStatus(((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%CheckUnique", arg_b, Database.RET_PRIM));
	}


	public static String sys_ClassName(Database database, Boolean fullname) throws CacheException {
		Dataholder __arg = new Dataholder (fullname);
		Dataholder[] arg_b = new Dataholder[1];
		arg_b[0] = __arg;
		// Single-result form: runClassMethod without argbyref returns one Dataholder that is
		// converted directly.
		return ((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%ClassName", arg_b, Database.RET_PRIM).getString ();
	}


	public static void sys_Delete(Database database) throws CacheException {
		Dataholder[] arg_b = new Dataholder[0];
		database.parseStatus(((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%Delete", arg_b, Database.RET_PRIM));
	}

	public static void sys_Delete(Database database, Oid oid) throws CacheException {
		Dataholder __arg = new Dataholder (oid);
		Dataholder[] arg_b = new Dataholder[1];
		arg_b[0] = __arg;
		database.parseStatus(((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%Delete", arg_b, Database.RET_PRIM));
	}

	public static void sys_Delete(Database database, Oid oid, Integer concurrency) throws CacheException {
		Dataholder __arg = new Dataholder (oid);
		Dataholder __arg2 = new Dataholder (concurrency);
		Dataholder[] arg_b = new Dataholder[2];
		arg_b[0] = __arg;
		arg_b[1] = __arg2;
		// Argument order in arg_b follows the server method's parameter order, object id first and
		// concurrency second.
		database.parseStatus(((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%Delete", arg_b, Database.RET_PRIM));
	}


	public static void sys_DeleteExtent(Database database, Integer concurrency, StringHolder deletecount, StringHolder NotDeleteable) throws CacheException {
		Dataholder __arg = new Dataholder (concurrency);
		// Both out-parameters are seeded from the holders' current values, so neither holder may
		// be null.
		Dataholder __hlddeletecount = Dataholder.create (deletecount.value);
		Dataholder __hldNotDeleteable = Dataholder.create (NotDeleteable.value);
		int[] argbyref = new int[2];
		Dataholder[] arg = new Dataholder[3];
		arg[0]= __arg;
		arg[1]= __hlddeletecount;
		arg[2]= __hldNotDeleteable;
		// Positions 2 and 3 mark arg[1] and arg[2] as by reference; arg[0], the concurrency, is
		// passed by value.
		argbyref[0] = 2;
		argbyref[1] = 3;
		Dataholder[] __ret = ((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%DeleteExtent", argbyref, arg, Database.RET_PRIM);
		// With two by-reference arguments, __ret[1] belongs to deletecount and __ret[2] to
		// NotDeleteable, matching argbyref order.
		deletecount.set(__ret[1].getString ());
		NotDeleteable.set(__ret[2].getString ());
		// The status in __ret[0] is checked only after both holders are updated, so the counts are
		// set even when parseStatus reports a failure.
		database.parseStatus(__ret[0]);
	}


	/**
	 * Takes the id as a plain String, unlike delete and _deleteId, which take an Id object and
	 * call deleteObject instead of a class method.
	 */
	public static void sys_DeleteId(Database database, String id) throws CacheException {
		Dataholder __arg = new Dataholder (id);
		Dataholder[] arg_b = new Dataholder[1];
		arg_b[0] = __arg;
		database.parseStatus(((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%DeleteId", arg_b, Database.RET_PRIM));
	}

	public static void sys_DeleteId(Database database, String id, Integer concurrency) throws CacheException {
		Dataholder __arg = new Dataholder (id);
		Dataholder __arg2 = new Dataholder (concurrency);
		Dataholder[] arg_b = new Dataholder[2];
		arg_b[0] = __arg;
		arg_b[1] = __arg2;
		database.parseStatus(((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%DeleteId", arg_b, Database.RET_PRIM));
	}


	public static Boolean sys_Exists(Database database, Oid oid) throws CacheException {
		Dataholder __arg = new Dataholder (oid);
		Dataholder[] arg_b = new Dataholder[1];
		arg_b[0] = __arg;
		// Returns the server's answer boxed; a null result from getBoolean would pass through to
		// the caller.
		return ((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%Exists", arg_b, Database.RET_PRIM).getBoolean ();
	}



	public static Boolean sys_ExistsId(Database database, String id) throws CacheException {
		Dataholder __arg = new Dataholder (id);
		Dataholder[] arg_b = new Dataholder[1];
		arg_b[0] = __arg;
		return ((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%ExistsId", arg_b, Database.RET_PRIM).getBoolean ();
	}



	public static Integer sys_Extends(Database database, String classname) throws CacheException {
		Dataholder __arg = new Dataholder (classname);
		Dataholder[] arg_b = new Dataholder[1];
		arg_b[0] = __arg;
		// The result is read with getInteger, so it comes back as a number rather than a Boolean.
		return ((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%Extends", arg_b, Database.RET_PRIM).getInteger ();
	}



	public static String sys_GetParameter(Database database) throws CacheException {
		Dataholder[] arg_b = new Dataholder[0];
		// Sends an empty argument array; the one-argument overload below differs only in sending
		// the parameter name.
		return ((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%GetParameter", arg_b, Database.RET_PRIM).getString ();
	}


	public static String sys_GetParameter(Database database, String parameter) throws CacheException {
		Dataholder __arg = new Dataholder (parameter);
		Dataholder[] arg_b = new Dataholder[1];
		arg_b[0] = __arg;
		return ((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%GetParameter", arg_b, Database.RET_PRIM).getString ();
	}


	public static Integer sys_IsA(Database database, String classname) throws CacheException {
		Dataholder __arg = new Dataholder (classname);
		Dataholder[] arg_b = new Dataholder[1];
		arg_b[0] = __arg;
		// Same shape as sys_Extends: one class-name argument, integer result.
		return ((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%IsA", arg_b, Database.RET_PRIM).getInteger ();
	}



	public static void sys_KillExtent(Database database) throws CacheException {
		Dataholder[] arg_b = new Dataholder[0];
		// Goes through runClassMethod, not SysDatabase.deleteObject, and its status is checked by
		// parseStatus.
		database.parseStatus(((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%KillExtent", arg_b, Database.RET_PRIM));
	}



	public static String sys_PackageName(Database database) throws CacheException {
		Dataholder[] arg_b = new Dataholder[0];
		return ((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%PackageName", arg_b, Database.RET_PRIM).getString ();
	}



	public static void sys_PurgeIndices(Database database) throws CacheException {
		Dataholder[] arg_b = new Dataholder[0];
		database.parseStatus(((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%PurgeIndices", arg_b, Database.RET_PRIM));
	}

	public static void sys_PurgeIndices(Database database, SList indexlist) throws CacheException {
		Dataholder __arg = new Dataholder (indexlist);
		Dataholder[] arg_b = new Dataholder[1];
		arg_b[0] = __arg;
		database.parseStatus(((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%PurgeIndices", arg_b, Database.RET_PRIM));
	}



	/**
	 * The SortBegin overloads differ only in how many arguments they send (0, 1 or 2), in the
	 * order index list then precompute.
	 */
	public static void sys_SortBegin(Database database) throws CacheException {
		Dataholder[] arg_b = new Dataholder[0];
		database.parseStatus(((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%SortBegin", arg_b, Database.RET_PRIM));
	}

	public static void sys_SortBegin(Database database, SList indexList) throws CacheException {
		Dataholder __arg = new Dataholder (indexList);
		Dataholder[] arg_b = new Dataholder[1];
		arg_b[0] = __arg;
		database.parseStatus(((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%SortBegin", arg_b, Database.RET_PRIM));
	}

	public static void sys_SortBegin(Database database, SList indexList, Integer precompute) throws CacheException {
		Dataholder __arg = new Dataholder (indexList);
		Dataholder __arg2 = new Dataholder (precompute);
		Dataholder[] arg_b = new Dataholder[2];
		arg_b[0] = __arg;
		arg_b[1] = __arg2;
		database.parseStatus(((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%SortBegin", arg_b, Database.RET_PRIM));
	}



	/**
	 * Same argument patterns as sys_SortBegin, with purge as the optional second argument.
	 */
	public static void sys_SortEnd(Database database) throws CacheException {
		Dataholder[] arg_b = new Dataholder[0];
		database.parseStatus(((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%SortEnd", arg_b, Database.RET_PRIM));
	}

	public static void sys_SortEnd(Database database, SList indexlist) throws CacheException {
		Dataholder __arg = new Dataholder (indexlist);
		Dataholder[] arg_b = new Dataholder[1];
		arg_b[0] = __arg;
		database.parseStatus(((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%SortEnd", arg_b, Database.RET_PRIM));
	}

	public static void sys_SortEnd(Database database, SList indexList, Integer purge) throws CacheException {
		Dataholder __arg = new Dataholder (indexList);
		Dataholder __arg2 = new Dataholder (purge);
		Dataholder[] arg_b = new Dataholder[2];
		arg_b[0] = __arg;
		arg_b[1] = __arg2;
		// As in every status-returning wrapper here, the Dataholder returned by runClassMethod is
		// passed straight to parseStatus.
		database.parseStatus(((SysDatabase) database).runClassMethod (CACHE_CLASS_NAME, "%SortEnd", arg_b, Database.RET_PRIM));
	}




	/**
	external class query
	**/
	public static CacheQuery query_Extent(Database database) throws CacheException {
		// Builds a query object for the Extent query with 0 and 0 as its two numeric arguments;
		// nothing is run until the caller uses it.
		return new CacheQuery(database, "%Dictionary.CompiledXData_Extent", 0, 0);
	}

	/**
	external class query
	**/
	public static CacheQuery query_Summary(Database database) throws CacheException {
		// The Summary query is built with 1 and 2 as its numeric arguments; its name is a literal,
		// so renaming CACHE_CLASS_NAME does not change it.
		return new CacheQuery(database, "%Dictionary.CompiledXData_Summary", 1, 2);
	}


}

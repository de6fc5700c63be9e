/*
 * Wraps one stored record of the server class named in CACHE_CLASS_NAME as a Java object, and adds
 * static helpers that open, delete, test, check and query records of that class. Instance state
 * lives behind the inherited mInternal handle. Each property getter and setter hands that handle a
 * fixed set of slot indices plus the property name, and the static check methods test those same
 * indices against the server. The sys_ methods pack their arguments into Dataholder arrays and run
 * a server class method through SysDatabase. They then return the converted result or pass a
 * status result to parseStatus. Every static entry point casts the given Database to SysDatabase.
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
 * Inherits mInternal and the checkAllFieldsValid, checkAllMethods, checkZobjValid and
 * three-argument exists helpers used below, none of which are defined in this class.
 */
public class CompiledParameter extends Persistent {
	/**
	 * Server class name shared by the open, delete, exists, check and class-method calls here and
	 * returned by getCacheClassName. The two query methods at the end spell the name out in their
	 * own literals, so changing this value does not reach them.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.CompiledParameter";

	/**
	 * Wraps a server object handle that has already been obtained, by passing it straight to the
	 * superclass constructor.
	 */
	public CompiledParameter(CacheObject o) throws CacheException {
		super(o);
	}

	/**
	 * Asks the database for a new server object of this class and wraps it through the other
	 * constructor. A Database that is not a SysDatabase fails the cast with ClassCastException
	 * before any server call.
	 */
	public CompiledParameter(Database _db) throws CacheException {
		this(((SysDatabase) _db).newCacheObject(CACHE_CLASS_NAME));
	}

	/**
	 * Opens the record by the string form of its Id, then turns the returned handle into a Java
	 * object with newJavaInstance. The declared type is RegisteredObject, so callers must cast to
	 * CompiledParameter themselves.
	 */
	public static RegisteredObject _open(Database _db, Id _id)
			throws CacheException {
		return (RegisteredObject) ((SysDatabase) _db).openCacheObject(
				CACHE_CLASS_NAME, _id.toString()).newJavaInstance();
	}

	/**
	 * Same as the Id overload above, but forwards the concurrency value to openCacheObject
	 * unchanged.
	 */
	public static RegisteredObject _open(Database _db, Id _id, int concurrency)
			throws CacheException {
		return (RegisteredObject) ((SysDatabase) _db).openCacheObject(
				CACHE_CLASS_NAME, _id.toString(), concurrency)
				.newJavaInstance();
	}

	/**
	 * Opens by object id, passing the Oid's raw data from getData instead of an id string.
	 */
	public static RegisteredObject _open(Database _db, Oid _oid)
			throws CacheException {
		return (RegisteredObject) ((SysDatabase) _db).openCacheObject(
				CACHE_CLASS_NAME, _oid.getData()).newJavaInstance();
	}

	/**
	 * Oid variant that also forwards the concurrency value unchanged.
	 */
	public static RegisteredObject _open(Database _db, Oid _oid,
			int concurrency) throws CacheException {
		return (RegisteredObject) ((SysDatabase) _db).openCacheObject(
				CACHE_CLASS_NAME, _oid.getData(), concurrency).newJavaInstance();
	}

	/**
	 * Deletes by Id through SysDatabase directly, without opening or wrapping the object first.
	 */
	public static void delete(Database _db, Id _id) throws CacheException {
		((SysDatabase) _db).deleteObject(CACHE_CLASS_NAME, _id);
	}

	/**
	 * Same delete, with the concurrency value passed through to deleteObject.
	 */
	public static void delete(Database _db, Id _id, int concurrency)
			throws CacheException {
		((SysDatabase) _db).deleteObject(CACHE_CLASS_NAME, _id, concurrency);
	}

	public static void _deleteId(Database _db, Id _id) throws CacheException {
		// Only delegates, so _deleteId and delete end in the same deleteObject call.
		delete(_db, _id);
	}

	public static void _deleteId(Database _db, Id _id, int concurrency)
			throws CacheException {
		// Delegates to the concurrency overload of delete.
		delete(_db, _id, concurrency);
	}

	public static boolean exists(Database _db, Id _id) throws CacheException {
		// Checks existence by Id directly on SysDatabase, whereas the Oid overload further down
		// goes through the inherited helper.
		return ((SysDatabase) _db).existsObject(CACHE_CLASS_NAME, _id);
	}

	public static Boolean _existsId(Database _db, Id _id) throws CacheException {
		// Boxes the primitive result of exists for callers that expect a Boolean object.
		return new Boolean(exists(_db, _id));
	}

	public static String getCacheClassName() {
		// Gives callers the same name every server call here uses.
		return CACHE_CLASS_NAME;
	}

	@Override
	public CacheClass getCacheClass() throws CacheException {
		// Reads the class description from the wrapped handle, so unlike the static helpers it
		// needs a live instance.
		return mInternal.getCacheClass();
	}

	public static void checkAllFieldsValid(Database _db) throws CacheException {
		// Runs the inherited whole-class field check with this class's server name and its Java
		// class object.
		checkAllFieldsValid(_db, CACHE_CLASS_NAME, CompiledParameter.class);
	}

	public static boolean exists(Database _db, Oid _oid) throws CacheException {
		// Oid existence goes through the inherited three-argument exists with the class name, not
		// through SysDatabase.existsObject.
		return exists(_db, _oid, CACHE_CLASS_NAME);
	}

	public static void checkAllMethods(Database _db) throws CacheException {
		// Runs the inherited method check with this class's server name and Java class.
		checkAllMethods(_db, CACHE_CLASS_NAME, CompiledParameter.class);
	}

	/* Abstract */
	private static int ii_Abstract = 3;
	/**
	 * Each property keeps three slot indices. Reads pass ii and jj, while writes and
	 * checkZobjValid pass all three. For the literal properties ii equals kk and jj is 0;
	 * Abstract, for example, uses 3, 0, 3.
	 */
	private static int jj_Abstract = 0;
	private static int kk_Abstract = 3;

	public static void checkAbstractValid(Database _db) throws CacheException {
		// Asks checkZobjValid whether the server places Abstract at these indices. The getter and
		// setter trust the indices and only pass the name alongside them.
		checkZobjValid(_db, CACHE_CLASS_NAME, "Abstract", ii_Abstract,
				jj_Abstract, kk_Abstract);
	}

	public Boolean getAbstract() throws CacheException {
		// The third argument is 0 for every literal property and 1 for the object-valued parent.
		// getBoolean converts the returned holder to a Boolean.
		return mInternal.getProperty(ii_Abstract, jj_Abstract, 0, "Abstract")
				.getBoolean();
	}

	public void setAbstract(Boolean _v) throws CacheException {
		// setProperty takes values in a Dataholder, so each setter wraps its argument first.
		Dataholder _vDH = new Dataholder(_v);
		// A write sends kk along with ii and jj; a read uses only ii and jj.
		mInternal.setProperty(ii_Abstract, jj_Abstract, kk_Abstract, 0,
				"Abstract", _vDH);
	}

	/* CompilerGenerated */
	private static int ii_CompilerGenerated = 4;
	/**
	 * CompilerGenerated follows the literal pattern with ii and kk both 4.
	 */
	private static int jj_CompilerGenerated = 0;
	private static int kk_CompilerGenerated = 4;

	public static void checkCompilerGeneratedValid(Database _db)
			throws CacheException {
		checkZobjValid(_db, CACHE_CLASS_NAME, "CompilerGenerated",
				ii_CompilerGenerated, jj_CompilerGenerated,
				kk_CompilerGenerated);
	}

	public Boolean getCompilerGenerated() throws CacheException {
		// Read as a Boolean through the same flag-0 path as Abstract.
		return mInternal.getProperty(ii_CompilerGenerated,
				jj_CompilerGenerated, 0, "CompilerGenerated").getBoolean();
	}

	public void setCompilerGenerated(Boolean _v) throws CacheException {
		Dataholder _vDH = new Dataholder(_v);
		mInternal.setProperty(ii_CompilerGenerated, jj_CompilerGenerated,
				kk_CompilerGenerated, 0, "CompilerGenerated", _vDH);
	}

	/* Constraint */
	private static int ii_Constraint = 5;
	private static int jj_Constraint = 0;
	private static int kk_Constraint = 5;

	public static void checkConstraintValid(Database _db) throws CacheException {
		checkZobjValid(_db, CACHE_CLASS_NAME, "Constraint", ii_Constraint,
				jj_Constraint, kk_Constraint);
	}

	public String getConstraint() throws CacheException {
		// String-valued property: same slot scheme, converted with getString.
		return mInternal.getProperty(ii_Constraint, jj_Constraint, 0,
				"Constraint").getString();
	}

	public void setConstraint(String _v) throws CacheException {
		Dataholder _vDH = new Dataholder(_v);
		// Writes the String through the same three indices that checkConstraintValid verifies.
		mInternal.setProperty(ii_Constraint, jj_Constraint, kk_Constraint, 0,
				"Constraint", _vDH);
	}

	/* Default */
	private static int ii_Default = 6;
	private static int jj_Default = 0;
	private static int kk_Default = 6;

	public static void checkDefaultValid(Database _db) throws CacheException {
		checkZobjValid(_db, CACHE_CLASS_NAME, "Default", ii_Default,
				jj_Default, kk_Default);
	}

	public String getDefault() throws CacheException {
		// Read through slot 6 and converted with getString.
		return mInternal.getProperty(ii_Default, jj_Default, 0, "Default")
				.getString();
	}

	public void setDefault(String _v) throws CacheException {
		Dataholder _vDH = new Dataholder(_v);
		mInternal.setProperty(ii_Default, jj_Default, kk_Default, 0, "Default",
				_vDH);
	}

	/* Description */
	private static int ii_Description = 7;
	private static int jj_Description = 0;
	private static int kk_Description = 7;

	public static void checkDescriptionValid(Database _db)
			throws CacheException {
		checkZobjValid(_db, CACHE_CLASS_NAME, "Description", ii_Description,
				jj_Description, kk_Description);
	}

	public String getDescription() throws CacheException {
		// Read through slot 7 and converted with getString.
		return mInternal.getProperty(ii_Description, jj_Description, 0,
				"Description").getString();
	}

	public void setDescription(String _v) throws CacheException {
		Dataholder _vDH = new Dataholder(_v);
		mInternal.setProperty(ii_Description, jj_Description, kk_Description,
				0, "Description", _vDH);
	}

	/* Final */
	private static int ii_Final = 8;
	private static int jj_Final = 0;
	private static int kk_Final = 8;

	public static void checkFinalValid(Database _db) throws CacheException {
		checkZobjValid(_db, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final,
				kk_Final);
	}

	public Boolean getFinal() throws CacheException {
		// Boolean read through slot 8.
		return mInternal
				.getProperty(ii_Final, jj_Final, 0, "Final")
				.getBoolean();
	}

	public void setFinal(Boolean _v) throws CacheException {
		Dataholder _vDH = new Dataholder(_v);
		mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", _vDH);
	}

	/* Flags */
	private static int ii_Flags = 9;
	private static int jj_Flags = 0;
	private static int kk_Flags = 9;

	public static void checkFlagsValid(Database _db) throws CacheException {
		checkZobjValid(_db, CACHE_CLASS_NAME, "Flags", ii_Flags, jj_Flags,
				kk_Flags);
	}

	public String getFlags() throws CacheException {
		// Flags is handled as a plain String here; its content is not interpreted.
		return mInternal.getProperty(ii_Flags, jj_Flags, 0, "Flags")
				.getString();
	}

	public void setFlags(String _v) throws CacheException {
		Dataholder _vDH = new Dataholder(_v);
		mInternal.setProperty(ii_Flags, jj_Flags, kk_Flags, 0, "Flags", _vDH);
	}

	/* Id */
	private static int ii__Id = 10;
	/**
	 * The Java members carry the name _Id, but the server property name passed in every call is
	 * Id.
	 */
	private static int jj__Id = 0;
	private static int kk__Id = 10;

	public static void check_IdValid(Database _db) throws CacheException {
		checkZobjValid(_db, CACHE_CLASS_NAME, "Id", ii__Id, jj__Id, kk__Id);
	}

	public Integer get_Id() throws CacheException {
		// The only Integer property besides SequenceNumber; converted with getInteger.
		return mInternal.getProperty(ii__Id, jj__Id, 0, "Id").getInteger();
	}

	public void set_Id(Integer _v) throws CacheException {
		Dataholder _vDH = new Dataholder(_v);
		mInternal.setProperty(ii__Id, jj__Id, kk__Id, 0, "Id", _vDH);
	}

	/* InheritedId */
	private static int ii_InheritedId = 11;
	private static int jj_InheritedId = 0;
	private static int kk_InheritedId = 11;

	public static void checkInheritedIdValid(Database _db)
			throws CacheException {
		checkZobjValid(_db, CACHE_CLASS_NAME, "InheritedId", ii_InheritedId,
				jj_InheritedId, kk_InheritedId);
	}

	public Boolean getInheritedId() throws CacheException {
		// Boolean read through slot 11.
		return mInternal.getProperty(ii_InheritedId, jj_InheritedId, 0,
				"InheritedId").getBoolean();
	}

	public void setInheritedId(Boolean _v) throws CacheException {
		Dataholder _vDH = new Dataholder(_v);
		mInternal.setProperty(ii_InheritedId, jj_InheritedId, kk_InheritedId,
				0, "InheritedId", _vDH);
	}

	/* KeywordError */
	private static int ii_KeywordError = 12;
	private static int jj_KeywordError = 0;
	private static int kk_KeywordError = 12;

	public static void checkKeywordErrorValid(Database _db)
			throws CacheException {
		checkZobjValid(_db, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError,
				jj_KeywordError, kk_KeywordError);
	}

	public Boolean getKeywordError() throws CacheException {
		// Boolean read through slot 12.
		return mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0,
				"KeywordError").getBoolean();
	}

	public void setKeywordError(Boolean _v) throws CacheException {
		Dataholder _vDH = new Dataholder(_v);
		mInternal.setProperty(ii_KeywordError, jj_KeywordError,
				kk_KeywordError, 0, "KeywordError", _vDH);
	}

	/* KeywordModified */
	private static int ii_KeywordModified = 13;
	private static int jj_KeywordModified = 0;
	private static int kk_KeywordModified = 13;

	public static void checkKeywordModifiedValid(Database _db)
			throws CacheException {
		checkZobjValid(_db, CACHE_CLASS_NAME, "KeywordModified",
				ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
	}

	public Boolean getKeywordModified() throws CacheException {
		// Boolean read through slot 13.
		return mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0,
				"KeywordModified").getBoolean();
	}

	public void setKeywordModified(Boolean _v) throws CacheException {
		Dataholder _vDH = new Dataholder(_v);
		mInternal.setProperty(ii_KeywordModified, jj_KeywordModified,
				kk_KeywordModified, 0, "KeywordModified", _vDH);
	}

	/* Name */
	private static int ii_Name = 14;
	private static int jj_Name = 0;
	private static int kk_Name = 14;

	public static void checkNameValid(Database _db) throws CacheException {
		checkZobjValid(_db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name,
				kk_Name);
	}

	public String getName() throws CacheException {
		// String read through slot 14.
		return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
	}

	public void setName(String _v) throws CacheException {
		Dataholder _vDH = new Dataholder(_v);
		mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", _vDH);
	}

	/* NotInheritable */
	private static int ii_NotInheritable = 15;
	private static int jj_NotInheritable = 0;
	private static int kk_NotInheritable = 15;

	public static void checkNotInheritableValid(Database _db)
			throws CacheException {
		checkZobjValid(_db, CACHE_CLASS_NAME, "NotInheritable",
				ii_NotInheritable, jj_NotInheritable, kk_NotInheritable);
	}

	public Boolean getNotInheritable() throws CacheException {
		// Boolean read through slot 15.
		return mInternal.getProperty(ii_NotInheritable, jj_NotInheritable, 0,
				"NotInheritable").getBoolean();
	}

	public void setNotInheritable(Boolean _v) throws CacheException {
		Dataholder _vDH = new Dataholder(_v);
		mInternal.setProperty(ii_NotInheritable, jj_NotInheritable,
				kk_NotInheritable, 0, "NotInheritable", _vDH);
	}

	/* Origin */
	private static int ii_Origin = 16;
	private static int jj_Origin = 0;
	private static int kk_Origin = 16;

	public static void checkOriginValid(Database _db) throws CacheException {
		checkZobjValid(_db, CACHE_CLASS_NAME, "Origin", ii_Origin, jj_Origin,
				kk_Origin);
	}

	public String getOrigin() throws CacheException {
		// String read through slot 16.
		return mInternal.getProperty(ii_Origin, jj_Origin, 0, "Origin")
				.getString();
	}

	public void setOrigin(String _v) throws CacheException {
		Dataholder _vDH = new Dataholder(_v);
		mInternal.setProperty(ii_Origin, jj_Origin, kk_Origin, 0, "Origin", _vDH);
	}

	/* SequenceNumber */
	private static int ii_SequenceNumber = 17;
	private static int jj_SequenceNumber = 0;
	private static int kk_SequenceNumber = 17;

	public static void checkSequenceNumberValid(Database _db)
			throws CacheException {
		checkZobjValid(_db, CACHE_CLASS_NAME, "SequenceNumber",
				ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
	}

	public Integer getSequenceNumber() throws CacheException {
		// Integer read through slot 17 with getInteger.
		return mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0,
				"SequenceNumber").getInteger();
	}

	public void setSequenceNumber(Integer _v) throws CacheException {
		Dataholder _vDH = new Dataholder(_v);
		mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber,
				kk_SequenceNumber, 0, "SequenceNumber", _vDH);
	}

	/* Type */
	private static int ii_Type = 18;
	private static int jj_Type = 0;
	private static int kk_Type = 18;

	public static void checkTypeValid(Database _db) throws CacheException {
		checkZobjValid(_db, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type,
				kk_Type);
	}

	public String getType() throws CacheException {
		// String read through slot 18.
		return mInternal.getProperty(ii_Type, jj_Type, 0, "Type").getString();
	}

	public void setType(String _v) throws CacheException {
		Dataholder _vDH = new Dataholder(_v);
		mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0, "Type", _vDH);
	}

	/* parent */
	private static int ii_parent = 20;
	private static int jj_parent = 0;
	/**
	 * Unlike the literal properties, ii (20) and kk (19) differ here. Reads therefore use slot 20
	 * while writes also send 19.
	 */
	private static int kk_parent = 19;

	public static void checkparentValid(Database _db) throws CacheException {
		checkZobjValid(_db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent,
				kk_parent);
	}

	/**
	 * Reads with flag 1 and takes the value as a CacheObject handle rather than a literal.
	 */
	public CompiledClass getparent() throws CacheException {
		CacheObject o = mInternal.getProperty(ii_parent, jj_parent, 1,
				"parent").getCacheObject();
		// A null handle means no parent is set. Null is returned as is, and newJavaInstance is
		// never called on it.
		if (o == null)
			return null;
		// The cast expects newJavaInstance to build a CompiledClass for the parent handle.
		return (CompiledClass) o.newJavaInstance();
	}

	public void setparent(CompiledClass _v) throws CacheException {
		Dataholder _vDH = new Dataholder(_v);
		// Writes the CompiledClass wrapper itself inside the Dataholder, using the object flag 1
		// that matches the getter.
		mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", _vDH);
	}

	/* ClassMethod: %BMEBuilt */
	public static Boolean sys_BMEBuilt(Database _db, StringHolder Name)
			throws CacheException {
		// Name is in-out, so a single argument slot and a matching by-reference marker array are
		// needed.
		Dataholder[] _data = new Dataholder[1];
		int[] _byrefs = new int[1];
		_data[0] = Dataholder.create(Name.value);
		// Marks argument 1 as by-reference, so the server sends back its updated value.
		_byrefs[0] = 1;
		// _data is replaced by the reply. This method reads the return value from slot 0 and the
		// updated Name from slot 1.
		_data = ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%BMEBuilt", _byrefs, _data, Database.RET_PRIM);
		// Copies the server's new Name into the caller's holder before returning the Boolean.
		Name.set(_data[1].getString());
		return _data[0].getBoolean();
	}

	/* ClassMethod: %BuildIndices */
	public static void sys_BuildIndices(Database _db) throws CacheException {
		// No arguments. The server's status result goes to parseStatus instead of being returned.
		Dataholder[] _data = new Dataholder[0];
		_db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%BuildIndices", _data, Database.RET_PRIM));
	}

	/* ClassMethod: %BuildIndices */
	public static void sys_BuildIndices(Database _db, SList IndexList)
			throws CacheException {
		Dataholder[] _data = new Dataholder[1];
		// IndexList is passed by value, and nothing is read back from it.
		_data[0] = new Dataholder(IndexList);
		_db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%BuildIndices", _data, Database.RET_PRIM));
	}

	/* ClassMethod: %CheckUnique */
	public static void sys_CheckUnique(Database _db) throws CacheException {
		Dataholder[] _data = new Dataholder[0];
		_db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%CheckUnique", _data, Database.RET_PRIM));
	}

	/* ClassMethod: %CheckUnique */
	public static void sys_CheckUnique(Database _db, SList UniqueIndex)
			throws CacheException {
		Dataholder[] _data = new Dataholder[1];
		// UniqueIndex is passed by value, and the status goes to parseStatus.
		_data[0] = new Dataholder(UniqueIndex);
		_db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%CheckUnique", _data, Database.RET_PRIM));
	}

	/* ClassMethod: %ClassName */
	public static String sys_ClassName(Database _db, Boolean fullname)
			throws CacheException {
		Dataholder[] _data = new Dataholder[1];
		_data[0] = new Dataholder(fullname);
		// This call returns a string directly, so no status handling is involved.
		return ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%ClassName", _data, Database.RET_PRIM).getString();
	}

	/* ClassMethod: %Delete */
	public static void sys_Delete(Database _db) throws CacheException {
		// Zero-argument form; the resulting status goes to parseStatus.
		Dataholder[] _data = new Dataholder[0];
		_db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%Delete", _data, Database.RET_PRIM));
	}

	/* ClassMethod: %Delete */
	public static void sys_Delete(Database _db, Oid oid) throws CacheException {
		Dataholder[] _data = new Dataholder[1];
		// The Oid is wrapped as is, unlike the static _open, which sends getData.
		_data[0] = new Dataholder(oid);
		_db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%Delete", _data, Database.RET_PRIM));
	}

	/* ClassMethod: %Delete */
	public static void sys_Delete(Database _db, Oid oid, Integer concurrency)
			throws CacheException {
		Dataholder[] _data = new Dataholder[2];
		_data[0] = new Dataholder(oid);
		// Concurrency travels as a second by-value argument after the Oid.
		_data[1] = new Dataholder(concurrency);
		_db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%Delete", _data, Database.RET_PRIM));
	}

	/* ClassMethod: %DeleteExtent */
	public static void sys_DeleteExtent(Database _db, Integer batch,
			StringHolder index, StringHolder globals) throws CacheException {
		Dataholder[] _data = new Dataholder[3];
		// Two of the three arguments are in-out, so _byrefs has two entries.
		int[] _byrefs = new int[2];
		_data[0] = new Dataholder(batch);
		_data[1] = Dataholder.create(index.value);
		// The by-reference markers count arguments from 1: batch is 1, index is 2 and globals is
		// 3.
		_byrefs[0] = 2;
		_data[2] = Dataholder.create(globals.value);
		_byrefs[1] = 3;
		// In the reply, slot 0 holds the status and slots 1 and 2 hold index and globals, in
		// _byrefs order.
		_data = ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%DeleteExtent", _byrefs, _data, Database.RET_PRIM);
		index.set(_data[1].getString());
		globals.set(_data[2].getString());
		// Both holders are refreshed before the status is processed.
		_db.parseStatus(_data[0]);
	}

	/* ClassMethod: %DeleteId */
	public static void sys_DeleteId(Database _db, String id)
			throws CacheException {
		Dataholder[] _data = new Dataholder[1];
		// Takes the id as a plain String, unlike the static delete, which takes an Id object.
		_data[0] = new Dataholder(id);
		_db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%DeleteId", _data, Database.RET_PRIM));
	}

	/* ClassMethod: %DeleteId */
	public static void sys_DeleteId(Database _db, String id, Integer concurrency)
			throws CacheException {
		Dataholder[] _data = new Dataholder[2];
		// The id goes first and the concurrency value second, both by value.
		_data[0] = new Dataholder(id);
		_data[1] = new Dataholder(concurrency);
		_db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%DeleteId", _data, Database.RET_PRIM));
	}

	/* ClassMethod: %Exists */
	public static Boolean sys_Exists(Database _db, Oid oid)
			throws CacheException {
		Dataholder[] _data = new Dataholder[1];
		_data[0] = new Dataholder(oid);
		// Returns the server's Boolean directly rather than treating the result as a status.
		return ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%Exists",
				_data, Database.RET_PRIM).getBoolean();
	}

	/* ClassMethod: %ExistsId */
	public static Boolean sys_ExistsId(Database _db, String id)
			throws CacheException {
		Dataholder[] _data = new Dataholder[1];
		_data[0] = new Dataholder(id);
		// String-id counterpart of sys_Exists, returning the server's Boolean.
		return ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%ExistsId", _data, Database.RET_PRIM).getBoolean();
	}

	/* ClassMethod: %Extends */
	public static Integer sys_Extends(Database _db, String className)
			throws CacheException {
		Dataholder[] _data = new Dataholder[1];
		_data[0] = new Dataholder(className);
		// The result is converted with getInteger, not getBoolean.
		return ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%Extends",
				_data, Database.RET_PRIM).getInteger();
	}

	/* ClassMethod: %GetParameter */
	public static String sys_GetParameter(Database _db) throws CacheException {
		Dataholder[] _data = new Dataholder[0];
		// Zero-argument form; the result is returned as a String.
		return ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%GetParameter", _data, Database.RET_PRIM).getString();
	}

	/* ClassMethod: %GetParameter */
	public static String sys_GetParameter(Database _db, String pParm)
			throws CacheException {
		Dataholder[] _data = new Dataholder[1];
		// pParm is the single by-value argument; the result is returned as a String.
		_data[0] = new Dataholder(pParm);
		return ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%GetParameter", _data, Database.RET_PRIM).getString();
	}

	/* ClassMethod: %IsA */
	public static Integer sys_IsA(Database _db, String className)
			throws CacheException {
		Dataholder[] _data = new Dataholder[1];
		_data[0] = new Dataholder(className);
		// Same call shape as sys_Extends and also read as an Integer.
		return ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME, "%IsA",
				_data, Database.RET_PRIM).getInteger();
	}

	/* ClassMethod: %KillExtent */
	public static void sys_KillExtent(Database _db) throws CacheException {
		Dataholder[] _data = new Dataholder[0];
		// No arguments; only the status comes back, and it goes to parseStatus.
		_db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%KillExtent", _data, Database.RET_PRIM));
	}

	/* ClassMethod: %PackageName */
	public static String sys_PackageName(Database _db) throws CacheException {
		Dataholder[] _data = new Dataholder[0];
		// No arguments; the result is returned as a String.
		return ((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%PackageName", _data, Database.RET_PRIM).getString();
	}

	/* ClassMethod: %PurgeIndices */
	public static void sys_PurgeIndices(Database _db) throws CacheException {
		Dataholder[] _data = new Dataholder[0];
		// Zero-argument form of the index purge; the status goes to parseStatus.
		_db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%PurgeIndices", _data, Database.RET_PRIM));
	}

	/* ClassMethod: %PurgeIndices */
	public static void sys_PurgeIndices(Database _db, SList IndexList)
			throws CacheException {
		Dataholder[] _data = new Dataholder[1];
		// IndexList is passed by value, and the status goes to parseStatus.
		_data[0] = new Dataholder(IndexList);
		_db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%PurgeIndices", _data, Database.RET_PRIM));
	}

	/* ClassMethod: %SortBegin */
	public static void sys_SortBegin(Database _db) throws CacheException {
		Dataholder[] _data = new Dataholder[0];
		// SortBegin comes in three overloads that differ only in how many trailing arguments are
		// sent.
		_db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%SortBegin", _data, Database.RET_PRIM));
	}

	/* ClassMethod: %SortBegin */
	public static void sys_SortBegin(Database _db, SList IndexList)
			throws CacheException {
		Dataholder[] _data = new Dataholder[1];
		_data[0] = new Dataholder(IndexList);
		_db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%SortBegin", _data, Database.RET_PRIM));
	}

	/* ClassMethod: %SortBegin */
	public static void sys_SortBegin(Database _db, SList IndexList,
			Integer Unique) throws CacheException {
		Dataholder[] _data = new Dataholder[2];
		_data[0] = new Dataholder(IndexList);
		// Unique is sent after IndexList as a second by-value argument.
		_data[1] = new Dataholder(Unique);
		_db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%SortBegin", _data, Database.RET_PRIM));
	}

	/* ClassMethod: %SortEnd */
	public static void sys_SortEnd(Database _db) throws CacheException {
		Dataholder[] _data = new Dataholder[0];
		// Zero-argument form; the status goes to parseStatus.
		_db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%SortEnd", _data, Database.RET_PRIM));
	}

	/* ClassMethod: %SortEnd */
	public static void sys_SortEnd(Database _db, SList IndexList)
			throws CacheException {
		Dataholder[] _data = new Dataholder[1];
		_data[0] = new Dataholder(IndexList);
		_db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%SortEnd", _data, Database.RET_PRIM));
	}

	/* ClassMethod: %SortEnd */
	public static void sys_SortEnd(Database _db, SList IndexList,
			Integer BuildIdx) throws CacheException {
		Dataholder[] _data = new Dataholder[2];
		_data[0] = new Dataholder(IndexList);
		// BuildIdx is sent after IndexList as a second by-value argument.
		_data[1] = new Dataholder(BuildIdx);
		_db.parseStatus(((SysDatabase) _db).runClassMethod(CACHE_CLASS_NAME,
				"%SortEnd", _data, Database.RET_PRIM));
	}

	/* Query: Extent */
	public static CacheQuery query_Extent(Database _db) throws CacheException {
		// The query name is the class name with _Extent appended. This call passes 0 and 0 for
		// CacheQuery's two int arguments.
		return new CacheQuery(_db, "%Dictionary.CompiledParameter_Extent", 0,
				0);
	}

	/* Query: Summary */
	public static CacheQuery query_Summary(Database _db) throws CacheException {
		// Built like query_Extent, with _Summary appended and the values 1 and 2 passed for the
		// two int arguments.
		return new CacheQuery(_db, "%Dictionary.CompiledParameter_Summary", 1,
				2);
	}

}

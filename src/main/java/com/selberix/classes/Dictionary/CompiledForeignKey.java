/*
 * Java-side proxy for the server class named by CACHE_CLASS_NAME. Static methods open, create,
 * delete and test objects of that class. They also run its server class methods by name through
 * SysDatabase.runClassMethod and build its two intrinsic queries. Instances hold the server object
 * in the inherited mInternal, and each property getter and setter reaches it through that
 * property's static index fields. The check methods pass the same indices to the inherited
 * checkZobjValid. Every call that takes a Database casts it to SysDatabase, so other Database
 * implementations fail with ClassCastException before anything reaches the server.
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

// Java class definition - use to call CacheObject methods
public class CompiledForeignKey extends Persistent
{

	/**
	 * Every static call, both constructors' server lookups and both query names are keyed by this
	 * string. Changing it retargets opening, deleting, existence checks and all class-method calls
	 * at once.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.CompiledForeignKey"; //$NON-NLS-1$

	/**
	 * Wraps a server object handle that the caller already holds. No server call is made here; the
	 * handle is simply passed up to Persistent.
	 */
	public CompiledForeignKey(CacheObject ext) throws CacheException {
		super(ext);
	}

	/**
	 * Asks the server to create a new, unsaved object of this class and wraps it. The cast to
	 * SysDatabase happens before the call, so a non-SysDatabase argument throws ClassCastException
	 * and nothing is created.
	 */
	public CompiledForeignKey(Database db) throws CacheException {
		super( ((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));

	}

	/**
	 * Opens by Id. The id is turned into text with toString, the server opens the object, and
	 * newJavaInstance builds the Java wrapper, which is returned as a RegisteredObject that
	 * callers must cast themselves.
	 */
	static public RegisteredObject _open(Database db, Id oid) throws CacheException {
		return (RegisteredObject) ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME , oid.toString()).newJavaInstance();
	}

	/**
	 * Same path as the Id overload above, with Isolation forwarded unchanged to openCacheObject.
	 */
	static public RegisteredObject _open(Database db, Id oid, int Isolation) throws CacheException  {
		return (RegisteredObject) ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME , oid.toString(), Isolation).newJavaInstance();
	}

	/**
	 * Oid overload. It sends oid.getData() rather than a toString form, so the server gets the
	 * Oid's own stored value.
	 */
	static public RegisteredObject _open(Database db, Oid oid) throws CacheException {
		return (RegisteredObject) ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME , oid.getData()).newJavaInstance();
	}

	/**
	 * Oid overload with Isolation forwarded unchanged.
	 */
	static public RegisteredObject _open(Database db, Oid oid, int Isolation) throws CacheException  {
		return (RegisteredObject) ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME , oid.getData(), Isolation).newJavaInstance();
	}

	/**
	 * Deletes through SysDatabase.deleteObject directly, unlike sys_Delete, which runs the server
	 * %Delete class method. Nothing is returned, so a failure can reach the caller only as the
	 * declared CacheException.
	 */
	static public void delete(Database db, Id oid) throws CacheException {
		((SysDatabase) db).deleteObject(CACHE_CLASS_NAME , oid);
	}

	/**
	 * Concurrency is passed through unchanged; this overload otherwise matches the one above.
	 */
	static public void delete(Database db, Id oid, int Concurrency) throws CacheException {
		((SysDatabase) db).deleteObject(CACHE_CLASS_NAME , oid, Concurrency);
	}

	/**
	 * Alias kept for callers that use the underscore naming. It adds no behaviour to delete.
	 */
	static public void _deleteId(Database db, Id oid) throws CacheException {
		delete(db, oid);
	}

	/**
	 * Alias of the Concurrency overload of delete.
	 */
	static public void _deleteId(Database db, Id oid, int Concurrency) throws CacheException {
		delete(db, oid, Concurrency);
	}

	/**
	 * Id overload that answers through SysDatabase.existsObject. The Oid overload below takes the
	 * inherited three-argument exists instead.
	 */
	static public boolean exists(Database db, Id oid) throws CacheException {
		return ((SysDatabase) db).existsObject(CACHE_CLASS_NAME, oid);
	}

	/**
	 * Boxes the primitive result of exists for callers that expect a Boolean object.
	 */
	static public Boolean _existsId(Database db, Id oid) throws CacheException {
		return new Boolean(exists(db, oid));
	}

	/// This method returns the string name of the class in Cache associated with this
	/// Java class.
	static public String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

	/// This method returns a live CacheClass object corresponding to the class definition
	/// in Cache associated with this Java class.
	@Override
	public CacheClass getCacheClass() throws CacheException {
		// Asks the wrapped object mInternal rather than looking the class up by CACHE_CLASS_NAME,
		// so the answer describes the class of the instance actually held.
		return mInternal.getCacheClass();
	}

	/**
	 * Hands the server class name and this Java class to the inherited checkAllFieldsValid, which
	 * contains the actual comparison.
	 */
	static public void checkAllFieldsValid(Database db)  throws CacheException { 
		checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledForeignKey.class); 
	} 

	/**
	 * Oid existence check delegating to the inherited exists with the class name added, rather
	 * than calling existsObject like the Id overload.
	 */
	static public boolean exists(Database db, Oid oid) throws CacheException {
		return exists(db, oid, CACHE_CLASS_NAME);
	}

	/**
	 * Hands the server class name and this Java class to the inherited checkAllMethods.
	 */
	static public void checkAllMethods(Database db)  throws CacheException { 
		checkAllMethods(db, CACHE_CLASS_NAME, CompiledForeignKey.class); 
	} 

	// Property CompilerGenerated accesors and 
	// static method to verify property is valid.

	private static int ii_CompilerGenerated = 3;
	/**
	 * Each property has three static ints. The getter passes the first two, the setter passes all
	 * three, and the check method passes all three with the property name. For every scalar
	 * property the first and third numbers are equal and run from 3 to 19 in declaration order;
	 * for example CompilerGenerated uses 3, 0, 3.
	 */
	private static int jj_CompilerGenerated = 0;
	private static int kk_CompilerGenerated = 3;


	/**
	 * Run this after changing any of the three numbers above. The getter and setter locate the
	 * property by these numbers, with the name string passed alongside them.
	 */
	static public void checkCompilerGeneratedValid(Database db)  throws CacheException { 
		checkZobjValid(db,CACHE_CLASS_NAME,"CompilerGenerated", ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated); 
	} 

	/**
	 * Scalar properties pass 0 as the fourth argument. The returned holder is converted with
	 * getBoolean, so the Java type depends on that conversion call, not on the field declarations.
	 */
	public Boolean getCompilerGenerated() throws CacheException {
		return (mInternal.getProperty( ii_CompilerGenerated, jj_CompilerGenerated, 0,"CompilerGenerated")).getBoolean();
	}

	/**
	 * Wraps the value in a Dataholder and passes the third index, which the getter never uses. A
	 * setter therefore depends on all three numbers, while a getter depends on only two.
	 */
	public void setCompilerGenerated(Boolean value) throws CacheException {
		Dataholder dataholder = new Dataholder(value);
		mInternal.setProperty( ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated, 0,"CompilerGenerated", dataholder);
	}

	// Property Description accesors and 
	// static method to verify property is valid.

	private static int ii_Description = 4;
	private static int jj_Description = 0;
	private static int kk_Description = 4;


	static public void checkDescriptionValid(Database db)  throws CacheException { 
		checkZobjValid(db,CACHE_CLASS_NAME,"Description", ii_Description, jj_Description, kk_Description); 
	} 

	/**
	 * Same pattern as CompilerGenerated, but the value is read back with getString.
	 */
	public String getDescription() throws CacheException {
		return (mInternal.getProperty( ii_Description, jj_Description, 0,"Description")).getString();
	}

	public void setDescription(String value) throws CacheException {
		// String values go through the same Dataholder constructor path as Boolean ones; only the
		// overload chosen by the argument type differs.
		Dataholder dataholder = new Dataholder(value);
		mInternal.setProperty( ii_Description, jj_Description, kk_Description, 0,"Description", dataholder);
	}
	// Property Final accesors and 
	// static method to verify property is valid.

	private static int ii_Final = 5;
	private static int jj_Final = 0;
	private static int kk_Final = 5;


	static public void checkFinalValid(Database db)  throws CacheException { 
		checkZobjValid(db,CACHE_CLASS_NAME,"Final", ii_Final, jj_Final, kk_Final); 
	} 

	/**
	 * Boolean property at indices 5, 0 and 5.
	 */
	public Boolean getFinal() throws CacheException {
		return (mInternal.getProperty( ii_Final, jj_Final, 0,"Final")).getBoolean();
	}

	public void setFinal(Boolean value) throws CacheException {
		Dataholder dataholder = new Dataholder(value);
		mInternal.setProperty( ii_Final, jj_Final, kk_Final, 0,"Final", dataholder);
	}
	// Property _Id accesors and 
	// static method to verify property is valid.

	private static int ii__Id = 6;
	private static int jj__Id = 0;
	private static int kk__Id = 6;


	static public void check_IdValid(Database db)  throws CacheException { 
		// The Java members carry an underscore prefix, but the server property name passed here is
		// plain "Id". The name strings must match the server, not the Java method names.
		checkZobjValid(db,CACHE_CLASS_NAME,"Id", ii__Id, jj__Id, kk__Id); 
	} 

	/**
	 * Reads the "Id" property as an Integer through getInteger with indices 6 and 0.
	 */
	public Integer get_Id() throws CacheException {
		return (mInternal.getProperty( ii__Id, jj__Id, 0,"Id")).getInteger();
	}

	public void set_Id(Integer value) throws CacheException {
		// Writes "Id" using indices 6, 0 and 6, keeping the same name string as the getter and the
		// check.
		Dataholder dataholder = new Dataholder(value);
		mInternal.setProperty( ii__Id, jj__Id, kk__Id, 0,"Id", dataholder);
	}
	// Property InheritedId accesors and 
	// static method to verify property is valid.

	private static int ii_InheritedId = 7;
	private static int jj_InheritedId = 0;
	private static int kk_InheritedId = 7;


	static public void checkInheritedIdValid(Database db)  throws CacheException { 
		checkZobjValid(db,CACHE_CLASS_NAME,"InheritedId", ii_InheritedId, jj_InheritedId, kk_InheritedId); 
	} 

	/**
	 * Boolean property at indices 7, 0 and 7.
	 */
	public Boolean getInheritedId() throws CacheException {
		return (mInternal.getProperty( ii_InheritedId, jj_InheritedId, 0,"InheritedId")).getBoolean();
	}

	public void setInheritedId(Boolean value) throws CacheException {
		Dataholder dataholder = new Dataholder(value);
		mInternal.setProperty( ii_InheritedId, jj_InheritedId, kk_InheritedId, 0,"InheritedId", dataholder);
	}
	// Property KeywordError accesors and 
	// static method to verify property is valid.

	private static int ii_KeywordError = 8;
	private static int jj_KeywordError = 0;
	private static int kk_KeywordError = 8;


	static public void checkKeywordErrorValid(Database db)  throws CacheException { 
		checkZobjValid(db,CACHE_CLASS_NAME,"KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError); 
	} 

	/**
	 * Boolean property at indices 8, 0 and 8.
	 */
	public Boolean getKeywordError() throws CacheException {
		return (mInternal.getProperty( ii_KeywordError, jj_KeywordError, 0,"KeywordError")).getBoolean();
	}

	public void setKeywordError(Boolean value) throws CacheException {
		Dataholder dataholder = new Dataholder(value);
		mInternal.setProperty( ii_KeywordError, jj_KeywordError, kk_KeywordError, 0,"KeywordError", dataholder);
	}
	// Property KeywordModified accesors and 
	// static method to verify property is valid.

	private static int ii_KeywordModified = 9;
	private static int jj_KeywordModified = 0;
	private static int kk_KeywordModified = 9;


	static public void checkKeywordModifiedValid(Database db)  throws CacheException { 
		checkZobjValid(db,CACHE_CLASS_NAME,"KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified); 
	} 

	/**
	 * Boolean property at indices 9, 0 and 9.
	 */
	public Boolean getKeywordModified() throws CacheException {
		return (mInternal.getProperty( ii_KeywordModified, jj_KeywordModified, 0,"KeywordModified")).getBoolean();
	}

	public void setKeywordModified(Boolean value) throws CacheException {
		Dataholder dataholder = new Dataholder(value);
		mInternal.setProperty( ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0,"KeywordModified", dataholder);
	}
	// Property Name accesors and 
	// static method to verify property is valid.

	private static int ii_Name = 10;
	private static int jj_Name = 0;
	private static int kk_Name = 10;


	static public void checkNameValid(Database db)  throws CacheException { 
		checkZobjValid(db,CACHE_CLASS_NAME,"Name", ii_Name, jj_Name, kk_Name); 
	} 

	/**
	 * String property at indices 10, 0 and 10.
	 */
	public String getName() throws CacheException {
		return (mInternal.getProperty( ii_Name, jj_Name, 0,"Name")).getString();
	}

	public void setName(String value) throws CacheException {
		Dataholder dataholder = new Dataholder(value);
		mInternal.setProperty( ii_Name, jj_Name, kk_Name, 0,"Name", dataholder);
	}
	// Property NotInheritable accesors and 
	// static method to verify property is valid.

	private static int ii_NotInheritable = 11;
	private static int jj_NotInheritable = 0;
	private static int kk_NotInheritable = 11;


	static public void checkNotInheritableValid(Database db)  throws CacheException { 
		checkZobjValid(db,CACHE_CLASS_NAME,"NotInheritable", ii_NotInheritable, jj_NotInheritable, kk_NotInheritable); 
	} 

	/**
	 * Boolean property at indices 11, 0 and 11.
	 */
	public Boolean getNotInheritable() throws CacheException {
		return (mInternal.getProperty( ii_NotInheritable, jj_NotInheritable, 0,"NotInheritable")).getBoolean();
	}

	public void setNotInheritable(Boolean value) throws CacheException {
		Dataholder dataholder = new Dataholder(value);
		mInternal.setProperty( ii_NotInheritable, jj_NotInheritable, kk_NotInheritable, 0,"NotInheritable", dataholder);
	}
	// Property OnDelete accesors and 
	// static method to verify property is valid.

	private static int ii_OnDelete = 12;
	private static int jj_OnDelete = 0;
	private static int kk_OnDelete = 12;


	static public void checkOnDeleteValid(Database db)  throws CacheException { 
		checkZobjValid(db,CACHE_CLASS_NAME,"OnDelete", ii_OnDelete, jj_OnDelete, kk_OnDelete); 
	} 

	/**
	 * Read as a string. Any interpretation of the text is left to the server and the caller.
	 */
	public String getOnDelete() throws CacheException {
		return (mInternal.getProperty( ii_OnDelete, jj_OnDelete, 0,"OnDelete")).getString();
	}

	public void setOnDelete(String value) throws CacheException {
		Dataholder dataholder = new Dataholder(value);
		mInternal.setProperty( ii_OnDelete, jj_OnDelete, kk_OnDelete, 0,"OnDelete", dataholder);
	}
	// Property OnUpdate accesors and 
	// static method to verify property is valid.

	private static int ii_OnUpdate = 13;
	private static int jj_OnUpdate = 0;
	private static int kk_OnUpdate = 13;


	static public void checkOnUpdateValid(Database db)  throws CacheException { 
		checkZobjValid(db,CACHE_CLASS_NAME,"OnUpdate", ii_OnUpdate, jj_OnUpdate, kk_OnUpdate); 
	} 

	/**
	 * String property at indices 13, 0 and 13, read the same way as OnDelete.
	 */
	public String getOnUpdate() throws CacheException {
		return (mInternal.getProperty( ii_OnUpdate, jj_OnUpdate, 0,"OnUpdate")).getString();
	}

	public void setOnUpdate(String value) throws CacheException {
		Dataholder dataholder = new Dataholder(value);
		mInternal.setProperty( ii_OnUpdate, jj_OnUpdate, kk_OnUpdate, 0,"OnUpdate", dataholder);
	}
	// Property Origin accesors and 
	// static method to verify property is valid.

	private static int ii_Origin = 14;
	private static int jj_Origin = 0;
	private static int kk_Origin = 14;


	static public void checkOriginValid(Database db)  throws CacheException { 
		checkZobjValid(db,CACHE_CLASS_NAME,"Origin", ii_Origin, jj_Origin, kk_Origin); 
	} 

	/**
	 * String property at indices 14, 0 and 14.
	 */
	public String getOrigin() throws CacheException {
		return (mInternal.getProperty( ii_Origin, jj_Origin, 0,"Origin")).getString();
	}

	public void setOrigin(String value) throws CacheException {
		Dataholder dataholder = new Dataholder(value);
		mInternal.setProperty( ii_Origin, jj_Origin, kk_Origin, 0,"Origin", dataholder);
	}
	// Property Properties accesors and 
	// static method to verify property is valid.

	private static int ii_Properties = 15;
	private static int jj_Properties = 0;
	private static int kk_Properties = 15;


	static public void checkPropertiesValid(Database db)  throws CacheException { 
		checkZobjValid(db,CACHE_CLASS_NAME,"Properties", ii_Properties, jj_Properties, kk_Properties); 
	} 

	/**
	 * Read as a single string through getString, not as a list object.
	 */
	public String getProperties() throws CacheException {
		return (mInternal.getProperty( ii_Properties, jj_Properties, 0,"Properties")).getString();
	}

	public void setProperties(String value) throws CacheException {
		Dataholder dataholder = new Dataholder(value);
		mInternal.setProperty( ii_Properties, jj_Properties, kk_Properties, 0,"Properties", dataholder);
	}
	// Property ReferencedClass accesors and 
	// static method to verify property is valid.

	private static int ii_ReferencedClass = 16;
	private static int jj_ReferencedClass = 0;
	private static int kk_ReferencedClass = 16;


	static public void checkReferencedClassValid(Database db)  throws CacheException { 
		checkZobjValid(db,CACHE_CLASS_NAME,"ReferencedClass", ii_ReferencedClass, jj_ReferencedClass, kk_ReferencedClass); 
	} 

	/**
	 * String property at indices 16, 0 and 16.
	 */
	public String getReferencedClass() throws CacheException {
		return (mInternal.getProperty( ii_ReferencedClass, jj_ReferencedClass, 0,"ReferencedClass")).getString();
	}

	public void setReferencedClass(String value) throws CacheException {
		Dataholder dataholder = new Dataholder(value);
		mInternal.setProperty( ii_ReferencedClass, jj_ReferencedClass, kk_ReferencedClass, 0,"ReferencedClass", dataholder);
	}
	// Property ReferencedKey accesors and 
	// static method to verify property is valid.

	private static int ii_ReferencedKey = 17;
	private static int jj_ReferencedKey = 0;
	private static int kk_ReferencedKey = 17;


	static public void checkReferencedKeyValid(Database db)  throws CacheException { 
		checkZobjValid(db,CACHE_CLASS_NAME,"ReferencedKey", ii_ReferencedKey, jj_ReferencedKey, kk_ReferencedKey); 
	} 

	/**
	 * String property at indices 17, 0 and 17.
	 */
	public String getReferencedKey() throws CacheException {
		return (mInternal.getProperty( ii_ReferencedKey, jj_ReferencedKey, 0,"ReferencedKey")).getString();
	}

	public void setReferencedKey(String value) throws CacheException {
		Dataholder dataholder = new Dataholder(value);
		mInternal.setProperty( ii_ReferencedKey, jj_ReferencedKey, kk_ReferencedKey, 0,"ReferencedKey", dataholder);
	}
	// Property SequenceNumber accesors and 
	// static method to verify property is valid.

	private static int ii_SequenceNumber = 18;
	private static int jj_SequenceNumber = 0;
	private static int kk_SequenceNumber = 18;


	static public void checkSequenceNumberValid(Database db)  throws CacheException { 
		checkZobjValid(db,CACHE_CLASS_NAME,"SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber); 
	} 

	/**
	 * Integer property read through getInteger with indices 18 and 0.
	 */
	public Integer getSequenceNumber() throws CacheException {
		return (mInternal.getProperty( ii_SequenceNumber, jj_SequenceNumber, 0,"SequenceNumber")).getInteger();
	}

	public void setSequenceNumber(Integer value) throws CacheException {
		Dataholder dataholder = new Dataholder(value);
		mInternal.setProperty( ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0,"SequenceNumber", dataholder);
	}
	// Property SqlName accesors and 
	// static method to verify property is valid.

	private static int ii_SqlName = 19;
	private static int jj_SqlName = 0;
	private static int kk_SqlName = 19;


	static public void checkSqlNameValid(Database db)  throws CacheException { 
		checkZobjValid(db,CACHE_CLASS_NAME,"SqlName", ii_SqlName, jj_SqlName, kk_SqlName); 
	} 

	/**
	 * String property at indices 19, 0 and 19, the last scalar property.
	 */
	public String getSqlName() throws CacheException {
		return (mInternal.getProperty( ii_SqlName, jj_SqlName, 0,"SqlName")).getString();
	}

	public void setSqlName(String value) throws CacheException {
		Dataholder dataholder = new Dataholder(value);
		mInternal.setProperty( ii_SqlName, jj_SqlName, kk_SqlName, 0,"SqlName", dataholder);
	}
	// Property parent accesors and 
	// static method to verify property is valid.

	private static int ii_parent = 21;
	private static int jj_parent = 0;
	/**
	 * Here the first number, 21, and the third, 20, differ, unlike every scalar property above.
	 * The getter uses 21, while the setter sends both 21 and 20, so these two values are not
	 * interchangeable.
	 */
	private static int kk_parent = 20;


	static public void checkparentValid(Database db)  throws CacheException { 
		// Passes all three parent numbers, including the differing first and third, to
		// checkZobjValid under the name "parent".
		checkZobjValid(db,CACHE_CLASS_NAME,"parent", ii_parent, jj_parent, kk_parent); 
	} 

	/**
	 * The only property that passes 1 instead of 0 as the fourth argument and reads the holder
	 * with getCacheObject, so the value comes back as a server object rather than a scalar.
	 */
	public CompiledClass getparent() throws CacheException {
		CacheObject obj = (mInternal.getProperty( ii_parent, jj_parent, 1,"parent")).getCacheObject();
		// A missing parent yields null. Without the check, calling newJavaInstance on a null
		// reference would throw NullPointerException. Otherwise the wrapper is cast to
		// CompiledClass.
		if (obj == null) return null; else return (CompiledClass)obj.newJavaInstance();
	}

	public void setparent(CompiledClass value) throws CacheException {
		// Wraps the CompiledClass wrapper itself in a Dataholder, and the setProperty call below
		// passes flag 1 to match the getter.
		Dataholder dataholder = new Dataholder(value);
		mInternal.setProperty( ii_parent, jj_parent, kk_parent, 1,"parent", dataholder);
	}

	// Class method sys_BMEBuilt
	static public Boolean sys_BMEBuilt(Database db, StringHolder Clmth) throws CacheException {
		// Class methods with output arguments use the runClassMethod overload that takes a
		// returnval array naming the by-reference argument positions.
		Dataholder _args[] = new Dataholder[1];
		int returnval[] = new int[1];
		// Clmth.value is read before any server call, so a null holder throws NullPointerException
		// locally.
		_args[0] = Dataholder.create(Clmth.value);
		// Marks argument position 1, counted from one, which is Clmth, as by-reference.
		returnval[0] = 1;
		// _args is replaced by the returned array. Index 0 holds the method result, and index 1
		// holds Clmth's new value, read back on the next line.
		_args = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", returnval, _args, Database.RET_PRIM); //$NON-NLS-1$
		Clmth.set(_args[1].getString());
		return _args[0].getBoolean();
	}

	// Class method sys_BuildIndices
	static public void sys_BuildIndices(Database db) throws CacheException {
		// An empty argument array sends no arguments, so the server method runs with its own
		// defaults.
		Dataholder _args[] = new Dataholder[0];
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%BuildIndices", _args, Database.RET_PRIM); //$NON-NLS-1$
		// The returned status goes to db.parseStatus instead of being returned to the caller,
		// which is why this method is void.
		db.parseStatus(res);
	}

	// Class method sys_BuildIndices
	static public void sys_BuildIndices(Database db, SList idxlist) throws CacheException {
		Dataholder _args[] = new Dataholder[1];
		// The list is wrapped as a single Dataholder argument, so the server receives it in one
		// position.
		_args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%BuildIndices", _args, Database.RET_PRIM); //$NON-NLS-1$
		db.parseStatus(res);
	}

	// Class method sys_CheckUnique
	static public void sys_CheckUnique(Database db) throws CacheException {
		Dataholder _args[] = new Dataholder[0];
		// Same status handling as sys_BuildIndices: the result is given to parseStatus and not
		// returned.
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%CheckUnique", _args, Database.RET_PRIM); //$NON-NLS-1$
		db.parseStatus(res);
	}

	// Class method sys_CheckUnique
	static public void sys_CheckUnique(Database db, SList idxlist) throws CacheException {
		Dataholder _args[] = new Dataholder[1];
		_args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%CheckUnique", _args, Database.RET_PRIM); //$NON-NLS-1$
		db.parseStatus(res);
	}

	// Class method sys_ClassName
	static public String sys_ClassName(Database db, Boolean full) throws CacheException {
		Dataholder _args[] = new Dataholder[1];
		// full is sent as a Boolean argument. The result is returned as a plain string and is not
		// checked as a status.
		_args[0] = new Dataholder(full);
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%ClassName", _args, Database.RET_PRIM); //$NON-NLS-1$
		return res.getString();
	}

	// Class method sys_Delete
	static public void sys_Delete(Database db) throws CacheException {
		Dataholder _args[] = new Dataholder[0];
		// Runs the server %Delete with no arguments. This is a separate path from the static
		// delete, which calls deleteObject.
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%Delete", _args, Database.RET_PRIM); //$NON-NLS-1$
		db.parseStatus(res);
	}

	// Class method sys_Delete
	static public void sys_Delete(Database db, Oid oid) throws CacheException {
		Dataholder _args[] = new Dataholder[1];
		// Passes the Oid object as the single argument, unlike _open, which sends oid.getData().
		_args[0] = new Dataholder(oid);
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%Delete", _args, Database.RET_PRIM); //$NON-NLS-1$
		db.parseStatus(res);
	}

	// Class method sys_Delete
	static public void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException {
		Dataholder _args[] = new Dataholder[2];
		_args[0] = new Dataholder(oid);
		// concurrency is added as the second argument.
		_args[1] = new Dataholder(concurrency);
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%Delete", _args, Database.RET_PRIM); //$NON-NLS-1$
		db.parseStatus(res);
	}

	// Class method sys_DeleteExtent
	static public void sys_DeleteExtent(Database db, Integer concur, StringHolder subextent, StringHolder superextent) throws CacheException {
		Dataholder _args[] = new Dataholder[3];
		// Two by-reference positions are tracked, for the second and third arguments.
		int returnval[] = new int[2];
		_args[0] = new Dataholder(concur);
		_args[1] = Dataholder.create(subextent.value);
		// subextent is argument position 2, counted from one, so its updated value comes back at
		// index 1 of the returned array.
		returnval[0] = 2;
		_args[2] = Dataholder.create(superextent.value);
		// superextent is position 3 and comes back at index 2; index 0 is the status.
		returnval[1] = 3;
		_args = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", returnval, _args, Database.RET_PRIM); //$NON-NLS-1$
		subextent.set(_args[1].getString());
		superextent.set(_args[2].getString());
		// The status is parsed only after both holders are updated, so the caller's holders
		// receive the server's values even when parseStatus rejects the status.
		db.parseStatus(_args[0]);
	}

	// Class method sys_DeleteId
	static public void sys_DeleteId(Database db, String id) throws CacheException {
		Dataholder _args[] = new Dataholder[1];
		// The id travels as a string, unlike sys_Delete's Oid argument.
		_args[0] = new Dataholder(id);
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%DeleteId", _args, Database.RET_PRIM); //$NON-NLS-1$
		db.parseStatus(res);
	}

	// Class method sys_DeleteId
	static public void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException {
		Dataholder _args[] = new Dataholder[2];
		_args[0] = new Dataholder(id);
		// concurrency is added as the second argument.
		_args[1] = new Dataholder(concurrency);
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%DeleteId", _args, Database.RET_PRIM); //$NON-NLS-1$
		db.parseStatus(res);
	}

	// Class method sys_Exists
	static public Boolean sys_Exists(Database db, Oid oid) throws CacheException {
		Dataholder _args[] = new Dataholder[1];
		_args[0] = new Dataholder(oid);
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%Exists", _args, Database.RET_PRIM); //$NON-NLS-1$
		// The answer is returned as a Boolean and is not run through parseStatus.
		return res.getBoolean();
	}

	// Class method sys_ExistsId
	static public Boolean sys_ExistsId(Database db, String id) throws CacheException {
		Dataholder _args[] = new Dataholder[1];
		_args[0] = new Dataholder(id);
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%ExistsId", _args, Database.RET_PRIM); //$NON-NLS-1$
		// Same as sys_Exists but keyed by a string id.
		return res.getBoolean();
	}

	// Class method sys_Extends
	static public Integer sys_Extends(Database db, String super2) throws CacheException {
		Dataholder _args[] = new Dataholder[1];
		_args[0] = new Dataholder(super2);
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%Extends", _args, Database.RET_PRIM); //$NON-NLS-1$
		// Returned as an Integer through getInteger, not as a Boolean.
		return res.getInteger();
	}

	// Class method sys_GetParameter
	static public String sys_GetParameter(Database db) throws CacheException {
		Dataholder _args[] = new Dataholder[0];
		// With no argument, the server method receives no property name.
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%GetParameter", _args, Database.RET_PRIM); //$NON-NLS-1$
		return res.getString();
	}

	// Class method sys_GetParameter
	static public String sys_GetParameter(Database db, String PropertyName) throws CacheException {
		Dataholder _args[] = new Dataholder[1];
		// The parameter name is passed as the only argument.
		_args[0] = new Dataholder(PropertyName);
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%GetParameter", _args, Database.RET_PRIM); //$NON-NLS-1$
		return res.getString();
	}

	// Class method sys_IsA
	static public Integer sys_IsA(Database db, String testclass) throws CacheException {
		Dataholder _args[] = new Dataholder[1];
		_args[0] = new Dataholder(testclass);
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%IsA", _args, Database.RET_PRIM); //$NON-NLS-1$
		// Returns an Integer, like sys_Extends.
		return res.getInteger();
	}

	// Class method sys_KillExtent
	static public void sys_KillExtent(Database db) throws CacheException {
		Dataholder _args[] = new Dataholder[0];
		// Status-only call with no arguments, handled through parseStatus.
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%KillExtent", _args, Database.RET_PRIM); //$NON-NLS-1$
		db.parseStatus(res);
	}

	// Class method sys_PackageName
	static public String sys_PackageName(Database db) throws CacheException {
		Dataholder _args[] = new Dataholder[0];
		// Returns a string and does no status check.
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%PackageName", _args, Database.RET_PRIM); //$NON-NLS-1$
		return res.getString();
	}

	// Class method sys_PurgeIndices
	static public void sys_PurgeIndices(Database db) throws CacheException {
		Dataholder _args[] = new Dataholder[0];
		// Status-only call with no arguments.
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%PurgeIndices", _args, Database.RET_PRIM); //$NON-NLS-1$
		db.parseStatus(res);
	}

	// Class method sys_PurgeIndices
	static public void sys_PurgeIndices(Database db, SList idxlist) throws CacheException {
		Dataholder _args[] = new Dataholder[1];
		// Index-list variant of the call above.
		_args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%PurgeIndices", _args, Database.RET_PRIM); //$NON-NLS-1$
		db.parseStatus(res);
	}

	// Class method sys_SortBegin
	static public void sys_SortBegin(Database db) throws CacheException {
		Dataholder _args[] = new Dataholder[0];
		// The three SortBegin overloads differ only in how many arguments they send: none, the
		// list, or the list plus unique.
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%SortBegin", _args, Database.RET_PRIM); //$NON-NLS-1$
		db.parseStatus(res);
	}

	// Class method sys_SortBegin
	static public void sys_SortBegin(Database db, SList idxlist) throws CacheException {
		Dataholder _args[] = new Dataholder[1];
		_args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%SortBegin", _args, Database.RET_PRIM); //$NON-NLS-1$
		db.parseStatus(res);
	}

	// Class method sys_SortBegin
	static public void sys_SortBegin(Database db, SList idxlist, Integer unique) throws CacheException {
		Dataholder _args[] = new Dataholder[2];
		_args[0] = new Dataholder(idxlist);
		// unique is sent as the second argument after the list.
		_args[1] = new Dataholder(unique);
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%SortBegin", _args, Database.RET_PRIM); //$NON-NLS-1$
		db.parseStatus(res);
	}

	// Class method sys_SortEnd
	static public void sys_SortEnd(Database db) throws CacheException {
		Dataholder _args[] = new Dataholder[0];
		// SortEnd takes the same argument shapes as SortBegin.
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%SortEnd", _args, Database.RET_PRIM); //$NON-NLS-1$
		db.parseStatus(res);
	}

	// Class method sys_SortEnd
	static public void sys_SortEnd(Database db, SList idxlist) throws CacheException {
		Dataholder _args[] = new Dataholder[1];
		_args[0] = new Dataholder(idxlist);
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%SortEnd", _args, Database.RET_PRIM); //$NON-NLS-1$
		db.parseStatus(res);
	}

	// Class method sys_SortEnd
	static public void sys_SortEnd(Database db, SList idxlist, Integer unique) throws CacheException {
		Dataholder _args[] = new Dataholder[2];
		_args[0] = new Dataholder(idxlist);
		// unique is sent as the second argument after the list.
		_args[1] = new Dataholder(unique);
		Dataholder res = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%SortEnd", _args, Database.RET_PRIM); //$NON-NLS-1$
		db.parseStatus(res);
	}

	// Intrinsic queries
	static public CacheQuery query_Extent(Database db) throws CacheException {
		// The query name is the class name with "_Extent" appended, giving
		// "%Dictionary.CompiledForeignKey_Extent". The two numeric arguments are passed to
		// CacheQuery as given.
		return new CacheQuery(db, CACHE_CLASS_NAME + "_Extent", 0, 0); //$NON-NLS-1$
	}

	static public CacheQuery query_Summary(Database db) throws CacheException {
		// Built the same way with "_Summary" appended. It passes 1 and 2 where the Extent query
		// passes 0 and 0.
		return new CacheQuery(db, CACHE_CLASS_NAME + "_Summary", 1, 2); //$NON-NLS-1$
	}

}

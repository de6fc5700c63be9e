/*
 * Exposes one stored %Dictionary.CompiledProperty record to Java as a typed wrapper. A constructor
 * either wraps an existing internal object or asks a SysDatabase to create a new one, and the
 * static _open overloads open a stored one by Id or Oid. Each stored attribute has three static
 * ints (property index, sub-index, storage index). Its getter passes the first two to
 * mInternal.getProperty; its setter wraps the value in a Dataholder and passes all three to
 * mInternal.setProperty; a static check method hands the same triple to checkZobjValid.
 * Object-valued attributes come back as a CacheObject, are turned into a Java wrapper with
 * newJavaInstance, and yield null when nothing is stored. The sys_ methods run server class
 * methods through runClassMethod with arguments packed in Dataholder arrays; those that yield a
 * status pass it to parseStatus, and the rest unwrap one value.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.Dataholder;
import com.selberix.objects.StringHolder;

/**
 * Extends Persistent, through which it gets mInternal and the static checkAllFieldsValid,
 * checkAllMethods, checkZobjValid and three-argument exists helpers that are called unqualified
 * below.
 */
public class CompiledProperty extends com.selberix.classes.Persistent {
	
	/**
	 * Server class name used by the constructor, every _open, delete and exists overload, every
	 * check method and every sys_ call; the two query_ methods spell the same name inside their
	 * own literals, so changing it here does not reach them.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.CompiledProperty";

	/**
	* Wraps an existing internal object.
	*/
	public CompiledProperty(com.selberix.cache.CacheObject internal) throws com.selberix.objects.CacheException {
		super(internal);
	}

	/**
	* Creates a new object of this class in the given database.
	*/
	public CompiledProperty(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		// The database is cast to SysDatabase before a new CacheObject of class CACHE_CLASS_NAME
		// is requested, so passing any other Database implementation fails with ClassCastException
		// before anything is created.
		super(((com.selberix.cache.SysDatabase) database).newCacheObject(CACHE_CLASS_NAME));
	}

	/**
	 * Opens a stored record by Id: the Id is converted with toString, the SysDatabase opens it
	 * under CACHE_CLASS_NAME, and newJavaInstance builds the Java wrapper, which is returned as a
	 * RegisteredObject; callers must cast it to CompiledProperty to reach the typed accessors.
	 */
	public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database database, com.selberix.objects.Id id)
		throws com.selberix.objects.CacheException {
		return (com.selberix.classes.RegisteredObject) ((com.selberix.cache.SysDatabase) database)
			.openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance();
	}

	/**
	 * Same path as the Id overload, but the concurrency int is forwarded unchanged to
	 * openCacheObject; this method applies no range check of its own.
	 */
	public static com.selberix.classes.RegisteredObject _open(
		com.selberix.objects.Database database,
		com.selberix.objects.Id id,
		int concurrency)
		throws com.selberix.objects.CacheException {
		return (com.selberix.classes.RegisteredObject) ((com.selberix.cache.SysDatabase) database)
			.openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency)
			.newJavaInstance();
	}

	/**
	 * Oid variant: oid.getData() is handed to openCacheObject instead of a string, so the object
	 * is located by the Oid's own data rather than by an Id's text form.
	 */
	public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database database, com.selberix.objects.Oid oid)
		throws com.selberix.objects.CacheException {
		return (com.selberix.classes.RegisteredObject) ((com.selberix.cache.SysDatabase) database)
			.openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
	}

	/**
	 * Oid plus concurrency; both reach openCacheObject unchanged, and the result is wrapped and
	 * cast as in the other _open overloads.
	 */
	public static com.selberix.classes.RegisteredObject _open(
		com.selberix.objects.Database database,
		com.selberix.objects.Oid oid,
		int concurrency)
		throws com.selberix.objects.CacheException {
		return (com.selberix.classes.RegisteredObject) ((com.selberix.cache.SysDatabase) database)
			.openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency)
			.newJavaInstance();
	}

	/**
	 * Deletes by Id without opening the object first; the Id object goes to deleteObject as it is,
	 * whereas _open converts an Id with toString.
	 */
	public static void delete(com.selberix.objects.Database database, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
		((com.selberix.cache.SysDatabase) database).deleteObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Concurrency variant of delete; the int is passed straight through to deleteObject.
	 */
	public static void delete(com.selberix.objects.Database database, com.selberix.objects.Id id, int concurrency)
		throws com.selberix.objects.CacheException {
		((com.selberix.cache.SysDatabase) database).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}

	/**
	 * Underscore-named alias that forwards to delete with the same arguments, so its behaviour and
	 * exceptions are exactly those of delete.
	 */
	public static void _deleteId(com.selberix.objects.Database database, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
		delete(database, id);
	}

	/**
	 * Alias of the concurrency overload of delete.
	 */
	public static void _deleteId(com.selberix.objects.Database database, com.selberix.objects.Id id, int concurrency)
		throws com.selberix.objects.CacheException {
		delete(database, id, concurrency);
	}

	/**
	 * Asks the SysDatabase whether an object of this class exists under the Id and returns its
	 * primitive answer directly.
	 */
	public static boolean exists(com.selberix.objects.Database database, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
		return ((com.selberix.cache.SysDatabase) database).existsObject(CACHE_CLASS_NAME, id);
	}

	public static Boolean _existsId(com.selberix.objects.Database database, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
		// Boxing with new Boolean always yields a non-null object, so callers need no null check;
		// any failure surfaces from exists as CacheException.
		return new Boolean(exists(database, id));
	}

	/**
	* Returns the name of the cache class for this persistent class.
	*/
	public static String getCacheClassName() {
		// Returns the static field instead of asking the server, so it works without a database
		// connection.
		return CACHE_CLASS_NAME;
	}

	/**
	* Returns a CacheClass instance for this persistent class.
	*/
	@Override
	public com.selberix.objects.reflect.CacheClass getCacheClass() throws com.selberix.objects.CacheException {
		// Delegates to the wrapped object, so the result comes from the server object behind
		// mInternal, not from a lookup by CACHE_CLASS_NAME.
		return mInternal.getCacheClass();
	}

	/**
	* For debugging only.  Checks whether all properties and methods of the object are
	* valid Java identifiers.
	*@param dbase:Database attached to the target Cache System
	*/
	public static void checkAllFieldsValid(com.selberix.objects.Database dbase) throws com.selberix.objects.CacheException {
		// Pairs the server class name with this Java class literal for the inherited
		// checkAllFieldsValid; if either the class or CACHE_CLASS_NAME changes, both arguments
		// must still name the same pair.
		checkAllFieldsValid(dbase, CACHE_CLASS_NAME, com.selberix.classes.Dictionary.CompiledProperty.class);
	}

	public static boolean exists(com.selberix.objects.Database dbase, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
		// Unlike the Id overload, this one does no SysDatabase cast itself; it delegates to the
		// inherited three-argument exists with this class's name.
		return exists(dbase, oid, CACHE_CLASS_NAME);
	}

	/**
	* For debugging only.  Checks the methods of this class.
	*@param dbase:Database attached to the target Cache System
	*/
	public static void checkAllMethods(com.selberix.objects.Database dbase) throws com.selberix.objects.CacheException {
		// Same pairing of server name and Java class as checkAllFieldsValid, here for the
		// inherited method check.
		checkAllMethods(dbase, CACHE_CLASS_NAME, com.selberix.classes.Dictionary.CompiledProperty.class);
	}

	// Each property is addressed by a property index, a sub-index and a storage index.
	private static int propertyIndex_Asynchronous = 3;
	/**
	 * For Asynchronous all numbers line up: property 3, storage 3, sub-index 0. The getter uses
	 * only the property and sub-index; the storage index is read only by the setter and by
	 * checkAsynchronousValid.
	 */
	private static int storageIndex_Asynchronous = 3;
	/**
	 * Every attribute in this class uses sub-index 0, so only the property and storage numbers
	 * vary from one attribute to the next.
	 */
	private static int subIndex_Asynchronous = 0;

	public static void checkAsynchronousValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		// The name string passed here must match the one the getter and setter pass, so renaming
		// an attribute means changing all three methods together.
		checkZobjValid(database, CACHE_CLASS_NAME, "Asynchronous", propertyIndex_Asynchronous, subIndex_Asynchronous, storageIndex_Asynchronous);
	}

	public Boolean getAsynchronous() throws com.selberix.objects.CacheException {
		// Reads by property and sub-index only, with 0 in the third slot; getBoolean then converts
		// the returned Dataholder to a Boolean.
		return mInternal.getProperty(propertyIndex_Asynchronous, subIndex_Asynchronous, 0, "Asynchronous").getBoolean();
	}

	public void setAsynchronous(Boolean v_Asynchronous) throws com.selberix.objects.CacheException {
		// The Boolean is wrapped in a Dataholder first, because setProperty takes that holder
		// rather than the raw value.
		Dataholder internalValue_Asynchronous = new Dataholder(v_Asynchronous);
		// Unlike the getter, the write also passes storageIndex_Asynchronous, so storage numbers
		// only affect writes and checks; the fourth argument is 0, as for every scalar attribute
		// here.
		mInternal.setProperty(
			propertyIndex_Asynchronous,
			subIndex_Asynchronous,
			storageIndex_Asynchronous,
			0,
			"Asynchronous",
			internalValue_Asynchronous);
	}

	/**
	 * Cachable takes the next slot: property 4 and storage 4, one step after Asynchronous.
	 */
	private static int propertyIndex_Cachable = 4;
	private static int storageIndex_Cachable = 4;
	private static int subIndex_Cachable = 0;

	public static void checkCachableValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Cachable", propertyIndex_Cachable, subIndex_Cachable, storageIndex_Cachable);
	}

	public Boolean getCachable() throws com.selberix.objects.CacheException {
		// Same read pattern as getAsynchronous: the index pair, 0, and the server name, converted
		// with getBoolean.
		return mInternal.getProperty(propertyIndex_Cachable, subIndex_Cachable, 0, "Cachable").getBoolean();
	}

	public void setCachable(Boolean v_Cachable) throws com.selberix.objects.CacheException {
		// Wraps the value and then writes it with the full triple (4, 0, 4) and the name
		// "Cachable".
		Dataholder internalValue_Cachable = new Dataholder(v_Cachable);
		mInternal.setProperty(
			propertyIndex_Cachable,
			subIndex_Cachable,
			storageIndex_Cachable,
			0,
			"Cachable",
			internalValue_Cachable);
	}

	/**
	 * Calculated is number 5 in both numberings.
	 */
	private static int propertyIndex_Calculated = 5;
	private static int storageIndex_Calculated = 5;
	private static int subIndex_Calculated = 0;

	public static void checkCalculatedValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		// Checks the triple 5, 0, 5 under the name "Calculated".
		checkZobjValid(database, CACHE_CLASS_NAME, "Calculated", propertyIndex_Calculated, subIndex_Calculated, storageIndex_Calculated);
	}

	public Boolean getCalculated() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_Calculated, subIndex_Calculated, 0, "Calculated").getBoolean();
	}

	public void setCalculated(Boolean v_Calculated) throws com.selberix.objects.CacheException {
		Dataholder internalValue_Calculated = new Dataholder(v_Calculated);
		mInternal.setProperty(
			propertyIndex_Calculated,
			subIndex_Calculated,
			storageIndex_Calculated,
			0,
			"Calculated",
			internalValue_Calculated);
	}

	/**
	 * Cardinality, number 6, is the first String-typed attribute; its accessors keep the same
	 * index pattern but convert with getString.
	 */
	private static int propertyIndex_Cardinality = 6;
	private static int storageIndex_Cardinality = 6;
	private static int subIndex_Cardinality = 0;

	public static void checkCardinalityValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Cardinality", propertyIndex_Cardinality, subIndex_Cardinality, storageIndex_Cardinality);
	}

	public String getCardinality() throws com.selberix.objects.CacheException {
		// getString is used in place of getBoolean; the rest of the call is identical to the
		// Boolean getters.
		return mInternal.getProperty(propertyIndex_Cardinality, subIndex_Cardinality, 0, "Cardinality").getString();
	}

	public void setCardinality(String v_Cardinality) throws com.selberix.objects.CacheException {
		// A String goes into the Dataholder here, so the same setProperty call carries text
		// instead of a Boolean.
		Dataholder internalValue_Cardinality = new Dataholder(v_Cardinality);
		mInternal.setProperty(
			propertyIndex_Cardinality,
			subIndex_Cardinality,
			storageIndex_Cardinality,
			0,
			"Cardinality",
			internalValue_Cardinality);
	}

	/**
	 * ClientName is number 7 in both numberings and is String-typed.
	 */
	private static int propertyIndex_ClientName = 7;
	private static int storageIndex_ClientName = 7;
	private static int subIndex_ClientName = 0;

	public static void checkClientNameValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "ClientName", propertyIndex_ClientName, subIndex_ClientName, storageIndex_ClientName);
	}

	public String getClientName() throws com.selberix.objects.CacheException {
		// Reads slot 7 and converts it with getString.
		return mInternal.getProperty(propertyIndex_ClientName, subIndex_ClientName, 0, "ClientName").getString();
	}

	public void setClientName(String v_ClientName) throws com.selberix.objects.CacheException {
		Dataholder internalValue_ClientName = new Dataholder(v_ClientName);
		mInternal.setProperty(
			propertyIndex_ClientName,
			subIndex_ClientName,
			storageIndex_ClientName,
			0,
			"ClientName",
			internalValue_ClientName);
	}

	/**
	 * Collection is number 8 in both numberings and is String-typed.
	 */
	private static int propertyIndex_Collection = 8;
	private static int storageIndex_Collection = 8;
	private static int subIndex_Collection = 0;

	public static void checkCollectionValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Collection", propertyIndex_Collection, subIndex_Collection, storageIndex_Collection);
	}

	public String getCollection() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_Collection, subIndex_Collection, 0, "Collection").getString();
	}

	public void setCollection(String v_Collection) throws com.selberix.objects.CacheException {
		Dataholder internalValue_Collection = new Dataholder(v_Collection);
		// Same argument order as the other setters (property, sub, storage, 0, name, holder), here
		// written on one line.
		mInternal.setProperty(propertyIndex_Collection, subIndex_Collection, storageIndex_Collection, 0, "Collection", internalValue_Collection);
	}

	/**
	 * CompilerGenerated is Boolean at number 9 in both numberings.
	 */
	private static int propertyIndex_CompilerGenerated = 9;
	private static int storageIndex_CompilerGenerated = 9;
	private static int subIndex_CompilerGenerated = 0;

	public static void checkCompilerGeneratedValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		// Passes the triple 9, 0, 9 with the server name "CompilerGenerated".
		checkZobjValid(
			database,
			CACHE_CLASS_NAME,
			"CompilerGenerated",
			propertyIndex_CompilerGenerated,
			subIndex_CompilerGenerated,
			storageIndex_CompilerGenerated);
	}

	public Boolean getCompilerGenerated() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_CompilerGenerated, subIndex_CompilerGenerated, 0, "CompilerGenerated").getBoolean();
	}

	public void setCompilerGenerated(Boolean v_CompilerGenerated) throws com.selberix.objects.CacheException {
		Dataholder internalValue_CompilerGenerated = new Dataholder(v_CompilerGenerated);
		mInternal.setProperty(
			propertyIndex_CompilerGenerated,
			subIndex_CompilerGenerated,
			storageIndex_CompilerGenerated,
			0,
			"CompilerGenerated",
			internalValue_CompilerGenerated);
	}

	/**
	 * Description is a String at number 10 in both numberings.
	 */
	private static int propertyIndex_Description = 10;
	private static int storageIndex_Description = 10;
	private static int subIndex_Description = 0;

	public static void checkDescriptionValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Description", propertyIndex_Description, subIndex_Description, storageIndex_Description);
	}

	public String getDescription() throws com.selberix.objects.CacheException {
		// Reads slot 10 and converts it with getString.
		return mInternal.getProperty(propertyIndex_Description, subIndex_Description, 0, "Description").getString();
	}

	public void setDescription(String v_Description) throws com.selberix.objects.CacheException {
		Dataholder internalValue_Description = new Dataholder(v_Description);
		mInternal.setProperty(
			propertyIndex_Description,
			subIndex_Description,
			storageIndex_Description,
			0,
			"Description",
			internalValue_Description);
	}

	/**
	 * DirectRefOnGet is Boolean at number 11 in both numberings.
	 */
	private static int propertyIndex_DirectRefOnGet = 11;
	private static int storageIndex_DirectRefOnGet = 11;
	private static int subIndex_DirectRefOnGet = 0;

	public static void checkDirectRefOnGetValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "DirectRefOnGet", propertyIndex_DirectRefOnGet, subIndex_DirectRefOnGet, storageIndex_DirectRefOnGet);
	}

	public Boolean getDirectRefOnGet() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_DirectRefOnGet, subIndex_DirectRefOnGet, 0, "DirectRefOnGet").getBoolean();
	}

	public void setDirectRefOnGet(Boolean v_DirectRefOnGet) throws com.selberix.objects.CacheException {
		Dataholder internalValue_DirectRefOnGet = new Dataholder(v_DirectRefOnGet);
		mInternal.setProperty(
			propertyIndex_DirectRefOnGet,
			subIndex_DirectRefOnGet,
			storageIndex_DirectRefOnGet,
			0,
			"DirectRefOnGet",
			internalValue_DirectRefOnGet);
	}

	/**
	 * DirectRefOnSet is Boolean at number 12 in both numberings, right after DirectRefOnGet.
	 */
	private static int propertyIndex_DirectRefOnSet = 12;
	private static int storageIndex_DirectRefOnSet = 12;
	private static int subIndex_DirectRefOnSet = 0;

	public static void checkDirectRefOnSetValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "DirectRefOnSet", propertyIndex_DirectRefOnSet, subIndex_DirectRefOnSet, storageIndex_DirectRefOnSet);
	}

	public Boolean getDirectRefOnSet() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_DirectRefOnSet, subIndex_DirectRefOnSet, 0, "DirectRefOnSet").getBoolean();
	}

	public void setDirectRefOnSet(Boolean v_DirectRefOnSet) throws com.selberix.objects.CacheException {
		Dataholder internalValue_DirectRefOnSet = new Dataholder(v_DirectRefOnSet);
		mInternal.setProperty(
			propertyIndex_DirectRefOnSet,
			subIndex_DirectRefOnSet,
			storageIndex_DirectRefOnSet,
			0,
			"DirectRefOnSet",
			internalValue_DirectRefOnSet);
	}

	/**
	 * Final is Boolean at number 13 in both numberings.
	 */
	private static int propertyIndex_Final = 13;
	private static int storageIndex_Final = 13;
	private static int subIndex_Final = 0;

	public static void checkFinalValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Final", propertyIndex_Final, subIndex_Final, storageIndex_Final);
	}

	public Boolean getFinal() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_Final, subIndex_Final, 0, "Final").getBoolean();
	}

	public void setFinal(Boolean v_Final) throws com.selberix.objects.CacheException {
		Dataholder internalValue_Final = new Dataholder(v_Final);
		// Writes the triple 13, 0, 13 under the name "Final".
		mInternal.setProperty(propertyIndex_Final, subIndex_Final, storageIndex_Final, 0, "Final", internalValue_Final);
	}

	/**
	 * The field names carry a double underscore (propertyIndex__Id), while the server name used
	 * below stays "Id"; the number is 14 in both numberings.
	 */
	private static int propertyIndex__Id = 14;
	private static int storageIndex__Id = 14;
	private static int subIndex__Id = 0;

	public static void check_IdValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		// The method is named check_IdValid, but it passes "Id" to checkZobjValid, matching get_Id
		// and set_Id.
		checkZobjValid(database, CACHE_CLASS_NAME, "Id", propertyIndex__Id, subIndex__Id, storageIndex__Id);
	}

	public Integer get_Id() throws com.selberix.objects.CacheException {
		// The first Integer-typed attribute; it converts with getInteger, so the Java accessor is
		// get_Id rather than a Boolean or String getter.
		return mInternal.getProperty(propertyIndex__Id, subIndex__Id, 0, "Id").getInteger();
	}

	public void set_Id(Integer v_Id) throws com.selberix.objects.CacheException {
		Dataholder internalValue_Id = new Dataholder(v_Id);
		// An Integer is wrapped in the Dataholder and written to slot 14 under the name "Id".
		mInternal.setProperty(propertyIndex__Id, subIndex__Id, storageIndex__Id, 0, "Id", internalValue_Id);
	}

	/**
	 * InheritedId is Boolean at number 15 in both numberings, despite the Id in its name.
	 */
	private static int propertyIndex_InheritedId = 15;
	private static int storageIndex_InheritedId = 15;
	private static int subIndex_InheritedId = 0;

	public static void checkInheritedIdValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "InheritedId", propertyIndex_InheritedId, subIndex_InheritedId, storageIndex_InheritedId);
	}

	public Boolean getInheritedId() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_InheritedId, subIndex_InheritedId, 0, "InheritedId").getBoolean();
	}

	public void setInheritedId(Boolean v_InheritedId) throws com.selberix.objects.CacheException {
		Dataholder internalValue_InheritedId = new Dataholder(v_InheritedId);
		mInternal.setProperty(
			propertyIndex_InheritedId,
			subIndex_InheritedId,
			storageIndex_InheritedId,
			0,
			"InheritedId",
			internalValue_InheritedId);
	}

	/**
	 * InitialExpression is a String at number 16 in both numberings.
	 */
	private static int propertyIndex_InitialExpression = 16;
	private static int storageIndex_InitialExpression = 16;
	private static int subIndex_InitialExpression = 0;

	public static void checkInitialExpressionValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(
			database,
			CACHE_CLASS_NAME,
			"InitialExpression",
			propertyIndex_InitialExpression,
			subIndex_InitialExpression,
			storageIndex_InitialExpression);
	}

	public String getInitialExpression() throws com.selberix.objects.CacheException {
		// Reads slot 16 with getString.
		return mInternal.getProperty(propertyIndex_InitialExpression, subIndex_InitialExpression, 0, "InitialExpression").getString();
	}

	public void setInitialExpression(String v_InitialExpression) throws com.selberix.objects.CacheException {
		Dataholder internalValue_InitialExpression = new Dataholder(v_InitialExpression);
		mInternal.setProperty(
			propertyIndex_InitialExpression,
			subIndex_InitialExpression,
			storageIndex_InitialExpression,
			0,
			"InitialExpression",
			internalValue_InitialExpression);
	}

	/**
	 * Inverse is a String at number 17 in both numberings.
	 */
	private static int propertyIndex_Inverse = 17;
	private static int storageIndex_Inverse = 17;
	private static int subIndex_Inverse = 0;

	public static void checkInverseValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Inverse", propertyIndex_Inverse, subIndex_Inverse, storageIndex_Inverse);
	}

	public String getInverse() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_Inverse, subIndex_Inverse, 0, "Inverse").getString();
	}

	public void setInverse(String v_Inverse) throws com.selberix.objects.CacheException {
		Dataholder internalValue_Inverse = new Dataholder(v_Inverse);
		mInternal.setProperty(propertyIndex_Inverse, subIndex_Inverse, storageIndex_Inverse, 0, "Inverse", internalValue_Inverse);
	}

	/**
	 * KeywordError is Boolean at number 18 in both numberings.
	 */
	private static int propertyIndex_KeywordError = 18;
	private static int storageIndex_KeywordError = 18;
	private static int subIndex_KeywordError = 0;

	public static void checkKeywordErrorValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "KeywordError", propertyIndex_KeywordError, subIndex_KeywordError, storageIndex_KeywordError);
	}

	public Boolean getKeywordError() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_KeywordError, subIndex_KeywordError, 0, "KeywordError").getBoolean();
	}

	public void setKeywordError(Boolean v_KeywordError) throws com.selberix.objects.CacheException {
		Dataholder internalValue_KeywordError = new Dataholder(v_KeywordError);
		mInternal.setProperty(
			propertyIndex_KeywordError,
			subIndex_KeywordError,
			storageIndex_KeywordError,
			0,
			"KeywordError",
			internalValue_KeywordError);
	}

	/**
	 * KeywordModified, at 19, is the last attribute whose property and storage numbers are equal
	 * before the two numberings first differ at Methods.
	 */
	private static int propertyIndex_KeywordModified = 19;
	private static int storageIndex_KeywordModified = 19;
	private static int subIndex_KeywordModified = 0;

	public static void checkKeywordModifiedValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(
			database,
			CACHE_CLASS_NAME,
			"KeywordModified",
			propertyIndex_KeywordModified,
			subIndex_KeywordModified,
			storageIndex_KeywordModified);
	}

	public Boolean getKeywordModified() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_KeywordModified, subIndex_KeywordModified, 0, "KeywordModified").getBoolean();
	}

	public void setKeywordModified(Boolean v_KeywordModified) throws com.selberix.objects.CacheException {
		Dataholder internalValue_KeywordModified = new Dataholder(v_KeywordModified);
		mInternal.setProperty(
			propertyIndex_KeywordModified,
			subIndex_KeywordModified,
			storageIndex_KeywordModified,
			0,
			"KeywordModified",
			internalValue_KeywordModified);
	}

	/**
	 * Methods is property 21 but storage 20: property number 20 is not used by any attribute in
	 * this class, so from here on the two numberings cannot be assumed equal.
	 */
	private static int propertyIndex_Methods = 21;
	/**
	 * The storage number 20 is read only by setMethods and checkMethodsValid; getMethods addresses
	 * the attribute by property index 21 alone.
	 */
	private static int storageIndex_Methods = 20;
	private static int subIndex_Methods = 0;

	public static void checkMethodsValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		// Hands checkZobjValid the uneven triple 21, 0, 20.
		checkZobjValid(database, CACHE_CLASS_NAME, "Methods", propertyIndex_Methods, subIndex_Methods, storageIndex_Methods);
	}

	public com.selberix.classes.RelationshipObject getMethods() throws com.selberix.objects.CacheException {
		// Object-valued read: the third argument is 1 instead of the 0 used by scalar getters, and
		// the result is taken as a CacheObject rather than a primitive.
		com.selberix.cache.CacheObject internalValue_Methods = mInternal.getProperty(propertyIndex_Methods, subIndex_Methods, 1, "Methods").getCacheObject();
		// When nothing is stored, getCacheObject gives null and the getter returns null instead of
		// building a wrapper.
		if (internalValue_Methods == null) {
			return null;
		} else {
			// newJavaInstance builds the Java wrapper and the cast narrows it to
			// RelationshipObject; if the wrapper is of another type, the cast throws
			// ClassCastException.
			return (com.selberix.classes.RelationshipObject) internalValue_Methods.newJavaInstance();
		}
	}

	public void setMethods(com.selberix.classes.RelationshipObject v_Methods) throws com.selberix.objects.CacheException {
		Dataholder internalValue_Methods = new Dataholder(v_Methods);
		// The relationship object is wrapped in a Dataholder and written with 1 in the fourth
		// slot, matching the getter's 1 in its third slot; a null argument is passed through as it
		// is.
		mInternal.setProperty(propertyIndex_Methods, subIndex_Methods, storageIndex_Methods, 1, "Methods", internalValue_Methods);
	}

	/**
	 * The numberings meet again here: property 22 and storage 22, with storage number 21 unused by
	 * any attribute in this class.
	 */
	private static int propertyIndex_MultiDimensional = 22;
	private static int storageIndex_MultiDimensional = 22;
	private static int subIndex_MultiDimensional = 0;

	public static void checkMultiDimensionalValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(
			database,
			CACHE_CLASS_NAME,
			"MultiDimensional",
			propertyIndex_MultiDimensional,
			subIndex_MultiDimensional,
			storageIndex_MultiDimensional);
	}

	/**
	 * Boolean read of slot 22 through getBoolean.
	 */
	public Boolean getMultiDimensional() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_MultiDimensional, subIndex_MultiDimensional, 0, "MultiDimensional").getBoolean();
	}

	public void setMultiDimensional(Boolean v_MultiDimensional) throws com.selberix.objects.CacheException {
		Dataholder internalValue_MultiDimensional = new Dataholder(v_MultiDimensional);
		mInternal.setProperty(
			propertyIndex_MultiDimensional,
			subIndex_MultiDimensional,
			storageIndex_MultiDimensional,
			0,
			"MultiDimensional",
			internalValue_MultiDimensional);
	}

	/**
	 * Name is a String at number 23 in both numberings.
	 */
	private static int propertyIndex_Name = 23;
	private static int storageIndex_Name = 23;
	private static int subIndex_Name = 0;

	public static void checkNameValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Name", propertyIndex_Name, subIndex_Name, storageIndex_Name);
	}

	public String getName() throws com.selberix.objects.CacheException {
		// Reads slot 23 and converts it with getString.
		return mInternal.getProperty(propertyIndex_Name, subIndex_Name, 0, "Name").getString();
	}

	public void setName(String v_Name) throws com.selberix.objects.CacheException {
		Dataholder internalValue_Name = new Dataholder(v_Name);
		mInternal.setProperty(propertyIndex_Name, subIndex_Name, storageIndex_Name, 0, "Name", internalValue_Name);
	}

	/**
	 * NoModBit is Boolean at number 24 in both numberings.
	 */
	private static int propertyIndex_NoModBit = 24;
	private static int storageIndex_NoModBit = 24;
	private static int subIndex_NoModBit = 0;

	public static void checkNoModBitValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "NoModBit", propertyIndex_NoModBit, subIndex_NoModBit, storageIndex_NoModBit);
	}

	public Boolean getNoModBit() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_NoModBit, subIndex_NoModBit, 0, "NoModBit").getBoolean();
	}

	public void setNoModBit(Boolean v_NoModBit) throws com.selberix.objects.CacheException {
		Dataholder internalValue_NoModBit = new Dataholder(v_NoModBit);
		mInternal.setProperty(propertyIndex_NoModBit, subIndex_NoModBit, storageIndex_NoModBit, 0, "NoModBit", internalValue_NoModBit);
	}

	/**
	 * NotInheritable is Boolean at number 25 in both numberings.
	 */
	private static int propertyIndex_NotInheritable = 25;
	private static int storageIndex_NotInheritable = 25;
	private static int subIndex_NotInheritable = 0;

	public static void checkNotInheritableValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(
			database,
			CACHE_CLASS_NAME,
			"NotInheritable",
			propertyIndex_NotInheritable,
			subIndex_NotInheritable,
			storageIndex_NotInheritable);
	}

	public Boolean getNotInheritable() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_NotInheritable, subIndex_NotInheritable, 0, "NotInheritable").getBoolean();
	}

	public void setNotInheritable(Boolean v_NotInheritable) throws com.selberix.objects.CacheException {
		Dataholder internalValue_NotInheritable = new Dataholder(v_NotInheritable);
		mInternal.setProperty(
			propertyIndex_NotInheritable,
			subIndex_NotInheritable,
			storageIndex_NotInheritable,
			0,
			"NotInheritable",
			internalValue_NotInheritable);
	}

	/**
	 * Origin is a String at number 26 in both numberings, the last one before the numberings
	 * differ again at Parameters.
	 */
	private static int propertyIndex_Origin = 26;
	private static int storageIndex_Origin = 26;
	private static int subIndex_Origin = 0;

	public static void checkOriginValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Origin", propertyIndex_Origin, subIndex_Origin, storageIndex_Origin);
	}

	public String getOrigin() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_Origin, subIndex_Origin, 0, "Origin").getString();
	}

	public void setOrigin(String v_Origin) throws com.selberix.objects.CacheException {
		Dataholder internalValue_Origin = new Dataholder(v_Origin);
		mInternal.setProperty(propertyIndex_Origin, subIndex_Origin, storageIndex_Origin, 0, "Origin", internalValue_Origin);
	}

	/**
	 * Parameters is property 28 but storage 27, so property 27 is skipped; the same off-by-one
	 * split as Methods.
	 */
	private static int propertyIndex_Parameters = 28;
	/**
	 * In this class storageIndex_Parameters is read only by checkParametersValid.
	 */
	private static int storageIndex_Parameters = 27;
	private static int subIndex_Parameters = 0;

	public static void checkParametersValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Parameters", propertyIndex_Parameters, subIndex_Parameters, storageIndex_Parameters);
	}

	public java.util.Map getParameters() throws com.selberix.objects.CacheException {
		// Read as an object, with 1 in the third slot as for the other object-valued getters, so a
		// null CacheObject becomes a null return.
		com.selberix.cache.CacheObject internalValue_Parameters = mInternal.getProperty(propertyIndex_Parameters, subIndex_Parameters, 1, "Parameters").getCacheObject();
		if (internalValue_Parameters == null) {
			return null;
		} else {
			// The instance from newJavaInstance is cast to a raw java.util.Map, so callers get no
			// key or value types and must cast the entries themselves.
			return (java.util.Map) internalValue_Parameters.newJavaInstance();
		}
	}

	/**
	 * Private brings the numberings back together at 29, with storage 28 unused by any attribute
	 * in this class.
	 */
	private static int propertyIndex_Private = 29;
	private static int storageIndex_Private = 29;
	private static int subIndex_Private = 0;

	public static void checkPrivateValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Private", propertyIndex_Private, subIndex_Private, storageIndex_Private);
	}

	public Boolean getPrivate() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_Private, subIndex_Private, 0, "Private").getBoolean();
	}

	public void setPrivate(Boolean v_Private) throws com.selberix.objects.CacheException {
		Dataholder internalValue_Private = new Dataholder(v_Private);
		mInternal.setProperty(propertyIndex_Private, subIndex_Private, storageIndex_Private, 0, "Private", internalValue_Private);
	}

	/**
	 * ReadOnly is Boolean at number 30 in both numberings.
	 */
	private static int propertyIndex_ReadOnly = 30;
	private static int storageIndex_ReadOnly = 30;
	private static int subIndex_ReadOnly = 0;

	public static void checkReadOnlyValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "ReadOnly", propertyIndex_ReadOnly, subIndex_ReadOnly, storageIndex_ReadOnly);
	}

	public Boolean getReadOnly() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_ReadOnly, subIndex_ReadOnly, 0, "ReadOnly").getBoolean();
	}

	public void setReadOnly(Boolean v_ReadOnly) throws com.selberix.objects.CacheException {
		Dataholder internalValue_ReadOnly = new Dataholder(v_ReadOnly);
		mInternal.setProperty(propertyIndex_ReadOnly, subIndex_ReadOnly, storageIndex_ReadOnly, 0, "ReadOnly", internalValue_ReadOnly);
	}

	/**
	 * Relationship is Boolean at number 31 in both numberings; it is a flag, unlike the
	 * RelationshipObject values of Methods and UDLTexts.
	 */
	private static int propertyIndex_Relationship = 31;
	private static int storageIndex_Relationship = 31;
	private static int subIndex_Relationship = 0;

	public static void checkRelationshipValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Relationship", propertyIndex_Relationship, subIndex_Relationship, storageIndex_Relationship);
	}

	public Boolean getRelationship() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_Relationship, subIndex_Relationship, 0, "Relationship").getBoolean();
	}

	public void setRelationship(Boolean v_Relationship) throws com.selberix.objects.CacheException {
		Dataholder internalValue_Relationship = new Dataholder(v_Relationship);
		mInternal.setProperty(propertyIndex_Relationship, subIndex_Relationship, storageIndex_Relationship, 0, "Relationship", internalValue_Relationship);
	}

	/**
	 * Required is Boolean at number 32 in both numberings.
	 */
	private static int propertyIndex_Required = 32;
	private static int storageIndex_Required = 32;
	private static int subIndex_Required = 0;

	public static void checkRequiredValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Required", propertyIndex_Required, subIndex_Required, storageIndex_Required);
	}

	public Boolean getRequired() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_Required, subIndex_Required, 0, "Required").getBoolean();
	}

	public void setRequired(Boolean v_Required) throws com.selberix.objects.CacheException {
		Dataholder internalValue_Required = new Dataholder(v_Required);
		mInternal.setProperty(propertyIndex_Required, subIndex_Required, storageIndex_Required, 0, "Required", internalValue_Required);
	}

	/**
	 * RuntimeType is a String at number 33 in both numberings.
	 */
	private static int propertyIndex_RuntimeType = 33;
	private static int storageIndex_RuntimeType = 33;
	private static int subIndex_RuntimeType = 0;

	public static void checkRuntimeTypeValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "RuntimeType", propertyIndex_RuntimeType, subIndex_RuntimeType, storageIndex_RuntimeType);
	}

	public String getRuntimeType() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_RuntimeType, subIndex_RuntimeType, 0, "RuntimeType").getString();
	}

	public void setRuntimeType(String v_RuntimeType) throws com.selberix.objects.CacheException {
		Dataholder internalValue_RuntimeType = new Dataholder(v_RuntimeType);
		mInternal.setProperty(
			propertyIndex_RuntimeType,
			subIndex_RuntimeType,
			storageIndex_RuntimeType,
			0,
			"RuntimeType",
			internalValue_RuntimeType);
	}

	/**
	 * SequenceNumber is an Integer at number 34 in both numberings.
	 */
	private static int propertyIndex_SequenceNumber = 34;
	private static int storageIndex_SequenceNumber = 34;
	private static int subIndex_SequenceNumber = 0;

	public static void checkSequenceNumberValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "SequenceNumber", propertyIndex_SequenceNumber, subIndex_SequenceNumber, storageIndex_SequenceNumber);
	}

	public Integer getSequenceNumber() throws com.selberix.objects.CacheException {
		// Converted with getInteger, like get_Id.
		return mInternal.getProperty(propertyIndex_SequenceNumber, subIndex_SequenceNumber, 0, "SequenceNumber").getInteger();
	}

	public void setSequenceNumber(Integer v_SequenceNumber) throws com.selberix.objects.CacheException {
		Dataholder internalValue_SequenceNumber = new Dataholder(v_SequenceNumber);
		mInternal.setProperty(
			propertyIndex_SequenceNumber,
			subIndex_SequenceNumber,
			storageIndex_SequenceNumber,
			0,
			"SequenceNumber",
			internalValue_SequenceNumber);
	}

	/**
	 * SqlCollation is a String at number 35 in both numberings.
	 */
	private static int propertyIndex_SqlCollation = 35;
	private static int storageIndex_SqlCollation = 35;
	private static int subIndex_SqlCollation = 0;

	public static void checkSqlCollationValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "SqlCollation", propertyIndex_SqlCollation, subIndex_SqlCollation, storageIndex_SqlCollation);
	}

	public String getSqlCollation() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_SqlCollation, subIndex_SqlCollation, 0, "SqlCollation").getString();
	}

	public void setSqlCollation(String v_SqlCollation) throws com.selberix.objects.CacheException {
		Dataholder internalValue_SqlCollation = new Dataholder(v_SqlCollation);
		mInternal.setProperty(
			propertyIndex_SqlCollation,
			subIndex_SqlCollation,
			storageIndex_SqlCollation,
			0,
			"SqlCollation",
			internalValue_SqlCollation);
	}

	/**
	 * SqlColumnNumber is an Integer at number 36 in both numberings.
	 */
	private static int propertyIndex_SqlColumnNumber = 36;
	private static int storageIndex_SqlColumnNumber = 36;
	private static int subIndex_SqlColumnNumber = 0;

	public static void checkSqlColumnNumberValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(
			database,
			CACHE_CLASS_NAME,
			"SqlColumnNumber",
			propertyIndex_SqlColumnNumber,
			subIndex_SqlColumnNumber,
			storageIndex_SqlColumnNumber);
	}

	public Integer getSqlColumnNumber() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_SqlColumnNumber, subIndex_SqlColumnNumber, 0, "SqlColumnNumber").getInteger();
	}

	public void setSqlColumnNumber(Integer v_SqlColumnNumber) throws com.selberix.objects.CacheException {
		Dataholder internalValue_SqlColumnNumber = new Dataholder(v_SqlColumnNumber);
		mInternal.setProperty(
			propertyIndex_SqlColumnNumber,
			subIndex_SqlColumnNumber,
			storageIndex_SqlColumnNumber,
			0,
			"SqlColumnNumber",
			internalValue_SqlColumnNumber);
	}

	/**
	 * SqlComputeCode is a String at number 37 in both numberings.
	 */
	private static int propertyIndex_SqlComputeCode = 37;
	private static int storageIndex_SqlComputeCode = 37;
	private static int subIndex_SqlComputeCode = 0;

	public static void checkSqlComputeCodeValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(
			database,
			CACHE_CLASS_NAME,
			"SqlComputeCode",
			propertyIndex_SqlComputeCode,
			subIndex_SqlComputeCode,
			storageIndex_SqlComputeCode);
	}

	public String getSqlComputeCode() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_SqlComputeCode, subIndex_SqlComputeCode, 0, "SqlComputeCode").getString();
	}

	public void setSqlComputeCode(String v_SqlComputeCode) throws com.selberix.objects.CacheException {
		Dataholder internalValue_SqlComputeCode = new Dataholder(v_SqlComputeCode);
		mInternal.setProperty(
			propertyIndex_SqlComputeCode,
			subIndex_SqlComputeCode,
			storageIndex_SqlComputeCode,
			0,
			"SqlComputeCode",
			internalValue_SqlComputeCode);
	}

	/**
	 * SqlComputeOnChange is a String at number 38 in both numberings.
	 */
	private static int propertyIndex_SqlComputeOnChange = 38;
	private static int storageIndex_SqlComputeOnChange = 38;
	private static int subIndex_SqlComputeOnChange = 0;

	public static void checkSqlComputeOnChangeValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(
			database,
			CACHE_CLASS_NAME,
			"SqlComputeOnChange",
			propertyIndex_SqlComputeOnChange,
			subIndex_SqlComputeOnChange,
			storageIndex_SqlComputeOnChange);
	}

	public String getSqlComputeOnChange() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_SqlComputeOnChange, subIndex_SqlComputeOnChange, 0, "SqlComputeOnChange").getString();
	}

	public void setSqlComputeOnChange(String v_SqlComputeOnChange) throws com.selberix.objects.CacheException {
		Dataholder internalValue_SqlComputeOnChange = new Dataholder(v_SqlComputeOnChange);
		mInternal.setProperty(
			propertyIndex_SqlComputeOnChange,
			subIndex_SqlComputeOnChange,
			storageIndex_SqlComputeOnChange,
			0,
			"SqlComputeOnChange",
			internalValue_SqlComputeOnChange);
	}

	/**
	 * SqlComputed is Boolean at number 39 in both numberings.
	 */
	private static int propertyIndex_SqlComputed = 39;
	private static int storageIndex_SqlComputed = 39;
	private static int subIndex_SqlComputed = 0;

	public static void checkSqlComputedValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "SqlComputed", propertyIndex_SqlComputed, subIndex_SqlComputed, storageIndex_SqlComputed);
	}

	public Boolean getSqlComputed() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_SqlComputed, subIndex_SqlComputed, 0, "SqlComputed").getBoolean();
	}

	public void setSqlComputed(Boolean v_SqlComputed) throws com.selberix.objects.CacheException {
		Dataholder internalValue_SqlComputed = new Dataholder(v_SqlComputed);
		mInternal.setProperty(propertyIndex_SqlComputed, subIndex_SqlComputed, storageIndex_SqlComputed, 0, "SqlComputed", internalValue_SqlComputed);
	}

	/**
	 * SqlFieldName is a String at number 40 in both numberings.
	 */
	private static int propertyIndex_SqlFieldName = 40;
	private static int storageIndex_SqlFieldName = 40;
	private static int subIndex_SqlFieldName = 0;

	public static void checkSqlFieldNameValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(
			database,
			CACHE_CLASS_NAME,
			"SqlFieldName",
			propertyIndex_SqlFieldName,
			subIndex_SqlFieldName,
			storageIndex_SqlFieldName);
	}

	public String getSqlFieldName() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_SqlFieldName, subIndex_SqlFieldName, 0, "SqlFieldName").getString();
	}

	public void setSqlFieldName(String v_SqlFieldName) throws com.selberix.objects.CacheException {
		Dataholder internalValue_SqlFieldName = new Dataholder(v_SqlFieldName);
		mInternal.setProperty(
			propertyIndex_SqlFieldName,
			subIndex_SqlFieldName,
			storageIndex_SqlFieldName,
			0,
			"SqlFieldName",
			internalValue_SqlFieldName);
	}

	/**
	 * SqlListDelimiter is a String at number 41 in both numberings.
	 */
	private static int propertyIndex_SqlListDelimiter = 41;
	private static int storageIndex_SqlListDelimiter = 41;
	private static int subIndex_SqlListDelimiter = 0;

	public static void checkSqlListDelimiterValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(
			database,
			CACHE_CLASS_NAME,
			"SqlListDelimiter",
			propertyIndex_SqlListDelimiter,
			subIndex_SqlListDelimiter,
			storageIndex_SqlListDelimiter);
	}

	public String getSqlListDelimiter() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_SqlListDelimiter, subIndex_SqlListDelimiter, 0, "SqlListDelimiter").getString();
	}

	public void setSqlListDelimiter(String v_SqlListDelimiter) throws com.selberix.objects.CacheException {
		Dataholder internalValue_SqlListDelimiter = new Dataholder(v_SqlListDelimiter);
		mInternal.setProperty(
			propertyIndex_SqlListDelimiter,
			subIndex_SqlListDelimiter,
			storageIndex_SqlListDelimiter,
			0,
			"SqlListDelimiter",
			internalValue_SqlListDelimiter);
	}

	/**
	 * SqlListType is a String at number 42 in both numberings.
	 */
	private static int propertyIndex_SqlListType = 42;
	private static int storageIndex_SqlListType = 42;
	private static int subIndex_SqlListType = 0;

	public static void checkSqlListTypeValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "SqlListType", propertyIndex_SqlListType, subIndex_SqlListType, storageIndex_SqlListType);
	}

	public String getSqlListType() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_SqlListType, subIndex_SqlListType, 0, "SqlListType").getString();
	}

	public void setSqlListType(String v_SqlListType) throws com.selberix.objects.CacheException {
		Dataholder internalValue_SqlListType = new Dataholder(v_SqlListType);
		mInternal.setProperty(propertyIndex_SqlListType, subIndex_SqlListType, storageIndex_SqlListType, 0, "SqlListType", internalValue_SqlListType);
	}

	/**
	 * Storable is Boolean at number 43 in both numberings.
	 */
	private static int propertyIndex_Storable = 43;
	private static int storageIndex_Storable = 43;
	private static int subIndex_Storable = 0;

	public static void checkStorableValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Storable", propertyIndex_Storable, subIndex_Storable, storageIndex_Storable);
	}

	public Boolean getStorable() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_Storable, subIndex_Storable, 0, "Storable").getBoolean();
	}

	public void setStorable(Boolean v_Storable) throws com.selberix.objects.CacheException {
		Dataholder internalValue_Storable = new Dataholder(v_Storable);
		mInternal.setProperty(propertyIndex_Storable, subIndex_Storable, storageIndex_Storable, 0, "Storable", internalValue_Storable);
	}

	/**
	 * Transient is Boolean at number 44 in both numberings.
	 */
	private static int propertyIndex_Transient = 44;
	private static int storageIndex_Transient = 44;
	private static int subIndex_Transient = 0;

	public static void checkTransientValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Transient", propertyIndex_Transient, subIndex_Transient, storageIndex_Transient);
	}

	public Boolean getTransient() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_Transient, subIndex_Transient, 0, "Transient").getBoolean();
	}

	public void setTransient(Boolean v_Transient) throws com.selberix.objects.CacheException {
		Dataholder internalValue_Transient = new Dataholder(v_Transient);
		mInternal.setProperty(propertyIndex_Transient, subIndex_Transient, storageIndex_Transient, 0, "Transient", internalValue_Transient);
	}

	/**
	 * Type is a String at number 45 in both numberings, the last attribute where the two numbers
	 * agree.
	 */
	private static int propertyIndex_Type = 45;
	private static int storageIndex_Type = 45;
	private static int subIndex_Type = 0;

	public static void checkTypeValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Type", propertyIndex_Type, subIndex_Type, storageIndex_Type);
	}

	public String getType() throws com.selberix.objects.CacheException {
		return mInternal.getProperty(propertyIndex_Type, subIndex_Type, 0, "Type").getString();
	}

	public void setType(String v_Type) throws com.selberix.objects.CacheException {
		Dataholder internalValue_Type = new Dataholder(v_Type);
		mInternal.setProperty(propertyIndex_Type, subIndex_Type, storageIndex_Type, 0, "Type", internalValue_Type);
	}

	/**
	 * UDLTexts is property 47 but storage 46; property 46 is unused by any attribute in this
	 * class, the same kind of split as at Methods and Parameters.
	 */
	private static int propertyIndex_UDLTexts = 47;
	private static int storageIndex_UDLTexts = 46;
	private static int subIndex_UDLTexts = 0;

	public static void checkUDLTextsValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "UDLTexts", propertyIndex_UDLTexts, subIndex_UDLTexts, storageIndex_UDLTexts);
	}

	public com.selberix.classes.RelationshipObject getUDLTexts() throws com.selberix.objects.CacheException {
		// Object read with 1 in the third slot; a null CacheObject makes the getter return null,
		// as in getMethods.
		com.selberix.cache.CacheObject internalValue_UDLTexts = mInternal.getProperty(propertyIndex_UDLTexts, subIndex_UDLTexts, 1, "UDLTexts").getCacheObject();
		if (internalValue_UDLTexts == null) {
			return null;
		} else {
			// The cast to RelationshipObject throws ClassCastException if newJavaInstance builds a
			// wrapper of another type.
			return (com.selberix.classes.RelationshipObject) internalValue_UDLTexts.newJavaInstance();
		}
	}

	public void setUDLTexts(com.selberix.classes.RelationshipObject v_UDLTexts) throws com.selberix.objects.CacheException {
		Dataholder internalValue_UDLTexts = new Dataholder(v_UDLTexts);
		// Written with storage 46 and 1 in the fourth slot, like setMethods.
		mInternal.setProperty(propertyIndex_UDLTexts, subIndex_UDLTexts, storageIndex_UDLTexts, 1, "UDLTexts", internalValue_UDLTexts);
	}

	/**
	 * parent is property 49 and storage 48, so property 48 is skipped; it is the only attribute
	 * here whose server name starts in lower case, which is why its methods read getparent and
	 * setparent.
	 */
	private static int propertyIndex_parent = 49;
	private static int storageIndex_parent = 48;
	private static int subIndex_parent = 0;

	public static void checkparentValid(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "parent", propertyIndex_parent, subIndex_parent, storageIndex_parent);
	}

	/**
	 * Returns the owning CompiledClass wrapper instead of a generic RelationshipObject, cast from
	 * what newJavaInstance builds.
	 */
	public com.selberix.classes.Dictionary.CompiledClass getparent() throws com.selberix.objects.CacheException {
		com.selberix.cache.CacheObject internalValue_parent = mInternal.getProperty(propertyIndex_parent, subIndex_parent, 1, "parent").getCacheObject();
		// No stored reference means a null return rather than an empty wrapper.
		if (internalValue_parent == null) {
			return null;
		} else {
			return (com.selberix.classes.Dictionary.CompiledClass) internalValue_parent.newJavaInstance();
		}
	}

	public void setparent(com.selberix.classes.Dictionary.CompiledClass v_parent) throws com.selberix.objects.CacheException {
		Dataholder internalValue_parent = new Dataholder(v_parent);
		// Writes the CompiledClass through a Dataholder using the uneven triple 49, 0, 48 and 1 in
		// the fourth slot.
		mInternal.setProperty(propertyIndex_parent, subIndex_parent, storageIndex_parent, 1, "parent", internalValue_parent);
	}

	/**
	* Runs %BMEBuilt; the holder is passed by reference and updated with the returned value.
	*/
	public static Boolean sys_BMEBuilt(com.selberix.objects.Database database, StringHolder className) throws com.selberix.objects.CacheException {
		// One argument slot and one by-reference marker; the holder's current value goes in
		// params[0].
		Dataholder[] params = new Dataholder[1];
		int[] byRefArgs = new int[1];
		// Dataholder.create is used for holder values, whereas plain arguments elsewhere are
		// wrapped with new Dataholder.
		params[0] = Dataholder.create(className.value);
		// Each marker is the argument's array index plus one, so params[0] is marked with 1;
		// sys_DeleteExtent follows the same rule with 2 and 3.
		byRefArgs[0] = 1;

		// This runClassMethod overload takes the marker array and returns an array of Dataholders
		// rather than a single one.
		Dataholder[] results = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", byRefArgs, params, com.selberix.objects.Database.RET_PRIM);
		// results[1] carries the updated by-reference value; it is written into the caller's
		// holder before the return value is read, so the holder is already updated even if
		// getBoolean on results[0] throws.
		className.set(results[1].getString());

		// results[0] holds the server method's own return value, converted to Boolean.
		Boolean output = results[0].getBoolean();
		return output;
	}

	/**
	 * Calls %BuildIndices with no arguments; the zero-length array is still required by
	 * runClassMethod.
	 */
	public static void sys_BuildIndices(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[0];

		// The single returned Dataholder is a status, not a value for the caller.
		Dataholder status = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", params, com.selberix.objects.Database.RET_PRIM);
		// The status goes to the database's parseStatus instead of being returned, which is why
		// this method is void.
		database.parseStatus(status);
		return;
	}

	/**
	 * Same call, but the SList is wrapped as the single argument.
	 */
	public static void sys_BuildIndices(com.selberix.objects.Database database, com.selberix.objects.SList pIndices) throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[1];
		params[0] = new Dataholder(pIndices);

		Dataholder status = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", params, com.selberix.objects.Database.RET_PRIM);
		database.parseStatus(status);
		return;
	}

	/**
	 * Calls %CheckUnique with no arguments and passes the returned status to parseStatus.
	 */
	public static void sys_CheckUnique(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[0];

		Dataholder status = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", params, com.selberix.objects.Database.RET_PRIM);
		database.parseStatus(status);
		return;
	}

	/**
	 * The SList becomes the single argument; status handling is the same as in the no-argument
	 * overload.
	 */
	public static void sys_CheckUnique(com.selberix.objects.Database database, com.selberix.objects.SList pUniques)
		throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[1];
		params[0] = new Dataholder(pUniques);

		Dataholder status = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", params, com.selberix.objects.Database.RET_PRIM);
		database.parseStatus(status);
		return;
	}

	/**
	 * Value-returning call: the result is unwrapped with getString and returned, with no
	 * parseStatus step.
	 */
	public static String sys_ClassName(com.selberix.objects.Database database, Boolean fullname) throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[1];
		params[0] = new Dataholder(fullname);

		Dataholder result = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%ClassName", params, com.selberix.objects.Database.RET_PRIM);

		String output = result.getString();

		return output;
	}

	/**
	 * Calls %Delete with no arguments; parseStatus receives the returned status.
	 */
	public static void sys_Delete(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[0];

		Dataholder status = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Delete", params, com.selberix.objects.Database.RET_PRIM);
		database.parseStatus(status);
		return;
	}

	/**
	 * The Oid is wrapped whole as the single argument, unlike _open, which passes oid.getData().
	 */
	public static void sys_Delete(com.selberix.objects.Database database, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[1];
		params[0] = new Dataholder(oid);

		Dataholder status = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Delete", params, com.selberix.objects.Database.RET_PRIM);
		database.parseStatus(status);
		return;
	}

	/**
	 * Two slots in a fixed order, Oid first and concurrency second.
	 */
	public static void sys_Delete(com.selberix.objects.Database database, com.selberix.objects.Oid oid, Integer concurrency)
		throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[2];
		params[0] = new Dataholder(oid);
		params[1] = new Dataholder(concurrency);

		Dataholder status = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Delete", params, com.selberix.objects.Database.RET_PRIM);
		database.parseStatus(status);
		return;
	}

	/**
	* Runs %DeleteExtent; both holders are passed by reference and updated with the returned values.
	*/
	public static void sys_DeleteExtent(com.selberix.objects.Database database, Integer count, StringHolder errorParamName, StringHolder errorValue)
		throws com.selberix.objects.CacheException {
		// Three argument slots of which two are by reference; count is by value and gets no
		// marker.
		Dataholder[] params = new Dataholder[3];
		int[] byRefArgs = new int[2];
		// count is wrapped with new Dataholder because it is not read back.
		params[0] = new Dataholder(count);
		params[1] = Dataholder.create(errorParamName.value);
		// errorParamName sits at params[1] and is marked 2; errorValue sits at params[2] and is
		// marked 3.
		byRefArgs[0] = 2;
		params[2] = Dataholder.create(errorValue.value);
		byRefArgs[1] = 3;

		// Returns an array whose first entry is the status and whose later entries follow the
		// marker order.
		Dataholder[] results = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", byRefArgs, params, com.selberix.objects.Database.RET_PRIM);
		// results[1] and results[2] are written to the two holders before the status is handled,
		// so both are updated even if parseStatus throws.
		errorParamName.set(results[1].getString());
		errorValue.set(results[2].getString());

		// results[0] is the status and goes through parseStatus, as in the single-result calls.
		Dataholder status = results[0];
		database.parseStatus(status);
		return;
	}

	/**
	 * Unlike delete, which takes an Id object, this takes the Id as a String and sends it as the
	 * one argument of %DeleteId.
	 */
	public static void sys_DeleteId(com.selberix.objects.Database database, String id) throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[1];
		params[0] = new Dataholder(id);

		Dataholder status = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", params, com.selberix.objects.Database.RET_PRIM);
		database.parseStatus(status);
		return;
	}

	/**
	 * Adds concurrency as the second argument after the Id string.
	 */
	public static void sys_DeleteId(com.selberix.objects.Database database, String id, Integer concurrency)
		throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[2];
		params[0] = new Dataholder(id);
		params[1] = new Dataholder(concurrency);

		Dataholder status = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", params, com.selberix.objects.Database.RET_PRIM);
		database.parseStatus(status);
		return;
	}

	/**
	 * Runs the server's %Exists with the whole Oid and converts the result with getBoolean,
	 * instead of going through the exists helpers above.
	 */
	public static Boolean sys_Exists(com.selberix.objects.Database database, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[1];
		params[0] = new Dataholder(oid);

		Dataholder result = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Exists", params, com.selberix.objects.Database.RET_PRIM);

		Boolean output = result.getBoolean();

		return output;
	}

	/**
	 * Takes the Id as a String and returns the server's answer through getBoolean.
	 */
	public static Boolean sys_ExistsId(com.selberix.objects.Database database, String id) throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[1];
		params[0] = new Dataholder(id);

		Dataholder result = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", params, com.selberix.objects.Database.RET_PRIM);

		Boolean output = result.getBoolean();

		return output;
	}

	/**
	 * The result is an Integer, not a Boolean, so callers must compare it themselves.
	 */
	public static Integer sys_Extends(com.selberix.objects.Database database, String classname) throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[1];
		params[0] = new Dataholder(classname);

		Dataholder result = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Extends", params, com.selberix.objects.Database.RET_PRIM);

		Integer output = result.getInteger();

		return output;
	}

	/**
	 * With no arguments, %GetParameter is called empty and its result is read as a String.
	 */
	public static String sys_GetParameter(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[0];

		Dataholder result = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", params, com.selberix.objects.Database.RET_PRIM);

		String output = result.getString();

		return output;
	}

	/**
	 * Sends the parameter name as the single argument and returns the String result unchanged.
	 */
	public static String sys_GetParameter(com.selberix.objects.Database database, String parameterName) throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[1];
		params[0] = new Dataholder(parameterName);

		Dataholder result = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", params, com.selberix.objects.Database.RET_PRIM);

		String output = result.getString();

		return output;
	}

	/**
	 * Like sys_Extends, it returns an Integer read with getInteger.
	 */
	public static Integer sys_IsA(com.selberix.objects.Database database, String classname) throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[1];
		params[0] = new Dataholder(classname);

		Dataholder result = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%IsA", params, com.selberix.objects.Database.RET_PRIM);

		Integer output = result.getInteger();

		return output;
	}

	/**
	 * Calls %KillExtent with no arguments; the status goes to parseStatus.
	 */
	public static void sys_KillExtent(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[0];

		Dataholder status = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", params, com.selberix.objects.Database.RET_PRIM);
		database.parseStatus(status);
		return;
	}

	/**
	 * Read as a String with no status handling.
	 */
	public static String sys_PackageName(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[0];

		Dataholder result = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%PackageName", params, com.selberix.objects.Database.RET_PRIM);

		String output = result.getString();

		return output;
	}

	/**
	 * Calls %PurgeIndices with no arguments and passes the status on.
	 */
	public static void sys_PurgeIndices(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[0];

		Dataholder status = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", params, com.selberix.objects.Database.RET_PRIM);
		database.parseStatus(status);
		return;
	}

	/**
	 * The SList is wrapped as the only argument of %PurgeIndices.
	 */
	public static void sys_PurgeIndices(com.selberix.objects.Database database, com.selberix.objects.SList pPurgelist)
		throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[1];
		params[0] = new Dataholder(pPurgelist);

		Dataholder status = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", params, com.selberix.objects.Database.RET_PRIM);
		database.parseStatus(status);
		return;
	}

	/**
	 * Calls %SortBegin with no arguments; the status goes to parseStatus.
	 */
	public static void sys_SortBegin(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[0];

		Dataholder status = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", params, com.selberix.objects.Database.RET_PRIM);
		database.parseStatus(status);
		return;
	}

	public static void sys_SortBegin(com.selberix.objects.Database database, com.selberix.objects.SList pSortlist)
		throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[1];
		params[0] = new Dataholder(pSortlist);

		Dataholder status = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", params, com.selberix.objects.Database.RET_PRIM);
		database.parseStatus(status);
		return;
	}

	/**
	 * Sends the sort list first and the flag second, in that fixed order.
	 */
	public static void sys_SortBegin(com.selberix.objects.Database database, com.selberix.objects.SList pSortlist, Integer flag)
		throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[2];
		params[0] = new Dataholder(pSortlist);
		params[1] = new Dataholder(flag);

		Dataholder status = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", params, com.selberix.objects.Database.RET_PRIM);
		database.parseStatus(status);
		return;
	}

	/**
	 * Calls %SortEnd with no arguments and passes the status on.
	 */
	public static void sys_SortEnd(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[0];

		Dataholder status = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", params, com.selberix.objects.Database.RET_PRIM);
		database.parseStatus(status);
		return;
	}

	public static void sys_SortEnd(com.selberix.objects.Database database, com.selberix.objects.SList pSortlist)
		throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[1];
		params[0] = new Dataholder(pSortlist);

		Dataholder status = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", params, com.selberix.objects.Database.RET_PRIM);
		database.parseStatus(status);
		return;
	}

	/**
	 * The notused Integer is still wrapped and sent as the second argument, so the server receives
	 * two arguments.
	 */
	public static void sys_SortEnd(com.selberix.objects.Database database, com.selberix.objects.SList pSortlist, Integer notused)
		throws com.selberix.objects.CacheException {
		Dataholder params[] = new Dataholder[2];
		params[0] = new Dataholder(pSortlist);
		params[1] = new Dataholder(notused);

		Dataholder status = ((com.selberix.cache.SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", params, com.selberix.objects.Database.RET_PRIM);
		database.parseStatus(status);
		return;
	}

	public static com.selberix.objects.CacheQuery query_Extent(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		// The query name is a separate literal rather than being built from CACHE_CLASS_NAME, so
		// it must be changed by hand if the class name changes; both int arguments are 0 here.
		return new com.selberix.objects.CacheQuery(database, "%Dictionary.CompiledProperty_Extent", 0, 0);
	}

	public static com.selberix.objects.CacheQuery query_Summary(com.selberix.objects.Database database) throws com.selberix.objects.CacheException {
		// Same literal scheme with the Summary suffix; it passes 1 and 2 where query_Extent passes
		// 0 and 0.
		return new com.selberix.objects.CacheQuery(database, "%Dictionary.CompiledProperty_Summary", 1, 2);
	}

}

/*
 * Presents a serial class described by a FullSerialStorageInfo through the CacheClass interface,
 * without a database driver. The constructor turns each storage element into a SerialField and
 * keeps them both in an array, in storage order, and in a map by name. It then creates a
 * JavaClassController for the class. Java class lookup, object opening, instance creation and
 * verification are passed to that controller. Methods, queries and candidate keys come back empty
 * or null.
 */
package com.selberix.cache.serial;

import com.selberix.cache.CacheObject;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.metadata.ArrayIterator;
import com.selberix.cache.metadata.JavaClassController;
import com.selberix.objects.CacheException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheClassInfo;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheForeignKeyInfo;
import com.selberix.objects.reflect.CacheIndexInfo;
import com.selberix.objects.reflect.CacheMethod;
import com.selberix.objects.reflect.CacheQueryDefinition;
import com.selberix.objects.reflect.CacheSerialStorageMetadata;
import com.selberix.objects.reflect.CandidateKeyInfo;
import com.selberix.objects.reflect.TableMetadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *  Driver-free implementation of CacheClass. Used by serial factory.
 */

public class SerialCacheClass implements CacheClass {

	/** Full name of class */
	private String mName;
	/** Fields information for this class */
	private CacheField[] mFields;
	/** Direct access to fields by their names */
	private Map mFieldsByName;
	/** Representing serial nature of class */
	private FullSerialStorageInfo mStorage;
	/** Database this class belongs to */
	private SysDatabase mDB;

	/**
	 * Set by the constructor with a third argument of false; getController creates one with the
	 * two-argument constructor only if this is still null.
	 */
	private JavaClassController mController = null;
	/**
	 *  Creates new serial class based on serial info and interface referring to database
	 */
	protected SerialCacheClass(String className, SysDatabase db, FullSerialStorageInfo sc) {
		mName = className;
		mDB = db;
		mStorage = sc;
		// The field array and map are filled before the controller is created and given this
		// instance.
		createFieldArray();
		mController = new JavaClassController(mDB, this, false);
	}

	/** Creates fields array and map for direct access by name
	 */
	private void createFieldArray() {
		CacheSerialStorageMetadata.StorageElemt[] cse = mStorage.getStorageElements();
		// Array order follows storage element order, so a field's position matches its element
		// index.
		mFields = new CacheField[cse.length];
		mFieldsByName = new HashMap();
		for (int i = 0; i < cse.length; i++) {
			// The cast holds because FullSerialStorageInfo builds its storage elements only as
			// Element objects.
			mFields[i] = new SerialField(mDB, this, (FullSerialStorageInfo.Element) cse[i]);
			// If two fields share a name, both stay in the array, but the map keeps only the later
			// one.
			mFieldsByName.put(mFields[i].getName(), mFields[i]);
		}

	}

	//====================================================================
	// Methods delegated to controller
	//====================================================================

	private JavaClassController getController() {
		// Creates a controller on demand, so the delegating methods below never receive null.
		if (mController == null) { 
			mController = new JavaClassController(mDB, this);
		}
		return mController;
	}

	//====================================================================
	// Methods delegated to metadata
	//====================================================================

	/**
	 * @see com.selberix.objects.reflect.CacheClass#getName()
	 */
	public String getName() {
		return mName;
	}

	public String getFullSQLTableName() {
		// A serial class has no SQL table of its own here, so the name is null.
		return null;
	}

	public String getPackageName() {
		throw new UnsupportedOperationException(
				"Method getPackageName() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public Class getJavaClass() throws CacheException {
		// This and the other controller calls below go through getController, so a controller is
		// always present when they run.
		return getController().getJavaClass();
	}

	public String getJavaClassName() {
		// Dictionary names under %Compiler.LG. map into the com.selberix.classes package. For
		// example, "%Compiler.LG.Foo" becomes "com.selberix.classes.Compiler.LG.Foo". Other names
		// are returned unchanged.
		if(mName.startsWith("%Compiler.LG.")) {
			return "com.selberix.classes.Compiler.LG." + mName.substring("%Compiler.LG.".length());
		} else 
			return getName();
	}

	public CacheField[] getFields() {
		// Returns the internal array, not a copy, so changes made by a caller also show in this
		// class.
		return mFields;
	}

	public CacheField getField(String name) {
		// Exact, case-sensitive lookup by field name; an unknown name returns null.
		return (CacheField) mFieldsByName.get(name);
	}

	int getNumberOfSerialElements() {
		// Equals the number of storage elements read from the serial info.
		return mFields.length;
	}

	public String getJavaPackage() throws CacheException {
		throw new UnsupportedOperationException(
				"Method getJavaPackage() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	/**
	 * @see com.selberix.objects.reflect.CacheClass#getMethods()
	 */
	public CacheMethod[] getMethods() throws CacheException {
		// A new empty array is returned on each call, since this class exposes no methods.
		return new CacheMethod[0];
	}

	/**
	 * @see com.selberix.objects.reflect.CacheClass#getQueries()
	 */
	public CacheQueryDefinition[] getQueries() throws CacheException {
		// A new empty array is returned on each call, since this class exposes no queries.
		return new CacheQueryDefinition[0];
	}

	/**
	 * @see com.selberix.objects.reflect.CacheClass#getFieldNames()
	 */
	public Iterator getFieldNames() throws CacheException {
		// Iterates the field names in storage order, over the same array that getFields returns.
		return new ArrayIterator.FieldNameIterator(mFields);
	}

	/**
	 * @see com.selberix.objects.reflect.CacheClass#getMethodSignatures()
	 */
	public Iterator getMethodSignatures() throws CacheException {
		// The iterator of an empty list, so callers get no method signatures.
		List list = new ArrayList();
		return list.iterator();
	}

	/**
	 * @see com.selberix.objects.reflect.CacheClass#getMethod(java.lang.String)
	 */
	public CacheMethod getMethod(String methodName) throws CacheException {
		throw new UnsupportedOperationException(
				"Method getMethod() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	/**
	 * @see com.selberix.objects.reflect.CacheClass#getMethod(java.lang.String,
	 *      com.selberix.objects.reflect.CacheClassInfo[])
	 */
	public CacheMethod getMethod(String methodName, CacheClassInfo[] paraminfo) throws CacheException {
		throw new UnsupportedOperationException(
				"Method getMethod() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	/**
	 * @see com.selberix.objects.reflect.CacheClass#getQuery(java.lang.String)
	 */
	public CacheQueryDefinition getQuery(String queryName) throws CacheException {
		throw new UnsupportedOperationException(
				"Method getQuery() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	/**
	 * @see com.selberix.objects.reflect.CacheClassInfo#getSuperclass()
	 */
	public CacheClass getSuperclass() throws CacheException {
		throw new UnsupportedOperationException(
				"Method getSuperclass() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	/**
	 * @see com.selberix.objects.reflect.CacheClassInfo#getCacheSuperclasses()
	 */
	public CacheClass[] getCacheSuperclasses() throws CacheException {
		throw new UnsupportedOperationException(
				"Method getCacheSuperclasses() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	/**
	 * @see com.selberix.objects.reflect.CacheClassInfo#isAssignableFrom(com.selberix.objects.reflect.CacheClassInfo)
	 */
	public boolean isAssignableFrom(CacheClassInfo cls) throws CacheException {
		throw new UnsupportedOperationException(
				"Method isAssignableFrom() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	/**
	 * @see com.selberix.objects.reflect.CacheClassInfo#getModifiers()
	 */
	public int getModifiers() {
		throw new UnsupportedOperationException(
				"Method getModifiers() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	/**
	 * @see com.selberix.objects.reflect.CacheClassInfo#isPersistent()
	 */
	public boolean isPersistent() throws CacheException {
		throw new UnsupportedOperationException(
				"Method isPersistent() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	/**
	 * @see com.selberix.objects.reflect.CacheClassInfo#isSerial()
	 */
	public boolean isSerial() throws CacheException {
		throw new UnsupportedOperationException(
				"Method isSerial() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	/**
	 * @see com.selberix.objects.reflect.CacheClassInfo#isDatatype()
	 */
	public boolean isDatatype() {
		throw new UnsupportedOperationException(
				"Method isDatatype() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	/**
	 * @see com.selberix.objects.reflect.CacheClassInfo#isAbstract()
	 */
	public boolean isAbstract() {
		throw new UnsupportedOperationException(
				"Method isAbstract() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public TableMetadata getSQLTableMetadata() {
		throw new UnsupportedOperationException(
				"Method getSQLTableMetadata() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public CacheField[] getDeclaredFields() throws CacheException {
		throw new UnsupportedOperationException(
				"Method getDeclaredFields() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public CandidateKeyInfo[] getAvailableCandidateKeys() throws CacheException {
		// No candidate keys exist, so the array is empty, and getBestCandidateKey returns null to
		// match.
		return new CandidateKeyInfo[0];
	}

	public CandidateKeyInfo getBestCandidateKey() throws CacheException {
		return null;
	}

	public CandidateKeyInfo getKeyInfo(final String keyName) throws CacheException {
		// Every call throws, naming the key and this class, in line with the empty key list.
		throw new CacheException("No key with name " + keyName + " available in class " + getName());
	}

	public Class getJavaClass(boolean generate) throws CacheException {
		return getController().getJavaClass(generate);
	}

	public void setJavaClass(String className, boolean fullyQualified) throws CacheException {
		getController().setJavaClass(className, fullyQualified);
	}

	public boolean isJavaClassSet() {
		return getController().isJavaClassSet();
	}

	public Object openObject(Id id) throws CacheException {
		return getController().openObject(id);
	}

	public Object openObject(Oid oid) throws CacheException {
		return getController().openObject(oid);
	}

	public void deleteObject(Id id) throws CacheException {
		throw new UnsupportedOperationException(
				"Method deleteObject() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public CandidateKey createBestCandidateKey() throws CacheException {
		// Returns null, in line with the class having no candidate keys.
		return null;
	}

	public Object newInstance(String name) throws CacheException {
		return getController().newInstance(name);
	}

	public Object newInstance(CacheObject protocolobject) throws CacheException {
		return getController().newInstance(protocolobject);
	}

	public Object newInstance(CacheObject protocolobject, boolean serialized) throws CacheException {
		return getController().newInstance(protocolobject, serialized);
	}

	public Object createClientObject() throws CacheException {
		// Passes an empty name to newInstance(String), which hands it on to the controller.
		return newInstance("");
	}

	public boolean isVerified() {
		return getController().isVerified();
	}

	public void verifyClass() throws CacheException {
		getController().verifyClass();
	}

	public void close() {
		throw new UnsupportedOperationException(
				"Method close() is not implemented in class com.selberix.cache.serial.SerialCacheClass");

	}

	public CandidateKey createKey(String field) throws CacheException {
		throw new UnsupportedOperationException(
				"Method createKey() can not be used for serial class");
	}

	public CandidateKey createKey(String name, String field) throws CacheException {
		throw new UnsupportedOperationException(
				"Method createKey() can not be used for serial class");
	}

	public CandidateKey createPrimaryKey() throws CacheException {
		throw new UnsupportedOperationException(
				"Method createPrimaryKey() can not be used for serial class");
	}

	public CandidateKey createPrimaryKey(String metadataName) throws CacheException {
		throw new UnsupportedOperationException(
				"Method createPrimaryKey() can not be used for serial class");
	}

	public Object openByKey(CandidateKey key) throws CacheException {
		throw new UnsupportedOperationException(
				"Method openByKey() can not be used for serial class");
	}

	public Object openByPrimaryKey(String primaryKey) throws CacheException {
		throw new UnsupportedOperationException(
				"Method openByKey() can not be used for serial class");
	}

	public boolean deleteObjectByKey(CandidateKey key) throws CacheException {
		throw new UnsupportedOperationException(
				"Method deleteObjectByKey() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public boolean deleteObjectByPrimaryKey(String primaryKey) throws CacheException {
		throw new UnsupportedOperationException(
				"Method deleteObjectByPrimaryKey() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public int getClassTypeId() {
		throw new UnsupportedOperationException(
				"Method getClassTypeId() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public boolean hasDeleteIdMethod() {
		throw new UnsupportedOperationException(
				"Method hasDeleteIdMethod() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public boolean hasExistsIdMethod() {
		throw new UnsupportedOperationException(
				"Method hasExistsIdMethod() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public boolean hasOpenIdMethod() {
		throw new UnsupportedOperationException(
				"Method hasOpenIdMethod() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public boolean hasOpenMethod() {
		throw new UnsupportedOperationException(
				"Method hasOpenMethod() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public boolean isChild() {
		throw new UnsupportedOperationException(
				"Method isChild() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public String getParentClassName() {
		throw new UnsupportedOperationException(
				"Method getParentClassName() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public CacheSerialStorageMetadata getSerialStateInfo() {
		throw new UnsupportedOperationException(
				"Method getSerialStateInfo() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	/* (non-Javadoc)
	 * @see com.selberix.objects.reflect.CacheClass#getSchemaName()
	 */
	public String getSchemaName() {
		throw new UnsupportedOperationException(
				"Method getSchemaName() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	/* (non-Javadoc)
	 * @see com.selberix.objects.reflect.CacheClass#getRowIdJDBCCode()
	 */
	public int getRowIdJDBCCode() {
		throw new UnsupportedOperationException(
				"Method getRowIdJDBCCode() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public boolean isExternallyMapped() throws CacheException {
		// Serial classes report no external mapping.
		return false;
	}

	public CacheField getParentField() throws CacheException {
		throw new UnsupportedOperationException(
				"Method getParentField() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public String getSQLTableName() {
		throw new UnsupportedOperationException(
				"Method getSQLTableName() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public String getIdPlaceholder() {
		throw new UnsupportedOperationException(
				"Method getIdPlaceholder() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public boolean eagerFetchRequiredForPOJO() throws CacheException {
		throw new UnsupportedOperationException(
				"Method eagerFetchRequiredForPOJO() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public CacheField[][] getFieldsByOrder() throws CacheException {
		throw new UnsupportedOperationException(
				"Method getFieldsByOrder() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	/* (non-Javadoc)
	 * @see com.selberix.objects.reflect.CacheClass#getVersionPropertyName()
	 */
	public String getVersionPropertyName() throws CacheException {
		// There is no version property, so callers get null.
		return null;
	}

	public String getJavaImplements() {
		throw new UnsupportedOperationException(
				"Method getJavaImplements() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public String getJavaInterfaceName() throws UnsupportedOperationException {
		throw new UnsupportedOperationException(
				"Method getJavaInterfaceName() is not implemented in class com.selberix.cache.serial.SerialCacheClass");
	}

	public String getJavaPojoName() throws UnsupportedOperationException {
		throw new UnsupportedOperationException(
				"Method getJavaPojoName() is not implemented in com.selberix.cache.serial.SerialCacheClass");
	}

	public CacheIndexInfo[] getIndexInfo() throws CacheException {
		throw new UnsupportedOperationException(
				"Method getIndexInfo() is not implemented in com.selberix.cache.serial.SerialCacheClass");
	}

	public CacheForeignKeyInfo[] getForeignKeyInfo() throws CacheException {
		throw new UnsupportedOperationException(
				"Method getForeginKeyInfo() is not implemented in com.selberix.cache.serial.SerialCacheClass");
	}

}

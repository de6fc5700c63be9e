/*
 * Describes a metadata class of the database, maps its percent-prefixed name to a Java class in a
 * fixed package, and builds Java objects for it by calling that class's public one-argument
 * CacheObject constructor through reflection. Field lists are not read class by class. The first
 * verification for a connection string fetches one list covering all metadata classes and caches
 * it in a static map. Each pass over that list fills in fields for every listed class that has a
 * Java class and is not already loaded as another kind of class, and registers new instances with
 * the database. newInstance triggers that verification before constructing, so getFields and
 * getField only return data after a verification has run. Most other CacheClass operations throw
 * UnsupportedOperationException.
 */
package com.selberix.cache.metadata;

import com.selberix.cache.CacheObject;
import com.selberix.cache.CodeStream;
import com.selberix.cache.CodeStreamColn;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.CPPStoredProc;
import com.selberix.classes.CacheGeneric;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Id;
import com.selberix.objects.Logger;
import com.selberix.objects.Oid;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SysListHolder;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheClassInfo;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheForeignKeyInfo;
import com.selberix.objects.reflect.CacheIndexInfo;
import com.selberix.objects.reflect.CacheMethod;
import com.selberix.objects.reflect.CacheQueryDefinition;
import com.selberix.objects.reflect.CacheSerialStorageMetadata;
import com.selberix.objects.reflect.CandidateKeyInfo;
import com.selberix.objects.reflect.SQLColumn;
import com.selberix.objects.reflect.TableMetadata;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class MetaMetaClass implements CacheClass, SysClasses {

	/**
	 * Starts unverified, with no fields, Java class or constructor; db is kept for verifyAll and
	 * for registering the classes that pass discovers.
	 */
	public MetaMetaClass(SysDatabase db, String name) {
		mName = name;
		mVerified = false;
		mDB = db;
	}

	public String getName() {
		return mName;
	}

	/**
	 * Returns the internal array itself, null before verification, so callers share it and could
	 * alter it.
	 */
	public CacheField[] getFields() {
		return mFields;
	}

	public Object newInstance(CacheObject proxy) throws CacheException {
		// Delegates with loadObject true; the flag makes no difference to construction.
		return newInstance(proxy, true);
	}
	
	public Object newInstance(CacheObject proxy, boolean loadObject)
		throws CacheException
	{
		Object ret = null;
		// Resolved before the try, so a missing Java class or constructor surfaces as the
		// SystemError from getJavaConstructor rather than through the handlers below.
		Constructor const_class = getJavaConstructor();
		Object[] args = new Object[1];

		// Value for loadObject ignored.

		try {
			// Verification runs under the instance lock and then takes the class-wide lock inside
			// verifyAll, so fields are loaded before the first object is built; later calls skip
			// it once mVerified is set.
			synchronized (this) {
				if (!mVerified)
					verifyClass();
			}
			// Suppresses the language access check for the call.
			const_class.setAccessible(true);
			args[0] = proxy;
			// The one-element array is spread as the constructor's single argument, so the proxy
			// becomes its only CacheObject parameter.
			ret = const_class.newInstance(args);
		} catch (java.lang.reflect.InvocationTargetException re) {
			// Unwraps the constructor's own exception so the CacheException carries the real cause
			// rather than the reflection wrapper.
			Throwable t = re.getTargetException();
			throw new CacheException(t, "Exception during call to invoke of " + this);
		} catch (java.lang.IllegalAccessException re) {
			throw new SystemError(re, "Exception during call to invoke of " + this);
		} catch (java.lang.InstantiationException re) {
			throw new SystemError(re, "Exception during call to invoke of " + this);
		} catch (Error t) {
			// Errors such as linkage failures are logged with the Java class name and rethrown
			// unchanged.
			System.err.println("!!! ERROR while invoking a constructor for class " + this.getJavaClass().getName());
			throw t;
		}

		return ret;
	}

	public Object createClientObject() throws CacheException {
		throw new UnsupportedOperationException("Method createClientObject() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	private Constructor getJavaConstructor() throws CacheException {
		Constructor const_class;

		// Looked up once per instance; later calls return the cached public constructor that takes
		// one CacheObject.
		if (mJavaConstructor == null) {
			Class c = getJavaClass();
			try {
				const_class = c.getConstructor(new Class[] { CacheObject.class });
				mJavaConstructor = const_class;
			} catch (NoSuchMethodException re) {
				throw new SystemError(re, "Exception during call to invoke of "
						+ this);
			} catch (Error e) {
				System.err.println("!!! ERROR while looking for a constructor for class " + c.getName());
				throw e;
			}
		}
		return mJavaConstructor;
	}

	public Class getJavaClass() throws CacheException {
		// Loaded once through Class.forName with the name from getJavaClassName; a missing class
		// becomes a SystemError naming the Cache class.
		if (mJavaClass == null) {
			try {
				mJavaClass = Class.forName(this.getJavaClassName());
			} catch (ClassNotFoundException e) {
				throw new SystemError(e, "Unable to find Java class for Cache class "+this.getName());
			}
		}
		return mJavaClass;
	}

	public String getJavaClassName() throws CacheException {
		// Cached after the first computation; a non-null name from checkIfCollectionClassName
		// takes precedence over the package mapping below.
		if (mJavaName != null)
			return mJavaName;
		mJavaName = AbstractCacheClass.checkIfCollectionClassName(mName);
		if (mJavaName != null)
			return mJavaName;

		String cname;
		// Only the part after the last dot is kept, and a name without a dot is used whole; e.g.
		// "%Library.Persistent" keeps "Persistent", and the %Library package turns it into
		// "com.selberix.classes.Persistent".
		int index = mName.lastIndexOf('.');
		if (index < 0)
			cname = mName;
		else
			cname = mName.substring(index + 1);
		// For example, "%Dictionary.ClassDefinition" becomes
		// "com.selberix.classes.Dictionary.ClassDefinition".
		mJavaName = getJavaPackage() + cname;
		return mJavaName;
	}


	public String getJavaPackage() throws CacheException
	{
		// Checks run in this order, so a name matching both a prefix and one of the two stream
		// class names gets the prefix's package. %Library and %Collection share one package. Any
		// other name throws SystemError, which makes getJavaClassName and getJavaClass fail for it
		// too.
		if (mName.startsWith("%Library"))
			return "com.selberix.classes.";
		else if (mName.startsWith("%Dictionary"))
			return "com.selberix.classes.Dictionary.";
		else if (mName.equals(CodeStreamColn.getCacheClassName()))
			return CodeStreamColn.class.getPackage().getName() + ".";
		else if (mName.equals(CodeStream.getCacheClassName()))
			return CodeStream.class.getPackage().getName() + ".";
		else if (mName.startsWith("%Compiler.LG"))
			return "com.selberix.classes.Compiler.LG.";
		else if (mName.startsWith("%Collection"))
			return "com.selberix.classes.";
		else
			throw new SystemError("Unknown package for a metadata class: "+mName);
	}

	public boolean isVerified() {
		return mVerified;
	}

	public void verifyClass() throws CacheException {
		// Once verified, no further database call is made for this instance.
		if (mVerified)
			return;
		try {
			// May fill fields for many other metadata classes as a side effect; SQL and access
			// failures become CacheException.
			verifyAll(mDB, this);
		} catch (SQLException e) {
			throw new CacheException(e, "Can not verify metadata classes.");
		} catch (IllegalAccessException e) {
			throw new CacheException(e, "Can not verify metadata classes. "
					+ "Insufficent access priviligies.");
		}
		// Set here as well as in verifyAll, so the instance counts as verified even when the
		// shared list has no entry with its name; in that case mFields stays null and getField
		// returns null.
		mVerified = true;
	}

	/**
	 * Reads field metadata for all metadata classes of the database (cached per
	 * connection string) and marks each known class as verified.
	 */
	private static synchronized void verifyAll(SysDatabase db, MetaMetaClass cl)
		throws CacheException, SQLException, IllegalAccessException
	{
		// The method is static synchronized because the shared map and the read position of the
		// cached list serve every instance, so only one thread at a time reads them. newInstance
		// enters here already holding its instance lock.
		String cnstr = db.getConnectionString();
		Object ll = MD_MAP.get(cnstr);
		// The first call for a connection string fetches the list with getLGMeta and stores it;
		// later calls rewind that same list and read it again from the start.
		if (ll == null) {
			SysListHolder schemalist = new SysListHolder(null);
			StringHolder tn = new StringHolder(null);
			CPPStoredProc.getLGMeta(db, schemalist, tn);
			ll = SysListProxy.createSysList(schemalist.value.getData(), db.getConnectionInfo());
			MD_MAP.put(cnstr, ll);
		} else {
			SysListProxy.rewind(ll);
		}

		// Each class entry is its name, its field count n, then n pairs of field name and integer
		// type, so skipping a class means skipping 2*n items; e.g. a class with 3 fields skips 6.
		while (!SysListProxy.atEnd(ll)) {
			String cln = SysListProxy.getString(ll);
			int nofields = SysListProxy.getInteger(ll);
			MetaMetaClass cc;

			// The calling class is filled directly, without lookup or registration.
			if (cl.getName().equals(cln)) {
				cc = cl;

			} else {
				boolean contained = true;
				CacheClass cct = db.getCacheClassIfLoaded(cln);
				// Classes the database already holds as AbstractCacheClass keep their own
				// metadata, and their entries are skipped.
				if (cct instanceof AbstractCacheClass) {
					if (Logger.debugOn())
						Logger.out.println("Metadata for "+cln+" is instanceof "+cct.getClass().getName());

					SysListProxy.skip(ll, 2*nofields);
					continue;
				}
				try {
					// A null result casts without error and marks the class as not yet loaded; a
					// loaded class of any other kind ends the whole pass with SystemError.
					cc = (MetaMetaClass) cct;
					if (cc == null)
						contained = false;
				} catch (ClassCastException e) {
					throw new SystemError("Metadata for "+cln+" is instanceof "+cct.getClass().getName());
				}
				if (!contained)
					cc = new MetaMetaClass(db, cln);

				try {
					// Resolving the Java class first means only classes with a Java counterpart
					// get fields and registration.
					cc.getJavaClass();
				} catch (CacheException e) {
					// No Java class exists for this class: skip its fields.
					SysListProxy.skip(ll, 2*nofields);
					continue;
				}
				if (!contained) {
					// New instances are added to the database only after their Java class is
					// found; classes that were already loaded are updated in place.
					db.addClass(cc, null);
				}
			}
			// Replaces any earlier field array, so a repeat pass rebuilds the fields from the
			// list.
			cc.mFields = new CacheField[nofields];
			for (int j = 0; j < nofields; j++) {
				String fn = SysListProxy.getString(ll);
				int ct = SysListProxy.getInteger(ll);
				// Keeps the low 16 bits before the short cast: 65546 (0x1000A) becomes 10, and
				// 0xFFFF becomes the short -1.
				ct &= 0xFFFF; // To CacheField
				cc.mFields[j] = new MetaMetaField(fn, (short) ct);
			}
			// Fields are checked before the class is marked verified; if the check throws, the
			// pass stops and this class stays unverified.
			CacheGeneric.checkMetadataFields(cc);
			cc.mVerified = true;
		}
	}

	public CacheField getField(String name) throws CacheException {
		// Returns null until verification fills the array. After that, name must be non-null, and
		// a linear scan returns the first field with an equal name.
		if (mFields == null)
			return null;
		for (int i = 0; i < mFields.length; i++)
			if (name.equals(mFields[i].getName()))
				return mFields[i];
		return null;
	}
	
	/**
	 * No resources are held, so closing has nothing to release.
	 */
	public void close()
	{
	}

	/**
	 * mJavaName caches the result of getJavaClassName.
	 */
	private String mName, mJavaName;
	private Class mJavaClass = null;
	private Constructor mJavaConstructor = null;
	private SysDatabase mDB;
	/**
	 * Written only by verifyAll, either for this instance or during another instance's pass over
	 * the shared list.
	 */
	private CacheField[] mFields;
	private boolean mVerified;
	/**
	 * Maps a connection string to the list object from SysListProxy.createSysList; it is shared by
	 * all instances, and nothing in this class removes entries.
	 */
	private static final Map MD_MAP = new TreeMap();

	/**
	 * Instances are created only through newInstance(CacheObject); creation by name throws
	 * UnsupportedOperationException.
	 */
	public Object newInstance(String name) throws CacheException
	{
		throw new UnsupportedOperationException("Method newInstance() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	/**
	 * Opening, key creation and deletion all throw, so objects of these classes cannot be fetched
	 * or removed by id or key through this class.
	 */
	public Object openObject(Id id) throws CacheException
	{
		throw new UnsupportedOperationException("Method openObject() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public Object openObject(Oid oid) throws CacheException
	{
		throw new UnsupportedOperationException("Method openObject() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public void deleteObject(Id id) throws CacheException
	{
		throw new UnsupportedOperationException("Method deleteObject() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public CandidateKey createKey(String keyName) throws CacheException
	{
		throw new UnsupportedOperationException("Method createKey() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public CandidateKey createKey(String keyName, String keyValue)
			throws CacheException {
		throw new UnsupportedOperationException("Method createKey() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public CandidateKey createBestCandidateKey() throws CacheException
	{
		throw new UnsupportedOperationException("Method createBestCandidateKey() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public CandidateKey createPrimaryKey() throws CacheException
	{
		throw new UnsupportedOperationException("Method createPrimaryKey() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public CandidateKey createPrimaryKey(String keyValue) throws CacheException
	{
		throw new UnsupportedOperationException("Method createPrimaryKey() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public Object openByKey(CandidateKey key) throws CacheException
	{
		throw new UnsupportedOperationException("Method openByKey() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public Object openByPrimaryKey(String keyValue) throws CacheException
	{
		throw new UnsupportedOperationException("Method openByKey() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public boolean deleteObjectByKey(CandidateKey key) throws CacheException
	{
		throw new UnsupportedOperationException("Method deleteObjectByKey() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public boolean deleteObjectByPrimaryKey(String keyValue) throws CacheException
	{
		throw new UnsupportedOperationException("Method deleteObjectByPrimaryKey() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public int getClassTypeId()
	{
		throw new UnsupportedOperationException("Method getClassTypeId() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public boolean hasDeleteIdMethod()
	{
		throw new UnsupportedOperationException("Method hasDeleteIdMethod() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public boolean hasExistsIdMethod()
	{
		throw new UnsupportedOperationException("Method hasExistsIdMethod() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public boolean hasOpenIdMethod()
	{
		throw new UnsupportedOperationException("Method hasOpenIdMethod() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public boolean hasOpenMethod()
	{
		throw new UnsupportedOperationException("Method hasOpenMethod() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public boolean isChild()
	{
		throw new UnsupportedOperationException("Method isChild() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public String getParentClassName()
	{
		throw new UnsupportedOperationException("Method getParentClassName() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public CacheSerialStorageMetadata getSerialStateInfo()
	{
		throw new UnsupportedOperationException("Method getSerialStateInfo() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public String getSchemaName()
	{
		throw new UnsupportedOperationException("Method getSchemaName() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public int getRowIdJDBCCode()
	{
		throw new UnsupportedOperationException("Method getRowIdJDBCCode() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	/**
	 * Unlike most neighbouring methods it returns a value: metadata classes are reported as not
	 * externally mapped.
	 */
	public boolean isExternallyMapped() throws CacheException
	{
		return false;
	}
	public CacheField getParentField() throws CacheException
	{
		throw new UnsupportedOperationException("Method getParentField() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public String getFullSQLTableName()
	{
		throw new UnsupportedOperationException("Method getSQLTableName() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public String getSQLTableName()
	{
		throw new UnsupportedOperationException("Method getSQLTableName() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public String getIdPlaceholder()
	{
		throw new UnsupportedOperationException("Method getIdPlaceholder() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public boolean eagerFetchRequiredForPOJO() throws CacheException
	{
		throw new UnsupportedOperationException("Method eagerFetchRequiredForPOJO() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public String getVersionPropertyName() throws CacheException
	{
		throw new UnsupportedOperationException("Method getVersionPropertyName() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public CacheField[][] getFieldsByOrder() throws CacheException
	{
		throw new UnsupportedOperationException("Method getFieldsByOrder() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public String getPackageName()
	{
		throw new UnsupportedOperationException("Method getPackageName() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public CacheMethod[] getMethods() throws CacheException
	{
		throw new UnsupportedOperationException("Method getMethods() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public CacheQueryDefinition[] getQueries() throws CacheException
	{
		throw new UnsupportedOperationException("Method getQueries() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	/**
	 * Field names are available only by iterating getFields; this iterator form throws.
	 */
	public Iterator getFieldNames() throws CacheException
	{
		throw new UnsupportedOperationException("Method getFieldNames() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public Iterator getMethodSignatures() throws CacheException
	{
		throw new UnsupportedOperationException("Method getMethodSignatures() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public CacheMethod getMethod(String name) throws CacheException
	{
		throw new UnsupportedOperationException("Method getMethod() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public CacheMethod getMethod(String name, CacheClassInfo[] argTypes)
			throws CacheException {
		throw new UnsupportedOperationException("Method getMethod() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public CacheQueryDefinition getQuery(String name) throws CacheException
	{
		throw new UnsupportedOperationException("Method getQuery() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public CacheClass getSuperclass() throws CacheException
	{
		throw new UnsupportedOperationException("Method getSuperclass() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public CacheClass[] getCacheSuperclasses() throws CacheException
	{
		throw new UnsupportedOperationException("Method getCacheSuperclasses() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public boolean isAssignableFrom(CacheClassInfo info) throws CacheException
	{
		throw new UnsupportedOperationException("Method isAssignableFrom() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public int getModifiers()
	{
		throw new UnsupportedOperationException("Method getModifiers() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public boolean isPersistent() throws CacheException
	{
		throw new UnsupportedOperationException("Method isPersistent() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public boolean isSerial() throws CacheException
	{
		throw new UnsupportedOperationException("Method isSerial() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public boolean isDatatype()
	{
		throw new UnsupportedOperationException("Method isDatatype() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public boolean isAbstract()
	{
		throw new UnsupportedOperationException("Method isAbstract() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public TableMetadata getSQLTableMetadata()
	{
		throw new UnsupportedOperationException("Method getChildTableMetadata() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	/**
	 * Only getFields and getField expose the list loaded by verifyAll; the declared-fields form
	 * throws.
	 */
	public CacheField[] getDeclaredFields() throws CacheException
	{
		throw new UnsupportedOperationException("Method getDeclaredFields() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public CandidateKeyInfo[] getAvailableCandidateKeys() throws CacheException
	{
		throw new UnsupportedOperationException("Method getAvailableCandidateKeys() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public CandidateKeyInfo getBestCandidateKey() throws CacheException
	{
		throw new UnsupportedOperationException("Method getBestCandidateKey() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public CandidateKeyInfo getKeyInfo(String keyName) throws CacheException
	{
		throw new UnsupportedOperationException("Method getKeyInfo() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public SQLColumn[] getSQLColumns() throws CacheException
	{
		throw new UnsupportedOperationException("Method getSQLColumns() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public String getJavaImplements()
	{
		throw new UnsupportedOperationException("Method getJavaImplements() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public String getJavaInterfaceName() throws CacheException
	{
		throw new UnsupportedOperationException("Method getJavaInterfaceName() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public String getJavaPojoName() throws CacheException
	{
		throw new UnsupportedOperationException("Method getJavaPojoName() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	/**
	 * Requests for index metadata and for foreign-key metadata both throw
	 * UnsupportedOperationException.
	 */
	public CacheIndexInfo[] getIndexInfo() throws CacheException
	{
		throw new UnsupportedOperationException("Method getIndexInfo() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}

	public CacheForeignKeyInfo[] getForeignKeyInfo() throws CacheException
	{
		throw new UnsupportedOperationException("Method getForeignKeyInfo() is not implemented in class com.selberix.cache.metadata.MetaMetaClass");
	}
}

/*
 * Binds one class property to a row-based light database layer, working out which row positions
 * hold its value or which serial-storage slot it occupies, and reading and writing its value on
 * cache objects. Construction runs init, which sets the serial slot for embedded use and then
 * derives the get and set column indices; both index getters redo that derivation while an index
 * is still negative. get unwraps handles to proxies, fetches a Dataholder and converts it to a
 * Java value, opening referenced objects by id when needed. set wraps the incoming value in a
 * Dataholder by kind, handing streams and collections to their own helpers.
 */
package com.selberix.cache.quick;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.StreamAccessHelper;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.metadata.AbstractCacheField;
import com.selberix.classes.Compiler.LG.JavaPropDef;
import com.selberix.classes.ObjectHandle;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheModifier;
import com.selberix.objects.reflect.CacheSerialStorageMetadata;
import com.selberix.objects.reflect.SQLColumn;

import java.io.OutputStream;
import java.io.Writer;
import java.sql.Date;

abstract class QuickCacheField extends AbstractCacheField implements Mappings, ColumnBasedField {

	/**
	 * Stays -1 until a table column is resolved; getColumnIndexForGet retries the derivation while
	 * it is negative.
	 */
	private int mColumnIdxForGet = -1;
	protected int mColumnIdxForSet = -1;
	/**
	 * Holds the storage element's index as given; getSerialStorageIndex subtracts one, so an unset
	 * slot reports -2.
	 */
	private int mSerialStorageIdx = -1;

	protected LightDatabase mDB;
	
	/**
	 * Null means not yet worked out; isEmbedded fills it on first call and reuses it afterwards.
	 */
	private Boolean mEmbedded = null;
	
	QuickCacheField(QuickCacheClassNew cacheClass, JavaPropDef propDef, boolean forEmbeded) throws CacheException {
		super(cacheClass, propDef);
		mDB = (LightDatabase) cacheClass.getDatabase();
		init(forEmbeded);
	}

	private void init(boolean forEmbeded) {
		if (forEmbeded) {
			initEmbedded();
		} else {
			initNormal();
		}
		// Runs after either setup path, so a table-mapped field gets column indices whether or not
		// it was built for embedded use.
		checkColumnIndices();
	}

	/**
	 * Example for SQL column number 5: array child table gives get 4 and set 5, list child table
	 * gives get 3 and set 5, other child class gives get 6 and set 5, and any other class gives
	 * get 5 and set 4. A child table class that is neither array nor list keeps its previous
	 * indices.
	 */
	private void checkColumnIndices() {
		if (! isMappedToTable()) {
			return;
		}
		SQLColumn col = getSQLColumn();
		if (col != null) {
			// Get and set indices are offset from the SQL column number depending on the kind of table
			CacheClass cacheClass = getDeclaringCacheClass();
			if (cacheClass instanceof ChidTableClass) {
				if (((ChidTableClass) cacheClass).isArray()) {
					mColumnIdxForGet = col.getNumber() - 1;
					mColumnIdxForSet = col.getNumber();
				} else if (((ChidTableClass) cacheClass).isList()) {
					mColumnIdxForGet = col.getNumber() - 2;
					mColumnIdxForSet = col.getNumber();
				}
			} else {
				if (cacheClass.isChild()) {
					mColumnIdxForGet = col.getNumber() + 1;
					mColumnIdxForSet = col.getNumber();
				} else {
					mColumnIdxForGet = col.getNumber();
					mColumnIdxForSet = col.getNumber() - 1;
				}
			}
		}
	}

	private void initNormal() {

	}

	private void initEmbedded() {
		QuickCacheClassNew cc = (QuickCacheClassNew) getDeclaringCacheClass();
		CacheSerialStorageMetadata.StorageElemt elemt = cc.getSerialElementByName(getName());
		// With no element of this name the slot index stays -1.
		if (elemt == null) {
			return;
		}
		mSerialStorageIdx = elemt.getIndex();
	}

	public CacheField cloneForColumn(SQLColumn col, QuickCacheClassNew cacheClass) throws CacheException {
		QuickCacheField cf = (QuickCacheField) super.cloneForColumn(col, cacheClass);
		// Clearing both indices makes the clone derive them again against its new column and class
		// on the first getter call.
		cf.mColumnIdxForGet = -1;
		cf.mColumnIdxForSet = -1;
		return cf;
	}
	
	protected CacheField cloneForSerialElement(CacheSerialStorageMetadata.StorageElemt elemt, QuickCacheClassNew cacheClass) throws CacheException {
		QuickCacheField cf = (QuickCacheField) cloneFor(cacheClass);
		cf.mSerialStorageIdx = elemt.getIndex();
		return cf;
	}

	protected CacheField cloneForChildTable(QuickCacheClassNew cacheClass, int column) throws CacheException {
		QuickCacheField cf = (QuickCacheField) cloneFor(cacheClass);
		// Only the set index is forced; the get index is whatever cloneFor produced.
		cf.mColumnIdxForSet = column;
		return cf;
	}

	public int getColumnIndexForGet() throws CacheException {
		if ((mColumnIdxForGet < 0) && isMappedToTable()) {
			checkColumnIndices();
		}
		return mColumnIdxForGet;
	}
	
	public final int getColumnIndexForSet() throws CacheException {
		if ((mColumnIdxForSet < 0) && isMappedToTable()) {
			checkColumnIndices();
			// Only a field whose set index is still negative after re-deriving, and which is
			// calculated but not SQL-computed, is rejected; other unresolved fields return -1.
			if ((mColumnIdxForSet < 0) && (isCalculated() && ! isSQLComputed())) {
				throw new CacheException("Calculated property must be also SQLComputed to be usable from Light Java Binding. Property: " +
					getName() +
					" of class " +
					getDeclaringCacheClass().getName());
			}
		}
		return mColumnIdxForSet;
	}

	public final int getSerialStorageIndex() {
		return mSerialStorageIdx - 1;
	}

	public SysDatabase getDatabase() {
		return mDB;
	}

	/**
	 * Collections and fields without an SQL column are treated as not embedded; otherwise the
	 * column's own embedded flag decides.
	 */
	public final boolean isEmbedded() {
		if (mEmbedded == null) {
			if (isCollection()) {
				mEmbedded = new Boolean(false); 
			} else {
				SQLColumn col = getSQLColumn();
				if (col == null) {
					mEmbedded = new Boolean(false);
				} else {
					mEmbedded = new Boolean(getSQLColumn().isForEmbeddedObject());
				}
			}
		}
		return mEmbedded;
	}

	public final Object get(int instance) throws CacheException {
		throw new CacheException("Not supported in this implementation.");
	}

	public final Object get(Object object) throws CacheException {
		// Transient non-collection fields read as null without touching the object.
		if (isTransient() && ! isCollection()) {
			return null;
		}
		CacheObject co;
		if (object instanceof ObjectHandle) {
			co = ((ObjectHandle) object).getProxy();
		} else if (object instanceof CacheObject) {
			co = (CacheObject) object;
		} else {
			throw new CacheException("Can not get field value on object of type " + object.getClass().getName());
		}
		boolean oref = ! CacheModifier.isLiteral(getModifiers());
		Dataholder dh;
		// An object of exactly the declaring class is looked up by this field directly; any other
		// object is looked up by name, as an object reference when the field is not literal.
		if (co instanceof QuickPersistentObject && co.getCacheClass().equals(getDeclaringCacheClass())) {
			dh = ((QuickPersistentObject) co).getProperty(this);
		} else {
			dh = co.getProperty(mName, oref);
		}
		if (isJavaChar() && isString()) {
			String str = dh.getString();
			// A null or empty string maps to null; otherwise only the first character is kept, so
			// "ab" reads as 'a'.
			if ((str == null) || (str.length() == 0)) {
				return null;
			}
			char ch = str.charAt(0);
			return new Character(ch);
		}
		if (oref) {
			CacheObject realCo;
			// A CACHE_ID holder carries an id string rather than an object, so the referenced
			// object is opened from the database.
			if (dh.getType() == Dataholder.CACHE_ID) {
				realCo = mDB.openCacheObject(mTypeName, dh.getString());
			} else {
				realCo = dh.getCacheObject();
			}
			if (realCo == null) {
				return null;
			} else {
				return realCo.newJavaInstance(true);
			}
		} else {
			int type;
			try {
				// If the Java target type cannot be found or the conversion fails, the holder's
				// unconverted object is returned instead of an exception.
				type = getJavaTypeDHType();
			} catch (CacheException ex) {
				return dh.getObject();
			}
			try {
				return dh.getObject(type);
			} catch (Exception ex) {
				return dh.getObject();
			}
		}
	}

	public final void set(int instance, Object value) throws CacheException {
		throw new CacheException("Not supported in this implementation.");
	}

	public final void set(Object object, Object value) throws CacheException {
		if (isTransient() && ! isCollection()) {
			return;
		}
		CacheObject co;
		// Unlike get, a bare CacheObject is rejected here; only handles are accepted.
		if (object instanceof ObjectHandle) {
			co = ((ObjectHandle) object).getProxy();
		} else {
			throw new CacheException("Can not set field value on object of type " + object.getClass().getName());
		}
		Dataholder dh;
		boolean oref = ! CacheModifier.isLiteral(getModifiers());
		if (oref && (value instanceof ObjectHandle)) {
			ObjectHandle valueCo = (ObjectHandle) value;
			dh = new Dataholder(Dataholder.CACHE_OBJECT, valueCo.getProxy());
		} else if (Date.class.getName().endsWith(mJavaTypeName)) {
			Dataholder date = Dataholder.create(value);
			dh = new Dataholder(Dataholder.DATE, date.getDate());
		} else if (isStream()) {
			StreamAccessHelper.setStreamValue(this, value, co);
			return;
		} else if (isCollection() && ! (value instanceof QuickCacheObject)) {
			setCollection(co, value);
			return;
		} else {
			// A Character written to a single-char string field is stored as a one-character
			// string, matching what get turns back into a Character.
			if ((value != null) && (value instanceof Character) && isJavaChar() && isString()) {
				char ch = ((Character) value).charValue();
				dh = new Dataholder(Dataholder.STRING, String.valueOf(ch));
			} else {
				dh = Dataholder.create(value);
			}
		}
		co.setProperty(mName, dh);
	}

	private boolean isString() {
		if (! isLiteral()) return false;
		String tn = getTypeName();
		if ("%Library.String".equals(tn)) return true;
		if ("%Library.CacheString".equals(tn)) return true;
		if ("%String".equals(tn)) return true;
		if ("%CacheString".equals(tn)) return true;
		return false;
	}

	private boolean isJavaChar() {
		String ctn = getJavaTypeName();
		return char.class.getName().equals(ctn) || Character.class.getName().equals(ctn);
	}

	public Writer getWriter(CacheObject co) throws CacheException {
		// The property is fetched as an object reference and must hold a reader object, or the
		// cast fails.
		QuickReaderObject reader = (QuickReaderObject) co.getProperty(mName, true).getCacheObject();
		return reader.getOut();
	}

	public OutputStream getBStream(CacheObject co) throws CacheException {
		QuickStreamObject bstream = (QuickStreamObject) co.getProperty(mName, true).getCacheObject();
		return bstream.getOut();
	}
	
	private void setCollection(CacheObject object, Object value) throws CacheException {
		// The stored collection object is filled from the given value in place rather than
		// replaced.
		QuickCollectionObject col = (QuickCollectionObject) object.getProperty(mName, !isLiteral()).getCacheObject(); 
		col.setCollection(value);
	}
}

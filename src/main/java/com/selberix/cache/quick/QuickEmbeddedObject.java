/*
 * Embedded object whose property values live in one of three places: a local name-to-Dataholder
 * map while standalone, a SerialStorage snapshot, or columns of an owning QuickPersistentObject
 * mapped through a field. getProperty and setProperty route each access to whichever of these is
 * set. getSerialState and getAllProperties copy values out of the owner's columns when there is an
 * owner. onSetStore copies the values into a new owner's columns and switches the object to
 * owner-backed mode. save writes nothing, and ensureSaved saves the owner when it lacks an object
 * ID.
 */
package com.selberix.cache.quick;

import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Id;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheModifier;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class QuickEmbeddedObject extends QuickCacheObject {


	public QuickEmbeddedObject(TableBasedClass quickClass) {
		super(quickClass);
		// State 0xff02 marks a standalone object and 0xff01 a serial- or owner-backed one;
		// setProperty ORs in 0xff10.
		mState = 0xff02;
	}

	/**
	 * Creates an embedded object backed by serialized storage.
	 * @param ss
	 */
	public QuickEmbeddedObject(SerialStorage ss) {
		super(ss.getCacheClass());
		mSerial = ss;
		mState = 0xff01;
	}


	/** For this type it is not a type name but rather QuickPersistent object and field
	 * @param quickClass
	 * @param persistent
	 * @param field
	 */
	public QuickEmbeddedObject(TableBasedClass quickClass, QuickPersistentObject persistent, ColumnBasedField field) {
		super(quickClass);
		mStore = persistent;
		mField = field;
		mState = 0xff01;
	}

	public Dataholder getProperty(String propName, boolean inRef) throws CacheException { 
		// The local map wins when present. For backed objects it exists only briefly, since
		// getAllProperties and onSetStore drop it.
		if( mSetProperties != null ) {
			//parameter inRef is ignored here. if this is serialized object we don't care whether reference or not
			return (Dataholder) mSetProperties.get(propName);
		}
		if ( mSerial != null ) return mSerial.getProperty((ColumnBasedField)mClass.getField(propName));
		if( mStore == null ) return Dataholder.create(null);

		//check for extra property
		ColumnBasedField cf = mField.getChildField(mClass.getField(propName));
		if( cf == null ) {  //get fields as usual from table
			final String columnName = mField.columnNameForEmbProp(propName);
			cf = (ColumnBasedField) mStore.getCacheClass().getField(columnName);
		}
		return mStore.getProperty(cf);
	}

	public void setProperty(String propName, Dataholder p) throws CacheException {
		mState |= 0xff10;
		// An owner takes precedence. The value goes straight to the owner's column, and any serial
		// snapshot is also updated.
		if( mStore != null ) {
			CacheField field = mClass.getField(propName);
			ColumnBasedField cf = mField.getChildField(field);
			if( cf == null ) {  //set fields as usual from table
				final String columnName = mField.columnNameForEmbProp(propName);
				cf = (ColumnBasedField) mStore.getCacheClass().getField(columnName);
			}
			// With an owner, the write goes straight to the owner's column; an existing serial
			// snapshot is kept in step.
			mStore.setProperty(cf, p, true, true);// set as is
			if( mSerial != null ) mSerial.setProperty((ColumnBasedField)field, p);
			return;
		}
		if ( mSerial != null ) {
			mSerial.setProperty((ColumnBasedField)mClass.getField(propName), p);
			return;
		}
		// Standalone objects keep values only in this lazily created map.
		if( mSetProperties == null ) mSetProperties = new HashMap();
		mSetProperties.put(propName, p);	
	}


	public Object getSerialState(Object sysList) throws CacheException {
		// With an owner, the serial snapshot is rebuilt from the owner's columns on every call,
		// replacing any earlier one.
		if( mStore != null ) setSerialFromTable();
		if( mSerial != null ) return mSerial.serialize(sysList);
		return super.getSerialState(sysList);
	}

	private void setSerialFromTable() throws CacheException {
		mSerial = new SerialStorage(getDatabase(), getTypeName(), null);
		String propName, colName;
		ColumnBasedField f, cf;
		Dataholder p;
		for(Iterator it = mClass.getAllSettableFieldsIterator(); it.hasNext(); ) {
			cf = (ColumnBasedField) it.next();
			if( cf == null ) continue;
			propName = cf.getName();
			colName = mField.columnNameForEmbProp(propName);
			f = ((TableBasedClass)mStore.getCacheClass()).getColumnBasedField(colName);
			// Properties with no matching owner column are left unset in the snapshot.
			if( f == null ) continue;
			p = mStore.getProperty(f);
			mSerial.setProperty(cf, p);
		}
	}

	protected void onSetStore(QuickPersistentObject obj,
			ColumnBasedField fld, TableBasedClass newSC) throws CacheException {

		CacheField[] destFlds = newSC.getFields();
		Set sourcePropNames = null;
		// When the class changes, destination fields that the source class lacks are written as an
		// empty Dataholder instead of being read from this object.
		if( !mClass.equals(newSC) ) {

			CacheField[] sourceFlds = mClass.getFields();
			sourcePropNames = new HashSet(destFlds.length);
			for(int i=0; i<sourceFlds.length; i++) {
				sourcePropNames.add(sourceFlds[i].getName());
			}
		}
		ColumnBasedField dff;
		String dfName;
		boolean inRef;
		Dataholder dh = new Dataholder();
		for(int i=0; i<destFlds.length; i++) {
			dfName = destFlds[i].getName();
			inRef = !CacheModifier.isLiteral(destFlds[i].getModifiers());
			dff = fld.getChildField(destFlds[i]);
			if( dff == null ) {  //set fields as usual from table
				final String columnName = fld.columnNameForEmbProp(dfName);
				dff = (ColumnBasedField) obj.getCacheClass().getField(columnName);
			}
			if( sourcePropNames != null && !sourcePropNames.contains(dfName) ) {
				obj.setProperty(dff, dh, true, true);
			} else
				obj.setProperty(dff, getProperty(dfName, inRef), true, true);
		}
		// After the copy, the object is owner-backed only: the map and the snapshot are dropped.
		mSetProperties = null;
		mSerial = null;
		mStore = obj;
		mField = fld;
		mClass = newSC;
	}

	protected Iterator getAllProperties() throws CacheException {
		if( mSetProperties == null ) mSetProperties = new HashMap();
		if( mSerial != null ) fillSetPropertiesFromSerial();
		if( mStore != null ) fillSetPropertiesFromTable();
		Iterator result = mSetProperties.entrySet().iterator();
		// For backed objects the map is a throwaway snapshot, dropped once the iterator exists, so
		// each call rebuilds it from current data. Owner values overwrite serial values of the
		// same name.
		if( mSerial != null || mStore != null ) mSetProperties = null;
		return result;
	}

	private void fillSetPropertiesFromSerial() throws CacheException {
		Dataholder p;
		for(Iterator it = mClass.getAllSettableFieldsIterator(); it.hasNext(); ) {
			ColumnBasedField field = (ColumnBasedField)it.next();
			if( field == null ) continue;
			p = mSerial.getProperty(field);
			// Null values are left out of the map.
			if( p != null ) {
				mSetProperties.put(field.getName(), p);
			}
		}
	}

	private void fillSetPropertiesFromTable() throws CacheException {
		String propName, colName;

		ColumnBasedField cf, f;
		Dataholder p;

		for(Iterator it = mClass.getAllSettableFieldsIterator(); it.hasNext(); ) {
			cf = (ColumnBasedField)it.next();
			if( cf == null ) continue;
			propName = cf.getName();
			colName = mField.columnNameForEmbProp(propName);
			f = ((TableBasedClass)mStore.getCacheClass()).getColumnBasedField(colName);
			if( f == null ) {
				continue;
			}

			p = mStore.getProperty(f);
			if( p != null ) {
				mSetProperties.put(propName, p);
			}
		}
	}

	public int save(boolean skipSource) throws CacheException {
		// Embedded objects are written through their owner, so this always returns 0.
		return 0;
	}

	public Id getId() throws CacheException
	{
		// Only a serial-backed object has an ID, built from the string form of its serialized
		// state. Without a snapshot the result is null.
		if (mSerial == null)
		{
			return null;
		}
		Object id = getSerialState(null);
		return new Id(id.toString());
	}

	/* (non-Javadoc)
	 * @see com.selberix.cache.CacheObject#ensureSaved()
	 */
	public void ensureSaved() throws CacheException {
		// Without an owner there is nothing to do. The owner is saved only when its OID is missing
		// or undefined.
		if(mStore == null) return;
		if( mStore.getOid() == null || mStore.getOid().undefined() ) {
			mStore.save(false);
		}
		
	}


	/**
	 * Owner's field that maps this object's properties to owner columns.
	 */
	private ColumnBasedField mField;
	/**
	 * Owning persistent object whose columns hold the values, or null.
	 */
	private QuickPersistentObject mStore;
	/**
	 * Values set while standalone, keyed by property name.
	 */
	private Map mSetProperties;
	/**
	 * Serialized-storage backing, or null.
	 */
	private SerialStorage mSerial;

}

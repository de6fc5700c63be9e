/*
 * Buffers property values and writes them to a sys list in one batch. Primitive values are kept in
 * one map under (reference, node). Object values are stored twice: under (reference, node) for
 * lookups and under (reference, name) for writing. makeSetZList writes the primitive count and
 * entries, then the object count and entries, then empties all three maps. Every method locks the
 * instance.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.Dataholder;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.Logger;
import com.selberix.objects.SystemError;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Storage for the unset properties.
 * 
 */

class UnsetProperties {

	private Map mPrimProperties;
	private Map mObjProperties;
	private Map mTmpObjProperties;

	public UnsetProperties() {
		mPrimProperties = new TreeMap();
		mObjProperties = new TreeMap();
		mTmpObjProperties = new TreeMap();
	}

	/**
	 * Setting the same key again overwrites the earlier value.
	 */
	public synchronized void setProperty(int anObjectReference, int aProp, boolean anIsObj, String aSymbol, Dataholder aValue) throws CacheException {
		if (anIsObj) {
			mObjProperties.put(new ZObjectValueKey(anObjectReference,aProp),aValue);
			mTmpObjProperties.put(new TmpObjPropertyKey(anObjectReference,aSymbol),aValue);
		} else {
			mPrimProperties.put(new ZObjectValueKey(anObjectReference,aProp),aValue);
		}
	}

	public synchronized boolean find(int anObjectReference, int aProp, boolean anIsObj) { 
		if (anIsObj) {
			return mObjProperties.containsKey(new ZObjectValueKey(anObjectReference,aProp));
		} else {
			return mPrimProperties.containsKey(new ZObjectValueKey(anObjectReference,aProp));
		}
	}

	/**
	 * True when either map holds the key; the object map is checked first.
	 */
	public synchronized boolean has(int anObjectReference, int aProp) {
		boolean objFlag = mObjProperties.containsKey(new ZObjectValueKey(anObjectReference,aProp));
		return objFlag ? //	hasProps
			objFlag : //	hasObjProps
			mPrimProperties.containsKey(new ZObjectValueKey(anObjectReference,aProp));	//	hasPrimProps
	}

	/**
	 * A missing value throws instead of returning null.
	 */
	public synchronized Dataholder getProperty(int anObjectReference, int aProp, boolean anIsObj) throws CacheException {
		Map thePropsMap = anIsObj ? mObjProperties : mPrimProperties;
		Dataholder theVal = (Dataholder)thePropsMap.get(new ZObjectValueKey(anObjectReference,aProp));
		if (theVal==null) throw new CacheException("Property not found: oref="+anObjectReference+", %i="+aProp);
		return theVal;
	}

	public synchronized void makeSetZList(Object aZList, CacheIface aCacheRef) throws CacheException {
		try {
			//	set primitive properties
			SysListProxy.setInteger(aZList, mPrimProperties.size());
			Iterator itr = mPrimProperties.entrySet().iterator();
			while (itr.hasNext()) {
				Map.Entry me = (Map.Entry)itr.next();
				ZObjectValueKey theKey = (ZObjectValueKey)me.getKey();
				theKey.appendToSysList(aZList);
				Dataholder theVal = (Dataholder)me.getValue();
				SysListProxy.setInteger(aZList, theKey.getII());
				theVal.stuff(aZList);
				if (Logger.getDebugCache()) Logger.out.println("Setting prim: "+theKey+" <- "+theVal);

			}
			//	set object properties
			SysListProxy.setInteger(aZList, mObjProperties.size());
			itr = mTmpObjProperties.entrySet().iterator();
			while (itr.hasNext()) {
				Map.Entry me = (Map.Entry)itr.next();
				TmpObjPropertyKey theKey = (TmpObjPropertyKey)me.getKey();
				theKey.appendToSysList(aZList);
				Dataholder theVal = (Dataholder)me.getValue();
				theVal.stuff(aZList);
				if (Logger.getDebugCache()) Logger.out.println("Setting obj: "+theKey.toString(theVal));
			}
		} catch (SQLException e) {
			throw new SystemError(e, "Failed to get property from local cache");
		}
		//	clean all internal buffers
		clear();
	}

	protected synchronized void clear() {
		mPrimProperties.clear();
		mObjProperties.clear();
		mTmpObjProperties.clear();
	}

}

/*
 * Key for a property value, made of an object reference and a node number. Equality, ordering and
 * hashing all use both numbers, which lets UnsetProperties key its TreeMaps on it. It writes
 * itself into sys lists as integers.
 */
package com.selberix.cache.jbind;

import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.SystemError;

import java.sql.SQLException;

/**
 * Property key for the $zobjval.
 * 
 * 
 */
class ZObjectValueKey implements Comparable {
	
	private int mObjectReference;
	private int mII;

	public ZObjectValueKey(int anObjectReference, int aII) {
		mObjectReference = anObjectReference;
		mII = aII;
	}
	
	/**
	 * Append this key to provided sys list.
	 */
	public void appendToSysList(Object aSysList) throws CacheException {
		try {
			// A negative reference is left out, and a 0 always follows the node: (-1,4) writes 4,0
			// and (7,4) writes 7,4,0.
			if (mObjectReference>=0) {
				SysListProxy.setInteger(aSysList,mObjectReference);
			}
			SysListProxy.setInteger(aSysList,mII);
			SysListProxy.setInteger(aSysList,0);
		} catch (SQLException e) {
			throw new SystemError(e, "Error putting data into cache");
		}
	}
	
	public int compareTo(Object o) {
		// Orders by reference and then by node using differences; for example, (2,5) against (2,3)
		// gives 0 and then 2, a positive result.
		int theDiff = mObjectReference - ((ZObjectValueKey)o).mObjectReference;
		if (theDiff!=0) return theDiff;
		return mII - ((ZObjectValueKey)o).mII;
	}
	
	public boolean equals(Object anOtherObj) {
		return (mObjectReference == ((ZObjectValueKey)anOtherObj).mObjectReference) && (mII == ((ZObjectValueKey)anOtherObj).mII);
	}
	
	public int getObjectReference() {
		return mObjectReference;
	}

	public int getII() {
		return mII;
	}
	
	/**
	 * Equal pairs always get the same hash, in agreement with equals.
	 */
	public int hashCode() {
		return mObjectReference*31 + mII;
	}
	
	public String toString() {
		return "$zobjval("+mObjectReference+','+mII+')';
	}

}

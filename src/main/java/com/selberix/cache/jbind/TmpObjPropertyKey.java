/*
 * Key for an object-valued property, made of an object reference and a property name. Keys order
 * by reference and then by name, so a TreeMap of them iterates in that order. A key can write
 * itself into a sys list.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.Dataholder;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.SystemError;

import java.sql.SQLException;

/**
 * Class representing a key for unset properties
 *
 */
class TmpObjPropertyKey implements Comparable {

	public int oref;
	public String name;
	
	public TmpObjPropertyKey(int aOref, String aName) {
		oref = aOref;
		name = aName;
	}

	/**
	 * Numeric reference first, then name; for example (3,"B") sorts before (5,"A"). A non-key
	 * argument throws ClassCastException.
	 */
	public int compareTo(Object anOtherObj) {
		TmpObjPropertyKey theKey = (TmpObjPropertyKey)anOtherObj;
		if (oref>theKey.oref)
			return 1;
		if (oref<theKey.oref)
			return -1;
		return name.compareTo(theKey.name);
	}
	
	/**
	 * Agrees with compareTo; a ClassCastException from a non-key argument yields false.
	 */
	public boolean equals(Object o) {
		try {
			return compareTo(o)==0;
		} catch (ClassCastException e) {
			return false;
		}
	}
	
	public void appendToSysList(Object aSysList) throws CacheException {
		try {
			// A negative reference, such as -1 from Serializer, is left out, so only the name is
			// written.
			if (oref>=0) {
				SysListProxy.setInteger(aSysList,oref);
			}
			SysListProxy.setString(aSysList,name);
		} catch (SQLException e) {
			throw new SystemError(e, "Failed to get property from local cache");
		}
	}
	
	public String toString() {
		return "$zobjproperty("+oref+','+name+')';
	}

	public String toString(Dataholder aVal) {
		return "$zobjmethod("+oref+","+name+"Set,"+aVal.toOrefString()+')';
	}

	public int getObjectReference() {
		return oref;
	}

}

package com.selberix.classes;

import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Oid;

/**
 * This class represents an item in an array property collection of objects
 * for which the collection can have different types for each element
 * (field property of type SERIAL).
 * 
 * The item can be set to either a RegisteredObject or to an Oid
 * The Java equals operator (==) tests for identical object references.
 * Because this object holds a reference to an existing object
 * the equality operator does not compare the values in the object.
 * Use the equals method to compare elements in a collection for equality.
 */
public class ItemOfObjectsWithClassName {
	/**
	 * At most one of the object and the oid is set by the constructors; both may be null when null
	 * is passed.
	 */
	private RegisteredObject mRegisteredObject = null;
	private Oid mOid = null;
	
	public ItemOfObjectsWithClassName(RegisteredObject obj) {
		mRegisteredObject = obj;
	}
	public ItemOfObjectsWithClassName(Oid oid) {
		mOid = oid;
	}
	public RegisteredObject getRegisteredObject() {
		return mRegisteredObject;
	}
	public Oid getOid() {
		return mOid;
	}
	/**
	 * Same rules as ItemOfObjects.equals, but matching on the full oid, so class identity also
	 * counts.
	 */
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (!getClass().isInstance(obj)) return false;
		
		ItemOfObjectsWithClassName other = (ItemOfObjectsWithClassName) obj;
		try {
			if (getRegisteredObject()!=null) {
				//Set is a RegisteredObject
				RegisteredObject reg = getRegisteredObject();
				if (other.getRegisteredObject()!=null) {
					//Other is a RegisteredObject
					return reg.equals(other.getRegisteredObject());
				} else {  //Other is an Oid
					Oid oid = other.getOid();
					if (oid==null) return false;
					if (reg instanceof Persistent) {
						return oid.equals(((Persistent) reg).getOid());
					} else return false;
				}
			} else {  //Set is Oid
				Oid oid = getOid();
				RegisteredObject reg2 = other.getRegisteredObject();
				Oid oid2 = other.getOid();
				if (oid!=null) {
					if (oid2!=null) return oid2.equals(oid);
					if (reg2 instanceof Persistent) {
						// A Persistent without an oid makes getOid return null, which then
						// does not match oid.
						return oid.equals(((Persistent) reg2).getOid());
					} else return false;
				}
				return oid2==null && reg2 ==null;
			}
		} catch(CacheException e) {
			// Wrapped as an unchecked exception because equals cannot declare CacheException.
			throw new CacheCollectionException(e);
		}
	}
}

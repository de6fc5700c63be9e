package com.selberix.classes;

import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;

/**
 * This class represents an item in an array or list property collection
 * for which the collection is of a registered type (field property of type
 * OREF).
 * 
 * The item can be set to either a RegisteredObject or to an ID.
 * The Java equals operator (==) tests for identical object references.
 * Because this object holds a reference to an existing object
 * the equality operator does not compare the values in the objects.
 * Use the equals method to compare elements in a collection for equality.
 */
public class ItemOfObjects {
	/**
	 * At most one of the object and the id is set by the constructors; both may be null when null
	 * is passed.
	 */
	private RegisteredObject mRegisteredObject = null;
	private Id mId = null;
	
	public ItemOfObjects(RegisteredObject obj) {
		mRegisteredObject = obj;
	}
	public ItemOfObjects(Id id) {
		mId = id;
	}
	
	public RegisteredObject getRegisteredObject() {
		return mRegisteredObject;
	}
	public Id getId() {
		return mId;
	}
	
	/**
	 * An object and an id compare equal when the object is Persistent and its id matches; a
	 * non-persistent object never equals an id.
	 */
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (!getClass().isInstance(obj)) return false;
		
		ItemOfObjects other = (ItemOfObjects) obj;
		try {
			if (getRegisteredObject()!=null) {
				//Set is a RegisteredObject
				RegisteredObject reg = getRegisteredObject();
				if (other.getRegisteredObject()!=null) {
					//Other is a RegisteredObject
					return reg.equals(other.getRegisteredObject());
				} else {  //Other is an Id
					Id id = other.getId();
					if (id==null) return false;
					if (reg instanceof Persistent) {
						return id.equals(((Persistent) reg).getId());
					} else return false;
				}
			} else {  //Set is Id
				Id id = getId();
				RegisteredObject reg2 = other.getRegisteredObject();
				Id id2 = other.getId();
				if (id!=null) {
					if (id2!=null) return id2.equals(id);
					if (reg2 instanceof Persistent) {
						// A Persistent without an id yet makes getId return null, and this line
						// then returns false.
						return id.equals(((Persistent) reg2).getId());
					} else return false;
				}
				// Reached only when this item holds neither value; it equals another item only if
				// that is empty too.
				return id2==null && reg2 ==null;
			}
		} catch(CacheException e) {
			// Wrapped as an unchecked exception because equals cannot declare CacheException.
			throw new CacheCollectionException(e);
		}
	}
	
	/**
	 * Accepts an Oid, an ItemOfObjectsWithClassName or a Persistent; anything else, including
	 * null, throws.
	 */
	public static Oid getObjectOid(Object obj) throws CacheException {
		Oid oid = null;
		if (obj instanceof Oid) oid = (Oid) obj;
		else if (obj instanceof ItemOfObjectsWithClassName) {
			ItemOfObjectsWithClassName val = (ItemOfObjectsWithClassName) obj;
			RegisteredObject reg = val.getRegisteredObject();
			if (reg!=null && reg instanceof Persistent) {
				oid = ((Persistent) reg).getOid();
			} else {
				oid = val.getOid();
			}
		} else if (obj instanceof Persistent) {
			oid = ((Persistent) obj).getOid();
		} else {
			throw new CacheException("Incorrect type of element in _find");
		}
		return oid;
	}
	
	/**
	 * A live Persistent object takes precedence over a stored id or oid in each item form.
	 */
	public static Id getObjectId(Object obj) throws CacheException {
		Id id = null;		
		if (obj instanceof Id) id = (Id) obj;
		else if (obj instanceof Oid) id = ((Oid) obj).getId();
		else if (obj instanceof ItemOfObjects) {
			ItemOfObjects val = (ItemOfObjects) obj;
			RegisteredObject reg = val.getRegisteredObject();
			if (reg!=null && reg instanceof Persistent) {
				id = ((Persistent) reg).getId();
			} else {
				id = val.getId();
			}
		} else if (obj instanceof ItemOfObjectsWithClassName) {
			ItemOfObjectsWithClassName val = (ItemOfObjectsWithClassName) obj;
			RegisteredObject reg = val.getRegisteredObject();
			Oid oid = null;
			if (reg!=null && reg instanceof Persistent) {
				oid = ((Persistent) reg).getOid();
			} else {
				oid = val.getOid();
			}
			// If the item holds neither a Persistent nor an oid, oid is null here and no id is
			// returned.
			id = (oid == null) ? null : oid.getId();
		} else if (obj instanceof Persistent) {
			id = ((Persistent)obj).getId();
		} else {
			throw new CacheException("Incorrect type of element in _find");
		}
		return id;
	}
	
	/**
	 * Unwraps item wrappers into what a collection setter accepts, preferring the live object over
	 * its id or oid; null passes through.
	 */
	static Object getSettableObject(Object obj) throws CacheException {
		if (obj == null) return obj;
		if (obj instanceof ObjectHandle) return obj;
		if (obj instanceof Id) return obj;
		if (obj instanceof Oid) return obj;
		if (obj instanceof ItemOfObjects) {
			ItemOfObjects val = (ItemOfObjects) obj;
			RegisteredObject reg = val.getRegisteredObject();
			if (reg!=null) return reg;
			return val.getId();
		}
		if (obj instanceof ItemOfObjectsWithClassName) {
			ItemOfObjectsWithClassName val = (ItemOfObjectsWithClassName) obj;
			RegisteredObject reg = val.getRegisteredObject();
			if (reg!=null) return reg;
			return val.getOid();
		}
		// Only the listed types are settable; the message names the rejected class for diagnosis.
		throw new CacheException("Incorrect type of element in _Set: "+obj.getClass().getName());
	}
}

package com.selberix.objects;

import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;

import java.io.Serializable;
import java.sql.SQLException;

/**
	This class represents a "unique id" - the combination of what class and id the object has.<br>
	The object maintains id and class information in form of a SysList<br>
	The parts can be read back with the <code>getId</code> and <code>getClassName</code> methods.
 */
public class Oid implements Serializable, Comparable {
	/** internal container for serialization **/
	protected Object mData;
	private Integer mHashCode = null;
	/** cached version of class name */
	private String mClassNamedCached = null;
	/** cached version of id */
	private String mIdCached = null;
	private int mIntId = -1;

	/**
	* Create an oid from its string representation.
	* @param id	the cache Id of the object
	* @param className the name of the class for reconstruction
	*/
	public Oid(String id, String className) {
		// The list holds the id first and the class name second; getId and getClassName read
		// positions 0 and 1.
		try {
			mData = SysListProxy.createSysList(new ConnectionInfo());
			SysListProxy.setAsciiString(mData, id);
			SysListProxy.setAsciiString(mData, className);
			mClassNamedCached = className;
			mIdCached = id;
		} catch (SQLException e) {
			throw new CacheRunTimeException(new CacheException(e));
		}
	}

	/**
	* Create an oid from its string representation (simplified version).
	* @param id	the cache Id of the object
	*/
	public Oid(String id) {
		this(id, "");
	}

	/**
	 * Create an Oid with a CacheClass name <code>className</code> and an Id <code>id</code>
	 */
	public Oid(Id id, String className) {
		this(id.toString(), className);
	}

	/**
	 * Create an Oid with a CacheClass name <code>className</code> and an id <code>id</code>
	 * @see Oid#Oid(java.lang.String, java.lang.String)
	 */
	public Oid(int id, String className) {
		// mIdCached is not filled here, so toIdString reads the id back from the list.
		try {
			mData = SysListProxy.createSysList(new ConnectionInfo());
			SysListProxy.setInteger(mData, id);
			SysListProxy.setString(mData, className);
			mClassNamedCached = className;
		} catch (SQLException e) {
			throw new CacheRunTimeException(new CacheException(e));
		}
	}

	/**
	 * Create an Oid with an id <code>id</code>
	 * @see Oid#Oid(String)
	 */
	public Oid(int id) {
		this(id, "");
		// Set after the delegated constructor so intId needs no parse. Passing -1 still leaves it
		// marked as unknown.
		mIntId = id;
	}

	/**
	 * Create an oid from existing SysList data.
	 */
	public Oid(Object oid) {
		mData = oid;
	}

	/**
	 * Create an oid from binary data; <code>null</code> gives an empty oid.
	 */
	public Oid(byte[] oid) {
		if (oid != null)
			mData = SysListProxy.createSysList(oid, true, new ConnectionInfo());
		else
			mData = SysListProxy.createSysList(new ConnectionInfo());
	}


	/**
		Get Oid as serializable data (byte array)<br>
		@return binary data this object represents
	*/
	public byte[] getData() {
		return SysListProxy.getBinaryData(mData);
	}

	/**
	 * Returns the class name from which this Oid was created
	 */
	public String getClassName() {
		if (mClassNamedCached == null) {
			try {
				String className = SysListProxy.getString(mData, 1);
				// A missing or unreadable class name is cached as "", the same as an Oid built
				// without a class name.
				mClassNamedCached = (className == null) ? "" : className;
			} catch (SQLException e) {
				mClassNamedCached = "";
			}
		}
		return mClassNamedCached;
	}

	/**
	 * Get the id object for this Oid.
	 */
	public Id getId() throws CacheException {
		try {
			return new Id(SysListProxy.getString(mData, 0));
		} catch (SQLException e) {
			return new Id("");
		}
	}

	/**
	 * Get string representation for the Id object contained in this Oid.
	 * @throws CacheRunTimeException if the id can not be obtained
	 */
	public String toIdString() {
		if (mIdCached == null) {
			try {
				mIdCached = getId().toString();
			} catch (CacheException e) {
				throw new CacheRunTimeException(e);
			}
		}
		return mIdCached;
	}

	/**
	 * @return true if this object doesn't have a valid oid
	 */
	public boolean undefined() throws SystemError {
		try {
			SysListProxy.rewind(mData);
			return SysListProxy.atEnd(mData);
		} catch (SQLException e) {
			throw new SystemError(e, "Failed to get data from oid");
		}
	}

	/**
	 * This method is for debugging purposes only,
	 * and there is no documented meaning in the result, etc.
	 * @return string representation of Oid
	 */
	public String toString() {
		if (mData == null) {
			return null;
		}
		return mData.toString();
	}

	/**
	 * Numeric id, or -100 if the id is not a number.
	 */
	private int intId() {
		// -1 marks the value as not computed yet; -100 marks a computed id that is not a number.
		if (mIntId == -1) {
			try {
				mIntId = Integer.parseInt(toIdString());
			} catch (NumberFormatException e) {
				mIntId = -100;
			}
		}
		return mIntId;
	}

	/**
	* Compare this oid to another. Two oids are the same if they represent
	* the same cache object
	* @param o the other Oid
	* @return true if this Oid and other represent the same cache object
	*/
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Oid)) {
			return false;
		}
		Oid other = (Oid)o;
		// A numeric id that differs decides the result quickly. Equal non-negative ids with equal
		// class names are equal without a string compare.
		if (intId() != other.intId()) {
			return false;
		}
		if (!(getClassName().equals(other.getClassName()))) {
			return false;
		}
		// Both ids here are non-numeric (-100), so the id strings decide.
		if (intId() >= 0) {
			return true;
		}
		return toIdString().equals(other.toIdString());
	}

	/**
	 * Compares this oid to another.
	 * Comparison is based on the object class name first and then
	 * by object <code>Id</code>.
	 */
	public int compareTo(Object o) {
		// A non-Oid argument throws ClassCastException. Ordering is by class name, then by id
		// string, so "10" sorts before "9".
		Oid other = (Oid)o;
		int res = getClassName().compareTo(other.getClassName());
		if (res != 0) {
			return res;
		}
		return toIdString().compareTo(other.toIdString());
	}

	/**
	 * Computes hash code based on oid content. Equal oids have the same hash code.
	 */
	public int hashCode() {
		// The hash uses the numeric id when there is one, else the hash of the id string, added to
		// the class name hash. This keeps it consistent with equals. It is cached after the first
		// call.
		if (mData == null) return 0;
		if (mHashCode == null) {
			int codeC = getClassName().hashCode();
			int codeId = intId();
			if (codeId < 0) {
				codeId = toIdString().hashCode();
			}
			mHashCode = new Integer(codeId + codeC);
		}
		return mHashCode.intValue();
	}
}

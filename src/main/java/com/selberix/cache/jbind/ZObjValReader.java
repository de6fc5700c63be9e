package com.selberix.cache.jbind;

import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Oid;

import java.util.Map;

/**
 * Class representing the zobjval.
 * 
 * 
 */
public class ZObjValReader {

	/** max value of II (inst id info) for the data in value map */
	protected static final int MAX_ZOBJVAL_NODE = 6;

	/** cached data from zobjval */
	protected Map mValueMap;

	/** the oid for which the data was streamed */
	protected Oid mOid;

	/**
	 * Creates a reader over the given value map and oid.
	 */
	public ZObjValReader(Map aValueMap, Oid aOid) {
		// The map is kept by reference and keyed by Integer node index.
		mValueMap = aValueMap;
		mOid = aOid;
	}

	/**
	 * Check if the node at the given index holds a non-null value.
	 */
	public boolean isSwizzled(int anIndex) throws CacheException {
		Dataholder theDH = (Dataholder)mValueMap.get(new Integer(anIndex));
		boolean theNull = (theDH==null) || isObjNull(theDH);
		return !theNull;
	}

	/**
	 * Get cached value of a node.
	 */
	public Dataholder getProperty(int anIx) throws CacheException {
		// Returns null for a node with no cached value.
		Dataholder theNode = (Dataholder)mValueMap.get(new Integer(anIx));
		return theNode;
	}

	protected void setCachedObject(int anIx, Dataholder anObj) {
		// With no value map the value is dropped.
		if (mValueMap==null) return;
		mValueMap.put(new Integer(anIx),anObj);
	}

	/**
	 * The getter for Oid
	 */
	public Oid getOid() { return mOid; }

	/**
	 * The getter for mValueMap
	 */
	protected Map getValueMap() {
		return mValueMap;
	}

	// ----------------------------------------------------
	// Private methods

	/**
	 * Check if no object is present in the value of the dataholder.
	 */
	private static final boolean isObjNull(Dataholder aVal) throws CacheException {
		// Types 2, 4, 6, 15, 512 and 4096 hold an oref string and are null when it parses to 0.
		// Type 1026 is never null. Any other type is null when its binary is missing or empty.
		switch (aVal.getType()) {
			case 2:
			case 4:
			case 6:
			case 15:
			case 512:
			case 4096:
				return getOrefFromDataholder(aVal) == 0;
			case 1026: {
				return false;
			}
			default : {	//	all other data types
				byte[] theBuf = aVal.getBinary();
				return theBuf==null || theBuf.length==0;
			}
		}
	}

	/**
	 * This function converts an oref string, optionally followed by '@' and more text,
	 * to integer oref.
	 */
	private static int getOrefFromDataholder(Dataholder aVal) throws CacheException {
		// A null string gives 0. Text after '@' is ignored: "12@abc" gives 12 and "7" gives 7.
		// Text that is not numeric throws NumberFormatException, not CacheException.
		int theCommaIndex = -1;
		String theOref = null;
		try {
			theOref = aVal.getString();
		} catch (Exception e) {
			throw new CacheException(e, "Invalid oref: "+aVal.getObject());
		}
		if (theOref == null) {
			return 0;
		}
		theCommaIndex = theOref.indexOf('@');
		int theOrefId = 0;
		if (theCommaIndex>=0) {
			String sTemp = theOref.substring(0,theCommaIndex);
			theOrefId = Integer.parseInt(sTemp);
		} else {
			theOrefId = Integer.parseInt(theOref);
		}
		return theOrefId;
	}

	public String toString() {
		String theResult = "";
		if (mOid!=null) theResult = mOid.toString() + ": ";
		theResult += mValueMap.toString();
		return theResult;
	}

	/**
	 * Index 0 is ignored. Node i is compared to anExpected[i] by toString. A null expectation
	 * accepts a missing value or one that prints "null".
	 */
	public void assertEquals(String[] anExpected) {
		for (int i=1; i<anExpected.length; ++i) {
			String theExpected = anExpected[i];
			Object theActual = mValueMap.get(new Integer(i));
			if (theExpected==null) {
				if (theActual==null)
					continue;
				if (theActual.toString().equals("null"))
					continue;
				throw new IllegalStateException("Assertion Failure: ZobjVal mismatch at node #"+i+": "+theExpected+"/"+theActual);
			}
			if (!theExpected.equals(theActual.toString()))
				throw new IllegalStateException("Assertion Failure: ZobjVal mismatch at node #"+i+": "+theExpected+"/"+theActual);
		}
	}

}

/*
 * Adds node validity checks, node removal and oid replacement to the value-map reader; checks and
 * removals lock on the shared value map.
 */
package com.selberix.cache.jbind;

import com.selberix.objects.Oid;

import java.util.Map;

class ZObjectValueRep extends ZObjValReader {

	public ZObjectValueRep(Map aValueMap, Oid aOid) {
		super(aValueMap, aOid);
	}

	/**
	 * A node is valid only when the map holds a non-null value under its index.
	 */
	public boolean isValidNode(int aNodeIx) {
		boolean theIsValid;
		synchronized (mValueMap) {
			theIsValid = mValueMap.get(new Integer(aNodeIx))!=null;
		}
		return theIsValid;
	}

	public void makeNodeInvalid(int aNodeIx) {
		synchronized (mValueMap) {
			mValueMap.remove(new Integer(aNodeIx));
		}
	}

	public void setOid(Oid aOid) {
		mOid = aOid;
	}

}

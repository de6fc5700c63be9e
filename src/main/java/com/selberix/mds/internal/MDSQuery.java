package com.selberix.mds.internal;

import com.selberix.mds.MDSException;

/**
 * A query over the objects stored under a node; next walks the results one object at a time.
 */
public interface MDSQuery {
	/**Prepares the query text.
	 */
	public void prepare(String queryName) throws MDSException;
	/**Returns the next object found, filled into serialValue when that is not null, or null after the last one.
	 */
	public Object next(Object serialValue) throws MDSException;
	/**Replaces the object last returned by next.
	 */
	public void updateCurrent(Object serialValue) throws MDSException;
	/**Deletes the object last returned by next.
	 */
	public void deleteCurrent() throws MDSException;
	/**Releases the query; it can't be used afterwards.
	 */
	public void cleanup() throws MDSException;
}

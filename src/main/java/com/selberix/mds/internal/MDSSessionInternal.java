package com.selberix.mds.internal;

import com.selberix.mds.MDSSession;
import com.selberix.mds.MDSSessionException;

/**
 * Internal extension of the session: node references and class handles that store whole objects,
 * the object streams the native code serializes fields with, and calls of server functions.
 */
public interface MDSSessionInternal extends MDSSession {
	/**Creates a new internal node reference based on name, using the current session for all operations.
	 */
	public MDSNodeReferenceInternal createNodeReferenceInternal(String name);
	/**Creates a handle on the stored objects of a class.
	 */
	public MDSClassInternal createClassInternal(String className);
	/**Creates a handle on the stored objects of a class, with the given ECP mode and range size.
	 */
	public MDSClassInternal createClassInternal(String className, int maxClassQueries, int defaultFetchSize);
	/**Sets the streams used to serialize and deserialize field values stored as Java objects.
	 */
	public void setObjectStreams(MDSObjectInputStream in, MDSObjectOutputStream out) throws MDSSessionException;
	/**Calls a function in the given namespace and returns its value.
	 */
	public String callFunction(String callString, String namespace, String[] args) throws MDSSessionException;
}

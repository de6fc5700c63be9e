package com.selberix.mds.internal;

import com.selberix.mds.MDSException;

/**
 * Handle on the stored objects (the extent) of one class: node references bound to it, index
 * building, and the type info stored for the class.
 */
public interface MDSClassInternal {
	/**Creates a node reference on the extent, set up with the class's ECP mode and type info.
	 */
	public MDSNodeReferenceInternal createNodeReferenceInternal() throws MDSException;
	/**Starts building the class's indices as objects are stored; does nothing for a class without indices.
	 */
	public void startIndexing() throws MDSException;
	/**Stops building the class's indices.
	 */
	public void stopIndexing() throws MDSException;
	/**Waits at most maxTime for the indices to be built, checking every sleepTime.
	 *@return true if the indices are built
	 */
	public boolean waitForIndexing(int maxTime, long sleepTime) throws MDSException;
	/**Deletes every stored object of the class.
	 */
	public void killExtent() throws MDSException;
	/**Stores the type info for the class.
	 */
	public void storeTypeInfo(MDSTypeInfo info) throws MDSException;
	/**Loads the stored type info for the class and checks it against currentInfo when that is not null.
	 *@return the stored type info, or null if there is none and currentInfo is null
	 */
	public MDSTypeInfo loadTypeInfo(MDSTypeInfo currentInfo) throws MDSException;
}

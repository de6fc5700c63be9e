package com.selberix.mds;

/**
 * Handle on one node: a name plus an ordered list of subscripts, and a name must be set before any
 * storage access. The boolean constants below only label argument positions of acquireLock and
 * releaseLock. SHARED_LOCK, LOCK_INCREMENTALLY and RELEASE_IMMEDIATELY are all true, so passing
 * one in another's slot still compiles and goes unnoticed.
 */
public interface MDSNodeReference extends Cloneable {
	// Constants for acquireLock, releaseLock
	static final boolean
		SHARED_LOCK = true,
		EXCLUSIVE_LOCK = false,
	    LOCK_INCREMENTALLY = true,
	    LOCK_NON_INCREMENTALLY = false,
	    RELEASE_IMMEDIATELY = true,
	    RELEASE_AT_TRANSACTION_END = false;

	// Setter and getter methods

	/** Set the name of this Node Reference.<br><br>
	 *  A Node Reference must have a name associated with it before it can be associated with a Globals representation to access persistent storage.
	 *
	 * @param name name of this MDS Node Reference
	 */
	public void setName(String name) throws MDSException;
	/** Retrieves the data value from persistent storage at the node specified by this NodeReference.
	 *  If there is no value defined for the node reference returns null.<br><br>
	 *
	 *  returns MDSValue value at node reference
	 */
	public MDSValue get();
	/** Retrieves an int representation of the data value from persistent storage at the node specified by this NodeReference.<br><br>
	 *
	 *  returns int value of data at this Node Reference<br>
	 *  throws MDSException
	 */
	public int getInt()throws MDSException;
	/** Retrieves an int representation of the data value from persistent storage at the node specified by this NodeReference.
	 *  If valueNotFound is returned instead of the node value if there was no value defined for it.<br><br>
	 *  In addition, this method prevents <nolink>XEPException</nolink> from being thrown if there was no data defined for the node.<br><br>
	 *
	 *  returns int value of subscript at this Node Reference
	 */
	public int getInt (int valueNotFound) throws MDSException;
	/** Retrieves a long representation of the data value from persistent storage at the node specified by this NodeReference.
	 *  If there was no value defined for it <nolink>XEPException</nolink> is thrown<br><br>
	 *
	 *  returns long value of subscript at this Node Reference<br>
	 *  throws MDSException
	 */
	public long getLong()throws MDSException;
	/** Retrieves a long representation of the data value from persistent storage at the node specified by this NodeReference.
	 *  If valueNotFound is returned instead of the node value if there was no value defined for it.<br><br>
	 *
	 *  returns long value of subscript at this Node Reference
	 */
	public long getLong(long valueNotFound) throws MDSException;
	/** Retrieves a double representation of the data value from persistent storage at this NodeReference.
	 *   If there was no value defined for it <nolink>XEPException</nolink> is thrown<br><br>
	 *
	 *  returns double value of subscript at this Node Reference<br>
	 */
	public double getDouble()throws MDSException;
	/** Retrieves a double representation of the data value from persistent storage at this Node Reference.
	 *  If valueNotFound is returned instead of the node value if there was no value defined for it.
	 *
	 *  returns double value of subscript at this Node Reference
	 */
	public double getDouble(double valueNotFound)throws MDSException;
	/** Retrieves a String representation of the data value from persistent storage at this NodeReference.
	 *  If there was no value defined for it <nolink>XEPException</nolink> is thrown<br><br>
	 *
	 *  returns String value of subscript at this Node Reference<br>
	 */
	public String getString()throws MDSException;
	/** Retrieves a String representation of the data value from persistent storage at this Node Reference.
	 *  If valueNotFound is returned instead of the node value if there was no value defined for it.
	 *
	 *  returns String value of subscript at this Node Reference
	 */
	public String getString(String valueNotFound)throws MDSException;
	/**Store int data at the node specified by the name of this MDS Node Reference in the underlying global storage.
	 * A name for this node reference must be already set<br><br>
	 *
	 * @param data to set at the specified node
	 */
	public void set(int data)throws MDSException;
	/**Store long data at the node specified by the name of this MDS Node Reference in the underlying global storage.
	 * A name for this node reference must be already set<br><br>
	 *
	 * @param data to set at the specified node
	 */
	public void set(long data)throws MDSException;
	/**Store double data at the node specified by the name of this MDS Node Reference in the underlying global storage.
	 * A name for this node reference must be already set.<br><br>
	 *
	 * @param data data to set at the specified node
	 */
	public void set(double data)throws MDSException;
	/**Store String data at the node specified by the name of this MDS Node Reference in the underlying global storage.
	 * A name for this node reference must be already set.<br><br>
	 *
	 * @param data data to set at the specified node
	 */
	public void set(String data)throws MDSException;

	/**Delete the value of this node, including subnodes.<br><br>
	 */
	public void kill()throws MDSException;
	/**Delete the value of this node.<br><br>
	 */
	public void killNode()throws MDSException;
	/**Increment the value of this node.<br><br>
	 */
	public int increment()throws MDSException;
	/**Increment the value of this node by the given amount.<br><br>
	 */
	public int increment(int increment)throws MDSException;
	/**return state of the data node (no sub-nodes)<br><br>
	 */
	public int data()throws MDSException;
	/** Add an additional subscript to the this node reference<br>
	 *@param subscript int subscript on the criterion
	 *@param subscript double subscript on the criterion
	 *@param subscript String subscript on the criterion
	 */
	public void addSubscript(int subscript);
	/**
	 * The argument's static Java type picks the overload, so an int 5 and a String "5" go to
	 * different methods.
	 */
	public void addSubscript(double subscript);
	public void addSubscript(String subscript);
	/** Reset the value of subscript at given position<br>
	 *@param position position to reset subscript at
	 *@param subscript int value for the subscript
	 */
	public void setSubscript(int position, int subscript)throws MDSException;
	/** Reset the value of subscript at given position<br>
	 *@param position position to reset subscript at
	 *@param subscript double value for the subscript
	 */
	public void setSubscript(int position, double subscript)throws MDSException;
	/** Reset the value of subscript at given position<br>
	 *@param position position to reset subscript at
	 *@param subscript String value for the subscript
	 */
	public void setSubscript(int position, String subscript)throws MDSException;
	/** Retrieve the subscript at a specified position of this Node Reference as an int<br>
	 */
	public int getIntSubscript(int position)throws MDSException;
	/** Retrieve the subscript at a specified position of this Node Reference as a double<br>
	 */
	public double getDoubleSubscript(int position)throws MDSException;
	/** Retrieve the subscript at a specified position of this Node Reference as a String<br>
	 */
	public String getStringSubscript(int position)throws MDSException;
	/** Returns subscript type 0 for undefined subscript, 1 for illegal subscript, 2 for int, 3 for double, 4 for string<br>
	 */
	public int subscriptType( int position )throws MDSException;
	/** Get the number of defined subscripts for this node reference<br><br>
	 */
	public int subscriptCount();
	/** Set the number of subscripts for the instance reference<br>
	 *@param newSubscriptCount new number of subscripts
	 */
	public void setSubscriptCount(int newSubscriptCount)throws MDSException;
	/** get the name of the next defined subscript at the same current subscript depth<br><br>
	 */
	public String nextSubscript()throws MDSException;
	/** get the name of the previous defined subscript at the same current subscript depth<br><br>
	 */
	public String previousSubscript()throws MDSException;

	public MDSSubscriptAndValue nextSubscriptAndValue() throws MDSException;
	public MDSSubscriptAndValue previousSubscriptAndValue() throws MDSException;

	/**return iterator to iterate through all subscription substree forwards or backwards<br><br>
	 */
	public MDSIterator iterator();

	/**Acquire a lock on this node.<br>
	*@param makeShared shared lock if true, exclusive otherwise
	*@param lockIncrementally lock incrementally if true
	*/
	public void acquireLock( boolean makeShared, boolean lockIncrementally)
									throws MDSException, MDSLockException;
	/**Acquire a lock on this node, waiting at most lockTimeout.
	 *@param makeShared shared lock if true, exclusive otherwise
	 *@param lockIncrementally lock incrementally if true
	 *@param lockTimeout timeout for acquiring the lock
	*/
	public void acquireLock(boolean makeShared, boolean lockIncrementally,
														  int lockTimeout)
									throws MDSException, MDSLockException;

	/**	release node lock
	 */
	public void releaseLock(boolean makeShared, boolean releaseImmediately)
																throws MDSException;
	/**
	 * Object.clone is protected, so redeclaring it public lets code holding only the interface
	 * type call it. Extending Cloneable lets implementations use super.clone without
	 * CloneNotSupportedException.
	 */
	public Object clone() throws CloneNotSupportedException;
	public void cleanup();
}

package com.selberix.mds;

import java.sql.Connection;

/**
 * Session through which node references are created; every reference from createNodeReference runs
 * its operations on this session. Call start or connect before the other methods, which otherwise
 * throw MDSSessionException. releaseAllLocks declares the broader MDSException, so a catch of
 * MDSSessionException alone does not cover it. Transactions nest: transactionLevel reports the
 * depth, and rollback(0) closes every level.
 */
public interface MDSSession {
	/**Connect to the backend, using given url.<br><br>
	 * @param url - location of the backend
	 * @param username - the name of the user account to use to obtain the connection
	 * @param password - the password for username's account
	 * @exception MDSSessionException is thrown if invalid arguments before attempting to communicate with backend.
	 */
	public void start(String url, String username, String password) throws MDSSessionException;
	/**Connect to the backend.<br><br>
	 * @param username - the name of the user account to use to obtain the connection
	 * @param password - the password for username's account
	 * @exception MDSSessionException is thrown if invalid arguments before attempting to communicate with backend.
	 */
	public void start(String username, String password) throws MDSSessionException;
	/**Connect to the backend, using given uri.
	 * @param uri - location of the backend (i.e., includes the namespace). 
	 * @exception MDSSessionException is thrown if invalid arguments before attempting to communicate with backend. 
	 */
	public void connect(String uri, String username, String password) throws MDSSessionException;
	/**Disconnects from the backend.
	 * @exception MDSSessionException is thrown if connection is not established yet or command fails 
	 */
	public void end() throws MDSSessionException;
	/**Returns a JDBC connection to the backend server for this session. 
	 * @exception MDSSessionException is thrown if connection is not established yet or command fails 
	 */
	public Connection getJDBCConnection() throws MDSSessionException;
	/**Set namespace associated with userid bindings.
	 * @param namespace - new namespace
	 * @exception MDSSessionException is thrown if connection is not established yet or command fails 
	 */
	public void setNamespace(String namespace) throws MDSSessionException;
	/**Release all locks associated with the current userid.
	 * @exception MDSException is thrown if the userid has no associated connection
	 */
	public void releaseAllLocks() throws MDSException;
	/**Start transaction on the user associated with this session.
	 * 
	 * @exception MDSSessionException is thrown if connection is not established yet or command fails 
	 */
	public void startTransaction() throws MDSSessionException;
	/**Commit transaction on the user associated with this session.
	 * 
	 * @exception MDSSessionException is thrown if connection is not established yet or command fails 
	 */
	public void commit() throws MDSSessionException;
	/**Rollback transaction on the user associated with this session.
	 * 
	 * @exception MDSSessionException is thrown if command fails 
	 */
	public void rollback() throws MDSSessionException;
	/**Rollback transaction on the user associated with this session.
	 * @param rollbackLevel - nesting level to close transactions to (0 for all)
	 * @exception MDSSessionException is thrown if command fails 
	 */
	public void rollback(int rollbackLevel) throws MDSSessionException;
	/**Return current transaction level.
	 * @exception MDSSessionException is thrown if command fails 
	 */
	public int transactionLevel() throws MDSSessionException;
	/**Creates a new node reference, using the current session for all operations.
	 * 
	 */
	public MDSNodeReference createNodeReference();
	/**Creates a new node reference based on name, using the current session for all operations.
	 * 
	 */
	public MDSNodeReference createNodeReference(String name); 
}

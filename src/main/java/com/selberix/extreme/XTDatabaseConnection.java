/*
 * Declares the operations of a database connection: connecting to a pool with credentials,
 * creating or opening dynamic objects by class name and ID, building indices, starting, committing
 * or rolling back transactions, and a default concurrency level.
 */
package com.selberix.extreme;

public interface XTDatabaseConnection
{
	void connect(String DatabasePool, String Username, String Password) throws XTException;

	void disconnect() throws XTException;

	XTDynamicObject createNew(String ClassName) throws XTException;

	XTDynamicObject openId(String ClassName, String ID) throws XTException;

	XTDynamicObject openId(String ClassName, String ID, int ConcurrencyLevel, int TimeOutPeriod) throws XTException;

	void buildIndices(String ClassName) throws XTException;

	void startTransaction() throws XTException;

	void commit() throws XTException;

	void rollback() throws XTException;

	int transactionLevel() throws XTException;

	void setDefaultConcurrencyLevel(int ConcurrencyLevel) throws XTException;

	int getDefaultConcurrencyLevel() throws XTException;
}

package com.selberix.jdbc;

import java.sql.SQLException;

import javax.sql.XAConnection;
import javax.sql.XADataSource;

/**
 * This is a class to support XA data source.
 * XADataSource provides support for distributed transactions using 2 phase commit protocol.
 */
public class CacheXADataSource extends CacheConnectionPoolDataSource implements XADataSource{
    public XAConnection getXAConnection() throws SQLException {
        return getXAConnection(getUser(), getPassword());
    }

	public XAConnection getXAConnection(String user, String password) throws SQLException {
		// The cast fails unless the pooled connection is an XA connection.
		return (CacheXAConnection) this.getPooledConnection(user, password);
	}
}

/*
 * Joins a pooled connection to an XA resource. The superclass constructor runs first with the user
 * and password. A CacheXAResource is then built around this connection with the same credentials,
 * and getXAResource hands it out.
 */
package com.selberix.jdbc;

import com.selberix.transaction.xa.CacheXAResource;

import java.sql.SQLException;

import javax.sql.XAConnection;
import javax.transaction.xa.XAResource;

/**
 * This is a class to support XA connection.
 */
public class CacheXAConnection extends CachePooledConnection implements XAConnection{
	private XAResource   resource;

	CacheXAConnection(CacheConnectionPoolDataSource source, String user, String password) throws SQLException {
		super(source, user, password);
		this.resource = new CacheXAResource(this, user, password);
	}

	public XAResource getXAResource() throws SQLException {
		return this.resource;
	}
}

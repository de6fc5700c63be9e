/*
 * Wraps one physical CacheConnection, opened at construction with the data source's URL and the
 * given credentials, and returns that same object from each getConnection until closed. The data
 * source's idle pool and activeConnections count track it: returnToPool puts it back in the pool,
 * and close drops it from the pool or, if it was in use, lowers the active count. Only one
 * connection listener and one statement listener are held, so adding one replaces the last.
 */
package com.selberix.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.PooledConnection;
import javax.sql.StatementEventListener;

public class CachePooledConnection implements PooledConnection {

	private CacheConnectionPoolDataSource myDataSource;
	private CacheConnection physicalConnection;
	private ConnectionEventListener connectionListener = null;
	private Object stmntListener = null;
	private String url, user, password;
	private boolean closed = false;


	CachePooledConnection(CacheConnectionPoolDataSource ds, String user, String password) throws SQLException {
		myDataSource = ds;
		url=myDataSource.getURL();
		this.user = user;
		this.password = password;
		physicalConnection = new CacheConnection (ds, this.user, this.password, this);
	}

	public Connection getConnection() throws SQLException {
		if (closed) throw new SQLException("Unable to get connection: PooledConnection object is closed");
		return physicalConnection;
	}

	synchronized public void close() throws SQLException {
		if(closed) return;
		// The physical connection's link back to this object is cleared before that connection is
		// closed.
		physicalConnection.pooled = null;
		physicalConnection.close();
		closed = true;
		connectionListener=null;
		if(myDataSource.pool.contains(this))
			myDataSource.pool.remove(this);
		else 
			myDataSource.activeConnections--;
		myDataSource = null;
	}

	synchronized public void addConnectionEventListener(ConnectionEventListener listener) {
		if(!closed) connectionListener = listener;
	}
	synchronized public void removeConnectionEventListener(ConnectionEventListener listener) {
		connectionListener = null;
	}

	synchronized void release() {
		connectionListener.connectionClosed(new ConnectionEvent(this));
	}

	synchronized void returnToPool() {
		if(! myDataSource.pool.contains(this)) myDataSource.pool.add(this);
		myDataSource.activeConnections--;
	}

	boolean checkConnectionParameters (String url, String user, String password) {
		// A match needs all three values to be equal; a null argument gives false.
		if (this.url.equals ( url ) && this.user.equals ( user ) && this.password.equals ( password ) ) 
			return true;
		return false;
	}

	public void addStatementEventListener(StatementEventListener listener) {
		if(!closed) stmntListener = listener;
	}

	public void removeStatementEventListener(StatementEventListener listener) {
		stmntListener = null;		
	}
}

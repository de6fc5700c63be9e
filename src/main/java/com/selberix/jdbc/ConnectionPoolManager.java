package com.selberix.jdbc;

import java.sql.SQLException;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.PooledConnection;

/**
 * The ConnectionPoolManager Class ~Keeps track of active connections within
 * the pool ~
 */
public final class ConnectionPoolManager implements javax.sql.ConnectionEventListener {
    /**
     * Package-private, so only classes in this package can create a pool manager.
     */
    ConnectionPoolManager(){}

    /**
       * The lookup method ~searches and returns a PooledConnection the pool
       * that matches the url and user name ~specific to Cache implementation
       * of getConnection method
       *
       * @param ds data source owning the pool
       * @param user username for pooling
       * @param pass password for pooling
       * @return PooledConnection connection
       * @exception java.sql.SQLException
       */
      @SuppressWarnings( { "SynchronizeOnNonFinalField", "SleepWhileInLoop" })
      synchronized PooledConnection lookup(CacheConnectionPoolDataSource ds, String user, String pass)
              throws SQLException {
          // The method is synchronized on the manager, so lookups for every data source share one
          // lock; the wait below gives it up.
          CachePooledConnection result = null;
          // locate the connection object in the pool
          for (int i = 0; i < ds.pool.size(); i++) {
              CachePooledConnection pCon = (CachePooledConnection) ds.pool.elementAt(i);

              if (pCon.checkConnectionParameters(ds.getURL(), user, pass)) {
                  // An XA data source takes only XA connections from its pool; a plain data source
                  // takes either kind.
                  if ((!(ds instanceof CacheXADataSource))	|| (pCon instanceof CacheXAConnection)) {
                      // remove connection from pool, now it's used
                      result = pCon;
                      // Removing during the indexed loop works only because the loop breaks right
                      // after.
                      ds.pool.remove(pCon);
                      // The pool holds idle connections and activeConnections counts handed-out
                      // ones, so capacity is their sum.
                      ds.activeConnections++;

                      // Close and error events from this connection come back to connectionClosed
                      // and connectionErrorOccurred.
                      result.addConnectionEventListener(this);
                      break;
                  }
              }
          }

          if (result == null) {
              // if max pool is reached
              if (ds.getMaxPoolSize() <= ds.getPoolCount() + ds.activeConnections) {
                  // wait for a connection to be available
                  int timeout = ds.getConnectionWaitTimeout();
                  // With a timeout of zero or less there is no wait, and the recheck below fails
                  // at once.
                  if (timeout > 0) {
                      int idle = ds.getPoolCount();
                      long end = System.currentTimeMillis() + timeout * 1000L; // seconds->milli
                      try {
                          // A timeout of 5 waits up to 5000 ms; a connection handed back to the pool
                          // (connectionClosed) or an interrupt ends the wait early.
                          for (long left = timeout * 1000L; left > 0 && ds.getPoolCount() <= idle; left = end - System.currentTimeMillis())
                              wait(left);
                      } catch (InterruptedException e) {
                          // do nothing
                      }
                      // A connection handed back is taken as any pooled one
                      if (ds.getPoolCount() > idle)
                          return lookup(ds, user, pass);
                  }
                  // There is only one recheck after the wait.
                  if (ds.getMaxPoolSize() <= ds.getPoolCount() + ds.activeConnections) {
                      // disallow connection
                      throw new SQLException("Unable to get a connection: max pool size exceeded");
                  }
              }
              // no matching pooled connection, create a new one
              if (ds instanceof CacheXADataSource) {
                  result = new CacheXAConnection(ds, user, pass);
              } else {
                  result = new CachePooledConnection(ds, user, pass);
              }
              if (result != null) {
                  result.addConnectionEventListener(this);
                  ds.activeConnections++;
              } else {
                  throw new SQLException("Unable to create a new PooledConnection instance");
              }
          }

          return result;
      }

    /**
     * ~mark unused connection as unused and close/return it~
     *
     * @param event ConnectionEvent
     */
    public synchronized void connectionClosed(ConnectionEvent event) {
        ((CachePooledConnection) event.getSource()).returnToPool();
        notifyAll();
    }

    /**
     * ~closes the pooled connection on which the error occurred~
     *
     * @param event ConnectionEvent
     */
    @SuppressWarnings("EmptyCatchBlock")
    public void connectionErrorOccurred(ConnectionEvent event) {
        // A connection that reports an error is closed instead of returned to the pool; a failing
        // close is ignored.
        final PooledConnection pConn = (PooledConnection) event.getSource();

        try {
            pConn.close();
        } catch (SQLException e) {
            // ignore
        }
    }
  } // end ConnectionEventListener

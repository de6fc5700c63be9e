package com.selberix.jdbc;

import java.sql.SQLException;
import java.util.Vector;

import javax.sql.ConnectionPoolDataSource;
import javax.sql.PooledConnection;

/**
 * This class is the access point to obtain a pooled connection to the jdbc server. This
 * class requires initial setting of such data as the url, user name and
 * password.
 */
public class CacheConnectionPoolDataSource extends CacheDataSource implements
      ConnectionPoolDataSource
{
   /**
    * Upper bound on pooled connections, default 40; only stored here, enforcement lies with the
    * pool manager.
    */
   private int maxPoolSize = 40;
   /**
    * Zero is the default wait, in seconds.
    */
   private int connectionWaitTimeout = 0;

   /**
    * Holds CachePooledConnection objects; restartConnectionPool casts each element to that type.
    */
   Vector pool = new Vector();

   /**
    * Reset to zero along with the pool on restart.
    */
   int activeConnections = 0;

   /**
    * Get a pooled connection for this datasource using the current user and
    * password.
    */
   public synchronized PooledConnection getPooledConnection() throws SQLException
   {
      return getPooledConnection(getUser(), getPassword());
   }

   /**
    * Return a pooled connection for this datasource using the specified user and
    * password.
    */
   public synchronized PooledConnection getPooledConnection(String user,
                                                            String password)
         throws SQLException
   {
      // Called for its side effect: builds url from server, port and database when no URL was set.
      getURL();

      // the connection pool manager returns an appropriate connection.

      return CacheDriver.CPManager.lookup(this, user, password);
   }

   /**
    * Shutdown the connection pool for this DataSource. All connections will be
    * closed and the pool will be reset.
    */
   public synchronized void restartConnectionPool() throws SQLException
   {
      // Every pooled connection is closed before the vector is cleared; an exception from close
      // stops the loop and leaves the pool and counter untouched.
      for (int i = 0; i < pool.size(); i++)
      {
         ((CachePooledConnection) pool.elementAt(i)).close();
      }
      pool.removeAllElements();
      activeConnections = 0;
   }

   /**
    * Returns the number of connections pooled by this DataSource.
    */
   public synchronized int getPoolCount()
   {
      return pool.size();
   }

   /**
    * Sets the maximum number of connections this DataSource will pool.
    */
   public synchronized void setMaxPoolSize(int max)
   {
      maxPoolSize = max;
   }

   /**
    * Returns the maximum number of connections this DataSource will pool.
    */
   public synchronized int getMaxPoolSize()
   {
      return maxPoolSize;
   }

   /**
    * Returns the number of seconds this DataSource will wait for a connection
    * from the pool before giving up.
    */
   public int getConnectionWaitTimeout()
   {
      return connectionWaitTimeout;
   }

   /**
    * Sets the number of seconds this DataSource will wait for a connection from
    * the pool before giving up
    */
   public void setConnectionWaitTimeout(int seconds)
   {
      connectionWaitTimeout = seconds;
   }

}

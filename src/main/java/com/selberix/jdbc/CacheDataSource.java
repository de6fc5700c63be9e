package com.selberix.jdbc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

import javax.sql.DataSource;

/**
 * This class is the access point to obtain a connection to the jdbc server. This
 * class requires initial setting of such data as the url, user name and
 * password.
 */
public class CacheDataSource implements DataSource
{
   /**
    * Shared by all data sources; loaded once in the static block so the driver's own static
    * registration runs.
    */
   static CacheDriver driver = null;

   private String password = "";

   private String user = "";

   private String database = null;

   private String server = null;

   private String IPv6address = null;

   private String url = null;

   /**
    * Default listener port, used when the URL omits one.
    */
   private int port = 1972;

   private PrintWriter logStream = null;

   private String dataSource = null;

   private String description = null;

   private String eventClass = "";

   private int loginTimeout = 0;

   private boolean nodelay = true;

   private int securityLevel = 0;

   private String principalName = null;

   private String sSLConfigName = null;

   private String keyRecoveryPassword = null;

   /**
    * New connections default to read-uncommitted unless changed.
    */
   private int isolationLevel = Connection.TRANSACTION_READ_UNCOMMITTED;

   static
   {
      if (driver == null)
      {
         try
         {
            // Loading by name triggers CacheDriver's static initializer, which registers it with
            // DriverManager; failures are only printed.
            driver = (CacheDriver) Class.forName("com.selberix.jdbc.CacheDriver").newInstance();
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
      }
   }

   /**
    * Create a CacheConnection for this datasource using the current user and
    * password.
    */
   public synchronized Connection getConnection() throws SQLException
   {
      return getConnection(user, password);
   }

   /**
    * Return a CacheConnection for this datasource using the specified user and
    * password.
    */
   public synchronized Connection getConnection(String user, String password)
         throws SQLException
   {
      // Ensures url is populated before a connection is made from this data source.
      getURL();

      // Pool data sources route through the pool manager so the connection comes from a pooled
      // one.
      if (this instanceof CacheConnectionPoolDataSource)
      {
         // the connection pool manager returns an appropriate connection.
         return CacheDriver.CPManager.lookup((CacheConnectionPoolDataSource) this, user, password).getConnection();
      }
      else
      {
         return new CacheConnection(this, user, password, null); // does not participate in a
         // connection pool
      }
   }

   /**
    * Get the log print writer for the datasource
    */
   public synchronized PrintWriter getLogWriter()
   {
      return logStream;
   }

   /**
    * Set the log print writer for the datasource
    */
   public synchronized void setLogWriter(PrintWriter out)
   {
      logStream = out;
   }

   /**
    * Sets the maximum time in seconds that this data source will wait for a
    * connection.
    *
    * @param seconds the login time limit
    */
   public synchronized void setLoginTimeout(int seconds)
   {
      loginTimeout = seconds;
   }

   /**
    * Gets the maximum time in seconds that this data source can wait
    * while attempting to connect to a database.
    *
    * @return the login time limit
    */
   public synchronized int getLoginTimeout()
   {
      return loginTimeout;
   }

   /**
    * Set the database for the datasource
    */
   public synchronized void setDatabaseName(String _database)
   {
      database = _database;
   }

   /**
    * Get the database for the datasource
    */
   public synchronized String getDatabaseName()
   {
      return database;
   }

   /**
    * Set the datasource name
    */
   public synchronized void setDataSourceName(String datasource)
   {
      dataSource = datasource;
   }

   /**
    * Get the datasource name
    */
   public synchronized String getDataSourceName()
   {
      return dataSource;
   }

   /**
    * Set the datasource description
    */
   public synchronized void setDescription(String dataSourceDescription)
   {
      description = dataSourceDescription;
   }

   /**
    * Get the datasource description
    */
   public synchronized String getDescription()
   {
      return description;
   }

   /**
    * Set the user's connection password
    */
   public synchronized void setPassword(String pw)
   {
      password = pw;
   }

   /**
    * Get the user's connections password.
    */
   public synchronized String getPassword()
   {
      return password;
   }

   /**
    * Set the CACHE server's listener port.
    */
   public synchronized void setPortNumber(int _port)
   {
      port = _port;
   }

   /**
    * Get the CACHE server's listener port.
    */
   public synchronized int getPortNumber()
   {
      return port;
   }

   /**
    * Set the CACHE server.
    */
   public synchronized void setServerName(String _server)
   {
      server = _server;
   }

   /**
    * Get the CACHE server.
    */
   public synchronized String getServerName()
   {
      return server;
   }

   /**
    * Set the CACHE IPv6 server.
    */
   public synchronized void setIPv6ServerAddress(String _ipv6address)
   {
      IPv6address = _ipv6address;
   }

   /**
    * Get the CACHE IPv6 server.
    */
   public synchronized String getIPv6ServerAddress()
   {
      return IPv6address;
   }

   /**
    * Set the user's connection username
    */
   public synchronized void setUser(String _user)
   {
      user = _user;
   }

   /**
    * Get the user's connection username.
    */
   public synchronized String getUser()
   {
      return user;
   }

   /**
    * Set the event class to be used for events signaled by the server.
    *
    */
   public synchronized void setEventClass(String name)
   {
      eventClass = name;
      // Null is normalized to an empty string so getEventClass never returns null.
      if (eventClass == null)
      {
         eventClass = "";
      }
   }

   /**
    * Get the event class used for events signaled by the server.
    *
    */
   public synchronized String getEventClass()
   {
      return eventClass;
   }

   /**
    * Set the jdbc url, the server name, port, and default namespace are
    * extracted. Example: jdbc:Cache://server:1972/USER
    */
   public synchronized void setURL(String u) throws SQLException
   {
      // The prefix is case-sensitive; anything else is rejected with S1000.
      if (!u.startsWith("jdbc:Cache://"))
      {
         throw new SQLException("Invalid URL: " + u, "S1000");
      }

      // url is stored before parsing, so a later parse failure leaves the new URL with partly
      // updated fields.
      url = u;
      String remainder = url.substring("jdbc:Cache://".length());
      // Strips a trailing ?username=...&password=... query and stores the credentials.
      remainder = parseCredentials(remainder);
      // A bracketed host is an IPv6 literal, e.g. [::1]:1972/USER gives server "::1"; the brackets
      // keep its colons from being taken as the port separator.
      if (remainder.startsWith("["))
      {
         int offset = remainder.indexOf("]");
         if (offset == -1)
         {
            throw new SQLException("Invalid URL: " + u, "S1000");
         }
         IPv6address = remainder.substring(1, offset);
         server = IPv6address;
         remainder = remainder.substring(offset + 1);
         if (!remainder.startsWith(":"))
         {
            throw new SQLException("Invalid URL: " + u, "S1000");
         }
         remainder = remainder.substring(1);
         offset = remainder.indexOf("/");
         if (offset == -1)
         {
            throw new SQLException("Invalid URL: " + u, "S1000");
         }
      }
      else
      {
         int offset = remainder.indexOf(":");
         if (offset == -1)
         {
            throw new SQLException("Invalid URL: " + u, "S1000");
         }
         server = remainder.substring(0, offset);
         remainder = remainder.substring(offset + 1);
         offset = remainder.indexOf("/");
         // server is already updated at this point even though port and database keep their old
         // values.
         if (offset == -1)
         {
            // No port/database given, keep the current ones
            return;
         }
      }
      int offset = remainder.indexOf("/");
      // A non-numeric port throws NumberFormatException, not SQLException.
      port = Integer.parseInt(remainder.substring(0, offset));
      remainder = remainder.substring(offset + 1);
      offset = remainder.indexOf("/");
      if (offset == -1)
      {
         database = remainder;
         // A URL with no log segment clears any log writer set earlier.
         logStream = null;
      }
      else
      {
         database = remainder.substring(0, offset);
         remainder = remainder.substring(offset + 1);
         offset = remainder.indexOf(":");
         if (offset == -1)
         {
            setLogStream(remainder);
         }
         else
         {
            setLogStream(remainder.substring(0, offset));
            remainder = remainder.substring(offset + 1);
            // Anything after the next colon is the event class and an optional nodelay flag.
            parseExtension(remainder);
         }
      }
   }

   /**
    * Get the jdbc url, built from the server name, port, and default namespace
    * if not set. Example: jdbc:Cache://server:1972/USER
    */
   public synchronized String getURL()
   {
      if (url == null)
      {
         if (server != null)
         {
            // When no server name is set, the IPv6 form is used; with neither set the host reads
            // as "null".
            url = "jdbc:Cache://" + server + ":" + port + "/" + database;
         }
         else
         {
            url = "jdbc:Cache://[" + IPv6address + "]:" + port + "/" + database;
         }
      }
      return url;
   }

   public synchronized void setNodelay(boolean b)
   {
      nodelay = b;
   }

   public synchronized boolean getNodelay()
   {
      return nodelay;
   }

   public synchronized void setServicePrincipalName(String name)
   {
      principalName = name;
   }

   public synchronized String getServicePrincipalName()
   {
      return principalName;
   }

   public synchronized void setConnectionSecurityLevel(int level)
   {
      securityLevel = level;
   }

   public synchronized int getConnectionSecurityLevel()
   {
      return securityLevel;
   }

   public synchronized void setSSLConfigurationName(String name)
   {
      sSLConfigName = name;
   }

   /** Return the name of the SSL configuration used by this connection. */
   public synchronized String getSSLConfigurationName()
   {
      return sSLConfigName;
   }

   /** Set the key recovery password for this connection. */
   public synchronized void setKeyRecoveryPassword(String psswd)
   {
      keyRecoveryPassword = psswd;
   }

   /** Return the key recovery password for this connection. */
   public synchronized String getKeyRecoveryPassword()
   {
      return keyRecoveryPassword;
   }

   /** Set the name of the file where a log of events are written */
   public synchronized void setLogFile(String fileName) throws SQLException
   {
      setLogStream(fileName);
   }

   /**
    * Set the name of the file where a log of events are written.
    * An existing file of that name is deleted first.
    */
   private synchronized void setLogStream(String fileName) throws SQLException
   {
      if (fileName == null || fileName.equals(""))
      {
         logStream = null;
      }
      else
      {
         try
         {
            File logFile = new File(fileName);
            // The old file is deleted, so each new log starts empty despite the append flag.
            logFile.delete();
            // Autoflush is on so log lines reach the file immediately.
            logStream = new PrintWriter(new FileOutputStream(logFile, true), true);
         }
         catch (Exception e)
         {
            throw new SQLException("Invalid log file name: " + fileName,
                  "S1000");
         }
      }
   }

   /**
    * Get the default transaction isolation used for this connection.
    *
    * @return the isolation level. Sensible values are
    * 				Connection.TRANSACTION_READ_COMMITTED and
    *        Connection.TRANSACTION_READ_UNCOMMITTED
    * @see java.sql.Connection for values.
    */
   public synchronized int getDefaultTransactionIsolation()
   {
      return isolationLevel;
   }

   /**
    * Set the default transaction isolation Used for this connection.
    *
    * @param isolation the isolation level. Sensible values are
    * 				Connection.TRANSACTION_READ_COMMITTED and
    *        Connection.TRANSACTION_READ_UNCOMMITTED
    * @see java.sql.Connection for values.
    */
   public synchronized void setDefaultTransactionIsolation(int isolation)
   {
      isolationLevel = isolation;
   }

   /**
    * Parses "eventClass[:nodelay]"; only "false" in any case turns nodelay off, any other value
    * leaves it as it was.
    */
   private void parseExtension(String ext)
   {
      int offset = ext.indexOf(":");
      if (offset == -1)
      {
         eventClass = ext;
      }
      else
      {
         eventClass = ext.substring(0, offset);
         if (ext.substring(offset + 1).equalsIgnoreCase("false"))
         {
            nodelay = false;
         }
      }
   }

   /**
    * Splits off the query after the first '?'; "username=" is searched anywhere in it and the
    * password is everything after "&password=", so a later parameter would become part of it.
    */
   private String parseCredentials(String url)
   {
      int offset = url.indexOf("?");
      if (offset == -1)
      {
         return url;
      }
      String userpass = url.substring(offset + 1);
      offset = userpass.indexOf("username=");
      if (offset != -1)
      {
         String username_pw = userpass.substring(offset + "username=".length());
         offset = username_pw.indexOf("&password=");
         if (offset == -1)
         {
            user = username_pw;
         }
         else
         {
            user = username_pw.substring(0, offset);
            password = username_pw.substring(offset + "&password=".length());
         }
      }
      return url.substring(0, url.indexOf("?"));
   }

   public boolean isWrapperFor(Class iface)
         throws SQLException
   {

      if (iface.isInstance(this))
      {
         return true;
      }

      return false;
   }

   public Object unwrap(Class iface) throws SQLException
   {
      if (iface.isInstance(this))
      {
         return this;
      }
      else
      {
         throw new SQLException("Receiver not a wrapper");
      }
   }

   public Logger getParentLogger() throws SQLFeatureNotSupportedException
   {
      throw new SQLFeatureNotSupportedException("Not supported", "IM001");
   }

}

package com.selberix.jdbc;

import com.selberix.VersionInfo;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * This is the starting point for the JDBC driver. Here the driver registers
 * itself so that the DriverManager can direct traffic to this Driver when
 * appropriate.
 *
 */
public class CacheDriver implements Driver
{
   /**
    * Shared with CacheDataSource, which obtains pooled connections through CPManager.lookup.
    */
   static ConnectionPoolManager CPManager = null;

   /**
    * The same array is returned on every getPropertyInfo call, whatever the URL.
    */
   private static DriverPropertyInfo[] driverPropertyInfo = null;

   /**
    * These fields are written by acceptsURL and read by connect within the same synchronized call.
    */
   private String host;
   private int port;
   private String database;
   private String logFile;
   private String username = null;
   private String password = null;
   private String eventClass = "";
   private boolean nodelay = true;

   static
   {
      try
      {
         CacheDriver cacheDriver = new CacheDriver();

         CPManager = new ConnectionPoolManager();

         // There are eight entries, and only user and password are marked required.
         driverPropertyInfo = new DriverPropertyInfo[8];

         driverPropertyInfo[0] = new DriverPropertyInfo("user", null);
         driverPropertyInfo[0].description = "Username";
         driverPropertyInfo[0].required = true;

         driverPropertyInfo[1] = new DriverPropertyInfo("password", null);
         driverPropertyInfo[1].description = "Password";
         driverPropertyInfo[1].required = true;

         driverPropertyInfo[2] = new DriverPropertyInfo("TCP_NODELAY", null);
         driverPropertyInfo[2].description = "TCP/IP NoDelay Flag";
         driverPropertyInfo[2].required = false;
         driverPropertyInfo[2]
               .choices = new String[]{"true", "false"};

         driverPropertyInfo[3] = new DriverPropertyInfo("SO_SNDBUF", null);
         driverPropertyInfo[3].description = "TCP/IP SO_SNDBUF value";
         driverPropertyInfo[3].required = false;

         driverPropertyInfo[4] = new DriverPropertyInfo("SO_RCVBUF", null);
         driverPropertyInfo[4].description = "TCP/IP SO_RCVBUF value";
         driverPropertyInfo[4].required = false;

         driverPropertyInfo[5] = new DriverPropertyInfo("TransactionIsolationLevel", null);
         driverPropertyInfo[5].description = "Transaction Isolation Level";
         driverPropertyInfo[5].required = false;
         driverPropertyInfo[5].choices = new String[]{"TRANSACTION_READ_COMMITTED",
               "TRANSACTION_READ_UNCOMMITTED"};

         driverPropertyInfo[6] = new DriverPropertyInfo("service principal name", null);
         driverPropertyInfo[6].description = "Service Principal Name";
         driverPropertyInfo[6].required = false;

         driverPropertyInfo[7] = new DriverPropertyInfo("connection security level", null);
         driverPropertyInfo[7].description = "Connection Security Level";
         driverPropertyInfo[7].required = false;
         driverPropertyInfo[7].choices = new String[]{"1", "2", "3"};

         // If anything in this block throws, the exception is only printed and the class still
         // loads.
         DriverManager.registerDriver(cacheDriver);
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }

   public CacheDriver() throws SQLException
   {
   }

   public synchronized boolean acceptsURL(String url)
         throws SQLException
   {
      // Returning false lets DriverManager move on to other drivers.
      if (!url.startsWith("jdbc:Cache://"))
      {
         return false;
      }

      int offset;
      String remainder = url.substring("jdbc:Cache://".length());
      // Credentials from a previous URL are cleared before this one is parsed.
      this.username = null;
      this.password = null;
      this.eventClass = "";
      this.nodelay = true;
      // The query part is stripped before the host is parsed; for example,
      // "h:1972/USER?username=a&password=b" sets username a and password b and leaves
      // "h:1972/USER".
      remainder = parseCredentials(remainder);

      if (remainder.startsWith("["))
      {
         offset = remainder.indexOf("]");
         if (offset == -1)
         {
            return false;
         }
         // The host is stored without its brackets.
         this.host = remainder.substring(1, offset);
         remainder = remainder.substring(offset + 1);
         if (!remainder.startsWith(":"))
         {
            return false;
         }
         remainder = remainder.substring(1);
         offset = remainder.indexOf("/");
         if (offset == -1)
         {
            return false;
         }
      }
      else
      {
         offset = remainder.indexOf(":");
         if (offset == -1)
         {
            return false;
         }
         this.host = remainder.substring(0, offset);
         remainder = remainder.substring(offset + 1);
         offset = remainder.indexOf("/");
         if (offset == -1)
         {
            return false;
         }
      }
      // For example, "db:1972/USER" gives host db, port 1972 and database USER; a non-numeric port
      // throws NumberFormatException instead of returning false.
      this.port = Integer.parseInt(remainder.substring(0, offset));
      remainder = remainder.substring(offset + 1);
      offset = remainder.indexOf("/");
      if (offset == -1)
      {
         this.database = remainder;
         this.logFile = null;
      }
      else
      {
         this.database = remainder.substring(0, offset);
         remainder = remainder.substring(offset + 1);
         offset = remainder.indexOf(":");
         if (offset == -1)
         {
            // An empty log segment, as in "USER/", becomes null.
            this.logFile = remainder;
            if (this.logFile.equals(""))
            {
               this.logFile = null;
            }
         }
         else
         {
            // For example, "USER/log.txt:Ev:false" gives logFile log.txt, eventClass Ev and
            // nodelay false.
            this.logFile = remainder.substring(0, offset);
            if (this.logFile.equals(""))
            {
               this.logFile = null;
            }
            remainder = remainder.substring(offset + 1);
            // eventClass and nodelay are reset above, so a later URL that omits the extension
            // gets the defaults.
            parseExtension(remainder);
         }
      }

      return true;
   }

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
         // Only the literal "false", in any case, turns nodelay off; any other value keeps the
         // default true.
         if (ext.substring(offset + 1).equalsIgnoreCase("false"))
         {
            nodelay = false;
         }
      }
   }

   private String parseCredentials(String url)
   {
      int offset = url.indexOf("?");
      if (offset == -1)
      {
         return url;
      }
      String userpass = url.substring(offset + 1);

      // "username=" may appear anywhere in the query; a password is taken only when "&password="
      // follows, and it runs to the end of the string.
      offset = userpass.indexOf("username=");
      if (offset != -1)
      {
         String username_pw = userpass.substring(offset + "username=".length());
         offset = username_pw.indexOf("&password=");
         if (offset == -1)
         {
            this.username = username_pw;
         }
         else
         {
            this.username = username_pw.substring(0, offset);
            this.password = username_pw.substring(offset + "&password=".length());
         }
      }

      // Everything from the first '?' onward is dropped from what is returned.
      return url.substring(0, url.indexOf("?"));
   }

   /**
    * Implement connect method.
    */
   public synchronized Connection connect(String url, Properties props)
         throws SQLException
   {
      if (acceptsURL(url))
      {
         // The arguments are the fields that acceptsURL has just filled in for this url.
         return new CacheConnection(url, host, port, database, logFile,
               eventClass, nodelay, props, username, password);
      }
      else
      {
         // Returning null tells the caller that this driver does not handle the URL.
         return null;
      }
   }

   public DriverPropertyInfo[] getPropertyInfo(String url, Properties props)
         throws SQLException
   {
      // Both url and props are ignored.
      return driverPropertyInfo;
   }

   public int getMajorVersion()
   {
      return VersionInfo.getMajorVersion();
   }

   public int getMinorVersion()
   {
      return VersionInfo.getMinorVersion();
   }

   public boolean jdbcCompliant()
   {
      return true;
   }

   public Logger getParentLogger() throws SQLFeatureNotSupportedException
   {
      throw new SQLFeatureNotSupportedException("Not supported", "IM001");
   }

}

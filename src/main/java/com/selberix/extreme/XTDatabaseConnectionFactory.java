/*
 * Creates LCBJNI database connections, choosing the threaded or non-threaded implementation from a
 * static setting that starts as non-threaded. The two setters change that setting for every later
 * call of createJNIDatabaseConnection; the two explicit create methods ignore it and always build
 * their own kind.
 */
package com.selberix.extreme;

import com.selberix.lcbjni.LCBJNIDatabaseConnection;
import com.selberix.lcbjni.LCBJNINonThreadDatabaseConnection;
import com.selberix.lcbjni.LCBJNIThreadDatabaseConnection;

/**
 *
 * A factory for creating an XTDatabaseConnection
 *
 **/
public class XTDatabaseConnectionFactory
{
   private static final int CONNECTION_TYPE_NON_THREADED = 1;
   private static final int CONNECTION_TYPE_THREADED = 2;

   // CONNECTION_TYPE_NON_THREADED is the DEFAULT
   private static int defaultConnectionType = CONNECTION_TYPE_NON_THREADED;

   public static LCBJNIDatabaseConnection createJNIDatabaseConnection()
   {
      LCBJNIDatabaseConnection connection;

      // Any value other than the non-threaded constant selects the threaded implementation, and
      // each call returns a new connection object.
      if (defaultConnectionType == CONNECTION_TYPE_NON_THREADED)
         connection = createJNINonThreadDatabaseConnection();
      else
         connection = createJNIThreadDatabaseConnection();

      return connection;
   }

   public static LCBJNIDatabaseConnection createJNINonThreadDatabaseConnection()
   {
      return new LCBJNINonThreadDatabaseConnection();
   }

   public static LCBJNIDatabaseConnection createJNIThreadDatabaseConnection()
   {
      return new LCBJNIThreadDatabaseConnection();
   }

   public static synchronized void setConnectionTypeThreaded()
   {
      defaultConnectionType = CONNECTION_TYPE_THREADED;
   }

   public static synchronized void setConnectionTypeNonThreaded()
   {
      defaultConnectionType = CONNECTION_TYPE_NON_THREADED;
   }
}

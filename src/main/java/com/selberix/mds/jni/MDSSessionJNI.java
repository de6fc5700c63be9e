/*
 * Holds one native session handle per instance and forwards session, transaction, lock and call
 * operations to native code with it. initImpl creates the handle during field initialization.
 * start and connect first run checkSessionType, which does nothing here but is overridden by
 * subclasses, and then record the user, password and namespace. getJDBCConnection later opens and
 * caches a JDBC connection with these, and end closes it before ending the native session. The
 * static sessionType is shared by every instance of this class and its subclasses.
 */
package com.selberix.mds.jni;

import com.selberix.mds.MDSException;
import com.selberix.mds.MDSNodeReference;
import com.selberix.mds.MDSSessionException;
import com.selberix.mds.internal.MDSClassInternal;
import com.selberix.mds.internal.MDSNodeReferenceInternal;
import com.selberix.mds.internal.MDSObjectInputStream;
import com.selberix.mds.internal.MDSObjectOutputStream;
import com.selberix.mds.internal.MDSSessionInternal;

import java.sql.Connection;
import java.sql.DriverManager;

public class MDSSessionJNI 
   implements MDSSessionInternal 
{
   public void start(String user, String password, 
                     String namespace)
      throws MDSSessionException 
   {
      // The session-type check runs before the native start, so a session of the wrong kind is
      // refused before any native state changes. The namespace and credentials are stored only after
      // startImpl returns, for later use by getJDBCConnection.
      checkSessionType();
      startImpl(__impl, user, password, namespace);
      __namespace = namespace;
      __user = user;
      __password = password;
      __started = true;
   }

   /**
    * This form stores no namespace, so a later JDBC connection or class uses whatever __namespace
    * already held, which is "User" on a fresh session.
    */
   public void start(String user, String password)
      throws MDSSessionException 
   {
      checkSessionType();
      startImpl(__impl, user, password);
      __user = user;
      __password = password;
      __started = true;
   }

   /**
    * Follows the same order as start: type check, then native connect, then the fields only after
    * it succeeds. Here the arguments come namespace first.
    */
   public void connect(String namespace, String user,
                       String password)
      throws MDSSessionException 
   {
      checkSessionType();
      connectImpl(__impl, namespace, user, password);
      __namespace = namespace;
      __user = user;
      __password = password;
      __started = true;
   }

   /**
    * If closing the JDBC connection throws, the exception is rethrown as MDSSessionException
    * before endImpl runs, so the native session stays started and __JDBCConnection stays set. A
    * second call to end does nothing, because both steps are guarded.
    */
   public void end()
      throws MDSSessionException
   {
      // Close the JDBC connection first
      if (__JDBCConnection != null) {
         try {
            __JDBCConnection.close();
            __JDBCConnection = null;
         }
         catch (Exception ex) {
            throw new MDSSessionException(
               "Error closing JDBC connection: " 
               + ex.getClass().getName() + ": " + ex.getMessage());
         }
      }

      // Close the session
      if (__started) {
         endImpl(__impl);
         __started = false;
      }
   }

   /**
    * Builds the connection on first use from the stored user, password and namespace, then returns
    * the same cached object until end clears it. Any failure, including a missing driver class, is
    * rethrown as MDSSessionException carrying the original exception's class name and message.
    */
   public Connection getJDBCConnection() 
         throws MDSSessionException 
   {
      if (__JDBCConnection == null) {
         try {
            String connUrl = 
               "jdbc:Cache://SPCHOST:1972/" + __namespace;
            // Loading the driver class by name lets it register with DriverManager before
            // getConnection is called.
            Class.forName("com.selberix.jdbc.CacheDriver");
            __JDBCConnection = 
               DriverManager.getConnection(connUrl, __user, __password);
         }
         catch (Exception e) {
            throw new MDSSessionException(
               "Error creating JDBC connection: " 
               + e.getClass().getName() + ": " + e.getMessage());
         }
      }
      return __JDBCConnection;
   }

   /**
    * The stored namespace changes only after the native call succeeds. An already cached JDBC
    * connection keeps the namespace it was opened with, while later createClassInternal calls pass
    * the new one.
    */
   public void setNamespace(String namespace)
      throws MDSSessionException
      {
         setNamespaceImpl(__impl, namespace);
         __namespace = namespace;
      }

   public void releaseAllLocks()
      throws MDSException {
      releaseAllLocksImpl(__impl);
   }

   public void startTransaction() 
      throws MDSSessionException {
      startTransactionImpl(__impl);
   }

   public void commit()
      throws MDSSessionException
   {
      commitImpl(__impl);
   }

   public void rollback()
      throws MDSSessionException
   {
      rollbackImpl(__impl);
   }

   public void rollback(int toLevel)
      throws MDSSessionException
   {
      rollbackImpl(__impl, toLevel);
   }

   public int transactionLevel() 
      throws MDSSessionException {
      return transactionLevelImpl(__impl);
   }

   public static native int getCurrentMs();

   /**
    * These factories build references with the no-handle constructors, so the new reference's
    * __sessionImpl stays 0 and this session passes nothing to it in Java.
    */
   public MDSNodeReference createNodeReference()
   {
      return (MDSNodeReference) new MDSNodeReferenceJNI();
   }

   public MDSNodeReference createNodeReference(String name)
   {
      return (MDSNodeReference) new MDSNodeReferenceJNI(name);
   }

   public MDSNodeReferenceInternal createNodeReferenceInternal()
   {
      return (MDSNodeReferenceInternal) new MDSNodeReferenceJNI();
   }

   public MDSNodeReferenceInternal createNodeReferenceInternal(String name)
   {
      return (MDSNodeReferenceInternal) new MDSNodeReferenceJNI(name);
   }

   /**
    * Each class object gets this session and the namespace current at creation; a later
    * setNamespace does not reach classes already created.
    */
   public MDSClassInternal createClassInternal(String className) {
      return (MDSClassInternal) new MDSClassJNI(this, className, 
                                                __namespace);
   }

   public MDSClassInternal createClassInternal(String className, 
                                               int maxClassQueries) {
      return (MDSClassInternal) new MDSClassJNI(this, className, 
                                                __namespace, 
                                                maxClassQueries);
   }

   public MDSClassInternal createClassInternal(String className, 
                                               int maxClassQueries,
                                               int defaultFetchSize) {
      return (MDSClassInternal) new MDSClassJNI(this, className, 
                                                __namespace, 
                                                maxClassQueries,
                                                defaultFetchSize);
   }

   public void setObjectStreams(MDSObjectInputStream in, 
                                        MDSObjectOutputStream out) 
      throws MDSSessionException {
      setObjectStreamsImpl(__impl, in, out);
   }
   
   public void callProcedure(String callString, String namespace,
                             String[] args) 
         throws MDSSessionException {
      callProcedureImpl(__impl, callString, namespace, args);
   }
  
   public String callFunction(String callString, String namespace,
				      String[] args) 
         throws MDSSessionException {
      return callFunctionImpl(__impl, callString, namespace, args);
   }
   

   /**
    * Package-private accessor that lets other classes in this package reach the native handle.
    */
   long impl() {
      return __impl;
   }
   
   private native long initImpl();
   private native void startImpl(long impl, String user, 
                                 String password, String namespace);
   private native void startImpl(long impl, String user, 
                                 String password);
   private native void connectImpl(long impl, String namespace, 
                                   String user, String password);
   private native void endImpl(long impl);
   private native void setNamespaceImpl(long impl, String namespace);
   private native void releaseAllLocksImpl(long impl)
      throws MDSException;
   private native void startTransactionImpl(long impl)
      throws MDSSessionException;
   private native void commitImpl(long impl)
         throws MDSSessionException;
   private native void rollbackImpl(long impl)
         throws MDSSessionException;
   private native void rollbackImpl(long impl, int toLevel)
         throws MDSSessionException;
   private native int transactionLevelImpl(long impl)
         throws MDSSessionException;
   private native void callProcedureImpl(long impl, String callString, 
                                         String namespace, 
                                         String[] args);
   private native String callFunctionImpl(long impl, String callString,
                                          String namespace, 
                                          String[] args);
   private native void setObjectStreamsImpl(long impl, Object in, 
                                            Object out);

   /**
    * Hook run before each start or connect. The base version accepts every session, and a subclass
    * throws to refuse one.
    */
   protected void checkSessionType() throws MDSSessionException {};

   public static int getSessionType() {
      return sessionType;
   }

   /**
    * Set by start and connect and cleared by end, where it guards endImpl so the native end runs
    * only for a started session.
    */
   private boolean __started = false;
   private Connection __JDBCConnection = null;
   private String __user = null;
   private String __password = null;
   /**
    * Default used by getJDBCConnection and createClassInternal until start with a namespace,
    * connect or setNamespace replaces it.
    */
   private String __namespace = "User";

   /**
    * Initialized as part of field initialization, so the native handle exists before any
    * constructor body or method runs.
    */
   protected long __impl = initImpl();
   protected static final int SESSION_TYPE_UNKNOWN             = 0;
   protected static final int SESSION_TYPE_NON_THREAD_SPECIFIC = 1;
   protected static final int SESSION_TYPE_THREAD_SPECIFIC     = 2;

   /**
    * Static and mutable, shared by all sessions; MDSSessionJNINonThread.setSessionType moves it
    * from unknown to non-thread-specific.
    */
   protected static int sessionType = SESSION_TYPE_UNKNOWN;
}

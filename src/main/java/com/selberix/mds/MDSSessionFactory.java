package com.selberix.mds;

import com.selberix.mds.jni.MDSSessionJNI;
import com.selberix.mds.jni.MDSSessionJNINonThread;
import com.selberix.mds.jni.MDSSessionJNIThread;

/**
 *
 * A factory for creating an MDS session
 *
 **/
public class MDSSessionFactory
{
   /**
    * Selects which JNI session class createJNISession builds; non-threaded is used until
    * setSessionTypeThreaded is called.
    */
   private static final int SESSION_TYPE_NON_THREADED = 1;
   private static final int SESSION_TYPE_THREADED = 2;

   // SESSION_TYPE_NON_THREADED is the DEFAULT
   private static int defaultSessionType = SESSION_TYPE_NON_THREADED;

   public static MDSSessionJNI createJNISession()
   {
      MDSSessionJNI session;

      // The choice applies only to sessions created afterwards; sessions already made keep their
      // class.
      if (defaultSessionType == SESSION_TYPE_NON_THREADED)
         session = new MDSSessionJNINonThread();
      else
         session = new MDSSessionJNIThread();

      return session;
   }

   /**
    * The setting is static, so it affects every later createJNISession call in the JVM.
    */
   public static synchronized void setSessionTypeThreaded()
   {
      defaultSessionType = SESSION_TYPE_THREADED;
   }

   public static synchronized void setSessionTypeNonThreaded()
   {
      defaultSessionType = SESSION_TYPE_NON_THREADED;
   }
}

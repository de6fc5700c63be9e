/*
 * Provides a non-thread-specific session. When the class loads, it tries to claim the shared
 * session type and loads the native mdsjni library only if the claim succeeds. checkSessionType
 * then refuses start and connect unless the shared type is non-thread-specific.
 */
package com.selberix.mds.jni;

import com.selberix.lcbjni.LCBJNIDatabaseConnection;
import com.selberix.lcbjni.LCBJNINonThreadDatabaseConnection;
import com.selberix.mds.MDSSessionException;
import com.selberix.mds.MDSSessionFactory;

public class MDSSessionJNINonThread
   extends MDSSessionJNI
{
   static
   {
      // The mdsjni library is loaded only when the non-thread-specific
      // session type could be claimed.
      if (MDSSessionJNINonThread.setSessionType()) {
         System.loadLibrary("mdsjni");
      }
   }
   

   /**
    * The second message also covers an unknown type, for example when the static block's claim
    * returned false.
    */
   protected void checkSessionType() throws MDSSessionException{
      if (sessionType != SESSION_TYPE_NON_THREAD_SPECIFIC) {
         if (sessionType == SESSION_TYPE_THREAD_SPECIFIC) {
            throw new MDSSessionException(
               "Cannot start non-thread-specific MDS session, "
               + "thread-specific session already exists");
         }
         else {
            throw new MDSSessionException(
               "Cannot start non-thread-specific MDS session, "
               + "session of a different type already exists");
         }
      }
   }

   public static void loadLibrary() {
      // No-op; calling it makes sure the static initializer has run
   };

   /**
    * Synchronized so two threads cannot both see the type as unknown. Returns false at once when
    * LCBJNIDatabaseConnection reports type 2. Otherwise the first caller sets the non-thread type,
    * informs MDSSessionFactory, and loads the LCBJNI non-thread library if that connection type is
    * still 0. A repeat call after the claim returns true, and any other type returns false.
    */
   protected static synchronized boolean setSessionType() {
      if (LCBJNIDatabaseConnection.getSessionType() == 2) {
         return false;
      }
      if (MDSSessionJNI.sessionType == SESSION_TYPE_UNKNOWN) {
         MDSSessionJNI.sessionType = SESSION_TYPE_NON_THREAD_SPECIFIC;
         MDSSessionFactory.setSessionTypeNonThreaded();
         if (LCBJNIDatabaseConnection.getSessionType() == 0) {
            LCBJNINonThreadDatabaseConnection.loadLibrary();
         }
         return true;
      }
      else if (MDSSessionJNI.sessionType == SESSION_TYPE_NON_THREAD_SPECIFIC) {
         return true;
      }
      else {
         return false;
      }
   }
}

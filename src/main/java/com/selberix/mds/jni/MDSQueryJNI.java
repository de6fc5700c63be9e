/*
 * Wraps a native query handle received at construction, as produced by
 * MDSNodeReferenceJNI.createQuery. Each method passes that handle to its native counterpart and
 * returns the result unchanged.
 */
package com.selberix.mds.jni;

import com.selberix.mds.MDSException;
import com.selberix.mds.internal.MDSQuery;

public class MDSQueryJNI 
   implements MDSQuery
{
   /**
    * Package-private, so code outside this package obtains instances through a node reference's
    * createQuery.
    */
   MDSQueryJNI(long impl)
      {
         __impl = impl;
      }

   public void prepare(String queryName) 
      throws MDSException {
      prepareImpl(__impl, queryName);
   }

   public Object next(Object serialValue) 
      throws MDSException {
      return nextImpl(__impl, serialValue);
   }

   public void updateCurrent(Object serialValue) 
      throws MDSException {
      updateCurrentImpl(__impl, serialValue);
   }

   public void deleteCurrent() 
      throws MDSException {
      deleteCurrentImpl(__impl);
   }

   public long currentId() 
      throws MDSException {
      return currentIdImpl(__impl);
   }

   public String getIndexNameUsed() 
      throws MDSException {
      return getIndexNameUsedImpl(__impl);
   }

   public void cleanup() 
      throws MDSException {
      cleanupImpl(__impl);
   }
	
   native void prepareImpl(long impl, String queryName);
   native Object nextImpl(long impl, Object serialValue);
   native void updateCurrentImpl(long impl, Object serialValue);
   native void deleteCurrentImpl(long impl);
   native long currentIdImpl(long impl);
   native String getIndexNameUsedImpl(long impl);
   native void cleanupImpl(long impl);

   /**
    * Set once by the constructor and never changed; cleanup passes it to native code but does not
    * clear it.
    */
   private long __impl;
}

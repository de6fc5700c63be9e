package com.selberix.mds;

/**
 * Thrown by the native code when a lock on a node can't be acquired, for example when the timeout
 * passes first.
 */
public class MDSLockException extends MDSException {
   /**
    * The message is passed on unchanged to MDSException.
    */
   public MDSLockException (String msg) {
   	super(msg);
   }
}

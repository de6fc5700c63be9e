package com.selberix.mds;

/**
 * Thrown by the native code when a node read has no value. The getters that take a default value
 * catch it and return that value instead.
 */
public class MDSUndefinedException extends MDSException {
   /**
    * Callers with no default value see this as an MDSException.
    */
   public MDSUndefinedException (String msg) {
   	super(msg);
   }
}

/*
 * Session-level failure that carries only a message and can be caught as MDSException.
 */
package com.selberix.mds;

public class MDSSessionException extends MDSException {
   public MDSSessionException (String msg) {
   	super(msg);
   }
}

/*
 * A CacheException subclass for XT operations, built from a message string.
 */
package com.selberix.extreme;

import com.selberix.objects.CacheException;

public class XTException extends CacheException {

   public XTException(String message) {
      super(message);
   } // constructor with message

} // XTException

/*
 * A CacheNullValueException subclass in the XT package, constructed with a message string.
 */
package com.selberix.extreme;

import com.selberix.objects.CacheNullValueException;

public class XTNullValueException extends CacheNullValueException {

   public XTNullValueException(String message) {
      super();
   } // constructor with message

} // XTNullValueException

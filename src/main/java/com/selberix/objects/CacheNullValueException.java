package com.selberix.objects;

import java.io.Serializable;

/**
 * Thrown when primitive data is extracted
 * from an object whose value is null
 */

public class CacheNullValueException extends CacheException implements Serializable {
    private static String message =  "Attempt to extract primitive data from an object with null value" ;


    public CacheNullValueException() {
	    // hide is passed as true, so this exception never writes the debug log line.
	    super(message, true);
	}
}

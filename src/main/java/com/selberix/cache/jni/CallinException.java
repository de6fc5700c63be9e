/*
 * Wraps failed Java-to-Cache callin calls as CacheException, turning the numeric error code into
 * text through CacheJNI and printing the stack trace to Logger.out when reference-count debug
 * level is above zero.
 */
package com.selberix.cache.jni;

import com.selberix.objects.CacheException;
import com.selberix.objects.Logger;

import java.io.Serializable;

public class CallinException extends CacheException implements Serializable{
	private static String getText(int code){
		String retStr;
		try {
			retStr = CacheJNI.ErrorMessage(code);
		}
		catch (CallinException e) {
			// If translating the code itself throws CallinException, fall back to text naming the
			// raw code so construction still completes.
			retStr = new String("Exception translating error code #" + Integer.toString(code));
		}
		return retStr;
	}
	public CallinException(int code){
		super("Java->Cache Callin Error: " + getText(code), code);
		if ( Logger.getDebugReferenceCountLevel() > 0 )
			printStackTrace(Logger.out);
	}

	public CallinException( String string, int i){
		super(string + " " + getText(i), i);
		if ( Logger.getDebugReferenceCountLevel() > 0 )
			printStackTrace(Logger.out);
	}
}

package com.selberix.objects;

import com.selberix.objects.reflect.CacheClass;

/** 
 * This exception is thrown when the
 * application tries to <code>cast</code> an object of a CacheClass
 * to a subclass of which it is not an instance.
 *
 */
public class CacheClassCastException extends InvalidClassException {

	/** 
	 * Creates a <code>CacheClassCastException</code> object with the specified classes 
	 */
	public CacheClassCastException( CacheClass providedClass, CacheClass requiredClass ) {
		// The provided class's name goes to the superclass. The message uses the string forms of
		// both classes.
		super( providedClass.getName(), "Can not cast class " + providedClass+ " to " + requiredClass );
	}
	
}

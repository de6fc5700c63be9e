package com.selberix.objects;

import com.selberix.cache.CacheObject;

import java.io.Serializable;

/**
Thrown when an attempt is made to access a previously closed object.<br>
*/
public class ObjectClosedException extends CacheException implements Serializable {

	/**
	The object that was accessed after being closed.
	*/
	CacheObject mObject;

	public ObjectClosedException(CacheObject object, int oref) {
		super(
			"Attempt to access previously closed object with previous oref " + oref
				+ " object: " + object
		);
		mObject = object;
		// Calling the Logger accessor runs its init first, so Logger.out is set before it is
		// written to.
		if (Logger.getDebugReferenceCountLevel() > 0) {
			if (object != null) {
				Logger.out.println("Object class: " + object.getTypeName());
			}
			// Prints the stack trace of this exception as it is built, at any nonzero reference
			// count level.
			printStackTrace(Logger.out);
		}
	}

	public ObjectClosedException(CacheObject object, String msg) {
		super(msg);
		mObject = object;
		if (Logger.getDebugReferenceCountLevel() > 0) {
			if (object != null) {
				Logger.out.println("Object class: " + object.getTypeName());
			}
			printStackTrace(Logger.out);
		}
	}
}

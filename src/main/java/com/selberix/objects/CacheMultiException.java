/*
 * Collects several throwables under one CacheException, either from a list passed to the
 * constructor or added one at a time, and appends them after the base content in both the message
 * and the full trace.
 */
package com.selberix.objects;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Represents clustered exceptions collected under
 * a single CacheException.
 *
 */

public class CacheMultiException extends CacheException {
	/**
	 * Stays null until add is called or a list is passed in; a passed list is stored as given, so
	 * add appends to the caller's list.
	 */
	private List mExceptions = null;

    public CacheMultiException(String text) {
        super(text);
    }

	public CacheMultiException( String message, int code, Throwable src ) {
		super(message, code, src);
	}

	public CacheMultiException( String message, List exceptions ) {
		super(message);
		mExceptions = exceptions;
	}

	public void add( Throwable x ) {
		if (mExceptions == null) {
			mExceptions = new Vector();
		}

		mExceptions.add( x );
	}

	/**
	 * Returns the detail message string of this exception object.
	 */
	public String getMessage() {
		String base = super.getMessage();

		if (mExceptions == null) return base;

		base += (" Underlying exceptions: ");

		// Each entry becomes a bracketed toString, so two entries give "Underlying exceptions: [x]
		// [y] " with a trailing space.
		for(Iterator itr = mExceptions.iterator(); itr.hasNext(); ) {
			base += "[" + itr.next().toString() + "] ";
		}

		return base;
	}

	/**
	 * Prints this exception and its backtrace to the print writer you specify.
	 */
	public void printFullTrace( Writer stream ) {
		super.printFullTrace(stream);

		PrintWriter ps = stream instanceof PrintWriter ?
			(PrintWriter)stream : new PrintWriter(stream);
		if (mExceptions == null) return;

		ps.println("Underlying exceptions: ");

		for(Iterator itr = mExceptions.iterator(); itr.hasNext(); ) {
			try {
				Object exc = itr.next();
				if (exc instanceof CacheException) {
					((CacheException)exc).printFullTrace(ps);
				} else {
					((Throwable)exc).printStackTrace(ps);
				}
			} catch(ClassCastException x) {
				// Entries are not type-checked when added, so a non-Throwable element gets this
				// placeholder line and the loop goes on.
				ps.println("<not an exception!!!>");
			}
		}
	}

}

package com.selberix.objects;

import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

/**
 * Throws when exception occures in the collection methods.
 */

public class CacheCollectionException extends RuntimeException implements Serializable {
    /**
     * Being unchecked, this can carry a CacheException out of methods that declare no checked
     * exceptions. It is null when the exception is built from a plain message.
     */
    private CacheException mSource;


    public CacheCollectionException( String message ) {
        super( message );
    }

    public CacheCollectionException( CacheException src ) {
        super();
        mSource = src;
    }

    public CacheException getCacheCause() {
        return mSource;
    }

    /**
     *  would return underlying CacheException code or
     * <code>-1</code> if none exists
     */
    public int getCode() {
        // -1 stands for "no underlying code" and must not be read as a server code.
        if ( mSource != null ) {
            return mSource.getCode();
        }
        return -1;
    }

    /**
     *  would return underlying CacheException message.
     */
    public String getMessage() {
        if ( mSource != null ) {
            return mSource.getMessage();
        }
        return super.getMessage();
    }

    /**
	 * Prints the full trace of the underlying CacheException if it exists.
	 */
	public void printStackTrace( PrintWriter s ) {
		// With a source, only the source's full trace is printed, not this wrapper's own stack.
		if ( mSource != null ) {
			mSource.printFullTrace(s);
		} else {
			super.printStackTrace(s);
		}
	}

    /**
	 * Prints the full trace of the underlying CacheException if it exists.
     */
	public void printStackTrace( PrintStream s ) {
		if ( mSource != null ) {
			mSource.printFullTrace(s);
		} else {
			super.printStackTrace(s);
		}
	}

    /**
	 * Print the stack trace to the stream along with the stack traces of the
     * underlying CacheException exceptions if they exist.
     */
    public void printFullTrace( OutputStream s ) {
        // Without a source, an autoflushing print wrapper makes the trace appear without a later
        // flush.
        if ( mSource != null ) {
            mSource.printFullTrace(s);
        } else {
            printStackTrace( new PrintStream( s, true ) );
        }
    }

    /**
     * Print the stack trace to the stream along with the stack traces of the
     * underlying CacheException exceptions if they exist.
     */
    public void printFullTrace( Writer s ) {
        if ( mSource != null ) {
            mSource.printFullTrace(s);
        } else {
            printStackTrace( new PrintWriter( s, true ) );
        }
    }
}

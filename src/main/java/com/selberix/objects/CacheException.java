/*
 * Base checked exception for database access, carrying an optional numeric code and its own cause
 * field, and logging each construction when Logger debug output is on. getCode and printFullTrace
 * walk the mCause chain, so nested CacheExceptions contribute their codes and traces to the
 * outermost one.
 */
package com.selberix.objects;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

/**
 * This class is the base class for exceptions
 * that can be thrown while accessing the database
 */

public class CacheException extends Exception implements Serializable {

    /**
     * Zero means no code was set; getCode treats it as a signal to look at the cause.
     */
    protected int m_code = 0;
    /**
     * Kept apart from Throwable's own cause, which these constructors never set, so getCause()
     * returns null while getMessage and printFullTrace use this field.
     */
    protected Throwable mCause;


    public CacheException( Throwable src ) {
        if ( Logger.debugOn() ) {
            Logger.out.println( "ERROR: Exception occured: " + src.getMessage() );
        }
        mCause = src;
    }

    public CacheException( Throwable src, String message ) {
        super( message );
        if ( Logger.debugOn() ) {
            Logger.out.println( "ERROR: Exception occured: " + message );
        }
        mCause = src;
    }

    public CacheException() {
        if ( Logger.debugOn() ) {
            Logger.out.println( "ERROR: Exception occured. No information available " );
        }
        m_code = 0;
    }

    /**
     * With hide set to true, nothing is logged even in debug mode.
     */
    public CacheException( String message, boolean hide ) {
        super( message );
        if ( !hide ) {
            if ( Logger.debugOn() ) {
                Logger.out.println( "ERROR: Exception occured: " + message );
            }
        }
        m_code = 0;
    }

    public CacheException( String message ) {
        super( message );
        if ( Logger.debugOn() ) {
            Logger.out.println( "ERROR: Exception occured: " + message );
        }
        m_code = 0;
    }

    public CacheException( String message, int code ) {
        super( message );
        if ( Logger.debugOn() ) {
            Logger.out.println( "ERROR: Exception occured: " + message );
        }
        m_code = code;
    }

    public CacheException( String message, int code, Throwable src ) {
        super( message );
        if ( Logger.debugOn() ) {
            Logger.out.println( "ERROR: Exception occured: " + message );
        }
        m_code = code;
        mCause = src;
    }

    public int getCode() {
        if ( m_code != 0 ) {
            return m_code;
        }

        // The cause's code is copied into m_code, so later calls return it directly. For example,
        // an outer code of 0 with a cause carrying 42 returns 42 now and on each later call.
        if ( mCause != null && mCause instanceof CacheException ) {
            m_code = ( ( CacheException ) mCause ).getCode();
        }
        return m_code;
    }

    public String getMessage() {
        String msg = super.getMessage();
        // With the Throwable-only constructor the base message is null, so the result reads "null
        // caused by: " followed by the cause's toString.
        if ( mCause != null ) {
            msg += " caused by: " + mCause.toString();
        }
        return msg;
    }

    /**
     * Print the stack trace to the stream along with the stack traces of the
     * underlying CacheException exceptions if they exist.
     */
    public void printFullTrace( OutputStream s ) {
        printFullTrace( new PrintWriter( s, true ) );
    }

    /**
     * Print the stack trace to the stream along with the stack traces of the
     * underlying CacheException exceptions if they exist.
     */
    public void printFullTrace( Writer s ) {
        PrintWriter w;
        if ( s instanceof PrintWriter ) {
            w = ( PrintWriter ) s;
        } else {
            w = new PrintWriter( s, true );
        }

        // Recursing before printing this trace puts the deepest cause first. A caused by B caused
        // by an IOException prints the IOException, then B, then A.
        if ( mCause instanceof CacheException ) {
            ( ( CacheException ) mCause ).printFullTrace( w );
        } else if ( mCause != null ) {
            mCause.printStackTrace( w );
        }

        printStackTrace( w );
    }

}

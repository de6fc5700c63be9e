/*
 * Lets a CacheException pass through IOException-only signatures. The message names the wrapped
 * class and its message, and every trace method prints the wrapped exception instead of this one.
 */
package com.selberix.objects;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Writer;

public class CacheIOException extends IOException {
    CacheException mCx;
    public CacheIOException(CacheException ex){
        super("IOException due to " + ex.getClass().getName() + ": " + ex.getMessage());
        mCx = ex;
    }

    public void printFullTrace(OutputStream s){
        mCx.printFullTrace(s);
    }

    public void printFullTrace(Writer w){
        mCx.printFullTrace(w);
    }

    /**
     * Delegating leaves this wrapper's own stack frames out of the output.
     */
    public void printStackTrace(PrintStream ps){
        mCx.printStackTrace(ps);
    }
    public void printStackTrace(){
        mCx.printStackTrace();
    }

    public void printStackTrace(PrintWriter pw ){
        mCx.printStackTrace(pw);
    }
}

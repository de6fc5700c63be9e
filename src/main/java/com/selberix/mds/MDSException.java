package com.selberix.mds;

public class MDSException extends Exception {
	public MDSException (String msg) {
        super(msg);
	}
    /**
    * Exception thrown by the Multidimensional Storage run-time library.
    *
    * @param e the Exception that gave rise to this Exception
    */
    public MDSException(Throwable e) {
        super(e);
        // Replaces this exception's own trace with the cause's, so it points where the failure
        // began; a null cause throws NullPointerException here.
        this.setStackTrace(e.getStackTrace());
    }
	/**
	* Exception thrown by the Multidimensional Storage run-time library.
	*
	* @param e the Exception that gave rise to this Exception
	* @param msg message string describing Exception
	*/
    public MDSException(Throwable e,String msg) {
        super(msg,e);
        this.setStackTrace(e.getStackTrace());
    }
}

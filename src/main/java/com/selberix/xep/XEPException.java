package com.selberix.xep;

/**
 * Exception thrown by the event persister.
 */
public class XEPException extends Exception {
	/**
	 * For failures this code finds itself, where there is no exception to wrap.
	 */
	public XEPException(String msg) {
		super(msg);
	}
	/**
	 * @param e the Exception that gave rise to this Exception
	 */
	public XEPException(Throwable e) {
		super(e);
	}
}

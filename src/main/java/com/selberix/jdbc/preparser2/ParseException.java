package com.selberix.jdbc.preparser2;

/**
 * Thrown when a statement cannot be parsed.
 */
public class ParseException extends Exception {

	/**
	 * Carries no message, so getMessage() answers null.
	 */
	public ParseException() {
		super();
	}
}

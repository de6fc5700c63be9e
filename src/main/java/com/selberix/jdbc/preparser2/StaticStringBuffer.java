package com.selberix.jdbc.preparser2;

/**
 * The one output buffer of the preparser. It is static, so callers must not preparse two
 * statements at once (PreparserS holds a class lock while it parses).
 */
public class StaticStringBuffer {

	/**
	 * Shared by every caller and every thread. Appends keep whatever is already there, so clear()
	 * must come before each statement.
	 */
	private static final StringBuffer buffer = new StringBuffer(256);

	public static void clear() {
		buffer.setLength(0);
	}

	public static boolean isEmpty() {
		return buffer.length() == 0;
	}

	public static void append(char c) {
		buffer.append(c);
	}

	public static void append(String s) {
		buffer.append(s);
	}

	/**
	 * Appends the token as written.
	 */
	public static void append(Token t) {
		buffer.append(t.image);
	}

	public static String getString() {
		return buffer.toString();
	}
}

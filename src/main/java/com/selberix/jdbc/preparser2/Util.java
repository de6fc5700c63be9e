package com.selberix.jdbc.preparser2;

public class Util {

	/**
	 * The value of a literal with a minus sign put before it: an Integer is negated, a text value
	 * gets a leading '-', or loses the one it has.
	 */
	public static Object negate(Object value) {
		if (value == null)
			return null;
		if (value instanceof Integer)
			return Integer.valueOf(-((Integer)value).intValue());
		String s = value.toString();
		if (s.startsWith("-"))
			return s.substring(1);
		return "-" + s;
	}
}

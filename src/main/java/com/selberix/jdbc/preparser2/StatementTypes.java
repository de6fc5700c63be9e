package com.selberix.jdbc.preparser2;

/**
 * Shared by the preparsers; holds the parameters they find.
 */
public interface StatementTypes {

	/**
	 * One parameter of a preparsed statement, in statement order. type is '?' for a parameter
	 * marker, 'c' for a literal replaced by a parameter (value holds the literal) and 'd' for an
	 * argument left out of a call, which takes its default.
	 */
	class Parameter {
		public char type;
		/**
		 * Holds the literal only when type is 'c'.
		 */
		public Object value;

		public Parameter(char type, Object value) {
			this.type = type;
			this.value = value;
		}
	}
}

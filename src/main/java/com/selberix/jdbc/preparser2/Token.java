package com.selberix.jdbc.preparser2;

import java.math.BigDecimal;

/**
 * One token of a statement: its kind (see CacheSqlPreParserConstants), its text as written and
 * where it starts. isParam, paramType and format are filled in by PreparserA when the token is
 * turned into a parameter.
 */
public class Token {

	public int kind;

	public String image;

	public int beginColumn;

	public boolean isParam = false;

	public char paramType;

	public int format = 0;

	public Token(int kind, String image) {
		this.kind = kind;
		this.image = image;
	}

	/**
	 * The length of the token as written, quotes included.
	 */
	public int getLength() {
		return image.length();
	}

	public String toString() {
		return image;
	}

	/**
	 * The text between the enclosing quotes; doubled quotes inside are left as they are.
	 */
	public String toStringUnQuoted() {
		if (image.length() >= 2) {
			char q = image.charAt(0);
			// Both ends must hold the same quote character. Otherwise, and for images shorter than
			// 2, the whole image comes back.
			if ((q == '\'' || q == '"') && image.charAt(image.length() - 1) == q)
				return image.substring(1, image.length() - 1);
		}
		return image;
	}

	/**
	 * A floating point literal in one spelling: 1.5e+3, 15E2 and 1500.0E0 all give "1.5E3".
	 */
	public String toCanonizedFloatingPointString() {
		// Throws NumberFormatException if image is not a decimal number. Example: 1500.0E0 strips
		// to 15E2, which prints as "1.5E+3". A value like 12.5 has no exponent and prints as
		// "12.5".
		String s = new BigDecimal(image).stripTrailingZeros().toString();
		// Only a positive exponent carries a '+'. "1E-7" keeps its minus.
		int e = s.indexOf("E+");
		if (e >= 0)
			s = s.substring(0, e + 1) + s.substring(e + 2);
		return s;
	}

	/**
	 * The value of a {d '...'}, {t '...'} or {ts '...'} escape: the text between its quotes.
	 */
	public String getTDSValue() {
		int first = image.indexOf('\'');
		int last = image.lastIndexOf('\'');
		// Without two distinct quotes, the whole image is returned.
		if (first < 0 || last <= first)
			return image;
		return image.substring(first + 1, last);
	}
}

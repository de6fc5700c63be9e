package com.selberix.jdbc.preparser2;

/**
 * The characters of one statement, read forward by the token manager, with the column (from 1,
 * counted anew on each line) of the token being read.
 */
public class SimpleCharStream {

	private String input;
	private int pos;
	private int column;
	private int tokenBegin;
	private int beginColumn;

	public SimpleCharStream(String input) {
		this.input = input;
		pos = 0;
		column = 0;
		tokenBegin = 0;
	}

	/**
	 * The character ahead characters past the next one to read, or -1 past the end.
	 */
	int peek(int ahead) {
		int i = pos + ahead;
		// -1 cannot be a char value, so it marks the end without clashing with any character.
		return i < input.length() ? input.charAt(i) : -1;
	}

	/**
	 * Reads the next character, or answers -1 at the end.
	 */
	int readChar() {
		if (pos >= input.length())
			return -1;
		char c = input.charAt(pos++);
		// A CR followed by LF counts as one line end: the CR still advances the column, and the LF
		// that follows resets it. A lone CR resets it by itself.
		if (c == '\n' || (c == '\r' && (pos >= input.length() || input.charAt(pos) != '\n'))) {
			column = 0;
		} else {
			column++;
		}
		return c;
	}

	/**
	 * Marks the next character as the start of a token.
	 */
	void BeginToken() {
		tokenBegin = pos;
		// column counts the characters read so far on this line, so the next one sits at column +
		// 1. Right after a line end that is column 1.
		beginColumn = column + 1;
	}

	/**
	 * The text from the start of the token to the last character read.
	 */
	String GetImage() {
		return input.substring(tokenBegin, pos);
	}

	int getBeginColumn() {
		return beginColumn;
	}
}

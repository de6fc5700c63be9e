/*
 * Turns a statement's characters into typed tokens, one per getNextToken call. Each call skips
 * white space and comments, marks the token start, reads one character and picks a reader from it;
 * the reader consumes the rest, looking ahead with peek, and returns the kind, while the text is
 * the stream span since the mark. The keyword table is built once per class from the constants'
 * images.
 */
package com.selberix.jdbc.preparser2;

import java.util.HashMap;
import java.util.Locale;

/**
 * Splits a statement into tokens. White space and comments (-- to the end of the line and
 * slash-star to star-slash) are skipped. Keywords are matched without regard to case; any other
 * word is an IDENTIFIER. A quote that is never closed gives one UNMATCHED_* token that runs to the
 * end, and a character that starts no token gives an OTHER token of its own.
 */
public class CacheSqlPreParserTokenManager implements CacheSqlPreParserConstants {

	/**
	 * Maps upper-case keyword spelling to its kind, and is only read after the static block fills
	 * it.
	 */
	private static final HashMap keywords = new HashMap();

	static {
		// Stripping the quotes from an image such as "FROM" gives the word mapped to kind 9; an
		// image such as "<=" starts with a non-letter and is left out.
		for (int kind = AS; kind <= LIKE; kind++) {
			String image = tokenImage[kind];
			String word = image.substring(1, image.length() - 1);
			if (Character.isLetter(word.charAt(0)))
				keywords.put(word, Integer.valueOf(kind));
		}
	}

	private SimpleCharStream input_stream;

	public CacheSqlPreParserTokenManager(SimpleCharStream stream) {
		input_stream = stream;
	}

	public void ReInit(SimpleCharStream stream) {
		input_stream = stream;
	}

	public Token getNextToken() {
		skipSpaceAndComments();
		// Marked only after skipping, so the image and beginColumn start at the token's first
		// character.
		input_stream.BeginToken();
		int c = input_stream.readChar();
		int kind;
		// A % joins a word only before a letter or underscore, as in %upper, and a dot starts a
		// number only before a digit, as in .5; otherwise both reach readOperator.
		if (c == -1)
			kind = EOF;
		else if (isIdentifierStart(c) || (c == '%' && isIdentifierStart(input_stream.peek(0))))
			kind = readWord();
		else if (isDigit(c) || (c == '.' && isDigit(input_stream.peek(0))))
			kind = readNumber(c);
		else if (c == '\'')
			kind = readQuoted('\'') ? readSingleQuoted() : UNMATCHED_SINGLE_QUOTE;
		else if (c == '"')
			kind = readQuoted('"') ? DOUBLE_QUOTED_STRING : UNMATCHED_DOUBLE_QUOTE;
		else if (c == '{')
			kind = readBrace();
		else
			kind = readOperator(c);

		Token t = new Token(kind, input_stream.GetImage());
		t.beginColumn = input_stream.getBeginColumn();
		return t;
	}

	private void skipSpaceAndComments() {
		while (true) {
			int c = input_stream.peek(0);
			if (c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\f') {
				input_stream.readChar();
			} else if (c == '-' && input_stream.peek(1) == '-') {
				// Stops before the line break, which the next pass consumes as white space.
				while (input_stream.peek(0) != -1 && input_stream.peek(0) != '\n' && input_stream.peek(0) != '\r')
					input_stream.readChar();
			} else if (c == '/' && input_stream.peek(1) == '*') {
				input_stream.readChar();
				input_stream.readChar();
				while (input_stream.peek(0) != -1 && !(input_stream.peek(0) == '*' && input_stream.peek(1) == '/'))
					input_stream.readChar();
				input_stream.readChar();
				input_stream.readChar();
			} else {
				return;
			}
		}
	}

	private static boolean isDigit(int c) {
		return c >= '0' && c <= '9';
	}

	private static boolean isIdentifierStart(int c) {
		return c != -1 && (Character.isLetter((char)c) || c == '_');
	}

	private static boolean isIdentifierPart(int c) {
		return isIdentifierStart(c) || isDigit(c);
	}

	private int readWord() {
		while (isIdentifierPart(input_stream.peek(0)))
			input_stream.readChar();
		// Locale.ENGLISH keeps matching independent of the default locale; select gives kind 23,
		// while select1 is an IDENTIFIER.
		Integer kind = (Integer)keywords.get(input_stream.GetImage().toUpperCase(Locale.ENGLISH));
		return kind == null ? IDENTIFIER : kind.intValue();
	}

	/**
	 * digits, digits.digits or .digits, each with an optional exponent.
	 */
	private int readNumber(int first) {
		int kind = INTEGER_LITERAL;
		if (first == '.')
			kind = DECIMAL_LITERAL;
		while (isDigit(input_stream.peek(0)))
			input_stream.readChar();
		// Only a number that began with a digit may take a dot, so .5.6 reads as .5 then .6, and
		// 1. is a DECIMAL_LITERAL.
		if (kind == INTEGER_LITERAL && input_stream.peek(0) == '.') {
			kind = DECIMAL_LITERAL;
			input_stream.readChar();
			while (isDigit(input_stream.peek(0)))
				input_stream.readChar();
		}
		int e = input_stream.peek(0);
		if (e == 'e' || e == 'E') {
			int skip = 1;
			if (input_stream.peek(1) == '+' || input_stream.peek(1) == '-')
				skip = 2;
			// For 12.5e-3, skip is 2 and peek(2) is 3, so the whole text is a
			// FLOATING_POINT_LITERAL; in 12e the e is left for the next token.
			if (isDigit(input_stream.peek(skip))) {
				while (skip-- > 0)
					input_stream.readChar();
				while (isDigit(input_stream.peek(0)))
					input_stream.readChar();
				kind = FLOATING_POINT_LITERAL;
			}
		}
		return kind;
	}

	/**
	 * Reads up to and including the closing quote; a doubled quote stands for one inside. Answers
	 * false, having read to the end, when the quote is never closed.
	 */
	private boolean readQuoted(char quote) {
		while (true) {
			int c = input_stream.readChar();
			if (c == -1)
				return false;
			// The opening quote was read by getNextToken; in 'it''s' the middle pair is consumed
			// here and the scan goes on.
			if (c == quote) {
				if (input_stream.peek(0) != quote)
					return true;
				input_stream.readChar();
			}
		}
	}

	private int readSingleQuoted() {
		String image = input_stream.GetImage();
		// The image includes both outer quotes, so they are cut first; '' has an empty body and
		// gives STRING_LITERAL.
		return image.substring(1, image.length() - 1).indexOf("''") >= 0 ? QUOTED_STRING_LITERAL : STRING_LITERAL;
	}

	/**
	 * {d '...'}, {t '...'} and {ts '...'} are single tokens; any other '{' stands alone.
	 */
	private int readBrace() {
		// Offsets are peeked from just after the brace, so a failed match consumes nothing and the
		// following characters become tokens of their own.
		int i = 0;
		while (isSpace(input_stream.peek(i)))
			i++;
		int kind;
		int c = input_stream.peek(i);
		if (c == 'd' || c == 'D') {
			kind = DATE_ESCAPE;
			i++;
		} else if ((c == 't' || c == 'T') && (input_stream.peek(i + 1) == 's' || input_stream.peek(i + 1) == 'S')) {
			kind = TIMESTAMP_ESCAPE;
			i += 2;
		} else if (c == 't' || c == 'T') {
			kind = TIME_ESCAPE;
			i++;
		} else {
			return LBRACE;
		}
		while (isSpace(input_stream.peek(i)))
			i++;
		if (input_stream.peek(i) != '\'')
			return LBRACE;
		i++;
		while (input_stream.peek(i) != -1 && input_stream.peek(i) != '\'')
			i++;
		if (input_stream.peek(i) != '\'')
			return LBRACE;
		i++;
		while (isSpace(input_stream.peek(i)))
			i++;
		if (input_stream.peek(i) != '}')
			return LBRACE;
		// Offsets 0 to i, with i at the closing brace, are read: {d 'x'} ends with i at 5 and
		// reads six characters.
		for (; i >= 0; i--)
			input_stream.readChar();
		return kind;
	}

	private static boolean isSpace(int c) {
		return c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\f';
	}

	private int readOperator(int c) {
		int next = input_stream.peek(0);
		switch (c) {
			case '<':
				if (next == '=') {
					input_stream.readChar();
					return LE;
				}
				if (next == '>') {
					input_stream.readChar();
					return NE;
				}
				return LT;
			case '>':
				if (next == '=') {
					input_stream.readChar();
					return GE;
				}
				return GT;
			case '!':
				if (next == '=') {
					input_stream.readChar();
					return NE;
				}
				return BANG;
			case '|':
				if (next == '|') {
					input_stream.readChar();
					return CONCAT;
				}
				return BAR;
			case ':':
				if (next == ':') {
					input_stream.readChar();
					return DOUBLE_COLON;
				}
				return COLON;
			case '?': return QMARK;
			case '+': return PLUS;
			case '-': return MINUS;
			case '*': return STAR;
			case '/': return SLASH;
			case '[': return LBRACKET;
			case ']': return RBRACKET;
			case '\\': return BACKSLASH;
			case '`': return BACKQUOTE;
			case '.': return DOT;
			case ',': return COMMA;
			case '#': return HASH;
			case '=': return EQ;
			case '$': return DOLLAR;
			case '&': return AMPERSAND;
			case '%': return PERCENT;
			case '^': return CARET;
			case '~': return TILDE;
			case '(': return LPAREN;
			case ')': return RPAREN;
			case '}': return RBRACE;
			case ';': return SEMICOLON;
			case '@': return AT;
			default: return OTHER;
		}
	}
}

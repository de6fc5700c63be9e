/*
 * Gives an integer kind to every token the preparser's token manager can return, and tokenImage
 * holds the printable spelling of each kind at the index equal to its number. The token manager
 * builds its keyword table from the quoted entries of tokenImage, so the numbers and the array
 * must stay in step: inserting or moving a kind shifts every later image.
 */
package com.selberix.jdbc.preparser2;

/**
 * Token kinds of the SQL preparser, in the numbering that PreparserA switches on.
 * Kinds 1 to 7 are skipped by the token manager, and RESERVED_* kinds are never produced:
 * they only keep the numbers of the other kinds in place.
 */
public interface CacheSqlPreParserConstants {

	/**
	 * Given when readChar reports the end of input with -1.
	 */
	int EOF = 0;
	int SPACE = 1;
	int TAB = 2;
	int NEWLINE = 3;
	int CARRIAGE_RETURN = 4;
	int FORM_FEED = 5;
	int LINE_COMMENT = 6;
	int BLOCK_COMMENT = 7;
	/**
	 * AS to LIKE is the span the token manager scans for keywords; a keyword numbered outside it
	 * would be read as an IDENTIFIER.
	 */
	int AS = 8;
	int FROM = 9;
	int WHERE = 10;
	int GROUP = 11;
	int HAVING = 12;
	int IN = 13;
	int INTO = 14;
	int IS = 15;
	int JOIN = 16;
	int SET = 17;
	int CALL = 18;
	int DROP = 19;
	int NULL = 20;
	int ALTER = 21;
	int CREATE = 22;
	int SELECT = 23;
	int INSERT = 24;
	int UPDATE = 25;
	int DELETE = 26;
	/**
	 * LT to BAR are operators: their images start with a non-letter, so the keyword scan skips
	 * them although they lie inside its span.
	 */
	int BY = 27;
	int TOP = 28;
	int DISTINCT = 29;
	int OPTION = 30;
	int GRANT = 31;
	int REVOKE = 32;
	int UNION = 33;
	int CASE = 34;
	int CHAR = 35;
	int VALUES = 36;
	int THEN = 37;
	int DEFAULT = 38;
	int STREAMS = 39;
	int TO = 40;
	int OFF = 41;
	int ON = 42;
	int VARCHAR = 43;
	int NUMERIC = 44;
	int DECIMAL = 45;
	int CHARACTER = 46;
	int BINARY = 47;
	int TABLE = 48;
	int VARBINARY = 49;
	/**
	 * AND to BETWEEN and LIKE are words again and become keywords; PERCENT to BANG between them
	 * are skipped like the operators.
	 */
	int FLOAT = 50;
	int SYNCHRONOUS_COMMIT = 51;
	int TRUNCATE = 52;
	int LOCK = 53;
	int UNLOCK = 54;
	int COMMIT = 55;
	int EXEC = 56;
	int EXECUTE = 57;
	int OUT = 58;
	int OUTPUT = 59;
	int ROLLBACK = 60;
	int ORDER = 61;
	int WITH = 62;
	/**
	 * Given for both <> and !=, which is why its image is a name rather than one spelling.
	 */
	int LT = 63;
	int GT = 64;
	int COLON = 65;
	int QMARK = 66;
	/**
	 * Chosen over STRING_LITERAL when the text between the outer quotes holds a doubled quote, as
	 * in 'a''b'.
	 */
	int PLUS = 67;
	int MINUS = 68;
	int STAR = 69;
	int SLASH = 70;
	int CONCAT = 71;
	int LBRACKET = 72;
	int RBRACKET = 73;
	int BACKSLASH = 74;
	int BACKQUOTE = 75;
	int DOT = 76;
	int COMMA = 77;
	int HASH = 78;
	int EQ = 79;
	int DOLLAR = 80;
	int DOUBLE_COLON = 81;
	int LE = 82;
	int AMPERSAND = 83;
	int GE = 84;
	int BAR = 85;
	int AND = 86;
	int OR = 87;
	int NOT = 88;
	int BETWEEN = 89;
	int PERCENT = 90;
	int CARET = 91;
	int TILDE = 92;
	int BANG = 93;
	int LIKE = 94;
	int LPAREN = 95;
	int RPAREN = 96;
	int LBRACE = 97;
	int RBRACE = 98;
	int NE = 99;
	int SEMICOLON = 100;
	int AT = 101;
	int STRING_LITERAL = 102;
	int QUOTED_STRING_LITERAL = 103;
	int INTEGER_LITERAL = 104;
	int DECIMAL_LITERAL = 105;
	int FLOATING_POINT_LITERAL = 106;
	int RESERVED_107 = 107;
	int RESERVED_108 = 108;
	int RESERVED_109 = 109;
	int RESERVED_110 = 110;
	int UNMATCHED_SINGLE_QUOTE = 111;
	int RESERVED_112 = 112;
	int DATE_ESCAPE = 113;
	int TIME_ESCAPE = 114;
	int TIMESTAMP_ESCAPE = 115;
	int OTHER = 116;
	int RESERVED_117 = 117;
	int RESERVED_118 = 118;
	int RESERVED_119 = 119;
	int RESERVED_120 = 120;
	int DOUBLE_QUOTED_STRING = 121;
	int UNMATCHED_DOUBLE_QUOTE = 122;
	int IDENTIFIER = 123;

	/**
	 * Indexed by kind, so it has one entry per kind from EOF to IDENTIFIER; keyword entries are
	 * the word wrapped in double quotes, which the token manager strips off.
	 */
	String[] tokenImage = {
		"<EOF>",
		"\" \"",
		"\"\\t\"",
		"\"\\n\"",
		"\"\\r\"",
		"\"\\f\"",
		"<LINE_COMMENT>",
		"<BLOCK_COMMENT>",
		"\"AS\"",
		"\"FROM\"",
		"\"WHERE\"",
		"\"GROUP\"",
		"\"HAVING\"",
		"\"IN\"",
		"\"INTO\"",
		"\"IS\"",
		"\"JOIN\"",
		"\"SET\"",
		"\"CALL\"",
		"\"DROP\"",
		"\"NULL\"",
		"\"ALTER\"",
		"\"CREATE\"",
		"\"SELECT\"",
		"\"INSERT\"",
		"\"UPDATE\"",
		"\"DELETE\"",
		"\"BY\"",
		"\"TOP\"",
		"\"DISTINCT\"",
		"\"OPTION\"",
		"\"GRANT\"",
		"\"REVOKE\"",
		"\"UNION\"",
		"\"CASE\"",
		"\"CHAR\"",
		"\"VALUES\"",
		"\"THEN\"",
		"\"DEFAULT\"",
		"\"STREAMS\"",
		"\"TO\"",
		"\"OFF\"",
		"\"ON\"",
		"\"VARCHAR\"",
		"\"NUMERIC\"",
		"\"DECIMAL\"",
		"\"CHARACTER\"",
		"\"BINARY\"",
		"\"TABLE\"",
		"\"VARBINARY\"",
		"\"FLOAT\"",
		"\"SYNCHRONOUS_COMMIT\"",
		"\"TRUNCATE\"",
		"\"LOCK\"",
		"\"UNLOCK\"",
		"\"COMMIT\"",
		"\"EXEC\"",
		"\"EXECUTE\"",
		"\"OUT\"",
		"\"OUTPUT\"",
		"\"ROLLBACK\"",
		"\"ORDER\"",
		"\"WITH\"",
		"\"<\"",
		"\">\"",
		"\":\"",
		"\"?\"",
		"\"+\"",
		"\"-\"",
		"\"*\"",
		"\"/\"",
		"\"||\"",
		"\"[\"",
		"\"]\"",
		"\"\\\\\"",
		"\"`\"",
		"\".\"",
		"\",\"",
		"\"#\"",
		"\"=\"",
		"\"$\"",
		"\"::\"",
		"\"<=\"",
		"\"&\"",
		"\">=\"",
		"\"|\"",
		"\"AND\"",
		"\"OR\"",
		"\"NOT\"",
		"\"BETWEEN\"",
		"\"%\"",
		"\"^\"",
		"\"~\"",
		"\"!\"",
		"\"LIKE\"",
		"\"(\"",
		"\")\"",
		"\"{\"",
		"\"}\"",
		"<NE>",
		"\";\"",
		"\"@\"",
		"<STRING_LITERAL>",
		"<QUOTED_STRING_LITERAL>",
		"<INTEGER_LITERAL>",
		"<DECIMAL_LITERAL>",
		"<FLOATING_POINT_LITERAL>",
		"<RESERVED_107>",
		"<RESERVED_108>",
		"<RESERVED_109>",
		"<RESERVED_110>",
		"<UNMATCHED_SINGLE_QUOTE>",
		"<RESERVED_112>",
		"<DATE_ESCAPE>",
		"<TIME_ESCAPE>",
		"<TIMESTAMP_ESCAPE>",
		"<OTHER>",
		"<RESERVED_117>",
		"<RESERVED_118>",
		"<RESERVED_119>",
		"<RESERVED_120>",
		"<DOUBLE_QUOTED_STRING>",
		"<UNMATCHED_DOUBLE_QUOTE>",
		"<IDENTIFIER>",
	};

}

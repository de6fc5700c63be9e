package com.selberix.jdbc.preparser2;

import java.util.ArrayList;

public class CacheSqlPreparserTokenList implements CacheSqlPreParserConstants {

	/**
	 * The tokens of a statement in order, without the closing EOF.
	 */
	public static ArrayList createList(String text) {
		CacheSqlPreParser parser = new CacheSqlPreParser(new CacheSqlPreParserTokenManager(new SimpleCharStream(text)));
		ArrayList list = new ArrayList();
		// The loop ends at the first token of kind EOF, and that token is not added to the list.
		for (Token t = parser.getNextToken(); t.kind != EOF; t = parser.getNextToken())
			list.add(t);
		return list;
	}
}

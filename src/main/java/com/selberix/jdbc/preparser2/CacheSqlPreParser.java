package com.selberix.jdbc.preparser2;

/**
 * Hands out the tokens of a statement one by one, as its token manager reads them.
 */
public class CacheSqlPreParser implements CacheSqlPreParserConstants {

	public CacheSqlPreParserTokenManager token_source;

	public CacheSqlPreParser(CacheSqlPreParserTokenManager tm) {
		token_source = tm;
	}

	/**
	 * Only the token manager is replaced; the parser holds no other state, so nothing else needs
	 * resetting.
	 */
	public void ReInit(CacheSqlPreParserTokenManager tm) {
		token_source = tm;
	}

	/**
	 * The next token; at the end of the statement a token of kind EOF, again at each call.
	 */
	public Token getNextToken() {
		return token_source.getNextToken();
	}
}

package com.selberix.cache.jdbcutil;

import com.selberix.objects.CacheException;

import java.util.StringTokenizer;

public class ParseUtils {

	/**
	 * Composes a query for Iterator
	 * @param tableName
	 * @param whereClause
	 * @return correct sql statement
	 */
	public static String sqlForOpenyQuery(String tableName, String whereClause) {
		// just use a regular select statement for now
		StringBuffer s = new StringBuffer("select %ID from ");
		// The table name and where clause are inserted verbatim. Example: ("Sample.Person", "Age >
		// 5") gives "select %ID from Sample.Person where Age > 5", and a null or blank clause adds
		// nothing.
		s.append(tableName);

		if (whereClause != null && whereClause.trim().length() > 0) {
			s.append(" where " + whereClause);
		}
		return s.toString();
	}
	/** 
	 * A partial implementation of the query-name parser
	 * Characteristics:
	 * <ul>
	 * <li>The query must be valid
	 * <li>The query must be a single SELECT statement 
	 * (all the restrictions on valid SGL queries are implied)
	 * <li>The %ID column must be in the first position of the result set
	 * <li>The %ID column must be fully-qualified
	 * <li>The name of the first %ID column must be at the top-level FROM clause 
	 * </ul>
	 * Failure to satisfy all requirements will cause an exception to be thrown
	 *
	 * @param query - a query string that must satisfy all rules listed above
	 * @throws CacheException if the specified query does not satisfy all rules listed above
	 */
	public static String retrieveTableNameFromQuery(String query) throws CacheException {
		// Delimiters come back as tokens, so the parser sees spaces, commas and dots. The query
		// must start with SELECT itself: a leading space becomes an empty first token and is
		// rejected, and an empty query throws NoSuchElementException.
		StringTokenizer st = new StringTokenizer(query, " ,.\t\n", true);
		String word = st.nextToken().trim();
		if (!word.equalsIgnoreCase("SELECT")) {
			throw new CacheException("Invalid query (first term is not SELECT): " + query);
		}

		String tableName = retrieveTableNameFromQuery(st, null);
		return tableName;
	}

	/** 
	 * A partial implementation of the query-name parser
	 * Characteristics:
	 * <ul>
	 * <li>The query must be valid
	 * <li>The query must be a single SELECT statement 
	 * (all the restrictions on valid SGL queries are implied)
	 * <li>The %ID column must be in the first position of the result set
	 * <li>The %ID column must be fully-qualified
	 * <li>The name of the first %ID column must be at the top-level FROM clause 
	 * </ul>
	 * Failure to satisfy all requirements will cause an exception to be thrown
	 *
	 * @param st - tokenizer over the query, positioned after SELECT
	 * @param res is a String buffer for full processed query. Not used if <code>null</code>
	 * @throws CacheException if the specified query does not satisfy all rules listed above
	 */
	public static String retrieveTableNameFromQuery(StringTokenizer st, StringBuffer res) throws CacheException {
		StringBuffer namebuf = new StringBuffer();
		String lastword = null;
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			// A reserved word is held in lastword until the next token shows whether it is part of
			// a dotted name.
			if (SQLReservedWords.isReserved(token)) {
				if (token.trim().equalsIgnoreCase("TOP")) {
					String top = "";
					// skip over space delimiter,  if any
					while (((top = st.nextToken()).trim().length() == 0)) {
						;
					}

					if (res != null) {
						if (lastword != null) {
							res.append(lastword).append(' ');
						}
						res.append(token);
						res.append(" ").append(top).append(" ");
					}
					lastword = null;
				} else {
					lastword = token;
				}
			} else { //=== GOT IDENT LIKE
				if (lastword != null) { // e.g. <FROM, %ID>
					if (token.trim().equals(".")) {
						namebuf.append(lastword);
					} else if (res != null) {
						res.append(lastword).append(' ');
					}
				}

				// reset state
				lastword = null;

				// Every other token, including blanks and dots, collects in namebuf until the
				// first token containing "%ID" in any case. Example: "SELECT Sample.Person.%ID
				// FROM Sample.Person" collects " Sample.Person.", which yields "Sample.Person".
				if (token.toUpperCase().indexOf("%ID") >= 0) {
					if (namebuf.length() < 1) {
						throw new CacheException("The first column is not fully qualified %ID column.");
					} else {
						// should be what we're looking for
						String tableName = namebuf.toString().trim();
						int lastIndex = tableName.lastIndexOf('.');
						if (lastIndex == tableName.length() - 1) {
							tableName = tableName.substring(0, lastIndex);
						}
						tableName = tableName.replaceAll(" ", "");
						return tableName;
					}
				} else {
					namebuf.append(token);
				}
			}
		}

		// Reached when no token contains "%ID".
		throw new CacheException("The first column is not fully qualified %ID column.");
	}
	
	/**
	 * Converts the the name of a Cache Object class into the name of the
	 * corresponding table in the default schema.
	 * It is assumed that for the class <tt>package.identity</tt> table name
	 * is <tt>{package with "." replaced with "_" }.{identity} </tt>.
	 * An exception to this rule is package <tt>User</tt> which translates
	 * to <code>SQLUser</code>.
	 * @param name the identity of a java Object.
	 * @return the identity of the respective table in a relational database
	 */
	public static String className2tableName(String name) {
		// Example: "Sample.Data.Person" becomes "Sample_Data.Person" and "User.Person" becomes
		// "SQLUser.Person". A name without a dot is returned unchanged.
		int delimiter = name.lastIndexOf('.');
		if (delimiter < 0)
			return name;
		String classid = name.substring(delimiter + 1);
		String packid = name.substring(0, delimiter);
		if (packid.equals("User"))
			packid = "SQLUser";
		else {
			packid = packid.replace('.', '_');
		}
		return packid + '.' + classid;
	}

	/**
	 * Converts the name of table to the name of corresponding Java CacheClass.
	 * The reverse of ParseUtils.className2tableName.
	 * Assumes default schema.
	 */
	public static String tableName2className(String tName) {
		int delimiter = tName.lastIndexOf('.');
		if (delimiter < 0)
			return tName;
		String classid = tName.substring(delimiter + 1);
		String packid = tName.substring(0, delimiter);
		// Every '_' in the schema turns into '.', so a package name that already held '_' does not
		// survive a round trip through className2tableName.
		if (packid.equals("SQLUser"))
			packid = "User";
		else {
			packid = packid.replace('_', '.');
		}
		return packid + '.' + classid;

	}
	
}

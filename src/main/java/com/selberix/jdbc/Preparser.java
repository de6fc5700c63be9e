/*
 * Base for statement preparsers. It holds the SQL text, the delimited-identifier flag and the row
 * ID setting, plus the results a subclass's preparse fills in: the statement type, the local
 * option name and value, the parameter count and list, the exec parameters, the rewritten SQL and
 * the packed parameter info, all read back through getters. One parser and one token manager are
 * static and shared, and init and reInit point them at a new expression.
 */
package com.selberix.jdbc;

import com.selberix.jdbc.preparser2.CacheSqlPreParser;
import com.selberix.jdbc.preparser2.CacheSqlPreParserTokenManager;
import com.selberix.jdbc.preparser2.SimpleCharStream;
import com.selberix.jdbc.preparser2.StatementTypes;

import java.util.ArrayList;
import java.util.List;

abstract class Preparser extends PreparserInterface {
    protected boolean delimitedIds;
    protected int addRowID;

    //  input parameters
    protected String input;

	//  The statement type
	protected int statementType;			// the statementType of the query found

	//  The local switches "set option=xx"
	protected String optionName;		// name of local switch to set or unset
	protected String optionValue;	// value of local switch to set or unset.

    //  return values
    protected int paramCount;

    // saved parameter list
    protected List parameters;
    protected String output;

	//  Parse result.
	protected SysList paraminfo;			// the parsed parameter info

	// preparser 2
	protected static CacheSqlPreParser parser = null;	// the parser
	/**
	 * Reset to false whenever init builds the parser.
	 */
	protected static boolean used = false;
	protected static CacheSqlPreParserTokenManager tokenManager = null;
	protected ArrayList execParams = null;

    public ArrayList getExecParams() {
        return execParams;
    }

       Preparser(String sqlStatement, boolean delimitedIds, int addRowID) {
        this.delimitedIds = delimitedIds;
        this.addRowID = addRowID;
        this.input = sqlStatement;
    }

    /**
     * Adds the thread name before the message and the statement after it, e.g. main: bad token.
     * Parsing statement: "select 1".
     */
    private String getExceptionMessage(Throwable t) {
        return Thread.currentThread().getName() + ": " + t.getMessage() + ". Parsing statement: \"" + input + "\"";
    }

    public int getStatementType() {
        return statementType;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getOptionValue() {
        return optionValue;
    }

	public int getParametersCount() {
		return paramCount;
	}

    public String getPreparsedSQL() {
        return output;
    }

    public List getParameters() {
        return parameters;
    }

    /**
     * Casts entry i of the saved list; it fails if parameters is null or i is out of range.
     */
    public StatementTypes.Parameter getParameter(int i) {
        return (StatementTypes.Parameter)parameters.get(i);
    }

    public SysList getParamInfo() {
        return paraminfo;
    }

    ///////////////////////////////////////////////////////////////////////
    //  other private routines
    private static void reInit(String expression) {
        SimpleCharStream stream = new SimpleCharStream(expression);
        if (tokenManager == null) {
            tokenManager = new CacheSqlPreParserTokenManager(stream);
        } else {
            tokenManager.ReInit(stream);
        }

        parser.ReInit(tokenManager);
    }

    /**
     * Builds the shared parser only once: it returns false if one exists, otherwise creates the
     * token manager if needed and then the parser, clears used and returns true.
     */
    private static boolean init(String expression) {
        synchronized (Preparser.class) {    // guards the shared parser state
            if (parser != null) {
                return false;
            }

            SimpleCharStream stream = new SimpleCharStream(expression);
            if (tokenManager == null) {
                tokenManager = new CacheSqlPreParserTokenManager(stream);
            } else {
                tokenManager.ReInit(stream);
            }

            parser = new CacheSqlPreParser(tokenManager);
            used = false;
        }

        return true;
    }
}

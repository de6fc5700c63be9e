/*
 * Defines what a preparser exposes after preparse runs: the statement type, the local option, the
 * parameters, the rewritten SQL and the parameter info. createPreparser always returns a
 * PreparserS, whatever USE_PREPARSER_S holds.
 */
package com.selberix.jdbc;

import com.selberix.jdbc.preparser2.StatementTypes;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public abstract class PreparserInterface implements StatementTypes {
    public static Boolean USE_PREPARSER_S = null; // means not initialized

    abstract public void preparse() throws SQLException;

    abstract public int getStatementType();


    abstract public String getOptionName();

    abstract public String getOptionValue();

    abstract public int getParametersCount();

	abstract public String getPreparsedSQL();

    abstract public List getParameters();

    abstract public SysList getParamInfo();

    abstract public ArrayList getExecParams();

	abstract public Parameter getParameter(int i);

    /**
     * Each call builds a new preparser, and nothing is parsed until preparse is called.
     */
    public static PreparserInterface createPreparser(String sqlStatement, boolean delimitedIds, int addRowID) {
        return new PreparserS(sqlStatement, delimitedIds, addRowID);
    }
}

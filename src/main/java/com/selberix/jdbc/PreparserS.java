/*
 * Preparses by running the static PreparserA under a class-wide lock and copying its results into
 * this object's fields.
 */
package com.selberix.jdbc;

import java.sql.SQLException;

class PreparserS extends Preparser {
	PreparserS(String sqlStatement, boolean delimitedIds, int addRowID) {
		super(sqlStatement, delimitedIds, addRowID);
	}

	public void preparse() throws SQLException {
		// PreparserA is called statically, so the lock keeps other threads from interleaving
		// between the setters, parse and the getters.
		synchronized (PreparserS.class) {
			PreparserA.setDelimId(delimitedIds);
			PreparserA.setAddRowID(addRowID);
			PreparserA.parse(input, false);
			this.statementType = PreparserA.getStatementType();
			this.paramCount = PreparserA.getParamCount();
			this.parameters = PreparserA.getParameters();
			this.execParams = PreparserA.getexecParams();
			// The paraminfo list is created once and cleared on later calls.
			if (this.paraminfo == null)
				this.paraminfo = (SysList)SysListProxy.createSysList();
			else
				this.paraminfo.clearList();
			// parameter info is only sent for statement types 1 to 4
			if ((statementType == 1 
				|| statementType == 4 
				|| statementType == 3 
				|| statementType == 2) && parameters != null) {
				// The list gets the parameter count followed by PreparserA's packed info; other
				// statement types get a lone 0.
				this.paraminfo.set(parameters.size());
				this.paraminfo.append(PreparserA.getParamInfo());
			} else
				this.paraminfo.set(0);
			// If PreparserA reports no parse, the original SQL is kept unchanged.
			if (PreparserA.isParsed()) {
				output = PreparserA.getOutput();
			} else
				output = input;
			optionName = PreparserA.getOptionName();
			optionValue = PreparserA.getOptionValue();
		}
	}
}

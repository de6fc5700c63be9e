/*
 * Gathers DDL text from the server and keeps it for printing or execution. exportDDL packs
 * property pairs, the schema and type names and the vendor into lists, then sends them through the
 * adapter. It reads back a count followed by that many statements, may add an insert trigger for
 * an id key, and appends the result to mDDL. Successive exports are separated by null entries,
 * which getDDLForExecute treats as statement borders.
 */
package com.selberix.cache.jbind;

import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CandidateKeyInfo;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ExportDDL {

	/** the DDL to execute, possibly containing nullvalues indicating statement borders. */
	private String[] mDDL;

	private CustomMsgDBAdapter mAdapter;

	public ExportDDL(Connection connection) throws CacheException {
		mAdapter = new CustomMsgDBAdapter(connection);
		mDDL = null;
	}
	
	/**
	 * propNames and propVals are read in step by index, so propVals must be at least as long as
	 * propNames.
	 */
	public void exportDDL(String [] propNames, String [] propVals, 
		String schemaName, String typeName, String vendor, CandidateKeyInfo idKey ) throws CacheException, SQLException {
		ConnectionInfo ci = new ConnectionInfo();
		Object props = SysListProxy.createSysList(ci);
		for ( int i=0; i < propNames.length; i++ ) {
			Object prop = SysListProxy.createSysList( ci );
			SysListProxy.setString(prop, propNames[i]);
			SysListProxy.setString(prop, propVals[i]);
			SysListProxy.setSysList(props, prop);
		}
		
		Object type = SysListProxy.createSysList(ci );
		SysListProxy.setString(type, schemaName);
		SysListProxy.setString(type, typeName);
		Object vend = SysListProxy.createSysList(ci);
		SysListProxy.setString( vend, vendor );

		byte[] res = mAdapter.exportDDL(props, type, vend );
		Object ddl = SysListProxy.createSysList(res, ci);

		int cnt = SysListProxy.getInteger(ddl);
		String [] ret;
		// With an id key the array gets two extra slots. For cnt = 3 it has length 5: index 3
		// stays null as a border, and index 4 holds the trigger.
		if ( null == idKey )
  			ret = new String[cnt];
		else
		  ret = new String[cnt+2];
		for ( int i=0; i < cnt; i++ ) {
			ret[i] = SysListProxy.getString(ddl);
		}
		if (null != idKey) {
		    String col = idKey.getColumns()[0].getName();
		    String rowIDCol = idKey.getColumns()[0].getContainingTable().getRowIdColumn().getName();
 			String ddlTrg = "CREATE TRIGGER " + schemaName + "." + schemaName + "_" + idKey.getName();
			if ( "mysql".equals(vendor) )
				ddlTrg += " BEFORE INSERT ON " + schemaName + "." + typeName + 
					" FOR EACH ROW SET NEW." + rowIDCol + " = NEW." + col;
			else if ( "mssql".equals(vendor) )
				ddlTrg += " ON " + schemaName + "." + typeName + " FOR INSERT AS SET " +
					rowIDCol + " = " + col;
			else 
				ddlTrg += " BEFORE INSERT ON " + schemaName + "." + typeName + 
					" FOR EACH ROW SET NEW." + rowIDCol + " = NEW." + col;
			ret[cnt+1] = ddlTrg;
			if ( vendor.equals("mysql") ) {
                // drop NOT NULL from statements mentioning the row id column
				for (int i = 0; i < cnt; i++) {
					// Only matches that start after position 0 count, and only the first NOT NULL
					// in a statement is removed.
					if (ret[i].indexOf(rowIDCol) > 0 && ret[i].indexOf("NOT NULL") > 0) {
                        ret[i] = ret[i].replaceFirst("NOT NULL", "");
                    }
				}
			}
		}		
		
		if ( mDDL == null )
			mDDL = ret;
		else {
			// Appending keeps a null border. With 4 stored entries and 2 new ones the result has 7
			// entries: a null at index 4 and the new entries at 5 and 6.
			String[] nue = new String[mDDL.length + ret.length + 1];
			System.arraycopy( mDDL, 0, nue, 0, mDDL.length);
			nue[mDDL.length] = null;
			System.arraycopy( ret, 0, nue, mDDL.length + 1, ret.length );
			mDDL = nue;
		}
	}

    /**
    * Returns the ddl as individual statements for execution.
    * The version of the dll that should be printed is contained
    * in <code>mDDL</code> unmodified.
    */
	public String[] getDDLForExecute() {
		// Joins the pieces between nulls, each followed by a space, and drops empty groups, so
		// {"A","B",null,"C"} becomes {"A B ","C "}. exportDDL must have run first, because mDDL
		// starts null.
		List ret = new ArrayList();
		String t = "";
		for ( int i=0; i < mDDL.length; i++ ) {
			if ( mDDL[i] == null ) {
				if ( t.length() > 0 ) {
					ret.add(t);
					t = "";
				}
			}
			else
				t += mDDL[i] + " ";
		}		
		if ( t.length() > 0 )
			ret.add(t);
		
		return (String[]) ret.toArray(new String[ret.size()]);
	}

	public String[] getDDLForPrint() {
		// Returns the stored array itself, null borders included.
		return mDDL;
	}

	public CustomMsgDBAdapter getAdapter() {
		return mAdapter;
	}
}

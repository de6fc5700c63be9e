/*
 * Static wrappers that call two server stored procedures through a JDBC CallableStatement. Each
 * call registers a binary status as the return value, plus its output parameters. It runs the
 * statement and treats any status other than "1" as an error, which QuickStatement.parseStatus
 * decodes. It then copies the outputs into the caller's holder objects. The first wrapper converts
 * SQL errors into CacheException, and the second lets SQLException reach the caller.
 */
package com.selberix.EJB.objects;

import com.selberix.jdbc.QuickStatement;
import com.selberix.objects.CacheException;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.StringHolder;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

public class StoredProc{

public static void getEJBClassName(Connection dbconn, String args0, StringHolder args1, IntegerHolder args2) throws CacheException {
    byte[] _bytes = null;
    try {
	// Placeholder 1 is the status return, 2 the input string, and 3 and 4 the outputs.
	String procCall = "{?=";
        procCall += "call %Library.CPPStoredProc_getEJBClassName(?,?,?)}";
        CallableStatement cs = dbconn.prepareCall(procCall);
        cs.registerOutParameter(1, Types.BINARY);
        cs.registerOutParameter(3, Types.VARCHAR);
        cs.registerOutParameter(4, Types.VARCHAR);
        cs.setString(2,args0);
        cs.execute();
        // A status of "1" means success; any other status is read as bytes and decoded by
        // parseStatus, whose SQLException is rethrown as a CacheException that keeps its error
        // code.
        if(!cs.getString(1).equals("1")){
            _bytes = cs.getBytes(1);
            try {
	           QuickStatement.parseStatus(_bytes,dbconn);
	       } catch(SQLException ex) {
  	           throw new CacheException(ex.getMessage(), ex.getErrorCode());
	       }
        }
        // The outputs are copied only after the status check, so a status that parseStatus rejects
        // leaves both holders unchanged.
        args1.value = cs.getString(3);
        // JDBC getInt returns 0 for SQL NULL, so a missing output is stored as 0.
        args2.value = new Integer(cs.getInt(4));
	cs.close();
        } catch(SQLException ex) {
        // Any other SQLException keeps only its message here, with a prefix added.
        throw new CacheException("SQLException: " + ex.getMessage());
        }   
}

/**
 * Same protocol with no input: placeholder 2 is the integer output, and SQLExceptions, including
 * those from parseStatus, reach the caller unchanged.
 */
public static void getJobNumber(Connection dbconn, IntegerHolder args0) throws SQLException  {
    byte[] _bytes = null;
    String procCall = "{?=";
    procCall += "call %Library.CPPStoredProc_getJobNumber(?)}";
    CallableStatement cs = dbconn.prepareCall(procCall);
    cs.registerOutParameter(1, Types.BINARY);
    cs.registerOutParameter(2, Types.VARCHAR);
    cs.execute();
    if(!cs.getString(1).equals("1")){
        _bytes = cs.getBytes(1);
        QuickStatement.parseStatus(_bytes,dbconn);
    }
    args0.value = new Integer(cs.getInt(2));
    cs.close();
}

}

package com.selberix.cache.serial;

import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

/** Realization of MetadatFactory interfaces for work with Caché */

public class CacheMetadataFactory extends SerialMetadataFactory {

	/** Prepared statement for loading serial class info from cache */
	CallableStatement mStatement;

	/** SQL statement to call cache stored procedure */
	private final static String STATEMENT = " ? = %Library.CPPStoredProc_getSerialStateFull ( ?, ? )";

	/**
	 *  Construct dictionary for specified database
	 *  @param db - database for which dictionary is considered
	 *  @param conn - connection used for loading metadata info
	 */
	public CacheMetadataFactory(SysDatabase db, Connection conn) throws SQLException {
		super(db);
		// Prepared once and reused by every getSerialInfo call. Only parameter 2 changes between
		// calls, so calls must not overlap.
		mStatement = conn.prepareCall(STATEMENT);
		init();
	}

	public CacheMetadataFactory(SysDatabase db, Database sqlDB) throws CacheException, SQLException {
		super(db);
		mStatement = sqlDB.prepareCall(STATEMENT);
		init();
	}

	private void init() throws SQLException {
		// Both constructors call this after preparing. The output slot and the fixed third
		// argument are set once, not per call.
		mStatement.registerOutParameter(1, Types.BINARY);
		mStatement.setBoolean(3, true);
	}

	/** Access cache for serial info and returns received value in sysList format
	 *  @return byte array representing serial info from cache
	 *  @throws SQLException if problems with cache occurred
	 */
	public byte[] getSerialInfo(String className) throws SQLException {
		mStatement.setString(2, className);
		mStatement.execute();
		byte[] serialInfo = mStatement.getBytes(1);
		return serialInfo;
	}

	/**
	 * Not supported by this factory.
	 */
	public byte[] getStaticDictionary() throws SQLException {
		throw new UnsupportedOperationException("Method getStaticDictionary() must never tbe called here.");
	} 

	/**
	 *  Makes housekeeping to allow resources be taken by GC
	 */
	public void close() {

		try {
			// Close failures are ignored, so close() never throws.
			mStatement.close();
		} catch (SQLException e) {
		}

	}

	/**
	 * @return SQL for java class mapping.
	 */ 
	public static String getCacheClassForJavaClassSQL() {
		// Two parameters. A class matches by clientname, or by name when it has no clientname.
		return "select name from %Dictionary.ClassDefinition where " +
			"(clientname = ?) OR (clientname IS NULL and name = ?)";
	}

}

package com.selberix.cache.serial;

import com.selberix.cache.SysDatabase;
import com.selberix.classes.Compiler.LG.JavaClassDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Realization of MetadataFactory for a database of another product, which has no class
 * dictionary of its own. The class metadata is read from two tables of that database:
 * <ul>
 * <li>CLASS_METADATA, one row a class: NAME (class name), CLIENTNAME (Java class name, or null
 * when it is the class name), SQLTABLE (full SQL table name), BASETABLE (the table behind
 * SQLTABLE when that is a view, else null), SEQUENCENAME (sequence giving the row ids, or null),
 * CLASSDEF (the serialized %Compiler.LG.JavaClassDef of the class) and SERIALINFO (its serial
 * state info);
 * <li>METADATA_INFO, one row: MDVERSION (reflection version of the metadata) and
 * STATICDICTIONARY.
 * </ul>
 */
public class ThirdPartyDBMetadataFactory extends SerialMetadataFactory {

	/**
	 * Table names are pasted into the SQL text, so they must be plain identifiers of the other
	 * database.
	 */
	private static final String CLASS_TABLE = "CLASS_METADATA";
	private static final String INFO_TABLE = "METADATA_INFO";

	/** Connection to the database holding the metadata tables; it is not owned here */
	private Connection mConnection;

	/**
	 * @param db   database that deserializes the class definitions read
	 * @param conn connection to the database holding the metadata tables
	 */
	public ThirdPartyDBMetadataFactory(SysDatabase db, Connection conn) {
		super(db);
		// close never closes this connection, so whoever passed it in must close it.
		mConnection = conn;
	}

	public byte[] getSerialInfo(String className) throws SQLException {
		return (byte[]) query("select SERIALINFO from " + CLASS_TABLE + " where NAME = ?", className, true);
	}

	public byte[] getStaticDictionary() throws SQLException {
		// No key: only the first row of the info table is read.
		return (byte[]) query("select STATICDICTIONARY from " + INFO_TABLE, null, true);
	}

	public JavaClassDef getJavaClassDef(String className) throws CacheException {
		return getJavaClassDef("NAME", className);
	}

	public JavaClassDef getJavaClassDefByTable(String fullTableName) throws CacheException {
		return getJavaClassDef("SQLTABLE", fullTableName);
	}

	public int getMDVersion() throws SQLException {
		PreparedStatement stmt = mConnection.prepareStatement("select MDVERSION from " + INFO_TABLE);
		try {
			ResultSet rs = stmt.executeQuery();
			// Unlike query, a missing row is an error here, because an int result has no null to
			// return.
			if (!rs.next()) {
				throw new SQLException("No metadata version in " + INFO_TABLE);
			}
			return rs.getInt(1);
		} finally {
			stmt.close();
		}
	}

	/**
	 * @return the table behind the view of the given name, or null when there is none
	 */
	public String getBaseTable(String fullTableName) throws SQLException {
		return (String) query("select BASETABLE from " + CLASS_TABLE + " where SQLTABLE = ?", fullTableName, false);
	}

	/**
	 * @return the sequence giving the row ids of the class, or null when there is none
	 */
	public String getSequenceName(String className) throws SQLException {
		return (String) query("select SEQUENCENAME from " + CLASS_TABLE + " where NAME = ?", className, false);
	}

	/**
	 * Nothing to free: the connection belongs to the database that made this factory.
	 */
	public void close() {
	}

	/**
	 * @return SQL for java class mapping.
	 */
	public static String getCacheClassForJavaClassSQL() {
		// Two parameters. A class matches by clientname, or by name when it has no clientname.
		return "select NAME from " + CLASS_TABLE + " where " +
			"(CLIENTNAME = ?) OR (CLIENTNAME IS NULL and NAME = ?)";
	}

	private JavaClassDef getJavaClassDef(String keyColumn, String key) throws CacheException {
		byte[] classDef;
		try {
			// keyColumn goes into the SQL text itself, so callers pass only the fixed column names
			// NAME or SQLTABLE; only key is bound as a parameter.
			classDef = (byte[]) query("select CLASSDEF from " + CLASS_TABLE + " where " + keyColumn + " = ?", key, true);
		} catch (SQLException e) {
			throw new CacheServerException(e, "Failed to get class definition of " + key);
		}
		// Both a missing row and a null CLASSDEF end up here, because query answers null for
		// either.
		if (classDef == null) {
			throw new CacheException("Class metadata not found: " + key);
		}
		return (JavaClassDef) JavaClassDef.open(mDB, classDef);
	}

	/**
	 * First column of the first row, as bytes or as a string; null when there is no row.
	 * key, when given, is the one parameter of the query.
	 */
	private Object query(String sql, String key, boolean binary) throws SQLException {
		PreparedStatement stmt = mConnection.prepareStatement(sql);
		try {
			if (key != null) {
				stmt.setString(1, key);
			}
			ResultSet rs = stmt.executeQuery();
			if (!rs.next()) {
				return null;
			}
			// getBytes and getString answer null for SQL NULL, so callers cannot tell a null
			// column from a missing row.
			return binary ? (Object) rs.getBytes(1) : rs.getString(1);
		} finally {
			// Closing the statement also closes its result set, so no cursor stays open on a
			// connection this class does not own.
			stmt.close();
		}
	}
}

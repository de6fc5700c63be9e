/*
 * Adapts LightDatabase to a plain JDBC connection. onInitDatabase copies product, driver and URL
 * details from DatabaseMetaData into mInfo and builds the metadata factory mMDF. That factory
 * later supplies class definitions, base tables, sequence names and the metadata version.
 * createObjects turns persistent objects into sys lists and hands most of them to
 * ThirdPartyDBAdapter as one batched insert. Objects whose child-table list needs an id are
 * created one by one instead. Generated SQL is adjusted by replacing the %Version and %ID
 * placeholders with this database's names, and result rows are read through the adapter.
 */
package com.selberix.cache.quick;

import com.selberix.cache.Dataholder;
import com.selberix.cache.jbind.ReadOnlyDatabase;
import com.selberix.cache.serial.SerialObjectFactory;
import com.selberix.cache.serial.ThirdPartyDBMetadataFactory;
import com.selberix.classes.Compiler.LG.JavaClassDef;
import com.selberix.classes.Persistent;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.Logger;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.SQLColumn;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ThirdPartyDatabase extends LightDatabase {

	/**
	 * Created on the first call to getConnectionInfo as a default ConnectionInfo, not from the
	 * JDBC connection, and reused after that.
	 */
	private ConnectionInfo mConnectionInfo = null;
	/**
	 * Assigned only in onInitDatabase; every method that reads it depends on that step having run
	 * first.
	 */
	ThirdPartyDBMetadataFactory mMDF;

	/**
	 * Passes the same JDBC connection for both connection parameters of LightDatabase.
	 */
	public ThirdPartyDatabase (Connection jdbcConn) throws CacheException {
		super(jdbcConn, jdbcConn);
	}

	protected void onInitDatabase(Connection conn) throws CacheException {
		try {
			mAdapter = new ThirdPartyDBAdapter(this, conn);
			DatabaseMetaData mdata = conn.getMetaData();
			mInfo.cacheSystemVersion = mdata.getDatabaseProductName();
			mInfo.cacheObjectVersion = mdata.getDatabaseProductVersion();
			mInfo.protocolServerVersion = mdata.getDriverVersion();
			// The JDBC driver reports a single version, so it is recorded for both the server and
			// the client protocol versions.
			mInfo.protocolClientVersion = mInfo.protocolServerVersion;
			mInfo.connectionInfo = mdata.getURL();
			mInfo.namespace = conn.getCatalog();
			// The serial factory is keyed by the connection URL and given to the metadata factory,
			// then linked back to it; the metadata factory must exist before that back link can be
			// set.
			SerialObjectFactory sof = new SerialObjectFactory(mInfo.connectionInfo);
			mMDF = new ThirdPartyDBMetadataFactory(sof,myConnection());
			sof.setMetadataFactory(mMDF);
		} catch (SQLException e) {
			// Any SQLException from the metadata calls is rethrown as CacheException; fields
			// assigned before the failure, such as mAdapter, keep their values.
			throw new CacheException(e);
		}
	}

	protected void onClose() {
	}

	/**
	 * The fJavaName flag is not read; the class definition always comes from the metadata factory
	 * by the given name.
	 */
	protected TableBasedClass createQuickCacheClass(String name, boolean fJavaName) throws CacheException {
		JavaClassDef jcd = mMDF.getJavaClassDef(name);
		return new QuickCacheClassNew(this, jcd);
	}

	protected TableBasedClass createQuickCacheClass(ColumnBasedField parentField) throws CacheException {
		// The element type's class must be a QuickCacheClassNew, or this cast throws
		// ClassCastException.
		QuickCacheClassNew qcc = (QuickCacheClassNew) getCacheClass(parentField.getElementTypeName());
		ChidTableClass ctc =  new ChidTableClass(this, qcc, parentField.getChildTableMetadata(), parentField.getCollectionType());
		// Registering under the child table name lets later class lookups by that name find this
		// instance in mClassMap.
		mClassMap.put(parentField.getChildTableName(), ctc);
		return ctc;
	}

	public String getBaseTable(String fullTableName) throws SQLException {
		String s = mMDF.getBaseTable(fullTableName);
		// When the metadata factory knows no base table, the name itself is returned, so "S.T"
		// with no entry gives back "S.T".
		if(s == null) return fullTableName;
		return s;
	}

	public String getSequence(String fullTableName) throws SQLException {
		return mMDF.getSequenceName(fullTableName);
	}

	public ConnectionInfo getConnectionInfo() {
		// Created once and then reused for every sys list built in createObjects.
		if (mConnectionInfo == null){
			mConnectionInfo = new ConnectionInfo();
		}
		return mConnectionInfo;
	}


	public String getCacheClassForJavaClassSQL() {
		return ThirdPartyDBMetadataFactory.getCacheClassForJavaClassSQL();
	}

	protected Iterator getResultSetIterator(ResultSet rs, TableBasedClass tbc, int offset) throws CacheException {
		return new AnyResultSetIterator(rs, tbc, offset);
	}

	/**
	 * Each object is serialized into a fresh sys list by save() and queued into one create batch.
	 * The batch runs once, after the loop. An object whose child-table list needs its id is
	 * created alone instead and saved again after the batch, which writes the list.
	 */
	public void createObjects(String className, Collection col) throws CacheException {
		TableBasedClass tbc = (TableBasedClass) getCacheClass(className);
		String schemaName = tbc.getSchemaName();
		String tableName = tbc.getSQLTableName();

		// objects whose second save waits for the batch are collected here
		List delayed = new ArrayList();

		int i = 0;
		for (Iterator it = col.iterator(); it.hasNext(); i++) {
			Persistent obj = (Persistent) it.next();

			QuickPersistentObject qobj = (QuickPersistentObject) obj.getProxy();
			// Each object gets a fresh sys list, which save() fills with that object's values.
			Object sysList = SysListProxy.createSysList(getConnectionInfo());
			// A return value of 2 from save() marks an object whose child-table list can only be
			// written once the object has an id.
			if (qobj.save(sysList, true, false, false) == 2) {
				// create() inserts this row at once, and its result becomes the object's id, which
				// the second save after the batch uses to write the child-table list.
				qobj.setId(Dataholder.create(create(tbc, sysList, qobj)));
				delayed.add(qobj);
			} 
			else {
				((ThirdPartyDBAdapter) myAdapter()).addToCreateBatch(schemaName, tableName, sysList, tbc);
			}
			// Logs the loop index and the serialized values only when cache debugging is on.
			if (Logger.getDebugCache()) {
				Logger.out.println(i + ": values: " + sysList.toString());
			}
		}

		// The batch runs only when at least one object was queued. With 5 objects and 2 delayed, 2
		// < 5, so the 3 queued rows are inserted. An empty collection, or one where every object
		// was delayed, skips the batch.
		if (delayed.size() < col.size()) {
			((ThirdPartyDBAdapter) myAdapter()).executeBatchCreate(schemaName, tableName);
		}
		// Delayed objects are saved a second time only after the batch has run.
		for (Iterator it = delayed.iterator(); it.hasNext(); ) {
			((QuickPersistentObject) it.next()).save(false);
		}
	}

	/**
	 * The legacy flag is not read; the result is 1 when auto-commit is off and 0 when it is on,
	 * not a nesting depth.
	 */
	public int transactionLevel(boolean legacy) throws CacheException {
		try {
			Connection conn = myConnection();
			return (!conn.getAutoCommit()) ? 1 : 0;
		} catch (SQLException sqlex) {
			throw new CacheException(sqlex, "Failed to determine transaction level.");
		}
	}
	
	protected String getColumnSQL(TableBasedClass cc) throws CacheException {
		// Every "%Version" in the base column SQL becomes "_Version".
		return super.getColumnSQL(cc).replaceAll("%Version", "_Version");
	}

	/**
	 * Replaces each "<full table>.%ID" with the table's row id column. For table S.T whose row id
	 * column is RID, "S.T.%ID" becomes "S.T.RID".
	 */
	protected String adjustSQL(TableBasedClass cc, String sql) throws CacheException {
		String colName = cc.getSQLTableMetadata().getRowIdColumn().getName();
		String fullColName = cc.getFullSQLTableName() + "." + colName;
		return sql.replaceAll(cc.getFullSQLTableName() + ".%ID", fullColName);
	}

	protected boolean commaSeparatedCollectionsInRS() {
		return false;
	}

	private class AnyResultSetIterator extends ResultSetIterator {

		private SQLColumn[] mColumns;

		public AnyResultSetIterator(ResultSet rs, TableBasedClass tbc, int offset) throws CacheException {
			super(rs, tbc, offset);
			// The column list is fetched once per iterator and reused for every row.
			mColumns = tbc.getSQLTableMetadata().getColumns();
		}

		protected Object getWire() throws SQLException {
			// Reads the current row of the result set through the adapter, using the table's
			// column list.
			Object jo = ((ThirdPartyDBAdapter) myAdapter()).getRow(mRS, mColumns);
			return jo;
		}
	}

	public TableBasedClass createQuickCacheClassByTable(String name, boolean flag) throws CacheException {
		// The flag is not read; the definition is looked up by SQL table name rather than by class
		// name.
		return new QuickCacheClassNew(this, mMDF.getJavaClassDefByTable(name));
	}

	public CacheField createCacheField(String name, String type, String sqlName, String columnName, int modifiers, int jdbcType, int index) {
		throw new UnsupportedOperationException("Method createCacheField() is not implemented in class com.selberix.cache.quick.ThirdPartyDatabase");
	}

	public int getReflectionVersion() throws CacheException {
		try {
			// The version comes from the metadata factory; an SQLException is rethrown as a
			// CacheException.
			return mMDF.getMDVersion();
		} catch (SQLException sqlex) {
			throw new CacheException(sqlex, "Failed to determine metadata version");
		}
	}

	public ReadOnlyDatabase getReadOnlyDatabase() throws CacheException {
		throw new UnsupportedOperationException("Method getReadOnlyDatabase() is not implemented in class com.selberix.cache.quick.ThirdPartyDatabase");
	}
    
}

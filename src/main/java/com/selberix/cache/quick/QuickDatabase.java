/*
 * Database session that loads and saves objects over a server JDBC connection. Both constructors
 * lead to onInitDatabase, which builds the QuickDBAdapter, fills server info and registers this
 * instance with the connection; onClose removes that registration. openByQuery packs its
 * parameters into a list and returns a QueryIterator, which pulls objects from the server in
 * batches and turns each entry into a Java instance. saveObjectsByPK sends a whole map of objects
 * in one bulk request, runs a second save for objects that need it, assigns the returned IDs and
 * registers a load interceptor. The createQuickCacheClass methods build class metadata for tables
 * and child tables.
 */
package com.selberix.cache.quick;

import com.selberix.cache.Dataholder;
import com.selberix.cache.jbind.ReadOnlyDatabase;
import com.selberix.cache.jdbcutil.ConnectionUtils;
import com.selberix.cache.jdbcutil.JDBCAdapter;
import com.selberix.cache.serial.CacheMetadataFactory;
import com.selberix.jdbc.CacheConnection;
import com.selberix.jdbc.CacheResultSet;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.QuickStatement;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Logger;
import com.selberix.objects.SystemError;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class QuickDatabase extends LightDatabase {

	/**
	 * Query kinds handed to the adapter's queryLoad: a named query, SQL text, or a short form that
	 * also carries a namespace.
	 */
	static private final int QTYPE_NAMED = 1;
	static private final int QTYPE_SQL = 2;
	static private final int QTYPE_SHORT = 3;
	
	/**
	 * Read-only connection for reflection data, created on the first getReadOnlyDatabase call.
	 */
	private ReadOnlyDatabase mMetadataConnection = null;
	/**
	 * Read from the adapter during onInitDatabase; getReflectionVersion only returns this cached
	 * value.
	 */
	private int mReflectionVersion;
	/**
	 * Filled on the first getConnectionInfo call and reused after that.
	 */
	private ConnectionInfo mConnectionInfo = null;
	
    /**
     * Creates new JDBC Cache connection and initiates all the internal service tables and
     * structures necessary for QuickObjects to run.
     *
     * @param url connection string, normalized with {@link ConnectionUtils#createURLString(String)}
     * @param aUserName name of the user to establish connection
     * @param aPassword password 
     *
     */
    public QuickDatabase(String url, String aUserName, String aPassword) throws CacheException
    {
        super();
        // The normalized URL is stored in mURL and used to open the connection, which this
        // instance then owns.
        mURL = ConnectionUtils.createURLString(url);
		CacheConnection con = ConnectionUtils.staticInitConnection(mURL, aUserName, aPassword);
		amIConnectionOwner = true;
		// One connection serves as both the server connection and the JDBC connection.
		initClientDatabase(con, con);
    }
    

	protected QuickDatabase(CacheConnection conn, Connection jdbcConn) throws CacheException {
		super(conn, jdbcConn);
	}

	/* (non-Javadoc)
	 * @see com.selberix.cache.quick.LightDatabase#onInitDatabase(java.sql.Connection)
	 */
	final protected void onInitDatabase(Connection jdbcConn) throws CacheException {
		CacheConnection conn = null;
		// A plain JDBC connection is unwrapped through JDBCAdapter to reach the underlying server
		// connection.
		if( jdbcConn instanceof CacheConnection ) {
			conn = (CacheConnection)jdbcConn;
		} else {
			conn = JDBCAdapter.getCacheConnection(jdbcConn);
		}
		
		// The adapter comes first because the following steps reach it through myAdapter().
		// mProcess is read only after setupServerInfo has filled mInfo.
		mAdapter = new QuickDBAdapter(conn, mInfo);
		((JDBCAdapter)myAdapter()).setupServerInfo(mInfo);
		mProcess = mInfo.processNumberString;
		((CacheConnection)conn).registerDatabase().register(this);
		mReflectionVersion = ((JDBCAdapter)myAdapter()).getReflectionVersion();

	}
	
	/* (non-Javadoc)
	 * @see com.selberix.cache.quick.LightDatabase#getResultSetIterator(java.sql.ResultSet, com.selberix.cache.quick.TableBasedClass, int)
	 */
	protected Iterator getResultSetIterator(ResultSet rs, TableBasedClass quickClass, int idDataType) {
		return new CacheResultSetIterator(rs, quickClass, idDataType);
	}

	/** Create additional ReadOnlyDatabase connection to query class reflection data.
	 <p><p>
	 Simply invoke this method once after open. Then use returned new connection and all objects based on this connection to query reflection data.

*/
	public ReadOnlyDatabase getReadOnlyDatabase() throws CacheException {
		// The first call creates the shared read-only connection and returns it. Later calls
		// return whatever that instance's getReadOnlyDatabase gives.
		if( mMetadataConnection == null) {
			mMetadataConnection = new ReadOnlyDatabase(myConnection(), this, true);
			return mMetadataConnection;
		}
		return mMetadataConnection.getReadOnlyDatabase();
	}

	/** Provides access to DB specific capabilities of server.
	 */
	public JDBCAdapter getAdapter() {
		return (JDBCAdapter) myAdapter();
	}

	/* (non-Javadoc)
	 * @see com.selberix.cache.quick.LightDatabase#commaSeparatedCollectionsInRS()
	 */
	protected boolean commaSeparatedCollectionsInRS() {
		// Trace: version 5.0 passes both tests and gives true, 5.1 gives false through the minor
		// test, and 6.0 gives false through the major test.
		if( mInfo.getMajorObjectVersion() > 5 ) return false;
		if( mInfo.getMinorObjectVersion() >= 1 ) return false;
		return true;
	}
	
	public final ConnectionInfo getConnectionInfo()
	{
		if (mConnectionInfo == null)
		{
			mConnectionInfo = ((CacheConnection)myConnection()).getConnectionInfo();
		}
		return mConnectionInfo;
	}

	
	public String getCacheClassForJavaClassSQL() {
		return CacheMetadataFactory.getCacheClassForJavaClassSQL();
	}


	protected void onClose() {
		((CacheConnection)mAdapter.getConnection()).registerDatabase().unregister(this);
	}
	
	public int getReflectionVersion() {

		return mReflectionVersion;
	}


	/* (non-Javadoc)
	 * @see com.selberix.cache.quick.LightDatabase#createQuickCacheClass(java.lang.String, boolean)
	 */
	public TableBasedClass createQuickCacheClass(String cacheClassName,
			boolean skipLoaderGeneration) throws CacheException {

		return new QuickCacheClassNew(this, cacheClassName, skipLoaderGeneration, false);
	}


	/* (non-Javadoc)
	 * @see com.selberix.cache.quick.LightDatabase#createQuickCacheClassByTable(java.lang.String, boolean)
	 */
	public TableBasedClass createQuickCacheClassByTable(String cacheClassName,
			boolean includeSystemClasses) throws CacheException {

		return new QuickCacheClassNew(this, cacheClassName, includeSystemClasses, true);
	}


	/* (non-Javadoc)
	 * @see com.selberix.cache.quick.LightDatabase#createQuickCacheClass(com.selberix.cache.quick.ColumnBasedField)
	 */
	protected TableBasedClass createQuickCacheClass(
			ColumnBasedField c)
			throws CacheException {
		// The element class of the collection field is wrapped as a child-table class. It is
		// stored in mClassMap under the child table name, so later lookups by that name return it.
		QuickCacheClassNew newSC = (QuickCacheClassNew) getCacheClass(c.getElementTypeName());
		ChidTableClass childClass = new ChidTableClass(this, newSC, c.getChildTableMetadata(), c.getCollectionType());
		mClassMap.put(c.getChildTableName(), childClass);
		return childClass;
		
	}
	
	public void saveObjectsByPK(String className, Map pkids2objects, boolean isCheckpointsEnabled) throws CacheException      
    {
    	// Load interceptors for this class are invalidated before anything is written.
    	invalidateLoadInterceptors(className);
		int cnt = pkids2objects.size();
		if (Logger.getDebugCache())
			Logger.out.println("Saving " + cnt + " objects of type " + className + " using PK");

		// Request layout: the object count, then each object's key and values appended in map
		// iteration order.
		Object valuesList = createSysList();

		try		{
			SysListProxy.setInteger(valuesList, cnt);
		} catch (SQLException e)		{
			throw new SystemError(e, "Weird error: empty list is corrupted.");
		}
		int i = 0;	
		List altered  = new ArrayList();
		Object vList = SysListProxy.createSysList(getConnectionInfo());
		boolean[] doAfterSave = new boolean[cnt];
		Map.Entry entry;
		QuickPersistentObject obj;
		for (Iterator it = pkids2objects.entrySet().iterator(); it.hasNext();) {
			entry = (Map.Entry) it.next();
			CandidateKey key = (CandidateKey) entry.getKey();
			obj = (QuickPersistentObject) entry.getValue();
			// The same vList is reused for every object and cleared before each refill except the
			// first.
			if (i > 0)
			{
				SysListProxy.clearList(vList);
			}
			
			try {
				SysListProxy.setSysList(vList, key.toSysList());
			} catch (SQLException e) {
				throw new SystemError(e, "List is corrupted.");
			}
			// A key not seen before maps to UNKNOWN_ID until the server's ID replaces it below.
			if( !mPKIdMap.containsKey(key) ) mPKIdMap.put(key, UNKNOWN_ID);
			// 2: second pass and afterSave needed, 1: afterSave needed, 0: done
			switch ( obj.save(vList, true, false, isCheckpointsEnabled) ) {
			// The cases fall through on purpose. Code 2 queues the object for the second pass and
			// also flags afterSave, while code 1 only flags afterSave.
			case 2:
				altered.add(obj);
			case 1:
				doAfterSave[i] = true;
			case 0:
				break;
			default:
				throw new SystemError("Unknown code from save.");
			}
			try {
				SysListProxy.concatenate(valuesList, vList);
			} catch (SQLException e) {
				throw new SystemError(e, "List is corrupted.");
			}
			if (Logger.getDebugCache())
			{
				Logger.out.println(i + ": values: " + vList.toString());
			}
			i++;
		}
		   
		TableBasedClass sc = (TableBasedClass) getCacheClass(className);
		if( sc == null ) throw new CacheException("Cache class " + className + " does not exist");
		String schema = sc.getSchemaName();
		String table = sc.getSQLTableName();

		// The response holds one entry per object, read below in the same order as the request.
		Object res = ((QuickDBAdapter)myAdapter()).bulkSaveByPK(schema, table, valuesList, mNoLock);
		if(Logger.getDebugCache()) Logger.out.println("Scheduling for second save: " + altered.size() + " objects");
		
		//now second phase: update altered objects
		for (Iterator it = altered.iterator(); it.hasNext();) {
			// Objects that asked for a second pass are saved again only after the bulk request has
			// returned.
			obj = (QuickPersistentObject)it.next();
			obj.save(false);
		}
		
		//for non-integer IDs each ID value is preceded by a null entry
		ColumnBasedField idProperty = sc.getIdField();
		boolean mapFromList;
		// Integer IDs are read straight from the response. Any other ID type is preceded by a null
		// entry, which is checked and skipped. For example, [null, "A1", null, "B2"] yields ids
		// ["A1", "B2"].
		if( idProperty.getSQLColumn().getJDBCType() == Types.INTEGER ) mapFromList = true;
		else mapFromList = false;
		
		Object ids = SysListProxy.createSysList(SysListProxy.getConnectionInfo(res));
		Object id;
		int j=0;
		// This iterates the same unchanged map as the first loop, so the response entries line up
		// with the objects by position.
		for (Iterator it = pkids2objects.entrySet().iterator(); it.hasNext();) {
			entry = (Map.Entry) it.next();
			CandidateKey key = (CandidateKey) entry.getKey();
			obj = (QuickPersistentObject) entry.getValue();
			try {
				if( !mapFromList && SysListProxy.getObject(res) != null ) throw new SystemError("Null Expected");
				id = SysListProxy.getObject(res);
				if( !mapFromList ) SysListProxy.setObject(ids, id);
			} catch (SQLException e) {
				throw new CacheServerException(e, "Invalid response from BULK SAVE BY PK request.");
			}
			
			// A negative numeric ID marks a failed store for that key.
			if( id instanceof Number && ((Number) id).intValue() < 0 ) throw new CacheServerException("Unidentified error occured storing object with Priamry Key " + key);
			obj.setProperty(idProperty, Dataholder.create(id), false, true);
			// The real ID replaces the UNKNOWN_ID placeholder.
			mPKIdMap.put(key, id);
			j++;
		}
		
		// The interceptor receives the raw response for integer IDs, or the list with the nulls
		// removed otherwise.
		if( !mapFromList ) res = ids;
		LoadInterceptor li = new LoadInterceptor(sc, cnt, res);
		addLoadInterceptor(li);		
    	j=0;
		// doAfterSave is indexed by position in the first loop, and values() walks the map in the
		// same order. afterSave runs last, after every ID is set.
		for (Iterator it = pkids2objects.values().iterator(); it.hasNext();) {
			obj = (QuickPersistentObject)it.next();
			if( doAfterSave[j] ) obj.afterSave(null, true);
			j++;
		}
    }

	/**
	 * Returns 0 in autocommit mode and 1 otherwise. With syncMode on and protocol version 41 or
	 * higher, the server's own in-transaction answer overrides the flag. For example, autocommit
	 * on while the server reports an open transaction gives 1.
	 */
	public int transactionLevel(boolean syncMode) throws CacheException {
		CacheConnection con = (CacheConnection)myConnection();
		int txl = 0;
		try {
			txl = con.getAutoCommit() ? 0 : 1;
			if( syncMode && con.getProtocolVersion() >= 41 ) {
				//go deep: verify info there
				boolean txlDb = con.inTransaction();
				if( txlDb != (txl==1) ) { 
					if( Logger.debugOn() ) Logger.out.println("WARN: Transaction level changed from: " + txl + " to " + (txlDb ? 1 : 0));
					txl = txlDb ? 1 : 0;
				}
			}
		} catch (SQLException e) {
			throw new CacheException(e, "Failed to determine transaction level.");
		}
		return txl;
	}
	
	/**
	 * Result-set iterator that reads the raw wire data from the server's result set.
	 */
	private class CacheResultSetIterator extends ResultSetIterator
	{
		public CacheResultSetIterator(ResultSet rs, TableBasedClass quickClass,
				int rsDataType) {
			super(rs, quickClass, rsDataType);
		}
		protected Object getWire() throws SQLException {
			return ((CacheResultSet)mRS).getWire();
		}
	}
	
	
	/** Returns iterator that queries for objects. Returned iterator is able to instantiate object of any class type supported by QuickSQL.
	 * A query string starting with SELECT is run as SQL query, any other string as named query.
	 */
	 public Iterator openByQuery(String queryStr, Object[] values) throws CacheException {
		if( queryStr == null ) throw new NullPointerException("Query can not be null.");
		// Example: "  select * from T" trims and upper-cases to a string that starts with SELECT,
		// so it runs as SQL. "ByName" runs as a named query.
		boolean isNamed = !(queryStr.trim().toUpperCase().startsWith("SELECT"));
		if( isNamed ) return openByQuery(QTYPE_NAMED, null, queryStr, values);
		
		return openByQuery(QTYPE_SQL, null, queryStr, values);
	}
	 

	public Map getSentMessages (int filter) {
		return QuickDBAdapter.getMessagesSent(filter);
	}
	
	/** Returns iterator that runs a short-form query for objects. Returned iterator is able to instantiate object of any class type supported by QuickSQL.
	 */
	public Iterator openByQuery(String nsp, String queryName, Object[] values) throws CacheException {
		
		return  openByQuery(QTYPE_SHORT, nsp, queryName, values);	
	}
	
	private Iterator openByQuery(int queryType, String entityClass, String queryStr, Object[] values) throws CacheException {
		// Parameter list layout: the count, then each value. A null values array gives a count of
		// 0 and no values.
		Object query = createSysList();
		try {
			int valuesN = values == null ? 0 : values.length;
			SysListProxy.setInteger(query, valuesN);
			for(int i=0; i<valuesN; i++) {
				SysListProxy.setObject(query, values[i]);
			}
		} catch (SQLException e1) {
			throw new CacheException("Failed to set parameters to query");
		}
		return new QueryIterator(queryType, entityClass, queryStr, query);
	}
	
	private class QueryIterator implements Iterator {
		/**
		 * Number of objects requested per round trip.
		 */
		private static final int OBJECT_COUNT = 10;
		/**
		 * The current batch from the server. An undefined wire means the query has no more
		 * objects.
		 */
		private Object wire;
		private QuickStatement mStatement;
		
		public QueryIterator(int queryType, String entityClass, String queryStr, Object paramsAndValues) throws CacheException {
			super();
			this.queryType = queryType;
			try {
				mStatement = ((CacheConnection)myConnection()).createQuickStatement();
			} catch (SQLException e) {
				throw new CacheServerException(e);
			}
			// The first request carries the query. nextQuery later passes a null query and null
			// parameters to continue on the same statement.
			if( queryStr == null ) queryStr = "";
			wire = qa().queryLoad(mStatement, this.queryType, queryStr, entityClass, OBJECT_COUNT, paramsAndValues);
		}

		private QuickDBAdapter qa() {
			return  ((QuickDBAdapter)myAdapter());
		}

		public boolean hasNext() {
			// When the current batch is used up, hasNext fetches the next one over the network. An
			// undefined result ends the iteration and closes the statement.
			if( SysListProxy.atEnd(wire) ) {
				nextQuery();
				if( SysListProxy.isUndefined(wire) ) {
					close();
					return false;
				}
				return true;
			}
			if( SysListProxy.isUndefined(wire) ) {
				close();
				return false;
			}
			return true;
		}

		private void nextQuery() {
			try {
				wire = qa().queryLoad(mStatement, queryType, null, null, OBJECT_COUNT, null);
			} catch (CacheServerException e) {
				close();
				if( Logger.debugOn() ) e.printFullTrace(Logger.out);
				// A server failure closes the statement and is rethrown unchecked, because
				// Iterator methods cannot throw CacheException.
				throw new IllegalStateException("Failed to fetch more objects: " + e.getMessage());
			}
		}

		private void close() {
			try {
				mStatement.close();
			} catch (SQLException e) {
				if( Logger.debugOn() ) e.printStackTrace();
			}			
		}
		
		public Object next() {
			if( !hasNext() ) throw new NoSuchElementException();
			try {
				// Each object on the wire is a class name string, a property count, and then that
				// many values.
				String pSql= SysListProxy.getString(wire);
				if (pSql == null)
				{
					throw new NoSuchElementException("Class Name of the next object is null!");
				}
				int propsN = SysListProxy.getInteger(wire);
				Object values = SysListProxy.getSubList(wire, propsN);
				QuickPersistentObject qpo;
				// The owning database is locked while values become an object and a Java instance,
				// so iterators on the same database do this step one at a time.
				synchronized (QuickDatabase.this) {
					qpo = processOpenedObject(pSql, values);
					return qpo.newJavaInstance(true);
				}
			} catch (Exception e) {
				if(Logger.debugOn()) e.printStackTrace(Logger.out);
				throw new NoSuchElementException(e.getMessage());
			}
		}

		public void remove() {
			throw new UnsupportedOperationException("Method remove() is not implemented in class com.selberix.cache.quick.QuickDatabase.QueryIterator");			
		}
		
		private final int queryType;
	}
}

/*
 * Maps cached objects onto plain SQL tables over one JDBC connection. It builds select, insert,
 * update and delete statements from each class's column metadata, prepares each once and keeps it
 * in a map keyed by table name, plus a candidate-key name where one is used, then binds values
 * read in order from a SysListProxy list. Loads return rows packed into a new SysListProxy list,
 * and creates return the id the database generated, fetched in one of three ways chosen by the
 * connection's product type. Child tables hold collection elements matched by parent id and
 * element_key and are read back into a map or list. The product type also decides updatable views,
 * id skipping on insert, sequences and blob handling.
 */
package com.selberix.cache.quick;

import com.selberix.cache.jdbcutil.RDBMSAdapter;
import com.selberix.cache.util.ConnectionAnalyzer;
import com.selberix.classes.Persistent;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CandidateKeyInfo;
import com.selberix.objects.reflect.SQLColumn;

import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Statements cached in the maps below are prepared on the connection passed to the constructor, so
 * they are valid only as long as that connection is open.
 */
public class ThirdPartyDBAdapter extends RDBMSAdapter implements DBAdapter {

    /**
     * Passed to SysListProxy.createSysList for every row list that getRow and getSerialChildRow
     * build.
     */
    private static final ConnectionInfo DEFAULT_CONNECTION_INFO =
            new ConnectionInfo(true, true, null);

    /**
     * Read once at construction from ConnectionAnalyzer. 3 switches on sequences, blob handling
     * and the callable insert. 4 switches on id skipping and the identity query. 1 turns off
     * updatable views, so writes go to the base table.
     */
    private int mProductType;
    /**
     * Source of class metadata by table name, of base table names and of sequence names.
     */
    private ThirdPartyDatabase mDB;

    /**
     * Load selects keyed by schema.table plus '_IDKey' for id loads, or '_' plus the candidate
     * key's SQL name for key loads.
     */
    private Map mLoadStatements;
    /**
     * Insert statements wrapped in StatementInfo, keyed by schema.table.
     */
    private Map mCreateStatements;
    /**
     * Created only when sequences are used (product type 3). It holds batch inserts, which lack
     * the returning clause, so they are kept apart from single-row inserts for the same table.
     */
    private Map mBulkCreateStatements;
    /**
     * Update statements keyed by their full SQL text, because the set clause depends on which
     * values are defined.
     */
    private Map mStoreStatements;

    /**
     * Delete statements keyed by schema.table for id deletes and by schema.table_keyName for
     * candidate-key deletes.
     */
    private Map mDeleteStatements;
    /**
     * Existence queries keyed by schema.table_keyName.
     */
    private Map mExistsStatements;

    /**
     * The three child-table maps are each keyed by schema.table.
     */
    private Map mDeleteChildStatements;
    private Map mInsertChildStatements;
    private Map mLoadChildStatements;

    /**
     * Pairs a prepared insert with the parameter index of its output id. Only the single-row path
     * for product type 3 reads resultIndex.
     */
    private static class StatementInfo {
        public Object statement;
        public Object resultIndex;

        public StatementInfo(Object statement, Object resultIndex) {
            this.statement = statement;
            this.resultIndex=resultIndex;
        }

    }

    /**
     * The product type is read before the maps are made because useSequnce() depends on it.
     * mBulkCreateStatements stays null for other products; each use of it in this class sits
     * behind a useSequnce() test.
     */
    public ThirdPartyDBAdapter(ThirdPartyDatabase db, Connection connection)
            throws SQLException, CacheException {

        super(connection);
        mDB = db;
        mProductType = ConnectionAnalyzer.getProductType(getConnection());

        mLoadStatements = new HashMap();
        mCreateStatements = new HashMap();
        mStoreStatements = new HashMap();
        if (useSequnce()) mBulkCreateStatements = new HashMap();

        mDeleteStatements = new HashMap();
        mExistsStatements = new HashMap();

        mDeleteChildStatements = new HashMap();
        mInsertChildStatements = new HashMap();
        mLoadChildStatements = new HashMap();
    }

    /**
     * Loads by id through the private overload with a null key name; opMode is not used.
     */
    public Object load(String schema, String table, Object id, int opMode, TableBasedClass clazz)
                        throws CacheException {

        return load(schema, table, id, clazz, null);
    }

	/**
	 * Builds the cache key, reuses or prepares the select, binds the parameters and returns the
	 * first matching row as a SysListProxy list. For table S.T loaded by id the cache key is
	 * 'S.T_IDKey'; by a key named K it is 'S.T_K'. No match throws CacheServerException with code
	 * 5809, and SQL errors become CacheException.
	 */
	private Object load(String schema, String table, Object id, 
	                    TableBasedClass clazz, String keyName) 
	                            throws CacheException {

        final String sqlTableName = schema + "." + table;
        
        ResultSet row = null;
        
        try {
        	String stmtKey = sqlTableName;
            if (keyName != null) {
            	stmtKey += "_" + keyName; 
            }
        	else {
            	stmtKey += "_IDKey";
            }
            PreparedStatement loadStmt = (PreparedStatement)mLoadStatements.get(stmtKey);

            // Column metadata fixes both the select list and the order in which getRow copies
            // values back.
            SQLColumn columns[] = clazz.getSQLTableMetadata().getColumns();
            
            // Preparing also stores the new statement in mLoadStatements.
            if (loadStmt == null) {
            	if (keyName != null) {
            		loadStmt = prepareLoadStatementByKey(sqlTableName, keyName, clazz, columns);
            	}
            	else {
            	    loadStmt = prepareLoadStatementById(sqlTableName, clazz, columns);
            	}
            }            

        	// A candidate key binds its own values starting at parameter 1, in the column order
        	// prepareCondition wrote them.
        	if (keyName != null) {
                ((CandidateKey)id).toStatement(loadStmt, 1);
        	}
        	else {
        	    loadStmt.setObject(1, id);
        	}
        	row =  loadStmt.executeQuery();
            // Only the first row is read; any further matching rows are ignored.
            if (!row.next()) {
                throw new CacheServerException(
                        "Object to load not found: " + schema + "." + table + " by " + id.toString(),
                        5809);
            }
            
        	return getRow(row, columns);
        }
        catch (SQLException ex) {
            throw new CacheException( ex, "Failed to open object " + 
                    schema + "." + table + " by " + id);
        }
        finally {
        	// This close also runs when the not-found exception is thrown.
        	if (row != null) {
        		try {
        			row.close();
        		}
				catch(SQLException ex) {
					throw new CacheServerException(ex, "Error closing result set after opening object " + 
							schema + "." + table + " by " + id);
				}
        	}
        }
    }

    /**
     * The key's SQL name serves both as the cache-key suffix and to look up the key metadata on
     * the class.
     */
    public Object loadByKey(String schema, String table, CandidateKey key, 
                            int opMode, TableBasedClass clazz)
            throws CacheException {

        return load(schema, table, key, clazz, key.getSQLName());
    }

    public void clearStreamHandler(QuickCacheObject object) throws CacheException {
    }

    /**
     * Copies every column into a new list in metadata order, using each column's own number as the
     * result set index. Collection columns go in as byte arrays through getBytes; all others go in
     * as plain objects.
     */
    protected Object getRow(ResultSet rslt, SQLColumn[] columns)
            throws SQLException {

        final Object row = SysListProxy.createSysList(DEFAULT_CONNECTION_INFO);

        for (int i = 0; i < columns.length; i++) {
            SQLColumn col = columns[i];
            if (col.isCollection()) {
                SysListProxy.setByte(row, getBytes(rslt, col.getNumber()));
            } else {
                SysListProxy.setObject(row, rslt.getObject(col.getNumber()));
            }
        }
        return row;
    }

    /**
     * For product type 3 the value is read through a Blob, copying from position 1 for its full
     * length, and SQL NULL gives null. The int cast limits this path to blobs of at most
     * Integer.MAX_VALUE bytes. Other products read bytes directly.
     */
    private byte[] getBytes(ResultSet rslt, int col)
            throws SQLException {

        if (mProductType != 3) {
            return rslt.getBytes(col);
        }
        Blob blob = rslt.getBlob(col);
        if (blob == null) {
            return null;
        }
        byte[] buf = blob.getBytes(1L, (int)blob.length());
        return buf;
    }

    /**
     * For product type 3 a null array becomes the driver's shared empty blob. Other arrays are
     * copied into a new temporary blob starting at position 1. Other products bind the array
     * directly.
     */
    private void setBytes(PreparedStatement stmt, int col, byte[] buf)
            throws SQLException, CacheException {

        if (mProductType != 3) {
            stmt.setBytes(col, buf);
            return;
        }
        if (buf == null) {
            stmt.setBlob(col, getEmptyOracleBlob());
            return;
        }
        Blob blob = getTempOracleBlob();
        blob.setBytes(1L, buf);
        stmt.setBlob(col, blob);
    }

    /**
     * Joins each key column as 'name = ? ' with AND, so a key on columns A and B gives 'A = ? AND
     * B = ? ' with parameters in column order. An empty column array gives an empty string.
     */
    private static String prepareCondition(CandidateKeyInfo key)
            throws CacheException {

        final SQLColumn[] columns = key.getColumns();
        String condition = "";
        for (int i = 0; i < columns.length; i++) {
            if (i == 0) {
                condition += columns[i].getName() + " = ? ";
            } else {
                condition += "AND " + columns[i].getName() + " = ? ";
            }
        }
        return condition;
    }

    /**
     * Selects all columns where the id field's column equals the single parameter. The statement
     * is cached under table + '_IDKey', the same key load looks up.
     */
    private PreparedStatement prepareLoadStatementById(String sqlTableName, 
                                                    TableBasedClass clazz, 
                                                    SQLColumn[] columns) 
    								                       throws SQLException, CacheException {

        //prepare condition
        String condition = clazz.getIdField().getSQLColumn().getName() + " = ?";

        return prepareLoadStatement(sqlTableName, columns, condition,
                sqlTableName + "_IDKey");
    }

    /**
     * Fails with CacheException when the class has no candidate key of that name.
     */
    private PreparedStatement prepareLoadStatementByKey(String sqlTableName, String keyName, TableBasedClass clazz, 
            SQLColumn[] columns) throws SQLException, CacheException {

    	final CandidateKeyInfo key = 
    		clazz.getSQLTableMetadata().getCandidateKey(keyName);
        if (key == null) {
        	throw new CacheException("No Primary Key is available for class " + clazz.getName());
        }
        
        String condition = prepareCondition(key);
        return prepareLoadStatement(sqlTableName, columns, condition,
        		sqlTableName + "_" + key.getSQLName());
	}

    /**
     * Builds 'select cols from table where condition' using column names as stored, with no
     * base-table prefixing. It prepares and caches the statement under cacheKey and leaves
     * parameter binding to the caller.
     */
    private PreparedStatement prepareLoadStatement(String sqlTableName, 
                                         	       SQLColumn[] columns, 
                                         	       String condition,
                                         	       String cacheKey) 
                                         	          throws SQLException, CacheException {
        
        String columnList = createColumnList(columns, false, false);
    		
        String sqlQuery = "select " + columnList 
            + " from " + sqlTableName
            + " where " + condition;

        final PreparedStatement stmt = getConnection().prepareStatement(sqlQuery);
        mLoadStatements.put(cacheKey, stmt);

        return stmt;
    }

    /**
     * Writes to the named table when updatable views are supported; otherwise it writes to mDB's
     * base table with the prefixed names from columnName. The values clause gets one '?' per
     * column except the row-id column. That column is left out for product type 4 and replaced by
     * sequence.NEXTVAL for product type 3.
     */
    private PreparedStatement prepareCreateStatement(String sqlTableName, TableBasedClass clazz, 
    		                            SQLColumn[] columns, boolean isBulkCreate) 
    		                                    throws SQLException, CacheException {

        String query = "insert into "; 
        if (supportsUpdatebleViews()) {
        	query +=sqlTableName + " (" + createColumnList(columns, false, true) + ") ";
        }
        else {
        	query += mDB.getBaseTable(sqlTableName) 
        	       + " (" + createColumnList(columns, true, true) + ") ";
        }
        query += " values (";

        // Counts placeholders so that commas are written only after the first '?'.
        int paramCnt = 0;
        for (int i = 0; i < columns.length; i++) {
            SQLColumn column = columns[i];
            if (column.isRowIdColumn()) {
            	if (skipIdFromInsert()) {
            		continue;
            	}
            	// A row-id column whose class has no registered sequence is an error, not a
            	// placeholder.
            	if (useSequnce()) {
            		String sequnceName = mDB.getSequence(clazz.getName());
            		if (sequnceName != null) {
            			query += sequnceName + ".NEXTVAL, ";
            			continue;
            		}
            		else {
            			throw new CacheException("Sequence name for class " + clazz.getName() + " not found");
            		}
            	}
            }

            if (paramCnt == 0) {
                query = query + '?';
            } else {
                query = query + ", ?";
            }
            paramCnt++;
        }
        query = query + ")";
        // The output id goes right after the last '?': with 4 placeholders it is index 5. The
        // pre-increment also leaves paramCnt at that index for prepareInsertForOracle.
        Object resultIndex = new Integer(++paramCnt);
        final String idColumn = clazz.getIdField().getSQLColumn().getName();
        	
        final PreparedStatement stmt;
        // Type 3 uses a callable block, type 4 appends an identity query, and all others use JDBC
        // generated keys. create reads the id back in the matching way.
        if (mProductType == 3) {
        	stmt = prepareInsertForOracle(query, paramCnt, idColumn, isBulkCreate);
        }
        else if (mProductType == 4) {
        	stmt = prepareInsertForMSSql(query);
        }
        else {
        	stmt = getConnection().prepareStatement(query, Statement.RETURN_GENERATED_KEYS);
        }
        putCreateStatement(sqlTableName, stmt, resultIndex, isBulkCreate);
        
        return stmt;
    }    
    
    /**
     * Single-row inserts are wrapped as 'begin insert ... returning idColumn INTO ?; end;', with
     * that last parameter registered as an INTEGER output. Batch inserts keep the bare statement,
     * since no id is read per row.
     */
    private PreparedStatement prepareInsertForOracle(String query, int paramCnt, 
    		                                    String idColumnName, boolean isBulkCreate)
                                                        throws SQLException {
    
    	String sqlQuery;
    	if (isBulkCreate) {
    		sqlQuery = query;
    	}
    	else {
    		sqlQuery = "begin " + query
    		         + " returning " + idColumnName + " INTO ?; end;";    	        
    	}
    	CallableStatement stmt = getConnection().prepareCall(sqlQuery);    	
    	if (!isBulkCreate) {
    		stmt.registerOutParameter(paramCnt, Types.INTEGER);
    	}
		return stmt;
    }

    private PreparedStatement prepareInsertForMSSql(String query)
    													throws SQLException {
    	
    	String sqlQuery = query + ";SELECT @@IDENTITY as ID";
    		
    	return getConnection().prepareStatement(sqlQuery);
    }

    /**
     * Completes 'update table set ... where idColumn = ? ' and caches the statement by its whole
     * text. Each distinct set of changed columns therefore gets its own prepared statement, with
     * the id as the last parameter.
     */
    private PreparedStatement prepareStoreStatement(TableBasedClass clazz, String sets) 
    							throws SQLException {

		String sqlTableName = clazz.getFullSQLTableName();
		String query = "update ";
    	if (supportsUpdatebleViews()) {
    		query += sqlTableName;
    	}
    	else {
    		query +=mDB.getBaseTable(sqlTableName);    		
    	}
    	query += sets;

	    String idColumn = clazz.getIdField().getSQLColumn().getName();
    	query += " where " + idColumn + " = ? ";
    	
    	PreparedStatement stmt = (PreparedStatement)mStoreStatements.get(query);
    	if (stmt == null) {
    		stmt = getConnection().prepareStatement(query);
    		mStoreStatements.put(query, stmt);        
    	}
    	return stmt;	
	}

    /**
     * Binds the values, runs the insert and requires exactly one affected row. For product type 4,
     * execute() returning true means the first result is a result set; the count is then taken as
     * 0 and the create fails. Otherwise the update count is used.
     */
    public Object create(String schema, String table, int opMode, 
    						Object values, int size, TableBasedClass clazz)
                                    throws CacheException {

        try {
        	StatementInfo stmtInfo = setCreateParameters(schema, table, values, clazz, false);
        	PreparedStatement stmt = (PreparedStatement)stmtInfo.statement;
        	
            int updatedRowsCount;
            if (mProductType == 4) {
            	if (stmt.execute()) {
            		updatedRowsCount = 0;
            	}
            	else {
            		updatedRowsCount = stmt.getUpdateCount();
            	}
            }
            else {
            	updatedRowsCount = stmt.executeUpdate();
            }            
            if (updatedRowsCount != 1) {
                throw new CacheException("Failed to create an object in table "
                        + schema + '.' + table);
            }

            // Classes with an IdKey field get null back, and no generated id is read.
            if (clazz.getIdKeyField() != null) {
                return null;
            }
            
            Object id = null;
            if (mProductType == 3) {
            	id = getAutoGeneratedIdForOracle(stmt, stmtInfo.resultIndex);
            }
            else if (mProductType == 4) {
            	id = getAutoGeneratedIdForMSSql(stmt);
            }
            else {
            	id = getAutoGeneratedId(stmt);
            }
            return id;
        } catch (SQLException ex) {
            throw new CacheException(ex, "Failed to create an object in table "
                    + schema + '.' + table);
        }
    }

    /**
     * Binds one object's values onto the table's insert and queues it. Nothing reaches the
     * database until executeBatchCreate runs.
     */
    public void addToCreateBatch(String schema, String table, Object values, TableBasedClass clazz)
                                                            throws CacheException {

    	try {			
            StatementInfo stmtInfo = setCreateParameters(schema, table, values, clazz, true);
			PreparedStatement stmt = (PreparedStatement)stmtInfo.statement;
            stmt.addBatch();            
    	}
		catch (SQLException ex) {
            throw new CacheException(ex, "Failed to create an object in table "
                    + schema + '.' + table);
		}
	}

    /**
     * Runs the inserts queued by addToCreateBatch, looking in the same map it filled.
     * addToCreateBatch must have run for this table first, because the statement is only looked up
     * here, never prepared.
     */
    public void executeBatchCreate(String schema, String table)
    												throws CacheException {

    	String sqlTableName = schema + "." + table;
		
    	Map stmtMap = useSequnce() ? mBulkCreateStatements : mCreateStatements;
		StatementInfo stmtInfo = (StatementInfo)stmtMap.get(sqlTableName);
		PreparedStatement stmt = (PreparedStatement)stmtInfo.statement;
		try {
			stmt.executeBatch();
    	}
		catch (SQLException ex) {
            throw new CacheException(ex, "Failed to create multiple objects in table "
                    + schema + '.' + table);		
		}
	}


    /**
     * Finds or prepares the insert, then binds parameters in the order prepareCreateStatement
     * wrote placeholders. The values list starts with a count, and the entries after it map to
     * columns from index 1; column 0 is never read from values. For example, with a count of 3 and
     * the leading null id parameter present, columns 1 to 3 are bound to parameters 2 to 4.
     */
    private StatementInfo setCreateParameters(String schema, String table,
                                     Object values, TableBasedClass clazz, 
                                     boolean isBulkCreate)
                                             throws SQLException, CacheException {

    	String sqlTableName = schema + "." + table;
    	
    	final SQLColumn columns[] = clazz.getSQLTableMetadata().getColumns();
    	       
        StatementInfo stmtInfo;
        if (isBulkCreate && useSequnce()) {
        	stmtInfo = (StatementInfo)mBulkCreateStatements.get(sqlTableName);        	
        }
        else {
            stmtInfo = (StatementInfo)mCreateStatements.get(sqlTableName);
        }        
        // prepareCreateStatement stores into the same map checked above. The lookup is repeated
        // because its return value lacks the result index.
        if (stmtInfo == null) {
        	prepareCreateStatement(sqlTableName, clazz, columns, isBulkCreate);
            if (isBulkCreate && useSequnce()) {
            	stmtInfo = (StatementInfo)mBulkCreateStatements.get(sqlTableName);        	
            }
            else {
                stmtInfo = (StatementInfo)mCreateStatements.get(sqlTableName);
            }        
        }		
        
    	PreparedStatement stmt = (PreparedStatement)stmtInfo.statement;
    
    	
        int indx = 1;
        // Rewinds so that reading starts at the leading count.
        SysListProxy.rewind(values);        
        if (!skipIdFromInsert() && !useSequnce()) {
            stmt.setNull(indx++, Types.INTEGER); // no value: the database generates the id
        }

        int total = SysListProxy.getInteger(values);
        
        // Stops at the count or at the list's end, whichever comes first.
        for (int i = 1; !SysListProxy.atEnd(values) && i <= total; i++) {
        	SQLColumn col = columns[i];
            // The class-name column takes the stored string. When that is null it takes '~' +
            // class name + '~', so class Foo gives '~Foo~'.
            if (col.isXClassName()) {
                String typeName = SysListProxy.getString(values);
                if (typeName == null) {
                	typeName = "~" + clazz.getName() + "~";
                }
                stmt.setString(indx++, typeName);
            }
            else {
        	    setParameter(col, values, stmt, indx++);
            }
        }
        return stmtInfo;
	}

    /**
     * Takes the first column of the first generated-keys row. No row means no id was assigned,
     * which is reported as SystemError.
     */
    private static Object getAutoGeneratedId(PreparedStatement stmt)
            throws SQLException, CacheException {

        ResultSet idRslt = stmt.getGeneratedKeys();
        if (!idRslt.next()) {
            throw new SystemError("No id was assigned.");
        }
        return idRslt.getObject(1);
    }    

    /**
     * Reads the INTEGER output parameter that prepareInsertForOracle registered at resultIndex.
     * The statement must be the CallableStatement built there.
     */
    private static Object getAutoGeneratedIdForOracle(PreparedStatement stmt, Object resultIndex)
    															throws SQLException {
        CallableStatement cstmt = (CallableStatement)stmt;
        int genId = cstmt.getInt(((Integer)resultIndex).intValue());
        
        return new Integer(genId);
    }

    private static Object getAutoGeneratedIdForMSSql(PreparedStatement stmt)
    															throws SQLException {
    	stmt.getMoreResults();
    	ResultSet rs = stmt.getResultSet();
        rs.next();
        int genId = rs.getInt("ID");

        return new Integer(genId);
    }

	/**
	 * Makes two passes over the values list. The first builds the set clause from defined entries
	 * and records their columns; the second binds those entries in the same order and discards
	 * undefined ones, so both passes must walk the columns identically. The id is bound last as a
	 * string, and exactly one row must change. A version column is written under the name _Version
	 * as the stored value plus one, so a stored 7 is written as 8.
	 */
	public void store(String schema, String table, Object id, Object values,
    					int opMode, TableBasedClass clazz) throws CacheException {

		try {
	        final SQLColumn columns[] = clazz.getSQLTableMetadata().getColumns();

			String sets = " set ";
	        int tmpCns = 0;
	        SysListProxy.rewind(values);
	        int total = SysListProxy.getInteger(values);
	        
	        // Indexed by column position, so the second pass knows which entries have a
	        // placeholder.
	        boolean updatebleCols[] = new boolean[columns.length];
	        for (int i = 1; !SysListProxy.atEnd(values) && i <= total; i++) {
	            SQLColumn col = columns[i];
	            // Undefined entries are left out of the set clause, so those columns keep their
	            // current database value.
	            if (SysListProxy.isUndefined(values)) {            
	            	SysListProxy.skip(values, 1);
	            	updatebleCols[i] = false;
	            	continue;
	            }
	            else {
	                Object obj = SysListProxy.getObject(values);
	                
	                if (tmpCns++ != 0) {
	                    sets += ", ";
	                }
	                
	                // Without updatable views the base table is written, which needs the prefixed
	                // names from columnName.
	                String colName = 
	                	supportsUpdatebleViews() ? col.getName() : columnName(col);
	                
	                if (col.isVersionColumn()) {
	                    colName = "_Version";
	                    long newVersion = ((Number)obj).longValue() + 1;
	                    obj = new Long(newVersion);
	                }
	                sets += colName + " = ? "; 
	            	updatebleCols[i] = true;
	            }
	        }

            PreparedStatement stmt = prepareStoreStatement(clazz, sets);
            SysListProxy.rewind(values);
        	        
	        int indx = 1;
            total = SysListProxy.getInteger(values);
            // Reads every remaining entry once, so the list position stays aligned with the column
            // index.
            for (int i = 1; !SysListProxy.atEnd(values); i++) {
            	SQLColumn col = columns[i];
            	if (updatebleCols[i]) {
                    if (col.isVersionColumn()) {
                        long version = SysListProxy.getLong(values);
                        stmt.setLong(indx++, version + 1);
                    } 
                    else {
                        setParameter(col, values, stmt, indx++);
                    }
                }
                else {
                    // Reads and drops an undefined entry to keep the cursor aligned.
                    SysListProxy.getObject(values);
            	}
            }
            // The id fills the where parameter that follows all set parameters.
            stmt.setString(indx, id.toString());
            
            int updatedRowsCount = stmt.executeUpdate();
            if (updatedRowsCount != 1) {
                throw new CacheException("Failed to update an object in table "
                        + schema + '.' + table + " with id = " + id);
            }
		}
        catch (SQLException ex) {
	        throw new CacheException(ex, "Failed to update an object in table " 
		        + schema + '.' + table + " with id = " + id);
		}		
	}
    
    /**
     * Reads exactly one entry from values and binds it, choosing the setter by column.
     * Embedded-object columns are consumed and bound as null BINARY. Type names ending in Date,
     * Time or Timestamp use the SQL date types. Integer columns bind a long unless the field's
     * Java type is known and is not long or Long. Collections go through setBytes, and everything
     * else binds as a string. The indx++ changes only the local copy, so callers advance their own
     * index.
     */
    private void setParameter(SQLColumn col, Object values, 
    									PreparedStatement stmt, int indx)
	                                           throws SQLException, CacheException {
        if (col.isForEmbeddedObject()) {
            /* value for embedded object is skipped and written as null */
            SysListProxy.getObject(values);
            stmt.setNull(indx++, Types.BINARY);
        }
        else if (col.getTypeName().endsWith("Date")) {
            Date value = SysListProxy.getSQLDate(values);
            stmt.setDate(indx++,  value);
        }
        else if (col.getTypeName().endsWith("Time")) {
            Time value = SysListProxy.getSQLTime(values);
            stmt.setTime(indx++,  value);
        }                        
        else if (col.getTypeName().endsWith("Timestamp")) {
            Timestamp value = SysListProxy.getSQLTimestamp(values);
            stmt.setTimestamp(indx++,  value);
        }
        else if (col.getTypeName().endsWith("Integer")) {        	
        	// With no field metadata the value is treated as a long.
        	boolean isLong = true;
        	CacheField field = col.getField();
        	if (field != null) {
        		final String javaType = field.getJavaTypeName();
        		isLong = Long.class.getName().equals(javaType)
        		      || long.class.getName().equals(javaType);            
        	}
        	if (isLong) {
                Long value = SysListProxy.getLongWrapper(values);
                if (value == null) {
                	stmt.setNull(indx++, Types.INTEGER);
                }
                else {
                    stmt.setLong(indx++,  value.longValue());
                }        		
        	}
        	else {
                Integer value =  SysListProxy.getIntegerWrapper(values);
                if (value == null) {
                	stmt.setNull(indx++, Types.INTEGER);
                }
                else {
                	stmt.setInt(indx++, value.intValue());
                }        		
        	}
        }
        else if (col.isCollection()) {
            byte[] buf = SysListProxy.getByte(values);
            if (buf == null) {
            	stmt.setNull(indx++, Types.BINARY);
            }
            else {
            	setBytes(stmt, indx++, buf);
            }
        }
        else {
            String strValue = SysListProxy.getString(values);
            if (strValue != null) {
                stmt.setString(indx++,  strValue);
            } 
            else {
            	stmt.setNull(indx++, Types.VARCHAR);
            }
        }    	
    }                           

    
    /**
     * Joins column names with ', ', using columnName's prefixed form for base tables and renaming
     * %Version to _Version. For an insert list under product type 4 the row-id column is left out,
     * matching the values clause. Returns null if no column is listed.
     */
    private String createColumnList(SQLColumn[] columns, boolean isBase, boolean isCreate) 
    									throws CacheException {
    	
        String colList = null;
        boolean skipId = isCreate ? skipIdFromInsert() : false;
        for (int i = 0; i < columns.length; i++) {
            SQLColumn column = columns[i];
            if (skipId && column.isRowIdColumn()) {
            	continue;
            }
            String colName = isBase ? columnName(column) : column.getName();
            if ("%Version".equals(colName)) {
            	colName = "_Version";
            }
            if (colList == null) {
                colList = colName;
            }
            else {
                colList = colList + ", " + colName;
            }
        }
        return colList;
    }

    /**
     * Row-id, hidden and superclass-defined columns keep their name. A column whose class has a
     * persistent superclass other than the Persistent root is prefixed with the class's SQL table
     * name, so column Name in table Emp becomes Emp_Name.
     */
    private static String columnName(SQLColumn col) throws CacheException {
       
        String colName = col.getName();
        if (col.isRowIdColumn() || col.isHidden()) {
            return colName;
        }
        if (col.isDefinedInSuper()) {
            return colName;
        }
        
        CacheClass clazz = col.getContainingClass();
        
        if (clazz.getSuperclass() != null) {
            CacheClass superClazz = clazz.getSuperclass();
            if ((superClazz != null) && superClazz.isPersistent() 
                && !Persistent.getCacheClassName().equals(superClazz.getName())) {
                return clazz.getSQLTableName() + '_' + colName;
            }
        }
        return colName;
    }
    
    /**
     * Shared by all instances and filled on first use from the static empty_lob field of
     * oracle.sql.BLOB. The field is found by reflection, so that class is loaded only when this
     * path runs.
     */
    private static Blob oracleEmptyBlob = null;
    private static final Blob getEmptyOracleBlob() throws CacheException {
        if (oracleEmptyBlob == null) {
        	try {
        		Class clazz = Class.forName("oracle.sql.BLOB");
        		Field blobField = clazz.getField("empty_lob");
        		oracleEmptyBlob = (Blob)blobField.get(null);
        	}
			catch (ClassNotFoundException ex) {
				throw new CacheException(ex, "Oracle Driver not found.");
			}
			catch (NoSuchFieldException ex) {
				throw new CacheException(ex, "Empty Blob for Oracle not found.");
			}
			catch (IllegalAccessException ex) {
				throw new CacheException(ex, "Empty Blob for Oracle not accessible.");
			}
           
        }
        return oracleEmptyBlob;
    }
    
    /**
     * A reflective handle to BLOB.createTemporary and the DURATION_SESSION value passed to it,
     * both set by initOracleBlobFactory.
     */
    private static Method createOracleTempBlob = null;
    private static Integer ORACLE_DURATION = null;
    /**
     * Returns null for any product type other than 3. Otherwise it creates a temporary blob on
     * this connection with the cache flag false and session duration. Exceptions thrown inside the
     * driver call are unwrapped and passed on as the cause.
     */
    private final Blob getTempOracleBlob() throws CacheException {
    	
    	if (mProductType != 3) {
    		return null;
    	}
        if (createOracleTempBlob == null) {
        	initOracleBlobFactory();
        }
        try {
        	Object tempBlob = createOracleTempBlob.invoke(null, 
        			new Object[] {getConnection(), Boolean.FALSE, ORACLE_DURATION});
			return (Blob)tempBlob;
		}
		catch (InvocationTargetException ex) {
			throw new CacheException(ex.getTargetException(), "Error creating temporary Blob for Oracle.");
		}
		catch (IllegalAccessException ex) {
			throw new CacheException(ex, "Empty Blob for Oracle not accessible.");
		}
    }

    /**
     * Loads the duration field before the method. A failure leaves createOracleTempBlob null, so
     * the next getTempOracleBlob call tries again.
     */
    private static void initOracleBlobFactory() throws CacheException {
    	try {
    		Class clazz = Class.forName("oracle.sql.BLOB");
    		Field durationField = clazz.getField("DURATION_SESSION");
    		ORACLE_DURATION = (Integer)durationField.get(null);
    		createOracleTempBlob = clazz.getMethod("createTemporary", new Class[] {Connection.class, boolean.class, int.class});
    	}
		catch (ClassNotFoundException ex) {
			throw new CacheException(ex, "Oracle Driver not found.");
		}
		catch (NoSuchFieldException ex) {
			throw new CacheException(ex, "Blob for Oracle not found.");
		}
		catch (IllegalAccessException ex) {
			throw new CacheException(ex, "Empty Blob for Oracle not accessible.");
		}
		catch (NoSuchMethodException ex) {
			throw new CacheException(ex, "Temp Blob for Oracle not found.");
		}
    }

	/**
	 * Deletes every child row whose first metadata column equals the parent id, preparing and
	 * caching the delete on first use.
	 */
	public void childTableRowRemove(String schema, String table, Object id,
			int opMode) throws CacheException {
		
		String sqlTableName = schema + "." + table;
    	
    	final PreparedStatement stmt = 
    		(PreparedStatement)mDeleteChildStatements.get(sqlTableName);

    	try {
            PreparedStatement pstmt;
			if (stmt == null) {
		    	pstmt = prepareDeleteChildStatement(sqlTableName);
			}
            else {
            	pstmt = stmt;
            }
        	pstmt.setObject(1, id);
            pstmt.executeUpdate();
    	}
		catch (SQLException ex) {
	        throw new CacheServerException(ex, 
	        		"Failed to delete rows from child table " + sqlTableName + "with parent id = " + id);
		}
    }

	/**
	 * Parameter 1 is the parent id and parameter 2 is a row key 'parentId||elementKey', for
	 * example '12||3'. The values list then fills parameters from 3 against columns starting at
	 * index 2. Parameter 2 is set after the loop because the element key is known only once its
	 * entry is read; if no element_key column is met, the key ends in 'null'. Returns null.
	 */
	public Object childTableRowInsert(String schema, String table, int opMode,
			Object id, Object values, int dummy) throws CacheException {
    	
		String sqlTableName = schema + "." + table;
		TableBasedClass childClass = (TableBasedClass)mDB.getCacheClass(null, sqlTableName);
    	final SQLColumn columns[] = childClass.getSQLTableMetadata().getColumns();
		PreparedStatement stmt = 
    		(PreparedStatement)mInsertChildStatements.get(sqlTableName);

    	try {
			if (stmt == null) {
		    	stmt = prepareInsertChildStatement(sqlTableName);
			}
        	stmt.setObject(1, id);
        	int indx = 3; // parameters 1 and 2 are set separately
        	
        	SysListProxy.rewind(values);        
            int total = SysListProxy.getInteger(values);
            String elKey = null;
            for (int i = 2; !SysListProxy.atEnd(values) && (i-2) < total; i++) {
            	SQLColumn col = columns[i];
	            if ("element_key".equals(col.getName())) {
	        		elKey = SysListProxy.getString(values);
	        		stmt.setString(indx++, elKey);
	        	}
	            else {
	        	    setParameter(col, values, stmt, indx++);
	            }
            }
        	stmt.setString(2, id.toString() + "||" + elKey);
        	stmt.executeUpdate();
    	}
		catch (SQLException ex) {
	        throw new CacheServerException(ex, 
	        		"Failed to insert rows into child table " + sqlTableName + " with parent id = " + id);
		}
		return null;
	}

    private PreparedStatement prepareDeleteChildStatement(String tableName)
    			throws SQLException, CacheException {

    	// The first metadata column of the child table is the one matched against the parent id.
    	String colName = mDB.getCacheClass(null, tableName).getSQLTableMetadata().getColumns()[0].getName();
    	String sqlQuery = "delete from " + tableName + " where "
    	                + colName + " = ?";
		
        PreparedStatement prepStmt = getConnection().prepareStatement(sqlQuery);
        mDeleteChildStatements.put(tableName, prepStmt);
        
        return prepStmt;
    }    

    /**
     * Deletes by the table's first column. The statement is cached under the bare table name,
     * which is the key remove looks up.
     */
    private PreparedStatement prepareDeleteStatementById(String sqlTableName)
    			throws SQLException, CacheException {

    	String colName = ((TableBasedClass)mDB.getCacheClassByTableName(sqlTableName))
    	         .getSQLTableMetadata().getColumns()[0].getName();

        //prepare condition
        String condition = colName + " = ?";
        
        String cacheKey = sqlTableName;
        return prepareDeleteStatement(cacheKey, sqlTableName, condition);
    }    

    /**
     * Cached under table + '_' + key SQL name, the key deleteByKey looks up.
     */
    private PreparedStatement prepareDeleteStatementByKey(
    		String sqlTableName, CandidateKey key)
    			throws SQLException, CacheException {

    	CandidateKeyInfo keyInfo = key.getMetadata();
    	
        String condition = prepareCondition(keyInfo);
        
        String cacheKey = sqlTableName + "_" + keyInfo.getSQLName();
        return prepareDeleteStatement(cacheKey, sqlTableName, condition);
    }    
    
    private PreparedStatement prepareDeleteStatement(String cacheKey, String sqlTableName, String condition)
	    			throws SQLException, CacheException {

        String sqlQuery =  "delete from " + sqlTableName
            + " where " + condition;
			
        PreparedStatement prepStmt = getConnection().prepareStatement(sqlQuery);
        mDeleteStatements.put(cacheKey, prepStmt);

        return prepStmt;
    }

    /**
     * Selects only the table's first column for rows matching the key, so existsForKey can return
     * that value.
     */
    private PreparedStatement prepareExistsStatementByKey(String sqlTableName, CandidateKey key)
    			throws SQLException, CacheException {

    	CandidateKeyInfo keyInfo= key.getMetadata();
    	
        String condition = prepareCondition(keyInfo);
        
        String cacheKey = sqlTableName + "_" + keyInfo.getSQLName();
        String colName = ((TableBasedClass)mDB.getCacheClassByTableName(sqlTableName))
                .getSQLTableMetadata().getColumns()[0].getName();

        String sqlQuery =  "select " + colName + " from " + sqlTableName 
                + " where " + condition;
			
        PreparedStatement prepStmt = getConnection().prepareStatement(sqlQuery);
        mExistsStatements.put(cacheKey, prepStmt);

        return prepStmt;
    }

    /**
     * Lists every column with one '?' each in metadata order, so parameter n binds column n-1.
     */
    private PreparedStatement prepareInsertChildStatement(String tableName)
						throws SQLException, CacheException {

    	SQLColumn[] columns = mDB.getCacheClass(null, tableName).getSQLTableMetadata().getColumns();
        String colList = null;
        String values = null;
        for (int i = 0; i < columns.length; i++) {
            String colName = columns[i].getName();
            if (colList == null) {
                colList = colName;
                values = "?";
            }
            else {
                colList = colList + ", " + colName;
                values = values + ", ?";
            }
    	}
    	String sqlQuery = "insert into " + tableName
    	                + " (" + colList + ") values (" + values + ")";

    	PreparedStatement prepStmt = getConnection().prepareStatement(sqlQuery);
        mInsertChildStatements.put(tableName, prepStmt);
        
        return prepStmt;
	}

	/**
	 * Returns every element keyed by its element_key; startIdx, count, interval and opMode are not
	 * used.
	 */
	public HashMap getArrayAsChildTable(String schema, String table,
			Object id, int startIdx, int count, int interval, int opMode) 
			                                      throws CacheException {

		HashMap map = new HashMap();
    	getCollectionAsChildTable(map, true, schema, table, id);
        return map;
	}

	/**
	 * Returns the elements in element_key order; the paging arguments are not used.
	 */
	public ArrayList getListAsChildTable(String schema, String table,
			Object id, int startIdx, int count, int interval, int opMode) 
			                                      throws CacheException {

    	ArrayList list = new ArrayList();
    	getCollectionAsChildTable(list, false, schema, table, id);
        return list;
	}

	/**
	 * Datatype and persistent elements are read from a single value column. Serial elements are
	 * rebuilt as lists from their columns. Any other element type throws SystemError before the
	 * query runs.
	 */
	private void getCollectionAsChildTable(Object destCollection, 
    			boolean isMapProxy, String schema, String table, Object id)
										throws CacheException {

		String sqlTableName = schema + "." + table;
		TableBasedClass childClass = 
    		(TableBasedClass)mDB.getCacheClass(null, sqlTableName);
    	final SQLColumn columns[] = childClass.getSQLTableMetadata().getColumns();
		
		boolean isSerial = false;
		if (childClass.isDatatype() || childClass.isPersistent()) {
		}
		else if (childClass.isSerial()) {
			isSerial = true;
		}
		else {
			throw new SystemError("Unknown type of element in table " + sqlTableName);			
		}

    	try {
    		ResultSet rs = loadChildTable(sqlTableName, columns, id, isMapProxy);
    	    while (rs.next()) {
	        	addElement(destCollection, isMapProxy, rs, isSerial, columns);
	        }
	        rs.close();
    	}
		catch (SQLException ex) {
	        throw new CacheException(ex, "Failed to load child table "
	        		+ sqlTableName + " with parent id = " + id);
		}
	}

	/**
	 * Binds the parent id and returns an open result set that the caller must close.
	 */
	private ResultSet loadChildTable(String tableName, SQLColumn[] columns, 
			Object parentId, boolean isMapProxy)
                    throws SQLException {
    	
    	PreparedStatement prepStmt = (PreparedStatement)mLoadChildStatements.get(tableName);
    	if (prepStmt == null) {
    		prepStmt = prepareLoadChildStatement(tableName, columns, isMapProxy);
        }
    	prepStmt.setObject(1, parentId);
        return prepStmt.executeQuery();
    }

    /**
     * Puts element_key first, then each column from index 1. It skips serial-field columns not
     * taken from the serial field, and the element_key column itself. The where clause matches
     * column 0 against the parent id. element_key is therefore result column 1, and the first kept
     * column after it is result column 2.
     */
    private PreparedStatement prepareLoadChildStatement(
    		String tableName, SQLColumn[] columns, boolean isMapProxy)
    				throws SQLException {
   	
    	String colList = "element_key";
    	String name;
    	for (int i = 1; i < columns.length; i++) {
    		SQLColumn column = columns[i]; 
            name = column.getName();
            if (column.isForSerialField() && !column.isFromSerialField()) {
            	continue;
            }
            if ("element_key".equals(name)) {
            	continue;
            }
    		colList += ", " + name;
    	}
        String sqlQuery = "select " + colList
        		+ " from " + tableName + " where " 
                + columns[0].getName() + " = ?";
        //for List sort ascending by element_key
        if (!isMapProxy) {                
            sqlQuery += " order by element_key"; 
        }
        
	    final PreparedStatement pstm = getConnection().prepareStatement(sqlQuery);	            
        mLoadChildStatements.put(tableName, pstm);
        
        return pstm;
    }

    /**
     * Result column 1 is the element key. Non-serial elements are taken from result column 3;
     * serial ones are rebuilt as a list. Maps store key to element, and lists append in query
     * order.
     */
    private void addElement(Object destCollection, boolean isMapProxy, 
    			ResultSet rs, boolean isSerial, SQLColumn columns[]) throws SQLException {

        Object element;
        Object elKey = rs.getObject(1);
        if (isSerial) {
        	element = getSerialChildRow(rs, elKey, isMapProxy, columns);
    	}
        else {
        	element = rs.getObject(3);
        }
        if (isMapProxy) {
        	((Map)destCollection).put(elKey, element);
        }
        else {
            ((List)destCollection).add(element);
        }
	}

	/**
	 * Starts the list with result column 2 as a string and adds the element key for maps. It then
	 * copies result columns from 3 on, skipping the same columns prepareLoadChildStatement skipped
	 * so the indexes stay aligned.
	 */
	private Object getSerialChildRow(ResultSet rs, Object elKey,
								boolean isMapProxy, SQLColumn columns[])
                                        throws SQLException {

        final Object row = SysListProxy.createSysList(DEFAULT_CONNECTION_INFO);
        
        SysListProxy.setString(row, rs.getString(2));
        if (isMapProxy) {
            SysListProxy.setObject(row, elKey);            
        }

        int indx = 3;
        for (int i = 2; i < columns.length; i++) {
    		SQLColumn column = columns[i]; 
            if (column.isForSerialField() && !column.isFromSerialField()) {
            	continue;
            }
        	if ("element_key".equals(column.getName())) {
        		continue;
        	}
            if (column.isCollection()) {
                SysListProxy.setByte(row, getBytes(rs, indx++));
            } 
            else {
                SysListProxy.setObject(row, rs.getObject(indx++));
            }
    	}
        return row;
	}    

    /**
     * Product type 1 has no updatable views, so inserts and updates target the base table with
     * prefixed column names.
     */
    private final boolean supportsUpdatebleViews() {
    	return (mProductType != 1);
    }

    /**
     * Product type 4 fills the row-id column itself, so it is left out of inserts.
     */
    private final boolean skipIdFromInsert() {
    	return (mProductType == 4);
    }

    /**
     * Product type 3 fills the row-id column from a sequence and reads ids through callable
     * statements.
     */
    private final boolean useSequnce() {
    	return (mProductType == 3);
    }
    
	/**
	 * Stream wrapping is not done here; it always returns null.
	 */
	public Object wrapCharacterStream(Reader reader, QuickCacheObject obj)
			throws CacheException {
		return null;
	}

	public Object bulkCreate(String schema, String table, int dummy, Object container, int objectCount)
			throws CacheServerException {
		throw new UnsupportedOperationException(
				"Method bulkCreate() is not implemented in class "
						+ "com.selberix.cache.quick.ThirdPartyDBAdapter");
	}

	public void bulkCreateNoIds(String schema, String table, int dummy,
			Object container, int objectCount) throws CacheServerException {
		throw new UnsupportedOperationException(
				"Method bulkCreateNoIds() is not implemented in class "
						+ "com.selberix.cache.quick.ThirdPartyDBAdapter");

	}

	public Object bulkLoad(String schema, String table, Object idList, int opMode)
			throws CacheServerException {
		throw new UnsupportedOperationException(
				"Method bulkLoad() is not implemented in class "
						+ "com.selberix.cache.quick.ThirdPartyDBAdapter");
	}

	public void bulkStore(String schema, String table, Object container,
			int objectCount) throws CacheServerException {
		throw new UnsupportedOperationException(
				"Method bulkStore() is not implemented in class "
						+ "com.selberix.cache.quick.ThirdPartyDBAdapter");

	}

	public Object wrapBinaryStream(InputStream stream, QuickCacheObject qobj)
			throws CacheException {
		throw new UnsupportedOperationException(
				"Method wrapBinaryStream() is not implemented in class "
						+ "com.selberix.cache.quick.ThirdPartyDBAdapter");
	}

	public InputStream getBinaryStream(Object streamObj) throws SQLException {
		throw new UnsupportedOperationException(
				"Method getBinaryStream() is not implemented in class "
						+ "com.selberix.cache.quick.ThirdPartyDBAdapter");
	}

	public Reader getReader(Object streamObj) throws SQLException {
		throw new UnsupportedOperationException(
				"Method getReader() is not implemented in class "
						+ "com.selberix.cache.quick.ThirdPartyDBAdapter");
	}
	
	/**
	 * Deletes by first column = id using the statement cached under the table name. The number of
	 * deleted rows is not checked, so removing a missing id raises nothing.
	 */
	public void remove(String schema, String table, Object id, int opMode) throws CacheException {
		
		String sqlTableName = schema + "." + table;
    	
    	final PreparedStatement stmt = 
    		(PreparedStatement)mDeleteStatements.get(sqlTableName);

    	try {
            PreparedStatement pstmt;
			if (stmt == null) {
		    	pstmt = prepareDeleteStatementById(sqlTableName);
			}
            else {
            	pstmt = stmt;
            }
        	pstmt.setObject(1, id);
            pstmt.executeUpdate();
    	}
		catch (SQLException ex) {
	        throw new CacheServerException(ex, 
	        		"Failed to delete rows from table " 
	        		+ sqlTableName + " with id = " + id);
		}
    }

	/**
	 * An id key is turned into its id value and handled by remove. Other keys use a delete cached
	 * under table_keyName. Returns true whether or not a row matched.
	 */
	public boolean deleteByKey(String schema, String table, 
			CandidateKey key, int opMode, TableBasedClass clazz)
			throws CacheException {
		
		if (key.isIdKey()) {
			remove(schema, table, key.toIdValue(), opMode);
			return true;
		}
		String sqlTableName = schema + "." + table;
		String cacheKey = sqlTableName + "_" + key.getSQLName();
		
        final PreparedStatement delStmt = (PreparedStatement)mDeleteStatements.get(cacheKey);

        try {
            PreparedStatement pstmt;
        	if (delStmt == null) {
                pstmt = prepareDeleteStatementByKey(sqlTableName, key);
            }
        	else {
                pstmt = delStmt;
            }
        	key.toStatement(pstmt, 1);
            pstmt.executeUpdate();
            
        	return true;	
        }
        catch (SQLException ex) {
        	throw new CacheServerException(ex, 
        			"Failed to delete rows from table " 
        			+ sqlTableName + " for key = " + key);
        }
	}

	/**
	 * Returns the first column of the first row matching the key, or null when no row matches.
	 */
	public Object existsForKey(String schema, String table, CandidateKey key)
			throws CacheException {
		
		String sqlTableName = schema + "." + table;
		String cacheKey = sqlTableName + "_" + key.getSQLName();
		
        final PreparedStatement existsStmt = (PreparedStatement)mExistsStatements.get(cacheKey);
        
        ResultSet row = null;
        try {
            PreparedStatement pstmt;
        	if (existsStmt == null) {
        		pstmt = prepareExistsStatementByKey(sqlTableName, key);
            }
        	else {
                pstmt = existsStmt;
            }
        	key.toStatement(pstmt, 1);
            row = pstmt.executeQuery();
            
            Object id = null;
            if (row.next()) {
                id = row.getObject(1);
            }
            row.close();
            return id;
        }
        catch (SQLException ex) {
        	throw new CacheServerException(ex, 
        			"Failed to query table " 
        			+ sqlTableName + " for key = " + key);
        }
        finally {
        	if (row != null) {
        		try {
        			row.close();
        		}
				catch(SQLException ex) {
					throw new CacheServerException(ex, 
							"Error closing result set after querying table " 
				        			+ sqlTableName + " for key = " + key);
				}
        	}
        }
	}

	/**
	 * Returns the connection held by the inherited mConnection field, on which every statement
	 * here is prepared.
	 */
	public Connection getConnection() {
		return mConnection;
	}

    /**
     * Uses the same bulk-or-single test as setCreateParameters, so its later lookup finds the
     * entry.
     */
    private void putCreateStatement(Object tableName, Object stmt, Object resultIndex, boolean isBulkCreate) {
    	if (isBulkCreate && useSequnce()) {
            mBulkCreateStatements.put(tableName, new StatementInfo(stmt, resultIndex));        	
    	}
    	else {
            mCreateStatements.put(tableName, new StatementInfo(stmt, resultIndex));
    	}    		
    }

}

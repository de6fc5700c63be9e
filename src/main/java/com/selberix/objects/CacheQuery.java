package com.selberix.objects;

import com.selberix.cache.Dataholder;
import com.selberix.jdbc.CachePreparedStatement;
import com.selberix.objects.reflect.CacheQueryInfo;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
    Allows to execute a query, prepared on the Server.
    A query is defined in Cache class. When a query is executed
    it links to the existing SQL table ad View.

    To run a query you need to instantiate CacheQuery,
    retrieving CacheQuery, pre-defined in a server class definition
    or by defining query at run-time.
 */
public class CacheQuery implements Serializable {

    private PreparedStatement mPreparedStatement;
    private Database mDatabase;
    /**
     * -1 means the count is unknown, and execute then fills in no defaults.
     */
    private int mNumOfParameters = -1;


/**
 * Creates query based on <be>Cache_Query</be>, defined in a <be>Cache_Object</be>class
 * @param db database connection to retrieve query from
 * @param className name of a class, which has the <be>queryName<be> query defined.
 * @param queryName name of a <be>Cache_Query</be> to be retrieved.
 */
    public CacheQuery( Database db, String className, String queryName) throws CacheException {
        mDatabase = db;
        // Looks up the named query on the class, then builds the call from its parameter count.
        prepareStatements(mDatabase.getCacheClass( className ).getQuery(queryName));

    }

/**
 *  Creates query based on <be>Cache_Query</be>,which could be defined, using <be>CacheQueryInfo</be>
 * @param db database connection to retrieve query from
 * @param info information about query.
 */
    public CacheQuery( Database db, CacheQueryInfo info) throws CacheException {
        mDatabase = db;
        prepareStatements(info);
    }

    /**
     *  Creates query based on raw SQL text.
     * @param db database connection to retrieve query from
     * @param sql text of SQL statement to be preprocessed on the server and then executed.
     */
    public CacheQuery( Database db, String sql) throws CacheException {
        mDatabase = db;
        // A plain prepared statement. mNumOfParameters stays -1, so omitted parameters get no
        // defaults.
        mPreparedStatement = mDatabase.prepareStatement(sql);
    }

    /**
     * Creates query based on raw SQL text.
     * @param db         database connection to retrieve query from
     * @param sql        SQL column name comma separated list
     * @param numParams  number of parameters in this query , this value
     *                   must be specified for any query having ?'s in it.
     */
    public CacheQuery( Database db, String sql, int numParams, int flags) throws CacheException {
        mDatabase = db;
        // The SQL is wrapped into a call statement for numParams parameters.
        String clsql = Dataholder.makeQueryStatement(sql, numParams);
        mPreparedStatement = mDatabase.prepareCall(clsql);
        // Recorded so that execute can default any parameters the caller leaves out.
        mNumOfParameters = numParams;
    }

    /**
     * get query metadata
     */
    public ResultSetMetaData getMetaData() throws CacheException {
        try{
            return mPreparedStatement.getMetaData();
        }catch(SQLException sx){
         throw new CacheServerException(sx);
       }
    }

/** Executes the query and returns resulting data
    @return resulting data
 */
    public ResultSet execute() throws CacheException {
        // Passes no arguments, so with a known parameter count every parameter takes its default.
        return execute( new Dataholder[0] );
    }

/** Executes the query and returns resulting data
    @param param1  parameter to be passed in executed query.
    @return resulting data
 */
    public ResultSet execute( Object param1 ) throws CacheException {
        Object[] obj = { param1 };
        return execute( obj );
    }

/** Executes the query and returns resulting data
    @param param1 first  of two parameters to be passed in executed query.
    @param param2 second of two parameters to be passed in executed query.
    @return resulting data
 */

    public ResultSet execute( Object param1, Object param2 ) throws CacheException {
        Object[] obj = { param1, param2 };
        return execute( obj );
    }

/** Executes the query and returns resulting data
    @param param1  parameter to be passed in executed query.
    @param param2  parameter to be passed in executed query.
    @param param3  parameter to be passed in executed query.

    @return resulting data
 */

    public ResultSet execute( Object param1, Object param2, Object param3 ) throws CacheException {
        Object[] obj = { param1, param2, param3 };
        return execute( obj );
    }

/** Executes the query and returns resulting data
    @param params  array parameters to be passed in executed query.
    @return resulting data
 */
    public ResultSet execute( Object[] params ) throws CacheException {
        // params must not be null. Each value is wrapped by Dataholder.create.
        Dataholder[] dh = new Dataholder[ params.length ];
	for( int i = 0; i < params.length; i++ ) {
            dh[i] = Dataholder.create(params[i]);
        }
        return execute(dh);
    }
    /**     @exclude
     */
    protected ResultSet execute( Dataholder[] params ) throws CacheException {
         try {
            // JDBC parameter indices start at 1, hence i+1.
            for( int i = 0; i < params.length; i++ ) {
                // Binary values are bound as bytes. All other types are bound by their object
                // form.
                if (Dataholder.isBinaryType(params[i].getType())) {
                    mPreparedStatement.setBytes(i+1, params[i].getBinary());
                } else {
                    // we are trying to pass null here, which doesn't work in conjunction with setObject()
                    if (params[i].getString().length() == 0) {
                        // An empty string value is bound as SQL NULL too.
                        mPreparedStatement.setString(i+1, null);
                    } else {
                        mPreparedStatement.setObject( i+1, params[i].getObject() );
                    }
                }
            }
             // Parameters past those supplied, up to the declared count, take server defaults.
             // This needs a CachePreparedStatement.
             for( int i = params.length; i < mNumOfParameters; i++ ) {
                 ( ( CachePreparedStatement )mPreparedStatement ).setDefault( i+1 );
             }
            return mPreparedStatement.executeQuery();
        }
         catch(SQLException sx){
            throw new CacheServerException(sx);
        }
    }

/** Closes the query object
 */
    public void close() throws CacheServerException
    {
        try {
            mPreparedStatement.close();
            // Cleared so that isClosed reports true afterwards.
            mPreparedStatement = null;
        }
        catch ( SQLException ex ) {
            throw new CacheServerException( ex, "Failed to close statement: " + ex.getMessage());
        }

    }

/** Returns true if the statenent is closed
    @return true if the statement or its connection is closed
 */
    public boolean isClosed( ) throws CacheServerException
    {
	try {
	    if(mPreparedStatement == null) return true;
	    if(mPreparedStatement.getConnection() == null) return true;
	    return mPreparedStatement.getConnection().isClosed();
	}
	catch ( SQLException x) {
	    // A failure while checking counts as closed.
	    return true;
	}

    }

/** Prepare Statements. This method will in fact turn to the server and ask for the corresponding
    prepared statement creation
 */
    private void prepareStatements(CacheQueryInfo cq) throws CacheException {
         // The count is read first because the statement text is built from it.
         mNumOfParameters = cq.getNumberOfParameters();
         String sql = cq.getStatement(mNumOfParameters);
         mPreparedStatement = mDatabase.prepareCall( sql );

    }

    protected void finalize() throws Throwable {
         super.finalize();

    }
}

package com.selberix.jdbc;

import com.selberix.MachineInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.Executor;

/**
 * Implements the <code>java.sql.Connection</code> interface.
 * Using this connection you can get
 * <code>CallableStatement</code>, <code>PreparedStatement</code> 
 * or <code>Statement</code> objects in which to put
 * SQL queries.  
 */
public final class CacheConnection implements Connection {
	private static final int PRE_PREPARSE_CACHE_MAX_SIZE = 50;
	public LogFileStream 		logFile 			= null;
	HashMap 					cachedPrepares 		= null;
	int 						nextServerCursorNumber = 0;
	int 						recycledServerCursorNumber = -1;
	InStream 					inMessage 			= null;
	OutStream 					outMessage 			= null;
	String 						serverVersion;
	int 						delimitedIds 		= 0;
	String 						url 				= null;
	String 						user	 			= null;
	MessageCount 				messageCount;
	InputStream 				inputStream;
	OutputStream 				outputStream;
	int 						protocolVersion;
	int 						isolationLevel 		= java.sql.Connection.TRANSACTION_READ_UNCOMMITTED;
	int 						supportedIsolationLevels;
	ConnectionInfo 				connectionInfo;
	CachePooledConnection 		pooled 				= null;
	HashMap 					prePreparseCache;

	private String 				cacheJobNumber 		= "-1";
	private Socket 				socket 				= null;
	private String 				password 			= null;
	private boolean 			closed 				= true;
	private boolean 			autoCommit 			= true;
	private boolean 			isReadOnly 			= false;
	
	private Vector 				statementPool;
	private Vector 				preparedStatementPool;
	private Vector 				callableStatementPool;
	private SQLWarning 			warnings 			= null;
	private int 				securityLevel;
	private String 				principalName;
	private String 				sSLConfigName;
	private String 				keyRecoveryPassword;
	private RegisteredDatabases registeredDatabases = null;
	private HashMap 			savepoints;
	private int 				savepointId = 0;
	private Properties clientInfo;
	static final int PROTOCOL_VERSION = 48;
	
	static final class MessageCount {
		int count = 0;

		final synchronized int getCount() {
			return ++count;
		}
	}

	static final class CachedSQL {
		int hasReturnValue;
		int statementType;
		String sqlText;
		Vector parameters;
		int resultSetConcurrency;
		SysList additionalParameterInfo;

		CachedSQL(CacheStatement statement) {
			hasReturnValue = statement.hasReturnValue;
			statementType = statement.statementType;
			sqlText = statement.sqlText;
			resultSetConcurrency = statement.resultSetConcurrency;
			parameters = statement.saveParameterInfo();
			additionalParameterInfo = statement.additionalParameterInfo.cloneMe();
		}
	}
	
	static final class CachedPrepare {
		int serverCursorNumber;
		Statement ownedBy;
		String sqlText;
		Vector parameters;
		Vector columns;
		int statementType;
		int hasReturnValue;
		SysList additionalParameterInfo;
		boolean multipleResultSets;
	
		CachedPrepare(CacheStatement owner, boolean owned) {
			sqlText = owner.sqlText;
			serverCursorNumber = owner.serverCursorNumber;
			if (owned)
				ownedBy = owner;
			else ownedBy = null;
			if (owner.columns != null)
				columns = (Vector)owner.columns.clone();
			parameters = owner.saveParameterInfo();
			statementType = owner.statementType;
			hasReturnValue = owner.hasReturnValue;
			additionalParameterInfo = owner.additionalParameterInfo.cloneMe();
			multipleResultSets = owner.multipleResultSets;
		}

		public boolean matches(CacheStatement owner) {
			return owner.sqlText.equals(sqlText) &&
				CacheStatement.compareParInfoString(additionalParameterInfo,owner.additionalParameterInfo);
		}
	}

	CacheConnection (String jdbcURL,String host, int port, 
		String namespace, String logFileName, String eventClass, boolean tcpNoDelay,
		Properties info, String userName, String password) throws SQLException {
		init();
		//check security
		url = jdbcURL;
		String temp = null;
		temp = info.getProperty("connection security level");
		if (temp != null) {
			securityLevel = Integer.parseInt(temp);
			if ((securityLevel > 0) && (securityLevel < 4)) {
				principalName = info.getProperty("service principal name");
				if (principalName == null)
					throw new SQLException("No Service Principal Name: Connection Security Level is: " +
					securityLevel);
			}
			else if (securityLevel == 10) {
				sSLConfigName = info.getProperty("SSL configuration name");
				keyRecoveryPassword = info.getProperty("key recovery password");
			}
		}
		
		if (userName != null)
			this.user = userName;
		else
			this.user = info.getProperty("user");
		if (password != null)
			this.password = password;
		else
			this.password = info.getProperty("password");

		int loginTimeout = DriverManager.getLoginTimeout();
		if (logFileName != null)
			try {
				logFile = new LogFileStream(logFileName);
			} catch (IOException e) {
				logFile = null;
			}
		if (closed) {
			isolationLevel = java.sql.Connection.TRANSACTION_READ_UNCOMMITTED;
			connect(host, port, namespace, eventClass, loginTimeout, tcpNoDelay,info);
		}
	}
	
	CacheConnection(CacheDataSource ds, String user, String password, 
		CachePooledConnection pool) throws SQLException {
		init();
		this.securityLevel = ds.getConnectionSecurityLevel();
		this.principalName = ds.getServicePrincipalName();
		this.sSLConfigName = ds.getSSLConfigurationName();
		this.url = ds.getURL();
		this.user = user;
		this.password = password;
		this.pooled = pool;
		PrintWriter writer = ds.getLogWriter();
		if (writer != null)
			try {
				logFile = new LogFileStream(writer);
			} catch (IOException e) {
				logFile = null;
			}
		this.isolationLevel = ds.getDefaultTransactionIsolation();
		connect(ds.getServerName(), ds.getPortNumber(), ds.getDatabaseName(), 
			ds.getEventClass(),ds.getLoginTimeout(), ds.getNodelay(),null);
	}

	/**
	 * Wraps an already open connection, reusing its streams, socket and log file.
	 * 
	 * @param inStream the InStream of the open connection
	 * @param outStream the OutStream of the open connection
	 * @param socket the Socket of the open connection
	 * @param namespace the namespace used to build the URL
	 * @param port the port used to build the URL
	 * @param protocolVersion the highest protocol version to use with the server
	 * @param logFile the LogFileStream of the open connection, or null
	 */
	public CacheConnection(Object inStream, Object outStream, Object socket, 
		String namespace, int port, int protocolVersion, Object logFile) throws Exception {
		init();
		if (this.protocolVersion > protocolVersion)
			this.protocolVersion = protocolVersion;
		
		this.closed = false;		// Assume this is an open connection
		this.isolationLevel = java.sql.Connection.TRANSACTION_READ_UNCOMMITTED;
		this.socket = (Socket)socket;
		InetAddress ia = this.socket.getLocalAddress();
		String hostAddress = ia.getHostAddress();
		if (ia instanceof Inet6Address) {
			this.url  = "jdbc:Cache://[" + hostAddress + "]" + ":" + port + "/" + namespace;
		} else {
			this.url  = "jdbc:Cache://" + hostAddress + ":" + port + "/" + namespace;
		}
		this.logFile = (LogFileStream)logFile;
		this.user  = "_SYSTEM";
		this.password  = "SYS";
		this.inputStream  = ((InStream)inStream).inputStream;
		this.outputStream  = ((OutStream)outStream).outputStream;
		this.inMessage  = (InStream)inStream;
		this.outMessage  = (OutStream)outStream;
	}
	
	void addPrePreparseCache(String sqlText, CacheStatement owner) {
		if ((prePreparseCache.size() < PRE_PREPARSE_CACHE_MAX_SIZE) && (owner.execParams == null))
			prePreparseCache.put(sqlText, new CachedSQL(owner));
	}
	
	private void init() {
		protocolVersion = PROTOCOL_VERSION;
		securityLevel = 0;
		principalName = null;
		sSLConfigName = null;
		keyRecoveryPassword = null;
		statementPool = new Vector();
		preparedStatementPool = new Vector();
		callableStatementPool = new Vector();
		cachedPrepares = new HashMap();
		messageCount = new MessageCount();
		prePreparseCache = new HashMap();
		clientInfo = new Properties();
	}

	//******** Statements *****************************************
	/**
	 * Creates a <code>Statement</code> object for sending
	 * SQL statements to the database.
	 * SQL statements without parameters are normally
	 * executed using <code>Statement</code> objects. If the same SQL statement
	 * is executed many times, it may be more efficient to use a
	 * <code>PreparedStatement</code> object.
	 *
	 * @return a new <code>Statement</code> object
	 */
	public Statement createStatement() 
		throws SQLException {
		return createStatement(
			ResultSet.TYPE_FORWARD_ONLY,
			ResultSet.CONCUR_READ_ONLY);
	}

	/**
	* Creates a <code>PreparedStatement</code> object for sending
	* parameterized SQL statements to the database.
	*
	* <P>A SQL statement with or without IN parameters can be
	* pre-compiled and stored in a PreparedStatement object. This object
	* can then be used to efficiently execute this statement multiple times.
	*
	* Result sets created using the returned <code>PreparedStatement</code>
	* object will by default be type TYPE_FORWARD_ONLY and concurrency CONCUR_READ_ONLY.
	*
	* @param sql a SQL statement that may contain one or more '?' 
	*		parameter placeholders. Typically this
	*		statement is specified using JDBC call escape syntax.
	* @return a new PreparedStatement object containing the
	* pre-compiled SQL statement
	* @exception SQLException if a database access error occurs
	* or this method is called on a closed connection
	*/
	public PreparedStatement prepareStatement(String sql) throws SQLException {
		return prepareStatement(sql,
			ResultSet.TYPE_FORWARD_ONLY,
			ResultSet.CONCUR_READ_ONLY);
	}

	/**
	* Creates a <code>CallableStatement</code> object for calling
	* database stored procedures.
	* The <code>CallableStatement</code> object provides
	* methods for setting up its IN and OUT parameters, and
	* methods for executing the call to a stored procedure.
	*
	* Result sets created using the returned <code>CallableStatement</code>
	* object will by default be type TYPE_FORWARD_ONLY and concurrency CONCUR_READ_ONLY.
	*
	* @param sql an SQL statement that may contain one or more '?'
	* parameter placeholders. Typically this
	* statement is specified using JDBC call escape syntax.
	* return a new CallableStatement object containing the
	* pre-compiled SQL statement
	* exception SQLException if a database access error occurs
	* or this method is called on a closed connection
	*/
	public CallableStatement prepareCall(String sql) throws SQLException {
		return prepareCall(sql,
			ResultSet.TYPE_FORWARD_ONLY,
			ResultSet.CONCUR_READ_ONLY);
	}

	/**
	* Creates a <code>PreparedStatement</code> for a statement whose server cursor
	* id is already known and marks it with statement type 2.
	*
	* @param sql an SQL statement that may contain one or more '?'
	* parameter placeholders.
	* @param serverCursorId the server cursor id of a previously prepared statement
	* @return a new PreparedStatement object
	* @exception SQLException if a database access error occurs
	* or this method is called on a closed connection
	*/
	public PreparedStatement prepareStatement(String sql, long serverCursorId) 
		throws SQLException {
		CachePreparedStatement cachedPrepareStmt = (CachePreparedStatement)
			prepareStatement(sql, 2, serverCursorId);
		cachedPrepareStmt.statementType = 2;
		return cachedPrepareStmt;
	}

	/**
	* This method is intended to be used internally once the first call to prepareStatement
	* caches the serverCursorID of the prepared statement.  It is possible that the
	* statement would get removed from cache, but you cannot depend on it being there.
	* 
	* @param sql an SQL statement that may contain one or more '?'
	* parameter placeholders. Typically this
	* statement is specified using JDBC call escape syntax.
	* @param autoGeneratedKeys a flag indicating that auto-generated keys should be returned
	* @param cachedCursorId the server cursor id of a previously
	* 			prepared statement
	* @return a new PreparedStatement object, containing the
	* pre-compiled SQL statement
	* @exception SQLException if a database access error occurs
	* or this method is called on a closed connection
	*/
	public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys, long cachedCursorId) 
		throws SQLException {
		if (closed)
			throw new SQLException("Connection not open", "08003"); 
		
		CachePreparedStatement statement = 
			(CachePreparedStatement)getStatement(preparedStatementPool,
			ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		if (statement == null)
			return new CachePreparedStatement(this, ResultSet.TYPE_FORWARD_ONLY, 
				sql, autoGeneratedKeys, cachedCursorId);
		else {
			statement.prepare(sql,autoGeneratedKeys,cachedCursorId);
			return statement;
		}	

	}

	/**
	 * This method is intended to be used internally once the first call to prepareCall
	 * caches the serverCursorID of the prepared statement.  It is possible that the
	 * statement would get removed from cache, but you cannot depend on it being there.
	 * 
 	 * @param sql an SQL statement that may contain one or more '?'
 	 * parameter placeholders. Typically this
 	 * statement is specified using JDBC call escape syntax.
 	 * return a new CallableStatement object containing the
 	 * pre-compiled SQL statement
 	 * exception SQLException if a database access error occurs
 	 * or this method is called on a closed connection
 	 */
	public CallableStatement prepareCall(String sql,int serverCursorId, long statementType) 
		throws SQLException {
		if (closed)
			throw new SQLException("Connection not open", "08003"); 		

		CacheCallableStatement statement = 
				(CacheCallableStatement)getStatement(callableStatementPool,
				ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		if (statement == null)
			return new CacheCallableStatement(this, sql, serverCursorId, statementType);
		else {
			statement.prepare(sql, serverCursorId, statementType);
			return statement;
		}	
	}

	/**
	 * Converts the given SQL statement into the system's
	 * native SQL grammar. This driver returns the statement unchanged.
	 *
	 * @param sql an SQL statement that may contain one or more '?'
	 * parameter placeholders. Typically this statement is specified
	 * using JDBC escape syntax.
	 * @return the native form of this statement
	 * @exception SQLException if a database access error occurs
	 * or this method is called on a closed connection
	 */
	public String nativeSQL(String sql) 
		throws SQLException {
		// ANY CONVERSION OF { } PARAMS COULD BE DONE HERE
		return sql;
	}

	//******************** State control **************************/
	/**
	 * If a connection is in auto-commit mode, then all its SQL
	 * statements will be executed and committed as individual
	 * transactions.  Otherwise, its SQL statements are grouped into
	 * transactions that are terminated by either commit() or
	 * rollback().  By default, new connections are in auto-
	 * commit mode. 
	 *
	 * @param status true enables auto-commit; false disables it
	 * @exception SQLException if a database access error occurs
	 */
	public synchronized void setAutoCommit(boolean status) 
		throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003"); 
		autoCommit = status;
		synchronized (messageCount) {
			if (autoCommit)
				outMessage.wire.writeHeader(AUTOCOMMIT_ON);
			else
				outMessage.wire.writeHeader(AUTOCOMMIT_OFF);
			outMessage.send(messageCount.getCount());
		}	
	}

	/**
	 * Gets the current auto-commit mode of a connection.
	 *
	 * @return true if auto-commit mode is in effect 
	 * @exception SQLException if a database access error occurs
	 */
	public synchronized boolean getAutoCommit() 
		throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003"); 
		return autoCommit;
	}

	/**
	 * Commit makes all changes made since the previous
	 * commit/rollback permanent and releases any database locks
	 * currently held by the Connection. This method should
	 * only be used when auto-commit is disabled.
	 *
	 * @exception SQLException if a database access error occurs
	 */
	public void commit() 
		throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003"); 
		synchronized (messageCount) {
			outMessage.wire.writeHeader(COMMIT);
			outMessage.send(messageCount.getCount());
			inMessage.readHeader(ALLOW_ERROR_0,0,0);	
		}	
	}

	/**
	 * Rollback drops all changes made since the previous
	 * commit/rollback and releases any database locks currently
	 * held by the Connection.
	 *
	 * @exception SQLException if a database access error occurs
	 */
	public void rollback() 
		throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003"); 
		synchronized (messageCount) {
			outMessage.wire.writeHeader(ROLLBACK);
			outMessage.send(messageCount.getCount());
			inMessage.readHeader(ALLOW_ERROR_0,0,0);
		}	
	}

	/**
	 * Releases a Connection's database and JDBC resources
	 * immediately instead of waiting for them to be 
	 * automatically released. A pooled connection is handed
	 * back to its pool instead.
	 *
	 * @exception SQLException if a database access error occurs
	 *
	 */
	public synchronized void close() 
		throws SQLException {
		if (closed) return;
		if (pooled != null) {
			closePooledConnection();
			return;
		}
		if (registeredDatabases != null) {
			registeredDatabases.onClose();
			if (closed)
				return;
		}
		closed = true;
		cachedPrepares = null;
		synchronized (messageCount) {
			outMessage.wire.writeHeader(DISCONNECT);
			outMessage.send(messageCount.getCount());
		}
		try {
			socket.close();
		} catch (Exception ignore) {}
		socket = null;
		if (logFile != null) {
			logFile.close();
			logFile = null;
		}
		outMessage = null;
		inMessage = null;
		clientInfo = null;
	}

	/**
	 * Tests to see if a Connection is closed.
	 *
	 * @return true if the Connection is closed; false if its still open
	 * @exception SQLException if a database access error occurs
	 */
	public boolean isClosed()
		throws SQLException {
		return closed;
	}

	//======================= Advanced features ==========================

	/**
	 * Gets the metadata regarding this connection's database.
	 *
	 * @return a DatabaseMetaData object for this Connection
	 * @exception SQLException if a database access error occurs
	 */
	public synchronized DatabaseMetaData getMetaData()
		throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003"); 
		return new CacheDatabaseMetaData(this);
	}

	/**
	 * You can put a connection in read-only mode as a
	 * hint to enable database optimizations
	 *
	 * @param readOnly the value is only recorded
	 */
	public synchronized void setReadOnly(boolean readOnly)
		throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003"); 
		isReadOnly = readOnly;
	}

	/**
	 * Tells if the connection is in read-only mode.
	 *
	 * @return true if connection is read-only
	 */
	public synchronized boolean isReadOnly()
		throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003"); 
		return isReadOnly;
	}

	/**
	 * A sub-space of this Connection's database may be selected by
	 * setting a catalog name. This driver does not support catalogs
	 * and silently ignores this request.
	 *
	 * @param catalog ignored
	 */
	public void setCatalog(String catalog)
		throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003"); 
	}

	/**
	 * Return the connections current catalog name.
	 *
	 * @return always null, catalogs are not supported
	 * @exception SQLException if a database access error occurs
	 */
	public String getCatalog()
		throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003"); 
		return null;
	}

	/**
	 * You can call this method to try to change the transaction
	 * isolation level using one of the TRANSACTION_* values.
	 * Only TRANSACTION_READ_UNCOMMITTED and TRANSACTION_READ_COMMITTED
	 * are supported.
	 *
	 * @param level one of the TRANSACTION_* isolation values
	 * @exception SQLException if a database access error occurs
	 */
	public synchronized void setTransactionIsolation(int level)
		throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003"); 
		if (isolationLevel == level)
			return;
		if (Connection.TRANSACTION_NONE == level ||
			Connection.TRANSACTION_REPEATABLE_READ == level ||
			Connection.TRANSACTION_SERIALIZABLE == level)
			throw new SQLException("Unsupported isolation level " + level, 
				"S1000", 
				460);
		if (supportedIsolationLevels == 1 && Connection.TRANSACTION_READ_COMMITTED == level) {
			throw new SQLException("Unsupported isolation level " + level, 
				"S1000", 
				460);
		}	
		synchronized (messageCount) {
			if (level == Connection.TRANSACTION_READ_UNCOMMITTED)
				outMessage.wire.writeHeader(READ_UNCOMMITTED);
			else
				outMessage.wire.writeHeader(READ_COMMITTED);
			outMessage.send(messageCount.getCount());
		}	
		isolationLevel = level;
	}

	/**
	 * To see what the initial isolation level was for this
	 * connection use this method.
	 *
	 * @return the current TRANSACTION_* mode value
	 * @exception SQLException if a database access error occurs
	 */
	public synchronized int getTransactionIsolation()
		throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003"); 
		return isolationLevel;
	}

	/**
	 * The first warning reported by calls on this Connection is returned.
	 * Subsequent warnings are chained to it.
	 *
	 * @return the first SQLWarning or null
	 * @exception SQLException if a database access error occurs
	 */
	public SQLWarning getWarnings()
		throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003"); 
		return warnings;
	}

	/**
	 * After this call getWarnings returns null until a new warning is reported 
	 * for this connection.
	 *
	 * @exception SQLException if a database access error occurs
	 */
	public void clearWarnings()
		throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003"); 
		warnings = null;
	}

	static final byte[] HANDSHAKE = {'H','S'};
	static final byte[] CONNECT = {'C','N'};
	static final byte[] DISCONNECT = {'D','C'};
	static final byte[] PREPARE = {'P','P'};
	static final byte[] DIRECT_UPDATE = {'D','U'};
	static final byte[] DIRECT_QUERY = {'D','Q'};		
	static final byte[] DIRECT_STORED_PROCEDURE = {'D','S'};
	static final byte[] PREPARED_UPDATE_EXECUTE = {'P','U'};
	static final byte[] PREPARED_QUERY_EXECUTE = {'P','Q'};		
	static final byte[] FETCH_DATA = {'F','D'};
	static final byte[] CLOSE_CURSOR = {'C','C'};
	static final byte[] PREPARE_STORED_PROCEDURE = {'S','P'};
	static final byte[] STORED_PROCEDURE_UPDATE_EXECUTE = {'S','U'};
	static final byte[] STORED_PROCEDURE_QUERY_EXECUTE = {'S','Q'};
	static final byte[] STORED_PROCEDURE_FETCH_DATA = {'S','F'};
	static final byte[] EXECUTE_MULTIPLE_RESULT_SETS = {'M','S'};
	static final byte[] MULTIPLE_RESULT_SETS_FETCH_DATA = {'M','D'};
	static final byte[] GET_MORE_RESULTS = {'M','R'};
	static final byte[] GET_STREAM_SIZE = {'S','S'};
	static final byte[] RETRIEVE_STREAM = {'R','S'};
	static final byte[] OPEN_STREAM = {'O','S'};
	static final byte[] READ_STREAM = {'J','S'};
	static final byte[] STORE_BINARY_STREAM = {'S','B'};
	static final byte[] STORE_CHARACTER_STREAM = {'S','M'};
	static final byte[] STREAM_GET_BYTES = {'G','B'};
	static final byte[] STREAM_SET_BYTES = {'S','Z'};
	static final byte[] STREAM_TRUNCATE = {'S','X'};
	static final byte[] STREAM_GET_POSITION = {'G','P'};
	static final byte[] CLOSE_STREAM = {'C','S'};
	static final byte[] GET_CACHE_RESULT_SET_OBJECT = {'F','R'};			
	static final byte[] GET_STRUCT_OBJECT = {'F','S'};
	static final byte[] COMMIT = {'T','C'};
	static final byte[] ROLLBACK = {'T','R'};
	static final byte[] READ_COMMITTED = {'R','C'};
	static final byte[] READ_UNCOMMITTED = {'R','U'};
	static final byte[] AUTOCOMMIT_OFF = {'A','F'};
	static final byte[] AUTOCOMMIT_ON = {'A','N'};
	static final byte[] TOGGLE_SYNCHRONOUS_COMMIT = {'T','S'};
	static final byte[] GET_AUTO_GENERATED_KEYS = {'G','G'};		//GG
	static final byte[] IN_TRANSACTION = {'I','T'};				//IT
	static final byte[] JDBC_BESTROWID = {'B','R'};
	static final byte[] JDBC_CATALOGS = {'C','A'};
	static final byte[] JDBC_COLUMNPRIV = {'C','P'};
	static final byte[] JDBC_COLUMNS = {'C','O'};
	static final byte[] JDBC_CROSSREFERENCE = {'C','R'};
	static final byte[] JDBC_EXPORTEDKEYS = {'E','K'};
	static final byte[] JDBC_IMPORTEDKEYS = {'I','K'};
	static final byte[] JDBC_INDEXINFO = {'I','I'};
	static final byte[] JDBC_PRIMARYKEYS = {'P','K'};
	static final byte[] JDBC_PROCEDURECOL = {'P','C'};
	static final byte[] JDBC_PROCEDURES = {'P','R'};
	static final byte[] JDBC_SCHEMAS = {'S','C'};
	static final byte[] JDBC_TABLEPRIV = {'T','P'};
	static final byte[] JDBC_TABLES = {'T','A'};
	static final byte[] JDBC_TABLETYPES = {'T','T'};
	static final byte[] JDBC_TYPEINFO = {'T','I'};
	static final byte[] JDBC_VERSIONCOL = {'V','C'};
	static final byte[] JDBC_UDTS = {'U','T'};
	static final byte[] JDBC_SUPER_TYPES = {'S','Y'};
	static final byte[] JDBC_SUPER_TABLES = {'S','L'};
	static final byte[] JDBC_GET_ATTRIBUTES = {'A','T'};
	static final byte[] JDBC_GET_FUNCTION_COLUMNS = {'F','C'};
	static final byte[] JDBC_GET_FUNCTIONS = {'F','N'};
    static final byte[] JDBC_CLIENT_INFO_PROPERTIES = {'C', 'F'};
	static final byte[] SET_CLIENT_INFO_PROPERTIES = {'C', 'G'};
			
	// xa headers
	public static final byte[] XA_START = {'X', 'S'};
	public static final byte[] XA_END = {'X', 'E'};
	public static final byte[] XA_FORGET = {'X', 'F'};
	public static final byte[] XA_PREPARE = {'X', 'P'};
	public static final byte[] XA_COMMIT = {'X', 'C'};
	public static final byte[] XA_ROLLBACK = {'X', 'R'};
	public static final byte[] XA_RECOVER = {'X', 'V'};
	
	// message headers
	static final byte[] EXECUTE_STATIC_CURSOR = {'E','X'};
	static final byte[] DIRECT_STATIC_CURSOR = {'D','X'};
	static final byte[] FETCH_STATIC_CURSOR = {'F','X'};
	static final byte[] UPDATE_CACHE = {'U','C'};
	static final byte[] RESET_CONNECTION = {'R','N'};
	static final byte[] GET_SERVER_ERROR = {'O','E'};
	static final byte[] EXECUTE_STATEMENT_BATCH = {'E','B'};
	static final byte[] CLOSE_STATEMENT = {'C','U'};

	static final byte[] QUICK_LOAD = {'Q','L'};
	static final byte[] QUICK_CHILD_TABLE_LOAD = {'Q','Z'};
	static final byte[] QUICK_CHILD_TABLE_CREATE = {'Q','X'};
	static final byte[] QUICK_CHILD_TABLE_REMOVE = {'Q','K'};
	static final byte[] QUICK_STORE = {'Q','S'};
	static final byte[] QUICK_CREATE = {'Q','C'};
	static final byte[] QUICK_REMOVE = {'Q','R'}; 
	static final byte[] QUICK_FIND_ROWID_BY_PK = {'Q','1'};
	static final byte[] QUICK_FIND_ROWID_BY_CONSTRAINT = {'Q','2'};
	static final byte[] QUICK_FIND_PK_BY_CONSTRAINT = {'Q','3'};
	static final byte[] QUICK_REMOVE_BY_PK = {'Q','4'};
	static final byte[] QUICK_CREATE_BY_PK = {'Q','5'};
	static final byte[] QUICK_STORE_BY_PK = {'Q','6'};
	static final byte[] QUICK_LOAD_BY_PK = {'Q','7'};
	static final byte[] QUICK_CHILD_TABLE_REMOVE_BY_PK = {'Q','8'};
	static final byte[] QUICK_CHILD_TABLE_CREATE_BY_PK = {'Q','9'};
	static final byte[] QUICK_CHILD_TABLE_LOAD_BY_PK = {'Q','A'};
	static final byte[] QUICK_GET_CHILDREN_PKS = {'Q','B'};	//Get primary keys of children from foreign key
	static final byte[] QUICK_GET_CHILDREN_PKS_BY_PK = {'Q','D'};	//Get primary keys of children from parent primary key
	static final byte[] QUICK_FIND_PK_BY_ROWID = {'Q','E'};
	static final byte[] QUICK_BULK_LOAD = {'Q','M'};
	static final byte[] QUICK_BULK_CREATE = {'Q','N'};
	static final byte[] QUICK_BULK_STORE = {'Q','O'};
	static final byte[] QUICK_BULK_SAVE_BY_PK = {'Q','W'};
	static final byte[] QUICK_QUERY = {'Q','Q'};
	static final byte[] QUICK_JPA_FLUSH = {'Q','F'};
	// asks the server for its namespaces
	static final byte[] GET_CACHE_INFO = {'C','I'};			
	static final byte[] PING = {'P','G'};
	static final byte[] PING_TWO = {'P','2'};
	static final byte[] COMPARE_TIMESTAMP = {'C','V'};
	static final byte[] SEND_TWO_FACTOR_TOKEN = {'2','F'};
	static final byte[] IS_TWO_FACTOR_ENABLED = {'2','E'};

	static final byte[] CONTINUOUS_QUERY_PREPARE = {'C','1'};
	static final byte[] CONTINUOUS_QUERY_EXECUTE = {'C','2'};
	static final byte[] CONTINUOUS_QUERY_GET_DELTA = {'C','3'};
	
	static final int MAX_CACHE_SIZE = 500;
	static final int ITEMS_TO_REMOVE = 100; // see updateCache()
	static final int MAX_STATEMENT_POOL_SIZE = 40;
	
	/**
	* Used when the driver is not allowed to encounter an error return code on read
	*/
	static final int ALLOW_ERROR_0 = 0; 

	/**
	 * Used when the driver is allowed to get return code 100 (no more rows).
	 */
	static final int ALLOW_ERROR_100 = 100; 

	/**
	 * Used when the driver is allowed to get return code 403.
	 */
	static final int ALLOW_ERROR_403 = 403; 

	/**
	 * Used when the driver is allowed to get return code 404.
	 */
	static final int ALLOW_ERROR_404 = 404; 

	/**
	 * Used when the driver is allowed to get return code 417.
	 */
	static final int ALLOW_ERROR_417 = 417; 

	/**
	 * Used when the driver is allowed to get either return code 100 or 404.
	 */
	static final int ALLOW_ERRORS_100_AND_404 = 504; 

	private final byte[] encode(int length,byte[] array) {
		byte[] encodedArray = new byte[length];
        int count=0;
		while (length != 0) {
	        length--;
		    int c = ((((int)array[count])^0xA7)&0xFF)+length & 0xFF;
		    encodedArray[length] = (byte)(c<<5 | c >> 3);
        	count++;
		} 
	    return encodedArray;
	}

    /**
     * Returns the socket timeout in seconds (zero means timeouts are off)
     *
     * @return socket timeout in seconds
     * @throws SQLException
     */
    int getQueryTimeout() throws SQLException {
    	int queryTimeout = 0;
    	try {
    		queryTimeout = this.socket.getSoTimeout() / 1000;
    	}
    	catch (SocketException sockExp) {
    		throw new SQLException("Communication link failure: " + sockExp.getMessage(), 
				"08S01", 
				461);
    	}
    	return queryTimeout;
    }
    
    /**
     * Sets the socket timeout (zero means timeouts are off) in seconds
     *
     * @param seconds socket timeout in seconds
     * @throws SQLException if it cannot set the timeout
     */
    void setQueryTimeout(int seconds) throws SQLException {
    	try {
    		synchronized (this.socket) {
    			socket.setSoTimeout(seconds*1000);
    		}
    	}
    	catch (SocketException sockExp) {
    		throw new SQLException("Communication link failure: " + sockExp.getMessage(), 
				"08S01", 
				461);
    	}
    }

	/**
	 * Applies the TCP_NODELAY, SO_SNDBUF and SO_RCVBUF properties
	 * to the connection's underlying Socket.
	 * 
	 * @param props
	 * @throws SQLException
	 */
	private void configureSocket(Properties props) throws SQLException {
		
		//nothing to do without properties
		if (props == null) return;
		
		try {
			String tcpNoDelayOption = props.getProperty("TCP_NODELAY");
			if (tcpNoDelayOption != null) {
				this.socket.setTcpNoDelay(Boolean.valueOf(tcpNoDelayOption).booleanValue());
			}
			String sndBufOption = props.getProperty("SO_SNDBUF");
			if (sndBufOption != null) {
				this.socket.setSendBufferSize(Integer.parseInt(sndBufOption));
			}
			String rcvBufOption = props.getProperty("SO_RCVBUF");
			if (rcvBufOption != null) {
				this.socket.setReceiveBufferSize(Integer.parseInt(rcvBufOption));
			}
		}
		catch (Exception e) {
			throw new SQLException("Bad socket option: " + e.getMessage(), 
					"08S01", 
					461);
		}
		
	}

	/**
     * Creates an LCBJNI socket reflectively, if that class is available.
     * 
     * @param host
     * @param portInt
     * @param namespace
     * @param user
     * @param password
     * @param exeName
     * @return the LCBJNI socket
     * @throws SQLException if the class or method is not available or the call fails
     */
	private Socket constructNewLCBJNISocket(String host, Integer portInt, String namespace, String user, String password, String exeName) throws SQLException {
		Socket s = null;
		try { // check to see if LCBJNISocket class exists
			Class lcbSocketClass = Class.forName("com.selberix.lcbjni.LCBJNISocket");

			// now that we know it exists, call its static getLCBJNISocket method
			Method lcbGetSocket = lcbSocketClass.getMethod("getLCBJNISocket", new Class[]{String.class, Integer.class, String.class, String.class, String.class, String.class});
			s = (Socket) lcbGetSocket.invoke(null, new Object[]{host, portInt, namespace, user, password, exeName});
		} catch (ClassNotFoundException cnfe) { // the class is not on the classpath
			throw new SQLException("No LCBJNI Socket Factory class is available in your classpath");
		} catch (NoSuchMethodException nsme) {
			throw new SQLException(nsme.getMessage());
		} catch (IllegalAccessException iae) {
			throw new SQLException(iae.getMessage());
		} catch (InvocationTargetException ite) {
			throw new SQLException(ite.getMessage());
		}
		return s;
	}
	
	private synchronized void connect(String host, int port, String namespace,   
		String eventClass, int loginTimeout, boolean tcpNoDelay, Properties props) throws SQLException {
		if (user == null)
			user="";
		if (password == null)
			password="";

		if (props != null) {
			String iso = props.getProperty("TransactionIsolationLevel");
			if (iso != null && iso.equals("TRANSACTION_READ_COMMITTED"))
				isolationLevel = java.sql.Connection.TRANSACTION_READ_COMMITTED;
		}

		try {
			if (securityLevel == 0) {
				if (host.equals("SPCHOST")) {
					socket = constructNewLCBJNISocket(host, new Integer(port), namespace, user, password, MachineInfo.getExeName());
				} else {
					socket = new Socket(host, port);
				}
			}
			else if ((securityLevel > 0) && (securityLevel < 4)) {
				socket = new com.selberix.jgss.GSSSocket(host, port, principalName, 
					securityLevel, user, password);
			}
			else if (securityLevel == 10) {
				com.selberix.jsse.SSLSocketFactory sslFactory = new 
					 com.selberix.jsse.SSLSocketFactory(sSLConfigName, keyRecoveryPassword);
				socket = sslFactory.createSocket(host,port);
			}
			socket.setSoTimeout(loginTimeout * 1000); 
			socket.setTcpNoDelay(tcpNoDelay);
			
			/* possibly override underlying socket setters */
			configureSocket(props);
			
			outputStream = socket.getOutputStream();
			inputStream = socket.getInputStream();
			outMessage = new OutStream(this);
			inMessage = new InStream(this);

			synchronized (messageCount) {
				outMessage.wire.writeHeader(HANDSHAKE);
				outMessage.wire.set2ByteInt(protocolVersion);			
				outMessage.send(messageCount.getCount());

				if (inMessage.readHeader(ALLOW_ERROR_0,0,ALLOW_ERROR_417) ==
					ALLOW_ERROR_417) {
					throw (new SQLException(inMessage.wire.getString(), 
						"08S01", 
						461));
				}
				protocolVersion = inMessage.wire.get2ByteInt();
				if (protocolVersion < 39)
					throw (new SQLException("Protocol mismatch; only protocols >= 39 supported", 
						"08S01", 
						461));
				boolean unicodeServer = (inMessage.wire.get2ByteInt() == 1) ? true : false;
				String serverEncoding = inMessage.wire.readServerEncoding();
				connectionInfo = new ConnectionInfo(protocolVersion,serverEncoding,unicodeServer);
				inMessage.wire.setConnectionInfo(connectionInfo);
				outMessage.wire.setConnectionInfo(connectionInfo);

				outMessage.wire.writeHeader(CONNECT);
				outMessage.wire.set(namespace);
				if (user == null || user.length()==0 )
					outMessage.wire.setNull();
				else
					outMessage.wire.set(encode(user.getBytes().length,user.getBytes()));
				if (password == null || password.length()==0) 
					outMessage.wire.setNull();
				else
					outMessage.wire.set(encode(password.getBytes().length,password.getBytes()));
				
				//find the system values of the client
				//and set them in the clientInfo
				String clientUser = MachineInfo.getUserName();
				String clientHostname = MachineInfo.getMachineName();
				String appName = MachineInfo.getExeName();
				String clientIPAddr = this.socket.getLocalAddress().getHostAddress();
				clientInfo.put("ApplicationName", appName);
				clientInfo.put("ClientHostname", clientIPAddr);
				clientInfo.put("ClientUser", clientUser);
				clientInfo.put("MachineName", clientHostname);

				outMessage.wire.set(clientUser);
				outMessage.wire.set(clientHostname);
				outMessage.wire.set(appName);
				outMessage.wire.set(MachineInfo.getOSInfo());
				outMessage.wire.set(clientIPAddr);
				
				outMessage.wire.set(eventClass);
				if (autoCommit)	
					outMessage.wire.set(1);
				else
					outMessage.wire.set(2);
				if (isolationLevel == java.sql.Connection.TRANSACTION_READ_UNCOMMITTED)
					outMessage.wire.set(0);
				else
					outMessage.wire.set(1);
				outMessage.send(messageCount.getCount());
				if (inMessage.readHeader(ALLOW_ERROR_0,0,ALLOW_ERROR_417) ==
					ALLOW_ERROR_417) {
					throw (new SQLException(inMessage.wire.getString(), 
						"08S01", 
						461));
				}

				serverVersion = inMessage.wire.getString();
				delimitedIds = inMessage.wire.getInt();
				inMessage.wire.getInt();
				supportedIsolationLevels = inMessage.wire.getInt();
				cacheJobNumber = inMessage.wire.getString();
				if (logFile != null)
					logFile.setJobID(cacheJobNumber);
				if (protocolVersion > 41)
					connectionInfo.sqlEmptyString = inMessage.wire.getInt();
			}	
			closed = false; 
			socket.setSoTimeout(0); // turn off log in timeout
		} catch (Exception e) {
			try { socket.close(); } catch (Exception ignore) {}
			throw new SQLException("[Cache JDBC] Communication link failure: " + e.getMessage(),
				"08S01",
				461);
		}
	}

	public boolean isServerUnicode() { return connectionInfo.isUnicodeServer; }

	public String getServerLocale() { return connectionInfo.serverLocale; }

	public ConnectionInfo getConnectionInfo() { return (ConnectionInfo)connectionInfo.clone(); }

	public void setConnectionInfo(ConnectionInfo ci) { connectionInfo = ci; }

	void addCachedPrepare(CacheStatement statement, boolean owned) throws SQLException {
		// do we need to bother to cache
		if (statement.poolable && statement.sqlText.length() <= 5000 && statement.execParams == null) {
			for (Iterator j=cachedPrepares.keySet().iterator();j.hasNext();) {
				if (((CachedPrepare)cachedPrepares.get(j.next())).matches(statement)) 
					return;
			}
			synchronized (cachedPrepares) {
				if (cachedPrepares.size() >= MAX_CACHE_SIZE)
					updateCache();
				cachedPrepares.put(new Integer(statement.serverCursorNumber),new CachedPrepare(statement, owned));
			}
		}
	}

	void addCachedPrepareNoUpdate(CacheStatement statement, boolean owned) throws SQLException {
		// do we need to bother to cache
		if (statement.poolable && statement.sqlText.length() <= 5000) {
			for (Iterator j=cachedPrepares.keySet().iterator();j.hasNext();) {
				if (((CachedPrepare)cachedPrepares.get(j.next())).matches(statement)) 
					return;
			}
			synchronized (cachedPrepares) {
				cachedPrepares.put(new Integer(statement.serverCursorNumber),new CachedPrepare(statement, owned));
			}
		}
	}

	void updateCache() throws SQLException {
		synchronized (cachedPrepares) {
			Iterator iter = cachedPrepares.keySet().iterator();
			if (!iter.hasNext()) {
				return;
			}
			// release up to ITEMS_TO_REMOVE cursors that no statement owns
			int[] cursors = new int[ITEMS_TO_REMOVE];
			int i = 0;
			while (iter.hasNext()) {
				CachedPrepare cp = (CachedPrepare)cachedPrepares.get(iter.next());
				if (cp.ownedBy == null) {
					cursors[i++] = cp.serverCursorNumber; 
					iter.remove();
					if (i == ITEMS_TO_REMOVE)
						break;
				}
			}
			if (i == 0)
				return;
			synchronized (messageCount) {
				outMessage.wire.writeHeader(UPDATE_CACHE);
				outMessage.wire.set(i);
				for (int j = 0; j < i;j++)
					outMessage.wire.set(cursors[j]);
				outMessage.send(messageCount.getCount());		
			}
		}
	}

	void clearCache(boolean serverIsRunning) throws SQLException {
		// If serverIsRunning then tell the server to release the cached cursors,
		// else just drop the local references
		int cacheSize = cachedPrepares.size();
		if (cacheSize == 0)
			return;
		synchronized (cachedPrepares) {
			Iterator iter = cachedPrepares.keySet().iterator();
			if (serverIsRunning) {
				synchronized (messageCount) {
					outMessage.wire.writeHeader(UPDATE_CACHE);
					outMessage.wire.set(cacheSize);
					while (iter.hasNext()) {
						CachedPrepare cp = (CachedPrepare)cachedPrepares.get(iter.next());
						outMessage.wire.set(cp.serverCursorNumber);
						iter.remove();
					}
					outMessage.send(messageCount.getCount());		
				}
			} else {
				while (iter.hasNext()) {
					iter.next();
					iter.remove();
				}
			}
		}
	}
	
	/**
	 * Handles the transmission of all XA protocol messages to the server.
	 * @param cmdMsg the XA command message
	 * @param xaInfo the XA information to send
	 * @return the server return code of the XA operation
	 * @throws SQLException if the message transmission fails
	 */
	public int sendXAMessage(byte[] cmdMsg, String xaInfo) throws SQLException {
		int rc = 0;
		synchronized (messageCount) {
			outMessage.wire.writeHeader(cmdMsg);
			outMessage.wire.set(xaInfo);
			outMessage.send(messageCount.getCount());
			rc = inMessage.readHeader(ALLOW_ERROR_0,0,0);
		}
		return rc;
	}

	/**
	 * Throws the exception for the given error code. While the connection is
	 * open the message is fetched from the server.
	 * 
	 * NOTE: no fetch is possible when the connection is closed; a fixed
	 * 		 message is used instead.
	 * 
	 * @param err the error code to fetch an exception for
	 */
	void getServerError(int err) throws SQLException {
		String sqlState = getSQLState(err);
		if (closed) // no fetch is possible ...
			switch (err) {
			case 98: throw new SQLException("License Violation", sqlState, err);
			case 99: throw new SQLException("Privilege Violation", sqlState, err);
			case 112: throw new SQLException("Access violation", sqlState, err);
			case 400: throw new SQLException("Fatal error occurred", sqlState, err);
			case 401: throw new SQLException("Fatal Connection error", sqlState, err);
			case 402: throw new SQLException("Invalid Username/Password", sqlState, err);
			case 405: throw new SQLException("Unable to read from communication device", sqlState, err);
			case 406: throw new SQLException("Unable to Write to Server", sqlState, err);
			case 407: throw new SQLException("Unable to Write to Server Master", sqlState, err);
			case 408: throw new SQLException("Unable to start server", sqlState, err);
			case 409: throw new SQLException("Invalid server function", sqlState, err);
			case 410: throw new SQLException("Invalid Directory", sqlState, err);
			case 450: throw new SQLException("Unable to send client message", sqlState, err);
			case 451: throw new SQLException("Unable to receive server message", sqlState, err);
			case 452: throw new SQLException("Message sequencing error", sqlState, err);
			case 453: throw new SQLException("Error in User Initialization Code", sqlState, err);
			case 460: throw new SQLException("General error", sqlState, err);
			case 461: throw new SQLException("Communication link failure", sqlState, err);
			case 462: throw new SQLException("Memory allocation failure", sqlState, err);
			case 464: throw new SQLException("Function sequence error", sqlState, err);
			case 469: throw new SQLException("Driver not capable", sqlState, err);
			default: throw new SQLException("General error", sqlState, err);
			}
		else
			synchronized (messageCount) {
				outMessage.wire.writeHeader(GET_SERVER_ERROR);
				outMessage.wire.set(err);
				outMessage.send(messageCount.getCount());
				if (inMessage.readHeader(ALLOW_ERROR_0,0,0) == 0)
					throw new SQLException(inMessage.wire.getString(), sqlState,err);
				throw new SQLException("General error", sqlState, err); 
			}
	}
	
	private static String getSQLState(int err) {
		String sqlState;

		switch (err) {
		case 1:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 25:
		case 26:
		case 27:
		case 28:
		case 32:
		case 34:
		case 35:
		case 36:
		case 37:
		case 41:
		case 42:
		case 51:
		case 53:
		case 56:
		case 58:
		case 59:
		case 60:
		case 61:
			sqlState = "37000";
			break;
		case 30:
		case 33:
		case 39:
			sqlState = "S0002";
			break;
		case 31:
			sqlState = "S0022";
			break;
		case 62:
			sqlState = "21S01";
			break;
		case 103:
			sqlState = "34000";
			break;
		case 104:
		case 108:
			sqlState = "23000";
			break;
		case 402:
			sqlState = "28000";
			break;
		case 413:
		case 452:
		case 461:
			sqlState = "08S01";
			break;
		case 450:
			sqlState = "S1T00";
			break;
		case 462:
			sqlState = "S1001";
			break;
		case 463:
			sqlState = "S1002";
			break;
		case 464:
			sqlState = "S1010";
			break;
		case 465:
			sqlState = "S1090";
			break;
		case 466:
			sqlState = "S1093";
			break;
		case 467:
			sqlState = "S1097";
			break;
		case 468:
			sqlState = "S1106";
			break;
		case 469:
			sqlState = "S1C00";
			break;
		case 470:
			sqlState = "01S02";
			break;
		case 471:
			sqlState = "3C000";
			break;
		case 1004:
			sqlState = "01004";
			break;
		case 1031:
			sqlState = "42000";
			break;
		case 7001:
			sqlState = "07001";
			break;
		case 7006:
			sqlState = "07006";
			break;
		case 22003:
			sqlState = "22003";
			break;
		case 22005:
			sqlState = "22005";
			break;
		case 22008:
			sqlState = "22008";
			break;
		case 24000:
			sqlState = "24000";
			break;
		default:
			// General ERROR non matching case
			sqlState = "S1000";
			break;
		}

		return sqlState;
	}

	/**
	 * Return the JOBID value used on the server side for this connection to Cache.
	 * This value can be used to kill this processes' server-side thread 
	 *	via the Cache Manager.
	 * 
	 * @return String the jobid for the server side thread
	 * @throws SQLException
	 * 
	 */
	public String getCacheJobID() throws SQLException { 
  		if (closed) throw new SQLException("Connection not open", "08003");
		return this.cacheJobNumber; 
	 } 

	/**
	 * Sets the server job ID of this connection.
	 * 
	 * @param jobNumber the value of the server job id
	 */	
	public void setCacheJobID(String jobNumber) throws SQLException { cacheJobNumber = jobNumber; }
	
	/**
	* Sends a message of the given type carrying the given raw bytes to the
	* connected server and returns the raw bytes of the reply.
	* 
	* @param msgType the message type header
	* @param bytes the raw bytes to send
	* @return the raw bytes of the reply
	*/
	public byte[] sendCustomMessage(byte[] msgType,byte[] bytes) throws SQLException {
		byte[] output = null;
  		if (closed) throw new SQLException("Connection not open", "08003");
		synchronized (messageCount) {
			try {
				outMessage.wire.writeHeader(msgType);						// Write the custom message type
				outMessage.wire.setRawBytes(bytes);						// Write the message bytes to the OutStream
				outMessage.send(messageCount.getCount());						// Send the message
				int rc = inMessage.readHeader(ALLOW_ERROR_0,InStream.BYTE_STREAM,0);
				if (rc != 0)
					throw new SQLException("Error fetching raw byte array", "00000", rc);
				output = inMessage.getRawBytes();
			} catch (IOException e) {
				throw new SQLException("Communication error: "+e.getMessage(),
					"08S01",
					461);
			} catch (SQLException sqlex) {
				throw sqlex;	// just let it pass through
			} catch (Exception exA) {
				exA.printStackTrace();
				throw new SQLException("sendCustomeMessage: " + exA.getMessage());
			}	
		}	
		return output;
	}	
	
	public RegisteredDatabases registerDatabase() {
		if (registeredDatabases == null)
			registeredDatabases = new RegisteredDatabases();
		return registeredDatabases;
	}

	boolean isOwner(int cursorId,Statement stmt) throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003"); 
		synchronized(cachedPrepares)  { 
			CachedPrepare cp = ((CachedPrepare)(cachedPrepares.get(new Integer(cursorId))));
			return cp != null && stmt == cp.ownedBy; 
		}	
	}

	boolean noOwner(int cursorId) throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003");
		synchronized (cachedPrepares) {
			return cachedPrepares.get(new Integer(cursorId)) == null; 
		}	
	}

	void markAsNotBeingExecuted(int cursorId,Statement stmt) throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003");
		synchronized(cachedPrepares) {
			CachedPrepare cp = (CachedPrepare)cachedPrepares.get(new Integer(cursorId));
			if (cp == null)
				return;
			if (stmt == cp.ownedBy)
				cp.ownedBy = null; 	
		}
	}

	void markAsBeingExecuted(int cursorId,Statement stmt) throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003");
		synchronized(cachedPrepares) { 
			CachedPrepare cp = (CachedPrepare)cachedPrepares.get(new Integer(cursorId));
			if (cp == null)
				return;
			if (null == cp.ownedBy) 
				cp.ownedBy = stmt; 
		}
	}

	void poolStatement(CacheStatement stmt) {
		Vector pool = statementPool;
		if (stmt instanceof CacheCallableStatement) 
			pool = callableStatementPool;
		else if (stmt instanceof CachePreparedStatement)
			pool = preparedStatementPool;
		synchronized (pool) {
			if (pool.size() < MAX_STATEMENT_POOL_SIZE) {
			    pool.addElement(stmt);
			} else {
				// no room left in the pool: drop the streams and let the GC reclaim the statement
				stmt.input = null;
				stmt.output = null;
			}
		}	
	}
	
    private synchronized void closePooledConnection() throws SQLException {
		synchronized(messageCount) {
			pooled.release();
		}	
	}
	
	public QuickStatement createQuickStatement() throws SQLException {
		return new QuickStatement(this);
	}

	private Statement getStatement(Vector pool, int resultSetType, int resultSetConcurrency) {
		synchronized (pool) {
			if (pool.isEmpty())
				return null;
			CacheStatement stmt = (CacheStatement)pool.elementAt(0);
			stmt.resultSetType = resultSetType;
			stmt.closed = false;
			stmt.resultSetConcurrency = resultSetConcurrency;
			stmt.serverCursorNumber = 0;
			pool.remove(stmt);
			return (Statement)stmt;	
		}
	}

	int processError(int intRet,int validRetCode) throws SQLException {
		if (intRet == ALLOW_ERROR_100 && 
			(validRetCode == ALLOW_ERROR_100 || 
			validRetCode == ALLOW_ERRORS_100_AND_404))
			return ALLOW_ERROR_100;
		if (intRet == ALLOW_ERROR_403 && validRetCode == ALLOW_ERROR_403) 
			return ALLOW_ERROR_403;
		if (intRet == ALLOW_ERROR_404 && (
			validRetCode == ALLOW_ERROR_404 ||
			validRetCode == ALLOW_ERRORS_100_AND_404))
			return ALLOW_ERROR_404;
		if (intRet == ALLOW_ERROR_417 && validRetCode == ALLOW_ERROR_417)
			return ALLOW_ERROR_417;
		if (validRetCode == -1)
			return intRet;
		getServerError(intRet);
		return intRet;
	}
	
	private void addWarning(SQLWarning newWarning) {
		if (warnings == null)
			warnings = newWarning;
		else
			synchronized(warnings) {
				warnings.setNextWarning(newWarning);
			}	
	}
	
	public Object getOutMessage() {
		return outMessage;
	}

	public Object getInMessage() {
		return inMessage;
	}

	public boolean inTransaction() throws SQLException {
		boolean tstart = false;
		if (protocolVersion < 41)
			throw new SQLException("Not supported for protocol < 41", "IM001");
  		if (closed) throw new SQLException("Connection not open", "08003");	
		synchronized (messageCount) {
			outMessage.wire.writeHeader(IN_TRANSACTION);
			outMessage.send(messageCount.getCount());
			int rc = inMessage.readHeader(ALLOW_ERROR_0,0,-1);
			if (rc != 0)
				tstart = true ;
		}
		return tstart;
	}
	
	private PreparedStatement prepareStatement(String sql, 
		int resultSetType, int resultSetConcurrency, String autoGeneratedKeys) 
		throws SQLException {
  		if (closed) throw new SQLException("Connection not open", "08003"); 
		CachePreparedStatement preparedStmt = 
			(CachePreparedStatement)getStatement(preparedStatementPool, 
						resultSetType, resultSetConcurrency); 
		if (preparedStmt == null)
        	preparedStmt = new CachePreparedStatement(this, resultSetType, 
        		resultSetConcurrency, sql, autoGeneratedKeys);
	   	else {
    	   	preparedStmt.autoGeneratedKeyColumn = autoGeneratedKeys;
        	preparedStmt.prepare(sql);
    	}
		return (PreparedStatement)preparedStmt;
	}
	
	public int getProtocolVersion() 
	{
		return protocolVersion;	
	}
	
    /**
      * Method to retrieve the ResultSet for a saved Cache ResultSet Object
      *
      * @param rsName Name of the Cache ResultSet Object to retrieve
      */
	public synchronized ResultSet getCacheResultSet(String rsName)
                                          throws SQLException {
		CacheStatement sStmt = new CacheStatement(this,
													ResultSet.TYPE_FORWARD_ONLY,
													ResultSet.CONCUR_READ_ONLY,
													null);
        synchronized (this.messageCount) {
            sStmt.output.wire.writeHeader(0, GET_CACHE_RESULT_SET_OBJECT);
            sStmt.output.wire.set(rsName);
            sStmt.output.wire.set(0);
            sStmt.output.send(this.messageCount.getCount());
            if (sStmt.input.readHeader(ALLOW_ERROR_0,
											0,
											ALLOW_ERROR_100) == ALLOW_ERROR_100)
                sStmt.fetchDone = true;
            sStmt.columnInfo(sStmt.input.wire);
        }
        CacheResultSet rs = new CacheResultSet(sStmt,rsName);
		return rs;
	}
	
	/**
	* Does nothing on the server side just a round trip send and receive
	* 
	* @param numberTimes how many times to do a round trip
	* @return float the total time in seconds for all round trips
	* @throws SQLException
	*/
	public float ping(int numberTimes) throws SQLException {
		long tstart = System.currentTimeMillis();
		// issue the ping
		for (int i = 0; i < numberTimes; i++) {
			synchronized (messageCount) {
				outMessage.wire.writeHeader(PING);
				outMessage.send(messageCount.getCount());
				inMessage.readHeader(ALLOW_ERROR_0,0,0);
			} 
		}
		long tfinish = System.currentTimeMillis();
		float time = (float)(tfinish - tstart)/1000.0f;
		return time;
	}

	public float ping(int server, int client, int jclient, int jserver, 
		int numberTimes, boolean noDelay, int linkBlocksCommand) throws SQLException {
		try {
			socket.setTcpNoDelay(noDelay);
		} catch (Exception ex){};	
		String str = "";
		for (int i = 0; i < client;i++)
			str+="x";
		long tstart = System.currentTimeMillis();
		// issue the ping
		for (int i = 0; i < numberTimes; i++) {
			synchronized (messageCount) {
				outMessage.wire.writeHeader(PING_TWO);
				outMessage.wire.set(server);
				outMessage.wire.set(linkBlocksCommand);
				outMessage.wire.set(jserver);
				if (jserver == 0) {
					outMessage.wire.set(jclient);
					for (int x = 0; x < jclient;x++)
						outMessage.wire.set(str);			
				} else {
					outMessage.wire.set(client);			
					outMessage.wire.set(str);			
				}
				outMessage.send(messageCount.getCount());
				inMessage.readHeader(ALLOW_ERROR_0,0, 0);
				if (server == 3) {
					int rCount = inMessage.wire.getInt();
					if (jserver == 0) {
						for (int x = 0; x < rCount;x++)
							inMessage.wire.getString();			
					}		
				}	
			} 
		}
		long tfinish = System.currentTimeMillis();
		float time = (float)(tfinish - tstart)/1000.0f;
		return time;
	}
	
	/**
	 * gets the Namespaces currently configured on the instance  
	 */
	public static String[] getNamespaces(String host, int port, String user,
		String password, String lfn) throws Exception {
		Socket sock = new Socket(host, port);
		com.selberix.jdbc.LogFileStream lfs = null;
		if (lfn != null && !lfn.equals(""))
			lfs = new com.selberix.jdbc.LogFileStream(lfn);
		OutStream output = new OutStream(sock.getOutputStream(), lfs); 
		InStream input = new InStream(sock.getInputStream(), lfs);
		return getNamespaces(input, output, user, password);
	}
	
	public static String[] getNamespaces(InStream inStream, OutStream outStream,
		String user, String pw) throws Exception {
		ConnectionInfo ci = new ConnectionInfo();
		inStream.wire.setConnectionInfo(ci);
		outStream.wire.setConnectionInfo(ci);

		outStream.wire.writeHeader(0,GET_CACHE_INFO);
		outStream.wire.set(user);
		outStream.wire.set(pw);
		outStream.send(0);

		inStream.quickReadHeader();
		int count = inStream.wire.getInt();
		String[] namespaces = new String[count];
		for (int i = 0; i < count;i++)
			namespaces[i] = inStream.wire.getString();
		return namespaces;		
	}
	
    /**
	* Sends the given client info properties to the server and waits for the reply.
	* 
	* @param clientInfo the properties to send
	* @throws SQLException
	*/
	private void sendSetClientInfo(Properties clientInfo) throws SQLException {
		synchronized (messageCount) {
			outMessage.wire.writeHeader(SET_CLIENT_INFO_PROPERTIES);
			outMessage.wire.set(clientInfo.size());
			
			//fill up message in a fixed order of the known keys
			if (clientInfo.containsKey("ApplicationName")) {
				outMessage.wire.set(13);
				outMessage.wire.set(clientInfo.getProperty("ApplicationName"));
			}
			if (clientInfo.containsKey("ClientHostname")) {
				outMessage.wire.set(12);
				outMessage.wire.set(clientInfo.getProperty("ClientHostname"));
			}
			if (clientInfo.containsKey("ClientUser")) {
				outMessage.wire.set(11);
				outMessage.wire.set(clientInfo.getProperty("ClientUser"));
			}
			if (clientInfo.containsKey("UserInfo")) {
				outMessage.wire.set(20);
				outMessage.wire.set(clientInfo.getProperty("UserInfo"));
			}
			
			this.outMessage.send(messageCount.getCount());
			this.inMessage.readHeader(ALLOW_ERROR_0, 0, 0);
		}	
	}
	
	/**
	 * will update this.clientInfo for a given key property in newProps, and store it in the diff set
	 * @param key
	 * @param newProps
	 * @param diff
	 */
	private void modifyClientInfo(String key, Properties newProps, Properties diff) {
		//only process keys that exist in the set being passed in
		if (newProps.containsKey(key)) {
			//if properties provided lack a value for key, then just change the value to ""
			String newVal = newProps.getProperty(key);
			if (newVal == null) newVal = "";
			String oldVal = clientInfo.getProperty(key);
			if (!newVal.equals(oldVal)) {
				clientInfo.put(key, newVal);
				diff.put(key, newVal);
			}
		}
	}
	
	synchronized int getServerCursorNumber() {
		if ((protocolVersion < 44) || (recycledServerCursorNumber == -1))
			return ++nextServerCursorNumber;
		int temp = recycledServerCursorNumber;
		recycledServerCursorNumber = -1;
		return temp;
	}
	
	 public boolean compareTimestamp(String ts1,String ts2) throws Exception {
		boolean res = false;
		synchronized (messageCount) {
			this.outMessage.wire.writeHeader(CacheConnection.COMPARE_TIMESTAMP);
			this.outMessage.wire.set(ts1);
			this.outMessage.wire.set(ts2);
			this.outMessage.send(messageCount.getCount());
			this.inMessage.readHeader(0,0,0);
			res = inMessage.wire.getBoolean();
		}
		return res;
	}

	public boolean isTwoFactorEnabled() throws Exception {
		boolean res = false;
		if (protocolVersion < 48) return res;
		synchronized (messageCount) {
			this.outMessage.wire.writeHeader(CacheConnection.IS_TWO_FACTOR_ENABLED);
			this.outMessage.send(messageCount.getCount());
			this.inMessage.readHeader(0,0,0);
			res = inMessage.wire.getBoolean();
		}
		return res;
	}

	public void sendTwoFactorToken(String token) throws Exception {
		if (protocolVersion < 48) throw new Exception("Unsupported for protocol versions < 48");
		synchronized (messageCount) {
			this.outMessage.wire.writeHeader(CacheConnection.SEND_TWO_FACTOR_TOKEN);
			this.outMessage.wire.set(token);
			this.outMessage.send(messageCount.getCount());
			this.inMessage.readHeader(0,0,0);
		}
	}

	public int cqPrepare(String query, byte[] args) throws Exception {
		this.outMessage.wire.writeHeader(0, CacheConnection.CONTINUOUS_QUERY_PREPARE);		
		this.outMessage.wire.set(query);
		this.outMessage.wire.setByte(args);
		this.outMessage.send(messageCount.getCount());
		this.inMessage.readHeader(0,0,0);
		int handle = this.inMessage.wire.getInt();
		this.inMessage.wire.getByte();
		return handle;
	}

	public byte[] cqExecute(int handle) throws Exception {
		this.outMessage.wire.writeHeader(handle, CacheConnection.CONTINUOUS_QUERY_EXECUTE);
		this.outMessage.send(messageCount.getCount());
		this.inMessage.readHeader(handle,0,0);
		return this.inMessage.wire.getByte();
	}

	public byte[] cqDelta(int handle) throws Exception {
		this.outMessage.wire.writeHeader(handle, CacheConnection.CONTINUOUS_QUERY_GET_DELTA);
		this.outMessage.send(messageCount.getCount());
		this.inMessage.readHeader(handle,0,0);
		return this.inMessage.wire.getByte();
	}

	//JDBC 3.0 additions
	
	public Statement createStatement(int resultSetType, int resultSetConcurrency) 
		throws SQLException {
  		if (closed) throw new SQLException("Connection not open", "08003");	
		if (resultSetType == ResultSet.TYPE_SCROLL_SENSITIVE) {
			addWarning(new SQLWarning("createStatement called with TYPE_SCROLL_SENSITIVE which " +
				"is not supported: TYPE_SCROLL_INSENSITIVE used instead", "IM001"));
			resultSetType = ResultSet.TYPE_SCROLL_INSENSITIVE;
		}
		CacheStatement stmt = 
			(CacheStatement)getStatement(statementPool, 
						resultSetType, resultSetConcurrency);
		if (stmt == null)
			stmt = new CacheStatement(this, resultSetType, 
					resultSetConcurrency, null);
		return stmt;
	}

	public PreparedStatement prepareStatement(String sql, int resultSetType,
		int resultSetConcurrency) throws SQLException {
  		if (closed) throw new SQLException("Connection not open", "08003");	
		if (resultSetType == ResultSet.TYPE_SCROLL_SENSITIVE) {
			addWarning(new SQLWarning("prepareStatement called with TYPE_SCROLL_SENSITIVE which " +
				"is not supported: TYPE_SCROLL_INSENSITIVE used instead", "IM001"));
			resultSetType = ResultSet.TYPE_SCROLL_INSENSITIVE;
		}
		CachePreparedStatement preparedStmt = 
			(CachePreparedStatement)getStatement(preparedStatementPool, 
						resultSetType, resultSetConcurrency); 
		if (preparedStmt == null)
        	return new CachePreparedStatement(this, resultSetType, 
        		resultSetConcurrency, sql, null);
	   	else {
        	preparedStmt.prepare(sql);
			return preparedStmt;
    	}
	}	

	public CallableStatement prepareCall(String sql, int resultSetType,
		int resultSetConcurrency) throws SQLException {
  		if (closed) throw new SQLException("Connection not open", "08003");	
		if (resultSetType != ResultSet.TYPE_FORWARD_ONLY) {
			addWarning(new SQLWarning("prepareCall called with unsupported result set type: " +
				"TYPE_FORWARD_ONLY used instead", "IM001"));
			resultSetType = ResultSet.TYPE_FORWARD_ONLY;
		}
		if (resultSetConcurrency != ResultSet.CONCUR_READ_ONLY) {
			addWarning(new SQLWarning("prepareCall called with CONCUR_UPDATABLE which " +
				"is not supported: CONCUR_READ_ONLY used instead", "IM001"));
			resultSetConcurrency = ResultSet.CONCUR_READ_ONLY;
		}		
		CacheCallableStatement cstmt = 
			(CacheCallableStatement)getStatement(callableStatementPool, 
						resultSetType, resultSetConcurrency); 
		if (cstmt == null)
        	return new CacheCallableStatement(this, sql);
	   	else {
        	cstmt.prepare(sql);
			return cstmt;
    	}
	}	

	public Map getTypeMap() throws SQLException {
		throw new SQLException("Not supported", "IM001");
	}

	public void setTypeMap(Map map) throws SQLException {
		throw new SQLException("Not supported", "IM001");
	}

	public int getHoldability() throws SQLException {
		return ResultSet.HOLD_CURSORS_OVER_COMMIT;
	}

	public void setHoldability(int holdability) throws SQLException {
		if (holdability == ResultSet.CLOSE_CURSORS_AT_COMMIT)
			throw new SQLException("Unsupported holdability", "IM001");
	}

	public Statement createStatement(int resultSetType, 
									int resultSetConcurrency,
									int resultSetHoldability) 
			throws SQLException {
		if (resultSetHoldability == ResultSet.CLOSE_CURSORS_AT_COMMIT)
			throw new SQLException("Unsupported holdability", "IM001");
		return createStatement(resultSetType,resultSetConcurrency);
	}

	public PreparedStatement prepareStatement(String sql, int resultSetType, 
								int resultSetConcurrency, int resultSetHoldability)
				 throws SQLException {
		if (resultSetHoldability == ResultSet.CLOSE_CURSORS_AT_COMMIT)
			throw new SQLException("Unsupported holdability", "IM001");
		return prepareStatement(sql, resultSetType, resultSetConcurrency);
	}

	public CallableStatement prepareCall(String sql, int resultSetType, 
								int resultSetConcurrency, int resultSetHoldability)
				throws SQLException {
		if (resultSetHoldability == ResultSet.CLOSE_CURSORS_AT_COMMIT)
			throw new SQLException("Unsupported holdability", "IM001");
		return prepareCall(sql, resultSetType, resultSetConcurrency);
	}

	public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) 
				throws SQLException {
		// Ignore any columns if it is a return generated keys request
		if (autoGeneratedKeys == Statement.RETURN_GENERATED_KEYS)
			return prepareStatement(sql, 
									ResultSet.TYPE_FORWARD_ONLY,	
									ResultSet.CONCUR_READ_ONLY,
									"-1");  // Just to be different from null
		else
			return prepareStatement(sql, 
									ResultSet.TYPE_FORWARD_ONLY,	
									ResultSet.CONCUR_READ_ONLY,
									null);
	}

	public PreparedStatement prepareStatement(String sql, int[] columnIndexes) 
				throws SQLException {
		if (columnIndexes.length != 1)
			throw new SQLException("Only a single auto-generated key allowed", "IM001");
		return prepareStatement(sql, 
									ResultSet.TYPE_FORWARD_ONLY,	
									ResultSet.CONCUR_READ_ONLY,
									Integer.toString(columnIndexes[0]));
	}

	public PreparedStatement prepareStatement(String sql, String[] columnNames) 
				throws SQLException {
		if (columnNames.length != 1)
			throw new SQLException("Only a single auto-generated key allowed", "IM001");
		return prepareStatement(sql, 
									ResultSet.TYPE_FORWARD_ONLY,	
									ResultSet.CONCUR_READ_ONLY,
									columnNames[0]);
	}

	public void releaseSavepoint(Savepoint svpt) throws SQLException {
		if (savepoints.containsValue(svpt) == false)
			throw new SQLException("Savepoint does not exist/already released");
		// savepoints are keyed by name, so remove the entry by its value
		savepoints.values().remove(svpt);
		((CacheSavepoint)svpt).release();
	}

	public Savepoint setSavepoint() throws SQLException {
		if (autoCommit)
			throw new SQLException("Cannot set savepoint when autocommit is on");
		if (savepoints == null)
			savepoints = new HashMap();
		savepointId++;
		String svptPoint = "SAV" + savepointId + "PT";
		if (savepoints.containsKey(svptPoint))
			throw new SQLException("Savepoint " + svptPoint + " already exists");
		CacheSavepoint svpt = new CacheSavepoint(this, svptPoint, savepointId);
		savepoints.put(svptPoint, svpt);
		return (Savepoint)svpt;
	}

	public Savepoint setSavepoint(String svptPoint) throws SQLException {
		if (autoCommit)
			throw new SQLException("Cannot set savepoint when autocommit is on");
		if (savepoints == null)
			savepoints = new HashMap();
		if (savepoints.containsKey(svptPoint))
			throw new SQLException("Savepoint " + svptPoint + " already exists");
		CacheSavepoint svpt = new CacheSavepoint(this, svptPoint, -1);
		savepoints.put(svptPoint, svpt);
		return (Savepoint)svpt;
	}
	
	public void rollback(Savepoint svpt) throws SQLException {
		if (autoCommit)
			throw new SQLException("Cannot rollback to savepoint when autocommit is on");
		if (savepoints.containsValue(svpt) == false)
			throw new SQLException("Savepoint does not exist");
		((CacheSavepoint)svpt).rollback();	
	}
	
	// JDBC 4.0 additions

	public boolean isValid(int timeout) throws SQLException {
		if (timeout < 0)
			throw new SQLException("Timeout cannot be negative");
		if (closed == true)
			return false;
		try {
			socket.setSoTimeout(timeout * 1000);
			synchronized (messageCount) {
				outMessage.wire.writeHeader(PING);
				outMessage.send(messageCount.getCount());
				inMessage.readHeader(ALLOW_ERROR_0,0,0);
			}
			socket.setSoTimeout(0);				
		} catch (Exception ex) {
			return false;
		}
		return true;
	}

	public Clob createClob() throws SQLException {
		throw new SQLException("Not supported", "IM001");
	}

	public Blob createBlob() throws SQLException {
		throw new SQLException("Not supported", "IM001");
	}

	public NClob createNClob() throws SQLException {
		throw new SQLException("Not supported", "IM001");
	}

	public SQLXML createSQLXML() throws SQLException {
		throw new SQLException("Not supported", "IM001");
	}

	public Array createArrayOf(String typeName, Object[] elements) throws SQLException {
		throw new SQLException("Not supported", "IM001");
	}

	public Struct createStruct(String typeName, Object[] attributes) throws SQLException {
		throw new SQLException("Not supported", "IM001");
	}

	public void setClientInfo(String name, String value) throws SQLClientInfoException {
		Properties props = new Properties();
		props.setProperty(name, value == null ? "" : value);
		setClientInfo(props);
	}

	public void setClientInfo(Properties properties) throws SQLClientInfoException {
		if (closed)
			throw new SQLClientInfoException("Connection not open", "08003", null);
		// only the values that actually changed are sent to the server
		Properties changed = new Properties();
		modifyClientInfo("ApplicationName", properties, changed);
		modifyClientInfo("ClientHostname", properties, changed);
		modifyClientInfo("ClientUser", properties, changed);
		if (changed.isEmpty())
			return;
		try {
			sendSetClientInfo(changed);
		} catch (SQLException e) {
			throw new SQLClientInfoException(e.getMessage(), null, e);
		}
	}

	public String getClientInfo(String name) throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003");
		return (String)clientInfo.get(name);
	}

	public Properties getClientInfo() throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003");
		return clientInfo;
	}

	public void setSchema(String schema) throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003");
	}

	public String getSchema() throws SQLException {
		if (closed) throw new SQLException("Connection not open", "08003");
		return null;
	}

	public void abort(Executor executor) throws SQLException {
		throw new SQLException("Not supported", "IM001");
	}

	public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException {
		throw new SQLException("Not supported", "IM001");
	}

	public int getNetworkTimeout() throws SQLException {
		throw new SQLException("Not supported", "IM001");
	}
	
	public boolean isWrapperFor(Class iface) throws SQLException {
		return iface.isInstance(this);
	}

	public Object unwrap(Class iface) throws SQLException {
		if (iface.isInstance(this))
			return this;
		throw new SQLException("Receiver not a wrapper");
	}
 }

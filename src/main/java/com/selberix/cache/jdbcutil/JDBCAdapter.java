/*
 * Adds Cache-specific services to the RDBMSAdapter base over a JDBC connection. It reads a
 * reflection version from a stored procedure once and caches it, falling back to 1 when the server
 * reports code 428. It recovers the driver's CacheConnection from any JDBC Connection. It fills an
 * ObjectServerInfo from that connection's metadata and refuses servers whose major object version
 * is below 2010 unless a system property allows them. close releases this class's prepared
 * statements before the parent closes the connection.
 */
package com.selberix.cache.jdbcutil;

import com.selberix.jdbc.CacheConnection;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.CacheUnsupportedProtocolException;
import com.selberix.objects.ObjectServerInfo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

public class JDBCAdapter extends RDBMSAdapter {

	/**
	 * Prefix for the stored procedure names; versionString appends "_getVersion" to it to form the
	 * JDBC escape call.
	 */
	protected static final String helperReflectClass = "%Library.CPPStoredProc";

	/**
	 * -1 means the version has not been read yet; initReflectionVersion stores the server's value,
	 * or 1.
	 */
	private int mReflectVersion = -1;
	private static String versionString = "{ ? = call " + helperReflectClass + "_getVersion }";
	private CallableStatement mVersionCommand;
	
	protected ConnectionInfo  mConnectionInfo;
	
	public JDBCAdapter(Connection conn) throws CacheException {
		super(conn);	
	}
	
	/**
	 * Returns at once once a version is stored, so the call is prepared and run only until one
	 * read succeeds; synchronized so concurrent callers do not prepare it twice.
	 */
	private synchronized void initReflectionVersion() throws CacheServerException {
		if (mReflectVersion >= 0) {
			return;
		}
		
		try {
			try {
				mVersionCommand = prepareCall(mConnection, JDBCAdapter.versionString);
				// The out parameter must be registered before execution so that getInt(1) can read
				// the procedure's return value.
				mVersionCommand.registerOutParameter(1, Types.INTEGER);
				runReflectionVersionSP();
				mReflectVersion = mVersionCommand.getInt(1);
			} catch (CacheServerException cse) {
				if (cse.getCode() == 428) {
					// The version procedure is not available: assume the old version 1
					mReflectVersion = 1;
				} else {
					// Server errors with any other code propagate unchanged, while SQLExceptions
					// from preparing or registering the call are wrapped below.
					throw cse;
				}
			}
		} catch (SQLException e) {
			throw new CacheServerException(
				e, RDBMSAdapter.sqlErrorText("Failed to initilize connection to Cache Server", e));
		}
	}
	
	/**
	 * Runs the already prepared version call, handing the call text along with the statement.
	 */
	public void runReflectionVersionSP () throws CacheServerException {
		execute(mVersionCommand, JDBCAdapter.versionString);
	}
	
	public synchronized int getReflectionVersion() throws CacheServerException {
		// A value of -1 triggers the one-time lookup; later calls return the cached number.
		if (mReflectVersion <= 0) {
			initReflectionVersion();
		}
		return mReflectVersion;
	}
	
	@Override
	public void close(boolean recursively) throws CacheServerException {
		// Closes both statements before super.close; if either close throws, the exception is
		// wrapped and the parent close is not reached.
		try {
			if (mCountCommand != null) {
				mCountCommand.close();
			}
			if (mVersionCommand != null) {
				mVersionCommand.close();
			}
		} catch (SQLException e) {
			throw new CacheServerException(e, 
				RDBMSAdapter.sqlErrorText("Failed to close prepared statements: ", e));
		}
		super.close(recursively);
	}
	
	/**
	 * Get the CacheConnection behind a JDBC connection.
	 * @param conn an underlying connection from java.sql package
	 * @return CacheConnection
	 * @throws CacheServerException if any error occcurs
	 */
	public static CacheConnection getCacheConnection(Connection conn) throws CacheServerException {
		// Fast path for when the connection already is the driver's own class.
		if (conn instanceof CacheConnection) {
			return (CacheConnection)conn;
		}

		try {
			ResultSet rs = null;
			Statement stmt = conn.createStatement();
			CacheConnection res = null;
			try {
				// Otherwise the driver is asked for the connection through a special query whose
				// result column holds the CacheConnection object.
				rs = stmt.executeQuery("**getQuickStatement**");
				res = (CacheConnection)rs.getObject("**CacheConnection**");
			} finally {
				if (rs != null) {
					// The inner finally still closes the statement if closing the result set
					// throws.
					try {
						rs.close();
					} finally {
						stmt.close();
					}
				}
			}

			// A null object means the driver did not hand back a connection, which is reported as
			// a connection not obtained through the Cache driver.
			if (res == null) {
				throw new CacheServerException("JDBC Connection object used is not obtained through Cache driver");
			}

			return res;
		} catch (SQLException e) {
			throw new CacheServerException(e, 
				"Failed to obtain Cache Driver Connection. Probably JDBC Connection object " +
				"used is not obtained through Cache driver");
		}
	}
	
	public ResultSet getCacheResultSet(String oRefs) throws CacheServerException {
		CacheConnection cacheConn = JDBCAdapter.getCacheConnection(mConnection);
		try {
			return cacheConn.getCacheResultSet(oRefs);
		} catch (SQLException e) {
			throw new CacheServerException(e, "Failed to create java.sql.ResultSet by oref " + oRefs);
		}
	}
	
	protected static String parametersErrorText(SQLException e) {
		return RDBMSAdapter.sqlErrorText("Failed to set parameters.", e);
	}
	protected static String resultErrorText(SQLException e, String cmd) {
		return RDBMSAdapter.sqlErrorText("Failed to get the result of executing " + cmd, e);
	}
	
	public void setupServerInfo(ObjectServerInfo ooInfo) throws CacheException {
		try {
			CacheConnection jdbcConn = JDBCAdapter.getCacheConnection(mConnection);
			DatabaseMetaData metadata = jdbcConn.getMetaData();
			
			ooInfo.cacheSystemVersion  = metadata.getDatabaseProductName();
			ooInfo.cacheObjectVersion  = metadata.getDatabaseProductVersion();
			final String cacheobjversion = "Cache Objects Version";
			// Strips the label prefix, then trims, so "Cache Objects Version 2010.1" becomes
			// "2010.1".
			if (ooInfo.cacheObjectVersion.startsWith(cacheobjversion)) {
				ooInfo.cacheObjectVersion = ooInfo.cacheObjectVersion.substring(cacheobjversion.length());
			}
			
			ooInfo.cacheObjectVersion = ooInfo.cacheObjectVersion.trim(); 
			
			ooInfo.protocolServerVersion = metadata.getDriverVersion();
			ooInfo.protocolClientVersion = ooInfo.protocolServerVersion;
			
			ooInfo.connectionInfo      = metadata.getURL();
			ooInfo.isUnicode           = jdbcConn.isServerUnicode();
			if (ooInfo.isUnicode) {
				ooInfo.locale = "UTF-8"; // hard code UTF-8
			} else {
				ooInfo.locale = jdbcConn.getServerLocale();
			}
			
			ooInfo.namespace = jdbcConn.getCatalog();
			if (ooInfo.namespace == null) {
				// Take the namespace from the URL
				String url = ooInfo.connectionInfo;
				int connectPos = url.indexOf('/', url.indexOf("//") + 2);
				int connectPos2 = url.indexOf('/', connectPos + 1);
				ooInfo.namespace = connectPos2 > 0 ? 
				url.substring(connectPos + 1, connectPos2) : url.substring(connectPos + 1);
			}
			
			ooInfo.processNumberString = jdbcConn.getCacheJobID();
			try {
				ooInfo.processNumber       = Long.parseLong(ooInfo.processNumberString);
			} catch (NumberFormatException nfe) {
				// The job id may carry extra text after ':'
				int sepIdx = ooInfo.processNumberString.indexOf(':');
				if (sepIdx > 0) {
					String numString = ooInfo.processNumberString.substring(0, sepIdx);
					try {
						ooInfo.processNumber = Long.parseLong(numString );
					} catch (NumberFormatException nfe2) {
						// Do nothing
					}
				}
			}
			
			ooInfo.IEEEDoubleSupported = jdbcConn.getConnectionInfo().isIEEEDoubleSupported();
			
			// Make sure we are talking to a supported server, otherwise refuse connecting unless a flag is set
			if (ooInfo.getMajorObjectVersion() < 2010) {
				ooInfo.clientVersionSupported = false;
				// The unsupported flag is only thrown past when the system property
				// allowUnsupportedServer is "true"; any other invalid value throws CacheException.
				if (!ConnectionUtils.determineUnsupportedServerOK()) {	
					throw new CacheUnsupportedProtocolException(ooInfo, 2010);
				}
			}
		} catch (SQLException e) {
			throw new CacheException(e, "Can not determine server metadata");
		}
		// Reached only when no exception was thrown above.
		ooInfo.clientVersionSupported = true;
	}
}

package com.selberix.cache.jdbcutil;

import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

/**
 * Profiling counters and flags are static, so every adapter in the JVM adds to and reads the same
 * totals and per-profile slots.
 */
public class RDBMSAdapter implements GeneralDBAdapter {

	private static final int DEFAULT_NUMBER_OF_PROFILES = 2;

	/**
	 * Stays -1 until set or resolved; determineNumberOfProfiles treats any negative value as
	 * unset.
	 */
	public static int NUMBER_OF_PROFILES = -1;

	protected final Connection mConnection;

	protected Statement mCountCommand;

	/* holds amounts of time spent communicating with the Database */
	protected static long mElapsedTime = 0L;

	/*holds amount of time spent for each profile*/
	protected static long[] mElapsedTimeArray;

	/*holds number of times a connection with gdb was established between last reset/startup and the moment
	 *when function getNumberOfServerCalls() is called*
	 */
	protected static int[] mNumCallsArray;

	
	/* holds messages sent between last reset/startup and the moment 
	 * when function getMessagesSent() is called
	 * */
	private static Map[] messagesSent;

	/* holds total number of times a connection with gdb was established between last reset/startup and the moment
	 *when function getNumberOfServerCalls() is called*
	 */
	protected static int mNumCalls = 0;

	/*
	 *	false - off
	 *	true - on
	 */
	protected static boolean[] mProfileFlag;

	public RDBMSAdapter(Connection connection) throws CacheException {
		mConnection = connection;

		// The per-profile arrays are created once, under the class lock, by whichever adapter is
		// constructed first. Later changes to the profile count do not resize them.
		synchronized (RDBMSAdapter.class) {
			if (mProfileFlag == null) {
				int n = determineNumberOfProfiles();
				mElapsedTimeArray = new long [n];
				mProfileFlag = new boolean[n];
				mNumCallsArray = new int[n];
			} 
		}
	}

	/**
	 * A numeric system property always wins and overwrites NUMBER_OF_PROFILES on every call.
	 * Without it, a negative count becomes the default. Example: property "4" gives 4; no property
	 * and never set gives 2. A non-numeric property throws.
	 */
	protected static int determineNumberOfProfiles() throws CacheException {
		String segments = System.getProperty("com.selberix.profile.segments");
		if (segments == null) {
			if (NUMBER_OF_PROFILES < 0) {
				NUMBER_OF_PROFILES = DEFAULT_NUMBER_OF_PROFILES;
			}
			return NUMBER_OF_PROFILES;
		}

		try {
			NUMBER_OF_PROFILES = Integer.parseInt(segments);
		} catch (NumberFormatException e) {
			throw new CacheException("Invalid number of profile segments specified in system properties: " + segments);
		}

		return NUMBER_OF_PROFILES;
	}

	public static void setNumberOfProfiles(int number) {
		NUMBER_OF_PROFILES = number;
	}

	/**
	 * Unlike determineNumberOfProfiles, this returns the default 2 instead of throwing when the
	 * property is not a number. The result can differ from the length of arrays that already
	 * exist.
	 */
	public static int getNumberOfProfiles() {
		try {
			determineNumberOfProfiles();
		} catch (CacheException e) {
			return DEFAULT_NUMBER_OF_PROFILES;
		}
		return NUMBER_OF_PROFILES;
	}

	/**
	 * The Statement is created lazily, once per adapter, and is reused by every countElements
	 * call.
	 */
	private synchronized void initCountStatement() throws CacheServerException {
		if (mCountCommand != null)
			return;

		// to get count of existing records we prepare an initial statement
		try {
			mCountCommand = mConnection.createStatement();
		} catch (SQLException e) {
			throw new CacheServerException(e, sqlErrorText("Failed to initilize connection to Cache Server", e));
		}
	}

	/**
	 * counts existing records in table
	 * @param tableName name of table to be used
	 * @param condition SQL WHERE condition
	 * @return number of counted elements
	 * @throws CacheServerException
	 */
	public synchronized int countElements(String tableName, String condition) throws CacheServerException {
		if (mCountCommand == null) {
			initCountStatement();
		}

		// Both tableName and condition are placed into the SQL text verbatim, so each must already
		// be a valid SQL fragment.
		ResultSet rs = null;
		try {
			String sql = "SELECT COUNT(%ID) FROM " + tableName + " WHERE " + condition;

			rs = mCountCommand.executeQuery(sql);
			// A COUNT query yields exactly one row, so an empty result is treated as a failure.
			if (!rs.next()) {
				throw new CacheServerException("Failed to count elements in " + tableName + " with condition " + condition);
			}
			return rs.getInt(1);
		} catch (SQLException e) {
			throw new CacheServerException(e, "Failed to count elements in " + tableName + " with condition " + condition);
		} finally {
			// An exception thrown while closing replaces the count being returned, or any
			// exception already in flight.
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					throw new CacheServerException(e, "Error closing result set after counting elements in " + tableName + " with condition " + condition);
				}
			}
		}
	}

	protected synchronized void execute(CallableStatement callableCommand, String operation) throws CacheServerException {
		// n is 0 before any adapter exists; then only the totals are updated.
		int n = mProfileFlag != null ? mProfileFlag.length : 0;
		long timeOut = System.currentTimeMillis();
		try {
			callableCommand.execute();
		} catch (SQLException e) {
			throw new CacheServerException(e, sqlErrorText("Failed to execute " + operation, e));
		}
		// The timing and counters are only reached when execute succeeds, so failed calls are
		// never counted. Example: one call of 15 ms with only profile 1 on adds 15 to the total
		// and to slot 1, and leaves slot 0 unchanged.
		long timeIn = System.currentTimeMillis();
		mNumCalls++;
		mElapsedTime += (timeIn - timeOut);

		for (int i = 0; i < n; i++) {
			if ( mProfileFlag[i]) {
				mNumCallsArray[i]++;
				mElapsedTimeArray[i] += (timeIn - timeOut); 
			}
		}
	}

	public static CallableStatement prepareCall(Connection connection, String command) throws CacheServerException {
		CallableStatement result = null;
		try {
			result = connection.prepareCall(command);
		} catch (SQLException e) {
			throw new CacheServerException(e, sqlErrorText("Failed to prepare call: " + command, e));
		}
		return result;
	}

	/**
	 * puts existing SQL exception text and next exception it contains in one string
	 */
	public static String sqlErrorText(String message, SQLException ex) {
		// Adds one bracketed line for the given exception and one for each exception chained by
		// getNextException. Two chained exceptions give the message plus two lines.
		StringBuffer result = new StringBuffer(message);
		for ( ;; ) {
			SQLException exNext = ex.getNextException();
			result.append("\n[Message: <").append(ex.getMessage()).append(">").append(" Error code: <").append(ex.getErrorCode()).append(">").append(" SQL state: <").append(ex.getSQLState()).append(">]");
			if (exNext == null)
				return result.toString();
			ex = exNext;
		}
	}

	/**
	 * Gets total amount of time spent communicating with Cache database (gdb).
	 * @return amount of time spent communicating with Cache database (ms.).
	 */
	public long getServerTime() {
		return mElapsedTime;
	}

	/* gets number of times a connection with gdb was established between last reset and the moment
	 *when function getNumberOfServerCalls() is called*/
	public int getNumberServerCalls() {
		return mNumCalls;
	}

	/**
	 * Gets amount of time spent communicating with Cache database (gdb).
	 * @return amount of time spent communicating with Cache database (ms.).
	 */
	public long getServerTime( int profileIndex ) {
		// Valid indexes run from 0 to the array length minus one. The arrays exist here, since
		// constructing any adapter creates them.
		return mElapsedTimeArray[profileIndex];
	}

	/**
	 * Gets number of times a connection with gdb was established between last reset and the moment
	 *when function getNumberOfServerCalls() is called*/
	public int getNumberServerCalls( int profileIndex ) {
		return mNumCallsArray[profileIndex];
	}
	
	
	/**
	 * get messages sent with counting 
	 * @return Map of messages sent as a key with number of times they were sent between last reset and the moment 
	 * when function getMessagesSent() is called
	 */
	public static Map getMessagesSent(int profileIndex) {
		// Until updateProfiler first runs, a fresh map is returned each time. It is not stored, so
		// changes to it are lost.
		if (messagesSent == null)
			return new HashMap();
		return messagesSent[profileIndex];
	}

	/**
	 * Resets amount of time spent for execution ODBC commands and number of remote server calls.
	 */
	public void resetProfile( int profileIndex ) { 
		// Only this profile's slot is cleared; the totals mNumCalls and mElapsedTime keep
		// counting.
		mElapsedTimeArray[profileIndex] = 0;
		mNumCallsArray[profileIndex] = 0;
		if ((messagesSent != null) && (messagesSent[profileIndex] != null))
			messagesSent[profileIndex].clear();
	}

	/**
	 * starts profiling
	 * 
	 * @param profileIndex
	 * @see resetProfile
	 * @see setProfileOff
	 */
	public void setProfileOn( int profileIndex) {
		// The flag is static, so switching it on affects calls made through every adapter.
		mProfileFlag[profileIndex] = true;
	}

	/**
	 * stops profiling
	 * 
	 * @param profileIndex
	 * @see resetProfile
	 * @see setProfileOn
	 */
	public void setProfileOff( int profileIndex) {
		mProfileFlag[profileIndex] = false;
	}

	public void close( boolean isToCloseConnection) throws CacheServerException {
		// mCountCommand is not closed here, whatever the argument.
		if (isToCloseConnection) {
			try {
				mConnection.close();
			} catch (SQLException e) {
				throw new CacheServerException(e, "Failed to close prepared JDBC Connection");
			}
		}
	}

	/**
	 * executes SQL query with necessary counting of number and execution time
	 * 
	 * @param query SQL query to execute
	 * @return query results
	 * @throws SQLException rethrows exceptions in the same form as java.sql.Statement method
	 */
	public static ResultSet executeQuery(PreparedStatement query) throws SQLException {
		int n = mProfileFlag != null ? mProfileFlag.length : 0;
		// The time covers only executeQuery, not the later reading of rows from the result.
		long ms = System.currentTimeMillis();
		ResultSet result = query.executeQuery();
		long t = System.currentTimeMillis();
		mNumCalls++;
		mElapsedTime += (t - ms);
		for (int i = 0; i < n; i++) {
			if ( mProfileFlag[i] ) {
				mNumCallsArray[i]++;
				mElapsedTimeArray[i] += (t - ms);
			}
		}
		return result;
	}

	protected static void updateProfiler(long rqTime, long resTime, String sentMessage) {
		int n = mProfileFlag != null ? mProfileFlag.length : 0;
		mNumCalls++;
		mElapsedTime += (resTime - rqTime);
		// The array is created once, with the profile count current at this call; if no adapter
		// exists yet it stays empty. Example: the same message sent twice while profile 0 is on
		// maps that message to 2 in map 0.
		if (messagesSent==null) {
			messagesSent = new Map[n];
			for (int i=0; i < n; i++)
				messagesSent[i] = new HashMap();
		}
		for (int i = 0; i < n; i++) {
			if ( mProfileFlag[i] ) {
				mNumCallsArray[i] ++;
				mElapsedTimeArray[i] += (resTime - rqTime);
				Integer curNum = (Integer) messagesSent[i].get(sentMessage);
				if (curNum==null)
					curNum = new Integer(1);
				else
					curNum = new Integer(curNum.intValue() + 1);
				messagesSent[i].put(sentMessage, curNum);
			}
		}


	}

}

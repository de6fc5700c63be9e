/*
 * Builds one argument list per object binding call, in the order the server reads it, sends it
 * under the call's message type and returns the reply bytes unparsed. Most calls follow the same
 * path: newList, then typed appends through SysListProxy, then send. A SQLException while filling
 * the list becomes a CacheServerException through inputError, and one while sending is wrapped
 * with the operation's name. The one setting kept here is the default concurrency. It fills in for
 * a negative concurrency in the open calls, and runMethod and bulkLoad send it unchanged.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.Dataholder;
import com.selberix.cache.jdbcutil.JDBCAdapter;
import com.selberix.jdbc.CacheConnection;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Adapter of the object binding. Every server call of JBindDatabase, ReadOnlyDatabase and
 * ExportDDL goes out as a custom message of the CacheConnection: a message type of its own and
 * the arguments as one list. The reply bytes are handed back unparsed; the caller reads them.
 * Calls given the set list of pending client changes send its items first and their own
 * arguments after them, the layout the callers use when they build such a list themselves.
 */
public class CustomMsgDBAdapter extends JDBCAdapter implements DBAdapter {

	/** Object binding protocol version of this client, sent with INIT_DB */
	private static final double PROTOCOL_VERSION = 3.1;

	// Message types of the object binding calls
	static final byte[] INIT_DB = {'Z','I'};
	static final byte[] DESTROY_DB = {'Z','X'};
	static final byte[] RUN_METHOD = {'Z','M'};
	static final byte[] DELETE_OBJECT = {'Z','D'};
	static final byte[] OPEN_OBJECT = {'Z','O'};
	static final byte[] OPEN_OBJECT_BY_ID = {'Z','N'};
	static final byte[] INCREASE_REF_COUNT = {'Z','A'};
	static final byte[] DECREASE_REF_COUNT = {'Z','R'};
	static final byte[] GET_LIST_ELEMENTS = {'Z','L'};
	static final byte[] PUT_LIST_ELEMENTS = {'Z','P'};
	static final byte[] PUT_OBJ_LIST_ELEMENTS = {'Z','Q'};
	static final byte[] GET_ARRAY_ELEMENTS = {'Z','K'};
	static final byte[] PUT_ARRAY_ELEMENTS = {'Z','E'};
	static final byte[] PUT_OBJ_ARRAY_ELEMENTS = {'Z','F'};
	static final byte[] GET_OBJ_LIST_ELEMENTS = {'Z','H'};
	static final byte[] GET_OBJ_ARRAY_ELEMENTS = {'Z','J'};
	static final byte[] BULK_LOAD = {'Z','B'};
	static final byte[] TRANSACTION_CONTROL = {'Z','T'};
	static final byte[] DECOMPOSE_STATUS = {'Z','S'};
	static final byte[] GET_PROPERTY = {'Z','G'};
	static final byte[] SET_PROPERTY = {'Z','W'};
	static final byte[] SYNC = {'Z','Y'};
	static final byte[] GET_ZOBJVAL = {'Z','V'};
	static final byte[] FILL_INPUT = {'Z','C'};
	static final byte[] GET_OUTPUT = {'Z','U'};
	static final byte[] SEND_BINARY_STREAM = {'Y','B'};
	static final byte[] SEND_CHARACTER_STREAM = {'Y','C'};
	static final byte[] LOAD_READ_ONLY = {'Y','O'};
	static final byte[] LOAD_READ_ONLY_BY_ID = {'Y','I'};
	static final byte[] RUN_METHOD_READ_ONLY = {'Y','M'};
	static final byte[] BULK_LOAD_READ_ONLY = {'Y','Q'};
	static final byte[] EXPORT_DDL = {'Y','D'};

	/**
	 * Concurrency sent with open-like calls that name none (a negative one). While negative
	 * itself, the server applies its own default.
	 */
	private int mDefaultConcurrency = -1;

	/**
	 * The superclass receives what getCacheConnection makes of conn. The connection info fetched
	 * next is what newList uses to build every list.
	 */
	public CustomMsgDBAdapter(Connection conn) throws CacheException {
		super(getCacheConnection(conn));
		// The cast needs the connection held by the superclass to be a CacheConnection; otherwise
		// a ClassCastException is thrown here.
		mConnectionInfo = ((CacheConnection) mConnection).getConnectionInfo();
	}

	/**
	 * Reports the client protocol version that initDb sends, not a value read from the server.
	 */
	public double getVersion() {
		return PROTOCOL_VERSION;
	}

	public Connection getConnection() {
		return mConnection;
	}

	public CallableStatement prepareCall(String sql) throws CacheServerException {
		return prepareCall(mConnection, sql);
	}

	/**
	 * Driver errors are rethrown as CacheServerException with the SQL text in the message, so the
	 * failing statement can be identified.
	 */
	public PreparedStatement prepareStatement(String sql) throws CacheServerException {
		try {
			return mConnection.prepareStatement(sql);
		} catch (SQLException e) {
			throw new CacheServerException(e, sqlErrorText("Failed to prepare statement: " + sql, e));
		}
	}

	public Statement createStatement() throws CacheException {
		try {
			return mConnection.createStatement();
		} catch (SQLException e) {
			throw new CacheServerException(e, sqlErrorText("Failed to create statement", e));
		}
	}

	public boolean isConnectionClosed() throws CacheServerException {
		try {
			return mConnection.isClosed();
		} catch (SQLException e) {
			throw new CacheServerException(e, sqlErrorText("Failed to check connection state", e));
		}
	}

	public int getDefaultConcurrency() {
		return mDefaultConcurrency;
	}

	/**
	 * The value is read each time a list is built, so a change affects only calls made afterwards.
	 */
	public void setDefaultConcurrency(int concurrencyDefault) {
		mDefaultConcurrency = concurrencyDefault;
	}

	/**
	 * Sends the client protocol version with the two arguments; the reply is the list that
	 * JBindDatabase reads positionally when it opens.
	 */
	public byte[] initDb(boolean cppAPIC, int cacheType) throws CacheException {
		// initDb takes no set list, so the list starts empty. The items carry no names, so
		// version, flag and type must keep this order.
		Object list = newList(null);
		try {
			SysListProxy.setDouble(list, PROTOCOL_VERSION);
			SysListProxy.setBoolean(list, cppAPIC);
			SysListProxy.setInteger(list, cacheType);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return send(INIT_DB, list, "INIT_DB");
	}

	public byte[] destroyDb(boolean hasCache, int cacheType, byte[] setList) throws CacheServerException {
		// Set list items, if any, go before hasCache and cacheType. With setList null only those
		// two items are sent.
		Object list = newList(setList);
		try {
			SysListProxy.setBoolean(list, hasCache);
			SysListProxy.setInteger(list, cacheType);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return send(DESTROY_DB, list, "DESTROY_DB");
	}

	/**
	 * The oref is -1 for class methods. refs holds the 1-based positions of the arguments passed
	 * by reference.
	 */
	public byte[] runMethod(int oref, String className, String methodName, int[] refs, Dataholder[] args,
							boolean hasReturnValue, byte[] setList, boolean returnsObject) throws CacheException {
		// After any set list items the layout is oref, class, method, the two flags, the default
		// concurrency, then refs as a count plus positions, then args as a count plus values. For
		// example, refs {2} with two args appends 1, 2, 2 and the two values.
		Object list = newList(setList);
		try {
			SysListProxy.setInteger(list, oref);
			SysListProxy.setString(list, className);
			SysListProxy.setString(list, methodName);
			SysListProxy.setBoolean(list, hasReturnValue);
			SysListProxy.setBoolean(list, returnsObject);
			SysListProxy.setInteger(list, mDefaultConcurrency);
			// putRefs and putArgs read the array length directly, so refs and args must be
			// non-null; pass empty arrays for none.
			putRefs(list, refs);
			putArgs(list, args);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return send(RUN_METHOD, list, "RUN_METHOD");
	}

	public void fillInput(byte[] setList) throws CacheException {
		// Sends only the set list items, and the reply is discarded.
		send(FILL_INPUT, newList(setList), "FILL_INPUT");
	}

	public byte[] getOutput() throws CacheException {
		// Sends an empty list; the reply bytes are returned for the caller to read.
		return send(GET_OUTPUT, newList(null), "GET_OUTPUT");
	}

	public byte[] deleteObj(byte[] oid, int concurrency) throws CacheException {
		// No set list is sent, and the concurrency goes as given, with no fallback to the default.
		Object list = newList(null);
		try {
			SysListProxy.setByte(list, oid);
			SysListProxy.setInteger(list, concurrency);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return send(DELETE_OBJECT, list, "DELETE_OBJECT");
	}

	public byte[] openObj(byte[] oid, int concurrency, int cacheType, byte[] setList) throws CacheException {
		Object list = newList(setList);
		try {
			SysListProxy.setByte(list, oid);
			// A negative concurrency is replaced by the default. For example, with a default of 4,
			// passing -1 sends 4 and passing 0 sends 0.
			SysListProxy.setInteger(list, concurrency(concurrency));
			SysListProxy.setInteger(list, cacheType);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return send(OPEN_OBJECT, list, "OPEN_OBJECT");
	}

	public byte[] openIdObj(String className, String id, int concurrency, int cacheType, byte[] setList) throws CacheException {
		// The same as openObj, except that the object is named by class and id instead of by oid.
		Object list = newList(setList);
		try {
			SysListProxy.setString(list, className);
			SysListProxy.setString(list, id);
			SysListProxy.setInteger(list, concurrency(concurrency));
			SysListProxy.setInteger(list, cacheType);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return send(OPEN_OBJECT_BY_ID, list, "OPEN_OBJECT_BY_ID");
	}

	public void increaseServerReferenceCount(int oref) throws CacheException {
		Object list = newList(null);
		try {
			SysListProxy.setInteger(list, oref);
		} catch (SQLException e) {
			throw inputError(e);
		}
		// The reply is dropped, so a failure shows only as the exception thrown by send.
		send(INCREASE_REF_COUNT, list, "INCREASE_REF_COUNT");
	}

	public void decreaseServerReferenceCount(int oref, int amount) throws CacheException {
		Object list = newList(null);
		try {
			SysListProxy.setInteger(list, oref);
			SysListProxy.setInteger(list, amount);
		} catch (SQLException e) {
			throw inputError(e);
		}
		send(DECREASE_REF_COUNT, list, "DECREASE_REF_COUNT");
	}

	public byte[] getListElements(int listOref, int startIdx, int count) throws CacheException {
		// No set list is sent here, unlike getObjectListElements, which puts pending client
		// changes first.
		Object list = newList(null);
		try {
			SysListProxy.setInteger(list, listOref);
			SysListProxy.setInteger(list, startIdx);
			SysListProxy.setInteger(list, count);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return send(GET_LIST_ELEMENTS, list, "GET_LIST_ELEMENTS");
	}

	public void putListElements(int listOref, Collection data) throws CacheException {
		Object list = newList(null);
		try {
			SysListProxy.setInteger(list, listOref);
			// The count goes before the elements. Each element is wrapped by Dataholder.create and
			// appended in the collection's iteration order, so [a, b] appends 2, a, b.
			SysListProxy.setInteger(list, data.size());
			for (Iterator it = data.iterator(); it.hasNext(); ) {
				Dataholder.create(it.next()).stuff(list);
			}
		} catch (SQLException e) {
			throw inputError(e);
		}
		send(PUT_LIST_ELEMENTS, list, "PUT_LIST_ELEMENTS");
	}

	/**
	 * The caller has built the whole list: set list items, list oref, count and element orefs.
	 */
	public byte[] putObjListElements(Object list) throws CacheException {
		// The list is sent exactly as the caller built it; nothing is added or checked here.
		return send(PUT_OBJ_LIST_ELEMENTS, list, "PUT_OBJ_LIST_ELEMENTS");
	}

	/**
	 * Each entry goes as value then key, the order of the object variant.
	 */
	public void putArrElements(int arrayOref, Map data) throws CacheException {
		Object list = newList(null);
		try {
			SysListProxy.setInteger(list, arrayOref);
			SysListProxy.setInteger(list, data.size());
			// A map {k1=v1} appends the oref, 1, v1, k1. With more entries, the pairs follow the
			// map's iteration order.
			for (Iterator it = data.entrySet().iterator(); it.hasNext(); ) {
				Map.Entry entry = (Map.Entry) it.next();
				Dataholder.create(entry.getValue()).stuff(list);
				Dataholder.create(entry.getKey()).stuff(list);
			}
		} catch (SQLException e) {
			throw inputError(e);
		}
		send(PUT_ARRAY_ELEMENTS, list, "PUT_ARRAY_ELEMENTS");
	}

	/**
	 * The caller has built the whole list: set list items, array oref, count and (oref, key) pairs.
	 */
	public byte[] putObjArrElements(Object list) throws CacheException {
		return send(PUT_OBJ_ARRAY_ELEMENTS, list, "PUT_OBJ_ARRAY_ELEMENTS");
	}

	/**
	 * The array buffers pass the buffer size and the direction after the start key.
	 */
	public byte[] getArrayElements(int arrayOref, String startKey, int bufferSize, int direction) throws CacheException {
		// No set list is sent, unlike getObjectArrayElements. The four items go in the order the
		// parameters are declared.
		Object list = newList(null);
		try {
			SysListProxy.setInteger(list, arrayOref);
			SysListProxy.setString(list, startKey);
			SysListProxy.setInteger(list, bufferSize);
			SysListProxy.setInteger(list, direction);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return send(GET_ARRAY_ELEMENTS, list, "GET_ARRAY_ELEMENTS");
	}

	public byte[] getObjectListElements(byte[] setList, int listOref, int startIdx, int count) throws CacheException {
		Object list = newList(setList);
		try {
			SysListProxy.setInteger(list, listOref);
			SysListProxy.setInteger(list, startIdx);
			SysListProxy.setInteger(list, count);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return send(GET_OBJ_LIST_ELEMENTS, list, "GET_OBJ_LIST_ELEMENTS");
	}

	public byte[] getObjectArrayElements(byte[] setList, int arrayOref, String startKey, int bufferSize, int direction) throws CacheException {
		Object list = newList(setList);
		try {
			SysListProxy.setInteger(list, arrayOref);
			SysListProxy.setString(list, startKey);
			SysListProxy.setInteger(list, bufferSize);
			SysListProxy.setInteger(list, direction);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return send(GET_OBJ_ARRAY_ELEMENTS, list, "GET_OBJ_ARRAY_ELEMENTS");
	}

	public byte[] bulkLoad(byte[] setList, String className, String query, Object[] parameters) throws CacheException {
		Object list = newList(setList);
		try {
			SysListProxy.setString(list, className);
			SysListProxy.setString(list, query);
			// The default concurrency goes after the query. Parameters go through putParameters,
			// so a null array counts as zero parameters.
			SysListProxy.setInteger(list, mDefaultConcurrency);
			putParameters(list, parameters);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return send(BULK_LOAD, list, "BULK_LOAD");
	}

	/**
	 * command: 1 start, 2 commit, 3 rollback, 4 level request.
	 */
	public byte[] transactionControl(byte[] setList, int command) throws CacheException {
		Object list = newList(setList);
		try {
			SysListProxy.setInteger(list, command);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return send(TRANSACTION_CONTROL, list, "TRANSACTION_CONTROL");
	}

	public byte[] decomposeStatus(byte[] status) throws CacheException {
		Object list = newList(null);
		try {
			// The status goes as a single byte item with no set list; the decomposed form comes
			// back in the reply.
			SysListProxy.setByte(list, status);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return send(DECOMPOSE_STATUS, list, "DECOMPOSE_STATUS");
	}

	public byte[] getProperty(byte[] setList, int oref, String propName, boolean isObject) throws CacheException {
		Object list = newList(setList);
		try {
			SysListProxy.setInteger(list, oref);
			SysListProxy.setString(list, propName);
			SysListProxy.setBoolean(list, isObject);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return send(GET_PROPERTY, list, "GET_PROPERTY");
	}

	public byte[] setProperty(byte[] setList, int oref, String propName, boolean isObject, Dataholder value) throws CacheException {
		Object list = newList(setList);
		try {
			SysListProxy.setInteger(list, oref);
			SysListProxy.setString(list, propName);
			SysListProxy.setBoolean(list, isObject);
		} catch (SQLException e) {
			throw inputError(e);
		}
		// The value is appended last, so the layout is set list items, oref, name, flag, value.
		value.stuff(list);
		return send(SET_PROPERTY, list, "SET_PROPERTY");
	}

	public byte[] sync(byte[] setList) throws CacheServerException {
		// With setList null an empty list is sent, so the message carries no arguments.
		return send(SYNC, newList(setList), "SYNC");
	}

	public byte[] getZobjVal(int oref) throws CacheException, SQLException {
		Object list = newList(null);
		// Here a SQLException from building the list is not converted by inputError; it reaches
		// the caller as declared.
		SysListProxy.setInteger(list, oref);
		return send(GET_ZOBJVAL, list, "GET_ZOBJVAL");
	}

	/**
	 * Writes length bytes of the stream into the server stream object named by its oref.
	 */
	public void sendBinaryStream(String streamOref, InputStream stream, int length) throws CacheException {
		// A negative length makes this allocation throw NegativeArraySizeException. A length of
		// zero skips the loop and sends an empty byte array.
		byte[] data = new byte[length];
		int read = 0;
		try {
			// A single read may return fewer bytes than asked for, so the loop continues until
			// length bytes are in or the stream ends with n < 0.
			while (read < length) {
				int n = stream.read(data, read, length - read);
				if (n < 0) {
					break;
				}
				read += n;
			}
		} catch (IOException e) {
			throw new CacheException(e, "Failed to read binary stream data");
		}
		Object list = newList(null);
		try {
			SysListProxy.setString(list, streamOref);
			// When the stream ended early, the array is cut to the bytes read. For example, length
			// 10 with only 6 bytes left sends 6 bytes, not 6 bytes followed by 4 zeros.
			SysListProxy.setByte(list, read == length ? data : Arrays.copyOf(data, read));
		} catch (SQLException e) {
			throw inputError(e);
		}
		send(SEND_BINARY_STREAM, list, "SEND_BINARY_STREAM");
	}

	/**
	 * Writes length characters of the reader into the server stream object named by its oref.
	 */
	public void sendCharacterStream(String streamOref, Reader reader, int length) throws CacheException {
		char[] data = new char[length];
		int read = 0;
		try {
			while (read < length) {
				// The same loop as for binary streams: it stops at length characters or at the end
				// of the reader.
				int n = reader.read(data, read, length - read);
				if (n < 0) {
					break;
				}
				read += n;
			}
		} catch (IOException e) {
			throw new CacheException(e, "Failed to read character stream data");
		}
		Object list = newList(null);
		try {
			SysListProxy.setString(list, streamOref);
			// Only the characters read become the string, so a short reader yields a shorter
			// string rather than trailing NUL characters.
			SysListProxy.setString(list, new String(data, 0, read));
		} catch (SQLException e) {
			throw inputError(e);
		}
		send(SEND_CHARACTER_STREAM, list, "SEND_CHARACTER_STREAM");
	}

	public byte[] loadReadOnly(String className, byte[] oid) throws CacheException {
		Object list = newList(null);
		try {
			SysListProxy.setString(list, className);
			SysListProxy.setByte(list, oid);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return send(LOAD_READ_ONLY, list, "LOAD_READ_ONLY");
	}

	/**
	 * This overload names the object by class and id and uses its own message type, while the
	 * other names it by oid.
	 */
	public byte[] loadReadOnly(String className, String id) throws CacheException {
		Object list = newList(null);
		try {
			SysListProxy.setString(list, className);
			SysListProxy.setString(list, id);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return send(LOAD_READ_ONLY_BY_ID, list, "LOAD_READ_ONLY_BY_ID");
	}

	public byte[] runMethodRO(String className, String methodName, int[] refs, Dataholder[] args,
							  boolean returnsObject) throws CacheException {
		// No set list, oref, hasReturnValue or concurrency is sent. The layout is class, method,
		// returnsObject, then refs and args as in runMethod.
		Object list = newList(null);
		try {
			SysListProxy.setString(list, className);
			SysListProxy.setString(list, methodName);
			SysListProxy.setBoolean(list, returnsObject);
			putRefs(list, refs);
			putArgs(list, args);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return send(RUN_METHOD_READ_ONLY, list, "RUN_METHOD_READ_ONLY");
	}

	public byte[] bulkLoadRO(String className, String query, Object[] parameters) throws CacheException {
		// The same as bulkLoad, but without a set list and without the concurrency item.
		Object list = newList(null);
		try {
			SysListProxy.setString(list, className);
			SysListProxy.setString(list, query);
			putParameters(list, parameters);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return send(BULK_LOAD_READ_ONLY, list, "BULK_LOAD_READ_ONLY");
	}

	/**
	 * props holds one (name, value) list per property, type the schema and type names, vendor
	 * the target database.
	 */
	public byte[] exportDDL(Object props, Object type, Object vendor) throws CacheException {
		Object list = newList(null);
		try {
			// Each argument must already be a list object; it is nested whole as a single item of
			// the outer list.
			SysListProxy.setSysList(list, props);
			SysListProxy.setSysList(list, type);
			SysListProxy.setSysList(list, vendor);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return send(EXPORT_DDL, list, "EXPORT_DDL");
	}

	private int concurrency(int concurrency) {
		// Any negative value, not only -1, maps to the default. If the default is itself negative,
		// that negative value is sent.
		return (concurrency < 0) ? mDefaultConcurrency : concurrency;
	}

	/**
	 * A new argument list, holding the items of the set list first when one is given.
	 */
	private Object newList(byte[] setList) throws CacheServerException {
		// Without a set list the new list is empty. With one, the list is built from its bytes and
		// skipAll moves past those items, so the next set call appends after them.
		if (setList == null) {
			return SysListProxy.createSysList(mConnectionInfo);
		}
		Object list = SysListProxy.createSysList(setList, mConnectionInfo);
		try {
			SysListProxy.skipAll(list);
		} catch (SQLException e) {
			throw inputError(e);
		}
		return list;
	}

	private static void putRefs(Object list, int[] refs) throws SQLException {
		// The count goes first, then each position; an empty array sends a single 0.
		SysListProxy.setInteger(list, refs.length);
		for (int i = 0; i < refs.length; i++) {
			SysListProxy.setInteger(list, refs[i]);
		}
	}

	private static void putArgs(Object list, Dataholder[] args) throws SQLException, CacheException {
		SysListProxy.setInteger(list, args.length);
		// Each Dataholder appends its own encoding, so every args element must be non-null.
		for (int i = 0; i < args.length; i++) {
			args[i].stuff(list);
		}
	}

	private static void putParameters(Object list, Object[] parameters) throws SQLException, CacheException {
		// A null parameters array and an empty one both send a count of 0 and nothing else.
		int count = (parameters == null) ? 0 : parameters.length;
		SysListProxy.setInteger(list, count);
		for (int i = 0; i < count; i++) {
			// Raw parameters are wrapped by Dataholder.create, whereas putArgs receives ready
			// Dataholders.
			Dataholder.create(parameters[i]).stuff(list);
		}
	}

	private static CacheServerException inputError(SQLException e) {
		// Returns rather than throws the exception, so callers write throw inputError(e) and the
		// compiler sees the branch end.
		return new CacheServerException(e, "Failed to prepare input for server call");
	}

	/**
	 * Sends one message and returns the reply bytes; the call is counted by the profiler under
	 * the operation name.
	 */
	private byte[] send(byte[] msgType, Object list, String operation) throws CacheServerException {
		// Timing covers only the round trip. If sending fails, the exception leaves before
		// updateProfiler, so failed calls are not counted.
		long beforeStamp = System.currentTimeMillis();
		byte[] reply;
		try {
			// getBinaryData turns the list into the bytes sent as the message body.
			reply = ((CacheConnection) mConnection).sendCustomMessage(msgType, SysListProxy.getBinaryData(list));
		} catch (SQLException e) {
			throw new CacheServerException(e, sqlErrorText("Failed to execute " + operation, e));
		}
		updateProfiler(beforeStamp, System.currentTimeMillis(), operation);
		return reply;
	}
}

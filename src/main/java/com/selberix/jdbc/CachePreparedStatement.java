/*
 * Implements a JDBC prepared statement that talks to the server through a request/reply wire
 * protocol. Construction runs prepare, which parses the SQL and then either reuses cached
 * statement info or sends a PREPARE message and reads column and parameter descriptions. Setters
 * store values per parameter and per batch row, or in ExecParameter entries when execParams is
 * present. The execute methods check that every parameter is bound, then write the header and
 * parameter values onto output.wire while holding the connection's messageCount lock, and read the
 * reply header. addBatch advances parameterSets, so values bound afterwards fill the next row of
 * every parameter.
 */
package com.selberix.jdbc;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Types;
import java.util.Calendar;

public class CachePreparedStatement extends CacheStatement implements PreparedStatement
{
	private static final int S_INIT = 0;
	private static final int S_ID = 1;
	private static final int S_CONSTANT = 2;
	private static final int S_ID_OP = 3;
	private static final int S_CONST_OP = 4;

	/**
	 * The SQL is prepared at once, so the statement can take parameter values as soon as it is
	 * built.
	 */
	CachePreparedStatement (CacheConnection connection, int resultSetType, int resultSetConcurrency, String sql, String origName)
	throws SQLException {
		super (connection, resultSetType, resultSetConcurrency, origName);
		prepare (sql);
	}

	/**
	 * Always read-only; the flags go to preparse, which can turn on multipleResultSets for this
	 * statement.
	 */
	CachePreparedStatement (CacheConnection connection, int resultSetType, String sql, int multipleResultSetFlag, long prepareFlag)
	throws SQLException {
		super (connection, resultSetType, ResultSet.CONCUR_READ_ONLY, null);
		prepare (sql, multipleResultSetFlag, prepareFlag);
	}

	/**
	 * No SQL is prepared here, so a caller must run prepare before binding or executing.
	 */
	CachePreparedStatement (CacheConnection connection) throws SQLException {
		super (connection, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY, null);
	}

	public synchronized ResultSet executeQuery()
	throws SQLException {
		if (closed) {
			throw new SQLException ("This Statement object is closed", "08003");
		}
		if ((connection == null) || (connection.isClosed ())) {
			throw new SQLException ("Connection not open", "08003");
		}
		// Marks the call as executeQuery rather than execute; execute sets this flag to true.
		genericExecuteCalled = false;
		this.Query();
		// With multiple result sets, the column description comes in the execute reply, so it is
		// read before the result set is built from it.
		if (multipleResultSets)
			columnInfo(input.wire);
		myResultSet = createResultSet();
		updateCnt = -1;
		return myResultSet;
	}

	public ResultSet executeQuery(String sql) throws SQLException {
		throw new SQLException ("executeQuery(String sql) form not allowed", "S1000");
	}

	synchronized void Query () throws SQLException {
		// Reset so that the new result set fetches from the server again instead of treating the
		// previous fetch as finished.
		fetchDone = false;
		// only statement types 1, 12 and 10 return rows
		if (statementType != 1 &&
				statementType != 12 &&
				statementType != 10) {
			throw new SQLException ("executeQuery called with a non-query", "24000", 24000);
		}

		// Values held in execParams are bound first, so validateParameters sees them as bound.
		if (execParams != null) {
			bindExecParameters ();
		}

		validateParameters ();
		if (!(this instanceof CacheCallableStatement ||
					statementType == 12)) {
			// The lock on messageCount keeps this request and its reply together, so other traffic
			// on the same connection cannot slip between the send and readHeader.
			synchronized (connection.messageCount) {
				// Scroll-insensitive result sets use a static server cursor; all other result set
				// types use the plain prepared-query message.
				if (resultSetType == ResultSet.TYPE_SCROLL_INSENSITIVE) {
					output.wire.writeHeader (serverCursorNumber, CacheConnection.EXECUTE_STATIC_CURSOR);
				} else {
					output.wire.writeHeader (serverCursorNumber, CacheConnection.PREPARED_QUERY_EXECUTE);
				}
				writeParameters (output.wire);
				output.wire.set (queryTimeout);
				output.wire.set (maxRows);
				output.send (connection.messageCount.getCount ());
				handleError504 (input.readHeader (serverCursorNumber, 0, CacheConnection.ALLOW_ERRORS_100_AND_404));
			}
		} else {
			//It's a stored procedure
			storedProcedureQuery ();
		}
	}

	public synchronized int executeUpdate () throws SQLException {
		if (multipleResultSets) {
			throw new SQLException("execute() must be used to retrieve multiple result sets", "08003");
		}
		if (closed) {
			throw new SQLException ("This Statement object is closed", "08003");
		}
		if ((connection == null) || (connection.isClosed ())) {
			throw new SQLException ("Connection not open", "08003");
		}
		genericExecuteCalled = false;
		this.Update();
		// The update count is read from the reply only when nothing is batched; with batches,
		// updateCnt keeps its earlier value.
		if (parameterSets == 0)
		{
			updateCnt = input.wire.getInt ();
		}
		return updateCnt;
	}

	public synchronized int executeUpdate (String sql) throws SQLException {
		throw new SQLException ("executeUpdate(String sql) form not allowed", "S1000");
	}

	synchronized void Update () throws SQLException {
		// Only types 1 and 12 are rejected here; type 10, which executeQuery accepts, is allowed
		// through.
		if ((statementType == 1) || (statementType == 12)) {
			throw new SQLException ("executeUpdate called with a query", "24000", 24000);
		}
		if (execParams != null) {
			bindExecParameters ();
		}
		validateParameters ();
		if (!((this instanceof CacheCallableStatement) ||
					(statementType == 13) ||
					(statementType == 11))) {
			synchronized (connection.messageCount) {
				output.wire.writeHeader (serverCursorNumber, CacheConnection.PREPARED_UPDATE_EXECUTE);
				output.wire.set (autoGeneratedKeyColumn);
				// Servers at protocol 42 or later expect an extra integer after the key column, so
				// one zero is written.
				if (connection.protocolVersion >= 42) {
					output.wire.set (0);
				}
				int odbcOffset = writePSUpdateParameters (output.wire);
				// When the parameter writer returned an offset, send gets that offset instead of
				// the connection's message count.
				if (odbcOffset != -1) {
					output.send (odbcOffset); 
				} else {
					output.send (connection.messageCount.getCount ()); 
				}
				// A 404 reply goes to update404; any other accepted reply marks the cursor as no
				// longer executing.
				if (input.readHeader (serverCursorNumber, 0, CacheConnection.ALLOW_ERRORS_100_AND_404) == CacheConnection.ALLOW_ERROR_404) {
					update404();
				} else {
					connection.markAsNotBeingExecuted (serverCursorNumber, this);
				}
			}
		} else {
			//It's a stored procedure
			storedProcedureUpdate ();
		}
	}

  /**
   * Writes the set count, the parameter count, and then every value, row by row. With 3 batched
   * sets and 2 parameters, six values go out in the order set0/p0, set0/p1, set1/p0, and so on. It
   * returns the offset from the last plain-value write, or -1 if there was none.
   */
  synchronized int writePSUpdateParameters (SysList wire) throws SQLException {
		int sets = parameterSets;
		// An unbatched execution still sends one set, namely row 0 of each parameter.
		if (parameterSets == 0) sets = 1;
		wire.set (sets);
		wire.set (parameters.size ());
    int odbcoffset = -1;
		for (int i=0; i<sets; i++){
			for (int j=0; j<parameters.size (); j++) {
				Parameter p = (Parameter) parameters.elementAt (j);
				// Mode 5 parameters always send their first value, whatever the row index.
				if (p.mode == 5) {
					wire.setParameter (p.values.elementAt (0));
					continue;
				}
				if (p.mode == 6) {
					//It's a default parameter
					wire.setUndefined ();
					continue;
				}
				if (p.whatever.elementAt (i) == null) {
					//No scale or calendar was passed in.
					if (p.values.elementAt (i) instanceof StreamWrapper) {
						wire.setParameter (sendStream (j, (StreamWrapper)p.values.elementAt (i)));  
					} else {
            // The offset is passed into each plain-value write and comes back updated, so each
            // write continues from the value the previous one returned.
            odbcoffset = (wire.setParameter (output.outputStream, connection, odbcoffset, p.values.elementAt (i)));
					}
				} else {
					//A scale or calendar was passed in.
					wire.setParameter (p.values.elementAt (i), p.whatever.elementAt (i));
				}
			}
		}
    return odbcoffset;
  }

	/**
	 * The SQL type is ignored; every null is bound the same way.
	 */
	public void setNull (int parameterIndex, int sqlType) throws SQLException {
		this.setGeneric (parameterIndex, null);
	}

	public void setBoolean (int parameterIndex, boolean x) throws SQLException {
		this.setGeneric (parameterIndex, Boolean.valueOf (x));
	}

	public void setByte (int parameterIndex, byte x) throws SQLException {
		// Bytes are widened to Short, so they travel as the same kind of value as setShort.
		this.setGeneric (parameterIndex, new Short ((short)x));
	}

	public void setShort (int parameterIndex, short x) throws SQLException {
		this.setGeneric (parameterIndex, new Short (x));
	}

	public void setInt (int parameterIndex, int x) throws SQLException {
		this.setGeneric (parameterIndex, new Integer (x));
	}

	public void setLong (int parameterIndex, long x) throws SQLException {
		this.setGeneric (parameterIndex, new Long (x));
	}

	public void setFloat (int parameterIndex, float x) throws SQLException {
		this.setGeneric (parameterIndex, new Float (x));
	}

	public void setDouble (int parameterIndex, double x) throws SQLException {
		this.setGeneric (parameterIndex, new Double (x));
	}

	public void setBigDecimal (int parameterIndex, BigDecimal x) throws SQLException {
		this.setGeneric (parameterIndex, x);
	}

	public void setString (int parameterIndex, String x) throws SQLException {
		this.setGeneric (parameterIndex, x);
	}

	public void setBytes (int parameterIndex, byte x[]) throws SQLException {
		// The declared parameter type decides the path. LONGVARCHAR rejects byte arrays, and
		// LONGVARBINARY sends arrays over 10000 bytes as a stream. For example, 20000 bytes go
		// through setBinaryStream with length 20000, while 500 bytes are bound directly.
		if (getParameterTypeAbsolute (parameterIndex)== Types.LONGVARCHAR) {
			throw new SQLException ("Unsupported type conversion: byte[] to java.sql.Types.LONGVARCHAR", "S1000");
		}
		if (getParameterTypeAbsolute (parameterIndex) == Types.LONGVARBINARY) {
			if (x == null) {
				setGeneric (parameterIndex, null);
				return;
			} 
			if (x.length > 10000) {
				setBinaryStream (parameterIndex, new ByteArrayInputStream (x), x.length);
			} else if (x.length == 0) {
				throw new SQLException ("Cache currently does not support empty binary streams", "S1000");
			} else {
				setGeneric (parameterIndex, x);
			}
			return;
		}
		setGeneric (parameterIndex, x);
	}

	public void setDate (int parameterIndex, java.sql.Date x) throws SQLException {
		this.setGeneric (parameterIndex, x);
	}

	public void setTime (int parameterIndex, java.sql.Time x) throws SQLException {
		this.setGeneric (parameterIndex, x);
	}

	public void setTimestamp (int parameterIndex, java.sql.Timestamp x) throws SQLException {
		this.setGeneric (parameterIndex, x);
	}

	public void setAsciiStream (int parameterIndex, java.io.InputStream x, int length) throws SQLException {
		if (x == null) {
			setGeneric (parameterIndex, null);
			return;
		}
		// Marks the start of the stream, when the stream supports marks, before it is wrapped for
		// sending.
		if (x.markSupported ()) x.mark (0);
		setGeneric (parameterIndex, new StreamWrapper (x, 0, length));
	}

	public void setUnicodeStream (int parameterIndex, java.io.InputStream x, int length) throws SQLException {
		throw new SQLException ("This api is no longer supported", "S1000");
	}

	public void setBinaryStream (int parameterIndex, java.io.InputStream x, int length) throws SQLException {
		if (x == null) {
			setGeneric (parameterIndex, null);
			return;
		} 
		// A length of -1 (unknown) passes this check; only an explicit zero is rejected.
		if (length == 0) {
			throw new SQLException ("Cache currently does not support empty binary streams", "S1000");
		}
		if (getParameterTypeAbsolute (parameterIndex) == Types.LONGVARCHAR) {
			throw new SQLException ("Unsupported type conversion: (binary) InputStream to java.sql.Types.LONGVARCHAR", "S1000");
		}
		if (x.markSupported ()) x.mark (0);
		setGeneric (parameterIndex, new StreamWrapper (x, 1, length));
	}

	public synchronized void clearParameters () throws SQLException {
		// Once a set has been added, the bindings are left untouched and parameterSets
		// is not reset.
		if (parameterSets > 0) return;	//do nothing....
		for (int i=0; i<parameters.size(); i++){
			unbindParameter (i);
		}
		parameterSets = 0;
	}

	public void setObject (int parameterIndex, Object x, int targetSqlType) throws SQLException {
		setObject (parameterIndex, x);
	}

	/**
	 * The scale is kept only for NUMERIC and DECIMAL, where it goes in the parameter's extra slot;
	 * for other target types, and in the three-argument form, the target type is dropped.
	 */
	public void setObject (int parameterIndex, Object x, int targetSqlType, int scale) throws SQLException {
		if (x == null ) {
			setGeneric (parameterIndex, null);
			return;
		} 
		if (targetSqlType == Types.NUMERIC || targetSqlType == Types.DECIMAL) {
			setGeneric (parameterIndex, x, new Integer (scale));
		} else {
			setObject (parameterIndex, x);
		}
	}

	public synchronized void setObject (int parameterIndex, Object x) throws SQLException {
		String errMsg;
		if (x == null) {
			setGeneric (parameterIndex, null);
			return;
		}
		// The declared parameter type, not the runtime class of x, picks the conversion path.
		int type = getParameterTypeAbsolute (parameterIndex);
		if ((type == Types.LONGVARCHAR) || (type == Types.LONGVARBINARY)) {
			if (x instanceof String) {
				// Strings over 10000 characters are sent as a character stream of unknown length
				// (-1); shorter ones are bound as plain values.
				if ( ((String)x).length() > 10000 ) {
					setCharacterStream (parameterIndex, new StringReader ( (String)x), -1);
				} else {
					setGeneric (parameterIndex, x);
				}
			} else
				if (x instanceof byte[]) {
					if (((byte[])x).length > 10000) {
						setBinaryStream (parameterIndex, new ByteArrayInputStream ( (byte[])x ), ((byte[])x).length); 
					} else if (((byte[])x).length == 0) { 
						throw new SQLException ("Cache currently does not support empty binary streams", "S1000");
					} else  {
						setGeneric (parameterIndex, x);
					}
				} else
					if (x instanceof InputStream) {
						if (type == Types.LONGVARCHAR) {
							setAsciiStream (parameterIndex, (InputStream)x, -1); 
						} else {
							setBinaryStream (parameterIndex, (InputStream)x, -1);
						}
					} else
						if ((x instanceof Reader) && (type == Types.LONGVARCHAR)) {
							setCharacterStream (parameterIndex, (Reader)x, -1); 
						} else 
							if ((x instanceof Clob) && (type == Types.LONGVARCHAR)) { 
								setClob (parameterIndex, (Clob)x); 
							} else {  
								errMsg = "Unsupported type conversion: ";
								errMsg += x.getClass ().getName () + " to ";
								errMsg += "java.sql.Types.LONGVARCHAR or java.sql.Types.LONGVARBINARY";
								throw new SQLException (errMsg, "S1000");
							} 
		} else if (type == Types.STRUCT) {
			try {
				// The serialized struct is wrapped in a list that starts with the value 1. Any
				// failure, including x not being a CacheStruct, becomes an S1000 SQLException with
				// the original as its cause.
				SysList serializedStruct = (SysList)((CacheStruct)x).serialize ();
				SysList structList = new SysList ();
				structList.set (1);
				structList.set (serializedStruct);
				setGeneric (parameterIndex, structList);
			} catch (Exception e) {
				SQLException ex = new SQLException ("Invalid value for STRUCT", "S1000");
				ex.initCause (e);
				throw ex;
			}
		} else {
			setGeneric (parameterIndex, x);
		}
	}

	public synchronized boolean execute() throws SQLException {
		if (closed) {
			throw new SQLException ("This Statement object is closed", "08003");
		}
		if ((connection == null) || (connection.isClosed ())) {
			throw new SQLException ("Connection not open", "08003");
		}
		// Marks the generic execute path; executeQuery and executeUpdate clear this flag.
		genericExecuteCalled = true;
		if (multipleResultSets) {
			return executeMultipleResultSets(true);
		} else if ((statementType == 1) || (statementType == 12)) {
			Query ();
			updateCnt = -1;
			return true;
		} else {
			Update ();
			if (parameterSets == 0)
			{
				updateCnt = input.wire.getInt ();
			}
			return false;
		}
	}

	public boolean execute(String sql) throws SQLException {
		throw new SQLException ("execute(String sql) form not allowed", "S1000");
	}

	synchronized void prepare (String SQLStatement)
	throws SQLException {
		// The order matters: cleanUp clears the previous state, preparse sets sqlText and
		// statementType, and prepareInternal then depends on both.
		cleanUp ();
		preparse (SQLStatement);
		prepareInternal();
	}
	
  synchronized void prepare (String SQLStatement, int multipleResultSetFlag, long prepareFlag)
	throws SQLException {
		cleanUp ();
		preparse (SQLStatement, multipleResultSetFlag, prepareFlag);
		prepareInternal();
	}

	private synchronized void prepareInternal()
	throws SQLException {
		// Type 7 statements are rejected before anything is sent to the server.
		if (statementType == 7) {
			String errMsg;
			errMsg = "No output parameters allowed";
			throw new SQLException (errMsg);
		}
		// Type 2 statements either reuse cached info or are prepared as stored procedures, and
		// never send the generic PREPARE below.
		if (statementType == 2) {
			if (getCachedInfo (sqlText)) return;
			prepareStoredProcedure ();
			return;
		}
    // Types 8 and 9 skip the cache lookup, always go to the server, and are never added to the
    // cache afterwards.
    if (statementType != 8 &&
        statementType != 9 &&
        getCachedInfo (sqlText)) {
      return;
    }
		// Each server prepare gets a fresh cursor number from the connection, and later execute
		// headers use it.
		serverCursorNumber = connection.getServerCursorNumber ();
		synchronized (connection.messageCount) {
			output.wire.writeHeader (serverCursorNumber, CacheConnection.PREPARE);
			output.wire.setSQLText (sqlText);
      // The extra parameter information is appended only for servers at protocol 45 or later.
      if (connection.protocolVersion >= 45) {
        output.wire.append(additionalParameterInfo);
      }
			output.send (connection.messageCount.getCount ());
			input.readHeader (serverCursorNumber, 0, 0);

			// For type 1, the reply holds the column description before the parameter description,
			// so the reads must stay in this order.
			if (statementType == 1) {
				columnInfo(input.wire);
				parameterInfo(input.wire);
			} else {
				parameterInfo(input.wire);
			}
		}
		if (statementType == 1) {
			// Queries are added to the prepare cache only when forward-only; scrollable ones are
			// always prepared again.
			if (resultSetType == ResultSet.TYPE_FORWARD_ONLY) {
				connection.addCachedPrepare (this, true);
			}
		} else if (statementType != 8 &&
				statementType != 9) {
			connection.addCachedPrepare (this, false);
		}
	}

  private synchronized void setGeneric (int parameterIndex, Object input) throws SQLException {
    // When execParams is present, the value goes only into its ExecParameter, marked mode 1 and
    // bound; bindExecParameters applies it during Query or Update.
    if (execParams != null) {
      ExecParameter ep = getExecParam (parameterIndex);
      ep.value = input;
      ep.mode = 1;
      ep.bound = true;
      return;
    }
		setGeneric (parameterIndex, input, null);
	}
  
  private synchronized void setGeneric (int parameterIndex, Object input, Object param) throws SQLException {
    if (execParams != null) {
      ExecParameter ep = getExecParam (parameterIndex);
      ep.value = input;
      ep.mode = 1;
      ep.bound = true;
			ep.whatever = param;
      return;
    }
		synchronized (parameters) {
			// The value is bound into the current batch row, given by parameterSets. After two
			// addBatch calls, parameterSets is 2, so this fills the third row.
			Parameter p = (Parameter) parameters.elementAt (getAbsoluteParameterIndex (parameterIndex));
			p.bind (input, param, parameterSets);
		}
	}

	void validateParameters () throws SQLException { 
		// A mismatch between the SQL and its parameter list is fatal only for positional
		// parameters.
		if (parameterListMismatchException && !(namedParameters)) {
			throw new SQLException ("Parameter list mismatch", "07001", 7001);
		}
		int idx = 0;
		// With hasReturnValue equal to 1, the first entry is not an input, so the check starts at
		// index 1.
		if (hasReturnValue == 1)
		{
			//skip the first parameter...
			++idx;
		}
		for (; idx<parameters.size (); idx++)
		{
			Parameter p = (Parameter)parameters.elementAt (idx);
			// Mode 0 means never bound. Positional statements fail here, while named ones send
			// such a parameter as a default (mode 6).
			if (0 == p.mode)
			{
				if (namedParameters == false) {
					throw new SQLException ("Not all parameters bound/registered", "07001", 7001);
				} else {
					p.mode = 6;
				}
			}
		}
	}

	/**
	 * Mode 6 is written as undefined in writePSUpdateParameters, so the server applies the
	 * default.
	 */
	public synchronized void setDefault (int parameterIndex) throws SQLException {
		Parameter p = (Parameter) parameters.elementAt (getAbsoluteParameterIndex (parameterIndex));
		p.mode = 6;
	}

	public synchronized void addBatch() throws SQLException {
		
		if (closed) {
			throw new SQLException ("This Statement object is closed", "08003");
		}
		// The counter is raised first, so each parameter must now hold parameterSets values, one
		// per finished row.
		parameterSets++;
		for (int i=0;i<parameters.size(); i++){
			Parameter p = (Parameter)parameters.elementAt (i);
			if (p.mode == 5) {
				continue;
			}
			// The parameter was bound for the row just finished, so nothing is carried over.
			if (p.values.size () == parameterSets) {
				continue;
			}
			// On the first batch, a missing value is an error, and so is a gap of more than one
			// row. For example, with parameterSets at 2 and only one stored value, row 0's value
			// and its extra slot are copied into row 1.
			if ((parameterSets == 1) || (p.values.size () + 1 != parameterSets)) {
				throw new SQLException ("Not all parameters bound for this addBatch", "S1000");
			}
			p.whatever.add (p.whatever.elementAt (p.values.size ()-1));
			p.values.add (p.values.elementAt (p.values.size ()-1));
		}
	}

	public void addBatch (String sql) throws SQLException {
		throw new SQLException ("addBatch(String sql) form not allowed", "S1000");
	}

	public void setCharacterStream (int parameterIndex, Reader x, int length) throws SQLException {
		if (x == null) {
			setGeneric (parameterIndex, null);
			return;
		}
		setGeneric (parameterIndex, new StreamWrapper (x, 4, length));
	}

	public void setBlob (int parameterIndex, Blob x) throws SQLException {
		if (x == null) {
			setGeneric (parameterIndex, null);
			return;
		}
		if (getParameterTypeAbsolute (parameterIndex) != Types.LONGVARBINARY) {
			throw new SQLException ("Restricted data type attribute violation", "07006", 7006);
		} 
		// The Blob length is cast to int, and the value is sent through the binary stream path.
		setBinaryStream (parameterIndex, x.getBinaryStream (), (int)x.length ());
	}

	public void setClob (int parameterIndex, Clob x) throws SQLException {
		if (x == null) {
			setGeneric (parameterIndex, null);
			return;
		}
		if (getParameterTypeAbsolute (parameterIndex) != Types.LONGVARCHAR) {
			throw new SQLException ("Restricted data type attribute violation", "07006", 7006);
		} 
		setCharacterStream (parameterIndex, x.getCharacterStream (), (int)x.length ());
	}

	public void setRef(int parameterIndex, Ref x) throws SQLException {
		throw new SQLException ("Not supported", "IM001");
	}

	public void setArray(int parameterIndex, Array x) throws SQLException {
		throw new SQLException ("Not supported", "IM001");
	}

	public synchronized ResultSetMetaData getMetaData() throws SQLException {
		// Metadata is built from this statement's state on each call, with no cached object.
		return new CacheResultSetMetaData (this);
	}

	public void setDate(int parameterIndex, java.sql.Date x, Calendar cal) throws SQLException {
		setGeneric (parameterIndex, x, cal);
	}

	public void setTime(int parameterIndex, java.sql.Time x, Calendar cal) throws SQLException {
		setGeneric (parameterIndex, x, cal);
	}

	public void setTimestamp(int parameterIndex, java.sql.Timestamp x, Calendar cal) throws SQLException {
		setGeneric (parameterIndex, x, cal);
	}

	public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
		this.setGeneric (parameterIndex, null);
	}

	public void setURL (int parameterIndex, URL x) throws SQLException {
		throw new SQLException ("Not supported", "IM001");
	}

	public ParameterMetaData getParameterMetaData () throws SQLException {
		return new CacheParameterMetaData (parameters);
	}

	public void setNString(int parameterIndex, String value) throws SQLException {
    // National-character setters work only against a Unicode server; otherwise they fail before
    // anything is bound.
    if (!connection.connectionInfo.isUnicodeServer) {
      throw new SQLException("Not connected to Unicode server");
    }
		setString(parameterIndex, value);
	}

	public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException {
    if (!connection.connectionInfo.isUnicodeServer) {
      throw new SQLException("Not connected to Unicode server");
    }
		setCharacterStream(parameterIndex, value, length);
	}

	public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
		if (reader == null) {
			setGeneric (parameterIndex, null);
			return;
		}
		if (getParameterTypeAbsolute (parameterIndex) != Types.LONGVARCHAR) {
			throw new SQLException ("Restricted data type attribute violation", "07006", 7006);
		} 
		setCharacterStream (parameterIndex, reader, length);
	}

	public void setBlob(int parameterIndex, InputStream is, long length) throws SQLException {
		if (is == null) {
			setGeneric (parameterIndex, null);
			return;
		}
		if (getParameterTypeAbsolute (parameterIndex) != Types.LONGVARBINARY) {
			throw new SQLException ("Restricted data type attribute violation", "07006", 7006);
		} 
		setBinaryStream (parameterIndex, is, length);
	}

	public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
		throw new SQLException ("Not supported", "IM001");
	}

	public void setNClob(int parameterIndex, NClob value) throws SQLException {
		throw new SQLException ("Not supported", "IM001");
	}

	public void setRowId(int parameterIndex, RowId x) throws SQLException {
		throw new SQLException ("Not supported", "IM001");
	}

	public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException {
		throw new SQLException ("Not supported", "IM001");
	}

	public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException {
		// Lengths beyond the int range fall back to available(), and a failing available() counts
		// as 0 and is rejected. For example, length 3000000000 with 500 bytes available binds with
		// length 500.
		if (length > Integer.MAX_VALUE) {
			int isAvailable = 0;
			try { isAvailable = x.available (); } catch (Exception e) { };
			if (isAvailable == 0 || isAvailable > Integer.MAX_VALUE) {
				throw new SQLException ("Stream too long: " + length);
			}
			length = isAvailable;
		}
		setAsciiStream (parameterIndex, x, (int)length);
	}

	public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException {
		if (length > Integer.MAX_VALUE) {
			int isAvailable = 0;
			try { isAvailable = x.available(); } catch (Exception e) { };
			if (isAvailable == 0 || isAvailable > Integer.MAX_VALUE) {
				throw new SQLException ("Stream too long: " + length);
			}
			length = isAvailable;
		}
		setBinaryStream (parameterIndex, x, (int)length);
	}

	public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {
		// Readers have no available() fallback, so any length over the int range is rejected.
		if (length > Integer.MAX_VALUE) {
			throw new SQLException ("Stream too long: " + length);
		}
		setCharacterStream (parameterIndex, reader, (int)length);
	}

	public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
		// A length of -1 marks the stream as having unknown length.
		setAsciiStream (parameterIndex, x, -1);
	}

	public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {
		setBinaryStream (parameterIndex, x, -1);
	}

	public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
		setCharacterStream (parameterIndex, reader, -1);
	}

	public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException {
    if (!connection.connectionInfo.isUnicodeServer) {
      throw new SQLException("Not connected to Unicode server");
    }
		setCharacterStream(parameterIndex, value);
	}

	public void setClob(int parameterIndex, Reader reader) throws SQLException {
		if (reader == null) {
			setGeneric (parameterIndex, null);
			return;
		}
		if (getParameterTypeAbsolute (parameterIndex) != Types.LONGVARCHAR) {
			throw new SQLException ("Restricted data type attribute violation", "07006", 7006);
		} 
		setCharacterStream (parameterIndex, reader);
	}

	public void setBlob(int parameterIndex, InputStream is) throws SQLException {
		if (is == null) {
			setGeneric (parameterIndex, null);
			return;
		}
		// Like setBlob(int, Blob), this requires LONGVARBINARY, but it passes an unknown length.
		if (getParameterTypeAbsolute (parameterIndex) != Types.LONGVARBINARY) {
			throw new SQLException ("Restricted data type attribute violation", "07006", 7006);
		} 
		setBinaryStream (parameterIndex, is);
	}

	public void setNClob(int parameterIndex, Reader reader) throws SQLException {
		throw new SQLException ("Not supported", "IM001");
	}
}

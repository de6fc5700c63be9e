/*
 * Implements JDBC CallableStatement on top of CachePreparedStatement. It adds output-parameter
 * registration, reads of output values by index or by name, and binding of inputs by name. Output
 * values are read from outputParameterList, with the slot found by getListPosition for a JDBC
 * index or by getParameterNumber for a name. When execParams is non-null, index-based getters hand
 * off to the named form through getExecParam(...).name, and registration or binding updates
 * ExecParameter entries instead of the parameters vector. Long values are wrapped in
 * CacheInputStream, CacheReader, CacheBlob or CacheClob. Result-set and struct outputs are fetched
 * by a server request made while holding the connection.messageCount lock.
 */
package com.selberix.jdbc;

import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.util.Calendar;
import java.util.Map;

/**
 * Index-based calls take 1-based JDBC indexes and read the Descriptor at
 * parameters.elementAt(index - 1). Named calls use the 0-based position from getParameterNumber
 * directly, for both the Descriptor and the list slot.
 */
public final class CacheCallableStatement extends CachePreparedStatement implements CallableStatement {


    /**
     * Descriptor type code that both getObject methods compare against d.type alongside the
     * java.sql.Types cases. A match sends the slot's string value to getResultSet, which fetches a
     * result set from the server.
     */
    static final int RESULT_SET_TYPE = -51;

    /**
     * Both SQL-taking constructors fix the result-set type to forward-only; this one also fixes
     * read-only concurrency and passes null as the last superclass argument.
     */
    CacheCallableStatement(CacheConnection connection, String sql) throws SQLException {
        super(connection, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY,
                sql, null);
    }

    /**
     * flags and mfs go to the superclass unchanged, with the result-set type fixed to
     * forward-only.
     */
    CacheCallableStatement(CacheConnection connection, String sql, int flags, long mfs) throws SQLException {
        super(connection, ResultSet.TYPE_FORWARD_ONLY, sql, flags, mfs);
    }

    CacheCallableStatement(CacheConnection connection) throws SQLException {
        super(connection);
    }


    /**
     * Runs preparse first, then checks sqlText with getCachedInfo. prepareStoredProcedure is
     * called only on a false result, so a true result skips it entirely. Being synchronized, it
     * cannot run at the same time as other synchronized methods on this statement.
     */
    final synchronized void prepare(String sql, int flags, long mfs)
            throws SQLException {
        preparse(sql, flags, mfs);
        if (!getCachedInfo(sqlText))
            prepareStoredProcedure();

    }

    /**
     * Same steps as the three-argument form, using the single-argument preparse.
     */
    final synchronized void prepare(String sql) throws SQLException {
        preparse(sql);

        if (!getCachedInfo(sqlText))
            prepareStoredProcedure();

    }

    /**
     * In exec-parameter mode the index selects an ExecParameter, whose mode setExecParamMode
     * promotes, with scale -1. Otherwise getAbsoluteParameterIndex turns the JDBC index into an
     * absolute slot before setParameterMode marks it.
     */
    public synchronized void registerOutParameter(int parameterIndex, int sqlType) throws SQLException {

// Type ignored in bind parameters

        if (execParams != null) {
            setExecParamMode(parameterIndex, -1);
            return;
        }
        setParameterMode(getAbsoluteParameterIndex(parameterIndex));
    }

    /**
     * Same routing as the two-argument form, except that the caller's scale is stored instead of
     * -1, either on the ExecParameter or through setParameterModeAndScale.
     */
    public void registerOutParameter(int parameterIndex, int sqlType, int scale) throws SQLException {
        if (execParams != null) {
            setExecParamMode(parameterIndex, scale);
            return;
        }
        setParameterModeAndScale(getAbsoluteParameterIndex(parameterIndex), scale);
    }

    /**
     * Answers from outputParameterList alone; the input.wire.isNull flag that the LOB and stream
     * getters set is not consulted here.
     */
    public boolean wasNull() throws SQLException {
        return outputParameterList.wasNull();
    }

    public java.net.URL getURL(int i) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    /**
     * Pattern shared by the index getters: in exec-parameter mode the ExecParameter's name
     * reroutes the call to the named getter; otherwise getListPosition maps the JDBC index to the
     * list slot, or throws S1093.
     */
    public boolean getBoolean(int parameterIndex) throws SQLException {
        if (execParams != null)
            return getBoolean(getExecParam(parameterIndex).name);
        return outputParameterList.getBoolean(getListPosition(parameterIndex));
    }

    /**
     * Single-byte read through getOneByte, distinct from the byte-array accessor getByte used by
     * getBytes.
     */
    public byte getByte(int parameterIndex) throws SQLException {
        if (execParams != null)
            return getByte(getExecParam(parameterIndex).name);

        return outputParameterList.getOneByte(getListPosition(parameterIndex));
    }

    public short getShort(int parameterIndex) throws SQLException {
        if (execParams != null)
            return getShort(getExecParam(parameterIndex).name);

        return outputParameterList.getShort(getListPosition(parameterIndex));
    }

    public int getInt(int parameterIndex) throws SQLException {
        if (execParams != null)
            return getInt(getExecParam(parameterIndex).name);
        return outputParameterList.getInt(getListPosition(parameterIndex));
    }

    public long getLong(int parameterIndex) throws SQLException {
        if (execParams != null)
            return getLong(getExecParam(parameterIndex).name);
        return outputParameterList.getLong(getListPosition(parameterIndex));
    }

    /**
     * Reads a double and narrows it, so the exec-parameter rerouting and the slot lookup both
     * happen in getDouble(int).
     */
    public float getFloat(int parameterIndex) throws SQLException {
        return (float) getDouble(parameterIndex);
    }

    /**
     * Unlike the integral getters, the double read also passes the parameter's Descriptor, element
     * index-1 of parameters, alongside the list slot.
     */
    public double getDouble(int parameterIndex) throws SQLException {
        if (execParams != null)
            return getDouble(getExecParam(parameterIndex).name);

        return outputParameterList.getDouble((Descriptor) parameters.elementAt(parameterIndex - 1),
                getListPosition(parameterIndex));
    }

    /**
     * The scale argument is used only on the list path. In exec-parameter mode the named
     * getBigDecimal is called and uses the scale held by the Parameter instead.
     */
    public BigDecimal getBigDecimal(int parameterIndex, int scale) throws SQLException {
        if (execParams != null)
            return getBigDecimal(getExecParam(parameterIndex).name);
        return outputParameterList.getBigDecimalScale(getListPosition(parameterIndex), scale);
    }

    /**
     * For LONGVARBINARY and LONGVARCHAR slots, the stored string is turned into bytes and handed,
     * with the connection and serverCursorNumber, to CacheInputStream or CacheReader; their
     * toUnicodeString supplies the text that is returned. Any other type returns the string as
     * read. A null from the list, or a stream that reports isNull, yields null.
     */
    public String getString(int parameterIndex) throws SQLException {
        if (execParams != null)
            return getString(getExecParam(parameterIndex).name);

        String s = outputParameterList.getString((Descriptor) parameters.elementAt(parameterIndex - 1),
                getListPosition(parameterIndex));
        if (s == null)
            return (null);
        // getParameterTypeAbsolute is given the JDBC index, not the list slot found above.
        int type = getParameterTypeAbsolute(parameterIndex);

        if (type == java.sql.Types.LONGVARBINARY) {
            CacheInputStream inp = new CacheInputStream(connection, s.getBytes(), serverCursorNumber, 1);
            if (inp.isNull())
                return (null);
            return (inp.toUnicodeString());
        } else if (type == java.sql.Types.LONGVARCHAR) {
            CacheReader rdr = new CacheReader(connection, s.getBytes(), serverCursorNumber);
            if (rdr.isNull())
                return (null);
            return (rdr.toUnicodeString());
        }
        return (s);
    }

    /**
     * Long types are read as a string and expanded through CacheInputStream.toByte, with
     * CacheInputStream used for LONGVARCHAR as well. Every other type comes straight from the
     * list's byte-array accessor with its Descriptor.
     */
    public byte[] getBytes(int parameterIndex) throws SQLException {
        if (execParams != null) {
            return getBytes(getExecParam(parameterIndex).name);
        }

        // The type is checked before the slot lookup, so for long types an invalid index fails in
        // getListPosition only after this call.
        int param = getParameterTypeAbsolute(parameterIndex);

        if (param == java.sql.Types.LONGVARBINARY || param == java.sql.Types.LONGVARCHAR) {

            String s = outputParameterList.getString((Descriptor)parameters.elementAt(parameterIndex -1),
                    getListPosition(parameterIndex));
            if (s == null)
                return (null);

            CacheInputStream inp = new CacheInputStream(connection, s.getBytes(), serverCursorNumber, 1);
            if (inp.isNull())
                return (null);
            return (inp.toByte());
        }
        return outputParameterList.getByte((Descriptor) parameters.elementAt(parameterIndex - 1),
                getListPosition(parameterIndex));
    }

    /**
     * The date, time and timestamp getters follow the getBoolean(int) routing and pass only the
     * slot, with no Descriptor.
     */
    public java.sql.Date getDate(int parameterIndex) throws SQLException {
        if (execParams != null)
            return getDate(getExecParam(parameterIndex).name);
        return outputParameterList.getDate(getListPosition(parameterIndex));
    }

    public java.sql.Time getTime(int parameterIndex) throws SQLException {
        if (execParams != null)
            return getTime(getExecParam(parameterIndex).name);
        return outputParameterList.getTime(getListPosition(parameterIndex));
    }

    public java.sql.Timestamp getTimestamp(int parameterIndex) throws SQLException {
        if (execParams != null)
            return getTimestamp(getExecParam(parameterIndex).name);
        return outputParameterList.getTimestamp(getListPosition(parameterIndex));
    }

    /**
     * Picks the Java form from the Descriptor's type code. BIGINT, BIT, DOUBLE and the integral
     * codes use the list's wrapper accessors, NUMERIC gives a BigDecimal, and long types become
     * streams. Any code not listed, such as DECIMAL, FLOAT or REAL, falls to the string read at
     * the end. The method is synchronized because the result-set and struct cases send server
     * requests.
     */
    public synchronized Object getObject(int parameterIndex) throws SQLException {
        if (execParams != null)
            return getObject(getExecParam(parameterIndex).name);
        Descriptor d = (Descriptor) parameters.elementAt(parameterIndex - 1);

        int index = getListPosition(parameterIndex);

        switch (d.type) {
            // The slot string is the uid that is sent to the server; a null uid makes getResultSet
            // return null without any request.
            case RESULT_SET_TYPE:
                return (getResultSet(outputParameterList.getString(d, index)));

            case java.sql.Types.BIGINT:
                return (outputParameterList.getLongWrapper(index));

            case java.sql.Types.BIT:
                return (outputParameterList.getBooleanWrapper(index));

            case java.sql.Types.NUMERIC:
                return (outputParameterList.getBigDecimal(d, index));

            case java.sql.Types.DOUBLE:
                return (outputParameterList.getDoubleWrapper(d, index));

            case java.sql.Types.INTEGER:
            case java.sql.Types.TINYINT:
            case java.sql.Types.SMALLINT:
                return (outputParameterList.getIntegerWrapper(index));

            // Long types re-enter getBinaryStream or getCharacterStream with the same JDBC index,
            // so those methods repeat the exec-parameter check and the slot lookup.
            case java.sql.Types.LONGVARBINARY:
                return (getBinaryStream(parameterIndex));

            case java.sql.Types.LONGVARCHAR:
                return (getCharacterStream(parameterIndex));

            // Unlike getBytes(int), this byte-array read passes only the slot, not the Descriptor.
            case java.sql.Types.BINARY:
            case java.sql.Types.VARBINARY:
                return (outputParameterList.getByte(index));

            case java.sql.Types.CHAR:
            case java.sql.Types.VARCHAR:
                return (outputParameterList.getString(d, index));

            case java.sql.Types.DATE:
                return (outputParameterList.getDate(index));

            case java.sql.Types.TIME:
                return (outputParameterList.getTime(index));

            case java.sql.Types.TIMESTAMP:
                return (outputParameterList.getTimestamp(index));

            // The string read here is a uid; fetchStruct sends it to the server and returns the
            // object deserialized from the reply.
            case java.sql.Types.STRUCT:
                String ob = outputParameterList.getString(d, index);
                return (fetchStruct(ob));
        }
        return (outputParameterList.getString(d, index));
    }

    /**
     * Maps a 1-based JDBC index to a slot in parameters. It counts only entries whose mode is not
     * 5 and requires the matched slot to be an output parameter; any miss throws S1093. An index
     * above parameters.size() fails at once. An index of 0 or below never matches, because result
     * starts above target and only grows, so it reaches the final throw.
     */
    private int getListPosition(int index) throws SQLException {
        if (index > parameters.size())
            throw new SQLException("Invalid parameter number", "S1093", 466);

        // When hasReturnValue is 2, index 1 means slot 0 directly, bypassing the mode count.
        // Higher indexes fall through to the general loop below, which starts at slot 0.
        if ((index == 1) && (hasReturnValue == 2))
            if (isOutParameter(0))
                return (0);
            else
                throw new SQLException("Invalid parameter number", "S1093", 466);

        // With hasReturnValue 1, counting starts at slot 1 with result 1, so slot 0 is never
        // matched and index N aims at the Nth counted slot; otherwise counting starts at slot 0
        // aiming at N-1. Example with hasReturnValue 1 and modes 1, 5, 2 in slots 1 to 3: index 2
        // counts slot 1 as 1, passes slot 2, then matches slot 3 as 2 and returns 3 if slot 3 is
        // an output parameter.
        int result = 0, place = 0, target = index;
        if (hasReturnValue == 1) {
            result = 1;
            place = 1;
        } else
            target = index - 1;

        while (place < parameters.size()) {

            // Mode-5 entries are passed over without advancing result, so they take up no index
            // number.
            if (getParameterMode(place) != 5) {
                if (result == target) {
                    if (isOutParameter(place))
                        return (place);
                    else
                        throw new SQLException("Invalid parameter number", "S1093", 466);
                }
                result++;
            }
            place++;
        }
        throw new SQLException("Invalid parameter number " + index, "S1093", 466);
    }

    /**
     * Returns the 0-based position of the first Parameter whose name matches parameterName
     * ignoring case, scanning every entry whatever its mode. namedParameters is set before the
     * search, so even a failed lookup leaves it true. With at least one entry, a null name raises
     * NullPointerException from equalsIgnoreCase.
     */
    private int getParameterNumber(String parameterName) throws SQLException {
        namedParameters = true;

        for (int index = 0; index < parameters.size(); index++) {
            Parameter p = (Parameter) parameters.elementAt(index);

            if (parameterName.equalsIgnoreCase(p.name))
                return (index);
        }

        throw new SQLException("No such parameter: " + parameterName, "S1093", 466);
    }

    /**
     * Builds a new forward-only, read-only CacheStatement to own the result set. Holding the
     * connection.messageCount lock, it writes a GET_CACHE_RESULT_SET_OBJECT request carrying
     * serverCursorNumber, the uid and 0, sends it, and reads the reply header and column info on
     * that statement's own input. Keeping the lock from send through read stops other code that
     * locks the same object from putting a message in between.
     */
    private synchronized ResultSet getResultSet(String uid) throws SQLException {
        if (uid == null)
            return (null);

        CacheStatement st = new CacheStatement(connection, ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY, null);

        synchronized (connection.messageCount) {


            st.output.wire.writeHeader(serverCursorNumber, CacheConnection.GET_CACHE_RESULT_SET_OBJECT);
            st.output.wire.set(uid);
            st.output.wire.set(0);
            st.output.send(connection.messageCount.getCount());
            // The reply header is matched against this callable statement's serverCursorNumber,
            // not the new statement's. An ALLOW_ERROR_100 reply marks fetchDone before columnInfo
            // reads the column layout.
            if (st.input.readHeader(this.serverCursorNumber, 0, CacheConnection.ALLOW_ERROR_100) == CacheConnection.ALLOW_ERROR_100)
                st.fetchDone = true;
            st.columnInfo(st.input.wire);
        }

        // The uid is kept with the statement inside the returned CacheResultSet.
        return (new CacheResultSet(st, uid));
    }

    /**
     * Unlike getResultSet, this uses the connection's shared outMessage and inMessage, and holds
     * the messageCount lock from the write through deserialization. The reply body is decoded by
     * the object factory that connection.registerDatabase() returns for this connection.
     */
    private synchronized Object fetchStruct(String uid) throws SQLException {
        Object ob = null;

        synchronized (connection.messageCount) {

            connection.outMessage.wire.writeHeader(serverCursorNumber, CacheConnection.GET_STRUCT_OBJECT);
            connection.outMessage.wire.set(uid);

            connection.outMessage.send(connection.messageCount.getCount());

            connection.inMessage.readHeader(serverCursorNumber, 0, 0);

            ob = connection.registerDatabase().getObjectFactory(connection).deserialize(connection.inMessage.wire);
        }

        return (ob);
    }

    /**
     * Reads with the Descriptor instead of a caller-supplied scale, unlike the deprecated
     * two-argument form.
     */
    public BigDecimal getBigDecimal(int i) throws SQLException {
        if (execParams != null)
            return getBigDecimal(getExecParam(i).name);

        return outputParameterList.getBigDecimal((Descriptor) parameters.elementAt(i - 1),
                getListPosition(i));
    }

    /**
     * The Calendar variants follow the same routing and pass cal on to the list accessor.
     */
    public java.sql.Date getDate(int parameterIndex, Calendar cal) throws SQLException {
        if (execParams != null)
            return getDate(getExecParam(parameterIndex).name, cal);

        return outputParameterList.getDate(getListPosition(parameterIndex), cal);
    }

    public java.sql.Time getTime(int parameterIndex, Calendar cal) throws SQLException {
        if (execParams != null)
            return getTime(getExecParam(parameterIndex).name, cal);

        return outputParameterList.getTime(getListPosition(parameterIndex), cal);
    }

    public java.sql.Timestamp getTimestamp(int parameterIndex, Calendar cal) throws SQLException {
        if (execParams != null)
            return getTimestamp(getExecParam(parameterIndex).name, cal);

        return outputParameterList.getTimestamp(getListPosition(parameterIndex), cal);
    }

    /**
     * Only the list path rejects STRUCT, DISTINCT, JAVA_OBJECT and REF with IM001. In
     * exec-parameter mode the index is registered with scale -1 before any type check. Accepted
     * types continue through the two-argument form.
     */
    public void registerOutParameter(int parameterIndex, int sqlType, String typeName)
    throws SQLException {
        if (execParams != null) {
            setExecParamMode(parameterIndex, -1);
            return;

        }
        if (sqlType == java.sql.Types.STRUCT || sqlType == java.sql.Types.DISTINCT ||
                sqlType == java.sql.Types.JAVA_OBJECT || sqlType == java.sql.Types.REF)
            throw new SQLException("Type not supported: " + sqlType, "IM001");
        registerOutParameter(parameterIndex, sqlType);
    }

    /**
     * Array, Ref, mapped and typed getObject, RowId, NClob and SQLXML reads by index throw IM001
     * for any index.
     */
    public Array getArray(int i) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public Ref getRef(int i) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public Object getObject(int i, Map map) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public <T> T getObject(int parameterIndex, Class<T> type) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public RowId getRowId(int parameterIndex) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public NClob getNClob(int parameterIndex) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public SQLXML getSQLXML(int parameterIndex) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    /**
     * Only LONGVARBINARY parameters qualify; any other type fails with SQLState 07006 before the
     * value is read. The list string's bytes go to CacheBlob. If the blob reports isNull,
     * input.wire.isNull is set and null is returned.
     */
    public Blob getBlob(int parameterIndex) throws SQLException {
        if (execParams != null)
            return getBlob(getExecParam(parameterIndex).name);

        if (getParameterTypeAbsolute(parameterIndex) != java.sql.Types.LONGVARBINARY)
            throw new SQLException("Restricted data type attribute violation", "07006", 7006);

        String s = outputParameterList.getString((Descriptor)parameters.elementAt(parameterIndex - 1),
                getListPosition(parameterIndex));
        if (s == null)
            return (null);

        CacheBlob lrg = new CacheBlob(connection, s.getBytes(), serverCursorNumber);
        if (lrg.isNull()) {
            input.wire.isNull = true;
            return (null);
        }
        return (lrg);
    }

    /**
     * Same steps as getBlob(int), for LONGVARCHAR parameters, wrapping the bytes in CacheClob.
     */
    public Clob getClob(int parameterIndex) throws SQLException {
        if (execParams != null)
            return getClob(getExecParam(parameterIndex).name);

        if (getParameterTypeAbsolute(parameterIndex) != java.sql.Types.LONGVARCHAR)
            throw new SQLException("Restricted data type attribute violation", "07006", 7006);

        String s = outputParameterList.getString((Descriptor)parameters.elementAt(parameterIndex - 1),
                getListPosition(parameterIndex));
        if (s == null)
            return (null);

        CacheClob lrg = new CacheClob(connection, s.getBytes(), serverCursorNumber);
        if (lrg.isNull()) {
            input.wire.isNull = true;
            return (null);
        }

        return (lrg);
    }

    /**
     * Promotes an exec parameter to an output direction: mode 1 or 2 becomes 2, mode 0 or 4
     * becomes 4, and any other mode stays as it was. Example: a parameter in mode 1 moves to 2,
     * and a repeat call leaves it at 2. bound and scale are set in every case.
     */
    private void setExecParamMode(int index, int scale) throws SQLException {
        ExecParameter p = getExecParam(index);

        if ((p.mode == 1) || (p.mode == 2))
            p.mode = 2;
        else if ((p.mode == 0) || (p.mode == 4))
            p.mode = 4;

        p.bound = true;

        p.scale = scale;
    }

    /**
     * Unlike the index form, any mode is forced to 2. An unknown name throws an SQLException with
     * no SQLState.
     */
    private void setExecParamMode(String name, int scale) throws SQLException {
        ExecParameter p = getExecParamByName(name);
        if (p == null)
            throw new SQLException("No such parameter: " + name);

        p.mode = 2;
        p.bound = true;
        p.scale = scale;
    }

    /**
     * The one binding path for all named setters. In exec-parameter mode only value and bound
     * change, so the scale argument, an Integer scale or a Calendar, is dropped. Otherwise the
     * name is resolved by getParameterNumber, and Parameter.bind receives the value, the scale and
     * parameterSets while the parameters vector is locked.
     */
    private synchronized void setNamedGeneric(String parameterName, Object o, Object scale) throws SQLException {
        if (execParams != null) {
            ExecParameter p = getExecParamByName(parameterName);
            if (p == null)
                throw new SQLException("No such parameter: " + parameterName);

            p.value = o;
            p.bound = true;

            return;
        }
        int n = getParameterNumber(parameterName);
        // Locking the vector keeps the fetch and bind from running at the same time as other code
        // that synchronizes on parameters.
        synchronized (parameters) {
            Parameter p = (Parameter) parameters.elementAt(n);

            p.bind(o, scale, parameterSets);
        }
    }

//
// Setter methods


    public void registerOutParameter(String parameterName, int sqlType) throws SQLException {
        // Mirrors the index form but finds the slot with getParameterNumber, so no absolute-index
        // conversion is applied and namedParameters becomes true.
        if (execParams != null) {
            setExecParamMode(parameterName, -1);
            return;
        }

// Type ignored for bind parms

        setParameterMode(getParameterNumber(parameterName));
    }

    /**
     * The scale is stored either on the ExecParameter or through setParameterModeAndScale, the
     * same split as the index form.
     */
    public void registerOutParameter(String parameterName, int sqlType, int scale) throws SQLException {
        if (execParams != null)
            setExecParamMode(parameterName, scale);
        else
            setParameterModeAndScale(getParameterNumber(parameterName), scale);
    }

    /**
     * Unlike the index form that takes a typeName, no type is rejected here.
     */
    public void registerOutParameter(String parameterName, int sqlType, String typeName) throws SQLException {
        if (execParams != null) {
            setExecParamMode(parameterName, -1);
            return;
        }
        setParameterMode(getParameterNumber(parameterName));
    }

    /**
     * Both setNull forms discard the SQL type and any type name and bind null.
     */
    public void setNull(String parameterName, int i) throws SQLException {
        setNamedGeneric(parameterName, null, null);
    }


    public void setNull(String parameterName, int i, String typeName) throws SQLException {
        setNamedGeneric(parameterName, null, null);
    }

    /**
     * The primitive setters autobox their value, so Parameter.bind or the ExecParameter receives a
     * Boolean, Byte, Short, Integer, Long, Float or Double.
     */
    public void setBoolean(String parameterName, boolean b) throws SQLException {
        setNamedGeneric(parameterName, b, null);
    }

    public void setByte(String parameterName, byte b) throws SQLException {
        setNamedGeneric(parameterName, b, null);
    }

    public void setShort(String parameterName, short i) throws SQLException {
        setNamedGeneric(parameterName, i, null);
    }

    public void setInt(String parameterName, int i) throws SQLException {
        setNamedGeneric(parameterName, i, null);
    }

    public void setLong(String parameterName, long l) throws SQLException {
        setNamedGeneric(parameterName, l, null);
    }

    public void setFloat(String parameterName, float f) throws SQLException {
        setNamedGeneric(parameterName, f, null);
    }

    public void setDouble(String parameterName, double d) throws SQLException {
        setNamedGeneric(parameterName, d, null);
    }

    public void setBigDecimal(String parameterName, BigDecimal bigDecimal) throws SQLException {
        setNamedGeneric(parameterName, bigDecimal, null);
    }

    public void setString(String parameterName, String s) throws SQLException {
        setNamedGeneric(parameterName, s, null);
    }

    public void setBytes(String parameterName, byte b[]) throws SQLException {
        setNamedGeneric(parameterName, b, null);
    }

    public void setDate(String parameterName, java.sql.Date date) throws SQLException {
        setNamedGeneric(parameterName, date, null);
    }

    public void setTime(String parameterName, java.sql.Time time) throws SQLException {
        setNamedGeneric(parameterName, time, null);
    }

    public void setTimestamp(String parameterName, java.sql.Timestamp ts) throws SQLException {
        setNamedGeneric(parameterName, ts, null);
    }

    /**
     * A null stream binds null. Otherwise the stream is marked where it supports marking and is
     * wrapped in a StreamWrapper with code 0 and the caller's length; the binary setters use code
     * 1 and the character setters code 4.
     */
    public void setAsciiStream(String parameterName, java.io.InputStream in, int i) throws SQLException {
        if (in == null)
            setNamedGeneric(parameterName, null, null);
        else {
            if (in.markSupported())
                in.mark(0);
            setNamedGeneric(parameterName, new StreamWrapper(in, 0, i), null);
        }
    }

    public void setBinaryStream(String parameterName, java.io.InputStream in, int i) throws SQLException {
// Server does not support zero-length binary streams

        if (in == null)
            setNamedGeneric(parameterName, null, null);
        else {
            // The zero-length check runs before the name lookup, and a null stream skips both
            // checks and binds null.
            if (i == 0)
                throw new SQLException("Cache currently does not support empty binary streams", "S1000");

            // The lookup runs even in exec-parameter mode, so a name absent from parameters throws
            // S1093 here before setNamedGeneric is reached.
            int index = getParameterNumber(parameterName);
            Parameter p = (Parameter) parameters.elementAt(index);

            // A binary stream cannot target a LONGVARCHAR parameter; this check applies only to
            // the named binary-stream setters.
            if (p.type == java.sql.Types.LONGVARCHAR)
                throw new SQLException("Unsupported type conversion: (binary) InputStream to java.sql.Types.LONGVARCHAR", "S1000");
            if (in.markSupported())
                in.mark(0);
            setNamedGeneric(parameterName, new StreamWrapper(in, 1, i), null);
        }
    }

    /**
     * The scale i1 is forwarded, boxed as an Integer, only for DECIMAL or NUMERIC targets and is
     * dropped otherwise. Example: Types.NUMERIC with 2 binds with scale 2, while Types.VARCHAR
     * with 2 binds with a null scale.
     */
    public void setObject(String parameterName, Object o, int i, int i1) throws SQLException {
        if (o == null)
            setNamedGeneric(parameterName, null, null);
        else {
            if (i == java.sql.Types.DECIMAL || i == java.sql.Types.NUMERIC)
                setNamedGeneric(parameterName, o, new Integer(i1));
            else
                setNamedGeneric(parameterName, o, null);
        }
    }

    /**
     * The target type i is not used; the value is bound as given.
     */
    public void setObject(String parameterName, Object o, int i) throws SQLException {
        setNamedGeneric(parameterName, o, null);
    }

    public void setObject(String parameterName, Object o) throws SQLException {
        setNamedGeneric(parameterName, o, null);
    }

    /**
     * No type check and no mark are applied to readers; a non-null reader goes into a
     * StreamWrapper with code 4 and the caller's length.
     */
    public void setCharacterStream(String parameterName, java.io.Reader reader, int i) throws SQLException {
        if (reader == null)
            setNamedGeneric(parameterName, null, null);
        else
            setNamedGeneric(parameterName, new StreamWrapper(reader, 4, i), null);
    }

    /**
     * The Calendar travels in the scale argument of setNamedGeneric, so Parameter.bind receives it
     * there; in exec-parameter mode it is dropped.
     */
    public void setDate(String parameterName, java.sql.Date date, Calendar cal) throws SQLException {
        setNamedGeneric(parameterName, date, cal);
    }

    public void setTime(String parameterName, java.sql.Time time, Calendar cal) throws SQLException {
        setNamedGeneric(parameterName, time, cal);
    }

    public void setTimestamp(String parameterName, java.sql.Timestamp ts, Calendar cal) throws SQLException {
        setNamedGeneric(parameterName, ts, cal);
    }

//
// Getter methods

    public String getString(String parameterName) throws SQLException {
        // The named getters use the position from getParameterNumber as both the Descriptor index
        // and the outputParameterList slot, with no getListPosition mapping and no exec-parameter
        // check. The long-type conversion matches getString(int).
        int index = getParameterNumber(parameterName);

        String s = outputParameterList.getString((Descriptor) parameters.elementAt(index), index);
        if (s == null)
            return (null);

        int type = ((Parameter) parameters.elementAt(index)).type;

        if (type == java.sql.Types.LONGVARBINARY) {
            CacheInputStream inp = new CacheInputStream(connection, s.getBytes(), serverCursorNumber, 1);
            if (inp.isNull())
                return (null);
            return (inp.toUnicodeString());
        } else if (type == java.sql.Types.LONGVARCHAR) {
            CacheReader rdr = new CacheReader(connection, s.getBytes(), serverCursorNumber);
            if (rdr.isNull())
                return (null);
            return (rdr.toUnicodeString());
        }
        return (s);
    }

    public boolean getBoolean(String parameterName) throws SQLException {
        // The scalar named getters pass only that position to the list; none of them uses the
        // Descriptor.
        int index = getParameterNumber(parameterName);
        return outputParameterList.getBoolean(index);
    }

    public byte getByte(String parameterName) throws SQLException {
        int index = getParameterNumber(parameterName);
        return outputParameterList.getOneByte(index);
    }

    public short getShort(String parameterName) throws SQLException {
        int index = getParameterNumber(parameterName);
        return outputParameterList.getShort(index);
    }

    public int getInt(String parameterName) throws SQLException {
        int index = getParameterNumber(parameterName);
        return outputParameterList.getInt(index);
    }

    public long getLong(String parameterName) throws SQLException {
        int index = getParameterNumber(parameterName);
        return outputParameterList.getLong(index);
    }

    public float getFloat(String parameterName) throws SQLException {
        // Calls the list's float accessor directly, unlike getFloat(int), which narrows a double.
        int index = getParameterNumber(parameterName);
        return outputParameterList.getFloat(index);
    }

    public double getDouble(String parameterName) throws SQLException {
        int index = getParameterNumber(parameterName);
        return outputParameterList.getDouble(index);
    }

    public byte[] getBytes(String parameterName) throws SQLException {
        int index = getParameterNumber(parameterName);
        return outputParameterList.getByte(index);
    }

    public java.sql.Date getDate(String parameterName) throws SQLException {
        int index = getParameterNumber(parameterName);

        return outputParameterList.getDate(index);
    }

    public java.sql.Time getTime(String parameterName) throws SQLException {
        int index = getParameterNumber(parameterName);

        return outputParameterList.getTime(index);
    }

    public java.sql.Timestamp getTimestamp(String parameterName) throws SQLException {
        int index = getParameterNumber(parameterName);
        return outputParameterList.getTimestamp(index);
    }

    public Object getObject(String parameterName) throws SQLException {
        // Same type dispatch as getObject(int), but the long types re-enter the named stream
        // getters.
        int index = getParameterNumber(parameterName);
        Descriptor d = (Descriptor) parameters.elementAt(index);

        switch (d.type) {
            case RESULT_SET_TYPE:
                return (getResultSet(outputParameterList.getString(d, index)));

            case java.sql.Types.BIGINT:
                return (outputParameterList.getLongWrapper(index));

            case java.sql.Types.BIT:
                return (outputParameterList.getBooleanWrapper(index));

            case java.sql.Types.NUMERIC:
                return (outputParameterList.getBigDecimal(d, index));

            case java.sql.Types.DOUBLE:
                return (outputParameterList.getDoubleWrapper(d, index));

            case java.sql.Types.INTEGER:
            case java.sql.Types.TINYINT:
            case java.sql.Types.SMALLINT:
                return (outputParameterList.getIntegerWrapper(index));

            case java.sql.Types.LONGVARBINARY:
                return (getBinaryStream(parameterName));

            case java.sql.Types.LONGVARCHAR:
                return (getCharacterStream(parameterName));

            case java.sql.Types.BINARY:
            case java.sql.Types.VARBINARY:
                return (outputParameterList.getByte(index));

            case java.sql.Types.CHAR:
            case java.sql.Types.VARCHAR:
                return (outputParameterList.getString(d, index));

            case java.sql.Types.DATE:
                return (outputParameterList.getDate(index));

            case java.sql.Types.TIME:
                return (outputParameterList.getTime(index));

            case java.sql.Types.TIMESTAMP:
                return (outputParameterList.getTimestamp(index));

            case java.sql.Types.STRUCT:
                String ob = outputParameterList.getString(d, index);
                return (fetchStruct(ob));
        }

        return (outputParameterList.getString(d, index));
    }

    public BigDecimal getBigDecimal(String parameterName) throws SQLException {
        // The scale comes from the Parameter's own scale field; exec-parameter reads through
        // getBigDecimal(int, int) end up here as well, so they ignore their scale argument.
        int index = getParameterNumber(parameterName);
        int scale = ((Parameter) parameters.elementAt(index)).scale;

        return outputParameterList.getBigDecimalScale(index, scale);
    }

    public java.sql.Date getDate(String parameterName, Calendar cal) throws SQLException {
        int index = getParameterNumber(parameterName);

        return outputParameterList.getDate(index, cal);
    }

    public java.sql.Time getTime(String parameterName, Calendar cal) throws SQLException {
        int index = getParameterNumber(parameterName);

        return outputParameterList.getTime(index, cal);
    }

    public java.sql.Timestamp getTimestamp(String parameterName, Calendar cal) throws SQLException {
        int index = getParameterNumber(parameterName);
        return outputParameterList.getTimestamp(index, cal);
    }

    public Blob getBlob(String parameterName) throws SQLException {
        // Same type check and null handling as getBlob(int), keyed by the named position.
        int index = getParameterNumber(parameterName);
        Parameter param = (Parameter) parameters.elementAt(index);

        if (param.type != java.sql.Types.LONGVARBINARY)
            throw new SQLException("Restricted data type attribute violation", "07006", 7006);


        String s = outputParameterList.getString((Descriptor)parameters.elementAt(index), index);
        if (s == null)
            return (null);

        CacheBlob lrg = new CacheBlob(connection, s.getBytes(), serverCursorNumber);
        if (lrg.isNull()) {
            input.wire.isNull = true;
            return (null);
        }

        return (lrg);
    }

    public Clob getClob(String parameterName) throws SQLException {
        // Same type check and null handling as getClob(int), keyed by the named position.
        int index = getParameterNumber(parameterName);
        Parameter param = (Parameter) parameters.elementAt(index);

        if (param.type != java.sql.Types.LONGVARCHAR)
            throw new SQLException("Restricted data type attribute violation", "07006", 7006);

        String s = outputParameterList.getString((Descriptor)parameters.elementAt(index), index);
        if (s == null)
            return (null);

        CacheClob lrg = new CacheClob(connection, s.getBytes(), serverCursorNumber);

        if (lrg.isNull()) {
            input.wire.isNull = true;
            return (null);
        }

        return (lrg);
    }

    /**
     * The named URL, Array, Ref, mapped and typed getObject, RowId, NClob and SQLXML reads, and
     * the RowId, NClob, SQLXML and URL setters, all throw IM001.
     */
    public java.net.URL getURL(String parameterName) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public Array getArray(String parameterName) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public Ref getRef(String parameterName) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public Object getObject(String parameterName, Map map) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public <T> T getObject(String parameterName, Class<T> type) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public RowId getRowId(String parameterName) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void setRowId(String parameterName, RowId x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public NClob getNClob(String parameterName) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void setNClob(String parameterName, NClob value) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public SQLXML getSQLXML(String parameterName) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void setSQLXML(String parameterName, SQLXML xmlObject) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void setURL(String parameterName, java.net.URL url) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }


    /**
     * Reads the slot string before checking the type, so an invalid index fails in getListPosition
     * first. LONGVARCHAR and LONGVARBINARY use the connection-backed CacheInputStream. VARBINARY
     * builds one from getBytes(parameterIndex), the type code and input.wire.getMaxFieldSize().
     * Any other type throws 07006. A stream that reports isNull sets input.wire.isNull and yields
     * null.
     */
    public synchronized java.io.InputStream getBinaryStream(int parameterIndex) throws SQLException {
        if (execParams != null)
            return getBinaryStream(getExecParam(parameterIndex).name);


        String s = outputParameterList.getString((Descriptor)parameters.elementAt(parameterIndex - 1),
                getListPosition(parameterIndex));

        if (s == null)
            return (null);

        CacheInputStream inp;

        switch (getParameterTypeAbsolute(parameterIndex)) {
            case java.sql.Types.LONGVARCHAR:
            case java.sql.Types.LONGVARBINARY:
                inp = new CacheInputStream(connection, s.getBytes(), serverCursorNumber, 1);
                break;
            case java.sql.Types.VARBINARY:
                // getBytes repeats the exec-parameter check and the slot lookup for the same
                // index.
                inp = new CacheInputStream(getBytes(parameterIndex), 1,
                        getParameterTypeAbsolute(parameterIndex),
                        input.wire.getMaxFieldSize());

                break;


            default:
                throw new SQLException("Restricted data type attribute violation", "07006", 7006);
        }
        if (inp.isNull()) {
            input.wire.isNull = true;
            return (null);
        }

        return (inp);
    }

    /**
     * param and p are the same element, seen as a Parameter and as a Descriptor; the type switch
     * and null handling match getBinaryStream(int).
     */
    public synchronized java.io.InputStream getBinaryStream(String parameterName) throws SQLException {
        int index = getParameterNumber(parameterName);
        Parameter param = (Parameter) parameters.elementAt(index);
        Descriptor p = (Descriptor)parameters.elementAt(index);
        String s = outputParameterList.getString(p, index);
        if (s == null)
            return (null);

        CacheInputStream inp;

        switch (param.type) {
            case java.sql.Types.LONGVARCHAR:
            case java.sql.Types.LONGVARBINARY:
                inp = new CacheInputStream(connection, s.getBytes(), serverCursorNumber, 1);
                break;
            case java.sql.Types.VARBINARY:
                inp = new CacheInputStream(getBytes(parameterName), 1, param.type, input.wire.getMaxFieldSize());
                break;

            default:
                throw new SQLException("Restricted data type attribute violation", "07006", 7006);
        }

        if (inp.isNull()) {
            input.wire.isNull = true;
            return (null);
        }

        return (inp);
    }

    /**
     * VARCHAR and VARBINARY slots wrap the string already read in CacheReader(s) without the
     * connection. The long types build a connection-backed CacheReader from the string's bytes.
     * Other types throw 07006.
     */
    public synchronized java.io.Reader getCharacterStream(int parameterIndex) throws SQLException {
        if (execParams != null)
            return getCharacterStream(getExecParam(parameterIndex).name);

        String s = outputParameterList.getString((Descriptor) parameters.elementAt(parameterIndex - 1),
                getListPosition(parameterIndex));
        if (s == null)
            return (null);

        CacheReader rdr;

        switch (getParameterTypeAbsolute(parameterIndex)) {
            case java.sql.Types.LONGVARCHAR:
            case java.sql.Types.LONGVARBINARY:
                rdr = new CacheReader(connection, s.getBytes(), serverCursorNumber);
                break;
            case java.sql.Types.VARBINARY:
            case java.sql.Types.VARCHAR:
                rdr = new CacheReader(s);

                break;


            default:
                throw new SQLException("Restricted data type attribute violation", "07006", 7006);
        }
        if (rdr.isNull()) {
            input.wire.isNull = true;
            return (null);
        }
        return (rdr);
    }

    /**
     * A non-null reader must target a LONGVARCHAR parameter. length is not passed on, so the
     * binding goes through the length-less setCharacterStream and the wrapper gets -1.
     */
    public void setClob(String parameterName, java.io.Reader x, long length) throws SQLException {
        if (x == null)
            setNamedGeneric(parameterName, null, null);
        else {
            int index = getParameterNumber(parameterName);
            Parameter param = (Parameter) parameters.elementAt(index);

            if (param.type != java.sql.Types.LONGVARCHAR)
                throw new SQLException("Restricted data type attribute violation", "07006", 7006);
            else
                setCharacterStream(parameterName, x);
        }
    }

    /**
     * Keeps the length and goes through the long setBinaryStream, so lengths above
     * Integer.MAX_VALUE get the available() fallback, and a zero length is refused there.
     */
    public void setBlob(String parameterName, java.io.InputStream x, long length) throws SQLException {
        if (x == null)
            setNamedGeneric(parameterName, null, null);
        else {
            int index = getParameterNumber(parameterName);
            Parameter param = (Parameter) parameters.elementAt(index);

            if (param.type != java.sql.Types.LONGVARBINARY)
                throw new SQLException("Restricted data type attribute violation", "07006", 7006);
            else
                setBinaryStream(parameterName, x, length);
        }
    }

    public java.io.Reader getCharacterStream(String parameterName) throws SQLException {
        // Same dispatch as getCharacterStream(int), using the Parameter's type at the named
        // position.
        int index = getParameterNumber(parameterName);
        String s = outputParameterList.getString((Descriptor) parameters.elementAt(index), index);

        if (s == null)
            return (null);
        CacheReader rdr;

        switch (((Parameter) parameters.elementAt(index)).type) {
            case java.sql.Types.LONGVARCHAR:
            case java.sql.Types.LONGVARBINARY:
                rdr = new CacheReader(connection, s.getBytes(), serverCursorNumber);
                break;
            case java.sql.Types.VARCHAR:
            case java.sql.Types.VARBINARY:
                rdr = new CacheReader(s);

                break;


            default:
                throw new SQLException("Restricted data type attribute violation", "07006", 7006);
        }

        if (rdr.isNull()) {
            input.wire.isNull = true;
            return (null);
        }
        return (rdr);
    }

    /**
     * Binds the Blob's binary stream, with its length narrowed to int, through the int-length
     * setBinaryStream, so an empty Blob is refused by that method's zero-length check.
     */
    public void setBlob(String parameterName, Blob x) throws SQLException {
        if (x == null)
            setNamedGeneric(parameterName, null, null);
        else {
            int index = getParameterNumber(parameterName);
            Parameter param = (Parameter) parameters.elementAt(index);

            if (param.type != java.sql.Types.LONGVARBINARY)
                throw new SQLException("Restricted data type attribute violation", "07006", 7006);
            else
                setBinaryStream(parameterName, x.getBinaryStream(), (int) x.length());
        }
    }

    /**
     * Binds the Clob's character stream and narrowed length; unlike setBlob, a zero length is
     * accepted.
     */
    public void setClob(String parameterName, Clob x) throws SQLException {
        if (x == null)
            setNamedGeneric(parameterName, null, null);
        else {
            int index = getParameterNumber(parameterName);
            Parameter param = (Parameter) parameters.elementAt(index);

            if (param.type != java.sql.Types.LONGVARCHAR)
                throw new SQLException("Restricted data type attribute violation", "07006", 7006);
            else
                setCharacterStream(parameterName, x.getCharacterStream(), (int) x.length());
        }
    }

    /**
     * Lengths that fit in an int are cast and used. Above Integer.MAX_VALUE, in.available()
     * replaces the length; if it returns 0 or throws, which a null stream does, the call fails
     * with "Stream too long". Example: a length of 5000000000 with available() returning 4096
     * binds 4096.
     */
    public void setAsciiStream(String parameterName, java.io.InputStream in, long length) throws SQLException {
        if (length > Integer.MAX_VALUE) {
            int avail = 0;
            try {
                avail = in.available();
            } catch (Exception e) {
            }
            if (avail == 0 || avail > Integer.MAX_VALUE)
                throw new SQLException("Stream too long: " + length);
            length = avail;
        }

        setAsciiStream(parameterName, in, (int) length);
    }

    /**
     * Same fallback as the long setAsciiStream, after which the int-length form applies its
     * zero-length and LONGVARCHAR checks.
     */
    public void setBinaryStream(String parameterName, java.io.InputStream in, long length) throws SQLException {
        if (length > Integer.MAX_VALUE) {
            int avail = 0;
            try {
                avail = in.available();
            } catch (Exception e) {
            }
            if (avail == 0 || avail > Integer.MAX_VALUE)
                throw new SQLException("Stream too long: " + length);
            length = avail;
        }


        setBinaryStream(parameterName, in, (int) length);
    }


    /**
     * Readers get no available() fallback: any length above Integer.MAX_VALUE throws.
     */
    public void setCharacterStream(String parameterName, java.io.Reader reader, long length) throws SQLException {
        if (length > Integer.MAX_VALUE)
            throw new SQLException("Stream too long: " + length);

        setCharacterStream(parameterName, reader, (int) length);
    }

    /**
     * Length-less form: the StreamWrapper gets -1 as its length.
     */
    public void setAsciiStream(String parameterName, java.io.InputStream in) throws SQLException {
        if (in == null)
            setNamedGeneric(parameterName, null, null);
        else {
            if (in.markSupported())
                in.mark(0);
            setNamedGeneric(parameterName, new StreamWrapper(in, 0, -1), null);
        }
    }

    /**
     * Same LONGVARCHAR refusal as the int-length form, but with no zero-length check, since no
     * length is given.
     */
    public void setBinaryStream(String parameterName, java.io.InputStream in) throws SQLException {
        if (in == null)
            setNamedGeneric(parameterName, null, null);
        else {
            int index = getParameterNumber(parameterName);
            Parameter p = (Parameter) parameters.elementAt(index);

            if (p.type == java.sql.Types.LONGVARCHAR)
                throw new SQLException("Unsupported type conversion: (binary) InputStream to java.sql.Types.LONGVARCHAR", "S1000");
            if (in.markSupported())
                in.mark(0);
            setNamedGeneric(parameterName, new StreamWrapper(in, 1, -1), null);
        }
    }

    public void setCharacterStream(String parameterName, java.io.Reader reader) throws SQLException {
        if (reader == null)
            setNamedGeneric(parameterName, null, null);
        else
            setNamedGeneric(parameterName, new StreamWrapper(reader, 4, -1), null);
    }

    /**
     * A non-null reader must target a LONGVARCHAR parameter and is then bound through the
     * length-less setCharacterStream.
     */
    public void setClob(String parameterName, java.io.Reader x) throws SQLException {
        if (x == null)
            setNamedGeneric(parameterName, null, null);
        else {
            int index = getParameterNumber(parameterName);
            Parameter param = (Parameter) parameters.elementAt(index);

            if (param.type != java.sql.Types.LONGVARCHAR)
                throw new SQLException("Restricted data type attribute violation", "07006", 7006);
            else
                setCharacterStream(parameterName, x);
        }
    }

    /**
     * A non-null stream must target a LONGVARBINARY parameter and is then bound through the
     * length-less setBinaryStream.
     */
    public void setBlob(String parameterName, java.io.InputStream x) throws SQLException {
        if (x == null)
            setNamedGeneric(parameterName, null, null);
        else {
            int index = getParameterNumber(parameterName);
            Parameter param = (Parameter) parameters.elementAt(index);

            if (param.type != java.sql.Types.LONGVARBINARY)
                throw new SQLException("Restricted data type attribute violation", "07006", 7006);
            else
                setBinaryStream(parameterName, x);
        }
    }

    /**
     * The N-variants require connection.connectionInfo.isUnicodeServer, throwing an SQLException
     * with no SQLState otherwise, and then delegate unchanged to the plain string and
     * character-stream methods.
     */
    public void setNString(String parameterName, String value) throws SQLException {
        if (!connection.connectionInfo.isUnicodeServer)
            throw new SQLException("Not connected to Unicode server");
        setString(parameterName, value);
    }

    public void setNCharacterStream(String parameterName, Reader value, long length) throws SQLException {
        if (!connection.connectionInfo.isUnicodeServer)
            throw new SQLException("Not connected to Unicode server");
        setCharacterStream(parameterName, value, length);
    }

    public String getNString(int parameterIndex) throws SQLException {
        if (!connection.connectionInfo.isUnicodeServer)
            throw new SQLException("Not connected to Unicode server");
        return getString(parameterIndex);
    }

    public String getNString(String parameterName) throws SQLException {
        if (!connection.connectionInfo.isUnicodeServer)
            throw new SQLException("Not connected to Unicode server");

        return getString(parameterName);
    }

    public Reader getNCharacterStream(int parameterIndex) throws SQLException {
        if (!connection.connectionInfo.isUnicodeServer)
            throw new SQLException("Not connected to Unicode server");

        return getCharacterStream(parameterIndex);
    }

    public void setNCharacterStream(String parameterName, Reader value) throws SQLException {
        if (!connection.connectionInfo.isUnicodeServer)
            throw new SQLException("Not connected to Unicode server");
        setCharacterStream(parameterName, value);

    }

    /**
     * Both setNClob forms throw IM001 without the Unicode-server check.
     */
    public void setNClob(String parameterName, Reader value, long length) throws SQLException {
        throw new SQLException("Not supported.", "IM001");
    }

    public Reader getNCharacterStream(String parameterName) throws SQLException {
        if (!connection.connectionInfo.isUnicodeServer)
            throw new SQLException("Not connected to Unicode server");
        return getCharacterStream(parameterName);
    }

    public void setNClob(String parameterName, Reader value) throws SQLException {
        throw new SQLException("Not supported.", "IM001");

    }
}

package com.selberix.jdbc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * The statement that carries the QUICK_* messages of CacheConnection: rows of a table are loaded,
 * created, stored and removed by schema and table name, without SQL.
 * <p>
 * Each message goes out on this statement's own cursor number. Its arguments are list items in
 * the order of the Java parameters; a row, a key or a bind list travels as one nested list, a
 * null as an empty item. The reply is read into input.wire, which the next message reads into
 * again; the calls that return a list return a copy of it, which the caller may keep.
 */
public class QuickStatement {
    /**
     * Marks a column value that is not to be changed; it is sent as an undefined item.
     */
    public static final Object UNCHANGED_OBJECT = new Object();

    CacheConnection connection;
    InStream input;
    OutStream output;
    /**
     * Fixed at construction; every message of this statement, and every stream it opens, uses it.
     */
    int serverCursorNumber;
    boolean closed = false;

    /**
     * One row of a child table, as the get...AsChildTable calls return it.
     */
    public static class ChildTableRow {
        public Object data;

        ChildTableRow(Object data) {
            this.data = data;
        }
    }

    /**
     * Rows collected for one bulk insert. Callers write a record into list (its column count,
     * then one item per column) and end it with flushRecord; execute sends all records as one
     * QUICK_BULK_CREATE.
     */
    public static class Batch {
        public SysList list;
        private int count = 0;
        /**
         * Both the record list and the count list of execute decode with it.
         */
        private ConnectionInfo connectionInfo;

        public Batch(ConnectionInfo connectionInfo) {
            this.connectionInfo = connectionInfo;
            list = new SysList();
            list.setConnectionInfo(connectionInfo);
        }

        /**
         * Ends the record written into list since the last call.
         */
        public void flushRecord() {
            // Only counts; the caller must have written the column count and that many items
            // first.
            count++;
        }

        public boolean getIsUnicode() {
            return connectionInfo.isUnicodeServer;
        }

        public String getLocale() {
            return connectionInfo.serverLocale;
        }

        /**
         * Inserts the records of batch into schema.table: the record count followed by the
         * records, as bulkCreate sends them. Returns the list of new row IDs, one a record.
         */
        public static Object execute(String schema, String table, int idType, Object batch,
                                     Connection con, int nolock) throws SQLException {
            Batch b = (Batch) batch;
            SysList rows = new SysList();
            rows.setConnectionInfo(b.connectionInfo);
            // The record count must come before the records, as bulkCreate expects.
            rows.set(b.count);
            rows.append(b.list);
            // A statement of its own, so its cursor is released in the finally even when the
            // insert fails.
            QuickStatement statement = con.unwrap(CacheConnection.class).createQuickStatement();
            try {
                return statement.bulkCreate(schema, table, idType, rows, nolock);
            } finally {
                statement.close();
            }
        }
    }

    QuickStatement(CacheConnection connection) throws SQLException {
        this.connection = connection;
        try {
            input = new InStream(connection);
            // Both wires get the connection's settings before any message is written or read.
            input.wire.setConnectionInfo(connection.connectionInfo);
            output = new OutStream(connection);
            output.wire.setConnectionInfo(connection.connectionInfo);
        } catch (IOException e) {
            // An I/O failure while setting up becomes SQLState 08S01 with vendor code 461.
            throw new SQLException("Communication link failure: " + e.getMessage(), "08S01", 461);
        }
        serverCursorNumber = connection.getServerCursorNumber();
    }

    /**
     * Releases the cursor on the server, as CacheStatement.close does.
     */
    public synchronized void close() throws SQLException {
        // A second close does nothing.
        if (closed)
            return;
        // Set before sending, so begin refuses any further message even if the close message
        // fails.
        closed = true;
        // Below protocol 40 no close message is sent at all.
        if (!connection.isClosed() && connection.protocolVersion >= 40) {
            synchronized (connection.messageCount) {
                output.wire.writeHeader(serverCursorNumber, CacheConnection.CLOSE_STATEMENT);
                // No reply is read for CLOSE_STATEMENT.
                output.send(connection.messageCount.getCount());
            }
            if (connection.protocolVersion >= 44)
                connection.recycledServerCursorNumber = serverCursorNumber;
        }
        input = null;
        output = null;
    }

    /**
     * Starts a message on this statement's cursor and returns the wire to put its arguments on.
     * The caller holds the connection's messageCount lock until the reply is read.
     */
    private SysList begin(byte[] message) throws SQLException {
        if (closed)
            throw new SQLException("This Statement object is closed", "08003");
        output.wire.writeHeader(serverCursorNumber, message);
        return output.wire;
    }

    /**
     * Sends the message and reads the reply into input.wire; returns the reply's error code when
     * it is the allowed one.
     */
    private int exchange(int allowedError) throws SQLException {
        output.send(connection.messageCount.getCount());
        // The reply must belong to this cursor.
        return input.readHeader(serverCursorNumber, 0, allowedError);
    }

    /**
     * The reply, as a list of its own.
     */
    private SysList reply() {
        // A copy, because the next message reads into input.wire again.
        return new SysList(true, input.wire);
    }

    /**
     * Sends schema, table, the values as one list and the hint; answers the reply.
     */
    private Object send(byte[] message, String schema, String table, Object values, int hint) throws SQLException {
        // Header, arguments and reply are all written and read under the connection's messageCount
        // lock, so another statement cannot interleave its message on the same connection.
        synchronized (connection.messageCount) {
            SysList wire = begin(message);
            wire.set(schema);
            wire.set(table);
            wire.setParameter(toList(values));
            wire.set(hint);
            exchange(CacheConnection.ALLOW_ERROR_0);
            return reply();
        }
    }

    /**
     * A row, key or bind list as a list: a List is wrapped item by item, UNCHANGED_OBJECT
     * becoming an undefined item.
     */
    private SysList toList(Object values) throws SQLException {
        // null and a SysList pass as they are. Anything else must be a List, or the cast fails.
        if (values == null || values instanceof SysList)
            return (SysList) values;
        List list = (List) values;
        SysList out = new SysList();
        out.setConnectionInfo(connection.connectionInfo);
        for (int i = 0; i < list.size(); i++) {
            // Matched by identity; equal objects of other kinds are sent as values.
            if (list.get(i) == UNCHANGED_OBJECT)
                out.setUndefined();
            else
                out.setParameter(list.get(i));
        }
        return out;
    }

    /**
     * A child row as a list: a List (the EJB collections' rows) goes as its count and its items,
     * the way the light database writes a row.
     */
    private SysList toRow(Object row) throws SQLException {
        if (row == null || row instanceof SysList)
            return (SysList) row;
        List list = (List) row;
        SysList out = new SysList();
        out.setConnectionInfo(connection.connectionInfo);
        // Unlike toList, a child row leads with its item count, and UNCHANGED_OBJECT gets no
        // special treatment.
        out.set(list.size());
        for (Object value : list)
            out.setParameter(value);
        return out;
    }

    //
    // Rows by ID and by key
    //

    public synchronized Object load(String schema, String table, Object id, int hint) throws SQLException {
        synchronized (connection.messageCount) {
            SysList wire = begin(CacheConnection.QUICK_LOAD);
            wire.set(schema);
            wire.set(table);
            // The ID goes as one item, not as a list.
            wire.setParameter(id);
            wire.set(hint);
            exchange(CacheConnection.ALLOW_ERROR_0);
            return reply();
        }
    }

    public synchronized Object loadByPk(String schema, String table, Object pk, int hint) throws SQLException {
        return send(CacheConnection.QUICK_LOAD_BY_PK, schema, table, pk, hint);
    }

    /**
     * The ID of the row with the primary key, read as idType; null when there is none (error 100).
     */
    public synchronized Object findRowIdByPrimaryKey(String schema, String table, Object pk, int idType)
            throws SQLException {
        synchronized (connection.messageCount) {
            SysList wire = begin(CacheConnection.QUICK_FIND_ROWID_BY_PK);
            wire.set(schema);
            wire.set(table);
            // No hint is sent with this message.
            wire.setParameter(toList(pk));
            if (exchange(CacheConnection.ALLOW_ERROR_100) == CacheConnection.ALLOW_ERROR_100)
                return null;
            // Only the one ID is read from the reply, so no copy is made.
            return getObject(input.wire, idType);
        }
    }

    /**
     * The ID of the row with the key of the named constraint, read as idType; null when there is
     * none (error 100).
     */
    public synchronized Object findRowIdByConstraint(String schema, String table, String constraint, Object key,
                                                     int idType) throws SQLException {
        synchronized (connection.messageCount) {
            SysList wire = begin(CacheConnection.QUICK_FIND_ROWID_BY_CONSTRAINT);
            wire.set(schema);
            wire.set(table);
            wire.set(constraint);
            wire.setParameter(toList(key));
            if (exchange(CacheConnection.ALLOW_ERROR_100) == CacheConnection.ALLOW_ERROR_100)
                return null;
            return getObject(input.wire, idType);
        }
    }

    /**
     * Inserts a row and returns its new ID, read as idType.
     */
    public synchronized Object create(String schema, String table, int idType, Object values, int schemaVersion)
            throws SQLException {
        synchronized (connection.messageCount) {
            SysList wire = begin(CacheConnection.QUICK_CREATE);
            wire.set(schema);
            wire.set(table);
            // The same idType tells the server the ID type and reads the new ID back.
            wire.set(idType);
            wire.setParameter(toList(values));
            // The schema version takes the slot other messages give to the hint.
            wire.set(schemaVersion);
            exchange(CacheConnection.ALLOW_ERROR_0);
            return getObject(input.wire, idType);
        }
    }

    public synchronized void store(String schema, String table, Object id, Object values, int schemaVersion)
            throws SQLException {
        synchronized (connection.messageCount) {
            SysList wire = begin(CacheConnection.QUICK_STORE);
            wire.set(schema);
            wire.set(table);
            wire.setParameter(id);
            wire.setParameter(toList(values));
            wire.set(schemaVersion);
            exchange(CacheConnection.ALLOW_ERROR_0);
        }
    }

    public synchronized void remove(String schema, String table, Object id, int hint) throws SQLException {
        synchronized (connection.messageCount) {
            SysList wire = begin(CacheConnection.QUICK_REMOVE);
            wire.set(schema);
            wire.set(table);
            wire.setParameter(id);
            wire.set(hint);
            exchange(CacheConnection.ALLOW_ERROR_0);
        }
    }

    public synchronized void removeByPk(String schema, String table, Object pk, int hint) throws SQLException {
        synchronized (connection.messageCount) {
            SysList wire = begin(CacheConnection.QUICK_REMOVE_BY_PK);
            wire.set(schema);
            wire.set(table);
            wire.setParameter(toList(pk));
            wire.set(hint);
            exchange(CacheConnection.ALLOW_ERROR_0);
        }
    }

    //
    // Many rows at once
    //

    public synchronized Object bulkLoad(String schema, String table, Object bindList, int hint) throws SQLException {
        return send(CacheConnection.QUICK_BULK_LOAD, schema, table, bindList, hint);
    }

    /**
     * Inserts rows: objectLists holds the row count, then each row's column count and columns.
     * Returns the list of new IDs, one a row.
     */
    public synchronized Object bulkCreate(String schema, String table, int idType, Object objectLists,
                                          int schemaVersion) throws SQLException {
        synchronized (connection.messageCount) {
            SysList wire = begin(CacheConnection.QUICK_BULK_CREATE);
            wire.set(schema);
            wire.set(table);
            wire.set(idType);
            wire.setParameter(toList(objectLists));
            wire.set(schemaVersion);
            exchange(CacheConnection.ALLOW_ERROR_0);
            return reply();
        }
    }

    /**
     * Stores rows; returns one status item a row, negative for a row that failed.
     */
    public synchronized Object bulkStore(String schema, String table, Object bindList, int hint) throws SQLException {
        return send(CacheConnection.QUICK_BULK_STORE, schema, table, bindList, hint);
    }

    public synchronized Object bulkSaveByPK(String schema, String table, Object objectLists, int hint)
            throws SQLException {
        return send(CacheConnection.QUICK_BULK_SAVE_BY_PK, schema, table, objectLists, hint);
    }

    /**
     * Runs a query, or with a null clause goes on with the one this statement started; returns
     * up to count objects, each its class name, property count and properties. An undefined item
     * in place of a class name ends the results.
     */
    public synchronized Object query(int queryType, String clause, String className, int count, Object bindList)
            throws SQLException {
        synchronized (connection.messageCount) {
            SysList wire = begin(CacheConnection.QUICK_QUERY);
            wire.set(queryType);
            // null here continues the query this statement started.
            wire.set(clause);
            wire.set(className);
            wire.set(count);
            wire.setParameter(toList(bindList));
            exchange(CacheConnection.ALLOW_ERROR_0);
            return reply();
        }
    }

    //
    // Child tables
    //

    public synchronized Object childTableRowInsert(String schema, String table, int idType, Object parentId,
                                                   Object row, int type) throws SQLException {
        synchronized (connection.messageCount) {
            SysList wire = begin(CacheConnection.QUICK_CHILD_TABLE_CREATE);
            wire.set(schema);
            wire.set(table);
            wire.set(idType);
            wire.setParameter(parentId);
            // toRow, so the row carries its column count.
            wire.setParameter(toRow(row));
            wire.set(type);
            exchange(CacheConnection.ALLOW_ERROR_0);
            return getObject(input.wire, idType);
        }
    }

    public synchronized Object childTableRowInsertByPk(String schema, String table, int idType, Vector parentPk,
                                                       Vector row, int type) throws SQLException {
        synchronized (connection.messageCount) {
            SysList wire = begin(CacheConnection.QUICK_CHILD_TABLE_CREATE_BY_PK);
            wire.set(schema);
            wire.set(table);
            wire.set(idType);
            wire.setParameter(toList(parentPk));
            wire.setParameter(toRow(row));
            wire.set(type);
            exchange(CacheConnection.ALLOW_ERROR_0);
            return getObject(input.wire, idType);
        }
    }

    public synchronized void removeChildTable(String schema, String table, Object parentId, int type)
            throws SQLException {
        synchronized (connection.messageCount) {
            SysList wire = begin(CacheConnection.QUICK_CHILD_TABLE_REMOVE);
            wire.set(schema);
            wire.set(table);
            wire.setParameter(parentId);
            wire.set(type);
            exchange(CacheConnection.ALLOW_ERROR_0);
        }
    }

    public synchronized void removeChildTableByPk(String schema, String table, Vector parentPk, int type)
            throws SQLException {
        synchronized (connection.messageCount) {
            SysList wire = begin(CacheConnection.QUICK_CHILD_TABLE_REMOVE_BY_PK);
            wire.set(schema);
            wire.set(table);
            wire.setParameter(toList(parentPk));
            wire.set(type);
            exchange(CacheConnection.ALLOW_ERROR_0);
        }
    }

    /**
     * Loads the child rows of ownerId. elementType is 256 for data types, 4608 for references
     * and 8704 for serial objects. Each row of the reply is a list of a key and a value: the
     * value is read as an object, a reference as its ID text, a serial object as its list of
     * properties. A list keeps the reply's order; an array maps each key, read as keyType, to its
     * row.
     */
    private Object loadChildTable(String schema, String table, Object ownerId, int recordCount, int elementType,
                                  boolean asArray, int keyType, int format, int hint) throws SQLException {
        synchronized (connection.messageCount) {
            SysList wire = begin(CacheConnection.QUICK_CHILD_TABLE_LOAD);
            wire.set(schema);
            wire.set(table);
            wire.setParameter(ownerId);
            wire.set(recordCount);
            wire.set(elementType);
            // Tells the server which of the two reply shapes is read below.
            wire.set(asArray);
            wire.set(format);
            wire.set(hint);
            exchange(CacheConnection.ALLOW_ERROR_0);

            ArrayList list = new ArrayList();
            HashMap map = new HashMap();
            // Rows are read until the reply ends. An empty reply gives an empty list or map.
            while (!input.wire.isEnd()) {
                SysList row = input.wire.getList();
                // For a list, the key is read only to move past it and is not kept.
                Object key = asArray ? getObject(row, keyType) : row.next();
                Object data;
                if (elementType == 4608)
                    data = row.getString();
                else if (elementType == 8704)
                    data = row.getList();
                else
                    data = row.getParameter();
                if (asArray)
                    map.put(key, new ChildTableRow(data));
                else
                    list.add(new ChildTableRow(data));
            }
            return asArray ? (Object) map : (Object) list;
        }
    }

    public synchronized ArrayList getListOfDatatypesAsChildTable(String schema, String table, Object ownerId,
                                                                 int recordCount, int format, int hint)
            throws SQLException {
        return (ArrayList) loadChildTable(schema, table, ownerId, recordCount, 256, false, 0, format, hint);
    }

    public synchronized ArrayList getListOfReferencesAsChildTable(String schema, String table, Object ownerId,
                                                                  int recordCount, int format, int hint)
            throws SQLException {
        return (ArrayList) loadChildTable(schema, table, ownerId, recordCount, 4608, false, 0, format, hint);
    }

    public synchronized ArrayList getListOfSerialsAsChildTable(String schema, String table, Object ownerId,
                                                               int recordCount, int hint) throws SQLException {
        // Serial objects take no format; 0 is sent.
        return (ArrayList) loadChildTable(schema, table, ownerId, recordCount, 8704, false, 0, 0, hint);
    }

    public synchronized HashMap getArrayOfDatatypesAsChildTable(String schema, String table, Object ownerId,
                                                                int recordCount, int keyType, int format, int hint)
            throws SQLException {
        return (HashMap) loadChildTable(schema, table, ownerId, recordCount, 256, true, keyType, format, hint);
    }

    public synchronized HashMap getArrayOfReferencesAsChildTable(String schema, String table, Object ownerId,
                                                                 int recordCount, int keyType, int format, int hint)
            throws SQLException {
        return (HashMap) loadChildTable(schema, table, ownerId, recordCount, 4608, true, keyType, format, hint);
    }

    public synchronized HashMap getArrayOfSerialsAsChildTable(String schema, String table, Object ownerId,
                                                              int recordCount, int keyType, int hint)
            throws SQLException {
        return (HashMap) loadChildTable(schema, table, ownerId, recordCount, 8704, true, keyType, 0, hint);
    }

    //
    // Streams
    //

    /**
     * Reads the stream to its end, so its length is known when setStream sends it.
     */
    public Object wrapBinaryStream(InputStream stream) throws SQLException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[8192];
            int n;
            // The whole stream is held in memory. It is not closed here.
            while ((n = stream.read(buf)) > 0)
                bytes.write(buf, 0, n);
        } catch (IOException e) {
            throw new SQLException("Error reading stream: " + e.getMessage());
        }
        // The length is the exact byte count read.
        return new CacheStatement.StreamWrapper(new ByteArrayInputStream(bytes.toByteArray()),
                                                Stream.BINARY_INPUT_STREAM, bytes.size());
    }

    /**
     * A reader is sent to its end, its length being unknown.
     */
    public Object wrapReader(Reader reader) throws SQLException {
        // -1 marks the length as unknown.
        return new CacheStatement.StreamWrapper(reader, Stream.READER, -1);
    }

    /**
     * Sends a wrapped binary stream to the server and returns the handle of the stored stream.
     */
    public synchronized Object setStream(Object wrapped) throws SQLException {
        CacheStatement.StreamWrapper stream = (CacheStatement.StreamWrapper) wrapped;
        // The wrapped type goes with LONGVARBINARY, the reader variant with LONGVARCHAR; both use
        // this statement's cursor.
        return RealStream.sendStream(connection, stream.data, stream.length, stream.type, Types.LONGVARBINARY,
                                     serverCursorNumber);
    }

    public synchronized Object setReader(Object wrapped) throws SQLException {
        CacheStatement.StreamWrapper stream = (CacheStatement.StreamWrapper) wrapped;
        return RealStream.sendStream(connection, stream.data, stream.length, stream.type, Types.LONGVARCHAR,
                                     serverCursorNumber);
    }

    /**
     * Opens the server stream whose handle is the next item of sysList; null for a null handle.
     */
    public InputStream getBinaryStream(Object sysList) throws SQLException {
        // The handle is the next item of the list, read as bytes.
        byte[] handle = ((SysList) sysList).getByte();
        if (handle == null)
            return null;
        return new CacheInputStream(connection, handle, serverCursorNumber, 1);
    }

    public Reader getReader(Object sysList) throws SQLException {
        byte[] handle = ((SysList) sysList).getByte();
        if (handle == null)
            return null;
        return new CacheReader(connection, handle, serverCursorNumber);
    }

    //
    // Reading values of a given JDBC type
    //

    /**
     * Reads the next item of list as the Java type of jdbcType: a String for the character types,
     * Integer for TINYINT to INTEGER, Long, Float (REAL), Double, BigDecimal, Boolean, the
     * java.sql date and time types (a row holds a date as its day number and a time as the
     * seconds of its day, as the light database reads them), byte[] for the binary types. Other
     * types are read as they come.
     */
    public static Object getObject(Object list, int jdbcType) throws SQLException {
        SysList sl = (SysList) list;
        switch (jdbcType) {
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
                return sl.getString();
            case Types.BIT:
            case Types.BOOLEAN:
                // A null item gives null from every wrapper getter used here.
                return sl.getBooleanWrapper();
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
                return sl.getIntegerWrapper();
            case Types.BIGINT:
                return sl.getLongWrapper();
            case Types.REAL:
                // REAL is single precision and gives a Float; FLOAT and DOUBLE give a Double.
                return sl.getFloatWrapper();
            case Types.FLOAT:
            case Types.DOUBLE:
                return sl.getDoubleWrapper();
            case Types.DECIMAL:
            case Types.NUMERIC:
                return sl.getBigDecimal();
            case Types.DATE: {
                Integer day = sl.getIntegerWrapper();
                // A row holds a date as its day number, and a null day stays null.
                return day == null ? null : com.selberix.cache.Dataholder.int2date(day.intValue());
            }
            case Types.TIME: {
                Integer second = sl.getIntegerWrapper();
                return second == null ? null : com.selberix.cache.Dataholder.int2time(second.intValue());
            }
            case Types.TIMESTAMP:
                return sl.getTimestamp();
            case Types.BINARY:
            case Types.VARBINARY:
            case Types.LONGVARBINARY:
                return sl.getByte();
            default:
                return sl.getParameter();
        }
    }

    /**
     * Reads a list of data types, stored as one nested list item, into an ArrayList.
     */
    public static ArrayList getArrayList(Object list, int jdbcType) throws SQLException {
        // The values are one nested item, so the outer list moves by one item.
        SysList items = ((SysList) list).getList();
        ArrayList result = new ArrayList();
        while (!items.isEnd())
            result.add(getObject(items, jdbcType));
        return result;
    }

    /**
     * Reads a map of data types, stored as one nested list of key and value pairs, into a HashMap.
     */
    public static HashMap getHashMap(Object list, int jdbcType) throws SQLException {
        SysList items = ((SysList) list).getList();
        HashMap result = new HashMap();
        while (!items.isEnd()) {
            SysList pair = items.getList();
            // Keys are read as text. A later pair with the same key replaces an earlier one.
            String key = pair.getString();
            result.put(key, getObject(pair, jdbcType));
        }
        return result;
    }

    /**
     * Throws the error held in a status value: a list of the error code and its text. A status
     * without an error code passes.
     */
    public static void parseStatus(byte[] status, Connection connection) throws SQLException {
        SysList list = new SysList(status);
        // The connection's settings are needed to decode the error text.
        list.setConnectionInfo(connection.unwrap(CacheConnection.class).connectionInfo);
        Integer code = list.getIntegerWrapper();
        if (code == null)
            return;
        // The status text becomes the message and the code the vendor code, under SQLState S1000.
        throw new SQLException(list.getString(), "S1000", code.intValue());
    }
}

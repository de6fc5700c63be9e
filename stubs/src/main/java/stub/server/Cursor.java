/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * A server cursor: one client statement prepared in H2, its open result set, and the generated
 * keys of its last update; or only result sets handed to it (metadata, whose DATA_TYPE column is
 * reported in the client's types, and the results of a stored procedure). A static cursor
 * ('DX', 'EX') keeps its whole result and answers rows by position ('FX').
 */
final class Cursor {
    final String sql;
    final boolean query;
    private final Connection db;
    private final ConnectionInfo info;
    private final Streams streams;
    private final int id;
    private final int[] order;
    private final PreparedStatement statement;
    private int dataTypeColumn = -1;
    private PreparedStatement keyStatement;
    private String keyMode;
    private ResultSet results;
    private int[] types;
    private boolean onRow;
    private byte[] generatedKeys;

    /**
     * Prepares the client's statement; its results can be read by position, so the same cursor
     * serves forward and static fetches. id is the client's cursor number, which owns the
     * streams of the rows read.
     */
    Cursor(Connection db, ConnectionInfo info, String clientSql, Streams streams, int id) throws SQLException {
        List<Integer> positions = new ArrayList<Integer>();
        this.db = db;
        this.info = info;
        this.streams = streams;
        this.id = id;
        this.sql = Mapping.jdbcSql(clientSql, positions);
        this.order = new int[positions.size()];
        for (int i = 0; i < order.length; i++)
            order[i] = positions.get(i);
        this.statement = db.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        this.query = statement.getMetaData() != null;
    }

    /**
     * A cursor over rows H2 produces elsewhere, handed to it with open.
     */
    Cursor(ConnectionInfo info, Streams streams, int id) {
        this.db = null;
        this.info = info;
        this.streams = streams;
        this.id = id;
        this.sql = null;
        this.order = new int[0];
        this.statement = null;
        this.query = true;
    }

    /**
     * A cursor over a metadata result, whose DATA_TYPE column holds H2 type numbers.
     */
    static Cursor metaData(ResultSet results, ConnectionInfo info, Streams streams, int id) throws SQLException {
        Cursor cursor = new Cursor(info, streams, id);
        cursor.open(results);
        for (int i = 0; i < cursor.types.length; i++)
            if (results.getMetaData().getColumnLabel(i + 1).equals("DATA_TYPE"))
                cursor.dataTypeColumn = i;
        return cursor;
    }

    void writeColumnInfo(Object list, int protocol) throws SQLException {
        Mapping.writeColumnInfo(list, statement.getMetaData(), protocol);
    }

    ResultSetMetaData statementMetaData() throws SQLException {
        return statement.getMetaData();
    }

    void writeParameterInfo(Object list) throws SQLException {
        Mapping.writeParameterInfo(list, statement.getParameterMetaData());
    }

    /**
     * Runs the query with the first parameter set; rows are then taken with writeRows.
     */
    void executeQuery(List<Object[]> sets, int timeout, int maxRows) throws SQLException {
        closeResults();
        Mapping.bind(statement, order, sets.isEmpty() ? new Object[0] : sets.get(0), streams);
        statement.setQueryTimeout(timeout);
        statement.setMaxRows(maxRows);
        open(statement.executeQuery());
    }

    /**
     * Runs the query for a static cursor: the result is kept whole and read by position.
     */
    void executeStatic(List<Object[]> sets, int timeout, int maxRows) throws SQLException {
        executeQuery(sets, timeout, maxRows);
        onRow = false;
    }

    /**
     * Takes a result to read its rows from, standing on its first row.
     */
    void open(ResultSet rs) throws SQLException {
        closeResults();
        results = rs;
        types = Mapping.types(rs.getMetaData());
        onRow = rs.next();
    }

    /**
     * The result standing on its current row, or null when no row is left.
     */
    ResultSet row() {
        return onRow ? results : null;
    }

    void writeResultColumnInfo(Object list, int protocol) throws SQLException {
        Mapping.writeColumnInfo(list, results.getMetaData(), protocol);
    }

    /**
     * Writes rows until the list holds at least limit bytes, or rows rows when that is above 0,
     * or the rows run out; answers true when no row is left (the result set is then closed).
     */
    boolean writeRows(Object list, int limit, int rows) throws SQLException {
        for (int n = 0; onRow && SysListProxy.getBinaryLength(list) < limit && (rows <= 0 || n < rows); n++) {
            Mapping.writeRow(list, results, types, dataTypeColumn, streams, id);
            onRow = results.next();
        }
        if (!onRow)
            closeResults();
        return !onRow;
    }

    /**
     * 'FX': from row number first (0 for the last row alone) up to rows rows, while the list
     * holds less than limit bytes; writes the number of the first row, the row count, then the
     * rows. Answers true when no row follows those written.
     */
    boolean writeStaticRows(Object list, int first, int rows, int limit) throws SQLException {
        if (results == null)
            throw new SQLException("No open result", null, Session.UNKNOWN_CURSOR);
        boolean found = first == 0 ? results.last() : results.absolute(first);
        int start = found ? results.getRow() : 0;
        Object data = SysListProxy.createSysList(info);
        int count = 0;
        boolean more = found;
        while (more && (first == 0 ? count < 1 : count < rows) && SysListProxy.getBinaryLength(data) < limit) {
            Mapping.writeRow(data, results, types, dataTypeColumn, streams, id);
            count++;
            more = results.next();
        }
        SysListProxy.setInteger(list, start);
        SysListProxy.setInteger(list, count);
        SysListProxy.concatenate(list, data);
        return !more;
    }

    /**
     * Runs the statement once for each parameter set and answers the update counts. keyColumn is
     * the client's generated-key request: null for none, "-1" for the table's generated keys, a
     * column number or a column name.
     */
    int[] executeUpdate(String keyColumn, List<Object[]> sets, int protocol) throws SQLException {
        closeResults();
        PreparedStatement ps = keyColumn == null ? statement : keyStatement(keyColumn);
        Object keys = null;
        int[] counts = new int[sets.size()];
        for (int s = 0; s < counts.length; s++) {
            Mapping.bind(ps, order, sets.get(s), streams);
            if (ps.execute()) {
                ps.getResultSet().close();
                counts[s] = 0;
            } else {
                counts[s] = Math.max(ps.getUpdateCount(), 0);
            }
            if (keyColumn != null) {
                try (ResultSet rs = ps.getGeneratedKeys()) {
                    int[] keyTypes = Mapping.types(rs.getMetaData());
                    if (keys == null) {
                        keys = SysListProxy.createSysList(info);
                        Mapping.writeColumnInfo(keys, rs.getMetaData(), protocol);
                    }
                    while (rs.next())
                        Mapping.writeRow(keys, rs, keyTypes, -1, streams, id);
                }
            }
        }
        generatedKeys = keys == null ? null : SysListProxy.getBinaryData(keys);
        return counts;
    }

    /**
     * Column info and rows of the keys the last update generated, or null if none were asked for.
     */
    byte[] generatedKeys() {
        return generatedKeys;
    }

    private PreparedStatement keyStatement(String keyColumn) throws SQLException {
        if (!keyColumn.equals(keyMode)) {
            if (keyStatement != null)
                keyStatement.close();
            if (keyColumn.equals("-1"))
                keyStatement = db.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            else if (keyColumn.matches("[0-9]+"))
                keyStatement = db.prepareStatement(sql, new int[] {Integer.parseInt(keyColumn)});
            else
                keyStatement = db.prepareStatement(sql, new String[] {keyColumn});
            keyMode = keyColumn;
        }
        return keyStatement;
    }

    void closeResults() throws SQLException {
        onRow = false;
        if (results != null) {
            ResultSet rs = results;
            results = null;
            rs.close();
        }
    }

    void close() {
        try {
            closeResults();
            if (statement != null)
                statement.close();
            if (keyStatement != null)
                keyStatement.close();
        } catch (SQLException ignore) {
            // the cursor is dropped either way
        }
    }
}

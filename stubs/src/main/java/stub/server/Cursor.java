/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * A server cursor: one client statement prepared in H2, its open result set, and the generated
 * keys of its last update; or only a result set (metadata), with its DATA_TYPE column reported
 * in the client's types.
 */
final class Cursor {
    final String sql;
    final boolean query;
    private final Connection db;
    private final ConnectionInfo info;
    private final int[] order;
    private final PreparedStatement statement;
    private int dataTypeColumn = -1;
    private PreparedStatement keyStatement;
    private String keyMode;
    private ResultSet results;
    private int[] types;
    private boolean onRow;
    private byte[] generatedKeys;

    Cursor(Connection db, ConnectionInfo info, String clientSql) throws SQLException {
        List<Integer> positions = new ArrayList<Integer>();
        this.db = db;
        this.info = info;
        this.sql = Mapping.jdbcSql(clientSql, positions);
        this.order = new int[positions.size()];
        for (int i = 0; i < order.length; i++)
            order[i] = positions.get(i);
        this.statement = db.prepareStatement(sql);
        this.query = statement.getMetaData() != null;
    }

    /**
     * A cursor over rows H2 has already produced.
     */
    Cursor(ResultSet results, ConnectionInfo info) throws SQLException {
        this.db = null;
        this.info = info;
        this.sql = null;
        this.order = new int[0];
        this.statement = null;
        this.query = true;
        open(results);
        for (int i = 0; i < types.length; i++)
            if (results.getMetaData().getColumnLabel(i + 1).equals("DATA_TYPE"))
                dataTypeColumn = i;
    }

    void writeColumnInfo(Object list, int protocol) throws SQLException {
        Mapping.writeColumnInfo(list, statement.getMetaData(), protocol);
    }

    void writeParameterInfo(Object list) throws SQLException {
        Mapping.writeParameterInfo(list, statement.getParameterMetaData());
    }

    /**
     * Runs the query with the first parameter set; rows are then taken with writeRows.
     */
    void executeQuery(List<Object[]> sets, int timeout, int maxRows) throws SQLException {
        closeResults();
        Mapping.bind(statement, order, sets.isEmpty() ? new Object[0] : sets.get(0));
        statement.setQueryTimeout(timeout);
        statement.setMaxRows(maxRows);
        open(statement.executeQuery());
    }

    private void open(ResultSet rs) throws SQLException {
        results = rs;
        types = Mapping.types(rs.getMetaData());
        onRow = rs.next();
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
            Mapping.writeRow(list, results, types, dataTypeColumn);
            onRow = results.next();
        }
        if (!onRow)
            closeResults();
        return !onRow;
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
            Mapping.bind(ps, order, sets.get(s));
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
                        Mapping.writeRow(keys, rs, keyTypes, -1);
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

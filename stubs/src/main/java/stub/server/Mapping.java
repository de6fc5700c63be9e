/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.SysListProxy;

import java.nio.charset.StandardCharsets;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Between H2 and the wire: the JDBC type a column is reported with, column and parameter info,
 * row values and bound parameters (all encoded through SysListProxy), the client's SQL text and
 * error codes.
 */
final class Mapping {
    private Mapping() {
    }

    /**
     * The type a column or parameter is reported with; types the client does not read
     * natively are reported as VARCHAR and sent as text.
     */
    static int jdbcType(int h2Type) {
        switch (h2Type) {
            case Types.BOOLEAN:
            case Types.BIT:
                return Types.BIT;
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.BIGINT:
            case Types.NUMERIC:
            case Types.DECIMAL:
            case Types.REAL:
            case Types.DOUBLE:
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
            case Types.BINARY:
            case Types.VARBINARY:
            case Types.LONGVARBINARY:
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
                return h2Type;
            case Types.FLOAT:
                return Types.DOUBLE;
            case Types.CLOB:
            case Types.NCLOB:
                return Types.LONGVARCHAR;
            case Types.BLOB:
                return Types.LONGVARBINARY;
            case Types.TIMESTAMP_WITH_TIMEZONE:
                return Types.TIMESTAMP;
            default:
                return Types.VARCHAR;
        }
    }

    static int[] types(ResultSetMetaData md) throws SQLException {
        int[] types = new int[md.getColumnCount()];
        for (int i = 0; i < types.length; i++)
            types[i] = jdbcType(md.getColumnType(i + 1));
        return types;
    }

    /**
     * Column info as CacheStatement.columnInfo reads it: the count, then for each column name,
     * type, precision, scale, nullable, label, table, schema, catalog and (protocol above 40) a
     * flag string: auto-increment, case-sensitive, currency, read-only at 0..3, row id at 11.
     */
    static void writeColumnInfo(Object list, ResultSetMetaData md, int protocol) throws SQLException {
        int count = md.getColumnCount();
        SysListProxy.setInteger(list, count);
        for (int i = 1; i <= count; i++) {
            SysListProxy.setString(list, md.getColumnName(i));
            SysListProxy.setInteger(list, jdbcType(md.getColumnType(i)));
            SysListProxy.setInteger(list, md.getPrecision(i));
            SysListProxy.setInteger(list, md.getScale(i));
            SysListProxy.setInteger(list, md.isNullable(i));
            SysListProxy.setString(list, md.getColumnLabel(i));
            SysListProxy.setString(list, md.getTableName(i));
            SysListProxy.setString(list, md.getSchemaName(i));
            SysListProxy.setString(list, "");
            if (protocol > 40) {
                char[] flags = new char[12];
                flags[0] = flag(md.isAutoIncrement(i));
                flags[1] = flag(md.isCaseSensitive(i));
                flags[2] = flag(md.isCurrency(i));
                flags[3] = flag(md.isReadOnly(i));
                SysListProxy.setString(list, new String(flags));
            }
        }
    }

    private static char flag(boolean on) {
        return on ? (char) 1 : (char) 0;
    }

    /**
     * Parameter info as CacheStatement.parameterInfo reads it: the count, then type, precision,
     * scale and nullable for each parameter.
     */
    static void writeParameterInfo(Object list, ParameterMetaData pm) throws SQLException {
        int count = pm.getParameterCount();
        SysListProxy.setInteger(list, count);
        for (int i = 1; i <= count; i++) {
            SysListProxy.setInteger(list, jdbcType(pm.getParameterType(i)));
            SysListProxy.setInteger(list, pm.getPrecision(i));
            SysListProxy.setInteger(list, pm.getScale(i));
            SysListProxy.setInteger(list, pm.isNullable(i));
        }
    }

    /**
     * Writes the current row, one item a column, each in the form of its reported type. The
     * column at typeColumn (-1 for none) holds an H2 type number and is sent as the reported one.
     * LONGVARCHAR and LONGVARBINARY values go into streams owned by owner, and their handles are
     * sent.
     */
    static void writeRow(Object list, ResultSet rs, int[] types, int typeColumn, Streams streams, int owner)
            throws SQLException {
        for (int i = 0; i < types.length; i++) {
            int column = i + 1;
            if (i == typeColumn) {
                int type = rs.getInt(column);
                if (rs.wasNull())
                    SysListProxy.setNull(list);
                else
                    SysListProxy.setInteger(list, jdbcType(type));
                continue;
            }
            writeColumn(list, rs, column, types[i], streams, owner);
        }
    }

    /**
     * Writes one column of the current row in the form of the reported type.
     */
    static void writeColumn(Object list, ResultSet rs, int column, int type, Streams streams, int owner)
            throws SQLException {
        switch (type) {
            case Types.BIT: {
                boolean b = rs.getBoolean(column);
                if (rs.wasNull())
                    SysListProxy.setNull(list);
                else
                    SysListProxy.setBoolean(list, b);
                break;
            }
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER: {
                int v = rs.getInt(column);
                if (rs.wasNull())
                    SysListProxy.setNull(list);
                else
                    SysListProxy.setInteger(list, v);
                break;
            }
            case Types.BIGINT: {
                long v = rs.getLong(column);
                if (rs.wasNull())
                    SysListProxy.setNull(list);
                else
                    SysListProxy.setLong(list, v);
                break;
            }
            case Types.REAL:
            case Types.DOUBLE: {
                double v = rs.getDouble(column);
                if (rs.wasNull())
                    SysListProxy.setNull(list);
                else
                    SysListProxy.setDouble(list, v);
                break;
            }
            case Types.NUMERIC:
            case Types.DECIMAL: {
                java.math.BigDecimal v = rs.getBigDecimal(column);
                if (v == null)
                    SysListProxy.setNull(list);
                else
                    SysListProxy.setBigDecimal(list, v);
                break;
            }
            case Types.DATE:
                SysListProxy.setSQLDate(list, rs.getDate(column));
                break;
            case Types.TIME:
                SysListProxy.setSQLTime(list, rs.getTime(column));
                break;
            case Types.TIMESTAMP:
                // as the client sends one: text down to the nanosecond
                SysListProxy.setObject(list, rs.getTimestamp(column));
                break;
            case Types.BINARY:
            case Types.VARBINARY:
                SysListProxy.setByte(list, rs.getBytes(column));
                break;
            case Types.LONGVARBINARY: {
                byte[] v = rs.getBytes(column);
                if (v == null)
                    SysListProxy.setNull(list);
                else
                    SysListProxy.setString(list, streams.put(v, owner));
                break;
            }
            case Types.LONGVARCHAR: {
                String v = rs.getString(column);
                if (v == null)
                    SysListProxy.setNull(list);
                else
                    SysListProxy.setString(list, streams.put(v, owner));
                break;
            }
            default:
                SysListProxy.setString(list, rs.getString(column));
        }
    }

    /**
     * Binds one parameter set. order[j] is the index in values of the j-th '?' of the H2 SQL.
     * A stream handle stands for the stream's value. Binary parameters arrive as text of 8-bit
     * characters and are turned back into bytes; every other value is left to H2 to convert to
     * the parameter's type.
     */
    static void bind(PreparedStatement ps, int[] order, Object[] values, Streams streams) throws SQLException {
        ParameterMetaData pm = ps.getParameterMetaData();
        for (int j = 0; j < order.length; j++) {
            Object value = streams.bindValue(order[j] < values.length ? values[order[j]] : null);
            if (value == null) {
                ps.setNull(j + 1, Types.NULL);
                continue;
            }
            int type = jdbcType(pm.getParameterType(j + 1));
            if (value instanceof String && (type == Types.BINARY || type == Types.VARBINARY
                    || type == Types.LONGVARBINARY))
                ps.setBytes(j + 1, ((String) value).getBytes(StandardCharsets.ISO_8859_1));
            else
                ps.setObject(j + 1, value);
        }
    }

    /**
     * Reads parameter sets as CacheStatement.writeParameters writes them: the set count, the
     * parameter count, then the values set by set. An undefined item (an output parameter, or a
     * parameter left to its default) reads as null.
     */
    static List<Object[]> readParameterSets(Object list) throws SQLException {
        int sets = SysListProxy.getInteger(list);
        int count = SysListProxy.getInteger(list);
        List<Object[]> result = new ArrayList<Object[]>(sets);
        for (int s = 0; s < sets; s++) {
            Object[] values = new Object[count];
            for (int i = 0; i < count; i++) {
                if (SysListProxy.isUndefined(list))
                    SysListProxy.skip(list, 1);
                else
                    values[i] = SysListProxy.getObject(list);
            }
            result.add(values);
        }
        return result;
    }

    /**
     * Reads SQL text as SysList.setSQLText writes it: a chunk count, then the chunks.
     */
    static String readSQLText(Object list) throws SQLException {
        int chunks = SysListProxy.getInteger(list);
        StringBuilder sql = new StringBuilder();
        for (int i = 0; i < chunks; i++) {
            String chunk = SysListProxy.getString(list);
            if (chunk != null)
                sql.append(chunk);
        }
        return sql.toString();
    }

    /**
     * Skips the preparser's parameter info that follows the SQL text from protocol 45: a count,
     * then a type and a format for each parameter.
     */
    static void skipParameterInfo(Object list) throws SQLException {
        int count = SysListProxy.getInteger(list);
        SysListProxy.skip(list, 2 * count);
    }

    /**
     * The client's SQL in H2's terms: each ` :%qpar(k)` placeholder of the preparser becomes a
     * JDBC '?'. The order of the placeholders goes to order (index k-1 for each '?'); a '?' the
     * client left in the text stands for the next value. The row ID %ID, which the preparser puts
     * first in the query of an updatable result set, becomes H2's _ROWID_; the %IDADDED it puts
     * after ORDER says so, and goes: the column numbers of the ORDER BY list then count the row
     * ID too. Quoted text is left alone. ALTER VIEW name AS query, which H2 lacks, becomes
     * CREATE OR REPLACE VIEW.
     */
    static String jdbcSql(String sql, List<Integer> order) {
        Matcher alter = ALTER_VIEW.matcher(sql);
        if (alter.lookingAt())
            sql = "CREATE OR REPLACE VIEW " + alter.group(1) + sql.substring(alter.end(1));
        StringBuilder out = new StringBuilder(sql.length());
        int idAdded = -1;
        char quote = 0;
        int n = sql.length();
        for (int i = 0; i < n; i++) {
            char ch = sql.charAt(i);
            if (quote != 0) {
                if (ch == quote)
                    quote = 0;
            } else if (ch == '\'' || ch == '"') {
                quote = ch;
            } else if (ch == '?') {
                order.add(order.size());
            } else if (ch == ':' && sql.startsWith(":%qpar(", i)) {
                int j = i + 7;
                while (j < n && Character.isDigit(sql.charAt(j)))
                    j++;
                if (j > i + 7 && j < n && sql.charAt(j) == ')') {
                    order.add(Integer.parseInt(sql.substring(i + 7, j)) - 1);
                    out.append('?');
                    i = j;
                    continue;
                }
            } else if (ch == '%' && word(sql, i, "%ID")) {
                out.append("_ROWID_");
                i += 2;
                continue;
            } else if (ch == '%' && word(sql, i, "%IDADDED")) {
                idAdded = out.length();
                i += 7;
                continue;
            }
            out.append(ch);
        }
        if (idAdded < 0)
            return out.toString();
        Matcher m = ORDER_POSITION.matcher(out.substring(idAdded));
        StringBuffer tail = new StringBuffer();
        while (m.find())
            m.appendReplacement(tail, m.group(1) + (Integer.parseInt(m.group(2)) + 1));
        m.appendTail(tail);
        return out.substring(0, idAdded) + tail;
    }

    /**
     * The head of an ALTER VIEW statement that gives the view a new query; group 1 is the name.
     */
    private static final Pattern ALTER_VIEW = Pattern.compile("(?is)\\s*ALTER\\s+VIEW\\s+(\\S+)(?=\\s+AS\\s)");

    /**
     * A column number in an ORDER BY list.
     */
    private static final Pattern ORDER_POSITION = Pattern.compile(
            "(?i)((?:\\bBY|,)\\s*)([0-9]+)(?=\\s*(?:,|$|ASC\\b|DESC\\b|NULLS\\b|LIMIT\\b|OFFSET\\b|FETCH\\b|FOR\\b))");

    /**
     * Whether sql holds the word at i, not as part of a longer name.
     */
    private static boolean word(String sql, int i, String word) {
        int end = i + word.length();
        return sql.regionMatches(true, i, word, 0, word.length())
                && (end == sql.length() || !Character.isJavaIdentifierPart(sql.charAt(end)))
                && (i == 0 || !Character.isJavaIdentifierPart(sql.charAt(i - 1)));
    }

    /**
     * H2's error code for a CREATE VIEW whose name a view already has.
     */
    private static final int VIEW_EXISTS = 90038;
    /**
     * The code the client gets for a table or view name that is taken (PushViewTag then alters
     * the view).
     */
    static final int NAME_NOT_UNIQUE = 201;

    /**
     * The error code sent for an H2 failure, picked so that the client's SQLSTATE table gives the
     * matching state (see CacheConnection.getSQLState). A failure of the stand-in's own has no
     * state and carries its code.
     */
    static int errorCode(SQLException e) {
        String state = e.getSQLState();
        if (state == null)
            return e.getErrorCode() != 0 ? e.getErrorCode() : Session.GENERAL_ERROR;
        if (state.startsWith("23"))
            return 104;
        if (state.equals("42S01") || e.getErrorCode() == VIEW_EXISTS)
            return NAME_NOT_UNIQUE;
        if (state.equals("42S02"))
            return 30;
        if (state.equals("42S22"))
            return 31;
        if (state.startsWith("42"))
            return 1;
        if (state.equals("22003"))
            return 22003;
        if (state.equals("22007") || state.equals("22008"))
            return 22008;
        if (state.startsWith("22"))
            return 22005;
        if (state.equals("HYT00"))
            return 450;
        return Session.GENERAL_ERROR;
    }
}

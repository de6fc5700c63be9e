/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A stored procedure call on a cursor. The procedures are H2 aliases (CREATE ALIAS ... FOR a Java
 * method), found by the name the client sends, and run as CALL. What the alias's method returns
 * decides how the client sees the procedure:
 * <ul>
 * <li>nothing (void): a procedure without a return value;</li>
 * <li>a plain value: a function, whose value is the return value;</li>
 * <li>a ResultSet whose columns are labelled P0, P1, ...: one row that holds the values the
 * procedure gives back, P0 its return value and Pk the output value of parameter k (output and
 * input-output parameters; H2 names the parameters of an alias P1, P2, ...);</li>
 * <li>any other ResultSet: a query, its rows being the result;</li>
 * <li>ResultSet[]: several result sets. H2 cannot CALL such a method, so the stand-in calls the
 * alias's Java method itself, with the connection as its first argument when it takes one.</li>
 * </ul>
 * The metadata goes as CacheStatement.processStoredProcedureMetaData reads it: a type (0 update,
 * 1 query, 2 update with return value, -1 several result sets), for a query its column info,
 * then the parameters, the return value first.
 */
final class Procedure {
    static final int NOT_FOUND = 428;
    private static final int UPDATE = 0;
    private static final int QUERY = 1;
    private static final int MULTIPLE = -1;

    /**
     * The results of the call: the rows of a query, or one result set after another.
     */
    final Cursor cursor;
    private final Connection db;
    private final int kind;
    private final boolean returnValue;
    private final int arguments;
    /**
     * Per parameter slot, the return value first when there is one: type, precision, scale,
     * nullable, name, mode (DatabaseMetaData.procedureColumn*), and the column of the result row
     * that holds its value (0 for none).
     */
    private final int[] types;
    private final int[] precisions;
    private final int[] scales;
    private final int[] nullables;
    private final String[] names;
    private final int[] modes;
    private final int[] valueColumns;
    private final Method method;
    private final Streams streams;
    private final int id;
    private ResultSet[] results;
    private int next;

    /**
     * Finds the procedure named like the client's call text ("Schema.Name", or "Name" in the
     * current schema), else fails with code 428.
     */
    Procedure(Connection db, ConnectionInfo info, String callName, Streams streams, int id) throws SQLException {
        this.db = db;
        this.streams = streams;
        this.id = id;
        String name = callName.trim();
        int dot = name.lastIndexOf('.');
        String schema = dot < 0 ? db.getSchema() : unquote(name.substring(0, dot));
        name = unquote(name.substring(dot + 1));
        String routineType;
        String dataType;
        String external;
        String specific;
        try (PreparedStatement ps = db.prepareStatement("SELECT ROUTINE_SCHEMA, ROUTINE_NAME, ROUTINE_TYPE, DATA_TYPE,"
                + " EXTERNAL_NAME, SPECIFIC_NAME FROM INFORMATION_SCHEMA.ROUTINES"
                + " WHERE UPPER(ROUTINE_SCHEMA) = UPPER(?) AND UPPER(ROUTINE_NAME) = UPPER(?) ORDER BY SPECIFIC_NAME")) {
            ps.setString(1, schema);
            ps.setString(2, name);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next())
                    throw new SQLException("Stored procedure not found: " + callName, null, NOT_FOUND);
                schema = rs.getString(1);
                name = rs.getString(2);
                routineType = rs.getString(3);
                dataType = rs.getString(4);
                external = rs.getString(5);
                specific = rs.getString(6);
            }
        }
        List<int[]> columns = new ArrayList<int[]>();
        List<String> columnNames = new ArrayList<String>();
        int[] returned = null;
        String returnedName = null;
        DatabaseMetaData md = db.getMetaData();
        try (ResultSet rs = md.getProcedureColumns(null, schema, name, null)) {
            while (rs.next()) {
                if (!schema.equals(rs.getString("PROCEDURE_SCHEM")) || !specific.equals(rs.getString("SPECIFIC_NAME")))
                    continue;
                int[] column = {rs.getInt("DATA_TYPE"), rs.getInt("PRECISION"), rs.getInt("SCALE"),
                        rs.getInt("NULLABLE"), rs.getInt("COLUMN_TYPE")};
                if (column[4] == DatabaseMetaData.procedureColumnReturn) {
                    returned = column;
                    returnedName = rs.getString("COLUMN_NAME");
                } else {
                    columns.add(column);
                    columnNames.add(rs.getString("COLUMN_NAME"));
                }
            }
        }
        arguments = columns.size();
        StringBuilder call = new StringBuilder("CALL ").append(quote(schema)).append('.').append(quote(name)).append('(');
        for (int i = 0; i < arguments; i++)
            call.append(i == 0 ? "?" : ", ?");
        call.append(')');

        Method multiple = "ARRAY".equals(dataType) ? method(external) : null;
        if (multiple != null) {
            kind = MULTIPLE;
            cursor = new Cursor(info, streams, id);
        } else {
            cursor = new Cursor(db, info, call.toString(), streams, id);
            kind = kind(routineType, dataType, cursor);
        }
        method = multiple;
        int[] outputs = new int[arguments + 1];
        boolean p0 = false;
        if (kind == UPDATE && dataType == null && !"PROCEDURE".equals(routineType)) {
            ResultSetMetaData rmd = cursor.statementMetaData();
            for (int c = 1; c <= rmd.getColumnCount(); c++) {
                int k = Integer.parseInt(rmd.getColumnLabel(c).substring(1));
                if (k <= arguments)
                    outputs[k] = c;
                if (k == 0) {
                    p0 = true;
                    returned = new int[] {rmd.getColumnType(c), rmd.getPrecision(c), rmd.getScale(c),
                            rmd.isNullable(c), DatabaseMetaData.procedureColumnReturn};
                    returnedName = "P0";
                }
                if (k > 0 && k <= arguments) {
                    int[] column = columns.get(k - 1);
                    column[0] = rmd.getColumnType(c);
                    column[4] = DatabaseMetaData.procedureColumnInOut;
                }
            }
        }
        returnValue = kind == UPDATE && (p0 || (returned != null && dataType != null));
        int slots = arguments + (returnValue ? 1 : 0);
        types = new int[slots];
        precisions = new int[slots];
        scales = new int[slots];
        nullables = new int[slots];
        names = new String[slots];
        modes = new int[slots];
        valueColumns = new int[slots];
        int slot = 0;
        if (returnValue) {
            setSlot(slot++, returned, returnedName, p0 ? outputs[0] : 1);
        }
        for (int i = 0; i < arguments; i++)
            setSlot(slot++, columns.get(i), columnNames.get(i), outputs[i + 1]);
    }

    private void setSlot(int slot, int[] column, String name, int valueColumn) {
        types[slot] = Mapping.jdbcType(column[0]);
        precisions[slot] = column[1];
        scales[slot] = column[2];
        nullables[slot] = column[3];
        modes[slot] = column[4];
        names[slot] = name;
        valueColumns[slot] = valueColumn;
    }

    /**
     * How the client sees a procedure run as CALL; see the class comment.
     */
    private static int kind(String routineType, String dataType, Cursor cursor) throws SQLException {
        if ("PROCEDURE".equals(routineType) || dataType != null)
            return UPDATE;
        ResultSetMetaData rmd = cursor.statementMetaData();
        if (rmd.getColumnCount() == 0)
            return QUERY;
        for (int c = 1; c <= rmd.getColumnCount(); c++)
            if (!rmd.getColumnLabel(c).matches("P[0-9]+"))
                return QUERY;
        return UPDATE;
    }

    /**
     * The public static method returning ResultSet[] that an alias names as "class.method".
     */
    private static Method method(String external) {
        if (external == null || external.lastIndexOf('.') < 0)
            return null;
        try {
            Class<?> c = Class.forName(external.substring(0, external.lastIndexOf('.')));
            for (Method m : c.getMethods())
                if (m.getName().equals(external.substring(external.lastIndexOf('.') + 1))
                        && Modifier.isStatic(m.getModifiers()) && m.getReturnType() == ResultSet[].class)
                    return m;
        } catch (ClassNotFoundException e) {
            return null;
        }
        return null;
    }

    boolean isQuery() {
        return kind == QUERY;
    }

    boolean isMultiple() {
        return kind == MULTIPLE;
    }

    /**
     * The metadata of 'SP' and 'DS'.
     */
    void writeMetaData(Object list, int protocol) throws SQLException {
        SysListProxy.setInteger(list, kind == UPDATE && returnValue ? 2 : kind);
        if (kind == QUERY)
            cursor.writeColumnInfo(list, protocol);
        SysListProxy.setInteger(list, types.length);
        for (int i = 0; i < types.length; i++) {
            SysListProxy.setInteger(list, types[i]);
            SysListProxy.setInteger(list, precisions[i]);
            SysListProxy.setInteger(list, scales[i]);
            SysListProxy.setInteger(list, nullables[i]);
            SysListProxy.setString(list, names[i]);
            SysListProxy.setInteger(list, modes[i]);
        }
    }

    /**
     * Runs the call once for each parameter set (the values of the arguments; a set that also
     * carries the return value's slot loses it), and writes the values of the parameter slots
     * for the last set: the values the procedure gave back, the input values for the others. The
     * rows of a query and the result sets stay on the cursor.
     */
    void execute(Object list, List<Object[]> sets, int timeout, int maxRows) throws SQLException {
        Object[] values = new Object[0];
        for (Object[] set : sets) {
            values = set.length > arguments ? Arrays.copyOfRange(set, set.length - arguments, set.length) : set;
            List<Object[]> one = new ArrayList<Object[]>();
            one.add(values);
            if (kind == MULTIPLE)
                results = invoke(values);
            else
                cursor.executeQuery(one, timeout, maxRows);
        }
        if (kind == MULTIPLE) {
            next = 0;
            cursor.closeResults();
        }
        ResultSet row = kind == UPDATE ? cursor.row() : null;
        int slot = 0;
        if (returnValue)
            writeValue(list, row, slot++, null);
        for (int i = 0; i < arguments; i++, slot++)
            writeValue(list, row, slot, i < values.length ? values[i] : null);
        if (kind == UPDATE)
            cursor.closeResults();
    }

    private void writeValue(Object list, ResultSet row, int slot, Object input) throws SQLException {
        if (row != null && valueColumns[slot] > 0)
            Mapping.writeColumn(list, row, valueColumns[slot], types[slot], streams, id);
        else if (input == null)
            SysListProxy.setNull(list);
        else
            SysListProxy.setObject(list, input);
    }

    /**
     * Moves to the next of several result sets; false when none is left.
     */
    boolean nextResult() throws SQLException {
        cursor.closeResults();
        if (results == null || next >= results.length)
            return false;
        cursor.open(results[next++]);
        return true;
    }

    private ResultSet[] invoke(Object[] values) throws SQLException {
        Class<?>[] parameters = method.getParameterTypes();
        Object[] args = new Object[parameters.length];
        int v = 0;
        for (int i = 0; i < parameters.length; i++) {
            if (parameters[i] == Connection.class)
                args[i] = db;
            else
                args[i] = convert(streams.bindValue(v < values.length ? values[v++] : null), parameters[i]);
        }
        try {
            ResultSet[] sets = (ResultSet[]) method.invoke(null, args);
            return sets == null ? new ResultSet[0] : sets;
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof SQLException)
                throw (SQLException) e.getCause();
            throw new SQLException(String.valueOf(e.getCause()), null, Session.GENERAL_ERROR);
        } catch (IllegalAccessException e) {
            throw new SQLException(e.toString(), null, Session.GENERAL_ERROR);
        }
    }

    /**
     * A value from the wire as the Java parameter type takes it.
     */
    private static Object convert(Object value, Class<?> type) throws SQLException {
        if (value == null || type.isInstance(value))
            return value;
        if (type == String.class)
            return value.toString().trim();
        throw new SQLException("Unsupported parameter type " + type.getName(), "22018");
    }

    private static String unquote(String name) {
        name = name.trim();
        if (name.length() > 1 && name.startsWith("\"") && name.endsWith("\""))
            return name.substring(1, name.length() - 1).replace("\"\"", "\"");
        return name;
    }

    private static String quote(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }

    void close() {
        cursor.close();
        if (results != null)
            for (int i = next; i < results.length; i++)
                try {
                    results[i].close();
                } catch (SQLException ignore) {
                    // dropped either way
                }
    }
}

/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.SysListProxy;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The JDBC_* metadata messages. CacheDatabaseMetaData sends the arguments of the
 * java.sql.DatabaseMetaData call in order (null as a null item, an array as a nested list); the
 * answer is H2's own DatabaseMetaData result, whose columns are the ones java.sql.DatabaseMetaData
 * names.
 */
final class MetaData {
    private static final List<String> CODES = Arrays.asList("PR", "PC", "TA", "SC", "CA", "TT", "CO", "CP", "TP",
            "BR", "VC", "PK", "IK", "EK", "CR", "TI", "II", "UT", "SY", "SL", "AT", "CF", "FN", "FC");
    private MetaData() {
    }

    static boolean handles(String code) {
        return CODES.contains(code);
    }

    static ResultSet query(String code, DatabaseMetaData md, Object in) throws SQLException {
        switch (code) {
            case "PR": return md.getProcedures(s(in), s(in), s(in));
            case "PC": return md.getProcedureColumns(s(in), s(in), s(in), s(in));
            case "TA": return md.getTables(s(in), s(in), s(in), strings(in));
            case "SC": return md.getSchemas(s(in), s(in));
            case "CA": return md.getCatalogs();
            case "TT": return md.getTableTypes();
            case "CO": return md.getColumns(s(in), s(in), s(in), s(in));
            case "CP": return md.getColumnPrivileges(s(in), s(in), s(in), s(in));
            case "TP": return md.getTablePrivileges(s(in), s(in), s(in));
            case "BR": return md.getBestRowIdentifier(s(in), s(in), s(in), i(in), b(in));
            case "VC": return md.getVersionColumns(s(in), s(in), s(in));
            case "PK": return md.getPrimaryKeys(s(in), s(in), s(in));
            case "IK": return md.getImportedKeys(s(in), s(in), s(in));
            case "EK": return md.getExportedKeys(s(in), s(in), s(in));
            case "CR": return md.getCrossReference(s(in), s(in), s(in), s(in), s(in), s(in));
            case "TI": return md.getTypeInfo();
            case "II": return md.getIndexInfo(s(in), s(in), s(in), b(in), b(in));
            case "UT": return md.getUDTs(s(in), s(in), s(in), ints(in));
            case "SY": return md.getSuperTypes(s(in), s(in), s(in));
            case "SL": return md.getSuperTables(s(in), s(in), s(in));
            case "AT": return md.getAttributes(s(in), s(in), s(in), s(in));
            case "CF": return md.getClientInfoProperties();
            case "FN": return md.getFunctions(s(in), s(in), s(in));
            case "FC": return md.getFunctionColumns(s(in), s(in), s(in), s(in));
            default: throw new SQLException("Unsupported message " + code);
        }
    }

    private static String s(Object in) throws SQLException {
        Object value = SysListProxy.getObject(in);
        return value == null ? null : value.toString();
    }

    private static int i(Object in) throws SQLException {
        return SysListProxy.getInteger(in);
    }

    private static boolean b(Object in) throws SQLException {
        return SysListProxy.getBoolean(in);
    }

    /**
     * A nested list of values, or null when the item is null (the client sends an empty array the
     * same way).
     */
    private static List<Object> values(Object in) throws SQLException {
        Object nested = SysListProxy.getSysList(in);
        if (SysListProxy.atEnd(nested))
            return null;
        List<Object> values = new ArrayList<Object>();
        while (!SysListProxy.atEnd(nested))
            values.add(SysListProxy.getObject(nested));
        return values;
    }

    private static String[] strings(Object in) throws SQLException {
        List<Object> values = values(in);
        if (values == null)
            return null;
        String[] result = new String[values.size()];
        for (int i = 0; i < result.length; i++)
            result[i] = String.valueOf(values.get(i));
        return result;
    }

    private static int[] ints(Object in) throws SQLException {
        List<Object> values = values(in);
        if (values == null)
            return null;
        int[] result = new int[values.size()];
        for (int i = 0; i < result.length; i++)
            result[i] = ((Number) values.get(i)).intValue();
        return result;
    }
}

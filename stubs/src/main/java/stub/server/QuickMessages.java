/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.SysListProxy;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The light database's messages (jdbc.QuickStatement), on the statement's cursor: rows of a
 * table by id and by key, many rows at once, object queries and child tables, all as SQL on the
 * namespace's tables. A row goes out as one item for each column of the table, in the table's
 * order (the row id first), the way the class metadata numbers the columns; the values of a row
 * come in as a count and an item for each column but the row id, an undefined item for a column
 * that keeps its value.
 * <p>
 * A child table (see ClassCatalogue) has the row id, the parent's id and the element key as its
 * first three columns, then the element's column or columns.
 */
final class QuickMessages {
    private static final Pattern FROM = Pattern.compile("(?i)\\bFROM\\s+([\\w.\"]+)");

    private QuickMessages() {
    }

    static boolean handles(String code) {
        return code.length() == 2 && code.charAt(0) == 'Q' && "L712CSR4MNOWQXZ9K8".indexOf(code.charAt(1)) >= 0;
    }

    /**
     * Answers one message on the cursor with the body of its reply.
     */
    static byte[] answer(ObjectState s, int cursor, String code, Object in) throws SQLException {
        Object o = SysListProxy.createSysList(s.info);
        if (code.equals("QQ")) {
            query(s, cursor, in, o);
            return SysListProxy.getBinaryData(o);
        }
        Table t = new Table(s.db, SysListProxy.getString(in), SysListProxy.getString(in));
        switch (code.charAt(1)) {
            case 'L': row(t, t.id(SysListProxy.getObject(in)), o); break;
            case '7': row(t, t.byKey(null, SysListProxy.getSysList(in)), o); break;
            case '1': found(t.byKey(null, SysListProxy.getSysList(in)), o); break;
            case '2': found(t.byKey(SysListProxy.getString(in), SysListProxy.getSysList(in)), o); break;
            case 'C': SysListProxy.getInteger(in); ObjectStream.value(o, t.insert(SysListProxy.getSysList(in), null)); break;
            case 'S': t.update(t.id(SysListProxy.getObject(in)), SysListProxy.getSysList(in), true); break;
            case 'R': t.delete(t.id(SysListProxy.getObject(in))); break;
            case '4': t.delete(t.byKey(null, SysListProxy.getSysList(in))); break;
            case 'M': bulkLoad(t, SysListProxy.getSysList(in), o); break;
            case 'N': bulkCreate(t, in, o); break;
            case 'O': bulkStore(t, SysListProxy.getSysList(in), o); break;
            case 'W': bulkSaveByKey(t, SysListProxy.getSysList(in), o); break;
            case 'X': SysListProxy.getInteger(in); ObjectStream.value(o, t.insertChild(SysListProxy.getObject(in), SysListProxy.getSysList(in))); break;
            case '9': SysListProxy.getInteger(in); ObjectStream.value(o, t.insertChild(t.parentByKey(SysListProxy.getSysList(in)), SysListProxy.getSysList(in))); break;
            case 'K': t.deleteChildren(SysListProxy.getObject(in)); break;
            case '8': t.deleteChildren(t.parentByKey(SysListProxy.getSysList(in))); break;
            default: children(t, in, o);
        }
        return SysListProxy.getBinaryData(o);
    }

    /**
     * Collects the child tables of the class's table: a table of the same schema named after it,
     * an underscore and a property name, whose row id is followed by a column of the parent's id
     * and the element_key column, then the element's column.
     */
    static void childTables(Connection db, ClassCatalogue.ClassDef c) throws SQLException {
        List<String> names = new ArrayList<String>();
        try (ResultSet rs = db.getMetaData().getTables(null, c.schema, c.table + "\\_%", new String[] {"TABLE", "BASE TABLE"})) {
            while (rs.next())
                names.add(rs.getString("TABLE_NAME"));
        }
        for (String name : names) {
            ClassCatalogue.ClassDef child = ClassCatalogue.findByTable(db, c.schema + "." + name);
            if (child != null && child.properties.size() == 3 && child.properties.get(1).column.equalsIgnoreCase("element_key"))
                c.childTables.add(child);
        }
    }

    /**
     * Writes the %Compiler.LG.JavaPropDef of each child table's property, a list of data types
     * projected as that child table, numbered on from the class's properties; answers them. The
     * parent's column is numbered first, then the row id (as ThirdPartyDBAdapter takes them).
     */
    static List<String> childProperties(ObjectStream out, java.util.function.Function<String, Integer> names,
                                        ClassCatalogue.ClassDef c) throws SQLException {
        List<String> properties = new ArrayList<String>();
        int ii = c.properties.size();
        for (ClassCatalogue.ClassDef t : c.childTables) {
            String name = t.table.substring(c.table.length() + 1);
            ClassCatalogue.Property element = t.properties.get(2);
            List<String> columns = new ArrayList<String>();
            columns.add(ClassCatalogue.lg(out, "JavaColumnDef", "name", t.idColumn, "colNumber", 1, "JDBCCode",
                    java.sql.Types.INTEGER, "DataType", names.apply("%Library.Integer"), "isRowID", true, "containingColumn", -1));
            for (int i = 0; i < 3; i++) {
                ClassCatalogue.Property p = t.properties.get(i);
                columns.add(ClassCatalogue.lg(out, "JavaColumnDef", "name", p.column, "colNumber", i == 0 ? 0 : i + 1, "JDBCCode",
                        p.jdbcType, "DataType", names.apply(p.type), "containingColumn", -1, "Insertable", true, "Updateable", true));
            }
            String type = "%Library.ListOfDataTypes";
            String prop = ClassCatalogue.lg(out, "MetaElemDef", "name", name, "type", type, "clientTypeId", 12,
                    "clientObjTypeId", 1, "colnElemType", names.apply(element.type));
            String jprop = ClassCatalogue.lg(out, "JavaElemDef", "name", name, "type", names.apply("java.util.List"),
                    "cacheType", ClassCatalogue.lg(out, "JavaClassDefPointer", "Name", names.apply(type)));
            properties.add(ClassCatalogue.lg(out, "JavaPropDef", "prop", prop, "jprop", jprop, "ii", ++ii, "DeclaredType",
                    names.apply(type), "hasGet", true, "hasSet", true, "projectsAsChildTable", true,
                    "childTableName", t.schema + "." + t.table, "childTableColumns", out.list(columns, true)));
        }
        return properties;
    }

    /**
     * The id of a row found by its key; error 100 when there is none.
     */
    private static void found(Object id, Object o) throws SQLException {
        if (id == null)
            throw new SQLException("No row of that key", null, Session.NO_MORE_ROWS);
        ObjectStream.value(o, id);
    }

    /**
     * A row, its columns in order; error 100 when there is none.
     */
    private static void row(Table t, Object id, Object o) throws SQLException {
        if (id == null || !t.write(id, o))
            throw new SQLException("No row with id " + id + " in " + t.name, null, Session.NO_MORE_ROWS);
    }

    /**
     * 'QM': the count and the ids; out the rows one after another.
     */
    private static void bulkLoad(Table t, Object ids, Object o) throws SQLException {
        int n = SysListProxy.getInteger(ids);
        for (int i = 0; i < n; i++)
            row(t, SysListProxy.getObject(ids), o);
    }

    /**
     * 'QN': the id type, then the count and the rows (each its column count and columns); out the
     * new ids.
     */
    private static void bulkCreate(Table t, Object in, Object o) throws SQLException {
        SysListProxy.getInteger(in);
        Object rows = SysListProxy.getSysList(in);
        int n = SysListProxy.getInteger(rows);
        for (int i = 0; i < n; i++)
            ObjectStream.value(o, t.insert(rows, null));
    }

    /**
     * 'QO': the count, then each row's id, column count and columns; out a status (1) a row.
     */
    private static void bulkStore(Table t, Object rows, Object o) throws SQLException {
        int n = SysListProxy.getInteger(rows);
        for (int i = 0; i < n; i++) {
            t.update(t.id(SysListProxy.getObject(rows)), rows, true);
            SysListProxy.setInteger(o, 1);
        }
    }

    /**
     * 'QW': the count, then each row's key (a list) and its values; a row of that key is updated,
     * else inserted with the key's columns set. Out the ids, each after an empty item when the row
     * id is not an integer.
     */
    private static void bulkSaveByKey(Table t, Object rows, Object o) throws SQLException {
        int n = SysListProxy.getInteger(rows);
        for (int i = 0; i < n; i++) {
            Object key = SysListProxy.getSysList(rows);
            Object id = t.byKey(null, key);
            if (id != null)
                t.update(id, rows, true);
            else
                id = t.insert(rows, key);
            ObjectStream.value(o, id);
        }
    }

    /**
     * 'QZ': the parent's id, the record count, the element type, whether an array, the format
     * and the lock hint; out a list of the element key and the value for each child row, in key
     * order. A serial element's value is the list of its columns.
     */
    private static void children(Table t, Object in, Object o) throws SQLException {
        Object parent = SysListProxy.getObject(in);
        SysListProxy.getInteger(in);
        int elementType = SysListProxy.getInteger(in);
        try (PreparedStatement ps = t.db.prepareStatement("SELECT * FROM " + t.name + " WHERE "
                + t.quoted(1) + " = ? ORDER BY " + t.quoted(2))) {
            ps.setObject(1, parent);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Object pair = SysListProxy.createSysList(SysListProxy.getConnectionInfo(o));
                    ObjectStream.value(pair, rs.getObject(3));
                    if (elementType == 8704) {
                        Object serial = SysListProxy.createSysList(SysListProxy.getConnectionInfo(o));
                        for (int i = 4; i <= t.columns.size(); i++)
                            ObjectStream.value(serial, rs.getObject(i));
                        SysListProxy.setSysList(pair, serial);
                    } else {
                        ObjectStream.value(pair, rs.getObject(4));
                    }
                    SysListProxy.setSysList(o, pair);
                }
            }
        }
    }

    /**
     * 'QQ': the query type, the query (null to go on with the cursor's), the class name, the
     * count of objects and the parameters (a count, then each). An SQL query (type 2): the first
     * column of each row is the id of an object of the class of the table after FROM. The short
     * form (type 3): the query is the condition (may be blank) on the objects of the class named.
     * Out up to count objects, each its class name, column count and columns; an undefined item
     * ends the results.
     */
    private static void query(ObjectState s, int cursor, Object in, Object o) throws SQLException {
        int type = SysListProxy.getInteger(in);
        String sql = SysListProxy.getString(in);
        String className = SysListProxy.getString(in);
        int count = SysListProxy.getInteger(in);
        if (sql != null) {
            if (type != 2 && type != 3)
                throw new SQLException("Query type " + type + " is not known", null, Session.GENERAL_ERROR);
            Object values = SysListProxy.getSysList(in);
            Object[] parameters = new Object[SysListProxy.getInteger(values)];
            for (int i = 0; i < parameters.length; i++)
                parameters[i] = SysListProxy.getObject(values);
            Matcher from = FROM.matcher(sql);
            if (type == 2 && !from.find())
                throw new SQLException("No table in query " + sql, null, Session.GENERAL_ERROR);
            String name = type == 3 ? className : from.group(1).replace("\"", "");
            int dot = name.lastIndexOf('.');
            Table t = new Table(s.db, dot < 0 ? "SQLUser" : name.substring(0, dot), name.substring(dot + 1));
            if (type == 3)
                sql = "SELECT \"" + t.idColumn + "\" FROM " + t.name + (sql.trim().isEmpty() ? "" : " WHERE " + sql);
            List<Integer> order = new ArrayList<Integer>();
            List<Object> ids = new ArrayList<Object>();
            try (PreparedStatement ps = s.db.prepareStatement(Mapping.jdbcSql(sql, order))) {
                for (int i = 0; i < order.size(); i++)
                    ps.setObject(i + 1, parameters[order.get(i)]);
                try (ResultSet rs = ps.executeQuery()) {
                    while (rs.next())
                        ids.add(rs.getObject(1));
                }
            }
            s.queries.put(cursor, new Query(t, ids.iterator()));
        }
        Query q = s.queries.get(cursor);
        if (q == null)
            throw new SQLException("No query on this statement", null, Session.GENERAL_ERROR);
        for (int i = 0; i < count && q.ids.hasNext(); i++) {
            Object row = SysListProxy.createSysList(s.info);
            if (!q.table.write(q.ids.next(), row)) {
                i--;
                continue;
            }
            SysListProxy.setString(o, q.table.className);
            SysListProxy.setInteger(o, q.table.columns.size());
            SysListProxy.concatenate(o, row);
        }
        if (!q.ids.hasNext()) {
            SysListProxy.setUndefined(o);
            s.queries.remove(cursor);
        }
    }

    /**
     * What is left of a query: its table and the ids not yet sent.
     */
    static final class Query {
        final Table table;
        final Iterator<Object> ids;

        Query(Table table, Iterator<Object> ids) {
            this.table = table;
            this.ids = ids;
        }
    }

    /**
     * A table of the namespace: its columns in order and its row id column.
     */
    static final class Table {
        final Connection db;
        final String schema;
        final String table;
        final String name;
        final String className;
        final List<String> columns = new ArrayList<String>();
        final String idColumn;
        final Map<String, List<ClassCatalogue.Property>> keys;

        Table(Connection db, String schema, String table) throws SQLException {
            this.db = db;
            ClassCatalogue.ClassDef c = ClassCatalogue.findByTable(db, schema + "." + table);
            if (c == null)
                throw new SQLException("Table " + schema + "." + table + " not found", "42S02");
            this.schema = c.schema;
            this.table = c.table;
            name = "\"" + c.schema + "\".\"" + c.table + "\"";
            className = c.name;
            idColumn = c.idColumn == null ? "_ROWID_" : c.idColumn;
            keys = c.keys;
            try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery("SELECT * FROM " + name + " WHERE 1 = 0")) {
                ResultSetMetaData md = rs.getMetaData();
                for (int i = 1; i <= md.getColumnCount(); i++)
                    columns.add(md.getColumnName(i));
            }
        }

        String quoted(int index) {
            return "\"" + columns.get(index) + "\"";
        }

        /**
         * An id as it came, null for an empty item.
         */
        Object id(Object id) {
            return id == null || "".equals(id) ? null : id;
        }

        /**
         * Writes the row's columns; false when there is no such row.
         */
        boolean write(Object id, Object o) throws SQLException {
            try (PreparedStatement ps = db.prepareStatement("SELECT * FROM " + name + " WHERE \"" + idColumn + "\" = ?")) {
                ps.setObject(1, id);
                try (ResultSet rs = ps.executeQuery()) {
                    if (!rs.next())
                        return false;
                    for (int i = 1; i <= columns.size(); i++)
                        ObjectStream.value(o, rs.getObject(i));
                    return true;
                }
            }
        }

        /**
         * The columns but the row id, which a row's values set.
         */
        private List<String> settable() {
            List<String> set = new ArrayList<String>(columns);
            set.remove(idColumn);
            return set;
        }

        /**
         * Reads a row's values (their count, then each) and answers the columns they set and
         * their values, an undefined item setting none.
         */
        private List<Object[]> values(Object list) throws SQLException {
            int n = SysListProxy.getInteger(list);
            List<String> set = settable();
            List<Object[]> values = new ArrayList<Object[]>();
            for (int i = 0; i < n; i++) {
                if (SysListProxy.isUndefined(list)) {
                    SysListProxy.skip(list, 1);
                    continue;
                }
                Object v = SysListProxy.getObject(list);
                if (i < set.size())
                    values.add(new Object[] {set.get(i), v});
            }
            return values;
        }

        /**
         * Inserts a row of the values in list, and of the key's columns when a key is given;
         * answers its id.
         */
        Object insert(Object list, Object key) throws SQLException {
            List<Object[]> values = values(list);
            if (key != null) {
                SysListProxy.rewind(key);
                for (String column : keyColumns(null))
                    values.add(new Object[] {column, SysListProxy.getObject(key)});
            }
            StringBuilder names = new StringBuilder();
            StringBuilder marks = new StringBuilder();
            for (Object[] v : values) {
                names.append(names.length() == 0 ? "" : ", ").append('"').append(v[0]).append('"');
                marks.append(marks.length() == 0 ? "?" : ", ?");
            }
            String sql = values.isEmpty() ? "INSERT INTO " + name + " DEFAULT VALUES"
                    : "INSERT INTO " + name + " (" + names + ") VALUES (" + marks + ")";
            try (PreparedStatement ps = db.prepareStatement(sql, new String[] {idColumn})) {
                for (int i = 0; i < values.size(); i++)
                    ps.setObject(i + 1, values.get(i)[1]);
                ps.executeUpdate();
                try (ResultSet rs = ps.getGeneratedKeys()) {
                    return rs.next() ? rs.getObject(1) : null;
                }
            }
        }

        /**
         * Sets the values in list on the row of that id; with mustExist, a missing row is an
         * error.
         */
        void update(Object id, Object list, boolean mustExist) throws SQLException {
            List<Object[]> values = values(list);
            StringBuilder sets = new StringBuilder();
            for (Object[] v : values)
                sets.append(sets.length() == 0 ? "" : ", ").append('"').append(v[0]).append("\" = ?");
            String sql = values.isEmpty() ? "SELECT COUNT(*) FROM " + name + " WHERE \"" + idColumn + "\" = ?"
                    : "UPDATE " + name + " SET " + sets + " WHERE \"" + idColumn + "\" = ?";
            try (PreparedStatement ps = db.prepareStatement(sql)) {
                for (int i = 0; i < values.size(); i++)
                    ps.setObject(i + 1, values.get(i)[1]);
                ps.setObject(values.size() + 1, id);
                int changed;
                if (values.isEmpty()) {
                    try (ResultSet rs = ps.executeQuery()) {
                        rs.next();
                        changed = rs.getInt(1);
                    }
                } else {
                    changed = ps.executeUpdate();
                }
                if (changed == 0 && mustExist)
                    throw new SQLException("No row with id " + id + " in " + name, null, Session.NO_MORE_ROWS);
            }
        }

        void delete(Object id) throws SQLException {
            try (PreparedStatement ps = db.prepareStatement("DELETE FROM " + name + " WHERE \"" + idColumn + "\" = ?")) {
                ps.setObject(1, id);
                if (ps.executeUpdate() == 0)
                    throw new SQLException("No row with id " + id + " in " + name, null, Session.NO_MORE_ROWS);
            }
        }

        /**
         * The columns of the candidate key of that name, or of the primary key for null.
         */
        List<String> keyColumns(String index) throws SQLException {
            List<String> key = new ArrayList<String>();
            if (index == null) {
                try (ResultSet rs = db.getMetaData().getPrimaryKeys(null, schema, table)) {
                    while (rs.next())
                        key.add(rs.getString("COLUMN_NAME"));
                }
            } else {
                for (ClassCatalogue.Property p : keys.getOrDefault(index, new ArrayList<ClassCatalogue.Property>()))
                    key.add(p.column);
            }
            if (key.isEmpty())
                throw new SQLException("Table " + name + " has no key " + index, null, Session.GENERAL_ERROR);
            return key;
        }

        /**
         * The id of the row whose key (a list of its values) is given: of the unique index of
         * that name, or of the primary key for null. Null when there is none.
         */
        Object byKey(String index, Object key) throws SQLException {
            List<String> columns = keyColumns(index);
            StringBuilder where = new StringBuilder();
            for (String column : columns)
                where.append(where.length() == 0 ? "" : " AND ").append('"').append(column).append("\" = ?");
            try (PreparedStatement ps = db.prepareStatement("SELECT \"" + idColumn + "\" FROM " + name + " WHERE " + where)) {
                for (int i = 0; i < columns.size(); i++)
                    ps.setObject(i + 1, SysListProxy.getObject(key));
                try (ResultSet rs = ps.executeQuery()) {
                    if (rs.next())
                        return rs.getObject(1);
                }
            }
            return null;
        }

        /**
         * The parent's id, of a child table, by the parent's primary key.
         */
        Object parentByKey(Object key) throws SQLException {
            try (ResultSet rs = db.getMetaData().getImportedKeys(null, schema, table)) {
                while (rs.next())
                    if (rs.getString("FKCOLUMN_NAME").equals(columns.get(1))) {
                        Table parent = new Table(db, rs.getString("PKTABLE_SCHEM"), rs.getString("PKTABLE_NAME"));
                        Object id = parent.byKey(null, key);
                        if (id == null)
                            throw new SQLException("No parent row of key " + key, null, Session.NO_MORE_ROWS);
                        return id;
                    }
            }
            throw new SQLException("Table " + name + " is not a child table", null, Session.GENERAL_ERROR);
        }

        /**
         * Inserts a child row of the parent: the row's count and items set the element key and
         * the element's columns; answers its id.
         */
        Object insertChild(Object parent, Object row) throws SQLException {
            int n = SysListProxy.getInteger(row);
            List<Object[]> values = new ArrayList<Object[]>();
            values.add(new Object[] {columns.get(1), parent});
            for (int i = 0; i < n && i + 2 < columns.size(); i++) {
                if (SysListProxy.isUndefined(row))
                    SysListProxy.skip(row, 1);
                else
                    values.add(new Object[] {columns.get(i + 2), SysListProxy.getObject(row)});
            }
            StringBuilder names = new StringBuilder();
            StringBuilder marks = new StringBuilder();
            for (Object[] v : values) {
                names.append(names.length() == 0 ? "" : ", ").append('"').append(v[0]).append('"');
                marks.append(marks.length() == 0 ? "?" : ", ?");
            }
            try (PreparedStatement ps = db.prepareStatement("INSERT INTO " + name + " (" + names + ") VALUES ("
                    + marks + ")", new String[] {idColumn})) {
                for (int i = 0; i < values.size(); i++)
                    ps.setObject(i + 1, values.get(i)[1]);
                ps.executeUpdate();
                try (ResultSet rs = ps.getGeneratedKeys()) {
                    return rs.next() ? rs.getObject(1) : null;
                }
            }
        }

        void deleteChildren(Object parent) throws SQLException {
            try (PreparedStatement ps = db.prepareStatement("DELETE FROM " + name + " WHERE " + quoted(1) + " = ?")) {
                ps.setObject(1, parent);
                ps.executeUpdate();
            }
        }
    }
}

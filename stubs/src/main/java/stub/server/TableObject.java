/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.cache.Dataholder;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

/**
 * An object of a table class in the oref table: the values of its properties and its id, null
 * until it is first saved. A reference property holds the referred object's id as it was read,
 * or the object the client set; saving saves an unsaved referred object first.
 */
final class TableObject implements ObjectState.Held {
    final ClassCatalogue.ClassDef c;
    String id;
    final Map<ClassCatalogue.Property, Object> values = new HashMap<ClassCatalogue.Property, Object>();
    private boolean saving;

    /**
     * A property value that is an object of its own (a collection or a stream): its column holds
     * what column answers.
     */
    interface Value {
        Object column(Connection db) throws SQLException;
    }

    TableObject(ClassCatalogue.ClassDef c) {
        this.c = c;
    }

    public String className() {
        return c.name;
    }

    /**
     * The object of the class with that id: the one the session holds, else one read from its
     * row; null without a row (also when the row of a held object is gone).
     */
    static TableObject open(ObjectState s, ClassCatalogue.ClassDef c, String id) throws SQLException {
        TableObject held = (TableObject) s.find(o -> o instanceof TableObject && ((TableObject) o).c.name.equals(c.name)
                && id.equals(((TableObject) o).id));
        return held != null && exists(s.db, c, id) ? held : load(s.db, c, id);
    }

    private static TableObject load(Connection db, ClassCatalogue.ClassDef c, String id) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement("SELECT * FROM " + table(c) + " WHERE _ROWID_ = ?")) {
            ps.setString(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next())
                    return null;
                TableObject o = new TableObject(c);
                o.id = String.valueOf(rs.getObject(c.idColumn));
                for (ClassCatalogue.Property p : c.properties)
                    o.values.put(p, p.jdbcType == Types.CLOB ? rs.getString(p.column)
                            : p.jdbcType == Types.BLOB ? rs.getBytes(p.column) : rs.getObject(p.column));
                return o;
            }
        }
    }

    /**
     * Whether the class's table has a row with that id.
     */
    static boolean exists(Connection db, ClassCatalogue.ClassDef c, String id) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement("SELECT 1 FROM " + table(c) + " WHERE _ROWID_ = ?")) {
            ps.setString(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next();
            }
        }
    }

    /**
     * Deletes the row with that id; answers whether there was one.
     */
    static boolean delete(Connection db, ClassCatalogue.ClassDef c, String id) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement("DELETE FROM " + table(c) + " WHERE _ROWID_ = ?")) {
            ps.setString(1, id);
            return ps.executeUpdate() > 0;
        }
    }

    /**
     * The id of the row whose key columns hold the values, or null.
     */
    static String idByKey(Connection db, ClassCatalogue.ClassDef c, String key, Object[] values) throws SQLException {
        StringBuilder sql = new StringBuilder("SELECT _ROWID_ FROM ").append(table(c)).append(" WHERE ");
        int i = 0;
        for (ClassCatalogue.Property p : c.keys.get(key))
            sql.append(i++ == 0 ? "" : " AND ").append('"').append(p.column).append("\" = ?");
        try (PreparedStatement ps = db.prepareStatement(sql.toString())) {
            i = 0;
            for (ClassCatalogue.Property p : c.keys.get(key)) {
                ps.setObject(i + 1, column(p.jdbcType, values[i]));
                i++;
            }
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    /**
     * Saves the object, then the elements its relationships have changed (see
     * RelationshipObject); nothing while it is being saved already.
     */
    void save(Connection db) throws SQLException {
        if (saving)
            return;
        saving = true;
        try {
            row(db);
        } finally {
            saving = false;
        }
        for (Object v : values.values())
            if (v instanceof RelationshipObject)
                ((RelationshipObject) v).save(db);
    }

    /**
     * Inserts the object's row, or updates it once the object has an id.
     */
    private void row(Connection db) throws SQLException {
        StringBuilder sql = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (ClassCatalogue.Property p : c.properties) {
            sql.append(sql.length() == 0 ? "" : ", ").append('"').append(p.column).append('"').append(id == null ? "" : " = ?");
            marks.append(marks.length() == 0 ? "?" : ", ?");
        }
        String statement = id == null ? "INSERT INTO " + table(c) + " (" + sql + ") VALUES (" + marks + ")"
                : "UPDATE " + table(c) + " SET " + sql + " WHERE _ROWID_ = ?";
        try (PreparedStatement ps = db.prepareStatement(statement, Statement.RETURN_GENERATED_KEYS)) {
            int i = 0;
            for (ClassCatalogue.Property p : c.properties) {
                Object v = values.get(p);
                if (v instanceof TableObject) {
                    TableObject referred = (TableObject) v;
                    if (referred.id == null)
                        referred.save(db);
                    v = referred.id;
                } else if (v instanceof Value) {
                    v = ((Value) v).column(db);
                }
                ps.setObject(++i, v);
            }
            if (id != null)
                ps.setString(++i, id);
            ps.executeUpdate();
            if (id == null)
                try (ResultSet rs = ps.getGeneratedKeys()) {
                    rs.next();
                    id = rs.getString(1);
                }
        }
    }

    /**
     * A value from the wire as a column of that JDBC type takes it: a date as its day number, a
     * time as seconds of the day, a boolean as a number; other values as H2 converts them.
     */
    static Object column(int jdbcType, Object v) {
        boolean number = v instanceof Number || v instanceof String && ((String) v).matches("-?[0-9]+");
        if (v == null || "".equals(v) && jdbcType != Types.VARCHAR && jdbcType != Types.CHAR)
            return null;
        if (jdbcType == Types.DATE && number)
            return Dataholder.int2date(Integer.parseInt(v.toString()));
        if (jdbcType == Types.TIME && number)
            return Dataholder.int2time(Integer.parseInt(v.toString()));
        if (jdbcType == Types.BOOLEAN && number)
            return !BigInteger.ZERO.equals(new BigInteger(v.toString()));
        return v;
    }

    static String table(ClassCatalogue.ClassDef c) {
        return '"' + c.schema + "\".\"" + c.table + '"';
    }
}

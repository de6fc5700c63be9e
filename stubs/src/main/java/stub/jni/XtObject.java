/*
 * STAND-IN. Part of the stand-in native library (see stubs/src/main/c/stubjni.c): an extreme
 * object, as a row of its class's table in the stand-in server.
 */
package stub.jni;

import com.selberix.extreme.XTException;
import com.selberix.extreme.XTNullValueException;
import com.selberix.objects.CacheException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * An object of a class whose table (package as schema, with '_' for '.', and class name) is in the
 * namespace of the connection: its properties are the table's columns but ID, numbered from 1 in
 * column order, and its id is the row's ID. The values live here until save, insert or update
 * writes them.
 */
final class XtObject {
    final Connection db;
    private final String table;
    private final List<String> columns = new ArrayList<String>();
    private final Map<String, Object> values = new HashMap<String, Object>();
    private String id;
    private boolean missing;

    XtObject(Connection db, String className) throws XTException {
        this.db = db;
        int dot = className.lastIndexOf('.');
        table = dot < 0 ? className : className.substring(0, dot).replace('.', '_') + "." + className.substring(dot + 1);
        try (ResultSet rs = db.createStatement().executeQuery("SELECT * FROM " + table + " WHERE 1 = 0")) {
            ResultSetMetaData meta = rs.getMetaData();
            for (int i = 1; i <= meta.getColumnCount(); i++)
                if (!meta.getColumnName(i).equalsIgnoreCase("ID"))
                    columns.add(meta.getColumnName(i));
        } catch (SQLException e) {
            throw new XTException("Class " + className + " does not exist: " + e.getMessage());
        }
    }

    /**
     * Reads the object with the id; when there is none, the object is null.
     */
    void open(String id) throws XTException {
        try (PreparedStatement ps = db.prepareStatement("SELECT * FROM " + table + " WHERE ID = ?")) {
            ps.setString(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                missing = !rs.next();
                if (!missing) {
                    this.id = id;
                    for (String column : columns)
                        values.put(column.toUpperCase(Locale.ROOT), rs.getObject(column));
                }
            }
        } catch (SQLException e) {
            throw new XTException(e.getMessage());
        }
    }

    String id() {
        return id;
    }

    boolean isNull() {
        return missing;
    }

    String name(int number) throws XTException {
        if (number < 1 || number > columns.size())
            throw new XTException("No property number " + number + " in " + table);
        return columns.get(number - 1);
    }

    int number(String name) throws XTException {
        for (int i = 0; i < columns.size(); i++)
            if (columns.get(i).equalsIgnoreCase(name))
                return i + 1;
        throw new XTException("No property " + name + " in " + table);
    }

    Object get(String name) throws XTException {
        return values.get(name(number(name)).toUpperCase(Locale.ROOT));
    }

    /**
     * A value for a primitive getter: a null one throws.
     */
    Number value(String name) throws CacheException {
        Object value = get(name);
        if (value == null)
            throw new XTNullValueException(name);
        return value instanceof Number ? (Number) value : new BigDecimal(value.toString().trim());
    }

    void set(String name, Object value) throws XTException {
        values.put(name(number(name)).toUpperCase(Locale.ROOT), value);
    }

    void save() throws XTException {
        if (id == null)
            insert();
        else
            update();
    }

    void insert() throws XTException {
        StringBuilder names = new StringBuilder(), marks = new StringBuilder();
        for (String column : columns) {
            names.append(names.length() == 0 ? "" : ", ").append(column);
            marks.append(marks.length() == 0 ? "?" : ", ?");
        }
        try (PreparedStatement ps = db.prepareStatement("INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")",
            Statement.RETURN_GENERATED_KEYS)) {
            bind(ps);
            ps.executeUpdate();
            try (ResultSet keys = ps.getGeneratedKeys()) {
                keys.next();
                id = keys.getString(1);
            }
            missing = false;
        } catch (SQLException e) {
            throw new XTException(e.getMessage());
        }
    }

    void update() throws XTException {
        StringBuilder sets = new StringBuilder();
        for (String column : columns)
            sets.append(sets.length() == 0 ? "" : ", ").append(column).append(" = ?");
        try (PreparedStatement ps = db.prepareStatement("UPDATE " + table + " SET " + sets + " WHERE ID = ?")) {
            ps.setString(bind(ps), id);
            if (id == null || ps.executeUpdate() == 0)
                throw new XTException("No object with id " + id + " in " + table);
        } catch (SQLException e) {
            throw new XTException(e.getMessage());
        }
    }

    void delete() throws XTException {
        try (PreparedStatement ps = db.prepareStatement("DELETE FROM " + table + " WHERE ID = ?")) {
            ps.setString(1, id);
            if (id == null || ps.executeUpdate() == 0)
                throw new XTException("No object with id " + id + " in " + table);
            id = null;
            missing = true;
        } catch (SQLException e) {
            throw new XTException(e.getMessage());
        }
    }

    /**
     * Binds the values of the properties in column order; answers the next parameter number.
     */
    private int bind(PreparedStatement ps) throws SQLException {
        int i = 0;
        while (i < columns.size()) {
            ps.setObject(i + 1, values.get(columns.get(i).toUpperCase(Locale.ROOT)));
            i++;
        }
        return i + 1;
    }
}

/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.SysListProxy;

import java.nio.charset.StandardCharsets;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Map;

/**
 * The methods 'ZM' runs (see ObjectBinding.method). Of a table class: %New, %ExistsId, %Exists,
 * %DeleteId, %Delete, and for each unique constraint of its table &lt;Key&gt;Open (the key's
 * values, the concurrency and the %Status by reference) and &lt;Key&gt;Exists (the key's values
 * and the id by reference); of its objects %Save, %Id and %Oid; of any object %ClassName. Any
 * other method of the class Package.Class is the namespace's stored procedure Package."Class_Method" (see
 * Procedure for what it may return); an instance method's procedure takes the object's id first.
 * Of a list: Count and GetAt; of a collection, a relationship or a stream, see CollectionObject,
 * RelationshipObject and StreamObject.
 * A %Status is 1 for success, else ObjectBinding.errorStatus.
 */
final class ObjectMethods {
    /**
     * The error code of an object that is not there.
     */
    static final int NOT_FOUND = 5809;

    private ObjectMethods() {
    }

    /**
     * An error the client gets as the server error of the reply.
     */
    static final class Failure extends SQLException {
        final int code;

        Failure(int code, String text) {
            super(text);
            this.code = code;
        }
    }

    /**
     * Runs a method of the object under oref, or a class method when oref is -1; puts the values
     * of the arguments passed by reference into outputs by their position (from 1). Answers the
     * return value: a literal, a %Status (bytes) or an object of the oref table.
     */
    static Object run(ObjectState s, int oref, String className, String name, Object[] args,
            Map<Integer, Object> outputs) throws SQLException {
        if (oref != -1) {
            ObjectState.Held o = s.get(oref);
            if (o != null && name.equals("%ClassName"))
                return o.className();
            if (o instanceof TableObject)
                return instanceMethod(s, (TableObject) o, name, args, outputs);
            if (o instanceof ObjectList && name.equals("Count"))
                return ((ObjectList) o).ids.size();
            if (o instanceof ObjectList && name.equals("GetAt"))
                return ((ObjectList) o).element(s, Integer.parseInt(String.valueOf(args[0])));
            if (o instanceof CollectionObject)
                return ((CollectionObject) o).run(s, name, args, outputs);
            if (o instanceof RelationshipObject)
                return ((RelationshipObject) o).run(s, name, args, outputs);
            if (o instanceof StreamObject)
                return ((StreamObject) o).run(s, name, args, outputs);
            throw o == null ? new Failure(Session.GENERAL_ERROR, "No object with oref " + oref)
                    : new Failure(Session.GENERAL_ERROR, "Method " + name + " does not exist in class " + o.className());
        }
        if (Dictionary.handles(className))
            return Dictionary.run(s, className, name, args, outputs);
        ClassCatalogue.ClassDef c = ClassCatalogue.find(s.db, className);
        if (name.equals("%Delete") || name.equals("%Exists")) {
            Object oid = SysListProxy.createSysList(bytes(args[0]), s.info);
            String id = SysListProxy.getString(oid);
            String named = SysListProxy.atEnd(oid) ? "" : SysListProxy.getString(oid);
            c = named == null || named.isEmpty() ? c : ClassCatalogue.find(s.db, named);
            args[0] = id;
            name = name + "Id";
        }
        if (name.equals("%New") && c != null && c.typeId > 0)
            return c.typeId < 5 ? new CollectionObject(c.name, c.typeId) : new StreamObject(c.name, c.typeId == 7);
        if (c == null || c.table == null)
            throw new Failure(Session.GENERAL_ERROR, "Class " + className + " does not exist");
        String key = name.endsWith("Open") ? name.substring(0, name.length() - 4)
                : name.endsWith("Exists") ? name.substring(0, name.length() - 6) : null;
        if (name.equals("%New")) {
            return new TableObject(c);
        } else if (name.equals("%ExistsId")) {
            return TableObject.exists(s.db, c, String.valueOf(args[0]));
        } else if (name.equals("%DeleteId")) {
            return TableObject.delete(s.db, c, String.valueOf(args[0])) ? 1
                    : status(s, NOT_FOUND, "Object to delete not found: " + c.name + " " + args[0]);
        } else if (key != null && c.keys.containsKey(key)) {
            String id = TableObject.idByKey(s.db, c, key, args);
            int count = c.keys.get(key).size();
            if (name.endsWith("Exists")) {
                outputs.put(count + 1, id);
                return id != null;
            }
            TableObject o = id == null ? null : TableObject.open(s, c, id);
            outputs.put(count + 2, o != null ? 1
                    : status(s, NOT_FOUND, "Object to load not found: " + c.name + " by " + key));
            return o;
        }
        return procedure(s, c, name, null, args, outputs);
    }

    private static Object instanceMethod(ObjectState s, TableObject o, String name, Object[] args,
            Map<Integer, Object> outputs) throws SQLException {
        if (name.equals("%Save")) {
            try {
                o.save(s.db);
            } catch (SQLException e) {
                return status(s, Session.GENERAL_ERROR, e.getMessage());
            }
            return 1;
        } else if (name.equals("%Id")) {
            return o.id == null ? "" : o.id;
        } else if (name.equals("%Oid")) {
            if (o.id == null)
                return "";
            Object oid = SysListProxy.createSysList(s.info);
            SysListProxy.setString(oid, o.id);
            SysListProxy.setString(oid, o.c.name);
            return SysListProxy.getBinaryData(oid);
        }
        if (o.id == null)
            throw new Failure(Session.GENERAL_ERROR, "Method " + name + " needs a saved object of class " + o.c.name);
        return procedure(s, o.c, name, o.id, args, outputs);
    }

    /**
     * Calls the stored procedure of the method, with the id first for an instance method. The
     * values of its P-labelled result columns are its return value (P0) and those of arguments
     * passed by reference; any other result is its return value.
     */
    private static Object procedure(ObjectState s, ClassCatalogue.ClassDef c, String name, String id, Object[] args,
            Map<Integer, Object> outputs) throws SQLException {
        int dot = c.name.lastIndexOf('.');
        String schema = c.name.substring(0, dot);
        String procedure = c.name.substring(dot + 1) + "_" + name;
        try (PreparedStatement ps = s.db.prepareStatement(
                "SELECT 1 FROM INFORMATION_SCHEMA.ROUTINES WHERE ROUTINE_SCHEMA = ? AND ROUTINE_NAME = ?")) {
            ps.setString(1, schema);
            ps.setString(2, procedure);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next())
                    throw new Failure(Session.GENERAL_ERROR, "Method " + name + " does not exist in class " + c.name);
            }
        }
        int first = id == null ? 0 : 1;
        StringBuilder call = new StringBuilder("CALL \"").append(schema).append("\".\"").append(procedure).append("\"(");
        for (int i = 0; i < args.length + first; i++)
            call.append(i == 0 ? "?" : ", ?");
        try (PreparedStatement ps = s.db.prepareStatement(call.append(')').toString())) {
            if (id != null)
                ps.setString(1, id);
            for (int i = 0; i < args.length; i++)
                ps.setObject(first + i + 1, args[i]);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next())
                    return null;
                ResultSetMetaData md = rs.getMetaData();
                Object result = null;
                for (int k = 1; k <= md.getColumnCount(); k++) {
                    String label = md.getColumnLabel(k);
                    if (!label.matches("P[0-9]+"))
                        return rs.getObject(1);
                    int position = Integer.parseInt(label.substring(1));
                    if (position == 0)
                        result = rs.getObject(k);
                    else if (outputs != null && position > first)
                        outputs.put(position - first, rs.getObject(k));
                }
                return result;
            }
        }
    }

    private static byte[] status(ObjectState s, int code, String text) throws SQLException {
        return ObjectBinding.errorStatus(SysListProxy.createSysList(s.info), code, text);
    }

    /**
     * Binary arguments (an oid) arrive as text of 8-bit characters.
     */
    private static byte[] bytes(Object v) {
        return v instanceof byte[] ? (byte[]) v : String.valueOf(v).getBytes(StandardCharsets.ISO_8859_1);
    }
}

/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.SysListProxy;

import java.io.ByteArrayOutputStream;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The read-only database's messages (cache.jbind.ReadOnlyDatabase through CustomMsgDBAdapter):
 * 'YO' and 'YI' open an object by oid or by id, 'YM' runs a class method, 'YQ' opens the objects a
 * query names. The replies are object streams (see ObjectStream); 'YM' first has the method's
 * return value and the values of its arguments passed by reference.
 */
final class ReadOnlyMessages {
    /**
     * The class whose methods give the class metadata.
     */
    static final String METADATA_CLASS = "%Library.CPPStoredProc";

    private ReadOnlyMessages() {
    }

    static boolean handles(String code) {
        return code.equals("YO") || code.equals("YI") || code.equals("YM") || code.equals("YQ");
    }

    /**
     * Answers one message with the body of its reply.
     */
    static byte[] answer(ObjectState s, String code, Object in) throws SQLException {
        ObjectStream out = new ObjectStream(s, SysListProxy.createSysList(s.info));
        if (code.equals("YM"))
            return method(s, in, out);
        String className = SysListProxy.getString(in);
        if (code.equals("YO")) {
            Object oid = SysListProxy.createSysList(SysListProxy.getByte(in), s.info);
            open(s, out, className, String.valueOf(SysListProxy.getObject(oid)));
        } else if (code.equals("YI")) {
            open(s, out, className, SysListProxy.getString(in));
        } else {
            query(s, out, className, SysListProxy.getString(in), in);
        }
        return SysListProxy.getBinaryData(out.list);
    }

    /**
     * 'YO', 'YI': the class name and the oid (id and class name) or the id; out the object.
     */
    static String open(ObjectState s, ObjectStream out, String className, String id) throws SQLException {
        ClassCatalogue.ClassDef c = ClassCatalogue.find(s.db, className);
        if (c == null || c.table == null)
            throw new SQLException("Class " + className + " does not exist", null, Session.GENERAL_ERROR);
        Map<Integer, Object> nodes = new TreeMap<Integer, Object>();
        try (PreparedStatement ps = s.db.prepareStatement(
                "SELECT * FROM \"" + c.schema + "\".\"" + c.table + "\" WHERE _ROWID_ = ?")) {
            ps.setString(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next())
                    throw new SQLException("Object " + id + " of class " + c.name + " does not exist", null,
                            Session.GENERAL_ERROR);
                for (ClassCatalogue.Property p : c.properties)
                    nodes.put(p.ii, p.object ? null : rs.getObject(p.column));
            }
        }
        return out.object(c.name, id, nodes);
    }

    /**
     * 'YQ': the class name, the query (the object ids in its first column) and its parameters;
     * out the objects and then the list of them.
     */
    private static void query(ObjectState s, ObjectStream out, String className, String query, Object in)
            throws SQLException {
        List<String> objects = new ArrayList<String>();
        for (String id : ids(s, query, in))
            objects.add(open(s, out, className, id));
        out.list(objects, true);
    }

    /**
     * The ids a query names in its first column; its parameters (a count, then each) follow in
     * the message, in their list form (see TableObject.column).
     */
    static List<String> ids(ObjectState s, String query, Object in) throws SQLException {
        List<Integer> order = new ArrayList<Integer>();
        String sql = Mapping.jdbcSql(query, order);
        int count = SysListProxy.getInteger(in);
        Object[] parameters = new Object[count];
        for (int i = 0; i < count; i++)
            parameters[i] = SysListProxy.getObject(in);
        List<String> ids = new ArrayList<String>();
        try (PreparedStatement ps = s.db.prepareStatement(sql)) {
            ParameterMetaData pm = ps.getParameterMetaData();
            for (int i = 0; i < order.size(); i++)
                ps.setObject(i + 1, TableObject.column(pm.getParameterType(i + 1), parameters[order.get(i)]));
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next())
                    ids.add(rs.getString(1));
            }
        }
        return ids;
    }

    /**
     * 'YM': class name, method name, whether it returns an object, the positions of the
     * arguments passed by reference (a count, then each), the arguments (a count, then each);
     * out the return value, the values of those arguments, and the objects they name. The
     * methods are those of %Library.CPPStoredProc that give class metadata; each returns a
     * %Status.
     */
    private static byte[] method(ObjectState s, Object in, ObjectStream out) throws SQLException {
        String className = SysListProxy.getString(in);
        String name = SysListProxy.getString(in);
        SysListProxy.getBoolean(in);
        int[] refs = ObjectBinding.references(in);
        Object[] args = ObjectBinding.arguments(in);
        Map<Integer, Object> outputs = new HashMap<Integer, Object>();
        if (!className.equals(METADATA_CLASS))
            throw new SQLException("Class " + className + " has no class method " + name, null, Session.GENERAL_ERROR);
        if (name.equals("getJavaClassDef") || name.equals("getJavaClassDefByTable")) {
            String wanted = String.valueOf(args[0]);
            ClassCatalogue.ClassDef c = name.equals("getJavaClassDef") ? ClassCatalogue.find(s.db, wanted)
                    : ClassCatalogue.findByTable(s.db, wanted);
            outputs.put(2, c == null ? "" : ClassCatalogue.classDef(out, c));
        } else if (name.equals("getLGMeta")) {
            outputs.put(1, ClassCatalogue.lgMeta(s.info));
            outputs.put(2, "");
        } else if (name.equals("getStaticDictionary")) {
            outputs.put(1, ClassCatalogue.staticDictionary(s.info));
        } else {
            throw new SQLException("Class " + className + " has no class method " + name, null, Session.GENERAL_ERROR);
        }
        Object values = SysListProxy.createSysList(s.info);
        SysListProxy.setInteger(values, 1);
        for (int ref : refs) {
            Object v = outputs.get(ref);
            if (v instanceof String || v == null)
                ObjectStream.value(values, v);
            else
                SysListProxy.setSysList(values, v);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.writeBytes(SysListProxy.getBinaryData(values));
        body.writeBytes(SysListProxy.getBinaryData(out.list));
        return body.toByteArray();
    }
}

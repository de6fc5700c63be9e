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
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.h2.tools.SimpleResultSet;

/**
 * The class dictionary that the code generators read, computed from the class catalogue (see
 * ClassCatalogue): the class methods of %Library.CPPStoredProc (getClassesForPackage,
 * getClassDependencies, getClassReferences, getJavaLanguageMethods, getPackageTree), of
 * %Dictionary.ClassDefinition (NormalizeClassname) and of %Library.JavaDoc (the gen methods, each
 * writing its comment into the stream it is handed, a new one when it is handed none), which 'ZM'
 * runs; the %Dictionary.ClassDefinition
 * object of a class, which 'ZN' opens by the class name; and the JDBC procedures
 * %Library.CPPStoredProc_ValidateClass, MethodExists, MethodDefined, getJavaSuperClassName and
 * IsDerivedFrom, H2 aliases that LIBRARY.sql declares, each answering a %Status first. A class's
 * description is its table's SQL remark; LIBRARY.sql's views %Dictionary.CompiledProperty and
 * CompiledMethod give the columns and the methods (the stored procedures Package."Class_Method")
 * of each table class with theirs.
 * <p>
 * The methods of a class: %New of every class but a data type, %Open, %OpenId, %Exists, %ExistsId,
 * %Delete, %DeleteId and %Save of a persistent one, and those a table class defines itself (see
 * ObjectMethods): &lt;Key&gt;Open and &lt;Key&gt;Exists for each candidate key and its stored
 * procedures, the methods its metadata lists (see ClassMethods).
 */
public final class Dictionary {
    private static final String PROC = "%Library.CPPStoredProc";
    private static final String CLASS_DEFINITION = "%Dictionary.ClassDefinition";
    private static final String JAVA_DOC = "%Library.JavaDoc";
    private static final ConnectionInfo INFO = new ConnectionInfo(Session.PROTOCOL, "UNICODE", true);
    /**
     * The text of each %Library.JavaDoc gen method: {0} stands for the class, {1} and on for the
     * arguments after the port and the flags (a property's name, type and description, a key's
     * name).
     */
    private static final Map<String, String> JAVA_DOCS = new TreeMap<String, String>();

    static {
        String[][] docs = {
            {"ConstructorCacheObject", "Wraps an object of {0} that the binding hands over; applications open one instead."},
            {"ConstructorDatabaseArg", "Makes a new object of {0} in the database."},
            {"GetCacheClassName", "The name of the class in the database, {0}."},
            {"GetCacheClass", "The metadata of the object's class in the database."},
            {"CheckAllFieldsValid", "Checks the fields of this Java class against the class {0} in the database."},
            {"CheckAllMethods", "Checks the methods of this Java class against the class {0} in the database."},
            {"CheckPropNameValid", "Checks the property {1} of this Java class against the class {0} in the database."},
            {"CreateObjects", "Makes the objects of the collection in the database."},
            {"SaveObjects", "Saves the objects of the collection in the database."},
            {"OpenWithId", "Opens the object of {0} with the id."},
            {"OpenWithIdAndConcurrency", "Opens the object of {0} with the id, at the concurrency."},
            {"OpenWithOid", "Opens the object of {0} with the oid."},
            {"OpenWithOidAndConcurrency", "Opens the object of {0} with the oid, at the concurrency."},
            {"DeleteWithId", "Deletes the object of {0} with the id."},
            {"DeleteWithIdAndConcurrency", "Deletes the object of {0} with the id, at the concurrency."},
            {"ExistsWithId", "Tells whether there is an object of {0} with the id."},
            {"ExistsWithOid", "Tells whether there is an object with the oid."},
            {"CreateKey", "Makes an empty candidate key {1} of {0}."},
            {"CreateKeyWithValue", "Makes the candidate key {1} of {0} with its value."},
            {"OpenByKey", "Opens the object of {0} with the candidate key."},
            {"OpenByKeyAndConcurrency", "Opens the object of {0} with the candidate key, at the concurrency."},
            {"OpenByQuery", "Opens the objects of {0} that the condition selects."},
            {"OpenByQueryWithArgs", "Opens the objects of {0} that the condition selects with its arguments."},
            {"GetMethod", "The value of the property {1}, a {2}. {3}"},
            {"SetMethod", "Sets the property {1}, a {2}. {3}"}};
        for (String[] doc : docs)
            JAVA_DOCS.put("gen" + doc[0], doc[1]);
    }

    private Dictionary() {
    }

    /**
     * Whether the class methods of the class are answered here.
     */
    static boolean handles(String className) {
        return className.equals(PROC) || className.equals(CLASS_DEFINITION) || className.equals(JAVA_DOC);
    }

    /**
     * Runs a class method of %Library.CPPStoredProc or %Dictionary.ClassDefinition; puts the values
     * of the arguments passed by reference into outputs by their position. A list goes as its
     * bytes; a class the call names that is not there gives an error %Status.
     */
    static Object run(ObjectState s, String className, String name, Object[] args, Map<Integer, Object> outputs)
            throws SQLException {
        if (className.equals(CLASS_DEFINITION) && name.equals("NormalizeClassname")) {
            ClassCatalogue.ClassDef c = ClassCatalogue.find(s.db, String.valueOf(args[0]));
            return c == null ? args[0] : c.name;
        }
        String first = args.length == 0 || args[0] == null ? "" : String.valueOf(args[0]);
        if (className.equals(JAVA_DOC) && javaDoc(name, args) != null) {
            outputs.put(2, stream(s, args[1], javaDoc(name, args)));
            return null;
        }
        switch (className.equals(PROC) ? name : "") {
            case "getJavaLanguageMethods":
                outputs.put(2, stream(s, args[1], ""));
                return 1;
            case "getPackageTree": {
                List<String> classes = new ArrayList<String>();
                for (String n : ClassCatalogue.names(s.db))
                    if (n.regionMatches(true, 0, first, 0, first.length()))
                        classes.add(n);
                outputs.put(2, stream(s, args[1], packageTree(s.namespace, classes)));
                return 1;
            }
            case "getClassesForPackage": {
                List<String> classes = new ArrayList<String>();
                for (String n : ClassCatalogue.names(s.db))
                    if (n.lastIndexOf('.') == first.length() && n.regionMatches(true, 0, first, 0, first.length()))
                        classes.add(n);
                outputs.put(2, classes.isEmpty() ? null : list(classes));
                return 1;
            }
            case "getClassDependencies":
            case "getClassReferences": {
                Set<String> found = new LinkedHashSet<String>();
                for (String n : first.split(",")) {
                    ClassCatalogue.ClassDef c = ClassCatalogue.find(s.db, n.trim());
                    if (c == null)
                        return notFound(n.trim());
                    if (name.equals("getClassReferences"))
                        references(s.db, c, found, false);
                    else if (found.add(c.name))
                        references(s.db, c, found, true);
                }
                if (name.equals("getClassReferences") && args.length > 3 && Boolean.TRUE.equals(bool(args[3])))
                    found.remove(ClassCatalogue.find(s.db, first).name);
                outputs.put(2, list(new ArrayList<String>(found)));
                return 1;
            }
            default:
                throw new ObjectMethods.Failure(Session.GENERAL_ERROR, "Method " + name + " does not exist in class "
                        + className);
        }
    }

    /**
     * The comment that a %Library.JavaDoc gen method writes: the method's text, with the class
     * name and the arguments after the port and the flags in it; null for another method.
     */
    static String javaDoc(String name, Object[] args) {
        String text = JAVA_DOCS.get(name);
        if (text == null)
            return null;
        for (int i = 0; i < 4; i++)
            text = text.replace("{" + i + "}", i == 0 ? String.valueOf(args[0]) : i + 3 < args.length && args[i + 3] != null
                    ? String.valueOf(args[i + 3]) : "");
        return "    /**\n     * " + text.trim() + "\n     */\n";
    }

    /**
     * The stream handed over by its oref (a new character stream for none), holding only the text.
     */
    private static StreamObject stream(ObjectState s, Object handed, String text) throws SQLException {
        String oref = handed == null ? "" : String.valueOf(handed).replaceAll("@.*", "");
        ObjectState.Held held = oref.isEmpty() ? null : s.get(Integer.parseInt(oref));
        StreamObject stream = held instanceof StreamObject ? (StreamObject) held
                : new StreamObject("%Library.GlobalCharacterStream", true);
        stream.run(s, "Rewind", new Object[0], null);
        stream.write(text);
        return stream;
    }

    /**
     * Adds the classes that the class refers to (its superclass and the types of its object
     * properties) but the library's; with all, those that they refer to as well.
     */
    private static void references(Connection db, ClassCatalogue.ClassDef c, Set<String> found, boolean all)
            throws SQLException {
        List<String> names = new ArrayList<String>();
        names.add(c.superName);
        for (ClassCatalogue.Property p : c.properties)
            if (p.object)
                names.add(p.type);
        for (String n : names) {
            ClassCatalogue.ClassDef r = n == null || n.startsWith("%") ? null : ClassCatalogue.find(db, n);
            if (r != null && found.add(r.name) && all)
                references(db, r, found, true);
        }
    }

    /**
     * The %Dictionary.ClassDefinition object of the class named id (its Name, Super, SqlTableName
     * and Description), or null when there is no such class.
     */
    static TableObject open(ObjectState s, ClassCatalogue.ClassDef definition, String id) throws SQLException {
        ClassCatalogue.ClassDef c = definition.name.equals(CLASS_DEFINITION) ? ClassCatalogue.find(s.db, id) : null;
        if (c == null)
            return null;
        TableObject o = new TableObject(definition);
        o.id = c.name;
        for (ClassCatalogue.Property p : ClassCatalogue.all(definition)) {
            Object v = p.name.equals("Name") ? c.name : p.name.equals("Super") ? c.superName
                    : p.name.equals("SqlTableName") ? c.table : p.name.equals("Description") ? description(s.db, c) : null;
            if (v != null)
                o.values.put(p, v);
        }
        return o;
    }

    /**
     * The remark of the class's table, or null.
     */
    private static String description(Connection db, ClassCatalogue.ClassDef c) throws SQLException {
        if (c.table == null)
            return null;
        try (PreparedStatement ps = db.prepareStatement(
                "SELECT REMARKS FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?")) {
            ps.setString(1, c.schema);
            ps.setString(2, c.table);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    /**
     * The methods the class defines itself.
     */
    private static Set<String> ownMethods(ClassCatalogue.ClassDef c) {
        Set<String> methods = new LinkedHashSet<String>();
        if (c.name.equals("%Library.RegisteredObject"))
            methods.add("%New");
        if (c.name.equals("%Library.Persistent"))
            methods.addAll(Arrays.asList("%Open", "%OpenId", "%Exists", "%ExistsId", "%Delete", "%DeleteId", "%Save"));
        for (String key : c.keys.keySet()) {
            methods.add(key + "Open");
            methods.add(key + "Exists");
        }
        for (ClassMethods.MethodDef m : c.methods)
            methods.add(m.name);
        return methods;
    }

    // ---- the JDBC procedures (H2 aliases) ----

    /**
     * %Library.CPPStoredProc_ValidateClass(class): the %Status of whether the class is there.
     */
    public static byte[] validateClass(Connection db, String className) throws SQLException {
        return ClassCatalogue.find(db, className) == null ? notFound(className) : new byte[] {'1'};
    }

    /**
     * %Library.CPPStoredProc_MethodExists(class, method, exists): whether the class or one of its
     * superclasses defines the method.
     */
    public static ResultSet methodExists(Connection db, String className, String method, Boolean exists)
            throws SQLException {
        return method(db, className, method, true);
    }

    /**
     * %Library.CPPStoredProc_MethodDefined(class, method, defined): whether the class itself
     * defines the method.
     */
    public static ResultSet methodDefined(Connection db, String className, String method, Boolean defined)
            throws SQLException {
        return method(db, className, method, false);
    }

    private static ResultSet method(Connection db, String className, String method, boolean inherited)
            throws SQLException {
        SimpleResultSet out = result(Types.BOOLEAN, 3);
        if (columnsOnly(db))
            return out;
        ClassCatalogue.ClassDef c = ClassCatalogue.find(db, className);
        boolean found = false;
        for (ClassCatalogue.ClassDef k = c; k != null && !found; k = inherited ? ClassCatalogue.find(db, k.superName) : null)
            found = ownMethods(k).contains(method);
        out.addRow(c == null ? notFound(className) : new byte[] {'1'}, found);
        return out;
    }

    /**
     * %Library.CPPStoredProc_getJavaSuperClassName(class, name): the Java class that the class's
     * superclass maps to, none for a class without one.
     */
    public static ResultSet getJavaSuperClassName(Connection db, String className, String superName)
            throws SQLException {
        SimpleResultSet out = result(Types.VARCHAR, 2);
        if (columnsOnly(db))
            return out;
        ClassCatalogue.ClassDef c = ClassCatalogue.find(db, className);
        ClassCatalogue.ClassDef up = c == null ? null : ClassCatalogue.find(db, c.superName);
        out.addRow(c == null ? notFound(className) : new byte[] {'1'}, up == null ? null : ClassCatalogue.javaClassName(up));
        return out;
    }

    /**
     * %Library.CPPStoredProc_IsDerivedFrom(class, super, derived): whether the class is the other
     * one or a subclass of it.
     */
    public static ResultSet isDerivedFrom(Connection db, String className, String superName, Boolean derived)
            throws SQLException {
        SimpleResultSet out = result(Types.BOOLEAN, 3);
        if (columnsOnly(db))
            return out;
        ClassCatalogue.ClassDef c = ClassCatalogue.find(db, className);
        ClassCatalogue.ClassDef up = ClassCatalogue.find(db, superName);
        boolean found = false;
        for (ClassCatalogue.ClassDef k = c; k != null && up != null && !found; k = ClassCatalogue.find(db, k.superName))
            found = k.name.equals(up.name);
        out.addRow(c == null ? notFound(className) : up == null ? notFound(superName) : new byte[] {'1'}, found);
        return out;
    }

    /**
     * A result row of a procedure's %Status (P0) and one output parameter (P&lt;position&gt;).
     */
    private static SimpleResultSet result(int type, int position) {
        SimpleResultSet out = new SimpleResultSet();
        out.addColumn("P0", Types.VARBINARY, 1000, 0);
        out.addColumn("P" + position, type, type == Types.VARCHAR ? 200 : 1, 0);
        return out;
    }

    /**
     * Whether H2 calls the alias only to learn its result's columns.
     */
    private static boolean columnsOnly(Connection db) throws SQLException {
        return db.getMetaData().getURL().equals("jdbc:columnlist:connection");
    }

    private static byte[] notFound(String className) throws SQLException {
        return ObjectBinding.errorStatus(SysListProxy.createSysList(INFO), Session.GENERAL_ERROR,
                "Class " + className + " does not exist");
    }

    private static byte[] list(List<String> items) throws SQLException {
        Object list = SysListProxy.createSysList(INFO);
        for (String item : items)
            SysListProxy.setString(list, item);
        return SysListProxy.getBinaryData(list);
    }

    private static Boolean bool(Object v) {
        return v == null ? null : v instanceof Boolean ? (Boolean) v : !"0".equals(String.valueOf(v)) && !"".equals(v);
    }

    /**
     * The package tree of the classes (see GeneratorGUI.processPackageTree): the namespace as the
     * root package, "+package(...)" for each package, "-Package.Class" for each class.
     */
    static String packageTree(String namespace, List<String> classes) {
        TreeMap<String, Object> root = new TreeMap<String, Object>();
        for (String n : classes) {
            TreeMap<String, Object> node = root;
            String[] parts = n.split("\\.");
            for (int i = 0; i < parts.length - 1; i++) {
                @SuppressWarnings("unchecked")
                TreeMap<String, Object> next = (TreeMap<String, Object>) node.computeIfAbsent("+" + parts[i],
                        k -> new TreeMap<String, Object>());
                node = next;
            }
            node.put("-" + n, null);
        }
        StringBuilder tree = new StringBuilder("+").append(namespace);
        tree(root, tree);
        return tree.toString();
    }

    private static void tree(TreeMap<String, Object> node, StringBuilder tree) {
        tree.append('(');
        for (Map.Entry<String, Object> e : node.entrySet()) {
            tree.append(e.getKey());
            if (e.getValue() != null) {
                @SuppressWarnings("unchecked")
                TreeMap<String, Object> child = (TreeMap<String, Object>) e.getValue();
                tree(child, tree);
            }
        }
        tree.append(')');
    }
}

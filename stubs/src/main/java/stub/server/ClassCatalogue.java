/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The classes the object binding can ask a namespace for, and their metadata in the form the
 * client reads it. A namespace has a persistent class for each SQL table (Schema.Table is class
 * Schema.Table, a property for each column but the row id, typed from its SQL type; the row id is
 * the object id; a method for each of its stored procedures, see ClassMethods), and the library classes the client's own code names. The metadata classes
 * (%Compiler.LG.*, %Dictionary.ClassDefinition) are as the client's proxies describe them: a
 * property for each getter.
 * <p>
 * A class's metadata goes out as a %Compiler.LG.JavaClassDef object graph (see classDef), whose
 * name ids index the static dictionary and then the class's own dictionary (MetaClassDef.dict).
 */
final class ClassCatalogue {
    static final int REGISTERED = 0;
    static final int PERSISTENT = 1;
    static final int SERIAL = 2;
    static final int DATATYPE = 3;
    private static final String LG = "%Compiler.LG.";
    private static final String LG_PACKAGE = "com.selberix.classes.Compiler.LG.";

    /**
     * A class: its kind (classType as the client numbers it: REGISTERED, PERSISTENT, SERIAL,
     * DATATYPE), its client object type id (1 to 4 the collections, 6 and 7 the binary and
     * character streams, 0 others), and for a table class its schema and table.
     */
    static final class ClassDef {
        final String name;
        final String superName;
        final int classType;
        final int typeId;
        String schema;
        String table;
        /**
         * The row id column (column 1 of the table), null when the table has none.
         */
        String idColumn;
        final List<Property> properties = new ArrayList<Property>();
        /**
         * The candidate keys: the table's unique constraints, by name, each with its properties
         * in order.
         */
        final Map<String, List<Property>> keys = new LinkedHashMap<String, List<Property>>();
        /**
         * The child tables of the table (see QuickMessages.childTables).
         */
        final List<ClassDef> childTables = new ArrayList<ClassDef>();
        /**
         * The methods of a table class (see ClassMethods).
         */
        final List<ClassMethods.MethodDef> methods = new ArrayList<ClassMethods.MethodDef>();
        /**
         * The many sides of the relationships whose one side refers to the table (see
         * RelationshipObject.relationships).
         */
        final List<Property> relationships = new ArrayList<Property>();

        ClassDef(String name, String superName, int classType, int typeId) {
            this.name = name;
            this.superName = superName;
            this.classType = classType;
            this.typeId = typeId;
        }
    }

    /**
     * A property: its type class and Java type, its node (ii) in the object's values, and for a
     * table class its column and JDBC type. A property of a table class that refers to another
     * table's row is an object property of that table's class; its column holds the row's id.
     */
    static final class Property {
        final String name;
        final String type;
        final String javaType;
        final boolean object;
        final int ii;
        String column;
        int jdbcType;
        boolean required;
        /**
         * For a collection property (its column's comment reads "list of Class" or "array of
         * Class", see CollectionObject), "list" or "array" and the element class; else null.
         */
        String collection;
        String elementType;
        /**
         * For a side of a relationship, the property of the other side; else null.
         */
        String inverse;

        Property(String name, String type, String javaType, boolean object, int ii) {
            this.name = name;
            this.type = type;
            this.javaType = javaType;
            this.object = object;
            this.ii = ii;
        }
    }

    private static final String[] LG_CLASSES = {"ClientClassDef", "ClientMakeDef", "ClientMakeDefElem",
        "ClientMethodDef", "ClientMtdArgDef", "ClientPropDef", "ClientQueryDef", "EJBFlags", "EJBProperty",
        "EJBSerial", "GenFlags", "JavaBlock", "JavaBlockNameSet", "JavaClassDef", "JavaClassDefPointer",
        "JavaColumnDef", "JavaConstraintDef", "JavaElemDef", "JavaForeignKeyDef", "JavaIndexDef", "JavaMethodDef",
        "JavaMtdArgDef", "JavaPropDef", "JavaTableDef", "MetaClassDef", "MetaElemDef", "MetaMethodDef",
        "MetaMtdArgDef", "MetaPropDef", "MetaQueryDef", "MethWrapper", "PropWrapper", "WrapperClassDef",
        "WrapperElem", "WrapperMethodDef", "WrapperMtdArgDef", "WrapperPropDef", "WrapperQueryDef", "elemDef"};

    /**
     * The library and metadata classes, by name; the same in every namespace.
     */
    private static final Map<String, ClassDef> LIBRARY = new LinkedHashMap<String, ClassDef>();
    /**
     * The first name ids: the library classes and the Java types their properties have.
     */
    private static final List<String> STATIC_DICTIONARY;

    static {
        library("%Library.RegisteredObject", null, REGISTERED, 0);
        library("%Library.Persistent", "%Library.RegisteredObject", PERSISTENT, 0);
        library("%Library.SerialObject", "%Library.RegisteredObject", SERIAL, 0);
        library("%Library.SerialStream", "%Library.SerialObject", SERIAL, 0);
        for (String type : new String[] {"String", "Integer", "BigInt", "Boolean", "Date", "Time", "TimeStamp",
                "Numeric", "Double", "Binary", "List"})
            library("%Library." + type, null, DATATYPE, 0);
        library("%Library.AbstractList", "%Library.RegisteredObject", REGISTERED, 0);
        library("%Library.AbstractArray", "%Library.RegisteredObject", REGISTERED, 0);
        library("%Library.ListOfDataTypes", "%Library.AbstractList", REGISTERED, 1);
        library("%Library.ArrayOfDataTypes", "%Library.AbstractArray", REGISTERED, 2);
        library("%Library.ListOfObjects", "%Library.AbstractList", REGISTERED, 3);
        library("%Library.ArrayOfObjects", "%Library.AbstractArray", REGISTERED, 4);
        library("%Library.ListOfObjectsWithClassName", "%Library.ListOfObjects", REGISTERED, 3);
        library("%Library.ArrayOfObjectsWithClassName", "%Library.ArrayOfObjects", REGISTERED, 4);
        library(ObjectStream.LIST_OF_LITERALS, null, REGISTERED, 1);
        library(ObjectStream.ARRAY_OF_LITERALS, null, REGISTERED, 2);
        library(ObjectStream.LIST_OF_OBJECTS, null, REGISTERED, 3);
        library("%Collection.ArrayOfObj", null, REGISTERED, 4);
        library(RelationshipObject.CLASS, "%Library.RegisteredObject", REGISTERED, 5);
        library("%Library.AbstractStream", "%Library.RegisteredObject", REGISTERED, 0);
        library("%Library.BinaryStream", "%Library.AbstractStream", REGISTERED, 6);
        library("%Library.CharacterStream", "%Library.AbstractStream", REGISTERED, 7);
        library("%Library.GlobalBinaryStream", "%Library.BinaryStream", REGISTERED, 6);
        library("%Library.GlobalCharacterStream", "%Library.CharacterStream", REGISTERED, 7);
        library("%Library.FileBinaryStream", "%Library.BinaryStream", REGISTERED, 6);
        library("%Library.FileCharacterStream", "%Library.CharacterStream", REGISTERED, 7);
        for (String simple : LG_CLASSES)
            proxy(LG + simple, LG_PACKAGE + simple);
        proxy("%Dictionary.ClassDefinition", "com.selberix.classes.Dictionary.ClassDefinition");
        proxy("%Dictionary.CompiledParameter", "com.selberix.classes.Dictionary.CompiledParameter");
        library("%Library.File", "%Library.RegisteredObject", REGISTERED, 0).properties
                .add(new Property("Name", "%Library.String", "java.lang.String", false, 1));
        TreeSet<String> names = new TreeSet<String>(LIBRARY.keySet());
        for (ClassDef c : LIBRARY.values())
            for (Property p : c.properties)
                names.add(p.javaType);
        STATIC_DICTIONARY = Collections.unmodifiableList(new ArrayList<String>(names));
    }

    private ClassCatalogue() {
    }

    private static ClassDef library(String name, String superName, int classType, int typeId) {
        ClassDef c = new ClassDef(name, superName, classType, typeId);
        LIBRARY.put(name, c);
        return c;
    }

    /**
     * A class as its client proxy describes it: its superclass from the proxy's, a property for
     * each getter the proxy itself declares, numbered on from the superclass's.
     */
    private static void proxy(String name, String javaName) {
        if (LIBRARY.containsKey(name))
            return;
        Class<?> proxy;
        try {
            proxy = Class.forName(javaName);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Class<?> up = proxy.getSuperclass();
        String superName = up.getName().startsWith(LG_PACKAGE) ? LG + up.getSimpleName() : "%Library." + up.getSimpleName();
        if (!LIBRARY.containsKey(superName))
            proxy(superName, up.getName());
        ClassDef superClass = LIBRARY.get(superName);
        ClassDef c = library(name, superName, superClass.classType, 0);
        int ii = all(superClass).size();
        Method[] methods = proxy.getDeclaredMethods();
        Arrays.sort(methods, (a, b) -> a.getName().compareTo(b.getName()));
        for (Method m : methods) {
            String getter = m.getName();
            if (!Modifier.isPublic(m.getModifiers()) || Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0
                    || !getter.startsWith("get") || getter.length() == 3 || getter.equals("getCacheClass"))
                continue;
            String property = getter.substring(getter.charAt(3) == '_' ? 4 : 3);
            Class<?> t = m.getReturnType();
            String type = t == String.class ? "%Library.String"
                    : t == int.class || t == Integer.class ? "%Library.Integer"
                    : t == boolean.class ? "%Library.Boolean"
                    : t == byte[].class ? "%Library.Binary"
                    : t.getSimpleName().equals("SList") ? "%Library.List"
                    : t == List.class ? "%Library.ListOfObjects"
                    : t == Map.class ? "%Library.ArrayOfDataTypes"
                    : t.getName().startsWith(LG_PACKAGE) ? LG + t.getSimpleName()
                    : "%Library.RegisteredObject";
            boolean object = !LIBRARY.containsKey(type) || LIBRARY.get(type).classType != DATATYPE;
            c.properties.add(new Property(property, type, t.getName(), object, ++ii));
        }
    }

    /**
     * The properties of the class and of its superclasses, the superclasses' first.
     */
    static List<Property> all(ClassDef c) {
        List<Property> all = new ArrayList<Property>();
        if (c.superName != null)
            all.addAll(all(LIBRARY.get(c.superName)));
        all.addAll(c.properties);
        return all;
    }

    /**
     * The class of that name in the namespace, or null; with no connection, of the library only.
     */
    static ClassDef find(Connection db, String name) throws SQLException {
        ClassDef c = LIBRARY.get(name);
        if (c != null || name == null || db == null)
            return c;
        int dot = name.lastIndexOf('.');
        return dot <= 0 ? null : table(db, name.substring(0, dot), name.substring(dot + 1));
    }

    /**
     * The names of the namespace's classes: the library's, then a table class for each table but
     * those of %-named schemas.
     */
    static List<String> names(Connection db) throws SQLException {
        List<String> names = new ArrayList<String>(LIBRARY.keySet());
        try (ResultSet rs = db.createStatement().executeQuery("SELECT TABLE_SCHEMA, TABLE_NAME FROM INFORMATION_SCHEMA.TABLES"
                + " WHERE TABLE_TYPE = 'BASE TABLE' AND TABLE_SCHEMA <> 'INFORMATION_SCHEMA' AND LEFT(TABLE_SCHEMA, 1) <> '%'"
                + " ORDER BY 1, 2")) {
            while (rs.next())
                names.add(rs.getString(1) + "." + rs.getString(2));
        }
        return names;
    }

    /**
     * The class of the SQL table Schema.Table, or null.
     */
    static ClassDef findByTable(Connection db, String table) throws SQLException {
        int dot = table == null ? -1 : table.lastIndexOf('.');
        return dot <= 0 ? null : table(db, table.substring(0, dot), table.substring(dot + 1));
    }

    private static ClassDef table(Connection db, String schema, String table) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement("SELECT TABLE_SCHEMA, TABLE_NAME FROM INFORMATION_SCHEMA.TABLES"
                + " WHERE UPPER(TABLE_SCHEMA) = UPPER(?) AND UPPER(TABLE_NAME) = UPPER(?) AND TABLE_TYPE = 'BASE TABLE'")) {
            ps.setString(1, schema);
            ps.setString(2, table);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next())
                    return null;
                schema = rs.getString(1);
                table = rs.getString(2);
            }
        }
        ClassDef c = new ClassDef(schema + "." + table, "%Library.Persistent", PERSISTENT, 0);
        c.schema = schema;
        c.table = table;
        DatabaseMetaData md = db.getMetaData();
        List<String> key = new ArrayList<String>();
        try (ResultSet rs = md.getPrimaryKeys(null, schema, table)) {
            while (rs.next())
                key.add(rs.getString("COLUMN_NAME"));
        }
        Map<String, String> references = new HashMap<String, String>();
        try (ResultSet rs = md.getImportedKeys(null, schema, table)) {
            while (rs.next())
                references.put(rs.getString("FKCOLUMN_NAME"), rs.getString("PKTABLE_SCHEM") + "." + rs.getString("PKTABLE_NAME"));
        }
        try (ResultSet rs = md.getColumns(null, schema, table, null)) {
            while (rs.next()) {
                String column = rs.getString("COLUMN_NAME");
                int jdbcType = rs.getInt("DATA_TYPE");
                if (key.size() == 1 && key.get(0).equals(column)
                        && (jdbcType == Types.INTEGER || jdbcType == Types.BIGINT)) {
                    c.idColumn = column;
                    continue;
                }
                String referred = references.get(column);
                String[] kind = String.valueOf(rs.getString("REMARKS")).split(" of ");
                boolean collection = referred == null && kind.length == 2 && kind[0].matches("list|array");
                String[] type = referred != null ? new String[] {referred, referred}
                        : collection ? CollectionObject.type(kind[0], kind[1], isDatatype(kind[1])) : sqlType(jdbcType);
                Property p = new Property(column, type[0], type[1], referred != null || collection
                        || type[0].endsWith("Stream"), c.properties.size() + 1);
                p.collection = collection ? kind[0] : null;
                p.elementType = collection ? kind[1] : null;
                p.inverse = referred != null && kind[0].startsWith("relationship ") ? kind[0].substring(13) : null;
                p.column = column;
                p.jdbcType = jdbcType;
                p.required = rs.getInt("NULLABLE") == DatabaseMetaData.columnNoNulls;
                c.properties.add(p);
            }
        }
        try (PreparedStatement ps = db.prepareStatement("SELECT K.CONSTRAINT_NAME, K.COLUMN_NAME"
                + " FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS T JOIN INFORMATION_SCHEMA.KEY_COLUMN_USAGE K"
                + " ON K.CONSTRAINT_SCHEMA = T.CONSTRAINT_SCHEMA AND K.CONSTRAINT_NAME = T.CONSTRAINT_NAME"
                + " WHERE T.TABLE_SCHEMA = ? AND T.TABLE_NAME = ? AND T.CONSTRAINT_TYPE = 'UNIQUE'"
                + " ORDER BY K.CONSTRAINT_NAME, K.ORDINAL_POSITION")) {
            ps.setString(1, schema);
            ps.setString(2, table);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next())
                    c.keys.computeIfAbsent(rs.getString(1), k -> new ArrayList<Property>()).add(property(c, rs.getString(2)));
            }
        }
        QuickMessages.childTables(db, c);
        ClassMethods.read(db, c);
        RelationshipObject.relationships(db, c);
        return c;
    }

    static boolean isDatatype(String name) {
        return LIBRARY.containsKey(name) && LIBRARY.get(name).classType == DATATYPE;
    }

    /**
     * The property of a table class that the column holds, or null.
     */
    static Property property(ClassDef c, String column) {
        for (Property p : c.properties)
            if (p.column.equalsIgnoreCase(column))
                return p;
        return null;
    }

    /**
     * The datatype class and Java type of a column of that JDBC type, and the SysListProxy setter
     * of its values.
     */
    static String[] sqlType(int jdbcType) {
        switch (jdbcType) {
            case Types.INTEGER: case Types.SMALLINT: case Types.TINYINT:
                return new String[] {"%Library.Integer", "java.lang.Integer", "setIntegerWrapper"};
            case Types.BIGINT:
                return new String[] {"%Library.BigInt", "java.lang.Long", "setLongWrapper"};
            case Types.BOOLEAN: case Types.BIT:
                return new String[] {"%Library.Boolean", "java.lang.Boolean", "setBooleanWrapper"};
            case Types.DATE:
                return new String[] {"%Library.Date", "java.sql.Date", "setSQLDate"};
            case Types.TIME:
                return new String[] {"%Library.Time", "java.sql.Time", "setSQLTime"};
            case Types.TIMESTAMP:
                return new String[] {"%Library.TimeStamp", "java.sql.Timestamp", "setSQLTimestamp"};
            case Types.DECIMAL: case Types.NUMERIC:
                return new String[] {"%Library.Numeric", "java.math.BigDecimal", "setBigDecimal"};
            case Types.DOUBLE: case Types.FLOAT: case Types.REAL:
                return new String[] {"%Library.Double", "java.lang.Double", "setDoubleWrapper"};
            case Types.BINARY: case Types.VARBINARY: case Types.LONGVARBINARY:
                return new String[] {"%Library.Binary", "[B", "setByte"};
            case Types.CLOB:
                return new String[] {"%Library.GlobalCharacterStream", "com.selberix.classes.GlobalCharacterStream", null};
            case Types.BLOB:
                return new String[] {"%Library.GlobalBinaryStream", "com.selberix.classes.GlobalBinaryStream", null};
            default:
                return new String[] {"%Library.String", "java.lang.String", "setString"};
        }
    }

    /**
     * The Java class the client maps the class to: its own proxy for a library class, the class
     * of the same name for a table class.
     */
    static String javaClassName(ClassDef c) {
        String n = c.name;
        if (c.classType == DATATYPE)
            return null;
        if (n.startsWith(LG))
            return LG_PACKAGE + n.substring(LG.length());
        if (n.startsWith("%Dictionary."))
            return "com.selberix.classes.Dictionary." + n.substring(12);
        if (n.startsWith("%Collection."))
            return "com.selberix.classes." + n.substring(12).replace("DT", "DataTypes").replace("Obj", "Objects");
        if (n.startsWith("%Library."))
            return "com.selberix.classes." + n.substring(9);
        return n;
    }

    // ---- metadata ----

    /**
     * The static dictionary, as a list of names.
     */
    static Object staticDictionary(ConnectionInfo info) throws SQLException {
        Object list = SysListProxy.createSysList(info);
        for (String name : STATIC_DICTIONARY)
            SysListProxy.setString(list, name);
        return list;
    }

    /**
     * The fields of the metadata classes (MetaMetaClass.verifyAll): for each class its name, the
     * count of its fields, and each field's name and node.
     */
    static Object lgMeta(ConnectionInfo info) throws SQLException {
        Object list = SysListProxy.createSysList(info);
        for (ClassDef c : LIBRARY.values()) {
            if (!c.name.startsWith(LG) && !c.name.startsWith("%Dictionary."))
                continue;
            List<Property> all = all(c);
            SysListProxy.setString(list, c.name);
            SysListProxy.setInteger(list, all.size());
            for (Property p : all) {
                SysListProxy.setString(list, p.name);
                SysListProxy.setInteger(list, p.ii);
            }
        }
        return list;
    }

    /**
     * Name ids: those of the static dictionary first, then the class's own names.
     */
    private static final class Names {
        final List<String> own = new ArrayList<String>();

        Integer id(String name) {
            if (name == null)
                return null;
            int i = STATIC_DICTIONARY.indexOf(name);
            if (i >= 0)
                return i + 1;
            int j = own.indexOf(name);
            if (j < 0) {
                own.add(name);
                j = own.size() - 1;
            }
            return STATIC_DICTIONARY.size() + j + 1;
        }
    }

    /**
     * Writes an object of a metadata class with the given property values; the others get the
     * value of no value: false for a boolean, 0 for an int, none for the rest.
     */
    static String lg(ObjectStream out, String simple, Object... values) throws SQLException {
        Map<String, Object> given = new HashMap<String, Object>();
        for (int i = 0; i < values.length; i += 2)
            given.put((String) values[i], values[i + 1]);
        Map<Integer, Object> nodes = new TreeMap<Integer, Object>();
        for (Property p : all(LIBRARY.get(LG + simple))) {
            Object v = given.get(p.name);
            if (v == null && p.javaType.equals("boolean"))
                v = Boolean.FALSE;
            else if (v == null && p.javaType.equals("int"))
                v = 0;
            nodes.put(p.ii, v);
        }
        return out.object(LG + simple, null, nodes);
    }

    /**
     * Writes the %Compiler.LG.JavaClassDef graph of a class; answers its "oref@Class".
     */
    static String classDef(ObjectStream out, ClassDef c) throws SQLException {
        Names names = new Names();
        List<String> properties = new ArrayList<String>();
        for (Property p : c.properties) {
            String type = pointer(out, names, p.type);
            ClassDef typeClass = LIBRARY.get(p.type);
            boolean objects = p.collection != null && !isDatatype(p.elementType);
            String prop = lg(out, "MetaElemDef", "name", p.name, "type", p.type, "clientTypeId", p.collection == null
                    ? (p.object ? 4 : 1) : p.collection.equals("list") ? 12 : 13, "clientObjTypeId", typeClass == null
                    || typeClass.typeId == 0 ? null : typeClass.typeId, "clientObjTypeClassifier", typeClass == null ? 1 : null,
                    "colnElemType", names.id(p.elementType),
                    "colnElemTypeId", objects ? 4 : null, "colnElemObjTypeClassifier", objects ? 1 : null, "colnElemInverse", p.inverse);
            String jprop = lg(out, "JavaElemDef", "name", p.name, "type", names.id(p.javaType), "cacheType", type,
                    "JDBCType", p.jdbcType, "AccessorName", p.object || p.collection != null ? null : names.id(
                    p.javaType.equals("[B") ? "getBytes()" : "get" + p.javaType.substring(p.javaType.lastIndexOf('.') + 1) + "()"));
            properties.add(lg(out, "JavaPropDef", "prop", prop, "jprop", jprop, "ii", p.ii, "hasGet", true, "hasSet", true,
                    "isRequired", p.required, "sqlName", p.column));
        }
        properties.addAll(QuickMessages.childProperties(out, names::id, c));
        properties.addAll(RelationshipObject.properties(out, names::id, c));
        String methods = out.list(ClassMethods.write(out, names::id, c), true);
        String tableDef = null;
        String columns = null;
        String indices = null;
        if (c.table != null) {
            List<String> cols = new ArrayList<String>();
            int number = 1;
            if (c.idColumn != null)
                cols.add(lg(out, "JavaColumnDef", "name", c.idColumn, "colNumber", number++, "JDBCCode", Types.INTEGER,
                        "DataType", names.id("%Library.Integer"), "isRowID", true, "containingColumn", -1));
            for (Property p : c.properties)
                cols.add(lg(out, "JavaColumnDef", "name", p.column, "propName", p.name, "colNumber", number++,
                        "JDBCCode", p.jdbcType, "DataType", names.id(p.type), "containingColumn", -1,
                        "Insertable", true, "Updateable", true, "classType", p.type.endsWith("Stream") ? 0 : p.object ? 1 : 3,
                        "IsReference", p.object, "ReferenceClass", p.object ? names.id(p.type) : null,
                        "NativeClass", names.id(sqlType(p.jdbcType)[1]), "Invoker", names.id(sqlType(p.jdbcType)[2])));
            columns = out.list(cols, true);
            tableDef = lg(out, "JavaTableDef");
            List<String> keys = new ArrayList<String>();
            for (Map.Entry<String, List<Property>> key : c.keys.entrySet()) {
                List<String> numbers = new ArrayList<String>();
                StringBuilder keyNames = new StringBuilder();
                for (Property p : key.getValue()) {
                    numbers.add(String.valueOf(c.properties.indexOf(p) + number - c.properties.size()));
                    keyNames.append(keyNames.length() == 0 ? "" : ",").append(p.name);
                }
                keys.add(lg(out, "JavaIndexDef", "Name", key.getKey(), "SqlName", key.getKey(), "ObjectName", key.getKey(),
                        "Unique", true, "Runnable", 1, "Properties", keyNames.toString(),
                        "ColumnNumberList", out.list(numbers, false), "Parameters", out.array(Collections.emptyMap())));
            }
            indices = out.list(keys, true);
        }
        List<String> supers = new ArrayList<String>();
        if (c.superName != null)
            supers.add(pointer(out, names, c.superName));
        int dot = c.name.lastIndexOf('.');
        String javaName = javaClassName(c);
        names.id(c.name);
        boolean persistent = c.classType == PERSISTENT;
        String meta = lg(out, "MetaClassDef", "name", c.name, "package", c.name.substring(0, Math.max(dot, 0)),
                "shortname", c.name.substring(dot + 1), "super", c.superName, "classType", c.classType,
                "clientObjTypeClassifier", persistent ? 1 : c.classType == SERIAL ? 2 : 0, "hasNew", c.classType != DATATYPE,
                "hasOpen", persistent, "hasOpenId", persistent, "hasDeleteId", persistent, "hasExistsId", persistent,
                "dict", out.list(names.own, false), "dictCount", names.own.size(), "staticDictCount", STATIC_DICTIONARY.size());
        return lg(out, "JavaClassDef", "name", c.name, "ClientClassDef", meta, "properties", out.list(properties, true),
                "methods", methods, "columns", columns, "TableDef", tableDef, "indices", indices, "supers", out.list(supers, true),
                "typeId", c.typeId, "schemaName", c.schema, "tableName", c.table, "rowIdColumn", c.idColumn == null ? 0 : 1,
                "rowIdJDBCCode", c.idColumn == null ? 0 : Types.INTEGER, "rowIdType", c.idColumn == null ? null : "%Library.Integer",
                "javaClassName", javaName, "shortJavaClassName", javaName == null ? null : javaName.substring(javaName.lastIndexOf('.') + 1),
                "javaPackage", javaName == null || javaName.indexOf('.') < 0 ? null : javaName.substring(0, javaName.lastIndexOf('.')));
    }

    /**
     * A %Compiler.LG.JavaClassDefPointer to a class by its name id.
     */
    private static String pointer(ObjectStream out, Names names, String className) throws SQLException {
        return lg(out, "JavaClassDefPointer", "Name", names.id(className));
    }
}

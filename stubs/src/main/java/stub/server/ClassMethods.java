/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The methods of a table class in its metadata: those that ObjectMethods runs, the namespace's
 * stored procedures Package."Class_Method". A procedure's remark tells the kind and names the
 * arguments: "ClassMethod(Name, Last, First): ..." or, for an instance method, whose procedure
 * takes the object's id first, "Method(Year): ..."; without it, a class method with the
 * procedure's argument names. The types are the procedure's; an argument is by reference when
 * the procedure's result gives it back, and the return value is P0 or the result (see Procedure).
 */
final class ClassMethods {
    private static final Pattern KIND = Pattern.compile("(Class)?Method\\((.*?)\\).*", Pattern.DOTALL);

    private ClassMethods() {
    }

    /**
     * A method: its name, kind, arguments and return type (Types.NULL for none).
     */
    static final class MethodDef {
        final String name;
        final boolean classMethod;
        /**
         * The arguments: name, JDBC type and whether by reference.
         */
        final List<Object[]> args = new ArrayList<Object[]>();
        int returnType = Types.NULL;

        MethodDef(String name, boolean classMethod) {
            this.name = name;
            this.classMethod = classMethod;
        }
    }

    /**
     * Adds the methods of the table class: a method for each procedure Table_Method of its schema.
     */
    static void read(Connection db, ClassCatalogue.ClassDef c) throws SQLException {
        DatabaseMetaData md = db.getMetaData();
        Map<String, String> remarks = new LinkedHashMap<String, String>();
        try (ResultSet rs = md.getProcedures(null, c.schema, c.table.replace("_", "\\_") + "\\_%")) {
            while (rs.next())
                remarks.put(rs.getString("PROCEDURE_NAME"), String.valueOf(rs.getString("REMARKS")));
        }
        for (Map.Entry<String, String> procedure : remarks.entrySet()) {
            Matcher kind = KIND.matcher(procedure.getValue());
            boolean named = kind.matches();
            MethodDef m = new MethodDef(procedure.getKey().substring(c.table.length() + 1), !named || kind.group(1) != null);
            String[] names = named ? kind.group(2).split(",\\s*") : new String[0];
            int skip = m.classMethod ? 0 : 1;
            StringBuilder call = new StringBuilder("CALL \"").append(c.schema).append("\".\"")
                    .append(procedure.getKey()).append("\"(");
            try (ResultSet rs = md.getProcedureColumns(null, c.schema, procedure.getKey().replace("_", "\\_"), null)) {
                while (rs.next()) {
                    if (rs.getInt("COLUMN_TYPE") != DatabaseMetaData.procedureColumnIn)
                        continue;
                    call.append(rs.getInt("ORDINAL_POSITION") == 1 ? "?" : ", ?");
                    int i = rs.getInt("ORDINAL_POSITION") - 1 - skip;
                    if (i >= 0)
                        m.args.add(new Object[] {i < names.length ? names[i] : rs.getString("COLUMN_NAME"),
                            rs.getInt("DATA_TYPE"), false});
                }
            }
            try (PreparedStatement ps = db.prepareStatement(call.append(')').toString())) {
                ResultSetMetaData r = ps.getMetaData();
                boolean labelled = true;
                for (int k = 1; k <= r.getColumnCount(); k++)
                    labelled &= r.getColumnLabel(k).matches("P[0-9]+");
                m.returnType = labelled ? Types.NULL : r.getColumnType(1);
                for (int k = 1; labelled && k <= r.getColumnCount(); k++) {
                    int position = Integer.parseInt(r.getColumnLabel(k).substring(1));
                    if (position == 0)
                        m.returnType = r.getColumnType(k);
                    else if (position > skip && position - 1 - skip < m.args.size())
                        m.args.get(position - 1 - skip)[2] = true;
                }
            }
            c.methods.add(m);
        }
    }

    /**
     * Writes the %Compiler.LG.JavaMethodDef of each method of the class; answers them. A
     * by-reference argument's Java type is the holder of its type (com.selberix.objects.StringHolder).
     */
    static List<String> write(ObjectStream out, Function<String, Integer> names, ClassCatalogue.ClassDef c)
            throws SQLException {
        List<String> methods = new ArrayList<String>();
        for (MethodDef m : c.methods) {
            List<String> args = new ArrayList<String>();
            for (Object[] a : m.args) {
                String[] elem = element(out, names, (String) a[0], (Integer) a[1], (Boolean) a[2]);
                args.add(ClassCatalogue.lg(out, "JavaMtdArgDef", "arg", elem[0], "jarg", elem[1], "isByRef", a[2]));
            }
            String[] res = element(out, names, null, m.returnType, false);
            methods.add(ClassCatalogue.lg(out, "JavaMethodDef", "methodName", m.name, "jmethodName", m.name,
                    "isClassMtd", m.classMethod, "isDefinedInClass", true, "firstDefaultArg", args.size() + 1,
                    "jargs", out.list(args, true), "res", res[0], "jres", res[1]));
        }
        return methods;
    }

    /**
     * The %Compiler.LG.MetaElemDef and JavaElemDef of an argument or a return value (none for
     * Types.NULL) of that JDBC type.
     */
    private static String[] element(ObjectStream out, Function<String, Integer> names, String name, int jdbcType,
            boolean byRef) throws SQLException {
        String[] type = ClassCatalogue.sqlType(jdbcType);
        String simple = type[1].substring(type[1].lastIndexOf('.') + 1);
        String java = byRef ? "com.selberix.objects." + simple + "Holder" : type[1];
        return new String[] {
            ClassCatalogue.lg(out, "MetaElemDef", "name", name, "type", type[0],
                    "clientTypeId", jdbcType == Types.NULL ? null : 1),
            ClassCatalogue.lg(out, "JavaElemDef", "name", name, "type", names.apply(java), "JDBCType", jdbcType,
                    "cacheType", ClassCatalogue.lg(out, "JavaClassDefPointer", "Name", names.apply(type[0])),
                    "AccessorName", names.apply(type[1].equals("[B") ? "getBytes()" : "get" + simple + "()"))};
    }
}

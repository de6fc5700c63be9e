/*
 * Drives the SQL commands Generator with a Database made of dynamic proxies, so no server is
 * involved. Asked for Sample.Person, the Database answers with a persistent class whose table
 * metadata lists five columns: a row id, two scalars, a list and a serial field. The first test
 * calls the generate methods, flushes, checks fragments of the written file and compiles it
 * against the library. The second test checks which column choices are refused. The file is read
 * from disk only after flush.
 */
package com.selberix.codegenerator.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selberix.jdbc.QuickStatement;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.SQLColumn;
import com.selberix.objects.reflect.TableMetadata;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The SQL commands class written for a table, from the table metadata the generator reads.
 */
class GeneratorTest {
    @TempDir
    Path dir;

    /** Metadata objects answering the named reads; other reads give false, 0 or null. */
    private static Object meta(Class type, Map answers) {
        return Proxy.newProxyInstance(GeneratorTest.class.getClassLoader(), new Class[] {type}, (p, m, a) -> {
            // The key is the method name alone for zero or several arguments, and "name:argument"
            // for exactly one; for example, getColumn(2) looks up "getColumn:2" and
            // getColumn("Name") looks up "getColumn:Name".
            String key = a != null && a.length == 1 ? m.getName() + ":" + a[0] : m.getName();
            if (answers.containsKey(key)) return answers.get(key);
            // The defaults are needed because a proxy returning null for a primitive return type
            // throws a NullPointerException when the value is unboxed.
            if (m.getReturnType() == boolean.class) return Boolean.FALSE;
            if (m.getReturnType() == int.class) return 0;
            return null;
        });
    }

    /**
     * Each flag names a boolean method that answers true for this column.
     */
    private static SQLColumn column(String name, String nativeClass, String invoker, int jdbcType, String... flags) {
        Map answers = new HashMap();
        answers.put("getName", name);
        answers.put("getExternalName", name);
        answers.put("getNativeClass", nativeClass);
        answers.put("getInvoker", invoker);
        answers.put("getJDBCType", jdbcType);
        for (String flag : flags) answers.put(flag, Boolean.TRUE);
        return (SQLColumn) meta(SQLColumn.class, answers);
    }

    private Database person() {
        // ID is the row id; Name, Age and Colors are insertable. Home is insertable too but is
        // marked as a serial field, which the second test shows is refused.
        SQLColumn[] columns = {
            column("ID", "java.lang.Integer", "setIntegerWrapper", 4, "isRowIdColumn", "isElementDatatype"),
            column("Name", "java.lang.String", "setString", 12, "isInsertable", "isElementDatatype"),
            column("Age", "java.lang.Integer", "setIntegerWrapper", 4, "isInsertable", "isElementDatatype"),
            column("Colors", "java.util.List", null, 12, "isInsertable", "isCollection", "isElementDatatype", "isListOfDatatypes"),
            column("Home", "Sample.Address", null, 2000, "isInsertable", "isForSerialField")};
        Map table = new HashMap();
        table.put("getMinColumnNumber", 1);
        table.put("getMaxColumnNumber", columns.length);
        // Each column is reachable both by its 1-based number and by its name, within the range of
        // 1 to 5 declared above.
        for (int i = 0; i < columns.length; i++) {
            table.put("getColumn:" + (i + 1), columns[i]);
            table.put("getColumn:" + columns[i].getName(), columns[i]);
        }
        Map cls = new HashMap();
        cls.put("getSQLTableMetadata", meta(TableMetadata.class, table));
        cls.put("isPersistent", Boolean.TRUE);
        cls.put("getSchemaName", "Sample");
        cls.put("getSQLTableName", "Person");
        cls.put("getRowIdJDBCCode", 4);
        Map db = new HashMap();
        db.put("getCacheClass:Sample.Person", meta(CacheClass.class, cls));
        return (Database) meta(Database.class, db);
    }

    @Test
    void writesCommandsClassThatCompiles() throws Exception {
        // The target sqlcommands.PersonCommands puts the file under a sqlcommands folder with a
        // matching package declaration.
        Generator gen = new Generator(person(), "Sample.Person", dir.toString(), "sqlcommands.PersonCommands");
        gen.generateBatchInsert();
        gen.generateSingleInsert(null);
        // The parameters follow the order given (Age, Name), but the assertion below shows the
        // values written in column order: Name, then Age.
        gen.generateSingleInsert(new String[] {"Age", "Name"});
        gen.generateUpdate(new String[] {"Age"});
        gen.generateLoad("loadPerson", new String[] {"ID", "Name", "Colors"});
        gen.flush();

        Path file = dir.resolve("sqlcommands/PersonCommands.java");
        String src = Files.readString(file);
        assertTrue(src.startsWith("package sqlcommands;"), src);
        assertTrue(src.contains("public class PersonCommands{"), src);
        assertTrue(src.contains("public PersonCommands (java.sql.Connection connection, String schema, String table)"), src);
        // Every non-rowid column takes a slot: columns left out, or not insertable, are sent undefined.
        assertTrue(src.contains("public static Object addToBatchInsert (Object batch, java.sql.Connection con, "
            + "java.lang.String Name, java.lang.Integer Age, java.util.List Colors) throws java.sql.SQLException {"), src);
        // 4 is the five columns minus the row id.
        assertTrue(src.contains("setInteger (qbatch.list, 4); // number of columns"), src);
        assertTrue(src.contains("com.selberix.jdbc.SysListProxy.setListOfDatatypes(qbatch.list, Colors);"), src);
        assertTrue(src.contains("com.selberix.jdbc.SysListProxy.setUndefined(qbatch.list); // for Home"), src);
        assertTrue(src.contains("QuickStatement.Batch.execute (\"Sample\", \"Person\", 4, batch, con, nolock);"), src);
        // Columns not chosen still take their slot, as undefined values, so the column count stays
        // 4.
        assertTrue(src.contains("public int insert (java.lang.Integer Age, java.lang.String Name) throws java.sql.SQLException {\n"
            + "        com.selberix.jdbc.SysListProxy.clearList(wire);\n"
            + "        com.selberix.jdbc.SysListProxy.setInteger (wire, 4);\n"
            + "        com.selberix.jdbc.SysListProxy.setString(wire, Name);\n"
            + "        com.selberix.jdbc.SysListProxy.setIntegerWrapper(wire, Age);\n"
            + "        com.selberix.jdbc.SysListProxy.setUndefined(wire); // for Colors\n"), src);
        assertTrue(src.contains("public void update (int rowid, java.lang.Integer Age) throws java.sql.SQLException {"), src);
        // Age, which was not asked for, is skipped in the row list; result[0] comes from the
        // loaded id, and Colors is read as a list.
        assertTrue(src.contains("result[0] = new Integer(idloaded);\n"
            + "        result[1] = com.selberix.jdbc.QuickStatement.getObject(list, 12);\n"
            + "        com.selberix.jdbc.SysListProxy.skip(list, 1); // for Age\n"
            + "        result[2] = com.selberix.jdbc.QuickStatement.getArrayList(list, 12);\n"), src);
        assertTrue(src.endsWith("}\n"), src);

        // Compiles only the one generated file against the library classes.
        String classes = new File(QuickStatement.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        int rc = ToolProvider.getSystemJavaCompiler().run(null, errors, errors, "-nowarn", "-cp", classes,
            "-d", dir.resolve("out").toString(), file.toString());
        assertEquals(0, rc, errors.toString());
    }

    @Test
    void refusesColumnsThatCannotBeSet() throws Exception {
        Generator gen = new Generator(person(), "Sample.Person", dir.toString(), "PersonCommands");
        // An unknown column name is reported by name.
        assertEquals("No such column: Nick",
            assertThrows(CacheException.class, () -> gen.generateSingleInsert(new String[] {"Nick"})).getMessage());
        assertTrue(assertThrows(CacheException.class, () -> gen.generateUpdate(new String[] {"ID"}))
            .getMessage().contains("Row ID column"));
        assertTrue(assertThrows(CacheException.class, () -> gen.generateSingleInsert(new String[] {"Home"}))
            .getMessage().contains("not allowed"));
        gen.flush();
        // With no package in the target name, the file lands directly in the folder and begins
        // with its imports; the refused calls do not stop flush from writing it.
        assertTrue(Files.readString(dir.resolve("PersonCommands.java")).startsWith("import "));
    }
}

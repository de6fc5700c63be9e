/*
 * Runs the Java proxy generator (JavaRoot), the package-tree code of its window and the SQL
 * commands Generator against a StubServer, then compiles what they write with the system Java
 * compiler. The StubServer is started once for the class on port 0, and the port it answers is
 * kept for every connection. Each test gives its JavaRoot a fresh temporary folder, so generated
 * packages never mix. Compiled classes are loaded child-first from their output folder and reached
 * only by reflection, since they do not exist when the test class itself is compiled. The JDBC
 * driver class is loaded before the server starts so that DriverManager can serve the jdbc:Cache
 * URLs.
 */
package com.selberix.codegenerator.java;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Stack;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.selberix.cache.util.CacheInfo;
import com.selberix.classes.Persistent;
import com.selberix.classes.RelationshipObject;
import com.selberix.codegenerator.sql.Generator;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.StringHolder;

import stub.server.StubServer;

/**
 * The code generators' jobs against the stand-in server's SAMPLES namespace: the sources they
 * write from its class dictionary compile against the library and work on its data.
 */
class GeneratorsOnStandInTest {
    /**
     * Static, so it is one folder for the whole class: the server keeps its data here across
     * tests.
     */
    @TempDir
    static Path data;
    /**
     * A new folder per test, so each test's generated sources and compiled classes start from
     * empty.
     */
    @TempDir
    Path dir;
    private static int port;

    @BeforeAll
    static void startServer() throws Exception {
        Class.forName("com.selberix.jdbc.CacheDriver");
        port = StubServer.start(0, data.toString());
    }

    /**
     * Compiles the Java sources under src into out against the library's classes; answers a
     * class loader of them, which loads them before any class of the same name (the tests have a
     * Sample.Person of their own).
     */
    private static ClassLoader compile(Path src, Path out) throws Exception {
        // The directory or jar that holds the library classes; it becomes the compiler's class
        // path, so generated sources can resolve library types.
        String classes = new File(Generator.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        String[] files;
        try (Stream<Path> all = Files.walk(src)) {
            files = all.filter(p -> p.toString().endsWith(".java")).map(Path::toString).toArray(String[]::new);
        }
        // Five fixed options come first, then every source path; for example, three sources give
        // an eight-entry array.
        String[] args = new String[files.length + 5];
        System.arraycopy(new String[] {"-nowarn", "-cp", classes, "-d", out.toString()}, 0, args, 0, 5);
        System.arraycopy(files, 0, args, 5, files.length);
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        // The compiler returns 0 on success; its messages go to the byte stream and become the
        // assertion message when it fails.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, errors, errors, args), errors.toString());
        // The parent is the test's own loader, so library types such as Database and Id are the
        // same classes on both sides of the reflective calls.
        return new URLClassLoader(new URL[] {out.toUri().toURL()}, GeneratorsOnStandInTest.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> c = findLoadedClass(name);
                    // Only a name whose .class file sits in the output folder is defined here
                    // first; every other name goes to the parent. Without this, the test class
                    // path's own Sample.Person would win over the generated one.
                    if (c == null && findResource(name.replace('.', '/') + ".class") != null)
                        c = findClass(name);
                    return c != null ? c : super.loadClass(name, resolve);
                }
            }
        };
    }

    /**
     * A JavaRoot for the stand-in, writing into the folder, as its main sets it up from the system
     * properties (which it passes to the driver).
     */
    private JavaRoot javaRoot(Path root) throws Exception {
        // JavaRoot reads its connection settings and its output folder (rootdir) from these
        // properties.
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", "" + port);
        p.setProperty("user", "_SYSTEM");
        p.setProperty("password", "SYS");
        p.setProperty("rootdir", root.toString());
        p.setProperty("display", "false");
        return new JavaRoot(p);
    }

    @Test
    void javaRootWritesProxiesThatCompileAndOpenAPerson() throws Exception {
        // Writes the single Person proxy into its own folder; only these compiled classes are
        // loaded below.
        javaRoot(dir.resolve("one")).run(new String[] {"Sample.Person"});
        ClassLoader loader = compile(dir.resolve("one"), dir.resolve("one-out"));
        // A second run, for the whole Sample package, goes to a separate folder; that output is
        // compiled only to show that it builds, while its database is used with the loader of the
        // first run.
        JavaRoot root = javaRoot(dir.resolve("package"));
        root.run(new String[] {"-package", "Sample"});
        compile(dir.resolve("package"), dir.resolve("package-out"));
        assertEquals(List.of("Company.java", "Journal.java", "Person.java"), list(dir.resolve("package/Sample")));
        Database db = root.getDB();
        db.setClassLoader(loader);
        Class<?> person = loader.loadClass("Sample.Person");
        // The static open(Database, Id) is found by reflection; id 1 is the Adams record in the
        // sample data.
        Object adams = person.getMethod("open", Database.class, Id.class).invoke(null, db, new Id(1));
        assertEquals("Adams,Ann", person.getMethod("getName").invoke(adams));
        assertEquals(39, person.getMethod("AgeIn", Integer.class).invoke(adams, 2000));
        // Both holders start empty and act as output arguments: SplitName fills them from
        // "Baker,Bill" and returns the initials.
        StringHolder last = new StringHolder(null);
        StringHolder first = new StringHolder(null);
        assertEquals("B.B.", person.getMethod("SplitName", Database.class, String.class, StringHolder.class, StringHolder.class)
                .invoke(null, db, "Baker,Bill", last, first));
        assertEquals("Baker Bill", last.value + " " + first.value);
        // An unknown class and a package with no classes fail with different messages, both as
        // CacheException.
        assertEquals("Class Sample.Nothing does not exist",
                assertThrows(CacheException.class, () -> root.run(new String[] {"Sample.Nothing"})).getMessage());
        assertEquals("No classes to generate",
                assertThrows(CacheException.class, () -> root.run(new String[] {"-package", "Nothing"})).getMessage());
    }

    @Test
    void javaRootWrapsTheMethodsOfATableMadeThroughJdbc() throws Exception {
        // Runs several statements in one execute, separated by semicolons. Item_Hex and Item_Plus
        // are aliases of Integer methods; Item_Plus also gets a comment. Below, Hex is reached as
        // a static method taking a Database, and Plus as an instance method of an opened item.
        try (Connection c = DriverManager.getConnection("jdbc:Cache://127.0.0.1:" + port + "/SAMPLES", "_SYSTEM", "SYS")) {
            c.createStatement().execute("CREATE SCHEMA Shop; CREATE TABLE Shop.Item (ID INT AUTO_INCREMENT PRIMARY KEY, Name CHAR);"
                    + " INSERT INTO Shop.Item (Name) VALUES ('P'); CREATE ALIAS Shop.\"Item_Hex\" FOR 'java.lang.Integer.toHexString';"
                    + " CREATE ALIAS Shop.\"Item_Plus\" FOR 'java.lang.Integer.sum'; COMMENT ON ALIAS Shop.\"Item_Plus\" IS 'Method(N)'");
        }
        JavaRoot root = javaRoot(dir);
        root.run(new String[] {"Shop.Item"});
        Database db = root.getDB();
        ClassLoader loader = compile(dir, dir.resolve("out"));
        db.setClassLoader(loader);
        Class<?> item = loader.loadClass("Shop.Item");
        assertEquals("ff", item.getMethod("Hex", Database.class, Integer.class).invoke(null, db, 255));
        Object pen = item.getMethod("open", Database.class, Id.class).invoke(null, db, new Id(1));
        // Item 1 is the row inserted above; 8 equals Integer.sum(1, 7), with 1 being the id the
        // item was opened with.
        assertEquals(8, item.getMethod("Plus", Integer.class).invoke(pen, 7));
    }

    @Test
    void javaRootsProxyOfACompanyGivesItsEmployees() throws Exception {
        JavaRoot root = javaRoot(dir);
        root.run(new String[] {"Sample.Company"});
        ClassLoader loader = compile(dir, dir.resolve("out"));
        Database db = root.getDB();
        db.setClassLoader(loader);
        Class<?> company = loader.loadClass("Sample.Company");
        Object acme = company.getMethod("open", Database.class, Id.class).invoke(null, db, new Id(1));
        List<String> names = new ArrayList<String>();
        // Each element of the relationship is a Persistent; its Name is read through its proxy,
        // and the expected order is Adams, then Baker.
        for (Object o : ((RelationshipObject) company.getMethod("getEmployees").invoke(acme)).asList())
            names.add(((Persistent) o).getProxy().getProperty("Name", false).getString());
        assertEquals(List.of("Adams,Ann", "Baker,Bill"), names);
    }

    @Test
    void generatorWindowListsNamespacesAndPackageTreeAndGenerates() throws Exception {
        // The namespace list comes straight from host, port and credentials, without a JavaRoot.
        assertTrue(List.of(CacheInfo.getNamespacesSimple("127.0.0.1", port, "_SYSTEM", "SYS")).contains("SAMPLES"));
        // the window's state and its own code, without the window (no display here)
        Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        // allocateInstance creates the object without running any constructor, so every field
        // starts null; the fields that processPackageTree reads are assigned by hand next.
        GeneratorGUI gui = (GeneratorGUI) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(GeneratorGUI.class);
        gui.mNodeStack = new Stack();
        gui.mJavaRoot = javaRoot(dir);
        gui.mDB = gui.mJavaRoot.getDB();
        // Fills mTop: the root is named after the namespace, its children are packages, and their
        // children are full class names.
        gui.processPackageTree();
        assertEquals("SAMPLES", gui.mTop.toString());
        List<String> sample = new ArrayList<String>();
        for (int i = 0; i < gui.mTop.getChildCount(); i++)
            if (gui.mTop.getChildAt(i).toString().equals("Sample"))
                for (int j = 0; j < gui.mTop.getChildAt(i).getChildCount(); j++)
                    sample.add(gui.mTop.getChildAt(i).getChildAt(j).toString());
        assertEquals(List.of("Sample.Company", "Sample.Journal", "Sample.Person"), sample);
        List<String> output = new ArrayList<String>();
        // output::add collects what the run reports; three classes are expected to give three
        // entries.
        gui.mJavaRoot.run(gui.mDB, sample.toArray(), output::add);
        assertEquals(List.of("Company.java", "Journal.java", "Person.java"), list(dir.resolve("Sample")));
        assertEquals(3, output.size());
        compile(dir, dir.resolve("out"));
    }

    /**
     * Sorted, so that assertions do not depend on the order in which the file system lists
     * entries.
     */
    private static List<String> list(Path folder) throws Exception {
        List<String> names = new ArrayList<String>();
        try (Stream<Path> files = Files.list(folder)) {
            files.forEach(f -> names.add(f.getFileName().toString()));
        }
        Collections.sort(names);
        return names;
    }

    @Test
    void sqlGeneratorWritesPersonCommandsThatRunOnTheStandIn() throws Exception {
        // Without -cacheclass, the run writes sqlcommands/PersonCommands.java under srcdir, which
        // is what the next line compiles.
        Generator.main(new String[] {"-host", "127.0.0.1", "-port", "" + port, "-srcdir", dir.toString()});
        Class<?> commands = compile(dir.resolve("sqlcommands"), dir.resolve("out")).loadClass("sqlcommands.PersonCommands");
        try (Connection c = DriverManager.getConnection("jdbc:Cache://127.0.0.1:" + port + "/SAMPLES", "_SYSTEM", "SYS")) {
            // The commands class is bound to an open connection and to a schema and table name.
            Object person = commands.getConstructor(Connection.class, String.class, String.class).newInstance(c, "Sample", "Person");
            // insert returns the new row id, which the later calls use.
            int id = (Integer) commands.getMethod("insert", String.class, String.class, Date.class)
                    .invoke(person, "777-88-9999", "Gray,Gus", Date.valueOf("1970-03-03"));
            commands.getMethod("update", int.class, String.class, String.class, String.class, String.class)
                    .invoke(person, id, "7 Ash Street", "Gary", "IN", "46402");
            // loadPerson gives four values; the fourth stays null although update set the address
            // fields.
            assertArrayEquals(new Object[] {"777-88-9999", "Gray,Gus", Date.valueOf("1970-03-03"), null},
                    (Object[]) commands.getMethod("loadPerson", int.class).invoke(person, id));
            // loadWithState returns the id, the name and the state and zip written by update.
            assertArrayEquals(new Object[] {id, "Gray,Gus", "IN", "46402"},
                    (Object[]) commands.getMethod("loadWithState", int.class).invoke(person, id));
        }
        // A missing class fails inside main with a CacheException rather than writing a file.
        assertEquals("No class definition found for class Sample.Nothing", assertThrows(CacheException.class,
                () -> Generator.main(new String[] {"-host", "127.0.0.1", "-port", "" + port, "-srcdir", dir.toString(),
                    "-cacheclass", "Sample.Nothing"})).getMessage());
    }
}

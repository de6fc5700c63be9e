/*
 * Exercises the database side of the object binding against a StubServer that one @BeforeAll
 * starts with its data in a JUnit temporary directory. Each test opens its own Database through
 * CacheDatabase.getDatabase with the same URL and credentials, and closes it in finally, so tests
 * share the server's stored rows but no connection. The tests cover opening and closing, class
 * metadata read by two routes, commit and rollback checked through SQL, and the read-only
 * database, both taken from an open binding and built on its own connections.
 */
package com.selberix.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.selberix.cache.CacheObject;
import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.cache.jbind.ReadOnlyDatabase;
import com.selberix.cache.metadata.CacheClassIntrospector;
import com.selberix.classes.ObjectHandle;
import com.selberix.objects.reflect.CacheArgument;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheMethod;
import com.selberix.objects.reflect.SQLColumn;

import stub.server.StubServer;

/**
 * The object binding's jobs, each through the binding against the stand-in server:
 * opening and closing a database, class metadata, transactions, the read-only database.
 */
class ObjectBindingDatabaseTest {
    @TempDir
    static Path data;
    private static String url;

    @BeforeAll
    static void startServer() throws Exception {
        // start is passed 0 and the URL is built from the port it returns, so tests never
        // hard-code a port.
        url = "jdbc:Cache://127.0.0.1:" + StubServer.start(0, data.toString()) + "/SAMPLES";
    }

    @Test
    void openAndClose() throws Exception {
        Database db = CacheDatabase.getDatabase(url, "_SYSTEM", "SYS");
        assertTrue(db.isOpen());
        // The cast relies on getDatabase returning a JBindDatabase here; getWebURL must fail with
        // a CacheException carrying this exact message rather than return a value.
        CacheException e = assertThrows(CacheException.class, () -> ((JBindDatabase) db).utilities().getWebURL());
        assertEquals("The stand-in server has no web server", e.getMessage());
        db.close();
        // isOpen has to turn false after close, so a caller holding the handle can tell it is
        // closed.
        assertTrue(!db.isOpen());
    }

    @Test
    void classMetadataOfATable() throws Exception {
        Database db = CacheDatabase.getDatabase(url, "_SYSTEM", "SYS");
        try {
            CacheClass person = db.getCacheClass("Sample.Person");
            List<String> fields = new ArrayList<String>();
            // Fields come back sorted by name, Company first and Spouse last, each with its server
            // type and the Java type it maps to. Reference fields map to their own class name, and
            // a list of data types maps to java.util.List.
            for (CacheField f : person.getFields())
                fields.add(f.getName() + " " + f.getTypeName() + " " + f.getJavaTypeName());
            assertEquals(List.of("Company Sample.Company Sample.Company", "DOB %Library.Date java.sql.Date",
                    "FavoriteColors %Library.ListOfDataTypes java.util.List",
                    "Home_City %Library.String java.lang.String", "Home_State %Library.String java.lang.String",
                    "Home_Street %Library.String java.lang.String", "Home_Zip %Library.String java.lang.String",
                    "Name %Library.String java.lang.String", "SSN %Library.String java.lang.String",
                    "Spouse Sample.Person Sample.Person"), fields);
            assertEquals("Sample.Person", person.getFullSQLTableName());
            List<String> columns = new ArrayList<String>();
            // Column order is not the field order: ID comes first and the rest follow the table,
            // while the Home_ parts appear as separate columns here just as they do among the
            // fields.
            for (SQLColumn c : person.getSQLTableMetadata().getColumns())
                columns.add(c.getName());
            assertEquals(List.of("ID", "Name", "DOB", "SSN", "Home_Street", "Home_City", "Home_State", "Home_Zip",
                    "FavoriteColors", "Spouse", "Company"), columns);
            // the same metadata through the plain read-only database
            CacheClass introspected = new CacheClassIntrospector(db, "Sample.Person");
            assertEquals("Sample.Person", introspected.getFullSQLTableName());
            // Only the field count is compared with the binding's metadata, not the names or
            // types.
            assertEquals(fields.size(), introspected.getFields().length);
            // An unknown class makes getCacheClass throw with this message instead of returning
            // null.
            CacheException e = assertThrows(CacheException.class, () -> db.getCacheClass("Sample.Nobody"));
            assertEquals("No class definition found for class Sample.Nobody", e.getMessage());
        } finally {
            db.close();
        }
    }

    @Test
    void classMetadataListsTheMethodsWithTheirArguments() throws Exception {
        Database db = CacheDatabase.getDatabase(url, "_SYSTEM", "SYS");
        try {
            List<String> methods = new ArrayList<String>();
            for (CacheMethod m : db.getCacheClass("Sample.Person").getMethods()) {
                // Class methods get a leading "class " and each argument name follows, so
                // SplitName shows as "class Name Last First" before its declaration.
                String args = m.isClassMethod() ? "class " : "";
                for (CacheArgument a : m.getArgumentTypes())
                    args += a.getName() + " ";
                methods.add(args + m.getDeclaration());
            }
            assertEquals(List.of("Year %Library.Integer AgeIn(%Library.Integer)",
                    "class Name Last First %Library.String SplitName(%Library.String,%Library.String&,%Library.String&)"), methods);
        } finally {
            db.close();
        }
    }

    @Test
    void transactionsCommitAndRollBack() throws Exception {
        Database db = CacheDatabase.getDatabase(url, "_SYSTEM", "SYS");
        try {
            db.transactionStart();
            // transactionLevel reads the nesting depth: 1 after one start and 0 after the commit.
            assertEquals(1, db.transactionLevel(true));
            insert(db, "Kept,Kim");
            db.transactionCommit();
            assertEquals(0, db.transactionLevel(true));
            db.transactionStart();
            insert(db, "Gone,Gil");
            db.transactionRollback();
            // Only the committed insert counts: Kim's row is there once and Gil's, inserted in the
            // rolled-back transaction, is not.
            assertEquals(1, count(db, "Kept,Kim"));
            assertEquals(0, count(db, "Gone,Gil"));
        } finally {
            db.close();
        }
    }

    /**
     * Sets only the Name column of the new row.
     */
    private static void insert(Database db, String name) throws Exception {
        try (PreparedStatement ps = db.prepareStatement("INSERT INTO Sample.Person (Name) VALUES (?)")) {
            ps.setString(1, name);
            ps.executeUpdate();
        }
    }

    /**
     * rs.next() is not checked, because a COUNT(*) query always yields exactly one row.
     */
    private static int count(Database db, String name) throws Exception {
        try (PreparedStatement ps = db.prepareStatement("SELECT COUNT(*) FROM Sample.Person WHERE Name = ?")) {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        }
    }

    @Test
    void readOnlyDatabaseOpensObjectsAndRunsAQuery() throws Exception {
        JBindDatabase db = (JBindDatabase) CacheDatabase.getDatabase(url, "_SYSTEM", "SYS");
        try {
            // The read-only database comes from the open binding and is not closed on its own;
            // only db is closed in finally.
            ReadOnlyDatabase ro = db.getReadOnlyDatabase();
            // Ids 1 and 2 are read without any insert in this test, so they must already be on the
            // server.
            CacheObject first = ro.openCacheObject("Sample.Person", "1");
            CacheObject second = ro.openCacheObject("Sample.Person", "2");
            assertEquals("Adams,Ann", first.getProperty("Name", false).getString());
            assertEquals("Albany", first.getProperty("Home_City", false).getString());
            assertEquals(java.sql.Date.valueOf("1975-09-30"), second.getProperty("DOB", false).getDate());
            assertEquals("MA", second.getProperty("Home_State", false).getString());
            // The third form opens by an Oid's binary data instead of an id string.
            CacheObject byOid = ro.openCacheObject("Sample.Person", new Oid("3", "Sample.Person").getData());
            assertEquals("Clark,Carol", byOid.getProperty("Name", false).getString());
            List<String> names = new ArrayList<String>();
            // The ? takes the 3 from the array, and with the bound of 6 only ids 4 and 5 match.
            // Each item the iterator yields is an ObjectHandle whose proxy gives the properties.
            for (Iterator it = ro.openByQuery("Sample.Person", "ID > ? AND ID < 6", new Object[] {3}); it.hasNext(); )
                names.add(((ObjectHandle) it.next()).getProxy().getProperty("Name", false).getString());
            assertEquals(List.of("Davis,Dan", "Evans,Eve"), names);
        } finally {
            db.close();
        }
    }

    @Test
    void readOnlyDatabaseOnItsOwnConnections() throws Exception {
        // Built from the URL and credentials alone, this read-only database is closed by the test
        // itself.
        ReadOnlyDatabase ro = new ReadOnlyDatabase(url, "_SYSTEM", "SYS");
        CacheObject person = ro.openCacheObject("Sample.Person", "1");
        // toString must end with "@" and the class name; the second argument prints the whole
        // string if the check fails.
        assertTrue(person.toString().endsWith("@Sample.Person"), person.toString());
        assertEquals("Adams,Ann", person.getProperty("Name", false).getString());
        ro.close();
    }
}

/*
 * Runs the object binding against one StubServer shared by all tests in the class, reached through
 * a jdbc:Cache URL for the SAMPLES namespace. Each test opens its own SysDatabase and closes it.
 * Tests that save objects close and open a second connection, so what they assert comes from the
 * server rather than from objects still in memory. The assertions depend on the server's existing
 * Sample.Person and Sample.Company rows and their names.
 */
package com.selberix.objects;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.io.Writer;
import java.nio.file.Path;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ArrayOfDataTypes;
import com.selberix.classes.ArrayOfObjects;
import com.selberix.classes.GlobalBinaryStream;
import com.selberix.classes.GlobalCharacterStream;
import com.selberix.classes.ListOfDataTypes;
import com.selberix.classes.ListOfObjects;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
import com.selberix.classes.SysListOfDataTypes;

import stub.server.StubServer;

/**
 * The object binding's jobs against the stand-in server: collections and streams, as
 * properties of saved objects and on their own.
 */
class ObjectBindingCollectionsTest {
    @TempDir
    static Path data;
    /**
     * Set once in startServer, before any test runs.
     */
    private static String url;

    @BeforeAll
    static void startServer() throws Exception {
        // The port StubServer.start returns goes into the URL; the server keeps its data in the
        // temporary directory for the whole class.
        url = "jdbc:Cache://127.0.0.1:" + StubServer.start(0, data.toString()) + "/SAMPLES";
    }

    private static SysDatabase open() throws Exception {
        return (SysDatabase) CacheDatabase.getDatabase(url, "_SYSTEM", "SYS");
    }

    /**
     * Reads the Name property through the object's proxy, for objects typed only as Object.
     */
    private static String name(Object o) throws Exception {
        return ((Persistent) o).getProxy().getProperty("Name", false).getString();
    }

    @Test
    void listAndArrayPropertiesAreSavedReopenedAndWalkedBothWays() throws Exception {
        SysDatabase db = open();
        CacheObject person = db.newCacheObject("Sample.Person");
        person.setProperty("Name", new Dataholder("Hue,Hal"));
        // The collection returned is the property's own, so the adds below go into the object
        // saved next.
        ListOfDataTypes colors = (ListOfDataTypes) person.getProperty("FavoriteColors", true).getCollection();
        colors.add("Red");
        // An element containing a comma must come back as one element, not two.
        colors.add("Green, light");
        colors.add("Blue");
        person.save(true);
        CacheObject journal = db.newCacheObject("Sample.Journal");
        ArrayOfDataTypes ratings = (ArrayOfDataTypes) journal.getProperty("Ratings", true).getCollection();
        ratings.put("b", "2");
        // The key c=3 contains an equals sign and must survive the save as a single key.
        ratings.putAll(Map.of("a", "1", "c=3", "3"));
        journal.save(true);
        String personId = person.getId().toString();
        String journalId = journal.getId().toString();
        db.close();
        SysDatabase again = open();
        try {
            colors = (ListOfDataTypes) again.openCacheObject("Sample.Person", personId).getProperty("FavoriteColors", true).getCollection();
            assertEquals(List.of("Red", "Green, light", "Blue"), new ArrayList<Object>(colors));
            SysListOfDataTypes list = (SysListOfDataTypes) colors.getRegisteredObject();
            List<String> backwards = new ArrayList<String>();
            // A holder whose value is null starts _getPrevious from the end; each call returns an
            // element and puts its position in the holder, and a null position means the start was
            // passed: here 3 Blue, 2 Green, light, 1 Red, then null.
            for (IntegerHolder at = new IntegerHolder(null); ; ) {
                String color = list._getPrevious(at);
                if (at.value == null)
                    break;
                backwards.add(at.value + " " + color);
            }
            assertEquals(List.of("3 Blue", "2 Green, light", "1 Red"), backwards);
            ratings = (ArrayOfDataTypes) again.openCacheObject("Sample.Journal", journalId).getProperty("Ratings", true).getCollection();
            // Keys come back sorted, whatever order they were put in.
            assertEquals(List.of("a", "b", "c=3"), new ArrayList<Object>(ratings.keySet()));
            assertEquals("3", ratings.get("c=3"));
            List<Object> keys = new ArrayList<Object>();
            // _previous of the empty key gives the last key; the walk stops at null or at the
            // empty key.
            for (Object key = ratings._previous(""); key != null && !key.equals(""); key = ratings._previous(key))
                keys.add(key);
            assertEquals(List.of("c=3", "b", "a"), keys);
        } finally {
            again.close();
        }
    }

    @Test
    void anArrayOfOneElementGivesItsKeyFromEitherEnd() throws Exception {
        SysDatabase db = open();
        try {
            ArrayOfDataTypes ratings = (ArrayOfDataTypes) db.newCacheObject("Sample.Journal").getProperty("Ratings", true).getCollection();
            // Each put of the same key and value leaves one element, so the lookups from either
            // end all find "only".
            ratings.put("only", "1");
            Object next = ratings._next("");
            ratings.put("only", "1");
            Object previous = ratings._previous("");
            ratings.put("only", "1");
            // Arguments are evaluated left to right, so key.value is read after _getPrevious has
            // filled it with the key, while the call itself returns the value 1.
            StringHolder key = new StringHolder(null);
            assertEquals(List.of("only", "only", "1", "only"), Arrays.asList(next, previous, ratings._getPrevious(key), key.value));
        } finally {
            db.close();
        }
    }

    @Test
    void listAndArrayOfObjectsGiveTheSavedObjectsBack() throws Exception {
        SysDatabase db = open();
        try {
            // Rows 1 and 2 of Sample.Person are opened by id; the names asserted below belong to
            // those rows.
            Object ann = Persistent._open(db, new Oid("1", "Sample.Person"));
            Object bill = Persistent._open(db, new Oid("2", "Sample.Person"));
            ListOfObjects people = (ListOfObjects) db.newCacheObject("%Library.ListOfObjects").newJavaInstance();
            people.add(ann);
            // Adding ann twice keeps both entries, and indexOf reports bill's first match at 1.
            people.addAll(List.of(bill, ann));
            assertEquals(List.of("Adams,Ann", "Baker,Bill", "Adams,Ann"), List.of(name(people.get(0)), name(people.get(1)), name(people.get(2))));
            assertEquals(1, people.indexOf(bill));
            ArrayOfObjects byName = (ArrayOfObjects) db.newCacheObject("%Library.ArrayOfObjects").newJavaInstance();
            byName.put("ann", ann);
            byName.putAll(Map.of("bill", bill));
            assertEquals("Baker,Bill", name(byName.get("bill")));
            // Keys come back sorted; a missing key gives null rather than an exception.
            assertEquals(List.of("ann", "bill"), new ArrayList<Object>(byName.keySet()));
            assertNull(byName.get("nobody"));
        } finally {
            db.close();
        }
    }

    @Test
    void aCompanysEmployeesAreThePeopleThatReferToItAsRelatedAndUnrelated() throws Exception {
        SysDatabase db = open();
        CacheObject globex = db.openCacheObject("Sample.Company", "2");
        // Company 2 starts with Clark,Carol as its only employee.
        RelationshipObject employees = (RelationshipObject) globex.getProperty("Employees", true).getCollection();
        assertEquals(List.of("Clark,Carol"), names(employees.asList()));
        employees._relate((RegisteredObject) Persistent._open(db, new Oid("4", "Sample.Person")));
        employees.insert((RegisteredObject) Persistent._open(db, new Oid("5", "Sample.Person")));
        // Removing Carol, the first in the list, leaves the two people just added; saving the
        // company then writes the change.
        employees._unRelate((RegisteredObject) employees.asList().get(0));
        assertEquals(2, employees._count());
        globex.save(true);
        db.close();
        SysDatabase again = open();
        try {
            List<String> rows = new ArrayList<String>();
            // Reading the Company column with SQL on a new connection checks the links from the
            // person side, apart from the relationship object.
            try (PreparedStatement ps = again.prepareStatement("SELECT Name FROM Sample.Person WHERE Company = ? ORDER BY ID")) {
                ps.setInt(1, 2);
                for (ResultSet rs = ps.executeQuery(); rs.next(); )
                    rows.add(rs.getString(1));
            }
            assertEquals(List.of("Davis,Dan", "Evans,Eve"), rows);
            employees = (RelationshipObject) again.openCacheObject("Sample.Company", "2").getProperty("Employees", true).getCollection();
            assertEquals(rows, names(employees.asList()));
            assertEquals(rows.size(), employees._count());
            List<String> forwards = new ArrayList<String>();
            // Key walks from the empty key in each direction; the backward walk inserts at the
            // front, so both lists should match the SQL order.
            for (Object key = employees._next(""); key != null && !key.equals(""); key = employees._next(key))
                forwards.add(name(employees._getAt(key.toString())));
            List<String> backwards = new ArrayList<String>();
            for (Object key = employees._previous(""); key != null && !key.equals(""); key = employees._previous(key))
                backwards.add(0, name(employees._getAt(key.toString())));
            assertEquals(List.of(rows, rows), List.of(forwards, backwards));
        } finally {
            again.close();
        }
    }

    @Test
    void employeesByPositionAfterOneIsUnrelated() throws Exception {
        SysDatabase db = open();
        try {
            // The company is never saved here, so the unrelate stays within this connection.
            RelationshipObject employees = (RelationshipObject) db.openCacheObject("Sample.Company", "1").getProperty("Employees", true).getCollection();
            // The list is taken before the change; person 1 is Adams,Ann, as the lookups by id
            // elsewhere in this class show, so Baker,Bill at position 0 means this earlier list
            // reflects the unrelate.
            List<?> list = employees.asList();
            employees._unRelate((RegisteredObject) Persistent._open(db, new Oid("1", "Sample.Person")));
            assertEquals("Baker,Bill", name(list.get(0)));
        } finally {
            db.close();
        }
    }

    private static List<String> names(List<?> objects) throws Exception {
        List<String> names = new ArrayList<String>();
        for (Object o : objects)
            names.add(name(o));
        return names;
    }

    @Test
    void insertingAtAPositionRemovingAndClearingChangeTheCount() throws Exception {
        SysDatabase db = open();
        try {
            // A list made directly on the database, not as a property of a saved object.
            ListOfDataTypes list = new ListOfDataTypes(db);
            list.addAll(List.of("b", "d"));
            // Adding at an index inserts and shifts: b,d becomes a,b,d, then a,b,c,d.
            list.add(0, "a");
            list.add(2, "c");
            assertEquals(List.of("a", "b", "c", "d"), new ArrayList<Object>(list));
            // remove returns the element it took out, leaving 3.
            assertEquals("b", list.remove(1));
            assertEquals(3, list.size());
            list.clear();
            assertEquals(0, list.size());
            assertFalse(list.iterator().hasNext());
        } finally {
            db.close();
        }
    }

    @Test
    void aListThatConvertsItsValuesAddsEachValueOnce() throws Exception {
        SysDatabase db = open();
        try {
            ListOfDataTypes numbers = new ListOfDataTypes(db) {
                // The override accepts only Integer, so converting an already converted String
                // would throw ClassCastException; a single 7 in the result shows add stores each
                // value once.
                protected Object valueExternal2internal(Object o) {
                    return ((Integer) o).toString();
                }
            };
            numbers.add(7);
            assertEquals(List.of("7"), new ArrayList<Object>(numbers));
        } finally {
            db.close();
        }
    }

    @Test
    void characterAndBinaryStreamsOfMoreThanOneBufferAreSavedAndReadBackWhole() throws Exception {
        StringBuilder text = new StringBuilder();
        // Lines of "line i" plus CR LF until the text holds at least 40000 characters.
        for (int i = 0; text.length() < 40000; i++)
            text.append("line ").append(i).append("\r\n");
        byte[] bytes = new byte[40000];
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = (byte) (i * 7);
        SysDatabase db = open();
        CacheObject journal = db.newCacheObject("Sample.Journal");
        GlobalCharacterStream chars = (GlobalCharacterStream) journal.getProperty("Text", true).getCacheObject().newJavaInstance();
        // Part is written with _write and the rest through the Writer, so both paths append to the
        // same stream.
        chars._write(text.substring(0, 1000));
        Writer writer = chars.getWriter();
        writer.write(text.substring(1000));
        writer.close();
        assertEquals(text.length(), chars._sizeGet());
        // _readLine with a maximum of 100 returns the first line without its CR LF; the stream is
        // then rewound so the full read starts at the beginning.
        assertEquals("line 0", chars._readLine(new IntegerHolder(100)));
        chars._rewind();
        StringBuilder read = new StringBuilder();
        IntegerHolder len = new IntegerHolder(40000);
        // Each _read takes the wanted length in len and leaves there how much it read, -1 at the
        // end, so len is reset to 40000 before every further call.
        for (String part = chars._read(len); len.value > 0; len.set(40000), part = chars._read(len))
            read.append(part);
        assertEquals(text.toString(), read.toString());
        assertEquals(-1, len.value);
        GlobalBinaryStream binary = (GlobalBinaryStream) journal.getProperty("Scan", true).getCacheObject().newJavaInstance();
        OutputStream out = binary.getOutputStream();
        out.write(bytes);
        out.close();
        journal.save(true);
        String id = journal.getId().toString();
        db.close();
        SysDatabase again = open();
        try {
            CacheObject reread = again.openCacheObject("Sample.Journal", id);
            chars = (GlobalCharacterStream) reread.getProperty("Text", true).getCacheObject().newJavaInstance();
            StringBuilder all = new StringBuilder();
            // Reading through a Reader after reopening checks the saved text, not the copy written
            // in memory.
            BufferedReader reader = new BufferedReader(chars.getReader());
            for (int c = reader.read(); c >= 0; c = reader.read())
                all.append((char) c);
            assertEquals(text.toString(), all.toString());
            binary = (GlobalBinaryStream) reread.getProperty("Scan", true).getCacheObject().newJavaInstance();
            assertArrayEquals(bytes, binary.getInputStream().readAllBytes());
            // A second getInputStream is already at the end, so the instance keeps one read
            // position across the streams it hands out.
            assertEquals(-1, binary.getInputStream().read());
        } finally {
            again.close();
        }
    }

    @Test
    void streamPropertiesSetFromAStreamOfTwoPartsGetBothParts() throws Exception {
        SysDatabase db = open();
        try {
            CacheObject journal = db.newCacheObject("Sample.Journal");
            Object instance = journal.newJavaInstance();
            // Text and Scan are set as Java fields of the instance, each from a
            // SequenceInputStream of two parts; one read call on a SequenceInputStream returns
            // bytes from only one part, so the binding must read on to the end to get both.
            db.getCacheClass("Sample.Journal").getField("Text").set(instance, new InputStreamReader(new SequenceInputStream(
                    new ByteArrayInputStream("Dear diary, ".getBytes()), new ByteArrayInputStream("today...".getBytes()))));
            db.getCacheClass("Sample.Journal").getField("Scan").set(instance, new SequenceInputStream(
                    new ByteArrayInputStream(new byte[] {1, 2}), new ByteArrayInputStream(new byte[] {3, 4})));
            // Reading the properties back from the CacheObject shows that setting the instance's
            // fields wrote to the object the instance was made from.
            GlobalCharacterStream chars = (GlobalCharacterStream) journal.getProperty("Text", true).getCacheObject().newJavaInstance();
            chars._rewind();
            assertEquals("Dear diary, today...", chars._read(new IntegerHolder(100)));
            GlobalBinaryStream binary = (GlobalBinaryStream) journal.getProperty("Scan", true).getCacheObject().newJavaInstance();
            assertArrayEquals(new byte[] {1, 2, 3, 4}, binary.getInputStream().readAllBytes());
        } finally {
            db.close();
        }
    }
}

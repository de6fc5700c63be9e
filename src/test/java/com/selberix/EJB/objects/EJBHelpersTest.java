/*
 * Runs the EJB helper classes through the static methods of the example bean against a server
 * started once for the whole class. The one EJBDB handle opened in startServer is shared by every
 * test, so rows stored by one test stay visible to the others. Each test reads values back through
 * the helpers and compares them with what was stored, or with what the connection itself reports.
 */
package com.selberix.EJB.objects;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.selberix.classes.ListOfObjects;
import com.selberix.classes.Persistent;
import com.selberix.jdbc.CacheConnection;
import com.selberix.objects.IntegerHolder;

import example.ejb.Example;
import example.ejb.Person;
import stub.server.StubServer;

/**
 * The EJB helpers as the example's bean (example/ejb) calls them, against the stand-in server.
 */
class EJBHelpersTest {
    @TempDir
    static Path data;
    private static EJBDB db;

    @BeforeAll
    static void startServer() throws Exception {
        // The URL is built from the port that StubServer.start returns, so db exists only after
        // this method has run.
        db = Example.open("jdbc:Cache://127.0.0.1:" + StubServer.start(0, data.toString()) + "/SAMPLES");
    }

    @Test
    void selectsGiveTheRowsAndTheStreams() throws Exception {
        assertEquals(List.of("Letter", "Memo"), Example.titles(db.con));
        byte[] content = Example.read(Example.content(db.con, "Letter"));
        assertEquals(5000, content.length);
        // (byte) 255 is -1 as a signed byte; index 4095 ends the first 4096 bytes of the 5000
        // read.
        assertEquals((byte) 255, content[4095]);
        String text = Example.read(Example.text(db.con, "Memo"));
        assertEquals(300, text.length());
        // The 29 characters are the 24-character first line, its newline and the next four
        // characters.
        assertEquals("Memo of Sample.Person 2.\nMemo", text.substring(0, 29));
        IntegerHolder job = new IntegerHolder(0);
        StoredProc.getJobNumber(db.con, job);
        // getJobNumber fills the holder it is given, and the value is compared as a string with
        // the job id of the same connection.
        assertEquals(db.con.unwrap(CacheConnection.class).getCacheJobID(), job.value.toString());
    }

    @Test
    void streamCopiesKeepTheirContentsThroughSerialization() throws Exception {
        EJBBinaryStream content = Example.content(db.con, "Letter");
        EJBCharacterStream text = Example.text(db.con, "Letter");
        // The expected bytes come from a new content call, because content itself is handed to
        // copy unread.
        assertArrayEquals(Example.read(Example.content(db.con, "Letter")), Example.read(Example.copy(content)));
        assertEquals(Example.read(Example.text(db.con, "Letter")), Example.read(Example.copy(text)));
    }

    @Test
    void listAndArrayOfDataTypesStoredAndReadBack() throws Exception {
        assertEquals(List.of("Bill", "Billy", "B."), Example.nicknames(db, List.of("Bill", "Billy", "B.")));
        // The second call returns only its own single nickname, not the three stored before it.
        assertEquals(List.of("Will"), Example.nicknames(db, List.of("Will")));
        assertEquals(Map.of("home", "555-0100", "work", "555-0199"),
                Example.phones(db, Map.of("home", "555-0100", "work", "555-0199")));
    }

    @Test
    void beanOfAPersistentObjectAndBack() throws Exception {
        Person bean = (Person) Example.bean(db, "2");
        assertEquals("Baker,Bill", bean.getName());
        // The handle made from the bean must carry the same id and Name as the stored object the
        // bean was read from.
        Persistent back = (Persistent) EJBFactory.getNewObjectHandle(db, bean);
        assertEquals("2", back.getId().toString());
        assertEquals("Baker,Bill", back.getProxy().getProperty("Name", false).getString());
    }

    @Test
    void listAndArrayOfObjectsStoredAndReadBack() throws Exception {
        assertEquals(List.of("Baker,Bill", "Davis,Dan"), Example.readers(db, "2", "4"));
        assertEquals(Map.of("author", "Adams,Ann", "reviewer", "Evans,Eve"),
                Example.roles(db, Map.of("author", "1", "reviewer", "5")));
    }

    @Test
    void beanOfASerialObjectAndBack() throws Exception {
        // Stores its own readers first, so the expected list does not depend on which test ran
        // earlier, and checks that their order is kept.
        Example.readers(db, "3", "1");
        EJBListOfObjects bean = (EJBListOfObjects) Example.readersBean(db);
        assertEquals(List.of("Clark,Carol", "Adams,Ann"), Example.names(bean));
        List<?> back = (ListOfObjects) EJBFactory.getNewObjectHandle(db, bean);
        assertEquals(List.of("Clark,Carol", "Adams,Ann"), Example.names(back));
    }
}

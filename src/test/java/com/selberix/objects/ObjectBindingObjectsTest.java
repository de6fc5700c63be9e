/*
 * Drives the binding's generic object access, SysDatabase, CacheObject and Dataholder, against the
 * StubServer started once for the class. Helpers open a fresh SysDatabase on each call and create
 * a saved person, and most tests open, change or delete objects, then check the effect through a
 * second open or an existence query. Rows written here, such as new people, id 2's city and id 5's
 * spouse, stay on the server for the rest of the run.
 */
package com.selberix.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;

import stub.server.StubServer;

/**
 * The object binding's jobs, each through the binding's generic access against the
 * stand-in server: objects made, saved, opened, changed, followed and deleted; candidate keys,
 * methods, queries and a transaction.
 */
class ObjectBindingObjectsTest {
    @TempDir
    static Path data;
    private static String url;

    @BeforeAll
    static void startServer() throws Exception {
        url = "jdbc:Cache://127.0.0.1:" + StubServer.start(0, data.toString()) + "/SAMPLES";
    }

    private static SysDatabase open() throws Exception {
        // Every call opens a new database that the caller must close; the cast gives tests the
        // SysDatabase form of it.
        return (SysDatabase) CacheDatabase.getDatabase(url, "_SYSTEM", "SYS");
    }

    private static String newPerson(SysDatabase db, String name) throws Exception {
        CacheObject person = db.newCacheObject("Sample.Person");
        person.setProperty("Name", new Dataholder(name));
        person.setProperty("DOB", new Dataholder(Date.valueOf("1980-02-29")));
        // save(true) must return 1. The id is read after the save and returned as a string, the
        // form openCacheObject and new Id both accept.
        assertEquals(1, person.save(true));
        return person.getId().toString();
    }

    @Test
    void newObjectIsSavedAndOpenedAgainInANewDatabase() throws Exception {
        SysDatabase db = open();
        String id = newPerson(db, "Fox,Fay");
        db.close();
        SysDatabase again = open();
        try {
            // Opening in a second database shows the save reached the server and was not just held
            // by the first one.
            CacheObject person = again.openCacheObject("Sample.Person", id);
            assertEquals("Fox,Fay", person.getProperty("Name", false).getString());
            assertEquals(Date.valueOf("1980-02-29"), person.getProperty("DOB", false).getDate());
            // getOid must equal an Oid built from the id string and class, which OidTest shows
            // matches every other form of that id.
            assertEquals(new Oid(id, "Sample.Person"), person.getOid());
        } finally {
            again.close();
        }
    }

    @Test
    void filemanTimestampReadsBackToTheSecond() throws Exception {
        Timestamp stamp = Timestamp.valueOf("2024-02-29 13:45:07");
        // The round trip through createFilemanTimestamp and getFilemanTimestamp must keep whole
        // seconds; the input has no fraction of a second, so nothing finer is checked.
        assertEquals(stamp, Dataholder.createFilemanTimestamp(stamp).getFilemanTimestamp());
    }

    @Test
    void changedPropertyIsSavedAndReread() throws Exception {
        SysDatabase db = open();
        try {
            CacheObject person = db.openCacheObject("Sample.Person", "2");
            person.setProperty("Home_City", new Dataholder("Salem"));
            assertEquals(1, person.save(true));
            // _open gets a fresh database, so the city is read back from the server and not from
            // person.
            Persistent reread = (Persistent) Persistent._open(open(), new Oid("2", "Sample.Person"));
            assertEquals("Sample.Person", reread._className());
            assertEquals("Salem", reread.getProxy().getProperty("Home_City", false).getString());
            // a save that breaks a rule gives the %Status the client parses
            person.setProperty("Name", new Dataholder((String) null));
            // A null Name makes the save throw instead of returning a count.
            assertThrows(CacheException.class, () -> person.save(true));
        } finally {
            db.close();
        }
    }

    @Test
    void referencePropertyIsFollowedAndSet() throws Exception {
        SysDatabase db = open();
        try {
            CacheObject carol = db.openCacheObject("Sample.Person", "3");
            // Spouse is read with true and plain values everywhere with false; with true,
            // getCacheObject yields the referenced person.
            CacheObject spouse = carol.getProperty("Spouse", true).getCacheObject();
            assertEquals("Davis,Dan", spouse.getProperty("Name", false).getString());
            CacheObject eve = db.openCacheObject("Sample.Person", "5");
            // A Dataholder wrapping carol sets the reference, and rereading id 5 through a new
            // database shows the link was stored.
            eve.setProperty("Spouse", new Dataholder(carol));
            eve.save(true);
            CacheObject reread = open().openCacheObject("Sample.Person", "5");
            assertEquals("Clark,Carol", reread.getProperty("Spouse", true).getCacheObject().getProperty("Name", false).getString());
        } finally {
            db.close();
        }
    }

    @Test
    void objectIsOpenedByCandidateKey() throws Exception {
        SysDatabase db = open();
        try {
            // createKey builds a key from the class metadata, a key name and a value; openByKey
            // then finds Dan, id 4.
            CandidateKey ssn = db.getCacheClass("Sample.Person").createKey("SSNKey", "444-55-6666");
            CacheObject dan = db.openByKey("Sample.Person", ssn, -1);
            assertEquals("4", dan.getId().toString());
            // Deleting by a key that matches nothing returns false instead of throwing, while
            // openByKey on the same key throws with code 5809.
            assertTrue(db.deleteObject("Sample.Person", db.getCacheClass("Sample.Person").createKey("SSNKey", "000-00-0000")) == false);
            CacheException e = assertThrows(CacheException.class,
                    () -> db.openByKey("Sample.Person", db.getCacheClass("Sample.Person").createKey("SSNKey", "000-00-0000"), -1));
            assertEquals(5809, e.getCode());
        } finally {
            db.close();
        }
    }

    @Test
    void classAndInstanceMethodsRunTheirStoredProcedures() throws Exception {
        SysDatabase db = open();
        try {
            // The result holds three values: "A.A." followed by "Adams" and "Ann" taken from the
            // name passed first. The int array names argument positions 2 and 3.
            Dataholder[] split = db.runClassMethod("Sample.Person", "SplitName", new int[] {2, 3},
                    new Dataholder[] {new Dataholder("Adams,Ann"), new Dataholder(""), new Dataholder("")}, 0);
            assertEquals(List.of("A.A.", "Adams", "Ann"), List.of(split[0].getString(), split[1].getString(), split[2].getString()));
            CacheObject ann = db.openCacheObject("Sample.Person", "1");
            // AgeIn takes one integer argument, and its result is read with getIntValue.
            assertEquals(39, ann.runInstanceMethod("AgeIn", new Dataholder[] {new Dataholder(2000)}, 0).getIntValue());
            CacheServerException e = assertThrows(CacheServerException.class,
                    () -> db.runClassMethod("Sample.Person", "Nothing", new Dataholder[0], 0));
            assertEquals("Method Nothing does not exist in class Sample.Person", e.getMessage());
        } finally {
            db.close();
        }
    }

    @Test
    void queryByAConditionReturnsTheMatchingPeople() throws Exception {
        SysDatabase db = open();
        try {
            List<String> names = new ArrayList<String>();
            // The condition follows the class name, ORDER BY included, so the iterator gives
            // Persistent objects in id order; only Ann and Bill qualify.
            for (Iterator it = db.openByQuery("Sample.Person", "DOB < ? ORDER BY ID", new Object[] {Date.valueOf("1980-01-01")}); it.hasNext(); )
                names.add(((Persistent) it.next()).getProxy().getProperty("Name", false).getString());
            assertEquals(List.of("Adams,Ann", "Baker,Bill"), names);
            // CacheQuery runs plain SQL, and execute binds its argument to the ?; exactly one row,
            // Ann's, has NY.
            CacheQuery query = new CacheQuery(db, "SELECT Name FROM Sample.Person WHERE Home_State = ?");
            ResultSet rs = query.execute("NY");
            assertTrue(rs.next());
            assertEquals("Adams,Ann", rs.getString(1));
            assertFalse(rs.next());
        } finally {
            db.close();
        }
    }

    @Test
    void deletedObjectsAreGone() throws Exception {
        SysDatabase db = open();
        try {
            // Two new people are made, so the delete by class and Id and the delete by Oid each
            // remove one of them.
            String first = newPerson(db, "Gone,Gus");
            String second = newPerson(db, "Gone,Gwen");
            assertTrue(db.existsObject("Sample.Person", new Id(first)));
            db.deleteObject("Sample.Person", new Id(first));
            db.deleteObject(new Oid(second, "Sample.Person"));
            assertFalse(db.existsObject("Sample.Person", new Id(first)));
            assertFalse(db.existsObject(new Oid(second, "Sample.Person")));
            // Opening a deleted id fails with code 5809, the same code as an unmatched candidate
            // key, and the message names the class and the id.
            CacheException e = assertThrows(CacheException.class, () -> db.openCacheObject("Sample.Person", first));
            assertEquals(5809, e.getCode());
            assertTrue(e.getMessage().startsWith("Failed to open object of class Sample.Person with id " + first), e.getMessage());
        } finally {
            db.close();
        }
    }

    @Test
    void rolledBackTransactionUndoesASave() throws Exception {
        SysDatabase db = open();
        try {
            db.transactionStart();
            String id = newPerson(db, "Undone,Uma");
            assertTrue(db.existsObject("Sample.Person", new Id(id)));
            // The save is visible to existsObject before the rollback and gone after it, so
            // rollback undoes a save made through the object API, not just one made through SQL.
            db.transactionRollback();
            assertFalse(db.existsObject("Sample.Person", new Id(id)));
        } finally {
            db.close();
        }
    }
}

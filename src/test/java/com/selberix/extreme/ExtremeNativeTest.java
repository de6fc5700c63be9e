/*
 * Runs one scenario through the JNI connection made by XTDatabaseConnectionFactory, against a
 * StubServer whose port is handed over in the stub.server.port system property. A person is
 * created and set by property name and by number, then saved, reopened by id, changed inside a
 * transaction that is rolled back, and updated. An id that does not exist is also opened.
 */
package com.selberix.extreme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selberix.lcbjni.LCBJNIDatabaseConnection;
import com.selberix.lcbjni.LCBJNINonThreadDatabaseConnection;
import com.selberix.lcbjni.LCBJNIThreadDatabaseConnection;
import com.selberix.mds.NodeNativeTest;

import java.nio.file.Path;
import java.sql.Date;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stub.server.StubServer;

/**
 * Extreme objects through the stand-in native library, from
 * XTDatabaseConnectionFactory.createJNIDatabaseConnection: created, saved, reopened by id and
 * changed, by property name and number, and a rolled-back change.
 */
class ExtremeNativeTest {
    @TempDir
    static Path data;

    @Test
    void objectCreatedSavedReopenedAndChanged() throws Exception {
        // Chooses the native library before any connection is created.
        NodeNativeTest.selectLibrary();
        System.setProperty("stub.server.port", String.valueOf(StubServer.start(0, data.toString())));
        LCBJNIDatabaseConnection connection = XTDatabaseConnectionFactory.createJNIDatabaseConnection();
        connection.connect("SAMPLES", "_SYSTEM", "SYS");
        // The concrete class follows the stub.jni.threaded property; when it is unset,
        // Boolean.getBoolean gives false and the non-threaded class is expected.
        assertEquals(Boolean.getBoolean("stub.jni.threaded") ? LCBJNIThreadDatabaseConnection.class
            : LCBJNINonThreadDatabaseConnection.class, connection.getClass());
        XTDynamicObject person = connection.createNew("Sample.Person");
        person.set("Name", "Fox,Fay");
        person.set("DOB", Date.valueOf("1999-02-03"));
        // The property number is looked up by name and then used in the numbered form of set.
        person.set(person.getPropertyNumber("Home_City"), "Fresno");
        person.save();
        String id = person.getId();
        // The id is read before cleanup; after that, the object is not used again.
        person.cleanup();

        XTDynamicObject again = connection.openId("Sample.Person", id);
        // Property number 1 reads back the Name.
        assertEquals("Fox,Fay", again.getString(1));
        assertEquals(Date.valueOf("1999-02-03"), again.getDate("DOB"));
        assertEquals("Fresno", again.getString("Home_City"));
        connection.startTransaction();
        again.set("Home_City", "Fargo");
        again.save();
        // The rollback undoes the save made inside the transaction, so the reopened object still
        // shows Fresno.
        connection.rollback();

        XTDynamicObject last = connection.openId("Sample.Person", id);
        assertEquals("Fresno", last.getString("Home_City"));
        assertNull(last.getString("SSN"));
        last.set("Home_State", "CA");
        // update also persists the change, as the fresh open on the next line shows.
        last.update();
        assertEquals("CA", connection.openId("Sample.Person", id).getString("Home_State"));
        // A missing id does not throw; it gives an object whose isNull is true.
        assertTrue(connection.openId("Sample.Person", "999").isNull());
        connection.disconnect();
    }
}

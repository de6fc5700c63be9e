/*
 * Starts StubServer in this JVM on a temporary data directory and passes its port and a namespace
 * through system properties. It then opens server objects with Callin.open, and each returned oref
 * builds a CacheExternalOref subclass. The tests check that id, class and z-ref calls return
 * results and that an unknown method raises CallinException with the server's message. They also
 * check that a copy and its original both still answer, and that a failed call on a closed oref
 * does not block a later call on another object.
 */
package com.selberix.cache.jni;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selberix.cache.Dataholder;

import java.nio.file.Path;
import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stub.server.Callin;
import stub.server.StubServer;

/**
 * Callin through the stand-in native library: a generated class's object over an oref that the
 * host (the stand-in server in this JVM) hands in runs the object's methods there.
 */
class CacheExternalOrefTest {
    /**
     * JUnit creates this static directory once for the whole class, and every test starts its
     * server on it.
     */
    @TempDir
    static Path data;

    /**
     * A generated callin class, made with the oref of the host's object.
     */
    static class Person extends CacheExternalOref {
        Person(int oref) {
            super(oref);
        }
    }

    @Test
    void callinMethodsReturnTheirResults() throws Exception {
        // Each test starts its own server and points stub.server.port at the port that start
        // returns, before any Callin call.
        System.setProperty("stub.server.port", String.valueOf(StubServer.start(0, data.toString())));
        System.setProperty("stub.jni.namespace", "SAMPLES");
        Person carol = new Person(Callin.open("Sample.Person", "3"));
        assertEquals("3", carol.getId().toString());
        // The test only requires that getCacheClass does not throw.
        carol.getCacheClass();
        assertEquals(carol.getOref() + "@Sample.Person", carol.getZRef());
        CallinException e = assertThrows(CallinException.class, () -> carol.runInstanceMethod("Fly", new Dataholder[0], 0));
        assertTrue(e.getMessage().endsWith("Method Fly does not exist in class Sample.Person"), e.getMessage());
    }

    @Test
    void aCopyRunsMethodsOnTheSameObjectAndTheOriginalStillDoes() throws Exception {
        System.setProperty("stub.server.port", String.valueOf(StubServer.start(0, data.toString())));
        System.setProperty("stub.jni.namespace", "SAMPLES");
        Person dan = new Person(Callin.open("Sample.Person", "4"));
        // The id is read first through the copy and then through the original, showing that making
        // the copy leaves the original usable.
        CacheExternalOref copy = new CacheExternalOref(dan);
        assertEquals("4", copy.getOid().getId().toString());
        assertEquals("4", dan.getId().toString());
    }

    @Test
    void aFailedOidCallLeavesTheLockToOtherThreads() throws Exception {
        System.setProperty("stub.server.port", String.valueOf(StubServer.start(0, data.toString())));
        System.setProperty("stub.jni.namespace", "SAMPLES");
        int closed = Callin.open("Sample.Person", "2");
        // Once its oref is closed, the Person built on it must fail getOid with CallinException.
        Callin.close(closed);
        assertThrows(CallinException.class, () -> new Person(closed).getOid());
        Person eve = new Person(Callin.open("Sample.Person", "5"));
        // The preemptive timeout turns a lock left held by the failed call into a test failure
        // after ten seconds instead of a hang.
        assertEquals("5", assertTimeoutPreemptively(Duration.ofSeconds(10), () -> eve.getId().toString()));
    }
}

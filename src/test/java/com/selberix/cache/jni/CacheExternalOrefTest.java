package com.selberix.cache.jni;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selberix.cache.Dataholder;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stub.server.Callin;
import stub.server.StubServer;

/**
 * Callin through the stand-in native library: a generated class's object over an oref that the
 * host (the stand-in server in this JVM) hands in runs the object's methods there.
 */
class CacheExternalOrefTest {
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
        System.setProperty("stub.server.port", String.valueOf(StubServer.start(0, data.toString())));
        System.setProperty("stub.jni.namespace", "SAMPLES");
        Person carol = new Person(Callin.open("Sample.Person", "3"));
        assertEquals("3", carol.getId().toString());
        carol.getCacheClass();
        assertEquals(carol.getOref() + "@Sample.Person", carol.getZRef());
        CallinException e = assertThrows(CallinException.class, () -> carol.runInstanceMethod("Fly", new Dataholder[0], 0));
        assertTrue(e.getMessage().endsWith("Method Fly does not exist in class Sample.Person"), e.getMessage());
    }
}

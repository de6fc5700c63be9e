/*
 * Checks that the JDBC driver and a JNI session both reach a StubServer started on a free port,
 * each through a query on Sample.Person.
 */
package com.selberix.lcbjni;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.selberix.mds.MDSSession;
import com.selberix.mds.MDSSessionFactory;
import com.selberix.mds.NodeNativeTest;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stub.server.StubServer;

/**
 * A URL whose host is SPCHOST goes through LCBJNISocket to the stand-in server of the setting
 * stub.server.port, from DriverManager and from a node session's JDBC connection.
 */
class LocalJdbcNativeTest {
    @TempDir
    static Path data;

    @Test
    void spchostReachesTheStandInServer() throws Exception {
        // Called first so the library choice is made before the driver or the session loads any.
        NodeNativeTest.selectLibrary();
        // The port StubServer.start returns is published as stub.server.port, where SPCHOST
        // connections are sent.
        System.setProperty("stub.server.port", String.valueOf(StubServer.start(0, data.toString())));
        // Loading the class lets DriverManager find the driver for jdbc:Cache URLs.
        Class.forName("com.selberix.jdbc.CacheDriver");
        try (Connection connection = DriverManager.getConnection("jdbc:Cache://SPCHOST:1/SAMPLES", "_SYSTEM", "SYS");
             ResultSet rs = connection.createStatement().executeQuery("SELECT Name FROM Sample.Person WHERE Home_City = 'Boston'")) {
            rs.next();
            assertEquals("Baker,Bill", rs.getString(1));
        }
        MDSSession session = MDSSessionFactory.createJNISession();
        session.start("_SYSTEM", "SYS", "SAMPLES");
        // The session's own JDBC connection must count 5 rows in the same table.
        try (ResultSet rs = session.getJDBCConnection().createStatement().executeQuery("SELECT COUNT(*) FROM Sample.Person")) {
            rs.next();
            assertEquals(5, rs.getInt(1));
        }
        session.end();
    }
}

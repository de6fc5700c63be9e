/*
 * Checks that CacheDriver can be discovered through the Java service-loader mechanism alone.
 * ServiceLoader must list it, DriverManager must pick it for a jdbc:Cache URL aimed at a freshly
 * started StubServer, and the connection it opens must pass isValid.
 */
package com.selberix.jdbc;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.util.ServiceLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stub.server.StubServer;

/**
 * The driver is found as a JDBC 4 driver is: through its service file, with no Class.forName.
 */
class DriverServiceTest {
    @TempDir
    static Path data;

    @Test
    void driverManagerFindsTheDriverByItsServiceFile() throws Exception {
        // No Class.forName call appears in this class, so the driver has to be reachable through
        // its java.sql.Driver service entry.
        assertTrue(ServiceLoader.load(Driver.class).stream().anyMatch(p -> p.type() == CacheDriver.class));
        // StubServer.start is given port 0 and returns the port number that the URL embeds.
        String url = "jdbc:Cache://127.0.0.1:" + StubServer.start(0, data.toString()) + "/USER";
        assertInstanceOf(CacheDriver.class, DriverManager.getDriver(url));
        try (Connection c = DriverManager.getConnection(url, "_SYSTEM", "SYS")) {
            assertTrue(c.isValid(0));
        }
    }
}

/*
 * Creates an in-memory H2 CLASS_METADATA table for each test with two rows: Sample.Person with a
 * client name, and Sample.Employee with a base table. ThirdPartyDBMetadataFactory is checked
 * against it. The tests cover the class-for-Java-class query, the base table lookup, the error for
 * a class with no metadata row, and reading the metadata version from METADATA_INFO.
 */
package com.selberix.cache.serial;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selberix.objects.CacheException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Class metadata read from the tables of a database of another product (H2 here).
 */
class ThirdPartyDBMetadataFactoryTest {
    private Connection conn;
    private ThirdPartyDBMetadataFactory factory;

    @BeforeEach
    void createMetadata() throws SQLException {
        // An unnamed H2 in-memory database is private to this connection and is dropped when it
        // closes, so each test starts with an empty schema.
        conn = DriverManager.getConnection("jdbc:h2:mem:");
        try (Statement s = conn.createStatement()) {
            s.execute("CREATE TABLE CLASS_METADATA (NAME VARCHAR(128), CLIENTNAME VARCHAR(128), SQLTABLE VARCHAR(128),"
                + " BASETABLE VARCHAR(128), SEQUENCENAME VARCHAR(128), CLASSDEF VARBINARY(1000), SERIALINFO VARBINARY(1000))");
            // CLASSDEF and SERIALINFO stay NULL in both rows.
            s.execute("INSERT INTO CLASS_METADATA (NAME, CLIENTNAME, SQLTABLE, BASETABLE) VALUES"
                + " ('Sample.Person', 'sample.PersonPojo', 'Sample.Person', NULL),"
                + " ('Sample.Employee', NULL, 'Sample.Employee', 'Sample.Person')");
        }
        // The factory uses the test's own connection, so tables a test creates later are visible
        // to it.
        factory = new ThirdPartyDBMetadataFactory(new SerialObjectFactory("jdbc:h2:mem:"), conn);
    }

    @AfterEach
    void close() throws SQLException {
        conn.close();
    }

    private String classForJavaClass(String javaClass) throws SQLException {
        // The query takes the Java class name twice, as DetachedCacheManager binds it.
        try (PreparedStatement ps = conn.prepareStatement(ThirdPartyDBMetadataFactory.getCacheClassForJavaClassSQL())) {
            ps.setString(1, javaClass);
            ps.setString(2, javaClass);
            // Exactly one row must match; a second row fails the test.
            try (ResultSet rs = ps.executeQuery()) {
                assertTrue(rs.next(), javaClass);
                String name = rs.getString(1);
                assertFalse(rs.next());
                return name;
            }
        }
    }

    @Test
    void javaClassMapsByClientNameOrElseByName() throws SQLException {
        // Person matches through CLIENTNAME, while Employee has no client name and matches through
        // NAME.
        assertEquals("Sample.Person", classForJavaClass("sample.PersonPojo"));
        assertEquals("Sample.Employee", classForJavaClass("Sample.Employee"));
    }

    @Test
    void baseTableOnlyForViews() throws SQLException {
        // Employee's BASETABLE is Sample.Person, and Person's NULL BASETABLE comes back as null.
        assertEquals("Sample.Person", factory.getBaseTable("Sample.Employee"));
        assertNull(factory.getBaseTable("Sample.Person"));
    }

    @Test
    void classWithoutSerialInfoIsNotFound() {
        // Sample.Address has no row at all, and the exception message names the class.
        CacheException e = assertThrows(CacheException.class, () -> factory.getCacheClass("Sample.Address"));
        assertTrue(e.getMessage().contains("Class metadata not found: Sample.Address"), e.getMessage());
    }

    @Test
    void missingMetadataVersionIsAnError() throws SQLException {
        try (Statement s = conn.createStatement()) {
            s.execute("CREATE TABLE METADATA_INFO (MDVERSION INTEGER, STATICDICTIONARY VARBINARY(1000))");
        }
        // While the table exists but holds no row, reading the version throws SQLException; after
        // a row with MDVERSION 3 is inserted, 3 is returned.
        assertThrows(SQLException.class, () -> factory.getMDVersion());
        try (Statement s = conn.createStatement()) {
            s.execute("INSERT INTO METADATA_INFO (MDVERSION) VALUES (3)");
        }
        assertEquals(3, factory.getMDVersion());
    }
}

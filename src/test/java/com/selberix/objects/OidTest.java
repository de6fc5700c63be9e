/*
 * Checks Oid and Id without a server. An Oid carries an id and a class name, and can be built from
 * an int, a string, an Id or its own binary data; all these forms must compare equal, hash alike
 * and read back the same. Ordering goes by class name and then by the id as a string, and an Oid
 * with no data or no class name reads empty strings.
 */
package com.selberix.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selberix.jdbc.SysListProxy;

import java.sql.SQLException;

import org.junit.jupiter.api.Test;

/**
 * The forms of an object id: id and class name held in a list, read back, compared and ordered.
 */
class OidTest {

    @Test
    void everyFormOfOneIdIsTheSameOid() throws CacheException {
        Oid byInt = new Oid(5, "Sample.Person");
        // The last form goes through getData and back, so equality here also checks the binary
        // round trip.
        Oid[] others = {
            new Oid("5", "Sample.Person"),
            new Oid(new Id(5), "Sample.Person"),
            new Oid(byInt.getData()),
        };
        for (Oid other : others) {
            assertEquals(byInt, other);
            assertEquals(other, byInt);
            assertEquals(byInt.hashCode(), other.hashCode());
            assertEquals("5", other.getId().toString());
            assertEquals("Sample.Person", other.getClassName());
        }
        assertFalse(byInt.undefined());
    }

    @Test
    void nonNumericIdSurvivesTheBinaryForm() throws CacheException {
        // An id that is not a number must come back unchanged from the binary form, and still be
        // equal with the same hash.
        Oid oid = new Oid("Smith||12", "Sample.Employee");
        Oid back = new Oid(oid.getData());
        assertEquals("Smith||12", back.toIdString());
        assertEquals("Sample.Employee", back.getClassName());
        assertEquals(oid, back);
        assertEquals(oid.hashCode(), back.hashCode());
    }

    @Test
    void classNameAndIdBothDecideEquality() {
        assertNotEquals(new Oid(5, "Sample.Person"), new Oid(5, "Sample.Employee"));
        assertNotEquals(new Oid("a", "Sample.Person"), new Oid("b", "Sample.Person"));
        assertNotEquals(new Oid(5, "Sample.Person"), new Oid(6, "Sample.Person"));
        // An Oid never equals its bare id string, unlike Id, which does equal "5".
        assertNotEquals(new Oid("5", "Sample.Person"), "5");
    }

    @Test
    void oidWithoutClassNameReadsAnEmptyName() throws CacheException, SQLException {
        // Callers rebuild such an oid with the class they open (DatabaseWithReferenceMap).
        Object idOnly = SysListProxy.createSysList();
        // Only the id is put into the list, so no class name follows it in the binary data.
        SysListProxy.setString(idOnly, "17");
        Oid oid = new Oid(SysListProxy.getBinaryData(idOnly));
        assertEquals("", oid.getClassName());
        assertEquals("17", oid.getId().toString());
        // Oids without a class compare equal whether built from a string or an int.
        assertEquals(new Oid("17"), new Oid(17));
    }

    @Test
    void emptyOidIsUndefined() throws CacheException {
        // A null byte array is accepted and gives an undefined Oid whose class and id both read as
        // empty.
        Oid empty = new Oid((byte[]) null);
        assertTrue(empty.undefined());
        assertEquals("", empty.getClassName());
        assertEquals("", empty.getId().toString());
    }

    @Test
    void orderIsByClassNameThenByIdString() {
        // Class name decides first, so A.B with id 9 sorts before B.A with id 1. Within one class,
        // ids compare as strings, so "10" sorts before "9".
        assertTrue(new Oid(9, "A.B").compareTo(new Oid(1, "B.A")) < 0);
        assertTrue(new Oid(10, "A.B").compareTo(new Oid(9, "A.B")) < 0);
        assertEquals(0, new Oid("x", "A.B").compareTo(new Oid("x", "A.B")));
    }

    @Test
    void idEqualsItsStringAndOrdersAsString() {
        assertEquals(new Id("5"), new Id(5));
        assertEquals(new Id(5).hashCode(), new Id("5").hashCode());
        // Id equals a plain String of the same text, and equals(null) returns false instead of
        // throwing.
        assertTrue(new Id(5).equals("5"));
        assertFalse(new Id(5).equals(null));
        assertTrue(new Id(10).compareTo(new Id(9)) < 0);
    }
}

/*
 * Tests SList, a java.util.List kept in the server's list format, without a server. The checks
 * cover round trips through its binary data and a Dataholder, conversion on read, sublist bounds,
 * addAll, nesting, iteration over a snapshot and how doubles are stored. The IEEE double switch is
 * static, so the test that turns it on resets it in finally and other tests still see it off.
 */
package com.selberix.objects;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selberix.cache.Dataholder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The list type of the object binding: a java.util.List over the server's list format.
 */
class SListTest {

    @Test
    void collectionStoredAsListDataReadsBack() throws CacheException {
        // A Java collection in a %Library.List field is stored as SList data (QuickCacheObject)
        // and comes back through a Dataholder (CacheFieldMetadataImpl reads it with toArray).
        SList stored = new SList();
        // The items are an int, a string, a null and a long past int range (1L << 40 is
        // 1099511627776); each must come back with the same Java value.
        stored.addAll(Arrays.asList(1, "two", null, 1L << 40));
        // The raw list bytes are wrapped as BINARY data and read back as a list with getSList.
        SList back = new Dataholder(Dataholder.BINARY, stored.getData()).getSList();
        assertArrayEquals(new Object[] {1, "two", null, 1L << 40}, back.toArray());
        assertEquals(stored, back);
    }

    @Test
    void getAsConvertsAndABadIndexIsOutOfBounds() throws CacheException {
        SList list = SList.buildAll(Arrays.asList("12", "x"));
        // getAs converts on read, so "12" comes back as 12 given Integer.class; a type name such
        // as "String" is accepted as well.
        assertEquals(12, list.getAs(0, Integer.class));
        assertEquals("x", list.getAs(1, "String"));
        // Index 2 is one past the end of this two-item list, so both get and getAs throw
        // IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
        assertThrows(IndexOutOfBoundsException.class, () -> list.getAs(2, String.class));
    }

    @Test
    void sublistTakesEndMinusStartItemsFromStart() {
        SList list = SList.buildAll(Arrays.asList("a", "b", "c", "d"));
        // sublist(1, 3) takes 3 − 1 = 2 items starting at index 1, b and c. Equal bounds give an
        // empty list, and an end below the start throws.
        SList sub = list.sublist(1, 3);
        assertEquals(Arrays.asList("b", "c"), new ArrayList(sub));
        assertEquals(0, list.sublist(2, 2).size());
        assertThrows(IndexOutOfBoundsException.class, () -> list.sublist(3, 1));
    }

    @Test
    void addAllJoinsListsAndAppendsOtherCollections() {
        SList list = SList.build(7);
        // addAll of an empty SList returns false and changes nothing. A non-empty SList or any
        // other collection appends its items in order and returns true.
        assertFalse(list.addAll(new SList()));
        assertEquals(1, list.size());
        assertTrue(list.addAll(SList.buildAll(Arrays.asList("x", "y"))));
        assertTrue(list.addAll(Arrays.asList("z")));
        assertEquals(Arrays.asList(7, "x", "y", "z"), new ArrayList(list));
    }

    @Test
    void nestedListStaysAList() throws CacheException {
        SList inner = SList.buildAll(Arrays.asList("a", "b"));
        SList outer = new SList();
        // An added SList goes in as one element, so outer has two items and getAs gives back a
        // list equal to inner.
        outer.add(inner);
        outer.add(9);
        assertEquals(2, outer.size());
        assertEquals(inner, outer.getAs(0, SList.class));
        assertEquals(9, outer.get(1));
    }

    @Test
    void iteratorWorksOnACopy() {
        SList list = SList.buildAll(Arrays.asList("a", "b"));
        List seen = new ArrayList();
        // The loop adds to the list on each pass yet sees only a and b, because the iterator walks
        // a copy taken when it was created.
        for (Object o : list) {
            seen.add(o);
            list.add("late");
        }
        assertEquals(Arrays.asList("a", "b"), seen);
        // The added items go after the originals, so index 1 is still b; the iterator's remove is
        // unsupported.
        assertEquals("b", list.get(1));
        assertThrows(UnsupportedOperationException.class, () -> list.iterator().remove());
    }

    @Test
    void ieeeDoubleIsChosenWhenAListIsCreated() {
        // Without IEEE doubles a double travels as its decimal string.
        assertEquals("0.1", SList.build(0.1).get(0));
        // The static switch must apply to lists created after it is set, through both the
        // constructor and build.
        SList.supportIEEEDouble(true);
        try {
            SList list = new SList();
            list.add(0.1);
            assertEquals(0.1, list.get(0));
            assertEquals(0.1, SList.build(0.1).get(0));
        } finally {
            SList.supportIEEEDouble(false);
        }
        SList perList = new SList();
        // useIEEEDouble makes the same choice for one list alone while the global switch is off.
        perList.useIEEEDouble(true);
        perList.add(0.1);
        assertEquals(0.1, perList.get(0));
    }
}

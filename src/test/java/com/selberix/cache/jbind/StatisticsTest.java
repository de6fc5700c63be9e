/*
 * Checks that Statistics keeps one StatisticObject per inserted id and prints its type with its
 * Java and Cache call counts. It also checks that clear resets those counts but keeps the
 * registered objects and their types.
 */
package com.selberix.cache.jbind;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * Counting the calls of each object and printing them.
 */
class StatisticsTest {

    @Test
    void countsArePrintedPerObject() {
        Statistics stats = new Statistics();
        // An entry with id -1 is registered beside Sample.Person. The assertions only look for
        // substrings, so that entry's lines in the report do not affect them.
        stats.insertObject(-1, "Static");
        stats.insertObject(7, "Sample.Person");
        StatisticObject person = stats.getObject(7);
        person.incrementCacheCalls();
        person.incrementJavaCalls();
        person.incrementJavaCalls();

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        stats.print(new PrintStream(bytes, true));
        String text = bytes.toString();
        assertTrue(text.contains("type: Sample.Person"), text);
        assertTrue(text.contains("number of Java calls: 2"), text);
        assertTrue(text.contains("number of Cache calls: 1"), text);
    }

    @Test
    void clearKeepsObjectsAndResetsTheirCounts() {
        Statistics stats = new Statistics();
        stats.insertObject(7, "Sample.Person");
        stats.getObject(7).incrementCacheCalls();
        stats.getObject(7).incrementJavaCalls();
        // After clear, the object under id 7 is still found with its type, and both of its
        // counters read 0.
        stats.clear();
        assertEquals("Sample.Person", stats.getObject(7).getType());
        assertEquals(0, stats.getObject(7).getCacheCalls());
        assertEquals(0, stats.getObject(7).getJavaCalls());
    }
}

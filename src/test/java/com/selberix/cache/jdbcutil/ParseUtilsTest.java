/*
 * Checks which table name ParseUtils.retrieveTableNameFromQuery takes from a SELECT over %ID, in
 * upper or lower case and with TOP and a count or DISTINCT. It also checks that a select list
 * without %ID, or an UPDATE, throws CacheException.
 */
package com.selberix.cache.jdbcutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.selberix.objects.CacheException;

import org.junit.jupiter.api.Test;

/**
 * Finding the table of an open-by-query statement, which rests on the reserved words.
 */
class ParseUtilsTest {

    @Test
    void tableOfQuery() throws CacheException {
        assertEquals("Sample.Person",
            ParseUtils.retrieveTableNameFromQuery("SELECT Sample.Person.%ID FROM Sample.Person WHERE Age > 5"));
    }

    @Test
    void topAndItsCountAreSkippedInAnyCase() throws CacheException {
        assertEquals("Sample.Person",
            ParseUtils.retrieveTableNameFromQuery("select top 10 Sample.Person.%ID from Sample.Person"));
    }

    @Test
    void reservedWordFollowedByDotIsPartOfTheName() throws CacheException {
        // Here User directly precedes a dot, and the result keeps it as part of the name, giving
        // User.Person whole.
        assertEquals("User.Person",
            ParseUtils.retrieveTableNameFromQuery("SELECT DISTINCT User.Person.%ID FROM User.Person"));
    }

    @Test
    void queryWithoutIdIsRejected() {
        assertThrows(CacheException.class,
            () -> ParseUtils.retrieveTableNameFromQuery("SELECT Name FROM Sample.Person"));
        assertThrows(CacheException.class,
            () -> ParseUtils.retrieveTableNameFromQuery("UPDATE Sample.Person SET Name = 'x'"));
    }
}

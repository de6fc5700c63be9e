/*
 * Checks that GenFlags parses a slash-separated flag string in which a no prefix means false.
 * toString must write every flag in a fixed order and parse back to the same text. FlagParser and
 * GenFlags must reject a negated flag with a value and a generation type other than 1.
 */
package com.selberix.codegenerator.java;

import static org.junit.jupiter.api.Assertions.*;

import com.selberix.objects.CacheException;
import java.util.HashMap;
import org.junit.jupiter.api.Test;

class GenFlagsTest {

    @Test
    void flagsSetWhatTheyName() throws CacheException {
        // Flags not given still appear in toString: documaticport as 1972 even though null is
        // passed, and generationtype as 1.
        GenFlags flags = new GenFlags("/nonewcollections/primitivedatatypes/documatichost=db", null, null);
        assertFalse(flags.getNewCollections());
        assertTrue(flags.getPrimitiveDataTypes());
        assertEquals("/documatichost=db/documaticport=1972/newcollections=0/primitivedatatypes=1/generationtype=1",
                flags.toString());
    }

    @Test
    void defaultsWhenNoFlagIsGiven() throws CacheException {
        GenFlags flags = new GenFlags("", "host", "1973");
        assertTrue(flags.getNewCollections());
        assertFalse(flags.getPrimitiveDataTypes());
        // Parsing toString's output and printing it again gives the same text.
        assertEquals(flags.toString(), new GenFlags(flags.toString(), null, null).toString());
        assertEquals(flags.toString(), flags.canonizeFlags("host", "1973", true, false, 1));
    }

    @Test
    void parserSplitsNegatesAndRejectsMixedForms() throws CacheException {
        // The empty segment between the two slashes is skipped; a bare flag means 1, a no prefix
        // gives 0, and key=value keeps the value.
        HashMap pairs = new FlagParser("//a/nob/c=x").getKeyValuePairs();
        assertEquals("1", pairs.get("a"));
        assertEquals("0", pairs.get("b"));
        assertEquals("x", pairs.get("c"));
        // A no prefix combined with =value is rejected with CacheException.
        assertThrows(CacheException.class, () -> new FlagParser("/nofoo=1"));
    }

    @Test
    void onlyGenerationTypeOneIsAccepted() {
        assertThrows(CacheException.class, () -> new GenFlags("/generationtype=2", null, null));
    }
}

package com.selberix.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * Java identifiers turned into server identifiers, which hold no '$' or '_' and should fit in 31
 * characters.
 */
class NameConversionUtilTest {

    @Test
    void dollarsAndUnderscoresAreSpelledOut() {
        NameConversionUtil util = new NameConversionUtil();
        // Both characters are spelled out in one pass; a name without them is returned as it is.
        assertEquals("aDollarbUnderscorec", util.replaceAll("a$b_c"));
        assertEquals("plain", util.replaceAll("plain"));
    }

    @Test
    void shorterWordsAreTakenToStayWithin31Characters() {
        NameConversionUtil util = new NameConversionUtil();
        // 25 characters: "Underscore" would give 34; 27 characters: "Dollar" would give 32.
        assertEquals("abcdefghijklmnopqrstuUndvwx", util.replaceUnderscores("abcdefghijklmnopqrstu_vwx"));
        // "Und" gives 27 characters and "Dlr" 29, both within 31.
        assertEquals("abcdefghijklmnopqrstuvwDlrxyz", util.replaceDollars("abcdefghijklmnopqrstuvw$xyz"));
        // When even one letter does not fit, the one-letter form is kept.
        String longName = "abcdefghijklmnopqrstuvwxyz_abcdefghij";
        // 37 characters are already past 31, so "U" keeps the length at 37 rather than growing it.
        assertEquals(longName.replace('_', 'U'), util.replaceUnderscores(longName));
    }

    @Test
    void underscoresAreMeasuredAfterDollarsAreSpelledOut() {
        NameConversionUtil util = new NameConversionUtil();
        // 20 characters; "Dollar" makes 25, so "Underscore" (34) no longer fits and "Und" is used.
        assertEquals("abcdefghDollarijklmnopUndqr", util.replaceAll("abcdefgh$ijklmnop_qr"));
    }

    @Test
    void customReplacementOnlyForDollarAndUnderscore() {
        NameConversionUtil util = new NameConversionUtil();
        // An empty replacement drops the character altogether.
        util.setDefaultReplacement('_', "");
        util.setDefaultReplacement('$', "S");
        assertEquals("aSbc", util.replaceAll("a$b_c"));
        // Only '$' and '_' take a replacement; any other character is refused.
        assertThrows(IllegalArgumentException.class, () -> util.setDefaultReplacement('.', "x"));
    }
}

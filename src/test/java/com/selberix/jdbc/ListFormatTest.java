/*
 * Round-trips values through SysList, the driver's list encoding. A list is written with
 * setParameter or set under a ConnectionInfo. Its bytes from getData are then wrapped in a new
 * SysList that carries the same ConnectionInfo. The typed getters read the values back either in
 * sequence or by position. The tests cover exact round trips, conversions between number and text
 * types, and the SQL states raised when text cannot be converted.
 */
package com.selberix.jdbc;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import org.junit.jupiter.api.Test;

class ListFormatTest {

    /** A Unicode server of protocol 48 (IEEE doubles), or 40 (doubles as text). */
    private static ConnectionInfo server(int protocol) {
        // Only the protocol number varies between tests, and 48 and 40 are the two values used;
        // the other two arguments stay null and true.
        return new ConnectionInfo(protocol, null, true);
    }

    private static SysList wire(ConnectionInfo ci) {
        SysList list = new SysList();
        list.setConnectionInfo(ci);
        return list;
    }

    /** The bytes of a written list, as a reader receives them. */
    private static SysList received(SysList written) {
        // The reader gets only the written bytes plus the writer's ConnectionInfo, so both sides
        // decode under the same protocol settings.
        SysList list = new SysList(written.getData());
        list.setConnectionInfo(written.getConnectionInfo());
        return list;
    }

    @Test
    void valuesComeBackAsWritten() throws SQLException {
        SysList out = wire(server(48));
        out.setParameter(7);
        out.setParameter(-300);
        // set(long) writes Long.MIN_VALUE, the most negative long, which checks the lower edge of
        // the long range.
        out.set(Long.MIN_VALUE);
        out.setParameter(new BigDecimal("12.34"));
        out.setParameter(new BigDecimal("-0.005"));
        out.setParameter(new BigDecimal("123456789012345678901234567890.5"));
        out.setParameter(2.5d);
        out.setParameter("abc");
        out.setParameter("\u03a9\u03bc\u03ad\u03b3\u03b1");
        out.setParameter("");
        // A null parameter must come back as a null String with wasNull true, which keeps it
        // distinct from the empty string written just before it.
        out.setParameter(null);
        out.setParameter(Date.valueOf("2024-02-29"));
        out.setParameter(Time.valueOf("13:45:07"));
        out.setParameter(Timestamp.valueOf("2024-02-29 13:45:07.25"));

        // The sequential getters take items in write order, so they are called in the same order
        // as the setParameter calls, and isEnd then confirms that nothing is left over.
        SysList in = received(out);
        assertEquals(7, in.getInt());
        assertEquals(-300, in.getInt());
        assertEquals(Long.MIN_VALUE, in.getLong());
        assertEquals(new BigDecimal("12.34"), in.getBigDecimal());
        assertEquals(new BigDecimal("-0.005"), in.getBigDecimal());
        assertEquals(new BigDecimal("123456789012345678901234567890.5"), in.getBigDecimal());
        assertEquals(2.5d, in.getDouble());
        assertEquals("abc", in.getString());
        assertEquals("\u03a9\u03bc\u03ad\u03b3\u03b1", in.getString());
        assertEquals("", in.getString());
        assertNull(in.getString());
        assertTrue(in.wasNull());
        assertEquals(Date.valueOf("2024-02-29"), in.getDate());
        assertEquals(Time.valueOf("13:45:07"), in.getTime());
        assertEquals(Timestamp.valueOf("2024-02-29 13:45:07.25"), in.getTimestamp());
        assertTrue(in.isEnd());
    }

    @Test
    void numbersConvertBetweenTypes() throws SQLException {
        SysList out = wire(server(40));
        out.setParameter(new BigDecimal("-12.75"));
        out.setParameter("-1.5E2");
        out.setParameter(1.0E10d);

        SysList in = received(out);
        // a scaled number is truncated toward zero for the integer types
        assertEquals(-12, in.getInt(0));
        assertEquals(-12L, in.getLong(0));
        assertEquals(-12.75d, in.getDouble(0));
        assertEquals("-12.75", in.getString(0));
        // number text, exponent included, reads as a number
        assertEquals(-150, in.getInt(1));
        // compareTo is used instead of equals because BigDecimal.equals also compares scale, and
        // the value parsed from "-1.5E2" need not have the scale of new BigDecimal(-150).
        assertEquals(0, new BigDecimal(-150).compareTo(in.getBigDecimal(1)));
        // without IEEE doubles a double travels as plain text
        assertEquals("10000000000", in.getString(2));
        // Parsing the text "10000000000" yields exactly 1.0E10, so the text form loses nothing for
        // this value.
        assertEquals(1.0E10d, in.getDouble(2));
    }

    @Test
    void textThatIsNoNumberOrDateIsRefused() throws SQLException {
        SysList out = wire(server(48));
        out.setParameter("12abc");
        out.setParameter("2024/02/29");
        out.setParameter("13-45-07");

        SysList in = received(out);
        // Text with trailing letters fails a numeric read with state 22005. Text in the wrong date
        // or time layout (slashes in a date, dashes in a time) fails with 22008.
        assertEquals("22005", assertThrows(SQLException.class, () -> in.getInt(0)).getSQLState());
        assertEquals("22008", assertThrows(SQLException.class, () -> in.getDate(1)).getSQLState());
        assertEquals("22008", assertThrows(SQLException.class, () -> in.getTime(2)).getSQLState());
    }
}

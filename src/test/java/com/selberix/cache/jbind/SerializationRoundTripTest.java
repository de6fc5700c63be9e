/*
 * Builds class metadata by hand with SysListProxy, as Serializer and Deserializer read it: the
 * class name, then a nested list of five items for each field. One test marshals a Point, plays
 * the server's part by turning the settings into an object value, and unmarshals that value back
 * into a new Point. Two tests feed hand-written object values to unmarshall, in which objects
 * point to one another by "oref@class" strings, one of them through a cycle. The last test checks
 * that metadata naming another class is refused. Metadata is found in the cache map under the
 * class name written with a dot.
 */
package com.selberix.cache.jbind;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selberix.jdbc.SysListProxy;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Java objects marshalled into the list of property settings and unmarshalled from the object
 * values the server sends back, both by the class metadata (name, node, index, count, literal flag).
 */
class SerializationRoundTripTest {
    /**
     * Cache keys and the class names in the data put '.' before the nested class's name, where
     * Class.getName uses '$'.
     */
    private static final String PREFIX = "com.selberix.cache.jbind.SerializationRoundTripTest.";

    public static class Point {
        public int x;
        public String label;
        public double weight;
        public boolean shown;
        /**
         * Its metadata row is named bigUnderscoreid; 1L << 40 is 1099511627776, too big for an
         * int, so the round trip shows the long survives whole.
         */
        public long big_id;
    }

    public static class Tag {
        public String text;
    }

    /**
     * Both Tag fields are non-literal, so in the data they hold an oref string; end gets one and
     * start an empty string.
     */
    public static class Line {
        public String name;
        public Tag end;
        public Tag start;
    }

    /**
     * other lets two Partners point at each other; the static KIND has no metadata row.
     */
    public static class Partner {
        public static final String KIND = "partner";
        public String name;
        public Partner other;
    }

    /** Metadata of one class; rows of {name, node, index, literal}. Node and index differ. */
    private static Object metadata(String className, Object[][] rows) throws SQLException {
        // Each field adds five items: its name, node, index, a count of 1 and its literal flag.
        Object fields = SysListProxy.createSysList();
        for (Object[] r : rows) {
            SysListProxy.setString(fields, (String) r[0]);
            SysListProxy.setInteger(fields, (Integer) r[1]);
            SysListProxy.setInteger(fields, (Integer) r[2]);
            SysListProxy.setInteger(fields, 1);
            SysListProxy.setBoolean(fields, (Boolean) r[3]);
        }
        Object md = SysListProxy.createSysList();
        SysListProxy.setString(md, className);
        SysListProxy.setSysList(md, fields);
        // Rewinding makes the reader start again from the class name.
        SysListProxy.rewind(md);
        return md;
    }

    private static Map pointMetadata() throws SQLException {
        Map cache = new HashMap();
        // Node and index differ for every field, for example node 3 and index 1 for x, so mixing
        // them up would send values to the wrong place.
        cache.put(PREFIX + "Point", metadata(PREFIX + "Point", new Object[][] {
            {"x", 3, 1, true}, {"label", 5, 2, true}, {"weight", 7, 3, true},
            {"shown", 9, 4, true}, {"bigUnderscoreid", 11, 5, true}}));
        return cache;
    }

    @Test
    void objectWrittenAndReadBackByItsMetadataNodes() throws Exception {
        Point p = new Point();
        p.x = 42;
        p.label = "north";
        p.weight = 2.5;
        p.shown = true;
        p.big_id = 1L << 40;
        Map cache = pointMetadata();
        Object settings = SysListProxy.createSysList();
        new Serializer(true, "UTF8", null).marshall(p, settings, cache);

        // The server's part: each literal setting (node, 0, node, value) becomes a node of the
        // object value sent back as "oref@class", node count, then node and value pairs.
        SysListProxy.rewind(settings);
        // The first item is the number of settings, one for each of the five literal fields.
        int count = SysListProxy.getInteger(settings);
        assertEquals(5, count);
        Object values = SysListProxy.createSysList();
        SysListProxy.setString(values, "1@" + PREFIX + "Point");
        SysListProxy.setInteger(values, count);
        int nodeSum = 0;
        for (int i = 0; i < count; i++) {
            int node = SysListProxy.getInteger(settings);
            assertEquals(0, SysListProxy.getInteger(settings));
            // Each setting's third item repeats its node.
            assertEquals(node, SysListProxy.getInteger(settings));
            nodeSum += node;
            SysListProxy.setInteger(values, node);
            // The value is moved as one wrapped item whatever its type, so int, String, double,
            // boolean and long all go through the same line.
            SysListProxy.concatenate(values, SysListProxy.getWrappedItem(settings));
        }
        // 3 + 5 + 7 + 9 + 11 = 35, the sum of the metadata's five nodes.
        assertEquals(3 + 5 + 7 + 9 + 11, nodeSum);
        // A final 0 follows the last setting.
        assertEquals(0, SysListProxy.getInteger(settings));
        SysListProxy.rewind(values);

        // unmarshall is given the '$' form of the class name, while the value names the class with
        // '.'.
        Point q = (Point) new Deserializer(null).unmarshall(Point.class.getName(), values, cache);
        assertEquals(42, q.x);
        assertEquals("north", q.label);
        assertEquals(2.5, q.weight);
        assertTrue(q.shown);
        assertEquals(1L << 40, q.big_id);
    }

    @Test
    void referencedObjectIsReadFromLaterInTheInput() throws Exception {
        Map cache = new HashMap();
        cache.put(PREFIX + "Tag", metadata(PREFIX + "Tag", new Object[][] {{"text", 3, 1, true}}));
        cache.put(PREFIX + "Line", metadata(PREFIX + "Line", new Object[][] {
            {"name", 2, 1, true}, {"end", 4, 2, false}, {"start", 6, 3, false}}));
        Object in = SysListProxy.createSysList();
        SysListProxy.setString(in, "1@" + PREFIX + "Line");
        SysListProxy.setInteger(in, 3);
        // Line's three nodes are 2 for name, 4 for end (oref 2) and 6 for start (empty, read back
        // as null).
        SysListProxy.setInteger(in, 2);
        SysListProxy.setString(in, "diagonal");
        SysListProxy.setInteger(in, 4);
        SysListProxy.setString(in, "2@" + PREFIX + "Tag");
        SysListProxy.setInteger(in, 6);
        SysListProxy.setString(in, "");
        // Object 2, the Tag that end refers to, comes only after all of Line's nodes, with one
        // node: 3 for text.
        SysListProxy.setString(in, "2@" + PREFIX + "Tag");
        SysListProxy.setInteger(in, 1);
        SysListProxy.setInteger(in, 3);
        SysListProxy.setString(in, "arrow");
        SysListProxy.rewind(in);

        Line line = (Line) new Deserializer(null).unmarshall(Line.class.getName(), in, cache);
        assertEquals("diagonal", line.name);
        assertEquals("arrow", line.end.text);
        assertNull(line.start);
    }

    @Test
    void twoPartnersLinkedBothWaysAreReadBack() throws Exception {
        Map cache = new HashMap();
        cache.put(PREFIX + "Partner", metadata(PREFIX + "Partner", new Object[][] {
            {"name", 2, 1, true}, {"other", 4, 2, false}}));
        Object in = SysListProxy.createSysList();
        // Ann is oref 1 and points to 2; Bob is oref 2 and points back to 1.
        for (String[] p : new String[][] {{"1", "Ann", "2"}, {"2", "Bob", "1"}}) {
            SysListProxy.setString(in, p[0] + "@" + PREFIX + "Partner");
            SysListProxy.setInteger(in, 2);
            SysListProxy.setInteger(in, 2);
            SysListProxy.setString(in, p[1]);
            SysListProxy.setInteger(in, 4);
            SysListProxy.setString(in, p[2] + "@" + PREFIX + "Partner");
        }
        SysListProxy.rewind(in);

        Partner ann = (Partner) new Deserializer(null).unmarshall(Partner.class.getName(), in, cache);
        assertEquals("Ann", ann.name);
        assertEquals("Bob", ann.other.name);
        // The cycle must close on the instance already read for oref 1, not on a second copy of
        // it.
        assertSame(ann, ann.other.other);
    }

    @Test
    void metadataOfAnotherClassIsRejected() throws SQLException {
        Map cache = new HashMap();
        // The entry for Point names Sample.Other and has no fields, so marshall is expected to
        // fail with an SQLException whose message says "Unexpected metadata".
        cache.put(PREFIX + "Point", metadata("Sample.Other", new Object[0][]));
        SQLException e = assertThrows(SQLException.class,
            () -> new Serializer(true, "UTF8", null).marshall(new Point(), SysListProxy.createSysList(), cache));
        assertTrue(e.getMessage().contains("Unexpected metadata"), e.getMessage());
    }
}

/*
 * Tests PojoHelperGen.getHelper without a server by giving it class metadata made of dynamic
 * proxies. The meta proxy answers the named methods from a map. The field and stream builders
 * describe properties with it, and helper wraps them in a CacheClass that names the Java class.
 * Each test then drives the returned helper: get and set by property index, stream properties, the
 * id placeholder kept in a rowId field, and the exception when a required property has neither
 * accessor nor field.
 */
package com.selberix.codegenerator.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalapeno.runtime.JalapenoHelperInterface;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;

import java.io.ByteArrayInputStream;
import java.io.SequenceInputStream;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The helper generated for a plain Java class reads and writes its properties by index, through
 * getters and setters where there are some and through the fields otherwise.
 */
class PojoHelperGenTest {
    public enum Color { RED, GREEN }

    public static class Person {
        private String name;
        private int age;
        public double score;
        private Long rowId;
        private Color color;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public Color getColor() { return color; }
        public void setColor(Color color) { this.color = color; }
    }

    public static class Plain {
        public String note;
    }

    public static class Partial {
        public String note;
    }

    public static class Letter {
        public byte[] content;
        public String text;
    }

    public static class Keyed {
        public Long id;
        public Long rowId;
    }

    /** Class metadata answering the named reads; other reads give false, 0 or null. */
    private static Object meta(Class type, Object... answers) {
        Map map = new HashMap();
        // Answers come in pairs of method name and value, so an odd count runs past the array and
        // throws.
        for (int i = 0; i < answers.length; i += 2) map.put(answers[i], answers[i + 1]);
        // The handler matches only the method name, never the arguments, so every call to a method
        // such as getField gets the same answer.
        return Proxy.newProxyInstance(PojoHelperGenTest.class.getClassLoader(), new Class[] {type}, (p, m, a) -> {
            if (map.containsKey(m.getName())) return map.get(m.getName());
            // Unnamed methods returning boolean or int get FALSE or 0, because a proxy returning
            // null for a primitive result throws NullPointerException.
            if (m.getReturnType() == boolean.class) return Boolean.FALSE;
            if (m.getReturnType() == int.class) return 0;
            return null;
        });
    }

    private static CacheField field(int ii, String name, String cacheType, boolean required) {
        // The property's type has a superclass with the same name, while the stream type built
        // below has none, so its getSuperclass gives null.
        CacheClass type = (CacheClass) meta(CacheClass.class, "getName", cacheType,
            "getSuperclass", meta(CacheClass.class, "getName", cacheType));
        return (CacheField) meta(CacheField.class, "getII", ii, "getJavaName", name, "getType", type,
            "isLiteral", true, "isRequiredInProjection", required);
    }

    private static JalapenoHelperInterface helper(Class pojo, CacheField... fields) throws Exception {
        // The helper is generated against the Java class named here and loaded through the class
        // loader of that same class.
        CacheClass cc = (CacheClass) meta(CacheClass.class, "getJavaPojoName", pojo.getName(), "getFields", fields);
        return PojoHelperGen.getHelper(cc, pojo.getClassLoader());
    }

    private static CacheField stream(int ii, String name) {
        CacheClass type = (CacheClass) meta(CacheClass.class, "getName", "%Library.GlobalBinaryStream");
        return (CacheField) meta(CacheField.class, "getII", ii, "getJavaName", name, "getType", type, "isStream", true);
    }

    /** Made once per class: later calls return the first helper. */
    private static JalapenoHelperInterface person() throws Exception {
        // The fields are listed out of index order (3, 1, 2, 4, 5), so the get checks below show
        // that the helper maps each one by getII. Person has no nick member, but that property is
        // not required, so generation succeeds and index 5 reads as null.
        return helper(Person.class, field(3, "score", "%Library.Float", false),
            field(1, "name", "%Library.String", true), field(2, "age", "%Library.Integer", true),
            field(4, "color", "%Library.Integer", false), field(5, "nick", "%Library.String", false));
    }

    @Test
    void readsAndWritesPropertiesByIndex() throws Exception {
        JalapenoHelperInterface h = person();
        Person p = (Person) h.newInstance();

        h.set(p, 1, "Ann");
        // age is an int with no accessor; the Long goes into the field and comes back from get as
        // Integer 42.
        h.set(p, 2, Long.valueOf(42));
        // score is a public field with no getter or setter, so the helper reaches it directly.
        h.set(p, 3, Double.valueOf(2.5));
        // The color is set on the object itself, to check only how the helper reads it.
        p.setColor(Color.GREEN);
        assertEquals("Ann", p.getName());
        assertEquals(2.5, p.score);
        assertEquals("Ann", h.get(p, 1));
        assertEquals(Integer.valueOf(42), h.get(p, 2));
        assertEquals(Double.valueOf(2.5), h.get(p, 3));
        // An enum of an integer Cache type is passed as its ordinal.
        assertEquals(Integer.valueOf(1), h.get(p, 4));
        assertNull(h.get(p, 5));
        // getJavaType reports the declared field type, here the primitive int and not Integer.
        assertSame(int.class, h.getJavaType(2));
        assertSame(String.class, h.getJavaType(1));
        // A value of another type is turned into a string for a String property.
        h.set(p, 1, Integer.valueOf(7));
        assertEquals("7", p.getName());
        // An index with no property fails, and the message is just the index.
        assertEquals("99", assertThrows(IllegalArgumentException.class, () -> h.get(p, 99)).getMessage());
        // A second request for the same class returns the cached helper, so every test calling
        // person() shares one instance.
        assertSame(h, person());
    }

    /** A stream property of bytes or text takes the whole stream, also past what it first says is available. */
    @Test
    void streamPropertyTakesTheWholeStream() throws Exception {
        JalapenoHelperInterface h = helper(Letter.class, stream(1, "content"), stream(2, "text"));
        Letter l = new Letter();
        // SequenceInputStream.available() reports only its current part, here the 5 bytes of "Dear
        // ", so getting "Dear Ann" shows the helper reads to the end.
        h.set(l, 1, new SequenceInputStream(new ByteArrayInputStream("Dear ".getBytes()), new ByteArrayInputStream("Ann".getBytes())));
        h.set(l, 2, new SequenceInputStream(new ByteArrayInputStream("Dear ".getBytes()), new ByteArrayInputStream("Bill".getBytes())));
        assertEquals("Dear Ann", new String(l.content));
        assertEquals("Dear Bill", l.text);
    }

    /** A rowId field holds the object's id; without one the helper has no id placeholder. */
    @Test
    void idIsKeptInRowIdField() throws Exception {
        JalapenoHelperInterface h = person();
        Person p = new Person();
        // Person declares a Long rowId field that is not among the listed properties; it is the
        // one that receives the id.
        assertTrue(h.hasIdPlaceholder());
        assertTrue(h.setPojoId(p, Long.valueOf(9)));
        assertEquals(Long.valueOf(9), h.getPojoId(p));

        JalapenoHelperInterface plain = helper(Plain.class, field(1, "note", "%Library.String", true));
        assertFalse(plain.hasIdPlaceholder());
        // Without a rowId field, get and primary key give null and set reports false, instead of
        // throwing.
        assertNull(plain.getPojoId(new Plain()));
        assertFalse(plain.setPojoId(new Plain(), Long.valueOf(9)));
        assertNull(plain.getPrimaryKey(new Plain()));
    }

    /** With both an id and a rowId property neither holds the object's id. */
    @Test
    void idAndRowIdPropertiesLeaveNoPlaceholder() throws Exception {
        CacheField id = field(1, "id", "%Library.Integer", false);
        // Because the proxy ignores arguments, getField returns the id property for any name
        // asked.
        CacheClass cc = (CacheClass) meta(CacheClass.class, "getJavaPojoName", Keyed.class.getName(),
            "getFields", new CacheField[] {id, field(2, "rowId", "%Library.Integer", false)}, "getField", id);
        JalapenoHelperInterface h = PojoHelperGen.getHelper(cc, Keyed.class.getClassLoader());
        assertFalse(h.hasIdPlaceholder());
        assertNull(h.getPojoId(new Keyed()));
        assertFalse(h.setPojoId(new Keyed(), Long.valueOf(9)));
    }

    @Test
    void requiredPropertyMissingFromTheClassStopsGeneration() {
        CacheException e = assertThrows(CacheException.class,
            () -> helper(Partial.class, field(1, "note", "%Library.String", true), field(2, "nick", "%Library.String", true)));
        // The class name is given in its slash form, for example
        // com/selberix/codegenerator/helpers/PojoHelperGenTest$Partial.
        assertEquals("Neither accessor nor field is found to access property nick in class "
            + Partial.class.getName().replace('.', '/'), e.getMessage());
    }
}

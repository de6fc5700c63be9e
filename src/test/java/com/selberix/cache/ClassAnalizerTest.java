/*
 * Checks what ClassAnalizer's reflection helpers find in a small Base and Bean pair built to hit
 * edge cases: a static field, a transient field, a public field, getters without setters, a
 * protected pair, an indexed get(int), a getThing that narrows Base's Object getter to String, and
 * a method with array types. Most tests pass an access level and a flag to getGetSetPairs or
 * getPersistableFields, turn the result into a sorted map of name to type with properties, and
 * compare names or types. The last test checks the conversions between accessor names and property
 * names.
 */
package com.selberix.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

/**
 * What ClassAnalizer finds in a plain Java class: properties from getter and setter pairs,
 * persistable fields, the class chain and the types the methods use.
 */
class ClassAnalizerTest {
    /**
     * Base supplies a private field and an Object-typed getThing, so the tests can tell what is
     * taken from the superclass.
     */
    public static class Base {
        private int baseCount;
        public Object getThing() { return null; }
    }

    /**
     * Implementing Serializable puts an interface after the superclass chain in getAllClasses.
     */
    public static class Bean extends Base implements Serializable {
        /**
         * instances is static and cache is transient, and neither is ever expected among the
         * persistable fields.
         */
        private static int instances;
        private String name;
        private transient String cache;
        /**
         * count is the only public field, and it is the only field found at access level 1.
         */
        public int count;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public boolean isActive() { return false; }
        public void setActive(boolean active) { }
        /**
         * getItems has no setter but returns a List, so it counts at level 2, while getReadOnly
         * does not.
         */
        public List getItems() { return null; }
        public String getReadOnly() { return null; }
        /**
         * Overrides Base's Object getter with a String one; together with setThing(String) the
         * property is typed String.
         */
        public String getThing() { return null; }
        public void setThing(String thing) { }
        protected int getSecret() { return 0; }
        protected void setSecret(int secret) { }
        /**
         * get(int) has nothing after its prefix, and hashCode has no accessor prefix; neither is
         * expected to become a property.
         */
        public String get(int i) { return null; }
        public int hashCode() { return 0; }
        /**
         * Its Date[] parameter and int[][] result feed getMethodDependentTypes, which is expected
         * to record the element classes but not int[][].
         */
        public int[][] matrix(Date[] days) { return null; }
    }

    /**
     * Every element of the raw set is cast to PropertyDescriptor; if two descriptors share a name,
     * the later one's type wins in the TreeMap.
     */
    private static Map<String, Class> properties(Set set) {
        Map<String, Class> result = new TreeMap<>();
        for (Object o : set) result.put(((PropertyDescriptor) o).getName(), ((PropertyDescriptor) o).getPropertyType());
        return result;
    }

    @Test
    void propertiesOfAPlainClass() {
        Map<String, Class> all = properties(ClassAnalizer.getGetSetPairs(Bean.class, 2, false));
        // hashCode sorts between the get and is getters. Read-only properties count only when they
        // are collections; the most specific getter wins.
        assertEquals(new TreeSet<>(List.of("active", "items", "name", "secret", "thing")), all.keySet());
        assertEquals(String.class, all.get("thing"));
        assertEquals(boolean.class, all.get("active"));
        // Level 0 drops the protected secret pair.
        assertFalse(properties(ClassAnalizer.getGetSetPairs(Bean.class, 0, false)).containsKey("secret"));
        // Level 4 with the flag set also takes getReadOnly, a read-only property that is not a
        // collection.
        assertTrue(properties(ClassAnalizer.getGetSetPairs(Bean.class, 4, true)).keySet()
            .containsAll(List.of("readOnly", "secret")));
        // Access type 1 reads the class as a bean: writable properties it adds to its superclass.
        assertEquals(Set.of("active", "name", "thing"), properties(ClassAnalizer.getGetSetPairs(Bean.class, 1, false)).keySet());
    }

    @Test
    void persistableFieldsSkipStaticAndTransient() {
        // With the flag set, Base's private baseCount is included, so the flag decides whether
        // superclass fields are read.
        assertEquals(Set.of("name", "count", "baseCount"),
            properties(ClassAnalizer.getPersistableFields(Bean.class, null, 2, true)).keySet());
        // Level 1 keeps only the public field, so the level decides which visibilities count.
        assertEquals(Set.of("count"), properties(ClassAnalizer.getPersistableFields(Bean.class, null, 1, true)).keySet());
        assertEquals(Set.of("name", "count"), properties(ClassAnalizer.getPersistableFields(Bean.class, null, 2, false)).keySet());
    }

    @Test
    void classChainAndMethodTypes() {
        // Keys are positions as strings: "0" is the class itself, then its superclasses up to
        // java.lang.Object, then its interfaces.
        assertEquals(Map.of("0", Bean.class.getName(), "1", Base.class.getName(), "2", "java.lang.Object",
            "3", "java.io.Serializable"), ClassAnalizer.getAllClasses(Bean.class));
        Set types = ClassAnalizer.getMethodDependentTypes(Bean.class, 1);
        assertTrue(types.containsAll(List.of(int.class, Date.class, String.class)), types.toString());
        // void is excluded even though the setters return it.
        assertFalse(types.contains(void.class) || types.contains(int[][].class), types.toString());
    }

    @Test
    void namesOfAccessors() {
        assertEquals("active", ClassAnalizer.methodName2PropertyName("isActive"));
        assertEquals("name", ClassAnalizer.methodName2PropertyName("setName"));
        // After the prefix, a name whose first two letters are both capitals is kept as it is, as
        // java.beans.Introspector.decapitalize does.
        assertEquals("URL", ClassAnalizer.methodName2PropertyName("getURL"));
        // A name without get, set or is comes back unchanged.
        assertEquals("matrix", ClassAnalizer.methodName2PropertyName("matrix"));
        // The boolean flag selects the "is" prefix instead of "get".
        assertEquals("isActive", ClassAnalizer.propertyName2GetterName("active", true));
        assertEquals("getName", ClassAnalizer.propertyName2GetterName("name", false));
        assertEquals("setName", ClassAnalizer.propertyName2SetterName("name"));
    }
}

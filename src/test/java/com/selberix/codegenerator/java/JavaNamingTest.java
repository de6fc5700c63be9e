/*
 * Checks, without a server, the naming rules of Java, JavaRoot and DictionaryForPrimitives: short
 * names and package names, interface names, escaping of a leading %, output folders and file
 * paths, the shared names of collection classes, and the primitive forms of types and accessors.
 * Class metadata comes from a dynamic proxy that answers getName only.
 */
package com.selberix.codegenerator.java;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.selberix.objects.reflect.CacheClassMetadata;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * How the Java generator names the classes, files and members it writes.
 */
class JavaNamingTest {

    /**
     * Every other method throws, so a test fails if the code under test reads anything but the
     * name.
     */
    private static CacheClassMetadata named(String name) {
        return (CacheClassMetadata) Proxy.newProxyInstance(JavaNamingTest.class.getClassLoader(),
            new Class[] {CacheClassMetadata.class}, (p, m, a) -> {
                if (m.getName().equals("getName")) return name;
                throw new UnsupportedOperationException(m.getName());
            });
    }

    @Test
    void classAndFileNames() throws Exception {
        assertEquals("Person", Java.shortName("sample.Person"));
        assertEquals("Person", Java.shortName("Person"));
        assertEquals("sample.sub", Java.packageName("sample.sub.Person"));
        // A name without a dot falls into the library's own com.selberix.classes package.
        assertEquals("com.selberix.classes", Java.packageName("Person"));
        assertEquals("sample.IPerson", Java.getInterfaceName("sample.Person"));
        // The % is written as %25, as in URL encoding.
        assertEquals("%25Library.Persistent", new Java(null, null, null, null, null, null, null, null,
            new GenFlags("", null, null), null, false).htmlTransform("%Library.Persistent"));

        // With empty properties, the root folder defaults to the current directory ".".
        JavaRoot root = new JavaRoot(new Properties());
        assertEquals(".", root.getRootDir());
        File dir = root.constructDir("out", "sample.sub");
        assertEquals(new File("out", "sample" + File.separator + "sub"), dir);
        assertEquals(new File(dir, "Person.java").getAbsolutePath(), root.constructFileName(dir, "sample.sub.Person", false));
        assertEquals(new File(dir, "IPerson.java").getAbsolutePath(), root.constructFileName(dir, "sample.sub.Person", true));
    }

    /** Old and new collection classes share one generated name; other classes keep their short name. */
    @Test
    void collectionClassesMapToTheirSysNames() throws Exception {
        Java gen = new Java(new PrintWriter(new StringWriter()), null, null, null, null, null, null, null,
            new GenFlags("", null, null), null, false);
        String[][] expected = {
            {"%Library.ListOfDataTypes", "SysListOfDataTypes"}, {"%Collection.AbstractListOfDT", "SysListOfDataTypes"},
            {"%Library.ListOfObjects", "SysListOfObjects"}, {"%Collection.AbstractListOfObj", "SysListOfObjects"},
            {"%Library.ArrayOfDataTypes", "SysArrayOfDataTypes"}, {"%Collection.AbstractArrayOfDT", "SysArrayOfDataTypes"},
            {"%Library.ArrayOfObjects", "SysArrayOfObjects"}, {"%Collection.AbstractArrayOfObj", "SysArrayOfObjects"},
            {"%Library.RelationshipObject", "RelationshipObject"}, {"Sample.Person", "Person"}};
        // The source name is the assertion message, so a failure shows which entry broke.
        for (String[] e : expected)
            assertEquals(e[1], gen.transformIfCollection(named(e[0])), e[0]);
    }

    /** With primitive data types on, wrapper types and their accessors and mutators get primitive forms. */
    @Test
    void primitiveFormsOfMembers() throws Exception {
        // The flag string "/primitivedatatypes" turns primitive forms on; an empty string leaves
        // them off.
        DictionaryForPrimitives off = new DictionaryForPrimitives(new GenFlags("", null, null));
        DictionaryForPrimitives on = new DictionaryForPrimitives(new GenFlags("/primitivedatatypes", null, null));
        assertEquals("java.lang.Integer", off.getType("java.lang.Integer"));
        assertEquals("getInteger()", off.getAccessor("getInteger()"));
        assertEquals("setIntegerWrapper", off.getMutator("setIntegerWrapper"));
        assertEquals("int", on.getType("java.lang.Integer"));
        // The short form "Long" maps just as a fully qualified wrapper name does.
        assertEquals("long", on.getType("Long"));
        assertEquals("java.lang.String", on.getType("java.lang.String"));
        assertEquals("getIntValue()", on.getAccessor("getInteger()"));
        assertEquals("setInteger", on.getMutator("setIntegerWrapper"));
        assertEquals("setString", on.getMutator("setString"));
        // Even with primitives off, the two-argument accessor chooses by the declared type: char
        // gets getCharValue(), while String keeps its accessor.
        assertEquals("getCharValue()", off.getAccessor("char", "getString()"));
        assertEquals("getString()", off.getAccessor("java.lang.String", "getString()"));
    }
}

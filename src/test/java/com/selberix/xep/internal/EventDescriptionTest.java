/*
 * Tests, without a server, how the event generator describes annotated nested classes.
 * getMDSTypeInfo builds a tree of MDSTypeInfo whose fields are sorted by name and carry type
 * codes. getClassDefs writes a class definition as XML to a file it appends to the given list,
 * adds the class name to the name list and returns the names of embedded classes. TypeMap.isEvent
 * refuses classes it cannot describe. Some tests pass a resolver lambda that maps a declared field
 * type to a concrete class, or returns null. Each test that writes a file reads it into a string
 * and deletes it before asserting.
 */
package com.selberix.xep.internal;

import static org.junit.jupiter.api.Assertions.*;

import com.selberix.mds.internal.MDSTypeInfo;
import com.selberix.xep.XEPException;
import com.selberix.xep.annotations.Index;
import com.selberix.xep.annotations.IndexType;
import com.selberix.xep.annotations.Indices;
import com.selberix.xep.annotations.Serialized;
import com.selberix.xep.annotations.Transient;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import org.junit.jupiter.api.Test;

/** Describes plain annotated classes the way the event persister does, without a server. */
class EventDescriptionTest {

    /**
     * The XML test expects byKind to list only kind, since noSuchField is not a field here, and
     * expects the index of type none named "off" to be left out entirely.
     */
    @Indices({
        @Index(name = "byName", fields = {"name"}),
        @Index(name = "byKind", fields = {"kind", "noSuchField"}, type = IndexType.bitmap),
        @Index(name = "off", fields = {"count"}, type = IndexType.none),
        @Index(fields = {"count"})})
    static class Trade {
        // Static and @Transient fields are expected to be absent from both the type info and the
        // XML, as the sorted name list and the check on scratch and instances show.
        static int instances;
        String name;
        int count;
        Double price;
        long[][] history;
        java.sql.Timestamp when;
        ArrayList<String> tags;
        HashMap<String, Integer> limits;
        Leg leg;
        String kind;
        @Transient String scratch;
        // A @Serialized field is expected to get the SERIALIZED type code, keep its declared class
        // name and map to %Library.Binary.
        @Serialized BitSet flags;
    }

    static class Leg {
        String venue;
        double qty;
    }

    /**
     * A list of its own class makes Tree refer back to itself, and isEvent is expected to throw
     * with Tree's name in the message.
     */
    static class Tree {
        List<Tree> children;
    }

    /**
     * A field declared as Object is expected to be refused by isEvent.
     */
    static class Loose {
        Object anything;
    }

    static class Unserializable {
        @Serialized Leg leg;
    }

    /**
     * The index names a field BadIndex lacks; getClassDefs is expected to fail with the index name
     * in its message.
     */
    @Index(name = "bad", fields = {"nothing"})
    static class BadIndex {
        int count;
    }

    static class Job implements Runnable {
        int priority;
        public void run() { }
    }

    /**
     * task has an interface type that can only be described when a resolver maps Runnable to Job;
     * names is expected to be dropped when that resolver is given.
     */
    static class Holder {
        Runnable task;
        List<String> names;
        int size;
    }

    /**
     * Keeps the order held in info.fields, so comparing with a sorted array checks the
     * alphabetical ordering.
     */
    private static String[] names(MDSTypeInfo info) {
        String[] names = new String[info.fields.length];
        for (int i = 0; i < names.length; i++) names[i] = info.fields[i].name;
        return names;
    }

    @Test
    void typeInfoListsStoredFieldsAlphabeticallyWithTheirTypes() throws Exception {
        MDSTypeInfo info = ObjectEventGenerator.getMDSTypeInfo(Trade.class.getName(), true, null);

        assertEquals(TypeMap.OBJECT, info.typeCode);
        // The sorted order fixes the indexes used below: count 0, flags 1, history 2, kind 3, leg
        // 4, limits 5, name 6, price 7, tags 8, when 9.
        assertArrayEquals(new String[] {"count", "flags", "history", "kind", "leg", "limits", "name",
            "price", "tags", "when"}, names(info));
        assertEquals("8", Generator.canonize(Trade.class.getName(), null, "price").toString());

        assertEquals(TypeMap.INT, info.fields[0].typeCode);
        assertEquals(TypeMap.SERIALIZED, info.fields[1].typeCode);
        assertEquals("java.util.BitSet", info.fields[1].declaredClassName);
        // A long[][] combines the LONG code with the ARRAY flag, keeps the dimension count 2
        // separately and names the element type "long".
        assertEquals(TypeMap.LONG | TypeMap.ARRAY, info.fields[2].typeCode);
        assertEquals(2, info.fields[2].arrayDimensions);
        assertEquals("long", info.fields[2].declaredClassName);
        MDSTypeInfo leg = info.fields[4];
        assertEquals(TypeMap.OBJECT, leg.typeCode);
        assertEquals(Leg.class.getName(), leg.concreteClassName);
        assertArrayEquals(new String[] {"qty", "venue"}, names(leg));
        assertEquals(TypeMap.DOUBLE, leg.fields[0].typeCode);
        MDSTypeInfo limits = info.fields[5];
        // A map's info is expected to hold the key type in fields[0] and the value type in
        // fields[1].
        assertEquals(530, limits.typeCode);
        assertEquals(TypeMap.STRING, limits.fields[0].typeCode);
        assertEquals(TypeMap.INT_OBJECT, limits.fields[1].typeCode);
        assertEquals(TypeMap.DOUBLE_OBJECT, info.fields[7].typeCode);
        assertEquals(528, info.fields[8].typeCode);
        assertEquals(TypeMap.STRING, info.fields[8].fields[0].typeCode);
        assertEquals(TypeMap.TIMESTAMP, info.fields[9].typeCode);
    }

    @Test
    void classDefinitionHasPropertiesIndicesAndStorageAndNamesEmbeddedClasses() throws Exception {
        ArrayList<File> files = new ArrayList<File>();
        ArrayList<String> classes = new ArrayList<String>();
        HashSet<String> embedded = ObjectEventGenerator.getClassDefs(Trade.class.getName(), files, classes, false, null);
        String xml = new String(Files.readAllBytes(files.get(0).toPath()));
        files.get(0).delete();

        // The expected name has 'd' where the nested class's binary name has '$'.
        String cname = "com.selberix.xep.internal.EventDescriptionTestdTrade";
        assertEquals(List.of(cname), classes);
        assertEquals(Set.of(Leg.class.getName()), embedded);
        assertTrue(xml.contains("<Class name=\"" + cname + "\">"));
        assertTrue(xml.contains("<SqlTableName>EventDescriptionTestdTrade</SqlTableName>"));
        assertTrue(xml.contains("<Super>%Library.Persistent</Super>"));
        assertTrue(xml.contains("<Property name=\"count\">\r\n<Type>%Library.Integer</Type></Property>"));
        assertTrue(xml.contains("<Property name=\"flags\">\r\n<Type>%Library.Binary</Type></Property>"));
        // The two-dimensional long array is expected as a list of %Library.Integer.
        assertTrue(xml.contains("<Property name=\"history\">\r\n<Collection>list</Collection>\r\n<Type>%Library.Integer</Type>"));
        assertTrue(xml.contains("<Property name=\"leg\">\r\n<Type>com.selberix.xep.internal.EventDescriptionTestdLegSerial</Type>"));
        assertTrue(xml.contains("<Property name=\"limits\">\r\n<Collection>array</Collection>"));
        assertTrue(xml.contains("value=\"list\"></Parameter>\r\n<Type>%Library.Integer</Type></Property>"));
        assertTrue(xml.contains("<Property name=\"tags\">\r\n<Collection>list</Collection>\r\n<Type>%Library.String</Type>"));
        assertFalse(xml.contains("scratch") || xml.contains("instances"));
        assertTrue(xml.contains("<Index name=\"byName\">\r\n<Properties>name</Properties></Index>"));
        assertTrue(xml.contains("<Index name=\"byKind\">\r\n<Properties>kind</Properties>\r\n<Type>bitmap</Type></Index>"));
        assertFalse(xml.contains("\"off\""));
        // when is the tenth stored field in alphabetical order, matching the storage value named
        // 10.
        assertTrue(xml.contains("<Value name=\"10\">\r\n<Value>when</Value></Value>"));
    }

    @Test
    void classesThatCannotBeDescribedAreRefused() {
        XEPException cycle = assertThrows(XEPException.class, () -> TypeMap.isEvent(Tree.class, new Stack<Class>()));
        assertTrue(cycle.getMessage().contains(Tree.class.getName()));
        assertThrows(XEPException.class, () -> TypeMap.isEvent(Loose.class, new Stack<Class>()));
        assertDoesNotThrow(() -> TypeMap.isEvent(Trade.class, new Stack<Class>()));
        assertThrows(XEPException.class,
            () -> ObjectEventGenerator.getMDSTypeInfo(Unserializable.class.getName(), true, null));
        Exception index = assertThrows(Exception.class,
            () -> ObjectEventGenerator.getClassDefs(BadIndex.class.getName(), new ArrayList<File>(), new ArrayList<String>(), false, null));
        assertTrue(index.getMessage().contains("bad"));
    }

    @Test
    void storedTypeInfoMatchesTheClassDescribedWithoutResolver() throws Exception {
        MDSTypeInfo current = ObjectEventGenerator.getMDSTypeInfo(Holder.class.getName(), false, null);
        MDSTypeInfo resolved = ObjectEventGenerator.getMDSTypeInfo(Holder.class.getName(), true,
            (declaring, field, type) -> type == Runnable.class ? Job.class : null);
        // Holder declares three fields, but with the resolver only two are described.
        assertEquals(2, resolved.fields.length);
        assertTrue(resolved.matches(current));
        assertTrue(ObjectEventGenerator.getMDSTypeInfo(Holder.class.getName(), true, null).matches(current));

        // Changing one field's type code in the stored description must make matches fail.
        current.fields[1].typeCode = TypeMap.LONG;
        assertFalse(resolved.matches(current));
    }

    @Test
    void classDefinitionLeavesOutAnInterfaceFieldTheResolverCannotMap() throws Exception {
        ArrayList<File> files = new ArrayList<File>();
        HashSet<String> embedded = ObjectEventGenerator.getClassDefs(Holder.class.getName(), files, new ArrayList<String>(),
            false, (declaring, field, type) -> type == Runnable.class ? Job.class : null);
        String xml = new String(Files.readAllBytes(files.get(0).toPath()));
        files.get(0).delete();
        assertEquals(Set.of(Job.class.getName()), embedded);
        // The resolved Runnable field is expected to point to the serial class made for Job.
        assertTrue(xml.contains("<Property name=\"task\">\r\n<Type>com.selberix.xep.internal.EventDescriptionTestdJobSerial</Type>"), xml);
        assertFalse(xml.contains("<Property name=\"names\">"), xml);
    }

    @Test
    void typeInfoOfTypeInfoEnds() throws Exception {
        MDSTypeInfo info = ObjectEventGenerator.getMDSTypeInfoTypeInfo();
        assertArrayEquals(new String[] {"arrayDimensions", "concreteClassName", "declaredClassName",
            "fields", "name", "typeCode"}, names(info));
        // The fields member holds MDSTypeInfo itself; it is expected to be SERIALIZED, so the
        // description stops there instead of recursing.
        assertEquals(TypeMap.SERIALIZED, info.fields[3].typeCode);
    }
}

/*
 * Serves serial metadata for Sample.Address, Sample.Geo and Sample.Club as SList bytes from an
 * anonymous SerialMetadataFactory. It then deserializes hand-built states with SerialObjectFactory
 * and reads their fields by name. A state is an SList whose first element holds the field values
 * in metadata order and whose optional second element is the class name. The tests cover scalar,
 * list, array and nested serial fields, a round trip through getSerialState, field indexes and
 * modifiers, where the class name comes from, an empty state and a rejected persistent element.
 */
package com.selberix.cache.serial;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selberix.cache.CacheObject;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.SList;
import com.selberix.objects.reflect.CacheField;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Serial objects read on the client from their serialized state, as ReadOnlyDatabase has them
 * deserialized, with the class metadata in the serial storage info format.
 */
class SerialObjectFactoryTest {
    /**
     * Maps class name to its serial info SList; the metadata factory looks classes up here.
     */
    private final Map metadata = new HashMap();
    private SerialObjectFactory factory;

    @BeforeEach
    void createFactory() {
        // Per element: name, collection kind, type name, element kind.
        metadata.put("Sample.Address", SList.buildAll(Arrays.asList(
            "Street", "", "%Library.String", "datatype",
            "Zip", "", "%Library.Integer", "DATATYPE",
            "Phones", "LIST", "%Library.String", "datatype",
            "Geo", "", "Sample.Geo", "Serial",
            "Tags", "array", "%Library.String", "datatype")));
        metadata.put("Sample.Geo", SList.buildAll(Arrays.asList(
            "Lat", "", "%Library.String", "datatype",
            "Lon", "", "%Library.String", "datatype")));
        metadata.put("Sample.Club", SList.buildAll(Arrays.asList(
            "Members", "list", "Sample.Person", "persistent")));
        factory = new SerialObjectFactory("test");
        // Only getSerialInfo supplies data; the static dictionary is null and close does nothing.
        factory.setMetadataFactory(new SerialMetadataFactory(factory) {
            public byte[] getSerialInfo(String clsName) {
                SList md = (SList) metadata.get(clsName);
                // A class with no entry yields null, not an exception.
                return md == null ? null : md.getData();
            }

            public byte[] getStaticDictionary() throws SQLException {
                return null;
            }

            public void close() {
            }
        });
    }

    /** The serialized state: the list of field values, then the class name. */
    private static SList state(String className, List values) {
        SList state = new SList();
        state.add(SList.buildAll(values));
        // With a null class name the state holds only the values list, so the class has to come
        // from the caller.
        if (className != null) state.add(className);
        return state;
    }

    /**
     * The values follow Address's element order: Street, Zip, Phones as a list, Geo as a bare
     * values list with no class name, and Tags as a list of key/value pairs.
     */
    private static SList address() {
        return state("Sample.Address", Arrays.asList(
            "Main St", 12345,
            SList.buildAll(Arrays.asList("555", "777")),
            SList.buildAll(Arrays.asList("1.5", "2.5")),
            SList.buildAll(Arrays.asList(SList.buildAll(Arrays.asList("k1", "v1")),
                                         SList.buildAll(Arrays.asList("k2", "v2"))))));
    }

    @Test
    void fieldsOfASerialObjectAreReadByName() throws CacheException {
        // With a null class name passed, the type is taken from the state's second element.
        CacheObject address = factory.deserializeObject(null, address().getData());
        assertEquals("Sample.Address", address.getTypeName());
        assertEquals("Main St", address.getProperty("Street", false).getString());
        assertEquals(12345, address.getProperty("Zip", false).getInteger());
        // A LIST element becomes a java.util.List equal to the stored strings.
        assertEquals(Arrays.asList("555", "777"),
            address.getProperty("Phones", false).getCacheObject().newJavaInstance());
        // Each pair of the array element becomes a map entry, here k1 to v1 and k2 to v2, two
        // entries in all.
        Map tags = (Map) address.getProperty("Tags", false).getCacheObject().newJavaInstance();
        assertEquals("v2", tags.get("k2"));
        assertEquals(2, tags.size());
        // Geo's values carry no class name, so Sample.Geo comes from Address's metadata, and by
        // position Lat is 1.5 and Lon 2.5.
        CacheObject geo = address.getProperty("Geo", false).getCacheObject();
        assertEquals("Sample.Geo", geo.getTypeName());
        assertEquals("2.5", geo.getProperty("Lon", false).getString());
        // A name that is not in the metadata reads as a null value rather than throwing.
        assertNull(address.getProperty("Country", false).getObject());
    }

    @Test
    void serialStateWrittenBackReadsTheSame() throws CacheException, SQLException {
        SList original = address();
        CacheObject address = factory.deserializeObject(null, original.getData());
        // Writing back an object that was not changed must give bytes identical to those that were
        // read.
        Object written = address.getSerialState(null);
        assertArrayEquals(original.getData(), SysListProxy.getBinaryData(written));

        SysListProxy.rewind(written);
        // deserializeObject accepts the written object itself here, not only a byte array as in
        // the first read.
        CacheObject again = factory.deserializeObject(null, written);
        assertEquals("Main St", again.getProperty("Street", false).getString());
        assertEquals("1.5", again.getProperty("Geo", false).getCacheObject().getProperty("Lat", false).getString());
    }

    @Test
    void metadataGivesEachElementItsPositionAndKind() throws CacheException {
        CacheField[] fields = factory.getCacheClass("Sample.Address").getFields();
        // Expected modifiers of Street, Zip, Phones, Geo and Tags in that order.
        int[] modifiers = {0x100, 0x100, 0x108, 0x2200, 0x101};
        assertEquals(modifiers.length, fields.length);
        for (int i = 0; i < fields.length; i++) {
            // Each field's index is its position in the metadata list, 0 through 4.
            assertEquals(i, ((SerialField) fields[i]).getIndex());
            assertEquals(modifiers[i], fields[i].getTypeModifiers(), fields[i].getName());
        }
    }

    @Test
    void classNameComesFromTheStateElseFromTheCaller() throws CacheException {
        // With no class name inside, the caller's Sample.Address is used; without one from the
        // caller either, the call throws CacheException.
        byte[] unnamed = state(null, Arrays.asList("Elm St")).getData();
        assertEquals("Elm St", factory.deserializeObject("Sample.Address", unnamed).getProperty("Street", false).getString());
        assertThrows(CacheException.class, () -> factory.deserializeObject(null, unnamed));
        byte[] named = state("Sample.Geo", Arrays.asList("3", "4")).getData();
        // A class name inside the state wins over the caller's, so Sample.Geo comes back although
        // Sample.Address was passed.
        assertEquals("Sample.Geo", factory.deserializeObject("Sample.Address", named).getTypeName());
    }

    @Test
    void emptyStateReadsEveryFieldAsNull() throws CacheException {
        // An empty values list is accepted, and scalar and array fields alike then read as null.
        CacheObject address = factory.deserializeObject(null, state("Sample.Address", Arrays.asList()).getData());
        assertNull(address.getProperty("Street", false).getObject());
        assertNull(address.getProperty("Tags", false).getObject());
    }

    @Test
    void persistentObjectsInsideASerialAreRejected() throws CacheException {
        // Deserializing succeeds; the persistent element is refused only when Members is read.
        CacheObject club = factory.deserializeObject(null,
            state("Sample.Club", Arrays.asList(SList.buildAll(Arrays.asList("1")))).getData());
        CacheException e = assertThrows(CacheException.class, () -> club.getProperty("Members", false));
        assertTrue(e.getMessage().contains("persistent objects are not supported"), e.getMessage());
    }
}

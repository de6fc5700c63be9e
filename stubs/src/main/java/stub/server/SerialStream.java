/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Writes objects in their serial state, the way cache.serial.SerialStorageReader reads them,
 * in place of the object stream: an object's state is the list of its property values in the
 * order of its serial info (see serialInfo), a nested serial object its list of values, a list
 * of objects the list of their states each with its class name, a list of literals the list of
 * them. The answers of object and list are keys of the states written; state gives a written
 * object's state as the serial object factory opens it.
 */
final class SerialStream extends ObjectStream {
    /**
     * The properties typed List whose elements are literals, not objects.
     */
    private static final List<String> LITERAL_LISTS = Arrays.asList("dict", "ConstraintData", "ColumnNumberList",
            "PropertiesList", "AllowedExceptions");

    private final ConnectionInfo info;
    private final Map<String, Object> states = new HashMap<String, Object>();
    private final Set<String> classes = new TreeSet<String>();

    SerialStream(ObjectState state) {
        super(state, SysListProxy.createSysList(state.info));
        info = state.info;
    }

    /**
     * The classes of the objects written.
     */
    Set<String> classes() {
        return classes;
    }

    private String key(String className, Object state) {
        classes.add(className);
        String key = states.size() + "@" + className;
        states.put(key, state);
        return key;
    }

    @Override
    String object(String className, String id, Map<Integer, Object> nodes) throws SQLException {
        Object values = SysListProxy.createSysList(info);
        for (ClassCatalogue.Property p : ClassCatalogue.all(ClassCatalogue.find(null, className))) {
            Object v = nodes.get(p.ii);
            if (v != null && p.object)
                SysListProxy.setSysList(values, states.get(v));
            else
                ObjectStream.value(values, v);
        }
        return key(className, values);
    }

    @Override
    String list(List<String> elements, boolean objects) throws SQLException {
        Object list = SysListProxy.createSysList(info);
        for (String element : elements) {
            if (objects)
                SysListProxy.setSysList(list, state(element));
            else
                SysListProxy.setString(list, element);
        }
        return key(objects ? LIST_OF_OBJECTS : LIST_OF_LITERALS, list);
    }

    @Override
    String array(Map<String, String> elements) throws SQLException {
        Object list = SysListProxy.createSysList(info);
        for (Map.Entry<String, String> element : elements.entrySet()) {
            SysListProxy.setString(list, element.getKey());
            SysListProxy.setString(list, element.getValue());
        }
        return key(ARRAY_OF_LITERALS, list);
    }

    /**
     * The state of a written object: the list of its values, then its class name.
     */
    Object state(String key) throws SQLException {
        Object state = SysListProxy.createSysList(info);
        SysListProxy.setSysList(state, states.get(key));
        SysListProxy.setString(state, key.substring(key.indexOf('@') + 1));
        return state;
    }

    /**
     * The serial info of a class (cache.serial.FullSerialStorageInfo): for each property, in the
     * order of its node, its name, "list", "array" or "" for no collection, its type (the element
     * type of a collection) and "serial" or "datatype". A property of an object type that is not
     * serial is always empty here, and counts as a data type.
     */
    static byte[] serialInfo(ConnectionInfo info, ClassCatalogue.ClassDef c) throws SQLException {
        Object list = SysListProxy.createSysList(info);
        for (ClassCatalogue.Property p : ClassCatalogue.all(c)) {
            String collection = p.type.endsWith("ListOfObjects") ? "list" : p.type.endsWith("ArrayOfDataTypes") ? "array" : "";
            ClassCatalogue.ClassDef type = ClassCatalogue.find(null, p.type);
            boolean serial = collection.equals("list") ? !LITERAL_LISTS.contains(p.name)
                    : collection.isEmpty() && type != null && type.classType == ClassCatalogue.SERIAL;
            SysListProxy.setString(list, p.name);
            SysListProxy.setString(list, collection);
            SysListProxy.setString(list, serial && collection.isEmpty() ? p.type : "%Library.String");
            SysListProxy.setString(list, serial ? "serial" : "datatype");
        }
        return SysListProxy.getBinaryData(list);
    }
}

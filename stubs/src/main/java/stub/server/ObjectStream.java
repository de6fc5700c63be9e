/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.cache.Dataholder;
import com.selberix.jdbc.SysListProxy;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Writes objects the way the read-only database reads them (ReadOnlyDatabase.processOref): for
 * each object its "oref@Class", its oid as a list (id and class name), the count of nodes and for
 * each node its number and value; a collection (a class named as ReadOnlyDatabase.isCollection
 * knows it) then has its type (1 list of literals, 3 list of orefs), the count and the elements.
 * An object that another one names must come first.
 */
class ObjectStream {
    static final String LIST_OF_LITERALS = "%Collection.ListOfDT";
    static final String LIST_OF_OBJECTS = "%Collection.ListOfObj";
    static final String ARRAY_OF_LITERALS = "%Collection.ArrayOfDT";

    private final ObjectState state;
    final Object list;

    ObjectStream(ObjectState state, Object list) {
        this.state = state;
        this.list = list;
    }

    /**
     * Writes an object; id is null for a serial object, which has no oid. Answers its
     * "oref@Class".
     */
    String object(String className, String id, Map<Integer, Object> nodes) throws SQLException {
        String oref = head(className, id);
        SysListProxy.setInteger(list, nodes.size());
        for (Map.Entry<Integer, Object> node : nodes.entrySet()) {
            SysListProxy.setInteger(list, node.getKey());
            value(list, node.getValue());
        }
        return oref;
    }

    /**
     * Writes a list: of orefs when objects is set, else of literals.
     */
    String list(List<String> elements, boolean objects) throws SQLException {
        String oref = head(objects ? LIST_OF_OBJECTS : LIST_OF_LITERALS, null);
        SysListProxy.setInteger(list, 0);
        SysListProxy.setInteger(list, objects ? 3 : 1);
        SysListProxy.setInteger(list, elements.size());
        for (String element : elements)
            SysListProxy.setString(list, element);
        return oref;
    }

    /**
     * Writes an array of literals: its keys and values.
     */
    String array(Map<String, String> elements) throws SQLException {
        String oref = head(ARRAY_OF_LITERALS, null);
        SysListProxy.setInteger(list, 0);
        SysListProxy.setInteger(list, 2);
        SysListProxy.setInteger(list, elements.size());
        for (Map.Entry<String, String> element : elements.entrySet()) {
            SysListProxy.setString(list, element.getKey());
            SysListProxy.setString(list, element.getValue());
        }
        return oref;
    }

    private String head(String className, String id) throws SQLException {
        String oref = state.newOref() + "@" + className;
        SysListProxy.setString(list, oref);
        Object oid = SysListProxy.createSysList(state.info);
        if (id != null) {
            SysListProxy.setString(oid, id);
            SysListProxy.setString(oid, className);
        }
        SysListProxy.setSysList(list, oid);
        return oref;
    }

    /**
     * One value in its list form: a date as its day number, a time as seconds of the day, a
     * timestamp as text, a boolean as 1 or 0, a null as an undefined item.
     */
    static void value(Object list, Object v) throws SQLException {
        if (v == null)
            SysListProxy.setUndefined(list);
        else if (v instanceof Boolean)
            SysListProxy.setInteger(list, ((Boolean) v) ? 1 : 0);
        else if (v instanceof Integer || v instanceof Short || v instanceof Byte)
            SysListProxy.setInteger(list, ((Number) v).intValue());
        else if (v instanceof Long)
            SysListProxy.setLong(list, (Long) v);
        else if (v instanceof BigDecimal)
            SysListProxy.setBigDecimal(list, (BigDecimal) v);
        else if (v instanceof Double || v instanceof Float)
            SysListProxy.setDouble(list, ((Number) v).doubleValue());
        else if (v instanceof java.sql.Date)
            SysListProxy.setInteger(list, Dataholder.date2int((java.sql.Date) v));
        else if (v instanceof java.sql.Time)
            SysListProxy.setInteger(list, ((java.sql.Time) v).toLocalTime().toSecondOfDay());
        else if (v instanceof java.sql.Timestamp)
            SysListProxy.setString(list, v.toString());
        else if (v instanceof byte[])
            SysListProxy.setByte(list, (byte[]) v);
        else
            SysListProxy.setString(list, v.toString());
    }
}

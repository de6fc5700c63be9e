/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.SysListProxy;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A list or an array of the object binding in the oref table (%Library.ListOfDataTypes,
 * ArrayOfDataTypes, ListOfObjects, ArrayOfObjects and their %Collection names): the methods 'ZM'
 * runs on it (see run), its buffers 'ZL', 'ZK', 'ZH' (ObjectBinding.listBuffer) and 'ZJ', and the
 * bulk puts 'ZP', 'ZE', 'ZQ' and 'ZF' (see answer). A list's positions count from 1; an array's
 * keys go in the server's order, numbers by value first, then text. An element of a collection of
 * objects is an object of the oref table, or the id of a saved one of the element class, opened
 * when it is asked for.
 * <p>
 * A collection property of a table class is a column whose comment reads "list of Class" or
 * "array of Class" (see ClassCatalogue): the column holds the elements as text, separated by
 * commas, an array's each as key=value, with a backslash before a comma, '=' or backslash of an
 * element; an object as its id. It is read when the client first gets the property and written
 * when its object is saved.
 */
final class CollectionObject implements ObjectState.Held, TableObject.Value {
    /**
     * The server's order of array keys.
     */
    private static final Comparator<String> ORDER = (a, b) -> {
        boolean na = a.matches("-?[0-9]+(\\.[0-9]+)?");
        boolean nb = b.matches("-?[0-9]+(\\.[0-9]+)?");
        return na && nb ? new BigDecimal(a).compareTo(new BigDecimal(b)) : na ? -1 : nb ? 1 : a.compareTo(b);
    };

    private final String className;
    final boolean array;
    final boolean objects;
    /**
     * The class of the elements: of a property, its element type; of a new collection of
     * objects, none (its elements are then objects of the oref table).
     */
    String elementType;
    private final List<Object> list = new ArrayList<Object>();
    private final TreeMap<String, Object> map = new TreeMap<String, Object>(ORDER);

    /**
     * A new empty collection of the class whose client type id (1 to 4, see ClassCatalogue) is
     * typeId.
     */
    CollectionObject(String className, int typeId) {
        this.className = className;
        this.array = typeId % 2 == 0;
        this.objects = typeId > 2;
    }

    public String className() {
        return className;
    }

    /**
     * The collection class and Java type of a property that is a list or array of the class.
     */
    static String[] type(String kind, String elementType, boolean datatypes) {
        boolean list = kind.equals("list");
        return new String[] {"%Library." + (list ? "ListOf" : "ArrayOf") + (datatypes ? "DataTypes" : "Objects"),
            list ? "java.util.List" : "java.util.Map"};
    }

    /**
     * The collection of a collection property of the object: the one it holds, else one read
     * from its column's text.
     */
    static CollectionObject of(TableObject object, ClassCatalogue.Property p) {
        Object v = object.values.get(p);
        if (v instanceof CollectionObject)
            return (CollectionObject) v;
        boolean datatypes = ClassCatalogue.isDatatype(p.elementType);
        CollectionObject c = new CollectionObject(p.type, (p.collection.equals("list") ? 1 : 2) + (datatypes ? 0 : 2));
        c.elementType = datatypes ? null : p.elementType;
        for (String item : v == null ? List.<String>of() : split(v.toString(), ',')) {
            if (c.array) {
                List<String> pair = split(item, '=');
                c.map.put(unescape(pair.get(0)), unescape(pair.size() > 1 ? pair.get(1) : ""));
            } else {
                c.list.add(unescape(item));
            }
        }
        object.values.put(p, c);
        return c;
    }

    /**
     * The column's text; saves an unsaved object element first.
     */
    public Object column(Connection db) throws SQLException {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> e : entries()) {
            Object v = e.getValue();
            if (v instanceof TableObject && ((TableObject) v).id == null)
                ((TableObject) v).save(db);
            text.append(text.length() == 0 ? "" : ",").append(array ? escape(e.getKey()) + "=" : "")
                    .append(escape(text(v instanceof TableObject ? ((TableObject) v).id : v)));
        }
        return text.length() == 0 ? null : text.toString();
    }

    private List<Map.Entry<String, Object>> entries() {
        List<Map.Entry<String, Object>> entries = new ArrayList<Map.Entry<String, Object>>(map.entrySet());
        for (int i = 0; i < list.size(); i++)
            entries.add(Map.entry(String.valueOf(i + 1), list.get(i) == null ? "" : list.get(i)));
        return entries;
    }

    private static List<String> split(String text, char by) {
        List<String> parts = new ArrayList<String>();
        StringBuilder part = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == '\\' && i + 1 < text.length()) {
                part.append(ch).append(text.charAt(++i));
            } else if (ch == by) {
                parts.add(part.toString());
                part.setLength(0);
            } else {
                part.append(ch);
            }
        }
        parts.add(part.toString());
        return parts;
    }

    private static String escape(String s) {
        return s.replaceAll("([\\\\,=])", "\\\\$1");
    }

    private static String unescape(String s) {
        return s.replaceAll("\\\\(.)", "$1");
    }

    // ---- elements ----

    /**
     * An element as the client gets it: a literal, or an object of the oref table (null for
     * none), a saved one being opened from its id.
     */
    private Object out(ObjectState s, Object v) throws SQLException {
        if (!objects || v == null || v instanceof ObjectState.Held)
            return v;
        return TableObject.open(s, ClassCatalogue.find(s.db, elementType), v.toString());
    }

    /**
     * An element as the client sends it: a literal, or the oref of an object.
     */
    private Object in(ObjectState s, Object v) throws SQLException {
        if (!objects)
            return v == null ? "" : v;
        int oref = v == null || "".equals(v) ? 0 : Integer.parseInt(v.toString());
        if (oref != 0 && s.get(oref) == null)
            throw new ObjectMethods.Failure(Session.GENERAL_ERROR, "No object with oref " + oref);
        return oref == 0 ? null : s.get(oref);
    }

    /**
     * The element at the list position (from 1), or null.
     */
    ObjectState.Held at(ObjectState s, int position) throws SQLException {
        Object v = position < 1 || position > list.size() ? null : out(s, list.get(position - 1));
        return v instanceof ObjectState.Held ? (ObjectState.Held) v : null;
    }

    private static String id(Object v) {
        return v instanceof TableObject ? ((TableObject) v).id : v instanceof String ? (String) v : null;
    }

    private static String text(Object v) {
        return v == null ? "" : v.toString();
    }

    private int position(Object v) {
        return v == null || "".equals(v) ? 0 : Integer.parseInt(v.toString());
    }

    private Object status(ObjectState s, String error) throws SQLException {
        return error == null ? 1 : ObjectBinding.errorStatus(SysListProxy.createSysList(s.info), Session.GENERAL_ERROR, error);
    }

    /**
     * The key (or position) after (before, for a negative step) the given one: the first (last)
     * for none, "" (0 for a list) past the end.
     */
    private Object step(Object key, int step) {
        if (array) {
            String k = text(key);
            String next = k.isEmpty() ? (step > 0 ? (map.isEmpty() ? null : map.firstKey()) : (map.isEmpty() ? null : map.lastKey()))
                    : step > 0 ? map.higherKey(k) : map.lowerKey(k);
            return next == null ? "" : next;
        }
        int p = position(key);
        int next = p == 0 ? (step > 0 ? 1 : list.size()) : p + step;
        return next >= 1 && next <= list.size() ? next : 0;
    }

    private Object get(ObjectState s, Object key) throws SQLException {
        if (array)
            return out(s, map.get(text(key)));
        int p = position(key);
        return p >= 1 && p <= list.size() ? out(s, list.get(p - 1)) : null;
    }

    /**
     * Runs a method of the collection; the values of arguments passed by reference go into
     * outputs by position.
     */
    Object run(ObjectState s, String name, Object[] args, Map<Integer, Object> outputs) throws SQLException {
        Object a = args.length > 0 ? args[0] : null;
        Object b = args.length > 1 ? args[1] : null;
        switch (name) {
            case "Count":
                return array ? map.size() : list.size();
            case "GetAt":
                return result(get(s, a));
            case "GetObjectIdAt":
                return text(id(array ? map.get(text(a)) : get(s, a)));
            case "Next": case "Previous":
                return step(a, name.equals("Next") ? 1 : -1);
            case "GetNext": case "GetPrevious": {
                Object key = step(a, name.equals("GetNext") ? 1 : -1);
                outputs.put(1, array || !key.equals(0) ? key : "");
                return result(get(s, key));
            }
            case "Define": case "IsDefined":
                return array ? map.containsKey(text(a)) : position(a) >= 1 && position(a) <= list.size();
            case "Clear":
                list.clear();
                map.clear();
                return 1;
            case "Find": case "FindObjectId":
                return find(s, name.equals("Find") && objects ? in(s, a) : a, b, name.equals("FindObjectId"));
            case "RemoveAt": {
                Object removed = array ? map.remove(text(a)) : position(a) >= 1 && position(a) <= list.size()
                        ? list.remove(position(a) - 1) : null;
                if (!objects)
                    return text(removed);
                Object oid = SysListProxy.createSysList(s.info);
                if (id(removed) != null) {
                    SysListProxy.setString(oid, id(removed));
                    SysListProxy.setString(oid, removed instanceof TableObject ? ((TableObject) removed).className() : elementType);
                }
                return id(removed) == null ? "" : SysListProxy.getBinaryData(oid);
            }
            case "SetAt": case "SetObjectIdAt":
                return put(s, name.equals("SetAt") ? in(s, a) : byId(a), b, false);
            case "Insert": case "InsertObjectId":
                return put(s, name.equals("Insert") ? in(s, a) : byId(a), list.size() + 1, true);
            case "InsertAt": case "InsertObjectIdAt":
                return put(s, name.equals("InsertAt") ? in(s, a) : byId(a), b, true);
            case "InsertOrdered": {
                int p = 0;
                while (p < list.size() && ORDER.compare(text(list.get(p)), text(a)) <= 0)
                    p++;
                return put(s, in(s, a), p + 1, true);
            }
            case "InsertList": {
                Object items = SysListProxy.createSysList(a instanceof byte[] ? (byte[]) a
                        : text(a).getBytes(StandardCharsets.ISO_8859_1), s.info);
                while (!SysListProxy.atEnd(items))
                    put(s, in(s, SysListProxy.getObject(items)), list.size() + 1, true);
                return 1;
            }
            default:
                throw new ObjectMethods.Failure(Session.GENERAL_ERROR, "Method " + name + " does not exist in class " + className);
        }
    }

    private static Object result(Object v) {
        return v == null ? "" : v;
    }

    private Object byId(Object id) throws SQLException {
        if (elementType == null)
            throw new ObjectMethods.Failure(Session.GENERAL_ERROR, "The " + className + " has no ElementType");
        return text(id);
    }

    /**
     * Sets the element at the key, or at the list position (inserting there, from 1 to one past
     * the end, when insert is set).
     */
    Object put(ObjectState s, Object v, Object key, boolean insert) throws SQLException {
        if (array) {
            map.put(text(key), v);
            return 1;
        }
        int p = position(key);
        if (p < 1 || p > list.size() + (insert ? 1 : 0))
            return status(s, "Position " + key + " is not in the list of " + list.size());
        if (insert)
            list.add(p - 1, v);
        else
            list.set(p - 1, v);
        return 1;
    }

    /**
     * The first key (position) after start whose element is the value (the object, or the
     * object of that id): "" for none.
     */
    private Object find(ObjectState s, Object v, Object start, boolean byId) {
        List<Map.Entry<String, Object>> entries = entries();
        int from = 0;
        for (int i = 0; i < entries.size(); i++)
            if (entries.get(i).getKey().equals(text(start)))
                from = i + 1;
        for (int i = from; i < entries.size(); i++) {
            Object e = entries.get(i).getValue();
            if (byId ? text(v).equals(id(e)) : objects ? e == v || v instanceof TableObject && id(v) != null
                    && id(v).equals(id(e)) : text(v).equals(text(e)))
                return array ? entries.get(i).getKey() : (Object) Integer.valueOf(entries.get(i).getKey());
        }
        return "";
    }

    // ---- buffers and bulk puts ----

    /**
     * 'ZL': the list's oref, the first position and the count; out the elements. 'ZK' and 'ZJ'
     * (which comes with the set list): the array's oref, the key to start at, the count and the
     * direction (1 from the key on, -1 up to it; no key for the first or last ones); out the
     * count, then each key and element in the order of the keys: for 'ZK' the values, for 'ZJ' a
     * list holding that list with the elements' orefs (0 for none) and the list of their class
     * names, then the tail and the cache section. 'ZP' and 'ZE': the oref, the count and the
     * values, each for an array followed by its key; no reply. 'ZQ' and 'ZF' (with the set list):
     * the same with the elements' orefs before their keys; out 1, the tail and the cache section.
     */
    static void answer(ObjectState s, char code, Object in, Object o) throws SQLException {
        if ("JQF".indexOf(code) >= 0)
            ObjectBinding.setList(s, in);
        ObjectState.Held held = s.get(SysListProxy.getInteger(in));
        if (held instanceof RelationshipObject)
            held = ((RelationshipObject) held).array();
        if (!(held instanceof CollectionObject)) {
            if ("JQF".indexOf(code) >= 0) {
                SysListProxy.setInteger(o, code == 'J' ? 0 : 1);
                ObjectBinding.tail(s, o, "No collection with that oref");
            }
            return;
        }
        CollectionObject c = (CollectionObject) held;
        if (code == 'L') {
            int first = SysListProxy.getInteger(in);
            int count = SysListProxy.getInteger(in);
            for (int i = first; i < first + count && i <= c.list.size(); i++)
                ObjectStream.value(o, c.list.get(i - 1));
        } else if (code == 'K' || code == 'J') {
            String key = text(SysListProxy.getObject(in));
            int count = SysListProxy.getInteger(in);
            boolean forward = SysListProxy.getInteger(in) > 0;
            List<String> keys = new ArrayList<String>(key.isEmpty() ? c.map.keySet()
                    : forward ? c.map.tailMap(key, true).keySet() : c.map.headMap(key, true).keySet());
            keys = forward ? keys.subList(0, Math.min(count, keys.size())) : keys.subList(Math.max(0, keys.size() - count), keys.size());
            Object values = code == 'K' ? o : SysListProxy.createSysList(s.info);
            Object classes = SysListProxy.createSysList(s.info);
            SysListProxy.setInteger(values, keys.size());
            for (String k : keys) {
                SysListProxy.setString(values, k);
                if (code == 'K') {
                    ObjectStream.value(values, c.map.get(k));
                    continue;
                }
                Object element = c.out(s, c.map.get(k));
                String ref = s.handOut((ObjectState.Held) element);
                SysListProxy.setInteger(values, element == null ? 0 : Integer.parseInt(ref.substring(0, ref.indexOf('@'))));
                SysListProxy.setString(classes, element == null ? "" : ((ObjectState.Held) element).className());
            }
            if (code == 'J') {
                Object buffer = SysListProxy.createSysList(s.info);
                SysListProxy.setSysList(buffer, values);
                SysListProxy.setSysList(buffer, classes);
                SysListProxy.setSysList(o, buffer);
                ObjectBinding.tail(s, o, null);
            }
        } else {
            for (int i = SysListProxy.getInteger(in); i > 0; i--) {
                Object v = c.in(s, SysListProxy.getObject(in));
                c.put(s, v, c.array ? SysListProxy.getObject(in) : c.list.size() + 1, true);
            }
            if (code == 'Q' || code == 'F') {
                SysListProxy.setInteger(o, 1);
                ObjectBinding.tail(s, o, null);
            }
        }
    }
}

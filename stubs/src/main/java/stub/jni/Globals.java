/*
 * STAND-IN. Part of the stand-in native library (see stubs/src/main/c/stubjni.c): the in-memory
 * store of global nodes that the node API, the event persister and callin work on.
 */
package stub.jni;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Global nodes of every namespace, held in this process. A subscript is a BigDecimal when it is a
 * number (or a string in a number's canonical form) and a String otherwise; numbers collate before
 * strings and in numeric order, strings in the order of their characters. A value is an Integer,
 * Long, Double, String, byte[] or an unmodifiable List of values. Every access holds LOCK.
 */
final class Globals {
    static final Object LOCK = new Object();

    static final Comparator<Object> COLLATION = (a, b) -> {
        if (a instanceof BigDecimal)
            return b instanceof BigDecimal ? ((BigDecimal) a).compareTo((BigDecimal) b) : -1;
        return b instanceof BigDecimal ? 1 : ((String) a).compareTo((String) b);
    };

    private static final Pattern NUMBER = Pattern.compile("^[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
    private static final Map<String, Node> roots = new HashMap<String, Node>();

    /**
     * A node: its value, null when it has none, and its subnodes in collation order.
     */
    static final class Node {
        Object value;
        final TreeMap<Object, Node> children = new TreeMap<Object, Node>(COLLATION);

        Node copy() {
            Node copy = new Node();
            copy.value = value;
            for (Map.Entry<Object, Node> child : children.entrySet())
                copy.children.put(child.getKey(), child.getValue().copy());
            return copy;
        }

        /** 0 undefined, 1 a value only, 10 subnodes only, 11 both */
        int data() {
            return (value != null ? 1 : 0) + (children.isEmpty() ? 0 : 10);
        }
    }

    private Globals() {
    }

    /**
     * The subscript key of an int, double or String subscript.
     */
    static Object key(Object subscript) {
        if (subscript instanceof Integer || subscript instanceof Long)
            return BigDecimal.valueOf(((Number) subscript).longValue());
        if (subscript instanceof Number)
            return new BigDecimal(subscript.toString()).stripTrailingZeros();
        String text = (String) subscript;
        if (NUMBER.matcher(text).matches()) {
            BigDecimal number = new BigDecimal(text);
            if (canonical(number).equals(text))
                return number.stripTrailingZeros();
        }
        return text;
    }

    /**
     * A number in its canonical form: no trailing zeros after the point, no leading zero before it.
     */
    static String canonical(BigDecimal number) {
        if (number.signum() == 0)
            return "0";
        String text = number.stripTrailingZeros().toPlainString();
        if (text.startsWith("0."))
            return text.substring(1);
        if (text.startsWith("-0."))
            return "-" + text.substring(2);
        return text;
    }

    /**
     * A value or subscript as a string.
     */
    static String text(Object value) {
        if (value instanceof BigDecimal)
            return canonical((BigDecimal) value);
        if (value instanceof Double)
            return canonical(new BigDecimal(value.toString()));
        if (value instanceof byte[])
            return new String((byte[]) value, StandardCharsets.UTF_8);
        if (value instanceof List) {
            StringBuilder text = new StringBuilder();
            for (Object element : (List<?>) value)
                text.append(text.length() == 0 ? "" : ",").append(element == null ? "" : text(element));
            return text.toString();
        }
        return String.valueOf(value);
    }

    /**
     * A value as a number: a string counts by its leading number, 0 when it has none.
     */
    static BigDecimal number(Object value) {
        if (value instanceof Integer || value instanceof Long)
            return BigDecimal.valueOf(((Number) value).longValue());
        if (value instanceof Number)
            return new BigDecimal(value.toString());
        if (value instanceof Boolean)
            return ((Boolean) value) ? BigDecimal.ONE : BigDecimal.ZERO;
        Matcher matcher = NUMBER.matcher(text(value));
        return matcher.find() ? new BigDecimal(matcher.group()) : BigDecimal.ZERO;
    }

    /**
     * The node at a path, or null.
     */
    static Node find(String namespace, String name, List<Object> keys) {
        Node node = roots.get(root(namespace, name));
        for (int i = 0; node != null && i < keys.size(); i++)
            node = node.children.get(keys.get(i));
        return node;
    }

    /**
     * The node at a path, made (with the nodes above it) when it is not there.
     */
    static Node make(String namespace, String name, List<Object> keys) {
        Node node = roots.computeIfAbsent(root(namespace, name), k -> new Node());
        for (Object key : keys)
            node = node.children.computeIfAbsent(key, k -> new Node());
        return node;
    }

    /**
     * Puts a node (or none, for null) at a path and drops the nodes that are left empty.
     */
    static void put(String namespace, String name, List<Object> keys, Node node) {
        String root = root(namespace, name);
        if (keys.isEmpty()) {
            if (node == null)
                roots.remove(root);
            else
                roots.put(root, node);
            return;
        }
        List<Object> above = keys.subList(0, keys.size() - 1);
        Node parent = node == null ? find(namespace, name, above) : make(namespace, name, above);
        if (parent == null)
            return;
        if (node == null)
            parent.children.remove(keys.get(keys.size() - 1));
        else
            parent.children.put(keys.get(keys.size() - 1), node);
        prune(namespace, name, keys);
    }

    /**
     * Drops the empty nodes along a path, deepest first.
     */
    static void prune(String namespace, String name, List<Object> keys) {
        for (int depth = keys.size(); depth >= 0; depth--) {
            Node node = find(namespace, name, keys.subList(0, depth));
            if (node == null || node.data() != 0)
                continue;
            if (depth == 0)
                roots.remove(root(namespace, name));
            else
                find(namespace, name, keys.subList(0, depth - 1)).children.remove(keys.get(depth - 1));
        }
    }

    /**
     * The subscript after (or, backward, before) the last key of a path at its level, or null; ""
     * as the last key starts at either end.
     */
    static Object step(String namespace, String name, List<Object> keys, boolean forward) {
        if (keys.isEmpty())
            return null;
        Node parent = find(namespace, name, keys.subList(0, keys.size() - 1));
        if (parent == null)
            return null;
        Object last = keys.get(keys.size() - 1);
        if ("".equals(last))
            return parent.children.isEmpty() ? null : forward ? parent.children.firstKey() : parent.children.lastKey();
        return forward ? parent.children.higherKey(last) : parent.children.lowerKey(last);
    }

    private static String root(String namespace, String name) {
        return namespace.toUpperCase(Locale.ROOT) + "^" + (name.startsWith("^") ? name.substring(1) : name);
    }
}

package com.jalapeno.runtime;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Stand-in for outside code that can't be had here. Reflection and value conversion used by the
 * helpers that PojoHelperGen generates.
 */
public class PojoOperations {

    /** Whether the running Java has enums. */
    public static final boolean isJDK5 = hasEnums();

    private static boolean hasEnums() {
        try {
            Class.forName("java.lang.Enum");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * The field of the given name declared by the class or its nearest superclass that has one,
     * whatever its access.
     */
    public static Field getPrivateField(Class cls, String name) throws NoSuchFieldException {
        for (Class c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        throw new NoSuchFieldException(name + " in " + cls.getName());
    }

    public static Class classForName(String name, ClassLoader loader) throws ClassNotFoundException {
        if (loader == null) return Class.forName(name);
        return Class.forName(name, true, loader);
    }

    /**
     * Converts a value read from the database to the type of a POJO property. relatedClass, when
     * given, is the concrete class to build for an abstract collection or map type; then a null
     * value becomes an empty collection. A value that can't be converted is returned as it is.
     */
    public static Object tryConvertValue(Class type, Object value, Class relatedClass) {
        try {
            if (value == null) {
                if (relatedClass != null && (Collection.class.isAssignableFrom(type) || Map.class.isAssignableFrom(type)))
                    return newContainer(type, relatedClass);
                return null;
            }
            if (type.isInstance(value)) return value;
            if (Collection.class.isAssignableFrom(type)) {
                Collection result = (Collection) newContainer(type, relatedClass);
                result.addAll(elements(value));
                return result;
            }
            if (Map.class.isAssignableFrom(type)) {
                if (!(value instanceof Map)) return value;
                Map result = (Map) newContainer(type, relatedClass);
                result.putAll((Map) value);
                return result;
            }
            if (type.isArray()) {
                Collection items = elements(value);
                Class component = type.getComponentType();
                Object result = Array.newInstance(component, items.size());
                int i = 0;
                for (Iterator it = items.iterator(); it.hasNext(); i++) {
                    Object item = it.next();
                    Class target = component.isPrimitive() ? wrapper(component) : component;
                    Array.set(result, i, tryConvertValue(target, item, null));
                }
                return result;
            }
            if (type.isPrimitive()) type = wrapper(type);
            if (type.isInstance(value)) return value;
            if (Number.class.isAssignableFrom(type)) return toNumber(type, value);
            if (type == Boolean.class) {
                if (value instanceof Number) return Boolean.valueOf(((Number) value).intValue() != 0);
                String s = value.toString().trim();
                return Boolean.valueOf(s.equals("1") || s.equalsIgnoreCase("true"));
            }
            if (type == Character.class) {
                if (value instanceof Number) return Character.valueOf((char) ((Number) value).intValue());
                String s = value.toString();
                return s.length() == 1 ? (Object) Character.valueOf(s.charAt(0)) : value;
            }
            if (Date.class.isAssignableFrom(type) && value instanceof Date) {
                long time = ((Date) value).getTime();
                return type.getConstructor(new Class[] { Long.TYPE }).newInstance(new Object[] { Long.valueOf(time) });
            }
            if (type.isEnum()) {
                Object[] constants = type.getEnumConstants();
                if (value instanceof Number) return constants[((Number) value).intValue()];
                String s = value.toString();
                for (int i = 0; i < constants.length; i++) {
                    if (((Enum) constants[i]).name().equals(s)) return constants[i];
                }
            }
        } catch (Exception e) {
            // not convertible: the value is returned unchanged
        }
        return value;
    }

    private static Object toNumber(Class type, Object value) {
        String s = value instanceof Boolean ? (((Boolean) value).booleanValue() ? "1" : "0") : value.toString().trim();
        Number n = value instanceof Number ? (Number) value : null;
        if (type == Integer.class) return n != null ? Integer.valueOf(n.intValue()) : Integer.valueOf(s);
        if (type == Long.class) return n != null ? Long.valueOf(n.longValue()) : Long.valueOf(s);
        if (type == Short.class) return n != null ? Short.valueOf(n.shortValue()) : Short.valueOf(s);
        if (type == Byte.class) return n != null ? Byte.valueOf(n.byteValue()) : Byte.valueOf(s);
        if (type == Double.class) return n != null ? Double.valueOf(n.doubleValue()) : Double.valueOf(s);
        if (type == Float.class) return n != null ? Float.valueOf(n.floatValue()) : Float.valueOf(s);
        if (type == BigDecimal.class) return new BigDecimal(s);
        if (type == BigInteger.class) return n != null ? BigInteger.valueOf(n.longValue()) : new BigInteger(s);
        return value;
    }

    private static Class wrapper(Class primitive) {
        if (primitive == Integer.TYPE) return Integer.class;
        if (primitive == Long.TYPE) return Long.class;
        if (primitive == Short.TYPE) return Short.class;
        if (primitive == Byte.TYPE) return Byte.class;
        if (primitive == Double.TYPE) return Double.class;
        if (primitive == Float.TYPE) return Float.class;
        if (primitive == Boolean.TYPE) return Boolean.class;
        if (primitive == Character.TYPE) return Character.class;
        return primitive;
    }

    /** The items of a collection, the values of a map or the elements of an array. */
    static Collection elements(Object value) {
        if (value instanceof Collection) return (Collection) value;
        if (value instanceof Map) return ((Map) value).values();
        List list = new ArrayList();
        if (value.getClass().isArray()) {
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) list.add(Array.get(value, i));
        } else {
            list.add(value);
        }
        return list;
    }

    /**
     * A new empty collection or map for the type: relatedClass or the type itself when it is a
     * concrete class that fits, else a common implementation of the interface.
     */
    private static Object newContainer(Class type, Class relatedClass) throws Exception {
        Class[] candidates = new Class[] { relatedClass, type };
        for (int i = 0; i < candidates.length; i++) {
            Class c = candidates[i];
            if (c == null || !type.isAssignableFrom(c) || c.isInterface() || Modifier.isAbstract(c.getModifiers())) continue;
            try {
                return c.getConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (NoSuchMethodException e) {
                // no public no-argument constructor: try the next one
            }
        }
        if (SortedSet.class.isAssignableFrom(type)) return new TreeSet();
        if (Set.class.isAssignableFrom(type)) return new HashSet();
        if (Queue.class.isAssignableFrom(type)) return new LinkedList();
        if (SortedMap.class.isAssignableFrom(type)) return new TreeMap();
        if (Map.class.isAssignableFrom(type)) return new HashMap();
        return new ArrayList();
    }
}

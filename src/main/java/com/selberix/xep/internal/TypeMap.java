package com.selberix.xep.internal;

import com.selberix.xep.XEPException;
import com.selberix.xep.annotations.Serialized;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Maps the Java type of a field to the type code stored in its MDSTypeInfo and to the type of the
 * property in the generated server class.
 * <p>
 * A type code below 32 names one element type. ARRAY is added for an array of it, whatever the
 * number of dimensions, so an array of objects is 41. Lists, sets and maps are COLLECTION plus 16,
 * 17 or 18 (528, 529, 530), and arrays of them 560, 561 and 562. SERIALIZED is given to fields
 * marked @Serialized and INTERFACE to interface fields that are not resolved to a class.
 */
public class TypeMap {

    /**
     * Element codes stay below 32, so adding ARRAY with | never collides with them: OBJECT 9 | 32
     * = 41.
     */
    static final int BOOLEAN = 1;
    static final int BYTE = 2;
    static final int CHAR = 3;
    static final int SHORT = 4;
    static final int INT = 5;
    static final int LONG = 6;
    static final int FLOAT = 7;
    static final int DOUBLE = 8;
    static final int OBJECT = 9;
    static final int STRING = 10;
    static final int DATE = 11;
    static final int TIME = 12;
    static final int TIMESTAMP = 13;
    static final int DECIMAL = 14;
    static final int SERIALIZED = 15;
    /**
     * 19 is kept clear of 16 to 18, which are added to COLLECTION for lists, sets and maps.
     */
    static final int INTERFACE = 19;
    static final int BOOLEAN_OBJECT = 20;
    static final int BYTE_OBJECT = 21;
    static final int CHAR_OBJECT = 22;
    static final int SHORT_OBJECT = 23;
    static final int INT_OBJECT = 24;
    static final int LONG_OBJECT = 25;
    static final int FLOAT_OBJECT = 26;
    static final int DOUBLE_OBJECT = 27;
    static final int ENUM = 28;
    /**
     * A single bit, so OR-ing it in twice still gives one array code: int[] and int[][] both give
     * 5 | 32 = 37.
     */
    static final int ARRAY = 32;
    /**
     * Above every element and array code, so LIST | ARRAY = 528 | 32 = 560 stays apart from plain
     * element codes.
     */
    static final int COLLECTION = 512;
    static final int LIST = COLLECTION + 16;
    static final int SET = COLLECTION + 17;
    static final int MAP = COLLECTION + 18;

    /**
     * Keyed by class name and filled only by the static block, so after class loading both maps
     * are only read.
     */
    private static HashMap<String, Integer> codes = new HashMap<String, Integer>();
    private static HashMap<String, String> cosTypes = new HashMap<String, String>();

    static {
        type(boolean.class, BOOLEAN, "%Library.Boolean");
        type(byte.class, BYTE, "%Library.Integer");
        type(char.class, CHAR, "%Library.String");
        type(short.class, SHORT, "%Library.SmallInt");
        type(int.class, INT, "%Library.Integer");
        type(long.class, LONG, "%Library.Integer");
        type(float.class, FLOAT, "%Library.Float");
        type(double.class, DOUBLE, "%Library.Numeric");
        type(Boolean.class, BOOLEAN_OBJECT, "%Library.Boolean");
        type(Byte.class, BYTE_OBJECT, "%Library.Integer");
        type(Character.class, CHAR_OBJECT, "%Library.String");
        type(Short.class, SHORT_OBJECT, "%Library.SmallInt");
        type(Integer.class, INT_OBJECT, "%Library.Integer");
        type(Long.class, LONG_OBJECT, "%Library.Integer");
        type(Float.class, FLOAT_OBJECT, "%Library.Float");
        type(Double.class, DOUBLE_OBJECT, "%Library.Numeric");
        type(String.class, STRING, "%Library.String");
        // Only the java.sql types are listed; java.util.Date is not, and it gets OBJECT.
        type(java.sql.Date.class, DATE, "%Library.Date");
        type(java.sql.Time.class, TIME, "%Library.Time");
        type(java.sql.Timestamp.class, TIMESTAMP, "%Library.TimeStamp");
        type(java.math.BigDecimal.class, DECIMAL, "%Library.Numeric");
    }

    private static void type(Class c, int code, String cosType) {
        codes.put(c.getName(), Integer.valueOf(code));
        cosTypes.put(c.getName(), cosType);
    }

    /**
     * Checks that objects of the class can be stored as events: java.lang.Object is not supported,
     * and no class may hold itself, directly or through the objects in its fields, because its
     * description would never end. Fields marked @Serialized are stored whole and are not looked
     * into.
     *
     * @param c the class to check
     * @param enclosing the classes whose fields are being checked, outermost first
     * @return true
     * @throws XEPException if the class can't be stored
     */
    public static boolean isEvent(Class c, Stack<Class> enclosing) throws XEPException {
        if (c == java.lang.Object.class)
            throw new XEPException("java.lang.Object is not supported");
        // Only the chain of classes currently being checked is on the stack, so two sibling fields
        // of the same class pass.
        if (enclosing.contains(c))
            throw new XEPException("Class " + c.getName() + " contains itself");
        // Pushed before the fields are checked and popped after, so the stack holds the path from
        // the outermost class down to c.
        enclosing.push(c);
        for (Field f : Generator.getAllFields(c)) {
            if (!f.isAnnotationPresent(Serialized.class))
                checkEmbedded(f.getGenericType(), enclosing);
        }
        enclosing.pop();
        return true;
    }

    private static void checkEmbedded(Type type, Stack<Class> enclosing) throws XEPException {
        if (type instanceof ParameterizedType) {
            ParameterizedType ptype = (ParameterizedType) type;
            // Both the raw type and every type argument are checked, so a List<Foo> field checks
            // Foo.
            checkEmbedded(ptype.getRawType(), enclosing);
            for (Type arg : ptype.getActualTypeArguments())
                checkEmbedded(arg, enclosing);
        } else if (type instanceof GenericArrayType) {
            checkEmbedded(((GenericArrayType) type).getGenericComponentType(), enclosing);
        } else if (type instanceof Class) {
            // The element class is taken below all dimensions, so a Foo[][] field checks Foo.
            Class c = getArrayType((Class) type);
            // Only OBJECT classes are looked into; library types, enums, collections and
            // interfaces are not. A type variable or wildcard matches none of the branches above
            // and is not checked.
            if (getType(c) == OBJECT)
                isEvent(c, enclosing);
        }
    }

    /**
     * Returns the type code of a class.
     */
    static int getType(Class c) {
        // Arrays are handled first, because an array class has a name such as "[I" that is not in
        // the table.
        if (c.isArray())
            return setArrayType(c);
        // The lookup is by exact name, so only the listed classes themselves get these codes.
        Integer code = codes.get(c.getName());
        if (code != null)
            return code.intValue();
        if (c.isEnum())
            return ENUM;
        // Map is tested before List and Set, so a class that implements Map and List gets MAP.
        if (Map.class.isAssignableFrom(c))
            return MAP;
        if (List.class.isAssignableFrom(c))
            return LIST;
        if (Set.class.isAssignableFrom(c))
            return SET;
        // Interfaces are tested after the collections, so List itself gives LIST and not
        // INTERFACE.
        if (c.isInterface())
            return INTERFACE;
        // Everything else, java.lang.Object and abstract classes included, is OBJECT.
        return OBJECT;
    }

    /**
     * Returns the type code of an array of the class's element type.
     */
    static int setArrayType(Class c) {
        // The number of dimensions is lost here; setArrayDimension keeps it. For example, List[]
        // gives 528 | 32 = 560.
        return getType(getArrayType(c)) | ARRAY;
    }

    /**
     * Returns the number of dimensions of an array class, 0 for a class that is not an array.
     */
    static int setArrayDimension(Class c) {
        // int[][] gives 2 and String gives 0.
        int dimensions = 0;
        while (c.isArray()) {
            c = c.getComponentType();
            dimensions++;
        }
        return dimensions;
    }

    /**
     * Returns the element type of an array class, below all its dimensions; any other class is
     * returned as it is.
     */
    static Class getArrayType(Class c) {
        while (c.isArray())
            c = c.getComponentType();
        return c;
    }

    /**
     * Returns the number of dimensions of a generic array type such as List&lt;String&gt;[][].
     */
    static int setParameterizedArrayDimension(Type type) {
        int dimensions = 0;
        while (type instanceof GenericArrayType) {
            type = ((GenericArrayType) type).getGenericComponentType();
            dimensions++;
        }
        // Class dimensions below the generic ones are added on, so every dimension is counted
        // once.
        if (type instanceof Class)
            dimensions += setArrayDimension((Class) type);
        return dimensions;
    }

    /**
     * Returns the element type of a generic array type, such as List&lt;String&gt; for
     * List&lt;String&gt;[][].
     */
    static Type getParameterizedArrayType(Type type) {
        while (type instanceof GenericArrayType)
            type = ((GenericArrayType) type).getGenericComponentType();
        return type;
    }

    /**
     * Returns the class of a type argument of a parameterized type: Map&lt;K,V&gt; gives K for
     * index 0 and V for index 1. An argument that is itself parameterized, or a generic array of
     * such, gives the raw class of its element.
     *
     * @throws XEPException if the type has no type arguments, as a raw List has not
     */
    static Class getBaseType(Type type, int index) throws XEPException {
        if (!(type instanceof ParameterizedType))
            throw new XEPException("Type arguments of " + type + " are not given");
        // An index past the last type argument throws ArrayIndexOutOfBoundsException: List has
        // only index 0.
        Type arg = getParameterizedArrayType(((ParameterizedType) type).getActualTypeArguments()[index]);
        if (arg instanceof ParameterizedType)
            return (Class) ((ParameterizedType) arg).getRawType();
        // A wildcard or type-variable argument such as List<?> is not a Class, and this cast
        // throws ClassCastException.
        return (Class) arg;
    }

    /**
     * Returns the one-letter JVM signature of a primitive class, such as "I" for int.
     */
    static String getShortPrimitiveSignature(Class c) {
        return c.descriptorString();
    }

    /**
     * Returns the type of the property generated for a field whose class is c (the field's type,
     * or the class it is resolved to). Arrays, lists and sets become "list" collections and maps
     * "array" collections of their element (for a map, value) type; a class that is not a library
     * type is embedded as its serial class, cname + "Serial". A field marked @Serialized is
     * binary.
     */
    static String getCOSType(Field member, Class c) throws XEPException {
        // Checked first, so a @Serialized array, list or map is binary and not a collection.
        if (member.isAnnotationPresent(Serialized.class))
            return "%Library.Binary";
        // Arrays are checked before Map, List and Set, so a List[] field gives "list
        // %Library.Binary".
        if (c.isArray())
            return "list " + getCOSType(c);
        if (Map.class.isAssignableFrom(c))
            return "array " + getCOSType(getBaseType(member.getGenericType(), 1));
        if (List.class.isAssignableFrom(c) || Set.class.isAssignableFrom(c))
            return "list " + getCOSType(getBaseType(member.getGenericType(), 0));
        return getCOSType(c);
    }

    /**
     * Element types that are collections or interfaces are stored by their type info only, so
     * their property is binary.
     */
    private static String getCOSType(Class c) {
        // Reduced to the element class, so an array nested in a collection does not give a list of
        // lists.
        c = getArrayType(c);
        String cosType = cosTypes.get(c.getName());
        if (cosType != null)
            return cosType;
        // Enums are stored by name, as strings.
        if (c.isEnum())
            return "%Library.String";
        if (c.isInterface() || Map.class.isAssignableFrom(c) || List.class.isAssignableFrom(c)
            || Set.class.isAssignableFrom(c))
            return "%Library.Binary";
        // For example, a.Outer$In_x becomes a.OuterdInuxSerial.
        return normalizeName(c.getName()) + "Serial";
    }

    /**
     * Turns a Java class or field name into a server name: '_' becomes 'u' and '$' becomes 'd',
     * so Outer$Inner becomes OuterdInner.
     */
    static String normalizeName(String name) {
        // The change can't be undone: a_b and aub both become aub, so names that differ only there
        // collide.
        return name.replace('_', 'u').replace('$', 'd');
    }
}

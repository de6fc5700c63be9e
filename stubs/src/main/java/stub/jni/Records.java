/*
 * STAND-IN. Part of the stand-in native library (see stubs/src/main/c/stubjni.c): objects stored
 * in nodes as lists, field by field, as their MDSTypeInfo describes them.
 */
package stub.jni;

import com.selberix.mds.MDSException;
import com.selberix.mds.internal.MDSInputStream;
import com.selberix.mds.internal.MDSOutputStream;
import com.selberix.mds.internal.MDSTypeInfo;

import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Objects as node values and back: an object is a list of its fields' values in the order of its
 * type info (alphabetical); a nested object, array, list or set is a nested list, a map a list of
 * key-value lists; dates and times are their text; a field marked @Serialized (or an interface left
 * unresolved) is the bytes written by the session's object output stream, read back through its
 * object input stream. Other values are kept as they are.
 */
final class Records {
    private static final int OBJECT = 9, DATE = 11, TIME = 12, TIMESTAMP = 13, SERIALIZED = 15, INTERFACE = 19,
        ENUM = 28, ARRAY = 32, LIST = 528, SET = 529, MAP = 530;

    private Records() {
    }

    static Object encode(MDSNodeReferenceJNI.Ref ref, Object object) throws Exception {
        return encodeObject(ref.session(), object, info(ref));
    }

    /**
     * The object a stored value holds, filled into the given object or a new one; null when there
     * is no value.
     */
    static Object decode(MDSNodeReferenceJNI.Ref ref, Object stored, Object into) throws Exception {
        if (stored == null)
            return null;
        MDSTypeInfo info = info(ref);
        Class<?> type = into != null ? into.getClass() : load(info.declaredClassName);
        return decodeObject(ref.session(), (List<?>) stored, info, type, into);
    }

    private static MDSTypeInfo info(MDSNodeReferenceJNI.Ref ref) throws MDSException {
        if (ref.typeInfo == null)
            throw new MDSException("No type info set for " + ref.path());
        return ref.typeInfo;
    }

    private static List<Object> encodeObject(LocalSession session, Object object, MDSTypeInfo info) throws Exception {
        List<Object> values = new ArrayList<Object>();
        for (MDSTypeInfo fieldInfo : info.fields) {
            Field field = field(object.getClass(), fieldInfo.name);
            values.add(field == null ? null : encodeValue(session, field.get(object), fieldInfo, fieldInfo.arrayDimensions));
        }
        return Collections.unmodifiableList(values);
    }

    private static Object encodeValue(LocalSession session, Object value, MDSTypeInfo info, int dimensions)
        throws Exception {
        int code = info.typeCode, base = code & ~ARRAY;
        if (value == null)
            return null;
        if (code == SERIALIZED || code == INTERFACE)
            return serialize(session, value);
        List<Object> list = new ArrayList<Object>();
        if (dimensions > 0) {
            for (int i = 0; i < Array.getLength(value); i++)
                list.add(encodeValue(session, Array.get(value, i), info, dimensions - 1));
        } else if (base == OBJECT) {
            return encodeObject(session, value, info);
        } else if (base == LIST || base == SET) {
            for (Object element : (Collection<?>) value)
                list.add(encodeValue(session, element, info.fields[0], info.fields[0].arrayDimensions));
        } else if (base == MAP) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
                list.add(Collections.unmodifiableList(java.util.Arrays.asList(
                    encodeValue(session, entry.getKey(), info.fields[0], info.fields[0].arrayDimensions),
                    encodeValue(session, entry.getValue(), info.fields[1], info.fields[1].arrayDimensions))));
        } else if (value instanceof Enum || base == DATE || base == TIME || base == TIMESTAMP) {
            return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        } else {
            return value;
        }
        return Collections.unmodifiableList(list);
    }

    private static Object decodeObject(LocalSession session, List<?> values, MDSTypeInfo info, Class<?> type,
        Object into) throws Exception {
        Object object = into;
        if (object == null) {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        }
        for (int i = 0; i < info.fields.length && i < values.size(); i++) {
            Field field = field(type, info.fields[i].name);
            if (field == null)
                continue;
            Object value = decodeValue(session, values.get(i), info.fields[i], info.fields[i].arrayDimensions, field.getType());
            if (value != null || !field.getType().isPrimitive())
                field.set(object, value);
        }
        return object;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object decodeValue(LocalSession session, Object stored, MDSTypeInfo info, int dimensions,
        Class<?> type) throws Exception {
        int code = info.typeCode, base = code & ~ARRAY;
        if (stored == null)
            return null;
        if (code == SERIALIZED || code == INTERFACE)
            return deserialize(session, (byte[]) stored);
        if (dimensions > 0) {
            List<?> list = (List<?>) stored;
            Object array = Array.newInstance(type.getComponentType(), list.size());
            for (int i = 0; i < list.size(); i++)
                Array.set(array, i, decodeValue(session, list.get(i), info, dimensions - 1, type.getComponentType()));
            return array;
        }
        switch (base) {
        case OBJECT:
            return decodeObject(session, (List<?>) stored, info,
                load(info.concreteClassName != null ? info.concreteClassName : info.declaredClassName), null);
        case DATE:
            return java.sql.Date.valueOf((String) stored);
        case TIME:
            return java.sql.Time.valueOf((String) stored);
        case TIMESTAMP:
            return java.sql.Timestamp.valueOf((String) stored);
        case ENUM:
            return Enum.valueOf((Class) type, (String) stored);
        default:
            break;
        }
        if (base == LIST || base == SET) {
            Collection<Object> collection = (Collection<Object>) create(info.declaredClassName,
                base == LIST ? ArrayList.class : HashSet.class);
            for (Object element : (List<?>) stored)
                collection.add(decodeValue(session, element, info.fields[0], info.fields[0].arrayDimensions, type(info.fields[0])));
            return collection;
        }
        if (base == MAP) {
            Map<Object, Object> map = (Map<Object, Object>) create(info.declaredClassName, HashMap.class);
            for (Object entry : (List<?>) stored) {
                List<?> pair = (List<?>) entry;
                map.put(decodeValue(session, pair.get(0), info.fields[0], info.fields[0].arrayDimensions, type(info.fields[0])),
                    decodeValue(session, pair.get(1), info.fields[1], info.fields[1].arrayDimensions, type(info.fields[1])));
            }
            return map;
        }
        return stored;
    }

    /**
     * A new collection of the declared class, or of the given kind when that is an interface.
     */
    private static Object create(String className, Class<?> kind) throws Exception {
        Class<?> type = load(className);
        if (type.isInterface() || Modifier.isAbstract(type.getModifiers()))
            type = kind;
        return type.getDeclaredConstructor().newInstance();
    }

    /**
     * The class a type info describes, with its array dimensions.
     */
    private static Class<?> type(MDSTypeInfo info) throws ClassNotFoundException {
        Class<?> type = load(info.concreteClassName != null ? info.concreteClassName : info.declaredClassName);
        for (int i = 0; i < info.arrayDimensions; i++)
            type = Array.newInstance(type, 0).getClass();
        return type;
    }

    /**
     * Loads a class by binary or canonical name (a nested class's canonical name has '.' for '$').
     */
    private static Class<?> load(String name) throws ClassNotFoundException {
        switch (name) {
        case "boolean": return boolean.class;
        case "byte": return byte.class;
        case "char": return char.class;
        case "short": return short.class;
        case "int": return int.class;
        case "long": return long.class;
        case "float": return float.class;
        case "double": return double.class;
        default: break;
        }
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (String binary = name;;) {
            try {
                return Class.forName(binary, false, loader != null ? loader : Records.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                int dot = binary.lastIndexOf('.');
                if (dot < 0)
                    throw new ClassNotFoundException(name);
                binary = binary.substring(0, dot) + "$" + binary.substring(dot + 1);
            }
        }
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    /**
     * Writes a value with the session's object output stream and takes the bytes from the
     * MDSOutputStream under it, as the native code does.
     */
    private static byte[] serialize(LocalSession session, Object value) throws Exception {
        ObjectOutputStream out = session.objectOut;
        if (out == null)
            throw new MDSException("No object streams set");
        ByteArrayOutputStream bytes = (MDSOutputStream) inner(inner(out, ObjectOutputStream.class, "bout"), "out");
        bytes.reset();
        out.reset();
        out.writeObject(value);
        out.flush();
        byte[] written = bytes.toByteArray();
        bytes.reset();
        return written;
    }

    /**
     * Puts the stored bytes into the MDSInputStream under the session's object input stream and
     * reads the value with it.
     */
    private static Object deserialize(LocalSession session, byte[] stored) throws Exception {
        ObjectInputStream in = session.objectIn;
        if (in == null)
            throw new MDSException("No object streams set");
        MDSInputStream source = (MDSInputStream) inner(inner(inner(in, ObjectInputStream.class, "bin"), "in"), "in");
        sun.misc.Unsafe unsafe = unsafe();
        unsafe.putObject(source, unsafe.objectFieldOffset(java.io.ByteArrayInputStream.class.getDeclaredField("buf")), stored);
        unsafe.putInt(source, unsafe.objectFieldOffset(java.io.ByteArrayInputStream.class.getDeclaredField("pos")), 0);
        unsafe.putInt(source, unsafe.objectFieldOffset(java.io.ByteArrayInputStream.class.getDeclaredField("count")),
            stored.length);
        return in.readObject();
    }

    private static Object inner(Object object, String name) throws Exception {
        return inner(object, object.getClass(), name);
    }

    /**
     * A private field of a stream of java.io, which this module may not open: read as native code
     * reads it, through sun.misc.Unsafe.
     */
    private static Object inner(Object object, Class<?> type, String name) throws Exception {
        sun.misc.Unsafe unsafe = unsafe();
        return unsafe.getObject(object, unsafe.objectFieldOffset(type.getDeclaredField(name)));
    }

    private static sun.misc.Unsafe unsafe() throws Exception {
        Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        return (sun.misc.Unsafe) theUnsafe.get(null);
    }
}

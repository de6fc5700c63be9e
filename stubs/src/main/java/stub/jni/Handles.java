/*
 * STAND-IN. Part of the stand-in native library (see stubs/src/main/c/stubjni.c): it stands for
 * the native handles that the classes of mds, lcbjni and cache.jni keep in their long fields.
 */
package stub.jni;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The objects behind native handles, by handle number (never 0), and the handle fields of the
 * Java side.
 */
final class Handles {
    private static final AtomicLong next = new AtomicLong();
    private static final Map<Long, Object> objects = new ConcurrentHashMap<Long, Object>();

    private Handles() {
    }

    static long put(Object object) {
        long handle = next.incrementAndGet();
        objects.put(handle, object);
        return handle;
    }

    /**
     * The object behind a handle; an unknown handle is an IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    static <T> T get(long handle) {
        Object object = objects.get(handle);
        if (object == null)
            throw new IllegalStateException("Invalid handle " + handle);
        return (T) object;
    }

    static void drop(long handle) {
        objects.remove(handle);
    }

    /**
     * Sets a field of an object of the Java side, as native code sets it.
     */
    static void setField(Object object, String name, Object value) throws ReflectiveOperationException {
        field(object.getClass(), name).set(object, value);
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}

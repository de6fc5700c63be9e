/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.mds.jni.MDSValueJNI to the static method of the
 * same name here, with the object (or class) first and then the same arguments.
 */
package stub.jni;

import com.selberix.mds.MDSUndefinedException;

import java.util.List;

/**
 * The native methods of com.selberix.mds.jni.MDSValueJNI: a handle holds a node's value as it was
 * read, in a one-element array (null when the node had none).
 */
public final class MDSValueJNI {
    private MDSValueJNI() {
    }

    static long handle(Object value) {
        return Handles.put(new Object[] {value});
    }

    private static Object defined(long impl) throws MDSUndefinedException {
        Object value = Handles.<Object[]>get(impl)[0];
        if (value == null)
            throw new MDSUndefinedException("<UNDEFINED>");
        return value;
    }

    public static void cleanupImpl(Object self, long impl) {
        Handles.drop(impl);
    }

    /**
     * 0 undefined, 1 a list, 2 an integer, 3 another number, 4 a string.
     */
    public static int typeImpl(Object self, long impl) {
        Object value = Handles.<Object[]>get(impl)[0];
        if (value == null)
            return 0;
        if (value instanceof List)
            return 1;
        if (value instanceof Integer || value instanceof Long)
            return 2;
        return value instanceof Number ? 3 : 4;
    }

    public static String getStringImpl(Object self, long impl) throws Exception {
        return Globals.text(defined(impl));
    }

    public static int getIntImpl(Object self, long impl) throws Exception {
        return Globals.number(defined(impl)).intValue();
    }

    public static double getDoubleImpl(Object self, long impl) throws Exception {
        return Globals.number(defined(impl)).doubleValue();
    }
}

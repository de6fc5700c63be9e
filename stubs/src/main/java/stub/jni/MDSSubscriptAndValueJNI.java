/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.mds.jni.MDSSubscriptAndValueJNI to the static
 * method of the same name here, with the object (or class) first and then the same arguments.
 */
package stub.jni;

/**
 * The native methods of com.selberix.mds.jni.MDSSubscriptAndValueJNI: a handle holds the subscript
 * found and the handle of its node's value.
 */
public final class MDSSubscriptAndValueJNI {
    private MDSSubscriptAndValueJNI() {
    }

    static long handle(String subscript, Object value) {
        return Handles.put(new Object[] {subscript, MDSValueJNI.handle(value)});
    }

    public static void cleanupImpl(Object self, long impl) {
        Handles.drop(impl);
    }

    public static String subscriptImpl(Object self, long impl) {
        return (String) Handles.<Object[]>get(impl)[0];
    }

    public static long valueImpl(Object self, long impl) {
        return (Long) Handles.<Object[]>get(impl)[1];
    }
}

/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.mds.jni.MDSQueryJNI to the static method of the
 * same name here, with the object (or class) first and then the same arguments.
 */
package stub.jni;

/**
 * The native methods of com.selberix.mds.jni.MDSQueryJNI, on a Query.
 */
public final class MDSQueryJNI {
    private MDSQueryJNI() {
    }

    private static Query query(long impl) {
        return Handles.get(impl);
    }

    public static void prepareImpl(Object self, long impl, String text) throws Exception {
        query(impl).prepare(text);
    }

    public static Object nextImpl(Object self, long impl, Object into) throws Exception {
        return query(impl).next(into);
    }

    public static void updateCurrentImpl(Object self, long impl, Object object) throws Exception {
        query(impl).updateCurrent(object);
    }

    public static void deleteCurrentImpl(Object self, long impl) throws Exception {
        query(impl).deleteCurrent();
    }

    public static long currentIdImpl(Object self, long impl) throws Exception {
        return query(impl).currentId();
    }

    /**
     * No index is used: the query tests every object.
     */
    public static String getIndexNameUsedImpl(Object self, long impl) {
        return "";
    }

    public static void cleanupImpl(Object self, long impl) {
        Handles.drop(impl);
    }
}

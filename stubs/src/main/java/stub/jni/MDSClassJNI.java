/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.mds.jni.MDSClassJNI to the static method of the
 * same name here, with the object (or class) first and then the same arguments.
 */
package stub.jni;

import java.util.Collections;

/**
 * The native methods of com.selberix.mds.jni.MDSClassJNI: the extent of a class is the global of
 * Classes.globalName; its indices are not built, as queries here test every object.
 */
public final class MDSClassJNI {
    private MDSClassJNI() {
    }

    public static void killExtentImpl(Object self, String className, String namespace) {
        synchronized (Globals.LOCK) {
            Globals.put(namespace, Classes.globalName(className), Collections.emptyList(), null);
        }
    }

    public static boolean hasIndexesImpl(Object self, String className) throws Exception {
        return Classes.hasIndexes(LocalSession.of(null).namespace, className);
    }

    public static boolean waitForIndexingImpl(Object self, int destination, String className, String globalName,
        int maxTime, long sleep) {
        return true;
    }
}

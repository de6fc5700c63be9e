/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.cache.jni.CacheJNI to the static method of the same name here,
 * with the object (or class) first and then the same arguments.
 */
package stub.jni;

/**
 * The native methods of com.selberix.cache.jni.CacheJNI. Not done yet: callin runs methods of the
 * server's objects, which the stand-in server does not hand out yet, so each throws
 * UnsupportedOperationException.
 */
public final class CacheJNI {
    private CacheJNI() {
    }

    public static void getLock(Object self) throws Exception {
        throw new UnsupportedOperationException("CacheJNI.getLock");
    }

    public static void releaseLock(Object self) throws Exception {
        throw new UnsupportedOperationException("CacheJNI.releaseLock");
    }

    public static void native_PushMethod(Object self, int a1, String a2, int a3) throws Exception {
        throw new UnsupportedOperationException("CacheJNI.native_PushMethod");
    }

    public static void InvokeMethod(Object self, int a1) throws Exception {
        throw new UnsupportedOperationException("CacheJNI.InvokeMethod");
    }

    public static String PopString(Object self) throws Exception {
        throw new UnsupportedOperationException("CacheJNI.PopString");
    }

    public static int PopInt(Object self) throws Exception {
        throw new UnsupportedOperationException("CacheJNI.PopInt");
    }

    public static void CloseOref(Object self, int a1) throws Exception {
        throw new UnsupportedOperationException("CacheJNI.CloseOref");
    }

    public static String ErrorMessage(Object self, int a1) throws Exception {
        throw new UnsupportedOperationException("CacheJNI.ErrorMessage");
    }
}

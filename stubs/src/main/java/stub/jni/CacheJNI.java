/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.cache.jni.CacheJNI to the static method of the same name here,
 * with the object (or class) first and then the same arguments.
 */
package stub.jni;

import com.selberix.cache.jni.CallinException;

import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The native methods of com.selberix.cache.jni.CacheJNI: the host is the stand-in server started
 * in this JVM, its orefs those of its callin job (see stub.server.Callin). A pushed method runs
 * when it is invoked; its return value goes on a stack that the pops take from. A failure throws
 * CallinException with the error's code, whose text ErrorMessage gives.
 */
public final class CacheJNI {
    /**
     * The stand-in server's code of a general error.
     */
    private static final int GENERAL_ERROR = 460;
    private static final ReentrantLock LOCK = new ReentrantLock();
    private static final Deque<Object> RESULTS = new ArrayDeque<Object>();
    private static int oref;
    private static String method;
    private static boolean returns;
    private static int errorCode;
    private static String errorText;

    private CacheJNI() {
    }

    public static void getLock(Object self) {
        LOCK.lock();
    }

    public static void releaseLock(Object self) {
        LOCK.unlock();
    }

    public static synchronized void native_PushMethod(Object self, int oref, String methodName, int hasReturnValue) {
        CacheJNI.oref = oref;
        method = methodName;
        returns = hasReturnValue != 0;
    }

    /**
     * Runs the pushed method; there are no pushed arguments, so any it counts are undefined.
     */
    public static synchronized void InvokeMethod(Object self, int argumentCount) throws CallinException {
        Object v;
        try {
            v = stub.server.Callin.run(oref, method, new Object[argumentCount]);
        } catch (SQLException e) {
            throw fail(e.getErrorCode(), e.getMessage());
        }
        if (returns)
            RESULTS.push(v == null ? "" : v);
    }

    /**
     * The return value as text: binary values (a %Status, an oid) as 8-bit characters.
     */
    public static synchronized String PopString(Object self) throws CallinException {
        Object v = pop();
        return v instanceof byte[] ? new String((byte[]) v, StandardCharsets.ISO_8859_1)
                : v instanceof Boolean ? ((Boolean) v ? "1" : "0") : String.valueOf(v);
    }

    /**
     * The return value as a number: a %Status that is not 1 is 0.
     */
    public static synchronized int PopInt(Object self) throws CallinException {
        Object v = pop();
        return v instanceof Number ? ((Number) v).intValue() : v instanceof Boolean ? ((Boolean) v ? 1 : 0)
                : v instanceof byte[] ? 0 : Integer.parseInt(String.valueOf(v));
    }

    public static synchronized void CloseOref(Object self, int oref) throws CallinException {
        try {
            stub.server.Callin.close(oref);
        } catch (SQLException e) {
            throw fail(e.getErrorCode(), e.getMessage());
        }
    }

    /**
     * The text of the last error when it had that code.
     */
    public static synchronized String ErrorMessage(Object self, int code) {
        return code == errorCode && errorText != null ? errorText : "Error " + code;
    }

    private static Object pop() throws CallinException {
        if (RESULTS.isEmpty())
            throw fail(GENERAL_ERROR, "No value to pop");
        return RESULTS.pop();
    }

    private static CallinException fail(int code, String text) {
        errorCode = code;
        errorText = text;
        return new CallinException(code);
    }
}

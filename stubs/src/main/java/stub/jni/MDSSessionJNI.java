/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.mds.jni.MDSSessionJNI to the static method of the
 * same name here, with the object (or class) first and then the same arguments.
 */
package stub.jni;

import com.selberix.mds.internal.MDSObjectInputStream;
import com.selberix.mds.internal.MDSObjectOutputStream;

/**
 * The native methods of com.selberix.mds.jni.MDSSessionJNI, on a LocalSession. Start and connect
 * take the one login of the stand-in server's settings (stub.server.user and
 * stub.server.password).
 */
public final class MDSSessionJNI {
    private MDSSessionJNI() {
    }

    private static LocalSession session(long impl) {
        return Handles.get(impl);
    }

    public static int getCurrentMs(Object self) {
        return (int) System.currentTimeMillis();
    }

    public static long initImpl(Object self) {
        return Handles.put(new LocalSession());
    }

    public static void startImpl(Object self, long impl, String user, String password, String namespace)
        throws Exception {
        session(impl).start(namespace, user, password);
    }

    public static void startImpl(Object self, long impl, String user, String password) throws Exception {
        session(impl).start(null, user, password);
    }

    public static void connectImpl(Object self, long impl, String namespace, String user, String password)
        throws Exception {
        session(impl).start(namespace, user, password);
    }

    public static void endImpl(Object self, long impl) {
        session(impl).end();
    }

    public static void setNamespaceImpl(Object self, long impl, String namespace) {
        session(impl).namespace = namespace;
    }

    public static void releaseAllLocksImpl(Object self, long impl) {
        session(impl).releaseAllLocks();
    }

    public static void startTransactionImpl(Object self, long impl) {
        session(impl).startTransaction();
    }

    public static void commitImpl(Object self, long impl) throws Exception {
        session(impl).commit();
    }

    public static void rollbackImpl(Object self, long impl) {
        session(impl).rollback(0);
    }

    public static void rollbackImpl(Object self, long impl, int levels) {
        session(impl).rollback(levels);
    }

    public static int transactionLevelImpl(Object self, long impl) {
        return session(impl).level();
    }

    public static void callProcedureImpl(Object self, long impl, String callString, String namespace, String[] args)
        throws Exception {
        Classes.call(session(impl), callString, namespace, args);
    }

    public static String callFunctionImpl(Object self, long impl, String callString, String namespace, String[] args)
        throws Exception {
        return Classes.call(session(impl), callString, namespace, args);
    }

    public static void setObjectStreamsImpl(Object self, long impl, Object in, Object out) {
        session(impl).objectIn = (MDSObjectInputStream) in;
        session(impl).objectOut = (MDSObjectOutputStream) out;
    }
}

/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.lcbjni.LCBJNIDatabaseConnection to the static
 * method of the same name here, with the object (or class) first and then the same arguments.
 */
package stub.jni;

import com.selberix.extreme.XTException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The native methods of com.selberix.lcbjni.LCBJNIDatabaseConnection: the connection is a JDBC
 * connection (the library's own driver) to the namespace in the stand-in server at the port of its
 * setting stub.server.port (1972); objects are rows of its tables (XtObject). Transactions nest:
 * the outermost commit commits.
 */
public final class LCBJNIDatabaseConnection {
    private LCBJNIDatabaseConnection() {
    }

    /** What a connection handle holds. */
    private static final class Link {
        Connection db;
        int level;
        int concurrency = 1;
    }

    private static Link link(long impl) {
        return Handles.get(impl);
    }

    public static long connectImpl(Object self, String namespace, String user, String password) throws Exception {
        Class.forName("com.selberix.jdbc.CacheDriver");
        Link link = new Link();
        try {
            link.db = DriverManager.getConnection("jdbc:Cache://127.0.0.1:" + Integer.getInteger("stub.server.port", 1972)
                + "/" + namespace, user, password);
        } catch (SQLException e) {
            throw new XTException(e.getMessage());
        }
        return Handles.put(link);
    }

    public static void disconnectImpl(Object self, long impl) throws Exception {
        link(impl).db.close();
        Handles.drop(impl);
    }

    public static long createNewImpl(Object self, long impl, String className) throws Exception {
        return Handles.put(new XtObject(link(impl).db, className));
    }

    public static long openIdImpl(Object self, long impl, String className, String id) throws Exception {
        XtObject object = new XtObject(link(impl).db, className);
        object.open(id);
        return Handles.put(object);
    }

    public static long openIdImpl(Object self, long impl, String className, String id, int lockFlags, int concurrency)
        throws Exception {
        return openIdImpl(self, impl, className, id);
    }

    public static void buildIndicesImpl(Object self, long impl, String className) {
        // the tables' indices are kept up to date as rows change
    }

    public static void startTransactionImpl(Object self, long impl) throws Exception {
        Link link = link(impl);
        if (link.level++ == 0)
            link.db.setAutoCommit(false);
    }

    public static void commitImpl(Object self, long impl) throws Exception {
        Link link = link(impl);
        if (link.level == 0)
            throw new XTException("No transaction is open");
        if (--link.level == 0) {
            link.db.commit();
            link.db.setAutoCommit(true);
        }
    }

    public static void rollbackImpl(Object self, long impl) throws Exception {
        Link link = link(impl);
        if (link.level > 0) {
            link.db.rollback();
            link.db.setAutoCommit(true);
        }
        link.level = 0;
    }

    public static int transactionLevelImpl(Object self, long impl) {
        return link(impl).level;
    }

    public static void setDefaultConcurrencyLevelImpl(Object self, long impl, int level) {
        link(impl).concurrency = level;
    }

    public static int getDefaultConcurrencyLevelImpl(Object self, long impl) {
        return link(impl).concurrency;
    }
}

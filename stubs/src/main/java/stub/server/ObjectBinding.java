/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.StatusCode;

import java.sql.SQLException;

/**
 * The object binding's messages (cache.jbind.JBindDatabase through CustomMsgDBAdapter): 'ZI'
 * opens the binding, 'ZX' closes it, 'ZS' decomposes a %Status, 'ZT' controls the transaction,
 * 'ZY' synchronizes, 'ZM' runs a method. While the cache type 'ZI' gave is not 0, the calls that
 * carry the client's set list send it first (see skipSetList) and their replies end with a cache
 * section, which here never lists objects.
 * <p>
 * The replies of 'ZT', 'ZY' and 'ZM' hold, after their first item, the tail that
 * ServerOutputProcessor.evalResultList reads: the user error, the server error (a list holding a
 * list of code and text) and the messages (a count, then each).
 */
final class ObjectBinding {
    /**
     * The object binding protocol the stand-in speaks.
     */
    static final double VERSION = 3.1;
    /**
     * The oldest client protocol the stand-in serves.
     */
    private static final double OLDEST_CLIENT = 2.08;

    private ObjectBinding() {
    }

    static boolean handles(String code) {
        return code.length() == 2 && code.charAt(0) == 'Z' && "IXSTYM".indexOf(code.charAt(1)) >= 0;
    }

    /**
     * Answers one message with the body of its reply.
     */
    static byte[] answer(ObjectState s, String code, Object in) throws SQLException {
        Object o = SysListProxy.createSysList(s.info);
        switch (code.charAt(1)) {
            case 'I': init(s, in, o); break;
            case 'X': close(s, in, o); break;
            case 'S': decompose(in, o); break;
            case 'T': transaction(s, in, o); break;
            case 'Y': sync(s, in, o); break;
            default: method(s, in, o);
        }
        return SysListProxy.getBinaryData(o);
    }

    /**
     * 'ZI': the client's protocol version, whether it is the C++ binding, its cache type; out
     * whether the client's version is served, the protocol version, the unicode flag, the
     * namespace, the system and the object version text, and the process number (the job id).
     */
    private static void init(ObjectState s, Object in, Object o) throws SQLException {
        double client = SysListProxy.getDouble(in);
        SysListProxy.getBoolean(in);
        s.cacheType = SysListProxy.getInteger(in);
        String version = StubServer.version(s.db);
        SysListProxy.setBoolean(o, client >= OLDEST_CLIENT);
        SysListProxy.setDouble(o, VERSION);
        SysListProxy.setBoolean(o, true);  // unicode, as the handshake says
        SysListProxy.setString(o, s.namespace);
        SysListProxy.setString(o, version);
        SysListProxy.setString(o, version);
        SysListProxy.setString(o, s.job);
    }

    /**
     * 'ZX': the set list, whether the client has a cache, its cache type; out no closing errors
     * and no (oref, id) pairs.
     */
    private static void close(ObjectState s, Object in, Object o) throws SQLException {
        skipSetList(s, in);
        SysListProxy.setSysList(o, SysListProxy.createSysList(s.info));
        SysListProxy.setSysList(o, SysListProxy.createSysList(s.info));
    }

    /**
     * 'ZS': a %Status ('1' for success; '0 ' and a list of lists of code and text for errors,
     * see StatusCode); out no server error, then the code and text of its first error, none for
     * success.
     */
    private static void decompose(Object in, Object o) throws SQLException {
        byte[] bytes = SysListProxy.getByte(in);
        SysListProxy.setSysList(o, SysListProxy.createSysList(SysListProxy.getConnectionInfo(o)));
        if (bytes == null || bytes.length == 0 || bytes[0] != '0') {
            SysListProxy.setUndefined(o);
            SysListProxy.setUndefined(o);
            return;
        }
        StatusCode status = new StatusCode(bytes);
        SysListProxy.setInteger(o, status.getCode());
        SysListProxy.setString(o, status.getText());
    }

    /**
     * A %Status holding one error.
     */
    static byte[] errorStatus(Object o, int code, String text) throws SQLException {
        Object error = SysListProxy.createSysList(SysListProxy.getConnectionInfo(o));
        SysListProxy.setInteger(error, code);
        SysListProxy.setString(error, text);
        Object errors = SysListProxy.createSysList(SysListProxy.getConnectionInfo(o));
        SysListProxy.setSysList(errors, error);
        byte[] list = SysListProxy.getBinaryData(errors);
        byte[] status = new byte[list.length + 2];
        status[0] = '0';
        status[1] = ' ';
        System.arraycopy(list, 0, status, 2, list.length);
        return status;
    }

    /**
     * 'ZT': the set list, the command (1 start, 2 commit, 3 rollback, 4 level); out a list
     * holding the level, the tail and the cache section. The outermost start turns the
     * namespace connection's autocommit off, the outermost commit commits and turns it back to
     * what it was; a rollback rolls back every level.
     */
    private static void transaction(ObjectState s, Object in, Object o) throws SQLException {
        skipSetList(s, in);
        int command = SysListProxy.getInteger(in);
        String error = null;
        if (command == 1) {
            if (s.level == 0) {
                s.autoCommit = s.db.getAutoCommit();
                s.db.setAutoCommit(false);
            }
            s.level++;
        } else if (command == 2 && s.level == 0) {
            error = "No transaction to commit";
        } else if (command == 2 && --s.level == 0) {
            s.db.commit();
            s.db.setAutoCommit(s.autoCommit);
        } else if (command == 3 && s.level > 0) {
            s.db.rollback();
            s.db.setAutoCommit(s.autoCommit);
            s.level = 0;
        }
        Object level = SysListProxy.createSysList(s.info);
        SysListProxy.setInteger(level, s.level);
        SysListProxy.setSysList(o, level);
        tail(s, o, error);
    }

    /**
     * 'ZY': the set list; out an empty list of values, the tail and the cache section.
     */
    private static void sync(ObjectState s, Object in, Object o) throws SQLException {
        skipSetList(s, in);
        SysListProxy.setSysList(o, SysListProxy.createSysList(s.info));
        tail(s, o, null);
    }

    /**
     * 'ZM': the set list, the oref (-1 for a class method), class and method name, whether it
     * returns a value and whether an object, the concurrency, the positions of the arguments
     * passed by reference and the arguments; out an empty string, the tail, the cache section,
     * the values of the arguments passed by reference and the return value. The one method so
     * far is %Library.RoutineMgr.GetWebServerPort (port, server, URL prefix and URL by
     * reference), which fails: the stand-in has no web server.
     */
    private static void method(ObjectState s, Object in, Object o) throws SQLException {
        skipSetList(s, in);
        SysListProxy.getInteger(in);
        String className = SysListProxy.getString(in);
        String name = SysListProxy.getString(in);
        SysListProxy.setString(o, "");
        if (!className.equals("%Library.RoutineMgr") || !name.equals("GetWebServerPort")) {
            tail(s, o, "Class " + className + " has no method " + name);
            return;
        }
        tail(s, o, null);
        for (int i = 0; i < 4; i++)
            SysListProxy.setUndefined(o);
        SysListProxy.setByte(o, errorStatus(o, Session.GENERAL_ERROR, "The stand-in server has no web server"));
    }

    /**
     * The tail of a reply, with the server error if there is one, then the cache section.
     */
    static void tail(ObjectState s, Object o, String error) throws SQLException {
        SysListProxy.setUndefined(o);
        Object errors = SysListProxy.createSysList(s.info);
        if (error != null) {
            Object e = SysListProxy.createSysList(s.info);
            SysListProxy.setString(e, String.valueOf(Session.GENERAL_ERROR));
            SysListProxy.setString(e, error);
            SysListProxy.setSysList(errors, e);
        }
        SysListProxy.setSysList(o, errors);
        SysListProxy.setInteger(o, 0);
        if (s.cacheType != 0)
            SysListProxy.setInteger(o, 0);
    }

    /**
     * Reads past the set list (UnsetProperties.makeSetZList and JBindDatabase.addClosedOrefs)
     * that comes first while the cache type is not 0: the count of literal properties set, each
     * as oref, node, 0, node and value; the count of object properties set, each as oref, name
     * and value; the count of closed orefs, each with the count to take off.
     */
    static void skipSetList(ObjectState s, Object in) throws SQLException {
        if (s.cacheType == 0)
            return;
        SysListProxy.skip(in, 5 * SysListProxy.getInteger(in));
        SysListProxy.skip(in, 3 * SysListProxy.getInteger(in));
        SysListProxy.skip(in, 2 * SysListProxy.getInteger(in));
    }
}

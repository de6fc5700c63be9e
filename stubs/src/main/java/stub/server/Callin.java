/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.ConnectionInfo;

import java.sql.SQLException;
import java.util.HashMap;

/**
 * The server's side of callin, for the stand-in native library (stub.jni.CacheJNI): the host's
 * job, a session of its own on the namespace of the setting stub.jni.namespace (USER) of the
 * server started in this JVM on the port of the setting stub.server.port (1972). Its orefs are
 * those of the job's oref table; ObjectMethods runs their methods.
 */
public final class Callin {
    private static ObjectState host;

    private Callin() {
    }

    private static synchronized ObjectState host() throws SQLException {
        if (host == null) {
            int port = Integer.getInteger("stub.server.port", StubServer.DEFAULT_PORT);
            StubServer server = StubServer.STARTED.get(port);
            if (server == null)
                throw new SQLException("No stand-in server started on port " + port + " in this JVM");
            String namespace = System.getProperty("stub.jni.namespace", "USER");
            host = new ObjectState(server.open(namespace), new ConnectionInfo(Session.PROTOCOL, "UNICODE", true),
                    "callin", namespace);
        }
        return host;
    }

    /**
     * Opens the object of the class with that id in the host's job, as the host does before it
     * hands an object to Java; answers its oref.
     */
    public static synchronized int open(String className, String id) throws SQLException {
        ClassCatalogue.ClassDef c = ClassCatalogue.find(host().db, className);
        TableObject o = c == null || c.table == null ? null : TableObject.open(host, c, id);
        if (o == null)
            throw new SQLException("Object to load not found: " + className + " " + id);
        String oref = host.handOut(o);
        return Integer.parseInt(oref.substring(0, oref.indexOf('@')));
    }

    /**
     * Runs the method of the object under oref with those arguments; answers its return value, an
     * object as its "oref@Class". A failure's error code is its vendor code.
     */
    public static synchronized Object run(int oref, String name, Object[] args) throws SQLException {
        try {
            Object v = ObjectMethods.run(host(), oref, null, name, args, new HashMap<Integer, Object>());
            return v instanceof ObjectState.Held ? host.handOut((ObjectState.Held) v) : v;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage(), null,
                    e instanceof ObjectMethods.Failure ? ((ObjectMethods.Failure) e).code : Mapping.errorCode(e));
        }
    }

    /**
     * Gives back one reference to the object under oref.
     */
    public static synchronized void close(int oref) throws SQLException {
        host().release(oref, 1);
    }
}

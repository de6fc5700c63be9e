/*
 * STAND-IN. This is not the real database server: it is a small stand-in that speaks the wire
 * protocol the client side of com.selberix.jdbc shows and hands all SQL to an embedded H2
 * database, one H2 database per namespace. It exists only so the library can be run and tested
 * on this machine.
 */
package stub.server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in database server: a TCP server on 127.0.0.1, one thread a connection.
 * <p>
 * Settings (system properties, each with a default):
 * <ul>
 * <li>stub.server.port - port, default 1972</li>
 * <li>stub.server.data - folder of the H2 databases, default target/stub-server</li>
 * <li>stub.server.user / stub.server.password - the one login, default _SYSTEM / SYS</li>
 * <li>stub.server.ssl.* or stub.server.kerberos.* - TLS or Kerberos connections (see Secure)</li>
 * </ul>
 * A namespace whose database is new runs the script /stub/server/NAMESPACE.sql if there is one
 * (SAMPLES has one). Every namespace database, when the server first opens it, runs
 * /stub/server/LIBRARY.sql, which declares the stored procedures the library's own code calls.
 */
public final class StubServer implements Runnable {
    public static final int DEFAULT_PORT = 1972;
    public static final String DEFAULT_DATA = "target/stub-server";
    /**
     * The namespaces there always are: USER, the one the code's URLs name by default, and the
     * ones a script fills.
     */
    private static final List<String> NAMESPACES = Arrays.asList("SAMPLES", "USER");
    /**
     * The servers that start has started in this JVM, by port (see Callin).
     */
    static final Map<Integer, StubServer> STARTED = new ConcurrentHashMap<Integer, StubServer>();

    private final ServerSocket listener;
    private final File dataDir;
    private final String user;
    private final String password;
    private final AtomicInteger jobs = new AtomicInteger();
    private final Map<String, Object> namespaceLocks = new HashMap<String, Object>();
    private final Set<String> opened = Collections.synchronizedSet(new HashSet<String>());

    private StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir.getAbsoluteFile();
        this.user = System.getProperty("stub.server.user", "_SYSTEM");
        this.password = System.getProperty("stub.server.password", "SYS");
        this.listener = Secure.listener(port);
    }

    /**
     * A server with no listener, whose sessions serve connections that others opened (see Session).
     */
    StubServer(File dataDir) {
        this.dataDir = dataDir.getAbsoluteFile();
        this.user = System.getProperty("stub.server.user", "_SYSTEM");
        this.password = System.getProperty("stub.server.password", "SYS");
        this.listener = null;
    }

    /**
     * Starts a server in a background thread and answers the port it took (pass 0 for any free
     * port).
     */
    public static int start(int port, String dataDir) throws IOException {
        StubServer server = new StubServer(port, new File(dataDir));
        Thread thread = new Thread(server, "stub-server-" + server.listener.getLocalPort());
        thread.setDaemon(true);
        thread.start();
        STARTED.put(server.listener.getLocalPort(), server);
        return server.listener.getLocalPort();
    }

    /**
     * Arguments: [port [dataDir]]; missing ones come from the settings.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("stub.server.port", DEFAULT_PORT);
        String data = args.length > 1 ? args[1] : System.getProperty("stub.server.data", DEFAULT_DATA);
        StubServer server = new StubServer(port, new File(data));
        System.out.println("Stand-in server on 127.0.0.1:" + server.listener.getLocalPort()
                + ", data in " + server.dataDir);
        server.run();
    }

    public void run() {
        while (!listener.isClosed()) {
            Socket socket;
            try {
                socket = listener.accept();
            } catch (IOException e) {
                return;
            }
            try {
                // a reply's header and body go in two writes: don't let the second wait
                socket.setTcpNoDelay(true);
            } catch (IOException e) {
                // served all the same, only slower
            }
            Thread thread = new Thread(new Session(this, socket, String.valueOf(jobs.incrementAndGet())),
                    "stub-session-" + socket.getPort());
            thread.setDaemon(true);
            thread.start();
        }
    }

    /**
     * Checks a login by encoding the expected user and password the way the client encodes them
     * and comparing the bytes; an empty setting matches an absent value.
     */
    boolean login(byte[] sentUser, byte[] sentPassword) {
        // Only the one user and password from the settings pass here; the real server checks a
        // login against its own user accounts.
        return matches(user, sentUser) && matches(password, sentPassword);
    }

    /**
     * Checks a login sent as plain text ('CI'); an empty setting matches an absent value.
     */
    boolean login(String sentUser, String sentPassword) {
        return user.equals(sentUser == null ? "" : sentUser) && password.equals(sentPassword == null ? "" : sentPassword);
    }

    /**
     * The namespaces there always are, and those that have a database in the data folder.
     */
    List<String> namespaces() {
        Set<String> names = new TreeSet<String>(NAMESPACES);
        String[] files = dataDir.list();
        if (files != null)
            for (String file : files)
                if (file.endsWith(".mv.db"))
                    names.add(file.substring(0, file.length() - ".mv.db".length()));
        return new ArrayList<String>(names);
    }

    /**
     * The server version a connection reports: the object version the client checks
     * (ObjectServerInfo's major.minor.build.build, major at least 2010), then what the server is.
     */
    static String version(Connection db) throws SQLException {
        return "2010.1.0.0 Stand-in server on H2 " + db.getMetaData().getDatabaseProductVersion();
    }

    private static boolean matches(String expected, byte[] sent) {
        if (expected.length() == 0)
            return sent == null || sent.length == 0;
        return sent != null && Arrays.equals(encode(expected.getBytes().length, expected.getBytes()), sent);
    }

    /**
     * The same transformation the client applies before sending a user name or password.
     */
    private static byte[] encode(int length, byte[] array) {
        byte[] encodedArray = new byte[length];
        int count = 0;
        while (length != 0) {
            length--;
            int c = ((((int) array[count]) ^ 0xA7) & 0xFF) + length & 0xFF;
            encodedArray[length] = (byte) (c << 5 | c >> 3);
            count++;
        }
        return encodedArray;
    }

    /**
     * Opens a new H2 connection to the namespace's database. Names are case-insensitive; the
     * default schema is SQLUser and identifiers keep their case but compare without it.
     */
    Connection open(String namespace) throws SQLException {
        if (namespace == null || !namespace.matches("[A-Za-z0-9_]+"))
            throw new SQLException("Invalid namespace: " + namespace, "28000");
        String name = namespace.toUpperCase(Locale.ROOT);
        String url = "jdbc:h2:file:" + new File(dataDir, name).getPath()
                + ";DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE"
                + ";INIT=CREATE SCHEMA IF NOT EXISTS SQLUser\\;SET SCHEMA SQLUser";
        Object lock;
        synchronized (namespaceLocks) {
            lock = namespaceLocks.get(name);
            if (lock == null) {
                lock = new Object();
                namespaceLocks.put(name, lock);
            }
        }
        synchronized (lock) {
            boolean fresh = !new File(dataDir, name + ".mv.db").exists();
            Connection connection = org.h2.Driver.load().connect(url, new Properties());
            try {
                if (opened.add(name))
                    runScript(connection, "LIBRARY");
                if (fresh)
                    runScript(connection, name);
            } catch (SQLException e) {
                opened.remove(name);
                connection.close();
                throw e;
            }
            return connection;
        }
    }

    private static void runScript(Connection connection, String name) throws SQLException {
        InputStream script = StubServer.class.getResourceAsStream(name + ".sql");
        if (script == null)
            return;
        try (Reader reader = new InputStreamReader(script, StandardCharsets.UTF_8)) {
            org.h2.tools.RunScript.execute(connection, reader);
        } catch (IOException e) {
            throw new SQLException("Cannot read script " + name + ".sql: " + e.getMessage());
        }
    }
}

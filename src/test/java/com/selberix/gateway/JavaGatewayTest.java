/*
 * Starts JDBCGateway.main once, in a daemon thread, on a port found free, and talks to it as the
 * server would. Each test first opens a raw socket carrying framed SysList requests; some tests
 * also open text conversations through GatewayClient. The tests cover Java calls, per-connection
 * output, a JDBC session against an in-memory H2 database, class import into a StubServer, choice
 * of overload, accessor names, failure replies, server class names and the proxy XML the Generator
 * writes. The nested classes are the targets the gateway creates by name.
 */
package com.selberix.gateway;

import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.InStream;
import com.selberix.jdbc.OutStream;
import com.selberix.jdbc.SysList;
import com.selberix.jdbc.SysListProxy;
import com.selberix.classes.Dictionary.ClassDefinition;
import com.selberix.objects.CacheDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.DatabaseUtilities;
import com.selberix.objects.Id;

import stub.gateway.GatewayClient;
import stub.server.StubServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.BufferedReader;
import java.io.Reader;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.tools.ToolProvider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Talks to a JDBC gateway as the server would: connects to its port and sends framed requests.
 */
class JavaGatewayTest {

    /**
     * greet prints, so that forwarding of output can be seen; the two describe overloads show
     * which one an int or a String argument selects.
     */
    public static class Greeter {
        private final String greeting;

        public Greeter(String greeting) {
            this.greeting = greeting;
        }

        public String greet(String name) {
            System.out.println("greeting " + name);
            return greeting + ", " + name;
        }

        public String describe(String s) {
            return "string " + s;
        }

        public String describe(int i) {
            return "int " + i;
        }
    }

    /** A plain class for the proxy generator. */
    public static class Plain {
        /**
         * LIMIT shows up as a class parameter in the proxy XML, label is reached through setlabel
         * and getlabel, and friend's type makes the generator import Greeter first.
         */
        public static final int LIMIT = 7;
        public String label;
        public Greeter friend;

        public int add(int a, int b) {
            return a + b;
        }
    }

    /**
     * The underscore in the name is what nestedClassOfAClassWithAnUnderscoreGetsItsServerName
     * maps.
     */
    public static class Outer_Box {
        public static class Inner {
        }
    }

    /** Its two methods, called on two connections, run at the same time and print in turn. */
    public static class Meeting {
        /**
         * first waits up to 5 s for second to enter and prints whether it did; second waits until
         * that line is printed. The two prints therefore come in a fixed order while both methods
         * run on different connections.
         */
        static final CountDownLatch firstIn = new CountDownLatch(1), secondIn = new CountDownLatch(1),
                firstPrinted = new CountDownLatch(1);

        public static String first() throws InterruptedException {
            firstIn.countDown();
            System.out.println("first met second: " + secondIn.await(5, TimeUnit.SECONDS));
            firstPrinted.countDown();
            return "first";
        }

        public static String second() throws InterruptedException {
            secondIn.countDown();
            firstPrinted.await(5, TimeUnit.SECONDS);
            System.out.println("second");
            return "second";
        }
    }

    /**
     * Stays 0 until the first test starts the gateway; being static, later tests reuse the same
     * gateway.
     */
    private static int port;
    private Socket socket;
    private InStream in;
    private OutStream out;

    @BeforeEach
    void connect() throws Exception {
        if (port == 0) {
            // Binding port 0 yields a free port; the probe is closed so the gateway can bind that
            // port.
            ServerSocket probe = new ServerSocket(0);
            port = probe.getLocalPort();
            probe.close();
            Thread listener = new Thread(() -> {
                // Failures of main are dropped here; the connect loop below then gives up after
                // its retries.
                try {
                    JDBCGateway.main(new String[] {String.valueOf(port)});
                } catch (Exception e) {
                }
            });
            listener.setDaemon(true);
            listener.start();
        }
        // Tries about a hundred times, 50 ms apart (roughly 5 s), while the listener starts, then
        // rethrows the last failure.
        for (int i = 0; socket == null; i++) {
            try {
                socket = new Socket("127.0.0.1", port);
            } catch (Exception e) {
                if (i > 100)
                    throw e;
                Thread.sleep(50);
            }
        }
        in = new InStream(socket.getInputStream(), null);
        out = new OutStream(socket.getOutputStream(), null);
        // Each stream gets its own SysList buffer, which request writes to and reads from.
        in.wire = (SysList) SysListProxy.createSysList(new ConnectionInfo());
        out.wire = (SysList) SysListProxy.createSysList(new ConnectionInfo());
    }

    @AfterEach
    void close() throws Exception {
        socket.close();
    }

    /** Sends one request and returns the code digit of the reply, skipping output messages. */
    private int request(byte[] code, Object... items) throws Exception {
        // Writes the header, then each item, then sends; readHeader then returns the reply's code
        // digit.
        SysListProxy.writeHeader(out.wire, code);
        for (Object item : items)
            SysListProxy.setObject(out.wire, item);
        out.send(0);
        return in.readHeader();
    }

    private int jdbc(Object... items) throws Exception {
        // A JDBC request must be answered with code 2; its first integer is the result, such as a
        // handle or -1.
        assertEquals(2, request(JavaGateway.MESSAGE_JDBC_GATEWAY, items));
        return SysListProxy.getInteger(in.wire);
    }

    /** Sends one message line through the stand-in client and returns the replies as it prints them. */
    static String reply(GatewayClient client, String line) throws Exception {
        // Each reply is rendered by toString, and the replies are joined with " | ", so printed
        // output and the return value appear in one string.
        return client.request(line).stream().map(Object::toString).collect(Collectors.joining(" | "));
    }

    @Test
    void javaCalls() throws Exception {
        try (GatewayClient client = new GatewayClient("127.0.0.1", port)) {
            // "1@SB" is created by this line and then named by the next lines to call its methods.
            assertEquals("Y3", reply(client, "Y3 1@SB java.lang.StringBuilder 1 \"abc\""));
            assertEquals("Y1 [\"java.lang.StringBuilder\" \"J1\"]", reply(client, "Y1 1@SB append 1 42"));
            assertEquals("Y1 \"abc42\"", reply(client, "Y1 1@SB toString 0"));
            assertEquals("Y1 9", reply(client, "Y1 java.lang.Math max 2 3 9"));
            // charAt(9) on "abc42", whose length is 5, throws; the exception comes back as a Y0
            // reply starting with its class name.
            assertTrue(reply(client, "Y1 1@SB charAt 1 9").startsWith("Y0 \"java.lang.StringIndexOutOfBoundsException"));
            // what the method prints comes first, then its reply
            reply(client, "Y3 2@G " + Greeter.class.getName() + " 1 Hello");
            assertEquals("Y5 \"greeting World\\n\\r\" | Y1 \"Hello, World\"", reply(client, "Y1 2@G greet -1 World"));
        }
    }

    @Test
    void twoConnectionsRunningMethodsAtOnceEachGetTheirOwnOutput() throws Exception {
        try (GatewayClient a = new GatewayClient("127.0.0.1", port); GatewayClient b = new GatewayClient("127.0.0.1", port)) {
            // Runs first on connection a in the background, where it blocks inside Meeting.first
            // until second enters.
            CompletableFuture<String> first = CompletableFuture.supplyAsync(() -> {
                try {
                    return reply(a, "Y1 " + Meeting.class.getName() + " first 0");
                } catch (Exception e) {
                    return e.toString();
                }
            });
            // Sends second only once first is inside its method, so both run at the same time.
            assertTrue(Meeting.firstIn.await(5, TimeUnit.SECONDS));
            // b's reply holds only second's own print, none of first's.
            assertEquals("Y5 \"second\\n\\r\" | Y1 \"second\"", reply(b, "Y1 " + Meeting.class.getName() + " second 0"));
            // true means second entered within first's 5 s wait.
            assertEquals("Y5 \"first met second: true\\n\\r\" | Y1 \"first\"", first.get(10, TimeUnit.SECONDS));
        }
    }

    @Test
    void jdbcGateway() throws Exception {
        try (GatewayClient client = new GatewayClient("127.0.0.1", port)) {
            // The reply 1 is a handle that later lines pass as their first argument after the
            // code.
            assertEquals("Y2 1", reply(client, "Y2 11 jdbc:h2:mem:rows sa \"\""));
            reply(client, "Y2 33 1 \"CREATE TABLE T(ID INT, NAME VARCHAR(9))\"");
            reply(client, "Y2 10 2");
            reply(client, "Y2 29 1 0");
            // Each reply names a new handle, used by the lines that follow it: 3 here, then 4 and
            // 5 below.
            assertEquals("Y2 3", reply(client, "Y2 33 1 \"INSERT INTO T VALUES (?, ?)\""));
            for (String row : new String[] {"1 one", "2 two", "3 three"}) {
                reply(client, "Y2 4 3 1 " + row.split(" ")[0] + " 4");
                reply(client, "Y2 4 3 2 " + row.split(" ")[1] + " 12");
                assertEquals("Y2 1", reply(client, "Y2 10 3"));
            }
            reply(client, "Y2 30 1");
            assertEquals("Y2 4", reply(client, "Y2 33 1 \"SELECT ID, NAME FROM T WHERE ID > ? ORDER BY ID\""));
            reply(client, "Y2 4 4 1 0 4");
            assertEquals("Y2 5", reply(client, "Y2 13 4"));
            // The same request twice gives rows 1 and 2, then row 3; each reply ends with -1.
            assertEquals("Y2 2 \"1\" \"one\" 2 \"2\" \"two\" -1", reply(client, "Y2 35 5 2"));
            assertEquals("Y2 2 \"3\" \"three\" -1", reply(client, "Y2 35 5 2"));
            // an update rolled back, then one committed
            reply(client, "Y2 33 1 \"UPDATE T SET NAME = 'uno' WHERE ID = 1\"");
            assertEquals("Y2 1", reply(client, "Y2 10 6"));
            reply(client, "Y2 31 1");
            reply(client, "Y2 13 4");
            assertEquals("Y2 2 \"1\" \"one\" 2 \"2\" \"two\" -1", reply(client, "Y2 35 7 2"));
            reply(client, "Y2 10 6");
            reply(client, "Y2 30 1");
            reply(client, "Y2 13 4");
            assertEquals("Y2 2 \"1\" \"uno\" 2 \"2\" \"two\" 2 \"3\" \"three\" -1", reply(client, "Y2 36 8"));
        }
    }

    @Test
    void classImport(@TempDir Path data) throws Exception {
        // a class of a class path entry that is not on the gateway's own class path
        Path source = Files.writeString(Files.createDirectories(data.resolve("src/gwdemo")).resolve("Counter.java"),
                "package gwdemo; public class Counter { public int count; public int add(int n) { return count += n; } }");
        ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", data.resolve("classes").toString(),
                source.toString());
        // The text line names the namespace, the folder of compiled classes and the class to
        // import.
        String y4 = "Y4 USER " + data.resolve("classes") + " gwdemo.Counter";
        // Set only for this conversation and cleared in finally, so other tests do not see it.
        System.setProperty("stub.server.data", data.toString());
        try (GatewayClient client = new GatewayClient("127.0.0.1", port)) {
            String imported = reply(client, y4);
            // Both definitions come back, and either order is accepted.
            assertTrue(imported.equals("Y4 \"gwdemo.Counter\" \"java.lang.Object\"")
                    || imported.equals("Y4 \"java.lang.Object\" \"gwdemo.Counter\""), imported);
            // the stand-in holds the definitions: imported again, they are up to date
            assertEquals("Y4", reply(client, y4));
        } finally {
            System.clearProperty("stub.server.data");
        }
        // A new StubServer on the same data folder, opened through the Cache JDBC URL, reads back
        // the stored definition.
        String url = "jdbc:Cache://127.0.0.1:" + StubServer.start(0, data.toString()) + "/USER";
        Database db = CacheDatabase.getDatabase(url, "_SYSTEM", "SYS");
        ClassDefinition c = (ClassDefinition) ClassDefinition._open(db, new Id("gwdemo.Counter"));
        assertEquals("java.lang.Object", c.getSuper());
        db.close();
    }

    @Test
    void overloadIsChosenByTheKindOfValue() throws Exception {
        String oref = "2@User.Greeter";
        // The object is created under this oref with one constructor argument; the describe calls
        // below name the same oref.
        request(JavaGateway.MESSAGE_CREATE_OBJECT, oref, Greeter.class.getName(), 1, "Hi");
        assertEquals(1, request(JavaGateway.MESSAGE_EXECUTE_METHOD, oref, "describe", 1, 7));
        assertEquals("int 7", SysListProxy.getString(in.wire));
        assertEquals(1, request(JavaGateway.MESSAGE_EXECUTE_METHOD, oref, "describe", 1, "7"));
        assertEquals("string 7", SysListProxy.getString(in.wire));
    }

    @Test
    void accessorNamesOfTheProxiesReachPublicFields() throws Exception {
        String oref = "4@User.Plain";
        request(JavaGateway.MESSAGE_CREATE_OBJECT, oref, Plain.class.getName(), 0);
        // Plain has no setlabel or getlabel method; these names reach its public field label.
        assertEquals(1, request(JavaGateway.MESSAGE_EXECUTE_METHOD, oref, "setlabel", 1, "tag"));
        assertEquals(1, request(JavaGateway.MESSAGE_EXECUTE_METHOD, oref, "getlabel", 0));
        assertEquals("tag", SysListProxy.getString(in.wire));
    }

    @Test
    void failuresAreRepliedAndTheConversationGoesOn() throws Exception {
        // No object was created under this oref, so the reply has code 0 and a message naming it;
        // later requests on the same socket are still answered.
        assertEquals(0, request(JavaGateway.MESSAGE_EXECUTE_METHOD, "3@User.Greeter", "greet", -1, "x"));
        assertTrue(SysListProxy.getString(in.wire).contains("3@User.Greeter"));

        int connection = jdbc(11, "jdbc:h2:mem:gateway", "sa", "");
        // Bad SQL gives -1 instead of a handle.
        assertEquals(-1, jdbc(33, connection, "SELECT FROM"));
        // A request of 6 answers true after the failure and false after the good call below; a
        // request of 1 answers the error text.
        assertEquals(2, request(JavaGateway.MESSAGE_JDBC_GATEWAY, 6));
        assertTrue(SysListProxy.getBoolean(in.wire));
        assertEquals(2, request(JavaGateway.MESSAGE_JDBC_GATEWAY, 1));
        assertTrue(SysListProxy.getString(in.wire).contains("Syntax error"));
        // a good call clears the error
        jdbc(33, connection, "SELECT 1");
        assertEquals(2, request(JavaGateway.MESSAGE_JDBC_GATEWAY, 6));
        assertEquals(false, SysListProxy.getBoolean(in.wire));
    }

    @Test
    void nestedClassOfAClassWithAnUnderscoreGetsItsServerName() throws Exception {
        // In the server name, the underscore becomes "u" and the nested-class separator becomes a
        // dot; for example, Outer_Box becomes OuteruBox.
        assertEquals("com.selberix.gateway.JavaGatewayTest.OuteruBox.Inner", TypeMap.getCacheClassName(Outer_Box.Inner.class.getName()));
    }

    @Test
    void generatorWritesAProxyClass() throws Exception {
        List<String> imported = new ArrayList<>();
        // Records each class text the generator imports instead of sending it anywhere.
        DatabaseUtilities utilities = new DatabaseUtilities(null) {
            public String[] importClass(Reader cls, String flags) throws CacheException {
                StringBuilder sb = new StringBuilder();
                try (BufferedReader r = new BufferedReader(cls)) {
                    for (int c; (c = r.read()) != -1;)
                        sb.append((char) c);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                imported.add(sb.toString());
                return new String[0];
            }
        };
        // The fixed stamp returned here appears as a Default in the XML.
        JavaGateway gateway = new JavaGateway(socket, port, null) {
            String upToDate(String objectClass, String classname) {
                return "2024-01-02 03:04:05.0";
            }
        };
        // The proxy Database answers utilities() with the recorder and null for every other call.
        gateway.database = (Database) Proxy.newProxyInstance(Database.class.getClassLoader(),
                new Class[] {Database.class}, (p, m, a) -> m.getName().equals("utilities") ? utilities : null);

        new Generator(gateway).generate(Plain.class.getName());

        // the superclass and the type of a public field get their proxies first
        assertEquals(3, imported.size());
        assertTrue(imported.get(0).contains("<Class name=\"java.lang.Object\">"));
        assertTrue(imported.get(1).contains("<Class name=\"com.selberix.gateway.JavaGatewayTest.Greeter\">"));
        String xml = imported.get(2);
        assertTrue(xml.contains("<Class name=\"com.selberix.gateway.JavaGatewayTest.Plain\">"));
        assertTrue(xml.contains("<Super>java.lang.Object</Super>"));
        assertTrue(xml.contains("<Default><![CDATA[2024-01-02 03:04:05.0]]></Default>"));
        // add's two parameters are passed on as p0 and p1.
        assertTrue(xml.contains("Quit ..%Execute2R(..Gateway,\"add\",%this,p0,p1)"));
        assertTrue(xml.contains("Do ..%ExecuteSetter(..Gateway,\"setlabel\",p1,%this)"));
        assertTrue(xml.contains("<Parameter name=\"LIMIT\">\r\n<Type>INTEGER</Type>\r\n<Default><![CDATA[7]]>"));
    }
}

/*
 * Runs one ordered name query through CacheDriver against StubServer instances set up for SSL and
 * for Kerberos, then checks the two kinds of rejection. Server settings travel as system
 * properties that exist only while StubServer.start runs. Client settings go through connection
 * Properties or a CacheDataSource. The SSL test builds its key store and trust store with the JDK
 * keytool. The Kerberos test starts a Kerby KDC and points the JVM's Kerberos and JAAS
 * configuration at files written for it.
 */
package com.selberix.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.kerby.kerberos.kerb.server.SimpleKdcServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stub.server.Kdc;
import stub.server.StubServer;

/**
 * Queries through the driver over SSL (level 10) and Kerberos (levels 1 to 3) against the
 * stand-in server started with those settings.
 */
class SecureConnectionTest {
    /**
     * The rows the query must return, already in ORDER BY Name order; every successful connection
     * in both tests is compared against this list.
     */
    private static final List<String> NAMES = List.of("Adams,Ann", "Baker,Bill", "Clark,Carol", "Davis,Dan", "Evans,Eve");

    @TempDir
    static Path dir;

    @BeforeAll
    static void loadDriver() throws Exception {
        // Loading the class by name registers the driver with DriverManager before any test
        // connects.
        Class.forName("com.selberix.jdbc.CacheDriver");
    }

    /**
     * Starts a stand-in server with the settings given as name, value pairs; answers its port.
     */
    private static int start(String... settings) throws Exception {
        // The properties are cleared in finally even if start throws, so one server's settings
        // never carry over into a later server started in the same JVM.
        try {
            // Settings are read as consecutive name and value pairs; an odd count would throw
            // ArrayIndexOutOfBoundsException at settings[i + 1].
            for (int i = 0; i < settings.length; i += 2)
                System.setProperty(settings[i], settings[i + 1]);
            return StubServer.start(0, dir.resolve("data").toString());
        } finally {
            for (int i = 0; i < settings.length; i += 2)
                System.clearProperty(settings[i]);
        }
    }

    private static List<String> names(Connection c) throws SQLException {
        // Listing c in the try header closes the given connection as well, so each call consumes
        // the connection passed to it.
        try (c; ResultSet rs = c.createStatement().executeQuery("SELECT Name FROM Sample.Person ORDER BY Name")) {
            List<String> names = new ArrayList<String>();
            while (rs.next())
                names.add(rs.getString(1));
            return names;
        }
    }

    private static List<String> names(int port, Properties info) throws SQLException {
        // Only the user is set here; callers put the password and the security level into info
        // beforehand.
        info.setProperty("user", "_SYSTEM");
        return names(DriverManager.getConnection("jdbc:Cache://127.0.0.1:" + port + "/SAMPLES", info));
    }

    private static void keytool(String... args) throws Exception {
        List<String> command = new ArrayList<String>();
        command.add(System.getProperty("java.home") + "/bin/keytool");
        command.addAll(List.of(args));
        // The merged output is drained before waitFor so that a full pipe cannot stall keytool. On
        // a non-zero exit the assertion message shows the whole command line.
        Process p = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor(), String.join(" ", command));
    }

    @Test
    void sslQueryAndUntrustedClient() throws Exception {
        keytool("-genkeypair", "-keyalg", "RSA", "-alias", "stub", "-dname", "CN=localhost", "-ext", "san=ip:127.0.0.1",
                "-validity", "2", "-keystore", "server.p12", "-storepass", "secret");
        keytool("-exportcert", "-alias", "stub", "-keystore", "server.p12", "-storepass", "secret", "-file", "server.cer");
        // Only the exported certificate goes into trust.p12, so the trust store holds the public
        // certificate without the private key.
        keytool("-importcert", "-noprompt", "-alias", "stub", "-file", "server.cer", "-keystore", "trust.p12",
                "-storepass", "secret");
        int port = start("stub.server.ssl.keystore", dir.resolve("server.p12").toString(), "stub.server.ssl.password", "secret");
        // the configuration named "trusted" trusts the server's certificate, the file's defaults don't
        Path config = dir.resolve("SSLConfig.properties");
        Files.writeString(config, "debug=false\nprotocol=TLS\nname.1=trusted\ntrustStoreType.1=PKCS12\n"
                + "trustStorePassword.1=secret\ntrustStore.1=" + dir.resolve("trust.p12").toString().replace('\\', '/') + "\n");
        // The client reads this property when it connects, so it stays set for the whole try block
        // and is removed in finally.
        System.setProperty("com.selberix.SSLConfigFile", config.toString());
        try {
            CacheDataSource ds = new CacheDataSource();
            ds.setURL("jdbc:Cache://127.0.0.1:" + port + "/SAMPLES");
            ds.setConnectionSecurityLevel(10);
            ds.setSSLConfigurationName("trusted");
            // The DataSource route selects the configuration named "trusted", so the handshake
            // validates the server's certificate and the query succeeds.
            assertEquals(NAMES, names(ds.getConnection("_SYSTEM", "SYS")));
            Properties info = new Properties();
            info.setProperty("connection security level", "10");
            info.setProperty("password", "SYS");
            // The Properties route gives a level but no configuration name, so the certificate
            // fails validation and the message carries the PKIX path error.
            SQLException e = assertThrows(SQLException.class, () -> names(port, info));
            assertTrue(e.getMessage().contains("PKIX"), e.getMessage());
        } finally {
            System.clearProperty("com.selberix.SSLConfigFile");
        }
    }

    @Test
    void kerberosLevelsAndWrongPassword() throws Exception {
        File kdcDir = dir.resolve("kdc").toFile();
        kdcDir.mkdirs();
        int kdcPort;
        // Opening a ServerSocket on port 0 and closing it at once yields a port number to hand to
        // the KDC.
        try (ServerSocket free = new ServerSocket(0)) {
            kdcPort = free.getLocalPort();
        }
        // The krb5.conf and stub.keytab files used below are taken from kdcDir, the directory
        // passed to Kdc.start.
        SimpleKdcServer kdc = Kdc.start(kdcDir, kdcPort, "_SYSTEM", "SYS");
        Path login = dir.resolve("login.conf");
        // com.sun.security.jgss.initiate is the JAAS entry the JDK's GSS initiator looks up.
        // useTicketCache=false makes each login use the supplied password, which is what lets the
        // wrong-password case fail.
        Files.writeString(login, "com.sun.security.jgss.initiate {\n"
                + "  com.sun.security.auth.module.Krb5LoginModule required useTicketCache=false;\n};\n");
        System.setProperty("java.security.krb5.conf", new File(kdcDir, "krb5.conf").getPath());
        System.setProperty("java.security.auth.login.config", login.toString());
        try {
            // The keytab and the principal name are server settings, so they pass through start
            // and exist only while the server reads them.
            int port = start("stub.server.kerberos.keytab", new File(kdcDir, "stub.keytab").getPath(),
                    "stub.server.kerberos.principal", Kdc.SERVICE);
            Properties info = new Properties();
            info.setProperty("service principal name", Kdc.SERVICE);
            info.setProperty("password", "SYS");
            // One Properties object is reused for all three levels, and only the level changes
            // between connections.
            for (int level = 1; level <= 3; level++) {
                info.setProperty("connection security level", String.valueOf(level));
                assertEquals(NAMES, names(port, info), "level " + level);
            }
            info.setProperty("password", "wrong");
            // With a bad password the Kerberos login fails before the query runs, and the message
            // names LoginException.
            SQLException e = assertThrows(SQLException.class, () -> names(port, info));
            assertTrue(e.getMessage().contains("LoginException"), e.getMessage());
        } finally {
            // The KDC is stopped and the JVM-wide Kerberos and JAAS properties are cleared, so
            // later tests in the same JVM do not inherit them.
            kdc.stop();
            System.clearProperty("java.security.krb5.conf");
            System.clearProperty("java.security.auth.login.config");
        }
    }
}

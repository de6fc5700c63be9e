/*
 * Not a stand-in: runs Apache Kerby's real KDC for the stand-in server's Kerberos connections,
 * for tests and runs on this machine.
 */
package stub.server;

import java.io.File;

import org.apache.kerby.kerberos.kerb.KrbException;
import org.apache.kerby.kerberos.kerb.server.SimpleKdcServer;

/**
 * A KDC on localhost (TCP only) for the realm EXAMPLE.COM, with a user principal and the
 * stand-in's service principal stub/localhost. Its folder gets krb5.conf (for
 * java.security.krb5.conf) and stub.keytab (for stub.server.kerberos.keytab).
 */
public final class Kdc {
    public static final String SERVICE = "stub/localhost";

    private Kdc() {
    }

    /**
     * Starts a KDC on the port with the user principal's password; answers the running server.
     */
    public static SimpleKdcServer start(File dir, int port, String user, String password) throws KrbException {
        SimpleKdcServer kdc = new SimpleKdcServer();
        kdc.setWorkDir(dir);
        kdc.setKdcHost("localhost");
        kdc.setKdcTcpPort(port);
        kdc.setAllowUdp(false);
        kdc.init();
        kdc.start();
        kdc.createPrincipal(user, password);
        kdc.createPrincipal(SERVICE);
        kdc.exportPrincipal(SERVICE, new File(dir, "stub.keytab"));
        return kdc;
    }

    /**
     * Arguments: folder port; the user principal and password are the settings stub.server.user
     * and stub.server.password (default _SYSTEM and SYS). Runs until stopped.
     */
    public static void main(String[] args) throws Exception {
        File dir = new File(args[0]).getAbsoluteFile();
        dir.mkdirs();
        start(dir, Integer.parseInt(args[1]), System.getProperty("stub.server.user", "_SYSTEM"),
                System.getProperty("stub.server.password", "SYS"));
        System.out.println("KDC for EXAMPLE.COM on localhost:" + args[1] + "; " + new File(dir, "krb5.conf") + ", "
                + new File(dir, "stub.keytab") + ", service principal " + SERVICE);
        Thread.currentThread().join();
    }
}

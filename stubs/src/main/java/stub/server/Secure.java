/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.security.auth.Subject;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.MessageProp;
import org.ietf.jgss.Oid;

/**
 * The stand-in's listener: plain TCP, TLS or Kerberos, by settings (system properties):
 * <ul>
 * <li>stub.server.ssl.keystore / stub.server.ssl.password - a key store (PKCS12, or JKS when its
 * name ends in .jks) and the password of the store and its key: every connection is TLS</li>
 * <li>stub.server.kerberos.keytab / stub.server.kerberos.principal - the keytab and the service
 * principal: every connection starts with the client's preamble and a Kerberos GSS context, then
 * is plain (level 1) or has each frame wrapped (2 integrity, 3 confidentiality)</li>
 * </ul>
 * The Kerberos realm and KDC come from the JDK's krb5.conf (java.security.krb5.conf).
 */
final class Secure {
    /**
     * The client's preamble; its fifth byte is the security level.
     */
    private static final byte[] PREAMBLE = { 0, 0, 0x7F, 1 };

    private Secure() {
    }

    static ServerSocket listener(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        String keyStore = System.getProperty("stub.server.ssl.keystore");
        String keyTab = System.getProperty("stub.server.kerberos.keytab");
        if (keyStore != null)
            return ssl(keyStore, System.getProperty("stub.server.ssl.password", "")).getServerSocketFactory()
                    .createServerSocket(port, 50, loopback);
        if (keyTab != null)
            return new KerberosListener(port, loopback,
                    login(keyTab, System.getProperty("stub.server.kerberos.principal")));
        return new ServerSocket(port, 50, loopback);
    }

    private static SSLContext ssl(String keyStore, String password) throws IOException {
        try (InputStream in = new FileInputStream(keyStore)) {
            KeyStore store = KeyStore.getInstance(keyStore.endsWith(".jks") ? "JKS" : "PKCS12");
            store.load(in, password.toCharArray());
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, password.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("Key store " + keyStore + ": " + e, e);
        }
    }

    /**
     * Logs the service principal in from the keytab, as an acceptor only (no KDC is asked).
     */
    private static Subject login(String keyTab, final String principal) throws IOException {
        final Map<String, String> options = new HashMap<String, String>();
        options.put("useKeyTab", "true");
        options.put("keyTab", keyTab);
        options.put("principal", principal);
        options.put("storeKey", "true");
        options.put("isInitiator", "false");
        options.put("doNotPrompt", "true");
        Configuration configuration = new Configuration() {
            public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
                return new AppConfigurationEntry[] { new AppConfigurationEntry(
                        "com.sun.security.auth.module.Krb5LoginModule",
                        AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, options) };
            }
        };
        try {
            LoginContext context = new LoginContext("stub.server", new Subject(), null, configuration);
            context.login();
            return context.getSubject();
        } catch (LoginException e) {
            throw new IOException("Kerberos login of " + principal + ": " + e, e);
        }
    }

    /**
     * Accepts connections as KerberosSockets, whose service principal is logged in.
     */
    private static final class KerberosListener extends ServerSocket {
        private final Subject subject;

        KerberosListener(int port, InetAddress address, Subject subject) throws IOException {
            super(port, 50, address);
            this.subject = subject;
        }

        public Socket accept() throws IOException {
            Socket socket = new KerberosSocket(subject);
            implAccept(socket);
            return socket;
        }
    }

    /**
     * The server side of the driver's GSSSocket: on first use of its streams it reads the
     * preamble and accepts the client's GSS context; tokens go as a 4-byte length and the bytes.
     */
    private static final class KerberosSocket extends Socket {
        private final Subject subject;
        private DataInputStream in;
        private DataOutputStream out;
        private GSSContext context;
        private int level;

        KerberosSocket(Subject subject) {
            this.subject = subject;
        }

        private synchronized void establish() throws IOException {
            if (context != null)
                return;
            in = new DataInputStream(super.getInputStream());
            out = new DataOutputStream(super.getOutputStream());
            byte[] preamble = new byte[PREAMBLE.length + 1];
            in.readFully(preamble);
            level = preamble[PREAMBLE.length];
            for (int i = 0; i < PREAMBLE.length; i++)
                if (preamble[i] != PREAMBLE[i] || level < 1 || level > 3)
                    throw new IOException("No Kerberos preamble");
            try {
                context = Subject.doAs(subject, new PrivilegedExceptionAction<GSSContext>() {
                    public GSSContext run() throws GSSException, IOException {
                        GSSManager manager = GSSManager.getInstance();
                        GSSCredential credential = manager.createCredential(null, GSSCredential.INDEFINITE_LIFETIME,
                                new Oid("1.2.840.113554.1.2.2"), GSSCredential.ACCEPT_ONLY);
                        GSSContext accepted = manager.createContext(credential);
                        while (!accepted.isEstablished()) {
                            byte[] token = readToken();
                            token = accepted.acceptSecContext(token, 0, token.length);
                            if (token != null)
                                writeToken(token);
                        }
                        return accepted;
                    }
                });
            } catch (PrivilegedActionException e) {
                throw new IOException("Kerberos context not accepted: " + e.getException(), e.getException());
            }
        }

        private byte[] readToken() throws IOException {
            byte[] token = new byte[in.readInt()];
            in.readFully(token);
            return token;
        }

        private void writeToken(byte[] token) throws IOException {
            out.writeInt(token.length);
            out.write(token);
            out.flush();
        }

        public InputStream getInputStream() throws IOException {
            establish();
            if (level == 1)
                return in;
            return new InputStream() {
                private byte[] buf = new byte[0];
                private int offset;

                public int read() throws IOException {
                    byte[] one = new byte[1];
                    return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
                }

                public int read(byte[] b, int off, int len) throws IOException {
                    if (len == 0)
                        return 0;
                    while (offset == buf.length) {
                        try {
                            buf = readToken();
                        } catch (EOFException e) {
                            return -1;
                        }
                        try {
                            buf = context.unwrap(buf, 0, buf.length, new MessageProp(0, false));
                        } catch (GSSException e) {
                            throw new IOException(e.toString(), e);
                        }
                        offset = 0;
                    }
                    int n = Math.min(len, buf.length - offset);
                    System.arraycopy(buf, offset, b, off, n);
                    offset += n;
                    return n;
                }
            };
        }

        public OutputStream getOutputStream() throws IOException {
            establish();
            if (level == 1)
                return out;
            return new OutputStream() {
                public void write(int b) throws IOException {
                    write(new byte[] { (byte) b }, 0, 1);
                }

                public void write(byte[] b, int off, int len) throws IOException {
                    try {
                        writeToken(context.wrap(b, off, len, new MessageProp(0, level == 3)));
                    } catch (GSSException e) {
                        throw new IOException(e.toString(), e);
                    }
                }
            };
        }

        public synchronized void close() throws IOException {
            try {
                if (context != null)
                    context.dispose();
            } catch (GSSException e) {
                // closed all the same
            }
            super.close();
        }
    }
}

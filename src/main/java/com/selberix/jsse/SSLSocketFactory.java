package com.selberix.jsse;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * Builds a JSSE socket factory from a properties file: index-free keys set defaults, and keys
 * suffixed ".n" override them for the configuration whose "name.n" matches.
 */
public class SSLSocketFactory
{
    /** If true send debug messages to System.err. Default is true. */
    public boolean debug = true;

    /** Log file name read from the configuration. */
    public String logFile;

    /** Name of the configuration that was read. */
    public String name;

    /** As described in SSLContext.getInstance(). */
    public String protocol;

    /** Comma or space separated list indicating which of the possible JSSE specified cipher suites to enable.  If the Java VM vendor
     * chooses to include other non-JSSE specified cipher suites, then this list can contain them.  Null leaves the default
     * cipher suites enabled.
     */
    public String cipherSuites;

    /** If not null indicates the filename of a KeyStore file. */
    public String keyStore;

    /** Indicates the type of the KeyStore file.  (e.g. "jks" or "jceks".) */
    public String keyStoreType;

    /** Password used to access the data in the KeyStore file. */
    public String keyStorePassword;

    /** Password used to protect the key entry itself. */
    public String keyRecoveryPassword;

    /** If not null indicates the filename of a KeyStore file. */
    public String trustStore;

    /** Indicates the type of the KeyStore file.  (e.g. "jks" or "jceks".) */
    public String trustStoreType;

    /** Password used to access the data in the KeyStore file. */
    public String trustStorePassword;

    String algorithm = "SunX509";

    SSLContext ctx;

    javax.net.ssl.SSLSocketFactory sf;

    ArrayList enabled;





    /** Create an SSLSocketFactory from the named configuration in a properties file.  The name 
     * of the properties file is normally "SSLConfig.properties" but can be overridden with the com.selberix.SSLConfigFile Java system
     * property.
     */
    public SSLSocketFactory(String name, String key) throws Exception
    {
        String config = System.getProperty("com.selberix.SSLConfigFile", "SSLConfig.properties");

        Properties props = new Properties();
        props.load(new FileInputStream(config));

        int i = 0;

        // Index 0 reads the unsuffixed keys, so every public field first takes the file's default
        // value before any named configuration is applied.
        autoConfig(props, i);

        if (name != null)
        {
            // Cleared so that only a matching "name.n" entry, which sets this field through
            // autoConfig, can make it non-null again; a null here afterwards means no match.
            this.name = null;

            String configName;

            // The scan stops at the first missing index, so configurations must be numbered 1, 2,
            // 3 without gaps, and only the first matching name is used.
            for (i = 1; (configName = props.getProperty("name."+i)) != null; ++i)
                if (configName.equals(name))
                {
                    autoConfig(props, i);

                    break;
                }

            if (this.name == null)
            {
                // The name parameter is reused as the error message text from here on; later
                // errors in this constructor also overwrite it.
                name = "SSL/TLS: configuration " + name + " not found in file " + config;

                if (debug)
                    System.err.println(name);

                throw new Exception(name);
            }
        }

        if (protocol == null)
        {
            name = "SSL/TLS:  protocol must be specified";

            if (debug)
                System.err.println(name);

            throw new Exception(name);
        }

        KeyManagerFactory kmf = null;

        if (keyStore != null)
        {
            if (keyStoreType == null)
            {
                name = "SSL/TLS:  keyStoreType must be specified for keyStore " + keyStore;

                if (debug)
                    System.err.println(name);

                throw new Exception(name);
            }

            // A key passed to the constructor is used only when the file gives no
            // keyRecoveryPassword; the file value takes precedence.
            if (keyRecoveryPassword == null && key != null)
                keyRecoveryPassword = key;

            if (keyRecoveryPassword == null)
            {
                name = "SSL/TLS:  keyRecoveryPassword must be specified for keyStore " + keyStore;

                if (debug)
                    System.err.println(name);

                throw new Exception(name);
            }

            KeyStore ks = KeyStore.getInstance(keyStoreType);
            // keyStorePassword has no null check, so a keyStore without a keyStorePassword fails
            // here with a NullPointerException.
            ks.load(new FileInputStream(keyStore), keyStorePassword.toCharArray());
            kmf = KeyManagerFactory.getInstance(algorithm);
            kmf.init(ks, keyRecoveryPassword.toCharArray());
        }
            
        TrustManagerFactory tmf = null;

        if (trustStore != null)
        {
            if (trustStoreType == null)
            {
                name = "SSL/TLS:  trustStoreType must be specified for trustStore " + trustStore;

                if (debug)
                    System.err.println(name);

                throw new Exception(name);
            }

            KeyStore ts = KeyStore.getInstance(trustStoreType);
            // trustStorePassword likewise has no null check when a trustStore is given.
            ts.load(new FileInputStream(trustStore), trustStorePassword.toCharArray());
            tmf = TrustManagerFactory.getInstance(algorithm);
            tmf.init(ts);
        }

        // Drawing one byte forces the generator to seed now, so the timing below measures seeding
        // cost rather than it landing on the first handshake.
        SecureRandom rng = new SecureRandom();

        long time0 = System.currentTimeMillis();

        byte[] seed = new byte[1];
        rng.nextBytes(seed);

        long time1 = System.currentTimeMillis();

        if (debug)
            System.err.println("RNG seeding time " + (time1 - time0) + " msec");

        ctx = SSLContext.getInstance(protocol);
        // A null key or trust manager array makes SSLContext fall back to the platform default
        // managers.
        ctx.init(kmf == null ? null : kmf.getKeyManagers(),
                 tmf == null ? null : tmf.getTrustManagers(),
                 rng);

        sf = ctx.getSocketFactory();

        List supported = Arrays.asList(sf.getSupportedCipherSuites());

        if (debug)
        {
            System.err.println("Supported CipherSuites:");
            System.err.println(supported);
        }

        if (cipherSuites == null)
        {
            if (debug)
            {
                System.err.println("Default CipherSuites:");
                System.err.println(Arrays.asList(sf.getSupportedCipherSuites()));
            }
        }
        else
        {
            // Names not in the supported list are dropped silently; only the remaining ones are
            // applied to each socket.
            enabled = new ArrayList();

            // Commas and spaces are both delimiters, so "A, B" and "A B" give the same two names
            // and empty tokens never appear.
            StringTokenizer st = new StringTokenizer(cipherSuites, ", ");

            while (st.hasMoreTokens())
            {
                String cipherSuite = st.nextToken();

                if (supported.contains(cipherSuite))
                    enabled.add(cipherSuite);
            }

            // Fails when every listed suite is unsupported, rather than leaving sockets with no
            // usable suite.
            if (enabled.isEmpty())
            {
                name = "SSL/TLS:  No CipherSuites are enabled";

                if (debug)
                    System.err.println(name);

                throw new Exception(name);
            }

            if (debug)
            {
                System.err.println("Enabled CipherSuites:");
                System.err.println(enabled);
            }
        }
    }

    /** Create a socket of the type described by the properties file that was read by the constructor. */
    public SSLSocket createSocket(String address, int port) throws IOException
    {
        SSLSocket sock = (SSLSocket)sf.createSocket(address, port);

        // A null list means cipherSuites was unset, so the socket keeps the factory's default
        // suites.
        if (enabled != null)
            sock.setEnabledCipherSuites((String[])enabled.toArray(new String[0]));

        return sock;
    }

    /**
     * Copies properties named after each public non-final field, with ".i" appended when i is
     * positive, into that field; for i = 2 the field protocol reads key "protocol.2". Missing keys
     * leave the field unchanged.
     */
    void autoConfig(Properties props, int i) throws Exception
    {
        Field[] fields = getClass().getFields();

        for (int j = 0; j < fields.length; ++j)
            if (!Modifier.isFinal(fields[j].getModifiers()))
            {
                String name = fields[j].getName();

                // Index 0 uses the bare field name, giving the shared default keys.
                if (i > 0)
                    name += "." + i;

                Class type = fields[j].getType();

                if (debug)
                    System.err.println(name + " (" + type + ")");

                String value = props.getProperty(name);

                if (value != null)
                {
                    if (debug)
                        System.err.println("\t=" + value);

                    try
                    {
                        // Only int, boolean and String fields are set; fields of other types are
                        // skipped. A malformed int throws NumberFormatException out of the
                        // constructor.
                        if (type == int.class)
                            fields[j].setInt(this, Integer.parseInt(value));

                        else if (type == boolean.class)
                            fields[j].setBoolean(this, Boolean.valueOf(value).booleanValue());

                        else if (type == String.class)
                            fields[j].set(this, value);
                    }
                    catch (IllegalAccessException ex)
                    {
                        System.err.println(ex);
                        System.err.println("Setting value for property " + name);
                        // Access failure ends the whole JVM rather than throwing to the caller.
                        System.exit(1);
                    }
                }
            }
    }
}

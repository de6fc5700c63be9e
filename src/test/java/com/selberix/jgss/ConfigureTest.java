/*
 * Tests the Configure program end to end by running it in a child JVM whose java.home is a private
 * tree under a temporary directory, so its edits cannot reach the running JDK. The test builds
 * that tree, starts a KDC on a free port and keeps a copy of its krb5.conf. It then calls run
 * three times, each run feeding answers to the child's input as its prompts appear and returning
 * all the child printed.
 */
package com.selberix.jgss;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.apache.kerby.kerberos.kerb.server.SimpleKdcServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stub.server.Kdc;

/**
 * Runs Configure as its own program, answering its prompts, with a java.home of its own to edit
 * (its conf and lib/security copied, the rest linked to the running JDK) and the KDC's krb5.conf.
 */
class ConfigureTest {
    @TempDir
    static Path dir;

    @Test
    void loginTestPassesWithKdcAndFailsWithout() throws Exception {
        // toRealPath resolves links in java.home, so relativize below yields plain relative paths
        // such as conf/security.
        Path real = Paths.get(System.getProperty("java.home")).toRealPath();
        Path home = dir.resolve("jdk");
        Files.createDirectories(home.resolve("lib"));
        // Files.walk lists a directory before its contents, and copying a directory makes an empty
        // one, so each parent exists before its files arrive; lib was created above so
        // lib/security can be copied into it.
        for (Path from : List.of(real.resolve("conf"), real.resolve("lib/security")))
            try (Stream<Path> files = Files.walk(from)) {
                for (Path file : (Iterable<Path>) files::iterator)
                    Files.copy(file, home.resolve(real.relativize(file).toString()));
            }
        // Every other top-level entry of java.home and of lib becomes a symbolic link; the exists
        // check skips conf, lib and lib/security, which are already real copies.
        for (Path top : List.of(real, real.resolve("lib")))
            try (Stream<Path> entries = Files.list(top)) {
                for (Path entry : (Iterable<Path>) entries::iterator)
                    if (!Files.exists(home.resolve(real.relativize(entry).toString())))
                        Files.createSymbolicLink(home.resolve(real.relativize(entry).toString()), entry);
            }
        File kdcDir = dir.resolve("kdc").toFile();
        kdcDir.mkdirs();
        int kdcPort;
        // Binding port 0 takes a free port from the system; the socket closes at once so the KDC
        // can bind that number.
        try (ServerSocket free = new ServerSocket(0)) {
            kdcPort = free.getLocalPort();
        }
        SimpleKdcServer kdc = Kdc.start(kdcDir, kdcPort, "_SYSTEM", "SYS");
        // the KDC deletes its krb5.conf when it stops
        String krb5 = Files.copy(kdcDir.toPath().resolve("krb5.conf"), dir.resolve("krb5.conf")).toString();
        String out;
        try {
            out = run(home, krb5, "Replace it?", "");
            assertTrue(out.contains("Re-run this class"), out);
            // The pair the KDC was started with is typed at the username and password prompts.
            out = run(home, krb5, "Replace it?", "", "username", "_SYSTEM", "password", "SYS");
            assertTrue(out.contains("Login test succeeded."), out);
        } finally {
            // In finally, so a failed assertion does not leave the KDC running.
            kdc.stop();
        }
        // With the KDC stopped, identical answers must now fail, so the earlier success depended
        // on it.
        out = run(home, krb5, "Replace it?", "", "username", "_SYSTEM", "password", "SYS");
        assertTrue(out.contains("Login test failed."), out);
    }

    /**
     * Runs Configure, typing each answer once its prompt has shown; answers all it printed.
     */
    private static String run(Path home, String krb5, String... prompts) throws Exception {
        // The child uses the test's own java binary and class path, but the private java.home and
        // the copied krb5.conf.
        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-Djava.home=" + home, "-Djava.security.krb5.conf=" + krb5, "-cp", System.getProperty("java.class.path"),
                Configure.class.getName()).redirectErrorStream(true).start();
        // StringBuffer because the reader thread appends while this thread calls indexOf and
        // length.
        StringBuffer out = new StringBuffer();
        // Draining output on its own thread keeps the child from blocking on a full pipe while
        // prompts are awaited.
        Thread reader = new Thread(() -> {
            byte[] buf = new byte[4096];
            try (InputStream in = p.getInputStream()) {
                for (int n; (n = in.read(buf)) > 0;)
                    out.append(new String(buf, 0, n, StandardCharsets.UTF_8));
            } catch (IOException e) {
                // the program has ended
            }
        });
        reader.start();
        OutputStream in = p.getOutputStream();
        // The search for each prompt starts after all text seen before the last answer, so an
        // earlier prompt cannot match again.
        int seen = 0;
        // One 60-second deadline covers all prompts; once it passes, each remaining answer is
        // written without waiting.
        long deadline = System.currentTimeMillis() + 60000;
        // prompts holds pairs of prompt text and answer, so its length must be even.
        for (int i = 0; i < prompts.length; i += 2) {
            while (out.indexOf(prompts[i], seen) < 0 && p.isAlive() && System.currentTimeMillis() < deadline)
                Thread.sleep(20);
            // If the child has exited, the remaining answers are dropped.
            if (!p.isAlive())
                break;
            seen = out.length();
            in.write((prompts[i + 1] + "\n").getBytes(StandardCharsets.UTF_8));
            in.flush();
        }
        p.waitFor(60, TimeUnit.SECONDS);
        p.destroy();
        // Joining the reader after the process ends makes the returned text complete.
        reader.join();
        return out.toString();
    }
}

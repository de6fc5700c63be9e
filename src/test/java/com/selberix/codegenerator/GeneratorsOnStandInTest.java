package com.selberix.codegenerator;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.selberix.codegenerator.sql.Generator;
import com.selberix.objects.CacheException;

import stub.server.StubServer;

/**
 * The code generators' jobs against the stand-in server's SAMPLES namespace: the sources they
 * write from its class dictionary compile against the library and work on its data.
 */
class GeneratorsOnStandInTest {
    @TempDir
    static Path data;
    @TempDir
    Path dir;
    private static int port;

    @BeforeAll
    static void startServer() throws Exception {
        Class.forName("com.selberix.jdbc.CacheDriver");
        port = StubServer.start(0, data.toString());
    }

    /**
     * Compiles the Java sources under src into out against the library's classes; answers a
     * class loader of them.
     */
    private static ClassLoader compile(Path src, Path out) throws Exception {
        String classes = new File(Generator.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        String[] files;
        try (Stream<Path> all = Files.walk(src)) {
            files = all.filter(p -> p.toString().endsWith(".java")).map(Path::toString).toArray(String[]::new);
        }
        String[] args = new String[files.length + 5];
        System.arraycopy(new String[] {"-nowarn", "-cp", classes, "-d", out.toString()}, 0, args, 0, 5);
        System.arraycopy(files, 0, args, 5, files.length);
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, errors, errors, args), errors.toString());
        return new URLClassLoader(new URL[] {out.toUri().toURL()}, GeneratorsOnStandInTest.class.getClassLoader());
    }

    @Test
    void sqlGeneratorWritesPersonCommandsThatRunOnTheStandIn() throws Exception {
        Generator.main(new String[] {"-host", "127.0.0.1", "-port", "" + port, "-srcdir", dir.toString()});
        Class<?> commands = compile(dir.resolve("sqlcommands"), dir.resolve("out")).loadClass("sqlcommands.PersonCommands");
        try (Connection c = DriverManager.getConnection("jdbc:Cache://127.0.0.1:" + port + "/SAMPLES", "_SYSTEM", "SYS")) {
            Object person = commands.getConstructor(Connection.class, String.class, String.class).newInstance(c, "Sample", "Person");
            int id = (Integer) commands.getMethod("insert", String.class, String.class, Date.class)
                    .invoke(person, "777-88-9999", "Gray,Gus", Date.valueOf("1970-03-03"));
            commands.getMethod("update", int.class, String.class, String.class, String.class, String.class)
                    .invoke(person, id, "7 Ash Street", "Gary", "IN", "46402");
            assertArrayEquals(new Object[] {"777-88-9999", "Gray,Gus", Date.valueOf("1970-03-03"), null},
                    (Object[]) commands.getMethod("loadPerson", int.class).invoke(person, id));
            assertArrayEquals(new Object[] {id, "Gray,Gus", "IN", "46402"},
                    (Object[]) commands.getMethod("loadWithState", int.class).invoke(person, id));
        }
        assertEquals("No class definition found for class Sample.Nothing", assertThrows(CacheException.class,
                () -> Generator.main(new String[] {"-host", "127.0.0.1", "-port", "" + port, "-srcdir", dir.toString(),
                    "-cacheclass", "Sample.Nothing"})).getMessage());
    }
}

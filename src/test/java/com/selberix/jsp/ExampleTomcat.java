package com.selberix.jsp;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.apache.catalina.LifecycleException;
import org.apache.catalina.startup.Tomcat;

/**
 * Starts embedded Tomcat on 127.0.0.1 with the example web application (example/jsp), which
 * finds the tag library's descriptor, META-INF/selberix-jsp.tld, on the class path by its uri.
 * The pages connect to the stand-in server's default port 1972; given another port, the pages
 * are served from a copy that names it.
 */
public final class ExampleTomcat {
    private ExampleTomcat() {
    }

    /**
     * Arguments: [port [webappDir [serverPort]]], by default 8080, example/jsp and 1972.
     */
    public static void main(String[] args) throws Exception {
        // A non-numeric port argument throws NumberFormatException.
        Tomcat tomcat = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "example/jsp", args.length > 2 ? Integer.parseInt(args[2]) : 1972);
        System.out.println("Example on http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/");
        // Blocks until the server is shut down.
        tomcat.getServer().await();
    }

    /**
     * Starts Tomcat on the port (0 for any free one) with the web application, its pages
     * connecting to the stand-in server on serverPort.
     */
    public static Tomcat start(int port, String webapp, int serverPort) throws IOException, LifecycleException {
        // Each call gets a fresh temporary base directory; it is left in place afterwards.
        Path base = Files.createTempDirectory("example-tomcat");
        Path docs = Paths.get(webapp).toAbsolutePath();
        // Only the exact text port="1972" is replaced, in every file of the copy.
        if (serverPort != 1972)
            docs = copy(docs, base.resolve("webapp"), "port=\"1972\"", "port=\"" + serverPort + "\"");
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(base.toString());
        tomcat.setPort(port);
        // Listens on the loopback address only.
        tomcat.getConnector().setProperty("address", "127.0.0.1");
        // The empty context path serves the application at the root, so pages are at /index.jsp.
        tomcat.addWebapp("", docs.toString());
        tomcat.start();
        return tomcat;
    }

    private static Path copy(Path from, Path to, String text, String replacement) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                // walk gives a directory before its files, so each target directory exists before
                // files are written into it.
                if (Files.isDirectory(file))
                    Files.createDirectories(target);
                else
                    Files.writeString(target, Files.readString(file, StandardCharsets.UTF_8).replace(text, replacement));
            }
        }
        return to;
    }
}

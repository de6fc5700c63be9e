package com.selberix.jsp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stub.server.StubServer;

/**
 * The tag library's jobs in a servlet container: the example web application on embedded
 * Tomcat, its pages fetched over HTTP, the tags reaching the stand-in server.
 */
class ExampleWebAppTest {
    @TempDir
    static Path data;
    private static Tomcat tomcat;
    private static String base;
    private static String samples;

    @BeforeAll
    static void start() throws Exception {
        int port = StubServer.start(0, data.toString());
        samples = "jdbc:Cache://127.0.0.1:" + port + "/SAMPLES";
        tomcat = ExampleTomcat.start(0, "example/jsp", port);
        base = "http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/";
    }

    @AfterAll
    static void stop() throws Exception {
        tomcat.stop();
        tomcat.destroy();
    }

    private static HttpResponse<String> get(HttpClient client, String page) throws Exception {
        return client.send(HttpRequest.newBuilder(URI.create(base + page)).build(), HttpResponse.BodyHandlers.ofString());
    }

    private static String ok(HttpClient client, String page) throws Exception {
        HttpResponse<String> response = get(client, page);
        assertEquals(200, response.statusCode(), response.body());
        return response.body();
    }

    private static HttpClient client(CookieManager cookies) {
        return HttpClient.newBuilder().cookieHandler(cookies).build();
    }

    @Test
    void connectCountListPushAViewAndDisconnect() throws Exception {
        CookieManager cookies = new CookieManager();
        HttpClient client = client(cookies);
        String index = ok(client, "index.jsp");
        assertTrue(index.contains("Connected to SAMPLES. Persons: 5"), index);
        assertTrue(index.contains("<OPTION value = \"2\">Baker,Bill</OPTION>"), index);
        assertTrue(index.contains("<OPTION value = \"Evans,Eve\">Evans,Eve</OPTION>"), index);

        // the name the view is to get is taken: CREATE VIEW fails, the tag alters the view
        String session = cookies.getCookieStore().getCookies().get(0).getValue();
        String view = "Sample.Person_" + session.substring(session.length() - 10) + "_1";
        try (Connection c = DriverManager.getConnection(samples, "_SYSTEM", "SYS")) {
            c.createStatement().execute("CREATE VIEW " + view + " AS SELECT * FROM Sample.Person WHERE 1 = 0");
        }
        String pushed = ok(client, "history.jsp?Sample.Person.State=MA&Sample.Person.State=NY");
        assertTrue(pushed.contains("Persons in the view: 2"), pushed);
        assertTrue(pushed.contains(">Baker,Bill</OPTION>") && !pushed.contains(">Clark,Carol</OPTION>"), pushed);
        index = ok(client, "index.jsp");
        assertTrue(index.contains("All records: [5]</a>") && index.contains("1: [2]</a>"), index);

        assertTrue(ok(client, "disconnect.jsp").contains("Disconnected."));
        try (Connection c = DriverManager.getConnection(samples, "_SYSTEM", "SYS")) {
            assertThrows(SQLException.class, () -> c.createStatement().executeQuery("SELECT * FROM " + view));
        }
        // another session connects anew
        assertTrue(ok(client(new CookieManager()), "index.jsp").contains("Persons: 5"));
    }

    @Test
    void aWrongPasswordShowsTheConnectTagsError() throws Exception {
        HttpResponse<String> page = get(client(new CookieManager()), "wrong.jsp");
        assertEquals(500, page.statusCode());
        assertTrue(page.body().contains("JspException: com.selberix.objects.CacheServerException: Failed to connect"),
                page.body());
        assertTrue(page.body().contains("Access Denied"), page.body());
    }
}

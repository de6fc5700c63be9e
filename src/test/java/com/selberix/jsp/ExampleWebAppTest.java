package com.selberix.jsp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;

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

    @BeforeAll
    static void start() throws Exception {
        tomcat = ExampleTomcat.start(0, "example/jsp", StubServer.start(0, data.toString()));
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

    @Test
    void aWrongPasswordShowsTheConnectTagsError() throws Exception {
        HttpResponse<String> page = get(HttpClient.newBuilder().cookieHandler(new CookieManager()).build(), "wrong.jsp");
        assertEquals(500, page.statusCode());
        assertTrue(page.body().contains("JspException: com.selberix.objects.CacheServerException: Failed to connect"),
                page.body());
        assertTrue(page.body().contains("Access Denied"), page.body());
    }
}

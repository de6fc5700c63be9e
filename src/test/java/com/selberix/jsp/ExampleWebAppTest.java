/*
 * Runs the example JSP web application on embedded Tomcat against a StubServer database and checks
 * the pages it serves, fetched over HTTP. Plain JDBC on the same URL checks what the pages did to
 * the data. The static server, Tomcat and URL fields are set once in start and shared by every
 * test. Each test makes its own CookieManager, and so its own servlet session; most fetch
 * index.jsp first, whose page reports the connection the other pages then use. Rows a test adds
 * are deleted again, since another test counts the sample data's five persons.
 */
package com.selberix.jsp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.catalina.Context;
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
        // The StubServer keeps its data in the JUnit temporary directory, and the port it returns
        // is used both for the JDBC URL and by the web application.
        int port = StubServer.start(0, data.toString());
        samples = "jdbc:Cache://127.0.0.1:" + port + "/SAMPLES";
        tomcat = ExampleTomcat.start(0, "example/jsp", port);
        // getLocalPort gives the port the connector actually bound, so base points at the running
        // Tomcat whatever port it took.
        base = "http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/";
    }

    @AfterAll
    static void stop() throws Exception {
        // Tomcat must be stopped before destroy releases its resources.
        tomcat.stop();
        tomcat.destroy();
    }

    /**
     * Returns the response whatever its status, for the tests that expect an error page.
     */
    private static HttpResponse<String> get(HttpClient client, String page) throws Exception {
        return client.send(HttpRequest.newBuilder(URI.create(base + page)).build(), HttpResponse.BodyHandlers.ofString());
    }

    private static String ok(HttpClient client, String page) throws Exception {
        HttpResponse<String> response = get(client, page);
        // The body is passed as the failure message, so a failing test shows the error page.
        assertEquals(200, response.statusCode(), response.body());
        return response.body();
    }

    private static HttpClient client(CookieManager cookies) {
        // The cookie handler carries the session cookie between requests, so every client built on
        // the same CookieManager shares one session.
        return HttpClient.newBuilder().cookieHandler(cookies).build();
    }

    /**
     * Adds a page to the served copy of the web application (a copy, as the stand-in has another port than 1972).
     */
    private static void page(String name, String text) throws IOException {
        // The root context is the child registered under the empty name; the page is written into
        // its document base, so Tomcat serves it from the next request on.
        Files.writeString(Path.of(((Context) tomcat.getHost().findChild("")).getDocBase(), name), text);
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    @Test
    void connectCountListPushAViewAndDisconnect() throws Exception {
        CookieManager cookies = new CookieManager();
        HttpClient client = client(cookies);
        String index = ok(client, "index.jsp");
        assertTrue(index.contains("Connected to SAMPLES. Persons: 5"), index);
        assertTrue(index.contains("<OPTION value = \"2\">Baker,Bill</OPTION>"), index);
        assertTrue(index.contains("<OPTION value = \"Green\">Green</OPTION>"), index);

        // the name the view is to get is taken: CREATE VIEW fails, the tag alters the view
        String view = view(cookies, 1);
        try (Connection c = DriverManager.getConnection(samples, "_SYSTEM", "SYS")) {
            // The view is created empty (WHERE 1 = 0), so the page's two persons can only come
            // from the tag's ALTER of it.
            c.createStatement().execute("CREATE VIEW " + view + " AS SELECT * FROM Sample.Person WHERE 1 = 0");
        }
        // Pushing IL and NY narrows the five persons to two, and Baker,Bill is not among them.
        String pushed = ok(client, "history.jsp?Sample.Person.Home_State=IL&Sample.Person.Home_State=NY");
        assertTrue(pushed.contains("Persons in the view: 2"), pushed);
        assertTrue(pushed.contains(">Clark,Carol</OPTION>") && !pushed.contains(">Baker,Bill</OPTION>"), pushed);
        assertTrue(pushed.contains("<OPTION value = \"Davis,Dan\">Davis,Dan</OPTION>"), pushed);
        index = ok(client, "index.jsp");
        // The index now links each history frame with its count: frame 0 holds all five records,
        // frame 1 the two just pushed.
        assertTrue(index.contains("All records: [5]</a>") && index.contains("1: [2]</a>"), index);

        assertTrue(ok(client, "disconnect.jsp").contains("Disconnected."));
        // Once the session has disconnected, the view can no longer be queried.
        try (Connection c = DriverManager.getConnection(samples, "_SYSTEM", "SYS")) {
            assertThrows(SQLException.class, () -> c.createStatement().executeQuery("SELECT * FROM " + view));
        }
        // another session connects anew
        assertTrue(ok(client(new CookieManager()), "index.jsp").contains("Persons: 5"));
    }

    /**
     * The name of the session's view of Sample.Person in the history frame.
     */
    private static String view(CookieManager cookies, int frame) {
        // Takes the first cookie as the session cookie. The name uses the last ten characters of
        // its value: a value ABCDEF0123456789 with frame 1 gives Sample.Person_0123456789_1.
        String session = cookies.getCookieStore().getCookies().get(0).getValue();
        return "Sample.Person_" + session.substring(session.length() - 10) + "_" + frame;
    }

    @Test
    void twoBrowsersPushViewsOfTheirOwn() throws Exception {
        CookieManager one = new CookieManager();
        CookieManager two = new CookieManager();
        ok(client(one), "index.jsp");
        ok(client(two), "index.jsp");
        String first = ok(client(one), "history.jsp?Sample.Person.Home_State=IL&Sample.Person.Home_State=NY");
        String second = ok(client(two), "history.jsp?Sample.Person.Home_State=MA&Sample.Person.Home_State=TX");
        // Each session's page must name its own view, and each has its own persons: Clark,Carol
        // for IL/NY and Baker,Bill for MA/TX.
        assertTrue(first.contains(view(one, 1) + ".Name") && first.contains(">Clark,Carol<"), first);
        assertTrue(second.contains(view(two, 1) + ".Name") && second.contains(">Baker,Bill<"), second);
        first = ok(client(one), "index.jsp");
        // Back on the index, the first session counts only its view's two persons, so the second
        // session's push did not touch it.
        assertTrue(first.contains("Persons: 2") && first.contains(view(one, 1) + ".Home_State"), first);
    }

    @Test
    void searchAgainFromTheHistoryLinks() throws Exception {
        HttpClient client = client(new CookieManager());
        ok(client, "index.jsp");
        ok(client, "history.jsp?Sample.Person.Home_State=IL&Sample.Person.Home_State=NY");
        // Frame 0 searches all records, where TX matches Evans,Eve only. Frame 1 searches within
        // the IL/NY view, where NY matches Adams,Ann only.
        String all = search(ok(client, "index.jsp?history=0"), client, "TX");
        assertTrue(all.contains("Persons in the view: 1") && all.contains(">Evans,Eve<"), all);
        String within = search(ok(client, "index.jsp?history=1"), client, "NY");
        assertTrue(within.contains("Persons in the view: 1") && within.contains(">Adams,Ann<"), within);
    }

    /**
     * Pushes a view of the state from the index page's form, by the name the page gives its list.
     */
    private static String search(String index, HttpClient client, String state) throws Exception {
        // Finds the first `name = "` after the States: label and skips its eight characters, so
        // the substring is the parameter name the page gave its list.
        int at = index.indexOf("name = \"", index.indexOf("States:")) + 8;
        return ok(client, "history.jsp?" + index.substring(at, index.indexOf('"', at)) + "=" + state);
    }

    @Test
    void aSearchByTheCrossListTakesItsJoinsAndNoOthers() throws Exception {
        HttpClient client = client(new CookieManager());
        ok(client, "index.jsp");
        String page = ok(client, "history.jsp?Sample.Person.Home_State=IL&Sample.Person.Home_State=NY");
        // The spouse list's parameter name is read from the page, in the same way as in search.
        int at = page.indexOf("name = \"", page.indexOf("Their spouses:")) + 8;
        String spouse = page.substring(at, page.indexOf('"', at));
        String search = "history.jsp?history=1&" + spouse + "=Davis,Dan";
        // join1 and extratables are sent as the page wrote them into its inputs.
        for (String field : new String[] {".join1", ".extratables"})
            search += "&" + spouse + field + "=" + encode(value(page, spouse + field));
        search += "&" + spouse + ".join2=";
        // With join2 also as the page wrote it, the search finds one person, Clark,Carol.
        String found = ok(client, search + encode(value(page, spouse + ".join2")));
        assertTrue(found.contains("Persons in the view: 1") && found.contains(">Clark,Carol<"), found);
        // The same search with join2 set to other SQL text is refused with a 500 error that names
        // the parameter.
        HttpResponse<String> other = get(client, search + "Sample.Person.Home_City");
        assertEquals(500, other.statusCode());
        assertTrue(other.body().contains("Invalid SQL text for " + spouse + ".join2"), other.body());
    }

    @Test
    void listsTakeTheirConditionAndASearchOnlyTheChildListsOne() throws Exception {
        // A page with one list limited by a join condition and one child list limited by its own
        // condition, written into the served directory for this test.
        page("colors.jsp", "<%@ taglib uri=\"/selberix-jsp\" prefix=\"db\" %>\n"
                + "<db:list table=\"Sample.Person\" property=\"Home_State\" name=\"State\" extratables=\"Sample.Company\""
                + " condition=\"Sample.Person.Company = Sample.Company.ID AND Sample.Company.Name = 'Acme'\"/>\n"
                + "<db:childlist table=\"Sample.Person\" property=\"FavoriteColors\" name=\"FavoriteColors\""
                + " condition=\"Sample.Person_FavoriteColors.FavoriteColors <> 'Red'\"/>\n");
        HttpClient client = client(new CookieManager());
        ok(client, "index.jsp");
        String page = ok(client, "colors.jsp");
        // The Acme condition keeps MA and NY but not TX; the child list's condition drops Red.
        assertTrue(page.contains(">MA<") && page.contains(">NY<") && !page.contains(">TX<"), page);
        assertTrue(page.contains(">White<") && !page.contains(">Red<"), page);
        String search = "history.jsp?FavoriteColors=White&Sample.Person_FavoriteColors.key=FavoriteColors"
                + "&Sample.Person_FavoriteColors.condition=";
        // A search on the child list works when it sends the condition the page wrote into its
        // input, and finds Evans,Eve.
        String found = ok(client, search + encode(value(page, "Sample.Person_FavoriteColors.condition")));
        assertTrue(found.contains("Persons in the view: 1") && found.contains(">Evans,Eve<"), found);
        // Any other condition text, here 1 = 1, is refused.
        assertEquals(500, get(client, search + encode("1 = 1")).statusCode());
    }

    @Test
    void aHandlerUsedAgainWithoutItsAttributesSetAgainKeepsThem() throws Exception {
        // Each handler gets its attributes set once, then has doEndTag run twice, so the second
        // run only has the values kept from the first.
        page("reuse.jsp", "<%@ page import=\"com.selberix.jsp.*\" %>\n"
                + "<% NewTag create = new NewTag(); create.setPageContext(pageContext); create.setClassname(\"Sample.Person\");\n"
                + "DumpTag dump = new DumpTag(); dump.setPageContext(pageContext); dump.setClassname(\"Sample.Person\"); dump.setId(\"3\");\n"
                + "SetTag set = new SetTag(); set.setPageContext(pageContext); set.setClassname(\"Sample.Person\"); set.setId(\"3\");\n"
                + "for (int i = 0; i < 2; i++) { create.doEndTag(); dump.doEndTag(); set.doEndTag(); } %>\n");
        HttpClient client = client(new CookieManager());
        ok(client, "index.jsp");
        String page = ok(client, "reuse.jsp");
        // Splitting on a text and subtracting one counts its occurrences: "aXbXc" split on X gives
        // three parts, so two.
        assertEquals(2, page.split("Object Of Class: Sample.Person<").length - 1, page);
        assertEquals(2, page.split("<td>Name</td><td>Clark,Carol</td>").length - 1, page);
        // The brackets are escaped because split takes a regular expression.
        assertEquals(2, page.split("Object Sample.Person\\[3\\] saved").length - 1, page);
    }

    @Test
    void dumpAPersonMakeOneSetAFieldAndSave() throws Exception {
        HttpClient client = client(new CookieManager());
        ok(client, "index.jsp");
        String person = ok(client, "view.jsp?classname=Sample.Person&Sample.Person.ID=3");
        // Person 3's page shows the name, and a link to Davis,Dan with his ID.
        assertTrue(person.contains("<td>Name</td><td>Clark,Carol</td>") && person.contains(">Davis,Dan[ID=4]</a>"), person);

        String form = ok(client, "new.jsp?classname=Sample.Person");
        assertFalse(form.contains("ERROR"), form);
        // new.jsp works for another class as well.
        assertTrue(ok(client, "new.jsp?classname=Sample.Journal").contains("Object Of Class: Sample.Journal"));
        String id = value(form, "id");
        String set = "set.jsp?classname=Sample.Person&orefclass=Sample.Person&id=";
        // With save=false the name is set but not stored.
        assertTrue(ok(client, set + id + "&oref=" + id + "&field=Name&Name=Young,Yves&save=false")
                .contains("updated but NOT saved"));
        String saved = ok(client, "set.jsp?classname=Sample.Person&id=" + id);
        // set.jsp without a field saves the object and prints Sample.Person[<id>] saved. The
        // offset 14 is the length of "Sample.Person[", so "Sample.Person[6] saved" gives 6. From
        // here on the test uses that ID.
        id = saved.substring(saved.indexOf("Sample.Person[") + 14, saved.indexOf("] saved"));

        // The edit view supplies the oref for the next set.
        String oref = value(ok(client, "view.jsp?classname=Sample.Person&edit=true&id=" + id), "oref");
        assertTrue(ok(client, set + id + "&oref=" + oref + "&field=Home_City&Home_City=Yonkers")
                .contains("updated and saved"));
        try (Connection c = DriverManager.getConnection(samples, "_SYSTEM", "SYS")) {
            PreparedStatement ps = c.prepareStatement("SELECT Name, Home_City FROM Sample.Person WHERE ID = ?");
            ps.setString(1, id);
            ResultSet rs = ps.executeQuery();
            assertTrue(rs.next());
            // The database must hold both values set through the pages.
            assertEquals("Young,Yves Yonkers", rs.getString(1) + " " + rs.getString(2));
            // the other job counts the five persons of the sample data
            ps = c.prepareStatement("DELETE FROM Sample.Person WHERE ID = ?");
            ps.setString(1, id);
            ps.executeUpdate();
        }
    }

    @Test
    void theEditBoxShowsAValueWithQuotesAndBracketsWhole() throws Exception {
        HttpClient client = client(new CookieManager());
        ok(client, "index.jsp");
        try (Connection c = DriverManager.getConnection(samples, "_SYSTEM", "SYS")) {
            // The name holds quotes and angle brackets, so the page must escape them to show the
            // value whole.
            PreparedStatement ps = c.prepareStatement("INSERT INTO Sample.Person (Name) VALUES (?)");
            ps.setString(1, "Quinn,\"Q\" <b>");
            ps.executeUpdate();
            ps = c.prepareStatement("SELECT ID FROM Sample.Person WHERE Name = ?");
            ps.setString(1, "Quinn,\"Q\" <b>");
            ResultSet rs = ps.executeQuery();
            assertTrue(rs.next());
            String id = rs.getString(1);
            try {
                String page = ok(client, "view.jsp?classname=Sample.Person&edit=true&id=" + id);
                assertTrue(page.contains("<input type=\"text\" value=\"Quinn,&quot;Q&quot; &lt;b&gt;\""), page);
                page = ok(client, "view.jsp?classname=Sample.Person&id=" + id);
                assertTrue(page.contains("<td>Name</td><td>Quinn,&quot;Q&quot; &lt;b&gt;</td>"), page);
            } finally {
                ps = c.prepareStatement("DELETE FROM Sample.Person WHERE ID = ?");
                ps.setString(1, id);
                ps.executeUpdate();
            }
        }
    }

    /**
     * The value of the page's first input of the name.
     */
    private static String value(String page, String name) {
        // The offset is 6 for `name="`, plus the name, plus 9 for `" value="`: for "id",
        // `name="id" value="` has 2 + 15 = 17 characters.
        int at = page.indexOf("name=\"" + name + "\" value=\"") + name.length() + 15;
        return page.substring(at, page.indexOf('"', at));
    }

    @Test
    void aWrongPasswordShowsTheConnectTagsError() throws Exception {
        HttpResponse<String> page = get(client(new CookieManager()), "wrong.jsp");
        assertEquals(500, page.statusCode());
        // The connect tag's failure reaches the error page wrapped in a JspException, together
        // with the server's Access Denied text for a refused login.
        assertTrue(page.body().contains("JspException: com.selberix.objects.CacheServerException: Failed to connect"),
                page.body());
        assertTrue(page.body().contains("Access Denied"), page.body());
    }
}

/*
 * Starts JMSGateway.main on a free port in a daemon thread and talks to it as a server would,
 * through two GatewayClient connections that each replay the SESSION commands. The replies are
 * compared as text lines. The sender creates queues, producers and messages and sends them; the
 * receiver consumes through a listener and gets alerts it answers by fetching messages. The steps
 * must run in this order because later commands refer to handles created by earlier ones. A final
 * case uses an H2 row lock to hold a gateway reply open while an alert arrives.
 */
package com.selberix.gateway;

import stub.gateway.GatewayClient;

import org.junit.jupiter.api.Test;

import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static com.selberix.gateway.JavaGatewayTest.reply;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Talks to a JMS gateway, with ActiveMQ's embedded broker, as the server would: through the
 * stand-in client.
 */
class JMSGatewayTest {

    /**
     * The commands name ActiveMQConnectionFactory with an in-VM broker URL that turns off
     * persistence and JMX, then call createConnection, start and createSession.
     */
    private static final String SESSION = "Y3 1@F org.apache.activemq.ActiveMQConnectionFactory 1 "
            + "\"vm://gatewaytest?broker.persistent=false&broker.useJmx=false\"\n"
            + "Y1 1@F createConnection 0\nY1 J1 start 0\nY1 J1 createSession 2 0 1";

    /**
     * Retries while the gateway thread is not yet listening. Each ConnectException sleeps 50 ms,
     * and the 102nd one (i = 101) is rethrown, so the wait lasts about 5 seconds.
     */
    private static GatewayClient connect(int port) throws Exception {
        for (int i = 0;; i++) {
            try {
                GatewayClient client = new GatewayClient("127.0.0.1", port);
                for (String line : SESSION.split("\n"))
                    reply(client, line);
                return client;
            } catch (java.net.ConnectException e) {
                if (i > 100)
                    throw e;
                Thread.sleep(50);
            }
        }
    }

    @Test
    void messagesAndTheListenersAlert() throws Exception {
        // Binding port 0 finds a free port; the probe is closed at once so the gateway can bind
        // it.
        ServerSocket probe = new ServerSocket(0);
        int port = probe.getLocalPort();
        probe.close();
        // The gateway's exceptions are swallowed, and the thread is a daemon so it does not keep
        // the JVM running after the test.
        Thread listener = new Thread(() -> {
            try {
                JMSGateway.main(new String[] {String.valueOf(port)});
            } catch (Exception e) {
            }
        });
        listener.setDaemon(true);
        listener.start();

        // Each client gets its own session from the SESSION replay, so the handles used below are
        // counted separately on each connection.
        try (GatewayClient sender = connect(port); GatewayClient receiver = connect(port)) {
            // a text message sent and received
            reply(sender, "Y1 J2 createQueue 1 demo");
            reply(sender, "Y1 J2 createProducer 1 J3");
            reply(sender, "Y1 J2 createConsumer 1 J3");
            reply(sender, "Y1 J2 createTextMessage 1 hello");
            reply(sender, "Y1 J4 send 1 J6");
            // The receive reply names the concrete ActiveMQ message class and a new handle, J7,
            // which getText then uses.
            assertEquals("Y1 [\"org.apache.activemq.command.ActiveMQTextMessage\" \"J7\"]",
                    reply(sender, "Y1 J5 receive 1 5000"));
            assertEquals("Y1 \"hello\"", reply(sender, "Y1 J7 getText 0"));

            // the gateway is the listener of the receiver's consumer: it alerts, the server asks
            // for the message under an oref of its own and reads it
            reply(receiver, "Y1 J2 createQueue 1 alerts");
            reply(receiver, "Y1 J2 createConsumer 1 J3");
            assertEquals("Y1 null", reply(receiver, "Y1 J4 setMessageListener 1 null"));
            reply(sender, "Y1 J2 createQueue 1 alerts");
            reply(sender, "Y1 J2 createProducer 1 J8");
            reply(sender, "Y1 J2 createTextMessage 1 \"to the listener\"");
            reply(sender, "Y1 J9 send 1 J10");
            // The alert arrives on the receiver's connection only because of the sender's send
            // just above; it names the message type.
            assertEquals("Y6 \"javax.jms.TextMessage\"", reply(receiver, "wait"));
            assertEquals("Y7", reply(receiver, "Y7 javax.jms.TextMessage 2@M"));
            assertEquals("Y1 \"to the listener\"", reply(receiver, "Y1 2@M getText 0"));

            // two messages alerted before the server fetches the first: each is fetched, in order
            reply(sender, "Y1 J2 createTextMessage 1 first");
            reply(sender, "Y1 J2 createTextMessage 1 second");
            reply(sender, "Y1 J9 send 1 J11");
            reply(sender, "Y1 J9 send 1 J12");
            // Both alerts are read before either message is fetched; the fetches under 3@M and 4@M
            // must then give first and second in send order.
            assertEquals("Y6 \"javax.jms.TextMessage\"", reply(receiver, "wait"));
            assertEquals("Y6 \"javax.jms.TextMessage\"", reply(receiver, "wait"));
            assertEquals("Y7", reply(receiver, "Y7 javax.jms.TextMessage 3@M"));
            assertEquals("Y7", reply(receiver, "Y7 javax.jms.TextMessage 4@M"));
            assertEquals("Y1 \"first\"", reply(receiver, "Y1 3@M getText 0"));
            assertEquals("Y1 \"second\"", reply(receiver, "Y1 4@M getText 0"));

            // an alert while the gateway builds a reply (an update waiting for a row lock): the
            // alert comes first, then the reply, both whole
            String url = "\"jdbc:h2:mem:jmsgateway;LOCK_TIMEOUT=10000\"";
            try (Connection h2 = DriverManager.getConnection(url.replace("\"", ""), "sa", ""); Statement s = h2.createStatement()) {
                s.execute("CREATE TABLE T(ID INT PRIMARY KEY, N INT)");
                s.execute("INSERT INTO T VALUES (1, 0)");
                // With autocommit off, the uncommitted update keeps the lock on the row until the
                // commit further down.
                h2.setAutoCommit(false);
                s.executeUpdate("UPDATE T SET N = 1");
                reply(receiver, "Y2 11 " + url + " sa \"\"");
                reply(receiver, "Y2 33 1 \"UPDATE T SET N = 2\"");
                // This reply blocks until the lock is released, so it runs on another thread; an
                // exception comes back as text and fails the equality check.
                CompletableFuture<String> update = CompletableFuture.supplyAsync(() -> {
                    try {
                        return reply(receiver, "Y2 10 2");
                    } catch (Exception e) {
                        return e.toString();
                    }
                });
                // Polls at most 500 times at 20 ms (about 10 s) until H2 shows a session with a
                // blocker. The message is sent only after that, so the gateway is already waiting
                // when the alert comes.
                for (int i = 0; i < 500; i++) {
                    try (ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS WHERE BLOCKER_ID IS NOT NULL")) {
                        rs.next();
                        if (rs.getInt(1) > 0)
                            break;
                    }
                    Thread.sleep(20);
                }
                reply(sender, "Y1 J2 createTextMessage 1 third");
                reply(sender, "Y1 J9 send 1 J13");
                // The blocked call's first line is the alert, which must arrive whole before the
                // update's own reply.
                assertEquals("Y6 \"javax.jms.TextMessage\"", update.get(10, TimeUnit.SECONDS));
                // The commit releases the lock, so the update completes and its reply is the next
                // line on the receiver.
                h2.commit();
                assertEquals("Y2 1", reply(receiver, "wait"));
            }

            reply(sender, "Y1 J1 close 0");
            reply(receiver, "Y1 J1 close 0");
        }
    }
}

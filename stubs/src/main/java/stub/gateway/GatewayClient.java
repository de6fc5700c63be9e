/*
 * STAND-IN. This is not the real database server: it is a small stand-in for the server's side of
 * a gateway connection (the server connects to a gateway's port and sends it Y messages). It
 * exists only so the gateways can be run and tested on this machine.
 */
package stub.gateway;

import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.OutStream;
import com.selberix.jdbc.SysList;
import com.selberix.jdbc.SysListProxy;

import stub.server.Session;
import stub.server.StubServer;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Socket;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Connects to a gateway's port as the database server does, sends the messages it is given and
 * prints each reply.
 * <p>
 * A message is one line: its code (Y1, Y2, ...) and its items, separated by blanks. An item that
 * is a whole number goes as an integer, null as no value, any other as a string; "double quotes"
 * make a string of text with blanks, of digits or of null, "" the empty string. The line
 * {@code wait} sends nothing and reads the next message the gateway sends of itself (Y6, a JMS
 * alert). Empty lines and lines that start with # are skipped.
 * <p>
 * Replies print as "&lt; " and the code, then the items: strings in quotes, lists in brackets.
 * Printed output (Y5) comes before the reply it belongs to. A message whose code is not Y and a
 * digit is the gateway speaking the driver's own protocol back on the same socket, as it does for
 * class import (Y4): the stand-in server's own session code answers it, on the namespace of the
 * last Y4 and with the stand-in server's data folder, and nothing is printed of it.
 * <p>
 * Usage: {@code java stub.gateway.GatewayClient <port> [message ...]}; with no message
 * arguments the messages are read from standard input, one a line. Settings: stub.gateway.host
 * (127.0.0.1), stub.server.data (target/stub-server).
 */
public final class GatewayClient implements Closeable {

    /**
     * One message from the gateway: its two code letters and its list.
     */
    public static final class Message {
        public final String code;
        public final SysList list;

        Message(String code, SysList list) {
            this.code = code;
            this.list = list;
        }

        /**
         * The code and the items, as this client prints them.
         */
        public String toString() {
            try {
                return code + items(list);
            } catch (SQLException e) {
                return code + " ! " + e.getMessage();
            }
        }
    }

    private final Socket socket;
    private final DataInputStream in;
    private final OutStream out;
    private final ConnectionInfo info = new ConnectionInfo();
    private String namespace;
    private Session session;

    public GatewayClient(String host, int port) throws IOException {
        socket = new Socket(host, port);
        socket.setTcpNoDelay(true);
        in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        out = new OutStream(socket.getOutputStream(), null);
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("Usage: java stub.gateway.GatewayClient <port> [message ...]");
            System.exit(2);
        }
        List<String> lines = new ArrayList<String>();
        for (int i = 1; i < args.length; i++)
            lines.add(args[i]);
        if (args.length == 1) {
            BufferedReader r = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = r.readLine()) != null;)
                lines.add(line);
        }
        try (GatewayClient client = new GatewayClient(System.getProperty("stub.gateway.host", "127.0.0.1"),
                Integer.parseInt(args[0]))) {
            for (String line : lines) {
                if (line.trim().isEmpty() || line.trim().startsWith("#"))
                    continue;
                System.out.println("> " + line.trim());
                for (Message reply : client.request(line))
                    System.out.println("< " + reply);
            }
        }
    }

    /**
     * Sends one message line (or waits, for "wait") and returns what came back: any printed
     * output, then the reply.
     */
    public List<Message> request(String line) throws IOException, SQLException {
        List<String> tokens = tokens(line);
        if (tokens.get(0).equals("Y4") && tokens.size() > 1)
            namespace = tokens.get(1).replace("\"", "");
        if (!tokens.get(0).equals("wait")) {
            SysListProxy.writeHeader(out.wire, tokens.get(0).getBytes("ISO-8859-1"));
            for (int i = 1; i < tokens.size(); i++) {
                String t = tokens.get(i);
                if (t.startsWith("\""))
                    SysListProxy.setString(out.wire, t.substring(1));
                else if (t.equals("null"))
                    SysListProxy.setNull(out.wire);
                else if (t.matches("-?\\d{1,9}"))
                    SysListProxy.setInteger(out.wire, Integer.parseInt(t));
                else
                    SysListProxy.setString(out.wire, t);
            }
            out.send(0);
        }
        List<Message> replies = new ArrayList<Message>();
        Message m;
        do {
            m = read();
            replies.add(m);
        } while (m.code.equals("Y5"));
        return replies;
    }

    /**
     * Reads one message, joining its frames (the 14-byte header: body length at 0, id at 8 whose
     * bit 31 says another frame follows, code letters at 12). Messages of the driver's protocol
     * that come first are served.
     */
    public Message read() throws IOException {
        byte[] header = new byte[14];
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        in.mark(header.length);
        in.readFully(header);
        while (header[12] != 'Y' || !Character.isDigit(header[13])) {
            in.reset();
            serve();
            in.mark(header.length);
            in.readFully(header);
        }
        in.reset();
        do {
            in.readFully(header);
            byte[] part = new byte[SysList.read4ByteInt(header, 0)];
            in.readFully(part);
            body.write(part);
        } while ((header[11] & 0x80) != 0);
        String code = new String(header, 12, 2, "ISO-8859-1");
        return new Message(code, (SysList) SysListProxy.createSysList(body.toByteArray(), info));
    }

    /**
     * Serves one message of the driver's protocol with the stand-in server's session code.
     */
    private void serve() throws IOException {
        if (session == null) {
            try {
                session = new Session(System.getProperty("stub.server.data", StubServer.DEFAULT_DATA),
                        namespace, in, socket.getOutputStream());
            } catch (SQLException e) {
                throw new IOException("Cannot open namespace " + namespace + ": " + e.getMessage(), e);
            }
        }
        session.serveNext();
    }

    public void close() throws IOException {
        socket.close();
    }

    /**
     * Blank-separated tokens; a quoted one keeps a leading quote to mark it a string.
     */
    private static List<String> tokens(String line) {
        List<String> tokens = new ArrayList<String>();
        int i = 0;
        while (i < line.length()) {
            char c = line.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '"') {
                int end = line.indexOf('"', i + 1);
                if (end < 0)
                    end = line.length();
                tokens.add(line.substring(i, end));
                i = end + 1;
            } else {
                int end = i;
                while (end < line.length() && !Character.isWhitespace(line.charAt(end)))
                    end++;
                tokens.add(line.substring(i, end));
                i = end;
            }
        }
        return tokens;
    }

    /**
     * The items of a list, each after a blank. A string item that holds a list (its type bytes are
     * below 9) prints as a list.
     */
    private static String items(SysList list) throws SQLException {
        StringBuilder sb = new StringBuilder();
        while (!SysListProxy.atEnd(list)) {
            Object o = SysListProxy.getObject(list);
            sb.append(' ');
            if (o instanceof String && ((String) o).chars().anyMatch(c -> c > 0 && c < 9)) {
                try {
                    SysList inner = (SysList) SysListProxy.createSysList(((String) o).getBytes("ISO-8859-1"),
                            new ConnectionInfo());
                    String inside = items(inner).trim();
                    sb.append('[').append(inside).append(']');
                    continue;
                } catch (Exception e) {
                    // not a list: printed as a string
                }
            }
            if (o instanceof String)
                sb.append('"').append(((String) o).replace("\n", "\\n").replace("\r", "\\r")).append('"');
            else
                sb.append(o);
        }
        return sb.toString();
    }
}

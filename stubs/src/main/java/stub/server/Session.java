/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One client connection: reads messages, answers them from the namespace's H2 database.
 */
final class Session implements Runnable {
    static final int PROTOCOL = 48;
    static final int NO_MORE_ROWS = 100;
    static final int UNKNOWN_CURSOR = 404;
    static final int LOGIN_FAILED = 417;
    static final int FATAL_CONNECTION = 401;
    static final int INVALID_FUNCTION = 409;
    static final int GENERAL_ERROR = 460;
    /**
     * A fetch reply stops adding rows once its body has this many bytes.
     */
    static final int FETCH_BYTES = 32000;

    /**
     * Messages the client sends without waiting for a reply.
     */
    private static final List<String> NO_REPLY = Arrays.asList("CU", "CC", "UC", "AN", "AF", "RC", "RU", "DC");

    private final StubServer server;
    private final Socket socket;
    private final String job;
    private InputStream in;
    private OutputStream out;
    private int protocol = PROTOCOL;
    private ConnectionInfo info = new ConnectionInfo(PROTOCOL, "UNICODE", true);
    private Connection db;
    private final Map<Integer, Cursor> cursors = new HashMap<Integer, Cursor>();
    private int errorCode;
    private String errorText;

    Session(StubServer server, Socket socket, String job) {
        this.server = server;
        this.socket = socket;
        this.job = job;
    }

    public void run() {
        try {
            in = new BufferedInputStream(socket.getInputStream());
            out = new BufferedOutputStream(socket.getOutputStream());
            Request request;
            while ((request = Request.read(in)) != null && !request.code.equals("DC"))
                serve(request);
        } catch (IOException e) {
            // the client has gone
        } finally {
            close();
        }
    }

    private void serve(Request r) throws IOException {
        try {
            if (db == null && !r.code.equals("HS") && !r.code.equals("CN")) {
                fail(r, FATAL_CONNECTION, "Not logged in");
                return;
            }
            dispatch(r);
        } catch (SQLException e) {
            fail(r, Mapping.errorCode(e), e.getMessage());
        } catch (RuntimeException e) {
            fail(r, GENERAL_ERROR, String.valueOf(e));
        }
    }

    private void dispatch(Request r) throws IOException, SQLException {
        String c = r.code;
        if (c.equals("HS")) handshake(r);
        else if (c.equals("CN")) connect(r);
        else if (c.equals("OE")) serverError(r);
        else if (c.equals("PG")) reply(r, 0, list());
        else if (c.equals("PP")) prepare(r);
        else if (c.equals("PQ")) preparedQuery(r);
        else if (c.equals("FD")) fetch(r);
        else if (c.equals("DQ")) directQuery(r);
        else if (c.equals("DU")) directUpdate(r);
        else if (c.equals("PU")) preparedUpdate(r);
        else if (c.equals("GG")) generatedKeys(r);
        else if (c.equals("EB")) statementBatch(r);
        else if (c.equals("CU")) closeCursor(r.id);
        else if (c.equals("CC")) closeResults(r.id);
        else if (c.equals("UC")) releaseCursors(r);
        else if (c.equals("TC")) { db.commit(); reply(r, 0, list()); }
        else if (c.equals("TR")) { db.rollback(); reply(r, 0, list()); }
        else if (c.equals("AN")) db.setAutoCommit(true);
        else if (c.equals("AF")) db.setAutoCommit(false);
        else if (c.equals("RC")) db.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
        else if (c.equals("RU")) db.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
        else if (c.equals("IT")) reply(r, inTransaction() ? 1 : 0, list());
        else if (c.equals("RN")) reset(r);
        else if (MetaData.handles(c)) metaData(r);
        else fail(r, INVALID_FUNCTION, "Unsupported message " + c);
    }

    // ---- connection ----

    /**
     * 'HS': a raw 16-bit protocol number in; out the protocol used (raw 16 bits), the unicode
     * flag (raw 16 bits) and the server's encoding name.
     */
    private void handshake(Request r) throws IOException, SQLException {
        int asked = r.body.length >= 2 ? (r.body[0] & 0xff) | (r.body[1] & 0xff) << 8 : PROTOCOL;
        protocol = Math.min(asked, PROTOCOL);
        info = new ConnectionInfo(protocol, "UNICODE", true);
        Object encoding = list();
        SysListProxy.setString(encoding, "UNICODE");
        byte[] name = SysListProxy.getBinaryData(encoding);
        byte[] body = new byte[4 + name.length];
        body[0] = (byte) protocol;
        body[1] = (byte) (protocol >> 8);
        body[2] = 1;
        System.arraycopy(name, 0, body, 4, name.length);
        r.reply(out, 0, body);
    }

    /**
     * 'CN': namespace, user, password, five client details, event class, autocommit (1 on,
     * 2 off), isolation (0 read uncommitted, 1 read committed).
     */
    private void connect(Request r) throws IOException, SQLException {
        Object sl = in(r);
        String namespace = SysListProxy.getString(sl);
        byte[] user = SysListProxy.getByte(sl);
        byte[] password = SysListProxy.getByte(sl);
        SysListProxy.skip(sl, 6);
        int autoCommit = SysListProxy.getInteger(sl);
        int isolation = SysListProxy.getInteger(sl);
        if (!server.login(user, password)) {
            Object message = list();
            SysListProxy.setString(message, "Access Denied");
            reply(r, LOGIN_FAILED, message);
            return;
        }
        try {
            db = server.open(namespace);
        } catch (SQLException e) {
            Object message = list();
            SysListProxy.setString(message, e.getMessage());
            reply(r, LOGIN_FAILED, message);
            return;
        }
        db.setAutoCommit(autoCommit != 2);
        db.setTransactionIsolation(isolation == 0 ? Connection.TRANSACTION_READ_UNCOMMITTED
                : Connection.TRANSACTION_READ_COMMITTED);
        Object o = list();
        SysListProxy.setString(o, "Stand-in server on H2 " + db.getMetaData().getDatabaseProductVersion());
        SysListProxy.setInteger(o, 1);      // delimited identifiers
        SysListProxy.setInteger(o, 0);
        SysListProxy.setInteger(o, 3);      // read uncommitted and read committed
        SysListProxy.setString(o, job);
        if (protocol > 41)
            SysListProxy.setInteger(o, 0);  // sqlEmptyString
        reply(r, 0, o);
    }

    /**
     * 'OE': the message text of the error code that was just answered.
     */
    private void serverError(Request r) throws IOException, SQLException {
        int code = SysListProxy.getInteger(in(r));
        Object o = list();
        SysListProxy.setString(o, code == errorCode && errorText != null ? errorText : "Error " + code);
        reply(r, 0, o);
    }

    private boolean inTransaction() throws SQLException {
        try (PreparedStatement ps = db.prepareStatement(
                "SELECT CONTAINS_UNCOMMITTED FROM INFORMATION_SCHEMA.SESSIONS WHERE SESSION_ID = SESSION_ID()");
             ResultSet rs = ps.executeQuery()) {
            return rs.next() && rs.getBoolean(1);
        }
    }

    /**
     * 'RN': rolls back, drops every cursor and turns autocommit back on.
     */
    private void reset(Request r) throws IOException, SQLException {
        db.rollback();
        for (Cursor cursor : cursors.values())
            cursor.close();
        cursors.clear();
        db.setAutoCommit(true);
        reply(r, 0, list());
    }

    // ---- statements ----

    /**
     * 'PP': SQL text (and preparser info); out column info for a query, then parameter info.
     */
    private void prepare(Request r) throws IOException, SQLException {
        Object sl = in(r);
        String sql = Mapping.readSQLText(sl);
        if (protocol >= 45)
            Mapping.skipParameterInfo(sl);
        Cursor cursor = open(r.id, sql);
        Object o = list();
        if (cursor.query)
            cursor.writeColumnInfo(o, protocol);
        cursor.writeParameterInfo(o);
        reply(r, 0, o);
    }

    /**
     * 'PQ': parameter sets, timeout, max rows; out the first rows, 100 when they are the last.
     */
    private void preparedQuery(Request r) throws IOException, SQLException {
        Cursor cursor = cursors.get(r.id);
        if (cursor == null) {
            reply(r, UNKNOWN_CURSOR, list());
            return;
        }
        Object sl = in(r);
        List<Object[]> sets = Mapping.readParameterSets(sl);
        int timeout = SysListProxy.getInteger(sl);
        int maxRows = SysListProxy.getInteger(sl);
        cursor.executeQuery(sets, timeout, maxRows);
        sendRows(r, cursor);
    }

    /**
     * 'FD': the fetch size (0 for the server's choice); out the next rows of the cursor's open
     * result.
     */
    private void fetch(Request r) throws IOException, SQLException {
        Cursor cursor = cursors.get(r.id);
        if (cursor == null) {
            reply(r, UNKNOWN_CURSOR, list());
            return;
        }
        Object sl = in(r);
        int fetchSize = SysListProxy.atEnd(sl) ? 0 : SysListProxy.getInteger(sl);
        Object o = list();
        boolean last = cursor.writeRows(o, FETCH_BYTES, fetchSize);
        reply(r, last ? NO_MORE_ROWS : 0, o);
    }

    private void sendRows(Request r, Cursor cursor) throws IOException, SQLException {
        Object o = list();
        boolean last = cursor.writeRows(o, FETCH_BYTES, 0);
        reply(r, last ? NO_MORE_ROWS : 0, o);
    }

    /**
     * 'DQ': SQL text, preparser info, parameter sets, timeout, max rows; two replies: column and
     * parameter info, then the first rows.
     */
    private void directQuery(Request r) throws IOException, SQLException {
        Object sl = in(r);
        String sql = Mapping.readSQLText(sl);
        if (protocol >= 45)
            Mapping.skipParameterInfo(sl);
        List<Object[]> sets = Mapping.readParameterSets(sl);
        int timeout = SysListProxy.getInteger(sl);
        int maxRows = SysListProxy.getInteger(sl);
        Cursor cursor = open(r.id, sql);
        cursor.executeQuery(sets, timeout, maxRows);
        Object head = list();
        cursor.writeColumnInfo(head, protocol);
        cursor.writeParameterInfo(head);
        Object rows = list();
        boolean last = cursor.writeRows(rows, FETCH_BYTES, 0);
        reply(r, 0, head);
        reply(r, last ? NO_MORE_ROWS : 0, rows);
    }

    /**
     * 'DU': SQL text, preparser info, generated-key column, (protocol 42) a 0, parameter sets;
     * out parameter info and one update count a set.
     */
    private void directUpdate(Request r) throws IOException, SQLException {
        Object sl = in(r);
        String sql = Mapping.readSQLText(sl);
        if (protocol >= 45)
            Mapping.skipParameterInfo(sl);
        String keyColumn = SysListProxy.getString(sl);
        if (protocol >= 42)
            SysListProxy.getInteger(sl);
        List<Object[]> sets = Mapping.readParameterSets(sl);
        Cursor cursor = open(r.id, sql);
        Object o = list();
        cursor.writeParameterInfo(o);
        int[] counts = cursor.executeUpdate(keyColumn, sets, protocol);
        for (int count : counts)
            SysListProxy.setInteger(o, count);
        reply(r, 0, o);
    }

    /**
     * 'PU': generated-key column, (protocol 42) a 0, parameter sets; out one update count a set.
     */
    private void preparedUpdate(Request r) throws IOException, SQLException {
        Cursor cursor = cursors.get(r.id);
        if (cursor == null) {
            reply(r, UNKNOWN_CURSOR, list());
            return;
        }
        Object sl = in(r);
        String keyColumn = SysListProxy.getString(sl);
        if (protocol >= 42)
            SysListProxy.getInteger(sl);
        int[] counts = cursor.executeUpdate(keyColumn, Mapping.readParameterSets(sl), protocol);
        Object o = list();
        for (int count : counts)
            SysListProxy.setInteger(o, count);
        reply(r, 0, o);
    }

    /**
     * 'GG': column info and rows of the generated keys, always with code 100.
     */
    private void generatedKeys(Request r) throws IOException {
        Cursor cursor = cursors.get(r.id);
        byte[] keys = cursor == null ? null : cursor.generatedKeys();
        r.reply(out, NO_MORE_ROWS, keys == null ? new byte[0] : keys);
    }

    /**
     * 'EB': a raw 4-byte statement count, then (protocol 42) a 0 and for each statement its SQL
     * text and parameter sets; out one update count a statement, -3 and the error for the first
     * that fails (the rest are not run).
     */
    private void statementBatch(Request r) throws IOException, SQLException {
        int statements = Request.int4(r.body, 0);
        Object sl = SysListProxy.createSysList(Arrays.copyOfRange(r.body, 4, r.body.length), info);
        if (protocol >= 42)
            SysListProxy.getInteger(sl);
        Object o = list();
        SQLException failure = null;
        for (int i = 0; i < statements && failure == null; i++) {
            String sql = Mapping.readSQLText(sl);
            List<Object[]> sets = Mapping.readParameterSets(sl);
            try {
                Cursor cursor = new Cursor(db, info, sql);
                try {
                    SysListProxy.setInteger(o, cursor.executeUpdate(null, sets, protocol)[0]);
                } finally {
                    cursor.close();
                }
            } catch (SQLException e) {
                SysListProxy.setInteger(o, -3);
                failure = e;
            }
        }
        if (failure == null) {
            reply(r, 0, o);
        } else {
            record(Mapping.errorCode(failure), failure.getMessage());
            reply(r, errorCode, o);
        }
    }

    /**
     * The JDBC_* messages: the call's arguments; out column info and the first rows, the rest on
     * 'FD' like any query.
     */
    private void metaData(Request r) throws IOException, SQLException {
        Cursor cursor = put(r.id, new Cursor(MetaData.query(r.code, db.getMetaData(), in(r)), info));
        Object o = list();
        cursor.writeResultColumnInfo(o, protocol);
        boolean last = cursor.writeRows(o, FETCH_BYTES, 0);
        reply(r, last ? NO_MORE_ROWS : 0, o);
    }

    private Cursor open(int id, String sql) throws SQLException {
        return put(id, new Cursor(db, info, sql));
    }

    private Cursor put(int id, Cursor cursor) {
        Cursor old = cursors.put(id, cursor);
        if (old != null)
            old.close();
        return cursor;
    }

    private void closeCursor(int id) {
        Cursor cursor = cursors.remove(id);
        if (cursor != null)
            cursor.close();
    }

    /**
     * 'CC': drops the rows the cursor still holds; the prepared statement stays.
     */
    private void closeResults(int id) throws SQLException {
        Cursor cursor = cursors.get(id);
        if (cursor != null)
            cursor.closeResults();
    }

    /**
     * 'UC': a count, then that many cursor ids to release.
     */
    private void releaseCursors(Request r) throws SQLException {
        Object sl = in(r);
        int count = SysListProxy.getInteger(sl);
        for (int i = 0; i < count; i++)
            closeCursor(SysListProxy.getInteger(sl));
    }

    // ---- helpers ----

    private Object in(Request r) {
        return SysListProxy.createSysList(r.body, info);
    }

    private Object list() {
        return SysListProxy.createSysList(info);
    }

    private void reply(Request r, int error, Object list) throws IOException {
        r.reply(out, error, SysListProxy.getBinaryData(list));
    }

    private void record(int code, String text) {
        errorCode = code;
        errorText = text;
    }

    /**
     * Answers an error; the client then asks for its text with 'OE'. Messages that get no reply
     * only record it.
     */
    private void fail(Request r, int code, String text) throws IOException {
        record(code, text);
        if (!NO_REPLY.contains(r.code))
            r.reply(out, code, new byte[0]);
    }

    private void close() {
        for (Iterator<Cursor> i = cursors.values().iterator(); i.hasNext(); ) {
            i.next().close();
            i.remove();
        }
        try {
            if (db != null) {
                if (!db.getAutoCommit())
                    db.rollback();
                db.close();
            }
        } catch (SQLException ignore) {
            // the connection is going away
        }
        try {
            socket.close();
        } catch (IOException ignore) {
            // already closed
        }
    }
}

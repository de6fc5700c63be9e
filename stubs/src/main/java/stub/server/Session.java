/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One client connection: reads messages, answers them from the namespace's H2 database.
 */
public final class Session implements Runnable {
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
    private static final List<String> NO_REPLY = Arrays.asList("CU", "CC", "UC", "AN", "AF", "RC", "RU", "DC", "CS");

    private final StubServer server;
    private final Socket socket;
    private final String job;
    private InputStream in;
    private OutputStream out;
    private int protocol = PROTOCOL;
    private ConnectionInfo info = new ConnectionInfo(PROTOCOL, "UNICODE", true);
    private Connection db;
    private final Map<Integer, Cursor> cursors = new HashMap<Integer, Cursor>();
    /**
     * The cursors of static result sets, by the client's number. The client hands the number of
     * a static cursor back for its next statement while the result set is still read ('FX'), so
     * the result stays here when that statement takes the number.
     */
    private final Map<Integer, Cursor> statics = new HashMap<Integer, Cursor>();
    private final Map<Integer, Procedure> procedures = new HashMap<Integer, Procedure>();
    private final Map<Integer, ContinuousQuery> queries = new HashMap<Integer, ContinuousQuery>();
    private final Streams streams = new Streams();
    private Xa xa;
    private ObjectState objects;
    private final ClassImport imports = new ClassImport();
    private int lastQuery;
    private int errorCode;
    private String errorText;

    Session(StubServer server, Socket socket, String job) {
        this.server = server;
        this.socket = socket;
        this.job = job;
    }

    /**
     * A session on a connection that another program opened and that counts as logged in to the
     * namespace: a gateway's, over which the gateway speaks the driver's protocol back for class
     * import (see stub.gateway.GatewayClient). serveNext serves its messages.
     */
    public Session(String dataDir, String namespace, InputStream in, OutputStream out) throws SQLException {
        this(new StubServer(new File(dataDir)), null, "1");
        this.in = in;
        this.out = out;
        db = server.open(namespace);
        xa = new Xa(db);
        objects = new ObjectState(db, info, job, namespace);
    }

    /**
     * Reads one message and serves it.
     */
    public void serveNext() throws IOException {
        Request request = Request.read(in);
        if (request != null)
            serve(request);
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
            if (db == null && !r.code.equals("HS") && !r.code.equals("CN") && !r.code.equals("CI")) {
                fail(r, FATAL_CONNECTION, "Not logged in");
                return;
            }
            dispatch(r);
        } catch (SQLException e) {
            fail(r, Mapping.errorCode(e), e.getMessage());
        } catch (RuntimeException e) {
            fail(r, GENERAL_ERROR, String.valueOf(e));
        } finally {
            streams.releaseBound();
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
        else if (c.equals("DX")) directStatic(r);
        else if (c.equals("EX")) executeStatic(r);
        else if (c.equals("FX")) fetchStatic(r);
        else if (c.equals("SP")) prepareProcedure(r);
        else if (c.equals("DS")) directProcedure(r);
        else if (c.equals("SQ")) procedureQuery(r);
        else if (c.equals("SU")) procedureUpdate(r);
        else if (c.equals("MS")) multipleResults(r);
        else if (c.equals("MR")) moreResults(r);
        else if (c.equals("SF") || c.equals("MD")) fetch(r);
        else if (c.equals("SB")) storeStream(r, false);
        else if (c.equals("SM")) storeStream(r, true);
        else if (c.equals("OS")) openStream(r);
        else if (c.equals("SS")) streamSize(r);
        else if (c.equals("JS")) readStream(r);
        else if (c.equals("GB")) streamBytes(r);
        else if (c.equals("GP")) streamPosition(r);
        else if (c.equals("SZ")) writeStream(r);
        else if (c.equals("SX")) truncateStream(r);
        else if (c.equals("CS")) streams.close(handle(in(r)));
        else if (c.equals("CI")) namespaces(r);
        else if (c.equals("P2")) pingTwo(r);
        else if (c.equals("2E")) twoFactorEnabled(r);
        else if (c.equals("CG")) setClientInfo(r);
        else if (c.equals("FR")) cacheResultSet(r);
        else if (c.equals("C1")) continuousPrepare(r);
        else if (c.equals("C2") || c.equals("C3")) continuousExecute(r);
        else if (c.startsWith("X") && "SEPCRFV".indexOf(c.charAt(1)) >= 0) xa(r);
        else if (imports.handles(objects, c, in(r))) r.reply(out, 0, imports.answer(objects, c, in(r)));
        else if (ObjectBinding.handles(c)) r.reply(out, 0, ObjectBinding.answer(objects, c, in(r)));
        else if (ReadOnlyMessages.handles(c)) r.reply(out, 0, ReadOnlyMessages.answer(objects, c, in(r)));
        else if (StreamObject.handles(c)) r.reply(out, 0, StreamObject.answer(objects, c, in(r)));
        else if (ExportDdl.handles(c)) r.reply(out, 0, ExportDdl.answer(objects, in(r)));
        else if (QuickMessages.handles(c)) r.reply(out, 0, QuickMessages.answer(objects, r.id, c, in(r)));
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
        try (PreparedStatement ps = db.prepareStatement("SET @JOB = ?")) {
            ps.setString(1, job);  // the job number the session's procedures answer
            ps.execute();
        }
        xa = new Xa(db);
        objects = new ObjectState(db, info, job, namespace);
        Object o = list();
        SysListProxy.setString(o, StubServer.version(db));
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
        for (Cursor cursor : statics.values())
            cursor.close();
        statics.clear();
        for (Procedure procedure : procedures.values())
            procedure.close();
        procedures.clear();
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
        Cursor cursor = cursor(r, cursors);
        if (cursor == null)
            return;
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
        Cursor cursor = cursor(r, cursors);
        if (cursor == null)
            return;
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
        Cursor cursor = cursor(r, cursors);
        if (cursor == null)
            return;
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
                Cursor cursor = new Cursor(db, info, sql, streams, r.id);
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
        Cursor cursor = put(r.id, Cursor.metaData(MetaData.query(r.code, db.getMetaData(), in(r)), info, streams, r.id));
        Object o = list();
        cursor.writeResultColumnInfo(o, protocol);
        boolean last = cursor.writeRows(o, FETCH_BYTES, 0);
        reply(r, last ? NO_MORE_ROWS : 0, o);
    }

    /**
     * The cursor under the request's number in map, or null once UNKNOWN_CURSOR is answered.
     */
    private Cursor cursor(Request r, Map<Integer, Cursor> map) throws IOException {
        Cursor cursor = map.get(r.id);
        if (cursor == null)
            reply(r, UNKNOWN_CURSOR, list());
        return cursor;
    }

    private Cursor open(int id, String sql) throws SQLException {
        return put(id, new Cursor(db, info, sql, streams, id));
    }

    /**
     * Puts a cursor under the client's number; what was there before is closed.
     */
    private Cursor put(int id, Cursor cursor) {
        Procedure procedure = procedures.get(id);
        if (procedure != null && procedure.cursor != cursor) {
            procedures.remove(id);
            procedure.close();
        }
        Cursor old = cursors.put(id, cursor);
        if (old != null && old != cursor && old != statics.get(id))
            old.close();
        return cursor;
    }

    /**
     * Makes a cursor the static one of its number; the static cursor it replaces is closed.
     */
    private void putStatic(int id, Cursor cursor) {
        Cursor old = statics.put(id, cursor);
        if (old != null && old != cursor && old != cursors.get(id))
            old.close();
    }

    private void closeCursor(int id) {
        Procedure procedure = procedures.remove(id);
        if (procedure != null)
            procedure.close();
        Cursor cursor = cursors.remove(id);
        if (cursor != null)
            cursor.close();
        Cursor statik = statics.remove(id);
        if (statik != null)
            statik.close();
        streams.release(id);
    }

    /**
     * 'CC': drops the rows the cursor still holds; the prepared statement stays.
     */
    private void closeResults(int id) throws SQLException {
        Cursor cursor = cursors.get(id);
        if (cursor != null)
            cursor.closeResults();
        Cursor statik = statics.get(id);
        if (statik != null)
            statik.closeResults();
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

    // ---- static cursors ----

    /**
     * 'DX': as 'DQ', but one reply, with the column and parameter info; the rows are read by
     * position with 'FX'.
     */
    private void directStatic(Request r) throws IOException, SQLException {
        Object sl = in(r);
        String sql = Mapping.readSQLText(sl);
        if (protocol >= 45)
            Mapping.skipParameterInfo(sl);
        List<Object[]> sets = Mapping.readParameterSets(sl);
        int timeout = SysListProxy.getInteger(sl);
        int maxRows = SysListProxy.getInteger(sl);
        Cursor cursor = open(r.id, sql);
        cursor.executeStatic(sets, timeout, maxRows);
        putStatic(r.id, cursor);
        Object head = list();
        cursor.writeColumnInfo(head, protocol);
        cursor.writeParameterInfo(head);
        reply(r, 0, head);
    }

    /**
     * 'EX': as 'PQ' for a static cursor; the reply holds no rows.
     */
    private void executeStatic(Request r) throws IOException, SQLException {
        Cursor cursor = cursor(r, cursors);
        if (cursor == null)
            return;
        Object sl = in(r);
        List<Object[]> sets = Mapping.readParameterSets(sl);
        int timeout = SysListProxy.getInteger(sl);
        int maxRows = SysListProxy.getInteger(sl);
        cursor.executeStatic(sets, timeout, maxRows);
        putStatic(r.id, cursor);
        reply(r, 0, list());
    }

    /**
     * 'FX': a row number (0 for the last row) and a row count; out the number of the first row
     * sent, the number of rows, the rows, and 100 when no row follows them.
     */
    private void fetchStatic(Request r) throws IOException, SQLException {
        Cursor cursor = cursor(r, statics);
        if (cursor == null)
            return;
        Object sl = in(r);
        int first = SysListProxy.getInteger(sl);
        int rows = SysListProxy.getInteger(sl);
        Object o = list();
        boolean last = cursor.writeStaticRows(o, first, rows, FETCH_BYTES);
        reply(r, last ? NO_MORE_ROWS : 0, o);
    }

    // ---- stored procedures (see Procedure) ----

    private Procedure putProcedure(int id, String name) throws SQLException {
        Procedure procedure = new Procedure(db, info, name, streams, id);
        put(id, procedure.cursor);
        procedures.put(id, procedure);
        return procedure;
    }

    private Procedure procedure(Request r) throws IOException, SQLException {
        Procedure procedure = procedures.get(r.id);
        if (procedure == null)
            reply(r, UNKNOWN_CURSOR, list());
        return procedure;
    }

    /**
     * 'SP': the procedure's name; out its metadata.
     */
    private void prepareProcedure(Request r) throws IOException, SQLException {
        Procedure procedure = putProcedure(r.id, SysListProxy.getString(in(r)));
        Object o = list();
        procedure.writeMetaData(o, protocol);
        reply(r, 0, o);
    }

    /**
     * 'DS': the name, (protocol 42) the scroll flag, timeout and max rows, then the parameters
     * (before protocol 42 timeout and max rows follow them). One reply with the metadata, and
     * unless the procedure has several result sets (the client then sends 'MS') the parameter
     * values and for an update its count; for a query read forward a second reply with the first
     * rows.
     */
    private void directProcedure(Request r) throws IOException, SQLException {
        Object sl = in(r);
        String name = SysListProxy.getString(sl);
        int scroll = 0;
        int timeout = 0;
        int maxRows = 0;
        if (protocol >= 42) {
            scroll = SysListProxy.getInteger(sl);
            timeout = SysListProxy.getInteger(sl);
            maxRows = SysListProxy.getInteger(sl);
        }
        List<Object[]> sets = Mapping.readParameterSets(sl);
        if (protocol < 42) {
            timeout = SysListProxy.getInteger(sl);
            maxRows = SysListProxy.getInteger(sl);
        }
        Procedure procedure = putProcedure(r.id, name);
        Object o = list();
        procedure.writeMetaData(o, protocol);
        if (!procedure.isMultiple()) {
            procedure.execute(o, sets, timeout, maxRows);
            if (!procedure.isQuery())
                writeCounts(o, sets);
        }
        reply(r, 0, o);
        if (procedure.isQuery() && scroll == 0)
            sendRows(r, procedure.cursor);
    }

    /**
     * 'SQ': (protocol 42) the scroll flag, timeout and max rows, then the parameters (before 42:
     * the parameters, timeout, max rows); out the parameter values, then a second reply with the
     * first rows.
     */
    private void procedureQuery(Request r) throws IOException, SQLException {
        Procedure procedure = procedure(r);
        if (procedure == null)
            return;
        Object sl = in(r);
        int timeout = 0;
        int maxRows = 0;
        if (protocol >= 42) {
            SysListProxy.getInteger(sl);
            timeout = SysListProxy.getInteger(sl);
            maxRows = SysListProxy.getInteger(sl);
        }
        List<Object[]> sets = Mapping.readParameterSets(sl);
        if (protocol < 42) {
            timeout = SysListProxy.getInteger(sl);
            maxRows = SysListProxy.getInteger(sl);
        }
        Object o = list();
        procedure.execute(o, sets, timeout, maxRows);
        reply(r, 0, o);
        if (procedure.isQuery())
            sendRows(r, procedure.cursor);
        else
            reply(r, NO_MORE_ROWS, list());
    }

    /**
     * 'SU': (protocol 42) 0, 0 and max rows, then the parameter sets (before 42: the sets, 0, max
     * rows); out the parameter values of the last set, then a count for each set.
     */
    private void procedureUpdate(Request r) throws IOException, SQLException {
        Procedure procedure = procedure(r);
        if (procedure == null)
            return;
        Object sl = in(r);
        int maxRows = 0;
        if (protocol >= 42) {
            SysListProxy.skip(sl, 2);
            maxRows = SysListProxy.getInteger(sl);
        }
        List<Object[]> sets = Mapping.readParameterSets(sl);
        if (protocol < 42) {
            SysListProxy.getInteger(sl);
            maxRows = SysListProxy.getInteger(sl);
        }
        Object o = list();
        procedure.execute(o, sets, 0, maxRows);
        writeCounts(o, sets);
        reply(r, 0, o);
    }

    /**
     * The update count of each set. The stand-in cannot see what rows a procedure changed, so it
     * answers 0, the count of a statement that returns nothing.
     */
    private static void writeCounts(Object o, List<Object[]> sets) throws SQLException {
        for (int i = 0; i < sets.size(); i++)
            SysListProxy.setInteger(o, 0);
    }

    /**
     * 'MS': (protocol above 41) the scroll flag and timeout, then the parameters; out the
     * parameter values and the first result set as 'MR' gives it.
     */
    private void multipleResults(Request r) throws IOException, SQLException {
        Procedure procedure = procedure(r);
        if (procedure == null)
            return;
        Object sl = in(r);
        int timeout = 0;
        if (protocol > 41) {
            SysListProxy.getInteger(sl);
            timeout = SysListProxy.getInteger(sl);
        }
        List<Object[]> sets = Mapping.readParameterSets(sl);
        Object o = list();
        procedure.execute(o, sets, timeout, 0);
        nextResult(r, procedure, o);
    }

    /**
     * 'MR': what to do with the current result (it is closed either way); out -1 with the next
     * result set's column info and first rows (100 when they are all), or -2 when none is left.
     */
    private void moreResults(Request r) throws IOException, SQLException {
        Procedure procedure = procedure(r);
        if (procedure != null)
            nextResult(r, procedure, list());
    }

    private void nextResult(Request r, Procedure procedure, Object o) throws IOException, SQLException {
        if (!procedure.nextResult()) {
            SysListProxy.setInteger(o, -2);
            reply(r, 0, o);
            return;
        }
        SysListProxy.setInteger(o, -1);
        procedure.cursor.writeResultColumnInfo(o, protocol);
        boolean last = procedure.cursor.writeRows(o, FETCH_BYTES, 0);
        reply(r, last ? NO_MORE_ROWS : 0, o);
    }

    // ---- streams (see Streams) ----

    private static String handle(Object sl) throws SQLException {
        Object handle = SysListProxy.getObject(sl);
        return handle == null ? null : handle.toString();
    }

    /**
     * The byte length of the first items of a message body; raw data follows them.
     */
    private int itemsLength(byte[] body, int items) throws SQLException {
        Object sl = SysListProxy.createSysList(body, info);
        int length = 0;
        for (int i = 0; i < items; i++)
            length += SysListProxy.getBinaryLength(SysListProxy.getWrappedItem(sl));
        return length;
    }

    /**
     * 'SB', 'SM': a handle (0 for a new stream), four bytes, then the data to the end of the
     * message; out the handle, for the next part or for the parameter the stream is. 'SB' carries
     * bytes. 'SM' carries characters: UTF-8 from a Reader (SysList.writeReader leaves the four
     * bytes as they were), or two bytes a character, low byte first, from an ASCII stream
     * (SysList.writeInputStream puts the data's length in the four bytes).
     */
    private void storeStream(Request r, boolean character) throws IOException, SQLException {
        Object sl = in(r);
        Object sent = SysListProxy.getObject(sl);
        String handle = sent instanceof String ? (String) sent : streams.open(character, Streams.WRITTEN);
        Streams.Lob lob = streams.get(handle);
        int start = itemsLength(r.body, 1) + 4;
        if (character)
            lob.append(text(r.body, start));
        else
            lob.append(r.body, start, r.body.length - start);
        Object o = list();
        SysListProxy.setString(o, handle);
        reply(r, 0, o);
    }

    private static String text(byte[] body, int start) {
        byte[] data = Arrays.copyOfRange(body, start, body.length);
        boolean twoBytes = Request.int4(body, start - 4) == data.length && data.length % 2 == 0;
        for (int i = 1; twoBytes && i < data.length; i += 2)
            twoBytes = data[i] == 0;
        return new String(data, twoBytes ? StandardCharsets.UTF_16LE : StandardCharsets.UTF_8);
    }

    /**
     * 'OS': the id of a stream, which in the stand-in is the handle it gave the stream; out the
     * handle and the stream's size.
     */
    private void openStream(Request r) throws IOException, SQLException {
        String handle = handle(in(r));
        Streams.Lob lob = streams.get(handle);
        Object o = list();
        SysListProxy.setString(o, handle);
        SysListProxy.setInteger(o, lob.rewind());
        reply(r, 0, o);
    }

    /**
     * 'SS': a handle; out the stream's size. The stream is read again from its start.
     */
    private void streamSize(Request r) throws IOException, SQLException {
        Object o = list();
        SysListProxy.setInteger(o, streams.get(handle(in(r))).rewind());
        reply(r, 0, o);
    }

    /**
     * 'JS': a handle and a length; out, as raw bytes, the stream's next units up to that length.
     */
    private void readStream(Request r) throws IOException, SQLException {
        Object sl = in(r);
        Streams.Lob lob = streams.get(handle(sl));
        r.reply(out, 0, lob.read(SysListProxy.getInteger(sl)));
    }

    /**
     * 'GB': a handle, a 1-based position and a length; out, as raw bytes, that part of the
     * stream.
     */
    private void streamBytes(Request r) throws IOException, SQLException {
        Object sl = in(r);
        Streams.Lob lob = streams.get(handle(sl));
        long position = SysListProxy.getLong(sl);
        r.reply(out, 0, lob.get(position - 1, SysListProxy.getInteger(sl)));
    }

    /**
     * 'GP': a handle, a 1-based start and a pattern; out where the pattern is found, -1 if not.
     */
    private void streamPosition(Request r) throws IOException, SQLException {
        Object sl = in(r);
        Streams.Lob lob = streams.get(handle(sl));
        long start = SysListProxy.getLong(sl);
        Object o = list();
        SysListProxy.setLong(o, lob.position(SysListProxy.getByte(sl), start));
        reply(r, 0, o);
    }

    /**
     * 'SZ': a handle, a 0-based position and a length, then the bytes to the end of the message
     * (UTF-8 for characters); out the units written.
     */
    private void writeStream(Request r) throws IOException, SQLException {
        Object sl = in(r);
        Streams.Lob lob = streams.get(handle(sl));
        long position = SysListProxy.getLong(sl);
        int length = SysListProxy.getInteger(sl);
        byte[] data = Arrays.copyOfRange(r.body, itemsLength(r.body, 3), r.body.length);
        Object o = list();
        SysListProxy.setInteger(o, lob.write(position, data, length));
        reply(r, 0, o);
    }

    /**
     * 'SX': a handle and a length; the stream is cut to that length.
     */
    private void truncateStream(Request r) throws IOException, SQLException {
        Object sl = in(r);
        Streams.Lob lob = streams.get(handle(sl));
        lob.truncate(SysListProxy.getLong(sl));
        reply(r, 0, list());
    }

    // ---- the extras of CacheConnection ----

    /**
     * 'CI', on a connection of its own with no login: user and password as plain text; out the
     * count and names of the stand-in's namespaces.
     */
    private void namespaces(Request r) throws IOException, SQLException {
        Object sl = in(r);
        String user = SysListProxy.getString(sl);
        String password = SysListProxy.getString(sl);
        if (!server.login(user, password)) {
            fail(r, LOGIN_FAILED, "Access Denied");
            return;
        }
        List<String> names = server.namespaces();
        Object o = list();
        SysListProxy.setInteger(o, names.size());
        for (String name : names)
            SysListProxy.setString(o, name);
        reply(r, 0, o);
    }

    /**
     * 'P2', a ping with a payload: what the server is to do (3: answer the strings), the link's
     * block command, the client's mode (0: a count, then that many strings; else a length and one
     * string); out, when the server is to answer, the count and (mode 0) the strings.
     */
    private void pingTwo(Request r) throws IOException, SQLException {
        Object sl = in(r);
        int serverMode = SysListProxy.getInteger(sl);
        SysListProxy.getInteger(sl);
        int clientMode = SysListProxy.getInteger(sl);
        List<String> strings = new ArrayList<String>();
        int count = clientMode == 0 ? SysListProxy.getInteger(sl) : 1;
        if (clientMode != 0)
            SysListProxy.getInteger(sl);
        for (int i = 0; i < count; i++)
            strings.add(SysListProxy.getString(sl));
        Object o = list();
        if (serverMode == 3) {
            SysListProxy.setInteger(o, strings.size());
            if (clientMode == 0)
                for (String s : strings)
                    SysListProxy.setString(o, s);
        }
        reply(r, 0, o);
    }

    /**
     * '2E': the stand-in has no second login factor.
     */
    private void twoFactorEnabled(Request r) throws IOException, SQLException {
        Object o = list();
        SysListProxy.setBoolean(o, false);
        reply(r, 0, o);
    }

    /**
     * 'CG': a count, then for each a key (13 application name, 12 client host, 11 client user, 20
     * user info) and its value; the stand-in has no use for them and only answers.
     */
    private void setClientInfo(Request r) throws IOException {
        reply(r, 0, list());
    }

    /**
     * 'FR': the name of a saved result set, which in the stand-in is the text of its query, and
     * a 0; out column info and the first rows, the rest on 'FD' like any query.
     */
    private void cacheResultSet(Request r) throws IOException, SQLException {
        Object sl = in(r);
        Cursor cursor = open(r.id, SysListProxy.getString(sl));
        if (!cursor.query)
            throw new SQLException("Not a query", "42000");
        cursor.executeQuery(Collections.<Object[]>emptyList(), 0, 0);
        Object o = list();
        cursor.writeColumnInfo(o, protocol);
        boolean last = cursor.writeRows(o, FETCH_BYTES, 0);
        reply(r, last ? NO_MORE_ROWS : 0, o);
    }

    /**
     * 'C1': a query (see ContinuousQuery) and, as bytes, the list of its arguments (or null); out
     * its handle and, as bytes, its column info.
     */
    private void continuousPrepare(Request r) throws IOException, SQLException {
        Object sl = in(r);
        String sql = SysListProxy.getString(sl);
        byte[] args = SysListProxy.getByte(sl);
        int handle = ++lastQuery;
        ContinuousQuery query = new ContinuousQuery(new Cursor(db, info, sql, streams, -1 - handle), info, args);
        queries.put(handle, query);
        Object o = list();
        SysListProxy.setInteger(o, handle);
        SysListProxy.setByte(o, query.columnInfo(protocol));
        reply(r, 0, o);
    }

    /**
     * 'C2', 'C3' on the handle of 'C1': out, as bytes, the rows ('C2') or the rows changed since
     * the last call ('C3').
     */
    private void continuousExecute(Request r) throws IOException, SQLException {
        ContinuousQuery query = queries.get(r.id);
        if (query == null) {
            fail(r, UNKNOWN_CURSOR, "Unknown continuous query " + r.id);
            return;
        }
        Object o = list();
        SysListProxy.setByte(o, r.code.equals("C2") ? query.execute() : query.delta());
        reply(r, 0, o);
    }

    /**
     * 'XS', 'XE', 'XP', 'XC', 'XR', 'XF': an xid as text; 'XV': nothing (a null). Out code 0, and
     * for 'XV' the count and the xids of the prepared branches (see Xa).
     */
    private void xa(Request r) throws IOException, SQLException {
        String xid = SysListProxy.getString(in(r));
        Object o = list();
        switch (r.code.charAt(1)) {
            case 'S': xa.start(xid); break;
            case 'E': xa.end(xid); break;
            case 'P': xa.prepare(xid); break;
            case 'C': xa.commit(xid); break;
            case 'R': xa.rollback(xid); break;
            case 'F': xa.forget(xid); break;
            default:
                List<String> xids = xa.recover();
                SysListProxy.setInteger(o, xids.size());
                for (String x : xids)
                    SysListProxy.setString(o, x);
        }
        reply(r, 0, o);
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
        for (Cursor cursor : cursors.values())
            cursor.close();
        for (Cursor cursor : statics.values())
            cursor.close();
        for (Procedure procedure : procedures.values())
            procedure.close();
        for (ContinuousQuery query : queries.values())
            query.close();
        try {
            if (xa != null)
                xa.close();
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

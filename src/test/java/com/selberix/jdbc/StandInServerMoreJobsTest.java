/*
 * Runs the driver's less common JDBC features against a StubServer started once for the class on a
 * free port over a temporary data directory. Each test opens its own connections through
 * DriverManager, a data source or an XA data source, to the USER namespace or to SAMPLES, which
 * the tests read as holding five Sample.Person rows and the Sample procedures. The server and its
 * data persist across tests, so every test creates tables under its own name, such as Scroll1 or
 * Lob2. Helpers read result columns into lists, fill numbered tables, build test LOB contents and
 * walk the binary list format used by continuous queries.
 */
package com.selberix.jdbc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.nio.file.Path;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.PooledConnection;
import javax.sql.XAConnection;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.selberix.cache.jdbcutil.JDBCAdapter;
import com.selberix.transaction.CacheXid;

import stub.server.StubServer;

/**
 * More of the driver's jobs, each run through the driver against the
 * stand-in: scrolling and updatable result sets, stored procedures, streams and LOBs, data
 * sources, XA and the extras of CacheConnection.
 */
class StandInServerMoreJobsTest {
    /**
     * Static, so one directory serves the server for the whole class.
     */
    @TempDir
    static Path data;
    private static int port;

    @BeforeAll
    static void startServer() throws Exception {
        // Loads the driver class before any connection so that DriverManager can find it for
        // jdbc:Cache URLs.
        Class.forName("com.selberix.jdbc.CacheDriver");
        // Port 0 is passed and the returned port is kept; every URL is built from it.
        port = StubServer.start(0, data.toString());
    }

    private static String url(String namespace) {
        return "jdbc:Cache://127.0.0.1:" + port + "/" + namespace;
    }

    private static Connection connect() throws SQLException {
        return DriverManager.getConnection(url("USER"), "_SYSTEM", "SYS");
    }

    private static Connection samples() throws SQLException {
        return DriverManager.getConnection(url("SAMPLES"), "_SYSTEM", "SYS");
    }

    /**
     * Reads from the cursor's current position to the end, so the result set is used up
     * afterwards; it is not closed here.
     */
    private static List<String> strings(ResultSet rs, int column) throws SQLException {
        List<String> values = new ArrayList<String>();
        while (rs.next())
            values.add(rs.getString(column));
        return values;
    }

    /**
     * Creates the table and inserts one row per statement with IDs 1 to rows and names n1, n2 and
     * so on; for example, rows = 2 gives (1, 'n1') and (2, 'n2').
     */
    private static void fill(Statement s, String table, int rows) throws SQLException {
        s.executeUpdate("CREATE TABLE " + table + " (ID INTEGER PRIMARY KEY, Name VARCHAR(20))");
        for (int i = 1; i <= rows; i++)
            s.executeUpdate("INSERT INTO " + table + " VALUES (" + i + ", 'n" + i + "')");
    }

    // ---- scrollable and updatable result sets ----

    @Test
    void scrollableResultSetReadsRowsByPosition() throws SQLException {
        try (Connection c = connect();
             Statement s = c.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY)) {
            fill(s, "Scroll1", 25);
            try (ResultSet rs = s.executeQuery("SELECT ID, Name FROM Scroll1 ORDER BY ID")) {
                assertTrue(rs.last());
                assertEquals(25, rs.getRow());
                assertEquals("n25", rs.getString(2));
                // Positions are 1-based: row 3 holds ID 3. previous then gives ID 2, and
                // relative(10) moves from 2 to 12.
                assertTrue(rs.absolute(3));
                assertEquals(3, rs.getInt(1));
                assertTrue(rs.previous());
                assertEquals(2, rs.getInt(1));
                assertTrue(rs.relative(10));
                assertEquals(12, rs.getInt(1));
                // There are only 25 rows, so absolute(30) returns false.
                assertFalse(rs.absolute(30));
                rs.beforeFirst();
                int n = 0;
                while (rs.next())
                    assertEquals(++n, rs.getInt(1));
                assertEquals(25, n);
            }
            try (PreparedStatement ps = c.prepareStatement("SELECT Name FROM Scroll1 WHERE ID > ? ORDER BY ID",
                    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY)) {
                ps.setInt(1, 20);
                try (ResultSet rs = ps.executeQuery()) {
                    // Only IDs 21 to 25 match, so absolute(-1) is the last row, n25, and first is
                    // n21.
                    assertTrue(rs.absolute(-1));
                    assertEquals("n25", rs.getString(1));
                    assertTrue(rs.first());
                    assertEquals("n21", rs.getString(1));
                }
            }
        }
    }

    @Test
    void updatableResultSetUpdatesInsertsAndDeletesRows() throws SQLException {
        try (Connection c = connect();
             Statement s = c.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE)) {
            s.executeUpdate("CREATE TABLE Updatable1 (ID INTEGER PRIMARY KEY, Name VARCHAR(20))");
            s.executeUpdate("INSERT INTO Updatable1 VALUES (1, 'c'), (2, 'b'), (3, 'a')");
            // column 2 is Name: the preparser puts the row ID in front of the columns
            try (ResultSet rs = s.executeQuery("SELECT ID, Name FROM Updatable1 ORDER BY 2")) {
                assertTrue(rs.absolute(1));
                assertEquals(3, rs.getInt(1));
                rs.updateString(2, "changed");
                rs.updateRow();
                rs.moveToInsertRow();
                rs.updateInt(1, 4);
                rs.updateString(2, "added");
                rs.insertRow();
                rs.moveToCurrentRow();
                assertTrue(rs.absolute(3));
                assertEquals("c", rs.getString(2));
                rs.deleteRow();
            }
            try (Statement plain = c.createStatement();
                 ResultSet rs = plain.executeQuery("SELECT Name FROM Updatable1 ORDER BY ID")) {
                assertEquals(Arrays.asList("b", "changed", "added"), strings(rs, 1));
            }
        }
    }

    @Test
    void updatableResultSetTakesColumnNamesInAnyCaseAndFloats() throws SQLException {
        try (Connection c = connect();
             Statement s = c.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE)) {
            s.executeUpdate("CREATE TABLE Updatable2 (ID INTEGER PRIMARY KEY, Name VARCHAR(20), Score REAL)");
            try (ResultSet rs = s.executeQuery("SELECT ID, Name, Score FROM Updatable2")) {
                rs.moveToInsertRow();
                // The lower-case names must resolve to the ID, Name and Score columns.
                rs.updateInt("id", 1);
                rs.updateString("name", "added");
                rs.updateFloat("score", 1.5f);
                // Reading on the insert row returns the value set there before insertRow sends it.
                assertEquals(1.5f, rs.getFloat(3));
                rs.insertRow();
            }
            try (Statement plain = c.createStatement();
                 ResultSet rs = plain.executeQuery("SELECT Name FROM Updatable2 WHERE ID = 1")) {
                assertEquals(Arrays.asList("added"), strings(rs, 1));
            }
        }
    }

    // ---- stored procedures ----

    @Test
    void functionCallReturnsItsValue() throws SQLException {
        // Parameter 1 is the function result. The same statement runs twice with a new argument
        // and keeps its out registration: one person in NY, none in XX.
        try (Connection c = samples(); CallableStatement cs = c.prepareCall("{ ? = call Sample.PersonCount(?) }")) {
            cs.registerOutParameter(1, Types.INTEGER);
            cs.setString(2, "NY");
            cs.execute();
            assertEquals(1, cs.getInt(1));
            cs.setString(2, "XX");
            cs.execute();
            assertEquals(0, cs.getInt(1));
        }
    }

    @Test
    void libraryProceduresAreThereInEveryNamespace() throws Exception {
        try (Connection c = connect()) {
            // The adapter works against USER, not only SAMPLES.
            assertEquals(1, new JDBCAdapter(c).getReflectionVersion());
            try (CallableStatement cs = c.prepareCall("{?=call %Library.CPPStoredProc_GetZV()}")) {
                cs.registerOutParameter(1, Types.VARCHAR);
                cs.execute();
                assertTrue(cs.getString(1).contains("Stand-in server"), cs.getString(1));
            }
        }
    }

    @Test
    void procedureWithInOutAndInOutParameters() throws SQLException {
        // Parameter 1 is input, 2 is in and out, and 3 is out only. The padded name comes back
        // trimmed in parameter 2, and the row with ID 5 is stored with that value.
        try (Connection c = samples(); CallableStatement cs = c.prepareCall("{ call Sample.Rename(?, ?, ?) }")) {
            cs.setInt(1, 5);
            cs.setString(2, "  Evans,Eva ");
            cs.registerOutParameter(2, Types.VARCHAR);
            cs.registerOutParameter(3, Types.VARCHAR);
            assertEquals(0, cs.executeUpdate());
            assertEquals("Evans,Eva", cs.getString(2));
            assertEquals("Evans,Eve", cs.getString(3));
            try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery("SELECT Name FROM Sample.Person WHERE ID = 5")) {
                assertEquals(Arrays.asList("Evans,Eva"), strings(rs, 1));
            }
        }
    }

    @Test
    void procedureQueryReturnsRows() throws SQLException {
        try (Connection c = samples(); CallableStatement cs = c.prepareCall("{ call Sample.PersonsIn(?) }")) {
            cs.setString(1, "MA");
            try (ResultSet rs = cs.executeQuery()) {
                // Column 2 of the procedure's rows holds the person's name.
                assertEquals(Arrays.asList("Baker,Bill"), strings(rs, 2));
            }
        }
    }

    @Test
    void statementRunsACallDirectly() throws SQLException {
        try (Connection c = samples(); Statement s = c.createStatement()) {
            // A call written without escape braces is sent through a plain Statement, and its
            // columns can be read by name.
            try (ResultSet rs = s.executeQuery("call Sample.PersonsIn('IL')")) {
                assertTrue(rs.next());
                assertEquals("Chicago", rs.getString("City"));
                assertFalse(rs.next());
            }
        }
    }

    @Test
    void statementCallAfterTheSameCallPrepared() throws SQLException {
        // The first pass prepares the call with prepareCall and the second with prepareStatement.
        // Each pass uses a fresh connection, then runs the same call as plain statement text on
        // it.
        for (boolean callable : new boolean[] {true, false}) {
            try (Connection c = samples()) {
                try (PreparedStatement ps = callable ? c.prepareCall("{ call Sample.PersonsIn(?) }")
                        : c.prepareStatement("{ call Sample.PersonsIn(?) }")) {
                    ps.setString(1, "MA");
                    assertEquals(Arrays.asList("Baker,Bill"), strings(ps.executeQuery(), 2));
                }
                try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery("call Sample.PersonsIn('MA')")) {
                    assertEquals(Arrays.asList("Baker,Bill"), strings(rs, 2));
                }
            }
        }
    }

    @Test
    void preparedCallAfterTheSameCallOfAStatement() throws SQLException {
        try (Connection c = samples()) {
            try (Statement s = c.createStatement()) {
                // Only needed so that the same call has already run as a statement; its rows are
                // discarded.
                s.executeQuery("call Sample.PersonsIn('TX')").close();
            }
            try (PreparedStatement ps = c.prepareStatement("call Sample.PersonsIn(?)")) {
                ps.setString(1, "MA");
                // execute returns true because the call produces a result set.
                assertTrue(ps.execute());
                assertEquals(Arrays.asList("Baker,Bill"), strings(ps.getResultSet(), 2));
            }
        }
    }

    @Test
    void statementUpdateOfAPreparedQueryCallFails() throws SQLException {
        try (Connection c = samples()) {
            try (PreparedStatement ps = c.prepareStatement("call Sample.PersonsIn(?)")) {
                ps.setString(1, "MA");
                ps.executeQuery().close();
            }
            try (Statement s = c.createStatement()) {
                // Running a call that returns rows through executeUpdate fails with SQLState
                // 24000.
                assertEquals("24000", assertThrows(SQLException.class,
                        () -> s.executeUpdate("call Sample.PersonsIn('MA')")).getSQLState());
            }
        }
    }

    @Test
    void procedureWithSeveralResultSets() throws SQLException {
        try (Connection c = samples(); CallableStatement cs = c.prepareCall("{ call Sample.PersonSets(?) }")) {
            cs.setString(1, "CO");
            // The first result set holds the people of the state given; the second holds the
            // distinct state codes in column 1.
            assertTrue(cs.execute());
            assertEquals(Arrays.asList("Davis,Dan"), strings(cs.getResultSet(), 2));
            assertTrue(cs.getMoreResults());
            assertEquals(Arrays.asList("CO", "IL", "MA", "NY", "TX"), strings(cs.getResultSet(), 1));
            // No further result set, and an update count of -1, mean the results are exhausted.
            assertFalse(cs.getMoreResults());
            assertEquals(-1, cs.getUpdateCount());
        }
    }

    @Test
    void unknownProcedureFailsWithCode428() throws SQLException {
        try (Connection c = connect()) {
            // The failure comes at prepareCall, before any execution.
            SQLException e = assertThrows(SQLException.class, () -> c.prepareCall("{ call NoSuchProcedure(?) }"));
            assertEquals(428, e.getErrorCode());
        }
    }

    // ---- streams and LOBs ----

    private static byte[] bytes(int n) {
        // Each byte is the low byte of i * 31 + i / 977, where the second term adds one more for
        // every 977 positions. For example, i = 1000 gives 31001, whose low byte is 25.
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++)
            b[i] = (byte) (i * 31 + i / 977);
        return b;
    }

    private static String text(int n) {
        // Every 50th character (positions 0, 50, 100, and so on) is the euro sign; the rest cycle
        // a to z, so position 26 is 'a' again.
        StringBuilder b = new StringBuilder(n);
        for (int i = 0; i < n; i++)
            b.append(i % 50 == 0 ? '\u20ac' : (char) ('a' + i % 26));
        return b.toString();
    }

    @Test
    void blobAndClobAreWrittenAndReadBackInParts() throws Exception {
        // 1,200,000 bytes and 700,000 characters are sent and read back in parts.
        byte[] blob = bytes(1_200_000);
        String clob = text(700_000);
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE Lob1 (ID INTEGER, Data BLOB, Text CLOB)");
            try (PreparedStatement ps = c.prepareStatement("INSERT INTO Lob1 VALUES (?, ?, ?)")) {
                ps.setInt(1, 1);
                ps.setBinaryStream(2, new ByteArrayInputStream(blob), blob.length);
                ps.setCharacterStream(3, new StringReader(clob), clob.length());
                assertEquals(1, ps.executeUpdate());
            }
            try (ResultSet rs = s.executeQuery("SELECT Data, Text FROM Lob1")) {
                assertTrue(rs.next());
                Blob b = rs.getBlob(1);
                assertEquals(blob.length, b.length());
                // LOB positions are 1-based, so getBytes(1, length) covers the whole value.
                assertArrayEquals(blob, b.getBytes(1, blob.length));
                try (InputStream in = b.getBinaryStream()) {
                    assertArrayEquals(blob, in.readAllBytes());
                }
                Clob t = rs.getClob(2);
                assertEquals(clob.length(), t.length());
                assertEquals(clob.substring(0, 200), t.getSubString(1, 200));
                StringBuilder read = new StringBuilder();
                try (Reader in = t.getCharacterStream()) {
                    // With a 65536-character buffer, the 700,000 characters take 11 reads; the
                    // loop stops on 0 or -1.
                    char[] buffer = new char[65536];
                    for (int n; (n = in.read(buffer)) > 0; )
                        read.append(buffer, 0, n);
                }
                assertEquals(clob, read.toString());
                // The same CLOB must also read whole through getString.
                assertEquals(clob, rs.getString(2));
            }
        }
    }

    @Test
    void blobIsChangedSearchedAndOpenedThroughItsStream() throws Exception {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE Lob2 (Data BLOB)");
            try (PreparedStatement ps = c.prepareStatement("INSERT INTO Lob2 VALUES (?)")) {
                ps.setBytes(1, new byte[] {1, 2, 3, 4, 5, 6, 7, 8});
                ps.executeUpdate();
            }
            try (ResultSet rs = s.executeQuery("SELECT Data FROM Lob2")) {
                assertTrue(rs.next());
                Blob b = rs.getBlob(1);
                // Searching from position 1, {4, 5} starts at position 4; the reversed pattern
                // does not occur, so -1.
                assertEquals(4, b.position(new byte[] {4, 5}, 1));
                assertEquals(-1, b.position(new byte[] {5, 4}, 1));
                // Two bytes written at positions 7 and 8 replace 7 and 8, and the count written is
                // returned.
                assertEquals(2, b.setBytes(7, new byte[] {9, 9}));
                assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 9, 9}, b.getBytes(1, 8));
                b.truncate(3);
                assertEquals(3, b.length());
                InputStream in = b.getBinaryStream();
                assertEquals(1, in.read());
                // The stream is closed after one byte, and the truncated BLOB must still read as
                // {1, 2, 3}.
                in.close();
                assertArrayEquals(new byte[] {1, 2, 3}, b.getBytes(1, 3));
            }
            byte[] data = bytes(100_000);
            // The upload returns a handle as bytes, which is turned into a String to open the BLOB
            // directly.
            Object handle = RealStream.sendStream((CacheConnection) c, new ByteArrayInputStream(data), data.length,
                    Stream.BINARY_INPUT_STREAM, Types.LONGVARBINARY, 0);
            CacheBlob opened = new CacheBlob((CacheConnection) c, new String((byte[]) handle), 0, 1, -4);
            assertEquals(data.length, opened.length());
            // The 1-based position 99,991 is the 0-based index 99,990, so these are the last ten
            // bytes.
            assertArrayEquals(Arrays.copyOfRange(data, 99_990, 100_000), opened.getBytes(99_991, 10));
        }
    }

    @Test
    void lobWritersSendWhatIsWrittenWhenClosed() throws Exception {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE Lob3 (Data BLOB, Text CLOB)");
            try (PreparedStatement ps = c.prepareStatement("INSERT INTO Lob3 VALUES (?, ?)")) {
                ps.setBytes(1, new byte[] {1, 2, 3, 4, 5});
                ps.setString(2, "abcdef");
                ps.executeUpdate();
            }
            try (ResultSet rs = s.executeQuery("SELECT Data, Text FROM Lob3")) {
                assertTrue(rs.next());
                Blob b = rs.getBlob(1);
                // Writing from position 2 replaces bytes 2 and 3, giving {1, 9, 9, 4, 5}. Per the
                // test name, the change reaches the BLOB when the stream closes.
                try (OutputStream out = b.setBinaryStream(2)) {
                    out.write(new byte[] {9, 9});
                }
                assertArrayEquals(new byte[] {1, 9, 9, 4, 5}, b.getBytes(1, 5));
                // Writing "XY" from position 3 of "abcdef" gives "abXYef".
                try (Writer out = rs.getClob(2).setCharacterStream(3)) {
                    out.write("XY");
                }
                assertEquals("abXYef", rs.getClob(2).getSubString(1, 6));
                Clob t = rs.getClob(2);
                // The count is in characters: the three non-ASCII characters replace "abX",
                // leaving "Yef".
                assertEquals(3, t.setString(1, "\u00fc\u00df\u00e9"));
                assertEquals("\u00fc\u00df\u00e9Yef", t.getSubString(1, 6));
            }
        }
    }

    // ---- data sources and pooling ----

    @Test
    void dataSourceAndPooledConnections() throws SQLException {
        CacheDataSource ds = new CacheDataSource();
        ds.setURL(url("SAMPLES"));
        ds.setUser("_SYSTEM");
        ds.setPassword("SYS");
        try (Connection c = ds.getConnection(); Statement s = c.createStatement();
             ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM Sample.Person")) {
            assertTrue(rs.next());
            assertEquals(5, rs.getInt(1));
        }
        CacheConnectionPoolDataSource pool = new CacheConnectionPoolDataSource();
        // Here the credentials go in the URL's query parameters instead of through setters.
        pool.setURL(url("USER") + "?username=_SYSTEM&password=SYS");
        PooledConnection pooled = pool.getPooledConnection();
        Connection first = pooled.getConnection();
        // Closing the handed-out connection returns it to the pool and does not close it: the pool
        // count becomes 1, and the next getConnection returns the same object.
        first.close();
        assertFalse(first.isClosed());
        assertEquals(1, pool.getPoolCount());
        Connection again = pool.getConnection();
        assertSame(first, again);
        assertEquals(0, pool.getPoolCount());
        assertTrue(again.isValid(5));
        again.close();
        // Restarting the pool closes the connections it held, which includes first.
        pool.restartConnectionPool();
        assertTrue(first.isClosed());
    }

    @Test
    void fullPoolWaitsForAConnectionHandedBackAndLeavesOtherPoolsFree() throws Exception {
        CacheConnectionPoolDataSource pool = new CacheConnectionPoolDataSource();
        pool.setURL(url("USER"));
        pool.setUser("_SYSTEM");
        pool.setPassword("SYS");
        // With room for one connection, the waiter's request below must wait for first to be
        // handed back.
        pool.setMaxPoolSize(1);
        pool.setConnectionWaitTimeout(10);
        PooledConnection first = pool.getPooledConnection();
        PooledConnection[] second = new PooledConnection[1];
        Thread waiter = new Thread(() -> {
            try {
                second[0] = pool.getPooledConnection();
            } catch (SQLException e) {
            }
        });
        waiter.start();
        // Waits until the waiter is blocked in its timed wait, or has ended, so the rest of the
        // test runs while it waits.
        while (waiter.isAlive() && waiter.getState() != Thread.State.TIMED_WAITING)
            Thread.sleep(10);
        // another data source's pool serves while the full one waits
        CacheConnectionPoolDataSource other = new CacheConnectionPoolDataSource();
        other.setURL(url("SAMPLES"));
        other.setUser("_SYSTEM");
        other.setPassword("SYS");
        // Another pool must serve within 5 seconds, so the full pool's wait does not hold it up.
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> other.getPooledConnection().close());
        // the connection handed back ends the wait and is taken
        first.getConnection().close();
        waiter.join(5000);
        // If the waiter's request failed, the exception is swallowed and second[0] stays null, so
        // this check fails.
        assertSame(first, second[0]);
        first.close();
    }

    // ---- XA ----

    private static CacheXADataSource xaDataSource() throws SQLException {
        CacheXADataSource ds = new CacheXADataSource();
        ds.setURL(url("USER"));
        ds.setUser("_SYSTEM");
        ds.setPassword("SYS");
        return ds;
    }

    private static int count(String table) throws SQLException {
        // A separate connection sees only committed rows, so the count reflects the branch
        // outcome.
        try (Connection c = connect(); Statement s = c.createStatement();
             ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM " + table)) {
            rs.next();
            return rs.getInt(1);
        }
    }

    @Test
    void xaBranchesCommitAndRollBack() throws Exception {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE Xa1 (ID INTEGER)");
        }
        XAConnection xc = xaDataSource().getXAConnection();
        XAResource xa = xc.getXAResource();
        Connection work = xc.getConnection();
        Xid committed = new CacheXid();
        xa.start(committed, XAResource.TMNOFLAGS);
        try (Statement s = work.createStatement()) {
            s.executeUpdate("INSERT INTO Xa1 VALUES (1)");
        }
        xa.end(committed, XAResource.TMSUCCESS);
        // After prepare the branch is in doubt: INFORMATION_SCHEMA.IN_DOUBT lists its name, and
        // recover here returns null.
        assertEquals(XAResource.XA_OK, xa.prepare(committed));
        try (Connection other = connect(); Statement s = other.createStatement();
             ResultSet rs = s.executeQuery("SELECT TRANSACTION_NAME FROM INFORMATION_SCHEMA.IN_DOUBT")) {
            assertEquals(Arrays.asList(committed.toString()), strings(rs, 1));
        }
        assertNull(xa.recover(XAResource.TMSTARTRSCAN));
        // onePhase is false because the branch was already prepared.
        xa.commit(committed, false);
        assertEquals(1, count("Xa1"));

        Xid rolledBack = new CacheXid();
        xa.start(rolledBack, XAResource.TMNOFLAGS);
        try (Statement s = work.createStatement()) {
            s.executeUpdate("INSERT INTO Xa1 VALUES (2)");
        }
        xa.end(rolledBack, XAResource.TMSUCCESS);
        // The rolled-back branch leaves only the first row.
        xa.rollback(rolledBack);
        assertEquals(1, count("Xa1"));
        xc.close();
    }

    @Test
    void xaForgetDropsAnEndedBranchAndUnknownBranchesFail() throws Exception {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE Xa2 (ID INTEGER)");
        }
        XAConnection xc = xaDataSource().getXAConnection();
        XAResource xa = xc.getXAResource();
        Xid xid = new CacheXid();
        xa.start(xid, XAResource.TMNOFLAGS);
        try (Statement s = xc.getConnection().createStatement()) {
            s.executeUpdate("INSERT INTO Xa2 VALUES (1)");
        }
        // Forget is refused while the branch is still active; after end it drops the branch, and
        // its row is never committed.
        assertThrows(XAException.class, () -> xa.forget(xid));
        xa.end(xid, XAResource.TMSUCCESS);
        xa.forget(xid);
        assertEquals(0, count("Xa2"));
        assertThrows(XAException.class, () -> xa.commit(new CacheXid(), true));
        // The forgotten branch is now unknown, so ending it again fails like the commit of a new
        // Xid.
        assertThrows(XAException.class, () -> xa.end(xid, XAResource.TMSUCCESS));
        xc.close();
    }

    // ---- the extras of CacheConnection ----

    @Test
    void namespacesOfTheServer() throws Exception {
        // Connecting to Extra makes that namespace exist; getNamespaces reports the names in upper
        // case.
        DriverManager.getConnection(url("Extra"), "_SYSTEM", "SYS").close();
        List<String> names = Arrays.asList(CacheConnection.getNamespaces("127.0.0.1", port, "_SYSTEM", "SYS", null));
        assertTrue(names.containsAll(Arrays.asList("EXTRA", "SAMPLES", "USER")), names.toString());
        assertThrows(Exception.class, () -> CacheConnection.getNamespaces("127.0.0.1", port, "_SYSTEM", "wrong", null));
    }

    @Test
    void pingAndTwoFactor() throws Exception {
        try (Connection c = connect()) {
            CacheConnection cc = (CacheConnection) c;
            assertTrue(cc.ping(3) >= 0);
            assertTrue(cc.ping(3, 5, 2, 0, 2, true, 0) >= 0);
            assertFalse(cc.isTwoFactorEnabled());
            assertTrue(c.isValid(5));
        }
    }

    @Test
    void clientInfoReachesTheServer() throws SQLException {
        try (Connection c = connect()) {
            c.setClientInfo("ApplicationName", "part2");
            assertEquals("part2", c.getClientInfo("ApplicationName"));
            assertTrue(c.isValid(5));
        }
    }

    @Test
    void savedResultSetByItsQuery() throws Exception {
        try (Connection c = samples()) {
            // The result set is requested by its query text; only Clark,Carol lives in IL.
            try (ResultSet rs = new JDBCAdapter(c).getCacheResultSet("SELECT Name FROM Sample.Person WHERE Home_State = 'IL'")) {
                assertEquals(Arrays.asList("Clark,Carol"), strings(rs, 1));
            }
        }
    }

    private static List<List<Object>> rows(byte[] bytes, ConnectionInfo info) throws SQLException {
        // The bytes hold a list of rows, each itself a list. getSysList and getObject move
        // forward, and atEnd ends each loop.
        Object list = SysListProxy.createSysList(bytes, info);
        List<List<Object>> rows = new ArrayList<List<Object>>();
        while (!SysListProxy.atEnd(list)) {
            Object row = SysListProxy.getSysList(list);
            List<Object> values = new ArrayList<Object>();
            while (!SysListProxy.atEnd(row))
                values.add(SysListProxy.getObject(row));
            rows.add(values);
        }
        return rows;
    }

    @Test
    void continuousQueryAnswersRowsAndChanges() throws Exception {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            fill(s, "Cq1", 2);
            CacheConnection cc = (CacheConnection) c;
            ConnectionInfo info = cc.getConnectionInfo();
            // The second argument is the binary list of query arguments; null means none.
            int handle = cc.cqPrepare("SELECT ID, Name FROM Cq1 ORDER BY ID", null);
            assertEquals(Arrays.asList(Arrays.asList(1, "n1"), Arrays.asList(2, "n2")), rows(cc.cqExecute(handle), info));
            s.executeUpdate("UPDATE Cq1 SET Name = 'x' WHERE ID = 2");
            s.executeUpdate("INSERT INTO Cq1 VALUES (3, 'n3')");
            // After the update of ID 2 and the insert of ID 3, each delta row is a leading number,
            // then ID and Name. The update gives [1, 2, "x"] and [0, 2, "n2"], and the insert
            // gives [1, 3, "n3"].
            assertEquals(Arrays.asList(Arrays.asList(1, 2, "x"), Arrays.asList(1, 3, "n3"), Arrays.asList(0, 2, "n2")),
                    rows(cc.cqDelta(handle), info));
            // Changes already returned by a delta are not reported again.
            assertEquals(Arrays.asList(), rows(cc.cqDelta(handle), info));
            // a query with an argument, given to prepare as a list
            Object args = SysListProxy.createSysList(info);
            SysListProxy.setInteger(args, 1);
            int over = cc.cqPrepare("SELECT ID, Name FROM Cq1 WHERE ID > ? ORDER BY ID", SysListProxy.getBinaryData(args));
            assertEquals(Arrays.asList(Arrays.asList(2, "x"), Arrays.asList(3, "n3")), rows(cc.cqExecute(over), info));
        }
    }
}

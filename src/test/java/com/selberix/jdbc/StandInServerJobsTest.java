/*
 * Runs typical JDBC work through DriverManager against one StubServer started before all tests on
 * a temporary data directory. This covers DDL and DML, parameter and statement batches, generated
 * keys, transactions and savepoints, database and result-set metadata, a read spanning many rows,
 * login failures and the passing of server errors to the caller. Each test creates its own Job
 * table, so the tests share the server without sharing rows, and each test opens and closes its
 * own connections. Two login tests start a second server or put credentials in the URL.
 */
package com.selberix.jdbc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.nio.file.Path;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stub.server.StubServer;

/**
 * The driver's jobs, each run through DriverManager against the stand-in server.
 */
class StandInServerJobsTest {
    @TempDir
    static Path data;
    private static String url;

    @BeforeAll
    static void startServer() throws Exception {
        // The driver is registered explicitly here; DriverServiceTest covers finding it through
        // the service file.
        Class.forName("com.selberix.jdbc.CacheDriver");
        // StubServer.start is given port 0 and returns the port the URL uses.
        int port = StubServer.start(0, data.toString());
        url = "jdbc:Cache://127.0.0.1:" + port + "/USER";
    }

    private static Connection connect() throws SQLException {
        return DriverManager.getConnection(url, "_SYSTEM", "SYS");
    }

    private static int count(Connection c, String table) throws SQLException {
        // The table name is concatenated into the SQL, so callers pass only the fixed Job table
        // names. The statement and the result set both close on exit.
        try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM " + table)) {
            assertTrue(rs.next());
            return rs.getInt(1);
        }
    }

    @Test
    void createTableAndInsertWithPreparedStatement() throws SQLException {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            // A CREATE TABLE reports an update count of 0.
            assertEquals(0, s.executeUpdate("CREATE TABLE Job1 (ID INTEGER PRIMARY KEY, Name VARCHAR(20))"));
            try (PreparedStatement ps = c.prepareStatement("INSERT INTO Job1 (ID, Name) VALUES (?, ?)")) {
                for (int i = 1; i <= 3; i++) {
                    ps.setInt(1, i);
                    ps.setString(2, "n" + i);
                    // Each single-row insert must report 1. The same prepared statement is reused,
                    // and both parameters are overwritten on every pass.
                    assertEquals(1, ps.executeUpdate());
                }
            }
            assertEquals(3, count(c, "Job1"));
        }
    }

    @Test
    void selectWithParameterReadsEveryColumnType() throws SQLException {
        Date day = Date.valueOf("2001-02-03");
        Time time = Time.valueOf("04:05:06");
        Timestamp stamp = Timestamp.valueOf("2001-02-03 04:05:06.789");
        try (Connection c = connect(); Statement s = c.createStatement()) {
            // One column for each JDBC type read back below, plus Missing, which is only ever set
            // to null.
            s.executeUpdate("CREATE TABLE Job2 (ID INTEGER, Big BIGINT, Small SMALLINT, Amount DECIMAL(10,2),"
                    + " Ratio DOUBLE, Name VARCHAR(30), Birth DATE, Tm TIME, Stamp TIMESTAMP, Flag BOOLEAN,"
                    + " Data VARBINARY(10), Missing VARCHAR(5))");
            try (PreparedStatement ps = c.prepareStatement(
                    "INSERT INTO Job2 VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
                ps.setInt(1, 7);
                ps.setLong(2, 12345678901L);
                ps.setShort(3, (short) -12);
                ps.setBigDecimal(4, new BigDecimal("12.34"));
                ps.setDouble(5, 0.25);
                // The name mixes ASCII with non-ASCII characters, one of them outside Latin-1, so
                // the text must survive in Unicode both ways.
                ps.setString(6, "Zo\u00eb \u20ac");
                ps.setDate(7, day);
                ps.setTime(8, time);
                ps.setTimestamp(9, stamp);
                ps.setBoolean(10, true);
                // (byte) 0xff is -1 in Java, so this checks that a byte with its top bit set comes
                // back unchanged.
                ps.setBytes(11, new byte[] {0, 1, (byte) 0xff});
                // An SQL NULL must read back as a null String, and wasNull must then report true.
                ps.setNull(12, Types.VARCHAR);
                ps.executeUpdate();
            }
            try (PreparedStatement ps = c.prepareStatement("SELECT * FROM Job2 WHERE ID = ?")) {
                ps.setInt(1, 7);
                try (ResultSet rs = ps.executeQuery()) {
                    assertTrue(rs.next());
                    assertEquals(7, rs.getInt(1));
                    assertEquals(12345678901L, rs.getLong(2));
                    assertEquals(-12, rs.getShort(3));
                    // BigDecimal equality includes scale, so the DECIMAL(10,2) column must return
                    // scale 2 for this to pass.
                    assertEquals(new BigDecimal("12.34"), rs.getBigDecimal(4));
                    assertEquals(0.25, rs.getDouble(5));
                    assertEquals("Zo\u00eb \u20ac", rs.getString(6));
                    assertEquals(day, rs.getDate(7));
                    assertEquals(time, rs.getTime(8));
                    // Timestamp equality includes the .789 fraction, so fractional seconds must
                    // survive the round trip.
                    assertEquals(stamp, rs.getTimestamp(9));
                    assertTrue(rs.getBoolean(10));
                    assertArrayEquals(new byte[] {0, 1, (byte) 0xff}, rs.getBytes(11));
                    assertNull(rs.getString(12));
                    assertTrue(rs.wasNull());
                    assertFalse(rs.next());
                }
            }
        }
    }

    @Test
    void selectWithLiterals() throws SQLException {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE Job3 (ID INTEGER, Name VARCHAR(20))");
            // The values arrive as literals in the SQL text rather than as bound parameters.
            s.executeUpdate("INSERT INTO Job3 VALUES (1, 'one')");
            s.executeUpdate("INSERT INTO Job3 VALUES (2, 'two')");
            // PreparserTest shows such literals being turned into parameters; this query runs that
            // same kind of text end to end, so only the row with ID 2 may match.
            try (ResultSet rs = s.executeQuery("SELECT ID FROM Job3 WHERE Name = 'two' AND ID > 1")) {
                assertTrue(rs.next());
                // The column is read by its name instead of its index.
                assertEquals(2, rs.getInt("ID"));
                assertFalse(rs.next());
            }
        }
    }

    @Test
    void updateCounts() throws SQLException {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE Job4 (ID INTEGER, Name VARCHAR(20))");
            for (int i = 1; i <= 4; i++)
                s.executeUpdate("INSERT INTO Job4 VALUES (" + i + ", 'x')");
            // Of IDs 1 to 4, only 2, 3 and 4 satisfy ID > 1, which gives 3. No row has ID > 10, so
            // the update succeeds with 0. The DELETE then removes all 4 rows.
            assertEquals(3, s.executeUpdate("UPDATE Job4 SET Name = 'y' WHERE ID > 1"));
            assertEquals(0, s.executeUpdate("UPDATE Job4 SET Name = 'z' WHERE ID > 10"));
            assertEquals(4, s.executeUpdate("DELETE FROM Job4"));
        }
    }

    @Test
    void parameterBatch() throws SQLException {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE Job5 (ID INTEGER, Name VARCHAR(20))");
            try (PreparedStatement ps = c.prepareStatement("INSERT INTO Job5 VALUES (?, ?)")) {
                for (int i = 1; i <= 3; i++) {
                    ps.setInt(1, i);
                    ps.setString(2, "n" + i);
                    ps.addBatch();
                }
                // The batch returns one count per added row, in the order the rows were added.
                assertArrayEquals(new int[] {1, 1, 1}, ps.executeBatch());
            }
            assertEquals(3, count(c, "Job5"));
        }
    }

    @Test
    void parameterBatchClearedBetweenRows() throws SQLException {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE Job14 (ID INTEGER, Name VARCHAR(20))");
            try (PreparedStatement ps = c.prepareStatement("INSERT INTO Job14 VALUES (?, ?)")) {
                for (int i = 1; i <= 2; i++) {
                    ps.setInt(1, i);
                    ps.setString(2, "n" + i);
                    ps.addBatch();
                    // Clearing the parameters after addBatch must not touch rows already queued,
                    // so both rows are still inserted.
                    ps.clearParameters();
                }
                assertArrayEquals(new int[] {1, 1}, ps.executeBatch());
            }
            assertEquals(2, count(c, "Job14"));
        }
    }

    @Test
    void statementBatch() throws SQLException {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE Job6 (ID INTEGER, Name VARCHAR(20))");
            s.addBatch("INSERT INTO Job6 VALUES (1, 'a')");
            s.addBatch("INSERT INTO Job6 VALUES (2, 'b')");
            s.addBatch("UPDATE Job6 SET Name = 'c'");
            // The counts are per statement: the two inserts add one row each, and the
            // unconditional UPDATE then changes both rows, giving 2.
            assertArrayEquals(new int[] {1, 1, 2}, s.executeBatch());
        }
    }

    @Test
    void statementBatchReportsTheCountsBeforeAFailure() throws SQLException {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE Job7 (ID INTEGER PRIMARY KEY)");
            s.addBatch("INSERT INTO Job7 VALUES (1)");
            // The second insert repeats primary key 1 and fails.
            s.addBatch("INSERT INTO Job7 VALUES (1)");
            s.addBatch("INSERT INTO Job7 VALUES (2)");
            BatchUpdateException e = assertThrows(BatchUpdateException.class, s::executeBatch);
            // Only the count for the statement before the failure is reported, and the state 23000
            // is the SQL integrity-constraint class.
            assertArrayEquals(new int[] {1}, e.getUpdateCounts());
            assertEquals("23000", e.getSQLState());
        }
    }

    @Test
    void generatedKeys() throws SQLException {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE Job8 (ID INTEGER GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY, Name VARCHAR(20))");
            // The first row takes identity value 1, so the key generated for the prepared insert
            // must be 2.
            s.executeUpdate("INSERT INTO Job8 (Name) VALUES ('first')");
            try (PreparedStatement ps = c.prepareStatement("INSERT INTO Job8 (Name) VALUES (?)",
                    Statement.RETURN_GENERATED_KEYS)) {
                ps.setString(1, "second");
                assertEquals(1, ps.executeUpdate());
                try (ResultSet keys = ps.getGeneratedKeys()) {
                    assertTrue(keys.next());
                    assertEquals(2, keys.getInt(1));
                    assertFalse(keys.next());
                }
            }
        }
    }

    @Test
    void commitAndRollback() throws SQLException {
        // A second connection, other, checks what another session sees after the commit.
        try (Connection c = connect(); Connection other = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE Job9 (ID INTEGER)");
            c.setAutoCommit(false);
            s.executeUpdate("INSERT INTO Job9 VALUES (1)");
            // The cast reaches the driver's inTransaction, which must be true once an insert runs
            // with autocommit off.
            assertTrue(((CacheConnection) c).inTransaction());
            c.rollback();
            // The rollback discards the insert of 1, so the table is empty again.
            assertEquals(0, count(c, "Job9"));
            s.executeUpdate("INSERT INTO Job9 VALUES (2)");
            c.commit();
            // The other connection sees exactly one row, the one committed with ID 2.
            assertEquals(1, count(other, "Job9"));
        }
    }

    @Test
    void rollbackToSavepoint() throws SQLException {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE Job10 (ID INTEGER)");
            c.setAutoCommit(false);
            s.executeUpdate("INSERT INTO Job10 VALUES (1)");
            // The savepoint is taken after row 1, so rolling back to it removes only row 2 and the
            // commit keeps row 1.
            Savepoint savepoint = c.setSavepoint();
            s.executeUpdate("INSERT INTO Job10 VALUES (2)");
            c.rollback(savepoint);
            c.commit();
            try (ResultSet rs = s.executeQuery("SELECT ID FROM Job10")) {
                assertTrue(rs.next());
                assertEquals(1, rs.getInt(1));
                assertFalse(rs.next());
            }
        }
    }

    @Test
    void databaseMetaData() throws SQLException {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE Job11 (ID INTEGER PRIMARY KEY, Name VARCHAR(20) NOT NULL)");
            DatabaseMetaData md = c.getMetaData();
            // Null catalog, null schema and null types leave only the table name to filter on. The
            // schema the server reports for the unqualified table is SQLUser, which the next calls
            // then use.
            try (ResultSet rs = md.getTables(null, null, "Job11", null)) {
                assertTrue(rs.next());
                assertEquals("Job11", rs.getString("TABLE_NAME"));
                assertEquals("SQLUser", rs.getString("TABLE_SCHEM"));
                assertFalse(rs.next());
            }
            // Columns come back in table order: ID first, then Name with its declared length of
            // 20.
            try (ResultSet rs = md.getColumns(null, "SQLUser", "Job11", null)) {
                assertTrue(rs.next());
                assertEquals("ID", rs.getString("COLUMN_NAME"));
                assertEquals(Types.INTEGER, rs.getInt("DATA_TYPE"));
                assertTrue(rs.next());
                assertEquals("Name", rs.getString("COLUMN_NAME"));
                assertEquals(Types.VARCHAR, rs.getInt("DATA_TYPE"));
                assertEquals(20, rs.getInt("COLUMN_SIZE"));
                // NOT NULL must map to columnNoNulls; the nullability of ID is not asserted.
                assertEquals(DatabaseMetaData.columnNoNulls, rs.getInt("NULLABLE"));
                assertFalse(rs.next());
            }
            try (ResultSet rs = md.getPrimaryKeys(null, "SQLUser", "Job11")) {
                assertTrue(rs.next());
                assertEquals("ID", rs.getString("COLUMN_NAME"));
                // KEY_SEQ is the 1-based position of the column within the primary key, and ID is
                // its only column.
                assertEquals(1, rs.getInt("KEY_SEQ"));
                assertFalse(rs.next());
            }
        }
    }

    @Test
    void resultSetMetaData() throws SQLException {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE Job12 (ID INTEGER NOT NULL, Name VARCHAR(25), Amount DECIMAL(8,3))");
            // The alias makes the label Label differ from the column name Name.
            try (ResultSet rs = s.executeQuery("SELECT ID, Name AS Label, Amount FROM Job12")) {
                ResultSetMetaData md = rs.getMetaData();
                assertEquals(3, md.getColumnCount());
                assertEquals("ID", md.getColumnName(1));
                assertEquals(Types.INTEGER, md.getColumnType(1));
                assertEquals(ResultSetMetaData.columnNoNulls, md.isNullable(1));
                // getColumnLabel returns the alias, while getTableName(2) still reports the source
                // table.
                assertEquals("Label", md.getColumnLabel(2));
                assertEquals(Types.VARCHAR, md.getColumnType(2));
                // Precision 25 comes from VARCHAR(25), and the scale of 3 below comes from
                // DECIMAL(8,3).
                assertEquals(25, md.getPrecision(2));
                assertEquals("Job12", md.getTableName(2));
                assertEquals(Types.DECIMAL, md.getColumnType(3));
                assertEquals(3, md.getScale(3));
            }
        }
    }

    @Test
    void queryLargerThanOneFetch() throws SQLException {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            s.executeUpdate("CREATE TABLE Job13 (ID INTEGER, Name VARCHAR(40))");
            try (PreparedStatement ps = c.prepareStatement("INSERT INTO Job13 VALUES (?, ?)")) {
                for (int i = 0; i < 3000; i++) {
                    ps.setInt(1, i);
                    ps.setString(2, "row number " + i);
                    ps.addBatch();
                }
                // The batch counts are not checked here; the read loop below checks every row
                // instead.
                ps.executeBatch();
            }
            try (ResultSet rs = s.executeQuery("SELECT ID, Name FROM Job13 ORDER BY ID")) {
                int n = 0;
                while (rs.next()) {
                    // Each row's ID must equal its position in the stream, so a row lost or
                    // repeated anywhere in the 3000 fails the test.
                    assertEquals(n, rs.getInt(1));
                    assertEquals("row number " + n, rs.getString(2));
                    n++;
                }
                assertEquals(3000, n);
            }
        }
    }

    @Test
    void wrongPasswordIsRefused() {
        SQLException e = assertThrows(SQLException.class,
                () -> DriverManager.getConnection(url, "_SYSTEM", "wrong"));
        // A bad password fails at connect time, and the server's refusal text "Access Denied"
        // reaches the caller.
        assertTrue(e.getMessage().contains("Access Denied"), e.getMessage());
    }

    @Test
    void passwordWithNonAsciiCharactersLogsIn() throws Exception {
        int port;
        // The server password contains non-ASCII letters, so the login only succeeds if client and
        // server encode it the same way.
        System.setProperty("stub.server.password", "Gr\u00fc\u00dfe");
        try {
            // This second server gets its own data directory so that it does not share data with
            // the server started in startServer.
            port = StubServer.start(0, data.resolve("umlaut").toString());
        } finally {
            System.clearProperty("stub.server.password");
        }
        // The test passes if the connection opens; it is closed straight away.
        DriverManager.getConnection("jdbc:Cache://127.0.0.1:" + port + "/USER", "_SYSTEM", "Gr\u00fc\u00dfe").close();
    }

    @Test
    void credentialsOfAnEarlierUrlAreNotReused() throws SQLException {
        // Credentials given in the URL query let this first connection log in.
        DriverManager.getConnection(url + "?username=_SYSTEM&password=SYS").close();
        // The next call must still fail on its wrong password, which shows that the credentials of
        // the earlier URL were not reused.
        assertThrows(SQLException.class, () -> DriverManager.getConnection(url, "_SYSTEM", "wrong"));
    }

    @Test
    void serverErrorTextAndStateReachTheCaller() throws SQLException {
        try (Connection c = connect(); Statement s = c.createStatement()) {
            SQLException e = assertThrows(SQLException.class, () -> s.executeQuery("SELECT * FROM NoSuchTable"));
            // Both the state S0002 and the missing table's name come from the server, and the
            // driver must pass both through in the SQLException.
            assertEquals("S0002", e.getSQLState());
            assertTrue(e.getMessage().contains("NoSuchTable"), e.getMessage());
        }
    }
}

/*
 * Serves a statement's query rows to JDBC callers one row at a time, reading each column from the
 * statement's input wire in place. next() finishes skipping the row being read, asks the server
 * for more rows through fetchMoreData when the wire runs dry, and then records the new row start.
 * Every indexed getter goes through column(), which checks the row and column number, moves the
 * wire to the column and leaves it ready for one read. Long-typed columns hold a server handle
 * that the getters wrap in a stream, reader, Blob or Clob, and the label getters resolve names
 * through findColumn. Callers must get true from next() before reading a column, and close() tells
 * the server to drop any rows it still holds.
 */
package com.selberix.jdbc;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Map;

/***
 The forward-only, read-only result set of a statement.
 <p>
 Rows arrive in statement.input.wire, one list item per column, row after row. The row being read
 starts at the position saved in the wire (saveCurrentRowPosition), and currentColumn is the column
 the wire's read position stands before, so columns read in order cost one step each and a column
 before that one rewinds to the row start. When the wire is used up and the server has more rows,
 fetchMoreData asks for them.
 ****/

public class CacheResultSet implements ResultSet {
    /**
     * All wire, connection, column and cursor state belongs to this statement; the result set
     * itself keeps only its position fields, so another reader of the same statement's wire would
     * move this one's position too.
     */
    CacheStatement statement;
    /**
     * Number of the current row, 1 for the first; 0 before the first row.
     */
    int currentRow = 0;
    /**
     * The column the wire's read position stands before; the column count plus one at the end of
     * a row.
     */
    int currentColumn;
    /**
     * Set once next() finds no further row or reaches the statement's maxRows, and never cleared;
     * from then on next() returns false at once, checkRow rejects reads and getRow reports 0.
     */
    boolean isAfterLast = false;
    /**
     * Set by close(); next(), findColumn and every column read through checkRow throw S1000 once
     * it is true.
     */
    boolean closed = false;
    /**
     * Row ID of the current row, read by getRowID for updatable result sets.
     */
    int rowID;
    /**
     * Name of the server result set object these rows come from, or null.
     */
    String rsName;

    /**
     * Leaves rsName null, so getCursorName returns null for result sets built this way.
     */
    CacheResultSet(CacheStatement statement) throws SQLException {
        this(statement, null);
    }

    /**
     * statement.columns must already be set here, because the starting column position is computed
     * from it in the next step.
     */
    CacheResultSet(CacheStatement statement, String rsName) throws SQLException {
        this.statement = statement;
        this.rsName = rsName;
        // Standing at the end of row 0, so the first next() reads the first row as it is.
        currentColumn = columnCount() + 1;
    }

    /**
     * A statement whose columns list is null counts as having no columns, so next() returns false
     * at once and every column number fails the range check in columnType.
     */
    private int columnCount() {
        return statement.columns == null ? 0 : statement.columns.size();
    }

    /**
     * Asks the server for the next rows of the statement's cursor. They are added behind the row
     * being read; error 100 means the server has no rows left after them.
     */
    synchronized void fetchMoreData() throws SQLException {
        // The request and its reply are handled inside the connection's messageCount lock, so
        // other code that takes the same lock cannot send on the connection between this request
        // and the readHeader that reads its answer.
        synchronized (statement.connection.messageCount) {
            // The header names this statement's server cursor and the FETCH_DATA request, and the
            // fetch size follows as the only value. The size is read from the statement at each
            // call.
            statement.output.wire.writeHeader(statement.serverCursorNumber, CacheConnection.FETCH_DATA);
            statement.output.wire.set(statement.fetchSize);
            // ALLOW_ERROR_100 lets the reply report error 100 through the result instead of
            // failing in readHeader. The result then goes to the statement's handleError100, and
            // next() reads statement.fetchDone after this call rather than any return value.
            statement.output.send(statement.connection.messageCount.getCount());
            int result = statement.input.readHeader(statement.serverCursorNumber, InStream.FETCH_DATA,
                                                    CacheConnection.ALLOW_ERROR_100);
            statement.handleError100(result);
        }
    }

    /**
     * Reads the row ID that leads each row of an updatable result set; the row then starts after
     * it, so column 1 is the first column behind the row ID.
     */
    int getRowID() throws SQLException {
        // Precondition: the wire stands at the start of the row, before its row ID. Saving the row
        // position after the read moves the row start past the ID, so a later resetRow rewinds to
        // column 1 and not to the ID.
        int id = statement.input.wire.getInt();
        statement.input.wire.saveCurrentRowPosition();
        return id;
    }

    /**
     * The current row as a list of its own, one item per column.
     */
    public synchronized SysList getWire() throws SQLException {
        // Rows can only be taken while next() has placed the result set on a valid row.
        checkRow();
        // Rewinds to the saved row start whatever column was read last, so the sublist always
        // begins with column 1.
        statement.input.wire.resetRow();
        // Reads all columnCount items of the row off the wire at once.
        SysList row = statement.input.wire.getSubList(columnCount());
        // Marks the wire as standing at the end of the row, so next() has nothing left to skip and
        // any later column read rewinds to the row start.
        currentColumn = columnCount() + 1;
        return row;
    }

    /**
     * Moves to the next row. A result without columns has no rows.
     */
    public synchronized boolean next() throws SQLException {
        // Being closed takes precedence over an exhausted result: a closed result set throws even
        // when it is after the last row.
        if (closed)
            throw new SQLException("ResultSet closed", "S1000", 460);
        int size = columnCount();
        // No columns, or an earlier call already reached the end: nothing on the wire is touched
        // and nothing is fetched.
        if (size == 0 || isAfterLast)
            return false;
        int maxRows = statement.getMaxRows();
        // A maxRows of 0 means no limit. With maxRows 2, the third call finds currentRow == 2 and
        // ends the result without skipping the second row or fetching more, so rows the server
        // still holds stay unread.
        if (maxRows != 0 && currentRow == maxRows) {
            isAfterLast = true;
            return false;
        }
        // Skips the rest of the current row. If that runs out of data, more rows are fetched
        // unless the server has sent them all.
        currentColumn = statement.input.wire.advance(currentColumn, size + 1);
        // Either the rest of the current row could not be skipped, or the row was skipped but no
        // further data is buffered; both cases need more data before a new row can start.
        if ((currentColumn != size + 1) || statement.input.wire.isEnd()) {
            // The server has already sent every row, so whatever the wire holds is all there is.
            if (statement.fetchDone) {
                isAfterLast = true;
                return false;
            }
            fetchMoreData();
            // Continues skipping from the column where the first advance stopped, now that the
            // fetched rows are behind the current one; if the wire is still empty after this, the
            // server had no rows to add.
            currentColumn = statement.input.wire.advance(currentColumn, size + 1);
            if (statement.input.wire.isEnd()) {
                isAfterLast = true;
                return false;
            }
        }
        // This saved position is where column() and getWire rewind to for the new row.
        statement.input.wire.saveCurrentRowPosition();
        // The wire now stands before the new row's first column.
        currentColumn = 1;
        currentRow++;
        return true;
    }

    /**
     * Tells the server to drop the rows it still holds for the cursor, and hands the cursor back.
     */
    public synchronized void close() throws SQLException {
        // A second close does nothing, so it sends no second CLOSE_CURSOR.
        if (closed)
            return;
        // Marked closed before the connection check, so the result set counts as closed even when
        // nothing can be sent.
        closed = true;
        // On a closed connection no message is sent and markAsNotBeingExecuted is not called.
        if (statement.connection.isClosed())
            return;
        // The server is told to drop rows only when it may still hold some (fetchDone false) and
        // the statement returned columns at all.
        if (!statement.fetchDone && columnCount() > 0) {
            synchronized (statement.connection.messageCount) {
                statement.output.wire.writeHeader(statement.serverCursorNumber, CacheConnection.CLOSE_CURSOR);
                // Only the CLOSE_CURSOR request goes out here; no reply header is read afterwards.
                statement.output.send(statement.connection.messageCount.getCount());
            }
            // Records that the server holds no more rows for this cursor, so the statement no
            // longer treats data as pending.
            statement.fetchDone = true;
        }
        // Runs whether or not a CLOSE_CURSOR was sent, as long as the connection is open.
        statement.connection.markAsNotBeingExecuted(statement.serverCursorNumber, statement);
    }

    public boolean isClosed() throws SQLException {
        return closed;
    }

    public boolean wasNull() throws SQLException {
        // Reports the wire's null flag from the most recent read; the stream, Blob and Clob
        // getters also set that flag directly when their server value is null, so wasNull covers
        // them too.
        return statement.input.wire.wasNull();
    }

    private void checkRow() throws SQLException {
        if (closed)
            throw new SQLException("ResultSet closed", "S1000", 460);
        // currentRow 0 means next() has not yet returned true; reads are also refused once the end
        // has been reached.
        if (currentRow == 0 || isAfterLast)
            throw new SQLException("Invalid cursor position", "24000", 24000);
    }

    /**
     * The SQL type of a column, after checking the column number.
     */
    private int columnType(int columnIndex) throws SQLException {
        checkRow();
        // Valid numbers run from 1 to the column count; for 3 columns both 0 and 4 throw S1002.
        if (columnIndex <= 0 || columnIndex > columnCount())
            throw new SQLException("Invalid column number", "S1002", 463);
        return statement.getColumnType(columnIndex);
    }

    private Descriptor descriptor(int columnIndex) {
        // Converts the 1-based column number to the list's 0-based index with no range check, so
        // callers must check the number with columnType or column() first.
        return (Descriptor) statement.columns.elementAt(columnIndex - 1);
    }

    /**
     * Places the wire's read position before the column and returns the wire; the caller reads
     * the column from it.
     */
    private SysList column(int columnIndex) throws SQLException {
        // Called only for its row and range checks; the type it returns is not used here.
        columnType(columnIndex);
        SysList wire = statement.input.wire;
        // Reading a column at or before the last one read rewinds to the row start. With 3
        // columns, after reading column 3 currentColumn is 4, so reading column 1, or column 3
        // again, goes back to column 1 first and then advances.
        if (columnIndex < currentColumn) {
            wire.resetRow();
            currentColumn = 1;
        }
        currentColumn = wire.advance(currentColumn, columnIndex);
        // The wire ran out before the requested column, meaning the row holds fewer items than the
        // column list says.
        if (currentColumn != columnIndex)
            throw new SQLException("Invalid column number", "S1002", 463);
        // Assumes the caller reads exactly one item from the returned wire, which leaves it before
        // the next column.
        currentColumn = columnIndex + 1;
        return wire;
    }

    /**
     * A LONGVARCHAR or LONGVARBINARY column holds the handle of a server stream, not the value.
     */
    private static boolean isStream(int type) {
        // Every stream, Blob and Clob getter picks the server-handle path by this test.
        return type == Types.LONGVARCHAR || type == Types.LONGVARBINARY;
    }

    private byte[] streamHandle(int columnIndex) throws SQLException {
        // The handle is the column's string value turned into bytes with the platform default
        // charset; a null string, meaning an SQL NULL column, yields a null handle.
        String s = column(columnIndex).getString(descriptor(columnIndex));
        return s == null ? null : s.getBytes();
    }

    public synchronized String getString(int columnIndex) throws SQLException {
        // The two long types are read through the server stream that their handle names, not from
        // the wire; LONGVARBINARY goes through an input stream and LONGVARCHAR through a reader.
        int type = columnType(columnIndex);
        if (type == Types.LONGVARBINARY) {
            byte[] handle = streamHandle(columnIndex);
            if (handle == null)
                return (null);
            CacheInputStream inp = new CacheInputStream(statement.connection, handle, statement.serverCursorNumber, 1);
            // A non-null handle can still name a server value that is null, so both checks are
            // needed before converting.
            if (inp.isNull())
                return (null);
            return (inp.toUnicodeString());
        } else if (type == Types.LONGVARCHAR) {
            byte[] handle = streamHandle(columnIndex);
            if (handle == null)
                return (null);
            CacheReader rdr = new CacheReader(statement.connection, handle, statement.serverCursorNumber);
            if (rdr.isNull())
                return (null);
            return (rdr.toUnicodeString());
        }
        // Every other type is decoded by the wire using the column's descriptor.
        return column(columnIndex).getString(descriptor(columnIndex));
    }

    public synchronized boolean getBoolean(int columnIndex) throws SQLException {
        // The primitive getters below use the wire's own decoding for their Java type whatever the
        // column's SQL type; only getString, getDouble, getBytes and the DECIMAL/NUMERIC path of
        // getBigDecimal pass the column descriptor.
        return column(columnIndex).getBoolean();
    }

    public synchronized byte getByte(int columnIndex) throws SQLException {
        return column(columnIndex).getOneByte();
    }

    public synchronized short getShort(int columnIndex) throws SQLException {
        return column(columnIndex).getShort();
    }

    public synchronized int getInt(int columnIndex) throws SQLException {
        return column(columnIndex).getInt();
    }

    public synchronized long getLong(int columnIndex) throws SQLException {
        return column(columnIndex).getLong();
    }

    public synchronized float getFloat(int columnIndex) throws SQLException {
        return column(columnIndex).getFloat();
    }

    public synchronized double getDouble(int columnIndex) throws SQLException {
        return column(columnIndex).getDouble(descriptor(columnIndex));
    }

    /**
     * DECIMAL and NUMERIC values come with the column's scale; other types keep their own.
     */
    public synchronized BigDecimal getBigDecimal(int columnIndex) throws SQLException {
        int type = columnType(columnIndex);
        if (type == Types.DECIMAL || type == Types.NUMERIC)
            return column(columnIndex).getBigDecimal(descriptor(columnIndex));
        // Any other column type is converted by the wire without the descriptor.
        return column(columnIndex).getBigDecimal();
    }

    public synchronized BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
        // Uses the caller's scale for every column type, without looking at the column's own
        // descriptor.
        return column(columnIndex).getBigDecimalScale(scale);
    }

    public synchronized byte[] getBytes(int columnIndex) throws SQLException {
        // Both long types are returned as the raw bytes of their server stream, so a LONGVARCHAR
        // column read this way is not decoded to characters.
        if (isStream(columnType(columnIndex))) {
            byte[] handle = streamHandle(columnIndex);
            if (handle == null)
                return (null);
            CacheInputStream inp = new CacheInputStream(statement.connection, handle, statement.serverCursorNumber, 1);
            if (inp.isNull())
                return (null);
            return (inp.toByte());
        }
        // Other types are read as bytes from the wire with the column's descriptor.
        return column(columnIndex).getByte(descriptor(columnIndex));
    }

    public synchronized Date getDate(int columnIndex) throws SQLException {
        return column(columnIndex).getDate();
    }

    public synchronized Date getDate(int columnIndex, Calendar cal) throws SQLException {
        // The Calendar variants of the date, time and timestamp getters pass the caller's calendar
        // to the wire, which does the conversion.
        return column(columnIndex).getDate(cal);
    }

    public synchronized Time getTime(int columnIndex) throws SQLException {
        return column(columnIndex).getTime();
    }

    public synchronized Time getTime(int columnIndex, Calendar cal) throws SQLException {
        return column(columnIndex).getTime(cal);
    }

    public synchronized Timestamp getTimestamp(int columnIndex) throws SQLException {
        return column(columnIndex).getTimestamp();
    }

    public synchronized Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
        return column(columnIndex).getTimestamp(cal);
    }

    /**
     * Long types are read from the server stream; other values are read from memory.
     */
    public synchronized InputStream getAsciiStream(int columnIndex) throws SQLException {
        int type = columnType(columnIndex);
        CacheInputStream inp;
        if (isStream(type)) {
            byte[] handle = streamHandle(columnIndex);
            if (handle == null)
                return (null);
            // LONGVARCHAR and LONGVARBINARY handles are opened with different final arguments (0
            // and 1), the same values getBinaryStream and getString use for binary data.
            inp = new CacheInputStream(statement.connection, handle, statement.serverCursorNumber,
                                       type == Types.LONGVARBINARY ? 1 : 0);
        } else {
            String s = column(columnIndex).getString(descriptor(columnIndex));
            if (s == null)
                return (null);
            // Non-stream columns are turned into a string with the descriptor, then into
            // default-charset bytes that the stream serves from memory.
            inp = new CacheInputStream(s.getBytes(), 0, type, 0);
        }
        if (inp.isNull()) {
            // The null was found by the stream, not by a wire read, so the wire's flag is set by
            // hand for wasNull to report it.
            statement.input.wire.isNull = true;
            return (null);
        }
        return (inp);
    }

    public InputStream getUnicodeStream(int columnIndex) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public synchronized InputStream getBinaryStream(int columnIndex) throws SQLException {
        int type = columnType(columnIndex);
        CacheInputStream inp;
        if (isStream(type)) {
            byte[] handle = streamHandle(columnIndex);
            if (handle == null)
                return (null);
            inp = new CacheInputStream(statement.connection, handle, statement.serverCursorNumber, 1);
        } else {
            // Non-stream columns are read as bytes with the descriptor, and the in-memory stream
            // is built with 1 where getAsciiStream passes 0.
            byte[] bytes = column(columnIndex).getByte(descriptor(columnIndex));
            if (bytes == null)
                return (null);
            inp = new CacheInputStream(bytes, 1, type, 0);
        }
        if (inp.isNull()) {
            statement.input.wire.isNull = true;
            return (null);
        }
        return (inp);
    }

    public synchronized Reader getCharacterStream(int columnIndex) throws SQLException {
        int type = columnType(columnIndex);
        CacheReader rdr;
        if (isStream(type)) {
            byte[] handle = streamHandle(columnIndex);
            if (handle == null)
                return (null);
            // A long column is read from the server through a reader on its handle; other columns
            // are read into a string first and served from memory.
            rdr = new CacheReader(statement.connection, handle, statement.serverCursorNumber);
        } else {
            String s = column(columnIndex).getString(descriptor(columnIndex));
            if (s == null)
                return (null);
            rdr = new CacheReader(s);
        }
        if (rdr.isNull()) {
            statement.input.wire.isNull = true;
            return (null);
        }
        return (rdr);
    }

    /**
     * Only a LONGVARBINARY column can be read as a Blob; any other type throws 07006.
     */
    public synchronized Blob getBlob(int columnIndex) throws SQLException {
        // The type is checked before the wire is moved, so a wrong type throws 07006 without
        // changing the column position.
        if (columnType(columnIndex) != Types.LONGVARBINARY)
            throw new SQLException("Restricted data type attribute violation", "07006", 7006);
        byte[] handle = streamHandle(columnIndex);
        if (handle == null)
            return (null);
        // The Blob keeps the connection, handle and cursor number and reads through them; a null
        // server value is reported like the stream getters do, by setting the wire's null flag.
        CacheBlob lrg = new CacheBlob(statement.connection, handle, statement.serverCursorNumber);
        if (lrg.isNull()) {
            statement.input.wire.isNull = true;
            return (null);
        }
        return (lrg);
    }

    /**
     * Only a LONGVARCHAR column can be read as a Clob; any other type throws 07006.
     */
    public synchronized Clob getClob(int columnIndex) throws SQLException {
        if (columnType(columnIndex) != Types.LONGVARCHAR)
            throw new SQLException("Restricted data type attribute violation", "07006", 7006);
        byte[] handle = streamHandle(columnIndex);
        if (handle == null)
            return (null);
        // Built like the Blob in getBlob, with the same null handling through the wire's flag.
        CacheClob lrg = new CacheClob(statement.connection, handle, statement.serverCursorNumber);
        if (lrg.isNull()) {
            statement.input.wire.isNull = true;
            return (null);
        }
        return (lrg);
    }

    /**
     * Maps the column type to the Java class that CacheResultSetMetaData.getColumnClassName
     * names for it.
     */
    public synchronized Object getObject(int columnIndex) throws SQLException {
        Descriptor d;
        // Each case checks the type first and then reads through column(), which checks the row
        // and column again. TINYINT and SMALLINT become Integer; the long types are read in full,
        // as String and byte[].
        switch (columnType(columnIndex)) {
            case Types.LONGVARCHAR:
                return (getString(columnIndex));
            case Types.LONGVARBINARY:
                return (getBytes(columnIndex));
            case Types.BIGINT:
                return (column(columnIndex).getLongWrapper());
            case Types.BIT:
                return (column(columnIndex).getBooleanWrapper());
            case Types.DECIMAL:
            case Types.NUMERIC:
                d = descriptor(columnIndex);
                return (column(columnIndex).getBigDecimal(d));
            case Types.FLOAT:
            case Types.DOUBLE:
                return (column(columnIndex).getDoubleWrapper());
            case Types.REAL:
                return (column(columnIndex).getFloatWrapper());
            case Types.INTEGER:
            case Types.TINYINT:
            case Types.SMALLINT:
                return (column(columnIndex).getIntegerWrapper());
            case Types.BINARY:
            case Types.VARBINARY:
                d = descriptor(columnIndex);
                return (column(columnIndex).getByte(d));
            case Types.DATE:
                return (column(columnIndex).getDate());
            case Types.TIME:
                return (column(columnIndex).getTime());
            case Types.TIMESTAMP:
                return (column(columnIndex).getTimestamp());
        }
        // Any type not listed above, such as CHAR or VARCHAR, comes back as the String that
        // getString would give.
        d = descriptor(columnIndex);
        return (column(columnIndex).getString(d));
    }

    public Object getObject(int columnIndex, Map map) throws SQLException {
        // getObject with a type map or target class, and the Ref, Array, URL, RowId, NClob and
        // SQLXML getters, throw IM001 without checking the row or column.
        throw new SQLException("Not supported", "IM001");
    }

    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public Ref getRef(int columnIndex) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public Array getArray(int columnIndex) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public URL getURL(int columnIndex) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public RowId getRowId(int columnIndex) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public NClob getNClob(int columnIndex) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public SQLXML getSQLXML(int columnIndex) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public String getNString(int columnIndex) throws SQLException {
        // Only allowed when the connection describes a Unicode server; otherwise it throws with no
        // SQLState, and when allowed the result is exactly that of getString.
        if (!statement.connection.connectionInfo.isUnicodeServer)
            throw new SQLException("Not connected to Unicode server");
        return getString(columnIndex);
    }

    public Reader getNCharacterStream(int columnIndex) throws SQLException {
        // Same Unicode-server check as getNString, after which the call is handed on to
        // getCharacterStream.
        if (!statement.connection.connectionInfo.isUnicodeServer)
            throw new SQLException("Not connected to Unicode server");
        return getCharacterStream(columnIndex);
    }

    //
    // Columns named by label
    //

    /**
     * Matches a column label or name, ignoring case; the first match wins.
     */
    public synchronized int findColumn(String columnLabel) throws SQLException {
        // Only closing is checked, not the row, so columns can be looked up before the first
        // next() and after the last row.
        if (closed)
            throw new SQLException("ResultSet closed", "S1000", 460);
        for (int i = 1; i <= columnCount(); i++) {
            // Each column is tried by label and then by name before the next column, so the
            // lowest-numbered column that matches either wins. If column 1 has label "ID" and name
            // "X" and column 2 has label "X", findColumn("x") returns 1. A null columnLabel throws
            // NullPointerException.
            if (columnLabel.equalsIgnoreCase(statement.getColumnLabel(i))
                || columnLabel.equalsIgnoreCase(statement.getColumnName(i)))
                return i;
        }
        // No label or name matched, so the same SQLState, S1002, is used as for a column number
        // out of range.
        throw new SQLException("Invalid column name: " + columnLabel, "S1002", 463);
    }

    public String getString(String columnLabel) throws SQLException {
        // The label getters are not synchronized themselves: findColumn and the indexed getter
        // each take the lock separately.
        return getString(findColumn(columnLabel));
    }

    public boolean getBoolean(String columnLabel) throws SQLException {
        return getBoolean(findColumn(columnLabel));
    }

    public byte getByte(String columnLabel) throws SQLException {
        return getByte(findColumn(columnLabel));
    }

    public short getShort(String columnLabel) throws SQLException {
        return getShort(findColumn(columnLabel));
    }

    public int getInt(String columnLabel) throws SQLException {
        return getInt(findColumn(columnLabel));
    }

    public long getLong(String columnLabel) throws SQLException {
        return getLong(findColumn(columnLabel));
    }

    public float getFloat(String columnLabel) throws SQLException {
        return getFloat(findColumn(columnLabel));
    }

    public double getDouble(String columnLabel) throws SQLException {
        return getDouble(findColumn(columnLabel));
    }

    public BigDecimal getBigDecimal(String columnLabel) throws SQLException {
        return getBigDecimal(findColumn(columnLabel));
    }

    public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException {
        return getBigDecimal(findColumn(columnLabel), scale);
    }

    public byte[] getBytes(String columnLabel) throws SQLException {
        return getBytes(findColumn(columnLabel));
    }

    public Date getDate(String columnLabel) throws SQLException {
        return getDate(findColumn(columnLabel));
    }

    public Date getDate(String columnLabel, Calendar cal) throws SQLException {
        return getDate(findColumn(columnLabel), cal);
    }

    public Time getTime(String columnLabel) throws SQLException {
        return getTime(findColumn(columnLabel));
    }

    public Time getTime(String columnLabel, Calendar cal) throws SQLException {
        return getTime(findColumn(columnLabel), cal);
    }

    public Timestamp getTimestamp(String columnLabel) throws SQLException {
        return getTimestamp(findColumn(columnLabel));
    }

    public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException {
        return getTimestamp(findColumn(columnLabel), cal);
    }

    public InputStream getAsciiStream(String columnLabel) throws SQLException {
        return getAsciiStream(findColumn(columnLabel));
    }

    public InputStream getUnicodeStream(String columnLabel) throws SQLException {
        // Throws IM001 without looking up the label, so an unknown label does not raise S1002
        // here.
        throw new SQLException("Not supported", "IM001");
    }

    public InputStream getBinaryStream(String columnLabel) throws SQLException {
        return getBinaryStream(findColumn(columnLabel));
    }

    public Reader getCharacterStream(String columnLabel) throws SQLException {
        return getCharacterStream(findColumn(columnLabel));
    }

    public Blob getBlob(String columnLabel) throws SQLException {
        return getBlob(findColumn(columnLabel));
    }

    public Clob getClob(String columnLabel) throws SQLException {
        return getClob(findColumn(columnLabel));
    }

    /**
     * The label "**CacheConnection**" answers the statement's connection; JDBCAdapter reaches a
     * wrapped connection that way.
     */
    public Object getObject(String columnLabel) throws SQLException {
        // The special label is compared before any lookup or state check, so it answers even on a
        // closed result set or with no current row.
        if ("**CacheConnection**".equals(columnLabel))
            return statement.connection;
        return getObject(findColumn(columnLabel));
    }

    public Object getObject(String columnLabel, Map map) throws SQLException {
        // These label forms throw IM001 at once, like their indexed forms, without resolving the
        // label.
        throw new SQLException("Not supported", "IM001");
    }

    public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public Ref getRef(String columnLabel) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public Array getArray(String columnLabel) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public URL getURL(String columnLabel) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public RowId getRowId(String columnLabel) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public NClob getNClob(String columnLabel) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public SQLXML getSQLXML(String columnLabel) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public String getNString(String columnLabel) throws SQLException {
        // findColumn runs before the Unicode-server check in getNString, so an unknown label
        // throws S1002 even when not connected to a Unicode server.
        return getNString(findColumn(columnLabel));
    }

    public Reader getNCharacterStream(String columnLabel) throws SQLException {
        return getNCharacterStream(findColumn(columnLabel));
    }

    //
    // Cursor position: a forward-only result set only moves with next()
    //

    public boolean isBeforeFirst() throws SQLException {
        // Every position query and move other than next() throws, including isAfterLast; the
        // isAfterLast field is read only inside this class.
        throw new SQLException("Result set not scrollable");
    }

    public boolean isAfterLast() throws SQLException {
        throw new SQLException("Result set not scrollable");
    }

    public boolean isFirst() throws SQLException {
        throw new SQLException("Result set not scrollable");
    }

    public boolean isLast() throws SQLException {
        throw new SQLException("Result set not scrollable");
    }

    public void beforeFirst() throws SQLException {
        throw new SQLException("Result set not scrollable");
    }

    public void afterLast() throws SQLException {
        throw new SQLException("Result set not scrollable");
    }

    public boolean first() throws SQLException {
        throw new SQLException("Result set not scrollable");
    }

    public boolean last() throws SQLException {
        throw new SQLException("Result set not scrollable");
    }

    public boolean absolute(int row) throws SQLException {
        throw new SQLException("Result set not scrollable");
    }

    public boolean relative(int rows) throws SQLException {
        throw new SQLException("Result set not scrollable");
    }

    public boolean previous() throws SQLException {
        throw new SQLException("Result set not scrollable");
    }

    public synchronized int getRow() throws SQLException {
        // currentRow keeps the count of rows read after the end is reached, but 0 is reported
        // then: with 5 rows read, getRow gives 5 until next() returns false and 0 from then on.
        return isAfterLast ? 0 : currentRow;
    }

    //
    // Attributes
    //

    public int getType() throws SQLException {
        // Always forward-only, matching the scrolling methods above that throw.
        return TYPE_FORWARD_ONLY;
    }

    public int getConcurrency() throws SQLException {
        // Reports the concurrency the statement was created with.
        return statement.resultSetConcurrency;
    }

    public int getHoldability() throws SQLException {
        return HOLD_CURSORS_OVER_COMMIT;
    }

    public void setFetchDirection(int direction) throws SQLException {
        // FETCH_FORWARD is accepted and has no effect; any other direction throws IM001.
        if (direction != FETCH_FORWARD)
            throw new SQLException("Not supported", "IM001");
    }

    public int getFetchDirection() throws SQLException {
        return FETCH_FORWARD;
    }

    /**
     * The fetch size is the statement's; fetchMoreData sends it.
     */
    public void setFetchSize(int rows) throws SQLException {
        // The size is stored on the statement, so it also applies to the statement's other result
        // sets, and fetchMoreData uses it from the next fetch on.
        statement.setFetchSize(rows);
    }

    public int getFetchSize() throws SQLException {
        return statement.getFetchSize();
    }

    public String getCursorName() throws SQLException {
        // The server result-set name passed to the constructor, or null when none was given.
        return rsName;
    }

    public ResultSetMetaData getMetaData() throws SQLException {
        // A new metadata object over the statement's column list on every call; it does not check
        // whether this result set is closed.
        return new CacheResultSetMetaData(statement);
    }

    public Statement getStatement() throws SQLException {
        return statement;
    }

    public SQLWarning getWarnings() throws SQLException {
        // No warnings are kept, so this is always null and clearWarnings has nothing to clear.
        return null;
    }

    public void clearWarnings() throws SQLException {
    }

    //
    // Updates: this result set is read-only
    //

    public boolean rowUpdated() throws SQLException {
        // No row is ever updated, inserted or deleted through this result set, so all three flags
        // are always false.
        return false;
    }

    public boolean rowInserted() throws SQLException {
        return false;
    }

    public boolean rowDeleted() throws SQLException {
        return false;
    }

    public void insertRow() throws SQLException {
        // Every row operation and every update method below throws IM001 without checking the
        // column, the row or whether the result set is closed.
        throw new SQLException("Not supported", "IM001");
    }

    public void updateRow() throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void deleteRow() throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void refreshRow() throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void cancelRowUpdates() throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void moveToInsertRow() throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void moveToCurrentRow() throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateArray(String columnLabel, Array x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateArray(int columnIndex, Array x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateBlob(String columnLabel, InputStream x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateBlob(String columnLabel, InputStream x, long length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateBlob(String columnLabel, Blob x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateBlob(int columnIndex, InputStream x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateBlob(int columnIndex, InputStream x, long length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateBlob(int columnIndex, Blob x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateBoolean(String columnLabel, boolean x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateBoolean(int columnIndex, boolean x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateByte(String columnLabel, byte x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateByte(int columnIndex, byte x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateBytes(String columnLabel, byte[] x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateBytes(int columnIndex, byte[] x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateCharacterStream(String columnLabel, Reader x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateCharacterStream(String columnLabel, Reader x, int length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateCharacterStream(String columnLabel, Reader x, long length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateCharacterStream(int columnIndex, Reader x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateClob(String columnLabel, Reader x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateClob(String columnLabel, Reader x, long length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateClob(String columnLabel, Clob x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateClob(int columnIndex, Reader x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateClob(int columnIndex, Reader x, long length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateClob(int columnIndex, Clob x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateDate(String columnLabel, Date x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateDate(int columnIndex, Date x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateDouble(String columnLabel, double x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateDouble(int columnIndex, double x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateFloat(String columnLabel, float x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateFloat(int columnIndex, float x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateInt(String columnLabel, int x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateInt(int columnIndex, int x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateLong(String columnLabel, long x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateLong(int columnIndex, long x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateNCharacterStream(String columnLabel, Reader x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateNCharacterStream(String columnLabel, Reader x, long length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateNClob(String columnLabel, Reader x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateNClob(String columnLabel, Reader x, long length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateNClob(String columnLabel, NClob x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateNClob(int columnIndex, Reader x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateNClob(int columnIndex, Reader x, long length) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateNClob(int columnIndex, NClob x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateNString(String columnLabel, String x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateNString(int columnIndex, String x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateNull(String columnLabel) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateNull(int columnIndex) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateObject(String columnLabel, Object x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateObject(int columnIndex, Object x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateRef(String columnLabel, Ref x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateRef(int columnIndex, Ref x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateRowId(String columnLabel, RowId x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateRowId(int columnIndex, RowId x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateSQLXML(String columnLabel, SQLXML x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateSQLXML(int columnIndex, SQLXML x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateShort(String columnLabel, short x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateShort(int columnIndex, short x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateString(String columnLabel, String x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateString(int columnIndex, String x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateTime(String columnLabel, Time x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateTime(int columnIndex, Time x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
        throw new SQLException("Not supported", "IM001");
    }

    public boolean isWrapperFor(Class iface) throws SQLException {
        // True for any class or interface that this object is an instance of, such as ResultSet;
        // unwrap then returns this same object, and for any other class it throws.
        return iface.isInstance(this);
    }

    public Object unwrap(Class iface) throws SQLException {
        if (iface.isInstance(this))
            return this;
        throw new SQLException("Receiver not a wrapper");
    }
}

/*
 * Adds updatable-cursor behaviour on top of CacheStaticResultSet. Values set through the updateXxx
 * methods are held in a map keyed by column name, and the getters return them before falling back
 * to the fetched row. insertRow, updateRow and deleteRow turn the current state into INSERT,
 * UPDATE and DELETE statements on the statement's connection. These statements use the name in
 * column 0 of the column-name array, compared with rowID, to find the current row. init runs from
 * the constructor; it derives the schema-qualified table name and column names once per statement,
 * caches them on the statement, and rejects columns from more than one table. A flag marks the
 * insert row; while it is set, cursor moves and updateRow throw until moveToCurrentRow or a
 * completed insertRow clears it.
 */
package com.selberix.jdbc;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

/*
 * Implements updatable result sets.
 */

final public class CacheUpdatableResultSet extends CacheStaticResultSet {

    /**
     * Holds a stream update or an object-with-scale update until insertRow or updateRow binds it
     * through setObjectWrapper, because these values need a length or a scale alongside the value
     * itself; type picks the PreparedStatement setter used.
     */
    private static class ObjectWrapper {
        static final int ASCII_STREAM = 0;
        static final int BINARY_STREAM = 1;
        static final int CHARACTER_STREAM = 2;
        /**
         * Set by updateObject with an int argument; param then holds a scale, which
         * setObjectWrapper applies only to NUMERIC and DECIMAL columns.
         */
        static final int OBJECT_WITH_SCALE = 3;


        ObjectWrapper(int type, Object obj, int param) {
            this.obj = obj;
            this.type = type;
            this.param = param;
        }

        Object obj;
        int type;
        /**
         * Length for the three stream kinds, including -1 from the overloads that take no length,
         * or the scale for OBJECT_WITH_SCALE.
         */
        int param;
    }

    /**
     * Created by the first deleteRow and reused by later calls on this result set.
     */
    private Statement delete = null;
    private PreparedStatement update; // prepared in insertRow and updateRow methods
    private String statementText; // when result set is udpateable this string is
    // initialized from updateRow,insertRow methods

    private String[] columns;  // names of columns in the result set
    /**
     * Pending values, keyed by the column name as spelled in the metadata. A key present with
     * a null value means updateNull was called, and it still counts as set. Cursor moves clear the
     * map; insertRow and updateRow leave it as it is.
     */
    private HashMap values; // new values of fields
    /**
     * While true, the getters throw for any column that has no pending value instead of reading
     * the fetched row.
     */
    private boolean onInsertRow = false;
    /**
     * currentRow as it was when moveToInsertRow ran, or 0 if the cursor was after the last row;
     * moveToCurrentRow copies it back.
     */
    private int moveToCurrentRow; // previous cursor position

    /**
     * After the base constructor, init builds the column-name array and the pending-value map that
     * every other method here relies on.
     */
    CacheUpdatableResultSet(CacheStatement st) throws SQLException {
        super(st);
        init();
    }


    /**
     * Each getter except getFloat, which goes through getDouble, follows this pattern: a pending
     * value for the column wins, even a null stored by updateNull, which this method returns as
     * null; otherwise the fetched row is read, except on the insert row, where the call throws.
     */
    public synchronized String getString(int columnIndex) throws SQLException {
        // Rejects a closed result set and any index outside 1 to columns.length - 1, so this path
        // cannot read the row-ID column at index 0.
        check(columnIndex);
        if (values.containsKey(columns[columnIndex]))
            return (String) values.get(columns[columnIndex]);
        else {
            if (!onInsertRow)
                return super.getString(columnIndex);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }
    }


    public synchronized boolean getBoolean(int columnIndex) throws SQLException {
        check(columnIndex);
        // The pending value is cast to Boolean, so it must come from updateBoolean or from
        // updateObject without a length; any other stored type makes the cast throw
        // ClassCastException.
        if (values.containsKey(columns[columnIndex]))
            return ((Boolean) values.get(columns[columnIndex])).booleanValue();
        else {
            if (!onInsertRow)
                return super.getBoolean(columnIndex);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }
    }


    public synchronized byte getByte(int columnIndex) throws SQLException {
        check(columnIndex);
        if (values.containsKey(columns[columnIndex]))
            return ((Byte) values.get(columns[columnIndex])).byteValue();
        else {
            if (!onInsertRow)
                return super.getByte(columnIndex);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }
    }


    public synchronized short getShort(int columnIndex) throws SQLException {
        check(columnIndex);
        if (values.containsKey(columns[columnIndex]))
            return ((Short) values.get(columns[columnIndex])).shortValue();
        else {
            if (!onInsertRow)
                return super.getShort(columnIndex);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }
    }


    public synchronized int getInt(int columnIndex) throws SQLException {
        check(columnIndex);
        // Example: updateInt(2, 7) stores Integer 7 under columns[2], and getInt(2) then returns 7
        // without reading the fetched row; a Long stored by updateLong would fail the Integer
        // cast.
        if (values.containsKey(columns[columnIndex]))
            return ((Integer) values.get(columns[columnIndex])).intValue();
        else {
            if (!onInsertRow)
                return super.getInt(columnIndex);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }
    }


    public synchronized long getLong(int columnIndex) throws SQLException {
        check(columnIndex);
        if (values.containsKey(columns[columnIndex]))
            return ((Long) values.get(columns[columnIndex])).longValue();
        else {
            if (!onInsertRow)
                return super.getLong(columnIndex);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }
    }


    public synchronized float getFloat(int columnIndex) throws SQLException {
        // Narrows the double from getDouble, so pending and fetched values follow that method's
        // rules; after updateFloat(3, 1.5f) this returns 1.5f.
        return (float) getDouble(columnIndex);
    }


    public synchronized double getDouble(int columnIndex) throws SQLException {
        check(columnIndex);
        // The cast is to Number, not Double, so a pending value from any numeric update converts;
        // after updateInt(2, 7) this returns 7.0.
        if (values.containsKey(columns[columnIndex]))
            return ((Number) values.get(columns[columnIndex])).doubleValue();
        else {
            if (!onInsertRow)
                return super.getDouble(columnIndex);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }
    }


    public synchronized BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
        check(columnIndex);
        if (values.containsKey(columns[columnIndex]))
            return (BigDecimal) values.get(columns[columnIndex]);
        else {
            if (!onInsertRow)
                return super.getBigDecimal(columnIndex);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }
    }

    /**
     * Returns the array reference that updateBytes stored, as is.
     */
    public synchronized byte[] getBytes(int columnIndex) throws SQLException {
        check(columnIndex);
        if (values.containsKey(columns[columnIndex]))
            return (byte[]) values.get(columns[columnIndex]);
        else {
            if (!onInsertRow)
                return super.getBytes(columnIndex);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }
    }


    /**
     * Returns the Date object that was passed to updateDate, unchanged.
     */
    public synchronized Date getDate(int columnIndex) throws SQLException {
        check(columnIndex);
        if (values.containsKey(columns[columnIndex]))
            return (Date) values.get(columns[columnIndex]);
        else {
            if (!onInsertRow)
                return super.getDate(columnIndex);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }
    }


    public synchronized Time getTime(int columnIndex) throws SQLException {
        check(columnIndex);
        if (values.containsKey(columns[columnIndex]))
            return (Time) values.get(columns[columnIndex]);
        else {
            if (!onInsertRow)
                return super.getTime(columnIndex);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }
    }


    public synchronized Timestamp getTimestamp(int columnIndex) throws SQLException {
        check(columnIndex);
        if (values.containsKey(columns[columnIndex]))
            return (Timestamp) values.get(columns[columnIndex]);
        else {
            if (!onInsertRow)
                return super.getTimestamp(columnIndex);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }

    }


    public synchronized InputStream getAsciiStream(int columnIndex) throws SQLException {
        check(columnIndex);
        if (values.containsKey(columns[columnIndex]))
            return (InputStream) values.get(columns[columnIndex]);
        else {
            if (!onInsertRow)
                return super.getAsciiStream(columnIndex);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }
    }



    public synchronized InputStream getBinaryStream(int columnIndex) throws SQLException {
        check(columnIndex);
        if (values.containsKey(columns[columnIndex]))
            return (InputStream) values.get(columns[columnIndex]);
        else {
            if (!onInsertRow)
                return super.getBinaryStream(columnIndex);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }
    }



    public synchronized Date getDate(int columnIndex, Calendar cal)
            throws SQLException
    {
        check(columnIndex);
        // The calendar is used only on the fallback path; a pending Date is returned exactly as it
        // was given to updateDate.
        if (values.containsKey(columns[columnIndex])) {
            return (Date) values.get(columns[columnIndex]);
        } else {
            if (!onInsertRow)
                return super.getDate(columnIndex, cal);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }
    }



    public synchronized Time getTime(int columnIndex, Calendar cal)
            throws SQLException
    {
        check(columnIndex);
        if (values.containsKey(columns[columnIndex]))
            return (Time) values.get(columns[columnIndex]);
        else {
            if (!onInsertRow)
                return super.getTime(columnIndex, cal);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }
    }



    public synchronized Timestamp getTimestamp(int columnIndex, Calendar cal)
            throws SQLException
    {
        check(columnIndex);
        if (values.containsKey(columns[columnIndex])) {
            return (Timestamp) values.get(columns[columnIndex]);
        } else {
            if (!onInsertRow)
                return super.getTimestamp(columnIndex, cal);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }
    }


    public synchronized Blob getBlob(int columnIndex) throws SQLException {
        check(columnIndex);
        if (values.containsKey(columns[columnIndex])) {
            return (Blob) values.get(columns[columnIndex]);
        } else {
            if (!onInsertRow)
                return super.getBlob(columnIndex);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }
    }


    public synchronized Clob getClob(int columnIndex) throws SQLException {
        check(columnIndex);
        if (values.containsKey(columns[columnIndex])) {
            return (Clob) values.get(columns[columnIndex]);
        } else {
            if (!onInsertRow)
                return super.getClob(columnIndex);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }
    }


    public synchronized Object getObject(int columnIndex) throws SQLException {
        check(columnIndex);
        // Returns whatever the map holds for the column, with no conversion.
        if (values.containsKey(columns[columnIndex])) {
            return values.get(columns[columnIndex]);
        } else {
            if (!onInsertRow)
                return super.getObject(columnIndex);
            else
                throw new SQLException("Undefined: on insert row but updateXXX was not yet called");
        }
    }


    /**
     * Each index-based update checks the index and then forwards to the name-based form with
     * columns[index], so both paths write to the same map key.
     */
    public void updateNull(int columnIndex) throws SQLException {
        check(columnIndex);
        updateNull(columns[columnIndex]);
    }

    public void updateBoolean(int colummIndex, boolean value) throws SQLException {
        check(colummIndex);
        updateBoolean(columns[colummIndex], value);
    }

    public void updateByte(int columnIndex, byte value) throws SQLException {
        check(columnIndex);
        updateByte(columns[columnIndex], value);
    }


    public void updateShort(int columnIndex, short value) throws SQLException {
        check(columnIndex);
        updateShort(columns[columnIndex], value);
    }


    public void updateInt(int columnIndex, int value) throws SQLException {
        check(columnIndex);
        updateInt(columns[columnIndex], value);
    }


    public void updateLong(int columnIndex, long value) throws SQLException {
        check(columnIndex);
        updateLong(columns[columnIndex], value);
    }


    public void updateFloat(int columnIndex, float value) throws SQLException {
        check(columnIndex);
        updateFloat(columns[columnIndex], value);
    }


    public void updateDouble(int columnIndex, double value) throws SQLException {
        check(columnIndex);
        updateDouble(columns[columnIndex], value);
    }


    public void updateBigDecimal(int columnIndex, BigDecimal value) throws SQLException {
        check(columnIndex);
        updateBigDecimal(columns[columnIndex], value);
    }


    public void updateString(int columnIndex, String value) throws SQLException {
        check(columnIndex);
        updateString(columns[columnIndex], value);
    }


    public void updateBytes(int columnIndex, byte[] value) throws SQLException {
        check(columnIndex);
        updateBytes(columns[columnIndex], value);
    }


    public void updateDate(int columnIndex, Date value) throws SQLException {
        check(columnIndex);
        updateDate(columns[columnIndex], value);
    }


    public void updateTime(int columnIndex, Time value) throws SQLException {
        check(columnIndex);
        updateTime(columns[columnIndex], value);
    }


    public void updateTimestamp(int columnIndex, Timestamp value) throws SQLException {
        check(columnIndex);
        updateTimestamp(columns[columnIndex], value);
    }


    public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
        check(columnIndex);
        updateAsciiStream(columns[columnIndex], x, length);
    }


    public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
        check(columnIndex);
        updateBinaryStream(columns[columnIndex], x, length);
    }


    public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {
        check(columnIndex);
        updateCharacterStream(columns[columnIndex], x, length);
    }


    public void updateObject(int columnIndex, Object x, int length) throws SQLException {
        check(columnIndex);
        updateObject(columns[columnIndex], x, length);
    }


    public void updateObject(int columnIndex, Object x) throws SQLException {
        check(columnIndex);
        updateObject(columns[columnIndex], x);
    }


    /**
     * The key is stored with a null value, so the column counts as set: the getters return the
     * null, and insertRow binds it with setObject instead of the typed setNull it uses for columns
     * that were never set.
     */
    public void updateNull(String columnName) throws SQLException {
        check(columnName);
        values.put(columnName, null);
    }

    public void updateBoolean(String columnName, boolean value) throws SQLException {
        check(columnName);
        // Autoboxed to Boolean, the type that getBoolean casts back to.
        values.put(columnName, value);
    }


    public void updateByte(String columnName, byte value) throws SQLException {
        check(columnName);
        values.put(columnName, new Byte(value));
    }


    public void updateShort(String columnName, short value) throws SQLException {
        check(columnName);
        values.put(columnName, new Short(value));
    }


    public void updateInt(String columnName, int value) throws SQLException {
        check(columnName);
        values.put(columnName, new Integer(value));
    }


    public void updateLong(String columnName, long value) throws SQLException {
        check(columnName);
        values.put(columnName, new Long(value));
    }


    public void updateFloat(String columnName, float value) throws SQLException {
        check(columnName);
        // Stored as Float; getDouble and getFloat read it through Number.
        values.put(columnName, new Float(value));
    }


    public void updateDouble(String columnName, double value) throws SQLException {
        check(columnName);
        values.put(columnName, new Double(value));
    }


    public void updateBigDecimal(String columnName, BigDecimal value) throws SQLException {
        check(columnName);
        values.put(columnName, value);
    }


    public void updateString(String columnName, String value) throws SQLException {
        check(columnName);
        values.put(columnName, value);
    }


    public void updateBytes(String columnName, byte[] value) throws SQLException {
        check(columnName);
        values.put(columnName, value);
    }


    public void updateDate(String columnName, Date value) throws SQLException {
        check(columnName);
        values.put(columnName, value);
    }


    public void updateTime(String columnName, Time value) throws SQLException {
        check(columnName);
        values.put(columnName, value);
    }


    public void updateTimestamp(String columnName, Timestamp value) throws SQLException {
        check(columnName);
        values.put(columnName, value);
    }


    public void updateAsciiStream(String columnName, InputStream x, int length) throws SQLException {
        check(columnName);
        // Stored as a wrapper together with its length, so that insertRow or updateRow can call
        // setAsciiStream; this method does not read the stream.
        values.put(columnName, new ObjectWrapper(ObjectWrapper.ASCII_STREAM, x, length));
    }


    public void updateBinaryStream(String columnName, InputStream x, int length) throws SQLException {
        check(columnName);
        values.put(columnName, new ObjectWrapper(ObjectWrapper.BINARY_STREAM, x, length));
    }


    public void updateCharacterStream(String columnName, Reader x, int length) throws SQLException {
        check(columnName);
        values.put(columnName, new ObjectWrapper(ObjectWrapper.CHARACTER_STREAM, x, length));
    }

    public void updateObject(String columnName, Object x, int length) throws SQLException {
        check(columnName);
        // The int is kept as a scale, and setObjectWrapper looks up the column type when it binds
        // the value. Example: updateObject("Price", new BigDecimal("9.5"), 2) on a DECIMAL column
        // binds as setObject(i, value, Types.DECIMAL, 2); on any other column type the scale is
        // dropped.
        values.put(columnName, new ObjectWrapper(ObjectWrapper.OBJECT_WITH_SCALE, x, length));
    }


    public void updateObject(String columnName, Object x) throws SQLException {
        check(columnName);
        // Stored without a wrapper, so the value is later bound with plain setObject and getObject
        // reads it back unchanged.
        values.put(columnName, x);
    }


    public void updateBlob(int i, Blob b) throws SQLException {
        check(i);
        updateBlob(columns[i], b);
    }


    public void updateBlob(String column, Blob b) throws SQLException {
        check(column);
        values.put(column, b);
    }


    public void updateClob(int i, Clob c) throws SQLException {
        check(i);
        updateClob(columns[i], c);
    }


    public void updateClob(String column, Clob c) throws SQLException {
        check(column);
        values.put(column, c);
    }

    public void updateNString(int columnIndex, String x)
            throws SQLException
    {
        // The N variants throw unless the connection info marks a Unicode server; after that check
        // they behave exactly like the plain string and character-stream updates.
        if (!statement.connection.connectionInfo.isUnicodeServer) {
            throw new SQLException("Not connected to Unicode server");
        }
        updateString(columnIndex, x);
    }

    public void updateNString(String columnName, String x)
            throws SQLException
    {
        if (!statement.connection.connectionInfo.isUnicodeServer) {
            throw new SQLException("Not connected to Unicode server");
        }
        updateString(columnName, x);
    }

    public synchronized void insertRow() throws SQLException {
        if (!onInsertRow)
            throw new SQLException("The cursor is currently not positioned on the insert row");

        // The list runs from column 1 to the last column and leaves out the row-ID column at index
        // 0. Example: columns {ID, Name, Age} and table S.T give INSERT INTO S.T (Name, Age)
        // VALUES (?,?); with a single updatable column both loops are skipped, giving INSERT INTO
        // S.T (Name) VALUES (?).
        statementText = "INSERT INTO " + statement.updatableRSTableName + " (";
        for (int i = 1; i < columns.length-1; i++) {
            statementText += columns[i] + ", ";
        }
        statementText += columns[columns.length-1] + ") VALUES (";

        // Adds columns.length - 2 placeholders followed by "?)", so there is one placeholder per
        // listed column.
        for (int i = 1; i < columns.length-1; i++) {
            statementText += "?,";
        }
        statementText += "?)";
        // A new statement is prepared on every call and replaces the one previously held in
        // update.
        update = statement.connection.prepareStatement(statementText);

        // set '?';
        for (int i = 1; i < columns.length; i++) {
            // Parameter i matches column i because column 0 was left out of the list and
            // parameters count from 1.
            if (values.containsKey(columns[i])) {
                Object o = values.get(columns[i]);
                if (o instanceof ObjectWrapper) {
                    setObjectWrapper(update, i, (ObjectWrapper) o);
                } else {
                    update.setObject(i, o);
                }
            } else {
                // Unset columns are bound as NULL of their metadata type unless the column is
                // columnNoNulls; columnNullableUnknown also passes. The exception is raised after
                // prepare but before executeUpdate, so no INSERT is sent.
                if (statement.getColumnNullable(i) != ResultSetMetaData.columnNoNulls) {
                    update.setNull(i, statement.getColumnType(i));
                } else {
                    throw new SQLException("Not all non-nullable columns in the insert row have value");
                }
            }
        }
        // ... and send the INSERT request to the server
        update.executeUpdate();
        // Clearing the flag lets next, the scroll methods and updateRow run again; this method
        // does not restore currentRow from moveToCurrentRow.
        onInsertRow = false;
   }

    public synchronized void updateRow() throws SQLException {
        if (onInsertRow)
            throw new SQLException("The cursor is currently positioned on the insert row");

        // With an empty map the SET clause would contain no assignments.
        if (values.size() == 0)
            throw new SQLException("No values to update specified");

        Iterator keyIterator;
        int i;

        statementText = "UPDATE " + statement.updatableRSTableName + " SET ";
        // Keys come out in HashMap iteration order, not column order. The binding pass below walks
        // the key set again in the same order, because the map is not changed between the two
        // passes. Example: pending Name and Age give UPDATE S.T SET Name = ?, Age = ? WHERE ID =
        // ?, or the same with Name and Age swapped.
        keyIterator = values.keySet().iterator();
        if (keyIterator.hasNext()) {
            Object key = keyIterator.next();
            statementText += (String) key + " = ?";
        }
        while (keyIterator.hasNext()) {
            Object key = keyIterator.next();
            statementText += ", " + (String) key + " = ?";
        }
        // The row is found through the row-ID column, columns[0], compared with rowID, which next
        // and staticFetch keep current.
        statementText += " WHERE " + columns[0] + " = ?";

        update = statement.connection.prepareStatement(statementText);

        i = 1;
        keyIterator = values.keySet().iterator();
        while (keyIterator.hasNext()) {
            Object key = keyIterator.next();
            Object o = values.get(key);
            if (o instanceof ObjectWrapper) {
                setObjectWrapper(update, i, (ObjectWrapper) o);
            } else {
                update.setObject(i, o);
            }
            i++;
        }
        // After the loop, i equals values.size() + 1, which is the last placeholder; with two
        // pending values the row ID binds to parameter 3.
        update.setInt(i, rowID);
        update.executeUpdate();
    }


    public synchronized void deleteRow() throws SQLException {
        if (onInsertRow || isAfterLast)
            throw new SQLException("Invalid cursor position");
        if (delete == null)
            delete = statement.connection.createStatement();
        // The row ID is concatenated into the SQL text rather than bound, so one plain Statement
        // serves every call.
        delete.executeUpdate("DELETE FROM " + statement.updatableRSTableName + " WHERE " + columns[0] + " = " + rowID);
        // Resets the position fields: currentRow goes to 0, and currentColumn goes to one past the
        // last column, the same value init sets and the point from which next advances.
        currentRow = 0;
        closed = false;
        isAfterLast = false;
        currentColumn = statement.columns.size() + 1;
    }


    /**
     * Does nothing: neither the pending values nor the fetched row change.
     */
    public void refreshRow() throws SQLException {
    }


    public synchronized void cancelRowUpdates() throws SQLException {
        if (onInsertRow)
            throw new SQLException("The cursor is currently positioned on the insert row");
        // Discards all pending values, so the getters read the fetched row again.
        values.clear();
    }


    public synchronized void moveToInsertRow() throws SQLException {
        onInsertRow = true;
        if (isAfterLast) {
            moveToCurrentRow = 0;
        } else {
            moveToCurrentRow = currentRow;
        }
    }

    public synchronized void moveToCurrentRow() throws SQLException {
        if (onInsertRow) {
            // Only moveToInsertRow saves a position; called anywhere else, this method just clears
            // the flag.
            currentRow = moveToCurrentRow;
        }

        onInsertRow = false;
    }

    public synchronized boolean next() throws SQLException {
        if (closed)
            throw new SQLException("ResultSet closed", "S1000", 460);

        if (onInsertRow)
            throw new SQLException("The cursor is currently positioned on the insert row");

        // Pending values are discarded on every call that passes the two checks above, including
        // calls that then return false.
        values.clear();

        // Forward-only results read rows directly from the wire buffer; scrollable results are
        // handled by the base class.
        if (statement.resultSetType == TYPE_FORWARD_ONLY) {
            int maxRows = statement.getMaxRows();
            // maxRows 0 means no limit; with maxRows 10, the call made after the tenth row returns
            // false without reading.
            if (maxRows != 0 && currentRow == maxRows)
                return false;

            // advance moves from currentColumn to columns.size() + 1, one past the last column;
            // init and deleteRow set currentColumn to that same value, so the first call starts at
            // the target.
            currentColumn = statement.input.wire.advance(currentColumn, statement.columns.size() + 1);
            // If advance stops short of the target or the wire reports its end, one of two things
            // happens: when fetching is done the cursor goes after the last row; otherwise more
            // data is fetched and advance is called again from the same currentColumn.
            if ((currentColumn != statement.columns.size() + 1) || statement.input.wire.isEnd()) {
                if (statement.fetchDone) {
                    isAfterLast = true;
                    return false;
                }
                fetchMoreData();
                currentColumn = statement.input.wire.advance(currentColumn, statement.columns.size() + 1);
            }
            // The wire records this row's position, column reading restarts at 1, and rowID is
            // read for later updateRow and deleteRow calls.
            statement.input.wire.saveCurrentRowPosition();
            currentColumn = 1;
            currentRow++;
            rowID = getRowID();
            return true;
        }
        // On success rowID is refreshed, so it follows the row the base class moved to.
        boolean res = super.next();
        if (res) {
            rowID = getRowID();
        }
        return res;
    }

    public synchronized boolean isBeforeFirst() throws SQLException {
        // Position queries are refused on forward-only results and on the insert row; unlike the
        // moves below, they leave pending values in place.
        if (statement.resultSetType == TYPE_FORWARD_ONLY)
            throw new SQLException("Result set not scrollable");
        if (onInsertRow)
            throw new SQLException("The cursor is currently positioned on the insert row");

        return super.isBeforeFirst();
    }

    public synchronized boolean isAfterLast() throws SQLException {
        if (statement.resultSetType == TYPE_FORWARD_ONLY)
            throw new SQLException("Result set not scrollable");
        if (onInsertRow)
            throw new SQLException("The cursor is currently positioned on the insert row");

        return super.isAfterLast();
    }

    public synchronized boolean isFirst() throws SQLException {
        if (statement.resultSetType == TYPE_FORWARD_ONLY)
            throw new SQLException("Result set not scrollable");
        if (onInsertRow)
            throw new SQLException("The cursor is currently positioned on the insert row");

        return super.isFirst();
    }

    public synchronized boolean isLast() throws SQLException {
        if (statement.resultSetType == TYPE_FORWARD_ONLY)
            throw new SQLException("Result set not scrollable");
        if (onInsertRow)
            throw new SQLException("The cursor is currently positioned on the insert row");

        return super.isLast();
    }

    public synchronized void beforeFirst() throws SQLException {
        if (statement.resultSetType == TYPE_FORWARD_ONLY)
            throw new SQLException("Result set not scrollable");
        if (onInsertRow)
            throw new SQLException("The cursor is currently positioned on the insert row");

        // Each scroll move clears the pending values before the base class repositions, so they
        // are gone even if that move then fails.
        values.clear();
        super.beforeFirst();
    }

    public synchronized void afterLast() throws SQLException {
        if (statement.resultSetType == TYPE_FORWARD_ONLY)
            throw new SQLException("Result set not scrollable");
        if (onInsertRow)
            throw new SQLException("The cursor is currently positioned on the insert row");

        values.clear();
        super.afterLast();
    }

    public synchronized boolean first() throws SQLException {
        if (statement.resultSetType == TYPE_FORWARD_ONLY)
            throw new SQLException("Result set not scrollable");
        if (onInsertRow)
            throw new SQLException("The cursor is currently positioned on the insert row");

        values.clear();
        return super.first();
    }

    public synchronized boolean last() throws SQLException {
        if (statement.resultSetType == TYPE_FORWARD_ONLY)
            throw new SQLException("Result set not scrollable");
        if (onInsertRow)
            throw new SQLException("The cursor is currently positioned on the insert row");

        values.clear();
        return super.last();
    }

    public synchronized boolean absolute(int row) throws SQLException {
        if (statement.resultSetType == TYPE_FORWARD_ONLY)
            throw new SQLException("Result set not scrollable");
        if (onInsertRow)
            throw new SQLException("The cursor is currently positioned on the insert row");

        values.clear();
        return super.absolute(row);
    }

    public synchronized boolean relative(int row) throws SQLException {
        if (statement.resultSetType == TYPE_FORWARD_ONLY)
            throw new SQLException("Result set not scrollable");
        if (onInsertRow)
            throw new SQLException("The cursor is currently positioned on the insert row");

        values.clear();
        return super.relative(row);
    }

    public synchronized boolean previous() throws SQLException {
        if (statement.resultSetType == TYPE_FORWARD_ONLY)
            throw new SQLException("Result set not scrollable");
        if (onInsertRow)
            throw new SQLException("The cursor is currently positioned on the insert row");

        values.clear();
        return super.previous();
    }



    public synchronized int getType() throws SQLException {
        return statement.resultSetType;
    }

    /**
     * No row-change state is kept, so these three methods return false.
     */
    public boolean rowUpdated() throws SQLException {
        return false;
    }

    public boolean rowInserted() throws SQLException {
        return false;
    }


    public boolean rowDeleted() throws SQLException {
        return false;
    }

    private synchronized void init() throws SQLException {
        int i;

        // colCount is read before column 0 is removed below, so the name array keeps a slot for
        // the row-ID column.
        int colCount = statement.columns.size();
        if (colCount <= 0) {
            throw new SQLException("Invalid result set");
        }
        // The names are derived once per statement and cached on it. After this block,
        // updatableRSTableName is a non-null concatenated string, so later result sets of the same
        // statement skip the block and column 0 is never removed twice.
        if (statement.updatableRSTableName == null) {
            statement.updatableRSTableName = statement.getColumnTableName(1);
            String updatableRSSchema = statement.getColumnSchemaName(1);

            statement.updatableRSColumnNames = new String[colCount];
            // Slot 0 takes the first column's name before that column is removed from
            // statement.columns; the WHERE clauses in updateRow and deleteRow use it.
            statement.updatableRSColumnNames[0] = statement.getColumnName(1);
            statement.columns.remove(0);
            for (i = 1; i < colCount; i++) {
                // Every remaining column must belong to the same table as column 1, compared by
                // unqualified table name; the schema comes from column 1 only.
                if (statement.updatableRSTableName.equals(statement.getColumnTableName(i))) {
                    statement.updatableRSColumnNames[i] = statement.getColumnName(i);
                }
                else {
                    throw new SQLException("Positioned updates are only supported when" +
                          "the query references a single table");
                }
            }
            // Example: schema S and table T give S.T, the name used in every INSERT, UPDATE and
            // DELETE built here.
            statement.updatableRSTableName = updatableRSSchema + "." + statement.updatableRSTableName;
        }
        // put rewrites any key that matches a column name, ignoring case, to that column's
        // spelling. For example, if columns[3] is "Age", updateInt("age", 5) and updateInt(3, 5)
        // fill the same entry. A key that matches no column is stored as given.
        values = new HashMap() {
            public Object put(Object key, Object value) {
                for (int i = 1; i < columns.length; i++) {
                    if (columns[i].equalsIgnoreCase((String) key))
                        return super.put(columns[i], value);
                }
                return super.put(key, value);
            }
        };
        // put reads the columns field when it is called, which is after init has returned, so it
        // sees this assignment.
        currentColumn = statement.columns.size() + 1;
        columns = statement.updatableRSColumnNames;
    }

    /**
     * Keeps rowID in step after each successful fetch by the base class, as next does on its own
     * forward-only path.
     */
    synchronized boolean staticFetch(int nRows, int direction) throws SQLException {
        boolean res = super.staticFetch(nRows, direction);
        if (res) {
            rowID = getRowID();
        }
        return res;
    }


    /**
     * index is the parameter position. For the three stream kinds, param is passed as the length.
     * For OBJECT_WITH_SCALE, the column type is looked up with that same index, and the scale is
     * used only for NUMERIC and DECIMAL; other types bind with plain setObject and drop it.
     */
    private void setObjectWrapper(PreparedStatement update, int index, ObjectWrapper wrapper) throws SQLException {
        if (wrapper.type == ObjectWrapper.ASCII_STREAM) {
            update.setAsciiStream(index, (InputStream) wrapper.obj, wrapper.param);
        } else if (wrapper.type == ObjectWrapper.BINARY_STREAM) {
            update.setBinaryStream(index, (InputStream) wrapper.obj, wrapper.param);
        } else if (wrapper.type == ObjectWrapper.CHARACTER_STREAM) {
            update.setCharacterStream(index, (Reader) wrapper.obj, wrapper.param);
        } else {
            int type = statement.getColumnType(index);
            if (type == Types.NUMERIC || type == Types.DECIMAL) {
                update.setObject(index, wrapper.obj, type, wrapper.param);
            } else {
                update.setObject(index, wrapper.obj);
            }
        }
    }


    /**
     * Example: with columns {ID, Name, Age}, indexes 1 and 2 pass, while 0, the row ID, and 3
     * throw with SQLState S1002.
     */
    private void check(int colNumber) throws SQLException {
        if (closed) {
            throw new SQLException("ResultSet closed", "S1000", 460);
        }
        if ((colNumber <= 0) || (colNumber >= columns.length)) {
            throw new SQLException("Invalid column number", "S1002", 463);
        }
    }

    private void check(String columnName) throws SQLException {
        if (closed) {
            throw new SQLException("ResultSet closed", "S1000", 460);
        }
        // column 0 holds the row ID and is not updatable
        for (int i = 1; i < columns.length; i++) {
            // Names match case-insensitively; the value is stored under the metadata spelling.
            if (columns[i].equalsIgnoreCase(columnName))
                return;
        }
        // A name matching none of columns 1 onward fails with the same SQLState and vendor code as
        // a bad index.
        throw new SQLException("Invalid column name: " + columnName,
                "S1002", 463);
    }


    public void updateAsciiStream(int columnIndex,
                                  InputStream x, long length)
            throws SQLException
    {
        // Lengths up to Integer.MAX_VALUE are narrowed directly. A longer length is replaced by
        // the stream's available() count; for example, 5000000000 with 4096 available stores
        // length 4096.
        if (length > Integer.MAX_VALUE) {
            length = getInputStreamLength(x, length); // throws SQLException
        }

        updateAsciiStream(columnIndex, x, (int) length);
    }

    public void updateBinaryStream(int columnIndex,
                                   InputStream x, long length)
            throws SQLException
    {
        if (length > Integer.MAX_VALUE) {
            length = getInputStreamLength(x, length); // throws SQLException
        }

        updateBinaryStream(columnIndex, x, (int) length);
    }

    public void updateCharacterStream(int columnIndex,
                                      Reader x, long length)
            throws SQLException
    {
        // Character streams have no available() fallback, so any length above Integer.MAX_VALUE
        // fails at once.
        if (length > Integer.MAX_VALUE) {
            throw new SQLException("Stream too long: " + length);
        }

        updateCharacterStream(columnIndex, x, (int) length);
    }

    public void updateAsciiStream(String columnLabel,
                                  InputStream x, long length)
            throws SQLException
    {
        if (length > Integer.MAX_VALUE) {
            length = getInputStreamLength(x, length); // throws SQLException
        }

        updateAsciiStream(columnLabel, x, (int) length);
    }

    public void updateBinaryStream(String columnLabel,
                                   InputStream x, long length)
            throws SQLException
    {
        if (length > Integer.MAX_VALUE) {
            length = getInputStreamLength(x, length); // throws SQLException
        }

        updateBinaryStream(columnLabel, x, (int) length);
    }

    public void updateCharacterStream(String columnLabel,
                                      Reader x, long length)
            throws SQLException
    {
        if (length > Integer.MAX_VALUE) {
            throw new SQLException("Stream too long: " + length);
        }

        updateCharacterStream(columnLabel, x, (int) length);
    }

    public void updateBlob(int columnIndex,
                           InputStream inputStream, long length)
            throws SQLException
    {
        // The Blob and Clob stream forms are stored as stream wrappers, not as Blob or Clob
        // objects, so they bind through setBinaryStream or setCharacterStream.
        updateBinaryStream(columnIndex, inputStream, length);
    }

    public void updateBlob(String columnLabel,
                           InputStream inputStream, long length)
            throws SQLException
    {
        updateBinaryStream(columnLabel, inputStream, length);
    }

    public void updateClob(int columnIndex,
                           Reader reader, long length)
            throws SQLException
    {
        updateCharacterStream(columnIndex, reader, length);
    }

    public void updateClob(String columnLabel,
                           Reader reader, long length)
            throws SQLException
    {
        updateCharacterStream(columnLabel, reader, length);
    }

    public void updateAsciiStream(int columnIndex,
                                  InputStream x)
            throws SQLException
    {
        // -1 is stored as the length and passed to setAsciiStream when insertRow or updateRow
        // binds the value; the same holds for the other no-length forms below.
        updateAsciiStream(columnIndex, x, -1);
    }

    public void updateBinaryStream(int columnIndex,
                                   InputStream x)
            throws SQLException
    {
        updateBinaryStream(columnIndex, x, -1);
    }

    public void updateCharacterStream(int columnIndex,
                                      Reader x)
            throws SQLException
    {
        updateCharacterStream(columnIndex, x, -1);
    }

    public void updateAsciiStream(String columnLabel,
                                  InputStream x)
            throws SQLException
    {
        updateAsciiStream(columnLabel, x, -1);
    }

    public void updateBinaryStream(String columnLabel,
                                   InputStream x)
            throws SQLException
    {
        updateBinaryStream(columnLabel, x, -1);
    }

    public void updateCharacterStream(String columnLabel,
                                      Reader x)
            throws SQLException
    {
        updateCharacterStream(columnLabel, x, -1);
    }


    public void updateBlob(int columnIndex,
                           InputStream inputStream)
            throws SQLException
    {
        updateBinaryStream(columnIndex, inputStream);
    }

    public void updateBlob(String columnLabel,
                           InputStream inputStream)
            throws SQLException
    {
        updateBinaryStream(columnLabel, inputStream);
    }

    public void updateClob(int columnIndex,
                           Reader reader)
            throws SQLException
    {
        updateCharacterStream(columnIndex, reader);
    }

    public void updateClob(String columnLabel,
                           Reader reader)
            throws SQLException
    {
        updateCharacterStream(columnLabel, reader);
    }



    /**
     * available() supplies the length. An exception from it leaves result at 0, and a result of 0
     * leads to the Stream too long error, which carries the requested length.
     */
    private static int getInputStreamLength(InputStream x, long length) throws SQLException {
        int result = 0;
        try {
            result = x.available();
        } catch (Exception e) {
            // ignore
        }
        if (result != 0 && result <= Integer.MAX_VALUE) {
            return result;
        }
        throw new SQLException("Stream too long: " + length);
    }



    public void updateNCharacterStream(int columnIndex, Reader x, long length)
            throws SQLException
    {
        // Applies the same Unicode-server check as updateNString, then delegates to the plain
        // character-stream update with the same arguments.
        if (!statement.connection.connectionInfo.isUnicodeServer) {
            throw new SQLException("Not connected to Unicode server");
        }
        updateCharacterStream(columnIndex, x, length);
    }

    public void updateNCharacterStream(String columnLabel, Reader x, long length)
            throws SQLException
    {
        if (!statement.connection.connectionInfo.isUnicodeServer) {
            throw new SQLException("Not connected to Unicode server");
        }
        updateCharacterStream(columnLabel, x, length);
    }

    public void updateNCharacterStream(int columnIndex, Reader x)
            throws SQLException
    {
        if (!statement.connection.connectionInfo.isUnicodeServer) {
            throw new SQLException("Not connected to Unicode server");
        }
        updateCharacterStream(columnIndex, x);
    }

    public void updateNCharacterStream(String columnLabel, Reader x)
            throws SQLException
    {
        if (!statement.connection.connectionInfo.isUnicodeServer) {
            throw new SQLException("Not connected to Unicode server");
        }
        updateCharacterStream(columnLabel, x);
    }

}

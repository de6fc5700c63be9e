package com.selberix.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

/***
 This class is JDBC CacheResultSet used with static cursors.
 <p>
 JDBC is part of ODBMS "CACHE"
 </p>
 ****/

public class CacheStaticResultSet extends CacheResultSet {
    /**
     * -1 until the last row number is known; it is set when a fetch reports all rows read or
     * last() is called.
     */
    int lastRow = -1;
    /**
     * Highest row number held in the current fetched block; next() fetches again once currentRow
     * reaches it.
     */
    int lastFetchedRow = 0;

    CacheStaticResultSet(CacheStatement cacheStatement) throws SQLException {
        super(cacheStatement);
    }

    /**
     * Performs the cache cursor fetch operation.
     * A row number of 0 fetches the last row.
     *
     * @return Returns true if rows were fetched; else returns false.
     */
    synchronized boolean staticFetch(int info, int numberToFetch) throws SQLException {
        // A fetch size of 0 becomes a block of 10 rows.
        if (numberToFetch == 0)
            numberToFetch = 10;
        isAfterLast = false;
        statement.fetchDone = false;
        // Holding the connection's message counter keeps this request and its reply from mixing
        // with other messages on the connection.
        synchronized (statement.connection.messageCount) {
            statement.output.wire.writeHeader(statement.serverCursorNumber,
                                              CacheConnection.FETCH_STATIC_CURSOR);
            statement.output.wire.set(info);
            statement.output.wire.set(numberToFetch);
            statement.output.send(statement.connection.messageCount.getCount());

            // A reply header of 100 means the server has no rows after this block.
            int message = statement.input.readHeader(statement.serverCursorNumber, 0,
                                                     100);

            int startRowNumber = statement.input.wire.getInt();
            int rowCount = statement.input.wire.getInt();
            // With no rows returned, the last fetched row stays at the current row so next() does
            // not count past it.
            if (rowCount == 0)
                lastFetchedRow = currentRow;
            else // data returned
              lastFetchedRow = startRowNumber + rowCount - 1;
            // Asking for row 0 fetches the last row, so the end of the result is then known too.
            if (info == 0 || message == 100) { // all rows fetched
                statement.fetchDone = true;
                lastRow = lastFetchedRow;
            }
            if (info > 0) {
                currentRow = info;
            } else {
                // For a fetch of the last row, the position becomes the known last row.
                currentRow = lastRow;
            }
            if (rowCount == 0)
                return false;
            currentColumn = 1;
            // Marks where the first row of the new block starts in the input, for later column
            // reads.
            statement.input.wire.saveCurrentRowPosition();
        }
        return true;
    }

    /**
     * Moves the cursor forward one row from its current position.
     * A ResultSet cursor is initially
     * positioned before the first row; the
     * first call to next() makes the first row the current row; the second call
     * makes the second row the current row,
     * and so on.
     * @return true if the new current row is valid; false if there are no more rows
     * @exception
     *                                    SQLException if a database access error occurs
     */
    public synchronized boolean next() throws SQLException {
        // Row 0 means before the first row, so the first block is fetched from row 1.
        if (currentRow == 0) {
            return staticFetch(1, statement.fetchSize);
        } else {
            if (isAfterLast)
                return false;
            else {
                if (lastRow != -1 && currentRow > lastRow) // don't fetch after last row
                    return false;

                if (currentRow == lastRow) {
                    isAfterLast = true;
                    return false;
                }

                if (currentRow == lastFetchedRow) {
                    if (statement.fetchDone) {
                        isAfterLast = true;
                        return false;
                    } else
                        return staticFetch(currentRow + 1, statement.fetchSize);
                }

                // Skips the remaining columns of the current row; reaching columns.size()+1 means
                // the next row is already in the buffer.
                currentColumn = statement.input.wire.advance(currentColumn, statement.columns.size() + 1);
                if (currentColumn == (statement.columns.size() + 1))
                {
                   currentColumn = 1;
                   statement.input.wire.saveCurrentRowPosition();
                   currentRow++;
                   return true;
                }     
                else
                {
                  // If the buffer ran out inside the block, more rows are fetched unless the
                  // server said it had sent all.
                  if (statement.fetchDone)
                  {
                      isAfterLast = true;
                      return false;
                  }
                  else 
                    return staticFetch(currentRow + 1, statement.fetchSize);
                }
            }
        }
    }

    /**
     * Retrieves whether the cursor is before the first row in this
     * <code>ResultSet</code>
     * object.
     * @return true if the cursor is before the first row; false otherwise
     * @exception
     *                                    SQLException if a database access error occurs
     */
    public synchronized boolean isBeforeFirst() throws SQLException {
        return currentRow == 0;
    }

    /**
     * Retrieves whether the cursor is after the last row in this <code>ResultSet</code>
     * object.
     * @return true if the cursor is after the last row; false otherwise
     * @exception
     *                                    SQLException if a database access error occurs
     */
    public synchronized boolean isAfterLast() throws SQLException {
        return isAfterLast;
    }

    /**
     * Retrieves whether the cursor is on the first row of this <code>ResultSet</code>
     * object.
     * @return true if the cursor is on the first row; false otherwise
     * @exception
     * SQLException if a database access error occurs
     */
    public synchronized boolean isFirst() throws SQLException {
        return currentRow == 1;
    }

    /**
     * Retrieves whether the cursor is on the last row of this <code>ResultSet</code>
     * object.
     * @return true if the cursor is on the last row; false otherwise
     * @exception
     * SQLException if a database access error occurs
     */
    public synchronized boolean isLast() throws SQLException {
        return lastRow == currentRow;
    }

    /**
     * Moves the cursor to the front of this <code>ResultSet</code> object, just
     * before the
     * first row.
     * @exception
     *                                    SQLException if a database access error
     * occurs
     */
    public synchronized void beforeFirst() throws SQLException {
        // The fetchDone flag lives on the statement and is reset under its lock; the next move
        // then fetches again.
        synchronized (statement) {
            statement.fetchDone = false;
        }
        currentRow = 0;
        isAfterLast = false;
        lastFetchedRow = 0;
    }

    /**
     * Moves the cursor to the end of this <code>ResultSet</code> object, just
     * after the
     * last row.
     * @exception
     *                                    SQLException if a database access error
     * occurs
     */
    public synchronized void afterLast() throws SQLException {
        synchronized (statement) {
            statement.fetchDone = false;
        }
        if (!isAfterLast) {     // don't move if cursore is after last.
            // Positions on the last row so the following next() sets isAfterLast.
            last(); // move to last
            next(); // move after last
        }
    }

    /**
     * Moves the cursor to the first row in this <code>ResultSet</code> object.
     * @return true if the cursor is on a valid row; false if there are no rows
     * in
     * the result set
     * @exception
     * SQLException if a database access error occurs
     */
    public synchronized boolean first() throws SQLException {
        synchronized (statement) {
            statement.fetchDone = false;
        }
        return staticFetch(1, statement.fetchSize);
    }

    /**
     * Moves the cursor to the last row in this <code>ResultSet</code> object.
     * @return true if the cursor is on a valid row; false if there are no rows
     * in
     * the result set
     * @exception
     * SQLException if a database access error occurs
     */
    public synchronized boolean last() throws SQLException {
        isAfterLast = false;
        synchronized (statement) {
            statement.fetchDone = false;
        }
        // Row 0 with count 1 asks the server for only the last row.
        if (!staticFetch(0, 1))
            return false; // empty
        lastRow = currentRow;
        return true;
    }

    /** Moves the cursor to the given row number in this <code>ResultSet</code>
     * object. <p> If the row number is positive, the cursor
     * moves to the given row number with respect to the beginning
     * of the result set. The first row is row 1, the second is row 2, etc. <p>
     * If the given row number is negative, the cursor moves to an absolute row
     * position with respect to the end of the result set. For example, calling
     * the method <code>absolute(-1)</code> positions the cursor on the last row;
     * calling the method <code>absolute(-2)</code> moves the cursor to next-to
     * -last row, and so on.<p> An attempt to position the cursor beyond the
     * first/last row in the result set leaves the cursor before/after
     * the first/last row, respectively. Calling absolute(1) is the same as calling
     * first().Calling absolute(-1) is the same as calling last().
     * Setting flag CacheResultSet.isAfterLast = false.
     * @param info The row number
     * @exception
     *     SQLException if an error occurs or the row number is 0.
     */
    public synchronized boolean absolute(int info)
            throws SQLException {

        isAfterLast = false;
        synchronized (statement) {
            statement.fetchDone = false;
        }

        if (info == 0)
            throw new SQLException("Invalid cursor position");

        if (info == 1)
            return first();

        if (info == -1)
            return last();

        // Goes to the last row once to learn the row count, then restores the position number; the
        // buffered block is now the last row's.
        if (lastRow == -1) {   // move to last row to get count
            int saveCurrentRow = currentRow;
            last();
            currentRow = saveCurrentRow;
        }

        if (info < 0) { // from the end
            // Counts from the end: with 50 rows, -3 gives row 48.
            int rowId = lastRow + info + 1;
            if (rowId <= 0) {
                currentRow = 0;
                return false; // before first
            }
            return staticFetch(rowId, statement.fetchSize);
        }

        // Past the end leaves the cursor after the last row, not on it.
        if (info > lastRow) {
            isAfterLast = true;
            return false;
        }
        return staticFetch(info, statement.fetchSize);
    }

    /**
     * Moves the cursor a relative number of rows, either positive or negative.
     * Attempting to move beyond the first/last row in the
     * result set positions the cursor before/after the
     * the first/last row. Calling relative(0) is valid, but does not change the
     * cursor position. Setting flag
     * CacheResultSet.isAfterLast = false.
     * @param info a positive number to move to a row with respect to current
     * row, or a
     * negative number to to move
     * to relative from the current row.
     * @exception
     *                                    SQLException if a database access error
     * occurs;
     * or there is no current row.
     */
    public synchronized boolean relative(int info)
            throws SQLException {

        // A relative move needs a current row, so before-first and after-last both throw.
        if (isAfterLast || currentRow == 0)
            throw new SQLException("Invalid cursor position");

        synchronized (statement) {
            statement.fetchDone = false;
        }

        isAfterLast = false;

        if (info == 0)
            return true;

        int rowId = info + currentRow;

        // Moving before row 1 parks the cursor before the first row and returns false.
        if (rowId <= 0) {
            currentRow = 0;
            return false; // before first
        }
        if (lastRow == -1) {   // move to last row to get count
            int saveCurrentRow = currentRow;
            last();
            currentRow = saveCurrentRow;
        }

        if (rowId > lastRow) {
            isAfterLast = true;
            return false;
        }

        return staticFetch(rowId, statement.fetchSize);
    }

    /**
     * Moves the cursor to the previous row in this <code>ResultSet</code> object.
     * @return true if the cursor is on a valid row; false if it is off
     * the result set
     * @exception
     *                                    SQLException if a database access error
     * occurs
     */
    public synchronized boolean previous() throws SQLException {
        synchronized (statement) {
            statement.fetchDone = false;
        }

        // From after the last row, previous goes back to the last row.
        if (isAfterLast) {
            isAfterLast = false;
            return staticFetch(lastRow, statement.fetchSize);
        } else {
            if (currentRow <= 1) {
                currentRow = 0;
                return false; // before first
            }
            return staticFetch(currentRow - 1, statement.fetchSize);
        }
    }

    /**
     * Gives the JDBC driver a hint as to the direction in which the rows in
     * this <code>ResultSet</code> object will be processed.
     * Only <code>FETCH_FORWARD</code> is supported.
     * @param direction one of the following <code>ResultSet</code> constants:
     *          <code>FETCH_FORWARD</code>, <code>FETCH_REVERSE</code>, or
     * <code>FETCH_UNKNOWN</code>
     * @exception
     * SQLException if the direction is not FETCH_FORWARD
     *
     */
    public void setFetchDirection(int direction) throws SQLException {
        if (direction != ResultSet.FETCH_FORWARD)
            throw new SQLException("Not supported", "IM001");
    }

    /**
     * Retrieves the fetch direction for this
     * <code>ResultSet</code> object.
     * @return <code>FETCH_FORWARD</code>
     * @exception
     * SQLException if a database access error occurs
     *
     */
    public int getFetchDirection() throws SQLException {
        return ResultSet.FETCH_FORWARD;
    }

    /**
     * Retrieves the type of this <code>ResultSet</code> object.
     * @return <code>ResultSet.TYPE_SCROLL_INSENSITIVE</code>
     * @exception
     * SQLException if a database access error occurs
     *
     */
    public int getType() throws SQLException {
        return TYPE_SCROLL_INSENSITIVE;
    }


    /**
     * Retrieves the current row number.  The first row is number 1, the
     * second number 2, and so on.
     * @return the current row number; 0 if there is no current row
     * @exception SQLException
     *                                    if a database access error occurs
     */
    public synchronized int getRow() throws SQLException {
        // After the last row there is no current row, so 0 is returned.
        return isAfterLast ? 0 : currentRow;
    }


}

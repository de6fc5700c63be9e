package com.selberix.jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;

/** This is a class returned by CacheConnection to save results of setSavePoint(String name) and setSavePoint().
 * Cache calls savepoint as SAVEPOINT savepoint name
 */
public class CacheSavepoint implements Savepoint{
    /**
     * A JDBC connection object.
     */
    private Connection connection;
    /**
     * A Statement object used by savepoint.
     */
    private Statement statement;
    /**
     * The savepoint name.
     */
    private String name;
    /**
     * The savepoint numerid id.
     */
    private int id;
    /**
     * A flag that tells whether the savepoint object has been released.
     */
    private boolean released;

    /** The constructor sets savepoint name as savepoint name executing createStatement on Connection first.
     * @param conn             the connection the savepoint belongs to
     * @param name             String the savepoint name
     * @param id               int  the savepoint id, or -1 for a named savepoint.
     * @throws SQLException    if creating a statement or executing SQL throws an SQLException.
     *
     */
     CacheSavepoint(CacheConnection conn, String name, int id) throws SQLException {
          this.connection = conn;
          this.name = name;
          // An id of -1 marks a named savepoint; any other value makes it numeric, and the two
          // getters throw on the wrong kind.
          this.id = id;
          this.released = false;

          // The statement is created and SAVEPOINT run at once, so a failed SQL call means no
          // object is built; the name is used as given in the SQL text.
          this.statement = conn.createStatement();
          this.statement.executeUpdate("SAVEPOINT " + this.name);
     }
    
    /**
     * Returns the id for this savepoint object.
     * @return int the savepoint identifier.
     * @throws SQLException if the savepoint has a name.
     */
    public int getSavepointId() throws SQLException {
    	if (this.id == -1)
            throw new SQLException("Savepoint object does not have a numeric identifier");
    	
    	return this.id;
    }

    /**
     * Returns the name for this savepoint object.
     * @return String the String identifying the savepoint.
     * @throws SQLException if the savepoint has a numeric id.
     */
    public String getSavepointName() throws SQLException {
        if (this.id != -1)
            throw new SQLException("Savepoint object does not have a String identifier");
        return this.name;
    }

    /**
     * Rolls back this savepoint obect.
     * @throws SQLException if performed on a released object.
     */
    void rollback() throws SQLException {
        // Release only sets the flag, and rollback checks it before using the statement, which
        // release cleared.
        if (this.released)
            throw new SQLException("Savepoint has already been relased");
        this.statement.executeUpdate("ROLLBACK TO SAVEPOINT " + this.name);
    }

    /**
     * Releases this object.
     */
    void release() {
        this.released = true;
        this.statement = null;
    }
}

package com.selberix.EJB.objects;

import com.selberix.objects.Database;

import java.sql.Connection;

/**
 * The two ways a bean reaches the database: the JDBC connection its stored procedure calls go
 * through, and the object database its object handles live in.
 */
public class EJBDB {
    /**
     * Both fields are public and may be reassigned or left null; nothing here checks them.
     */
    public Connection con;
    public Database db;

    public EJBDB(Connection con, Database db) {
        this.con = con;
        this.db = db;
    }
}

package com.selberix.cache.util;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Tells which database product a JDBC connection reaches, from the product name its metadata
 * reports.
 */
public class ConnectionAnalyzer {

    /** A product not named below */
    public static final int OTHER = 0;
    /**
     * Values are only return codes of getProductType; keep them distinct.
     */
    public static final int MYSQL = 1;
    public static final int POSTGRESQL = 2;
    public static final int ORACLE = 3;
    public static final int SQLSERVER = 4;

    public static int getProductType(Connection conn) throws SQLException {
        // Lower-cased so the tests ignore case. The first match wins, so the order of the tests
        // decides: a name holding both "mysql" and "sql server" gives MYSQL.
        String name = conn.getMetaData().getDatabaseProductName().toLowerCase();
        if (name.indexOf("mysql") >= 0) {
            return MYSQL;
        }
        if (name.indexOf("postgres") >= 0) {
            return POSTGRESQL;
        }
        if (name.indexOf("oracle") >= 0) {
            return ORACLE;
        }
        if (name.indexOf("sql server") >= 0) {
            return SQLSERVER;
        }
        return OTHER;
    }
}

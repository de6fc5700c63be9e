package com.selberix.objects;

import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.cache.jbind.ReadOnlyDatabase;
import com.selberix.cache.jdbcutil.RDBMSAdapter;
import com.selberix.cache.quick.QuickDatabase;

import java.sql.Connection;

/**
 *          This is a factory class for getting Database objects
 */

public class CacheDatabase {

    /**
     * Constant specifying to use system default for swizzling and type checking
     */
    public static final int DEFAULT = -1;

    /**
     * Constant specifying no swizzling and type checking
     */
    public static final int NONE = 0;

    /**
     * Constant specifying DIRECT swizzling and static type
     */
    public static final int ANT = 1;

    /**
     * Constant specifying LAZY swizzling and dynamic type
     */
    public static final int LAZY = 2;

    /**
     * Gets an instance of database
     * This call  uses system default for the rest of the database parameters
     * works differently depending on the environment.
     * If we are running on Cache server, merely a instance of database will be returned.
     * If we are on the client, a connection to the server will be established.
     *
     * @param url       database connection string.
     * @param user      user name for server authentication
     * @param passsword password for server authentication
     *
     * @return an instance of database
     */
    public static Database getDatabase( String url,
                                        String user,
                                        String passsword
                                        ) throws CacheException {

        // Delegates straight to JBindDatabase, leaving swizzle mode and type checking to its
        // defaults.
        return new JBindDatabase( url, user, passsword );

    }

    /**
     * Gets an instance of database
     * This call  uses system default for the rest of the database parameters
     * works differently depending on the environment.
     * If we are running on Cache server, merely a instance of database will be returned.
     * If we are on the client, a connection to the server will be established.
     *
     * @param url database connection string.
     *
     * @return an instance of database
     */
    public static Database getDatabase( String url
                                        ) throws CacheException {

        // No credentials are given: user and password are passed as null.
        return new JBindDatabase( url, null, null );

    }

    /**
     * Gets an instance of database
     * This call  uses system default for the rest of the database parameters
     * works differently depending on the environment.
     * If we are running on Cache server, merely a instance of database will be returned.
     * If we are on the client, a connection to the server will be established.
     *
     * @param connection an existing connection to Cache database
     *
     * @return an instance of database
     */
    public static Database getDatabase( Connection connection
                                        ) throws CacheException {
        // Builds on an existing JDBC Connection through a static factory, instead of connecting
        // from a URL.
        return JBindDatabase.getDatabase(connection);

    }

    /**
     * Gets an instance of database
     * This call  uses system default for the rest of the database parameters
     * works differently depending on the environment.
     * If we are running on Cache server, merely a instance of database will be returned.
     * If we are on the client, a connection to the server will be established.
     *
     * @param url        database connection string.
     * @param user       user name for server authentication
     * @param passsword  password for server authentication
     * @param swizzleMode   defines swizzling mode, use CacheDatabase.DEFAULT, CacheDatabase.NONE,
     *                                              CacheDatabase.ANT or CacheDatabase.LAZY
     * @param useDynamicTypes  use dynamic or static types
     *
     * @return an instance of database
     */
    public static Database getDatabase( String url,
                                        String user,
                                        String passsword,
                                        int swizzleMode,
                                        boolean useDynamicTypes
                                        ) throws CacheException {

        // swizzleMode is passed on unchecked. Only DEFAULT (-1), NONE (0), ANT (1) and LAZY (2)
        // are defined here.
        return new JBindDatabase( url, user, passsword, swizzleMode, useDynamicTypes );
    }

    /**
     * Gets an instance of database
     * This call  uses system default for the rest of the database parameters
     * works differently depending on the environment.
     * If we are running on Cache server, merely a instance of database will be returned.
     * If we are on the client, a connection to the server will be established.
     *
     * @param url        database connection string.
     * @param user       user name for server authentication
     * @param passsword  password for server authentication
     * @param flags      database flags.
     *
     * @return an instance of database
     */
    public static Database getDatabase( String url,
                                        String user,
                                        String passsword,
                                        int flags
                                        ) throws CacheException {

        // flags go to JBindDatabase as given. This class defines no flag values.
        return new JBindDatabase( url, user, passsword, flags );
    }

    /**
     * Gets an instance of database
     * It is lighter than the default Database implementation
     *
     * @param url       database connection string.
     * @param user      user name for server authentication
     * @param passsword password for server authentication
     *
     * @return an instance of database
     */
    public static Database getLightDatabase( String url,
                                             String user,
                                             String passsword
                                             ) throws CacheException {

        // Returns a QuickDatabase, not a JBindDatabase, so code that casts the result to
        // JBindDatabase fails on it.
        return new QuickDatabase( url, user, passsword );
    }

    /**
     * Gets an instance of database
     * works differently depending on the environment.
     * If we are running on Cache server, merely a instance of database will be returned.
     * If we are on the client, a connection to the server will be established.
     *
     * @param connect an existing connection to Cache database
     *
     * @return an instance of database
     */
    public static Database getLightDatabase( Connection connect
                                             ) throws CacheException {

        // Light variant over an existing Connection, built through QuickDatabase's own factory.
        return QuickDatabase.getDatabase( connect );
    }

    /**
     * Gets an instance of a database in read-only mode
     * works differently depending on the environment.
     * If we are running on Cache server, merely a instance of database will be returned.
     * If we are on the client, a connection to the server will be established.
     *
     * @param connection an existing connection to Cache database
     *
     * @return an instance of database
     */
    public static Database getReadOnlyDatabase( Connection connection
    ) throws CacheException {
        // Read-only over an existing Connection. The other two constructor arguments are fixed to
        // null and false.
        return new ReadOnlyDatabase(connection, null, false);
    }

    /**
     * Gets an instance of a database in read-only mode
     * works differently depending on the environment.
     * If we are running on Cache server, merely a instance of database will be returned.
     * If we are on the client, a connection to the server will be established.
     *
     * @param url        database connection string.
     * @param user       user name for server authentication
     * @param password  password for server authentication
     *
     * @return an instance of database
     */
    public static Database getReadOnlyDatabase( String url,
                                                String user,
                                                String password) throws CacheException {
        // Read-only variant that connects from a URL and credentials.
        return new ReadOnlyDatabase( url, user, password );
    }

    /**
     * sets how many profiles we collect for tuning
     *
     * @param num number of profiles
     */
    public static void setNumberOfProfiles( int num ) {
        // No Database is passed, so the count lives in RDBMSAdapter and is not tied to any one
        // Database instance.
        RDBMSAdapter.setNumberOfProfiles( num );
    }

    /**
     * returns how many profiles we collect for tuning
     */
    public static int getNumberOfProfiles() {
        // Reads the same RDBMSAdapter setting that setNumberOfProfiles writes.
        return RDBMSAdapter.getNumberOfProfiles();
    }
}

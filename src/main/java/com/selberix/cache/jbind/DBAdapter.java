/*
 * Declares the calls an adapter to the server exposes: connection and JDBC statement access,
 * stream upload, profiling counters, and message calls for database setup and teardown, method
 * runs, object open and delete, reference counting, list and array transfer, property access,
 * transactions and sync. Most of the message calls take and return raw byte arrays. The interface
 * holds no code, so the layout of each array and any required order of calls are set by the
 * implementations.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;

import java.io.InputStream;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Map;

/**
 * Contains all Cache specific RPC.
 */
public interface DBAdapter {
    double getVersion();

    int getReflectionVersion() throws CacheServerException;

    void close(boolean mnestyOnly) throws CacheServerException;

    Connection getConnection();

    CallableStatement prepareCall(String schema) throws CacheServerException;

    PreparedStatement prepareStatement(String schema) throws CacheServerException;

    Statement createStatement() throws CacheException;

    void sendBinaryStream(String schema, InputStream inputStream, int length) throws CacheException;

    void sendCharacterStream(String schema, Reader reader, int length) throws CacheException;

    ResultSet getCacheResultSet(String table) throws CacheException;

    /**
     * Profiling comes in two forms: totals with no argument, and counters chosen by an int index.
     * Only the indexed form can be switched on or off, or reset.
     */
    long getServerTime();

    int getNumberServerCalls();

    long getServerTime(int idx);

    int getNumberServerCalls(int idx);

    void setProfileOn(int idx);

    void setProfileOff(int idx);

    void resetProfile(int idx);

    byte[] initDb(boolean b, int guidKey) throws CacheException;

    byte[] destroyDb(boolean b, int promptThreshhold, byte[] guidKey) throws CacheServerException;

    byte[] runMethod(int guidKey, String clsName, String mtdName, int[] parmsDec, Dataholder[] parms,
                     boolean isClassMethod, byte[] message, boolean b) throws CacheException;

    /**
     * fillInput returns nothing and getOutput takes nothing, so any pairing of the two rests on
     * state inside the implementation.
     */
    void fillInput(byte[] message) throws CacheException;

    byte[] getOutput() throws CacheException;

    byte[] deleteObj(byte[] message, int guidKey) throws CacheException;

    byte[] openObj(byte[] message, int guidKey, int type, byte[] oref) throws CacheException;

    byte[] openIdObj(String message, String guidKey, int type, int srvRef, byte[] oref) throws CacheException;

    /**
     * Server reference counts are adjusted by int key, and a decrease also passes a caller
     * reference key.
     */
    void increaseServerReferenceCount(int key) throws CacheException;

    void decreaseServerReferenceCount(int key, int mCallerReferenceKey) throws CacheException;

    byte[] getListElements(int guidKey, int iStart, int iCount) throws CacheException;

    void putListElements(int guidKey, Collection co) throws CacheException;

    byte[] putObjListElements(Object co) throws CacheException;

    void putArrElements(int guidKey, Map map) throws CacheException;

    byte[] putObjArrElements(Object map) throws CacheException;

    byte[] getArrayElements(int discarded, String guidKey, int iStart, int iCount) throws CacheException;

    byte[] getObjectListElements(byte[] message, int discarded, int guidKey, int iStart) throws CacheException;

    byte[] getObjectArrayElements(byte[] message, int guidKey, String subscr, int iStart, int iCount) throws CacheException;

    byte[] bulkLoad(byte[] message, String source, String nsName, Object[] copyPrototype) throws CacheException;

    byte[] transactionControl(byte[] message, int guidKey) throws CacheException;

    byte[] decomposeStatus(byte[] message) throws CacheException;

    byte[] getProperty(byte[] message, int guidKey, String prmName, boolean prmOref) throws CacheException;

    byte[] setProperty(byte[] message, int guidKey, String prmName, boolean prmOref, Dataholder parm) throws CacheException;

    boolean isConnectionClosed() throws CacheServerException;

    byte[] sync(byte[] message) throws CacheServerException;

    /**
     * getZobjVal is the only method that declares SQLException as well as CacheException, so
     * callers must handle both.
     */
    byte[] getZobjVal(int guidKey) throws CacheException, SQLException;

    /**
     * Default concurrency is a plain int getter and setter pair, and no range is stated here.
     */
    int getDefaultConcurrency();


    void setDefaultConcurrency(int concurrencyDefault);
}

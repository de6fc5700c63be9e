/*
 * Wraps a native database session whose handle, returned by connectImpl, is kept in __impl. Each
 * instance method passes that handle to a matching native method, and any object handle the native
 * code returns is wrapped in an LCBJNIDynamicObject. connect must therefore run before the other
 * instance methods; until then __impl holds the default zero. The static sessionType is shared by
 * every connection and decides whether loadLibrary delegates to LCBJNINonThreadDatabaseConnection.
 */
package com.selberix.lcbjni;

import com.selberix.extreme.XTDatabaseConnection;
import com.selberix.extreme.XTDynamicObject;
import com.selberix.extreme.XTException;

/**
 *  Implementation of a DatabaseConnection used for Local database connections.
 *
 */

public class LCBJNIDatabaseConnection implements XTDatabaseConnection {

    /** Instance variable that holds native Database implementation object */
    private long __impl;

    /**
     * Session type codes held in sessionType; zero means no type has been set yet.
     */
    protected static final int SESSION_TYPE_UNKNOWN = 0;
    protected static final int SESSION_TYPE_NON_THREAD_SPECIFIC = 1;
    protected static final int SESSION_TYPE_THREAD_SPECIFIC = 2;
    
    /**
     * Connects to the database.
     */

    public void connect(String namespace, String username, String passwd) throws XTException
    {
        // Runs before the native connect, so an overriding check that throws XTException stops the
        // connection from being made.
        checkSessionType();
        // Keeps the native handle for later calls; every other instance method reads it.
        __impl = connectImpl(namespace, username, passwd);
    }

    public void disconnect() throws XTException
    {
        disconnectImpl(__impl);
    }

    public XTDynamicObject createNew(String className) throws XTException
    {
        // The native call returns a handle to the new object, which is wrapped here so callers
        // only see the XTDynamicObject interface.
        return new LCBJNIDynamicObject(createNewImpl(__impl, className));
    }

    public XTDynamicObject openId(String className, String oid) throws XTException
    {
        return new LCBJNIDynamicObject(openIdImpl(__impl, className, oid));
    }
    
    public XTDynamicObject openId(String className, String oid, int lockFlags, int concurrency) throws XTException
    {
        // lockFlags and concurrency are passed to native code unchanged; no range check happens
        // here.
        return new LCBJNIDynamicObject(openIdImpl(__impl,className,oid, lockFlags, concurrency));
    }
    public void buildIndices(String entityName) throws XTException
    {
    		buildIndicesImpl(__impl,entityName);
    }

    public void startTransaction() throws XTException
    {
        startTransactionImpl(__impl);
    }

    public void commit() throws XTException
    {
        commitImpl(__impl);
    }

    public void rollback() throws XTException
    {
        rollbackImpl(__impl);
    }

    public int transactionLevel() throws XTException
    {
        return transactionLevelImpl(__impl);
    }
    
    public void setDefaultConcurrencyLevel(int level) throws XTException
    {
        setDefaultConcurrencyLevelImpl(__impl,level);
    }
    
    public int getDefaultConcurrencyLevel() throws XTException
    {
        return getDefaultConcurrencyLevelImpl(__impl);
    }
    /**
     * Loads native library 
     */
    
    public static synchronized void loadLibrary()
    {
        // Delegates loading only while the session type is still unknown; any other type makes
        // this call do nothing.
        if(sessionType == SESSION_TYPE_UNKNOWN)
            LCBJNINonThreadDatabaseConnection.loadLibrary();
    }


    private native long connectImpl(String name, String username, String passwd);

    private native void disconnectImpl(long impl);

    private native long createNewImpl(long impl, String className);

    private native long openIdImpl(long impl, String className, String oid);
    private native long openIdImpl(long impl, String className, String oid, int lockFlags, int concurrency);
    private native void buildIndicesImpl(long impl,String entityName);
    private native void startTransactionImpl(long impl);
    
    private native void commitImpl(long impl);

    private native void rollbackImpl(long impl);

    private native int transactionLevelImpl(long impl);

    private native void setDefaultConcurrencyLevelImpl(long impl, int lockLevel);
    
    private native int getDefaultConcurrencyLevelImpl(long impl);
    
    

    /**
     * Empty here, so connect goes ahead for any session type.
     */
    protected void checkSessionType() throws XTException {
    }

    public static int getSessionType(){
        return sessionType;
    }

    /**
     * Starts as unknown, and nothing in this class assigns it.
     */
    protected static int sessionType = SESSION_TYPE_UNKNOWN;
}

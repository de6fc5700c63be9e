package com.selberix.cache.jbind;

import com.selberix.cache.CacheObject;
import com.selberix.cache.DatabaseWithReferenceMap;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.jdbcutil.ConnectionUtils;
import com.selberix.cache.jdbcutil.JDBCAdapter;
import com.selberix.cache.jdbcutil.ParseUtils;
import com.selberix.cache.quick.QuickDatabase;
import com.selberix.cache.serial.CacheMetadataFactory;
import com.selberix.cache.serial.SerialObjectFactory;
import com.selberix.classes.ListOfObjects;
import com.selberix.classes.ObjectHandle;
import com.selberix.jdbc.CacheConnection;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.ObjectFactory;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheMultiException;
import com.selberix.objects.CacheNullValueException;
import com.selberix.objects.CacheProtocolUpdatedException;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.CacheServerSensitive;
import com.selberix.objects.CacheUnsupportedProtocolException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.DatabaseExistsException;
import com.selberix.objects.Id;
import com.selberix.objects.InvalidClassException;
import com.selberix.objects.Logger;
import com.selberix.objects.Oid;
import com.selberix.objects.ReferenceCountingException;
import com.selberix.objects.StatusCode;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;
import com.jalapeno.Utilities;
import com.jalapeno.runtime.CacheObjectManager;

import java.io.InputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Collections;
import java.util.EventListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Database implementation working with Cache over a JDBC connection.
 */

public class JBindDatabase extends DatabaseWithReferenceMap implements ObjectFactory {
    /**
     * Protocol 2.12
     */
    private static final double PROTOCOL_505 = 2.12;

    /**
     * Oref used for calls which are not bound to an object (class methods etc.)
     */
    private static final int OID_FOR_STATIC_CALLS = -1;

    // Fields
    private double mServerVersion;
    private double mAgreedVersion;
    private int mReflectionVersion;
    private Statistics m_statistics;

    /**
     * Created/removed in synchronized parts of code. Basically operations of
     * opening/closing classes and objects because they send new data to server
     */
    private CacheIface m_cache;
    private Set mMessageListeners;

    /**
     * Connection string
     */
    private String mConnectionString;
    private boolean isConnectionOpen = false;
    private boolean amIConnectionOwner = true;
    private ConnectionInfo mConnectionInfo;

    /**
     * Adapter
     */
    private DBAdapter mAdapter;

    /**
     * Objects which should be notified about server events,
     * for now it is basically database destroy event
     */
    private Map mSensetiveObjectsSet;

    /**
     * List of closed orefs and counts by which their server reference count should be decreased
     */
    private Object mClosedOrefs;
    private boolean cachingOnCloseEnabled = true;

    /**
     * List of data sent to the server before each call
     */
    private Object mSetList;

    private ServerOutputProcessor mServerOutputProcessor;

    private Set debugCacheSet;

    private static Map databases = null;

    /**
     * Number of times opened (either actual connecting which created that object or
     * reopening which returned to this object)
     */
    private int mRefCount = 0;

    /**
     * Whether class dependencies are checked when loading classes
     */
    private boolean mCheckDeps = true;
    /**
     * Transaction level as known on the client
     */
    private int mTransactionLevel = 0;

    public JBindDatabase(String url, String user, String password, int cacheType,
                         boolean useStatistics)
            throws CacheException {
        Connection con = initConnection(url, user, password);
        try {
            initClientDatabase(con, cacheType, useStatistics);
        } catch (SQLException e) {
            throw new CacheException(e, "Failed to initialize connection to Cache.");
        }
    }

    public JBindDatabase(String url, String user, String password, int cacheType)
            throws CacheException {
        this(url, user, password, cacheType, ConnectionUtils.determineStatisticsUsage());
    }

    public JBindDatabase(String url, String user, String password)
            throws CacheException {
        this(url, user, password, -1, ConnectionUtils.determineStatisticsUsage());
    }

    /**
     * Constructor using an existing connection, which is not owned by this Database
     *
     * @param conn
     * @throws CacheException
     */
    private JBindDatabase(Connection conn) throws CacheException {
        // A Database built over a borrowed connection never closes that connection in forceClose.
        amIConnectionOwner = false;//If Database is created this way it won't close
        //connection because it won't own it
        if (!(conn instanceof CacheConnection)) conn = CustomMsgDBAdapter.getCacheConnection(conn);
        try {
            mConnectionString = conn.getMetaData().getURL();
        } catch (SQLException e) {
            throw new CacheServerException(e, "Can not determine Connection URL");
        }
        try {
            initClientDatabase(conn, -1, ConnectionUtils.determineStatisticsUsage());
        } catch (SQLException e) {
            throw new CacheException(e, "Failed to initialize connection to Cache.");
        }
    }

    /**
     * Create <code>JBindDatabase</code> using existing <code>Connection</code> object,
     * or return the one already opened over this connection.
     *
     * @param conn connection to be used to construct the Database
     * @throws CacheException
     */
    public static JBindDatabase getDatabase(Connection conn) throws CacheException {
        // Locking on the connection serializes lookup and creation for that connection; other
        // connections are not blocked.
        synchronized (conn) {
            if (!(conn instanceof CacheConnection)) {
                conn = CustomMsgDBAdapter.getCacheConnection(conn);
            }
            if ((databases == null) || !databases.containsKey(conn)) {
                return new JBindDatabase(conn);
            }
            JBindDatabase db = (JBindDatabase) databases.get(conn);
            try {
                // A connection found in the map but now bound to a different server job gets a
                // fresh Database instead of reusing a stale one.
                if (!(((CacheConnection) conn).getCacheJobID().equals(db.mProcess))) {
                    databases.remove(conn);
                    return new JBindDatabase(conn);
                }
            } catch (SQLException e) {
                throw new CacheException(e, "Attempt to use closed connection to construct Database");
            }
            // Each reuse adds one reference; close() must be called once per
            // getDatabase/constructor call before the Database really closes.
            db.mRefCount++;
            if (Logger.debugOn())
                Logger.out.println("Increased ref count for Database " + db.mProcess + " it is now " + db.mRefCount);
            return db;
        }
    }

    public int getCacheType() {
        if (m_cache == null) return 0;
        return m_cache.getType();
    }

    public void printStatistics() {
        if (m_statistics != null) m_statistics.print();
    }

    public void printStatistics(PrintStream out) {
        if (m_statistics != null) m_statistics.print(out);
    }

    /**
     * Get class definition for class by given name
     *
     * @param className Cache class name
     * @return cache class definition object with corresponding class name
     * @throws CacheException if general error occured
     */
    public synchronized CacheClass getCacheClass(String className) throws CacheException {
        if (className == null) {
            throw new InvalidClassException("Class can not be null");
        }
        CacheClass cls = getCacheClassIfLoaded(className);
        if (cls == null) {
            return new JBindCacheClassNew(this, className, mCheckDeps, false);
        } else {
            ((JBindCacheClassNew) cls).mReferences++;
            return cls;
        }
    }

    public CacheClass getCacheClassByTable(String SQLTable) throws CacheException {
        if (SQLTable == null) {
            throw new InvalidClassException("Class can not be null");
        }
        CacheClass cls = getCacheClassIfLoadedByTable(SQLTable);
        if (cls == null) {
            return new JBindCacheClassNew(this, SQLTable, mCheckDeps, true);
        } else {
            ((JBindCacheClassNew) cls).mReferences++;
            return cls;
        }
    }

    /**
     * Open db in read only mode
     *
     * @return DB access object with read only functionality
     * @throws CacheException in case of error during opening
     */
    public ReadOnlyDatabase getReadOnlyDatabase() throws CacheException {
        return getReadOnlyDatabase(false);
    }

    /**
     * Open db in read only mode
     *
     * @param useDefaultLock use default concurrency or not
     * @return DB access object with read only functionality
     * @throws CacheException in case of error during opening
     */
    public ReadOnlyDatabase getReadOnlyDatabase(boolean useDefaultLock) throws CacheException {
        return new ReadOnlyDatabase((CustomMsgDBAdapter) myAdapter(), this, useDefaultLock);
    }

    public PreparedStatement prepareStatement(String sql) throws CacheException {
        return myAdapter().prepareStatement(sql);
    }

    public Statement createStatement() throws CacheException {
        return myAdapter().createStatement();
    }

    public CallableStatement prepareCall(String proc_name) throws CacheException {
        return myAdapter().prepareCall(proc_name);
    }

    /**
     * Construct list of elements in list oref, from start to end indexes
     * Start indices from 0
     *
     * @param id        List oref
     * @param startIdx  Start index from 0
     * @param nElements Number of elements to get
     * @return list of elements
     * @throws CacheException if general error occured during processing
     */
    public Object getListBuffer(int id, int startIdx, int nElements) throws CacheException {
        if (Logger.debugOn())
            Logger.out.println("Getting list buffer for " + id + " [" + startIdx + ',' + nElements + ']');
        return SysListProxy.createSysList(myAdapter().getListElements(id, startIdx, nElements), false, mConnectionInfo);
    }

    public void putListElements(int oref, Collection data) throws CacheException {
        if (Logger.debugOn())
            Logger.out.println("Adding " + data.size() + " elements to list " + oref);
        myAdapter().putListElements(oref, data);
    }

    public void putArrayElements(int oref, Map data) throws CacheException {
        if (Logger.debugOn())
            Logger.out.println("Putting " + data.size() + " elements into array " + oref);
        myAdapter().putArrElements(oref, data);
    }

    public synchronized void putObjListElements(int listOref, Collection data) throws CacheException {
        // beforeServerCall must run first: it flushes pending closes and builds the set list whose
        // data precedes the call arguments.
        byte setList_[] = beforeServerCall(OID_FOR_STATIC_CALLS);
        if (Logger.debugOn())
            Logger.out.println("Adding " + data.size() + " object elements to list " + listOref);
        try {
            /* Skip to position from where to start writing */
            Object setList = SysListProxy.createSysList(setList_, mConnectionInfo);

            // Arguments are appended after the pending cache data and closed-oref pairs already in
            // the set list, so the cursor is moved to the end first.
            SysListProxy.skipAll(setList);
            SysListProxy.setInteger(setList, listOref);
            SysListProxy.setInteger(setList, data.size());
            for (Object ref : data) {
                SysListProxy.setInteger(setList, ((ObjectHandle) ref).getOref());
            }
            byte result[] = myAdapter().putObjListElements(setList);
            /* Check result */
            Object resultList = SysListProxy.createSysList(result, mConnectionInfo);
            // The server answers with 1 as the first item on success; any other value means the
            // reply cannot be trusted and processing stops.
            if (SysListProxy.getInteger(resultList) != 1)
                throw new CacheServerException("Invalid server response");
            /* Check for CacheError */
            mServerOutputProcessor.evalResultList(resultList);
            /* Process data */
            evalCache(resultList, null, false);
        } catch (SQLException e) {
            throw new CacheException("Failed to send objects to server  to add to list " + listOref);
        }
    }

    public synchronized void putObjArrayElements(int arrayOref, Map data) throws CacheException {
        byte setList_[] = beforeServerCall(OID_FOR_STATIC_CALLS);
        if (Logger.debugOn())
            Logger.out.println("Putting " + data.size() + " object elements into array " + arrayOref);
        try {
            /* Fill set list to send to server */
            Object setList = SysListProxy.createSysList(setList_, mConnectionInfo);
            SysListProxy.skipAll(setList);
            SysListProxy.setInteger(setList, arrayOref);
            SysListProxy.setInteger(setList, data.size());

            // Each entry is written as the element oref followed by its key, the order the server
            // reads pairs in.
            for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
                SysListProxy.setInteger(setList, ((ObjectHandle) entry.getValue()).getOref());
                // Key
                Dataholder.create(entry.getKey()).stuff(setList);
            }
            /* POST the set list to server */
            byte result[] = myAdapter().putObjArrElements(setList);
            /* Check result */
            Object resultList = SysListProxy.createSysList(result, mConnectionInfo);
            if (SysListProxy.getInteger(resultList) != 1)
                throw new CacheServerException("Invalid server response");
            /* Check for CacheError */
            mServerOutputProcessor.evalResultList(resultList);
            /* Process data */
            evalCache(resultList, null, false);
        } catch (SQLException e) {
            throw new CacheException("Failed to send objects to server  to add to list " + arrayOref);
        }
    }

    public Object getArrayBuffer(int arrRef, String startKey, int startIdx, int nElements) throws CacheException {
        if (Logger.debugOn())
            Logger.out.println("Getting array buffer for " + arrRef + " [" + startKey + ',' + startIdx + ',' + nElements + ']');
        return SysListProxy.createSysList(myAdapter().getArrayElements(arrRef, startKey, startIdx, nElements), false, mConnectionInfo);
    }

    public synchronized Object getObjectListBuffer(int listRef, int startIdx, int nElements) throws CacheException {
        byte setList_[] = beforeServerCall(OID_FOR_STATIC_CALLS);
        if (Logger.debugOn())
            Logger.out.println("Getting list buffer for " + listRef + " [" + startIdx + ',' + nElements + ']');
        return afterGetObjectBuffer(myAdapter().getObjectListElements(setList_, listRef, startIdx, nElements));
    }

    public synchronized Object getObjectArrayBuffer(int arrayRef, String startKey, int startIdx, int nElements) throws CacheException {
        byte setList_[] = beforeServerCall(OID_FOR_STATIC_CALLS);
        if (Logger.debugOn())
            Logger.out.println("Getting array buffer for " + arrayRef + " [" + startKey + ',' + startIdx + ',' + nElements + ']');
        return afterGetObjectBuffer(myAdapter().getObjectArrayElements(setList_, arrayRef, startKey, startIdx, nElements));
    }

    private Object afterGetObjectBuffer(byte[] result) {
        // Process real output
        return SysListProxy.createSysList(result, false, mConnectionInfo);
    }

    public void registerSensitiveObject(CacheServerSensitive obj) {
        registerSensitiveObject(obj, (Set) null);
    }

    public void registerSensitiveObject(CacheServerSensitive obj, ObjectHandle objToWatchH) {
        Set objToWatch = new HashSet();
        objToWatch.add(objToWatchH);
        registerSensitiveObject(obj, objToWatch);
    }

    public void registerSensitiveObject(CacheServerSensitive obj, int objToWatch_oref) {
        Set objToWatch = new HashSet();
        objToWatch.add(new Integer(objToWatch_oref));
        registerSensitiveObject(obj, objToWatch);
    }

    public synchronized void registerSensitiveObject(CacheServerSensitive obj, Set objToWatch) {
        if (mSensetiveObjectsSet == null) {
            mSensetiveObjectsSet = new HashMap();
        }
        mSensetiveObjectsSet.put(obj, objToWatch);
    }

    public synchronized boolean unRegisterSensitiveObject(CacheServerSensitive obj) {
        if (mSensetiveObjectsSet == null) {
            return false;
        }
        return (mSensetiveObjectsSet.remove(obj) != null);
    }

    public boolean isLowLevelConnectionClosed() throws CacheException {
        return mAdapter.isConnectionClosed();
    }

    void insertStatisticObject(int oref, String className) {
        if (m_statistics != null) m_statistics.insertObject(oref, className);
    }


    public synchronized Dataholder[] runMethod(int oref, String className, String methodName,
                                               int indexOfRealArgs[], Dataholder args[], int retMethodInfo)
            throws CacheException {

        // RET_OBJECT - class function, RET_NONE - procedure
        boolean isFunction = (retMethodInfo == RET_OBJECT);
        boolean hasReturnValue = (retMethodInfo != RET_NONE);

        byte setList_[] = beforeServerCall(oref);
        if (Logger.debugOn()) {
            Logger.out.print(mProcess + ": running method " + className + '<' + oref + ">." + methodName + " (");
            for (int i = 0; i < args.length; i++) {
                Logger.out.print(args[i] + "");
                if (i < (args.length - 1))
                    Logger.out.print(", ");
            }
            Logger.out.println(")");
        }
        // Object arguments (type CACHE_OBJECT) must belong to this Database, since their orefs are only
        // meaningful on this connection's server process.
        for (int i = 0; i < args.length; i++)
            if ((args[i].getType() == Dataholder.CACHE_OBJECT) && (args[i].getObject() != null)) {
                if (!this.equals(args[i].getCacheObject().getDatabase())) {
                    throw new CacheException("Argument #" + (i + 1) + " in call to method " + methodName + " is not open on the server.");
                }

            }
        // Get result as buffered list
        byte result_[] = myAdapter().runMethod(oref, className, methodName, indexOfRealArgs, args,
                hasReturnValue, setList_, isFunction);
        if (Logger.debugOn()) {
            Logger.out.println(mProcess + ": Returned from method " + className + '<' + oref + ">." + methodName);
        }
        // Process real output
        Object resultList = SysListProxy.createSysList(result_, false, mConnectionInfo);
        String errMsg = "Error processing return values from method " + className + '<' + oref + ">." + methodName;
        try {
            // The first item of a method reply must be empty; non-empty text there means the reply
            // layout is not what this parser expects.
            String empty = SysListProxy.getString(resultList);
            if ((empty != null) && (empty.length() > 0)) {
                throw new SystemError("Empty string was expected in server output" + empty);
            }
        } catch (SQLException e) {
            throw new SystemError("Empty string was expected in server output");
        }
        mServerOutputProcessor.evalResultList(resultList);
        // Cache data is applied before the return values are decoded, so returned orefs already
        // see the updated state; the temp map is cleared only after both.
        synchronized (this) {
            evalCache(resultList, null, true);
            Dataholder[] result = mServerOutputProcessor.evalMethodReturnA(resultList, args, indexOfRealArgs, retMethodInfo, errMsg);
            if (m_cache != null) m_cache.clearTempMap();
            if ((result.length > 0) && Logger.debugOn()) {
                Logger.out.print(mProcess + ": Return values from method " + className + '<' + oref + ">." + methodName + ": " + "[");
                for (int i = 0; i < (result.length - 1); i++) {
                    Logger.out.print(result[i] + ", ");
                }
                Logger.out.println(result[result.length - 1] + "]");
            }
            return result;
        }
    }

    protected Dataholder getServerObject(Object resultList, boolean addDoNotClose)
            throws SQLException, CacheException {
        OrefInfo oref = parseReturnedOref(resultList);
        CacheObject obj = null;
        // Oref 0 or an empty reference means a null object, so the Dataholder carries null.
        if ((oref != null) && (oref.oref != 0)) {
            obj = onGetFromServer(oref.oref, oref.className);
            if (addDoNotClose && (m_cache != null)) {
                m_cache.checkIfInTempMap((JBindCacheObject) obj);
            }
        }
        return new Dataholder(Dataholder.CACHE_OBJECT, obj);
    }

    public Dataholder[] runClassMethod(String className, String methodName,
                                       int indexOfRealArgs[], Dataholder args[], int retMethodInfo)
            throws CacheException {
        return runMethod(OID_FOR_STATIC_CALLS,
                className, methodName, indexOfRealArgs, args, retMethodInfo);
    }

    protected Dataholder deleteObjectByOID(byte[] oid, int concurrency)
            throws CacheException {
        // Negative concurrency means "not specified" and is replaced by 1.
        if (concurrency < 0) concurrency = 1;//default concurrency when none is specified
        if (Logger.debugOn())
            Logger.out.println(mProcess + ": Deleting object with id: " + (new String(oid)) + ", concurrency = " + concurrency);
        byte result[] = myAdapter().deleteObj(oid, concurrency);
        if (Logger.debugOn())
            Logger.out.println(mProcess + ": Deleting done.");
        // Check For CacheError
        Object resultList = SysListProxy.createSysList(result, false, mConnectionInfo);
        mServerOutputProcessor.evalServerErrors(resultList);
        try {
            return new Dataholder(Dataholder.WRAPPED_ITEM, SysListProxy.getWrappedItem(resultList));
        } catch (SQLException e) {
            throw new SystemError(e, "Failed to interpet server return");
        }
    }

    /**
     * Call before doing any server call. Perform all 'preparative' work such as
     * sending request to server to close some items and/or objects and update
     * statistics information
     *
     * @param oref parameter for statistics
     * @throws CacheException if general error occured during processing
     */
    private synchronized byte[] beforeServerCall(int oref) throws CacheException {
        /* update statistics */
        if (m_statistics != null) {
            StatisticObject statisticObject = m_statistics.getObject(oref);
            statisticObject.clearLocalCalls();
            statisticObject.incrementCacheCalls();
        }

        // First send to server all close/delete requests
        closeDiscardedObjects(false);

        try {
            // The shared set list is cleared and rebuilt on every call, so the returned byte array
            // is a snapshot and the list itself must not be used across calls.
            SysListProxy.clearList(mSetList);
            if (m_cache != null) {
                m_cache.putData(mSetList);
                // The closed-oref section is only appended when a client cache exists; without a
                // cache decrements are sent directly in decreaseServerReferenceCount.
                addClosedOrefs();
            }
            return SysListProxy.getBinaryData(mSetList);
        } catch (SQLException e) {
            throw new SystemError(e, "Failed to prepare input for server call");
        }
    }

    private final void addClosedOrefs() throws SQLException, CacheException {
        Object closedRefs = prepareFlushReferenceCountList();
        if (closedRefs == null) {
            SysListProxy.setInteger(mSetList, 0);
        } else {
            int cnt = SysListProxy.countItems(closedRefs);
            // The list holds (oref, count) pairs
            SysListProxy.setInteger(mSetList, cnt / 2);
            SysListProxy.concatenate(mSetList, closedRefs);
            // The queued decrements are cleared once copied into the set list, so each is sent
            // exactly once.
            SysListProxy.clearList(mClosedOrefs);
        }
    }

    protected synchronized CacheObject openObjectByOID(Oid oid, int concurrencyFlags,
                                                       int cacheType) throws CacheException {
        byte setList_[] = beforeServerCall(OID_FOR_STATIC_CALLS);
        if (Logger.debugOn()) {
            Logger.out.println(mProcess + ": Opening object " + oid.getClassName() + '<' + oid.getId().toString() + '>');
        }
        byte result[];
        // Holding the databases lock keeps a concurrent close from sending decrements for an
        // object whose open is being processed here.
        synchronized (databases) {// This statement is synchronized with close operation because reference counts
            // coming in list of decrements may belong to object whose open effects are discarded here
            result = myAdapter().openObj(oid.getData(), concurrencyFlags, cacheType, setList_);
        }
        if (Logger.debugOn()) {
            Logger.out.println(mProcess + ": Done opening object " + oid.getClassName() + '<' + oid.getId().toString() + '>');
        }
        // Check for Error
        Object resultList = SysListProxy.createSysList(result, false, mConnectionInfo);
        Object valList = null;
        CacheObject obj = null;
        try {
            valList = SysListProxy.getSysList(resultList);
            mServerOutputProcessor.evalResultList(resultList);
            synchronized (this) {
                evalCache(resultList, null, true);
                obj = getOpenedObject(valList, oid, null);
                if (m_cache != null) m_cache.clearTempMap();
            }
        } catch (SQLException e) {
            throw new CacheException(e, "Failed to open object of class " +
                    oid.getClassName() + " with id " + oid.getId().toString());
        } catch (CacheException e) {
            // The server error code is kept in the rethrown exception, and the message gains the
            // class and id.
            int status = e.getCode();
            String msg = e.getMessage();
            msg = "Failed to open object of class "
                    + oid.getClassName() + " with id " + oid.getId().toString()
                    + "; error code " + status;
            e = new CacheException(msg, status, e);
            throw e;
        }
        // A success reply with no oref still counts as failure, so callers never receive null.
        if (obj == null) {
            throw new CacheException("Failed to open object of class " +
                    oid.getClassName() + " with id " + oid.getId().toString() + " for unknown reason");
        }
        return obj;
    }

    protected synchronized CacheObject openObjectByID(String className,
                                                      String objId, int concurrencyFlags, int cacheType)
            throws CacheException {
        byte setList_[] = beforeServerCall(OID_FOR_STATIC_CALLS);
        if (Logger.debugOn()) {
            Logger.out.println(mProcess + ": Opening object by id " + className + '<' + objId + '>');
        }
        byte result[];
        synchronized (databases) {// This statement is synchronized with close operation because reference counts
            // coming in list of decrements may belong to object whose open effects are discarded here
            result = myAdapter().openIdObj(className, objId, concurrencyFlags, cacheType, setList_);
        }
        if (Logger.debugOn()) {
            Logger.out.println(mProcess + ": Done opening object " + className + '<' + objId + '>');
        }
        // Check for Error
        Object resultList = SysListProxy.createSysList(result, false, mConnectionInfo);
        SysListProxy.setConnectionInfo(resultList, mConnectionInfo);
        Object valList = null;
        CacheObject obj = null;
        try {
            valList = SysListProxy.getSysList(resultList);
            mServerOutputProcessor.evalResultList(resultList);
            synchronized (this) {
                evalCache(resultList, null, true);
                obj = getOpenedObject(valList, null, objId);
                if (m_cache != null) m_cache.clearTempMap();
            }
        } catch (SQLException e) {
            throw new CacheException(e, "Failed to open object of class " + className + " with id " + objId);
        } catch (CacheException e) {
            int status = e.getCode();
            String msg = e.getMessage();
            msg = "Failed to open object of class "
                    + className + " with id " + objId
                    + "; error code " + status;
            e = new CacheException(msg, status, e);
            throw e;
        }
        if (obj == null) {
            throw new CacheException("Failed to open object of class " + className + " with id " + objId + " for unknown reason");
        }
        return obj;
    }

    /**
     * Extract reference of open object result from server
     *
     * @param valList list of data returned from server
     * @return extracted reference or <code>null</code>
     */
    private static OrefInfo parseReturnedOref(Object valList) throws SQLException {
        String oref = SysListProxy.getString(valList);
        if ((oref == null) || (oref.length() == 0)) {
            return null;
        }
        return parseOrefString(oref);
    }

    /**
     * Parse reference of form <code>oref@className</code>
     */
    protected static OrefInfo parseOrefString(String ref) {
        // A reference without '@' or with a non-positive oref gives null; a non-numeric prefix
        // throws NumberFormatException.
        int delim = ref.indexOf('@');
        if (delim < 0) {
            return null;
        }
        int oref = Integer.parseInt(ref.substring(0, delim));
        if (oref <= 0) {
            return null;
        }
        String className = ref.substring(delim + 1);
        return new OrefInfo(oref, className);
    }


    /**
     * Retrieve opened object from returned list
     *
     * @param valList     list of oref info returned from server
     * @param oid         oid of open object sent to server
     * @param id_proposal id if opened by ID or <code>null</code> if opened by
     *                    OID
     * @return <code>CacheObject</code> or <code>null</code> if cannot open object
     * @throws SQLException   if error occured during processing
     * @throws CacheException -"-
     */
    private CacheObject getOpenedObject(Object valList, Oid oid, String id_proposal)
            throws SQLException, CacheException {
        OrefInfo ref = parseReturnedOref(valList);
        if (ref == null) {
            return null;
        }
        String id = id_proposal;
        if (oid == null) {
            oid = new Oid(id, ref.className);
        }
        CacheObject obj = onGetFromServer(ref.oref, ref.className);
        JBindCacheObject me = (JBindCacheObject) obj.getMe();
        if (m_cache != null) m_cache.checkIfInTempMap(me);
        // An OID is set only if the object has none yet; when opened by ID the OID is built from
        // the proposed id and the class returned by the server.
        if ((m_cache != null) && !me.isOidSet()) {
            me.setOid(oid);
        }
        return obj;
    }

    synchronized Dataholder getProperty(int oref, int cacheType, int isArray, String propName) throws CacheException {
        // Objects not in the client cache are always read from the server.
        if (!inCache(oref)) {
            if (Logger.getDebugCache()) checkNotInCache(oref);
            return getFromCache(oref, propName, isArray);
        } else {
            if (Logger.getDebugCache()) checkInCache(oref);
            // Tell stats about in memory request
            if (m_statistics != null) {
                StatisticObject statisticObject = m_statistics.getObject(oref);
                statisticObject.incrementLocalCalls();
                statisticObject.incrementJavaCalls();
            }
            Dataholder result = m_cache.getProperty(oref, cacheType, isArray, propName);
            if (result != null) return result;
            /* Look into the zobjval */
            result = find(oref).getPropertyFromZobjVal(cacheType, isArray == 1);
            if (result != null) return result;
            return getFromCache(oref, propName, isArray);
        }
    }

    void setProperty(int oref, int cacheType, int isArray, String propName,
                     Dataholder dh) throws CacheException {
        boolean isInCache = inCache(oref);
        // A negative cacheType forces a server message even for cached objects.
        if (!isInCache || (cacheType < 0)) {
            /* Issue separate message to modify server property */
            if ((isArray == 1) && (dh.getType() != Dataholder.OREF)) {
                dh = new Dataholder(Dataholder.OREF, dh.getInteger());
            }
            setInCacheMsg(oref, propName, isArray == 1, dh);
        } else {
            if (m_statistics != null) {
                StatisticObject statisticObject = m_statistics.getObject(oref);
                statisticObject.incrementLocalCalls();
                statisticObject.incrementJavaCalls();
            }
            m_cache.setProperty(oref, cacheType, isArray, propName, dh);
        }
    }

    public CacheObject newCacheObject(String className) throws CacheException {
        /* Check class verification */
        CacheClass cls = getCacheClass(className);
        synchronized (cls) {
            if (!cls.isVerified()) cls.verifyClass();
        }
        Dataholder args[] = new Dataholder[0];
        int indexOfRealArgs[] = new int[0];//EMPTY
        Dataholder result[] = runClassMethod(className, "%New",
                indexOfRealArgs, args, RET_OBJECT);
        return result[0].getCacheObject();
    }

    public CacheObject newClientObject(String className) throws CacheException {
        SysDatabase qdb = getLightDatabase();
        return qdb.newClientObject(className);
    }

    public CacheObject deserializeObject(String className, byte[] serialized) throws CacheException {
        SysDatabase qdb = getLightDatabase();
        return qdb.deserializeObject(className, serialized);
    }

    public CacheObject deserializeObject(String className, Object list) throws CacheException {
        SysDatabase qdb = getLightDatabase();
        return qdb.deserializeObject(className, list);
    }

    public Object deserialize(Object list) throws SQLException {
        try {
            QuickDatabase qdb = (QuickDatabase) getLightDatabase();
            return qdb.deserialize(list);
        } catch (CacheException e) {
            throw new SQLException(e.getMessage());
        }
    }

    public final SysDatabase getLightDatabase() throws CacheException {
        SysDatabase sysDb = (SysDatabase) CacheDatabase.getLightDatabase(myAdapter().getConnection());
        ClassLoader cl = getClassLoader();
        if (cl != null && cl != Thread.currentThread().getContextClassLoader()) {
            sysDb.setClassLoader(cl);
        }
        return sysDb;
    }

    /**
     * Open object by candidate key
     *
     * @param className
     * @param key
     * @param concurrency
     * @return opened object
     * @throws CacheException
     */
    public CacheObject openByKey(String className, CandidateKey key, int concurrency)
            throws CacheException {
        String methodName = key.getOpenMethodName();
        int nArgs = key.getLength();
        // Arguments are the key fields, then concurrency, then a by-reference status;
        // indexOfRealArgs points one past the last slot, at nArgs + 2.
        Dataholder args[] = new Dataholder[nArgs + 2];//args + concurrency + reference to status value
        key.fillArguments(args);
        args[nArgs] = new Dataholder(concurrency);//Integer concurrency
        args[nArgs + 1] = Dataholder.create(null);//passed by reference
        int indexOfRealArgs[] = new int[1];
        indexOfRealArgs[0] = nArgs + 2;
        Dataholder result[] = runClassMethod(className, methodName,
                indexOfRealArgs, args, RET_OBJECT);
        // result[1] is the by-reference status and is checked before the object in result[0] is
        // returned.
        parseStatus(result[1]);//parse status (either throws exception or returns)
        return result[0].getCacheObject();
    }

    /**
     * By default the connection is owned by this Database.
     *
     * @param amIConnectionOwner true if own connection (by default), false otherwise
     */
    public void setConnectionOwner(boolean amIConnectionOwner) {
        this.amIConnectionOwner = amIConnectionOwner;
    }

    public ConnectionInfo getConnectionInfo() {
        return (ConnectionInfo) mConnectionInfo.clone();
    }

    private String keyToId(String className, CandidateKey key) throws CacheException {
        String methodName = key.getObjectName() + "Exists";
        int nArgs = key.getLength();
        // The Exists method fills the id by reference; the id is used only when the boolean result
        // is true.
        Dataholder args[] = new Dataholder[nArgs + 1];//key + id receiving
        key.fillArguments(args);
        args[nArgs] = Dataholder.create(null);//passed by reference
        int indexOfRealArgs[] = new int[1];
        indexOfRealArgs[0] = nArgs + 1;
        Dataholder result[] = runClassMethod(className, methodName,
                indexOfRealArgs, args, RET_PRIM);
        return result[0].getBooleanValue() ? result[1].getString() : null;
    }

    public boolean deleteObject(String className, CandidateKey key) throws CacheException {
        String id = keyToId(className, key);
        if (id == null) {
            return false;
        }
        deleteObject(className, new Id(id));
        return true;
    }

    /**
     * @param className Cache class name
     * @param id        Object ID
     * @return new object
     * @throws CacheException
     */
    public CacheObject newCacheObject(String className, String id) throws CacheException {
        /* Check class verification */
        CacheClass cls = getCacheClass(className);
        synchronized (cls) {
            if (!cls.isVerified()) cls.verifyClass();
        }
        int indexOfRealArgs[] = new int[0];//EMPTY
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(id);
        Dataholder result[] = runClassMethod(className, "%New",
                indexOfRealArgs, args, RET_OBJECT);
        return result[0].getCacheObject();
    }

    public String getConnectionString() {
        if (mConnectionString != null) {
            return mConnectionString;
        }
        return myAdapter().getConnection().toString();
    }

    /**
     * Increase server reference count. If object is opened this method
     * is immediately exited. Otherwise it increases counter on the server
     *
     * @param oref oref of object which counter on the server needs to be increased.
     * @throws CacheException in case of error during remote server interaction
     */
    void increaseServerReferenceCount(int oref) throws CacheException {
        // Objects present in the client map already hold their server reference, so no server call
        // is made.
        if (findInMap(oref) != null) {
            return;
        }
        try {
            myAdapter().increaseServerReferenceCount(oref);
        } catch (CacheException e) {
            if (Logger.debugOn())
                Logger.out.println(mProcess + ": Failed to increase ref count for oref " + oref);
            throw e;
        }
    }


    public void processObjectBuffer(Object obj, Object buffer, CacheServerSensitive objToNotifyForService)
            throws CacheException {
        mServerOutputProcessor.evalResultList(buffer);
        evalCache(buffer, objToNotifyForService, false);
    }

    protected synchronized void removeFromCache(int oref)
            throws SystemError {
        if (m_cache != null) {
            m_cache.remove(oref);
        }
    }

    /**
     * Decrease server reference count, either immediately or with the next server call
     *
     * @param oref
     * @param ammount
     */
    public void decreaseServerReferenceCount(int oref, int ammount) throws CacheException {
        // Callers must hold the database lock when lock assertions are enabled.
        if (ASSERT_LOCKS && lockControlSupported() && !isLockedByCurrentThread())
            throw new IllegalStateException("Not locked by current thread");
        // With caching on close, the decrement is only queued and travels with the next server
        // call.
        if (cachingOnCloseEnabled) {
            synchronized (mClosedOrefs) {
                try {
                    SysListProxy.setInteger(mClosedOrefs, oref);
                    SysListProxy.setInteger(mClosedOrefs, ammount);
                } catch (SQLException e) {
                    throw new SystemError(e, "Failed to decrease ref count");
                }
            }
            if (Logger.getDebugReferenceCountLevel() > 0) {
                Logger.out.println(mProcess + ": preparing to decrease " +
                        "server ref " + "count for oref " + oref + " by " + ammount);
            }
        } else {
            // Once the low-level connection is closed the server has already dropped its
            // references, so no decrement is sent.
            if (isLowLevelConnectionClosed()) {
                return;
            }
            if (ammount > 0) {
                try {
                    if (Logger.getDebugReferenceCountLevel() > 0) {
                        Logger.out.println(mProcess + ": decreasing " +
                                "server ref " + "count for oref " + oref + " by " + ammount);
                    }
                    myAdapter().decreaseServerReferenceCount(oref, ammount);
                } catch (CacheServerException e) {
                    String msg = "Failed to decrease reference count for oref " + oref + " by " + ammount;
                    if (Logger.getDebugReferenceCountLevel() > 0) {
                        Logger.out.println(mProcess + ": ERROR: " + msg + ". Reason: " + e.getMessage());
                    }
                    throw new ReferenceCountingException(e, msg);
                }
            }
        }
    }

    /**
     * Start profile timer on server for class of given OREF
     *
     * @param oref oref of some object of that class
     */
    public void setProfileOn(int oref) {
        myAdapter().setProfileOn(oref);
    }

    public void resetProfile(int oref) throws CacheException {
        myAdapter().resetProfile(oref);
    }

    /**
     * Stop profile timer on server for class of given OREF
     *
     * @param oref oref of some object of that class
     */
    public void setProfileOff(int oref) {
        myAdapter().setProfileOff(oref);
    }

    /**
     * Get total server time used to process all requests
     *
     * @return total server time
     */
    public long getServerTime() {
        return mAdapter.getServerTime();
    }

    /**
     * Get total number of server calls
     *
     * @return number of server calls
     */
    public int getNumberOfServerCalls() {
        return mAdapter.getNumberServerCalls();
    }

    /**
     * Get total server time for request to serve given class
     *
     * @return total server time for class
     */
    public long getServerTime(int oref) {
        return mAdapter.getServerTime(oref);
    }

    /**
     * Get number of server calls to serve given class
     *
     * @return number of server calls for class
     */
    public int getNumberOfServerCalls(int oref) {
        return mAdapter.getNumberServerCalls(oref);
    }

    public Map getSentMessages(int oref) {
        throw new UnsupportedOperationException("Method getSentMessages() is not " +
                "implemented in class com.selberix.cache.jbind.JBindDatabase");
    }

    /**
     * Prepare <code>mClosedOrefs</code> to be sent to the server.
     *
     * @return List with (oref, count) pairs which need to be released, or <code>null</code> if
     *         mClosedOrefs is empty.
     * @throws CacheException if any error occured during processing
     */
    private Object prepareFlushReferenceCountList() throws CacheException {
        if (mClosedOrefs == null) {
            return null;
        }
        try {
            // The list is rewound first so the atEnd test sees whether any pair was queued, not
            // where the last read stopped.
            SysListProxy.rewind(mClosedOrefs);
            if (SysListProxy.atEnd(mClosedOrefs)) {
                if (Logger.getDebugReferenceCountLevel() > 1)
                    Logger.out.println(mProcess + ": Empty flush list.");
                return null;
            }
            if (Logger.getDebugReferenceCountLevel() > 1) {
                Logger.out.println(mProcess + ": " + listOfReferencesToString(mClosedOrefs));
            }
        } catch (SQLException e) {
            throw new SystemError(e, "Error preparing closed refs list");
        }
        return mClosedOrefs;
    }

    private static String listOfReferencesToString(Object orefsList) {
        StringBuffer result = new StringBuffer();
        try {
            SysListProxy.rewind(orefsList);
            while (!SysListProxy.atEnd(orefsList)) {
                int oref = SysListProxy.getInteger(orefsList);
                int count = SysListProxy.getInteger(orefsList);
                result.append('(').append(oref).append(',').append(count).append(')');
            }
            return result.toString();
        } catch (Exception e) {
            return "Failed to write list (" + e + ")" + result.toString();
        }
    }

    protected CacheObject createCacheObjectByOref(String className, int assignedOref) throws CacheException {
        return JBindCacheObject.create(this, className, assignedOref);
    }

    /**
     * Send data from binary input stream to the server.
     *
     * @param propName  name passed to the adapter
     * @param stream    stream data from which send to Cache
     * @param dataCount number of bytes to write
     * @throws CacheException if error during transfer occured
     */
    public void sendBinaryStream(String propName, InputStream stream, int dataCount) throws CacheException {
        myAdapter().sendBinaryStream(propName, stream, dataCount);
    }

    public void sendCharacterStream(String propName, Reader reader, int dataCount) throws CacheException {
        myAdapter().sendCharacterStream(propName, reader, dataCount);
    }

    /**
     * Evaluate result of the server call and process data updates.
     * This method is mostly used to process/parse return from runMethod/getProperty/setProperty
     *
     * @param result                    result of the server call
     * @param cacheSensitiveObject      object that needs to be notified about server events
     * @param clearOrefLocksAfterUpdate passed to the cache processor
     * @throws CacheException if any reported or low-level exception occured during processing the call
     */
    private void evalCache(Object result, CacheServerSensitive cacheSensitiveObject, boolean clearOrefLocksAfterUpdate)
            throws CacheException {
        if (m_cache != null) {
            m_cache.getData(result, mSensetiveObjectsSet, cacheSensitiveObject, clearOrefLocksAfterUpdate);
        }
    }


    private synchronized Dataholder getFromCache(int oref, String propName, int isArray) throws CacheException {
        boolean isList = (isArray == 1);
        byte setList[] = beforeServerCall(oref);
        if (Logger.debugOn()) {
            Logger.out.println(mProcess + ": getting property <" + oref + ">." + propName);
        }
        byte result[] = myAdapter().getProperty(setList, oref, propName, isList);
        if (Logger.debugOn()) {
            Logger.out.print(mProcess + ": got the property <" + oref + ">." + propName);
        }

        try {
            Object resultList = SysListProxy.createSysList(result, false, mConnectionInfo);
            Object valList = SysListProxy.getSysList(resultList);
            // Process real output
            mServerOutputProcessor.evalResultList(resultList);
            Dataholder dh;
            if (isList) {
                dh = getServerObject(valList, false);
            } else {
                dh = new Dataholder(Dataholder.WRAPPED_ITEM, SysListProxy.getWrappedItem(valList));
            }
            if (Logger.debugOn()) Logger.out.println(". value = " + dh);
            //evaluate caching data in any case. Server could send some data
            evalCache(resultList, null, false);
            return dh;
        } catch (SQLException e) {
            throw new SystemError(e, "Failed to process result of getting property " + propName + " of oref " + oref);
        }
    }

    private synchronized void setInCacheMsg(int oref, String propName, boolean isList, Dataholder dh) throws CacheException {
        byte setList[] = beforeServerCall(oref);
        if (Logger.debugOn()) {
            Logger.out.println(mProcess + ": setting property <" + oref + ">." + propName + " to " + dh.getObject());
        }
        byte result[] = myAdapter().setProperty(setList, oref, propName, isList, dh);
        if (Logger.debugOn()) {
            Logger.out.println(mProcess + ": set the property <" + oref + ">." + propName);
        }
        Object resultList = SysListProxy.createSysList(result, false, mConnectionInfo);
        try {
            SysListProxy.skip(resultList, 1);
        } catch (SQLException e) {
            throw new SystemError(e, "Failed to process result of getting property " + propName + " of oref " + oref);
        }
        // Process real output
        mServerOutputProcessor.evalResultList(resultList);
        evalCache(resultList, null, false);
    }

    private boolean inCache(int oref) throws SystemError {
        if (m_cache == null) return false;
        return m_cache.find(oref);
    }

    protected void addObjectToMap(int oref, CacheObject obj) throws ReferenceCountingException {
        super.addObjectToMap(oref, obj);
    }

    private void checkInCache(int oref) throws CacheException {
        if (!Logger.getDebugCache()) {
            throw new SystemError("method checkCache can be called only in debug mode");
        }
        if (debugCacheSet == null) {
            debugCacheSet = new HashSet();
        }
        Integer Oref = new Integer(oref);
        if (!debugCacheSet.contains(Oref)) {
            debugCacheSet.add(Oref);
        }
    }

    private void checkNotInCache(int oref) throws CacheException {
        if (!Logger.getDebugCache()) {
            throw new SystemError("method checkCache can be called only in debug mode");
        }
        if (debugCacheSet == null) return;
        Integer Oref = new Integer(oref);
        if (debugCacheSet.contains(Oref)) {
            Logger.out.println(mProcess + ": Oref " + oref + " was removed from cache.");
        }
    }

    private void notifyDestroySensitiveObjects() throws CacheException {
        if (mSensetiveObjectsSet == null) return;
        for (Object key : mSensetiveObjectsSet.keySet()) {
            ((CacheServerSensitive) key).onDatabaseDestroy();
        }
        mSensetiveObjectsSet = null;
    }

    /**
     * Mark closed by user object to be closed on server.
     *
     * @param obj reference info of object to close
     * @throws CacheException in case of some connection problems
     */
    public void closeObject(Object obj) throws CacheException {
        OrefInfo orefi;
        if (obj instanceof String) {
            orefi = parseOrefString((String) obj);
        } else if (obj instanceof OrefInfo) {
            orefi = (OrefInfo) obj;
        } else if (obj instanceof Oid) {
            try {
                // Closing by OID opens the object to get its oref; error 5809 is ignored so an
                // object that cannot be opened is treated as already closed.
                closeObject(openObjectByOID((Oid) obj, -1, -1).getOref());
            } catch (CacheException e) {
                if (e.getCode() != 5809) {
                    throw e;
                }
            }
            return;
        } else {
            throw new CacheException("Unknown type of Internal Object reference");
        }
        closeObject(orefi.oref);
    }

    public void onConnectionClosed() {
        if (Logger.debugOn())
            Logger.out.println(mProcess + ": " + toString() + ": Connection closed event received.");
        SerialObjectFactory.onConnectionClose(mAdapter.getConnection());
        try {
            // Forcing the count to 0 makes close() actually close regardless of how many users
            // opened this Database.
            mRefCount = 0;//Force the database to be closed
            close();
        } catch (Exception e) {
            ConnectionUtils.processErrorOnConnectionClose(e, this, mProcess);
        }
    }

    /**
     * @return Map of oref->id pairs returned by the server on close
     * @throws CacheException in case of protocol error
     */
    public synchronized Map close() throws CacheException {
        // The count drops on every close; ConnectionUtils decides whether the real close proceeds,
        // otherwise a copy of the map is returned.
        mRefCount--;
        if (!ConnectionUtils.processCloseDatabase(this, mRefCount, mProcess))
            return getCopyOfMap();
        // First notify user objects about the update
        notifyDestroySensitiveObjects();
        return super.close();
    }

    /**
     * Close all managed objects in this database
     *
     * @param synchronizePendingChanges apply pending changes
     * @throws CacheException
     */
    public void closeAllObjects(boolean synchronizePendingChanges) throws CacheException {
        super.closeAllObjects();
        if (synchronizePendingChanges) sync();

    }

    /**
     * Send all pending changes to the server.
     *
     * @throws CacheException
     */
    public void flush() throws CacheException {
        if (Logger.debugOn()) Logger.out.println("Synchronizing application state.");
        sync();
    }

    /**
     * Call to server to apply changes made so far.
     *
     * @throws CacheException
     */
    private synchronized void sync() throws CacheException {
        byte setList_[] = beforeServerCall(OID_FOR_STATIC_CALLS);
        Object result = SysListProxy.createSysList(myAdapter().sync(setList_), mConnectionInfo);
        try {
            // Check for unused values
            Object valList = SysListProxy.getSysList(result);
            // A sync reply must carry an empty value list; leftover items mean a protocol
            // mismatch.
            if ((valList != null) && !SysListProxy.atEnd(valList)) {
                throw new SystemError("Invalid server response: " + valList);
            }
        } catch (SQLException e) {
            throw new SystemError(e, "Invalid server response.");
        }
        // Process real output
        mServerOutputProcessor.evalResultList(result);
        evalCache(result, null, false);
    }

    /**
     * Close all open objects and the connection to the server
     *
     * @return Map of oref->id pairs returned by the server
     * @throws CacheException in case of protocol error (not all exception are reported though)
     */
    protected synchronized Map forceClose() throws CacheException {
        // Errors are collected instead of thrown so every close step is still attempted; all are
        // reported together at the end.
        Vector errors = new Vector();
        if (!isConnectionOpen)
            throw new CacheException("Attempt to close already closed Database " + toString());
        try {
            ((CacheConnection) mAdapter.getConnection()).registerDatabase().unregister(this);
            SysListProxy.clearList(mSetList);
            if (m_cache != null) {
                m_cache.putData(mSetList);
            }
            Object closedRefs = prepareFlushReferenceCountList();
            if (closedRefs == null) {
                SysListProxy.setInteger(mSetList, 0);
            } else {
                int cnt = SysListProxy.countItems(closedRefs);
                // The list holds (oref, count) pairs
                SysListProxy.setInteger(mSetList, cnt / 2);
                SysListProxy.concatenate(mSetList, closedRefs);
                SysListProxy.clearList(mClosedOrefs);
            }
        } catch (SQLException e1) {
            errors.add(e1);
        }
        Map errorMap = new TreeMap();
        byte[] result = null;
        try {
            result = SysListProxy.getBinaryData(mSetList);
            // Holding the databases lock keeps opens from interleaving with the decrements that
            // arrive with the close reply.
            synchronized (databases) {//This statement is synchronized with open operation because reference counts
                // coming in list of decrements will arrive to client after object will be closed
                if (Logger.debugOn())
                    Logger.out.println("Sending request to server to close Database " + mProcess + ": " + toString());
                int cacheType = (m_cache != null) ? m_cache.getType() : 0;
                result = myAdapter().destroyDb(m_cache != null, cacheType, result);
                // The map entry removed for this connection is expected to be this very Database.
                if (!databases.remove(myAdapter().getConnection()).equals(this))
                    errors.add(new SystemError("Wrong database was in databases map"));
                if (Logger.debugOn())
                    Logger.out.println("Done closing Database " + mProcess + ": " + toString());
            }
        } catch (Throwable e1) {
            errors.add(e1);
        }
        Object resultSet = null;
        if (result != null) {
            String status = new String(result);
            // A literal "OK" reply means no oref/id data; anything else is parsed as a list of
            // closing errors followed by oref and id pairs.
            boolean ok = status.equalsIgnoreCase("OK");
            if (!ok) {
                resultSet = SysListProxy.createSysList(result, false, mConnectionInfo);
                mServerOutputProcessor.evalClosingErrros(resultSet, errors);
                ok = true;
            } else {
                resultSet = SysListProxy.createSysList(mConnectionInfo);
            }
            if (!ok) {
                errors.add(new CacheException("Error closing database, status: " + status));
            }
            // Pairs are read as integer oref then string id into a sorted map until the list ends
            // or one read fails.
            while (ok && (resultSet != null) && !SysListProxy.atEnd(resultSet)) {
                try {
                    errorMap.put(SysListProxy.getIntegerWrapper(resultSet), SysListProxy.getString(resultSet));
                } catch (Throwable e2) {
                    errors.add(e2);
                    ok = false;
                }
            }
        }
        try {
            if (amIConnectionOwner) {
                SerialObjectFactory.onConnectionClose(mAdapter.getConnection());
            }

            // The open flag is cleared before the adapter closes, so later myAdapter() calls fail
            // even if closing throws.
            isConnectionOpen = false;
            mAdapter.close(amIConnectionOwner); // Close connection if owned
        } catch (Throwable e3) {
            errors.add(e3);
        }

        if (!errors.isEmpty()) {
            int eCount = errors.size();
            throw new CacheMultiException(eCount + " exception(s) occured during closing Database " + mProcess + ": " + toString(), errors);
        }

        return errorMap;
    }


    /**
     * Close the database if the connection is still open
     *
     * @throws Throwable
     */
    protected void finalize() throws Throwable {
        // Finalization only closes Databases still open, so a closed one is not closed twice.
        if (!isConnectionOpen)
            return;
        close();
    }

    private synchronized Connection initConnection(String server, String user, String password) throws CacheException {
        amIConnectionOwner = true;
        mConnectionString = ConnectionUtils.createURLString(server);
        return ConnectionUtils.staticInitConnection(mConnectionString, user, password);
    }

    private synchronized void initClientDatabase(Connection con, int cacheType, boolean useStatistics)
            throws CacheException, SQLException {
        if (databases == null) {
            databases = Collections.synchronizedMap(new HashMap());
        }
        cachingOnCloseEnabled = ConnectionUtils.determineCacheOnClose();

        mMessageListeners = new HashSet();
        mMessageListeners.add(new MessagePrinter());

        if (useStatistics) {
            m_statistics = new Statistics();
            m_statistics.insertObject(OID_FOR_STATIC_CALLS, "Static");
        } else {
            m_statistics = null;
        }
        if (cacheType < 0) cacheType = ConnectionUtils.determineCacheType();
        mConnectionInfo = ((CacheConnection) con).getConnectionInfo();

        /* Initialize server side, check for protocol version, retrieve process */
        synchronized (databases) {
            // One Database per connection: the map lookup and the later put both run under the
            // databases lock, so two threads initializing over the same connection cannot both
            // register.
            if (databases.containsKey(con)) {
                throw new DatabaseExistsException("0");
            }
            mAdapter = new CustomMsgDBAdapter(con);
            isConnectionOpen = true;
            boolean cppAPIC = (cacheType > 0);
            // The init reply is read positionally: version-support flag, server protocol version,
            // unicode flag, namespace, system version, object version, then an optional process
            // number. Changing the read order here breaks every following field.
            byte[] res = myAdapter().initDb(cppAPIC, cacheType);
            Object resultSet = SysListProxy.createSysList(res, mConnectionInfo);
            mInfo.clientVersionSupported = SysListProxy.getBoolean(resultSet);
            mServerVersion = SysListProxy.getDouble(resultSet);
            mAgreedVersion = myAdapter().getVersion();
            // The agreed protocol is the lower of the client and server versions, e.g. client 2.12
            // and server 2.10 gives 2.10.
            if (mServerVersion < mAgreedVersion) {
                mAgreedVersion = mServerVersion;
            }
            mInfo.protocolServerVersion = String.valueOf(mServerVersion);
            mInfo.protocolClientVersion = String.valueOf(myAdapter().getVersion());
            // Servers below protocol 2.08 are rejected before any further fields of the reply are
            // read.
            if (mServerVersion < 2.08) {
                throw new CacheUnsupportedProtocolException(mInfo);
            }
            mInfo.isUnicode = SysListProxy.getBoolean(resultSet);
            mInfo.namespace = SysListProxy.getString(resultSet);
            mInfo.connectionInfo = mConnectionString;
            mInfo.cacheSystemVersion = SysListProxy.getString(resultSet);
            mInfo.cacheObjectVersion = SysListProxy.getString(resultSet);
            if (mInfo.isUnicode) {
                mInfo.locale = "UTF-8";
            } else {
                String locale = ((CacheConnection) con).getServerLocale();
                mInfo.locale = locale;
            }
            // Cache type 0 means no client cache, 1 the eager processor and 2 the lazy cache; any
            // other value fails construction.
            switch (cacheType) {
                case 0:
                    m_cache = null;
                    break;
                case 1:
                    m_cache = new CacheProcessor(this);
                    break;
                case 2:
                    m_cache = new CacheLAZY(this);
                    break;
                default:
                    throw new CacheException("Unknown cache type: " + cacheType);
            }
            String JDBCProc = "-1";
            String cppProc = "-1";
            String temp;
            try {
                temp = ((CacheConnection) con).getCacheJobID();
            } catch (SQLException e2) {
                throw new CacheException(e2, "Attempt to use closed connection to construct Database");
            } catch (ClassCastException e3) {
                temp = "-1";
            }
            int colonPos = temp.indexOf(':');
            if (colonPos > 0) {
                JDBCProc = temp.substring(0, colonPos);
            } else {
                JDBCProc = temp;
            }
            if (!SysListProxy.atEnd(resultSet)) {
                cppProc = SysListProxy.getString(resultSet);
            }
            // The process number reported by JDBC (the part before any ':') must match the one the
            // server returned after the init data; "-1" on either side means unknown and skips the
            // check.
            if (!temp.equals("-1") && !cppProc.equals("-1") && !JDBCProc.equals(cppProc)) {
                throw new SystemError("Inconsistent process number: JDBC returned " + temp +
                        " cppAPi returned " + cppProc);
            }

            // The JDBC job ID wins when it is known and falls back to the server-reported process
            // otherwise; getDatabase compares this value to the connection's job ID to decide
            // whether a cached Database can be reused.
            mProcess = (!temp.equals("-1")) ? temp : cppProc;
            mInfo.processNumberString = mProcess;
            try {
                // When the JDBC job ID carries a ':' suffix it cannot be parsed as a number, so
                // the numeric process number comes from the server-reported value; a parse failure
                // leaves processNumber unset.
                if (colonPos > 0)
                    mInfo.processNumber = Long.parseLong(cppProc);
                else
                    mInfo.processNumber = Long.parseLong(mProcess);
            } catch (NumberFormatException e) {
                // process number stays unset
            }

            mInfo.IEEEDoubleSupported = mConnectionInfo.isIEEEDoubleSupported();

            if (!mInfo.clientVersionSupported) {
                throw new CacheUnsupportedProtocolException(mInfo);
            }

            // Servers whose major object version is below 2010 are marked unsupported and refused
            // unless the unsupported-server override is enabled.
            final int supportedMajorVersion = 2010;
            if (mInfo.getMajorObjectVersion() < supportedMajorVersion) {
                mInfo.clientVersionSupported = false;
                if (!ConnectionUtils.determineUnsupportedServerOK()) {
                    throw new CacheUnsupportedProtocolException(mInfo, supportedMajorVersion);
                }
            }
            if (Logger.debugOn()) Logger.out.println("Opened Database " + mProcess + ": " + toString());
            mRefCount++;
            databases.put(con, this);
            // Without a client cache there is nothing to piggyback closed orefs onto, so
            // reference-count decrements are sent immediately instead of being queued.
            if (m_cache == null) cachingOnCloseEnabled = false;
        }
        // A server newer than this client by more than 0.001 fails unless obsolete protocols are
        // allowed; the tolerance absorbs floating-point error in the version doubles.
        if ((mServerVersion > (myAdapter().getVersion() + 0.001)) &&
                !ConnectionUtils.determineObsoleteProtocolOK()) {
            throw new CacheProtocolUpdatedException(this);
        }
        // The set list and closed-oref list are created only after the server handshake, so any
        // server call issued before this point would find them null.
        mSetList = SysListProxy.createSysList(mConnectionInfo);
        mClosedOrefs = SysListProxy.createSysList(mConnectionInfo);
        mServerOutputProcessor = new ServerOutputProcessor(this);
        /* Get reflection version */

        mReflectionVersion = myAdapter().getReflectionVersion();

        mCheckDeps = (ConnectionUtils.determineUpdateUserClasses() >= 0);

        ((CacheConnection) con).registerDatabase().register(this);
        // The web URL is only queried from servers with protocol above 3.0, and failure to get it
        // does not fail the connection.
        if (mServerVersion > 3.0) {
            try {
                mInfo.webURL = utilities().getWebURL();
            } catch (CacheException ignore) {
                // If there are problems getting web URL - forget about it.
            }
        }
    }

    /**
     * Start (new) transaction.
     *
     * @throws CacheException in case of transport (low-level connection) problems
     * @see #transactionCommit
     * @see #transactionRollback
     * @see #transactionLevel
     */
    public void transactionStart() throws CacheException {
        transactionControl(1);
    }

    /**
     * Commit current transaction.
     *
     * @throws CacheException in case of transport problems or invoked in invalid context
     * @see #transactionStart
     * @see #transactionRollback
     */
    public void transactionCommit() throws CacheException {
        transactionControl(2);
    }

    /**
     * Roll back current transaction.
     *
     * @throws CacheException in case of transport problems or invoked in invalid context
     * @see #transactionStart
     * @see #transactionCommit
     */
    public void transactionRollback() throws CacheException {
        transactionControl(3);
    }

    /**
     * Process transaction control requests, save transaction level
     *
     * @param command 1 - start, 2 - commit, 3 - rollback
     * @throws CacheException in case of some exceptions
     */
    private void transactionControl(int command) throws CacheException {
        if (Logger.debugOn()) Logger.out.println("Transaction control: " + command);
        int cmd = transactionMsg(command);
        // A non-negative server level wins; otherwise start sets level 1 and commit or rollback
        // sets 0.
        if (cmd >= 0) mTransactionLevel = cmd;//use returned level
        else {    //Set it manually
            switch (command) {
                case 1:
                    mTransactionLevel = 1;
                    break;
                case 2:
                case 3:
                    mTransactionLevel = 0;
                    break;
                default:
                    break;
            }
        }
    }

    private synchronized int transactionMsg(int command) throws CacheException {
        byte setList_[] = beforeServerCall(OID_FOR_STATIC_CALLS);
        byte result[] = myAdapter().transactionControl(setList_, command);
        Object resultList = SysListProxy.createSysList(result, false, mConnectionInfo);
        int res = -1;
        try {
            // 4 - transaction status request
            if (command == 4) res = SysListProxy.getInteger(SysListProxy.getSysList(resultList));
            else SysListProxy.skip(resultList, 1);
        } catch (SQLException e) {
            throw new SystemError(e, "Failed to parse return data");
        }

        mServerOutputProcessor.evalResultList(resultList);
        evalCache(resultList, null, false);
        return res;
    }

    /**
     * Return current transaction level, or do server call to get actual data if
     * <code>getFromServer</code> is <code>true</code>
     *
     * @param getFromServer if false - simply return locally cached transaction level. Otherwise do server call
     *                      and refresh client-stored data
     * @return current transaction level.
     * @throws CacheException in case of server call errors
     */
    public int transactionLevel(boolean getFromServer) throws CacheException {
        if (getFromServer) {
            int transactionLevel = transactionMsg(4);
            if (transactionLevel != mTransactionLevel) {
                if (Logger.debugOn())
                    Logger.out.println("WARN: Transaction level changed from: " + mTransactionLevel + " to " + transactionLevel);
                mTransactionLevel = transactionLevel;
            }
        }
        return mTransactionLevel;
    }

    /**
     * Get current default concurrency mode applied server-side to objects
     * after open-like operations.
     *
     * @return <tt>true</tt> if default concurrency is greater than 0
     */
    public boolean getDefaultLockMode() {
        return myAdapter().getDefaultConcurrency() > 0;
    }

    /**
     * Enable or disable default server-side locking for any new objects
     *
     * @param useLock use locking
     */
    public void setDefaultLockMode(boolean useLock) {
        if (useLock) {
            if (myAdapter().getDefaultConcurrency() <= 0)
                myAdapter().setDefaultConcurrency(1);
        } else {
            myAdapter().setDefaultConcurrency(0);
        }
    }


    public Utilities xmlUtils() {
        return new CacheObjectManager(this).utilities();
    }

    public int parseStatus(StatusCode i) throws CacheException {
        if (!i.isError()) return i.getCode();
        return decomposeStatusMsg(i.getBytes());
    }

    /**
     * @param dh status value
     * @return status code
     * @throws CacheException if status is an error
     */
    public int parseStatus(Dataholder dh) throws CacheException {
        try {
            int status = dh.getIntValue();
            // A non-zero integer status is returned directly; zero or a non-integer value is
            // decoded by the server.
            if (status != 0) return status;
        } catch (NumberFormatException e) {
        } catch (CacheNullValueException e) {
        }
        return decomposeStatusMsg(dh.getBinary());
    }

    private int decomposeStatusMsg(byte[] bb) throws CacheException {
        byte[] result = myAdapter().decomposeStatus(bb);
        Object resultList = SysListProxy.createSysList(result, mConnectionInfo);
        mServerOutputProcessor.evalServerErrors(resultList);
        try {
            Integer errCode = SysListProxy.getIntegerWrapper(resultList);
            // A decoded status carrying an error code throws with the server text; none means
            // success and gives 1.
            if (errCode != null) {
                String text = SysListProxy.getString(resultList);
                throw new CacheException(text, errCode.intValue());
            }
            return 1;
        } catch (SQLException e) {
            throw new SystemError(e, "Failed to decompose status " + resultList);
        }
    }

    public int getReflectionVersion() {
        return mReflectionVersion;
    }

    /**
     * Get zobjval info (names and types).
     *
     * @param oref object reference
     * @return two dimension array: first element is array of names sorted by
     *         zobjval index (except for 0), second is array of types
     * @throws CacheException in case of server errors
     */
    protected Object[][] getZobjVal(int oref) throws CacheException, SQLException {
        byte[] result = myAdapter().getZobjVal(oref);
        Object resultList = SysListProxy.createSysList(result, false, mConnectionInfo);
        // Slot 0 is reserved for the internal zobjval entry, so arrays have one more slot than the
        // server count and slot 0 stays null.
        int nItems = SysListProxy.getInteger(resultList) + 1;//plus internal zobjval 0
        Object qList = SysListProxy.getSysList(resultList);
        Object tList = SysListProxy.getSysList(resultList);
        Object[][] data = new Object[2][];
        String[] names;
        Integer[] types;
        names = new String[nItems];
        types = new Integer[nItems];
        data[0] = names;
        data[1] = types;
        for (int i = 1; i < nItems; i++) {
            int type = SysListProxy.getInteger(tList);
            names[i] = SysListProxy.getDisplayString(qList);
            types[i] = new Integer(type);
        }
        return data;
    }

    public JBindCacheObject find(int oref) throws SystemError {
        return (JBindCacheObject) findInMap(oref);
    }

    /**
     * Open objects of the given class matching the given condition.
     *
     * @param className
     * @param sqlSourceLine
     * @return Iterator with objects of the given class matching criteria
     */
    public Iterator openByQuery(String className, String sqlSourceLine) throws CacheException {
        CacheClass cls = getCacheClass(className);
        String sqltable = cls.getFullSQLTableName();
        sqlSourceLine = ParseUtils.sqlForOpenyQuery(sqltable, sqlSourceLine);
        return openObjectsByQuery(className, sqlSourceLine, null);
    }

    public Iterator openByQuery(String className, String sqlSourceLine, Object[] parameters) throws CacheException {
        CacheClass cls = getCacheClass(className);
        String sqltable = cls.getFullSQLTableName();
        sqlSourceLine = ParseUtils.sqlForOpenyQuery(sqltable, sqlSourceLine);
        return openObjectsByQuery(className, sqlSourceLine, parameters);
    }

    public Iterator openByQuery(String sqlSourceLine) throws CacheException {
        return openByQuery(sqlSourceLine, (Object[]) null);
    }

    public Iterator openByQuery(String sqlSourceLine, Object[] parameters) throws CacheException {
        return openObjectsByQuery(getCacheClassByTable(ParseUtils.retrieveTableNameFromQuery(sqlSourceLine)).getName(), sqlSourceLine, parameters);
    }

    private synchronized Iterator openObjectsByQuery(String className, String query, Object[] parameters) throws CacheException {
        byte setList_[] = beforeServerCall(OID_FOR_STATIC_CALLS);
        if (Logger.debugOn()) {
            Logger.out.print("Opening objects of class " + className + " by query \"" + query + '\"');
            if ((parameters != null) && (parameters.length > 0)) {
                Logger.out.print(" [");
                for (int i = 0; i < parameters.length; i++) {
                    if (i > 0) Logger.out.print(',');
                    Logger.out.print(parameters[i]);
                }
                Logger.out.println("]");
            } else {
                Logger.out.println(" []");
            }
        }
        byte[] result = myAdapter().bulkLoad(setList_, className, query, parameters);

        // Process real output
        Object resultList = SysListProxy.createSysList(result, false, mConnectionInfo);
        // First process item from the list
        Dataholder holder = null;
        try {
            Object valList = SysListProxy.getSysList(resultList);
            mServerOutputProcessor.evalResultList(resultList);
            holder = getServerObject(valList, false);
        } catch (SQLException e) {
            throw new CacheException(e, "Error opening objects by query \"" + query + "\"");
        }
        evalCache(resultList, null, false);
        if (Logger.debugOn()) {
            Logger.out.println("Returned list with oref " + holder.getString());
        }
        CacheObject listObj = holder.getCacheObject();
        ListOfObjects list = (ListOfObjects) listObj.newJavaInstance();
        // Auto-load lets the iterator fetch list elements from the server as it advances.
        list.setAutoLoad(true);
        return list.iterator();
    }

    public void createObjects(String className, Collection objects) throws CacheException {
        throw new CacheException("This feature is not implemented yet. " +
                "It is only implemented in Light Database now.");
    }

    public void saveObjects(String className, Collection oids) throws CacheException {
        throw new CacheException("This feature is not implemented yet. " +
                "It is only implemented in Light Database now.");
    }

    /**
     * Save all the objects in this database
     * Invokes <code>%SYSTEM.OBJ.SaveObjects()</code> on the server
     *
     * @throws CacheException
     */
    public void saveAllObjects() throws CacheException {
        parseStatus(runClassMethod("%SYSTEM.OBJ", "SaveObjects", new Dataholder[0], RET_PRIM));
    }

    /**
     * Get <code>ResultSet</code> from database for the given query.
     *
     * @param comparisonQuery SQL query
     * @return JDBC <code>ResultSet</code> pointing to return of given query
     * @throws CacheException
     */
    public ResultSet getCacheResultSet(String comparisonQuery) throws CacheException {
        return myAdapter().getCacheResultSet(comparisonQuery);
    }

    /**
     * Redirect output of message printers to the given stream
     */
    public void setConsoleOutput(java.io.PrintStream out) {
        Iterator i = messageListneres();
        while (i.hasNext()) {
            Object listener = i.next();
            if (listener instanceof MessagePrinter) {
                ((MessagePrinter) listener).setStream(out);
            }
        }
    }

    /* To allow listening for messages coming from server */
    public boolean addListener(EventListener aListener) {
        if (aListener instanceof CacheServerSensitive) {
            registerSensitiveObject((CacheServerSensitive) aListener);
            return true;
        }
        return mMessageListeners.add(aListener);
    }

    public boolean removeListener(EventListener arg0) {
        return mMessageListeners.remove(arg0);
    }

    protected Iterator messageListneres() {
        return mMessageListeners.iterator();
    }

    protected double getProtocolVersion() {
        return mAgreedVersion;
    }

    public boolean isLightConnection() {
        return false;
    }

    public String getCacheClassForJavaClassSQL() {
        return CacheMetadataFactory.getCacheClassForJavaClassSQL();
    }

    protected static class OrefInfo {
        /**
         * Object reference
         */
        public int oref;
        /**
         * Class name of the object
         */
        public String className;

        public OrefInfo(int oref, String className) {
            this.oref = oref;
            this.className = className;
        }
    }

    /**
     * Get <code>DBAdapter</code> instance for this Database.
     * Basically <code>mAdapter</code> if connection is open and <code>RuntimeException</code>
     * otherwise.
     *
     * @return <code>DBAdapter</code> corresponding to this database
     */
    private DBAdapter myAdapter() {
        // Every server access goes through here so use after close fails with a clear error
        // instead of a null adapter.
        if (!isConnectionOpen) throw new RuntimeException("Database connection is not open.");
        return mAdapter;
    }

    public JDBCAdapter getAdapter() {
        return (JDBCAdapter) myAdapter();
    }
}

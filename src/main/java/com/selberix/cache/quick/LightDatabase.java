/*
 * Maps persistent objects onto SQL tables over a JDBC connection, keeping one shared database
 * object per connection in a static registry with a reference count that close() decrements.
 * Objects are opened by id, candidate key, query or id set. Row data is loaded through the
 * DBAdapter returned by myAdapter(), and createCacheObject checks the class column for a subclass
 * before building a QuickPersistentObject. Built objects are kept in an identity cache keyed by
 * SQLRow, next to a key-to-id map that also remembers misses. Saves go out singly or in bulk
 * batches, and after a bulk save a LoadInterceptor can serve later loads of those ids from one
 * bulk read until a save of that class invalidates it. The cache maps exist only when
 * ConnectionUtils reports a non-zero cache type, and calls through myAdapter() fail once close has
 * marked the connection closed.
 */
package com.selberix.cache.quick;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.ExternalObjectProvider;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.jdbcutil.ConnectionUtils;
import com.selberix.cache.jdbcutil.JDBCAdapter;
import com.selberix.cache.jdbcutil.RDBMSAdapter;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SerialObject;
import com.selberix.jdbc.CacheConnection;
import com.selberix.jdbc.ObjectFactory;
import com.selberix.jdbc.QuickStatement;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheInputStream;
import com.selberix.objects.CacheOutputStream;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.CacheServerSensitive;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.DatabaseExistsException;
import com.selberix.objects.DatabaseUtilities;
import com.selberix.objects.Id;
import com.selberix.objects.InvalidClassException;
import com.selberix.objects.Logger;
import com.selberix.objects.ObjectServerInfo;
import com.selberix.objects.Oid;
import com.selberix.objects.POJOIterator;
import com.selberix.objects.StatusCode;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;
import com.jalapeno.Utilities;
import com.jalapeno.runtime.DetachedObjectsManager;

import java.io.InputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EventListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Subclasses supply connection setup in onInitDatabase, class metadata creation, the result set
 * iterator and onClose. createDatabase chooses between QuickDatabase and ThirdPartyDatabase.
 */
public abstract class LightDatabase extends ExternalObjectProvider implements SysDatabase, Mappings, ObjectFactory {
  // This is used as entry in mPKIdMap meaning that OpenByKey and ExistsByKey
  // shall not re-attempt to open object with given PK
  protected static final Id UNKNOWN_ID = new Id("UNKNOW_ID");
  /**
   * Default lock flag passed to adapter writes and child-table reads: 0 requests locking and 1
   * skips it. For opens and deletes, the per-call wait argument overrides it: a positive wait
   * becomes 0 and anything else becomes 1.
   */
  protected int mNoLock = 0;
  /**
   * Registry of live databases keyed by connection, created on first init and shared by all
   * instances. getDatabase reuses its entries and close removes them.
   */
  private static Map databases = null;
  /**
   * Stays null when the cache type is 0, which turns identity caching off; the open, save and
   * close paths test for null first. SQLRow equality decides identity, so rows with the same
   * table, schema and id share one object.
   */
  private Map mCache; // SQLRow -> open object
  protected boolean amIConnectionOwner;
  protected DBAdapter mAdapter;
  /**
   * Class metadata keyed by class name. getKeyColumn and the child-table getCacheClass also look
   * entries up by table name, which registerClass(String, CacheClass) can store.
   */
  protected Map mClassMap;
  protected Map mTableToClassMap; // SQL table name -> class metadata
  /**
   * Alias to class name, filled by addClass and read by getCacheClassName.
   */
  private Map mReverseClassMap;
  protected Map mElementKeyMap;
  protected String mURL;
  private ClassLoader mClassLoader = null;
  protected ObjectServerInfo mInfo;
  protected String mProcess;
  /**
   * Number of holders: init sets it to 1, getDatabase adds one per reuse, and close subtracts one
   * before deciding whether to really close.
   */
  private int mRefCount = 0;
  /**
   * Set by init and cleared by a real close; myAdapter refuses to return the adapter while it is
   * false.
   */
  private boolean isConnectionOpen = false;
  private DetachedObjectsManager mDetachedbjectsManager;
  /**
   * Fetch policy result; null until allowLazyCollections first reads the system properties.
   */
  private Boolean mLazyCollections = null;
  /**
   * Selects POJO-backed rather than array-backed persistent objects in newCacheObject and
   * newQuickPersistentObject.
   */
  private boolean mBackWithPOJO = false;
  protected Map mPKIdMap; // Map of unique index values to object id
  /**
   * Active load interceptors. Null rather than empty when there are none, so load paths can skip
   * the loop with one test.
   */
  private Set mLoadInterceptors = null;
  /**
   * Largest number of objects sent in one bulk create or store call. Larger collections are split,
   * and 0 or below sends everything in one call.
   */
  private int mMaxBatchSize = 1024;
  private QuickBulkInsertWorker mQuickBulkInsertWorker;

  /**
   * Leaves the maps and connection state unset, so initClientDatabase must run before the object
   * is used.
   */
  protected LightDatabase() {
  }

  /**
   * amIConnectionOwner is false here, which close passes to the adapter and uses to decide whether
   * to reset autocommit. The URL is stored for getConnectionString.
   */
  protected LightDatabase(Connection conn, Connection connectionForKey) throws CacheException {
    amIConnectionOwner = false;

    try {
      mURL = conn.getMetaData().getURL();
    } catch (SQLException ex) {
      throw new CacheServerException(ex, "Can not determine Connection URL");
    }
    initClientDatabase(conn, connectionForKey);

  }

  /**
   * Registers this instance under connectionForKey and sets up the maps. A second database for the
   * same key is refused with DatabaseExistsException carrying the connection's job id, or "0" when
   * the connection is not a CacheConnection or its id cannot be read. onInitDatabase runs before
   * autocommit is forced on, so by then the subclass must have made myConnection() usable.
   */
  protected void initClientDatabase(Connection conn, Connection connectionForKey) throws CacheException {
    if (databases == null) {
      databases = Collections.synchronizedMap(new HashMap());
    }

    // Holding the map's lock makes the existence check and the final put one step for other
    // initializers.
    synchronized (databases) {
      if (databases.containsKey(connectionForKey)) {
        try {
          String jobNumber = "0";
          if (conn instanceof CacheConnection) {
            jobNumber = ((CacheConnection) conn).getCacheJobID();
          }
          throw new DatabaseExistsException(jobNumber);
        } catch (SQLException e) {
          throw new DatabaseExistsException("0");
        }
      }
      isConnectionOpen = true;
      mClassMap = new HashMap();
      mTableToClassMap = new HashMap();
      mReverseClassMap = new HashMap();
      mElementKeyMap = new HashMap();
      mInfo = new ObjectServerInfo();

      onInitDatabase(conn);
      try {
        // New databases start in autocommit mode; transactionStart turns it off.
        myConnection().setAutoCommit(true);
      } catch (SQLException ex) {
        throw new SystemError(ex, "Failed to set autocommit to true.");
      }
      // Cache type 0 leaves mCache and mPKIdMap null, which disables both the identity cache and
      // the key-to-id cache.
      if (ConnectionUtils.determineCacheType() != 0) {
        mCache = new HashMap();
        mPKIdMap = new HashMap();
      }
      databases.put(connectionForKey, this);
      // The creating caller holds the first reference.
      mRefCount++;
    }
  }

  /**
   * True when writes request locks, that is when mNoLock is 0.
   */
  public boolean getDefaultLockMode() {
    return (mNoLock == 0);
  }

  public void setDefaultLockMode(boolean lock) {
    mNoLock = lock ? 0 : 1;
  }

  public Utilities xmlUtils() {
    throw new UnsupportedOperationException("Method xmlUtils() is not implemented in Light Java Binding. Please use Jalapeno Object Manager");
  }

  protected abstract void onInitDatabase(Connection conn) throws CacheException;

  /**
   * Returns the registered database for conn and raises its reference count. A new one is created
   * when none is registered or when the registered one belongs to a different server process.
   * Locking on conn serializes lookups for that connection only.
   */
  public static LightDatabase getDatabase(Connection conn) throws CacheException {
    synchronized (conn) {
      if (databases == null || !databases.containsKey(conn)) {
        return LightDatabase.createDatabase(conn);
      }
      LightDatabase db = (LightDatabase) databases.get(conn);
      // A stale entry whose job id no longer matches is dropped and replaced.
      if (!onTheSameConnection(db, conn)) {
        databases.remove(conn);
        return LightDatabase.createDatabase(conn);
      }
      db.mRefCount++;
      if (Logger.debugOn()) {
        Logger.out.println("Increased ref count for Database " + db.mProcess + " it is now " + db.mRefCount);
      }
      return db;
    }
  }

  /**
   * Only a CacheConnection exposes a job id, so any other connection is treated as the same. A
   * connection whose metadata reports the matching product name is first unwrapped through
   * JDBCAdapter.
   */
  private static boolean onTheSameConnection(LightDatabase db, Connection conn) throws CacheException {
    try {
      if (!(conn instanceof CacheConnection)) {
        if ("Cache".equalsIgnoreCase(conn.getMetaData().getDatabaseProductName())) {
          conn = JDBCAdapter.getCacheConnection(conn);
        }
      }
      if (!(conn instanceof CacheConnection)) {
        return true;
      }
      if (!((CacheConnection) conn).getCacheJobID().equals(db.mProcess)) {
        return false;
      }
      return true;
    } catch (SQLException ex) {
      throw new CacheException(ex, "Attempt to use closed connection to construct Database");
    }
  }

  /**
   * A CacheConnection, or a connection reporting the matching product name, gets QuickDatabase
   * with the unwrapped CacheConnection and the original connection as key. Any other connection
   * gets ThirdPartyDatabase.
   */
  private static LightDatabase createDatabase(Connection conn) throws CacheException {
    LightDatabase db;
    if (conn instanceof CacheConnection) {
      db = new QuickDatabase((CacheConnection) conn, conn);
      return db;
    }
    String prodName;
    try {
      prodName = conn.getMetaData().getDatabaseProductName();
    } catch (SQLException ex) {
      throw new CacheException("Can not determine Database Product.");
    }
    if ("Cache".equalsIgnoreCase(prodName)) {
      CacheConnection jccon = JDBCAdapter.getCacheConnection(conn);
      db = new QuickDatabase(jccon, conn);
    } else {
      db = new ThirdPartyDatabase(conn);
    }
    return db;
  }


  /**
   * Opens the object whose candidate key equals key. The key-to-id map is checked first: a cached
   * id opens by id, and UNKNOWN_ID fails at once with code 5809 without a server call. On a miss
   * the row is loaded by key, its id is read, and an already open object for that id is returned
   * if there is one.
   */
  public CacheObject openByKey(String classname, CandidateKey key, int wait) throws CacheException {
    if (mPKIdMap != null) {
      Object id = mPKIdMap.get(key);
      if (id != null) {
        if (id == UNKNOWN_ID) {
          throw new CacheException("Failed to open object of class " + classname + " with primary key "
              + key.toString(), 5809);
        }
        if (Logger.debugOn()) {
          System.out.println("OpenByKey: Using cached id: " + key + " -> " + id);
        }
        return openCacheObject(classname, id.toString());
      }
    }

    TableBasedClass tbc = (TableBasedClass) getCacheClass(classname);
    String schema = tbc.getSchemaName();
    String table = tbc.getSQLTableName();
    // A positive wait requests a lock: wait 5 gives noLock 0, while wait 0 or -1 gives noLock 1.
    int noLock = wait > 0 ? 0 : 1;
    if (Logger.debugOn()) {
      Logger.out.println("Opening by key: " + key);
    }
    Object wire = myAdapter().loadByKey(schema, table, key, noLock, tbc);
    if (wire == null) {
      if (mPKIdMap != null) {
        // Remembers the miss so later opens and existence checks for this key skip the server.
        mPKIdMap.put(key, UNKNOWN_ID);
      }
      throw new CacheException("Failed to open object of class " + tbc.getName() + " with primary key "
          + key.toString(), 5809);
    }
    // Column indexes are 1-based while SysList positions are 0-based, so an id column index of 1
    // reads position 0.
    int idIdx = tbc.getIdField().getColumnIndexForGet();
    String id;
    try {
      SysListProxy.rewind(wire);
      id = SysListProxy.getString(wire, idIdx - 1);
    } catch (SQLException ex) {
      throw new CacheException(ex, "Failed to determine id of opened object");
    }

    SQLRow row = new SQLRow(id, tbc);
    QuickPersistentObject po = null;
    // An already open instance wins over the freshly loaded data, which keeps one object per row.
    if (mCache != null) {
      po = (QuickPersistentObject) mCache.get(row);
    }
    if (po == null) {
      po = createCacheObject(wire, tbc, null, tbc.getName(), id, noLock, 7502);
    }
    // Records the found id so the next lookup by this key bypasses the server.
    if (mPKIdMap != null) {
      mPKIdMap.put(key, id);
    }
    return po;
  }

  /**
   * Returns the id of the object with the given key, or null if there is none.
   * The server is only queried when <code>doLock</code> is true.
   */
  public Object existsByKey(TableBasedClass tbc, CandidateKey key, boolean doLock) throws CacheException {
    // A cached entry answers even when doLock is false, and a cached UNKNOWN_ID answers null.
    if (mPKIdMap != null) {
      Object id = mPKIdMap.get(key);
      if (id != null) {
        if (id == UNKNOWN_ID) {
          return null;
        }
        return id;
      }
    }
    if (!doLock) {
      return null;
    }

    String schema = tbc.getSchemaName();
    String table = tbc.getSQLTableName();
    if (Logger.debugOn()) {
      Logger.out.println("Exists for key: " + key);
    }
    Object id = myAdapter().existsForKey(schema, table, key);
    // Both outcomes are remembered. A null result is stored as UNKNOWN_ID because HashMap.get
    // returns null for both a stored null and a missing key.
    if (mPKIdMap != null) {
      if (id == null) {
        mPKIdMap.put(key, UNKNOWN_ID);
      } else {
        mPKIdMap.put(key, id);
      }
    }
    return id;
  }

  /**
   * Backs class methods ending in Exists. Returns a boolean holder followed by a holder for the
   * id, which is null when nothing matches, and always uses doLock true.
   */
  private Dataholder[] existsByKey(String classname, String methodName, Dataholder[] args) throws CacheException {
    TableBasedClass tbc = (TableBasedClass) getCacheClass(classname);
    CandidateKey key = LightDatabase.keyFromMethod(methodName, "Exists", tbc, args);
    Object id = existsByKey(tbc, key, true);
    return new Dataholder[]{new Dataholder(id != null), Dataholder.create(id)};
  }


  /**
   * Backs class methods ending in Open; wait -1 opens the object without a lock.
   */
  private Dataholder[] openByKey(String classname, String methodName, Dataholder[] args) throws CacheException {
    CacheObject po = openByKey(classname, keyFromMethod(methodName, "Open", (TableBasedClass) getCacheClass(classname), args), -1);
    return new Dataholder[]{new Dataholder(po)};
  }


  /**
   * Backs class methods ending in Delete, using the default mNoLock. Dropping the key mapping
   * first means it is gone even if the delete throws. The returned holder holds 1 whatever the
   * adapter reports.
   */
  private Dataholder[] deleteByKey(String classname, String methodName, Dataholder[] args) throws CacheException {
    TableBasedClass tbc = (TableBasedClass) getCacheClass(classname);
    CandidateKey key = keyFromMethod(methodName, "Delete", tbc, args);
    String schema = tbc.getSchemaName();
    String table = tbc.getSQLTableName();
    if (Logger.debugOn()) {
      Logger.out.println("Delete for key: " + key);
    }
    checkPkMappingOnDelete(key);
    myAdapter().deleteByKey(schema, table, key, mNoLock, tbc);
    return new Dataholder[]{new Dataholder(1)};
  }

  /**
   * Derives the key from the class method name: the text before the last occurrence of suffix
   * names the index, so "NameIdxExists" with suffix "Exists" gives "NameIdx". Arguments fill the
   * key fields in order, and any beyond the key length are ignored. runClassMethod calls this only
   * for names ending in suffix, so lastIndexOf never returns -1 there.
   */
  private static CandidateKey keyFromMethod(String methodName, String suffix, TableBasedClass tbc, Dataholder[] args) throws CacheException {
    CandidateKey key = tbc.createKey(methodName.substring(0, methodName.lastIndexOf(suffix)));
    int nProps = key.getLength();
    for (int i = 0; i < args.length; i++) {
      if (i < nProps) {
        key.set(i, args[i].getString());
      }
      // Else must be a value
    }
    return key;
  }

  /**
   * Deletes by candidate key and returns the adapter's result. wait is fixed at 0 here, so the
   * delete always runs with noLock 1.
   */
  public boolean deleteObject(String classname, CandidateKey key) throws CacheException {
    int wait = 0;

    TableBasedClass tbc = (TableBasedClass) getCacheClass(classname);
    String schema = tbc.getSchemaName();
    String table = tbc.getSQLTableName();

    int noLock = wait > 0 ? 0 : 1;

    checkPkMappingOnDelete(key);
    return myAdapter().deleteByKey(schema, table, key, noLock, tbc);
  }

  /**
   * Created on first request. Until then the clean-state checks in checkObjectCleanState and
   * closeObject are skipped, because they test the field directly.
   */
  public DetachedObjectsManager getDetachedObjectsManager() {
    if (mDetachedbjectsManager == null) {
      mDetachedbjectsManager = DetachedObjectsManager.createDetachedObjectsManager(this);
    }
    return mDetachedbjectsManager;
  }

  /**
   * Returns null when no manager exists, without creating one.
   */
  protected DetachedObjectsManager getDetachedObjectsManagerIfExists() {
    return mDetachedbjectsManager;
  }

  /**
   * Only a timeout of 0 or less is accepted; a positive timeout throws.
   */
  public CacheObject openCacheObject(String className, byte[] binId, int wait, int timeout) throws CacheException {
    if (timeout <= 0) {
      return openCacheObject(className, binId, wait);
    }
    throw new CacheException("Timeout is not supported in this implementation of Database interface.");
  }

  public CacheObject openCacheObject(String className, byte[] binId) throws CacheException {
    return openCacheObject(className, binId, -1);
  }

  public CacheObject openCacheObject(Oid oid, int wait, int timeout) throws CacheException {
    if (timeout > 0) {
      throw new CacheException("Timeout is not supported in this implementation of Database interface.");
    }
    return openObjectByRow(new SQLRow(this, oid), wait, null);
  }

  /**
   * Uses wait -1, so the object is opened without a lock.
   */
  public CacheObject openCacheObject(String className, String id) throws CacheException {
    return openObjectByRow(new SQLRow(this, id, className), -1, className);
  }

  public CacheObject openCacheObject(String className, String id, int wait) throws CacheException {
    return openObjectByRow(new SQLRow(this, id, className), wait, className);
  }

  /**
   * The row is built, and its class resolved, before the timeout is checked.
   */
  public CacheObject openCacheObject(String className, String id, int wait, int timeout) throws CacheException {
    SQLRow row = new SQLRow(this, id, className);
    if (timeout > 0) {
      throw new CacheException("Timeout is not supported in this implementation of Database interface.");
    }
    return openObjectByRow(row, wait, className);
  }

  /**
   * Serial classes have no row of their own, so the bytes are turned straight into an embedded
   * object. For other classes the bytes hold an id and a class name, and SQLRow uses the named
   * class when it differs from className.
   */
  public CacheObject openCacheObject(String className, byte[] binId, int wait) throws CacheException {
    if (((TableBasedClass) getCacheClass(className)).isSerial()) {
      return deserializeObject(className, binId);
    }
    SQLRow row;
    if (className != null) {
      CacheClass cls = getCacheClass(className);
      if (cls == null) {
        throw new InvalidClassException("Cacahe class " + className + " does not exist");
      }
      row = new SQLRow(binId, cls, this);
    } else {
      row = new SQLRow(binId, null, this);
    }
    return openObjectByRow(row, wait, className);
  }

  /**
   * Common open path: returns the cached object for the row if there is one, otherwise loads the
   * row and builds the object. A wait of 0 or less means no lock.
   */
  private CacheObject openObjectByRow(SQLRow row, int wait, String className) throws CacheException {
    QuickPersistentObject po = null;
    if (mCache != null) {
      po = (QuickPersistentObject) mCache.get(row);
    }
    if (po != null) {
      return po;
    }
    // && binds tighter than ||, so the row's class is used when className is null, or when
    // className starts with % and the row has a class name.
    if (className == null || className.startsWith("%") && row.getClassName() != null) {
      className = row.getClassName();
    }
    int noLock = wait <= 0 ? 1 : 0;
    TableBasedClass tbc = (TableBasedClass) getCacheClass(className);
    return createCacheObject(loadObject(row, noLock, tbc, false), tbc, row, className, null, noLock, 7502);
  }

  /**
   * Builds and caches an object from loaded row data. When the class column names a different
   * class, the row is reloaded under the same id with that class's metadata, and that class's
   * cached object is returned if present. mode is passed on to the object factory unchanged.
   */
  private synchronized QuickPersistentObject createCacheObject(Object wire, TableBasedClass tbc, SQLRow row, String className,
                                                               String id, int noLock, int mode) throws CacheException {
    if (Logger.getDebugCache()) {
      Logger.out.println("Recieved data for object: " + wire);
    }
    String realClassName = parseClassName(tbc, wire);
    QuickPersistentObject po = null;
    // A null name means the table has no class column or the column was null, so the data is used
    // as loaded.
    if (realClassName != null && !realClassName.equals(className)) {
      // The object is an instance of a subclass, so it has to be loaded with the subclass metadata
      if (id == null) {
        // Callers that pass a row but no id, such as openObjectByRow, take the id from the row.
        id = row.getId();
      }
      row = new SQLRow(this, id, realClassName);
      if (Logger.debugOn()) {
        System.out.println("Reloading object because it is instance of subclass: " + realClassName + ", ID = " + id);
      }
      if (mCache != null) {
        po = (QuickPersistentObject) mCache.get(row);
      }
      if (po != null) {
        if (Logger.debugOn()) {
          System.out.println("Using Cached instance");
        }
        return po;
      }
      tbc = (TableBasedClass) getCacheClass(realClassName);
      wire = loadObject(row, noLock, tbc, false);
    }
    QuickPersistentObject result = newQuickPersistentObject(tbc, wire, mode);
    // addToMap builds the row from className and id when row is null, as it is when called from
    // postBulkLoad.
    addToMap(result, row, className, id);
    checkObjectCleanState(result);
    return result;
  }

  /**
   * Builds an object from row data a caller has already fetched, taking the id from the id column
   * and reusing any cached instance. Unlike createCacheObject, it does not look for a subclass in
   * the data.
   */
  protected QuickPersistentObject processOpenedObject(String className, Object wire) throws CacheException {
    if (Logger.getDebugCache()) {
      Logger.out.println("Recieved data for object: [" + className + "] " + wire);
    }
    TableBasedClass tbc = (TableBasedClass) getCacheClass(className);
    int idIdx = tbc.getIdField().getColumnIndexForGet();
    String id;
    try {
      id = SysListProxy.getString(wire, idIdx - 1);
    } catch (SQLException ex) {
      throw new CacheException(ex, "Failed to determine id of opened object");
    }
    SQLRow row = new SQLRow(id, tbc);
    QuickPersistentObject po = null;
    if (mCache != null) {
      po = (QuickPersistentObject) mCache.get(row);
    }
    if (po != null) {
      return po;
    }
    QuickPersistentObject result = newQuickPersistentObject(tbc, wire, 7502);
    addToMap(result, row, className, id);
    checkObjectCleanState(result);
    return result;
  }

  /**
   * Clears the read state when the detached objects manager has the object's oid recorded as
   * clean. closeObject records that when an object closes with the low four state bits zero.
   */
  private void checkObjectCleanState(CacheObject co) throws CacheException {
    if (mDetachedbjectsManager != null) {
      Oid oid = co.getOid();
      if (mDetachedbjectsManager.isCleanState(oid)) {
        co.clearReadState();
      }
    }
  }

  /**
   * Registers po as the open object for its row. Storing the same instance again is allowed, but a
   * different instance for the same row throws IllegalStateException.
   */
  protected void addToMap(QuickPersistentObject po, SQLRow row, String className, String id) throws CacheException {
    if (mCache == null) {
      return;
    }
    if (row == null) {
      row = new SQLRow(this, id, className);
    }
    Object previous = mCache.put(row, po);
    if (previous != null && previous != po) {
      throw new IllegalStateException("Replacing an object in Cache!");
    }
  }

  /**
   * Drops the cached object for className and id without cleaning it up; does nothing when the
   * cache is off.
   */
  protected void removeFromMap(String className, String id) throws CacheException {
    if (mCache == null) {
      return;
    }
    SQLRow row = new SQLRow(this, id, className);
    mCache.remove(row);
  }

  /**
   * Select list used by query opens; subclasses can override it.
   */
  protected String getColumnSQL(TableBasedClass tbc) throws CacheException {
    return tbc.getColumnsSQL();
  }

  /**
   * Counts rows of the class's table; cond is passed to the adapter unchanged.
   */
  protected int countObjects(String className, String cond) throws CacheException {
    TableBasedClass tbc = (TableBasedClass) getCacheClass(className);
    String table = tbc.getFullSQLTableNameQuoted();
    return myAdapter().countElements(table, cond);
  }

  /**
   * Selects every column the class loads from its quoted full table name. cond is added as a where
   * clause unless it is null or blank, so "Age > 3" gives "select <columns> from <table> where Age
   * > 3". cond is inserted as SQL text and must already be valid for the table.
   */
  public Iterator openByQuery(String className, String cond) throws CacheException {
    TableBasedClass tbc = (TableBasedClass) getCacheClass(className);
    String table = tbc.getFullSQLTableNameQuoted();
    String sql = "select " + getColumnSQL(tbc) + " from " + table;
    if (cond != null && cond.trim().length() > 0) {
      sql += " where " + cond;
    }
    return openByQuery(sql, tbc, null);
  }


  /**
   * Builds the same statement as the overload without args; args are then bound in order to the ?
   * markers that cond must contain.
   */
  public Iterator openByQuery(String className, String cond, Object[] args) throws CacheException {
    TableBasedClass tbc = (TableBasedClass) getCacheClass(className);
    String table = tbc.getFullSQLTableNameQuoted();
    String sql = "select " + getColumnSQL(tbc) + " from " + table;
    if (cond != null && cond.trim().length() > 0) {
      sql += " where " + cond;
    }
    return openByQuery(sql, tbc, args);
  }

  /**
   * SQLParser.forBulkLoad receives the statement in a buffer and returns the class; the text in
   * the buffer after the call is what runs.
   */
  public Iterator openByQuery(String sql) throws CacheException {
    StringBuffer sb = new StringBuffer(sql);
    TableBasedClass tbc = (TableBasedClass) SQLParser.forBulkLoad(sb, this, null);
    return openByQuery(sb.toString(), tbc, null);
  }

  public Iterator openByQuery(String sql, Object[] args) throws CacheException {
    StringBuffer sb = new StringBuffer(sql);
    TableBasedClass tbc = (TableBasedClass) SQLParser.forBulkLoad(sb, this, null);
    return openByQuery(sb.toString(), tbc, args);
  }

  /**
   * Shared query path. adjustSQL lets subclasses rewrite the text, the id column index becomes
   * 0-based for the iterator, and each argument is bound by 1-based position, with null bound as a
   * VARCHAR null. The result set stays open and belongs to the returned iterator, which closes it
   * and its statement when exhausted or through closeStatement(Iterator).
   */
  private Iterator openByQuery(String sql, TableBasedClass tbc, Object[] args) throws CacheException {
    sql = adjustSQL(tbc, sql);
    int idCol = tbc.getIdField().getColumnIndexForGet() - 1;

    if (Logger.getDebugCache()) {
      Logger.out.println("Opening by query: " + sql);
    }
    PreparedStatement pstmt;
    try {
      pstmt = getStatementForOpen(sql);
      if (args != null) {
        for (int i = 0; i < args.length; i++) {
          if (args[i] == null) {
            pstmt.setNull(i + 1, java.sql.Types.VARCHAR);
          } else {
            pstmt.setObject(i + 1, args[i]);
          }
        }
      }
      ResultSet rs = RDBMSAdapter.executeQuery(pstmt);

      Iterator ri = getResultSetIterator(rs, tbc, idCol);
      return ri;
    } catch (SQLException ex) {
      throw new CacheServerException(ex, "Failed to open objects of class " + tbc.getName() + " by query: " + sql);
    }
  }


  /**
   * Returns the already open object for id, or null when it is not open or the cache is off; it
   * never loads.
   */
  public CacheObject getProxyFromCache(CacheClass cls, String id) {
    if (mCache == null) {
      return null;
    }
    SQLRow row = new SQLRow(id, cls);
    return (CacheObject) mCache.get(row);
  }

  /**
   * Hook for subclasses; the base version returns the statement unchanged.
   */
  protected String adjustSQL(TableBasedClass tbc, String sql) throws CacheException {
    return sql;
  }

  /**
   * Wraps the result set in an iterator of Java instances; idCol is 0-based.
   */
  abstract protected Iterator getResultSetIterator(ResultSet rs, TableBasedClass tbc, int idCol) throws CacheException;

  private PreparedStatement getStatementForOpen(String sql) throws SQLException {

    return myConnection().prepareStatement(sql);
  }

  /**
   * Opens several objects of one class. With the cache on, open objects are reused and only the
   * rest are bulk loaded. Reused objects are added first, so the result order can differ from ids
   * when both kinds occur. When the cache is on and every id is already open, nothing is sent. A
   * positive wait requests locks.
   */
  public Collection openObjects(String className, Collection ids, int wait) throws CacheException {
    ArrayList result = new ArrayList(ids.size());
    Object wire = SysListProxy.createSysList(getConnectionInfo());
    try {
      if (!prepareForBulkLoad(result, wire, className, ids)) {
        return result;
      }
      int noLock = wait > 0 ? 0 : 1;
      Object riddles = bulkLoad(className, wire, noLock);
      postBulkLoad(result, wire, riddles, className, noLock);
    } catch (SQLException ex) {
      throw new CacheException(ex, "Error opening a set of object of class " + className);
    }

    return result;
  }

  /**
   * Fills wire with a count followed by the ids to load, and returns false when nothing needs
   * loading. Example with the cache on: ids a, b, c with b open adds b's instance to result,
   * collects a and c, then rebuilds wire as 2, a, c. Without a cache every id is sent with
   * ids.size() as the count, and true is returned even for an empty collection.
   */
  private boolean prepareForBulkLoad(ArrayList result, Object wire, String className, Collection ids) throws CacheException, SQLException {
    String id;
    if (mCache != null) {
      int n = 0;
      for (Iterator i = ids.iterator(); i.hasNext(); ) {
        Object idObj = i.next();
        id = (idObj instanceof String) ? (String) idObj : idObj.toString();

        SQLRow row = new SQLRow(this, id, className);
        Object po = mCache.get(row);
        if (po != null) {
          result.add(((CacheObject) po).newJavaInstance());
        } else {
          SysListProxy.setString(wire, id);
          n++;
        }
      }
      if (n == 0) {
        return false;
      }

      // The count must precede the ids, but it is only known after the loop, so a new list is
      // built with the count and the ids appended, and the caller's list is refilled from it.
      Object t = SysListProxy.createSysList(getConnectionInfo());
      SysListProxy.setInteger(t, n);
      SysListProxy.concatenate(t, wire);
      SysListProxy.clearList(wire);
      SysListProxy.concatenate(wire, t);
    } else {
      SysListProxy.setInteger(wire, ids.size());
      for (Iterator i = ids.iterator(); i.hasNext(); ) {
        Object idObj = i.next();
        SysListProxy.setObject(wire, idObj);
      }
    }
    return true;
  }

  /**
   * Pairs each returned row with the next id in wire, so the adapter must return rows in the order
   * the ids were sent. Each row is taken from riddles as the next sublist of the class's column
   * count. If the number of rows differs from the count in wire, SystemError is thrown after the
   * matched objects were already built.
   */
  private void postBulkLoad(ArrayList result, Object wire, Object riddles, String className, int noLock) throws CacheException, SQLException {
    SysListProxy.rewind(wire);
    // The count written by prepareForBulkLoad is read first, and the ids follow it.
    int total = SysListProxy.getInteger(wire);
    int n = 0;
    while (!SysListProxy.atEnd(riddles)) {
      Object w = SysListProxy.getSubList(riddles, ((TableBasedClass) getCacheClass(className)).getNumberOfColumnsForGet());
      CacheObject po = createCacheObject(w, (TableBasedClass) getCacheClass(className), null, className, SysListProxy.getString(wire), noLock, 7502);
      result.add(po.newJavaInstance());
      n++;
    }
    if (n != total) {
      throw new SystemError("Only " + n + " out of " + total + " objects were opened.");
    }
  }

  /**
   * The class column holds a "~"-separated value. The text between the last two tildes is
   * returned. For example, "~A.B~C.D~" gives "C.D". A null column gives null, which means no
   * subclass check, as does a table without that column. A value without any tilde makes
   * substring throw.
   */
  private static String parseClassName(TableBasedClass tbc, Object wire) throws CacheException {

    int classNameIdx = tbc.getXClassNameColumn();
    if (classNameIdx <= 0) {
      return null;
    }
    String longClassName;
    try {
      SysListProxy.rewind(wire);
      longClassName = SysListProxy.getString(wire, classNameIdx - 1);
    } catch (SQLException ex) {
      throw new CacheException(ex, "Failed to determine real class of opened object");
    }
    if (longClassName == null) {
      return null;
    }
    int lastTilda = longClassName.lastIndexOf('~');
    longClassName = longClassName.substring(0, lastTilda);
    lastTilda = longClassName.lastIndexOf('~');
    longClassName = longClassName.substring(lastTilda + 1);
    return longClassName;
  }

  /**
   * Loads a row by id for the given class, asking each load interceptor first; the first non-null
   * answer wins. The fallback load runs without a lock and bypasses the interceptors, which were
   * just consulted.
   */
  protected Object loadObject(String id, TableBasedClass ri) throws CacheException {
    if (mLoadInterceptors != null) {
      for (Iterator i = mLoadInterceptors.iterator(); i.hasNext(); ) {
        LoadInterceptor li = (LoadInterceptor) i.next();
        Object wire = li.process(ri, id);
        if (wire != null) {
          return wire;
        }
      }
    }

    return loadObject(new SQLRow(id, ri), 1, ri, true);
  }

  /**
   * Reads one row through the adapter unless an interceptor supplies it. A missing row throws with
   * code 5809, the same code used for key misses.
   */
  private Object loadObject(SQLRow row, int noLock, TableBasedClass ri, boolean bypassInterceptors) throws CacheException {
    if (!bypassInterceptors && mLoadInterceptors != null) {
      for (Iterator i = mLoadInterceptors.iterator(); i.hasNext(); ) {
        LoadInterceptor li = (LoadInterceptor) i.next();
        Object wire = li.process(ri, row.getId());
        if (wire != null) {
          return wire;
        }
      }
    }

    Object wire = myAdapter().load(row.schema, row.table, row.getId(), noLock, ri);
    if (wire == null) {
      throw new CacheException("Failed to open object of class " + row.getClassName() + " with id " + row.getId(), 5809);
    }
    return wire;
  }

  /**
   * Sends the prepared id list in one bulk load and returns the concatenated rows; a null answer
   * throws.
   */
  private Object bulkLoad(String className, Object wire, int noLock) throws CacheException {
    CacheClass cls = getCacheClass(className);
    if (cls == null) {
      throw new CacheException("Cache class " + className + " does not exist");
    }

    SQLRow row = new SQLRow(cls);
    Object riddles = myAdapter().bulkLoad(row.schema, row.table, wire, noLock);
    if (riddles == null) {
      throw new CacheException("Failed to open set of objects of class " + row.getClassName(), 5809);
    }
    return riddles;
  }

  /**
   * Use this rather than constructor
   */
  public CacheObject newCacheObject(String className) throws CacheException {
    // Verifies the class metadata once, under the metadata object's lock so two threads do not
    // verify it together. Persistent classes get a new persistent object, POJO-backed or
    // array-backed per mBackWithPOJO. Other classes get an embedded object, with serial storage
    // when the class has it.
    TableBasedClass tbc = (TableBasedClass) getCacheClass(className);
    synchronized (tbc){
      if (!tbc.isVerified()) {
        tbc.verifyClass();
      }
    }
    if (tbc.isPersistent()) {
      if (mBackWithPOJO) {
        return QuickPersistentObject.createPojoBackedObject(tbc, null);
      }
      return QuickPersistentObject.createArrayBackedObject(tbc);
    } else {
      if (tbc.hasSerialStorage()) {
        SerialStorage storage = new SerialStorage(tbc, null);
        return new QuickEmbeddedObject(storage);
      }
      return new QuickEmbeddedObject(tbc);
    }
  }

  /**
   * Uses the same backing choice as newCacheObject, but fills the object from loaded row data with
   * the given mode.
   */
  private QuickPersistentObject newQuickPersistentObject(TableBasedClass tbc, Object wire, int mode) throws CacheException {
    if (mBackWithPOJO) {
      return QuickPersistentObject.createPojoBackedObject(tbc, wire, mode);
    } else {
      return QuickPersistentObject.createArrayBackedObject(tbc, wire, mode);
    }
  }

  /**
   * Wraps the bytes as a SysList and builds an embedded object over serial storage.
   */
  public CacheObject deserializeObject(String className, byte[] binData) throws CacheException {
    Object wire = SysListProxy.createSysList(binData, getConnectionInfo());
    return deserializeObject(className, wire);
  }

  public CacheObject deserializeObject(String className, Object wire) throws CacheException {
    SerialStorage storage = new SerialStorage(this, className, wire);
    return new QuickEmbeddedObject(storage);
  }

  /**
   * ObjectFactory hook: a null or exhausted list gives null. null is passed as the class name, and
   * errors become SQLException carrying only the message.
   */
  public Object deserialize(Object wire) throws SQLException {
    try {
      if (wire == null || SysListProxy.atEnd(wire)) {
        return null;
      }
      CacheObject co = deserializeObject(null, wire);
      return co.newJavaInstance();
    } catch (CacheException ex) {
      throw new SQLException(ex.getMessage());
    }
  }

  public CacheObject newClientObject(String className) throws CacheException {
    return newCacheObject(className);
  }

  /**
   * Only a null or empty init string is allowed; constructor arguments are refused.
   */
  public CacheObject newCacheObject(String className, String init) throws CacheException {
    if (init != null && init.length() != 0) {
      throw new CacheException("Constructor with argument is not  supported in Light mode.");
    }
    return newCacheObject(className);
  }

  /**
   * Reads a child table of references for one parent id with the default lock flag. The table name
   * is split at its last dot into schema and table.
   */
  protected ArrayList getListOfReferencesAsChildTable(String parentTableName, Object parentId,
                                                      int parentIdType, int keyColumnNo, int keyType) throws CacheException {
    SQLRow row = new SQLRow(parentTableName);
    return myAdapter().getListAsChildTable(row.schema, row.table, parentId, parentIdType, keyColumnNo, mNoLock, keyType);
  }

  protected HashMap getArrayOfReferencesAsChildTable(String parentTableName, Object parentId,
                                                     int parentIdType, int keyColumnNo, int keyType) throws CacheException {
    SQLRow row = new SQLRow(parentTableName);
    return myAdapter().getArrayAsChildTable(row.schema, row.table, parentId, parentIdType, keyColumnNo, mNoLock, keyType);
  }

  public void createObjects(String className, Collection objects) throws CacheException {
    createObjects(className, objects, false);
  }

  /**
   * Inserts new objects in batches of at most mMaxBatchSize. With 1024 and 2500 objects, three
   * calls send 1024, 1024 and 452. The batch list is cleared and reused, so the inner call must be
   * finished with it before it returns.
   */
  public void createObjects(String className, Collection objects, boolean useXDBC) throws CacheException {
    int n = objects.size();
    if (Logger.getDebugCache()) {
      Logger.out.println("Creating " + n + " objects of type " + className);
    }
    if (mMaxBatchSize > 0 && n > mMaxBatchSize) {
      Iterator it = objects.iterator();

      ArrayList batch = new ArrayList(mMaxBatchSize);
      int m = 1;
      while (it.hasNext()) {
        int c = 0;
        for (; it.hasNext() && c < mMaxBatchSize; c++) {
          batch.add(it.next());
        }
        if (Logger.getDebugCache()) {
          Logger.out.println(">>> Batch # " + m + ": " + c + " objects");
        }
        createObjects(className, batch, c, useXDBC);
        batch.clear();
        m++;
      }
    } else {
      createObjects(className, objects, n, useXDBC);
    }
  }

  /**
   * Builds one list holding the count n followed by each object's values, inserts all rows with
   * one bulkCreate, and assigns the returned ids to the objects in iteration order. Objects whose
   * save returns 2 are saved again once every id is known, and afterSave runs for all of them.
   * Each element may be a QuickPersistentObject or a Persistent whose proxy is one.
   */
  private void createObjects(String className, Collection objects, int n, boolean useXDBC) throws CacheException {
    Object wire = createSysList();
    try {
      SysListProxy.setInteger(wire, n);
    } catch (SQLException ex) {
      throw new SystemError(ex, "Weird error: empty list is corrupted.");
    }

    int i = 0;
    Iterator it;
    List delayed = new ArrayList();
    Object values = createSysList();
    for (it = objects.iterator(); it.hasNext(); i++) {
      Object obj = it.next();
      QuickPersistentObject qobj;
      if (obj instanceof QuickPersistentObject) {
        qobj = (QuickPersistentObject) obj;
      } else {
        qobj = (QuickPersistentObject) ((Persistent) obj).getProxy();
      }
      // values is reused for every object, so it is cleared before each save after the first; for
      // the first it is still empty.
      if (i > 0) {
        SysListProxy.clearList(values);
      }
      // The save result selects the follow-up: 2 queues the object for a second save, and any code
      // other than 0, 1 or 2 aborts before anything is sent.
      switch (qobj.save(values, true, false, useXDBC)) {
        case 0:
          break;
        case 1:
          break;
        case 2:

          delayed.add(obj);
          break;
        default:
          throw new SystemError("Unknown code from save.");
      }
      try {
        SysListProxy.concatenate(wire, values);
      } catch (SQLException ex) {
        throw new SystemError(ex, "Data is corrupted.");
      }

      if (Logger.getDebugCache()) {
        Logger.out.println(i + ": values: " + values.toString());
      }
    }

    TableBasedClass tbc = (TableBasedClass) getCacheClass(className);
    SQLRow row = new SQLRow(tbc);

    // riddles returns the new ids in insert order, and the loop below depends on that order
    // matching objects.
    Object riddles = myAdapter().bulkCreate(row.schema, row.table, 4, wire, mNoLock);
    ColumnBasedField idProp = tbc.getIdField();
    int noCreated = 0;
    // If reading an id fails part way, only the first noCreated objects have ids, and the
    // exception message reports that count.
    for (it = objects.iterator(); it.hasNext(); ) {
      try {
        Object id = SysListProxy.getObject(riddles);
        QuickPersistentObject qpo;
        Object obj = it.next();
        qpo = obj instanceof QuickPersistentObject ? (QuickPersistentObject) obj : (QuickPersistentObject) ((Persistent) obj).getProxy();
        qpo.setProperty(idProp, Dataholder.create(id), false, true);
        if (mPKIdMap != null) {
          checkPkMappingOnCreate(tbc, qpo, id);
        }
        ++noCreated;
      } catch (SQLException ex) {
        throw new CacheException(ex, "Only " + noCreated + " objects were created successfully.");
      }
    }


    if (Logger.getDebugCache()) {
      Logger.out.println("Scheduling for second save: " + delayed.size() + " objects");
    }
    // The returned ids seed a load interceptor, so a later load of one of these objects can be
    // served from a single bulk read.
    addLoadInterceptor(new LoadInterceptor(tbc, n, riddles));

    if (!delayed.isEmpty()) {
      saveObjects(className, delayed);
    }

    for (it = objects.iterator(); it.hasNext(); ) {
      QuickPersistentObject qobj;
      Object obj = it.next();
      qobj = obj instanceof QuickPersistentObject ? (QuickPersistentObject) obj : (QuickPersistentObject) ((Persistent) obj).getProxy();
      qobj.afterSave(null, true);
    }
  }


  /**
   * Created once with the lock flag current at that moment; later setDefaultLockMode calls do not
   * reach an existing worker, because the int was passed by value.
   */
  public synchronized QuickBulkInsertWorker getBulkInserter() {
    if (mQuickBulkInsertWorker == null){
      mQuickBulkInsertWorker = new QuickBulkInsertWorkerPT(this, mNoLock);
    }
    return mQuickBulkInsertWorker;
  }

  /**
   * Surfaces a failure recorded by the bulk insert worker; does nothing before a worker exists.
   */
  public void checkBulkInserter() throws Exception {
    if (mQuickBulkInsertWorker != null) {
      mQuickBulkInsertWorker.checkForException();
    }
  }


  public void saveObjects(String className, Collection objects) throws CacheException {
    saveObjects(className, objects, true);
  }

  /**
   * Updates existing objects in batches, split the same way as in createObjects. With invalidate
   * true, interceptor data for the class is dropped first, so later loads do not see the values
   * from before this save.
   */
  public void saveObjects(String className, Collection objects, boolean invalidate) throws CacheException {
    if (invalidate) {
      invalidateLoadInterceptors(className);
    }
    int n = objects.size();
    if (Logger.getDebugCache()) {
      Logger.out.println("Saving " + n + " objects of type " + className);
    }
    if (mMaxBatchSize > 0 && n > mMaxBatchSize) {
      Iterator it = objects.iterator();

      ArrayList batch = new ArrayList(mMaxBatchSize);
      int m = 1;
      while (it.hasNext()) {
        int c = 0;
        for (; it.hasNext() && c < mMaxBatchSize; c++) {
          batch.add(it.next());
        }
        if (Logger.getDebugCache()) {
          Logger.out.println(">>> Batch # " + m + ": " + c + " objects");
        }
        saveObjects(className, batch, c);
        batch.clear();
        m++;
      }
    } else {
      saveObjects(className, objects, n);
    }
  }

  /**
   * Each object adds its id followed by its values to the list after the count, and its id is also
   * collected in oids for the interceptor. Every object must already have an id. additionalNeeed
   * marks objects whose save returned 1 or 2, and only those get afterSave. Objects returning 2
   * are also saved one by one after the bulk store.
   */
  private void saveObjects(String className, Collection objects, int n) throws CacheException {
    Object wire = createSysList();
    try {
      SysListProxy.setInteger(wire, n);
    } catch (SQLException ex) {
      throw new SystemError(ex, "Weird error: empty list is corrupted.");
    }

    int i = 0;
    boolean[] additionalNeeed = new boolean[n];
    List delayed = new ArrayList();
    Object values = SysListProxy.createSysList(getConnectionInfo());
    Object oids = SysListProxy.createSysList(getConnectionInfo());
    for (Iterator it = objects.iterator(); it.hasNext(); i++) {
      Object obj = it.next();
      QuickPersistentObject qobj;
      if (obj instanceof QuickPersistentObject) {
        qobj = (QuickPersistentObject) obj;
      } else {
        qobj = (QuickPersistentObject) ((Persistent) obj).getProxy();
      }
      if (i > 0) {
        SysListProxy.clearList(values);
      }
      try {
        String id = qobj.getId().toString();
        SysListProxy.setString(values, id);
        SysListProxy.setString(oids, id);
      } catch (SQLException ex) {
        throw new SystemError(ex, "List is corrupted.");
      }

      // Unlike createObjects, code 1 here also needs afterSave.
      switch (qobj.save(values, true, false, false)) {
        case 0:
          break;
        case 1:
          additionalNeeed[i] = true;
          break;
        case 2:

          delayed.add(obj);
          additionalNeeed[i] = true;
          break;
        default:
          throw new SystemError("Unknown code from save.");
      }
      try {
        SysListProxy.concatenate(wire, values);
      } catch (SQLException ex) {
        throw new SystemError(ex, "List is corrupted.");
      }

      if (Logger.getDebugCache()) {
        Logger.out.println(i + ": values: " + values.toString());
      }
    }

    TableBasedClass tbc = (TableBasedClass) getCacheClass(className);
    if (tbc == null) {
      throw new CacheException("Cache class " + className + " does not exist");
    }
    SQLRow row = new SQLRow(tbc);

    myAdapter().bulkStore(row.schema, row.table, wire, mNoLock);

    if (Logger.getDebugCache()) {
      Logger.out.println("Scheduling for second save: " + delayed.size() + " objects");
    }
    // Second pass: each queued object is saved on its own rather than in a batch.
    for (Iterator it = delayed.iterator(); it.hasNext(); ) {
      QuickPersistentObject qobj;
      Object obj = it.next();
      if (obj instanceof QuickPersistentObject) {
        qobj = (QuickPersistentObject) obj;
      } else {
        qobj = (QuickPersistentObject) ((Persistent) obj).getProxy();
      }
      qobj.save(false);
    }
    // Added after the bulk store and the second saves. Its data is read from the server only on
    // first use, which comes after these writes.
    addLoadInterceptor(new LoadInterceptor(tbc, n, oids));
    int idx = 0;
    for (Iterator it = objects.iterator(); it.hasNext(); ) {
      QuickPersistentObject qobj;
      Object obj = it.next();
      if (obj instanceof QuickPersistentObject) {
        qobj = (QuickPersistentObject) obj;
      } else {
        qobj = (QuickPersistentObject) ((Persistent) obj).getProxy();
      }
      if (additionalNeeed[idx]) {
        qobj.afterSave(null, true);
      }
      idx++;
    }
  }

  /**
   * Saves every cached object whose state has all bits of 0xff10 set. Interceptors are dropped
   * first so loads after these saves go to the server.
   */
  public synchronized void saveAllObjects() throws CacheException {
    if (mCache == null) {
      return;
    }
    if (Logger.getDebugCache()) {
      Logger.out.println(">>> Saving all modified objects.");
    }
    mLoadInterceptors = null;
    for (Iterator i = mCache.values().iterator(); i.hasNext(); ) {
      QuickPersistentObject po = (QuickPersistentObject) i.next();
      if ((po.getState() & 0xff10) == 0xff10) {
        po.save(true);
      }
    }
    if (Logger.getDebugCache()) {
      Logger.out.println("<<< Finished saving all modified objects.");
    }
  }

  /**
   * Inserts one row and returns its id. When the adapter gives no id and the class has an id key
   * field, the value of that property becomes the id. The key-to-id map is then updated through
   * checkPkMappingOnCreate.
   */
  protected Object create(TableBasedClass tbc, Object wire, QuickPersistentObject po) throws CacheException {
    SQLRow row = new SQLRow(tbc);
    if (Logger.getDebugCache()) {
      Logger.out.println("Creating object of type " + tbc.getName());
      Logger.out.println("Values: " + wire.toString());
    }
    int xtype = tbc.getIdField().getJDBCType();
    Object id = myAdapter().create(row.schema, row.table, xtype, wire, mNoLock, tbc);
    if (tbc.getIdKeyField() != null && id == null) {
      id = po.getProperty(tbc.getIdKeyField());
    }
    if (mPKIdMap != null) {
      checkPkMappingOnCreate(tbc, po, id);
    }
    return id;
  }

  /**
   * Updates the key-to-id map after an insert, but only when the class has a best candidate key
   * and no id placeholder. The key is filled from the object's values. Only a remembered miss is
   * replaced: a key with no entry stays absent, and an existing id is kept.
   */
  private void checkPkMappingOnCreate(TableBasedClass tbc, QuickPersistentObject po, Object id) throws CacheException {
    if (tbc.getBestCandidateKey() == null) {
      return;
    }
    if (tbc.getIdPlaceholder() != null) {
      return;
    }
    CandidateKey key = tbc.createBestCandidateKey();
    po.setKeyValues(key);
    if (mPKIdMap.get(key) == UNKNOWN_ID) {
      mPKIdMap.put(key, id);
    }
  }

  /**
   * Builds the object's best candidate key and forgets its mapping; a class without such a key has
   * nothing to forget.
   */
  private void checkPkMappingOnDelete(TableBasedClass tbc, QuickPersistentObject po) throws CacheException {
    if (tbc.getBestCandidateKey() == null) {
      return;
    }
    CandidateKey key = tbc.createBestCandidateKey();
    po.setKeyValues(key);
    checkPkMappingOnDelete(key);
  }

  /**
   * Removing the entry, rather than storing UNKNOWN_ID, makes the next lookup ask the server
   * again.
   */
  private void checkPkMappingOnDelete(CandidateKey key) throws CacheException {
    if (mPKIdMap != null) {
      mPKIdMap.remove(key);
    }
  }

  /**
   * Inserts a child row for element under the parent id, returns the new row id as a String, and
   * then updates the key-to-id map.
   */
  protected String createChild(CacheClass cls, Object element, Object id, QuickPersistentObject po) throws CacheException {
    Object o = saveChildRow(new SQLRow(cls), element, 12, id);
    String result = (String) o;
    if (mPKIdMap != null) {
      // assuming that is is always TBC for now
      checkPkMappingOnCreate((TableBasedClass) cls, po, result);
    }
    return result;
  }

  /**
   * Updates one existing row. Interceptors for the class are invalidated first so later loads do
   * not return the data from before this update.
   */
  protected void save(Oid ref, Object wire) throws CacheException {
    invalidateLoadInterceptors(ref.getClassName());
    SQLRow row = new SQLRow(this, ref);
    if (Logger.getDebugCache()) {
      Logger.out.print("Updating object of type " + row.getClassName());
      Logger.out.println("; id: " + row.getId());
      Logger.out.println("Values: " + wire.toString());
    }


    myAdapter().store(row.schema, row.table, row.getId(), wire, mNoLock, (TableBasedClass) getCacheClass(row.getClassName()));
  }

  /**
   * Replaces a child list: every child row of the parent id is deleted, then each element is
   * inserted with its 1-based position as key, so a list x, y becomes rows keyed 1 and 2. The key
   * column position comes from getKeyColumn and is -1 when the class is not registered.
   */
  protected void saveChildList(String cn, String id, List value, boolean useFK) throws CacheException {
    SQLRow row = new SQLRow(cn);
    myAdapter().childTableRowRemove(row.schema, row.table, id, mNoLock);
    int engElemKey = getKeyColumn(cn);
    int key = 0;
    for (Iterator it = value.iterator(); it.hasNext(); ) {
      Object elem = it.next();
      saveValueAsChild(row, id, 4, engElemKey, new Integer(++key), elem, useFK, true);
    }
  }

  public boolean isLightConnection() {
    return true;
  }

  /**
   * Replaces a child array the same way, keeping each map key as the element key.
   */
  protected void saveChildArray(String cn, String id, Map value, boolean useFK) throws CacheException {
    SQLRow row = new SQLRow(cn);
    myAdapter().childTableRowRemove(row.schema, row.table, id, mNoLock);
    int engElemKey = getKeyColumn(cn);
    for (Iterator it = value.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry me = (Map.Entry) it.next();
      saveValueAsChild(row, id, 12, engElemKey, me.getKey(), me.getValue(), useFK, false);
    }
  }

  /**
   * Key column position of a registered class; -1 when cn is not in mClassMap.
   */
  protected int getKeyColumn(String cn) throws CacheException {
    TableBasedClass tbc = (TableBasedClass) mClassMap.get(cn);
    return tbc == null ? -1 : tbc.getKeyColumn();
  }

  /**
   * Dispatches on element type: persistent objects are stored as references, registered objects
   * are flattened into columns, and anything else is stored as a plain value. SysList errors
   * become SystemError.
   */
  private void saveValueAsChild(SQLRow row, String id, int idType,
                                int engElemKey, Object key, Object value, boolean useFK, boolean isList) throws CacheException {
    try {
      if (value instanceof Persistent) {
        savePersistentAsChild(row, id, idType, engElemKey, key, (Persistent) value, useFK);
      } else if (value instanceof RegisteredObject) {
        saveSerialAsChild(row, id, idType, engElemKey, key, (RegisteredObject) value, useFK, isList);
      } else {
        saveDatatypeAsChild(row, id, idType, engElemKey, key, value);
      }
    } catch (SQLException ex) {
      throw new SystemError(ex, "Failed to stuff values to SysList");
    }
  }


  /**
   * Flattens a serial object into one child row. Slots correspond to the child table's cached
   * elements after the first two and each starts unchanged; the element key goes to slot 0 when
   * engElemKey is 0 and to slot 1 otherwise. Example: 6 cached elements give n = 4 slots, and a
   * field whose set column index is 5 fills slot 3. Unchanged slots are sent as undefined values.
   */
  private void saveSerialAsChild(SQLRow row, String id, int idType, int engElemKey, Object key, RegisteredObject value, boolean useFK, boolean isList) throws CacheException, SQLException {
    CacheClass cls0 = value.getCacheClass();
    // Metadata is looked up by the child table name taken from row, not by the class name.
    TableBasedClass tbc2 = getCacheClass(cls0.getName(), row.toString());
    int left = 2;// The first 2 columns of a serial element are part of the key.
    int n = tbc2.getNumberOfCachedElements() - left;
    Vector values = new Vector(n);
    values.setSize(n);
    // Slot 0 is left null here; the key step below always sets it.
    for (int i = 1; i < n; i++) {
      values.set(i, QuickStatement.UNCHANGED_OBJECT);
    }

    try {
      if (engElemKey == 0) {
        values.set(0, key);
        values.set(1, QuickStatement.UNCHANGED_OBJECT);
      } else {
        values.set(0, QuickStatement.UNCHANGED_OBJECT);
        values.set(1, key);
      }
    } catch (Exception ex) {
      throw new SystemError(ex, "Failed to save child object of class " +
          tbc2.getName() + " with key " + key + " row " +
          row.toString() + " (key type: " + idType + " key column: " + engElemKey + " n = " + n + ")");
    }

    QuickCacheObject cache2 = (QuickCacheObject) value.getProxy();
    Iterator it;
    if (cache2 instanceof QuickEmbeddedObject) {
      it = ((QuickEmbeddedObject) cache2).getAllProperties();
    } else if (cache2 instanceof QuickPersistentObject) {
      it = ((QuickPersistentObject) cache2).getAllProperties();
    } else {
      throw new CacheException("Unsupported type for serial object in child table " +
          row.schema + "." + row.table + ": " + cache2.getClass().getName());
    }

    while (it.hasNext()) {
      Map.Entry me = (Map.Entry) it.next();
      String prop = (String) me.getKey();

      ColumnBasedField f = (ColumnBasedField) tbc2.getField(prop);
      if (f == null) {
        continue;
      }

      int fieldIdx = f.getColumnIndexForSet() - left;
      // With foreign keys on, fields that land in the first two slots are skipped, so those slots
      // keep the key and unchanged values set above.
      if (useFK && fieldIdx < 2) {
        continue;
      }

      Object valueForProp = cache2.valueToSave(f, me.getValue(), useFK);

      // A holder wrapping null counts as no value and leaves the slot unchanged.
      if (valueForProp instanceof Dataholder && ((Dataholder) valueForProp).getObject() == null) {
        valueForProp = null;
      }

      if (valueForProp != null) {
        values.set(fieldIdx, valueForProp);
      }
    }
    Object wire = SysListProxy.createSysList(getConnectionInfo());
    SysListProxy.setInteger(wire, n);
    int sz = values.size();
    for (int i = 0; i < sz; i++) {
      if (values.get(i).equals(QuickStatement.UNCHANGED_OBJECT)) {
        SysListProxy.setUndefined(wire);
      } else {
        SysListProxy.setObject(wire, values.get(i));
      }
    }
    saveChildRow(row, id, idType, wire);
  }

  /**
   * Looks up by table, not by cn; cn appears only in the error message.
   */
  protected TableBasedClass getCacheClass(String cn, String table) throws CacheException {

    TableBasedClass result = (TableBasedClass) mClassMap.get(table);
    if (result == null) {
      throw new SystemError("Metadata for class " + cn + " and child table " + table + " was not registered.");
    }
    return result;
  }

  protected boolean isClassRegistered(String cn) {
    return mClassMap.get(cn) != null;
  }

  /**
   * Stores a reference to a persistent element. An element without an id is saved first to get
   * one, and with useFK it is saved even when it already has an id. The row is a two-element list
   * ordered by engElemKey: 0 puts the key first, otherwise the id comes first.
   */
  private void savePersistentAsChild(SQLRow row, String id, int idType, int engElemKey,
                                     Object key, Persistent value, boolean useFK) throws CacheException, SQLException {
    Id tmpId = value.getId();
    if (tmpId == null) {
      value.save(useFK);
      tmpId = value.getId();
    } else if (useFK) {
      value.save(useFK);
    }
    Object wire = SysListProxy.createSysList(getConnectionInfo());
    SysListProxy.setInteger(wire, 2);
    if (engElemKey == 0) {
      SysListProxy.setObject(wire, key);
      SysListProxy.setString(wire, tmpId.toString());
    } else {
      SysListProxy.setString(wire, tmpId.toString());
      SysListProxy.setObject(wire, key);
    }

    saveChildRow(row, id, idType, wire);
  }

  /**
   * Single insert point for child rows, using the default lock flag.
   */
  private Object saveChildRow(SQLRow row, Object id, int idType, Object wire) throws CacheException {
    if (Logger.getDebugCache()) {
      Logger.out.print("Updating child object of type " + row.getClassName());
      Logger.out.println("; parent id: " + id);
      Logger.out.println("values: " + wire.toString());
    }
    return myAdapter().childTableRowInsert(row.schema, row.table, idType, id, wire, mNoLock);
  }

  /**
   * Stores a plain value with its key, in the same engElemKey order as references.
   */
  private void saveDatatypeAsChild(SQLRow row, String id, int idType, int engElemKey,
                                   Object key, Object value) throws CacheException, SQLException {
    Object wire = SysListProxy.createSysList(getConnectionInfo());
    SysListProxy.setInteger(wire, 2);
    if (engElemKey == 0) {
      SysListProxy.setObject(wire, key);
      SysListProxy.setObject(wire, value);
    } else {
      SysListProxy.setObject(wire, value);
      SysListProxy.setObject(wire, key);
    }

    saveChildRow(row, id, idType, wire);
  }

  /**
   * Converts references to id strings. Null elements stay null, and an element from another
   * database, as judged by equals on the adapters, throws. Elements are saved first when useFK is
   * set or when they have no id yet.
   */
  protected Object wrapRefList(List value, boolean useFK) throws
      CacheException {
    ArrayList tmp = new ArrayList(value.size());
    for (Iterator it = value.iterator(); it.hasNext(); ) {
      Persistent pp = (Persistent) it.next();
      if (pp == null) {
        tmp.add(null);
      } else {
        if (!equals(pp.getDatabase())) {
          throw new CacheException("Attempt to save persistent " + pp + " object from another database: " + pp.getDatabase() + " in " + this.toString());
        }
        Id id = pp.getId();
        if (useFK || id == null) {
          pp.save();
          id = pp.getId();
        }
        tmp.add(id.toString());
      }
    }
    try {
      Object wire = SysListProxy.wrapListOfReferences(tmp, getConnectionInfo());
      return wire;
    } catch (SQLException ex) {
      throw new CacheException(ex, "Failed to wrap list of references");
    }
  }

  /**
   * Serializes each element and wraps the results as a list of datatypes.
   */
  protected Object wrapSerialList(List value) throws CacheException {
    ArrayList tmp = new ArrayList(value.size());
    for (Iterator it = value.iterator(); it.hasNext(); ) {
      SerialObject so = (SerialObject) it.next();
      tmp.add(so.serialize());
    }
    try {
      return SysListProxy.wrapListOfDatatypes(tmp, getConnectionInfo());
    } catch (SQLException ex) {
      throw new CacheException(ex, "Failed to wrap list of serial objects");
    }
  }

  /**
   * Accepts a Collection or a Java array; anything else throws ClassCastException, which this
   * method does not catch.
   */
  protected Object wrapPrimList(Object collection) throws CacheException {
    try {
      if (collection instanceof Collection) {
        return SysListProxy.wrapCollectionOfDatatypes((Collection) collection, getConnectionInfo());
      } else if (collection.getClass().isArray()) {
        return SysListProxy.wrapArrayOfDatatypes(collection, getConnectionInfo());
      } else {
        throw new ClassCastException("Class " + collection.getClass().getName() + "is neither collection nor an array");
      }
    } catch (SQLException ex) {
      throw new CacheException(ex, "Failed to wrap list of datatypes");
    }
  }

  /**
   * Map form of wrapRefList: each value must belong to this database and is saved when useFK is
   * set or it has no id, and the keys are kept.
   */
  protected Object wrapRefArray(Map map, boolean useFK) throws
      CacheException {
    HashMap tmp = new HashMap(map.size());
    for (Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry me = (Map.Entry) it.next();
      Persistent pp = (Persistent) me.getValue();
      if (!equals(pp.getDatabase())) {
        throw new CacheException("Attempt to save persistent " + pp + " object from another database: " + pp.getDatabase() + " in " + this.toString());
      }
      Id id = pp.getId();
      if (useFK || id == null) {
        pp.save();
        id = pp.getId();
      }
      tmp.put(me.getKey(), id.toString());
    }
    try {
      Object wire = SysListProxy.wrapMapOfReferences(tmp, getConnectionInfo());
      return wire;
    } catch (SQLException ex) {
      throw new CacheException(ex, "Failed to wrap array of references");
    }
  }

  protected Object wrapPrimArray(Map map) throws CacheException {
    try {
      return SysListProxy.wrapMapOfDatatypes(map, getConnectionInfo());
    } catch (SQLException ex) {
      throw new CacheException(ex, "Failed to wrap list of references");
    }
  }

  /**
   * Serializes each map value and keeps its key.
   */
  protected Object wrapSerialArray(Map map) throws CacheException {
    HashMap tmp = new HashMap(map.size());
    for (Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry me = (Map.Entry) it.next();
      SerialObject so = (SerialObject) me.getValue();
      tmp.put(me.getKey(), so.serialize());
    }
    try {
      return SysListProxy.wrapMapOfDatatypes(tmp, getConnectionInfo());
    } catch (SQLException ex) {
      throw new CacheException(ex, "Failed to wrap list of references");
    }
  }


  protected Object wrapBinaryStream(InputStream ius, QuickCacheObject qco) throws CacheException {
    return myAdapter().wrapBinaryStream(ius, qco);
  }

  protected Object wrapCharacterStream(Reader r, QuickCacheObject qco) throws CacheException {
    return myAdapter().wrapCharacterStream(r, qco);
  }

  protected InputStream getJDBCBinaryStream(Object o) throws SQLException {
    return myAdapter().getBinaryStream(o);
  }

  protected Reader getJDBCCharacterStream(Object o) throws SQLException {
    return myAdapter().getReader(o);
  }

  /**
   * Deletes without a lock, since wait -1 gives noLock 1.
   */
  public void deleteObject(Oid ref) throws CacheException {
    deleteObject(ref, -1);
  }

  public void deleteObject(Oid ref, int wait) throws CacheException {
    deleteObject(new SQLRow(this, ref), wait, ref.getClassName());
  }

  public void deleteObject(String cn, Id id) throws CacheException {
    deleteObject(cn, id, -1);
  }

  public void deleteObject(String cn, Id id, int wait) throws CacheException {
    deleteObject(new SQLRow(this, id.toString(), cn), wait, cn);
  }

  /**
   * An open object is marked deleted and its key mapping forgotten, then the row is removed on the
   * server. The object stays in the cache map.
   */
  private synchronized void deleteObject(SQLRow row, int wait, String className) throws CacheException {
    QuickPersistentObject po = null;
    if (mCache != null) {
      po = (QuickPersistentObject) mCache.get(row);
    }
    if (po != null) {
      po.objectDeleted();
      checkPkMappingOnDelete((TableBasedClass) getCacheClass(className), po);
    }
    int noLock = wait > 0 ? 0 : 1;
    myAdapter().remove(row.schema, row.table, row.getId(), noLock);
  }

  /**
   * Lookups by oref are not used in this implementation; this method and the next two throw
   * SystemError.
   */
  public CacheObject getCacheObjectUnsafe(String id, int oRef) throws CacheException {
    throw new SystemError("This method never should have been called " +
        " in this implementation of Database");
  }

  public boolean ensureInMap(int oRef, String id) throws CacheException {
    throw new SystemError("This method never should have been called " +
        " in this implementation of Database");
  }

  public void releaseFromMap(int oRef) throws CacheException {
    throw new SystemError("This method never should have been called " +
        " in this implementation of Database");
  }

  /**
   * 1 when the identity cache exists, 0 when it is off.
   */
  public int getCacheType() throws CacheException {
    return mCache == null ? 0 : 1;
  }

  /**
   * Class methods are supported only for names ending in Exists, Open or Delete, tested in that
   * order. types and mode are ignored, and any other name throws.
   */
  public Dataholder[] runClassMethod(String cn, String mn, int[] types, Dataholder[] args, int mode) throws CacheException {
    if (mn.endsWith("Exists")) {
      return existsByKey(cn, mn, args);
    }
    if (mn.endsWith("Open")) {
      return openByKey(cn, mn, args);
    }
    if (mn.endsWith("Delete")) {
      return deleteByKey(cn, mn, args);
    }

    throw new CacheException("Not supported feature. Use full Database implementation.");
  }

  /**
   * Single-result form: returns the first holder, so for Exists only the boolean and not the id.
   */
  public Dataholder runClassMethod(String cn, String mn, Dataholder[] args, int mode) throws CacheException {
    if (mn.endsWith("Exists")) {
      return existsByKey(cn, mn, args)[0];
    }
    if (mn.endsWith("Open")) {
      return openByKey(cn, mn, args)[0];
    }
    if (mn.endsWith("Delete")) {
      return deleteByKey(cn, mn, args)[0];
    }

    throw new CacheException("Not supported feature. Use full Database implementation.");
  }

  /**
   * Closing by oref does nothing here.
   */
  public void closeObject(int oref) throws CacheException {
  }

  /**
   * Invalidates the cached object for a reference without removing it from the map. rowByZRef
   * returns null when the cache is off or the reference has no id yet, so the map lookup runs only
   * when a cache exists.
   */
  public void releaseObject(Object po) throws CacheException {
    SQLRow row = rowByZRef(po);
    if (row == null) {
      return;
    }
    QuickPersistentObject po2 = (QuickPersistentObject) mCache.get(row);
    if (po2 == null || po2.isClosed()) {
      return;
    }
    po2.invalidate(null, true, true);
  }

  /**
   * Removes the reference's object from the cache and cleans it up; an absent entry is ignored.
   */
  public void closeObject(Object po) throws CacheException {
    SQLRow row = rowByZRef(po);
    if (row == null) {
      return;
    }
    Object po2 = mCache.remove(row);
    if (po2 != null) {
      if (po2 instanceof QuickPersistentObject) {
        QuickPersistentObject qpo = (QuickPersistentObject) po2;
        qpo.cleanup();
      }
    }
  }

  /**
   * This method removes the given Data Object from the cache
   *
   * @param po
   * @throws CacheException
   */
  protected void closeObject(Object po, QuickCacheObject qco) throws CacheException {
    // Clean state is recorded before the row lookup, so it happens even when the object is not in
    // the cache map, as long as a detached objects manager exists and the low four state bits are
    // zero.
    if (mDetachedbjectsManager != null && (qco.getState() & 0xf) == 0) {
      mDetachedbjectsManager.saveCleanState(qco.getOid());
    }
    SQLRow row = rowByZRef(po);
    if (row == null) {
      return;
    }

    Object po2 = mCache.get(row);
    if (po2 == null) {
      return;
    }
    qco.cleanup();
    if (qco != po2) {
      throw new IllegalStateException("Object was replaced");
    }
    mCache.remove(row);

  }

  /**
   * This method check whether the given Object is in Cache
   *
   * @param po
   * @throws CacheException
   */
  public Object isInCache(Object po) throws CacheException {
    // Returns po unchanged when no row can be built, otherwise the cached object for the row or
    // null.
    SQLRow row = rowByZRef(po);
    if (row == null) {
      return po;
    }
    return mCache.get(row);
  }

  /**
   * This method marks the cached object with the given oid as read dirty.
   */
  public synchronized void setCacheObjectReadDirty(Oid o) throws CacheException {
    if (mCache == null) {
      return;
    }

    SQLRow row = new SQLRow(this, o);
    CacheObject qco = (CacheObject) mCache.get(row);
    if (qco == null) {
      return;
    }

    qco.setStateReadDirty();
  }

  /**
   * Maps an internal reference to its cache row. A disabled cache or a ZRef without an id string
   * gives null, and any other reference type throws.
   */
  private SQLRow rowByZRef(Object po) throws CacheException {
    if (mCache == null) {
      return null;
    }
    SQLRow row;
    if (po instanceof Oid) {
      row = new SQLRow(this, (Oid) po);
    } else if (po instanceof QuickCacheObject.ZRef) {
      QuickCacheObject.ZRef ref = (QuickCacheObject.ZRef) po;
      String id = ref.getIdString();
      if (id == null) {
        return null;
      }
      row = new SQLRow(this, id, ref.getClassName());
    } else {
      throw new CacheException("Unknown type of Internal Object reference: " + po.getClass().getName());
    }
    return row;
  }

  /**
   * Stream access by oref is not available. The CacheObject overloads below cast obj to the stream
   * or reader object type and throw ClassCastException for any other object.
   */
  public CacheInputStream getInputStream(int oRef) throws CacheException {
    throw new CacheException("Not yet implemented feature.");
  }

  public CacheReader getReader(int oRef) throws CacheException {
    throw new CacheException("Not yet implemented feature.");
  }

  public CacheOutputStream getOutputStream(int oRef) throws CacheException {
    throw new CacheException("Not yet implemented feature.");
  }

  public CacheWriter getWriter(int oRef) throws CacheException {
    throw new CacheException("Not yet implemented feature.");
  }

  public CacheInputStream getInputStream(CacheObject obj) throws CacheException {
    QuickStreamObject osr = (QuickStreamObject) obj;
    return osr.getIn();
  }

  public CacheReader getReader(CacheObject obj) throws CacheException {
    QuickReaderObject osr = (QuickReaderObject) obj;
    return osr.getIn();
  }

  public CacheOutputStream getOutputStream(CacheObject obj) throws CacheException {
    QuickStreamObject osr = (QuickStreamObject) obj;
    return osr.getOut();
  }

  public CacheWriter getWriter(CacheObject obj) throws CacheException {
    QuickReaderObject osr = (QuickReaderObject) obj;
    return osr.getOut();
  }


  /**
   * Only a JDBCAdapter can return a result set this way.
   */
  public ResultSet getCacheResultSet(String sql) throws CacheException {
    if (myAdapter() instanceof JDBCAdapter) {
      return ((JDBCAdapter) myAdapter()).getCacheResultSet(sql);
    }
    throw new CacheException("Getting ResultSet by oref is not supported in this mode.");
  }

  public boolean existsObject(Oid oid) throws CacheException {

    return existsObject(new SQLRow(this, oid));
  }

  /**
   * createNoModify keeps the class's full SQL table name as given, so a quoted name keeps its
   * quotes, unlike rows built from class metadata.
   */
  public boolean existsObject(String className, Id id) throws CacheException {
    return existsObject(SQLRow.createNoModify(this, id.toString(), className));
  }

  /**
   * Counts rows with that ID: exactly 1 means it exists, 0 that it does not, and any other count
   * throws SystemError. Server errors are rethrown with the table and id in the message.
   */
  private boolean existsObject(SQLRow row) throws CacheException {
    try {
      String table = row.schema + '.' + row.table;
      int count = myAdapter().countElements(table, "ID=" + quoteLiteral(row.getId()));
      if (count == 1) {
        return true;
      }
      if (count == 0) {
        return false;
      }
      throw new SystemError("Unknown error checking object existence");
    } catch (CacheServerException ex) {
      throw new CacheException(ex, "Failed to check for object existence: " +
          "table: " + row.schema + '.' + row.table + "; id: " + row.getId());
    }
  }


  /**
   * Builds a SQL string literal by doubling single quotes, so it's becomes 'it''s'. null gives the
   * bare word NULL.
   */
  private static String quoteLiteral(String value) {
    if (value == null) {
      return "NULL";
    }
    StringBuffer sb = new StringBuffer(value.length() + 2);
    sb.append('\'');
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '\'') {
        sb.append('\'');
      }
      sb.append(c);
    }
    sb.append('\'');
    return sb.toString();
  }

  /**
   * The statement comes from the adapter's connection, so it fails once the database is closed
   * because myConnection goes through myAdapter.
   */
  public Statement createStatement() throws CacheException {
    try {
      return myConnection().createStatement();
    } catch (SQLException ex) {
      throw new CacheServerException(ex, "Failed to create SQL statement.");
    }
  }

  public PreparedStatement prepareStatement(String sql) throws CacheException {
    try {
      return myConnection().prepareStatement(sql);
    } catch (SQLException ex) {
      throw new CacheServerException(ex, "Failed to prepare SQL statement: " + sql);
    }
  }

  public CallableStatement prepareCall(String sql) throws CacheException {
    return RDBMSAdapter.prepareCall(myConnection(), sql);
  }

  /**
   * Reads mAdapter directly rather than through myAdapter, so it still works after close; it
   * answers true when there is no adapter or no connection.
   */
  public boolean isLowLevelConnectionClosed() throws CacheException {
    try {
      return (mAdapter == null) || (mAdapter.getConnection() == null) || mAdapter.getConnection().isClosed();
    } catch (SQLException ex) {
      throw new CacheException(ex, "Failed to check whether connection is closed.");
    }
  }

  /**
   * Open means this object has not closed it and the connection is still open; a failed check
   * counts as closed.
   */
  public boolean isOpen() {
    try {
      return isConnectionOpen && (!isLowLevelConnectionClosed());
    } catch (CacheException ex) {
      return false;
    }
  }


  /**
   * Buffer access by class and id is not available here; each of these four methods throws.
   */
  public Object getListBuffer(int cls, int id, int length) throws CacheException {
    throw new CacheException("Not yet implemented feature.");
  }

  public Object getArrayBuffer(int cls, String prop, int id, int length) throws CacheException {
    throw new CacheException("Not yet implemented feature.");
  }

  public Object getObjectListBuffer(int cls, int id, int length) throws CacheException {
    throw new CacheException("Not yet implemented feature.");
  }

  public Object getObjectArrayBuffer(int cls, String prop, int id, int length) throws CacheException {
    throw new CacheException("Not yet implemented feature.");
  }

  /**
   * Server-sensitive objects are not supported; each registration and buffer method from here on
   * throws.
   */
  public void registerSensitiveObject(CacheServerSensitive obj) {
    throw new UnsupportedOperationException("Not supported feature. Use full Database implementation.");
  }

  public void registerSensitiveObject(CacheServerSensitive obj, Set idSet) throws CacheException {
    throw new CacheException("Not supported feature. Use full Database implementation.");
  }

  public void registerSensitiveObject(CacheServerSensitive obj, ObjectHandle oref) throws CacheException {
    throw new CacheException("Not supported feature. Use full Database implementation.");
  }

  public void registerSensitiveObject(CacheServerSensitive obj, int oref) throws CacheException {
    throw new CacheException("Not supported feature. Use full Database implementation.");
  }

  public boolean unRegisterSensitiveObject(CacheServerSensitive obj) throws CacheException {
    throw new CacheException("Not supported feature. Use full Database implementation.");
  }

  public void processObjectBuffer(Object clsid, Object buf, CacheServerSensitive obj) throws CacheException {
    throw new CacheException("Not supported feature. Use full Database implementation.");
  }

  public void decreaseServerReferenceCount(int oref, int cnt) throws CacheException {
    throw new CacheException("Not supported feature. Use full Database implementation.");
  }

  /**
   * Closes this database when the underlying connection has been closed.
   */
  public void onConnectionClosed() {
    if (Logger.debugOn()) Logger.out.println(mProcess + ": " + toString() + ": Connection closed event received.");
    try {
      // Resetting the count means references taken through getDatabase no longer count when close
      // decrements it.
      mRefCount = 0;
      close();
    } catch (Exception ex) {
      // Errors from this close go to ConnectionUtils instead of the event source.
      ConnectionUtils.processErrorOnConnectionClose(ex, this, mProcess);
    }
  }

  /**
   * Snapshot sorted by SQLRow.compareTo, that is by class name and then id.
   */
  public Map getCache() {
    return new TreeMap(mCache);
  }

  public void setConnectionOwner(boolean value) {
    amIConnectionOwner = value;
  }

  /**
   * Drops one reference. ConnectionUtils decides from the remaining count whether to close now; if
   * not, a snapshot of the cache is returned. A real close shuts the detached objects manager,
   * cleans up all objects, runs onClose and restores autocommit on a connection it does not own.
   * It then marks the database closed, closes the adapter and unregisters the connection.
   */
  public Map close() throws CacheException {

    mRefCount--;
    if (!ConnectionUtils.processCloseDatabase(this, mRefCount, mProcess)) {
      return mCache == null ? null : new TreeMap(mCache);
    }

    if (!isConnectionOpen) {
      throw new CacheException("Attempt to close already closed Database " + this.toString());
    }

    if (mDetachedbjectsManager != null) {
      mDetachedbjectsManager.close();
    }
    closeAllObjects(false);
    onClose();

    // Autocommit is reset before isConnectionOpen is cleared, because myConnection fails after
    // that.
    if (!amIConnectionOwner) {
      try {
        myConnection().setAutoCommit(true);
      } catch (SQLException ex) {
        throw new CacheException(ex, "Could not reset autocommit");
      }
    }
    isConnectionOpen = false;
    // mAdapter is used directly because myAdapter would now throw.
    mAdapter.close(amIConnectionOwner);
    databases.remove(mAdapter.getConnection());

    // The returned map is the live cache, which closeAllObjects has already emptied.
    return mCache;
  }

  protected abstract void onClose();

  /**
   * Cleans up every cached persistent object and empties the identity and key-to-id maps, keeping
   * the map objects for reuse; interceptors are dropped as well. The cleanup argument is not used.
   */
  public synchronized void closeAllObjects(boolean cleanup) {
    if (mDetachedbjectsManager != null) {
      mDetachedbjectsManager.clear();
    }
    if (mCache == null) {
      return;
    }
    // While objects are cleaned up, both fields are null, so methods here that test them, such as
    // rowByZRef and addToMap, act as if the cache were off and do not change the map being
    // iterated.
    Map cache = mCache;
    mCache = null;

    Map idMap = mPKIdMap;
    mPKIdMap = null;

    Iterator it = cache.values().iterator();
    while (it.hasNext()) {
      Object po = it.next();
      if (po != null && po instanceof QuickPersistentObject) {
        QuickPersistentObject qpo = (QuickPersistentObject) po;
        qpo.cleanup();
      }
    }
    cache.clear();
    mCache = cache;
    mPKIdMap = idMap;
    if (mPKIdMap != null) {
      mPKIdMap.clear();
    }
    if (mLoadInterceptors != null) {
      mLoadInterceptors.clear();
      mLoadInterceptors = null;
    }

  }

  public void closeAllObjects() throws CacheException {
    closeAllObjects(false);
  }

  /**
   * This class buffers no writes, so flush does nothing.
   */
  public void flush() {
  }


  /**
   * Profiling switches and call statistics come from the adapter.
   */
  public void setProfileOn(int level) {
    myAdapter().setProfileOn(level);
  }

  public void resetProfile(int level) throws CacheException {
    myAdapter().resetProfile(level);
  }

  public void setProfileOff(int level) {
    myAdapter().setProfileOff(level);
  }


  public int getNumberOfOpenObjects() {
    return mCache == null ? 0 : mCache.size();
  }

  public long getServerTime() {
    return myAdapter().getServerTime();
  }

  public int getNumberOfServerCalls() {
    return myAdapter().getNumberServerCalls();
  }

  public long getServerTime(int level) {
    return myAdapter().getServerTime(level);
  }

  public int getNumberOfServerCalls(int level) {
    return myAdapter().getNumberServerCalls(level);
  }

  public Map getSentMessages(int level) {
    throw new UnsupportedOperationException("Method getSentMessages() is not implemented in class com.selberix.cache.quick.LightDatabase");

  }

  /**
   * Prints a fixed message to standard output, not to out.
   */
  public void printStatistics(PrintStream out) {
    System.out.println("Not yet implemented feature.");
  }

  public void printStatistics() {
    printStatistics(System.out);
  }

  /**
   * Returns a clone of mInfo, or null if cloning is not supported.
   */
  public ObjectServerInfo getServerInfo() {
    try {
      return (ObjectServerInfo) mInfo.clone();
    } catch (CloneNotSupportedException ignore) {
      return null;
    }
  }

  /**
   * Returns the code for a non-error status and 0 for an error, without throwing.
   */
  public int parseStatus(StatusCode status) throws CacheException {
    return !status.isError() ? status.getCode() : 0;
  }

  /**
   * Throws CacheException with the status code and text on error; otherwise returns the code.
   */
  public int parseStatus(Dataholder status) throws CacheException {
    StatusCode sc = status.getStatusCode();
    if (sc.isError()) {
      throw new CacheException("Code: " + sc.getCode() + "; Text: " + sc.getText(), sc.getCode());
    }
    return sc.getCode();
  }

  public DatabaseUtilities utilities() {
    return new DatabaseUtilities(this);
  }

  /**
   * Starts a transaction by turning autocommit off; commit and rollback turn it back on.
   */
  public void transactionStart() throws CacheException {
    try {
      myConnection().setAutoCommit(false);
    } catch (SQLException ex) {
      throw new SystemError(ex, "Failed to set autocommit to false.");
    }
  }

  public void transactionCommit() throws CacheException {
    try {
      myConnection().commit();
      myConnection().setAutoCommit(true);
    } catch (SQLException ex) {
      throw new CacheException(ex, "Failed to commit transaction.");
    }
  }

  public void transactionRollback() throws CacheException {
    try {
      myConnection().rollback();
      myConnection().setAutoCommit(true);
    } catch (SQLException ex) {
      throw new CacheException(ex, "Failed to commit transaction.");
    }
  }

  /**
   * Commits but leaves autocommit off, so the next statements join a new transaction.
   */
  public void transactionCommitAndRestart() throws CacheException {
    try {
      myConnection().commit();
    } catch (SQLException ex) {
      throw new CacheException(ex, "Failed to commit transaction.");
    }
  }

  /**
   * Rolls back and stays in transaction mode, with autocommit still off.
   */
  public void transactionRollbackAndRestart() throws CacheException {
    try {
      myConnection().rollback();
    } catch (SQLException ex) {
      throw new CacheException(ex, "Failed to commit transaction.");
    }
  }

  /**
   * Returns registered metadata, or creates it with compilation allowed. Synchronized, so
   * concurrent misses are resolved one at a time.
   */
  public synchronized CacheClass getCacheClass(String cls) throws CacheException {
    TableBasedClass result = (TableBasedClass) getCacheClassIfLoaded(cls);
    if (result == null) {
      result = createQuickCacheClass(cls, true);
    }
    return result;
  }

  public synchronized CacheClass getCacheClassByTableName(String table) throws CacheException {
    TableBasedClass result = (TableBasedClass) getCacheClassIfLoadedByTable(table);
    if (result == null) {
      result = createQuickCacheClassByTable(table, true);
    }
    return result;
  }

  protected abstract TableBasedClass createQuickCacheClass(String cls, boolean attemptCompile) throws CacheException ;

  public CacheClass getCacheClassIfLoaded(String cls) throws CacheException {
    CacheClass result = (CacheClass) mClassMap.get(cls);
    return result;
  }

  public CacheClass getCacheClassIfLoadedByTable(String table) throws CacheException {
    CacheClass result = (CacheClass) mTableToClassMap.get(table);
    return result;
  }

  /**
   * Records only the alias-to-name mapping; cls itself is not added to mClassMap.
   */
  public void addClass(CacheClass cls, String alias) throws CacheException {
    if (alias != null) {
      mReverseClassMap.put(alias, cls.getName());
    }
  }

  public void registerClass(CacheClass cls) {
    mClassMap.put(cls.getName(), cls);
  }

  public void registerClass(String cls, CacheClass cacheCls) {
    mClassMap.put(cls, cacheCls);
  }

  public void removeClass(CacheClass cls) {
    mClassMap.remove(cls.getName());
  }

  public void removeClass(String clazz) {
    mClassMap.remove(clazz);
  }

  public String getCacheClassName(String alias) throws CacheException {
    return (String) mReverseClassMap.get(alias);
  }

  /**
   * Falls back to the loader of this object's runtime class when none was set.
   */
  public ClassLoader getClassLoader() {
    if (mClassLoader != null) {
      return mClassLoader;
    }
    return getClass().getClassLoader();
  }

  public void setClassLoader(ClassLoader cl) {
    mClassLoader = cl;
  }

  public String getProcessNumber() {
    return mProcess;
  }

  /**
   * New empty SysList bound to this connection's info.
   */
  protected final Object createSysList() {
    return SysListProxy.createSysList(getConnectionInfo());
  }

  /**
   * Two databases are equal when their adapters are equal; the wrap methods use this to reject
   * objects from another database. Both sides go through myAdapter, so comparing a closed database
   * throws.
   */
  public boolean equals(Object object) {
    if (null == object) {
      return false;
    }
    if (!(object instanceof LightDatabase)) {
      return false;
    }
    LightDatabase other = (LightDatabase) object;
    return myAdapter().equals(other.myAdapter());
  }

  public String getConnectionString() {
    return mURL;
  }

  public void setConsoleOutput(PrintStream ps) {
    return;
  }

  /**
   * Listeners are not supported; both methods return false.
   */
  public boolean addListener(EventListener l) {
    return false;
  }

  public boolean removeListener(EventListener l) {
    return false;
  }

  public SysDatabase getLightDatabase() throws CacheException {
    return this;
  }

  /**
   * Every connection use goes through the adapter, so it fails once the database is closed.
   */
  protected final Connection myConnection() {
    return myAdapter().getConnection();
  }

  /**
   * Throws RuntimeException after close or before init, which guards the server calls made through
   * it.
   */
  protected final DBAdapter myAdapter() {
    if (isConnectionOpen) {
      return mAdapter;
    }
    throw new RuntimeException("Database connection is not open.");
  }

  /**
   * Casts without a check, so only a JDBCAdapter can run it.
   */
  public void runDummySP() throws CacheServerException, SystemError {
    ((JDBCAdapter) myAdapter()).runReflectionVersionSP();
  }


  public void removeClassFromMap(String clazz) {
    mClassMap.remove(clazz);
  }

  /**
   * Interceptors are kept in a HashSet, and LoadInterceptor does not override equals, so each new
   * one is added.
   */
  protected synchronized void addLoadInterceptor(LoadInterceptor li) {
    if (mLoadInterceptors == null) {
      mLoadInterceptors = new HashSet();
    }
    mLoadInterceptors.add(li);
  }

  /**
   * Removes every interceptor for className and resets the set to null when it becomes empty.
   */
  protected synchronized void invalidateLoadInterceptors(String className) {
    if (mLoadInterceptors == null) {
      return;
    }
    for (Iterator it = (Iterator) mLoadInterceptors.iterator(); it.hasNext(); ) {
      LoadInterceptor li = (LoadInterceptor) it.next();
      if (li.isForClass(className)) {
        it.remove();
      }
    }
    if (mLoadInterceptors.isEmpty()) {
      mLoadInterceptors = null;
    }
  }

  public int getMaxBatchSize() {
    return mMaxBatchSize;
  }

  /**
   * A size of 0 or below turns batching off.
   */
  public void setMaxBatchSize(int size) {
    mMaxBatchSize = size;
  }

  protected abstract TableBasedClass createQuickCacheClass(ColumnBasedField id) throws CacheException;

  protected abstract boolean commaSeparatedCollectionsInRS();

  public abstract TableBasedClass createQuickCacheClassByTable(String table,
                                                               boolean attemptCompile) throws
      CacheException;

  /**
   * Identity of a row: schema, table and id, with the class name stored or derived. It is the key
   * of the identity cache, so equals and hashCode decide whether two opens return the same object.
   */
  private static class SQLRow implements Comparable {
    public String schema;
    public String table;
    private String mClassName;
    private String id;
    private int iId = 0;
    private Integer hash = null;

    /**
     * Row for an oid, with the table taken from the metadata of the oid's class.
     */
    public SQLRow(LightDatabase db, Oid ref) throws CacheException {
      this(db.getCacheClass(ref.getClassName()));
      setupId(ref.getId().toString());
    }

    /**
     * Decodes a binary id that holds the id at position 0 and a class name at position 1; a class
     * name different from cls replaces it. A SysList error is ignored, leaving the id unset and
     * cls as given.
     */
    public SQLRow(byte[] binValues, CacheClass cls, LightDatabase db) throws CacheException {
      try {
        Object wire = SysListProxy.createSysList(binValues, false, db.getConnectionInfo());
        setupId(SysListProxy.getString(wire, 0));
        String className = SysListProxy.getString(wire, 1);
        if (className != null) {
          if (cls == null || !className.equals(cls.getName())) {
            cls = db.getCacheClass(className);
          }
        }
      } catch (SQLException ex) {
      }
      mClassName = cls.getName();
      setupTable(cls);
    }

    /**
     * Row without id or class name; getClassName later derives the name from schema and table.
     */
    public SQLRow(String tableName) {
      setupTable(tableName);
    }

    public SQLRow(CacheClass cls) {
      mClassName = cls.getName();
      setupTable(cls);
    }

    /**
     * Rejects unknown classes. Unlike SQLRow(CacheClass), this does not set mClassName, so
     * getClassName derives it.
     */
    public SQLRow(LightDatabase db, String id, String className) throws CacheException {
      CacheClass cls = db.getCacheClass(className);
      if (cls == null) {
        throw new InvalidClassException("Cache class " + className + " does not exist");
      }
      setupTable(cls);
      setupId(id);
    }

    // Builds the row from the full SQL table name of the class
    private static SQLRow createNoModify(LightDatabase db, String id, String className) throws CacheException {
      CacheClass cls = db.getCacheClass(className);
      if (cls == null) {
        throw new InvalidClassException("Cache class " + className + " does not exist");
      }
      String table = cls.getFullSQLTableName();
      SQLRow row = new SQLRow(table);
      row.setupId(id);
      return row;
    }

    /**
     * Also leaves the class name to be derived.
     */
    public SQLRow(String id, CacheClass cls) {
      setupTable(cls);
      setupId(id);
    }

    public String getId() {
      return id;
    }

    /**
     * Replaces underscores in the schema with dots, so schema My_App and table Person give
     * My.App.Person.
     */
    public String getClassName() {
      if (mClassName == null) {
        mClassName = schema.replace('_', '.') + "." + table;
      }
      return mClassName;
    }

    /**
     * Numeric ids are also kept as an int for equals and hashCode: "42" gives 42, while "X1" or
     * null gives -1.
     */
    private final void setupId(String id) {
      this.id = id;
      try {
        iId = Integer.parseInt(this.id);
      } catch (Exception ex) {
        iId = -1;
      }
    }

    /**
     * Splits at the last dot, so "A.B.C" gives schema "A.B" and table "C"; a name with no dot gets
     * an empty schema.
     */
    private final void setupTable(String tabName) {
      int idx = tabName.lastIndexOf('.');
      if (idx < 0) {
        table = tabName;
        schema = "";
      } else {
        table = tabName.substring(idx + 1);
        schema = tabName.substring(0, idx);

      }
    }

    /**
     * Strips one pair of surrounding double quotes so quoted and unquoted names match; a quoted
     * Order Line becomes Order Line.
     */
    private final void setupTable(CacheClass cls) {
      table = cls.getSQLTableName();
      if (table != null && table.charAt(0) == '"') {
        int l = table.length();
        if (table.charAt(l - 1) == '"') {
          table = table.substring(1, l - 1);
        }
      }
      schema = cls.getSchemaName();
    }

    public String toString() {
      String result = schema + "." + table;
      if (id != null) {
        result += "[" + id.toString() + "]";
      }
      return result;
    }

    /**
     * Ids are compared first, numerically when this id parsed as an int, then table and schema;
     * the class name is not compared.
     */
    public boolean equals(Object obj) {
      if (!(obj instanceof SQLRow)) {
        return false;
      }
      SQLRow other = (SQLRow) obj;

      if (id == null && other.id != null) {
        return false;
      }
      if (iId >= 0 && iId != other.iId) {
        return false;
      }
      if (id != null && !id.equals(other.id)) {
        return false;
      }

      if (table == null && other.table != null) {
        return false;
      } else if (table != null && !table.equals(other.table)) {
        return false;
      }
      if (schema == null && other.schema != null) {
        return false;
      } else if (schema != null && !schema.equals(other.schema)) {
        return false;
      }
      return true;
    }

    /**
     * Computed once and cached. A positive numeric id is added as its value, otherwise the string
     * id's hash is added.
     */
    public int hashCode() {
      if (hash == null) {
        int result = ((table == null ? table : "") + (schema == null ? schema : "")).hashCode();
        if (iId > 0) {
          result += iId;
        } else if (id != null) {
          result += id.hashCode();
        }
        hash = new Integer(result);
      }
      return hash.intValue();
    }


    /**
     * Orders by class name, then by id; a null id sorts after a non-null one.
     */
    public int compareTo(Object obj) {
      if (obj instanceof SQLRow) {
        SQLRow ref = (SQLRow) obj;
        int result = getClassName().compareTo(ref.getClassName());
        if (result != 0) {
          return result;
        }
        if (id == null) {
          return ref.id == null ? 0 : 1;
        }
        return id.compareTo(ref.id);
      }
      return toString().compareTo(obj.toString());
    }
  }

  /**
   * Read once from com.selberix.fetch_policy, or com.jalapeno.fetch_policy if the first is unset.
   * DEFAULT and LAZY allow lazy collections, EAGER disables them, and any other value throws.
   */
  protected boolean allowLazyCollections() throws CacheException {
    if (mLazyCollections == null) {
      String fp = System.getProperty("com.selberix.fetch_policy");
      if (fp == null) {
        fp = System.getProperty("com.jalapeno.fetch_policy");
      }
      if (fp == null || "DEFAULT".equalsIgnoreCase(fp)) {
        mLazyCollections = Boolean.TRUE;
      } else if ("EAGER".equalsIgnoreCase(fp)) {
        mLazyCollections = Boolean.FALSE;
      } else if ("LAZY".equalsIgnoreCase(fp)) {
        mLazyCollections = Boolean.TRUE;
      } else {
        // Nothing is cached before this throw, so an unknown value fails on every call.
        throw new CacheException("Unknown Fetch Policy: " + fp);
      }
    }
    return mLazyCollections.booleanValue();
  }

  /**
   * Iterates a result set, turning each row into a Java instance through getObjectForIterator.
   * hasNext reads one row ahead into mCur and next hands it over, so each row is consumed once
   * however often hasNext is called. Checked errors become RuntimeException because Iterator
   * methods cannot throw them. Subclasses supply getWire to read the current row as a SysList.
   */
  protected abstract class ResultSetIterator implements Iterator {
    private int mIdcol;
    private TableBasedClass mClass;
    protected ResultSet mRS;
    private Object mCur;
    boolean atEnd = false;

    public ResultSetIterator(ResultSet rs, TableBasedClass tbc, int idcol) {
      mRS = rs;
      mClass = tbc;
      mIdcol = idcol;
      mCur = null;
    }

    public boolean hasNext() {
      if (mCur != null) {
        return true;
      }
      try {
        return nextObject();
      } catch (Exception e) {
        if (Logger.debugOn()) {
          if (e instanceof CacheException) {
            ((CacheException) e).printFullTrace(Logger.out);
          } else {
            e.printStackTrace(Logger.out);
          }
        }
        throw new RuntimeException("Fatal Error: " + e.getMessage());
      }
    }

    public Object next() {
      if (mCur == null) {
        try {
          if (!nextObject()) {
            throw new NoSuchElementException();
          }
        } catch (SQLException e) {
          if (Logger.debugOn()) {
            e.printStackTrace(Logger.out);
          }
          throw new RuntimeException("Fatal Error: " + e.getMessage());
        } catch (CacheException e) {
          if (Logger.debugOn()) {
            e.printFullTrace(Logger.out);
          }
          throw new RuntimeException("Fatal Error: " + e.getMessage());
        }
      }
      Object r = mCur;
      mCur = null;
      return r;
    }

    public void remove() {
      throw new UnsupportedOperationException();
    }

    /**
     * Synchronized on the iterator. At the end the statement is closed once, and atEnd stops later
     * calls from touching the closed result set.
     */
    private synchronized boolean nextObject() throws SQLException, CacheException {
      if (atEnd) {
        return false;
      }
      if (!mRS.next()) {
        atEnd = true;
        closeStatement();
        return false;
      }
      Object wire = getWire();
      // mIdcol is already 0-based, because openByQuery converted it.
      String id = SysListProxy.getString(wire, mIdcol);
      SQLRow row = new SQLRow(id, mClass);
      mCur = getObjectForIterator(row, wire, mClass);
      return true;
    }

    protected abstract Object getWire() throws SQLException;

    /**
     * Closes the result set and its statement; mRS is nulled, so repeated calls do nothing.
     */
    public void closeStatement() throws SQLException {
      if (mRS != null) {
        Statement st = mRS.getStatement();
        mRS.close();
        mRS = null;
        if (st != null) {
          st.close();
        }
      }
    }

    /**
     * Closes a statement left open by an unfinished iteration when the iterator is collected.
     */
    protected void finalize() throws Throwable {
      closeStatement();
      super.finalize();
    }
  }


  /**
   * Closes the statement behind an iterator from openByQuery or a POJOIterator and returns true;
   * other iterators are left alone and give false.
   */
  public static boolean closeStatement(Iterator it) throws SQLException {
    if (it instanceof ResultSetIterator) {
      ((ResultSetIterator) it).closeStatement();
    } else if (it instanceof POJOIterator) {
      ((POJOIterator) it).closeStatement();
    } else {
      return false;
    }
    return true;
  }

  /**
   * Reuses the open object for the row, or builds one without a lock; either way a new Java
   * instance of it is returned.
   */
  private synchronized Object getObjectForIterator(SQLRow row, Object wire, TableBasedClass mClass) throws CacheException {
    QuickPersistentObject po = null;
    if (mCache != null) {
      po = (QuickPersistentObject) mCache.get(row);
    }
    if (po == null) {
      po = createCacheObject(wire, mClass, row, mClass.getName(), row.getId(), 1, 7506);
    } else {
      if (Logger.getDebugCache()) {
        Logger.out.println("Skipping object " + row.id);
      }
    }
    return po.newJavaInstance(true);
  }

  // Serves object data for a set of ids from a single bulk load of that set
  protected class LoadInterceptor {
    /**
     * Filled by init: each id string mapped to its position in mIdList.
     */
    private Map mIds;
    /**
     * Rows for all ids, concatenated in id order; null until init runs.
     */
    private Object mValues;
    private TableBasedClass mClass;
    private int mNumColumns;
    private int mNumObjects;
    private Object mIdList;

    /**
     * Nothing is loaded here; init runs on the first process call for this class.
     */
    public LoadInterceptor(TableBasedClass tbc, int count, Object idList) throws CacheException {
      mClass = tbc;
      mNumColumns = mClass.getNumberOfColumnsForGet();
      mNumObjects = count;
      mIdList = SysListProxy.createSysList(SysListProxy.getBinaryData(idList), true, SysListProxy.getConnectionInfo(idList));
    }

    public boolean isForClass(String clazz) {
      return mClass.getName().equals(clazz);
    }

    /**
     * Sends the count and the ids in one bulk load without a lock, and indexes each id by its
     * position in the list.
     */
    private void init() throws CacheServerException {
      SQLRow row = new SQLRow(mClass);
      Object wire = SysListProxy.createSysList();
      try {
        SysListProxy.setInteger(wire, mNumObjects);
        SysListProxy.concatenate(wire, mIdList);
        SysListProxy.rewind(mIdList);
        mIds = new HashMap();
        int idx = 0;
        while (!SysListProxy.atEnd(mIdList)) {
          String id = SysListProxy.getString(mIdList);
          mIds.put(id, new Integer(idx));
          ++idx;
        }
      } catch (SQLException ex) {
        throw new CacheServerException(ex);
      }
      mValues = LightDatabase.this.myAdapter().bulkLoad(row.schema, row.table, wire, 1);
      if (mValues == null) {
        throw new CacheServerException("Failed to load instances of class " + row.getClassName());
      }
    }


    /**
     * Returns the row for id from the bulk data, or null when the class differs or the id was not
     * in the set, which lets the caller load normally. Rows sit back to back, so with 5 columns
     * the id at position 2 starts at offset 10.
     */
    public Object process(TableBasedClass tbc, String id) throws CacheServerException {
      if (!mClass.equals(tbc)) {
        return null;
      }
      if (mValues == null) {
        init();
      }
      Integer idx = (Integer) mIds.get(id);
      if (idx == null) {
        return null;
      }

      int offset = idx.intValue() * mNumColumns;
      try {
        Object wire = SysListProxy.getSubList(mValues, mNumColumns, offset);
        return wire;
      } catch (SQLException ex) {
        throw new CacheServerException(ex);
      }
    }
  }
}

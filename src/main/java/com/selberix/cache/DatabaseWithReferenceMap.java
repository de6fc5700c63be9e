package com.selberix.cache;

import com.selberix.cache.jbind.JBindCacheObject;
import com.selberix.classes.AbstractCacheArray;
import com.selberix.classes.AbstractCacheList;
import com.selberix.classes.BinaryStream;
import com.selberix.classes.CacheRootObject;
import com.selberix.classes.CharacterStream;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheInputStream;
import com.selberix.objects.CacheOutputStream;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.CacheServerSensitive;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.DatabaseUtilities;
import com.selberix.objects.Id;
import com.selberix.objects.Logger;
import com.selberix.objects.ObjectClosedException;
import com.selberix.objects.ObjectServerInfo;
import com.selberix.objects.Oid;
import com.selberix.objects.ReferenceCountingException;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;
import com.jalapeno.runtime.DetachedObjectsManager;
import com.jalapeno.runtime.ObjectFactory;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * This class implements standard mechanisms to handle in-memory
 * copies of opened persistent objecst including:<ul>
 * <li>SysDatabase and CacheServerSensitive interface implementation
 * <li>strong references to all opened objects, corresponding to
 * all counted objects in the map (all objects except discarded)
 * <li>weak references to all discarded objects: objects which has
 * not been closed yet but whose references were dropped by
 * a proxy object
 * <li>reinstating discarded objects on opening and ensureing them
 * in the map
 * <li>get object by oref and ensure object in map by oref
 * <li>open stream objects
 * <li>removing object from map on close or remote server instruction
 * </ul>
 */
public abstract class DatabaseWithReferenceMap extends ExternalObjectProvider
    implements SysDatabase, CacheServerSensitive {
  private static final String SYSTEM_CLASS = "%Library.Persistent";

  protected final static int TRANSACTION_START = 1;
  protected final static int TRANSACTION_COMMIT = 2;
  protected final static int TRANSACTION_ROLLBACK = 3;
  protected final static int TRANSACTION_QUERY = 4;

  /**
   * Map containing all registered objects by their oref.
   */
  private Map mObjectMap;
  private Map mDiscardedMap;
  private Map mClassMap;
  private Map mTableToClassMap;
  private Map mReverseClassMap;
  private ReferenceQueue mDiscardedQueue;
  Exception mDelayedException = null;
  private ClassLoader mClassLoader = null;

  protected ObjectServerInfo mInfo;
  protected String mProcess;

  private DetachedObjectsManager mDetachedbjectsManager;
  private boolean mInAttachMode = false;
  private boolean mIsOpen;

  protected DatabaseWithReferenceMap() {
    mObjectMap = Collections.synchronizedMap(new HashMap());
    mDiscardedMap = Collections.synchronizedMap(new TreeMap());
    mClassMap = Collections.synchronizedMap(new TreeMap());
    mTableToClassMap = Collections.synchronizedMap(new TreeMap());
    mReverseClassMap = Collections.synchronizedMap(new TreeMap());
    mInfo = new ObjectServerInfo();
    mDiscardedQueue = new ReferenceQueue();
    mIsOpen =true;
  }

  /**
   * Open CacheObject by serialized OID.
   */
  public CacheObject openCacheObject(String className,
                                     byte[] oid) throws CacheException {
    return openCacheObject(className, oid, -1, -1);
  }

  /**
   * Open CacheObject by serialized OID.
   */
  public CacheObject openCacheObject(String className,
                                     byte[] oid, int flags) throws CacheException {
    return openCacheObject(className, oid, flags, -1);
  }

  /**
   * Open CacheObject by serialized OID.
   * Serial objects are deserialized instead of being opened.
   */
  public CacheObject openCacheObject(String className,
                                     byte[] oid,
                                     int flags, int mode) throws CacheException {
    CacheClass cc = getCacheClass(className);
    // Serial classes have no stored identity, so the bytes are deserialized instead of opened.
    if (cc.isSerial())
      return deserializeObject(className, oid);

    Oid newOid = new Oid(oid);
    // An OID without class name is rebuilt with the requested class name.
    if (newOid.getClassName().length() == 0) {
      String o = newOid.getId().toString();
      newOid = new Oid(o, className);
    }
    return openCacheObject(newOid, flags, mode);
  }

  public CacheObject openCacheObject(Oid oid, int flags, int mode) throws CacheException {
    return openObjectByOID(oid, flags, mode);
  }

  public CacheObject openCacheObject(String className, String id) throws CacheException {
    return openCacheObject(className, id, -1, -1);
  }

  public CacheObject openCacheObject(String className, String id, int flags) throws CacheException {
    return openCacheObject(className, id, flags, -1);
  }

  public CacheObject openCacheObject(String className, String id,
                                     int flags, int mode) throws CacheException {
    return openObjectByID(className, id, flags, mode);
  }

  /**
   * Get the object with given oref from the map or create it, and lock it.
   */
  public synchronized CacheObject getCacheObjectUnsafe(String className, int oref) throws CacheException {

      // findInMap() also looks in the discarded map, and a hit there locks its weak reference. A
      // newly created object gets one reference count, while an object already in a map gets none
      // here. onGetFromServer() instead always increases the count.
      CacheObject cacheObject = findInMap(oref);
      if (cacheObject == null) {
          cacheObject = createCacheObjectByOref(className, oref);
          cacheObject.increaseReferenceCount();
      }
      else if (Logger.getDebugReferenceCountLevel() > 1) {
          Logger.out.println(mProcess
                  + ": Oref " + oref + " was found in map");
      }


      ((AbstractCacheObject)cacheObject).lock();

    return cacheObject;
  }

  public Dataholder runClassMethod(String className, String methodName,
                                   Dataholder[] args, int cmOptions) throws CacheException  {
    // An empty int array is passed as the by-reference index list, and the first holder in the
    // result is the return value.
    return runClassMethod(className, methodName, new int[0], args, cmOptions)[0];
  }

  /**
   * Setup read dirty state for open object.
   * Note a proxy object if exists in the client's side
   * can be left in inconsistent state.
   * @param oid object id.
   * @throws CacheException on error.
   */
  public synchronized void setCacheObjectReadDirty(Oid oid) throws CacheException {
    Persistent p = (Persistent) Persistent._open(this, oid);
    if (p != null) {
      p.getProxy().setStateReadDirty();
    }
  }

  public CacheInputStream getInputStream(int oref) throws CacheException {
    // An oref of 0 means no stream, so null is returned instead of opening an object.
    if ( oref == 0 ) {
      return null;
    }

    BinaryStream is = (BinaryStream) getCacheObjectUnsafe(BinaryStream.getCacheClassName(), oref).newJavaInstance();

    return new CacheInputStream(is);
  }

  public CacheInputStream getInputStream(CacheObject coRead) throws CacheException {
    if ( coRead == null ) {
      return null;
    }

    BinaryStream is = (BinaryStream)coRead.newJavaInstance();

    return new CacheInputStream(is);
  }

  public CacheReader getReader(int oref) throws CacheException {
    if ( oref == 0 ) {
      return null;
    }

    CharacterStream is = (CharacterStream) getCacheObjectUnsafe(CharacterStream.getCacheClassName(), oref).newJavaInstance();

    return new CacheReader(is);
  }

  public CacheReader getReader(CacheObject coRead) throws CacheException {
    if ( coRead == null ) {
      return null;
    }

    CharacterStream is = (CharacterStream)coRead.newJavaInstance();

    return new CacheReader(is);
  }

  public CacheOutputStream getOutputStream(int oref) throws CacheException {
    if ( oref == 0 ) {
      return null;
    }

    BinaryStream is = (BinaryStream) getCacheObjectUnsafe(BinaryStream.getCacheClassName(), oref).newJavaInstance();

    return new CacheOutputStream(is);
  }

  public CacheOutputStream getOutputStream(CacheObject coRead) throws CacheException {
    if ( coRead == null ) {
      return null;
    }

    BinaryStream is = (BinaryStream)coRead.newJavaInstance();

    return new CacheOutputStream(is);
  }

  public CacheWriter getWriter(int oref) throws CacheException {
    if ( oref == 0 ) {
      return null;
    }

    CharacterStream is = (CharacterStream) getCacheObjectUnsafe(CharacterStream.getCacheClassName(), oref).newJavaInstance();

    return new CacheWriter(is);
  }

  public CacheWriter getWriter(CacheObject coRead) throws CacheException {
    if ( coRead == null ) {
      return null;
    }

    CharacterStream is = (CharacterStream)coRead.newJavaInstance();

    return new CacheWriter(is);
  }

  /**
   * Lazily creates the detached objects manager and registers this
   * database for server call notifications.
   */
  public synchronized DetachedObjectsManager getDetachedObjectsManager() {
    // Registration as a server sensitive object happens only once, together with creation of the
    // manager, so onServerCall() has a manager whenever it is notified.
    if (mDetachedbjectsManager == null) {
      mDetachedbjectsManager = DetachedObjectsManager.createDetachedObjectsManager(this);
      registerSensitiveObject(this);
    }
    return mDetachedbjectsManager;
  }

  /**
   * Close discarded objects which are still reachable through weak references.
   * Unless oneWay is set, locked references and locked objects are kept.
   * @throws CacheException on error.
   */
  protected synchronized void closeDiscardedObjects(boolean oneWay) throws CacheException {
    if (Logger.getDebugReferenceCountLevel() > 0)
    {
      Logger.out.println(mProcess
              + ": Clearing weak references.");
    }
    checkQueue();

      for (Iterator iterd = mDiscardedMap.values().iterator(); iterd.hasNext();)
      {
          WeakReferenceToOref wr = (WeakReferenceToOref)iterd.next();
          // With oneWay false, entries locked by getFromDiscarded() or objectDiscarded() are kept
          // because the object has been handed back to the caller.
          if (!oneWay && wr.isLocked()){
              continue; // we can not close object. It was passed to the user
          }
        Object tmpO = wr.get();
        if (tmpO == null)
          continue; // object was already cleared
        AbstractCacheObject co = (AbstractCacheObject)tmpO;
        // The object itself may have been locked again after being found; closing it would
        // invalidate a proxy that is still in use.
        if (!oneWay && co.isLocked()) {
          continue; // this is the same object, which was requested further; we can not close it
        }
        synchronized (co) {
                if (!co.isClosed()) {
                    co.close();
                    co.setOrefClosed();
                }
            }
        // Clearing the reference first means a later poll of the queue cannot hand back a live
        // object.
        wr.clear();
        // Entries are removed one by one only in the selective pass; the oneWay pass clears the
        // whole map after the loop, since it closes everything.
        if (!oneWay)
            iterd.remove();
      }
      if (oneWay)
          mDiscardedMap.clear();
}

  public synchronized void closeAllObjects() throws CacheException {
    if (mDetachedbjectsManager != null) {
        mDetachedbjectsManager.clear();
    }
    if (Logger.getDebugReferenceCountLevel() > 0)
    {
      Logger.out.println(mProcess
              + ": Clearing strong references.");
    }
    // Strong references are closed before discarded ones so each live object gets its close event
    // (300) and closed oref before the map is cleared.
    Iterator it = mObjectMap.values().iterator();
    while (it.hasNext()) {
      AbstractCacheObject co = (AbstractCacheObject) it.next();
      synchronized (co) {
        if (!co.isClosed()) {
          co.close();
          co.sendEvent(300);
          co.setOrefClosed();
        }
      }
    }
    mObjectMap.clear();

    // oneWay true closes every discarded object regardless of locks, since the whole map is being
    // torn down.
    closeDiscardedObjects(true);

    if (Logger.getDebugReferenceCountLevel() > 0)
    {
      Logger.out.println(mProcess
              + ": Done clearing references.");
    }
  }

  /**
   * The connection is open if it has not been closed and
   * the low-level connection is open.
   * @return true if connection is open.
   */
  public boolean isOpen() {
      try {
          // Errors while checking the low-level connection count as closed.
          return mIsOpen && !isLowLevelConnectionClosed();
      } catch (CacheException e) {
          return false;
      }
  }

  /**
   * Compare two connections for being the same.
   * Connections equal if they have the same process number and
   * the same connection string.
   * @param o other connection for comparison.
   * @return true if connections eqal.
   */
  public boolean equals(Object o) {
    if (o == null)
      return false;
    if (!getClass().equals(o.getClass()))
      return false;
    try {
      SysDatabase other = (SysDatabase) o;
      // Equality uses the process number and connection string; it is not tied to object identity.
      return mProcess.equals(other.getProcessNumber()) &&
              getConnectionString().equals(other.getConnectionString());
    } catch (ClassCastException e) {
      return false;
    }
  }

  /**
   * Close an opened cache proxy object: the object will be selted to closed state on server side.
   */
  public synchronized void closeObject(int oref) throws CacheException {
    findInMap(oref).forceClose();
  }

  /**
   * Release counting of this objects on server side.
   */
  public synchronized void releaseObject(Object obj) throws CacheException {
    if ( obj instanceof CacheRootObject) {
      ((CacheRootObject)obj).release();
    }
    else if ( obj instanceof AbstractCacheList) {
      ((AbstractCacheList)obj).getRegisteredObject().release();
    }
    else if ( obj instanceof AbstractCacheArray) {
      ((AbstractCacheArray)obj).getRegisteredObject().release();
    }
    else if (obj instanceof ObjectHandle) {
      CacheObject proxy = ((ObjectHandle) obj).getProxy();
      if (proxy == null) {
        throw new ObjectClosedException(null, "Object has been already released");
      }
      // Releasing an already closed proxy does nothing, but a handle with no proxy at all is an
      // error.
      if (proxy.isClosed()) {
          return;
      }
    ((AbstractCacheObject)proxy).decreaseCount();
  }
    else if (obj instanceof Oid) {
      // nothing to release
    }
    else
      throw new CacheException("Release is not defined for " + obj.getClass().getName());
  }


  protected abstract CacheObject createCacheObjectByOref(String className,int oref)
          throws CacheException;
  /**
   * Closes all the open proxy objects and close connection.
   * @param oneWay if false, fail when objects are still active.
   * @return the map returned by forceClose().
   * @throws CacheException on error.
   */
  public Map close(boolean oneWay) throws CacheException {
      // With oneWay false the call fails while objects are still counted; with oneWay true it
      // closes them anyway.
      if (!isEmpty() && !oneWay)
          throw new CacheServerException("Objects still active: "+mapSize());
      if (mDetachedbjectsManager != null) {
          mDetachedbjectsManager.close();
      }
      try {
          // A reference counting error here is held in mDelayedException instead of thrown, so
          // forceClose() and marking the connection closed still run; checkDelayedException()
          // rethrows it later.
          closeAllObjects(false);
      } catch (ReferenceCountingException e) {
          mDelayedException = e;
      }
      // forceClose() runs before mIsOpen is set false, so isOpen() still reports true while it
      // runs.
      Map map= forceClose();
      mIsOpen=false;
      return map;
  }

  /**
   * Closes all the open proxy objects and close connection.
   */
  public Map close() throws CacheException {
    return close(true);
  }

    /**
     * Throw a delayed exception.
     * A reference counting exception caught on close is held and
     * thrown only on checkDelayedException.
     * @throws Exception having been held for the delay.
     */
    public void checkDelayedException()  throws Exception {
        if (mDelayedException != null)
            throw mDelayedException;
    }

    /**
     * Get the number of opened objects.
     * @return number of open objects.
     */
    public int getNumberOfOpenObjects() {
        return mObjectMap.size();
    }
    /**
     * Low level force connection close with losing opened object map.
     * This method is for the internal use.
     * Connection is not supposed to be used after this method is called.
     * @return the object in the map
     * @throws CacheException on error.
     */
    protected abstract Map forceClose() throws CacheException;

    /**
     * Gest connection server information object.
     * @return connection server information object.
     */
    public ObjectServerInfo getServerInfo(){
        try {
            // A copy is returned so callers cannot change the stored server info.
            return (ObjectServerInfo)mInfo.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException("Unexpected error");
        }
    }

    /**
     * Check whether object is in discarded map or activly used.
     * @param oref object reference number.
     * @return true if the object with given reference number is in one of maps.
     */
    public boolean isInMap(int oref) {
        Integer k = new Integer(oref);
        return mObjectMap.containsKey(k) || mDiscardedMap.containsKey(k);
    }

    /**
     * Check whether object is in activly used map.
     * @param oref object reference number.
     * @return true if the object with given reference number is in
     * activly used map.
     */
    public boolean isObjectAlive(int oref) {
        Integer k = new Integer(oref);
        return mObjectMap.containsKey(k);
    }

    /**
     * Make sure that object is in the map.
     * The Object is delivered to java, then disregistered from map,
     * but it has to be ensured to process future load and release operations.
     * @return false if an object with given reference number is not found.
     */
    public boolean ensureInMap(int oref, String className)
            throws CacheException {
        // getMe() may return null, in which case the oref is reported as not found and no count is
        // taken.
        AbstractCacheObject co = (AbstractCacheObject) onGetFromServer(oref, className).getMe();
        if (co == null)
            return false;
        // Each successful ensureInMap() must be balanced by releaseEnsuredFromMap(), which lowers
        // the count again through releaseFromMap().
        co.increaseCount();
        if (Logger.getDebugReferenceCountLevel() > 1) {
            Logger.out.println(mProcess
                    + ": Oref " + oref + " was locked in map");
            co.assertNotClosed(true);
        }
        return true;
    }

    /**
     * Counterpart of ensureInMap().
     */
    public void releaseEnsuredFromMap(int oref) throws CacheException {
        if (Logger.getDebugReferenceCountLevel() > 1) {
            Logger.out.println(mProcess
                    + ": Oref " + oref + " was unlocked in map");
            AbstractCacheObject co = findInMap(oref);
            if (co != null)
                co.assertNotClosed(false);
            else
                Logger.out.println(mProcess
                        + ": Attempt to release non-existing "
                        + " object (probably forcibly closed) "
                        + oref);
        }
        releaseFromMap(oref);
    }

    /**
     * Decrease the count of the object with given oref if it is in the map.
     */
    public void releaseFromMap(int oref) throws CacheException {
        AbstractCacheObject co = findInMap(oref);
        // An oref already missing from both maps, for example after a forced close, is ignored
        // apart from a debug message.
        if (co== null) {
            if (Logger.getDebugReferenceCountLevel() > 0)
                Logger.out.println(mProcess
                        + ": Attempt to release non-existing "
                        + " object (probably forcibly closed) "
                        + oref);
            return;
        }
        co.decreaseCount();
        if (Logger.getDebugReferenceCountLevel() > 1) {
            Logger.out.println(mProcess
                    + ": Oref " + oref + " was released from map");
        }
    }
    /**
     * Add a class to class set.
     * @param cc class to be added.
     * @param reverseName name mapped back to the class name, may be null.
     * @throws CacheException on error.
     */
    public void addClass(CacheClass cc, String reverseName) throws CacheException {
        mClassMap.put(cc.getName(), cc);
        String s = cc.getFullSQLTableName();
        if (s != null)
          mTableToClassMap.put(s, cc);
        if (reverseName != null)
          mReverseClassMap.put(reverseName, cc.getName());
    }

    public void registerClass(String className,CacheClass cc) {
        mClassMap.put(className, cc);
    }
    public void removeClass(CacheClass cc) {
        mClassMap.remove(cc.getName());
    }
    public void removeClass(String cs) {
        mClassMap.remove(cs);
    }
    public void closeAllClasses() {
        mClassMap.clear();
    }



    /**
     * @throws CacheException on error.
     */
    public CacheClass getCacheClassIfLoaded(String name) throws CacheException {
        if (name == null)
            return null;
        else
            return (CacheClass)mClassMap.get(name);
    }

    /**
     * Retrieve cache class by SQL table name.
     */
    public CacheClass getCacheClassIfLoadedByTable(String table) throws CacheException {
        if (table == null)
            return null;
        else
            return ((CacheClass)mTableToClassMap.get(table));
    }

    public String  getCacheClassName(String javaName) throws CacheException {
        return (String)mReverseClassMap.get(javaName);
    }

    /**
     * Returns actual ClassLoader for Cache objects, or the loader
     * of this class if none was set.
     */
    public ClassLoader getClassLoader() {
        if (mClassLoader != null)
            return mClassLoader;
        return getClass().getClassLoader();
    }

    /**
     * Sets given ClassLoader for Cache objects; the class map
     * may be cleared when the loader changes.
     */
    public void setClassLoader(ClassLoader cl) {
        // The class map is cleared only when the loader really changes and the current loader
        // differs from the thread context loader, since cached classes may be bound to the old
        // loader.
        if (Thread.currentThread().getContextClassLoader() != mClassLoader && mClassLoader != cl)
            mClassMap.clear();
        mClassLoader = cl;
    }

    /**
     * Create a helper for utility methods on Cache system objects.
     * @return Utilities object.
     */
    public DatabaseUtilities utilities() {
        return new DatabaseUtilities(this);
    }

    /**
     * Delete an object by OID.
     * @param id an OID of an object.
     * @throws CacheException on error.
     */
    public void deleteObject(Oid id) throws CacheException {
        parseStatus(deleteObjectByOID(id.getData(), -1));
    }

    /**
     * Delete an object by OID.
     * @param id an OID of an object.
     * @param concurrency lock concurrency level.
     * @throws CacheException on error.
     */
    public void deleteObject(Oid id, int concurrency) throws CacheException {
        parseStatus(deleteObjectByOID(id.getData(), concurrency));
    }

    /**
     * Delete an object by ID.
     * @throws CacheException on error.
     */
    public void deleteObject(String className, Id id) throws CacheException {
        String method = "%DeleteId";
        parseStatus(runClassMethod(
                className,
                method,
                new Dataholder[]{new Dataholder(id.toString())},
                RET_PRIM));
    }

    /**
     * Delete an object by ID.
     * @param id an ID object.
     * @param concurrency level of lock concurrency.
     * @throws CacheException on error.
     */
    public void deleteObject(String className, Id id, int concurrency) throws CacheException {
        String method = "%DeleteId";
        parseStatus(runClassMethod(
                className,
                method,
                new Dataholder[]{new Dataholder(id.toString()),
                                 new Dataholder(concurrency)},
                RET_PRIM));
    }

    /**
     * Check if object exists with given OID.
     * @param id persistent object OID
     * @return true if given object exists.
     * @throws CacheException on error.
     */
    public boolean existsObject(Oid id) throws CacheException {
        // the runClassMethod needs a classname in order to find where the method is defined;
        // without class name info %Library.Persistent is used.
        Dataholder[] args = {new Dataholder(id)};
        String clsName = id.getClassName();
        // %Exists must be run on some class; an OID without a class name falls back to
        // %Library.Persistent.
        if ((clsName == null) || (clsName.length() == 0))
          clsName = SYSTEM_CLASS;
        return (runClassMethod(clsName, "%Exists", args, RET_PRIM).getBooleanValue());
    }

    /**
     * Check if object exists with given ID.
     * @param className class name.
     * @param id object's id
     * @return true if given object exists.
     * @throws CacheException on error.
     */
    public boolean existsObject(String className, Id id) throws CacheException {
        Dataholder[] args = {new Dataholder(id.toString())};
        return runClassMethod(className, "%ExistsId", args, RET_PRIM).getBooleanValue();
    }

    public String getProcessNumber() {
        return mProcess;
    }

    /**
     * Add an object to the map of used objects.
     * @param oref object reference number.
     * @param obj object to be added to map.
     * @throws ReferenceCountingException if the object is already in the map.
     */
    protected synchronized void addObjectToMap(int oref, CacheObject obj) throws ReferenceCountingException {
        Integer k = new Integer(oref);
        // Adding an oref that is already counted is a reference counting error, never a silent
        // overwrite.
        if (mObjectMap.containsKey(k)) {
            String msg = "Attempt to add to object map already counted object <"
                    + oref + "><" + obj + ">";
            if (Logger.getDebugReferenceCountLevel() > 0)
                Logger.out.println(mProcess
                        + ": ERROR: " + msg);
            throw new ReferenceCountingException(msg);
        }
        mObjectMap.put(k, obj);
        if (Logger.getDebugReferenceCountLevel() > 0)
            Logger.out.println(mProcess
                    + ": Added to map: oref = " + oref);
    }

    /**
     * Create a CacheObject wrapping local representation of an object
     * instance on a server side.
     * The implementation looks up in cached Map of instances
     * and creates a new CacheObject if no one exists.
     * @param oref object reference number--unique identificator of the object.
     * @param className object class name.
     * @return locked CacheObject instance with increased reference count.
     */
    protected synchronized CacheObject onGetFromServer(int oref, String className)
            throws CacheException {

      CacheObject cacheObject = findInMap(oref);
      if (cacheObject == null) {
        cacheObject = createCacheObjectByOref(className, oref);
        // The class is set only for a non-empty class name; otherwise the object keeps whatever
        // createCacheObjectByOref() gave it.
        if (className != null && className.length() != 0)
          cacheObject.setCacheClass(getCacheClass(className));
      }
      else if (Logger.getDebugReferenceCountLevel() > 1) {
        Logger.out.println(mProcess
                + ": Oref " + oref + " was found in map");
      }


    ((AbstractCacheObject)cacheObject).lock();

          // Unlike getCacheObjectUnsafe(), the count is raised for objects found in the map as
          // well as new ones.
          cacheObject.increaseReferenceCount();

    return cacheObject;
  }

    /**
     * Find in local map
     */
    protected AbstractCacheObject findInMap(int oref) throws SystemError {
    Integer k = new Integer(oref);
    // The strong map is checked first; the discarded map is only consulted on a miss, and that
    // lookup locks the weak reference it finds.
    Object oo = mObjectMap.get(k);
    if (oo == null)
      oo = getFromDiscarded(k);

    try {
      return (AbstractCacheObject) oo;
    }
    catch (ClassCastException exc) {
      throw new SystemError(exc, "Wrong type of object in map");
    }
  }

    /**
     * Get an object from map of discarded but not claimed by garbage collector objects.
     * The weak reference found in the map gets locked.
     * @param k key to look up in the map.
     * @return cache object fouund in the map or null.
     * @throws SystemError in the case of internal error
     */
    private synchronized Object getFromDiscarded(Integer k) throws SystemError {
        Object oo = null;
        WeakReferenceToOref wr = (WeakReferenceToOref) mDiscardedMap.get(k);
        if (wr != null) {
            // The key stored in the weak reference must equal the map key; a mismatch means the
            // map is corrupted.
            if (wr.key != k.intValue()) {
                String msg = "Inconsistent key in discarded map";
                if (Logger.getDebugReferenceCountLevel() > 0)
                    Logger.out.println(mProcess
                            + ": ERROR: " + msg);
                throw new SystemError(msg);
            }
            oo = wr.get();
            if (oo == null && Logger.getDebugReferenceCountLevel() > 0)
                Logger.out.println(mProcess
                        + ": WARN: Discarded object for " + k
                        + " is set to null");
            wr.lock();
        }
        return oo;
    }

    /**
     * Remove object with specified oref
     */
    protected synchronized Object removeObjectFromMap(int oref) throws SystemError {
        // The subclass cache is cleared before the map entry is removed, even when the oref turns
        // out to be missing and a SystemError follows.
        removeFromCache(oref);
        Integer k = new Integer(oref);
        Object o = mObjectMap.remove(k);
        if (o == null)
            throw new SystemError("Attempt to remove non-existing object with oref " + oref);
        if (Logger.getDebugReferenceCountLevel() > 0) {
            Logger.out.print(mProcess
                    + ": Removed from map: oref = " + oref);
            if (Logger.getDebugReferenceCountLevel() > 2)
                Logger.out.println(": " + o.toString());
            else
                Logger.out.println();
        }
        return o;
    }

    /**
     * Method overriden by subclasses is to remove the object from cache.
     * @param oref references to be removed.
     * @throws SystemError
     */
    protected abstract void removeFromCache(int oref) throws SystemError;

    protected abstract CacheObject openObjectByOID(Oid oid, int flags, int mode) throws CacheException;

    protected abstract CacheObject openObjectByID(String className, String id,
            int flags, int mode)
            throws CacheException;

    /**
     * Check whether object's map is empty
     */
    protected boolean isEmpty() {
        return mObjectMap.isEmpty();
    }

    /**
     * Get object map size.
     */
    public int mapSize() {
        return mObjectMap.size();
    }

      /**
       * Move the object from the map of used objects to the map of discarded
       * objects, keeping only a weak reference to it.
       */
      synchronized void objectDiscarded(int oref) throws CacheException {
          checkQueue();
          Object o = removeObjectFromMap(oref);

          if (Logger.getDebugReferenceCountLevel() > 1) {
              String msg = (Logger.getDebugReferenceCountLevel() > 2 ? ": " + o.toString() : "");
              Logger.out.println(mProcess
                      + ": Object " + oref + msg + " is being discarded");
          }

          // The weak reference is registered with mDiscardedQueue so that, once the collector
          // clears it, checkQueue() can drop the stale entry from mDiscardedMap.
          WeakReferenceToOref wr = new WeakReferenceToOref(o, mDiscardedQueue);
      // A locked object was handed out again while being discarded, so its weak reference is
      // locked too and closeDiscardedObjects(false) will skip it.
      synchronized(o)
      {
          if (((AbstractCacheObject)o).isLocked())
             wr.lock();
      }
          Integer k = new Integer(oref);
          // The queue is drained again just before the duplicate check, so a collected entry for
          // this oref does not count as a live earlier discard.
          checkQueue();
          // getFromDiscarded() also locks any reference it finds; here a non-null result means the
          // oref was discarded twice, which is reported as a SystemError.
          Object swapO = getFromDiscarded(k);
          if (swapO != null) {
              String msg = "Object " + oref + " was already discarded";
              if (Logger.getDebugReferenceCountLevel() > 0)
                  Logger.out.println(mProcess
                          + ": ERROR: " + msg);
              throw new SystemError(msg);
          }

          mDiscardedMap.put(k, wr);
          if (Logger.getDebugReferenceCountLevel() > 2) {
              Logger.out.println(mProcess
                      + ": Reference to " + oref + ": " + wr.get().toString());
          }
      }

      synchronized void objectReinstated(int oref, CacheObject obj) throws CacheException {
      checkQueue();
      Integer k = new Integer(oref);
      WeakReference wr = (WeakReference)mDiscardedMap.remove(k);
      Object o = null;
      if (wr==null) {
          if (Logger.getDebugReferenceCountLevel() > 0) {
              Logger.out.println(mProcess
                      + ": WARN: Discarded object " + oref + " was not found");
          }
      } else {
          // Reinstating requires that the weak reference was locked, which happens when
          // getFromDiscarded() returned it through findInMap(); an unlocked one means the object
          // came back by some other path.
          if (!((WeakReferenceToOref)wr).isLocked())
              throw new SystemError("Reinstated weak ref is not locked: " + wr);
          o = wr.get();
          wr.clear();
      }
      // A null referent means the collector already reclaimed the discarded object; the new obj is
      // still added, so the oref is tracked again.
      if (o == null ) {
          if (Logger.getDebugReferenceCountLevel() > 0) {
              Logger.out.println(mProcess
                      + ": WARN: Discarded object " + oref + " was deleted");
          }
      } else if (o != obj)
          throw new SystemError("Discarded object " + oref + o.toString()
                  + " is not the same" + " as the one being resinstated "
                  + obj.toString());
      if (Logger.getDebugReferenceCountLevel() > 0) {
          Logger.out.println(mProcess
                  + ": Object " + oref + " reinstated");
      }
      addObjectToMap(oref, obj);
  }

  /**
   * Traverse a queue to remove from discarded table all objects
   * whose weak references has been cleared.
   * This method issues debugging information if debugging is on.
   */
  private void checkQueue() throws SystemError {
      if (Logger.getDebugReferenceCountLevel() > 1) {
          StringBuffer deleted = new StringBuffer();
          Reference r;
          while ((r = (Reference)mDiscardedQueue.poll()) != null) {
              WeakReferenceToOref wr = (WeakReferenceToOref)r;
              deleted.append(wr.key+",");
              Integer k = new Integer(wr.key);
              WeakReference cur = (WeakReference)mDiscardedMap.get(k);
              // The queued reference may belong to an earlier discard of the same oref whose map
              // slot now holds a newer reference; only a matching entry is removed, so the newer
              // one survives.
              if (!wr.equals(cur)) {
                  String msg = "Enqueued object " + k
                          + " differs from one in discarded map: " + wr + " -> " + cur;
                  Logger.out.println(mProcess + ": " + msg);
                  continue;
              }
              mDiscardedMap.remove(k);
          }
          if (deleted.length() > 0)
              Logger.out.println(mProcess
                      + ": Deleted discarded objects: " + deleted.toString());
      } else {
          // Same draining as above without collecting the deleted orefs for logging.
          Reference r;
          while ((r = (Reference)mDiscardedQueue.poll()) != null) {
              WeakReferenceToOref wr = (WeakReferenceToOref)r;
              Integer k = new Integer(wr.key);
              WeakReference cur = (WeakReference)mDiscardedMap.get(k);
              if (!wr.equals(cur)) {
                  String msg = "Enqueued object " + k
                          + " differs from one in discarded map: " + wr + " -> " + cur;
                  if (Logger.getDebugReferenceCountLevel() > 0)
                      Logger.out.println(mProcess + ": " + msg);
                  continue;
              }
              mDiscardedMap.remove(k);
          }
      }
  }

  protected Dataholder deleteObjectByOID(byte[] oid, int concurrency) throws CacheException {
    return runClassMethod("%Library.Persistent", "%Delete", new Dataholder[]{new Dataholder(oid),
                                                        new Dataholder(concurrency)}, RET_PRIM);
  }

    /**
     * Ctreate a copy of an object map.
     */
    protected Map getCopyOfMap() {
        // The copy is sorted by oref and is detached from later map changes.
        return new TreeMap(mObjectMap);
    }
    /**
     * Marks the objects with given orefs read dirty and unswizzles
     * the detached objects of persistent ones.
     */
    public synchronized boolean onServerCall(Set orefs) throws CacheException {
        // In attach mode notifications are ignored entirely, so detached objects are not
        // overwritten while they are being attached.
        if (mInAttachMode)
            return true;
        // Without a detached objects manager nothing is marked, since only that manager registers
        // this database for notifications.
        if (mDetachedbjectsManager != null)
            for (Iterator iter = orefs.iterator(); iter.hasNext(); ) {
                Integer o = (Integer)iter.next();
                AbstractCacheObject co = findInMap(o.intValue());
                if (co==null)
                    continue; // the object has already closed, do nothing
                co.setStateReadDirty();
                if (!co.getCacheClass().isPersistent())
                    continue;
                Oid oid;
                // getOidWithoutCall() avoids another server round trip inside a server
                // notification; objects with no OID yet are skipped.
                if (co instanceof JBindCacheObject) {
                    oid = ((JBindCacheObject)co).getOidWithoutCall();
                    if (oid==null || oid.undefined())
                        continue;
                } else
                    oid = co.getOid();
                // The detached copy is unswizzled so its values are reloaded after the server
                // changed the object.
                ObjectFactory.unswizzle(mDetachedbjectsManager.findPOJO(oid,true));
            }
        return true;
    }

    public void onDatabaseDestroy() throws CacheException {
    }
    /**
     * While in attach mode, server call notifications do not
     * update detached objects.
     * @param inAttachMode iff true do not update objects.
     */
    public synchronized void setInAttachMode(boolean inAttachMode) {
        mInAttachMode = inAttachMode;
    }

    /**
     * Weak reference to a discarded object which remembers its oref
     * and whether it has been locked.
     */
    private static class WeakReferenceToOref extends WeakReference {
        /**
         * The oref is kept separately because get() returns null once the referent is collected,
         * yet checkQueue() still needs the key.
         */
        int key;
        private boolean locked;

        WeakReferenceToOref(Object o) throws CacheException {
            super(o);
            key = ((CacheObject) o).getOref();
            locked = false;
        }

        WeakReferenceToOref(Object o, ReferenceQueue queue) throws CacheException {
            super(o, queue);
            key = ((CacheObject) o).getOref();
            locked = false;
        }

        protected void lock() {
            locked = true;
        }

        protected boolean isLocked() {
            return locked;
        }

        public String toString() {
            return super.toString() + '[' + key + ',' + get() + ']';
        }
    }
}

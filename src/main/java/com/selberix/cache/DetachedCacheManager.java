/*
 * Maintains a two-way association between application objects (POJOs) and the Oids of their
 * persistent counterparts, plus a memo of Java-to-Cache class names. The register methods fill
 * both maps, findPOJO and the find*InMemory methods read them, and the two purge methods remove a
 * pair from both maps and release the associated object. Both maps are created lazily on the first
 * register call, as weak or strong maps depending on the cache type or a system property, and keep
 * that kind for the manager's life. Class-name lookups run a lazily prepared dictionary query
 * whose hits are memoized.
 */
package com.selberix.cache;

import com.selberix.cache.quick.LightDatabase;
import com.selberix.classes.CacheRootObject;
import com.selberix.classes.Persistent;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Logger;
import com.selberix.objects.Oid;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;
import com.jalapeno.runtime.ObjectFactory;

import java.io.PrintStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps the association between POJOs and the Oids of their proxy objects.
 */
public class DetachedCacheManager {

    /**
     * Returned by currentCache before any object has been registered; the same instance goes to
     * every such caller.
     */
    private Collection EMPTY_COLLECTION = new HashSet();
    /**
     * Set only by initMaps when weak maps are built; it gates the sentinel puts in close and
     * reportWeakStatistics and picks the 16 or 32 answer of getCacheType.
     */
    private boolean mWeakValuesMap;
    /**
     * Maps Oid to POJO; stays null until the first register call creates it in initMaps.
     */
    private Map mProxyToPojo;
    /**
     * Maps POJO to Oid, the mirror of mProxyToPojo; register and the purge methods update both
     * maps together.
     */
    private Map mPojoToProxy;
    protected Database mDB;
    /**
     * Prepared by initFind and reused for every dictionary lookup; clear closes and nulls it, so
     * the next lookup prepares it again.
     */
    private PreparedStatement mFindCacheClassNameStatement;
    /**
     * Memo of Java class name to Cache class name; only successful lookups are stored.
     */
    private Map mJavaCacheClassMap;
    /**
     * Oids recorded by saveCleanState; isCleanState consumes each entry once.
     */
    private Set mCleanObjects;

    /**
     * 16 forces weak maps and 32 strong maps; any other value defers to the system property. It is
     * read only once, when initMaps runs.
     */
    private int mCacheType;

    /**
     * When true, register skips its already-registered shortcut and instead throws on any
     * conflicting mapping.
     */
    private boolean mAssertionsEnabled = false;

    public DetachedCacheManager(Database db) {
        mDB = db;
        mWeakValuesMap = false;
        mCacheType = 0;
        mCleanObjects = new HashSet();
    }

    /**
     * Takes effect only if called before the first register, because initMaps builds the maps once
     * and clear empties them without rebuilding. Once mCacheType is negative, any change is
     * refused.
     */
    public void setCacheType(int cacheType) {
        if (mCacheType < 0) throw new IllegalStateException("Can not change Client Cache Type. Caches are already initialized.");
        mCacheType = cacheType;
    }

    public void enableAsertions(boolean b) {
        mAssertionsEnabled = b;
    }

    /** 16 means weak cache, 32 means strong cache */
    public int getCacheType() {
        // A negative type reports the kind of maps actually built.
        if (mCacheType < 0) {
            return mWeakValuesMap ? 16 : 32;
        }
        return mCacheType;
    }

    public synchronized Object findPOJO(CacheRootObject rootObject, boolean onlyPojo) throws CacheException {
        if (mProxyToPojo == null) return null;
        if (!(rootObject instanceof Persistent)) return null;

        return findPOJO(((Persistent)rootObject).getOid(), onlyPojo);
    }

    /**
     * With onlyPojo true, returns whatever object is mapped to the Oid, proxy or not; with false,
     * an object that ObjectFactory reports as a proxy yields null instead.
     */
    public synchronized Object findPOJO(Oid oid, boolean onlyPojo) {
        if (mProxyToPojo == null) return null;
        Object pojo = mProxyToPojo.get(oid);

        if (onlyPojo) return pojo;

        return pojo != null && !ObjectFactory.isProxy(pojo) ? pojo : null;
    }

    /**
     * returns collection of all POJOs in current cache
     */
    public synchronized Collection currentCache() {
        if (mPojoToProxy == null) return EMPTY_COLLECTION;
        Set set = mPojoToProxy.keySet();
        // NOTE: make a copy to avoid ConcurrentModificationException.
        return new HashSet(set);
    }

    protected synchronized Persistent findProxyInMemory(Object pojo) throws CacheException {
        if (mPojoToProxy == null) return null;
        Oid oid = (Oid) mPojoToProxy.get(pojo);

        if (oid == null) return null;

        // Lock order is this manager first, then mDB, and the object is opened under the database
        // lock.
        synchronized (mDB) {
            Persistent P = (Persistent) Persistent._open(mDB, oid, true);
            return P;
        }
    }

    public synchronized Oid findOidInMemory(Object pojo) throws CacheException {
        if (mPojoToProxy == null) return null;

        return (Oid) mPojoToProxy.get(pojo);
    }

    public synchronized Id findIdInMemory(Object pojo) throws CacheException {
        if (mPojoToProxy == null) return null;

        Oid oid = (Oid) mPojoToProxy.get(pojo);
        if (oid == null) return null;
        return oid.getId();
    }

    /**
     * Maps the object's Oid to the POJO in both directions and marks the proxy read-dirty. Without
     * assertions, a POJO that is already mapped keeps its old Oid and only its proxy state is
     * reset. With assertions, a conflicting mapping in either direction throws
     * IllegalArgumentException, while a repeat of the same pair is accepted.
     */
    public synchronized void register(Persistent persistent, Object pojo) throws CacheException {
        if (mProxyToPojo == null) initMaps();

        if (!mAssertionsEnabled && mPojoToProxy.containsKey(pojo)) {
            // Already registered - just reset Read-Only state
            persistent.getProxy().setStateReadDirty();
            return;  // Can not replace!
        }

        // Make sure OID is assigned
        Oid oid = persistent.getOid();
        // An unsaved object gets its Oid by saving. If the full save fails, saving only the
        // required fields still assigns one, and the Oid is read again afterwards.
        if (oid == null || oid.undefined()) {
            try {
                persistent.save();
            } catch (CacheException ce) {
                // Save at least the required fields
                persistent.getProxy().saveRequiredFields();
            }
            oid = persistent.getOid();
        }

        if (mAssertionsEnabled) {
            Object oid2 = mPojoToProxy.get(pojo);
            Object pojo2 = mProxyToPojo.get(oid);
            if ((oid2 != null && !oid2.equals(oid)) ||
                    (pojo2 != null && !pojo2.equals(pojo))) {
                throw new IllegalArgumentException("Remapping!");
            }
        }

        mPojoToProxy.put(pojo, oid);
        mProxyToPojo.put(oid, pojo);
        persistent.getProxy().setStateReadDirty();
    }

    /**
     * Works like the Persistent overload, but an object without an assigned Oid is neither saved
     * nor registered, and its state is left unchanged.
     */
    public synchronized void register(CacheObject cacheObject, Object pojo) throws CacheException {
        if (mProxyToPojo == null) initMaps();

        if (!mAssertionsEnabled && mPojoToProxy.containsKey(pojo)) {
            // Already registered - just reset Read-Only state
            cacheObject.setStateReadDirty();
            return;  // Can not replace!
        }

        // Only objects with an assigned OID are registered
        Oid oid = cacheObject.getOid();

        if (oid == null || oid.undefined()) {
            return;
        }

        if (mAssertionsEnabled) {
            Object oid2 = mPojoToProxy.get(pojo);
            Object pojo2 = mProxyToPojo.get(oid);
            if ((oid2 != null && !oid2.equals(oid)) ||
                    (pojo2 != null && !pojo2.equals(pojo))) {
                throw new IllegalArgumentException("Remapping!");
            }
        }

        mPojoToProxy.put(pojo, oid);
        mProxyToPojo.put(oid, pojo);
        cacheObject.setStateReadDirty();
    }

    /**
     * Maps the pair without touching any object state. An undefined Oid is ignored, and so is an
     * already-mapped POJO when assertions are off.
     */
    public synchronized void register(Oid oid, Object pojo) throws CacheException {
        if (mProxyToPojo == null) initMaps();

        if (!mAssertionsEnabled && mPojoToProxy.containsKey(pojo)) return;  // Can not replace!

        // Only objects with an assigned OID are registered
        if (oid == null || oid.undefined()) {
            return;
        }
        if (mAssertionsEnabled) {
            Object oid2 = mPojoToProxy.get(pojo);
            Object pojo2 = mProxyToPojo.get(oid);
            if ((oid2 != null && !oid2.equals(oid)) ||
                    (pojo2 != null && !pojo2.equals(pojo))) {
                throw new IllegalArgumentException("Remapping!");
            }
        }

        mPojoToProxy.put(pojo, oid);
        mProxyToPojo.put(oid, pojo);
    }


    /**
     * Resolves the Java class name through the memoized dictionary query and loads the result from
     * mDB. Error code 99 is rethrown with a message asking for SELECT on the class dictionary,
     * keeping the original SQL state and code.
     */
    public CacheClass findCacheClassForPOJO(String pojoClassName) throws CacheException, SQLException, ClassNotFoundException {
        String cacheClassName = null;
        try {
            cacheClassName = findCacheClassNameForPOJO(pojoClassName);
        }
        catch (SQLException e) {
            if (e.getErrorCode() == 99) {
                throw new SQLException("Can not determine Cache class that corresponds to Java class " + pojoClassName + ". Insufficient privillege to query Class Dictionary. " +
                        "Please grant SELECT on %Dictionary.ClassDefinition", e.getSQLState(), e.getErrorCode());
            }
            throw e;
        }

        if (cacheClassName != null) return mDB.getCacheClass(cacheClassName);
        throw new ClassNotFoundException("No Cache class found that corresponds to Java class " + pojoClassName);
    }

    public synchronized String findCacheClassNameForPOJO(String pojoClassName) throws CacheException, SQLException, ClassNotFoundException {
        String cacheClassName;

        if (mFindCacheClassNameStatement == null) initFind();

        // A memo hit skips the query; misses are not memoized, so an unknown name queries again on
        // every call.
        cacheClassName = getCacheClassNameFromMap(pojoClassName);
        if (cacheClassName != null) return cacheClassName;

        // The same name is bound to both parameters of the dictionary query.
        mFindCacheClassNameStatement.setString(1, pojoClassName);
        mFindCacheClassNameStatement.setString(2, pojoClassName);
        ResultSet rs = mFindCacheClassNameStatement.executeQuery();
        try {
            if (rs.next()) {
                cacheClassName = rs.getString(1);

                // A second row means the name is ambiguous. reportMultiProjectionError always
                // throws, and the finally block still closes the result set.
                if (rs.next()) reportMultiProjectionError(rs, cacheClassName, pojoClassName);

                putCacheClassNameIntoMap(pojoClassName, cacheClassName);
                return cacheClassName;
            }
        }
        finally {
            rs.close();
        }
        throw new ClassNotFoundException("No Cache class found that corresponds to Java class " + pojoClassName);
    }

    /**
     * Called with the cursor on the second row. For rows A, B, C it appends from the current row
     * on to build "A, B, C", then throws IllegalStateException.
     */
    private static void reportMultiProjectionError(ResultSet rs, String firstClassName, String pojoClassName) throws SQLException {
        String projections = firstClassName;
        do {
            projections += ", " + rs.getString(1);
        } while (rs.next());

        throw new IllegalStateException("More than one Cache Class correponds to Java Class " + pojoClassName + ". Those classes are: " + projections);
    }


    /**
     * Creates the memo map lazily; putCacheClassNameIntoMap does not, so it must come after this
     * method or initFind.
     */
    protected String getCacheClassNameFromMap(String pojoClassName) {
        if (mJavaCacheClassMap == null) mJavaCacheClassMap = new HashMap();
        return (String)mJavaCacheClassMap.get(pojoClassName);
    }

    protected void putCacheClassNameIntoMap(String pojoClassName, String cacheClassName) {
        mJavaCacheClassMap.put(pojoClassName, cacheClassName);
    }


    /**
     * Requires mDB to be a SysDatabase, which supplies the SQL text.
     */
    private void initFind() throws CacheException {
        String sql = ((SysDatabase)mDB).getCacheClassForJavaClassSQL();
        mFindCacheClassNameStatement = mDB.prepareStatement(sql);

        if (mJavaCacheClassMap == null) mJavaCacheClassMap = new HashMap();

    }

    /**
     * Removes the POJO from the cache and releases the associated object.
     * Iterators are closed instead.
     * Returns the Oid that was associated with the POJO, or null.
     */
    public synchronized Object purge (Object pojo) throws SystemError {

        // An Iterator whose statement LightDatabase closes ends here with null. If closeStatement
        // returns false, the Iterator is handled like any other POJO below.
        if (pojo instanceof Iterator) {
            try {
                if (LightDatabase.closeStatement((Iterator) pojo)) {
                    return null;
                }
            }
            catch (SQLException e) {
                if (Logger.debugOn()) {
                    e.printStackTrace();
                }
                throw new SystemError(e, "Error closing Iterator");
            }
        }

        if (mPojoToProxy == null) return null;

        Object proxy = mPojoToProxy.get(pojo);
        if (proxy != null) {
            // Both maps must agree before removal. A POJO whose Oid maps back to another object
            // throws SystemError and leaves both maps unchanged.
            if (!pojo.equals(mProxyToPojo.get(proxy))) throw new SystemError("Inconsistency in Maps");
            mPojoToProxy.remove(pojo);
            mProxyToPojo.remove(proxy);
            // Releasing POJO implies releasing Proxy
            try {
                // The value released is the Oid stored for the POJO, which is also what this
                // method returns.
                mDB.releaseObject(proxy);
            }
            catch (CacheException e) {
                throw new SystemError(e, "Failed to close object");
            }
        }
        return proxy;
    }

    /**
     * Unswizzles a proxy argument, then marks the database's cached object for the POJO's Oid
     * read-dirty; unregistered POJOs are ignored.
     */
    public void setDirty(Object pojo) throws CacheException {

        if (ObjectFactory.isProxy(pojo)) ObjectFactory.unswizzle(pojo); // Just in case

        if (mPojoToProxy == null) return;

        Oid oid = (Oid) mPojoToProxy.get(pojo);
        if (oid == null) return;

        ((SysDatabase)mDB).setCacheObjectReadDirty(oid);
    }

    public void saveCleanState(Oid oid) {
        // Save the state only for objects that are still in this cache
        if (mProxyToPojo.containsKey(oid)) mCleanObjects.add(oid);
    }

    /**
     * Returns true at most once per saved Oid, because the entry is removed as it is read.
     */
    public boolean isCleanState(Oid oid) {
        return mCleanObjects.remove(oid);
    }

    /**
     * Unlike purge(Object), removes the pair without checking that the maps agree, and releases
     * the given Persistent itself.
     */
    public synchronized void purge(Object key, Persistent value) throws CacheException {
        if (mPojoToProxy == null) return;
        Oid oid = value.getOid();
        mPojoToProxy.remove(key);
        mProxyToPojo.remove(oid);
        value.release();
    }

    /** 1 - POJO map size, 2 - proxy map size, 3 - number of open objects */
    public int getMemoryCacheSize(int cacheType) {
        int size;
        switch (cacheType) {
            case 1:
                size = (mPojoToProxy == null) ? 0 : mPojoToProxy.size();
                break;
            case 2:
                size = (mProxyToPojo == null) ? 0 : mProxyToPojo.size();
                break;
            case 3:
                size = mDB.getNumberOfOpenObjects();
                break;
            // Any other selector, such as 0 or 5, falls back to the POJO map size.
            default: size = (mPojoToProxy == null) ? 0 : mPojoToProxy.size();
        }
        return size;
    }

    /**
     * Empties the maps in place, so they keep their weak or strong kind, and closes the statement
     * so the next lookup prepares it again. mCleanObjects is left as it is.
     */
    public synchronized void clear() {
        if (mProxyToPojo != null) mProxyToPojo.clear();
        if (mPojoToProxy != null) mPojoToProxy.clear();
        if (mJavaCacheClassMap != null) mJavaCacheClassMap.clear();
        try {
            if (mFindCacheClassNameStatement != null) mFindCacheClassNameStatement.close();
        } catch (SQLException e) {
            if (Logger.debugOn()) e.printStackTrace(Logger.out);
        }
        mFindCacheClassNameStatement = null;
    }

    public synchronized void removeClass(String className) {
        mJavaCacheClassMap.remove(className);
    }

    public void close() {
        // This call will cause cleaner thread to exit
        if (mWeakValuesMap) mProxyToPojo.put(WeakValuesHashMap.TERMINATE, null);
    }

    protected void reportWeakStatistics(PrintStream out) {
        // Hands the stream over through a put under the REPORT key; with strong maps nothing
        // happens.
        if (mWeakValuesMap) mProxyToPojo.put(WeakValuesHashMap.REPORT, out);
    }

    /**
     * Overridable switch, passed to WeakValuesHashMap.create when weak maps are built.
     */
    protected boolean isProfileOn() {
        return false;
    }

    /**
     * Runs from the first register call only. The weak variant keys a WeakHashMap by POJO, so a
     * POJO's entry can vanish once the POJO is otherwise unreachable.
     */
    private void initMaps() {
        boolean wam = isWeakAssociation();

        if (wam) {
            mPojoToProxy = new WeakHashMap();
            mProxyToPojo = WeakValuesHashMap.create(isProfileOn());
            mWeakValuesMap = true;
        }
        else {
            mPojoToProxy = new HashMap();
            mProxyToPojo = new HashMap();
        }
    }

    private boolean isWeakAssociation() {
        // An explicit cache type of 16 or 32 wins over the system property; any other value,
        // including the default 0, falls through to it.
        if (mCacheType == 16) {
            return true;
        }
        if (mCacheType == 32) {
            return false;
        }

        // Reads system property com.selberix.cache.jalapeno, compared case-insensitively: absent
        // or "strong" gives strong maps, "weak" gives weak maps, and any other value throws
        // IllegalArgumentException from the first register call.
        String jalapenoCacheType = System.getProperty("com.selberix.cache.jalapeno");
        boolean weakAssociation = false;

        if (jalapenoCacheType == null ||
                jalapenoCacheType.equalsIgnoreCase("strong")) {
            weakAssociation = false;
        }
        else if(jalapenoCacheType.equalsIgnoreCase("weak")) {
            weakAssociation = true;
        }
        else {
            throw new IllegalArgumentException("Unkown POJO Cache Type: " + jalapenoCacheType + ". " +
                    "Allowed values: \"weak\" or \"strong\".");
        }
        return weakAssociation;
    }
}

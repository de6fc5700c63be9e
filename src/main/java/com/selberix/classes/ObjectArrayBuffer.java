/*
 * Fetches array entries in batches together with each referenced object's oref and class name, so
 * that getAt can build Java instances without a call per item. getArrayBuffer asks the database
 * for a batch. processArrayBuffer records each oref's class in mClassBuffer and sorts the oref
 * into one of two sets, and getFromDataholder later turns a buffered oref back into an object
 * handle. clearUnusedOrefs runs before each fetch and on invalidate, close and destroy: it
 * decrements server reference counts for unread orefs, optionally releases the locked ones, and
 * empties all three collections.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.DatabaseWithReferenceMap;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheNullValueException;
import com.selberix.objects.Database;
import com.selberix.objects.InvalidClassException;
import com.selberix.objects.Logger;
import com.selberix.objects.SystemError;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

// This class provides a buffering mechanism for caching object data during a series of getAt operations.
class ObjectArrayBuffer extends ArrayBuffer {


    //  ArrayBuffer state
    private Map mClassBuffer = null;
    /**
     * Orefs from a batch that ensureInMap did not accept; each is decremented by one on clearing
     * unless getFromDataholder removed it first.
     */
    private Set mUnusedOrefs = null;
    /**
     * Orefs accepted by ensureInMap, or already locked; released from the map only when clearing
     * with lock true.
     */
    private Set mLockedOrefs = null;

    ObjectArrayBuffer(SysArrayOfObjects theArray, int buffer_size) throws CacheException {
        super(theArray, buffer_size);

        mUnusedOrefs = new HashSet();
        mLockedOrefs = new HashSet();

        // Maps oref to class name for the current batch; getFromDataholder needs an entry here.
        mClassBuffer = new TreeMap();
    }

    ObjectArrayBuffer(SysArrayOfObjects theArray) throws CacheException {
        super(theArray);

        mUnusedOrefs = new HashSet();
        mLockedOrefs = new HashSet();

        mClassBuffer = new TreeMap();
    }


    /**
     * Single unbuffered read through the server GetAt method; a non-object result is taken as an
     * oref of the RegisteredObject class, and a null oref or unresolved object yields null.
     */
    protected Object dbGetAt(String key) throws CacheException {
        CacheObject cobj;
        Dataholder[] dhs = new Dataholder[1];

        dhs[0] = new Dataholder(key);
        Dataholder ret;
        ret = mArray.runInstanceMethod("GetAt", dhs, Database.RET_OBJECT);
        if (ret.getType() == Dataholder.CACHE_OBJECT) {
            cobj = ret.getCacheObject();
        } else {
            Integer t = ret.getInteger();
            if (t == null) {
                return null;
            }
            int tmp = t.intValue();
            String cn = RegisteredObject.getCacheClassName();
            cobj = mArray.getDatabase().getCacheObjectUnsafe(cn, tmp);
        }

        if (cobj == null) {
            return null;
        }
        return cobj.newJavaInstance(true);
    }


    protected Object getArrayBuffer(String key, int idx) throws CacheException {
        // Releases what the previous batch left, locked orefs included, before the new batch
        // replaces it.
        clearUnusedOrefs(true);

        SysDatabase db = mArray.getDatabase();
        Object proxyList = db.getObjectArrayBuffer(mArray.getOref(),
                key,
                mBufferSize,
                idx);

        Object lastProxyListItem = null;
        Object sysList = null;

        try {
            sysList = SysListProxy.createSysList(db.getConnectionInfo());
            // processArrayBuffer appends newly seen unused orefs to sysList and returns the orefs
            // sublist as this method's result.
            lastProxyListItem = processArrayBuffer(db, proxyList, sysList);
        } catch (SQLException e) {
            throw new SystemError(e, "Failed to process received array object buffer");
        }

        db.processObjectBuffer(sysList, proxyList, this);

        return lastProxyListItem;
    }


    /**
     * Reads an outer list whose first element holds two parallel lists: orefs, beginning with one
     * integer and then key and oref pairs, and class names, one per pair.
     */
    private Object processArrayBuffer(SysDatabase db, Object buffer, Object orefRefs) throws CacheException, SQLException {

        Object list = SysListProxy.getSysList(buffer);

        if (SysListProxy.atEnd(list)) {
            return null;
        }

        Object orefs = SysListProxy.getSysList(list);
        Object orefClasses = SysListProxy.getSysList(list);

        // The leading integer of the orefs list is read and discarded.
        SysListProxy.getInteger(orefs);

        while (!SysListProxy.atEnd(orefs)) {
            // skip key
            SysListProxy.getString(orefs);
            int oref = SysListProxy.getInteger(orefs);
            String className = SysListProxy.getString(orefClasses);

            // An oref of 0 is a null entry, so no class or reference is recorded.
            if (oref == 0) {
                // Null result
            } else if (className == null) {
                throw new InvalidClassException("Class can not be null");
            } else {
                Integer objOref = new Integer(oref);

                // Already-locked orefs skip ensureInMap and stay locked.
                boolean add = mLockedOrefs.contains(objOref) || db.ensureInMap(oref, className);

                if (!add) {
                    // Set.add returns false for a repeat, so each oref is copied to orefRefs at
                    // most once.
                    if (mUnusedOrefs.add(objOref)) {
                        SysListProxy.setInteger(orefRefs, oref);
                    }
                    if (Logger.getDebugReferenceCountLevel() > 0) {
                        Logger.out.println ("Array Buffer: Added oref = " + oref);
                    }
                } else {
                    mLockedOrefs.add(objOref);
                    if (Logger.getDebugReferenceCountLevel() > 0) {
                        Logger.out.println ("Array Buffer: Skipped oref = " + oref);
                    }
                }
                mClassBuffer.put(new Integer(oref), className);
            }
        }
        return orefs;
    }

    public void onDatabaseDestroy() throws CacheException {
        clearUnusedOrefs(false);
        super.onDatabaseDestroy();
    }

    public void invalidateCache(boolean lock) throws CacheException {
        clearUnusedOrefs(lock);
        super.invalidateCache(lock);
    }

    /**
     * With lock false, as on database destroy, locked orefs are forgotten without being released;
     * unused orefs are decremented either way.
     */
    private void clearUnusedOrefs(boolean lock) throws CacheException {
        if (mUnusedOrefs.isEmpty() && mLockedOrefs.isEmpty()) {
            if (Logger.getDebugReferenceCountLevel() > 1) {
                Logger.out.println ("Array Buffer: no orefs to remove.");
            }
            return;
        }

        DatabaseWithReferenceMap db = (DatabaseWithReferenceMap) mArray.getDatabase();

        Iterator iter = mUnusedOrefs.iterator();
        int oref = 0;
        while (iter.hasNext()) {
            Integer orefobj = (Integer) iter.next();
            if (Logger.getDebugReferenceCountLevel() > 0) {
                Logger.out.println ("Array Buffer: Removed oref = " + orefobj);
            }
            db.decreaseServerReferenceCount(orefobj, 1);
        }
        if (lock) {
            iter = mLockedOrefs.iterator();
            while (iter.hasNext()) {
                oref = ((Integer) iter.next()).intValue();
                if (Logger.getDebugReferenceCountLevel() > 1) {
                    Logger.out.println ("Array Buffer: Releasing oref = " + oref);
                }
                synchronized(db) {
                    db.releaseEnsuredFromMap(oref);
                }
            }
        }
        mLockedOrefs.clear();
        mUnusedOrefs.clear();
        mClassBuffer.clear();

    }

    /**
     * A null value returns null; any other oref must have a class recorded by the current batch,
     * otherwise an InvalidClassException is thrown.
     */
    protected Object getFromDataholder(Dataholder data) throws CacheException {
        int oref = 0;
        try {
            oref = data.getIntValue();
        } catch (CacheNullValueException ignore) {
            return null;
        }
        Integer objOref = new Integer(oref);
        // Taking the oref out of the unused set means the next clear does not decrement its
        // reference count.
        boolean remove = mUnusedOrefs.remove(objOref);
        remove = !remove;
        String className = (String) mClassBuffer.get(new Integer(oref));
        if (className == null) {
            throw new InvalidClassException("Class name is null for oref " + oref + " Array: " + mArray);
        } else {
            SysDatabase db = mArray.getDatabase();
            CacheObject cobj = db.getCacheObjectUnsafe(className, oref);
            cobj.setCacheClass(db.getCacheClass(className));
            return (ObjectHandle) cobj.newJavaInstance(true);
        }
    }

    /**
     * Orefs are cleared before the parent close runs.
     */
    public void close(boolean lock) throws CacheException {
        invalidateCache(lock);
        super.close(lock);
    }

    protected void finalize() throws Throwable {
        close(true);
        super.finalize();
    }

}

/*
 * Buffers a server list of objects in chunks and tracks the server reference counts that each
 * fetched chunk takes on the objects it names. A fetch first releases what the previous chunk
 * held. It then reads the new chunk and sorts each oref into either the unused set, for references
 * this buffer raised, or the locked set, for orefs already locked or reported present by
 * ensureInMap. Finally it lets the database register the newly counted orefs. Reading an element
 * takes its oref out of the unused set and wraps it as a Java instance, and elements not in the
 * chunk come from a server GetAt call; invalidation, close, database destruction and finalization
 * all drain both sets under the database's monitor.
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
import com.selberix.objects.Logger;
import com.selberix.objects.SystemError;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class ObjectListBuffer extends ListBuffer {

    /**
     * Class-name list from the last processed chunk, read in step with the oref list; _getAt looks
     * names up in it by position.
     */
    private Object mClassBuffer = null;

    /**
     * Orefs whose server reference count this buffer raised and has not yet handed out; each is
     * decreased by one when the buffer is cleared.
     */
    private Set mUnusedOrefs = null;

    /**
     * Orefs found already locked or reported present by ensureInMap; they are released from the
     * map only when clearing with ensure set, and otherwise just forgotten.
     */
    private Set mLockedOrefs = null;

    ObjectListBuffer(SysListOfObjects list, int chunckSize)
            throws CacheException {
        super(list, chunckSize);
        mUnusedOrefs = new HashSet();
        mLockedOrefs = new HashSet();
    }

    ObjectListBuffer(SysListOfObjects list) throws CacheException {
        super(list);
        mUnusedOrefs = new HashSet();
        mLockedOrefs = new HashSet();
    }

    /**
     * Holds the database monitor across the whole fetch, so releasing the old chunk and
     * registering the new one do not interleave with other work synchronized on the same database.
     */
    protected Object getListBuffer(int index, int length) throws CacheException {
        synchronized (mList.getDatabase()) {
            return getListBufferNoSync(index, length);
        }
    }

    /**
     * Reads array buffer from server and stores it in the cache
     * 
     * @param index
     *            index of first element to read
     * @param length
     *            number of elements to read
     * @throws CacheException
     */
    private Object getListBufferNoSync(int index, int length)
            throws CacheException {
        //clear cache of unused orefs
        clearUnusedOrefs(true);

        // The clear call above re-enters the monitor already taken by getListBuffer; Java monitors
        // are reentrant, so it does not block.
        SysDatabase db = mList.getDatabase();
        // Read array buffer from server and stores it in the cache
        Object arr = db.getObjectListBuffer(mList.getOref(), index, length);
        Object list = null;
        Object list_copy = null;
        try {
            // list_copy collects only the orefs whose count this buffer newly took, and is what
            // processObjectBuffer receives to register.
            list_copy = SysListProxy.createSysList(db.getConnectionInfo());
            list = processListBuffer(db, arr, list_copy);
        } catch (SQLException e) {
            throw new SystemError(e, "Failed to process received list object buffer");
        }
        //here we should register all open objects loaded in last response in local cache
        db.processObjectBuffer(list_copy, arr, this);
        return list;
    }

    private Object processListBuffer(SysDatabase cache, Object array,
            Object newSysList) throws CacheException, SQLException {
        // The buffer nests two lists, orefs first and then class names in the same order; an empty
        // outer list yields null.
        Object list = SysListProxy.getSysList(array);
        if (SysListProxy.atEnd(list))
            return null;
        Object olist = SysListProxy.getSysList(list);
        mClassBuffer = SysListProxy.getSysList(list);
        while (!(SysListProxy.atEnd(olist))) {
            int oref = SysListProxy.getInteger(olist);
            String klass = SysListProxy.getString(mClassBuffer);
            // The class name is read before this check so both lists stay in step when a zero oref
            // is skipped.
            if (oref == 0)
                continue; //null case
            Integer iobj = new Integer(oref);
            // Short-circuits, so ensureInMap is not called for an oref already in the locked set;
            // e.g. oref 42, not locked, with ensureInMap false goes to the unused set.
            boolean inc_ref_count = mLockedOrefs.contains(iobj)
                    || cache.ensureInMap(oref, klass);
            if (!inc_ref_count) {
                // add returns false for an oref repeated within the chunk, so it is passed on for
                // registration only once.
                if (mUnusedOrefs.add(iobj)) {
                    SysListProxy.setInteger(newSysList, oref);
                }
                if (Logger.getDebugReferenceCountLevel() > 0)
                    Logger.out.println("List Buffer: Added oref = " + oref);
            } else {
                mLockedOrefs.add(iobj);
                if (Logger.getDebugReferenceCountLevel() > 0)
                    Logger.out.println("List Buffer: Skipped oref = " + oref);
            }
        }
        return olist;
    }

    /**
     * get sysListofObjects.GetAt(index) object and return CacheObject for it
     */
    public Object dbGetAt(Integer index) throws CacheException {
        // get cachedobject with objectbuffer at specified index
        CacheObject cobject = null;
        // The result is either a ready CacheObject or an integer oref that must be resolved
        // locally.
        Dataholder[] in = {new Dataholder(index)};
        Dataholder result = mList.runInstanceMethod("GetAt", in, Database.RET_OBJECT);
        if (result.getType() == Dataholder.CACHE_OBJECT) {
            cobject = result.getCacheObject();
        } else {
            Integer foref = result.getInteger();
            if (foref == null)
                return null;
            int oref = foref.intValue();
            // The local lookup uses RegisteredObject's class name, not a per-element class.
            String klass = RegisteredObject.getCacheClassName();
            cobject = mList.getDatabase().getCacheObjectUnsafe(klass, oref);
        }
        if (cobject == null)
            return null;
        return cobject.newJavaInstance(true);
    }

    /**
     * Returns the element at the given index, read from the local buffer
     * when present and from the database otherwise.
     */
    public Object _getAt(Integer index) throws CacheException {
        // An index equal to count() passes this check.
        if (index == null || index.intValue() < 0
                || index.intValue() > count())
            throw new ArrayIndexOutOfBoundsException("Invalid index " + index
                    + " of List " + mList.getOref());
        DataWithIndex found = getAt(index.intValue());
        Dataholder data = found.data;
        // Null data means the element is not in the current chunk.
        if (data == null) { // no in temporal buffer
            return dbGetAt(index);
        }
        try {
            int oref = data.getIntValue();
            Integer iobj = new Integer(oref);
            // Once removed from the unused set, this oref is no longer decreased when the buffer
            // is cleared.
            boolean new_object = !mUnusedOrefs.remove(iobj);
            // found.index is one past the position in the class-name list; e.g. found.index 3
            // reads the third name.
            String klass = SysListProxy.getString(mClassBuffer, found.index - 1);
            SysDatabase cache = mList.getDatabase();
            CacheObject cobject = cache.getCacheObjectUnsafe(klass, oref);
            cobject.setCacheClass(cache.getCacheClass(klass));
            return cobject.newJavaInstance(true);
        } catch (CacheNullValueException e) {
            return null;
        } catch (SQLException e) {
            throw new SystemError(e, "Failed to process received array object buffer");
        }
    }

    /**
     * Called before the database is closed.
     * Releases unused orefs and closes the list.
     */
    public void onDatabaseDestroy() throws CacheException {
        // With ensure false, locked orefs are dropped without releaseEnsuredFromMap.
        clearUnusedOrefs(false);
        super.onDatabaseDestroy();
    }

    public void invalidateCache(boolean ensure) throws CacheException {
        clearUnusedOrefs(ensure);
        super.invalidateCache(ensure);
    }

    private void clearUnusedOrefs(boolean ensure) throws CacheException {
        synchronized (mList.getDatabase()) {
            clearUnusedOrefsUnSync(ensure);
        }
    }

    private void clearUnusedOrefsUnSync(boolean ensure) throws CacheException {
        if (mUnusedOrefs.isEmpty() && mLockedOrefs.isEmpty()) {
            if (Logger.getDebugReferenceCountLevel() > 1)
                Logger.out.println("List Buffer: no orefs to remove.");
            return;
        }

        // When either set is non-empty, a database that is not a DatabaseWithReferenceMap throws
        // ClassCastException here.
        DatabaseWithReferenceMap cache = (DatabaseWithReferenceMap) mList.getDatabase();

        for (Iterator it = mUnusedOrefs.iterator(); it.hasNext();) {
            Integer oref = (Integer) it.next();
            if (Logger.getDebugReferenceCountLevel() > 0)
                Logger.out.println("List Buffer: Removed oref = " + oref);
            // Each unused oref is decreased by exactly one, matching its single add in
            // processListBuffer.
            cache.decreaseServerReferenceCount(oref, 1);
        }
        if (ensure) {
            for (Iterator it = mLockedOrefs.iterator(); it.hasNext();) {
                int oref = ((Integer) it.next()).intValue();
                if (Logger.getDebugReferenceCountLevel() > 1)
                    Logger.out.println("List Buffer: Releasing oref = " + oref);
                cache.releaseEnsuredFromMap(oref);
            }
        }
        // Both sets are emptied whether or not ensure was set, so the next chunk starts holding
        // nothing.
        mLockedOrefs.clear();
        mUnusedOrefs.clear();
    }

    /**
     * Invalidation runs first so references are released before the parent closes the list.
     */
    public void close(boolean ensure) throws CacheException {
        invalidateCache(ensure);
        super.close(ensure);
    }

    /**
     * Finalization clears with ensure set, so locked orefs are also released from the map.
     */
    protected void finalize() throws Throwable {
        close(true);
        super.finalize();
    }
}

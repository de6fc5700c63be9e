/*
 * Java-side list of persistent object references that converts server values to object ids and
 * routes inserts and updates either by object reference or by id string. Reads can be served by an
 * ObjectListBuffer stored in the server object's user data, so that wrappers of the same server
 * list share one buffer. The buffer is set up only when the default buffer size exceeds 1 and the
 * database cache type is positive. Each insert and set clears the buffer before writing, and
 * removal matches the removed id against the item read just before it so the Java object can be
 * returned.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;

import java.util.Collection;

/**
 *      Derived from AbstractCacheList of type Object (selberix.classes.RegisteredObject)
 *      @see com.selberix.classes.SysListOfObjects
 */
public class ListOfObjects extends AbstractCacheList {

    /**
     * Only this constructor sets up the shared buffer; the database constructor creates a new list
     * without one.
     */
    public ListOfObjects(CacheObject obj)
            throws CacheException {
        mInternal = new SysListOfObjects(obj);
        setupBuffer();
    }


    public ListOfObjects(Database database)
            throws CacheException {
        mInternal = new SysListOfObjects(database);
    }

    /**
     * Leaves mInternal unset, and setupBuffer and getInternal need it assigned first.
     */
    protected ListOfObjects() throws CacheException {
        // nothing
    }

    protected void setupBuffer() throws CacheException {
        SysListOfObjects lod = getInternal();
        int type = lod.getDatabase().getCacheType();
        if (ListBuffer.getDefaultBufferSize() > 1 && type > 0) {

            // The user data slot carries the buffer, so a second wrapper of the same list reuses
            // it instead of creating a new one.
            Object buf = lod.getUserData();
            if (buf != null && buf instanceof ListBuffer) {
                setBuffer((ListBuffer) buf);
            } else {
                ListBuffer lob = new ObjectListBuffer(lod);
                setBuffer(lob);
                lod.setUserData(lob);
            }
        }
    }

    /**
     *      Get CacheClassName
     *      @see com.selberix.classes.AbstractCacheList#getCacheClassName
     */
    public static String getCacheClassName() {
        return SysListOfObjects.getCacheClassName();
    }

    public String getElementType() throws CacheException {
        return getInternal().get_elementType();
    }

    void setKeyType(String elemType)
            throws CacheException {
        // A null element type is stored as the empty string.
        getInternal().set_elementType(elemType != null ? elemType : "");
    }

    protected Object valueExternal2internal(Object o) {
        return o;
    }

    protected Object valueInternal2external(Object o)
            throws CacheException {
        if (o instanceof Dataholder) {
            // Server values arriving as Dataholders are returned as their Oid.
            return ((Dataholder) o).getOid();
        }
        return o;
    }

    /**
     *      Insert an object by reference or by OID. The elementType
     *      must be set for this to succeed.
     */
    public void _insert(Object obj)
            throws CacheException {

        // The buffer is cleared before the write so that items shifted by the insertion are not
        // served from it.
        invalidateCache();

        // After normalising, a RegisteredObject is inserted by reference; anything else is cast to
        // Oid or Id and inserted by its id string, so other types raise ClassCastException.
        obj = ItemOfObjects.getSettableObject(obj);

        if (obj instanceof RegisteredObject) {
            getInternal()._insert((RegisteredObject) obj);
        } else {
            String id;
            if (obj instanceof Oid) {
                id = ((Oid) obj).getId().toString();
            } else {
                id = ((Id) obj).toString();
            }
            getInternal()._insertObjectId(id);
        }
    }

    /**
     *      Insert an object by reference or by OID. The elementType
     *      must be set for this to succeed.
     */
    public void _insertAt(Integer index, Object obj)
            throws CacheException {

        // Same clear-then-route order as _insert, with the index passed on to the server call.
        invalidateCache();

        obj = ItemOfObjects.getSettableObject(obj);

        if (obj instanceof RegisteredObject) {
            getInternal()._insertAt(index, (RegisteredObject) obj);
        } else {
            String id;
            if (obj instanceof Oid) {
                id = ((Oid) obj).getId().toString();
            } else {
                id = ((Id) obj).toString();
            }
            getInternal()._insertObjectIdAt(index, id);
        }
    }

    /**
     *      Set the value of index by reference or by OID. The elementType
     *      must be set for this to succeed.
     */
    public void _setAt(Integer index, Object obj)
            throws CacheException {

        // Cleared before the value at index is replaced, so the old buffered value is not
        // returned.
        invalidateCache();

        obj = ItemOfObjects.getSettableObject(obj);

        if (obj instanceof RegisteredObject) {
            getInternal()._setAt(index, (RegisteredObject) obj);
        } else {
            String id;
            if (obj instanceof Oid) {
                id = ((Oid) obj).getId().toString();
            } else {
                id = ((Id) obj).toString();
            }
            getInternal()._setObjectIdAt(index, id);
        }
    }

    public Object _removeAt(Integer index)
            throws CacheException {
        // Read before removing so the removed id can be matched to the Java object.
        Object obj = _getAt(index);
        Object objid = super._removeAt(index);
        if (obj != null && objid instanceof Oid) {
            Oid objoid = (Oid) objid;
            Oid oid = null;
            if (obj instanceof Persistent) {
                oid = ((Persistent) obj).getOid();
            } else if (obj instanceof SerialObject) {
                oid = ((SerialObject) obj).getOid();
            } else {
                // Neither Persistent nor SerialObject, so only the removed Oid is returned.
                return objid;
            }
            // Example: a removed Oid with empty class name and id 7 still matches an object whose
            // Oid has id 7 and a class name, returning the object.
            if (objoid.equals(oid)) {
                return obj;
            }
            if (oid == null) {
                return objid;
            }
            // removed OID without class name: compare ids only
            if (objoid.getClassName().length() == 0 &&
                    objoid.getId().equals(oid.getId())) {
                return obj;
            }
        }
        return objid;

    }

    public Integer _find(Object obj, Integer startAt)
            throws CacheException {
        // A null id returns null without a server call.
        Id id = ItemOfObjects.getObjectId(obj);
        if (id == null) return null;
        return getInternal()._findObjectId(id.toString(), startAt);
    }

    public boolean addAll(Collection c) {
        JBindDatabase cdb = (JBindDatabase)mInternal.getDatabase();
        try {
            cdb.putObjListElements(mInternal.getOref(), c);
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
        // The elements go to the server in one call; the result is true whenever c is non-empty.
        return (c.size() > 0);
    }

    /**
     * The cast holds because every constructor here that assigns mInternal uses SysListOfObjects.
     */
    private SysListOfObjects getInternal() {
        return (SysListOfObjects) mInternal;
    }
}

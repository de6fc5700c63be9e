/*
 * Keeps an object's cached field values in a plain Object array. Each value sits in the slot given
 * by its field's set-column index, and the object id is stored the same way in the id field's
 * slot. The array exists only between initCachedValues and cleanupCachedValues, so
 * initCachedValues must run before any get or set.
 */
package com.selberix.cache.quick;

import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;

/**
 * Local storage that keeps the cached values of an object in an array,
 * indexed by the column index of each field.
 *
 */
public class ArrayBackedStorage implements QuickPersistentObject.LocalStorage {

    private QuickPersistentObject mParent;
    /**
     * Sized by the owning class's cached-element count; null before initCachedValues and again
     * after cleanupCachedValues.
     */
    private Object mCachedValues [];

    public ArrayBackedStorage (QuickPersistentObject parent) {
        mParent = parent;
    }

    public Dataholder getCachedId () throws CacheException {
        // The id is just the value in the id field's slot, so it reads as null until setCachedId
        // or a set on that field fills it.
        return (Dataholder) getInternalCachedValue (mParent.mClass.getIdField());
    }

    public void setCachedId (Dataholder id) throws CacheException {
        setInternalCachedValue (mParent.mClass.getIdField(), id);
    }

    public boolean isReusable() {
        return true;
    }

    public boolean cachedValuesNotNull() {
        return (mCachedValues != null);
    }

    public Object getInternalCachedValue (ColumnBasedField field) throws CacheException {
        // An index at or past the array length throws ArrayIndexOutOfBoundsException instead of
        // CacheException.
        int index = field.getColumnIndexForSet();
        return mCachedValues[index];
    }

    public void setInternalCachedValue (ColumnBasedField field, Object value) throws CacheException {
        int index = field.getColumnIndexForSet();
        mCachedValues [index] = value;
    }

    public void initCachedValues() {
        mCachedValues = new Object [mParent.mClass.getNumberOfCachedElements()];
    }

    public void cleanupCachedValues() {
        mCachedValues = null;
    }

    public QuickPersistentObject instantiate (TableBasedClass cl, Object oid, int oidType) throws CacheException {
        return  QuickPersistentObject.createArrayBackedObject (cl, oid, oidType);
    }

}

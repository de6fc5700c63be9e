/*
 * Wraps a Java collection that is already built as a read-only object that has no database and no
 * state reader. newJavaInstance returns that collection directly.
 */
package com.selberix.cache.jbind;

import com.selberix.objects.CacheException;

/**
 * Implements client side objects returned as a collection rows
 */
public class ReadOnlyCollectionObject extends ReadOnlyCacheObject {
    private Object mCollection;

    public ReadOnlyCollectionObject(Object collection, String className, int oref) throws CacheException {
        super(null, className, oref, null);
        mCollection = collection;
    }

    public Object newJavaInstance() throws CacheException {
        return mCollection;
    }
}

/*
 * Wraps a ready-built List or Map of collection values and returns it from newJavaInstance; the
 * inherited fields stay null.
 */
package com.selberix.cache.serial;

import com.selberix.objects.CacheException;

public class SerialCollectionObject extends SerialCacheObject {
    private Object mCollection;

    public SerialCollectionObject(Object collection) {
        mCollection = collection;
    }

    public Object newJavaInstance() throws CacheException {
        return mCollection;
    }
}

/*
 * Wraps a server object of class %Library.ArrayOfObjectsWithClassName in a Java proxy, with all
 * array behaviour inherited from SysArrayOfObjects. A proxy is built either around an existing
 * CacheObject or around a new server object that the database creates under CACHE_CLASS_NAME.
 * _open loads a stored instance by its Oid. The two static check methods pass the same name and
 * this class to inherited validators.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * Java proxy for the Cache class %Library.ArrayOfObjectsWithClassName.
 */
public class SysArrayOfObjectsWithClassName extends SysArrayOfObjects
                                    implements Serializable {

    public SysArrayOfObjectsWithClassName(CacheObject o)
            throws CacheException {

        super(o);
    }

    public SysArrayOfObjectsWithClassName(Database database)
            throws CacheException {
        // The Database must really be a SysDatabase, or the cast throws ClassCastException before
        // any server object is created.
        super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
    }

    public static RegisteredObject _open(Database database, Oid oid)
                                  throws CacheException {
        CacheObject co_ = ((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.getData());

        // newJavaInstance builds the proxy for the opened object, and the caller must downcast the
        // RegisteredObject result.
        return (RegisteredObject)(co_.newJavaInstance());
    }

    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    public CacheClass getCacheClass() throws CacheException {
        return mInternal.getCacheClass();
    }

    public static void checkAllFieldsValid(Database database)
            throws CacheException {
        checkAllFieldsValid(database, CACHE_CLASS_NAME,
                            SysArrayOfObjectsWithClassName.class);
    }

    public static void checkAllMethods(Database database)
            throws CacheException {
        checkAllMethods(database, CACHE_CLASS_NAME,
                            SysArrayOfObjectsWithClassName.class);
    }

    /**
     * The construction, opening and validation paths all read this one name.
     */
    private static String CACHE_CLASS_NAME =
                            "%Library.ArrayOfObjectsWithClassName";
}

/*
 * Binds a Java proxy to a server object of class %Library.ListOfObjectsWithClassName, with all
 * list operations inherited from SysListOfObjects. A new instance is created on the server under
 * CACHE_CLASS_NAME, an existing CacheObject is adopted as-is, and _open loads a stored instance by
 * its Oid. The static check methods compare this class with that server class through inherited
 * validators.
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
 * Java proxy for the Cache class %Library.ListOfObjectsWithClassName.
 */
public class SysListOfObjectsWithClassName extends SysListOfObjects
                                           implements Serializable {

    public SysListOfObjectsWithClassName(CacheObject o) throws CacheException {
        super(o);
    }

    public SysListOfObjectsWithClassName(Database database) throws CacheException {
        // The database must be a SysDatabase, and the created server object is handed up the
        // constructor chain to the superclass.
        super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
    }

    public static RegisteredObject _open(Database database, Oid oid)
                                  throws CacheException {
        // The Oid's bytes select the stored object, and newJavaInstance decides which proxy is
        // returned.
        return 
            (RegisteredObject)((((SysDatabase)database).openCacheObject(
            CACHE_CLASS_NAME, oid.getData())).newJavaInstance());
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
                            SysListOfObjectsWithClassName.class);
    }

    public static void checkAllMethods(Database database)
            throws CacheException {
        checkAllMethods(database, CACHE_CLASS_NAME,
                                SysListOfObjectsWithClassName.class);
    }

    /**
     * All of this class's creation, opening and validation paths use this name rather than the
     * superclass's.
     */
    private static String CACHE_CLASS_NAME =
                            "%Library.ListOfObjectsWithClassName";
}

package com.selberix.EJB.objects;

import com.selberix.classes.ObjectHandle;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;

/**
 * The primary key of a CachePersistent bean: it names the bean's database class and opens the
 * database object it identifies.
 */
public interface CachePrimaryKey {

    /** The name of the database class of the keyed object. */
    String getCacheClass();

    /** Opens the keyed object in db. */
    ObjectHandle getCacheObject(Database db) throws CacheException;
}

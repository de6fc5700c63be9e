package com.selberix.EJB.objects;

/**
 * A bean for a persistent database class. Its primary key, a CachePrimaryKey, finds the
 * database object.
 */
public interface CachePersistent extends CacheGeneratedEJBObject {
}

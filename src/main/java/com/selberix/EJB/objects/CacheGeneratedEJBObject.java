package com.selberix.EJB.objects;

/**
 * Marks a bean generated for a database class, persistent or serial, so that EJBFactory can
 * turn it into an object handle and back.
 */
public interface CacheGeneratedEJBObject {
}

package com.selberix.objects;

import java.util.Set;

/**
 * An object that the database tells when a server call changed the objects it watches, and when
 * the database is destroyed.
 */
public interface CacheServerSensitive {
    /**
     * @param orefs the watched object references that the server call touched
     * @return true to stay registered
     */
    boolean onServerCall(Set orefs) throws CacheException;

    /**
     * Called when the database is destroyed; failures are reported as CacheException.
     */
    void onDatabaseDestroy() throws CacheException;
}

package com.selberix.cache;

import com.selberix.objects.CacheException;

import java.util.EventListener;

/**
 * User data of a database object that wants to hear of the object's events.
 */
public interface CacheEventListener extends EventListener {
    /**
     * A CacheException thrown here goes back to whoever delivered the event.
     */
    void handleEvent(CacheEvent event) throws CacheException;
}

package com.selberix.jdbc;

/**
 * This interface is implemented by classes wishing to be notified of connection
 * events.
 */

public interface CacheConnectionListener
{

    // Implementors get notified when their connection is closed
    public void onConnectionClosed();

}

package com.selberix.objects;

/**
 * Thrown when the server speaks a newer object protocol than this client.
 */
public class CacheProtocolUpdatedException extends CacheException {
    public CacheProtocolUpdatedException(Object database) {
        // database appears in the message through its toString, or as "null".
        super("The server's object protocol is newer than this client's (" + database + ")");
    }
}

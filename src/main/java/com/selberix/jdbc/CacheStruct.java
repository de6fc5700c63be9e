package com.selberix.jdbc;

/**
 JDBC extension allowing custom serialization of objects.
 ****/

public interface CacheStruct {

    /**
     * Returns the form of the object to be sent in place of the object itself.
     */
    Object serialize() throws Exception;
}

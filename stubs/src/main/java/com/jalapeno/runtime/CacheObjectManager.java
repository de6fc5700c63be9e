package com.jalapeno.runtime;

import com.jalapeno.Utilities;
import com.selberix.objects.Database;

/**
 * Stand-in for outside code that can't be had here. The object manager over a database; the
 * library only asks it for the database's utilities.
 */
public class CacheObjectManager {

    private final Database mDB;

    public CacheObjectManager(Database db) {
        mDB = db;
    }

    public Utilities utilities() {
        return new Utilities(mDB);
    }
}

package com.jalapeno;

import com.selberix.objects.Database;

/**
 * Stand-in for outside code that can't be had here. The XML utilities a database hands out
 * through Database.xmlUtils(); no caller in this library calls any of their methods, so this
 * stand-in only keeps the database they work on.
 */
public class Utilities {

    private final Database mDB;

    public Utilities(Database db) {
        mDB = db;
    }
}

/*
 * Builds a SerialCacheClass for a class name from serialized storage metadata that a subclass
 * supplies through getSerialInfo. getCacheClass treats null bytes as a missing class. It parses
 * the bytes with the connection info taken from the database at construction and makes a new class
 * object on each call. An SQLException becomes a CacheServerException.
 */
package com.selberix.cache.serial;

import com.selberix.cache.SysDatabase;
import com.selberix.cache.metadata.MetadataFactory;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.reflect.CacheClass;

import java.sql.SQLException;

public abstract class SerialMetadataFactory implements MetadataFactory {
    protected SysDatabase mDB;
    private ConnectionInfo mConnectionInfo;

    protected SerialMetadataFactory(SysDatabase db) {
        mDB = db;
        mConnectionInfo = mDB.getConnectionInfo();
    }

    public final CacheClass getCacheClass(String clsName) throws CacheException {
        try {
            byte[] serialMd = getSerialInfo(clsName);
            if (serialMd == null) {
                throw new CacheException("Class metadata not found: " + clsName);
            }
            FullSerialStorageInfo smd = new FullSerialStorageInfo(serialMd, mConnectionInfo);
            return new SerialCacheClass(clsName, mDB, smd);
        } catch (SQLException e) {
            throw new CacheServerException(e, "Failed to get data for serial class " + clsName);
        }

    }

    public abstract byte[] getSerialInfo(String clsName) throws SQLException;
}

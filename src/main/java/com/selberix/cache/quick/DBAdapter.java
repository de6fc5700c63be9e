/*
 * Declares the database operations that the cache needs. These cover loading objects singly, by
 * key and in bulk; creating, storing and removing them; reading, inserting and removing
 * child-table rows; and wrapping and reading binary and character streams. It also covers getting
 * and closing the connection. Implementations must also meet the inherited GeneralDBAdapter
 * contract, and they see the load-state constants from Mappings.
 */
package com.selberix.cache.quick;

import com.selberix.cache.jdbcutil.GeneralDBAdapter;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.CandidateKey;

import java.io.InputStream;
import java.io.Reader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

interface DBAdapter extends Mappings, GeneralDBAdapter {


    /**
     * Single loads and stores also take the TableBasedClass, while the bulk variants work from
     * class and id names alone.
     */
    Object load(java.lang.String className, java.lang.String idName, Object id, int fillMode, TableBasedClass tableClass) throws CacheException;

    Object bulkLoad(java.lang.String className, java.lang.String idName, Object idsAsLongArray, int fillMode) throws CacheServerException;

    /**
     * The two child-table readers take the same arguments and differ only in result type: an
     * ArrayList here and a HashMap in getArrayAsChildTable. Both take a start position and a row
     * count.
     */
    ArrayList getListAsChildTable(java.lang.String cacheClassName, java.lang.String elementType, Object parentId, int parentIdType, int colIndex, int startPosition,int nbRows) throws CacheException;

    HashMap getArrayAsChildTable(java.lang.String cacheClassName, java.lang.String elementType, Object parentId, int parentIdType, int colIndex, int startPosition,int nbRows) throws CacheException;

    /**
     * bulkCreate returns an Object result, while bulkCreateNoIds takes the same arguments and
     * returns nothing.
     */
    Object bulkCreate(java.lang.String className, java.lang.String idName, int oidType, Object objects,int numRows) throws CacheServerException;

    void bulkStore (java.lang.String className, java.lang.String idName, Object objects,int numRows) throws CacheServerException;
 
    Object create(java.lang.String cacheClassName, java.lang.String className, int oidType, Object newObject, int index, TableBasedClass tableClass) throws CacheException;

    Object childTableRowInsert(java.lang.String cacheClassName, java.lang.String elementType, int oidType, Object parentOid, Object childValues, int rowNumber) throws CacheException;

    void store(java.lang.String cacheClassName, java.lang.String elementType, Object oid, Object newObject, int index, TableBasedClass tableClass) throws CacheException;

    /**
     * Both wrap methods take the owning QuickCacheObject and return an Object, which is the type
     * that getBinaryStream and getReader accept.
     */
    Object wrapBinaryStream(InputStream stream, QuickCacheObject owner) throws CacheException;

    Object  wrapCharacterStream (Reader stream, QuickCacheObject owner) throws CacheException;

    InputStream getBinaryStream (Object object) throws SQLException;

    Reader getReader (Object object) throws SQLException;

    void remove(java.lang.String className, java.lang.String elementType, Object id, int idType) throws CacheException;

    Connection getConnection ();

    void close (boolean detach) throws CacheServerException;

    void childTableRowRemove (java.lang.String className, java.lang.String elementType, Object id, int idType) throws CacheException;

    /**
     * Key-based operations take a CandidateKey together with the class name and a projected class
     * name.
     */
    Object loadByKey (String className, String actualProjectedClassName, CandidateKey key, int itemIdType, TableBasedClass tableClass) throws CacheException;

    boolean deleteByKey (String className, String actualProjectedClassName, CandidateKey key, int keyType, TableBasedClass tableBasedClass) throws CacheException;

    Object existsForKey (String className, String candidateKeyName, CandidateKey key) throws CacheException;

    void clearStreamHandler (QuickCacheObject object) throws CacheException;

    void bulkCreateNoIds (java.lang.String className, java.lang.String idName, int oidType, Object objects,int numRows) throws CacheServerException;
}

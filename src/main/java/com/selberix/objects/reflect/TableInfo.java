package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * Basic metadata information about table. 
 */
public interface TableInfo {
    /* table name */
    public String getName();
    /* associated class name */
    public String getCacheClassName();
    /* associated class metadata */
    public CacheClass getCacheClass();
    /* schema name */
    public String getSchemaName();
    /* "schema.table" name */
    public String getFullName();
    /* array of table's columns */
    public SQLColumn [] getColumns() throws CacheException;
    /* column with given number */
    public SQLColumn getColumn(int aIndex) throws CacheException;
    /* column with given name */
    public SQLColumn getColumn(String aName) throws CacheException;
    /* row id column */
    public SQLColumn getRowIdColumn() throws CacheException;
    /* row id column number or zero if not present */
    public int getRowIdColumnNumber() throws CacheException;
    /* string representation of row id column type, such as "BIGINT", "VARCHAR(12)", etc */
    public String getRowIdType() throws CacheException;
    /* true if this table is part of parent-child relationship */
    public boolean isChildTable();
}

/*
 * Extends index info with a candidate key's table name, open method name, column metadata and
 * names, and length. It also adds a lookup from property name to column number.
 */
package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * This interface represents candidate key metadata
 */
public interface CandidateKeyInfo extends CacheIndexInfo
{
    public String getTableName();
    public String getOpenMethodName();
    public SQLColumn[] getColumns() throws CacheException;
    public String getColumnNames() throws CacheException;
    public int getLength();
    public int getColumnNumber(String propertyName) throws CacheException;
}

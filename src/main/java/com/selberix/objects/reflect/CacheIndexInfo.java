/*
 * Read-only view of one index: its definition strings, flags for extent, id key, primary key and
 * uniqueness, names, parameters, sequence number and column numbers. Only getProperties() declares
 * CacheException, so code that copies an index, as CacheIndexData does, needs a handler.
 */
package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

public interface CacheIndexInfo
{
    public String getCondition();
    public String getData();
    public String getDescription();
    public boolean isExtent();
    public boolean isIdKey();
    public String getName();
    public Object[] getParameters();
    public boolean isPrimaryKey();
    public String getProperties() throws CacheException;
    public int getSequenceNumber();
    public String getSQLName();
    public String getType();
    public boolean isUnique();
    public String getObjectName();
    public int isRunnable();
    public int[] getColumnNumbers();

    /**
     * This method should be not used in your code
     * @return null
     */
    public String[] getColumnArray();
}

/*
 * Holds index metadata as a mutable value object implementing CacheIndexInfo. It stores seven
 * values: the id-key, primary-key and unique flags, plus object name, properties, SQL name and
 * type. These come from the positional constructor or are copied from another CacheIndexInfo, and
 * setters may replace any of them afterwards. getName() reads the object name, so the two always
 * agree, and getColumnArray() returns null as the interface documents. No value is checked, so
 * nulls pass through unchanged.
 */
package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * Metadata for class index
 */
public class CacheIndexData implements CacheIndexInfo
{
    private boolean mIsIdKey;
    private boolean mIsPrimaryKey;
    private String mProperties;
    private String mSQLName;
    private String mType;
    private boolean mIsUnique;
    private String mObjectName;

    /**
     * Takes the three booleans first and the four strings after, in an order unlike the field
     * declarations. Swapping two adjacent string arguments still compiles and silently stores the
     * wrong values.
     */
    public CacheIndexData(boolean isIdKey, boolean isPrimaryKey, boolean isUnique,
            String objectName, String properties, String sqlName, String type)
    {
        mIsIdKey = isIdKey;
        mIsPrimaryKey = isPrimaryKey;
        mIsUnique = isUnique;
        mObjectName = objectName;
        mProperties = properties;
        mSQLName = sqlName;
        mType = type;
    }

    /**
     * Copies the seven stored values from any CacheIndexInfo. It declares CacheException only
     * because index.getProperties() does, and if that call throws, no object is built. Members
     * such as getCondition() are not copied.
     */
    public CacheIndexData(CacheIndexInfo index) throws CacheException
    {
        mIsIdKey = index.isIdKey();
        mIsPrimaryKey = index.isPrimaryKey();
        mIsUnique = index.isUnique();
        mObjectName = index.getObjectName();
        mProperties = index.getProperties();
        mSQLName = index.getSQLName();
        mType = index.getType();
    }

    public boolean isIdKey()
    {
        return mIsIdKey;
    }

    public void setIdKey(boolean idKey)
    {
        mIsIdKey = idKey;
    }

    public boolean isPrimaryKey()
    {
        return mIsPrimaryKey;
    }

    public void setPrimaryKey(boolean primaryKey)
    {
        mIsPrimaryKey = primaryKey;
    }

    public boolean isUnique()
    {
        return mIsUnique;
    }

    public void setUnique(boolean unique)
    {
        mIsUnique = unique;
    }

    public String getObjectName()
    {
        return mObjectName;
    }

    public void setObjectName(String objectName)
    {
        mObjectName = objectName;
    }

    public String getSQLName()
    {
        return mSQLName;
    }

    /**
     * Setter for the value that getSQLName() returns.
     */
    public void setSqlName(String sqlName)
    {
        mSQLName = sqlName;
    }

    public String getProperties()
    {
        return mProperties;
    }

    public void setProperties(String properties)
    {
        mProperties = properties;
    }

    public String getType()
    {
        return mType;
    }

    public void setType(String type)
    {
        mType = type;
    }

    public String getCondition()
    {
        throw new UnsupportedOperationException("Method getCondition() is not implemented in class com.selberix.objects.reflect.CacheIndexData");
    }

    public String getData()
    {
        throw new UnsupportedOperationException("Method getData() is not implemented in class com.selberix.objects.reflect.CacheIndexData");
    }

    public String getDescription()
    {
        throw new UnsupportedOperationException("Method getDescription() is not implemented in class com.selberix.objects.reflect.CacheIndexData");
    }

    public boolean isExtent()
    {
        throw new UnsupportedOperationException("Method isExtent() is not implemented in class com.selberix.objects.reflect.CacheIndexData");
    }

    /**
     * Delegates to getObjectName(), so setObjectName() also changes what getName() returns.
     */
    public String getName()
    {
        return getObjectName();
    }

    public Object[] getParameters()
    {
        throw new UnsupportedOperationException("Method getParameters() is not implemented in class com.selberix.objects.reflect.CacheIndexData");
    }

    public int isRunnable()
    {
        throw new UnsupportedOperationException("Method isRunnable() is not implemented in class com.selberix.objects.reflect.CacheIndexData");
    }

    public int[] getColumnNumbers()
    {
        throw new UnsupportedOperationException("Method getColumnNumbers() is not implemented in class com.selberix.objects.reflect.CacheIndexData");
    }

    public String[] getColumnArray()
    {
        return null;
    }

    public int getSequenceNumber()
    {
        throw new UnsupportedOperationException("Method getSequenceNumber() is not implemented in class com.selberix.objects.reflect.CacheIndexData");
    }
}

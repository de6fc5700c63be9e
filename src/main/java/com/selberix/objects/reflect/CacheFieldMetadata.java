/*
 * Extends field info with internal details: child table name and metadata, SQL column, and inverse
 * field and column names. It adds display and value lists, flags for calculated, SQL-computed,
 * transient and version fields, accessor presence and names, declared type, and fetch policy.
 */
package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * Internal interface, used for temporary ACR
 */
public interface CacheFieldMetadata extends CacheFieldInfo, ElementInfoHelperMethods
{
    public int getII();
    public int getJJ();
    public int getKK();
    public boolean isChildTable();
    public String getChildTableName() throws CacheException;
    public SQLColumn getSQLColumn();
    public String getInverseFieldName() throws CacheException;
    public boolean isSerial() throws CacheException;
    public String[] getDisplayList() throws CacheException;
    public String[] getValueList() throws CacheException;
    public boolean isCalculated();
    public boolean isSQLComputed();
    /**
     * Three separate get/set boolean pairs; the interface sets no link between them, so callers
     * check the one they need.
     */
    public boolean hasGet();
    public boolean hasSet();
    public boolean hasGetAsMethod();
    public boolean hasSetAsMethod();
    public boolean definedGet();
    public boolean definedSet();
    public boolean isTransient();
    public boolean isRequiredInProjection();
    public boolean isVersionField() throws CacheException;
    public String getGetAccessorName() throws CacheException;
    public String getDeclaredType();
    public String getGetter() throws CacheException;
    public TableMetadata getChildTableMetadata() throws CacheException;
    public int getFetchPolicy() throws CacheException;
    public String getInverseColumnName() throws CacheException;
}

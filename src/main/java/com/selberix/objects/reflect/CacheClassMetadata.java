/*
 * Extends CacheClassInfo with internal details: a class type id, and whether the delete, exists,
 * open-id and open methods exist. It also covers parent-child links, serial storage layout, SQL
 * schema and table names, the row-id JDBC code, version property lookup, and fields grouped by
 * order.
 */
package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * Internal interface, used for temporary ACR
 */
public interface CacheClassMetadata extends CacheClassInfo 
{
    /**
     * Fixed field-name string for code that looks up the version field.
     */
    public static final String VERSION_FIELDNAME_51 = "%Version";

    public int getClassTypeId();

    public boolean hasDeleteIdMethod();
    public boolean hasExistsIdMethod();
    public boolean hasOpenIdMethod();
    public boolean hasOpenMethod();

    public boolean isChild();
    public String getParentClassName();
    public CacheSerialStorageMetadata getSerialStateInfo();
    public String getSchemaName();
        
    public int getRowIdJDBCCode();

    public boolean isExternallyMapped() throws CacheException;
    public String getJavaImplements() throws CacheException;
    public CacheField getParentField() throws CacheException;
    public String getSQLTableName();

    public String getIdPlaceholder();
    public boolean eagerFetchRequiredForPOJO() throws CacheException;
    String getVersionPropertyName() throws CacheException;

    public CacheField[][] getFieldsByOrder() throws CacheException;
}

/*
 * Describes a class: its names, Java mapping, fields, methods, queries, superclasses, modifier
 * bits, SQL table, and key and index metadata. Lookups come as array forms and by-name forms, and
 * a method can also be chosen by parameter types. Only getName(), getFullSQLTableName(),
 * getPackageName(), getModifiers(), isDatatype() and isAbstract() omit CacheException, so these
 * can be called without a handler.
 */
package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

import java.util.Iterator;

/**
 * This interface is just a part of the %CacheClass interface
 */
public interface CacheClassInfo
{
    public String getName();
    public String getFullSQLTableName();
    public String getPackageName();

    public java.lang.Class getJavaClass() throws CacheException;
    public String getJavaClassName() throws CacheException;
    public String getJavaInterfaceName() throws CacheException;
    public String getJavaPojoName() throws CacheException;
    public String getJavaPackage() throws CacheException;

    public CacheField[] getFields() throws CacheException;
    public CacheMethod[] getMethods() throws CacheException;
    public CacheQueryDefinition[] getQueries() throws CacheException;

    /**
     * These return raw Iterators, so callers cast each element from Object themselves. They
     * complement the array forms getFields() and getMethods().
     */
    public Iterator getFieldNames() throws CacheException;
    public Iterator getMethodSignatures() throws CacheException;

    public CacheField getField(String name) throws CacheException;
    public CacheMethod getMethod(String name) throws CacheException;
    /**
     * Chooses a method by name together with an array of parameter class metadata.
     */
    public CacheMethod getMethod(String name, CacheClassInfo[] params) throws CacheException;
    public CacheQueryDefinition getQuery(String name) throws CacheException;
    /**
     * getSuperclass() gives one CacheClass, while getCacheSuperclasses() gives an array of them.
     */
    public CacheClass getSuperclass() throws CacheException;
    public CacheClass[] getCacheSuperclasses() throws CacheException;
    public boolean isAssignableFrom(CacheClassInfo sub) throws CacheException;
    
    public int getModifiers();

    public boolean isPersistent() throws CacheException;
    public boolean isSerial() throws CacheException;
    public boolean isDatatype();
    public boolean isAbstract();

    public TableMetadata getSQLTableMetadata() throws CacheException;
    public CacheField[] getDeclaredFields() throws CacheException;

    public CandidateKeyInfo[] getAvailableCandidateKeys() throws CacheException;
    public CandidateKeyInfo getBestCandidateKey() throws CacheException;
    public CandidateKeyInfo getKeyInfo(String name) throws CacheException;
    public CacheIndexInfo[] getIndexInfo() throws CacheException;
    public CacheForeignKeyInfo[] getForeignKeyInfo() throws CacheException;
}

/*
 * Declares what a table-backed class exposes: column counts, SQL table names, id and key fields,
 * and field lookups. SerialStorage refuses any class whose hasSerialStorage() is false and gets
 * its SysList database through getDatabase().
 */
package com.selberix.cache.quick;

import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.SQLColumn;

import java.util.Iterator;

/**
 * TableBasedClass interface offers operations that are specific for the class having it's data in a table.
 */
public interface TableBasedClass extends CacheClass
{
    int getNumberOfCachedElements();
    int getNumberOfColumnsForGet();
    int getNumberOfColumnsForSet();
    String getColumnsSQL();
    ColumnBasedField getIdField();
    boolean hasSerialStorage();
    int getXClassNameColumn() throws CacheException;
    void setupEmbeddedField(ColumnBasedField f) throws CacheException;
    /**
     * SerialStorage.serialize walks this in serial-index order and throws a SystemError when a
     * field's serial storage index differs from its position.
     */
    Iterator getAllSettableFieldsIterator();
    String getFullSQLTableName();
    SysDatabase getDatabase();
    CacheField isGetterForCalculatedProperty(String fieldName) throws CacheException;
    /**
     * Sizes SerialStorage's value cache, so it must exceed every serial storage index a field
     * reports.
     */
    int getNumberOfSerialElements();
    int getKeyColumn() throws CacheException;
    ColumnBasedField getColumnBasedField(String name) throws CacheException;
    String getFullSQLTableNameQuoted();
    ColumnBasedField getColumnBasedField(SQLColumn c) throws CacheException;
    ColumnBasedField getIdKeyField();
    CacheField[] getAllSettableFieldsArray();
}

/*
 * Describes a field through the metadata it inherits, but cannot read or write values, so every
 * get and set throws UnsupportedOperationException. For child-table columns, createColumn builds a
 * ColumnIntrospector from the child table metadata, the column's declaring class and its
 * dictionary class.
 */
package com.selberix.cache.metadata;

import com.selberix.classes.Compiler.LG.JavaColumnDef;
import com.selberix.classes.Compiler.LG.JavaPropDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.SQLColumn;
import com.selberix.objects.reflect.TableMetadata;

public class CacheFieldIntrospector extends CacheFieldMetadataImpl implements CacheField {
    public CacheFieldIntrospector(CacheClass cc, JavaPropDef jdef) throws CacheException {
        // The cast requires cc to be a CacheClassMetadataImpl, which CacheClassIntrospector is.
        super((CacheClassMetadataImpl) cc, jdef);
    }

    public Object get(Object object) throws CacheException {
        throw new UnsupportedOperationException("Method get() is not implemented in class com.selberix.cache.metadata.CacheFieldIntrospector");
    }

    public Object get(int oid) throws CacheException {
        throw new UnsupportedOperationException("Method get() is not implemented in class com.selberix.cache.metadata.CacheFieldIntrospector");
    }

    public void set(int oid, Object value) throws CacheException {
        throw new UnsupportedOperationException("Method set() is not implemented in class com.selberix.cache.metadata.CacheFieldIntrospector");
    }

    public void set(Object object, Object value) throws CacheException {
        throw new UnsupportedOperationException("Method set() is not implemented in class com.selberix.cache.metadata.CacheFieldIntrospector");
    }

    protected SQLColumn createColumn(CacheFieldMetadataImpl column, JavaColumnDef columnDef) throws CacheException {
        TableMetadata tmd = getChildTableMetadata();
        // Uses the column's own declaring class rather than this field's, together with its
        // dictionary class, which the class-level createColumn leaves null.
        CacheClassMetadataImpl cc = (CacheClassMetadataImpl) column.getDeclaringCacheClass();
        return new ColumnIntrospector (tmd, cc, column.getDictionaryClass(), columnDef);
    }
}

/*
 * Table metadata for a class's own SQL projection, with table and schema names taken from the
 * class definition and columns taken from the class metadata once init is called.
 */
package com.selberix.cache.metadata;

import com.selberix.classes.Compiler.LG.JavaClassDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.SQLColumn;
import com.selberix.objects.reflect.TableMetadata;

class TableMetadataImpl
        extends AbstractTable
        implements TableMetadata {

    public TableMetadataImpl(CacheClass c, JavaClassDef jcd)
            throws CacheException {
        super(jcd.getTableDef());
        mCacheClass = c;
        mCacheClassName = c.getName();
        mTableName = jcd.gettableName();
        mSchemaName = jcd.getschemaName();
    }

    public void init() throws CacheException {
        // The cast requires the class given to the constructor to be a CacheClassMetadataImpl.
        mColumns = ((CacheClassMetadataImpl) mCacheClass).checkColumns();
        checkColumns();
    }

    public String getRowIdType() throws CacheException {
        // Computed once and cached: the row id column's field name is looked up in the class, and
        // that field's type name is kept.
        if (mRowIDType == null) {
            String idField = getRowIdColumn().getFieldName();
            mRowIDType = mCacheClass.getField(idField).getTypeName();
        }
        return mRowIDType;
    }

    public boolean isChildTable() {
        return getCacheClass().isChild();
    }

    public CacheClass getCacheClass() {
        return mCacheClass;
    }

    public SQLColumn getRowIdColumn() throws CacheException {
        return getColumn(getRowIdColumnNumber());
    }
}

/*
 * Builds table metadata for a child table projected from a property definition, splitting its
 * qualified name into schema and table parts. Columns come from the parent property only in init,
 * so init must run before any column is read.
 */
package com.selberix.cache.metadata;

import com.selberix.classes.Compiler.LG.JavaPropDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;

/**
 * The class represents SQL projection of a child table.
 */
public class TableMetadataFromPropertyImpl extends AbstractTable {
    CacheFieldMetadataImpl mParent;

    TableMetadataFromPropertyImpl(CacheFieldMetadataImpl parent, JavaPropDef tbl)
            throws CacheException {
        super(tbl.getTableDef());
        mParent = parent;
        // For a relationship that is not a child table, the element type names the table's class
        // and the declaring class is stored; otherwise only the declaring class's name is kept.
        if (mParent.isRelationship() && !parent.isChildTable()) {
            mCacheClassName = mParent.getElementTypeName();
            mCacheClass = mParent.getDeclaringCacheClass();
            setNullIndices();
        } else {
            mCacheClassName = parent.getDeclaringCacheClass().getName();
        }
        String name = tbl.getchildTableName();
        mTableName = tableName(name);
        mSchemaName = schemaName(name);
    }

    public void init() throws CacheException {
        mColumns = mParent.checkColumns();
        checkColumns();
    }

    public String getRowIdType() throws CacheException {
        return "String";
    }

    public boolean isChildTable() {
        return true;
    }

    /**
     * E.g. "Sch.Tbl" gives "Tbl"; a name without a dot is returned whole, and schemaName then
     * falls back to "SQLUser".
     */
    private static String tableName(String name) {
        int i = name.lastIndexOf('.');
        if (i != -1) {
            return name.substring(i + 1);
        }
        return name;

    }

    private static String schemaName(String name) {
        int i = name.lastIndexOf('.');
        if (i != -1) {
            return name.substring(0, i);
        }
        return "SQLUser";
    }

    public CacheClass getCacheClass() {
        return  mCacheClass;
    }
}

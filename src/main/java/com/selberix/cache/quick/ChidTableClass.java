/*
 * Describes a child table that backs a collection property. It takes the child table's metadata,
 * adds class modifier 16 and finds the "element_key" column, whose adjusted position getKeyColumn
 * later reports. Construction fails with SystemError when that column is absent, and the stored
 * collection type decides isList and isArray.
 */
package com.selberix.cache.quick;

import com.selberix.objects.CacheException;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.SQLColumn;
import com.selberix.objects.reflect.TableMetadata;
import com.selberix.objects.reflect.TypeModifierHelper;

public class ChidTableClass extends QuickCacheClassNew {

    int mKeyColumn;
    private int mCollectionType;

    public ChidTableClass(LightDatabase db, QuickCacheClassNew containingClass, TableMetadata childTableMetadata, int collectionType) throws CacheException {
        super(containingClass);
        setSQLTableMetadata(childTableMetadata);
        addClassModifier(16);
        super.initChild(db);
        // -1 means "not found", which lets the check after the loop detect a missing key column.
        mKeyColumn = -1;
        SQLColumn[] columns = childTableMetadata.getColumns();
        for (int i = 0; i < columns.length; i++) {
            if ("element_key".equals(columns[i].getName())) {
                // The column number minus 2 becomes the key column; for example, a column numbered
                // 3 gives key column 1.
                mKeyColumn = columns[i].getNumber() - 2;
                break;
            }
        }
        // A table without "element_key" cannot build a usable class, so this stops construction.
        if (mKeyColumn < 0) {
            throw new SystemError("Key column is not found in child table " + childTableMetadata.getName());
        }
        mCollectionType = collectionType;
    }


    protected void initTableMetaData() throws CacheException {
        initBaseTableMetaData();
    }

    public boolean isList() {
        return TypeModifierHelper.isList(mCollectionType);
    }

    public boolean isArray() {
        return TypeModifierHelper.isArray(mCollectionType);
    }

    public int getKeyColumn() throws CacheException {
        return mKeyColumn;
    }
}

package com.selberix.cache.quick;

import com.selberix.classes.Compiler.LG.JavaPropDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;

/**
 * Field that represents a foreign key to a child table.
 * Getting these cells (e.g. with the getProperty method) is not supported.
 *
 */
class ChildTableField extends QuickCacheField {

    ChildTableField(QuickCacheClassNew parentClass, JavaPropDef jProp, int columnIndex) throws CacheException {
        super(parentClass, jProp, false);
        initChildTable (columnIndex);
    }

    private void initChildTable(int colIndex) throws CacheException {
        // Only the set index is stored. The get index is always -1, so these cells cannot be read
        // by column position.
        mColumnIdxForSet = colIndex;
        // The child table name is set only for one-to-many relationships. The element type must
        // then resolve through the database, or an exception is thrown.
        if (isOneToManyRelationship()) {
            String elemTypeName = getElementTypeName();
            CacheClass klass = mDB.getCacheClass(elemTypeName);
            setChildTable(klass.getFullSQLTableName());
        }
    }

    // Utility method for accessing both array and embedded object fields
    public ColumnBasedField getChildField(CacheField field) {
        // Always null, because a child table field has no child fields.
        return null;
    }

    // Get the name of the SQLColumn that corresponds to the specified
    // embedded object property.
    public String columnNameForEmbProp(String propName)
            throws CacheException
    {
        return null;
    }

    public boolean isEmbeddedSetUp() {
        return false;
    }

    public int getColumnIndexForGet() throws CacheException {
        return -1;
    }

}

package com.selberix.cache.quick;

import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheField;

public interface ColumnBasedField extends CacheField {

    // Utility method for accessing both array and embedded object fields
    ColumnBasedField getChildField (CacheField field);

    // Positions of the field's column in the row
    int getColumnIndexForGet () throws CacheException;
    /**
     * In ColumnOnlyField the set index is 0-based and one less than the 1-based get index. A value
     * of -1 means there is no column to read.
     */
    int getColumnIndexForSet () throws CacheException;

    // Get the name of the SQLColumn that corresponds to the specified
    // embedded object property.
    String columnNameForEmbProp (String propName) throws CacheException;
    boolean isEmbeddedSetUp ();
    int getCollectionType() throws CacheException;
    boolean isEmbedded ();
    int getSerialStorageIndex ();

    SysDatabase getDatabase ();
}

package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * For internal use only.
 * Extended metadata information about a column
 */
public interface ColumnMetadata extends ColumnInfo, TypeInfoHelperMethods, TypeInfo {
    /* true if this field has class name stored as a prefix of it's value */
    public boolean isXClassName();
    /* true if this column is serial element of collection */
    public boolean isForSerialField();
    /* true if this column is derived from serial element of collection */
    public boolean isFromSerialField();
    /* true if this column is derived from embedded object */
    public boolean isFromEmbeddedObject();
    /* true if this column is embedded object */
    public boolean isForEmbeddedObject();
    /* true if this field was defined in parent class (used in inheritance) */
    public boolean isDefinedInSuper();
    /* true if this field is an insertable column */
    public boolean isInsertable();
    /* true if this field is an updatable column */
    public boolean isUpdateable();
    /* native Java class name for the field */
    public String getNativeClass();
    /* invoker name associated with a field */
    public String getInvoker();
    /* external name associated with a field */
    public String getExternalName();
    /* true if this field is a reference from a child element */
    public boolean isReference();
    /* number of column that defines datatype of field */
    public int getDataTypeColumn();
    /* table containing this column */
    public TableMetadata getContainingTable();
    /* number of the containing column */
    public int getContainingColumnNumber();
    /* containing column */
    public SQLColumn getContainingColumn();
    /* class containing this column */
    public CacheClass getContainingClass() throws CacheException;
    /* name of a field Java type */
    public String getTypeName();
    /* a field this column is associated with */
    public CacheField getField() throws CacheException;
    /* true if this column represents version field */
    public boolean isVersionColumn() throws CacheException;

}

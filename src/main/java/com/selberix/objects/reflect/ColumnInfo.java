package com.selberix.objects.reflect;

/**
 * Basic metadata information about column. 
 */
public interface ColumnInfo extends TypeModifiers {
	/* column name */
    public String getName();
    /* column number */
    public int getNumber();
    /* field name associated with this column */
    public String getFieldName();
    /* true if this is a hidden field */
    public boolean isHidden();
    /* true if this column is an ID field */
    public boolean isRowIdColumn();
    /* true if this column is an Parent ID field */
    public boolean isParentIdColumn();
    /* column type. @see Types **/
    public int getJDBCType();

}

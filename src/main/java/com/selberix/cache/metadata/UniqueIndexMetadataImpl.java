/*
 * Describes one unique index over a table's columns, built either from index info or from a
 * constraint definition whose data are column numbers held as strings. Column numbers are resolved
 * to SQLColumn objects through the table on first use and then cached; names, field lists and
 * string form are derived from that cache. A null source leaves the column numbers null, which
 * getColumns, getColumnNames and getProperties report as null and getLength as zero.
 */
package com.selberix.cache.metadata;

import com.selberix.classes.Compiler.LG.JavaConstraintDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheIndexInfo;
import com.selberix.objects.reflect.CandidateKeyInfo;
import com.selberix.objects.reflect.SQLColumn;
import com.selberix.objects.reflect.TableMetadata;
import com.selberix.objects.reflect.UniqueIndexMetadata;

import java.util.List;

public class UniqueIndexMetadataImpl implements UniqueIndexMetadata {

    private TableMetadata mTable;
    /**
     * Column numbers as passed to TableMetadata.getColumn, in index order; null when the source
     * was null.
     */
    private int[] mColumnNumbers;
    private String mSQLName;
    private String mObjectName;
    private String mOpenMethodName;
    private String mProperties;
    /**
     * A nonzero value means an open method name is recorded for this index.
     */
    private int mIsRunnable;
    private boolean mIsIdKey;
    /**
     * Lazily filled by getColumns, position for position with mColumnNumbers.
     */
    private SQLColumn[] mUniqueIndex;
    private boolean mIsPrimary;

    protected UniqueIndexMetadataImpl(TableMetadata table, CacheIndexInfo srcIndex, boolean isPrimary) {
        // The numbers are copied into a new array, so later changes to the source's array do not
        // reach this index.
        if(srcIndex != null) {
            int[] indexCols = srcIndex.getColumnNumbers();
            mIsRunnable = srcIndex.isRunnable();
            mColumnNumbers = new int[indexCols.length];
            for (int i = 0; i < indexCols.length; i++) {
                mColumnNumbers[i] = srcIndex.getColumnNumbers()[i];
            }
            mSQLName = srcIndex.getSQLName();
            mObjectName = srcIndex.getObjectName();
            if (mIsRunnable != 0 ) {
                // E.g. object name "ByName" gives "ByNameOpen".
                mOpenMethodName = mObjectName + "Open";
            }

            // Only this constructor sets the id-key flag; the constraint constructor leaves it
            // false.
            mIsIdKey = srcIndex.isIdKey();
        }
        else {
            mColumnNumbers = null;
        }
        mTable = table;
        mIsPrimary = isPrimary;
    }

    protected UniqueIndexMetadataImpl(TableMetadata table, JavaConstraintDef con, boolean isPrimary) throws CacheException {
        if(con != null) {
            // Each constraint data entry must be a String holding a column number, e.g. "3"
            // becomes 3; a non-numeric entry makes parseInt throw NumberFormatException.
            List js = con.getConstraintData();
            mIsRunnable = con.getRunnable();
            mColumnNumbers = new int[js.size()];
            for (int i = 0; i < js.size(); i++) {
                String str = (String)js.get(i);
                mColumnNumbers[i] = Integer.parseInt(str);
            }
            mSQLName = con.getConstraintSQLName();
            mObjectName = con.getConstraintObjectName();
            if (mIsRunnable != 0 ) {
                mOpenMethodName = mObjectName + "Open";
            }
        }
        else {
            mColumnNumbers = null;
        }
        mTable = table;
        mIsPrimary = isPrimary;
    }

    public String getSQLName() {
        return mSQLName;
    }

    public boolean isUnique() {
        return true;
    }

    public String getTableName() {
        return mTable.getFullName();
    }

    public String getOpenMethodName() {
        return mOpenMethodName;
    }

    public SQLColumn[] getColumns() throws CacheException {
        // Each number is resolved once; later calls return the same cached array, so callers share
        // it.
        if(mColumnNumbers == null)
            return null;

        if (mUniqueIndex != null) {
            return mUniqueIndex;
        }

        mUniqueIndex = new SQLColumn[mColumnNumbers.length];
        for (int i = 0; i < mColumnNumbers.length; i++) {
            mUniqueIndex[i] = mTable.getColumn(mColumnNumbers[i]);
        }

        return mUniqueIndex;
    }

    public String getColumnNames() throws CacheException {
        if(mColumnNumbers == null)
            return null;

        // Joins column names with commas, e.g. columns A and B give "A,B"; an index with no
        // columns gives "".
        String ret = "";
        if (mUniqueIndex == null) {
            // Called for its side effect of filling mUniqueIndex.
            getColumns();
        }
        for (int i = 0; i < mUniqueIndex.length; i++) {
            ret += mUniqueIndex[i].getName();
            if (i < mUniqueIndex.length - 1) {
                ret += ",";
            }
        }
        return ret;
    }

    public int getLength() {
        if(mColumnNumbers == null)
             return 0;
        else
            return mColumnNumbers.length;
    }

    /**
     * Returns the position within this index, not the table column number: for an index over
     * (A,B), "B" gives 1. Matching is case-sensitive, and an unknown name throws.
     */
    public int getColumnNumber(String columnName) throws CacheException {
        if (mUniqueIndex == null) {
            getColumns();
        }
        for (int i = 0; i < mUniqueIndex.length; i++) {
            if (columnName.equals(mUniqueIndex[i].getName())) {
                return i;
            }
        }
        throw new CacheException("No column with name: " + columnName);
    }

    public String getCondition() {
        return null;
    }

    public boolean isExtent() {
        return false;
    }

    public boolean isIdKey() {
        return mIsIdKey;
    }

    public String getName() {
        return getObjectName();
    }

    public Object[] getParameters() {
        return null;
    }

    public boolean isPrimaryKey() {
        return mIsPrimary;
    }

    /**
     * Joins the columns' field names with commas once and caches the result; a null column list is
     * not cached, so each call checks again.
     */
    public String getProperties() throws CacheException {
        if (mProperties == null) {
            SQLColumn[] columns = getColumns();
            if (columns == null)
                return null;
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < columns.length; ++i) {
                String fn = columns[i].getFieldName();
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(fn);
            }
            mProperties = sb.toString();
        }
        return mProperties;
    }

    public int[] getColumnNumbers() {
        return mColumnNumbers;
    }

    public String[] getColumnArray() {
        throw new UnsupportedOperationException("Method getColumnArray() is not implemented in class com.selberix.cache.metadata.UniqueIndexMetadataImpl");
    }

    public String toString() {
        // Produces "table:sqlname {A,B}"; a failure resolving columns is written into the text
        // instead of thrown.
        String ret = getTableName() + ":" + getSQLName() + " {";
        try {
            ret += getColumnNames();
        } catch (CacheException ce) {
            ret += "<ERROR: " + ce.getMessage() + ">";
        }
        return ret + "}";
    }

    public int isRunnable() {
        return mIsRunnable ;
    }

    /**
     * Any CandidateKeyInfo with the same table name and SQL name counts as equal; columns, primary
     * flag and object name are not compared.
     */
    public boolean equals(Object anObject) {
        if (this == anObject) {
            return true;
        }

        if (!(anObject instanceof CandidateKeyInfo)) {
            return false;
        }

        if (anObject == null) {
            return false;
        }

        CandidateKeyInfo ck = (CandidateKeyInfo) anObject;

        if (!getTableName().equals(ck.getTableName())) {
            return false;
        }

        if (!getSQLName().equals(ck.getSQLName())) {
            return false;
        }

        return true;
    }

    /**
     * Uses the same two names as equals, so equal objects get equal hash codes.
     */
    public int hashCode() {
        return getTableName().hashCode() + getSQLName().hashCode();
    }

    public String getObjectName() {
        return mObjectName;
    }

    public int getSequenceNumber() {
        throw new UnsupportedOperationException("Method getSequenceNumber() is not implemented in class com.selberix.cache.metadata.UniqueIndexMetadataImpl");
    }

    public String getType() {
        return "index";
    }

    public String getData() {
        throw new UnsupportedOperationException("Method getData() is not implemented in class com.selberix.cache.metadata.UniqueIndexMetadataImpl");
    }

    public String getDescription() {
        throw new UnsupportedOperationException("Method getDescription() is not implemented in class com.selberix.cache.metadata.UniqueIndexMetadataImpl");
    }
}

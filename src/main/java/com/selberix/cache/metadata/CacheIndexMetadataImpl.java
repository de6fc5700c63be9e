/*
 * Holds one compiled index definition, copied once in the constructor from the JavaIndexDef. It
 * also resolves the SQL column numbers the index covers, and the CacheIndexInfo getters then
 * return these stored values. Column numbers are filled only for a runnable index. They come from
 * the definition's own column-number list or, when that list is empty, from looking up each listed
 * property in the class's SQL table metadata.
 */
package com.selberix.cache.metadata;

import com.selberix.classes.Compiler.LG.JavaIndexDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheIndexInfo;
import com.selberix.objects.reflect.SQLColumn;

import java.util.List;
import java.util.StringTokenizer;

public class CacheIndexMetadataImpl implements CacheIndexInfo {
    private String mCondition;
    private String mData;
    private String mDescription;
    private boolean mIsExtent;
    private boolean mIsIdKey;
    private String mName;
    private Object[] mParameters;
    private boolean mIsPrimaryKey;
    private String mProperties;
    private int mSequenceNumber;
    private String mSqlName;
    private String mType;
    private boolean mIsUnique;
    private String mObjectName;
    private int mIsRunnable;
    private int[] mColumnNumbers;

    CacheIndexMetadataImpl(CacheClass cc, JavaIndexDef i) throws CacheException {
        mCondition = i.getCondition();
        mData = i.getData();
        mDescription = i.getDescription();
        mIsExtent = i.getExtent();
        mIsIdKey = i.getIdKey();
        mName = i.getName();
        // The parameter values are copied into an array in the iteration order of the collection
        // getParameters() returns; their keys are dropped.
        mParameters = i.getParameters().values().toArray();
        mIsPrimaryKey = i.getPrimaryKey();
        mProperties = i.getProperties();
        mSequenceNumber = i.getSequenceNumber();
        mSqlName = i.getSqlName();
        mType = i.getType();
        mIsUnique = i.getUnique();
        mObjectName = i.getObjectName();
        mIsRunnable = i.getRunnable();
        // A nonzero runnable flag is what triggers column-number resolution. With zero,
        // getColumnNumbers() returns an empty array rather than null.
        if (mIsRunnable != 0) {
            List list = i.getColumnNumberList();
            int len = list.size();
            // The explicit list takes priority, and each entry is parsed as a decimal string. For
            // example, entries "2" and "5" give {2, 5}, while a non-numeric entry throws
            // NumberFormatException.
            if (len > 0) {
                mColumnNumbers = new int[len];
                for (int j = 0; j < list.size(); j++) {
                    mColumnNumbers[j] = Integer.parseInt((String) list.get(j));
                }
            } else {
                // This fallback splits the properties string on commas only, with no trimming. For
                // example, "Name,Age" gives two slots, while "Name, Age" would look up " Age" with
                // its leading space. The array is sized by countTokens, so the numbers keep the
                // order the names are listed in.
                StringTokenizer tok = new StringTokenizer(mProperties, ",");
                mColumnNumbers = new int[tok.countTokens()];
                int j = 0;
                while (tok.hasMoreTokens()) {
                    String fieldName = tok.nextToken();
                    SQLColumn col = cc.getSQLTableMetadata().getColumn(fieldName);
                    mColumnNumbers[j++] = col.getNumber();
                }
            }
        } else {
            mColumnNumbers = new int[0];
        }
    }

    public String getCondition() {
        return mCondition;
    }

    public String getData() {
        return mData;
    }

    public String getDescription() {
        return mDescription;
    }

    public boolean isExtent() {
        return mIsExtent;
    }

    public boolean isIdKey() {
        return mIsIdKey;
    }

    public String getName() {
        return mName;
    }

    public Object[] getParameters() {
        return mParameters;
    }

    public boolean isPrimaryKey() {
        return mIsPrimaryKey;
    }

    public String getProperties() {
        return mProperties;
    }

    public int getSequenceNumber() {
        return mSequenceNumber;
    }

    public String getSQLName() {
        return mSqlName;
    }

    public String getType() {
        return mType;
    }

    public boolean isUnique() {
        return mIsUnique;
    }

    public String getObjectName() {
        return mObjectName;
    }

    /**
     * Returns the raw runnable flag as stored. Only its being nonzero mattered when the
     * constructor filled the column numbers.
     */
    public int isRunnable() {
        return mIsRunnable;
    }

    /**
     * Returns the stored array itself, never null once constructed.
     */
    public int[] getColumnNumbers() {
        return mColumnNumbers;
    }

    public String[] getColumnArray() {
        throw new UnsupportedOperationException("Method getColumnArray() is not implemented in class com.selberix.cache.metadata.CacheIndexMetadataImpl");
    }

    public String[] getColumnNames() {
        return null;
    }
}

/*
 * Holds the metadata of a unique key: its key table name, open method name, column-name string and
 * length, either copied from another CandidateKeyInfo or passed in directly, with the shared index
 * fields handed to CacheIndexData. The key always reports itself unique. isRunnable depends only
 * on whether an open method name is present. Equality and hashing use the names rather than the
 * columns. Column-array and column-number lookups are not available and throw
 * UnsupportedOperationException.
 */
package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * Data container for metadata information about unique index. 
 */
public class CandidateKeyInfoData extends CacheIndexData implements CandidateKeyInfo {
    /**
     * Key table name taken from aKeyTableName, not the aTableName given to the superclass;
     * getTableName, equals and hashCode all read this field.
     */
    private String mTableName;
    private String mOpenMethodName;
    private String mColumnNames;
    private int mLength;

    public boolean isUnique() {
        return true;
    }

    /**
     * Returns an int flag, 1 when an open method name is set and 0 when it is null.
     */
    public int isRunnable() {
        return (mOpenMethodName != null) ? 1 : 0;
    }

    /**
     * Clone constructor.
     */
    public CandidateKeyInfoData(CandidateKeyInfo aKey) throws CacheException {
        super(aKey);
        mTableName = aKey.getTableName();
        mOpenMethodName = aKey.getOpenMethodName();
        mColumnNames = aKey.getColumnNames();
        mLength = aKey.getLength();
    }

    /**
     * Constructor.
     */
    public CandidateKeyInfoData(boolean aPublic,
                                boolean aWillAddToCache,
                                boolean aUnique,
                                String aObjectName,
                                String aSqlName,
                                String aTableName,
                                String aDescription,
                                String aOpenMethodName,
                                String aKeyTableName,
                                String aColumnNames,
                                int aLength) {
        // The superclass receives aTableName and aUnique; the key's own table comes from
        // aKeyTableName, so the two may differ.
        super(aPublic, aWillAddToCache, aUnique, aObjectName, aSqlName, aTableName, aDescription);
        mTableName = aKeyTableName;
        mOpenMethodName = aOpenMethodName;
        mColumnNames = aColumnNames;
        mLength = aLength;
    }

    public String getTableName() {
        return mTableName;
    }

    public String getOpenMethodName() {
        return mOpenMethodName;
    }

    public SQLColumn[] getColumns() throws CacheException {
        throw new UnsupportedOperationException("Method getColumns() is not implemented in class com.selberix.objects.reflect.CandidateKeyInfoData");
    }

    public String getColumnNames() throws CacheException {
        return mColumnNames;
    }

    public int getLength() {
        return mLength;
    }

    public int getColumnNumber(String aColumnName) throws CacheException {
        throw new UnsupportedOperationException("Method getColumnNumber() is not implemented in class com.selberix.objects.reflect.CandidateKeyInfoData");
    }

    public String toString() {
        // For table "T", SQL name "IDX" and columns "A,B", this builds "T:IDX {A,B}".
        String ret = getTableName() + ":" + getSQLName() + " {";
        try {
            ret += getColumnNames();
        } catch (CacheException e) {
            ret += "<ERROR: " + e.getMessage() + ">";
        }
        ret = ret + "}";
        return ret;
    }

    /**
     * Object name, SQL name and key table name are compared null-safely, so two nulls match;
     * column names and length are ignored.
     */
    public boolean equals(Object aKey) {
        if (this == aKey) return true;
        if (!(aKey instanceof CandidateKeyInfo)) return false;

        CandidateKeyInfo anotherKey = (CandidateKeyInfo) aKey;
        if (getObjectName() != null ? !(getObjectName().equals(anotherKey.getObjectName())) : anotherKey.getObjectName() != null)
            return false;
        if (getSQLName() != null ? !(getSQLName().equals(anotherKey.getSQLName())) : anotherKey.getSQLName() != null)
            return false;
        if (mTableName != null ? !(mTableName.equals(anotherKey.getTableName())) : anotherKey.getTableName() != null)
            return false;
        return true;
    }

    public int hashCode() {
        // Uses only fields that equals also compares, so equal keys of this class hash alike; with
        // both names null the result is 0.
        return 29 * (mTableName != null ? mTableName.hashCode() : 0) + (getSQLName() != null? getSQLName().hashCode() : 0);
    }

}

/*
 * Copies one compiled foreign-key definition into fields once, in the constructor, and serves it
 * through the CacheForeignKeyInfo getters. The getters do no further lookups, so later changes to
 * the source definition are not seen. The constructor's class-definition argument is not read.
 */
package com.selberix.cache.metadata;

import com.selberix.classes.Compiler.LG.JavaClassDef;
import com.selberix.classes.Compiler.LG.JavaForeignKeyDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheForeignKeyInfo;

import java.util.List;

public class CacheForeignKeyMetadataImpl implements CacheForeignKeyInfo {

    private boolean mIsInternal;
    private String mName;
    private String mOnDelete;
    private String mOnUpdate;
    private String mReferencedClass;
    private String mReferencedKey;
    private int mSequenceNumber;
    private String mSqlName;
    private String mDescription;
    private String[] mProperties;

    CacheForeignKeyMetadataImpl(JavaClassDef cc, JavaForeignKeyDef fk) throws CacheException {
        mIsInternal = fk.getInternal();
        mName = fk.getName();
        mOnDelete = fk.getOnDelete();
        mOnUpdate = fk.getOnUpdate();
        mReferencedClass = fk.getReferencedClass();
        mReferencedKey = fk.getReferencedKey();
        mSequenceNumber = fk.getSequenceNumber();
        mSqlName = fk.getSqlName();
        mDescription = fk.getDescription();
        // Each list entry becomes one array slot in the same order. A null entry stays null, an
        // empty list gives a zero-length array, and a non-String entry makes the cast throw
        // ClassCastException.
        List list = fk.getPropertiesList();
        mProperties = new String[list.size()];
        for (int i = 0; i < mProperties.length; i++) {
            if (list.get(i) != null) {
                mProperties[i] = (String)list.get(i);
            } else {
                mProperties[i] = null;
            }
        }
    }

    public boolean isInternal() {
        return mIsInternal;
    }

    public String getName() {
        return mName;
    }

    public String getOnDelete() {
        return mOnDelete;
    }

    public String getOnUpdate() {
        return mOnUpdate;
    }

    public String getReferencedClass() {
        return mReferencedClass;
    }

    public String getReferencedKey() {
        return mReferencedKey;
    }

    public int getSequenceNumber() {
        return mSequenceNumber;
    }

    public String getSqlName() {
        return mSqlName;
    }

    /**
     * Returns the stored array itself, not a copy, so a change a caller makes to it is seen by
     * every later caller.
     */
    public String[] getProperties() {
        return mProperties;
    }

    public String getDescription() {
        return mDescription;
    }
}

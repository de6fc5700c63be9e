/*
 * Field for an embedded-object property. It keeps the embedded class's fields in an array indexed
 * by each field's II value. The constructor sizes that array from the largest II among the
 * embedded type's fields, and addChild fills slots. getChildField and columnNameForEmbProp read
 * those slots, so a child must be added before it can be found.
 */
package com.selberix.cache.quick;

import com.selberix.classes.Compiler.LG.JavaPropDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheField;

import java.util.List;

/** <p>
 * Subclass of {@link QuickCacheField} is used to store data and metadata about
 * embedded object property in Light mode
 * </p>
 *
 */
class FieldForEmeddedObj extends QuickCacheField {


    /**
     * Slots stay null until addChild fills them. The length is one more than the highest II; for
     * example, IIs 0, 2 and 5 give length 6.
     */
    private QuickCacheField [] mEmbeddedFields;

    FieldForEmeddedObj(QuickCacheClassNew parentClass, JavaPropDef jProp, boolean isForEmbedded)
        throws CacheException
    {
        super(parentClass, jProp, isForEmbedded);
        initEmb ();
    }

    private void initEmb() throws CacheException {
        setupChildFieldArray ();
    }

    protected void addChild (QuickCacheField cf) throws CacheException {
        int childIIndex = cf.getII();
        // A field with a negative II has no slot and is skipped without error.
        if (childIIndex <0) {
            return;
        }
        mEmbeddedFields [childIIndex] = cf;
    }

    // Utility method for accessing both array and embedded object fields
    public ColumnBasedField getChildField(CacheField field) {
         if (mEmbeddedFields == null) return null;
         if (field == null) return null;
         int cellIndex = field.getII();
         // A negative II can never index the array, so the lookup returns null instead.
         if (cellIndex < 0) return null;
         return mEmbeddedFields [cellIndex];
    }

    private void setupChildFieldArray() throws CacheException {
        QuickCacheClassNew embeddedClass = (QuickCacheClassNew) mDB.getCacheClass(mTypeName);
        List allProps = embeddedClass.getAllFieldsAsList();
        int size = allProps.size();
        // Starting at 0 keeps the array at least one slot long, even when the type has no fields
        // or every II is negative.
        int maxIIndex = 0;
        for (int i = 0; i < size; i++) {
            int iIndex = ((CacheField)(allProps.get(i))).getII();
            if (iIndex > maxIIndex) maxIIndex = iIndex;
        }
        mEmbeddedFields = new QuickCacheField [maxIIndex+1];
    }

    // Get the name of the SQLColumn that corresponds to the specified
    // embedded object property.
    public String columnNameForEmbProp(String propName)
        throws CacheException
    {
        // Only columns flagged for embedded objects can answer, and others throw even when
        // children exist.
        if (! getSQLColumn().isForEmbeddedObject()) {
            throw new CacheException ("Field " + getName() + " in class " + getDeclaringCacheClass().getName() + " is not for an embedded object");
        }
        if (mEmbeddedFields == null) return null;
        QuickCacheField embeddedProp;
        // This is a linear search by property name, and the first non-null slot with that name
        // wins.
        for (int i = 0; i < mEmbeddedFields.length; i++) {
            embeddedProp = mEmbeddedFields [i];
            if (embeddedProp == null) continue;
            if (propName.equals(embeddedProp.getName())) {
                return embeddedProp.getSQLColumn().getName();
            }
        }

        return null;
    }

    public boolean isEmbeddedSetUp() {
        return mEmbeddedFields != null;
    }
}

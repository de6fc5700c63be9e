/*
 * Describes one element of a serial class's stored layout: its name, its position in the serial
 * list, its type name and a bit set of type modifiers. Values come either from a
 * FullSerialStorageInfo.Element or from explicit arguments, and both constructors combine the
 * element and collection modifiers into one int. The type's CacheClass is looked up through the
 * database when getType is first called and is then kept. SerialCacheObject casts the fields of
 * its class to this type and uses the index to pick the slot to read.
 */
package com.selberix.cache.serial;

import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.AbstractElementInfoImpl;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.SQLColumn;
import com.selberix.objects.reflect.TableMetadata;

public class SerialField extends AbstractElementInfoImpl implements CacheField {
    /**
     * Owning class, set by both constructors.
     */
    private SerialCacheClass mClass;
    /**
     * Resolved type class; it stays null until getType gets a non-null result.
     */
    private CacheClass mType;
    /**
     * Name that getType uses to resolve mType.
     */
    private String mTypeName;
    private String mName;
    /**
     * Position of this element's value in the serial list; it also indexes the reader's value
     * cache.
     */
    private int mIdx;
    /**
     * Bitwise OR of the element and collection modifiers; for example, element 256 with collection
     * 1 gives 257.
     */
    private int mTypeModifiers;
    /**
     * Database that getType uses for the lookup.
     */
    private SysDatabase mDB;

    /**
     * Takes the name, index, type name and both modifiers from the parsed storage metadata
     * element.
     */
    public SerialField(SysDatabase aDB, SerialCacheClass aClass, FullSerialStorageInfo.Element aMd) {
        mClass = aClass;
        mDB = aDB;
        mType = null;
        mTypeName = aMd.getTypeName();
        mIdx = aMd.getIndex();
        mName = aMd.getFieldName();
        constructTypeModifiers(aMd.getElementType(), aMd.getCollectionModifier());
    }

    /**
     * Gives the same result as the metadata constructor, with the values passed one by one. The
     * argument order is type name, then name, then index.
     */
    public SerialField(SysDatabase db, SerialCacheClass aClass, String aTypeName, String aName, int aIdx, int elementModifier, int collectionModifier) {
        mClass = aClass;
        mType = null;
        mTypeName = aTypeName;
        mName = aName;
        mIdx = aIdx;
        mDB = db;
        constructTypeModifiers(elementModifier, collectionModifier);
    }

    /**
     * The element modifier is added first, but OR does not depend on order, so the result is the
     * same either way.
     */
    private void constructTypeModifiers(int elementModifier, int collectionModifier) {
        addTypeModifier(elementModifier);
        addTypeModifier(collectionModifier);
    }

    /**
     * Only sets bits and never clears them, so adding the same value twice changes nothing.
     * Because the method is final, the call from the constructors cannot reach a subclass
     * override.
     */
    public final void addTypeModifier(int type) {
        mTypeModifiers |= type;
    }

    public int getTypeModifiers() {
        return mTypeModifiers;
    }

    public String getName() {
        return mName;
    }

    /**
     * Resolves the type by name on the first call and keeps it. If the lookup returns null, the
     * next call asks the database again.
     */
    public CacheClass getType() throws CacheException {
        if (mType == null) {
            mType = mDB.getCacheClass(mTypeName);
        }
        return mType;
    }

    public String getTypeName() {
        return mTypeName;
    }

    public int getIndex() {
        return mIdx;
    }

    public String getDefaultValueString() {
        throw new UnsupportedOperationException("Method getDefaultValueString() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public Object getDefaultValue() {
        throw new UnsupportedOperationException("Method getDefaultValue() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public String getElementTypeName() {
        throw new UnsupportedOperationException("Method getElementTypeName() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public String getJavaTypeName() {
        throw new UnsupportedOperationException("Method getJavaTypeName() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public int getModifiers() {
        throw new UnsupportedOperationException("Method getModifiers() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public String getJavaName() {
        throw new UnsupportedOperationException("Method getJavaName() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public int getClientTypeId() {
        throw new UnsupportedOperationException("Method getClientTypeId() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public boolean isLiteral(boolean realisticVal) {
        throw new UnsupportedOperationException("Method isLiteral() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public String getAccessorName() {
        throw new UnsupportedOperationException("Method getAccessorName() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public int getJDBCType() {
        throw new UnsupportedOperationException("Method getJDBCType() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public String getRealClass() {
        throw new UnsupportedOperationException("Method getRealClass() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public Object get(Object pojo) throws CacheException {
        throw new UnsupportedOperationException("Method get() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public Object get(int oref) throws CacheException {
        throw new UnsupportedOperationException("Method get() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public void set(int oref, Object value) throws CacheException {
        throw new UnsupportedOperationException("Method set() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public void set(Object pojo, Object value) throws CacheException {
        throw new UnsupportedOperationException("Method set() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public int getII() {
        throw new UnsupportedOperationException("Method getII() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public int getJJ() {
        throw new UnsupportedOperationException("Method getJJ() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public int getKK() {
        throw new UnsupportedOperationException("Method getKK() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public boolean isChildTable() {
        throw new UnsupportedOperationException("Method isChildTable() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public String getChildTableName() {
        throw new UnsupportedOperationException("Method getChildTableName() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public SQLColumn getSQLColumn() {
        throw new UnsupportedOperationException("Method getSQLColumn() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public String getInverseFieldName() {
        throw new UnsupportedOperationException("Method getInverseFieldName() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public boolean isSerial() throws CacheException {
        throw new UnsupportedOperationException("Method isSerial() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public String[] getDisplayList() {
        throw new UnsupportedOperationException("Method getDisplayList() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public String[] getValueList() {
        throw new UnsupportedOperationException("Method getValueList() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public boolean isCalculated() {
        throw new UnsupportedOperationException("Method isCalculated() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public boolean isSQLComputed() {
        throw new UnsupportedOperationException("Method isSQLComputed() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public boolean hasGet() {
        throw new UnsupportedOperationException("Method hasGet() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public boolean hasSet() {
        throw new UnsupportedOperationException("Method hasSet() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public boolean hasGetAsMethod() {
        throw new UnsupportedOperationException("Method hasGetAsMethod() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public boolean hasSetAsMethod() {
        throw new UnsupportedOperationException("Method hasSetAsMethod() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public boolean definedGet() {
        throw new UnsupportedOperationException("Method definedGet() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public boolean definedSet() {
        throw new UnsupportedOperationException("Method definedSet() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public String getGetAccessorName() {
        throw new UnsupportedOperationException("Method getGetAccessorName() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public String getDeclaredType() {
        throw new UnsupportedOperationException("Method getDeclaredType() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public String getGetter() {
        throw new UnsupportedOperationException("Method getGetter() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public boolean isTransient() {
        throw new UnsupportedOperationException("Method isTransient() is not implemented in class class class com.selberix.cache.serial.SerialField");
    }

    public boolean isRequiredInProjection() {
        throw new UnsupportedOperationException("Method isRequiredInProjection() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    /**
     * Fixed answer: a serial element is never treated as a version field.
     */
    public boolean isVersionField() throws CacheException {
        return false;
    }

    public TableMetadata getChildTableMetadata() {
        throw new UnsupportedOperationException("Method getChildTableMetadata() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    /**
     * Always reports fetch policy 0.
     */
    public int getFetchPolicy() throws CacheException {
        return 0;
    }

    public String getInverseColumnName() throws CacheException {
        throw new UnsupportedOperationException("Method getInverseColumnName() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public CacheClass getDeclaringCacheClass() throws CacheException {
        throw new UnsupportedOperationException("Method getDeclaringCacheClass() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public boolean isRequired() throws CacheException {
        throw new UnsupportedOperationException("Method isRequired() is not implemented in class com.selberix.cache.serial.SerialField");
    }

    public boolean isIncludedInBestKey() throws CacheException {
        throw new UnsupportedOperationException("Method isIncludedInBestKey() is not implemented in class com.selberix.cache.serial.SerialField");
    }
}

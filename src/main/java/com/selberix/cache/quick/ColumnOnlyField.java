/*
 * Describes a table column that has no backing property, taking its name, type, JDBC type and
 * updatability from the wrapped SQLColumn. Both column indexes are computed once from the column
 * number relative to a start column. get and set work only on ObjectHandle targets, and they read
 * and write through the handle's QuickPersistentObject proxy. Reflection methods that mean nothing
 * for a bare column return null or false, or throw UnsupportedOperationException.
 */
package com.selberix.cache.quick;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.AbstractElementInfoImpl;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.SQLColumn;
import com.selberix.objects.reflect.TableMetadata;
import com.selberix.objects.reflect.TypeModifierHelper;

import java.sql.Date;

/**
 * Subset implementation of ElementInfo
 * describing a column that is not backed by a property.
 *
 */
public class ColumnOnlyField extends AbstractElementInfoImpl implements ColumnBasedField {

    /**
     * Used only to resolve the column's type name into a CacheClass; when it is null, getType
     * returns null.
     */
    private SysDatabase mDB;
    SQLColumn mColumn;
    /**
     * Both indexes start at -1, and the constructor always replaces them through init.
     */
    private int mColumnIdxForGet = -1;
    private int mColumnIdxForSet = -1;
    /**
     * A bit set built up by addModifier; it starts with no bits set.
     */
    private int mModifier = 0;

    public ColumnOnlyField(SysDatabase db, SQLColumn column, int startColumn) {
        mColumn = column;
        mDB = db;
        init (startColumn);
    }

    private void init(int startColumn) {
        // Worked example: column number 5 with startColumn 2 gives a get index of 4 and a set
        // index of 3. The set index is always one below the get index.
        mColumnIdxForGet = mColumn.getNumber() - startColumn + 1;
        mColumnIdxForSet = mColumnIdxForGet - 1;
        // Element-datatype columns get bit 16 ORed into the modifiers that getModifiers reports.
        if (mColumn.isElementDatatype())
            addModifier(16);
    }

    protected final void addModifier(int mod) {
        // OR keeps earlier bits, so adding the same flag twice changes nothing.
        mModifier |= mod;
    }


    public ColumnBasedField getChildField(CacheField field) {
        return null;
    }

    public int getColumnIndexForGet() {
        return mColumnIdxForGet;
    }

    public int getColumnIndexForSet() {
        return mColumnIdxForSet;
    }

    public String columnNameForEmbProp(String propName) throws CacheException {
        return null;
    }

    public boolean isEmbeddedSetUp() {
        return false;
    }


    public boolean isEmbedded() {
        // Whether the column is for an embedded object comes entirely from the SQLColumn's own
        // flag.
        return mColumn.isForEmbeddedObject();
    }

    /**
     * -1 because a bare column has no serial storage slot.
     */
    public int getSerialStorageIndex() {
        return -1;
    }

    public SysDatabase getDatabase() {
        return mDB;
    }

    public int getTypeModifiers() {
        return mColumn.getTypeModifiers();
    }

    public String getName() {
        return mColumn.getFieldName();
    }

    public String getDefaultValueString() {
        return null;
    }

    public Object getDefaultValue() {
        return null;
    }

    public CacheClass getType() throws CacheException {
        // With no database there is nothing to resolve the name against, so the type is reported
        // as unknown rather than failing.
        if (mDB == null) return  null;
        String typeName = getTypeName();
        if (typeName == null) return null;
        return mDB.getCacheClass(typeName);
    }

    public String getTypeName() {
        return mColumn.getTypeName();
    }

    public String getElementTypeName() {
        return null;
    }

    public String getJavaTypeName() {
        CacheClass type = null;
        // A CacheException from the lookup is swallowed and becomes null, so callers cannot tell a
        // failed lookup from a column without a type.
        try {
            type = getType();
            if (type == null) return null;
            return type.getJavaClassName();
        } catch (CacheException e) {
            return null;
        }
    }

    public int getModifiers() {
        return mModifier;
    }

    public String getJavaName() {
        return getName();
    }

    public int getClientTypeId() {
        // This id drives isLiteral, which passes it to TypeModifierHelper.isPrimitive.
        return mColumn.getDataTypeColumn();
    }

    public boolean isLiteral(boolean includeRef) {
        return TypeModifierHelper.isPrimitive(getClientTypeId(), includeRef);
    }

    public String getAccessorName() {
        return null;
    }

    public int getJDBCType() {
        return mColumn.getJDBCType();
    }

    public String getRealClass() {
        throw new UnsupportedOperationException("Method getRealClass() is not implemented in class com.selberix.cache.quick.ColumnOnlyField");
    }

    public Object get(Object obj) throws CacheException {
        if (obj instanceof ObjectHandle) {
            QuickPersistentObject proxy = (QuickPersistentObject) ((ObjectHandle)obj).getProxy();
            // Literal values are converted to the Java type that getJavaTypeName names. Other
            // values are unwrapped to a cache object and then become a new Java instance, or null
            // when no object is held.
            boolean isLiteral = isLiteral();
            Dataholder value = proxy.getProperty(this);
            if (isLiteral) return value.getObject(getJavaTypeName());
            CacheObject cacheObject = value.getCacheObject();
            if (cacheObject == null) return null;
            return cacheObject.newJavaInstance(true);
        }
        // Any target that is not an ObjectHandle is rejected with the target's runtime class name.
        throw new CacheException("Can not get field value on object of type " + obj.getClass().getName());
    }

    public Object get(int col) throws CacheException {
        throw new UnsupportedOperationException("Method get(int) is not supported in Light mode.");
    }

    public void set(int col, Object value) throws CacheException {
        throw new UnsupportedOperationException("Method set(int) is not supported in Light mode.");
    }

    /**
     * Non-literal ObjectHandle values are stored through their proxy in a CACHE_OBJECT holder.
     * Date-typed columns are converted to a date holder of type DATE. Everything else goes through
     * Dataholder.create.
     */
    public void set(Object target, Object value) throws CacheException {
        CacheObject cacheObject = null;
        if (target instanceof ObjectHandle) {
            QuickPersistentObject proxy = (QuickPersistentObject) ((ObjectHandle)target).getProxy();
            Dataholder obj;
            // The reference case is tested first, so an ObjectHandle value on a non-literal column
            // is stored as its proxy even when the type name looks like a date.
            if (! isLiteral() && (value instanceof ObjectHandle)) {
                ObjectHandle ifValue = (ObjectHandle) value;
                obj = new Dataholder(Dataholder.CACHE_OBJECT, ifValue.getProxy());
            } else if (getJavaTypeName() != null && Date.class.getName().endsWith(getJavaTypeName())) {
                Dataholder holder = Dataholder.create(value);
                // The value is normalized by Dataholder.create first, and then its date is
                // rewrapped with the DATE type.
                obj = new Dataholder (Dataholder.DATE, holder.getDate());
            } else {
                obj = Dataholder.create(value);
            }
            proxy.setProperty(this, obj, true, true);
            return;
        }
        throw new CacheException("Can not set field value on object of type " + target.getClass().getName());
    }

    public int getII() {
        throw new UnsupportedOperationException("Method getII() is not implemented in class com.selberix.cache.quick.ColumnOnlyField");
    }

    public int getJJ() {
        throw new UnsupportedOperationException("Method getJJ() is not implemented in class com.selberix.cache.quick.ColumnOnlyField");
    }

    public int getKK() {
        throw new UnsupportedOperationException("Method getKK() is not implemented in class com.selberix.cache.quick.ColumnOnlyField");
    }

    public boolean isChildTable() {
        return false;
    }

    public String getChildTableName() {
        return null;
    }


    public SQLColumn getSQLColumn() {
        return mColumn;
    }

    public String getInverseFieldName() {
        return null;
    }

    public boolean isSerial() throws CacheException {
        // Serial status is delegated entirely to the inherited element check.
        return isElementSerial();
    }

    public String[] getDisplayList() {
        return null;
    }

    public String[] getValueList() {
        return null;
    }

    public boolean isCalculated() {
        return isSQLComputed();
    }

    public boolean isSQLComputed() {
        // A column that cannot be updated counts as SQL-computed, so isCalculated, isSQLComputed
        // and hasSet all follow the single updatable flag.
        return ! mColumn.isUpdateable();
    }

    public boolean hasGet() {
        // Reading is always allowed, while writing depends on updatability in hasSet.
        return true;
    }

    public boolean hasSet() {
        return mColumn.isUpdateable();
    }

    public boolean hasGetAsMethod() {
        return false;
    }

    public boolean hasSetAsMethod() {
        return false;
    }

    public boolean definedGet() {
        return false;
    }


    public boolean definedSet() {
        return false;
    }

    public String getGetAccessorName() {
        return null;
    }

    public String getDeclaredType() {
        throw new UnsupportedOperationException("Method getDeclaredType() is not implemented in class com.selberix.cache.quick.ColumnOnlyField");
    }

    public String getGetter() {
        throw new UnsupportedOperationException("Method getGetter() is not implemented in class com.selberix.cache.quick.ColumnOnlyField");
    }

    public boolean isTransient() {
        throw new UnsupportedOperationException("Method isTransient() is not implemented in class class com.selberix.cache.quick.ColumnOnlyField");
    }

    public boolean isRequiredInProjection() {
        // Bare columns are always included in projections.
        return true;
    }

    public boolean isVersionField() throws CacheException {
        return false;
    }

    public TableMetadata getChildTableMetadata() {
        return null;
    }

    public int getFetchPolicy() throws CacheException {
        // A bare column always reports fetch policy 0.
        return 0;
    }

    public String getInverseColumnName() throws CacheException {
        throw new UnsupportedOperationException("Method getInverseColumnName() is not implemented in class com.selberix.cache.quick.ColumnOnlyField");
    }

    public CacheClass getDeclaringCacheClass() throws CacheException {
        // The declaring class is whatever class the column reports as containing it.
        return mColumn.getContainingClass();
    }

    public boolean isRequired() throws CacheException {
        return false;
    }

    public boolean isIncludedInBestKey() throws CacheException {
        return false;
    }
}

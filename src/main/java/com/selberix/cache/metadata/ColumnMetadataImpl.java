/*
 * Holds the metadata of one SQL table column, filled once from a JavaColumnDef and read through
 * SQLColumn accessors. The constructor copies names, numbers and JDBC codes and resolves name ids
 * through a class's lookupName. It packs boolean properties into the mColumnModifiers bit set and
 * builds a separate type-modifier bit set. The column's field and, for columns of embedded
 * objects, its containing class are found lazily through the owning class and the table's other
 * columns. Columns order by column number and compare equal by name, number and table name.
 */
package com.selberix.cache.metadata;

import com.selberix.cache.quick.TableBasedClass;
import com.selberix.classes.Compiler.LG.JavaColumnDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.AbstractTypeInfoImpl;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.SQLColumn;
import com.selberix.objects.reflect.TableMetadata;

abstract class ColumnMetadataImpl extends AbstractTypeInfoImpl implements SQLColumn, Comparable {
    private String mFieldName;
    private CacheField mField;
    private String mName;
    private String mTypeName;
    private String mExternalName;
    private String mInvoker;
    private String mNativeClass;
    private int mDataTypeColumn;
    private int mJDBCType;
    /**
     * Bit set of the flag constants below, each a distinct power of two; for example a hidden,
     * insertable column holds 1 | 128 = 129.
     */
    private int mColumnModifiers = 0;
    private int mTypeModifier;
    private int mNumber;
    /**
     * Number of the column this one is nested in, or -1 when it stands alone.
     */
    private int mContainingColumn;
    private boolean mIsReference;
    TableMetadata mTable;
    CacheClassMetadataImpl mClass;
    private static final int IS_HIDDEN = 1;
    private static final int IS_ROW_ID_COLUMN = 2;
    private static final int IS_PARENT_ID_COLUMN = 4;
    private static final int IS_X_CLASSNAME = 8;
    private static final int IS_FOR_EMBEDDED_FIELD = 16;
    /**
     * Protected, so subclasses can test this bit or pass it to clearColumnModifier.
     */
    protected static final int IS_FROM_EMBEDDED_FIELD = 32;
    private static final int IS_DEFINED_IN_SUPER = 64;
    private static final int IS_INSERTABLE = 128;
    private static final int IS_UPDATEABLE = 256;
    private static final int TO_BE_INSTANTIATED_FROM_EMBEDDED = 512;

    /**
     * bClass is the class whose lookupName resolves the invoker, native class and type name ids;
     * when null the column's own class is used. The field name and external name both fall back to
     * the column name when the definition leaves them null.
     */
    ColumnMetadataImpl(TableMetadata table, CacheClassMetadataImpl klass, CacheClassMetadataImpl bClass, JavaColumnDef jCol) throws CacheException {
        mTable = table;
        mFieldName = jCol.getpropName();
        mName = jCol.getname();
        if (mFieldName == null) {
            mFieldName = mName;
        }
        mNumber = jCol.getcolNumber();
        mClass = klass;
        if (bClass == null) {
            bClass = klass;
        }
        mContainingColumn = jCol.getcontainingColumn();
        mExternalName = jCol.getExternalName();
        if (mExternalName == null) {
            mExternalName = mName;
        }
        mIsReference = jCol.getIsReference();
        mDataTypeColumn = jCol.getDataTypeColumn();
        mJDBCType = jCol.getJDBCCode();
        mInvoker = bClass.lookupName(jCol.getInvoker());
        mNativeClass = bClass.lookupName(jCol.getNativeClass());
        // A reference column takes its type name from the referenced class, any other column from
        // its data type.
        if (mIsReference) {
            mTypeName = bClass.lookupName(jCol.getReferenceClass());
        } else {
            mTypeName = bClass.lookupName(jCol.getDataType());
        }
        if (jCol.getisHidden()) {
            mColumnModifiers |= IS_HIDDEN;
        }
        if (jCol.getisRowID()) {
            mColumnModifiers |= IS_ROW_ID_COLUMN;
        }
        if (jCol.getisXClassName()) {
            mColumnModifiers |= IS_X_CLASSNAME;
        }
        if (jCol.getisEmbedded()) {
            mColumnModifiers |= IS_FOR_EMBEDDED_FIELD;
        }
        if (jCol.getisContainedInEmbedded()) {
            mColumnModifiers |= IS_FROM_EMBEDDED_FIELD;
        }
        if (jCol.getToBeInstantiatedFromEmbedded()) {
            mColumnModifiers |= TO_BE_INSTANTIATED_FROM_EMBEDDED;
        }
        if (jCol.getisDefinedInSuper()) {
            mColumnModifiers |= IS_DEFINED_IN_SUPER;
        }
        if (jCol.getInsertable()) {
            mColumnModifiers |= IS_INSERTABLE;
        }
        if (jCol.getUpdateable()) {
            mColumnModifiers |= IS_UPDATEABLE;
        }
        // Column number 0 marks the parent id column, regardless of the isRowID flag.
        if (jCol.getcolNumber() == 0) {
            mColumnModifiers |= IS_PARENT_ID_COLUMN;
        }
        // Runs last, after mClass is set, because it resolves the collection type through
        // mClass.lookupName.
        constructTypeModifier(jCol);
    }

    public String getFieldName() {
        return mFieldName;
    }

    /**
     *  If this column corresponds to a field this will return the relevant
     *  field object. If no class or field name is known this returns null.
     */
    public CacheField getField() throws CacheException {
        // A found field is cached in mField, but a null result is not, so the lookup repeats on
        // the next call. For a TableBasedClass the field is derived from the column itself and
        // mFieldName is not consulted.
        if (mField == null) {
            if (mClass == null) {
                return null;
            }
            if (mClass instanceof TableBasedClass) {
                mField = ((TableBasedClass)mClass).getColumnBasedField(this);
            } else {
                if (mFieldName == null) {
                    return null;
                }
                mField = mClass.getField(mFieldName);
            }
        }
        return mField;
    }

    public boolean isVersionColumn() throws CacheException {
        CacheField field = getField();
        if (field == null) {
            return false;
        }
        return field.isVersionField();
    }

    public TableMetadata getContainingTable() {
        return mTable;
    }

    public CacheClass getContainingClass() throws CacheException{
        CacheClass klass;

        // A column instantiated from an embedded object belongs to the type of the field its
        // containing column maps, looked up in that column's own containing class, which may
        // itself walk further up. If that field is not found, the containing column's class is
        // returned instead.
        if (isFromEmbeddedObject()) {
            SQLColumn col;
            col = getContainingColumn();
            if (col != null) {
                klass = col.getContainingClass();
                CacheField fld = klass.getField(col.getFieldName());
                if (fld != null) {
                    return fld.getType();
                } else {
                    return klass;
                }
            } else {
                // getContainingColumn gives null both for number -1 and for a failed table lookup,
                // so either case ends here.
                throw new SystemError("No parent column for column " + getName() + " in table " + mTable.getName());
            }
        } else {
            return this.mClass;
        }
    }
    
    public String getName() {
        return mName;
    }

    public int getNumber() {
        return mNumber;
    }

    public Integer getNumberWrapper() {
        return new Integer(getNumber());
    }

    public boolean isHidden() {
        return 0 != (mColumnModifiers & IS_HIDDEN);
    }

    /**
     *  Tells if this column is the parent id column.
     */
    public boolean isParentIdColumn() {
        return 0 != (mColumnModifiers & IS_PARENT_ID_COLUMN);
    }

    public boolean isRowIdColumn() {
        return 0 != (mColumnModifiers & IS_ROW_ID_COLUMN);
    }

    public int getContainingColumnNumber() {
        return mContainingColumn;
    }

    public SQLColumn getContainingColumn() {
        // -1 means that this column is not contained in another column
        if (getContainingColumnNumber() == -1) {
            return null;
        }
        // A CacheException from the table lookup is swallowed and reported as no containing
        // column.
        try {
            return mTable.getColumn(getContainingColumnNumber());
        } catch (CacheException e) {
            return null;
        }
    }

    public boolean isDefinedInSuper() {
        return (mColumnModifiers & IS_DEFINED_IN_SUPER) != 0;
    }

    public final boolean isForSerialField () {
        return (mColumnModifiers & IS_FOR_EMBEDDED_FIELD) != 0;
    }

    /**
     * Tests IS_FROM_EMBEDDED_FIELD, a different bit from the one isFromEmbeddedObject tests.
     */
    public final boolean isFromSerialField() {
        return (mColumnModifiers & IS_FROM_EMBEDDED_FIELD) != 0;
    }

    /**
     * Tests TO_BE_INSTANTIATED_FROM_EMBEDDED, the flag that makes getContainingClass walk to the
     * containing column.
     */
    public final boolean isFromEmbeddedObject() {
        return (mColumnModifiers & TO_BE_INSTANTIATED_FROM_EMBEDDED) != 0;
    }

    public final boolean isForEmbeddedObject(){
        return isForSerialField();
    }

    public boolean isXClassName() {
        return (mColumnModifiers & IS_X_CLASSNAME) != 0;
    }
    
    public boolean isInsertable () {
        return (mColumnModifiers & IS_INSERTABLE) != 0;
    }

    public boolean isUpdateable () {
        return (mColumnModifiers & IS_UPDATEABLE) != 0;
    }

    /**
     * Orders by column number only: an Integer argument is compared directly, so column 3 sorts
     * before Integer 7; any other argument is cast to ColumnMetadataImpl.
     */
    public int compareTo(Object o) {
        if (o instanceof Integer) {
            return getNumberWrapper().compareTo((Integer)o);
        } else {
            ColumnMetadataImpl how = (ColumnMetadataImpl)o;
            return getNumberWrapper().compareTo(how.getNumberWrapper());
        }
    }

    /**
     * Starts from zero, so a second call replaces the bits rather than adding to them. ARRAY sets
     * bit 1 and LIST bit 8, while other or null collection types set nothing. A classType of 1, 2
     * or 3 adds its own bits, and other values add none. For example, LIST with classType 3 gives
     * 8 | 256 = 264.
     */
    protected void constructTypeModifier(JavaColumnDef jCol) throws CacheException {
        clearTypeModifier();
        String type = mClass.lookupName(jCol.getCollectionType());
        if (type != null) {
            if (type.equals("ARRAY")) {
                addTypeModifier(1);
            } else if (type.equals("LIST")) {
                addTypeModifier(8);
            }
        }
        int classType = jCol.getclassType();
        if (classType == 1) {
            addTypeModifier(4608);
        } else if (classType == 2) {
            addTypeModifier(8704);
        } else if (classType == 3) {
            addTypeModifier(256);
        }
    }

    public final void clearTypeModifier() {
        mTypeModifier = 0;
    }

    /**
     * Clears only the bits in mask; clearColumnModifier(IS_FROM_EMBEDDED_FIELD) leaves every other
     * flag as it was.
     */
    public final void clearColumnModifier(int mask) {
        mColumnModifiers &= ~mask;
    }

    /**
     * ORs bits in, so repeated calls accumulate and adding a bit already set changes nothing.
     */
    public final void addTypeModifier(int modifier) {
        mTypeModifier |= modifier;
    }

    public int getTypeModifiers() {
        return mTypeModifier;
    }

    public String getExternalName() {
        return mExternalName;
    }

    public int getDataTypeColumn() {
        return mDataTypeColumn;
    }

    public boolean isReference() {
        return mIsReference;
    }

    public String getTypeName() {
        return mTypeName;
    }

    public int getJDBCType() {
        return mJDBCType;
    }

    /**
     * Any SQLColumn can match if names, numbers and containing table names all agree; mName and
     * mTable are dereferenced, so both must be set.
     */
    public boolean equals(Object obj) {
        if (obj ==  null) {
            return false;
        }
        if (!(obj instanceof SQLColumn)) {
            return false;
        }
        SQLColumn other = (SQLColumn)obj;
        if (!mName.equals(other.getName())) {
            return false;
        }
        if (mNumber != other.getNumber()) {
            return false;
        }
        return mTable.getName().equals(other.getContainingTable().getName());
    }

    /**
     * Uses name and number, two of the three values equals compares; a name hash h and number 4
     * give 31*h + 4.
     */
    public int hashCode() {
        return 31 * (mName == null ? 0 : mName.hashCode()) + mNumber;
    }

    public String getNativeClass() {
        return mNativeClass;
    }

    public String getInvoker() {
        return mInvoker;
    }

    /**
     * With table full name "S.T", column "C" number 3 prints "S.T.C[3]"; without a table it prints
     * ".C[3]".
     */
    public String toString() {
        String str = mTable != null ? mTable.getFullName() : "";
        return str + "." + mName + "[" + mNumber + "]";
    }
}

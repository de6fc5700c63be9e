package com.selberix.cache.metadata;

import com.selberix.cache.SysDatabase;
import com.selberix.classes.Compiler.LG.JavaColumnDef;
import com.selberix.classes.Compiler.LG.JavaPropDef;
import com.selberix.classes.Dictionary.CompiledProperty;
import com.selberix.objects.CacheException;
import com.selberix.objects.Id;
import com.selberix.objects.SList;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheClassMetadata;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CandidateKeyInfo;
import com.selberix.objects.reflect.SQLColumn;
import com.selberix.objects.reflect.TableMetadata;
import com.selberix.objects.reflect.TypeModifierHelper;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Field metadata built from a JavaPropDef. Sorting and lookup go by name only, so a field compares
 * equal to a String holding its name. equals() also treats same-named fields of related classes as
 * equal.
 */
abstract class CacheFieldMetadataImpl extends CacheElementMetadataImpl implements java.lang.Comparable, CacheField {

    private JavaPropDef mJavaPropDef;
    private CacheClassMetadataImpl mClass;
    /**
     * The field has two classes. mClass is the class that owns it now, and mCreatorClass is the
     * class whose createField built it. Clones keep mCreatorClass and only move mClass.
     */
    private CacheClassMetadataImpl mCreatorClass;  // this is the class for whom the field was originally created
    /**
     * The lazy inited child table metadata
     */
    private TableMetadata mTableMetadata;
    /**
     * Wrriten only once and before full initialization
     */
    private boolean mTableMetadataInit;


    /**
     * II value for multitype
     */
    private int mII;
    /**
     * II value for signle inheritance. Valid only for multitypes.
     */
    private int mII1;
    /**
     * JJ value
     */
    private int mJJ;
    /**
     * KK value
     */
    private int mKK;

    /**
     * The lazy inited childTableName
     */
    private String mChildTableName;

    private SQLColumn mSQLColumn = null;
    /**
     * Three states: -1 means not looked up yet, 0 means the field has no column, 1 means
     * mSQLColumn holds the answer. The third state keeps a cached null from being taken as "not
     * looked up".
     */
    private int mHasSQLColumn = -1; //notinited
    private String mInverseFieldName;
    private String[] mValueList = null;
    private String[] mDisplayList = null;
    private String mGetAccessorName;

    private String mDeclaredType; //delcared type != getTypeName();
    private String mGetter;
    private Boolean mIsRequired = null;
    private Boolean mIsIncludedInBestKey = null;

    private int mFieldModifiers;

    /**
     * Field is projected into relational table as child table.
     */
    private static final int IS_CHILD_TABLE = 1 << 0;
    /**
     * Field should not be projected as part of independent table.
     * It is evaluated  in runtime when needed.
     */
    private static final int IS_CALCULATED = 1 << 1;
    /**
     * Field is SQL Computed
     */
    private static final int IS_SQL_COMPUTED = 1 << 2;
    /**
     * Field has get method.
     */
    private static final int HAS_GET = 1 << 3;

    /**
     * Field has set method.
     */
    private static final int HAS_SET = 1 << 4;

    /**
     * Field has get as method
     */
    private static final int HAS_GET_AS_METHOD = 1 << 5;

    /**
     * Field has set as method
     */
    private static final int HAS_SET_AS_METHOD = 1 << 6;

    /**
     * Field has defined Get
     */
    private static final int DEFINED_GET = 1 << 7;

    /**
     * Field has defined Set
     */
    private static final int DEFINED_SET = 1 << 8;

    private static final int IS_TRANSIENT = 1 << 9;

    /**
     * -1 means not computed yet. Once computed it is 0 for no policy, 1 for eager or 2 for lazy.
     */
    private int mAccessPolicy = -1; //not inited


    /**
     * Constructor
     *
     * @param jclass   the enclosing class
     * @param jPropDef java prop defintition
     * @throws CacheException in case of any errors.
     */
    public CacheFieldMetadataImpl(CacheClassMetadataImpl jclass, JavaPropDef jPropDef) throws CacheException {
        // The superclass sets up mElemDef and mJElemDef, and the name lookups below read them.
        // That is why super must run first.
        super(jclass, jPropDef.getjprop(), jPropDef.getprop());

        mTableMetadataInit = false;

        mClass = jclass;
        mCreatorClass = mClass; /* for non-inherited fields this equals to the mClass */

        mJavaPropDef = jPropDef;

        mName = mElemDef.getname();
        mJavaName = mJElemDef.getname();
        if (mJavaName == null) {
            mJavaName = mName;
        }

        // The declared type is taken from the name table as it stands. It can differ from
        // getTypeName().
        mDeclaredType = mClass.lookupName(mJavaPropDef.getDeclaredType());


        // lower 16 bits hold II, upper 16 bits hold II1 (both sign-extended)
        int packedII = mJavaPropDef.getii();
        // The cast to short sign-extends each half. For example, 0x0002FFFF gives mII = -1 and
        // mII1 = 2.
        mII = (short) (packedII & 0xffff);
        mII1 = (short) (packedII >> 16);
        mJJ = mJavaPropDef.getjj();
        mKK = mJavaPropDef.getmodFlag();

        // This runs after the II fields are set, because constructModifiers reads getII().
        constructModifiers();

        constructTypeModifiers();

        // isCollection() depends on the type modifiers set just above, so this block has to come
        // after constructTypeModifiers().
        if (isCollection()) {
            if (mElemDef.getcolnElemType() != null) {
                mElementTypeName = mClass.lookupName(mElemDef.getcolnElemType());
            }
        }

        mFieldModifiers = 0;
        if (mJavaPropDef.getprojectsAsChildTable()) {
            mFieldModifiers = mFieldModifiers | IS_CHILD_TABLE;
        }

        if (mJavaPropDef.getcalculated() != 0) {
            mFieldModifiers = mFieldModifiers | IS_CALCULATED;
        }

        if (mJavaPropDef.getsqlComputed()) {
            mFieldModifiers = mFieldModifiers | IS_SQL_COMPUTED;
        }
        if (mJavaPropDef.gethasGet()) {
            mFieldModifiers = mFieldModifiers | HAS_GET;
        }
        if (mJavaPropDef.gethasSet()) {
            mFieldModifiers = mFieldModifiers | HAS_SET;
        }
        if (mJavaPropDef.gethasGetAsMtd()) {
            mFieldModifiers = mFieldModifiers | HAS_GET_AS_METHOD;
        }
        if (mJavaPropDef.gethasSetAsMtd()) {
            mFieldModifiers = mFieldModifiers | HAS_SET_AS_METHOD;
        }
        if (mJavaPropDef.getdefinedGet() != 0) {
            mFieldModifiers = mFieldModifiers | DEFINED_GET;
        }
        if (mJavaPropDef.getdefinedSet() != 0) {
            mFieldModifiers = mFieldModifiers | DEFINED_SET;
        }

        if (mJavaPropDef.getisTransient()) {
            mFieldModifiers = mFieldModifiers | IS_TRANSIENT;
        }
    }

    /**
     * The clone's column is fixed to the one given. Marking it as looked up (1) keeps getSQLColumn
     * from searching the table again.
     */
    public CacheField cloneForColumn(SQLColumn column, CacheClassMetadataImpl newDictionaryClass) throws CacheException {
        final CacheFieldMetadataImpl clonedField = cloneFor(newDictionaryClass);
        clonedField.mSQLColumn = column;
        clonedField.mHasSQLColumn = 1;

        return clonedField;
    }


    /**
     * The dictionary key is "Class||Property". A non-empty client name replaces mJavaName, and an
     * empty or null one leaves it as it was.
     */
    public void checkForClientName(SysDatabase connection) throws CacheException {
        //check if exist property override in a dictionary.
        StringBuffer fullPropertyName = new StringBuffer();
        fullPropertyName.append(getDeclaringCacheClass().getName());
        fullPropertyName.append("||");
        fullPropertyName.append(getName());
        CompiledProperty compiledProperty = (CompiledProperty)
                CompiledProperty._open(connection, new Id(fullPropertyName.toString()));

        String clientName = compiledProperty.getClientName();
        if ((clientName != null) && (clientName.length() > 0)) {
            mJavaName = clientName;
        }
    }

    /**
     * Creates a full copy of the current field with
     * appropriate changes in dictionary class.
     *
     * @param newDictionaryClass the dictionary class for cloned field
     * @return full copy of current field.
     * @throws CacheException in case of any errors.
     */
    protected synchronized CacheFieldMetadataImpl cloneFor(CacheClassMetadataImpl newDictionaryClass) throws CacheException {
        // The copy is built by the creator class from the same prop def, so it starts without any
        // cached lazy state such as the column or the child table.
        final CacheFieldMetadataImpl clonedField = (CacheFieldMetadataImpl) mCreatorClass.createField(mJavaPropDef);
        clonedField.mClass = newDictionaryClass;
        clonedField.mCreatorClass = mCreatorClass;
        return clonedField;
    }

    protected CacheClassMetadataImpl getDictionaryClass() {
        return mCreatorClass;
    }

    protected CacheClassMetadata getTypeInternal() throws CacheException {
        return mClass.getAClass(getTypeName());
    }

    private synchronized void constructModifiers() throws CacheException {

        // if property is private add that list of modifier

        boolean isPrivate;

        // A property with no setter counts as private.
        isPrivate = !mJavaPropDef.gethasSet();

        getII();

        if (isPrivate) {
            // 64 is the modifier bit this code adds for a private property.
            addModifier(64);
        }
    }

    private synchronized void constructTypeModifiers() throws CacheException {

// if property is serial add that to list of type modifier
        int relationshipType = mJavaPropDef.getrelationshipClassifier();

        // Relationship classifiers 1 and 2 each add their own set of bits. Any other value leaves
        // the type modifiers as they were.
        if (relationshipType == 1) {
            mTypeModifier |= 0x13;
        } else if (relationshipType == 2) {
            mTypeModifier |= 0x15;
        }
    }

    public int getII1() {
        return mII1;
    }

    /**
     * Getter for II.
     *
     * @return II
     */
    public final int getII() {
        return mII;
    }

    protected void setII(int ii) {
        mII = ii;
    }

    /**
     * Getter for JJ
     *
     * @return JJ
     */
    public final int getJJ() {
        return mJJ;
    }

    /**
     * Getter for KK
     *
     * @return KK
     */
    public final int getKK() {
        return mKK;
    }

    /**
     * Indicates thet field is projected into the relationsl table as a child table
     *
     * @return <code>true</code> if the field is projected as child table.
     */
    public boolean isChildTable() {
        return (mFieldModifiers & IS_CHILD_TABLE) != 0;
    }

    /**
     * Getter for associated child table's name.
     *
     * @return child table name
     * @throws CacheException in case of any errors.
     */
    public synchronized String getChildTableName() throws CacheException {
        if (mChildTableName == null) {
            mChildTableName = mJavaPropDef.getchildTableName();
        }
        return mChildTableName;
    }

    /**
     * Sets the child table name and marks the field as a child table when the name is not null.
     *
     * @param childTableName the child table name.
     */
    protected void setChildTable(String childTableName) {
        mChildTableName = childTableName;
        if (mChildTableName != null) {
            mFieldModifiers |= IS_CHILD_TABLE;
        }
    }

    public boolean isMappedToTable() {
        return mClass.isMappedToTable();
    }


    /**
     * Getter for the field mapping to table column.
     *
     * @return the SQL column mapped to the field or <code>null</code>
     */

    public synchronized SQLColumn getSQLColumn() {
        // Results are cached through mHasSQLColumn, so the column table is scanned at most once
        // per field unless a clone sets it.
        if (mHasSQLColumn == 0) {
            return null;
        }
        if (mHasSQLColumn == 1) {
            return mSQLColumn;
        }

        if (!mClass.isMappedToTable()) {
            mHasSQLColumn = 0;
            return null;
        }

        try {
            // The flag is set to 0 before the scan. That way "no match" and a thrown exception
            // both end up cached as having no column.
            mHasSQLColumn = 0;
            SQLColumn[] columns = mClass.getSQLTableMetadata().getColumns();
            for (int i = 0; i < columns.length; i++) {
                SQLColumn column = columns[i];
                if (column.getFieldName().equals(getName())) {
                    mHasSQLColumn = 1;
                    mSQLColumn = column;
                    return mSQLColumn;
                }
            }
        } catch (
                CacheException e) {
            mHasSQLColumn =
                    0;
        }

        return null;
    }

    /**
     * Getter for Inverse field name
     *
     * @return name of the inverse field in case when the declared type is a reference/relation
     *         to a stored class or <code>null</code> in all other cases
     * @throws CacheException in case of any errors.
     */
    public synchronized String getInverseFieldName() throws CacheException {
        // A null inverse is not cached, so it is asked for again on each call.
        if (mInverseFieldName == null) {
            mInverseFieldName = mElemDef.getcolnElemInverse();
        }
        return mInverseFieldName;
    }

    public boolean isSerial() {
        return TypeModifierHelper.isSerial(mTypeModifier);
    }

    /**
     * Getter for display list.
     *
     * @return list of string values associated with field values.
     * @throws CacheException in case of any errors
     */
    public synchronized String[] getDisplayList() throws CacheException {
        // Null entries become "", so the array lines up one-to-one with the value list. A missing
        // list gives an empty array, never null.
        if (mDisplayList == null) {
            Object temp = null;
            SList slist = mElemDef.getdisplayList();
            if (slist != null) {
                Object[] list = slist.toArray();
                mDisplayList = new String[list.length];
                for (int i = 0; i < list.length; i++) {
                    if (list[i] == null) {
                        mDisplayList[i] = "";
                    } else {
                        mDisplayList[i] = (String) list[i];
                    }
                }
            } else {
                mDisplayList = new String[0];
            }
        }
        return mDisplayList;
    }

    /**
     * Getter for the value list.
     * Value list contains list of internal string values for the field.
     *
     * @return array of internal string values for the field.
     * @throws CacheException in case of any errors.
     */
    public synchronized String[] getValueList() throws CacheException {
        // Same rule as getDisplayList: null entries map to "", and a missing list gives an empty
        // array.
        if (mValueList == null) {
            SList slist = mElemDef.getvalueList();
            if (slist != null) {
                Object[] list = slist.toArray();
                mValueList = new String[list.length];
                for (int i = 0; i < list.length; i++) {
                    if (list[i] == null) {
                        mValueList[i] = "";
                    } else {
                        mValueList[i] = (String) list[i];
                    }
                }
            } else {
                mValueList = new String[0];
            }
        }
        return mValueList;
    }

    /**
     * Indicates that the field is calculate one.
     * Calculated fields are always transient.
     *
     * @return <code>true</code> if the value of field depends on other factors and changes dynamically.
     */
    public boolean isCalculated() {
        return (mFieldModifiers & IS_CALCULATED) != 0;
    }

    /**
     * Indicates that the field is marked as one to be computed at SQL level
     *
     * @return <code>true</code> if the value of field is computed as part of select statement
     */
    public boolean isSQLComputed() {
        return (mFieldModifiers & IS_SQL_COMPUTED) != 0;
    }

    public boolean hasGet() {
        return (mFieldModifiers & HAS_GET) != 0;
    }

    public boolean hasSet() {
        return (mFieldModifiers & HAS_SET) != 0;
    }

    public boolean hasGetAsMethod() {
        return (mFieldModifiers & HAS_GET_AS_METHOD) != 0;
    }

    public boolean hasSetAsMethod() {
        return (mFieldModifiers & HAS_SET_AS_METHOD) != 0;
    }

    public boolean definedGet() {
        return (mFieldModifiers & DEFINED_GET) != 0;
    }

    public boolean definedSet() {
        return (mFieldModifiers & DEFINED_SET) != 0;
    }

    /**
     * Comparison method for sorting fields.
     *
     * @param o the field to compare.
     * @return positive, negative or zero depending on result of comparison.
     * @throws ClassCastException in case if neither of the objecs are instances of com.selberix.objects.reflect.CacheField class.
     */
    public int compareTo(Object o) {
        return compareFields(this, o);
    }

    /**
     * The order works whichever argument is the CacheField. The sign flips when the field is the
     * second argument, so compare(s, f) == -compare(f, s). A non-String other argument must be a
     * CacheFieldMetadataImpl, or the cast fails.
     */
    private static int compareFields(Object o1, Object o2) {
        CacheField field;
        Object obj;
        int sign;
        if (o1 instanceof CacheField) {
            field = (CacheField) o1;
            obj = o2;
            sign = 1;
        } else if (o2 instanceof CacheField) {
            field = (CacheField) o2;
            obj = o1;
            sign = -1;
        } else {
            throw new ClassCastException("Neither of objects are instances of " +
                    CacheField.class.getName() +
                    " [o1: " + o1.getClass().getName() +
                    "] [o2:" + o2.getClass().getName() + "]"
            );
        }
        if (obj instanceof String) {
            return sign * field.getName().compareTo((String) obj);
        } else {
            CacheFieldMetadataImpl f2 = (CacheFieldMetadataImpl) obj;
            return sign * field.getName().compareTo(f2.getName());
        }
    }

    public String getGetAccessorName() throws CacheException {
        if (mGetAccessorName == null) {
            Integer accessorName = mJElemDef.getAccessorName();
            mGetAccessorName = mClass.lookupName(accessorName);
        }
        return mGetAccessorName;
    }

    public String getDeclaredType() {
        return mDeclaredType;
    }

    /**
     * Getter for the "get" modifier for field
     */
    public synchronized String getGetter() throws CacheException {
        if (mGetter == null) {
            mGetter = mJavaPropDef.getGetter();
        }
        return mGetter;
    }

    public synchronized boolean isRequired() throws CacheException {
        if (mIsRequired == null) {
            // The Boolean cache lets a false result count as computed, where a primitive could not
            // tell it apart from "not yet".
            mIsRequired = new Boolean(mJavaPropDef.getisRequired());
        }
        return mIsRequired;
    }

    /**
     * The result is cached after the first call. It stays FALSE if the class has no best candidate
     * key.
     */
    public boolean isIncludedInBestKey() throws CacheException {

        if (mIsIncludedInBestKey == null) {
            CandidateKeyInfo bestKey = mClass.getBestCandidateKey();
            if (bestKey != null) {
                for (int i = 0; i < bestKey.getColumns().length; ++i) {
                    // Matching uses equals(), so a same-named field from a related class also
                    // counts as part of the key.
                    if (this.equals(bestKey.getColumns()[i].getField())) {
                        mIsIncludedInBestKey = Boolean.TRUE;
                        return mIsIncludedInBestKey;
                    }
                }
            }

            mIsIncludedInBestKey = Boolean.FALSE;
        }
        return mIsIncludedInBestKey;
    }

    public CacheClass getDeclaringCacheClass() {
        return mClass;
    }

    /**
     * %Version is transient only while version control is off for the class. A lookup failure is
     * rethrown unchecked because the method cannot throw CacheException.
     */
    public boolean isTransient() {
        boolean isTransient = (mFieldModifiers & IS_TRANSIENT) != 0;
        if (isTransient) {
            if (mName.equals("%Version")) {
                try {
                    isTransient = !mClass.isVersionControlEnabled();
                } catch (CacheException e) {
                    throw new IllegalStateException("Failed to determine if version checking is enabled for class " + mClass.getName() + ". Caused by: " + e.getMessage());
                }
            }
        }
        return isTransient;
    }

    /**
     * Names starting with "%" are not required in the projection.
     */
    public boolean isRequiredInProjection() {
        return !(getName().startsWith("%"));
    }

    public boolean isVersionField() throws CacheException {
        return getName().equals(mClass.getVersionPropertyName());
    }

    /**
     * A missing policy gives 0. Any name other than lazy or eager (case ignored) throws, and
     * nothing is cached, so the next call throws again.
     */
    public synchronized int getFetchPolicy() throws CacheException {
        if (mAccessPolicy < 0) {
            Integer accessPolicyId = mJavaPropDef.getAccessPolicy();
            if (accessPolicyId == null) {
                mAccessPolicy = 0;
            } else {
                String accessPolicyString = mClass.lookupName(accessPolicyId);
                if ("lazy".equalsIgnoreCase(accessPolicyString)) {
                    mAccessPolicy = 2;
                } else if ("eager".equalsIgnoreCase(accessPolicyString)) {
                    mAccessPolicy = 1;
                } else {
                    throw new CacheException("Unknown Value for ACCESS POLICY: " + accessPolicyString);
                }
            }
        }
        return mAccessPolicy;

    }

    public String getInverseColumnName() throws CacheException {
        // This fails with a NullPointerException if the inverse field or its column cannot be
        // found.
        return getInverseType().getField(getInverseFieldName()).getSQLColumn().getName();
    }

    protected CacheClass getInverseType() throws CacheException {
        String elementTypeName = getElementTypeName();
        return ((CacheClassMetadataImpl) getDeclaringCacheClass()).getDatabase().getCacheClass(elementTypeName);
    }

    protected final synchronized SQLColumn[] checkColumns() throws CacheException {
        List childTableColums = mJavaPropDef.getchildTableColumns();
        if (childTableColums != null) {
            int i = 0;
            SQLColumn[] cols = new SQLColumn[childTableColums.size()];
            for (Iterator iterator = childTableColums.iterator(); iterator.hasNext();) {
                JavaColumnDef tableColDef = (JavaColumnDef) iterator.next();
                cols[i++] = createColumn(this, tableColDef);
            }
            // The columns are sorted by their natural order, which SQLColumn must provide.
            Arrays.sort(cols);
            return cols;
        } else {
            return new SQLColumn[0];
        }
    }

    protected abstract SQLColumn createColumn(CacheFieldMetadataImpl field, JavaColumnDef tableColDef) throws CacheException;

    public synchronized final TableMetadata getChildTableMetadata() throws CacheException {
        if (!mTableMetadataInit) {
            createTableMetadata();
        }
        return mTableMetadata;
    }

    private synchronized void createTableMetadata() throws CacheException {

        // The flag is set first, so even the early return for an empty name is cached and never
        // retried.
        mTableMetadataInit = true;
        if (getChildTableName() == null || getChildTableName().length() == 0) {
            mTableMetadata = null;
            return;
        } else if (isRelationship()) {
            String elementTypeName = getElementTypeName();
            final CacheClass classMetadata = mClass.getDatabase().getCacheClass(elementTypeName);
            mTableMetadata = classMetadata.getSQLTableMetadata();
        } else {
            mTableMetadata = new TableMetadataFromPropertyImpl(this, mJavaPropDef);
            ((TableMetadataFromPropertyImpl) mTableMetadata).init();
        }


    }


    /**
     * Same name, same type (or both null) and declaring classes that are the same, or where one is
     * assignable from the other. A lookup failure counts as not equal.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof CacheFieldMetadataImpl)) {
            return false;
        }
        CacheFieldMetadataImpl accessor = (CacheFieldMetadataImpl) obj;

        /* names should be the same in any case */
        boolean result = mName.equals(accessor.mName);
        /* field types should be equal or both absent */
        result = result && (mTypeName == null && accessor.mTypeName == null || (mTypeName != null && mTypeName.equals(accessor.mTypeName)));
        if (result == false) return false;

        /* check that classes the same or one extends or inherites other */
        final CacheClass aThisDeclaringCacheClass = getDeclaringCacheClass();
        final CacheClass aThatDeclaringCacheClass = accessor.getDeclaringCacheClass();

        if (aThisDeclaringCacheClass.getName().equals(aThatDeclaringCacheClass.getName())) {
            return true;
        }

        try {
            if (aThisDeclaringCacheClass.isAssignableFrom(aThatDeclaringCacheClass)) {
                return true;
            }

            if (aThatDeclaringCacheClass.isAssignableFrom(aThisDeclaringCacheClass)) {
                return true;
            }
        } catch (CacheException e) {
            return false;
        }

        return false;
    }

    public String toString() {
        StringBuffer str = new StringBuffer();
        if (mClass == null) str.append("Null");
        else str.append(mClass.getName());
        str.append('.').append(getName());
        return str.toString();
    }

    /**
     * This uses the declaring class name, not the wider relation used by equals(). Equal fields
     * from a subclass and its superclass can therefore hash differently.
     */
    public int hashCode() {
        return mName.hashCode() + getDeclaringCacheClass().getName().hashCode();
    }

    /**
     * A shared Comparator with the same order as compareTo. It can order a mix of fields and name
     * strings.
     */
    public static class C implements Comparator {
        public static C instance = new C();


        public int compare(Object o1, Object o2) {
            return compareFields(o1, o2);
        }
    }
}

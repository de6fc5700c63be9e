package com.selberix.cache.metadata;

import com.selberix.cache.SysDatabase;
import com.selberix.classes.CPPStoredProc;
import com.selberix.classes.Compiler.LG.JavaClassDef;
import com.selberix.classes.Compiler.LG.JavaClassDefPointer;
import com.selberix.classes.Compiler.LG.JavaColumnDef;
import com.selberix.classes.Compiler.LG.JavaForeignKeyDef;
import com.selberix.classes.Compiler.LG.JavaIndexDef;
import com.selberix.classes.Compiler.LG.JavaMethodDef;
import com.selberix.classes.Compiler.LG.JavaMtdArgDef;
import com.selberix.classes.Compiler.LG.JavaPropDef;
import com.selberix.classes.Compiler.LG.MetaClassDef;
import com.selberix.classes.Compiler.LG.MetaQueryDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.reflect.AbstractTypeInfoImpl;
import com.selberix.objects.reflect.CacheArgument;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheClassInfo;
import com.selberix.objects.reflect.CacheClassMetadata;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheForeignKeyInfo;
import com.selberix.objects.reflect.CacheIndexInfo;
import com.selberix.objects.reflect.CacheMethod;
import com.selberix.objects.reflect.CacheQueryDefinition;
import com.selberix.objects.reflect.CacheSerialStorageMetadata;
import com.selberix.objects.reflect.CandidateKeyInfo;
import com.selberix.objects.reflect.SQLColumn;
import com.selberix.objects.reflect.TableMetadata;
import com.selberix.objects.reflect.TypeModifierHelper;
import com.selberix.objects.reflect.TypeModifiers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Class metadata read from a JavaClassDef. The values that the interfaces read without a checked
 * exception (name, table, flags, serial state, dictionary) are read when the definition is set;
 * fields, methods, queries, superclasses, keys and the SQL table are built on first use through
 * the factory methods of the subclass, so they belong to the subclass's database.
 * Fields are kept sorted by name and methods by signature, so both can be searched with a String.
 */
public abstract class CacheClassMetadataImpl extends AbstractTypeInfoImpl implements CacheClass {
    /**
     * Class modifier bit for a class stored as a child (in a child table or under a parent).
     */
    private static final int CHILD = 16;

    /**
     * All fields, inherited ones included, and the fields of this class's own definition. Both are
     * built by checkFields and sorted by name. Setting them to null makes the next use rebuild them.
     */
    protected CacheField[] mFields;
    protected CacheField[] mDeclaredFields;

    private JavaClassDef mClassDef;
    private String mFlags;
    private Dictionary mDictionary;

    private String mName;
    private String mPackageName;
    private String mTableName;
    private String mSchemaName;
    private String mParentClassName;
    private String mParentFieldName;
    private String mIdPlaceholder;
    private int mRowIdJDBCCode;
    private int mClassTypeId;
    private int mModifiers;
    private int mTypeModifiers;
    private boolean mHasDeleteId;
    private boolean mHasExistsId;
    private boolean mHasOpenId;
    private boolean mHasOpen;
    private CacheSerialStorageMetadata mSerialStateInfo;

    private CacheMethod[] mMethods;
    private CacheQueryDefinition[] mQueries;
    private CacheClass[] mSuperclasses;
    private CacheIndexInfo[] mIndices;
    private CacheForeignKeyInfo[] mForeignKeys;
    private TableMetadata mTableMetadata;
    private boolean mTableMetadataInit = false;

    private String mJavaClassName;
    private String mJavaInterfaceName;
    private String mJavaPojoName;
    private String mJavaPackage;
    private String mJavaImplements;
    private Boolean mEagerFetchRequired;
    private boolean mJavaNamesRead = false;
    private boolean mVersionChecking;
    private String mVersionProperty;
    private boolean mVersionRead = false;

    /**
     * Reads the definition of the class by name, or by SQL table when byTable is set, through the
     * given database, with no restriction flags.
     */
    public CacheClassMetadataImpl(SysDatabase db, String name, boolean forceCompile, boolean byTable) throws CacheException {
        // The same as the full constructor with flags "" and keepSerial false.
        this(db, name, "", false, forceCompile, byTable);
    }

    /**
     * flags are sent to the server as the restriction of the definition, keepSerial as its option
     * flag; a definition read by table takes no option flag.
     */
    public CacheClassMetadataImpl(SysDatabase db, String name, String flags, boolean keepSerial,
                                  boolean forceCompile, boolean byTable) throws CacheException {
        ObjectHandleHolder holder = new ObjectHandleHolder(null);
        if (byTable) {
            CPPStoredProc.getJavaClassDefByTable(db, name, holder, true, forceCompile, flags);
        } else {
            CPPStoredProc.getJavaClassDef(db, name, holder, true, forceCompile, flags, keepSerial);
        }
        // The holder still holding null means the server found no definition, giving for example
        // "No class definition found for table Person".
        if (holder.value == null) {
            throw new CacheException("No class definition found for " + (byTable ? "table " : "class ") + name);
        }
        // mFlags is set only once a definition was found. getFlags returns these flags, or "" for
        // an instance built from a definition.
        mFlags = flags;
        init((JavaClassDef) holder.value);
    }

    public CacheClassMetadataImpl(JavaClassDef def) throws CacheException {
        // No restriction flags are known for a definition passed in directly, so this takes "" as
        // the name constructor does.
        mFlags = "";
        init(def);
    }

    /**
     * Copies the definition and the values read from it. Members, superclasses and the SQL table
     * are not copied: the copy builds its own through its own factory methods.
     */
    public CacheClassMetadataImpl(CacheClassMetadataImpl src) throws CacheException {
        // The copy shares the definition and dictionary objects with src. mTableMetadataInit stays
        // false, so the copy's getSQLTableMetadata builds its own table from the shared
        // definition.
        mClassDef = src.mClassDef;
        mFlags = src.mFlags;
        mDictionary = src.mDictionary;
        mName = src.mName;
        mPackageName = src.mPackageName;
        mTableName = src.mTableName;
        mSchemaName = src.mSchemaName;
        mParentClassName = src.mParentClassName;
        mParentFieldName = src.mParentFieldName;
        mIdPlaceholder = src.mIdPlaceholder;
        mRowIdJDBCCode = src.mRowIdJDBCCode;
        mClassTypeId = src.mClassTypeId;
        mModifiers = src.mModifiers;
        mTypeModifiers = src.mTypeModifiers;
        mHasDeleteId = src.mHasDeleteId;
        mHasExistsId = src.mHasExistsId;
        mHasOpenId = src.mHasOpenId;
        mHasOpen = src.mHasOpen;
        mSerialStateInfo = src.mSerialStateInfo;
    }

    /**
     * The dictionary resolves the name ids of this definition; its static part is fetched through
     * the database the definition came from.
     */
    private void init(JavaClassDef def) throws CacheException {
        // mModifiers and mTypeModifiers are only ORed into, starting from 0, so init must run just
        // once per instance.
        mClassDef = def;
        mName = def.getname();
        // Empty names become null so that isMappedToTable, getFullSQLTableName and getParentField
        // need to test only for null.
        mTableName = emptyToNull(def.gettableName());
        mSchemaName = emptyToNull(def.getschemaName());
        mParentClassName = emptyToNull(def.getparentClass());
        mParentFieldName = emptyToNull(def.getparent());
        mIdPlaceholder = emptyToNull(def.getIdPlaceholder());
        mRowIdJDBCCode = def.getrowIdJDBCCode();
        mClassTypeId = def.gettypeId();
        if (def.getisChild()) {
            mModifiers |= CHILD;
        }
        MetaClassDef meta = def.getClientClassDef();
        mPackageName = meta.get_package();
        mHasDeleteId = meta.gethasDeleteId();
        mHasExistsId = meta.gethasExistsId();
        mHasOpenId = meta.gethasOpenId();
        mHasOpen = meta.gethasOpen();
        // classType follows the LG_CLASS_TYPE numbering, mapped as for columns
        switch (meta.getclassType()) {
            // A classType other than these three constants adds no bits.
            case TypeModifiers.LG_CLASS_TYPE_PERSISTENT:
                mTypeModifiers |= 4608;
                break;
            case TypeModifiers.LG_CLASS_TYPE_SERIAL:
                mTypeModifiers |= 8704;
                break;
            case TypeModifiers.LG_CLASS_TYPE_DATATYPE:
                mTypeModifiers |= 256;
                break;
        }
        if (meta.getisAbstract()) {
            mTypeModifiers |= TypeModifiers.ABSTRACT;
        }
        // typeId is the client object type id, numbered as for elements: collections and streams
        switch (mClassTypeId) {
            // A typeId outside 1..7 adds no bits. The bits of both switches are combined, and
            // isSerial and isDatatype read the combined value.
            case 1: mTypeModifiers |= 264; break;
            case 2: mTypeModifiers |= 257; break;
            case 3: mTypeModifiers |= 520; break;
            case 4: mTypeModifiers |= 513; break;
            case 5: mTypeModifiers |= 17; break;
            case 6: mTypeModifiers |= 32 | 512; break;
            case 7: mTypeModifiers |= 64 | 512; break;
        }
        mSerialStateInfo = new CacheSerialStorageMetadataImpl(def);
        List dict = meta.getdict();
        // A definition without a dictionary gets an empty one, so mDictionary is never null and
        // lookupName needs no null check.
        if (dict == null) {
            dict = new ArrayList();
        }
        // The dictionary takes the database of the definition, not the subclass's getDatabase.
        mDictionary = new Dictionary(dict, (SysDatabase) def.getDatabase());
    }

    private static String emptyToNull(String s) {
        return (s == null || s.length() == 0) ? null : s;
    }

    //====================================================================
    // Factory methods of the subclasses
    //====================================================================

    public abstract SysDatabase getDatabase();

    public abstract CacheClass createClass(JavaClassDef def) throws CacheException;

    public abstract CacheClass createClass(String name) throws CacheException;

    public abstract CacheField createField(JavaPropDef def) throws CacheException;

    protected abstract CacheMethod createMethod(CacheClassMetadata implClass, JavaMethodDef def) throws CacheException;

    protected abstract CacheArgument createArgument(JavaMtdArgDef def) throws CacheException;

    protected abstract CacheQueryDefinition createQueryDef(MetaQueryDef def) throws CacheException;

    protected abstract SQLColumn createColumn(JavaColumnDef def) throws CacheException;

    //====================================================================
    // Helpers for the members
    //====================================================================

    protected Dictionary getDictionary() {
        return mDictionary;
    }

    protected String lookupName(Integer id) {
        return mDictionary.lookup(id);
    }

    protected String getFlags() {
        return mFlags;
    }

    /**
     * A loaded class of that name is reused; otherwise the subclass builds one.
     */
    protected CacheClass getAClass(String name) throws CacheException {
        // A null name gives null, not VoidClass. Only a pointer whose id resolves to no name gives
        // VoidClass.
        if (name == null) {
            return null;
        }
        // A class already loaded under that name is returned instead of a second object being
        // built for it.
        CacheClass cc = getDatabase().getCacheClassIfLoaded(name);
        if (cc == null) {
            cc = createClass(name);
        }
        return cc;
    }

    protected CacheClass getAClass(JavaClassDef def) throws CacheException {
        CacheClass cc = getDatabase().getCacheClassIfLoaded(def.getname());
        if (cc == null) {
            cc = createClass(def);
        }
        return cc;
    }

    /**
     * A pointer holds either the definition itself or the name id of the class. A pointer to no
     * class stands for void.
     */
    protected CacheClass getAClass(JavaClassDefPointer ptr) throws CacheException {
        JavaClassDef def = (JavaClassDef) ptr.getJavaClassDef();
        if (def != null) {
            return getAClass(def);
        }
        // Reached only when the pointer carries no definition.
        String name = lookupName(ptr.getName());
        if (name == null) {
            return VoidClass.CLASS;
        }
        return getAClass(name);
    }

    protected boolean isMappedToTable() {
        return mTableMetadata != null || mTableName != null;
    }

    /**
     * Version checking and the version property are read together on first use.
     */
    protected synchronized boolean isVersionControlEnabled() throws CacheException {
        // Both values are read under the lock in one step. getVersionPropertyName calls this
        // before reading mVersionProperty, which stays null until then.
        if (!mVersionRead) {
            mVersionChecking = mClassDef.getVersionChecking();
            mVersionProperty = emptyToNull(mClassDef.getVersionProperty());
            mVersionRead = true;
        }
        return mVersionChecking;
    }

    /**
     * Builds the columns of the class's table, sorted by column number.
     */
    protected final synchronized SQLColumn[] checkColumns() throws CacheException {
        // The result is not cached: each call builds new columns through createColumn. A
        // definition without columns gives an empty array.
        List columnDefs = mClassDef.getcolumns();
        if (columnDefs == null) {
            return new SQLColumn[0];
        }
        SQLColumn[] cols = new SQLColumn[columnDefs.size()];
        int i = 0;
        for (Iterator iterator = columnDefs.iterator(); iterator.hasNext();) {
            cols[i++] = createColumn((JavaColumnDef) iterator.next());
        }
        // With no comparator, sorting uses the natural order of SQLColumn. It throws
        // ClassCastException if the columns are not Comparable.
        Arrays.sort(cols);
        return cols;
    }

    protected void addClassModifier(int modifier) {
        mModifiers |= modifier;
    }

    /**
     * Sets the table this class is read from; the SQL table and schema names follow it.
     */
    protected synchronized void setSQLTableMetadata(TableMetadata table) {
        // Setting the flag makes getSQLTableMetadata return this table and never build one from
        // the definition. The table must not be null, and its names replace those read from the
        // definition.
        mTableMetadata = table;
        mTableMetadataInit = true;
        mTableName = table.getName();
        mSchemaName = table.getSchemaName();
    }

    //====================================================================
    // Fields
    //====================================================================

    /**
     * The definition's own properties become fields of this class. Fields of the superclasses
     * whose names this class does not define are added after validateFieldFromSuper; on a name
     * found in several superclasses the earlier superclass wins.
     */
    protected synchronized void checkFields() throws CacheException {
        // mFields is the built marker. It is assigned last, so if building throws it stays null
        // and the next call starts over.
        if (mFields != null) {
            return;
        }
        List props = mClassDef.getproperties();
        CacheField[] declared = new CacheField[props == null ? 0 : props.size()];
        for (int i = 0; i < declared.length; i++) {
            declared[i] = createField((JavaPropDef) props.get(i));
        }
        // The comparator must stay the same here, in mergeInheritedFields and in getField, or the
        // binary searches miss fields.
        Arrays.sort(declared, CacheFieldMetadataImpl.C.instance);
        // This must be set before merging, because mergeInheritedFields starts from
        // mDeclaredFields.
        mDeclaredFields = declared;
        // The merge asks each superclass for its fields, so building this class's fields builds
        // theirs first.
        mFields = mergeInheritedFields(null);
    }

    /**
     * Passes the inherited fields through validateFieldFromSuper again, giving it the field each
     * name maps to now. The fields of the class's own definition are kept.
     */
    protected synchronized void recheckFields() throws CacheException {
        if (mFields == null) {
            checkFields();
            return;
        }
        // current also holds the class's own fields. The merge skips those names anyway.
        Map current = new HashMap(mFields.length);
        for (int i = 0; i < mFields.length; i++) {
            current.put(mFields[i].getName(), mFields[i]);
        }
        mFields = mergeInheritedFields(current);
    }

    private CacheField[] mergeInheritedFields(Map current) throws CacheException {
        Map byName = new HashMap();
        // Own fields go in first and win over any inherited field of the same name.
        List all = new ArrayList(Arrays.asList(mDeclaredFields));
        for (int i = 0; i < mDeclaredFields.length; i++) {
            byName.put(mDeclaredFields[i].getName(), mDeclaredFields[i]);
        }
        CacheClass[] supers = getCacheSuperclasses();
        for (int i = 0; i < supers.length; i++) {
            CacheField[] inherited = supers[i].getFields();
            for (int j = 0; j < inherited.length; j++) {
                String name = inherited[j].getName();
                // This also skips a name already taken from an earlier superclass, so the first
                // superclass wins.
                if (byName.containsKey(name)) {
                    continue;
                }
                // For example, if "x" was validated earlier to field f, a recheck passes
                // (inherited x, f). On the first build it passes (inherited x, inherited x).
                CacheField colSetField = (current == null) ? null : (CacheField) current.get(name);
                if (colSetField == null) {
                    colSetField = inherited[j];
                }
                CacheField field = validateFieldFromSuper(inherited[j], colSetField);
                byName.put(name, field);
                all.add(field);
            }
        }
        // Sorting again is needed because inherited fields were appended after the sorted own
        // fields.
        CacheField[] fields = (CacheField[]) all.toArray(new CacheField[all.size()]);
        Arrays.sort(fields, CacheFieldMetadataImpl.C.instance);
        return fields;
    }

    /**
     * Maps a field inherited from a superclass to the field this class uses for it. colSetField is
     * the field the name maps to in this class so far, or the inherited field itself.
     */
    protected CacheField validateFieldFromSuper(CacheField field, CacheField colSetField) throws CacheException {
        // The default keeps the inherited field unchanged.
        return field;
    }

    public CacheField[] getFields() throws CacheException {
        checkFields();
        // Callers get a copy, so they cannot reorder the cached array the binary search depends
        // on.
        CacheField[] fields = new CacheField[mFields.length];
        System.arraycopy(mFields, 0, fields, 0, mFields.length);
        return fields;
    }

    public CacheField[] getDeclaredFields() throws CacheException {
        checkFields();
        CacheField[] fields = new CacheField[mDeclaredFields.length];
        System.arraycopy(mDeclaredFields, 0, fields, 0, mDeclaredFields.length);
        return fields;
    }

    public CacheField getField(String name) throws CacheException {
        checkFields();
        // Relies on mFields being sorted with this same comparator. An absent name gives null.
        int pos = Arrays.binarySearch(mFields, name, CacheFieldMetadataImpl.C.instance);
        return pos < 0 ? null : mFields[pos];
    }

    public Iterator getFieldNames() throws CacheException {
        return new ArrayIterator.FieldNameIterator(getFields());
    }

    /**
     * Groups the fields by their II: entry ii holds the fields stored in node ii, and is empty
     * where no field is. Fields with a negative II are left out.
     */
    public CacheField[][] getFieldsByOrder() throws CacheException {
        CacheField[] fields = getFields();
        // For example, IIs 0, 2, 2 and -1 give max 2 and three groups: [a], [], [b, c]. With no
        // fields, or only negative IIs, max stays -1 and the result is empty.
        int max = -1;
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].getII() > max) {
                max = fields[i].getII();
            }
        }
        List[] groups = new List[max + 1];
        for (int i = 0; i < groups.length; i++) {
            groups[i] = new ArrayList();
        }
        for (int i = 0; i < fields.length; i++) {
            int ii = fields[i].getII();
            if (ii >= 0) {
                groups[ii].add(fields[i]);
            }
        }
        CacheField[][] result = new CacheField[groups.length][];
        for (int i = 0; i < groups.length; i++) {
            result[i] = (CacheField[]) groups[i].toArray(new CacheField[groups[i].size()]);
        }
        return result;
    }

    /**
     * The oref slot (JJ) of the field stored in node ii, or -1 if no field is stored there.
     */
    public int getOrefSlot(int ii) throws CacheException {
        checkFields();
        // Fields are scanned in name order, so when several share an II the first by name gives
        // the slot.
        for (int i = 0; i < mFields.length; i++) {
            if (mFields[i].getII() == ii) {
                return mFields[i].getJJ();
            }
        }
        return -1;
    }

    public CacheField getParentField() throws CacheException {
        return mParentFieldName == null ? null : getField(mParentFieldName);
    }

    //====================================================================
    // Methods and queries
    //====================================================================

    private synchronized void checkMethods() throws CacheException {
        if (mMethods != null) {
            return;
        }
        List defs = mClassDef.getmethods();
        // A definition without methods gives an empty array.
        CacheMethod[] methods = new CacheMethod[defs == null ? 0 : defs.size()];
        for (int i = 0; i < methods.length; i++) {
            methods[i] = createMethod(this, (JavaMethodDef) defs.get(i));
        }
        // Sorting by signature is what the binary search in getMethod(name, params) depends on.
        Arrays.sort(methods, CacheMethodMetadataImpl.C.instance);
        mMethods = methods;
    }

    public CacheMethod[] getMethods() throws CacheException {
        checkMethods();
        CacheMethod[] methods = new CacheMethod[mMethods.length];
        System.arraycopy(mMethods, 0, methods, 0, mMethods.length);
        return methods;
    }

    public Iterator getMethodSignatures() throws CacheException {
        return new ArrayIterator.MethodSignatureIterator(getMethods());
    }

    /**
     * The first method with that name, whatever its arguments.
     */
    public CacheMethod getMethod(String name) throws CacheException {
        checkMethods();
        // This is a linear scan, because the array is sorted by signature and a bare name is no
        // signature. "First" means first in signature order.
        for (int i = 0; i < mMethods.length; i++) {
            if (mMethods[i].getName().equals(name)) {
                return mMethods[i];
            }
        }
        return null;
    }

    /**
     * The method whose signature is the name with these argument classes; null stands for no
     * arguments.
     */
    public CacheMethod getMethod(String name, CacheClassInfo[] params) throws CacheException {
        checkMethods();
        // A null params and an empty array both build the no-argument signature.
        Iterator args = (params == null) ? Collections.EMPTY_LIST.iterator() : Arrays.asList(params).iterator();
        // The signature must have the form the method comparator compares with, or the search
        // misses.
        String signature = MethodHelper.constructSignature(name, args, false);
        int pos = Arrays.binarySearch(mMethods, signature, CacheMethodMetadataImpl.C.instance);
        return pos < 0 ? null : mMethods[pos];
    }

    private synchronized void checkQueries() throws CacheException {
        if (mQueries != null) {
            return;
        }
        List defs = mClassDef.getClientClassDef().getqueries();
        // A definition without queries gives an empty array.
        CacheQueryDefinition[] queries = new CacheQueryDefinition[defs == null ? 0 : defs.size()];
        for (int i = 0; i < queries.length; i++) {
            queries[i] = createQueryDef((MetaQueryDef) defs.get(i));
        }
        // getQuery binary-searches this order with the same comparator.
        Arrays.sort(queries, CacheQueryMetadataImpl.C.instance);
        mQueries = queries;
    }

    public CacheQueryDefinition[] getQueries() throws CacheException {
        checkQueries();
        CacheQueryDefinition[] queries = new CacheQueryDefinition[mQueries.length];
        System.arraycopy(mQueries, 0, queries, 0, mQueries.length);
        return queries;
    }

    public CacheQueryDefinition getQuery(String name) throws CacheException {
        checkQueries();
        int pos = Arrays.binarySearch(mQueries, name, CacheQueryMetadataImpl.C.instance);
        return pos < 0 ? null : mQueries[pos];
    }

    //====================================================================
    // Superclasses
    //====================================================================

    /**
     * The direct superclasses in the order of the definition; the first is the primary one.
     */
    public synchronized CacheClass[] getCacheSuperclasses() throws CacheException {
        // Built once. Each pointer is resolved through getAClass, so loaded classes are reused and
        // a pointer to no class becomes VoidClass.
        if (mSuperclasses == null) {
            List supers = mClassDef.getsupers();
            CacheClass[] classes = new CacheClass[supers == null ? 0 : supers.size()];
            for (int i = 0; i < classes.length; i++) {
                classes[i] = getAClass((JavaClassDefPointer) supers.get(i));
            }
            mSuperclasses = classes;
        }
        CacheClass[] classes = new CacheClass[mSuperclasses.length];
        System.arraycopy(mSuperclasses, 0, classes, 0, mSuperclasses.length);
        return classes;
    }

    public CacheClass getSuperclass() throws CacheException {
        CacheClass[] supers = getCacheSuperclasses();
        return supers.length == 0 ? null : supers[0];
    }

    /**
     * True for this class and for every class that has it among its superclasses, directly or not.
     */
    public boolean isAssignableFrom(CacheClassInfo sub) throws CacheException {
        if (sub == null) {
            return false;
        }
        // Classes match by name, not by object identity, so separate objects for the same class
        // count as equal.
        if (getName().equals(sub.getName())) {
            return true;
        }
        // Walks every superclass chain of sub depth-first and stops at the first match.
        CacheClass[] supers = sub.getCacheSuperclasses();
        for (int i = 0; i < supers.length; i++) {
            if (isAssignableFrom(supers[i])) {
                return true;
            }
        }
        return false;
    }

    //====================================================================
    // SQL table and keys
    //====================================================================

    /**
     * Null for a class that has no table.
     */
    public synchronized TableMetadata getSQLTableMetadata() throws CacheException {
        if (!mTableMetadataInit) {
            // The flag is set before building, so a reentrant call on this thread during
            // table.init returns the same table instead of building a second one. A class without
            // a table name gets null from then on without another read.
            mTableMetadataInit = true;
            if (mTableName != null) {
                // set before init, since the columns are built with this table
                TableMetadataImpl table = new TableMetadataImpl(this, mClassDef);
                mTableMetadata = table;
                table.init();
            }
        }
        return mTableMetadata;
    }

    public synchronized CacheIndexInfo[] getIndexInfo() throws CacheException {
        if (mIndices == null) {
            List defs = mClassDef.getindices();
            CacheIndexInfo[] indices = new CacheIndexInfo[defs == null ? 0 : defs.size()];
            for (int i = 0; i < indices.length; i++) {
                indices[i] = new CacheIndexMetadataImpl(this, (JavaIndexDef) defs.get(i));
            }
            mIndices = indices;
        }
        return mIndices;
    }

    public synchronized CacheForeignKeyInfo[] getForeignKeyInfo() throws CacheException {
        if (mForeignKeys == null) {
            List defs = mClassDef.getforeignKeys();
            CacheForeignKeyInfo[] keys = new CacheForeignKeyInfo[defs == null ? 0 : defs.size()];
            for (int i = 0; i < keys.length; i++) {
                // Foreign keys are built from the definition directly, not through a factory
                // method of the subclass.
                keys[i] = new CacheForeignKeyMetadataImpl(mClassDef, (JavaForeignKeyDef) defs.get(i));
            }
            mForeignKeys = keys;
        }
        return mForeignKeys;
    }

    /**
     * The unique indices of the class's table, primary key first; none without a table.
     */
    public CandidateKeyInfo[] getAvailableCandidateKeys() throws CacheException {
        // The first call builds the table, and with it its columns.
        TableMetadata table = getSQLTableMetadata();
        if (table == null) {
            return new CandidateKeyInfo[0];
        }
        return table.getUniqueIndicies();
    }

    /**
     * The primary key, or else the first unique index, or null.
     */
    public CandidateKeyInfo getBestCandidateKey() throws CacheException {
        CandidateKeyInfo[] keys = getAvailableCandidateKeys();
        // Relies on getUniqueIndicies putting the primary key first.
        return keys.length == 0 ? null : keys[0];
    }

    /**
     * The candidate key with that name or SQL name, or null.
     */
    public CandidateKeyInfo getKeyInfo(String name) throws CacheException {
        CandidateKeyInfo[] keys = getAvailableCandidateKeys();
        for (int i = 0; i < keys.length; i++) {
            // name must not be null. The first key matching either its name or its SQL name is
            // returned.
            if (name.equals(keys[i].getName()) || name.equals(keys[i].getSQLName())) {
                return keys[i];
            }
        }
        return null;
    }

    public String getSQLTableName() {
        return mTableName;
    }

    public String getSchemaName() {
        return mSchemaName;
    }

    public String getFullSQLTableName() {
        // For example, schema "Sample" and table "Person" give "Sample.Person".
        return mTableName == null ? null : mSchemaName + "." + mTableName;
    }

    public int getRowIdJDBCCode() {
        return mRowIdJDBCCode;
    }

    public String getIdPlaceholder() {
        return mIdPlaceholder;
    }

    //====================================================================
    // Names and flags
    //====================================================================

    public String getName() {
        return mName;
    }

    public String getPackageName() {
        return mPackageName;
    }

    /**
     * The Java side names and flags of the definition, read together on first use.
     */
    private synchronized void checkJavaNames() throws CacheException {
        if (mJavaNamesRead) {
            return;
        }
        // Only the POJO name goes through emptyToNull, so isExternallyMapped can test it for null.
        // The other names are returned as read.
        mJavaClassName = mClassDef.getjavaClassName();
        mJavaInterfaceName = mClassDef.getjavaIClassName();
        mJavaPojoName = emptyToNull(mClassDef.getjavaPClassName());
        mJavaPackage = mClassDef.getjavaPackage();
        mJavaImplements = mClassDef.getJavaImplements();
        mJavaNamesRead = true;
    }

    public String getJavaClassName() throws CacheException {
        checkJavaNames();
        return mJavaClassName;
    }

    public String getJavaInterfaceName() throws CacheException {
        checkJavaNames();
        return mJavaInterfaceName;
    }

    public String getJavaPojoName() throws CacheException {
        checkJavaNames();
        return mJavaPojoName;
    }

    public String getJavaPackage() throws CacheException {
        checkJavaNames();
        return mJavaPackage;
    }

    public String getJavaImplements() throws CacheException {
        checkJavaNames();
        return mJavaImplements;
    }

    public synchronized boolean eagerFetchRequiredForPOJO() throws CacheException {
        if (mEagerFetchRequired == null) {
            // A null Boolean marks the flag as not read yet.
            mEagerFetchRequired = Boolean.valueOf(mClassDef.getEagerFetchRequired());
        }
        return mEagerFetchRequired.booleanValue();
    }

    /**
     * Objects of a class with a POJO are mapped by the database's object providers, if it has any.
     */
    public boolean isExternallyMapped() throws CacheException {
        // The && short-circuits, so the Java names are read only when the database has an object
        // mapper.
        return getDatabase().hasObjectMapper() && getJavaPojoName() != null;
    }

    /**
     * Null while version checking is off; the definition's version property otherwise, "%Version"
     * when it names none.
     */
    public String getVersionPropertyName() throws CacheException {
        if (!isVersionControlEnabled()) {
            return null;
        }
        return mVersionProperty == null ? VERSION_FIELDNAME_51 : mVersionProperty;
    }

    public int getModifiers() {
        return mModifiers;
    }

    public int getTypeModifiers() {
        return mTypeModifiers;
    }

    public int getClassTypeId() {
        return mClassTypeId;
    }

    public boolean isChild() {
        return (mModifiers & CHILD) != 0;
    }

    public String getParentClassName() {
        return mParentClassName;
    }

    public boolean isSerial() {
        return TypeModifierHelper.isSerial(getTypeModifiers());
    }

    public boolean isDatatype() {
        return TypeModifierHelper.isDatatype(getTypeModifiers());
    }

    public boolean isAbstract() {
        return (getTypeModifiers() & TypeModifiers.ABSTRACT) != 0;
    }

    public boolean hasDeleteIdMethod() {
        return mHasDeleteId;
    }

    public boolean hasExistsIdMethod() {
        return mHasExistsId;
    }

    public boolean hasOpenIdMethod() {
        return mHasOpenId;
    }

    public boolean hasOpenMethod() {
        return mHasOpen;
    }

    public CacheSerialStorageMetadata getSerialStateInfo() {
        return mSerialStateInfo;
    }

    /**
     * Builds now whatever is otherwise built on first use, so the class needs its database no
     * more afterwards.
     */
    protected void forceLazyInitializers() throws CacheException {
        // checkFields already resolves the superclasses. getAvailableCandidateKeys reads the table
        // built by getSQLTableMetadata. checkColumns caches nothing, so it is not called here.
        checkFields();
        checkMethods();
        checkQueries();
        getCacheSuperclasses();
        getSQLTableMetadata();
        getIndexInfo();
        getForeignKeyInfo();
        getAvailableCandidateKeys();
        checkJavaNames();
        eagerFetchRequiredForPOJO();
        isVersionControlEnabled();
    }
}

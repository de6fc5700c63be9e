/*
 * Builds a class description that exposes metadata only: the superclass constructor loads the
 * definition, either from a ProtoMetadataFactory or from the read-only metadata database, and init
 * then registers the instance with the SysDatabase. The class also acts as the factory that
 * creates field, method, argument, query and column introspectors, each given this instance as its
 * owner. Nested classes requested by name are built the same way as this one, reusing the factory
 * or the flags and keepSerial setting. Operations that would need live objects either return null
 * or throw UnsupportedOperationException.
 */
package com.selberix.cache.metadata;

import com.selberix.cache.CacheObject;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Compiler.LG.JavaClassDef;
import com.selberix.classes.Compiler.LG.JavaColumnDef;
import com.selberix.classes.Compiler.LG.JavaMethodDef;
import com.selberix.classes.Compiler.LG.JavaMtdArgDef;
import com.selberix.classes.Compiler.LG.JavaPropDef;
import com.selberix.classes.Compiler.LG.MetaQueryDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheArgument;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheClassMetadata;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheMethod;
import com.selberix.objects.reflect.CacheQueryDefinition;
import com.selberix.objects.reflect.SQLColumn;

/**
 * Provides metadata information for the Java class representing it,
 * but cannot be used for actual work (no open() methods available).
 */
public class CacheClassIntrospector extends CacheClassMetadataImpl implements CacheClass {

    /**
     * Assigned by init in every constructor; returned by getDatabase and handed to every class
     * created through createClass.
     */
    private SysDatabase mDB;
    /**
     * Passed to the superclass by the flag-based constructors and reused by createClass(String)
     * when no factory is present; it stays false for the factory and JavaClassDef constructors.
     */
    private boolean mKeepSerial = false;
    /**
     * Non-null only when built by the factory constructor, and createClass(String) tests it to
     * decide how nested classes are built.
     */
    private ProtoMetadataFactory mMPF = null;

    public CacheClassIntrospector(Database db, String className, ProtoMetadataFactory mpf) throws CacheException {
        // The definition comes from the factory rather than from the database, so db is used only
        // for registration in init.
        super (mpf.getJavaClassDef(className));
        mKeepSerial = false;
        mMPF = mpf;
        init(db);
    }

    public CacheClassIntrospector(Database db, String className) throws CacheException {
        // keepSerial defaults to false.
        this(db, className, false);
    }

    public CacheClassIntrospector(Database db, String className, boolean keepSerial) throws CacheException {
        // db must be a SysDatabase or the cast throws ClassCastException. Metadata is read through
        // the read-only metadata database of its read-only database.
        super(((SysDatabase)db).getReadOnlyDatabase().getReadOnlyDatabase(), className, "", keepSerial, true, false);
        mKeepSerial = keepSerial;
        init(db);
    }

    public CacheClassIntrospector(Database db, String className, String flags) throws CacheException {
        // keepSerial defaults to false.
        this (db, className, flags, false);
    }

    public CacheClassIntrospector(Database db, String className, String flags, boolean keepSerial) throws CacheException {
        // Same read-only metadata path as the three-argument constructor, but forwards the
        // caller's flags instead of an empty string.
        super(((SysDatabase)db).getReadOnlyDatabase().getReadOnlyDatabase(), className, flags, keepSerial, true, false);
        mKeepSerial = keepSerial;
        init(db);
    }

    public CacheClassIntrospector(Database db, JavaClassDef def) throws CacheException {
        super(def);
        init(db);
    }

    /**
     * Runs last in every constructor, after the superclass has been built; the cast requires db to
     * be a SysDatabase, and the instance is registered under its Java class name.
     */
    private final void init(Database db) throws CacheException {
        mDB = (SysDatabase) db;
        mDB.addClass(this, getJavaClassName());
    }

    public void close() {
        // does nothing
    }

    /**
     * Always reports verified, which matches verifyClass doing nothing.
     */
    public final boolean isVerified() {
        return true;
    }

    public void verifyClass() {

    }

    public Class getJavaClass() throws CacheException {
        try {
            // Class.forName resolves the name through the class loader that defined this class; a
            // missing class is rethrown as a CacheException naming both the Java class and the
            // Cache class.
            return Class.forName (getJavaClassName());
        } catch (ClassNotFoundException x) {
            throw new CacheException (x, "Java class " + getJavaClassName() + " for Cache class " + getName() + " was not found");
        }
    }

    public SysDatabase getDatabase() {
        return mDB;
    }

    public CacheClass createClass(JavaClassDef classDef) throws CacheException {
        // The new class gets no factory and keepSerial false, so any class it later creates by
        // name goes through the flags path.
        return new CacheClassIntrospector (mDB, classDef);
    }

    public CacheClass createClass(String name) throws CacheException {
        // For example, a class built with a factory creates its nested classes from that same
        // factory, while one built with flags "X" and keepSerial true creates them with "X" and
        // true.
        return (mMPF == null) ?
            new CacheClassIntrospector (mDB, name, getFlags(), mKeepSerial) :
            new CacheClassIntrospector (mDB, name, mMPF);
    }

    public CacheField createField(JavaPropDef propDef) throws CacheException {
        return new CacheFieldIntrospector (this, propDef);
    }

    public CacheMethod createMethod(CacheClassMetadata metadata, JavaMethodDef cmDef) throws CacheException {
        return new CacheMethodIntrospector (metadata, this, cmDef);
    }

    public CacheArgument createArgument(JavaMtdArgDef cmaDef) throws CacheException {
        return new CacheArgumentIntrospector (this, cmaDef);
    }

    public CacheQueryDefinition createQueryDef(MetaQueryDef cmqDef) throws CacheException {
        return new CacheQueryIntrospector (this, cmqDef);
    }

    protected SQLColumn createColumn(JavaColumnDef colDef) throws CacheException {
        // Passes null where CacheFieldIntrospector passes the field's dictionary class.
        return new ColumnIntrospector (getSQLTableMetadata(), this, null, colDef);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Introspection can't use any of the database-bound APIs
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////

    public Object createClientObject() throws CacheException {
        throw new UnsupportedOperationException("Method createClientObject() is not implemented in class com.selberix.cache.metadata.CacheClassIntrospector");
    }

    /**
     * Callers get null rather than an exception here, unlike createClientObject and createKey.
     */
    public Object newInstance(String initvals) throws CacheException {
        return null;
    }

    public Object newInstance(CacheObject instance) throws CacheException {
        return null;
    }

    public Object newInstance(CacheObject instance, boolean copy) throws CacheException {
        return null;
    }

    /**
     * Returns null for every key-producing method without a name; only the named createKey
     * variants throw.
     */
    public CandidateKey createBestCandidateKey() throws CacheException {
        return null;
    }

    public CandidateKey createPrimaryKey() throws CacheException {
        return null;
    }

    public CandidateKey createPrimaryKey(String initialValue) throws CacheException {
        return null;
    }

    public CandidateKey createKey(String name, String code) throws CacheException {
        throw new UnsupportedOperationException("Method createKey() is not implemented in class com.selberix.cache.metadata.CacheClassIntrospector");
    }

    public CandidateKey createKey(String name) throws CacheException {
        throw new UnsupportedOperationException("Method createKey() is not implemented in class com.selberix.cache.metadata.CacheClassIntrospector");
    }

    /**
     * Every open method returns null, so a caller cannot tell a missing object from an unsupported
     * call.
     */
    public Object openObject(Id oid) throws CacheException {
        return null;
    }

    public Object openObject(Oid oid) throws CacheException {
        return null;
    }

    public Object openByKey(CandidateKey ck) throws CacheException {
        return null;
    }

    public Object openByPrimaryKey(String pKey) throws CacheException {
        return null;
    }

    /**
     * Every delete variant throws instead of returning a result.
     */
    public void deleteObject(Id oid) throws CacheException {
        throw new UnsupportedOperationException("Method deleteObject() is not implemented in class com.selberix.cache.metadata.CacheClassIntrospector");
    }

    public boolean deleteObjectByKey(CandidateKey ck) throws CacheException {
        throw new UnsupportedOperationException("Method deleteObjectByKey() is not implemented in class com.selberix.cache.metadata.CacheClassIntrospector");
    }

    public boolean deleteObjectByPrimaryKey(String pKey) throws CacheException {
        throw new UnsupportedOperationException("Method deleteObjectByPrimaryKey() is not implemented in class com.selberix.cache.metadata.CacheClassIntrospector");
    }

}

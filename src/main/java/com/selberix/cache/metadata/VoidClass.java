/*
 * Represents the void type as a CacheClass with no members: most lookups return empty arrays,
 * empty iterators or null, while opening, instantiating and several other operations throw. The
 * constructor is private, so CLASS is the only instance and can be compared by identity. It
 * reports itself as already verified and assignable from any class, so verifyClass has nothing to
 * do.
 */
package com.selberix.cache.metadata;

import com.selberix.cache.CacheObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheClassInfo;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheForeignKeyInfo;
import com.selberix.objects.reflect.CacheIndexInfo;
import com.selberix.objects.reflect.CacheMethod;
import com.selberix.objects.reflect.CacheQueryDefinition;
import com.selberix.objects.reflect.CacheSerialStorageMetadata;
import com.selberix.objects.reflect.CandidateKeyInfo;
import com.selberix.objects.reflect.SQLColumn;
import com.selberix.objects.reflect.TableMetadata;

import java.util.ArrayList;
import java.util.Iterator;

public class VoidClass
        implements CacheClass {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final VoidClass CLASS = new VoidClass();

    public int getModifiers() {
        return 0;
    }

    public String getName() {
        return "void";
    }

    /**
     * Returns true for any argument, including null, without examining it.
     */
    public boolean isAssignableFrom(CacheClassInfo aClass) throws CacheException {
        return true;
    }

    /**
     * No superclass, so code walking the hierarchy stops here.
     */
    public CacheClass getSuperclass() throws CacheException {
        return null;
    }

    /**
     * A new empty array on each call rather than null, so callers can loop over the result without
     * a null check.
     */
    public CacheField[] getFields() throws CacheException {
        return new CacheField[0];
    }

    public CacheField[] getDeclaredFields() throws CacheException {
        return new CacheField[0];
    }

    public CandidateKeyInfo[] getAvailableCandidateKeys() throws CacheException {
        return new CandidateKeyInfo[0];
    }

    public CandidateKeyInfo getBestCandidateKey() throws CacheException {
        return null;
    }

    /**
     * Unlike getField and getMethod, which return null, a key lookup by name throws, naming the
     * key and "void" in the message.
     */
    public CandidateKeyInfo getKeyInfo(String name) throws CacheException {
        throw new CacheException("No key with name " + name + " available in class "
                + getName());
    }

    /**
     * The runtime array type is CacheMethodMetadataImpl[], so storing another CacheMethod
     * implementation into it would raise ArrayStoreException.
     */
    public CacheMethod[] getMethods() throws CacheException {
        return new CacheMethodMetadataImpl[0];
    }

    public CacheField getField(String name) throws CacheException {
        return null;
    }

    public CacheMethod getMethod(String name) throws CacheException {
        return null;
    }

    public CacheMethod getMethod(String name, CacheClassInfo[] t) throws CacheException {
        return null;
    }

    public void close() {
    }

    public CacheQueryDefinition getQuery(String name) throws CacheException {
        return null;
    }

    /**
     * Maps the void type to java.lang.Void, so getJavaClassName returns "java.lang.Void".
     */
    public Class getJavaClass() throws CacheException {
        return Void.class;
    }

    public String getJavaClassName() throws CacheException {
        return Void.class.getName();
    }

    public CacheQueryDefinition[] getQueries() throws CacheException {
        return new CacheQueryDefinition[0];
    }

    /**
     * A fresh empty iterator on each call, so next() throws NoSuchElementException at once.
     */
    public Iterator getFieldNames() throws CacheException {
        return new ArrayList().iterator();
    }

    public Iterator getMethodSignatures() throws CacheException {
        return new ArrayList().iterator();
    }

    public CacheClass[] getCacheSuperclasses() throws CacheException {
        return new CacheClass[0];
    }

    /**
     * Opening by Oid or Id and createClientObject throw CacheException, while the newInstance
     * variants throw UnsupportedOperationException, so a caller catching only CacheException will
     * not intercept those.
     */
    public Object openObject(Oid id) throws CacheException {
        throw new CacheException("Can not instantiate VOID class");
    }

    public void deleteObject(Id id) throws CacheException {
        throw new UnsupportedOperationException("Method deleteObject() is not implemented in class com.selberix.cache.metadata.VoidClass");
    }

    /**
     * Key factories return null rather than throwing, so callers must check the result.
     */
    public CandidateKey createKey(String name) throws CacheException {
        return null;
    }

    public CandidateKey createKey(String name, String value) throws CacheException {
        return null;
    }

    public CandidateKey createBestCandidateKey() throws CacheException {
        return null;
    }

    public CandidateKey createPrimaryKey() throws CacheException {
        return null;
    }

    public CandidateKey createPrimaryKey(String name) throws CacheException {
        return null;
    }

    /**
     * Opening or deleting through a key throws UnsupportedOperationException instead of
     * CacheException.
     */
    public Object openByKey(CandidateKey ck) throws CacheException {
        throw new UnsupportedOperationException("Method openByKey() is not implemented in class com.selberix.cache.metadata.VoidClass");
    }

    public Object openByPrimaryKey(String pk) throws CacheException {
        throw new UnsupportedOperationException("Method openByKey() is not implemented in class com.selberix.cache.metadata.VoidClass");
    }

    public boolean deleteObjectByKey(CandidateKey ck) throws CacheException {
        throw new UnsupportedOperationException("Method deleteObjectByKey() is not implemented in class com.selberix.cache.metadata.VoidClass");
    }

    public boolean deleteObjectByPrimaryKey(String pk) throws CacheException {
        throw new UnsupportedOperationException("Method deleteObjectByPrimaryKey() is not implemented in class com.selberix.cache.metadata.VoidClass");
    }

    public String getJavaInterfaceName() throws CacheException {
        throw new UnsupportedOperationException("Method getJavaInterfaceName() is not implemented in class com.selberix.cache.metadata.VoidClass");
    }

    public String getJavaPojoName() throws CacheException {
        throw new UnsupportedOperationException("Method getJavaPojoName() is not implemented in class com.selberix.cache.metadata.VoidClass");
    }

    public Object newInstance(String javaClassName) throws CacheException {
        throw new UnsupportedOperationException("Can not instantiate VOID class");
    }

    public Object newInstance(CacheObject co) throws CacheException {
        throw new UnsupportedOperationException("Can not instantiate VOID class");
    }

    public Object newInstance(CacheObject co, boolean extentPOJO) throws CacheException {
        throw new UnsupportedOperationException("Can not instantiate VOID class");
    }

    public Object createClientObject() throws CacheException {
        throw new CacheException("Can not instantiate VOID class");
    }

    public Object openObject(Id id) throws CacheException {
        throw new CacheException("Can not instantiate VOID class");
    }

    /**
     * Final and always true, so verifyClass is never needed before use.
     */
    public final boolean isVerified() {
        return true;
    }

    public void verifyClass() {
    }

    public int getClassTypeId() {
        return 0;
    }

    public boolean hasDeleteIdMethod() {
        return false;
    }

    public boolean hasExistsIdMethod() {
        return false;
    }

    public boolean hasOpenIdMethod() {
        return false;
    }

    public boolean hasOpenMethod() {
        return false;
    }

    /**
     * Not a child, which is why getParentField throws instead of returning null.
     */
    public boolean isChild() {
        return false;
    }

    public String getParentClassName() {
        return null;
    }

    public String getFullSQLTableName() {
        return null;
    }

    public String getSQLTableName() {
        return null;
    }

    public String getIdPlaceholder() {
        throw new UnsupportedOperationException("Method getIdPlaceholder() is not implemented in class com.selberix.cache.metadata.VoidClass");
    }

    /**
     * Throws rather than answering, so callers must not ask this of the void type.
     */
    public boolean eagerFetchRequiredForPOJO() throws CacheException {
        throw new UnsupportedOperationException("Method eagerFetchRequiredForPOJO() is not implemented in class com.selberix.cache.metadata.VoidClass");
    }

    public String getVersionPropertyName() throws CacheException {
        return null;
    }

    public CacheField[][] getFieldsByOrder() throws CacheException {
        throw new UnsupportedOperationException("Method getFieldsByOrder() is not implemented in class com.selberix.cache.metadata.VoidClass");
    }

    public String getPackageName() {
        return null;
    }

    public TableMetadata getSQLTableMetadata() {
        return null;
    }

    public CacheSerialStorageMetadata getSerialStateInfo() {
        return null;
    }

    public boolean isDatatype() {
        return false;
    }

    public boolean isPersistent() {
        return false;
    }

    public boolean isSerial() {
        return false;
    }

    public final String getJavaPackage() {
        return null;
    }

    public boolean isAbstract() {
        return false;
    }

    /**
     * Returns null, not an empty array as getFields does, so callers must check for null.
     */
    public SQLColumn[] getSQLColumns() throws CacheException {
        return null;
    }

    /**
     * Throws CacheException because the void type has no parent field.
     */
    public CacheField getParentField() throws CacheException {
        throw new CacheException("VOID Class is not a child in parent-child relationship.");
    }

    public String getSchemaName() {
        return null;
    }

    public boolean isExternallyMapped() throws CacheException {
        return false;
    }

    /**
     * Private so that CLASS stays the only instance.
     */
    private VoidClass() {
    }

    public int getRowIdJDBCCode() {
        return 0;
    }

    public String getJavaImplements() {
        return null;
    }

    /**
     * Index and foreign key lookups return null rather than empty arrays.
     */
    public CacheIndexInfo[] getIndexInfo() throws CacheException {
        return null;
    }

    public CacheForeignKeyInfo[] getForeignKeyInfo() throws CacheException {
        return null;
    }
}

/*
 * A minimal CacheField that carries only a name and an integer mII, both fixed at construction.
 * Only getName, getII, getJJ, getKK, getFetchPolicy, isVersionField and isObject give answers. The
 * first two echo the constructor arguments, the next three return 0 and the last two return false.
 * Every other method throws UnsupportedOperationException with a message naming itself, so code
 * that receives one of these fields can safely ask only those seven methods. Call order does not
 * matter, because no method changes the instance's state.
 */
package com.selberix.cache.metadata;

import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.SQLColumn;
import com.selberix.objects.reflect.TableMetadata;

/**
 * Declared final, so none of the throwing methods can be replaced by subclassing; any extra
 * behavior has to be written in this class itself.
 */
public final class MetaMetaField implements CacheField {

    /**
     * Stores both arguments as given, with no checks: a null name is kept and later returned by
     * getName, and any int, including a negative one, is kept for getII.
     */
    public MetaMetaField (String name, int ii) {
        mName = name;
        mII = ii;
    }

    /**
     * Package-private and not final, so other classes in this package can read or reassign it
     * directly; getName returns whatever value it holds at call time.
     */
    String mName;
    /**
     * Has the same package-private visibility as mName; getII returns it unchanged, and no other
     * method reads it.
     */
    int mII;

    /**
     * Throws UnsupportedOperationException, which is unchecked, instead of the declared
     * CacheException, so a caller that handles only CacheException lets it propagate; the same
     * holds for every throwing method below that declares CacheException.
     */
    public CacheClass getDeclaringCacheClass() throws CacheException {
        throw new UnsupportedOperationException("Method getDeclaringCacheClass() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    /**
     * Returns the constructor's int unchanged; unlike getJJ and getKK, its result depends on the
     * instance.
     */
    public int getII() {
        return mII;
    }

    // nobody dare ask me to call these methods
    public int getJJ() {
          return 0;
    }

    /**
     * Also a constant 0, matching getJJ: new MetaMetaField("x", 5) gives getII() 5, but getJJ()
     * and getKK() both give 0.
     */
    public int getKK() {
          return 0;
    }

    /**
     * Like most methods that follow, it throws UnsupportedOperationException whose message
     * includes the method name, so a log line shows which accessor was reached.
     */
    public boolean isChildTable() {
          throw new UnsupportedOperationException("Method isChildTable() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public String getChildTableName() throws CacheException {
          throw new UnsupportedOperationException("Method getChildTableName() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    /**
     * Returns the constructor's name argument, which may be null; it is the only method here that
     * returns a String.
     */
    public String getName() {
          return mName;
    }

    public TableMetadata getChildTableMetadata() throws CacheException {
          throw new UnsupportedOperationException("Method getChildTableMetadata() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    /**
     * Declares no checked exception, so callers need no try block, yet the call still fails with
     * UnsupportedOperationException.
     */
    public SQLColumn getSQLColumn() {
          throw new UnsupportedOperationException("Method getSQLColumn() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public String getInverseFieldName() throws CacheException {
          throw new UnsupportedOperationException("Method getInverseFieldName() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public String getInverseColumnName() throws CacheException {
          throw new UnsupportedOperationException("Method getInverseColumnName() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    /**
     * Returns 0 without throwing, even though CacheException is declared, so every instance
     * reports the same fetch policy.
     */
    public int getFetchPolicy() throws CacheException {
          return 0;
    }

    public boolean isSerial() throws CacheException {
          throw new UnsupportedOperationException("Method isSerial() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isPersistent() throws CacheException {
          throw new UnsupportedOperationException("Method isPersistent() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public String[] getDisplayList() throws CacheException {
          throw new UnsupportedOperationException("Method getDisplayList() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public String[] getValueList() throws CacheException {
          throw new UnsupportedOperationException("Method getValueList() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isCalculated() {
          throw new UnsupportedOperationException("Method isCalculated() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isSQLComputed() {
          throw new UnsupportedOperationException("Method isSQLComputed() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    /**
     * Every accessor-presence check from hasGet through definedSet throws, so this field cannot
     * report whether it has getter or setter methods.
     */
    public boolean hasGet() {
          throw new UnsupportedOperationException("Method hasGet() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean hasSet() {
          throw new UnsupportedOperationException("Method hasSet() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean hasGetAsMethod() {
          throw new UnsupportedOperationException("Method hasGetAsMethod() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean hasSetAsMethod() {
          throw new UnsupportedOperationException("Method hasSetAsMethod() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean definedGet() {
          throw new UnsupportedOperationException("Method definedGet() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean definedSet() {
          throw new UnsupportedOperationException("Method definedSet() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    /**
     * Answers false without throwing, so code that scans fields for a version field passes over
     * this one instead of failing.
     */
    public boolean isVersionField() throws CacheException {
          return false;
    }

    public boolean isRequired() throws CacheException {
          throw new UnsupportedOperationException("Method isRequired() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isRequiredInProjection() {
          throw new UnsupportedOperationException("Method isRequiredInProjection() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isIncludedInBestKey() throws CacheException {
          throw new UnsupportedOperationException("Method isIncludedInBestKey() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public String getDefaultValueString() {
          throw new UnsupportedOperationException("Method getDefaultValueString() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    /**
     * Throws instead of returning null, so a caller cannot read this as having no default;
     * hasDefaultValue also throws, so neither question can be answered here.
     */
    public Object getDefaultValue() {
          throw new UnsupportedOperationException("Method getDefaultValue() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    /**
     * Both get overloads throw with the same message text, so the message alone does not show
     * whether the object form or the int form was called; the stack trace does.
     */
    public Object get(Object object) throws CacheException {
          throw new UnsupportedOperationException("Method get() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public Object get(int ii) throws CacheException {
           throw new UnsupportedOperationException("Method get() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    /**
     * Both set overloads share one message and throw before looking at their arguments, so no
     * value is ever stored.
     */
    public void set(int ii, Object object) throws CacheException {
          throw new UnsupportedOperationException("Method set() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public void set(Object object1, Object object2) throws CacheException {
          throw new UnsupportedOperationException("Method set() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public String getGetAccessorName() throws CacheException {
          throw new UnsupportedOperationException("Method getGetAccessorName() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public String getDeclaredType() {
          throw new UnsupportedOperationException("Method getDeclaredType() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public String getGetter() throws CacheException {
          throw new UnsupportedOperationException("Method getGetter() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    /**
     * Throws, and so do getTypeName, getDeclaredType and getJavaTypeName, so no method of this
     * class reveals the field's type.
     */
    public CacheClass getType() throws CacheException {
          throw new UnsupportedOperationException("Method getType() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public String getTypeName() {
          throw new UnsupportedOperationException("Method getTypeName() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public String getElementTypeName() {
          throw new UnsupportedOperationException("Method getElementTypeName() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public String getElementTypeJavaPojoName() throws CacheException {
          throw new UnsupportedOperationException("Method getElementTypeJavaPojoName() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }
    
    /**
     * Every collection, array, list, element and stream predicate from here through isBinaryStream
     * throws, so code that classifies a field's shape cannot use this class.
     */
    public boolean isCollection() {
          throw new UnsupportedOperationException("Method isCollection() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isArray() {
          throw new UnsupportedOperationException("Method isArray() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isTrulyArray() {
          throw new UnsupportedOperationException("Method isTrulyArray() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isList() {
          throw new UnsupportedOperationException("Method isList() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isElementPersistent() {
          throw new UnsupportedOperationException("Method isElementPersistent() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isElementSerial() {
          throw new UnsupportedOperationException("Method isElementSerial() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isElementDatatype() {
                    throw new UnsupportedOperationException("Method isElementDatatype() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isElementObject() {
          throw new UnsupportedOperationException("Method isElementObject() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isArrayOfObjects() {
          throw new UnsupportedOperationException("Method isArrayOfObjects() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isArrayOfDatatypes() {
          throw new UnsupportedOperationException("Method isArrayOfDatatypes() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isListOfObjects() {
          throw new UnsupportedOperationException("Method isListOfObjects() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isListOfDatatypes() {
          throw new UnsupportedOperationException("Method isListOfDatatypes() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isStream() {
          throw new UnsupportedOperationException("Method isStream() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }
    public boolean isCharacterStream() {
          throw new UnsupportedOperationException("Method isCharacterStream() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isBinaryStream() {
          throw new UnsupportedOperationException("Method isBinaryStream() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public int getCollectionType() throws CacheException {
          throw new UnsupportedOperationException("Method getCollectionType() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public int getElementType() throws CacheException {
          throw new UnsupportedOperationException("Method getElementType() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    /**
     * The three relationship checks that take an int throw whatever objectID is passed, and they
     * use the same messages as their no-argument forms further down.
     */
    public boolean isOneToManyRelationship(int objectID) {
          throw new UnsupportedOperationException("Method isOneToManyRelationship() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isParentChildRelationship(int objectID) {
          throw new UnsupportedOperationException("Method isParentChildRelationship() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isRelationship(int objectID) {
          throw new UnsupportedOperationException("Method isRelationship() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public String getJavaTypeName() {
          throw new UnsupportedOperationException("Method getJavaTypeName() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public int getModifiers() {
          throw new UnsupportedOperationException("Method getModifiers() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public String getJavaName() {
          throw new UnsupportedOperationException("Method getJavaName() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isTransient() {
          throw new UnsupportedOperationException("Method isTransient() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public int getClientTypeId() {
          throw new UnsupportedOperationException("Method getClientTypeId() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public int getTypeModifiers() {
          throw new UnsupportedOperationException("Method getTypeModifiers() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    /**
     * Throws exactly like the int overload, so switching between the two forms changes nothing for
     * this class.
     */
    public boolean isOneToManyRelationship() {
          throw new UnsupportedOperationException("Method isOneToManyRelationship() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isParentChildRelationship() {
          throw new UnsupportedOperationException("Method isParentChildRelationship() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isRelationship() {
          throw new UnsupportedOperationException("Method isRelationship() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    /**
     * Both isLiteral overloads throw with the same message; the flag is not examined.
     */
    public boolean isLiteral(boolean flag) {
          throw new UnsupportedOperationException("Method isLiteral() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    /**
     * Returns false without throwing, so a caller asking whether the field holds an object gets a
     * definite no for every instance.
     */
    public boolean isObject() {
          return false;
    }

    public boolean isStatic() {
          throw new UnsupportedOperationException("Method isStatic() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isByReference() {
          throw new UnsupportedOperationException("Method isByReference() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean hasDefaultValue() {
          throw new UnsupportedOperationException("Method hasDefaultValue() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean returnsValue() {
          throw new UnsupportedOperationException("Method returnsValue() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isLiteral() {
          throw new UnsupportedOperationException("Method isLiteral() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isServerOnly() {
          throw new UnsupportedOperationException("Method isServerOnly() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public boolean isReadOnly() {
          throw new UnsupportedOperationException("Method isReadOnly() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }
    
    public String getAccessorName() throws CacheException {
        throw new UnsupportedOperationException("Method getAccessorName() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

    public int getJDBCType() throws CacheException {
        throw new UnsupportedOperationException("Method getJDBCType() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
    }

   /**
    * Throws like its neighbours.
    */
   public String getRealClass() throws CacheException {
        throw new UnsupportedOperationException("Method getRealClass() is not implemented in class com.selberix.cache.metadata.MetaMetaField");
   }
}

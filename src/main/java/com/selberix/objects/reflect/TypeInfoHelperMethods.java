package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * For internal use only.
 * Helper methods commonly required to get useful information about a type of element or column.
 * See TypeModifiers for a list of available constants.
 */
public interface TypeInfoHelperMethods {

    /**
     * Each boolean check here has a static counterpart with the same name in TypeModifierHelper
     * that takes the modifier int.
     */
    public boolean isCollection();
    public boolean isArray();
    /* Excluding as a special case of ParentChild relationship */
    public boolean isTrulyArray();
    public boolean isList();
    public boolean isElementPersistent();
    public boolean isElementSerial();
    public boolean isElementDatatype();
    public boolean isElementObject();
    public boolean isArrayOfObjects();
    public boolean isArrayOfDatatypes();
    public boolean isListOfObjects();
    public boolean isListOfDatatypes();
    public boolean isStream();
    public boolean isCharacterStream();
    public boolean isBinaryStream();

    /**
     * Unlike the boolean checks, these two may throw CacheException.
     */
    public int getCollectionType() throws CacheException;
    public int getElementType() throws CacheException;
    /**
     * These take an int argument instead of reading the element's own modifiers.
     */
    public boolean isOneToManyRelationship(int aCollectionType);
    public boolean isParentChildRelationship(int aCollectionType);
    public boolean isRelationship(int aCollectionType);
    public boolean isPersistent() throws CacheException;
    public boolean isSerial() throws CacheException;

}

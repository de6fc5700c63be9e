/*
 * Answers type-shape questions by passing getTypeModifiers() to a matching TypeModifierHelper
 * test: persistent, serial, collection, array, list, stream, and their element variants. The class
 * keeps no fields. getTypeModifiers() is not defined here, so a concrete subclass or an inherited
 * interface must supply it, and every result is recomputed from it on each call. The two int
 * results, element type and collection type, also come from that same value, so a subclass changes
 * every answer at once by changing that one int.
 */
package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * Abstract Implementation of %CacheTypeInfo object
 */
abstract public class AbstractTypeInfoImpl implements TypeInfoHelperMethods, TypeInfo
{
    protected AbstractTypeInfoImpl()
    {
    }

    public boolean isPersistent()
    {
        return TypeModifierHelper.isPersistent(getTypeModifiers());
    }

    public boolean isSerial() throws CacheException
    {
        return TypeModifierHelper.isSerial(getTypeModifiers());
    }

    public boolean isCollection()
    {
        return TypeModifierHelper.isCollection(getTypeModifiers());
    }

    public boolean isArray()
    {
        return TypeModifierHelper.isArray(getTypeModifiers());
    }

    public boolean isTrulyArray()
    {
        return TypeModifierHelper.isTrulyArray(getTypeModifiers());
    }

    public boolean isList()
    {
        return TypeModifierHelper.isList(getTypeModifiers());
    }

    public boolean isOneToManyRelationship(int tmi)
    {
        return TypeModifierHelper.isOneToManyRelationship(getTypeModifiers());
    }

    public boolean isParentChildRelationship(int tmi)
    {
        return TypeModifierHelper.isParentChildRelationship(getTypeModifiers());
    }

    public boolean isRelationship(int tmi)
    {
        return TypeModifierHelper.isRelationship(getTypeModifiers());
    }

    /**
     * Both getElementType() and getCollectionType() decode an int from the same type-modifier
     * value. Both declare CacheException, so callers must handle it even though each body is a
     * single helper call.
     */
    public int getElementType() throws CacheException
    {
        return TypeModifierHelper.getElementType(getTypeModifiers());
    }

    public int getCollectionType() throws CacheException
    {
        return TypeModifierHelper.getCollectionType(getTypeModifiers());
    }

    /**
     * Uses the same helper test as isPersistent(), so for one object the two calls give the same
     * answer. isElementSerial() likewise matches isSerial().
     */
    public boolean isElementPersistent()
    {
        return TypeModifierHelper.isPersistent(getTypeModifiers());
    }

    public boolean isElementSerial()
    {
        return TypeModifierHelper.isSerial(getTypeModifiers());
    }

    public boolean isElementDatatype()
    {
        return TypeModifierHelper.isDatatype(getTypeModifiers());
    }

    public boolean isElementObject()
    {
        return TypeModifierHelper.isObject(getTypeModifiers());
    }

    public boolean isArrayOfObjects()
    {
        return TypeModifierHelper.isArrayOfObjects(getTypeModifiers());
    }

    public boolean isArrayOfDatatypes()
    {
        return TypeModifierHelper.isArrayOfDatatypes(getTypeModifiers());
    }

    public boolean isListOfObjects()
    {
        return TypeModifierHelper.isListOfObjects(getTypeModifiers());
    }

    public boolean isListOfDatatypes()
    {
        return TypeModifierHelper.isListOfDatatypes(getTypeModifiers());
    }

    public boolean isStream()
    {
        return TypeModifierHelper.isStream(getTypeModifiers());
    }

    public boolean isCharacterStream()
    {
       return TypeModifierHelper.isCharacterStream(getTypeModifiers());
    }

    public boolean isBinaryStream()
    {
        return TypeModifierHelper.isBinaryStream(getTypeModifiers());
    }
}

/*
 * Supplies the element-level flag tests of CacheElementInfo on top of AbstractTypeInfoImpl.
 * Relationship and object tests pass getTypeModifiers() to TypeModifierHelper. The static,
 * by-reference, default-value, returns-value, literal, server-only and read-only tests pass
 * getModifiers() to CacheModifier's bit checks. Neither int is defined or stored here, so each
 * answer is recomputed on every call from whatever those two methods return.
 */
package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * Abstract Implementation of CacheElementInfo interface
 */
abstract public class AbstractElementInfoImpl
    extends AbstractTypeInfoImpl
    implements CacheElementInfo, ElementInfoHelperMethods, CacheModifierConstants
{
    protected AbstractElementInfoImpl()
    {
    }

    public boolean isOneToManyRelationship()
    {
        return TypeModifierHelper.isOneToManyRelationship(getTypeModifiers());
    }

    public boolean isParentChildRelationship()
    {
        return TypeModifierHelper.isParentChildRelationship(getTypeModifiers());
    }

    public boolean isRelationship()
    {
        return TypeModifierHelper.isRelationship(getTypeModifiers());
    }

    public String getElementTypeJavaPojoName() throws CacheException
    {
        throw new UnsupportedOperationException("Method getElementTypeJavaPojoName() is not implemented in class com.selberix.objects.reflect.AbstractElementInfoImpl");
    }

    public boolean isObject()
    {
        return TypeModifierHelper.isObject(getTypeModifiers());
    }

    /**
     * Checks bit 1 of getModifiers(). With modifiers 9, which is STATIC plus RETURNS_VALUE, both
     * isStatic() and returnsValue() answer true.
     */
    public boolean isStatic()
    {
        return CacheModifier.isStatic(getModifiers());
    }

    public boolean isByReference()
    {
        return CacheModifier.byReference(getModifiers());
    }

    public boolean hasDefaultValue()
    {
        return CacheModifier.hasDefaultValue(getModifiers());
    }

    public boolean returnsValue()
    {
        return CacheModifier.returnsValue(getModifiers());
    }

    public boolean isLiteral()
    {
        return CacheModifier.isLiteral(getModifiers());
    }

    public boolean isServerOnly()
    {
        return CacheModifier.isServerOnly(getModifiers());
    }

    public boolean isReadOnly()
    {
        return CacheModifier.isReadOnly(getModifiers());
    }
}

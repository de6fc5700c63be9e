/*
 * Declares yes-or-no queries about a field or method: its relationship kind, static, by-reference,
 * default value, return value, literal, server-only and read-only flags.
 */
package com.selberix.objects.reflect;

/**
 * For internal use only.
 * Helper methods for element(field/method) metadata information.
 */
public interface ElementInfoHelperMethods extends TypeInfoHelperMethods {

    public boolean isOneToManyRelationship();
    public boolean isParentChildRelationship();
    public boolean isRelationship();
    public boolean isStatic();
    public boolean isByReference();
    public boolean hasDefaultValue();
    public boolean returnsValue();
    public boolean isLiteral();
    public boolean isServerOnly();
    public boolean isReadOnly();

}

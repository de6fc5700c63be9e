/*
 * Adds internal method details: stored procedure use and name, first default argument number, kind
 * flags, return accessor, and a reference ordinal looked up per argument position.
 */
package com.selberix.objects.reflect;

public interface CacheMethodMetadata extends CacheMethodInfo
{
    public boolean isStoredProcedure();
    public String  getStoredProcName();
    public int     getFirstDefaultArgument();
    public boolean hasSignatureConflict();
    public boolean isClassMethod();
    public boolean isJavaMethod();
    public boolean isSpecialMethod();
    public String  getReturnAccessorMethod();
    public int     getRefOrdinal(int position);
    public boolean isDefinedInClass();
}

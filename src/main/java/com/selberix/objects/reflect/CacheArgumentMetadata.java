package com.selberix.objects.reflect;

/**
 * Internal interface, used for temporary ACR
 */
public interface CacheArgumentMetadata extends CacheArgumentInfo, ElementInfoHelperMethods 
{
    /**
     * The method-level form, CacheMethodMetadata.getRefOrdinal(int), takes an argument position
     * instead.
     */
    public int getRefOrdinal();
}

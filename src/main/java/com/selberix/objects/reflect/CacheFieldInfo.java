package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * This is just a part of the %CacheFieldInfo interface
 */
public interface CacheFieldInfo extends CacheElementInfo
{
    /**
     * Returns the declaring class as a CacheClass, not as a java.lang.Class.
     */
    public CacheClass getDeclaringCacheClass() throws CacheException;
    public boolean isRequired() throws CacheException;
    public boolean isIncludedInBestKey() throws CacheException;
}

package com.selberix.objects.reflect;

import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;

/**
 * This interface definitions for the %CacheClass could be invoked on
 * the %CacheObject
 */
public interface CacheMethod extends CacheMethodMetadata
{
    /**
     * Both forms declare the unchecked IllegalArgumentException in addition to CacheException.
     */
    public Object invoke(RegisteredObject target, Object[] args) throws CacheException, IllegalArgumentException;
    public Object invoke(int eid, Object[] args) throws CacheException, IllegalArgumentException;
}

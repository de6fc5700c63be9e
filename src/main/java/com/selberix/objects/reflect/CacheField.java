package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * This interface represents class fields and will used to read and modify
 * properties values. It also will return field's metadata.
 */
public interface CacheField extends CacheFieldMetadata
{
    /**
     * The parent can be given as an object or as an int reference; set() always takes the parent
     * first and the value second.
     */
    public Object get(Object parent) throws CacheException;
    public Object get(int refGID) throws CacheException;
    public void set(int refGID, Object value) throws CacheException;
    public void set(Object parent, Object value) throws CacheException;
}

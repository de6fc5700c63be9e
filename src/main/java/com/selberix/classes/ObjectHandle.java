package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectClosedException;

/**
 *      Handle to a Cache object.
 */
public interface ObjectHandle {


    /**
     *     @return Cache oref of an object
     *     @throws ObjectClosedException
     */
    public int getOref() throws ObjectClosedException;

    /**
     *      @return object.lzRef
     *      @throws CacheException
     */
    public Object getZRef() throws CacheException;

    /**
     *      @return object.proxy
     *      @throws CacheException
     */
    public CacheObject getProxy() throws CacheException;

    /**
     *      @return database
     */
    public Database getDatabase();


    /**
     *      Closes the Java handle and the Cache reference
     */
    public void _close() throws CacheException;

    /**
     * Server class name of the object.
     */
    public String _className() throws CacheException;

    /**
     * Same as _className(), with fullName passed through to choose the form of the name.
     */
    public String _className(Boolean fullName) throws CacheException;

    /**
     *      returns 1 if the object is modified and 0 if it isn't
     */
    public Integer _isModified() throws CacheException;

    /**
     *      Normalizes all objects referenced by an object
     */
    public void _normalizeObject() throws CacheException;

    /**
     *      Gets the package name of an object
     */
    public String _packageName() throws CacheException;

    /**
     *      Uses data validation on an object
     */
    public void _validateObject() throws CacheException;

    /**
     *      Uses data validation on an object
     */
    public void _validateObject(Integer force) throws CacheException;
}

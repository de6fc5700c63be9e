/*
 * Adapts a server-side list (mInternal) to java.util.List, mapping Java's 0-based positions onto
 * the store's 1-based indices. Reads use an optional ListBuffer when one is set and otherwise
 * mInternal. Every write invalidates that buffer before going to mInternal. Subclasses supply the
 * conversion between Java values and internal values, and every CacheException is rethrown as the
 * unchecked CacheCollectionException.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectClosedException;
import com.selberix.objects.SystemError;

import java.util.AbstractList;

public abstract class AbstractCacheList extends AbstractList implements ObjectHandle {
    /**
     * Backing list for all writes and for reads when no buffer is set; subclasses must assign it.
     */
    protected SysAbstractList mInternal;

    /**
     * Optional read buffer, set at most once through setBuffer; while non-null, count and _getAt
     * read from it.
     */
    private ListBuffer mBuffer = null;

    protected abstract Object valueExternal2internal(Object value);

    protected abstract Object valueInternal2external(Object value) throws CacheException;

    public int size() {
        try {
            return _count().intValue();
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    public Object get(int position) {
        try {
            // Cache list positions are 1-based
            return _getAt(new Integer(position+1));
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    /**
     * Appends through _insert and always returns true, as the Collection contract requires for a
     * change.
     */
    public boolean add(Object obj) {
        try {
            _insert(obj);
            return true;
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    public Object set(int position, Object obj) {
        // The old value is read before the write; for example, set(2, x) reads and then overwrites
        // store index 3.
        Object result = get(position);
        try {
            _setAt(new Integer(position+1), obj);
            return result;
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    public void add(int position, Object obj) {
        try {
            // For example, add(0, x) inserts at store index 1, which is the front of the list.
            _insertAt(new Integer(position+1), obj);
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    public Object remove(int position) {
        try {
            return _removeAt(new Integer(position+1));
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    public int indexOf(Object obj) {
        try {
            // The search starts with a null start index; a 1-based hit at 3 is returned as 2, and
            // null becomes -1.
            Integer result = _find(valueExternal2internal(obj),null);
            if (result == null)
                return -1;
            return result.intValue()-1;
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    public void clear() {
        try {
            _clear();
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }


    public Integer _count() throws CacheException {
        Integer result;
        if (mBuffer != null) {
            result = new Integer(mBuffer.count());
        } else {
            result = getInternal()._count();
        }
        return result;
    }

    public Object _getAt(Integer Index) throws CacheException {
        Object result;
        if (mBuffer != null) {
            result = mBuffer._getAt(Index);
        } else {
            result = getInternal()._getAt(Index);
        }
        // Values from both the buffer and mInternal are converted to the external form before
        // being returned.
        return valueInternal2external(result);
    }

    public void _insert(Object Elment) throws CacheException {
        // Each mutator invalidates the buffer first, so later reads do not see stale contents.
        invalidateCache();
        getInternal()._insert(valueExternal2internal(Elment));
    }

    public void _insertAt(Integer Index, Object Element) throws CacheException {
        invalidateCache();
        getInternal()._insertAt(Index, valueExternal2internal(Element));
    }

    public void _setAt(Integer Index, Object Element) throws CacheException {
        invalidateCache();
        // Unlike _insert and _insertAt, this casts the converted value to String, so
        // valueExternal2internal must return a String here.
        getInternal()._setAt(Index, (String)valueExternal2internal(Element));
    }

    public Object _removeAt(Integer Index) throws CacheException {
        invalidateCache();
        return valueInternal2external(getInternal()._removeAt(Index));
    }

    /**
     * Expects Element already in internal form as a String; indexOf converts it before calling.
     */
    public Integer _find(Object Element, Integer Start) throws CacheException {
        return getInternal()._find((String)Element,Start);
    }

    public void _clear() throws CacheException {
        invalidateCache();
        getInternal()._clear();
    }

    private SysAbstractList getInternal() {
        return mInternal;
    }

    public CacheObject getProxy() {
        return mInternal.getProxy();
    }

    public RegisteredObject getRegisteredObject() throws CacheException {
        return mInternal;
    }

    public int getBufferSize() {
        if (mBuffer != null) {
            return mBuffer.getBufferSize();
        } else {
            return 0;
        }
    }

    public static int getDefaultBufferSize() {
        return ListBuffer.getDefaultBufferSize();
    }

    public static void setDefaultBufferSize(int defaultBufferSize) {
        ListBuffer.setDefaultBufferSize(defaultBufferSize);
    }

    public boolean getAutoLoad() throws CacheException {
        if (mBuffer != null) {
            return mBuffer.getAutoLoad();
        } else {
            throw new CacheException("This List does not support bufferization.");
        }
    }

    public void setAutoLoad(boolean autoLoad) throws CacheException {
        if (mBuffer != null) {
            mBuffer.setAutoLoad(autoLoad);
        } else {
            throw new CacheException("This List does not support bufferization.");
        }
    }

    /**
     * A second call throws SystemError, so the buffer cannot be replaced once set.
     */
    protected void setBuffer(ListBuffer buffer) throws CacheException {
        if (mBuffer != null) {
            throw new SystemError("Buffer already set.");
        }
        mBuffer = buffer;
    }

    /**
     * Only the buffer is closed; mInternal stays open.
     */
    public void close() throws CacheException {
        if (mBuffer != null) {
            mBuffer.close(true);
        }
    }

    public int getOref() throws ObjectClosedException
    {
        return mInternal.getOref();
    }

    public final Object getZRef() throws CacheException
    {
    	return mInternal.getZRef();
    }

    public Database getDatabase() {
        return mInternal.getDatabase();
    }

    public void _close() throws CacheException
    {
        close();
    }
    
    public String _className() throws CacheException
    {
        return mInternal._className();
    }
    public String _className(Boolean b) throws CacheException
    {
        return mInternal._className(b);
    }
    public Integer _isModified() throws CacheException
    {
        return mInternal._isModified();
    }
    public void _normalizeObject() throws CacheException
    {
        mInternal._normalizeObject();
    }
    public String _packageName() throws CacheException
    {
        return mInternal._packageName();
    }
    public void _validateObject() throws CacheException
    {
        mInternal._validateObject();
    }
    public void _validateObject(Integer concurrency) throws CacheException
    {
        mInternal._validateObject(concurrency);
    }
    protected void invalidateCache() throws CacheException
    {
        if(mBuffer != null)
            mBuffer.invalidateCache(true);
    }
    public String toString()
    {
        // AbstractList.toString reads every element, so this walks the whole list through get.
        return mInternal.toString() + ": " + super.toString();
    }
}

/*
 * Adapts a keyed server-side array (mInternal) to java.util.Map, with subclasses supplying the
 * conversions between Java and internal keys and values, plus _find and _setAt. Map methods
 * delegate to the underscore methods, which read from an optional ArrayBuffer when one is set and
 * otherwise from mInternal. Removal and clearing go to mInternal after invalidating that buffer.
 * Every CacheException is rethrown as the unchecked CacheCollectionException so the Map signatures
 * hold. The key and entry views walk the array by asking for the key after the previous one, where
 * null or an empty string marks both the start and the end.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectClosedException;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SystemError;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class AbstractCacheArray extends AbstractMap implements ObjectHandle {
    /**
     * Backing object for all writes and for reads when no buffer is set; subclasses must assign
     * it, since getInternal and the delegating methods use it without a null check.
     */
    protected SysAbstractArray mInternal;

    /**
     * Optional read buffer, set at most once through setBuffer; while non-null, counting,
     * navigation, _isDefined and _getAt read from it instead of mInternal.
     */
    private ArrayBuffer mBuffer = null;

    /**
     * Views are created lazily by entrySet and keySet and then reused; they hold no data and read
     * through to this map.
     */
    private transient Set entrySet = null;

    private transient Set keySet = null;


    /**
     * Detached key/value pair built by EntryIterator; setValue changes only this object and does
     * not write back to the array.
     */
    private static class Entry implements Map.Entry {
        private final Object key;

        private Object value;

        Entry(Object key, Object value) {
            this.key   = key;
            this.value = value;
        }

        public Object getKey() {
            return key;
        }

        public Object getValue() {
            return value;
        }

        public Object setValue(Object value) {
            Object oldValue = this.value;
            this.value = value;
            return oldValue;
        }

        public boolean equals(Object o) {
            if (!(o instanceof Map.Entry))
                return false;
            Map.Entry e = (Map.Entry) o;
            return ((key == null ?
                     e.getKey() == null :
                     key.equals(e.getKey())) &&
                    (value == null ?
                     e.getValue() == null :
                     value.equals(e.getValue())));
        }

        public int hashCode() {
            return ((key   == null) ? 0 : key.hashCode()) ^
                   ((value == null) ? 0 : value.hashCode());
        }

        public String toString() {
            return key + "=" + value;
        }
    }

    /**
     * Holds in mKey the internal key that next() will return, and in mReturnedKey the last
     * returned key so that remove() knows what to delete.
     */
    private class KeyIterator implements Iterator {
        private Object mKey;
        private String mReturnedKey;

        KeyIterator() throws CacheException {
            mKey = _first();
            mReturnedKey = null;
        }

        public boolean hasNext() {
            return (mKey != null) &&
                   (!mKey.equals(""));
        }

        public Object next() {
            if (!hasNext())
                throw new NoSuchElementException();
            try {
                Object key = keyInternal2external(mKey);
                // Recorded before advancing so that remove() deletes the key just returned, not
                // the following one; the cast requires internal keys to be Strings.
                mReturnedKey = (String) mKey;
                // Advancing asks the source for the key after the current one; a null or empty
                // result ends the iteration through hasNext.
                mKey = _next(mKey);
                return key;
            } catch (CacheException ex) {
                throw new CacheCollectionException(ex);
            }
        }

        public void remove() {
            if(mReturnedKey == null)
                throw new IllegalStateException();
            try {
                AbstractCacheArray.this._removeAt(mReturnedKey);
                // Cleared so that a second remove() without an intervening next() throws
                // IllegalStateException.
                mReturnedKey = null;
            } catch (CacheException ex) {
                throw new CacheCollectionException(ex);
            }
        }
    }

    private class EntryIterator implements Iterator {
        /**
         * Starting with an empty string makes _getFirst treat the holder as "before the first
         * key", and _getNext then overwrites it with the key of the value it returns.
         */
        private StringHolder mKey = new StringHolder("");
        private Object mValue;
        private String mReturnedKey;

        EntryIterator() throws CacheException {
            mValue = _getFirst(mKey);
            mReturnedKey = null;
        }

        public boolean hasNext() {
            return (mKey.value != null) &&
                   (!mKey.value.equals(""));
        }

        public Object next() {
            if (!hasNext())
                throw new NoSuchElementException();
            try {
                Entry entry = new Entry(keyInternal2external(mKey.value),
                                 valueInternal2external(mValue));
                mReturnedKey = (String) mKey.value;
                // After this call mKey.value holds the following key and mValue its value; the
                // iterator is exhausted once that key comes back null or empty.
                mValue = _getNext(mKey);
                return entry;
            } catch (CacheException ex) {
                throw new CacheCollectionException(ex);
            }
        }

        public void remove() {
            if(mReturnedKey == null)
                throw new IllegalStateException();
            try {
                AbstractCacheArray.this._removeAt(mReturnedKey);
                mReturnedKey = null;
            } catch (CacheException ex) {
                throw new CacheCollectionException(ex);
            }
        }
    }

    private class KeySet extends AbstractSet {

        public Iterator iterator() {
            try {
                return new KeyIterator();
            } catch (CacheException ex) {
                throw new CacheCollectionException(ex);
            }
        }

        public boolean contains(Object key) {
            return AbstractCacheArray.this.containsKey(key);
        }

        public boolean remove(Object key) {
            return AbstractCacheArray.this.remove(key) != null;
        }

        public int size() {
            return AbstractCacheArray.this.size();
        }

        public void clear() {
            AbstractCacheArray.this.clear();
        }
    }

    private class EntrySet extends AbstractSet {

        public Iterator iterator() {
            try {
                return new EntryIterator();
            } catch (CacheException ex) {
                throw new CacheCollectionException(ex);
            }
        }

        /**
         * An entry matches only if the stored value is non-null and equal, so an entry such as (k,
         * null) is never reported as contained, even when k is mapped to null.
         */
        public boolean contains(Object o) {
            if (!(o instanceof Map.Entry))
                return false;
            Map.Entry entry = (Map.Entry) o;
            Object value = get(entry.getKey());
            if (value == null)
                return false;
            return value.equals(entry.getValue());
        }

        public boolean remove(Object o) {
            if (!contains(o))
                return false;
            // Checking contains first ensures that an entry whose value differs from the stored
            // one leaves the mapping in place.
            return AbstractCacheArray.this.remove(((Map.Entry) o).getKey()) != null;
        }

        public int size() {
            return AbstractCacheArray.this.size();
        }

        public void clear() {
            AbstractCacheArray.this.clear();
        }
    }



    public int size() {
        try {
            return _count().intValue();
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    public boolean containsValue(Object value) {
        try {
            // Relies on the subclass _find returning null when no element holds the converted
            // value.
            return _find(valueExternal2internal(value)) != null;
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    /**
     * Subclasses convert keys and values between the Java forms used by the Map API and the
     * internal forms passed to mInternal or the buffer.
     */
    protected abstract Object keyExternal2internal(Object key);

    protected abstract Object keyInternal2external(Object key);

    protected abstract Object valueExternal2internal(Object value);

    protected abstract Object valueInternal2external(Object value);


    public boolean containsKey(Object key) {
        try {
            return _isDefined(keyExternal2internal(key)).booleanValue();
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    public Object get(Object key) {
        try {
            // keyExternal2internal must yield a String here, otherwise the cast throws
            // ClassCastException; _getAt already returns the external value form.
            return _getAt((String) keyExternal2internal(key));
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    public Object put(Object key, Object value) {
        try {
            // The old value is read before the write, so the result is the previous mapping in
            // external form; _setAt receives keys and values already in internal form.
            Object oldValue = get(key);
            _setAt(keyExternal2internal(key), valueExternal2internal(value));
            return oldValue;
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    public void putAll(Map map) {
        try {
            // Unlike put, this writes each entry straight through _setAt without first fetching
            // the old value.
            for (Iterator i = map.entrySet().iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry) i.next();
                _setAt(keyExternal2internal(e.getKey()), valueExternal2internal(e.getValue()));
            }
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    public Object remove(Object key) {
        try {
            Object oldValue = _removeAt(keyExternal2internal(key));
            // A null from the backing store is returned as is, without passing through
            // valueInternal2external.
            if (oldValue == null)
                return null;
            return valueInternal2external(oldValue);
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

    public Set keySet() {
        if (keySet == null)
            keySet = new KeySet();
        return keySet;
    }

    public Set entrySet() {
        if (entrySet == null)
            entrySet = new EntrySet();
        return entrySet;
    }

    /**
     * The count comes from the buffer when one is set, else from mInternal.
     */
    public Integer _count() throws CacheException {
        if (mBuffer != null) {
            return new Integer(mBuffer.count());
        } else {
            return getInternal()._count();
        }
    }

    public Object _first() throws CacheException {
        // This asks mInternal for the key after null, which is the first key, whether or not a
        // buffer is set.
        return DataConverter.string2object(getInternal()._next(null));
    }

    public Object _next(Object Key) throws CacheException {
        // An empty key is treated like null, meaning "before the first key", so _next("") returns
        // the first key, just like _first.
        if (Key != null && Key.equals("")) Key = null;
        if (mBuffer != null) {
            return DataConverter.string2object(mBuffer._next((String) Key));
        } else {
            return DataConverter.string2object(getInternal()._next((String) Key));
        }
    }

    public Object _previous(Object Key) throws CacheException {
        if (Key != null && Key.equals("")) Key = null;
        if (mBuffer != null) {
            return DataConverter.string2object(mBuffer._previous((String) Key));
        } else {
            return DataConverter.string2object(getInternal()._previous((String) Key));
        }
    }

    public Object _getFirst(StringHolder KeyOut) throws CacheException {
        // Same as _getNext, so the holder must contain null or an empty string to obtain the first
        // element.
        return _getNext(KeyOut);
    }

    public Object _getNext(StringHolder KeyOut) throws CacheException {
        // As in _next, an empty key is normalised to null so that the sequence restarts at the
        // first element.
        if (KeyOut.value != null && KeyOut.value.equals("")) KeyOut.value = null;
        if (mBuffer != null) {
            return mBuffer._getNext(KeyOut);
        } else {
            return getInternal()._getNext(KeyOut);
        }
    }

    public Object _getPrevious(StringHolder KeyOut) throws CacheException {
        if (KeyOut.value != null && KeyOut.value.equals("")) KeyOut.value = null;
        if (mBuffer != null) {
            return mBuffer._getPrevious(KeyOut);
        } else {
            return getInternal()._getPrevious(KeyOut);
        }
    }

    public Object _removeAt(Object Key) throws CacheException {
        // Invalidating first keeps the buffer from later serving the removed entry.
        invalidateCache();
        return getInternal()._removeAt((String) Key);
    }

    public abstract Object _find(Object Value) throws CacheException;

    public Boolean _isDefined(Object Key) throws CacheException {
        if (mBuffer != null) {
            return mBuffer._isDefined((String) Key);
        } else {
            return getInternal()._isDefined((String) Key);
        }
    }

    public Object _getAt(String Key) throws CacheException {
        Object result = null;
        if (mBuffer != null) {
            result = mBuffer._getAt(Key);
        } else {
            result = getInternal()._getAt(Key);
        }
        return valueInternal2external(result);
    }

    /**
     * Called with the key and value already converted to internal form by put and putAll.
     */
    public abstract void _setAt(Object Key, Object Elment) throws CacheException;

    public void _clear() throws CacheException {
        invalidateCache();
        getInternal()._clear();
    }

    private SysAbstractArray getInternal() throws CacheException {
        return mInternal;
    }

    public CacheObject getProxy() {
        return mInternal.getProxy();
    }

    public RegisteredObject getRegisteredObject() throws CacheException {
        return mInternal;
    }

    /**
     * Returns 0 when no buffer is set.
     */
    public int getBufferSize() {
        if (mBuffer != null) {
            return mBuffer.getBufferSize();
        } else {
            return 0;
        }
    }

    public static int getDefaultBufferSize() {
        return ArrayBuffer.getDefaultBufferSize();
    }

    /**
     * This changes the static default held by ArrayBuffer, not the size of this instance's buffer.
     */
    public static void setDefaultBufferSize(int defaultBufferSize) {
        ArrayBuffer.setDefaultBufferSize(defaultBufferSize);
    }

    /**
     * Both auto-load accessors need a buffer and throw CacheException when none is set.
     */
    public boolean getAutoLoad() throws CacheException {
        if (mBuffer != null) {
            return mBuffer.getAutoLoad();
        } else {
            throw new CacheException("This List does not support bufferization.");
        }
    }

    public void setAutoLoad(boolean _autoLoad) throws CacheException {
        if (mBuffer != null) {
            mBuffer.setAutoLoad(_autoLoad);
        } else {
            throw new CacheException("This List does not support bufferization.");
        }
    }

    /**
     * A second call throws SystemError, so the buffer cannot be swapped once set.
     */
    protected void setBuffer(ArrayBuffer buffer) throws CacheException {
        if (mBuffer != null) {
            throw new SystemError("Buffer already set.");
        }
        mBuffer = buffer;
    }

    /**
     * Only the buffer is closed here; mInternal is left untouched.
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
    
    public final Object getZRef() throws CacheException {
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
    /**
     * Has no effect when no buffer is set.
     */
    protected void invalidateCache() throws CacheException {
        if(mBuffer != null)
            mBuffer.invalidateCache(true);
    }
    public String toString()
    {
        // AbstractMap.toString iterates every entry, so this reads the whole array from the store.
        return mInternal.toString() + ": " + super.toString();        
    }
}

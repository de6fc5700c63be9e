/*
 * Keeps a client-side window of a server array's key/value entries so that lookups and forward or
 * backward traversal can be answered without a server call per entry. Where the window cannot
 * answer, the calls fall back to direct server calls. A subclass supplies the raw window through
 * getArrayBuffer and converts buffered values through getFromDataholder. Each load stores the raw
 * list in mSeqBuffer, rebuilds the key map mDirBuffer, and sets headLoaded or tailLoaded when the
 * window reaches the array's first or last entry. The first count or load registers the buffer
 * with the database, and a change notification for the array clears it and ends that registration
 * until the next load. A buffer size of one or less turns buffering off.
 */
package com.selberix.classes;

import com.selberix.cache.CacheEvent;
import com.selberix.cache.CacheEventListener;
import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerSensitive;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SystemError;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

abstract class ArrayBuffer implements CacheServerSensitive, CacheEventListener {
    
    /**
     * Only the sign of a direction is tested, in indexFromKey and load.
     */
    private static int FORWARD = 1;
    private static int BACKWARD = -1;
    
    /**
     * Static and mutable: setDefaultBufferSize affects only buffers built afterwards with the
     * one-argument constructor.
     */
    private static int DEFAULT_BUFFER_SIZE = 10;
    protected int mBufferSize;
    
    /**
     * Raw list from getArrayBuffer: position 0 holds the entry count, and entry i (1-based) has
     * its key at position 2*i-1, so entry 3's key sits at position 5.
     */
    private Object mSeqBuffer = null;
    /**
     * Maps each buffered key to its value and its 1-based index in mSeqBuffer, so a key's
     * neighbour is found at that index plus or minus one.
     */
    private Map mDirBuffer = null;
    
    private int currentSize = 0;
    /**
     * -1 means the array's size is unknown, and count() then asks the server.
     */
    private int mArraySize = -1;
    private boolean mAutoLoad = true; // if true automatic loading of array buffer
    
    private boolean mRegistered = false;
    /**
     * True after any load until invalidateCache; getAt and _isDefined only reload the whole array
     * when this is set.
     */
    private boolean mCached = false;
    
    /**
     * Whether the window holds the array's first entry (head) or last entry (tail); these flags
     * decide when a traversal ends instead of reloading.
     */
    private boolean headLoaded = false;
    private boolean tailLoaded = false;
   
    protected CacheObject mArray;

    /**
     * Shares the array's server handle in mArray; the key map is presized to the buffer size.
     */
    public ArrayBuffer(SysAbstractArray array, int size) throws CacheException {
        mArray = array.mInternal;
        mBufferSize = size;
        mDirBuffer = new HashMap(mBufferSize);
        if (mBufferSize >= 32768) {
            mAutoLoad = true;
        }
    }
    
    public ArrayBuffer(SysAbstractArray array) throws CacheException {
        this(array, DEFAULT_BUFFER_SIZE);
    }
    
    public int getBufferSize() {
        return mBufferSize;
    }
    
    public static int getDefaultBufferSize() {
        return DEFAULT_BUFFER_SIZE;
    }
    
    public static void setDefaultBufferSize(int size) {
        DEFAULT_BUFFER_SIZE = size;
    }
    
    public boolean getAutoLoad() {
        return mAutoLoad;
    }
    
    public void setAutoLoad(boolean auto) {
        mAutoLoad = auto;
    }
    
    private Integer dbCount() throws CacheException {
        Dataholder[] args = new Dataholder[0];
        return (Integer) mArray.runInstanceMethod("Count", args, com.selberix.objects.Database.RET_PRIM).getInteger();
    }

    /**
     * The cached mArraySize is reused until invalidateCache resets it to -1. The first server
     * count also registers the buffer, so a later change to the array clears the cached size. A
     * null count from the server is an error.
     */
    public int count() throws CacheException {
        if (mBufferSize<=1){return -1;}
        
        if (mArraySize >= 0) {
            return mArraySize;
        }
        Integer count = dbCount();
        if (count == null) {
            throw new CacheException("Can not determine size of array");
        }
        mArraySize = count.intValue();
        if (!mRegistered) {
            register();
        }
        return mArraySize;
    }
    
    
    
    /**
     * A null return means not buffered, which makes _getAt ask the server. When the whole array
     * fits and has been loaded before, the array is reloaded in full; a key still missing then
     * yields a Dataholder holding a null string, so no server lookup follows.
     */
    public Dataholder getAt(String key) throws CacheException {
    	if (mBufferSize <= 1) return null;
        if (mDirBuffer.containsKey(key)) {
            ValueIndexPair pair = (ValueIndexPair)mDirBuffer.get(key);
            return pair.value;
        }
        if (mCached  && mBufferSize >= count()) { // array buffered in its
    		                                      // entirety
            load(null, FORWARD);
            return getFromDirBuffer(key);
        }
        return null;
    }
    
    private Boolean dbIsDefined(String subscript) throws CacheException {
        Dataholder[] parm = {new Dataholder(subscript)};
        return (Boolean) mArray.runInstanceMethod("IsDefined", parm, com.selberix.objects.Database.RET_PRIM).getBoolean();
    }
    
    // this method violates semantics of autoload flag because it considers a whole
    // buffer for entire array, not just part of it
    public Boolean _isDefined(String key) throws CacheException {
        // On a buffer miss, the answer comes from a full reload when the array fits and has been
        // loaded before, and otherwise from the server.
        if (mBufferSize <= 1) return dbIsDefined(key);
        
        if (mDirBuffer.containsKey(key)) {
            return new Boolean(true);
        }
        if (mCached && mBufferSize >= count()) { // array buffered in its
    		                                     // entirety
            load(null, FORWARD);
            return new Boolean(mDirBuffer.containsKey(key));
        }
        return dbIsDefined(key);
    }
    
    
    /**
     * subscript is both in and out: on entry it holds the current key (null for the start), and on
     * exit the next key, or null at the end together with an empty-string Dataholder. A null
     * return means the buffer cannot answer. That happens only when buffering is off, or when
     * auto-load is off and the array is larger than the buffer.
     */
    public Dataholder getNext(StringHolder subscript) throws CacheException {
    	if (mBufferSize <= 1) return null;
        String key = subscript.value;
        int index;
        if (key != null && !mDirBuffer.containsKey(key))  {
            if (mAutoLoad)  {
                load(key, FORWARD);
            } else  { // not auto

                if (mBufferSize >= count())  {// array buffered in its
                                              // entirety
                    load(null, FORWARD);
                } else {
                  return null;
                }
            }
        }
        // With a buffer of 10 and a window of entries 1..10, the key at index 10 yields 11. That
        // index is past currentSize, so the method reloads unless count() shows that no further
        // entries exist.
        index = indexFromKey(key, 1);
        
        if (index <= currentSize) {
            return getFromBufferAtIndex(index, subscript);
        } else if (index  > currentSize && currentSize >= count()) {
            subscript.value = null;
            return new Dataholder("");
        } else {
            load(key, FORWARD);
            // After reloading from the key, an empty window, or a one-entry window when a key was
            // given, is taken as the end; otherwise the step repeats against the new window.
            if (currentSize == 0 || (currentSize == 1 && key != null)) {
                subscript.value = null;
                return new Dataholder("");
            }
            return getNext(subscript);
        }
    }

    
    
    private String dbNext(String subscript) throws CacheException {
        Dataholder[] parm = {new Dataholder(subscript)};
        return mArray.runInstanceMethod("Next", parm, com.selberix.objects.Database.RET_PRIM).getString();
    }
     
    
    /**
     * Returns only the next key string, read from list position 2*index-1. Here the end of the
     * buffered path is decided by tailLoaded rather than by comparing with count(), and it returns
     * null.
     */
    public String _next(String subscript) throws CacheException {
        
        if (mBufferSize <= 1 ) return dbNext(subscript);
        
        int index;
        if (subscript != null && !mDirBuffer.containsKey(subscript)) {
            if (mAutoLoad)  {
               load(subscript, FORWARD);
            }
            else {
               if(mBufferSize >= count()) { // array buffered in its entirety
                  load(null, FORWARD);
               }
               else {
                   return dbNext(subscript);
               }
            }
        }
        index = indexFromKey(subscript, 1);
        
        if (index <= currentSize) {
            try {
                return SysListProxy.getString(mSeqBuffer, 2 * index - 1);
            } catch (SQLException e) {
                throw new SystemError(e, "Failed to get data from array buffer");
            }
        } else if (index  > currentSize && tailLoaded) {
            return null;
        } else {
            load(subscript, FORWARD);
            if (currentSize == 1 && subscript != null) {
                return null;
            }
            return _next(subscript);
        }
    }
    
    private String dbPrevious(String subscript) throws CacheException {
        Dataholder[] parm = {new Dataholder(subscript)};
        return mArray.runInstanceMethod("Previous", parm, com.selberix.objects.Database.RET_PRIM).getString();
    }
    
    /**
     * Works backward; with auto-load off, the full reload still uses FORWARD because the whole
     * array is loaded from its start. Index 0 with the head in the window means there is no
     * previous key.
     */
    public String _previous(String subscript) throws CacheException {

        if (mBufferSize <= 1 ) return dbPrevious(subscript);

        
        int index;
        if (subscript != null && !mDirBuffer.containsKey(subscript)) {
            if (mAutoLoad) {
                load(subscript, BACKWARD);
            } else {
                if (mBufferSize >= count()) { // array buffered in its
                                              // entirety
                    load(null, FORWARD);
                } else {
                    return dbPrevious(subscript);
                }
            }
        }
        index = indexFromKey(subscript, -1);
        
        if (0 < index && index <= currentSize) {
            try {
                return SysListProxy.getString(mSeqBuffer, 2 * index - 1);
            } catch (SQLException e) {
                throw new SystemError(e, "Failed to get data from array buffer");
            }
        } else if (index == 0 && headLoaded) {
            return null;
        } else {
            load(subscript, BACKWARD);
            if (currentSize == 1 && subscript != null) {
                return null;
            }
            return _previous(subscript);
        }
    }
    
    
    /**
     * Backward counterpart of getNext, with the same in/out subscript, end marker and null-return
     * rules.
     */
    public Dataholder getPrevious(StringHolder subscript) throws CacheException {
        if (mBufferSize <= 1 ) return null;
        
        String key = subscript.value;
        int index;
        if (key != null && !mDirBuffer.containsKey(key)) {
            if (mAutoLoad) {
                load(key, BACKWARD);
            } else {
                if (mBufferSize >= count()) { // array buffered in its
                                              // entirety
                    load(null, FORWARD);
                } else {
                    return null;
                }
            }
        }
        index = indexFromKey(key, -1);
        
        if (0 < index && index <= currentSize) {
            return getFromBufferAtIndex(index, subscript);
        } else if (index == 0 && headLoaded) {
            subscript.value = null;
            return new Dataholder("");
        } else {
            load(key, BACKWARD);
            if (currentSize == 1 && key != null) {
                subscript.value = null;
                return new Dataholder("");
            }
            return getPrevious(subscript);
        }
    }

    
    
    /**
     * Reads the key into subscript, then takes the value through getWrappedItem, which is given no
     * position; keep these two calls in this order. The value is returned as WRAPPED_ITEM for
     * getFromDataholder to convert.
     */
    private Dataholder getFromBufferAtIndex(int index, StringHolder subscript) throws CacheException {
        Object wrappedResult;
        int ind = 2*index-1;
        try {
        	subscript.value = SysListProxy.getString(mSeqBuffer, ind);
            wrappedResult = SysListProxy.getWrappedItem(mSeqBuffer);
            return new Dataholder(Dataholder.WRAPPED_ITEM, wrappedResult);
        } catch (SQLException e) {
            throw new SystemError(e, "Failed to get data from array buffer");
        }
    }
    
    /**
     * Registration is tied to this array's oref, and onServerCall accepts notifications for that
     * oref alone.
     */
    private void register() throws CacheException {
        mArray.getDatabase().registerSensitiveObject((CacheServerSensitive)this, mArray.getOref());
        mRegistered = true;
    }
    
    private void unregister() throws CacheException {
        mArray.getDatabase().unRegisterSensitiveObject((CacheServerSensitive)this);
        mRegistered = false;
    }
    
    protected void load(String currentKey, int direction) throws CacheException {
        if (!mRegistered) {
            register();
        }
        
        int initialBufferSize = -1;
        
        // A request with a key while the whole array fits drops the key, so the full array is
        // loaded from its start and the key can still be found in the map.
        if (currentKey != null) {
            //load the entire array if it fits into the buffer
            initialBufferSize = count();
            if (initialBufferSize <= mBufferSize) {
                currentKey = null;
            }
        }
        
        mSeqBuffer = getArrayBuffer(currentKey, direction);
        headLoaded = false;
        tailLoaded = false;
        try {
            // Position 0 of the list is the number of entries in this window.
            currentSize = SysListProxy.getInteger(mSeqBuffer, 0);
        } catch (SQLException e) {
            throw new SystemError(e, "Failed to get data from the buffer received");
        }
        // A request from the start that returns fewer entries than the buffer holds covers the
        // whole array. For example, a buffer of 10 with 7 entries returned gives mArraySize 7, and
        // a different earlier count raises SystemError.
        if (currentKey == null && currentSize < mBufferSize) {
            //whole array buffered
            mArraySize = currentSize;
            if (initialBufferSize >= 0 && initialBufferSize != mArraySize) {
                throw new SystemError("Array size problem");
            }
        } else {
            //either first key was not found or not whole array buffered
            if (initialBufferSize >= 0) {
                //we know real size of array
                mArraySize = initialBufferSize;
            } else {
                //real array size is not known and we have to get it
                int tmpSize = currentSize;
                // count() reuses mArraySize when it is known and otherwise asks the server;
                // currentSize is kept across the call.
                mArraySize = count();
                currentSize = tmpSize;
            }
        }
        StringHolder subscript = new StringHolder(null);
        // The map is rebuilt from scratch, so keys from the previous window no longer count as
        // buffered.
        mDirBuffer.clear();
        for (int index=1; index<= currentSize; index++) {
            Dataholder datum = getFromBufferAtIndex(index, subscript);
            mDirBuffer.put(subscript.value, new ValueIndexPair(datum, index));
        }
        mCached = true;
        // If the whole array is in the buffer, both flags are set. A window requested from a null
        // or empty key touches the head going forward, or the tail going backward. A window from a
        // key that came back shorter than the buffer has reached the end in its direction, and a
        // full window from a key sets neither flag.
        if (mArraySize <= mBufferSize) { //whole array is in buffer
            headLoaded = true;
            tailLoaded = true;
        } else if (currentKey == null || currentKey.equals("")) {
            if (direction > 0) headLoaded = true;
            else tailLoaded = true;
        } else if (currentSize < mBufferSize) {
            if (direction > 0) tailLoaded = true;
            else headLoaded = true;
        } 
    }
    
    /**
     * Returning false stops listening; the cache is cleared and mRegistered is reset, so the next
     * count or load registers again. A notification for any other set of objects raises
     * SystemError.
     */
    public boolean onServerCall(Set s) throws CacheException {
        if (mArray.isClosed()) {
            invalidateCache(true);
            mRegistered = false;
            return false; //stop listening
        }
        if (s.size()==1 && s.contains(new Integer(mArray.getOref()))) {
            //our array
            invalidateCache(true);
            mRegistered = false;
            return false; //stop listening
        }
        throw new SystemError("Wrong change notification");
    }


    public void onDatabaseDestroy() throws CacheException {
        mRegistered = false;
    }

    public void close(boolean force) throws CacheException {
    }
    
    /**
     * Types 100 and 200 call close with force true, type 300 with force false, and other types are
     * ignored.
     */
    public void handleEvent(CacheEvent event) throws CacheException  {
        switch (event.getType()) {
        case 100:
        case 200:
            close(true);
            break;
        case 300:
            close(false);
            break;
        }        
    }

    
    
    protected Object dbGetAt(String subscript) throws CacheException {
            Dataholder[] parm = {new Dataholder(subscript)};
            return mArray.runInstanceMethod("GetAt", parm, com.selberix.objects.Database.RET_PRIM).getString();
    }
    
    /**
     * The buffer is tried first; a null from getAt means the entry is not buffered, so the value
     * comes from the server's GetAt.
     */
    public Object _getAt(String subscript) throws CacheException {
        Dataholder entry = getAt(subscript);
        if (entry == null) {
            return dbGetAt(subscript);
        } else {
            return getFromDataholder(entry);
        }
    }
    
    
    
    /**
     * The subscript is passed by reference: result index 1 is the server's next key, which is
     * written back into subscript, and index 0 is the value.
     */
    public Object dbGetNext(StringHolder subscript) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(subscript.value);
        int[] positions = new int[1];
        positions[0] = 1;
        
        Dataholder[] result = mArray.runInstanceMethod("GetNext", positions, args, com.selberix.objects.Database.RET_PRIM);
        subscript.set(result[1].getString());
        return result[0].getString();
    }

    /**
     * The buffered entry is used whenever getNext can answer, including its end marker. Otherwise
     * getNext has left subscript unchanged, and dbGetNext repeats the step on the server.
     */
    public Object _getNext(StringHolder subscript) throws CacheException {
        Dataholder nextEntry = getNext(subscript);
        //next entry is not buffered
        if (nextEntry == null) {
            return dbGetNext(subscript);
        } else {
            return getFromDataholder(nextEntry);
        }
    }
    
    
    public Object dbGetPrevious(StringHolder subscript) throws CacheException {
            Dataholder[] args = new Dataholder[1];
            args[0] = new Dataholder(subscript.value);
            int[] positions = new int[1];
            positions[0] = 1;

            Dataholder[] result = mArray.runInstanceMethod("GetPrevious", positions, args, com.selberix.objects.Database.RET_PRIM);
            subscript.set(result[1].getString());
            return result[0].getString();
    }
    
    /**
     * Same fallback as _getNext, going backward through getPrevious and the server's GetPrevious.
     */
    public Object _getPrevious(StringHolder subscript) throws CacheException {
        Dataholder previousEntry = getPrevious(subscript);
        //previous entry is not buffered
        if (previousEntry == null) {
            return dbGetPrevious(subscript);
        } else {
            return getFromDataholder(previousEntry);
        }
    }

    
    
    
    /**
     * Must return a list in the layout that load reads, with the count at position 0 and keys at
     * odd positions. A null key asks for the window at the start of the array in the given
     * direction.
     */
    protected abstract Object getArrayBuffer(String currentKey, int direction) throws CacheException;
    
    protected abstract Object getFromDataholder(Dataholder datum) throws CacheException;
    
    /**
     * Returns the buffer to its unloaded state: with mCached false and mArraySize -1, the next
     * access reloads the data and counts the array again.
     */
    protected void invalidateCache(boolean intentional) throws CacheException {
        mCached = false;
        mDirBuffer.clear();
        mArraySize = -1;
        currentSize = 0;
        headLoaded = false;
        tailLoaded = false;
    }
    
    
    /**
     * A null or empty key stands for the array's start (forward) or end (backward) and maps to 1
     * or currentSize when that edge is in the window. Otherwise it returns currentSize + 10, such
     * as 17 for a 7-entry window, which lies past the window and sends callers to their reload
     * branch. A known key maps to its neighbour's index, which may be 0 or currentSize + 1, and a
     * key still absent after loading is an error.
     */
    protected int indexFromKey(String key, int direction) throws CacheException {
        int index;
        if(key == null || key.equals("")) {
            if (direction > 0 && headLoaded) {
                return 1;
            } else if (direction <= 0 && tailLoaded) {
                return currentSize;
            }  else {
               return currentSize + 10;
            }
        } else {
            Object maybeIndex = mDirBuffer.get(key);
            if (maybeIndex == null) {
                throw new SystemError("Key " + key + " is not found after loading array buffer");
            }
            int currentIndex = ((ValueIndexPair)maybeIndex).index;
            if (direction > 0) {
                index = currentIndex + 1;
            } else  {
                index = currentIndex -1;
            }
        }
        return index;
    }


    protected Dataholder getFromDirBuffer(String key) throws CacheException {
        ValueIndexPair valueIndexPair  = (ValueIndexPair) mDirBuffer.get(key);
        if (valueIndexPair == null) {
            // A missing key yields Dataholder(STRING, null) instead of null.
            return new Dataholder(Dataholder.STRING, null);
        } else {
            return valueIndexPair.value;
        }
    }

    
    /**
     * A buffered value and its 1-based entry index in the current window.
     */
    protected class ValueIndexPair  {
        Dataholder value;
        int index;
        public ValueIndexPair (Dataholder value, int index)  {
            this.value = value;
            this.index = index;
        }
    }

    
    /**
     * Drops the database registration of a still-registered buffer when the object is finalized.
     */
    protected void finalize () throws Throwable {
        if (mRegistered) {
            unregister();
        } 
        super.finalize();
    }
    
    
}

/*
 * Keeps a window of consecutive list items fetched from the server, so that repeated index reads
 * avoid one round trip per item. Reads go through getAt. It serves indexes inside
 * [currentFirstIdx, currentLastIdx) from mBuffer. Otherwise it picks a window start and calls
 * load, which asks the subclass's getListBuffer for up to mBufferSize items. The list size is
 * cached in mListSize, and the buffer registers itself with the database as change-sensitive; a
 * change notification clears the window and size, and close or an event unregisters it. A buffer
 * size of 1 or less disables buffering, making count return -1 and the Integer getAt return null.
 */
package com.selberix.classes;

import com.selberix.cache.CacheEvent;
import com.selberix.cache.CacheEventListener;
import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerSensitive;
import com.selberix.objects.SystemError;

import java.sql.SQLException;
import java.util.Set;

/**
 *      Caching list buffer
 *      The ListBuffer class provides a mechanism to cache values, thus saving extra roundtrips.
 */
abstract class ListBuffer implements CacheServerSensitive, CacheEventListener {

    /**
     * Default used by the one-argument constructor; setDefaultBufferSize changes it only for
     * buffers built afterwards, and the list classes check it is above 1 before creating a buffer
     * at all.
     */
    private static int DEFAULT_BUFFER_SIZE = 100;
    /**
     * Buffered window of list indexes, first inclusive and last exclusive; list indexes start at
     * 1, so both at 0 means nothing is buffered and every index misses.
     */
    private int currentFirstIdx = 0;
    private int currentLastIdx = 0;

    private int mBufferSize;

    /**
     * Cached server list size; -1 means unknown, so the next count() asks the server.
     */
    private int mListSize = -1;
    private boolean mAutoLoad = false;
    private boolean mRegistered = false;
    private Object mBuffer;
    protected CacheObject mList;
    /**
     * Index of the most recent read that was not loaded, used to spot a sequential walk just
     * outside the window; -1 means none.
     */
    private int mLastIdx = -1;

    private int mIdleInvalidate = 0;

    /**
     *      Constructs a ListBuffer
     *
     *      @param theList the cache list to cache values of
     *      @param buffer_size the number of list items to buffer.
     */
    public ListBuffer(SysAbstractList theList, int buffer_size) throws CacheException {
        mList = theList.mInternal;
        mBufferSize = buffer_size;
    }

    /**
     *      Constructs a ListBuffer with the default buffer size.
     *
     *      @param theList the cache list to cache values of
     */
    public ListBuffer(SysAbstractList theList) throws CacheException {
        this(theList, DEFAULT_BUFFER_SIZE);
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

    /**
     *      Returns a particular list item as a Dataholder, or null if buffering
     *      is disabled (buffer size of 1 or less).
     *
     *      @param index the list index to access
     *      @see Dataholder
     */
    public Dataholder getAt(Integer index) throws CacheException {
        if (mBufferSize <= 1) {
            return null;
        }
        // Null and negative indexes are rejected; the upper bound uses count(), which may query
        // the server on first use.
        if (index == null  || index.intValue() < 0 || index.intValue() > count()) {
            throw new ArrayIndexOutOfBoundsException("Invalid index " + index + " of List " + mList.getOref());
        }
        // The data is null when the item was neither in the window nor loaded.
        return getAt(index.intValue()).data;
    }

    /**
     * Returns the item with its 1-based position in the current window, or position -1 and null
     * data when nothing is loaded.
     */
    protected DataWithIndex getAt(int index) throws CacheException {
        if (index < 0 || index > count()) {
            throw new ArrayIndexOutOfBoundsException("Invalid index " + index + " of List " + mList.getOref());
        }
        // check in cache
        if (currentFirstIdx <= index && index < currentLastIdx) {
            // Example: window starting at 101 and index 105 give buffer_index 5, passed to the
            // proxy as position 4.
            int buffer_index = index - currentFirstIdx + 1;
            try {
                Object data = SysListProxy.getWrappedItem(mBuffer, buffer_index-1);
                return new DataWithIndex(buffer_index, new Dataholder(Dataholder.WRAPPED_ITEM, data));
            } catch (SQLException se) {
                throw new SystemError(se, "Failed to get data from list buffer");
            }
        }

        // decide where to start loading: whole list, forward, backward or on demand
        int new_idx = -1;
        // Whole list fits in one buffer, so it is loaded from index 1.
        if (count() <= mBufferSize) {
            new_idx = 1;
        } else if (index == currentLastIdx || index == mLastIdx+1) {
            new_idx = index;
        } else if (index == currentFirstIdx - 1 || index == mLastIdx-1) {
            // Backward read loads a window ending at index: size 100 and index 250 give a start of
            // 151, covering 151..250; near the front the start is clamped to 1.
            new_idx = index - mBufferSize + 1;
            if (new_idx < 1) {
                new_idx = 1;
            }
        } else if (mAutoLoad) {
            new_idx = index;
        }
        if (new_idx > 0) {

            // forget the last unbuffered access
            mLastIdx = -1;

            load(new_idx);

            if (currentFirstIdx <= index && index < currentLastIdx) {
                // The recursive call now takes the window branch; if the load missed the index, an
                // exception is thrown instead of recursing again.
                return getAt(index);
            } else {
                throw new CacheException("Load of List values at index " + index + " failed.");
            }
        } else {
            // Remembered so that a following neighbouring read triggers a forward or backward
            // load.
            mLastIdx = index;
            return new DataWithIndex(-1,null);
        }
    }

    /**
     * Asks the server list for its size by running its Count method with no arguments.
     */
    private Integer dbCount() throws CacheException {

        Dataholder[] args = new Dataholder[0];
        Dataholder holder = mList.runInstanceMethod("Count", args, com.selberix.objects.Database.RET_PRIM);
        return holder.getInteger();
    }

    /**
     *      Obtains the size of a list, or -1 if buffering is disabled.
     */
    public int count() throws CacheException {
        if (mBufferSize <= 1) {
            return -1;
        }
        if (mListSize >= 0) {
            return mListSize;
        }
        Integer s = dbCount();
        if (s == null) {
            throw new CacheException("Can not determine size of list");
        } else {
            mListSize = s.intValue();
        }

        // Registering once the size is cached lets a change notification reset mListSize.
        if (!mRegistered) {
            register();
        }
        return mListSize;
    }

    /**
     * Accepts only a closed list or a set holding exactly this list's oref; either way the window
     * and size are cleared and the buffer counts as unregistered, and any other set raises a
     * SystemError.
     */
    public boolean onServerCall(Set orefSet) throws CacheException {
        // called when the list is changed. Invalidate the list in the cache
        if (mList.isClosed()) {
            invalidateCache(true);
            mRegistered = false;
            return false;
        } else if (orefSet.size() == 1 && orefSet.contains(new Integer(mList.getOref()))) {
            invalidateCache(true);
            mRegistered = false;
            return false;
        } else {
            throw new SystemError("Wrong change notification");
        }
    }

    public void close(boolean flush) throws CacheException {
        if (mRegistered) {
            unregister();
        }
    }


    /**
     * Event types 100 and 200 close with true, 300 with false; other types are ignored.
     */
    public void handleEvent(CacheEvent event) throws CacheException {
        switch (event.getType()) {
            case 100:
            case 200: close(true);
                break;
            case 300 : close(false);
                break;
        }
    }

    public void onDatabaseDestroy() throws CacheException {
        // Clearing the flag first makes close skip unregister.
        mRegistered = false;
        close(true);
    }

    /**
     * The force flag is not used here; zeroed bounds make every index miss, and -1 forces the size
     * to be refetched.
     */
    protected void invalidateCache(boolean force) throws CacheException {
        currentFirstIdx = currentLastIdx = 0;
        mListSize = -1;
    }

    protected abstract Object getListBuffer(int startIndex, int length) throws CacheException;

    /**
     * Example: size 230, start 201 and buffer 100 give 30 items, window 201..230 with
     * currentLastIdx 231; a start past the end throws.
     */
    protected void load(int startIndex) throws CacheException {
        if (!mRegistered) {
            register();
        }

        int tmpSize = count();
        int buffer_size = tmpSize + 1 - startIndex;
        if (buffer_size <= 0) {
            throw new CacheException("Nothing to Load to List Buffer!");
        }
        if (buffer_size > mBufferSize) {
            buffer_size = mBufferSize;
        }
        mBuffer = getListBuffer(startIndex, buffer_size);
        mListSize = tmpSize;
        currentFirstIdx = startIndex;
        currentLastIdx = startIndex + buffer_size;
    }

    private void register() throws CacheException {
        mList.getDatabase().registerSensitiveObject(this, mList.getOref());
        mRegistered = true;
    }

    private void unregister() throws CacheException {
        mList.getDatabase().unRegisterSensitiveObject(this);
        mRegistered = false;
    }

    public String toString() {
        try {
            return "ListBuffer: " + mList;
        } catch (Exception ex) {
            return "ListBuffer: " + ex.getMessage();
        }
    }


    /**
     * Closing on finalization removes the buffer's registration from the database.
     */
    protected void finalize() throws Throwable {
        close(true);
        super.finalize();
    }

    public abstract Object _getAt(Integer index)
            throws CacheException;

    /**
     * Pairs a Dataholder with its 1-based window position, or -1 when it was not buffered.
     */
    protected class DataWithIndex {
        int index;
        Dataholder data;
        DataWithIndex(int idx, Dataholder dh) {
            index = idx;
            data = dh;
        }
    }
}

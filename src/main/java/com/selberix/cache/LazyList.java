package com.selberix.cache;

import com.selberix.objects.CacheException;
import com.selberix.objects.Logger;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Implementation of a List that is initialized with an {@link Iterator} for items and
 * loads itself from that iterator on an "as-needed" basis.  It is possible to preload the list with some
 * number of items.
 */
public class LazyList extends AbstractSequentialList implements Serializable {

    /**
     * Items pulled from the feeder so far, already transformed; index i holds element i for every
     * i up to mMaxIndex.
     */
    private ArrayList mContent;
    private Transformer mTransformer;
    // will be used to keep the expected size of contained objects
    // if the caller does not know the count, mSize should be < 0
    private int mSize = -1;
    /**
     * Highest loaded index, so loadedSize() is mMaxIndex + 1; -1 means nothing loaded yet.
     */
    private int mMaxIndex;
    /**
     * Set to null once loading ends, so a null feeder with mLoaded false means init() still has to
     * run the Initializer.
     */
    private Iterator mFeeder;
    private Initializer mInitializer;

    // will set this flag, when everything is loaded
    private boolean mLoaded;

    /**
     * Will create an empty list with no transformer.
     * This may be used when a sub-class overrides the behavior
     */
    public LazyList() {
        mContent = new ArrayList();
    }

    /**
     * Will take items from the feeder and apply transformer.transform on every next()
     */
    public LazyList( Iterator feeder, Transformer transformer ) {
        mTransformer = transformer;
        mContent = new ArrayList();
        setFeeder( feeder );
    }

    /**
     * List will be initialized lazily when the first peek into it is made
     */
    public LazyList( Initializer lazyInit, Transformer transformer ) {
        mTransformer = transformer;
        mInitializer = lazyInit;
        mContent = new ArrayList();
        mMaxIndex = -1;
        mSize = -1;
        mLoaded = false;
    }

    /**
     * Returns an iterator over the content of this list starting at the given index position.
     */
    public ListIterator listIterator( int i ) {
        init();
        return new LazyListIterator( i );
    }

    /**
     * A list never initialized is only marked loaded and empty; the Initializer is not run just to
     * throw its data away.
     */
    public void clear() {
        mSize = 0;
        if( !mLoaded ) {
            if( mFeeder != null ) {
                mFeeder = null;
                mLoaded = true;
            }
            else {
                mLoaded = true;
                return;
            }
        }
        mContent.clear();
        mMaxIndex = -1;
        super.clear();
    }

    /**
     * If the size is unknown, will return Integer.MAX_VALUE
     * If you really need to know the exact loaded size, use {@link #loadedSize()}
     */
    public int size() {
        // Runs the Initializer first, so postInit can set a known size before it is read.
        init();
        if( mSize < 0 )
            return Integer.MAX_VALUE;
        return mSize;
    }

    public int loadedSize() {
        return mMaxIndex + 1;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /**
     * @return true if the list is fully loaded, or if it has a feeder and at least one item has been loaded
     */
    public boolean isInitialized() {
        // Being fully loaded but empty still counts as initialized.
        return mLoaded || ( mFeeder != null && mMaxIndex >= 0 );
    }

    /**
     * Resets the load state, so any expected size set before this call is lost; call setSize after
     * setFeeder.
     */
    public void setFeeder( Iterator feeder ) {
        mFeeder = feeder;
        mContent.clear();
        mMaxIndex = -1;
        mSize = -1;
        mLoaded = false;
    }

    /**
     * Sets the expect size of the collection
     *
     * @param pSize the desired target size
     */
    public void setSize(int pSize) {
        mSize = pSize;
    }

    public void setTransformer( Transformer transformer ) {
        mTransformer = transformer;
    }

    public void setInitializer( Initializer init ) {
        mFeeder = null;
        mInitializer = init;
        mLoaded = false;
    }

    /**
     * Creates (non lazy) Initializer that will use data from 'parent' List
     */
    public void setInitializer( List parent ) {
        mFeeder = null;
        mInitializer = new ChainedInitializer( parent );
        mLoaded = false;
    }

    public void injectInitializerData( Object obj ) {
        if( mInitializer != null )
            mInitializer.injectData( obj );
    }

    /**
     * Loads up to num more items; if the feeder runs out first, the size becomes the loaded count
     * and the list is marked loaded.
     */
    public void fetchNext( int num ) {
        init();
        if( mLoaded )
            return;
        int i = 0;
        while( i < num ) {
            // After markAsLoaded the feeder is null; a loaded list returns before reaching this
            // line.
            if( !mFeeder.hasNext() ) {
                if( mSize < 0 )
                    mSize = mMaxIndex + 1;
                markAsLoaded();
                return;
            }
            Object next = mFeeder.next();
            mMaxIndex++;
            next = transform( next );
            mContent.add( next );
            i++;
        }
    }

    /**
     * A known size from setSize is kept even when the feeder yields a different number of items.
     */
    public LazyList fetchAll() {
        init();
        if( mLoaded )
            return this;
        while( mFeeder.hasNext() ) {
            Object next = transform( mFeeder.next() );
            mContent.add( next );
            mMaxIndex++;
        }

        if( mSize < 0 )
            mSize = mMaxIndex + 1;
        markAsLoaded();
        return this;
    }

    /** {@inheritDoc} */
    public Object[] toArray() {
        fetchAll();
        return super.toArray();
    }

    /**
     * Any transformer failure comes out as NoSuchElementException, so iteration callers see one
     * exception type.
     */
    private Object transform( Object obj ) {
        if( mTransformer != null ) {
            try {
                obj = mTransformer.transform( obj );
                return obj;
            }
            catch( CacheException ex ) {
                if( Logger.debugOn() ) ex.printFullTrace( Logger.out );
                throw new NoSuchElementException( ex.getMessage() );
            }
            catch( Exception ex ) {
                if( Logger.debugOn() ) ex.printStackTrace( Logger.out );
                throw new NoSuchElementException( ex.getMessage() );
            }
        }
        else
            return obj;
    }

    /**
     * Runs the Initializer at most once per load; setFeeder makes the feeder non-null, which stops
     * a second run.
     */
    private void init() {
        if( !mLoaded && mFeeder == null ) {
            try {
                // postInit runs after setFeeder because setFeeder resets mSize to -1;
                // ChainedInitializer's size would be lost the other way round.
                setFeeder( mInitializer.init() );
                mInitializer.postInit(this);
            }
            catch( CacheException ex ) {
                if( Logger.debugOn() ) ex.printFullTrace( Logger.out);
                throw new NoSuchElementException( ex.getMessage() );
            }
            catch( Exception ex ) {
                if( Logger.debugOn() ) ex.printStackTrace( Logger.out);
                throw new NoSuchElementException( ex.getMessage() );
            }
        }
    }

    /**
     * Drops feeder, Initializer and transformer once all items are loaded, so later transforms and
     * init() no longer run.
     */
    private void markAsLoaded() {
        mLoaded = true;
        mFeeder = null;
        mInitializer = null;
        mTransformer = null;
    }

    private class LazyListIterator implements ListIterator {

        private int mIdx;
        private int mLast = -1;

        public LazyListIterator( int start ) {
            // mIdx is the index of the last returned item, so a new iterator at position i starts
            // at i - 1.
            mIdx = start - 1;
        }

        /** {@inheritDoc} */
        public boolean hasNext() {
            // Already loaded items answer without touching the feeder.
            if( mIdx < mMaxIndex )
                return true;
            if( isLoaded() )
                return false;
            if( mFeeder == null )
                // TODO check if this can happen, if it can not happen, Exception should not be a RuntimeException
                // TODO give more meaningful message here
                throw new Error("LazyList is corrupted.");

            boolean more = mFeeder.hasNext();
            if( !more ) {
                if( mSize < 0 )
                    mSize = mMaxIndex + 1;
                markAsLoaded();
            }
            return more;
        }

        /**
         * {@inheritDoc}
         */
        public Object next() {
            // Item already loaded: serve it from mContent.
            if( mIdx < mMaxIndex ) {
                mLast = ++mIdx;
                if( mIdx >= mContent.size() ) {   // this is an invariant and exception should not be Runtime
                    throw new Error("LazyList is corrupted.");
                }
                return mContent.get( mIdx );
            }
            else if( mSize >= 0 && mIdx >= mSize ) {
                throw new NoSuchElementException("List Index Out of Range: " +
                    mIdx + " >= " + mSize);
            }
            else if( mFeeder == null )
                // TODO check if this can happen, if it can not happen, Exception should not be a RuntimeException
                // TODO give more meaningful message here
                throw new Error("LazyList is corrupted.");
            else {   // load missing (at least) one more element
                Object result = null;
                // Pulls items until the one at mIdx + 1 is loaded; past the feeder's end, its
                // next() throws.
                while( mMaxIndex <= mIdx ) {
                    result = mFeeder.next();
                    result = transform( result );
                    mContent.add( result );
                    mMaxIndex++;
                }
                mLast = ++mIdx;
                return result;
            }
        }

        public boolean hasPrevious() {
            return ( mIdx >= 0 );
        }

        public Object previous() {
            if( mIdx < 0 )
                throw new NoSuchElementException();
            Object result = mContent.get( mIdx );
            mLast = mIdx--;
            return result;
        }

        /** {@inheritDoc} */
        public int nextIndex() {
            return mIdx + 1;
        }

        /** {@inheritDoc} */
        public int previousIndex() {
            return mIdx;
        }

        /** {@inheritDoc} */
        public void remove() {
            // Structural changes load everything first, so indexes into mContent match the full
            // list.
            fetchAll();
            mContent.remove( mLast );
            if( mSize >= 0 )
                mSize--;
            mMaxIndex--;
            if( mLast <= mIdx )
                mIdx--;
        }

        /** {@inheritDoc} */
        public void set( Object o ) {
            fetchAll();
            mContent.set( mLast, o );
        }

        /** {@inheritDoc} */
        public void add( Object o ) {
            fetchAll();
            mContent.add( mIdx + 1, o );
            if( mSize >= 0 )
                mSize++;
            mMaxIndex++;
            mIdx++;
        }
    }

    /**
     * Serializes as a plain, fully loaded ArrayList rather than as a LazyList with its feeder.
     */
    protected Object writeReplace() throws ObjectStreamException {
        if( !isLoaded() )
            fetchAll();
        return mContent;
    }

    private static class ChainedInitializer implements Initializer {

        private List mParent;

        public ChainedInitializer( List parent ) {
            mParent = parent;
        }

        public Iterator init() throws Exception {
            return mParent.iterator();
        }

        public void postInit(LazyList v) throws Exception {
            // Gives the child list the parent's size up front, so size() need not load every item.
            v.setSize( mParent.size() );
        }

        public void injectData( Object data ) {
            //do nothing
        }
    }

    /**
     * init() supplies the item iterator on first access; postInit then gets the list, for example
     * to set its size.
     */
    public interface Initializer {
        public Iterator init() throws Exception;
        public void postInit(LazyList v) throws Exception;
        public void injectData( Object data );
    }

    /**
     * Applied to each raw feeder item once, as it is loaded; a thrown exception becomes
     * NoSuchElementException.
     */
    public interface Transformer {
        public Object transform( Object o ) throws Exception;
    }
}

package com.selberix.cache;

import java.io.PrintStream;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The underlying HashMap stores each value inside a Ref. Only get, put and remove unwrap it, so
 * inherited views such as values(), entrySet() and containsValue see Ref objects.
 */
public class WeakValuesHashMap extends HashMap
{   
    /**
     * TERMINATE and REPORT are sentinel keys, matched by identity in put.
     */
    public static final Object TERMINATE = new Object();
    public static final Object REPORT = new Object();
    
    private boolean mProfileOn = false;
    private int mCollisions = 0;
    private int mWeakRemoves = 0;
    private ReferenceQueue mQueue = new ReferenceQueue();
    /**
     * This starts as the map itself. create swaps it for the synchronized wrapper, so the Janitor
     * locks the same monitor as callers. It is volatile so the Janitor thread sees the swap.
     */
    private volatile Object mLock = this;
    
    /**
     * @return synchronized/wrapped WeakValuesHashMap
     */
    public static Map create(boolean profileOn) 
    {
        WeakValuesHashMap result = new WeakValuesHashMap();
        if (profileOn) result.setProfileOn();
        Map wrapper = Collections.synchronizedMap(result);
        result.mLock = wrapper;
        return wrapper;
    }
    
    
    /**
    * Constructs a new empty HashMap.
    */
    private WeakValuesHashMap()
    {
        // Each map starts one daemon Janitor. The Janitor holds the map only weakly, so the thread
        // does not keep the map alive.
        new Janitor( this ).start();
    }

    
    /**
    * Returns the value stored in this HashMap for key, null if there is
    * no entry for key.
    *
    * @param key - key to search for
    * @return value associated with key, or null
    */
    public Object get(Object key)
    {        
        WeakReference reference = (WeakReference) super.get(key);
        if ( reference == null ) return null;
        return reference.get();
    }

    /**
    * Associates value with key in this HashMap.
    *
    * @param key - the key to associate the value with
    * @param value - the value to associate with the key
    * @return the previous value for this key or null if no value was
    * associated with key.
    */
    public Object put(Object key, Object value)
    {
        if (key == TERMINATE) 
        {
        	close();
        	return null;
        }
        
        // After printing, a REPORT entry is still stored, with the PrintStream as its weak value.
        if (key == REPORT) dumpReport((PrintStream) value);
        Ref previous = (Ref) super.put(key,new Ref( value, key ));
        return previous == null ? null : previous.get();
    }

    
    /**
    * Removes the entry for key from this HashMap.  Returns the value
    * associated with key if there is one, otherwise returns null.
    *
    * @param key
    * @return Object - the value associated with key
    */
    public Object remove(Object key)
    {
        WeakReference reference = (WeakReference) super.remove(key);
        
        if ( reference == null ) return null;
        Object result = reference.get();
        // A cleared reference is not enqueued, so the Janitor never processes it.
        reference.clear();

        return result;
    }

    public void dumpReport(PrintStream out)
    {
        out.println("Weak removes/collisions:  " + mWeakRemoves+"/"+mCollisions);
    }               
    
    
    public void setProfileOn()
    {
    	mProfileOn = true;
    }

    
    private Object superRemove( Object key )
    {
        return super.remove( key );
    }

    private boolean check( Object key, Object ref )
    {
        // This is an identity check, so a stale Ref never removes a newer value put under the same
        // key. That case counts as a collision.
        return ref == super.get( key );
    }

    
    private class Ref extends WeakReference
    {
        public Object key;

        public Ref( Object ref, Object key )
        {
            super( ref, mQueue );
            this.key = key;
        }
    }

    private static class Janitor extends Thread
    {
        private final WeakReference mMap;
        private final ReferenceQueue mRefQueue;

        public Janitor( WeakValuesHashMap map )
        {
            mMap = new WeakReference( map );
            mRefQueue = map.mQueue;
            setDaemon( true );
        }

        private boolean sweep( Ref ref )
        {
            WeakValuesHashMap map = (WeakValuesHashMap) mMap.get();
            // Returns false once the map has been collected or closed, which ends the thread.
            if (map == null || map.mQueue == null) return false;
            if (ref == null) return true;
            synchronized ( map.mLock )
            {
                if ( map.check( ref.key, ref ) )
                {
                    map.superRemove( ref.key);
                    if (map.mProfileOn) map.mWeakRemoves++;
                }
                else
                {
                    if (map.mProfileOn) map.mCollisions++;
                }
            }
            return true;
        }

        public void run()
        {                        
        	while (true)
            {
                try
                {
                    // Waits up to 10 ms. A timeout yields null, and sweep(null) returns true, so
                    // the loop keeps polling.
                    if (!sweep( (Ref) mRefQueue.remove(10) )) 
                    {
                    	return;
                    }
                }
                catch (InterruptedException e)
                {
                    return;
                }
            }
        }
    }
    
    public void close()
    {
    	this.clear();
    	// A null queue tells the Janitor to stop at its next sweep. The Janitor keeps its own
    	// reference to the queue.
    	mQueue = null;
    }
    
	@Override
	protected void finalize() throws Throwable 
	{
        close();
		super.finalize();
	}      
}

package com.selberix.cache;

import java.io.PrintStream;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class WeakValuesHashMap extends HashMap
{   
    public static final Object TERMINATE = new Object();
    public static final Object REPORT = new Object();
    
    private boolean mProfileOn = false;
    private int mCollisions = 0;
    private int mWeakRemoves = 0;
    private ReferenceQueue mQueue = new ReferenceQueue();
    
    /**
     * @return synchronized/wrapped WeakValuesHashMap
     */
    public static Map create(boolean profileOn) 
    {
        WeakValuesHashMap result = new WeakValuesHashMap();
        if (profileOn) result.setProfileOn();
        return Collections.synchronizedMap(result);
    }
    
    
    /**
    * Constructs a new empty HashMap.
    */
    private WeakValuesHashMap()
    {
        new Janitor().start();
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
        
        if (key == REPORT) dumpReport((PrintStream) value);
        return super.put(key,new Ref( value, key )); 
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

    private class Janitor extends Thread
    {
        public Janitor()
        {
            setDaemon( true );
        }

        public void run()
        {                        
        	while (mQueue != null)
            {
                try
                {
                    Ref ref = (Ref) mQueue.remove(10);
                    
                    if (ref == null) 
                    {
                    	continue;
                    }
                    
                    if ( check( ref.key, ref ) )
                    {
                        superRemove( ref.key);
                        if (mProfileOn) mWeakRemoves++;
                    }
                    else
                    {
                    	if (mProfileOn) mCollisions++;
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
    	mQueue = null;
    }
    
	@Override
	protected void finalize() throws Throwable 
	{
        close();
		super.finalize();
	}      
}

package com.selberix.cache;

import java.util.AbstractSequentialList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Wrapper to delegate Map interface. It declares additionally method to access values as a List.
 *
 */
public class WrapperMap implements Map
{
    /**
     * Every Map call is delegated. Only valuesAsList adds behaviour.
     */
    private Map map;	
    private List values;
	
	public WrapperMap(Map map)
	{		
		super();
		this.map = map;
        this.values = null;
    }
	
	/**
     * Get List view of the map values.
	 * 
	 * @return
	 */
	public List valuesAsList()
	{
        // Created once and reused. The list reads the map live, so its contents change with the
        // map.
        if (values == null)
        {
            values = new ValueList();
        }
        
        return values;
	}
    
	protected Object getInternal()
	{
        return map;		
	}
    
    /**
     * Actual access to a List view of the map values.
     */
    protected class ValueList extends AbstractSequentialList
    {
        private ValueListIterator getIterator;
        public ValueList()
        {
            super();
            getIterator = createValueListIterator(0);            
        }
        
        public Object get(int idx)
        {
            // Each get builds a new iterator and walks from the start, so get(idx) costs idx
            // steps.
            getIterator = createValueListIterator(idx);
            return getIterator.next();
        }        
        public ListIterator listIterator(int idx)
        {        	
            return createValueListIterator(idx);
        }
        public int size()
        {
            return WrapperMap.this.size();
        }
        /** delegates to the values of the wrapped map */
        public boolean contains(Object obj)
        {
            return WrapperMap.this.containsValue(obj);
        }    	
    }

	protected ValueListIterator createValueListIterator(int idx)
    {
		return new ValueListIterator(idx);
	}

    /**
     * List iterator over Map values.
     */
	protected class ValueListIterator implements ListIterator
	{
		private Iterator iterator;
        /**
         * Index of the element last returned by next. -1 means nothing has been returned yet.
         */
        private int idx = -1;
        private boolean back;
		/**
		 *  It is class-responsibility to set it right.   
		 **/
		public ValueListIterator(int idx)
		{			
			super();
			// Values are read from entrySet entries, so iterator.remove removes the whole mapping.
			iterator = entrySet().iterator();
            jump(idx);
		}
		
        /**
         * Positions the iterator so the next call to next() returns element newIdx. From idx 4,
         * jump(2) restarts, skips elements 0 and 1, and leaves idx at 1.
         */
        protected void jump(int newIdx)
        {
            // restart from the beginning when moving backwards
            if (idx > newIdx - 1)
            {
                iterator = entrySet().iterator();
                this.idx = -1;
            }			
            for (int i = idx+1; i < newIdx; i ++)
            {
                iterator.next();
            }		
            idx = newIdx - 1;
        }	    

        public boolean hasNext()
		{
			return iterator.hasNext();
		}
		
		public Object next()
		{
            idx ++;
            back = false;
			return ((Map.Entry) iterator.next()).getValue();
		}
		
		public void remove()
		{
			// After previous(), the iterator sits before the returned element. If previous
			// returned element 3 (idx 2), jump(4) consumes element 3 so that remove deletes it.
			if (back) jump(idx + 2);
			iterator.remove();			
			// The elements after the removed one shift down by one.
			idx --;
		}

		public void add(Object obj)
		{
			// The list can only be read and have elements removed. add and set always throw.
			throw new UnsupportedOperationException("Method add() is not implemented.");
		}

		public int nextIndex()
		{
            return idx + 1;
		}

		public boolean hasPrevious()
		{
            // opposite/reverse : Sequence, backward idx
            return idx >= 0;
		}

		/**
		 * Returns element idx and leaves the position so the next call to next() returns that same
		 * element. Each call walks from the start twice.
		 */
		public Object previous()
		{
			int prev = idx;
			jump(prev);
			Object obj = next();
			jump(prev);
			back = true;
            return obj;		
		}

		public int previousIndex()
		{
            // opposite/reverse : Sequence, backward idx
            return idx;
		}

		public void set(Object obj)
		{
			throw new UnsupportedOperationException("Method set() is not implemented.");
		}

	}
    
	/**
	 * @return the hashCode of the wrapped map
	 */
	public int hashCode()
	{
		return map.hashCode();
	}

	/**
	 * @return the put of the wrapped map
	 */
	public Object put(Object key, Object value)
	{
		return map.put(key, value);
	}

	/**
	 * @return the equals of the wrapped map
	 */
	public boolean equals(Object obj)
	{
		// Delegating both equals and hashCode keeps them consistent with the wrapped map.
		return map.equals(obj);
	}

	/**
	 * @param key
	 * @return value associated with key, or null
	 * @see java.util.Map#get(java.lang.Object)
	 */
	public Object get(Object key)
	{
		return map.get(key);
	}

	/**
	 * @return all values at once
	 */
	public Collection values()
	{
		return map.values();
	}

	/**
	 * @return the number of key-value mappings in this map.
	 */
	public int size()
	{
		return map.size();
	}

	public void clear()
	{
		map.clear();

	}

	/**
	 * @param key whose mapping is to be removed from the map.
	 * @return previous value associated with specified key, or <tt>null</tt>
	 *         if there was no mapping for key.  A <tt>null</tt> return can
	 *         also indicate that the map previously associated <tt>null</tt>
	 *         with the specified key.
	 */
	public Object remove(Object key)
	{
		return map.remove(key);
	}

	public Set keySet()
	{
		return map.keySet();
	}

	/**
	 * Where a value is a Map.Entry object
	 */
	public Set entrySet()
	{
		return map.entrySet();
	}

	/**
	 * @return
	 * @see java.util.Map#isEmpty()
	 */
	public boolean isEmpty()
	{
		return map.isEmpty();
	}

	/**
	 * @param value
	 * @return
	 * @see java.util.Map#containsValue(java.lang.Object)
	 */
	public boolean containsValue(Object value)
	{
		return map.containsValue(value);
	}

	/**
	 * @param key
	 * @return
	 * @see java.util.Map#containsKey(java.lang.Object)
	 */
	public boolean containsKey(Object key)
	{
		return map.containsKey(key);
	}

	/**
	 * @param t
	 * @see java.util.Map#putAll(java.util.Map)
	 */
	public void putAll(Map t) 
	{ 
		this.map.putAll(t); 
	}
	
	public String toString()
	{
		// Returns fixed text, not the map contents.
		return "xxx";
	}
}

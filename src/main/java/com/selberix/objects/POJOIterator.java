package com.selberix.objects;

import com.selberix.cache.quick.LightDatabase;
import com.selberix.classes.CacheRootObject;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
  <p>
  Iterator wrapper that returns each <code>CacheRootObject</code> of the
  wrapped iterator as a detached POJO.
 */
public class POJOIterator implements Iterator {
	private Iterator mIterator;
	private boolean mAllowProxy;

	/**
	 * @param iterator the wrapped iterator
	 * @param allowProxy passed to <code>detach</code> for each object
	 */
	public POJOIterator(Iterator iterator, boolean allowProxy) {
		mIterator = iterator;
		mAllowProxy = allowProxy;
	}

	/**
	 * Removes the current element from the wrapped iterator.
	 */
	public void remove() {
		mIterator.remove();
  }

	/**
		indication of whether there is another object in the query result set
	*/
	public boolean hasNext() {
			return mIterator.hasNext();
	}

	/**
	  <p>
	  Returns the next object detached as a POJO.
	  <p>
	  If the next object is not a <code>CacheRootObject</code>, a
	  <code>NoSuchElementException</code> is thrown.
	  If a <code>CacheException</code> occurs, the <code>getMessage</code>
	  of this exception is passed on to a <code>RuntimeException</code>
	  that is thrown by this method.
	 */
	public Object next() {
		// Kept outside the try so the exception message can name the class of the element. A null
		// element has no class and throws NullPointerException here instead.
		Object obj = null;
		Object data = null;
		CacheRootObject root = null;
		try {
			obj = mIterator.next();
			root = (CacheRootObject)obj;
		} catch (ClassCastException e) {
			throw new NoSuchElementException("Next object is instance of class "+
																			 obj.getClass().getName()+
																			 " that is not supported in POJO mode");
		}
		try {
			data = root.detach(mAllowProxy);
			} catch (CacheException ce) {
				if (Logger.debugOn()) {
					ce.printFullTrace(Logger.out);
				}
				// Checked failures are wrapped because Iterator.next cannot declare them; runtime
				// exceptions pass through without wrapping.
				throw new RuntimeException(ce.getMessage(), ce);
			} catch (RuntimeException rte) {
			  throw rte;
			} catch (Exception e) {
				if (Logger.debugOn()) {
					e.printStackTrace(Logger.out);
				}
				throw new RuntimeException(e.getMessage(), e);
			}
		return data;
	} 

	/**
		close the SQL statement behind the wrapped iterator
	*/
	public void closeStatement() throws SQLException {
		// The wrapped iterator must be one that LightDatabase can close; this object only forwards
		// it.
		LightDatabase.closeStatement(mIterator);
	}
}

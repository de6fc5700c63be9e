/*
 * Walks MDSQuery results one element at a time and treats a null from the query as the end.
 * hasNext fetches ahead and sets a flag, so the following next returns that element instead of
 * fetching again.
 */
package com.selberix.xep;

import com.selberix.mds.MDSException;
import com.selberix.mds.internal.MDSQuery;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class EventQueryIterator<E> implements Iterator {

	private final MDSQuery mdsQuery;
	private E nextElement;
	private boolean hasNextCalled;
	
	public EventQueryIterator(MDSQuery mdsQuery) {
		this.mdsQuery = mdsQuery;
		nextElement = null;
		hasNextCalled = false;
	}
	
	public boolean hasNext() {
		// An element fetched by an earlier hasNext() is still pending
		if( hasNextCalled ) {
			return nextElement != null;
		}
		try {
			// The MDSException is wrapped because Iterator methods cannot declare checked
			// exceptions.
			nextElement = (E)mdsQuery.next(null);
			hasNextCalled = true;
		} catch (MDSException e) {
			throw new RuntimeException(e);
		}
		return nextElement != null;
	}

	public E next() {
		if( hasNextCalled ) {
			hasNextCalled = false;
		} else {
			try {
				nextElement = (E)mdsQuery.next(null);
			} catch (MDSException e) {
				throw new RuntimeException(e);
			}
		}
		if( nextElement == null) {
			throw new NoSuchElementException();
		}
		return nextElement;
	}

	public void remove() {
		if( nextElement == null ) {
			throw new IllegalStateException();
		}
		try {
			// Deletes the row the query is positioned on, which is the last element fetched by
			// hasNext or next.
			mdsQuery.deleteCurrent();
		} catch (Exception e) {
			throw new RuntimeException( e );
		}
	}

	public synchronized void set( E value ) {
		if( nextElement == null ) {
			throw new IllegalStateException();
		}
		try {
			mdsQuery.updateCurrent(value);
		} catch (Exception e) {
			 throw new RuntimeException(e);
		}
	}
}

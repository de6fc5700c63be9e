package com.selberix.objects;

import com.selberix.cache.Dataholder;
import com.selberix.classes.ObjectHandle;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;

import java.sql.SQLException;
import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** This is a class for any interaction with the SList. It implements a java.util.List interface,
  * which means that it provides methods for iterating and extracting elements from the list.
  * 
  * It also provides additional (crucial as well) functionality of two types:
  * <ol>
  * <li> static build-methods for creation of single-element lists</li>
  * <li> additional add-methods for concatenation of lists and (single elements)</li>
  * </ol>
  */

public class SList 
	extends AbstractList {

	/** supports storage/retrieval of IEEE-compatible double */
	private static boolean USE_IEEE_DOUBLE = false;
	
	/**
	 * Each instance copies the static default when it is created, so a later supportIEEEDouble
	 * call only affects lists created afterwards.
	 */
	private boolean mUseIEEEDouble = USE_IEEE_DOUBLE;
	private String mEncoding = null;
  
	/** internal proxy representation of a Cache list */
	Object mSysList;
  
	int mDefaultElementType = 0x18;

	/** Basic constructor */
	public SList() {
		// The new empty list takes this instance's double mode and encoding, so both apply from
		// the first element on.
		ConnectionInfo ci = new ConnectionInfo( mUseIEEEDouble, true, mEncoding );
		mSysList = SysListProxy.createSysList( ci );
	}

	/** constructor, that accepts internal representation of the list */
	public SList(Object sl) {
		// The given representation is kept as is and no connection settings are attached, so it
		// keeps whatever it already carries.
		mSysList = sl;
	}

	/**
	 * Pass false when sl carries no connection settings; the current double mode and a null
	 * encoding are then attached to it.
	 */
	public SList(Object sl, boolean connectionInfoIncluded) {
		mSysList = sl;
		if (!connectionInfoIncluded)
			SysListProxy.setConnectionInfo( mSysList,
								 new ConnectionInfo(mUseIEEEDouble, 
								 					true, mEncoding) );
	}

	/* Sets up whether we're going to use IEEE double or not.
	 * @param yes 
	 */
	public void useIEEEDouble(boolean yes) {
		mUseIEEEDouble = yes;
		// Both setters rebuild the whole ConnectionInfo from both fields, so changing one setting
		// keeps the other.
		ConnectionInfo ci = new ConnectionInfo(mUseIEEEDouble, true, mEncoding);
		SysListProxy.setConnectionInfo(mSysList, ci);
	}
   
	/** 
	 * Tells whether we want to use internally IEEE-double for {@link java.lang.Double}
	 * or Cache-based double.
	 * 
	 * @param yes
	 */
	public static void supportIEEEDouble(boolean yes) {
		// Existing instances keep the value they copied; only new instances and the static build
		// methods see the change.
		USE_IEEE_DOUBLE = yes;
	}

	public void setEncoding(String encoding) {
		mEncoding = encoding;
		ConnectionInfo ci = new ConnectionInfo( mUseIEEEDouble, true, mEncoding );
		SysListProxy.setConnectionInfo(mSysList, ci);
	}

	/** 
	 * Returns the element at the given index.
	 * The output is defined by data type provided as the second parameter
	 *
	 * For the list of supported classes look into
	 * com.selberix.cache.Dataholder
	 * 
	 * @param number index of the element we want to fetch
	 * @param cls the Cache data type in which we would like to see the element
	 * @return Object of requested Data Type
	 * @throws CacheException 
	 */
	public Object getAs(int number, String cls) throws CacheException {
		try {
			Object wi = SysListProxy.getWrappedItem(mSysList, number);	
			Dataholder dh = new Dataholder(Dataholder.WRAPPED_ITEM, wi);
			return dh.getObject(cls);
		}
		catch (SQLException ex) {
			// SQL state S1002 becomes IndexOutOfBoundsException, as the List contract expects for
			// a bad index; any other failure becomes a CacheException.
			if ("S1002".equals(ex.getSQLState()))
				throw new IndexOutOfBoundsException("No data at Index "+number+
						" in the List: "+ex.getMessage());
			else
				throw new CacheException(ex, "Failed to get data at position "+number+" as "+cls);
		}
	}

	/**
	 * This method actually invokes getAs(number, String) giving it
	 * a name of the class, that it gets from Class object
	 * 
	 * @param number index of the element we want to fetch
	 * @param cls the java class in which we would like to see the element
	 * @return Object casted to a proper class.
	 * @throws CacheException
	 */
	public Object getAs(int number, Class cls)  throws CacheException {
		// getName gives the fully qualified name, e.g. "java.lang.Integer", which is then resolved
		// through Dataholder.
		return getAs(number, cls.getName());
	}
   
	/**
	 * Fetches the element at the given index converted to
	 * the class of the object provided as the second parameter.
	 * 
	 * @param number index of the element we want to fetch
	 * @param cls_type some object, whose class defines the requested type
	 * @return Object converted to appropriate java class 
	 * @throws CacheException
	 */ 
	public Object getAs(int number, Object cls_type)  throws CacheException {
		// Only the runtime class of cls_type matters and its value is ignored; a null cls_type
		// throws NullPointerException.
		return getAs(number, cls_type.getClass());
	}
   
	/**
	 * Retrieves an object at the given index with as
	 * much of a type information as possible.
	 */
	public Object get(int number) {
		try {
			return SysListProxy.getObject(mSysList, number);
		} catch (SQLException ex) {
			// Other failures become the unchecked IllegalStateException because List.get cannot
			// declare checked exceptions.
			if ("S1002".equals(ex.getSQLState()))
				throw new IndexOutOfBoundsException("No data at Index "+number+
													" in the List: "+ex.getMessage());
			else
				throw new IllegalStateException("List is corrupted: "+ex.getMessage());
		}
	}
  
	/**
	 * Returns number of elements in the list.
	 */
	public int size() {
		try {
			return SysListProxy.countItems(mSysList);
		} catch (SQLException ex) {
			throw new IllegalStateException("List is corrupted: "+ex.getMessage());
		}
	}
  
	/**
	 * Returns the string representation of the list.
	 */
	public String toString() {
		return mSysList.toString();
	}

	/**
	 * Creates a sublist of this list.
	 * 
	 * @param start from which index to start
	 * @param end at which index finish
	 */
	public SList sublist(int start, int end) {
		// The range is [start, end) as a length, e.g. sublist(2,5) asks for 3 items starting at
		// index 2; start == end asks for none.
		if (start < 0 || end < 0 || end < start)
			throw new IndexOutOfBoundsException("Bad indices: ["+start+","+end+"]");
		try {
			Object sublist = SysListProxy.getSubList(mSysList, end-start, start);
			// true: the sublist from the proxy already carries connection settings, so none are
			// attached again.
			return new SList(sublist, true);
		}
		catch (SQLException ex) {
			if ("S1002".equals(ex.getSQLState()))
				throw new IndexOutOfBoundsException("Second index is too big: ["+start+","+end+"]");
			else
				throw new IllegalStateException("List is corrupted: "+ex.getMessage());
		}
	}
   
	/**
	 * Returns whole list internal representation represented as
	 * an array of bytes
	 */
	public byte[] getData() {
		return SysListProxy.getBinaryData(mSysList);
	}

	/**
	 * Adds an element to the end of a list.
	 */
	public boolean add(Object obj) {  
		// Always returns true as Collection.add requires; failures throw instead.
		appendObject(mSysList, obj);
		return true;
	}
  
	/**
	 * Adds two lists (the second one - to the tail of the first one).
	 */
	public boolean addAll(Collection col) {
		if (col instanceof SList)
		{
			// An empty SList returns false and leaves this list untouched; otherwise the whole
			// list is joined in one proxy call.
			if (col.isEmpty())
				return false;
			else
				try {
					SysListProxy.concatenate(mSysList, ((SList)col).mSysList);
					return true;
				} catch (SQLException ex) {
					throw new IllegalArgumentException(
							"Failed to concatenate two $Lists. Reason:  "+
								ex.getMessage());
				}
		}
		else
		{
			// Other collections are appended one element at a time. If one fails partway through,
			// the earlier elements stay appended.
			boolean changed = false;
			for (Iterator i = col.iterator(); i.hasNext(); )
			{
				appendObject(mSysList, i.next());
				changed = true;
			}
			return changed;
		}
	}

	/** builds a list from a given object.
	 *  The object can be a <code>Dataholder</code>, that has already
	 *  got real type encoded in itself, an object handle,
	 *  another <code>SList</code> or any other object.
	 */
	public static SList build(Object obj) {
		// Static builders use the static double default and a null encoding, never an instance's
		// settings.
		Object sl = createDefaultSysList();
		appendObject(sl, obj);
		return new SList(sl);
	}
  
	/** Builds a list with a single character, encoded as an integer */
	public static SList build(char c) {
		// The character is stored as its integer code, e.g. 'A' becomes 65.
		return build((int)c);
	}
  
	/** builds a list with a single byte, encoded as an integer */
	public static SList build(byte b) {
		// The byte is sign-extended, so (byte)0xFF is stored as -1.
		return build((int)b);
	}
  
	/** builds a list with a single integer element */
	public static SList build(int i) {
		try {
			Object sl = createDefaultSysList();
			SysListProxy.setInteger(sl, i);
			return new SList(sl);
		}
		catch (SQLException ex) {
			throw new IllegalArgumentException(
					"Failed to add object " + i + " to $List. Reason:  "+
					ex.getMessage());
		}
	}

	/** builds a list with a single long element */
	public static SList build(long l) {
		try {
			Object sl = createDefaultSysList();
			SysListProxy.setLong(sl, l);
			return new SList(sl);
		}
		catch (SQLException ex) {
			throw new IllegalArgumentException(
					"Failed to add object " + l + " to $List. Reason:  "+
					ex.getMessage());
		}
	}
  
	/** builds a list with a single floating-point element */
	public static SList build(float f) {
		try {
			Object sl = createDefaultSysList();
			// The float is widened to double, which is exact, and stored exactly as build(double)
			// would store it.
			SysListProxy.setDouble(sl, f);
			return new SList(sl);
		}
		catch (SQLException ex) {
			throw new IllegalArgumentException(
					"Failed to add object " + f + " to $List. Reason:  "+
					ex.getMessage());
		}
	}
  
	/** builds a list with a single real element */
	public static SList build(double d) {
		try {
			Object sl = createDefaultSysList();
			SysListProxy.setDouble(sl, d);
			return new SList(sl);
		}
		catch (SQLException ex) {
			throw new IllegalArgumentException(
					"Failed to add object " + d + " to $List. Reason:  "+
					ex.getMessage());
		}
	}
	
	public static SList build(boolean b) {
		try {
			Object sl = createDefaultSysList();
			SysListProxy.setBoolean(sl, b);
			return new SList(sl);
		}
		catch (SQLException ex) {
			throw new IllegalArgumentException(
					"Failed to add object " + b + " to $List. Reason:  "+
					ex.getMessage());
		}
	}

	public static SList buildAll(Collection col) {
		// An empty collection yields an empty list.
		Object sl = createDefaultSysList();
		for (Iterator i = col.iterator(); i.hasNext(); ) {
			appendObject(sl, i.next());
		}
		return new SList(sl);
	}
	
	/**
	 * Inherited method for clearing the collection.
	 */
	public void clear() {
		SysListProxy.clearList(mSysList);
	}
  
	/**
	 * Compares the internal representations of two lists
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof SList))
			return false;
		else
		{
			SList l = (SList)obj;
			// Equality is decided by the internal representations, so a non-SList List with the
			// same elements is never equal.
			return mSysList.equals(l.mSysList);
		}
	}

	/**
	 * This is a low level function, used for inserting 
	 * arbitrary java object into the SList CacheObject.
	 * 
	 * @param sl CacheObject representing SysList (proxy)
	 * @param obj the object to append
	 * @throws IllegalArgumentException will be thrown if something goes wrong during appending 
	 */
	private static void appendObject(Object sl, Object obj) {
		try {
			// Moves the position past the last element first, so the write below appends after it
			// rather than landing where an earlier read left the position.
			SysListProxy.skipAll(sl);
		}
		catch (SQLException ex) {
			throw new IllegalStateException("List is corrupted: "+
						ex.getMessage());
		}
		try {
			// Checks run in order: a Dataholder writes itself with its own type, an ObjectHandle
			// is stored as its oref integer, and an SList is passed as its internal representation
			// rather than as the wrapper.
			if (obj instanceof Dataholder) {
				((Dataholder)obj).stuff(sl);
			} else
			if (obj instanceof ObjectHandle) {
				SysListProxy.setInteger(sl, ((ObjectHandle)obj).getOref());
			} else
			if (obj instanceof SList){
				SysListProxy.setObject(sl, ((SList)obj).mSysList);
			}
			else {
				SysListProxy.setObject(sl, obj);
			}
		}
		catch (SQLException ex) {
			// Both checked failures become IllegalArgumentException so that add can stay
			// unchecked.
			throw new IllegalArgumentException("Failed to add object "+obj+
					" to $List. Reason:  "+ex.getMessage());
		} catch (CacheException ex) {
			throw new IllegalArgumentException("Failed to add object "+obj+
					" to $List. Reason:  "+ex.getMessage());
		}
	}
  
	public Object getInternalRepresentation() {
		// This is the live representation, not a copy, so changes made through it show in this
		// list.
		return mSysList;
	}
  
	private Object createSysList() {
		return SysListProxy.createSysList( 
							new ConnectionInfo(mUseIEEEDouble, 
											true, mEncoding));
	}

	private static Object createDefaultSysList() {
		return SysListProxy.createSysList( 
							new ConnectionInfo(USE_IEEE_DOUBLE, 
											true, null));
	}
  
	public Iterator iterator() {
		return new I();
	}
  
	/**
	 * $List iterator implementation. It iterates over a separate
	 * copy of the $List; remove() is not supported.
	 */
	private class I implements Iterator {
		private Object sysList;
      
		public I() {
			// Iterates over a clone, so later changes to the list are not seen, and reading does
			// not move this list's position.
			sysList = SysListProxy.cloneList(SList.this.mSysList);
	  
			try {
				SysListProxy.rewind(sysList);
			} catch (SQLException ex) {
				throw new IllegalStateException(ex.getMessage());
			}
		}
      
		public boolean hasNext() {
			return !SysListProxy.atEnd(sysList);
		}
      
		public Object next() {
			try {
				return SysListProxy.getObject(sysList);
			} catch (SQLException ex) {
				// A read failure, including a call past the end, surfaces as
				// NoSuchElementException.
				throw new NoSuchElementException(ex.getMessage());
			}
		}
      
		public void remove() {
			throw new UnsupportedOperationException("Method remove() is not implemented for SList");
		}
	}
}

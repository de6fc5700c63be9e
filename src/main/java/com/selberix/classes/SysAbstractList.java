package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/*
 * Java projection of %Library.AbstractList
 */
class SysAbstractList extends SerialObject implements Serializable
{
	/**
	 * Subclasses may declare their own field of this name, hiding this one, so each class's static
	 * helpers name its own Cache class.
	 */
	private static String CACHE_CLASS_NAME = "%Library.AbstractList";

    /*
     * Constructor good for internal Java and Cache code only
     */
    public SysAbstractList(CacheObject o) throws CacheException
    {
        super(o);
    }

    /*
     * Return Cache Class Name
     */
    public static String getCacheClassName()
    {
        return CACHE_CLASS_NAME;
    }

    /*
     * Return Cache Class reflection object
     */
    public CacheClass getCacheClass() throws CacheException
    {
        return mInternal.getCacheClass();
    }

    /*
     * Checks the fields against the Cache class definition
     */
    public static void checkAllFieldsValid(Database db) throws CacheException
    {
        checkAllFieldsValid(db, CACHE_CLASS_NAME, SysAbstractList.class);
    }

    /*
     * Checks the methods against the Cache class definition
     */
    public static void checkAllMethods(Database db) throws CacheException
    {
        checkAllMethods(db, CACHE_CLASS_NAME, SysAbstractList.class);
    }

    /*
     *Clears the contents of the list
     */
    public void _clear()
        throws CacheException
    {
    	Dataholder rval;
    	Dataholder[] _args = { };

    		rval = mInternal.runInstanceMethod("Clear", _args, Database.RET_PRIM);

        // Clear yields a status, which goes to parseStatus instead of back to the caller.
        getDatabase().parseStatus(rval);
        return;
    }

    /*
     *Returns the count of the number of elements in a list
     */
    public Integer _count()
        throws CacheException
    {
    	Dataholder[] _args = { };
    	Dataholder rval;

    		rval = mInternal.runInstanceMethod("Count", _args, Database.RET_PRIM);
        	return rval.getInteger();
        }

    /*
     *Returns the position in the list of a specified value.
     */
    public Integer _find(String pValue, Integer pStart)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pValue), new Dataholder(pStart) };
    	Dataholder rval;

    		rval = mInternal.runInstanceMethod("Find", _args, Database.RET_PRIM);
        	return rval.getInteger();
        }

    /*
     *Return value stored at index specified by the parameter
     */
    public Object _getAt(Integer pIndex)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pIndex) };
    	Dataholder rval;

    		rval = mInternal.runInstanceMethod("GetAt", _args, Database.RET_PRIM);
        	// The raw Dataholder is returned unconverted, so callers must choose the typed
        	// accessor themselves. SysAbstractArray converts with getString instead.
        	return rval;
        }

    /*
     *Returns the next value; the position is passed by reference and updated
     */
    public String _getNext(IntegerHolder pSubscript)
        throws CacheException
    {
    	// pSubscript must not be null, since its value is the position to start from.
    	Dataholder[] _args = { new Dataholder(pSubscript.value) };
        // the position argument is passed by reference
        int[] _argflags = { 1 };

    		// Results come back as two holders: [0] is the element and [1] is the updated
    		// position, which is read as an Integer.
    		Dataholder[] _retvals = mInternal.runInstanceMethod("GetNext", _argflags, _args, Database.RET_PRIM);
        	// The holder is set before returning, so feeding it back in steps through the list.
        	pSubscript.set(_retvals[1].getInteger());
        	return _retvals[0].getString();

        }

    /*
     *Allows you to navigate a list backwards
     */
    public String _getPrevious(IntegerHolder pSubscript)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pSubscript.value) };
        // the position argument is passed by reference
        int[] _argflags = { 1 };

    		Dataholder[] _retvals = mInternal.runInstanceMethod("GetPrevious", _argflags, _args, Database.RET_PRIM);
        	pSubscript.set(_retvals[1].getInteger());
        	return _retvals[0].getString();

        }

    /*
     *Inserts a new item into the list
     */
    public void _insert(Object pValue)
        throws CacheException
    {
    	Dataholder rval;
    	// Insert takes no position argument, unlike _insertAt.
    	Dataholder[] _args = { Dataholder.create(pValue) };

    		rval = mInternal.runInstanceMethod("Insert", _args, Database.RET_PRIM);

        getDatabase().parseStatus(rval);
        return;
    }

    /*
     *Inserts an element at a specific point in the list
     */
    public void _insertAt(Integer pIndex, Object pValue)
        throws CacheException
    {
    	Dataholder rval;
    	// The value goes first and the index second, the reverse of this method's parameter order.
    	// _setAt follows the same rule.
    	Dataholder[] _args = { Dataholder.create(pValue), new Dataholder(pIndex) };

    		rval = mInternal.runInstanceMethod("InsertAt", _args, Database.RET_PRIM);

        getDatabase().parseStatus(rval);
        return;
    }

    /*
     *Inserts a list of items into the list
     */
    public void _insertList(String pList)
        throws CacheException
    {
    	Dataholder rval;
    	Dataholder[] _args = { new Dataholder(pList) };

    		rval = mInternal.runInstanceMethod("InsertList", _args, Database.RET_PRIM);

        getDatabase().parseStatus(rval);
        return;
    }

    /*
     *Inserts an element into the list in order
     */
    public void _insertOrdered(String pValue)
        throws CacheException
    {
    	Dataholder rval;
    	Dataholder[] _args = { new Dataholder(pValue) };

    		rval = mInternal.runInstanceMethod("InsertOrdered", _args, Database.RET_PRIM);

        getDatabase().parseStatus(rval);
        return;
    }

    /*
     *Gets next index
     */
    public Integer _next(Integer pPosition)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pPosition) };
    	Dataholder rval;

    		rval = mInternal.runInstanceMethod("Next", _args, Database.RET_PRIM);
        	return rval.getInteger();
        }

    /*
     *Gets previous index
     */
    public Integer _previous(Integer pPosition)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pPosition) };
    	Dataholder rval;

    		rval = mInternal.runInstanceMethod("Previous", _args, Database.RET_PRIM);
        	return rval.getInteger();
        }

    /*
     *Deletes a value at a specified index
     */
    public Dataholder _removeAt(Integer pIndex)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pIndex) };
    	Dataholder rval;

    		rval = mInternal.runInstanceMethod("RemoveAt", _args, Database.RET_PRIM);
        	// The removed element is returned as a raw Dataholder, like _getAt, rather than as a
        	// converted value.
        	return rval;
        }

    /*
     *Sets the value at a specific index
     */
    public void _setAt(Integer pIndex, String pValue)
        throws CacheException
    {
    	Dataholder rval;
    	// The value goes before the index, matching _insertAt.
    	Dataholder[] _args = { new Dataholder(pValue), new Dataholder(pIndex) };

    		rval = mInternal.runInstanceMethod("SetAt", _args, Database.RET_PRIM);

        getDatabase().parseStatus(rval);
        return;
    }

}

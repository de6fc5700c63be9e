package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/*
 * Java projection of %Library.AbstractArray
 */
class SysAbstractArray extends SerialObject implements Serializable
{
	/**
	 * Subclasses declare their own field of this name, hiding this one, so each class's static
	 * helpers report its own Cache class name.
	 */
	private static String CACHE_CLASS_NAME = "%Library.AbstractArray";

    /*
     * Constructor good for internal Java and Cache code only
     */
    public SysAbstractArray(CacheObject o) throws CacheException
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
        checkAllFieldsValid(db, CACHE_CLASS_NAME, SysAbstractArray.class);
    }

    /*
     * Checks the methods against the Cache class definition
     */
    public static void checkAllMethods(Database db) throws CacheException
    {
        checkAllMethods(db, CACHE_CLASS_NAME, SysAbstractArray.class);
    }

    /*
     *Clear the contents of the array
     */
    public void _clear()
        throws CacheException
    {
    	Dataholder rval;
    	Dataholder[] _args = { };

    		rval = mInternal.runInstanceMethod("Clear", _args, Database.RET_PRIM);

        // Clear yields a status rather than data. It is passed to parseStatus and nothing is
        // returned to the caller.
        getDatabase().parseStatus(rval);
        return;
    }

    /*
     * Returns a count of the number of elements in the array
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
     *Calls Define for the given index
     */
    public Boolean _define(String pIndex)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pIndex) };
    	Dataholder rval;

    		rval = mInternal.runInstanceMethod("Define", _args, Database.RET_PRIM);
        	return rval.getBoolean();
        }

    /*
     *Method allows you to determine if a value contained in the array. The
return value is the path to the element
     */
    public String _find(String pValue, String pStart)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pValue), new Dataholder(pStart) };
    	Dataholder rval;

    		rval = mInternal.runInstanceMethod("Find", _args, Database.RET_PRIM);
        	return rval.getString();
        }

    /*
     *Get the value without an index argument
     */
    public Object _getAt()
        throws CacheException
    {
    	Dataholder[] _args = { };
    	Dataholder rval;

    		rval = mInternal.runInstanceMethod("GetAt", _args, Database.RET_PRIM);
        	// The value always comes back through getString, whatever type was stored.
        	// SysArrayOfObjects overrides the indexed form to return objects instead.
        	return rval.getString();
        }

    /*
     *Get the value stored at the location indicated by the index parameter
     */
    public Object _getAt(String pIndex)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pIndex) };
    	Dataholder rval;

    		rval = mInternal.runInstanceMethod("GetAt", _args, Database.RET_PRIM);
        	return rval.getString();
        }

    /*
     *Returns the next value; the subscript is passed by reference and updated
     */
    public Object _getNext(StringHolder pSubscript)
        throws CacheException
    {
    	// pSubscript must not be null, since its current value is read here as the starting
    	// subscript.
    	Dataholder[] _args = { new Dataholder(pSubscript.value) };
        // the subscript argument is passed by reference
        int[] _argflags = { 1 };

    		// With the by-reference flag the call returns two holders: [0] is the element value
    		// and [1] is the updated subscript.
    		Dataholder[] _retvals = mInternal.runInstanceMethod("GetNext", _argflags, _args, Database.RET_PRIM);
        	// The holder is updated before the value is returned, so passing the same holder back
        	// in continues the walk from the new subscript.
        	pSubscript.set(_retvals[1].getString());
        	return _retvals[0].getString();

        }

    /*
     *Returns the previous value; the subscript is passed by reference and updated
     */
    public Object _getPrevious(StringHolder pSubscript)
        throws CacheException
    {
    	// This follows the same calling convention as _getNext, walking in the other direction.
    	Dataholder[] _args = { new Dataholder(pSubscript.value) };
        // the subscript argument is passed by reference
        int[] _argflags = { 1 };

    		Dataholder[] _retvals = mInternal.runInstanceMethod("GetPrevious", _argflags, _args, Database.RET_PRIM);
        	pSubscript.set(_retvals[1].getString());
        	return _retvals[0].getString();

        }

    /*
     *Is used to determine whether or not there's a value at a specified index
     */
    public Boolean _isDefined(String pIndex)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pIndex) };
    	Dataholder rval;

    		rval = mInternal.runInstanceMethod("IsDefined", _args, Database.RET_PRIM);
        	return rval.getBoolean();
        }

    /*
     *Get the next subscript without an index argument
     */
    public String _next()
        throws CacheException
    {
    	Dataholder[] _args = { };
    	Dataholder rval;

    		rval = mInternal.runInstanceMethod("Next", _args, Database.RET_PRIM);
        	return rval.getString();
        }

    /*
     *Get the next subscript following the index provided as a
parameter
     */
    public String _next(String pIndex)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pIndex) };
    	Dataholder rval;

    		rval = mInternal.runInstanceMethod("Next", _args, Database.RET_PRIM);
        	return rval.getString();
        }

    /*
     *Get the previous subscript without an index argument
     */
    public String _previous()
        throws CacheException
    {
    	Dataholder[] _args = { };
    	Dataholder rval;

    		rval = mInternal.runInstanceMethod("Previous", _args, Database.RET_PRIM);
        	return rval.getString();
        }

    /*
     *Same functionality as NEXT, but is used to move backwards from the
current index
     */
    public String _previous(String pIndex)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pIndex) };
    	Dataholder rval;

    		rval = mInternal.runInstanceMethod("Previous", _args, Database.RET_PRIM);
        	return rval.getString();
        }

    /*
     *Method removes the value stored under the index and returns that value
as the return value
     */
    public Object _removeAt(String pIndex)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pIndex) };
    	Dataholder rval;

    		rval = mInternal.runInstanceMethod("RemoveAt", _args, Database.RET_PRIM);
        	return rval.getString();
        }

    /*
     *Stores a value under an index
     */
    public void _setAt(Object pIndex, Object pValue)
        throws CacheException
    {
    	Dataholder rval;
    	// The argument order is value then index, the reverse of this method's parameters. Keep
    	// that order when editing.
    	Dataholder[] _args = { Dataholder.create(pValue), Dataholder.create(pIndex) };

    		rval = mInternal.runInstanceMethod("SetAt", _args, Database.RET_PRIM);

        // As with _clear, the result is a status to parse, not a value.
        getDatabase().parseStatus(rval);
        return;
    }

}

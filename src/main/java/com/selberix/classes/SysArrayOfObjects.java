package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheNullValueException;
import com.selberix.objects.Database;
import com.selberix.objects.Oid;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

/*
 * Native support class for array that stores object references
 *
 */
public class SysArrayOfObjects extends SysAbstractArray
{
	/**
	 * This hides the SysAbstractArray field, so the static helpers here name this class.
	 */
	private static String CACHE_CLASS_NAME = "%Library.ArrayOfObjects";

    /*
     * Constructor good for internal Java and Cache code only
     */
    public SysArrayOfObjects(CacheObject o) throws CacheException
    {
        super(o);
    }
    public SysArrayOfObjects(Database db) throws CacheException
    {
        // db must be a SysDatabase, or the cast throws ClassCastException.
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }


    /*
     * Opens an existing instance by its Oid
     */
    public static RegisteredObject _open(Database db, Oid oid) throws CacheException
    {
        return (RegisteredObject) ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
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
        checkAllFieldsValid(db, CACHE_CLASS_NAME, SysArrayOfObjects.class);
    }

    /*
     * Checks the methods against the Cache class definition
     */
    public static void checkAllMethods(Database db) throws CacheException
    {
        checkAllMethods(db, CACHE_CLASS_NAME, SysArrayOfObjects.class);
    }


    /*
     Property elementType
     */
    private static int ii_ElementType = 3;
    private static int jj_ElementType = 0;
    private static int kk_ElementType = 3;

    /*
     * Checks the ElementType property against the Cache class definition
     */
    public static void check_elementTypeValid(Database db) throws CacheException
    {
        // The same three indices are used by the property accessors below, so change them
        // together.
        checkZobjValid(db, CACHE_CLASS_NAME, "ElementType", ii_ElementType, jj_ElementType, kk_ElementType);
    }

    // get/set routines declaring return value as string
    public String get_elementType() throws CacheException
    {
        Dataholder _val;

    		// Reads use only the first two indices. The third is passed only on set.
    		_val = mInternal.getProperty(ii_ElementType, jj_ElementType, 0, "ElementType");
        	return _val.getString();
        }



    public void set_elementType(String val) throws CacheException
    {
        Dataholder _val = new Dataholder(val);

    		mInternal.setProperty(ii_ElementType, jj_ElementType, kk_ElementType, 0, "ElementType", _val);
        }


    /*
     *Un-swizzles the object element specified by the subscript parameter
     */
    public void _unSwizzleAt(String subscript)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(subscript) };

    		// The call's result is discarded, so this method reports nothing back.
    		mInternal.runInstanceMethod("%UnSwizzleAt", _args, Database.RET_NONE);

        return;
    }

    /*
     *Un-swizzles the object element specified by the subscript parameter
     */
    public void _unSwizzleAt(String subscript, Integer loadOnly)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(subscript), new Dataholder(loadOnly) };

    		mInternal.runInstanceMethod("%UnSwizzleAt", _args, Database.RET_NONE);

        return;
    }

    /*
     *Calls the BuildValueArray class method
     */
    public static void _buildValueArray(Database db, byte[] pRowID, byte[] pValue)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pRowID), new Dataholder(pValue) };

    		((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "BuildValueArray", _args, Database.RET_NONE);

        return;
    }

    /*
     *Finds the index of an object; relationship objects use FindObject
     */
    public  String _find(Oid pOtherOid, String pLocalOid)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pOtherOid), new Dataholder(pLocalOid) };
    	Dataholder _rval;

    		String _methodName = "Find";
        	// getCacheClass is queried on every call. Relationship objects take FindObject instead
        	// of Find, with the same arguments.
        	if ("%Library.RelationshipObject".equals(getCacheClass().getName()))
        	{
        		_methodName = "FindObject";
        	}

    		_rval = mInternal.runInstanceMethod(_methodName, _args, Database.RET_PRIM);
        	return _rval.getString();
        }

    /*
     *Returns the object stored at the given index, or null
     */
    @Override
    public  Object _getAt(String pIndex)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pIndex) };
    	Dataholder _rval;

    		// The element is read as a numeric id and resolved to a Java wrapper through the
    		// database, not as a string as in SysAbstractArray.
    		_rval = mInternal.runInstanceMethod("GetAt", _args, Database.RET_OBJECT);
        	try
        	{
        		// A CacheNullValueException anywhere in this block, including from getIntValue for
        		// an empty slot, yields null.
        		int swizId = _rval.getIntValue();
            	// The wrapper is looked up under RegisteredObject's Cache class name, not the
            	// element's own class.
            	String _cacheClassName = RegisteredObject.getCacheClassName();

            	return (RegisteredObject) mInternal.getDatabase().getCacheObjectUnsafe(_cacheClassName, swizId).newJavaInstance();
        	}
        	catch (CacheNullValueException e) // no object at this index
        	{
        		return null;
        	}
        }

    /*
     *Returns the next object, or null; the subscript is passed by reference and updated
     */
    @Override
    public  Object _getNext(StringHolder pSubscript)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pSubscript.value) };
        // the subscript argument is passed by reference
        int[] _argflags = { 1 };

    		Dataholder[] _retvals = mInternal.runInstanceMethod("GetNext", _argflags, _args, Database.RET_OBJECT);
        	// The subscript is updated before the element is resolved, so it has already advanced
        	// even when null is returned. Null alone does not signal the end of a walk.
        	pSubscript.set(_retvals[1].getString());
        	try
        	{
        		// A CacheNullValueException from this read or from the lookup below yields null.
        		int swizId = _retvals[0].getIntValue();
            	String _cacheClassName = RegisteredObject.getCacheClassName();

            	return (ObjectHandle) mInternal.getDatabase().getCacheObjectUnsafe(_cacheClassName, swizId).newJavaInstance();
        	}
        	catch (CacheNullValueException e) // no object at this index
        	{
        		return null;
        	}
        }

    /*
     *Returns the OID of the object value located at the given index
     */
    public  Oid _getObjectAt(String pIndex)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pIndex) };
    	Dataholder _rval;

    		_rval = mInternal.runInstanceMethod("GetObjectAt", _args, Database.RET_PRIM);
        	// This returns the OID, not a resolved object as _getAt does.
        	return _rval.getOid();
        }

    /*
     *Returns the OID of the object value located at the given index
     */
    public  Oid _getObjectAt(String pIndex, Integer pLoadOnly)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pIndex), new Dataholder(pLoadOnly) };
    	Dataholder _rval;

    		_rval = mInternal.runInstanceMethod("GetObjectAt", _args, Database.RET_PRIM);
        	return _rval.getOid();
        }

    /*
     *Get the Object ID for an element stored at a particular index
     */
    public  String _getObjectIdAt(String pIndex)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pIndex) };
    	Dataholder _rval;

    		_rval = mInternal.runInstanceMethod("GetObjectIdAt", _args, Database.RET_PRIM);
        	return _rval.getString();
        }

    /*
     *Get the Object ID for an element stored at a particular index
     */
    public  String _getObjectIdAt(String pIndex, Integer pLoadOnly)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pIndex), new Dataholder(pLoadOnly) };
    	Dataholder _rval;

    		_rval = mInternal.runInstanceMethod("GetObjectIdAt", _args, Database.RET_PRIM);
        	return _rval.getString();
        }

    /*
     *Returns the next string Object Id value from the array.
     */
    public  String _getObjectIdNext(StringHolder pSubscript)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pSubscript.value) };
        // the subscript argument is passed by reference
        int[] _argflags = { 1 };

    		// The same by-reference convention applies: [0] is the id string and [1] is the
    		// updated subscript.
    		Dataholder[] _retvals = mInternal.runInstanceMethod("GetObjectIdNext", _argflags, _args, Database.RET_PRIM);
        	pSubscript.set(_retvals[1].getString());
        	return _retvals[0].getString();

        }

    /*
     *Returns the previous string Object Id value from the array.
     */
    public  String _getObjectIdPrevious(StringHolder pSubscript)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pSubscript.value) };
        // the subscript argument is passed by reference
        int[] _argflags = { 1 };

    		Dataholder[] _retvals = mInternal.runInstanceMethod("GetObjectIdPrevious", _argflags, _args, Database.RET_PRIM);
        	pSubscript.set(_retvals[1].getString());
        	return _retvals[0].getString();

        }

    /*
     *Method returns the next OID value from the array.
     */
    public  Oid _getObjectNext(StringHolder pSubscript)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pSubscript.value) };
        // the subscript argument is passed by reference
        int[] _argflags = { 1 };

    		// [0] is read as an Oid and [1] as the updated subscript.
    		Dataholder[] _retvals = mInternal.runInstanceMethod("GetObjectNext", _argflags, _args, Database.RET_PRIM);
        	pSubscript.set(_retvals[1].getString());
        	return _retvals[0].getOid();

        }

    /*
     *Returns the previous OID value from the array
     */
    public  Oid _getObjectPrevious(StringHolder pSubscript)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pSubscript.value) };
        // the subscript argument is passed by reference
        int[] _argflags = { 1 };

    		Dataholder[] _retvals = mInternal.runInstanceMethod("GetObjectPrevious", _argflags, _args, Database.RET_PRIM);
        	pSubscript.set(_retvals[1].getString());
        	return _retvals[0].getOid();

        }

    /*
     *Returns the previous object, or null; the subscript is passed by reference and updated
     */
    @Override
    public  Object _getPrevious(StringHolder pSubscript)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pSubscript.value) };
        // the subscript argument is passed by reference
        int[] _argflags = { 1 };

    		Dataholder[] _retvals = mInternal.runInstanceMethod("GetPrevious", _argflags, _args, Database.RET_OBJECT);
        	// As in _getNext, the subscript advances before the object lookup, so it moves even
        	// when null is returned.
        	pSubscript.set(_retvals[1].getString());
        	try
        	{
        		int swizId = _retvals[0].getIntValue();
            	String _cacheClassName = RegisteredObject.getCacheClassName();

            	return (RegisteredObject) mInternal.getDatabase().getCacheObjectUnsafe(_cacheClassName, swizId).newJavaInstance();
        	}
        	catch (CacheNullValueException e) // no object at this index
        	{
        		return null;
        	}
        }

    /*
     *Method removes the value stored under the index and returns its OID
     */
    @Override
    public  Object _removeAt(String pIndex)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(pIndex) };
    	Dataholder _rval;

    		_rval = mInternal.runInstanceMethod("RemoveAt", _args, Database.RET_PRIM);
        	// This replaces the parent's string result with the removed element's OID. The
        	// declared return stays Object.
        	return _rval.getOid();
        }

    /*
     *Method sets an object at a specified index
     */
    public  void _setAt(String pIndex, RegisteredObject pValue)
        throws CacheException
    {
    	// The value goes first and the index second, matching SysAbstractArray._setAt. Nothing
    	// from the call is read back.
    	Dataholder[] _args = { new Dataholder(pValue), new Dataholder(pIndex) };

    		mInternal.runInstanceMethod("SetAt", _args, Database.RET_NONE);

        return;
    }

    /*
     *Stores the given OID in the array at the location specified by the index
     */
    public  void _setObjectAt(Object pIndex, Oid pValue)
        throws CacheException
    {
    	// The index is wrapped with Dataholder.create because it is typed Object. The Oid goes
    	// first.
    	Dataholder[] _args = { new Dataholder(pValue), Dataholder.create(pIndex) };

    		mInternal.runInstanceMethod("SetObjectAt", _args, Database.RET_NONE);

        return;
    }

    /*
     *Stores the given object id in the array at the location specified by the index
     */
    public  void _setObjectIdAt(Object idx, String oref)
        throws CacheException
    {
    	// oref, holding the object id string, goes first, before the index.
    	Dataholder[] _args = { new Dataholder(oref), Dataholder.create(idx) };

    		mInternal.runInstanceMethod("SetObjectIdAt", _args, Database.RET_NONE);

        return;
    }

    /*
     *Calls Define for the given index
     */
    @Override
    public  Boolean _define(String subscript)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(subscript) };
    	Dataholder _rval;

    		_rval = mInternal.runInstanceMethod("Define", _args, Database.RET_PRIM);
        	return _rval.getBoolean();
        }

    /*
     *Is used to determine whether or not there's a value at a specified index.
     */
    @Override
    public  Boolean _isDefined(String subscript)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(subscript) };
    	Dataholder _rval;

    		_rval = mInternal.runInstanceMethod("IsDefined", _args, Database.RET_PRIM);
        	return _rval.getBoolean();
        }

}

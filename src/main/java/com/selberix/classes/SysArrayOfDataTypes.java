package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

/*
 * Native support class for array that can store primitives
 *
 */
public class SysArrayOfDataTypes extends SysAbstractArray
{
	/**
	 * This hides the SysAbstractArray field, so getCacheClassName and the check methods here name
	 * this class.
	 */
	private static String CACHE_CLASS_NAME = "%Library.ArrayOfDataTypes";

    /*
     * Constructor good for internal Java and Cache code only
     */
    public SysArrayOfDataTypes(CacheObject o) throws CacheException
    {
        super(o);
    }

    public SysArrayOfDataTypes(Database db) throws CacheException
    {
        // db must be a SysDatabase. Any other Database implementation fails the cast with
        // ClassCastException.
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }


    /*
     * Opens an existing instance by its Oid
     */
    public static RegisteredObject _open(Database db, Oid oid) throws CacheException
    {
        // The opened object is wrapped by newJavaInstance and cast to RegisteredObject. A null oid
        // fails with NullPointerException on getData.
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
        checkAllFieldsValid(db, CACHE_CLASS_NAME, SysArrayOfDataTypes.class);
    }

    /*
     * Checks the methods against the Cache class definition
     */
    public static void checkAllMethods(Database db) throws CacheException
    {
        checkAllMethods(db, CACHE_CLASS_NAME, SysArrayOfDataTypes.class);
    }

    /*
     *Calls the BuildValueArray class method
     */
    public static void _buildValueArray(Database db, byte[] pRowID, byte[] pValue)
        throws CacheException
    {
    	// BuildValueArray is a class method, so no instance is needed. Nothing from the call is
    	// read back.
    	Dataholder[] _args = { new Dataholder(pRowID), new Dataholder(pValue) };

    		((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "BuildValueArray", _args, Database.RET_NONE);

        return;
    }

    /*
     *Converts a logical list value to its ODBC form
     */
    public static String _logicalToOdbc(Database db)
        throws CacheException
    {
    	Dataholder[] _args = { };
    	Dataholder _rval;

    		// Both overloads call the same class method and differ only in whether a value
    		// argument is sent.
    		_rval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", _args, Database.RET_PRIM);
        	return _rval.getString();
        }

    /*
     *Converts a logical list value to its ODBC form
     */
    public static String _logicalToOdbc(Database db, String v)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(v) };
    	Dataholder _rval;

    		_rval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", _args, Database.RET_PRIM);
        	return _rval.getString();
        }

    /*
     *Converts from SQL (ODBC) list to a logical list.
     */
    public static String _odbcToLogical(Database db)
        throws CacheException
    {
    	Dataholder[] _args = { };
    	Dataholder _rval;

    		// Both overloads call the same class method and differ only in whether a value
    		// argument is sent.
    		_rval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", _args, Database.RET_PRIM);
        	return _rval.getString();
        }

    /*
     *Converts from SQL (ODBC) list to a logical list.
     */
    public static String _odbcToLogical(Database db, String v)
        throws CacheException
    {
    	Dataholder[] _args = { new Dataholder(v) };
    	Dataholder _rval;

    		_rval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", _args, Database.RET_PRIM);
        	return _rval.getString();
        }

}

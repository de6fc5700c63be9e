/*
 * Wraps a server object of the class named by CACHE_CLASS_NAME, with every instance call going
 * through the inherited mInternal handle. Static methods instead use SysDatabase.runClassMethod or
 * inherited check helpers. An instance either wraps an existing CacheObject or comes from a new
 * server object created by the Database constructor. All clone methods end in
 * constructClone(boolean, StringHolder), which sends the holder's value and writes the returned
 * one back. dumpZobjVal gives a result only when mInternal is a JBindCacheObject.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.jbind.JBindCacheObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

public class RegisteredObject extends CacheRootObject implements Serializable
{
    private static String CACHE_CLASS_NAME = "%Library.RegisteredObject";

    public RegisteredObject(CacheObject jo) throws CacheException {
        super(jo);
    }


	/**
	 * The new server object is created before the superclass wraps it; a db that is not a
	 * SysDatabase throws ClassCastException here.
	 */
	public RegisteredObject(Database db) throws CacheException
	{
		super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME)); 
	}

	static public String getCacheClassName()
    {
    	return CACHE_CLASS_NAME;
    }

	public CacheClass getCacheClass() throws CacheException
	{
		return mInternal.getCacheClass();
	}

	public final Object getZRef() throws CacheException
	{
		return mInternal.getZRef();
	}

	static public void checkAllFieldsValid(Database db) throws CacheException
	{
		checkAllFieldsValid(db, CACHE_CLASS_NAME, RegisteredObject.class);
	}

	static public void checkAllMethods(Database db) throws CacheException
	{
		checkAllMethods(db, CACHE_CLASS_NAME, RegisteredObject.class);
    }

	public String _className() throws CacheException
	{
		Dataholder[] params = new Dataholder[0];
		Dataholder ret = mInternal.runInstanceMethod("%ClassName", params, Database.RET_PRIM);
		return ret.getString();
	}

	public String _className(Boolean fullname) throws CacheException
	{
		Dataholder[] params = new Dataholder[1];
		params[0] = new Dataholder(fullname);
		Dataholder ret = mInternal.runInstanceMethod("%ClassName", params, Database.RET_PRIM);
		return ret.getString();
	}

	/**
	 * Applies the same defaults as constructClone(), false and a holder with a null value, to
	 * oref; a null oref throws NullPointerException.
	 */
	static public RegisteredObject _constructClone(Database db, RegisteredObject oref) throws CacheException
	{
		boolean _parm0 = false;
		StringHolder _parm1 = new StringHolder(null);
		RegisteredObject ret = oref.constructClone(_parm0, _parm1); 
		return ret;
	
	}
	public RegisteredObject _constructClone() throws CacheException
	{
		return this.constructClone();
	}
	
	public RegisteredObject constructClone() throws CacheException
	{
		boolean _parm0 = false;
		StringHolder _parm1 = new StringHolder(null);
		RegisteredObject ret = this.constructClone(_parm0, _parm1); 
		return ret;
	}
	
	/**
	 * The three values are passed together to checkZobjValid, while get__OID reuses the first two
	 * and passes 0 in place of the third.
	 */
	private static int ii___OID = -2;
	private static int jj___OID = 0;
	private static int kk___OID = 1;
	static public void check__OIDValid(Database db) throws CacheException
	{
		checkZobjValid(db, CACHE_CLASS_NAME, "%%OID", ii___OID, jj___OID, kk___OID);
	}
	public String get__OID() throws CacheException
	{
	Dataholder ret = mInternal.getProperty(ii___OID, jj___OID, 0, "%%OID");
	return ret.getString();
	}
	
	static public RegisteredObject _constructClone(Database db, RegisteredObject oref, Boolean parm0, StringHolder parm1) throws CacheException
	{
		// A null Boolean maps to false, which is the same default the shorter clone forms use.
		boolean _parm0 = (parm0 == null) ? false : parm0.booleanValue();
		RegisteredObject ret = oref.constructClone(_parm0, parm1); 
		return ret;
	
	}
	
	/**
	 * parm1 must not be null, because its value is read before the call; after a normal return it
	 * holds the string from reply slot 1.
	 */
	public RegisteredObject constructClone(boolean parm0, StringHolder parm1) throws CacheException
	{
		Dataholder[] params = new Dataholder[2];
		params[0] = new Dataholder(parm0);
		params[1] = new Dataholder(parm1.value);
		// the second argument is passed by reference
		int[] paramtypes = new int[1];
		paramtypes[0] = 2;
		Dataholder[] ret = mInternal.runInstanceMethod("%ConstructClone", paramtypes, params, Database.RET_OBJECT);
		parm1.set(ret[1].getString());
		// A null object in reply slot 0 yields null. Otherwise newJavaInstance builds the Java
		// wrapper, and the cast throws ClassCastException if that wrapper is not a
		// RegisteredObject.
		CacheObject obj = ret[0].getCacheObject();
		if (obj == null)
			return null;
		else
			return (RegisteredObject) obj.newJavaInstance();
	}
	
	/**
	 * A class method rather than an instance method: it needs only the database and returns a
	 * boxed Integer from getInteger.
	 */
	static public  Integer _isA(Database db, String classname) throws CacheException
	{
		Dataholder[] params = new Dataholder[1];
		params[0] = new Dataholder(classname);
		Dataholder ret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%IsA", params, Database.RET_PRIM);
		return ret.getInteger();
	}
	
	public Integer _isModified() throws CacheException
	{
		Dataholder[] params = new Dataholder[0];
		Dataholder ret = mInternal.runInstanceMethod("%IsModified", params, Database.RET_PRIM);
		return ret.getInteger();
	}
	
	public void _normalizeObject() throws CacheException
	{
		Dataholder[] params = new Dataholder[0];
		mInternal.runInstanceMethod("%NormalizeObject", params, Database.RET_NONE);
	}
	
	public String _packageName() throws CacheException
	{
		Dataholder[] params = new Dataholder[0];
		Dataholder ret = mInternal.runInstanceMethod("%PackageName", params, Database.RET_PRIM);
		return ret.getString();
	}
	
	public void _validateObject() throws CacheException
	{
		Dataholder[] params = new Dataholder[0];
		mInternal.runInstanceMethod("%ValidateObject", params, Database.RET_NONE);
	}
	
	
	public void _validateObject( Integer parm0) throws CacheException
	{
		Dataholder[] params = new Dataholder[1];
		params[0] = new Dataholder(parm0);
		mInternal.runInstanceMethod("%ValidateObject", params, Database.RET_NONE);
	}
  
    public String[] dumpZobjVal() throws Exception {
        return dumpZobjVal(false);
    }

    /**
     * Returns null instead of throwing when mInternal is some other CacheObject implementation, so
     * callers must check the result.
     */
    public String[] dumpZobjVal(boolean fullDescription) throws Exception {
        if (mInternal instanceof JBindCacheObject) {
            JBindCacheObject internal = (JBindCacheObject) mInternal;
            return internal.dumpZobjVal(fullDescription);
        }
        return null;
    }
    
}

/*
 * Exception for a class in an invalid state. It keeps the class name and, when one is given, the
 * database, so the class description can be fetched later on demand. Constructors that take no
 * database pass null. Constructors that take no message build one from a default prefix and the
 * class name.
 */
package com.selberix.objects;

import com.selberix.objects.reflect.CacheClass;

import java.util.Vector;

public class InvalidClassException extends CacheMultiException
{
    
	private final static String defaultMessage = "Invalid state of class ";

	protected String mCacheClassName;
	protected CacheClass mCacheClass = null;
    Database mDB;

	public InvalidClassException(Database db, String cacheClassName, String msg) 
	{
	    super(msg);
	    mDB = db;
	    mCacheClassName = cacheClassName;
	}
	
	public InvalidClassException(Database db, String cacheClassName, String msg, int major, Throwable ex) 
	{
	    super(msg, major, ex);
	    mDB = db;
	    mCacheClassName = cacheClassName;
	}
	
	public InvalidClassException(Database db, String cacheClassName, Vector messages) 
	{
	    super(defaultMessage + cacheClassName, messages);
	    mDB = db;
	    mCacheClassName = cacheClassName;
	}	
	
	public InvalidClassException(Database db, String cacheClassName) 
	{
	    this(db, cacheClassName, defaultMessage + cacheClassName);
	}
	
	public InvalidClassException(String cacheClassName, String msg) 
	{
	    this(null, cacheClassName, msg);
	}
	
	public InvalidClassException(String cacheClassName) 
	{
	    this(null, cacheClassName, defaultMessage + cacheClassName);
	}
	
	public CacheClass getCacheClass() throws CacheException
	{
		// The lookup happens on the first call and the result is cached in mCacheClass. With no
		// database or no class name it returns null without a lookup.
		if (mCacheClass == null) {
		    if (mDB == null || mCacheClassName == null)
		        return null;
			mCacheClass = mDB.getCacheClass(mCacheClassName);
		}
		return mCacheClass;		
	}

}

/*
 * Invalid-class exception that records a property name and two ints. The ints are the property's
 * index on the Java side and on the server side, as returned by getJavaSideII and getCacheSideII.
 */
package com.selberix.objects;

import java.io.Serializable;

public class InvalidPropertyException extends InvalidClassException implements Serializable
{
	private String mPropertyName;
	private int mII;
	private int mRealII;
	
	public InvalidPropertyException(Database db, String cacheClassName, String propertyName, int ii, int cacheII, String msg) 
	{
	    super(db, cacheClassName, msg);
	    mPropertyName = propertyName;
	    mII = ii;
	    mRealII = cacheII;
	}
	
	/*
	 * 1. propertyName must exist in both class representation
	 * 2. class representations have the specified property in different indexes
	 */
	public InvalidPropertyException(Database db, String cacheClassName, String propertyName, int ii, int cacheII) 
	{
	    // For property Name in class Person with ii 3 and cacheII 5, the message is "Invalid
	    // property Name in class Person. ZObj indexes in Java: ii = 3; in Cache: ii = 5".
	    this(db, cacheClassName, propertyName, ii, cacheII, "Invalid property " + propertyName + " in class " + cacheClassName + ". ZObj indexes in Java: ii = " + ii + "; in Cache: ii = " + cacheII);
	}
	
	public int getJavaSideII()
	{
		return mII;
	}	

	public int getCacheSideII()
	{
		return mRealII;
	}	
	
	public String getPropertyName()
	{
		return mPropertyName;
	}		
}

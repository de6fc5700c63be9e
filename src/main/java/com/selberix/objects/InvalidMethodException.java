/*
 * Invalid-class exception that also records a method name. The shorter constructor builds its
 * message from the method and class names and passes the database through for later class lookup.
 */
package com.selberix.objects;

import java.io.Serializable;

public class InvalidMethodException extends InvalidClassException implements Serializable
{
    
	private String mMethodName;
	
	public InvalidMethodException(Database db, String cacheClassName, String methodName, String msg) 
	{
	    super(db, cacheClassName, msg);
	    mMethodName = methodName;
	}

	public InvalidMethodException(Database db, String cacheClassName, String methodName) 
	{
	    this(db, cacheClassName, methodName, "Invalid Method + " + methodName + " in Cache class " + cacheClassName);
	}
	
	public String getMethodName()
	{
		return mMethodName;
	}		
}

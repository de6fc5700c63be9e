/*
 * Carries a CacheException inside an unchecked exception. getMessage and printFullTrace delegate
 * to the wrapped exception, and getRealCause returns it.
 */
package com.selberix.objects;

import java.io.Serializable;
import java.io.Writer;

public class CacheRunTimeException
	extends RuntimeException 
	implements Serializable
{
	CacheException mSource;
	
	public CacheRunTimeException(CacheException source)
	{
		mSource = source;
	}
	
	public CacheException getRealCause()
	{	
		return mSource;
	}
	
	public String getMessage()
	{	
		return mSource.getMessage();
	}
	
	public void printFullTrace(Writer out)
	{
		mSource.printFullTrace(out);
	}
}

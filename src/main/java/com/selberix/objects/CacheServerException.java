package com.selberix.objects;

import java.io.Serializable;
import java.sql.SQLException;

/**
 * CacheServerException - exception reported by the Cache server, optionally chaining an SQLException
 *
 */

public class CacheServerException extends CacheException implements Serializable
{
	/**
	 * Set only by the SQLException constructors. getMessage walks its getNextException chain.
	 */
	private SQLException chainedException = null;

	/**
	 * Construct CacheServerException object with given message
	 * @param message string containing message about thrown exception
	 */
	public CacheServerException(String message)
	{	super(message);
	}

	/**
	 * Construct CacheServerException object with given message
	 * @param chainedException SQLException to be chained
	 * @param message string containing message about thrown exception
	 */
	public CacheServerException(SQLException chainedException, String message)
	{	super(message, chainedException.getErrorCode(), chainedException);
		// The chained SQLException must not be null, because its error code is read in the
		// superclass call.
		this.chainedException = chainedException;
	}

	/**
	 * Construct CacheServerException object with given message
	 * @param chainedException exception to be chained
	 * @param message string containing message about thrown exception
	 */
	public CacheServerException(Exception chainedException, String message)
	{	super(chainedException, message);
	}

	/**
	 * Construct CacheServerException object with given message and
	 * error code
	 * @param message string containing message about thrown exception
	 * @param errorCode Cache error code
	 */
	public CacheServerException(String message, int errorCode)
	{	super(message, errorCode);
	}

    public CacheServerException(SQLException chainedException)
	{
		// The SQL error code becomes this exception's error code, and the SQLState is kept only in
		// the message text.
		super("Caught SQLException: "+chainedException.getMessage()+", ErrorCode="+chainedException.getErrorCode()+", SQLState="+chainedException.getSQLState(),
			  chainedException.getErrorCode(), chainedException);

		this.chainedException = chainedException;
	}

	public CacheServerException(Exception chainedException)
	{	super(chainedException, "Caught exception "+chainedException.getClass()+": "+chainedException.getMessage());
	}

	/**
	 * Overrides Throwable.getMessage() to append chained exception messages to
	 * the end of the message.
	 */
	public String getMessage()
	{	String result = super.getMessage();

		if(chainedException != null) 
		{ 	SQLException se = chainedException;
			// Each SQLException in the chain adds one line ending in a newline. No separator is
			// put between the base message and the first entry.
			while(se != null)
			{	result += "Underlying exception: "+se+"\n";
				se = se.getNextException();
			}
		}
		return result;
	}
}

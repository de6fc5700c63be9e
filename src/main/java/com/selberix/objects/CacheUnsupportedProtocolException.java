/*
 * Reports a client protocol or server version the server does not accept, keeping the server info.
 * getMessage joins the superclass message and the version note with ". ", or uses whichever one is
 * present.
 */
package com.selberix.objects;

public class CacheUnsupportedProtocolException
	extends CacheException
{	
	private ObjectServerInfo mInfo;
	private String mMessage;
	
	public CacheUnsupportedProtocolException(ObjectServerInfo i)
	{
		super("Server does not support client protocol (" + i.protocolServerVersion +"/" + i.protocolClientVersion + ")" +
			  "Please upgrade to a newer client.");
		mInfo = i;
	}
	
	public CacheUnsupportedProtocolException(ObjectServerInfo aInfo, int aMinSupportedServerVersion)
	{		
		// No message goes to the superclass here, so getMessage falls back to mMessage alone when
		// the superclass message is null.
		mInfo = aInfo;
		
		switch(aMinSupportedServerVersion)
		{		
			case 2010:
				mMessage =	"This driver is only compatible with Cache Server versions " +
							"2010.1 and higher. For older versions please use 2009.1 family of drivers.";
				break;
			// Any minimum version other than 2010 gets the generic text naming the server's object
			// version.
			default:
				mMessage =	"This driver is incompatible with server version " + mInfo.cacheObjectVersion;
		}
	}
	
	public String getMessage()
	{		
		String rv = super.getMessage(); 
		
		if (rv == null)
		{			
			rv = mMessage;
		}
		else if (mMessage != null)
		{			
			rv += ". " + mMessage;
		}
		
		return rv;
	}
	
	public ObjectServerInfo getInfo()
	{
		return mInfo; 
	}
}

package com.selberix.objects;

import com.selberix.classes.RegisteredObject;

import java.io.IOException;

/**
 * This class is used as a util for stream support.
 */
class Streams {

	public static String getOref(RegisteredObject stream) throws IOException {
		// A null stream counts as closed. All failures come out as IOException, with other
		// CacheExceptions wrapped.
		if (stream == null)
			throw new IOException("Stream is closed");
		try {
			return stream.getZRef().toString();
		}
		catch (ObjectClosedException e) {
			throw new IOException("Stream is closed: "+e.getMessage());
		}
		catch (CacheException e) {
			throw new CacheIOException(e);
		}
	}
	
	/**
	 * Returns whether the server of the given stream
	 * supports extended stream IO.
	 * 
	 * @return <code>true</code> if the server's object version
	 * supports extended IO
	 */
	public static Boolean isStreamIOSupported(RegisteredObject stream) 
												throws IOException {
		ObjectServerInfo info = stream.getDatabase().getServerInfo();
		// Needs major version 5 or more, plus minor 1 or more or build 2009 or more; e.g. 5.0
		// build 2009 qualifies.
		return (info.getMajorObjectVersion() >= 5 &&
				(info.getMinorObjectVersion() >= 1 || 
					info.getMajorObjectBuildNumber() >= 2009)) 
				? Boolean.TRUE : Boolean.FALSE;
	}
	
}

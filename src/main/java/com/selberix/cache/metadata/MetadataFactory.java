package com.selberix.cache.metadata;

import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;

import java.sql.SQLException;

/**
 * Creates CacheClass instances for a specific dispatcher.
 * <p>
 * The metadata factory is not necessarily an ordinary Cache proxy.
 * It can be an object in the Java side that maps, statically or dynamically,
 * CacheClass instances to Java classes whose definitions are unknown to Cache.
 * This feature would enable having a unique dispatcher translate Cache calls
 * to a repository-based implementation when dealing with specific metadata.
 */


public interface MetadataFactory {
	/**
	 * Returns the <code>CacheClass</code> object for the given name.
	 */
	CacheClass getCacheClass(String name) throws CacheException;

	/**
	 * Declared to throw SQLException rather than CacheException, so callers need to handle the
	 * JDBC exception type here.
	 */
	byte[] getStaticDictionary() throws SQLException;
	
	/**
	 * An implementation of this method must make certain that no more
	 * methods are called on it, and that any resources it may have allocated,
	 * such as database connections, are freed.
	 * <p>
	 * This method is called by the dispatcher it was created for.
	 * It <i>might</i> also be called by other dispatchers that were created
	 * based on it, if those dispatchers recognize it as their metadata factory.
	 */
	public void close();
}

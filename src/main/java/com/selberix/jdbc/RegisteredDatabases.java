/*
 * Keeps a lazily created set of connection listeners, notifies and drops them all when the
 * connection closes, and supplies an object factory. getObjectFactory returns a registered
 * listener that is also an ObjectFactory; otherwise it loads a class by name and calls its static
 * getLightDatabase with the connection. With several such listeners, the HashSet's iteration order
 * decides which one is returned.
 */
package com.selberix.jdbc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class RegisteredDatabases {
	Set databases;

	/**
	 * Each listener is removed before it is notified, and the set is dropped afterward, so a later
	 * register starts a new set.
	 */
	public synchronized void onClose() {
		if (databases == null)
			return;

		CacheConnectionListener database;
		for (Iterator i = databases.iterator(); i.hasNext();) {
			database = (CacheConnectionListener) i.next();
			i.remove();
			database.onConnectionClosed();
		}
		databases = null;
	}

	public boolean register(CacheConnectionListener database) {
		if (databases == null)
			databases = new HashSet();
		// Returns false when the listener is already registered.
		return databases.add(database);
	}

	public boolean unregister(CacheConnectionListener database) {
		if (databases == null)
			return false;
		return databases.remove(database);
	}

	ObjectFactory getObjectFactory(CacheConnection conn) throws SQLException {
		if (databases != null) {
			for (Iterator i = databases.iterator(); i.hasNext();) {
				Object database = i.next();
				if (database instanceof ObjectFactory)
					return (ObjectFactory) database;
			}
		}
		return constructNewObjectFactory(conn);
	}

	private ObjectFactory constructNewObjectFactory(CacheConnection conn) throws SQLException {
		Class cl = null;
		Method m;
		try {
			cl = Class.forName("com.selberix.objects.CacheDatabase");
			m = cl.getMethod("getLightDatabase", new Class[] { Connection.class });

			// The method is static, so it is invoked with a null target; reflection failures
			// become SQLExceptions that keep only the message.
			return (com.selberix.jdbc.ObjectFactory) m.invoke(null, new Object[] { conn });
		} catch (ClassNotFoundException e) {
			throw new SQLException("No Object Factory class is available in your classpath");
		} catch (NoSuchMethodException e) {
			throw new SQLException(e.getMessage());
		} catch (IllegalAccessException e) {
			throw new SQLException(e.getMessage());
		} catch (InvocationTargetException e) {
			throw new SQLException(e.getMessage());
		}
	}
}

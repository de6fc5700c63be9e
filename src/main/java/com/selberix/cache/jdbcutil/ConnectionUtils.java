package com.selberix.cache.jdbcutil;

import com.selberix.jdbc.CacheConnection;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.Logger;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Static helpers that read driver settings from system properties and build connection URLs.
 * Boolean properties accept "true" or "false" in any case, and any other value throws instead of
 * falling back to the default.
 */
public class ConnectionUtils {
	
	private static final int DEFAULT_PORT = 1972;
	
	//
	// Backwards compatability with old-style url strings
	//
	public static String convert_old_url(String url) {
		if (url.substring(0,8).compareTo("cn_iptcp") != 0) return url;

		int start = url.indexOf(':');
		int mid1 = url.indexOf('[', start);
		int mid2 = url.indexOf(']', mid1);
		int end = url.indexOf(':', mid2);

		String host      = url.substring(start + 1, mid1);
		String port      = url.substring(mid1 + 1, mid2);
		String namespace = url.substring(end + 1);

		String result    = "jdbc:Cache://" + host + ":" + port +
		                 "/" + namespace;

		return result;
	}

	/**
	 * Statistics usage is <code>false</code> by default.
	 */
	public static final boolean determineStatisticsUsage() throws CacheException {
		String prop = System.getProperty("com.selberix.cache.statistics");
		if (prop == null)
			return false;
		if (prop.equalsIgnoreCase("true"))
			return true;
		else if (prop.equalsIgnoreCase("false"))
			return false;
		else
			throw new CacheException("Invalid statistics usage property in system properties: " + prop);
	}
	
	/**
	 * Obsolete protocols are allowed by default.
	 * @throws CacheException
	 */
	public static final boolean determineObsoleteProtocolOK() throws CacheException {
		String prop = System.getProperty("com.selberix.cache.ObsoleteProtocolOK");
		if (prop == null)
			return true;
		if (prop.equalsIgnoreCase("true"))
			return true;
		else if (prop.equalsIgnoreCase("false"))
			return false;
		else
			throw new CacheException("Invalid ObsoleteProtocolOK property in system properties: " + prop);
	}

	/**
	 * Unsupported servers are refused by default.
	 * @throws CacheException
	 */
	public static final boolean determineUnsupportedServerOK() throws CacheException {
		String prop = System.getProperty("com.selberix.allowUnsupportedServer");
		if (prop == null)
			return false;
		if (prop.equalsIgnoreCase("true"))
			return true;
		else if (prop.equalsIgnoreCase("false"))
			return false;
		else
			throw new CacheException("Invalid com.selberix.allowUnsupportedServer property in system properties: " + prop);
	}

	/**
	 * Whether data caches are closed together with the connection.
	 *
	 * System property: <code>com.selberix.cache.CacheOnClose</code>, default value is <code>true</code>
	 * @return
	 * @throws CacheException
	 */
	public static boolean determineCacheOnClose() throws CacheException {
		String prop = System.getProperty("com.selberix.cache.CacheOnClose");
		if (prop == null)
			return true;
		if (prop.equalsIgnoreCase("true"))
			return true;
		else if (prop.equalsIgnoreCase("false"))
			return false;
		else
			throw new CacheException("Invalid CacheOnClose property in system properties: " + prop);
	}

	/**
	 * Unlike the other boolean readers, an invalid value here throws the unchecked
	 * IllegalArgumentException.
	 */
	public static boolean determineAssertZobjVal() {
		String prop = System.getProperty("com.selberix.cache.assert");
		if (prop == null)
			return false;
		if (prop.equalsIgnoreCase("true"))
			return true;
		else if (prop.equalsIgnoreCase("false"))
			return false;
		else
			throw new IllegalArgumentException("Invalid \"assert\" property in system properties: " + prop);
	}
	
	/**
	 * Returns one of three values. It gives 1 for "true" or "1" or when unset, 0 for "false" or
	 * "0", and -1 for "nocheck" or "-1". Only the word forms ignore case.
	 */
	public static int determineUpdateUserClasses() throws CacheException {
		final String prop = System.getProperty("com.selberix.classes.update.user");
		if (prop == null)
			return 1;
		if (prop.equalsIgnoreCase("true") || prop.equals("1"))
			return 1;
		else if (prop.equalsIgnoreCase("false") || prop.equals("0"))
			return 0;
		else if (prop.equalsIgnoreCase("nocheck") || prop.equals("-1"))
			return -1;
		else
			throw new CacheException ("Invalid value for property com.selberix.classes.update.user: " + prop);
	}

   /**
	* Reads the TCP_NODELAY setting from system properties.
	*
	* @return null if property is not set and true/false otherwise
	* @throws CacheException
	*/
	public static final Boolean determineTcpNoDelay() throws CacheException {
		String prop = System.getProperty("com.selberix.tcp.TCP_NODELAY");
		if (prop == null)
			return null;
		if (prop.equalsIgnoreCase("true"))
			return new Boolean(true);
		else if (prop.equalsIgnoreCase("false"))
			return new Boolean(false);
		else
			throw new CacheException("Invalid TCP_NODELAY property in system properties: " + prop);
	}

	/**
	 * @return the port from system properties, or 0 if it is not set or equals the default port
	 */
	public static final int determinePort() throws CacheException {
		// createURLString reads 0 as "no override", so setting the property to 1972 has the same
		// effect as leaving it unset. Any other integer, including a negative one, is returned
		// unchecked.
		String prop = System.getProperty("com.selberix.port");
		if (prop == null)
			return 0;
		try {
			int p = Integer.parseInt(prop);
			if (p == DEFAULT_PORT) {
				return 0;
			}
			else {
				return p;
			}
		} catch (NumberFormatException e) {
			throw new CacheException("Invalid default port specified in system properties: " + prop);
		}
	}

	/**
	 * Determine the type of cache used from system properties.
	 * @return the type of cache used
	 * @throws CacheException on invalid property
	 */
	public static final int determineCacheType() throws CacheException {
		// "DEFAULT" and "ANT" both give 1, which is also the result when the property is unset.
		// "LAZY" gives 2 and "NONE" gives 0.
		String prop = System.getProperty("com.selberix.cache.type");
		if (prop == null)
			return 1;
		if (prop.equalsIgnoreCase("DEFAULT"))
			return 1;
		else if (prop.equalsIgnoreCase("ANT"))
			return 1;
		else if (prop.equalsIgnoreCase("LAZY"))
			return 2;
		else if (prop.equalsIgnoreCase("NONE"))
			return 0;
		else
			throw new CacheException("Invalid cache type property in system properties: " + prop);
	}
	
	public static String createURLString(String urlString) throws CacheException {
		String url = ConnectionUtils.convert_old_url(urlString);
		// Allow specification of namespace as part of URL

		// Extract namespace from URL string
		int connectPos = url.indexOf('/', url.indexOf('/', url.indexOf("//") + 2) + 1);
		// A slash in last position counts as no namespace, so the previously recorded one is
		// appended instead.
		if (connectPos > 0 && connectPos < url.length()-1) {
			// Recorded through Logger so that a later URL without this part can reuse it in the
			// else branch.
			Logger.setConnectionLog(url.substring(connectPos+1));
		} else {
			// If it has not been found reuse namespace from previous URL 
			String ns = Logger.getConnectionLog();
			if (ns != null) {
				url = url + "/" + ns;
			}
		}
		
		// the port has been specified in System property - we should use it
		int defPort = ConnectionUtils.determinePort();
		if (defPort != 0) {
			// Replace the default port in the URL string with the one from System property
			String DEFAULT_PORT_STRING = String.valueOf(DEFAULT_PORT);
			int start = url.indexOf(DEFAULT_PORT_STRING);
			int end = start + DEFAULT_PORT_STRING.length();
			if (start > 0 && url.charAt(start -1) == ':' && url.charAt(end) == '/') {
				String s = String.valueOf(defPort);
				StringBuffer buf = new StringBuffer(url);
				buf.replace(start, end, s); 
				url = buf.toString();
			}
		}
		
		return url;
	}

	/**
	 * This static method is used to get the JDBC connection to Cahce database
	 * using url string, username and password.
	 *
	 * @param urlString - JDBC url string
	 * @param username  - username to use when connecting to database
	 * @param password  - password to use when connecting to database
	 * @return connection to Cache database
	 * @exception CacheException mainly for any initialization failures
	 */
	public static CacheConnection staticInitConnection(String urlString, String username, String password) throws CacheException {
		try {
			Class.forName("com.selberix.jdbc.CacheDriver");
		} catch (ClassNotFoundException fe) {
			throw new CacheServerException("Can not find Cache JDBC driver");
		}

		// Null credentials fall back to built-in defaults, while empty strings are passed through
		// as given.
		if (username == null) {
			username = "_SYSTEM";
		}

		if (password == null) {
			password = "SYS";
		}

		Properties info = new Properties();
		info.setProperty("user", username);
		info.setProperty("password", password);
		
		// Set tcp_nodelay if applicable - specify it like connection options
		Boolean tcpNodelay = determineTcpNoDelay();
		// The option is passed only when the property is set, so otherwise the driver's own
		// default applies.
		if (tcpNodelay != null) {
			info.setProperty("TCP_NODELAY", tcpNodelay.toString());
		}

		try {
			return (CacheConnection)DriverManager.getConnection(urlString, info);
		} catch (SQLException e) {
			throw new CacheServerException(e, "Failed to connect to URL: " + urlString);
		} catch (ClassCastException e) {
			throw new CacheException(e, "Obtained connection is not an intstance of com.selberix.jdbc.CacheConnection");
		}
	}

	/**
	 * @return true if the database should be closed, false if it is still referenced
	 */
	public static boolean processCloseDatabase(Object database, int refCount, String urlString) {
		// refCount is the count left after this release, and only zero or below means the database
		// should be closed. The database argument is dereferenced only when debug logging is on.
		if (refCount > 0) {
			if (Logger.debugOn()) {
				Logger.out.println("Decreased ref count for Database " +
					urlString + ": " +
					database.toString() + " it is now " + refCount);
			}
			return false;
		} else {
			if (Logger.debugOn()) {
				Logger.out.println("Closing Database " + urlString + ": " + database.toString());
			}
			return true;
		}
	}
	
	/**
	 * Only logs, and only with debug on, so the exception is otherwise dropped.
	 */
	public static void processErrorOnConnectionClose(Exception exc, Object database, String urlString) {
		if (Logger.debugOn()) {
			Logger.out.println("Error closing database " + urlString + ": " + 
					database.toString() + " on connection close notification.");
			Logger.out.println("EXCEPTION: " + exc.getMessage());
		}
	}
}

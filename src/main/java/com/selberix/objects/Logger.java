package com.selberix.objects;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

/**
	Holds debugging and logging settings read from system properties
	and the shared log writer <code>out</code>.
*/
public class Logger implements Serializable {
	private static boolean
		initialized = false,
		isOn = false,
		debugCache = false,
		useThreadId = true;
	private static int debugRefCount = 0;
	private static String connectionLog = null;
	private static boolean debugTransaction = false;

	public static PrintWriter out = null;


/**
	Check if debugging is on. Debugging can be turned on
	by one of two ways.
		<ol>
		<li> setting system property <code>com.selberix.debug</code> to value <code>true</code>
		<li> calling <code>Logger.setDebug(on)</code> with argument <code>true</code>
		</ol>
	@return <code>true</code> if debugging is on.
	@see Logger
	*/
	public static boolean debugOn() {
		if (!initialized) {
			init();
		}
		return isOn;
	}

	/**
	Check if logging of transaction state is on.<br>
	It is used for debugging purposes. Transaction logging is turned on
	by setting system property <code>com.selberix.debug.tlevel</code> to value <code>true</code>.
	@return <code>true</code> if transaction state logging is on.
	@see Logger
	*/
	public static boolean logTransactionState() {
		if (!initialized) {
			init();
		}
		return debugTransaction;
	}

	/**
	Turn debugging on or off.
	@param v new status pass <code>true</code> to set debugging on
		or <code>false</code> to turn it off
	*/

	public static void setDebug(boolean v) {
		if (!initialized) {
			init();
		}
		isOn = v;
	}

	/**
	Returns current debug reference count level. <br>
	Zero level means debug is off
	@return current debug reference count level
	*/
	public static int getDebugReferenceCountLevel() {
		if (!initialized) {
			init();
		}
		return debugRefCount;
	}

	/**
	Set debug reference count level. Higher values result in bigger
	amount of information written to log
	@param newLevel new level of reference count debugging
	*/
	public static void setDebugReferenceCountLevel(int newLevel) {
		if (!initialized) {
			init();
		}
		debugRefCount = newLevel;
	}

	/**
	Check, if debug IO should be logged to cache log.
	@return <code>true</code> is cache debugging is on, <code>false</code> otherwise
	*/
	public static boolean getDebugCache() {
		if (!initialized) {
			init();
		}
		return debugCache;
	}

	/**
	Turn debugging to cache log on or off.
	@param v pass <code>true</code> if debugging to cache log is to be turned on,
	<code>false</code> otherwise
	*/
	public static void getDebugCache(boolean v) {
		if (!initialized) {
			init();
		}
		debugCache = v;
	}

	/**
	Get the name of file where connection log messages are written.
	@return name of connection log file, or null if this variable
	was not set
	*/
	public static String getConnectionLog() {
		if (!initialized) {
			init();
		}
		return connectionLog;
	}

	/**
	Set the name of file where connection log messages are to be written
	@see getConnectionLog
	*/
	public static void setConnectionLog(String fileName) {
		if (!initialized) {
			init();
		}
		connectionLog = fileName;
	}


	/**
	 * Reads every setting once and sets initialized only at the end, so a property that fails to
	 * parse or a log file that cannot be opened throws here and the next call to any accessor
	 * tries again. There is no locking; two threads calling in at first use can both run this.
	 */
	private static void init() {
		if (initialized) {
			return;
		}

			// A property that is not set gives -1 and leaves the field default unchanged; any
			// positive number counts as true. For example "true", "1" and "7" all turn debugging
			// on.
			int val = getProperty("com.selberix.debug");
			if (val == 0) {
				isOn = false;
			} else if (val > 0) {
				isOn = true;
			}

		val = getProperty("com.selberix.debugCache");
		if (val == 0) {
			debugCache = false;
		} else if (val > 0) {
			debugCache = true;
		}

    val = getProperty("com.selberix.debug.tlevel");
		if (val == 0) {
			debugTransaction = false;
		} else if (val > 0) {
			debugTransaction = true;
		}

		// This must be read before the log file is opened, because it decides whether each line is
		// prefixed with the thread name.
		val = getProperty("com.selberix.debug.threads");
		if (val == 0) {
			useThreadId = false;
		} else if (val > 0) {
			useThreadId = true;
		}

		// A "true" value gives level 1 and "false" gives level 0, so reference count debugging can
		// be switched like the boolean flags.
		val = getProperty("com.selberix.debugReferenceCount");
		if (val >= 0) {
			debugRefCount = val;
		}

		String fileName = System.getProperty("com.selberix.debug.logfile");
		if (fileName != null) {
			try {
				if (useThreadId) {
					out = new ThreadPrintWriter(
						new FileWriter(fileName), true
					);
				} else {
					out = new PrintWriter(
						new FileWriter(fileName), true
					);
				}
			} catch (IOException ioe) {
				// The IOException is not chained; only the file name reaches the caller.
				throw new RuntimeException(
					"Can not open file for logging: " + fileName
				);
			}
		} else {
			// Without a log file property, output goes to standard output with autoflush on, so
			// out is never null once init has run.
			out = new java.io.PrintWriter(System.out, true);
		}

		// Unset leaves connectionLog null, overwriting any value set before init.
		connectionLog = System.getProperty("com.selberix.debugConnection.file");

		initialized = true;
	}

	/**
		Returns 1 for "true", 0 for "false", the parsed non-negative number,
		or -1 if the property is not set.
	*/
	private static int getProperty(String key) {
		String val = System.getProperty(key);
		if (val != null) {
			if (val.equalsIgnoreCase("true")) {
				return 1;
			} else if (val.equalsIgnoreCase("false")) {
				return 0;
			}
			int v;
			try {
				v = Integer.parseInt(val);
				if (v >= 0) {
					return v;
				}
			} catch (NumberFormatException e) {
			}
			// Negative numbers and any other text are rejected here rather than treated as unset,
			// so "-1" as a value throws.
			throw new RuntimeException("Unable to parse value of property " + key + ": " + val);
		}
		return -1;
	}

	/**
		A special version of PrintWriter that prints current thread's Name
		in front of each line written to stream. Useful in debugging
		multi-threaded applications.
	*/
	public static class ThreadPrintWriter extends PrintWriter {
		private boolean newLine = true;

		public ThreadPrintWriter(Writer out, boolean autoFlush) {
			super(out, autoFlush);
		}

		/**
		 * Only the first print after a line end gets the thread prefix, so a line built from
		 * several print calls is labelled once.
		 */
		public synchronized void print(String s) {
			if (newLine) {
				super.print(Thread.currentThread().getName() + ": ");
			}
			super.print(s);
			newLine = false;
		}

		/**
		 * Resets newLine so the next print starts a fresh prefixed line. Only the String overloads
		 * add the prefix; other print and println variants go straight to PrintWriter.
		 */
		public synchronized void println(String s) {
			if (newLine) {
				super.print(Thread.currentThread().getName() + ": ");
				newLine = false;
			}
			super.println(s);
			newLine = true;
		}
	}

}

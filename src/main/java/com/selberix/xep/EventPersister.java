package com.selberix.xep;

import com.selberix.gateway.ImportClassLoader;
import com.selberix.mds.MDSException;
import com.selberix.mds.MDSSessionFactory;
import com.selberix.mds.internal.MDSClassInternal;
import com.selberix.mds.internal.MDSInputStream;
import com.selberix.mds.internal.MDSObjectInputStream;
import com.selberix.mds.internal.MDSObjectOutputStream;
import com.selberix.mds.internal.MDSOutputStream;
import com.selberix.mds.jni.MDSSessionJNI;
import com.selberix.xep.internal.Generator;
import com.selberix.xep.internal.ObjectEventGenerator;
import com.selberix.xep.internal.TypeMap;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

/**
  <p>EventPersister provides methods for creating persistent class definitions
  from Java classes defining classes of event objects.&#160;
  EventPersister reflects on these classes and generates classes in the server which
  are able to persist the data of instances of the event classes.&#160;
  The server classes can also be accessed via SQL.
  </p>

  @see Event
*/
public class EventPersister {
	// Option for importing persistent schema.
	public static final int OPTION_IMPORT = 0;

	/**
	 * Option keys for setOption/getOption; the OPTION_*_ON/OFF/NO_CHANGE constants further down
	 * are the values they accept.
	 */
	public static final int OPTION_INDEXING_GET_EVENT = 1;

	public static final int OPTION_INDEXING_CLOSE_EVENT = 2;

	public static final int OPTION_ECP_MODE = 3;

	// Option arguments.
	public static final int OPTION_IMPORT_PRESERVE_EXTENT = 1;

	public static final int OPTION_IMPORT_DELETE_EXTENT = 2;

	public static final int OPTION_INDEXING_GET_EVENT_ON = 6;

	public static final int OPTION_INDEXING_GET_EVENT_OFF = 7;

	public static final int OPTION_INDEXING_GET_EVENT_NO_CHANGE = 8;

	public static final int OPTION_INDEXING_CLOSE_EVENT_OFF = 9;

	public static final int OPTION_INDEXING_CLOSE_EVENT_NO_CHANGE = 10;

	public static final int OPTION_ECP_MODE_ON = 11;

	public static final int OPTION_ECP_MODE_OFF = 12;

	// Whether to run event in ECP mode.
	private int ecpMode = 0;

	// Size of data to cache on ECP client when running in ECP mode.
	private int ecpRangeSize = 0;

	/**
	 * Default keeps existing data: with it, importing over a non-empty extent fails in
	 * checkExtent.
	 */
	private int deleteExtentOnImport = OPTION_IMPORT_PRESERVE_EXTENT;

	private int getEventIndexing = OPTION_INDEXING_GET_EVENT_ON;

	private int closeEventIndexing = OPTION_INDEXING_CLOSE_EVENT_NO_CHANGE;

	/**
	 * Starts true and is set false only by a successful connect; it gates setting ECP mode.
	 */
	private boolean closed;

	private MDSSessionJNI session;

	private HashMap<String, MDSClassInternal> eventClassMap;

	private ArrayList<Event> eventList;

	private Connection jdbcConnection = null;

	/**
	 * Default constructor - Constructs an EventPersister object with default options
	 * @throws XEPException 
	 */
	public EventPersister() throws XEPException {
		// Marked closed until connect succeeds, so ECP mode may still be changed before
		// connecting.
		closed = true;
		eventClassMap = new HashMap<String, MDSClassInternal>();
		eventList = new ArrayList<Event>();

		try {
			session = MDSSessionFactory.createJNISession();
		}
		catch (Exception e) {
			throw new XEPException(e);
		}

		// Streams must be installed on the session before any event class is used.
		initializeDefaultObjectStreams();
	}

	/**
	 * Sets the value of a JXEP option.
	 *
	 * @param option the JXEP option to set
	 * @param value the value you wish to set the option to
	 * @throws XEPException if the option is not known, or if ECP mode is set after the session has been started
	 **/
	public synchronized void setOption(int option, int value) throws XEPException {
		switch (option) {
		case OPTION_IMPORT:
			// Any value is stored without checking; only OPTION_IMPORT_DELETE_EXTENT changes how
			// generate treats a non-empty extent.
			deleteExtentOnImport = value;
			return;
		case OPTION_INDEXING_GET_EVENT:
			getEventIndexing = value;
			return;
		case OPTION_INDEXING_CLOSE_EVENT:
			closeEventIndexing = value;
			return;
		case OPTION_ECP_MODE:
			// ECP mode is passed into createClassInternal, so it is fixed once the session is
			// connected.
			if (!closed) {
				throw new XEPException("Cannot set ECP mode as the session " +
				"has already been started");
			}

			// Every value other than OPTION_ECP_MODE_ON turns ECP mode off, so an unknown value
			// does not raise an error.
			if (value == OPTION_ECP_MODE_ON) {
				ecpMode = 1;
			}
			else {
				ecpMode = 0;
			}

			return;
		default:
			throw new XEPException("Invalid option: " + option);
		}
	}

	/**
	 * Returns the value of a JXEP option.
	 *
	 * @param option the JXEP option to get the value of
	 * @return the value of the option
	 * @throws XEPException if the option is not known
	 **/
	public int getOption(int option) throws XEPException {

		switch (option) {
		case OPTION_IMPORT:
			return deleteExtentOnImport;
		case OPTION_INDEXING_GET_EVENT:
			return getEventIndexing;
		case OPTION_INDEXING_CLOSE_EVENT:
			return closeEventIndexing;
		case OPTION_ECP_MODE:
			if (ecpMode == 1) {
				return OPTION_ECP_MODE_ON;
			}
			else {
				return OPTION_ECP_MODE_OFF;
			}


		default:
			throw new XEPException("Invalid option: " + option);
		}
	}


	/**
	 * Connects to a database. <p>
	 *
	 * @param URL the address of the server
	 * @param namespace the namespace
	 * @param credentials the credentials
	 * @throws XEPException throws vendor specific error message.
	 */
	public synchronized void connect(String URL, String namespace, String credentials) throws XEPException {
		try {
			session.connect(URL, namespace, credentials);
		}
		catch (Exception e) {
			throw new XEPException(e);
		}

		// Set only after session.connect returns; a failed connect leaves the persister closed.
		closed = false;
	}

	/**
	 * Closes the EventPersister.
	 *
	 * @throws XEPException throws vendor specific exception messages.
	 */
	public synchronized void close() throws XEPException {
		try {
			// Cached class handles are dropped first, so a later getEvent builds them again; they
			// are cleared even when session.end throws, and closed then stays unchanged.
			eventClassMap.clear();

			if (session != null) {
				session.end();
			}
		}
		catch (Exception e) {
			throw new XEPException(e);
		}

		closed = true;
	}

	/**
	* Generates persistent classes for the classes contained in arrays of class paths.
	*
	* @param classPath array of fully qualified <code>String</code> path names for the classes
	* @param resolver An instance of a class implementing the <code>{@link InterfaceResolver}</code> interface, or <code>null</code> if no interface is required.
	* @return An array of fully qualified <code>String</code> class names of any classes that should also be generated.&#160; This return array can then be fed back into this method by the caller.
	* @throws XEPException if there is an error generating the classes
	*/
	public synchronized String[] importSchema(String[] classPath, InterfaceResolver resolver) throws XEPException {
		ArrayList<String> cyclicClasses = new ArrayList<String>();

		// Cyclic class names from every path are merged in order; duplicates are not removed.
		for (int i = 0; i < classPath.length; i++) {
			cyclicClasses.addAll(generate(classPath[i], resolver));
		}

		String[] cyclicArrray = new String[cyclicClasses.size()];
		cyclicClasses.toArray(cyclicArrray);
		return cyclicArrray;
	}

	/**
	 * Generates persistent classes for a class contained by path, or for all classes of a jar file.
	 *
	 * @param classPath fully qualified <code>String</code> path name for the class, or the path of a jar file
	 * @param resolver An instance of a class implementing the <code>{@link InterfaceResolver}</code> interface, or <code>null</code> if no interface is required.
	 * @return An array of fully qualified <code>String</code> class names of any classes that should also be generated. This return array can then be fed back into this method by the caller.
	 * @throws XEPException if there is an error generating the class
	 */
	public synchronized String[] importSchema(String classPath, InterfaceResolver resolver) throws XEPException {
		// Only the suffix decides; a jar import ignores the resolver, because importJarFile calls
		// the overload without one.
		if (classPath.endsWith(".jar")) {
			return importJarFile(classPath);
		}
		else {
			ArrayList<String> cyclicClasses = generate(classPath, resolver);
			String[] cyclicArrray = new String[cyclicClasses.size()];
			cyclicClasses.toArray(cyclicArrray);
			return cyclicArrray;
		}
	}

	/**
	 * Generates persistent classes for a class contained by path, without an interface resolver.
	 *
	 * @param classPath fully qualified <code>String</code> path name for the class
	 * @return An array of fully qualified <code>String</code> class names of any classes that should also be generated. This return array can then be fed back into this method by the caller.
	 * @throws XEPException if there is an error generating the class
	 */
	public synchronized String[] importSchema(String classPath) throws XEPException {
		return importSchema(classPath, null);
	}

	/**
	* Generates persistent classes for the classes contained in arrays of class paths, without an interface resolver.
	*
	* @param classPath array of fully qualified <code>String</code> path names for the classes
	* @return An array of fully qualified <code>String</code> class names of any classes that should also be generated.&#160; This return array can then be fed back into this method by the caller.
	* @throws XEPException if there is an error generating the classes
	*/
	public synchronized String[] importSchema(String[] classPath) throws XEPException {
		return importSchema(classPath, null);
	}

	/**
	 * Sets the ECP mode for incoming requests
	 * @param ecpMode - 1 to service all incoming requests in ECP mode, 0 otherwise.
	 * @param ecpRangeSize - size of data to cache on ECP client, when running in ECP mode.
	 * @throws XEPException if the session has already been started
	 */
	public synchronized void setECPMode(int ecpMode, int ecpRangeSize) throws XEPException {
		if (!closed) {
			throw new XEPException("Cannot set ECP mode as the session has already been started");
		}

		this.ecpMode = ecpMode;
		this.ecpRangeSize = ecpRangeSize;
	}

	/**
	 * Returns an instance of JDBC Connection to be used directly
	 *
	 * @return JDBC Connection
	 * @throws XEPException 
	 */
	public synchronized Connection getJDBCConnection() throws XEPException {
		try {
			// Created lazily once and reused; it is not reset by close.
			if (jdbcConnection == null) {
				jdbcConnection = session.getJDBCConnection();
			}
			return jdbcConnection;
		}
		catch (Exception e) {
			throw new XEPException(e);
		}
	}

	/**
	 * Executes the given SQL statement.
	 *
	 * @param sqlstmt the SQL statement
	 * @throws XEPException 
	 */
	public synchronized void executeUpdate(String sqlstmt) throws XEPException {
		try {
			// Called for its side effect of filling jdbcConnection; the Statement is not closed
			// here.
			getJDBCConnection();
			Statement statement = jdbcConnection.createStatement();
			statement.executeUpdate(sqlstmt);
		}
		catch (Exception e) {
			throw new XEPException(e);
		}
	}

	/**
	 * Sets transaction boundary. All operations following startTransaction and
	 * preceding commit or rollback constitute a single transaction unit.
	 * @throws XEPException 
	 */
	public synchronized void startTransaction() throws XEPException {
		try {
			session.startTransaction();
		}
		catch (Exception e) {
			throw new XEPException(e);
		}
	}

	/**
	 * Commits the current transaction.
	 * @throws XEPException 
	 */
	public synchronized void commit() throws XEPException {
		try {
			session.commit();
		}
		catch (Exception e) {
			throw new XEPException(e);
		}
	}

	/**
	 * Rolls back the number of transaction levels specified in the <code>levels</code> parameter.
	 * @param levels the number of levels to roll back
	 * @throws XEPException 
	 */
	public synchronized void rollback(int levels) throws XEPException {
		try {
			session.rollback(levels);
		}
		catch (Exception e) {
			throw new XEPException(e);
		}
	}

	/**
	 * Rolls back the current transaction.
	 * @throws XEPException 
	 */
	public synchronized void rollback() throws XEPException {
		try {
			session.rollback();
		}
		catch (Exception e) {
			throw new XEPException(e);
		}
	}

	/**
	 * Gets the current transaction level.
	 * @return the current transaction level
	 * @throws XEPException 
	 */
	public synchronized int getTransactionLevel() throws XEPException {
		try {
			return session.transactionLevel();
		}
		catch (Exception e) {
			throw new XEPException(e);
		}
	}

	/**
	 * Gets an instance of an <code>Event</code> of a fully-qualified class name.
	 *
	 * @param className the fully qualified class name of the class of objects the returned event instance will handle.
	 * @return an event stream for a class name
	 * @throws XEPException throws vendor specific exception messages.
	 */
	public synchronized Event getEvent(String className) throws XEPException {
		// Each call adds the new Event to eventList, which this class never clears.
		Event eventStream = new Event(this, className, getEventClass(className));
		eventList.add(eventStream);
		return eventStream;
	}

	private synchronized MDSClassInternal getEventClass(String className) throws XEPException {
		// Class handles are cached by name, so ECP settings changed later do not affect a name
		// already loaded.
		MDSClassInternal mdsClass = eventClassMap.get(className);
		if (mdsClass != null) {
			return mdsClass;
		}

		try {
			mdsClass = session.createClassInternal(className, ecpMode, ecpRangeSize);
			// Locks the handle so loading type info and publishing it to the map happen together.
			synchronized (mdsClass) {
				mdsClass.loadTypeInfo(ObjectEventGenerator.getMDSTypeInfo(className, false, null));
				eventClassMap.put(className, mdsClass);
			}

			return mdsClass;
		}
		catch(MDSException e)	{
			throw new XEPException(e);
		}
	}

	private String[] importJarFile(String classPath) throws XEPException {
		try {
			ImportClassLoader importLoader = ImportClassLoader.newInstance(classPath);
			String[] allClasses = importLoader.getAllClassNames();

			// Goes through the array overload with a null resolver; any failure, including an
			// XEPException, is wrapped in a new XEPException.
			return importSchema(allClasses);
		}
		catch (Exception e) {
			throw new XEPException(e);
		}
	}

	private ArrayList<String> generate(String className, InterfaceResolver resolver) throws XEPException {
		try {
			// Resolved with this class's class loader, not the jar's ImportClassLoader, so jar
			// classes must also be on that path.
			Class objectClass = Class.forName(className);

			// Make sure this object can be stored as an event.
			TypeMap.isEvent(objectClass, new Stack<Class>());

			// If we can re-use the generated classes, then do so.
			if (Generator.eventUpToDate(session, objectClass, className)) {
				// This class doesn't need any cyclic classes.
				// Empty the extent of the class if requested, otherwise it must be empty

				checkExtent(session, className, this.deleteExtentOnImport == OPTION_IMPORT_DELETE_EXTENT);

				MDSClassInternal mdsClass = session.createClassInternal(className, ecpMode, ecpRangeSize);
				synchronized (mdsClass) {
					// Type info is stored only when the server has none; existing info is kept.
					if(mdsClass.loadTypeInfo(null) == null)	{
						mdsClass.storeTypeInfo(ObjectEventGenerator.getMDSTypeInfo(className, true, resolver));
					}
				}

				return new ArrayList<String>();
			}

			// we are ready to generate new class
			ArrayList<String> returnedClasses = new ArrayList<String>();
			// Fills returnedClasses with classes the caller should import next; type info is
			// stored only after generation succeeds.
			ObjectEventGenerator.generate(className, this, session, false, returnedClasses, resolver);

			MDSClassInternal mdsClass = session.createClassInternal(className, ecpMode, ecpRangeSize);
			synchronized (mdsClass) {
				mdsClass.storeTypeInfo(ObjectEventGenerator.getMDSTypeInfo(className, true, resolver));
			}
			return returnedClasses;
		}
		catch (XEPException xe) {
			throw xe;
		}
		catch (Exception e) {
			throw (new XEPException(e));
		}
	}

	private static void checkExtent(MDSSessionJNI session, String className, boolean deleteExtentOnImport) throws Exception	{
		MDSClassInternal mdsClass = session.createClassInternal(className);

		// A zero node value is taken to mean the extent is empty, so nothing is deleted and no
		// error is raised.
		if (mdsClass.createNodeReferenceInternal().data() == 0)	{
			return;
		}

		if (deleteExtentOnImport) {
			mdsClass.killExtent();
		}
		else {
			throw new XEPException("Extent for " + className + " not empty");
		}
	}

	private void initializeDefaultObjectStreams() throws XEPException {
		try {
			session.setObjectStreams(new MDSObjectInputStream(new MDSInputStream()),
			new MDSObjectOutputStream(new MDSOutputStream()));
		}
		catch (Exception e) {
			throw new XEPException(e);
		}
	}
}

package com.selberix.objects;

import com.selberix.cache.Dataholder;
import com.selberix.classes.ObjectHandle;
import com.selberix.objects.reflect.CacheClass;
import com.jalapeno.Utilities;

import java.io.PrintStream;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Collection;
import java.util.EventListener;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Representation of connection to Cache database server.
 */
public interface Database {
    /**
     * Codes passed as aReturnType or returnType to runClassMethod. No code 2 is defined, so use
     * the constants rather than literal numbers.
     */
    public static final int	RET_OBJECT = 1;
    public static final int	RET_PRIM = 0;
    public static final int	RET_NONE = 3;


    /**
     * Run method of Cache class with given method name, arguments and return
     * type.
     *
     * @param aReturnType
     *            RET_OBJECT, RET_PRIM or RET_NONE
     */
    public Dataholder[] runClassMethod(String className, String methodName,
            int[] aTypes, Dataholder[] aIns, int aReturnType)
            throws CacheException;

    /**
     * Run method of Cache class with given method name, arguments and return
     * type.
     */
    public Dataholder runClassMethod(String className, String methodName,
            Dataholder[] data, int returnType) throws CacheException;
    
    /**
     * Returns a stripped-down version of the CacheClass metadata for a given
     * CacheObjectScript class.
     *
     */
    public CacheClass getCacheClass(String className) throws CacheException;

    /**
     * Prints object's statistics to the <code>System.out</code>.
     *
     * <b>Intended for debugging purposes. Development use only.</b>
     *
     */
    public void printStatistics();

    /**
     * Prints object's statistics to the given <code>PrintStream</code>.
     *
     * <b>Intended for debugging purposes. Development use only.</b>
     *
     */
    public void printStatistics(PrintStream p);

    /**
     * Compare two database connections for equality.
     */
    public boolean equals(Object obj);

    /**
     * Get JDBC/ODBC connection string used in the "connect".
     *
	 * @return Connection string used
     */
    public String getConnectionString();

	// JDBC methods ///////////////////////////////////////////////////////////

    /**
     *     Create JDBC <code>Statement</code>
     */
	public Statement createStatement() throws CacheException;
				
	/**
	 * Create JDBC <code>PreparedStatement</code>
	 */
	public PreparedStatement prepareStatement(java.lang.String aSql)
		throws CacheException;

	/**
	 * Create JDBC <code>CallableStatement</code>
	 */
	public CallableStatement prepareCall(java.lang.String aSql)
		throws CacheException;

	/**
     * Close hub-managed CacheObject by its oid.
     *
     */
    public void closeObject(int aOid) throws CacheException;

    /**
     * Close hub-managed CacheObject.
     *
     */
    public void closeObject(Object aObject) throws CacheException;

	/**
     * Free hub-managed CacheObject.
     * <p>This is an internal method, it should not
     * be called by the user
     *
     */
    public void releaseObject(Object aObject) throws CacheException;

	/**
	 * Close connection and all the objects, associated with it.
	 */
    public Map close()
		throws CacheException;

    /**
     * Close all CacheObjects associated with this database.
     *
     */
    public void closeAllObjects(boolean aForceAll) throws CacheException;

    /**
     * Close all CacheObjects associated with this database.
     *
     */
    public void closeAllObjects() throws CacheException;

	/**
     * Flush Database object
     *
     */
	public void flush() throws CacheException;

	/**
	 * Queried separately from isOpen. This one can throw CacheException, while isOpen cannot.
	 */
	public boolean isLowLevelConnectionClosed()
		throws CacheException;

	public boolean isOpen();

	public ObjectServerInfo getServerInfo();

	public boolean isLightConnection();

	/**
	 * Status may be given either as a Dataholder or as a StatusCode; both forms reduce to an int.
	 */
	public int parseStatus(Dataholder aStat) throws CacheException;
	public int parseStatus(StatusCode aStat) throws CacheException;


	/**
	 * Runs class query with given name and arguments.
	 *
	 * @return Iterator over the collection of Objects loaded
	 */
	public Iterator	openByQuery(String aClassName, String aQueryName, Object[] aValues)
		throws CacheException;

	/**
	 * Overload without argument values.
	 */
	public Iterator	openByQuery(String aClassName, String aQueryName)
		throws CacheException;

	/**
	 * Runs class query with given name and arguments.
	 *
	 * @return Iterator over the collection of Objects loaded
	 */
	public Iterator	openByQuery(String aClassName, Object[] aValues)
		throws CacheException;

	/**
	 * Overload with neither a query name nor argument values.
	 */
	public Iterator	openByQuery(String aClassName)
		throws CacheException;

	/**
	 * Creates objects of class aClassName into the given collection.
	 */
	public void createObjects(String aClassName, Collection aBatch)
		throws CacheException;

	public void saveObjects(String aClassName, Collection aBatch)
		throws CacheException;

	public void saveAllObjects()
		throws CacheException;

	public DatabaseUtilities utilities();
	


	/**
	 * Accepts <code>Sensitive</code> object and registers it in Database,
	 * in order to dynamically synchronize its state with
	 * Cache server data.
	 *
	 */
	public void registerSensitiveObject(CacheServerSensitive aObject);

	/**
	 * Registers Sensitive for the object with the given oid.
	 *
	 * @param aSensitive <code>Sensitive</code> from <code>com.selberix.objects</code>
	 * @param aCacheObject oid of the object
	 * @see com.selberix.objects.CacheServerSensitive
	 */
	public void registerSensitiveObject(CacheServerSensitive aSensitive, int aCacheObject)
		throws CacheException;

	/**
	 * Registers Sensitive for members of <code>Set</code> aSet.
	 *
	 * @param aSensitive <code>Sensitive</code> from <code>com.selberix.objects</code>
	 * @param aSet - set of <code>ObjectHandle</code>s
	 * @see com.selberix.objects.CacheServerSensitive
	 */
	public void registerSensitiveObject(CacheServerSensitive aSensitive, Set aSet)
		throws CacheException;

	public void registerSensitiveObject(CacheServerSensitive aSensitive, ObjectHandle aCacheObject)
		throws CacheException;

	/**
	 * Unregisters <code>Sensitive</code> object
	 *
	 *
	 */
	public boolean unRegisterSensitiveObject(CacheServerSensitive aObject)
		throws CacheException;

	// Transactions

    /**
     * Open Transaction. Usage:
     * try {
     *     transactionStart();
     *
     *         <object manipulation>
     *
     *     transactionCommit();
     * } catch(CacheException ex) {
     *     transactionRollback();
     * }
     *
     *
     */
    public void transactionStart()
		throws CacheException;

    /**
     * Commit transaction.
     *
     *
     */
	public void transactionCommit()
		throws CacheException;

    /**
     * Roll back transaction.
     *
     *
     */
	public void transactionRollback()
		throws CacheException;

	/**
	 *  Get cache connection type
	 *
	 */
	public int getCacheType()
		throws CacheException;

	////////////////////PROFILING///////////////////////////////////
	public int getNumberOfOpenObjects();
	/**
	 * The profiling queries come in pairs. One form takes no argument, and the other takes an int
	 * filter.
	 */
	public long getServerTime()
		throws CacheException;

	public int getNumberOfServerCalls()
		throws CacheException;

	public long getServerTime(int aGlobalFilter)
		throws CacheException;

	public int getNumberOfServerCalls(int aGlobalFilter)
		throws CacheException;

	public Map getSentMessages(int aFilter);

	/**
	 * Profiling is switched on, reset and switched off per int type.
	 */
	public void setProfileOn(int aType)
		throws CacheException;

	public void resetProfile(int aType)
		throws CacheException;

	public void setProfileOff(int aType)
		throws CacheException;

	public void setClassLoader(ClassLoader aLoader);
	public void setConsoleOutput(PrintStream theStream);

    public boolean addListener(EventListener aListener);
    public boolean removeListener(EventListener aListener);
	
	/**
	 * Reports the transaction level as an int. The boolean chooses the variant, and the call can
	 * throw.
	 */
	public int transactionLevel(boolean aUpdate)
		throws CacheException;
	
	/**
	 * A default lock mode that is only a boolean, read and written as a pair.
	 */
	public boolean getDefaultLockMode();
	public void setDefaultLockMode(boolean aVal);

	public Utilities xmlUtils();	
}

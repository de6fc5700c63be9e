/*
 * Gives read-only access to a Cache database: objects and class metadata are fetched from the
 * server, and nothing is ever written back. Each load turns the reply bytes into a SysListProxy
 * list. processOrefs then decodes that list into ReadOnlyCacheObject instances and keeps them in
 * mOrefs by oref, and the first or last one decoded becomes mRoot. A database either wraps an open
 * connection, or it opens a temporary one per call through connect/disconnect, with mDepth
 * counting nested calls. Once this database holds objects, later non-metadata loads go to a fresh
 * child database. Class metadata is shared with the parent database under the MD_PREFIX key.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.ExternalObjectProvider;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.jdbcutil.ConnectionUtils;
import com.selberix.cache.jdbcutil.ParseUtils;
import com.selberix.cache.metadata.MetaMetaClass;
import com.selberix.cache.serial.SerialObjectFactory;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.RelationshipObject;
import com.selberix.jdbc.CacheConnection;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheInputStream;
import com.selberix.objects.CacheOutputStream;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheServerSensitive;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.DatabaseUtilities;
import com.selberix.objects.Id;
import com.selberix.objects.Logger;
import com.selberix.objects.ObjectServerInfo;
import com.selberix.objects.Oid;
import com.selberix.objects.StatusCode;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;
import com.jalapeno.Utilities;
import com.jalapeno.runtime.DetachedObjectsManager;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is used to access Cache database in 'read-only' mode.
 *
 * Read-only database can be created either from a previously opened connection
 * or from a URL, in which case temporary connections are opened as needed.
 */
public class ReadOnlyDatabase extends ExternalObjectProvider implements SysDatabase {

    /**
     * Prefix added to a class name when this database's classes are registered in, or looked up
     * from, the parent database.
     */
    public static final String MD_PREFIX = "$$MD$$_";
    
	/**
	 * Server access for every load. In URL mode it is null between calls and is set only while a
	 * temporary connection is open.
	 */
	private CustomMsgDBAdapter mAdapter = null;
	
	/** Stores parent database, for top-level metadata database stores the master database */
	SysDatabase mParentDB = null;
	
	/** holds URL for temporary connections -- for read-only databases */
	private String mURL 		= null;
	/**
	 * User and password are kept only so connect can open each temporary connection to mURL.
	 */
	private String mUser 		= null;
	private String mPassword	= null;
	
	/**
	 * Passed to every SysListProxy this database creates. It starts as a fresh ConnectionInfo and
	 * is replaced by the real connection's info when the first temporary connection opens.
	 */
	private ConnectionInfo mConnectionInfo;

	/** true if this database was created from an open connection */
	private boolean mConnected = false;
		
	/** true if this database serves metadata */
	private boolean mIamForMetadata = false;
	
	/**
	 * Cached server info, filled lazily by connect or getServerInfo and handed out only as clones.
	 */
	private ObjectServerInfo mInfo; 
	/**
	 * -1 means not fetched yet; connect and getReflectionVersion fill it once.
	 */
	private int mReflectionVersion = -1;
	/**
	 * Loaded objects keyed by constructKey, that is by oref alone. needChildDatabase checks
	 * whether this map is empty.
	 */
	private Map mOrefs;
	/**
	 * Classes registered here by class name. getCacheClassIfLoaded falls back to the parent
	 * database when a name is missing.
	 */
	private Map mClassMap;
	
	/** since connection used for closed databases is temporary
	 * it can be opened and closed multiple times, so some methods
	 * can be called recursively, like metadata operations.
	 * This keeps depth of recursion and allows to manage connection
	 * properly
	 */
	private int mDepth;
	/**
	 * True only while connect has opened a connection that this instance must close itself; a
	 * borrowed parent adapter leaves it false.
	 */
	private boolean mGotConnection;
	
	/**
	 * Result of the last load. With replaceRoot true it is the first object decoded while mRoot
	 * was still null; with replaceRoot false it is the last object decoded.
	 */
	private ReadOnlyCacheObject mRoot = null;
	/**
	 * Created on first call to getDetachedObjectsManager; close and closeAllObjects use it only if
	 * it exists.
	 */
	private DetachedObjectsManager mDetachedbjectsManager;
	/**
	 * Set through setClassLoader and copied into each child database.
	 */
	private ClassLoader mClassLoader;
	
	/**
	 * Creates read-only database from the connection.
	 * @param connection - open connection
	 * @param parentDB - master database for the connection
	 * @throws CacheException 
	 */
	public ReadOnlyDatabase(Connection connection, SysDatabase parentDB, boolean iamForMetadata) throws CacheException{
		// Connected mode: the adapter wraps the caller's connection for the whole lifetime, and
		// connect/disconnect do nothing.
		mAdapter = new CustomMsgDBAdapter(connection);
		mParentDB  = parentDB;
		mIamForMetadata = iamForMetadata;
		mConnected = true;
		initClientDatabase();
	}
	
	/**
	 * Reuses an existing adapter, so this instance and the other holder share one server channel.
	 */
	public ReadOnlyDatabase(CustomMsgDBAdapter adapter, SysDatabase parentDB, boolean iamForMetadata){
		mAdapter = adapter;
		mParentDB  = parentDB;
		mIamForMetadata = iamForMetadata;
		mConnected = true;
		initClientDatabase();
	}
	
	/**
	 * Creates read-only database that opens temporary connections to the given URL.
	 * @param url - connection string
	 * @param user
	 * @param pwd 
	 * @throws CacheException 
	 */	
	public ReadOnlyDatabase(String url, String user, String pwd) throws CacheException{
		// A top-level URL-mode database has no parent and serves ordinary objects, not metadata.
		this(url, user, pwd, null, false);
	}
	
	public ReadOnlyDatabase(String url, String user, String pwd, SysDatabase parentDB, boolean iamForMetadata) throws CacheException{
		// Stored in normalized form because connect passes it straight to
		// ConnectionUtils.staticInitConnection.
		mURL = ConnectionUtils.createURLString(url);
		mUser = user;
		mPassword = pwd;
		// URL mode: there is no connection until connect runs, and disconnect closes it after the
		// outermost call.
		mConnected = false;
		mParentDB  = parentDB;
		mIamForMetadata = iamForMetadata;
		initClientDatabase();
	}

	/**
	 * Returns a new read-only metadata database that uses the same
	 * connection or URL as this database.
	 */
	public ReadOnlyDatabase getReadOnlyDatabase() throws CacheException {
		// A top-level database passes itself as parent, so the metadata database registers its
		// classes back here under MD_PREFIX.
		SysDatabase parent = mParentDB != null ? mParentDB : this; 
		if(mConnected){
			return new ReadOnlyDatabase(myAdapter(), parent, true);				
		}else{
			return new ReadOnlyDatabase(mURL, mUser, mPassword, parent, true);		
		}
	}
	
	/**
	 * Shared by all constructors. It resets the maps, cached info and depth counter to their empty
	 * states.
	 */
	private void initClientDatabase() {
		
		mOrefs     = new HashMap();
		mClassMap  = new HashMap();
		
		mInfo 	 = null;
		mDepth	 = 0;
		mGotConnection = false;
		mConnectionInfo = new ConnectionInfo();
	}
	
	/**
	 * Loads one object by binary oid and returns mRoot. If this database already holds objects,
	 * the load happens in a new child database so the existing map and root stay untouched.
	 */
	public CacheObject openCacheObject(String clzName, byte[] oid) throws CacheException {
				
		if(needChildDatabase()){
			return createChildDatabase().openCacheObject(clzName, oid);
		}
		
		if (Logger.debugOn()) {
			Logger.out.println("Opening instance of class "+clzName+" by oid \""+new Oid(oid).toString()+"\"");
		}
		connect();
		try{
		Oid thisOid = new Oid(oid);
		// An oid with an empty class name is rebuilt from its id plus clzName, so the server
		// always receives a class-qualified oid.
		if(thisOid.getClassName().equals("")){
			String id = thisOid.getId().toString();
			oid = new Oid(id, clzName).getData();
		}
		// replaceRoot true keeps mRoot once set, so on an empty database the first object in the
		// reply becomes the returned root.
		processOrefs(sysListForData(myAdapter().loadReadOnly(clzName, oid)), true);
		}finally{
		// In a finally block so the depth counter is restored and a temporary connection is closed
		// even when loading fails.
		disconnect();
		}
		
		return mRoot;
	}
	
	/**
	 * Same flow as the oid overload, but the server looks the object up by class name and id
	 * string.
	 */
	public CacheObject openCacheObject(String className, String id)	throws CacheException {
		
		if(needChildDatabase()){
			return createChildDatabase().openCacheObject(className, id);
		}

		if (Logger.debugOn()) {
			Logger.out.println("Opening instance of class "+className+" by id \""+id+"\"");
		}
		connect();
		try{
		processOrefs(sysListForData(myAdapter().loadReadOnly(className, id)), true);
		}finally{
		disconnect();
		}
		return mRoot;
	}
	
	/**
	 * Creates temporary connection to open objects 
	 * @throws CacheException
	 */
	private void connect() throws CacheException{
		if(mConnected){
			return;
		}
		mDepth++;
		if(mDepth>1){
			return;
		}
		if(myAdapter()!=null){
			return;
		}
		CacheConnection conn = ConnectionUtils.staticInitConnection(mURL, mUser, mPassword);
		mGotConnection = true;
		mAdapter = new CustomMsgDBAdapter(conn);
		//create this one after connection is created
		if(mInfo == null){
			mInfo = new ObjectServerInfo();
			myAdapter().setupServerInfo(mInfo);	
			mConnectionInfo = ((CacheConnection)myAdapter().getConnection()).getConnectionInfo();
		}
		if(mReflectionVersion < 0){
			mReflectionVersion = myAdapter().getReflectionVersion();	
		}
	}
	
	/**
	 * Closes the temporary connection once the outermost call is finished.
	 * @throws CacheException
	 */
	private void disconnect() throws CacheException{
		if(mConnected){
			return;
		}
		mDepth--;
		if(mDepth>0){
			return;
		}
		if(!mGotConnection){
			return;
		}
		mAdapter.close(true);
		mAdapter = null;
		mGotConnection = false;
	}
	
	
	/**
	 * Decodes objects from the list until it is exhausted. Each pass of processOref consumes one
	 * whole object, and any SQLException from the list is rethrown as a CacheException.
	 */
	private void processOrefs(Object lholder, boolean replaceRoot) throws CacheException {
		PrintWriter out = null;
		if(Logger.getDebugCache()){
			out = Logger.out;
		}
		int counter = 0;
		try{
			while(!SysListProxy.atEnd(lholder)){
				processOref(lholder, out, replaceRoot);
				counter++;
			}
		}catch(SQLException e){
			throw new CacheException(e, "Failed to get Data");			
		}
		if(Logger.debugOn()){
			Logger.out.println("Received "+counter+ " orefs from server.");
		}
	}
	
	private void processOref(Object lholder, PrintWriter out, boolean replaceRoot) throws CacheException, SQLException{
		String strOref = SysListProxy.getString(lholder);
		int sep = strOref.indexOf('@');
		if(sep < 0) {
			throw new CacheException("Invalid oref: " + strOref);
		}
		int oref = Integer.parseInt(strOref.substring(0, sep));
		String clz = strOref.substring(sep+1);
		
		Object sysList = SysListProxy.getSysList(lholder);
		int nnodes = SysListProxy.getInteger(lholder);
		HashMap nodes = new HashMap(nnodes); 
		if(out != null){
			out.println("Got oref="+strOref+ "; nnodes="+nnodes);
			out.println("Got oid = " + sysList);
		}
		// Each processNode call consumes one node from lholder and stores it in nodes under this
		// oref.
		for(int i = 0; i < nnodes; i++){
			CacheProcessor.processNode(nodes, lholder, out, null, oref);
		}
		
		ReadOnlyCacheObject ro;
		// Collection classes carry their elements after the nodes. Ordinary objects get a reader
		// over the node map and their oid.
		if(isCollection(clz)){
			Object collection = processCollection(lholder, out);
			ro = new ReadOnlyCollectionObject(collection, clz, oref);
		}else{
			ZObjValReader reader = new ZObjValReader(nodes, new Oid(sysList));
			ro = new ReadOnlyCacheObject(this, clz, oref, reader);
		}

		Object key = constructKey(clz, oref);
		Object prev = mOrefs.put(key, ro);
		// Because keys are the oref alone, a second object with the same oref fails the load,
		// whatever its class.
		if(prev != null) {
			throw new SystemError("Key for object " + ro + " is already in use: " + prev);
		}
		// Ensures every class seen in a reply has metadata loaded and registered before the object
		// is used.
		getCacheClass(clz);
		// With replaceRoot false every object overwrites mRoot, so the last one decoded wins; with
		// true only an empty root is filled.
		if (((mRoot==null) || !replaceRoot)){
			mRoot = ro;
		}
	}


	
	protected boolean isObjectLoaded(Object key){
		return mOrefs.containsKey(key);
	}
	
	/**
	 * Plain map lookup with no loading. It returns null when the oref is absent, so callers check
	 * isObjectLoaded first.
	 */
	public CacheObject getCacheObjectUnsafe(String clzName, int oref) throws CacheException{
		Object key = constructKey(clzName, oref);
		ReadOnlyCacheObject cacheObject = (ReadOnlyCacheObject) mOrefs.get(key);
		if(Logger.getDebugReferenceCountLevel() > 1){
			Logger.out.println("RODB: Oref "+oref+" was found in map");
		}
		return cacheObject;
	}
	
	/**
	 * Returns a loaded class only if it is a ReadOnlyCacheClassNew or MetaMetaClass. Any other
	 * type found is replaced by a newly built class. A metadata database builds MetaMetaClass;
	 * others build ReadOnlyCacheClassNew, which may call back into the server. The result is
	 * registered through addClass.
	 */
	public CacheClass getCacheClass(String clzName) throws CacheException {
		CacheClass cc = getCacheClassIfLoaded(clzName);
		if(cc != null && cc instanceof ReadOnlyCacheClassNew){
			return cc;			
		}else if(cc != null && cc instanceof MetaMetaClass){
			return cc;			
		}else{
			
			if(mIamForMetadata){
				cc = new MetaMetaClass(this, clzName);
			}else{
				
				//prevent leaks, but still use functionality provided by this class
				connect();
				try{
				cc = new ReadOnlyCacheClassNew(this, clzName, true);
				}finally{
				disconnect();
				}
			}
			
			addClass(cc, clzName);
			return cc;
		}
	}

	/**
	 * Looks in the local map, then in the parent under the plain name, then in the parent under
	 * MD_PREFIX plus the name. It returns null if all three miss.
	 */
	public CacheClass getCacheClassIfLoaded(String clzName) throws CacheException {
		CacheClass cc = (CacheClass)mClassMap.get(clzName);
		if(cc == null
		&& mParentDB != null){
			
			cc = mParentDB.getCacheClassIfLoaded(clzName);

			if(cc == null){
				cc = mParentDB.getCacheClassIfLoaded(MD_PREFIX + clzName);
			}
		}
		return cc;
	}
	
	/**
	 * The class name is ignored. For example, ("A", 3) and ("B", 3) both give key 3.
	 */
	protected final Object constructKey(String clzName, int oref) {
		return new Integer(oref);
	}
	
	/**
	 * Expects "oref@class". "12@X" yields key 12.
	 */
	protected final Object constructKey(String strOref) {
		int sep = strOref.indexOf('@');
		int oref = Integer.parseInt(strOref.substring(0, sep));
		return constructKey(strOref.substring(sep+1), oref);
	}
	
	/**
	 * Fills mInfo on first use from the parent, or by asking the server over a temporary
	 * connection. A CacheException there becomes an IllegalStateException. Callers get a clone, or
	 * null if cloning is refused.
	 */
	public ObjectServerInfo getServerInfo() {
		if(mInfo == null){
			if(mParentDB != null){
				mInfo = mParentDB.getServerInfo();
			}else{
				mInfo = new ObjectServerInfo();
				try{
					connect();
					try{
					myAdapter().setupServerInfo(mInfo);	
					}finally{
					disconnect();					
					}
				}catch(CacheException e){
					throw new IllegalStateException();
				}
			}
		}
		try {
			return (ObjectServerInfo)mInfo.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}		
	}

	public boolean existsObject(Oid arg) throws CacheException {
		return existsObject(arg.getClassName(), arg.getId());	
	}

	/**
	 * Counts rows matching "ID=" plus the id. A count of 1 means it exists and 0 means it does
	 * not; any other count raises a SystemError.
	 */
	public boolean existsObject(String clzName, Id arg) throws CacheException {
		connect();
		try{
		int count = myAdapter().countElements(clzName, "ID=" + arg.toString());
		boolean rv;
		if(count == 1){
			rv = true;
		}else if(count == 0){
			rv = false;
		}else{
			throw new SystemError("Unknown error checking object existence");
		}
		return rv;
		}finally{
		disconnect();
		}
	}

	/**
	 * Returns the cached value once fetched. On first use it reads through myAdapter without
	 * calling connect itself.
	 */
	public int getReflectionVersion() throws CacheException {
		if(mReflectionVersion < 0){
			mReflectionVersion = myAdapter().getReflectionVersion();	
		}
		return mReflectionVersion;
	}
	
	/**
	 * Chooses the collection decoding path by class-name prefix; a null name counts as not a
	 * collection.
	 */
	private static boolean isCollection(String clzName){
		if(clzName == null){
			return false;
		}
		if(clzName.startsWith("%Collection")){
			return true;
		}
		if(clzName.startsWith("%Library.Array")){
			return true;
		}
		if(clzName.startsWith("%Library.Relationship")){
			return true;
		}
		if(clzName.startsWith("%Library.List")
		){
			return true;
		}
		return false;
	}
	
	/**
	 * The leading integer selects the layout. 1 and 3 are lists, 2 and 4 are key/value maps, with
	 * 3 and 4 holding object references. 5 is a reference list wrapped in a RelationshipObject.
	 * Any other code raises a CacheException.
	 */
	private Object processCollection(Object lholder, PrintWriter out) throws SQLException, CacheException {
		
				int colType = SysListProxy.getInteger(lholder);
				if(out != null){
					out.println("Processing collection of type "+ colType);
				}
				Object collection;
				switch(colType){
				case 1:
					collection = processList(lholder, false, out);
					break;
				case 2:
					collection = processArray(lholder, false, out);
					break;
				case 3:
					collection = processList(lholder, true, out);
					break;
				case 4:
					collection = processArray(lholder, true, out);
					break;
				case 5:
					List rel = processList(lholder, true, out);
					collection = new RelationshipObject(rel, this);
					break;
				default:
					throw new CacheException("Unknown collection type: "+colType);
				};
				return collection;
	}
	
	/**
	 * Reads a count, then that many strings. When refs is true, each string is an "oref@class"
	 * reference resolved through createObject to an object already loaded from earlier in the same
	 * reply.
	 */
	private List processList(Object lholder, boolean refs, PrintWriter out) throws SQLException, CacheException{
		int nelem = SysListProxy.getInteger(lholder);
		if(out != null){
			out.println("Getting "+nelem+ " list elements");
		}
		List list = new ArrayList(nelem);
		for(int i = 0; i < nelem; i++){
			Object elem = SysListProxy.getString(lholder);
			if(out != null){
				out.println("\t"+ i + ":" + elem);
			}
			if(refs){
				elem = createObject((String)elem);
			}
			list.add(elem);
		}
		return list;
	}
	
	/**
	 * Reads a count, then that many key/value string pairs into a HashMap. With refs, each value
	 * is resolved like a list element; a repeated key keeps the last value.
	 */
	private Map processArray(Object lholder, boolean refs, PrintWriter out) throws SQLException, CacheException{
		int nelem = SysListProxy.getInteger(lholder);
		if(out != null){
			out.println("Getting "+nelem+ " array elements");
		}
		Map map = new HashMap(nelem);
		for(int i = 0; i < nelem; i++){
			String key = SysListProxy.getString(lholder);
			Object val = SysListProxy.getString(lholder);
			if(out != null){
				out.println("\t<"+ key + "><" + val+ ">");
			}
			if(refs){
				val = createObject((String)val);
			}
			map.put(key, val);
		}
		return map;
	}
	
	
	/**
	 * A referenced object must already be in mOrefs, so the server has to send it before the
	 * collection that refers to it; otherwise a SystemError is thrown.
	 */
	private Object createObject(String strOref) throws CacheException{
		Object key = constructKey(strOref);
		CacheObject co = (CacheObject) mOrefs.get(key);	
		if(co == null){
			throw new SystemError("Object " + strOref + " is not loaded.");
		}
		if(Logger.getDebugReferenceCountLevel() > 1){
			Logger.out.println("RODB: Oref "+strOref+" was found in map");
		}
		return co.newJavaInstance();
	}
	
	/**
	 * Sample entry point: opens a URL-mode database, loads one object by id and prints it.
	 */
	public static void main(String[] args) throws Exception {
		SysDatabase db = new ReadOnlyDatabase("jdbc:Cache://localhost:1972/SAMPLES/jdbc.log", "_SYSTEM", "sys");
		
		CacheObject co = db.openCacheObject("Sample.Person", "1");
		
		System.out.println(co);
	}

	
	public Dataholder runClassMethod(String clzName, String methodName,
			Dataholder[] data, int returnType) throws CacheException {
		// Runs with no by-reference arguments, so only the return value at index 0 is produced.
		return runClassMethod(clzName, methodName, new int[0], data, returnType)[0];
	}
	
	public void setCacheObjectReadDirty(Oid oid)
			throws CacheException {
		throw new UnsupportedOperationException(
				"Method setCacheObjectReadDirty() is not implemented in class com.selberix.cache.jbind.ReadOnlyDatabase");
		
	}

	public void registerClass(String name, CacheClass cc) {
		mClassMap.put(name, cc);
	}
	

	/**
	 * Calls a class method on the server. The reply holds refs.length+1 wrapped values first, then
	 * the objects to load. Index 0 of the result is the return value and index i+1 is the output
	 * for refs[i]. RET_NONE is rejected; only RET_OBJECT swaps index 0 for the loaded root object.
	 */
	public Dataholder[] runClassMethod(String clzName, String methodName, int[] refs,
			Dataholder[] args, int rv) throws CacheException {
		if(needChildDatabase()){
			return createChildDatabase().runClassMethod(clzName, methodName, refs, args, rv);
		}
		
		boolean returnCO = false;
		switch(rv){
			case RET_OBJECT:
				returnCO = true;
				break;
			case RET_NONE:
				throw new CacheException("Methods without return values  are not yet supported in read-only mode");
			default:
				returnCO = false;
		}
		connect();

		try{
		if(Logger.debugOn()){
			Logger.out.print("running method "+clzName+"."+methodName+" (");
			for(int k = 0; k<args.length; k++){
				Logger.out.print(""+args[k]);
				if(k < args.length-1){
					Logger.out.print(", ");
				}
			}
			Logger.out.println(")");
		}
		
		Object lholder = sysListForData(myAdapter().runMethodRO(clzName, methodName, refs, args, returnCO));
		Dataholder[] rvs = new Dataholder[refs.length+1];

		// The wrapped values are read before processOrefs, because they precede the object data in
		// the reply.
		for(int i = 0; i <= refs.length; i++){
			try{
			rvs[i] = new Dataholder(Dataholder.WRAPPED_ITEM, SysListProxy.getWrappedItem(lholder));
			}catch(SQLException e){
				throw new SystemError(e, "Failed to interpet server return");
			}
		}
		// The first object decoded on an empty database becomes mRoot, which is the RET_OBJECT
		// result.
		processOrefs(lholder, true);
		
		if(returnCO){
			rvs[0] = new Dataholder(Dataholder.CACHE_OBJECT, mRoot);		
		}
		for(int i = 0; i < refs.length; i++){
			// refs holds 1-based argument positions. For example, refs {2} maps to args[1] and
			// fills rvs[1]. Positions past args end the loop, and 0 or negative positions are
			// skipped. Only arguments whose type is OREF or CACHE_OBJECT are resolved into loaded objects.
			int index = refs[i]-1;
			if(index >= args.length){
				break;
			}
			if(index >= 0){
				int type = args[index].getType();
				boolean isPass = (type == Dataholder.OREF || type == Dataholder.CACHE_OBJECT);
				if(isPass){
					rvs[i+1] = getCacheObject(rvs[i+1]);
				}			
			}
		}
		return rvs;
		}finally{
		disconnect();
		}
	}
	
	protected Dataholder getCacheObject(Dataholder dh) throws CacheException{
		
		String comp = dh.getString();
		if(comp == null || comp.equals("")){
			return new Dataholder(Dataholder.CACHE_OBJECT, null);
		}else{
			int sep = comp.indexOf('@');
			Dataholder ch;
			if(sep >= 0){
				int oref = Integer.parseInt(comp.substring(0, sep));
				String clz = comp.substring(sep+1);
				if(isObjectLoaded(constructKey(clz, oref))){
					CacheObject co = getCacheObjectUnsafe(clz, oref);
					co.setCacheClass(getCacheClass(clz));
					ch = new Dataholder(co);
				}else{
					throw new CacheException("Object "+ comp + " is not loaded");
				}				
			}else{
				int oref = Integer.parseInt(comp);
				if(isObjectLoaded(constructKey("", oref))){
					CacheObject co = this.getCacheObjectUnsafe("", oref);
					ch = new Dataholder(co);				
				}else{
					throw new CacheException("Object "+ comp + " is not loaded");
				}
			}
			return ch;
		}
	}
	
	/**
	 * Opens an object through the key's own open method, run as a class method that returns an
	 * object. The argument array has one slot more than the key length.
	 */
	public CacheObject openByKey(String clzName, CandidateKey key, int useCache) throws CacheException {
		if(needChildDatabase()){
			return createChildDatabase().openByKey(clzName, key, useCache);
		}
		
		// The key supplies both the method name and, through fillArguments, its argument values.
		String opener = key.getOpenMethodName();
		Dataholder[] argumentslist = new Dataholder[key.getLength()+1];
		key.fillArguments(argumentslist);
		Dataholder odh = runClassMethod(clzName, opener, argumentslist, RET_OBJECT);
		return odh.getCacheObject();
	}
	
	
	
	/**
	 * Lazily created and kept for the lifetime of this database.
	 */
	public DetachedObjectsManager getDetachedObjectsManager() {
		if (this.mDetachedbjectsManager == null){
			mDetachedbjectsManager = DetachedObjectsManager.createDetachedObjectsManager(this);
		}
		return this.mDetachedbjectsManager;
	}

	public void setConnectionOwner(boolean ownConnection)
			 {
		throw new UnsupportedOperationException(
				"Method setConnectionOwner() is not implemented in class com.selberix.cache.jbind.ReadOnlyDatabase");
		
	}


	/**
	 * A copy, so callers cannot alter the info used to decode replies.
	 */
	public ConnectionInfo getConnectionInfo() {
		return (ConnectionInfo)mConnectionInfo.clone();
	}


	/**
	 * Builds the SQL from the class's full table name and the condition, so the class metadata is
	 * loaded first.
	 */
	public Iterator openByQuery(String clzName, String condition)
			throws CacheException {
		return openObjectsByQuery(clzName, ParseUtils.sqlForOpenyQuery(getCacheClass(clzName).getFullSQLTableName(), condition), null);
	}


	public Iterator openByQuery(String className, String condition, Object[] params)
			throws CacheException {
		return openObjectsByQuery(className, ParseUtils.sqlForOpenyQuery(getCacheClass(className).getFullSQLTableName(), condition), params);
	}

	/**
	 * The class name is taken from the table named in the query text itself.
	 */
	public Iterator openByQuery(String condition) throws CacheException {
		String className =  ParseUtils.retrieveTableNameFromQuery(condition);
		return openObjectsByQuery(className, condition, null);
	}

	public Iterator openByQuery(String condition, Object[] params)
			throws CacheException {
		String className =  ParseUtils.retrieveTableNameFromQuery(condition);
		return openObjectsByQuery(className, condition,	params);
	}

	/**
	 * Runs a bulk load and returns an iterator over the result. Because replaceRoot is false,
	 * mRoot ends up as the last object in the reply, and its Java instance must be a List.
	 */
	private Iterator openObjectsByQuery(String className, String queryString, Object[] params)
			throws CacheException {		
		if(needChildDatabase()){
			return createChildDatabase().openObjectsByQuery(className, queryString, params);
		}
		
		boolean doLog = Logger.debugOn();
		if(doLog){
			Logger.out.print("Opening objects of class "+className+" by query \""+queryString+"\"");
			if(params != null && params.length > 0){
				Logger.out.print(" [");
				for(int i = 0; i < params.length; i++){
					if(i > 0){
						Logger.out.print(',');
					}
					Logger.out.print(params[i]);
				}
				Logger.out.println("]");
			}else{
				Logger.out.println(" []");
			}
		}
		
		connect();
		try{
		processOrefs(sysListForData(myAdapter().bulkLoadRO(className, queryString, params)), false);
		}finally{
		disconnect();
		}

		Iterator it = ((List) mRoot.newJavaInstance()).iterator();
		return it;
	}
	
	/**
	 * Decodes a server reply using this database's connection info.
	 */
	private Object sysListForData(byte[] data){
		return SysListProxy.createSysList(data, false, mConnectionInfo);
	}
	
	/**
	 * Closing twice raises a CacheException. Closing releases detached objects and loaded objects,
	 * then calls disconnect until a connection opened by this instance is closed. The returned map
	 * is the same instance closeAllObjects has just emptied.
	 */
	public Map close() throws CacheException {
		
		if((mAdapter == null) && (mURL == null)){
			throw new CacheException("Attempt to close already closed Database "+this.toString());
		}

		if (mDetachedbjectsManager!= null) {
			mDetachedbjectsManager.close();
		}
		closeAllObjects(false);
		// mDepth may be above 1 if close runs inside a load, so disconnect is repeated until the
		// connection is actually closed.
		while(mGotConnection){
			disconnect();
		}
		mAdapter = null;
		mURL = null;
		return mOrefs;
	}


	/**
	 * Any failure during close is passed to ConnectionUtils rather than thrown.
	 */
	public void onConnectionClosed(){
		try {
			close();
		} catch (Exception e) {
			ConnectionUtils.processErrorOnConnectionClose(e, this, "0");
		}
	}


	
	/**
	 * The save flag is ignored. Clearing mOrefs also makes needChildDatabase false again for later
	 * top-level loads.
	 */
	public synchronized void closeAllObjects(boolean save) {
		if (mDetachedbjectsManager!= null) {
			mDetachedbjectsManager.clear();
		}
		mOrefs.clear();
	}
	

	public void closeAllObjects() throws CacheException {
		closeAllObjects(false);
	}
	
	public void flush()  {
	}

	/** 
	 * Registers the given class in this database and, under the metadata prefix,
	 * in the parent database.
	 */
	public void addClass(CacheClass cacheClass, String clzName) throws CacheException{
		mClassMap.put(cacheClass.getName(), cacheClass);	
		if(mParentDB != null){
			mParentDB.registerClass(MD_PREFIX+cacheClass.getName(), cacheClass);
		}
	}

	
	/**
	 * Reports the construction mode, not whether a temporary connection is open right now.
	 */
	public boolean isConnected() {
		return mConnected;
	}

	/**
	 * Goes through getServerInfo, so it may open a temporary connection on first use.
	 */
	public String getConnectionString() {
		return getServerInfo().connectionInfo;
	}

	public ClassLoader getClassLoader(){
		return mClassLoader;
		
	}

	/**
	 * Streams are not available here; every stream and reader accessor in this class returns null.
	 */
	public CacheInputStream getInputStream(CacheObject cobj) throws CacheException {
		return null;
	}


	public CacheInputStream getInputStream(int stmOref) throws CacheException {
		return null;
	}


	public CacheOutputStream getOutputStream(CacheObject cobj)
			throws CacheException {
		return null;
	}


	public CacheOutputStream getOutputStream(int stmOref)
			throws CacheException {
		return null;
	}

	/**
	 * Creating objects is refused because nothing can be saved in this mode.
	 */
	public CacheObject newClientObject(String cacheClass) throws CacheException {
		throw new CacheException("Operation not supported in read-only mode.");
	}

	public CacheObject deserializeObject(String clzName, byte[] rep)
			throws CacheException {
		return getSerialObjectFactory().deserializeObject(clzName, rep);
	}

	public CacheObject deserializeObject(String clzName, Object rep)
			throws CacheException {
		return  getSerialObjectFactory().deserializeObject(clzName, rep);
	}
	
    /**
     * In URL mode with no call in progress, there is no connection to build a factory from. It
     * then asks the parent read-only database, or fails if the parent is missing or of another
     * type. Otherwise it uses the current adapter's connection.
     */
    private SysDatabase getSerialObjectFactory() throws CacheException
    {
    	if((!mConnected) && (mDepth < 1)){
	        SysDatabase chooser;
	        if (mParentDB != null && mParentDB instanceof ReadOnlyDatabase){
	            chooser = ((ReadOnlyDatabase) mParentDB).getSerialObjectFactory();
	        }
	        else {
	        	throw new CacheException("Operation not supported in read-only mode.");
	        }
	        return chooser; 
    	}else{
    		return SerialObjectFactory.getSerialObjectFactory(myAdapter().getConnection());
    	}
    }
    
    // Light object methods
    
    public final SysDatabase getLightDatabase() throws CacheException{
    	if(mParentDB == null){
    		if(!mConnected){
    			throw new CacheException("Operation not supported in disconnected mode");
    		}
    		return (SysDatabase) CacheDatabase.getLightDatabase(myAdapter().getConnection());
    	}else{
    		return mParentDB.getLightDatabase();
    	}
    }

	@Override
	public Object getExternalObject(Object object) {
		throw new UnsupportedOperationException(
				"Method getExternalObject() is not implemented in class com.selberix.cache.jbind.ReadOnlyDatabase");
		
	}

	public CacheObject newCacheObject(String cacheClass) throws CacheException {
		throw new CacheException("Operation not supported in read-only mode.");
	}

	public CacheObject newCacheObject(String cacheClass, String expression) throws CacheException {
		throw new CacheException("Operation not supported in read-only mode.");
	}

	/*
	 * Methods not supported by read-only database
	 */

	public CacheObject openCacheObject(String cacheClass, String id, int options) throws CacheException {
		return null;
	}

	public CacheObject openCacheObject(String cacheClass, byte[] id, int options, int waitSeconds) throws CacheException {
		return null;
	}

	public CacheObject openCacheObject(String cacheClass, byte[] id, int options)  throws CacheException{
		return null;
	}

	public CacheObject openCacheObject(String clzName, String id, int options, int waitSeconds) throws CacheException {
		return null;
	}

	/**
	 * Buffer accessors return null; collections arrive fully decoded from processCollection
	 * instead.
	 */
	public Object getListBuffer(int oref, int top, int last) throws CacheException {
		return null;
	}

	public Object getArrayBuffer(int oref, String property, int top, int last)
			throws CacheException {
		return null;
	}

	public Object getObjectListBuffer(int oref, int top, int last)
			throws CacheException {
		return null;
	}

	public Object getObjectArrayBuffer(int srcObjOref, String property, int top, int last)
			throws CacheException {
		return null;
	}

	public void processObjectBuffer(Object strClass, Object strProp,
			CacheServerSensitive listBuffer) throws CacheException {
		
	}

	/**
	 * Server reference counts and deletes have no effect here, since objects are only local
	 * copies.
	 */
	public void decreaseServerReferenceCount(int count, int dbref) throws CacheException {
				
	}

	public void deleteObject(Oid oid) throws CacheException {
		
	}

	public void deleteObject(String cacheClass, Id id, int options) throws CacheException {
		
	}

	public void deleteObject(Oid oid, int options) throws CacheException {
		
	}

	public void deleteObject(String cacheClass, Id id) throws CacheException {
		
	}

	/**
	 * This method is not supported by read-only database
	 */
	public boolean deleteObject(String className, CandidateKey key)
			throws CacheException {
		throw new UnsupportedOperationException(
			"Method deleteObject() is not supported in read-only mode");
	}


	public void removeClass(String clzName) {

	}

	public void removeClass(CacheClass cc) throws CacheException {
	
	}
	
	


	public String getCacheClassForJavaClassSQL() {
		throw new UnsupportedOperationException(
				"Method getCacheClassForJavaClassSQL() is not implemented in class com.selberix.cache.jbind.ReadOnlyDatabase");		
	}

	public String getCacheClassName(String className) throws CacheException {
		return null;
	}

	/**
	 * Fixed value, with no server call.
	 */
	public String getProcessNumber() {
		return "0"; 
	}

	
	/**
	 * Reports nothing as mapped and keeps no mapping.
	 */
	public boolean ensureInMap(int mOref, String mappedClassName) throws CacheException {
		return false;
	}

	public void releaseFromMap(int mOref) throws CacheException {
		
	}

	
	public ResultSet getCacheResultSet(String sql) throws CacheException {
		return null;
	}

	public CacheReader getReader(int oref) throws CacheException {
		return null;
	}	
	
	public CacheReader getReader(CacheObject co) throws CacheException {
		return null;
	}

	public CacheWriter getWriter(CacheObject cacheStream) throws CacheException {
		return null;
	}

	public CacheWriter getWriter(int stmOref) throws CacheException {
		return null;
	}
	
	/**
	 * Identity comparison, so two databases on the same URL are never equal.
	 */
	@Override
	public boolean equals(Object o){
		return this == o;
	}

	public void setClassLoader(ClassLoader loader){
		mClassLoader = loader;
	}
	
	
	public boolean addListener(EventListener aListener){		
		return false;
	}

	public boolean removeListener(EventListener aListener) {
		return false;
	}

	/**
	 * Always reports transaction level 0; the transaction methods further down do nothing.
	 */
	public int transactionLevel(boolean aUpdate) throws CacheException {
		return 0;
	}

	/*
	 * 
	 * Methods not implemented
	 * 
	 */	
	public boolean getDefaultLockMode() {
		throw new UnsupportedOperationException(
				"Method getDefaultLockMode() is not implemented in class com.selberix.cache.jbind.ReadOnlyDatabase");
	}

	public void setDefaultLockMode(boolean aVal) {
		throw new UnsupportedOperationException(
				"Method setDefaultLockMode() is not implemented in class com.selberix.cache.jbind.ReadOnlyDatabase");
		
	}

	public Utilities xmlUtils() {
		throw new UnsupportedOperationException(
				"Method xmlUtils() is not implemented in class com.selberix.cache.jbind.ReadOnlyDatabase");
	}
	
	public void printStatistics(){
		
	}
	
	public void printStatistics(PrintStream dumpLogStream){
		
	}
	
	
	/**
	 * Statements need a lasting connection, so only connected mode allows them. A temporary
	 * connection would be closed after the current call.
	 */
	public Statement createStatement() throws CacheException {

		if(!mConnected){
			throw new CacheException("Operation is not supported in read-only disconnected mode");
		}
		try {
			return myAdapter().getConnection().createStatement();
		} catch (SQLException e) {
			throw new CacheException(e, "Failed to create statement.");
		}
	}

	public PreparedStatement prepareStatement(String sql)
			throws CacheException {
		if(!mConnected){
			throw new CacheException("Operation is not supported in read-only disconnected mode");
		}
		try {
			return myAdapter().getConnection().prepareStatement(sql);
		} catch (SQLException e) {
			throw new CacheException(e, "Failed to prepare statement: "+sql);
		}
	}

	
	public CallableStatement prepareCall(String sql)
			throws CacheException {
		if(!mConnected){
			throw new CacheException("Operation is not supported in read-only disconnected mode");
		}
		try {
			return myAdapter().getConnection().prepareCall(sql);
		} catch (SQLException e) {
			throw new CacheException(e, "Failed to prepare call: "+sql);
		}
	}
	
	/**
	 * True for a non-metadata database that is not inside a load and already holds objects. The
	 * next top-level load then goes to a fresh child, whose own mRoot and map start empty.
	 */
	private boolean needChildDatabase(){
		//if connected database we first set it up, depth will be 0
		return (!mIamForMetadata) 
		&& (mDepth <1)
		&& !mOrefs.isEmpty();
	}
	
	/**
	 * In connected mode the child shares this adapter and this database's parent. In URL mode it
	 * gets this database as parent, so during this database's calls it can borrow this adapter,
	 * and it falls back to this database's classes for lookups.
	 */
	private ReadOnlyDatabase createChildDatabase() throws CacheException{	
		ReadOnlyDatabase childDatabase;
		if(mConnected){
			childDatabase = new ReadOnlyDatabase(mAdapter, mParentDB, false);
		}else{
			childDatabase = new ReadOnlyDatabase(mURL, mUser, mPassword, this, false);
		}
		childDatabase.setClassLoader(getClassLoader());
		return childDatabase;
	}
	public void closeObject(int aOid) throws CacheException {
	}


	public void closeObject(Object proxy) throws CacheException {
		
	}


	public void releaseObject(Object proxy) throws CacheException {
		
	}

	/**
	 * Fixed answers; no connection state is checked.
	 */
	public boolean isLowLevelConnectionClosed() throws CacheException {
		return false;
	}


	public boolean isOpen() {
		return true;
	}

	public boolean isLightConnection() {
		return false;
	}


	/**
	 * A non-zero integer is returned directly as the status. A zero value, or one that cannot be
	 * read as an integer, is sent to the server to be decomposed. If the decomposed list holds an
	 * error code, a CacheException carrying that code and message is thrown; otherwise the result
	 * is 1.
	 */
	public int parseStatus(Dataholder status) throws CacheException {

		int rc;
		try{
			rc = status.getIntValue();
			if(rc != 0){
				return rc;
			}
		}catch(CacheException e){
			//possibly this was status
		}catch(NumberFormatException e){
			//possibly this was status
		}
		byte[] statusBinary = status.getBinary();
		connect();
		byte[] parsed;
		try{
		parsed = myAdapter().decomposeStatus(statusBinary);
		}finally{
		disconnect();
		}
		Object lholder = SysListProxy.createSysList(parsed, mConnectionInfo);
		try{
			Integer errCode = SysListProxy.getIntegerWrapper(lholder, 1);
			if(errCode != null){
				String message = SysListProxy.getString(lholder);
				throw new CacheException(message, errCode.intValue());
			}
		}catch(SQLException e){
			throw new SystemError(e, "Failed to decompose status " + lholder);
		}
		return 1;
	}

	public int parseStatus(StatusCode status) throws CacheException {
		return 0;
	}

	/**
	 * Creating and saving objects has no effect here.
	 */
	public void createObjects(String clzName, Collection col) throws CacheException {
		
	}

	public void saveObjects(String clzName, Collection col) throws CacheException {	
		
	}


	public void saveAllObjects() throws CacheException {
		throw new UnsupportedOperationException(
				"Method saveAllObjects() is not implemented in class com.selberix.cache.jbind.ReadOnlyDatabase");	
	}


	/**
	 * Always reports 0, though mOrefs may hold objects.
	 */
	public int getNumberOfOpenObjects() {
		return 0;
	}

	public DatabaseUtilities utilities() {
		return null;
	}

	/**
	 * Timing and call-count statistics are not tracked and read as 0.
	 */
	public long getServerTime() throws CacheException
	{
		return 0;
	}

	public long getServerTime(int timestopForCode) throws CacheException
	{
		return 0;
	}

	public int getNumberOfServerCalls(int timestopForCode) throws CacheException
	{
		return 0;
	}

	public Map getSentMessages(int timestopForCode)
	{
		throw new UnsupportedOperationException(
				"Method getSentMessages() is not implemented in class com.selberix.cache.jbind.ReadOnlyDatabase");
		
	}
	
	/**
	 * Server-sensitive objects are not tracked, so registration does nothing and unregistering
	 * reports false.
	 */
	public void registerSensitiveObject(CacheServerSensitive object, Set oids) throws CacheException 
	{
		
	}

	public void registerSensitiveObject(CacheServerSensitive object, int oref) throws CacheException 
	{
		
	}

	public void registerSensitiveObject(CacheServerSensitive object) 
	{
		
	}

	public void registerSensitiveObject(CacheServerSensitive object, ObjectHandle objectHandle) throws CacheException 
	{
		
	}

	public boolean unRegisterSensitiveObject(CacheServerSensitive object) throws CacheException 
	{
		return false;
	}

	public void transactionStart() throws CacheException {
		
	}

	public void transactionCommit() throws CacheException {
		
	}

	public void transactionRollback() throws CacheException {
		
	}

	/**
	 * Fixed 0 with no server call.
	 */
	public int getCacheType() throws CacheException {
		return 0;
	}

	public int getNumberOfServerCalls() throws CacheException{
		return 0;
	}

	/**
	 * Profiling calls do nothing.
	 */
	public void setProfileOn(int depthForCode) throws CacheException {
		
	}

	public void resetProfile(int depthForCode) throws CacheException {
	}

	public void setProfileOff(int arg) throws CacheException {
		
	}

	public void setConsoleOutput(PrintStream output) {
		
	}

	
	/**
	 * Counts loaded objects whose type name ends with each of the four metadata suffixes. It then
	 * prints a tally of how many loaded objects have each type name.
	 */
	public void logMetadata(PrintStream out) throws Exception {
		out.println("Logging netadata content:");
		out.println("There are "+mOrefs.size() + " objects in cache.");
		Iterator itor = mOrefs.values().iterator();
		int nclasses = 0;
		int nproperties = 0;
		int nmethods = 0;
		int njmethods = 0;
		Map objectClasses = new HashMap();
		while(itor.hasNext()){
			CacheObject obj = (CacheObject)itor.next();
			String cname = obj.getTypeName();
			
			if(cname.endsWith("JavaClassDef")){
				nclasses++;
			}else if(cname.endsWith("JavaPropDef")){
				nproperties++;
			}else if(cname.endsWith("JavaMethodDef")){
				nmethods++;
			}else if(cname.endsWith("JavaMtdArgDef")){
				njmethods++;
			}
			// First sighting stores 1; each later sighting of the same type name adds 1.
			Integer classCount = (Integer)objectClasses.get(cname);
			if(classCount == null){
				objectClasses.put(cname, new Integer(1));
			}else{
				objectClasses.put(cname, new Integer(classCount.intValue()+1));
			}
		}
		out.println("Classes: "+nclasses);
		out.println("Properties: "+nproperties);
		out.println("Methods: "+nmethods);
		out.println("MtdArgDef: "+njmethods);
		out.println("Total different classes: "+objectClasses.size());
		itor = objectClasses.entrySet().iterator();
		while(itor.hasNext()){
			Map.Entry entry = (Map.Entry)itor.next();
			out.println(entry.getKey()+" \t"+entry.getValue());
		}
	}

	/** Returns own adapter or, while the parent read-only database holds a connection, the parent's adapter */
	private CustomMsgDBAdapter myAdapter(){
		if(mAdapter != null){
			return mAdapter;
		}
		if(mParentDB != null && mParentDB instanceof ReadOnlyDatabase){
			ReadOnlyDatabase parent = (ReadOnlyDatabase) mParentDB;
			if(parent.mDepth > 0){
				return parent.myAdapter();
			}
		}
		return mAdapter;
	}

}

package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SYNC.SyncSet;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;
import java.util.Iterator;

/**
 * Wrapper for the server class %Dictionary.StorageSQLMapDataDefinition. Property accessors go
 * through mInternal with fixed numeric triples. The sys_ statics forward to server class methods
 * by name. Each call sends exactly the arguments it has placed in its array.
 */
public class StorageSQLMapDataDefinition extends Persistent
{
	/**
	 * Every static helper and class-method call in this class names the server class through this
	 * field. Only query_Extent spells the name out separately.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.StorageSQLMapDataDefinition";

	// wraps an existing Cache object
public StorageSQLMapDataDefinition(CacheObject obj) throws CacheException {
	// Only wraps obj; no server object is created or opened here.
	super(obj);
	}

	// called to create new objects
public StorageSQLMapDataDefinition (Database mDatabase, String oid) throws CacheException  {
	// mDatabase must be a SysDatabase. Any other Database implementation fails at this cast with
	// ClassCastException before an object is created.
	super(( (SysDatabase) mDatabase).newCacheObject(CACHE_CLASS_NAME , oid));
	}

	// called to create new objects
public StorageSQLMapDataDefinition (Database mDatabase) throws CacheException  {
	// Same cast rule as the oid form. The object is created under CACHE_CLASS_NAME with no oid
	// given.
	super(( (SysDatabase) mDatabase).newCacheObject(CACHE_CLASS_NAME));
	}

   /**
	* Insert a series of persistent objects into the database.
	*
	* @param mDatabase Database reference
	* @param objects List of persistent objects to be inserted into database
	* @throws CacheException
	*/
public static void createObjects (Database mDatabase, Collection objects) throws CacheException  {
		// The whole collection goes to the database in one call under this class name.
		mDatabase.createObjects(CACHE_CLASS_NAME , objects);
	}

   /**
	* Open an existing object
	*
	* @param db         the database to use
	* @param id   id to open
	* @return an open persistent object
	* @exception CacheException cache error
	*/
public static RegisteredObject _open(Database db, Id id) throws CacheException {
	// The underscore forms only delegate, so they and the plain names always behave the same.
	// Changes belong in the plain overloads.
	return open(db, id);
	}

	/**
	* Open an existing object
	*
	* @param db         the database to use
	* @param id   id to open
	* @return an open persistent object
	* @exception CacheException cache error
	*/
public static RegisteredObject open(Database db, Id id) throws CacheException 
	{
		// id.toString() forms the key, so a null id fails with NullPointerException before any
		// server call. The result is cast to the declared RegisteredObject return type.
		return (RegisteredObject) ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance();
	}


   /**
	* Open an existing object
	*
	* @param db         the database to use
	* @param id   id to open
	* @param concurrency a concurrency value
	* @return an open persistent object
	* @exception CacheException cache error
	*/
public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException 
	{
		return open(db, id, concurrency);
	}

	/**
	* Open an existing object
	*
	* @param db         the database to use
	* @param id   id to open
	* @param concurrency a concurrency value
	* @return an open persistent object
	* @exception CacheException cache error
	*/
public static RegisteredObject open(Database db, Id id, int concurrency) throws CacheException 
	{
		// concurrency is passed through unchecked; its accepted range is decided by the server.
		return (RegisteredObject) ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance();
	}


   /**
	* Open an existing object
	*
	* @param db         the database to use
	* @param oid   oid to open
	* @return an open persistent object
	* @exception CacheException cache error
	*/
public static RegisteredObject _open(Database db, Oid oid) throws CacheException 
	{
		return open(db, oid);
	}

	/**
	* Open an existing object
	*
	* @param db         the database to use
	* @param oid   oid to open
	* @return an open persistent object
	* @exception CacheException cache error
	*/
public static RegisteredObject open(Database db, Oid oid) throws CacheException 
	{
		// The Oid forms key the open by oid.getData() rather than by a string id.
		return (RegisteredObject) ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
	}


   /**
	* Open an existing object
	*
	* @param db         the database to use
	* @param oid   oid to open
	* @param concurrency a concurrency value
	* @return an open persistent object
	* @exception CacheException cache error
	*/
public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException 
	{
		return open(db, oid, concurrency);
	}

	/**
	* Open an existing object
	*
	* @param db         the database to use
	* @param oid   oid to open
	* @param concurrency a concurrency value
	* @return an open persistent object
	* @exception CacheException cache error
	*/
public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException 
	{
		return (RegisteredObject) ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();
	}


   /**
	* Return the results from a query as an Iterator of open persistent objects
	*
	* @param mDatabase  the database to use
	* @param query name of query to invoke
	* @param params array of parameters, or null if no parameters
	* @return an object iterator that can be used to access the result data.
	* @exception CacheException cache error
	*/
public static Iterator openByQuery(Database mDatabase, String query, Object[] params) throws CacheException  {
		return mDatabase.openByQuery(CACHE_CLASS_NAME, query, params);
	}

   /**
	* Return the results from a query as an Iterator of open persistent objects
	*
	* @param mDatabase  the database to use
	* @param query name of query to invoke
	* @return an object iterator that can be used to access the result data.
	* @exception CacheException cache error
	*/
public static Iterator openByQuery(Database mDatabase, String query) throws CacheException  {
		return mDatabase.openByQuery(CACHE_CLASS_NAME, query);
	}

   /**
	* Save a series of persistent objects to the database.
	*
	* @param mDatabase  the database to use
	* @param objects List of open persistent objects
	* @exception CacheException cache error
	*/
public static void saveObjects(Database mDatabase, Collection objects) throws CacheException  {
		mDatabase.saveObjects(CACHE_CLASS_NAME, objects);
	}

   /**
	* Delete an object from database.
	*
	* @param db         the database to use
	* @param id         id to delete
	* @exception CacheException cache error
	*/
public static void delete(Database db, Id id) throws CacheException  {
		((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
	}

   /**
	* Delete an object from database.
	*
	* @param db         the database to use
	* @param id         id to delete
	* @param concurrency a concurrency value
	* @exception CacheException cache error
	*/
public static void delete(Database db, Id id, int concurrency) throws CacheException  {
		((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}

   /**
	* Delete an object from database.
	*
	* @param db         the database to use
	* @param id         id to delete
	* @exception CacheException cache error
	*/
public static void _deleteId(Database db, Id id) throws CacheException  {
		delete(db, id);
	}

   /**
	* Delete an object from database.
	*
	* @param db         the database to use
	* @param id         id to delete
	* @param concurrency a concurrency value
	* @exception CacheException cache error
	*/
public static void _deleteId(Database db, Id id, int concurrency) throws CacheException  {
		delete(db, id, concurrency);
	}

   /**
	* Check whether an object exists in database.
	*
	* @param db         the database to use
	* @param id         id to check
	* @return true if exists in db
	* @exception CacheException cache error
	*/
public static boolean exists(Database db, Id id) throws CacheException  {
		return ((SysDatabase) db).existsObject(CACHE_CLASS_NAME, id);
	}

   /**
	* Check whether an object exists in database.
	*
	* @param db         the database to use
	* @param id         id to check
	* @return true if exists in db
	* @exception CacheException cache error
	*/
public static Boolean _existsId(Database db, Id id) throws CacheException  {
		// new Boolean gives a distinct object on every call. Compare results with equals or
		// booleanValue, not with ==.
		return new Boolean(exists(db, id));
	}

   /**
	* Get name of generated class.
	*
	* @return name of generated class
	*/
public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

	@Override
	public CacheClass getCacheClass() throws CacheException  {
		 // The class comes from the wrapped object, not from CACHE_CLASS_NAME, so it reflects what
		 // mInternal actually holds.
		 return mInternal.getCacheClass();
}
   /**
	* Validate fields.
	* 
	* Once the automatic type mappings are set for this class, this method can be used
	* to test them.
	* 
	* @param db         the database to use
	* @exception CacheException cache error
	*/
public static void checkAllFieldsValid(Database db) throws CacheException  {
		// The inherited check is given this Java class explicitly, so a subclass calling this
		// method still checks StorageSQLMapDataDefinition.
		checkAllFieldsValid(db, CACHE_CLASS_NAME , StorageSQLMapDataDefinition.class);
	}

   /**
	* Check whether an object exists in database.
	*
	* @param db         the database to use
	* @param oid         oid to check
	* @return true if exists in db
	* @exception CacheException cache error
	*/
public static boolean exists(Database db, Oid oid) throws CacheException  {
		// The Oid check goes through the inherited three-argument exists with this class name. The
		// Id form instead calls existsObject on SysDatabase, which needs the cast.
		return exists(db, oid, CACHE_CLASS_NAME );
	}

   /**
	* Validate methods.
	* 
	* Once the automatic type mappings are set for this class, this method can be used
	* to test them.
	*
	* @param db         the database to use
	* @exception CacheException cache error
	*/
public static void checkAllMethods(Database db) throws CacheException  {
		checkAllMethods(db, CACHE_CLASS_NAME , StorageSQLMapDataDefinition.class);
} 


	/**
	 * Validate zobj mapping to Delimiter
	 *
	 * @param db Database reference
	 * @throws CacheException
	 */


	private static	int ii_Delimiter = 2;
	private static  int jj_Delimiter = 0;
	private static  int kk_Delimiter = 2;

public static void checkDelimiterValid(Database db) throws CacheException {
		// The check receives the same static triple that getDelimiter and setDelimiter read. A
		// passing check therefore covers both accessors, and editing any of the three fields
		// changes all three uses.
		checkZobjValid(db, CACHE_CLASS_NAME , "Delimiter", ii_Delimiter, jj_Delimiter, kk_Delimiter);
}

	/**
	 * Read property Delimiter.
	 * <br>
	 * This field is ZOBJ mapped to   2,  0,  2.
	 *
	 * @return value
	 * @exception CacheException cache error
	 */
public String getDelimiter() throws CacheException 
	{
		// Reads pass ii and jj, with 0 in the slot where setters pass kk. kk is used only by
		// setProperty and checkZobjValid. For the String properties ii and kk are equal, so the
		// difference shows only for parent.
		return mInternal.getProperty(ii_Delimiter, jj_Delimiter, 0, "Delimiter").getString();
	}


	/**
	 * Write property Delimiter.
	 * <br>
	 * This field is ZOBJ mapped to   2,  0,  2.
	 *
	 * @param val value to set
	 * @exception CacheException cache error
	 */
public void setDelimiter(String val) throws CacheException 
	{
		Dataholder v = new Dataholder (val);
		// The setter passes the full triple plus 0, the same flag as the getter, together with the
		// property name.
		mInternal.setProperty(ii_Delimiter, jj_Delimiter, kk_Delimiter, 0, "Delimiter", v);
	}

	/**
	 * Validate zobj mapping to Name
	 *
	 * @param db Database reference
	 * @throws CacheException
	 */


	private static	int ii_Name = 3;
	private static  int jj_Name = 0;
	private static  int kk_Name = 3;

public static void checkNameValid(Database db) throws CacheException {
		// Same rule as for Delimiter: the check and the Name accessors share ii_Name, jj_Name and
		// kk_Name.
		checkZobjValid(db, CACHE_CLASS_NAME , "Name", ii_Name, jj_Name, kk_Name);
}

	/**
	 * Read property Name.
	 * <br>
	 * This field is ZOBJ mapped to   3,  0,  3.
	 *
	 * @return value
	 * @exception CacheException cache error
	 */
public String getName() throws CacheException 
	{
		return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
	}


	/**
	 * Write property Name.
	 * <br>
	 * This field is ZOBJ mapped to   3,  0,  3.
	 *
	 * @param val value to set
	 * @exception CacheException cache error
	 */
public void setName(String val) throws CacheException 
	{
		Dataholder v = new Dataholder (val);
		// Name is written with kk_Name 3, equal to ii_Name, so reads and writes address the same
		// slot.
		mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", v);
	}

	/**
	 * Validate zobj mapping to Node
	 *
	 * @param db Database reference
	 * @throws CacheException
	 */


	private static	int ii_Node = 4;
	private static  int jj_Node = 0;
	private static  int kk_Node = 4;

public static void checkNodeValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME , "Node", ii_Node, jj_Node, kk_Node);
}

	/**
	 * Read property Node.
	 * <br>
	 * This field is ZOBJ mapped to   4,  0,  4.
	 *
	 * @return value
	 * @exception CacheException cache error
	 */
public String getNode() throws CacheException 
	{
		return mInternal.getProperty(ii_Node, jj_Node, 0, "Node").getString();
	}


	/**
	 * Write property Node.
	 * <br>
	 * This field is ZOBJ mapped to   4,  0,  4.
	 *
	 * @param val value to set
	 * @exception CacheException cache error
	 */
public void setNode(String val) throws CacheException 
	{
		Dataholder v = new Dataholder (val);
		// Node is read and written at 4, since ii_Node and kk_Node are equal.
		mInternal.setProperty(ii_Node, jj_Node, kk_Node, 0, "Node", v);
	}

	/**
	 * Validate zobj mapping to Piece
	 *
	 * @param db Database reference
	 * @throws CacheException
	 */


	private static	int ii_Piece = 5;
	private static  int jj_Piece = 0;
	private static  int kk_Piece = 5;

public static void checkPieceValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME , "Piece", ii_Piece, jj_Piece, kk_Piece);
}

	/**
	 * Read property Piece.
	 * <br>
	 * This field is ZOBJ mapped to   5,  0,  5.
	 *
	 * @return value
	 * @exception CacheException cache error
	 */
public String getPiece() throws CacheException 
	{
		return mInternal.getProperty(ii_Piece, jj_Piece, 0, "Piece").getString();
	}


	/**
	 * Write property Piece.
	 * <br>
	 * This field is ZOBJ mapped to   5,  0,  5.
	 *
	 * @param val value to set
	 * @exception CacheException cache error
	 */
public void setPiece(String val) throws CacheException 
	{
		Dataholder v = new Dataholder (val);
		// Piece is read and written at 5, since ii_Piece and kk_Piece are equal.
		mInternal.setProperty(ii_Piece, jj_Piece, kk_Piece, 0, "Piece", v);
	}

	/**
	 * Validate zobj mapping to RetrievalCode
	 *
	 * @param db Database reference
	 * @throws CacheException
	 */


	private static	int ii_RetrievalCode = 6;
	private static  int jj_RetrievalCode = 0;
	private static  int kk_RetrievalCode = 6;

public static void checkRetrievalCodeValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME , "RetrievalCode", ii_RetrievalCode, jj_RetrievalCode, kk_RetrievalCode);
}

	/**
	 * Read property RetrievalCode.
	 * <br>
	 * This field is ZOBJ mapped to   6,  0,  6.
	 *
	 * @return value
	 * @exception CacheException cache error
	 */
public String getRetrievalCode() throws CacheException 
	{
		return mInternal.getProperty(ii_RetrievalCode, jj_RetrievalCode, 0, "RetrievalCode").getString();
	}


	/**
	 * Write property RetrievalCode.
	 * <br>
	 * This field is ZOBJ mapped to   6,  0,  6.
	 *
	 * @param val value to set
	 * @exception CacheException cache error
	 */
public void setRetrievalCode(String val) throws CacheException 
	{
		Dataholder v = new Dataholder (val);
		// RetrievalCode is read and written at 6, since ii_RetrievalCode and kk_RetrievalCode are
		// equal.
		mInternal.setProperty(ii_RetrievalCode, jj_RetrievalCode, kk_RetrievalCode, 0, "RetrievalCode", v);
	}

	/**
	 * Validate zobj mapping to parent
	 *
	 * @param db Database reference
	 * @throws CacheException
	 */


	private static	int ii_parent = 8;
	private static  int jj_parent = 0;
	private static  int kk_parent = 7;

public static void checkparentValid(Database db) throws CacheException {
		// The check uses ii_parent 8 and kk_parent 7. These are the two values that the getter and
		// setter split between them.
		checkZobjValid(db, CACHE_CLASS_NAME , "parent", ii_parent, jj_parent, kk_parent);
}

	/**
	 * Read property parent.
	 * <br>
	 * This field is ZOBJ mapped to   8,  0,  7.
	 *
	 * @return value
	 * @exception CacheException cache error
	 */
public StorageSQLMapDefinition getparent() throws CacheException 
	{
		// parent is mapped 8, 0, 7: reads use 8 from ii_parent, while writes also pass 7 from
		// kk_parent. The 1 here replaces the 0 used by the String getters and goes with reading
		// the result through getCacheObject instead of getString.
		CacheObject o = mInternal.getProperty(ii_parent, jj_parent, 1, "parent").getCacheObject();
		// An unset parent yields null rather than a wrapper.
		if (o == null) return null;
		// The cast fails with ClassCastException if the returned object builds a Java instance of
		// another class.
		return (StorageSQLMapDefinition) o.newJavaInstance();
	}


	/**
	 * Write property parent.
	 * <br>
	 * This field is ZOBJ mapped to   8,  0,  7.
	 *
	 * @param val value to set
	 * @exception CacheException cache error
	 */
public void setparent(StorageSQLMapDefinition val) throws CacheException 
	{
		Dataholder v = new Dataholder (val);
		// The flag 1 matches the getter. Changing it on one side only would make get and set
		// disagree.
		mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", v);
	}

/**
	 * Invoke run-time class method %AddJrnObjToSyncSet.
	 *
	 * @param db                  the database to use
	 * @param syncSet             
	 * @param mode                
	 * @param oid                 
	 * @param journal             Output parameter
	 * @return return value
	 * @exception CacheException cache error
	 */
public static Integer sys_AddJrnObjToSyncSet (Database db, SyncSet syncSet, Integer mode, Oid oid, StringHolder journal) throws CacheException 
	{
		int nInput = 4;
		int nOutput = 1;
		Dataholder args[] = new Dataholder[nInput];
		int proto[] = new int[nOutput];

		/* input */
		args[0] = new Dataholder(syncSet);
		args[1] = new Dataholder(mode);
		args[2] = new Dataholder(oid);
			// journal.value is sent as the starting value of the by-reference argument, so journal
			// must not be null. Its value is replaced once the call returns.
			args[3] = Dataholder.create(journal.value);
			// proto lists the 1-based positions of by-reference arguments. journal sits in
			// args[3], so its entry is 4. Moving an argument to another slot means moving its
			// proto entry with it.
			proto[0] = 4;
	
	
		Dataholder vret[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%AddJrnObjToSyncSet", proto, args, Database.RET_PRIM);
			// vret[0] carries the return value. vret[1] onward carry the by-reference outputs in
			// proto order, so vret[1] is journal.
			journal.set(vret[1].getString());
		return vret[0].getInteger(); 
	}


/**
	 * Invoke run-time class method %AddJrnObjToSyncSet.
	 *
	 * @param db                  the database to use
	 * @param syncSet             
	 * @param mode                
	 * @param oid                 
	 * @param journal             Output parameter
	 * @param syncIdListRef       
	 * @return return value
	 * @exception CacheException cache error
	 */
public static Integer sys_AddJrnObjToSyncSet (Database db, SyncSet syncSet, Integer mode, Oid oid, StringHolder journal, SList syncIdListRef) throws CacheException 
	{
		int nInput = 5;
		int nOutput = 1;
		Dataholder args[] = new Dataholder[nInput];
		int proto[] = new int[nOutput];

		/* input */
		args[0] = new Dataholder(syncSet);
		args[1] = new Dataholder(mode);
		args[2] = new Dataholder(oid);
			args[3] = Dataholder.create(journal.value);
			proto[0] = 4;
	

	   // syncIdListRef is passed by value, since only journal appears in proto. nOutput stays 1 in
	   // every overload that adds trailing arguments.
	   args[4] = new Dataholder(syncIdListRef);
		Dataholder vret[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%AddJrnObjToSyncSet", proto, args, Database.RET_PRIM);
			journal.set(vret[1].getString());
		return vret[0].getInteger(); 
	}


/**
	 * Invoke run-time class method %AddJrnObjToSyncSet.
	 *
	 * @param db                  the database to use
	 * @param syncSet             
	 * @param mode                
	 * @param oid                 
	 * @param journal             Output parameter
	 * @param syncIdListRef       
	 * @param origin              
	 * @return return value
	 * @exception CacheException cache error
	 */
public static Integer sys_AddJrnObjToSyncSet (Database db, SyncSet syncSet, Integer mode, Oid oid, StringHolder journal, SList syncIdListRef, String origin) throws CacheException 
	{
		int nInput = 6;
		int nOutput = 1;
		Dataholder args[] = new Dataholder[nInput];
		int proto[] = new int[nOutput];

		/* input */
		args[0] = new Dataholder(syncSet);
		args[1] = new Dataholder(mode);
		args[2] = new Dataholder(oid);
			args[3] = Dataholder.create(journal.value);
			proto[0] = 4;
	

	   args[4] = new Dataholder(syncIdListRef);
	   args[5] = new Dataholder(origin);
		Dataholder vret[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%AddJrnObjToSyncSet", proto, args, Database.RET_PRIM);
			journal.set(vret[1].getString());
		return vret[0].getInteger(); 
	}


/**
	 * Invoke run-time class method %AddJrnObjToSyncSet.
	 *
	 * @param db                  the database to use
	 * @param syncSet             
	 * @param mode                
	 * @param oid                 
	 * @param journal             Output parameter
	 * @param syncIdListRef       
	 * @param origin              
	 * @param target              
	 * @return return value
	 * @exception CacheException cache error
	 */
public static Integer sys_AddJrnObjToSyncSet (Database db, SyncSet syncSet, Integer mode, Oid oid, StringHolder journal, SList syncIdListRef, String origin, String target) throws CacheException 
	{
		int nInput = 7;
		int nOutput = 1;
		Dataholder args[] = new Dataholder[nInput];
		int proto[] = new int[nOutput];

		/* input */
		args[0] = new Dataholder(syncSet);
		args[1] = new Dataholder(mode);
		args[2] = new Dataholder(oid);
			args[3] = Dataholder.create(journal.value);
			proto[0] = 4;
	

	   args[4] = new Dataholder(syncIdListRef);
	   args[5] = new Dataholder(origin);
	   args[6] = new Dataholder(target);
		Dataholder vret[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%AddJrnObjToSyncSet", proto, args, Database.RET_PRIM);
			journal.set(vret[1].getString());
		return vret[0].getInteger(); 
	}


/**
	 * Invoke run-time class method %AddJrnObjToSyncSet.
	 *
	 * @param db                  the database to use
	 * @param syncSet             
	 * @param mode                
	 * @param oid                 
	 * @param journal             Output parameter
	 * @param syncIdListRef       
	 * @param origin              
	 * @param target              
	 * @param visited             
	 * @return return value
	 * @exception CacheException cache error
	 */
public static Integer sys_AddJrnObjToSyncSet (Database db, SyncSet syncSet, Integer mode, Oid oid, StringHolder journal, SList syncIdListRef, String origin, String target, String visited) throws CacheException 
	{
		int nInput = 8;
		int nOutput = 1;
		Dataholder args[] = new Dataholder[nInput];
		int proto[] = new int[nOutput];

		/* input */
		args[0] = new Dataholder(syncSet);
		args[1] = new Dataholder(mode);
		args[2] = new Dataholder(oid);
			args[3] = Dataholder.create(journal.value);
			proto[0] = 4;
	

	   args[4] = new Dataholder(syncIdListRef);
	   args[5] = new Dataholder(origin);
	   args[6] = new Dataholder(target);
	   args[7] = new Dataholder(visited);
		Dataholder vret[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%AddJrnObjToSyncSet", proto, args, Database.RET_PRIM);
			journal.set(vret[1].getString());
		return vret[0].getInteger(); 
	}


/**
	 * Invoke run-time class method %AddToSyncSet.
	 *
	 * @param db                  the database to use
	 * @param syncSet             
	 * @return return value
	 * @exception CacheException cache error
	 */
public static Integer sys_AddToSyncSet (Database db, SyncSet syncSet) throws CacheException 
	{
		// nInput fixes the array length, so each overload sends exactly its own argument count.
		// Trailing server parameters are left out rather than sent as null.
		int nInput = 1;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(syncSet);
		// This runClassMethod form takes no proto array and returns the single return value
		// directly instead of an array.
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%AddToSyncSet", args, Database.RET_PRIM);
		return vret.getInteger();
	}


/**
	 * Invoke run-time class method %AddToSyncSet.
	 *
	 * @param db                  the database to use
	 * @param syncSet             
	 * @param object              
	 * @return return value
	 * @exception CacheException cache error
	 */
public static Integer sys_AddToSyncSet (Database db, SyncSet syncSet, ObjectHandle object) throws CacheException 
	{
		int nInput = 2;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(syncSet);
		args[1] = new Dataholder(object);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%AddToSyncSet", args, Database.RET_PRIM);
		return vret.getInteger();
	}


/**
	 * Invoke run-time class method %AddToSyncSet.
	 *
	 * @param db                  the database to use
	 * @param syncSet             
	 * @param object              
	 * @param inConcurrency       
	 * @return return value
	 * @exception CacheException cache error
	 */
public static Integer sys_AddToSyncSet (Database db, SyncSet syncSet, ObjectHandle object, Integer inConcurrency) throws CacheException 
	{
		int nInput = 3;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(syncSet);
		args[1] = new Dataholder(object);
		args[2] = new Dataholder(inConcurrency);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%AddToSyncSet", args, Database.RET_PRIM);
		return vret.getInteger();
	}


/**
	 * Invoke run-time class method %AddToSyncSet.
	 *
	 * @param db                  the database to use
	 * @param syncSet             
	 * @param object              
	 * @param inConcurrency       
	 * @param syncId              
	 * @return return value
	 * @exception CacheException cache error
	 */
public static Integer sys_AddToSyncSet (Database db, SyncSet syncSet, ObjectHandle object, Integer inConcurrency, Oid syncId) throws CacheException 
	{
		int nInput = 4;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(syncSet);
		args[1] = new Dataholder(object);
		args[2] = new Dataholder(inConcurrency);
		args[3] = new Dataholder(syncId);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%AddToSyncSet", args, Database.RET_PRIM);
		return vret.getInteger();
	}


/**
	 * Invoke run-time class method %AddToSyncSet.
	 *
	 * @param db                  the database to use
	 * @param syncSet             
	 * @param object              
	 * @param inConcurrency       
	 * @param syncId              
	 * @param syncIdListRef       
	 * @return return value
	 * @exception CacheException cache error
	 */
public static Integer sys_AddToSyncSet (Database db, SyncSet syncSet, ObjectHandle object, Integer inConcurrency, Oid syncId, SList syncIdListRef) throws CacheException 
	{
		int nInput = 5;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(syncSet);
		args[1] = new Dataholder(object);
		args[2] = new Dataholder(inConcurrency);
		args[3] = new Dataholder(syncId);
		args[4] = new Dataholder(syncIdListRef);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%AddToSyncSet", args, Database.RET_PRIM);
		return vret.getInteger();
	}


/**
	 * Invoke run-time class method %AddToSyncSet.
	 *
	 * @param db                  the database to use
	 * @param syncSet             
	 * @param object              
	 * @param inConcurrency       
	 * @param syncId              
	 * @param syncIdListRef       
	 * @param origin              
	 * @return return value
	 * @exception CacheException cache error
	 */
public static Integer sys_AddToSyncSet (Database db, SyncSet syncSet, ObjectHandle object, Integer inConcurrency, Oid syncId, SList syncIdListRef, String origin) throws CacheException 
	{
		int nInput = 6;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(syncSet);
		args[1] = new Dataholder(object);
		args[2] = new Dataholder(inConcurrency);
		args[3] = new Dataholder(syncId);
		args[4] = new Dataholder(syncIdListRef);
		args[5] = new Dataholder(origin);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%AddToSyncSet", args, Database.RET_PRIM);
		return vret.getInteger();
	}


/**
	 * Invoke run-time class method %AddToSyncSet.
	 *
	 * @param db                  the database to use
	 * @param syncSet             
	 * @param object              
	 * @param inConcurrency       
	 * @param syncId              
	 * @param syncIdListRef       
	 * @param origin              
	 * @param target              
	 * @return return value
	 * @exception CacheException cache error
	 */
public static Integer sys_AddToSyncSet (Database db, SyncSet syncSet, ObjectHandle object, Integer inConcurrency, Oid syncId, SList syncIdListRef, String origin, String target) throws CacheException 
	{
		int nInput = 7;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(syncSet);
		args[1] = new Dataholder(object);
		args[2] = new Dataholder(inConcurrency);
		args[3] = new Dataholder(syncId);
		args[4] = new Dataholder(syncIdListRef);
		args[5] = new Dataholder(origin);
		args[6] = new Dataholder(target);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%AddToSyncSet", args, Database.RET_PRIM);
		return vret.getInteger();
	}


/**
	 * Invoke run-time class method %AddToSyncSet.
	 *
	 * @param db                  the database to use
	 * @param syncSet             
	 * @param object              
	 * @param inConcurrency       
	 * @param syncId              
	 * @param syncIdListRef       
	 * @param origin              
	 * @param target              
	 * @param visited             
	 * @return return value
	 * @exception CacheException cache error
	 */
public static Integer sys_AddToSyncSet (Database db, SyncSet syncSet, ObjectHandle object, Integer inConcurrency, Oid syncId, SList syncIdListRef, String origin, String target, String visited) throws CacheException 
	{
		int nInput = 8;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(syncSet);
		args[1] = new Dataholder(object);
		args[2] = new Dataholder(inConcurrency);
		args[3] = new Dataholder(syncId);
		args[4] = new Dataholder(syncIdListRef);
		args[5] = new Dataholder(origin);
		args[6] = new Dataholder(target);
		args[7] = new Dataholder(visited);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%AddToSyncSet", args, Database.RET_PRIM);
		return vret.getInteger();
	}






/**
	 * Invoke run-time class method %BMEBuilt.
	 *
	 * @param db                  the database to use
	 * @param indexName           Output parameter
	 * @return return value
	 * @exception CacheException cache error
	 */
public static Boolean sys_BMEBuilt (Database db, StringHolder indexName) throws CacheException 
	{
		int nInput = 1;
		int nOutput = 1;
		Dataholder args[] = new Dataholder[nInput];
		int proto[] = new int[nOutput];

			// indexName.value is the starting value sent in, so indexName must not be null.
			args[0] = Dataholder.create(indexName.value);
			// indexName is in args[0], so its position is 1.
			proto[0] = 1;
		Dataholder vret[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%BMEBuilt", proto, args, Database.RET_PRIM);
			// vret[0] is the Boolean result and vret[1] the updated index name.
			indexName.set(vret[1].getString());
		return vret[0].getBoolean(); 
	}








/**
	 * Invoke run-time class method %BuildIndices.
	 *
	 * @param db                  the database to use
	 * @exception CacheException cache error
	 */
public static void sys_BuildIndices (Database db) throws CacheException 
	{
		int nInput = 0;
		// With no arguments a zero-length array is passed, not null.
		Dataholder args[] = new Dataholder[nInput];

		// The returned value is a status, not data. It has to reach parseStatus below; otherwise a
		// failing status would be returned and dropped.
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%BuildIndices", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		db.parseStatus(vret); 
	}


/**
	 * Invoke run-time class method %BuildIndices.
	 *
	 * @param db                  the database to use
	 * @param idxList             
	 * @exception CacheException cache error
	 */
public static void sys_BuildIndices (Database db, SList idxList) throws CacheException 
	{
		int nInput = 1;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(idxList);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%BuildIndices", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		db.parseStatus(vret); 
	}


/**
	 * Invoke run-time class method %CheckUnique.
	 *
	 * @param db                  the database to use
	 * @exception CacheException cache error
	 */
public static void sys_CheckUnique (Database db) throws CacheException 
	{
		int nInput = 0;
		Dataholder args[] = new Dataholder[nInput];

		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%CheckUnique", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		db.parseStatus(vret); 
	}


/**
	 * Invoke run-time class method %CheckUnique.
	 *
	 * @param db                  the database to use
	 * @param idxExternalName     
	 * @exception CacheException cache error
	 */
public static void sys_CheckUnique (Database db, SList idxExternalName) throws CacheException 
	{
		int nInput = 1;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(idxExternalName);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%CheckUnique", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		db.parseStatus(vret); 
	}


/**
	 * Invoke run-time class method %ClassName.
	 *
	 * @param db                  the database to use
	 * @param fullName            
	 * @return return value
	 * @exception CacheException cache error
	 */
public static String sys_ClassName (Database db, Boolean fullName) throws CacheException 
	{
		int nInput = 1;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(fullName);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%ClassName", args, Database.RET_PRIM);
		return vret.getString();
	}


/**
	 * Invoke run-time class method %Delete.
	 *
	 * @param db                  the database to use
	 * @exception CacheException cache error
	 */
public static void sys_Delete (Database db) throws CacheException 
	{
		int nInput = 0;
		Dataholder args[] = new Dataholder[nInput];

		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%Delete", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		db.parseStatus(vret); 
	}


/**
	 * Invoke run-time class method %Delete.
	 *
	 * @param db                  the database to use
	 * @param oid                 
	 * @exception CacheException cache error
	 */
public static void sys_Delete (Database db, Oid oid) throws CacheException 
	{
		int nInput = 1;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(oid);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%Delete", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		db.parseStatus(vret); 
	}


/**
	 * Invoke run-time class method %Delete.
	 *
	 * @param db                  the database to use
	 * @param oid                 
	 * @param concurrency         
	 * @exception CacheException cache error
	 */
public static void sys_Delete (Database db, Oid oid, Integer concurrency) throws CacheException 
	{
		int nInput = 2;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(concurrency);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%Delete", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		db.parseStatus(vret); 
	}


/**
	 * Invoke run-time class method %DeleteExtent.
	 *
	 * @param db                  the database to use
	 * @param concurrency         
	 * @param ndeleted            Output parameter
	 * @param ndeletedExtent      Output parameter
	 * @exception CacheException cache error
	 */
public static void sys_DeleteExtent (Database db, Integer concurrency, StringHolder ndeleted, StringHolder ndeletedExtent) throws CacheException 
	{
		int nInput = 3;
		int nOutput = 2;
		Dataholder args[] = new Dataholder[nInput];
		int proto[] = new int[nOutput];

		/* input */
		args[0] = new Dataholder(concurrency);
			args[1] = Dataholder.create(ndeleted.value);
			// ndeleted is in args[1], so its position is 2.
			proto[0] = 2;
	
			args[2] = Dataholder.create(ndeletedExtent.value);
			// ndeletedExtent is in args[2], so its position is 3. Its output comes back as
			// vret[2], after ndeleted in vret[1].
			proto[1] = 3;
	
		Dataholder vret[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%DeleteExtent", proto, args, Database.RET_PRIM);
			// Both output holders are filled before parseStatus runs. When the status is an error,
			// the exception is thrown with the holders already overwritten.
			ndeleted.set(vret[1].getString());
			ndeletedExtent.set(vret[2].getString());

	// Check the status value to throw exception if error
		db.parseStatus(vret[0]); 
	}


/**
	 * Invoke run-time class method %DeleteId.
	 *
	 * @param db                  the database to use
	 * @param id                  
	 * @exception CacheException cache error
	 */
public static void sys_DeleteId (Database db, String id) throws CacheException 
	{
		int nInput = 1;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(id);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%DeleteId", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		db.parseStatus(vret); 
	}


/**
	 * Invoke run-time class method %DeleteId.
	 *
	 * @param db                  the database to use
	 * @param id                  
	 * @param concurrency         
	 * @exception CacheException cache error
	 */
public static void sys_DeleteId (Database db, String id, Integer concurrency) throws CacheException 
	{
		int nInput = 2;
		// Both DeleteId forms take the id as a plain String, unlike delete, which takes an Id
		// object.
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(id);
		args[1] = new Dataholder(concurrency);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%DeleteId", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		db.parseStatus(vret); 
	}








/**
	 * Invoke run-time class method %Exists.
	 *
	 * @param db                  the database to use
	 * @param oid                 
	 * @return return value
	 * @exception CacheException cache error
	 */
public static Boolean sys_Exists (Database db, Oid oid) throws CacheException 
	{
		int nInput = 1;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(oid);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%Exists", args, Database.RET_PRIM);
		return vret.getBoolean();
	}


/**
	 * Invoke run-time class method %ExistsId.
	 *
	 * @param db                  the database to use
	 * @param id                  
	 * @return return value
	 * @exception CacheException cache error
	 */
public static Boolean sys_ExistsId (Database db, String id) throws CacheException 
	{
		int nInput = 1;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(id);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%ExistsId", args, Database.RET_PRIM);
		return vret.getBoolean();
	}


/**
	 * Invoke run-time class method %Extends.
	 *
	 * @param db                  the database to use
	 * @param name                
	 * @return return value
	 * @exception CacheException cache error
	 */
public static Integer sys_Extends (Database db, String name) throws CacheException 
	{
		int nInput = 1;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(name);
		// %Extends and %IsA return Integer through getInteger rather than Boolean.
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%Extends", args, Database.RET_PRIM);
		return vret.getInteger();
	}


/**
	 * Invoke run-time class method %GUID.
	 *
	 * @param db                  the database to use
	 * @param oid                 
	 * @return return value
	 * @exception CacheException cache error
	 */
public static String sys_GUID (Database db, Oid oid) throws CacheException 
	{
		int nInput = 1;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(oid);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%GUID", args, Database.RET_PRIM);
		return vret.getString();
	}


/**
	 * Invoke run-time class method %GUIDSet.
	 *
	 * @param db                  the database to use
	 * @param GUID                
	 * @return return value
	 * @exception CacheException cache error
	 */
public static String sys_GUIDSet (Database db, Oid GUID) throws CacheException 
	{
		int nInput = 1;
		// GUID is an Oid despite its name, and the result comes back as a String.
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(GUID);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%GUIDSet", args, Database.RET_PRIM);
		return vret.getString();
	}


/**
	 * Invoke run-time class method %GUIDSet.
	 *
	 * @param db                  the database to use
	 * @param GUID                
	 * @param guidkey             
	 * @return return value
	 * @exception CacheException cache error
	 */
public static String sys_GUIDSet (Database db, Oid GUID, String guidkey) throws CacheException 
	{
		int nInput = 2;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(GUID);
		args[1] = new Dataholder(guidkey);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%GUIDSet", args, Database.RET_PRIM);
		return vret.getString();
	}


/**
	 * Invoke run-time class method %GetParameter.
	 *
	 * @param db                  the database to use
	 * @return return value
	 * @exception CacheException cache error
	 */
public static String sys_GetParameter (Database db) throws CacheException 
	{
		int nInput = 0;
		Dataholder args[] = new Dataholder[nInput];

		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%GetParameter", args, Database.RET_PRIM);
		return vret.getString();
	}


/**
	 * Invoke run-time class method %GetParameter.
	 *
	 * @param db                  the database to use
	 * @param paramname           
	 * @return return value
	 * @exception CacheException cache error
	 */
public static String sys_GetParameter (Database db, String paramname) throws CacheException 
	{
		int nInput = 1;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(paramname);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%GetParameter", args, Database.RET_PRIM);
		return vret.getString();
	}


/**
	 * Invoke run-time class method %IsA.
	 *
	 * @param db                  the database to use
	 * @param fullClassname       
	 * @return return value
	 * @exception CacheException cache error
	 */
public static Integer sys_IsA (Database db, String fullClassname) throws CacheException 
	{
		int nInput = 1;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(fullClassname);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%IsA", args, Database.RET_PRIM);
		return vret.getInteger();
	}


/**
	 * Invoke run-time class method %KillExtent.
	 *
	 * @param db                  the database to use
	 * @exception CacheException cache error
	 */
public static void sys_KillExtent (Database db) throws CacheException 
	{
		int nInput = 0;
		Dataholder args[] = new Dataholder[nInput];

		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%KillExtent", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		db.parseStatus(vret); 
	}


/**
	 * Invoke run-time class method %OnBeforeAddToSync.
	 *
	 * @param db                  the database to use
	 * @param targetSystem        
	 * @param objSyncSet          
	 * @param concurrency         
	 * @param origin              
	 * @return return value
	 * @exception CacheException cache error
	 */
public static Boolean sys_OnBeforeAddToSync (Database db, String targetSystem, ObjectHandle objSyncSet, Integer concurrency, String origin) throws CacheException 
	{
		int nInput = 4;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(targetSystem);
		args[1] = new Dataholder(objSyncSet);
		args[2] = new Dataholder(concurrency);
		args[3] = new Dataholder(origin);
		// The answer is read with getBoolean; no status is checked, so a failure shows only as the
		// returned value or an exception from the call itself.
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%OnBeforeAddToSync", args, Database.RET_PRIM);
		return vret.getBoolean();
	}


/**
	 * Invoke run-time class method %PackageName.
	 *
	 * @param db                  the database to use
	 * @return return value
	 * @exception CacheException cache error
	 */
public static String sys_PackageName (Database db) throws CacheException 
	{
		int nInput = 0;
		Dataholder args[] = new Dataholder[nInput];

		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%PackageName", args, Database.RET_PRIM);
		return vret.getString();
	}


/**
	 * Invoke run-time class method %PurgeIndices.
	 *
	 * @param db                  the database to use
	 * @exception CacheException cache error
	 */
public static void sys_PurgeIndices (Database db) throws CacheException 
	{
		int nInput = 0;
		Dataholder args[] = new Dataholder[nInput];

		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%PurgeIndices", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		db.parseStatus(vret); 
	}


/**
	 * Invoke run-time class method %PurgeIndices.
	 *
	 * @param db                  the database to use
	 * @param idxExtName          
	 * @exception CacheException cache error
	 */
public static void sys_PurgeIndices (Database db, SList idxExtName) throws CacheException 
	{
		int nInput = 1;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(idxExtName);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%PurgeIndices", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		db.parseStatus(vret); 
	}


/**
	 * Invoke run-time class method %ResolveConcurrencyConflict.
	 *
	 * @param db                  the database to use
	 * @param OldOID              
	 * @param OldObjNodeRef       
	 * @param ErrorCode           
	 * @exception CacheException cache error
	 */
public static void sys_ResolveConcurrencyConflict (Database db, Oid OldOID, SyncSet OldObjNodeRef, Integer ErrorCode) throws CacheException 
	{
		int nInput = 3;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(OldOID);
		args[1] = new Dataholder(OldObjNodeRef);
		args[2] = new Dataholder(ErrorCode);
		// The status is checked in this form too, although the caller gets no Action output back.
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%ResolveConcurrencyConflict", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		db.parseStatus(vret); 
	}


/**
	 * Invoke run-time class method %ResolveConcurrencyConflict.
	 *
	 * @param db                  the database to use
	 * @param OldOID              
	 * @param OldObjNodeRef       
	 * @param ErrorCode           
	 * @param Action              Output parameter
	 * @exception CacheException cache error
	 */
public static void sys_ResolveConcurrencyConflict (Database db, Oid OldOID, SyncSet OldObjNodeRef, Integer ErrorCode, BooleanHolder Action) throws CacheException 
	{
		int nInput = 4;
		int nOutput = 1;
		Dataholder args[] = new Dataholder[nInput];
		int proto[] = new int[nOutput];

		/* input */
		args[0] = new Dataholder(OldOID);
		args[1] = new Dataholder(OldObjNodeRef);
		args[2] = new Dataholder(ErrorCode);
			// Action.value is sent as the starting value, so Action must not be null. args[3]
			// gives position 4 below.
			args[3] = Dataholder.create(Action.value);
			proto[0] = 4;
	
		Dataholder vret[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%ResolveConcurrencyConflict", proto, args, Database.RET_PRIM);
			// Action is set before the status is checked, so it is overwritten even when the call
			// then fails.
			Action.set(vret[1].getBoolean());

	// Check the status value to throw exception if error
		db.parseStatus(vret[0]); 
	}


/**
	 * Invoke run-time class method %SortBegin.
	 *
	 * @param db                  the database to use
	 * @exception CacheException cache error
	 */
public static void sys_SortBegin (Database db) throws CacheException 
	{
		int nInput = 0;
		Dataholder args[] = new Dataholder[nInput];

		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%SortBegin", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		db.parseStatus(vret); 
	}


/**
	 * Invoke run-time class method %SortBegin.
	 *
	 * @param db                  the database to use
	 * @param idxName             
	 * @exception CacheException cache error
	 */
public static void sys_SortBegin (Database db, SList idxName) throws CacheException 
	{
		int nInput = 1;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(idxName);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%SortBegin", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		db.parseStatus(vret); 
	}


/**
	 * Invoke run-time class method %SortBegin.
	 *
	 * @param db                  the database to use
	 * @param idxName             
	 * @param existflg         
	 * @exception CacheException cache error
	 */
public static void sys_SortBegin (Database db, SList idxName, Integer existflg) throws CacheException 
	{
		int nInput = 2;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(idxName);
		// existflg goes after idxName; the one-argument form leaves it out entirely.
		args[1] = new Dataholder(existflg);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%SortBegin", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		db.parseStatus(vret); 
	}


/**
	 * Invoke run-time class method %SortEnd.
	 *
	 * @param db                  the database to use
	 * @exception CacheException cache error
	 */
public static void sys_SortEnd (Database db) throws CacheException 
	{
		int nInput = 0;
		Dataholder args[] = new Dataholder[nInput];

		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%SortEnd", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		db.parseStatus(vret); 
	}


/**
	 * Invoke run-time class method %SortEnd.
	 *
	 * @param db                  the database to use
	 * @param idxName             
	 * @exception CacheException cache error
	 */
public static void sys_SortEnd (Database db, SList idxName) throws CacheException 
	{
		int nInput = 1;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(idxName);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%SortEnd", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		db.parseStatus(vret); 
	}


/**
	 * Invoke run-time class method %SortEnd.
	 *
	 * @param db                  the database to use
	 * @param idxName             
	 * @param existflg         
	 * @exception CacheException cache error
	 */
public static void sys_SortEnd (Database db, SList idxName, Integer existflg) throws CacheException 
	{
		int nInput = 2;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(idxName);
		// Same argument order as sys_SortBegin, so calls can be paired with the same idxName and
		// existflg.
		args[1] = new Dataholder(existflg);
		Dataholder vret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%SortEnd", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		db.parseStatus(vret); 
	}




/**
	 * Invoke run-time class method %SyncObjectIn.
	 *
	 * @param db                  the database to use
	 * @param jrnToSync           
	 * @param concurrency         
	 * @param object              Output parameter
	 * @exception CacheException cache error
	 */
public static void sys_SyncObjectIn (Database db, SyncSet jrnToSync, Integer concurrency, ObjectHandleHolder object) throws CacheException 
	{
		int nInput = 3;
		int nOutput = 1;
		Dataholder args[] = new Dataholder[nInput];
		int proto[] = new int[nOutput];

		/* input */
		args[0] = new Dataholder(jrnToSync);
		args[1] = new Dataholder(concurrency);
		// The holder itself must not be null; its value may be.
		ObjectHandle oh = object.value;
		// The oref sent in is kept in oid so that the result can be compared after the call. oid
		// is 0 when the holder is empty.
		int oid = (oh == null) ? 0 : oh.getOref();
		// Both branches build the holder with the same type code. Only the oref part differs: the
		// stored oref, or null for an empty holder.
		if (oh != null) args[2] = new Dataholder ( Dataholder.OREF ,  oid );
		else args[2] = new Dataholder ( Dataholder.OREF ,  null );
		// object sits in args[2], so its by-reference position is 3.
		proto[0] = 3;
		Dataholder vret[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%SyncObjectIn", proto, args, Database.RET_PRIM);
		{
			// vret[1] is the by-reference object. It is read back before the status check, so the
			// holder is already updated when parseStatus then throws.
			CacheObject cobj = vret[1].getCacheObject();
			if (cobj != null) {
				// An unchanged oref means the caller's existing Java wrapper still refers to the
				// returned object. In that case the holder is left as it is and no second wrapper
				// is built.
				if (cobj.getOref() != oid) { 
					 object.set((ObjectHandle)  cobj.newJavaInstance());
				}
			} else {
				// A null result clears the caller's holder, even if it held an object before the
				// call.
				object.set((ObjectHandle) null);
			}
		}

	// Check the status value to throw exception if error
		db.parseStatus(vret[0]); 
	}


/**
	 * Invoke run-time class method %SyncObjectIn.
	 *
	 * @param db                  the database to use
	 * @param jrnToSync           
	 * @param concurrency         
	 * @param object              Output parameter
	 * @param commitFlag          
	 * @exception CacheException cache error
	 */
public static void sys_SyncObjectIn (Database db, SyncSet jrnToSync, Integer concurrency, ObjectHandleHolder object, Integer commitFlag) throws CacheException 
	{
		int nInput = 4;
		int nOutput = 1;
		Dataholder args[] = new Dataholder[nInput];
		int proto[] = new int[nOutput];

		/* input */
		args[0] = new Dataholder(jrnToSync);
		args[1] = new Dataholder(concurrency);
		ObjectHandle oh = object.value;
		int oid = (oh == null) ? 0 : oh.getOref();
		if (oh != null) args[2] = new Dataholder ( Dataholder.OREF ,  oid );
		else args[2] = new Dataholder ( Dataholder.OREF ,  null );
		proto[0] = 3;
		// commitFlag follows the by-reference slot in args[3]. It is by value, so it is not listed
		// in proto.
		args[3] = new Dataholder(commitFlag);
		Dataholder vret[] = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME , "%SyncObjectIn", proto, args, Database.RET_PRIM);
		{
			CacheObject cobj = vret[1].getCacheObject();
			if (cobj != null) {
				if (cobj.getOref() != oid) { 
					 object.set((ObjectHandle)  cobj.newJavaInstance());
				}
			} else {
				object.set((ObjectHandle) null);
			}
		}

	// Check the status value to throw exception if error
		db.parseStatus(vret[0]); 
	}






























/**
	 * Invoke run-time instance method IDKEYExists.
	 *
	 * @param id                  Output parameter
	 * @return return value
	 * @exception CacheException cache error
	 */
public Boolean IDKEYExists (StringHolder id) throws CacheException 
	{
		int nInput = 1;
		int nOutput = 1;
		Dataholder args[] = new Dataholder[nInput];
		int proto[] = new int[nOutput];

			// id is read as the starting value and replaced by vret[1]. The holder must not be
			// null, and args[0] gives position 1.
			args[0] = Dataholder.create(id.value);
			proto[0] = 1;
		Dataholder vret[] = mInternal.runInstanceMethod("IDKEYExists", proto, args, Database.RET_PRIM);
			id.set(vret[1].getString());
		return vret[0].getBoolean(); 
	}


/**
	 * Invoke run-time instance method parentGetObjectId.
	 *
	 * @param concurrency         
	 * @return return value
	 * @exception CacheException cache error
	 */
public String parentGetObjectId (Integer concurrency) throws CacheException 
	{
		int nInput = 1;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(concurrency);
		// Instance methods run against this object through mInternal and take no Database
		// argument.
		Dataholder vret = mInternal.runInstanceMethod("parentGetObjectId", args, Database.RET_PRIM);
		return vret.getString();
	}


/**
	 * Invoke run-time instance method parentSetObject.
	 *
	 * @param objectid            
	 * @exception CacheException cache error
	 */
public void parentSetObject (Oid objectid) throws CacheException 
	{
		int nInput = 1;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(objectid);
		// With no db parameter, the status is checked through getDatabase() of this object.
		Dataholder vret = mInternal.runInstanceMethod("parentSetObject", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		getDatabase().parseStatus(vret); 
	}


/**
	 * Invoke run-time instance method parentSetObjectId.
	 *
	 * @param objectid            
	 * @exception CacheException cache error
	 */
public void parentSetObjectId (String objectid) throws CacheException 
	{
		int nInput = 1;
		Dataholder args[] = new Dataholder[nInput];

		/* input */
		args[0] = new Dataholder(objectid);
		// Same as parentSetObject: the status is checked through this object's own database.
		Dataholder vret = mInternal.runInstanceMethod("parentSetObjectId", args, Database.RET_PRIM);

	// Check the status value to throw exception if error
		getDatabase().parseStatus(vret); 
	}


	public static com.selberix.objects.CacheQuery query_Extent(Database mDatabase) throws com.selberix.objects.CacheException  {
		// The query name is a literal rather than built from CACHE_CLASS_NAME. A change to the
		// class name must be repeated here.
		return  new com.selberix.objects.CacheQuery(mDatabase, "%Dictionary.StorageSQLMapDataDefinition_Extent", 0 , 0);
}
}

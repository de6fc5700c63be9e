/*
 * Provides a Java proxy for the server class %Dictionary.CompiledStorageSQLMapData, with static
 * entry points keyed by CACHE_CLASS_NAME and instance accessors that act on a wrapped CacheObject.
 * Static methods open, delete and test objects by casting the Database to SysDatabase and passing
 * the class name plus an Id or Oid. Instance getters and setters pass per-property index values
 * and the property name to mInternal.getProperty or setProperty. The sys_ methods pack arguments
 * into a Dataholder array, call runClassMethod, and then convert the result, copy back
 * by-reference values or hand a status to parseStatus. Every static entry point casts its Database
 * to SysDatabase, so any other Database implementation fails with a ClassCastException.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

/**
 * Each instance stands for one server object of the class named in CACHE_CLASS_NAME. Property
 * reads and writes go through the inherited mInternal handle, so a change is applied to that
 * CacheObject, not kept in Java fields.
 */
public class CompiledStorageSQLMapData extends Persistent {

	/**
	 * Every static lookup, delete, existence check, validity check and class-method call in this
	 * class uses this name. The field is static but not final, so assigning to it would redirect
	 * all of those calls at once.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.CompiledStorageSQLMapData";

	/**
	 * Wraps a CacheObject the caller already holds. The newJavaInstance results cast in _open and
	 * getparent are instances of this kind.
	 */
	public CompiledStorageSQLMapData (CacheObject internal) throws CacheException {
		super(internal);
	}

	/**
	 * Creates a new server-side object through SysDatabase.newCacheObject, then wraps it. The cast
	 * throws ClassCastException when the Database is not a SysDatabase.
	 */
	public CompiledStorageSQLMapData (Database database) throws CacheException {
		super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
	}

	/**
	 * Opens by Id, passing id.toString() as the key, and returns the Java wrapper built by
	 * newJavaInstance. The declared type is RegisteredObject, so callers must cast to reach the
	 * typed accessors.
	 */
	public static RegisteredObject _open(Database database, Id id) throws CacheException {
		SysDatabase db = (SysDatabase) database;
		return (RegisteredObject)(db.openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance());
	}

	/**
	 * Same as the Id overload above, but passes the concurrency value to openCacheObject
	 * unchanged.
	 */
	public static RegisteredObject _open(Database database, Id id, int concurrency) throws CacheException {
		SysDatabase db = (SysDatabase) database;
		return (RegisteredObject)(db.openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance());
	}

	/**
	 * Opens by Oid, using oid.getData() as the key instead of a string id.
	 */
	public static RegisteredObject _open(Database database, Oid oid) throws CacheException {
		SysDatabase db = (SysDatabase) database;
		return (RegisteredObject)(db.openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance());
	}

	/**
	 * Oid form with an explicit concurrency value passed through to openCacheObject.
	 */
	public static RegisteredObject _open(Database database, Oid oid, int concurrency) throws CacheException {
		SysDatabase db = (SysDatabase) database;
		return (RegisteredObject)(db.openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance());
	}

	/**
	 * Deletes through SysDatabase.deleteObject and does not open the object first.
	 */
	public static void delete(Database database, Id id) throws CacheException {
		SysDatabase db = (SysDatabase) database;
		db.deleteObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Same as delete(Database, Id), with a concurrency value forwarded to deleteObject.
	 */
	public static void delete(Database database, Id id, int concurrency) throws CacheException {
		SysDatabase db = (SysDatabase) database;
		db.deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}

	/**
	 * Kept as an alias. It only delegates to delete, so both names behave the same way.
	 */
	public static void _deleteId(Database database, Id id) throws CacheException {
		CompiledStorageSQLMapData.delete(database, id);
	}

	/**
	 * Alias for the concurrency overload of delete.
	 */
	public static void _deleteId(Database database, Id id, int concurrency) throws CacheException {
		CompiledStorageSQLMapData.delete(database, id, concurrency);
	}

	/**
	 * Asks SysDatabase.existsObject directly, keyed by class name and Id.
	 */
	public static boolean exists(Database database, Id id) throws CacheException {
		SysDatabase db = (SysDatabase) database;
		return db.existsObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Boxes the result of exists(Database, Id) into a Boolean object for callers that need a
	 * wrapper type.
	 */
	public static Boolean _existsId(Database database, Id id) throws CacheException {
		return new Boolean(CompiledStorageSQLMapData.exists(database, id));
	}

	/**
	     * Returns the name of the cache class associated with this class
	   */	
	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

	/**
	     * Returns the CacheClass corresponding to this Java object's Cache class
	   */	
	public CacheClass getCacheClass() throws CacheException {
		return (mInternal.getCacheClass());
	}

	/**
	 * Hands this Java class and the server class name to RegisteredObject, which compares the
	 * fields of the two.
	 */
	public static void checkAllFieldsValid(Database database) throws CacheException {
		RegisteredObject.checkAllFieldsValid(database, CACHE_CLASS_NAME, (Class)(CompiledStorageSQLMapData.class)); 
	}

	/**
	     * Checks whether the object with the given Oid exists for this class
	   */	
	public static boolean exists(Database database, Oid oid) throws CacheException {
		// Checks by Oid through Persistent. The Id form above checks through the database
		// directly.
		return Persistent.exists(database, oid, CACHE_CLASS_NAME); 
	}

	/**
	 * Like checkAllFieldsValid, but for methods. The work is done by RegisteredObject against the
	 * same class name.
	 */
	public static void checkAllMethods(Database database) throws CacheException {
		RegisteredObject.checkAllMethods(database, CACHE_CLASS_NAME, (Class)(CompiledStorageSQLMapData.class)); 
	}


	/**
	     * Checks if the the property points to a valid field on the server right in the _$zobj call  
	   */	
	private static int ii_Delimiter =  3;
	/**
	 * Each property has an ii, jj and kk triple. Getters pass ii and jj, setters pass all three,
	 * and the matching check method passes all three to checkZobjValid. Changing one value moves
	 * every use of it together.
	 */
	private static int jj_Delimiter =   0;
	private static int kk_Delimiter =   3;

	/**
	 * Runs a validity check on the server for this property's index triple under the name
	 * Delimiter. Call it to confirm that the indices still match the server class.
	 */
	public static void checkDelimiterValid(Database database) throws CacheException {
		RegisteredObject.checkZobjValid(database, CACHE_CLASS_NAME,"Delimiter", ii_Delimiter, jj_Delimiter, kk_Delimiter); 
	}



	/**
	 * Reads through getProperty with ii and jj, passes 0 as the fourth argument, and converts the
	 * Dataholder with getString.
	 */
	public String getDelimiter ( ) throws CacheException {
		Dataholder dh_Delimiter =  (mInternal.getProperty(ii_Delimiter, jj_Delimiter, (0), "Delimiter") );
				return dh_Delimiter.getString();
	}
	/**
	 * Wraps the value in a Dataholder and writes it with all three indices. The same property name
	 * string is passed as on the read side.
	 */
	public void setDelimiter (String Delimiter ) throws CacheException {
		Dataholder dh_Delimiter = new Dataholder (Delimiter  );
		mInternal.setProperty(ii_Delimiter, jj_Delimiter, kk_Delimiter, (0), "Delimiter", dh_Delimiter);
	}


	/**
	     * Checks if the the property points to a valid field on the server right in the _$zobj call  
	   */	
	private static int ii_KeywordError =  4;
	private static int jj_KeywordError =   0;
	private static int kk_KeywordError =   4;

	/**
	 * Same check pattern as checkDelimiterValid, using indices 4, 0 and 4.
	 */
	public static void checkKeywordErrorValid(Database database) throws CacheException {
		RegisteredObject.checkZobjValid(database, CACHE_CLASS_NAME,"KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError); 
	}



	/**
	 * Returns a Boolean object by converting the Dataholder with getBoolean.
	 */
	public Boolean getKeywordError ( ) throws CacheException {
		Dataholder dh_KeywordError =  (mInternal.getProperty(ii_KeywordError, jj_KeywordError, (0), "KeywordError") );
				return dh_KeywordError.getBoolean();
	}
	/**
	 * Takes a Boolean object and wraps it in a Dataholder for setProperty.
	 */
	public void setKeywordError (Boolean KeywordError ) throws CacheException {
		Dataholder dh_KeywordError = new Dataholder (KeywordError  );
		mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, (0), "KeywordError", dh_KeywordError);
	}


	/**
	     * Checks if the the property points to a valid field on the server right in the _$zobj call  
	   */	
	private static int ii_KeywordModified =  5;
	private static int jj_KeywordModified =   0;
	private static int kk_KeywordModified =   5;

	/**
	 * Checks the KeywordModified index triple of 5, 0 and 5 on the server.
	 */
	public static void checkKeywordModifiedValid(Database database) throws CacheException {
		RegisteredObject.checkZobjValid(database, CACHE_CLASS_NAME,"KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified); 
	}



	/**
	 * Reads through getProperty and converts with getBoolean, like getKeywordError.
	 */
	public Boolean getKeywordModified ( ) throws CacheException {
		Dataholder dh_KeywordModified =  (mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, (0), "KeywordModified") );
				return dh_KeywordModified.getBoolean();
	}
	public void setKeywordModified (Boolean KeywordModified ) throws CacheException {
		Dataholder dh_KeywordModified = new Dataholder (KeywordModified  );
		mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, (0), "KeywordModified", dh_KeywordModified);
	}


	/**
	     * Checks if the the property points to a valid field on the server right in the _$zobj call  
	   */	
	private static int ii_Name =  6;
	private static int jj_Name =   0;
	private static int kk_Name =   6;

	/**
	 * Checks the Name indices of 6, 0 and 6.
	 */
	public static void checkNameValid(Database database) throws CacheException {
		RegisteredObject.checkZobjValid(database, CACHE_CLASS_NAME,"Name", ii_Name, jj_Name, kk_Name); 
	}



	/**
	 * String property read with getProperty and getString.
	 */
	public String getName ( ) throws CacheException {
		Dataholder dh_Name =  (mInternal.getProperty(ii_Name, jj_Name, (0), "Name") );
				return dh_Name.getString();
	}
	/**
	 * Writes Name through setProperty with indices 6, 0 and 6.
	 */
	public void setName (String Name ) throws CacheException {
		Dataholder dh_Name = new Dataholder (Name  );
		mInternal.setProperty(ii_Name, jj_Name, kk_Name, (0), "Name", dh_Name);
	}


	/**
	     * Checks if the the property points to a valid field on the server right in the _$zobj call  
	   */	
	private static int ii_Node =  7;
	private static int jj_Node =   0;
	private static int kk_Node =   7;

	/**
	 * Checks the Node indices of 7, 0 and 7.
	 */
	public static void checkNodeValid(Database database) throws CacheException {
		RegisteredObject.checkZobjValid(database, CACHE_CLASS_NAME,"Node", ii_Node, jj_Node, kk_Node); 
	}



	/**
	 * String read using ii_Node and jj_Node.
	 */
	public String getNode ( ) throws CacheException {
		Dataholder dh_Node =  (mInternal.getProperty(ii_Node, jj_Node, (0), "Node") );
				return dh_Node.getString();
	}
	public void setNode (String Node ) throws CacheException {
		Dataholder dh_Node = new Dataholder (Node  );
		mInternal.setProperty(ii_Node, jj_Node, kk_Node, (0), "Node", dh_Node);
	}


	/**
	     * Checks if the the property points to a valid field on the server right in the _$zobj call  
	   */	
	private static int ii_Piece =  8;
	private static int jj_Piece =   0;
	private static int kk_Piece =   8;

	/**
	 * Checks the Piece indices of 8, 0 and 8.
	 */
	public static void checkPieceValid(Database database) throws CacheException {
		RegisteredObject.checkZobjValid(database, CACHE_CLASS_NAME,"Piece", ii_Piece, jj_Piece, kk_Piece); 
	}



	/**
	 * Piece is exposed as a String. Its value comes from getString on the returned Dataholder.
	 */
	public String getPiece ( ) throws CacheException {
		Dataholder dh_Piece =  (mInternal.getProperty(ii_Piece, jj_Piece, (0), "Piece") );
				return dh_Piece.getString();
	}
	public void setPiece (String Piece ) throws CacheException {
		Dataholder dh_Piece = new Dataholder (Piece  );
		mInternal.setProperty(ii_Piece, jj_Piece, kk_Piece, (0), "Piece", dh_Piece);
	}


	/**
	     * Checks if the the property points to a valid field on the server right in the _$zobj call  
	   */	
	private static int ii_RetrievalCode =  9;
	private static int jj_RetrievalCode =   0;
	private static int kk_RetrievalCode =   9;

	/**
	 * Checks the RetrievalCode indices of 9, 0 and 9.
	 */
	public static void checkRetrievalCodeValid(Database database) throws CacheException {
		RegisteredObject.checkZobjValid(database, CACHE_CLASS_NAME,"RetrievalCode", ii_RetrievalCode, jj_RetrievalCode, kk_RetrievalCode); 
	}



	/**
	 * String read using ii_RetrievalCode and jj_RetrievalCode.
	 */
	public String getRetrievalCode ( ) throws CacheException {
		Dataholder dh_RetrievalCode =  (mInternal.getProperty(ii_RetrievalCode, jj_RetrievalCode, (0), "RetrievalCode") );
				return dh_RetrievalCode.getString();
	}
	public void setRetrievalCode (String RetrievalCode ) throws CacheException {
		Dataholder dh_RetrievalCode = new Dataholder (RetrievalCode  );
		mInternal.setProperty(ii_RetrievalCode, jj_RetrievalCode, kk_RetrievalCode, (0), "RetrievalCode", dh_RetrievalCode);
	}


	/**
	     * Checks if the the property points to a valid field on the server right in the _$zobj call  
	   */	
	private static int ii_parent =  11;
	private static int jj_parent =   0;
	/**
	 * In this class, only parent has differing ii and kk values, 11 and 10. getparent reads with
	 * ii alone, while setparent and checkparentValid also pass kk.
	 */
	private static int kk_parent =   10;

	/**
	 * Checks the parent triple of 11, 0 and 10 under the name parent.
	 */
	public static void checkparentValid(Database database) throws CacheException {
		RegisteredObject.checkZobjValid(database, CACHE_CLASS_NAME,"parent", ii_parent, jj_parent, kk_parent); 
	}



	/**
	 * Object-valued getter. It passes 1 where the scalar getters pass 0, and takes a CacheObject
	 * from the Dataholder instead of a primitive value.
	 */
	public CompiledStorageSQLMap getparent ( ) throws CacheException {
		Dataholder dh_parent =  (mInternal.getProperty(ii_parent, jj_parent, (1), "parent") );
		CacheObject co_parent =  dh_parent.getCacheObject();
				// When no parent object is referenced, the method returns null instead of calling
				// newJavaInstance on a null reference.
				if (co_parent == null) return null;
		return (CompiledStorageSQLMap)co_parent.newJavaInstance();
	}
	/**
	 * Wraps the proxy object itself in a Dataholder and passes 1 in the same position, as
	 * getparent does.
	 */
	public void setparent (CompiledStorageSQLMap parent ) throws CacheException {
		Dataholder dh_parent = new Dataholder (parent  );
		mInternal.setProperty(ii_parent, jj_parent, kk_parent, (1), "parent", dh_parent);
	}


	/**
	     * Runs the class method %BMEBuilt of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static Boolean sys_BMEBuilt(Database database,  StringHolder destination ) throws CacheException {
		// Runs a method with one by-reference argument. dh1 holds the argument values, and ii
		// lists which argument positions come back.
		Dataholder dh1[] = new Dataholder[1];
		int ii[] = new int[1];
		Dataholder dhRet[];
		dh1[0] = Dataholder.create(destination.value);
		// Positions in ii are 1-based, so 1 refers to dh1[0]. In sys_DeleteExtent, the values 2
		// and 3 refer to dh1[1] and dh1[2].
		ii[0] = 1;
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", ii, dh1, Database.RET_PRIM);
		// In the returned array, entry 0 is the method's return value and entries from 1 onward
		// are the by-reference arguments, in ii order. Here dhRet[1] is copied back into
		// destination.
		destination.set(dhRet[1].getString());
		return ((dhRet[0].getBoolean()));
	}

	/**
	     * Runs the class method %BuildIndices of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static void sys_BuildIndices(Database database  ) throws CacheException {
		// An empty argument array runs the server method with no arguments.
		Dataholder dh1[] = new Dataholder[0];
		Dataholder dhRet;
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", dh1, Database.RET_PRIM);
		// The server returns a status instead of a value. It goes to parseStatus, and this method
		// returns void.
		database.parseStatus(dhRet);
	}

	/**
	     * Runs the class method %BuildIndices of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static void sys_BuildIndices(Database database,  SList pIndexList ) throws CacheException {
		Dataholder dh1[] = new Dataholder[1];
		Dataholder dhRet;
		// The one-argument overload passes the index list as the only argument. The other
		// SList-taking overloads below follow the same shape.
		dh1[0] = new Dataholder(pIndexList);
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", dh1, Database.RET_PRIM);
		database.parseStatus(dhRet);
	}

	/**
	     * Runs the class method %CheckUnique of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static void sys_CheckUnique(Database database  ) throws CacheException {
		Dataholder dh1[] = new Dataholder[0];
		Dataholder dhRet;
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", dh1, Database.RET_PRIM);
		database.parseStatus(dhRet);
	}

	/**
	     * Runs the class method %CheckUnique of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static void sys_CheckUnique(Database database,  SList pIndexList ) throws CacheException {
		Dataholder dh1[] = new Dataholder[1];
		Dataholder dhRet;
		dh1[0] = new Dataholder(pIndexList);
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", dh1, Database.RET_PRIM);
		database.parseStatus(dhRet);
	}

	/**
	     * Runs the class method %ClassName of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static String sys_ClassName(Database database,  Boolean fullname ) throws CacheException {
		Dataholder dh1[] = new Dataholder[1];
		Dataholder dhRet;
		// The Boolean is passed by value. The server's result is read back with getString.
		dh1[0] = new Dataholder(fullname);
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%ClassName", dh1, Database.RET_PRIM);
		return (dhRet.getString());
	}

	/**
	     * Runs the class method %Delete of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static void sys_Delete(Database database  ) throws CacheException {
		Dataholder dh1[] = new Dataholder[0];
		Dataholder dhRet;
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%Delete", dh1, Database.RET_PRIM);
		database.parseStatus(dhRet);
	}

	/**
	     * Runs the class method %Delete of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static void sys_Delete(Database database,  Oid oid ) throws CacheException {
		Dataholder dh1[] = new Dataholder[1];
		Dataholder dhRet;
		// Passes the Oid as the single by-value argument. The returned status is then checked with
		// parseStatus.
		dh1[0] = new Dataholder(oid);
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%Delete", dh1, Database.RET_PRIM);
		database.parseStatus(dhRet);
	}

	/**
	     * Runs the class method %Delete of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static void sys_Delete(Database database,  Oid oid,  Integer concurrency ) throws CacheException {
		Dataholder dh1[] = new Dataholder[2];
		Dataholder dhRet;
		dh1[0] = new Dataholder(oid);
		// Argument order matters: the Oid goes first and concurrency second, matching dh1
		// positions 0 and 1.
		dh1[1] = new Dataholder(concurrency);
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%Delete", dh1, Database.RET_PRIM);
		database.parseStatus(dhRet);
	}

	/**
	     * Runs the class method %DeleteExtent of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static void sys_DeleteExtent(Database database,  Integer localvar,  StringHolder icmd, StringHolder tcmd  ) throws CacheException {
		// Combines one by-value argument with two by-reference ones. With three arguments and ii =
		// {2, 3}, dhRet has three entries: the status at 0, icmd at 1 and tcmd at 2.
		Dataholder dh1[] = new Dataholder[3];
		int ii[] = new int[2];
		Dataholder dhRet[];
		dh1[0] = new Dataholder(localvar);
		dh1[1] = Dataholder.create(icmd.value);
		ii[0] = 2;
		dh1[2] = Dataholder.create(tcmd.value);
		ii[1] = 3;
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", ii, dh1, Database.RET_PRIM);
		// Both strings are written back before parseStatus runs. The holders therefore already
		// carry the server's values if the status check throws.
		icmd.set(dhRet[1].getString());
		tcmd.set(dhRet[2].getString());
		database.parseStatus(dhRet[0]);
	}

	/**
	     * Runs the class method %DeleteId of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static void sys_DeleteId(Database database,  String id ) throws CacheException {
		Dataholder dh1[] = new Dataholder[1];
		Dataholder dhRet;
		// Takes a String id, unlike the static delete methods that take an Id, and passes it as
		// the only argument.
		dh1[0] = new Dataholder(id);
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%DeleteId", dh1, Database.RET_PRIM);
		database.parseStatus(dhRet);
	}

	/**
	     * Runs the class method %DeleteId of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static void sys_DeleteId(Database database,  String id,  Integer concurrency ) throws CacheException {
		Dataholder dh1[] = new Dataholder[2];
		Dataholder dhRet;
		// The id goes first and concurrency second, the same order as the Oid form of sys_Delete.
		dh1[0] = new Dataholder(id);
		dh1[1] = new Dataholder(concurrency);
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%DeleteId", dh1, Database.RET_PRIM);
		database.parseStatus(dhRet);
	}

	/**
	     * Runs the class method %Exists of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static Boolean sys_Exists(Database database,  Oid oid ) throws CacheException {
		Dataholder dh1[] = new Dataholder[1];
		Dataholder dhRet;
		dh1[0] = new Dataholder(oid);
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%Exists", dh1, Database.RET_PRIM);
		// Returns the server's Boolean result directly. No status is parsed here.
		return (dhRet.getBoolean());
	}

	/**
	     * Runs the class method %ExistsId of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static Boolean sys_ExistsId(Database database,  String id ) throws CacheException {
		Dataholder dh1[] = new Dataholder[1];
		Dataholder dhRet;
		dh1[0] = new Dataholder(id);
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%ExistsId", dh1, Database.RET_PRIM);
		// Looks up by String id. The static exists(Database, Id) method instead checks through
		// SysDatabase.existsObject.
		return (dhRet.getBoolean());
	}

	/**
	     * Runs the class method %Extends of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static Integer sys_Extends(Database database,  String classname ) throws CacheException {
		Dataholder dh1[] = new Dataholder[1];
		Dataholder dhRet;
		dh1[0] = new Dataholder(classname);
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%Extends", dh1, Database.RET_PRIM);
		// Returns the result as an Integer through getInteger, not as a Boolean.
		return (dhRet.getInteger());
	}

	/**
	     * Runs the class method %GetParameter of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static String sys_GetParameter(Database database  ) throws CacheException {
		Dataholder dh1[] = new Dataholder[0];
		Dataholder dhRet;
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%GetParameter", dh1, Database.RET_PRIM);
		// Calls %GetParameter with no arguments. The overload below sends the parameter name.
		return (dhRet.getString());
	}

	/**
	     * Runs the class method %GetParameter of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static String sys_GetParameter(Database database,  String pParmName ) throws CacheException {
		Dataholder dh1[] = new Dataholder[1];
		Dataholder dhRet;
		dh1[0] = new Dataholder(pParmName);
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%GetParameter", dh1, Database.RET_PRIM);
		return (dhRet.getString());
	}

	/**
	     * Runs the class method %IsA of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static Integer sys_IsA(Database database,  String className ) throws CacheException {
		Dataholder dh1[] = new Dataholder[1];
		Dataholder dhRet;
		dh1[0] = new Dataholder(className);
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%IsA", dh1, Database.RET_PRIM);
		// Returns an Integer, the same conversion used by sys_Extends.
		return (dhRet.getInteger());
	}

	/**
	     * Runs the class method %KillExtent of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static void sys_KillExtent(Database database  ) throws CacheException {
		Dataholder dh1[] = new Dataholder[0];
		Dataholder dhRet;
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%KillExtent", dh1, Database.RET_PRIM);
		// No arguments are sent. The returned status goes through parseStatus, as with the other
		// void methods.
		database.parseStatus(dhRet);
	}

	/**
	     * Runs the class method %PackageName of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static String sys_PackageName(Database database  ) throws CacheException {
		Dataholder dh1[] = new Dataholder[0];
		Dataholder dhRet;
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%PackageName", dh1, Database.RET_PRIM);
		// Returns the server's string result as is.
		return (dhRet.getString());
	}

	/**
	     * Runs the class method %PurgeIndices of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static void sys_PurgeIndices(Database database  ) throws CacheException {
		Dataholder dh1[] = new Dataholder[0];
		Dataholder dhRet;
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", dh1, Database.RET_PRIM);
		// This method has a second overload that sends an index list as its single argument.
		database.parseStatus(dhRet);
	}

	/**
	     * Runs the class method %PurgeIndices of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static void sys_PurgeIndices(Database database,  SList pIndexList ) throws CacheException {
		Dataholder dh1[] = new Dataholder[1];
		Dataholder dhRet;
		dh1[0] = new Dataholder(pIndexList);
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", dh1, Database.RET_PRIM);
		database.parseStatus(dhRet);
	}

	/**
	     * Runs the class method %SortBegin of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static void sys_SortBegin(Database database  ) throws CacheException {
		Dataholder dh1[] = new Dataholder[0];
		Dataholder dhRet;
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%SortBegin", dh1, Database.RET_PRIM);
		// sys_SortBegin has three overloads, taking zero, one and two arguments. Each sends only
		// the values it receives.
		database.parseStatus(dhRet);
	}

	/**
	     * Runs the class method %SortBegin of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static void sys_SortBegin(Database database,  SList pIndexList ) throws CacheException {
		Dataholder dh1[] = new Dataholder[1];
		Dataholder dhRet;
		dh1[0] = new Dataholder(pIndexList);
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%SortBegin", dh1, Database.RET_PRIM);
		database.parseStatus(dhRet);
	}

	/**
	     * Runs the class method %SortBegin of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static void sys_SortBegin(Database database,  SList pIndexList,  Integer pMethod ) throws CacheException {
		Dataholder dh1[] = new Dataholder[2];
		Dataholder dhRet;
		dh1[0] = new Dataholder(pIndexList);
		// pMethod goes second, after the index list.
		dh1[1] = new Dataholder(pMethod);
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%SortBegin", dh1, Database.RET_PRIM);
		database.parseStatus(dhRet);
	}

	/**
	     * Runs the class method %SortEnd of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static void sys_SortEnd(Database database  ) throws CacheException {
		Dataholder dh1[] = new Dataholder[0];
		Dataholder dhRet;
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%SortEnd", dh1, Database.RET_PRIM);
		// sys_SortEnd has the same three overloads as sys_SortBegin, with arguments in the same
		// order.
		database.parseStatus(dhRet);
	}

	/**
	     * Runs the class method %SortEnd of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static void sys_SortEnd(Database database,  SList pIndexList ) throws CacheException {
		Dataholder dh1[] = new Dataholder[1];
		Dataholder dhRet;
		dh1[0] = new Dataholder(pIndexList);
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%SortEnd", dh1, Database.RET_PRIM);
		database.parseStatus(dhRet);
	}

	/**
	     * Runs the class method %SortEnd of %Dictionary.CompiledStorageSQLMapData
	   */	
	public static void sys_SortEnd(Database database,  SList pIndexList,  Integer pMethod ) throws CacheException {
		Dataholder dh1[] = new Dataholder[2];
		Dataholder dhRet;
		dh1[0] = new Dataholder(pIndexList);
		// The index list goes first and pMethod second, matching sys_SortBegin.
		dh1[1] = new Dataholder(pMethod);
		SysDatabase db = (SysDatabase)database;
		dhRet = db.runClassMethod(CACHE_CLASS_NAME, "%SortEnd", dh1, Database.RET_PRIM);
		database.parseStatus(dhRet);
	}


	/**
	   * Instantiates a CacheQuery representing the Extent query for this class
	   */	
	public static CacheQuery query_Extent(Database pDatabase) throws CacheException {
		// The query name is written out here rather than built from CACHE_CLASS_NAME, so renaming
		// the class means updating both strings.
		return new CacheQuery(pDatabase, "%Dictionary.CompiledStorageSQLMapData_Extent", 0, 0);
	}

}

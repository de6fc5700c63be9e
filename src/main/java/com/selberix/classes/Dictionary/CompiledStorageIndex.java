/*
 * Wraps one server-side persistent class, named by CACHE_CLASS_NAME, as a Java proxy. The
 * constructors either adopt an existing CacheObject handle or ask a SysDatabase to create a new
 * one, and the static _open, delete and exists methods reach stored instances by Id or Oid.
 * Instance getters and setters read and write five properties through the inherited mInternal
 * handle, each addressed by its own name and its own ii_/jj_/kk_ values. The sys_ methods call the
 * same-named class methods on the server: they pack arguments into Dataholder arrays and unpack
 * the results. Every database call here casts the Database argument to SysDatabase, so any other
 * Database implementation fails with ClassCastException.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.Dataholder;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;

/**
 * Extends Persistent, which supplies the mInternal handle used by every instance method and the
 * static helpers called here without qualification (checkAllFieldsValid, checkAllMethods,
 * checkZobjValid, exists).
 */
public class CompiledStorageIndex extends com.selberix.classes.Persistent
{
	/**
	 * Server class name that every create, open, delete, exists and class-method call below uses
	 * as its key; query_Extent spells this name out inline instead of reading the field, so a
	 * change here does not reach that query.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.CompiledStorageIndex";
	/*--------------------------------------------------------------------    
	 *    Constructors
	 *------------------------------------------------------------------*/  
    public CompiledStorageIndex(com.selberix.cache.CacheObject thisInternal) throws com.selberix.objects.CacheException
    {
    	// Wraps a handle to an object that already exists rather than creating one, unlike the
    	// Database constructor below.
    	super(thisInternal);
    }
    /*--------------------------------------------------------------------    
     *    Create new object 
     *------------------------------------------------------------------*/
    public CompiledStorageIndex(com.selberix.objects.Database db) throws com.selberix.objects.CacheException
    {
    // Creates a new server object of CACHE_CLASS_NAME through the SysDatabase and wraps it; db
    // must be a SysDatabase or the cast throws ClassCastException.
    super(((com.selberix.cache.SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
    }
    /*--------------------------------------------------------------------    
     *    Open object (from class)
     *------------------------------------------------------------------*/  
    public static RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Id id)
    throws com.selberix.objects.CacheException
    {
        // Opens the stored object whose Id, rendered with toString, matches, then asks the
        // returned handle for its Java proxy; the cast throws ClassCastException if that proxy is
        // not a RegisteredObject.
        return (RegisteredObject) ((com.selberix.cache.SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, 
            id.toString()).newJavaInstance();
    }
    /**
     * Same as the Id overload, but the caller's concurrency value goes to openCacheObject
     * unchanged.
     */
    public static RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency)
    throws com.selberix.objects.CacheException
    {
        return (RegisteredObject) ((com.selberix.cache.SysDatabase) db).openCacheObject(CACHE_CLASS_NAME,
                    id.toString(), concurrency).newJavaInstance();
    }
    /*---  Open by Oid  ---*/
     public static RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Oid oid)
     throws com.selberix.objects.CacheException
     {
         // Passes the raw result of oid.getData() instead of a string, so this path never calls
         // toString the way the Id overloads do.
         return (RegisteredObject) ((com.selberix.cache.SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
     }
     /**
      * Oid variant that also forwards concurrency unchanged.
      */
     public static RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Oid oid, int concurrency)
     throws com.selberix.objects.CacheException
     {
         return (RegisteredObject) ((com.selberix.cache.SysDatabase) db).openCacheObject(CACHE_CLASS_NAME,
             oid.getData(), concurrency).newJavaInstance();
     }
    /*--------------------------------------------------------------------    
     *   Delete object by id (from class)
     *------------------------------------------------------------------*/  
    public static void delete(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException
    {
         ((com.selberix.cache.SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
    }
    /**
     * Forwards concurrency to deleteObject; the two-argument delete above passes none.
     */
    public static void delete(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException
    {
         ((com.selberix.cache.SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }
    /*--- _deleteId delegates to delete() ---*/
     public static void _deleteId(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException
     {
     	// _deleteId adds no logic of its own, so both names reach the same
     	// SysDatabase.deleteObject call.
     	delete(db, id);
     }
     public static void _deleteId(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException
     {
     	delete(db, id, concurrency);
     }
    /*--------------------------------------------------------------------    
     *   Determine if object exists by id (from class)
     *------------------------------------------------------------------*/  
    public static boolean exists(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException
    {
    	// Asks SysDatabase.existsObject by Id; the Oid overload further down goes through
    	// Persistent.exists instead.
    	return ((com.selberix.cache.SysDatabase) db).existsObject(CACHE_CLASS_NAME, id);
    }
    /*--- _existsId wraps exists() in a Boolean ---*/
    public static java.lang.Boolean _existsId(com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException
    {
       // Boxes the primitive result of exists so callers get a Boolean object, which is never null
       // here.
       return new Boolean(exists(db, id));
    }
    /*--------------------------------------------------------------------  
     *   Get name of Cache class 
     *------------------------------------------------------------------*/
     public static String getCacheClassName()
     {
    	// Static, so it answers without a database connection or an instance.
    	return CACHE_CLASS_NAME;
     }
    /*--------------------------------------------------------------------    
     *   Get Cache class object 
     *------------------------------------------------------------------*/
     public com.selberix.objects.reflect.CacheClass getCacheClass() throws com.selberix.objects.CacheException
     {
     	// Unlike getCacheClassName, this needs an instance because it asks the wrapped handle for
     	// the class metadata.
     	return mInternal.getCacheClass();
     }
    /*--------------------------------------------------------------------    
     *   Validation Routines
     *------------------------------------------------------------------*/  
      public static void checkAllFieldsValid (com.selberix.objects.Database db) throws com.selberix.objects.CacheException
      {
    	// Gives the inherited check both the server class name and this Java class literal.
    	checkAllFieldsValid(db,CACHE_CLASS_NAME, CompiledStorageIndex.class);
      }
      /*--- Determine if object exists by Oid ---*/
      public static boolean exists(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException
      {
    	  // Unlike the Id overload, this routes through the static Persistent.exists, with the
    	  // class name as the third argument, rather than through existsObject.
    	  return (Persistent.exists(db,oid,CACHE_CLASS_NAME));
      }
	
	  public static void checkAllMethods(com.selberix.objects.Database db) throws com.selberix.objects.CacheException
	  {
		// Same pairing of server name and Java class as checkAllFieldsValid, handed to the
		// inherited method check.
		checkAllMethods(db,CACHE_CLASS_NAME, CompiledStorageIndex.class);
	  }
  
    /*---  KeywordError  ---*/    
      private static int ii_KeywordError = 3;
      /**
       * getProperty reads ii_KeywordError and jj_KeywordError, setProperty also takes
       * kk_KeywordError, and checkZobjValid gets all three, so changing one value affects the
       * getter, setter and check together.
       */
      private static int jj_KeywordError = 0;
      private static int kk_KeywordError = 3;
      public static void checkKeywordErrorValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException
      {
        // Validates only the KeywordError mapping, using the same name string and the same three
        // values as the accessors.
        checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
      }
      public Boolean getKeywordError() throws com.selberix.objects.CacheException
      {
        // Passes 0 in the fourth position, as every scalar property here does (parent passes 1),
        // and converts the returned holder with getBoolean.
        return  mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError").getBoolean();
      }
      public void setKeywordError(Boolean inValue) throws com.selberix.objects.CacheException
      {
        // Wraps the boxed value in a Dataholder before setProperty; the setter also passes
        // kk_KeywordError, which the getter does not use.
        Dataholder holder = new Dataholder(inValue);
        mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", holder);
      }
    /*---  KeywordModified  ---*/    
      private static int ii_KeywordModified = 4;
      private static int jj_KeywordModified = 0;
      /**
       * Same layout as KeywordError, with ii and kk each one higher (4) and jj still 0.
       */
      private static int kk_KeywordModified = 4;
      public static void checkKeywordModifiedValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException
      {
        checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
      }
      public Boolean getKeywordModified() throws com.selberix.objects.CacheException
      {
        // Read with getBoolean exactly like getKeywordError; only the three values and the name
        // string differ.
        return  mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified").getBoolean();
      }
      public void setKeywordModified(Boolean inValue) throws com.selberix.objects.CacheException
      {
        Dataholder holder = new Dataholder(inValue);
        mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", holder);
      }
    /*---  Location  ---*/    
      private static int ii_Location = 5;
      private static int jj_Location = 0;
      /**
       * Location continues the run, with ii and kk both 5 and jj 0.
       */
      private static int kk_Location = 5;
      public static void checkLocationValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException
      {
        checkZobjValid(db, CACHE_CLASS_NAME, "Location", ii_Location, jj_Location, kk_Location);
      }
      public String getLocation() throws com.selberix.objects.CacheException
      {
        // String-typed, so the holder is read with getString rather than getBoolean.
        return  mInternal.getProperty(ii_Location, jj_Location, 0, "Location").getString();
      }
      public void setLocation(String inValue) throws com.selberix.objects.CacheException
      {
        Dataholder holder = new Dataholder(inValue);
        mInternal.setProperty(ii_Location, jj_Location, kk_Location, 0, "Location", holder);
      }
    /*---  Name  ---*/    
      private static int ii_Name = 6;
      private static int jj_Name = 0;
      /**
       * Name takes 6 for both ii and kk; the next property, parent, breaks this pattern.
       */
      private static int kk_Name = 6;
      public static void checkNameValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException
      {
        checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
      }
      public String getName() throws com.selberix.objects.CacheException
      {
        // The name string must match the one used in setName and checkNameValid, because all three
        // pass it with the same values.
        return  mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
      }
      public void setName(String inValue) throws com.selberix.objects.CacheException
      {
        Dataholder holder = new Dataholder(inValue);
        mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", holder);
      }
    /*---  parent  ---*/    
      private static int ii_parent = 8;
      private static int jj_parent = 0;
      /**
       * Here ii_parent (8) and kk_parent (7) differ, while every other property in this class has
       * equal ii and kk; copying another property's numbers onto parent would change what the
       * getter and setter address.
       */
      private static int kk_parent = 7;
      public static void checkparentValid(com.selberix.objects.Database db) throws com.selberix.objects.CacheException
      {
        checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
      }
      public com.selberix.classes.Dictionary.CompiledStorage getparent() throws com.selberix.objects.CacheException
      {
        // Passes 1 in the fourth position where the scalar getters pass 0, and reads the holder as
        // a CacheObject rather than a primitive.
        com.selberix.cache.CacheObject localCacheObj = mInternal.getProperty(ii_parent, jj_parent, 1, "parent").getCacheObject();
        // When no object is referenced, the getter returns null instead of a proxy, so callers
        // must check before use.
        if (localCacheObj == null)return null;
        // Builds the Java proxy for the referenced object; the cast throws ClassCastException if
        // that proxy is not a CompiledStorage.
        return  (com.selberix.classes.Dictionary.CompiledStorage) localCacheObj.newJavaInstance();
      }
      public void setparent(com.selberix.classes.Dictionary.CompiledStorage inValue) throws com.selberix.objects.CacheException
      {
        // The CompiledStorage proxy itself goes into the holder, and setProperty gets the same 1
        // flag that getparent passes.
        Dataholder holder = new Dataholder(inValue);
        mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", holder);
      }
  public static java.lang.Boolean sys_BMEBuilt(com.selberix.objects.Database db, com.selberix.objects.StringHolder indexName) throws com.selberix.objects.CacheException
  {    
       // Although there is only one argument, this uses the positional runClassMethod overload,
       // because indexName is both sent to the server and read back.
       com.selberix.cache.Dataholder sysArgsS[] = new com.selberix.cache.Dataholder[1];
       int sysPos[] = new int[1];
       // The write-back argument is built with Dataholder.create from the holder's current value,
       // where one-way arguments elsewhere use new Dataholder.
       sysArgsS[0]=Dataholder.create(indexName.value);
       // sysPos lists the 1-based positions of the write-back arguments, so sysArgsS[0] is
       // position 1.
       sysPos[0]=1;
       // The result array holds the return value at index 0, followed by each write-back value in
       // sysPos order, so index 1 here is the updated indexName.
       com.selberix.cache.Dataholder sysResS[] = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", sysPos, sysArgsS, com.selberix.objects.Database.RET_PRIM);
       // Copies the server's value back into the caller's holder before returning, so indexName
       // changes even though the method returns a Boolean.
       indexName.set(sysResS[1].getString());
       return sysResS[0].getBoolean();
  }
  public static void sys_BuildIndices(com.selberix.objects.Database db) throws com.selberix.objects.CacheException
  {    
       // An empty array, not null, is what marks a call with no arguments.
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[0];
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", sysArgs, com.selberix.objects.Database.RET_PRIM);
      // The result is handed to db.parseStatus instead of being returned, so this method yields
      // nothing to the caller.
      db.parseStatus(sysRes);
  }
  public static void sys_BuildIndices(com.selberix.objects.Database db, com.selberix.objects.SList pIndices) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[1];
       // pIndices goes as a single SList argument; the no-argument overload above sends nothing in
       // its place.
       sysArgs[0]=new Dataholder(pIndices);
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", sysArgs, com.selberix.objects.Database.RET_PRIM);
      db.parseStatus(sysRes);
  }
  public static void sys_CheckUnique(com.selberix.objects.Database db) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[0];
       // Same shape as sys_BuildIndices: empty arguments, with the result passed to parseStatus.
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", sysArgs, com.selberix.objects.Database.RET_PRIM);
      db.parseStatus(sysRes);
  }
  public static void sys_CheckUnique(com.selberix.objects.Database db, com.selberix.objects.SList pIndices) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[1];
       sysArgs[0]=new Dataholder(pIndices);
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", sysArgs, com.selberix.objects.Database.RET_PRIM);
      db.parseStatus(sysRes);
  }
  public static java.lang.String sys_ClassName(com.selberix.objects.Database db, java.lang.Boolean fullName) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[1];
       sysArgs[0]=new Dataholder(fullName);
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", sysArgs, com.selberix.objects.Database.RET_PRIM);
      // Returns the string directly and never calls parseStatus, unlike the void methods.
      return  sysRes.getString();
  }
  public static void sys_Delete(com.selberix.objects.Database db) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[0];
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", sysArgs, com.selberix.objects.Database.RET_PRIM);
      db.parseStatus(sysRes);
  }
  public static void sys_Delete(com.selberix.objects.Database db, com.selberix.objects.Oid Oid) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[1];
       // The Oid goes as a one-way argument, unlike the write-back holders in sys_DeleteExtent.
       sysArgs[0]=new Dataholder(Oid);
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", sysArgs, com.selberix.objects.Database.RET_PRIM);
      db.parseStatus(sysRes);
  }
  public static void sys_Delete(com.selberix.objects.Database db, com.selberix.objects.Oid Oid, java.lang.Integer concurrency) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[2];
       sysArgs[0]=new Dataholder(Oid);
       // Argument order is Oid, then concurrency, and the server method receives them in that
       // order.
       sysArgs[1]=new Dataholder(concurrency);
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", sysArgs, com.selberix.objects.Database.RET_PRIM);
      db.parseStatus(sysRes);
  }
  public static void sys_DeleteExtent(com.selberix.objects.Database db, java.lang.Integer concurrency, com.selberix.objects.StringHolder currentId, com.selberix.objects.StringHolder retrievedOid) throws com.selberix.objects.CacheException
  {    
       // Three arguments, of which the second and third are write-back, so sysArgsS has 3 slots
       // and sysPos has 2.
       com.selberix.cache.Dataholder sysArgsS[] = new com.selberix.cache.Dataholder[3];
       int sysPos[] = new int[2];
       sysArgsS[0]=new Dataholder(concurrency);
       sysArgsS[1]=Dataholder.create(currentId.value);
       // Position 2 names sysArgsS[1], because positions count from 1.
       sysPos[0]=2;
       sysArgsS[2]=Dataholder.create(retrievedOid.value);
       // Position 3 likewise names sysArgsS[2]; concurrency at sysArgsS[0] has no sysPos entry and
       // is not read back.
       sysPos[1]=3;
       com.selberix.cache.Dataholder sysResS[] = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", sysPos, sysArgsS, com.selberix.objects.Database.RET_PRIM);
       // Result index 1 matches sysPos[0] (currentId), and index 2 matches sysPos[1]
       // (retrievedOid).
       currentId.set(sysResS[1].getString());
       retrievedOid.set(sysResS[2].getString());
      // The status at index 0 is checked only after both holders are updated, so if parseStatus
      // throws, currentId and retrievedOid already hold the server's values.
      db.parseStatus(sysResS[0]);
  }
  public static void sys_DeleteId(com.selberix.objects.Database db, String Id) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[1];
       // Id here is a plain String, not the Id type taken by delete and _deleteId.
       sysArgs[0]=new Dataholder(Id);
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", sysArgs, com.selberix.objects.Database.RET_PRIM);
      db.parseStatus(sysRes);
  }
  public static void sys_DeleteId(com.selberix.objects.Database db, String Id, java.lang.Integer concurrency) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[2];
       sysArgs[0]=new Dataholder(Id);
       sysArgs[1]=new Dataholder(concurrency);
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", sysArgs, com.selberix.objects.Database.RET_PRIM);
      db.parseStatus(sysRes);
  }
  public static java.lang.Boolean sys_Exists(com.selberix.objects.Database db, com.selberix.objects.Oid Oid) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[1];
       sysArgs[0]=new Dataholder(Oid);
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Exists", sysArgs, com.selberix.objects.Database.RET_PRIM);
      // Returns the server's Boolean with no parseStatus step.
      return  sysRes.getBoolean();
  }
  public static java.lang.Boolean sys_ExistsId(com.selberix.objects.Database db, String Id) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[1];
       sysArgs[0]=new Dataholder(Id);
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", sysArgs, com.selberix.objects.Database.RET_PRIM);
      return  sysRes.getBoolean();
  }
  public static java.lang.Integer sys_Extends(com.selberix.objects.Database db, java.lang.String className) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[1];
       sysArgs[0]=new Dataholder(className);
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Extends", sysArgs, com.selberix.objects.Database.RET_PRIM);
      // sys_Extends and sys_IsA both send one class name and read back an Integer, not a Boolean.
      return  sysRes.getInteger();
  }
  public static java.lang.String sys_GetParameter(com.selberix.objects.Database db) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[0];
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", sysArgs, com.selberix.objects.Database.RET_PRIM);
      // With no parameter name given, the server call receives no arguments at all.
      return  sysRes.getString();
  }
  public static java.lang.String sys_GetParameter(com.selberix.objects.Database db, java.lang.String parameterName) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[1];
       sysArgs[0]=new Dataholder(parameterName);
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", sysArgs, com.selberix.objects.Database.RET_PRIM);
      return  sysRes.getString();
  }
  public static java.lang.Integer sys_IsA(com.selberix.objects.Database db, java.lang.String className) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[1];
       sysArgs[0]=new Dataholder(className);
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%IsA", sysArgs, com.selberix.objects.Database.RET_PRIM);
      return  sysRes.getInteger();
  }
  public static void sys_KillExtent(com.selberix.objects.Database db) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[0];
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", sysArgs, com.selberix.objects.Database.RET_PRIM);
      // Status-only call, passed to parseStatus like the other void methods.
      db.parseStatus(sysRes);
  }
  public static java.lang.String sys_PackageName(com.selberix.objects.Database db) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[0];
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", sysArgs, com.selberix.objects.Database.RET_PRIM);
      return  sysRes.getString();
  }
  public static void sys_PurgeIndices(com.selberix.objects.Database db) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[0];
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", sysArgs, com.selberix.objects.Database.RET_PRIM);
      db.parseStatus(sysRes);
  }
  public static void sys_PurgeIndices(com.selberix.objects.Database db, com.selberix.objects.SList indices) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[1];
       sysArgs[0]=new Dataholder(indices);
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", sysArgs, com.selberix.objects.Database.RET_PRIM);
      db.parseStatus(sysRes);
  }
  public static void sys_SortBegin(com.selberix.objects.Database db) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[0];
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", sysArgs, com.selberix.objects.Database.RET_PRIM);
      // The three SortBegin overloads send zero, one or two arguments; each omitted trailing
      // argument is simply left out of sysArgs.
      db.parseStatus(sysRes);
  }
  public static void sys_SortBegin(com.selberix.objects.Database db, com.selberix.objects.SList indices) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[1];
       sysArgs[0]=new Dataholder(indices);
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", sysArgs, com.selberix.objects.Database.RET_PRIM);
      db.parseStatus(sysRes);
  }
  public static void sys_SortBegin(com.selberix.objects.Database db, com.selberix.objects.SList indices, java.lang.Integer unique) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[2];
       sysArgs[0]=new Dataholder(indices);
       sysArgs[1]=new Dataholder(unique);
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", sysArgs, com.selberix.objects.Database.RET_PRIM);
      db.parseStatus(sysRes);
  }
  public static void sys_SortEnd(com.selberix.objects.Database db) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[0];
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", sysArgs, com.selberix.objects.Database.RET_PRIM);
      // The SortEnd overloads mirror the three SortBegin overloads argument for argument.
      db.parseStatus(sysRes);
  }
  public static void sys_SortEnd(com.selberix.objects.Database db, com.selberix.objects.SList indices) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[1];
       sysArgs[0]=new Dataholder(indices);
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", sysArgs, com.selberix.objects.Database.RET_PRIM);
      db.parseStatus(sysRes);
  }
  public static void sys_SortEnd(com.selberix.objects.Database db, com.selberix.objects.SList indices, java.lang.Integer unique) throws com.selberix.objects.CacheException
  {    
       com.selberix.cache.Dataholder sysArgs[] = new com.selberix.cache.Dataholder[2];
       sysArgs[0]=new Dataholder(indices);
       sysArgs[1]=new Dataholder(unique);
       com.selberix.cache.Dataholder sysRes = ((com.selberix.cache.SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", sysArgs, com.selberix.objects.Database.RET_PRIM);
      db.parseStatus(sysRes);
  }
  public static com.selberix.objects.CacheQuery query_Extent(com.selberix.objects.Database db) throws com.selberix.objects.CacheException
  {    
      // Builds the query by a literal name equal to CACHE_CLASS_NAME with _Extent appended; the
      // two trailing zeros are passed as they stand.
      return new com.selberix.objects.CacheQuery(db, "%Dictionary.CompiledStorageIndex_Extent", 0, 0);
  }
}

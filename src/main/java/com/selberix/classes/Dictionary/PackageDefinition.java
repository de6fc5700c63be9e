/*
 * Wraps one persistent server-side class, named by CACHE_CLASS_NAME, as a Java type. Instances
 * keep the inherited internal object mInternal and read or write its properties by fixed slot
 * numbers. Static methods cast the Database to SysDatabase and call the server's class methods by
 * name, packing arguments into Dataholder arrays; where the server returns a status, parseStatus
 * turns a failure into a CacheException. Methods with by-reference parameters pass an index array
 * of 1-based argument positions and get back an array: element 0 is the return value, and later
 * elements hold the updated parameters in index order, which are copied into the caller's holders.
 * In the FlatPackage and SubPackage groups one byte-array holder is passed into and updated by
 * each call, so the value one call leaves is what the next call receives.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ListOfDataTypes;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.ByteArrayHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.StatusCodeHolder;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SysListHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;

/**
 * Java handle for one server object of CACHE_CLASS_NAME; property access goes through mInternal,
 * and server calls go through runInstanceMethod or SysDatabase.runClassMethod.
 */
public class PackageDefinition extends Persistent {

   /**
    * Fixed serialization id, so serialized instances stay compatible while the class shape is
    * unchanged.
    */
   private static final long serialVersionUID = 6754L;

   /**
    * Server class name passed to every constructor, open, delete, exists and class-method call
    * here; query_FlatPackage and query_SubPackage spell their query names as separate literals, so
    * changing this value does not change them.
    */
   private static String CACHE_CLASS_NAME = "%Dictionary.PackageDefinition";

   /**
    * For a caller that already holds the internal object, such as one returned by openCacheObject;
    * the other two constructors ask the database to create a new one instead.
    */
   public PackageDefinition(CacheObject internal) throws CacheException {
      super(internal);
   }

   /**
    * Creates a new server object of this class, passing aName as an extra argument; aDB must be a
    * SysDatabase, otherwise the cast throws ClassCastException.
    */
   public PackageDefinition(Database aDB, String aName) throws CacheException {
      super(((SysDatabase)aDB).newCacheObject(CACHE_CLASS_NAME, aName));
   }

   /**
    * Same as the named constructor but without the extra name argument; the same SysDatabase cast
    * rule applies.
    */
   public PackageDefinition(Database aDB) throws CacheException {
      super(((SysDatabase)aDB).newCacheObject(CACHE_CLASS_NAME));
   }

   /**
    * Hands a whole collection to the database in one call under this class name, instead of
    * constructing objects one at a time.
    */
   public static void createObjects(Database aDB, Collection aCachedObjects) throws CacheException {
      aDB.createObjects(CACHE_CLASS_NAME, aCachedObjects);
   }

   /** opens an existing object and returns it */
   public static RegisteredObject _open(com.selberix.objects.Database aDB, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
      // Underscore alias kept alongside open; it adds nothing and simply delegates.
      return open(aDB, id);
   }

   /** opens an existing object and returns it */
   public static RegisteredObject open(com.selberix.objects.Database aDB, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
      // The Id is sent in its toString form, while the Oid overloads below send oid.getData()
      // instead.
      CacheObject internal = ((SysDatabase) aDB).openCacheObject(CACHE_CLASS_NAME, id.toString());
      // The result is typed RegisteredObject, so callers that need a PackageDefinition must cast
      // it; IDKEYOpen returns that type directly.
      return (RegisteredObject) internal.newJavaInstance();
   }

   /** opens an existing object and returns it */
   public static RegisteredObject _open(com.selberix.objects.Database aDB, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
      // Alias that delegates to the concurrency overload of open.
      return open(aDB, id, concurrency);
   }

   /** opens an existing object and returns it */
   public static RegisteredObject open(com.selberix.objects.Database aDB, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
      // Same as the plain Id open, except that concurrency is passed through unchanged to
      // openCacheObject.
      CacheObject internal = ((SysDatabase) aDB).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
      return (RegisteredObject) internal.newJavaInstance();
   }

   /** opens an existing object and returns it */
   public static RegisteredObject _open(com.selberix.objects.Database aDB, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
      // Alias for the Oid overload of open.
      return open(aDB, oid);
   }

   /** opens an existing object and returns it */
   public static RegisteredObject open(com.selberix.objects.Database aDB, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
      // Opens by the Oid's raw data rather than by a string id.
      CacheObject internal = ((SysDatabase) aDB).openCacheObject(CACHE_CLASS_NAME, oid.getData());
      return (RegisteredObject) internal.newJavaInstance();
   }

   /** opens an existing object and returns it */
   public static RegisteredObject _open(com.selberix.objects.Database aDB, com.selberix.objects.Oid oid, int concurrency) throws com.selberix.objects.CacheException {
      // Alias for the Oid open that takes a concurrency value.
      return open(aDB, oid, concurrency);
   }

   /** opens an existing object and returns it */
   public static RegisteredObject open(com.selberix.objects.Database aDB, com.selberix.objects.Oid oid, int concurrency) throws com.selberix.objects.CacheException {
      // Combines the Oid data path with a caller-chosen concurrency, forwarded as given.
      CacheObject internal = ((SysDatabase) aDB).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
      return (RegisteredObject) internal.newJavaInstance();
   }

   /**
    * Runs the named server query on this class with the given arguments and returns the database's
    * iterator over the results.
    */
   public static java.util.Iterator openByQuery(com.selberix.objects.Database aDB, String qname, Object[] args) throws com.selberix.objects.CacheException {
      return aDB.openByQuery(CACHE_CLASS_NAME, qname, args);
   }

   /**
    * Same as above for queries that take no arguments.
    */
   public static java.util.Iterator openByQuery(com.selberix.objects.Database aDB, String qname) throws com.selberix.objects.CacheException {
      return aDB.openByQuery(CACHE_CLASS_NAME, qname);
   }

   /**
    * Batch save of an already built collection under this class name, the counterpart of
    * createObjects.
    */
   public static void saveObjects(com.selberix.objects.Database aDB, java.util.Collection aCachedObjects) throws com.selberix.objects.CacheException {
      aDB.saveObjects(CACHE_CLASS_NAME, aCachedObjects);
   }

   /**
    * Deletes through SysDatabase.deleteObject; sys_Delete instead runs the server's %Delete class
    * method and parses the status it returns.
    */
   public static void delete(com.selberix.objects.Database aDB, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
      ((SysDatabase) aDB).deleteObject(CACHE_CLASS_NAME, id);
   }

   /**
    * Same deletion with a concurrency value forwarded to deleteObject.
    */
   public static void delete(com.selberix.objects.Database aDB, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
      ((SysDatabase) aDB).deleteObject(CACHE_CLASS_NAME, id, concurrency);
   }

   /**
    * Underscore alias for delete by Id.
    */
   public static void _deleteId(com.selberix.objects.Database aDB, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
      delete(aDB, id);
   }

   /**
    * Underscore alias for delete by Id with concurrency.
    */
   public static void _deleteId(com.selberix.objects.Database aDB, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
      delete(aDB, id, concurrency);
   }

   /**
    * Asks SysDatabase directly whether an object with this Id exists; unlike sys_ExistsId, no
    * server method is run by name.
    */
   public static boolean exists(com.selberix.objects.Database aDB, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
      return ((SysDatabase) aDB).existsObject(CACHE_CLASS_NAME, id);
   }

   public static Boolean _existsId(com.selberix.objects.Database aDB, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
      // Boxes the primitive result of exists for callers that expect a Boolean object.
      return new Boolean(exists(aDB, id));
   }

   public static String getCacheClassName() {
      return CACHE_CLASS_NAME;
   }

   /**
    * Asks the wrapped object for its class description rather than looking the class up by name.
    */
   @Override
   public CacheClass getCacheClass() throws CacheException {
      return mInternal.getCacheClass();
   }

   /**
    * Hands this class's server name and Java class to the inherited check, which compares fields
    * between the two sides.
    */
   public static void checkAllFieldsValid(Database aDB) throws CacheException {
      checkAllFieldsValid(aDB, CACHE_CLASS_NAME, PackageDefinition.class);
   }

   /**
    * Oid-based existence test through the inherited helper; the Id overload above goes to
    * SysDatabase instead.
    */
   public static boolean exists(Database aDB, Oid oid) throws CacheException {
      return exists(aDB, oid, CACHE_CLASS_NAME);
   }

   /**
    * Same pairing as checkAllFieldsValid, but for the inherited method check.
    */
   public static void checkAllMethods(Database aDB) throws CacheException {
      checkAllMethods(aDB, CACHE_CLASS_NAME, PackageDefinition.class);
   }

   // slot numbers handed to getProperty/setProperty for each property
   private static int ii_ClientName = 2;

   /**
    * Getters pass only the first two numbers of each triple; setters and checkZobjValid also use
    * the third.
    */
   private static int jj_ClientName = 0;

   private static int kk_ClientName = 2;

   /**
    * Passes the property name and its slot triple to the inherited checkZobjValid; each
    * check*Valid method below does the same for its own property.
    */
   public static void checkClientNameValid(Database aDB) throws CacheException {
      checkZobjValid(aDB, CACHE_CLASS_NAME, "ClientName", ii_ClientName, jj_ClientName, kk_ClientName);
   }

   public String getClientName() throws CacheException {
      // The third argument is 0 for every string property here and 1 for the object-valued list
      // property; the name is passed alongside the slot numbers.
      Dataholder h = mInternal.getProperty(ii_ClientName, jj_ClientName, 0, "ClientName");
      return h.getString();
   }

   /**
    * Description uses slot triple 3, 0, 3; slots for the string properties run from 2 through 8 in
    * declaration order.
    */
   private static int ii_Description = 3;

   private static int jj_Description = 0;

   private static int kk_Description = 3;

   public static void checkDescriptionValid(Database aDB) throws CacheException {
      checkZobjValid(aDB, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
   }

   public String getDescription() throws CacheException {
      Dataholder h = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
      return h.getString();
   }

   public void setClientName(String clientName) throws CacheException
   {
       // Wraps the string so setProperty can carry it; setProperty gets the full triple plus the
       // same 0 used by the matching getter.
       Dataholder h = new Dataholder(clientName);
      mInternal.setProperty(ii_ClientName, jj_ClientName, kk_ClientName, 0, "ClientName", h);
   }
public void setDescription(String description) throws CacheException
   {
       Dataholder h = new Dataholder(description);
      mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", h);
   }
   /**
    * GlobalPrefix slots 4, 0, 4, read and written like the other string properties.
    */
   private static int ii_GlobalPrefix = 4;

   private static int jj_GlobalPrefix = 0;

   private static int kk_GlobalPrefix = 4;

   public static void checkGlobalPrefixValid(Database aDB) throws CacheException {
      checkZobjValid(aDB, CACHE_CLASS_NAME, "GlobalPrefix", ii_GlobalPrefix, jj_GlobalPrefix, kk_GlobalPrefix);
   }

   public String getGlobalPrefix() throws CacheException {
      Dataholder h = mInternal.getProperty(ii_GlobalPrefix, jj_GlobalPrefix, 0, "GlobalPrefix");
      return h.getString();
   }

   public void setGlobalPrefix(String globalPrefix) throws CacheException
   {
       // Writes through the same slot triple that getGlobalPrefix reads, so a change to either
       // number must be made in both.
       Dataholder h = new Dataholder(globalPrefix);
      mInternal.setProperty(ii_GlobalPrefix, jj_GlobalPrefix, kk_GlobalPrefix, 0, "GlobalPrefix", h);
   }
   /**
    * Name slots 5, 0, 5; IDKEYCheck, IDKEYExists, IDKEYOpen and IDKEYDelete take a Name string as
    * their key argument.
    */
   private static int ii_Name = 5;

   private static int jj_Name = 0;

   private static int kk_Name = 5;

   public static void checkNameValid(Database aDB) throws CacheException {
      checkZobjValid(aDB, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
   }

   public String getName() throws CacheException {
      Dataholder h = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
      return h.getString();
   }

   public void setName(String name) throws CacheException
   {
       Dataholder h = new Dataholder(name);
      mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", h);
   }
   /**
    * OwnerName slots 6, 0, 6.
    */
   private static int ii_OwnerName = 6;

   private static int jj_OwnerName = 0;

   private static int kk_OwnerName = 6;

   public static void checkOwnerNameValid(Database aDB) throws CacheException {
      checkZobjValid(aDB, CACHE_CLASS_NAME, "OwnerName", ii_OwnerName, jj_OwnerName, kk_OwnerName);
   }

   public String getOwnerName() throws CacheException {
      Dataholder h = mInternal.getProperty(ii_OwnerName, jj_OwnerName, 0, "OwnerName");
      return h.getString();
   }

   public void setOwnerName(String ownerName) throws CacheException
   {
       Dataholder h = new Dataholder(ownerName);
      mInternal.setProperty(ii_OwnerName, jj_OwnerName, kk_OwnerName, 0, "OwnerName", h);
   }
   /**
    * RtnPrefix slots 7, 0, 7.
    */
   private static int ii_RtnPrefix = 7;

   private static int jj_RtnPrefix = 0;

   private static int kk_RtnPrefix = 7;

   public static void checkRtnPrefixValid(Database aDB) throws CacheException {
      checkZobjValid(aDB, CACHE_CLASS_NAME, "RtnPrefix", ii_RtnPrefix, jj_RtnPrefix, kk_RtnPrefix);
   }

   public String getRtnPrefix() throws CacheException {
      Dataholder h = mInternal.getProperty(ii_RtnPrefix, jj_RtnPrefix, 0, "RtnPrefix");
      return h.getString();
   }

   public void setRtnPrefix(String rtnPrefix) throws CacheException
   {
       Dataholder h = new Dataholder(rtnPrefix);
      mInternal.setProperty(ii_RtnPrefix, jj_RtnPrefix, kk_RtnPrefix, 0, "RtnPrefix", h);
   }
   /**
    * SQLName slots 8, 0, 8, the last of the string properties.
    */
   private static int ii_SQLName = 8;

   private static int jj_SQLName = 0;

   private static int kk_SQLName = 8;

   public static void checkSQLNameValid(Database aDB) throws CacheException {
      checkZobjValid(aDB, CACHE_CLASS_NAME, "SQLName", ii_SQLName, jj_SQLName, kk_SQLName);
   }

   public String getSQLName() throws CacheException {
      Dataholder h = mInternal.getProperty(ii_SQLName, jj_SQLName, 0, "SQLName");
      return h.getString();
   }

   /**
    * The parameter keeps the lowercase-s spelling, but the value is sent under the name SQLName.
    */
   public void setSQLName(String sQLName) throws CacheException
   {
       Dataholder h = new Dataholder(sQLName);
      mInternal.setProperty(ii_SQLName, jj_SQLName, kk_SQLName, 0, "SQLName", h);
   }
   /**
    * Unlike the string properties, the first and third numbers differ here (10 and 9), so get and
    * set address the list through different third values.
    */
   private static int ii_list = 10;

   private static int jj_list = 0;

   private static int kk_list = 9;

   public static void checklistValid(Database aDB) throws CacheException {
      checkZobjValid(aDB, CACHE_CLASS_NAME, "list", ii_list, jj_list, kk_list);
   }

   public ListOfDataTypes getlist() throws CacheException {
      // Passes 1 rather than 0 because this property holds an object, not a string.
      Dataholder h = mInternal.getProperty(ii_list, jj_list, 1, "list");
      CacheObject oref = h.getCacheObject();
      // A property that holds no object yields null rather than an empty list.
      if (oref == null) return null;
      return (ListOfDataTypes) oref.newJavaInstance();
   }

   public void setlist(ListOfDataTypes list) throws CacheException
   {
       // Wraps the list object itself; setProperty also receives the flag 1 that the getter uses.
       Dataholder h = new Dataholder(list);
      mInternal.setProperty(ii_list, jj_list, kk_list, 1, "list", h);
   }
   /**
    * Runs the server's %BuildIndices with no arguments; the overloads below send one, two or three
    * leading arguments, and trailing ones are simply omitted.
    */
   public static void sys_BuildIndices(com.selberix.objects.Database aDB) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder sc = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", 
                     args, Database.RET_PRIM);
      // A failed index build surfaces as a CacheException from parseStatus; no status is returned
      // to the caller.
      aDB.parseStatus(sc);
   }

   /**
    * Sends only the index-name list.
    */
   public static void sys_BuildIndices(com.selberix.objects.Database aDB, com.selberix.objects.SList indexname1) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(indexname1);
      Dataholder sc = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", 
                     args, Database.RET_PRIM);
      aDB.parseStatus(sc);
   }

   /**
    * Adds the autopurge flag as the second argument.
    */
   public static void sys_BuildIndices(com.selberix.objects.Database aDB, com.selberix.objects.SList indexname1, boolean autopurge) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(indexname1);
      args[1] = new Dataholder(autopurge);
      Dataholder sc = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", 
                     args, Database.RET_PRIM);
      aDB.parseStatus(sc);
   }

   /**
    * Sends all three arguments, in the order indexname1, autopurge, lockclass.
    */
   public static void sys_BuildIndices(com.selberix.objects.Database aDB, com.selberix.objects.SList indexname1, boolean autopurge, boolean lockclass) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[3];
      args[0] = new Dataholder(indexname1);
      args[1] = new Dataholder(autopurge);
      args[2] = new Dataholder(lockclass);
      Dataholder sc = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", 
                     args, Database.RET_PRIM);
      aDB.parseStatus(sc);
   }

   /**
    * Returns the server's string result directly; no status is parsed.
    */
   public static String sys_ClassName(com.selberix.objects.Database aDB, boolean fullname) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(fullname);
      Dataholder ret = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%ClassName", 
                     args, Database.RET_PRIM);
      return ret.getString();
   }

   /**
    * Calls %Delete with no arguments at all, so no object is named on the Java side.
    */
   public static void sys_Delete(com.selberix.objects.Database aDB) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder sc = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%Delete", 
                     args, Database.RET_PRIM);
      aDB.parseStatus(sc);
   }

   /**
    * Deletes the object given by oid through the server's %Delete and parses the status it
    * returns.
    */
   public static void sys_Delete(com.selberix.objects.Database aDB, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(oid);
      Dataholder sc = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%Delete", 
                     args, Database.RET_PRIM);
      aDB.parseStatus(sc);
   }

   /**
    * Adds concurrency as the second argument to %Delete.
    */
   public static void sys_Delete(com.selberix.objects.Database aDB, com.selberix.objects.Oid oid, int concurrency) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(oid);
      args[1] = new Dataholder(concurrency);
      Dataholder sc = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%Delete", 
                     args, Database.RET_PRIM);
      aDB.parseStatus(sc);
   }

   /**
    * concurrency at position 1 goes by value; subextent (position 2) and filter (position 3) go by
    * reference, so index is {2, 3}.
    */
   public static void sys_DeleteExtent(com.selberix.objects.Database aDB, int concurrency, StringHolder subextent, StringHolder filter) throws com.selberix.objects.CacheException {
      int[] index = new int[2];
      Dataholder[] args = new Dataholder[3];
      args[0] = new Dataholder(concurrency);
      args[1] = Dataholder.create(subextent.value);
      index[0] = 2;
      args[2] = Dataholder.create(filter.value);
      index[1] = 3;
      // With index {2, 3}, ret[0] is the status, ret[1] the new subextent and ret[2] the new
      // filter.
      Dataholder[] ret = 
                     ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", 
                     index, args, Database.RET_PRIM);
      // Both holders are updated before the status is checked, so they keep the server's values
      // even when parseStatus then throws.
      subextent.set(ret[1].getString());
      filter.set(ret[2].getString());
      aDB.parseStatus(ret[0]);
   }

   /**
    * Deletes by a plain string id through the server's %DeleteId, unlike delete, which takes an Id
    * object and goes through SysDatabase.
    */
   public static void sys_DeleteId(com.selberix.objects.Database aDB, String id) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(id);
      Dataholder sc = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", 
                     args, Database.RET_PRIM);
      aDB.parseStatus(sc);
   }

   /**
    * The concurrency overload of %DeleteId.
    */
   public static void sys_DeleteId(com.selberix.objects.Database aDB, String id, int concurrency) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(id);
      args[1] = new Dataholder(concurrency);
      Dataholder sc = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", 
                     args, Database.RET_PRIM);
      aDB.parseStatus(sc);
   }

   /**
    * Returns the server's boolean as is; no status is parsed, so an absent object gives false
    * rather than an exception.
    */
   public static boolean sys_Exists(com.selberix.objects.Database aDB, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(oid);
      Dataholder ret = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%Exists", 
                     args, Database.RET_PRIM);
      return ret.getBooleanValue();
   }

   /**
    * String-id form of sys_Exists.
    */
   public static boolean sys_ExistsId(com.selberix.objects.Database aDB, String id) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(id);
      Dataholder ret = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", 
                     args, Database.RET_PRIM);
      return ret.getBooleanValue();
   }

   /**
    * Runs %KillExtent on the whole class with no arguments and parses the resulting status.
    */
   public static void sys_KillExtent(com.selberix.objects.Database aDB) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder sc = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", 
                     args, Database.RET_PRIM);
      aDB.parseStatus(sc);
   }

   /**
    * The byte array goes by value here, so the caller's copy is not updated; this ends the
    * sequence that FlatPackageExecute starts.
    */
   public static void FlatPackageClose(com.selberix.objects.Database aDB, byte[] tvar) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(tvar);
      Dataholder sc = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "FlatPackageClose", 
                     args, Database.RET_PRIM);
      aDB.parseStatus(sc);
   }

   /**
    * tvar at position 1 is by reference and package1 at position 2 by value, so index is {1} and
    * ret[1] is the new tvar.
    */
   public static void FlatPackageExecute(com.selberix.objects.Database aDB, ByteArrayHolder tvar, String package1) throws com.selberix.objects.CacheException {
      int[] index = new int[1];
      Dataholder[] args = new Dataholder[2];
      args[0] = Dataholder.create(tvar.value);
      index[0] = 1;
      args[1] = new Dataholder(package1);
      Dataholder[] ret = 
                     ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "FlatPackageExecute", 
                     index, args, Database.RET_PRIM);
      // The updated handle is stored back before the status check, so later Fetch calls see it
      // even if this call fails.
      tvar.set(ret[1].getBytes());
      aDB.parseStatus(ret[0]);
   }

   /**
    * Both parameters are by reference: index {1, 2}, with ret[1] the new tvar and ret[2] the row
    * list.
    */
   public static void FlatPackageFetch(com.selberix.objects.Database aDB, ByteArrayHolder tvar, SysListHolder dRowlist) throws com.selberix.objects.CacheException {
      int[] index = new int[2];
      Dataholder[] args = new Dataholder[2];
      args[0] = Dataholder.create(tvar.value);
      index[0] = 1;
      args[1] = Dataholder.create(dRowlist.value);
      index[1] = 2;
      Dataholder[] ret = 
                     ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "FlatPackageFetch", 
                     index, args, Database.RET_PRIM);
      tvar.set(ret[1].getBytes());
      dRowlist.set(ret[2].getSList());
      aDB.parseStatus(ret[0]);
   }

   /**
    * Same as the two-holder Fetch, plus ReturnCCount at position 3, returned in ret[3].
    */
   public static void FlatPackageFetch(com.selberix.objects.Database aDB, ByteArrayHolder tvar, SysListHolder dRowlist, IntegerHolder ReturnCCount) throws com.selberix.objects.CacheException {
      int[] index = new int[3];
      Dataholder[] args = new Dataholder[3];
      args[0] = Dataholder.create(tvar.value);
      index[0] = 1;
      args[1] = Dataholder.create(dRowlist.value);
      index[1] = 2;
      args[2] = Dataholder.create(ReturnCCount.value);
      index[2] = 3;
      Dataholder[] ret = 
                     ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "FlatPackageFetch", 
                     index, args, Database.RET_PRIM);
      tvar.set(ret[1].getBytes());
      dRowlist.set(ret[2].getSList());
      ReturnCCount.set(ret[3].getIntValue());
      aDB.parseStatus(ret[0]);
   }

   /**
    * RowCount at position 2 is the only by-value argument, so index is {1, 3, 4, 5}; ret[1] to
    * ret[4] then map to tvar, dRowlist, ReturnRowCount and ReturnCCount.
    */
   public static void FlatPackageFetchRows(com.selberix.objects.Database aDB, ByteArrayHolder tvar, int RowCount, SysListHolder dRowlist, IntegerHolder ReturnRowCount, IntegerHolder ReturnCCount) throws com.selberix.objects.CacheException {
      int[] index = new int[4];
      Dataholder[] args = new Dataholder[5];
      args[0] = Dataholder.create(tvar.value);
      index[0] = 1;
      args[1] = new Dataholder(RowCount);
      args[2] = Dataholder.create(dRowlist.value);
      index[1] = 3;
      args[3] = Dataholder.create(ReturnRowCount.value);
      index[2] = 4;
      args[4] = Dataholder.create(ReturnCCount.value);
      index[3] = 5;
      Dataholder[] ret = 
                     ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "FlatPackageFetchRows", 
                     index, args, Database.RET_PRIM);
      // The returned array is dense: ret[2] belongs to argument position 3, not 2, because
      // by-value RowCount is skipped.
      tvar.set(ret[1].getBytes());
      dRowlist.set(ret[2].getSList());
      ReturnRowCount.set(ret[3].getIntValue());
      ReturnCCount.set(ret[4].getIntValue());
      aDB.parseStatus(ret[0]);
   }

   /**
    * Instance call that asks for an object result (RET_OBJECT); a missing object gives null,
    * otherwise the Java instance is cast to java.util.List.
    */
   public java.util.List GetPackageList() throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder ret = mInternal.runInstanceMethod("GetPackageList", 
                     args, Database.RET_OBJECT);
      CacheObject oref = ret.getCacheObject();
      if (oref == null) return null;
      return (java.util.List) oref.newJavaInstance();
   }

   /**
    * Checks by Name and returns the server's boolean without parsing a status.
    */
   public static boolean IDKEYCheck(com.selberix.objects.Database aDB, String Name) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(Name);
      Dataholder ret = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "IDKEYCheck", 
                     args, Database.RET_PRIM);
      return ret.getBooleanValue();
   }

   /**
    * Adds concurrency as the second argument to IDKEYCheck.
    */
   public static boolean IDKEYCheck(com.selberix.objects.Database aDB, String Name, int concurrency) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(Name);
      args[1] = new Dataholder(concurrency);
      Dataholder ret = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "IDKEYCheck", 
                     args, Database.RET_PRIM);
      return ret.getBooleanValue();
   }

   /**
    * Deletes by Name; a failure comes back as a status and is raised by parseStatus.
    */
   public static void IDKEYDelete(com.selberix.objects.Database aDB, String Name) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(Name);
      Dataholder sc = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "IDKEYDelete", 
                     args, Database.RET_PRIM);
      aDB.parseStatus(sc);
   }

   /**
    * Concurrency overload of IDKEYDelete.
    */
   public static void IDKEYDelete(com.selberix.objects.Database aDB, String Name, int concurrency) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(Name);
      args[1] = new Dataholder(concurrency);
      Dataholder sc = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "IDKEYDelete", 
                     args, Database.RET_PRIM);
      aDB.parseStatus(sc);
   }

   /**
    * Returns only whether the Name exists; the overload below also returns the id string.
    */
   public static boolean IDKEYExists(com.selberix.objects.Database aDB, String Name) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(Name);
      Dataholder ret = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "IDKEYExists", 
                     args, Database.RET_PRIM);
      return ret.getBooleanValue();
   }

   /**
    * oid at position 2 is by reference, so ret[0] is the boolean result and ret[1] the id string
    * written into the holder.
    */
   public static boolean IDKEYExists(com.selberix.objects.Database aDB, String Name, StringHolder oid) throws com.selberix.objects.CacheException {
      int[] index = new int[1];
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(Name);
      args[1] = Dataholder.create(oid.value);
      index[0] = 2;
      Dataholder[] ret = 
                     ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "IDKEYExists", 
                     index, args, Database.RET_PRIM);
      oid.set(ret[1].getString());
      return ret[0].getBooleanValue();
   }

   /**
    * Returns the typed wrapper, or null when the server returns no object.
    */
   public static PackageDefinition IDKEYOpen(com.selberix.objects.Database aDB, String Name) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(Name);
      Dataholder ret = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "IDKEYOpen", 
                     args, Database.RET_OBJECT);
      CacheObject oref = ret.getCacheObject();
      if (oref == null) return null;
      return (PackageDefinition) oref.newJavaInstance();
   }

   /**
    * Concurrency overload of IDKEYOpen; a missing object still gives null.
    */
   public static PackageDefinition IDKEYOpen(com.selberix.objects.Database aDB, String Name, int concurrency) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(Name);
      args[1] = new Dataholder(concurrency);
      Dataholder ret = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "IDKEYOpen", 
                     args, Database.RET_OBJECT);
      CacheObject oref = ret.getCacheObject();
      if (oref == null) return null;
      return (PackageDefinition) oref.newJavaInstance();
   }

   /**
    * The status is copied into sc instead of being passed to parseStatus, so on a failed open this
    * method returns null and the caller must inspect sc.
    */
   public static PackageDefinition IDKEYOpen(com.selberix.objects.Database aDB, String Name, int concurrency, StatusCodeHolder sc) throws com.selberix.objects.CacheException {
      int[] index = new int[1];
      Dataholder[] args = new Dataholder[3];
      args[0] = new Dataholder(Name);
      args[1] = new Dataholder(concurrency);
      args[2] = Dataholder.create(sc.value);
      index[0] = 3;
      Dataholder[] ret = 
                     ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "IDKEYOpen", 
                     index, args, Database.RET_OBJECT);
      sc.set(ret[1].getStatusCode());
      CacheObject oref = ret[0].getCacheObject();
      if (oref == null) return null;
      return (PackageDefinition) oref.newJavaInstance();
   }

   /**
    * Counterpart of FlatPackageClose for the SubPackage sequence; tvar is sent by value.
    */
   public static void SubPackageClose(com.selberix.objects.Database aDB, byte[] tvar) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(tvar);
      Dataholder sc = ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "SubPackageClose", 
                     args, Database.RET_PRIM);
      aDB.parseStatus(sc);
   }

   /**
    * Same argument layout as FlatPackageExecute: index {1}, ret[1] is the new tvar.
    */
   public static void SubPackageExecute(com.selberix.objects.Database aDB, ByteArrayHolder tvar, String package1) throws com.selberix.objects.CacheException {
      int[] index = new int[1];
      Dataholder[] args = new Dataholder[2];
      args[0] = Dataholder.create(tvar.value);
      index[0] = 1;
      args[1] = new Dataholder(package1);
      Dataholder[] ret = 
                     ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "SubPackageExecute", 
                     index, args, Database.RET_PRIM);
      tvar.set(ret[1].getBytes());
      aDB.parseStatus(ret[0]);
   }

   /**
    * Same layout as the two-holder FlatPackageFetch: index {1, 2}.
    */
   public static void SubPackageFetch(com.selberix.objects.Database aDB, ByteArrayHolder tvar, SysListHolder dRowlist) throws com.selberix.objects.CacheException {
      int[] index = new int[2];
      Dataholder[] args = new Dataholder[2];
      args[0] = Dataholder.create(tvar.value);
      index[0] = 1;
      args[1] = Dataholder.create(dRowlist.value);
      index[1] = 2;
      Dataholder[] ret = 
                     ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "SubPackageFetch", 
                     index, args, Database.RET_PRIM);
      tvar.set(ret[1].getBytes());
      dRowlist.set(ret[2].getSList());
      aDB.parseStatus(ret[0]);
   }

   /**
    * Adds ReturnCCount at position 3, read back from ret[3].
    */
   public static void SubPackageFetch(com.selberix.objects.Database aDB, ByteArrayHolder tvar, SysListHolder dRowlist, IntegerHolder ReturnCCount) throws com.selberix.objects.CacheException {
      int[] index = new int[3];
      Dataholder[] args = new Dataholder[3];
      args[0] = Dataholder.create(tvar.value);
      index[0] = 1;
      args[1] = Dataholder.create(dRowlist.value);
      index[1] = 2;
      args[2] = Dataholder.create(ReturnCCount.value);
      index[2] = 3;
      Dataholder[] ret = 
                     ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "SubPackageFetch", 
                     index, args, Database.RET_PRIM);
      tvar.set(ret[1].getBytes());
      dRowlist.set(ret[2].getSList());
      ReturnCCount.set(ret[3].getIntValue());
      aDB.parseStatus(ret[0]);
   }

   /**
    * Same layout as FlatPackageFetchRows: RowCount by value at position 2, index {1, 3, 4, 5},
    * results in ret[1] to ret[4].
    */
   public static void SubPackageFetchRows(com.selberix.objects.Database aDB, ByteArrayHolder tvar, int RowCount, SysListHolder dRowlist, IntegerHolder ReturnRowCount, IntegerHolder ReturnCCount) throws com.selberix.objects.CacheException {
      int[] index = new int[4];
      Dataholder[] args = new Dataholder[5];
      args[0] = Dataholder.create(tvar.value);
      index[0] = 1;
      args[1] = new Dataholder(RowCount);
      args[2] = Dataholder.create(dRowlist.value);
      index[1] = 3;
      args[3] = Dataholder.create(ReturnRowCount.value);
      index[2] = 4;
      args[4] = Dataholder.create(ReturnCCount.value);
      index[3] = 5;
      Dataholder[] ret = 
                     ((SysDatabase)aDB).runClassMethod(CACHE_CLASS_NAME, "SubPackageFetchRows", 
                     index, args, Database.RET_PRIM);
      tvar.set(ret[1].getBytes());
      dRowlist.set(ret[2].getSList());
      ReturnRowCount.set(ret[3].getIntValue());
      ReturnCCount.set(ret[4].getIntValue());
      aDB.parseStatus(ret[0]);
   }

   /**
    * Runs the instance method listGetObject and reads its result as an Oid; the overload below
    * also passes an int.
    */
   public Oid listGetObject() throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder ret = mInternal.runInstanceMethod("listGetObject", 
                     args, Database.RET_PRIM);
      return ret.getOid();
   }

   public Oid listGetObject(int index) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(index);
      Dataholder ret = mInternal.runInstanceMethod("listGetObject", 
                     args, Database.RET_PRIM);
      return ret.getOid();
   }

   /**
    * String-id form of listGetObject, with and without the int argument.
    */
   public String listGetObjectId() throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[0];
      Dataholder ret = mInternal.runInstanceMethod("listGetObjectId", 
                     args, Database.RET_PRIM);
      return ret.getString();
   }

   public String listGetObjectId(int index) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(index);
      Dataholder ret = mInternal.runInstanceMethod("listGetObjectId", 
                     args, Database.RET_PRIM);
      return ret.getString();
   }

   /**
    * Instance methods take no Database parameter, so the status is parsed through getDatabase().
    */
   public void listSetObject(Oid arg1) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(arg1);
      Dataholder sc = mInternal.runInstanceMethod("listSetObject", 
                     args, Database.RET_PRIM);
      getDatabase().parseStatus(sc);
   }

   /**
    * String-id form of listSetObject; a failure is raised the same way.
    */
   public void listSetObjectId(String arg1) throws com.selberix.objects.CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(arg1);
      Dataholder sc = mInternal.runInstanceMethod("listSetObjectId", 
                     args, Database.RET_PRIM);
      getDatabase().parseStatus(sc);
   }

   /**
    * Builds a query object for the server's FlatPackage query, named by class and query joined
    * with an underscore; SubPackage below passes the same two trailing numbers.
    */
   public static CacheQuery query_FlatPackage (Database aDB) throws CacheException {
      return new CacheQuery (aDB, "%Dictionary.PackageDefinition_FlatPackage", 1,2);
   }
   public static CacheQuery query_SubPackage (Database aDB) throws CacheException {
      return new CacheQuery (aDB, "%Dictionary.PackageDefinition_SubPackage", 1,2);
   }
}

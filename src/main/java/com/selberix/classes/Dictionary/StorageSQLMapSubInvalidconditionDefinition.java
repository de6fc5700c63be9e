/*
 * Maps one persistent server class, named by CACHE_CLASS_NAME, onto a Java proxy. Instances wrap a
 * server object through the inherited mInternal handle, and static methods open, create, save,
 * query, test and delete objects of that class through a Database that must also be a SysDatabase
 * wherever it is cast. Three properties, Expression, Name and parent, are read and written with
 * getProperty and setProperty using index values kept in static fields. The sys_ and instance
 * methods all pack their arguments into a Dataholder array, call a server method by name and
 * unpack the reply, copying by-reference results back into holders before any status goes to
 * parseStatus.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;
import java.util.Iterator;

/**
 * Declares no instance fields of its own, so each getter, setter and instance method reaches the
 * server object through mInternal on every call instead of keeping any Java-side copy.
 */
public class StorageSQLMapSubInvalidconditionDefinition extends Persistent
{
   
   /**
    * Class name sent with every open, create, query, save, delete, exists and class-method call
    * below. It is a mutable static, so assigning it anywhere redirects all of those calls at once,
    * while query_Extent writes the name out separately.
    */
   private static String CACHE_CLASS_NAME = "%Dictionary.StorageSQLMapSubInvalidconditionDefinition";
	
   /**
    * Wraps a server object that already exists, such as one handed back by another call; nothing
    * is created or opened here.
    */
   public StorageSQLMapSubInvalidconditionDefinition(CacheObject u) throws CacheException
   {
      super(u);
   }
	
   /**
    * Creates a new server object of this class and passes initstr through to newCacheObject.
    * Because of the cast, d must be a SysDatabase, or a ClassCastException is thrown before any
    * server call is made.
    */
   public StorageSQLMapSubInvalidconditionDefinition(Database d, String initstr) throws CacheException
   {
      super(((SysDatabase)d).newCacheObject(CACHE_CLASS_NAME, initstr));
   }
	
   /**
    * Same as the two-argument constructor but without an init string; the same SysDatabase cast
    * rule applies.
    */
   public StorageSQLMapSubInvalidconditionDefinition(Database d) throws CacheException
   {
      super(((SysDatabase)d).newCacheObject(CACHE_CLASS_NAME));
   }
	
   /**
    * The underscored _open overloads are interchangeable with open; each one only delegates to the
    * open overload that has the same parameters.
    */
   public static RegisteredObject _open(Database d, Oid oid) throws CacheException
   {
      return open(d, oid);
   }
   
   /**
    * Opens by Oid and sends the Oid's raw data rather than a string form, then asks the returned
    * server object for its Java instance. The result is typed only as RegisteredObject, so callers
    * cast it to this class themselves.
    */
   public static RegisteredObject open(Database d, Oid oid) throws CacheException
   {
      return (RegisteredObject)((SysDatabase)d).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
   }
	
   public static RegisteredObject _open(Database d, Oid oid, int concurrency) throws CacheException
   {
      return open(d, oid, concurrency);
   }
   
   /**
    * The concurrency value is forwarded unchanged to openCacheObject; this class does no range
    * check on it.
    */
   public static RegisteredObject open(Database d, Oid oid, int concurrency) throws CacheException
   {
      return (RegisteredObject)((SysDatabase)d).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();
   }
	
   public static RegisteredObject _open(Database d, Id id) throws CacheException
   {
      return open(d, id);
   }
   
   /**
    * Opens by Id, which unlike the Oid overloads is sent as id.toString().
    */
   public static RegisteredObject open(Database d, Id id) throws CacheException
   {
      return (RegisteredObject)((SysDatabase)d).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance();
   }
	
   public static RegisteredObject _open(Database d, Id id, int concurrency) throws CacheException
   {
      return open(d, id, concurrency);
   }
   
   /**
    * Combines the toString form of the Id with the forwarded concurrency value.
    */
   public static RegisteredObject open(Database d, Id id, int concurrency) throws CacheException
   {
      return (RegisteredObject)((SysDatabase)d).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance();
   }
	
   /**
    * Bulk creation is left to the Database itself, with no SysDatabase cast, so this works for any
    * Database implementation.
    */
   public static void createObjects(Database d, Collection oids) throws CacheException
   {
      d.createObjects(CACHE_CLASS_NAME, oids);
   }

   /**
    * Returns an iterator over objects of this class that match the query string; the next overload
    * forwards a parameter array as well, with no count check against the query.
    */
   public static Iterator openByQuery(Database d, String query) throws CacheException
   {
      return d.openByQuery(CACHE_CLASS_NAME, query);
   }
	
   public static Iterator openByQuery(Database d, String query, Object parameters[]) throws CacheException 
   {
      return d.openByQuery(CACHE_CLASS_NAME, query, parameters); 
   }
   
   /**
    * Saves the whole collection in one Database call keyed by the class name.
    */
   public static void saveObjects(Database d, Collection c) throws CacheException
   {
      d.saveObjects(CACHE_CLASS_NAME, c);
   }
   
   /**
    * Deletes by Id through SysDatabase.deleteObject; both _deleteId overloads below only delegate
    * to this method or its flags form.
    */
   public static void delete(Database d, Id id) throws CacheException
   {
      ((SysDatabase)d).deleteObject(CACHE_CLASS_NAME, id);
   }
	
   /**
    * The flags are forwarded unchanged to deleteObject.
    */
   public static void delete(Database d, Id id, int flags) throws CacheException
   {
      ((SysDatabase)d).deleteObject(CACHE_CLASS_NAME, id, flags);
   }
	
   public static void _deleteId(Database d, Id id) throws CacheException
   {
      delete(d, id);
   }
	
   public static void _deleteId(Database d, Id id, int flags) throws CacheException
   {
      delete(d, id, flags);
   }
	
   /**
    * Tests for an object by Id via existsObject; the Oid overload further down uses the inherited
    * three-argument exists instead, so the two lookups take different paths.
    */
   public static boolean exists(Database d, Id id) throws CacheException
   {
      return ((SysDatabase)d).existsObject(CACHE_CLASS_NAME, id);
   }
	
   /**
    * Boxes the primitive result of exists(d, id) into a Boolean for callers that need an object
    * return.
    */
   public static Boolean _existsId(Database d, Id id) throws CacheException
   {
      return new Boolean(exists(d, id));
   }
   
   public static String getCacheClassName()
   {
      return CACHE_CLASS_NAME;
   }
	
   /**
    * Asks the wrapped object through mInternal rather than building a class from CACHE_CLASS_NAME.
    */
   @Override
   public CacheClass getCacheClass() throws CacheException 
   {
      return mInternal.getCacheClass();
   }
 
   /**
    * Hands both the server class name and this Java class to the inherited checkAllFieldsValid.
    */
   public static void checkAllFieldsValid(Database dbx) throws CacheException
   {
      checkAllFieldsValid (dbx, CACHE_CLASS_NAME, StorageSQLMapSubInvalidconditionDefinition.class);
   }

   /**
    * Oid form of exists, delegating to the inherited helper with the class name added.
    */
   public static boolean exists(Database dbx, Oid oid) throws CacheException
   {
     return exists (dbx, oid, CACHE_CLASS_NAME);
   }

   /**
    * Like checkAllFieldsValid, passes the server name and this Java class to the inherited
    * checkAllMethods.
    */
   public static void checkAllMethods(Database dbx) throws CacheException
   {
      checkAllMethods (dbx, CACHE_CLASS_NAME, StorageSQLMapSubInvalidconditionDefinition.class);
   }

   // Expression
   
   private static int ii_Expression = 2;
   /**
    * ii and jj locate Expression for both reads and writes; kk is passed only to setProperty and
    * to the validity check, never to getProperty.
    */
   private static int jj_Expression = 0;
   private static int kk_Expression = 2;

   public static void checkExpressionValid(Database d) throws CacheException
   {
      // Sends the property name with the same three index values the accessors use, so changing
      // one of those fields also changes what the check receives.
      checkZobjValid(d, CACHE_CLASS_NAME, "Expression", ii_Expression, jj_Expression, kk_Expression);
   }

   public java.lang.String getExpression() throws CacheException
   {
      // Reads with the ii and jj indexes and 0 in the third slot, the value both primitive getters
      // in this class use; the parent getter passes 1 there instead.
      Dataholder dataholder = mInternal.getProperty(ii_Expression, jj_Expression, 0, "Expression");
      return dataholder.getString();
   }
   
   public void setExpression(java.lang.String Expression) throws CacheException
   {
      // The string is wrapped in a Dataholder and written with all three indexes plus the property
      // name.
      Dataholder dataholder = new Dataholder(Expression);
      mInternal.setProperty(ii_Expression, jj_Expression, kk_Expression, 0, "Expression", dataholder);
   }

   // Name
   
   private static int ii_Name = 3;
   /**
    * Name's index values; kk_Name again appears only in the setter and the check.
    */
   private static int jj_Name = 0;
   private static int kk_Name = 3;

   public static void checkNameValid(Database d) throws CacheException
   {
      checkZobjValid(d, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
   }

   public java.lang.Integer getName() throws CacheException
   {
      Dataholder dataholder = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
      // Name is held as an Integer, not a String, so the Dataholder's integer view is returned.
      return (java.lang.Integer) dataholder.getInteger();
   }
   
   public void setName(java.lang.Integer Name) throws CacheException
   {
      // The value is wrapped as given, including null; nothing is checked before the write.
      Dataholder dataholder = new Dataholder(Name);
      mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dataholder);
   }

   // parent
   
   private static int ii_parent = 5;
   /**
    * Unlike the other two properties, ii and kk differ for parent, 5 for reads and 4 for writes,
    * so the two fields cannot be merged into one.
    */
   private static int jj_parent = 0;
   private static int kk_parent = 4;

   public static void checkparentValid(Database d) throws CacheException
   {
      checkZobjValid(d, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
   }

   public com.selberix.classes.Dictionary.StorageSQLMapSubDefinition getparent() throws CacheException
   {
      // Reads with 1 in the third slot where the primitive getters pass 0, and takes the result as
      // a CacheObject.
      Dataholder dataholder = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
      CacheObject object = (CacheObject) dataholder.getCacheObject();
      // An unset parent returns null. Otherwise the server object becomes its Java instance and is
      // cast to StorageSQLMapSubDefinition, which throws ClassCastException if the instance is of
      // another type.
      if (object == null) return null;
      else return (com.selberix.classes.Dictionary.StorageSQLMapSubDefinition) object.newJavaInstance();
   }
   
   public void setparent(com.selberix.classes.Dictionary.StorageSQLMapSubDefinition parent) throws CacheException
   {
      // The parent proxy is wrapped directly and written with 1 in the fourth slot, matching the 1
      // the getter uses.
      Dataholder dataholder = new Dataholder(parent);
      mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dataholder);
   }



   /**
    * Calls %AddJrnObjToSyncSet with one by-reference argument. byRefIndex holds 1-based positions,
    * so 4 marks args[3], the collection-name holder. The reply array puts the return value in
    * args[0] and the by-reference results after it in order, so args[1] carries the new name and
    * args[0] the Integer result.
    */
   public static java.lang.Integer sys_AddJrnObjToSyncSet(Database d,  com.selberix.classes.SYNC.SyncSet pSyncSet, java.lang.Integer pJrnOperation, com.selberix.objects.Oid pObjectOid, com.selberix.objects.StringHolder pCollectionNameUnused) throws CacheException
   {
      Dataholder[] args = new Dataholder[4];
      int[] byRefIndex = new int[1];

      args[0] = new Dataholder(pSyncSet);
      args[1] = new Dataholder(pJrnOperation);
      args[2] = new Dataholder(pObjectOid);
      // The holder's current value is read before the call; a null holder throws
      // NullPointerException here before anything reaches the server.
      args[3] = Dataholder.create(pCollectionNameUnused.value);
      byRefIndex[0] = 4;

      args =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", byRefIndex, args, Database.RET_PRIM);

      // The holder is written back before the return value is unpacked; both come from the reply
      // array, not from the array that was sent.
      pCollectionNameUnused.set(args[1].getString());
      return (java.lang.Integer) args[0].getInteger();
   }
   
   /**
    * Adds pOptionSet after the by-reference slot. byRefIndex stays 4 because the holder does not
    * move, and the reply still carries its value in args[1].
    */
   public static java.lang.Integer sys_AddJrnObjToSyncSet(Database d,  com.selberix.classes.SYNC.SyncSet pSyncSet, java.lang.Integer pJrnOperation, com.selberix.objects.Oid pObjectOid, com.selberix.objects.StringHolder pCollectionNameUnused, com.selberix.objects.SList pOptionSet) throws CacheException
   {
      Dataholder[] args = new Dataholder[5];
      int[] byRefIndex = new int[1];

      args[0] = new Dataholder(pSyncSet);
      args[1] = new Dataholder(pJrnOperation);
      args[2] = new Dataholder(pObjectOid);
      args[3] = Dataholder.create(pCollectionNameUnused.value);
      byRefIndex[0] = 4;
      args[4] = new Dataholder(pOptionSet);

      args =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", byRefIndex, args, Database.RET_PRIM);

      pCollectionNameUnused.set(args[1].getString());
      return (java.lang.Integer) args[0].getInteger();
   }
   
   /**
    * Each further overload appends one trailing option string and grows the array by one; the
    * by-reference handling is unchanged.
    */
   public static java.lang.Integer sys_AddJrnObjToSyncSet(Database d,  com.selberix.classes.SYNC.SyncSet pSyncSet, java.lang.Integer pJrnOperation, com.selberix.objects.Oid pObjectOid, com.selberix.objects.StringHolder pCollectionNameUnused, com.selberix.objects.SList pOptionSet, java.lang.String pOption1) throws CacheException
   {
      Dataholder[] args = new Dataholder[6];
      int[] byRefIndex = new int[1];

      args[0] = new Dataholder(pSyncSet);
      args[1] = new Dataholder(pJrnOperation);
      args[2] = new Dataholder(pObjectOid);
      args[3] = Dataholder.create(pCollectionNameUnused.value);
      byRefIndex[0] = 4;
      args[4] = new Dataholder(pOptionSet);
      args[5] = new Dataholder(pOption1);

      args =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", byRefIndex, args, Database.RET_PRIM);

      pCollectionNameUnused.set(args[1].getString());
      return (java.lang.Integer) args[0].getInteger();
   }
   
   /**
    * Seven arguments; positions 1 to 4 match every other overload of this method.
    */
   public static java.lang.Integer sys_AddJrnObjToSyncSet(Database d,  com.selberix.classes.SYNC.SyncSet pSyncSet, java.lang.Integer pJrnOperation, com.selberix.objects.Oid pObjectOid, com.selberix.objects.StringHolder pCollectionNameUnused, com.selberix.objects.SList pOptionSet, java.lang.String pOption1, java.lang.String pOption2) throws CacheException
   {
      Dataholder[] args = new Dataholder[7];
      int[] byRefIndex = new int[1];

      args[0] = new Dataholder(pSyncSet);
      args[1] = new Dataholder(pJrnOperation);
      args[2] = new Dataholder(pObjectOid);
      args[3] = Dataholder.create(pCollectionNameUnused.value);
      byRefIndex[0] = 4;
      args[4] = new Dataholder(pOptionSet);
      args[5] = new Dataholder(pOption1);
      args[6] = new Dataholder(pOption2);

      args =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", byRefIndex, args, Database.RET_PRIM);

      pCollectionNameUnused.set(args[1].getString());
      return (java.lang.Integer) args[0].getInteger();
   }
   
   /**
    * Largest form, with eight arguments; the holder still sits at position 4, so the copy-back
    * from args[1] is the same.
    */
   public static java.lang.Integer sys_AddJrnObjToSyncSet(Database d,  com.selberix.classes.SYNC.SyncSet pSyncSet, java.lang.Integer pJrnOperation, com.selberix.objects.Oid pObjectOid, com.selberix.objects.StringHolder pCollectionNameUnused, com.selberix.objects.SList pOptionSet, java.lang.String pOption1, java.lang.String pOption2, java.lang.String pOption3) throws CacheException
   {
      Dataholder[] args = new Dataholder[8];
      int[] byRefIndex = new int[1];

      args[0] = new Dataholder(pSyncSet);
      args[1] = new Dataholder(pJrnOperation);
      args[2] = new Dataholder(pObjectOid);
      args[3] = Dataholder.create(pCollectionNameUnused.value);
      byRefIndex[0] = 4;
      args[4] = new Dataholder(pOptionSet);
      args[5] = new Dataholder(pOption1);
      args[6] = new Dataholder(pOption2);
      args[7] = new Dataholder(pOption3);

      args =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", byRefIndex, args, Database.RET_PRIM);

      pCollectionNameUnused.set(args[1].getString());
      return (java.lang.Integer) args[0].getInteger();
   }
   
   public static java.lang.Integer sys_AddToSyncSet(Database d,  com.selberix.classes.SYNC.SyncSet pSyncSet) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];

      args[0] = new Dataholder(pSyncSet);

      // With no by-reference argument, the runClassMethod overload without byRefIndex is used; it
      // returns a single Dataholder instead of an array, and the Integer result is read from it
      // directly.
      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);

      return (java.lang.Integer) result.getInteger();
   }
   
   public static java.lang.Integer sys_AddToSyncSet(Database d,  com.selberix.classes.SYNC.SyncSet pSyncSet, com.selberix.classes.ObjectHandle pNObject) throws CacheException
   {
      Dataholder[] args = new Dataholder[2];

      args[0] = new Dataholder(pSyncSet);
      args[1] = new Dataholder(pNObject);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);

      return (java.lang.Integer) result.getInteger();
   }
   
   public static java.lang.Integer sys_AddToSyncSet(Database d,  com.selberix.classes.SYNC.SyncSet pSyncSet, com.selberix.classes.ObjectHandle pNObject, java.lang.Integer pOpType) throws CacheException
   {
      Dataholder[] args = new Dataholder[3];

      args[0] = new Dataholder(pSyncSet);
      args[1] = new Dataholder(pNObject);
      args[2] = new Dataholder(pOpType);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);

      return (java.lang.Integer) result.getInteger();
   }
   
   /**
    * Positions follow the server method's parameter order, so the Oid always goes in args[3] after
    * the handle and op type; only trailing arguments can be left out, by choosing a shorter
    * overload.
    */
   public static java.lang.Integer sys_AddToSyncSet(Database d,  com.selberix.classes.SYNC.SyncSet pSyncSet, com.selberix.classes.ObjectHandle pNObject, java.lang.Integer pOpType, com.selberix.objects.Oid pObjectOid) throws CacheException
   {
      Dataholder[] args = new Dataholder[4];

      args[0] = new Dataholder(pSyncSet);
      args[1] = new Dataholder(pNObject);
      args[2] = new Dataholder(pOpType);
      args[3] = new Dataholder(pObjectOid);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);

      return (java.lang.Integer) result.getInteger();
   }
   
   public static java.lang.Integer sys_AddToSyncSet(Database d,  com.selberix.classes.SYNC.SyncSet pSyncSet, com.selberix.classes.ObjectHandle pNObject, java.lang.Integer pOpType, com.selberix.objects.Oid pObjectOid, com.selberix.objects.SList pOptionSet) throws CacheException
   {
      Dataholder[] args = new Dataholder[5];

      args[0] = new Dataholder(pSyncSet);
      args[1] = new Dataholder(pNObject);
      args[2] = new Dataholder(pOpType);
      args[3] = new Dataholder(pObjectOid);
      args[4] = new Dataholder(pOptionSet);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);

      return (java.lang.Integer) result.getInteger();
   }
   
   public static java.lang.Integer sys_AddToSyncSet(Database d,  com.selberix.classes.SYNC.SyncSet pSyncSet, com.selberix.classes.ObjectHandle pNObject, java.lang.Integer pOpType, com.selberix.objects.Oid pObjectOid, com.selberix.objects.SList pOptionSet, java.lang.String pOption1) throws CacheException
   {
      Dataholder[] args = new Dataholder[6];

      args[0] = new Dataholder(pSyncSet);
      args[1] = new Dataholder(pNObject);
      args[2] = new Dataholder(pOpType);
      args[3] = new Dataholder(pObjectOid);
      args[4] = new Dataholder(pOptionSet);
      args[5] = new Dataholder(pOption1);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);

      return (java.lang.Integer) result.getInteger();
   }
   
   public static java.lang.Integer sys_AddToSyncSet(Database d,  com.selberix.classes.SYNC.SyncSet pSyncSet, com.selberix.classes.ObjectHandle pNObject, java.lang.Integer pOpType, com.selberix.objects.Oid pObjectOid, com.selberix.objects.SList pOptionSet, java.lang.String pOption1, java.lang.String pOption2) throws CacheException
   {
      Dataholder[] args = new Dataholder[7];

      args[0] = new Dataholder(pSyncSet);
      args[1] = new Dataholder(pNObject);
      args[2] = new Dataholder(pOpType);
      args[3] = new Dataholder(pObjectOid);
      args[4] = new Dataholder(pOptionSet);
      args[5] = new Dataholder(pOption1);
      args[6] = new Dataholder(pOption2);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);

      return (java.lang.Integer) result.getInteger();
   }
   
   /**
    * Eight-argument form. The Integer is returned as is; unlike the void methods, no parseStatus
    * call is made on it.
    */
   public static java.lang.Integer sys_AddToSyncSet(Database d,  com.selberix.classes.SYNC.SyncSet pSyncSet, com.selberix.classes.ObjectHandle pNObject, java.lang.Integer pOpType, com.selberix.objects.Oid pObjectOid, com.selberix.objects.SList pOptionSet, java.lang.String pOption1, java.lang.String pOption2, java.lang.String pOption3) throws CacheException
   {
      Dataholder[] args = new Dataholder[8];

      args[0] = new Dataholder(pSyncSet);
      args[1] = new Dataholder(pNObject);
      args[2] = new Dataholder(pOpType);
      args[3] = new Dataholder(pObjectOid);
      args[4] = new Dataholder(pOptionSet);
      args[5] = new Dataholder(pOption1);
      args[6] = new Dataholder(pOption2);
      args[7] = new Dataholder(pOption3);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);

      return (java.lang.Integer) result.getInteger();
   }
   
   /**
    * The only argument is by reference, so byRefIndex is 1 and args[0] goes out holding the map
    * name. In the reply args[0] is the Boolean result and args[1] the name, so the same index
    * means different things before and after the call.
    */
   public static java.lang.Boolean sys_BMEBuilt(Database d, com.selberix.objects.StringHolder pMapName) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];
      int[] byRefIndex = new int[1];

      args[0] = Dataholder.create(pMapName.value);
      byRefIndex[0] = 1;

      args =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", byRefIndex, args, Database.RET_PRIM);

      pMapName.set(args[1].getString());
      return (java.lang.Boolean) args[0].getBoolean();
   }
   
   /**
    * Void server calls return a status in the single Dataholder, which goes to parseStatus;
    * nothing else comes back to the caller.
    */
   public static void sys_BuildIndices(Database d) throws CacheException
   {
      Dataholder[] args = new Dataholder[0];

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM);

      d.parseStatus(result);

   }
   
   /**
    * pList is passed through as one SList argument; its contents are not checked here.
    */
   public static void sys_BuildIndices(Database d, com.selberix.objects.SList pList) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];

      args[0] = new Dataholder(pList);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM);

      d.parseStatus(result);

   }
   
   /**
    * Same status handling as sys_BuildIndices, with an empty argument array.
    */
   public static void sys_CheckUnique(Database d) throws CacheException
   {
      Dataholder[] args = new Dataholder[0];

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM);

      d.parseStatus(result);

   }
   
   public static void sys_CheckUnique(Database d, com.selberix.objects.SList pList) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];

      args[0] = new Dataholder(pList);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM);

      d.parseStatus(result);

   }
   
   /**
    * pFullName is wrapped as given, and the server's string reply is returned unchanged.
    */
   public static java.lang.String sys_ClassName(Database d, java.lang.Boolean pFullName) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];

      args[0] = new Dataholder(pFullName);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM);

      return result.getString();
   }
   
   /**
    * Runs the server's %Delete with no arguments; it does not go through the Java-side delete
    * methods above or deleteObject.
    */
   public static void sys_Delete(Database d) throws CacheException
   {
      Dataholder[] args = new Dataholder[0];

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);

      d.parseStatus(result);

   }
   
   /**
    * The Oid is wrapped whole here, unlike open, which sends oid.getData().
    */
   public static void sys_Delete(Database d, com.selberix.objects.Oid pOid) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];

      args[0] = new Dataholder(pOid);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);

      d.parseStatus(result);

   }
   
   /**
    * Two arguments in the order given, the Oid first and the flags second.
    */
   public static void sys_Delete(Database d, com.selberix.objects.Oid pConcur, java.lang.Integer pFlags) throws CacheException
   {
      Dataholder[] args = new Dataholder[2];

      args[0] = new Dataholder(pConcur);
      args[1] = new Dataholder(pFlags);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);

      d.parseStatus(result);

   }
   
   /**
    * Two by-reference holders, so byRefIndex is {2, 3}, marking args[1] and args[2]. In the reply
    * args[0] is the status, args[1] the new pNUm value and args[2] the new pCount value.
    */
   public static void sys_DeleteExtent(Database d, java.lang.Integer pFlags, com.selberix.objects.StringHolder pNUm, com.selberix.objects.StringHolder pCount) throws CacheException
   {
      Dataholder[] args = new Dataholder[3];
      int[] byRefIndex = new int[2];

      args[0] = new Dataholder(pFlags);
      args[1] = Dataholder.create(pNUm.value);
      byRefIndex[0] = 2;
      args[2] = Dataholder.create(pCount.value);
      byRefIndex[1] = 3;

      args =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", byRefIndex, args, Database.RET_PRIM);

      pNUm.set(args[1].getString());
      pCount.set(args[2].getString());
      // Status is parsed last, after both holders have been set, so the holders are updated
      // whatever the status holds.
      d.parseStatus(args[0]);
   }
   
   /**
    * Deletes by a string Id through %DeleteId, separate from the Id-typed delete methods above.
    */
   public static void sys_DeleteId(Database d, java.lang.String pId) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];

      args[0] = new Dataholder(pId);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);

      d.parseStatus(result);

   }
   
   /**
    * The concurrency value goes as the second argument, unchecked.
    */
   public static void sys_DeleteId(Database d, java.lang.String pId, java.lang.Integer pConcurrency) throws CacheException
   {
      Dataholder[] args = new Dataholder[2];

      args[0] = new Dataholder(pId);
      args[1] = new Dataholder(pConcurrency);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);

      d.parseStatus(result);

   }
   
   /**
    * Returns the server's Boolean; query-style calls like this one apply no parseStatus.
    */
   public static java.lang.Boolean sys_Exists(Database d, com.selberix.objects.Oid pOref) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];

      args[0] = new Dataholder(pOref);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, Database.RET_PRIM);

      return (java.lang.Boolean) result.getBoolean();
   }
   
   public static java.lang.Boolean sys_ExistsId(Database d, java.lang.String pId) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];

      args[0] = new Dataholder(pId);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, Database.RET_PRIM);

      return (java.lang.Boolean) result.getBoolean();
   }
   
   /**
    * %Extends, like %IsA below, takes a class name string and returns an Integer, not a Boolean.
    */
   public static java.lang.Integer sys_Extends(Database d, java.lang.String pClassname) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];

      args[0] = new Dataholder(pClassname);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, Database.RET_PRIM);

      return (java.lang.Integer) result.getInteger();
   }
   
   public static java.lang.String sys_GUID(Database d, com.selberix.objects.Oid pOref) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];

      args[0] = new Dataholder(pOref);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%GUID", args, Database.RET_PRIM);

      return result.getString();
   }
   
   public static java.lang.String sys_GUIDSet(Database d, com.selberix.objects.Oid pOref) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];

      args[0] = new Dataholder(pOref);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, Database.RET_PRIM);

      return result.getString();
   }
   
   /**
    * The two-argument form of %GUIDSet adds pGuid after the Oid; the string reply is returned
    * unchanged.
    */
   public static java.lang.String sys_GUIDSet(Database d, com.selberix.objects.Oid pOref, java.lang.String pGuid) throws CacheException
   {
      Dataholder[] args = new Dataholder[2];

      args[0] = new Dataholder(pOref);
      args[1] = new Dataholder(pGuid);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, Database.RET_PRIM);

      return result.getString();
   }
   
   /**
    * With no argument the server gets an empty array; the next overload adds the parameter name.
    */
   public static java.lang.String sys_GetParameter(Database d) throws CacheException
   {
      Dataholder[] args = new Dataholder[0];

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM);

      return result.getString();
   }
   
   public static java.lang.String sys_GetParameter(Database d, java.lang.String parameterName) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];

      args[0] = new Dataholder(parameterName);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM);

      return result.getString();
   }
   
   public static java.lang.Integer sys_IsA(Database d, java.lang.String pClassname) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];

      args[0] = new Dataholder(pClassname);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, Database.RET_PRIM);

      return (java.lang.Integer) result.getInteger();
   }
   
   /**
    * Takes no arguments and returns only a status, parsed like the other extent and index calls.
    */
   public static void sys_KillExtent(Database d) throws CacheException
   {
      Dataholder[] args = new Dataholder[0];

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, Database.RET_PRIM);

      d.parseStatus(result);

   }
   
   /**
    * Four plain input arguments in the order shown; the Boolean reply is returned as is.
    */
   public static java.lang.Boolean sys_OnBeforeAddToSync(Database d, java.lang.String pObjectid, com.selberix.classes.ObjectHandle pObject, java.lang.Integer pOperation, java.lang.String pNOmcol) throws CacheException
   {
      Dataholder[] args = new Dataholder[4];

      args[0] = new Dataholder(pObjectid);
      args[1] = new Dataholder(pObject);
      args[2] = new Dataholder(pOperation);
      args[3] = new Dataholder(pNOmcol);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, Database.RET_PRIM);

      return (java.lang.Boolean) result.getBoolean();
   }
   
   public static java.lang.String sys_PackageName(Database d) throws CacheException
   {
      Dataholder[] args = new Dataholder[0];

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, Database.RET_PRIM);

      return result.getString();
   }
   
   /**
    * Mirrors sys_BuildIndices, with the same argument shapes and status handling.
    */
   public static void sys_PurgeIndices(Database d) throws CacheException
   {
      Dataholder[] args = new Dataholder[0];

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM);

      d.parseStatus(result);

   }
   
   public static void sys_PurgeIndices(Database d, com.selberix.objects.SList pList) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];

      args[0] = new Dataholder(pList);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM);

      d.parseStatus(result);

   }
   
   /**
    * Three inputs with the status parsed; the next overload adds a fourth, by-reference argument.
    */
   public static void sys_ResolveConcurrencyConflict(Database d, com.selberix.objects.Oid pOref, com.selberix.classes.SYNC.SyncSet pCSyncSet, java.lang.Integer pFlags) throws CacheException
   {
      Dataholder[] args = new Dataholder[3];

      args[0] = new Dataholder(pOref);
      args[1] = new Dataholder(pCSyncSet);
      args[2] = new Dataholder(pFlags);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, Database.RET_PRIM);

      d.parseStatus(result);

   }
   
   /**
    * pOverrideConcurrency is the by-reference argument at position 4, so its new value is read
    * from args[1] and set before parseStatus handles args[0].
    */
   public static void sys_ResolveConcurrencyConflict(Database d, com.selberix.objects.Oid pOref, com.selberix.classes.SYNC.SyncSet pCSyncSet, java.lang.Integer pFlags, com.selberix.objects.BooleanHolder pOverrideConcurrency) throws CacheException
   {
      Dataholder[] args = new Dataholder[4];
      int[] byRefIndex = new int[1];

      args[0] = new Dataholder(pOref);
      args[1] = new Dataholder(pCSyncSet);
      args[2] = new Dataholder(pFlags);
      args[3] = Dataholder.create(pOverrideConcurrency.value);
      byRefIndex[0] = 4;

      args =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", byRefIndex, args, Database.RET_PRIM);

      pOverrideConcurrency.set((java.lang.Boolean) args[1].getBoolean());
      d.parseStatus(args[0]);
   }
   
   /**
    * %SortBegin and %SortEnd take the same argument shapes, and each overload only appends the
    * next argument.
    */
   public static void sys_SortBegin(Database d) throws CacheException
   {
      Dataholder[] args = new Dataholder[0];

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM);

      d.parseStatus(result);

   }
   
   public static void sys_SortBegin(Database d, com.selberix.objects.SList pList) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];

      args[0] = new Dataholder(pList);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM);

      d.parseStatus(result);

   }
   
   public static void sys_SortBegin(Database d, com.selberix.objects.SList pList, java.lang.Integer pAsc) throws CacheException
   {
      Dataholder[] args = new Dataholder[2];

      args[0] = new Dataholder(pList);
      args[1] = new Dataholder(pAsc);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM);

      d.parseStatus(result);

   }
   
   /**
    * Counterpart of sys_SortBegin, with the same three overload shapes and status handling.
    */
   public static void sys_SortEnd(Database d) throws CacheException
   {
      Dataholder[] args = new Dataholder[0];

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM);

      d.parseStatus(result);

   }
   
   public static void sys_SortEnd(Database d, com.selberix.objects.SList pList) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];

      args[0] = new Dataholder(pList);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM);

      d.parseStatus(result);

   }
   
   public static void sys_SortEnd(Database d, com.selberix.objects.SList pList, java.lang.Integer pAsc) throws CacheException
   {
      Dataholder[] args = new Dataholder[2];

      args[0] = new Dataholder(pList);
      args[1] = new Dataholder(pAsc);

      Dataholder result =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM);

      d.parseStatus(result);

   }
   
   /**
    * Sends the handle in pOBJ by reference as an OREF at position 3 and keeps its oref so the
    * reply can be compared with what was sent.
    */
   public static void sys_SyncObjectIn(Database d, com.selberix.classes.SYNC.SyncSet pSSyncSet, java.lang.Integer pSIndex, ObjectHandleHolder pOBJ) throws CacheException
   {
      Dataholder[] args = new Dataholder[3];
      int[] byRefIndex = new int[1];

      args[0] = new Dataholder(pSSyncSet);
      args[1] = new Dataholder(pSIndex);

      ObjectHandle obj  = pOBJ.value;
      // oref is 0 when the holder is empty; that 0 is used only in the comparison below, while the
      // argument itself carries null.
      int oref = obj != null ? obj.getOref() : 0;
      if (obj != null)
         args[2] = new Dataholder(Dataholder.OREF, oref);
      else
         args[2] = new Dataholder(Dataholder.OREF, null);
      byRefIndex[0] = 3;
      // Reply layout: args[0] is the status and args[1] the object the server left in the
      // by-reference slot.
      args =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", byRefIndex, args, Database.RET_PRIM);

      CacheObject cobj =  ((CacheObject) args[1].getCacheObject());

      // the holder is only replaced when the server hands back a different object
      if (cobj != null) {
          int new_oref = cobj.getOref();
          // Example: sending oref 7 and getting 7 back leaves the caller's handle in place;
          // getting 9 back wraps the new object and replaces the handle. With an empty holder oref
          // is 0, so a returned object with a nonzero oref fills it.
          if (new_oref != oref ) {
              com.selberix.classes.ObjectHandle handle = (com.selberix.classes.ObjectHandle)cobj.newJavaInstance();
              pOBJ.set(handle);
          }
      } else
          pOBJ.set((com.selberix.classes.ObjectHandle) null);
      // Status is parsed only after the holder has been made to match the reply.
      d.parseStatus(args[0]);
   }
   
   /**
    * Same as the three-argument form with pRIC appended after the by-reference slot; byRefIndex
    * stays 3.
    */
   public static void sys_SyncObjectIn(Database d, com.selberix.classes.SYNC.SyncSet pSSyncSet, java.lang.Integer pSIndex, ObjectHandleHolder pOBJ, java.lang.Integer pRIC) throws CacheException
   {
      Dataholder[] args = new Dataholder[4];
      int[] byRefIndex = new int[1];

      args[0] = new Dataholder(pSSyncSet);
      args[1] = new Dataholder(pSIndex);

      ObjectHandle obj  = pOBJ.value;
      int oref = obj != null ? obj.getOref() : 0;
      if (obj != null)
         args[2] = new Dataholder(Dataholder.OREF, oref);
      else
         args[2] = new Dataholder(Dataholder.OREF, null);
      byRefIndex[0] = 3;
      // pRIC is placed after byRefIndex is set; the order of these statements does not change any
      // array position.
      args[3] = new Dataholder(pRIC);

      args =  ((SysDatabase)d).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", byRefIndex, args, Database.RET_PRIM);

      CacheObject cobj =  ((CacheObject) args[1].getCacheObject());

      // the holder is only replaced when the server hands back a different object
      if (cobj != null) {
          int new_oref = cobj.getOref();
          if (new_oref != oref ) {
              com.selberix.classes.ObjectHandle handle = (com.selberix.classes.ObjectHandle)cobj.newJavaInstance();
              pOBJ.set(handle);
          }
      } else
          pOBJ.set((com.selberix.classes.ObjectHandle) null);
      d.parseStatus(args[0]);
   }
   
   
   /**
    * Instance method, so it runs on the wrapped object through mInternal instead of on the class.
    * The id holder is both input and output: args[0] goes out with its value, and in the reply
    * args[1] is the updated id and args[0] the Boolean.
    */
   public java.lang.Boolean IDKEYExists(com.selberix.objects.StringHolder id) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];
      int[] byRefIndex = new int[1];


      args[0] = Dataholder.create(id.value);
      byRefIndex[0] = 1;
      
      args =  mInternal.runInstanceMethod("IDKEYExists", byRefIndex, args, Database.RET_PRIM);

      id.set(args[1].getString());
      return (java.lang.Boolean) args[0].getBoolean();
   }
   
   /**
    * Instance call with one Integer argument; it returns the server's string without any status
    * handling.
    */
   public java.lang.String parentGetObjectId(java.lang.Integer pARGS) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];

      args[0] = new Dataholder(pARGS);

      Dataholder result = mInternal.runInstanceMethod("parentGetObjectId", args, Database.RET_PRIM);

      return result.getString();
   }
   
   /**
    * Instance calls get no Database parameter, so the status reaches parseStatus through
    * getDatabase() instead.
    */
   public void parentSetObject(com.selberix.objects.Oid pARGS) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];

      args[0] = new Dataholder(pARGS);

      Dataholder result = mInternal.runInstanceMethod("parentSetObject", args, Database.RET_PRIM);
      getDatabase().parseStatus(result);
   }
   
   /**
    * String-id counterpart of parentSetObject, with the same status handling.
    */
   public void parentSetObjectId(java.lang.String pARGS) throws CacheException
   {
      Dataholder[] args = new Dataholder[1];

      args[0] = new Dataholder(pARGS);

      Dataholder result = mInternal.runInstanceMethod("parentSetObjectId", args, Database.RET_PRIM);
      getDatabase().parseStatus(result);
   }
   

   // Extent Query for common Extent
 
   public static CacheQuery query_Extent(Database d)
   throws CacheException
   {
   // The query name is written out literally as the class name plus _Extent, so it does not follow
   // changes to CACHE_CLASS_NAME; the two zero arguments go to CacheQuery unchanged.
   return
   new CacheQuery(d, "%Dictionary.StorageSQLMapSubInvalidconditionDefinition_Extent", 0, 0);
   }
 
}

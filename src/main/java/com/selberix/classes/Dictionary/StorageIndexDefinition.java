/*
 * Acts as the Java-side proxy for the server class named by CACHE_CLASS_NAME. Callers can create,
 * open, query, save, delete and check objects of that class, and read or write three of its
 * properties. Per-object work goes through the inherited mInternal handle, while static work goes
 * through the Database passed in, which most calls first cast to SysDatabase. The static sys_
 * methods pack their arguments into a Dataholder array and run the same-named class method on the
 * server. They then copy any by-reference outputs back into the caller's holder objects before the
 * returned status is checked. Instances always start from a CacheObject, either wrapped by a
 * constructor or built by newJavaInstance after an open.
 */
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
import com.selberix.objects.CacheQuery;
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
 * Each instance wraps one server object, and all of its property reads, writes and instance-method
 * calls go through mInternal. The static members act on the class as a whole and never touch an
 * instance.
 */
public class StorageIndexDefinition extends Persistent {

   /**
    * This server class name keys every open, create, delete, existence check, query and
    * class-method call below. query_Extent spells the same name out as a literal, so the two must
    * change together.
    */
   private static String CACHE_CLASS_NAME = "%Dictionary.StorageIndexDefinition";

   /**
    * Wraps an existing CacheObject. Delegates to the parent constructor.
    */
   public StorageIndexDefinition (CacheObject cm) throws CacheException {
      super(cm);
   }

   /**
    * Creates a new Cache object of this class, passing the given string
    * along to the database when the object is created.
    * @param db - Database instance to create the object in
    * @param className - string passed to the database together with the class name
    */
    public StorageIndexDefinition (Database db, String className) throws CacheException {
      // The cast requires db to be a SysDatabase. Any other Database implementation fails here
      // with a ClassCastException before the server is contacted, and the same holds for every
      // other cast to SysDatabase in this class.
      super (((SysDatabase)db).newCacheObject (CACHE_CLASS_NAME, className));
    }

    /**
     * Creates a new, empty Cache object of this class.
     * @param  db Database connection
     * @throws CacheException
     */
    public StorageIndexDefinition (Database db) throws CacheException {
      super (((SysDatabase)db).newCacheObject (CACHE_CLASS_NAME));
    }

     /**
      * Hands the whole collection to the database in one call under this class name. Nothing on
      * the Java side checks the element types first.
      */
     public static void createObjects (Database db, Collection list) throws CacheException {
	db.createObjects (CACHE_CLASS_NAME, list);
    }

     /**
     * Open the specified object.
     *
     * @param  db Database connection
     * @param  oid id
     * @return new instance
     */
    public static RegisteredObject _open(Database db, Id oid) throws CacheException {
       // This underscore variant only forwards to open, so both names share one path, and the same
       // is true of every _open overload below.
       return open(db, oid);
    }
    public static RegisteredObject open(Database db, Id oid) throws CacheException {
        // An Id is sent as its string form, while the Oid overloads below send oid.getData(). The
        // two key types therefore reach the server in different shapes.
        CacheObject cachem = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.toString());
        // The wrapper class is picked by the CacheObject, which is why the declared return type is
        // the broad RegisteredObject rather than this class.
        return (RegisteredObject) cachem.newJavaInstance();
    }
    /**
     * Open the specified object.
     *
     * @param  db Database connection
     * @param  oid Object id
     * @param  concurrency Level of concurrency which is implemented by the object when it is opened
     * @return RegisteredObject
     */
    public static RegisteredObject _open(Database db, Id oid, int concurrency) throws CacheException {
       return open(db, oid, concurrency);
    }
    public static RegisteredObject open(Database db, Id oid, int concurrency) throws CacheException {
        // Works like the Id overload above, but passes the concurrency level unchanged to
        // openCacheObject. No range check is made on the Java side.
        CacheObject cachem = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.toString(), concurrency);
        return (RegisteredObject) cachem.newJavaInstance ();
    }
    /**
     * Open the specified object.
     * @param  db Database connection
     * @param  oid Object id
     * @return RegisteredObject
     */
    public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
       return open(db, oid);
    }
    public static RegisteredObject open(Database db, Oid oid) throws CacheException {
        // Sends the raw Oid data rather than a string, unlike the two Id overloads.
        CacheObject cachem = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
        return (RegisteredObject) cachem.newJavaInstance ();
    }

    /**
     * Open the specified object.
     *
     * @param  db Database connection
     * @param  oid Object id
     * @param  concurrency Level of concurrency which is implemented by the object when it is opened
     * @return RegisteredObject
     */
    public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
       return open(db, oid, concurrency);
    }
    /**
     * Oid counterpart of the concurrency open, again using getData() as the key.
     */
    public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
        CacheObject cachem = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
        return (RegisteredObject) cachem.newJavaInstance ();
    }

    /**
     * Runs the named query against this class, binding param in order. The Iterator is returned
     * straight from the Database without wrapping.
     */
    public static Iterator openByQuery (Database db, String query,
		Object param[]) throws CacheException {
        return db.openByQuery (CACHE_CLASS_NAME, query, param);
    }

    /**
     * Form of the query open for a query that takes no parameters.
     */
    public static Iterator openByQuery (Database db, String query) throws CacheException {
        return db.openByQuery (CACHE_CLASS_NAME, query);
    }

     /**
      * Bulk-save counterpart to createObjects, keyed by the same class name.
      */
     public static void saveObjects (Database db, Collection list) throws CacheException {
	db.saveObjects (CACHE_CLASS_NAME,list);
    }


    /**
     * Delete the specified object.
     * @param  db Database connection
     * @param  oid Object id
     */
    public static void delete(Database db, Id oid) throws CacheException {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, oid);
    }
    /**
     * Delete the specified object.
     * @param  db Database connection
     * @param  oid Object id
     * @param  concurrency Level of concurrency which is implemented by the object when it is deleted
     */

    public static void delete(Database db, Id oid, int concurrency) throws CacheException {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, oid, concurrency);
    }
    /**
     * Delete the specified object.
     * @param  db Database connection
     * @param  oid Object id
     */
    public static void _deleteId(Database db, Id oid) throws CacheException {
         // Forwards to delete, which passes the Id object itself to deleteObject rather than its
         // string form.
         delete (db, oid);
    }
    /**
     * Delete the specified object.
     * @param  db Database connection
     * @param  oid Object id
     * @param  concurrency Level of concurrency which is implemented by the object when it is deleted
     */

    public static void _deleteId(Database db, Id oid, int concurrency) throws CacheException {
         // Concurrency form of the forward to delete; the level is not checked here.
         delete (db, oid, concurrency);
    }
    /**
     * Checks whether an object exists or not.
     * @param  db Database connection
     * @param  oid Object id
     * @return true if an object with the given id exists and false otherwise.
     */
    public static boolean exists(Database db, Id oid) throws CacheException {
        // The Id goes to existsObject as an object, whereas the Oid form of exists further down
        // takes a different path.
        return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, oid);
    }
    /**
     * Checks whether an object exists or not.
     * @param  db Database connection
     * @param  oid Object id
     * @return true if an object with the given id exists and false otherwise.
     */
    public static Boolean _existsId(Database db, Id oid) throws CacheException {
        // Boxes the primitive result for callers that need an object, creating a new Boolean on
        // every call.
        return new Boolean (exists (db, oid));
    }
    /**
     * Returns a class name for the persistent object.
     * @return String The class name associated with the persistent object
     */
    public static String getCacheClassName () {
	return CACHE_CLASS_NAME;
    }

    @Override
    public CacheClass getCacheClass () throws CacheException {
	 // Needs a live instance, because it reads the class description from the wrapped object. The
	 // static getCacheClassName supplies only the name.
	 return mInternal.getCacheClass ();
    }

    public static void checkAllFieldsValid(Database db) throws CacheException {
	// Because the method is static, the Java class compared is always
	// StorageIndexDefinition.class, even when it is called by a subclass name.
	checkAllFieldsValid(db, CACHE_CLASS_NAME, StorageIndexDefinition.class);
    }
    public static boolean exists(Database db, Oid oid) throws CacheException {
        	// The Oid form goes through the inherited three-argument exists helper, not through
        	// existsObject like the Id form above.
        	return exists (db, oid, CACHE_CLASS_NAME);
    }
    public static void checkAllMethods(Database db) throws CacheException {
	// Same fixed pairing of class name and Java class as checkAllFieldsValid.
	checkAllMethods(db, CACHE_CLASS_NAME, StorageIndexDefinition.class);
    }


    // Property Location
    private static int ii_Location = 2;
    /**
     * The getter addresses the slot with ii and jj, the setter adds kk, and checkLocationValid
     * sends all three with the property name to the inherited checkZobjValid. These numbers are
     * static and not final, so any reassignment changes the slot used by every instance.
     */
    private static int jj_Location = 0;
    private static int kk_Location = 2;
    public static void checkLocationValid(Database db) throws CacheException {
	checkZobjValid(db, CACHE_CLASS_NAME, "Location", ii_Location, jj_Location, kk_Location);
    }
    public String getLocation () throws CacheException {
	  Dataholder _retval;
	  // The fourth argument is 0 for the two String properties and 1 for parent, and the setters
	  // use the same values. The reply is read back as a String.
	  _retval = mInternal.getProperty(ii_Location, jj_Location, 0, "Location");
	  return _retval.getString();
    }
    public void setLocation (String val) throws CacheException {
      // The value is wrapped as given, with no null or length check on the Java side before
      // setProperty.
      Dataholder arg = new Dataholder(val);
      mInternal.setProperty(ii_Location, jj_Location, kk_Location, 0, "Location", arg);
    }

    // Property Name
    private static int ii_Name = 3;
    /**
     * Name uses the same access pattern as Location; ii and kk are equal here as well.
     */
    private static int jj_Name = 0;
    private static int kk_Name = 3;
    public static void checkNameValid(Database db) throws CacheException {
	checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
    }
    public String getName () throws CacheException {
	  Dataholder _retval;
	  // Reads the Name slot with ii_Name and jj_Name and the String flag 0.
	  _retval = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
	  return _retval.getString();
    }
    public void setName (String val) throws CacheException {
      // Same wrapping as setLocation, sent to the Name slot with kk_Name.
      Dataholder arg = new Dataholder(val);
      mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", arg);
    }

    // Property parent (the owning StorageDefinition)
    private static int ii_parent = 5;
    /**
     * parent is the only property here whose ii and kk differ (5 and 4). Reads use ii_parent while
     * writes also pass kk_parent.
     */
    private static int jj_parent = 0;
    private static int kk_parent = 4;
    public static void checkparentValid(Database db) throws CacheException {
	checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
    }
    public StorageDefinition getparent () throws CacheException {
	  CacheObject _co;
	  StorageDefinition _retval;
	  // The flag here is 1, matching setparent, and the reply is read as a CacheObject rather than
	  // as a string.
	  _co = (mInternal.getProperty(ii_parent, jj_parent, 1, "parent")).getCacheObject();
	  // An unset reference yields null rather than an empty wrapper.
	  if (_co == null) _retval = null;
 	else _retval = (StorageDefinition) _co.newJavaInstance();
       return _retval;
    }
    public void setparent (StorageDefinition val) throws CacheException {
      // The StorageDefinition wrapper itself is handed to Dataholder and sent with the same flag 1
      // that the getter uses.
      Dataholder arg = new Dataholder(val);
      mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", arg);
    }

/**
 * Global is in-out: its current value goes in as args[3], and resultTypes[0] = 4 lines up with
 * that fourth argument. The reply therefore holds the method result in results[0] and Global's new
 * value in results[1]. The longer overloads append inputs after args[3] without changing this
 * mapping.
 */
public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet pSyncSet, Integer pTable, Oid pOid, StringHolder Global) throws CacheException {
		Dataholder args [] = new Dataholder[4];
		int  resultTypes [] = new int [1];
	    	Dataholder[] results;
		args[0] = new Dataholder(pSyncSet);
		args[1] = new Dataholder(pTable);
		args[2] = new Dataholder(pOid);
		// Reading Global.value means the holder itself must not be null, or a NullPointerException
		// is thrown before any server call.
		args[3] = Dataholder.create(Global.value);
		resultTypes[0] = 4;
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", resultTypes, args, Database.RET_PRIM);
		// Global is overwritten before returning. The integer in results[0] is handed back as is
		// and is not passed through parseStatus.
		Global.set(results[1].getString());
		return results[0].getInteger();
	}
/**
 * pJournal becomes args[4]; the by-reference position stays the fourth argument.
 */
public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet pSyncSet, Integer pTable, Oid pOid, StringHolder Global, SList pJournal) throws CacheException {
		Dataholder args [] = new Dataholder[5];
		int  resultTypes [] = new int [1];
	    	Dataholder[] results;
		args[0] = new Dataholder(pSyncSet);
		args[1] = new Dataholder(pTable);
		args[2] = new Dataholder(pOid);
		args[3] = Dataholder.create(Global.value);
		resultTypes[0] = 4;
		args[4] = new Dataholder(pJournal);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", resultTypes, args, Database.RET_PRIM);
		Global.set(results[1].getString());
		return results[0].getInteger();
	}
/**
 * Each longer overload appends one more trailing input, so the array grows from 4 to 8 slots
 * across the five forms. The array length must match the number of filled slots, because an
 * unfilled slot would be sent as null.
 */
public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet pSyncSet, Integer pTable, Oid pOid, StringHolder Global, SList pJournal, java.lang.String pBitmap) throws CacheException {
		Dataholder args [] = new Dataholder[6];
		int  resultTypes [] = new int [1];
	    	Dataholder[] results;
		args[0] = new Dataholder(pSyncSet);
		args[1] = new Dataholder(pTable);
		args[2] = new Dataholder(pOid);
		args[3] = Dataholder.create(Global.value);
		resultTypes[0] = 4;
		args[4] = new Dataholder(pJournal);
		args[5] = new Dataholder(pBitmap);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", resultTypes, args, Database.RET_PRIM);
		Global.set(results[1].getString());
		return results[0].getInteger();
	}
/**
 * Adds pDtl as args[6], after pBitmap.
 */
public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet pSyncSet, Integer pTable, Oid pOid, StringHolder Global, SList pJournal, java.lang.String pBitmap, java.lang.String pDtl) throws CacheException {
		Dataholder args [] = new Dataholder[7];
		int  resultTypes [] = new int [1];
	    	Dataholder[] results;
		args[0] = new Dataholder(pSyncSet);
		args[1] = new Dataholder(pTable);
		args[2] = new Dataholder(pOid);
		args[3] = Dataholder.create(Global.value);
		resultTypes[0] = 4;
		args[4] = new Dataholder(pJournal);
		args[5] = new Dataholder(pBitmap);
		args[6] = new Dataholder(pDtl);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", resultTypes, args, Database.RET_PRIM);
		Global.set(results[1].getString());
		return results[0].getInteger();
	}
/**
 * Longest form, with pStrmLocColl last at args[7].
 */
public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet pSyncSet, Integer pTable, Oid pOid, StringHolder Global, SList pJournal, java.lang.String pBitmap, java.lang.String pDtl, java.lang.String pStrmLocColl) throws CacheException {
		Dataholder args [] = new Dataholder[8];
		int  resultTypes [] = new int [1];
	    	Dataholder[] results;
		args[0] = new Dataholder(pSyncSet);
		args[1] = new Dataholder(pTable);
		args[2] = new Dataholder(pOid);
		args[3] = Dataholder.create(Global.value);
		resultTypes[0] = 4;
		args[4] = new Dataholder(pJournal);
		args[5] = new Dataholder(pBitmap);
		args[6] = new Dataholder(pDtl);
		args[7] = new Dataholder(pStrmLocColl);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", resultTypes, args, Database.RET_PRIM);
		Global.set(results[1].getString());
		return results[0].getInteger();
	}
/**
 * With no by-reference arguments, this form of runClassMethod returns a single Dataholder, read as
 * an Integer and not checked as a status.
 */
public static Integer sys_AddToSyncSet(Database db, SyncSet pSyncSet) throws CacheException {
		Dataholder args [] = new Dataholder[1];
	    	Dataholder results;
		args[0] = new Dataholder(pSyncSet);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
		return results.getInteger();
	}
/**
 * Node goes in by value as an ObjectHandle. This differs from sys_SyncObjectIn, where the handle
 * is passed by reference through an ObjectHandleHolder.
 */
public static Integer sys_AddToSyncSet(Database db, SyncSet pSyncSet, ObjectHandle Node) throws CacheException {
		Dataholder args [] = new Dataholder[2];
	    	Dataholder results;
		args[0] = new Dataholder(pSyncSet);
		args[1] = new Dataholder(Node);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
		return results.getInteger();
	}
/**
 * Adds pDtl as the third input; the reply is still a single Integer.
 */
public static Integer sys_AddToSyncSet(Database db, SyncSet pSyncSet, ObjectHandle Node, Integer pDtl) throws CacheException {
		Dataholder args [] = new Dataholder[3];
	    	Dataholder results;
		args[0] = new Dataholder(pSyncSet);
		args[1] = new Dataholder(Node);
		args[2] = new Dataholder(pDtl);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
		return results.getInteger();
	}
/**
 * Adds pValue as an Oid in the fourth slot.
 */
public static Integer sys_AddToSyncSet(Database db, SyncSet pSyncSet, ObjectHandle Node, Integer pDtl, Oid pValue) throws CacheException {
		Dataholder args [] = new Dataholder[4];
	    	Dataholder results;
		args[0] = new Dataholder(pSyncSet);
		args[1] = new Dataholder(Node);
		args[2] = new Dataholder(pDtl);
		args[3] = new Dataholder(pValue);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
		return results.getInteger();
	}
/**
 * Adds pArrayToLocContext as the fifth input.
 */
public static Integer sys_AddToSyncSet(Database db, SyncSet pSyncSet, ObjectHandle Node, Integer pDtl, Oid pValue, SList pArrayToLocContext) throws CacheException {
		Dataholder args [] = new Dataholder[5];
	    	Dataholder results;
		args[0] = new Dataholder(pSyncSet);
		args[1] = new Dataholder(Node);
		args[2] = new Dataholder(pDtl);
		args[3] = new Dataholder(pValue);
		args[4] = new Dataholder(pArrayToLocContext);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
		return results.getInteger();
	}
/**
 * Adds pStrmLocColl as the sixth input.
 */
public static Integer sys_AddToSyncSet(Database db, SyncSet pSyncSet, ObjectHandle Node, Integer pDtl, Oid pValue, SList pArrayToLocContext, java.lang.String pStrmLocColl) throws CacheException {
		Dataholder args [] = new Dataholder[6];
	    	Dataholder results;
		args[0] = new Dataholder(pSyncSet);
		args[1] = new Dataholder(Node);
		args[2] = new Dataholder(pDtl);
		args[3] = new Dataholder(pValue);
		args[4] = new Dataholder(pArrayToLocContext);
		args[5] = new Dataholder(pStrmLocColl);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
		return results.getInteger();
	}
/**
 * The seven inputs keep the same order as the shorter forms, with pProperty last.
 */
public static Integer sys_AddToSyncSet(Database db, SyncSet pSyncSet, ObjectHandle Node, Integer pDtl, Oid pValue, SList pArrayToLocContext, java.lang.String pStrmLocColl, java.lang.String pProperty) throws CacheException {
		Dataholder args [] = new Dataholder[7];
	    	Dataholder results;
		args[0] = new Dataholder(pSyncSet);
		args[1] = new Dataholder(Node);
		args[2] = new Dataholder(pDtl);
		args[3] = new Dataholder(pValue);
		args[4] = new Dataholder(pArrayToLocContext);
		args[5] = new Dataholder(pStrmLocColl);
		args[6] = new Dataholder(pProperty);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
		return results.getInteger();
	}
/**
 * ExtentIndexName is in-out: resultTypes[0] = 1 lines up with args[0]. results[1] refills the
 * holder and results[0] carries the Boolean answer.
 */
public static java.lang.Boolean sys_BMEBuilt(Database db, StringHolder ExtentIndexName) throws CacheException {
		Dataholder args [] = new Dataholder[1];
		int  resultTypes [] = new int [1];
	    	Dataholder[] results;
		args[0] = Dataholder.create(ExtentIndexName.value);
		resultTypes[0] = 1;
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%BMEBuilt", resultTypes, args, Database.RET_PRIM);
		// The holder is updated before the answer is returned, so the caller sees the server's
		// value in every case.
		ExtentIndexName.set(results[1].getString());
		return results[0].getBoolean();
	}
/**
 * The reply is a status rather than data, so the method returns nothing and hands the reply to
 * db.parseStatus.
 */
public static void sys_BuildIndices(Database db) throws CacheException {
		Dataholder args [] = new Dataholder[0];
	    	Dataholder results;
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM);
		 db.parseStatus(results);
	}
/**
 * Same call with pIndices as its only argument.
 */
public static void sys_BuildIndices(Database db, SList pIndices) throws CacheException {
		Dataholder args [] = new Dataholder[1];
	    	Dataholder results;
		args[0] = new Dataholder(pIndices);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM);
		 db.parseStatus(results);
	}
/**
 * Status-only class call; the overload below adds pIndices.
 */
public static void sys_CheckUnique(Database db) throws CacheException {
		Dataholder args [] = new Dataholder[0];
	    	Dataholder results;
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM);
		 db.parseStatus(results);
	}
public static void sys_CheckUnique(Database db, SList pIndices) throws CacheException {
		Dataholder args [] = new Dataholder[1];
	    	Dataholder results;
		args[0] = new Dataholder(pIndices);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM);
		 db.parseStatus(results);
	}
/**
 * Returns the server's reply as a String, with the full flag passed through unchanged.
 */
public static java.lang.String sys_ClassName(Database db, java.lang.Boolean full) throws CacheException {
		Dataholder args [] = new Dataholder[1];
	    	Dataholder results;
		args[0] = new Dataholder(full);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM);
		return results.getString();
	}
/**
 * This class-level %Delete goes through runClassMethod, unlike delete and _deleteId above, which
 * use deleteObject. The overloads add oid and then concurrency.
 */
public static void sys_Delete(Database db) throws CacheException {
		Dataholder args [] = new Dataholder[0];
	    	Dataholder results;
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
		 db.parseStatus(results);
	}
public static void sys_Delete(Database db, Oid oid) throws CacheException {
		Dataholder args [] = new Dataholder[1];
	    	Dataholder results;
		args[0] = new Dataholder(oid);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
		 db.parseStatus(results);
	}
public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException {
		Dataholder args [] = new Dataholder[2];
	    	Dataholder results;
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(concurrency);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
		 db.parseStatus(results);
	}
/**
 * Two arguments are in-out: resultTypes 2 and 3 line up with args[1] and args[2]. results[1]
 * refills pStartValue, results[2] refills pNextValue, and results[0] is the status. Neither holder
 * may be null, since both .value fields are read.
 */
public static void sys_DeleteExtent(Database db, Integer pStartId, StringHolder pStartValue, StringHolder pNextValue) throws CacheException {
		Dataholder args [] = new Dataholder[3];
		int  resultTypes [] = new int [2];
	    	Dataholder[] results;
		args[0] = new Dataholder(pStartId);
		args[1] = Dataholder.create(pStartValue.value);
		resultTypes[0] = 2;
		args[2] = Dataholder.create(pNextValue.value);
		resultTypes[1] = 3;
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%DeleteExtent", resultTypes, args, Database.RET_PRIM);
		pStartValue.set(results[1].getString());
		pNextValue.set(results[2].getString());
		 // The status is checked only after both holders are updated, so they already hold the
		 // server's values when it is inspected.
		 db.parseStatus(results[0]);
	}
/**
 * Takes the id as a plain String, unlike delete(Database, Id), and checks the returned status.
 */
public static void sys_DeleteId(Database db, java.lang.String id) throws CacheException {
		Dataholder args [] = new Dataholder[1];
	    	Dataholder results;
		args[0] = new Dataholder(id);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);
		 db.parseStatus(results);
	}
/**
 * Same call with concurrency passed as the second argument.
 */
public static void sys_DeleteId(Database db, java.lang.String id, Integer concurrency) throws CacheException {
		Dataholder args [] = new Dataholder[2];
	    	Dataholder results;
		args[0] = new Dataholder(id);
		args[1] = new Dataholder(concurrency);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);
		 db.parseStatus(results);
	}
/**
 * Oid form of the existence check, run as a class method; the Boolean reply is returned unchanged.
 */
public static java.lang.Boolean sys_Exists(Database db, Oid oid) throws CacheException {
		Dataholder args [] = new Dataholder[1];
	    	Dataholder results;
		args[0] = new Dataholder(oid);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%Exists", args, Database.RET_PRIM);
		return results.getBoolean();
	}
/**
 * String-id form of the same check.
 */
public static java.lang.Boolean sys_ExistsId(Database db, java.lang.String id) throws CacheException {
		Dataholder args [] = new Dataholder[1];
	    	Dataholder results;
		args[0] = new Dataholder(id);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%ExistsId", args, Database.RET_PRIM);
		return results.getBoolean();
	}
/**
 * The Integer reply is returned as is; callers decide how to read it.
 */
public static Integer sys_Extends(Database db, java.lang.String clsName) throws CacheException {
		Dataholder args [] = new Dataholder[1];
	    	Dataholder results;
		args[0] = new Dataholder(clsName);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%Extends", args, Database.RET_PRIM);
		return results.getInteger();
	}
/**
 * Returns the String reply for the given Oid.
 */
public static java.lang.String sys_GUID(Database db, Oid oid) throws CacheException {
		Dataholder args [] = new Dataholder[1];
	    	Dataholder results;
		args[0] = new Dataholder(oid);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%GUID", args, Database.RET_PRIM);
		return results.getString();
	}
public static java.lang.String sys_GUIDSet(Database db, Oid oid) throws CacheException {
		Dataholder args [] = new Dataholder[1];
	    	Dataholder results;
		args[0] = new Dataholder(oid);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%GUIDSet", args, Database.RET_PRIM);
		return results.getString();
	}
/**
 * Sends guid as a second argument; the one-argument form sends only the oid.
 */
public static java.lang.String sys_GUIDSet(Database db, Oid oid, java.lang.String guid) throws CacheException {
		Dataholder args [] = new Dataholder[2];
	    	Dataholder results;
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(guid);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%GUIDSet", args, Database.RET_PRIM);
		return results.getString();
	}
/**
 * With no name given, the server call receives no argument at all.
 */
public static java.lang.String sys_GetParameter(Database db) throws CacheException {
		Dataholder args [] = new Dataholder[0];
	    	Dataholder results;
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM);
		return results.getString();
	}
public static java.lang.String sys_GetParameter(Database db, java.lang.String name) throws CacheException {
		Dataholder args [] = new Dataholder[1];
	    	Dataholder results;
		args[0] = new Dataholder(name);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM);
		return results.getString();
	}
/**
 * Same shape as sys_Extends, returning the Integer reply unchanged.
 */
public static Integer sys_IsA(Database db, java.lang.String clsName) throws CacheException {
		Dataholder args [] = new Dataholder[1];
	    	Dataholder results;
		args[0] = new Dataholder(clsName);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%IsA", args, Database.RET_PRIM);
		return results.getInteger();
	}
/**
 * Status-only class call with no arguments.
 */
public static void sys_KillExtent(Database db) throws CacheException {
		Dataholder args [] = new Dataholder[0];
	    	Dataholder results;
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%KillExtent", args, Database.RET_PRIM);
		 db.parseStatus(results);
	}
/**
 * All four arguments are plain inputs, and the Boolean reply is returned rather than treated as a
 * status.
 */
public static java.lang.Boolean sys_OnBeforeAddToSync(Database db, java.lang.String pProperty, ObjectHandle pValue, Integer pNumber, java.lang.String pOid) throws CacheException {
		Dataholder args [] = new Dataholder[4];
	    	Dataholder results;
		args[0] = new Dataholder(pProperty);
		args[1] = new Dataholder(pValue);
		args[2] = new Dataholder(pNumber);
		args[3] = new Dataholder(pOid);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, Database.RET_PRIM);
		return results.getBoolean();
	}
/**
 * No-argument class call returning a String.
 */
public static java.lang.String sys_PackageName(Database db) throws CacheException {
		Dataholder args [] = new Dataholder[0];
	    	Dataholder results;
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%PackageName", args, Database.RET_PRIM);
		return results.getString();
	}
/**
 * Status-only call; the overload below adds pIndices.
 */
public static void sys_PurgeIndices(Database db) throws CacheException {
		Dataholder args [] = new Dataholder[0];
	    	Dataholder results;
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM);
		 db.parseStatus(results);
	}
public static void sys_PurgeIndices(Database db, SList pIndices) throws CacheException {
		Dataholder args [] = new Dataholder[1];
	    	Dataholder results;
		args[0] = new Dataholder(pIndices);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM);
		 db.parseStatus(results);
	}
/**
 * pTableName is typed as an Oid and pToken as a SyncSet, and each is wrapped as given. The reply
 * is a status.
 */
public static void sys_ResolveConcurrencyConflict(Database db, Oid pTableName, SyncSet pToken, Integer pFile) throws CacheException {
		Dataholder args [] = new Dataholder[3];
	    	Dataholder results;
		args[0] = new Dataholder(pTableName);
		args[1] = new Dataholder(pToken);
		args[2] = new Dataholder(pFile);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, Database.RET_PRIM);
		 db.parseStatus(results);
	}
/**
 * pEvaluateFields is in-out: resultTypes[0] = 4 matches args[3]. results[1] carries its new
 * Boolean and results[0] the status.
 */
public static void sys_ResolveConcurrencyConflict(Database db, Oid pTableName, SyncSet pToken, Integer pFile, BooleanHolder pEvaluateFields) throws CacheException {
		Dataholder args [] = new Dataholder[4];
		int  resultTypes [] = new int [1];
	    	Dataholder[] results;
		args[0] = new Dataholder(pTableName);
		args[1] = new Dataholder(pToken);
		args[2] = new Dataholder(pFile);
		// Reading pEvaluateFields.value requires a non-null holder.
		args[3] = Dataholder.create(pEvaluateFields.value);
		resultTypes[0] = 4;
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", resultTypes, args, Database.RET_PRIM);
		pEvaluateFields.set(results[1].getBoolean());
		 // The status is checked after the holder is refreshed.
		 db.parseStatus(results[0]);
	}
/**
 * Status-only class call; the overloads add pIndices and then pUnique.
 */
public static void sys_SortBegin(Database db) throws CacheException {
		Dataholder args [] = new Dataholder[0];
	    	Dataholder results;
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM);
		 db.parseStatus(results);
	}
public static void sys_SortBegin(Database db, SList pIndices) throws CacheException {
		Dataholder args [] = new Dataholder[1];
	    	Dataholder results;
		args[0] = new Dataholder(pIndices);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM);
		 db.parseStatus(results);
	}
public static void sys_SortBegin(Database db, SList pIndices, Integer pUnique) throws CacheException {
		Dataholder args [] = new Dataholder[2];
	    	Dataholder results;
		args[0] = new Dataholder(pIndices);
		args[1] = new Dataholder(pUnique);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM);
		 db.parseStatus(results);
	}
/**
 * Mirrors sys_SortBegin in shape and arguments, again returning only a checked status.
 */
public static void sys_SortEnd(Database db) throws CacheException {
		Dataholder args [] = new Dataholder[0];
	    	Dataholder results;
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM);
		 db.parseStatus(results);
	}
public static void sys_SortEnd(Database db, SList pIndices) throws CacheException {
		Dataholder args [] = new Dataholder[1];
	    	Dataholder results;
		args[0] = new Dataholder(pIndices);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM);
		 db.parseStatus(results);
	}
public static void sys_SortEnd(Database db, SList pIndices, Integer pUnique) throws CacheException {
		Dataholder args [] = new Dataholder[2];
	    	Dataholder results;
		args[0] = new Dataholder(pIndices);
		args[1] = new Dataholder(pUnique);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM);
		 db.parseStatus(results);
	}
/**
 * Node is the in-out argument at args[2], matched by resultTypes[0] = 3. results[1] holds the
 * returned object and results[0] the status.
 */
public static void sys_SyncObjectIn(Database db, SyncSet pSyncSet, Integer pOptions, ObjectHandleHolder Node) throws CacheException {
		Dataholder args [] = new Dataholder[3];
		int  resultTypes [] = new int [1];
	    	Dataholder[] results;
		args[0] = new Dataholder(pSyncSet);
		args[1] = new Dataholder(pOptions);
		// The handle is passed by reference; it is replaced only if Cache returns a different object
		ObjectHandle pVal_Node = Node.value;
	  // A missing handle is recorded as oref 0 and sent as a null OREF. The 0 is used only in the
	  // comparison further down.
	  int oref_Node =   (pVal_Node == null) ? 0 : pVal_Node.getOref();
		if (pVal_Node != null)
			args[2] = new Dataholder(Dataholder.OREF, oref_Node);
		else
			args[2] = new Dataholder(Dataholder.OREF, null);
		resultTypes[0] = 3;
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%SyncObjectIn", resultTypes, args, Database.RET_PRIM);
		    // The reply is read as a CacheObject, because Node is an object reference rather than
		    // a primitive.
		    CacheObject co_retval_Node = results[1].getCacheObject ();
    if (co_retval_Node != null) {
      int oref_retval_Node = co_retval_Node.getOref ();
      // For example, if Node held oref 12 and the server returns oref 12, the holder keeps its
      // existing Java wrapper. A returned oref 15 replaces it with a new wrapper built by
      // newJavaInstance, and a null reply clears the holder.
      if (oref_retval_Node != oref_Node) {
        Node.set((ObjectHandle) co_retval_Node.newJavaInstance());
      }
    }
    else 
      Node.set((ObjectHandle) null);

		 // The status is checked last, after Node has already been kept, replaced or cleared.
		 db.parseStatus(results[0]);
	}
/**
 * Same flow as the overload above, with pUseBlockProcessing appended as args[3]. The by-reference
 * position stays at 3.
 */
public static void sys_SyncObjectIn(Database db, SyncSet pSyncSet, Integer pOptions, ObjectHandleHolder Node, Integer pUseBlockProcessing) throws CacheException {
		Dataholder args [] = new Dataholder[4];
		int  resultTypes [] = new int [1];
	    	Dataholder[] results;
		args[0] = new Dataholder(pSyncSet);
		args[1] = new Dataholder(pOptions);
		// The handle is passed by reference; it is replaced only if Cache returns a different object
		ObjectHandle pVal_Node = Node.value;
	  int oref_Node =   (pVal_Node == null) ? 0 : pVal_Node.getOref();
		if (pVal_Node != null)
			args[2] = new Dataholder(Dataholder.OREF, oref_Node);
		else
			args[2] = new Dataholder(Dataholder.OREF, null);
		resultTypes[0] = 3;
		// Filled after resultTypes; nothing is sent until runClassMethod, so the order of these
		// assignments does not matter.
		args[3] = new Dataholder(pUseBlockProcessing);
		results = ((SysDatabase)db).runClassMethod (CACHE_CLASS_NAME, "%SyncObjectIn", resultTypes, args, Database.RET_PRIM);
		    CacheObject co_retval_Node = results[1].getCacheObject ();
    if (co_retval_Node != null) {
      int oref_retval_Node = co_retval_Node.getOref ();
      if (oref_retval_Node != oref_Node) {
        Node.set((ObjectHandle) co_retval_Node.newJavaInstance());
      }
    }
    else 
      Node.set((ObjectHandle) null);

		 db.parseStatus(results[0]);
	}

  /**
   * Runs on this object through mInternal rather than as a class method. pKey is in-out at
   * position 1, so res[1] refreshes it and res[0] is the Boolean answer. pKey must not be null,
   * since its value is read first.
   */
  public Boolean IDKEYExists(StringHolder pKey) throws CacheException  {
  	Dataholder args[] = new Dataholder[1];
  	int resTypes[] = new int[1];
  	Dataholder[] res;
  	args[0] = Dataholder.create(pKey.value);
  	resTypes[0] = 1;
    res = mInternal.runInstanceMethod ("IDKEYExists",resTypes,args,Database.RET_PRIM);
  	pKey.set(res[1].getString());
  	return res[0].getBoolean ();
  }

  /**
   * Unlike getparent, no Java wrapper is built; the String reply is returned directly.
   */
  public java.lang.String parentGetObjectId(java.lang.Integer pBypassAccessCheck) throws CacheException  {
  	Dataholder args[] = new Dataholder[1];
  	Dataholder res;
  	args[0] = new Dataholder(pBypassAccessCheck);
    res = mInternal.runInstanceMethod ("parentGetObjectId",args,Database.RET_PRIM);
  	return res.getString ();
  }

  /**
   * The status reply is checked through this object's own Database from getDatabase(), not through
   * a Database argument.
   */
  public void parentSetObject(Oid pObject) throws CacheException  {
  	Dataholder args[] = new Dataholder[1];
  	Dataholder res;
  	args[0] = new Dataholder(pObject);
    res = mInternal.runInstanceMethod ("parentSetObject",args,Database.RET_PRIM);
    getDatabase().parseStatus(res);
  }

  /**
   * String-id form of parentSetObject, checked the same way.
   */
  public void parentSetObjectId(java.lang.String pOid) throws CacheException  {
  	Dataholder args[] = new Dataholder[1];
  	Dataholder res;
  	args[0] = new Dataholder(pOid);
    res = mInternal.runInstanceMethod ("parentSetObjectId",args,Database.RET_PRIM);
    getDatabase().parseStatus(res);
  }


       /**
        * Builds the extent query by appending _Extent to the class name as a literal. The two 0
        * arguments are passed unchanged.
        */
       public static CacheQuery query_Extent (Database db)throws CacheException
       {
	return new CacheQuery (db, "%Dictionary.StorageIndexDefinition_Extent", 0,0);
       }
}

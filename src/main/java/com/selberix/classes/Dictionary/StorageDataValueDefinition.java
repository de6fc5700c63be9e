/*
 * Java proxy for one server-side persistent class. Instances wrap a server object held in the
 * inherited mInternal field and read or write its Name, Value and parent properties through
 * getProperty and setProperty. Static methods forward class-level work to the database under
 * CACHE_CLASS_NAME: open, delete, exists, query, index maintenance, sync-set handling. Most of
 * them cast the Database to SysDatabase and call runClassMethod with a server method name and an
 * array of Dataholder arguments, then unwrap the Dataholder result. Methods with by-reference
 * parameters pass a refs array and copy updated values from ret back into the caller's holders.
 * Status-returning calls hand the result to parseStatus.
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
 * Extends Persistent, from which it takes the mInternal handle used by every instance method and
 * the static check helpers called below.
 */
public class StorageDataValueDefinition extends Persistent
{
  /**
   * Server class name used by the constructors and nearly every static method to address the
   * server class, so changing it redirects all of them except query_Extent, which spells out its
   * own literal.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.StorageDataValueDefinition";

	/**
	 * Wraps a server object the caller already holds; no class name is involved, so the object may
	 * belong to any class the caller passes in.
	 */
	public StorageDataValueDefinition(CacheObject ref) throws CacheException {
		super(ref);
	}

	/**
	 * Asks the database for a server object of this class with the given id. A Database that is
	 * not a SysDatabase fails the cast with ClassCastException.
	 */
	public StorageDataValueDefinition(Database database, String id) throws CacheException {
		super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME,id));
	}

	/**
	 * Same as the id constructor but with no id, so newCacheObject is asked for a fresh object of
	 * this class.
	 */
	public StorageDataValueDefinition(Database database) throws CacheException {
		super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
	}

	/**
	 * Batch creation under this class name; what the collection must contain is left to
	 * Database.createObjects.
	 */
	public static void createObjects(Database database, Collection objects) throws CacheException {
		database.createObjects(CACHE_CLASS_NAME, objects);
	}
	/**
	 * Underscore-prefixed variants here and below only forward to the unprefixed method with the
	 * same arguments and return or throw exactly what it does.
	 */
	public static RegisteredObject _open(Database database, Id id) throws CacheException {
		return open(database, id);
	}
	/**
	 * Opens by Id using id.toString() as the key, then newJavaInstance builds the Java wrapper,
	 * which is returned as RegisteredObject rather than this type. A null id throws
	 * NullPointerException before the database is reached.
	 */
	public static RegisteredObject open(Database database, Id id) throws CacheException {
        return (RegisteredObject)((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance();
	}
	public static RegisteredObject _open(Database database, Id id, int concurrency) throws CacheException {
		return open(database, id, concurrency);
	}
	/**
	 * Same as the plain open but forwards concurrency to openCacheObject; the int is passed
	 * through unchecked.
	 */
	public static RegisteredObject open(Database database, Id id, int concurrency) throws CacheException {
        return (RegisteredObject)((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance();
	}

	public static RegisteredObject _open(Database database, Oid oid) throws CacheException {
		return open(database, oid);
	}
	/**
	 * Oid variant keys the open with oid.getData() instead of a string form of an Id.
	 */
	public static RegisteredObject open(Database database, Oid oid) throws CacheException {
        return (RegisteredObject)((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
	}
	public static RegisteredObject _open(Database database, Oid oid, int concurrency) throws CacheException {
		return open(database, oid, concurrency);
	}
	public static RegisteredObject open(Database database, Oid oid, int concurrency) throws CacheException {
        return (RegisteredObject)((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();
	}
	/**
	 * Runs a query restricted by the where text with positional arguments and returns the
	 * database's iterator unchanged.
	 */
	public static Iterator openByQuery(Database database, String where, Object[] whereargs) throws CacheException {
		return database.openByQuery(CACHE_CLASS_NAME, where, whereargs);
	}
	/**
	 * Same query path without argument values, for where clauses that need none.
	 */
	public static Iterator openByQuery(Database database, String where) throws CacheException {
		return database.openByQuery(CACHE_CLASS_NAME, where);
	}
	/**
	 * Batch save under this class name, mirroring createObjects.
	 */
	public static void saveObjects(Database database, Collection objects) throws CacheException {
		database.saveObjects(CACHE_CLASS_NAME, objects);
	}
	/**
	 * Deletes through SysDatabase.deleteObject directly, unlike sys_DeleteId, which goes through
	 * the server's class method.
	 */
	public static void delete(Database database, Id id) throws CacheException {
		((SysDatabase)database).deleteObject(CACHE_CLASS_NAME, id);
	}
	public static void delete(Database database, Id id, int concurrency) throws CacheException {
		((SysDatabase)database).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}
	/**
	 * Forwards to delete; same behaviour and exceptions.
	 */
	public static void _deleteId(Database database, Id id) throws CacheException {
		delete(database, id);
	}
	public static void _deleteId(Database database, Id id, int concurrency) throws CacheException {
		delete(database, id, concurrency);
	}
	/**
	 * Checks existence by Id through existsObject rather than the server's %ExistsId method used
	 * by sys_ExistsId.
	 */
	public static boolean exists(Database database, Id id) throws CacheException {
		return ((SysDatabase)database).existsObject(CACHE_CLASS_NAME, id);
	}
	/**
	 * Boxes the primitive result of exists into a new Boolean object on each call.
	 */
	public static Boolean _existsId(Database database, Id id) throws CacheException {
		return new Boolean(exists(database, id));
	}
	public static String getCacheClassName() {	
		return CACHE_CLASS_NAME;
	}

	/**
	 * Delegates to the wrapped server object, so the result follows that object's class, not
	 * CACHE_CLASS_NAME.
	 */
	@Override
	public CacheClass getCacheClass() throws CacheException {
		return mInternal.getCacheClass();
	}
	
	/**
	 * Passes this class name and Java class to the inherited three-argument overload, which checks
	 * the fields against the server class.
	 */
	public static void checkAllFieldsValid(Database database) throws CacheException {
		checkAllFieldsValid(database, CACHE_CLASS_NAME, StorageDataValueDefinition.class);
	}
	
	/**
	 * Oid existence check goes through an inherited overload that takes the class name, unlike the
	 * Id form above.
	 */
	public static boolean exists(Database database, Oid oid) throws CacheException {
		return exists(database, oid, CACHE_CLASS_NAME);
	}
	/**
	 * Like checkAllFieldsValid but hands over to the inherited method check.
	 */
	public static void checkAllMethods(Database database) throws CacheException {
		checkAllMethods(database, CACHE_CLASS_NAME, StorageDataValueDefinition.class);
	}
	
	/**
	 * ii_Name, jj_Name and kk_Name are passed with the property name to getProperty, setProperty
	 * and checkZobjValid. Getters send only ii and jj; setters also send kk. Changing any of them
	 * changes which slot is read or written.
	 */
	private static int ii_Name = 2;
	private static int jj_Name = 0;
	private static int kk_Name = 2;

	/**
	 * Validates the Name property using the same three indices the accessors use, so the check and
	 * the accessors stay consistent only while they share these fields.
	 */
	public static void checkNameValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
	}

	/**
	 * Reads the property through slot ii_Name/jj_Name and unwraps it with getInteger, so Name is
	 * typed as Integer here regardless of what its name suggests.
	 */
	public java.lang.Integer getName() throws CacheException {
		Dataholder ret;
		ret = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
		return (ret.getInteger());
	}

	/**
	 * Wraps the value, which may be null, in a Dataholder and writes it through setProperty; the 0
	 * flag matches the getter's primitive read.
	 */
	public void setName(java.lang.Integer Name) throws CacheException {
		Dataholder arg1 = new Dataholder(Name);
		mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", arg1);
	}

	/**
	 * Index triple for Value, used the same way as the Name triple.
	 */
	private static int ii_Value = 3;
	private static int jj_Value = 0;
	private static int kk_Value = 3;

	public static void checkValueValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Value", ii_Value, jj_Value, kk_Value);
	}

	/**
	 * Unwraps the Value slot as a String via getString.
	 */
	public java.lang.String getValue() throws CacheException {
		Dataholder ret;
		ret = mInternal.getProperty(ii_Value, jj_Value, 0, "Value");
		return (ret.getString());
	}

	/**
	 * Writes Value through setProperty with the Value triple and the same 0 flag as setName.
	 */
	public void setValue(String Value) throws CacheException {
		Dataholder arg1 = new Dataholder(Value);
		mInternal.setProperty(ii_Value, jj_Value, kk_Value, 0, "Value", arg1);
	}

	/**
	 * Index triple for parent, whose kk differs from its ii, unlike the Name and Value triples.
	 */
	private static int ii_parent = 5;
	private static int jj_parent = 0;
	private static int kk_parent = 4;

	public static void checkparentValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
	}

	/**
	 * Reads parent with flag 1 instead of 0 and unwraps a server object. A null object gives null;
	 * otherwise newJavaInstance builds the wrapper, which the cast requires to be a
	 * StorageDataDefinition.
	 */
	public com.selberix.classes.Dictionary.StorageDataDefinition getparent() throws CacheException {
		Dataholder ret;
		ret = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
		CacheObject co=(CacheObject)ret.getCacheObject();
		return co==null?null:(com.selberix.classes.Dictionary.StorageDataDefinition)co.newJavaInstance();
	}

	/**
	 * Stores the parent wrapper in a Dataholder with flag 1, the object counterpart of getparent's
	 * read.
	 */
	public void setparent(com.selberix.classes.Dictionary.StorageDataDefinition parent) throws CacheException {
		Dataholder arg1 = new Dataholder(parent);
		mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", arg1);
	}

	/**
	 * Calls %AddJrnObjToSyncSet with pError as a by-reference argument: refs {4} names the fourth
	 * argument, args[3]. ret[0] carries the integer result and ret[1] the new pError text, which
	 * is written back before returning. pError must be non-null because its value is read first.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database database, SyncSet pSyncSet, java.lang.Integer pActionId, com.selberix.objects.Oid pId , StringHolder pError) throws CacheException {
		Dataholder ret[];
		Dataholder args[] = new Dataholder[4];
		int refs[] = {4};
		args[0] =  new Dataholder(pSyncSet);
		args[1] =  new Dataholder(pActionId);
		args[2] =  new Dataholder(pId);
		args[3] = Dataholder.create(pError.value);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, Database.RET_PRIM);
		pError.set(ret[1].getString());
		return ret[0].getInteger();
	}

	/**
	 * Adds singleSet as a fifth argument after the by-reference slot, so refs stays {4} and ret[1]
	 * is still pError.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database database, SyncSet pSyncSet, java.lang.Integer pActionId, com.selberix.objects.Oid pId , StringHolder pError,  com.selberix.objects.SList singleSet) throws CacheException {
		Dataholder ret[];
		Dataholder args[] = new Dataholder[5];
		int refs[] = {4};
		args[0] =  new Dataholder(pSyncSet);
		args[1] =  new Dataholder(pActionId);
		args[2] =  new Dataholder(pId);
		args[3] = Dataholder.create(pError.value);
		args[4] =  new Dataholder(singleSet);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, Database.RET_PRIM);
		pError.set(ret[1].getString());
		return ret[0].getInteger();
	}

	/**
	 * Appends SMP as a sixth argument; the by-reference slot and the read-back from ret stay as in
	 * the shorter forms.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database database, SyncSet pSyncSet, java.lang.Integer pActionId, com.selberix.objects.Oid pId , StringHolder pError,  com.selberix.objects.SList singleSet, String SMP) throws CacheException {
		Dataholder ret[];
		Dataholder args[] = new Dataholder[6];
		int refs[] = {4};
		args[0] =  new Dataholder(pSyncSet);
		args[1] =  new Dataholder(pActionId);
		args[2] =  new Dataholder(pId);
		args[3] = Dataholder.create(pError.value);
		args[4] =  new Dataholder(singleSet);
		args[5] =  new Dataholder(SMP);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, Database.RET_PRIM);
		pError.set(ret[1].getString());
		return ret[0].getInteger();
	}

	/**
	 * Appends updatesMask as a seventh argument; refs remains {4}.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database database, SyncSet pSyncSet, java.lang.Integer pActionId, com.selberix.objects.Oid pId , StringHolder pError,  com.selberix.objects.SList singleSet, String SMP, String updatesMask) throws CacheException {
		Dataholder ret[];
		Dataholder args[] = new Dataholder[7];
		int refs[] = {4};
		args[0] =  new Dataholder(pSyncSet);
		args[1] =  new Dataholder(pActionId);
		args[2] =  new Dataholder(pId);
		args[3] = Dataholder.create(pError.value);
		args[4] =  new Dataholder(singleSet);
		args[5] =  new Dataholder(SMP);
		args[6] =  new Dataholder(updatesMask);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, Database.RET_PRIM);
		pError.set(ret[1].getString());
		return ret[0].getInteger();
	}

	/**
	 * Longest overload, appending origin as the eighth argument; the server receives every earlier
	 * argument in the same order as the shorter forms.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database database, SyncSet pSyncSet, java.lang.Integer pActionId, com.selberix.objects.Oid pId , StringHolder pError,  com.selberix.objects.SList singleSet, String SMP, String updatesMask, String origin) throws CacheException {
		Dataholder ret[];
		Dataholder args[] = new Dataholder[8];
		int refs[] = {4};
		args[0] =  new Dataholder(pSyncSet);
		args[1] =  new Dataholder(pActionId);
		args[2] =  new Dataholder(pId);
		args[3] = Dataholder.create(pError.value);
		args[4] =  new Dataholder(singleSet);
		args[5] =  new Dataholder(SMP);
		args[6] =  new Dataholder(updatesMask);
		args[7] =  new Dataholder(origin);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, Database.RET_PRIM);
		pError.set(ret[1].getString());
		return ret[0].getInteger();
	}

	/**
	 * Calls %AddToSyncSet with no refs array, so runClassMethod returns one Dataholder rather than
	 * an array, unwrapped with getInteger.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database database, SyncSet pSyncSet) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[1];
		args[0] =  new Dataholder(pSyncSet);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
		return ret.getInteger();
	}

	/**
	 * Adds pObject as the second argument; still no by-reference parameters.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database database, SyncSet pSyncSet,  ObjectHandle pObject) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[2];
		args[0] =  new Dataholder(pSyncSet);
		args[1] =  new Dataholder(pObject);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
		return ret.getInteger();
	}

	/**
	 * Adds pActionId after pObject, keeping argument order aligned with the shorter overloads.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database database, SyncSet pSyncSet,  ObjectHandle pObject, java.lang.Integer pActionId) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[3];
		args[0] =  new Dataholder(pSyncSet);
		args[1] =  new Dataholder(pObject);
		args[2] =  new Dataholder(pActionId);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
		return ret.getInteger();
	}

	/**
	 * Adds pId as the fourth argument.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database database, SyncSet pSyncSet,  ObjectHandle pObject, java.lang.Integer pActionId,  com.selberix.objects.Oid pId ) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[4];
		args[0] =  new Dataholder(pSyncSet);
		args[1] =  new Dataholder(pObject);
		args[2] =  new Dataholder(pActionId);
		args[3] =  new Dataholder(pId);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
		return ret.getInteger();
	}

	/**
	 * Adds singleSet as the fifth argument.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database database, SyncSet pSyncSet,  ObjectHandle pObject, java.lang.Integer pActionId,  com.selberix.objects.Oid pId ,  com.selberix.objects.SList singleSet) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[5];
		args[0] =  new Dataholder(pSyncSet);
		args[1] =  new Dataholder(pObject);
		args[2] =  new Dataholder(pActionId);
		args[3] =  new Dataholder(pId);
		args[4] =  new Dataholder(singleSet);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
		return ret.getInteger();
	}

	/**
	 * Adds SMP as the sixth argument.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database database, SyncSet pSyncSet,  ObjectHandle pObject, java.lang.Integer pActionId,  com.selberix.objects.Oid pId ,  com.selberix.objects.SList singleSet, String SMP) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[6];
		args[0] =  new Dataholder(pSyncSet);
		args[1] =  new Dataholder(pObject);
		args[2] =  new Dataholder(pActionId);
		args[3] =  new Dataholder(pId);
		args[4] =  new Dataholder(singleSet);
		args[5] =  new Dataholder(SMP);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
		return ret.getInteger();
	}

	/**
	 * Adds updatesMask as the seventh argument.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database database, SyncSet pSyncSet,  ObjectHandle pObject, java.lang.Integer pActionId,  com.selberix.objects.Oid pId ,  com.selberix.objects.SList singleSet, String SMP, String updatesMask) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[7];
		args[0] =  new Dataholder(pSyncSet);
		args[1] =  new Dataholder(pObject);
		args[2] =  new Dataholder(pActionId);
		args[3] =  new Dataholder(pId);
		args[4] =  new Dataholder(singleSet);
		args[5] =  new Dataholder(SMP);
		args[6] =  new Dataholder(updatesMask);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
		return ret.getInteger();
	}

	/**
	 * Adds origin as the eighth argument, the most this method sends.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database database, SyncSet pSyncSet,  ObjectHandle pObject, java.lang.Integer pActionId,  com.selberix.objects.Oid pId ,  com.selberix.objects.SList singleSet, String SMP, String updatesMask, String origin) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[8];
		args[0] =  new Dataholder(pSyncSet);
		args[1] =  new Dataholder(pObject);
		args[2] =  new Dataholder(pActionId);
		args[3] =  new Dataholder(pId);
		args[4] =  new Dataholder(singleSet);
		args[5] =  new Dataholder(SMP);
		args[6] =  new Dataholder(updatesMask);
		args[7] =  new Dataholder(origin);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
		return ret.getInteger();
	}

	/**
	 * idKey is both input and output: refs {1} marks args[0] as by-reference, its updated text is
	 * copied back from ret[1], and ret[0] gives the Boolean result.
	 */
	public static java.lang.Boolean sys_BMEBuilt(Database database, StringHolder idKey) throws CacheException {
		Dataholder ret[];
		Dataholder args[] = new Dataholder[1];
		int refs[] = {1};
		args[0] = Dataholder.create(idKey.value);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", refs, args, Database.RET_PRIM);
		idKey.set(ret[1].getString());
		return ret[0].getBoolean();
	}

	/**
	 * Sends an empty argument array, not null, and passes the returned status to parseStatus
	 * instead of returning it.
	 */
	public static void sys_BuildIndices(Database database) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[0];
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM);
		 database.parseStatus(ret); 
		return ;
	}

	/**
	 * Same call with an index list as the single argument.
	 */
	public static void sys_BuildIndices(Database database,  com.selberix.objects.SList index) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[1];
		args[0] =  new Dataholder(index);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM);
		 database.parseStatus(ret); 
		return ;
	}

	/**
	 * Same empty-argument pattern as sys_BuildIndices, with the status routed to parseStatus.
	 */
	public static void sys_CheckUnique(Database database) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[0];
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM);
		 database.parseStatus(ret); 
		return ;
	}

	/**
	 * Restricts the call to the given index list.
	 */
	public static void sys_CheckUnique(Database database,  com.selberix.objects.SList index) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[1];
		args[0] =  new Dataholder(index);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM);
		 database.parseStatus(ret); 
		return ;
	}

	/**
	 * Passes fullname as is and returns the server's string answer.
	 */
	public static String sys_ClassName(Database database, java.lang.Boolean fullname) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[1];
		args[0] =  new Dataholder(fullname);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM);
		return ret.getString();
	}

	/**
	 * Calls %Delete with no arguments and routes the status to parseStatus.
	 */
	public static void sys_Delete(Database database) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[0];
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
		 database.parseStatus(ret); 
		return ;
	}

	/**
	 * Deletes by Oid through the server method, unlike the static delete, which uses deleteObject.
	 */
	public static void sys_Delete(Database database,  com.selberix.objects.Oid oid) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[1];
		args[0] =  new Dataholder(oid);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
		 database.parseStatus(ret); 
		return ;
	}

	/**
	 * Also passes concurrency, as a boxed Integer that may be null.
	 */
	public static void sys_Delete(Database database,  com.selberix.objects.Oid oid, java.lang.Integer concurrency) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[2];
		args[0] =  new Dataholder(oid);
		args[1] =  new Dataholder(concurrency);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
		 database.parseStatus(ret); 
		return ;
	}

	/**
	 * refs {2,3} marks Extent and NewGlobalName, args[1] and args[2], as by-reference. Their new
	 * values come back in ret[1] and ret[2], and the status in ret[0]. Both holders must be
	 * non-null.
	 */
	public static void sys_DeleteExtent(Database database, java.lang.Integer concurrency, StringHolder Extent , StringHolder NewGlobalName) throws CacheException {
		Dataholder ret[];
		Dataholder args[] = new Dataholder[3];
		int refs[] = {2,3};
		args[0] =  new Dataholder(concurrency);
		args[1] = Dataholder.create(Extent.value);
		args[2] = Dataholder.create(NewGlobalName.value);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", refs, args, Database.RET_PRIM);
		// Both holders are updated before parseStatus runs, so they hold the server's values even
		// when the status check then throws.
		Extent.set(ret[1].getString()); 
		NewGlobalName.set(ret[2].getString()); 
		 database.parseStatus(ret[0]); 
		return ;
	}

	/**
	 * Deletes by a string id through the server method, returning nothing and relying on
	 * parseStatus for the outcome.
	 */
	public static void sys_DeleteId(Database database, String id) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[1];
		args[0] =  new Dataholder(id);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);
		 database.parseStatus(ret); 
		return ;
	}

	/**
	 * Adds a concurrency argument after the id.
	 */
	public static void sys_DeleteId(Database database, String id, java.lang.Integer concurrency) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[2];
		args[0] =  new Dataholder(id);
		args[1] =  new Dataholder(concurrency);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);
		 database.parseStatus(ret); 
		return ;
	}

	/**
	 * Asks the server through %Exists by Oid and returns its answer as a Boolean.
	 */
	public static java.lang.Boolean sys_Exists(Database database,  com.selberix.objects.Oid oid) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[1];
		args[0] =  new Dataholder(oid);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, Database.RET_PRIM);
		return ret.getBoolean();
	}

	/**
	 * String-id counterpart of sys_Exists, using %ExistsId instead of existsObject.
	 */
	public static java.lang.Boolean sys_ExistsId(Database database, String id) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[1];
		args[0] =  new Dataholder(id);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, Database.RET_PRIM);
		return ret.getBoolean();
	}

	/**
	 * Returns the server's integer answer for clientname without interpreting it.
	 */
	public static java.lang.Integer sys_Extends(Database database, String clientname) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[1];
		args[0] =  new Dataholder(clientname);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, Database.RET_PRIM);
		return ret.getInteger();
	}

	/**
	 * Returns the string answer of %GUID for the given Oid.
	 */
	public static String sys_GUID(Database database,  com.selberix.objects.Oid oid) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[1];
		args[0] =  new Dataholder(oid);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%GUID", args, Database.RET_PRIM);
		return ret.getString();
	}

	/**
	 * Calls %GUIDSet with only the Oid.
	 */
	public static String sys_GUIDSet(Database database,  com.selberix.objects.Oid oid) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[1];
		args[0] =  new Dataholder(oid);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, Database.RET_PRIM);
		return ret.getString();
	}

	/**
	 * Same call with localAddr as a second argument.
	 */
	public static String sys_GUIDSet(Database database,  com.selberix.objects.Oid oid, String localAddr) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[2];
		args[0] =  new Dataholder(oid);
		args[1] =  new Dataholder(localAddr);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, Database.RET_PRIM);
		return ret.getString();
	}

	/**
	 * With no arguments, %GetParameter receives an empty array.
	 */
	public static String sys_GetParameter(Database database) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[0];
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM);
		return ret.getString();
	}

	/**
	 * Passes the parameter name and returns the answer as a String.
	 */
	public static String sys_GetParameter(Database database, String parameterName) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[1];
		args[0] =  new Dataholder(parameterName);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM);
		return ret.getString();
	}

	/**
	 * Returns the integer answer of %IsA for clientname, as received.
	 */
	public static java.lang.Integer sys_IsA(Database database, String clientname) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[1];
		args[0] =  new Dataholder(clientname);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, Database.RET_PRIM);
		return ret.getInteger();
	}

	/**
	 * Calls %KillExtent with no arguments and routes the status to parseStatus.
	 */
	public static void sys_KillExtent(Database database) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[0];
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, Database.RET_PRIM);
		 database.parseStatus(ret); 
		return ;
	}

	/**
	 * Sends className, obj, existOnMirror and updatesMask in that order and returns the server's
	 * Boolean.
	 */
	public static java.lang.Boolean sys_OnBeforeAddToSync(Database database, String className, ObjectHandle obj, java.lang.Integer existOnMirror, String updatesMask) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[4];
		args[0] =  new Dataholder(className);
		args[1] =  new Dataholder(obj);
		args[2] =  new Dataholder(existOnMirror);
		args[3] =  new Dataholder(updatesMask);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, Database.RET_PRIM);
		return ret.getBoolean();
	}

	/**
	 * Returns the string answer of %PackageName.
	 */
	public static String sys_PackageName(Database database) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[0];
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, Database.RET_PRIM);
		return ret.getString();
	}

	/**
	 * Calls %PurgeIndices with no arguments, status to parseStatus.
	 */
	public static void sys_PurgeIndices(Database database) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[0];
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM);
		 database.parseStatus(ret); 
		return ;
	}

	/**
	 * Restricts the purge to the given index list.
	 */
	public static void sys_PurgeIndices(Database database,  com.selberix.objects.SList index) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[1];
		args[0] =  new Dataholder(index);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM);
		 database.parseStatus(ret); 
		return ;
	}

	/**
	 * Sends oid, pSyncSet and pActionId with no by-reference slots, so the result is a single
	 * status.
	 */
	public static void sys_ResolveConcurrencyConflict(Database database,  com.selberix.objects.Oid oid,  SyncSet pSyncSet, java.lang.Integer pActionId) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[3];
		args[0] =  new Dataholder(oid);
		args[1] =  new Dataholder(pSyncSet);
		args[2] =  new Dataholder(pActionId);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, Database.RET_PRIM);
		 database.parseStatus(ret); 
		return ;
	}

	/**
	 * sameObject is the fourth argument and by-reference (refs {4}). Its new value comes from
	 * ret[1] and is set before parseStatus checks ret[0]. The holder must be non-null.
	 */
	public static void sys_ResolveConcurrencyConflict(Database database,  com.selberix.objects.Oid oid,  SyncSet pSyncSet, java.lang.Integer pActionId, BooleanHolder sameObject) throws CacheException {
		Dataholder ret[];
		Dataholder args[] = new Dataholder[4];
		int refs[] = {4};
		args[0] =  new Dataholder(oid);
		args[1] =  new Dataholder(pSyncSet);
		args[2] =  new Dataholder(pActionId);
		args[3] = Dataholder.create(sameObject.value);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", refs, args, Database.RET_PRIM);
		sameObject.set(ret[1].getBoolean()); 
		 database.parseStatus(ret[0]); 
		return ;
	}

	/**
	 * Calls %SortBegin with no arguments and routes the status to parseStatus.
	 */
	public static void sys_SortBegin(Database database) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[0];
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM);
		 database.parseStatus(ret); 
		return ;
	}

	/**
	 * Same call with an index list as the first argument.
	 */
	public static void sys_SortBegin(Database database,  com.selberix.objects.SList index) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[1];
		args[0] =  new Dataholder(index);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM);
		 database.parseStatus(ret); 
		return ;
	}

	/**
	 * Adds preserve after the index list.
	 */
	public static void sys_SortBegin(Database database,  com.selberix.objects.SList index, java.lang.Integer preserve) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[2];
		args[0] =  new Dataholder(index);
		args[1] =  new Dataholder(preserve);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM);
		 database.parseStatus(ret); 
		return ;
	}

	/**
	 * Calls %SortEnd with no arguments and routes the status to parseStatus.
	 */
	public static void sys_SortEnd(Database database) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[0];
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM);
		 database.parseStatus(ret); 
		return ;
	}

	/**
	 * Same call with an index list.
	 */
	public static void sys_SortEnd(Database database,  com.selberix.objects.SList index) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[1];
		args[0] =  new Dataholder(index);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM);
		 database.parseStatus(ret); 
		return ;
	}

	/**
	 * Adds preserve after the index list.
	 */
	public static void sys_SortEnd(Database database,  com.selberix.objects.SList index, java.lang.Integer preserve) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[2];
		args[0] =  new Dataholder(index);
		args[1] =  new Dataholder(preserve);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM);
		 database.parseStatus(ret); 
		return ;
	}

	/**
	 * pData is the by-reference third argument (refs {3}). Its object handle is sent as an oref,
	 * and the holder is refreshed from ret[1] after the call.
	 */
	public static void sys_SyncObjectIn(Database database,  SyncSet pSyncSet, java.lang.Integer pActionId, com.selberix.objects.ObjectHandleHolder pData) throws CacheException {
		Dataholder ret[];
		Dataholder args[] = new Dataholder[3];
		int refs[] = {3};
		args[0] =  new Dataholder(pSyncSet);
		args[1] =  new Dataholder(pActionId);
		ObjectHandle	_temp_pData = pData.value;
		// A null handle is recorded as oref 0, so the comparison after the call works without a
		// null check. For example, sending a handle with oref 7 records 7.
		int oref = _temp_pData == null ? 0 : _temp_pData.getOref();
		if(_temp_pData!=null)
		{
			// Both branches use the same type code, OREF, and differ only in sending an oref or
			// null. The server therefore always receives an argument in this by-reference slot.
			args[2] = new Dataholder (Dataholder.OREF, oref) ;
		}
		else
		{
			args[2] = new Dataholder (Dataholder.OREF, null) ;
		}

		// Because refs is present, ret is an array: ret[0] is the status and ret[1] the object now
		// in the by-reference slot.
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", refs, args, Database.RET_PRIM);
		// init holder
		CacheObject	temp_ref = ret[1].getCacheObject();
		// A null returned object empties the holder. Otherwise the holder is touched only when the
		// oref differs: sent 7 and got 7 keeps the caller's object; got 9 installs a new wrapper.
		if( temp_ref != null )
		{
		   //
		   // Only if different create a new one,
		   // otherwise leave the object the user created as is.
		   //
		   if( temp_ref.getOref() != oref )
		   {
		      // newJavaInstance builds the wrapper for the returned object, and the cast requires
		      // it to be an ObjectHandle.
		      _temp_pData = (ObjectHandle)temp_ref.newJavaInstance();
		      pData.set(_temp_pData);
		   }
		}
		else	
			pData.set((ObjectHandle)null);
		 // The status is checked only after the holder is updated, so pData reflects the server
		 // even when parseStatus then throws.
		 database.parseStatus(ret[0]); 
		return ;
	}

	/**
	 * Same flow as the three-argument form, with existOnMirror appended after the by-reference
	 * slot.
	 */
	public static void sys_SyncObjectIn(Database database,  SyncSet pSyncSet, java.lang.Integer pActionId, com.selberix.objects.ObjectHandleHolder pData, java.lang.Integer existOnMirror) throws CacheException {
		Dataholder ret[];
		Dataholder args[] = new Dataholder[4];
		int refs[] = {3};
		args[0] =  new Dataholder(pSyncSet);
		args[1] =  new Dataholder(pActionId);
		ObjectHandle	_temp_pData = pData.value;
		int oref = _temp_pData == null ? 0 : _temp_pData.getOref();
		if(_temp_pData!=null)
		{
			args[2] = new Dataholder (Dataholder.OREF, oref) ;
		}
		else
		{
			args[2] = new Dataholder (Dataholder.OREF, null) ;
		}

		// existOnMirror goes after pData, so refs {3} still names the object slot.
		args[3] =  new Dataholder(existOnMirror);
		ret = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", refs, args, Database.RET_PRIM);
		// init holder
		CacheObject	temp_ref = ret[1].getCacheObject();
		if( temp_ref != null )
		{
		   //
		   // Only if different create a new one,
		   // otherwise leave the object the user created as is.
		   //
		   if( temp_ref.getOref() != oref )
		   {
		      _temp_pData = (ObjectHandle)temp_ref.newJavaInstance();
		      pData.set(_temp_pData);
		   }
		}
		else	
			pData.set((ObjectHandle)null);
		 // As in the shorter overload, the holder is already updated when the status is checked.
		 database.parseStatus(ret[0]); 
		return ;
	}

	/**
	 * Instance-level call through mInternal.runInstanceMethod rather than a class method. pKey
	 * goes in as args[0] (refs {1}), its updated text comes back from ret[1] and the Boolean from
	 * ret[0].
	 */
	public java.lang.Boolean IDKEYExists( StringHolder pKey) throws CacheException {
		Dataholder ret[];
		Dataholder args[] = new Dataholder[1];
		int refs[] = {1};
		args[0] = Dataholder.create(pKey.value);
		ret = mInternal.runInstanceMethod("IDKEYExists", refs, args, Database.RET_PRIM);
		pKey.set(ret[1].getString()); 
		return ret[0].getBoolean();
	}

	/**
	 * Passes concurrency to the server's parentGetObjectId and returns its string as received.
	 */
	public String parentGetObjectId( java.lang.Integer concurrency) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[1];
		args[0] =  new Dataholder(concurrency);
		ret = mInternal.runInstanceMethod("parentGetObjectId", args, Database.RET_PRIM);
		return ret.getString();
	}

	/**
	 * Has no Database parameter, so the status is checked through getDatabase() from the wrapped
	 * object.
	 */
	public void parentSetObject( com.selberix.objects.Oid pObjectId) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[1];
		args[0] =  new Dataholder(pObjectId);
		ret = mInternal.runInstanceMethod("parentSetObject", args, Database.RET_PRIM);
		 getDatabase().parseStatus(ret); 
		return ;
	}

	/**
	 * String-id counterpart of parentSetObject, with the same status handling.
	 */
	public void parentSetObjectId( String pObjectId) throws CacheException {
		Dataholder ret;
		Dataholder args[] = new Dataholder[1];
		args[0] =  new Dataholder(pObjectId);
		ret = mInternal.runInstanceMethod("parentSetObjectId", args, Database.RET_PRIM);
		 getDatabase().parseStatus(ret); 
		return ;
	}
	/**
	 * Builds the extent query from a literal name, not from CACHE_CLASS_NAME, so it must be edited
	 * separately if the class name changes; the two int arguments go to CacheQuery as given.
	 */
	public static CacheQuery query_Extent(Database database) throws CacheException {
		return new CacheQuery(database, "%Dictionary.StorageDataValueDefinition_Extent", 0, 0);
	}


}

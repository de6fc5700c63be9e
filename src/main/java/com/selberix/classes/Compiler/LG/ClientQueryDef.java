/*
 * Wraps one server-side object of the class named in CACHE_CLASS_NAME and forwards its operations
 * through the Database, cast to SysDatabase. An instance keeps the server object in the inherited
 * mInternal, and the property getters and setters reach it by the slot numbers held in the ii_,
 * jj_ and kk_ fields. The static methods open, create, deserialize or delete objects by class
 * name. The client methods pack their arguments into Dataholder arrays, run the named class method
 * on the server and unpack the result. Overloads that take a holder send its current value and
 * write the server's updated value back into it after the call.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SYNC.SyncSet;
import com.selberix.classes.SerialObject;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * Holds no state of its own beyond the inherited mInternal; every field declared here is static
 * and so is shared by all instances.
 */
public class ClientQueryDef
extends SerialObject
implements Serializable
{

 /**
  * Server class name sent with every create, open, delete and class-method call here; it is not
  * final, so assigning it would change the target of all of them at once.
  */
 private static String CACHE_CLASS_NAME = "%Compiler.LG.ClientQueryDef";


 /**
  * Wraps a server object that has already been obtained, making no server call; createClientObject
  * uses this to wrap the object it creates.
  */
 public ClientQueryDef(CacheObject obj) throws CacheException
 {
  super(obj);
 }

 /**
  * Creates a new server object of this class, passing str2 to newCacheObject along with the class
  * name.
  */
 public ClientQueryDef(Database db, String str2) throws CacheException
 {
  super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME,  str2));
 }


 /**
  * Differs from the Database-only constructor by calling newClientObject instead of
  * newCacheObject; the result is a ClientQueryDef returned under the RegisteredObject type.
  */
 public static RegisteredObject createClientObject(Database db) throws CacheException
 {
  CacheObject co = ((SysDatabase)db).newClientObject(CACHE_CLASS_NAME);

  return new ClientQueryDef(co);

 }

 /**
  * Rebuilds an object from its serialized bytes; the Java object comes from newJavaInstance and is
  * cast to SerialObject, which throws ClassCastException if it is not one.
  */
 public static SerialObject open(Database db, byte[] data) throws CacheException
 {
  CacheObject cobj;

  cobj = ((SysDatabase) db).deserializeObject(CACHE_CLASS_NAME, data);
  return (SerialObject) cobj.newJavaInstance();

 }


 public ClientQueryDef(Database db) throws CacheException
 {
  super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
 }

 /**
  * A plain delegate to open with the same arguments, so the two behave identically.
  */
 public static RegisteredObject _open(Database db, Oid oref) throws CacheException

 { return open(db, oref);
 }


 /**
  * Opens a stored object by sending the oid's raw data rather than the Oid itself; oref must not
  * be null, because getData is called on it.
  */
 public static RegisteredObject open(Database db, Oid oref) throws CacheException
 {
  CacheObject cobj;

  cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oref.getData());
  return (RegisteredObject) cobj.newJavaInstance();

 }





 /**
  * Same delegation as the two-argument _open, with concurrency passed through unchanged.
  */
 public static RegisteredObject _open(Database db, Oid oref, int concurrency) throws CacheException
 { return open(db, oref, concurrency);
 }


 /**
  * Works like the two-argument open, but concurrency goes to openCacheObject as an extra argument
  * with no range check here.
  */
 public static RegisteredObject open(Database db, Oid oref, int concurrency) throws CacheException
 {
  CacheObject cobj;

  cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oref.getData(), concurrency);
  return (RegisteredObject) cobj.newJavaInstance();

 }

 /** delete object by id */
 public static void delete(Database db, Id id) throws CacheException
 {  ((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
  // Sends the class name and id straight to deleteObject without opening the object first.
  return;
 }


 public static void delete(Database db, Id id, int concurrency) throws CacheException
 {  ((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
  // concurrency follows the id in the call to deleteObject and is not checked here.
  return;
 }

 /** delete object by id */
 public static void _deleteId(Database db, Id id) throws CacheException
 { delete(db, id);
  // Has the same effect as delete with the same arguments.
  return;
 }
 /**
  * Concurrency-taking counterpart of _deleteId, which again only delegates to delete.
  */
 public static void _deleteId(Database db, Id id, int concurrency) throws CacheException
 {
  delete(db, id, concurrency);

 }


 /**
  * Returns the same name the static calls use, so callers can address the server class without an
  * instance.
  */
 public static String getCacheClassName()
 {
  return CACHE_CLASS_NAME;

 }


 /**
  * Asks the wrapped server object for its class description, so unlike getCacheClassName it needs
  * an instance.
  */
 @Override
 public CacheClass getCacheClass() throws CacheException
 {
  return mInternal.getCacheClass();
 }

 /** Iterate over all fields and make sure current Java defn compatible with Cache */
 public static void checkAllFieldsValid(Database db) throws CacheException
 {
  // Passes this Java class together with the server class name, so the inherited check has both
  // definitions to compare.
  checkAllFieldsValid(db, CACHE_CLASS_NAME, ClientQueryDef.class);
  return;

 }


 /** Iterate over all methods and make sure current Java defn compatible with Cache */
 public static void checkAllMethods(Database db) throws CacheException
 {
  // Pairs the server class name with the Java class in the same way as the field check, here for
  // methods.
  checkAllMethods(db, CACHE_CLASS_NAME, ClientQueryDef.class);
  return;
 }

 /**
  * Slot numbers for defaultArgs: the getter passes ii and jj, the setter also passes kk, and
  * checkdefaultArgsValid passes all three. For each of the four properties, ii equals kk and jj is
  * 0; for defaultArgs that gives 1, 0, 1.
  */
 private static int ii_defaultArgs = 1;
 private static int jj_defaultArgs = 0;
 private static int kk_defaultArgs = 1;


 /** Validate access to property defaultArgs */
 public static void checkdefaultArgsValid(Database db) throws CacheException

 {
  // Checks the same three slot numbers that the accessors use, so changing one of these fields
  // changes what is checked and what is accessed together.
  checkZobjValid( db, CACHE_CLASS_NAME, "defaultArgs" , ii_defaultArgs,  jj_defaultArgs,  kk_defaultArgs); return;
 }


 /** Get value of property defaultArgs */
 public SList getdefaultArgs() throws CacheException
 {
   // Reads slot ii/jj with 0 as the third argument plus the property name, then unpacks the value
   // as an SList; kk is not used when reading.
   return mInternal.getProperty(ii_defaultArgs, jj_defaultArgs, 0, "defaultArgs").getSList();


 }


 /** Set value of property defaultArgs */
 public void setdefaultArgs(SList set)  throws CacheException
 {
   // Wraps the list in a Dataholder for sending; where the getter passes only 0 after ii and jj,
   // the setter passes kk and then 0.
   Dataholder data = new Dataholder(set);
   mInternal.setProperty(ii_defaultArgs, jj_defaultArgs, kk_defaultArgs, 0, "defaultArgs",  data);
   return;
 }

 /**
  * numParams uses slots 2, 0, 2, following the same pattern of ii equal to kk.
  */
 private static int ii_numParams = 2;
 private static int jj_numParams = 0;
 private static int kk_numParams = 2;


 /** Validate access to property numParams */
 public static void checknumParamsValid(Database db) throws CacheException

 {
  checkZobjValid( db, CACHE_CLASS_NAME, "numParams" , ii_numParams,  jj_numParams,  kk_numParams); return;
 }


 /** Get value of property numParams */
 public int getnumParams() throws CacheException
 {
   // Unpacks the stored value with getIntValue, so the Java side always sees an int.
   return mInternal.getProperty(ii_numParams, jj_numParams, 0, "numParams").getIntValue();


 }


 /** Set value of property numParams */
 public void setnumParams(int set)  throws CacheException
 {
   // Sends the int inside a Dataholder along the same setProperty path the other properties use.
   Dataholder data = new Dataholder(set);
   mInternal.setProperty(ii_numParams, jj_numParams, kk_numParams, 0, "numParams",  data);
   return;
 }

 /**
  * queryName uses slots 3, 0, 3.
  */
 private static int ii_queryName = 3;
 private static int jj_queryName = 0;
 private static int kk_queryName = 3;


 /** Validate access to property queryName */
 public static void checkqueryNameValid(Database db) throws CacheException

 {
  checkZobjValid( db, CACHE_CLASS_NAME, "queryName" , ii_queryName,  jj_queryName,  kk_queryName); return;
 }


 /** Get value of property queryName */
 public String getqueryName() throws CacheException
 {
   // Read as a String through getString.
   return mInternal.getProperty(ii_queryName, jj_queryName, 0, "queryName").getString();


 }


 /** Set value of property queryName */
 public void setqueryName(String set)  throws CacheException
 {
   Dataholder data = new Dataholder(set);
   mInternal.setProperty(ii_queryName, jj_queryName, kk_queryName, 0, "queryName",  data);
   return;
 }

 /**
  * storedProcName uses slots 4, 0, 4, the highest of the four properties.
  */
 private static int ii_storedProcName = 4;
 private static int jj_storedProcName = 0;
 private static int kk_storedProcName = 4;


 /** Validate access to property storedProcName */
 public static void checkstoredProcNameValid(Database db) throws CacheException

 {
  checkZobjValid( db, CACHE_CLASS_NAME, "storedProcName" , ii_storedProcName,  jj_storedProcName,  kk_storedProcName); return;
 }


 /** Get value of property storedProcName */
 public String getstoredProcName() throws CacheException
 {
   // Same read path as queryName; only the slot numbers and the name differ.
   return mInternal.getProperty(ii_storedProcName, jj_storedProcName, 0, "storedProcName").getString();


 }


 /** Set value of property storedProcName */
 public void setstoredProcName(String set)  throws CacheException
 {
   Dataholder data = new Dataholder(set);
   mInternal.setProperty(ii_storedProcName, jj_storedProcName, kk_storedProcName, 0, "storedProcName",  data);
   return;
 }

//Client Method sys_AddJrnObjToSyncSet

 public static int sys_AddJrnObjToSyncSet(Database db, SyncSet set, int init, Oid oref, StringHolder _error) throws CacheException
 {
  // _io_ receives the results of a call that has by-reference arguments. As the reads after the
  // call show, entry 0 is the method's return value and entry 1 the updated by-reference value.
  Dataholder _io_[];
  Dataholder _arguments_[];
  int _byref_[];
  Dataholder _return;
  int return_value;

  // Four arguments go out; _byref_ has a single entry because only _error is passed by reference.
  _arguments_ = new Dataholder[4];
  _byref_ = new int[1];

  _arguments_[0] = new Dataholder(set);
  _arguments_[1] = new Dataholder(init);
  _arguments_[2] = new Dataholder(oref);
  // _error's current value is sent in, and _byref_[0] = 4 names it by its position counted from
  // one, which matches array index 3. The two must change together if the arguments are reordered.
  _arguments_[3] = Dataholder.create(_error.value);   _byref_[0] = 4;

  //Call the method...
  _io_ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _byref_, _arguments_, Database.RET_PRIM);

  // Writes the server's updated error text back into the caller's holder, which makes _error an
  // in/out parameter.
  _error.set(_io_[1].getString());

  // Get the return value
  _return = _io_[0];

  // The server method's result is taken from entry 0 and returned as an int.
  return_value = _return.getIntValue();
  return return_value;

 }

//Client Method sys_AddJrnObjToSyncSet

 public static int sys_AddJrnObjToSyncSet(Database db, SyncSet set, int init, Oid oref, StringHolder _error, SList journalExtent) throws CacheException
 {
  Dataholder _io_[];
  Dataholder _arguments_[];
  int _byref_[];
  Dataholder _return;
  int return_value;

  // Five arguments: journalExtent is appended after the by-reference argument, so that argument's
  // position stays 4.
  _arguments_ = new Dataholder[5];
  _byref_ = new int[1];

  _arguments_[0] = new Dataholder(set);
  _arguments_[1] = new Dataholder(init);
  _arguments_[2] = new Dataholder(oref);
  _arguments_[3] = Dataholder.create(_error.value);   _byref_[0] = 4;
  // journalExtent comes after the by-reference slot, so _byref_[0] stays 4 in this overload and in
  // every longer one.
  _arguments_[4] = new Dataholder(journalExtent);
  //Call the method...
  _io_ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _byref_, _arguments_, Database.RET_PRIM);

  _error.set(_io_[1].getString());

  // Get the return value
  _return = _io_[0];

  return_value = _return.getIntValue();
  return return_value;

 }

//Client Method sys_AddJrnObjToSyncSet

 public static int sys_AddJrnObjToSyncSet(Database db, SyncSet set, int init, Oid oref, StringHolder _error, SList journalExtent, String destination) throws CacheException
 {
  Dataholder _io_[];
  Dataholder _arguments_[];
  int _byref_[];
  Dataholder _return;
  int return_value;

  // Six arguments: destination is appended after journalExtent, and the read-back and return
  // handling stay the same.
  _arguments_ = new Dataholder[6];
  _byref_ = new int[1];

  _arguments_[0] = new Dataholder(set);
  _arguments_[1] = new Dataholder(init);
  _arguments_[2] = new Dataholder(oref);
  _arguments_[3] = Dataholder.create(_error.value);   _byref_[0] = 4;
  _arguments_[4] = new Dataholder(journalExtent);
  _arguments_[5] = new Dataholder(destination);
  //Call the method...
  _io_ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _byref_, _arguments_, Database.RET_PRIM);

  _error.set(_io_[1].getString());

  // Get the return value
  _return = _io_[0];

  return_value = _return.getIntValue();
  return return_value;

 }

//Client Method sys_AddJrnObjToSyncSet

 public static int sys_AddJrnObjToSyncSet(Database db, SyncSet set, int init, Oid oref, StringHolder _error, SList journalExtent, String destination, String journalCategory) throws CacheException
 {
  Dataholder _io_[];
  Dataholder _arguments_[];
  int _byref_[];
  Dataholder _return;
  int return_value;

  // Seven arguments, adding journalCategory at the end.
  _arguments_ = new Dataholder[7];
  _byref_ = new int[1];

  _arguments_[0] = new Dataholder(set);
  _arguments_[1] = new Dataholder(init);
  _arguments_[2] = new Dataholder(oref);
  _arguments_[3] = Dataholder.create(_error.value);   _byref_[0] = 4;
  _arguments_[4] = new Dataholder(journalExtent);
  _arguments_[5] = new Dataholder(destination);
  _arguments_[6] = new Dataholder(journalCategory);
  //Call the method...
  _io_ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _byref_, _arguments_, Database.RET_PRIM);

  _error.set(_io_[1].getString());

  // Get the return value
  _return = _io_[0];

  return_value = _return.getIntValue();
  return return_value;

 }

//Client Method sys_AddJrnObjToSyncSet

 public static int sys_AddJrnObjToSyncSet(Database db, SyncSet set, int init, Oid oref, StringHolder _error, SList journalExtent, String destination, String journalCategory, String objectType) throws CacheException
 {
  Dataholder _io_[];
  Dataholder _arguments_[];
  int _byref_[];
  Dataholder _return;
  int return_value;

  // Eight arguments, the longest form, adding objectType; every argument after index 3 is passed
  // by value.
  _arguments_ = new Dataholder[8];
  _byref_ = new int[1];

  _arguments_[0] = new Dataholder(set);
  _arguments_[1] = new Dataholder(init);
  _arguments_[2] = new Dataholder(oref);
  _arguments_[3] = Dataholder.create(_error.value);   _byref_[0] = 4;
  _arguments_[4] = new Dataholder(journalExtent);
  _arguments_[5] = new Dataholder(destination);
  _arguments_[6] = new Dataholder(journalCategory);
  _arguments_[7] = new Dataholder(objectType);
  //Call the method...
  _io_ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _byref_, _arguments_, Database.RET_PRIM);

  _error.set(_io_[1].getString());

  // Get the return value
  _return = _io_[0];

  return_value = _return.getIntValue();
  return return_value;

 }

//Client Method sys_AddToSyncSet

 public static int sys_AddToSyncSet(Database db, SyncSet set) throws CacheException
 {
  // Unlike sys_AddJrnObjToSyncSet, no argument is passed by reference, so the runClassMethod
  // overload without _byref_ is used, and it yields a single Dataholder instead of an array.
  Dataholder _arguments_[];
  Dataholder _return;
  int return_value;

  _arguments_ = new Dataholder[1];

  _arguments_[0] = new Dataholder(set);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _arguments_, Database.RET_PRIM);

  // Get the return value
  return_value = _return.getIntValue();
  return return_value;

 }

//Client Method sys_AddToSyncSet

 public static int sys_AddToSyncSet(Database db, SyncSet set, ObjectHandle object) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;
  int return_value;

  // Each longer overload of sys_AddToSyncSet sends the same leading arguments in the same order,
  // appends one more, and sizes its array to exactly its own arguments.
  _arguments_ = new Dataholder[2];

  _arguments_[0] = new Dataholder(set);
  _arguments_[1] = new Dataholder(object);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _arguments_, Database.RET_PRIM);

  // Get the return value
  return_value = _return.getIntValue();
  return return_value;

 }

//Client Method sys_AddToSyncSet

 public static int sys_AddToSyncSet(Database db, SyncSet set, ObjectHandle object, int init) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;
  int return_value;

  _arguments_ = new Dataholder[3];

  _arguments_[0] = new Dataholder(set);
  _arguments_[1] = new Dataholder(object);
  // init follows object here, whereas in sys_AddJrnObjToSyncSet init comes second, straight after
  // set.
  _arguments_[2] = new Dataholder(init);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _arguments_, Database.RET_PRIM);

  // Get the return value
  return_value = _return.getIntValue();
  return return_value;

 }

//Client Method sys_AddToSyncSet

 public static int sys_AddToSyncSet(Database db, SyncSet set, ObjectHandle object, int init, Oid oref) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;
  int return_value;

  _arguments_ = new Dataholder[4];

  _arguments_[0] = new Dataholder(set);
  _arguments_[1] = new Dataholder(object);
  _arguments_[2] = new Dataholder(init);
  // oref is an Oid sent by value and is not read back after the call.
  _arguments_[3] = new Dataholder(oref);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _arguments_, Database.RET_PRIM);

  // Get the return value
  return_value = _return.getIntValue();
  return return_value;

 }

//Client Method sys_AddToSyncSet

 public static int sys_AddToSyncSet(Database db, SyncSet set, ObjectHandle object, int init, Oid oref, SList journalExtent) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;
  int return_value;

  _arguments_ = new Dataholder[5];

  _arguments_[0] = new Dataholder(set);
  _arguments_[1] = new Dataholder(object);
  _arguments_[2] = new Dataholder(init);
  _arguments_[3] = new Dataholder(oref);
  // journalExtent is the fifth argument and is sent by value like the rest.
  _arguments_[4] = new Dataholder(journalExtent);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _arguments_, Database.RET_PRIM);

  // Get the return value
  return_value = _return.getIntValue();
  return return_value;

 }

//Client Method sys_AddToSyncSet

 public static int sys_AddToSyncSet(Database db, SyncSet set, ObjectHandle object, int init, Oid oref, SList journalExtent, String destination) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;
  int return_value;

  _arguments_ = new Dataholder[6];

  _arguments_[0] = new Dataholder(set);
  _arguments_[1] = new Dataholder(object);
  _arguments_[2] = new Dataholder(init);
  _arguments_[3] = new Dataholder(oref);
  _arguments_[4] = new Dataholder(journalExtent);
  // destination is appended as the sixth argument.
  _arguments_[5] = new Dataholder(destination);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _arguments_, Database.RET_PRIM);

  // Get the return value
  return_value = _return.getIntValue();
  return return_value;

 }

//Client Method sys_AddToSyncSet

 public static int sys_AddToSyncSet(Database db, SyncSet set, ObjectHandle object, int init, Oid oref, SList journalExtent, String destination, String journalCategory) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;
  int return_value;

  _arguments_ = new Dataholder[7];

  _arguments_[0] = new Dataholder(set);
  _arguments_[1] = new Dataholder(object);
  _arguments_[2] = new Dataholder(init);
  _arguments_[3] = new Dataholder(oref);
  _arguments_[4] = new Dataholder(journalExtent);
  _arguments_[5] = new Dataholder(destination);
  // journalCategory is appended as the seventh argument.
  _arguments_[6] = new Dataholder(journalCategory);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _arguments_, Database.RET_PRIM);

  // Get the return value
  return_value = _return.getIntValue();
  return return_value;

 }

//Client Method sys_AddToSyncSet

 public static int sys_AddToSyncSet(Database db, SyncSet set, ObjectHandle object, int init, Oid oref, SList journalExtent, String destination, String journalCategory, String objectType) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;
  int return_value;

  _arguments_ = new Dataholder[8];

  _arguments_[0] = new Dataholder(set);
  _arguments_[1] = new Dataholder(object);
  _arguments_[2] = new Dataholder(init);
  _arguments_[3] = new Dataholder(oref);
  _arguments_[4] = new Dataholder(journalExtent);
  _arguments_[5] = new Dataholder(destination);
  _arguments_[6] = new Dataholder(journalCategory);
  // objectType is the eighth argument, in the longest form of this method.
  _arguments_[7] = new Dataholder(objectType);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", _arguments_, Database.RET_PRIM);

  // Get the return value
  return_value = _return.getIntValue();
  return return_value;

 }

//Client Method sys_ClassName

 public static String sys_ClassName(Database db, boolean fullTypeName) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;
  String return_value;

  _arguments_ = new Dataholder[1];

  // fullTypeName is sent as a boolean Dataholder, and the result is read back as a String.
  _arguments_[0] = new Dataholder(fullTypeName);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", _arguments_, Database.RET_PRIM);

  // Get the return value
  return_value = _return.getString();
  return return_value;

 }

//Client Method sys_Delete

 public static void sys_Delete(Database db) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;

  // An empty argument array is still sent, and the call's result is treated as a status rather
  // than a value.
  _arguments_ = new Dataholder[0];

  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", _arguments_, Database.RET_PRIM);

  // Hands the result to db.parseStatus instead of returning it, so this method gives the caller no
  // status value.
  db.parseStatus(_return);
  return;

 }

//Client Method sys_Delete

 public static void sys_Delete(Database db, Oid oref) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;

  _arguments_ = new Dataholder[1];

  // The Oid object itself is wrapped here, whereas open sends oref.getData().
  _arguments_[0] = new Dataholder(oref);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", _arguments_, Database.RET_PRIM);

  db.parseStatus(_return);
  return;

 }

//Client Method sys_Delete

 public static void sys_Delete(Database db, Oid oref, int concurrency) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;

  _arguments_ = new Dataholder[2];

  _arguments_[0] = new Dataholder(oref);
  // concurrency is sent second, after the oid.
  _arguments_[1] = new Dataholder(concurrency);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", _arguments_, Database.RET_PRIM);

  db.parseStatus(_return);
  return;

 }

//Client Method sys_DeleteId

 public static void sys_DeleteId(Database db, String id) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;

  _arguments_ = new Dataholder[1];

  // The id here is a plain String, not the Id type that delete and _deleteId accept, and the call
  // goes through runClassMethod rather than deleteObject.
  _arguments_[0] = new Dataholder(id);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", _arguments_, Database.RET_PRIM);

  db.parseStatus(_return);
  return;

 }

//Client Method sys_DeleteId

 public static void sys_DeleteId(Database db, String id, int concurrency) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;

  _arguments_ = new Dataholder[2];

  _arguments_[0] = new Dataholder(id);
  _arguments_[1] = new Dataholder(concurrency);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", _arguments_, Database.RET_PRIM);

  db.parseStatus(_return);
  return;

 }

//Client Method sys_Extends

 public static int sys_Extends(Database db, String className) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;
  int return_value;

  _arguments_ = new Dataholder[1];

  // The result is returned as an int, exactly as getIntValue reads it, not as a boolean.
  _arguments_[0] = new Dataholder(className);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", _arguments_, Database.RET_PRIM);

  // Get the return value
  return_value = _return.getIntValue();
  return return_value;

 }

//Client Method sys_GetParameter

 public static String sys_GetParameter(Database db) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;
  String return_value;

  // No parameter name is sent; the String the server method returns for a call without arguments
  // is passed back unchanged.
  _arguments_ = new Dataholder[0];

  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", _arguments_, Database.RET_PRIM);

  // Get the return value
  return_value = _return.getString();
  return return_value;

 }

//Client Method sys_GetParameter

 public static String sys_GetParameter(Database db, String parameterName) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;
  String return_value;

  _arguments_ = new Dataholder[1];

  _arguments_[0] = new Dataholder(parameterName);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", _arguments_, Database.RET_PRIM);

  // Get the return value
  return_value = _return.getString();
  return return_value;

 }

//Client Method sys_IsA

 public static int sys_IsA(Database db, String className) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;
  int return_value;

  _arguments_ = new Dataholder[1];

  // Same shape as sys_Extends: className goes in and an int comes out.
  _arguments_[0] = new Dataholder(className);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", _arguments_, Database.RET_PRIM);

  // Get the return value
  return_value = _return.getIntValue();
  return return_value;

 }

//Client Method sys_OnBeforeAddToSync

 public static boolean sys_OnBeforeAddToSync(Database db, String oref, ObjectHandle object, int init, String journalExtent) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;
  boolean return_value;

  _arguments_ = new Dataholder[4];

  // oref and journalExtent are Strings here, unlike the Oid and SList types the sync-set methods
  // use; the result is read as a boolean.
  _arguments_[0] = new Dataholder(oref);
  _arguments_[1] = new Dataholder(object);
  _arguments_[2] = new Dataholder(init);
  _arguments_[3] = new Dataholder(journalExtent);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", _arguments_, Database.RET_PRIM);

  // Get the return value
  return_value = _return.getBooleanValue();
  return return_value;

 }

//Client Method sys_PackageName

 public static String sys_PackageName(Database db) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;
  String return_value;

  // Sent with no arguments; the server's String result is returned as is.
  _arguments_ = new Dataholder[0];

  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", _arguments_, Database.RET_PRIM);

  // Get the return value
  return_value = _return.getString();
  return return_value;

 }

//Client Method sys_ResolveConcurrencyConflict

 public static void sys_ResolveConcurrencyConflict(Database db, Oid oref, SyncSet set, int init) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;

  _arguments_ = new Dataholder[3];

  // oref comes first and set second, the reverse of the sync-set methods, where set leads.
  _arguments_[0] = new Dataholder(oref);
  _arguments_[1] = new Dataholder(set);
  _arguments_[2] = new Dataholder(init);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", _arguments_, Database.RET_PRIM);

  // The result is only a status and goes to parseStatus.
  db.parseStatus(_return);
  return;

 }

//Client Method sys_ResolveConcurrencyConflict

 public static void sys_ResolveConcurrencyConflict(Database db, Oid oref, SyncSet set, int init, BooleanHolder retVal) throws CacheException
 {
  Dataholder _io_[];
  Dataholder _arguments_[];
  int _byref_[];
  Dataholder _return;

  _arguments_ = new Dataholder[4];
  _byref_ = new int[1];

  _arguments_[0] = new Dataholder(oref);
  _arguments_[1] = new Dataholder(set);
  _arguments_[2] = new Dataholder(init);
  // retVal's current value is sent as the fourth argument, marked by _byref_[0] = 4, and the
  // server's updated value comes back in entry 1.
  _arguments_[3] = Dataholder.create(retVal.value);   _byref_[0] = 4;

  //Call the method...
  _io_ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", _byref_, _arguments_, Database.RET_PRIM);

  // Writes the boolean into retVal before the status is parsed, so retVal is already updated even
  // if parseStatus throws.
  retVal.set(_io_[1].getBooleanValue());

  // Get the return value
  _return = _io_[0];

  db.parseStatus(_return);
  return;

 }

//Client Method sys_SyncObjectIn

 public static void sys_SyncObjectIn(Database db, SyncSet set, int init, ObjectHandleHolder object) throws CacheException
 {
  Dataholder _io_[];
  Dataholder _arguments_[];
  int _byref_[];
  Dataholder _return;
  // object_oref keeps the handle's oref from before the call so that the returned object can be
  // compared with it afterwards.
  int object_oref;
  CacheObject co;

  _arguments_ = new Dataholder[3];
  _byref_ = new int[1];

  _arguments_[0] = new Dataholder(set);
  _arguments_[1] = new Dataholder(init);
  // A null handle leaves object_oref at 0 and is sent as an OREF-typed Dataholder holding null.
  if(object.value == null)
  object_oref = 0;
  else
  object_oref = object.value.getOref();

  if(object.value != null)
  _arguments_[2] = new Dataholder(Dataholder.OREF, object_oref);
  else
  _arguments_[2] = new Dataholder(Dataholder.OREF, null);

  // The object argument sits at index 2, so its position counted from one is 3.
  _byref_[0] = 3;

  //Call the method...
  _io_ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _byref_, _arguments_, Database.RET_PRIM);

  // Entry 1 holds the object argument as the server left it.
  co = _io_[1].getCacheObject();
  if(co != null) {
   // A new Java wrapper is created only when the server returned a different object. If the oref
   // comes back unchanged, say 7 in and 7 back, the holder keeps its existing wrapper; 7 in and 9
   // back replaces it. A null result clears the holder.
   if(co.getOref() != object_oref)
   object.set((ObjectHandle) co.newJavaInstance());
  } else {
   object.set((ObjectHandle) null);
  }

  // Get the return value
  _return = _io_[0];

  // The status is parsed only after the holder has been updated, so the holder reflects the
  // server's result even if this call throws.
  db.parseStatus(_return);
  return;

 }

//Client Method sys_SyncObjectIn

 public static void sys_SyncObjectIn(Database db, SyncSet set, int init, ObjectHandleHolder object, int noSync) throws CacheException
 {
  Dataholder _io_[];
  Dataholder _arguments_[];
  int _byref_[];
  Dataholder _return;
  int object_oref;
  CacheObject co;

  // Same as the three-argument form, with noSync appended after the by-reference object; the
  // by-reference position stays 3.
  _arguments_ = new Dataholder[4];
  _byref_ = new int[1];

  _arguments_[0] = new Dataholder(set);
  _arguments_[1] = new Dataholder(init);
  if(object.value == null)
  object_oref = 0;
  else
  object_oref = object.value.getOref();

  if(object.value != null)
  _arguments_[2] = new Dataholder(Dataholder.OREF, object_oref);
  else
  _arguments_[2] = new Dataholder(Dataholder.OREF, null);

  _byref_[0] = 3;

  // noSync comes after the by-reference argument, so _byref_ needs no change.
  _arguments_[3] = new Dataholder(noSync);
  //Call the method...
  _io_ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", _byref_, _arguments_, Database.RET_PRIM);

  // Applies the same compare-by-oref rule as the other sys_SyncObjectIn overload when deciding
  // whether to replace the holder's value.
  co = _io_[1].getCacheObject();
  if(co != null) {
   if(co.getOref() != object_oref)
   object.set((ObjectHandle) co.newJavaInstance());
  } else {
   object.set((ObjectHandle) null);
  }

  // Get the return value
  _return = _io_[0];

  db.parseStatus(_return);
  return;

 }

//Client Method LogicalToOdbc

 public static String LogicalToOdbc(Database db) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;
  String return_value;

  // Sent with no arguments; the String result is returned unchanged.
  _arguments_ = new Dataholder[0];

  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", _arguments_, Database.RET_PRIM);

  // Get the return value
  return_value = _return.getString();
  return return_value;

 }

//Client Method LogicalToOdbc

 public static String LogicalToOdbc(Database db, String stringin) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;
  String return_value;

  _arguments_ = new Dataholder[1];

  // stringin is the only argument, and the result is read with getString.
  _arguments_[0] = new Dataholder(stringin);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", _arguments_, Database.RET_PRIM);

  // Get the return value
  return_value = _return.getString();
  return return_value;

 }

//Client Method OdbcToLogical

 public static String OdbcToLogical(Database db) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;
  String return_value;

  // Mirrors the argument-free LogicalToOdbc, calling the OdbcToLogical server method instead.
  _arguments_ = new Dataholder[0];

  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", _arguments_, Database.RET_PRIM);

  // Get the return value
  return_value = _return.getString();
  return return_value;

 }

//Client Method OdbcToLogical

 public static String OdbcToLogical(Database db, String stringin) throws CacheException
 {
  Dataholder _arguments_[];
  Dataholder _return;
  String return_value;

  _arguments_ = new Dataholder[1];

  // Mirrors the one-argument LogicalToOdbc, sending stringin to OdbcToLogical.
  _arguments_[0] = new Dataholder(stringin);
  //Call the method...
  _return = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", _arguments_, Database.RET_PRIM);

  // Get the return value
  return_value = _return.getString();
  return return_value;

 }




}

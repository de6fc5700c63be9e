/*
 * Wraps one server-side object of the class named in CACHE_CLASS_NAME as a Java SerialObject and
 * forwards each property read, property write and method call either to the Database passed in or
 * to the inherited mInternal handle. The static factories create, open, deserialize or delete
 * server objects, and each one casts its Database argument to SysDatabase first, so it needs that
 * implementation. Every property has a private static index triple that its getter, setter and
 * validity check all share. The sys_ and conversion methods pack their arguments into Dataholder
 * arrays, run a server method by name and unpack the results, copying by-reference outputs back
 * into the caller's holder objects.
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
 * Instances keep no property values in Java fields. Every value is read and written through the
 * inherited mInternal handle, so two wrappers of the same CacheObject see each other's writes.
 */
public class ClientPropDef extends SerialObject implements Serializable 
{
	/**
	 * Server class name used by every static factory, delete and class-method call here. It is
	 * static and non-final, so reassigning it would redirect all of them at once, including
	 * getCacheClassName.
	 */
	private static String CACHE_CLASS_NAME = "%Compiler.LG.ClientPropDef";

	/**
	 * Wraps a CacheObject that already exists. Nothing in this constructor contacts the server.
	 */
	public ClientPropDef(CacheObject cCacheObject) throws CacheException
	{
		super(cCacheObject);
	}

	/**
	 * Creates a new server object and passes nostream through to newCacheObject next to the class
	 * name. If db is not a SysDatabase, the cast throws ClassCastException before anything is
	 * created.
	 */
	public ClientPropDef(Database db, String nostream) throws CacheException
	{
	super( ( (SysDatabase) db )  .newCacheObject( CACHE_CLASS_NAME,  nostream) );
	}

	/**
	 * Builds the object through newClientObject rather than newCacheObject, then wraps it using
	 * the CacheObject constructor above.
	 */
	public static RegisteredObject createClientObject(Database db) throws CacheException
	{
	CacheObject co = ( (SysDatabase) db   ). newClientObject(CACHE_CLASS_NAME  ) ;
	return new ClientPropDef(co);
	}

	/**
	 * Rebuilds an object from the serialized bytes h. The result comes from newJavaInstance and is
	 * cast only to SerialObject, so its runtime class is whatever that call produces.
	 */
	public static SerialObject open(Database db, byte[] h) throws CacheException
	{
	CacheObject co = ( (SysDatabase) db ).deserializeObject(CACHE_CLASS_NAME, h);
	return (SerialObject)co.newJavaInstance();
	}

	/**
	 * Creates a new server object from the class name alone, unlike the form that also takes
	 * nostream.
	 */
	public ClientPropDef(Database db) throws CacheException
	{
		super( ( (SysDatabase) db )  .newCacheObject( CACHE_CLASS_NAME) );
	}

	/**
	 * Delegates unchanged to open(db, oid).
	 */
	public static  RegisteredObject _open(Database db, Oid oid) throws CacheException
	{
		return open(db, oid);
	}

	/**
	 * Opens by the raw bytes from oid.getData(). A null oid throws NullPointerException before any
	 * server call is made.
	 */
	public static  RegisteredObject open(Database db, Oid oid) throws CacheException
	{
		return (RegisteredObject) ( (SysDatabase) db ). openCacheObject( CACHE_CLASS_NAME,  oid.getData() ).newJavaInstance();
	}

	public static  RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException
	{
	// Delegates unchanged to the three-argument open, keeping the concurrency value.
	return open(db, oid, concurrency);
	}

	public static  RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException
	{
	// Same as open(db, oid), except that concurrency is passed as the third argument to
	// openCacheObject.
	return (RegisteredObject) ( (SysDatabase) db ). openCacheObject( CACHE_CLASS_NAME,  oid.getData() , concurrency).newJavaInstance();
	}

	/**
	 * Deletes by Id straight through the database, without opening a Java wrapper first.
	 */
	public static  void delete(Database db, Id id) throws CacheException
	{
		( (SysDatabase) db ). deleteObject( CACHE_CLASS_NAME, id) ;
	}

	/**
	 * Same delete, with options passed through as a third argument.
	 */
	public static  void delete(Database db, Id id, int options) throws CacheException
	{
		( (SysDatabase) db ). deleteObject( CACHE_CLASS_NAME, id,  options) ;
	}

	public static void _deleteId(Database db, Id id) throws CacheException
	{
		// Alias that calls delete(db, id) and adds no behaviour.
		ClientPropDef.delete(db, id);
	}

	public static void _deleteId(Database db, Id id, int options) throws CacheException
	{
		ClientPropDef.delete(db, id, options);
	}

	public static String getCacheClassName()
	{
		return( CACHE_CLASS_NAME);
	}

	/**
	 * Asks the wrapped object for its class, not CACHE_CLASS_NAME, and casts the result to
	 * CacheClass.
	 */
	@Override
	public  CacheClass getCacheClass() throws CacheException
	{
		return(CacheClass) mInternal.getCacheClass();
	}

	public static void checkAllFieldsValid(Database db) throws CacheException
	{
		// Passes this class's server name and its Java Class to the inherited check, so both sides
		// of the mapping are named together.
		checkAllFieldsValid(db,  CACHE_CLASS_NAME, ClientPropDef.class);
	}

	public static void checkAllMethods(Database db) throws CacheException
	{
		checkAllMethods(db,  CACHE_CLASS_NAME, ClientPropDef.class);
	}

	/**
	 * Index triple for calculated. The getter passes ii and jj, while the setter passes all three.
	 * These fields are static and non-final, so changing one changes the lookup for every
	 * instance.
	 */
	private static int ii_calculated = 1;
	private static int jj_calculated = 0;
	private static int kk_calculated = 1;

	public static void checkcalculatedValid(Database db) throws CacheException
	{
		// Uses the same triple as the accessors, so this check covers exactly the indices that
		// getcalculated and setcalculated use.
		checkZobjValid( db, CACHE_CLASS_NAME , "calculated" , ii_calculated ,  jj_calculated, kk_calculated);
	}

	public int getcalculated() throws CacheException
	{
	// Passes 0 in the fourth slot, as every primitive getter in this class does; only getprop
	// passes 1. The server value is converted with getIntValue.
	return( mInternal.getProperty(ii_calculated, jj_calculated, 0, "calculated").getIntValue()
);}

	public void setcalculated( int val ) throws CacheException
	{
		// Despite its name, oldVal wraps the new value that is being written, not the previous
		// one.
		Dataholder oldVal = new Dataholder(val);
		// The kk index and the 0 flag come before the property name. The name travels with the
		// indices on every call.
		mInternal.setProperty(ii_calculated,   jj_calculated,   kk_calculated,  0, "calculated", oldVal);
		return;
	}

	private static int ii_definedGet = 2;
	private static int jj_definedGet = 0;
	private static int kk_definedGet = 2;

	public static void checkdefinedGetValid(Database db) throws CacheException
	{
		checkZobjValid( db, CACHE_CLASS_NAME , "definedGet" , ii_definedGet ,  jj_definedGet, kk_definedGet);
	}

	public int getdefinedGet() throws CacheException
	{
	return( mInternal.getProperty(ii_definedGet, jj_definedGet, 0, "definedGet").getIntValue()
);}

	public void setdefinedGet( int val ) throws CacheException
	{
		Dataholder oldVal = new Dataholder(val);
		mInternal.setProperty(ii_definedGet,   jj_definedGet,   kk_definedGet,  0, "definedGet", oldVal);
		return;
	}

	private static int ii_definedSet = 3;
	private static int jj_definedSet = 0;
	private static int kk_definedSet = 3;

	public static void checkdefinedSetValid(Database db) throws CacheException
	{
		checkZobjValid( db, CACHE_CLASS_NAME , "definedSet" , ii_definedSet ,  jj_definedSet, kk_definedSet);
	}

	public int getdefinedSet() throws CacheException
	{
	return( mInternal.getProperty(ii_definedSet, jj_definedSet, 0, "definedSet").getIntValue()
);}

	public void setdefinedSet( int val ) throws CacheException
	{
		Dataholder oldVal = new Dataholder(val);
		mInternal.setProperty(ii_definedSet,   jj_definedSet,   kk_definedSet,  0, "definedSet", oldVal);
		return;
	}

	private static int ii_hasGet = 4;
	private static int jj_hasGet = 0;
	private static int kk_hasGet = 4;

	public static void checkhasGetValid(Database db) throws CacheException
	{
		checkZobjValid( db, CACHE_CLASS_NAME , "hasGet" , ii_hasGet ,  jj_hasGet, kk_hasGet);
	}

	public boolean gethasGet() throws CacheException
	{
	// Boolean properties use the same lookup as int ones and differ only in converting the result
	// with getBooleanValue.
	return( mInternal.getProperty(ii_hasGet, jj_hasGet, 0, "hasGet").getBooleanValue()
);}

	public void sethasGet( boolean val ) throws CacheException
	{
		// The Dataholder is built from a boolean here, so the value is sent with a boolean type
		// rather than as an int.
		Dataholder oldVal = new Dataholder(val);
		mInternal.setProperty(ii_hasGet,   jj_hasGet,   kk_hasGet,  0, "hasGet", oldVal);
		return;
	}

	private static int ii_hasGetAsMtd = 5;
	private static int jj_hasGetAsMtd = 0;
	private static int kk_hasGetAsMtd = 5;

	public static void checkhasGetAsMtdValid(Database db) throws CacheException
	{
		checkZobjValid( db, CACHE_CLASS_NAME , "hasGetAsMtd" , ii_hasGetAsMtd ,  jj_hasGetAsMtd, kk_hasGetAsMtd);
	}

	public boolean gethasGetAsMtd() throws CacheException
	{
	return( mInternal.getProperty(ii_hasGetAsMtd, jj_hasGetAsMtd, 0, "hasGetAsMtd").getBooleanValue()
);}

	public void sethasGetAsMtd( boolean val ) throws CacheException
	{
		Dataholder oldVal = new Dataholder(val);
		mInternal.setProperty(ii_hasGetAsMtd,   jj_hasGetAsMtd,   kk_hasGetAsMtd,  0, "hasGetAsMtd", oldVal);
		return;
	}

	private static int ii_hasSet = 6;
	private static int jj_hasSet = 0;
	private static int kk_hasSet = 6;

	public static void checkhasSetValid(Database db) throws CacheException
	{
		checkZobjValid( db, CACHE_CLASS_NAME , "hasSet" , ii_hasSet ,  jj_hasSet, kk_hasSet);
	}

	public boolean gethasSet() throws CacheException
	{
	return( mInternal.getProperty(ii_hasSet, jj_hasSet, 0, "hasSet").getBooleanValue()
);}

	public void sethasSet( boolean val ) throws CacheException
	{
		Dataholder oldVal = new Dataholder(val);
		mInternal.setProperty(ii_hasSet,   jj_hasSet,   kk_hasSet,  0, "hasSet", oldVal);
		return;
	}

	private static int ii_hasSetAsMtd = 7;
	private static int jj_hasSetAsMtd = 0;
	private static int kk_hasSetAsMtd = 7;

	public static void checkhasSetAsMtdValid(Database db) throws CacheException
	{
		checkZobjValid( db, CACHE_CLASS_NAME , "hasSetAsMtd" , ii_hasSetAsMtd ,  jj_hasSetAsMtd, kk_hasSetAsMtd);
	}

	public boolean gethasSetAsMtd() throws CacheException
	{
	return( mInternal.getProperty(ii_hasSetAsMtd, jj_hasSetAsMtd, 0, "hasSetAsMtd").getBooleanValue()
);}

	public void sethasSetAsMtd( boolean val ) throws CacheException
	{
		Dataholder oldVal = new Dataholder(val);
		mInternal.setProperty(ii_hasSetAsMtd,   jj_hasSetAsMtd,   kk_hasSetAsMtd,  0, "hasSetAsMtd", oldVal);
		return;
	}

	/**
	 * The triple names follow the property names as they stand. For example ii_ii is the ii index
	 * of the property called ii, and it is not related to the triple fields themselves.
	 */
	private static int ii_ii = 8;
	private static int jj_ii = 0;
	private static int kk_ii = 8;

	public static void checkiiValid(Database db) throws CacheException
	{
		checkZobjValid( db, CACHE_CLASS_NAME , "ii" , ii_ii ,  jj_ii, kk_ii);
	}

	public int getii() throws CacheException
	{
	return( mInternal.getProperty(ii_ii, jj_ii, 0, "ii").getIntValue()
);}

	public void setii( int val ) throws CacheException
	{
		Dataholder oldVal = new Dataholder(val);
		mInternal.setProperty(ii_ii,   jj_ii,   kk_ii,  0, "ii", oldVal);
		return;
	}

	private static int ii_jj = 9;
	private static int jj_jj = 0;
	private static int kk_jj = 9;

	public static void checkjjValid(Database db) throws CacheException
	{
		checkZobjValid( db, CACHE_CLASS_NAME , "jj" , ii_jj ,  jj_jj, kk_jj);
	}

	public int getjj() throws CacheException
	{
	return( mInternal.getProperty(ii_jj, jj_jj, 0, "jj").getIntValue()
);}

	public void setjj( int val ) throws CacheException
	{
		Dataholder oldVal = new Dataholder(val);
		mInternal.setProperty(ii_jj,   jj_jj,   kk_jj,  0, "jj", oldVal);
		return;
	}

	private static int ii_modFlag = 10;
	private static int jj_modFlag = 0;
	private static int kk_modFlag = 10;

	public static void checkmodFlagValid(Database db) throws CacheException
	{
		checkZobjValid( db, CACHE_CLASS_NAME , "modFlag" , ii_modFlag ,  jj_modFlag, kk_modFlag);
	}

	public int getmodFlag() throws CacheException
	{
	return( mInternal.getProperty(ii_modFlag, jj_modFlag, 0, "modFlag").getIntValue()
);}

	public void setmodFlag( int val ) throws CacheException
	{
		Dataholder oldVal = new Dataholder(val);
		mInternal.setProperty(ii_modFlag,   jj_modFlag,   kk_modFlag,  0, "modFlag", oldVal);
		return;
	}

	/**
	 * Unlike the other triples, ii and kk differ here (12 and 11). The getter reads with 12, and
	 * the setter passes both 12 and 11, so keep both values when you edit this.
	 */
	private static int ii_prop = 12;
	private static int jj_prop = 0;
	private static int kk_prop = 11;

	public static void checkpropValid(Database db) throws CacheException
	{
		checkZobjValid( db, CACHE_CLASS_NAME , "prop" , ii_prop ,  jj_prop, kk_prop);
	}

	public elemDef getprop() throws CacheException
	{
		// Passes 1 where the primitive getters pass 0, and reads the result as a CacheObject
		// instead of a primitive.
		CacheObject cacheObj = mInternal.getProperty(ii_prop, jj_prop,  1, "prop").getCacheObject();
		// When no object is referenced, the getter returns null instead of a wrapper.
		if (cacheObj == null) return( null );
		// The cast to elemDef throws ClassCastException if newJavaInstance yields some other type.
		return( (elemDef) cacheObj.newJavaInstance());
	}

	public void setprop( elemDef val ) throws CacheException
	{
		Dataholder oldVal = new Dataholder(val);
		// The elemDef wrapper goes into the Dataholder as it is, with 1 in the same slot the
		// getter uses.
		mInternal.setProperty(ii_prop,   jj_prop,   kk_prop,  1, "prop", oldVal);
		return;
	}

	private static int ii_relationshipClassifier = 13;
	private static int jj_relationshipClassifier = 0;
	private static int kk_relationshipClassifier = 13;

	public static void checkrelationshipClassifierValid(Database db) throws CacheException
	{
		checkZobjValid( db, CACHE_CLASS_NAME , "relationshipClassifier" , ii_relationshipClassifier ,  jj_relationshipClassifier, kk_relationshipClassifier);
	}

	public int getrelationshipClassifier() throws CacheException
	{
	return( mInternal.getProperty(ii_relationshipClassifier, jj_relationshipClassifier, 0, "relationshipClassifier").getIntValue()
);}

	public void setrelationshipClassifier( int val ) throws CacheException
	{
		Dataholder oldVal = new Dataholder(val);
		mInternal.setProperty(ii_relationshipClassifier,   jj_relationshipClassifier,   kk_relationshipClassifier,  0, "relationshipClassifier", oldVal);
		return;
	}

	public static int sys_AddJrnObjToSyncSet(Database db,SyncSet tSet ,int pFastCount ,Oid pOid, StringHolder pId ) throws CacheException
	{
		int _returnValue;
		// There are four arguments in order: tSet, pFastCount, pOid and pId. The count of slots
		// decides how many arguments the server method receives.
		Dataholder[] dh = new Dataholder[4];
		int[] byRefArgList = new int[1];
		dh[0] = new Dataholder(tSet);
		dh[1] = new Dataholder(pFastCount);
		dh[2] = new Dataholder(pOid);
		// Only the current value of pId is sent. The holder itself stays on the Java side and is
		// updated after the call.
		dh[3] = Dataholder.create(pId.value);
		// byRefArgList holds one-based argument positions, so 4 marks dh[3], the pId slot, as
		// by-reference.
		byRefArgList[0] = 4;
		// With a by-reference list, runClassMethod returns an array. Slot [0] holds the method's
		// own result and slot [1] holds pId's value after the call.
		Dataholder[] _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%AddJrnObjToSyncSet" , byRefArgList, dh,  Database.RET_PRIM);
		// Overwrites pId with the server's output, even when the caller meant it only as an input.
		pId.set  (_rtn[1].getString());
		_returnValue = _rtn[0].getIntValue();
		return _returnValue;
	}

	/**
	 * Same call with pArgs appended as a fifth argument. pId stays at dh[3], so the by-reference
	 * position stays 4.
	 */
	public static int sys_AddJrnObjToSyncSet(Database db,SyncSet tSet ,int pFastCount ,Oid pOid, StringHolder pId, SList pArgs ) throws CacheException
	{
		int _returnValue;
		Dataholder[] dh = new Dataholder[5];
		int[] byRefArgList = new int[1];
		dh[0] = new Dataholder(tSet);
		dh[1] = new Dataholder(pFastCount);
		dh[2] = new Dataholder(pOid);
		dh[3] = Dataholder.create(pId.value);
		byRefArgList[0] = 4;
		dh[4] = new Dataholder(pArgs);
		Dataholder[] _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%AddJrnObjToSyncSet" , byRefArgList, dh,  Database.RET_PRIM);
		pId.set  (_rtn[1].getString());
		_returnValue = _rtn[0].getIntValue();
		return _returnValue;
	}

	/**
	 * Adds pArg1 as a sixth argument. Every overload in this family keeps the first five positions
	 * fixed.
	 */
	public static int sys_AddJrnObjToSyncSet(Database db,SyncSet tSet ,int pFastCount ,Oid pOid, StringHolder pId, SList pArgs, String pArg1 ) throws CacheException
	{
		int _returnValue;
		Dataholder[] dh = new Dataholder[6];
		int[] byRefArgList = new int[1];
		dh[0] = new Dataholder(tSet);
		dh[1] = new Dataholder(pFastCount);
		dh[2] = new Dataholder(pOid);
		dh[3] = Dataholder.create(pId.value);
		byRefArgList[0] = 4;
		dh[4] = new Dataholder(pArgs);
		dh[5] = new Dataholder(pArg1);
		Dataholder[] _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%AddJrnObjToSyncSet" , byRefArgList, dh,  Database.RET_PRIM);
		pId.set  (_rtn[1].getString());
		_returnValue = _rtn[0].getIntValue();
		return _returnValue;
	}

	/**
	 * Adds pArg2 after pArg1, which gives seven arguments.
	 */
	public static int sys_AddJrnObjToSyncSet(Database db,SyncSet tSet ,int pFastCount ,Oid pOid, StringHolder pId, SList pArgs, String pArg1, String pArg2 ) throws CacheException
	{
		int _returnValue;
		Dataholder[] dh = new Dataholder[7];
		int[] byRefArgList = new int[1];
		dh[0] = new Dataholder(tSet);
		dh[1] = new Dataholder(pFastCount);
		dh[2] = new Dataholder(pOid);
		dh[3] = Dataholder.create(pId.value);
		byRefArgList[0] = 4;
		dh[4] = new Dataholder(pArgs);
		dh[5] = new Dataholder(pArg1);
		dh[6] = new Dataholder(pArg2);
		Dataholder[] _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%AddJrnObjToSyncSet" , byRefArgList, dh,  Database.RET_PRIM);
		pId.set  (_rtn[1].getString());
		_returnValue = _rtn[0].getIntValue();
		return _returnValue;
	}

	/**
	 * Longest form, with eight arguments. The server receives pArg1, pArg2 and pArg3 in that order
	 * after pArgs.
	 */
	public static int sys_AddJrnObjToSyncSet(Database db,SyncSet tSet ,int pFastCount ,Oid pOid, StringHolder pId, SList pArgs, String pArg1, String pArg2, String pArg3 ) throws CacheException
	{
		int _returnValue;
		Dataholder[] dh = new Dataholder[8];
		int[] byRefArgList = new int[1];
		dh[0] = new Dataholder(tSet);
		dh[1] = new Dataholder(pFastCount);
		dh[2] = new Dataholder(pOid);
		dh[3] = Dataholder.create(pId.value);
		byRefArgList[0] = 4;
		dh[4] = new Dataholder(pArgs);
		dh[5] = new Dataholder(pArg1);
		dh[6] = new Dataholder(pArg2);
		dh[7] = new Dataholder(pArg3);
		Dataholder[] _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%AddJrnObjToSyncSet" , byRefArgList, dh,  Database.RET_PRIM);
		pId.set  (_rtn[1].getString());
		_returnValue = _rtn[0].getIntValue();
		return _returnValue;
	}

	/**
	 * This form has no by-reference list, so runClassMethod returns a single Dataholder and its
	 * int value is returned.
	 */
	public static int sys_AddToSyncSet(Database db,SyncSet tSet ) throws CacheException
	{
		int _returnValue;
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(tSet);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getIntValue();
		return _returnValue;
	}

	/**
	 * Each longer overload appends one argument in a fixed order: pObj, pFastCount, pId, pArgs,
	 * then the strings. The server receives only as many as there are slots, and there is no way
	 * to skip a middle argument.
	 */
	public static int sys_AddToSyncSet(Database db,SyncSet tSet ,ObjectHandle pObj ) throws CacheException
	{
		int _returnValue;
		Dataholder[] dh = new Dataholder[2];
		dh[0] = new Dataholder(tSet);
		dh[1] = new Dataholder(pObj);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getIntValue();
		return _returnValue;
	}

	public static int sys_AddToSyncSet(Database db,SyncSet tSet ,ObjectHandle pObj ,int pFastCount ) throws CacheException
	{
		int _returnValue;
		Dataholder[] dh = new Dataholder[3];
		dh[0] = new Dataholder(tSet);
		dh[1] = new Dataholder(pObj);
		dh[2] = new Dataholder(pFastCount);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getIntValue();
		return _returnValue;
	}

	/**
	 * In this family, pId is an Oid passed by value. Unlike the pId holder in
	 * sys_AddJrnObjToSyncSet, nothing is copied back.
	 */
	public static int sys_AddToSyncSet(Database db,SyncSet tSet ,ObjectHandle pObj ,int pFastCount ,Oid pId ) throws CacheException
	{
		int _returnValue;
		Dataholder[] dh = new Dataholder[4];
		dh[0] = new Dataholder(tSet);
		dh[1] = new Dataholder(pObj);
		dh[2] = new Dataholder(pFastCount);
		dh[3] = new Dataholder(pId);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getIntValue();
		return _returnValue;
	}

	public static int sys_AddToSyncSet(Database db,SyncSet tSet ,ObjectHandle pObj ,int pFastCount ,Oid pId, SList pArgs ) throws CacheException
	{
		int _returnValue;
		Dataholder[] dh = new Dataholder[5];
		dh[0] = new Dataholder(tSet);
		dh[1] = new Dataholder(pObj);
		dh[2] = new Dataholder(pFastCount);
		dh[3] = new Dataholder(pId);
		dh[4] = new Dataholder(pArgs);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getIntValue();
		return _returnValue;
	}

	public static int sys_AddToSyncSet(Database db,SyncSet tSet ,ObjectHandle pObj ,int pFastCount ,Oid pId, SList pArgs, String pArg1 ) throws CacheException
	{
		int _returnValue;
		Dataholder[] dh = new Dataholder[6];
		dh[0] = new Dataholder(tSet);
		dh[1] = new Dataholder(pObj);
		dh[2] = new Dataholder(pFastCount);
		dh[3] = new Dataholder(pId);
		dh[4] = new Dataholder(pArgs);
		dh[5] = new Dataholder(pArg1);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getIntValue();
		return _returnValue;
	}

	public static int sys_AddToSyncSet(Database db,SyncSet tSet ,ObjectHandle pObj ,int pFastCount ,Oid pId, SList pArgs, String pArg1, String pArg2 ) throws CacheException
	{
		int _returnValue;
		Dataholder[] dh = new Dataholder[7];
		dh[0] = new Dataholder(tSet);
		dh[1] = new Dataholder(pObj);
		dh[2] = new Dataholder(pFastCount);
		dh[3] = new Dataholder(pId);
		dh[4] = new Dataholder(pArgs);
		dh[5] = new Dataholder(pArg1);
		dh[6] = new Dataholder(pArg2);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getIntValue();
		return _returnValue;
	}

	public static int sys_AddToSyncSet(Database db,SyncSet tSet ,ObjectHandle pObj ,int pFastCount ,Oid pId, SList pArgs, String pArg1, String pArg2, String pArg3 ) throws CacheException
	{
		int _returnValue;
		Dataholder[] dh = new Dataholder[8];
		dh[0] = new Dataholder(tSet);
		dh[1] = new Dataholder(pObj);
		dh[2] = new Dataholder(pFastCount);
		dh[3] = new Dataholder(pId);
		dh[4] = new Dataholder(pArgs);
		dh[5] = new Dataholder(pArg1);
		dh[6] = new Dataholder(pArg2);
		dh[7] = new Dataholder(pArg3);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getIntValue();
		return _returnValue;
	}

	/**
	 * Sends fullname as the only argument and returns the server's string result as it is.
	 */
	public static String sys_ClassName(Database db, boolean fullname) throws CacheException 
	{
		String _returnValue;
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(fullname);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%ClassName" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getString();
		return _returnValue;

	}


	/**
	 * An empty array calls the server method with no arguments. The result is handed to
	 * parseStatus instead of being returned, so status handling is left to the Database.
	 */
	public static void sys_Delete(Database db) throws CacheException
	{
		Dataholder[] dh = new Dataholder[0];
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%Delete" , dh,  Database.RET_PRIM);
		db.parseStatus(_rtn);

	}

	/**
	 * Sends the oid as the only argument. Its result is also routed through parseStatus.
	 */
	public static void sys_Delete(Database db,Oid oid) throws CacheException
	{
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(oid);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%Delete" , dh,  Database.RET_PRIM);
		db.parseStatus(_rtn);

	}

	/**
	 * Appends concurrency as a second argument after the oid.
	 */
	public static void sys_Delete(Database db,Oid oid, int concurrency ) throws CacheException
	{
		Dataholder[] dh = new Dataholder[2];
		dh[0] = new Dataholder(oid);
		dh[1] = new Dataholder(concurrency);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%Delete" , dh,  Database.RET_PRIM);
		db.parseStatus(_rtn);

	}

	/**
	 * Deletes by a string id rather than by Oid or Id.
	 */
	public static void sys_DeleteId(Database db,String id) throws CacheException
	{
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(id);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%DeleteId" , dh,  Database.RET_PRIM);
		db.parseStatus(_rtn);

	}

	public static void sys_DeleteId(Database db,String id, int concurrency) throws CacheException
	{
		Dataholder[] dh = new Dataholder[2];
		dh[0] = new Dataholder(id);
		dh[1] = new Dataholder(concurrency);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%DeleteId" , dh,  Database.RET_PRIM);
		db.parseStatus(_rtn);

	}

	/**
	 * Returns the server answer as an int read with getIntValue, not as a boolean, so callers
	 * compare it numerically.
	 */
	public static int sys_Extends(Database db,String pSuper) throws CacheException 
	{
		int _returnValue;
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(pSuper);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%Extends" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getIntValue();
		return _returnValue;

	}

	/**
	 * The no-argument form sends an empty array. The server receives no parameter name.
	 */
	public static String sys_GetParameter(Database db) throws CacheException 
	{
		String _returnValue;
		Dataholder[] dh = new Dataholder[0];
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%GetParameter" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getString();
		return _returnValue;

	}

	public static String sys_GetParameter(Database db,String param) throws CacheException 
	{
		String _returnValue;
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(param);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%GetParameter" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getString();
		return _returnValue;

	}

	/**
	 * Like sys_Extends, this returns the raw int answer for pClass.
	 */
	public static int sys_IsA(Database db,String pClass) throws CacheException 
	{
		int _returnValue;
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(pClass);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%IsA" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getIntValue();
		return _returnValue;

	}

	/**
	 * Sends four arguments in order and converts the answer with getBooleanValue.
	 */
	public static boolean sys_OnBeforeAddToSync(Database db,String id, ObjectHandle pOref, int pFastCount, String pParms) throws CacheException 
	{
		boolean _returnValue;
		Dataholder[] dh = new Dataholder[4];
		dh[0] = new Dataholder(id);
		dh[1] = new Dataholder(pOref);
		dh[2] = new Dataholder(pFastCount);
		dh[3] = new Dataholder(pParms);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%OnBeforeAddToSync" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getBooleanValue();
		return _returnValue;

	}

	/**
	 * Runs the server method with no arguments and returns its string.
	 */
	public static String sys_PackageName(Database db) throws CacheException 
	{
		String _returnValue;
		Dataholder[] dh = new Dataholder[0];
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%PackageName" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getString();
		return _returnValue;

	}

	/**
	 * Sends oid, syncSet and flags. The result goes to parseStatus, and no value is returned.
	 */
	public static void sys_ResolveConcurrencyConflict(Database db,Oid oid, SyncSet syncSet, int flags) throws CacheException
	{
		Dataholder[] dh = new Dataholder[3];
		dh[0] = new Dataholder(oid);
		dh[1] = new Dataholder(syncSet);
		dh[2] = new Dataholder(flags);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%ResolveConcurrencyConflict" , dh,  Database.RET_PRIM);
		db.parseStatus(_rtn);

	}

	/**
	 * Position 4 marks dh[3], which holds discard's current value, as by-reference. discard is set
	 * from _rtn[1] before the status in _rtn[0] is checked, so it is already updated if
	 * parseStatus throws.
	 */
	public static void sys_ResolveConcurrencyConflict(Database db,Oid oid, SyncSet syncSet, int flags, BooleanHolder discard) throws CacheException
	{
		Dataholder[] dh = new Dataholder[4];
		int [] byRefArgList = new int[1];
		dh[0] = new Dataholder(oid);
		dh[1] = new Dataholder(syncSet);
		dh[2] = new Dataholder(flags);
		dh[3] = Dataholder.create(discard.value);
		byRefArgList[0] = 4;
		Dataholder[] _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%ResolveConcurrencyConflict" , byRefArgList,  dh,  Database.RET_PRIM);
		discard.set  ( _rtn[1].getBooleanValue());
		db.parseStatus(_rtn[0]);

	}

	/**
	 * jrnobj is both input and output. Its handle's oref is sent, and the holder may be replaced
	 * afterwards.
	 */
	public static void sys_SyncObjectIn(Database db,SyncSet syncSet, int options, ObjectHandleHolder jrnobj) throws CacheException
	{
		Dataholder[] dh = new Dataholder[3];
		int [] byRefArgList = new int[1];
		dh[0] = new Dataholder(syncSet);
		dh[1] = new Dataholder(options);
		ObjectHandle obhndl = jrnobj.value;
		// 0 stands for no handle. It is used only to compare with the returned oref below.
		int jrnobjoref = obhndl == null? 0: obhndl.getOref();
		// Both branches use the same tag OREF, so the third slot is always an object slot, filled
		// or empty.
		if ( obhndl != null )
			dh[2] = new Dataholder( Dataholder.OREF , jrnobjoref);
		else	
			dh[2] = new Dataholder( Dataholder.OREF, null );
			// Despite the indentation, this and the following lines run after the if/else on both
			// branches. Position 3 marks dh[2], the jrnobj slot, as by-reference.
			byRefArgList[0] = 3;
			Dataholder[] _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%SyncObjectIn" , byRefArgList,  dh,  Database.RET_PRIM);
			// _rtn[1] carries jrnobj's value after the call, and _rtn[0] carries the status.
			CacheObject  co1 = _rtn[1].getCacheObject();
			if (co1 != null )
			{
				// A matching oref means the server handed back the object that was passed in, so
				// the caller's existing handle is kept. For example, sending oref 5 and receiving
				// 5 leaves jrnobj untouched, while receiving 7 replaces it with a new wrapper from
				// newJavaInstance.
				if ( co1.getOref() != jrnobjoref)
				jrnobj.set  ((ObjectHandle) co1.newJavaInstance() );
			}
			else
				jrnobj.set  ((ObjectHandle)  null); 
			// The status is checked last, so jrnobj is already updated when parseStatus runs.
			db.parseStatus(_rtn[0]);

	}

	/**
	 * Same flow with concurrency appended at dh[3]. The by-reference position stays 3, so the
	 * output is still read from _rtn[1].
	 */
	public static void sys_SyncObjectIn(Database db,SyncSet syncSet, int options, ObjectHandleHolder jrnobj, int concurrency ) throws CacheException
	{
		Dataholder[] dh = new Dataholder[4];
		int [] byRefArgList = new int[1];
		dh[0] = new Dataholder(syncSet);
		dh[1] = new Dataholder(options);
		ObjectHandle obhndl = jrnobj.value;
		int jrnobjoref = obhndl == null? 0: obhndl.getOref();
		if ( obhndl != null )
			dh[2] = new Dataholder( Dataholder.OREF , jrnobjoref);
		else	
			dh[2] = new Dataholder( Dataholder.OREF, null );
			byRefArgList[0] = 3;
			dh[3] = new Dataholder(concurrency);
			Dataholder[] _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%SyncObjectIn" , byRefArgList,  dh,  Database.RET_PRIM);
			CacheObject  co1 = _rtn[1].getCacheObject();
			if (co1 != null )
			{
				if ( co1.getOref() != jrnobjoref)
				jrnobj.set  ( (ObjectHandle) co1.newJavaInstance() );
			}
			else
				jrnobj.set  ((ObjectHandle)  null); 
			db.parseStatus(_rtn[0]);

	}

	/**
	 * Runs the server conversion with no argument and returns its string.
	 */
	public static String LogicalToOdbc(Database db) throws CacheException 
	{
		String _returnValue;
		Dataholder[] dh = new Dataholder[0];
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "LogicalToOdbc" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getString();
		return _returnValue;

	}

	/**
	 * Sends val as the only argument and returns the converted string.
	 */
	public static String LogicalToOdbc(Database db, String val) throws CacheException 
	{
		String _returnValue;
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(val);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "LogicalToOdbc" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getString();
		return _returnValue;

	}

	/**
	 * Reverse direction of LogicalToOdbc, again with no argument.
	 */
	public static String OdbcToLogical(Database db) throws CacheException 
	{
		String _returnValue;
		Dataholder[] dh = new Dataholder[0];
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "OdbcToLogical" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getString();
		return _returnValue;

	}

	/**
	 * Sends val and returns the server's converted string.
	 */
	public static String OdbcToLogical(Database db, String val) throws CacheException 
	{
		String _returnValue;
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(val);
		Dataholder _rtn = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "OdbcToLogical" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getString();
		return _returnValue;

	}


	/**
	 * Instance method, so it runs on this object's server instance through mInternal instead of on
	 * the class by name. raiseOnClosed is passed as an int.
	 */
	public String propGetObjectId(int raiseOnClosed ) throws CacheException 
	{
		String _returnValue;
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(raiseOnClosed);
		Dataholder _rtn = mInternal.runInstanceMethod( "propGetObjectId" , dh,  Database.RET_PRIM);
		_returnValue = _rtn.getString();
		return _returnValue;

	}

	/**
	 * Sends obj to the server and then passes the result to parseStatus on the wrapper's own
	 * database; nothing is returned.
	 */
	public void propSetObject(Oid obj ) throws CacheException
	{
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(obj);
		Dataholder _rtn = mInternal.runInstanceMethod( "propSetObject" , dh, Database.RET_PRIM);
		getDatabase().parseStatus(_rtn);

	}

	/**
	 * Same pattern as propSetObject, except that it takes a string id instead of an Oid.
	 */
	public void propSetObjectId(String id ) throws CacheException
	{
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(id);
		Dataholder _rtn = mInternal.runInstanceMethod( "propSetObjectId" , dh, Database.RET_PRIM);
		getDatabase().parseStatus(_rtn);

	}

}

/*
 * Gives Java code typed access to the database class named in CACHE_CLASS_NAME by wrapping a
 * CacheObject that the inherited mInternal field refers to. The static open, delete, exists and
 * query helpers cast the Database to SysDatabase and pass the class name with the id, so the
 * database side does the work. Each property has a triple of static numbers (ii, jj, kk). The
 * getter sends ii and jj to getProperty, and the setter sends all three to setProperty. The sys_
 * methods and the instance methods near the end pack their arguments into Dataholder arrays, call
 * the named class or instance method, and copy any by-reference results back into the caller's
 * holder objects.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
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
 * Each instance is a thin proxy. Property reads and writes go through mInternal on every call and
 * are not cached in Java fields, so two proxies over the same database object see each other's
 * changes only as far as the database side provides.
 */
public class StorageSQLMapSubDefinition extends Persistent {
	
	/**
	 * This class name is the key used by the constructors, the open, delete and exists helpers and
	 * every sys_ method, so they all address the same database class.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.StorageSQLMapSubDefinition";
	
	/**
	 * Wraps a CacheObject the caller already holds, without contacting the database.
	 */
	public StorageSQLMapSubDefinition(CacheObject mInternal) throws CacheException {
		super(mInternal);
	}
	
	/**
	 * The cast requires the Database to be a SysDatabase; any other implementation fails with
	 * ClassCastException before any database call is made.
	 */
	public StorageSQLMapSubDefinition(Database db, String id) throws CacheException {
		super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME, id));
	}
	
	/**
	 * Same as the id constructor, but newCacheObject gets only the class name, so no id is given.
	 */
	public StorageSQLMapSubDefinition(Database db) throws CacheException {
		super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
	}
	
	/**
	 * The collection goes to db.createObjects as is, tagged with this class name; its contents are
	 * not checked here.
	 */
	public static void createObjects(Database db, Collection object) throws CacheException  {
		db.createObjects(CACHE_CLASS_NAME, object);
	}
	
	/**
	 * Alias that forwards to open with the same arguments, so both names give the same object.
	 */
	static public RegisteredObject _open(Database db,Id oid) throws CacheException {
		return open(db,oid);
	}
	
	/**
	 * Opens by Id. The Id is turned into text with toString, and newJavaInstance then builds the
	 * Java wrapper; the cast fails if that wrapper is not a RegisteredObject.
	 */
	static public RegisteredObject open(Database db,Id oid) throws CacheException {
		CacheObject o = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME,oid.toString());
		return (RegisteredObject) o.newJavaInstance();
	}
	
	/**
	 * Alias for the locking open by Id.
	 */
	static public RegisteredObject _open(Database db,Id oid,int locktype) throws CacheException {
		return open(db,oid,locktype);
	}
	
	/**
	 * Like the plain Id open, but passes locktype through unchanged to openCacheObject.
	 */
	static public RegisteredObject open(Database db,Id oid,int locktype) throws CacheException {
		CacheObject o = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME,oid.toString(),locktype);
		return (RegisteredObject) o.newJavaInstance();
	}
	
	/**
	 * Alias for open by Oid.
	 */
	static public RegisteredObject _open(Database db,Oid oid) throws CacheException {
		return open(db,oid);
	}
	
	/**
	 * The Oid variant passes oid.getData() instead of a string form, so an Oid and an Id reach
	 * openCacheObject in different shapes.
	 */
	static public RegisteredObject open(Database db,Oid oid) throws CacheException {
		CacheObject o = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME,oid.getData());
		return (RegisteredObject) o.newJavaInstance();
	}
	
	/**
	 * Alias for the locking open by Oid.
	 */
	static public RegisteredObject _open(Database db,Oid oid,int locktype) throws CacheException {
		return open(db,oid,locktype);
	}
	
	/**
	 * Opens by Oid with a lock type; the wrapper is built the same way as in the other open
	 * methods.
	 */
	static public RegisteredObject open(Database db,Oid oid,int locktype) throws CacheException {
		CacheObject o = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME,oid.getData(),locktype);
		return (RegisteredObject) o.newJavaInstance();
	}
	
	/**
	 * Returns the Iterator from db.openByQuery for the given table name, with obj as the argument
	 * array.
	 */
	static public Iterator openByQuery(Database db, String tableName, Object obj[]) throws CacheException {
		return db.openByQuery(CACHE_CLASS_NAME,tableName,obj);
	}
	
	/**
	 * Same as the array form, but passes no argument array.
	 */
	static public Iterator openByQuery(Database db, String tableName) throws CacheException {
		return db.openByQuery(CACHE_CLASS_NAME,tableName);
	}
	
	/**
	 * Hands the whole collection to db.saveObjects with this class name.
	 */
	public static void saveObjects(Database db, Collection object) throws CacheException {
		db.saveObjects(CACHE_CLASS_NAME, object);
	}
	
	/**
	 * Deletes by Id through SysDatabase.deleteObject; returns nothing and reports failure only
	 * through CacheException.
	 */
	public static void delete(Database db,Id oid) throws CacheException  {
		((SysDatabase) db).deleteObject(CACHE_CLASS_NAME,oid);
	}
	
	/**
	 * Same as delete by Id, with a lock type passed through.
	 */
	public static void delete(Database db,Id oid,int locktype) throws CacheException  {
		((SysDatabase) db).deleteObject(CACHE_CLASS_NAME,oid,locktype);
	}
	
	/**
	 * Alias for delete by Id.
	 */
	public static void _deleteId(Database db,Id oid) throws CacheException   {
		delete(db,oid);
	}
	
	/**
	 * Alias for delete by Id with a lock type.
	 */
	public static void _deleteId(Database db,Id oid,int locktype) throws CacheException   {
		delete(db,oid,locktype);
	}
	
	/**
	 * Existence check by Id; overload resolution picks this method for an Id and the version
	 * further down for an Oid.
	 */
	public static boolean exists(Database db,Id oid) throws CacheException  {
		return ((SysDatabase) db).existsObject(CACHE_CLASS_NAME,oid);
	}
	
	/**
	 * Boxes the primitive result of exists; new Boolean creates a fresh object on every call.
	 */
	public static java.lang.Boolean _existsId(Database db,Id oid) throws CacheException {
		boolean b = exists(db,oid);
		return new java.lang.Boolean(b);
	}
	
	/**
	 * Gives static access to the class name without an instance.
	 */
	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}
	
	/**
	 * Reads the class metadata from the wrapped object, so it needs an instance, unlike
	 * getCacheClassName.
	 */
	public CacheClass getCacheClass() throws CacheException {
		return mInternal.getCacheClass();
	}
	
	/**
	 * Hands the class name and this Java class to the inherited checker so it can compare the two.
	 */
	public static void checkAllFieldsValid(Database aDb) throws CacheException {
		checkAllFieldsValid(aDb,CACHE_CLASS_NAME,StorageSQLMapSubDefinition.class);
	}
	
	/**
	 * Oid form of exists, sent to the inherited three-argument exists instead of
	 * SysDatabase.existsObject.
	 */
	public static boolean exists(Database aDb,Oid anOid) throws CacheException {
		return exists(aDb,anOid,CACHE_CLASS_NAME);
	}
	
	/**
	 * Same pattern as checkAllFieldsValid, for methods.
	 */
	public static void checkAllMethods(Database aDb) throws CacheException {
		checkAllMethods(aDb,CACHE_CLASS_NAME,StorageSQLMapSubDefinition.class);
	}
	
	/**
	 * The ii, jj, kk triple for AccessType. All three go to checkZobjValid and setProperty;
	 * getProperty gets only ii and jj.
	 */
	private static int ii_AccessType  = 2;
	private static int jj_AccessType  = 0;
	private static int kk_AccessType  = 2;
	
	/**
	 * Checks the AccessType triple against the database class through the inherited
	 * checkZobjValid; each property has one such check method.
	 */
	public static void checkAccessTypeValid(Database aDb) throws CacheException {
		checkZobjValid(aDb,CACHE_CLASS_NAME,"AccessType",ii_AccessType,jj_AccessType,kk_AccessType);
	}
	
	
	/**
	 * Reads with flag 0 and getString. Flag 0 goes with the plain string and integer properties,
	 * and flag 1 goes with the object-valued ones below.
	 */
	public String getAccessType()  throws CacheException  {
		return (mInternal.getProperty(ii_AccessType, jj_AccessType,0, "AccessType" ).getString() );
	}
	
	
	/**
	 * Wraps the value in a Dataholder and writes it using the full triple with flag 0.
	 */
	public void setAccessType(String val)  throws CacheException  {
		Dataholder d =  new Dataholder(val);
		mInternal.setProperty(ii_AccessType, jj_AccessType, kk_AccessType, 0, "AccessType", d );
	}
	
	
	/**
	 * For Accessvars, kk (3) differs from ii (4), so the triple cannot be rebuilt from one number;
	 * keep the three values exactly as given.
	 */
	private static int ii_Accessvars  = 4;
	private static int jj_Accessvars  = 0;
	private static int kk_Accessvars  = 3;
	
	/**
	 * Validates the Accessvars triple in the same way as the other check methods.
	 */
	public static void checkAccessvarsValid(Database aDb) throws CacheException {
		checkZobjValid(aDb,CACHE_CLASS_NAME,"Accessvars",ii_Accessvars,jj_Accessvars,kk_Accessvars);
	}
	
	
	/**
	 * Object-valued read with flag 1. A null CacheObject gives null instead of a wrapper;
	 * otherwise the wrapper from newJavaInstance is cast to RelationshipObject.
	 */
	public RelationshipObject getAccessvars()  throws CacheException  {
		CacheObject mv = (mInternal.getProperty(ii_Accessvars, jj_Accessvars,1, "Accessvars" ).getCacheObject() );
		if ( mv == null ) return null;
		return (RelationshipObject) mv.newJavaInstance();
	}
	
	
	/**
	 * Writes the relationship with the full triple and flag 1, matching the flag the getter uses.
	 */
	public void setAccessvars(RelationshipObject val)  throws CacheException  {
		Dataholder d =  new Dataholder(val);
		mInternal.setProperty(ii_Accessvars, jj_Accessvars, kk_Accessvars, 1, "Accessvars", d );
	}
	
	
	/**
	 * DataAccess triple; here kk equals ii again (5).
	 */
	private static int ii_DataAccess  = 5;
	private static int jj_DataAccess  = 0;
	private static int kk_DataAccess  = 5;
	
	/**
	 * Validates the DataAccess triple.
	 */
	public static void checkDataAccessValid(Database aDb) throws CacheException {
		checkZobjValid(aDb,CACHE_CLASS_NAME,"DataAccess",ii_DataAccess,jj_DataAccess,kk_DataAccess);
	}
	
	
	/**
	 * String read with flag 0.
	 */
	public String getDataAccess()  throws CacheException  {
		return (mInternal.getProperty(ii_DataAccess, jj_DataAccess,0, "DataAccess" ).getString() );
	}
	
	
	/**
	 * String write with flag 0.
	 */
	public void setDataAccess(String val)  throws CacheException  {
		Dataholder d =  new Dataholder(val);
		mInternal.setProperty(ii_DataAccess, jj_DataAccess, kk_DataAccess, 0, "DataAccess", d );
	}
	
	
	/**
	 * Delimiter triple (6, 0, 6).
	 */
	private static int ii_Delimiter  = 6;
	private static int jj_Delimiter  = 0;
	private static int kk_Delimiter  = 6;
	
	/**
	 * Validates the Delimiter triple.
	 */
	public static void checkDelimiterValid(Database aDb) throws CacheException {
		checkZobjValid(aDb,CACHE_CLASS_NAME,"Delimiter",ii_Delimiter,jj_Delimiter,kk_Delimiter);
	}
	
	
	/**
	 * Reads Delimiter as a string.
	 */
	public String getDelimiter()  throws CacheException  {
		return (mInternal.getProperty(ii_Delimiter, jj_Delimiter,0, "Delimiter" ).getString() );
	}
	
	
	/**
	 * Writes Delimiter as a string.
	 */
	public void setDelimiter(String val)  throws CacheException  {
		Dataholder d =  new Dataholder(val);
		mInternal.setProperty(ii_Delimiter, jj_Delimiter, kk_Delimiter, 0, "Delimiter", d );
	}
	
	
	/**
	 * Expression triple (7, 0, 7).
	 */
	private static int ii_Expression  = 7;
	private static int jj_Expression  = 0;
	private static int kk_Expression  = 7;
	
	/**
	 * Validates the Expression triple.
	 */
	public static void checkExpressionValid(Database aDb) throws CacheException {
		checkZobjValid(aDb,CACHE_CLASS_NAME,"Expression",ii_Expression,jj_Expression,kk_Expression);
	}
	
	
	/**
	 * Reads Expression as a string.
	 */
	public String getExpression()  throws CacheException  {
		return (mInternal.getProperty(ii_Expression, jj_Expression,0, "Expression" ).getString() );
	}
	
	
	/**
	 * Writes Expression as a string.
	 */
	public void setExpression(String val)  throws CacheException  {
		Dataholder d =  new Dataholder(val);
		mInternal.setProperty(ii_Expression, jj_Expression, kk_Expression, 0, "Expression", d );
	}
	
	
	/**
	 * Invalidconditions has ii 9 but kk 8; ii jumps from 7 to 9 while kk follows 7 with 8, so the
	 * two columns do not stay in step.
	 */
	private static int ii_Invalidconditions  = 9;
	private static int jj_Invalidconditions  = 0;
	private static int kk_Invalidconditions  = 8;
	
	/**
	 * Validates the Invalidconditions triple.
	 */
	public static void checkInvalidconditionsValid(Database aDb) throws CacheException {
		checkZobjValid(aDb,CACHE_CLASS_NAME,"Invalidconditions",ii_Invalidconditions,jj_Invalidconditions,kk_Invalidconditions);
	}
	
	
	/**
	 * Same null-safe relationship read as getAccessvars, with this property's ii and jj.
	 */
	public RelationshipObject getInvalidconditions()  throws CacheException  {
		CacheObject mv = (mInternal.getProperty(ii_Invalidconditions, jj_Invalidconditions,1, "Invalidconditions" ).getCacheObject() );
		if ( mv == null ) return null;
		return (RelationshipObject) mv.newJavaInstance();
	}
	
	
	/**
	 * Relationship write with flag 1.
	 */
	public void setInvalidconditions(RelationshipObject val)  throws CacheException  {
		Dataholder d =  new Dataholder(val);
		mInternal.setProperty(ii_Invalidconditions, jj_Invalidconditions, kk_Invalidconditions, 1, "Invalidconditions", d );
	}
	
	
	/**
	 * LoopInitValue triple; from here ii and kk agree again until parent.
	 */
	private static int ii_LoopInitValue  = 10;
	private static int jj_LoopInitValue  = 0;
	private static int kk_LoopInitValue  = 10;
	
	/**
	 * Validates the LoopInitValue triple.
	 */
	public static void checkLoopInitValueValid(Database aDb) throws CacheException {
		checkZobjValid(aDb,CACHE_CLASS_NAME,"LoopInitValue",ii_LoopInitValue,jj_LoopInitValue,kk_LoopInitValue);
	}
	
	
	/**
	 * Reads LoopInitValue as a string.
	 */
	public String getLoopInitValue()  throws CacheException  {
		return (mInternal.getProperty(ii_LoopInitValue, jj_LoopInitValue,0, "LoopInitValue" ).getString() );
	}
	
	
	/**
	 * Writes LoopInitValue as a string.
	 */
	public void setLoopInitValue(String val)  throws CacheException  {
		Dataholder d =  new Dataholder(val);
		mInternal.setProperty(ii_LoopInitValue, jj_LoopInitValue, kk_LoopInitValue, 0, "LoopInitValue", d );
	}
	
	
	/**
	 * Name triple (11, 0, 11).
	 */
	private static int ii_Name  = 11;
	private static int jj_Name  = 0;
	private static int kk_Name  = 11;
	
	/**
	 * Validates the Name triple.
	 */
	public static void checkNameValid(Database aDb) throws CacheException {
		checkZobjValid(aDb,CACHE_CLASS_NAME,"Name",ii_Name,jj_Name,kk_Name);
	}
	
	
	/**
	 * Name is read with getInteger and returned as a boxed Integer, unlike the string properties
	 * around it.
	 */
	public java.lang.Integer getName()  throws CacheException  {
		return (mInternal.getProperty(ii_Name, jj_Name,0, "Name" ).getInteger() );
	}
	
	
	/**
	 * A boxed Integer goes into the Dataholder; whether null is accepted is left to Dataholder and
	 * setProperty.
	 */
	public void setName(java.lang.Integer val)  throws CacheException  {
		Dataholder d =  new Dataholder(val);
		mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", d );
	}
	
	
	/**
	 * NextCode triple (12, 0, 12).
	 */
	private static int ii_NextCode  = 12;
	private static int jj_NextCode  = 0;
	private static int kk_NextCode  = 12;
	
	/**
	 * Validates the NextCode triple.
	 */
	public static void checkNextCodeValid(Database aDb) throws CacheException {
		checkZobjValid(aDb,CACHE_CLASS_NAME,"NextCode",ii_NextCode,jj_NextCode,kk_NextCode);
	}
	
	
	/**
	 * Reads NextCode as a string.
	 */
	public String getNextCode()  throws CacheException  {
		return (mInternal.getProperty(ii_NextCode, jj_NextCode,0, "NextCode" ).getString() );
	}
	
	
	/**
	 * Writes NextCode as a string.
	 */
	public void setNextCode(String val)  throws CacheException  {
		Dataholder d =  new Dataholder(val);
		mInternal.setProperty(ii_NextCode, jj_NextCode, kk_NextCode, 0, "NextCode", d );
	}
	
	
	/**
	 * NullMarker triple (13, 0, 13).
	 */
	private static int ii_NullMarker  = 13;
	private static int jj_NullMarker  = 0;
	private static int kk_NullMarker  = 13;
	
	/**
	 * Validates the NullMarker triple.
	 */
	public static void checkNullMarkerValid(Database aDb) throws CacheException {
		checkZobjValid(aDb,CACHE_CLASS_NAME,"NullMarker",ii_NullMarker,jj_NullMarker,kk_NullMarker);
	}
	
	
	/**
	 * Reads NullMarker as a string.
	 */
	public String getNullMarker()  throws CacheException  {
		return (mInternal.getProperty(ii_NullMarker, jj_NullMarker,0, "NullMarker" ).getString() );
	}
	
	
	/**
	 * Writes NullMarker as a string.
	 */
	public void setNullMarker(String val)  throws CacheException  {
		Dataholder d =  new Dataholder(val);
		mInternal.setProperty(ii_NullMarker, jj_NullMarker, kk_NullMarker, 0, "NullMarker", d );
	}
	
	
	/**
	 * StartValue triple (14, 0, 14).
	 */
	private static int ii_StartValue  = 14;
	private static int jj_StartValue  = 0;
	private static int kk_StartValue  = 14;
	
	/**
	 * Validates the StartValue triple.
	 */
	public static void checkStartValueValid(Database aDb) throws CacheException {
		checkZobjValid(aDb,CACHE_CLASS_NAME,"StartValue",ii_StartValue,jj_StartValue,kk_StartValue);
	}
	
	
	/**
	 * Reads StartValue as a string.
	 */
	public String getStartValue()  throws CacheException  {
		return (mInternal.getProperty(ii_StartValue, jj_StartValue,0, "StartValue" ).getString() );
	}
	
	
	/**
	 * Writes StartValue as a string.
	 */
	public void setStartValue(String val)  throws CacheException  {
		Dataholder d =  new Dataholder(val);
		mInternal.setProperty(ii_StartValue, jj_StartValue, kk_StartValue, 0, "StartValue", d );
	}
	
	
	/**
	 * StopExpression triple (15, 0, 15).
	 */
	private static int ii_StopExpression  = 15;
	private static int jj_StopExpression  = 0;
	private static int kk_StopExpression  = 15;
	
	/**
	 * Validates the StopExpression triple.
	 */
	public static void checkStopExpressionValid(Database aDb) throws CacheException {
		checkZobjValid(aDb,CACHE_CLASS_NAME,"StopExpression",ii_StopExpression,jj_StopExpression,kk_StopExpression);
	}
	
	
	
	/**
	 * Reads StopExpression as a string.
	 */
	public String getStopExpression()  throws CacheException  {
		return (mInternal.getProperty(ii_StopExpression, jj_StopExpression,0, "StopExpression" ).getString() );
	}
	
	
	/**
	 * Writes StopExpression as a string.
	 */
	public void setStopExpression(String val)  throws CacheException  {
		Dataholder d =  new Dataholder(val);
		mInternal.setProperty(ii_StopExpression, jj_StopExpression, kk_StopExpression, 0, "StopExpression", d );
	}
	
	
	/**
	 * StopValue triple (16, 0, 16).
	 */
	private static int ii_StopValue  = 16;
	private static int jj_StopValue  = 0;
	private static int kk_StopValue  = 16;
	
	/**
	 * Validates the StopValue triple.
	 */
	public static void checkStopValueValid(Database aDb) throws CacheException {
		checkZobjValid(aDb,CACHE_CLASS_NAME,"StopValue",ii_StopValue,jj_StopValue,kk_StopValue);
	}
	
	
	/**
	 * Reads StopValue as a string.
	 */
	public String getStopValue()  throws CacheException  {
		return (mInternal.getProperty(ii_StopValue, jj_StopValue,0, "StopValue" ).getString() );
	}
	
	
	/**
	 * Writes StopValue as a string.
	 */
	public void setStopValue(String val)  throws CacheException  {
		Dataholder d =  new Dataholder(val);
		mInternal.setProperty(ii_StopValue, jj_StopValue, kk_StopValue, 0, "StopValue", d );
	}
	
	
	/**
	 * parent has ii 18 and kk 17, the second place where the two differ.
	 */
	private static int ii_parent  = 18;
	private static int jj_parent  = 0;
	private static int kk_parent  = 17;
	
	/**
	 * Validates the parent triple.
	 */
	public static void checkparentValid(Database aDb) throws CacheException {
		checkZobjValid(aDb,CACHE_CLASS_NAME,"parent",ii_parent,jj_parent,kk_parent);
	}
	
	
	/**
	 * Same shape as the relationship getters, but the wrapper is cast to StorageSQLMapDefinition;
	 * a wrapper of another class fails the cast.
	 */
	public StorageSQLMapDefinition getparent()  throws CacheException  {
		CacheObject mv = (mInternal.getProperty(ii_parent, jj_parent,1, "parent" ).getCacheObject() );
		if ( mv == null ) return null;
		return (StorageSQLMapDefinition) mv.newJavaInstance();
	}
	
	
	/**
	 * Writes the parent object with flag 1.
	 */
	public void setparent(StorageSQLMapDefinition val)  throws CacheException  {
		Dataholder d =  new Dataholder(val);
		mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", d );
	}
	
	
	// idref holds the 1-based positions of by-reference arguments; r[0] is the return value, r[1..] the updated arguments
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db,SyncSet syncSet,java.lang.Integer pClientIndex,Oid pOid,StringHolder pJrnSubscript) throws CacheException {
		// Four arguments, with pJrnSubscript sent by reference in the last slot.
		Dataholder[] ivarg = new Dataholder[4];
		int[] idref = new int[1];
		ivarg[0]= new Dataholder(syncSet);
		ivarg[1]= new Dataholder(pClientIndex);
		ivarg[2]= new Dataholder(pOid);
		// Dataholder.create takes the holder's current value so the database method sees the
		// caller's input as well as returning a new one.
		ivarg[3]= Dataholder.create(pJrnSubscript.value);
		// ivarg[3] is the fourth argument, so its 1-based position is 4.
		idref[0]=4;
		// Passing idref picks the runClassMethod form that returns an array instead of a single
		// Dataholder.
		Dataholder[] r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",idref,ivarg,Database.RET_PRIM);
		// The holder is updated before the return value is read; if runClassMethod throws, the
		// holder keeps its old value.
		pJrnSubscript.set(r[1].getString());
		return (r[0].getInteger() );
	}
	
	/**
	 * Adds pOpts after the by-reference slot, so idref stays 4 and r[1] is still the subscript.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db,SyncSet syncSet,java.lang.Integer pClientIndex,Oid pOid,StringHolder pJrnSubscript,SList pOpts) throws CacheException {
		Dataholder[] ivarg = new Dataholder[5];
		int[] idref = new int[1];
		ivarg[0]= new Dataholder(syncSet);
		ivarg[1]= new Dataholder(pClientIndex);
		ivarg[2]= new Dataholder(pOid);
		ivarg[3]= Dataholder.create(pJrnSubscript.value);
		idref[0]=4;
		ivarg[4]= new Dataholder(pOpts);
		Dataholder[] r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",idref,ivarg,Database.RET_PRIM);
		pJrnSubscript.set(r[1].getString());
		return (r[0].getInteger() );
	}
	
	/**
	 * Adds a procedure name as a sixth argument; the by-reference position is unchanged.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db,SyncSet syncSet,java.lang.Integer pClientIndex,Oid pOid,StringHolder pJrnSubscript,SList pOpts,String pidProcedureName) throws CacheException {
		Dataholder[] ivarg = new Dataholder[6];
		int[] idref = new int[1];
		ivarg[0]= new Dataholder(syncSet);
		ivarg[1]= new Dataholder(pClientIndex);
		ivarg[2]= new Dataholder(pOid);
		ivarg[3]= Dataholder.create(pJrnSubscript.value);
		idref[0]=4;
		ivarg[4]= new Dataholder(pOpts);
		ivarg[5]= new Dataholder(pidProcedureName);
		Dataholder[] r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",idref,ivarg,Database.RET_PRIM);
		pJrnSubscript.set(r[1].getString());
		return (r[0].getInteger() );
	}
	
	/**
	 * Adds a variables list as the seventh argument.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db,SyncSet syncSet,java.lang.Integer pClientIndex,Oid pOid,StringHolder pJrnSubscript,SList pOpts,String pidProcedureName,String pidVarsList) throws CacheException {
		Dataholder[] ivarg = new Dataholder[7];
		int[] idref = new int[1];
		ivarg[0]= new Dataholder(syncSet);
		ivarg[1]= new Dataholder(pClientIndex);
		ivarg[2]= new Dataholder(pOid);
		ivarg[3]= Dataholder.create(pJrnSubscript.value);
		idref[0]=4;
		ivarg[4]= new Dataholder(pOpts);
		ivarg[5]= new Dataholder(pidProcedureName);
		ivarg[6]= new Dataholder(pidVarsList);
		Dataholder[] r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",idref,ivarg,Database.RET_PRIM);
		pJrnSubscript.set(r[1].getString());
		return (r[0].getInteger() );
	}
	
	/**
	 * Longest overload: eight arguments, with the only by-reference one still at position 4.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db,SyncSet syncSet,java.lang.Integer pClientIndex,Oid pOid,StringHolder pJrnSubscript,SList pOpts,String pidProcedureName,String pidVarsList,String pPackageName) throws CacheException {
		Dataholder[] ivarg = new Dataholder[8];
		int[] idref = new int[1];
		ivarg[0]= new Dataholder(syncSet);
		ivarg[1]= new Dataholder(pClientIndex);
		ivarg[2]= new Dataholder(pOid);
		ivarg[3]= Dataholder.create(pJrnSubscript.value);
		idref[0]=4;
		ivarg[4]= new Dataholder(pOpts);
		ivarg[5]= new Dataholder(pidProcedureName);
		ivarg[6]= new Dataholder(pidVarsList);
		ivarg[7]= new Dataholder(pPackageName);
		Dataholder[] r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddJrnObjToSyncSet",idref,ivarg,Database.RET_PRIM);
		pJrnSubscript.set(r[1].getString());
		return (r[0].getInteger() );
	}
	
	/**
	 * With no by-reference arguments, the single-Dataholder runClassMethod is used and its value
	 * is read as an Integer.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db,SyncSet syncSet) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(syncSet);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",ivarg,Database.RET_PRIM);
		return (r.getInteger() );
	}
	
	/**
	 * Adds an object handle as the second argument.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db,SyncSet syncSet,ObjectHandle objectHandle) throws CacheException {
		Dataholder[] ivarg = new Dataholder[2];
		ivarg[0]= new Dataholder(syncSet);
		ivarg[1]= new Dataholder(objectHandle);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",ivarg,Database.RET_PRIM);
		return (r.getInteger() );
	}
	
	/**
	 * Adds a client index; each longer overload appends one trailing argument in a fixed order.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db,SyncSet syncSet,ObjectHandle objectHandle,java.lang.Integer pClientIndex) throws CacheException {
		Dataholder[] ivarg = new Dataholder[3];
		ivarg[0]= new Dataholder(syncSet);
		ivarg[1]= new Dataholder(objectHandle);
		ivarg[2]= new Dataholder(pClientIndex);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",ivarg,Database.RET_PRIM);
		return (r.getInteger() );
	}
	
	/**
	 * Adds an Oid as the fourth argument.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db,SyncSet syncSet,ObjectHandle objectHandle,java.lang.Integer pClientIndex,Oid pOid) throws CacheException {
		Dataholder[] ivarg = new Dataholder[4];
		ivarg[0]= new Dataholder(syncSet);
		ivarg[1]= new Dataholder(objectHandle);
		ivarg[2]= new Dataholder(pClientIndex);
		ivarg[3]= new Dataholder(pOid);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",ivarg,Database.RET_PRIM);
		return (r.getInteger() );
	}
	
	/**
	 * Adds options as the fifth argument.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db,SyncSet syncSet,ObjectHandle objectHandle,java.lang.Integer pClientIndex,Oid pOid,SList pOpts) throws CacheException {
		Dataholder[] ivarg = new Dataholder[5];
		ivarg[0]= new Dataholder(syncSet);
		ivarg[1]= new Dataholder(objectHandle);
		ivarg[2]= new Dataholder(pClientIndex);
		ivarg[3]= new Dataholder(pOid);
		ivarg[4]= new Dataholder(pOpts);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",ivarg,Database.RET_PRIM);
		return (r.getInteger() );
	}
	
	/**
	 * Adds a procedure name as the sixth argument.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db,SyncSet syncSet,ObjectHandle objectHandle,java.lang.Integer pClientIndex,Oid pOid,SList pOpts,String pidProcedureName) throws CacheException {
		Dataholder[] ivarg = new Dataholder[6];
		ivarg[0]= new Dataholder(syncSet);
		ivarg[1]= new Dataholder(objectHandle);
		ivarg[2]= new Dataholder(pClientIndex);
		ivarg[3]= new Dataholder(pOid);
		ivarg[4]= new Dataholder(pOpts);
		ivarg[5]= new Dataholder(pidProcedureName);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",ivarg,Database.RET_PRIM);
		return (r.getInteger() );
	}
	
	/**
	 * Adds a variables list as the seventh argument.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db,SyncSet syncSet,ObjectHandle objectHandle,java.lang.Integer pClientIndex,Oid pOid,SList pOpts,String pidProcedureName,String pidVarsList) throws CacheException {
		Dataholder[] ivarg = new Dataholder[7];
		ivarg[0]= new Dataholder(syncSet);
		ivarg[1]= new Dataholder(objectHandle);
		ivarg[2]= new Dataholder(pClientIndex);
		ivarg[3]= new Dataholder(pOid);
		ivarg[4]= new Dataholder(pOpts);
		ivarg[5]= new Dataholder(pidProcedureName);
		ivarg[6]= new Dataholder(pidVarsList);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",ivarg,Database.RET_PRIM);
		return (r.getInteger() );
	}
	
	/**
	 * Eight-argument form that adds a package name at the end.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db,SyncSet syncSet,ObjectHandle objectHandle,java.lang.Integer pClientIndex,Oid pOid,SList pOpts,String pidProcedureName,String pidVarsList,String pPackageName) throws CacheException {
		Dataholder[] ivarg = new Dataholder[8];
		ivarg[0]= new Dataholder(syncSet);
		ivarg[1]= new Dataholder(objectHandle);
		ivarg[2]= new Dataholder(pClientIndex);
		ivarg[3]= new Dataholder(pOid);
		ivarg[4]= new Dataholder(pOpts);
		ivarg[5]= new Dataholder(pidProcedureName);
		ivarg[6]= new Dataholder(pidVarsList);
		ivarg[7]= new Dataholder(pPackageName);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%AddToSyncSet",ivarg,Database.RET_PRIM);
		return (r.getInteger() );
	}
	
	/**
	 * The one argument is by reference at position 1; r[1] comes back into pBMEName and r[0] is
	 * read as the Boolean result.
	 */
	public static java.lang.Boolean sys_BMEBuilt(Database db,StringHolder pBMEName) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		int[] idref = new int[1];
		ivarg[0]= Dataholder.create(pBMEName.value);
		idref[0]=1;
		Dataholder[] r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BMEBuilt",idref,ivarg,Database.RET_PRIM);
		pBMEName.set(r[1].getString());
		return (r[0].getBoolean() );
	}
	
	/**
	 * The returned value is a status handed to db.parseStatus, not returned, so the method is
	 * void.
	 */
	public static void sys_BuildIndices(Database db) throws CacheException {
		Dataholder[] ivarg = new Dataholder[0];
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices",ivarg,Database.RET_PRIM);
		db.parseStatus(r);
	}
	
	/**
	 * Same status handling as the no-argument BuildIndices, with options passed as the only
	 * argument.
	 */
	public static void sys_BuildIndices(Database db,SList pOpts) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(pOpts);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%BuildIndices",ivarg,Database.RET_PRIM);
		db.parseStatus(r);
	}
	
	/**
	 * Status-returning call with no arguments.
	 */
	public static void sys_CheckUnique(Database db) throws CacheException {
		Dataholder[] ivarg = new Dataholder[0];
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%CheckUnique",ivarg,Database.RET_PRIM);
		db.parseStatus(r);
	}
	
	/**
	 * Passes options to CheckUnique; the status goes to parseStatus.
	 */
	public static void sys_CheckUnique(Database db,SList pOpts) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(pOpts);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%CheckUnique",ivarg,Database.RET_PRIM);
		db.parseStatus(r);
	}
	
	/**
	 * Returns the class name string that the database method reports for the given flag.
	 */
	public static String sys_ClassName(Database db,java.lang.Boolean fullname) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(fullname);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ClassName",ivarg,Database.RET_PRIM);
		return (r.getString() );
	}
	
	/**
	 * Class-level Delete with an empty argument array; the status goes to parseStatus.
	 */
	public static void sys_Delete(Database db) throws CacheException {
		Dataholder[] ivarg = new Dataholder[0];
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete",ivarg,Database.RET_PRIM);
		db.parseStatus(r);
	}
	
	/**
	 * Delete by Oid; the status goes to parseStatus.
	 */
	public static void sys_Delete(Database db,Oid oid) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(oid);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete",ivarg,Database.RET_PRIM);
		db.parseStatus(r);
	}
	
	/**
	 * Delete by Oid with a concurrency value as the second argument.
	 */
	public static void sys_Delete(Database db,Oid oid,java.lang.Integer concurrency) throws CacheException {
		Dataholder[] ivarg = new Dataholder[2];
		ivarg[0]= new Dataholder(oid);
		ivarg[1]= new Dataholder(concurrency);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Delete",ivarg,Database.RET_PRIM);
		db.parseStatus(r);
	}
	
	/**
	 * Two by-reference arguments: RowID at position 2 and JrnInfo at position 3, so r[1] and r[2]
	 * carry them back in that order.
	 */
	public static void sys_DeleteExtent(Database db,java.lang.Integer concurrency,StringHolder RowID,StringHolder JrnInfo) throws CacheException {
		Dataholder[] ivarg = new Dataholder[3];
		int[] idref = new int[2];
		ivarg[0]= new Dataholder(concurrency);
		ivarg[1]= Dataholder.create(RowID.value);
		idref[0]=2;
		ivarg[2]= Dataholder.create(JrnInfo.value);
		idref[1]=3;
		Dataholder[] r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%DeleteExtent",idref,ivarg,Database.RET_PRIM);
		// Both holders are written before the status reaches parseStatus, so they hold the
		// returned values whatever parseStatus does with the status.
		RowID.set(r[1].getString());
		JrnInfo.set(r[2].getString());
		db.parseStatus(r[0]);
	}
	
	/**
	 * Delete by string id; the status goes to parseStatus.
	 */
	public static void sys_DeleteId(Database db,String id) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(id);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%DeleteId",ivarg,Database.RET_PRIM);
		db.parseStatus(r);
	}
	
	/**
	 * Delete by string id with a concurrency value.
	 */
	public static void sys_DeleteId(Database db,String id,java.lang.Integer concurrency) throws CacheException {
		Dataholder[] ivarg = new Dataholder[2];
		ivarg[0]= new Dataholder(id);
		ivarg[1]= new Dataholder(concurrency);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%DeleteId",ivarg,Database.RET_PRIM);
		db.parseStatus(r);
	}
	
	/**
	 * Result read as a Boolean from the single returned Dataholder.
	 */
	public static java.lang.Boolean sys_Exists(Database db,Oid oid) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(oid);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Exists",ivarg,Database.RET_PRIM);
		return (r.getBoolean() );
	}
	
	/**
	 * Same as sys_Exists but takes a string id.
	 */
	public static java.lang.Boolean sys_ExistsId(Database db,String id) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(id);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ExistsId",ivarg,Database.RET_PRIM);
		return (r.getBoolean() );
	}
	
	/**
	 * Integer result for the given class name.
	 */
	public static java.lang.Integer sys_Extends(Database db,String classname) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(classname);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Extends",ivarg,Database.RET_PRIM);
		return (r.getInteger() );
	}
	
	/**
	 * Returns the string the database method produces for the Oid.
	 */
	public static String sys_GUID(Database db,Oid oid) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(oid);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GUID",ivarg,Database.RET_PRIM);
		return (r.getString() );
	}
	
	/**
	 * One-argument GUIDSet; the two-argument overload also sends a guid string.
	 */
	public static String sys_GUIDSet(Database db,Oid pOid) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(pOid);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GUIDSet",ivarg,Database.RET_PRIM);
		return (r.getString() );
	}
	
	/**
	 * The parameter named Oid shadows the Oid type inside this method; the value is sent first and
	 * guid second.
	 */
	public static String sys_GUIDSet(Database db,Oid Oid,String guid) throws CacheException {
		Dataholder[] ivarg = new Dataholder[2];
		ivarg[0]= new Dataholder(Oid);
		ivarg[1]= new Dataholder(guid);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GUIDSet",ivarg,Database.RET_PRIM);
		return (r.getString() );
	}
	
	/**
	 * Sends no parameter name; the result is still read as a string.
	 */
	public static String sys_GetParameter(Database db) throws CacheException {
		Dataholder[] ivarg = new Dataholder[0];
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter",ivarg,Database.RET_PRIM);
		return (r.getString() );
	}
	
	/**
	 * Sends the parameter name and returns the string reply.
	 */
	public static String sys_GetParameter(Database db,String param) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(param);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter",ivarg,Database.RET_PRIM);
		return (r.getString() );
	}
	
	/**
	 * Integer result for the given class name, like sys_Extends.
	 */
	public static java.lang.Integer sys_IsA(Database db,String classname) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(classname);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%IsA",ivarg,Database.RET_PRIM);
		return (r.getInteger() );
	}
	
	/**
	 * Status-only call with no arguments.
	 */
	public static void sys_KillExtent(Database db) throws CacheException {
		Dataholder[] ivarg = new Dataholder[0];
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%KillExtent",ivarg,Database.RET_PRIM);
		db.parseStatus(r);
	}
	
	/**
	 * Four plain arguments, none by reference; the result is read as a Boolean.
	 */
	public static java.lang.Boolean sys_OnBeforeAddToSync(Database db,String pidObjectClassName,ObjectHandle pobjectHandle,java.lang.Integer pClientIndex,String poid) throws CacheException {
		Dataholder[] ivarg = new Dataholder[4];
		ivarg[0]= new Dataholder(pidObjectClassName);
		ivarg[1]= new Dataholder(pobjectHandle);
		ivarg[2]= new Dataholder(pClientIndex);
		ivarg[3]= new Dataholder(poid);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%OnBeforeAddToSync",ivarg,Database.RET_PRIM);
		return (r.getBoolean() );
	}
	
	/**
	 * String result with no arguments.
	 */
	public static String sys_PackageName(Database db) throws CacheException {
		Dataholder[] ivarg = new Dataholder[0];
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PackageName",ivarg,Database.RET_PRIM);
		return (r.getString() );
	}
	
	/**
	 * Status-only call with no arguments.
	 */
	public static void sys_PurgeIndices(Database db) throws CacheException {
		Dataholder[] ivarg = new Dataholder[0];
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PurgeIndices",ivarg,Database.RET_PRIM);
		db.parseStatus(r);
	}
	
	/**
	 * Same as PurgeIndices with options added.
	 */
	public static void sys_PurgeIndices(Database db,SList pOpts) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(pOpts);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PurgeIndices",ivarg,Database.RET_PRIM);
		db.parseStatus(r);
	}
	
	/**
	 * Three plain arguments; the status goes to parseStatus.
	 */
	public static void sys_ResolveConcurrencyConflict(Database db,Oid oid,SyncSet pSyncSet,java.lang.Integer pClientIndex) throws CacheException {
		Dataholder[] ivarg = new Dataholder[3];
		ivarg[0]= new Dataholder(oid);
		ivarg[1]= new Dataholder(pSyncSet);
		ivarg[2]= new Dataholder(pClientIndex);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ResolveConcurrencyConflict",ivarg,Database.RET_PRIM);
		db.parseStatus(r);
	}
	
	/**
	 * pUseClientVersion is by reference at position 4; its Boolean result comes back in r[1], and
	 * the status in r[0] is parsed after the holder is set.
	 */
	public static void sys_ResolveConcurrencyConflict(Database db,Oid oid,SyncSet pSyncSet,java.lang.Integer pClientIndex,BooleanHolder pUseClientVersion) throws CacheException {
		Dataholder[] ivarg = new Dataholder[4];
		int[] idref = new int[1];
		ivarg[0]= new Dataholder(oid);
		ivarg[1]= new Dataholder(pSyncSet);
		ivarg[2]= new Dataholder(pClientIndex);
		ivarg[3]= Dataholder.create(pUseClientVersion.value);
		idref[0]=4;
		Dataholder[] r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ResolveConcurrencyConflict",idref,ivarg,Database.RET_PRIM);
		pUseClientVersion.set(r[1].getBoolean());
		db.parseStatus(r[0]);
	}
	
	/**
	 * SortBegin and SortEnd share the same three overload shapes: no options, options, and options
	 * with flags.
	 */
	public static void sys_SortBegin(Database db) throws CacheException {
		Dataholder[] ivarg = new Dataholder[0];
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin",ivarg,Database.RET_PRIM);
		db.parseStatus(r);
	}
	
	/**
	 * SortBegin with options.
	 */
	public static void sys_SortBegin(Database db,SList pOpts) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(pOpts);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin",ivarg,Database.RET_PRIM);
		db.parseStatus(r);
	}
	
	/**
	 * SortBegin with options and flags.
	 */
	public static void sys_SortBegin(Database db,SList pOpts,java.lang.Integer flags) throws CacheException {
		Dataholder[] ivarg = new Dataholder[2];
		ivarg[0]= new Dataholder(pOpts);
		ivarg[1]= new Dataholder(flags);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortBegin",ivarg,Database.RET_PRIM);
		db.parseStatus(r);
	}
	
	/**
	 * SortEnd with no options.
	 */
	public static void sys_SortEnd(Database db) throws CacheException {
		Dataholder[] ivarg = new Dataholder[0];
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd",ivarg,Database.RET_PRIM);
		db.parseStatus(r);
	}
	
	/**
	 * SortEnd with options.
	 */
	public static void sys_SortEnd(Database db,SList pOpts) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(pOpts);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd",ivarg,Database.RET_PRIM);
		db.parseStatus(r);
	}
	
	/**
	 * SortEnd with options and flags.
	 */
	public static void sys_SortEnd(Database db,SList pOpts,java.lang.Integer flags) throws CacheException {
		Dataholder[] ivarg = new Dataholder[2];
		ivarg[0]= new Dataholder(pOpts);
		ivarg[1]= new Dataholder(flags);
		Dataholder r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SortEnd",ivarg,Database.RET_PRIM);
		db.parseStatus(r);
	}
	
	/**
	 * The handle in ivarg[2] is the by-reference argument at position 3; the database may hand
	 * back another object in its place.
	 */
	public static void sys_SyncObjectIn(Database db,SyncSet syncSet,java.lang.Integer pClientIndex,ObjectHandleHolder objectHandle) throws CacheException {
		Dataholder[] ivarg = new Dataholder[3];
		int[] idref = new int[1];
		ivarg[0]= new Dataholder(syncSet);
		ivarg[1]= new Dataholder(pClientIndex);
		// ioid records the oref sent, 0 for a null handle, so the reply can be compared with it
		// afterwards.
		int ioid = (objectHandle.value == null)? 0: objectHandle.value.getOref();
		// The by-reference slot is built with type code OREF and either the oref or null. A null
		// handle is therefore sent as null and not as oref 0.
		if (objectHandle.value != null)
			ivarg[2]= new Dataholder(Dataholder.OREF,ioid);
		else
			ivarg[2]= new Dataholder(Dataholder.OREF,null);
		idref[0]=3;
		Dataholder[] r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SyncObjectIn",idref,ivarg,Database.RET_PRIM);
		// r[1] is the by-reference handle after the call; r[0] is the status.
		CacheObject o = r[1].getCacheObject();
		// only replace the holder's object when the server returned a different one
		if (o != null) {
			// If the caller sent an oref of 5 and oref 5 comes back, the holder keeps its existing
			// Java wrapper; if oref 7 comes back, a new wrapper is built for it.
			if (o.getOref() != ioid)
				objectHandle.set((ObjectHandle) o.newJavaInstance());
		} else
			objectHandle.set((ObjectHandle) null);
		// The holder is updated before the status is parsed.
		db.parseStatus(r[0]);
	}
	
	/**
	 * Same as the four-argument form, with an Integer pOpts after the by-reference slot, so idref
	 * stays 3.
	 */
	public static void sys_SyncObjectIn(Database db,SyncSet syncSet,java.lang.Integer pClientIndex,ObjectHandleHolder objectHandle,java.lang.Integer pOpts) throws CacheException {
		Dataholder[] ivarg = new Dataholder[4];
		int[] idref = new int[1];
		ivarg[0]= new Dataholder(syncSet);
		ivarg[1]= new Dataholder(pClientIndex);
		int ioid = (objectHandle.value == null)? 0: objectHandle.value.getOref();
		if (objectHandle.value != null)
			ivarg[2]= new Dataholder(Dataholder.OREF,ioid);
		else
			ivarg[2]= new Dataholder(Dataholder.OREF,null);
		idref[0]=3;
		ivarg[3]= new Dataholder(pOpts);
		Dataholder[] r = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%SyncObjectIn",idref,ivarg,Database.RET_PRIM);
		CacheObject o = r[1].getCacheObject();
		if (o != null) {
			if (o.getOref() != ioid)
				objectHandle.set((ObjectHandle) o.newJavaInstance());
		} else
			objectHandle.set((ObjectHandle) null);
		db.parseStatus(r[0]);
	}
	
	
	
	/**
	 * Instance method run on the wrapped object through mInternal instead of through the class
	 * name; the reply is read as a string.
	 */
	public String AccessvarsGetObjectId(java.lang.Integer concurrency) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(concurrency);
		Dataholder r = mInternal.runInstanceMethod("AccessvarsGetObjectId",ivarg,Database.RET_PRIM);
		return (r.getString() );
	}
	
	/**
	 * pId is by reference at position 1; r[1] updates it and r[0] is the Boolean result.
	 */
	public java.lang.Boolean IDKEYExists(StringHolder pId) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		int[] idref = new int[1];
		ivarg[0]= Dataholder.create(pId.value);
		idref[0]=1;
		Dataholder[] r = mInternal.runInstanceMethod("IDKEYExists",idref,ivarg,Database.RET_PRIM);
		pId.set(r[1].getString());
		return (r[0].getBoolean() );
	}
	
	/**
	 * Same shape as AccessvarsGetObjectId, for Invalidconditions.
	 */
	public String InvalidconditionsGetObjectId(java.lang.Integer concurrency) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(concurrency);
		Dataholder r = mInternal.runInstanceMethod("InvalidconditionsGetObjectId",ivarg,Database.RET_PRIM);
		return (r.getString() );
	}
	
	
	
	/**
	 * Same shape again, for the parent reference.
	 */
	public String parentGetObjectId(java.lang.Integer concurrency) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(concurrency);
		Dataholder r = mInternal.runInstanceMethod("parentGetObjectId",ivarg,Database.RET_PRIM);
		return (r.getString() );
	}
	
	
	/**
	 * Unlike the static methods, the status is parsed through getDatabase(), since no Database
	 * argument is given.
	 */
	public void parentSetObject(Oid oid) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(oid);
		Dataholder r = mInternal.runInstanceMethod("parentSetObject",ivarg,Database.RET_PRIM);
		getDatabase().parseStatus(r);
	}
	
	/**
	 * Same as parentSetObject, but sends a string id instead of an Oid.
	 */
	public void parentSetObjectId(String id) throws CacheException {
		Dataholder[] ivarg = new Dataholder[1];
		ivarg[0]= new Dataholder(id);
		Dataholder r = mInternal.runInstanceMethod("parentSetObjectId",ivarg,Database.RET_PRIM);
		getDatabase().parseStatus(r);
	}
	
	
	/**
	 * The query name is the class name with _Extent appended, written out as a literal, so it does
	 * not follow changes to CACHE_CLASS_NAME; the two zeros are passed to CacheQuery unchanged.
	 */
	public static com.selberix.objects.CacheQuery query_Extent(Database database)  throws CacheException
	{
		return new CacheQuery(database,
		"%Dictionary.StorageSQLMapSubDefinition_Extent",0,0);
	}
	
}

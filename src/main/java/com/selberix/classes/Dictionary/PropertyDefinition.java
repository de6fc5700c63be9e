/*
 * Java proxy for the server class named in CACHE_CLASS_NAME, whose instances wrap a CacheObject
 * through the Persistent base and read or write each server property via mInternal.getProperty and
 * mInternal.setProperty, keyed by a per-property triple of static ints. Static methods open,
 * create, save, query, delete and test objects by handing the Database, usually cast to
 * SysDatabase, the class name together with the caller's id, Oid or collection. Server methods are
 * invoked by packing arguments into a Dataholder array for runClassMethod or runInstanceMethod.
 * Where some arguments are by reference, an int dlist names their 1-based positions: zret[0]
 * carries the method's own result and zret[1], zret[2] and so on carry the new by-reference values
 * in dlist order, which are copied back into the caller's holder objects. Methods returning a
 * status pass it to parseStatus instead of returning a value.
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
import com.selberix.objects.ByteArrayHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SysListHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * No instance state is added here: every instance method works through the inherited mInternal,
 * and every static method takes the Database explicitly, so the statics need no open instance.
 */
public class PropertyDefinition extends Persistent {

	/**
	 * Sent with every static call, open, delete and existence check in this class; the two query
	 * factories at the end spell the same name as a literal with a suffix, so changing this
	 * constant does not reach them.
	 */
	private final static String CACHE_CLASS_NAME = "%Dictionary.PropertyDefinition";

	/**
	 * Wraps the given CacheObject as it is, handing it straight to Persistent with no server call
	 * here.
	 */
	public PropertyDefinition(CacheObject object) throws CacheException {
		super(object);
	} 

	/**
	 * Asks the database for an object of this server class with the given id; db must be a
	 * SysDatabase, otherwise the cast throws ClassCastException before any server call.
	 */
	public PropertyDefinition(Database db, String object_id) throws CacheException {
		super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME, object_id));
	} 

	/**
	 * Same path as the id constructor but with the class name alone, so no id is supplied to
	 * newCacheObject.
	 */
	public PropertyDefinition(Database db) throws CacheException {
		super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
	} 

	/**
	 * Batch create, with the class name supplied here so the caller passes only the collection.
	 */
	static public void createObjects(Database db, Collection collection) throws CacheException {
		db.createObjects(CACHE_CLASS_NAME, collection);
	}

	/**
	 * Forwards unchanged to open(db, id); both spellings behave identically.
	 */
	public static RegisteredObject _open(Database db, Id id) throws CacheException {
		return open(db, id);
	}

	/**
	 * The Id is turned into a string with toString, and the CacheObject that comes back is turned
	 * into a Java object by newJavaInstance and cast to RegisteredObject, so an object of any
	 * other Java type would fail the cast with ClassCastException.
	 */
	public static RegisteredObject open(Database db, Id id) throws CacheException {
		return (RegisteredObject)((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance();
	}

	/**
	 * Forwards unchanged to open(db, id, concurrency).
	 */
	public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
		return open(db, id,  concurrency);
	}

	/**
	 * The concurrency int is passed through to openCacheObject as the third argument without any
	 * range check here.
	 */
	public static RegisteredObject open(Database db, Id id, int concurrency) throws CacheException {
		return (RegisteredObject)((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance();
	}
	
	/**
	 * Forwards unchanged to open(db, oid).
	 */
	public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
		return open(db, oid);
	}

	/**
	 * Oid variant: the raw oid.getData() value is sent in place of a string id; the rest matches
	 * the Id overloads.
	 */
	public static RegisteredObject open(Database db, Oid oid) throws CacheException {
		return (RegisteredObject)((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
	}
	
	/**
	 * Forwards unchanged to open(db, oid, concurrency).
	 */
	public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
		return open(db, oid, concurrency);
	}

	/**
	 * Oid plus concurrency: both go to openCacheObject unchecked, then the result is wrapped and
	 * cast as in the other open methods.
	 */
	public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
		return (RegisteredObject)((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();
	}
	
	/**
	 * Query over this class with a where clause and positional arguments, both given to
	 * Database.openByQuery alongside the class name.
	 */
	static public Iterator openByQuery(Database db, String where, Object[] arglist) throws CacheException {
		return db.openByQuery(CACHE_CLASS_NAME, where, arglist);
	}

	/**
	 * Query over this class from a single query string, with no separate argument array.
	 */
	static public Iterator openByQuery(Database db, String query) throws CacheException {
		return db.openByQuery(CACHE_CLASS_NAME, query);
	}

	/**
	 * Batch save of the collection under this class name.
	 */
	static public void saveObjects(Database db, Collection collection) throws CacheException {
		db.saveObjects(CACHE_CLASS_NAME, collection);
	}

	/**
	 * Deletes by Id through SysDatabase.deleteObject; no concurrency argument is sent in this
	 * overload.
	 */
	static public void delete(Database db, Id id) throws CacheException {
		((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Deletes by Id with the caller's concurrency value passed through unchecked.
	 */
	static public void delete(Database db, Id id, int concurrency) throws CacheException {
		((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}

	/**
	 * Forwards unchanged to delete(db, id).
	 */
	static public void _deleteId(Database db, Id id) throws CacheException {
		delete(db, id);
	}
	
	/**
	 * Forwards unchanged to delete(db, id, concurrency).
	 */
	static public void _deleteId(Database db, Id id, int concurrency) throws CacheException {
		delete(db, id,  concurrency);
	}

	/**
	 * Existence by Id through SysDatabase.existsObject, returned as a primitive boolean.
	 */
	static public boolean exists(Database db, Id id) throws CacheException {
		return ((SysDatabase) db).existsObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Same test as exists(db, id), with the primitive result boxed into a Boolean object.
	 */
	static public Boolean _existsId(Database db, Id id) throws CacheException {
		return new Boolean(exists(db, id));
	}
	/**
	 * Exposes the constant so callers can pass the server class name to the generic Database
	 * methods themselves.
	 */
	public static String getCacheClassName(){
		return CACHE_CLASS_NAME;
	}

	/**
	 * Passes both the server class name and PropertyDefinition.class to the inherited
	 * three-argument check.
	 */
	public static void checkAllFieldsValid(Database db) throws CacheException {
		checkAllFieldsValid(db, CACHE_CLASS_NAME, PropertyDefinition.class);
	}
	/**
	 * Oid existence goes through the inherited exists(db, oid, name), unlike the Id version, which
	 * calls SysDatabase.existsObject directly.
	 */
	public static boolean exists(Database db, Oid oid) throws CacheException {
		return exists(db, oid, CACHE_CLASS_NAME);
	}
	/**
	 * Passes the server class name and this Java class to the inherited three-argument method
	 * check.
	 */
	public static void checkAllMethods(Database db) throws CacheException {
		checkAllMethods(db, CACHE_CLASS_NAME, PropertyDefinition.class);
	}
	/**
	 * Reads the class description from the wrapped object, not from the database.
	 */
	public CacheClass getCacheClass() throws CacheException {
		return mInternal.getCacheClass();
	}

	/**
	 * Index triple for Calculated. Each property below has the same three fields: getters pass
	 * only the first two, while setters and the check method pass all three. The first and third
	 * numbers match here (2 and 2); they differ only for Parameters, UDLTexts and parent.
	 */
	private static int ii_Calculated = 2, jj_Calculated = 0, kk_Calculated = 2;
	/**
	 * Each checkXValid method hands the server class name, the property name and its full triple
	 * to the inherited checkZobjValid.
	 */
	public static void checkCalculatedValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Calculated", ii_Calculated, jj_Calculated, kk_Calculated);
	}
	/**
	 * Scalar getters pass 0 as the third argument and read the Dataholder with the accessor that
	 * matches the Java return type, here getBoolean; object-valued getters pass 1 instead.
	 */
	public Boolean getCalculated() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_Calculated, jj_Calculated, 0, "Calculated");
		return zval.getBoolean();
	}
	/**
	 * Setters wrap the value in a new Dataholder and pass the whole triple plus 0 for a scalar;
	 * the name string is sent along with the indices.
	 */
	public void setCalculated(Boolean in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_Calculated, jj_Calculated, kk_Calculated, 0, "Calculated", zval);
	}
	/**
	 * Cardinality: first and third numbers both 3, read and written as a String.
	 */
	private static int ii_Cardinality = 3, jj_Cardinality = 0, kk_Cardinality = 3;
	/**
	 * Inherited check with the triple (3, 0, 3).
	 */
	public static void checkCardinalityValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Cardinality", ii_Cardinality, jj_Cardinality, kk_Cardinality);
	}
	/**
	 * String-valued scalar getter; the third argument 0 marks it as a scalar, as for Calculated.
	 */
	public String getCardinality() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_Cardinality, jj_Cardinality, 0, "Cardinality");
		return zval.getString();
	}
	/**
	 * The String is wrapped unchanged; any check of allowed values is left to the server, see
	 * CardinalityIsValid below.
	 */
	public void setCardinality(String in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_Cardinality, jj_Cardinality, kk_Cardinality, 0, "Cardinality", zval);
	}
	/**
	 * ClientName: triple (4, 0, 4), String valued.
	 */
	private static int ii_ClientName = 4, jj_ClientName = 0, kk_ClientName = 4;
	public static void checkClientNameValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "ClientName", ii_ClientName, jj_ClientName, kk_ClientName);
	}
	public String getClientName() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_ClientName, jj_ClientName, 0, "ClientName");
		return zval.getString();
	}
	public void setClientName(String in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_ClientName, jj_ClientName, kk_ClientName, 0, "ClientName", zval);
	}
	/**
	 * Collection: triple (5, 0, 5), String valued; CollectionIsValid below can test a candidate
	 * value on the server.
	 */
	private static int ii_Collection = 5, jj_Collection = 0, kk_Collection = 5;
	public static void checkCollectionValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Collection", ii_Collection, jj_Collection, kk_Collection);
	}
	public String getCollection() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_Collection, jj_Collection, 0, "Collection");
		return zval.getString();
	}
	public void setCollection(String in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_Collection, jj_Collection, kk_Collection, 0, "Collection", zval);
	}
	/**
	 * Description: triple (6, 0, 6), String valued.
	 */
	private static int ii_Description = 6, jj_Description = 0, kk_Description = 6;
	public static void checkDescriptionValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
	}
	public String getDescription() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
		return zval.getString();
	}
	public void setDescription(String in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", zval);
	}
	/**
	 * Final: triple (7, 0, 7), Boolean valued.
	 */
	private static int ii_Final = 7, jj_Final = 0, kk_Final = 7;
	public static void checkFinalValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final);
	}
	public Boolean getFinal() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_Final, jj_Final, 0, "Final");
		return zval.getBoolean();
	}
	public void setFinal(Boolean in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", zval);
	}
	/**
	 * InitialExpression: triple (8, 0, 8), String valued.
	 */
	private static int ii_InitialExpression = 8, jj_InitialExpression = 0, kk_InitialExpression = 8;
	public static void checkInitialExpressionValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "InitialExpression", ii_InitialExpression, jj_InitialExpression, kk_InitialExpression);
	}
	public String getInitialExpression() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_InitialExpression, jj_InitialExpression, 0, "InitialExpression");
		return zval.getString();
	}
	public void setInitialExpression(String in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_InitialExpression, jj_InitialExpression, kk_InitialExpression, 0, "InitialExpression", zval);
	}
	/**
	 * Internal: triple (9, 0, 9), Boolean valued.
	 */
	private static int ii_Internal = 9, jj_Internal = 0, kk_Internal = 9;
	public static void checkInternalValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Internal", ii_Internal, jj_Internal, kk_Internal);
	}
	public Boolean getInternal() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_Internal, jj_Internal, 0, "Internal");
		return zval.getBoolean();
	}
	public void setInternal(Boolean in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_Internal, jj_Internal, kk_Internal, 0, "Internal", zval);
	}
	/**
	 * Inverse: triple (10, 0, 10), String valued.
	 */
	private static int ii_Inverse = 10, jj_Inverse = 0, kk_Inverse = 10;
	public static void checkInverseValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Inverse", ii_Inverse, jj_Inverse, kk_Inverse);
	}
	public String getInverse() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_Inverse, jj_Inverse, 0, "Inverse");
		return zval.getString();
	}
	public void setInverse(String in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_Inverse, jj_Inverse, kk_Inverse, 0, "Inverse", zval);
	}
	/**
	 * MultiDimensional: triple (11, 0, 11), Boolean valued.
	 */
	private static int ii_MultiDimensional = 11, jj_MultiDimensional = 0, kk_MultiDimensional = 11;
	public static void checkMultiDimensionalValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "MultiDimensional", ii_MultiDimensional, jj_MultiDimensional, kk_MultiDimensional);
	}
	public Boolean getMultiDimensional() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_MultiDimensional, jj_MultiDimensional, 0, "MultiDimensional");
		return zval.getBoolean();
	}
	public void setMultiDimensional(Boolean in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_MultiDimensional, jj_MultiDimensional, kk_MultiDimensional, 0, "MultiDimensional", zval);
	}
	/**
	 * Name: triple (12, 0, 12), String valued.
	 */
	private static int ii_Name = 12, jj_Name = 0, kk_Name = 12;
	public static void checkNameValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
	}
	public String getName() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
		return zval.getString();
	}
	public void setName(String in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", zval);
	}
	/**
	 * NoModBit: triple (13, 0, 13), Boolean valued.
	 */
	private static int ii_NoModBit = 13, jj_NoModBit = 0, kk_NoModBit = 13;
	public static void checkNoModBitValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "NoModBit", ii_NoModBit, jj_NoModBit, kk_NoModBit);
	}
	public Boolean getNoModBit() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_NoModBit, jj_NoModBit, 0, "NoModBit");
		return zval.getBoolean();
	}
	public void setNoModBit(Boolean in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_NoModBit, jj_NoModBit, kk_NoModBit, 0, "NoModBit", zval);
	}
	/**
	 * NotInheritable: triple (14, 0, 14), the last property before the two numbers part.
	 */
	private static int ii_NotInheritable = 14, jj_NotInheritable = 0, kk_NotInheritable = 14;
	public static void checkNotInheritableValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "NotInheritable", ii_NotInheritable, jj_NotInheritable, kk_NotInheritable);
	}
	public Boolean getNotInheritable() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_NotInheritable, jj_NotInheritable, 0, "NotInheritable");
		return zval.getBoolean();
	}
	public void setNotInheritable(Boolean in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_NotInheritable, jj_NotInheritable, kk_NotInheritable, 0, "NotInheritable", zval);
	}
	/**
	 * Parameters: the first number jumps from 14 to 16 while the third goes from 14 to 15, so here
	 * they differ (16 and 15). Only a getter is defined, so this property cannot be set through
	 * this class.
	 */
	private static int ii_Parameters = 16, jj_Parameters = 0, kk_Parameters = 15;
	public static void checkParametersValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Parameters", ii_Parameters, jj_Parameters, kk_Parameters);
	}
	/**
	 * Object-valued getter: the third argument is 1, the result is read with getCacheObject, a
	 * null object gives null, and anything else is wrapped by newJavaInstance and cast to Map,
	 * failing with ClassCastException if it is not a Map.
	 */
	public Map getParameters() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_Parameters, jj_Parameters, 1, "Parameters");
		CacheObject cobj = zval.getCacheObject();
		if(cobj == null) {
			return null;
		}
		return (Map)cobj.newJavaInstance();
	}
	/**
	 * Private: triple (17, 0, 17), so after Parameters the two numbers match again.
	 */
	private static int ii_Private = 17, jj_Private = 0, kk_Private = 17;
	public static void checkPrivateValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Private", ii_Private, jj_Private, kk_Private);
	}
	public Boolean getPrivate() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_Private, jj_Private, 0, "Private");
		return zval.getBoolean();
	}
	public void setPrivate(Boolean in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_Private, jj_Private, kk_Private, 0, "Private", zval);
	}
	/**
	 * ReadOnly: triple (18, 0, 18), Boolean valued.
	 */
	private static int ii_ReadOnly = 18, jj_ReadOnly = 0, kk_ReadOnly = 18;
	public static void checkReadOnlyValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "ReadOnly", ii_ReadOnly, jj_ReadOnly, kk_ReadOnly);
	}
	public Boolean getReadOnly() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_ReadOnly, jj_ReadOnly, 0, "ReadOnly");
		return zval.getBoolean();
	}
	public void setReadOnly(Boolean in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_ReadOnly, jj_ReadOnly, kk_ReadOnly, 0, "ReadOnly", zval);
	}
	/**
	 * Relationship: triple (19, 0, 19), Boolean valued.
	 */
	private static int ii_Relationship = 19, jj_Relationship = 0, kk_Relationship = 19;
	public static void checkRelationshipValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Relationship", ii_Relationship, jj_Relationship, kk_Relationship);
	}
	public Boolean getRelationship() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_Relationship, jj_Relationship, 0, "Relationship");
		return zval.getBoolean();
	}
	public void setRelationship(Boolean in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_Relationship, jj_Relationship, kk_Relationship, 0, "Relationship", zval);
	}
	/**
	 * Required: triple (20, 0, 20), Boolean valued.
	 */
	private static int ii_Required = 20, jj_Required = 0, kk_Required = 20;
	public static void checkRequiredValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Required", ii_Required, jj_Required, kk_Required);
	}
	public Boolean getRequired() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_Required, jj_Required, 0, "Required");
		return zval.getBoolean();
	}
	public void setRequired(Boolean in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_Required, jj_Required, kk_Required, 0, "Required", zval);
	}
	/**
	 * SequenceNumber: triple (21, 0, 21), the only property here read and written as an Integer.
	 */
	private static int ii_SequenceNumber = 21, jj_SequenceNumber = 0, kk_SequenceNumber = 21;
	public static void checkSequenceNumberValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
	}
	public Integer getSequenceNumber() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
		return zval.getInteger();
	}
	public void setSequenceNumber(Integer in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", zval);
	}
	/**
	 * SqlCollation: triple (22, 0, 22), String valued; SqlCollationIsValid below tests a candidate
	 * on the server.
	 */
	private static int ii_SqlCollation = 22, jj_SqlCollation = 0, kk_SqlCollation = 22;
	public static void checkSqlCollationValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "SqlCollation", ii_SqlCollation, jj_SqlCollation, kk_SqlCollation);
	}
	public String getSqlCollation() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_SqlCollation, jj_SqlCollation, 0, "SqlCollation");
		return zval.getString();
	}
	public void setSqlCollation(String in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_SqlCollation, jj_SqlCollation, kk_SqlCollation, 0, "SqlCollation", zval);
	}
	/**
	 * SqlColumnNumber: triple (23, 0, 23), read and written as a String rather than an Integer.
	 */
	private static int ii_SqlColumnNumber = 23, jj_SqlColumnNumber = 0, kk_SqlColumnNumber = 23;
	public static void checkSqlColumnNumberValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "SqlColumnNumber", ii_SqlColumnNumber, jj_SqlColumnNumber, kk_SqlColumnNumber);
	}
	public String getSqlColumnNumber() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_SqlColumnNumber, jj_SqlColumnNumber, 0, "SqlColumnNumber");
		return zval.getString();
	}
	public void setSqlColumnNumber(String in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_SqlColumnNumber, jj_SqlColumnNumber, kk_SqlColumnNumber, 0, "SqlColumnNumber", zval);
	}
	/**
	 * SqlComputeCode: triple (24, 0, 24), String valued.
	 */
	private static int ii_SqlComputeCode = 24, jj_SqlComputeCode = 0, kk_SqlComputeCode = 24;
	public static void checkSqlComputeCodeValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "SqlComputeCode", ii_SqlComputeCode, jj_SqlComputeCode, kk_SqlComputeCode);
	}
	public String getSqlComputeCode() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_SqlComputeCode, jj_SqlComputeCode, 0, "SqlComputeCode");
		return zval.getString();
	}
	public void setSqlComputeCode(String in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_SqlComputeCode, jj_SqlComputeCode, kk_SqlComputeCode, 0, "SqlComputeCode", zval);
	}
	/**
	 * SqlComputeOnChange: triple (25, 0, 25), String valued.
	 */
	private static int ii_SqlComputeOnChange = 25, jj_SqlComputeOnChange = 0, kk_SqlComputeOnChange = 25;
	public static void checkSqlComputeOnChangeValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "SqlComputeOnChange", ii_SqlComputeOnChange, jj_SqlComputeOnChange, kk_SqlComputeOnChange);
	}
	public String getSqlComputeOnChange() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_SqlComputeOnChange, jj_SqlComputeOnChange, 0, "SqlComputeOnChange");
		return zval.getString();
	}
	public void setSqlComputeOnChange(String in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_SqlComputeOnChange, jj_SqlComputeOnChange, kk_SqlComputeOnChange, 0, "SqlComputeOnChange", zval);
	}
	/**
	 * SqlComputed: triple (26, 0, 26), Boolean valued.
	 */
	private static int ii_SqlComputed = 26, jj_SqlComputed = 0, kk_SqlComputed = 26;
	public static void checkSqlComputedValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "SqlComputed", ii_SqlComputed, jj_SqlComputed, kk_SqlComputed);
	}
	public Boolean getSqlComputed() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_SqlComputed, jj_SqlComputed, 0, "SqlComputed");
		return zval.getBoolean();
	}
	public void setSqlComputed(Boolean in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_SqlComputed, jj_SqlComputed, kk_SqlComputed, 0, "SqlComputed", zval);
	}
	/**
	 * SqlFieldName: triple (27, 0, 27), String valued.
	 */
	private static int ii_SqlFieldName = 27, jj_SqlFieldName = 0, kk_SqlFieldName = 27;
	public static void checkSqlFieldNameValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "SqlFieldName", ii_SqlFieldName, jj_SqlFieldName, kk_SqlFieldName);
	}
	public String getSqlFieldName() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_SqlFieldName, jj_SqlFieldName, 0, "SqlFieldName");
		return zval.getString();
	}
	public void setSqlFieldName(String in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_SqlFieldName, jj_SqlFieldName, kk_SqlFieldName, 0, "SqlFieldName", zval);
	}
	/**
	 * SqlListDelimiter: triple (28, 0, 28), String valued.
	 */
	private static int ii_SqlListDelimiter = 28, jj_SqlListDelimiter = 0, kk_SqlListDelimiter = 28;
	public static void checkSqlListDelimiterValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "SqlListDelimiter", ii_SqlListDelimiter, jj_SqlListDelimiter, kk_SqlListDelimiter);
	}
	public String getSqlListDelimiter() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_SqlListDelimiter, jj_SqlListDelimiter, 0, "SqlListDelimiter");
		return zval.getString();
	}
	public void setSqlListDelimiter(String in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_SqlListDelimiter, jj_SqlListDelimiter, kk_SqlListDelimiter, 0, "SqlListDelimiter", zval);
	}
	/**
	 * SqlListType: triple (29, 0, 29), String valued; SqlListTypeIsValid below tests a candidate.
	 */
	private static int ii_SqlListType = 29, jj_SqlListType = 0, kk_SqlListType = 29;
	public static void checkSqlListTypeValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "SqlListType", ii_SqlListType, jj_SqlListType, kk_SqlListType);
	}
	public String getSqlListType() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_SqlListType, jj_SqlListType, 0, "SqlListType");
		return zval.getString();
	}
	public void setSqlListType(String in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_SqlListType, jj_SqlListType, kk_SqlListType, 0, "SqlListType", zval);
	}
	/**
	 * Transient: triple (30, 0, 30), Boolean valued.
	 */
	private static int ii_Transient = 30, jj_Transient = 0, kk_Transient = 30;
	public static void checkTransientValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Transient", ii_Transient, jj_Transient, kk_Transient);
	}
	public Boolean getTransient() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_Transient, jj_Transient, 0, "Transient");
		return zval.getBoolean();
	}
	public void setTransient(Boolean in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_Transient, jj_Transient, kk_Transient, 0, "Transient", zval);
	}
	/**
	 * Type: triple (31, 0, 31), String valued.
	 */
	private static int ii_Type = 31, jj_Type = 0, kk_Type = 31;
	public static void checkTypeValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type, kk_Type);
	}
	public String getType() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_Type, jj_Type, 0, "Type");
		return zval.getString();
	}
	public void setType(String in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0, "Type", zval);
	}
	/**
	 * UDLTexts: the first number skips 32 and lands on 33 while the third is 32, so the pair
	 * differs again.
	 */
	private static int ii_UDLTexts = 33, jj_UDLTexts = 0, kk_UDLTexts = 32;
	public static void checkUDLTextsValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "UDLTexts", ii_UDLTexts, jj_UDLTexts, kk_UDLTexts);
	}
	/**
	 * Same object path as getParameters, but the wrapped result is cast to RelationshipObject; a
	 * null CacheObject yields null.
	 */
	public RelationshipObject getUDLTexts() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_UDLTexts, jj_UDLTexts, 1, "UDLTexts");
		CacheObject cobj = zval.getCacheObject();
		if(cobj == null) {
			return null;
		}
		return (RelationshipObject)cobj.newJavaInstance();
	}
	/**
	 * Object-valued setter: passes 1 as the flag after the triple, matching the 1 its getter
	 * passes.
	 */
	public void setUDLTexts(RelationshipObject in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_UDLTexts, jj_UDLTexts, kk_UDLTexts, 1, "UDLTexts", zval);
	}
	/**
	 * parent: triple (35, 0, 34), the first number again one ahead of the third.
	 */
	private static int ii_parent = 35, jj_parent = 0, kk_parent = 34;
	public static void checkparentValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
	}
	/**
	 * Returns the parent as a ClassDefinition built from the returned CacheObject, or null when
	 * the server gives none.
	 */
	public ClassDefinition getparent() throws CacheException{
		Dataholder zval = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
		CacheObject cobj = zval.getCacheObject();
		if(cobj == null) {
			return null;
		}
		return (ClassDefinition)cobj.newJavaInstance();
	}
	/**
	 * Wraps the ClassDefinition in a Dataholder and stores it with the object flag 1;
	 * parentSetObject and parentSetObjectId below set the same link by Oid or id string.
	 */
	public void setparent(ClassDefinition in) throws CacheException{
		Dataholder zval = new Dataholder(in);
		mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", zval);
	}
	/**
	 * Calls %AddJrnObjToSyncSet with four arguments. dlist[0] = 4 marks the fourth (z[3], the
	 * blob) as by reference, so zret[0] is the Integer result and zret[1] is the blob's new value.
	 * _aBlob must not be null, because its value field is read before the call.
	 */
	static public Integer sys_AddJrnObjToSyncSet(Database db, SyncSet _SyncSet, Integer _chunksize, Oid _Oid, StringHolder _aBlob)throws CacheException  {
		int len = 4;
		int[] dlist = new int[1];
		Dataholder[] zret;
		Dataholder[] z = new Dataholder[len];
		// The positions in dlist count from 1, so 4 points at z[3], not z[4].
		dlist[0] = 4;
		z[0]= new Dataholder(_SyncSet);
		z[1]= new Dataholder(_chunksize);
		z[2]= new Dataholder(_Oid);
		// By-reference slots are built with Dataholder.create from the holder's current value,
		// while by-value arguments use the Dataholder constructor.
		z[3]= Dataholder.create(_aBlob.value);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", dlist, z, Database.RET_PRIM);
		// The blob is updated before the return value is read, so the holder changes even when the
		// caller ignores the result.
		_aBlob.set(zret[1].getString());
		return zret[0].getInteger();
	}

	/**
	 * Adds _Options as a fifth argument; the by-reference position stays 4 in every overload, so
	 * extra trailing arguments never move the blob's result out of zret[1].
	 */
	static public Integer sys_AddJrnObjToSyncSet(Database db, SyncSet _SyncSet, Integer _chunksize, Oid _Oid, StringHolder _aBlob
			, SList _Options)throws CacheException  {
		int len = 5;
		int[] dlist = new int[1];
		Dataholder[] zret;
		Dataholder[] z = new Dataholder[len];
		dlist[0] = 4;
		z[0]= new Dataholder(_SyncSet);
		z[1]= new Dataholder(_chunksize);
		z[2]= new Dataholder(_Oid);
		z[3]= Dataholder.create(_aBlob.value);
		z[4]= new Dataholder(_Options);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", dlist, z, Database.RET_PRIM);
		_aBlob.set(zret[1].getString());
		return zret[0].getInteger();
	}

	/**
	 * Six-argument form adding _DirtyDetails; array length and argument count are kept equal
	 * through len.
	 */
	static public Integer sys_AddJrnObjToSyncSet(Database db, SyncSet _SyncSet, Integer _chunksize, Oid _Oid, StringHolder _aBlob
			, SList _Options, String _DirtyDetails)throws CacheException  {
		int len = 6;
		int[] dlist = new int[1];
		Dataholder[] zret;
		Dataholder[] z = new Dataholder[len];
		dlist[0] = 4;
		z[0]= new Dataholder(_SyncSet);
		z[1]= new Dataholder(_chunksize);
		z[2]= new Dataholder(_Oid);
		z[3]= Dataholder.create(_aBlob.value);
		z[4]= new Dataholder(_Options);
		z[5]= new Dataholder(_DirtyDetails);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", dlist, z, Database.RET_PRIM);
		_aBlob.set(zret[1].getString());
		return zret[0].getInteger();
	}

	/**
	 * Seven-argument form adding _DeleteDetails after _DirtyDetails.
	 */
	static public Integer sys_AddJrnObjToSyncSet(Database db, SyncSet _SyncSet, Integer _chunksize, Oid _Oid, StringHolder _aBlob
			, SList _Options, String _DirtyDetails, String _DeleteDetails)throws CacheException  {
		int len = 7;
		int[] dlist = new int[1];
		Dataholder[] zret;
		Dataholder[] z = new Dataholder[len];
		dlist[0] = 4;
		z[0]= new Dataholder(_SyncSet);
		z[1]= new Dataholder(_chunksize);
		z[2]= new Dataholder(_Oid);
		z[3]= Dataholder.create(_aBlob.value);
		z[4]= new Dataholder(_Options);
		z[5]= new Dataholder(_DirtyDetails);
		z[6]= new Dataholder(_DeleteDetails);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", dlist, z, Database.RET_PRIM);
		_aBlob.set(zret[1].getString());
		return zret[0].getInteger();
	}

	/**
	 * Eight-argument form adding _DirtyDetailsName; argument order matches the shorter overloads
	 * up to z[6].
	 */
	static public Integer sys_AddJrnObjToSyncSet(Database db, SyncSet _SyncSet, Integer _chunksize, Oid _Oid, StringHolder _aBlob
			, SList _Options, String _DirtyDetails, String _DeleteDetails, String _DirtyDetailsName)throws CacheException  {
		int len = 8;
		int[] dlist = new int[1];
		Dataholder[] zret;
		Dataholder[] z = new Dataholder[len];
		dlist[0] = 4;
		z[0]= new Dataholder(_SyncSet);
		z[1]= new Dataholder(_chunksize);
		z[2]= new Dataholder(_Oid);
		z[3]= Dataholder.create(_aBlob.value);
		z[4]= new Dataholder(_Options);
		z[5]= new Dataholder(_DirtyDetails);
		z[6]= new Dataholder(_DeleteDetails);
		z[7]= new Dataholder(_DirtyDetailsName);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", dlist, z, Database.RET_PRIM);
		_aBlob.set(zret[1].getString());
		return zret[0].getInteger();
	}

	/**
	 * Calls %AddToSyncSet with no by-reference arguments, so the single Dataholder result is read
	 * directly as the Integer return.
	 */
	static public Integer sys_AddToSyncSet(Database db, SyncSet _SyncSet)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_SyncSet);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", z, Database.RET_PRIM);
		return zret.getInteger();
	}

	/**
	 * Adds the object handle as the second argument; the rest is as in the one-argument form.
	 */
	static public Integer sys_AddToSyncSet(Database db, SyncSet _SyncSet, ObjectHandle _aSyncObject)throws CacheException  {
		int len = 2;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_SyncSet);
		z[1]= new Dataholder(_aSyncObject);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", z, Database.RET_PRIM);
		return zret.getInteger();
	}

	/**
	 * Three arguments: sync set, object handle and chunk size, in that order.
	 */
	static public Integer sys_AddToSyncSet(Database db, SyncSet _SyncSet, ObjectHandle _aSyncObject, Integer _chunksize)throws CacheException  {
		int len = 3;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_SyncSet);
		z[1]= new Dataholder(_aSyncObject);
		z[2]= new Dataholder(_chunksize);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", z, Database.RET_PRIM);
		return zret.getInteger();
	}

	/**
	 * Four arguments, ending with the Oid.
	 */
	static public Integer sys_AddToSyncSet(Database db, SyncSet _SyncSet, ObjectHandle _aSyncObject, Integer _chunksize, Oid _Oid)throws CacheException  {
		int len = 4;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_SyncSet);
		z[1]= new Dataholder(_aSyncObject);
		z[2]= new Dataholder(_chunksize);
		z[3]= new Dataholder(_Oid);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", z, Database.RET_PRIM);
		return zret.getInteger();
	}

	/**
	 * Five arguments, adding _Options after the Oid.
	 */
	static public Integer sys_AddToSyncSet(Database db, SyncSet _SyncSet, ObjectHandle _aSyncObject, Integer _chunksize, Oid _Oid
			, SList _Options)throws CacheException  {
		int len = 5;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_SyncSet);
		z[1]= new Dataholder(_aSyncObject);
		z[2]= new Dataholder(_chunksize);
		z[3]= new Dataholder(_Oid);
		z[4]= new Dataholder(_Options);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", z, Database.RET_PRIM);
		return zret.getInteger();
	}

	/**
	 * Six arguments, adding _DirtyDetails.
	 */
	static public Integer sys_AddToSyncSet(Database db, SyncSet _SyncSet, ObjectHandle _aSyncObject, Integer _chunksize, Oid _Oid
			, SList _Options, String _DirtyDetails)throws CacheException  {
		int len = 6;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_SyncSet);
		z[1]= new Dataholder(_aSyncObject);
		z[2]= new Dataholder(_chunksize);
		z[3]= new Dataholder(_Oid);
		z[4]= new Dataholder(_Options);
		z[5]= new Dataholder(_DirtyDetails);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", z, Database.RET_PRIM);
		return zret.getInteger();
	}

	/**
	 * Seven arguments, adding _DeleteDetails.
	 */
	static public Integer sys_AddToSyncSet(Database db, SyncSet _SyncSet, ObjectHandle _aSyncObject, Integer _chunksize, Oid _Oid
			, SList _Options, String _DirtyDetails, String _DeleteDetails)throws CacheException  {
		int len = 7;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_SyncSet);
		z[1]= new Dataholder(_aSyncObject);
		z[2]= new Dataholder(_chunksize);
		z[3]= new Dataholder(_Oid);
		z[4]= new Dataholder(_Options);
		z[5]= new Dataholder(_DirtyDetails);
		z[6]= new Dataholder(_DeleteDetails);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", z, Database.RET_PRIM);
		return zret.getInteger();
	}

	/**
	 * Eight arguments, the longest form; positions match the shorter overloads for z[0] to z[6].
	 */
	static public Integer sys_AddToSyncSet(Database db, SyncSet _SyncSet, ObjectHandle _aSyncObject, Integer _chunksize, Oid _Oid
			, SList _Options, String _DirtyDetails, String _DeleteDetails, String _DirtyDetailsName)throws CacheException  {
		int len = 8;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_SyncSet);
		z[1]= new Dataholder(_aSyncObject);
		z[2]= new Dataholder(_chunksize);
		z[3]= new Dataholder(_Oid);
		z[4]= new Dataholder(_Options);
		z[5]= new Dataholder(_DirtyDetails);
		z[6]= new Dataholder(_DeleteDetails);
		z[7]= new Dataholder(_DirtyDetailsName);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", z, Database.RET_PRIM);
		return zret.getInteger();
	}

	/**
	 * One by-reference argument at position 1: zret[1] is copied back into _Oid and zret[0] is
	 * read as the Boolean result. _Oid must not be null.
	 */
	static public Boolean sys_BMEBuilt(Database db, StringHolder _Oid)throws CacheException  {
		int len = 1;
		int[] dlist = new int[1];
		Dataholder[] zret;
		Dataholder[] z = new Dataholder[len];
		dlist[0] = 1;
		z[0]= Dataholder.create(_Oid.value);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", dlist, z, Database.RET_PRIM);
		_Oid.set(zret[1].getString());
		return zret[0].getBoolean();
	}

	/**
	 * No arguments, so a zero-length Dataholder array is sent; the status goes to db.parseStatus
	 * and nothing is returned.
	 */
	static public void sys_BuildIndices(Database db)throws CacheException  {
		int len = 0;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", z, Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * Same as the no-argument form, with the list passed by value.
	 */
	static public void sys_BuildIndices(Database db, SList _list)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_list);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", z, Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * Status-only call with no arguments; the result goes to parseStatus.
	 */
	static public void sys_CheckUnique(Database db)throws CacheException  {
		int len = 0;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", z, Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * Status-only call with one list argument.
	 */
	static public void sys_CheckUnique(Database db, SList _list)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_list);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", z, Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * Sends the Boolean flag by value and returns the server's String result.
	 */
	static public String sys_ClassName(Database db, Boolean _FullName)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_FullName);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", z, Database.RET_PRIM);
		return zret.getString();
	}

	/**
	 * Calls %Delete with no arguments and hands the status to parseStatus.
	 */
	static public void sys_Delete(Database db)throws CacheException  {
		int len = 0;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", z, Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * %Delete with an Oid; status goes to parseStatus.
	 */
	static public void sys_Delete(Database db, Oid _oid)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_oid);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", z, Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * %Delete with an Oid and a concurrency Integer, both by value.
	 */
	static public void sys_Delete(Database db, Oid _oid, Integer _concurrency)throws CacheException  {
		int len = 2;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_oid);
		z[1]= new Dataholder(_concurrency);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", z, Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * _from and _id are both by reference (dlist 2 and 3, i.e. z[1] and z[2]); the concurrency
	 * value is by value. Both holders must be non-null.
	 */
	static public void sys_DeleteExtent(Database db, Integer _concurrency, StringHolder _from, StringHolder _id)throws CacheException  {
		int len = 3;
		// Two by-reference arguments give three result slots: zret[0] status, zret[1] for _from,
		// zret[2] for _id.
		int[] dlist = new int[2];
		Dataholder[] zret;
		Dataholder[] z = new Dataholder[len];
		dlist[0] = 2;
		dlist[1] = 3;
		z[0]= new Dataholder(_concurrency);
		z[1]= Dataholder.create(_from.value);
		z[2]= Dataholder.create(_id.value);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", dlist, z, Database.RET_PRIM);
		// Holders are updated from zret[1] and zret[2] before the status in zret[0] is passed to
		// parseStatus.
		_from.set(zret[1].getString());
		_id.set(zret[2].getString());
		db.parseStatus(zret[0]);
	}

	/**
	 * Deletes by an id string via the server method, unlike delete(db, id), which uses
	 * SysDatabase.deleteObject.
	 */
	static public void sys_DeleteId(Database db, String _id)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_id);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", z, Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * Same as the one-argument form, with concurrency passed by value.
	 */
	static public void sys_DeleteId(Database db, String _id, Integer _concurrency)throws CacheException  {
		int len = 2;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_id);
		z[1]= new Dataholder(_concurrency);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", z, Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * Existence by Oid through the server method, returned as the server's Boolean.
	 */
	static public Boolean sys_Exists(Database db, Oid _oid)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_oid);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Exists", z, Database.RET_PRIM);
		return zret.getBoolean();
	}

	/**
	 * Existence by id string through the server method.
	 */
	static public Boolean sys_ExistsId(Database db, String _id)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_id);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", z, Database.RET_PRIM);
		return zret.getBoolean();
	}

	/**
	 * Sends a class name and returns the server's Integer answer unchanged.
	 */
	static public Integer sys_Extends(Database db, String _class)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_class);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Extends", z, Database.RET_PRIM);
		return zret.getInteger();
	}

	/**
	 * Sends the Oid and returns the server's String result.
	 */
	static public String sys_GUID(Database db, Oid _oid)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_oid);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GUID", z, Database.RET_PRIM);
		return zret.getString();
	}

	/**
	 * One-argument form of %GUIDSet; only the Oid is sent.
	 */
	static public String sys_GUIDSet(Database db, Oid _oid)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_oid);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", z, Database.RET_PRIM);
		return zret.getString();
	}

	/**
	 * Two-argument form of %GUIDSet, adding the GUID string after the Oid.
	 */
	static public String sys_GUIDSet(Database db, Oid _oid, String _GUID)throws CacheException  {
		int len = 2;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_oid);
		z[1]= new Dataholder(_GUID);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", z, Database.RET_PRIM);
		return zret.getString();
	}

	/**
	 * No-argument form of %GetParameter, returning the server's String.
	 */
	static public String sys_GetParameter(Database db)throws CacheException  {
		int len = 0;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", z, Database.RET_PRIM);
		return zret.getString();
	}

	/**
	 * Sends the parameter name and returns the String result.
	 */
	static public String sys_GetParameter(Database db, String _Parameter)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_Parameter);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", z, Database.RET_PRIM);
		return zret.getString();
	}

	/**
	 * Sends a class name and returns the Integer result, like sys_Extends but calling %IsA.
	 */
	static public Integer sys_IsA(Database db, String _class)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_class);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%IsA", z, Database.RET_PRIM);
		return zret.getInteger();
	}

	/**
	 * Status-only call with no arguments.
	 */
	static public void sys_KillExtent(Database db)throws CacheException  {
		int len = 0;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", z, Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * Four by-value arguments in the order shown; the Boolean result comes back directly.
	 */
	static public Boolean sys_OnBeforeAddToSync(Database db, String _aSyncClient, ObjectHandle _aSyncObject, Integer _chunksize
			, String _BeforeImageJrnObj)throws CacheException  {
		int len = 4;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_aSyncClient);
		z[1]= new Dataholder(_aSyncObject);
		z[2]= new Dataholder(_chunksize);
		z[3]= new Dataholder(_BeforeImageJrnObj);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", z, Database.RET_PRIM);
		return zret.getBoolean();
	}

	/**
	 * No arguments; returns the server's String.
	 */
	static public String sys_PackageName(Database db)throws CacheException  {
		int len = 0;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", z, Database.RET_PRIM);
		return zret.getString();
	}

	/**
	 * Status-only call with no arguments.
	 */
	static public void sys_PurgeIndices(Database db)throws CacheException  {
		int len = 0;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", z, Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * Status-only call with the list passed by value.
	 */
	static public void sys_PurgeIndices(Database db, SList _list)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_list);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", z, Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * Three by-value arguments; only a status comes back, passed to parseStatus.
	 */
	static public void sys_ResolveConcurrencyConflict(Database db, Oid _oid, SyncSet _SyncSet, Integer _conflictType)throws CacheException  {
		int len = 3;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_oid);
		z[1]= new Dataholder(_SyncSet);
		z[2]= new Dataholder(_conflictType);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", z, Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * Adds _running as a fourth, by-reference argument (dlist 4), so zret[1] is its new value and
	 * zret[0] the status.
	 */
	static public void sys_ResolveConcurrencyConflict(Database db, Oid _oid, SyncSet _SyncSet, Integer _conflictType, BooleanHolder _running)throws CacheException  {
		int len = 4;
		int[] dlist = new int[1];
		Dataholder[] zret;
		Dataholder[] z = new Dataholder[len];
		dlist[0] = 4;
		z[0]= new Dataholder(_oid);
		z[1]= new Dataholder(_SyncSet);
		z[2]= new Dataholder(_conflictType);
		z[3]= Dataholder.create(_running.value);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", dlist, z, Database.RET_PRIM);
		// _running is updated before the status is checked, matching the order used in the other
		// by-reference methods.
		_running.set(zret[1].getBoolean());
		db.parseStatus(zret[0]);
	}

	/**
	 * Status-only call with no arguments.
	 */
	static public void sys_SortBegin(Database db)throws CacheException  {
		int len = 0;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", z, Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * Status-only call with a list.
	 */
	static public void sys_SortBegin(Database db, SList _list)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_list);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", z, Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * Status-only call with a list and an index Integer.
	 */
	static public void sys_SortBegin(Database db, SList _list, Integer _idx)throws CacheException  {
		int len = 2;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_list);
		z[1]= new Dataholder(_idx);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", z, Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * Status-only call with no arguments.
	 */
	static public void sys_SortEnd(Database db)throws CacheException  {
		int len = 0;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", z, Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * Status-only call with a list.
	 */
	static public void sys_SortEnd(Database db, SList _list)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_list);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", z, Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * Status-only call with a list and an index Integer.
	 */
	static public void sys_SortEnd(Database db, SList _list, Integer _idx)throws CacheException  {
		int len = 2;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(_list);
		z[1]= new Dataholder(_idx);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", z, Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * _aSyncObject is both input and output: dlist 3 marks z[2], so zret[1] carries the object the
	 * server leaves in that slot. The holder itself must be non-null, though its value may be
	 * null.
	 */
	static public void sys_SyncObjectIn(Database db, SyncSet _SyncSet, Integer _conflictType, ObjectHandleHolder _aSyncObject)throws CacheException  {
		int len = 3;
		int[] dlist = new int[1];
		Dataholder[] zret;
		Dataholder[] z = new Dataholder[len];
		// pval records the current handle's oref, or 0 when the holder is empty, so after the call
		// the returned object can be compared with what was sent.
		int pval = _aSyncObject.value==null?0:_aSyncObject.value.getOref();
		dlist[0] = 3;
		z[0]= new Dataholder(_SyncSet);
		z[1]= new Dataholder(_conflictType);
		// An empty holder is still sent as an OREF-typed Dataholder, with null in place of an
		// oref.
		if(_aSyncObject.value != null) {
			z[2]= new Dataholder(Dataholder.OREF, pval);
		} else {
			z[2]= new Dataholder(Dataholder.OREF, null);
		}
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", dlist, z, Database.RET_PRIM);
		// The by-reference result is read as a CacheObject; zret[0] is the status, checked last.
		CacheObject _cobj = zret[1].getCacheObject();
		if(_cobj != null) {
			// Only a changed oref replaces the holder's value. For example, sending oref 7 and
			// getting 7 back leaves the existing Java object in place, while getting 12 back
			// stores a new instance; an empty holder (pval 0) receiving an object with a nonzero
			// oref also gets a new instance.
			if(_cobj.getOref() != pval)
				_aSyncObject.set((ObjectHandle)_cobj.newJavaInstance());
		} else {
			// A null result always empties the holder, whatever was sent.
			_aSyncObject.set((ObjectHandle) null);
		}
		// The holder is updated before the status is passed to parseStatus.
		db.parseStatus(zret[0]);
	}

	/**
	 * Same in-out handling as the three-argument form, with _dirtyReport appended by value as
	 * z[3]; the by-reference position stays 3.
	 */
	static public void sys_SyncObjectIn(Database db, SyncSet _SyncSet, Integer _conflictType, ObjectHandleHolder _aSyncObject
			, Integer _dirtyReport)throws CacheException  {
		int len = 4;
		int[] dlist = new int[1];
		Dataholder[] zret;
		Dataholder[] z = new Dataholder[len];
		int pval = _aSyncObject.value==null?0:_aSyncObject.value.getOref();
		dlist[0] = 3;
		z[0]= new Dataholder(_SyncSet);
		z[1]= new Dataholder(_conflictType);
		if(_aSyncObject.value != null) {
			z[2]= new Dataholder(Dataholder.OREF, pval);
		} else {
			z[2]= new Dataholder(Dataholder.OREF, null);
		}
		z[3]= new Dataholder(_dirtyReport);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", dlist, z, Database.RET_PRIM);
		CacheObject _cobj = zret[1].getCacheObject();
		if(_cobj != null) {
			if(_cobj.getOref() != pval)
				_aSyncObject.set((ObjectHandle)_cobj.newJavaInstance());
		} else {
			_aSyncObject.set((ObjectHandle) null);
		}
		db.parseStatus(zret[0]);
	}

	/**
	 * Sends a candidate Cardinality string to the server and passes the returned status to
	 * parseStatus.
	 */
	static public void CardinalityIsValid(Database db, String inVal)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(inVal);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "CardinalityIsValid", z , Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * Sends a candidate Collection string for server-side checking; the status goes to
	 * parseStatus.
	 */
	static public void CollectionIsValid(Database db, String inVal)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(inVal);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "CollectionIsValid", z , Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * Instance method run through mInternal: _pLastOID is by reference at position 1, so zret[1]
	 * refreshes it and zret[0] is the Boolean result.
	 */
	public Boolean IDKEYExists(StringHolder _pLastOID)throws CacheException  {
		int len = 1;
		int[] dlist = new int[1];
		Dataholder[] zret;
		Dataholder[] z = new Dataholder[len];
		dlist[0] = 1;
		z[0]= Dataholder.create(_pLastOID.value);
		zret = mInternal.runInstanceMethod("IDKEYExists", dlist, z, Database.RET_PRIM);
		_pLastOID.set(zret[1].getString());
		return zret[0].getBoolean();
	}

	/**
	 * Sends a candidate SqlCollation string; the status goes to parseStatus.
	 */
	static public void SqlCollationIsValid(Database db, String inVal)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(inVal);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SqlCollationIsValid", z , Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * Sends a candidate SqlListType string; the status goes to parseStatus.
	 */
	static public void SqlListTypeIsValid(Database db, String inVal)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(inVal);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SqlListTypeIsValid", z , Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * cont goes by value as a plain byte array, and only a status comes back.
	 */
	static public void SummaryClose(Database db, byte[] cont)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(cont);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SummaryClose", z , Database.RET_PRIM);
		db.parseStatus(zret);
	}

	/**
	 * cont is by reference (position 1) and selList by value; the bytes in zret[1] replace cont's
	 * value before the status is passed to parseStatus, so the same holder carries the returned
	 * bytes into the next call.
	 */
	static public void SummaryExecute(Database db, ByteArrayHolder cont, String selList)throws CacheException  {
		int len = 2;
		int[] dlist = new int[1];
		Dataholder[] zret;
		Dataholder[] z = new Dataholder[len];
		dlist[0] = 1;
		z[0]= Dataholder.create(cont.value);
		z[1]= new Dataholder(selList);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SummaryExecute", dlist, z , Database.RET_PRIM);
		cont.set(zret[1].getBytes());
		db.parseStatus(zret[0]);
	}

	/**
	 * cont and slRows are both by reference (positions 1 and 2); zret[1] goes back as bytes,
	 * zret[2] as an SList, and zret[0] is the status.
	 */
	static public void SummaryFetch(Database db, ByteArrayHolder cont, SysListHolder slRows)throws CacheException  {
		int len = 2;
		int[] dlist = new int[2];
		Dataholder[] zret;
		Dataholder[] z = new Dataholder[len];
		dlist[0] = 1;
		dlist[1] = 2;
		z[0]= Dataholder.create(cont.value);
		z[1]= Dataholder.create(slRows.value);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", dlist, z , Database.RET_PRIM);
		cont.set(zret[1].getBytes());
		slRows.set(zret[2].getSList());
		db.parseStatus(zret[0]);
	}

	/**
	 * Adds loops as a third by-reference argument; its new value comes from zret[3] as an Integer,
	 * and all three holders must be non-null.
	 */
	static public void SummaryFetch(Database db, ByteArrayHolder cont, SysListHolder slRows, IntegerHolder loops)throws CacheException  {
		int len = 3;
		int[] dlist = new int[3];
		Dataholder[] zret;
		Dataholder[] z = new Dataholder[len];
		dlist[0] = 1;
		dlist[1] = 2;
		dlist[2] = 3;
		z[0]= Dataholder.create(cont.value);
		z[1]= Dataholder.create(slRows.value);
		z[2]= Dataholder.create(loops.value);
		zret = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", dlist, z , Database.RET_PRIM);
		cont.set(zret[1].getBytes());
		slRows.set(zret[2].getSList());
		loops.set(zret[3].getInteger());
		db.parseStatus(zret[0]);
	}

	/**
	 * Instance call through mInternal with the Integer sn sent by value; the server's String comes
	 * back unchanged.
	 */
	public String UDLTextsGetObjectId(Integer sn)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(sn);
		zret = mInternal.runInstanceMethod("UDLTextsGetObjectId", z, Database.RET_PRIM);
		return zret.getString();
	}

	/**
	 * Same shape as UDLTextsGetObjectId but for the parent link.
	 */
	public String parentGetObjectId(Integer sn)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(sn);
		zret = mInternal.runInstanceMethod("parentGetObjectId", z, Database.RET_PRIM);
		return zret.getString();
	}

	/**
	 * Sends the Oid by value; instance methods have no db parameter, so the status is passed to
	 * parseStatus on the Database from getDatabase().
	 */
	public void parentSetObject(Oid ptr)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(ptr);
		zret = mInternal.runInstanceMethod("parentSetObject", z, Database.RET_PRIM);
		getDatabase().parseStatus(zret);
	}

	/**
	 * Sets the parent link from an id string, with the status handled through getDatabase() as in
	 * parentSetObject.
	 */
	public void parentSetObjectId(String id)throws CacheException  {
		int len = 1;
		Dataholder zret;
		Dataholder[] z = new Dataholder[len];
		z[0]= new Dataholder(id);
		zret = mInternal.runInstanceMethod("parentSetObjectId", z, Database.RET_PRIM);
		getDatabase().parseStatus(zret);
	}

	/**
	 * Builds a query object from the literal server query name and the two ints 0 and 0; nothing
	 * runs until the CacheQuery is used.
	 */
	static public CacheQuery query_Extent(Database db) throws CacheException {
		return new CacheQuery(db, "%Dictionary.PropertyDefinition_Extent", 0, 0);
	}
	/**
	 * Builds the Summary query object with the literal name and the ints 1 and 2; like
	 * query_Extent it is only constructed here, not run.
	 */
	static public CacheQuery query_Summary(Database db) throws CacheException {
		return new CacheQuery(db, "%Dictionary.PropertyDefinition_Summary", 1, 2);
	}
}

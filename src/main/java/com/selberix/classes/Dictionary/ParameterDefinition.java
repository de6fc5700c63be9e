package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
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

/**
 * 
 *Dictionary.ParameterDefinition Persistent Class 
 *
 */
public class ParameterDefinition extends Persistent {

	/**
	 * Every open, delete, exists and class-method call below addresses the server class by this
	 * name.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.ParameterDefinition";

	public ParameterDefinition(CacheObject obj) throws CacheException {
		super(obj);
	}

	/**
	 * Creates a new ParameterDefinition which associated with the provided Database.  
	 * 
	 * @param db  Database to associate with
	 * @param oid Oid to use
	 * @throws CacheException
	 */
	public ParameterDefinition(Database db, String oid) throws CacheException {
		// The Database must be a SysDatabase, or this cast throws ClassCastException. The same
		// applies to every static call below that casts db.
		super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, oid));
	}


	/**
	 * Creates a new ParameterDefinition which associated with the provided Database.  
	 * 
	 * @param db      Database to associate with 
	 * @throws CacheException
	 */
	public ParameterDefinition(Database db) throws CacheException {
		super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
	}

	public static void createObjects(Database db, Collection oids) throws CacheException {
		db.createObjects(CACHE_CLASS_NAME, oids);
	}

	/**
	 * Opens existing ParameterDefinition by Id
	 * 
	 * @param db       Database to associate with
	 * @param id       Id to open
	 * @throws CacheException  if Object cannot be opened
	 */
	public static RegisteredObject _open(Database db, Id id) throws CacheException {
		// The underscore methods are aliases that only delegate, so the behaviour lives in the
		// non-underscore versions.
		return open(db, id);
	}

	public static RegisteredObject open(Database db, Id id) throws CacheException {
		// An Id is sent as its string form, while the Oid overloads below send oid.getData().
		return ((RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance());
	}

	/**
	 * Opens existing ParameterDefinition by Id
	 * 
	 * @param db         Database to associate with
	 * @param id         Id to open
	 * @param concurrency  Concurrency to use for this operation
	 * @throws CacheException  if Object cannot be opened
	 */
	public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
		return open(db, id, concurrency);
	}

	public static RegisteredObject open(Database db, Id id, int concurrency) throws CacheException {
		return ((RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance());
	}

	/**
	 * Opens existing ParameterDefinition by Oid
	 * 
	 * @param db    Database to associate with
	 * @param oid   Oid of Parameter to open
	 * @throws CacheException  if Object cannot be opened
	 */
	public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
		return open(db, oid);
	}

	public static RegisteredObject open(Database db, Oid oid) throws CacheException {
		// The Oid overloads reach the same openCacheObject call as the Id ones, but hand over the
		// Oid's data instead of a string.
		return ((RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance());
	}

	/**
	 * Opens existing ParameterDefinition by Oid
	 * 
	 * @param db    Database to associate with
	 * @param oid   Oid of Parameter to open
	 * @param concurrency  Concurrency to use for this operation
	 * @throws CacheException  if Object cannot be opened
	 */
	public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
		return open(db, oid, concurrency);
	}

	public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
		return ((RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance());
	}

	/**
	 * Returns an Iterator on the ParameterDefinition Extent for the given query.
	 * 
	 * @param db    Database to associate with
	 * @param query SQL Query to use
	 * @param hostvars Host Variables to fill query ?s
	 * @throws CacheException  if there is a problem executing the query
	 */
	public static Iterator openByQuery(Database db, String query, Object[] hostvars) throws CacheException {
		return db.openByQuery(CACHE_CLASS_NAME, query, hostvars);
	}

	/**
	 * Returns an Iterator on the ParameterDefinition Extent for the given query.
	 * 
	 * @param db    Database to associate with
	 * @param query SQL Query to use
	 * @throws CacheException  if there is a problem executing the query
	 */
	public static Iterator openByQuery(Database db, String query) throws CacheException {
		return db.openByQuery(CACHE_CLASS_NAME, query);
	}

	public static void saveObjects(Database db, Collection objects) throws CacheException {
		db.saveObjects(CACHE_CLASS_NAME, objects);
	}

	public static void delete(Database db, Id id) throws CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
	}

	public static void delete(Database db, Id id, int concurrency) throws CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}

	public static void _deleteId(Database db, Id id) throws CacheException {
		// This only delegates to delete. The underscore name is an alias with the same arguments.
		delete(db, id);
	}

	public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
		delete(db, id, concurrency);
	}

	public static boolean exists(Database db, Id id) throws CacheException {
		return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
	}

	public static Boolean _existsId(Database db, Id id) throws CacheException {
		// This is the boxed form of exists(db, id), for callers that expect a Boolean.
		return new Boolean(exists(db, id));
	}

	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

	@Override
	public CacheClass getCacheClass() throws CacheException {
		return mInternal.getCacheClass();
	}

	public static void checkAllFieldsValid(Database db) throws CacheException {
		// The check runs against the Java class passed here, so this method belongs with
		// ParameterDefinition's own methods.
		checkAllFieldsValid(db, CACHE_CLASS_NAME, ParameterDefinition.class);
	}

	/**
	 * Checks whether the object with the given Oid exists.
	 * 
	 * @param oid
	 *           The Oid to test
	 * @return true if this object represented by this Oid exists
	 * @throws CacheException
	 */
	public static boolean exists(Database db, Oid oid) throws CacheException {
		return exists(db, oid, CACHE_CLASS_NAME);
	}

	/**
	 * Validate all the methods of the class with that of the Cache class
	 * 
	 */
	public static void checkAllMethods(Database db) throws CacheException {
		checkAllMethods(db, CACHE_CLASS_NAME, ParameterDefinition.class);
	}

	/**
	 * The ii/jj/kk triple is passed with the property name to checkZobjValid, getProperty and
	 * setProperty, so the three must stay consistent across all three calls. For every property
	 * here except parent, the first and third values are equal and the second is 0.
	 */
	private static int ii_Abstract = 2;
	private static int jj_Abstract = 0;
	private static int kk_Abstract = 2;

	public static void checkAbstractValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Abstract", ii_Abstract, jj_Abstract, kk_Abstract);
	}

	public Boolean getAbstract() throws CacheException {
		// The getter passes 0 where the setter passes kk, and it uses 0 as the fourth argument, as
		// all literal properties do.
		return mInternal.getProperty(ii_Abstract, jj_Abstract, 0, "Abstract").getBoolean();
	}

	public void setAbstract(Boolean value) throws CacheException {
		Dataholder val = new Dataholder( value);
		// The setter passes all three values of the triple, and 0 for a literal property.
		mInternal.setProperty(ii_Abstract, jj_Abstract, kk_Abstract, 0, "Abstract", val);
	}

	private static int ii_Constraint = 3;
	private static int jj_Constraint = 0;
	private static int kk_Constraint = 3;

	public static void checkConstraintValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Constraint", ii_Constraint, jj_Constraint, kk_Constraint);
	}

	public String getConstraint() throws CacheException {
		return mInternal.getProperty(ii_Constraint, jj_Constraint, 0, "Constraint").getString();
	}

	public void setConstraint(String value) throws CacheException {
		Dataholder val = new Dataholder( value);
		mInternal.setProperty(ii_Constraint, jj_Constraint, kk_Constraint, 0, "Constraint", val);
	}

	private static int ii_Default = 4;
	private static int jj_Default = 0;
	private static int kk_Default = 4;

	public static void checkDefaultValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Default", ii_Default, jj_Default, kk_Default);
	}

	public String getDefault() throws CacheException {
		return mInternal.getProperty(ii_Default, jj_Default, 0, "Default").getString();
	}

	public void setDefault(String value) throws CacheException {
		Dataholder val = new Dataholder( value);
		mInternal.setProperty(ii_Default, jj_Default, kk_Default, 0, "Default", val);
	}

	private static int ii_Description = 5;
	private static int jj_Description = 0;
	private static int kk_Description = 5;

	public static void checkDescriptionValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
	}

	public String getDescription() throws CacheException {
		return mInternal.getProperty(ii_Description, jj_Description, 0, "Description").getString();
	}

	public void setDescription(String value) throws CacheException {
		Dataholder val = new Dataholder( value);
		mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", val);
	}

	private static int ii_Final = 6;
	private static int jj_Final = 0;
	private static int kk_Final = 6;

	public static void checkFinalValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final);
	}

	public Boolean getFinal() throws CacheException {
		return mInternal.getProperty(ii_Final, jj_Final, 0, "Final").getBoolean();
	}

	public void setFinal(Boolean value) throws CacheException {
		Dataholder val = new Dataholder( value);
		mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", val);
	}

	private static int ii_Flags = 7;
	private static int jj_Flags = 0;
	private static int kk_Flags = 7;

	public static void checkFlagsValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Flags", ii_Flags, jj_Flags, kk_Flags);
	}

	public String getFlags() throws CacheException {
		return mInternal.getProperty(ii_Flags, jj_Flags, 0, "Flags").getString();
	}

	public void setFlags(String value) throws CacheException {
		Dataholder val = new Dataholder( value);
		mInternal.setProperty(ii_Flags, jj_Flags, kk_Flags, 0, "Flags", val);
	}

	private static int ii_Internal = 8;
	private static int jj_Internal = 0;
	private static int kk_Internal = 8;

	public static void checkInternalValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Internal", ii_Internal, jj_Internal, kk_Internal);
	}

	public Boolean getInternal() throws CacheException {
		return mInternal.getProperty(ii_Internal, jj_Internal, 0, "Internal").getBoolean();
	}

	public void setInternal(Boolean value) throws CacheException {
		Dataholder val = new Dataholder( value);
		mInternal.setProperty(ii_Internal, jj_Internal, kk_Internal, 0, "Internal", val);
	}

	private static int ii_Name = 9;
	private static int jj_Name = 0;
	private static int kk_Name = 9;

	public static void checkNameValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
	}

	public String getName() throws CacheException {
		return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
	}

	public void setName(String value) throws CacheException {
		Dataholder val = new Dataholder( value);
		mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", val);
	}

	private static int ii_SequenceNumber = 10;
	private static int jj_SequenceNumber = 0;
	private static int kk_SequenceNumber = 10;

	public static void checkSequenceNumberValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
	}

	public Integer getSequenceNumber() throws CacheException {
		return mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber").getInteger();
	}

	public void setSequenceNumber(Integer value) throws CacheException {
		Dataholder val = new Dataholder( value);
		mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", val);
	}

	private static int ii_Type = 11;
	private static int jj_Type = 0;
	private static int kk_Type = 11;

	public static void checkTypeValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type, kk_Type);
	}

	public String getType() throws CacheException {
		return mInternal.getProperty(ii_Type, jj_Type, 0, "Type").getString();
	}

	public void setType(String value) throws CacheException {
		Dataholder val = new Dataholder( value);
		mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0, "Type", val);
	}

	/**
	 * parent is the one property whose first and third values differ (13 and 12). This pair must
	 * not be copied from the pattern above.
	 */
	private static int ii_parent = 13;
	private static int jj_parent = 0;
	private static int kk_parent = 12;

	public static void checkparentValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
	}

	/**
	 *
	 * @return Dictionary.ClassDefinition
	 */
	public ClassDefinition getparent() throws CacheException {
		// The fourth argument is 1 only for this object-valued property. Its value is read as a
		// CacheObject rather than a literal.
		CacheObject obj = mInternal.getProperty(ii_parent, jj_parent, 1, "parent").getCacheObject();
		// An unset parent gives null instead of a wrapper. A returned object that is not wrapped
		// as a ClassDefinition fails this cast with a ClassCastException.
		return (obj == null) ? null : (ClassDefinition)obj.newJavaInstance();
	}

	/**
	 *
	 * @param value as Dictionary.ClassDefinition
	 */
	public void setparent(ClassDefinition value) throws CacheException {
		// The ClassDefinition wrapper is placed in a Dataholder and stored with flag 1, matching
		// the getter.
		Dataholder val = new Dataholder( value);
		mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", val);
	}

	/**

	 * @param p_syncSet as com.selberix.classes.SYNC.SyncSet
	 * @param p_flags as Integer
	 * @param p_oid as Oid
	 * @param p_id as StringHolder

	 */

	public static Integer sys_AddJrnObjToSyncSet(Database db,  SyncSet p_syncSet, Integer p_flags, Oid p_oid, StringHolder p_id) throws CacheException {

        	Dataholder in[] = new Dataholder[ 4];
		int indices[] = new int[1];
		in[0] = new Dataholder(p_syncSet);
		in[1] = new Dataholder(p_flags);
		in[2] = new Dataholder(p_oid);
		// p_id must not be null, because its value is read here. Only the current string is sent;
		// the holder object itself is not.
		in[3] = Dataholder.create(p_id.value);
		// indices holds 1-based positions of the arguments passed by reference. 4 means in[3], so
		// p_id's updated value returns in out[1], and the method's result is in out[0].
		indices[0] = 4;


		Dataholder[] out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", indices, in, Database.RET_PRIM);

		// p_id is overwritten with whatever the server left in that argument, before the integer
		// result is taken from out[0].
		p_id.set( out[ 1].getString());

		return out[ 0].getInteger();

    	}
	/**

	 * @param p_syncSet as com.selberix.classes.SYNC.SyncSet
	 * @param p_flags as Integer
	 * @param p_oid as Oid
	 * @param p_id as StringHolder
	 * @param p_serial as SList

	 */

	public static Integer sys_AddJrnObjToSyncSet(Database db,  SyncSet p_syncSet, Integer p_flags, Oid p_oid, StringHolder p_id, SList p_serial) throws CacheException {

        	Dataholder in[] = new Dataholder[ 5];
		int indices[] = new int[1];
		in[0] = new Dataholder(p_syncSet);
		in[1] = new Dataholder(p_flags);
		in[2] = new Dataholder(p_oid);
		in[3] = Dataholder.create(p_id.value);
		// The layout matches the shorter overload. p_id stays at position 4 as the only
		// by-reference argument, and p_serial is appended by value.
		indices[0] = 4;
		in[4] = new Dataholder(p_serial);


		Dataholder[] out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", indices, in, Database.RET_PRIM);

		p_id.set( out[ 1].getString());

		return out[ 0].getInteger();

    	}
	/**

	 * @param p_syncSet as com.selberix.classes.SYNC.SyncSet
	 * @param p_flags as Integer
	 * @param p_oid as Oid
	 * @param p_id as StringHolder
	 * @param p_serial as SList
	 * @param p_xml as String

	 */

	public static Integer sys_AddJrnObjToSyncSet(Database db,  SyncSet p_syncSet, Integer p_flags, Oid p_oid, StringHolder p_id, SList p_serial, String p_xml) throws CacheException {

        	Dataholder in[] = new Dataholder[ 6];
		int indices[] = new int[1];
		in[0] = new Dataholder(p_syncSet);
		in[1] = new Dataholder(p_flags);
		in[2] = new Dataholder(p_oid);
		in[3] = Dataholder.create(p_id.value);
		// p_id is again the only by-reference slot. The trailing arguments are by value and never
		// copied back.
		indices[0] = 4;
		in[4] = new Dataholder(p_serial);
		in[5] = new Dataholder(p_xml);


		Dataholder[] out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", indices, in, Database.RET_PRIM);

		p_id.set( out[ 1].getString());

		return out[ 0].getInteger();

    	}
	/**

	 * @param p_syncSet as com.selberix.classes.SYNC.SyncSet
	 * @param p_flags as Integer
	 * @param p_oid as Oid
	 * @param p_id as StringHolder
	 * @param p_serial as SList
	 * @param p_xml as String
	 * @param p_user as String

	 */

	public static Integer sys_AddJrnObjToSyncSet(Database db,  SyncSet p_syncSet, Integer p_flags, Oid p_oid, StringHolder p_id, SList p_serial, String p_xml, String p_user) throws CacheException {

        	Dataholder in[] = new Dataholder[ 7];
		int indices[] = new int[1];
		in[0] = new Dataholder(p_syncSet);
		in[1] = new Dataholder(p_flags);
		in[2] = new Dataholder(p_oid);
		in[3] = Dataholder.create(p_id.value);
		// p_user is passed by value. Only in[3] is listed in indices, so out holds exactly two
		// entries.
		indices[0] = 4;
		in[4] = new Dataholder(p_serial);
		in[5] = new Dataholder(p_xml);
		in[6] = new Dataholder(p_user);


		Dataholder[] out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", indices, in, Database.RET_PRIM);

		p_id.set( out[ 1].getString());

		return out[ 0].getInteger();

    	}
	/**

	 * @param p_syncSet as com.selberix.classes.SYNC.SyncSet
	 * @param p_flags as Integer
	 * @param p_oid as Oid
	 * @param p_id as StringHolder
	 * @param p_serial as SList
	 * @param p_xml as String
	 * @param p_user as String
	 * @param p_originLoc as String

	 */

	public static Integer sys_AddJrnObjToSyncSet(Database db,  SyncSet p_syncSet, Integer p_flags, Oid p_oid, StringHolder p_id, SList p_serial, String p_xml, String p_user, String p_originLoc) throws CacheException {

        	Dataholder in[] = new Dataholder[ 8];
		int indices[] = new int[1];
		in[0] = new Dataholder(p_syncSet);
		in[1] = new Dataholder(p_flags);
		in[2] = new Dataholder(p_oid);
		in[3] = Dataholder.create(p_id.value);
		// p_originLoc is the last by-value argument. The copy-back below still reads out[1] for
		// p_id.
		indices[0] = 4;
		in[4] = new Dataholder(p_serial);
		in[5] = new Dataholder(p_xml);
		in[6] = new Dataholder(p_user);
		in[7] = new Dataholder(p_originLoc);


		Dataholder[] out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", indices, in, Database.RET_PRIM);

		p_id.set( out[ 1].getString());

		return out[ 0].getInteger();

    	}
	/**

	 * @param p_syncSet as com.selberix.classes.SYNC.SyncSet

	 */

	public static Integer sys_AddToSyncSet(Database db,  SyncSet p_syncSet) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(p_syncSet);


		// Without an indices array, runClassMethod returns a single Dataholder that holds the
		// result directly.
		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", in, Database.RET_PRIM);


		return out.getInteger();

    	}

	/**

	 * @param p_syncSet as com.selberix.classes.SYNC.SyncSet
	 * @param obj as ObjectHandle

	 */

	public static Integer sys_AddToSyncSet(Database db,  SyncSet p_syncSet, ObjectHandle obj) throws CacheException {

        	Dataholder in[] = new Dataholder[ 2];
		
		in[0] = new Dataholder(p_syncSet);
		in[1] = new Dataholder(obj);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", in, Database.RET_PRIM);


		return out.getInteger();

    	}

	/**

	 * @param p_syncSet as com.selberix.classes.SYNC.SyncSet
	 * @param obj as ObjectHandle
	 * @param p_flags as Integer

	 */

	public static Integer sys_AddToSyncSet(Database db,  SyncSet p_syncSet, ObjectHandle obj, Integer p_flags) throws CacheException {

        	Dataholder in[] = new Dataholder[ 3];
		
		in[0] = new Dataholder(p_syncSet);
		in[1] = new Dataholder(obj);
		in[2] = new Dataholder(p_flags);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", in, Database.RET_PRIM);


		return out.getInteger();

    	}

	/**

	 * @param p_syncSet as com.selberix.classes.SYNC.SyncSet
	 * @param obj as ObjectHandle
	 * @param p_flags as Integer
	 * @param p_id as Oid

	 */

	public static Integer sys_AddToSyncSet(Database db,  SyncSet p_syncSet, ObjectHandle obj, Integer p_flags, Oid p_id) throws CacheException {

        	Dataholder in[] = new Dataholder[ 4];
		
		in[0] = new Dataholder(p_syncSet);
		in[1] = new Dataholder(obj);
		in[2] = new Dataholder(p_flags);
		in[3] = new Dataholder(p_id);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", in, Database.RET_PRIM);


		return out.getInteger();

    	}

	/**

	 * @param p_syncSet as com.selberix.classes.SYNC.SyncSet
	 * @param obj as ObjectHandle
	 * @param p_flags as Integer
	 * @param p_id as Oid
	 * @param p_serial as SList

	 */

	public static Integer sys_AddToSyncSet(Database db,  SyncSet p_syncSet, ObjectHandle obj, Integer p_flags, Oid p_id, SList p_serial) throws CacheException {

        	Dataholder in[] = new Dataholder[ 5];
		
		in[0] = new Dataholder(p_syncSet);
		in[1] = new Dataholder(obj);
		in[2] = new Dataholder(p_flags);
		in[3] = new Dataholder(p_id);
		in[4] = new Dataholder(p_serial);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", in, Database.RET_PRIM);


		return out.getInteger();

    	}

	/**

	 * @param p_syncSet as com.selberix.classes.SYNC.SyncSet
	 * @param obj as ObjectHandle
	 * @param p_flags as Integer
	 * @param p_id as Oid
	 * @param p_serial as SList
	 * @param p_xml as String

	 */

	public static Integer sys_AddToSyncSet(Database db,  SyncSet p_syncSet, ObjectHandle obj, Integer p_flags, Oid p_id, SList p_serial, String p_xml) throws CacheException {

        	Dataholder in[] = new Dataholder[ 6];
		
		in[0] = new Dataholder(p_syncSet);
		in[1] = new Dataholder(obj);
		in[2] = new Dataholder(p_flags);
		in[3] = new Dataholder(p_id);
		in[4] = new Dataholder(p_serial);
		in[5] = new Dataholder(p_xml);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", in, Database.RET_PRIM);


		return out.getInteger();

    	}

	/**

	 * @param p_syncSet as com.selberix.classes.SYNC.SyncSet
	 * @param obj as ObjectHandle
	 * @param p_flags as Integer
	 * @param p_id as Oid
	 * @param p_serial as SList
	 * @param p_xml as String
	 * @param p_user as String

	 */

	public static Integer sys_AddToSyncSet(Database db,  SyncSet p_syncSet, ObjectHandle obj, Integer p_flags, Oid p_id, SList p_serial, String p_xml, String p_user) throws CacheException {

        	Dataholder in[] = new Dataholder[ 7];
		
		in[0] = new Dataholder(p_syncSet);
		in[1] = new Dataholder(obj);
		in[2] = new Dataholder(p_flags);
		in[3] = new Dataholder(p_id);
		in[4] = new Dataholder(p_serial);
		in[5] = new Dataholder(p_xml);
		in[6] = new Dataholder(p_user);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", in, Database.RET_PRIM);


		return out.getInteger();

    	}

	/**

	 * @param p_syncSet as com.selberix.classes.SYNC.SyncSet
	 * @param obj as ObjectHandle
	 * @param p_flags as Integer
	 * @param p_id as Oid
	 * @param p_serial as SList
	 * @param p_xml as String
	 * @param p_user as String
	 * @param p_originLoc as String

	 */

	public static Integer sys_AddToSyncSet(Database db,  SyncSet p_syncSet, ObjectHandle obj, Integer p_flags, Oid p_id, SList p_serial, String p_xml, String p_user, String p_originLoc) throws CacheException {

        	Dataholder in[] = new Dataholder[ 8];
		
		in[0] = new Dataholder(p_syncSet);
		in[1] = new Dataholder(obj);
		in[2] = new Dataholder(p_flags);
		in[3] = new Dataholder(p_id);
		in[4] = new Dataholder(p_serial);
		in[5] = new Dataholder(p_xml);
		in[6] = new Dataholder(p_user);
		in[7] = new Dataholder(p_originLoc);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", in, Database.RET_PRIM);


		return out.getInteger();

    	}
	/**

	 * @param p_status as StringHolder
	 * @return Boolean

	 */

	public static Boolean sys_BMEBuilt(Database db,  StringHolder p_status) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		int indices[] = new int[1];
		// p_status is both sent and returned: position 1 is in[0]. The holder must not be null.
		in[0] = Dataholder.create(p_status.value);
		indices[0] = 1;


		Dataholder[] out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", indices, in, Database.RET_PRIM);

		// The updated p_status is in out[1], and the Boolean result of the method is in out[0].
		p_status.set( out[ 1].getString());

		return out[ 0].getBoolean();

    	}

	public static void sys_BuildIndices(Database db) throws CacheException {

        	Dataholder in[] = new Dataholder[ 0];


		// The method has no return value. The single result is a status, which is handed to
		// parseStatus.
		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}
	/**

	 * @param p_journalList as SList

	 */

	public static void sys_BuildIndices(Database db,  SList p_journalList) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(p_journalList);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}

	public static void sys_CheckUnique(Database db) throws CacheException {

        	Dataholder in[] = new Dataholder[ 0];


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}
	/**

	 * @param p_journalList as SList

	 */

	public static void sys_CheckUnique(Database db,  SList p_journalList) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(p_journalList);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}
	/**

	 * @param show as Boolean
	 * @return String

	 */

	public static String sys_ClassName(Database db,  Boolean show) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(show);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", in, Database.RET_PRIM);


		return out.getString();

    	}

	public static void sys_Delete(Database db) throws CacheException {

        	Dataholder in[] = new Dataholder[ 0];


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}
	/**

	 * @param ref as Oid

	 */

	public static void sys_Delete(Database db,  Oid ref) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(ref);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}
	/**

	 * @param ref as Oid
	 * @param p_concurrency as Integer

	 */

	public static void sys_Delete(Database db,  Oid ref, Integer p_concurrency) throws CacheException {

        	Dataholder in[] = new Dataholder[ 2];
		
		in[0] = new Dataholder(ref);
		in[1] = new Dataholder(p_concurrency);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}
	/**

	 * @param p_concurrency as Integer
	 * @param p_ns as StringHolder
	 * @param p_packageName as StringHolder

	 */

	public static void sys_DeleteExtent(Database db,  Integer p_concurrency, StringHolder p_ns, StringHolder p_packageName) throws CacheException {

        	Dataholder in[] = new Dataholder[ 3];
		int indices[] = new int[2];
		in[0] = new Dataholder(p_concurrency);
		in[1] = Dataholder.create(p_ns.value);
		// Two arguments are passed by reference, at 1-based positions 2 and 3, which are in[1] and
		// in[2].
		indices[0] = 2;
		in[2] = Dataholder.create(p_packageName.value);
		indices[1] = 3;


		Dataholder[] out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", indices, in, Database.RET_PRIM);

		// Results come back in the order of indices: out[1] is position 2 (p_ns) and out[2] is
		// position 3 (p_packageName). Swapping the indices entries would swap these.
		p_ns.set( out[ 1].getString());
		p_packageName.set( out[ 2].getString());

        	// The status is in out[0]. Both holders are already overwritten, so they change even
        	// if the status turns into an exception. Neither holder may be null, because both
        	// values are read before the call.
        	db.parseStatus(out[ 0]);

    	}
	/**

	 * @param p_id as String

	 */

	public static void sys_DeleteId(Database db,  String p_id) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(p_id);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}
	/**

	 * @param p_id as String
	 * @param p_concurrency as Integer

	 */

	public static void sys_DeleteId(Database db,  String p_id, Integer p_concurrency) throws CacheException {

        	Dataholder in[] = new Dataholder[ 2];
		
		in[0] = new Dataholder(p_id);
		in[1] = new Dataholder(p_concurrency);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}
	/**

	 * @param ref as Oid
	 * @return Boolean

	 */

	public static Boolean sys_Exists(Database db,  Oid ref) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(ref);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", in, Database.RET_PRIM);


		return out.getBoolean();

    	}
	/**

	 * @param p_id as String
	 * @return Boolean

	 */

	public static Boolean sys_ExistsId(Database db,  String p_id) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(p_id);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", in, Database.RET_PRIM);


		return out.getBoolean();

    	}
	/**

	 * @param p_classname as String
	 * @return Integer

	 */

	public static Integer sys_Extends(Database db,  String p_classname) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(p_classname);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", in, Database.RET_PRIM);


		// The result is an Integer, not a Boolean. Callers compare it with a number.
		return out.getInteger();

    	}
	/**

	 * @param ref as Oid
	 * @return String

	 */

	public static String sys_GUID(Database db,  Oid ref) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(ref);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUID", in, Database.RET_PRIM);


		return out.getString();

    	}
	/**

	 * @param ref as Oid
	 * @return String

	 */

	public static String sys_GUIDSet(Database db,  Oid ref) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(ref);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", in, Database.RET_PRIM);


		return out.getString();

    	}
	/**

	 * @param ref as Oid
	 * @param p_GUID as String
	 * @return String

	 */

	public static String sys_GUIDSet(Database db,  Oid ref, String p_GUID) throws CacheException {

        	Dataholder in[] = new Dataholder[ 2];
		
		in[0] = new Dataholder(ref);
		in[1] = new Dataholder(p_GUID);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", in, Database.RET_PRIM);


		return out.getString();

    	}
	/**

	 * @return String

	 */

	public static String sys_GetParameter(Database db) throws CacheException {

        	Dataholder in[] = new Dataholder[ 0];


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", in, Database.RET_PRIM);


		return out.getString();

    	}
	/**

	 * @param p_parameterName as String
	 * @return String

	 */

	public static String sys_GetParameter(Database db,  String p_parameterName) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(p_parameterName);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", in, Database.RET_PRIM);


		return out.getString();

    	}
	/**

	 * @param p_classname as String
	 * @return Integer

	 */

	public static Integer sys_IsA(Database db,  String p_classname) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(p_classname);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", in, Database.RET_PRIM);


		// This also returns an Integer, read with getInteger, the same as sys_Extends.
		return out.getInteger();

    	}

	public static void sys_KillExtent(Database db) throws CacheException {

        	Dataholder in[] = new Dataholder[ 0];


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}
	/**

	 * @param p_id as String
	 * @param p_syncSet as ObjectHandle
	 * @param p_flags as Integer
	 * @param p_user as String
	 * @return Boolean

	 */

	public static Boolean sys_OnBeforeAddToSync(Database db,  String p_id, ObjectHandle p_syncSet, Integer p_flags, String p_user) throws CacheException {

        	Dataholder in[] = new Dataholder[ 4];
		
		in[0] = new Dataholder(p_id);
		in[1] = new Dataholder(p_syncSet);
		in[2] = new Dataholder(p_flags);
		in[3] = new Dataholder(p_user);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", in, Database.RET_PRIM);


		return out.getBoolean();

    	}
	/**

	 * @return String

	 */

	public static String sys_PackageName(Database db) throws CacheException {

        	Dataholder in[] = new Dataholder[ 0];


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", in, Database.RET_PRIM);


		return out.getString();

    	}

	public static void sys_PurgeIndices(Database db) throws CacheException {

        	Dataholder in[] = new Dataholder[ 0];


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}
	/**

	 * @param p_journalList as SList

	 */

	public static void sys_PurgeIndices(Database db,  SList p_journalList) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(p_journalList);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}
	/**

	 * @param oidLocal as Oid
	 * @param oidSyncSet as SyncSet
	 * @param flags as Integer

	 */

	public static void sys_ResolveConcurrencyConflict(Database db,  Oid oidLocal, SyncSet oidSyncSet, Integer flags) throws CacheException {

        	Dataholder in[] = new Dataholder[ 3];
		
		in[0] = new Dataholder(oidLocal);
		in[1] = new Dataholder(oidSyncSet);
		in[2] = new Dataholder(flags);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}
	/**

	 * @param oidLocal as Oid
	 * @param oidSyncSet as SyncSet
	 * @param flags as Integer
	 * @param outDone as BooleanHolder

	 */

	public static void sys_ResolveConcurrencyConflict(Database db,  Oid oidLocal, SyncSet oidSyncSet, Integer flags, BooleanHolder outDone) throws CacheException {

        	Dataholder in[] = new Dataholder[ 4];
		int indices[] = new int[1];
		in[0] = new Dataholder(oidLocal);
		in[1] = new Dataholder(oidSyncSet);
		in[2] = new Dataholder(flags);
		in[3] = Dataholder.create(outDone.value);
		// outDone at position 4 is the only by-reference argument. Its result is read as a boolean
		// from out[1].
		indices[0] = 4;


		Dataholder[] out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", indices, in, Database.RET_PRIM);

		outDone.set( out[ 1].getBoolean());

        	// The status is parsed after outDone is set, so outDone is updated even when an error
        	// status raises.
        	db.parseStatus(out[ 0]);

    	}

	public static void sys_SortBegin(Database db) throws CacheException {

        	Dataholder in[] = new Dataholder[ 0];


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}
	/**

	 * @param list as SList

	 */

	public static void sys_SortBegin(Database db,  SList list) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(list);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}
	/**

	 * @param list as SList
	 * @param mode as Integer

	 */

	public static void sys_SortBegin(Database db,  SList list, Integer mode) throws CacheException {

        	Dataholder in[] = new Dataholder[ 2];
		
		in[0] = new Dataholder(list);
		in[1] = new Dataholder(mode);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}

	public static void sys_SortEnd(Database db) throws CacheException {

        	Dataholder in[] = new Dataholder[ 0];


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}
	/**

	 * @param list as SList

	 */

	public static void sys_SortEnd(Database db,  SList list) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(list);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}
	/**

	 * @param list as SList
	 * @param mode as Integer

	 */

	public static void sys_SortEnd(Database db,  SList list, Integer mode) throws CacheException {

        	Dataholder in[] = new Dataholder[ 2];
		
		in[0] = new Dataholder(list);
		in[1] = new Dataholder(mode);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}
	/**

	 * @param p_syncSet as com.selberix.classes.SYNC.SyncSet
	 * @param inSerial as Integer
	 * @param objInit as ObjectHandleHolder

	 */

	public static void sys_SyncObjectIn(Database db,  SyncSet p_syncSet, Integer inSerial, ObjectHandleHolder objInit) throws CacheException {

        	Dataholder in[] = new Dataholder[ 3];
		int indices[] = new int[1];
		in[0] = new Dataholder(p_syncSet);
		in[1] = new Dataholder(inSerial);
		ObjectHandle objInitObject = objInit.value;
		// This is the oref of the object the caller put in the holder, or 0 when the holder is
		// empty. It is kept so the returned object can be compared against it after the call.
		int oriInitObjectId = objInitObject == null ? 0 : objInitObject.getOref();
		// The object is sent as its oref, not as a wrapper. An empty holder sends a null value
		// under the same leading argument, OREF, so the slot's type does not depend on whether the
		// holder is empty.
		if (objInitObject != null)
			in[2] = new Dataholder(Dataholder.OREF, oriInitObjectId);
		else
			in[2] = new Dataholder(Dataholder.OREF, null);
		// Position 3 is 1-based and means in[2], so objInit is passed by reference. Its new value
		// comes back in out[1], and out[0] carries the status.
		indices[0] = 3;


		Dataholder[] out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", indices, in, Database.RET_PRIM);

		// the holder is only replaced when a different object comes back
		CacheObject objInitObjectOut = out[ 1].getCacheObject();
		// When the caller passed no object, the saved oref is 0, so any returned object gets a new
		// wrapper. A null result always empties the holder, even if it held an object before the
		// call.
		if (objInitObjectOut != null) {
			int oid = objInitObjectOut.getOref();
			if (oid != oriInitObjectId)
				objInit.set((ObjectHandle) objInitObjectOut.newJavaInstance());
		} else
			objInit.set((ObjectHandle) null);

        	// The holder has already been updated at this point, so it reflects the server's value
        	// even when parsing the status raises a CacheException.
        	db.parseStatus(out[ 0]);

    	}
	/**

	 * @param p_syncSet as com.selberix.classes.SYNC.SyncSet
	 * @param inSerial as Integer
	 * @param objInit as ObjectHandleHolder
	 * @param inMode as Integer

	 */

	public static void sys_SyncObjectIn(Database db,  SyncSet p_syncSet, Integer inSerial, ObjectHandleHolder objInit, Integer inMode) throws CacheException {

        	Dataholder in[] = new Dataholder[ 4];
		int indices[] = new int[1];
		in[0] = new Dataholder(p_syncSet);
		in[1] = new Dataholder(inSerial);
		ObjectHandle objInitObject = objInit.value;
		int oriInitObjectId = objInitObject == null ? 0 : objInitObject.getOref();
		// This overload follows the same rules as the three-argument one: an oref or null goes in,
		// and the saved oref is compared after the call.
		if (objInitObject != null)
			in[2] = new Dataholder(Dataholder.OREF, oriInitObjectId);
		else
			in[2] = new Dataholder(Dataholder.OREF, null);
		// inMode goes in position 4 and is passed by value. Only position 3 is listed, so out has
		// just the status and the objInit value.
		indices[0] = 3;
		in[3] = new Dataholder(inMode);


		Dataholder[] out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", indices, in, Database.RET_PRIM);

		// the holder is only replaced when a different object comes back
		CacheObject objInitObjectOut = out[ 1].getCacheObject();
		if (objInitObjectOut != null) {
			int oid = objInitObjectOut.getOref();
			// If the same oref comes back, the caller keeps its own wrapper instance, and no
			// second wrapper is built for that object.
			if (oid != oriInitObjectId)
				objInit.set((ObjectHandle) objInitObjectOut.newJavaInstance());
		} else
			objInit.set((ObjectHandle) null);

        	db.parseStatus(out[ 0]);

    	}
	/**

	 * @param idkeys as StringHolder
	 * @return Boolean

	 */

	public Boolean IDKEYExists(StringHolder idkeys) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		int indices[] = new int[1];
		// This is an instance call on the wrapped object. idkeys at position 1 is in and out, and
		// is overwritten from out[1].
		in[0] = Dataholder.create(idkeys.value);
		indices[0] = 1;


		Dataholder[] out = mInternal.runInstanceMethod("IDKEYExists", indices, in, Database.RET_PRIM);

		idkeys.set( out[ 1].getString());

		return out[ 0].getBoolean();

    	}
	/**
	 * The buffer is passed as a plain byte array by value. Nothing is copied back, and the only
	 * result is a status.
	 */
	public static void SummaryClose(Database db,  byte[] args) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(args);


		Dataholder out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryClose", in, Database.RET_PRIM);

        	db.parseStatus(out);

    	}

	public static void SummaryExecute(Database db,  ByteArrayHolder varBuff, String cmd) throws CacheException {

        	Dataholder in[] = new Dataholder[ 2];
		int indices[] = new int[1];
		in[0] = Dataholder.create(varBuff.value);
		// varBuff at position 1 is in and out. cmd at position 2 is sent by value only.
		indices[0] = 1;
		in[1] = new Dataholder(cmd);


		Dataholder[] out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryExecute", indices, in, Database.RET_PRIM);

		// The holder's bytes are replaced with the buffer the server returns, before the status is
		// checked.
		varBuff.set( out[ 1].getBytes());

        	db.parseStatus(out[ 0]);

    	}

	public static void SummaryFetch(Database db,  ByteArrayHolder varBuff, SysListHolder args) throws CacheException {

        	Dataholder in[] = new Dataholder[ 2];
		int indices[] = new int[2];
		in[0] = Dataholder.create(varBuff.value);
		indices[0] = 1;
		in[1] = Dataholder.create(args.value);
		// Both varBuff (position 1) and args (position 2) are by reference. They come back in
		// out[1] and out[2], in that order.
		indices[1] = 2;


		Dataholder[] out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", indices, in, Database.RET_PRIM);

		varBuff.set( out[ 1].getBytes());
		args.set( out[ 2].getSList());

        	db.parseStatus(out[ 0]);

    	}

	public static void SummaryFetch(Database db,  ByteArrayHolder varBuff, SysListHolder args, IntegerHolder nrows) throws CacheException {

        	Dataholder in[] = new Dataholder[ 3];
		int indices[] = new int[3];
		in[0] = Dataholder.create(varBuff.value);
		indices[0] = 1;
		in[1] = Dataholder.create(args.value);
		indices[1] = 2;
		in[2] = Dataholder.create(nrows.value);
		// nrows is a third by-reference slot at position 3, read back as an Integer from out[3].
		// All three holders must be non-null.
		indices[2] = 3;


		Dataholder[] out = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", indices, in, Database.RET_PRIM);

		varBuff.set( out[ 1].getBytes());
		args.set( out[ 2].getSList());
		nrows.set( out[ 3].getInteger());

        	db.parseStatus(out[ 0]);

    	}

	/**

	 * @param option as Integer
	 * @return String

	 */

	public String parentGetObjectId(Integer option) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(option);


		// This instance call has no by-reference arguments, so the single result is the returned
		// string.
		Dataholder out = mInternal.runInstanceMethod("parentGetObjectId", in, Database.RET_PRIM);


		return out.getString();

    	}
	/**

	 * @param obj as Oid

	 */

	public void parentSetObject(Oid obj) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(obj);


		Dataholder out = mInternal.runInstanceMethod("parentSetObject", in, Database.RET_PRIM);

        	// Instance methods use the database of this object, because no Database argument is
        	// available.
        	getDatabase().parseStatus(out);

    	}
	/**

	 * @param oid as String

	 */

	public void parentSetObjectId(String oid) throws CacheException {

        	Dataholder in[] = new Dataholder[ 1];
		
		in[0] = new Dataholder(oid);


		Dataholder out = mInternal.runInstanceMethod("parentSetObjectId", in, Database.RET_PRIM);

        	getDatabase().parseStatus(out);

    	}
	/**

	 * Returns the Extent query of ParameterDefinition.
	 * 
	 * @param db Database to associate with
	 * @throws CacheException if there is a problem
	 */
	public static CacheQuery query_Extent(Database db) throws CacheException {
		// The query name is a literal and is not built from CACHE_CLASS_NAME. A change to one
		// needs the same change to the other.
		return new CacheQuery(db, "%Dictionary.ParameterDefinition_Extent", 0, 0);
	}

	/**

	 * Returns the Summary query of ParameterDefinition.
	 * 
	 * @param db Database to associate with
	 * @throws CacheException if there is a problem
	 */
	public static CacheQuery query_Summary(Database db) throws CacheException {
		// This is also a literal name. Its last two arguments differ from the Extent query's.
		return new CacheQuery(db, "%Dictionary.ParameterDefinition_Summary", 1, 2);
	}

}

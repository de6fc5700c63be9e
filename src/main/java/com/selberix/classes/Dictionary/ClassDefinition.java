/*
 * Gives Java code typed access to the server class named in CACHE_CLASS_NAME: an instance wraps
 * one server object, held in the inherited mInternal, and each property accessor moves one value
 * through a Dataholder addressed by a triple of static slot indices. Static helpers create, open,
 * save, delete and test objects of that class through the Database passed in, many of them after
 * casting it to SysDatabase. The sys_ methods and the validation, GetObjectId and
 * Execute/Fetch/Close helpers pack their arguments into a Dataholder array and call a server
 * method by name; by-reference arguments travel with an array of 1-based positions and come back
 * after the return value in the result array, where the code copies them into the caller's holder
 * objects. addToBatchInsert and executeBatchInsert build and then run a batch of rows over a
 * java.sql.Connection, one list record per call.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.jdbcutil.JDBCAdapter;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.QuickStatement;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Each Java instance stands for one server object. The constructors either adopt a CacheObject the
 * caller already holds or ask the database for one by class name, and every instance accessor
 * below reads or writes through that wrapped object. The static members need no instance and reach
 * the server through the Database or Connection they are given.
 */
public class ClassDefinition extends com.selberix.classes.Persistent {
	/**
	 * Read by the constructors and by the open, delete, exists, check and class-method calls in
	 * this class, and returned by getCacheClassName. The query_ methods and executeBatchInsert
	 * spell the server names out as their own literals instead of reading this field, so a rename
	 * has to touch them separately.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.ClassDefinition";

 	/**
 	 * Hands an existing CacheObject straight to the superclass; unlike the other two constructors
 	 * it needs no Database, does no cast and sends no class name.
 	 */
 	public ClassDefinition(com.selberix.cache.CacheObject cacheObject) throws CacheException
 	{
 		super(cacheObject);
 	}

 	/**
 	 * Asks the database for an object of this class bound to the oid string before the superclass
 	 * takes it. The cast means database must be a SysDatabase; any other Database implementation
 	 * fails with ClassCastException before the server is reached.
 	 */
 	public ClassDefinition(Database database, String oid) throws CacheException
 	{
 		super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME, oid));
 	}

 	/**
 	 * Same cast and path as the oid constructor, but newCacheObject is called with the class name
 	 * alone and no oid.
 	 */
 	public ClassDefinition(Database database) throws CacheException
 	{
 		super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
 	}

 	/**
 	 * Passes the whole collection to the database in one call under this class name; no cast is
 	 * needed because createObjects is called on the Database type itself.
 	 */
 	public static void createObjects(Database database, Collection collection) throws CacheException
 	{
 		database.createObjects(CACHE_CLASS_NAME, collection);
 	}

 	/**
 	 * Underscore form that only forwards to open with the same arguments, so both names give the
 	 * same result and the same exceptions.
 	 */
 	public static RegisteredObject _open(Database database, Id id) throws CacheException
 	{
 		return open(database, id);
 	}

 	/**
 	 * Opens by Id: the Id is turned into its string form, opened as a CacheObject of this class,
 	 * converted to a Java object by newJavaInstance and cast to RegisteredObject. The SysDatabase
 	 * cast applies here as in the constructors.
 	 */
 	public static RegisteredObject open(Database database, Id id) throws CacheException
 	{
 		return (RegisteredObject)((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance();
 	}

 	/**
 	 * Forwards unchanged to the Id-plus-concurrency overload of open.
 	 */
 	public static RegisteredObject _open(Database database, Id id, int concurrency) throws CacheException
 	{
 		return open(database, id, concurrency);
 	}

 	/**
 	 * Same steps as the Id overload, with concurrency handed to openCacheObject as given; the int
 	 * is not checked in this class.
 	 */
 	public static RegisteredObject open(Database database, Id id, int concurrency) throws CacheException
 	{
 		return (RegisteredObject)((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance();
 	}

 	/**
 	 * Forwards unchanged to open with the Oid.
 	 */
 	public static RegisteredObject _open(Database database, Oid oid) throws CacheException
 	{
 		return open(database, oid);
 	}

 	/**
 	 * Unlike the Id overloads, this one sends oid.getData() rather than toString(), so the Oid's
 	 * own data is the key given to openCacheObject.
 	 */
 	public static RegisteredObject open(Database database, Oid oid) throws CacheException
 	{
 		return (RegisteredObject)((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
 	}

 	/**
 	 * Forwards unchanged to the Oid-plus-concurrency open.
 	 */
 	public static RegisteredObject _open(Database database, Oid oid, int concurrency) throws CacheException
 	{
 		return open(database, oid, concurrency);
 	}

 	/**
 	 * Combines the Oid key from getData() with the caller's concurrency value; otherwise identical
 	 * to the Id form.
 	 */
 	public static RegisteredObject open(Database database, Oid oid, int concurrency) throws CacheException
 	{
 		return (RegisteredObject)((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();
 	}

 	/**
 	 * Hands the where clause and its bound values to Database.openByQuery under this class name;
 	 * the Iterator returned is that method's own, not wrapped or filtered here.
 	 */
 	public static Iterator openByQuery(Database database, String whereClause, Object[] binding) throws CacheException
 	{
 		return database.openByQuery(CACHE_CLASS_NAME, whereClause, binding);
 	}

 	/**
 	 * Variant of the query-based open that sends no binding array at all.
 	 */
 	public static Iterator openByQuery(Database database, String whereClause) throws CacheException
 	{
 		return database.openByQuery(CACHE_CLASS_NAME, whereClause);
 	}

 	/**
 	 * Saves the collection in one database call under this class name, without the SysDatabase
 	 * cast.
 	 */
 	public static void saveObjects(Database database, Collection collection) throws CacheException
 	{
 		database.saveObjects(CACHE_CLASS_NAME, collection);
 	}

 	/**
 	 * Deletes by Id through SysDatabase.deleteObject; the method returns nothing, so a failure can
 	 * surface only as a CacheException.
 	 */
 	public static void delete(Database database, Id id) throws CacheException
 	{
 		((SysDatabase)database).deleteObject(CACHE_CLASS_NAME, id);
 	}

 	/**
 	 * Adds a concurrency value to the Id delete, passed through as a primitive int.
 	 */
 	public static void delete(Database database, Id id, int concurrency) throws CacheException
 	{
 		((SysDatabase)database).deleteObject(CACHE_CLASS_NAME, id, concurrency);
 	}

 	/**
 	 * Underscore alias of delete(database, id).
 	 */
 	public static void _deleteId(Database database, Id id) throws CacheException
 	{
 		delete(database, id);
 	}

 	/**
 	 * Underscore alias of the concurrency form of delete.
 	 */
 	public static void _deleteId(Database database, Id id, int concurrency) throws CacheException
 	{
 		delete(database, id, concurrency);
 	}

 	/**
 	 * Asks SysDatabase.existsObject whether an object of this class with this Id exists and
 	 * returns its primitive answer unchanged.
 	 */
 	public static boolean exists(Database database, Id id) throws CacheException
 	{
 		return ((SysDatabase)database).existsObject(CACHE_CLASS_NAME, id);
 	}

 	/**
 	 * Boxes the answer from exists with new Boolean, which always allocates a fresh object, so
 	 * callers should compare results with equals or booleanValue rather than ==.
 	 */
 	public static Boolean _existsId(Database database, Id id) throws CacheException
 	{
 		return new Boolean(exists(database, id));
 	}

 	/**
 	 * Exposes the private server class name to code outside this class.
 	 */
 	public static String getCacheClassName() {
 		return CACHE_CLASS_NAME;
 	}

 	/**
 	 * Answers from the wrapped mInternal object, so unlike the static helpers it needs a
 	 * constructed instance.
 	 */
 	@Override
 	public com.selberix.objects.reflect.CacheClass getCacheClass() throws CacheException
 	{
 		return mInternal.getCacheClass();
 	}

	/**
	 * Runs the inherited three-argument check, giving it both the server class name and
	 * ClassDefinition.class.
	 */
	public static void checkAllFieldsValid(Database database) throws CacheException
	{
		checkAllFieldsValid(database, CACHE_CLASS_NAME, ClassDefinition.class);
	}

	/**
	 * Delegates Oid existence to the inherited exists overload with this class name; unlike
	 * exists(Database, Id) there is no SysDatabase cast in this method.
	 */
	public static boolean exists(Database database, Oid oid) throws CacheException
 	{
 		return exists(database, oid, CACHE_CLASS_NAME);
 	}

	/**
	 * Same delegation pattern as checkAllFieldsValid, applied to methods instead of fields.
	 */
	public static void checkAllMethods(Database database) throws CacheException
	{
		checkAllMethods(database, CACHE_CLASS_NAME, ClassDefinition.class);
	}

 		/**
 		 * Every property below keeps three static indices: ii goes to both getProperty and
 		 * setProperty, kk only to setProperty and to the check method, and jj is 0 for every
 		 * property in this class. For Abstract both ii and kk are 2.
 		 */
 		private static int ii_Abstract = 2;   //logical index of property "Abstract" in underlying Dataholder array
     private static int jj_Abstract = 0;   //index of property "Abstract" within Class of latest ancestor
     private static int kk_Abstract = 2;   //physical index of property "Abstract" in underlying Dataholder array

 	/**
 	 * Sends the property name and all three indices to the inherited checkZobjValid. Each
 	 * checkXValid below repeats this with its own fields, and because getter, setter and check all
 	 * read the same static fields, an index changed in its field reaches all three at once.
 	 */
 	public static void checkAbstractValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Abstract", ii_Abstract, jj_Abstract, kk_Abstract);
 	}

 	/**
 	 * Reads slot ii_Abstract, value 2, through getProperty with flag 0, the flag every scalar
 	 * getter here passes, and converts the holder with getBoolean; the physical index is not
 	 * needed to read.
 	 */
 	public java.lang.Boolean getAbstract() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Abstract, jj_Abstract, 0, "Abstract");
 		return holder.getBoolean();
 	}

 	/**
 	 * Wraps val in a fresh Dataholder and writes it with ii 2, jj 0, kk 2 and flag 0; a null val
 	 * goes to the Dataholder constructor as given, with no check here.
 	 */
 	public void setAbstract(java.lang.Boolean val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Abstract, jj_Abstract, kk_Abstract, 0, "Abstract", holder);
 	}

 		private static int ii_Checksum = 3;   //logical index of property "Checksum" in underlying Dataholder array
     private static int jj_Checksum = 0;   //index of property "Checksum" within Class of latest ancestor
     private static int kk_Checksum = 3;   //physical index of property "Checksum" in underlying Dataholder array

 	public static void checkChecksumValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Checksum", ii_Checksum, jj_Checksum, kk_Checksum);
 	}

 	/**
 	 * Text property whose logical and physical slots are both 3; the holder is converted with
 	 * getString.
 	 */
 	public java.lang.String getChecksum() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Checksum, jj_Checksum, 0, "Checksum");
 		return holder.getString();
 	}

 	/**
 	 * Scalar setters all follow this shape: a new Dataholder around val, then setProperty with
 	 * both indices and flag 0.
 	 */
 	public void setChecksum(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Checksum, jj_Checksum, kk_Checksum, 0, "Checksum", holder);
 	}

 		private static int ii_ClassDefinitionError = 4;   //logical index of property "ClassDefinitionError" in underlying Dataholder array
     private static int jj_ClassDefinitionError = 0;   //index of property "ClassDefinitionError" within Class of latest ancestor
     private static int kk_ClassDefinitionError = 4;   //physical index of property "ClassDefinitionError" in underlying Dataholder array

 	public static void checkClassDefinitionErrorValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "ClassDefinitionError", ii_ClassDefinitionError, jj_ClassDefinitionError, kk_ClassDefinitionError);
 	}

 	/**
 	 * Boolean at slot 4 for both indices, read with getBoolean like Abstract.
 	 */
 	public java.lang.Boolean getClassDefinitionError() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_ClassDefinitionError, jj_ClassDefinitionError, 0, "ClassDefinitionError");
 		return holder.getBoolean();
 	}

 	public void setClassDefinitionError(java.lang.Boolean val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_ClassDefinitionError, jj_ClassDefinitionError, kk_ClassDefinitionError, 0, "ClassDefinitionError", holder);
 	}

 		private static int ii_ClassType = 5;   //logical index of property "ClassType" in underlying Dataholder array
     private static int jj_ClassType = 0;   //index of property "ClassType" within Class of latest ancestor
     private static int kk_ClassType = 5;   //physical index of property "ClassType" in underlying Dataholder array

 	public static void checkClassTypeValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "ClassType", ii_ClassType, jj_ClassType, kk_ClassType);
 	}

 	/**
 	 * String at slot 5. The static ClassTypeIsValid near the end of this class checks a candidate
 	 * value on the server; this getter and the setter below do not call it.
 	 */
 	public java.lang.String getClassType() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_ClassType, jj_ClassType, 0, "ClassType");
 		return holder.getString();
 	}

 	/**
 	 * Writes slot 5 without running ClassTypeIsValid, so a value is only checked if the caller
 	 * runs that method first.
 	 */
 	public void setClassType(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_ClassType, jj_ClassType, kk_ClassType, 0, "ClassType", holder);
 	}

 		private static int ii_ClientDataType = 6;   //logical index of property "ClientDataType" in underlying Dataholder array
     private static int jj_ClientDataType = 0;   //index of property "ClientDataType" within Class of latest ancestor
     private static int kk_ClientDataType = 6;   //physical index of property "ClientDataType" in underlying Dataholder array

 	public static void checkClientDataTypeValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "ClientDataType", ii_ClientDataType, jj_ClientDataType, kk_ClientDataType);
 	}

 	/**
 	 * String at slot 6; ClientDataTypeIsValid is the matching server check and is likewise not
 	 * called by these accessors.
 	 */
 	public java.lang.String getClientDataType() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_ClientDataType, jj_ClientDataType, 0, "ClientDataType");
 		return holder.getString();
 	}

 	public void setClientDataType(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_ClientDataType, jj_ClientDataType, kk_ClientDataType, 0, "ClientDataType", holder);
 	}

 		private static int ii_ClientName = 7;   //logical index of property "ClientName" in underlying Dataholder array
     private static int jj_ClientName = 0;   //index of property "ClientName" within Class of latest ancestor
     private static int kk_ClientName = 7;   //physical index of property "ClientName" in underlying Dataholder array

 	public static void checkClientNameValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "ClientName", ii_ClientName, jj_ClientName, kk_ClientName);
 	}

 	/**
 	 * String at slot 7 for both indices.
 	 */
 	public java.lang.String getClientName() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_ClientName, jj_ClientName, 0, "ClientName");
 		return holder.getString();
 	}

 	public void setClientName(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_ClientName, jj_ClientName, kk_ClientName, 0, "ClientName", holder);
 	}

 		private static int ii_CompileAfter = 8;   //logical index of property "CompileAfter" in underlying Dataholder array
     private static int jj_CompileAfter = 0;   //index of property "CompileAfter" within Class of latest ancestor
     private static int kk_CompileAfter = 8;   //physical index of property "CompileAfter" in underlying Dataholder array

 	public static void checkCompileAfterValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "CompileAfter", ii_CompileAfter, jj_CompileAfter, kk_CompileAfter);
 	}

 	/**
 	 * String at slot 8, read as plain text with no parsing into a list here.
 	 */
 	public java.lang.String getCompileAfter() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_CompileAfter, jj_CompileAfter, 0, "CompileAfter");
 		return holder.getString();
 	}

 	public void setCompileAfter(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_CompileAfter, jj_CompileAfter, kk_CompileAfter, 0, "CompileAfter", holder);
 	}

 		private static int ii_ConstraintClass = 9;   //logical index of property "ConstraintClass" in underlying Dataholder array
     private static int jj_ConstraintClass = 0;   //index of property "ConstraintClass" within Class of latest ancestor
     private static int kk_ConstraintClass = 9;   //physical index of property "ConstraintClass" in underlying Dataholder array

 	public static void checkConstraintClassValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "ConstraintClass", ii_ConstraintClass, jj_ConstraintClass, kk_ConstraintClass);
 	}

 	/**
 	 * String at slot 9 for both indices.
 	 */
 	public java.lang.String getConstraintClass() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_ConstraintClass, jj_ConstraintClass, 0, "ConstraintClass");
 		return holder.getString();
 	}

 	public void setConstraintClass(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_ConstraintClass, jj_ConstraintClass, kk_ConstraintClass, 0, "ConstraintClass", holder);
 	}

 		private static int ii_DdlAllowed = 10;   //logical index of property "DdlAllowed" in underlying Dataholder array
     private static int jj_DdlAllowed = 0;   //index of property "DdlAllowed" within Class of latest ancestor
     private static int kk_DdlAllowed = 10;   //physical index of property "DdlAllowed" in underlying Dataholder array

 	public static void checkDdlAllowedValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "DdlAllowed", ii_DdlAllowed, jj_DdlAllowed, kk_DdlAllowed);
 	}

 	/**
 	 * Boolean at slot 10 for both indices.
 	 */
 	public java.lang.Boolean getDdlAllowed() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_DdlAllowed, jj_DdlAllowed, 0, "DdlAllowed");
 		return holder.getBoolean();
 	}

 	public void setDdlAllowed(java.lang.Boolean val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_DdlAllowed, jj_DdlAllowed, kk_DdlAllowed, 0, "DdlAllowed", holder);
 	}

 		private static int ii_Deployed = 11;   //logical index of property "Deployed" in underlying Dataholder array
     private static int jj_Deployed = 0;   //index of property "Deployed" within Class of latest ancestor
     private static int kk_Deployed = 11;   //physical index of property "Deployed" in underlying Dataholder array

 	public static void checkDeployedValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Deployed", ii_Deployed, jj_Deployed, kk_Deployed);
 	}

 	/**
 	 * Boolean at slot 11, converted with getBoolean.
 	 */
 	public java.lang.Boolean getDeployed() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Deployed, jj_Deployed, 0, "Deployed");
 		return holder.getBoolean();
 	}

 	public void setDeployed(java.lang.Boolean val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Deployed, jj_Deployed, kk_Deployed, 0, "Deployed", holder);
 	}

 		private static int ii_Description = 12;   //logical index of property "Description" in underlying Dataholder array
     private static int jj_Description = 0;   //index of property "Description" within Class of latest ancestor
     private static int kk_Description = 12;   //physical index of property "Description" in underlying Dataholder array

 	public static void checkDescriptionValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
 	}

 	/**
 	 * String at slot 12 for both indices.
 	 */
 	public java.lang.String getDescription() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
 		return holder.getString();
 	}

 	public void setDescription(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", holder);
 	}

 		private static int ii_Dynamic = 13;   //logical index of property "Dynamic" in underlying Dataholder array
     private static int jj_Dynamic = 0;   //index of property "Dynamic" within Class of latest ancestor
     private static int kk_Dynamic = 13;   //physical index of property "Dynamic" in underlying Dataholder array

 	public static void checkDynamicValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Dynamic", ii_Dynamic, jj_Dynamic, kk_Dynamic);
 	}

 	/**
 	 * Boolean at slot 13 for both indices.
 	 */
 	public java.lang.Boolean getDynamic() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Dynamic, jj_Dynamic, 0, "Dynamic");
 		return holder.getBoolean();
 	}

 	public void setDynamic(java.lang.Boolean val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Dynamic, jj_Dynamic, kk_Dynamic, 0, "Dynamic", holder);
 	}

 		private static int ii_Final = 14;   //logical index of property "Final" in underlying Dataholder array
     private static int jj_Final = 0;   //index of property "Final" within Class of latest ancestor
     private static int kk_Final = 14;   //physical index of property "Final" in underlying Dataholder array

 	public static void checkFinalValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final);
 	}

 	/**
 	 * Boolean at slot 14, the last property whose slot numbers precede the first relationship.
 	 */
 	public java.lang.Boolean getFinal() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Final, jj_Final, 0, "Final");
 		return holder.getBoolean();
 	}

 	public void setFinal(java.lang.Boolean val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", holder);
 	}

 		/**
 		 * First relationship property: its physical index 15 comes right after Final's 14, and its
 		 * logical index 16 is one higher. Every relationship below keeps ii equal to kk plus one,
 		 * and GeneratedBy after it resumes at 17 for both indices.
 		 */
 		private static int ii_ForeignKeys = 16;   //logical index of property "ForeignKeys" in underlying Dataholder array
     private static int jj_ForeignKeys = 0;   //index of property "ForeignKeys" within Class of latest ancestor
     private static int kk_ForeignKeys = 15;   //physical index of property "ForeignKeys" in underlying Dataholder array

 	public static void checkForeignKeysValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "ForeignKeys", ii_ForeignKeys, jj_ForeignKeys, kk_ForeignKeys);
 	}

 	/**
 	 * Relationship getter: reads logical slot 16 with flag 1, the flag every relationship accessor
 	 * passes, takes the holder's CacheObject and turns it into a Java object with newJavaInstance.
 	 * A null CacheObject yields null instead of an exception; a non-null one that is not a
 	 * RelationshipObject would fail the cast.
 	 */
 	public com.selberix.classes.RelationshipObject getForeignKeys() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_ForeignKeys, jj_ForeignKeys, 1, "ForeignKeys");
 		CacheObject obj = holder.getCacheObject();
 		if (obj == null)
 			return null;
 		else
 			return (RelationshipObject)obj.newJavaInstance();
 	}

 	/**
 	 * Writes a whole RelationshipObject into logical 16 and physical 15 with flag 1; val is
 	 * wrapped as given, null included.
 	 */
 	public void setForeignKeys(com.selberix.classes.RelationshipObject val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_ForeignKeys, jj_ForeignKeys, kk_ForeignKeys, 1, "ForeignKeys", holder);
 	}

 		private static int ii_GeneratedBy = 17;   //logical index of property "GeneratedBy" in underlying Dataholder array
     private static int jj_GeneratedBy = 0;   //index of property "GeneratedBy" within Class of latest ancestor
     private static int kk_GeneratedBy = 17;   //physical index of property "GeneratedBy" in underlying Dataholder array

 	public static void checkGeneratedByValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "GeneratedBy", ii_GeneratedBy, jj_GeneratedBy, kk_GeneratedBy);
 	}

 	/**
 	 * String at slot 17, back to equal logical and physical indices after ForeignKeys.
 	 */
 	public java.lang.String getGeneratedBy() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_GeneratedBy, jj_GeneratedBy, 0, "GeneratedBy");
 		return holder.getString();
 	}

 	public void setGeneratedBy(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_GeneratedBy, jj_GeneratedBy, kk_GeneratedBy, 0, "GeneratedBy", holder);
 	}

 		private static int ii_Hidden = 18;   //logical index of property "Hidden" in underlying Dataholder array
     private static int jj_Hidden = 0;   //index of property "Hidden" within Class of latest ancestor
     private static int kk_Hidden = 18;   //physical index of property "Hidden" in underlying Dataholder array

 	public static void checkHiddenValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Hidden", ii_Hidden, jj_Hidden, kk_Hidden);
 	}

 	/**
 	 * Boolean at slot 18 for both indices.
 	 */
 	public java.lang.Boolean getHidden() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Hidden, jj_Hidden, 0, "Hidden");
 		return holder.getBoolean();
 	}

 	public void setHidden(java.lang.Boolean val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Hidden, jj_Hidden, kk_Hidden, 0, "Hidden", holder);
 	}

 		private static int ii_Import = 19;   //logical index of property "Import" in underlying Dataholder array
     private static int jj_Import = 0;   //index of property "Import" within Class of latest ancestor
     private static int kk_Import = 19;   //physical index of property "Import" in underlying Dataholder array

 	public static void checkImportValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Import", ii_Import, jj_Import, kk_Import);
 	}

 	/**
 	 * String at slot 19, read whole with getString.
 	 */
 	public java.lang.String getImport() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Import, jj_Import, 0, "Import");
 		return holder.getString();
 	}

 	public void setImport(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Import, jj_Import, kk_Import, 0, "Import", holder);
 	}

 		private static int ii_IncludeCode = 20;   //logical index of property "IncludeCode" in underlying Dataholder array
     private static int jj_IncludeCode = 0;   //index of property "IncludeCode" within Class of latest ancestor
     private static int kk_IncludeCode = 20;   //physical index of property "IncludeCode" in underlying Dataholder array

 	public static void checkIncludeCodeValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "IncludeCode", ii_IncludeCode, jj_IncludeCode, kk_IncludeCode);
 	}

 	/**
 	 * String at slot 20 for both indices.
 	 */
 	public java.lang.String getIncludeCode() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_IncludeCode, jj_IncludeCode, 0, "IncludeCode");
 		return holder.getString();
 	}

 	public void setIncludeCode(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_IncludeCode, jj_IncludeCode, kk_IncludeCode, 0, "IncludeCode", holder);
 	}

 		private static int ii_IncludeGenerator = 21;   //logical index of property "IncludeGenerator" in underlying Dataholder array
     private static int jj_IncludeGenerator = 0;   //index of property "IncludeGenerator" within Class of latest ancestor
     private static int kk_IncludeGenerator = 21;   //physical index of property "IncludeGenerator" in underlying Dataholder array

 	public static void checkIncludeGeneratorValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "IncludeGenerator", ii_IncludeGenerator, jj_IncludeGenerator, kk_IncludeGenerator);
 	}

 	/**
 	 * String at slot 21 for both indices.
 	 */
 	public java.lang.String getIncludeGenerator() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_IncludeGenerator, jj_IncludeGenerator, 0, "IncludeGenerator");
 		return holder.getString();
 	}

 	public void setIncludeGenerator(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_IncludeGenerator, jj_IncludeGenerator, kk_IncludeGenerator, 0, "IncludeGenerator", holder);
 	}

 		private static int ii_IndexClass = 22;   //logical index of property "IndexClass" in underlying Dataholder array
     private static int jj_IndexClass = 0;   //index of property "IndexClass" within Class of latest ancestor
     private static int kk_IndexClass = 22;   //physical index of property "IndexClass" in underlying Dataholder array

 	public static void checkIndexClassValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "IndexClass", ii_IndexClass, jj_IndexClass, kk_IndexClass);
 	}

 	/**
 	 * String at slot 22, the last slot before the Indices relationship.
 	 */
 	public java.lang.String getIndexClass() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_IndexClass, jj_IndexClass, 0, "IndexClass");
 		return holder.getString();
 	}

 	public void setIndexClass(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_IndexClass, jj_IndexClass, kk_IndexClass, 0, "IndexClass", holder);
 	}

 		/**
 		 * Relationship with logical 24 and physical 23; any code that addresses it directly must
 		 * read with 24 and write with both numbers.
 		 */
 		private static int ii_Indices = 24;   //logical index of property "Indices" in underlying Dataholder array
     private static int jj_Indices = 0;   //index of property "Indices" within Class of latest ancestor
     private static int kk_Indices = 23;   //physical index of property "Indices" in underlying Dataholder array

 	public static void checkIndicesValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Indices", ii_Indices, jj_Indices, kk_Indices);
 	}

 	/**
 	 * Same null-or-wrap logic as getForeignKeys, at logical slot 24.
 	 */
 	public com.selberix.classes.RelationshipObject getIndices() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Indices, jj_Indices, 1, "Indices");
 		CacheObject obj = holder.getCacheObject();
 		if (obj == null)
 			return null;
 		else
 			return (RelationshipObject)obj.newJavaInstance();
 	}

 	/**
 	 * Writes logical 24 and physical 23 with flag 1, the same shape as the other relationship
 	 * setters.
 	 */
 	public void setIndices(com.selberix.classes.RelationshipObject val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Indices, jj_Indices, kk_Indices, 1, "Indices", holder);
 	}

 		private static int ii_Language = 25;   //logical index of property "Language" in underlying Dataholder array
     private static int jj_Language = 0;   //index of property "Language" within Class of latest ancestor
     private static int kk_Language = 25;   //physical index of property "Language" in underlying Dataholder array

 	public static void checkLanguageValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Language", ii_Language, jj_Language, kk_Language);
 	}

 	/**
 	 * String at slot 25; LanguageIsValid is its separate server check.
 	 */
 	public java.lang.String getLanguage() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Language, jj_Language, 0, "Language");
 		return holder.getString();
 	}

 	public void setLanguage(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Language, jj_Language, kk_Language, 0, "Language", holder);
 	}

 		private static int ii_MemberSuper = 26;   //logical index of property "MemberSuper" in underlying Dataholder array
     private static int jj_MemberSuper = 0;   //index of property "MemberSuper" within Class of latest ancestor
     private static int kk_MemberSuper = 26;   //physical index of property "MemberSuper" in underlying Dataholder array

 	public static void checkMemberSuperValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "MemberSuper", ii_MemberSuper, jj_MemberSuper, kk_MemberSuper);
 	}

 	/**
 	 * String at slot 26 for both indices.
 	 */
 	public java.lang.String getMemberSuper() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_MemberSuper, jj_MemberSuper, 0, "MemberSuper");
 		return holder.getString();
 	}

 	public void setMemberSuper(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_MemberSuper, jj_MemberSuper, kk_MemberSuper, 0, "MemberSuper", holder);
 	}

 		/**
 		 * Relationship with logical 28 and physical 27, following MemberSuper's 26.
 		 */
 		private static int ii_Methods = 28;   //logical index of property "Methods" in underlying Dataholder array
     private static int jj_Methods = 0;   //index of property "Methods" within Class of latest ancestor
     private static int kk_Methods = 27;   //physical index of property "Methods" in underlying Dataholder array

 	public static void checkMethodsValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Methods", ii_Methods, jj_Methods, kk_Methods);
 	}

 	/**
 	 * Returns null when no CacheObject is held at logical 28, otherwise a new Java wrapper from
 	 * newJavaInstance.
 	 */
 	public com.selberix.classes.RelationshipObject getMethods() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Methods, jj_Methods, 1, "Methods");
 		CacheObject obj = holder.getCacheObject();
 		if (obj == null)
 			return null;
 		else
 			return (RelationshipObject)obj.newJavaInstance();
 	}

 	public void setMethods(com.selberix.classes.RelationshipObject val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Methods, jj_Methods, kk_Methods, 1, "Methods", holder);
 	}

 		private static int ii_ModificationAuxiliary = 29;   //logical index of property "ModificationAuxiliary" in underlying Dataholder array
     private static int jj_ModificationAuxiliary = 0;   //index of property "ModificationAuxiliary" within Class of latest ancestor
     private static int kk_ModificationAuxiliary = 29;   //physical index of property "ModificationAuxiliary" in underlying Dataholder array

 	public static void checkModificationAuxiliaryValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "ModificationAuxiliary", ii_ModificationAuxiliary, jj_ModificationAuxiliary, kk_ModificationAuxiliary);
 	}

 	/**
 	 * String at slot 29 for both indices.
 	 */
 	public java.lang.String getModificationAuxiliary() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_ModificationAuxiliary, jj_ModificationAuxiliary, 0, "ModificationAuxiliary");
 		return holder.getString();
 	}

 	public void setModificationAuxiliary(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_ModificationAuxiliary, jj_ModificationAuxiliary, kk_ModificationAuxiliary, 0, "ModificationAuxiliary", holder);
 	}

 		private static int ii_ModificationLevel = 30;   //logical index of property "ModificationLevel" in underlying Dataholder array
     private static int jj_ModificationLevel = 0;   //index of property "ModificationLevel" within Class of latest ancestor
     private static int kk_ModificationLevel = 30;   //physical index of property "ModificationLevel" in underlying Dataholder array

 	public static void checkModificationLevelValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "ModificationLevel", ii_ModificationLevel, jj_ModificationLevel, kk_ModificationLevel);
 	}

 	/**
 	 * The only Integer property in this class: slot 30, converted with getInteger, and written
 	 * into batch rows by setIntegerWrapper in addToBatchInsert.
 	 */
 	public java.lang.Integer getModificationLevel() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_ModificationLevel, jj_ModificationLevel, 0, "ModificationLevel");
 		return holder.getInteger();
 	}

 	/**
 	 * Takes a boxed Integer, so null can be passed and reaches the Dataholder constructor
 	 * unchanged.
 	 */
 	public void setModificationLevel(java.lang.Integer val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_ModificationLevel, jj_ModificationLevel, kk_ModificationLevel, 0, "ModificationLevel", holder);
 	}

 		private static int ii_Modified = 31;   //logical index of property "Modified" in underlying Dataholder array
     private static int jj_Modified = 0;   //index of property "Modified" within Class of latest ancestor
     private static int kk_Modified = 31;   //physical index of property "Modified" in underlying Dataholder array

 	public static void checkModifiedValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Modified", ii_Modified, jj_Modified, kk_Modified);
 	}

 	/**
 	 * String at slot 31, read as text; ModifiedIsValid is its server check.
 	 */
 	public java.lang.String getModified() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Modified, jj_Modified, 0, "Modified");
 		return holder.getString();
 	}

 	public void setModified(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Modified, jj_Modified, kk_Modified, 0, "Modified", holder);
 	}

 		/**
 		 * Name breaks the ascending logical sequence: its ii is -2 while its physical index 32
 		 * sits between Modified's 31 and NoContext's 33. getName reads with -2 and setName writes
 		 * with both numbers, so the two must change together.
 		 */
 		private static int ii_Name = -2;   //logical index of property "Name" in underlying Dataholder array
     private static int jj_Name = 0;   //index of property "Name" within Class of latest ancestor
     private static int kk_Name = 32;   //physical index of property "Name" in underlying Dataholder array

 	public static void checkNameValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
 	}

 	/**
 	 * Reads through logical index -2 with flag 0 and returns a string; NameSet further down sets
 	 * the value through a server method instead of setProperty.
 	 */
 	public java.lang.String getName() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
 		return holder.getString();
 	}

 	/**
 	 * Unlike NameSet, this writes through setProperty directly and receives no status to check.
 	 */
 	public void setName(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", holder);
 	}

 		private static int ii_NoContext = 33;   //logical index of property "NoContext" in underlying Dataholder array
     private static int jj_NoContext = 0;   //index of property "NoContext" within Class of latest ancestor
     private static int kk_NoContext = 33;   //physical index of property "NoContext" in underlying Dataholder array

 	public static void checkNoContextValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "NoContext", ii_NoContext, jj_NoContext, kk_NoContext);
 	}

 	/**
 	 * Boolean at slot 33 for both indices.
 	 */
 	public java.lang.Boolean getNoContext() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_NoContext, jj_NoContext, 0, "NoContext");
 		return holder.getBoolean();
 	}

 	public void setNoContext(java.lang.Boolean val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_NoContext, jj_NoContext, kk_NoContext, 0, "NoContext", holder);
 	}

 		private static int ii_NoExtent = 34;   //logical index of property "NoExtent" in underlying Dataholder array
     private static int jj_NoExtent = 0;   //index of property "NoExtent" within Class of latest ancestor
     private static int kk_NoExtent = 34;   //physical index of property "NoExtent" in underlying Dataholder array

 	public static void checkNoExtentValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "NoExtent", ii_NoExtent, jj_NoExtent, kk_NoExtent);
 	}

 	/**
 	 * Boolean at slot 34 for both indices.
 	 */
 	public java.lang.Boolean getNoExtent() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_NoExtent, jj_NoExtent, 0, "NoExtent");
 		return holder.getBoolean();
 	}

 	public void setNoExtent(java.lang.Boolean val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_NoExtent, jj_NoExtent, kk_NoExtent, 0, "NoExtent", holder);
 	}

 		private static int ii_OdbcType = 35;   //logical index of property "OdbcType" in underlying Dataholder array
     private static int jj_OdbcType = 0;   //index of property "OdbcType" within Class of latest ancestor
     private static int kk_OdbcType = 35;   //physical index of property "OdbcType" in underlying Dataholder array

 	public static void checkOdbcTypeValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "OdbcType", ii_OdbcType, jj_OdbcType, kk_OdbcType);
 	}

 	/**
 	 * String at slot 35; OdbcTypeIsValid is its server check.
 	 */
 	public java.lang.String getOdbcType() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_OdbcType, jj_OdbcType, 0, "OdbcType");
 		return holder.getString();
 	}

 	public void setOdbcType(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_OdbcType, jj_OdbcType, kk_OdbcType, 0, "OdbcType", holder);
 	}

 		private static int ii_Owner = 36;   //logical index of property "Owner" in underlying Dataholder array
     private static int jj_Owner = 0;   //index of property "Owner" within Class of latest ancestor
     private static int kk_Owner = 36;   //physical index of property "Owner" in underlying Dataholder array

 	public static void checkOwnerValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Owner", ii_Owner, jj_Owner, kk_Owner);
 	}

 	/**
 	 * String at slot 36 for both indices.
 	 */
 	public java.lang.String getOwner() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Owner, jj_Owner, 0, "Owner");
 		return holder.getString();
 	}

 	public void setOwner(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Owner, jj_Owner, kk_Owner, 0, "Owner", holder);
 	}

 		/**
 		 * Relationship with logical 38 and physical 37.
 		 */
 		private static int ii_Parameters = 38;   //logical index of property "Parameters" in underlying Dataholder array
     private static int jj_Parameters = 0;   //index of property "Parameters" within Class of latest ancestor
     private static int kk_Parameters = 37;   //physical index of property "Parameters" in underlying Dataholder array

 	public static void checkParametersValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Parameters", ii_Parameters, jj_Parameters, kk_Parameters);
 	}

 	/**
 	 * Reads logical 38 with flag 1; null when the holder carries no CacheObject.
 	 */
 	public com.selberix.classes.RelationshipObject getParameters() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Parameters, jj_Parameters, 1, "Parameters");
 		CacheObject obj = holder.getCacheObject();
 		if (obj == null)
 			return null;
 		else
 			return (RelationshipObject)obj.newJavaInstance();
 	}

 	public void setParameters(com.selberix.classes.RelationshipObject val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Parameters, jj_Parameters, kk_Parameters, 1, "Parameters", holder);
 	}

 		private static int ii_ProcedureBlock = 39;   //logical index of property "ProcedureBlock" in underlying Dataholder array
     private static int jj_ProcedureBlock = 0;   //index of property "ProcedureBlock" within Class of latest ancestor
     private static int kk_ProcedureBlock = 39;   //physical index of property "ProcedureBlock" in underlying Dataholder array

 	public static void checkProcedureBlockValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "ProcedureBlock", ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock);
 	}

 	/**
 	 * Boolean at slot 39 for both indices.
 	 */
 	public java.lang.Boolean getProcedureBlock() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_ProcedureBlock, jj_ProcedureBlock, 0, "ProcedureBlock");
 		return holder.getBoolean();
 	}

 	public void setProcedureBlock(java.lang.Boolean val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock, 0, "ProcedureBlock", holder);
 	}

 		private static int ii_ProjectionClass = 40;   //logical index of property "ProjectionClass" in underlying Dataholder array
     private static int jj_ProjectionClass = 0;   //index of property "ProjectionClass" within Class of latest ancestor
     private static int kk_ProjectionClass = 40;   //physical index of property "ProjectionClass" in underlying Dataholder array

 	public static void checkProjectionClassValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "ProjectionClass", ii_ProjectionClass, jj_ProjectionClass, kk_ProjectionClass);
 	}

 	/**
 	 * String at slot 40 for both indices.
 	 */
 	public java.lang.String getProjectionClass() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_ProjectionClass, jj_ProjectionClass, 0, "ProjectionClass");
 		return holder.getString();
 	}

 	public void setProjectionClass(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_ProjectionClass, jj_ProjectionClass, kk_ProjectionClass, 0, "ProjectionClass", holder);
 	}

 		/**
 		 * Relationship with logical 42 and physical 41.
 		 */
 		private static int ii_Projections = 42;   //logical index of property "Projections" in underlying Dataholder array
     private static int jj_Projections = 0;   //index of property "Projections" within Class of latest ancestor
     private static int kk_Projections = 41;   //physical index of property "Projections" in underlying Dataholder array

 	public static void checkProjectionsValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Projections", ii_Projections, jj_Projections, kk_Projections);
 	}

 	/**
 	 * Same relationship read at logical 42, wrapping the CacheObject or returning null.
 	 */
 	public com.selberix.classes.RelationshipObject getProjections() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Projections, jj_Projections, 1, "Projections");
 		CacheObject obj = holder.getCacheObject();
 		if (obj == null)
 			return null;
 		else
 			return (RelationshipObject)obj.newJavaInstance();
 	}

 	public void setProjections(com.selberix.classes.RelationshipObject val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Projections, jj_Projections, kk_Projections, 1, "Projections", holder);
 	}

 		/**
 		 * Sits directly after Projections, so two relationships are back to back: kk 43 is
 		 * Projections' logical 42 plus one, and ii 44 is one more again.
 		 */
 		private static int ii_Properties = 44;   //logical index of property "Properties" in underlying Dataholder array
     private static int jj_Properties = 0;   //index of property "Properties" within Class of latest ancestor
     private static int kk_Properties = 43;   //physical index of property "Properties" in underlying Dataholder array

 	public static void checkPropertiesValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Properties", ii_Properties, jj_Properties, kk_Properties);
 	}

 	/**
 	 * Reads logical 44 with flag 1 and wraps the result like the other relationship getters.
 	 */
 	public com.selberix.classes.RelationshipObject getProperties() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Properties, jj_Properties, 1, "Properties");
 		CacheObject obj = holder.getCacheObject();
 		if (obj == null)
 			return null;
 		else
 			return (RelationshipObject)obj.newJavaInstance();
 	}

 	/**
 	 * Writes logical 44 and physical 43; these two numbers differ, unlike the scalar setters
 	 * around it.
 	 */
 	public void setProperties(com.selberix.classes.RelationshipObject val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Properties, jj_Properties, kk_Properties, 1, "Properties", holder);
 	}

 		private static int ii_PropertyClass = 45;   //logical index of property "PropertyClass" in underlying Dataholder array
     private static int jj_PropertyClass = 0;   //index of property "PropertyClass" within Class of latest ancestor
     private static int kk_PropertyClass = 45;   //physical index of property "PropertyClass" in underlying Dataholder array

 	public static void checkPropertyClassValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "PropertyClass", ii_PropertyClass, jj_PropertyClass, kk_PropertyClass);
 	}

 	/**
 	 * String at slot 45 for both indices.
 	 */
 	public java.lang.String getPropertyClass() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_PropertyClass, jj_PropertyClass, 0, "PropertyClass");
 		return holder.getString();
 	}

 	public void setPropertyClass(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_PropertyClass, jj_PropertyClass, kk_PropertyClass, 0, "PropertyClass", holder);
 	}

 		/**
 		 * Relationship with logical 47 and physical 46.
 		 */
 		private static int ii_Queries = 47;   //logical index of property "Queries" in underlying Dataholder array
     private static int jj_Queries = 0;   //index of property "Queries" within Class of latest ancestor
     private static int kk_Queries = 46;   //physical index of property "Queries" in underlying Dataholder array

 	public static void checkQueriesValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Queries", ii_Queries, jj_Queries, kk_Queries);
 	}

 	/**
 	 * Reads logical 47; null when no object is held there.
 	 */
 	public com.selberix.classes.RelationshipObject getQueries() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Queries, jj_Queries, 1, "Queries");
 		CacheObject obj = holder.getCacheObject();
 		if (obj == null)
 			return null;
 		else
 			return (RelationshipObject)obj.newJavaInstance();
 	}

 	public void setQueries(com.selberix.classes.RelationshipObject val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Queries, jj_Queries, kk_Queries, 1, "Queries", holder);
 	}

 		private static int ii_QueryClass = 48;   //logical index of property "QueryClass" in underlying Dataholder array
     private static int jj_QueryClass = 0;   //index of property "QueryClass" within Class of latest ancestor
     private static int kk_QueryClass = 48;   //physical index of property "QueryClass" in underlying Dataholder array

 	public static void checkQueryClassValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "QueryClass", ii_QueryClass, jj_QueryClass, kk_QueryClass);
 	}

 	/**
 	 * String at slot 48 for both indices.
 	 */
 	public java.lang.String getQueryClass() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_QueryClass, jj_QueryClass, 0, "QueryClass");
 		return holder.getString();
 	}

 	public void setQueryClass(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_QueryClass, jj_QueryClass, kk_QueryClass, 0, "QueryClass", holder);
 	}

 		private static int ii_ServerOnly = 49;   //logical index of property "ServerOnly" in underlying Dataholder array
     private static int jj_ServerOnly = 0;   //index of property "ServerOnly" within Class of latest ancestor
     private static int kk_ServerOnly = 49;   //physical index of property "ServerOnly" in underlying Dataholder array

 	public static void checkServerOnlyValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "ServerOnly", ii_ServerOnly, jj_ServerOnly, kk_ServerOnly);
 	}

 	/**
 	 * Read with getString at slot 49, so it comes back as text rather than a Boolean;
 	 * ServerOnlyIsValid is its server check.
 	 */
 	public java.lang.String getServerOnly() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_ServerOnly, jj_ServerOnly, 0, "ServerOnly");
 		return holder.getString();
 	}

 	public void setServerOnly(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_ServerOnly, jj_ServerOnly, kk_ServerOnly, 0, "ServerOnly", holder);
 	}

 		private static int ii_SoapBindingStyle = 50;   //logical index of property "SoapBindingStyle" in underlying Dataholder array
     private static int jj_SoapBindingStyle = 0;   //index of property "SoapBindingStyle" within Class of latest ancestor
     private static int kk_SoapBindingStyle = 50;   //physical index of property "SoapBindingStyle" in underlying Dataholder array

 	public static void checkSoapBindingStyleValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "SoapBindingStyle", ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle);
 	}

 	/**
 	 * String at slot 50; SoapBindingStyleIsValid checks candidate values on the server.
 	 */
 	public java.lang.String getSoapBindingStyle() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, 0, "SoapBindingStyle");
 		return holder.getString();
 	}

 	public void setSoapBindingStyle(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle, 0, "SoapBindingStyle", holder);
 	}

 		private static int ii_SoapBodyUse = 51;   //logical index of property "SoapBodyUse" in underlying Dataholder array
     private static int jj_SoapBodyUse = 0;   //index of property "SoapBodyUse" within Class of latest ancestor
     private static int kk_SoapBodyUse = 51;   //physical index of property "SoapBodyUse" in underlying Dataholder array

 	public static void checkSoapBodyUseValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "SoapBodyUse", ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse);
 	}

 	/**
 	 * String at slot 51; SoapBodyUseIsValid is its server check.
 	 */
 	public java.lang.String getSoapBodyUse() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_SoapBodyUse, jj_SoapBodyUse, 0, "SoapBodyUse");
 		return holder.getString();
 	}

 	public void setSoapBodyUse(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse, 0, "SoapBodyUse", holder);
 	}

 		private static int ii_SqlCategory = 52;   //logical index of property "SqlCategory" in underlying Dataholder array
     private static int jj_SqlCategory = 0;   //index of property "SqlCategory" within Class of latest ancestor
     private static int kk_SqlCategory = 52;   //physical index of property "SqlCategory" in underlying Dataholder array

 	public static void checkSqlCategoryValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "SqlCategory", ii_SqlCategory, jj_SqlCategory, kk_SqlCategory);
 	}

 	/**
 	 * String at slot 52; SqlCategoryIsValid is its server check.
 	 */
 	public java.lang.String getSqlCategory() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_SqlCategory, jj_SqlCategory, 0, "SqlCategory");
 		return holder.getString();
 	}

 	public void setSqlCategory(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_SqlCategory, jj_SqlCategory, kk_SqlCategory, 0, "SqlCategory", holder);
 	}

 		private static int ii_SqlRoutinePrefix = 53;   //logical index of property "SqlRoutinePrefix" in underlying Dataholder array
     private static int jj_SqlRoutinePrefix = 0;   //index of property "SqlRoutinePrefix" within Class of latest ancestor
     private static int kk_SqlRoutinePrefix = 53;   //physical index of property "SqlRoutinePrefix" in underlying Dataholder array

 	public static void checkSqlRoutinePrefixValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "SqlRoutinePrefix", ii_SqlRoutinePrefix, jj_SqlRoutinePrefix, kk_SqlRoutinePrefix);
 	}

 	/**
 	 * String at slot 53 for both indices.
 	 */
 	public java.lang.String getSqlRoutinePrefix() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_SqlRoutinePrefix, jj_SqlRoutinePrefix, 0, "SqlRoutinePrefix");
 		return holder.getString();
 	}

 	public void setSqlRoutinePrefix(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_SqlRoutinePrefix, jj_SqlRoutinePrefix, kk_SqlRoutinePrefix, 0, "SqlRoutinePrefix", holder);
 	}

 		private static int ii_SqlRowIdName = 54;   //logical index of property "SqlRowIdName" in underlying Dataholder array
     private static int jj_SqlRowIdName = 0;   //index of property "SqlRowIdName" within Class of latest ancestor
     private static int kk_SqlRowIdName = 54;   //physical index of property "SqlRowIdName" in underlying Dataholder array

 	public static void checkSqlRowIdNameValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "SqlRowIdName", ii_SqlRowIdName, jj_SqlRowIdName, kk_SqlRowIdName);
 	}

 	/**
 	 * String at slot 54 for both indices.
 	 */
 	public java.lang.String getSqlRowIdName() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_SqlRowIdName, jj_SqlRowIdName, 0, "SqlRowIdName");
 		return holder.getString();
 	}

 	public void setSqlRowIdName(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_SqlRowIdName, jj_SqlRowIdName, kk_SqlRowIdName, 0, "SqlRowIdName", holder);
 	}

 		private static int ii_SqlRowIdPrivate = 55;   //logical index of property "SqlRowIdPrivate" in underlying Dataholder array
     private static int jj_SqlRowIdPrivate = 0;   //index of property "SqlRowIdPrivate" within Class of latest ancestor
     private static int kk_SqlRowIdPrivate = 55;   //physical index of property "SqlRowIdPrivate" in underlying Dataholder array

 	public static void checkSqlRowIdPrivateValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "SqlRowIdPrivate", ii_SqlRowIdPrivate, jj_SqlRowIdPrivate, kk_SqlRowIdPrivate);
 	}

 	/**
 	 * Boolean at slot 55 for both indices.
 	 */
 	public java.lang.Boolean getSqlRowIdPrivate() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_SqlRowIdPrivate, jj_SqlRowIdPrivate, 0, "SqlRowIdPrivate");
 		return holder.getBoolean();
 	}

 	public void setSqlRowIdPrivate(java.lang.Boolean val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_SqlRowIdPrivate, jj_SqlRowIdPrivate, kk_SqlRowIdPrivate, 0, "SqlRowIdPrivate", holder);
 	}

 		private static int ii_SqlTableName = 56;   //logical index of property "SqlTableName" in underlying Dataholder array
     private static int jj_SqlTableName = 0;   //index of property "SqlTableName" within Class of latest ancestor
     private static int kk_SqlTableName = 56;   //physical index of property "SqlTableName" in underlying Dataholder array

 	public static void checkSqlTableNameValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "SqlTableName", ii_SqlTableName, jj_SqlTableName, kk_SqlTableName);
 	}

 	/**
 	 * String at slot 56 for both indices.
 	 */
 	public java.lang.String getSqlTableName() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_SqlTableName, jj_SqlTableName, 0, "SqlTableName");
 		return holder.getString();
 	}

 	public void setSqlTableName(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_SqlTableName, jj_SqlTableName, kk_SqlTableName, 0, "SqlTableName", holder);
 	}

 		private static int ii_StorageStrategy = 57;   //logical index of property "StorageStrategy" in underlying Dataholder array
     private static int jj_StorageStrategy = 0;   //index of property "StorageStrategy" within Class of latest ancestor
     private static int kk_StorageStrategy = 57;   //physical index of property "StorageStrategy" in underlying Dataholder array

 	public static void checkStorageStrategyValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "StorageStrategy", ii_StorageStrategy, jj_StorageStrategy, kk_StorageStrategy);
 	}

 	/**
 	 * String at slot 57 for both indices.
 	 */
 	public java.lang.String getStorageStrategy() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_StorageStrategy, jj_StorageStrategy, 0, "StorageStrategy");
 		return holder.getString();
 	}

 	public void setStorageStrategy(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_StorageStrategy, jj_StorageStrategy, kk_StorageStrategy, 0, "StorageStrategy", holder);
 	}

 		/**
 		 * Relationship with logical 59 and physical 58.
 		 */
 		private static int ii_Storages = 59;   //logical index of property "Storages" in underlying Dataholder array
     private static int jj_Storages = 0;   //index of property "Storages" within Class of latest ancestor
     private static int kk_Storages = 58;   //physical index of property "Storages" in underlying Dataholder array

 	public static void checkStoragesValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Storages", ii_Storages, jj_Storages, kk_Storages);
 	}

 	/**
 	 * Reads logical 59 with flag 1 and wraps or returns null.
 	 */
 	public com.selberix.classes.RelationshipObject getStorages() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Storages, jj_Storages, 1, "Storages");
 		CacheObject obj = holder.getCacheObject();
 		if (obj == null)
 			return null;
 		else
 			return (RelationshipObject)obj.newJavaInstance();
 	}

 	public void setStorages(com.selberix.classes.RelationshipObject val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Storages, jj_Storages, kk_Storages, 1, "Storages", holder);
 	}

 		private static int ii_Super = 60;   //logical index of property "Super" in underlying Dataholder array
     private static int jj_Super = 0;   //index of property "Super" within Class of latest ancestor
     private static int kk_Super = 60;   //physical index of property "Super" in underlying Dataholder array

 	public static void checkSuperValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Super", ii_Super, jj_Super, kk_Super);
 	}

 	/**
 	 * String at slot 60, returned as text with no splitting into separate names.
 	 */
 	public java.lang.String getSuper() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Super, jj_Super, 0, "Super");
 		return holder.getString();
 	}

 	public void setSuper(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Super, jj_Super, kk_Super, 0, "Super", holder);
 	}

 		private static int ii_System = 61;   //logical index of property "System" in underlying Dataholder array
     private static int jj_System = 0;   //index of property "System" within Class of latest ancestor
     private static int kk_System = 61;   //physical index of property "System" in underlying Dataholder array

 	public static void checkSystemValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "System", ii_System, jj_System, kk_System);
 	}

 	/**
 	 * String at slot 61; SystemIsValid is its server check.
 	 */
 	public java.lang.String getSystem() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_System, jj_System, 0, "System");
 		return holder.getString();
 	}

 	public void setSystem(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_System, jj_System, kk_System, 0, "System", holder);
 	}

 		private static int ii_TimeChanged = 62;   //logical index of property "TimeChanged" in underlying Dataholder array
     private static int jj_TimeChanged = 0;   //index of property "TimeChanged" within Class of latest ancestor
     private static int kk_TimeChanged = 62;   //physical index of property "TimeChanged" in underlying Dataholder array

 	public static void checkTimeChangedValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "TimeChanged", ii_TimeChanged, jj_TimeChanged, kk_TimeChanged);
 	}

 	/**
 	 * Read as a plain String at slot 62; no date or time conversion happens in this class.
 	 */
 	public java.lang.String getTimeChanged() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_TimeChanged, jj_TimeChanged, 0, "TimeChanged");
 		return holder.getString();
 	}

 	public void setTimeChanged(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_TimeChanged, jj_TimeChanged, kk_TimeChanged, 0, "TimeChanged", holder);
 	}

 		private static int ii_TimeCreated = 63;   //logical index of property "TimeCreated" in underlying Dataholder array
     private static int jj_TimeCreated = 0;   //index of property "TimeCreated" within Class of latest ancestor
     private static int kk_TimeCreated = 63;   //physical index of property "TimeCreated" in underlying Dataholder array

 	public static void checkTimeCreatedValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "TimeCreated", ii_TimeCreated, jj_TimeCreated, kk_TimeCreated);
 	}

 	/**
 	 * String at slot 63, also returned without any time conversion.
 	 */
 	public java.lang.String getTimeCreated() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_TimeCreated, jj_TimeCreated, 0, "TimeCreated");
 		return holder.getString();
 	}

 	public void setTimeCreated(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_TimeCreated, jj_TimeCreated, kk_TimeCreated, 0, "TimeCreated", holder);
 	}

 		/**
 		 * Relationship with logical 65 and physical 64.
 		 */
 		private static int ii_Triggers = 65;   //logical index of property "Triggers" in underlying Dataholder array
     private static int jj_Triggers = 0;   //index of property "Triggers" within Class of latest ancestor
     private static int kk_Triggers = 64;   //physical index of property "Triggers" in underlying Dataholder array

 	public static void checkTriggersValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "Triggers", ii_Triggers, jj_Triggers, kk_Triggers);
 	}

 	/**
 	 * Reads logical 65 and wraps the CacheObject, or returns null.
 	 */
 	public com.selberix.classes.RelationshipObject getTriggers() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_Triggers, jj_Triggers, 1, "Triggers");
 		CacheObject obj = holder.getCacheObject();
 		if (obj == null)
 			return null;
 		else
 			return (RelationshipObject)obj.newJavaInstance();
 	}

 	public void setTriggers(com.selberix.classes.RelationshipObject val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_Triggers, jj_Triggers, kk_Triggers, 1, "Triggers", holder);
 	}

 		/**
 		 * Back to back with Triggers: kk 66 is Triggers' logical 65 plus one, and ii is 67.
 		 */
 		private static int ii_UDLTexts = 67;   //logical index of property "UDLTexts" in underlying Dataholder array
     private static int jj_UDLTexts = 0;   //index of property "UDLTexts" within Class of latest ancestor
     private static int kk_UDLTexts = 66;   //physical index of property "UDLTexts" in underlying Dataholder array

 	public static void checkUDLTextsValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "UDLTexts", ii_UDLTexts, jj_UDLTexts, kk_UDLTexts);
 	}

 	/**
 	 * Reads logical 67 with flag 1, same null handling as the other relationships.
 	 */
 	public com.selberix.classes.RelationshipObject getUDLTexts() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_UDLTexts, jj_UDLTexts, 1, "UDLTexts");
 		CacheObject obj = holder.getCacheObject();
 		if (obj == null)
 			return null;
 		else
 			return (RelationshipObject)obj.newJavaInstance();
 	}

 	public void setUDLTexts(com.selberix.classes.RelationshipObject val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_UDLTexts, jj_UDLTexts, kk_UDLTexts, 1, "UDLTexts", holder);
 	}

 		private static int ii_ViewQuery = 68;   //logical index of property "ViewQuery" in underlying Dataholder array
     private static int jj_ViewQuery = 0;   //index of property "ViewQuery" within Class of latest ancestor
     private static int kk_ViewQuery = 68;   //physical index of property "ViewQuery" in underlying Dataholder array

 	public static void checkViewQueryValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "ViewQuery", ii_ViewQuery, jj_ViewQuery, kk_ViewQuery);
 	}

 	/**
 	 * String at slot 68 for both indices.
 	 */
 	public java.lang.String getViewQuery() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_ViewQuery, jj_ViewQuery, 0, "ViewQuery");
 		return holder.getString();
 	}

 	public void setViewQuery(java.lang.String val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_ViewQuery, jj_ViewQuery, kk_ViewQuery, 0, "ViewQuery", holder);
 	}

 		/**
 		 * Last property, holding the highest indices in the class: logical 70 and physical 69.
 		 */
 		private static int ii_XDatas = 70;   //logical index of property "XDatas" in underlying Dataholder array
     private static int jj_XDatas = 0;   //index of property "XDatas" within Class of latest ancestor
     private static int kk_XDatas = 69;   //physical index of property "XDatas" in underlying Dataholder array

 	public static void checkXDatasValid(Database database) throws CacheException
 	{
 		checkZobjValid(database, CACHE_CLASS_NAME, "XDatas", ii_XDatas, jj_XDatas, kk_XDatas);
 	}

 	/**
 	 * Reads logical 70 and wraps or returns null like every relationship getter here.
 	 */
 	public com.selberix.classes.RelationshipObject getXDatas() throws CacheException
 	{
 		Dataholder holder = mInternal.getProperty(ii_XDatas, jj_XDatas, 1, "XDatas");
 		CacheObject obj = holder.getCacheObject();
 		if (obj == null)
 			return null;
 		else
 			return (RelationshipObject)obj.newJavaInstance();
 	}

 	public void setXDatas(com.selberix.classes.RelationshipObject val) throws CacheException
 	{
 		Dataholder holder;
 		holder = new Dataholder(val);
 		mInternal.setProperty(ii_XDatas, jj_XDatas, kk_XDatas, 1, "XDatas", holder);
 	}

	/**
	 * Calls the server class method %AddJrnObjToSyncSet with four arguments. saved is the only
	 * by-reference one: it sits at val[3], so its 1-based position 4 goes into indices, and after
	 * the call retVal[1] carries its new value while retVal[0] holds the Integer result. saved
	 * must not be null, since saved.value is read before the call.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet syncSet, java.lang.Integer oref, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder saved) throws CacheException
	{
		Dataholder val[] = new Dataholder[4];
		int indices[] = new int[1];
		val[0] = new Dataholder(syncSet);
		val[1] = new Dataholder(oref);
		val[2] = new Dataholder(oid);
		// By-reference values are built with Dataholder.create and by-value ones with new
		// Dataholder throughout this class, except subject in sys_SyncObjectIn.
		val[3] = Dataholder.create(saved.value);
		indices[0] = 4;
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", indices, val, Database.RET_PRIM);
		// The result array lists by-reference values in the order of indices, so index 1 here
		// matches indices[0].
		saved.set(retVal[1].getString());
		return retVal[0].getInteger();
	}

	/**
	 * Adds props as argument 5 by value; indices stays {4}, so the result layout is the same as in
	 * the four-argument form.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet syncSet, java.lang.Integer oref, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder saved, com.selberix.objects.SList props) throws CacheException
	{
		Dataholder val[] = new Dataholder[5];
		int indices[] = new int[1];
		val[0] = new Dataholder(syncSet);
		val[1] = new Dataholder(oref);
		val[2] = new Dataholder(oid);
		val[3] = Dataholder.create(saved.value);
		indices[0] = 4;
		val[4] = new Dataholder(props);
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", indices, val, Database.RET_PRIM);
		saved.set(retVal[1].getString());
		return retVal[0].getInteger();
	}

	/**
	 * className becomes argument 6; there is still one by-reference slot, so retVal still has the
	 * result at 0 and saved at 1.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet syncSet, java.lang.Integer oref, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder saved, com.selberix.objects.SList props, java.lang.String className) throws CacheException
	{
		Dataholder val[] = new Dataholder[6];
		int indices[] = new int[1];
		val[0] = new Dataholder(syncSet);
		val[1] = new Dataholder(oref);
		val[2] = new Dataholder(oid);
		val[3] = Dataholder.create(saved.value);
		indices[0] = 4;
		val[4] = new Dataholder(props);
		val[5] = new Dataholder(className);
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", indices, val, Database.RET_PRIM);
		saved.set(retVal[1].getString());
		return retVal[0].getInteger();
	}

	/**
	 * locRef is appended as argument 7 with the same result handling.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet syncSet, java.lang.Integer oref, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder saved, com.selberix.objects.SList props, java.lang.String className, java.lang.String locRef) throws CacheException
	{
		Dataholder val[] = new Dataholder[7];
		int indices[] = new int[1];
		val[0] = new Dataholder(syncSet);
		val[1] = new Dataholder(oref);
		val[2] = new Dataholder(oid);
		val[3] = Dataholder.create(saved.value);
		indices[0] = 4;
		val[4] = new Dataholder(props);
		val[5] = new Dataholder(className);
		val[6] = new Dataholder(locRef);
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", indices, val, Database.RET_PRIM);
		saved.set(retVal[1].getString());
		return retVal[0].getInteger();
	}

	/**
	 * Longest overload, with compCls as argument 8. Each shorter overload sends the same leading
	 * arguments and leaves the trailing ones out of the call entirely.
	 */
	public static java.lang.Integer sys_AddJrnObjToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet syncSet, java.lang.Integer oref, com.selberix.objects.Oid oid, com.selberix.objects.StringHolder saved, com.selberix.objects.SList props, java.lang.String className, java.lang.String locRef, java.lang.String compCls) throws CacheException
	{
		Dataholder val[] = new Dataholder[8];
		int indices[] = new int[1];
		val[0] = new Dataholder(syncSet);
		val[1] = new Dataholder(oref);
		val[2] = new Dataholder(oid);
		val[3] = Dataholder.create(saved.value);
		indices[0] = 4;
		val[4] = new Dataholder(props);
		val[5] = new Dataholder(className);
		val[6] = new Dataholder(locRef);
		val[7] = new Dataholder(compCls);
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", indices, val, Database.RET_PRIM);
		saved.set(retVal[1].getString());
		return retVal[0].getInteger();
	}

	/**
	 * %AddToSyncSet has no by-reference arguments, so this family uses the runClassMethod form
	 * without an indices array and gets back one Dataholder, read as Integer. Unlike
	 * %AddJrnObjToSyncSet, its second argument is an ObjectHandle rather than an Integer oref.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet syncSet) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(syncSet);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", val, Database.RET_PRIM);
		return retVal.getInteger();
	}

	/**
	 * Adds subject as argument 2, by value.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet syncSet, com.selberix.classes.ObjectHandle subject) throws CacheException
	{
		Dataholder val[] = new Dataholder[2];
		val[0] = new Dataholder(syncSet);
		val[1] = new Dataholder(subject);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", val, Database.RET_PRIM);
		return retVal.getInteger();
	}

	/**
	 * Adds timestamp as argument 3; the array length always equals the number of arguments sent.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet syncSet, com.selberix.classes.ObjectHandle subject, java.lang.Integer timestamp) throws CacheException
	{
		Dataholder val[] = new Dataholder[3];
		val[0] = new Dataholder(syncSet);
		val[1] = new Dataholder(subject);
		val[2] = new Dataholder(timestamp);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", val, Database.RET_PRIM);
		return retVal.getInteger();
	}

	/**
	 * Adds oid as argument 4.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet syncSet, com.selberix.classes.ObjectHandle subject, java.lang.Integer timestamp, com.selberix.objects.Oid oid) throws CacheException
	{
		Dataholder val[] = new Dataholder[4];
		val[0] = new Dataholder(syncSet);
		val[1] = new Dataholder(subject);
		val[2] = new Dataholder(timestamp);
		val[3] = new Dataholder(oid);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", val, Database.RET_PRIM);
		return retVal.getInteger();
	}

	/**
	 * Adds props as argument 5.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet syncSet, com.selberix.classes.ObjectHandle subject, java.lang.Integer timestamp, com.selberix.objects.Oid oid, com.selberix.objects.SList props) throws CacheException
	{
		Dataholder val[] = new Dataholder[5];
		val[0] = new Dataholder(syncSet);
		val[1] = new Dataholder(subject);
		val[2] = new Dataholder(timestamp);
		val[3] = new Dataholder(oid);
		val[4] = new Dataholder(props);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", val, Database.RET_PRIM);
		return retVal.getInteger();
	}

	/**
	 * Adds className as argument 6.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet syncSet, com.selberix.classes.ObjectHandle subject, java.lang.Integer timestamp, com.selberix.objects.Oid oid, com.selberix.objects.SList props, java.lang.String className) throws CacheException
	{
		Dataholder val[] = new Dataholder[6];
		val[0] = new Dataholder(syncSet);
		val[1] = new Dataholder(subject);
		val[2] = new Dataholder(timestamp);
		val[3] = new Dataholder(oid);
		val[4] = new Dataholder(props);
		val[5] = new Dataholder(className);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", val, Database.RET_PRIM);
		return retVal.getInteger();
	}

	/**
	 * Adds locRef as argument 7.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet syncSet, com.selberix.classes.ObjectHandle subject, java.lang.Integer timestamp, com.selberix.objects.Oid oid, com.selberix.objects.SList props, java.lang.String className, java.lang.String locRef) throws CacheException
	{
		Dataholder val[] = new Dataholder[7];
		val[0] = new Dataholder(syncSet);
		val[1] = new Dataholder(subject);
		val[2] = new Dataholder(timestamp);
		val[3] = new Dataholder(oid);
		val[4] = new Dataholder(props);
		val[5] = new Dataholder(className);
		val[6] = new Dataholder(locRef);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", val, Database.RET_PRIM);
		return retVal.getInteger();
	}

	/**
	 * All eight arguments, in the same order as the shorter overloads plus compCls last.
	 */
	public static java.lang.Integer sys_AddToSyncSet(Database db, com.selberix.classes.SYNC.SyncSet syncSet, com.selberix.classes.ObjectHandle subject, java.lang.Integer timestamp, com.selberix.objects.Oid oid, com.selberix.objects.SList props, java.lang.String className, java.lang.String locRef, java.lang.String compCls) throws CacheException
	{
		Dataholder val[] = new Dataholder[8];
		val[0] = new Dataholder(syncSet);
		val[1] = new Dataholder(subject);
		val[2] = new Dataholder(timestamp);
		val[3] = new Dataholder(oid);
		val[4] = new Dataholder(props);
		val[5] = new Dataholder(className);
		val[6] = new Dataholder(locRef);
		val[7] = new Dataholder(compCls);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", val, Database.RET_PRIM);
		return retVal.getInteger();
	}

	/**
	 * map is by reference at position 1, so indices is {1}; the server's Boolean comes back in
	 * retVal[0] and map's new string in retVal[1], which is copied into the holder before
	 * returning.
	 */
	public static java.lang.Boolean sys_BMEBuilt(Database db, com.selberix.objects.StringHolder map) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		int indices[] = new int[1];
		val[0] = Dataholder.create(map.value);
		indices[0] = 1;
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", indices, val, Database.RET_PRIM);
		map.set(retVal[1].getString());
		return retVal[0].getBoolean();
	}

	/**
	 * Sends an empty argument array; the single return Dataholder goes to parseStatus, the only
	 * place the server's status is looked at, and nothing is returned.
	 */
	public static void sys_BuildIndices(Database db) throws CacheException
	{
		Dataholder val[] = new Dataholder[0];
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Sends the idxNames SList as its one by-value argument; status handling is the same as the
	 * no-argument form.
	 */
	public static void sys_BuildIndices(Database db, com.selberix.objects.SList idxNames) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(idxNames);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * No-argument call whose returned status goes to parseStatus.
	 */
	public static void sys_CheckUnique(Database db) throws CacheException
	{
		Dataholder val[] = new Dataholder[0];
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Same call with idxNames sent by value.
	 */
	public static void sys_CheckUnique(Database db, com.selberix.objects.SList idxNames) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(idxNames);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * fullName is sent by value and the result returned as a String without parseStatus, as with
	 * every value-returning method in this class.
	 */
	public static java.lang.String sys_ClassName(Database db, java.lang.Boolean fullName) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(fullName);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", val, Database.RET_PRIM);
		return retVal.getString();
	}

	/**
	 * No-argument %Delete; only the status is examined.
	 */
	public static void sys_Delete(Database db) throws CacheException
	{
		Dataholder val[] = new Dataholder[0];
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Sends the Oid as the single argument, status checked by parseStatus.
	 */
	public static void sys_Delete(Database db, com.selberix.objects.Oid oid) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(oid);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Takes concurrency as a boxed Integer, unlike delete above which takes an int and goes
	 * through deleteObject rather than a server method call.
	 */
	public static void sys_Delete(Database db, com.selberix.objects.Oid oid, java.lang.Integer concurrency) throws CacheException
	{
		Dataholder val[] = new Dataholder[2];
		val[0] = new Dataholder(oid);
		val[1] = new Dataholder(concurrency);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * concurrency is by value at position 1, oids at 2 and lobs at 3, so indices is {2, 3}. After
	 * the call retVal[0] is the status, retVal[1] the new oids and retVal[2] the new lobs. Both
	 * holders must be non-null because their values are read before the call.
	 */
	public static void sys_DeleteExtent(Database db, java.lang.Integer concurrency, com.selberix.objects.StringHolder oids, com.selberix.objects.StringHolder lobs) throws CacheException
	{
		Dataholder val[] = new Dataholder[3];
		int indices[] = new int[2];
		val[0] = new Dataholder(concurrency);
		val[1] = Dataholder.create(oids.value);
		indices[0] = 2;
		val[2] = Dataholder.create(lobs.value);
		indices[1] = 3;
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", indices, val, Database.RET_PRIM);
		oids.set(retVal[1].getString());
		lobs.set(retVal[2].getString());
		// parseStatus runs after both holders are written, so oids and lobs keep the server's
		// values even if the status check raises.
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * Takes the id as a String and calls the server method, whereas delete takes an Id object and
	 * uses deleteObject.
	 */
	public static void sys_DeleteId(Database db, java.lang.String id) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(id);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Adds concurrency as a second by-value argument to the String-id delete.
	 */
	public static void sys_DeleteId(Database db, java.lang.String id, java.lang.Integer concurrency) throws CacheException
	{
		Dataholder val[] = new Dataholder[2];
		val[0] = new Dataholder(id);
		val[1] = new Dataholder(concurrency);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Returns the server's Boolean answer directly, unlike exists(Database, Oid), which delegates
	 * to the inherited helper.
	 */
	public static java.lang.Boolean sys_Exists(Database db, com.selberix.objects.Oid oid) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(oid);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", val, Database.RET_PRIM);
		return retVal.getBoolean();
	}

	/**
	 * String-id counterpart of sys_Exists, returning the server's Boolean as is.
	 */
	public static java.lang.Boolean sys_ExistsId(Database db, java.lang.String id) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(id);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", val, Database.RET_PRIM);
		return retVal.getBoolean();
	}

	/**
	 * Returns the server's answer as an Integer, not a Boolean; callers test the number
	 * themselves.
	 */
	public static java.lang.Integer sys_Extends(Database db, java.lang.String className) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(className);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", val, Database.RET_PRIM);
		return retVal.getInteger();
	}

	/**
	 * Sends the Oid and returns the server's string answer unchanged.
	 */
	public static java.lang.String sys_GUID(Database db, com.selberix.objects.Oid oid) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(oid);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUID", val, Database.RET_PRIM);
		return retVal.getString();
	}

	/**
	 * One-argument form of %GUIDSet; only the Oid is sent.
	 */
	public static java.lang.String sys_GUIDSet(Database db, com.selberix.objects.Oid oid) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(oid);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", val, Database.RET_PRIM);
		return retVal.getString();
	}

	/**
	 * Adds guid as a second by-value argument and returns the server's string.
	 */
	public static java.lang.String sys_GUIDSet(Database db, com.selberix.objects.Oid oid, java.lang.String guid) throws CacheException
	{
		Dataholder val[] = new Dataholder[2];
		val[0] = new Dataholder(oid);
		val[1] = new Dataholder(guid);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", val, Database.RET_PRIM);
		return retVal.getString();
	}

	/**
	 * Sends no argument at all; the String result comes back without any status check.
	 */
	public static java.lang.String sys_GetParameter(Database db) throws CacheException
	{
		Dataholder val[] = new Dataholder[0];
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", val, Database.RET_PRIM);
		return retVal.getString();
	}

	/**
	 * Sends the parameter name by value and returns the String as the server gives it.
	 */
	public static java.lang.String sys_GetParameter(Database db, java.lang.String parameter) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(parameter);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", val, Database.RET_PRIM);
		return retVal.getString();
	}

	/**
	 * Like sys_Extends, returns an Integer from the server rather than a Boolean.
	 */
	public static java.lang.Integer sys_IsA(Database db, java.lang.String className) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(className);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", val, Database.RET_PRIM);
		return retVal.getInteger();
	}

	/**
	 * No arguments; returns nothing and relies on parseStatus for the outcome.
	 */
	public static void sys_KillExtent(Database db) throws CacheException
	{
		Dataholder val[] = new Dataholder[0];
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Four by-value arguments in a fixed order, with a Boolean result read directly from the
	 * return holder.
	 */
	public static java.lang.Boolean sys_OnBeforeAddToSync(Database db, java.lang.String packageName, com.selberix.classes.ObjectHandle subject, java.lang.Integer timestamp, java.lang.String locRef) throws CacheException
	{
		Dataholder val[] = new Dataholder[4];
		val[0] = new Dataholder(packageName);
		val[1] = new Dataholder(subject);
		val[2] = new Dataholder(timestamp);
		val[3] = new Dataholder(locRef);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", val, Database.RET_PRIM);
		return retVal.getBoolean();
	}

	/**
	 * No arguments; returns the String result.
	 */
	public static java.lang.String sys_PackageName(Database db) throws CacheException
	{
		Dataholder val[] = new Dataholder[0];
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", val, Database.RET_PRIM);
		return retVal.getString();
	}

	/**
	 * No-argument call checked only through parseStatus.
	 */
	public static void sys_PurgeIndices(Database db) throws CacheException
	{
		Dataholder val[] = new Dataholder[0];
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Same call with idxNames sent by value.
	 */
	public static void sys_PurgeIndices(Database db, com.selberix.objects.SList idxNames) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(idxNames);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Three by-value arguments: oid, syncSet and ancestor, in that order; returns nothing beyond
	 * the status check.
	 */
	public static void sys_ResolveConcurrencyConflict(Database db, com.selberix.objects.Oid oid, com.selberix.classes.SYNC.SyncSet syncSet, java.lang.Integer ancestor) throws CacheException
	{
		Dataholder val[] = new Dataholder[3];
		val[0] = new Dataholder(oid);
		val[1] = new Dataholder(syncSet);
		val[2] = new Dataholder(ancestor);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * The parameter already uses the name retVal, so the result array is named retValues. retVal
	 * is by reference at position 4, so retValues[1] carries its new Boolean and is stored before
	 * parseStatus reads retValues[0].
	 */
	public static void sys_ResolveConcurrencyConflict(Database db, com.selberix.objects.Oid oid, com.selberix.classes.SYNC.SyncSet syncSet, java.lang.Integer ancestor, com.selberix.objects.BooleanHolder retVal) throws CacheException
	{
		Dataholder val[] = new Dataholder[4];
		int indices[] = new int[1];
		val[0] = new Dataholder(oid);
		val[1] = new Dataholder(syncSet);
		val[2] = new Dataholder(ancestor);
		val[3] = Dataholder.create(retVal.value);
		indices[0] = 4;
		Dataholder retValues[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", indices, val, Database.RET_PRIM);
		retVal.set(retValues[1].getBoolean());
		db.parseStatus(retValues[0]);
		return;
	}

	/**
	 * No-argument %SortBegin, checked through parseStatus.
	 */
	public static void sys_SortBegin(Database db) throws CacheException
	{
		Dataholder val[] = new Dataholder[0];
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Sends idxNames by value.
	 */
	public static void sys_SortBegin(Database db, com.selberix.objects.SList idxNames) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(idxNames);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Adds purge as a second by-value Integer.
	 */
	public static void sys_SortBegin(Database db, com.selberix.objects.SList idxNames, java.lang.Integer purge) throws CacheException
	{
		Dataholder val[] = new Dataholder[2];
		val[0] = new Dataholder(idxNames);
		val[1] = new Dataholder(purge);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * No-argument %SortEnd, checked through parseStatus.
	 */
	public static void sys_SortEnd(Database db) throws CacheException
	{
		Dataholder val[] = new Dataholder[0];
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Sends idxNames by value.
	 */
	public static void sys_SortEnd(Database db, com.selberix.objects.SList idxNames) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(idxNames);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Adds unique as a second by-value Integer.
	 */
	public static void sys_SortEnd(Database db, com.selberix.objects.SList idxNames, java.lang.Integer unique) throws CacheException
	{
		Dataholder val[] = new Dataholder[2];
		val[0] = new Dataholder(idxNames);
		val[1] = new Dataholder(unique);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * subject is the only by-reference argument, at position 3, and it travels as an object
	 * reference rather than through Dataholder.create. Both branches pass the same OREF and differ
	 * only in sending the current oref or null. rejected is sent by value at position 2.
	 */
	public static void sys_SyncObjectIn(Database db, com.selberix.classes.SYNC.SyncSet syncSet, java.lang.Integer rejected, ObjectHandleHolder subject) throws CacheException
	{
		Dataholder val[] = new Dataholder[3];
		int indices[] = new int[1];
		val[0] = new Dataholder(syncSet);
		val[1] = new Dataholder(rejected);
		// An empty holder leaves currentOref at 0; otherwise the oref of the handle already held
		// is kept for the comparison after the call.
		com.selberix.classes.ObjectHandle currentHandle = subject.value;
		int currentOref = 0;
		if (currentHandle != null) {
			currentOref = currentHandle.getOref();
		}
		if (currentHandle != null) {
			val[2] = new Dataholder(Dataholder.OREF, currentOref);
		} else {
			val[2] = new Dataholder(Dataholder.OREF, null);
		}
		// Position 3 matches val[2], so retVal[1] will hold subject's value after the call and
		// retVal[0] the status.
		indices[0] = 3;
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", indices, val, Database.RET_PRIM);
		// When the server returns the same oref that was sent, the holder keeps its existing Java
		// object; only a different oref produces a new instance from newJavaInstance.
		CacheObject returned = retVal[1].getCacheObject();
		if (returned != null) {
			if (returned.getOref() != currentOref) {
				subject.set((com.selberix.classes.ObjectHandle)returned.newJavaInstance());
			}
		} else {
			// A null object from the server clears the holder.
			subject.set((com.selberix.classes.ObjectHandle)null);
		}
		// The holder is updated before parseStatus, so it reflects the server's answer even if the
		// status check raises.
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * Adds locRef as a by-value Integer at val[3]; since it comes after subject, indices stays {3}
	 * and the result handling is identical to the shorter form.
	 */
	public static void sys_SyncObjectIn(Database db, com.selberix.classes.SYNC.SyncSet syncSet, java.lang.Integer rejected, ObjectHandleHolder subject, java.lang.Integer locRef) throws CacheException
	{
		Dataholder val[] = new Dataholder[4];
		int indices[] = new int[1];
		val[0] = new Dataholder(syncSet);
		val[1] = new Dataholder(rejected);
		com.selberix.classes.ObjectHandle currentHandle = subject.value;
		int currentOref = 0;
		if (currentHandle != null) {
			currentOref = currentHandle.getOref();
		}
		if (currentHandle != null) {
			val[2] = new Dataholder(Dataholder.OREF, currentOref);
		} else {
			val[2] = new Dataholder(Dataholder.OREF, null);
		}
		indices[0] = 3;
		val[3] = new Dataholder(locRef);
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", indices, val, Database.RET_PRIM);
		CacheObject returned = retVal[1].getCacheObject();
		if (returned != null) {
			if (returned.getOref() != currentOref) {
				subject.set((com.selberix.classes.ObjectHandle)returned.newJavaInstance());
			}
		} else {
			subject.set((com.selberix.classes.ObjectHandle)null);
		}
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * The parameter is named val, so the argument array is called val0. Nothing is returned;
	 * whether the value passes shows only through parseStatus.
	 */
	public static void ClassTypeIsValid(Database db, java.lang.String val) throws CacheException
	{
		Dataholder val0[] = new Dataholder[1];
		val0[0] = new Dataholder(val);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "ClassTypeIsValid", val0, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Same pattern as ClassTypeIsValid, for the client data type value.
	 */
	public static void ClientDataTypeIsValid(Database db, java.lang.String val) throws CacheException
	{
		Dataholder val0[] = new Dataholder[1];
		val0[0] = new Dataholder(val);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "ClientDataTypeIsValid", val0, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Instance method: the call goes through mInternal.runInstanceMethod on this object, not
	 * through a Database. index is sent by value and the id comes back as a String.
	 */
	public java.lang.String ForeignKeysGetObjectId(java.lang.Integer index) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(index);
		Dataholder retVal = mInternal.runInstanceMethod("ForeignKeysGetObjectId", val, Database.RET_PRIM);
		return retVal.getString();
	}

	/**
	 * Takes the handle as a plain byte array sent by value, so the server's copy is not written
	 * back.
	 */
	public static void FormWizardClose(Database db, byte[] handle) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(handle);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "FormWizardClose", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * handle is by reference at position 1: its current bytes are sent and replaced with retVal[1]
	 * before the status is checked. Fetch sends handle.value as it stands, so passing the holder
	 * that Execute filled carries that state forward.
	 */
	public static void FormWizardExecute(Database db, com.selberix.objects.ByteArrayHolder handle) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		int indices[] = new int[1];
		val[0] = Dataholder.create(handle.value);
		indices[0] = 1;
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "FormWizardExecute", indices, val, Database.RET_PRIM);
		handle.set(retVal[1].getBytes());
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * Adds package_proxy as argument 2 by value; indices stays {1}.
	 */
	public static void FormWizardExecute(Database db, com.selberix.objects.ByteArrayHolder handle, java.lang.String package_proxy) throws CacheException
	{
		Dataholder val[] = new Dataholder[2];
		int indices[] = new int[1];
		val[0] = Dataholder.create(handle.value);
		indices[0] = 1;
		val[1] = new Dataholder(package_proxy);
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "FormWizardExecute", indices, val, Database.RET_PRIM);
		handle.set(retVal[1].getBytes());
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * handle at position 1 and row at 2 are both by reference, so indices is {1, 2}; retVal[1]
	 * refreshes the handle bytes and retVal[2] is read as an SList row.
	 */
	public static void FormWizardFetch(Database db, com.selberix.objects.ByteArrayHolder handle, com.selberix.objects.SysListHolder row) throws CacheException
	{
		Dataholder val[] = new Dataholder[2];
		int indices[] = new int[2];
		val[0] = Dataholder.create(handle.value);
		indices[0] = 1;
		val[1] = Dataholder.create(row.value);
		indices[1] = 2;
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "FormWizardFetch", indices, val, Database.RET_PRIM);
		handle.set(retVal[1].getBytes());
		row.set(retVal[2].getSList());
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * Adds sqlCode at position 3, giving indices {1, 2, 3}; retVal[3] is read with getInteger.
	 */
	public static void FormWizardFetch(Database db, com.selberix.objects.ByteArrayHolder handle, com.selberix.objects.SysListHolder row, com.selberix.objects.IntegerHolder sqlCode) throws CacheException
	{
		Dataholder val[] = new Dataholder[3];
		int indices[] = new int[3];
		val[0] = Dataholder.create(handle.value);
		indices[0] = 1;
		val[1] = Dataholder.create(row.value);
		indices[1] = 2;
		val[2] = Dataholder.create(sqlCode.value);
		indices[2] = 3;
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "FormWizardFetch", indices, val, Database.RET_PRIM);
		handle.set(retVal[1].getBytes());
		row.set(retVal[2].getSList());
		sqlCode.set(retVal[3].getInteger());
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * rows is the only by-value argument, at position 2, so indices is {1, 3, 4, 5}; retVal[1] to
	 * retVal[4] come back in that order and go to cacheObject, rowset, sqlCode and rowcount before
	 * parseStatus reads retVal[0].
	 */
	public static void FormWizardFetchRows(Database db, com.selberix.objects.ByteArrayHolder cacheObject, java.lang.Integer rows, com.selberix.objects.SysListHolder rowset, com.selberix.objects.IntegerHolder sqlCode, com.selberix.objects.IntegerHolder rowcount) throws CacheException
	{
		Dataholder val[] = new Dataholder[5];
		int indices[] = new int[4];
		val[0] = Dataholder.create(cacheObject.value);
		indices[0] = 1;
		val[1] = new Dataholder(rows);
		val[2] = Dataholder.create(rowset.value);
		indices[1] = 3;
		val[3] = Dataholder.create(sqlCode.value);
		indices[2] = 4;
		val[4] = Dataholder.create(rowcount.value);
		indices[3] = 5;
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "FormWizardFetchRows", indices, val, Database.RET_PRIM);
		cacheObject.set(retVal[1].getBytes());
		rowset.set(retVal[2].getSList());
		sqlCode.set(retVal[3].getInteger());
		rowcount.set(retVal[4].getInteger());
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * Instance method with oid by reference at position 1; the holder gets retVal[1] and the
	 * Boolean result is retVal[0]. oid must be non-null, as its value is read first.
	 */
	public java.lang.Boolean IDKEYExists(com.selberix.objects.StringHolder oid) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		int indices[] = new int[1];
		val[0] = Dataholder.create(oid.value);
		indices[0] = 1;
		Dataholder retVal[] = mInternal.runInstanceMethod("IDKEYExists", indices, val, Database.RET_PRIM);
		oid.set(retVal[1].getString());
		return retVal[0].getBoolean();
	}

	/**
	 * Instance call for the Indices relationship, by index, returning a String.
	 */
	public java.lang.String IndicesGetObjectId(java.lang.Integer index) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(index);
		Dataholder retVal = mInternal.runInstanceMethod("IndicesGetObjectId", val, Database.RET_PRIM);
		return retVal.getString();
	}

	/**
	 * Server check of a candidate language value; only parseStatus reports the outcome.
	 */
	public static void LanguageIsValid(Database db, java.lang.String val) throws CacheException
	{
		Dataholder val0[] = new Dataholder[1];
		val0[0] = new Dataholder(val);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "LanguageIsValid", val0, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Sends the handle bytes by value; nothing comes back but the status.
	 */
	public static void MemberSummaryClose(Database db, byte[] handle) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(handle);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "MemberSummaryClose", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * handle is by reference at position 1 while className and where go by value at 2 and 3, so
	 * indices is {1}.
	 */
	public static void MemberSummaryExecute(Database db, com.selberix.objects.ByteArrayHolder handle, java.lang.String className, java.lang.String where) throws CacheException
	{
		Dataholder val[] = new Dataholder[3];
		int indices[] = new int[1];
		val[0] = Dataholder.create(handle.value);
		indices[0] = 1;
		val[1] = new Dataholder(className);
		val[2] = new Dataholder(where);
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "MemberSummaryExecute", indices, val, Database.RET_PRIM);
		handle.set(retVal[1].getBytes());
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * Same two-holder layout as FormWizardFetch, indices {1, 2}.
	 */
	public static void MemberSummaryFetch(Database db, com.selberix.objects.ByteArrayHolder handle, com.selberix.objects.SysListHolder row) throws CacheException
	{
		Dataholder val[] = new Dataholder[2];
		int indices[] = new int[2];
		val[0] = Dataholder.create(handle.value);
		indices[0] = 1;
		val[1] = Dataholder.create(row.value);
		indices[1] = 2;
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "MemberSummaryFetch", indices, val, Database.RET_PRIM);
		handle.set(retVal[1].getBytes());
		row.set(retVal[2].getSList());
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * Adds sqlCode at position 3 with its value read by getInteger.
	 */
	public static void MemberSummaryFetch(Database db, com.selberix.objects.ByteArrayHolder handle, com.selberix.objects.SysListHolder row, com.selberix.objects.IntegerHolder sqlCode) throws CacheException
	{
		Dataholder val[] = new Dataholder[3];
		int indices[] = new int[3];
		val[0] = Dataholder.create(handle.value);
		indices[0] = 1;
		val[1] = Dataholder.create(row.value);
		indices[1] = 2;
		val[2] = Dataholder.create(sqlCode.value);
		indices[2] = 3;
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "MemberSummaryFetch", indices, val, Database.RET_PRIM);
		handle.set(retVal[1].getBytes());
		row.set(retVal[2].getSList());
		sqlCode.set(retVal[3].getInteger());
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * Instance call for the Methods relationship, returning a String.
	 */
	public java.lang.String MethodsGetObjectId(java.lang.Integer index) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(index);
		Dataholder retVal = mInternal.runInstanceMethod("MethodsGetObjectId", val, Database.RET_PRIM);
		return retVal.getString();
	}

	/**
	 * Server check of a Modified value; outcome only through parseStatus.
	 */
	public static void ModifiedIsValid(Database db, java.lang.String val) throws CacheException
	{
		Dataholder val0[] = new Dataholder[1];
		val0[0] = new Dataholder(val);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "ModifiedIsValid", val0, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Instance method without a Database parameter, so the status goes to the inherited
	 * getDatabase() for parseStatus. Unlike setName, this reaches the value through a server
	 * method.
	 */
	public void NameSet(java.lang.String tosetval) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(tosetval);
		Dataholder retVal = mInternal.runInstanceMethod("NameSet", val, Database.RET_PRIM);
		getDatabase().parseStatus(retVal);
		return;
	}

	/**
	 * Sends the name by value and returns the server's String with no status check.
	 */
	public static java.lang.String NormalizeClassname(Database db, java.lang.String name) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(name);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "NormalizeClassname", val, Database.RET_PRIM);
		return retVal.getString();
	}

	/**
	 * Server check of an OdbcType value, reported through parseStatus.
	 */
	public static void OdbcTypeIsValid(Database db, java.lang.String val) throws CacheException
	{
		Dataholder val0[] = new Dataholder[1];
		val0[0] = new Dataholder(val);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "OdbcTypeIsValid", val0, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Instance call for the Parameters relationship, returning a String.
	 */
	public java.lang.String ParametersGetObjectId(java.lang.Integer index) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(index);
		Dataholder retVal = mInternal.runInstanceMethod("ParametersGetObjectId", val, Database.RET_PRIM);
		return retVal.getString();
	}

	/**
	 * Instance call for the Projections relationship, returning a String.
	 */
	public java.lang.String ProjectionsGetObjectId(java.lang.Integer index) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(index);
		Dataholder retVal = mInternal.runInstanceMethod("ProjectionsGetObjectId", val, Database.RET_PRIM);
		return retVal.getString();
	}

	/**
	 * Instance call for the Properties relationship, returning a String.
	 */
	public java.lang.String PropertiesGetObjectId(java.lang.Integer index) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(index);
		Dataholder retVal = mInternal.runInstanceMethod("PropertiesGetObjectId", val, Database.RET_PRIM);
		return retVal.getString();
	}

	/**
	 * Instance call for the Queries relationship, returning a String.
	 */
	public java.lang.String QueriesGetObjectId(java.lang.Integer index) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(index);
		Dataholder retVal = mInternal.runInstanceMethod("QueriesGetObjectId", val, Database.RET_PRIM);
		return retVal.getString();
	}

	/**
	 * Server check of a ServerOnly value through parseStatus.
	 */
	public static void ServerOnlyIsValid(Database db, java.lang.String val) throws CacheException
	{
		Dataholder val0[] = new Dataholder[1];
		val0[0] = new Dataholder(val);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "ServerOnlyIsValid", val0, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Server check of a SoapBindingStyle value through parseStatus.
	 */
	public static void SoapBindingStyleIsValid(Database db, java.lang.String val) throws CacheException
	{
		Dataholder val0[] = new Dataholder[1];
		val0[0] = new Dataholder(val);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SoapBindingStyleIsValid", val0, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Server check of a SoapBodyUse value through parseStatus.
	 */
	public static void SoapBodyUseIsValid(Database db, java.lang.String val) throws CacheException
	{
		Dataholder val0[] = new Dataholder[1];
		val0[0] = new Dataholder(val);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SoapBodyUseIsValid", val0, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Server check of a SqlCategory value through parseStatus.
	 */
	public static void SqlCategoryIsValid(Database db, java.lang.String val) throws CacheException
	{
		Dataholder val0[] = new Dataholder[1];
		val0[0] = new Dataholder(val);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SqlCategoryIsValid", val0, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Instance call for the Storages relationship, returning a String.
	 */
	public java.lang.String StoragesGetObjectId(java.lang.Integer index) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(index);
		Dataholder retVal = mInternal.runInstanceMethod("StoragesGetObjectId", val, Database.RET_PRIM);
		return retVal.getString();
	}

	/**
	 * Takes the handle bytes by value, matching the other Close methods.
	 */
	public static void SubclassOfClose(Database db, byte[] handle) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(handle);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SubclassOfClose", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * handle by reference at position 1 and class_proxy by value at 2; indices is {1}.
	 */
	public static void SubclassOfExecute(Database db, com.selberix.objects.ByteArrayHolder handle, java.lang.String class_proxy) throws CacheException
	{
		Dataholder val[] = new Dataholder[2];
		int indices[] = new int[1];
		val[0] = Dataholder.create(handle.value);
		indices[0] = 1;
		val[1] = new Dataholder(class_proxy);
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SubclassOfExecute", indices, val, Database.RET_PRIM);
		handle.set(retVal[1].getBytes());
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * Adds package_proxy at position 3 by value, leaving indices {1}.
	 */
	public static void SubclassOfExecute(Database db, com.selberix.objects.ByteArrayHolder handle, java.lang.String class_proxy, java.lang.String package_proxy) throws CacheException
	{
		Dataholder val[] = new Dataholder[3];
		int indices[] = new int[1];
		val[0] = Dataholder.create(handle.value);
		indices[0] = 1;
		val[1] = new Dataholder(class_proxy);
		val[2] = new Dataholder(package_proxy);
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SubclassOfExecute", indices, val, Database.RET_PRIM);
		handle.set(retVal[1].getBytes());
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * Two holders by reference at positions 1 and 2, indices {1, 2}.
	 */
	public static void SubclassOfFetch(Database db, com.selberix.objects.ByteArrayHolder handle, com.selberix.objects.SysListHolder row) throws CacheException
	{
		Dataholder val[] = new Dataholder[2];
		int indices[] = new int[2];
		val[0] = Dataholder.create(handle.value);
		indices[0] = 1;
		val[1] = Dataholder.create(row.value);
		indices[1] = 2;
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SubclassOfFetch", indices, val, Database.RET_PRIM);
		handle.set(retVal[1].getBytes());
		row.set(retVal[2].getSList());
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * Adds sqlCode at position 3, indices {1, 2, 3}.
	 */
	public static void SubclassOfFetch(Database db, com.selberix.objects.ByteArrayHolder handle, com.selberix.objects.SysListHolder row, com.selberix.objects.IntegerHolder sqlCode) throws CacheException
	{
		Dataholder val[] = new Dataholder[3];
		int indices[] = new int[3];
		val[0] = Dataholder.create(handle.value);
		indices[0] = 1;
		val[1] = Dataholder.create(row.value);
		indices[1] = 2;
		val[2] = Dataholder.create(sqlCode.value);
		indices[2] = 3;
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SubclassOfFetch", indices, val, Database.RET_PRIM);
		handle.set(retVal[1].getBytes());
		row.set(retVal[2].getSList());
		sqlCode.set(retVal[3].getInteger());
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * Same layout as FormWizardFetchRows: rows is by value at 2, indices {1, 3, 4, 5}, and the
	 * four results map to cacheObject, rowset, sqlCode and rowcount in that order.
	 */
	public static void SubclassOfFetchRows(Database db, com.selberix.objects.ByteArrayHolder cacheObject, java.lang.Integer rows, com.selberix.objects.SysListHolder rowset, com.selberix.objects.IntegerHolder sqlCode, com.selberix.objects.IntegerHolder rowcount) throws CacheException
	{
		Dataholder val[] = new Dataholder[5];
		int indices[] = new int[4];
		val[0] = Dataholder.create(cacheObject.value);
		indices[0] = 1;
		val[1] = new Dataholder(rows);
		val[2] = Dataholder.create(rowset.value);
		indices[1] = 3;
		val[3] = Dataholder.create(sqlCode.value);
		indices[2] = 4;
		val[4] = Dataholder.create(rowcount.value);
		indices[3] = 5;
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SubclassOfFetchRows", indices, val, Database.RET_PRIM);
		cacheObject.set(retVal[1].getBytes());
		rowset.set(retVal[2].getSList());
		sqlCode.set(retVal[3].getInteger());
		rowcount.set(retVal[4].getInteger());
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * Takes the handle bytes by value; only the status comes back.
	 */
	public static void SummaryClose(Database db, byte[] handle) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(handle);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryClose", val, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Unlike the other Execute methods, sends nothing but the handle, by reference at position 1.
	 */
	public static void SummaryExecute(Database db, com.selberix.objects.ByteArrayHolder handle) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		int indices[] = new int[1];
		val[0] = Dataholder.create(handle.value);
		indices[0] = 1;
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryExecute", indices, val, Database.RET_PRIM);
		handle.set(retVal[1].getBytes());
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * Two holders by reference, indices {1, 2}, with the row read as an SList.
	 */
	public static void SummaryFetch(Database db, com.selberix.objects.ByteArrayHolder handle, com.selberix.objects.SysListHolder row) throws CacheException
	{
		Dataholder val[] = new Dataholder[2];
		int indices[] = new int[2];
		val[0] = Dataholder.create(handle.value);
		indices[0] = 1;
		val[1] = Dataholder.create(row.value);
		indices[1] = 2;
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", indices, val, Database.RET_PRIM);
		handle.set(retVal[1].getBytes());
		row.set(retVal[2].getSList());
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * Adds sqlCode at position 3, indices {1, 2, 3}.
	 */
	public static void SummaryFetch(Database db, com.selberix.objects.ByteArrayHolder handle, com.selberix.objects.SysListHolder row, com.selberix.objects.IntegerHolder sqlCode) throws CacheException
	{
		Dataholder val[] = new Dataholder[3];
		int indices[] = new int[3];
		val[0] = Dataholder.create(handle.value);
		indices[0] = 1;
		val[1] = Dataholder.create(row.value);
		indices[1] = 2;
		val[2] = Dataholder.create(sqlCode.value);
		indices[2] = 3;
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", indices, val, Database.RET_PRIM);
		handle.set(retVal[1].getBytes());
		row.set(retVal[2].getSList());
		sqlCode.set(retVal[3].getInteger());
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * rows by value at 2 and four holders by reference, indices {1, 3, 4, 5}; all holders are
	 * written before parseStatus.
	 */
	public static void SummaryFetchRows(Database db, com.selberix.objects.ByteArrayHolder cacheObject, java.lang.Integer rows, com.selberix.objects.SysListHolder rowset, com.selberix.objects.IntegerHolder sqlCode, com.selberix.objects.IntegerHolder rowcount) throws CacheException
	{
		Dataholder val[] = new Dataholder[5];
		int indices[] = new int[4];
		val[0] = Dataholder.create(cacheObject.value);
		indices[0] = 1;
		val[1] = new Dataholder(rows);
		val[2] = Dataholder.create(rowset.value);
		indices[1] = 3;
		val[3] = Dataholder.create(sqlCode.value);
		indices[2] = 4;
		val[4] = Dataholder.create(rowcount.value);
		indices[3] = 5;
		Dataholder retVal[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetchRows", indices, val, Database.RET_PRIM);
		cacheObject.set(retVal[1].getBytes());
		rowset.set(retVal[2].getSList());
		sqlCode.set(retVal[3].getInteger());
		rowcount.set(retVal[4].getInteger());
		db.parseStatus(retVal[0]);
		return;
	}

	/**
	 * Server check of a System value through parseStatus.
	 */
	public static void SystemIsValid(Database db, java.lang.String val) throws CacheException
	{
		Dataholder val0[] = new Dataholder[1];
		val0[0] = new Dataholder(val);
		Dataholder retVal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SystemIsValid", val0, Database.RET_PRIM);
		db.parseStatus(retVal);
		return;
	}

	/**
	 * Instance call for the Triggers relationship, returning a String.
	 */
	public java.lang.String TriggersGetObjectId(java.lang.Integer index) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(index);
		Dataholder retVal = mInternal.runInstanceMethod("TriggersGetObjectId", val, Database.RET_PRIM);
		return retVal.getString();
	}

	/**
	 * Instance call for the UDLTexts relationship, returning a String.
	 */
	public java.lang.String UDLTextsGetObjectId(java.lang.Integer index) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(index);
		Dataholder retVal = mInternal.runInstanceMethod("UDLTextsGetObjectId", val, Database.RET_PRIM);
		return retVal.getString();
	}

	/**
	 * Instance call for the XDatas relationship, returning a String.
	 */
	public java.lang.String XDatasGetObjectId(java.lang.Integer index) throws CacheException
	{
		Dataholder val[] = new Dataholder[1];
		val[0] = new Dataholder(index);
		Dataholder retVal = mInternal.runInstanceMethod("XDatasGetObjectId", val, Database.RET_PRIM);
		return retVal.getString();
	}

 	/**
 	 * Builds a fresh CacheQuery on each call from a literal query name and two integers; nothing
 	 * is cached in this class.
 	 */
 	public static CacheQuery query_Extent(Database db) throws CacheException
 	{
 		return new CacheQuery(db, "%Dictionary.ClassDefinition_Extent", 0, 0);
 	}

 	/**
 	 * Shares the FormWizard name with the Execute, Fetch, FetchRows and Close methods above, which
 	 * call server methods directly instead of going through CacheQuery.
 	 */
 	public static CacheQuery query_FormWizard(Database db) throws CacheException
 	{
 		return new CacheQuery(db, "%Dictionary.ClassDefinition_FormWizard", 1, 1);
 	}

 	/**
 	 * Shares the MemberSummary name with the Execute, Fetch and Close methods above.
 	 */
 	public static CacheQuery query_MemberSummary(Database db) throws CacheException
 	{
 		return new CacheQuery(db, "%Dictionary.ClassDefinition_MemberSummary", 2, 3);
 	}

 	/**
 	 * Shares the SubclassOf name with the Execute, Fetch, FetchRows and Close methods above.
 	 */
 	public static CacheQuery query_SubclassOf(Database db) throws CacheException
 	{
 		return new CacheQuery(db, "%Dictionary.ClassDefinition_SubclassOf", 2, 2);
 	}

 	/**
 	 * Shares the Summary name with the Execute, Fetch, FetchRows and Close methods above.
 	 */
 	public static CacheQuery query_Summary(Database db) throws CacheException
 	{
 		return new CacheQuery(db, "%Dictionary.ClassDefinition_Summary", 0, 0);
 	}

 	/**
 	 * Appends one row to a batch and returns the batch. On the first call batchObject is null and
 	 * a new batch is built; later calls pass the returned object back and reuse it, and con is
 	 * only consulted when a batch has to be created.
 	 */
 	public static Object addToBatchInsert(Object batchObject, java.sql.Connection con, Boolean abstractvalue, String checksum, Boolean classdefinitionerror, String classtype, String clientdatatype, String clientname, String compileafter, String constraintclass, Boolean ddlallowed, Boolean deployed, String description, Boolean dynamic, Boolean final_, String generatedby, Boolean hidden, String import_, String includecode, String includegenerator, String indexclass, String language, String membersuper, String modificationauxiliary, Integer modificationlevel, String modified, String name, Boolean nocontext, Boolean noextent, String odbctype, String owner, Boolean procedureblock, String projectionclass, String propertyclass, String queryclass, String serveronly, String soapbindingstyle, String soapbodyuse, String sqlcategory, String sqlroutineprefix, String sqlrowidname, Boolean sqlrowidprivate, String sqltablename, String storagestrategy, String super_, String system, String timechanged, String timecreated, String viewquery)  throws SQLException
 	{
 		if ( batchObject==null)
 		{
 			// Default connection details used when con is null, so a batch can be built without a
 			// connection.
 			ConnectionInfo info=new ConnectionInfo(-1,null,true);
 			if (con != null)
 			{
 				try {
 					// Replaces the default with the details of the given connection.
 					info=JDBCAdapter.getCacheConnection(con).getConnectionInfo();
 				}
 				catch ( CacheException ce)
 				{
 					// Any CacheException from the lookup surfaces as this SQLException with fixed
 					// text.
 					throw new SQLException("Connection is not a CacheConnection.");
 				}
 			}
 			batchObject= new QuickStatement.Batch(info);
 		}
 		// A batchObject of any other type fails this cast with ClassCastException.
 		QuickStatement.Batch batch=(QuickStatement.Batch)batchObject;
 		// The leading 47 equals the number of values written after it, one per scalar property in
 		// the same order as the properties above, from Abstract to ViewQuery; the eleven
 		// relationship properties have no column. Adding or removing a value means changing this
 		// count and the parameter list together.
 		SysListProxy.setInteger(batch.list, 47);
 		// Boxed arguments go through the Wrapper setters, so no unboxing happens at this call and
 		// a null argument cannot raise NullPointerException here.
 		SysListProxy.setBooleanWrapper(batch.list,abstractvalue);
 		SysListProxy.setString(batch.list,checksum);
 		SysListProxy.setBooleanWrapper(batch.list,classdefinitionerror);
 		SysListProxy.setString(batch.list,classtype);
 		SysListProxy.setString(batch.list,clientdatatype);
 		SysListProxy.setString(batch.list,clientname);
 		SysListProxy.setString(batch.list,compileafter);
 		SysListProxy.setString(batch.list,constraintclass);
 		SysListProxy.setBooleanWrapper(batch.list,ddlallowed);
 		SysListProxy.setBooleanWrapper(batch.list,deployed);
 		SysListProxy.setString(batch.list,description);
 		SysListProxy.setBooleanWrapper(batch.list,dynamic);
 		SysListProxy.setBooleanWrapper(batch.list,final_);
 		SysListProxy.setString(batch.list,generatedby);
 		SysListProxy.setBooleanWrapper(batch.list,hidden);
 		SysListProxy.setString(batch.list,import_);
 		SysListProxy.setString(batch.list,includecode);
 		SysListProxy.setString(batch.list,includegenerator);
 		SysListProxy.setString(batch.list,indexclass);
 		SysListProxy.setString(batch.list,language);
 		SysListProxy.setString(batch.list,membersuper);
 		SysListProxy.setString(batch.list,modificationauxiliary);
 		// ModificationLevel is the only Integer column, written with setIntegerWrapper.
 		SysListProxy.setIntegerWrapper(batch.list,modificationlevel);
 		SysListProxy.setString(batch.list,modified);
 		SysListProxy.setString(batch.list,name);
 		SysListProxy.setBooleanWrapper(batch.list,nocontext);
 		SysListProxy.setBooleanWrapper(batch.list,noextent);
 		SysListProxy.setString(batch.list,odbctype);
 		SysListProxy.setString(batch.list,owner);
 		SysListProxy.setBooleanWrapper(batch.list,procedureblock);
 		SysListProxy.setString(batch.list,projectionclass);
 		SysListProxy.setString(batch.list,propertyclass);
 		SysListProxy.setString(batch.list,queryclass);
 		SysListProxy.setString(batch.list,serveronly);
 		SysListProxy.setString(batch.list,soapbindingstyle);
 		SysListProxy.setString(batch.list,soapbodyuse);
 		SysListProxy.setString(batch.list,sqlcategory);
 		SysListProxy.setString(batch.list,sqlroutineprefix);
 		SysListProxy.setString(batch.list,sqlrowidname);
 		SysListProxy.setBooleanWrapper(batch.list,sqlrowidprivate);
 		SysListProxy.setString(batch.list,sqltablename);
 		SysListProxy.setString(batch.list,storagestrategy);
 		SysListProxy.setString(batch.list,super_);
 		SysListProxy.setString(batch.list,system);
 		SysListProxy.setString(batch.list,timechanged);
 		SysListProxy.setString(batch.list,timecreated);
 		SysListProxy.setString(batch.list,viewquery);
 		// Closes the current record in the batch list, so the next call starts a new row.
 		batch.flushRecord();
 		// Returning the batch lets the caller pass it back as batchObject for the next row and
 		// then as obj to executeBatchInsert.
 		return batch;
 	}

 	public static List executeBatchInsert(java.sql.Connection con, Object obj, int error)  throws SQLException
 	{
 		// Runs the batch over con under package %Dictionary and class ClassDefinition, forwarding
 		// error unchanged, then wraps the result in a new SList returned as a List.
 		Object res=QuickStatement.Batch.execute("%Dictionary", "ClassDefinition", 12, obj, con,error);
 		return new SList(res);
 	}

}

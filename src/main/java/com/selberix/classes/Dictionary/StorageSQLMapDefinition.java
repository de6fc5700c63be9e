/*
 * Gives Java code a typed proxy for objects of the server class named in CACHE_CLASS_NAME,
 * wrapping a CacheObject held in the inherited mInternal field. Static methods create, open,
 * query, save, delete and check objects by passing that class name to a Database, most of them
 * after casting it to SysDatabase. Instance getters and setters read and write one property each
 * through mInternal, using a static index triple per property. The sys_ methods and the other
 * named methods pack their arguments into Dataholder arrays, call a server class or instance
 * method by name and unpack the primitive result. By-reference arguments are listed by one-based
 * position in a pos2 array and copied back into holder objects from the output array, and most
 * void server calls hand their returned status to parseStatus.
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

public class StorageSQLMapDefinition extends Persistent {

	/**
	 * Server class name that every static method here passes to the database and that the two
	 * database-taking constructors use; query_Extent builds its query name from a literal with the
	 * same prefix instead, so renaming the class means editing both places.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.StorageSQLMapDefinition";

	/**
	 * Wraps an already obtained CacheObject as it is, with no check in this class that it belongs
	 * to the class named in CACHE_CLASS_NAME.
	 */
	public StorageSQLMapDefinition(CacheObject internal) throws CacheException {
		super(internal);
	}

	/**
	 * Builds the proxy for an existing object identified by oid; database must really be a
	 * SysDatabase, otherwise the cast throws ClassCastException before any server call is made.
	 */
	public StorageSQLMapDefinition(Database database, String oid) throws CacheException {
		super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME, oid));
	}

	/**
	 * Asks the database for a fresh object of this class through newCacheObject with no oid,
	 * unlike the constructor above, which names an existing one.
	 */
	public StorageSQLMapDefinition(Database database) throws CacheException {
		super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
	}

	/**
	 * Passes a raw Collection of oids to the database for bulk creation under this class; the
	 * element type is not checked here.
	 */
	public static void createObjects(Database database, Collection oids) throws CacheException {
		database.createObjects(CACHE_CLASS_NAME, oids);
	}

	/**
	 * Underscore-prefixed aliases such as this one only delegate to the matching public method, so
	 * any change in behaviour belongs in the delegate.
	 */
	public static RegisteredObject _open(Database database, Id id) throws CacheException {
		return open(database, id);
	}

	/**
	 * Opens by Id: the id is turned into its toString form for the lookup, then the returned
	 * CacheObject builds its own Java wrapper through newJavaInstance, which is cast to
	 * RegisteredObject; callers must cast further to this class to reach the typed accessors.
	 */
	public static RegisteredObject open(Database database, Id id) throws CacheException {
		return (RegisteredObject)((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance();
	}

	public static RegisteredObject _open(Database database, Id id, int concurrency) throws CacheException {
		return open(database, id, concurrency);
	}

	/**
	 * Same as the Id overload above, but hands the concurrency value through to openCacheObject
	 * unchanged; this class gives it no range or meaning.
	 */
	public static RegisteredObject open(Database database, Id id, int concurrency) throws CacheException {
		return (RegisteredObject)((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance();
	}

	public static RegisteredObject _open(Database database, Oid oid) throws CacheException {
		return open(database, oid);
	}

	/**
	 * The Oid overloads key the lookup on oid.getData(), where the Id overloads use id.toString().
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
	 * Returns the raw iterator from the database's openByQuery for this class; querySpec and
	 * arguments pass through unchecked, so callers cast the elements themselves.
	 */
	public static Iterator openByQuery(Database database, String querySpec, Object[] arguments) throws CacheException {
		return database.openByQuery(CACHE_CLASS_NAME, querySpec, arguments);
	}

	public static Iterator openByQuery(Database database, String querySpec) throws CacheException {
		return database.openByQuery(CACHE_CLASS_NAME, querySpec);
	}

	/**
	 * Bulk save of a raw Collection under this class name, with no per-element type check here.
	 */
	public static void saveObjects(Database database, Collection objects) throws CacheException {
		database.saveObjects(CACHE_CLASS_NAME, objects);
	}

	/**
	 * Deletes by Id through SysDatabase.deleteObject; unlike the sys_Delete family below, no
	 * status is handed to parseStatus in this method.
	 */
	public static void delete(Database database, Id id) throws CacheException {
		((SysDatabase)database).deleteObject(CACHE_CLASS_NAME, id);
	}

	public static void delete(Database database, Id id, int concurrency) throws CacheException {
		((SysDatabase)database).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}

	public static void _deleteId(Database database, Id id) throws CacheException {
		delete(database, id);
	}

	public static void _deleteId(Database database, Id id, int concurrency) throws CacheException {
		delete(database, id, concurrency);
	}

	/**
	 * Existence by Id through SysDatabase; _existsId boxes the same answer into a Boolean, while
	 * the Oid overload further down goes through the inherited three-argument exists instead.
	 */
	public static boolean exists(Database database, Id id) throws CacheException {
		return ((SysDatabase)database).existsObject(CACHE_CLASS_NAME, id);
	}

	public static Boolean _existsId(Database database, Id id) throws CacheException {
		return new Boolean(exists(database, id));
	}

	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

	/**
	 * Unlike the static methods, this asks the wrapped object for its class rather than using
	 * CACHE_CLASS_NAME.
	 */
	@Override
	public CacheClass getCacheClass() throws CacheException {
		return mInternal.getCacheClass();
	}

	/**
	 * Runs the inherited field check for this server class and this Java class together;
	 * checkAllMethods below follows the same pattern.
	 */
	public static void checkAllFieldsValid(Database database) throws CacheException {
		checkAllFieldsValid(database, CACHE_CLASS_NAME, StorageSQLMapDefinition.class);
	}

	public static boolean exists(Database database, Oid oid) throws CacheException {
		return exists(database, oid, CACHE_CLASS_NAME);
	}

	public static void checkAllMethods(Database database) throws CacheException {
		checkAllMethods(database, CACHE_CLASS_NAME, StorageSQLMapDefinition.class);
	}

	/**
	 * Each property has an ii/jj/kk triple of static fields: the getter passes ii and jj, while
	 * the setter and the check method pass all three, so editing one of these values changes
	 * reading, writing and checking at once. The fields are not final, so any code in this class
	 * can reassign them.
	 */
	private static int ii_Condition = 2;
	private static int jj_Condition = 0;
	private static int kk_Condition = 2;

	public static void checkConditionValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Condition", ii_Condition, jj_Condition, kk_Condition);
	}

	/**
	 * Reads a string property; the literal 0 in the third position is what every scalar getter
	 * here passes, whereas the object-valued getters such as getData pass 1.
	 */
	public String getCondition() throws CacheException {
		return mInternal.getProperty(ii_Condition, jj_Condition, 0, "Condition").getString();
	}

	/**
	 * Wraps the value in a Dataholder and writes it through mInternal; the 0 in the fourth
	 * position and the property name string must match the ones the getter uses.
	 */
	public void setCondition(String condition) throws CacheException {
		Dataholder dh = new Dataholder(condition);
		mInternal.setProperty(ii_Condition, jj_Condition, kk_Condition, 0, "Condition", dh);
	}

	private static int ii_ConditionFields = 3;
	private static int jj_ConditionFields = 0;
	private static int kk_ConditionFields = 3;

	public static void checkConditionFieldsValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "ConditionFields", ii_ConditionFields, jj_ConditionFields, kk_ConditionFields);
	}

	public String getConditionFields() throws CacheException {
		return mInternal.getProperty(ii_ConditionFields, jj_ConditionFields, 0, "ConditionFields").getString();
	}

	public void setConditionFields(String conditionFields) throws CacheException {
		Dataholder dh = new Dataholder(conditionFields);
		mInternal.setProperty(ii_ConditionFields, jj_ConditionFields, kk_ConditionFields, 0, "ConditionFields", dh);
	}

	private static int ii_ConditionalWithHostVars = 4;
	private static int jj_ConditionalWithHostVars = 0;
	private static int kk_ConditionalWithHostVars = 4;

	public static void checkConditionalWithHostVarsValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "ConditionalWithHostVars", ii_ConditionalWithHostVars, jj_ConditionalWithHostVars, kk_ConditionalWithHostVars);
	}

	/**
	 * Same read path as the string properties but unpacked with getBoolean, so the result is a
	 * boxed Boolean rather than a string.
	 */
	public Boolean getConditionalWithHostVars() throws CacheException {
		return mInternal.getProperty(ii_ConditionalWithHostVars, jj_ConditionalWithHostVars, 0, "ConditionalWithHostVars").getBoolean();
	}

	public void setConditionalWithHostVars(Boolean conditionalWithHostVars) throws CacheException {
		Dataholder dh = new Dataholder(conditionalWithHostVars);
		mInternal.setProperty(ii_ConditionalWithHostVars, jj_ConditionalWithHostVars, kk_ConditionalWithHostVars, 0, "ConditionalWithHostVars", dh);
	}

	/**
	 * From this property on ii and kk differ (here 6 and 5, later 12 and 11, 16 and 15, 19 and
	 * 18), so the triples cannot be rebuilt from one counter; copy each value as it stands when
	 * adding or moving properties.
	 */
	private static int ii_Data = 6;
	private static int jj_Data = 0;
	private static int kk_Data = 5;

	public static void checkDataValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Data", ii_Data, jj_Data, kk_Data);
	}

	/**
	 * Object-valued read: passes 1 where the scalar getters pass 0, returns null when no object
	 * comes back, and otherwise asks the CacheObject for its Java wrapper and casts it to
	 * RelationshipObject, which throws ClassCastException if the wrapper is of another type.
	 */
	public RelationshipObject getData() throws CacheException {
		CacheObject tmp = mInternal.getProperty(ii_Data, jj_Data, 1, "Data").getCacheObject();
		if (tmp == null) {
			return null;
		} else {
			return (RelationshipObject)tmp.newJavaInstance();
		}
	}

	/**
	 * Writes the relationship object wrapped in a Dataholder, with the same 1 marker that getData
	 * uses on the read side.
	 */
	public void setData(RelationshipObject data) throws CacheException {
		Dataholder dh = new Dataholder(data);
		mInternal.setProperty(ii_Data, jj_Data, kk_Data, 1, "Data", dh);
	}

	private static int ii_Global = 7;
	private static int jj_Global = 0;
	private static int kk_Global = 7;

	public static void checkGlobalValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Global", ii_Global, jj_Global, kk_Global);
	}

	public String getGlobal() throws CacheException {
		return mInternal.getProperty(ii_Global, jj_Global, 0, "Global").getString();
	}

	public void setGlobal(String global) throws CacheException {
		Dataholder dh = new Dataholder(global);
		mInternal.setProperty(ii_Global, jj_Global, kk_Global, 0, "Global", dh);
	}

	private static int ii_Name = 8;
	private static int jj_Name = 0;
	private static int kk_Name = 8;

	public static void checkNameValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
	}

	public String getName() throws CacheException {
		return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
	}

	public void setName(String name) throws CacheException {
		Dataholder dh = new Dataholder(name);
		mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
	}

	private static int ii_PopulationPct = 9;
	private static int jj_PopulationPct = 0;
	private static int kk_PopulationPct = 9;

	public static void checkPopulationPctValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "PopulationPct", ii_PopulationPct, jj_PopulationPct, kk_PopulationPct);
	}

	/**
	 * Stored and returned as a String through getString; no numeric parsing or range check happens
	 * on either side in this class.
	 */
	public String getPopulationPct() throws CacheException {
		return mInternal.getProperty(ii_PopulationPct, jj_PopulationPct, 0, "PopulationPct").getString();
	}

	public void setPopulationPct(String populationPct) throws CacheException {
		Dataholder dh = new Dataholder(populationPct);
		mInternal.setProperty(ii_PopulationPct, jj_PopulationPct, kk_PopulationPct, 0, "PopulationPct", dh);
	}

	private static int ii_PopulationType = 10;
	private static int jj_PopulationType = 0;
	private static int kk_PopulationType = 10;

	public static void checkPopulationTypeValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "PopulationType", ii_PopulationType, jj_PopulationType, kk_PopulationType);
	}

	public String getPopulationType() throws CacheException {
		return mInternal.getProperty(ii_PopulationType, jj_PopulationType, 0, "PopulationType").getString();
	}

	public void setPopulationType(String populationType) throws CacheException {
		Dataholder dh = new Dataholder(populationType);
		mInternal.setProperty(ii_PopulationType, jj_PopulationType, kk_PopulationType, 0, "PopulationType", dh);
	}

	private static int ii_RowIdSpecs = 12;
	private static int jj_RowIdSpecs = 0;
	private static int kk_RowIdSpecs = 11;

	public static void checkRowIdSpecsValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "RowIdSpecs", ii_RowIdSpecs, jj_RowIdSpecs, kk_RowIdSpecs);
	}

	/**
	 * Same null-or-wrapper logic as getData, applied to the RowIdSpecs property with its own
	 * triple.
	 */
	public RelationshipObject getRowIdSpecs() throws CacheException {
		CacheObject tmp = mInternal.getProperty(ii_RowIdSpecs, jj_RowIdSpecs, 1, "RowIdSpecs").getCacheObject();
		if (tmp == null) {
			return null;
		} else {
			return (RelationshipObject)tmp.newJavaInstance();
		}
	}

	public void setRowIdSpecs(RelationshipObject rowIdSpecs) throws CacheException {
		Dataholder dh = new Dataholder(rowIdSpecs);
		mInternal.setProperty(ii_RowIdSpecs, jj_RowIdSpecs, kk_RowIdSpecs, 1, "RowIdSpecs", dh);
	}

	private static int ii_RowReference = 13;
	private static int jj_RowReference = 0;
	private static int kk_RowReference = 13;

	public static void checkRowReferenceValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "RowReference", ii_RowReference, jj_RowReference, kk_RowReference);
	}

	public String getRowReference() throws CacheException {
		return mInternal.getProperty(ii_RowReference, jj_RowReference, 0, "RowReference").getString();
	}

	public void setRowReference(String rowReference) throws CacheException {
		Dataholder dh = new Dataholder(rowReference);
		mInternal.setProperty(ii_RowReference, jj_RowReference, kk_RowReference, 0, "RowReference", dh);
	}

	private static int ii_Structure = 14;
	private static int jj_Structure = 0;
	private static int kk_Structure = 14;

	public static void checkStructureValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Structure", ii_Structure, jj_Structure, kk_Structure);
	}

	public String getStructure() throws CacheException {
		return mInternal.getProperty(ii_Structure, jj_Structure, 0, "Structure").getString();
	}

	public void setStructure(String structure) throws CacheException {
		Dataholder dh = new Dataholder(structure);
		mInternal.setProperty(ii_Structure, jj_Structure, kk_Structure, 0, "Structure", dh);
	}

	private static int ii_Subscripts = 16;
	private static int jj_Subscripts = 0;
	private static int kk_Subscripts = 15;

	public static void checkSubscriptsValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Subscripts", ii_Subscripts, jj_Subscripts, kk_Subscripts);
	}

	public RelationshipObject getSubscripts() throws CacheException {
		CacheObject tmp = mInternal.getProperty(ii_Subscripts, jj_Subscripts, 1, "Subscripts").getCacheObject();
		if (tmp == null) {
			return null;
		} else {
			return (RelationshipObject)tmp.newJavaInstance();
		}
	}

	public void setSubscripts(RelationshipObject subscripts) throws CacheException {
		Dataholder dh = new Dataholder(subscripts);
		mInternal.setProperty(ii_Subscripts, jj_Subscripts, kk_Subscripts, 1, "Subscripts", dh);
	}

	private static int ii_Type = 17;
	private static int jj_Type = 0;
	private static int kk_Type = 17;

	public static void checkTypeValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type, kk_Type);
	}

	public String getType() throws CacheException {
		return mInternal.getProperty(ii_Type, jj_Type, 0, "Type").getString();
	}

	public void setType(String type) throws CacheException {
		Dataholder dh = new Dataholder(type);
		mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0, "Type", dh);
	}

	/**
	 * The parent triple follows the same scheme; its lowercase name appears verbatim in the
	 * property name, in checkparentValid and in the server method names parentGetObjectId,
	 * parentSetObject and parentSetObjectId, so all must change together.
	 */
	private static int ii_parent = 19;
	private static int jj_parent = 0;
	private static int kk_parent = 18;

	public static void checkparentValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
	}

	/**
	 * Returns the StorageDefinition wrapper, or null when no object comes back; the cast fails
	 * with ClassCastException if newJavaInstance builds a wrapper of another type.
	 */
	public StorageDefinition getparent() throws CacheException {
		CacheObject tmp = mInternal.getProperty(ii_parent, jj_parent, 1, "parent").getCacheObject();
		if (tmp == null) {
			return null;
		} else {
			return (StorageDefinition)tmp.newJavaInstance();
		}
	}

	/**
	 * Sets the parent by object; parentSetObject and parentSetObjectId further down set it by Oid
	 * or id string through server instance methods and also check the returned status.
	 */
	public void setparent(StorageDefinition parent) throws CacheException {
		Dataholder dh = new Dataholder(parent);
		mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
	}

	/**
	 * Calls the server class method %AddJrnObjToSyncSet. libraryObject is by-reference: its
	 * current value goes in at args[3], pos2 names it as one-based position 4, and the server's
	 * new value comes back in output[1] while output[0] holds the Integer result. The longer
	 * overloads only append trailing arguments after it, so pos2 stays {4} in all of them.
	 */
	public static Integer sys_AddJrnObjToSyncSet(Database database, SyncSet sync, Integer obot, Oid instance, StringHolder libraryObject) throws CacheException {
		Dataholder[] args = new Dataholder[4];
		int[] pos2 = new int[1];
		args[0] = new Dataholder(sync);
		args[1] = new Dataholder(obot);
		args[2] = new Dataholder(instance);
		args[3] = Dataholder.create(libraryObject.value);
		pos2[0] = 4;
		Dataholder[] output = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", pos2, args, Database.RET_PRIM);
		libraryObject.set(output[1].getString());
		return output[0].getInteger();
	}

	/**
	 * errors is appended after the by-reference argument but not listed in pos2, so no value for
	 * it is read back from the output array.
	 */
	public static Integer sys_AddJrnObjToSyncSet(Database database, SyncSet sync, Integer obot, Oid instance, StringHolder libraryObject, SList errors) throws CacheException {
		Dataholder[] args = new Dataholder[5];
		int[] pos2 = new int[1];
		args[0] = new Dataholder(sync);
		args[1] = new Dataholder(obot);
		args[2] = new Dataholder(instance);
		args[3] = Dataholder.create(libraryObject.value);
		pos2[0] = 4;
		args[4] = new Dataholder(errors);
		Dataholder[] output = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", pos2, args, Database.RET_PRIM);
		libraryObject.set(output[1].getString());
		return output[0].getInteger();
	}

	public static Integer sys_AddJrnObjToSyncSet(Database database, SyncSet sync, Integer obot, Oid instance, StringHolder libraryObject, SList errors, String serverIn) throws CacheException {
		Dataholder[] args = new Dataholder[6];
		int[] pos2 = new int[1];
		args[0] = new Dataholder(sync);
		args[1] = new Dataholder(obot);
		args[2] = new Dataholder(instance);
		args[3] = Dataholder.create(libraryObject.value);
		pos2[0] = 4;
		args[4] = new Dataholder(errors);
		args[5] = new Dataholder(serverIn);
		Dataholder[] output = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", pos2, args, Database.RET_PRIM);
		libraryObject.set(output[1].getString());
		return output[0].getInteger();
	}

	public static Integer sys_AddJrnObjToSyncSet(Database database, SyncSet sync, Integer obot, Oid instance, StringHolder libraryObject, SList errors, String serverIn, String fail) throws CacheException {
		Dataholder[] args = new Dataholder[7];
		int[] pos2 = new int[1];
		args[0] = new Dataholder(sync);
		args[1] = new Dataholder(obot);
		args[2] = new Dataholder(instance);
		args[3] = Dataholder.create(libraryObject.value);
		pos2[0] = 4;
		args[4] = new Dataholder(errors);
		args[5] = new Dataholder(serverIn);
		args[6] = new Dataholder(fail);
		Dataholder[] output = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", pos2, args, Database.RET_PRIM);
		libraryObject.set(output[1].getString());
		return output[0].getInteger();
	}

	public static Integer sys_AddJrnObjToSyncSet(Database database, SyncSet sync, Integer obot, Oid instance, StringHolder libraryObject, SList errors, String serverIn, String fail, String async) throws CacheException {
		Dataholder[] args = new Dataholder[8];
		int[] pos2 = new int[1];
		args[0] = new Dataholder(sync);
		args[1] = new Dataholder(obot);
		args[2] = new Dataholder(instance);
		args[3] = Dataholder.create(libraryObject.value);
		pos2[0] = 4;
		args[4] = new Dataholder(errors);
		args[5] = new Dataholder(serverIn);
		args[6] = new Dataholder(fail);
		args[7] = new Dataholder(async);
		Dataholder[] output = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", pos2, args, Database.RET_PRIM);
		libraryObject.set(output[1].getString());
		return output[0].getInteger();
	}

	/**
	 * The %AddToSyncSet overloads have no by-reference arguments, so they use the runClassMethod
	 * form without pos2 and read the Integer straight from the single returned Dataholder; each
	 * longer overload appends one more argument in the same fixed order.
	 */
	public static Integer sys_AddToSyncSet(Database database, SyncSet sync) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(sync);
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
	}

	public static Integer sys_AddToSyncSet(Database database, SyncSet sync, ObjectHandle instanceIn) throws CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(sync);
		args[1] = new Dataholder(instanceIn);
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
	}

	public static Integer sys_AddToSyncSet(Database database, SyncSet sync, ObjectHandle instanceIn, Integer obot) throws CacheException {
		Dataholder[] args = new Dataholder[3];
		args[0] = new Dataholder(sync);
		args[1] = new Dataholder(instanceIn);
		args[2] = new Dataholder(obot);
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
	}

	/**
	 * instanceOut is not registered as by-reference here, since there is no pos2 array, so no
	 * value for it is read back from the result of this call.
	 */
	public static Integer sys_AddToSyncSet(Database database, SyncSet sync, ObjectHandle instanceIn, Integer obot, Oid instanceOut) throws CacheException {
		Dataholder[] args = new Dataholder[4];
		args[0] = new Dataholder(sync);
		args[1] = new Dataholder(instanceIn);
		args[2] = new Dataholder(obot);
		args[3] = new Dataholder(instanceOut);
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
	}

	public static Integer sys_AddToSyncSet(Database database, SyncSet sync, ObjectHandle instanceIn, Integer obot, Oid instanceOut, SList errors) throws CacheException {
		Dataholder[] args = new Dataholder[5];
		args[0] = new Dataholder(sync);
		args[1] = new Dataholder(instanceIn);
		args[2] = new Dataholder(obot);
		args[3] = new Dataholder(instanceOut);
		args[4] = new Dataholder(errors);
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
	}

	public static Integer sys_AddToSyncSet(Database database, SyncSet sync, ObjectHandle instanceIn, Integer obot, Oid instanceOut, SList errors, String serverIn) throws CacheException {
		Dataholder[] args = new Dataholder[6];
		args[0] = new Dataholder(sync);
		args[1] = new Dataholder(instanceIn);
		args[2] = new Dataholder(obot);
		args[3] = new Dataholder(instanceOut);
		args[4] = new Dataholder(errors);
		args[5] = new Dataholder(serverIn);
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
	}

	public static Integer sys_AddToSyncSet(Database database, SyncSet sync, ObjectHandle instanceIn, Integer obot, Oid instanceOut, SList errors, String serverIn, String fail) throws CacheException {
		Dataholder[] args = new Dataholder[7];
		args[0] = new Dataholder(sync);
		args[1] = new Dataholder(instanceIn);
		args[2] = new Dataholder(obot);
		args[3] = new Dataholder(instanceOut);
		args[4] = new Dataholder(errors);
		args[5] = new Dataholder(serverIn);
		args[6] = new Dataholder(fail);
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
	}

	public static Integer sys_AddToSyncSet(Database database, SyncSet sync, ObjectHandle instanceIn, Integer obot, Oid instanceOut, SList errors, String serverIn, String fail, String async) throws CacheException {
		Dataholder[] args = new Dataholder[8];
		args[0] = new Dataholder(sync);
		args[1] = new Dataholder(instanceIn);
		args[2] = new Dataholder(obot);
		args[3] = new Dataholder(instanceOut);
		args[4] = new Dataholder(errors);
		args[5] = new Dataholder(serverIn);
		args[6] = new Dataholder(fail);
		args[7] = new Dataholder(async);
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
	}

	/**
	 * bigString is by-reference at one-based position 1, so output[1] carries its new value and
	 * output[0] the Boolean result.
	 */
	public static Boolean sys_BMEBuilt(Database database, StringHolder bigString) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		int[] pos2 = new int[1];
		args[0] = Dataholder.create(bigString.value);
		pos2[0] = 1;
		Dataholder[] output = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", pos2, args, Database.RET_PRIM);
		bigString.set(output[1].getString());
		return output[0].getBoolean();
	}

	/**
	 * Void server calls like this one hand the returned status Dataholder to parseStatus instead
	 * of returning it; the empty args array calls the server method with no arguments.
	 */
	public static void sys_BuildIndices(Database database) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM));
	}

	public static void sys_BuildIndices(Database database, SList indices) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(indices);
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM));
	}

	public static void sys_CheckUnique(Database database) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM));
	}

	public static void sys_CheckUnique(Database database, SList indices) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(indices);
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM));
	}

	/**
	 * Returns the server's class-name string; fullyQualified is passed straight through without
	 * interpretation.
	 */
	public static String sys_ClassName(Database database, Boolean fullyQualified) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(fullyQualified);
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM).getString();
	}

	/**
	 * Zero-argument %Delete; the Oid and Oid-plus-delinsert overloads below add arguments in that
	 * order.
	 */
	public static void sys_Delete(Database database) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
	}

	public static void sys_Delete(Database database, Oid oid) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(oid);
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
	}

	public static void sys_Delete(Database database, Oid oid, Integer delinsert) throws CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(delinsert);
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
	}

	/**
	 * Two by-reference arguments: pos2 is {2, 3}, naming args[1] (fail) and args[2] (firstRecord)
	 * by one-based position, and their new values come back in the same order as output[1] and
	 * output[2], with the status in output[0]. Both holders are filled before parseStatus runs, so
	 * they already carry the server's values if that call throws.
	 */
	public static void sys_DeleteExtent(Database database, Integer parallel, StringHolder fail, StringHolder firstRecord) throws CacheException {
		Dataholder[] args = new Dataholder[3];
		int[] pos2 = new int[2];
		args[0] = new Dataholder(parallel);
		args[1] = Dataholder.create(fail.value);
		pos2[0] = 2;
		args[2] = Dataholder.create(firstRecord.value);
		pos2[1] = 3;
		Dataholder[] output = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", pos2, args, Database.RET_PRIM);
		fail.set(output[1].getString());
		firstRecord.set(output[2].getString());
		database.parseStatus(output[0]);
	}

	/**
	 * Deletes by id string through the server's %DeleteId, rather than through the SysDatabase
	 * deleteObject used by delete above, and checks the returned status.
	 */
	public static void sys_DeleteId(Database database, String id) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(id);
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM));
	}

	public static void sys_DeleteId(Database database, String id, Integer delinsert) throws CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(id);
		args[1] = new Dataholder(delinsert);
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM));
	}

	/**
	 * Server-side existence check by Oid returning the unpacked Boolean, separate from the exists
	 * methods above that go through SysDatabase or the inherited helper.
	 */
	public static Boolean sys_Exists(Database database, Oid oid) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(oid);
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, Database.RET_PRIM).getBoolean();
	}

	public static Boolean sys_ExistsId(Database database, String id) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(id);
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, Database.RET_PRIM).getBoolean();
	}

	/**
	 * Returns the server's Integer answer for class2 unchanged; this class does not turn it into a
	 * boolean, and sys_IsA below does the same.
	 */
	public static Integer sys_Extends(Database database, String class2) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(class2);
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, Database.RET_PRIM).getInteger();
	}

	public static String sys_GUID(Database database, Oid oid) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(oid);
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%GUID", args, Database.RET_PRIM).getString();
	}

	public static String sys_GUIDSet(Database database, Oid oid) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(oid);
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, Database.RET_PRIM).getString();
	}

	/**
	 * Sends guid as a second argument; the one-argument overload above leaves it out entirely.
	 */
	public static String sys_GUIDSet(Database database, Oid oid, String guid) throws CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(guid);
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, Database.RET_PRIM).getString();
	}

	/**
	 * Calls %GetParameter with no name; the overload below sends one.
	 */
	public static String sys_GetParameter(Database database) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
	}

	public static String sys_GetParameter(Database database, String name) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(name);
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
	}

	public static Integer sys_IsA(Database database, String class2) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(class2);
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, Database.RET_PRIM).getInteger();
	}

	/**
	 * Whole-extent server operation taking no arguments; its status goes through parseStatus like
	 * the other void calls.
	 */
	public static void sys_KillExtent(Database database) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, Database.RET_PRIM));
	}

	/**
	 * Returns the server's Boolean; arguments go in the order objectName, objectIn, obot, action,
	 * which must match the server method's parameter order.
	 */
	public static Boolean sys_OnBeforeAddToSync(Database database, String objectName, ObjectHandle objectIn, Integer obot, String action) throws CacheException {
		Dataholder[] args = new Dataholder[4];
		args[0] = new Dataholder(objectName);
		args[1] = new Dataholder(objectIn);
		args[2] = new Dataholder(obot);
		args[3] = new Dataholder(action);
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, Database.RET_PRIM).getBoolean();
	}

	public static String sys_PackageName(Database database) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, Database.RET_PRIM).getString();
	}

	/**
	 * Same argument pattern as sys_BuildIndices: either no arguments or one SList of indices.
	 */
	public static void sys_PurgeIndices(Database database) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM));
	}

	public static void sys_PurgeIndices(Database database, SList indices) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(indices);
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM));
	}

	public static void sys_ResolveConcurrencyConflict(Database database, Oid oid, SyncSet sync, Integer obot) throws CacheException {
		Dataholder[] args = new Dataholder[3];
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(sync);
		args[2] = new Dataholder(obot);
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, Database.RET_PRIM));
	}

	/**
	 * remaining is by-reference at one-based position 4; its Boolean is written back from
	 * output[1] before the status in output[0] is parsed.
	 */
	public static void sys_ResolveConcurrencyConflict(Database database, Oid oid, SyncSet sync, Integer obot, BooleanHolder remaining) throws CacheException {
		Dataholder[] args = new Dataholder[4];
		int[] pos2 = new int[1];
		args[0] = new Dataholder(oid);
		args[1] = new Dataholder(sync);
		args[2] = new Dataholder(obot);
		args[3] = Dataholder.create(remaining.value);
		pos2[0] = 4;
		Dataholder[] output = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", pos2, args, Database.RET_PRIM);
		remaining.set(output[1].getBoolean());
		database.parseStatus(output[0]);
	}

	/**
	 * sys_SortBegin and sys_SortEnd take the same optional regions argument; the trailing Integer,
	 * delim or nowait, is only sent by the three-argument overloads.
	 */
	public static void sys_SortBegin(Database database) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));
	}

	public static void sys_SortBegin(Database database, SList regions) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(regions);
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));
	}

	public static void sys_SortBegin(Database database, SList regions, Integer delim) throws CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(regions);
		args[1] = new Dataholder(delim);
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));
	}

	public static void sys_SortEnd(Database database) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));
	}

	public static void sys_SortEnd(Database database, SList regions) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(regions);
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));
	}

	public static void sys_SortEnd(Database database, SList regions, Integer nowait) throws CacheException {
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(regions);
		args[1] = new Dataholder(nowait);
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));
	}

	/**
	 * jinstance is by-reference at one-based position 3. Its handle is sent as an OREF Dataholder
	 * carrying getOref(), or a null OREF when the holder is empty, in which case oref stays 0 for
	 * the comparison after the call.
	 */
	public static void sys_SyncObjectIn(Database database, SyncSet sync, Integer obot, ObjectHandleHolder jinstance) throws CacheException {
		Dataholder[] args = new Dataholder[3];
		int[] pos2 = new int[1];
		args[0] = new Dataholder(sync);
		args[1] = new Dataholder(obot);
		ObjectHandle o = jinstance.value;
		int oref = (o == null) ? 0 : o.getOref();
		if (o != null) {
			args[2] = new Dataholder(Dataholder.OREF, oref);
		} else {
			args[2] = new Dataholder(Dataholder.OREF, null);
		}
		pos2[0] = 3;
		Dataholder[] output = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", pos2, args, Database.RET_PRIM);
		// A new Java wrapper is made only when the server returns an object whose oref differs
		// from the one sent: sending 5 and getting 5 back leaves the caller's existing handle in
		// place, while getting 7 replaces it; a null result clears the holder.
		CacheObject c = output[1].getCacheObject();
		if (c != null) {
			if (c.getOref() != oref) {
				jinstance.set((ObjectHandle)c.newJavaInstance());
			}
		} else {
			jinstance.set((ObjectHandle)null);
		}
		// The status is parsed last, after jinstance has already been updated.
		database.parseStatus(output[0]);
	}

	/**
	 * Same as the overload above with longstring appended as args[3]; it is not by-reference, so
	 * pos2 stays {3}.
	 */
	public static void sys_SyncObjectIn(Database database, SyncSet sync, Integer obot, ObjectHandleHolder jinstance, Integer longstring) throws CacheException {
		Dataholder[] args = new Dataholder[4];
		int[] pos2 = new int[1];
		args[0] = new Dataholder(sync);
		args[1] = new Dataholder(obot);
		ObjectHandle o = jinstance.value;
		int oref = (o == null) ? 0 : o.getOref();
		if (o != null) {
			args[2] = new Dataholder(Dataholder.OREF, oref);
		} else {
			args[2] = new Dataholder(Dataholder.OREF, null);
		}
		pos2[0] = 3;
		args[3] = new Dataholder(longstring);
		Dataholder[] output = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", pos2, args, Database.RET_PRIM);
		CacheObject c = output[1].getCacheObject();
		if (c != null) {
			if (c.getOref() != oref) {
				jinstance.set((ObjectHandle)c.newJavaInstance());
			}
		} else {
			jinstance.set((ObjectHandle)null);
		}
		database.parseStatus(output[0]);
	}

	/**
	 * Instance call rather than class call: runs DataGetObjectId on the wrapped object through
	 * mInternal with the given sequence and returns the string result.
	 */
	public String DataGetObjectId(Integer sequence) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(sequence);
		return mInternal.runInstanceMethod("DataGetObjectId", args, Database.RET_PRIM).getString();
	}

	/**
	 * object is by-reference at one-based position 1, so its new value comes back in output[1] and
	 * the Boolean result in output[0].
	 */
	public Boolean IDKEYExists(StringHolder object) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		int[] pos2 = new int[1];
		args[0] = Dataholder.create(object.value);
		pos2[0] = 1;
		Dataholder[] output = mInternal.runInstanceMethod("IDKEYExists", pos2, args, Database.RET_PRIM);
		object.set(output[1].getString());
		return output[0].getBoolean();
	}

	/**
	 * Same shape as DataGetObjectId, applied to the RowIdSpecs property; SubscriptsGetObjectId and
	 * parentGetObjectId below follow it too.
	 */
	public String RowIdSpecsGetObjectId(Integer sequence) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(sequence);
		return mInternal.runInstanceMethod("RowIdSpecsGetObjectId", args, Database.RET_PRIM).getString();
	}

	public String SubscriptsGetObjectId(Integer sequence) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(sequence);
		return mInternal.runInstanceMethod("SubscriptsGetObjectId", args, Database.RET_PRIM).getString();
	}

	/**
	 * Static check whose server status for type is handed to parseStatus; nothing is returned to
	 * the caller.
	 */
	public static void TypeIsValid(Database database, String type) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(type);
		database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "TypeIsValid", args, Database.RET_PRIM));
	}

	public String parentGetObjectId(Integer sequence) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(sequence);
		return mInternal.runInstanceMethod("parentGetObjectId", args, Database.RET_PRIM).getString();
	}

	/**
	 * Uses the inherited getDatabase() to parse the status, because instance methods here receive
	 * no Database parameter.
	 */
	public void parentSetObject(Oid id) throws CacheException {
		Dataholder[] data = new Dataholder[1];
		data[0] = new Dataholder(id);
		Dataholder dh = mInternal.runInstanceMethod("parentSetObject", data, Database.RET_PRIM);
		getDatabase().parseStatus(dh);
	}

	/**
	 * Same as parentSetObject, but names the parent by id string instead of Oid.
	 */
	public void parentSetObjectId(String id) throws CacheException {
		Dataholder[] data = new Dataholder[1];
		data[0] = new Dataholder(id);
		Dataholder dh = mInternal.runInstanceMethod("parentSetObjectId", data, Database.RET_PRIM);
		getDatabase().parseStatus(dh);
	}

	/**
	 * Builds a CacheQuery on the extent query named as CACHE_CLASS_NAME plus _Extent, written out
	 * as a literal; the two 0 arguments are passed as given.
	 */
	public static CacheQuery query_Extent(Database database) throws CacheException {
		return new CacheQuery(database, "%Dictionary.StorageSQLMapDefinition_Extent", 0, 0);
	}
}

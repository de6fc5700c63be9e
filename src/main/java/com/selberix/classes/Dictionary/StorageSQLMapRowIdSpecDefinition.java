/*
 * Wraps one server-side persistent class, named by CACHE_CLASS_NAME, in a Java proxy. Each
 * instance holds a CacheObject in mInternal and reads or writes its Expression, Field, Name and
 * parent properties through fixed index triples. Static methods open, delete, test and query
 * stored objects by Id or Oid. Most other statics pack their arguments into a Dataholder array and
 * run the server class method of the same name through SysDatabase.runClassMethod. For
 * by-reference arguments, a refs array lists their 1-based positions, and the reply carries the
 * return value first and then the updated values, which are copied back into the caller's holders.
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
 * Extends Persistent. Its inherited helpers (checkAllFieldsValid, checkZobjValid, checkAllMethods
 * and the Oid form of exists) receive this class's server name, and two of them also receive its
 * Java class literal.
 */
public class StorageSQLMapRowIdSpecDefinition extends Persistent
{
	/**
	 * Server class name used by every static lookup and class-method call below. It is a non-final
	 * static, so reassigning it redirects all of them at once. query_Extent spells the same name
	 * in its own literal, so the two must be kept in step if either changes.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.StorageSQLMapRowIdSpecDefinition";

	/**
	 * Wraps a CacheObject the caller already has, handing it unchanged to the Persistent
	 * constructor.
	 */
	public StorageSQLMapRowIdSpecDefinition(CacheObject mInternal) throws CacheException
	{
		super(mInternal);
	}
	/**
	 * Creates a new server instance of CACHE_CLASS_NAME and forwards mode unchanged to
	 * newCacheObject. The cast throws ClassCastException if db is not a SysDatabase, and the same
	 * holds for every method here that casts db.
	 */
	public StorageSQLMapRowIdSpecDefinition(Database db, String mode) throws CacheException
	{
		super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME, mode));
	}

	/**
	 * Same as the two-argument form but uses the newCacheObject overload that takes no mode.
	 */
	public StorageSQLMapRowIdSpecDefinition(Database db) throws CacheException
	{
		super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
	}

	/**
	 * Bulk create handed straight to Database.createObjects with this class's name. The
	 * collection's contents are not checked here, and no SysDatabase cast is needed on this path.
	 */
	public static void createObjects(Database db, Collection coll) throws CacheException
	{
		db.createObjects(CACHE_CLASS_NAME, coll);
	}

	/**
	 * The underscore-prefixed variants only delegate to the matching open, delete or exists
	 * overload, so any behaviour change belongs in those.
	 */
	public static RegisteredObject _open(Database db, Id id) throws CacheException
	{
		return (RegisteredObject) open(db, id);
	}
	/**
	 * Opens by Id, sending id.toString() as the key, then wraps the returned server object via
	 * newJavaInstance and casts it. A null id throws NullPointerException before any server call
	 * is made.
	 */
	public static RegisteredObject open(Database db, Id id) throws CacheException
	{
		return (RegisteredObject) (((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance());
	}

	public static RegisteredObject _open(Database db, Id id, int i) throws CacheException
	{
		return (RegisteredObject) open(db, id, i);
	}
	/**
	 * The int argument is forwarded unchanged to openCacheObject, and nothing here interprets it.
	 * The same is true of the int in delete(db, id, i).
	 */
	public static RegisteredObject open(Database db, Id id, int i) throws CacheException
	{
		return (RegisteredObject) (((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, id.toString(), i).newJavaInstance());
	}

	public static RegisteredObject _open(Database db, Oid oid) throws CacheException
	{
		return (RegisteredObject) open(db, oid);
	}
	/**
	 * The Oid overloads send oid.getData() instead of a string form and otherwise match the Id
	 * overloads.
	 */
	public static RegisteredObject open(Database db, Oid oid) throws CacheException
	{
		return (RegisteredObject) (((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance());
	}

	public static RegisteredObject _open(Database db, Oid oid, int i) throws CacheException
	{
		return (RegisteredObject) open(db, oid, i);
	}
	public static RegisteredObject open(Database db, Oid oid, int i) throws CacheException
	{
		return (RegisteredObject) (((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), i).newJavaInstance());
	}

	/**
	 * Passes the query string s and its parameter array to Database.openByQuery. The returned
	 * Iterator comes straight from there without wrapping.
	 */
	public static Iterator openByQuery(Database db, String s, Object aobj[]) throws CacheException
	{
		return db.openByQuery(CACHE_CLASS_NAME, s, aobj);
	}
	public static Iterator openByQuery(Database db, String s) throws CacheException
	{
		return db.openByQuery(CACHE_CLASS_NAME, s);
	}

	/**
	 * Saves the whole collection in one Database.saveObjects call under this class name.
	 */
	public static void saveObjects(Database db, Collection coll) throws CacheException
	{
		db.saveObjects(CACHE_CLASS_NAME, coll);
	}

	/**
	 * Deletes by Id through SysDatabase.deleteObject. Unlike sys_DeleteId, the Id object is passed
	 * as it is rather than as a row id string.
	 */
	public static void delete(Database db, Id id) throws CacheException
	{
		((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
	}
	public static void delete(Database db, Id id, int i) throws CacheException
	{
		((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, i);
	}
	public static void _deleteId(Database db, Id id) throws CacheException
	{
		delete(db, id);
	}
	public static void _deleteId(Database db, Id id, int i) throws CacheException
	{
		delete(db, id, i);
	}

	/**
	 * Checks existence through SysDatabase.existsObject. _existsId below only boxes this result.
	 */
	public static boolean exists(Database db, Id id) throws CacheException
	{
		return ((SysDatabase) db).existsObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Boxes the primitive result, so the caller gets a Boolean that is never null.
	 */
	public static Boolean _existsId(Database db, Id id) throws CacheException
	{
		return new Boolean(exists(db, id));
	}

	public static String getCacheClassName()
	{ return CACHE_CLASS_NAME; }

	/**
	 * Asks the wrapped server object, not the static name, so the answer comes from the instance
	 * actually held in mInternal.
	 */
	@Override
	public CacheClass getCacheClass() throws CacheException
	{ return this.mInternal.getCacheClass(); }

	/**
	 * Each validation helper passes this class's server name to the inherited checker.
	 * checkAllFieldsValid and checkAllMethods also pass the Java class literal.
	 */
	public static void checkAllFieldsValid(Database db) throws CacheException
	{ checkAllFieldsValid(db, CACHE_CLASS_NAME, StorageSQLMapRowIdSpecDefinition.class); }

	/**
	 * Oid existence goes through the inherited three-argument exists, whereas the Id overload
	 * calls SysDatabase.existsObject directly.
	 */
	public static boolean exists(Database db, Oid oid) throws CacheException
	{ return exists(db, oid, CACHE_CLASS_NAME); }

	public static void checkAllMethods(Database db) throws CacheException
	{ checkAllMethods(db, CACHE_CLASS_NAME, StorageSQLMapRowIdSpecDefinition.class); }


	// Property access methods for Expression
	private static int expressionPos = 2;		//Property getters/setters
	/**
	 * Each property has a Pos, Sub and Key triple. Getters send Pos and Sub, setters also send
	 * Key, and the checkXValid method hands all three to checkZobjValid. For Expression the triple
	 * is 2, 0, 2.
	 */
	private static int expressionSub = 0;		//Property getters/setters
	private static int expressionKey = 2;		//Property getters/setters

	/**
	 * Passes the property name "Expression" and its triple to the inherited checkZobjValid. If the
	 * triple is changed, this check uses the same static fields, so it stays in step.
	 */
	public static void checkExpressionValid (Database db) throws CacheException
	{ checkZobjValid(db, CACHE_CLASS_NAME, "Expression", expressionPos, expressionSub, expressionKey); }

	/**
	 * Reads with a literal 0 in the fourth position, as every non-object property here does. Only
	 * the parent accessors pass 1 there, and they read a CacheObject instead of a string.
	 */
	public String getExpression() throws CacheException
	{ return this.mInternal.getProperty(expressionPos, expressionSub, 0, "Expression").getString(); }

	public void setExpression(String val ) throws CacheException
	{
		// Wraps the string in a Dataholder. The setter also sends Key, which the getter never
		// uses, so Pos, Sub and Key must all match for reads and writes to hit the same property.
		Dataholder dh = new Dataholder(val);
		this.mInternal.setProperty(expressionPos, expressionSub, expressionKey, 0, "Expression", dh);
	}

	// Property access methods for Field
	private static int fieldPos = 3;		//Property getters/setters
	/**
	 * Field uses the triple 3, 0, 3. Its accessors and check method carry an underscore after get,
	 * set and check, unlike the other properties.
	 */
	private static int fieldSub = 0;		//Property getters/setters
	private static int fieldKey = 3;		//Property getters/setters

	public static void check_FieldValid (Database db) throws CacheException
	{ checkZobjValid(db, CACHE_CLASS_NAME, "Field", fieldPos, fieldSub, fieldKey); }

	public String get_Field() throws CacheException
	{ return this.mInternal.getProperty(fieldPos, fieldSub, 0, "Field").getString(); }

	public void set_Field(String val ) throws CacheException
	{
		Dataholder dh = new Dataholder(val);
		this.mInternal.setProperty(fieldPos, fieldSub, fieldKey, 0, "Field", dh);
	}

	// Property access methods for Name
	private static int namePos = 4;		//Property getters/setters
	/**
	 * Name uses the triple 4, 0, 4. Unlike Expression and Field, it is read with getInteger and
	 * set from an Integer.
	 */
	private static int nameSub = 0;		//Property getters/setters
	private static int nameKey = 4;		//Property getters/setters

	public static void checkNameValid (Database db) throws CacheException
	{ checkZobjValid(db, CACHE_CLASS_NAME, "Name", namePos, nameSub, nameKey); }

	public Integer getName() throws CacheException
	{ return this.mInternal.getProperty(namePos, nameSub, 0, "Name").getInteger(); }

	public void setName(Integer val ) throws CacheException
	{
		Dataholder dh = new Dataholder(val);
		this.mInternal.setProperty(namePos, nameSub, nameKey, 0, "Name", dh);
	}

	// Property access methods for parent
	private static int parentPos = 6;		//Property getters/setters
	/**
	 * parent is the only triple where Pos and Key differ (6 and 5). When adding a property, the
	 * key therefore cannot be derived from the position.
	 */
	private static int parentSub = 0;		//Property getters/setters
	private static int parentKey = 5;		//Property getters/setters

	public static void checkparentValid (Database db) throws CacheException
	{ checkZobjValid(db, CACHE_CLASS_NAME, "parent", parentPos, parentSub, parentKey); }

	/**
	 * Fetches the property as a CacheObject. A null result returns null; otherwise the object is
	 * wrapped by newJavaInstance and cast to StorageSQLMapDefinition, which throws
	 * ClassCastException if the wrapper is of another type.
	 */
	public StorageSQLMapDefinition getparent() throws CacheException
	{
		CacheObject co = this.mInternal.getProperty(parentPos, parentSub, 1, "parent").getCacheObject();
		if(co == null) return null;
		return (StorageSQLMapDefinition) (co.newJavaInstance());
	}

	public void setparent(StorageSQLMapDefinition val ) throws CacheException
	{
		// The whole Java proxy goes into the Dataholder, with 1 in the fourth position as in
		// getparent.
		Dataholder dh = new Dataholder(val);
		this.mInternal.setProperty(parentPos, parentSub, parentKey, 1, "parent", dh);
	}

	// All methods of .%AddJrnObjToSyncSet
	public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet syncset, Integer index, Oid oid, StringHolder msgs) throws CacheException
		{
			// Four arguments, one of them by reference. refs[0] = 4 names args[3], the 1-based
			// position of msgs.
			final Dataholder args[] = new Dataholder[4];
			final int[] refs = new int[1];
			final Dataholder rc[];

			args[0] = new Dataholder(syncset);
			args[1] = new Dataholder(index);
			args[2] = new Dataholder(oid);

			// Dataholder.create(msgs.value) sends the holder's current string. msgs must therefore
			// be non-null even when its value is empty on entry.
			args[3] = Dataholder.create(msgs.value);
			refs[0] = 4;

			// With refs, runClassMethod returns an array. rc[0] is the method's return value and
			// rc[1] is the new value of the single by-reference argument.
			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, Database.RET_PRIM);
			// Copies the server's msgs back into the holder, then returns the Integer from rc[0].
			// No status is parsed on this path.
			msgs.set(rc[1].getString());
			return rc[0].getInteger();
		}

	/**
	 * Each longer overload appends one trailing argument after msgs. msgs stays at position 4,
	 * refs[0] never changes, and the reply is read the same way.
	 */
	public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet syncset, Integer index, Oid oid, StringHolder msgs, SList addlflds) throws CacheException
		{
			final Dataholder args[] = new Dataholder[5];
			final int[] refs = new int[1];
			final Dataholder rc[];

			args[0] = new Dataholder(syncset);
			args[1] = new Dataholder(index);
			args[2] = new Dataholder(oid);

			args[3] = Dataholder.create(msgs.value);
			refs[0] = 4;

			args[4] = new Dataholder(addlflds);
			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, Database.RET_PRIM);
			msgs.set(rc[1].getString());
			return rc[0].getInteger();
		}

	public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet syncset, Integer index, Oid oid, StringHolder msgs, SList addlflds, String locks) throws CacheException
		{
			final Dataholder args[] = new Dataholder[6];
			final int[] refs = new int[1];
			final Dataholder rc[];

			args[0] = new Dataholder(syncset);
			args[1] = new Dataholder(index);
			args[2] = new Dataholder(oid);

			args[3] = Dataholder.create(msgs.value);
			refs[0] = 4;

			args[4] = new Dataholder(addlflds);
			args[5] = new Dataholder(locks);
			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, Database.RET_PRIM);
			msgs.set(rc[1].getString());
			return rc[0].getInteger();
		}

	public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet syncset, Integer index, Oid oid, StringHolder msgs, SList addlflds, String locks, String sharedcmt) throws CacheException
		{
			final Dataholder args[] = new Dataholder[7];
			final int[] refs = new int[1];
			final Dataholder rc[];

			args[0] = new Dataholder(syncset);
			args[1] = new Dataholder(index);
			args[2] = new Dataholder(oid);

			args[3] = Dataholder.create(msgs.value);
			refs[0] = 4;

			args[4] = new Dataholder(addlflds);
			args[5] = new Dataholder(locks);
			args[6] = new Dataholder(sharedcmt);
			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, Database.RET_PRIM);
			msgs.set(rc[1].getString());
			return rc[0].getInteger();
		}

	/**
	 * With all eight arguments, addlflds, locks, sharedcmt and resolver1 fill args[4] to args[7],
	 * in that order.
	 */
	public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet syncset, Integer index, Oid oid, StringHolder msgs, SList addlflds, String locks, String sharedcmt, String resolver1) throws CacheException
		{
			final Dataholder args[] = new Dataholder[8];
			final int[] refs = new int[1];
			final Dataholder rc[];

			args[0] = new Dataholder(syncset);
			args[1] = new Dataholder(index);
			args[2] = new Dataholder(oid);

			args[3] = Dataholder.create(msgs.value);
			refs[0] = 4;

			args[4] = new Dataholder(addlflds);
			args[5] = new Dataholder(locks);
			args[6] = new Dataholder(sharedcmt);
			args[7] = new Dataholder(resolver1);
			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", refs, args, Database.RET_PRIM);
			msgs.set(rc[1].getString());
			return rc[0].getInteger();
		}

	// All methods of .%AddToSyncSet
	public static Integer sys_AddToSyncSet(Database db, SyncSet params) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];

			args[0] = new Dataholder(params);
			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
		}

	public static Integer sys_AddToSyncSet(Database db, SyncSet params, ObjectHandle obj) throws CacheException
		{
			final Dataholder args[] = new Dataholder[2];

			args[0] = new Dataholder(params);
			args[1] = new Dataholder(obj);
			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
		}

	/**
	 * From three arguments on, the first parameter is named syncset rather than params, but it
	 * still goes in args[0]. Each later overload only appends one argument.
	 */
	public static Integer sys_AddToSyncSet(Database db, SyncSet syncset, ObjectHandle obj, Integer index) throws CacheException
		{
			final Dataholder args[] = new Dataholder[3];

			args[0] = new Dataholder(syncset);
			args[1] = new Dataholder(obj);
			args[2] = new Dataholder(index);
			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
		}

	public static Integer sys_AddToSyncSet(Database db, SyncSet syncset, ObjectHandle obj, Integer index, Oid oid) throws CacheException
		{
			final Dataholder args[] = new Dataholder[4];

			args[0] = new Dataholder(syncset);
			args[1] = new Dataholder(obj);
			args[2] = new Dataholder(index);
			args[3] = new Dataholder(oid);
			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
		}

	public static Integer sys_AddToSyncSet(Database db, SyncSet syncset, ObjectHandle obj, Integer index, Oid oid, SList addlflds) throws CacheException
		{
			final Dataholder args[] = new Dataholder[5];

			args[0] = new Dataholder(syncset);
			args[1] = new Dataholder(obj);
			args[2] = new Dataholder(index);
			args[3] = new Dataholder(oid);

			args[4] = new Dataholder(addlflds);
			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
		}

	public static Integer sys_AddToSyncSet(Database db, SyncSet syncset, ObjectHandle obj, Integer index, Oid oid, SList addlflds, String locks) throws CacheException
		{
			final Dataholder args[] = new Dataholder[6];

			args[0] = new Dataholder(syncset);
			args[1] = new Dataholder(obj);
			args[2] = new Dataholder(index);
			args[3] = new Dataholder(oid);

			args[4] = new Dataholder(addlflds);
			args[5] = new Dataholder(locks);
			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
		}

	public static Integer sys_AddToSyncSet(Database db, SyncSet syncset, ObjectHandle obj, Integer index, Oid oid, SList addlflds, String locks, String sharedcmt) throws CacheException
		{
			final Dataholder args[] = new Dataholder[7];

			args[0] = new Dataholder(syncset);
			args[1] = new Dataholder(obj);
			args[2] = new Dataholder(index);
			args[3] = new Dataholder(oid);

			args[4] = new Dataholder(addlflds);
			args[5] = new Dataholder(locks);
			args[6] = new Dataholder(sharedcmt);
			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
		}

	public static Integer sys_AddToSyncSet(Database db, SyncSet syncset, ObjectHandle obj, Integer index, Oid oid, SList addlflds, String locks, String sharedcmt, String resolver1) throws CacheException
		{
			final Dataholder args[] = new Dataholder[8];

			args[0] = new Dataholder(syncset);
			args[1] = new Dataholder(obj);
			args[2] = new Dataholder(index);
			args[3] = new Dataholder(oid);

			args[4] = new Dataholder(addlflds);
			args[5] = new Dataholder(locks);
			args[6] = new Dataholder(sharedcmt);
			args[7] = new Dataholder(resolver1);
			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
		}

	// All methods of .%BMEBuilt
	public static Boolean sys_BMEBuilt(Database db, StringHolder pIndexName) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];
			final int[] refs = new int[1];
			final Dataholder rc[];

			args[0] = Dataholder.create(pIndexName.value);
			refs[0] = 1;

			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", refs, args, Database.RET_PRIM);
			pIndexName.set(rc[1].getString());
			return rc[0].getBoolean();
		}

	// All methods of .%BuildIndices
	public static void sys_BuildIndices(Database db) throws CacheException
		{
			// An empty array, not null, is sent when the server method gets no arguments.
			final Dataholder args[] = new Dataholder[0];
			final Dataholder rc;

			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM);
			db.parseStatus(rc);
			return;
		}

	/**
	 * pCommitCounts is passed by value with no refs, so any change the server makes to it is not
	 * copied back.
	 */
	public static void sys_BuildIndices(Database db, SList pCommitCounts) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];
			final Dataholder rc;

			args[0] = new Dataholder(pCommitCounts);
			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM);
			db.parseStatus(rc);
			return;
		}

	// All methods of .%CheckUnique
	public static void sys_CheckUnique(Database db) throws CacheException
		{
			final Dataholder args[] = new Dataholder[0];
			final Dataholder rc;

			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM);
			db.parseStatus(rc);
			return;
		}

	/**
	 * Same shape as sys_BuildIndices with pCommitCounts: a by-value list and then the status
	 * check.
	 */
	public static void sys_CheckUnique(Database db, SList pCommitCounts) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];
			final Dataholder rc;

			args[0] = new Dataholder(pCommitCounts);
			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM);
			db.parseStatus(rc);
			return;
		}

	// All methods of .%ClassName
	public static String sys_ClassName(Database db, Boolean fullname) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];

			args[0] = new Dataholder(fullname);
			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM).getString();
		}

	// All methods of .%Delete
	public static void sys_Delete(Database db) throws CacheException
		{
			final Dataholder args[] = new Dataholder[0];
			final Dataholder rc;

			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
			db.parseStatus(rc);
			return;
		}

	public static void sys_Delete(Database db, Oid oid) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];
			final Dataholder rc;

			args[0] = new Dataholder(oid);
			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
			db.parseStatus(rc);
			return;
		}

	public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException
		{
			final Dataholder args[] = new Dataholder[2];
			final Dataholder rc;

			args[0] = new Dataholder(oid);
			args[1] = new Dataholder(concurrency);
			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
			db.parseStatus(rc);
			return;
		}

	// All methods of .%DeleteExtent
	public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder sc, StringHolder oid) throws CacheException
		{
			final Dataholder args[] = new Dataholder[3];
			final int[] refs = new int[2];
			final Dataholder rc[];

			args[0] = new Dataholder(concurrency);
			args[1] = Dataholder.create(sc.value);
			refs[0] = 2;

			args[2] = Dataholder.create(oid.value);
			refs[1] = 3;

			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", refs, args, Database.RET_PRIM);
			// Both holders are updated before parseStatus runs on rc[0], so if parseStatus throws,
			// they already hold the server's values.
			sc.set(rc[1].getString());
			oid.set(rc[2].getString());
			db.parseStatus(rc[0]);
			return;
		}

	// All methods of .%DeleteId
	public static void sys_DeleteId(Database db, String rowid) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];
			final Dataholder rc;

			args[0] = new Dataholder(rowid);
			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);
			db.parseStatus(rc);
			return;
		}

	public static void sys_DeleteId(Database db, String rowid, Integer concurrency) throws CacheException
		{
			final Dataholder args[] = new Dataholder[2];
			final Dataholder rc;

			args[0] = new Dataholder(rowid);
			args[1] = new Dataholder(concurrency);
			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);
			db.parseStatus(rc);
			return;
		}

	// All methods of .%Exists
	public static Boolean sys_Exists(Database db, Oid oid) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];

			args[0] = new Dataholder(oid);
			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, Database.RET_PRIM).getBoolean();
		}

	// All methods of .%ExistsId
	public static Boolean sys_ExistsId(Database db, String rowid) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];

			args[0] = new Dataholder(rowid);
			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, Database.RET_PRIM).getBoolean();
		}

	// All methods of .%Extends
	public static Integer sys_Extends(Database db, String classname) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];

			args[0] = new Dataholder(classname);
			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, Database.RET_PRIM).getInteger();
		}

	// All methods of .%GUID
	public static String sys_GUID(Database db, Oid oid) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];

			args[0] = new Dataholder(oid);
			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GUID", args, Database.RET_PRIM).getString();
		}

	// All methods of .%GUIDSet
	public static String sys_GUIDSet(Database db, Oid oid) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];

			args[0] = new Dataholder(oid);
			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, Database.RET_PRIM).getString();
		}

	/**
	 * pSC is passed by value as a plain string, and the result is read as a string with no status
	 * check.
	 */
	public static String sys_GUIDSet(Database db, Oid oid, String pSC) throws CacheException
		{
			final Dataholder args[] = new Dataholder[2];

			args[0] = new Dataholder(oid);
			args[1] = new Dataholder(pSC);
			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, Database.RET_PRIM).getString();
		}

	// All methods of .%GetParameter
	public static String sys_GetParameter(Database db) throws CacheException
		{
			final Dataholder args[] = new Dataholder[0];

			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
		}

	/**
	 * Adds pParam as the only argument. The zero-argument overload sends an empty array.
	 */
	public static String sys_GetParameter(Database db, String pParam) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];

			args[0] = new Dataholder(pParam);
			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
		}

	// All methods of .%IsA
	public static Integer sys_IsA(Database db, String classname) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];

			args[0] = new Dataholder(classname);
			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, Database.RET_PRIM).getInteger();
		}

	// All methods of .%KillExtent
	public static void sys_KillExtent(Database db) throws CacheException
		{
			final Dataholder args[] = new Dataholder[0];
			final Dataholder rc;

			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, Database.RET_PRIM);
			db.parseStatus(rc);
			return;
		}

	// All methods of .%OnBeforeAddToSync
	public static Boolean sys_OnBeforeAddToSync(Database db, String lr, ObjectHandle header, Integer commitcount, String correspondingLocks) throws CacheException
		{
			final Dataholder args[] = new Dataholder[4];

			args[0] = new Dataholder(lr);
			args[1] = new Dataholder(header);
			args[2] = new Dataholder(commitcount);
			args[3] = new Dataholder(correspondingLocks);
			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, Database.RET_PRIM).getBoolean();
		}

	// All methods of .%PackageName
	public static String sys_PackageName(Database db) throws CacheException
		{
			final Dataholder args[] = new Dataholder[0];

			return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, Database.RET_PRIM).getString();
		}

	// All methods of .%PurgeIndices
	public static void sys_PurgeIndices(Database db) throws CacheException
		{
			final Dataholder args[] = new Dataholder[0];
			final Dataholder rc;

			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM);
			db.parseStatus(rc);
			return;
		}

	public static void sys_PurgeIndices(Database db, SList pCommitCounts) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];
			final Dataholder rc;

			args[0] = new Dataholder(pCommitCounts);
			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM);
			db.parseStatus(rc);
			return;
		}

	// All methods of .%ResolveConcurrencyConflict
	public static void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet params, Integer commitcount) throws CacheException
		{
			final Dataholder args[] = new Dataholder[3];
			final Dataholder rc;

			args[0] = new Dataholder(oid);
			args[1] = new Dataholder(params);
			args[2] = new Dataholder(commitcount);
			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, Database.RET_PRIM);
			db.parseStatus(rc);
			return;
		}

	public static void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet params, Integer commitcount, BooleanHolder applyObj) throws CacheException
		{
			final Dataholder args[] = new Dataholder[4];
			final int[] refs = new int[1];
			final Dataholder rc[];

			args[0] = new Dataholder(oid);
			args[1] = new Dataholder(params);
			args[2] = new Dataholder(commitcount);

			// applyObj.value is read, so applyObj must be non-null. Its Boolean is sent at
			// position 4, which refs[0] names.
			args[3] = Dataholder.create(applyObj.value);
			refs[0] = 4;

			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", refs, args, Database.RET_PRIM);
			// applyObj is updated from rc[1] before parseStatus runs on rc[0], so it is already
			// set if parseStatus throws.
			applyObj.set(rc[1].getBoolean());
			db.parseStatus(rc[0]);
			return;
		}

	// All methods of .%SortBegin
	public static void sys_SortBegin(Database db) throws CacheException
		{
			final Dataholder args[] = new Dataholder[0];
			final Dataholder rc;

			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM);
			db.parseStatus(rc);
			return;
		}

	public static void sys_SortBegin(Database db, SList pCommitCounts) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];
			final Dataholder rc;

			args[0] = new Dataholder(pCommitCounts);
			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM);
			db.parseStatus(rc);
			return;
		}

	/**
	 * pParallel goes into args[1], after pCommitCounts, and neither is sent by reference.
	 */
	public static void sys_SortBegin(Database db, SList pCommitCounts, Integer pParallel) throws CacheException
		{
			final Dataholder args[] = new Dataholder[2];
			final Dataholder rc;

			args[0] = new Dataholder(pCommitCounts);
			args[1] = new Dataholder(pParallel);
			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM);
			db.parseStatus(rc);
			return;
		}

	// All methods of .%SortEnd
	public static void sys_SortEnd(Database db) throws CacheException
		{
			final Dataholder args[] = new Dataholder[0];
			final Dataholder rc;

			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM);
			db.parseStatus(rc);
			return;
		}

	public static void sys_SortEnd(Database db, SList pCommitCounts) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];
			final Dataholder rc;

			args[0] = new Dataholder(pCommitCounts);
			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM);
			db.parseStatus(rc);
			return;
		}

	/**
	 * pSortTwice goes into args[1], after pCommitCounts. As with the other sort calls, only the
	 * status is returned.
	 */
	public static void sys_SortEnd(Database db, SList pCommitCounts, Integer pSortTwice) throws CacheException
		{
			final Dataholder args[] = new Dataholder[2];
			final Dataholder rc;

			args[0] = new Dataholder(pCommitCounts);
			args[1] = new Dataholder(pSortTwice);
			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM);
			db.parseStatus(rc);
			return;
		}

	// All methods of .%SyncObjectIn
	public static void sys_SyncObjectIn(Database db, SyncSet syncset, Integer obj, ObjectHandleHolder obj2) throws CacheException
		{
			final Dataholder args[] = new Dataholder[3];
			final int[] refs = new int[1];
			final Dataholder rc[];

			args[0] = new Dataholder(syncset);
			args[1] = new Dataholder(obj);
			// Despite its name, the local oid holds the oref of the held object, or 0 when the
			// holder is empty. It is kept for the comparison after the call.
			final int oid = obj2.value == null ? 0 : obj2.value.getOref();
			// The OREF type tag marks the argument as an object reference. A null holder still
			// sends a typed slot, so the server sees an unset object rather than a missing
			// argument.
			if(obj2.value != null) args[2] = new Dataholder(Dataholder.OREF, oid);
			else args[2] = new Dataholder(Dataholder.OREF, null);
			// obj2 is the only by-reference argument, at position 3, so the reply is two entries
			// long: status first, then obj2.
			refs[0] = 3;

			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", refs, args, Database.RET_PRIM);
			// rc[1] is the by-reference reply for obj2. rc[0] is the status, which is parsed last.
			final CacheObject cobj1 = rc[1].getCacheObject();
			if(cobj1 != null)
			{
				// The holder is replaced only when the returned oref differs from the one sent, so
				// an unchanged object keeps its existing Java proxy. For example, sending oref 7
				// and getting 7 back leaves obj2 untouched, while getting 9 back wraps a new
				// instance. An empty holder sent 0, so any returned object with a different oref
				// is wrapped.
				if(cobj1.getOref() != oid) obj2.set((ObjectHandle) (cobj1.newJavaInstance()));
			}
			else obj2.set((ObjectHandle) null);
			// parseStatus runs after obj2 is updated, so the holder reflects the reply even if
			// this call throws.
			db.parseStatus(rc[0]);
			return;
		}

	/**
	 * Same as the three-argument form, with subtrans appended as args[3]. obj2 stays at position
	 * 3, so refs and the reply handling are unchanged.
	 */
	public static void sys_SyncObjectIn(Database db, SyncSet syncset, Integer obj, ObjectHandleHolder obj2, Integer subtrans) throws CacheException
		{
			final Dataholder args[] = new Dataholder[4];
			final int[] refs = new int[1];
			final Dataholder rc[];

			args[0] = new Dataholder(syncset);
			args[1] = new Dataholder(obj);
			final int oid = obj2.value == null ? 0 : obj2.value.getOref();
			if(obj2.value != null) args[2] = new Dataholder(Dataholder.OREF, oid);
			else args[2] = new Dataholder(Dataholder.OREF, null);
			refs[0] = 3;

			args[3] = new Dataholder(subtrans);
			rc = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", refs, args, Database.RET_PRIM);
			final CacheObject cobj1 = rc[1].getCacheObject();
			if(cobj1 != null)
			{
				if(cobj1.getOref() != oid) obj2.set((ObjectHandle) (cobj1.newJavaInstance()));
			}
			else obj2.set((ObjectHandle) null);
			db.parseStatus(rc[0]);
			return;
		}

	// All methods of .IDKEYExists
	public Boolean IDKEYExists(StringHolder errorMessage) throws CacheException
		{
			// Runs as an instance method on the wrapped object rather than by class name.
			// errorMessage is by reference at position 1, and its value is read, so the holder
			// must be non-null.
			final Dataholder args[] = new Dataholder[1];
			final int[] refs = new int[1];
			final Dataholder rc[];

			args[0] = Dataholder.create(errorMessage.value);
			refs[0] = 1;

			// rc[0] is the Boolean result and rc[1] is the updated errorMessage, which is copied
			// back before returning.
			rc = this.mInternal.runInstanceMethod("IDKEYExists", refs, args, Database.RET_PRIM);
			errorMessage.set(rc[1].getString());
			return rc[0].getBoolean();
		}

	// All methods of .parentGetObjectId
	public String parentGetObjectId(Integer concurrency) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];

			args[0] = new Dataholder(concurrency);
			// Instance call with concurrency passed by value. Returns the server's string
			// directly, with no status check.
			return this.mInternal.runInstanceMethod("parentGetObjectId", args, Database.RET_PRIM).getString();
		}

	// All methods of .parentSetObject
	public void parentSetObject(Oid oid) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];
			final Dataholder rc;

			args[0] = new Dataholder(oid);
			rc = this.mInternal.runInstanceMethod("parentSetObject", args, Database.RET_PRIM);
			// Instance methods take no Database argument, so the status is parsed through
			// this.getDatabase() instead.
			this.getDatabase().parseStatus(rc);
			return;
		}

	// All methods of .parentSetObjectId
	public void parentSetObjectId(String id) throws CacheException
		{
			final Dataholder args[] = new Dataholder[1];
			final Dataholder rc;

			args[0] = new Dataholder(id);
			// Sets the parent by an id string, where parentSetObject takes an Oid and setparent
			// takes a Java proxy.
			rc = this.mInternal.runInstanceMethod("parentSetObjectId", args, Database.RET_PRIM);
			this.getDatabase().parseStatus(rc);
			return;
		}

	/**
	 * Builds a query on the extent query name, which repeats CACHE_CLASS_NAME as a literal. The
	 * two trailing zeros are passed to CacheQuery as given.
	 */
	public static CacheQuery query_Extent(Database db) throws CacheException
	{ return new CacheQuery(db, "%Dictionary.StorageSQLMapRowIdSpecDefinition_Extent", 0, 0); }

}

/*
 * Java proxy for the server class whose name is held in CACHE_CLASS_NAME. Static members open,
 * create, save, delete and test objects, and run class methods, by passing that name to Database
 * or SysDatabase. Instance members read and write properties and run instance methods through the
 * inherited mInternal handle. Each property uses a fixed triple of static slot numbers that its
 * validity check, getter and setter share. Server calls pack arguments into Dataholder arrays.
 * By-reference arguments are listed by 1-based position in a holders array, and their new values
 * come back after the return value, which is then often passed to parseStatus.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.GlobalCharacterStream;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SYNC.SyncSet;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.ByteArrayHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;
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

/**
 * Persistent supplies mInternal, the backing object that every instance accessor and
 * instance-method call goes through, and getDatabase, which the parent setters use for status
 * checks.
 */
public class XDataDefinition extends Persistent {
	/**
	 * Every static call and both query factories pass this name, so changing it retargets the
	 * whole proxy to another server class.
	 */
	private static String CACHE_CLASS_NAME ="%Dictionary.XDataDefinition";
	/* Constructors */
	public XDataDefinition(CacheObject cacheObject) throws CacheException {
		// Wraps an already existing backing object; the constructor itself makes no server call.
		super(cacheObject);
	}
	public XDataDefinition(Database database, String id) throws CacheException {
		// The cast requires the Database to be a SysDatabase, or the language throws
		// ClassCastException; newCacheObject is given the class name and the id.
		super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME, id));
	}
	public XDataDefinition(Database database) throws CacheException {
		// Same as the id constructor, but newCacheObject receives only the class name.
		super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
	}
	public static void createObjects(Database db, Collection coll) throws CacheException {
		// Hands the whole collection to the database in one call, tagged with this class name.
		db.createObjects(CACHE_CLASS_NAME, coll);
	}
	/* Opening RegisteredObjects */ 
	public static RegisteredObject _open(Database db, Id id) throws CacheException {
		// Each underscore-prefixed variant just delegates to the matching open overload, so both
		// spellings return the same result.
		return open(db, id);
	}
	public static RegisteredObject open(Database db, Id id) throws CacheException {
		SysDatabase sdb = (SysDatabase)db;
		// The Id is turned into a string with toString, and newJavaInstance builds the Java
		// wrapper that is cast to RegisteredObject.
		CacheObject cobj = sdb.openCacheObject(CACHE_CLASS_NAME, id.toString());
		return (RegisteredObject)cobj.newJavaInstance();
	}
	public static RegisteredObject _open(Database db, Id id, int lockTimeout) throws CacheException {
		return open(db, id, lockTimeout);
	}
	public static RegisteredObject open(Database db, Id id, int lockTimeout) throws CacheException {
		SysDatabase sdb = (SysDatabase)db;
		// Same as the plain Id open, except that lockTimeout is passed straight through to
		// openCacheObject.
		CacheObject cobj = sdb.openCacheObject(CACHE_CLASS_NAME, id.toString(), lockTimeout);
		return (RegisteredObject)cobj.newJavaInstance();
	}
	public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
		return open(db, oid);
	}
	public static RegisteredObject open(Database db, Oid oid) throws CacheException {
		SysDatabase sdb = (SysDatabase)db;
		// Oid overloads identify the object by oid.getData() rather than by a string id.
		CacheObject cobj = sdb.openCacheObject(CACHE_CLASS_NAME, oid.getData());
		return (RegisteredObject)cobj.newJavaInstance();
	}
	public static RegisteredObject _open(Database db, Oid oid, int lockTimeout) throws CacheException {
		return open(db, oid, lockTimeout);
	}
	public static RegisteredObject open(Database db, Oid oid, int lockTimeout) throws CacheException {
		SysDatabase sdb = (SysDatabase)db;
		CacheObject cobj = sdb.openCacheObject(CACHE_CLASS_NAME, oid.getData(), lockTimeout);
		return (RegisteredObject)cobj.newJavaInstance();
	}
	public static java.util.Iterator openByQuery(Database databse, String queryName, Object[] args) throws CacheException {
		// Returns the database's iterator over objects produced by the named query, with args
		// forwarded unchanged.
		return databse.openByQuery(CACHE_CLASS_NAME, queryName, args);
	}	
	public static java.util.Iterator openByQuery(Database databse, String queryName) throws CacheException {
		// Overload for queries that take no arguments.
		return databse.openByQuery(CACHE_CLASS_NAME, queryName);
	}
	public static void saveObjects(Database db, Collection coll) throws CacheException {
		// Bulk counterpart of createObjects that saves every object in the collection under this
		// class name.
		db.saveObjects(CACHE_CLASS_NAME, coll);
	}
	/* Deleting OIDs */
	public static void delete(Database db, Id id) throws CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
	}
	/**
	 * The delete overloads call deleteObject on SysDatabase directly, unlike sys_DeleteId, which
	 * runs a server class method and parses its status.
	 */
	public static void delete(Database db, Id id, int lockTimeout) throws CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, lockTimeout);
	}	
	public static void _deleteId(Database db, Id id) throws CacheException {
		// Alias that forwards to delete with the same arguments.
		delete(db, id);
	}
	public static void _deleteId(Database db, Id id, int lockTimeout) throws CacheException {
		delete(db, id, lockTimeout);
	}
	/* Ask the DB if an OID exists */
	public static boolean exists(Database db, Id id) throws CacheException {
		// Existence test by Id, answered by existsObject on SysDatabase.
		return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
	}
	public static Boolean _existsId(Database db, Id id) throws CacheException {
		// Boxes the primitive result of exists for callers that expect a Boolean object.
		return new Boolean(exists(db, id));
	}
	/* Metadata */
	public static String getCacheClassName() {
		// Static access to the server class name, with no database needed.
		return CACHE_CLASS_NAME;
	}
	public CacheClass getCacheClass() throws CacheException {
		// Unlike getCacheClassName, this asks the backing object for its class metadata, so it
		// needs a live instance.
		return mInternal.getCacheClass();
	}
	public static void checkAllFieldsValid(Database db) throws CacheException {
		// Passes this Java class together with the server name to the inherited checker, so both
		// sides can be compared.
		checkAllFieldsValid(db, CACHE_CLASS_NAME, XDataDefinition.class);
	}
	public static boolean exists(Database db, Oid oid) throws CacheException {
		// The Oid overload goes through the inherited three-argument exists helper, not
		// existsObject as the Id overload does.
		return exists(db, oid, CACHE_CLASS_NAME);
	}
	public static void checkAllMethods(Database db) throws CacheException {
		// Method counterpart of checkAllFieldsValid, with the same arguments.
		checkAllMethods(db, CACHE_CLASS_NAME, XDataDefinition.class);
	}
	
	/**
	 * Slot triple for the Data property; checkDataValid and setData pass all three values, while
	 * the two getters pass only the first two.
	 */
	private static int ii_Data = 3;
	private static int jj_Data = 0;
	private static int kk_Data = 2;
	public static void checkDataValid(Database db) throws CacheException {
		// Checks the Data property against its slot triple and name on the server side.
		checkZobjValid(db, CACHE_CLASS_NAME, "Data", ii_Data, jj_Data, kk_Data);
	} 
	public CacheReader getDataIn() throws CacheException {
		// Object-valued properties pass 1 where literal ones pass 0; the returned stream object is
		// handed to the database to build a reader.
		CacheObject val = mInternal.getProperty(ii_Data, jj_Data, 1, "Data").getCacheObject();
		return mInternal.getDatabase().getReader(val);	
	}
	public CacheWriter getDataOut() throws CacheException {
		// Fetches the same Data stream object again on every call and wraps it in a writer instead
		// of a reader.
		CacheObject val = mInternal.getProperty(ii_Data, jj_Data, 1, "Data").getCacheObject();
		return mInternal.getDatabase().getWriter(val);	
	}
	public void setData(GlobalCharacterStream val) throws CacheException {
		// The stream is wrapped in a Dataholder and stored through setProperty using all three
		// Data slots and the object flag 1.
		Dataholder o_val = new Dataholder(val);
		mInternal.setProperty(ii_Data, jj_Data, kk_Data, 1, "Data", o_val);
	}
    /**
     * Slot triple for Description; as with most literal properties here, the first and third
     * values are equal.
     */
    private static int ii_Description = 4;
    private static int jj_Description = 0;
    private static int kk_Description = 4;
    /**
     * Same validity check as for Data, but with the Description triple.
     */
    public static void checkDescriptionValid(Database db) throws CacheException {checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);} 
    /**
     * Literal getter that passes 0 and reads the result back as a String.
     */
    public String getDescription() throws CacheException {return mInternal.getProperty(ii_Description, jj_Description, 0, "Description").getString();}
    /**
     * Wraps the String in a Dataholder and writes it with flag 0.
     */
    public void setDescription(String val) throws CacheException {Dataholder o_val = new Dataholder(val); mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", o_val);}
    /**
     * Slot triple for Name, used by the three Name members below.
     */
    private static int ii_Name = 5;
    private static int jj_Name = 0;
    private static int kk_Name = 5;
    public static void checkNameValid(Database db) throws CacheException {checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);} 
    /**
     * Reads Name as a String through the Name slots.
     */
    public String getName() throws CacheException {return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();}
    public void setName(String val) throws CacheException {Dataholder o_val = new Dataholder(val); mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", o_val);}
    /**
     * Slot triple for SchemaSpec.
     */
    private static int ii_SchemaSpec = 6;
    private static int jj_SchemaSpec = 0;
    private static int kk_SchemaSpec = 6;
    public static void checkSchemaSpecValid(Database db) throws CacheException {checkZobjValid(db, CACHE_CLASS_NAME, "SchemaSpec", ii_SchemaSpec, jj_SchemaSpec, kk_SchemaSpec);} 
    /**
     * Reads SchemaSpec as a String through its slots.
     */
    public String getSchemaSpec() throws CacheException {return mInternal.getProperty(ii_SchemaSpec, jj_SchemaSpec, 0, "SchemaSpec").getString();}
    public void setSchemaSpec(String val) throws CacheException {Dataholder o_val = new Dataholder(val); mInternal.setProperty(ii_SchemaSpec, jj_SchemaSpec, kk_SchemaSpec, 0, "SchemaSpec", o_val);}
    /**
     * Slot triple for SequenceNumber.
     */
    private static int ii_SequenceNumber = 7;
    private static int jj_SequenceNumber = 0;
    private static int kk_SequenceNumber = 7;
    public static void checkSequenceNumberValid(Database db) throws CacheException {checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);} 
    /**
     * Unlike the string properties, this one is read with getInteger and returned boxed, so the
     * result may be null.
     */
    public Integer getSequenceNumber() throws CacheException {return mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber").getInteger();}
    public void setSequenceNumber(Integer val) throws CacheException {Dataholder o_val = new Dataholder(val); mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", o_val);}
    /**
     * For parent the first and third slot values differ, so keep each value as given rather than
     * assuming they match.
     */
    private static int ii_parent = 9;
    private static int jj_parent = 0;
    private static int kk_parent = 8;
    public static void checkparentValid(Database db) throws CacheException {checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);} 
    /**
     * Returns null when the property holds no object; otherwise newJavaInstance builds the
     * wrapper, and the cast fails if that wrapper is not a ClassDefinition.
     */
    public ClassDefinition getparent() throws CacheException {CacheObject co = mInternal.getProperty(ii_parent, jj_parent, 1, "parent").getCacheObject(); if ( co == null ) {return null;} else {return(ClassDefinition)co.newJavaInstance();}}
    /**
     * Stores the ClassDefinition wrapper with object flag 1, like setData.
     */
    public void setparent(ClassDefinition val) throws CacheException {Dataholder o_val = new Dataholder(val); mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", o_val);}
    /**
     * sMessage is passed by reference: holders[0] = 4 marks args[3], the fourth argument. The
     * server returns rval[0] as the method's Integer result and rval[1] as the new message text.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet syncset, Integer reference, Oid oid, StringHolder sMessage) throws CacheException {
    	Dataholder[] args = new Dataholder[4];
    	int[] holders = new int[1];
    	args[0] = new Dataholder(syncset);
    	args[1] = new Dataholder(reference);
    	args[2] = new Dataholder(oid);
    		// Reads sMessage.value, so a null holder throws NullPointerException before any server
    		// call.
    		args[3] = Dataholder.create(sMessage.value);
    		holders[0] = 4;
    	Dataholder[] rval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", holders, args, Database.RET_PRIM);
    	// The message is copied back before the result is returned, so the caller's holder is
    	// updated even when it is not read.
    	sMessage.set(rval[1].getString());
    	return rval[0].getInteger();
    }
    /**
     * Longer overloads append optional arguments after sMessage, so sMessage stays at position 4
     * and holders stays {4}.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet syncset, Integer reference, Oid oid, StringHolder sMessage, SList pObj) throws CacheException {
    	Dataholder[] args = new Dataholder[5];
    	int[] holders = new int[1];
    	args[0] = new Dataholder(syncset);
    	args[1] = new Dataholder(reference);
    	args[2] = new Dataholder(oid);
    		args[3] = Dataholder.create(sMessage.value);
    		holders[0] = 4;
    	args[4] = new Dataholder(pObj);
    	Dataholder[] rval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", holders, args, Database.RET_PRIM);
    	sMessage.set(rval[1].getString());
    	return rval[0].getInteger();
    }
    /**
     * Adds the maps string as args[5], still after the by-reference slot.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet syncset, Integer reference, Oid oid, StringHolder sMessage, SList pObj, String maps) throws CacheException {
    	Dataholder[] args = new Dataholder[6];
    	int[] holders = new int[1];
    	args[0] = new Dataholder(syncset);
    	args[1] = new Dataholder(reference);
    	args[2] = new Dataholder(oid);
    		args[3] = Dataholder.create(sMessage.value);
    		holders[0] = 4;
    	args[4] = new Dataholder(pObj);
    	args[5] = new Dataholder(maps);
    	Dataholder[] rval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", holders, args, Database.RET_PRIM);
    	sMessage.set(rval[1].getString());
    	return rval[0].getInteger();
    }
    /**
     * Adds loids as args[6]; the rest is unchanged.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet syncset, Integer reference, Oid oid, StringHolder sMessage, SList pObj, String maps, String loids) throws CacheException {
    	Dataholder[] args = new Dataholder[7];
    	int[] holders = new int[1];
    	args[0] = new Dataholder(syncset);
    	args[1] = new Dataholder(reference);
    	args[2] = new Dataholder(oid);
    		args[3] = Dataholder.create(sMessage.value);
    		holders[0] = 4;
    	args[4] = new Dataholder(pObj);
    	args[5] = new Dataholder(maps);
    	args[6] = new Dataholder(loids);
    	Dataholder[] rval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", holders, args, Database.RET_PRIM);
    	sMessage.set(rval[1].getString());
    	return rval[0].getInteger();
    }
    /**
     * The fullest overload, with relids as args[7]; every overload reads rval[0] and rval[1] in
     * the same way.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet syncset, Integer reference, Oid oid, StringHolder sMessage, SList pObj, String maps, String loids, String relids) throws CacheException {
    	Dataholder[] args = new Dataholder[8];
    	int[] holders = new int[1];
    	args[0] = new Dataholder(syncset);
    	args[1] = new Dataholder(reference);
    	args[2] = new Dataholder(oid);
    		args[3] = Dataholder.create(sMessage.value);
    		holders[0] = 4;
    	args[4] = new Dataholder(pObj);
    	args[5] = new Dataholder(maps);
    	args[6] = new Dataholder(loids);
    	args[7] = new Dataholder(relids);
    	Dataholder[] rval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", holders, args, Database.RET_PRIM);
    	sMessage.set(rval[1].getString());
    	return rval[0].getInteger();
    }
    /**
     * With no by-reference arguments the call returns a single Dataholder, read directly with
     * getInteger.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet syncset) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(syncset);
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
    }
    /**
     * Each longer overload adds one more trailing argument and builds the args array in the same
     * order.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet syncset, ObjectHandle objecttoadd) throws CacheException {
    	Dataholder[] args = new Dataholder[2];
    	args[0] = new Dataholder(syncset);
    	args[1] = new Dataholder(objecttoadd);
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
    }
    public static Integer sys_AddToSyncSet(Database db, SyncSet syncset, ObjectHandle objecttoadd, Integer externalreference) throws CacheException {
    	Dataholder[] args = new Dataholder[3];
    	args[0] = new Dataholder(syncset);
    	args[1] = new Dataholder(objecttoadd);
    	args[2] = new Dataholder(externalreference);
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
    }
    /**
     * The Oid here is args[3], in contrast to the journal variant, where it is args[2].
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet syncset, ObjectHandle objecttoadd, Integer externalreference, Oid oid) throws CacheException {
    	Dataholder[] args = new Dataholder[4];
    	args[0] = new Dataholder(syncset);
    	args[1] = new Dataholder(objecttoadd);
    	args[2] = new Dataholder(externalreference);
    	args[3] = new Dataholder(oid);
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
    }
    public static Integer sys_AddToSyncSet(Database db, SyncSet syncset, ObjectHandle objecttoadd, Integer externalreference, Oid oid, SList pObj) throws CacheException {
    	Dataholder[] args = new Dataholder[5];
    	args[0] = new Dataholder(syncset);
    	args[1] = new Dataholder(objecttoadd);
    	args[2] = new Dataholder(externalreference);
    	args[3] = new Dataholder(oid);
    	args[4] = new Dataholder(pObj);
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
    }
    public static Integer sys_AddToSyncSet(Database db, SyncSet syncset, ObjectHandle objecttoadd, Integer externalreference, Oid oid, SList pObj, String maps) throws CacheException {
    	Dataholder[] args = new Dataholder[6];
    	args[0] = new Dataholder(syncset);
    	args[1] = new Dataholder(objecttoadd);
    	args[2] = new Dataholder(externalreference);
    	args[3] = new Dataholder(oid);
    	args[4] = new Dataholder(pObj);
    	args[5] = new Dataholder(maps);
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
    }
    public static Integer sys_AddToSyncSet(Database db, SyncSet syncset, ObjectHandle objecttoadd, Integer externalreference, Oid oid, SList pObj, String maps, String loids) throws CacheException {
    	Dataholder[] args = new Dataholder[7];
    	args[0] = new Dataholder(syncset);
    	args[1] = new Dataholder(objecttoadd);
    	args[2] = new Dataholder(externalreference);
    	args[3] = new Dataholder(oid);
    	args[4] = new Dataholder(pObj);
    	args[5] = new Dataholder(maps);
    	args[6] = new Dataholder(loids);
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
    }
    /**
     * Eight-argument form; the array length always equals the number of arguments passed.
     */
    public static Integer sys_AddToSyncSet(Database db, SyncSet syncset, ObjectHandle objecttoadd, Integer externalreference, Oid oid, SList pObj, String maps, String loids, String relids) throws CacheException {
    	Dataholder[] args = new Dataholder[8];
    	args[0] = new Dataholder(syncset);
    	args[1] = new Dataholder(objecttoadd);
    	args[2] = new Dataholder(externalreference);
    	args[3] = new Dataholder(oid);
    	args[4] = new Dataholder(pObj);
    	args[5] = new Dataholder(maps);
    	args[6] = new Dataholder(loids);
    	args[7] = new Dataholder(relids);
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM).getInteger();
    }
    /**
     * indexname is both input and output at position 1: rval[1] replaces its value and rval[0] is
     * the Boolean result.
     */
    public static Boolean sys_BMEBuilt(Database db, StringHolder indexname) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	int[] holders = new int[1];
    		args[0] = Dataholder.create(indexname.value);
    		holders[0] = 1;
    	Dataholder[] rval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", holders, args, Database.RET_PRIM);
    	indexname.set(rval[1].getString());
    	return rval[0].getBoolean();
    }
    public static void sys_BuildIndices(Database db) throws CacheException {
    	Dataholder[] args = new Dataholder[0];
    	// The server returns a status value, and parseStatus evaluates it rather than the method
    	// returning it.
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM));    }
    /**
     * Same call restricted to the given index list.
     */
    public static void sys_BuildIndices(Database db, SList pIndexList) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(pIndexList);
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM));    }
    /**
     * Status-only call, like sys_BuildIndices.
     */
    public static void sys_CheckUnique(Database db) throws CacheException {
    	Dataholder[] args = new Dataholder[0];
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM));    }
    public static void sys_CheckUnique(Database db, SList pUniqueList) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(pUniqueList);
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM));    }
    /**
     * Returns the server's class-name string, with fullName passed as the only argument.
     */
    public static String sys_ClassName(Database db, Boolean fullName) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(fullName);
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM).getString();
    }
    /**
     * Overload that sends an empty argument list, leaving the server to apply its defaults.
     */
    public static void sys_Delete(Database db) throws CacheException {
    	Dataholder[] args = new Dataholder[0];
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));    }
    /**
     * Deletes by Oid through the server method and then parses the returned status.
     */
    public static void sys_Delete(Database db, Oid oid) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(oid);
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));    }
    /**
     * Adds concurrency as a second argument after the Oid.
     */
    public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException {
    	Dataholder[] args = new Dataholder[2];
    	args[0] = new Dataholder(oid);
    	args[1] = new Dataholder(concurrency);
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));    }
    /**
     * Two by-reference arguments: holders {2, 3} point at args[1] (iota) and args[2] (delLocks).
     * They come back as rval[1] and rval[2], in holders order, and rval[0] is the status.
     */
    public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder iota, StringHolder delLocks) throws CacheException {
    	Dataholder[] args = new Dataholder[3];
    	int[] holders = new int[2];
    	args[0] = new Dataholder(concurrency);
    		args[1] = Dataholder.create(iota.value);
    		holders[0] = 2;
    		args[2] = Dataholder.create(delLocks.value);
    		holders[1] = 3;
    	Dataholder[] rval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", holders, args, Database.RET_PRIM);
    	iota.set(rval[1].getString());
    	delLocks.set(rval[2].getString());
    	// The status is parsed only after both holders have been updated, so the caller sees the
    	// new values before parseStatus runs.
    	db.parseStatus(rval[0]);
    }
    /**
     * Deletes by String id through the server method, unlike the static delete, which takes an Id.
     */
    public static void sys_DeleteId(Database db, String id) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(id);
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM));    }
    /**
     * Adds concurrency after the id.
     */
    public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException {
    	Dataholder[] args = new Dataholder[2];
    	args[0] = new Dataholder(id);
    	args[1] = new Dataholder(concurrency);
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM));    }
    /**
     * Existence test run as a server class method, returning a Boolean, as opposed to exists,
     * which uses existsObject.
     */
    public static Boolean sys_Exists(Database db, Oid oid) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(oid);
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, Database.RET_PRIM).getBoolean();
    }
    /**
     * Same as sys_Exists, but keyed by a String id.
     */
    public static Boolean sys_ExistsId(Database db, String id) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(id);
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, Database.RET_PRIM).getBoolean();
    }
    /**
     * Integer result for the class-name test.
     */
    public static Integer sys_Extends(Database db, String className) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(className);
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, Database.RET_PRIM).getInteger();
    }
    /**
     * Returns the server's string for the given Oid.
     */
    public static String sys_GUID(Database db, Oid id) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(id);
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUID", args, Database.RET_PRIM).getString();
    }
    /**
     * Returns the server's string result for the Oid without passing a value.
     */
    public static String sys_GUIDSet(Database db, Oid id) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(id);
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, Database.RET_PRIM).getString();
    }
    /**
     * Passes val as a second argument after the Oid.
     */
    public static String sys_GUIDSet(Database db, Oid id, String val) throws CacheException {
    	Dataholder[] args = new Dataholder[2];
    	args[0] = new Dataholder(id);
    	args[1] = new Dataholder(val);
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, Database.RET_PRIM).getString();
    }
    /**
     * Asks the server with no parameter name.
     */
    public static String sys_GetParameter(Database db) throws CacheException {
    	Dataholder[] args = new Dataholder[0];
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
    }
    /**
     * Named form; the server's answer is read as a String.
     */
    public static String sys_GetParameter(Database db, String paramName) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(paramName);
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
    }
    /**
     * Integer result, like sys_Extends.
     */
    public static Integer sys_IsA(Database db, String className) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(className);
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, Database.RET_PRIM).getInteger();
    }
    /**
     * Status-only call with no arguments.
     */
    public static void sys_KillExtent(Database db) throws CacheException {
    	Dataholder[] args = new Dataholder[0];
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, Database.RET_PRIM));    }
    /**
     * All four arguments are passed by value, and the result is read as a Boolean.
     */
    public static Boolean sys_OnBeforeAddToSync(Database db, String classname, ObjectHandle object, Integer flag, String delprops) throws CacheException {
    	Dataholder[] args = new Dataholder[4];
    	args[0] = new Dataholder(classname);
    	args[1] = new Dataholder(object);
    	args[2] = new Dataholder(flag);
    	args[3] = new Dataholder(delprops);
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, Database.RET_PRIM).getBoolean();
    }
    /**
     * Returns the server's package-name string.
     */
    public static String sys_PackageName(Database db) throws CacheException {
    	Dataholder[] args = new Dataholder[0];
    	return((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, Database.RET_PRIM).getString();
    }
    /**
     * Status-only call; the overload below limits it to an index list.
     */
    public static void sys_PurgeIndices(Database db) throws CacheException {
    	Dataholder[] args = new Dataholder[0];
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM));    }
    public static void sys_PurgeIndices(Database db, SList pIndexList) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(pIndexList);
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM));    }
    /**
     * Three by-value arguments, then the status is parsed.
     */
    public static void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet syncSet, Integer recordTimeStamp) throws CacheException {
    	Dataholder[] args = new Dataholder[3];
    	args[0] = new Dataholder(oid);
    	args[1] = new Dataholder(syncSet);
    	args[2] = new Dataholder(recordTimeStamp);
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, Database.RET_PRIM));    }
    /**
     * doFetch is passed by reference at position 4: rval[1] is read as a Boolean into the holder
     * before rval[0] is parsed as the status.
     */
    public static void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet syncSet, Integer recordTimeStamp, BooleanHolder doFetch) throws CacheException {
    	Dataholder[] args = new Dataholder[4];
    	int[] holders = new int[1];
    	args[0] = new Dataholder(oid);
    	args[1] = new Dataholder(syncSet);
    	args[2] = new Dataholder(recordTimeStamp);
    		args[3] = Dataholder.create(doFetch.value);
    		holders[0] = 4;
    	Dataholder[] rval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", holders, args, Database.RET_PRIM);
    	doFetch.set(rval[1].getBoolean());
    	db.parseStatus(rval[0]);
    }
    /**
     * The SortBegin and SortEnd overloads have matching shapes: no arguments, an index list, or an
     * index list with outLineSize.
     */
    public static void sys_SortBegin(Database db) throws CacheException {
    	Dataholder[] args = new Dataholder[0];
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));    }
    public static void sys_SortBegin(Database db, SList pIndexList) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(pIndexList);
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));    }
    /**
     * outLineSize follows the index list as args[1].
     */
    public static void sys_SortBegin(Database db, SList pIndexList, Integer outLineSize) throws CacheException {
    	Dataholder[] args = new Dataholder[2];
    	args[0] = new Dataholder(pIndexList);
    	args[1] = new Dataholder(outLineSize);
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));    }
    /**
     * Mirrors sys_SortBegin's overloads with the same argument order.
     */
    public static void sys_SortEnd(Database db) throws CacheException {
    	Dataholder[] args = new Dataholder[0];
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));    }
    public static void sys_SortEnd(Database db, SList pIndexList) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(pIndexList);
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));    }
    public static void sys_SortEnd(Database db, SList pIndexList, Integer outLineSize) throws CacheException {
    	Dataholder[] args = new Dataholder[2];
    	args[0] = new Dataholder(pIndexList);
    	args[1] = new Dataholder(outLineSize);
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));    }
    /**
     * object is passed by reference at position 3 as an OREF. The holder is replaced only when the
     * server returns a different object, and it is cleared when the server returns none.
     */
    public static void sys_SyncObjectIn(Database db, SyncSet syncSet, Integer flag, ObjectHandleHolder object) throws CacheException {
    	Dataholder[] args = new Dataholder[3];
    	int[] holders = new int[1];
    	args[0] = new Dataholder(syncSet);
    	args[1] = new Dataholder(flag);
    	ObjectHandle object_coh = object.value;
    	// 0 stands for no object, so that the comparison below has a value even when the holder
    	// was empty.
    	int object_oref = (object_coh == null) ? 0 : object_coh.getOref();
    	if (object_coh != null) {
    		// A non-null handle is sent as its oref number, not as the Java wrapper.
    		args[2] = new Dataholder(Dataholder.OREF, object_oref);
    	} else {
    		// An empty holder is still sent as an OREF Dataholder, carrying null.
    		args[2] = new Dataholder(Dataholder.OREF, null);
    	}
    	// Marks args[2], the third argument, as by-reference; its result arrives as rval[1].
    	holders[0] = 3;
    	Dataholder[] rval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", holders, args, Database.RET_PRIM);
    	CacheObject co = rval[1].getCacheObject();
    	if (co != null) {
    		// If the returned oref matches the one sent, the caller's existing wrapper is kept, so
    		// no duplicate Java object is made. If the holder started empty, any returned object
    		// with a non-zero oref is wrapped.
    		if ( co.getOref() != object_oref )
    			object.set((ObjectHandle)co.newJavaInstance());
    	} else {
    		// A null result clears the holder even if it held an object before.
    		object.set((ObjectHandle)null);
    	}
    	// The status comes last, after the holder has been updated.
    	db.parseStatus(rval[0]);
    }
    /**
     * Same as the four-argument form, but with dup appended after the by-reference slot.
     */
    public static void sys_SyncObjectIn(Database db, SyncSet syncSet, Integer flag, ObjectHandleHolder object, Integer dup) throws CacheException {
    	Dataholder[] args = new Dataholder[4];
    	int[] holders = new int[1];
    	args[0] = new Dataholder(syncSet);
    	args[1] = new Dataholder(flag);
    	ObjectHandle object_coh = object.value;
    	int object_oref = (object_coh == null) ? 0 : object_coh.getOref();
    	if (object_coh != null) {
    		args[2] = new Dataholder(Dataholder.OREF, object_oref);
    	} else {
    		args[2] = new Dataholder(Dataholder.OREF, null);
    	}
    	holders[0] = 3;
    	// dup goes in after holders is set, so the by-reference position stays 3.
    	args[3] = new Dataholder(dup);
    	Dataholder[] rval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", holders, args, Database.RET_PRIM);
    	CacheObject co = rval[1].getCacheObject();
    	if (co != null) {
    		if ( co.getOref() != object_oref )
    			object.set((ObjectHandle)co.newJavaInstance());
    	} else {
    		object.set((ObjectHandle)null);
    	}
    	db.parseStatus(rval[0]);
    }
    /**
     * Instance method run on the backing object; useExtentSet is forwarded and the result is read
     * as a String.
     */
    public String DataGetObjectId(Integer useExtentSet) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(useExtentSet);
    	return mInternal.runInstanceMethod("DataGetObjectId", args, Database.RET_PRIM).getString();
    }
    /**
     * IDKey is passed by reference at position 1, and rval[1] overwrites it before the Boolean in
     * rval[0] is returned.
     */
    public Boolean IDKEYExists(StringHolder IDKey) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	int[] holders = new int[1];
    		args[0] = Dataholder.create(IDKey.value);
    		holders[0] = 1;
    	Dataholder[] rval = mInternal.runInstanceMethod("IDKEYExists", holders, args, Database.RET_PRIM);
    	IDKey.set(rval[1].getString());
    	return rval[0].getBoolean();
    }
    /**
     * Passes the byte-array handle by value and parses the returned status.
     */
    public static void SummaryClose(Database db, byte[] pHandle) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(pHandle);
    	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryClose", args, Database.RET_PRIM));    }
    /**
     * handle is both input and output at position 1; criteria is by value. The handle is updated
     * from rval[1] before the status is parsed.
     */
    public static void SummaryExecute(Database db, ByteArrayHolder handle, String criteria) throws CacheException {
    	Dataholder[] args = new Dataholder[2];
    	int[] holders = new int[1];
    		args[0] = Dataholder.create(handle.value);
    		holders[0] = 1;
    	args[1] = new Dataholder(criteria);
    	Dataholder[] rval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryExecute", holders, args, Database.RET_PRIM);
    	// Reads the new handle bytes, which a caller would then pass to SummaryFetch and
    	// SummaryClose.
    	handle.set(rval[1].getBytes());
    	db.parseStatus(rval[0]);
    }
    /**
     * handle and row are by-reference at positions 1 and 2, so rval[1] updates the handle and
     * rval[2] the row list.
     */
    public static void SummaryFetch(Database db, ByteArrayHolder handle, SysListHolder row) throws CacheException {
    	Dataholder[] args = new Dataholder[2];
    	int[] holders = new int[2];
    		args[0] = Dataholder.create(handle.value);
    		holders[0] = 1;
    		// row.value is sent as well, so the holder must not be null.
    		args[1] = Dataholder.create(row.value);
    		holders[1] = 2;
    	Dataholder[] rval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", holders, args, Database.RET_PRIM);
    	handle.set(rval[1].getBytes());
    	row.set(rval[2].getSList());
    	db.parseStatus(rval[0]);
    }
    /**
     * Adds buffered at position 3; results map to rval[1..3] in holders order, with the status in
     * rval[0].
     */
    public static void SummaryFetch(Database db, ByteArrayHolder handle, SysListHolder row, IntegerHolder buffered) throws CacheException {
    	Dataholder[] args = new Dataholder[3];
    	int[] holders = new int[3];
    		args[0] = Dataholder.create(handle.value);
    		holders[0] = 1;
    		args[1] = Dataholder.create(row.value);
    		holders[1] = 2;
    		args[2] = Dataholder.create(buffered.value);
    		holders[2] = 3;
    	Dataholder[] rval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", holders, args, Database.RET_PRIM);
    	handle.set(rval[1].getBytes());
    	row.set(rval[2].getSList());
    	// buffered is read with getInteger, so it can be set to null.
    	buffered.set(rval[3].getInteger());
    	db.parseStatus(rval[0]);
    }
    /**
     * Same shape as DataGetObjectId, but for the parent property.
     */
    public String parentGetObjectId(Integer useExtentSet) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(useExtentSet);
    	return mInternal.runInstanceMethod("parentGetObjectId", args, Database.RET_PRIM).getString();
    }
    /**
     * Runs the server setter with the Oid and passes the returned status to parseStatus through
     * the inherited getDatabase.
     */
    public void parentSetObject(Oid val) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(val);
    	Dataholder rval = mInternal.runInstanceMethod("parentSetObject", args, Database.RET_PRIM);
    	getDatabase().parseStatus(rval);
    }
    /**
     * Same as parentSetObject, but takes a String id.
     */
    public void parentSetObjectId(String val) throws CacheException {
    	Dataholder[] args = new Dataholder[1];
    	args[0] = new Dataholder(val);
    	Dataholder rval = mInternal.runInstanceMethod("parentSetObjectId", args, Database.RET_PRIM);
    	getDatabase().parseStatus(rval);
    }
/**
 * The query name is the class name with "_Extent" appended; the two integers are passed to
 * CacheQuery unchanged.
 */
public static CacheQuery query_Extent(Database db) throws CacheException {return new CacheQuery(db, CACHE_CLASS_NAME + "_Extent", 0, 0);}
/**
 * Builds the Summary query in the same way, with its own pair of integer arguments.
 */
public static CacheQuery query_Summary(Database db) throws CacheException {return new CacheQuery(db, CACHE_CLASS_NAME + "_Summary", 1, 2);}
}

/*
 * Wraps the server class %SYNC.SyncTime for Java callers. Instances read and write four properties
 * (Namespace, SysId, lTRN, rTRN) through the inherited mInternal handle, addressing each by its
 * name and a fixed index triple. Static methods open, test and delete stored objects, or invoke
 * server class methods by name: most cast the Database to SysDatabase and hand CACHE_CLASS_NAME,
 * the method name and a Dataholder argument array to runClassMethod. Holder arguments carry values
 * both ways: the current value is sent, and the matching slot of the returned array is written
 * back. Rows for a batch insert are added one call at a time to addToBatchInsert, starting from
 * null, and then sent with executeBatchInsert.
 */
package com.selberix.classes.SYNC;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.jdbcutil.JDBCAdapter;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.QuickStatement;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Instances are backed by the CacheObject given to Persistent, and every property read or write
 * goes through mInternal, so no field values are held on the Java side.
 */
public class SyncTime extends Persistent {

	/**
	 * Server class name shared by the constructors, every static wrapper, the validity checks and
	 * query_Extent's prefix. It is not final, so reassigning it would redirect all of them at
	 * once.
	 */
	private static String CACHE_CLASS_NAME = "%SYNC.SyncTime";

	/**
	 * Wraps a CacheObject that already exists; nothing is sent to the server here. The other two
	 * constructors build one first and then pass it through this same superclass path.
	 */
	public SyncTime(com.selberix.cache.CacheObject cobj) throws CacheException {
		super(cobj);
	}

	/**
	 * Asks the database for a new server object of this class with the given id value. db must
	 * really be a SysDatabase, or the cast throws ClassCastException before any server work
	 * happens.
	 */
	public SyncTime(Database db, String idValue) throws CacheException {
		super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME,idValue));
	}

	/**
	 * Same as the constructor above, but no id value is passed to newCacheObject.
	 */
	public SyncTime(Database db) throws CacheException {
		super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
	}

	/**
	 * Uses the plain Database interface, so unlike most methods here it needs no SysDatabase cast;
	 * the collection is forwarded unchanged.
	 */
	public static void createObjects(Database db, Collection coll) throws CacheException {
		db.createObjects(CACHE_CLASS_NAME,coll);
	}

	/**
	 * Alias that delegates to open with the same arguments, so both names always behave the same.
	 */
	public static RegisteredObject _open(Database db, Id id) throws CacheException {
		return open(db, id);
	}

	/**
	 * Opens by Id: the id is sent as its toString text, and newJavaInstance builds the Java
	 * wrapper. That wrapper is cast to RegisteredObject, so a wrapper of an unrelated type would
	 * fail at the cast.
	 */
	public static RegisteredObject open(Database db, Id id) throws CacheException {
		return (RegisteredObject)
                ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance();
	}

	public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
		return open(db,id,concurrency);
	}

	/**
	 * The concurrency value is forwarded as given; the Java side makes no range check on it.
	 */
	public static RegisteredObject open(Database db, Id id, int concurrency) throws CacheException {
		return (RegisteredObject)
                ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(),concurrency).newJavaInstance();
	}

	public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
		return open(db,oid);
	}

	/**
	 * Oid overloads send oid.getData() instead of a string form, which is the only difference from
	 * the Id overloads above.
	 */
	public static RegisteredObject open(Database db, Oid oid) throws CacheException {
		return (RegisteredObject)
                ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
	}

	public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
		return open(db,oid,concurrency);
	}

	public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
		return (RegisteredObject)
                ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(),concurrency).newJavaInstance();
	}

	/**
	 * Iteration is delegated to Database.openByQuery; queryName picks a query of this server
	 * class, and args are passed through in their given order.
	 */
	public static Iterator openByQuery(Database db, String queryName, Object[] args) throws CacheException {
		return db.openByQuery(CACHE_CLASS_NAME,queryName,args);
	}

	public static Iterator openByQuery(Database db, String queryName) throws CacheException {
		return db.openByQuery(CACHE_CLASS_NAME,queryName);
	}

	/**
	 * Like createObjects, this needs only the Database interface, and the whole collection is sent
	 * in one call.
	 */
	public static void saveObjects(Database db, Collection coll) throws CacheException {
		db.saveObjects(CACHE_CLASS_NAME, coll);
	}

	/**
	 * Deletes through SysDatabase.deleteObject by class name and Id; the overload below adds a
	 * concurrency value.
	 */
	public static void delete(Database db, Id id) throws CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME,id);
	}

	public static void delete(Database db, Id id, int concurrency) throws CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME,id,concurrency);
	}

	/**
	 * _deleteId overloads are aliases that delegate straight to delete with the same arguments.
	 */
	public static void _deleteId(Database db, Id id) throws CacheException {
		delete(db,id);
	}

	public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
		delete(db,id,concurrency);
	}

	/**
	 * Id form asks SysDatabase.existsObject; the Oid form further down takes a different route
	 * through the inherited three-argument exists.
	 */
	public static boolean exists(Database db, Id id) throws CacheException {
		return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Boxes the primitive result of exists into a Boolean object for callers that need one.
	 */
	public static Boolean _existsId(Database db, Id id) throws CacheException {
		return new Boolean(exists(db,id));
	}

	/**
	 * Static access to the class name, so no instance or database is required to read it.
	 */
	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

	/**
	 * Instance form: the class description comes from the backing object rather than from
	 * CACHE_CLASS_NAME.
	 */
	public CacheClass getCacheClass() throws CacheException {
		return mInternal.getCacheClass();
	}

	/**
	 * Passes SyncTime.class together with the server class name, so the inherited helper can
	 * compare the Java wrapper with the server class.
	 */
	public static void checkAllFieldsValid(Database db) throws CacheException {
		checkAllFieldsValid(db,CACHE_CLASS_NAME,SyncTime.class);
	}

	/**
	 * Delegates to the inherited exists(db, oid, name) instead of SysDatabase.existsObject, which
	 * the Id form uses.
	 */
	public static boolean exists(Database db, Oid oid) throws CacheException {
		return exists(db,oid,CACHE_CLASS_NAME);
	}

	/**
	 * Same pairing of server name and Java class as checkAllFieldsValid, but the inherited helper
	 * checks methods instead of fields.
	 */
	public static void checkAllMethods(Database db) throws CacheException {
		checkAllMethods(db,CACHE_CLASS_NAME,SyncTime.class);
	}

	/**
	 * Index triple for Namespace. checkNamespaceValid, getNamespace and setNamespace all read
	 * these same static fields, so changing one value changes what all three send.
	 */
	private static int ii_Namespace = 2;
	private static int jj_Namespace = 0;
	private static int kk_Namespace  = 2;

	/**
	 * Hands the property name and all three index values to the inherited checkZobjValid.
	 */
	public static void checkNamespaceValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Namespace",ii_Namespace, jj_Namespace, kk_Namespace);
	}

	/**
	 * The read passes ii and jj from the fields but a literal 0 as the third index, while the
	 * setter passes kk_Namespace. The text comes back through Dataholder.getString.
	 */
	public String getNamespace() throws CacheException {
		int ii = ii_Namespace;
		int jj = jj_Namespace;
		int kk = 0;
		String pn = "Namespace";
		Dataholder result = mInternal.getProperty(ii,jj,kk,pn);
		return result.getString();
	}

	/**
	 * The value is wrapped in a Dataholder before sending. The fourth index ll is 0 in every
	 * setter of this class.
	 */
	public void setNamespace(String val) throws CacheException {
		Dataholder pval = new Dataholder(val);
		int ii = ii_Namespace;
		int jj = jj_Namespace;
		int kk = kk_Namespace;
		int ll = 0;
		String pn = "Namespace";
		mInternal.setProperty(ii,jj,kk,ll,pn,pval);
	}

	/**
	 * SysId follows the same scheme as Namespace with its own triple: the getter sends 0 as its
	 * third index, while the setter and check send kk_SysId.
	 */
	private static int ii_SysId = 3;
	private static int jj_SysId = 0;
	private static int kk_SysId  = 3;

	public static void checkSysIdValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "SysId",ii_SysId, jj_SysId, kk_SysId);
	}

	public String getSysId() throws CacheException {
		int ii = ii_SysId;
		int jj = jj_SysId;
		int kk = 0;
		String pn = "SysId";
		Dataholder result = mInternal.getProperty(ii,jj,kk,pn);
		return result.getString();
	}

	public void setSysId(String val) throws CacheException {
		Dataholder pval = new Dataholder(val);
		int ii = ii_SysId;
		int jj = jj_SysId;
		int kk = kk_SysId;
		int ll = 0;
		String pn = "SysId";
		mInternal.setProperty(ii,jj,kk,ll,pn,pval);
	}

	/**
	 * Triple for lTRN; as with the other properties, the getter, setter and check all depend on
	 * these shared fields.
	 */
	private static int ii_lTRN = 4;
	private static int jj_lTRN = 0;
	private static int kk_lTRN  = 4;

	public static void checklTRNValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "lTRN",ii_lTRN, jj_lTRN, kk_lTRN);
	}

	/**
	 * Integer-valued property: indices are chosen as in the string getters, but the result is read
	 * with getInteger.
	 */
	public Integer getlTRN() throws CacheException {
		int ii = ii_lTRN;
		int jj = jj_lTRN;
		int kk = 0;
		String pn = "lTRN";
		Dataholder result = mInternal.getProperty(ii,jj,kk,pn);
		return result.getInteger();
	}

	/**
	 * The Integer object is wrapped as given in a Dataholder and sent with kk_lTRN and ll of 0.
	 */
	public void setlTRN(Integer val) throws CacheException {
		Dataholder pval = new Dataholder(val);
		int ii = ii_lTRN;
		int jj = jj_lTRN;
		int kk = kk_lTRN;
		int ll = 0;
		String pn = "lTRN";
		mInternal.setProperty(ii,jj,kk,ll,pn,pval);
	}

	/**
	 * Triple for rTRN; the getter, setter and check all use these shared fields in the same way as
	 * the other properties.
	 */
	private static int ii_rTRN = 5;
	private static int jj_rTRN = 0;
	private static int kk_rTRN  = 5;

	public static void checkrTRNValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "rTRN",ii_rTRN, jj_rTRN, kk_rTRN);
	}

	/**
	 * Reads rTRN the same way as getlTRN, with its own ii and jj and a third index of 0.
	 */
	public Integer getrTRN() throws CacheException {
		int ii = ii_rTRN;
		int jj = jj_rTRN;
		int kk = 0;
		String pn = "rTRN";
		Dataholder result = mInternal.getProperty(ii,jj,kk,pn);
		return result.getInteger();
	}

	/**
	 * Writes rTRN with kk_rTRN and ll of 0, mirroring setlTRN.
	 */
	public void setrTRN(Integer val) throws CacheException {
		Dataholder pval = new Dataholder(val);
		int ii = ii_rTRN;
		int jj = jj_rTRN;
		int kk = kk_rTRN;
		int ll = 0;
		String pn = "rTRN";
		mInternal.setProperty(ii,jj,kk,ll,pn,pval);
	}

    /**
     * Calls %AddJrnObjToSyncSet with oref as an in/out argument. Its current text is sent fourth,
     * the updated text is copied back from res[1], and res[0] becomes the Integer result.
     */
    public static Integer sys_AddJrnObjToSyncSet( Database db , com.selberix.classes.SYNC.SyncSet synset , java.lang.Integer objClass , Oid objId , StringHolder oref ) throws CacheException {
        String mn = "%AddJrnObjToSyncSet";
        Dataholder[] args = new Dataholder[] {
            new Dataholder(synset),
            new Dataholder(objClass),
            new Dataholder(objId),
            Dataholder.create(oref.value),
        };
        // out lists the 1-based positions of by-reference arguments. Here oref is the fourth
        // argument, so the array is {4}, and the returned array holds the return value at res[0]
        // and oref's new value at res[1].
        int[] out = new int[]{4};
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,out,args,Database.RET_PRIM);
        // The holder is updated before the method returns, so the caller sees the new oref even
        // though only the Integer is returned.
        oref.set(res[1].getString());
        return res[0].getInteger();
    }

	/**
	 * Each longer overload appends one trailing argument (selects, then globalName, startNode,
	 * rootNode). oref stays fourth in every one, which is why out is {4} in all of them.
	 */
	public static Integer sys_AddJrnObjToSyncSet(Database db,com.selberix.classes.SYNC.SyncSet synset, java.lang.Integer objClass, Oid objId,StringHolder oref,SList selects) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(synset),
				new Dataholder(objClass),
				new Dataholder(objId),
				Dataholder.create(oref.value), 
				new Dataholder(selects),
		}; 
		String mn = "%AddJrnObjToSyncSet"; 
		int[] out = new int[]{4};
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,out,args,Database.RET_PRIM);
		oref.set(res[1].getString());
		return res[0].getInteger();
	}

	public static Integer sys_AddJrnObjToSyncSet(Database db,com.selberix.classes.SYNC.SyncSet synset, java.lang.Integer objClass, Oid objId,StringHolder oref,SList selects,String globalName) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(synset),
				new Dataholder(objClass),
				new Dataholder(objId),
				Dataholder.create(oref.value), 
				new Dataholder(selects),
				new Dataholder(globalName),
		}; 
		String mn = "%AddJrnObjToSyncSet"; 
		int[] out = new int[]{4};
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,out,args,Database.RET_PRIM);
		oref.set(res[1].getString());
		return res[0].getInteger();
	}

	public static Integer sys_AddJrnObjToSyncSet(Database db,com.selberix.classes.SYNC.SyncSet synset, java.lang.Integer objClass, Oid objId,StringHolder oref,SList selects,String globalName,String startNode) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(synset),
				new Dataholder(objClass),
				new Dataholder(objId),
				Dataholder.create(oref.value), 
				new Dataholder(selects),
				new Dataholder(globalName),
				new Dataholder(startNode),
		}; 
		String mn = "%AddJrnObjToSyncSet"; 
		int[] out = new int[]{4};
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,out,args,Database.RET_PRIM);
		oref.set(res[1].getString());
		return res[0].getInteger();
	}

	public static Integer sys_AddJrnObjToSyncSet(Database db,com.selberix.classes.SYNC.SyncSet synset, java.lang.Integer objClass, Oid objId,StringHolder oref,SList selects,String globalName,String startNode,String rootNode) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(synset),
				new Dataholder(objClass),
				new Dataholder(objId),
				Dataholder.create(oref.value), 
				new Dataholder(selects),
				new Dataholder(globalName),
				new Dataholder(startNode),
				new Dataholder(rootNode),
		}; 
		String mn = "%AddJrnObjToSyncSet"; 
		int[] out = new int[]{4};
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,out,args,Database.RET_PRIM);
		oref.set(res[1].getString());
		return res[0].getInteger();
	}

    /**
     * %AddToSyncSet has no by-reference arguments, so the single-result form of runClassMethod is
     * used and its one Dataholder is read as an Integer.
     */
    public static java.lang.Integer sys_AddToSyncSet( Database db , com.selberix.classes.SYNC.SyncSet synset ) throws CacheException {
        String mn = "%AddToSyncSet";
        Dataholder[] args = new Dataholder[] { 
            new Dataholder( synset ),
        };
        Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME , mn , args , Database.RET_PRIM );
        return res.getInteger();
    }

    /**
     * Overloads grow by one trailing argument each, up to rootNode. Every earlier argument keeps
     * its position, so callers can supply only a leading prefix of the arguments.
     */
    public static java.lang.Integer sys_AddToSyncSet( Database db , com.selberix.classes.SYNC.SyncSet synset , com.selberix.classes.ObjectHandle objHandle ) throws CacheException {
        String mn = "%AddToSyncSet";
        Dataholder[] args = new Dataholder[] { 
            new Dataholder( synset ),
            new Dataholder( objHandle ),
        };
        Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME , mn , args , Database.RET_PRIM );
        return res.getInteger();
    }

    public static java.lang.Integer sys_AddToSyncSet( Database db , com.selberix.classes.SYNC.SyncSet synset , com.selberix.classes.ObjectHandle objHandle , java.lang.Integer objClass ) throws CacheException {
        String mn = "%AddToSyncSet";
        Dataholder[] args = new Dataholder[] { 
            new Dataholder( synset ),
            new Dataholder( objHandle ),
            new Dataholder( objClass ),
        };
        Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME , mn , args , Database.RET_PRIM );
        return res.getInteger();
    }

    public static java.lang.Integer sys_AddToSyncSet( Database db , com.selberix.classes.SYNC.SyncSet synset , com.selberix.classes.ObjectHandle objHandle , java.lang.Integer objClass , Oid objId ) throws CacheException {
        String mn = "%AddToSyncSet";
        Dataholder[] args = new Dataholder[] { 
            new Dataholder( synset ),
            new Dataholder( objHandle ),
            new Dataholder( objClass ),
            new Dataholder( objId ),
        };
        Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME , mn , args , Database.RET_PRIM );
        return res.getInteger();
    }

    public static java.lang.Integer sys_AddToSyncSet( Database db , com.selberix.classes.SYNC.SyncSet synset , com.selberix.classes.ObjectHandle objHandle , java.lang.Integer objClass , Oid objId , SList selects ) throws CacheException {
        String mn = "%AddToSyncSet";
        Dataholder[] args = new Dataholder[] { 
            new Dataholder( synset ),
            new Dataholder( objHandle ),
            new Dataholder( objClass ),
            new Dataholder( objId ),
            new Dataholder( selects ),
        };
        Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME , mn , args , Database.RET_PRIM );
        return res.getInteger();
    }

    public static java.lang.Integer sys_AddToSyncSet( Database db , com.selberix.classes.SYNC.SyncSet synset , com.selberix.classes.ObjectHandle objHandle , java.lang.Integer objClass , Oid objId , SList selects , java.lang.String globalName ) throws CacheException {
        String mn = "%AddToSyncSet";
        Dataholder[] args = new Dataholder[] { 
            new Dataholder( synset ),
            new Dataholder( objHandle ),
            new Dataholder( objClass ),
            new Dataholder( objId ),
            new Dataholder( selects ),
            new Dataholder( globalName ),
        };
        Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME , mn , args , Database.RET_PRIM );
        return res.getInteger();
    }

    public static java.lang.Integer sys_AddToSyncSet( Database db , com.selberix.classes.SYNC.SyncSet synset , com.selberix.classes.ObjectHandle objHandle , java.lang.Integer objClass , Oid objId , SList selects , java.lang.String globalName , java.lang.String startNode ) throws CacheException {
        String mn = "%AddToSyncSet";
        Dataholder[] args = new Dataholder[] { 
            new Dataholder( synset ),
            new Dataholder( objHandle ),
            new Dataholder( objClass ),
            new Dataholder( objId ),
            new Dataholder( selects ),
            new Dataholder( globalName ),
            new Dataholder( startNode ),
        };
        Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME , mn , args , Database.RET_PRIM );
        return res.getInteger();
    }

    public static java.lang.Integer sys_AddToSyncSet( Database db , com.selberix.classes.SYNC.SyncSet synset , com.selberix.classes.ObjectHandle objHandle , java.lang.Integer objClass , Oid objId , SList selects , java.lang.String globalName , java.lang.String startNode , java.lang.String rootNode ) throws CacheException {
        String mn = "%AddToSyncSet";
        Dataholder[] args = new Dataholder[] { 
            new Dataholder( synset ),
            new Dataholder( objHandle ),
            new Dataholder( objClass ),
            new Dataholder( objId ),
            new Dataholder( selects ),
            new Dataholder( globalName ),
            new Dataholder( startNode ),
            new Dataholder( rootNode ),
        };
        Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME , mn , args , Database.RET_PRIM );
        return res.getInteger();
    }

	/**
	 * idx is both sent and returned: out {1} marks the first argument, so res[1] refreshes the
	 * holder and res[0] is read as the Boolean result.
	 */
	public static Boolean sys_BMEBuilt(Database db,StringHolder idx) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				Dataholder.create(idx.value), 
		}; 
		String mn = "%BMEBuilt"; 
		int[] out = new int[]{1};
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,out,args,Database.RET_PRIM);
		idx.set(res[1].getString());
		return res[0].getBoolean();
	}

	/**
	 * Status-only wrapper. The empty array calls the method with no arguments, and the returned
	 * Dataholder goes to db.parseStatus instead of back to the caller.
	 */
	public static void sys_BuildIndices(Database db) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
		}; 
		String mn = "%BuildIndices"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
db.parseStatus(res);
	}

	/**
	 * Same as above but sends idx as the single argument; the outcome again reaches the caller
	 * only through parseStatus.
	 */
	public static void sys_BuildIndices(Database db,SList idx) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(idx),
		}; 
		String mn = "%BuildIndices"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
db.parseStatus(res);
	}

	/**
	 * %CheckUnique with no arguments; its status is handled by parseStatus as in sys_BuildIndices.
	 */
	public static void sys_CheckUnique(Database db) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
		}; 
		String mn = "%CheckUnique"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
db.parseStatus(res);
	}

	/**
	 * Sends idx as the only argument and passes the resulting status to parseStatus.
	 */
	public static void sys_CheckUnique(Database db,SList idx) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(idx),
		}; 
		String mn = "%CheckUnique"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
db.parseStatus(res);
	}

	/**
	 * fullName is sent as a Boolean Dataholder, and the class name comes back as text.
	 */
	public static String sys_ClassName(Database db,Boolean fullName) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(fullName),
		}; 
		String mn = "%ClassName"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
		return res.getString();
	}

	/**
	 * No-argument %Delete; the overloads below add oid and then concurrency as trailing arguments.
	 */
	public static void sys_Delete(Database db) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
		}; 
		String mn = "%Delete"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
db.parseStatus(res);
	}

	public static void sys_Delete(Database db,Oid oid) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(oid),
		}; 
		String mn = "%Delete"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
db.parseStatus(res);
	}

	/**
	 * oid and concurrency go out as the first and second arguments, and the status is handled by
	 * parseStatus.
	 */
	public static void sys_Delete(Database db,Oid oid,java.lang.Integer concurrency) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(oid),
				new Dataholder(concurrency),
		}; 
		String mn = "%Delete"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
db.parseStatus(res);
	}

	/**
	 * lockName and resources are in/out, at positions 2 and 3, so out is {2,3}. res[1] goes to
	 * lockName and res[2] to resources, and both holders are filled before res[0] reaches
	 * parseStatus, so they keep the returned values even if that call throws.
	 */
	public static void sys_DeleteExtent(Database db,java.lang.Integer concurrency,StringHolder lockName,StringHolder resources) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(concurrency),
				Dataholder.create(lockName.value), 
				Dataholder.create(resources.value), 
		}; 
		String mn = "%DeleteExtent"; 
		int[] out = new int[]{2,3};
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,out,args,Database.RET_PRIM);
		lockName.set(res[1].getString());
		resources.set(res[2].getString());
db.parseStatus(res[0]);
	}

	/**
	 * String-id delete on the server side, separate from the static delete(db, Id), which calls
	 * SysDatabase.deleteObject.
	 */
	public static void sys_DeleteId(Database db,String id) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(id),
		}; 
		String mn = "%DeleteId"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
db.parseStatus(res);
	}

	/**
	 * Adds concurrency as the second argument; the status still goes to parseStatus.
	 */
	public static void sys_DeleteId(Database db,String id,java.lang.Integer concurrency) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(id),
				new Dataholder(concurrency),
		}; 
		String mn = "%DeleteId"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
db.parseStatus(res);
	}

	/**
	 * Result read as a Boolean. The Oid overload below sends oid as its only argument.
	 */
	public static Boolean sys_Exists(Database db) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
		}; 
		String mn = "%Exists"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
		return res.getBoolean();
	}

	public static Boolean sys_Exists(Database db,Oid oid) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(oid),
		}; 
		String mn = "%Exists"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
		return res.getBoolean();
	}

	/**
	 * Takes the id as a String and asks the server directly, unlike exists(db, Id), which calls
	 * existsObject.
	 */
	public static Boolean sys_ExistsId(Database db,String id) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(id),
		}; 
		String mn = "%ExistsId"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
		return res.getBoolean();
	}

	/**
	 * Server answer read as an Integer; sys_IsA below has the same shape.
	 */
	public static Integer sys_Extends(Database db,String class1) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(class1),
		}; 
		String mn = "%Extends"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
		return res.getInteger();
	}

	/**
	 * oid is the only argument, and the result is read as text.
	 */
	public static String sys_GUID(Database db,Oid oid) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(oid),
		}; 
		String mn = "%GUID"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
		return res.getString();
	}

	/**
	 * One-argument form; the overload below sends guid as well, after oid.
	 */
	public static String sys_GUIDSet(Database db,Oid oid) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(oid),
		}; 
		String mn = "%GUIDSet"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
		return res.getString();
	}

	public static String sys_GUIDSet(Database db,Oid oid,String guid) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(oid),
				new Dataholder(guid),
		}; 
		String mn = "%GUIDSet"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
		return res.getString();
	}

	/**
	 * With no argument the method is called empty; the overload below sends parameter, and both
	 * return text.
	 */
	public static String sys_GetParameter(Database db) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
		}; 
		String mn = "%GetParameter"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
		return res.getString();
	}

	public static String sys_GetParameter(Database db,String parameter) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(parameter),
		}; 
		String mn = "%GetParameter"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
		return res.getString();
	}

	/**
	 * fullClassName is sent as the only argument, and the answer is read as an Integer.
	 */
	public static Integer sys_IsA(Database db,String fullClassName) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(fullClassName),
		}; 
		String mn = "%IsA"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
		return res.getInteger();
	}

	/**
	 * Status-only call with no arguments, handled like the other parseStatus wrappers.
	 */
	public static void sys_KillExtent(Database db) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
		}; 
		String mn = "%KillExtent"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
db.parseStatus(res);
	}

	/**
	 * mem is input only. refs and concurrency sit at positions 2 and 3, so out is {2,3}. The
	 * holders take res[1] and res[2] as strings before res[0] is parsed as the status.
	 */
	public static void sys_LoadFromMemory(Database db,String mem,StringHolder refs,StringHolder concurrency) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(mem),
				Dataholder.create(refs.value), 
				Dataholder.create(concurrency.value), 
		}; 
		String mn = "%LoadFromMemory"; 
		int[] out = new int[]{2,3};
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,out,args,Database.RET_PRIM);
		refs.set(res[1].getString());
		concurrency.set(res[2].getString());
db.parseStatus(res[0]);
	}

    /**
     * Four inputs in order, no holders; the server's answer is read as a Boolean.
     */
    public static java.lang.Boolean sys_OnBeforeAddToSync( Database db , java.lang.String systemName , com.selberix.classes.ObjectHandle oh , java.lang.Integer hObject , java.lang.String propertyName ) throws CacheException {
        String mn = "%OnBeforeAddToSync";
        Dataholder[] args = new Dataholder[] { 
            new Dataholder( systemName ),
            new Dataholder( oh ),
            new Dataholder( hObject ),
            new Dataholder( propertyName ),
        };
        Dataholder res = ((SysDatabase)db).runClassMethod( CACHE_CLASS_NAME , mn , args , Database.RET_PRIM );
        return res.getBoolean();
    }

	/**
	 * No arguments; the result is returned as text.
	 */
	public static String sys_PackageName(Database db) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
		}; 
		String mn = "%PackageName"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
		return res.getString();
	}

	/**
	 * Status-only; the overload below sends idx as its single argument.
	 */
	public static void sys_PurgeIndices(Database db) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
		}; 
		String mn = "%PurgeIndices"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
db.parseStatus(res);
	}

	public static void sys_PurgeIndices(Database db,SList idx) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(idx),
		}; 
		String mn = "%PurgeIndices"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
db.parseStatus(res);
	}

    /**
     * Status-only form. The overload below adds reload as a by-reference fourth argument.
     */
    public static void sys_ResolveConcurrencyConflict( Database db , Oid oid , com.selberix.classes.SYNC.SyncSet synset , java.lang.Integer objClass ) throws CacheException {
        String mn = "%ResolveConcurrencyConflict";
        Dataholder[] args = new Dataholder[] {
            new Dataholder(oid),
            new Dataholder(synset),
            new Dataholder(objClass),
        };
        Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
        db.parseStatus(res);
    }

	/**
	 * reload is fourth, so out is {4}. res[1] is read as a Boolean into the holder before res[0]
	 * is parsed as the status.
	 */
	public static void sys_ResolveConcurrencyConflict(Database db,Oid oid,com.selberix.classes.SYNC.SyncSet synset, java.lang.Integer objClass,BooleanHolder reload) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(oid),
				new Dataholder(synset),
				new Dataholder(objClass),
				Dataholder.create(reload.value), 
		}; 
		String mn = "%ResolveConcurrencyConflict"; 
		int[] out = new int[]{4};
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,out,args,Database.RET_PRIM);
		reload.set(res[1].getBoolean());
db.parseStatus(res[0]);
	}

	/**
	 * Status-only %SortBegin; the overloads add keys and then parm2 as trailing arguments.
	 */
	public static void sys_SortBegin(Database db) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
		}; 
		String mn = "%SortBegin"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
db.parseStatus(res);
	}

	public static void sys_SortBegin(Database db,SList keys) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(keys),
		}; 
		String mn = "%SortBegin"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
db.parseStatus(res);
	}

	public static void sys_SortBegin(Database db,SList keys,java.lang.Integer parm2) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(keys),
				new Dataholder(parm2),
		}; 
		String mn = "%SortBegin"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
db.parseStatus(res);
	}

	/**
	 * Status-only %SortEnd; the overloads add s and then p1 as trailing arguments.
	 */
	public static void sys_SortEnd(Database db) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
		}; 
		String mn = "%SortEnd"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
db.parseStatus(res);
	}

	public static void sys_SortEnd(Database db,SList s) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(s),
		}; 
		String mn = "%SortEnd"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
db.parseStatus(res);
	}

	public static void sys_SortEnd(Database db,SList s,java.lang.Integer p1) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(s),
				new Dataholder(p1),
		}; 
		String mn = "%SortEnd"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
db.parseStatus(res);
	}

    /**
     * sysObj is an in/out object handle at position 3, so out is {3}. The handle's oref is sent,
     * and the returned object decides whether the holder keeps its wrapper, receives a new one or
     * is cleared.
     */
    public static void sys_SyncObjectIn( Database db , com.selberix.classes.SYNC.SyncSet synset , java.lang.Integer trn , ObjectHandleHolder sysObj ) throws CacheException {
        String mn = "%SyncObjectIn";
        ObjectHandle _sysObj0 = sysObj.value;
        // An empty holder yields 0 here. The value is used only for the comparison below and is
        // never sent.
        int _sysObj1 = _sysObj0 == null ? 0 : _sysObj0.getOref();
        Dataholder[] args = new Dataholder[] { 
            new Dataholder(synset),
            new Dataholder(trn),
            _sysObj0 != null ? new Dataholder(Dataholder.OREF,_sysObj1) : new Dataholder(Dataholder.OREF,null),
        };
        int[] out = new int[]{3};
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,out,args,Database.RET_PRIM);
        // Example: the holder wraps oref 7. If the server returns oref 7, the holder keeps its
        // existing Java object. If it returns oref 9, newJavaInstance builds a new wrapper. If it
        // returns no object, the holder is set to null.
        CacheObject _sysObj2 = res[1].getCacheObject();
        if(_sysObj2 != null) {
            if(_sysObj2.getOref() != _sysObj1) {
                sysObj.set((ObjectHandle)_sysObj2.newJavaInstance());
            }
        }
        else
            sysObj.set((ObjectHandle)null);
        // The status is parsed only after the holder has been updated.
        db.parseStatus(res[0]);
    }

    /**
     * Same handling as above, with docNum appended as a fourth input. sysObj is still third, so
     * out stays {3}.
     */
    public static void sys_SyncObjectIn( Database db , com.selberix.classes.SYNC.SyncSet synset , java.lang.Integer trn , ObjectHandleHolder sysObj , java.lang.Integer docNum ) throws CacheException {
        String mn = "%SyncObjectIn";
        ObjectHandle _sysObj0 = sysObj.value;
        int _sysObj1 = _sysObj0 == null ? 0 : _sysObj0.getOref();
        Dataholder[] args = new Dataholder[] { 
            new Dataholder(synset),
            new Dataholder(trn),
            _sysObj0 != null ? new Dataholder( Dataholder.OREF,_sysObj1) : new Dataholder(Dataholder.OREF,null),
            new Dataholder(docNum),
        };
        int[] out = new int[]{3};
        Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,out,args,Database.RET_PRIM);
        CacheObject _sysObj2 = res[1].getCacheObject();
        if(_sysObj2 != null) {
            if(_sysObj2.getOref() != _sysObj1) {
                sysObj.set((ObjectHandle)_sysObj2.newJavaInstance());
            }
        }
        else
            sysObj.set((ObjectHandle)null);
        db.parseStatus(res[0]);
    }

	/**
	 * lTrn is the third argument and by-reference, so out is {3}. Its new value comes from res[1]
	 * as an Integer, and res[0] is parsed as the status afterwards.
	 */
	public static void GetlTrn(Database db,java.lang.Integer rTrn,java.lang.Integer intSysId,IntegerHolder lTrn) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(rTrn),
				new Dataholder(intSysId),
				Dataholder.create(lTrn.value), 
		}; 
		String mn = "GetlTrn"; 
		int[] out = new int[]{3};
		Dataholder[] res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,out,args,Database.RET_PRIM);
		lTrn.set(res[1].getInteger());
db.parseStatus(res[0]);
	}

	/**
	 * All three values are inputs only. Nothing is returned but the status, which goes to
	 * parseStatus.
	 */
	public static void SetlTrn(Database db,java.lang.Integer rTrn,java.lang.Integer intSysId,java.lang.Integer lTrn) throws CacheException { 
		Dataholder[] args = new Dataholder[] { 
				new Dataholder(rTrn),
				new Dataholder(intSysId),
				new Dataholder(lTrn),
		}; 
		String mn = "SetlTrn"; 
		Dataholder res = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,mn,args,Database.RET_PRIM);
db.parseStatus(res);
	}

	/**
	 * The query is built from the server class name plus the _Extent suffix; the two trailing
	 * zeros are passed as given.
	 */
	public static CacheQuery query_Extent(Database db) throws CacheException {
		return new CacheQuery(db, "%SYNC.SyncTime_Extent",0,0);
	}

	/**
	 * Adds one row to a batch. A null data starts a new batch; a non-null data must be the
	 * QuickStatement.Batch returned by an earlier call, or the cast below throws
	 * ClassCastException.
	 */
	public static Object addToBatchInsert(Object data, Connection c, String Namespace, String SysId, Integer lTRN, Integer rTRN) throws SQLException {
	if (data == null) {
				// Default connection info, used when no Connection is given.
				ConnectionInfo ci = new ConnectionInfo(-1, null, true);
				if (c != null) {
					try {
						// With a Connection, its info replaces the default. The Connection must
						// convert to a cache connection through JDBCAdapter.
						ci = JDBCAdapter.getCacheConnection(c).getConnectionInfo();
					} catch (CacheException e) {
						// The CacheException is turned into an SQLException, so this method throws
						// only SQLException, as its signature declares.
						throw new SQLException("Connection is not a CacheConnection.");
					}
				}
				// The new batch is tied to the connection info chosen above.
				data = new QuickStatement.Batch(ci);
			}
			QuickStatement.Batch qsb = (QuickStatement.Batch)data;

		// The row is written in a fixed order: the integer 5, then Namespace, SysId, lTRN and
		// rTRN. Changing this order changes what each slot of the record holds.
		SysListProxy.setInteger(qsb.list, 5);
		SysListProxy.setString(qsb.list, Namespace);
		SysListProxy.setString(qsb.list, SysId);
		SysListProxy.setIntegerWrapper(qsb.list, lTRN);
		SysListProxy.setIntegerWrapper(qsb.list, rTRN);

		// An undefined entry closes the values of this row before flushRecord.
		SysListProxy.setUndefined(qsb.list);
		// Finishes this row in the batch; without it the values above would not be recorded as a
		// row.
		qsb.flushRecord();
		// The same batch object is returned so the caller can pass it back in for the next row.
		return qsb;
	}

	/**
	 * Sends the rows built by addToBatchInsert, using schema %SYNC and table SyncTime. The raw
	 * result is wrapped in an SList, so callers get a List.
	 */
	public static List executeBatchInsert(Connection con, Object data, int useCache) throws SQLException {
		Object result = QuickStatement.Batch.execute("%SYNC", "SyncTime", 4, data, con, useCache);
		return new SList(result);
	}


}

/*
 * Client-side proxy for the server class that describes one argument of a Java method, which holds
 * a single object-valued property, jarg, of type JavaElemDef. It follows the same pattern as
 * JavaMethodDef. Static helpers cast the Database to SysDatabase and then create, open,
 * deserialize or delete server objects by class name. jarg is read and written through the
 * inherited mInternal handle at node 7, piece 0, slot 6. All remaining methods forward to server
 * class or instance methods, and replies that carry a status go to parseStatus.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * Definition for one argument in a java method
 */
@SuppressWarnings({
	"unused",
	"unchecked",
	"serial"
})
public class JavaMtdArgDef extends com.selberix.classes.Compiler.LG.MetaMtdArgDef implements Serializable {

	private static final long serialVersionUID = 3865L;

	// Server class name used by the constructors and all static methods; it is not final, so
	// changing it would redirect every one of them.
	private static String CACHE_CLASS_NAME = "%Compiler.LG.JavaMtdArgDef";

    /***
     * in-scope constructor
     * @param cacheObj
     */
    public JavaMtdArgDef(CacheObject cacheObj) throws CacheException {
        super(cacheObj);
    }

    public JavaMtdArgDef(Database conn, String tmpFileName) throws CacheException {
        // Creates a new server object and passes tmpFileName to newCacheObject; a conn that is not
        // a SysDatabase throws ClassCastException.
        super(((SysDatabase)conn).newCacheObject(CACHE_CLASS_NAME, tmpFileName));
    }

    public static com.selberix.classes.RegisteredObject createClientObject(Database conn) throws CacheException {
        // Uses newClientObject and wraps the result directly with the CacheObject constructor,
        // without calling newJavaInstance.
        CacheObject cacheobj = ((SysDatabase)conn).newClientObject(CACHE_CLASS_NAME);
        return new JavaMtdArgDef(cacheobj);
    }

    static public com.selberix.classes.SerialObject open(Database conn, byte[] b) throws CacheException{
         // Deserializes b under this class name; the cast fails if newJavaInstance returns
         // something other than a SerialObject.
         CacheObject cacheObj  = ((SysDatabase)conn).deserializeObject(CACHE_CLASS_NAME, b);
         return (com.selberix.classes.SerialObject) cacheObj.newJavaInstance();
    }

    public JavaMtdArgDef(Database conn) throws CacheException {
        super(((SysDatabase)conn).newCacheObject(CACHE_CLASS_NAME));
    }

    public static com.selberix.classes.RegisteredObject _open(Database conn, Oid oid) throws CacheException {
        return (com.selberix.classes.RegisteredObject) open(conn, oid);
    }

    public static com.selberix.classes.RegisteredObject open(Database conn, Oid oid) throws CacheException {
        // oid.getData() is dereferenced first, so a null oid throws NullPointerException before
        // any server call is made.
        CacheObject cacheObj = ((SysDatabase)conn).openCacheObject(CACHE_CLASS_NAME, oid.getData());
        return (com.selberix.classes.RegisteredObject) cacheObj.newJavaInstance();
    }

    public static com.selberix.classes.RegisteredObject _open(Database conn, Oid oid, int concurrency) throws CacheException {
        return (com.selberix.classes.RegisteredObject) open(conn, oid, concurrency);
    }

    public static com.selberix.classes.RegisteredObject open(Database conn, Oid oid, int concurrency) throws CacheException {
        // Same as open above, with concurrency passed through to openCacheObject.
        CacheObject cacheObj = ((SysDatabase)conn).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
        return (com.selberix.classes.RegisteredObject) cacheObj.newJavaInstance();
    }

    // Deletes by Oid or Id without opening the object; the next overload adds concurrency.
    public static void delete(Database conn, Id oidOrId) throws CacheException {
        ((SysDatabase)conn).deleteObject(CACHE_CLASS_NAME, oidOrId);
    }

    public static void delete(Database conn, Id oidOrId, int Concurrency) throws CacheException {
        ((SysDatabase)conn).deleteObject(CACHE_CLASS_NAME, oidOrId, Concurrency);
    }

    public static void _deleteId(Database conn, Id oidOrId) throws CacheException {
        // Forwards unchanged to delete.
        delete(conn, oidOrId);
    }

    public static void _deleteId(Database conn, Id oidOrId, int Concurrency) throws CacheException {
        delete(conn, oidOrId, Concurrency);
    }

    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    @Override
    public CacheClass getCacheClass() throws CacheException {
        // Metadata comes from the wrapped object, not from a lookup by CACHE_CLASS_NAME.
        return mInternal.getCacheClass();
    }

    public static void checkAllFieldsValid(Database dataBase) throws CacheException {
        // Checks JavaMtdArgDef itself, because its own name and class are passed to the inherited
        // helper.
        checkAllFieldsValid(dataBase, CACHE_CLASS_NAME, JavaMtdArgDef.class);
    }

     public static void checkAllMethods(Database dataBase) throws CacheException {
        checkAllMethods(dataBase, CACHE_CLASS_NAME, JavaMtdArgDef.class);
    }

	/**
	 * Argument type, name, mode<br/>
	 */
	private static int propNode_jarg = 7;
	// jarg's node is 7 but its slot is 6, so the two must not be assumed equal; the getter passes
	// node and piece, while the setter and the check also pass slot.
	private static int propPiece_jarg = 0;
	private static int propSlot_jarg = 6;

    public static void checkjargValid(Database conn) throws CacheException {
		checkZobjValid(conn, CACHE_CLASS_NAME, "jarg", propNode_jarg, propPiece_jarg, propSlot_jarg);
	}

    public JavaElemDef getjarg() throws CacheException {
	 	// Flag 1 marks jarg as object-valued, the same value the setter passes.
	 	CacheObject cacheObj = mInternal.getProperty(propNode_jarg, propPiece_jarg, 1, "jarg").getCacheObject();
        // An unset argument yields null rather than an empty JavaElemDef.
        if (cacheObj == null) return null;
        return (JavaElemDef) cacheObj.newJavaInstance();
	}

    public void setjarg(JavaElemDef val) throws CacheException {
    	Dataholder propVal = new Dataholder(val);
		// Wraps the JavaElemDef in a Dataholder and stores it with the object flag 1.
		mInternal.setProperty(propNode_jarg, propPiece_jarg, propSlot_jarg, 1, "jarg", propVal);
		return;
	}
	public static String sys_ClassName(Database conn, boolean fullname) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[1];
		mvd_args[0] = new Dataholder(fullname);
		// Runs %ClassName with fullname as its only argument and returns the reply as a string,
		// without a status check.
		Dataholder res = ((SysDatabase)conn).runClassMethod(CACHE_CLASS_NAME, "%ClassName", mvd_args, Database.RET_PRIM);
		return res.getString();
	}

	public static void sys_Delete(Database conn) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[0];
		// An empty array calls %Delete with no arguments; the reply goes to parseStatus rather
		// than being returned.
		Dataholder res = ((SysDatabase)conn).runClassMethod(CACHE_CLASS_NAME, "%Delete", mvd_args, Database.RET_PRIM);
		conn.parseStatus(res);
		return;
	}

	public static void sys_Delete(Database conn, Oid baseOID) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[1];
		// Adds baseOID as the first and only argument to %Delete.
		mvd_args[0] = new Dataholder(baseOID);
		Dataholder res = ((SysDatabase)conn).runClassMethod(CACHE_CLASS_NAME, "%Delete", mvd_args, Database.RET_PRIM);
		conn.parseStatus(res);
		return;
	}

	public static void sys_Delete(Database conn, Oid baseOID, int concurrency) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[2];
		mvd_args[0] = new Dataholder(baseOID);
		// Argument order matters: baseOID first, then concurrency.
		mvd_args[1] = new Dataholder(concurrency);
		Dataholder res = ((SysDatabase)conn).runClassMethod(CACHE_CLASS_NAME, "%Delete", mvd_args, Database.RET_PRIM);
		conn.parseStatus(res);
		return;
	}

	public static void sys_DeleteId(Database conn, String id) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[1];
		mvd_args[0] = new Dataholder(id);
		// %DeleteId takes a string id; the next overload appends concurrency after it.
		Dataholder res = ((SysDatabase)conn).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", mvd_args, Database.RET_PRIM);
		conn.parseStatus(res);
		return;
	}

	public static void sys_DeleteId(Database conn, String id, int concurrency) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[2];
		mvd_args[0] = new Dataholder(id);
		mvd_args[1] = new Dataholder(concurrency);
		Dataholder res = ((SysDatabase)conn).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", mvd_args, Database.RET_PRIM);
		conn.parseStatus(res);
		return;
	}

	public static String LogicalToOdbc(Database conn) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[0];
		// The reply is returned as a string with no parseStatus call; the overload below sends val
		// as its only argument.
		Dataholder res = ((SysDatabase)conn).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", mvd_args, Database.RET_PRIM);
		return res.getString();
	}

	public static String LogicalToOdbc(Database conn, String val) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[1];
		// val is the only argument, and the server's converted string is returned as is.
		mvd_args[0] = new Dataholder(val);
		Dataholder res = ((SysDatabase)conn).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", mvd_args, Database.RET_PRIM);
		return res.getString();
	}

	public static String OdbcToLogical(Database conn) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[0];
		// Sends no arguments to OdbcToLogical; the overload below sends val.
		Dataholder res = ((SysDatabase)conn).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", mvd_args, Database.RET_PRIM);
		return res.getString();
	}

	public static String OdbcToLogical(Database conn, String val) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[1];
		mvd_args[0] = new Dataholder(val);
		Dataholder res = ((SysDatabase)conn).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", mvd_args, Database.RET_PRIM);
		return res.getString();
	}

	/**
	 * Returns the oid of the object referenced by jarg.
	 */
	public Oid jargGetObject() throws CacheException {

		Dataholder mvd_args[] = new Dataholder[0];
		// Runs on the wrapped instance with an empty array; the overload below sends index as the
		// only argument.
		Dataholder res = mInternal.runInstanceMethod("jargGetObject", mvd_args, Database.RET_PRIM);
		return res.getOid();
	}

	public Oid jargGetObject(int index) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[1];
		// index is boxed as the single argument, and the reply is read as an Oid.
		mvd_args[0] = new Dataholder(index);
		Dataholder res = mInternal.runInstanceMethod("jargGetObject", mvd_args, Database.RET_PRIM);
		return res.getOid();
	}

	/**
	 * Returns the id of the object referenced by jarg.
	 */
    public String jargGetObjectId() throws CacheException {

		Dataholder mvd_args[] = new Dataholder[0];
		// Same call as jargGetObject, but the reply is read as a string id.
		Dataholder res = mInternal.runInstanceMethod("jargGetObjectId", mvd_args, Database.RET_PRIM);
		return res.getString();
	}

	public String jargGetObjectId(int index) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[1];
		mvd_args[0] = new Dataholder(index);
		Dataholder res = mInternal.runInstanceMethod("jargGetObjectId", mvd_args, Database.RET_PRIM);
		return res.getString();
	}

	/**
	 * Points jarg at the object with the given oid.
	 */
	public void jargSetObject(Oid oid) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[1];
		mvd_args[0] = new Dataholder(oid);
		// Instance calls have no conn parameter, so the status is checked through getDatabase().
		Dataholder res = mInternal.runInstanceMethod("jargSetObject", mvd_args, Database.RET_PRIM);
		getDatabase().parseStatus(res);
		return;
	}


	/**
	 * Points jarg at the object with the given id.
	 */
	public void jargSetObjectId(String id) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[1];
		mvd_args[0] = new Dataholder(id);
		// id is sent as a string, and its status goes through getDatabase().parseStatus as in
		// jargSetObject.
		Dataholder res = mInternal.runInstanceMethod("jargSetObjectId", mvd_args, Database.RET_PRIM);
		getDatabase().parseStatus(res);
		return;
	}


}

/*
 * Client-side proxy for the server class named by CACHE_CLASS_NAME, which describes a Java method:
 * its name, its result, its argument list, an SQL name and three boolean flags. Static helpers
 * cast the Database to SysDatabase and then create, open, deserialize or delete server objects by
 * class name. Instance accessors read and write properties through the inherited mInternal handle,
 * using fixed node, piece and slot numbers. Every other method packs its arguments into a
 * Dataholder array, runs a server class or instance method, and unwraps the returned Dataholder.
 * Calls that return a status pass it to parseStatus.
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
import java.util.List;

/**
 * Java method definition node; describes a java method.
 */
@SuppressWarnings({
	"unused",
	"unchecked",
	"serial"
})
public class JavaMethodDef extends com.selberix.classes.Compiler.LG.MetaMethodDef implements Serializable {

	private static final long serialVersionUID = 335L;

	// Server class name used by the constructors and all static methods below; the field is not
	// final, so reassigning it would redirect every one of those calls.
	private static String CACHE_CLASS_NAME = "%Compiler.LG.JavaMethodDef";

    /***
     * in-scope constructor
     * @param cacheObj
     */
    public JavaMethodDef(CacheObject cacheObj) throws CacheException {
        // Wraps an existing server object without creating one; createClientObject uses this to
        // wrap the object it has just obtained.
        super(cacheObj);
    }

    public JavaMethodDef(Database conn, String tmpFileName) throws CacheException {
        // Creates a new server object of this class and passes tmpFileName through to
        // newCacheObject; conn must be a SysDatabase or the cast throws ClassCastException.
        super(((SysDatabase)conn).newCacheObject(CACHE_CLASS_NAME, tmpFileName));
    }

    public static com.selberix.classes.RegisteredObject createClientObject(Database conn) throws CacheException {
        // Unlike the constructors, this asks newClientObject rather than newCacheObject, and it
        // wraps the result directly instead of going through newJavaInstance.
        CacheObject cacheobj = ((SysDatabase)conn).newClientObject(CACHE_CLASS_NAME);
        return new JavaMethodDef(cacheobj);
    }

    static public com.selberix.classes.SerialObject open(Database conn, byte[] b) throws CacheException{
         // Rebuilds an object of this class from the bytes b; the result is whatever
         // newJavaInstance produces, and a type other than SerialObject fails the cast with
         // ClassCastException.
         CacheObject cacheObj  = ((SysDatabase)conn).deserializeObject(CACHE_CLASS_NAME, b);
         return (com.selberix.classes.SerialObject) cacheObj.newJavaInstance();
    }

    public JavaMethodDef(Database conn) throws CacheException {
        super(((SysDatabase)conn).newCacheObject(CACHE_CLASS_NAME));
    }

    public static com.selberix.classes.RegisteredObject _open(Database conn, Oid oid) throws CacheException {
        // Underscore variant that only forwards to open with the same arguments.
        return (com.selberix.classes.RegisteredObject) open(conn, oid);
    }

    public static com.selberix.classes.RegisteredObject open(Database conn, Oid oid) throws CacheException {
        // oid.getData() is passed rather than the Oid itself, so a null oid throws
        // NullPointerException before any server call is made.
        CacheObject cacheObj = ((SysDatabase)conn).openCacheObject(CACHE_CLASS_NAME, oid.getData());
        return (com.selberix.classes.RegisteredObject) cacheObj.newJavaInstance();
    }

    public static com.selberix.classes.RegisteredObject _open(Database conn, Oid oid, int concurrency) throws CacheException {
        return (com.selberix.classes.RegisteredObject) open(conn, oid, concurrency);
    }

    public static com.selberix.classes.RegisteredObject open(Database conn, Oid oid, int concurrency) throws CacheException {
        // Same as the overload above, except that concurrency is passed through to
        // openCacheObject.
        CacheObject cacheObj = ((SysDatabase)conn).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
        return (com.selberix.classes.RegisteredObject) cacheObj.newJavaInstance();
    }

    // Deletes by Oid or Id without opening the object first; the overload below adds a concurrency
    // value.
    public static void delete(Database conn, Id oidOrId) throws CacheException {
        ((SysDatabase)conn).deleteObject(CACHE_CLASS_NAME, oidOrId);
    }

    public static void delete(Database conn, Id oidOrId, int Concurrency) throws CacheException {
        ((SysDatabase)conn).deleteObject(CACHE_CLASS_NAME, oidOrId, Concurrency);
    }

    public static void _deleteId(Database conn, Id oidOrId) throws CacheException {
        // Forwards unchanged to delete; the three-argument form forwards concurrency as well.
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
        // Reads the class metadata from the wrapped object rather than looking it up by
        // CACHE_CLASS_NAME.
        return mInternal.getCacheClass();
    }

    public static void checkAllFieldsValid(Database dataBase) throws CacheException {
        // Passes this class's own name and Java class to the inherited check, so JavaMethodDef is
        // checked and not the superclass.
        checkAllFieldsValid(dataBase, CACHE_CLASS_NAME, JavaMethodDef.class);
    }

     public static void checkAllMethods(Database dataBase) throws CacheException {
        checkAllMethods(dataBase, CACHE_CLASS_NAME, JavaMethodDef.class);
    }

	/**
	 * True if (this) method has been defined in the same class<br/>
	 */
	private static int propNode_isDefinedInClass = 10;
	// Coordinates of isDefinedInClass: getters pass node and piece, the setter also passes slot,
	// and the check passes all three. The boolean properties here have equal node and slot values,
	// but jargs (14/13) and jres (17/16) do not, so copy each triple exactly as declared.
	private static int propPiece_isDefinedInClass = 0;
	private static int propSlot_isDefinedInClass = 10;

    public static void checkisDefinedInClassValid(Database conn) throws CacheException {
		checkZobjValid(conn, CACHE_CLASS_NAME, "isDefinedInClass", propNode_isDefinedInClass, propPiece_isDefinedInClass, propSlot_isDefinedInClass);
	}

    public boolean getisDefinedInClass() throws CacheException {
	 	// The flag value 0 is used for every primitive property in this class, while the
	 	// object-valued jargs and jres pass 1.
	 	return mInternal.getProperty(propNode_isDefinedInClass, propPiece_isDefinedInClass, 0, "isDefinedInClass").getBooleanValue();
	}

    public void setisDefinedInClass(boolean val) throws CacheException {
    	// Boxes the boolean in a Dataholder; the slot number is supplied only on write.
    	Dataholder propVal = new Dataholder(val);
		mInternal.setProperty(propNode_isDefinedInClass, propPiece_isDefinedInClass, propSlot_isDefinedInClass, 0, "isDefinedInClass", propVal);
		return;
	}

	/**
	 * True if (this) code routine is a java method
	 */
	private static int propNode_isJavaMethod = 11;
	private static int propPiece_isJavaMethod = 0;
	// Node 11, piece 0, slot 11 locate isJavaMethod, following the same get/set/check pattern as
	// isDefinedInClass.
	private static int propSlot_isJavaMethod = 11;

    public static void checkisJavaMethodValid(Database conn) throws CacheException {
		checkZobjValid(conn, CACHE_CLASS_NAME, "isJavaMethod", propNode_isJavaMethod, propPiece_isJavaMethod, propSlot_isJavaMethod);
	}

    public boolean getisJavaMethod() throws CacheException {
	 	return mInternal.getProperty(propNode_isJavaMethod, propPiece_isJavaMethod, 0, "isJavaMethod").getBooleanValue();
	}

    public void setisJavaMethod(boolean val) throws CacheException {
    	Dataholder propVal = new Dataholder(val);
		mInternal.setProperty(propNode_isJavaMethod, propPiece_isJavaMethod, propSlot_isJavaMethod, 0, "isJavaMethod", propVal);
		return;
	}

	/**
	 * True if (this) method is a sql procedure
	 */
	private static int propNode_isSQLProc = 12;
	private static int propPiece_isSQLProc = 0;
	// Node 12, piece 0, slot 12 locate isSQLProc.
	private static int propSlot_isSQLProc = 12;

    public static void checkisSQLProcValid(Database conn) throws CacheException {
		checkZobjValid(conn, CACHE_CLASS_NAME, "isSQLProc", propNode_isSQLProc, propPiece_isSQLProc, propSlot_isSQLProc);
	}

    public boolean getisSQLProc() throws CacheException {
	 	return mInternal.getProperty(propNode_isSQLProc, propPiece_isSQLProc, 0, "isSQLProc").getBooleanValue();
	}

    public void setisSQLProc(boolean val) throws CacheException {
    	Dataholder propVal = new Dataholder(val);
		mInternal.setProperty(propNode_isSQLProc, propPiece_isSQLProc, propSlot_isSQLProc, 0, "isSQLProc", propVal);
		return;
	}

	/**
	 * Arguments of the java method
	 */
	private static int propNode_jargs = 14;
	private static int propPiece_jargs = 0;
	// jargs is exposed through a getter only. Its node is 14 but its slot is 13.
	private static int propSlot_jargs = 13;

    public static void checkjargsValid(Database conn) throws CacheException {
		checkZobjValid(conn, CACHE_CLASS_NAME, "jargs", propNode_jargs, propPiece_jargs, propSlot_jargs);
	}

    public List getjargs() throws CacheException {
	 	CacheObject cacheObj = mInternal.getProperty(propNode_jargs, propPiece_jargs, 1, "jargs").getCacheObject();
        // A missing list yields null rather than an empty list, so callers must check before
        // iterating.
        if (cacheObj == null) return null;
        // Returned as a raw List, so callers cast the elements themselves; a non-List instance
        // throws ClassCastException here.
        return (java.util.List) cacheObj.newJavaInstance();
	}

	/**
	 * Java method name
	 */
	private static int propNode_jmethodName = 15;
	private static int propPiece_jmethodName = 0;
	private static int propSlot_jmethodName = 15;

    public static void checkjmethodNameValid(Database conn) throws CacheException {
		checkZobjValid(conn, CACHE_CLASS_NAME, "jmethodName", propNode_jmethodName, propPiece_jmethodName, propSlot_jmethodName);
	}

    public String getjmethodName() throws CacheException {
	 	// Read as a string with flag 0, like the other primitive properties.
	 	return mInternal.getProperty(propNode_jmethodName, propPiece_jmethodName, 0, "jmethodName").getString();
	}

    public void setjmethodName(String val) throws CacheException {
    	Dataholder propVal = new Dataholder(val);
		mInternal.setProperty(propNode_jmethodName, propPiece_jmethodName, propSlot_jmethodName, 0, "jmethodName", propVal);
		return;
	}

	/**
	 * Result of the java method<br/>
	 * JavaElemDef
	 */
	private static int propNode_jres = 17;
	private static int propPiece_jres = 0;
	// jres sits at node 17 but slot 16, and it is read and written with the object flag 1.
	private static int propSlot_jres = 16;

    public static void checkjresValid(Database conn) throws CacheException {
		checkZobjValid(conn, CACHE_CLASS_NAME, "jres", propNode_jres, propPiece_jres, propSlot_jres);
	}

    public JavaElemDef getjres() throws CacheException {
	 	CacheObject cacheObj = mInternal.getProperty(propNode_jres, propPiece_jres, 1, "jres").getCacheObject();
        // Returns null when no result object is set, instead of throwing.
        if (cacheObj == null) return null;
        return (JavaElemDef) cacheObj.newJavaInstance();
	}

    public void setjres(JavaElemDef val) throws CacheException {
    	Dataholder propVal = new Dataholder(val);
		// Passes 1 as the object flag, matching getjres, so the value is stored as an object
		// reference.
		mInternal.setProperty(propNode_jres, propPiece_jres, propSlot_jres, 1, "jres", propVal);
		return;
	}

	/**
	 * SqlName
	 */
	private static int propNode_sqlName = 18;
	private static int propPiece_sqlName = 0;
	private static int propSlot_sqlName = 18;

    public static void checksqlNameValid(Database conn) throws CacheException {
		checkZobjValid(conn, CACHE_CLASS_NAME, "sqlName", propNode_sqlName, propPiece_sqlName, propSlot_sqlName);
	}

    public String getsqlName() throws CacheException {
	 	return mInternal.getProperty(propNode_sqlName, propPiece_sqlName, 0, "sqlName").getString();
	}

    public void setsqlName(String val) throws CacheException {
    	Dataholder propVal = new Dataholder(val);
		mInternal.setProperty(propNode_sqlName, propPiece_sqlName, propSlot_sqlName, 0, "sqlName", propVal);
		return;
	}
	public static String sys_ClassName(Database conn, boolean fullname) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[1];
		mvd_args[0] = new Dataholder(fullname);
		// Runs %ClassName on the server with fullname as its only argument and reads the reply as
		// a string.
		Dataholder res = ((SysDatabase)conn).runClassMethod(CACHE_CLASS_NAME, "%ClassName", mvd_args, Database.RET_PRIM);
		return res.getString();
	}

	public static void sys_Delete(Database conn) throws CacheException {

		// An empty array calls %Delete with no arguments; the overloads below pass baseOID and
		// then concurrency, in that order.
		Dataholder mvd_args[] = new Dataholder[0];
		Dataholder res = ((SysDatabase)conn).runClassMethod(CACHE_CLASS_NAME, "%Delete", mvd_args, Database.RET_PRIM);
		// The reply goes to parseStatus instead of being returned; sys_ClassName, LogicalToOdbc
		// and OdbcToLogical skip this step and return the reply's string.
		conn.parseStatus(res);
		return;
	}

	public static void sys_Delete(Database conn, Oid baseOID) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[1];
		mvd_args[0] = new Dataholder(baseOID);
		Dataholder res = ((SysDatabase)conn).runClassMethod(CACHE_CLASS_NAME, "%Delete", mvd_args, Database.RET_PRIM);
		conn.parseStatus(res);
		return;
	}

	public static void sys_Delete(Database conn, Oid baseOID, int concurrency) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[2];
		mvd_args[0] = new Dataholder(baseOID);
		mvd_args[1] = new Dataholder(concurrency);
		Dataholder res = ((SysDatabase)conn).runClassMethod(CACHE_CLASS_NAME, "%Delete", mvd_args, Database.RET_PRIM);
		conn.parseStatus(res);
		return;
	}

	public static void sys_DeleteId(Database conn, String id) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[1];
		mvd_args[0] = new Dataholder(id);
		// %DeleteId takes the id as a string, unlike the Oid-based %Delete overloads.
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
		// With no argument the server method gets an empty array; the overload below sends val as
		// its only argument.
		Dataholder res = ((SysDatabase)conn).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", mvd_args, Database.RET_PRIM);
		return res.getString();
	}

	public static String LogicalToOdbc(Database conn, String val) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[1];
		mvd_args[0] = new Dataholder(val);
		Dataholder res = ((SysDatabase)conn).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", mvd_args, Database.RET_PRIM);
		return res.getString();
	}

	public static String OdbcToLogical(Database conn) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[0];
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
	 * Returns the oid of the object referenced by jres.
	 */
	public Oid jresGetObject() throws CacheException {

		Dataholder mvd_args[] = new Dataholder[0];
		// Runs on the wrapped instance rather than by class name. This form sends an empty array,
		// and the overload below sends index as the only argument.
		Dataholder res = mInternal.runInstanceMethod("jresGetObject", mvd_args, Database.RET_PRIM);
		return res.getOid();
	}

	public Oid jresGetObject(int index) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[1];
		mvd_args[0] = new Dataholder(index);
		Dataholder res = mInternal.runInstanceMethod("jresGetObject", mvd_args, Database.RET_PRIM);
		return res.getOid();
	}

	/**
	 * Returns the id of the object referenced by jres.
	 */
    public String jresGetObjectId() throws CacheException {

		Dataholder mvd_args[] = new Dataholder[0];
		Dataholder res = mInternal.runInstanceMethod("jresGetObjectId", mvd_args, Database.RET_PRIM);
		// Same call pattern as jresGetObject, but the reply is read as a string id rather than an
		// Oid.
		return res.getString();
	}

	public String jresGetObjectId(int index) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[1];
		mvd_args[0] = new Dataholder(index);
		Dataholder res = mInternal.runInstanceMethod("jresGetObjectId", mvd_args, Database.RET_PRIM);
		return res.getString();
	}

	/**
	 * Points jres at the object with the given oid.
	 */
	public void jresSetObject(Oid oid) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[1];
		mvd_args[0] = new Dataholder(oid);
		Dataholder res = mInternal.runInstanceMethod("jresSetObject", mvd_args, Database.RET_PRIM);
		// Uses getDatabase() for parseStatus because instance methods have no conn parameter.
		getDatabase().parseStatus(res);
		return;
	}


	/**
	 * Points jres at the object with the given id.
	 */
	public void jresSetObjectId(String id) throws CacheException {

		Dataholder mvd_args[] = new Dataholder[1];
		mvd_args[0] = new Dataholder(id);
		Dataholder res = mInternal.runInstanceMethod("jresSetObjectId", mvd_args, Database.RET_PRIM);
		// Sends id as a string, and its reply goes to parseStatus just as in jresSetObject.
		getDatabase().parseStatus(res);
		return;
	}


}

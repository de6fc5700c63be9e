/*
 * Wraps one server-side object of class %Compiler.LG.JavaPropDef so Java callers can create, open,
 * delete and read or write its properties through a single handle. Every static entry point casts
 * the Database to SysDatabase and passes CACHE_CLASS_NAME, so all of them target that one server
 * class. Instances keep their server object in the inherited mInternal. Each property accessor
 * forwards to mInternal.getProperty or setProperty with a fixed trio of static indices and the
 * property name. Each server method call packs its arguments into a Dataholder array before
 * sending it. Calls that return a status pass it to parseStatus, which is where a server failure
 * becomes a CacheException.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SerialObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;
import java.util.List;

/**
 * Every instance call goes through the inherited mInternal and getDatabase. The fixed
 * serialVersionUID keeps serialized instances compatible for as long as the value stays unchanged.
 */
public class JavaPropDef extends MetaPropDef implements Serializable {
	private static final long serialVersionUID = 1380;
	/**
	 * Server class name read by every static factory, open, delete, check and class-method call,
	 * and returned by getCacheClassName. It is read at each call rather than captured at
	 * construction, so all those methods see its current value.
	 */
	private static String CACHE_CLASS_NAME = "%Compiler.LG.JavaPropDef";
	
	// constructor used to wrap existing cache object
	public JavaPropDef(CacheObject ref) throws CacheException {
		// Hands the server reference to MetaPropDef. The two creating constructors,
		// createClientObject and every call to newJavaInstance end up wrapping a reference in some
		// class, so per-instance setup done here covers each of those paths.
		super(ref); 
	}
	
	// used to create a new server object
	public JavaPropDef(Database db, String cachesyntax) throws CacheException {
		// Casting db to SysDatabase means a Database of any other implementation fails with
		// ClassCastException before the server is contacted. The cachesyntax string is passed
		// along with the class name when the new server object is made.
		this(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, cachesyntax));
	}
	
	// used to create a new server object
	public JavaPropDef(Database db) throws CacheException {
		// Same as the two-argument form but without an initial syntax string; the new object is
		// wrapped through the reference constructor.
		this(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
	}

	/**
	 * Builds the reference with newClientObject instead of newCacheObject, then wraps it the same
	 * way. The declared return type is RegisteredObject, so callers cast back to JavaPropDef to
	 * reach the accessors.
	 */
	public static RegisteredObject createClientObject(Database db) throws CacheException {
		CacheObject ref = ((SysDatabase)db).newClientObject(CACHE_CLASS_NAME);
		JavaPropDef instance = new JavaPropDef(ref);
		return instance;
	}
    
    /**
     * Rebuilds an object from serialized bytes. The Java wrapper comes from newJavaInstance and is
     * cast to SerialObject, so a wrapper that does not extend SerialObject ends in
     * ClassCastException.
     */
    public static SerialObject open(Database db, byte[] bytes) throws CacheException {
        CacheObject ref = ((SysDatabase)db).deserializeObject(CACHE_CLASS_NAME, bytes);
        return (SerialObject)ref.newJavaInstance();
    }

	/**
	 * Underscore alias that only delegates to open, so both spellings behave the same.
	 */
	public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
		return open(db, oid);
	}

	public static RegisteredObject open(Database db, Oid oid) throws CacheException {
		// Only the raw data of the Oid is sent; no concurrency value is passed here.
		CacheObject ref = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
		// The cast requires the wrapper made by newJavaInstance to extend RegisteredObject.
		return (RegisteredObject)ref.newJavaInstance();
	}

	/**
	 * Underscore alias for the concurrency form of open.
	 */
	public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
		return open(db, oid, concurrency);
	}

	public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
		// Same as open(db, oid), but the concurrency int is forwarded to openCacheObject
		// unchanged.
		CacheObject ref = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
		return (RegisteredObject)ref.newJavaInstance();
	}

	/**
	 * Deletes by Id through the database handle without building a wrapper first; any server error
	 * surfaces as CacheException from deleteObject.
	 */
	public static void delete(Database db, Id id) throws CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Same as delete(db, id), but also forwards the concurrency value to deleteObject.
	 */
	public static void delete(Database db, Id id, int concurrency) throws CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}

	/**
	 * Underscore alias that only delegates to delete.
	 */
	public static void _deleteId(Database db, Id id) throws CacheException {
		delete(db, id);
	}

	/**
	 * Underscore alias for the concurrency form of delete.
	 */
	public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
		delete(db, id, concurrency);
	}

	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

	public CacheClass getCacheClass() throws CacheException {
		// Asks the wrapped server object, not the static name, for its class description, so this
		// needs a live instance.
		return mInternal.getCacheClass();
	}

	public static void checkAllFieldsValid(Database db) throws CacheException {
		// Passes both the server class name and this Java class so the inherited check can compare
		// the two definitions.
		checkAllFieldsValid(db, CACHE_CLASS_NAME, JavaPropDef.class);
	}
	
	public static void checkAllMethods(Database db) throws CacheException {
		// Same pairing as checkAllFieldsValid, applied to methods.
		checkAllMethods(db, CACHE_CLASS_NAME, JavaPropDef.class);
	}
     /**
      * Index trio for AccessPolicy. The getter reads with ii and jj only, and the setter also
      * passes kk. Here ii and kk are equal (16, 0, 16), but that does not hold for every property
      * below.
      */
     private static int ii_AccessPolicy = 16;
     private static int jj_AccessPolicy = 0;
     private static int kk_AccessPolicy = 16;

     public static void checkAccessPolicyValid(Database dbHandle) throws CacheException {
         // Checks one property's trio against the server class. Each check*Valid method below has
         // the same shape with its own name and trio.
         checkZobjValid(dbHandle, CACHE_CLASS_NAME, "AccessPolicy", ii_AccessPolicy, jj_AccessPolicy, kk_AccessPolicy);
     }
     
     public java.lang.Integer getAccessPolicy() throws CacheException {
         // A fourth argument of 0 marks a plain value; the three object-valued properties below
         // pass 1 instead.
         Dataholder d = mInternal.getProperty(ii_AccessPolicy, jj_AccessPolicy, 0, "AccessPolicy");
         // The holder is converted through getObject, which names java.lang.Integer, and the
         // result is cast to Integer.
         return (java.lang.Integer)d.getObject("java.lang.Integer");
     }
     
     public void setAccessPolicy(java.lang.Integer val) throws CacheException {
         // Boxes the value in a Dataholder. Unlike the getter, the setter also passes kk.
         Dataholder d = new Dataholder(val);
         mInternal.setProperty(ii_AccessPolicy, jj_AccessPolicy, kk_AccessPolicy, 0, "AccessPolicy", d);
     }
     /**
      * DeclaredType follows the AccessPolicy pattern with 17, 0, 17.
      */
     private static int ii_DeclaredType = 17;
     private static int jj_DeclaredType = 0;
     private static int kk_DeclaredType = 17;

     public static void checkDeclaredTypeValid(Database dbHandle) throws CacheException {
         checkZobjValid(dbHandle, CACHE_CLASS_NAME, "DeclaredType", ii_DeclaredType, jj_DeclaredType, kk_DeclaredType);
     }
     
     public java.lang.Integer getDeclaredType() throws CacheException {
         // Read as plain value mode 0, the same way as AccessPolicy.
         Dataholder d = mInternal.getProperty(ii_DeclaredType, jj_DeclaredType, 0, "DeclaredType");
         return (java.lang.Integer)d.getObject("java.lang.Integer");
     }
     
     public void setDeclaredType(java.lang.Integer val) throws CacheException {
         Dataholder d = new Dataholder(val);
         mInternal.setProperty(ii_DeclaredType, jj_DeclaredType, kk_DeclaredType, 0, "DeclaredType", d);
     }
     /**
      * Getter property trio 18, 0, 18.
      */
     private static int ii_Getter = 18;
     private static int jj_Getter = 0;
     private static int kk_Getter = 18;

     public static void checkGetterValid(Database dbHandle) throws CacheException {
         checkZobjValid(dbHandle, CACHE_CLASS_NAME, "Getter", ii_Getter, jj_Getter, kk_Getter);
     }
     
     public java.lang.String getGetter() throws CacheException {
         Dataholder d = mInternal.getProperty(ii_Getter, jj_Getter, 0, "Getter");
         // String properties come back through getString rather than a typed getObject call.
         return d.getString();
     }
     
     public void setGetter(java.lang.String val) throws CacheException {
         Dataholder d = new Dataholder(val);
         mInternal.setProperty(ii_Getter, jj_Getter, kk_Getter, 0, "Getter", d);
     }
     /**
      * From this property on, ii and kk differ: TableDef reads with 20, 0 and writes with 20, 0,
      * 19. Reusing one number for both would point the read or the write at the wrong slot.
      */
     private static int ii_TableDef = 20;
     private static int jj_TableDef = 0;
     private static int kk_TableDef = 19;

     public static void checkTableDefValid(Database dbHandle) throws CacheException {
         checkZobjValid(dbHandle, CACHE_CLASS_NAME, "TableDef", ii_TableDef, jj_TableDef, kk_TableDef);
     }
     
     public com.selberix.classes.Compiler.LG.JavaTableDef getTableDef() throws CacheException {
         // Mode 1 marks an object-valued property, so the holder yields a CacheObject reference
         // instead of a plain value.
         Dataholder d = mInternal.getProperty(ii_TableDef, jj_TableDef, 1, "TableDef");
         CacheObject co = d.getCacheObject();
         // An unset reference gives a null CacheObject. It is returned as null here, because
         // calling newJavaInstance on it would fail.
         if(co == null) {
             return null;
         }

         // The wrapper built by newJavaInstance is cast to JavaTableDef.
         return (com.selberix.classes.Compiler.LG.JavaTableDef)co.newJavaInstance();
     }
     
     public void setTableDef(com.selberix.classes.Compiler.LG.JavaTableDef val) throws CacheException {
         // The JavaTableDef wrapper itself goes into the Dataholder and is written with mode 1,
         // matching the getter.
         Dataholder d = new Dataholder(val);
         mInternal.setProperty(ii_TableDef, jj_TableDef, kk_TableDef, 1, "TableDef", d);
     }
     /**
      * childTableColumns reads with 22, 0 and is checked with kk 21.
      */
     private static int ii_childTableColumns = 22;
     private static int jj_childTableColumns = 0;
     private static int kk_childTableColumns = 21;

     public static void checkchildTableColumnsValid(Database dbHandle) throws CacheException {
         checkZobjValid(dbHandle, CACHE_CLASS_NAME, "childTableColumns", ii_childTableColumns, jj_childTableColumns, kk_childTableColumns);
     }
     
     public java.util.List getchildTableColumns() throws CacheException {
         // Object mode 1: the value is a server collection, not a string or number.
         Dataholder d = mInternal.getProperty(ii_childTableColumns, jj_childTableColumns, 1, "childTableColumns");
         CacheObject co = d.getCacheObject();
         if(co == null) {
             return null;
         }

         // The raw List type means element types are not checked at compile time; callers cast
         // each element themselves.
         return (java.util.List)co.newJavaInstance();
     }
     
     /**
      * childTableName trio 23, 0, 23.
      */
     private static int ii_childTableName = 23;
     private static int jj_childTableName = 0;
     private static int kk_childTableName = 23;

     public static void checkchildTableNameValid(Database dbHandle) throws CacheException {
         checkZobjValid(dbHandle, CACHE_CLASS_NAME, "childTableName", ii_childTableName, jj_childTableName, kk_childTableName);
     }
     
     public java.lang.String getchildTableName() throws CacheException {
         Dataholder d = mInternal.getProperty(ii_childTableName, jj_childTableName, 0, "childTableName");
         return d.getString();
     }
     
     public void setchildTableName(java.lang.String val) throws CacheException {
         Dataholder d = new Dataholder(val);
         mInternal.setProperty(ii_childTableName, jj_childTableName, kk_childTableName, 0, "childTableName", d);
     }
     /**
      * jprop reads with 25, 0 and writes with kk 24.
      */
     private static int ii_jprop = 25;
     private static int jj_jprop = 0;
     private static int kk_jprop = 24;

     public static void checkjpropValid(Database dbHandle) throws CacheException {
         checkZobjValid(dbHandle, CACHE_CLASS_NAME, "jprop", ii_jprop, jj_jprop, kk_jprop);
     }
     
     public com.selberix.classes.Compiler.LG.JavaElemDef getjprop() throws CacheException {
         // Same null check and wrapping as getTableDef, with the result cast to JavaElemDef.
         Dataholder d = mInternal.getProperty(ii_jprop, jj_jprop, 1, "jprop");
         CacheObject co = d.getCacheObject();
         if(co == null) {
             return null;
         }

         return (com.selberix.classes.Compiler.LG.JavaElemDef)co.newJavaInstance();
     }
     
     public void setjprop(com.selberix.classes.Compiler.LG.JavaElemDef val) throws CacheException {
         Dataholder d = new Dataholder(val);
         mInternal.setProperty(ii_jprop, jj_jprop, kk_jprop, 1, "jprop", d);
     }
     /**
      * projectsAsChildTable trio 26, 0, 26.
      */
     private static int ii_projectsAsChildTable = 26;
     private static int jj_projectsAsChildTable = 0;
     private static int kk_projectsAsChildTable = 26;

     public static void checkprojectsAsChildTableValid(Database dbHandle) throws CacheException {
         checkZobjValid(dbHandle, CACHE_CLASS_NAME, "projectsAsChildTable", ii_projectsAsChildTable, jj_projectsAsChildTable, kk_projectsAsChildTable);
     }
     
     public boolean getprojectsAsChildTable() throws CacheException {
         Dataholder d = mInternal.getProperty(ii_projectsAsChildTable, jj_projectsAsChildTable, 0, "projectsAsChildTable");
         // Returns a primitive through getBooleanValue rather than a boxed Boolean.
         return d.getBooleanValue();
     }
     
     public void setprojectsAsChildTable(boolean val) throws CacheException {
         // The Dataholder is built from the primitive boolean, so no null can be written here.
         Dataholder d = new Dataholder(val);
         mInternal.setProperty(ii_projectsAsChildTable, jj_projectsAsChildTable, kk_projectsAsChildTable, 0, "projectsAsChildTable", d);
     }
     /**
      * sqlComputed trio 27, 0, 27, read and written as a primitive boolean like
      * projectsAsChildTable.
      */
     private static int ii_sqlComputed = 27;
     private static int jj_sqlComputed = 0;
     private static int kk_sqlComputed = 27;

     public static void checksqlComputedValid(Database dbHandle) throws CacheException {
         checkZobjValid(dbHandle, CACHE_CLASS_NAME, "sqlComputed", ii_sqlComputed, jj_sqlComputed, kk_sqlComputed);
     }
     
     public boolean getsqlComputed() throws CacheException {
         Dataholder d = mInternal.getProperty(ii_sqlComputed, jj_sqlComputed, 0, "sqlComputed");
         return d.getBooleanValue();
     }
     
     public void setsqlComputed(boolean val) throws CacheException {
         Dataholder d = new Dataholder(val);
         mInternal.setProperty(ii_sqlComputed, jj_sqlComputed, kk_sqlComputed, 0, "sqlComputed", d);
     }
     /**
      * sqlName trio 28, 0, 28.
      */
     private static int ii_sqlName = 28;
     private static int jj_sqlName = 0;
     private static int kk_sqlName = 28;

     public static void checksqlNameValid(Database dbHandle) throws CacheException {
         checkZobjValid(dbHandle, CACHE_CLASS_NAME, "sqlName", ii_sqlName, jj_sqlName, kk_sqlName);
     }
     
     public java.lang.String getsqlName() throws CacheException {
         Dataholder d = mInternal.getProperty(ii_sqlName, jj_sqlName, 0, "sqlName");
         return d.getString();
     }
     
     public void setsqlName(java.lang.String val) throws CacheException {
         Dataholder d = new Dataholder(val);
         mInternal.setProperty(ii_sqlName, jj_sqlName, kk_sqlName, 0, "sqlName", d);
     }
     public static java.lang.String sys_ClassName(Database dbHandle, boolean fullname) throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[1];
         // fullname is the only argument sent to the server method %ClassName.
         args[0] = new Dataholder(fullname);
         int return_type = 0;
         // return_type 0 is passed by every server call in this class. The result here is read
         // straight as a string, with no parseStatus check.
         Dataholder result = ((SysDatabase)dbHandle).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, return_type);
         return result.getString();
     }
     public static void sys_Delete(Database dbHandle) throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[0];
         int return_type = 0;
         // An empty argument array calls %Delete with no values. The returned status goes to
         // parseStatus, which turns a failed delete into a CacheException for the caller.
         Dataholder result = ((SysDatabase)dbHandle).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, return_type);
         //verify (and potentially throw exception) the result
         dbHandle.parseStatus(result);
         return;
     }
     public static void sys_Delete(Database dbHandle, Oid oid) throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[1];
         // The Oid is the first and only argument. The three-argument form appends concurrency
         // second, so argument order must match the server method.
         args[0] = new Dataholder(oid);
         int return_type = 0;
         Dataholder result = ((SysDatabase)dbHandle).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, return_type);
         //verify (and potentially throw exception) the result
         dbHandle.parseStatus(result);
         return;
     }
     public static void sys_Delete(Database dbHandle, Oid oid, int concurrency) throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[2];
         args[0] = new Dataholder(oid);
         // Concurrency follows oid, at index 1 of the array.
         args[1] = new Dataholder(concurrency);
         int return_type = 0;
         Dataholder result = ((SysDatabase)dbHandle).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, return_type);
         //verify (and potentially throw exception) the result
         dbHandle.parseStatus(result);
         return;
     }
     public static void sys_DeleteId(Database dbHandle, java.lang.String oid) throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[1];
         // The id is passed as a String, not as an Oid or Id, and %DeleteId's status is checked
         // just like %Delete's.
         args[0] = new Dataholder(oid);
         int return_type = 0;
         Dataholder result = ((SysDatabase)dbHandle).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, return_type);
         //verify (and potentially throw exception) the result
         dbHandle.parseStatus(result);
         return;
     }
     public static void sys_DeleteId(Database dbHandle, java.lang.String oid, int concurrency) throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[2];
         args[0] = new Dataholder(oid);
         // Concurrency is sent second, after the id string.
         args[1] = new Dataholder(concurrency);
         int return_type = 0;
         Dataholder result = ((SysDatabase)dbHandle).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, return_type);
         //verify (and potentially throw exception) the result
         dbHandle.parseStatus(result);
         return;
     }
     public static java.lang.String LogicalToOdbc(Database dbHandle) throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[0];
         int return_type = 0;
         Dataholder result = ((SysDatabase)dbHandle).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, return_type);
         return result.getString();
     }
     public static java.lang.String LogicalToOdbc(Database dbHandle, java.lang.String logical) throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[1];
         // The logical value is sent as the only argument, and the result is read as a string.
         args[0] = new Dataholder(logical);
         int return_type = 0;
         Dataholder result = ((SysDatabase)dbHandle).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, return_type);
         return result.getString();
     }
     public static java.lang.String OdbcToLogical(Database dbHandle) throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[0];
         int return_type = 0;
         Dataholder result = ((SysDatabase)dbHandle).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, return_type);
         return result.getString();
     }
     public static java.lang.String OdbcToLogical(Database dbHandle, java.lang.String odbc) throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[1];
         // The odbc value is sent as the only argument.
         args[0] = new Dataholder(odbc);
         int return_type = 0;
         Dataholder result = ((SysDatabase)dbHandle).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, return_type);
         return result.getString();
     }
     public Oid TableDefGetObject() throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[0];
         int return_type = 0;
         // Instance call on the wrapped object. The holder is read as an Oid rather than wrapped,
         // unlike getTableDef, which returns a JavaTableDef.
         Dataholder result = mInternal.runInstanceMethod("TableDefGetObject", args, return_type);
         return result.getOid();
     }
     public Oid TableDefGetObject(int concurrency) throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[1];
         // Concurrency is the single argument.
         args[0] = new Dataholder(concurrency);
         int return_type = 0;
         Dataholder result = mInternal.runInstanceMethod("TableDefGetObject", args, return_type);
        return result.getOid();
     }
     public java.lang.String TableDefGetObjectId() throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[0];
         int return_type = 0;
         Dataholder result = mInternal.runInstanceMethod("TableDefGetObjectId", args, return_type);
        // Read as a string, giving the id form where TableDefGetObject gives an Oid.
        return result.getString();
     }
     public java.lang.String TableDefGetObjectId(int concurrency) throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder(concurrency);
         int return_type = 0;
         Dataholder result = mInternal.runInstanceMethod("TableDefGetObjectId", args, return_type);
        // Same as the no-argument form, with concurrency as the only argument.
        return result.getString();
     }
     public void TableDefSetObject(Oid oref) throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder(oref);
         int return_type = 0;
         // Sets the TableDef reference by Oid on the server side.
         Dataholder result = mInternal.runInstanceMethod("TableDefSetObject", args, return_type);
         //verify (and potentially throw exception) the result
         getDatabase().parseStatus(result);
         return;
     }
     public void TableDefSetObjectId(java.lang.String id) throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder(id);
         int return_type = 0;
         // Id-string counterpart of TableDefSetObject, with the same status check through
         // getDatabase.
         Dataholder result = mInternal.runInstanceMethod("TableDefSetObjectId", args, return_type);
         //verify (and potentially throw exception) the result
         getDatabase().parseStatus(result);
         return;
     }
     public Oid jpropGetObject() throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[0];
         int return_type = 0;
         // jprop has the same Oid and id method set as TableDef; the Oid is returned unwrapped.
         Dataholder result = mInternal.runInstanceMethod("jpropGetObject", args, return_type);
         return result.getOid();
     }
     public Oid jpropGetObject(int concurrency) throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder(concurrency);
         int return_type = 0;
         // Concurrency is the single argument, as in the TableDef form.
         Dataholder result = mInternal.runInstanceMethod("jpropGetObject", args, return_type);
        return result.getOid();
     }
     public java.lang.String jpropGetObjectId() throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[0];
         int return_type = 0;
         Dataholder result = mInternal.runInstanceMethod("jpropGetObjectId", args, return_type);
        // String id form of the jprop reference.
        return result.getString();
     }
     public java.lang.String jpropGetObjectId(int concurrency) throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder(concurrency);
         int return_type = 0;
         Dataholder result = mInternal.runInstanceMethod("jpropGetObjectId", args, return_type);
        return result.getString();
     }
     public void jpropSetObject(Oid oref) throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder(oref);
         int return_type = 0;
         // Sets jprop by Oid; a failed status becomes a CacheException through parseStatus.
         Dataholder result = mInternal.runInstanceMethod("jpropSetObject", args, return_type);
         //verify (and potentially throw exception) the result
         getDatabase().parseStatus(result);
         return;
     }
     public void jpropSetObjectId(java.lang.String id) throws CacheException {
         //create an array to contain all arguments
         Dataholder[] args = new Dataholder[1];
         args[0] = new Dataholder(id);
         int return_type = 0;
         // Sets jprop by id string, with the same status check as jpropSetObject.
         Dataholder result = mInternal.runInstanceMethod("jpropSetObjectId", args, return_type);
         //verify (and potentially throw exception) the result
         getDatabase().parseStatus(result);
         return;
     }
}

/*
 * Gives Java code a typed handle on the server class named by CACHE_CLASS_NAME. The constructors
 * and the createClientObject and open factories get a CacheObject from the connection and wrap it.
 * The delete and sys_ methods reach the server by class name, and getmakeDefs reads one property
 * from the wrapped object. Each of these casts its Database to SysDatabase, so any other Database
 * implementation fails with ClassCastException. The underscore-prefixed methods only delegate to
 * their unprefixed overloads.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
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
 * Extends SerialObject, so an instance either comes from a constructor or is rebuilt from bytes by
 * open(db, data); its state is reached through the inherited mInternal.
 */
public class ClientMakeDef extends SerialObject implements Serializable {

  /**
   * Wraps an existing internal Cache object.
   */
  public ClientMakeDef(CacheObject internal) throws CacheException {
    super(internal);
  }

  /**
   * Same as the one-argument constructor except that cls is passed to newCacheObject after
   * CACHE_CLASS_NAME.
   */
  public ClientMakeDef(Database db, String cls) throws CacheException {
    super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME, cls));
  }

  /**
   * Names the server class in every constructor, factory, delete, check and class-method call
   * here; it is static and not final, so assigning it would retarget all of them together.
   */
  private static String CACHE_CLASS_NAME = "%Compiler.LG.ClientMakeDef";

  /**
   * Creates a serial object on the Java client.
   */
  public static RegisteredObject createClientObject(Database db) throws CacheException {
    // Uses newClientObject rather than the newCacheObject the constructors use, then wraps the
    // result directly with the CacheObject constructor.
    CacheObject so = ((SysDatabase) db).newClientObject(CACHE_CLASS_NAME);
    return new ClientMakeDef(so);
  }

  /**
   * Opens/deserializes a data array as an object.
   */
  public static SerialObject open(Database db, byte[] data) throws CacheException {
    // The Java wrapper comes from newJavaInstance rather than being built here; the cast throws
    // ClassCastException if that wrapper is not a SerialObject.
    CacheObject so = ((SysDatabase) db).deserializeObject(CACHE_CLASS_NAME, data);
    return (SerialObject) so.newJavaInstance();
  }

  /**
   * Constructor.  Creates a new, empty object.
   */
  public ClientMakeDef(Database db) throws CacheException {
    super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * Alias for open(db, oid); both forms give the same result.
   */
  public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
      return open(db, oid);
   }

   /**
    * Open a persistent object from a class.
    *
    * @param db The connection to the Cache database.
    * @param oid The Oid for the object that you want open.
    *
    * @return The newly opened object.
    * @exception CacheException
    */
    public static RegisteredObject open(Database db, Oid oid) throws CacheException {
        // oid.getData() supplies the raw identifier, so a null oid throws NullPointerException
        // before the server is contacted.
        CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
        // Any wrapper from newJavaInstance that is not a RegisteredObject makes this cast throw
        // ClassCastException.
        RegisteredObject rob = (RegisteredObject) cobj.newJavaInstance();
        return rob;
    }

    public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
        return open(db, oid, concurrency);
    }

    /**
    * 
    * Opens an existing persistent object from a class.
    *
    * @param db
    * @param oid
    * @exception CacheException
    */
    public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
        // Identical to open(db, oid) except that concurrency goes to openCacheObject as a third
        // argument.
        CacheObject cobj = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
        RegisteredObject rob = (RegisteredObject) cobj.newJavaInstance();
        return rob;
    }


    /**
    * Deletes an existing persistent object from a class, given the ID.
    * @param db
    * @param id
    */
    public static void delete(Database db, Id id) throws CacheException {
        ((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
    }

    /**
    * 
    * Deletes an existing persistent object from a class, given the ID.
    * @param db
    * @param id
    */
    public static void delete(Database db, Id id, int concurrency) throws CacheException {
        ((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }

    /**
     * Alias for delete(db, id); the server call happens only inside delete.
     */
    public static void _deleteId(Database db, Id id) throws CacheException {
        delete(db, id);
    }

    public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
        delete(db, id, concurrency);
    }
   
   /**
    * This method gives you internal, direct access to the CacheClass
    * for this object.
    */
    public CacheClass getCacheClass() throws CacheException {
        // Reads class metadata from the wrapped instance, not from CACHE_CLASS_NAME.
        return mInternal.getCacheClass();
    }

  /*
   *  Return the class name for the Cache class as a string.
   */
  public static String getCacheClassName() {
    return CACHE_CLASS_NAME;
  }

  /**
   *  verify that the Cache class has the properties and methods expected by the Java class
   *
   */
  public static void checkAllFieldsValid(Database db) throws CacheException {
    // Delegates to the inherited overload, giving it both the server class name and
    // ClientMakeDef.class to compare.
    checkAllFieldsValid(db, CACHE_CLASS_NAME, ClientMakeDef.class);
  }

  /**
   *  verify that the Cache class has the properties and methods expected by the Java class
   *
   */
  public static void checkAllMethods(Database db) throws CacheException {
    checkAllMethods(db, CACHE_CLASS_NAME, ClientMakeDef.class);
  }

  /** Property values needed to find the makeDefs property */
  private static int ii_makeDefs = 2,
                     jj_makeDefs = 0,
                     kk_makeDefs = 1;

 /**
  * checks to ensure the internal Cache representation is as expected
  */
  public static void checkmakeDefsValid(Database db) throws CacheException {
    // Passes all three makeDefs lookup values, while getmakeDefs uses only ii_makeDefs and
    // jj_makeDefs, so those two must stay in step with this check.
    checkZobjValid(db, CACHE_CLASS_NAME, "makeDefs", ii_makeDefs, jj_makeDefs, kk_makeDefs);
  }

  public List getmakeDefs() throws CacheException {
    // The third argument is the literal 1 rather than kk_makeDefs, and the value is fetched as a
    // CacheObject, not a primitive.
    CacheObject cobj = mInternal.getProperty(ii_makeDefs, jj_makeDefs, 1, "makeDefs").getCacheObject();
    // An unset property yields null, not an empty list.
    if (cobj == null) return null;
    // The wrapper from newJavaInstance is cast to a raw List, which throws ClassCastException if
    // it is not one.
    List result = (List) cobj.newJavaInstance();
    return result;
  }

  /*
   *  class methods
   */
  public static String sys_ClassName(Database db, boolean fullname) throws CacheException {
    // Each sys_ method calls the server method named after it with sys_ replaced by a percent
    // sign. Its arguments are packed into Dataholder slots in parameter order, and RET_PRIM is
    // passed for the result. Here fullname fills the only slot and the result is read as a string.
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(fullname);
    Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM);
    return result.getString();
  }

  public static void sys_Delete(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
    // Nothing is returned; the status result goes to db.parseStatus, which is where a failure
    // status gets reported.
    db.parseStatus(result);
  }

  public static void sys_Delete(Database db, Oid oid) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
    db.parseStatus(result);
  }

  /**
   * Slot order is oid then concurrency, matching the parameters.
   */
  public static void sys_Delete(Database db, Oid oid, int concurrency) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(concurrency);
    Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
    db.parseStatus(result);
  }

  /**
   * Takes the id as a String, unlike delete(Database, Id), and runs %DeleteId instead of going
   * through deleteObject.
   */
  public static void sys_DeleteId(Database db, String id) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(id);
    Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);
    db.parseStatus(result);
  }

  public static void sys_DeleteId(Database db, String id, int concurrency) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(id);
    args[1] = new Dataholder(concurrency);
    Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);
    db.parseStatus(result);
  }

  /**
   * The answer is read with getIntValue as a plain int.
   */
  public static int sys_Extends(Database db, String classname) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(classname);
    Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, Database.RET_PRIM);
    return result.getIntValue();
  }

  /**
   * With no arguments the bare %GetParameter is called; the overload below sends parameterName in
   * slot 0.
   */
  public static String sys_GetParameter(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM);
    return result.getString();
  }

  public static String sys_GetParameter(Database db, String parameterName) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(parameterName);
    Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM);
    return result.getString();
  }

  public static int sys_IsA(Database db, String classname) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(classname);
    Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, Database.RET_PRIM);
    return result.getIntValue();
  }

  /**
   * The four arguments, the ObjectHandle included, keep their positions in slots 0 to 3, and the
   * result is read with getBooleanValue.
   */
  public static boolean sys_OnBeforeAddToSync(Database db, String args0, ObjectHandle args1, int args2, String args3) throws CacheException {
    Dataholder[] args = new Dataholder[4];
    args[0] = new Dataholder(args0);
    args[1] = new Dataholder(args1);
    args[2] = new Dataholder(args2);
    args[3] = new Dataholder(args3);
    Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, Database.RET_PRIM);
    return result.getBooleanValue();
  }

  public static String sys_PackageName(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, Database.RET_PRIM);
    return result.getString();
  }

  /**
   * Has no sys_ prefix because the server method name has no percent sign; this form sends an
   * empty argument array.
   */
  public static String LogicalToOdbc(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, Database.RET_PRIM);
    return result.getString();
  }

  public static String LogicalToOdbc(Database db, String args0) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(args0);
    Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, Database.RET_PRIM);
    return result.getString();
  }

  public static String OdbcToLogical(Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, Database.RET_PRIM);
    return result.getString();
  }

  public static String OdbcToLogical(Database db, String args0) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(args0);
    Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, Database.RET_PRIM);
    return result.getString();
  }

}

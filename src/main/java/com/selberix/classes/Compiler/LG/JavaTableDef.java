/*
 * Acts as a Java proxy for a server-side object whose class is named in CACHE_CLASS_NAME.
 * Constructors and static open methods get a CacheObject from a SysDatabase and hand it to the
 * SerialObject superclass, while the static delete and sys_ methods act on the class with no
 * instance. Instance getters and setters reach three properties through the inherited mInternal
 * handle, addressing each by a static ii/jj/kk index triple plus its name. The other methods pack
 * arguments into a Dataholder array and call a named server method, and each one that returns a
 * status passes it to parseStatus.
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

import java.util.List;

public class JavaTableDef
  extends com.selberix.classes.SerialObject
  implements java.io.Serializable
{
  private static final long serialVersionUID = 907L;

  /**
   * Not final, so it can be reassigned for every instance at once; each open, delete, check and
   * method call below sends this name, so changing it redirects all of them.
   */
  private static String CACHE_CLASS_NAME = "%Compiler.LG.JavaTableDef";
  
  /**
   * create instance based on Cache' object, representing exactly this object 
   */
  public JavaTableDef(CacheObject cacheObject) throws com.selberix.objects.CacheException
  {
     // The superclass keeps the given object as the handle that later property and method calls go
     // through; no class check is made here.
     super(cacheObject);
  }
  
  /**
   * open proxy, representing %Compiler.LG.JavaTableDef object
   */
  public JavaTableDef(Database dbc, String id) throws com.selberix.objects.CacheException
  {
    // The cast means any Database that is not a SysDatabase fails with ClassCastException before
    // reaching the server; this and the one-argument constructor differ only in whether an id goes
    // to newCacheObject.
    super(((SysDatabase)dbc).newCacheObject(CACHE_CLASS_NAME, id));
  }
  
  public static RegisteredObject createClientObject(Database dbc) throws CacheException
  {
    // Unlike the constructors, this gets its object from newClientObject, and it returns it typed
    // as RegisteredObject.
    CacheObject cacheObject = ((SysDatabase)dbc).newClientObject(CACHE_CLASS_NAME);
    return new JavaTableDef(cacheObject);  
  }

  public static SerialObject open(Database dbc, byte[] serialValue) throws CacheException
  {
    CacheObject cacheObj = ((SysDatabase)dbc).deserializeObject(CACHE_CLASS_NAME, serialValue);
    // The cast assumes newJavaInstance returns a SerialObject for this class name; anything else
    // raises ClassCastException.
    return (SerialObject)cacheObj.newJavaInstance();
  }
  
  /**
   * create new instance of %Compiler.LG.JavaTableDef
   */
  public JavaTableDef(Database dbc) throws com.selberix.objects.CacheException
  {
    super(((SysDatabase)dbc).newCacheObject(CACHE_CLASS_NAME));
  }

  public static RegisteredObject _open(Database dbc, Oid oid) throws CacheException
  {
      // Underscore-prefixed methods forward unchanged to their plain counterparts, so behaviour
      // lives only in open and delete.
      return open(dbc, oid);
  }

  public static RegisteredObject open(Database dbc, Oid oid) throws CacheException
  {
    // Only oid.getData() is sent, so a null oid throws NullPointerException before any server
    // call.
    return (RegisteredObject)((SysDatabase)dbc).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
  }
  public static RegisteredObject _open(Database dbc, Oid oid, int concurrency) throws CacheException
  {
      return open(dbc, oid, concurrency);
  }

  public static RegisteredObject open(Database dbc, Oid oid, int concurrency) throws CacheException
  {
    // The concurrency value is passed through as given; no range check happens on this side.
    return (RegisteredObject)((SysDatabase)dbc).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();
  }
  /**
   * Static, so a row can be removed by id without opening a proxy first.
   */
  public static void delete(Database dbc, Id id) throws CacheException
  {
    ((SysDatabase)dbc).deleteObject(CACHE_CLASS_NAME, id);
  }
  public static void delete(Database dbc, Id id, int concurrency) throws CacheException
  {
    ((SysDatabase)dbc).deleteObject(CACHE_CLASS_NAME, id, concurrency);
  }
  public static void _deleteId(Database dbc, Id id)  throws CacheException
  {
      delete(dbc, id);
  }
  public static void _deleteId(Database dbc, Id id, int concurrency)  throws CacheException
  {
      delete(dbc, id, concurrency);
  }

  public static String getCacheClassName()
  {
    return CACHE_CLASS_NAME;
  }
  
  public CacheClass getCacheClass() throws CacheException
  {
    return mInternal.getCacheClass();
  }
  
  public static void checkAllFieldsValid(Database adbc) throws CacheException
  {
      // Passes this Java class alongside the server class name so the inherited check can compare
      // the two.
      checkAllFieldsValid(adbc, CACHE_CLASS_NAME, JavaTableDef.class);
  }

  public static void checkAllMethods(Database adbc) throws CacheException
  {
    checkAllMethods(adbc, CACHE_CLASS_NAME, JavaTableDef.class);
  }

  
  /* 
   * Constraints property, a list
   */


  private static int ii_Constraints = 2;
  /**
   * Index triple for Constraints: the getter uses only ii and jj, while checkZobjValid gets all
   * three. Like the other triples these are static and not final, so altering one changes every
   * instance.
   */
  private static int jj_Constraints = 0;
  private static int kk_Constraints = 1;

  public static void checkConstraintsValid(Database adbc) throws CacheException
  {
    checkZobjValid(adbc, CACHE_CLASS_NAME, "Constraints", ii_Constraints, jj_Constraints, kk_Constraints);
}


  public List getConstraints() throws com.selberix.objects.CacheException
  {
    // The third argument is 1 for Constraints and PrimaryKey, which both yield objects, and 0 for
    // the Boolean HasPrimaryKey.
    Dataholder value = mInternal.getProperty(ii_Constraints, jj_Constraints, 1, "Constraints");
	
    CacheObject cacheObject = value.getCacheObject();
	// A property holding no object gives null here, not an empty list, so callers must test for
	// null.
	if (cacheObject == null) {
        return null;
    }

	// The cast assumes newJavaInstance returns a java.util.List for this property.
	return (List)cacheObject.newJavaInstance();
  }
  
  
  /* 
   * HasPrimaryKey property, type Boolean
   */

  
  private static int ii_HasPrimaryKey = 3;
  private static int jj_HasPrimaryKey = 0;
  /**
   * kk is read only by the setter and by checkHasPrimaryKeyValid, never by the getter.
   */
  private static int kk_HasPrimaryKey = 3;

  public static void checkHasPrimaryKeyValid(Database adbc) throws CacheException
  {
    checkZobjValid(adbc, CACHE_CLASS_NAME, "HasPrimaryKey", ii_HasPrimaryKey, jj_HasPrimaryKey, kk_HasPrimaryKey);
}


  public boolean getHasPrimaryKey() throws com.selberix.objects.CacheException
  {
    Dataholder value = mInternal.getProperty(ii_HasPrimaryKey, jj_HasPrimaryKey, 0, "HasPrimaryKey");
        // The Dataholder converts the stored value to a primitive boolean, so there is no null
        // case here.
        return value.getBooleanValue();
  }

  public void setHasPrimaryKey(boolean val) throws com.selberix.objects.CacheException
  {
    Dataholder value = new Dataholder(val);
    // The setter sends kk besides ii and jj, and the same 0 flag the getter uses.
    mInternal.setProperty(ii_HasPrimaryKey, jj_HasPrimaryKey, kk_HasPrimaryKey, 0, "HasPrimaryKey", value);
  }
  
  
  /* 
   * PrimaryKey property, type JavaConstraintDef
   */

  
  private static int ii_PrimaryKey = 5;
  private static int jj_PrimaryKey = 0;
  private static int kk_PrimaryKey = 4;

  public static void checkPrimaryKeyValid(Database adbc) throws CacheException
  {
    checkZobjValid(adbc, CACHE_CLASS_NAME, "PrimaryKey", ii_PrimaryKey, jj_PrimaryKey, kk_PrimaryKey);
}


  public JavaConstraintDef getPrimaryKey() throws com.selberix.objects.CacheException
  {
    // Same object path as getConstraints: flag 1, then null if no object is held, else a cast of
    // newJavaInstance.
    Dataholder value = mInternal.getProperty(ii_PrimaryKey, jj_PrimaryKey, 1, "PrimaryKey");
	
    CacheObject co = value.getCacheObject();
	if (co == null) {
        return null;
    }

	return (JavaConstraintDef)co.newJavaInstance();

  }

  public void setPrimaryKey(JavaConstraintDef val) throws com.selberix.objects.CacheException
  {
    Dataholder value = new Dataholder(val);
    // The proxy is wrapped whole in a Dataholder and written back with flag 1, matching
    // getPrimaryKey.
    mInternal.setProperty(ii_PrimaryKey, jj_PrimaryKey, kk_PrimaryKey, 1, "PrimaryKey", value);
  }
  
  
  /*
   * %ClassName(Database, flag)
   */

  
    public static String sys_ClassName(Database dbc, boolean fam) throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    // The flag is the only argument, and the result is read back as a string.
    args[0] = new Dataholder(fam);
    return ((SysDatabase)dbc).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM).getString();
  }
  
  
  /*
   * %Delete(Database)
   */

  
    public static void sys_Delete(Database dbc) throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    // An empty array calls %Delete with no arguments; the returned status goes to dbc.parseStatus
    // instead of being returned.
    dbc.parseStatus(((SysDatabase)dbc).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
  }
  
  
  /*
   * %Delete(Database, oid)
   */

  
    public static void sys_Delete(Database dbc, Oid oid) throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    dbc.parseStatus(((SysDatabase)dbc).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
  }
  
  
  /*
   * %Delete(Database, oid, concurrency)
   */

  
    public static void sys_Delete(Database dbc, Oid oid, int concurrency) throws CacheException
  {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(oid);
    // Arguments are positional, so oid must come before concurrency, as in the other two-argument
    // calls.
    args[1] = new Dataholder(concurrency);
    dbc.parseStatus(((SysDatabase)dbc).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
  }
  
  
  /*
   * %DeleteId(Database, id)
   */

  
    public static void sys_DeleteId(Database dbc, String id) throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(id);
    dbc.parseStatus(((SysDatabase)dbc).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM));
  }
  
  
  /*
   * %DeleteId(Database, id, concurrency)
   */

  
    public static void sys_DeleteId(Database dbc, String id, int concurrency) throws CacheException
  {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(id);
    // Same order rule: the id string first, then concurrency.
    args[1] = new Dataholder(concurrency);
    dbc.parseStatus(((SysDatabase)dbc).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM));
  }
  
  
/*
 * LogicalToOdbc(Database)
 */


  public static String LogicalToOdbc(Database dbc) throws CacheException
{
  // The zero-argument overload still sends an empty array, so the server method runs with no
  // literal.
  Dataholder[] args = new Dataholder[0];
  return ((SysDatabase)dbc).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, Database.RET_PRIM).getString();
}


/*
 * LogicalToOdbc(Database, literal)
 */


	public static String LogicalToOdbc(Database dbc, String literal) throws CacheException
{
  Dataholder[] args = new Dataholder[1];
  // The literal is the sole argument, and the converted value comes back as a string.
  args[0] = new Dataholder(literal);
  return ((SysDatabase)dbc).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, Database.RET_PRIM).getString();
}


/*
 * OdbcToLogical(Database)
 */


  public static String OdbcToLogical(Database dbc) throws CacheException
{
  Dataholder[] args = new Dataholder[0];
  // Mirrors LogicalToOdbc, with the same zero-argument and one-argument forms.
  return ((SysDatabase)dbc).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, Database.RET_PRIM).getString();
}


/*
 * OdbcToLogical(Database, literal)
 */


	public static String OdbcToLogical(Database dbc, String literal) throws CacheException
{
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(literal);
  return ((SysDatabase)dbc).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, Database.RET_PRIM).getString();
}


/*
 * PrimaryKeyGetObject()
 */


public com.selberix.objects.Oid PrimaryKeyGetObject() throws CacheException
{
Dataholder[] args = new Dataholder[0];
// Runs on this proxy's own server object through mInternal, unlike the static methods, which act
// on the class.
Dataholder dataholder = mInternal.runInstanceMethod("PrimaryKeyGetObject", args, Database.RET_PRIM);
return dataholder.getOid();
}


/*
 * PrimaryKeyGetObject(image)
 */


public com.selberix.objects.Oid PrimaryKeyGetObject(int x) throws CacheException
{
Dataholder[] args = new Dataholder[1];
// The int is sent as the only argument; its meaning is left to the server method.
args[0] = new Dataholder(x);
Dataholder dataholder = mInternal.runInstanceMethod("PrimaryKeyGetObject", args, Database.RET_PRIM);
return dataholder.getOid();
}


/*
 * PrimaryKeyGetObjectId()
 */


public java.lang.String PrimaryKeyGetObjectId() throws CacheException
{
Dataholder[] args = new Dataholder[0];
// Same call path as PrimaryKeyGetObject, but the result is read as a string rather than an Oid.
Dataholder dataholder = mInternal.runInstanceMethod("PrimaryKeyGetObjectId", args, Database.RET_PRIM);
return dataholder.getString();
}


/*
 * PrimaryKeyGetObjectId(image)
 */


public java.lang.String PrimaryKeyGetObjectId(int x) throws CacheException
{
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(x);
Dataholder dataholder = mInternal.runInstanceMethod("PrimaryKeyGetObjectId", args, Database.RET_PRIM);
return dataholder.getString();
}


/*
 * PrimaryKeySetObject(obj)
 */


public void PrimaryKeySetObject(com.selberix.objects.Oid obj) throws CacheException
{
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(obj);
Dataholder dataholder = mInternal.runInstanceMethod("PrimaryKeySetObject", args, Database.RET_PRIM);
// With no Database parameter, the status is parsed through the connection this proxy came from.
this.getDatabase().parseStatus(dataholder);
}


/*
 * PrimaryKeySetObjectId(objId)
 */


public void PrimaryKeySetObjectId(java.lang.String str) throws CacheException
{
Dataholder[] args = new Dataholder[1];
args[0] = new Dataholder(str);
Dataholder dataholder = mInternal.runInstanceMethod("PrimaryKeySetObjectId", args, Database.RET_PRIM);
// As with PrimaryKeySetObject, the returned status goes through getDatabase().parseStatus instead
// of back to the caller.
this.getDatabase().parseStatus(dataholder);
}

}

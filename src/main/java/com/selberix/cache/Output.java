/*
 * Wraps a server-side object of the class named in CACHE_CLASS_NAME and forwards calls to it.
 * Class-level calls cast the given Database to SysDatabase, pack their arguments into a Dataholder
 * array and run the named class method, reading a primitive result back. Instance calls run the
 * named method on mInternal, the wrapped object held by the superclass. The write and line methods
 * pass the returned value to the database's parseStatus, while the indent methods ask for no
 * result.
 */
package com.selberix.cache;

import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * This class represents a CacheObject within Java.
 */
public abstract class Output extends RegisteredObject implements Serializable {

  /**
   * The same class name is used to create new instances, is passed to the check helpers, and is
   * the target of every class-method call below.
   */
  private static String CACHE_CLASS_NAME = "%Compiler.LG.Output";  

  //////////////////////////////////////////////////////////////
  // CONSTRUCTORS
  //////////////////////////////////////////////////////////////
  public Output(CacheObject intobj) throws CacheException {
    super(intobj);
  }

  public Output(Database db) throws CacheException {
    // The Database must be a SysDatabase, or the cast throws ClassCastException before any object
    // is created.
    super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
  }


  //////////////////////////////////////////////////////////////
  // METADATA
  //////////////////////////////////////////////////////////////
  public static String getCacheClassName() {
    return CACHE_CLASS_NAME;
  }

  public CacheClass getCacheClass() throws CacheException {
    // Delegates to the wrapped object rather than looking the class up by name.
    return mInternal.getCacheClass();
  }

  public static void checkAllFieldsValid(Database db) throws CacheException {
    Class cls = Output.class;
    // Passes Output.class together with the class name to the inherited three-argument check.
    checkAllFieldsValid(db, CACHE_CLASS_NAME, cls);
  }

  public static void checkAllMethods(Database db) throws CacheException {
    Class cls = Output.class;
    checkAllMethods(db, CACHE_CLASS_NAME, cls);
  }


  //////////////////////////////////////////////////////////////
  // CLASS METHODS
  //////////////////////////////////////////////////////////////
    /**
     * Objectscript method: %ClassName(pQualifed As %Boolean)
     */
   public static String sys_ClassName(Database db, Boolean pQualifed)
   throws CacheException  {
       Dataholder[] args = new Dataholder[1];
       // The single argument pQualifed travels as the one element of the Dataholder array.
       args[0] = new Dataholder(pQualifed);
       SysDatabase sysdb = (SysDatabase) db;
       String primary = CACHE_CLASS_NAME;
       // The call passes RET_PRIM, and the returned Dataholder is read back as a String.
       Dataholder result = sysdb.runClassMethod(primary, "%ClassName",args,Database.RET_PRIM);
       return result.getString();
   }

    /**
     * Objectscript method: %GetParameter()
     */
   public static String sys_GetParameter(Database db)
   throws CacheException  {
       // An empty array calls the no-argument form of %GetParameter; the overload below sends one
       // name instead.
       Dataholder[] args = new Dataholder[0];
       SysDatabase sysdb = (SysDatabase) db;
       String primary = CACHE_CLASS_NAME;
       Dataholder result = sysdb.runClassMethod(primary, "%GetParameter",args,Database.RET_PRIM);
       return result.getString();
   }

    /**
     * Objectscript method: %GetParameter(parameterName As %String)
     */
   public static String sys_GetParameter(Database db, String parameterName)
   throws CacheException  {
       Dataholder[] args = new Dataholder[1];
       args[0] = new Dataholder(parameterName);
       SysDatabase sysdb = (SysDatabase) db;
       String primary = CACHE_CLASS_NAME;
       Dataholder result = sysdb.runClassMethod(primary, "%GetParameter",args,Database.RET_PRIM);
       return result.getString();
   }

    /**
     * Objectscript method: %IsA(Name As %String)
     */
   public static Integer sys_IsA(Database db, String Name)
   throws CacheException  {
       Dataholder[] args = new Dataholder[1];
       args[0] = new Dataholder(Name);
       SysDatabase sysdb = (SysDatabase) db;
       String primary = CACHE_CLASS_NAME;
       Dataholder result = sysdb.runClassMethod(primary, "%IsA",args,Database.RET_PRIM);
       // Unlike the other class methods, the %IsA result is read back as an Integer.
       return result.getInteger();
   }

    /**
     * Objectscript method: %PackageName()
     */
   public static String sys_PackageName(Database db)
   throws CacheException  {
       Dataholder[] args = new Dataholder[0];
       SysDatabase sysdb = (SysDatabase) db;
       String primary = CACHE_CLASS_NAME;
       Dataholder result = sysdb.runClassMethod(primary, "%PackageName",args,Database.RET_PRIM);
       return result.getString();
   }


  //////////////////////////////////////////////////////////////
  // INSTANCE METHODS
  //////////////////////////////////////////////////////////////
      /**
     * Objectscript method: %DecIndent()
     */
    public  void sys_DecIndent()
    throws CacheException  {
        Dataholder[] args = new Dataholder[0];
        // RET_NONE is passed and nothing is read back, so, unlike the write methods, no status is
        // handed to parseStatus.
        mInternal.runInstanceMethod("%DecIndent", args,Database.RET_NONE);
    }

    /**
     * Objectscript method: %IncIndent()
     */
    public  void sys_IncIndent()
    throws CacheException  {
        Dataholder[] args = new Dataholder[0];
        mInternal.runInstanceMethod("%IncIndent", args,Database.RET_NONE);
    }

    /**
     * Objectscript method: %ResetIndent()
     */
    public  void sys_ResetIndent()
    throws CacheException  {
        Dataholder[] args = new Dataholder[0];
        // Takes no arguments and, like the other indent calls, ignores any result.
        mInternal.runInstanceMethod("%ResetIndent", args,Database.RET_NONE);
    }

    /**
     * Objectscript method: %SetIndentSize(pIndentSize As %Integer)
     */
    public  void sys_SetIndentSize(Integer pIndentSize)
    throws CacheException  {
        Dataholder[] args = new Dataholder[1];
        // The indent size travels as the single Dataholder argument.
        args[0] = new Dataholder(pIndentSize);
        mInternal.runInstanceMethod("%SetIndentSize", args,Database.RET_NONE);
    }

    /**
     * Objectscript method: %SkipLn()
     */
    public  void sys_SkipLn()
    throws CacheException  {
        Dataholder[] args = new Dataholder[0];
        Dataholder result = mInternal.runInstanceMethod("%SkipLn", args, Database.RET_PRIM);
        // %SkipLn is called with RET_PRIM so that its returned value can go to parseStatus on the
        // object's database.
        getDatabase().parseStatus(result);
    }

    /**
     * Objectscript method: %Write(pArg As %String)
     */
   public  void sys_Write(String pArg)
   throws CacheException  {
       Dataholder[] args = new Dataholder[1];
       args[0] = new Dataholder(pArg);
       Dataholder result = mInternal.runInstanceMethod("%Write", args, Database.RET_PRIM);
       // Same pattern as the other write calls: the text is the only argument and the result goes
       // through parseStatus.
       getDatabase().parseStatus(result);
   }

    /**
     * Objectscript method: %WriteLineNoIndent(pArg As %String)
     */
    public  void sys_WriteLineNoIndent(String pArg)
    throws CacheException  {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(pArg);
        Dataholder result = mInternal.runInstanceMethod("%WriteLineNoIndent", args, Database.RET_PRIM);
        getDatabase().parseStatus(result);
    }

    /**
     * Objectscript method: %WriteLn(pArg As %String)
     */
    public  void sys_WriteLn(String pArg)
    throws CacheException  {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(pArg);
        Dataholder result = mInternal.runInstanceMethod("%WriteLn", args, Database.RET_PRIM);
        getDatabase().parseStatus(result);
    }

    /**
     * Objectscript method: %WriteNoIndent(pArg As %String)
     */
    public  void sys_WriteNoIndent(String pArg)
    throws CacheException  {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(pArg);
        // The last write variant follows the same pattern, differing only in the server method
        // name it calls.
        Dataholder result = mInternal.runInstanceMethod("%WriteNoIndent", args, Database.RET_PRIM);
        getDatabase().parseStatus(result);
    }
	
}

/*
 * Exposes the server class %Compiler.LG.MethWrapper as a Java proxy whose every read, write and
 * call is forwarded through the inherited handle mInternal or through a SysDatabase. Property
 * getters and setters pass a property name plus three per-property index values to getProperty or
 * setProperty, while the static check methods hand the same values to checkZobjValid. Server
 * methods are invoked by name, with their arguments packed into Dataholder arrays in the server's
 * positional order. Methods with by-reference arguments get back an array whose slot 0 is a status
 * and whose later slots are copied into the caller's holder objects before that status is parsed.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ArrayOfObjects;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

public class MethWrapper extends RegisteredObject implements Serializable
{
  /**
   * Server class name used by every constructor, each static check and every class-method call
   * below, so all of them address the same server class.
   */
  static private String CACHE_CLASS_NAME = "%Compiler.LG.MethWrapper";

  /**
   * Wraps a handle that already exists, so no server object is created or opened here.
   */
  public MethWrapper( CacheObject handle ) throws CacheException { super( handle ); }
  
  /**
   * Asks the database for an object of this server class identified by eid; the cast means db must
   * be a SysDatabase or a ClassCastException is thrown before any server call.
   */
  public MethWrapper( Database db, String eid ) throws CacheException { super( ((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, eid) ); }
  
  /**
   * Creates a new server object of this class rather than binding to an existing one, with the
   * same SysDatabase cast requirement as the eid constructor.
   */
  public MethWrapper( Database db ) throws CacheException { super( ((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME) ); }
  
  public static String getCacheClassName() { return CACHE_CLASS_NAME; }
  
  /**
   * Reads the class description from the wrapped handle, not from the database, so it needs a
   * constructed instance.
   */
  public CacheClass getCacheClass() throws CacheException { return mInternal.getCacheClass(); }
  
  /**
   * Passes this class literal along with the server class name, so the inherited check can pair
   * the Java members with the server definition.
   */
  static public void checkAllFieldsValid(Database db) throws CacheException
  {
    checkAllFieldsValid(db, CACHE_CLASS_NAME, MethWrapper.class);
  }
  
  /**
   * Same pairing as checkAllFieldsValid, but delegated to the inherited method check instead of
   * the field check.
   */
  static public void checkAllMethods(Database db) throws CacheException
  {
    checkAllMethods(db, CACHE_CLASS_NAME, MethWrapper.class);
  }
  

  
  /**
   * Index triple for the Class property, 1/0/1. Class, GenFlags and Name are the only properties
   * here with non-negative first values, and they are also the only ones whose setters call
   * setProperty directly.
   */
  private static int ii__Class=1;
  private static int jj__Class=0;
  private static int kk__Class=1;
   
  
  /**
   * Hands the Class triple to checkZobjValid under the same property name the accessors use, so
   * changing one of the three values means changing the checked value too.
   */
  static public void check_ClassValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Class", ii__Class, jj__Class, kk__Class);
  }
  /**
   * The underscore keeps this getter from clashing with Object.getClass(), which is final and
   * cannot be declared again. Only ii and jj are passed, with a literal 0 where the setter passes
   * kk.
   */
  public String get_Class()
    throws CacheException
  {
    return mInternal.getProperty(ii__Class, jj__Class, 0, "Class").getString();
  }
  public void set_Class(String value)
    throws CacheException
  {
    // The string is wrapped in a Dataholder because setProperty takes the value only in that form.
    Dataholder dh = new Dataholder(value);
    // Unlike the getter, the write passes all three indices, including kk__Class (1), followed by
    // the 0 that also appears in string and number reads.
    mInternal.setProperty(ii__Class, jj__Class, kk__Class, 0, "Class", dh);
  }
  
  

  
  /**
   * ConflictingSignature uses -1/0/0, the same triple as the other properties that have no direct
   * setProperty setter. No setter for it exists in this class.
   */
  private static int ii_ConflictingSignature=-1;
  private static int jj_ConflictingSignature=0;
  private static int kk_ConflictingSignature=0;
   
  
  static public void checkConflictingSignatureValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "ConflictingSignature", ii_ConflictingSignature, jj_ConflictingSignature, kk_ConflictingSignature);
  }
  public boolean getConflictingSignature()
    throws CacheException
  {
    // The server value is turned into a Java boolean through getBooleanValue on the returned
    // holder.
    return mInternal.getProperty(ii_ConflictingSignature, jj_ConflictingSignature, 0, "ConflictingSignature").getBooleanValue();
  }
  

  

  
  private static int ii_DefaultArgs=-1;
  private static int jj_DefaultArgs=0;
  private static int kk_DefaultArgs=0;
   
  
  static public void checkDefaultArgsValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "DefaultArgs", ii_DefaultArgs, jj_DefaultArgs, kk_DefaultArgs);
  }
  /**
   * The value comes back as an SList, not a String, so callers get the list form the server holds.
   */
  public SList getDefaultArgs()
    throws CacheException
  {
    return mInternal.getProperty(ii_DefaultArgs, jj_DefaultArgs, 0, "DefaultArgs").getSList();
  }
  

  

  
  private static int ii_Description=-1;
  private static int jj_Description=0;
  private static int kk_Description=0;
   
  
  static public void checkDescriptionValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
  }
  public String getDescription()
    throws CacheException
  {
    return mInternal.getProperty(ii_Description, jj_Description, 0, "Description").getString();
  }
  

  

  
  private static int ii_FirstDefaultArg=-1;
  private static int jj_FirstDefaultArg=0;
  private static int kk_FirstDefaultArg=0;
   
  
  static public void checkFirstDefaultArgValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "FirstDefaultArg", ii_FirstDefaultArg, jj_FirstDefaultArg, kk_FirstDefaultArg);
  }
  public int getFirstDefaultArg()
    throws CacheException
  {
    // The Dataholder is converted with getIntValue, so the server value comes back as a Java int.
    return mInternal.getProperty(ii_FirstDefaultArg, jj_FirstDefaultArg, 0, "FirstDefaultArg").getIntValue();
  }
  

  

  
  /**
   * Index triple for GenFlags, 3/0/2, the only object-valued property in this class.
   */
  private static int ii_GenFlags=3;
  private static int jj_GenFlags=0;
  private static int kk_GenFlags=2;
   
  
  static public void checkGenFlagsValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "GenFlags", ii_GenFlags, jj_GenFlags, kk_GenFlags);
  }
  public GenFlags getGenFlags()
    throws CacheException
  {
    // The fourth argument is 1 here, where string, number and boolean reads pass 0. It goes with
    // the object value that the call returns as a CacheObject.
    CacheObject val = (CacheObject) (
    
    	mInternal.getProperty(ii_GenFlags, jj_GenFlags, 1, "GenFlags").getCacheObject()
    	
		);
	// A null server reference maps to a Java null; otherwise newJavaInstance builds the proxy, and
	// the cast fails with ClassCastException if that proxy is not a GenFlags.
	return (val == null ? null : (GenFlags) val.newJavaInstance());
  }
  public void setGenFlags(GenFlags value)
    throws CacheException
  {
  	// The GenFlags proxy itself is wrapped, and setProperty is given the same 1 in the fourth
  	// position that the getter uses.
  	Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_GenFlags, jj_GenFlags, kk_GenFlags, 1, "GenFlags", dh);
  }
  
  

  
  private static int ii_MethodClass=-1;
  private static int jj_MethodClass=0;
  private static int kk_MethodClass=0;
   
  
  static public void checkMethodClassValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "MethodClass", ii_MethodClass, jj_MethodClass, kk_MethodClass);
  }
  public String getMethodClass()
    throws CacheException
  {
    return mInternal.getProperty(ii_MethodClass, jj_MethodClass, 0, "MethodClass").getString();
  }
  /**
   * The write goes through the server method MethodClassSet instead of setProperty, so its status
   * result is parsed rather than the value simply being stored.
   */
  public void setMethodClass(String value)
    throws CacheException
  {
    MethodClassSet(value);
  }
  

  
  private static int ii_MethodClassRetType=-1;
  private static int jj_MethodClassRetType=0;
  private static int kk_MethodClassRetType=0;
   
  
  static public void checkMethodClassRetTypeValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "MethodClassRetType", ii_MethodClassRetType, jj_MethodClassRetType, kk_MethodClassRetType);
  }
  /**
   * Separate server property from RetType, read the same way, with getString on the -1/0/0 triple.
   */
  public String getMethodClassRetType()
    throws CacheException
  {
    return mInternal.getProperty(ii_MethodClassRetType, jj_MethodClassRetType, 0, "MethodClassRetType").getString();
  }
  

  

  
  private static int ii_MethodData=-1;
  private static int jj_MethodData=0;
  private static int kk_MethodData=0;
   
  
  static public void checkMethodDataValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "MethodData", ii_MethodData, jj_MethodData, kk_MethodData);
  }
  public String getMethodData()
    throws CacheException
  {
    return mInternal.getProperty(ii_MethodData, jj_MethodData, 0, "MethodData").getString();
  }
  

  
  /**
   * Index triple for Name, 4/0/4, used by both getName and setName.
   */
  private static int ii_Name=4;
  private static int jj_Name=0;
  private static int kk_Name=4;
   
  
  static public void checkNameValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
  }
  public String getName()
    throws CacheException
  {
    // Reads the Name property directly through getProperty; the server method also called getName
    // is reached by _getName further down.
    return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
  }
  public void setName(String value)
    throws CacheException
  {
    Dataholder dh = new Dataholder(value);
    // Same pattern as set_Class: a Dataholder around the string, then all three indices and a 0 in
    // the fourth position.
    mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
  }
  
  

  
  private static int ii_NumRefs=-1;
  private static int jj_NumRefs=0;
  private static int kk_NumRefs=0;
   
  
  static public void checkNumRefsValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "NumRefs", ii_NumRefs, jj_NumRefs, kk_NumRefs);
  }
  /**
   * The server value is converted with getIntValue, so getNumRefs returns a Java int.
   */
  public int getNumRefs()
    throws CacheException
  {
    return mInternal.getProperty(ii_NumRefs, jj_NumRefs, 0, "NumRefs").getIntValue();
  }
  

  

  
  private static int ii_ReferenceEnumerator=-1;
  private static int jj_ReferenceEnumerator=0;
  private static int kk_ReferenceEnumerator=0;
   
  
  static public void checkReferenceEnumeratorValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "ReferenceEnumerator", ii_ReferenceEnumerator, jj_ReferenceEnumerator, kk_ReferenceEnumerator);
  }
  /**
   * Returned as an SList, in the same way as getDefaultArgs.
   */
  public SList getReferenceEnumerator()
    throws CacheException
  {
    return mInternal.getProperty(ii_ReferenceEnumerator, jj_ReferenceEnumerator, 0, "ReferenceEnumerator").getSList();
  }
  

  
  private static int ii_RetType=-1;
  private static int jj_RetType=0;
  private static int kk_RetType=0;
   
  
  static public void checkRetTypeValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "RetType", ii_RetType, jj_RetType, kk_RetType);
  }
  public String getRetType()
    throws CacheException
  {
    return mInternal.getProperty(ii_RetType, jj_RetType, 0, "RetType").getString();
  }
  

  

  
  private static int ii_SkipPropertyAccessor=-1;
  private static int jj_SkipPropertyAccessor=0;
  private static int kk_SkipPropertyAccessor=0;
   
  
  static public void checkSkipPropertyAccessorValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "SkipPropertyAccessor", ii_SkipPropertyAccessor, jj_SkipPropertyAccessor, kk_SkipPropertyAccessor);
  }
  public boolean getSkipPropertyAccessor()
    throws CacheException
  {
    return mInternal.getProperty(ii_SkipPropertyAccessor, jj_SkipPropertyAccessor, 0, "SkipPropertyAccessor").getBooleanValue();
  }
  /**
   * Delegates to SkipPropertyAccessorSet, so the write is a server method call whose status is
   * parsed.
   */
  public void setSkipPropertyAccessor(boolean value)
    throws CacheException
  {
    SkipPropertyAccessorSet(value);
  }
  

  

  
  private static int ii_SpecialMethod=-1;
  private static int jj_SpecialMethod=0;
  private static int kk_SpecialMethod=0;
   
  
  static public void checkSpecialMethodValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "SpecialMethod", ii_SpecialMethod, jj_SpecialMethod, kk_SpecialMethod);
  }
  public boolean getSpecialMethod()
    throws CacheException
  {
    return mInternal.getProperty(ii_SpecialMethod, jj_SpecialMethod, 0, "SpecialMethod").getBooleanValue();
  }
  /**
   * Delegates to SpecialMethodSet rather than writing the property directly.
   */
  public void setSpecialMethod(boolean value)
    throws CacheException
  {
    SpecialMethodSet(value);
  }
  

  

  
  private static int ii_Types=-1;
  private static int jj_Types=0;
  private static int kk_Types=0;
   
  
  static public void checkTypesValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Types", ii_Types, jj_Types, kk_Types);
  }
  /**
   * Types and Vars are both returned as plain strings, with no parsing on the Java side.
   */
  public String getTypes()
    throws CacheException
  {
    return mInternal.getProperty(ii_Types, jj_Types, 0, "Types").getString();
  }
  

  

  
  private static int ii_Vars=-1;
  private static int jj_Vars=0;
  private static int kk_Vars=0;
   
  
  static public void checkVarsValid(Database db) throws CacheException
  {
    checkZobjValid(db, CACHE_CLASS_NAME, "Vars", ii_Vars, jj_Vars, kk_Vars);
  }
  public String getVars()
    throws CacheException
  {
    return mInternal.getProperty(ii_Vars, jj_Vars, 0, "Vars").getString();
  }
  

  
    
    /**
     * Class method run through the SysDatabase cast of db. Full is the only argument, and the
     * single returned Dataholder is read as a String.
     */
    static public String sys_ClassName( Database db, boolean Full)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         // An empty retType means no by-reference arguments; only its length, 0, is passed, and
         // that selects the overload of runClassMethod that returns one Dataholder.
         int[] retType = new int[] {};
                          param[0] = new Dataholder(Full);
                 
       return ((SysDatabase)db).runClassMethod( 
         CACHE_CLASS_NAME, "%ClassName", param, retType.length).getString(); 
   }  
    
    /**
     * Same shape as sys_ClassName, but the result is read with getIntValue, so the server's answer
     * arrives as an int and not a boolean.
     */
    static public int sys_Extends( Database db, String Classname)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(Classname);
                 
       return ((SysDatabase)db).runClassMethod( 
         CACHE_CLASS_NAME, "%Extends", param, retType.length).getIntValue(); 
   }  
    
    /**
     * Overload with no arguments: param has length 0, so the server's %GetParameter is called with
     * nothing.
     */
    static public String sys_GetParameter( Database db)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[0];
         int[] retType = new int[] {};
                 
       return ((SysDatabase)db).runClassMethod( 
         CACHE_CLASS_NAME, "%GetParameter", param, retType.length).getString(); 
   }  
    
    /**
     * Overload that sends paramName as the single argument to the same server method as the
     * version with no arguments.
     */
    static public String sys_GetParameter( Database db, String paramName)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(paramName);
                 
       return ((SysDatabase)db).runClassMethod( 
         CACHE_CLASS_NAME, "%GetParameter", param, retType.length).getString(); 
   }  
    
    /**
     * Returns the server result as an int, in the same way as sys_Extends.
     */
    static public int sys_IsA( Database db, String classname)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(classname);
                 
       return ((SysDatabase)db).runClassMethod( 
         CACHE_CLASS_NAME, "%IsA", param, retType.length).getIntValue(); 
   }  
    
    static public String sys_PackageName( Database db)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[0];
         int[] retType = new int[] {};
                 
       return ((SysDatabase)db).runClassMethod( 
         CACHE_CLASS_NAME, "%PackageName", param, retType.length).getString(); 
   }  
    
    /**
     * Instance call through mInternal, so it needs a constructed wrapper and not a Database
     * argument.
     */
    public int Count( )
    throws CacheException   {
                 Dataholder[] param = new Dataholder[0];
         int[] retType = new int[] {};
                 
       return mInternal.runInstanceMethod( 
         "Count", param, retType.length).getIntValue(); 
   }  
    
    /**
     * Class method with one by-reference argument, Methods. Its current object goes out as an
     * object reference, and the holder is updated from the server's result before the status is
     * parsed.
     */
    static public void CreateCompiledMethodArray( Database db, String ClassName, ObjectHandleHolder Methods, int Type, int Test, int Trace, GenFlags Flag)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[6];
         // The single retType entry, 2, matches the one-based position of Methods in param (index
         // 1), which is the one argument the server returns a value for.
         int[] retType = new int[] {2};
                          param[0] = new Dataholder(ClassName);
         					ObjectHandle temp = Methods.value;
         					// uid0 records the oref that was sent, with 0 when the holder is
         					// empty. It is compared with the returned oref to decide whether the
         					// holder needs a new Java object.
         					int uid0 = temp == null ? 0 : temp.getOref();
         					// The code OREF tags the argument as an object reference. A null
         					// value still takes the slot, so the position of each argument stays
         					// fixed.
         					if (temp != null) {         									 param[1] = new Dataholder(Dataholder.OREF , uid0);        					}             					else {         									 param[1] = new Dataholder(Dataholder.OREF,null);        					}		 
                  param[2] = new Dataholder(Type);
                  param[3] = new Dataholder(Test);
                  param[4] = new Dataholder(Trace);
                  // Flag is wrapped as an object value in the same way setGenFlags wraps one; a
                  // null Flag is passed to the Dataholder constructor as it is.
                  param[5] = new Dataholder(Flag);
                 
       // This overload takes retType and RET_PRIM and returns an array. ret[0] is the method's
       // status, and ret[1] holds the value for the by-reference argument.
       Dataholder[] ret = ((SysDatabase)db).runClassMethod( 
         CACHE_CLASS_NAME, "CreateCompiledMethodArray", retType, param, Database.RET_PRIM);

    // ret[1] carries the Methods output; a null there means the server left no object in that
    // argument.
    CacheObject val = ret[1].getCacheObject();
    if (val != null)	
    {
		// If the returned oref matches what was sent, the holder keeps its existing proxy. For
		// example, sending oref 5 and getting 5 back changes nothing, while getting 7 back
		// replaces it with a new ArrayOfObjects built by newJavaInstance.
		if( val.getOref() != uid0) { Methods.set((ArrayOfObjects) (val.newJavaInstance()));  }
	}	
	else { 
		// A null result clears the holder even if the caller had passed an object in.
		Methods.set((ObjectHandle)null); 
	}	; 
  ((SysDatabase) db).parseStatus( ret[0]); 
   }  
    
    /**
     * Class method with two by-reference arguments, Method and ConflictingSignature. Both holders
     * are updated from the returned array before its status slot is parsed.
     */
    static public void CreateMethod( Database db, String ClassName, String MethodName, ObjectHandleHolder Method, int Type, int Test, int Trace, String Cls, GenFlags Flag, BooleanHolder ConflictingSignature)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[9];
         // The entries 3 and 9 line up with the one-based positions of Method (param[2]) and
         // ConflictingSignature (param[8]). Their values return in that order as ret[1] and
         // ret[2].
         int[] retType = new int[] {3, 9};
                          param[0] = new Dataholder(ClassName);
                  param[1] = new Dataholder(MethodName);
         					ObjectHandle temp = Method.value;
         					int uid0 = temp == null ? 0 : temp.getOref();
         					// Method is sent as an object reference tagged OREF, or as a null
         					// placeholder, so the later arguments keep their positions.
         					if (temp != null) {         									 param[2] = new Dataholder(Dataholder.OREF , uid0);        					}             					else {         									 param[2] = new Dataholder(Dataholder.OREF,null);        					}		 
                  param[3] = new Dataholder(Type);
                  param[4] = new Dataholder(Test);
                  param[5] = new Dataholder(Trace);
                  param[6] = new Dataholder(Cls);
                  param[7] = new Dataholder(Flag);
                           // Built with Dataholder.create from the holder's current value, so the
                           // server receives whatever the caller put into ConflictingSignature
                           // before the call.
                           param[8] = Dataholder.create(ConflictingSignature.value);
                 
       Dataholder[] ret = ((SysDatabase)db).runClassMethod( 
         CACHE_CLASS_NAME, "CreateMethod", retType, param, Database.RET_PRIM);

    // ret[1] is the Method output. The boolean written into ConflictingSignature right after this
    // block comes from ret[2], and both are set before parseStatus sees ret[0].
    CacheObject val = ret[1].getCacheObject();
    if (val != null)	
    {
		// The cast here is to MethWrapper, not ArrayOfObjects, because Method holds a single
		// wrapper of this class. The same oref test as in the array methods decides whether the
		// proxy is replaced.
		if( val.getOref() != uid0) { Method.set((MethWrapper) (val.newJavaInstance()));  }
	}	
	else { 
		Method.set((ObjectHandle)null); 
	}	           ConflictingSignature.set(ret[2].getBooleanValue());;
  ((SysDatabase) db).parseStatus( ret[0]); 
   }  
    
    /**
     * Same argument layout, retType and result handling as CreateCompiledMethodArray; only the
     * server method name, CreateMethodArray, differs.
     */
    static public void CreateMethodArray( Database db, String ClassName, ObjectHandleHolder Methods, int Type, int Test, int Trace, GenFlags Flag)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[6];
         int[] retType = new int[] {2};
                          param[0] = new Dataholder(ClassName);
         					ObjectHandle temp = Methods.value;
         					int uid0 = temp == null ? 0 : temp.getOref();
         					if (temp != null) {         									 param[1] = new Dataholder(Dataholder.OREF , uid0);        					}             					else {         									 param[1] = new Dataholder(Dataholder.OREF,null);        					}		 
                  param[2] = new Dataholder(Type);
                  param[3] = new Dataholder(Test);
                  param[4] = new Dataholder(Trace);
                  param[5] = new Dataholder(Flag);
                 
       Dataholder[] ret = ((SysDatabase)db).runClassMethod( 
         CACHE_CLASS_NAME, "CreateMethodArray", retType, param, Database.RET_PRIM);

    CacheObject val = ret[1].getCacheObject();
    if (val != null)	
    {
		// An unchanged oref leaves the caller's ArrayOfObjects in place; a different one replaces
		// it, and a null result clears the holder at the next branch.
		if( val.getOref() != uid0) { Methods.set((ArrayOfObjects) (val.newJavaInstance()));  }
	}	
	else { 
		Methods.set((ObjectHandle)null); 
	}	; 
  ((SysDatabase) db).parseStatus( ret[0]); 
   }  
    
    /**
     * Ndx is sent as is, and the server returns the id as a String.
     */
    public String GenFlagsGetObjectId( int Ndx)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(Ndx);
                 
       return mInternal.runInstanceMethod( 
         "GenFlagsGetObjectId", param, retType.length).getString(); 
   }  
    
    /**
     * Status from this instance call is parsed against the wrapper's own database through
     * getDatabase(), unlike the static methods, which use the db they were given.
     */
    public void GenFlagsSetObject( Oid oid)
    throws CacheException   {
                  Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                           param[0] = new Dataholder(oid);
                       
    Dataholder ret = mInternal.runInstanceMethod( 
      "GenFlagsSetObject", param, retType.length); 
    
   this.getDatabase().parseStatus( ret);
   }  
    
    /**
     * Same status handling as GenFlagsSetObject, but the target is named by a string id instead of
     * an Oid.
     */
    public void GenFlagsSetObjectId( String id)
    throws CacheException   {
                  Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                           param[0] = new Dataholder(id);
                       
    Dataholder ret = mInternal.runInstanceMethod( 
      "GenFlagsSetObjectId", param, retType.length); 
    
   this.getDatabase().parseStatus( ret);
   }  
    
    /**
     * ArgNum goes to the server unchanged, with no range check on the Java side. Each one-argument
     * query below follows this pattern and differs only in server method name and result
     * conversion.
     */
    public boolean GetArgArray( int ArgNum)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(ArgNum);
                 
       return mInternal.runInstanceMethod( 
         "GetArgArray", param, retType.length).getBooleanValue(); 
   }  
    
    public String GetArgBaseClass( int ArgNum)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(ArgNum);
                 
       return mInternal.runInstanceMethod( 
         "GetArgBaseClass", param, retType.length).getString(); 
   }  
    
    public boolean GetArgByRef( int ArgNum)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(ArgNum);
                 
       return mInternal.runInstanceMethod( 
         "GetArgByRef", param, retType.length).getBooleanValue(); 
   }  
    
    /**
     * Despite the Mask name, the result is read with getBooleanValue, so callers get a single
     * boolean here.
     */
    public boolean GetArgByRefMask( int ArgNum)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(ArgNum);
                 
       return mInternal.runInstanceMethod( 
         "GetArgByRefMask", param, retType.length).getBooleanValue(); 
   }  
    
    public String GetArgCacheType( int ArgNum)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(ArgNum);
                 
       return mInternal.runInstanceMethod( 
         "GetArgCacheType", param, retType.length).getString(); 
   }  
    
    public boolean GetArgCollection( int ArgNum)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(ArgNum);
                 
       return mInternal.runInstanceMethod( 
         "GetArgCollection", param, retType.length).getBooleanValue(); 
   }  
    
    /**
     * Takes no arguments and returns the server's count as an int.
     */
    public int GetArgCount( )
    throws CacheException   {
                 Dataholder[] param = new Dataholder[0];
         int[] retType = new int[] {};
                 
       return mInternal.runInstanceMethod( 
         "GetArgCount", param, retType.length).getIntValue(); 
   }  
    
    public boolean GetArgList( int ArgNum)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(ArgNum);
                 
       return mInternal.runInstanceMethod( 
         "GetArgList", param, retType.length).getBooleanValue(); 
   }  
    
    public String GetArgName( int ArgNum)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(ArgNum);
                 
       return mInternal.runInstanceMethod( 
         "GetArgName", param, retType.length).getString(); 
   }  
    
    public boolean GetArgObjectHandle( int ArgNum)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(ArgNum);
                 
       return mInternal.runInstanceMethod( 
         "GetArgObjectHandle", param, retType.length).getBooleanValue(); 
   }  
    
    public boolean GetArgPersistent( int ArgNum)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(ArgNum);
                 
       return mInternal.runInstanceMethod( 
         "GetArgPersistent", param, retType.length).getBooleanValue(); 
   }  
    
    /**
     * Returns the whole argument specification as one String, rather than one argument per call
     * like the ArgNum queries.
     */
    public String GetArgSpec( )
    throws CacheException   {
                 Dataholder[] param = new Dataholder[0];
         int[] retType = new int[] {};
                 
       return mInternal.runInstanceMethod( 
         "GetArgSpec", param, retType.length).getString(); 
   }  
    
    public String GetArgType( int ArgNum)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(ArgNum);
                 
       return mInternal.runInstanceMethod( 
         "GetArgType", param, retType.length).getString(); 
   }  
    
    /**
     * A separate server method from GetArgName, called with the same ArgNum argument.
     */
    public String GetCacheArgName( int ArgNum)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(ArgNum);
                 
       return mInternal.runInstanceMethod( 
         "GetCacheArgName", param, retType.length).getString(); 
   }  
    
    public String GetCacheArgType( int ArgNum)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(ArgNum);
                 
       return mInternal.runInstanceMethod( 
         "GetCacheArgType", param, retType.length).getString(); 
   }  
    
    public boolean GetClassMethod( )
    throws CacheException   {
                 Dataholder[] param = new Dataholder[0];
         int[] retType = new int[] {};
                 
       return mInternal.runInstanceMethod( 
         "GetClassMethod", param, retType.length).getBooleanValue(); 
   }  
    
    /**
     * Returns a String, while GetNext below returns a PropWrapper object and passes its key
     * through a holder.
     */
    public String GetFirst( )
    throws CacheException   {
                 Dataholder[] param = new Dataholder[0];
         int[] retType = new int[] {};
                 
       return mInternal.runInstanceMethod( 
         "GetFirst", param, retType.length).getString(); 
   }  
    
    /**
     * Name is an in-out argument: its current value is sent, and the server's updated string is
     * written back to it.
     */
    public PropWrapper GetNext( StringHolder  Name)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         // The entry 1 matches Name's one-based position, so ret[1] holds the new Name and ret[0]
         // holds the method's return value.
         int[] retType = new int[] {1};
                          param[0] = Dataholder.create(Name.value);
				Dataholder[] ret = mInternal.runInstanceMethod( 
         "GetNext", retType, param, retType.length);

	        // Name is overwritten before the return value is checked, so it is updated even when
	        // the method returns null.
	        Name.set( ret[1].getString());;
    CacheObject val = ret[0].getCacheObject();
    if (val == null) { 
		return (PropWrapper)null; 
	}	
	else { 
		// The cast fails with ClassCastException if the server object's proxy is not a
		// PropWrapper.
		return (PropWrapper) (val.newJavaInstance());  
	}   }  
    
    public boolean GetPrimitive( int ArgNum)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(ArgNum);
                 
       return mInternal.runInstanceMethod( 
         "GetPrimitive", param, retType.length).getBooleanValue(); 
   }  
    
    /**
     * Same server method as the one-argument overload, with RespectROR sent as a second argument.
     */
    public boolean GetPrimitive( int ArgNum, boolean RespectROR)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[2];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(ArgNum);
                  param[1] = new Dataholder(RespectROR);
                 
       return mInternal.runInstanceMethod( 
         "GetPrimitive", param, retType.length).getBooleanValue(); 
   }  
    
    /**
     * Result is converted with getIntValue, unlike the boolean and String ArgNum queries around
     * it.
     */
    public int GetRefOrdinal( int ArgNum)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(ArgNum);
                 
       return mInternal.runInstanceMethod( 
         "GetRefOrdinal", param, retType.length).getIntValue(); 
   }  
    
    public String GetReferenceMap( )
    throws CacheException   {
                 Dataholder[] param = new Dataholder[0];
         int[] retType = new int[] {};
                 
       return mInternal.runInstanceMethod( 
         "GetReferenceMap", param, retType.length).getString(); 
   }  
    
    public boolean GetResultObjectHandle( )
    throws CacheException   {
                 Dataholder[] param = new Dataholder[0];
         int[] retType = new int[] {};
                 
       return mInternal.runInstanceMethod( 
         "GetResultObjectHandle", param, retType.length).getBooleanValue(); 
   }  
    
    public String GetResultType( )
    throws CacheException   {
                 Dataholder[] param = new Dataholder[0];
         int[] retType = new int[] {};
                 
       return mInternal.runInstanceMethod( 
         "GetResultType", param, retType.length).getString(); 
   }  
    
    public boolean GetResultTypePersistent( )
    throws CacheException   {
                 Dataholder[] param = new Dataholder[0];
         int[] retType = new int[] {};
                 
       return mInternal.runInstanceMethod( 
         "GetResultTypePersistent", param, retType.length).getBooleanValue(); 
   }  
    
    public String GetResultTypePrimitive( )
    throws CacheException   {
                 Dataholder[] param = new Dataholder[0];
         int[] retType = new int[] {};
                 
       return mInternal.runInstanceMethod( 
         "GetResultTypePrimitive", param, retType.length).getString(); 
   }  
    
    public boolean GetServerOnly( )
    throws CacheException   {
                 Dataholder[] param = new Dataholder[0];
         int[] retType = new int[] {};
                 
       return mInternal.runInstanceMethod( 
         "GetServerOnly", param, retType.length).getBooleanValue(); 
   }  
    
    /**
     * Backs setMethodClass. The server method's status is parsed against this object's database
     * instead of being returned to the caller.
     */
    public void MethodClassSet( String MethodClass)
    throws CacheException   {
                  Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                           param[0] = new Dataholder(MethodClass);
                       
    Dataholder ret = mInternal.runInstanceMethod( 
      "MethodClassSet", param, retType.length); 
    
   this.getDatabase().parseStatus( ret);
   }  
    
    /**
     * Static lookup that needs only a db, ClassName and MethName, with no wrapper instance.
     */
    static public boolean MethodExists( Database db, String ClassName, String MethName)
    throws CacheException   {
                 Dataholder[] param = new Dataholder[2];
         int[] retType = new int[] {};
                          param[0] = new Dataholder(ClassName);
                  param[1] = new Dataholder(MethName);
                 
       return ((SysDatabase)db).runClassMethod( 
         CACHE_CLASS_NAME, "MethodExists", param, retType.length).getBooleanValue(); 
   }  
    
    /**
     * Returns the server value as an int and not a boolean, so callers compare numbers.
     */
    public int ResultTypeIsStatus( )
    throws CacheException   {
                 Dataholder[] param = new Dataholder[0];
         int[] retType = new int[] {};
                 
       return mInternal.runInstanceMethod( 
         "ResultTypeIsStatus", param, retType.length).getIntValue(); 
   }  
    
    /**
     * Backs setSkipPropertyAccessor; the returned status goes through parseStatus on this
     * instance's database.
     */
    public void SkipPropertyAccessorSet( boolean NewVal)
    throws CacheException   {
                  Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                           param[0] = new Dataholder(NewVal);
                       
    Dataholder ret = mInternal.runInstanceMethod( 
      "SkipPropertyAccessorSet", param, retType.length); 
    
   this.getDatabase().parseStatus( ret);
   }  
    
    /**
     * Backs setSpecialMethod with the same status handling as SkipPropertyAccessorSet.
     */
    public void SpecialMethodSet( boolean NewVal)
    throws CacheException   {
                  Dataholder[] param = new Dataholder[1];
         int[] retType = new int[] {};
                           param[0] = new Dataholder(NewVal);
                       
    Dataholder ret = mInternal.runInstanceMethod( 
      "SpecialMethodSet", param, retType.length); 
    
   this.getDatabase().parseStatus( ret);
   }  
    
    /**
     * Calls the server instance method named getName. The leading underscore is needed because the
     * Java name getName is already used by the Name property getter, which takes no arguments
     * either.
     */
    public String _getName( )
    throws CacheException   {
                 Dataholder[] param = new Dataholder[0];
         int[] retType = new int[] {};
                 
       return mInternal.runInstanceMethod( 
         "getName", param, retType.length).getString(); 
   }  
    
    
  
}

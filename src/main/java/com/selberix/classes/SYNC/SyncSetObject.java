/*
 * Gives Java clients typed access to a server object of class %SYNC.SyncSetObject through the
 * CacheObject held in mInternal, which RegisteredObject supplies. Each property is addressed by
 * its name plus a static triple of indices. Getters pass the first two indices and a kind flag (0
 * for plain values, 1 for object references) to getProperty, then unwrap the returned Dataholder.
 * Setters wrap the value and pass all three indices to setProperty. Static sys_ methods pack their
 * arguments into a Dataholder array and run the named class method on the server through the
 * SysDatabase, reading back a primitive result. The static check methods ask RegisteredObject
 * whether the server class matches these properties and methods, using the same class name and
 * index triples.
 */
package com.selberix.classes.SYNC;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.SList;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

public class SyncSetObject extends RegisteredObject implements Serializable {

  // Constructor packaged class
  public SyncSetObject(CacheObject internal)
    throws CacheException
  {
    // Wraps a server object handle that already exists, so no new server object is created here.
    super(internal);
  }

  // Constructor direct client class
  public SyncSetObject(Database db, String ID)
    throws CacheException
  {
    // Asks the database for a handle to the instance of this server class with the given ID; db
    // must be a SysDatabase or the cast throws ClassCastException.
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, ID));
  }

  // Default Constructor
  public SyncSetObject(Database db)
    throws CacheException
  {
    // With no ID, the database is asked for a new instance of the server class; the same
    // SysDatabase cast applies.
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }

  // Get the cache class name
  public static String getCacheClassName() {
    return CACHE_CLASS_NAME;
  }

  // Get the cache class
  public CacheClass getCacheClass()
    throws CacheException
  {
    // The metadata comes from the wrapped handle, not from the static class name, so it describes
    // the server object actually held.
    return mInternal.getCacheClass();
  }

  // Check if all the properties are valid in this Cache class.
  public static void checkAllFieldsValid(Database db)
    throws CacheException
  {
    // Checks the properties against the server class named by CACHE_CLASS_NAME, passing this Java
    // class so that its members can be matched.
    RegisteredObject.checkAllFieldsValid(db, CACHE_CLASS_NAME, SyncSetObject.class);
  }

  // Check if all the methods are valid in this Cache class.
  public static void checkAllMethods(Database db)
    throws CacheException
  {
    RegisteredObject.checkAllMethods(db, CACHE_CLASS_NAME, SyncSetObject.class);
  }

  // Cache class name
  private static String CACHE_CLASS_NAME = "%SYNC.SyncSetObject";



  /**
   * Indices locating property Class: getters use the first two, while setters and the validity
   * check use all three. For Class, Error, FileOperation, GUID, Namespace, Ptr and SysGUID the
   * first and third indices are equal.
   */
  private static int ii__Class = 1; private static int jj__Class = 0; private static int kk__Class = 1;
  // Check if this property exists
  public static void check_ClassValid(Database db)
    throws CacheException
  {
    // Passes the property name together with all three indices, so the check covers the same
    // addressing that the setter uses.
    checkZobjValid( db, CACHE_CLASS_NAME, "Class", ii__Class, jj__Class, kk__Class);
  }
  public String get_Class()
    throws CacheException
  {
     // Reads with kind flag 0, marking a plain value, and then converts the Dataholder to a
     // String.
     Dataholder dh = mInternal.getProperty(ii__Class, jj__Class, 0, "Class");
     return dh.getString(); 
  }
  public void set_Class(String v)
    throws CacheException
  {
     Dataholder dh = new Dataholder(v);
     // Writing needs the third index kk__Class as well, which reads do not pass.
     mInternal.setProperty(ii__Class, jj__Class, kk__Class, 0, "Class", dh);                                              
  }
  



  private static int ii_Error = 2; private static int jj_Error = 0; private static int kk_Error = 2;
  // Check if this property exists
  public static void checkErrorValid(Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "Error", ii_Error, jj_Error, kk_Error);
  }
  public SList getError()
    throws CacheException
  {
     Dataholder dh = mInternal.getProperty(ii_Error, jj_Error, 0, "Error");
     return dh.getSList(); 
  }
  public void setError(SList v)
    throws CacheException
  {
     Dataholder dh = new Dataholder(v);
     mInternal.setProperty(ii_Error, jj_Error, kk_Error, 0, "Error", dh);                                              
  }
  



  private static int ii_FileOperation = 3; private static int jj_FileOperation = 0; private static int kk_FileOperation = 3;
  // Check if this property exists
  public static void checkFileOperationValid(Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "FileOperation", ii_FileOperation, jj_FileOperation, kk_FileOperation);
  }
  public int getFileOperation()
    throws CacheException
  {
     Dataholder dh = mInternal.getProperty(ii_FileOperation, jj_FileOperation, 0, "FileOperation");
     // Converts the result to a primitive int, unlike the String getters above.
     return dh.getIntValue(); 
  }
  public void setFileOperation(int v)
    throws CacheException
  {
     Dataholder dh = new Dataholder(v);
     mInternal.setProperty(ii_FileOperation, jj_FileOperation, kk_FileOperation, 0, "FileOperation", dh);                                              
  }
  



  private static int ii_GUID = 4; private static int jj_GUID = 0; private static int kk_GUID = 4;
  // Check if this property exists
  public static void checkGUIDValid(Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "GUID", ii_GUID, jj_GUID, kk_GUID);
  }
  public String getGUID()
    throws CacheException
  {
     Dataholder dh = mInternal.getProperty(ii_GUID, jj_GUID, 0, "GUID");
     return dh.getString(); 
  }
  public void setGUID(String v)
    throws CacheException
  {
     Dataholder dh = new Dataholder(v);
     mInternal.setProperty(ii_GUID, jj_GUID, kk_GUID, 0, "GUID", dh);                                              
  }
  



  private static int ii_Namespace = 5; private static int jj_Namespace = 0; private static int kk_Namespace = 5;
  // Check if this property exists
  public static void checkNamespaceValid(Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "Namespace", ii_Namespace, jj_Namespace, kk_Namespace);
  }
  public String getNamespace()
    throws CacheException
  {
     Dataholder dh = mInternal.getProperty(ii_Namespace, jj_Namespace, 0, "Namespace");
     return dh.getString(); 
  }
  public void setNamespace(String v)
    throws CacheException
  {
     Dataholder dh = new Dataholder(v);
     mInternal.setProperty(ii_Namespace, jj_Namespace, kk_Namespace, 0, "Namespace", dh);                                              
  }
  



  private static int ii_Ptr = 6; private static int jj_Ptr = 0; private static int kk_Ptr = 6;
  // Check if this property exists
  public static void checkPtrValid(Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "Ptr", ii_Ptr, jj_Ptr, kk_Ptr);
  }
  public int getPtr()
    throws CacheException
  {
     Dataholder dh = mInternal.getProperty(ii_Ptr, jj_Ptr, 0, "Ptr");
     return dh.getIntValue(); 
  }
  public void setPtr(int v)
    throws CacheException
  {
     Dataholder dh = new Dataholder(v);
     mInternal.setProperty(ii_Ptr, jj_Ptr, kk_Ptr, 0, "Ptr", dh);                                              
  }
  



  /**
   * For SSObject the first index is -2 and the third is 7, so unlike the plain properties these
   * two indices differ.
   */
  private static int ii_SSObject = -2; private static int jj_SSObject = 0; private static int kk_SSObject = 7;
  // Check if this property exists
  public static void checkSSObjectValid(Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "SSObject", ii_SSObject, jj_SSObject, kk_SSObject);
  }
  public RegisteredObject getSSObject()
    throws CacheException
  {
     // Kind flag 1 marks an object-valued property, so the Dataholder carries an object handle
     // rather than a plain value.
     Dataholder dh = mInternal.getProperty(ii_SSObject, jj_SSObject, 1, "SSObject");
     CacheObject co = dh.getCacheObject(); 
     // An empty reference yields null. Otherwise the handle builds its Java wrapper, and the cast
     // throws ClassCastException if that wrapper is not a RegisteredObject.
     if (co == null) return null;
     else return (RegisteredObject)co.newJavaInstance();
  }
  public void setSSObject(RegisteredObject v)
    throws CacheException
  {
     // The RegisteredObject is wrapped whole in a Dataholder and sent with kind flag 1, matching
     // the getter.
     Dataholder dh = new Dataholder(v);
     mInternal.setProperty(ii_SSObject, jj_SSObject, kk_SSObject, 1, "SSObject", dh);                                              
  }
  



  private static int ii_SysGUID = 9; private static int jj_SysGUID = 0; private static int kk_SysGUID = 9;
  // Check if this property exists
  public static void checkSysGUIDValid(Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "SysGUID", ii_SysGUID, jj_SysGUID, kk_SysGUID);
  }
  public String getSysGUID()
    throws CacheException
  {
     Dataholder dh = mInternal.getProperty(ii_SysGUID, jj_SysGUID, 0, "SysGUID");
     return dh.getString(); 
  }
  public void setSysGUID(String v)
    throws CacheException
  {
     Dataholder dh = new Dataholder(v);
     mInternal.setProperty(ii_SysGUID, jj_SysGUID, kk_SysGUID, 0, "SysGUID", dh);                                              
  }
  



  /**
   * sId uses -2 as its first index and 10 as its third. Only a getter is offered, so the value can
   * be read but not set through this class.
   */
  private static int ii_sId = -2; private static int jj_sId = 0; private static int kk_sId = 10;
  // Check if this property exists
  public static void checksIdValid(Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "sId", ii_sId, jj_sId, kk_sId);
  }
  public String getsId()
    throws CacheException
  {
     Dataholder dh = mInternal.getProperty(ii_sId, jj_sId, 0, "sId");
     return dh.getString(); 
  }
  

  
  // Call server class method %ClassName
  public static String sys_ClassName(Database db, boolean flag)
      throws CacheException 
  {
    Dataholder zza[] = new Dataholder[1];
    zza[0] = new Dataholder(flag);
    // RET_PRIM asks for a primitive result, which getString then converts for the caller.
    Dataholder zret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", zza, Database.RET_PRIM);
    return zret.getString();
  }
  
  // Call server class method %Extends
  public static int sys_Extends(Database db, String className)
      throws CacheException 
  {
    Dataholder zza[] = new Dataholder[1];
    zza[0] = new Dataholder(className);
    Dataholder zret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", zza, Database.RET_PRIM);
    // The server's answer comes back as a primitive int through getIntValue.
    return zret.getIntValue();
  }
  
  // Call server class method %GetParameter
  public static String sys_GetParameter(Database db) 
      throws CacheException 
  {
    // An empty argument array calls %GetParameter with no arguments at all; the overload below
    // sends ParameterName as its only argument.
    Dataholder zza[] = new Dataholder[0];
    Dataholder zret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", zza, Database.RET_PRIM);
    return zret.getString();
  }
  
  public static String sys_GetParameter(Database db, String ParameterName)
      throws CacheException 
  {
    Dataholder zza[] = new Dataholder[1];
    zza[0] = new Dataholder(ParameterName);
    Dataholder zret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", zza, Database.RET_PRIM);
    return zret.getString();
  }
  
  // Call server class method %IsA
  public static int sys_IsA(Database db, String className)
      throws CacheException 
  {
    Dataholder zza[] = new Dataholder[1];
    zza[0] = new Dataholder(className);
    Dataholder zret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", zza, Database.RET_PRIM);
    return zret.getIntValue();
  }
  
  // Call server class method %PackageName
  public static String sys_PackageName(Database db) 
      throws CacheException 
  {
    Dataholder zza[] = new Dataholder[0];
    Dataholder zret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", zza, Database.RET_PRIM);
    return zret.getString();
  }
  
  // Call server instance method %SyncObjectIn and check the returned status
  public void sys_SyncObjectIn(SyncSet ss) throws CacheException {
    // The SyncSet is wrapped in a Dataholder and passed as the single argument to the server
    // instance method.
    Dataholder zza[] = new Dataholder[1];
    zza[0] = new Dataholder(ss);
    Dataholder zret = mInternal.runInstanceMethod("%SyncObjectIn", zza, Database.RET_PRIM);
    // The server returns a status rather than data. It goes to parseStatus on this object's
    // database, and nothing is returned to the caller.
    getDatabase().parseStatus(zret);
  }

}

/*
 * Java proxy for the server class named by CACHE_CLASS_NAME. Static factories cast the Database to
 * SysDatabase to create, open, deserialize or delete server objects, and each instance wraps the
 * CacheObject it was built around. Typed getters and setters reach that object's property slots
 * through the inherited mInternal, using index triples kept in static fields and values boxed in
 * Dataholder. The long tail of static methods calls server class methods by name with positional
 * Dataholder arrays. The instance methods that fetch an object or object id call server instance
 * methods on mInternal instead.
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
import com.selberix.objects.SList;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Extends SerialObject, which the factories also treat as a RegisteredObject: createClientObject
 * returns a new JavaIndexDef under that type. Instances hold no Java fields of their own, so every
 * property value lives in the wrapped server object.
 */
public class JavaIndexDef extends SerialObject implements Serializable {

   /**
    * Fixed so Java serialization streams stay compatible across builds; changing it makes earlier
    * streams fail to deserialize with InvalidClassException.
    */
   private static final long serialVersionUID=5300;
   /**
    * Every server call in this class is keyed by this name. It is static and not final, so
    * reassigning it would redirect every later factory, check and method call to another server
    * class.
    */
   private static String CACHE_CLASS_NAME = "%Compiler.LG.JavaIndexDef";

/**
 * Wraps an already obtained CacheObject without any further server call. createClientObject is the
 * only caller in this class; the open methods get their instances from newJavaInstance instead.
 */
public JavaIndexDef(CacheObject oref) throws com.selberix.objects.CacheException {
  super(oref);
}

  /**
   * Asks the database for a new server object of this class on the given host and wraps it. A
   * Database that is not a SysDatabase fails the cast with ClassCastException before anything is
   * created.
   */
  public JavaIndexDef(Database db, String host) throws CacheException{
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME,host));
  }

  /**
   * Builds a client-side object rather than a server one and wraps it directly, so the result's
   * runtime type is always JavaIndexDef.
   */
  public static RegisteredObject createClientObject(Database db) throws CacheException{
    CacheObject co = ((SysDatabase)db).newClientObject(CACHE_CLASS_NAME);
    return new JavaIndexDef(co);
  }

  /**
   * Rebuilds an object from serialized bytes. The Java instance comes from newJavaInstance, not
   * from this class's constructors, so its runtime type is whatever the CacheObject yields; the
   * cast throws ClassCastException if that is not a SerialObject.
   */
  public static SerialObject open(Database db, byte[] value) throws CacheException{
    CacheObject co = ((SysDatabase)db).deserializeObject(CACHE_CLASS_NAME,
                                                           value);
    return (SerialObject)co.newJavaInstance();
  }

  /**
   * Same as the host overload but without a host argument, so the new object's location is left to
   * newCacheObject's single-argument form.
   */
  public JavaIndexDef(Database db) throws CacheException{
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * Alias for open(db, id), with the same result and exceptions.
   */
  public static RegisteredObject _open(Database db, Id id) throws CacheException{
    return open(db,id);
  }

  /**
   * The server key is id.toString(), so a null id throws NullPointerException before any database
   * call. The cast to RegisteredObject fails with ClassCastException if newJavaInstance returns
   * something else.
   */
  public static RegisteredObject open(Database db, Id id) throws CacheException{
    CacheObject co = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,id.toString());
    return (RegisteredObject)co.newJavaInstance();
  }

  /**
   * Alias for open(db, id, concurrency).
   */
  public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException{
      return open(db, id, concurrency);
  }

  /**
   * The concurrency value goes through unchanged as the third argument of openCacheObject. This
   * class does no range check; its meaning is defined by the server.
   */
  public static RegisteredObject open(Database db, Id id, int concurrency) throws CacheException{
    CacheObject co = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,id.toString(), concurrency);
    return (RegisteredObject)co.newJavaInstance();
  }

  /**
   * Alias for open(db, oid).
   */
  public static RegisteredObject _open(Database db, Oid oid) throws CacheException{
      return open(db,oid);
  }

  /**
   * Unlike the Id overloads, this sends the Oid's raw data from getData() rather than a string
   * form. A null oid throws NullPointerException locally.
   */
  public static RegisteredObject open(Database db, Oid oid) throws CacheException{
    CacheObject co = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,oid.getData());
    return (RegisteredObject)co.newJavaInstance();
  }


  /**
   * Alias for open(db, oid, concurrency).
   */
  public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException{
      return open(db,oid,concurrency);
  }

  /**
   * Oid-based open with a concurrency argument passed through as is, like the Id overload.
   */
  public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException{
    CacheObject co = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,oid.getData(), concurrency);
    return (RegisteredObject)co.newJavaInstance();
  }

  /**
   * Deletes by passing the Id object itself to deleteObject. Compare sys_DeleteId, which sends a
   * String to the server's own delete method.
   */
  public static void delete(Database db,Id id) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME,id);
  }

  /**
   * Same as delete(db, id) with a concurrency value forwarded unchanged.
   */
  public static void delete(Database db,Id id, int concurrency) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME,id,concurrency);
  }

  /**
   * Alias for delete(db, id).
   */
  public static void _deleteId(Database db,Id id) throws CacheException {
      delete(db, id);
  }

  /**
   * Alias for delete(db, id, concurrency).
   */
  public static void _deleteId(Database db,Id id, int concurrency) throws CacheException {
      delete(db, id, concurrency);
  }

/**
 * Reads the static name only, with no database round trip, so it works before any connection
 * exists.
 */
public static String getCacheClassName() {
  return CACHE_CLASS_NAME;
}

/**
 * Delegates to the wrapped object, so it only works on an instance built around a live
 * CacheObject.
 */
public CacheClass getCacheClass() throws CacheException{
   return mInternal.getCacheClass();
}

 /**
  * Passes the server class name and JavaIndexDef.class to the inherited overload of the same name;
  * what is compared and how failures surface is decided there.
  */
 public static void checkAllFieldsValid(Database db) throws CacheException{
   checkAllFieldsValid(db,CACHE_CLASS_NAME,JavaIndexDef.class);
 }
 /**
  * Same delegation pattern as checkAllFieldsValid, for methods instead of fields.
  */
 public static void checkAllMethods(Database db) throws CacheException{
   checkAllMethods(db,CACHE_CLASS_NAME,JavaIndexDef.class);
 }

/**
 * Each property below has an ii, jj and kk triple. Getters pass ii and jj to getProperty, setters
 * pass all three to setProperty, and checkXValid passes all three to checkZobjValid. In every
 * triple here ii equals kk and jj is 0. The fields are not final, so changing one makes that
 * accessor touch a different slot.
 */
private static int ii_ColumnNumberList = 15;
private static int jj_ColumnNumberList =  0;
private static int kk_ColumnNumberList = 15;
 /**
  * Hands the property name and its triple (15, 0, 15) to the inherited checkZobjValid, which lets
  * the Java-side slot numbers be checked against the database.
  */
 public static void checkColumnNumberListValid(Database db) throws CacheException{
 checkZobjValid(db,CACHE_CLASS_NAME, "ColumnNumberList" ,ii_ColumnNumberList, jj_ColumnNumberList, kk_ColumnNumberList);
 }
 /**
  * Unlike the scalar getters, this passes 1 as the fourth argument and reads the reply as a
  * CacheObject. It returns null when the holder has no object; otherwise it converts the object
  * with newJavaInstance and casts it to List, throwing ClassCastException if it is not one. There
  * is no matching setter.
  */
 public List getColumnNumberList() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_ColumnNumberList, jj_ColumnNumberList, 1, "ColumnNumberList");
    CacheObject co = dh.getCacheObject();
    if (co == null)
        return null;
    return (List) co.newJavaInstance();
 }

 /**
  * Triple for Condition: a getter reads slot (9, 0); a setter writes (9, 0, 9).
  */
 private static int ii_Condition = 9;
 private static int jj_Condition =  0;
 private static int kk_Condition = 9;
 public static void checkConditionValid(Database db) throws CacheException{
 checkZobjValid(db,CACHE_CLASS_NAME, "Condition" ,ii_Condition, jj_Condition, kk_Condition);
 }
 /**
  * The fourth argument 0 marks a scalar read, and the holder is read back as a String.
  */
 public String getCondition() throws CacheException{
  Dataholder dh = mInternal.getProperty(ii_Condition, jj_Condition, 0, "Condition");
  return dh.getString();
 }
 /**
  * Example: setCondition("a") builds Dataholder("a") and calls setProperty(9, 0, 9, 0,
  * "Condition", dh). The value is sent straight to the server object without local checking.
  */
 public void setCondition(String value) throws CacheException{
 Dataholder dh = new Dataholder(value);
 mInternal.setProperty(ii_Condition, jj_Condition, kk_Condition, 0, "Condition", dh);
 }

 /**
  * Triple for Data, slot 4.
  */
 private static int ii_Data = 4;
 private static int jj_Data =  0;
 private static int kk_Data = 4;
 public static void checkDataValid(Database db) throws CacheException{
 checkZobjValid(db,CACHE_CLASS_NAME, "Data" ,ii_Data, jj_Data, kk_Data);
 }
 /**
  * Scalar String read from slot (4, 0).
  */
 public String getData() throws CacheException{
  Dataholder dh = mInternal.getProperty(ii_Data, jj_Data, 0, "Data");
  return dh.getString();
 }
 /**
  * Writes through setProperty(4, 0, 4, 0, "Data", dh); no local validation, so DataIsValid is the
  * only check this class offers.
  */
 public void setData(String value) throws CacheException{
 Dataholder dh = new Dataholder(value);
 mInternal.setProperty(ii_Data, jj_Data, kk_Data, 0, "Data", dh);
 }

 /**
  * Triple for Description, slot 16.
  */
 private static int ii_Description = 16;
 private static int jj_Description =  0;
 private static int kk_Description = 16;
 public static void checkDescriptionValid(Database db) throws CacheException{
 checkZobjValid(db,CACHE_CLASS_NAME, "Description" ,ii_Description, jj_Description, kk_Description);
 }
 /**
  * Scalar String read from slot (16, 0).
  */
 public String getDescription() throws CacheException{
  Dataholder dh = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
  return dh.getString();
 }
 /**
  * Boxes the String and writes slot 16 with the property name "Description".
  */
 public void setDescription(String value) throws CacheException{
 Dataholder dh = new Dataholder(value);
 mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dh);
 }

 /**
  * Triple for Extent, slot 7.
  */
 private static int ii_Extent = 7;
 private static int jj_Extent =  0;
 private static int kk_Extent = 7;
 public static void checkExtentValid(Database db) throws CacheException{
 checkZobjValid(db,CACHE_CLASS_NAME, "Extent" ,ii_Extent, jj_Extent, kk_Extent);
 }
 /**
  * Read as a primitive boolean via getBooleanValue, so the getter cannot return null.
  */
 public boolean getExtent() throws CacheException{
  Dataholder dh = mInternal.getProperty(ii_Extent, jj_Extent, 0, "Extent");
  return dh.getBooleanValue();
 }
 /**
  * Uses the boolean Dataholder constructor. setExtent(true) calls setProperty(7, 0, 7, 0,
  * "Extent", dh).
  */
 public void setExtent(boolean value) throws CacheException{
 Dataholder dh = new Dataholder(value);
 mInternal.setProperty(ii_Extent, jj_Extent, kk_Extent, 0, "Extent", dh);
 }

 /**
  * Triple for IdKey, slot 17.
  */
 private static int ii_IdKey = 17;
 private static int jj_IdKey =  0;
 private static int kk_IdKey = 17;
 public static void checkIdKeyValid(Database db) throws CacheException{
 checkZobjValid(db,CACHE_CLASS_NAME, "IdKey" ,ii_IdKey, jj_IdKey, kk_IdKey);
 }
 /**
  * Primitive boolean read from slot (17, 0).
  */
 public boolean getIdKey() throws CacheException{
  Dataholder dh = mInternal.getProperty(ii_IdKey, jj_IdKey, 0, "IdKey");
  return dh.getBooleanValue();
 }
 /**
  * Writes a boolean into slot 17.
  */
 public void setIdKey(boolean value) throws CacheException{
 Dataholder dh = new Dataholder(value);
 mInternal.setProperty(ii_IdKey, jj_IdKey, kk_IdKey, 0, "IdKey", dh);
 }

 /**
  * Triple for IndexColumns, slot 14.
  */
 private static int ii_IndexColumns = 14;
 private static int jj_IndexColumns =  0;
 private static int kk_IndexColumns = 14;
 public static void checkIndexColumnsValid(Database db) throws CacheException{
 checkZobjValid(db,CACHE_CLASS_NAME, "IndexColumns" ,ii_IndexColumns, jj_IndexColumns, kk_IndexColumns);
 }
 /**
  * Unlike ColumnNumberList, this is a scalar read (fourth argument 0) that returns the holder's
  * SList directly, with no newJavaInstance conversion.
  */
 public SList getIndexColumns() throws CacheException{
  Dataholder dh = mInternal.getProperty(ii_IndexColumns, jj_IndexColumns, 0, "IndexColumns");
  return dh.getSList();
 }
 /**
  * Boxes the SList in a Dataholder and writes slot 14.
  */
 public void setIndexColumns(SList value) throws CacheException{
 Dataholder dh = new Dataholder(value);
 mInternal.setProperty(ii_IndexColumns, jj_IndexColumns, kk_IndexColumns, 0, "IndexColumns", dh);
 }

 /**
  * Triple for Internal, slot 10.
  */
 private static int ii_Internal = 10;
 private static int jj_Internal =  0;
 private static int kk_Internal = 10;
 public static void checkInternalValid(Database db) throws CacheException{
 checkZobjValid(db,CACHE_CLASS_NAME, "Internal" ,ii_Internal, jj_Internal, kk_Internal);
 }
 /**
  * Primitive boolean read from slot (10, 0).
  */
 public boolean getInternal() throws CacheException{
  Dataholder dh = mInternal.getProperty(ii_Internal, jj_Internal, 0, "Internal");
  return dh.getBooleanValue();
 }
 /**
  * Writes a boolean into slot 10.
  */
 public void setInternal(boolean value) throws CacheException{
 Dataholder dh = new Dataholder(value);
 mInternal.setProperty(ii_Internal, jj_Internal, kk_Internal, 0, "Internal", dh);
 }

 /**
  * Triple for Name, slot 5.
  */
 private static int ii_Name = 5;
 private static int jj_Name =  0;
 private static int kk_Name = 5;
 public static void checkNameValid(Database db) throws CacheException{
 checkZobjValid(db,CACHE_CLASS_NAME, "Name" ,ii_Name, jj_Name, kk_Name);
 }
 /**
  * Scalar String read from slot (5, 0).
  */
 public String getName() throws CacheException{
  Dataholder dh = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
  return dh.getString();
 }
 /**
  * Stores the given String as is. NameDisplayToLogical and NameLogicalToDisplay are separate
  * server calls and are not applied here.
  */
 public void setName(String value) throws CacheException{
 Dataholder dh = new Dataholder(value);
 mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
 }

 /**
  * Triple for ObjectName, slot 18.
  */
 private static int ii_ObjectName = 18;
 private static int jj_ObjectName =  0;
 private static int kk_ObjectName = 18;
 public static void checkObjectNameValid(Database db) throws CacheException{
 checkZobjValid(db,CACHE_CLASS_NAME, "ObjectName" ,ii_ObjectName, jj_ObjectName, kk_ObjectName);
 }
 /**
  * Scalar String read from slot (18, 0).
  */
 public String getObjectName() throws CacheException{
  Dataholder dh = mInternal.getProperty(ii_ObjectName, jj_ObjectName, 0, "ObjectName");
  return dh.getString();
 }
 /**
  * Writes the String into slot 18.
  */
 public void setObjectName(String value) throws CacheException{
 Dataholder dh = new Dataholder(value);
 mInternal.setProperty(ii_ObjectName, jj_ObjectName, kk_ObjectName, 0, "ObjectName", dh);
 }

 /**
  * Triple for Parameters, slot 8.
  */
 private static int ii_Parameters = 8;
 private static int jj_Parameters =  0;
 private static int kk_Parameters = 8;
 public static void checkParametersValid(Database db) throws CacheException{
 checkZobjValid(db,CACHE_CLASS_NAME, "Parameters" ,ii_Parameters, jj_Parameters, kk_Parameters);
 }
 /**
  * Object-valued like ColumnNumberList: the fourth argument is 1. It returns null when the holder
  * has no CacheObject, and otherwise casts the result of newJavaInstance to Map. There is no
  * setter.
  */
 public Map getParameters() throws CacheException {
    Dataholder dh = mInternal.getProperty(ii_Parameters, jj_Parameters, 1, "Parameters");
    CacheObject co = dh.getCacheObject();
    if (co == null)
        return null;
    return (Map) co.newJavaInstance();
 }

 /**
  * Triple for PrimaryKey, slot 20.
  */
 private static int ii_PrimaryKey = 20;
 private static int jj_PrimaryKey =  0;
 private static int kk_PrimaryKey = 20;
 public static void checkPrimaryKeyValid(Database db) throws CacheException{
 checkZobjValid(db,CACHE_CLASS_NAME, "PrimaryKey" ,ii_PrimaryKey, jj_PrimaryKey, kk_PrimaryKey);
 }
 /**
  * Primitive boolean read from slot (20, 0).
  */
 public boolean getPrimaryKey() throws CacheException{
  Dataholder dh = mInternal.getProperty(ii_PrimaryKey, jj_PrimaryKey, 0, "PrimaryKey");
  return dh.getBooleanValue();
 }
 /**
  * Writes a boolean into slot 20.
  */
 public void setPrimaryKey(boolean value) throws CacheException{
 Dataholder dh = new Dataholder(value);
 mInternal.setProperty(ii_PrimaryKey, jj_PrimaryKey, kk_PrimaryKey, 0, "PrimaryKey", dh);
 }

 /**
  * Triple for Properties, slot 2.
  */
 private static int ii_Properties = 2;
 private static int jj_Properties =  0;
 private static int kk_Properties = 2;
 public static void checkPropertiesValid(Database db) throws CacheException{
 checkZobjValid(db,CACHE_CLASS_NAME, "Properties" ,ii_Properties, jj_Properties, kk_Properties);
 }
 /**
  * Scalar String read from slot (2, 0).
  */
 public String getProperties() throws CacheException{
  Dataholder dh = mInternal.getProperty(ii_Properties, jj_Properties, 0, "Properties");
  return dh.getString();
 }
 /**
  * Writes the String into slot 2.
  */
 public void setProperties(String value) throws CacheException{
 Dataholder dh = new Dataholder(value);
 mInternal.setProperty(ii_Properties, jj_Properties, kk_Properties, 0, "Properties", dh);
 }

 /**
  * Triple for Runnable, slot 6.
  */
 private static int ii_Runnable = 6;
 private static int jj_Runnable =  0;
 private static int kk_Runnable = 6;
 public static void checkRunnableValid(Database db) throws CacheException{
 checkZobjValid(db,CACHE_CLASS_NAME, "Runnable" ,ii_Runnable, jj_Runnable, kk_Runnable);
 }
 /**
  * Read as a primitive int via getIntValue.
  */
 public int getRunnable() throws CacheException{
  Dataholder dh = mInternal.getProperty(ii_Runnable, jj_Runnable, 0, "Runnable");
  return dh.getIntValue();
 }
 /**
  * Uses the int Dataholder constructor. setRunnable(2) calls setProperty(6, 0, 6, 0, "Runnable",
  * dh).
  */
 public void setRunnable(int value) throws CacheException{
 Dataholder dh = new Dataholder(value);
 mInternal.setProperty(ii_Runnable, jj_Runnable, kk_Runnable, 0, "Runnable", dh);
 }

 /**
  * Triple for SequenceNumber, slot 21.
  */
 private static int ii_SequenceNumber = 21;
 private static int jj_SequenceNumber =  0;
 private static int kk_SequenceNumber = 21;
 public static void checkSequenceNumberValid(Database db) throws CacheException{
 checkZobjValid(db,CACHE_CLASS_NAME, "SequenceNumber" ,ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
 }
 /**
  * Primitive int read from slot (21, 0).
  */
 public int getSequenceNumber() throws CacheException{
  Dataholder dh = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
  return dh.getIntValue();
 }
 /**
  * Writes an int into slot 21.
  */
 public void setSequenceNumber(int value) throws CacheException{
 Dataholder dh = new Dataholder(value);
 mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh);
 }

 /**
  * Triple for SqlName, slot 3.
  */
 private static int ii_SqlName = 3;
 private static int jj_SqlName =  0;
 private static int kk_SqlName = 3;
 public static void checkSqlNameValid(Database db) throws CacheException{
 checkZobjValid(db,CACHE_CLASS_NAME, "SqlName" ,ii_SqlName, jj_SqlName, kk_SqlName);
 }
 /**
  * Scalar String read from slot (3, 0).
  */
 public String getSqlName() throws CacheException{
  Dataholder dh = mInternal.getProperty(ii_SqlName, jj_SqlName, 0, "SqlName");
  return dh.getString();
 }
 /**
  * Writes the String into slot 3.
  */
 public void setSqlName(String value) throws CacheException{
 Dataholder dh = new Dataholder(value);
 mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName", dh);
 }

 /**
  * Triple for Type, slot 1.
  */
 private static int ii_Type = 1;
 private static int jj_Type =  0;
 private static int kk_Type = 1;
 public static void checkTypeValid(Database db) throws CacheException{
 checkZobjValid(db,CACHE_CLASS_NAME, "Type" ,ii_Type, jj_Type, kk_Type);
 }
 /**
  * Scalar String read from slot (1, 0).
  */
 public String getType() throws CacheException{
  Dataholder dh = mInternal.getProperty(ii_Type, jj_Type, 0, "Type");
  return dh.getString();
 }
 /**
  * Writes the String into slot 1.
  */
 public void setType(String value) throws CacheException{
 Dataholder dh = new Dataholder(value);
 mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0, "Type", dh);
 }

 /**
  * Triple for Unique, slot 12.
  */
 private static int ii_Unique = 12;
 private static int jj_Unique =  0;
 private static int kk_Unique = 12;
 public static void checkUniqueValid(Database db) throws CacheException{
 checkZobjValid(db,CACHE_CLASS_NAME, "Unique" ,ii_Unique, jj_Unique, kk_Unique);
 }
 /**
  * Primitive boolean read from slot (12, 0).
  */
 public boolean getUnique() throws CacheException{
  Dataholder dh = mInternal.getProperty(ii_Unique, jj_Unique, 0, "Unique");
  return dh.getBooleanValue();
 }
 /**
  * Writes a boolean into slot 12.
  */
 public void setUnique(boolean value) throws CacheException{
 Dataholder dh = new Dataholder(value);
 mInternal.setProperty(ii_Unique, jj_Unique, kk_Unique, 0, "Unique", dh);
 }
/**
 * This and the static methods below share one shape: box the arguments in a Dataholder array in
 * the server's parameter order, run the named class method with RET_PRIM, then read the reply.
 * Here fullname is the only argument and the reply is read as a String.
 */
public static String sys_ClassName(Database db, boolean fullname) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(fullname);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"%ClassName",params,Database.RET_PRIM);
                                  return dh.getString();
                                 }
/**
 * Sends an empty array, so the server method gets no arguments. The reply is a status handed to
 * db.parseStatus, and the Java method returns nothing.
 */
public static void sys_Delete(Database db) throws CacheException{
        Dataholder[] params = new Dataholder[0];
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"%Delete",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * The Oid goes in position 0. Callers learn the outcome only through what parseStatus does with
 * the status.
 */
public static void sys_Delete(Database db, Oid oid) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(oid);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"%Delete",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Order matters: the oid is position 0 and the concurrency is position 1. sys_Delete(db, oid, 3)
 * sends [Dataholder(oid), Dataholder(3)] to the same server method as the shorter overloads.
 */
public static void sys_Delete(Database db, Oid oid, int concurrency) throws CacheException{
        Dataholder[] params = new Dataholder[2];
                params[0] = new Dataholder(oid);
                params[1] = new Dataholder(concurrency);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"%Delete",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Takes the id as a String, unlike delete(Database, Id), and runs the server's own delete method
 * rather than SysDatabase.deleteObject.
 */
public static void sys_DeleteId(Database db, String id) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(id);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"%DeleteId",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Id string in position 0, concurrency in position 1, and the status goes through parseStatus.
 */
public static void sys_DeleteId(Database db, String id, int concurrency) throws CacheException{
        Dataholder[] params = new Dataholder[2];
                params[0] = new Dataholder(id);
                params[1] = new Dataholder(concurrency);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"%DeleteId",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Passes the class name to test and reads the reply as an int, not a boolean, so callers compare
 * the number themselves.
 */
public static int sys_IsA(Database db, String classname) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(classname);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"%IsA",params,Database.RET_PRIM);
                                  return dh.getIntValue();
                                 }
/**
 * Sends the display string and reads the reply as an int through getIntValue.
 */
public static int ColumnNumberListDisplayToLogical(Database db, String s) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(s);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"ColumnNumberListDisplayToLogical",params,Database.RET_PRIM);
                                  return dh.getIntValue();
                                 }
/**
 * Instance methods call runInstanceMethod on the wrapped object, so they need no Database argument
 * and act on this object's state. This overload sends no arguments and reads the reply as an Oid.
 */
public Oid ColumnNumberListGetObject() throws CacheException{
        Dataholder[] params = new Dataholder[0];
                         Dataholder dh = mInternal.runInstanceMethod("ColumnNumberListGetObject",params,Database.RET_PRIM);
                                  return dh.getOid();
                                 }
/**
 * Same server method with a single int index in position 0.
 */
public Oid ColumnNumberListGetObject(int index) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(index);
                         Dataholder dh = mInternal.runInstanceMethod("ColumnNumberListGetObject",params,Database.RET_PRIM);
                                  return dh.getOid();
                                 }
/**
 * Same as ColumnNumberListGetObject but the reply is read as a String id instead of an Oid.
 */
public String ColumnNumberListGetObjectId() throws CacheException{
        Dataholder[] params = new Dataholder[0];
                         Dataholder dh = mInternal.runInstanceMethod("ColumnNumberListGetObjectId",params,Database.RET_PRIM);
                                  return dh.getString();
                                 }
/**
 * String-id variant with an int index argument.
 */
public String ColumnNumberListGetObjectId(int index) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(index);
                         Dataholder dh = mInternal.runInstanceMethod("ColumnNumberListGetObjectId",params,Database.RET_PRIM);
                                  return dh.getString();
                                 }
/**
 * Validation calls return no value; the server's status reply is handed to db.parseStatus.
 */
public static void ColumnNumberListIsValid(Database db, String ColumnNumberList) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(ColumnNumberList);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"ColumnNumberListIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * The parameter is an int named list and is sent as an int; the reply is read as a String.
 */
public static String ColumnNumberListLogicalToDisplay(Database db, int list) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(list);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"ColumnNumberListLogicalToDisplay",params,Database.RET_PRIM);
                                  return dh.getString();
                                 }
/**
 * Sends the candidate Condition string for a server-side check. It does not read or change this
 * object's Condition slot.
 */
public static void ConditionIsValid(Database db, String Condition) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(Condition);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"ConditionIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Server-side check of a Data string; the status goes to parseStatus.
 */
public static void DataIsValid(Database db, String Data) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(Data);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"DataIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Server-side check of a Description string; the status goes to parseStatus.
 */
public static void DescriptionIsValid(Database db, String Description) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(Description);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"DescriptionIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Sends a display string and reads a primitive boolean reply.
 */
public static boolean ExtentDisplayToLogical(Database db, String s) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(s);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"ExtentDisplayToLogical",params,Database.RET_PRIM);
                                  return dh.getBooleanValue();
                                 }
/**
 * The zero-argument overload sends an empty array, so the server sees no argument at all rather
 * than a null value.
 */
public static void ExtentIsValid(Database db) throws CacheException{
        Dataholder[] params = new Dataholder[0];
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"ExtentIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Sends the value as a String even though the Extent property itself is boolean.
 */
public static void ExtentIsValid(Database db, String Extent) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(Extent);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"ExtentIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Boxes the boolean and reads the display form as a String.
 */
public static String ExtentLogicalToDisplay(Database db, boolean value) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(value);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"ExtentLogicalToDisplay",params,Database.RET_PRIM);
                                  return dh.getString();
                                 }
/**
 * Display string in, primitive boolean out.
 */
public static boolean IdKeyDisplayToLogical(Database db, String s) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(s);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"IdKeyDisplayToLogical",params,Database.RET_PRIM);
                                  return dh.getBooleanValue();
                                 }
/**
 * Same as the Extent pair: with no arguments the server method is invoked with an empty parameter
 * list.
 */
public static void IdKeyIsValid(Database db) throws CacheException{
        Dataholder[] params = new Dataholder[0];
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"IdKeyIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Sends the IdKey value as a String and passes the status to parseStatus.
 */
public static void IdKeyIsValid(Database db, String IdKey) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(IdKey);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"IdKeyIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Boolean in, display String out.
 */
public static String IdKeyLogicalToDisplay(Database db, boolean value) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(value);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"IdKeyLogicalToDisplay",params,Database.RET_PRIM);
                                  return dh.getString();
                                 }
/**
 * The value is sent as a String, while the IndexColumns property is read and written as an SList.
 */
public static void IndexColumnsIsValid(Database db, String IndexColumns) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(IndexColumns);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"IndexColumnsIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Display string in, primitive boolean out.
 */
public static boolean InternalDisplayToLogical(Database db, String s) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(s);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"InternalDisplayToLogical",params,Database.RET_PRIM);
                                  return dh.getBooleanValue();
                                 }
/**
 * Zero-argument form sends an empty parameter array.
 */
public static void InternalIsValid(Database db) throws CacheException{
        Dataholder[] params = new Dataholder[0];
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"InternalIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Sends the value as a String for a server-side check.
 */
public static void InternalIsValid(Database db, String Internal) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(Internal);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"InternalIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Boolean in, display String out.
 */
public static String InternalLogicalToDisplay(Database db, boolean value) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(value);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"InternalLogicalToDisplay",params,Database.RET_PRIM);
                                  return dh.getString();
                                 }
/**
 * Runs the conversion with no input, reading whatever String the server returns.
 */
public static String LogicalToOdbc(Database db) throws CacheException{
        Dataholder[] params = new Dataholder[0];
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"LogicalToOdbc",params,Database.RET_PRIM);
                                  return dh.getString();
                                 }
/**
 * Sends Data in position 0 and reads the converted String.
 */
public static String LogicalToOdbc(Database db, String Data) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(Data);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"LogicalToOdbc",params,Database.RET_PRIM);
                                  return dh.getString();
                                 }
/**
 * Both input and reply are Strings; nothing is cached locally.
 */
public static String NameDisplayToLogical(Database db, String Name) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(Name);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"NameDisplayToLogical",params,Database.RET_PRIM);
                                  return dh.getString();
                                 }
/**
 * Server-side check of a Name string; the status goes to parseStatus.
 */
public static void NameIsValid(Database db, String Name) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(Name);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"NameIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * String to String conversion, mirroring NameDisplayToLogical.
 */
public static String NameLogicalToDisplay(Database db, String Name) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(Name);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"NameLogicalToDisplay",params,Database.RET_PRIM);
                                  return dh.getString();
                                 }
/**
 * Sends objname as the single argument for a server-side check.
 */
public static void ObjectNameIsValid(Database db, String objname) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(objname);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"ObjectNameIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * No-argument overload; the reply is read as a String.
 */
public static String OdbcToLogical(Database db) throws CacheException{
        Dataholder[] params = new Dataholder[0];
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"OdbcToLogical",params,Database.RET_PRIM);
                                  return dh.getString();
                                 }
/**
 * Sends Data in position 0, the reverse direction of LogicalToOdbc.
 */
public static String OdbcToLogical(Database db, String Data) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(Data);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"OdbcToLogical",params,Database.RET_PRIM);
                                  return dh.getString();
                                 }
/**
 * Runs on the wrapped object with no arguments and reads an Oid, like the ColumnNumberList
 * counterpart.
 */
public Oid ParametersGetObject() throws CacheException{
        Dataholder[] params = new Dataholder[0];
                         Dataholder dh = mInternal.runInstanceMethod("ParametersGetObject",params,Database.RET_PRIM);
                                  return dh.getOid();
                                 }
/**
 * Same server method with an int index in position 0.
 */
public Oid ParametersGetObject(int index) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(index);
                         Dataholder dh = mInternal.runInstanceMethod("ParametersGetObject",params,Database.RET_PRIM);
                                  return dh.getOid();
                                 }
/**
 * Returns the id as a String rather than an Oid.
 */
public String ParametersGetObjectId() throws CacheException{
        Dataholder[] params = new Dataholder[0];
                         Dataholder dh = mInternal.runInstanceMethod("ParametersGetObjectId",params,Database.RET_PRIM);
                                  return dh.getString();
                                 }
/**
 * String-id form with an int index argument.
 */
public String ParametersGetObjectId(int index) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(index);
                         Dataholder dh = mInternal.runInstanceMethod("ParametersGetObjectId",params,Database.RET_PRIM);
                                  return dh.getString();
                                 }
/**
 * Sends the candidate as a String; the Java getter for Parameters returns a Map.
 */
public static void ParametersIsValid(Database db, String Parameters) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(Parameters);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"ParametersIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Display string in, primitive boolean out.
 */
public static boolean PrimaryKeyDisplayToLogical(Database db, String s) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(s);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"PrimaryKeyDisplayToLogical",params,Database.RET_PRIM);
                                  return dh.getBooleanValue();
                                 }
/**
 * Zero-argument form sends an empty parameter array.
 */
public static void PrimaryKeyIsValid(Database db) throws CacheException{
        Dataholder[] params = new Dataholder[0];
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"PrimaryKeyIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Sends the value as a String and passes the status to parseStatus.
 */
public static void PrimaryKeyIsValid(Database db, String PrimaryKey) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(PrimaryKey);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"PrimaryKeyIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Boolean in, display String out.
 */
public static String PrimaryKeyLogicalToDisplay(Database db, boolean value) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(value);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"PrimaryKeyLogicalToDisplay",params,Database.RET_PRIM);
                                  return dh.getString();
                                 }
/**
 * Server-side check of a Properties string.
 */
public static void PropertiesIsValid(Database db, String Properties) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(Properties);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"PropertiesIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Display string in, reply read as a primitive int to match getRunnable.
 */
public static int RunnableDisplayToLogical(Database db, String s) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(s);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"RunnableDisplayToLogical",params,Database.RET_PRIM);
                                  return dh.getIntValue();
                                 }
/**
 * The value to check is passed as a String named obj.
 */
public static void RunnableIsValid(Database db, String obj) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(obj);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"RunnableIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Int in, display String out.
 */
public static String RunnableLogicalToDisplay(Database db, int value) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(value);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"RunnableLogicalToDisplay",params,Database.RET_PRIM);
                                  return dh.getString();
                                 }
/**
 * Display string in, primitive int out.
 */
public static int SequenceNumberDisplayToLogical(Database db, String s) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(s);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"SequenceNumberDisplayToLogical",params,Database.RET_PRIM);
                                  return dh.getIntValue();
                                 }
/**
 * The candidate is sent as a String, although the property is an int.
 */
public static void SequenceNumberIsValid(Database db, String SequenceNumber) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(SequenceNumber);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"SequenceNumberIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Int in, display String out.
 */
public static String SequenceNumberLogicalToDisplay(Database db, int value) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(value);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"SequenceNumberLogicalToDisplay",params,Database.RET_PRIM);
                                  return dh.getString();
                                 }
/**
 * Server-side check of a SqlName string; the status goes to parseStatus.
 */
public static void SqlNameIsValid(Database db, String SqlName) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(SqlName);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"SqlNameIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Server-side check of a Type string; the status goes to parseStatus.
 */
public static void TypeIsValid(Database db, String Type) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(Type);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"TypeIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Display string in, primitive boolean out.
 */
public static boolean UniqueDisplayToLogical(Database db, String s) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(s);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"UniqueDisplayToLogical",params,Database.RET_PRIM);
                                  return dh.getBooleanValue();
                                 }
/**
 * Zero-argument form sends an empty parameter array.
 */
public static void UniqueIsValid(Database db) throws CacheException{
        Dataholder[] params = new Dataholder[0];
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"UniqueIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Sends the value as a String and passes the status to parseStatus.
 */
public static void UniqueIsValid(Database db, String Unique) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(Unique);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"UniqueIsValid",params,Database.RET_PRIM);
db.parseStatus(dh);
                                }
/**
 * Boolean in, display String out, matching the other boolean properties.
 */
public static String UniqueLogicalToDisplay(Database db, boolean value) throws CacheException{
        Dataholder[] params = new Dataholder[1];
                params[0] = new Dataholder(value);
                         Dataholder dh = db.runClassMethod(CACHE_CLASS_NAME,"UniqueLogicalToDisplay",params,Database.RET_PRIM);
                                  return dh.getString();
                                 }
}

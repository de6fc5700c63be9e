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
import com.selberix.objects.SList;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
* Java binding for the Cache class %Compiler.LG.elemDef.
* <p>
*
* This class has the following members:
* 
* <p>
*   Properties
* 
*   <br>
*   clientObjTypeClassifier <code>1</code>
*   <br>
*   clientObjTypeId <code>2</code>
*   <br>
*   clientPersistent <code>3</code>
*   <br>
*   clientTypeId <code>4</code>
*   <br>
*   colnElemCardinality <code>5</code>
*   <br>
*   colnElemInverse <code>6</code>
*   <br>
*   colnElemObjTypeClassifier <code>7</code>
*   <br>
*   colnElemObjTypeId <code>8</code>
*   <br>
*   colnElemPersistent <code>9</code>
*   <br>
*   colnElemType <code>10</code>
*   <br>
*   colnElemTypeId <code>11</code>
*   <br>
*   displayList <code>12</code>
*   <br>
*   name <code>13</code>
*   <br>
*   type <code>14</code>
*   <br>
*   valueList <code>15</code>
* 
* 
* <p>
*   Methods
* 
*   <br>
*   %ClassName
*   <br>
*   %Delete(1)
*   <br>
*   %Delete(2)
*   <br>
*   %Delete(3)
*   <br>
*   %DeleteId(1)
*   <br>
*   %DeleteId(2)
*   <br>
*   %Extends
*   <br>
*   %GetParameter(1)
*   <br>
*   %GetParameter(2)
*   <br>
*   %IsA
*   <br>
*   %OnBeforeAddToSync
*   <br>
*   %PackageName
*   <br>
*   LogicalToOdbc(1)
*   <br>
*   LogicalToOdbc(2)
*   <br>
*   MakeElemFromClass
*   <br>
*   MakeFromClass
*   <br>
*   OdbcToLogical(1)
*   <br>
*   OdbcToLogical(2)
*/
public class elemDef extends com.selberix.classes.SerialObject
  implements Serializable
{
  /**
   * Every constructor, open, delete and class-method call below names the server class through
   * this one string, so renaming it retargets all of them together.
   */
  static private String CACHE_CLASS_NAME = "%Compiler.LG.elemDef";

  /**
   * Wraps an existing Cache object in a Java representation.
   */
  public elemDef(CacheObject o) throws CacheException { super(o); }

  /**
   * Creates a new Cache object of this class on the given database
   * with the given string argument.
   */
  public elemDef(Database db, String id) throws CacheException {
    // The cast means the given Database must be a SysDatabase; any other implementation fails here
    // with a ClassCastException before a server object is created.
    super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME, id));
  }

  /**
   * Creates a client-side object of this class on the given database.
   */
  public static RegisteredObject createClientObject(Database db)
    throws CacheException
  {
    // The client object is built from the class name alone, with no id or oid, and then wrapped in
    // this Java class.
    CacheObject ct =
      ((SysDatabase) db).newClientObject(CACHE_CLASS_NAME);
    // The wrapper is returned as a RegisteredObject, so callers must cast it to reach the typed
    // accessors.
    return new elemDef(ct);
  }

  /**
   * Opens a serial object of this class from its serialized data.
   */
  public static SerialObject open(Database db, byte[] data)
    throws CacheException
  {
    // The Java type is chosen by newJavaInstance on the deserialized object, not by this class, so
    // the cast to SerialObject is what ties the result to this method's return type.
    return (SerialObject) ((SysDatabase)db).deserializeObject(CACHE_CLASS_NAME, data)
      .newJavaInstance();
  }

  /**
   * Creates a new Cache object of this class on the given database.
   */
  public elemDef(Database db) throws CacheException {
    // This differs from the String-taking constructor only in passing no id to newCacheObject.
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * Same as {@link #open(Database, Oid)}.
   */ 
  public static RegisteredObject _open(Database db, Oid oid)
    throws CacheException
  {
    // This only delegates, so open(Database, Oid) is the one place that behaviour is defined.
    return open(db, oid);
  }

  /**
   * Opens an object of this type based on the oid.
   */
  public static RegisteredObject open(Database db, Oid oid)
    throws CacheException
  {
    // Only the oid's data is sent, together with this class's name; the returned wrapper comes
    // from newJavaInstance and is cast to RegisteredObject.
    return (RegisteredObject)((SysDatabase) db)
      .openCacheObject(CACHE_CLASS_NAME, oid.getData())
      .newJavaInstance();
  }

  /**
   * Same as {@link #open(Database, Oid, int)}.
   */ 
  public static RegisteredObject _open(Database db, Oid oid, int concurrency)
    throws CacheException
  {
    // This only delegates, so both names accept the same concurrency values.
    return open(db, oid, concurrency);
  }

  /**
   * Opens an object of this type based on the oid and concurrency value.
   */
  public static RegisteredObject open(Database db, Oid oid, int concurrency)
    throws CacheException
  {
    // The concurrency value goes to openCacheObject unchanged; this method does not check its
    // range.
    return (RegisteredObject)((SysDatabase) db)
      .openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency)
      .newJavaInstance();
  }

  /**
   * Deletes an object of this class based on the Id.
   * Utilize this method with caution.
   */
  public static void delete(Database db, Id id)
    throws CacheException
  {
    ((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
  } 

  /**
   * Deletes an object of this class based on the Id and concurrency value.
   * Utilize this method with caution.
   */
  public static void delete(Database db, Id id, int concurrency)
    throws CacheException
  {
    ((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
  } 

  /**
   * Same as {@link #delete(Database, Id)}.
   */
  public static void _deleteId(Database db, Id id)
    throws CacheException
  {
    // This delegates to delete with the same arguments, so _deleteId and delete behave the same.
    delete(db, id);
  } 

  /**
   * Same as {@link #delete(Database, Id, int)}.
   */
  public static void _deleteId(Database db, Id id, int concurrency)
    throws CacheException
  {
    // This delegates to delete with the same arguments, concurrency included.
    delete(db, id, concurrency);
  } 

  /**
   * Returns the Cache class name for this object.
   */ 
  public static String getCacheClassName()
  {
    // This is the same string every other call here uses to address the server class.
    return CACHE_CLASS_NAME;
  }

  /**
   * Returns an instance of {@link com.selberix.objects.reflect.CacheClass}
   * describing this Cache class.
   */
  @Override
  public CacheClass getCacheClass() throws CacheException {
    // The description comes from the wrapped object, not from CACHE_CLASS_NAME, so it reflects the
    // class the server reports for this instance.
    return mInternal.getCacheClass();
  }

  /**
   * Checks that all fields of this class are valid against the Cache class.
   */
  public static void checkAllFieldsValid(Database db)
    throws CacheException
  {
    // Passing this class literal lets the inherited check compare this class's Java members
    // against the server class named by CACHE_CLASS_NAME.
    checkAllFieldsValid(db, CACHE_CLASS_NAME, com.selberix.classes.Compiler.LG.elemDef.class);
  }

  /**
   * Checks that all methods of this class are valid against the Cache class.
   */
  public static void checkAllMethods(Database db)
    throws CacheException
  {
    // This is the same pattern as the field check, applied to methods.
    checkAllMethods(db, CACHE_CLASS_NAME, com.selberix.classes.Compiler.LG.elemDef.class);
  }
	
  /**
   * First index of the property clientObjTypeClassifier
   */ 
  private static int ii_clientObjTypeClassifier = 1;
  /**
   * Second index of the property clientObjTypeClassifier
   */ 
  private static int jj_clientObjTypeClassifier = 0;
  /**
   * Third index of the property clientObjTypeClassifier
   */ 
  private static int kk_clientObjTypeClassifier = 1;

  /**
   * Checks that the property clientObjTypeClassifier is valid.
   *
   * @param db Database
   */
  public static void checkclientObjTypeClassifierValid(Database db)
    throws CacheException
  {
    // Each checkXValid method passes the same three indices that its getter and setter use, so the
    // check covers the slots they actually read and write.
    checkZobjValid(db, CACHE_CLASS_NAME,
      "clientObjTypeClassifier",
      ii_clientObjTypeClassifier,
      jj_clientObjTypeClassifier,
      kk_clientObjTypeClassifier);
  }

  /**
   * Returns the value of the property clientObjTypeClassifier.
   */
  public int getclientObjTypeClassifier()
    throws CacheException
  {
    // Every property follows the same pattern: the first index equals the property's position in
    // the class list above (here 1), the second is 0, and the getter passes 0 where the setter
    // passes the third index.
    return mInternal.getProperty(
      ii_clientObjTypeClassifier,
      jj_clientObjTypeClassifier, 0,
      "clientObjTypeClassifier").getIntValue();
  }

  /**
   * Sets the value of the property clientObjTypeClassifier.
   *
   * @param v int 
   */
  public void setclientObjTypeClassifier(int v)
    throws CacheException
  {
    // The int is wrapped in a Dataholder because setProperty accepts only that wrapper.
    Dataholder cv = new Dataholder(v); 
    // Argument order is first index, second index, third index, then 0, the name and the value; a
    // getter of the same property passes only the first two indices and 0.
    mInternal.setProperty(
      ii_clientObjTypeClassifier,
      jj_clientObjTypeClassifier,
      kk_clientObjTypeClassifier, 
      0, "clientObjTypeClassifier", cv);
  }

  /**
   * First index of the property clientObjTypeId
   */ 
  private static int ii_clientObjTypeId = 2;
  /**
   * Second index of the property clientObjTypeId
   */ 
  private static int jj_clientObjTypeId = 0;
  /**
   * Third index of the property clientObjTypeId
   */ 
  private static int kk_clientObjTypeId = 2;

  /**
   * Checks that the property clientObjTypeId is valid.
   *
   * @param db Database
   */
  public static void checkclientObjTypeIdValid(Database db)
    throws CacheException
  {
    // The indices are 2, 0 and 2, matching position 2 in the class's property list.
    checkZobjValid(db, CACHE_CLASS_NAME,
      "clientObjTypeId",
      ii_clientObjTypeId,
      jj_clientObjTypeId,
      kk_clientObjTypeId);
  }

  /**
   * Returns the value of the property clientObjTypeId.
   */
  public int getclientObjTypeId()
    throws CacheException
  {
    // getIntValue yields a primitive int, so this getter cannot report an absent value the way
    // getclientTypeId can.
    return mInternal.getProperty(
      ii_clientObjTypeId,
      jj_clientObjTypeId, 0,
      "clientObjTypeId").getIntValue();
  }

  /**
   * Sets the value of the property clientObjTypeId.
   *
   * @param v int 
   */
  public void setclientObjTypeId(int v)
    throws CacheException
  {
    // The value is wrapped exactly as in the other int setters.
    Dataholder cv = new Dataholder(v); 
    mInternal.setProperty(
      ii_clientObjTypeId,
      jj_clientObjTypeId,
      kk_clientObjTypeId, 
      0, "clientObjTypeId", cv);
  }

  /**
   * First index of the property clientPersistent
   */ 
  private static int ii_clientPersistent = 3;
  /**
   * Second index of the property clientPersistent
   */ 
  private static int jj_clientPersistent = 0;
  /**
   * Third index of the property clientPersistent
   */ 
  private static int kk_clientPersistent = 3;

  /**
   * Checks that the property clientPersistent is valid.
   *
   * @param db Database
   */
  public static void checkclientPersistentValid(Database db)
    throws CacheException
  {
    // The indices are 3, 0 and 3, matching position 3 in the property list.
    checkZobjValid(db, CACHE_CLASS_NAME,
      "clientPersistent",
      ii_clientPersistent,
      jj_clientPersistent,
      kk_clientPersistent);
  }

  /**
   * Returns the value of the property clientPersistent.
   */
  public boolean getclientPersistent()
    throws CacheException
  {
    // The value is read back through getBooleanValue, matching the boolean setter.
    return mInternal.getProperty(
      ii_clientPersistent,
      jj_clientPersistent, 0,
      "clientPersistent").getBooleanValue();
  }

  /**
   * Sets the value of the property clientPersistent.
   *
   * @param v boolean
   */
  public void setclientPersistent(boolean v)
    throws CacheException
  {
    // Here the Dataholder is built from a boolean, so the server receives a boolean value.
    Dataholder cv = new Dataholder(v); 
    mInternal.setProperty(
      ii_clientPersistent,
      jj_clientPersistent,
      kk_clientPersistent, 
      0, "clientPersistent", cv);
  }

  /**
   * First index of the property clientTypeId
   */ 
  private static int ii_clientTypeId = 4;
  /**
   * Second index of the property clientTypeId
   */ 
  private static int jj_clientTypeId = 0;
  /**
   * Third index of the property clientTypeId
   */ 
  private static int kk_clientTypeId = 4;

  /**
   * Checks that the property clientTypeId is valid.
   *
   * @param db Database
   */
  public static void checkclientTypeIdValid(Database db)
    throws CacheException
  {
    // The indices are 4, 0 and 4, matching position 4 in the property list.
    checkZobjValid(db, CACHE_CLASS_NAME,
      "clientTypeId",
      ii_clientTypeId,
      jj_clientTypeId,
      kk_clientTypeId);
  }

  /**
   * Returns the value of the property clientTypeId.
   */
  public Integer getclientTypeId()
    throws CacheException
  {
    // Unlike the other numeric properties, this one is read as a java.lang.Integer object, so the
    // return value may be null where the int getters always return a primitive.
    return (Integer) mInternal.getProperty(
      ii_clientTypeId,
      jj_clientTypeId, 0,
      "clientTypeId").getObject("java.lang.Integer");
  }

  /**
   * Sets the value of the property clientTypeId.
   *
   * @param v java.lang.Integer
   */
  public void setclientTypeId(Integer v)
    throws CacheException
  {
    // Because the parameter is an Integer, null can be passed here, unlike the int setters.
    Dataholder cv = new Dataholder(v); 
    mInternal.setProperty(
      ii_clientTypeId,
      jj_clientTypeId,
      kk_clientTypeId, 
      0, "clientTypeId", cv);
  }

  /**
   * First index of the property colnElemCardinality
   */ 
  private static int ii_colnElemCardinality = 5;
  /**
   * Second index of the property colnElemCardinality
   */ 
  private static int jj_colnElemCardinality = 0;
  /**
   * Third index of the property colnElemCardinality
   */ 
  private static int kk_colnElemCardinality = 5;

  /**
   * Checks that the property colnElemCardinality is valid.
   *
   * @param db Database
   */
  public static void checkcolnElemCardinalityValid(Database db)
    throws CacheException
  {
    // The indices are 5, 0 and 5, matching position 5 in the property list.
    checkZobjValid(db, CACHE_CLASS_NAME,
      "colnElemCardinality",
      ii_colnElemCardinality,
      jj_colnElemCardinality,
      kk_colnElemCardinality);
  }

  /**
   * Returns the value of the property colnElemCardinality.
   */
  public int getcolnElemCardinality()
    throws CacheException
  {
    return mInternal.getProperty(
      ii_colnElemCardinality,
      jj_colnElemCardinality, 0,
      "colnElemCardinality").getIntValue();
  }

  /**
   * Sets the value of the property colnElemCardinality.
   *
   * @param v int 
   */
  public void setcolnElemCardinality(int v)
    throws CacheException
  {
    Dataholder cv = new Dataholder(v); 
    mInternal.setProperty(
      ii_colnElemCardinality,
      jj_colnElemCardinality,
      kk_colnElemCardinality, 
      0, "colnElemCardinality", cv);
  }

  /**
   * First index of the property colnElemInverse
   */ 
  private static int ii_colnElemInverse = 6;
  /**
   * Second index of the property colnElemInverse
   */ 
  private static int jj_colnElemInverse = 0;
  /**
   * Third index of the property colnElemInverse
   */ 
  private static int kk_colnElemInverse = 6;

  /**
   * Checks that the property colnElemInverse is valid.
   *
   * @param db Database
   */
  public static void checkcolnElemInverseValid(Database db)
    throws CacheException
  {
    // The indices are 6, 0 and 6, matching position 6 in the property list.
    checkZobjValid(db, CACHE_CLASS_NAME,
      "colnElemInverse",
      ii_colnElemInverse,
      jj_colnElemInverse,
      kk_colnElemInverse);
  }

  /**
   * Returns the value of the property colnElemInverse.
   */
  public String getcolnElemInverse()
    throws CacheException
  {
    // This returns whatever getString produces for the stored value; no conversion is applied
    // here.
    return mInternal.getProperty(
      ii_colnElemInverse,
      jj_colnElemInverse, 0,
      "colnElemInverse").getString();
  }

  /**
   * Sets the value of the property colnElemInverse.
   *
   * @param v java.lang.String
   */
  public void setcolnElemInverse(String v)
    throws CacheException
  {
    Dataholder cv = new Dataholder(v); 
    mInternal.setProperty(
      ii_colnElemInverse,
      jj_colnElemInverse,
      kk_colnElemInverse, 
      0, "colnElemInverse", cv);
  }

  /**
   * First index of the property colnElemObjTypeClassifier
   */ 
  private static int ii_colnElemObjTypeClassifier = 7;
  /**
   * Second index of the property colnElemObjTypeClassifier
   */ 
  private static int jj_colnElemObjTypeClassifier = 0;
  /**
   * Third index of the property colnElemObjTypeClassifier
   */ 
  private static int kk_colnElemObjTypeClassifier = 7;

  /**
   * Checks that the property colnElemObjTypeClassifier is valid.
   *
   * @param db Database
   */
  public static void checkcolnElemObjTypeClassifierValid(Database db)
    throws CacheException
  {
    // The indices are 7, 0 and 7, matching position 7 in the property list.
    checkZobjValid(db, CACHE_CLASS_NAME,
      "colnElemObjTypeClassifier",
      ii_colnElemObjTypeClassifier,
      jj_colnElemObjTypeClassifier,
      kk_colnElemObjTypeClassifier);
  }

  /**
   * Returns the value of the property colnElemObjTypeClassifier.
   */
  public int getcolnElemObjTypeClassifier()
    throws CacheException
  {
    return mInternal.getProperty(
      ii_colnElemObjTypeClassifier,
      jj_colnElemObjTypeClassifier, 0,
      "colnElemObjTypeClassifier").getIntValue();
  }

  /**
   * Sets the value of the property colnElemObjTypeClassifier.
   *
   * @param v int 
   */
  public void setcolnElemObjTypeClassifier(int v)
    throws CacheException
  {
    Dataholder cv = new Dataholder(v); 
    mInternal.setProperty(
      ii_colnElemObjTypeClassifier,
      jj_colnElemObjTypeClassifier,
      kk_colnElemObjTypeClassifier, 
      0, "colnElemObjTypeClassifier", cv);
  }

  /**
   * First index of the property colnElemObjTypeId
   */ 
  private static int ii_colnElemObjTypeId = 8;
  /**
   * Second index of the property colnElemObjTypeId
   */ 
  private static int jj_colnElemObjTypeId = 0;
  /**
   * Third index of the property colnElemObjTypeId
   */ 
  private static int kk_colnElemObjTypeId = 8;

  /**
   * Checks that the property colnElemObjTypeId is valid.
   *
   * @param db Database
   */
  public static void checkcolnElemObjTypeIdValid(Database db)
    throws CacheException
  {
    // The indices are 8, 0 and 8, matching position 8 in the property list.
    checkZobjValid(db, CACHE_CLASS_NAME,
      "colnElemObjTypeId",
      ii_colnElemObjTypeId,
      jj_colnElemObjTypeId,
      kk_colnElemObjTypeId);
  }

  /**
   * Returns the value of the property colnElemObjTypeId.
   */
  public int getcolnElemObjTypeId()
    throws CacheException
  {
    return mInternal.getProperty(
      ii_colnElemObjTypeId,
      jj_colnElemObjTypeId, 0,
      "colnElemObjTypeId").getIntValue();
  }

  /**
   * Sets the value of the property colnElemObjTypeId.
   *
   * @param v int 
   */
  public void setcolnElemObjTypeId(int v)
    throws CacheException
  {
    Dataholder cv = new Dataholder(v); 
    mInternal.setProperty(
      ii_colnElemObjTypeId,
      jj_colnElemObjTypeId,
      kk_colnElemObjTypeId, 
      0, "colnElemObjTypeId", cv);
  }

  /**
   * First index of the property colnElemPersistent
   */ 
  private static int ii_colnElemPersistent = 9;
  /**
   * Second index of the property colnElemPersistent
   */ 
  private static int jj_colnElemPersistent = 0;
  /**
   * Third index of the property colnElemPersistent
   */ 
  private static int kk_colnElemPersistent = 9;

  /**
   * Checks that the property colnElemPersistent is valid.
   *
   * @param db Database
   */
  public static void checkcolnElemPersistentValid(Database db)
    throws CacheException
  {
    // The indices are 9, 0 and 9, matching position 9 in the property list.
    checkZobjValid(db, CACHE_CLASS_NAME,
      "colnElemPersistent",
      ii_colnElemPersistent,
      jj_colnElemPersistent,
      kk_colnElemPersistent);
  }

  /**
   * Returns the value of the property colnElemPersistent.
   */
  public boolean getcolnElemPersistent()
    throws CacheException
  {
    return mInternal.getProperty(
      ii_colnElemPersistent,
      jj_colnElemPersistent, 0,
      "colnElemPersistent").getBooleanValue();
  }

  /**
   * Sets the value of the property colnElemPersistent.
   *
   * @param v boolean
   */
  public void setcolnElemPersistent(boolean v)
    throws CacheException
  {
    Dataholder cv = new Dataholder(v); 
    mInternal.setProperty(
      ii_colnElemPersistent,
      jj_colnElemPersistent,
      kk_colnElemPersistent, 
      0, "colnElemPersistent", cv);
  }

  /**
   * First index of the property colnElemType
   */ 
  private static int ii_colnElemType = 10;
  /**
   * Second index of the property colnElemType
   */ 
  private static int jj_colnElemType = 0;
  /**
   * Third index of the property colnElemType
   */ 
  private static int kk_colnElemType = 10;

  /**
   * Checks that the property colnElemType is valid.
   *
   * @param db Database
   */
  public static void checkcolnElemTypeValid(Database db)
    throws CacheException
  {
    // The indices are 10, 0 and 10, matching position 10 in the property list.
    checkZobjValid(db, CACHE_CLASS_NAME,
      "colnElemType",
      ii_colnElemType,
      jj_colnElemType,
      kk_colnElemType);
  }

  /**
   * Returns the value of the property colnElemType.
   */
  public String getcolnElemType()
    throws CacheException
  {
    return mInternal.getProperty(
      ii_colnElemType,
      jj_colnElemType, 0,
      "colnElemType").getString();
  }

  /**
   * Sets the value of the property colnElemType.
   *
   * @param v java.lang.String
   */
  public void setcolnElemType(String v)
    throws CacheException
  {
    Dataholder cv = new Dataholder(v); 
    mInternal.setProperty(
      ii_colnElemType,
      jj_colnElemType,
      kk_colnElemType, 
      0, "colnElemType", cv);
  }

  /**
   * First index of the property colnElemTypeId
   */ 
  private static int ii_colnElemTypeId = 11;
  /**
   * Second index of the property colnElemTypeId
   */ 
  private static int jj_colnElemTypeId = 0;
  /**
   * Third index of the property colnElemTypeId
   */ 
  private static int kk_colnElemTypeId = 11;

  /**
   * Checks that the property colnElemTypeId is valid.
   *
   * @param db Database
   */
  public static void checkcolnElemTypeIdValid(Database db)
    throws CacheException
  {
    // The indices are 11, 0 and 11, matching position 11 in the property list.
    checkZobjValid(db, CACHE_CLASS_NAME,
      "colnElemTypeId",
      ii_colnElemTypeId,
      jj_colnElemTypeId,
      kk_colnElemTypeId);
  }

  /**
   * Returns the value of the property colnElemTypeId.
   */
  public int getcolnElemTypeId()
    throws CacheException
  {
    return mInternal.getProperty(
      ii_colnElemTypeId,
      jj_colnElemTypeId, 0,
      "colnElemTypeId").getIntValue();
  }

  /**
   * Sets the value of the property colnElemTypeId.
   *
   * @param v int 
   */
  public void setcolnElemTypeId(int v)
    throws CacheException
  {
    Dataholder cv = new Dataholder(v); 
    mInternal.setProperty(
      ii_colnElemTypeId,
      jj_colnElemTypeId,
      kk_colnElemTypeId, 
      0, "colnElemTypeId", cv);
  }

  /**
   * First index of the property displayList
   */ 
  private static int ii_displayList = 12;
  /**
   * Second index of the property displayList
   */ 
  private static int jj_displayList = 0;
  /**
   * Third index of the property displayList
   */ 
  private static int kk_displayList = 12;

  /**
   * Checks that the property displayList is valid.
   *
   * @param db Database
   */
  public static void checkdisplayListValid(Database db)
    throws CacheException
  {
    // The indices are 12, 0 and 12, matching position 12 in the property list.
    checkZobjValid(db, CACHE_CLASS_NAME,
      "displayList",
      ii_displayList,
      jj_displayList,
      kk_displayList);
  }

  /**
   * Returns the value of the property displayList.
   */
  public SList getdisplayList()
    throws CacheException
  {
    // The list comes back as an SList through getSList, and the setter sends an SList, so both
    // sides use the same type.
    return mInternal.getProperty(
      ii_displayList,
      jj_displayList, 0,
      "displayList").getSList();
  }

  /**
   * Sets the value of the property displayList.
   *
   * @param v SList
   */
  public void setdisplayList(SList v)
    throws CacheException
  {
    // The whole SList is stored as one property value, with the same indices as the getter.
    Dataholder cv = new Dataholder(v); 
    mInternal.setProperty(
      ii_displayList,
      jj_displayList,
      kk_displayList, 
      0, "displayList", cv);
  }

  /**
   * First index of the property name
   */ 
  private static int ii_name = 13;
  /**
   * Second index of the property name
   */ 
  private static int jj_name = 0;
  /**
   * Third index of the property name
   */ 
  private static int kk_name = 13;

  /**
   * Checks that the property name is valid.
   *
   * @param db Database
   */
  public static void checknameValid(Database db)
    throws CacheException
  {
    // The indices are 13, 0 and 13, matching position 13 in the property list.
    checkZobjValid(db, CACHE_CLASS_NAME,
      "name",
      ii_name,
      jj_name,
      kk_name);
  }

  /**
   * Returns the value of the property name.
   */
  public String getname()
    throws CacheException
  {
    return mInternal.getProperty(
      ii_name,
      jj_name, 0,
      "name").getString();
  }

  /**
   * Sets the value of the property name.
   *
   * @param v java.lang.String
   */
  public void setname(String v)
    throws CacheException
  {
    Dataholder cv = new Dataholder(v); 
    mInternal.setProperty(
      ii_name,
      jj_name,
      kk_name, 
      0, "name", cv);
  }

  /**
   * First index of the property type
   */ 
  private static int ii_type = 14;
  /**
   * Second index of the property type
   */ 
  private static int jj_type = 0;
  /**
   * Third index of the property type
   */ 
  private static int kk_type = 14;

  /**
   * Checks that the property type is valid.
   *
   * @param db Database
   */
  public static void checktypeValid(Database db)
    throws CacheException
  {
    // The indices are 14, 0 and 14, matching position 14 in the property list.
    checkZobjValid(db, CACHE_CLASS_NAME,
      "type",
      ii_type,
      jj_type,
      kk_type);
  }

  /**
   * Returns the value of the property type.
   */
  public String gettype()
    throws CacheException
  {
    return mInternal.getProperty(
      ii_type,
      jj_type, 0,
      "type").getString();
  }

  /**
   * Sets the value of the property type.
   *
   * @param v java.lang.String
   */
  public void settype(String v)
    throws CacheException
  {
    Dataholder cv = new Dataholder(v); 
    mInternal.setProperty(
      ii_type,
      jj_type,
      kk_type, 
      0, "type", cv);
  }

  /**
   * First index of the property valueList
   */ 
  private static int ii_valueList = 15;
  /**
   * Second index of the property valueList
   */ 
  private static int jj_valueList = 0;
  /**
   * Third index of the property valueList
   */ 
  private static int kk_valueList = 15;

  /**
   * Checks that the property valueList is valid.
   *
   * @param db Database
   */
  public static void checkvalueListValid(Database db)
    throws CacheException
  {
    // The indices are 15, 0 and 15, the last position in the property list.
    checkZobjValid(db, CACHE_CLASS_NAME,
      "valueList",
      ii_valueList,
      jj_valueList,
      kk_valueList);
  }

  /**
   * Returns the value of the property valueList.
   */
  public SList getvalueList()
    throws CacheException
  {
    // The value is read the same way as displayList, as an SList.
    return mInternal.getProperty(
      ii_valueList,
      jj_valueList, 0,
      "valueList").getSList();
  }

  /**
   * Sets the value of the property valueList.
   *
   * @param v SList
   */
  public void setvalueList(SList v)
    throws CacheException
  {
    Dataholder cv = new Dataholder(v); 
    mInternal.setProperty(
      ii_valueList,
      jj_valueList,
      kk_valueList, 
      0, "valueList", cv);
  }

  /**
   * Calls the Cache class method %ClassName.
   *
   * @param execute boolean
   * @return java.lang.String
   */
  public static String sys_ClassName(Database db,
    boolean execute)
    throws CacheException
  {
    // The array length sets how many arguments the server call receives, so it must match the
    // overload being called.
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(execute);
    // Every static call passes 0 as the last argument to runClassMethod, while the instance calls
    // pass 3 to runInstanceMethod.
    return ((SysDatabase) db).runClassMethod(
      CACHE_CLASS_NAME,
      "%ClassName",
      args,
      Database.RET_PRIM).getString();
  }

  /**
   * Calls the Cache class method %Delete without arguments
   * and checks the returned status.
   */
  public static void sys_Delete(Database db)
    throws CacheException
  {
    // An empty array calls %Delete with no arguments at all, which is a different call from one
    // that passes a null oid.
    Dataholder[] args = new Dataholder[0];
    // The result goes to parseStatus instead of being returned, so this method has no return value
    // and reports problems only through CacheException.
    db.parseStatus(((SysDatabase) db).runClassMethod(
      CACHE_CLASS_NAME,
      "%Delete",
      args,
      Database.RET_PRIM));
  }

  /**
   * Calls the Cache class method %Delete and checks the returned status.
   *
   * @param oid com.selberix.objects.Oid
   */
  public static void sys_Delete(Database db,
    Oid oid)
    throws CacheException
  {
    // The oid is sent whole in a Dataholder, unlike open, which sends only oid.getData().
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    db.parseStatus(((SysDatabase) db).runClassMethod(
      CACHE_CLASS_NAME,
      "%Delete",
      args,
      Database.RET_PRIM));
  }

  /**
   * Calls the Cache class method %Delete and checks the returned status.
   *
   * @param oid com.selberix.objects.Oid
   * @param flags int 
   */
  public static void sys_Delete(Database db,
    Oid oid,
    int flags)
    throws CacheException
  {
    // The oid comes first and the flags second; swapping them would send the values to the wrong
    // parameters.
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(flags);
    db.parseStatus(((SysDatabase) db).runClassMethod(
      CACHE_CLASS_NAME,
      "%Delete",
      args,
      Database.RET_PRIM));
  }

  /**
   * Calls the Cache class method %DeleteId and checks the returned status.
   *
   * @param id java.lang.String
   */
  public static void sys_DeleteId(Database db,
    String id)
    throws CacheException
  {
    // The id is sent as a String, not as the Id type used by delete.
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(id);
    db.parseStatus(((SysDatabase) db).runClassMethod(
      CACHE_CLASS_NAME,
      "%DeleteId",
      args,
      Database.RET_PRIM));
  }

  /**
   * Calls the Cache class method %DeleteId and checks the returned status.
   *
   * @param id java.lang.String
   * @param flags int 
   */
  public static void sys_DeleteId(Database db,
    String id,
    int flags)
    throws CacheException
  {
    // The id comes first and the flags second, and the status is checked the same way as for
    // %Delete.
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(id);
    args[1] = new Dataholder(flags);
    db.parseStatus(((SysDatabase) db).runClassMethod(
      CACHE_CLASS_NAME,
      "%DeleteId",
      args,
      Database.RET_PRIM));
  }

  /**
   * Calls the Cache class method %Extends.
   *
   * @param classname java.lang.String
   * @return int
   */
  public static int sys_Extends(Database db,
    String classname)
    throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(classname);
    // The result is read as an int through getIntValue rather than as a boolean.
    return ((SysDatabase) db).runClassMethod(
      CACHE_CLASS_NAME,
      "%Extends",
      args,
      Database.RET_PRIM).getIntValue();
  }

  /**
   * Calls the Cache class method %GetParameter without arguments.
   *
   * @return java.lang.String
   */
  public static String sys_GetParameter(Database db)
    throws CacheException
  {
    // With no arguments, this calls %GetParameter with an empty argument list.
    Dataholder[] args = new Dataholder[0];
    return ((SysDatabase) db).runClassMethod(
      CACHE_CLASS_NAME,
      "%GetParameter",
      args,
      Database.RET_PRIM).getString();
  }

  /**
   * Calls the Cache class method %GetParameter.
   *
   * @param pExpression java.lang.String
   * @return java.lang.String
   */
  public static String sys_GetParameter(Database db,
    String pExpression)
    throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(pExpression);
    return ((SysDatabase) db).runClassMethod(
      CACHE_CLASS_NAME,
      "%GetParameter",
      args,
      Database.RET_PRIM).getString();
  }

  /**
   * Calls the Cache class method %IsA.
   *
   * @param classname java.lang.String
   * @return int
   */
  public static int sys_IsA(Database db,
    String classname)
    throws CacheException
  {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(classname);
    // Like %Extends, the result is read as an int.
    return ((SysDatabase) db).runClassMethod(
      CACHE_CLASS_NAME,
      "%IsA",
      args,
      Database.RET_PRIM).getIntValue();
  }

  /**
   * Calls the Cache class method %OnBeforeAddToSync.
   *
   * @param syncName java.lang.String
   * @param obj com.selberix.classes.ObjectHandle
   * @param serialNum int 
   * @param typeName java.lang.String
   * @return boolean
   */
  public static boolean sys_OnBeforeAddToSync(Database db,
    String syncName,
    ObjectHandle obj,
    int serialNum,
    String typeName)
    throws CacheException
  {
    // The four arguments are sent in the order the method declares them, and their positions are
    // what tie each one to its parameter.
    Dataholder[] args = new Dataholder[4];
    args[0] = new Dataholder(syncName);
    args[1] = new Dataholder(obj);
    args[2] = new Dataholder(serialNum);
    args[3] = new Dataholder(typeName);
    // This result is read as a boolean, unlike the int results of %Extends and %IsA.
    return ((SysDatabase) db).runClassMethod(
      CACHE_CLASS_NAME,
      "%OnBeforeAddToSync",
      args,
      Database.RET_PRIM).getBooleanValue();
  }

  /**
   * Calls the Cache class method %PackageName.
   *
   * @return java.lang.String
   */
  public static String sys_PackageName(Database db)
    throws CacheException
  {
    Dataholder[] args = new Dataholder[0];
    return ((SysDatabase) db).runClassMethod(
      CACHE_CLASS_NAME,
      "%PackageName",
      args,
      Database.RET_PRIM).getString();
  }

  /**
   * Calls the Cache class method LogicalToOdbc without arguments.
   *
   * @return java.lang.String
   */
  public static String LogicalToOdbc(Database db)
    throws CacheException
  {
    // The overload with no val sends an empty argument list and returns the result as a String.
    Dataholder[] args = new Dataholder[0];
    return ((SysDatabase) db).runClassMethod(
      CACHE_CLASS_NAME,
      "LogicalToOdbc",
      args,
      Database.RET_PRIM).getString();
  }

  /**
   * Calls the Cache class method LogicalToOdbc.
   *
   * @param val java.lang.String
   * @return java.lang.String
   */
  public static String LogicalToOdbc(Database db,
    String val)
    throws CacheException
  {
    // The value is sent as given; a null val is still sent as one argument.
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(val);
    return ((SysDatabase) db).runClassMethod(
      CACHE_CLASS_NAME,
      "LogicalToOdbc",
      args,
      Database.RET_PRIM).getString();
  }

  /**
   * Calls the Cache instance method MakeElemFromClass.
   *
   * @param className java.lang.String
   */
  public void MakeElemFromClass(String className)
    throws CacheException
  {
    // This runs on the wrapped object itself rather than through the class name, and it returns
    // nothing, so its effect shows only in this object's properties.
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(className);
    // Any value the server returns is discarded here.
    mInternal.runInstanceMethod("MakeElemFromClass", args, Database.RET_NONE);
  }

  /**
   * Calls the Cache instance method MakeFromClass.
   *
   * @param className java.lang.String
   */
  public void MakeFromClass(String className)
    throws CacheException
  {
    // This has the same calling pattern as MakeElemFromClass but names a different server method.
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(className);
    mInternal.runInstanceMethod("MakeFromClass", args, Database.RET_NONE);
  }

  /**
   * Calls the Cache class method OdbcToLogical without arguments.
   *
   * @return java.lang.String
   */
  public static String OdbcToLogical(Database db)
    throws CacheException
  {
    // As with LogicalToOdbc, this overload sends an empty argument list.
    Dataholder[] args = new Dataholder[0];
    return ((SysDatabase) db).runClassMethod(
      CACHE_CLASS_NAME,
      "OdbcToLogical",
      args,
      Database.RET_PRIM).getString();
  }

  /**
   * Calls the Cache class method OdbcToLogical.
   *
   * @param val java.lang.String
   * @return java.lang.String
   */
  public static String OdbcToLogical(Database db,
    String val)
    throws CacheException
  {
    // The value is converted in the opposite direction to LogicalToOdbc, with the same
    // single-argument form.
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(val);
    return ((SysDatabase) db).runClassMethod(
      CACHE_CLASS_NAME,
      "OdbcToLogical",
      args,
      Database.RET_PRIM).getString();
  }
}

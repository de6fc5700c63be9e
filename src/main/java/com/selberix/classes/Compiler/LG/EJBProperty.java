/*
 * Wraps one object of a server-side class, whose name is held in CACHE_CLASS_NAME, so Java code
 * can read and write its properties and call its methods. Every property is addressed through a
 * set of private static ints (index, subIndex, setIndex). The getter and setter hand these ints,
 * together with the property's server name, to the inherited mInternal handle; the matching static
 * check method hands them to checkZobjValid. Other methods pack their arguments into a Dataholder
 * array and run the server method through runClassMethod on a SysDatabase, or through
 * runInstanceMethod on mInternal. Methods with out-parameters list the 1-based argument positions
 * to send back, then copy the returned values into the caller's holder objects before checking the
 * returned status. An instance must first be built by one of the constructors or
 * createClientObject, because every instance member works through mInternal, which the superclass
 * constructor receives.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ArrayOfObjects;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.ResultSet;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.SList;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;
import java.util.Map;

/**
 * Serializable RegisteredObject whose state lives in the CacheObject passed up to the superclass;
 * the class itself keeps no per-instance fields, only static property addresses shared by all
 * instances.
 */
public class EJBProperty extends RegisteredObject implements Serializable {

 /**
  * Server class name passed to every newCacheObject, newClientObject, runClassMethod and
  * validation call in this class, so changing it retargets the whole wrapper at once.
  */
 private static String CACHE_CLASS_NAME = "%Compiler.LG.EJBProperty";


  /**
   * Wraps an existing CacheObject, for example one returned by newJavaInstance in the
   * object-valued getters below; nothing is sent to the server here.
   */
  public EJBProperty(CacheObject cObj) throws CacheException {
         super(cObj);
  }


  /**
   * Casts db_param to SysDatabase, so passing any other Database implementation fails with a
   * ClassCastException before a server call is made; the name string is forwarded unchanged to
   * newCacheObject alongside the class name.
   */
  public EJBProperty(Database db_param, String name) throws CacheException {
         super(((SysDatabase) db_param).newCacheObject(CACHE_CLASS_NAME, name));
  }

  /**
   * Static factory that asks the database for a client object of this server class and wraps it,
   * returning it under the RegisteredObject type; like the constructors it needs a SysDatabase.
   */
  public static RegisteredObject createClientObject(Database db) throws CacheException {
	CacheObject obj = ((SysDatabase)db).newClientObject(CACHE_CLASS_NAME);
    	return new EJBProperty(obj);
  }




  /**
   * Same cast-and-create path as the named constructor, but calls the one-argument newCacheObject
   * with only the class name.
   */
  public  EJBProperty(Database db_param) throws CacheException {
         super(((SysDatabase) db_param).newCacheObject(CACHE_CLASS_NAME));

  }
  /**
   * Static so the server class name can be read without an instance, for example before choosing
   * which constructor to call.
   */
  public static String getCacheClassName() {
      return CACHE_CLASS_NAME;
  }
  /**
   * Delegates to mInternal, so it describes the server class of this particular wrapped object
   * rather than looking the name up again.
   */
  public CacheClass getCacheClass() throws CacheException {
       return mInternal.getCacheClass();
  }

  /**
   * Runs the inherited field check for this server class against EJBProperty.class; it covers all
   * fields in one call, while the per-property check methods below each test a single property.
   */
  public static void checkAllFieldsValid(Database db) throws CacheException
  {
        checkAllFieldsValid(db, CACHE_CLASS_NAME, EJBProperty.class);
  }


  /**
   * Runs the inherited method check for this server class against EJBProperty.class, pairing the
   * server class name with this Java class the same way checkAllFieldsValid does.
   */
  public static void checkAllMethods(Database db) throws CacheException
  {
         checkAllMethods(db, CACHE_CLASS_NAME, EJBProperty.class);
  }


  /**
   * Address of AccessType: index is passed when reading, setIndex when writing, and subIndex is 0
   * here as for every property in this class; these are static, so every instance shares them.
   */
  private static int index_AccessType = 1;
  private static int subIndex_AccessType = 0;
  private static int setIndex_AccessType = 1; 

  /**
   * Passes the server property name and its three ints to checkZobjValid, so any change to the
   * ints above must keep this call and the getter and setter in step.
   */
  public static void checkAccessTypeValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "AccessType",index_AccessType,subIndex_AccessType,setIndex_AccessType);
  }
 
  /**
   * Reads the property at index 1 with a 0 in the fourth position, the value used here for every
   * non-object property, and returns it through getSList.
   */
  public SList getAccessType() throws CacheException {
       return mInternal.getProperty(index_AccessType,subIndex_AccessType,0,"AccessType").getSList();
  }
 
  /**
   * Writes through setProperty with setIndex rather than index; for AccessType both are 1, so the
   * choice only matters for the object-valued properties further down.
   */
  public void setAccessType(SList prop_AccessType) throws CacheException {

  // The SList is wrapped in a Dataholder because setProperty takes its value in that form; the
  // same wrapping is done for Strings, ints, booleans and wrapper objects below.
  Dataholder dh_AccessType = new Dataholder(prop_AccessType);
  mInternal.setProperty(index_AccessType,subIndex_AccessType,setIndex_AccessType,0,"AccessType",dh_AccessType);
  }


  /**
   * String property; index and setIndex are both 2, and the number 3 is not used by any property
   * in this class.
   */
  private static int index_CacheType = 2;
  private static int subIndex_CacheType = 0;
  private static int setIndex_CacheType = 2; 

  public static void checkCacheTypeValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "CacheType",index_CacheType,subIndex_CacheType,setIndex_CacheType);
  }
 
  /**
   * Reads index 2 and converts with getString; the string is returned as the server supplies it.
   */
  public String getCacheType() throws CacheException {
       return mInternal.getProperty(index_CacheType,subIndex_CacheType,0,"CacheType").getString();
  }
 
  public void setCacheType(String prop_CacheType) throws CacheException {

  Dataholder dh_CacheType = new Dataholder(prop_CacheType);
  mInternal.setProperty(index_CacheType,subIndex_CacheType,setIndex_CacheType,0,"CacheType",dh_CacheType);
  }


  /**
   * Address of ChildTableJavaType; index and setIndex are both 4.
   */
  private static int index_ChildTableJavaType = 4;
  private static int subIndex_ChildTableJavaType = 0;
  private static int setIndex_ChildTableJavaType = 4; 

  public static void checkChildTableJavaTypeValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "ChildTableJavaType",index_ChildTableJavaType,subIndex_ChildTableJavaType,setIndex_ChildTableJavaType);
  }
 
  /**
   * Plain String read; the server name string "ChildTableJavaType" is passed together with the int
   * address.
   */
  public String getChildTableJavaType() throws CacheException {
       return mInternal.getProperty(index_ChildTableJavaType,subIndex_ChildTableJavaType,0,"ChildTableJavaType").getString();
  }
 
  public void setChildTableJavaType(String prop_ChildTableJavaType) throws CacheException {

  Dataholder dh_ChildTableJavaType = new Dataholder(prop_ChildTableJavaType);
  mInternal.setProperty(index_ChildTableJavaType,subIndex_ChildTableJavaType,setIndex_ChildTableJavaType,0,"ChildTableJavaType",dh_ChildTableJavaType);
  }


  /**
   * ChildTableName uses 5 for both reading and writing.
   */
  private static int index_ChildTableName = 5;
  private static int subIndex_ChildTableName = 0;
  private static int setIndex_ChildTableName = 5; 

  public static void checkChildTableNameValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "ChildTableName",index_ChildTableName,subIndex_ChildTableName,setIndex_ChildTableName);
  }
 
  public String getChildTableName() throws CacheException {
       return mInternal.getProperty(index_ChildTableName,subIndex_ChildTableName,0,"ChildTableName").getString();
  }
 
  public void setChildTableName(String prop_ChildTableName) throws CacheException {

  Dataholder dh_ChildTableName = new Dataholder(prop_ChildTableName);
  mInternal.setProperty(index_ChildTableName,subIndex_ChildTableName,setIndex_ChildTableName,0,"ChildTableName",dh_ChildTableName);
  }


  /**
   * ChildTableType uses 6 for both reading and writing; CalcChildTableType further down is a
   * separate server class method and does not use this address.
   */
  private static int index_ChildTableType = 6;
  private static int subIndex_ChildTableType = 0;
  private static int setIndex_ChildTableType = 6; 

  public static void checkChildTableTypeValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "ChildTableType",index_ChildTableType,subIndex_ChildTableType,setIndex_ChildTableType);
  }
 
  public String getChildTableType() throws CacheException {
       return mInternal.getProperty(index_ChildTableType,subIndex_ChildTableType,0,"ChildTableType").getString();
  }
 
  public void setChildTableType(String prop_ChildTableType) throws CacheException {

  Dataholder dh_ChildTableType = new Dataholder(prop_ChildTableType);
  mInternal.setProperty(index_ChildTableType,subIndex_ChildTableType,setIndex_ChildTableType,0,"ChildTableType",dh_ChildTableType);
  }


  /**
   * The Java names carry an underscore (index__Class, get_Class, set_Class) because a no-argument
   * getClass would clash with the final Object.getClass; the server name passed below stays
   * "Class".
   */
  private static int index__Class = 7;
  private static int subIndex__Class = 0;
  private static int setIndex__Class = 7; 

  public static void check_ClassValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "Class",index__Class,subIndex__Class,setIndex__Class);
  }
 
  /**
   * Reads the server property "Class" at index 7 as a String; callers use get_Class, not getClass,
   * which would return the Java class of this wrapper.
   */
  public String get_Class() throws CacheException {
       return mInternal.getProperty(index__Class,subIndex__Class,0,"Class").getString();
  }
 
  public void set_Class(String prop__Class) throws CacheException {

  Dataholder dh__Class = new Dataholder(prop__Class);
  mInternal.setProperty(index__Class,subIndex__Class,setIndex__Class,0,"Class",dh__Class);
  }


  /**
   * CollType is a String property at 8; it is distinct from the int properties Collection (9) and
   * CollectionType (10) that follow.
   */
  private static int index_CollType = 8;
  private static int subIndex_CollType = 0;
  private static int setIndex_CollType = 8; 

  public static void checkCollTypeValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "CollType",index_CollType,subIndex_CollType,setIndex_CollType);
  }
 
  public String getCollType() throws CacheException {
       return mInternal.getProperty(index_CollType,subIndex_CollType,0,"CollType").getString();
  }
 
  public void setCollType(String prop_CollType) throws CacheException {

  Dataholder dh_CollType = new Dataholder(prop_CollType);
  mInternal.setProperty(index_CollType,subIndex_CollType,setIndex_CollType,0,"CollType",dh_CollType);
  }


  /**
   * Collection is exchanged as an int, so getCollection converts through getIntValue and the
   * setter wraps a Java int.
   */
  private static int index_Collection = 9;
  private static int subIndex_Collection = 0;
  private static int setIndex_Collection = 9; 

  public static void checkCollectionValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "Collection",index_Collection,subIndex_Collection,setIndex_Collection);
  }
 
  /**
   * The int comes from getIntValue on the returned holder; no range check is done on the Java
   * side.
   */
  public int getCollection() throws CacheException {
       return mInternal.getProperty(index_Collection,subIndex_Collection,0,"Collection").getIntValue();
  }
 
  public void setCollection(int prop_Collection) throws CacheException {

  Dataholder dh_Collection = new Dataholder(prop_Collection);
  mInternal.setProperty(index_Collection,subIndex_Collection,setIndex_Collection,0,"Collection",dh_Collection);
  }


  /**
   * CollectionType is an int property at 10; CreatePrimPropertyArray below sends its own
   * collectionType argument as a separate value.
   */
  private static int index_CollectionType = 10;
  private static int subIndex_CollectionType = 0;
  private static int setIndex_CollectionType = 10; 

  public static void checkCollectionTypeValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "CollectionType",index_CollectionType,subIndex_CollectionType,setIndex_CollectionType);
  }
 
  public int getCollectionType() throws CacheException {
       return mInternal.getProperty(index_CollectionType,subIndex_CollectionType,0,"CollectionType").getIntValue();
  }
 
  public void setCollectionType(int prop_CollectionType) throws CacheException {

  Dataholder dh_CollectionType = new Dataholder(prop_CollectionType);
  mInternal.setProperty(index_CollectionType,subIndex_CollectionType,setIndex_CollectionType,0,"CollectionType",dh_CollectionType);
  }


  /**
   * ColumnNumber uses 11 for both reading and writing; the next property, Container, is written at
   * 12.
   */
  private static int index_ColumnNumber = 11;
  private static int subIndex_ColumnNumber = 0;
  private static int setIndex_ColumnNumber = 11; 

  public static void checkColumnNumberValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "ColumnNumber",index_ColumnNumber,subIndex_ColumnNumber,setIndex_ColumnNumber);
  }
 
  public int getColumnNumber() throws CacheException {
       return mInternal.getProperty(index_ColumnNumber,subIndex_ColumnNumber,0,"ColumnNumber").getIntValue();
  }
 
  public void setColumnNumber(int prop_ColumnNumber) throws CacheException {

  Dataholder dh_ColumnNumber = new Dataholder(prop_ColumnNumber);
  mInternal.setProperty(index_ColumnNumber,subIndex_ColumnNumber,setIndex_ColumnNumber,0,"ColumnNumber",dh_ColumnNumber);
  }


  /**
   * Object-valued properties differ from the rest: setIndex is one less than index (13 and 12
   * here, and the same gap for EJBFlags, EmbeddedType, FirstMember, LastEmbedded, Methods and
   * ParentCollection), so swapping index and setIndex in a getter or setter would address another
   * slot.
   */
  private static int index_Container = 13;
  private static int subIndex_Container = 0;
  private static int setIndex_Container = 12; 

  /**
   * The check is given both the read index 13 and the write index 12, so both numbers are tested
   * against the server definition.
   */
  public static void checkContainerValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "Container",index_Container,subIndex_Container,setIndex_Container);
  }
 
  /**
   * Object-valued read: passes 1 in the fourth position instead of 0 and asks the holder for a
   * CacheObject rather than a primitive.
   */
  public EJBProperty getContainer() throws CacheException {
       CacheObject obj = mInternal.getProperty(index_Container,subIndex_Container,1,"Container").getCacheObject();
       // An unset reference comes back as a null CacheObject, and the getter then returns null
       // instead of calling newJavaInstance on it.
       if (obj == null) return null;
       // The cast assumes the server object maps to an EJBProperty; a different Java class from
       // newJavaInstance would raise a ClassCastException here.
       return (EJBProperty)obj.newJavaInstance();
  }
 
  /**
   * Writes at setIndex 12 with the same 1 flag the getter uses; the whole EJBProperty wrapper is
   * placed in the Dataholder.
   */
  public void setContainer(EJBProperty prop_Container) throws CacheException {

  Dataholder dh_Container = new Dataholder(prop_Container);
  mInternal.setProperty(index_Container,subIndex_Container,setIndex_Container,1,"Container",dh_Container);
  }


  /**
   * ContainerField is a String at 14; SetLastEmbedded below also takes a containerField string,
   * which it passes as a method argument.
   */
  private static int index_ContainerField = 14;
  private static int subIndex_ContainerField = 0;
  private static int setIndex_ContainerField = 14; 

  public static void checkContainerFieldValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "ContainerField",index_ContainerField,subIndex_ContainerField,setIndex_ContainerField);
  }
 
  public String getContainerField() throws CacheException {
       return mInternal.getProperty(index_ContainerField,subIndex_ContainerField,0,"ContainerField").getString();
  }
 
  public void setContainerField(String prop_ContainerField) throws CacheException {

  Dataholder dh_ContainerField = new Dataholder(prop_ContainerField);
  mInternal.setProperty(index_ContainerField,subIndex_ContainerField,setIndex_ContainerField,0,"ContainerField",dh_ContainerField);
  }


  /**
   * ContainingClass is a String at 15; CreateProperty below takes a containingClass argument of
   * the same type.
   */
  private static int index_ContainingClass = 15;
  private static int subIndex_ContainingClass = 0;
  private static int setIndex_ContainingClass = 15; 

  public static void checkContainingClassValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "ContainingClass",index_ContainingClass,subIndex_ContainingClass,setIndex_ContainingClass);
  }
 
  public String getContainingClass() throws CacheException {
       return mInternal.getProperty(index_ContainingClass,subIndex_ContainingClass,0,"ContainingClass").getString();
  }
 
  public void setContainingClass(String prop_ContainingClass) throws CacheException {

  Dataholder dh_ContainingClass = new Dataholder(prop_ContainingClass);
  mInternal.setProperty(index_ContainingClass,subIndex_ContainingClass,setIndex_ContainingClass,0,"ContainingClass",dh_ContainingClass);
  }


  /**
   * DataType is a String at 16; the next property, EJBFlags, is read at 18 and written at 17.
   */
  private static int index_DataType = 16;
  private static int subIndex_DataType = 0;
  private static int setIndex_DataType = 16; 

  public static void checkDataTypeValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "DataType",index_DataType,subIndex_DataType,setIndex_DataType);
  }
 
  public String getDataType() throws CacheException {
       return mInternal.getProperty(index_DataType,subIndex_DataType,0,"DataType").getString();
  }
 
  public void setDataType(String prop_DataType) throws CacheException {

  Dataholder dh_DataType = new Dataholder(prop_DataType);
  mInternal.setProperty(index_DataType,subIndex_DataType,setIndex_DataType,0,"DataType",dh_DataType);
  }


  /**
   * EJBFlags is object-valued: read at 18, written at 17, and converted through newJavaInstance to
   * the EJBFlags wrapper.
   */
  private static int index_EJBFlags = 18;
  private static int subIndex_EJBFlags = 0;
  private static int setIndex_EJBFlags = 17; 

  public static void checkEJBFlagsValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "EJBFlags",index_EJBFlags,subIndex_EJBFlags,setIndex_EJBFlags);
  }
 
  /**
   * Returns null when the property holds no object; otherwise a new wrapper produced by
   * newJavaInstance.
   */
  public EJBFlags getEJBFlags() throws CacheException {
       CacheObject obj = mInternal.getProperty(index_EJBFlags,subIndex_EJBFlags,1,"EJBFlags").getCacheObject();
       if (obj == null) return null;
       return (EJBFlags)obj.newJavaInstance();
  }
 
  public void setEJBFlags(EJBFlags prop_EJBFlags) throws CacheException {

  Dataholder dh_EJBFlags = new Dataholder(prop_EJBFlags);
  mInternal.setProperty(index_EJBFlags,subIndex_EJBFlags,setIndex_EJBFlags,1,"EJBFlags",dh_EJBFlags);
  }


  /**
   * ElementType is a String at 19; it is not object-valued, so both of its ints are 19.
   */
  private static int index_ElementType = 19;
  private static int subIndex_ElementType = 0;
  private static int setIndex_ElementType = 19; 

  public static void checkElementTypeValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "ElementType",index_ElementType,subIndex_ElementType,setIndex_ElementType);
  }
 
  public String getElementType() throws CacheException {
       return mInternal.getProperty(index_ElementType,subIndex_ElementType,0,"ElementType").getString();
  }
 
  public void setElementType(String prop_ElementType) throws CacheException {

  Dataholder dh_ElementType = new Dataholder(prop_ElementType);
  mInternal.setProperty(index_ElementType,subIndex_ElementType,setIndex_ElementType,0,"ElementType",dh_ElementType);
  }


  /**
   * EmbeddedType is object-valued and returns an EJBSerial wrapper; read index 21, write index 20.
   */
  private static int index_EmbeddedType = 21;
  private static int subIndex_EmbeddedType = 0;
  private static int setIndex_EmbeddedType = 20; 

  public static void checkEmbeddedTypeValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "EmbeddedType",index_EmbeddedType,subIndex_EmbeddedType,setIndex_EmbeddedType);
  }
 
  /**
   * Same null check and cast pattern as getContainer, but the cast is to EJBSerial, so the server
   * object must map to that Java class.
   */
  public EJBSerial getEmbeddedType() throws CacheException {
       CacheObject obj = mInternal.getProperty(index_EmbeddedType,subIndex_EmbeddedType,1,"EmbeddedType").getCacheObject();
       if (obj == null) return null;
       return (EJBSerial)obj.newJavaInstance();
  }
 
  public void setEmbeddedType(EJBSerial prop_EmbeddedType) throws CacheException {

  Dataholder dh_EmbeddedType = new Dataholder(prop_EmbeddedType);
  mInternal.setProperty(index_EmbeddedType,subIndex_EmbeddedType,setIndex_EmbeddedType,1,"EmbeddedType",dh_EmbeddedType);
  }


  /**
   * FirstMember points to another EJBProperty: read at 23, written at 22.
   */
  private static int index_FirstMember = 23;
  private static int subIndex_FirstMember = 0;
  private static int setIndex_FirstMember = 22; 

  public static void checkFirstMemberValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "FirstMember",index_FirstMember,subIndex_FirstMember,setIndex_FirstMember);
  }
 
  /**
   * Can return null; a non-null result is a new EJBProperty wrapper from newJavaInstance.
   */
  public EJBProperty getFirstMember() throws CacheException {
       CacheObject obj = mInternal.getProperty(index_FirstMember,subIndex_FirstMember,1,"FirstMember").getCacheObject();
       if (obj == null) return null;
       return (EJBProperty)obj.newJavaInstance();
  }
 
  public void setFirstMember(EJBProperty prop_FirstMember) throws CacheException {

  Dataholder dh_FirstMember = new Dataholder(prop_FirstMember);
  mInternal.setProperty(index_FirstMember,subIndex_FirstMember,setIndex_FirstMember,1,"FirstMember",dh_FirstMember);
  }


  /**
   * FullChildTableName is a String at 24, separate from ChildTableName at 5.
   */
  private static int index_FullChildTableName = 24;
  private static int subIndex_FullChildTableName = 0;
  private static int setIndex_FullChildTableName = 24; 

  public static void checkFullChildTableNameValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "FullChildTableName",index_FullChildTableName,subIndex_FullChildTableName,setIndex_FullChildTableName);
  }
 
  public String getFullChildTableName() throws CacheException {
       return mInternal.getProperty(index_FullChildTableName,subIndex_FullChildTableName,0,"FullChildTableName").getString();
  }
 
  public void setFullChildTableName(String prop_FullChildTableName) throws CacheException {

  Dataholder dh_FullChildTableName = new Dataholder(prop_FullChildTableName);
  mInternal.setProperty(index_FullChildTableName,subIndex_FullChildTableName,setIndex_FullChildTableName,0,"FullChildTableName",dh_FullChildTableName);
  }


  /**
   * Hidden is exchanged as an int, not a boolean, so callers compare against numbers.
   */
  private static int index_Hidden = 25;
  private static int subIndex_Hidden = 0;
  private static int setIndex_Hidden = 25; 

  public static void checkHiddenValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "Hidden",index_Hidden,subIndex_Hidden,setIndex_Hidden);
  }
 
  public int getHidden() throws CacheException {
       return mInternal.getProperty(index_Hidden,subIndex_Hidden,0,"Hidden").getIntValue();
  }
 
  public void setHidden(int prop_Hidden) throws CacheException {

  Dataholder dh_Hidden = new Dataholder(prop_Hidden);
  mInternal.setProperty(index_Hidden,subIndex_Hidden,setIndex_Hidden,0,"Hidden",dh_Hidden);
  }


  /**
   * IDJDBCCode is an int at 26; JDBCCode (37) and KeyJDBCCode (38) are separate int properties.
   */
  private static int index_IDJDBCCode = 26;
  private static int subIndex_IDJDBCCode = 0;
  private static int setIndex_IDJDBCCode = 26; 

  public static void checkIDJDBCCodeValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "IDJDBCCode",index_IDJDBCCode,subIndex_IDJDBCCode,setIndex_IDJDBCCode);
  }
 
  public int getIDJDBCCode() throws CacheException {
       return mInternal.getProperty(index_IDJDBCCode,subIndex_IDJDBCCode,0,"IDJDBCCode").getIntValue();
  }
 
  public void setIDJDBCCode(int prop_IDJDBCCode) throws CacheException {

  Dataholder dh_IDJDBCCode = new Dataholder(prop_IDJDBCCode);
  mInternal.setProperty(index_IDJDBCCode,subIndex_IDJDBCCode,setIndex_IDJDBCCode,0,"IDJDBCCode",dh_IDJDBCCode);
  }


  /**
   * Insertable is a boolean property at 27; GetInsertable further down is a separate server
   * instance method.
   */
  private static int index_Insertable = 27;
  private static int subIndex_Insertable = 0;
  private static int setIndex_Insertable = 27; 

  public static void checkInsertableValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "Insertable",index_Insertable,subIndex_Insertable,setIndex_Insertable);
  }
 
  /**
   * Booleans are read with getBooleanValue and written by wrapping a Java boolean in a Dataholder.
   */
  public boolean getInsertable() throws CacheException {
       return mInternal.getProperty(index_Insertable,subIndex_Insertable,0,"Insertable").getBooleanValue();
  }
 
  public void setInsertable(boolean prop_Insertable) throws CacheException {

  Dataholder dh_Insertable = new Dataholder(prop_Insertable);
  mInternal.setProperty(index_Insertable,subIndex_Insertable,setIndex_Insertable,0,"Insertable",dh_Insertable);
  }


  /**
   * Inverse is a String at 28; CreateProperty below also takes an inverse argument as a string.
   */
  private static int index_Inverse = 28;
  private static int subIndex_Inverse = 0;
  private static int setIndex_Inverse = 28; 

  public static void checkInverseValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "Inverse",index_Inverse,subIndex_Inverse,setIndex_Inverse);
  }
 
  public String getInverse() throws CacheException {
       return mInternal.getProperty(index_Inverse,subIndex_Inverse,0,"Inverse").getString();
  }
 
  public void setInverse(String prop_Inverse) throws CacheException {

  Dataholder dh_Inverse = new Dataholder(prop_Inverse);
  mInternal.setProperty(index_Inverse,subIndex_Inverse,setIndex_Inverse,0,"Inverse",dh_Inverse);
  }


  /**
   * The Is* properties from 29 to 36 are all booleans with equal read and write indexes.
   */
  private static int index_IsChildTable = 29;
  private static int subIndex_IsChildTable = 0;
  private static int setIndex_IsChildTable = 29; 

  public static void checkIsChildTableValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "IsChildTable",index_IsChildTable,subIndex_IsChildTable,setIndex_IsChildTable);
  }
 
  public boolean getIsChildTable() throws CacheException {
       return mInternal.getProperty(index_IsChildTable,subIndex_IsChildTable,0,"IsChildTable").getBooleanValue();
  }
 
  public void setIsChildTable(boolean prop_IsChildTable) throws CacheException {

  Dataholder dh_IsChildTable = new Dataholder(prop_IsChildTable);
  mInternal.setProperty(index_IsChildTable,subIndex_IsChildTable,setIndex_IsChildTable,0,"IsChildTable",dh_IsChildTable);
  }


  private static int index_IsEmbedded = 30;
  private static int subIndex_IsEmbedded = 0;
  private static int setIndex_IsEmbedded = 30; 

  public static void checkIsEmbeddedValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "IsEmbedded",index_IsEmbedded,subIndex_IsEmbedded,setIndex_IsEmbedded);
  }
 
  public boolean getIsEmbedded() throws CacheException {
       return mInternal.getProperty(index_IsEmbedded,subIndex_IsEmbedded,0,"IsEmbedded").getBooleanValue();
  }
 
  public void setIsEmbedded(boolean prop_IsEmbedded) throws CacheException {

  Dataholder dh_IsEmbedded = new Dataholder(prop_IsEmbedded);
  mInternal.setProperty(index_IsEmbedded,subIndex_IsEmbedded,setIndex_IsEmbedded,0,"IsEmbedded",dh_IsEmbedded);
  }


  /**
   * IsID is a stored boolean at 31; GetID below is a static server method that picks a property
   * from an array.
   */
  private static int index_IsID = 31;
  private static int subIndex_IsID = 0;
  private static int setIndex_IsID = 31; 

  public static void checkIsIDValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "IsID",index_IsID,subIndex_IsID,setIndex_IsID);
  }
 
  public boolean getIsID() throws CacheException {
       return mInternal.getProperty(index_IsID,subIndex_IsID,0,"IsID").getBooleanValue();
  }
 
  public void setIsID(boolean prop_IsID) throws CacheException {

  Dataholder dh_IsID = new Dataholder(prop_IsID);
  mInternal.setProperty(index_IsID,subIndex_IsID,setIndex_IsID,0,"IsID",dh_IsID);
  }


  /**
   * IsMany is a stored boolean at 32; CreateProperty below takes an isMany argument of the same
   * type.
   */
  private static int index_IsMany = 32;
  private static int subIndex_IsMany = 0;
  private static int setIndex_IsMany = 32; 

  public static void checkIsManyValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "IsMany",index_IsMany,subIndex_IsMany,setIndex_IsMany);
  }
 
  public boolean getIsMany() throws CacheException {
       return mInternal.getProperty(index_IsMany,subIndex_IsMany,0,"IsMany").getBooleanValue();
  }
 
  public void setIsMany(boolean prop_IsMany) throws CacheException {

  Dataholder dh_IsMany = new Dataholder(prop_IsMany);
  mInternal.setProperty(index_IsMany,subIndex_IsMany,setIndex_IsMany,0,"IsMany",dh_IsMany);
  }


  private static int index_IsNestedSerial = 33;
  private static int subIndex_IsNestedSerial = 0;
  private static int setIndex_IsNestedSerial = 33; 

  public static void checkIsNestedSerialValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "IsNestedSerial",index_IsNestedSerial,subIndex_IsNestedSerial,setIndex_IsNestedSerial);
  }
 
  public boolean getIsNestedSerial() throws CacheException {
       return mInternal.getProperty(index_IsNestedSerial,subIndex_IsNestedSerial,0,"IsNestedSerial").getBooleanValue();
  }
 
  public void setIsNestedSerial(boolean prop_IsNestedSerial) throws CacheException {

  Dataholder dh_IsNestedSerial = new Dataholder(prop_IsNestedSerial);
  mInternal.setProperty(index_IsNestedSerial,subIndex_IsNestedSerial,setIndex_IsNestedSerial,0,"IsNestedSerial",dh_IsNestedSerial);
  }


  private static int index_IsRelationship = 34;
  private static int subIndex_IsRelationship = 0;
  private static int setIndex_IsRelationship = 34; 

  public static void checkIsRelationshipValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "IsRelationship",index_IsRelationship,subIndex_IsRelationship,setIndex_IsRelationship);
  }
 
  public boolean getIsRelationship() throws CacheException {
       return mInternal.getProperty(index_IsRelationship,subIndex_IsRelationship,0,"IsRelationship").getBooleanValue();
  }
 
  public void setIsRelationship(boolean prop_IsRelationship) throws CacheException {

  Dataholder dh_IsRelationship = new Dataholder(prop_IsRelationship);
  mInternal.setProperty(index_IsRelationship,subIndex_IsRelationship,setIndex_IsRelationship,0,"IsRelationship",dh_IsRelationship);
  }


  /**
   * IsSerial is a stored boolean at 35, separate from IsTrulySerial at 36 and IsNestedSerial at
   * 33.
   */
  private static int index_IsSerial = 35;
  private static int subIndex_IsSerial = 0;
  private static int setIndex_IsSerial = 35; 

  public static void checkIsSerialValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "IsSerial",index_IsSerial,subIndex_IsSerial,setIndex_IsSerial);
  }
 
  public boolean getIsSerial() throws CacheException {
       return mInternal.getProperty(index_IsSerial,subIndex_IsSerial,0,"IsSerial").getBooleanValue();
  }
 
  public void setIsSerial(boolean prop_IsSerial) throws CacheException {

  Dataholder dh_IsSerial = new Dataholder(prop_IsSerial);
  mInternal.setProperty(index_IsSerial,subIndex_IsSerial,setIndex_IsSerial,0,"IsSerial",dh_IsSerial);
  }


  private static int index_IsTrulySerial = 36;
  private static int subIndex_IsTrulySerial = 0;
  private static int setIndex_IsTrulySerial = 36; 

  public static void checkIsTrulySerialValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "IsTrulySerial",index_IsTrulySerial,subIndex_IsTrulySerial,setIndex_IsTrulySerial);
  }
 
  public boolean getIsTrulySerial() throws CacheException {
       return mInternal.getProperty(index_IsTrulySerial,subIndex_IsTrulySerial,0,"IsTrulySerial").getBooleanValue();
  }
 
  public void setIsTrulySerial(boolean prop_IsTrulySerial) throws CacheException {

  Dataholder dh_IsTrulySerial = new Dataholder(prop_IsTrulySerial);
  mInternal.setProperty(index_IsTrulySerial,subIndex_IsTrulySerial,setIndex_IsTrulySerial,0,"IsTrulySerial",dh_IsTrulySerial);
  }


  /**
   * JDBCCode is an int at 37; CreateProperty takes a jdbcType string argument, which is a
   * different value.
   */
  private static int index_JDBCCode = 37;
  private static int subIndex_JDBCCode = 0;
  private static int setIndex_JDBCCode = 37; 

  public static void checkJDBCCodeValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "JDBCCode",index_JDBCCode,subIndex_JDBCCode,setIndex_JDBCCode);
  }
 
  public int getJDBCCode() throws CacheException {
       return mInternal.getProperty(index_JDBCCode,subIndex_JDBCCode,0,"JDBCCode").getIntValue();
  }
 
  public void setJDBCCode(int prop_JDBCCode) throws CacheException {

  Dataholder dh_JDBCCode = new Dataholder(prop_JDBCCode);
  mInternal.setProperty(index_JDBCCode,subIndex_JDBCCode,setIndex_JDBCCode,0,"JDBCCode",dh_JDBCCode);
  }


  private static int index_KeyJDBCCode = 38;
  private static int subIndex_KeyJDBCCode = 0;
  private static int setIndex_KeyJDBCCode = 38; 

  public static void checkKeyJDBCCodeValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "KeyJDBCCode",index_KeyJDBCCode,subIndex_KeyJDBCCode,setIndex_KeyJDBCCode);
  }
 
  public int getKeyJDBCCode() throws CacheException {
       return mInternal.getProperty(index_KeyJDBCCode,subIndex_KeyJDBCCode,0,"KeyJDBCCode").getIntValue();
  }
 
  public void setKeyJDBCCode(int prop_KeyJDBCCode) throws CacheException {

  Dataholder dh_KeyJDBCCode = new Dataholder(prop_KeyJDBCCode);
  mInternal.setProperty(index_KeyJDBCCode,subIndex_KeyJDBCCode,setIndex_KeyJDBCCode,0,"KeyJDBCCode",dh_KeyJDBCCode);
  }


  /**
   * LastEmbedded is object-valued: read at 40, written at 39. The static SetLastEmbedded method
   * below takes a string instead and runs on the server.
   */
  private static int index_LastEmbedded = 40;
  private static int subIndex_LastEmbedded = 0;
  private static int setIndex_LastEmbedded = 39; 

  public static void checkLastEmbeddedValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "LastEmbedded",index_LastEmbedded,subIndex_LastEmbedded,setIndex_LastEmbedded);
  }
 
  /**
   * Returns null when unset, otherwise a new EJBProperty wrapper.
   */
  public EJBProperty getLastEmbedded() throws CacheException {
       CacheObject obj = mInternal.getProperty(index_LastEmbedded,subIndex_LastEmbedded,1,"LastEmbedded").getCacheObject();
       if (obj == null) return null;
       return (EJBProperty)obj.newJavaInstance();
  }
 
  public void setLastEmbedded(EJBProperty prop_LastEmbedded) throws CacheException {

  Dataholder dh_LastEmbedded = new Dataholder(prop_LastEmbedded);
  mInternal.setProperty(index_LastEmbedded,subIndex_LastEmbedded,setIndex_LastEmbedded,1,"LastEmbedded",dh_LastEmbedded);
  }


  /**
   * LoadChildTable is a String at 41; CalcLoadChildTable below is a server class method and
   * returns its own string.
   */
  private static int index_LoadChildTable = 41;
  private static int subIndex_LoadChildTable = 0;
  private static int setIndex_LoadChildTable = 41; 

  public static void checkLoadChildTableValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "LoadChildTable",index_LoadChildTable,subIndex_LoadChildTable,setIndex_LoadChildTable);
  }
 
  public String getLoadChildTable() throws CacheException {
       return mInternal.getProperty(index_LoadChildTable,subIndex_LoadChildTable,0,"LoadChildTable").getString();
  }
 
  public void setLoadChildTable(String prop_LoadChildTable) throws CacheException {

  Dataholder dh_LoadChildTable = new Dataholder(prop_LoadChildTable);
  mInternal.setProperty(index_LoadChildTable,subIndex_LoadChildTable,setIndex_LoadChildTable,0,"LoadChildTable",dh_LoadChildTable);
  }


  /**
   * ManyJavaType is a String at 42; the next property, Methods, is read at 44 and its check is
   * given 43 as the write index.
   */
  private static int index_ManyJavaType = 42;
  private static int subIndex_ManyJavaType = 0;
  private static int setIndex_ManyJavaType = 42; 

  public static void checkManyJavaTypeValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "ManyJavaType",index_ManyJavaType,subIndex_ManyJavaType,setIndex_ManyJavaType);
  }
 
  public String getManyJavaType() throws CacheException {
       return mInternal.getProperty(index_ManyJavaType,subIndex_ManyJavaType,0,"ManyJavaType").getString();
  }
 
  public void setManyJavaType(String prop_ManyJavaType) throws CacheException {

  Dataholder dh_ManyJavaType = new Dataholder(prop_ManyJavaType);
  mInternal.setProperty(index_ManyJavaType,subIndex_ManyJavaType,setIndex_ManyJavaType,0,"ManyJavaType",dh_ManyJavaType);
  }


  /**
   * Methods has a getter and a check method but no setter in this class, so setIndex 43 is only
   * used by checkMethodsValid.
   */
  private static int index_Methods = 44;
  private static int subIndex_Methods = 0;
  private static int setIndex_Methods = 43; 

  public static void checkMethodsValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "Methods",index_Methods,subIndex_Methods,setIndex_Methods);
  }
 
  /**
   * The returned object is cast to java.util.Map; a server value whose Java instance is not a Map
   * fails with a ClassCastException, and an unset value returns null.
   */
  public Map getMethods() throws CacheException {
       CacheObject obj = mInternal.getProperty(index_Methods,subIndex_Methods,1,"Methods").getCacheObject();
       if (obj == null) return null;
       return (Map)obj.newJavaInstance();
  }
 

  /**
   * Name is a String at 45; the named constructor's name argument goes to newCacheObject and does
   * not pass through this property.
   */
  private static int index_Name = 45;
  private static int subIndex_Name = 0;
  private static int setIndex_Name = 45; 

  public static void checkNameValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "Name",index_Name,subIndex_Name,setIndex_Name);
  }
 
  public String getName() throws CacheException {
       return mInternal.getProperty(index_Name,subIndex_Name,0,"Name").getString();
  }
 
  public void setName(String prop_Name) throws CacheException {

  Dataholder dh_Name = new Dataholder(prop_Name);
  mInternal.setProperty(index_Name,subIndex_Name,setIndex_Name,0,"Name",dh_Name);
  }


  /**
   * OriginatingProperty is a String at 46; TrueOriginatingProperty is a separate String at 66.
   */
  private static int index_OriginatingProperty = 46;
  private static int subIndex_OriginatingProperty = 0;
  private static int setIndex_OriginatingProperty = 46; 

  public static void checkOriginatingPropertyValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "OriginatingProperty",index_OriginatingProperty,subIndex_OriginatingProperty,setIndex_OriginatingProperty);
  }
 
  public String getOriginatingProperty() throws CacheException {
       return mInternal.getProperty(index_OriginatingProperty,subIndex_OriginatingProperty,0,"OriginatingProperty").getString();
  }
 
  public void setOriginatingProperty(String prop_OriginatingProperty) throws CacheException {

  Dataholder dh_OriginatingProperty = new Dataholder(prop_OriginatingProperty);
  mInternal.setProperty(index_OriginatingProperty,subIndex_OriginatingProperty,setIndex_OriginatingProperty,0,"OriginatingProperty",dh_OriginatingProperty);
  }


  /**
   * ParentCollection is object-valued: read at 48, written at 47.
   */
  private static int index_ParentCollection = 48;
  private static int subIndex_ParentCollection = 0;
  private static int setIndex_ParentCollection = 47; 

  public static void checkParentCollectionValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "ParentCollection",index_ParentCollection,subIndex_ParentCollection,setIndex_ParentCollection);
  }
 
  /**
   * Returns null when unset; otherwise the server object is wrapped as an EJBProperty.
   */
  public EJBProperty getParentCollection() throws CacheException {
       CacheObject obj = mInternal.getProperty(index_ParentCollection,subIndex_ParentCollection,1,"ParentCollection").getCacheObject();
       if (obj == null) return null;
       return (EJBProperty)obj.newJavaInstance();
  }
 
  public void setParentCollection(EJBProperty prop_ParentCollection) throws CacheException {

  Dataholder dh_ParentCollection = new Dataholder(prop_ParentCollection);
  mInternal.setProperty(index_ParentCollection,subIndex_ParentCollection,setIndex_ParentCollection,1,"ParentCollection",dh_ParentCollection);
  }


  /**
   * ParentTable is a String at 49; the next property, Reference, uses 51.
   */
  private static int index_ParentTable = 49;
  private static int subIndex_ParentTable = 0;
  private static int setIndex_ParentTable = 49; 

  public static void checkParentTableValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "ParentTable",index_ParentTable,subIndex_ParentTable,setIndex_ParentTable);
  }
 
  public String getParentTable() throws CacheException {
       return mInternal.getProperty(index_ParentTable,subIndex_ParentTable,0,"ParentTable").getString();
  }
 
  public void setParentTable(String prop_ParentTable) throws CacheException {

  Dataholder dh_ParentTable = new Dataholder(prop_ParentTable);
  mInternal.setProperty(index_ParentTable,subIndex_ParentTable,setIndex_ParentTable,0,"ParentTable",dh_ParentTable);
  }


  /**
   * Reference is a String at 51 for both reading and writing.
   */
  private static int index_Reference = 51;
  private static int subIndex_Reference = 0;
  private static int setIndex_Reference = 51; 

  public static void checkReferenceValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "Reference",index_Reference,subIndex_Reference,setIndex_Reference);
  }
 
  public String getReference() throws CacheException {
       return mInternal.getProperty(index_Reference,subIndex_Reference,0,"Reference").getString();
  }
 
  public void setReference(String prop_Reference) throws CacheException {

  Dataholder dh_Reference = new Dataholder(prop_Reference);
  mInternal.setProperty(index_Reference,subIndex_Reference,setIndex_Reference,0,"Reference",dh_Reference);
  }


  /**
   * ReferenceClass is a String at 52; GetReferenceType below is a server instance method.
   */
  private static int index_ReferenceClass = 52;
  private static int subIndex_ReferenceClass = 0;
  private static int setIndex_ReferenceClass = 52; 

  public static void checkReferenceClassValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "ReferenceClass",index_ReferenceClass,subIndex_ReferenceClass,setIndex_ReferenceClass);
  }
 
  public String getReferenceClass() throws CacheException {
       return mInternal.getProperty(index_ReferenceClass,subIndex_ReferenceClass,0,"ReferenceClass").getString();
  }
 
  public void setReferenceClass(String prop_ReferenceClass) throws CacheException {

  Dataholder dh_ReferenceClass = new Dataholder(prop_ReferenceClass);
  mInternal.setProperty(index_ReferenceClass,subIndex_ReferenceClass,setIndex_ReferenceClass,0,"ReferenceClass",dh_ReferenceClass);
  }


  private static int index_RelationshipClass = 53;
  private static int subIndex_RelationshipClass = 0;
  private static int setIndex_RelationshipClass = 53; 

  public static void checkRelationshipClassValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "RelationshipClass",index_RelationshipClass,subIndex_RelationshipClass,setIndex_RelationshipClass);
  }
 
  public String getRelationshipClass() throws CacheException {
       return mInternal.getProperty(index_RelationshipClass,subIndex_RelationshipClass,0,"RelationshipClass").getString();
  }
 
  public void setRelationshipClass(String prop_RelationshipClass) throws CacheException {

  Dataholder dh_RelationshipClass = new Dataholder(prop_RelationshipClass);
  mInternal.setProperty(index_RelationshipClass,subIndex_RelationshipClass,setIndex_RelationshipClass,0,"RelationshipClass",dh_RelationshipClass);
  }


  private static int index_RelationshipTable = 54;
  private static int subIndex_RelationshipTable = 0;
  private static int setIndex_RelationshipTable = 54; 

  public static void checkRelationshipTableValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "RelationshipTable",index_RelationshipTable,subIndex_RelationshipTable,setIndex_RelationshipTable);
  }
 
  public String getRelationshipTable() throws CacheException {
       return mInternal.getProperty(index_RelationshipTable,subIndex_RelationshipTable,0,"RelationshipTable").getString();
  }
 
  public void setRelationshipTable(String prop_RelationshipTable) throws CacheException {

  Dataholder dh_RelationshipTable = new Dataholder(prop_RelationshipTable);
  mInternal.setProperty(index_RelationshipTable,subIndex_RelationshipTable,setIndex_RelationshipTable,0,"RelationshipTable",dh_RelationshipTable);
  }


  /**
   * Required is a String property here, while GetRequired below returns a boolean from a server
   * method; the two are read differently.
   */
  private static int index_Required = 55;
  private static int subIndex_Required = 0;
  private static int setIndex_Required = 55; 

  public static void checkRequiredValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "Required",index_Required,subIndex_Required,setIndex_Required);
  }
 
  public String getRequired() throws CacheException {
       return mInternal.getProperty(index_Required,subIndex_Required,0,"Required").getString();
  }
 
  public void setRequired(String prop_Required) throws CacheException {

  Dataholder dh_Required = new Dataholder(prop_Required);
  mInternal.setProperty(index_Required,subIndex_Required,setIndex_Required,0,"Required",dh_Required);
  }


  /**
   * The Save* properties from 56 to 59 mirror ContainerField, IsChildTable, Name and
   * SkipChildTableField with their own addresses, so writing one does not change the other.
   */
  private static int index_SaveContainerField = 56;
  private static int subIndex_SaveContainerField = 0;
  private static int setIndex_SaveContainerField = 56; 

  public static void checkSaveContainerFieldValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "SaveContainerField",index_SaveContainerField,subIndex_SaveContainerField,setIndex_SaveContainerField);
  }
 
  public String getSaveContainerField() throws CacheException {
       return mInternal.getProperty(index_SaveContainerField,subIndex_SaveContainerField,0,"SaveContainerField").getString();
  }
 
  public void setSaveContainerField(String prop_SaveContainerField) throws CacheException {

  Dataholder dh_SaveContainerField = new Dataholder(prop_SaveContainerField);
  mInternal.setProperty(index_SaveContainerField,subIndex_SaveContainerField,setIndex_SaveContainerField,0,"SaveContainerField",dh_SaveContainerField);
  }


  private static int index_SaveIsChildTable = 57;
  private static int subIndex_SaveIsChildTable = 0;
  private static int setIndex_SaveIsChildTable = 57; 

  public static void checkSaveIsChildTableValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "SaveIsChildTable",index_SaveIsChildTable,subIndex_SaveIsChildTable,setIndex_SaveIsChildTable);
  }
 
  /**
   * Boolean read at 57, independent of IsChildTable at 29.
   */
  public boolean getSaveIsChildTable() throws CacheException {
       return mInternal.getProperty(index_SaveIsChildTable,subIndex_SaveIsChildTable,0,"SaveIsChildTable").getBooleanValue();
  }
 
  public void setSaveIsChildTable(boolean prop_SaveIsChildTable) throws CacheException {

  Dataholder dh_SaveIsChildTable = new Dataholder(prop_SaveIsChildTable);
  mInternal.setProperty(index_SaveIsChildTable,subIndex_SaveIsChildTable,setIndex_SaveIsChildTable,0,"SaveIsChildTable",dh_SaveIsChildTable);
  }


  private static int index_SaveName = 58;
  private static int subIndex_SaveName = 0;
  private static int setIndex_SaveName = 58; 

  public static void checkSaveNameValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "SaveName",index_SaveName,subIndex_SaveName,setIndex_SaveName);
  }
 
  public String getSaveName() throws CacheException {
       return mInternal.getProperty(index_SaveName,subIndex_SaveName,0,"SaveName").getString();
  }
 
  public void setSaveName(String prop_SaveName) throws CacheException {

  Dataholder dh_SaveName = new Dataholder(prop_SaveName);
  mInternal.setProperty(index_SaveName,subIndex_SaveName,setIndex_SaveName,0,"SaveName",dh_SaveName);
  }


  private static int index_SaveSkipChildTableField = 59;
  private static int subIndex_SaveSkipChildTableField = 0;
  private static int setIndex_SaveSkipChildTableField = 59; 

  public static void checkSaveSkipChildTableFieldValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "SaveSkipChildTableField",index_SaveSkipChildTableField,subIndex_SaveSkipChildTableField,setIndex_SaveSkipChildTableField);
  }
 
  public boolean getSaveSkipChildTableField() throws CacheException {
       return mInternal.getProperty(index_SaveSkipChildTableField,subIndex_SaveSkipChildTableField,0,"SaveSkipChildTableField").getBooleanValue();
  }
 
  public void setSaveSkipChildTableField(boolean prop_SaveSkipChildTableField) throws CacheException {

  Dataholder dh_SaveSkipChildTableField = new Dataholder(prop_SaveSkipChildTableField);
  mInternal.setProperty(index_SaveSkipChildTableField,subIndex_SaveSkipChildTableField,setIndex_SaveSkipChildTableField,0,"SaveSkipChildTableField",dh_SaveSkipChildTableField);
  }


  /**
   * Schema is a String at 60; CreateEmbeddedTypes below takes a schema string as a separate
   * argument.
   */
  private static int index_Schema = 60;
  private static int subIndex_Schema = 0;
  private static int setIndex_Schema = 60; 

  public static void checkSchemaValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "Schema",index_Schema,subIndex_Schema,setIndex_Schema);
  }
 
  public String getSchema() throws CacheException {
       return mInternal.getProperty(index_Schema,subIndex_Schema,0,"Schema").getString();
  }
 
  public void setSchema(String prop_Schema) throws CacheException {

  Dataholder dh_Schema = new Dataholder(prop_Schema);
  mInternal.setProperty(index_Schema,subIndex_Schema,setIndex_Schema,0,"Schema",dh_Schema);
  }


  /**
   * The Serial* String properties use 61 to 63; GetSerialField below returns a boolean from a
   * server method, while getSerialField returns this stored string.
   */
  private static int index_SerialDataType = 61;
  private static int subIndex_SerialDataType = 0;
  private static int setIndex_SerialDataType = 61; 

  public static void checkSerialDataTypeValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "SerialDataType",index_SerialDataType,subIndex_SerialDataType,setIndex_SerialDataType);
  }
 
  public String getSerialDataType() throws CacheException {
       return mInternal.getProperty(index_SerialDataType,subIndex_SerialDataType,0,"SerialDataType").getString();
  }
 
  public void setSerialDataType(String prop_SerialDataType) throws CacheException {

  Dataholder dh_SerialDataType = new Dataholder(prop_SerialDataType);
  mInternal.setProperty(index_SerialDataType,subIndex_SerialDataType,setIndex_SerialDataType,0,"SerialDataType",dh_SerialDataType);
  }


  private static int index_SerialField = 62;
  private static int subIndex_SerialField = 0;
  private static int setIndex_SerialField = 62; 

  public static void checkSerialFieldValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "SerialField",index_SerialField,subIndex_SerialField,setIndex_SerialField);
  }
 
  public String getSerialField() throws CacheException {
       return mInternal.getProperty(index_SerialField,subIndex_SerialField,0,"SerialField").getString();
  }
 
  public void setSerialField(String prop_SerialField) throws CacheException {

  Dataholder dh_SerialField = new Dataholder(prop_SerialField);
  mInternal.setProperty(index_SerialField,subIndex_SerialField,setIndex_SerialField,0,"SerialField",dh_SerialField);
  }


  private static int index_SerialType = 63;
  private static int subIndex_SerialType = 0;
  private static int setIndex_SerialType = 63; 

  public static void checkSerialTypeValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "SerialType",index_SerialType,subIndex_SerialType,setIndex_SerialType);
  }
 
  public String getSerialType() throws CacheException {
       return mInternal.getProperty(index_SerialType,subIndex_SerialType,0,"SerialType").getString();
  }
 
  public void setSerialType(String prop_SerialType) throws CacheException {

  Dataholder dh_SerialType = new Dataholder(prop_SerialType);
  mInternal.setProperty(index_SerialType,subIndex_SerialType,setIndex_SerialType,0,"SerialType",dh_SerialType);
  }


  /**
   * SkipChildTableField is a boolean at 64, separate from SaveSkipChildTableField at 59.
   */
  private static int index_SkipChildTableField = 64;
  private static int subIndex_SkipChildTableField = 0;
  private static int setIndex_SkipChildTableField = 64; 

  public static void checkSkipChildTableFieldValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "SkipChildTableField",index_SkipChildTableField,subIndex_SkipChildTableField,setIndex_SkipChildTableField);
  }
 
  public boolean getSkipChildTableField() throws CacheException {
       return mInternal.getProperty(index_SkipChildTableField,subIndex_SkipChildTableField,0,"SkipChildTableField").getBooleanValue();
  }
 
  public void setSkipChildTableField(boolean prop_SkipChildTableField) throws CacheException {

  Dataholder dh_SkipChildTableField = new Dataholder(prop_SkipChildTableField);
  mInternal.setProperty(index_SkipChildTableField,subIndex_SkipChildTableField,setIndex_SkipChildTableField,0,"SkipChildTableField",dh_SkipChildTableField);
  }


  /**
   * SwapExists is read and written as a String.
   */
  private static int index_SwapExists = 65;
  private static int subIndex_SwapExists = 0;
  private static int setIndex_SwapExists = 65; 

  public static void checkSwapExistsValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "SwapExists",index_SwapExists,subIndex_SwapExists,setIndex_SwapExists);
  }
 
  public String getSwapExists() throws CacheException {
       return mInternal.getProperty(index_SwapExists,subIndex_SwapExists,0,"SwapExists").getString();
  }
 
  public void setSwapExists(String prop_SwapExists) throws CacheException {

  Dataholder dh_SwapExists = new Dataholder(prop_SwapExists);
  mInternal.setProperty(index_SwapExists,subIndex_SwapExists,setIndex_SwapExists,0,"SwapExists",dh_SwapExists);
  }


  private static int index_TrueOriginatingProperty = 66;
  private static int subIndex_TrueOriginatingProperty = 0;
  private static int setIndex_TrueOriginatingProperty = 66; 

  public static void checkTrueOriginatingPropertyValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "TrueOriginatingProperty",index_TrueOriginatingProperty,subIndex_TrueOriginatingProperty,setIndex_TrueOriginatingProperty);
  }
 
  public String getTrueOriginatingProperty() throws CacheException {
       return mInternal.getProperty(index_TrueOriginatingProperty,subIndex_TrueOriginatingProperty,0,"TrueOriginatingProperty").getString();
  }
 
  public void setTrueOriginatingProperty(String prop_TrueOriginatingProperty) throws CacheException {

  Dataholder dh_TrueOriginatingProperty = new Dataholder(prop_TrueOriginatingProperty);
  mInternal.setProperty(index_TrueOriginatingProperty,subIndex_TrueOriginatingProperty,setIndex_TrueOriginatingProperty,0,"TrueOriginatingProperty",dh_TrueOriginatingProperty);
  }


  /**
   * Updateable is the last property, at 67; GetUpdateable below is a separate server instance
   * method.
   */
  private static int index_Updateable = 67;
  private static int subIndex_Updateable = 0;
  private static int setIndex_Updateable = 67; 

  public static void checkUpdateableValid(Database db) throws CacheException {
       checkZobjValid(db, CACHE_CLASS_NAME, "Updateable",index_Updateable,subIndex_Updateable,setIndex_Updateable);
  }
 
  public boolean getUpdateable() throws CacheException {
       return mInternal.getProperty(index_Updateable,subIndex_Updateable,0,"Updateable").getBooleanValue();
  }
 
  public void setUpdateable(boolean prop_Updateable) throws CacheException {

  Dataholder dh_Updateable = new Dataholder(prop_Updateable);
  mInternal.setProperty(index_Updateable,subIndex_Updateable,setIndex_Updateable,0,"Updateable",dh_Updateable);
  }


  /**
   * Runs the server class method %ClassName with one boolean argument and reads the result as a
   * String; RET_PRIM is used for every call here that expects a primitive result.
   */
  public static String sys_ClassName(Database db, boolean fullName) throws CacheException {

                 // The argument array is sized to match the server method's parameters; each slot
                 // is filled in order before the call.
                 Dataholder args[] = new Dataholder [1];

                 args[0] = new Dataholder(fullName);
   return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ClassName", args,Database.RET_PRIM).getString();
  }


  /**
   * Runs %Extends for className; the answer comes back as an int from getIntValue, not a boolean.
   */
  public static int sys_Extends(Database db, String className) throws CacheException {

                 Dataholder args[] = new Dataholder [1];

                 args[0] = new Dataholder(className);
   return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Extends", args,Database.RET_PRIM).getIntValue();
  }


  /**
   * Zero-argument overload: an empty Dataholder array is sent, so the server method runs with no
   * parameter value.
   */
  public static String sys_GetParameter(Database db) throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter", args,Database.RET_PRIM).getString();
  }


  /**
   * Same server method as the overload above, with paramName in the first slot.
   */
  public static String sys_GetParameter(Database db, String paramName) throws CacheException {

                 Dataholder args[] = new Dataholder [1];

                 args[0] = new Dataholder(paramName);
   return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter", args,Database.RET_PRIM).getString();
  }


  /**
   * Runs %IsA with className and returns the int result.
   */
  public static int sys_IsA(Database db, String className) throws CacheException {

                 Dataholder args[] = new Dataholder [1];

                 args[0] = new Dataholder(className);
   return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%IsA", args,Database.RET_PRIM).getIntValue();
  }


  /**
   * Runs %PackageName with no arguments and returns the result as a String.
   */
  public static String sys_PackageName(Database db) throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PackageName", args,Database.RET_PRIM).getString();
  }


  /**
   * Instance call with RET_NONE; the result of runInstanceMethod is discarded.
   */
  public void BulkInsertInvoke() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

                mInternal.runInstanceMethod("BulkInsertInvoke", args,Database.RET_NONE);
  }


  /**
   * Static server call that sends an int and returns a String; it does not read or write the
   * AccessType property of any instance.
   */
  public static String CalcAccessType(Database db, int accessType) throws CacheException {

                 Dataholder args[] = new Dataholder [1];

                 args[0] = new Dataholder(accessType);
   return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"CalcAccessType", args,Database.RET_PRIM).getString();
  }


  /**
   * Sends className and propertyName in that order; reordering the slots would pass them to the
   * wrong server parameters.
   */
  public static String CalcChildTableType(Database db, String className,String propertyName) throws CacheException {

                 Dataholder args[] = new Dataholder [2];

                 args[0] = new Dataholder(className);
                 args[1] = new Dataholder(propertyName);
   return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"CalcChildTableType", args,Database.RET_PRIM).getString();
  }


  public static String CalcLoadChildTable(Database db, String className,String propertyName) throws CacheException {

                 Dataholder args[] = new Dataholder [2];

                 args[0] = new Dataholder(className);
                 args[1] = new Dataholder(propertyName);
   return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"CalcLoadChildTable", args,Database.RET_PRIM).getString();
  }


  /**
   * The server returns a status, which is read as a primitive and passed to db.parseStatus instead
   * of being returned.
   */
  public static void CreateEmbeddedTypes(Database db, String className,String propertyName,String schema,String tableName) throws CacheException {

                 Dataholder args[] = new Dataholder [4];

                 args[0] = new Dataholder(className);
                 args[1] = new Dataholder(propertyName);
                 args[2] = new Dataholder(schema);
                 args[3] = new Dataholder(tableName);
                db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"CreateEmbeddedTypes", args,Database.RET_PRIM));
  }


  /**
   * Uses the overload of runClassMethod that takes outreturn, which lists 1-based argument
   * positions whose final values are returned after the status.
   */
  public static void CreateEmbeddeds(Database db, String className,String propertyName,IntegerHolder outInt,EJBFlags flags) throws CacheException {

                 Dataholder args[] = new Dataholder [4];
                 int outreturn [] = new int [1];

                 args[0] = new Dataholder(className);
                 args[1] = new Dataholder(propertyName);
                 // The holder's current int is sent as the starting value of the third argument.
                 args[2] = Dataholder.create(outInt.value);
                 // Position 3 is 1-based and refers to args[2]; its value comes back as rs[1],
                 // because rs[0] holds the status.
                 outreturn[0] = 3;
                 args[3] = new Dataholder(flags);
                 Dataholder rs []   = (((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"CreateEmbeddeds", outreturn, args,Database.RET_PRIM));
                 // The out value is copied into the holder before the status is checked, so if
                 // parseStatus raises a CacheException the holder already carries the server's
                 // value.
                 outInt.set(rs[1].getIntValue());
                db.parseStatus(rs[0]);
  }


  /**
   * Two in-out arguments: properties (position 3) and col (position 4), returned in that order as
   * rs[1] and rs[2].
   */
  public static void CreatePrimPropertyArray(Database db, String className,String propertyName,ObjectHandleHolder properties,IntegerHolder col,String dataType,int collectionType,EJBFlags flags,String elementType) throws CacheException {

                 Dataholder args[] = new Dataholder [8];
                 int outreturn [] = new int [2];

                 args[0] = new Dataholder(className);
                 args[1] = new Dataholder(propertyName);
		 // A null holder value gives oid 0 and sends a null object reference; otherwise the
		 // current oref is sent and kept to compare with the returned object.
		 int oid = properties.value == null  ? 0 : properties.value.getOref();
                 if (properties.value != null){
			args[2] = new Dataholder(Dataholder.OREF, oid);
		 }else{
			args[2] = new Dataholder(Dataholder.OREF, null);
                 }
                 // Marks args[2], the properties array, for return as rs[1].
                 outreturn[0] = 3;
                 args[3] = Dataholder.create(col.value);
                 // Marks args[3], the column number, for return as rs[2]; the order of the
                 // outreturn entries fixes the order of rs.
                 outreturn[1] = 4;
                 args[4] = new Dataholder(dataType);
                 args[5] = new Dataholder(collectionType);
                 args[6] = new Dataholder(flags);
                 args[7] = new Dataholder(elementType);
                 Dataholder rs []   = (((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"CreatePrimPropertyArray", outreturn, args,Database.RET_PRIM));

	       	// rs[1] holds the properties array after the call; a null result clears the caller's
	       	// holder.
	       	CacheObject outObj = rs[1].getCacheObject();
                if (outObj != null){
                    // When the returned object has the same oref that was sent, the holder keeps
                    // its current wrapper; only a different object is wrapped again as
                    // ArrayOfObjects.
                    if (outObj.getOref() != oid){
                        properties.set((ArrayOfObjects) outObj.newJavaInstance());
                    }
                }else{
		   properties.set((ObjectHandle) null);
		}
                 // Copies the updated column number into the caller's holder before the status is
                 // checked.
                 col.set( rs[2].getIntValue());
                db.parseStatus(rs[0]);
  }


  /**
   * Thirteen arguments in fixed order; only property, in slot 3, is sent back, as rs[1].
   */
  public static void CreateProperty(Database db, String className,String propertyName, ResultSet resultSet,ObjectHandleHolder property,String dataType,boolean isMany,String cacheType,String collType,String jdbcType,EJBFlags flags,String inverse,String reference,String containingClass) throws CacheException {

                 Dataholder args[] = new Dataholder [13];
                 int outreturn [] = new int [1];

                 args[0] = new Dataholder(className);
                 args[1] = new Dataholder(propertyName);
                 args[2] = new Dataholder(resultSet);
		 // Same null-to-zero handling as CreatePrimPropertyArray: a missing property sends a null
		 // object reference and gives oid 0 for the comparison below.
		 int oid = property.value == null  ? 0 : property.value.getOref();
                 if (property.value != null){
			args[3] = new Dataholder(Dataholder.OREF, oid);
		 }else{
			args[3] = new Dataholder(Dataholder.OREF, null);
                 }
                 // Position 4 is 1-based and refers to args[3], the property holder.
                 outreturn[0] = 4;
                 args[4] = new Dataholder(dataType);
                 args[5] = new Dataholder(isMany);
                 args[6] = new Dataholder(cacheType);
                 args[7] = new Dataholder(collType);
                 args[8] = new Dataholder(jdbcType);
                 args[9] = new Dataholder(flags);
                 args[10] = new Dataholder(inverse);
                 args[11] = new Dataholder(reference);
                 args[12] = new Dataholder(containingClass);
                 Dataholder rs []   = (((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"CreateProperty", outreturn, args,Database.RET_PRIM));

	       	// A returned object with a new oref replaces the holder's value with a new EJBProperty
	       	// wrapper; the same oref leaves the holder as it was, and null empties it.
	       	CacheObject outObj = rs[1].getCacheObject();
                if (outObj != null){
                    if (outObj.getOref() != oid){
                        property.set((EJBProperty) outObj.newJavaInstance());
                    }
                }else{
		   property.set((ObjectHandle) null);
		}
                db.parseStatus(rs[0]);
  }


  /**
   * Single in-out argument: properties in slot 1, sent back as rs[1]; colNumber is sent as a plain
   * int and is not returned.
   */
  public static void CreatePropertyArray(Database db, String className,ObjectHandleHolder properties,int colNumber,EJBFlags flags,String name) throws CacheException {

                 Dataholder args[] = new Dataholder [5];
                 int outreturn [] = new int [1];

                 args[0] = new Dataholder(className);
		 int oid = properties.value == null  ? 0 : properties.value.getOref();
                 if (properties.value != null){
			args[1] = new Dataholder(Dataholder.OREF, oid);
		 }else{
			args[1] = new Dataholder(Dataholder.OREF, null);
                 }
                 // Position 2 is 1-based and refers to args[1], the properties array.
                 outreturn[0] = 2;
                 args[2] = new Dataholder(colNumber);
                 args[3] = new Dataholder(flags);
                 args[4] = new Dataholder(name);
                 Dataholder rs []   = (((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"CreatePropertyArray", outreturn, args,Database.RET_PRIM));

	       	// Applies the same oref comparison as the other Create methods before wrapping the
	       	// result as ArrayOfObjects.
	       	CacheObject outObj = rs[1].getCacheObject();
                if (outObj != null){
                    if (outObj.getOref() != oid){
                        properties.set((ArrayOfObjects) outObj.newJavaInstance());
                    }
                }else{
		   properties.set((ObjectHandle) null);
		}
                db.parseStatus(rs[0]);
  }


  /**
   * Instance call with no arguments and RET_NONE, so nothing comes back to Java.
   */
  public void Dump() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

                mInternal.runInstanceMethod("Dump", args,Database.RET_NONE);
  }


  /**
   * Sends className and propertyName and passes the returned status to parseStatus; no value is
   * returned to the caller.
   */
  public static void GatherChildTableHiddenFields(Database db, String className,String propertyName) throws CacheException {

                 Dataholder args[] = new Dataholder [2];

                 args[0] = new Dataholder(className);
                 args[1] = new Dataholder(propertyName);
                db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"GatherChildTableHiddenFields", args,Database.RET_PRIM));
  }


  /**
   * Instance method with an int and a boolean argument; the result is read as a String.
   */
  public String GetAccessorIntroducer(int type,boolean forCol) throws CacheException {

                 Dataholder args[] = new Dataholder [2];

                 args[0] = new Dataholder(type);
                 args[1] = new Dataholder(forCol);
   return mInternal.runInstanceMethod("GetAccessorIntroducer", args,Database.RET_PRIM).getString();
  }


  /**
   * Same argument layout as GetAccessorIntroducer, but both arguments are booleans and the result
   * is read as a boolean.
   */
  public boolean GetAccessorIntroducerFlag(boolean introducer,boolean forCol) throws CacheException {

                 Dataholder args[] = new Dataholder [2];

                 args[0] = new Dataholder(introducer);
                 args[1] = new Dataholder(forCol);
   return mInternal.runInstanceMethod("GetAccessorIntroducerFlag", args,Database.RET_PRIM).getBooleanValue();
  }


  /**
   * The Get* instance methods from here on send an empty argument array unless parameters are
   * listed, and convert the result by the Java return type.
   */
  public int GetAccessorNotDefined() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetAccessorNotDefined", args,Database.RET_PRIM).getIntValue();
  }


  /**
   * Server result read as an int through getIntValue.
   */
  public int GetCMPExternalName() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetCMPExternalName", args,Database.RET_PRIM).getIntValue();
  }


  public String GetCMPFieldName() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetCMPFieldName", args,Database.RET_PRIM).getString();
  }


  public boolean GetCMPUnsupported() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetCMPUnsupported", args,Database.RET_PRIM).getBooleanValue();
  }


  public boolean GetCalculated() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetCalculated", args,Database.RET_PRIM).getBooleanValue();
  }


  public boolean GetEmbedded() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetEmbedded", args,Database.RET_PRIM).getBooleanValue();
  }


  public int GetExternalName() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetExternalName", args,Database.RET_PRIM).getIntValue();
  }


  public String GetFullType() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetFullType", args,Database.RET_PRIM).getString();
  }


  public boolean GetHiddenNotROWID() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetHiddenNotROWID", args,Database.RET_PRIM).getBooleanValue();
  }


  /**
   * Uses RET_OBJECT instead of RET_PRIM because an object is expected; a null object gives a null
   * result, otherwise a new EJBProperty wrapper.
   */
  public static EJBProperty GetID(Database db, ArrayOfObjects properties) throws CacheException {

                 Dataholder args[] = new Dataholder [1];

                 args[0] = new Dataholder(properties);
        CacheObject obj = ((((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"GetID", args,Database.RET_OBJECT).getCacheObject()));
	if (obj == null) return null;
   return (EJBProperty)(obj.newJavaInstance());
  }


  public boolean GetInsertable() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetInsertable", args,Database.RET_PRIM).getBooleanValue();
  }


  /**
   * Sends the properties array and returns the server's int result.
   */
  public static int GetParamCount(Database db, ArrayOfObjects properties) throws CacheException {

                 Dataholder args[] = new Dataholder [1];

                 args[0] = new Dataholder(properties);
   return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"GetParamCount", args,Database.RET_PRIM).getIntValue();
  }


  public boolean GetPersistent() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetPersistent", args,Database.RET_PRIM).getBooleanValue();
  }


  public String GetPrimaryKeyType() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetPrimaryKeyType", args,Database.RET_PRIM).getString();
  }


  public boolean GetPrimaryKeyUsed(boolean useContainer) throws CacheException {

                 Dataholder args[] = new Dataholder [1];

                 args[0] = new Dataholder(useContainer);
   return mInternal.runInstanceMethod("GetPrimaryKeyUsed", args,Database.RET_PRIM).getBooleanValue();
  }


  public boolean GetPrimitive() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetPrimitive", args,Database.RET_PRIM).getBooleanValue();
  }


  /**
   * Overload of GetPrimitive that sends one boolean; both overloads run the same server method
   * name, differing only in argument count.
   */
  public boolean GetPrimitive(boolean substituteString) throws CacheException {

                 Dataholder args[] = new Dataholder [1];

                 args[0] = new Dataholder(substituteString);
   return mInternal.runInstanceMethod("GetPrimitive", args,Database.RET_PRIM).getBooleanValue();
  }


  public String GetReferenceType() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetReferenceType", args,Database.RET_PRIM).getString();
  }


  public boolean GetRequired() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetRequired", args,Database.RET_PRIM).getBooleanValue();
  }


  public boolean GetSerialField() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetSerialField", args,Database.RET_PRIM).getBooleanValue();
  }


  public String GetStream() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetStream", args,Database.RET_PRIM).getString();
  }


  public boolean GetTrulyPersistent() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetTrulyPersistent", args,Database.RET_PRIM).getBooleanValue();
  }


  public int GetType() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetType", args,Database.RET_PRIM).getIntValue();
  }


  public int GetUnderscoreExternalName() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetUnderscoreExternalName", args,Database.RET_PRIM).getIntValue();
  }


  public boolean GetUnsupported() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetUnsupported", args,Database.RET_PRIM).getBooleanValue();
  }


  public boolean GetUpdateable() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("GetUpdateable", args,Database.RET_PRIM).getBooleanValue();
  }


  /**
   * GrantEmbedded, GrantEmbedded1 and GrantEmbeddedNested each send className and propertyName and
   * pass the returned status to parseStatus.
   */
  public static void GrantEmbedded(Database db, String className,String propertyName) throws CacheException {

                 Dataholder args[] = new Dataholder [2];

                 args[0] = new Dataholder(className);
                 args[1] = new Dataholder(propertyName);
                db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"GrantEmbedded", args,Database.RET_PRIM));
  }


  public static void GrantEmbedded1(Database db, String className,String propertyName) throws CacheException {

                 Dataholder args[] = new Dataholder [2];

                 args[0] = new Dataholder(className);
                 args[1] = new Dataholder(propertyName);
                db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"GrantEmbedded1", args,Database.RET_PRIM));
  }


  public static void GrantEmbeddedNested(Database db, String className,String propertyName) throws CacheException {

                 Dataholder args[] = new Dataholder [2];

                 args[0] = new Dataholder(className);
                 args[1] = new Dataholder(propertyName);
                db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"GrantEmbeddedNested", args,Database.RET_PRIM));
  }


  /**
   * Instance call that sends the properties array and returns a boolean.
   */
  public boolean In(ArrayOfObjects properties) throws CacheException {

                 Dataholder args[] = new Dataholder [1];

                 args[0] = new Dataholder(properties);
   return mInternal.runInstanceMethod("In", args,Database.RET_PRIM).getBooleanValue();
  }


  /**
   * Sends the properties array and the primaryKey SList in that order and returns a boolean.
   */
  public boolean InPrimaryKey(ArrayOfObjects properties,SList primaryKey) throws CacheException {

                 Dataholder args[] = new Dataholder [2];

                 args[0] = new Dataholder(properties);
                 args[1] = new Dataholder(primaryKey);
   return mInternal.runInstanceMethod("InPrimaryKey", args,Database.RET_PRIM).getBooleanValue();
  }


  /**
   * Runs with RET_NONE and returns void, so any server result is discarded.
   */
  public void IsBulkInsertArgument() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

                mInternal.runInstanceMethod("IsBulkInsertArgument", args,Database.RET_NONE);
  }


  /**
   * The Is* instance methods below take no arguments and read the server result as a boolean.
   */
  public boolean IsChildTableMainProperty() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("IsChildTableMainProperty", args,Database.RET_PRIM).getBooleanValue();
  }


  public boolean IsCollection() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("IsCollection", args,Database.RET_PRIM).getBooleanValue();
  }


  public boolean IsCollectionOfReferences() throws CacheException {

                 Dataholder args[] = new Dataholder [0];

   return mInternal.runInstanceMethod("IsCollectionOfReferences", args,Database.RET_PRIM).getBooleanValue();
  }


  /**
   * Sends four strings and runs with RET_NONE; unlike the Create and Grant methods, no status is
   * passed to parseStatus, and it sends a string for lastEmbedded instead of the EJBProperty used
   * by setLastEmbedded.
   */
  public static void SetLastEmbedded(Database db, String className,String propertyName,String containerField,String lastEmbedded) throws CacheException {

                 Dataholder args[] = new Dataholder [4];

                 args[0] = new Dataholder(className);
                 args[1] = new Dataholder(propertyName);
                 args[2] = new Dataholder(containerField);
                 args[3] = new Dataholder(lastEmbedded);
                ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"SetLastEmbedded", args,Database.RET_NONE);
  }



}

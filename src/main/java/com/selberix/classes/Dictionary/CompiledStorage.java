package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

/*
	CompiledStorage proxy for class %Dictionary.CompiledStorage
*/

public class CompiledStorage extends Persistent
{

  /**
   * Every open, delete, exists, field check and class method call in this class passes this name,
   * so it decides which server class all of them address. The two query names below are written
   * out in full and do not depend on it.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.CompiledStorage";

  public CompiledStorage(CacheObject internal) throws CacheException
  {
     // Wraps an existing server-side object; unlike the Database constructor below, no new object
     // is created.
     super(internal);
  }

  /**
    Constructor to instantiate this class in the database
  */
  public CompiledStorage(Database db) throws CacheException
  {
    // The cast requires db to be a SysDatabase. Any other Database implementation throws
    // ClassCastException here, and the same holds for every static method below.
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
    To open an existing object specifying it's Cache objid (Id)
  */

  public static RegisteredObject _open(Database db, Id fid) throws CacheException
  {
      // The Id is sent in its toString form; a null fid throws NullPointerException before any
      // call reaches the server.
      return (RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, fid.toString()).newJavaInstance();
  }

  public static RegisteredObject _open(Database db, Id fid, int lockType) throws CacheException
  {
     // lockType is forwarded unchanged; its meaning is decided by openCacheObject.
     return (RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, fid.toString(), lockType).newJavaInstance();
  }

  /**
     To open an existing object specifying it's Cache globalId (Oid)
  */

  public static RegisteredObject _open(Database db, Oid oid) throws CacheException
  {
     // An Oid is sent as the data from getData(), not as a string, which is what separates this
     // overload from the Id one.
     return (RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
  }

  public static RegisteredObject _open(Database db, Oid oid, int lockType) throws CacheException
  {
     return (RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), lockType).newJavaInstance();
  }

  public static void delete(Database db, Id fid) throws CacheException
  {
      ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, fid);
  }

  public static void delete(Database db, Id fid, int lockType) throws CacheException
  {
      ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, fid, lockType);
  }

  public static void _deleteId(Database db, Id fid) throws CacheException
  {
      // _deleteId is only a second name for delete; both overloads forward their arguments
      // unchanged.
      delete(db, fid);
  }

  public static void _deleteId(Database db, Id fid, int lockType) throws CacheException
  {
      delete(db, fid, lockType);
  }

  /**
    To determine if an object with the specified Id exists on disk
  */

  public static boolean exists(Database db, Id fid) throws CacheException
  {
    return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, fid);
  }

  public static Boolean _existsId(Database db, Id fid) throws CacheException
  {
    // Boxes the primitive result for callers that need an object; the answer always comes from
    // exists(db, fid).
    return new Boolean(exists(db, fid));
  }

    /**
   Return the name of the Cache class this proxy stands for
  */
  public static String getCacheClassName()
  {
    return CACHE_CLASS_NAME;
  }

  
	@Override
	public CacheClass getCacheClass() throws CacheException
	{
		// The class description always comes from the wrapped server object, not from
		// CACHE_CLASS_NAME.
		return mInternal.getCacheClass();
	}	

  public static void checkAllFieldsValid(Database db) throws CacheException
  {
     // Checks every field of the server class against the fields declared in this Java class.
     checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledStorage.class);
  }

  public static boolean exists(Database db, Oid oid) throws CacheException
  {
      // The Oid overload goes through the inherited three-argument helper, while the Id overload
      // calls existsObject directly.
      return exists(db, oid, CACHE_CLASS_NAME);
  }

  public static void checkAllMethods(Database db) throws CacheException
  {
     // Checks the server class's methods against this Java class.
     checkAllMethods(db, CACHE_CLASS_NAME, CompiledStorage.class);
  }
	

  /*****************************************************************
    Field definitions for field CompilerGenerated
  *****************************************************************/
  /* index of field CompilerGenerated in object */
  private static int ii_CompilerGenerated  = 3;

  /* index of field CompilerGenerated in <ZOBJ> */
  private static int jj_CompilerGenerated  = 0;
  /**
   * Each field has three indexes. ii is its position in the object, jj its position within the
   * <ZOBJ> representation (0 for every field in this class), and kk a third index that only
   * setProperty receives; getters pass just ii and jj.
   */
  private static int kk_CompilerGenerated  = 3;

  /**
     Check to make sure the <ZOBJ> representation of all fields of CompilerGenerated are valid. This method should be called
     prior to CompilerGenerated being used in the containing object.
  */
  public static void checkCompilerGeneratedValid
     (Database db) throws CacheException
  {
   // Passes all three indexes of the field, so a wrong ii, jj or kk for CompilerGenerated is
   // reported here rather than at first use.
   checkZobjValid(db, CACHE_CLASS_NAME, "CompilerGenerated", ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated);
  }

  public Boolean getCompilerGenerated() throws CacheException
  {
    // The third argument is 0 for literal fields, which are read with getBoolean, getString or
    // getInteger. It is 1 for object-valued fields, which are read with getCacheObject. Setters
    // pass the same flag, so a field's getter and setter must agree on it.
    return mInternal.getProperty(ii_CompilerGenerated, jj_CompilerGenerated, 0, "CompilerGenerated").getBoolean();
  }

  public void setCompilerGenerated(Boolean pCompilerGenerated) throws CacheException
  {
      Dataholder dc = new Dataholder(pCompilerGenerated);
      // kk is only supplied on the write path; a setter given a different kk than its field's
      // declared one would write a different position.
      mInternal.setProperty(ii_CompilerGenerated, jj_CompilerGenerated,  kk_CompilerGenerated, 0,"CompilerGenerated", dc);
  }

  /*****************************************************************
    Field definitions for field Data
  *****************************************************************/
  /* index of field Data in object */
  private static int ii_Data  = 5;

  /* index of field Data in <ZOBJ> */
  private static int jj_Data  = 0;
  private static int kk_Data  = 4;

  /**
     Check to make sure the <ZOBJ> representation of all fields of Data are valid. This method should be called
     prior to Data being used in the containing object.
  */
  public static void checkDataValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "Data", ii_Data, jj_Data, kk_Data);
  }

  public RelationshipObject getData() throws CacheException
  {
    // Passing 1 returns an object reference; when the property holds no object, the getter returns
    // null instead of a wrapper.
    CacheObject ret = mInternal.getProperty(ii_Data, jj_Data, 1, "Data").getCacheObject();
    if( ret == null){
        return null;
    }
    // The Java class of the wrapper comes from newJavaInstance, and the cast throws
    // ClassCastException if that instance is not a RelationshipObject.
    return (RelationshipObject)ret.newJavaInstance();
  }

  public void setData(RelationshipObject pData) throws CacheException
  {
      Dataholder dc = new Dataholder(pData);
      mInternal.setProperty(ii_Data, jj_Data,  kk_Data, 1,"Data", dc);
  }

  /*****************************************************************
    Field definitions for field DataLocation
  *****************************************************************/
  /* index of field DataLocation in object */
  private static int ii_DataLocation  = 6;

  /* index of field DataLocation in <ZOBJ> */
  private static int jj_DataLocation  = 0;
  private static int kk_DataLocation  = 6;

  /**
     Check to make sure the <ZOBJ> representation of all fields of DataLocation are valid. This method should be called
     prior to DataLocation being used in the containing object.
  */
  public static void checkDataLocationValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "DataLocation", ii_DataLocation, jj_DataLocation, kk_DataLocation);
  }

  public String getDataLocation() throws CacheException
  {
    return mInternal.getProperty(ii_DataLocation, jj_DataLocation, 0, "DataLocation").getString();
  }

  public void setDataLocation(String pDataLocation) throws CacheException
  {
      Dataholder dc = new Dataholder(pDataLocation);
      mInternal.setProperty(ii_DataLocation, jj_DataLocation,  kk_DataLocation, 0,"DataLocation", dc);
  }

  /*****************************************************************
    Field definitions for field DefaultData
  *****************************************************************/
  /* index of field DefaultData in object */
  private static int ii_DefaultData  = 7;

  /* index of field DefaultData in <ZOBJ> */
  private static int jj_DefaultData  = 0;
  private static int kk_DefaultData  = 7;

  /**
     Check to make sure the <ZOBJ> representation of all fields of DefaultData are valid. This method should be called
     prior to DefaultData being used in the containing object.
  */
  public static void checkDefaultDataValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "DefaultData", ii_DefaultData, jj_DefaultData, kk_DefaultData);
  }

  public String getDefaultData() throws CacheException
  {
    return mInternal.getProperty(ii_DefaultData, jj_DefaultData, 0, "DefaultData").getString();
  }

  public void setDefaultData(String pDefaultData) throws CacheException
  {
      Dataholder dc = new Dataholder(pDefaultData);
      mInternal.setProperty(ii_DefaultData, jj_DefaultData,  kk_DefaultData, 0,"DefaultData", dc);
  }

  /*****************************************************************
    Field definitions for field Description
  *****************************************************************/
  /* index of field Description in object */
  private static int ii_Description  = 8;

  /* index of field Description in <ZOBJ> */
  private static int jj_Description  = 0;
  private static int kk_Description  = 8;

  /**
     Check to make sure the <ZOBJ> representation of all fields of Description are valid. This method should be called
     prior to Description being used in the containing object.
  */
  public static void checkDescriptionValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
  }

  public String getDescription() throws CacheException
  {
    return mInternal.getProperty(ii_Description, jj_Description, 0, "Description").getString();
  }

  public void setDescription(String pDescription) throws CacheException
  {
      Dataholder dc = new Dataholder(pDescription);
      mInternal.setProperty(ii_Description, jj_Description,  kk_Description, 0,"Description", dc);
  }

  /*****************************************************************
    Field definitions for field Final
  *****************************************************************/
  /* index of field Final in object */
  private static int ii_Final  = 9;

  /* index of field Final in <ZOBJ> */
  private static int jj_Final  = 0;
  private static int kk_Final  = 9;

  /**
     Check to make sure the <ZOBJ> representation of all fields of Final are valid. This method should be called
     prior to Final being used in the containing object.
  */
  public static void checkFinalValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final);
  }

  public Boolean getFinal() throws CacheException
  {
    return mInternal.getProperty(ii_Final, jj_Final, 0, "Final").getBoolean();
  }

  public void setFinal(Boolean pFinal) throws CacheException
  {
      Dataholder dc = new Dataholder(pFinal);
      mInternal.setProperty(ii_Final, jj_Final,  kk_Final, 0,"Final", dc);
  }

  /*****************************************************************
    Field definitions for field _Id
  *****************************************************************/
  /* index of field _Id in object */
  private static int ii__Id  = 10;

  /* index of field _Id in <ZOBJ> */
  private static int jj__Id  = 0;
  private static int kk__Id  = 10;

  /**
     Check to make sure the <ZOBJ> representation of all fields of _Id are valid. This method should be called
     prior to _Id being used in the containing object.
  */
  public static void check_IdValid
     (Database db) throws CacheException
  {
   // The server-side property name is "Id", not "_Id". Only the Java names carry the underscore,
   // and the check, get and set calls for this field must all keep passing "Id".
   checkZobjValid(db, CACHE_CLASS_NAME, "Id", ii__Id, jj__Id, kk__Id);
  }

  public Integer get_Id() throws CacheException
  {
    return mInternal.getProperty(ii__Id, jj__Id, 0, "Id").getInteger();
  }

  public void set_Id(Integer p_Id) throws CacheException
  {
      Dataholder dc = new Dataholder(p_Id);
      mInternal.setProperty(ii__Id, jj__Id,  kk__Id, 0,"Id", dc);
  }

  /*****************************************************************
    Field definitions for field IdExpression
  *****************************************************************/
  /* index of field IdExpression in object */
  private static int ii_IdExpression  = 11;

  /* index of field IdExpression in <ZOBJ> */
  private static int jj_IdExpression  = 0;
  private static int kk_IdExpression  = 11;

  /**
     Check to make sure the <ZOBJ> representation of all fields of IdExpression are valid. This method should be called
     prior to IdExpression being used in the containing object.
  */
  public static void checkIdExpressionValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "IdExpression", ii_IdExpression, jj_IdExpression, kk_IdExpression);
  }

  public String getIdExpression() throws CacheException
  {
    return mInternal.getProperty(ii_IdExpression, jj_IdExpression, 0, "IdExpression").getString();
  }

  public void setIdExpression(String pIdExpression) throws CacheException
  {
      Dataholder dc = new Dataholder(pIdExpression);
      mInternal.setProperty(ii_IdExpression, jj_IdExpression,  kk_IdExpression, 0,"IdExpression", dc);
  }

  /*****************************************************************
    Field definitions for field IdLocation
  *****************************************************************/
  /* index of field IdLocation in object */
  private static int ii_IdLocation  = 12;

  /* index of field IdLocation in <ZOBJ> */
  private static int jj_IdLocation  = 0;
  private static int kk_IdLocation  = 12;

  /**
     Check to make sure the <ZOBJ> representation of all fields of IdLocation are valid. This method should be called
     prior to IdLocation being used in the containing object.
  */
  public static void checkIdLocationValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "IdLocation", ii_IdLocation, jj_IdLocation, kk_IdLocation);
  }

  public String getIdLocation() throws CacheException
  {
    return mInternal.getProperty(ii_IdLocation, jj_IdLocation, 0, "IdLocation").getString();
  }

  public void setIdLocation(String pIdLocation) throws CacheException
  {
      Dataholder dc = new Dataholder(pIdLocation);
      mInternal.setProperty(ii_IdLocation, jj_IdLocation,  kk_IdLocation, 0,"IdLocation", dc);
  }

  /*****************************************************************
    Field definitions for field IndexLocation
  *****************************************************************/
  /* index of field IndexLocation in object */
  private static int ii_IndexLocation  = 13;

  /* index of field IndexLocation in <ZOBJ> */
  private static int jj_IndexLocation  = 0;
  private static int kk_IndexLocation  = 13;

  /**
     Check to make sure the <ZOBJ> representation of all fields of IndexLocation are valid. This method should be called
     prior to IndexLocation being used in the containing object.
  */
  public static void checkIndexLocationValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "IndexLocation", ii_IndexLocation, jj_IndexLocation, kk_IndexLocation);
  }

  public String getIndexLocation() throws CacheException
  {
    return mInternal.getProperty(ii_IndexLocation, jj_IndexLocation, 0, "IndexLocation").getString();
  }

  public void setIndexLocation(String pIndexLocation) throws CacheException
  {
      Dataholder dc = new Dataholder(pIndexLocation);
      mInternal.setProperty(ii_IndexLocation, jj_IndexLocation,  kk_IndexLocation, 0,"IndexLocation", dc);
  }

  /*****************************************************************
    Field definitions for field Indices
  *****************************************************************/
  /* index of field Indices in object */
  private static int ii_Indices  = 15;

  /* index of field Indices in <ZOBJ> */
  private static int jj_Indices  = 0;
  /**
   * From Indices on, the object index ii and the kk index no longer match. ii skips 14, 22, 25 and
   * 36, which belong to no field in this class, while kk uses exactly those numbers for Indices,
   * Properties, SQLMaps and parent. Keep each field's own pair as given, because swapping ii and
   * kk would address the wrong position.
   */
  private static int kk_Indices  = 14;

  /**
     Check to make sure the <ZOBJ> representation of all fields of Indices are valid. This method should be called
     prior to Indices being used in the containing object.
  */
  public static void checkIndicesValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "Indices", ii_Indices, jj_Indices, kk_Indices);
  }

  public RelationshipObject getIndices() throws CacheException
  {
    CacheObject ret = mInternal.getProperty(ii_Indices, jj_Indices, 1, "Indices").getCacheObject();
    if( ret == null){
        return null;
    }
    return (RelationshipObject)ret.newJavaInstance();
  }

  public void setIndices(RelationshipObject pIndices) throws CacheException
  {
      Dataholder dc = new Dataholder(pIndices);
      mInternal.setProperty(ii_Indices, jj_Indices,  kk_Indices, 1,"Indices", dc);
  }

  /*****************************************************************
    Field definitions for field InheritedId
  *****************************************************************/
  /* index of field InheritedId in object */
  private static int ii_InheritedId  = 16;

  /* index of field InheritedId in <ZOBJ> */
  private static int jj_InheritedId  = 0;
  private static int kk_InheritedId  = 16;

  /**
     Check to make sure the <ZOBJ> representation of all fields of InheritedId are valid. This method should be called
     prior to InheritedId being used in the containing object.
  */
  public static void checkInheritedIdValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "InheritedId", ii_InheritedId, jj_InheritedId, kk_InheritedId);
  }

  public Boolean getInheritedId() throws CacheException
  {
    return mInternal.getProperty(ii_InheritedId, jj_InheritedId, 0, "InheritedId").getBoolean();
  }

  public void setInheritedId(Boolean pInheritedId) throws CacheException
  {
      Dataholder dc = new Dataholder(pInheritedId);
      mInternal.setProperty(ii_InheritedId, jj_InheritedId,  kk_InheritedId, 0,"InheritedId", dc);
  }

  /*****************************************************************
    Field definitions for field KeywordError
  *****************************************************************/
  /* index of field KeywordError in object */
  private static int ii_KeywordError  = 17;

  /* index of field KeywordError in <ZOBJ> */
  private static int jj_KeywordError  = 0;
  private static int kk_KeywordError  = 17;

  /**
     Check to make sure the <ZOBJ> representation of all fields of KeywordError are valid. This method should be called
     prior to KeywordError being used in the containing object.
  */
  public static void checkKeywordErrorValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
  }

  public Boolean getKeywordError() throws CacheException
  {
    return mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError").getBoolean();
  }

  public void setKeywordError(Boolean pKeywordError) throws CacheException
  {
      Dataholder dc = new Dataholder(pKeywordError);
      mInternal.setProperty(ii_KeywordError, jj_KeywordError,  kk_KeywordError, 0,"KeywordError", dc);
  }

  /*****************************************************************
    Field definitions for field KeywordModified
  *****************************************************************/
  /* index of field KeywordModified in object */
  private static int ii_KeywordModified  = 18;

  /* index of field KeywordModified in <ZOBJ> */
  private static int jj_KeywordModified  = 0;
  private static int kk_KeywordModified  = 18;

  /**
     Check to make sure the <ZOBJ> representation of all fields of KeywordModified are valid. This method should be called
     prior to KeywordModified being used in the containing object.
  */
  public static void checkKeywordModifiedValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
  }

  public Boolean getKeywordModified() throws CacheException
  {
    return mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified").getBoolean();
  }

  public void setKeywordModified(Boolean pKeywordModified) throws CacheException
  {
      Dataholder dc = new Dataholder(pKeywordModified);
      mInternal.setProperty(ii_KeywordModified, jj_KeywordModified,  kk_KeywordModified, 0,"KeywordModified", dc);
  }

  /*****************************************************************
    Field definitions for field Name
  *****************************************************************/
  /* index of field Name in object */
  private static int ii_Name  = 19;

  /* index of field Name in <ZOBJ> */
  private static int jj_Name  = 0;
  private static int kk_Name  = 19;

  /**
     Check to make sure the <ZOBJ> representation of all fields of Name are valid. This method should be called
     prior to Name being used in the containing object.
  */
  public static void checkNameValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
  }

  public String getName() throws CacheException
  {
    return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
  }

  public void setName(String pName) throws CacheException
  {
      Dataholder dc = new Dataholder(pName);
      mInternal.setProperty(ii_Name, jj_Name,  kk_Name, 0,"Name", dc);
  }

  /*****************************************************************
    Field definitions for field NotInheritable
  *****************************************************************/
  /* index of field NotInheritable in object */
  private static int ii_NotInheritable  = 20;

  /* index of field NotInheritable in <ZOBJ> */
  private static int jj_NotInheritable  = 0;
  private static int kk_NotInheritable  = 20;

  /**
     Check to make sure the <ZOBJ> representation of all fields of NotInheritable are valid. This method should be called
     prior to NotInheritable being used in the containing object.
  */
  public static void checkNotInheritableValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "NotInheritable", ii_NotInheritable, jj_NotInheritable, kk_NotInheritable);
  }

  public Boolean getNotInheritable() throws CacheException
  {
    return mInternal.getProperty(ii_NotInheritable, jj_NotInheritable, 0, "NotInheritable").getBoolean();
  }

  public void setNotInheritable(Boolean pNotInheritable) throws CacheException
  {
      Dataholder dc = new Dataholder(pNotInheritable);
      mInternal.setProperty(ii_NotInheritable, jj_NotInheritable,  kk_NotInheritable, 0,"NotInheritable", dc);
  }

  /*****************************************************************
    Field definitions for field Origin
  *****************************************************************/
  /* index of field Origin in object */
  private static int ii_Origin  = 21;

  /* index of field Origin in <ZOBJ> */
  private static int jj_Origin  = 0;
  private static int kk_Origin  = 21;

  /**
     Check to make sure the <ZOBJ> representation of all fields of Origin are valid. This method should be called
     prior to Origin being used in the containing object.
  */
  public static void checkOriginValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "Origin", ii_Origin, jj_Origin, kk_Origin);
  }

  public String getOrigin() throws CacheException
  {
    return mInternal.getProperty(ii_Origin, jj_Origin, 0, "Origin").getString();
  }

  public void setOrigin(String pOrigin) throws CacheException
  {
      Dataholder dc = new Dataholder(pOrigin);
      mInternal.setProperty(ii_Origin, jj_Origin,  kk_Origin, 0,"Origin", dc);
  }

  /*****************************************************************
    Field definitions for field Properties
  *****************************************************************/
  /* index of field Properties in object */
  private static int ii_Properties  = 23;

  /* index of field Properties in <ZOBJ> */
  private static int jj_Properties  = 0;
  /**
   * ii is 23 but kk is 22; the two are offset by one, as for Indices.
   */
  private static int kk_Properties  = 22;

  /**
     Check to make sure the <ZOBJ> representation of all fields of Properties are valid. This method should be called
     prior to Properties being used in the containing object.
  */
  public static void checkPropertiesValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "Properties", ii_Properties, jj_Properties, kk_Properties);
  }

  public RelationshipObject getProperties() throws CacheException
  {
    CacheObject ret = mInternal.getProperty(ii_Properties, jj_Properties, 1, "Properties").getCacheObject();
    if( ret == null){
        return null;
    }
    return (RelationshipObject)ret.newJavaInstance();
  }

  public void setProperties(RelationshipObject pProperties) throws CacheException
  {
      Dataholder dc = new Dataholder(pProperties);
      mInternal.setProperty(ii_Properties, jj_Properties,  kk_Properties, 1,"Properties", dc);
  }

  /*****************************************************************
    Field definitions for field RootClass
  *****************************************************************/
  /* index of field RootClass in object */
  private static int ii_RootClass  = 24;

  /* index of field RootClass in <ZOBJ> */
  private static int jj_RootClass  = 0;
  private static int kk_RootClass  = 24;

  /**
     Check to make sure the <ZOBJ> representation of all fields of RootClass are valid. This method should be called
     prior to RootClass being used in the containing object.
  */
  public static void checkRootClassValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "RootClass", ii_RootClass, jj_RootClass, kk_RootClass);
  }

  public Boolean getRootClass() throws CacheException
  {
    return mInternal.getProperty(ii_RootClass, jj_RootClass, 0, "RootClass").getBoolean();
  }

  public void setRootClass(Boolean pRootClass) throws CacheException
  {
      Dataholder dc = new Dataholder(pRootClass);
      mInternal.setProperty(ii_RootClass, jj_RootClass,  kk_RootClass, 0,"RootClass", dc);
  }

  /*****************************************************************
    Field definitions for field SQLMaps
  *****************************************************************/
  /* index of field SQLMaps in object */
  private static int ii_SQLMaps  = 26;

  /* index of field SQLMaps in <ZOBJ> */
  private static int jj_SQLMaps  = 0;
  /**
   * ii is 26 but kk is 25; the two are offset by one, as for Indices.
   */
  private static int kk_SQLMaps  = 25;

  /**
     Check to make sure the <ZOBJ> representation of all fields of SQLMaps are valid. This method should be called
     prior to SQLMaps being used in the containing object.
  */
  public static void checkSQLMapsValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "SQLMaps", ii_SQLMaps, jj_SQLMaps, kk_SQLMaps);
  }

  public RelationshipObject getSQLMaps() throws CacheException
  {
    CacheObject ret = mInternal.getProperty(ii_SQLMaps, jj_SQLMaps, 1, "SQLMaps").getCacheObject();
    if( ret == null){
        return null;
    }
    return (RelationshipObject)ret.newJavaInstance();
  }

  public void setSQLMaps(RelationshipObject pSQLMaps) throws CacheException
  {
      Dataholder dc = new Dataholder(pSQLMaps);
      mInternal.setProperty(ii_SQLMaps, jj_SQLMaps,  kk_SQLMaps, 1,"SQLMaps", dc);
  }

  /*****************************************************************
    Field definitions for field SequenceNumber
  *****************************************************************/
  /* index of field SequenceNumber in object */
  private static int ii_SequenceNumber  = 27;

  /* index of field SequenceNumber in <ZOBJ> */
  private static int jj_SequenceNumber  = 0;
  private static int kk_SequenceNumber  = 27;

  /**
     Check to make sure the <ZOBJ> representation of all fields of SequenceNumber are valid. This method should be called
     prior to SequenceNumber being used in the containing object.
  */
  public static void checkSequenceNumberValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
  }

  public Integer getSequenceNumber() throws CacheException
  {
    return mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber").getInteger();
  }

  public void setSequenceNumber(Integer pSequenceNumber) throws CacheException
  {
      Dataholder dc = new Dataholder(pSequenceNumber);
      mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber,  kk_SequenceNumber, 0,"SequenceNumber", dc);
  }

  /*****************************************************************
    Field definitions for field SqlChildSub
  *****************************************************************/
  /* index of field SqlChildSub in object */
  private static int ii_SqlChildSub  = 28;

  /* index of field SqlChildSub in <ZOBJ> */
  private static int jj_SqlChildSub  = 0;
  private static int kk_SqlChildSub  = 28;

  /**
     Check to make sure the <ZOBJ> representation of all fields of SqlChildSub are valid. This method should be called
     prior to SqlChildSub being used in the containing object.
  */
  public static void checkSqlChildSubValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "SqlChildSub", ii_SqlChildSub, jj_SqlChildSub, kk_SqlChildSub);
  }

  public String getSqlChildSub() throws CacheException
  {
    return mInternal.getProperty(ii_SqlChildSub, jj_SqlChildSub, 0, "SqlChildSub").getString();
  }

  public void setSqlChildSub(String pSqlChildSub) throws CacheException
  {
      Dataholder dc = new Dataholder(pSqlChildSub);
      mInternal.setProperty(ii_SqlChildSub, jj_SqlChildSub,  kk_SqlChildSub, 0,"SqlChildSub", dc);
  }

  /*****************************************************************
    Field definitions for field SqlIdExpression
  *****************************************************************/
  /* index of field SqlIdExpression in object */
  private static int ii_SqlIdExpression  = 29;

  /* index of field SqlIdExpression in <ZOBJ> */
  private static int jj_SqlIdExpression  = 0;
  private static int kk_SqlIdExpression  = 29;

  /**
     Check to make sure the <ZOBJ> representation of all fields of SqlIdExpression are valid. This method should be called
     prior to SqlIdExpression being used in the containing object.
  */
  public static void checkSqlIdExpressionValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "SqlIdExpression", ii_SqlIdExpression, jj_SqlIdExpression, kk_SqlIdExpression);
  }

  public String getSqlIdExpression() throws CacheException
  {
    return mInternal.getProperty(ii_SqlIdExpression, jj_SqlIdExpression, 0, "SqlIdExpression").getString();
  }

  public void setSqlIdExpression(String pSqlIdExpression) throws CacheException
  {
      Dataholder dc = new Dataholder(pSqlIdExpression);
      mInternal.setProperty(ii_SqlIdExpression, jj_SqlIdExpression,  kk_SqlIdExpression, 0,"SqlIdExpression", dc);
  }

  /*****************************************************************
    Field definitions for field SqlRowIdName
  *****************************************************************/
  /* index of field SqlRowIdName in object */
  private static int ii_SqlRowIdName  = 30;

  /* index of field SqlRowIdName in <ZOBJ> */
  private static int jj_SqlRowIdName  = 0;
  private static int kk_SqlRowIdName  = 30;

  /**
     Check to make sure the <ZOBJ> representation of all fields of SqlRowIdName are valid. This method should be called
     prior to SqlRowIdName being used in the containing object.
  */
  public static void checkSqlRowIdNameValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "SqlRowIdName", ii_SqlRowIdName, jj_SqlRowIdName, kk_SqlRowIdName);
  }

  public String getSqlRowIdName() throws CacheException
  {
    return mInternal.getProperty(ii_SqlRowIdName, jj_SqlRowIdName, 0, "SqlRowIdName").getString();
  }

  public void setSqlRowIdName(String pSqlRowIdName) throws CacheException
  {
      Dataholder dc = new Dataholder(pSqlRowIdName);
      mInternal.setProperty(ii_SqlRowIdName, jj_SqlRowIdName,  kk_SqlRowIdName, 0,"SqlRowIdName", dc);
  }

  /*****************************************************************
    Field definitions for field SqlRowIdProperty
  *****************************************************************/
  /* index of field SqlRowIdProperty in object */
  private static int ii_SqlRowIdProperty  = 31;

  /* index of field SqlRowIdProperty in <ZOBJ> */
  private static int jj_SqlRowIdProperty  = 0;
  private static int kk_SqlRowIdProperty  = 31;

  /**
     Check to make sure the <ZOBJ> representation of all fields of SqlRowIdProperty are valid. This method should be called
     prior to SqlRowIdProperty being used in the containing object.
  */
  public static void checkSqlRowIdPropertyValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "SqlRowIdProperty", ii_SqlRowIdProperty, jj_SqlRowIdProperty, kk_SqlRowIdProperty);
  }

  public String getSqlRowIdProperty() throws CacheException
  {
    return mInternal.getProperty(ii_SqlRowIdProperty, jj_SqlRowIdProperty, 0, "SqlRowIdProperty").getString();
  }

  public void setSqlRowIdProperty(String pSqlRowIdProperty) throws CacheException
  {
      Dataholder dc = new Dataholder(pSqlRowIdProperty);
      mInternal.setProperty(ii_SqlRowIdProperty, jj_SqlRowIdProperty,  kk_SqlRowIdProperty, 0,"SqlRowIdProperty", dc);
  }

  /*****************************************************************
    Field definitions for field SqlTableNumber
  *****************************************************************/
  /* index of field SqlTableNumber in object */
  private static int ii_SqlTableNumber  = 32;

  /* index of field SqlTableNumber in <ZOBJ> */
  private static int jj_SqlTableNumber  = 0;
  private static int kk_SqlTableNumber  = 32;

  /**
     Check to make sure the <ZOBJ> representation of all fields of SqlTableNumber are valid. This method should be called
     prior to SqlTableNumber being used in the containing object.
  */
  public static void checkSqlTableNumberValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "SqlTableNumber", ii_SqlTableNumber, jj_SqlTableNumber, kk_SqlTableNumber);
  }

  public String getSqlTableNumber() throws CacheException
  {
    return mInternal.getProperty(ii_SqlTableNumber, jj_SqlTableNumber, 0, "SqlTableNumber").getString();
  }

  public void setSqlTableNumber(String pSqlTableNumber) throws CacheException
  {
      Dataholder dc = new Dataholder(pSqlTableNumber);
      mInternal.setProperty(ii_SqlTableNumber, jj_SqlTableNumber,  kk_SqlTableNumber, 0,"SqlTableNumber", dc);
  }

  /*****************************************************************
    Field definitions for field State
  *****************************************************************/
  /* index of field State in object */
  private static int ii_State  = 33;

  /* index of field State in <ZOBJ> */
  private static int jj_State  = 0;
  private static int kk_State  = 33;

  /**
     Check to make sure the <ZOBJ> representation of all fields of State are valid. This method should be called
     prior to State being used in the containing object.
  */
  public static void checkStateValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "State", ii_State, jj_State, kk_State);
  }

  public String getState() throws CacheException
  {
    return mInternal.getProperty(ii_State, jj_State, 0, "State").getString();
  }

  public void setState(String pState) throws CacheException
  {
      Dataholder dc = new Dataholder(pState);
      mInternal.setProperty(ii_State, jj_State,  kk_State, 0,"State", dc);
  }

  /*****************************************************************
    Field definitions for field StreamLocation
  *****************************************************************/
  /* index of field StreamLocation in object */
  private static int ii_StreamLocation  = 34;

  /* index of field StreamLocation in <ZOBJ> */
  private static int jj_StreamLocation  = 0;
  private static int kk_StreamLocation  = 34;

  /**
     Check to make sure the <ZOBJ> representation of all fields of StreamLocation are valid. This method should be called
     prior to StreamLocation being used in the containing object.
  */
  public static void checkStreamLocationValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "StreamLocation", ii_StreamLocation, jj_StreamLocation, kk_StreamLocation);
  }

  public String getStreamLocation() throws CacheException
  {
    return mInternal.getProperty(ii_StreamLocation, jj_StreamLocation, 0, "StreamLocation").getString();
  }

  public void setStreamLocation(String pStreamLocation) throws CacheException
  {
      Dataholder dc = new Dataholder(pStreamLocation);
      mInternal.setProperty(ii_StreamLocation, jj_StreamLocation,  kk_StreamLocation, 0,"StreamLocation", dc);
  }

  /*****************************************************************
    Field definitions for field Type
  *****************************************************************/
  /* index of field Type in object */
  private static int ii_Type  = 35;

  /* index of field Type in <ZOBJ> */
  private static int jj_Type  = 0;
  private static int kk_Type  = 35;

  /**
     Check to make sure the <ZOBJ> representation of all fields of Type are valid. This method should be called
     prior to Type being used in the containing object.
  */
  public static void checkTypeValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type, kk_Type);
  }

  public String getType() throws CacheException
  {
    return mInternal.getProperty(ii_Type, jj_Type, 0, "Type").getString();
  }

  public void setType(String pType) throws CacheException
  {
      Dataholder dc = new Dataholder(pType);
      mInternal.setProperty(ii_Type, jj_Type,  kk_Type, 0,"Type", dc);
  }

  /*****************************************************************
    Field definitions for field parent
  *****************************************************************/
  /* index of field parent in object */
  private static int ii_parent  = 37;

  /* index of field parent in <ZOBJ> */
  private static int jj_parent  = 0;
  /**
   * ii is 37 but kk is 36; the two are offset by one, as for Indices.
   */
  private static int kk_parent  = 36;

  /**
     Check to make sure the <ZOBJ> representation of all fields of parent are valid. This method should be called
     prior to parent being used in the containing object.
  */
  public static void checkparentValid
     (Database db) throws CacheException
  {
   checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
  }

  /**
    Compiled Class this storage definition belongs to
  */
  public CompiledClass getparent() throws CacheException
  {
    CacheObject ret = mInternal.getProperty(ii_parent, jj_parent, 1, "parent").getCacheObject();
    if( ret == null){
        return null;
    }
    // The cast throws ClassCastException if the referenced object's Java instance is not a
    // CompiledClass.
    return (CompiledClass)ret.newJavaInstance();
  }

  public void setparent(CompiledClass pparent) throws CacheException
  {
      Dataholder dc = new Dataholder(pparent);
      mInternal.setProperty(ii_parent, jj_parent,  kk_parent, 1,"parent", dc);
  }

  /**
    return 1 if built; the holder receives the output argument
  */	
	public static Boolean sys_BMEBuilt(Database db, StringHolder intext) throws CacheException
	{
  	Boolean __refval;
		Dataholder[] inargs = new Dataholder[1];
		int[] outargs = new int[1];
		// This local array hides the inherited mInternal field for the rest of the method; the
		// field itself is never read or written here.
		Dataholder[] mInternal;
		// intext must not be null: its value is read here and it is set again after the call
		// returns.
		inargs[0] = Dataholder.create(intext.value);
		// 1 marks the first argument, intext, as an output argument, so its new value comes back
		// at index 1 of the result.
		outargs[0] = 1;
		mInternal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", outargs, inargs,Database.RET_PRIM);
    // Index 0 of the result holds the method's return value, and index 1 holds the output
    // argument.
    __refval = mInternal[0].getBoolean();
		 intext.set( mInternal[1].getString());
 	return __refval;
	}

	public static void sys_BuildIndices(Database db) throws CacheException
	{
		Dataholder[] inargs = new Dataholder[0];
		// The server method returns a status, not a value. parseStatus inspects it, and nothing is
		// returned to the caller.
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", inargs, Database.RET_PRIM));
    
    return;
  }
	

	public static void sys_BuildIndices(Database db, SList indices) throws CacheException
	{
		Dataholder[] inargs = new Dataholder[1];
		inargs[0] = new Dataholder(indices);
		// indices is sent as a single SList argument; the overload above sends no argument at all.
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", inargs,Database.RET_PRIM));
    return;
  }
	

	public static void sys_CheckUnique(Database db) throws CacheException
	{
		Dataholder[] inargs = new Dataholder[0];
		// Same status handling as %BuildIndices: the status goes to parseStatus and nothing is
		// returned.
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", inargs,Database.RET_PRIM));
    
    return;
  }
	

	public static void sys_CheckUnique(Database db, SList indices) throws CacheException
	{
		Dataholder[] inargs = new Dataholder[1];
		inargs[0] = new Dataholder(indices);
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", inargs,Database.RET_PRIM));
    return;
  }
	

  /**
    return class name
  */	
	public static String sys_ClassName(Database db, Boolean concat) throws CacheException
	{
  	String __refval;
		Dataholder[] inargs = new Dataholder[1];
		inargs[0] = new Dataholder(concat);
		// Unlike the status-returning calls, this result is read directly as a string and never
		// passed through parseStatus.
		__refval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", inargs,Database.RET_PRIM).getString();
    
 	return __refval;
	}
	

	public static void sys_Delete(Database db) throws CacheException
	{
		Dataholder[] inargs = new Dataholder[0];
		// Sends no arguments, so only the server method's own defaults apply.
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", inargs,Database.RET_PRIM));
    
    return;
  }
	

	public static void sys_Delete(Database db, Oid oid) throws CacheException
	{
		Dataholder[] inargs = new Dataholder[1];
		inargs[0] = new Dataholder(oid);
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", inargs,Database.RET_PRIM));
    
    return;
  }
	

	public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException
	{
		Dataholder[] inargs = new Dataholder[2];
		inargs[0] = new Dataholder(oid);
		inargs[1] = new Dataholder(concurrency);
		// Argument order is fixed by position in inargs: oid fills the first server parameter and
		// concurrency the second.
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", inargs,Database.RET_PRIM));
    
    return;
  }
	

  /**
    Deletes the extent for the entire class; both holders receive output arguments
    before the returned status is checked.
  */	
	public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder deletedIdList_, StringHolder statusList_) throws CacheException
	{
		// Positions in outargs count from 1 across the whole argument list, so 2 and 3 mark
		// inargs[1] and inargs[2] as output arguments. inargs[0], the concurrency, is input only.
		// In the result array, index 0 holds the status, and indices 1 and 2 hold the outputs in
		// the order they are listed in outargs.
		Dataholder[] inargs = new Dataholder[3];
		int[] outargs = new int[2];
		Dataholder[] mInternal;
		inargs[0] = new Dataholder(concurrency);
		// deletedIdList_ and statusList_ must not be null, since their value fields are read here.
		// Holder values go through Dataholder.create, while plain inputs use new Dataholder.
		inargs[1] = Dataholder.create(deletedIdList_.value);
		outargs[0] = 2;
		inargs[2] = Dataholder.create(statusList_.value);
		outargs[1] = 3;
		mInternal = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", outargs, inargs,Database.RET_PRIM);
		 // Both holders are updated before the status is checked, so they carry the values sent
		 // back by the server even when parseStatus throws for a failed status.
		 deletedIdList_.set( mInternal[1].getString());
		 statusList_.set( mInternal[2].getString());
    // The status is checked last; moving this line above the two set calls would leave the holders
    // unchanged on failure.
    db.parseStatus( mInternal[0]);
 	return;
	}
	

	public static void sys_DeleteId(Database db, String id) throws CacheException
	{
		Dataholder[] inargs = new Dataholder[1];
		inargs[0] = new Dataholder(id);
		// id is sent as a plain string, unlike delete(db, fid), which hands an Id object to
		// deleteObject.
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", inargs,Database.RET_PRIM));
    
    return;
  }
	

	public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException
	{
		Dataholder[] inargs = new Dataholder[2];
		inargs[0] = new Dataholder(id);
		inargs[1] = new Dataholder(concurrency);
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", inargs,Database.RET_PRIM));
    
    return;
  }
	

	public static Boolean sys_Exists(Database db, Oid oid) throws CacheException
	{
  	Boolean __refval;
		Dataholder[] inargs = new Dataholder[1];
		inargs[0] = new Dataholder(oid);
		// The Boolean comes straight from the result; no status is checked.
		__refval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", inargs,Database.RET_PRIM).getBoolean();
    
 	return __refval;
	}
	

	public static Boolean sys_ExistsId(Database db, String id) throws CacheException
	{
  	Boolean __refval;
		Dataholder[] inargs = new Dataholder[1];
		inargs[0] = new Dataholder(id);
		__refval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", inargs,Database.RET_PRIM).getBoolean();
    
 	return __refval;
	}
	

	public static Integer sys_Extends(Database db, String classname) throws CacheException
	{
  	Integer __refval;
		Dataholder[] inargs = new Dataholder[1];
		inargs[0] = new Dataholder(classname);
		// %Extends returns an Integer, not a Boolean, so callers compare against numbers.
		__refval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", inargs,Database.RET_PRIM).getInteger();
    
 	return __refval;
	}
	

	public static String sys_GetParameter(Database db) throws CacheException
	{
  	String __refval;
		Dataholder[] inargs = new Dataholder[0];
		// With no argument, whatever the server method does without a parameter name is returned
		// as a string.
		__refval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", inargs,Database.RET_PRIM).getString();
    
 	return __refval;
	}
	

	public static String sys_GetParameter(Database db, String param) throws CacheException
	{
  	String __refval;
		Dataholder[] inargs = new Dataholder[1];
		inargs[0] = new Dataholder(param);
		__refval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", inargs,Database.RET_PRIM).getString();
    
 	return __refval;
	}
	

	public static Integer sys_IsA(Database db, String datatypevalue) throws CacheException
	{
  	Integer __refval;
		Dataholder[] inargs = new Dataholder[1];
		inargs[0] = new Dataholder(datatypevalue);
		// %IsA also returns an Integer rather than a Boolean.
		__refval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", inargs,Database.RET_PRIM).getInteger();
    
 	return __refval;
	}
	

  /**
    Kill the extent for this class
  */	
	public static void sys_KillExtent(Database db) throws CacheException
	{
		Dataholder[] inargs = new Dataholder[0];
		// Status-only call like %DeleteExtent, but it has no output holders and returns nothing.
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", inargs,Database.RET_PRIM));
    
    return;
  }
	

	public static String sys_PackageName(Database db) throws CacheException
	{
  	String __refval;
		Dataholder[] inargs = new Dataholder[0];
		__refval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", inargs,Database.RET_PRIM).getString();
    
 	return __refval;
	}
	

	public static void sys_PurgeIndices(Database db) throws CacheException
	{
		Dataholder[] inargs = new Dataholder[0];
		// Status-only; the SList overload below limits the call to the given indices.
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", inargs,Database.RET_PRIM));
    
    return;
  }
	

	public static void sys_PurgeIndices(Database db, SList indices) throws CacheException
	{
		Dataholder[] inargs = new Dataholder[1];
		inargs[0] = new Dataholder(indices);
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", inargs,Database.RET_PRIM));
    return;
  }
	

	public static void sys_SortBegin(Database db) throws CacheException
	{
		Dataholder[] inargs = new Dataholder[0];
		// %SortBegin and %SortEnd each come in three overloads taking 0, 1 or 2 arguments; each
		// overload sends exactly the arguments it receives.
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", inargs,Database.RET_PRIM));
    
    return;
  }
	

	public static void sys_SortBegin(Database db, SList indices) throws CacheException
	{
		Dataholder[] inargs = new Dataholder[1];
		inargs[0] = new Dataholder(indices);
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", inargs,Database.RET_PRIM));
    return;
  }
	

	public static void sys_SortBegin(Database db, SList indices, Integer last) throws CacheException
	{
		Dataholder[] inargs = new Dataholder[2];
		inargs[0] = new Dataholder(indices);
		// last is sent as the second argument, after indices.
		inargs[1] = new Dataholder(last);
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", inargs,Database.RET_PRIM));
    return;
  }
	

	public static void sys_SortEnd(Database db) throws CacheException
	{
		Dataholder[] inargs = new Dataholder[0];
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", inargs,Database.RET_PRIM));
    
    return;
  }
	

	public static void sys_SortEnd(Database db, SList indices) throws CacheException
	{
		Dataholder[] inargs = new Dataholder[1];
		inargs[0] = new Dataholder(indices);
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", inargs,Database.RET_PRIM));
    return;
  }
	

	public static void sys_SortEnd(Database db, SList indices, Integer last) throws CacheException
	{
		Dataholder[] inargs = new Dataholder[2];
		inargs[0] = new Dataholder(indices);
		// last is sent as the second argument, after indices, matching the %SortBegin overload.
		inargs[1] = new Dataholder(last);
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", inargs,Database.RET_PRIM));
    return;
  }
	

	  public static CacheQuery query_Extent(Database db) throws CacheException
  {
    // The query name is written out in full rather than built from CACHE_CLASS_NAME; the two
    // numeric arguments are passed as given.
    return new CacheQuery(db, "%Dictionary.CompiledStorage_Extent", 0, 0);
  }	

  public static CacheQuery query_Summary(Database db) throws CacheException
  {
    // Same literal naming as query_Extent; its numeric arguments are 1 and 2 instead of Extent's 0
    // and 0, and are passed as given.
    return new CacheQuery(db, "%Dictionary.CompiledStorage_Summary", 1, 2);
  }	

	
}

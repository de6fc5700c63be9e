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

/**
 * Java projection of the Cache serial class %Compiler.LG.GenFlags.
 * The objects of this class are serial values.
 */

public class GenFlags extends SerialObject implements Serializable {
		/**
		 * Fixed serial form version; changing it breaks reading previously serialized instances.
		 */
		private static final long serialVersionUID=311;
 /**
  * The Cache class name of this class
  */
  private static String CACHE_CLASS_NAME = "%Compiler.LG.GenFlags";

  /**
   * Creates a Java instance wrapping an existing Cache object.
   *
   * @param obj The embedded OREF object
   * @throws CacheException if a problem is encountered
   */
  public GenFlags( CacheObject obj ) throws CacheException {
    super( obj );
  }

  /**
   * Creates a new instance of this Object. This new instance is returned as
   * a Java instance. The value of "database" should not be null.
   *
   * @param database a valid CacheDatabase object
   */
  public GenFlags( Database database, String flag ) throws CacheException {
    // Builds a new server-side instance with an extra flag string; the database must be a
    // SysDatabase or the cast fails.
    super( ((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME,flag));

}


  /**
   * Creates a client-side object of this class.
   *
   * @param database a valid CacheDatabase object
   * @return a new Java instance
   * @throws CacheException if a problem is encountered
   */
  public static RegisteredObject createClientObject( Database database) throws CacheException {
     // This makes a client-side object instead of a server one, then wraps it in this class.
     CacheObject cacheObject = ((SysDatabase) database).newClientObject(CACHE_CLASS_NAME);
    RegisteredObject obj = new GenFlags(cacheObject);
    return obj;
  }

  /**
   * Rebuilds a serial value from its byte form. The Java type comes from newJavaInstance, so the
   * result is only cast to SerialObject.
   */
  public static SerialObject open(Database database, byte[] data) throws CacheException {
     CacheObject cacheObject = ((SysDatabase) database).deserializeObject(CACHE_CLASS_NAME,data);
    SerialObject obj = (SerialObject)cacheObject.newJavaInstance();
    return obj;
  }



  /**
   * Creates a new instance of this Object. This new instance is returned as
   * a Java instance. The value of "database" should not be null.
   *
   * @param database a valid CacheDatabase object
   */
  public GenFlags( Database database) throws CacheException {
    super( ((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));

}



  /**
   * Opens an existing instance of this Object. The "oid" parameter must have
   * a value. This method may be called with Oid's generated dynamically as
   * long as the values are correctly formatted. Returns a Java instance if
   * opened successfully.
   *
   * @param database a valid CacheDatabase object
   * @param oid a valid CacheOid object
   * @return a new Java instance
   * @throws CacheException if a problem is encountered
   */
  public static RegisteredObject _open( Database database, Oid oid ) throws CacheException {
    // An alias kept alongside open; both go through the same lookup.
    return open(database,oid);
  }
  public static RegisteredObject open( Database database, Oid oid ) throws CacheException {
    // The Oid is sent as its raw data, so a null oid fails before any server call.
    CacheObject cacheObject = ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, oid.getData());
    RegisteredObject obj = (RegisteredObject)cacheObject.newJavaInstance();
    return obj;
  }

  /**
   * Opens an existing instance of this Object. The "oid" parameter must have
   * a value. This method may be called with Oid's generated dynamically as
   * long as the values are correctly formatted. Returns a Java instance if
   * opened successfully.
   *
   * @param database a valid CacheDatabase object
   * @param oid a valid CacheOid object
   * @return a new Java instance
   * @throws CacheException if a problem is encountered
   */
  public static RegisteredObject _open( Database database, Oid oid, int concurrency ) throws CacheException {
    return open(database,oid,concurrency);
  }
  public static RegisteredObject open( Database database, Oid oid, int concurrency ) throws CacheException {
    // Like open(database, oid), but with the concurrency value passed through to the server.
    CacheObject cacheObject = ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, oid.getData(),concurrency);
    RegisteredObject obj = (RegisteredObject )cacheObject.newJavaInstance();
    return obj;
  }

  /**
   * Deletes a particular instance of this Object from the Cache server.
   * The "id" parameter must have a value. This method may be called with Id's generated dynamically
   * as long as the values are correctly formatted.
   *
   * @param database a valid CacheDatabase object
   * @param id a valid CacheID object
   * @throws CacheException if a problem is encountered
   */
  public static void delete( Database database, Id id ) throws CacheException {
    ((SysDatabase)database).deleteObject(CACHE_CLASS_NAME, id);
  }

  /**
   * Deletes a particular instance of this Object from the Cache server.
   * The "id" parameter must have a value. This method may be called with Id's generated dynamically
   * as long as the values are correctly formatted.
   *
   * @param database a valid CacheDatabase object
   * @param id a valid CacheID object
   * @throws CacheException if a problem is encountered
   */
  public static void delete( Database database, Id id, int concurrency ) throws CacheException {
    ((SysDatabase)database).deleteObject(CACHE_CLASS_NAME, id, concurrency);
  }

  /**
   * Deletes a particular instance of this Object from the Cache server.
   * The "id" parameter must have a value. This method may be called with Id's generated dynamically
   * as long as the values are correctly formatted.
   *
   * @param database a valid CacheDatabase object
   * @param id a valid CacheID object
   * @throws CacheException if a problem is encountered
   */
  public static void _deleteId(Database database,Id id) throws CacheException {
    // Same as delete(database, id).
    delete(database, id);
  }

  /**
   * Deletes a particular instance of this Object from the Cache server.
   * The "id" parameter must have a value. This method may be called with Id's generated dynamically
   * as long as the values are correctly formatted.
   *
   * @param database a valid CacheDatabase object
   * @param id a valid CacheID object
   * @throws CacheException if a problem is encountered
   */
  public static void _deleteId(Database database,Id id,int concurrency) throws CacheException {
    // Same as delete(database, id, concurrency).
    delete(database,id,concurrency);
  }

  /**
   * Returns the Cache class name of this Object.
   *
   * @return String
   */
  public static String getCacheClassName() {
    return CACHE_CLASS_NAME;
  }


  @Override
  public CacheClass getCacheClass() throws CacheException {
    // The class description comes from the wrapped object, not from CACHE_CLASS_NAME.
    return mInternal.getCacheClass();

  }

  
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkAllFieldsValid( Database database ) throws CacheException {
    // Checks every projected field of this class against the server definition.
    checkAllFieldsValid( database, CACHE_CLASS_NAME, GenFlags.class );
  }

  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkAllMethods( Database database ) throws CacheException {
    checkAllMethods( database, CACHE_CLASS_NAME, GenFlags.class );
  }

  /**
   * Each property has three indices. The getter passes the first two, the setter passes all three,
   * and checkZobjValid receives all three. For most properties the first and third match, e.g. 1,
   * 0, 1 here.
   */
  private static int ii_BulkInsertGeneration = 1;
  private static int jj_BulkInsertGeneration = 0;
  private static int kk_BulkInsertGeneration = 1;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkBulkInsertGenerationValid( Database database ) throws CacheException {
    // Passes all three indices so the server can confirm this property's slot.
    checkZobjValid( database, CACHE_CLASS_NAME, "BulkInsertGeneration",
                    ii_BulkInsertGeneration, jj_BulkInsertGeneration, kk_BulkInsertGeneration );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getBulkInsertGeneration() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_BulkInsertGeneration,jj_BulkInsertGeneration,0,"BulkInsertGeneration");
    // The value is read as a boolean; the setter below writes the same slot.
    return result.getBooleanValue();
  }

  public void setBulkInsertGeneration(boolean value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_BulkInsertGeneration,jj_BulkInsertGeneration,kk_BulkInsertGeneration,0,"BulkInsertGeneration", data);
  }
  private static int ii_CPP = 2;
  private static int jj_CPP = 0;
  private static int kk_CPP = 2;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkCPPValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "CPP",
                    ii_CPP, jj_CPP, kk_CPP );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getCPP() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_CPP,jj_CPP,0,"CPP");
    return result.getBooleanValue();
  }

  public void setCPP(boolean value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_CPP,jj_CPP,kk_CPP,0,"CPP", data);
  }
  private static int ii_CacheJavaClassDef = 3;
  private static int jj_CacheJavaClassDef = 0;
  private static int kk_CacheJavaClassDef = 3;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkCacheJavaClassDefValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "CacheJavaClassDef",
                    ii_CacheJavaClassDef, jj_CacheJavaClassDef, kk_CacheJavaClassDef );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getCacheJavaClassDef() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_CacheJavaClassDef,jj_CacheJavaClassDef,0,"CacheJavaClassDef");
    return result.getBooleanValue();
  }

  public void setCacheJavaClassDef(boolean value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_CacheJavaClassDef,jj_CacheJavaClassDef,kk_CacheJavaClassDef,0,"CacheJavaClassDef", data);
  }
  /**
   * An index of -1 with zeros beside it marks a property that this class only reads; there is no
   * setter for CheckUpToDate.
   */
  private static int ii_CheckUpToDate = -1;
  private static int jj_CheckUpToDate = 0;
  private static int kk_CheckUpToDate = 0;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkCheckUpToDateValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "CheckUpToDate",
                    ii_CheckUpToDate, jj_CheckUpToDate, kk_CheckUpToDate );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getCheckUpToDate() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_CheckUpToDate,jj_CheckUpToDate,0,"CheckUpToDate");
    return result.getBooleanValue();
  }

  private static int ii_CompiledMethods = 4;
  private static int jj_CompiledMethods = 0;
  private static int kk_CompiledMethods = 4;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkCompiledMethodsValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "CompiledMethods",
                    ii_CompiledMethods, jj_CompiledMethods, kk_CompiledMethods );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public int getCompiledMethods() throws CacheException {
    // CompiledMethods is read and written as an int, not a boolean like most of the flags.
    Dataholder result = mInternal.getProperty(ii_CompiledMethods,jj_CompiledMethods,0,"CompiledMethods");
    return result.getIntValue();
  }

  public void setCompiledMethods(int value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_CompiledMethods,jj_CompiledMethods,kk_CompiledMethods,0,"CompiledMethods", data);
  }
  private static int ii_Dynamic = 5;
  private static int jj_Dynamic = 0;
  private static int kk_Dynamic = 5;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkDynamicValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "Dynamic",
                    ii_Dynamic, jj_Dynamic, kk_Dynamic );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getDynamic() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_Dynamic,jj_Dynamic,0,"Dynamic");
    return result.getBooleanValue();
  }

  public void setDynamic(boolean value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_Dynamic,jj_Dynamic,kk_Dynamic,0,"Dynamic", data);
  }
  private static int ii_EJB = 6;
  private static int jj_EJB = 0;
  private static int kk_EJB = 6;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkEJBValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "EJB",
                    ii_EJB, jj_EJB, kk_EJB );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getEJB() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_EJB,jj_EJB,0,"EJB");
    return result.getBooleanValue();
  }

  public void setEJB(boolean value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_EJB,jj_EJB,kk_EJB,0,"EJB", data);
  }
  private static int ii_ExcludeJavaMethods = 7;
  private static int jj_ExcludeJavaMethods = 0;
  private static int kk_ExcludeJavaMethods = 7;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkExcludeJavaMethodsValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "ExcludeJavaMethods",
                    ii_ExcludeJavaMethods, jj_ExcludeJavaMethods, kk_ExcludeJavaMethods );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public int getExcludeJavaMethods() throws CacheException {
    // ExcludeJavaMethods is stored as an int.
    Dataholder result = mInternal.getProperty(ii_ExcludeJavaMethods,jj_ExcludeJavaMethods,0,"ExcludeJavaMethods");
    return result.getIntValue();
  }

  public void setExcludeJavaMethods(int value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_ExcludeJavaMethods,jj_ExcludeJavaMethods,kk_ExcludeJavaMethods,0,"ExcludeJavaMethods", data);
  }
  private static int ii_ExcludeSpecials = 8;
  private static int jj_ExcludeSpecials = 0;
  private static int kk_ExcludeSpecials = 8;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkExcludeSpecialsValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "ExcludeSpecials",
                    ii_ExcludeSpecials, jj_ExcludeSpecials, kk_ExcludeSpecials );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public int getExcludeSpecials() throws CacheException {
    // The property getter returns an int, while the server method GetExcludeSpecials further down
    // returns a boolean.
    Dataholder result = mInternal.getProperty(ii_ExcludeSpecials,jj_ExcludeSpecials,0,"ExcludeSpecials");
    return result.getIntValue();
  }

  public void setExcludeSpecials(int value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_ExcludeSpecials,jj_ExcludeSpecials,kk_ExcludeSpecials,0,"ExcludeSpecials", data);
  }
  private static int ii_ExcludeStatics = 9;
  private static int jj_ExcludeStatics = 0;
  private static int kk_ExcludeStatics = 9;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkExcludeStaticsValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "ExcludeStatics",
                    ii_ExcludeStatics, jj_ExcludeStatics, kk_ExcludeStatics );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getExcludeStatics() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_ExcludeStatics,jj_ExcludeStatics,0,"ExcludeStatics");
    return result.getBooleanValue();
  }

  public void setExcludeStatics(boolean value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_ExcludeStatics,jj_ExcludeStatics,kk_ExcludeStatics,0,"ExcludeStatics", data);
  }
  private static int ii_ExplainDependencies = 10;
  private static int jj_ExplainDependencies = 0;
  private static int kk_ExplainDependencies = 10;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkExplainDependenciesValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "ExplainDependencies",
                    ii_ExplainDependencies, jj_ExplainDependencies, kk_ExplainDependencies );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getExplainDependencies() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_ExplainDependencies,jj_ExplainDependencies,0,"ExplainDependencies");
    return result.getBooleanValue();
  }

  public void setExplainDependencies(boolean value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_ExplainDependencies,jj_ExplainDependencies,kk_ExplainDependencies,0,"ExplainDependencies", data);
  }
  private static int ii_IncludeSubClasses = 11;
  private static int jj_IncludeSubClasses = 0;
  private static int kk_IncludeSubClasses = 11;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkIncludeSubClassesValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "IncludeSubClasses",
                    ii_IncludeSubClasses, jj_IncludeSubClasses, kk_IncludeSubClasses );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getIncludeSubClasses() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_IncludeSubClasses,jj_IncludeSubClasses,0,"IncludeSubClasses");
    return result.getBooleanValue();
  }

  public void setIncludeSubClasses(boolean value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_IncludeSubClasses,jj_IncludeSubClasses,kk_IncludeSubClasses,0,"IncludeSubClasses", data);
  }
  private static int ii_IsInterface = 12;
  private static int jj_IsInterface = 0;
  private static int kk_IsInterface = 12;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkIsInterfaceValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "IsInterface",
                    ii_IsInterface, jj_IsInterface, kk_IsInterface );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getIsInterface() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_IsInterface,jj_IsInterface,0,"IsInterface");
    return result.getBooleanValue();
  }

  public void setIsInterface(boolean value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_IsInterface,jj_IsInterface,kk_IsInterface,0,"IsInterface", data);
  }
  /**
   * IsPojo carries the -1 marker and has only a getter, like CheckUpToDate and the other -1
   * entries.
   */
  private static int ii_IsPojo = -1;
  private static int jj_IsPojo = 0;
  private static int kk_IsPojo = 0;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkIsPojoValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "IsPojo",
                    ii_IsPojo, jj_IsPojo, kk_IsPojo );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getIsPojo() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_IsPojo,jj_IsPojo,0,"IsPojo");
    return result.getBooleanValue();
  }

  private static int ii_IsPojoImplementation = 13;
  private static int jj_IsPojoImplementation = 0;
  private static int kk_IsPojoImplementation = 13;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkIsPojoImplementationValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "IsPojoImplementation",
                    ii_IsPojoImplementation, jj_IsPojoImplementation, kk_IsPojoImplementation );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getIsPojoImplementation() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_IsPojoImplementation,jj_IsPojoImplementation,0,"IsPojoImplementation");
    return result.getBooleanValue();
  }

  public void setIsPojoImplementation(boolean value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_IsPojoImplementation,jj_IsPojoImplementation,kk_IsPojoImplementation,0,"IsPojoImplementation", data);
  }
  private static int ii_Java = 14;
  private static int jj_Java = 0;
  private static int kk_Java = 14;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkJavaValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "Java",
                    ii_Java, jj_Java, kk_Java );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getJava() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_Java,jj_Java,0,"Java");
    return result.getBooleanValue();
  }

  public void setJava(boolean value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_Java,jj_Java,kk_Java,0,"Java", data);
  }
  /**
   * Unlike the other settable properties, the two indices differ here: the getter reads slot 16
   * while the setter writes slot 15, so neither may be renumbered without the other.
   */
  private static int ii_JavaBlock = 16;
  private static int jj_JavaBlock = 0;
  private static int kk_JavaBlock = 15;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkJavaBlockValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "JavaBlock",
                    ii_JavaBlock, jj_JavaBlock, kk_JavaBlock );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public JavaBlock getJavaBlock() throws CacheException {
    // The 1 in place of the 0 used by the scalar getters marks an object-valued property. The
    // setter passes the same 1.
    Dataholder result = mInternal.getProperty(ii_JavaBlock,jj_JavaBlock,1,"JavaBlock");
    CacheObject entMiss = result.getCacheObject();
    // A property with no object comes back as null instead of a wrapper.
    if (entMiss==null) {
       return null;
    } else {
       // The cast depends on newJavaInstance building a JavaBlock for this slot; any other class
       // here raises ClassCastException.
       JavaBlock entMissObj = (JavaBlock)entMiss.newJavaInstance();
       return entMissObj;
    }
  }

  public void setJavaBlock(JavaBlock value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_JavaBlock,jj_JavaBlock,kk_JavaBlock,1,"JavaBlock", data);
  }
  /**
   * JavaDoc has the -1 marker, so it has a getter and no setter.
   */
  private static int ii_JavaDoc = -1;
  private static int jj_JavaDoc = 0;
  private static int kk_JavaDoc = 0;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkJavaDocValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "JavaDoc",
                    ii_JavaDoc, jj_JavaDoc, kk_JavaDoc );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getJavaDoc() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_JavaDoc,jj_JavaDoc,0,"JavaDoc");
    return result.getBooleanValue();
  }

  private static int ii_MethodList = 18;
  private static int jj_MethodList = 0;
  private static int kk_MethodList = 18;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkMethodListValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "MethodList",
                    ii_MethodList, jj_MethodList, kk_MethodList );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public String getMethodList() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_MethodList,jj_MethodList,0,"MethodList");
    return result.getString();
  }

  public void setMethodList(String value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_MethodList,jj_MethodList,kk_MethodList,0,"MethodList", data);
  }
  /**
   * This property has the -1 marker and a getter only.
   */
  private static int ii_ProjectAbstractStream = -1;
  private static int jj_ProjectAbstractStream = 0;
  private static int kk_ProjectAbstractStream = 0;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkProjectAbstractStreamValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "ProjectAbstractStream",
                    ii_ProjectAbstractStream, jj_ProjectAbstractStream, kk_ProjectAbstractStream );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getProjectAbstractStream() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_ProjectAbstractStream,jj_ProjectAbstractStream,0,"ProjectAbstractStream");
    return result.getBooleanValue();
  }

  /**
   * This property has the -1 marker and a getter only.
   */
  private static int ii_ProjectByRefMethodsToPojo = -1;
  private static int jj_ProjectByRefMethodsToPojo = 0;
  private static int kk_ProjectByRefMethodsToPojo = 0;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkProjectByRefMethodsToPojoValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "ProjectByRefMethodsToPojo",
                    ii_ProjectByRefMethodsToPojo, jj_ProjectByRefMethodsToPojo, kk_ProjectByRefMethodsToPojo );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getProjectByRefMethodsToPojo() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_ProjectByRefMethodsToPojo,jj_ProjectByRefMethodsToPojo,0,"ProjectByRefMethodsToPojo");
    return result.getBooleanValue();
  }

  private static int ii_ProjectEAR = 19;
  private static int jj_ProjectEAR = 0;
  private static int kk_ProjectEAR = 19;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkProjectEARValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "ProjectEAR",
                    ii_ProjectEAR, jj_ProjectEAR, kk_ProjectEAR );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getProjectEAR() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_ProjectEAR,jj_ProjectEAR,0,"ProjectEAR");
    return result.getBooleanValue();
  }

  public void setProjectEAR(boolean value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_ProjectEAR,jj_ProjectEAR,kk_ProjectEAR,0,"ProjectEAR", data);
  }
  private static int ii_PropList = 20;
  private static int jj_PropList = 0;
  private static int kk_PropList = 20;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkPropListValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "PropList",
                    ii_PropList, jj_PropList, kk_PropList );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public String getPropList() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_PropList,jj_PropList,0,"PropList");
    return result.getString();
  }

  public void setPropList(String value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_PropList,jj_PropList,kk_PropList,0,"PropList", data);
  }
  private static int ii_QueryList = 21;
  private static int jj_QueryList = 0;
  private static int kk_QueryList = 21;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkQueryListValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "QueryList",
                    ii_QueryList, jj_QueryList, kk_QueryList );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public String getQueryList() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_QueryList,jj_QueryList,0,"QueryList");
    return result.getString();
  }

  public void setQueryList(String value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_QueryList,jj_QueryList,kk_QueryList,0,"QueryList", data);
  }
  private static int ii_SavedMethodClass = 22;
  private static int jj_SavedMethodClass = 0;
  private static int kk_SavedMethodClass = 22;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkSavedMethodClassValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "SavedMethodClass",
                    ii_SavedMethodClass, jj_SavedMethodClass, kk_SavedMethodClass );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public String getSavedMethodClass() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_SavedMethodClass,jj_SavedMethodClass,0,"SavedMethodClass");
    return result.getString();
  }

  public void setSavedMethodClass(String value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_SavedMethodClass,jj_SavedMethodClass,kk_SavedMethodClass,0,"SavedMethodClass", data);
  }
  private static int ii_SavedPropertyClass = 23;
  private static int jj_SavedPropertyClass = 0;
  private static int kk_SavedPropertyClass = 23;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkSavedPropertyClassValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "SavedPropertyClass",
                    ii_SavedPropertyClass, jj_SavedPropertyClass, kk_SavedPropertyClass );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public String getSavedPropertyClass() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_SavedPropertyClass,jj_SavedPropertyClass,0,"SavedPropertyClass");
    return result.getString();
  }

  public void setSavedPropertyClass(String value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_SavedPropertyClass,jj_SavedPropertyClass,kk_SavedPropertyClass,0,"SavedPropertyClass", data);
  }
  private static int ii_SingleMethodCache = 24;
  private static int jj_SingleMethodCache = 0;
  private static int kk_SingleMethodCache = 24;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkSingleMethodCacheValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "SingleMethodCache",
                    ii_SingleMethodCache, jj_SingleMethodCache, kk_SingleMethodCache );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public ObjectHandle getSingleMethodCache() throws CacheException {
    // The object flag is 1 here, as it is for JavaBlock, and a missing value returns null.
    Dataholder result = mInternal.getProperty(ii_SingleMethodCache,jj_SingleMethodCache,1,"SingleMethodCache");
    CacheObject entMiss = result.getCacheObject();
    if (entMiss==null) {
       return null;
    } else {
       // The cast assumes the stored object projects as an ObjectHandle.
       ObjectHandle entMissObj = (ObjectHandle)entMiss.newJavaInstance();
       return entMissObj;
    }
  }

  public void setSingleMethodCache(ObjectHandle value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_SingleMethodCache,jj_SingleMethodCache,kk_SingleMethodCache,1,"SingleMethodCache", data);
  }
  private static int ii_SinglePropertyCache = 25;
  private static int jj_SinglePropertyCache = 0;
  private static int kk_SinglePropertyCache = 25;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkSinglePropertyCacheValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "SinglePropertyCache",
                    ii_SinglePropertyCache, jj_SinglePropertyCache, kk_SinglePropertyCache );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public ObjectHandle getSinglePropertyCache() throws CacheException {
    // The object flag is 1 and a missing value returns null, as in getSingleMethodCache.
    Dataholder result = mInternal.getProperty(ii_SinglePropertyCache,jj_SinglePropertyCache,1,"SinglePropertyCache");
    CacheObject entMiss = result.getCacheObject();
    if (entMiss==null) {
       return null;
    } else {
       ObjectHandle entMissObj = (ObjectHandle)entMiss.newJavaInstance();
       return entMissObj;
    }
  }

  public void setSinglePropertyCache(ObjectHandle value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_SinglePropertyCache,jj_SinglePropertyCache,kk_SinglePropertyCache,1,"SinglePropertyCache", data);
  }
  private static int ii_TreatStreamsAsObjects = 26;
  private static int jj_TreatStreamsAsObjects = 0;
  private static int kk_TreatStreamsAsObjects = 26;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkTreatStreamsAsObjectsValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "TreatStreamsAsObjects",
                    ii_TreatStreamsAsObjects, jj_TreatStreamsAsObjects, kk_TreatStreamsAsObjects );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public int getTreatStreamsAsObjects() throws CacheException {
    // The property is an int here, while the server method GetTreatStreamsAsObjects returns a
    // boolean.
    Dataholder result = mInternal.getProperty(ii_TreatStreamsAsObjects,jj_TreatStreamsAsObjects,0,"TreatStreamsAsObjects");
    return result.getIntValue();
  }

  public void setTreatStreamsAsObjects(int value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_TreatStreamsAsObjects,jj_TreatStreamsAsObjects,kk_TreatStreamsAsObjects,0,"TreatStreamsAsObjects", data);
  }
  /**
   * UseDeepestBase has the -1 marker and a getter only.
   */
  private static int ii_UseDeepestBase = -1;
  private static int jj_UseDeepestBase = 0;
  private static int kk_UseDeepestBase = 0;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkUseDeepestBaseValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "UseDeepestBase",
                    ii_UseDeepestBase, jj_UseDeepestBase, kk_UseDeepestBase );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getUseDeepestBase() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_UseDeepestBase,jj_UseDeepestBase,0,"UseDeepestBase");
    return result.getBooleanValue();
  }

  private static int ii_UseNames = 27;
  private static int jj_UseNames = 0;
  private static int kk_UseNames = 27;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkUseNamesValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "UseNames",
                    ii_UseNames, jj_UseNames, kk_UseNames );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getUseNames() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_UseNames,jj_UseNames,0,"UseNames");
    return result.getBooleanValue();
  }

  public void setUseNames(boolean value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_UseNames,jj_UseNames,kk_UseNames,0,"UseNames", data);
  }
  private static int ii_UsePojoRulesForEvenGenTypes = 28;
  private static int jj_UsePojoRulesForEvenGenTypes = 0;
  private static int kk_UsePojoRulesForEvenGenTypes = 28;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkUsePojoRulesForEvenGenTypesValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "UsePojoRulesForEvenGenTypes",
                    ii_UsePojoRulesForEvenGenTypes, jj_UsePojoRulesForEvenGenTypes, kk_UsePojoRulesForEvenGenTypes );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getUsePojoRulesForEvenGenTypes() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_UsePojoRulesForEvenGenTypes,jj_UsePojoRulesForEvenGenTypes,0,"UsePojoRulesForEvenGenTypes");
    return result.getBooleanValue();
  }

  public void setUsePojoRulesForEvenGenTypes(boolean value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_UsePojoRulesForEvenGenTypes,jj_UsePojoRulesForEvenGenTypes,kk_UsePojoRulesForEvenGenTypes,0,"UsePojoRulesForEvenGenTypes", data);
  }
  private static int ii_UsePojoRulesForInterfaces = 29;
  private static int jj_UsePojoRulesForInterfaces = 0;
  private static int kk_UsePojoRulesForInterfaces = 29;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkUsePojoRulesForInterfacesValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "UsePojoRulesForInterfaces",
                    ii_UsePojoRulesForInterfaces, jj_UsePojoRulesForInterfaces, kk_UsePojoRulesForInterfaces );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getUsePojoRulesForInterfaces() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_UsePojoRulesForInterfaces,jj_UsePojoRulesForInterfaces,0,"UsePojoRulesForInterfaces");
    return result.getBooleanValue();
  }

  public void setUsePojoRulesForInterfaces(boolean value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_UsePojoRulesForInterfaces,jj_UsePojoRulesForInterfaces,kk_UsePojoRulesForInterfaces,0,"UsePojoRulesForInterfaces", data);
  }
  private static int ii_display = 30;
  private static int jj_display = 0;
  private static int kk_display = 30;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkdisplayValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "display",
                    ii_display, jj_display, kk_display );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public boolean getdisplay() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_display,jj_display,0,"display");
    return result.getBooleanValue();
  }

  public void setdisplay(boolean value) throws CacheException {
    Dataholder data = new Dataholder(value);
    mInternal.setProperty( ii_display,jj_display,kk_display,0,"display", data);
  }
  /**
   * The documatic and generationType properties all carry the -1 marker and are exposed through
   * getters only.
   */
  private static int ii_documaticHost = -1;
  private static int jj_documaticHost = 0;
  private static int kk_documaticHost = 0;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkdocumaticHostValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "documaticHost",
                    ii_documaticHost, jj_documaticHost, kk_documaticHost );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public String getdocumaticHost() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_documaticHost,jj_documaticHost,0,"documaticHost");
    return result.getString();
  }

  private static int ii_documaticPort = -1;
  private static int jj_documaticPort = 0;
  private static int kk_documaticPort = 0;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkdocumaticPortValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "documaticPort",
                    ii_documaticPort, jj_documaticPort, kk_documaticPort );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public String getdocumaticPort() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_documaticPort,jj_documaticPort,0,"documaticPort");
    return result.getString();
  }

  private static int ii_generationType = -1;
  private static int jj_generationType = 0;
  private static int kk_generationType = 0;
  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void checkgenerationTypeValid( Database database ) throws CacheException {
    checkZobjValid( database, CACHE_CLASS_NAME, "generationType",
                    ii_generationType, jj_generationType, kk_generationType );
  }

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
  public String getgenerationType() throws CacheException {
    Dataholder result = mInternal.getProperty(ii_generationType,jj_generationType,0,"generationType");
    return result.getString();
  }

  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static String sys_ClassName(Database database, boolean includeSchema) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(includeSchema);
    // The single argument is the includeSchema flag. The server's answer is returned as a string.
    return (((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM)).getString();
  }

 

  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void sys_Delete(Database database) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder result = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
    // parseStatus turns a failing status from %Delete into a CacheException.
    database.parseStatus(result);
  }

  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void sys_Delete(Database database, Oid oid) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(oid);
    // Same as the no-argument form, but names the instance by oid.
    Dataholder result = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
    database.parseStatus(result);
  }

  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void sys_Delete(Database database, Oid oid,int concurrency) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(oid);
    // Concurrency goes as the second argument, after the oid.
    args[1] = new Dataholder(concurrency);
    Dataholder result = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
    database.parseStatus(result);
  }

  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void sys_DeleteId(Database database, String id) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(id);
    // Deletes by id string; a failing status surfaces through parseStatus.
    Dataholder result = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);
    database.parseStatus(result);
  }

  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static void sys_DeleteId(Database database, String id,int concurrency) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(id);
    // Concurrency goes second, after the id.
    args[1] = new Dataholder(concurrency);
    Dataholder result = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);
    database.parseStatus(result);
  }

  

  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void Contains(String search,String datatype) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(search);
    args[1] = new Dataholder(datatype);
    mInternal.runInstanceMethod("Contains", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void ContainsCacheException(String search) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(search);
    mInternal.runInstanceMethod("ContainsCacheException", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void Dump() throws CacheException {
    Dataholder[] args = new Dataholder[0];
    mInternal.runInstanceMethod("Dump", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void FindException(String search,String datatype) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(search);
    args[1] = new Dataholder(datatype);
    mInternal.runInstanceMethod("FindException", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void GetEagerFetchRequired(String methodName) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(methodName);
    mInternal.runInstanceMethod("GetEagerFetchRequired", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void GetExceptionCount(String methodName) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(methodName);
    mInternal.runInstanceMethod("GetExceptionCount", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void GetExceptionNext(String methodName,String datatype) throws CacheException {
    Dataholder[] args = new Dataholder[2];
    args[0] = new Dataholder(methodName);
    args[1] = new Dataholder(datatype);
    mInternal.runInstanceMethod("GetExceptionNext", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public boolean GetExcludeSpecials() throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder result = mInternal.runInstanceMethod("GetExcludeSpecials", args, Database.RET_PRIM);
    return result.getBooleanValue();
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void GetExtends(String className) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(className);
    mInternal.runInstanceMethod("GetExtends", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void GetFirstException(String exceptionNumber) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(exceptionNumber);
    mInternal.runInstanceMethod("GetFirstException", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void GetIdPlaceholder(String value) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(value);
    mInternal.runInstanceMethod("GetIdPlaceholder", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void GetImplShortName(String className) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(className);
    mInternal.runInstanceMethod("GetImplShortName", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void GetImplements(String className) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(className);
    mInternal.runInstanceMethod("GetImplements", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void GetInterfaceShortName(String className) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(className);
    mInternal.runInstanceMethod("GetInterfaceShortName", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void GetJavaBlock(String className) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(className);
    mInternal.runInstanceMethod("GetJavaBlock", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public int GetLanguageType() throws CacheException {
    Dataholder[] args = new Dataholder[0];
    Dataholder result = mInternal.runInstanceMethod("GetLanguageType", args, Database.RET_PRIM);
    return result.getIntValue();
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void GetPackageImplName(String className) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(className);
    mInternal.runInstanceMethod("GetPackageImplName", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void GetPackageInterfaceName(String className) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(className);
    mInternal.runInstanceMethod("GetPackageInterfaceName", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void GetPackagePojoName(String className) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(className);
    mInternal.runInstanceMethod("GetPackagePojoName", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void GetPojoShortName(String className) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(className);
    mInternal.runInstanceMethod("GetPojoShortName", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void GetProjectionMode(String mode) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(mode);
    mInternal.runInstanceMethod("GetProjectionMode", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void GetResolveNameCollisions(String className) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(className);
    mInternal.runInstanceMethod("GetResolveNameCollisions", args, Database.RET_NONE);
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public boolean GetTreatStreamsAsObjects() throws CacheException {
    Dataholder[] args = new Dataholder[0];
    // This server method is separate from the int-valued getTreatStreamsAsObjects property getter.
    Dataholder result = mInternal.runInstanceMethod("GetTreatStreamsAsObjects", args, Database.RET_PRIM);
    return result.getBooleanValue();
  }


  /**
   * Instance method
   *
   * @throws CacheException if a problem is encountered
   */
   public void GetUseSameNames(String className) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(className);
    mInternal.runInstanceMethod("GetUseSameNames", args, Database.RET_NONE);
  }


  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static String LogicalToOdbc(Database database) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    // With no argument the server uses its own default input.
    return (((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, Database.RET_PRIM)).getString();
  }

  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static String LogicalToOdbc(Database database, String string) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(string);
    // Converts the given logical string with the server class method; the returned string is
    // passed back unchanged.
    return (((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, Database.RET_PRIM)).getString();
  }

  

  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static String OdbcToLogical(Database database) throws CacheException {
    Dataholder[] args = new Dataholder[0];
    // With no argument the server uses its own default input.
    return (((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, Database.RET_PRIM)).getString();
  }

  /**
   * Database method
   *
   * @param database a valid CacheDatabase object
   * @throws CacheException if a problem is encountered
   */
  public static String OdbcToLogical(Database database, String string) throws CacheException {
    Dataholder[] args = new Dataholder[1];
    args[0] = new Dataholder(string);
    // This is the reverse of LogicalToOdbc(database, string).
    return (((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, Database.RET_PRIM)).getString();
  }

}

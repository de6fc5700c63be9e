package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.GlobalBinaryStream;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * <p>
 * Compiler.LG.WrapperClassDef is a high-level C-S Object class definition.<br />
 * This class provides access to Compiler.LG.WrapperClassDef class in Caché server.
 * </p>
 */

public class WrapperClassDef extends RegisteredObject implements Serializable {

  private static String CACHE_CLASS_NAME = "%Compiler.LG.WrapperClassDef";

  /**
   * Create a representation of Caché <code>%Compiler.LG.WrapperClassDef</code> class or subclass from 
   * a given <code>CacheObject</code> instance.  This constructor is not meant for direct usage 
   * by applications.  It exists only to aid internal implementation.
   * @param targetCacheObject handle representing an instance of <code>%Compiler.LG.WrapperClassDef</code> class or subclass
   * @throws CacheException if this exists with a report from Caché
   */
  public WrapperClassDef(CacheObject targetCacheObject) throws CacheException {
    super(targetCacheObject);
  }

  /**
   * Construct a new instance of <code>Compiler.LG.WrapperClassDef</code> class and allocate it an empty 
   * oreference to a Caché object of class <code>%Compiler.LG.WrapperClassDef</code>.  The constructor
   * requires a live connection to Caché and explicitly creates a corresponding Cache object.
   * @param db live connection to Caché
   * @param oref <code>%Compiler.LG.WrapperClassDef</code> object reference
   * @throws CacheException if this exits with a report from Caché
   */
  public WrapperClassDef(Database db, String oref) throws CacheException {
    // The db argument must be a SysDatabase; any other Database implementation fails here with a
    // ClassCastException. The same cast appears in every static class method below.
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, oref));
  }

  /**
   * Construct a new instance of <code>Compiler.LG.WrapperClassDef</code> class and create a new of Caché 
   * instance of <code>%Compiler.LG.WrapperClassDef</code> class.  The constructor
   * requires a live connection to Caché and explicitly creates a corresponding Caché object.
   * @param db live connection to Caché
   * @throws CacheException if this exits with a report from Caché
   */
  public WrapperClassDef(Database db) throws CacheException {
    // This creates a fresh server object, unlike the constructor that takes an oref, which binds
    // to an existing one.
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }

  
  /**
   * Return the name of the underlying Cache class <code>%Compiler.LG.WrapperClassDef</code>.
   * @return <code>%Compiler.LG.WrapperClassDef</code>
   */
  public static String getCacheClassName() {
    return CACHE_CLASS_NAME;
  }

  /**
   * Return the instance of CacheClass representing the underlying Cache class
   * <code>%Compiler.LG.WrapperClassDef</code> class.  CacheClass provides deeper insights into the 
   * class characteristics. 
   * @return cache class information
   * @throws CacheException if fails to retrieve the cache class info
   */
  public  CacheClass getCacheClass() throws CacheException {
    // The trailing semicolon after this method is an empty member declaration and has no effect.
    return mInternal.getCacheClass();
  };

  /**
   * checkAllFieldsValid checks if all the properties that should map to Cache properties indeed
   * do.  Unles a database connection is lost, this method should not throw exceptions. 
   * However silent failure may occur if this class attempt to read or write on invalid field.
   * @param db live connection to Caché
   * @throws CacheException if this exists with a report from Caché
   */

  public static void checkAllFieldsValid(Database db) throws CacheException {
    // This delegates to the inherited check, passing this class so that every mapped field can be
    // matched against the server class.
    checkAllFieldsValid(db, CACHE_CLASS_NAME, WrapperClassDef.class);    
  }

 
  /**
   * checkAllMethods ensures that all Java methods have their equivalent methods in Caché 
   * available and accessible.  Unless a database connection is lost, this method should not throw
   * exceptions.
   * @param db live connection to Caché
   * @throws CacheException if this exits with a report from Caché
   */
   
  public static void checkAllMethods(Database db) throws CacheException {
    checkAllMethods(db, CACHE_CLASS_NAME, WrapperClassDef.class);
  }


  /**
   * The ii, jj and kk triples are the indices used for property access on the server side; they
   * must agree with the server class layout, and checkGenFlagsValid can be used to confirm this at
   * run time.
   */
  private static int ii_GenFlags = 2;
  private static int jj_GenFlags = 0;
  private static int kk_GenFlags = 1;
  /**
   * checkGenFlagsValid ensures that the property named GenFlags is available for both reading and 
   * writing operations on this server-side object.
   * @param db live database reference
   * @throws CacheException if this exits with report from Caché 
   */
  public static void checkGenFlagsValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "GenFlags", ii_GenFlags, jj_GenFlags, kk_GenFlags);
  }  
    
  
  /**

   * getGenFlags reads the persistent property <code>GenFlags</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @return the property value of the class
   * @throws CacheException if fails to retrieve the property
   */
  
   public  GenFlags getGenFlags() throws CacheException {
    Dataholder result;
    // The fourth argument is 1 for object-valued properties such as GenFlags and 0 for literal
    // values such as int, boolean and String, so it must match the Java return type.
    result = mInternal.getProperty(ii_GenFlags, jj_GenFlags, 1, "GenFlags");
    CacheObject cb = result.getCacheObject();
    // An unset object reference comes back with no CacheObject, and the getter then returns null
    // instead of building a wrapper.
    if (cb == null) return (null);
    // The cast assumes the server hands back a GenFlags instance or a subclass; a different server
    // type would fail here with a ClassCastException.
    GenFlags resultObject = (GenFlags)cb.newJavaInstance();  
    return (resultObject);
    }
  

  
  
  /**

   * setGenFlags writes the persistent property <code>GenFlags</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @param newValue new property value  
   * @throws CacheException if fails to set the property
   */

  public void setGenFlags(GenFlags newValue) throws CacheException {
    Dataholder data;
    data = new Dataholder(newValue);
    // The 1 marks an object value, matching the read in getGenFlags; the holder wraps newValue as
    // given, null included.
    mInternal.setProperty(ii_GenFlags, jj_GenFlags, kk_GenFlags, 1, "GenFlags", data);
  }
  
  private static int ii_classType = 3;
  private static int jj_classType = 0;
  private static int kk_classType = 3;
  /**
   * checkclassTypeValid ensures that the property named classType is available for both reading and 
   * writing operations on this server-side object.
   * @param db live database reference
   * @throws CacheException if this exits with report from Caché 
   */
  public static void checkclassTypeValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "classType", ii_classType, jj_classType, kk_classType);
  }  
    
  
  /**

   * getclassType reads the persistent property <code>classType</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @return the property value of the class
   * @throws CacheException if fails to retrieve the property
   */
  
   public  int getclassType() throws CacheException {
    Dataholder result;
    result = mInternal.getProperty(ii_classType, jj_classType, 0, "classType");
    // The int value is read straight from the holder, so the getter cannot return null for an
    // unset value.
    int resultValue = result.getIntValue();
    return (resultValue);
    }
  

  
  
  /**

   * setclassType writes the persistent property <code>classType</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @param newValue new property value  
   * @throws CacheException if fails to set the property
   */

  public void setclassType(int newValue) throws CacheException {
    Dataholder data;
    data = new Dataholder(newValue);
    mInternal.setProperty(ii_classType, jj_classType, kk_classType, 0, "classType", data);
  }
  
  private static int ii_dynamic = 4;
  private static int jj_dynamic = 0;
  private static int kk_dynamic = 4;
  /**
   * checkdynamicValid ensures that the property named dynamic is available for both reading and 
   * writing operations on this server-side object.
   * @param db live database reference
   * @throws CacheException if this exits with report from Caché 
   */
  public static void checkdynamicValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "dynamic", ii_dynamic, jj_dynamic, kk_dynamic);
  }  
    
  
  /**

   * getdynamic reads the persistent property <code>dynamic</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @return the property value of the class
   * @throws CacheException if fails to retrieve the property
   */
  
   public  int getdynamic() throws CacheException {
    Dataholder result;
    result = mInternal.getProperty(ii_dynamic, jj_dynamic, 0, "dynamic");
    int resultValue = result.getIntValue();
    return (resultValue);
    }
  

  
  
  /**

   * setdynamic writes the persistent property <code>dynamic</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @param newValue new property value  
   * @throws CacheException if fails to set the property
   */

  public void setdynamic(int newValue) throws CacheException {
    Dataholder data;
    data = new Dataholder(newValue);
    mInternal.setProperty(ii_dynamic, jj_dynamic, kk_dynamic, 0, "dynamic", data);
  }
  
  private static int ii_hasDeleteId = 5;
  private static int jj_hasDeleteId = 0;
  private static int kk_hasDeleteId = 5;
  /**
   * checkhasDeleteIdValid ensures that the property named hasDeleteId is available for both reading and 
   * writing operations on this server-side object.
   * @param db live database reference
   * @throws CacheException if this exits with report from Caché 
   */
  public static void checkhasDeleteIdValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "hasDeleteId", ii_hasDeleteId, jj_hasDeleteId, kk_hasDeleteId);
  }  
    
  
  /**

   * gethasDeleteId reads the persistent property <code>hasDeleteId</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @return the property value of the class
   * @throws CacheException if fails to retrieve the property
   */
  
   public  boolean gethasDeleteId() throws CacheException {
    Dataholder result;
    result = mInternal.getProperty(ii_hasDeleteId, jj_hasDeleteId, 0, "hasDeleteId");
    // Boolean properties are read through getBooleanValue, so the result is a primitive and never
    // null.
    boolean resultValue = result.getBooleanValue();
    return (resultValue);
    }
  

  
  
  /**

   * sethasDeleteId writes the persistent property <code>hasDeleteId</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @param newValue new property value  
   * @throws CacheException if fails to set the property
   */

  public void sethasDeleteId(boolean newValue) throws CacheException {
    Dataholder data;
    data = new Dataholder(newValue);
    mInternal.setProperty(ii_hasDeleteId, jj_hasDeleteId, kk_hasDeleteId, 0, "hasDeleteId", data);
  }
  
  private static int ii_hasExistsId = 6;
  private static int jj_hasExistsId = 0;
  private static int kk_hasExistsId = 6;
  /**
   * checkhasExistsIdValid ensures that the property named hasExistsId is available for both reading and 
   * writing operations on this server-side object.
   * @param db live database reference
   * @throws CacheException if this exits with report from Caché 
   */
  public static void checkhasExistsIdValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "hasExistsId", ii_hasExistsId, jj_hasExistsId, kk_hasExistsId);
  }  
    
  
  /**

   * gethasExistsId reads the persistent property <code>hasExistsId</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @return the property value of the class
   * @throws CacheException if fails to retrieve the property
   */
  
   public  boolean gethasExistsId() throws CacheException {
    Dataholder result;
    result = mInternal.getProperty(ii_hasExistsId, jj_hasExistsId, 0, "hasExistsId");
    boolean resultValue = result.getBooleanValue();
    return (resultValue);
    }
  

  
  
  /**

   * sethasExistsId writes the persistent property <code>hasExistsId</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @param newValue new property value  
   * @throws CacheException if fails to set the property
   */

  public void sethasExistsId(boolean newValue) throws CacheException {
    Dataholder data;
    data = new Dataholder(newValue);
    mInternal.setProperty(ii_hasExistsId, jj_hasExistsId, kk_hasExistsId, 0, "hasExistsId", data);
  }
  
  private static int ii_hasNew = 7;
  private static int jj_hasNew = 0;
  private static int kk_hasNew = 7;
  /**
   * checkhasNewValid ensures that the property named hasNew is available for both reading and 
   * writing operations on this server-side object.
   * @param db live database reference
   * @throws CacheException if this exits with report from Caché 
   */
  public static void checkhasNewValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "hasNew", ii_hasNew, jj_hasNew, kk_hasNew);
  }  
    
  
  /**

   * gethasNew reads the persistent property <code>hasNew</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @return the property value of the class
   * @throws CacheException if fails to retrieve the property
   */
  
   public  boolean gethasNew() throws CacheException {
    Dataholder result;
    result = mInternal.getProperty(ii_hasNew, jj_hasNew, 0, "hasNew");
    boolean resultValue = result.getBooleanValue();
    return (resultValue);
    }
  

  
  
  /**

   * sethasNew writes the persistent property <code>hasNew</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @param newValue new property value  
   * @throws CacheException if fails to set the property
   */

  public void sethasNew(boolean newValue) throws CacheException {
    Dataholder data;
    data = new Dataholder(newValue);
    mInternal.setProperty(ii_hasNew, jj_hasNew, kk_hasNew, 0, "hasNew", data);
  }
  
  private static int ii_hasOpen = 8;
  private static int jj_hasOpen = 0;
  private static int kk_hasOpen = 8;
  /**
   * checkhasOpenValid ensures that the property named hasOpen is available for both reading and 
   * writing operations on this server-side object.
   * @param db live database reference
   * @throws CacheException if this exits with report from Caché 
   */
  public static void checkhasOpenValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "hasOpen", ii_hasOpen, jj_hasOpen, kk_hasOpen);
  }  
    
  
  /**

   * gethasOpen reads the persistent property <code>hasOpen</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @return the property value of the class
   * @throws CacheException if fails to retrieve the property
   */
  
   public  boolean gethasOpen() throws CacheException {
    Dataholder result;
    result = mInternal.getProperty(ii_hasOpen, jj_hasOpen, 0, "hasOpen");
    boolean resultValue = result.getBooleanValue();
    return (resultValue);
    }
  

  
  
  /**

   * sethasOpen writes the persistent property <code>hasOpen</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @param newValue new property value  
   * @throws CacheException if fails to set the property
   */

  public void sethasOpen(boolean newValue) throws CacheException {
    Dataholder data;
    data = new Dataholder(newValue);
    mInternal.setProperty(ii_hasOpen, jj_hasOpen, kk_hasOpen, 0, "hasOpen", data);
  }
  
  private static int ii_hasOpenId = 9;
  private static int jj_hasOpenId = 0;
  private static int kk_hasOpenId = 9;
  /**
   * checkhasOpenIdValid ensures that the property named hasOpenId is available for both reading and 
   * writing operations on this server-side object.
   * @param db live database reference
   * @throws CacheException if this exits with report from Caché 
   */
  public static void checkhasOpenIdValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "hasOpenId", ii_hasOpenId, jj_hasOpenId, kk_hasOpenId);
  }  
    
  
  /**

   * gethasOpenId reads the persistent property <code>hasOpenId</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @return the property value of the class
   * @throws CacheException if fails to retrieve the property
   */
  
   public  boolean gethasOpenId() throws CacheException {
    Dataholder result;
    result = mInternal.getProperty(ii_hasOpenId, jj_hasOpenId, 0, "hasOpenId");
    boolean resultValue = result.getBooleanValue();
    return (resultValue);
    }
  

  
  
  /**

   * sethasOpenId writes the persistent property <code>hasOpenId</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @param newValue new property value  
   * @throws CacheException if fails to set the property
   */

  public void sethasOpenId(boolean newValue) throws CacheException {
    Dataholder data;
    data = new Dataholder(newValue);
    mInternal.setProperty(ii_hasOpenId, jj_hasOpenId, kk_hasOpenId, 0, "hasOpenId", data);
  }
  
  /**
   * The read index here is 11 and the write index is 10, so the two do not move together; later
   * properties (properties 15 against 14, queries 17 against 16) keep the same gap, and each value
   * must be changed on its own.
   */
  private static int ii_methods = 11;
  private static int jj_methods = 0;
  private static int kk_methods = 10;
  /**
   * checkmethodsValid ensures that the property named methods is available for both reading and 
   * writing operations on this server-side object.
   * @param db live database reference
   * @throws CacheException if this exits with report from Caché 
   */
  public static void checkmethodsValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "methods", ii_methods, jj_methods, kk_methods);
  }  
    
  
  /**

   * getmethods reads the persistent property <code>methods</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @return the property value of the class
   * @throws CacheException if fails to retrieve the property
   */
  
   public  WrapperMethodDef getmethods() throws CacheException {
    Dataholder result;
    // The 1 asks for an object value; when no object is set, the getter returns null.
    result = mInternal.getProperty(ii_methods, jj_methods, 1, "methods");
    CacheObject cb = result.getCacheObject();
    if (cb == null) return (null);
    WrapperMethodDef resultObject = (WrapperMethodDef)cb.newJavaInstance();  
    return (resultObject);
    }
  

  
  
  /**

   * setmethods writes the persistent property <code>methods</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @param newValue new property value  
   * @throws CacheException if fails to set the property
   */

  public void setmethods(WrapperMethodDef newValue) throws CacheException {
    Dataholder data;
    data = new Dataholder(newValue);
    mInternal.setProperty(ii_methods, jj_methods, kk_methods, 1, "methods", data);
  }
  
  private static int ii_name = 12;
  private static int jj_name = 0;
  private static int kk_name = 12;
  /**
   * checknameValid ensures that the property named name is available for both reading and 
   * writing operations on this server-side object.
   * @param db live database reference
   * @throws CacheException if this exits with report from Caché 
   */
  public static void checknameValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "name", ii_name, jj_name, kk_name);
  }  
    
  
  /**

   * getname reads the persistent property <code>name</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @return the property value of the class
   * @throws CacheException if fails to retrieve the property
   */
  
   public  String getname() throws CacheException {
    Dataholder result;
    result = mInternal.getProperty(ii_name, jj_name, 0, "name");
    // String properties can come back as null or an empty string depending on the server value,
    // and callers should handle both.
    String resultValue = result.getString();
    return (resultValue);
    }
  

  
  
  /**

   * setname writes the persistent property <code>name</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @param newValue new property value  
   * @throws CacheException if fails to set the property
   */

  public void setname(String newValue) throws CacheException {
    Dataholder data;
    data = new Dataholder(newValue);
    mInternal.setProperty(ii_name, jj_name, kk_name, 0, "name", data);
  }
  
  /**
   * The Java members carry a leading underscore because package is a Java keyword, while the
   * server property name stays "package".
   */
  private static int ii__package = 13;
  private static int jj__package = 0;
  private static int kk__package = 13;
  /**
   * check_packageValid ensures that the property named package is available for both reading and 
   * writing operations on this server-side object.
   * @param db live database reference
   * @throws CacheException if this exits with report from Caché 
   */
  public static void check_packageValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "package", ii__package, jj__package, kk__package);
  }  
    
  
  /**

   * get_package reads the persistent property <code>package</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @return the property value of the class
   * @throws CacheException if fails to retrieve the property
   */
  
   public  String get_package() throws CacheException {
    Dataholder result;
    result = mInternal.getProperty(ii__package, jj__package, 0, "package");
    String resultValue = result.getString();
    return (resultValue);
    }
  

  
  
  /**

   * set_package writes the persistent property <code>package</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @param newValue new property value  
   * @throws CacheException if fails to set the property
   */

  public void set_package(String newValue) throws CacheException {
    Dataholder data;
    data = new Dataholder(newValue);
    mInternal.setProperty(ii__package, jj__package, kk__package, 0, "package", data);
  }
  
  /**
   * The read index 15 differs from the write index 14; keep both values in step with the server
   * class and do not assume they are equal.
   */
  private static int ii_properties = 15;
  private static int jj_properties = 0;
  private static int kk_properties = 14;
  /**
   * checkpropertiesValid ensures that the property named properties is available for both reading and 
   * writing operations on this server-side object.
   * @param db live database reference
   * @throws CacheException if this exits with report from Caché 
   */
  public static void checkpropertiesValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "properties", ii_properties, jj_properties, kk_properties);
  }  
    
  
  /**

   * getproperties reads the persistent property <code>properties</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @return the property value of the class
   * @throws CacheException if fails to retrieve the property
   */
  
   public  WrapperPropDef getproperties() throws CacheException {
    Dataholder result;
    result = mInternal.getProperty(ii_properties, jj_properties, 1, "properties");
    CacheObject cb = result.getCacheObject();
    if (cb == null) return (null);
    WrapperPropDef resultObject = (WrapperPropDef)cb.newJavaInstance();  
    return (resultObject);
    }
  

  
  
  /**

   * setproperties writes the persistent property <code>properties</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @param newValue new property value  
   * @throws CacheException if fails to set the property
   */

  public void setproperties(WrapperPropDef newValue) throws CacheException {
    Dataholder data;
    data = new Dataholder(newValue);
    mInternal.setProperty(ii_properties, jj_properties, kk_properties, 1, "properties", data);
  }
  
  /**
   * The read index 17 differs from the write index 16, in the same way as for methods and
   * properties.
   */
  private static int ii_queries = 17;
  private static int jj_queries = 0;
  private static int kk_queries = 16;
  /**
   * checkqueriesValid ensures that the property named queries is available for both reading and 
   * writing operations on this server-side object.
   * @param db live database reference
   * @throws CacheException if this exits with report from Caché 
   */
  public static void checkqueriesValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "queries", ii_queries, jj_queries, kk_queries);
  }  
    
  
  /**

   * getqueries reads the persistent property <code>queries</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @return the property value of the class
   * @throws CacheException if fails to retrieve the property
   */
  
   public  WrapperQueryDef getqueries() throws CacheException {
    Dataholder result;
    result = mInternal.getProperty(ii_queries, jj_queries, 1, "queries");
    CacheObject cb = result.getCacheObject();
    if (cb == null) return (null);
    WrapperQueryDef resultObject = (WrapperQueryDef)cb.newJavaInstance();  
    return (resultObject);
    }
  

  
  
  /**

   * setqueries writes the persistent property <code>queries</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @param newValue new property value  
   * @throws CacheException if fails to set the property
   */

  public void setqueries(WrapperQueryDef newValue) throws CacheException {
    Dataholder data;
    data = new Dataholder(newValue);
    mInternal.setProperty(ii_queries, jj_queries, kk_queries, 1, "queries", data);
  }
  
  private static int ii_shortname = 18;
  private static int jj_shortname = 0;
  private static int kk_shortname = 18;
  /**
   * checkshortnameValid ensures that the property named shortname is available for both reading and 
   * writing operations on this server-side object.
   * @param db live database reference
   * @throws CacheException if this exits with report from Caché 
   */
  public static void checkshortnameValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "shortname", ii_shortname, jj_shortname, kk_shortname);
  }  
    
  
  /**

   * getshortname reads the persistent property <code>shortname</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @return the property value of the class
   * @throws CacheException if fails to retrieve the property
   */
  
   public  String getshortname() throws CacheException {
    Dataholder result;
    result = mInternal.getProperty(ii_shortname, jj_shortname, 0, "shortname");
    String resultValue = result.getString();
    return (resultValue);
    }
  

  
  
  /**

   * setshortname writes the persistent property <code>shortname</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @param newValue new property value  
   * @throws CacheException if fails to set the property
   */

  public void setshortname(String newValue) throws CacheException {
    Dataholder data;
    data = new Dataholder(newValue);
    mInternal.setProperty(ii_shortname, jj_shortname, kk_shortname, 0, "shortname", data);
  }
  
  private static int ii_stale = 19;
  private static int jj_stale = 0;
  private static int kk_stale = 19;
  /**
   * checkstaleValid ensures that the property named stale is available for both reading and 
   * writing operations on this server-side object.
   * @param db live database reference
   * @throws CacheException if this exits with report from Caché 
   */
  public static void checkstaleValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "stale", ii_stale, jj_stale, kk_stale);
  }  
    
  
  /**

   * getstale reads the persistent property <code>stale</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @return the property value of the class
   * @throws CacheException if fails to retrieve the property
   */
  
   public  boolean getstale() throws CacheException {
    Dataholder result;
    result = mInternal.getProperty(ii_stale, jj_stale, 0, "stale");
    boolean resultValue = result.getBooleanValue();
    return (resultValue);
    }
  

  
  
  /**

   * setstale writes the persistent property <code>stale</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @param newValue new property value  
   * @throws CacheException if fails to set the property
   */

  public void setstale(boolean newValue) throws CacheException {
    Dataholder data;
    data = new Dataholder(newValue);
    mInternal.setProperty(ii_stale, jj_stale, kk_stale, 0, "stale", data);
  }
  
  /**
   * The underscore is needed because super is a Java keyword; the server-side name remains
   * "super".
   */
  private static int ii__super = 20;
  private static int jj__super = 0;
  private static int kk__super = 20;
  /**
   * check_superValid ensures that the property named super is available for both reading and 
   * writing operations on this server-side object.
   * @param db live database reference
   * @throws CacheException if this exits with report from Caché 
   */
  public static void check_superValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "super", ii__super, jj__super, kk__super);
  }  
    
  
  /**

   * get_super reads the persistent property <code>super</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @return the property value of the class
   * @throws CacheException if fails to retrieve the property
   */
  
   public  String get_super() throws CacheException {
    Dataholder result;
    result = mInternal.getProperty(ii__super, jj__super, 0, "super");
    String resultValue = result.getString();
    return (resultValue);
    }
  

  
  
  /**

   * set_super writes the persistent property <code>super</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @param newValue new property value  
   * @throws CacheException if fails to set the property
   */

  public void set_super(String newValue) throws CacheException {
    Dataholder data;
    data = new Dataholder(newValue);
    mInternal.setProperty(ii__super, jj__super, kk__super, 0, "super", data);
  }
  
  /**
   * A row index of -1 and a column of 0 mark timestamp as having no ordinary property slot;
   * gettimestamp still reads through these indices, but settimestamp writes through the
   * timestampSet method instead.
   */
  private static int ii_timestamp = -1;
  private static int jj_timestamp = 0;
  private static int kk_timestamp = 0;
  /**
   * checktimestampValid ensures that the property named timestamp is available for both reading and 
   * writing operations on this server-side object.
   * @param db live database reference
   * @throws CacheException if this exits with report from Caché 
   */
  public static void checktimestampValid(Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME, "timestamp", ii_timestamp, jj_timestamp, kk_timestamp);
  }  
    
  
  /**

   * gettimestamp reads the persistent property <code>timestamp</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @return the property value of the class
   * @throws CacheException if fails to retrieve the property
   */
  
   public  String gettimestamp() throws CacheException {
    Dataholder result;
    result = mInternal.getProperty(ii_timestamp, jj_timestamp, 0, "timestamp");
    String resultValue = result.getString();
    return (resultValue);
    }
  

  
  
  /**

   * settimestamp writes the persistent property <code>timestamp</code> of <code>%Compiler.LG.WrapperClassDef</code>
   * class.
   * @param newValue new property value  
   * @throws CacheException if fails to set the property
   */

  public void settimestamp(String newValue) throws CacheException {
    
    // The setter does not go through setProperty like the others: it calls the server instance
    // method timestampSet, whose returned status is checked, so a failure there surfaces as a
    // CacheException.
    timestampSet(newValue);
  
  }
  
  
  
   /**
		* <code>%ClassName</code> method implements the corresponding cache method.
		* @param db live database reference
		* @param pValidate
		* @return java.lang.String
		*/

   public static  String sys_ClassName(Database db, boolean pValidate) throws CacheException {
   Dataholder data[] = new Dataholder[1];
   data[0] = new Dataholder(pValidate);
   // The final 0 is passed the same way as in the other class-method calls, and the result is read
   // as a String.
   return ( ( (SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", data, Database.RET_PRIM).getString() );
   }
   
  
  
   
   /**
		* <code>%Extends</code> method implements the corresponding cache method.
		* @param db live database reference
		* @param oref2
		* @return int
		*/

   public static  int sys_Extends(Database db, String oref2) throws CacheException {
   Dataholder data[] = new Dataholder[1];
   data[0] = new Dataholder(oref2);
   // The server answer is returned as an int instead of a boolean, so callers compare it with 0.
   return ( ( (SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", data, Database.RET_PRIM).getIntValue() );
   }
   
  
  
   
   /**
		* <code>%GetParameter</code> method implements the corresponding cache method.
		* @param db live database reference
		* @param parmname
		* @return java.lang.String
		*/

   public static  String sys_GetParameter(Database db, String parmname) throws CacheException {
   Dataholder data[] = new Dataholder[1];
   data[0] = new Dataholder(parmname);
   return ( ( (SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", data, Database.RET_PRIM).getString() );
   }
   
  
  
   
   /**
		* <code>%GetParameter</code> method implements the corresponding cache method.
		* @param db live database reference
		* @return java.lang.String
		*/

   public static  String sys_GetParameter(Database db) throws CacheException {
   // This overload sends no arguments at all, leaving the server to apply its own handling of the
   // missing parameter name.
   Dataholder data[] = new Dataholder[0];
   return ( ( (SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", data, Database.RET_PRIM).getString() );
   }
   
  
  
   
   /**
		* <code>%IsA</code> method implements the corresponding cache method.
		* @param db live database reference
		* @param classname
		* @return int
		*/

   public static  int sys_IsA(Database db, String classname) throws CacheException {
   Dataholder data[] = new Dataholder[1];
   data[0] = new Dataholder(classname);
   return ( ( (SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", data, Database.RET_PRIM).getIntValue() );
   }
   
  
  
   
   /**
		* <code>%PackageName</code> method implements the corresponding cache method.
		* @param db live database reference
		* @return java.lang.String
		*/

   public static  String sys_PackageName(Database db) throws CacheException {
   Dataholder data[] = new Dataholder[0];
   return ( ( (SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", data, Database.RET_PRIM).getString() );
   }
   
  

 
  public void FilterAndTransform(String filtername, String transformname) throws CacheException {
    Dataholder data[] = new Dataholder[2];
    data[0] = new Dataholder(filtername);
    data[1] = new Dataholder(transformname);
    // The returned holder carries a server status, and parseStatus turns a failure status into a
    // CacheException.
    Dataholder resultObject =mInternal.runInstanceMethod("FilterAndTransform",data ,Database.RET_PRIM);
    getDatabase().parseStatus(resultObject);
   }
  
 
  public String GenFlagsGetObjectId(int n) throws CacheException {
    Dataholder data[] = new Dataholder[1];
    data[0] = new Dataholder(n);
    Dataholder resultObject =mInternal.runInstanceMethod("GenFlagsGetObjectId",data ,Database.RET_PRIM);
    // The id is returned as a string without any status check; if nothing is stored at index n,
    // the result depends on what the server sends back.
    return( resultObject.getString());
   }
  
 
  public void GenFlagsSetObject(Oid oref) throws CacheException {
    Dataholder data[] = new Dataholder[1];
    data[0] = new Dataholder(oref);
    Dataholder resultObject =mInternal.runInstanceMethod("GenFlagsSetObject",data ,Database.RET_PRIM);
    getDatabase().parseStatus(resultObject);
   }
  
 
  public void GenFlagsSetObjectId(String orefid) throws CacheException {
    Dataholder data[] = new Dataholder[1];
    data[0] = new Dataholder(orefid);
    Dataholder resultObject =mInternal.runInstanceMethod("GenFlagsSetObjectId",data ,Database.RET_PRIM);
    getDatabase().parseStatus(resultObject);
   }
  
 
  /**
   * The flags argument is wrapped as an object reference, and null is passed through exactly as
   * given.
   */
  public void GetMethods(String methodName, int classMethod, int internal, GenFlags flags) throws CacheException {
    Dataholder data[] = new Dataholder[4];
    data[0] = new Dataholder(methodName);
    data[1] = new Dataholder(classMethod);
    data[2] = new Dataholder(internal);
    data[3] = new Dataholder(flags);
    Dataholder resultObject =mInternal.runInstanceMethod("GetMethods",data ,Database.RET_PRIM);
    getDatabase().parseStatus(resultObject);
   }
  
 
  public void GetProperties(String propertyName, int collected, GenFlags flags) throws CacheException {
    Dataholder data[] = new Dataholder[3];
    data[0] = new Dataholder(propertyName);
    data[1] = new Dataholder(collected);
    data[2] = new Dataholder(flags);
    Dataholder resultObject =mInternal.runInstanceMethod("GetProperties",data ,Database.RET_PRIM);
    getDatabase().parseStatus(resultObject);
   }
  
 
  public void GetQueries(String queryName, int internal) throws CacheException {
    Dataholder data[] = new Dataholder[2];
    data[0] = new Dataholder(queryName);
    data[1] = new Dataholder(internal);
    Dataholder resultObject =mInternal.runInstanceMethod("GetQueries",data ,Database.RET_PRIM);
    getDatabase().parseStatus(resultObject);
   }
  
 
  public String propertiesGetObjectId(int n) throws CacheException {
    Dataholder data[] = new Dataholder[1];
    data[0] = new Dataholder(n);
    Dataholder resultObject =mInternal.runInstanceMethod("propertiesGetObjectId",data ,Database.RET_PRIM);
    return( resultObject.getString());
   }
  
 
  public void propertiesSetObject(Oid oref) throws CacheException {
    Dataholder data[] = new Dataholder[1];
    data[0] = new Dataholder(oref);
    Dataholder resultObject =mInternal.runInstanceMethod("propertiesSetObject",data ,Database.RET_PRIM);
    getDatabase().parseStatus(resultObject);
   }
  
 
  public void propertiesSetObjectId(String orefid) throws CacheException {
    Dataholder data[] = new Dataholder[1];
    data[0] = new Dataholder(orefid);
    Dataholder resultObject =mInternal.runInstanceMethod("propertiesSetObjectId",data ,Database.RET_PRIM);
    getDatabase().parseStatus(resultObject);
   }
  
 
  public void send() throws CacheException {
    Dataholder data[] = new Dataholder[0];
    // The flag 3, unlike the 0 used by the status-returning calls, goes with a call whose result
    // is ignored, so no status is parsed and only an exception from the call itself is reported.
    mInternal.runInstanceMethod("send",data ,Database.RET_NONE);
   }
  
 
  public void serialize(GlobalBinaryStream bin) throws CacheException {
    Dataholder data[] = new Dataholder[1];
    data[0] = new Dataholder(bin);
    // As with send, the result is discarded, so a server failure that is only reported as a status
    // would go unnoticed here.
    mInternal.runInstanceMethod("serialize",data ,Database.RET_NONE);
   }
  
 
  /**
   * settimestamp delegates to this method, so any change here also affects that setter.
   */
  public void timestampSet(String value) throws CacheException {
    Dataholder data[] = new Dataholder[1];
    data[0] = new Dataholder(value);
    Dataholder resultObject =mInternal.runInstanceMethod("timestampSet",data ,Database.RET_PRIM);
    getDatabase().parseStatus(resultObject);
   }
  
 }

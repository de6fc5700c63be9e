package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.GlobalCharacterStream;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SYNC.SyncSet;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.ByteArrayHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SysListHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;
import java.util.Iterator;

/**
 * Java projection of the Cache class %Dictionary.UDLTextDefinition.
 */

public class UDLTextDefinition extends Persistent {

  /**
   * Names the Cache class that every open, delete, exists and method call in this projection
   * targets.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.UDLTextDefinition";

  /**
   * Construct a new peer object for a given Cache object.
   * @param cacheObject The existing CacheObject instance to wrap
   * @exception CacheException
   */
  public UDLTextDefinition(CacheObject cacheObject)
    throws CacheException
  {
    // Wraps an existing server object; no new logical object is created.
    super(cacheObject);
  }

  /**
   * Construct a new logical object and its peer object.
   * @param db Database instance
   * @exception CacheException
   */
  public UDLTextDefinition(Database db) throws CacheException {
     // The cast requires db to be a SysDatabase; any other Database implementation fails here with
     // ClassCastException.
     super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
   }

  /**
   * Construct a new logical object and its peer object.
   * @param db Database instance
   * @param id Optional ID of the logical object.
   * @exception CacheException
   */
  public UDLTextDefinition(Database db, String id) throws CacheException {
    // The id is passed to the server along with the class name when the new object is created.
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, id));
  }

  /**
   * create several dataholder object 
   * @param db Database instance
   * @param aCollection Collection object to store
   * @exception CacheException
   */
  public static void createObjects(Database db, Collection aCollection) throws CacheException {
    db.createObjects(CACHE_CLASS_NAME, aCollection);    
  }

  /**
   * Open a logical object by ID. Creates logical object and its peer object.
   * @param db Database instance
   * @param id ID number (Id) of object to open.
   * @exception CacheException
   */
  public static RegisteredObject _open(Database db, Id id) throws CacheException {
    // The underscore-prefixed form only delegates to open, so both names behave the same.
    return (UDLTextDefinition.open( db, id ));
  }
  
  /**
   * Open a logical object by ID. Creates logical object and its peer object.
   * @param db Database instance
   * @param id ID number (Id) of object to open.
   * @exception CacheException
   */
  public static RegisteredObject open(Database db, Id id) throws CacheException {
    // The Id is sent in string form through toString.
    return (RegisteredObject) ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance();
  }
  
  /**
   * Open a logical object by ID. Creates logical object and its peer object.
   * @param db Database instance
   * @param id ID number (Id) of object to open.
   * @param concurrency indicate lock strategy on opening this object
   * @exception CacheException
   */
  public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
    return (UDLTextDefinition.open(db, id, concurrency));
  }
  
  /**
   * Open a logical object by ID. Creates logical object and its peer object.
   * @param db Database instance
   * @param id ID number (Id) of object to open.
   * @param concurrency indicate lock strategy on opening this object
   * @exception CacheException
   */
  public static RegisteredObject open(Database db, Id id, int concurrency) throws CacheException {
    // concurrency is passed through unchanged to control locking on open.
    return (RegisteredObject) ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance();
  }
  
  /**
   * Open a logical object by OID. Creates logical object and its peer object.
   * @param db Database instance
   * @param oid Object ID (Oid) of object to open.
   * @exception CacheException
   */
  public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
    return (UDLTextDefinition.open(db, oid));
  }
  
  /**
   * Open a logical object by OID. Creates logical object and its peer object.
   * @param db Database instance
   * @param oid Object ID (Oid) of object to open.
   * @exception CacheException
   */
  public static RegisteredObject open(Database db, Oid oid) throws CacheException {
    // An Oid opens the object by its stored data rather than by an Id string.
    return (RegisteredObject) ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
  }
  
  /**
   * Open a logical object by OID. Creates logical object and its peer object.
   * @param db Database instance
   * @param oid Object ID (Oid) of object to open.
   * @param concurrency indicate lock strategy on opening this object
   * @exception CacheException
   */
  public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
    return (UDLTextDefinition.open(db, oid, concurrency));
  }
  
  /**
   * Open a logical object by OID. Creates logical object and its peer object.
   * @param db Database instance
   * @param oid Object ID (Oid) of object to open.
   * @param concurrency indicate lock strategy on opening this object
   * @exception CacheException
   */
  public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
    return (RegisteredObject) ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();
  }

  /**
   * Open a queried logical object by QUERY. Creates logical object and its peer object.
   * @param db Database instance
   * @param query - SQL query string. It can by parametrized with "?" sign
   * @param parameters - the list of parameters matched to "?" in query
   * @exception CacheException
   */
  public static Iterator openByQuery(Database db, String query, Object[] parameters) throws CacheException {
    return db.openByQuery(CACHE_CLASS_NAME, query, parameters);
  }
  
  /**
   * Open a  queried logical object by QUERY. Creates logical object and its peer object.
   * @param db Database instance
   * @param query - SQL query string.
   * @exception CacheException
   */
  public static Iterator openByQuery(Database db, String query) throws CacheException {
    return db.openByQuery(CACHE_CLASS_NAME, query);
  }  
    /**
   * save several dataholder objects to database
   * @param db Database instance
   * @param aCollection Collection object to store
   * @exception CacheException
   */
  public static void saveObjects(Database db, Collection aCollection) throws CacheException {
    db.saveObjects(CACHE_CLASS_NAME, aCollection);
  }
    
  /**
   * Physically deletes object.
   * @param db Database instance
   * @param id ID number (Id) of object to delete.
   * @exception CacheException
   */
  public static void delete(Database db, Id id) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
  }
  
  /**
   * Physically deletes object.
   * 
   * @param db Database instance
   * @param id ID number (Id) of object to delete.
   * @param concurrency indicate the lock strategy on opening this object
   * @exception CacheException
   */
  public static void delete(Database db, Id id, int concurrency) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
  }
    /**
   * Same as delete.
   */
  public static void _deleteId(Database db, Id id) throws CacheException {
    UDLTextDefinition.delete(db, id);
  }
  
  /**
   * Same as delete.
   */
  public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
    UDLTextDefinition.delete(db, id, concurrency);
  }
      
  /**
   * Check object with given <var>id</var> number existence in database
   * @param db Database instance
   * @param id ID number (Id) of object to check.
   * @exception CacheException
   */
  public static boolean exists(Database db, Id id) throws CacheException {
    return ((SysDatabase) db).existsObject(CACHE_CLASS_NAME, id);
  }
 
  /**
   * Same as exists.
   */
  public static Boolean _existsId(Database db, Id id) throws CacheException {
    // Boxes the primitive result so callers get a Boolean object; it is never null.
    return new Boolean(UDLTextDefinition.exists(db, id));
  }  

  /**
   * Get Cache class name associated with this class.
   * @return String Cache class name
   */
   public static String getCacheClassName() {
    return CACHE_CLASS_NAME;
  }
  
  /**
   * Get Cache class instance associated with this object.
   * @return CacheClass instance
   * @exception CacheException
   */
   public CacheClass getCacheClass() throws CacheException {
    return mInternal.getCacheClass();
  }
  
  /**
   * Check class description.
   * @param db Database instance
   * @exception CacheException
   */
   public static void checkAllFieldsValid(Database db) throws CacheException {
    // Validates this class's fields against the Cache class named by CACHE_CLASS_NAME.
    checkAllFieldsValid(db, CACHE_CLASS_NAME, UDLTextDefinition.class);
  }
  
  /**
   * Check object existence in database
   * @param db Database instance
   * @param oid Object ID (Oid) of object to check.
   * @exception CacheException
   */
  public static boolean exists(Database db, Oid oid) throws CacheException {
    return exists(db, oid, CACHE_CLASS_NAME);
  }
    
  /**
   * Check class description.
   * @param db Database instance
   * @exception CacheException
   */
   public static void checkAllMethods(Database db) throws CacheException {
    // Validates this class's methods against the same Cache class.
    checkAllMethods(db, CACHE_CLASS_NAME, UDLTextDefinition.class);
  }
  
 
 /*============================================================================================================*
 **        PROJECTED PROPERTY "Category"                                                    *
 *============================================================================================================*/
/**
 * Property index cache for property 'Category'.
 */
  
   private static int ii_Category  = 2;
   /**
    * The three indexes for each property are passed as a set to checkZobjValid, getProperty and
    * setProperty, and must stay matched with each other.
    */
   private static int jj_Category  = 0;
   /**
    * kk is used only by setProperty and checkZobjValid; the getter passes ii and jj alone.
    */
   private static int kk_Category  = 2;

/**
 * Check that value of 'Category' property is valid.
 * @param db Database instance
 * @exception CacheException
 */
 
   public static void checkCategoryValid( Database db ) throws CacheException
   {
      checkZobjValid(db, CACHE_CLASS_NAME, "Category", ii_Category, jj_Category, kk_Category);
   }
   
/**
 * Get property of type String. 'Category'
 * @return value of type String 'Category'
 * @exception CacheException
 */
   public String getCategory() throws CacheException {
    // The fourth argument 0 marks a plain data value, read here as a String; object-valued
    // properties such as Content and parent pass 1.
    return mInternal.getProperty(ii_Category, jj_Category, 0, "Category").getString();
  }
  
/**
 * Set property of type String. 'Category'
 * @param aValue - the value of Category to be set.
 * @exception CacheException
 */
 public void setCategory(String aValue) throws CacheException {
    Dataholder value = new Dataholder(aValue);
    // The same 0 flag as in the getter marks this as a data property, not an object reference.
    mInternal.setProperty(ii_Category, jj_Category, kk_Category, 0, "Category", value);  
  }
  
 
 /*============================================================================================================*
 **        PROJECTED PROPERTY "Content"                                                    *
 *============================================================================================================*/
/**
 * Property index cache for property 'Content'.
 */
  
   private static int ii_Content  = 4;
   private static int jj_Content  = 0;
   /**
    * For Content, kk differs from ii (3 against 4), unlike most properties here, so copying one
    * value into the other would address the wrong slot.
    */
   private static int kk_Content  = 3;

/**
 * Check that value of 'Content' property is valid.
 * @param db Database instance
 * @exception CacheException
 */
 
   public static void checkContentValid( Database db ) throws CacheException
   {
      checkZobjValid(db, CACHE_CLASS_NAME, "Content", ii_Content, jj_Content, kk_Content);
   }
   
/**
 * Get a reader for the UDL text data stored in 'Content'.
 * @return CacheReader instance
 * @exception CacheException
 */
  public CacheReader getContentIn() throws CacheException {
    // Flag 1 makes getProperty return an object reference, namely the stream itself, not a string
    // value.
    CacheObject rawReference = mInternal.getProperty( ii_Content, jj_Content, 1, "Content").getCacheObject();
    // The reader wraps the stream object held by this instance, so it reads whatever is stored in
    // Content at the time of the call.
    return mInternal.getDatabase().getReader(rawReference);
  }
  
/**
 * Get a writer for the UDL text data stored in 'Content'.
 * @return CacheWriter instance
 * @exception CacheException
 */
  public CacheWriter getContentOut() throws CacheException {
    CacheObject rawReference = mInternal.getProperty( ii_Content, jj_Content, 1, "Content").getCacheObject();
    // The writer is built on the same stream reference as getContentIn, so text written through it
    // changes this object's Content.
    return mInternal.getDatabase().getWriter(rawReference);
  }
  
 /**
 * Set property of type selberix.classes.GlobalCharacterStream. 'Content'
 * @param aValue - the value of Content to be set.
 * @exception CacheException
 */
  public void setContent(GlobalCharacterStream aValue) throws CacheException {
    Dataholder value = new Dataholder(aValue);
    // Flag 1 stores the stream as an object reference, matching the flag used by the reader and
    // writer getters.
    mInternal.setProperty(ii_Content, jj_Content, kk_Content, 1, "Content", value);
  }
  
 
 /*============================================================================================================*
 **        PROJECTED PROPERTY "Name"                                                    *
 *============================================================================================================*/
/**
 * Property index cache for property 'Name'.
 */
  
   private static int ii_Name  = 5;
   private static int jj_Name  = 0;
   private static int kk_Name  = 5;

/**
 * Check that value of 'Name' property is valid.
 * @param db Database instance
 * @exception CacheException
 */
 
   public static void checkNameValid( Database db ) throws CacheException
   {
      checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
   }
   
/**
 * Get property of type String. 'Name'
 * @return value of type String 'Name'
 * @exception CacheException
 */
   public String getName() throws CacheException {
    return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
  }
  
/**
 * Set property of type String. 'Name'
 * @param aValue - the value of Name to be set.
 * @exception CacheException
 */
 public void setName(String aValue) throws CacheException {
    Dataholder value = new Dataholder(aValue);
    mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", value);  
  }
  
 
 /*============================================================================================================*
 **        PROJECTED PROPERTY "Position"                                                    *
 *============================================================================================================*/
/**
 * Property index cache for property 'Position'.
 */
  
   private static int ii_Position  = 6;
   private static int jj_Position  = 0;
   private static int kk_Position  = 6;

/**
 * Check that value of 'Position' property is valid.
 * @param db Database instance
 * @exception CacheException
 */
 
   public static void checkPositionValid( Database db ) throws CacheException
   {
      checkZobjValid(db, CACHE_CLASS_NAME, "Position", ii_Position, jj_Position, kk_Position);
   }
   
/**
 * Get property of type String. 'Position'
 * @return value of type String 'Position'
 * @exception CacheException
 */
   public String getPosition() throws CacheException {
    return mInternal.getProperty(ii_Position, jj_Position, 0, "Position").getString();
  }
  
/**
 * Set property of type String. 'Position'
 * @param aValue - the value of Position to be set.
 * @exception CacheException
 */
 public void setPosition(String aValue) throws CacheException {
    Dataholder value = new Dataholder(aValue);
    mInternal.setProperty(ii_Position, jj_Position, kk_Position, 0, "Position", value);  
  }
  
 
 /*============================================================================================================*
 **        PROJECTED PROPERTY "SequenceNumber"                                                    *
 *============================================================================================================*/
/**
 * Property index cache for property 'SequenceNumber'.
 */
  
   private static int ii_SequenceNumber  = 7;
   private static int jj_SequenceNumber  = 0;
   private static int kk_SequenceNumber  = 7;

/**
 * Check that value of 'SequenceNumber' property is valid.
 * @param db Database instance
 * @exception CacheException
 */
 
   public static void checkSequenceNumberValid( Database db ) throws CacheException
   {
      checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
   }
   
/**
 * Get property of type Integer. 'SequenceNumber'
 * @return value of type Integer 'SequenceNumber'
 * @exception CacheException
 */
   public Integer getSequenceNumber() throws CacheException {
    // getInteger returns an Integer object, so callers should be ready for null, not just 0.
    return mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber").getInteger();
  }
  
/**
 * Set property of type Integer. 'SequenceNumber'
 * @param aValue - the value of SequenceNumber to be set.
 * @exception CacheException
 */
 public void setSequenceNumber(Integer aValue) throws CacheException {
    Dataholder value = new Dataholder(aValue);
    mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", value);  
  }
  
 
 /*============================================================================================================*
 **        PROJECTED PROPERTY "TextType"                                                    *
 *============================================================================================================*/
/**
 * Property index cache for property 'TextType'.
 */
  
   private static int ii_TextType  = 8;
   private static int jj_TextType  = 0;
   private static int kk_TextType  = 8;

/**
 * Check that value of 'TextType' property is valid.
 * @param db Database instance
 * @exception CacheException
 */
 
   public static void checkTextTypeValid( Database db ) throws CacheException
   {
      checkZobjValid(db, CACHE_CLASS_NAME, "TextType", ii_TextType, jj_TextType, kk_TextType);
   }
   
/**
 * Get property of type Integer. 'TextType'
 * @return value of type Integer 'TextType'
 * @exception CacheException
 */
   public Integer getTextType() throws CacheException {
    // Returned as an Integer object, the same as SequenceNumber.
    return mInternal.getProperty(ii_TextType, jj_TextType, 0, "TextType").getInteger();
  }
  
/**
 * Set property of type Integer. 'TextType'
 * @param aValue - the value of TextType to be set.
 * @exception CacheException
 */
 public void setTextType(Integer aValue) throws CacheException {
    Dataholder value = new Dataholder(aValue);
    mInternal.setProperty(ii_TextType, jj_TextType, kk_TextType, 0, "TextType", value);  
  }
  
 
 /*============================================================================================================*
 **        PROJECTED PROPERTY "parent"                                                    *
 *============================================================================================================*/
/**
 * Property index cache for property 'parent'.
 */
  
   private static int ii_parent  = 10;
   private static int jj_parent  = 0;
   /**
    * For parent, kk is 9 while ii is 10, so the two indexes cannot be swapped.
    */
   private static int kk_parent  = 9;

/**
 * Check that value of 'parent' property is valid.
 * @param db Database instance
 * @exception CacheException
 */
 
   public static void checkparentValid( Database db ) throws CacheException
   {
      checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
   }
   
/**
 * Get property of type ClassDefinition. 'parent'
 * @return value of type ClassDefinition 'parent'
 * @exception CacheException
 */
   public ClassDefinition getparent() throws CacheException {
    CacheObject rawReference = mInternal.getProperty( ii_parent, jj_parent, 1, "parent").getCacheObject();
    // An unset parent comes back as null rather than as an empty wrapper, so callers must check
    // before using the result.
    if(rawReference == null) return (null);
    // The cast relies on the referenced object being a ClassDefinition; a different type would
    // throw ClassCastException.
    return ((ClassDefinition)rawReference.newJavaInstance());
  }
  
/**
 * Set property of type ClassDefinition. 'parent'
 * @param aValue - the value of parent to be set.
 * @exception CacheException
 */
 public void setparent(ClassDefinition aValue) throws CacheException {
    Dataholder value = new Dataholder(aValue);
    // Flag 1 stores parent as an object reference, not as a data value.
    mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", value);  
  }
  
/**
 * Execute method %AddJrnObjToSyncSet( SyncSet, Integer, Oid, String& ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet arg0, Integer arg1, Oid arg2, StringHolder arg3 ) throws CacheException {
    
    // Four arguments are sent in all; outPositions names which ones are by reference.
    Dataholder[] rawArgs = new Dataholder[4];        
    int count = 1;    
    int[] outPositions = new int[count];        
    rawArgs[0] = new Dataholder(arg0);
    rawArgs[1] = new Dataholder(arg1);
    rawArgs[2] = new Dataholder(arg2);
    
    // The holder's current value is sent in, so an in/out argument carries its starting value to
    // the server.
    rawArgs[3] = Dataholder.create(arg3.value);
    // Out positions are 1-based, so 4 names rawArgs[3]; if this and the array index get out of
    // step, the wrong argument is read back.
    outPositions[0] = 4;    
    // ret$[0] holds the return value and ret$[1] holds the value of the by-reference argument at
    // position 4; indexes in ret$ follow the order of outPositions, offset by one.
    Dataholder[] ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", outPositions, rawArgs, Database.RET_PRIM);
    
    //process retrieved results of INOUT and OUT args
    
    arg3.set(ret$[1].getString());
    
    return(ret$[0].getInteger());
      
  }
  
/**
 * Execute method %AddJrnObjToSyncSet( SyncSet, Integer, Oid, String&, SList ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet arg0, Integer arg1, Oid arg2, StringHolder arg3, SList arg4 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[5];        
    int count = 1;    
    int[] outPositions = new int[count];        
    rawArgs[0] = new Dataholder(arg0);
    rawArgs[1] = new Dataholder(arg1);
    rawArgs[2] = new Dataholder(arg2);
    
    rawArgs[3] = Dataholder.create(arg3.value);
    // Position 4 is 1-based and refers to rawArgs[3], the StringHolder; the trailing SList is
    // passed by value and not listed.
    outPositions[0] = 4;
    rawArgs[4] = new Dataholder(arg4);
    
    Dataholder[] ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", outPositions, rawArgs, Database.RET_PRIM);
    
    //process retrieved results of INOUT and OUT args
    
    arg3.set(ret$[1].getString());
    
    return(ret$[0].getInteger());
      
  }
  
/**
 * Execute method %AddJrnObjToSyncSet( SyncSet, Integer, Oid, String&, SList, String ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet arg0, Integer arg1, Oid arg2, StringHolder arg3, SList arg4, 
        String arg5 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[6];        
    int count = 1;    
    int[] outPositions = new int[count];        
    rawArgs[0] = new Dataholder(arg0);
    rawArgs[1] = new Dataholder(arg1);
    rawArgs[2] = new Dataholder(arg2);
    
    rawArgs[3] = Dataholder.create(arg3.value);
    // Only arg3 is by reference here; the later SList and String arguments are input only and do
    // not appear in outPositions.
    outPositions[0] = 4;
    rawArgs[4] = new Dataholder(arg4);
    rawArgs[5] = new Dataholder(arg5);
    
    Dataholder[] ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", outPositions, rawArgs, Database.RET_PRIM);
    
    //process retrieved results of INOUT and OUT args
    
    arg3.set(ret$[1].getString());
    
    return(ret$[0].getInteger());
      
  }
  
/**
 * Execute method %AddJrnObjToSyncSet( SyncSet, Integer, Oid, String&, SList, String, String ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet arg0, Integer arg1, Oid arg2, StringHolder arg3, SList arg4, 
        String arg5, 
        String arg6 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[7];        
    int count = 1;    
    int[] outPositions = new int[count];        
    rawArgs[0] = new Dataholder(arg0);
    rawArgs[1] = new Dataholder(arg1);
    rawArgs[2] = new Dataholder(arg2);
    
    rawArgs[3] = Dataholder.create(arg3.value);
    // Only arg3 is listed; the extra String arguments add no entries to ret$.
    outPositions[0] = 4;
    rawArgs[4] = new Dataholder(arg4);
    rawArgs[5] = new Dataholder(arg5);
    rawArgs[6] = new Dataholder(arg6);
    
    Dataholder[] ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", outPositions, rawArgs, Database.RET_PRIM);
    
    //process retrieved results of INOUT and OUT args
    
    arg3.set(ret$[1].getString());
    
    return(ret$[0].getInteger());
      
  }
  
/**
 * Execute method %AddJrnObjToSyncSet( SyncSet, Integer, Oid, String&, SList, String, String, String ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet arg0, Integer arg1, Oid arg2, StringHolder arg3, SList arg4, 
        String arg5, 
        String arg6, 
        String arg7 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[8];        
    int count = 1;    
    int[] outPositions = new int[count];        
    rawArgs[0] = new Dataholder(arg0);
    rawArgs[1] = new Dataholder(arg1);
    rawArgs[2] = new Dataholder(arg2);
    
    rawArgs[3] = Dataholder.create(arg3.value);
    // ret$ has exactly two entries: the method result and the updated arg3.
    outPositions[0] = 4;
    rawArgs[4] = new Dataholder(arg4);
    rawArgs[5] = new Dataholder(arg5);
    rawArgs[6] = new Dataholder(arg6);
    rawArgs[7] = new Dataholder(arg7);
    
    Dataholder[] ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", outPositions, rawArgs, Database.RET_PRIM);
    
    //process retrieved results of INOUT and OUT args
    
    arg3.set(ret$[1].getString());
    
    return(ret$[0].getInteger());
      
  }
  
/**
 * Execute method %AddToSyncSet( SyncSet ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static Integer sys_AddToSyncSet(Database db, SyncSet arg0 ) throws CacheException {
    
    // Without outPositions this runClassMethod overload returns one Dataholder, not an array.
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(arg0);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", rawArgs, Database.RET_PRIM);
    
    return(ret$.getInteger());
      
  }
  
/**
 * Execute method %AddToSyncSet( SyncSet, ObjectHandle ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static Integer sys_AddToSyncSet(Database db, SyncSet arg0, ObjectHandle arg1 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[2];        
    rawArgs[0] = new Dataholder(arg0);
    rawArgs[1] = new Dataholder(arg1);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", rawArgs, Database.RET_PRIM);
    
    return(ret$.getInteger());
      
  }
  
/**
 * Execute method %AddToSyncSet( SyncSet, ObjectHandle, Integer ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static Integer sys_AddToSyncSet(Database db, SyncSet arg0, ObjectHandle arg1, Integer arg2 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[3];        
    rawArgs[0] = new Dataholder(arg0);
    rawArgs[1] = new Dataholder(arg1);
    rawArgs[2] = new Dataholder(arg2);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", rawArgs, Database.RET_PRIM);
    
    return(ret$.getInteger());
      
  }
  
/**
 * Execute method %AddToSyncSet( SyncSet, ObjectHandle, Integer, Oid ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static Integer sys_AddToSyncSet(Database db, SyncSet arg0, ObjectHandle arg1, Integer arg2, Oid arg3 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[4];        
    rawArgs[0] = new Dataholder(arg0);
    rawArgs[1] = new Dataholder(arg1);
    rawArgs[2] = new Dataholder(arg2);
    rawArgs[3] = new Dataholder(arg3);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", rawArgs, Database.RET_PRIM);
    
    return(ret$.getInteger());
      
  }
  
/**
 * Execute method %AddToSyncSet( SyncSet, ObjectHandle, Integer, Oid, SList ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static Integer sys_AddToSyncSet(Database db, SyncSet arg0, ObjectHandle arg1, Integer arg2, Oid arg3, SList arg4 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[5];        
    rawArgs[0] = new Dataholder(arg0);
    rawArgs[1] = new Dataholder(arg1);
    rawArgs[2] = new Dataholder(arg2);
    rawArgs[3] = new Dataholder(arg3);
    rawArgs[4] = new Dataholder(arg4);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", rawArgs, Database.RET_PRIM);
    
    return(ret$.getInteger());
      
  }
  
/**
 * Execute method %AddToSyncSet( SyncSet, ObjectHandle, Integer, Oid, SList, String ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static Integer sys_AddToSyncSet(Database db, SyncSet arg0, ObjectHandle arg1, Integer arg2, Oid arg3, SList arg4, 
        String arg5 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[6];        
    rawArgs[0] = new Dataholder(arg0);
    rawArgs[1] = new Dataholder(arg1);
    rawArgs[2] = new Dataholder(arg2);
    rawArgs[3] = new Dataholder(arg3);
    rawArgs[4] = new Dataholder(arg4);
    rawArgs[5] = new Dataholder(arg5);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", rawArgs, Database.RET_PRIM);
    
    return(ret$.getInteger());
      
  }
  
/**
 * Execute method %AddToSyncSet( SyncSet, ObjectHandle, Integer, Oid, SList, String, String ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static Integer sys_AddToSyncSet(Database db, SyncSet arg0, ObjectHandle arg1, Integer arg2, Oid arg3, SList arg4, 
        String arg5, 
        String arg6 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[7];        
    rawArgs[0] = new Dataholder(arg0);
    rawArgs[1] = new Dataholder(arg1);
    rawArgs[2] = new Dataholder(arg2);
    rawArgs[3] = new Dataholder(arg3);
    rawArgs[4] = new Dataholder(arg4);
    rawArgs[5] = new Dataholder(arg5);
    rawArgs[6] = new Dataholder(arg6);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", rawArgs, Database.RET_PRIM);
    
    return(ret$.getInteger());
      
  }
  
/**
 * Execute method %AddToSyncSet( SyncSet, ObjectHandle, Integer, Oid, SList, String, String, String ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static Integer sys_AddToSyncSet(Database db, SyncSet arg0, ObjectHandle arg1, Integer arg2, Oid arg3, SList arg4, 
        String arg5, 
        String arg6, 
        String arg7 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[8];        
    rawArgs[0] = new Dataholder(arg0);
    rawArgs[1] = new Dataholder(arg1);
    rawArgs[2] = new Dataholder(arg2);
    rawArgs[3] = new Dataholder(arg3);
    rawArgs[4] = new Dataholder(arg4);
    rawArgs[5] = new Dataholder(arg5);
    rawArgs[6] = new Dataholder(arg6);
    rawArgs[7] = new Dataholder(arg7);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", rawArgs, Database.RET_PRIM);
    
    return(ret$.getInteger());
      
  }
  
/**
 * Execute method %BMEBuilt( String& ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static Boolean sys_BMEBuilt(Database db, StringHolder arg0 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    int count = 1;    
    int[] outPositions = new int[count];        
    
    // arg0 is the only by-reference argument, so outPositions holds the single 1-based position 1
    // and its new value comes back in ret$[1].
    rawArgs[0] = Dataholder.create(arg0.value);
    outPositions[0] = 1;    
    Dataholder[] ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", outPositions, rawArgs, Database.RET_PRIM);
    
    //process retrieved results of INOUT and OUT args
    
    arg0.set(ret$[1].getString());
    
    // ret$[0] is the method's own return value, read after the out argument has been written back.
    return(ret$[0].getBoolean());
      
  }
  
/**
 * Execute method %BuildIndices(  ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_BuildIndices(Database db ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[0];        
    
    // The result is a status: parseStatus turns a failure into CacheException, and there is no
    // value to return.
    db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", rawArgs, Database.RET_PRIM));
      
  }
  
/**
 * Execute method %BuildIndices( SList ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_BuildIndices(Database db, SList arg0 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(arg0);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", rawArgs, Database.RET_PRIM);
    
    // %BuildIndices returns a status rather than data, so nothing is returned to the caller.
    db.parseStatus(ret$);
      
  }
  
/**
 * Execute method %CheckUnique(  ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_CheckUnique(Database db ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[0];        
    
    db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", rawArgs, Database.RET_PRIM));
      
  }
  
/**
 * Execute method %CheckUnique( SList ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_CheckUnique(Database db, SList arg0 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(arg0);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", rawArgs, Database.RET_PRIM);
    
    db.parseStatus(ret$);
      
  }
  
/**
 * Execute method %ClassName( Boolean ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static String sys_ClassName(Database db, Boolean fullname ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(fullname);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", rawArgs, Database.RET_PRIM);
    
    return(ret$.getString());
      
  }
  
/**
 * Execute method %Delete(  ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_Delete(Database db ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[0];        
    
    db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", rawArgs, Database.RET_PRIM));
      
  }
  
/**
 * Execute method %Delete( Oid ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_Delete(Database db, Oid oid ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(oid);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", rawArgs, Database.RET_PRIM);
    
    db.parseStatus(ret$);
      
  }
  
/**
 * Execute method %Delete( Oid, Integer ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_Delete(Database db, Oid oid, Integer concurrency ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[2];        
    rawArgs[0] = new Dataholder(oid);
    rawArgs[1] = new Dataholder(concurrency);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", rawArgs, Database.RET_PRIM);
    
    db.parseStatus(ret$);
      
  }
  
/**
 * Execute method %DeleteExtent( Integer, String&, String& ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder arg1, StringHolder arg2 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[3];        
    int count = 2;    
    int[] outPositions = new int[count];        
    rawArgs[0] = new Dataholder(concurrency);
    rawArgs[1] = Dataholder.create(arg1.value);
    // Positions are 1-based: 2 and 3 name rawArgs[1] and rawArgs[2], the two StringHolders;
    // concurrency is input only.
    outPositions[0] = 2;
    rawArgs[2] = Dataholder.create(arg2.value);
    outPositions[1] = 3;
    Dataholder[] ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", outPositions, rawArgs, Database.RET_PRIM);
    
    //process retrieved results of INOUT and OUT args
    
    arg1.set(ret$[1].getString());
    
    // ret$[2] matches the second entry of outPositions, so this order must follow the order in
    // which the positions were listed.
    arg2.set(ret$[2].getString());
    
    // Both holders are updated before the status is checked, so they hold the server's values even
    // when CacheException is thrown.
    db.parseStatus(ret$[0]);
      
  }
  
/**
 * Execute method %DeleteId( String ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_DeleteId(Database db, String id ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(id);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", rawArgs, Database.RET_PRIM);
    
    db.parseStatus(ret$);
      
  }
  
/**
 * Execute method %DeleteId( String, Integer ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_DeleteId(Database db, String id, Integer concurrency ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[2];        
    rawArgs[0] = new Dataholder(id);
    rawArgs[1] = new Dataholder(concurrency);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", rawArgs, Database.RET_PRIM);
    
    db.parseStatus(ret$);
      
  }
  
/**
 * Execute method %Exists( Oid ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static Boolean sys_Exists(Database db, Oid oid ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(oid);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", rawArgs, Database.RET_PRIM);
    
    return(ret$.getBoolean());
      
  }
  
/**
 * Execute method %ExistsId( String ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static Boolean sys_ExistsId(Database db, String id ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(id);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", rawArgs, Database.RET_PRIM);
    
    return(ret$.getBoolean());
      
  }
  
/**
 * Execute method %Extends( String ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static Integer sys_Extends(Database db, String classname ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(classname);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", rawArgs, Database.RET_PRIM);
    
    return(ret$.getInteger());
      
  }
  
/**
 * Execute method %GUID( Oid ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static String sys_GUID(Database db, Oid oid ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(oid);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUID", rawArgs, Database.RET_PRIM);
    
    return(ret$.getString());
      
  }
  
/**
 * Execute method %GUIDSet( Oid ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static String sys_GUIDSet(Database db, Oid oid ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(oid);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", rawArgs, Database.RET_PRIM);
    
    return(ret$.getString());
      
  }
  
/**
 * Execute method %GUIDSet( Oid, String ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static String sys_GUIDSet(Database db, Oid oid, String guid ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[2];        
    rawArgs[0] = new Dataholder(oid);
    rawArgs[1] = new Dataholder(guid);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", rawArgs, Database.RET_PRIM);
    
    return(ret$.getString());
      
  }
  
/**
 * Execute method %GetParameter(  ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static String sys_GetParameter(Database db ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[0];        
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", rawArgs, Database.RET_PRIM);
    
    return(ret$.getString());
      
  }
  
/**
 * Execute method %GetParameter( String ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static String sys_GetParameter(Database db, String parameterName ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(parameterName);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", rawArgs, Database.RET_PRIM);
    
    return(ret$.getString());
      
  }
  
/**
 * Execute method %IsA( String ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static Integer sys_IsA(Database db, String classname ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(classname);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", rawArgs, Database.RET_PRIM);
    
    return(ret$.getInteger());
      
  }
  
/**
 * Execute method %KillExtent(  ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_KillExtent(Database db ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[0];        
    
    // A status result only; a failure becomes CacheException through parseStatus.
    db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", rawArgs, Database.RET_PRIM));
      
  }
  
/**
 * Execute method %OnBeforeAddToSync( String, ObjectHandle, Integer, String ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static Boolean sys_OnBeforeAddToSync(Database db, String arg0, ObjectHandle arg1, Integer arg2, String arg3 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[4];        
    rawArgs[0] = new Dataholder(arg0);
    rawArgs[1] = new Dataholder(arg1);
    rawArgs[2] = new Dataholder(arg2);
    rawArgs[3] = new Dataholder(arg3);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", rawArgs, Database.RET_PRIM);
    
    return(ret$.getBoolean());
      
  }
  
/**
 * Execute method %PackageName(  ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static String sys_PackageName(Database db ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[0];        
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", rawArgs, Database.RET_PRIM);
    
    return(ret$.getString());
      
  }
  
/**
 * Execute method %PurgeIndices(  ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_PurgeIndices(Database db ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[0];        
    
    db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", rawArgs, Database.RET_PRIM));
      
  }
  
/**
 * Execute method %PurgeIndices( SList ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_PurgeIndices(Database db, SList arg0 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(arg0);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", rawArgs, Database.RET_PRIM);
    
    db.parseStatus(ret$);
      
  }
  
/**
 * Execute method %ResolveConcurrencyConflict( Oid, SyncSet, Integer ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_ResolveConcurrencyConflict(Database db, Oid arg0, SyncSet arg1, Integer arg2 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[3];        
    rawArgs[0] = new Dataholder(arg0);
    rawArgs[1] = new Dataholder(arg1);
    rawArgs[2] = new Dataholder(arg2);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", rawArgs, Database.RET_PRIM);
    
    db.parseStatus(ret$);
      
  }
  
/**
 * Execute method %ResolveConcurrencyConflict( Oid, SyncSet, Integer, Boolean& ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_ResolveConcurrencyConflict(Database db, Oid arg0, SyncSet arg1, Integer arg2, BooleanHolder arg3 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[4];        
    int count = 1;    
    int[] outPositions = new int[count];        
    rawArgs[0] = new Dataholder(arg0);
    rawArgs[1] = new Dataholder(arg1);
    rawArgs[2] = new Dataholder(arg2);
    
    rawArgs[3] = Dataholder.create(arg3.value);
    // Position 4 refers to rawArgs[3], the BooleanHolder; the first three arguments are input
    // only.
    outPositions[0] = 4;    
    Dataholder[] ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", outPositions, rawArgs, Database.RET_PRIM);
    
    //process retrieved results of INOUT and OUT args
    
    arg3.set(ret$[1].getBoolean());
    
    // The BooleanHolder is set before the status is parsed, so it is filled in even on a failing
    // status.
    db.parseStatus(ret$[0]);
      
  }
  
/**
 * Execute method %SortBegin(  ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_SortBegin(Database db ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[0];        
    
    db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", rawArgs, Database.RET_PRIM));
      
  }
  
/**
 * Execute method %SortBegin( SList ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_SortBegin(Database db, SList arg0 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(arg0);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", rawArgs, Database.RET_PRIM);
    
    db.parseStatus(ret$);
      
  }
  
/**
 * Execute method %SortBegin( SList, Integer ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_SortBegin(Database db, SList arg0, Integer arg1 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[2];        
    rawArgs[0] = new Dataholder(arg0);
    rawArgs[1] = new Dataholder(arg1);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", rawArgs, Database.RET_PRIM);
    
    db.parseStatus(ret$);
      
  }
  
/**
 * Execute method %SortEnd(  ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_SortEnd(Database db ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[0];        
    
    db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", rawArgs, Database.RET_PRIM));
      
  }
  
/**
 * Execute method %SortEnd( SList ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_SortEnd(Database db, SList arg0 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(arg0);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", rawArgs, Database.RET_PRIM);
    
    db.parseStatus(ret$);
      
  }
  
/**
 * Execute method %SortEnd( SList, Integer ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_SortEnd(Database db, SList arg0, Integer arg1 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[2];        
    rawArgs[0] = new Dataholder(arg0);
    rawArgs[1] = new Dataholder(arg1);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", rawArgs, Database.RET_PRIM);
    
    db.parseStatus(ret$);
      
  }
  
/**
 * Execute method %SyncObjectIn( SyncSet, Integer, ObjectHandle& ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_SyncObjectIn(Database db, SyncSet arg0, Integer arg1, ObjectHandleHolder arg2 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[3];        
    int count = 1;    
    int[] outPositions = new int[count];        
    rawArgs[0] = new Dataholder(arg0);
    rawArgs[1] = new Dataholder(arg1);
    
    ObjectHandle __wrap = arg2.value;
    // The server-side oref of the caller's object is kept so that, after the call, an unchanged
    // handle is recognised and the holder keeps its existing Java peer instead of receiving a new
    // wrapper.
    int __wrap_ref = (__wrap == null) ? 0 : __wrap.getOref();    
    if (__wrap != null)
      rawArgs[2] = new Dataholder(Dataholder.OREF, __wrap_ref);
    else
      rawArgs[2] = new Dataholder(Dataholder.OREF, null); 
      
    outPositions[0] = 3;    
    Dataholder[] ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", outPositions, rawArgs, Database.RET_PRIM);
    
    //process retrieved results of INOUT and OUT args
    
    {
      // A null result clears the holder, so after the call arg2.value is null whenever the server
      // returned no object, even if an object was passed in.
      CacheObject rawReference = ret$[1].getCacheObject();
      if (rawReference != null) {
        // A new Java instance is made only when the returned oref differs from the one sent in;
        // when it matches, arg2 keeps the original ObjectHandle.
        if (rawReference.getOref() != __wrap_ref)
          arg2.set((ObjectHandle)rawReference.newJavaInstance());
      } else
        arg2.set((ObjectHandle)null);
    }
    
    // The status is parsed only after the holder has been updated, so arg2 already reflects the
    // server's value when a failing status raises CacheException.
    db.parseStatus(ret$[0]);
      
  }
  
/**
 * Execute method %SyncObjectIn( SyncSet, Integer, ObjectHandle&, Integer ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void sys_SyncObjectIn(Database db, SyncSet arg0, Integer arg1, ObjectHandleHolder arg2, Integer arg3 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[4];        
    int count = 1;    
    int[] outPositions = new int[count];        
    rawArgs[0] = new Dataholder(arg0);
    rawArgs[1] = new Dataholder(arg1);
    
    ObjectHandle __wrap = arg2.value;
    // Same handling as the three-argument overload: 0 stands in for "no object" and is compared
    // against the returned oref below.
    int __wrap_ref = (__wrap == null) ? 0 : __wrap.getOref();    
    if (__wrap != null)
      rawArgs[2] = new Dataholder(Dataholder.OREF, __wrap_ref);
    else
      rawArgs[2] = new Dataholder(Dataholder.OREF, null); 
      
    outPositions[0] = 3;
    rawArgs[3] = new Dataholder(arg3);
    
    Dataholder[] ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", outPositions, rawArgs, Database.RET_PRIM);
    
    //process retrieved results of INOUT and OUT args
    
    {
      CacheObject rawReference = ret$[1].getCacheObject();
      if (rawReference != null) {
        // A match with the oref sent in keeps the caller's ObjectHandle as it was; only a
        // different object gets a fresh Java peer.
        if (rawReference.getOref() != __wrap_ref)
          arg2.set((ObjectHandle)rawReference.newJavaInstance());
      } else
        arg2.set((ObjectHandle)null);
    }
    
    // The status is checked last, so a failure is thrown only after the by-reference argument has
    // been written back.
    db.parseStatus(ret$[0]);
      
  }
  
/**
 * Execute method CategoryIsValid( String ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void CategoryIsValid(Database db, String arg0 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(arg0);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "CategoryIsValid", rawArgs, Database.RET_PRIM);
    
    // A validation failure comes back as a status, and parseStatus raises it as CacheException.
    db.parseStatus(ret$);
      
  }
   
  
/**
 *     Execute generated method UDLTextDefinition.ContentGetObjectId( Integer ) invoked by name
 *     
 * @exception CacheException
 */
  public String ContentGetObjectId(Integer arg0 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(arg0);
    Dataholder ret$;
    // Runs on this instance through mInternal, not as a class method.
    ret$ = mInternal.runInstanceMethod("ContentGetObjectId", rawArgs, Database.RET_PRIM);
    
    return(ret$.getString());
      
  }
   
  
/**
 *     Execute generated method UDLTextDefinition.IDKEYExists( String& ) invoked by name
 *     
 * @exception CacheException
 */
  public Boolean IDKEYExists(StringHolder arg0 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    int count = 1;    
    int[] outPositions = new int[count];        
    
    rawArgs[0] = Dataholder.create(arg0.value);
    // Instance calls use the same 1-based out positions as class methods; ret$[1] brings back the
    // new value of arg0.
    outPositions[0] = 1;    
    Dataholder[] ret$ = mInternal.runInstanceMethod("IDKEYExists", outPositions, rawArgs, Database.RET_PRIM);
    
    //process retrieved results of INOUT and OUT args
    
    arg0.set(ret$[1].getString());
    
    return(ret$[0].getBoolean());
      
  }
   
  
/**
 * Execute method PositionIsValid( String ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void PositionIsValid(Database db, String arg0 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(arg0);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "PositionIsValid", rawArgs, Database.RET_PRIM);
    
    // A rejected value surfaces as CacheException, not as a return value.
    db.parseStatus(ret$);
      
  }
   
  
/**
 * Execute method SummaryClose( byte[] ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void SummaryClose(Database db, byte[] arg0 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(arg0);
    Dataholder ret$;
    ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryClose", rawArgs, Database.RET_PRIM);
    
    // The byte[] is sent by value here, unlike the in/out handle in SummaryExecute and
    // SummaryFetch.
    db.parseStatus(ret$);
      
  }
   
  
/**
 * Execute method SummaryExecute( byte[]&, String ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void SummaryExecute(Database db, ByteArrayHolder arg0, String arg1 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[2];        
    int count = 1;    
    int[] outPositions = new int[count];        
    
    rawArgs[0] = Dataholder.create(arg0.value);
    // Only the byte[] handle is in/out; arg1 is sent by value after it.
    outPositions[0] = 1;
    rawArgs[1] = new Dataholder(arg1);
    
    Dataholder[] ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryExecute", outPositions, rawArgs, Database.RET_PRIM);
    
    //process retrieved results of INOUT and OUT args
    
    arg0.set(ret$[1].getBytes());
    
    // arg0 is updated from ret$[1] before the status check, so the caller's handle reflects the
    // server even when an error is thrown.
    db.parseStatus(ret$[0]);
      
  }
   
  
/**
 * Execute method SummaryFetch( byte[]&, SList& ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void SummaryFetch(Database db, ByteArrayHolder arg0, SysListHolder arg1 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[2];        
    int count = 2;    
    int[] outPositions = new int[count];        
    
    rawArgs[0] = Dataholder.create(arg0.value);
    outPositions[0] = 1;
    rawArgs[1] = Dataholder.create(arg1.value);
    // Two in/out arguments at positions 1 and 2 come back as ret$[1] and ret$[2], in the order
    // listed here.
    outPositions[1] = 2;
    Dataholder[] ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", outPositions, rawArgs, Database.RET_PRIM);
    
    //process retrieved results of INOUT and OUT args
    
    arg0.set(ret$[1].getBytes());
    
    arg1.set(ret$[2].getSList());
    
    db.parseStatus(ret$[0]);
      
  }
   
  
/**
 * Execute method SummaryFetch( byte[]&, SList&, Integer& ) of class UDLTextDefinition
 * @exception CacheException
 */
  public static void SummaryFetch(Database db, ByteArrayHolder arg0, SysListHolder arg1, IntegerHolder arg2 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[3];        
    int count = 3;    
    int[] outPositions = new int[count];        
    
    rawArgs[0] = Dataholder.create(arg0.value);
    outPositions[0] = 1;
    rawArgs[1] = Dataholder.create(arg1.value);
    outPositions[1] = 2;
    rawArgs[2] = Dataholder.create(arg2.value);
    // All three arguments are in/out; ret$ has four entries, with the status in ret$[0].
    outPositions[2] = 3;
    Dataholder[] ret$ = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", outPositions, rawArgs, Database.RET_PRIM);
    
    //process retrieved results of INOUT and OUT args
    
    arg0.set(ret$[1].getBytes());
    
    arg1.set(ret$[2].getSList());
    
    arg2.set(ret$[3].getInteger());
    
    // The status is parsed after all three holders are set.
    db.parseStatus(ret$[0]);
      
  }
   
  
/**
 *     Execute generated method UDLTextDefinition.parentGetObjectId( Integer ) invoked by name
 *     
 * @exception CacheException
 */
  public String parentGetObjectId(Integer arg0 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(arg0);
    Dataholder ret$;
    ret$ = mInternal.runInstanceMethod("parentGetObjectId", rawArgs, Database.RET_PRIM);
    
    return(ret$.getString());
      
  }
   
  
/**
 *     Execute generated method UDLTextDefinition.parentSetObject( Oid ) invoked by name
 *     
 * @exception CacheException
 */
  public void parentSetObject(Oid arg0 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(arg0);
    Dataholder ret$;
    ret$ = mInternal.runInstanceMethod("parentSetObject", rawArgs, Database.RET_PRIM);
    
    // Instance methods get their Database from the object itself to parse the status, because no
    // db parameter is passed.
    getDatabase().parseStatus(ret$);
      
  }
   
  
/**
 *     Execute generated method UDLTextDefinition.parentSetObjectId( String ) invoked by name
 *     
 * @exception CacheException
 */
  public void parentSetObjectId(String arg0 ) throws CacheException {
    
    Dataholder[] rawArgs = new Dataholder[1];        
    rawArgs[0] = new Dataholder(arg0);
    Dataholder ret$;
    ret$ = mInternal.runInstanceMethod("parentSetObjectId", rawArgs, Database.RET_PRIM);
    
    // A failing status from the server is raised here as CacheException.
    getDatabase().parseStatus(ret$);
      
  }
  
  /**
   * The query name is the Cache class name with "_Extent" added, for example
   * "%Dictionary.UDLTextDefinition_Extent".
   */
  public static CacheQuery query_Extent(Database mDatabase) throws CacheException {    return new CacheQuery(mDatabase, CACHE_CLASS_NAME+"_Extent", 0, 0);  }
  /**
   * The two trailing numbers differ from the Extent query's 0, 0; they are passed to CacheQuery
   * along with the name built from the class name and "_Summary".
   */
  public static CacheQuery query_Summary(Database mDatabase) throws CacheException {    return new CacheQuery(mDatabase, CACHE_CLASS_NAME+"_Summary", 1, 2);  }
}

package com.selberix.classes.XML;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.AbstractStream;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.XML.SAX.EntityResolver;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.StatusCodeHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * Client proxy for the server class %XML.Reader. The Open methods pass their status to
 * parseStatus, while Close, Correlate and Rewind discard the server result.
 */
public class Reader extends RegisteredObject implements Serializable {

  /**
   * A fixed serialVersionUID keeps serialized Reader objects readable after recompiling, as long
   * as the fields stay compatible.
   */
  private static final long serialVersionUID = 1962L;

  // Constructor packaged class
  public Reader (CacheObject internal)
    throws CacheException
  {
    super(internal);
  }

  // Constructor direct client class
  public Reader (Database db, String ID)
    throws CacheException
  {
    // db must be a SysDatabase, or this cast throws ClassCastException.
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, ID));
  }

  // Default Constructor
  public Reader (Database db)
    throws CacheException
  {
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
    return mInternal.getCacheClass();
  }

  // Check if all the properties are valid in this Cache class.
  public static void checkAllFieldsValid(Database db)
    throws CacheException
  {
    RegisteredObject.checkAllFieldsValid(db, CACHE_CLASS_NAME, Reader.class);
  }

  // Check if all the methods are valid in this Cache class.
  public static void checkAllMethods(Database db)
    throws CacheException
  {
    RegisteredObject.checkAllMethods(db, CACHE_CLASS_NAME, Reader.class);
  }






  /** Cache class name for the client class*/
  private static String CACHE_CLASS_NAME = "%XML.Reader";




  /**
   * For EntityResolver, reads use ii 3 and writes use kk 2. Both must match the server class,
   * which checkZobjValid checks.
   */
  private static int ii_EntityResolver = 3; private static int jj_EntityResolver = 0; private static int kk_EntityResolver = 2;
  // Check if this property exists
  public static void checkEntityResolverValid(Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "EntityResolver", ii_EntityResolver, jj_EntityResolver, kk_EntityResolver);
  }
  public EntityResolver getEntityResolver()
    throws CacheException
  {
     // This property is object-valued, so the fourth argument is 1 in both the getter and the
     // setter.
     Dataholder dh = mInternal.getProperty(ii_EntityResolver, jj_EntityResolver, 1, "EntityResolver");
     CacheObject co = dh.getCacheObject(); 
     // An unset resolver gives null rather than an empty wrapper.
     if (co == null) return null;
     else return (EntityResolver)co.newJavaInstance();
  }
  public void setEntityResolver(EntityResolver v)
    throws CacheException
  {
     Dataholder dh = new Dataholder(v);
     mInternal.setProperty(ii_EntityResolver, jj_EntityResolver, kk_EntityResolver, 1, "EntityResolver", dh);                                              
  }
  



  private static int ii_Format = 4; private static int jj_Format = 0; private static int kk_Format = 4;
  // Check if this property exists
  public static void checkFormatValid(Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "Format", ii_Format, jj_Format, kk_Format);
  }
  public String getFormat()
    throws CacheException
  {
     Dataholder dh = mInternal.getProperty(ii_Format, jj_Format, 0, "Format");
     return dh.getString(); 
  }
  public void setFormat(String v)
    throws CacheException
  {
     Dataholder dh = new Dataholder(v);
     mInternal.setProperty(ii_Format, jj_Format, kk_Format, 0, "Format", dh);                                              
  }
  



  private static int ii_IgnoreNull = 7; private static int jj_IgnoreNull = 0; private static int kk_IgnoreNull = 7;
  // Check if this property exists
  public static void checkIgnoreNullValid(Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "IgnoreNull", ii_IgnoreNull, jj_IgnoreNull, kk_IgnoreNull);
  }
  public Boolean getIgnoreNull()
    throws CacheException
  {
     Dataholder dh = mInternal.getProperty(ii_IgnoreNull, jj_IgnoreNull, 0, "IgnoreNull");
     return dh.getBoolean(); 
  }
  public void setIgnoreNull(Boolean v)
    throws CacheException
  {
     Dataholder dh = new Dataholder(v);
     mInternal.setProperty(ii_IgnoreNull, jj_IgnoreNull, kk_IgnoreNull, 0, "IgnoreNull", dh);                                              
  }
  



  private static int ii_SAXFlags = 10; private static int jj_SAXFlags = 0; private static int kk_SAXFlags = 10;
  // Check if this property exists
  public static void checkSAXFlagsValid(Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "SAXFlags", ii_SAXFlags, jj_SAXFlags, kk_SAXFlags);
  }
  public Integer getSAXFlags()
    throws CacheException
  {
     Dataholder dh = mInternal.getProperty(ii_SAXFlags, jj_SAXFlags, 0, "SAXFlags");
     return dh.getInteger(); 
  }
  public void setSAXFlags(Integer v)
    throws CacheException
  {
     Dataholder dh = new Dataholder(v);
     mInternal.setProperty(ii_SAXFlags, jj_SAXFlags, kk_SAXFlags, 0, "SAXFlags", dh);                                              
  }
  



  private static int ii_SAXMask = 11; private static int jj_SAXMask = 0; private static int kk_SAXMask = 11;
  // Check if this property exists
  public static void checkSAXMaskValid(Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "SAXMask", ii_SAXMask, jj_SAXMask, kk_SAXMask);
  }
  public Integer getSAXMask()
    throws CacheException
  {
     Dataholder dh = mInternal.getProperty(ii_SAXMask, jj_SAXMask, 0, "SAXMask");
     return dh.getInteger(); 
  }
  public void setSAXMask(Integer v)
    throws CacheException
  {
     Dataholder dh = new Dataholder(v);
     mInternal.setProperty(ii_SAXMask, jj_SAXMask, kk_SAXMask, 0, "SAXMask", dh);                                              
  }
  



  private static int ii_SAXSchemaSpec = 12; private static int jj_SAXSchemaSpec = 0; private static int kk_SAXSchemaSpec = 12;
  // Check if this property exists
  public static void checkSAXSchemaSpecValid(Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "SAXSchemaSpec", ii_SAXSchemaSpec, jj_SAXSchemaSpec, kk_SAXSchemaSpec);
  }
  public String getSAXSchemaSpec()
    throws CacheException
  {
     Dataholder dh = mInternal.getProperty(ii_SAXSchemaSpec, jj_SAXSchemaSpec, 0, "SAXSchemaSpec");
     return dh.getString(); 
  }
  public void setSAXSchemaSpec(String v)
    throws CacheException
  {
     Dataholder dh = new Dataholder(v);
     mInternal.setProperty(ii_SAXSchemaSpec, jj_SAXSchemaSpec, kk_SAXSchemaSpec, 0, "SAXSchemaSpec", dh);                                              
  }
  



  private static int ii_Summary = 13; private static int jj_Summary = 0; private static int kk_Summary = 13;
  // Check if this property exists
  public static void checkSummaryValid(Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "Summary", ii_Summary, jj_Summary, kk_Summary);
  }
  public Boolean getSummary()
    throws CacheException
  {
     Dataholder dh = mInternal.getProperty(ii_Summary, jj_Summary, 0, "Summary");
     return dh.getBoolean(); 
  }
  public void setSummary(Boolean v)
    throws CacheException
  {
     Dataholder dh = new Dataholder(v);
     mInternal.setProperty(ii_Summary, jj_Summary, kk_Summary, 0, "Summary", dh);                                              
  }
  

  
  // Call server class method %ClassName
  public static String sys_ClassName(Database db, Boolean flag)
      throws CacheException 
  {
    Dataholder zza[] = new Dataholder[1];
    zza[0] = new Dataholder(flag);
    Dataholder zret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", zza, Database.RET_PRIM);
    return zret.getString();
  }
  
  // Call server class method %Extends
  public static Integer sys_Extends(Database db, String className)
      throws CacheException 
  {
    Dataholder zza[] = new Dataholder[1];
    zza[0] = new Dataholder(className);
    Dataholder zret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", zza, Database.RET_PRIM);
    // The server result is boxed as an Integer, not returned as a primitive.
    return zret.getInteger();
  }
  
  // Call server class method %GetParameter
  public static String sys_GetParameter(Database db) 
      throws CacheException 
  {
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
  public static Integer sys_IsA(Database db, String className)
      throws CacheException 
  {
    Dataholder zza[] = new Dataholder[1];
    zza[0] = new Dataholder(className);
    Dataholder zret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", zza, Database.RET_PRIM);
    return zret.getInteger();
  }
  
  // Call server class method %PackageName
  public static String sys_PackageName(Database db) 
      throws CacheException 
  {
    Dataholder zza[] = new Dataholder[0];
    Dataholder zret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", zza, Database.RET_PRIM);
    return zret.getString();
  }
  


  /** Close a DOM tree or other portion of a document. */
  public void Close()
	throws CacheException
  {
    Dataholder zza[] = new Dataholder[0];
    // The last argument is 3 and the result is dropped, so no status is parsed for Close.
    mInternal.runInstanceMethod("Close", zza, Database.RET_NONE);
  }
 

  /** Establish a correlation between two XML documents.
@param SourceNode first argument passed to the server method
@param TargetNode second argument passed to the server method	*/
  public void Correlate(String SourceNode, String TargetNode)
	throws CacheException
  {
    Dataholder zza[] = new Dataholder[2];
    zza[0] = new Dataholder(SourceNode);
    zza[1] = new Dataholder(TargetNode);
    // As with Close, the result of Correlate is discarded and no status is checked.
    mInternal.runInstanceMethod("Correlate", zza, Database.RET_NONE);
  }
 

  /** Move to the next leaf or branch in a document.
@param sNode holder for the current node; receives the next node
@param Status holder that receives the status of the call
@return the value returned by the server method	*/
  public Integer Next(ObjectHandleHolder sNode, StatusCodeHolder Status)
	throws CacheException
  {	
    Dataholder zza[] = new Dataholder[2];
    // positions of the by-reference arguments; their new values follow the return value
    int[] idZa = new int[2];
    // The current node is read from the holder before the call. An empty holder sends a null
    // handle and sets dbId to 0.
    ObjectHandle sNodeOb = sNode.value;
    int dbId = (sNodeOb == null) ? 0: sNodeOb.getOref();
    if (sNodeOb != null) {  
      zza[0] = new Dataholder(Dataholder.OREF, dbId);
    }
    else {
      zza[0] = new Dataholder(Dataholder.OREF, null);
    }
    // With idZa {1, 2}, zret[0] holds the method result, zret[1] the new sNode and zret[2] the new
    // Status.
    idZa[0] = 1;
    zza[1] = Dataholder.create(Status.value);
    idZa[1] = 2;
    Dataholder[] zret = mInternal.runInstanceMethod("Next", idZa, zza, Database.RET_PRIM);
    CacheObject cobj = zret[1].getCacheObject();
    if (cobj != null) {
      // If the server returns the same oref, the holder keeps its existing Java wrapper. A new
      // wrapper is built only when the node changed.
      if (cobj.getOref() != dbId) {
        sNode.set((ObjectHandle)cobj.newJavaInstance(true));
      }
    }
    else {
      // A null object from the server clears the holder.
      sNode.set((ObjectHandle)null);
    }
    // Status is stored in the holder, not passed to parseStatus, so a failing status does not
    // throw here. Callers must check Status themselves.
    Status.set(zret[2].getStatusCode());
    // Any failure shows up only in Status, so this result should be read together with Status.
    return zret[0].getInteger();
  }

  /** Move to the next leaf or branch within a document subset.
@param sNode holder for the current node; receives the next node
@param Status holder that receives the status of the call
@param pOptions options restricting the navigation
@return the value returned by the server method	*/
  public Integer Next(ObjectHandleHolder sNode, StatusCodeHolder Status, String pOptions)
	throws CacheException
  {
    Dataholder zza[] = new Dataholder[3];
    // positions of the by-reference arguments; their new values follow the return value
    int[] idZa = new int[2];
    ObjectHandle sNodeOb = sNode.value;
    int dbId = (sNodeOb == null) ? 0: sNodeOb.getOref();
    if (sNodeOb != null) {  
      zza[0] = new Dataholder(Dataholder.OREF, dbId);
    }
    else {
      zza[0] = new Dataholder(Dataholder.OREF, null);
    }
    idZa[0] = 1;
    zza[1] = Dataholder.create(Status.value);
    idZa[1] = 2;
    // pOptions is input only. It is not listed in idZa, so no new value comes back for it.
    zza[2] = new Dataholder(pOptions);
    Dataholder[] zret = mInternal.runInstanceMethod("Next", idZa, zza, Database.RET_PRIM);
    CacheObject cobj = zret[1].getCacheObject();
    if (cobj != null) {
      if (cobj.getOref() != dbId) {
        sNode.set((ObjectHandle)cobj.newJavaInstance());
      }
    }
    else {
      sNode.set((ObjectHandle)null);
    }
    // As in the two-argument form, a failing status is left in the holder for the caller to
    // inspect.
    Status.set(zret[2].getStatusCode());
    return zret[0].getInteger();
  }

  /** Open a file to parse.
@param fPath filename for the document
@param pOpenSpec string of options for the parser	*/
  public void OpenFile(String fPath, String pOpenSpec)
	throws CacheException
  {
    Dataholder zza[] = new Dataholder[2];
    zza[0] = new Dataholder(fPath);
    zza[1] = new Dataholder(pOpenSpec);
    Dataholder zret = mInternal.runInstanceMethod("OpenFile", zza, Database.RET_PRIM);
    // A failing open surfaces through parseStatus, unlike Next, which hands its status back in a
    // holder.
    getDatabase().parseStatus(zret);
  }

  /** Open a stream to parse.
@param InStream stream containing the document to parse
@param pOpenSpec string of options for the parser	*/
  public void OpenStream(AbstractStream InStream, String pOpenSpec)
	throws CacheException
  {
    Dataholder zza[] = new Dataholder[2];
    zza[0] = new Dataholder(InStream);
    zza[1] = new Dataholder(pOpenSpec);
    Dataholder zret = mInternal.runInstanceMethod("OpenStream", zza, Database.RET_PRIM);
    // The stream is passed as a Dataholder, and a failing status surfaces through parseStatus.
    getDatabase().parseStatus(zret);
  }

  /** Open a string to parse.
@param InString string containing the document to parse
@param pOpenSpec string of options for the parser	*/
  public void OpenString(String InString, String pOpenSpec)
	throws CacheException
  {
    Dataholder zza[] = new Dataholder[2];
    zza[0] = new Dataholder(InString);
    zza[1] = new Dataholder(pOpenSpec);
    Dataholder zret = mInternal.runInstanceMethod("OpenString", zza, Database.RET_PRIM);
    // The whole document travels in one string argument, and a failing status surfaces through
    // parseStatus.
    getDatabase().parseStatus(zret);
  }

  /** Open a URL to parse.
@param URL URL for the document
@param pOpenSpec string of options for the parser	*/
  public void OpenURL(String URL, String pOpenSpec)
	throws CacheException
  {
    Dataholder zza[] = new Dataholder[2];
    zza[0] = new Dataholder(URL);
    zza[1] = new Dataholder(pOpenSpec);
    Dataholder zret = mInternal.runInstanceMethod("OpenURL", zza, Database.RET_PRIM);
    // The server opens the URL, and a failing status surfaces through parseStatus.
    getDatabase().parseStatus(zret);
  }

  /** Resolve the given tag through the server method ResolveElement.
@param pTag tag name to look up	*/
  public String ResolveElement(String pTag)
	throws CacheException
  {
    Dataholder zza[] = new Dataholder[1];
    zza[0] = new Dataholder(pTag);
    Dataholder zret = mInternal.runInstanceMethod("ResolveElement", zza, Database.RET_PRIM);
    // The server string is returned as is, with no status check.
    return zret.getString();
  }

  /** Moves back to the beginning of the currently open document. */
  public void Rewind()
	throws CacheException
  {
    Dataholder zza[] = new Dataholder[0];
    // As with Close, the last argument is 3 and the result is discarded, so a failed rewind is not
    // parsed here.
    mInternal.runInstanceMethod("Rewind", zza, Database.RET_NONE);
  }

}

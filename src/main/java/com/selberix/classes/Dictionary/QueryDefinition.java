/*
 * Java proxy for objects of the server class named in CACHE_CLASS_NAME: each instance wraps a
 * CacheObject held in the inherited mInternal, and most static methods cast the Database to
 * SysDatabase and forward a call tagged with that class name. Property accessors address a server
 * slot by a fixed ii/jj/kk index triple plus the property name, and convert the returned
 * Dataholder into a Java String, Boolean, Integer, Map or ClassDefinition. Class and instance
 * methods pack their arguments into a Dataholder array and run the named server method. They copy
 * any by-reference results back into the caller's holder objects, and where a status comes back
 * they hand it to parseStatus. The check methods give the same class name and index triples to
 * inherited validators, so each triple is shared between the accessors and its check.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SYNC.SyncSet;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.ByteArrayHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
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
import java.util.Map;

public class QueryDefinition extends Persistent {   
   /**
    * Server class name passed first by the static open, delete, exists, createObjects,
    * openByQuery, saveObjects and runClassMethod calls and by the inherited check helpers. It is a
    * mutable static, not final; the two query factories at the end spell the same name as literals
    * and would not follow a change to this field.
    */
   private static String CACHE_CLASS_NAME = "%Dictionary.QueryDefinition";

   /**
    * Wraps a CacheObject the caller already has; the other two constructors first create one
    * through SysDatabase.newCacheObject and hand it to the same superclass constructor.
    */
   public QueryDefinition(CacheObject cacheObject) throws CacheException {
      super(cacheObject);
   }

   /**
    * Casts db to SysDatabase, so a Database of any other implementation fails with
    * ClassCastException before newCacheObject runs. The id string is passed to newCacheObject
    * together with the class name.
    */
   public QueryDefinition(Database db, String id) throws CacheException {
      super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, id));
   }

   /**
    * Same as the id form but newCacheObject receives only the class name; the result is wrapped
    * exactly as in the id constructor.
    */
   public QueryDefinition(Database db) throws CacheException {
      super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
   }

   /**
    * Forwards the whole collection in one call with the class name; no SysDatabase cast is needed
    * because createObjects is a Database method.
    */
   static public void createObjects(Database db, Collection oids) throws CacheException {
     db.createObjects(CACHE_CLASS_NAME, oids);
   }

   /**
    * Alias of open(db, oid) for an Id; each _open overload only delegates to the open overload
    * with the same arguments, so behaviour changes belong in open.
    */
   static public RegisteredObject _open(Database db, Id oid) throws CacheException  {
      return open(db, oid);
   }
   
   /**
    * Opens by the Id's string form from toString, then turns the CacheObject into a Java wrapper
    * with newJavaInstance and casts it to RegisteredObject; a wrapper of another type fails that
    * cast with ClassCastException.
    */
   static public RegisteredObject open(Database db, Id oid) throws CacheException  {
       RegisteredObject obj =  (RegisteredObject) ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.toString()).newJavaInstance();
       return obj;
   } 

   static public RegisteredObject _open(Database db, Id oid, int concurrency) throws CacheException {
      return open(db, oid, concurrency);
   }
   
   /**
    * Same as the Id form above, with the int concurrency passed unchanged to openCacheObject; no
    * range check is made on it here.
    */
   static public RegisteredObject open(Database db, Id oid, int concurrency) throws CacheException {
       return (RegisteredObject) ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.toString(), concurrency).newJavaInstance();
   } 

   static public RegisteredObject _open(Database db, Oid oid) throws CacheException {
      return open(db, oid);
   }

   /**
    * The key here is oid.getData(), not toString() as in the Id forms, so the two key types reach
    * openCacheObject through different conversions.
    */
   static public RegisteredObject open(Database db, Oid oid) throws CacheException {
       return (RegisteredObject) ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
   } 

   static public RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
      return open(db, oid, concurrency);
   }

   static public RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
       return (RegisteredObject) ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();
   }

   
   /**
    * Delegates to Database.openByQuery with the class name, the query text and the args array
    * unchanged, and returns its Iterator as is; the overload below simply omits args.
    */
   static public Iterator openByQuery(Database db, String query, Object[] args) throws CacheException {
     return db.openByQuery(CACHE_CLASS_NAME, query, args);
   }
   
   static public Iterator openByQuery(Database db, String query) throws CacheException {
     return db.openByQuery(CACHE_CLASS_NAME, query);
   }
 
   /**
    * Like createObjects, a single forwarding call with the class name and no cast.
    */
   static public void saveObjects(Database db, Collection oids) throws CacheException {
     db.saveObjects(CACHE_CLASS_NAME, oids);
   }
 
   /**
    * Unlike open, which passes oid.toString(), the Id object itself goes to deleteObject.
    */
   static public void delete(Database db, Id oid) throws CacheException {
      ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, oid);
   }

   static public void delete(Database db, Id oid, int concurrency) throws CacheException {
      ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, oid, concurrency);
   }

   /**
    * Adds one call level over delete(db, id); the concurrency overload below does the same with
    * delete(db, id, concurrency).
    */
   static public void _deleteId(Database db, Id id) throws CacheException {
      QueryDefinition.delete(db, id);
   }

   static public void _deleteId(Database db, Id id, int concurrency) throws CacheException {
      QueryDefinition.delete(db, id, concurrency);
   }

   /**
    * The Id form asks SysDatabase.existsObject directly, while the Oid form further down goes
    * through the inherited exists(db, oid, name).
    */
   static public boolean exists(Database db, Id oid) throws CacheException {
      return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, oid);
   }

   /**
    * new Boolean allocates a fresh wrapper on each call, so callers must compare results with
    * equals or booleanValue, never with ==.
    */
   static public Boolean _existsId(Database db, Id id) throws CacheException {
      return new Boolean(QueryDefinition.exists(db, id));
   }

   static public String getCacheClassName() {
      return CACHE_CLASS_NAME;
   }

   /**
    * Answers from the wrapped mInternal object, so unlike the static helpers it needs an instance
    * and takes no Database argument.
    */
   public CacheClass getCacheClass() throws CacheException {
      return mInternal.getCacheClass();
   }

   /**
    * Hands the class name and this Java class to the inherited checkAllFieldsValid;
    * checkAllMethods below has the same shape for methods.
    */
   static public void checkAllFieldsValid(Database db)  throws CacheException {
      checkAllFieldsValid(db, CACHE_CLASS_NAME, QueryDefinition.class);
   }

   static public boolean exists(Database db, Oid oid) throws CacheException {
      return exists(db, oid, CACHE_CLASS_NAME);
   }

   static public void checkAllMethods(Database db)  throws CacheException {
      checkAllMethods(db, CACHE_CLASS_NAME, QueryDefinition.class);
   }

// Simple property block

   private static int ii_Description=2, jj_Description=0, kk_Description=2;

   /**
    * Description's triple 2/0/2 is declared just above. This check sends all three numbers to
    * checkZobjValid, the getter sends ii and jj with a 0 flag, and the setter sends ii, jj and kk
    * with the same 0, so editing one number changes both the accessors and this check. Every later
    * property block repeats this layout with its own triple.
    */
   static public void checkDescriptionValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
   }

   /**
    * Reads the slot and converts with getString; the Boolean and Integer properties below use
    * getBoolean and getInteger on the same kind of Dataholder.
    */
   public String getDescription() throws CacheException {
         return mInternal.getProperty(ii_Description, jj_Description, 0, "Description").getString();
   }
   
   public void setDescription(String value) throws CacheException {
      // The String is boxed in a Dataholder before setProperty; the 0 flag matches the getter,
      // while the reference property parent passes 1 in both directions.
      Dataholder value_tmp = new Dataholder(value);
      mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", value_tmp);
   }
   /**
    * For each simple property ii equals kk, as 3/3 here; Parameters (9/8) and parent (23/22) are
    * the two blocks where they differ, so no value can be derived from its partner.
    */
   private static int ii_Final=3, jj_Final=0, kk_Final=3;

   static public void checkFinalValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final);
   }

   /**
    * The result is a Boolean object, not a primitive; unboxing it directly, as in if (getFinal()),
    * throws NullPointerException whenever the value is null.
    */
   public Boolean getFinal() throws CacheException {
         return mInternal.getProperty(ii_Final, jj_Final, 0, "Final").getBoolean();
   }
   
   /**
    * Boolean setters box the value the same way as the String ones; nothing here checks the
    * argument for null before it reaches Dataholder.
    */
   public void setFinal(Boolean value) throws CacheException {
      Dataholder value_tmp = new Dataholder(value);
      mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", value_tmp);
   }
   private static int ii_FormalSpec=4, jj_FormalSpec=0, kk_FormalSpec=4;

   static public void checkFormalSpecValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "FormalSpec", ii_FormalSpec, jj_FormalSpec, kk_FormalSpec);
   }

   public String getFormalSpec() throws CacheException {
         return mInternal.getProperty(ii_FormalSpec, jj_FormalSpec, 0, "FormalSpec").getString();
   }
   
   public void setFormalSpec(String value) throws CacheException {
      Dataholder value_tmp = new Dataholder(value);
      mInternal.setProperty(ii_FormalSpec, jj_FormalSpec, kk_FormalSpec, 0, "FormalSpec", value_tmp);
   }
   private static int ii_Internal=5, jj_Internal=0, kk_Internal=5;

   static public void checkInternalValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Internal", ii_Internal, jj_Internal, kk_Internal);
   }

   public Boolean getInternal() throws CacheException {
         return mInternal.getProperty(ii_Internal, jj_Internal, 0, "Internal").getBoolean();
   }
   
   public void setInternal(Boolean value) throws CacheException {
      Dataholder value_tmp = new Dataholder(value);
      mInternal.setProperty(ii_Internal, jj_Internal, kk_Internal, 0, "Internal", value_tmp);
   }
   private static int ii_Name=6, jj_Name=0, kk_Name=6;

   static public void checkNameValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
   }

   public String getName() throws CacheException {
         return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
   }
   
   public void setName(String value) throws CacheException {
      Dataholder value_tmp = new Dataholder(value);
      mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", value_tmp);
   }
   private static int ii_NotInheritable=7, jj_NotInheritable=0, kk_NotInheritable=7;

   static public void checkNotInheritableValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "NotInheritable", ii_NotInheritable, jj_NotInheritable, kk_NotInheritable);
   }

   public Boolean getNotInheritable() throws CacheException {
         return mInternal.getProperty(ii_NotInheritable, jj_NotInheritable, 0, "NotInheritable").getBoolean();
   }
   
   public void setNotInheritable(Boolean value) throws CacheException {
      Dataholder value_tmp = new Dataholder(value);
      mInternal.setProperty(ii_NotInheritable, jj_NotInheritable, kk_NotInheritable, 0, "NotInheritable", value_tmp);
   }
   /**
    * Parameters uses ii 9 with kk 8; since the two differ, each must be copied as written when
    * this block is edited.
    */
   private static int ii_Parameters=9, jj_Parameters=0, kk_Parameters=8;

   static public void checkParametersValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Parameters", ii_Parameters, jj_Parameters, kk_Parameters);
   }

   /**
    * Passes flag 1, as the parent reference does, and reads a CacheObject instead of a primitive.
    * An empty slot gives null, which is returned as is; otherwise newJavaInstance builds the Java
    * wrapper and it is cast to Map, throwing ClassCastException if the wrapper is not a Map.
    */
   public Map getParameters() throws CacheException {
        CacheObject cacheObject =  mInternal.getProperty(ii_Parameters, jj_Parameters, 1, "Parameters").getCacheObject();
        if (cacheObject == null) {
           return null;
        }
        else  {
           return (Map) cacheObject.newJavaInstance();
        }     
   }
   
   /**
    * Private returns to equal ii and kk at 10/10, and the numbering continues one per property up
    * to WebMethod at 21.
    */
   private static int ii_Private=10, jj_Private=0, kk_Private=10;

   static public void checkPrivateValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Private", ii_Private, jj_Private, kk_Private);
   }

   public Boolean getPrivate() throws CacheException {
         return mInternal.getProperty(ii_Private, jj_Private, 0, "Private").getBoolean();
   }
   
   public void setPrivate(Boolean value) throws CacheException {
      Dataholder value_tmp = new Dataholder(value);
      mInternal.setProperty(ii_Private, jj_Private, kk_Private, 0, "Private", value_tmp);
   }
   /**
    * SequenceNumber is the only Integer property in this block.
    */
   private static int ii_SequenceNumber=11, jj_SequenceNumber=0, kk_SequenceNumber=11;

   static public void checkSequenceNumberValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
   }

   /**
    * getInteger hands back an Integer object, so a caller that converts the result to int gets
    * NullPointerException if it is null.
    */
   public Integer getSequenceNumber() throws CacheException {
         return mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber").getInteger();
   }
   
   public void setSequenceNumber(Integer value) throws CacheException {
      Dataholder value_tmp = new Dataholder(value);
      mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", value_tmp);
   }
   /**
    * SoapBindingStyleIsValid and SoapBodyUseIsValid further down can test a candidate value on the
    * server before it is set; the setters here make no such check themselves.
    */
   private static int ii_SoapBindingStyle=12, jj_SoapBindingStyle=0, kk_SoapBindingStyle=12;

   static public void checkSoapBindingStyleValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SoapBindingStyle", ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle);
   }

   public String getSoapBindingStyle() throws CacheException {
         return mInternal.getProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, 0, "SoapBindingStyle").getString();
   }
   
   public void setSoapBindingStyle(String value) throws CacheException {
      Dataholder value_tmp = new Dataholder(value);
      mInternal.setProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle, 0, "SoapBindingStyle", value_tmp);
   }
   private static int ii_SoapBodyUse=13, jj_SoapBodyUse=0, kk_SoapBodyUse=13;

   static public void checkSoapBodyUseValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SoapBodyUse", ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse);
   }

   public String getSoapBodyUse() throws CacheException {
         return mInternal.getProperty(ii_SoapBodyUse, jj_SoapBodyUse, 0, "SoapBodyUse").getString();
   }
   
   public void setSoapBodyUse(String value) throws CacheException {
      Dataholder value_tmp = new Dataholder(value);
      mInternal.setProperty(ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse, 0, "SoapBodyUse", value_tmp);
   }
   private static int ii_SoapNameSpace=14, jj_SoapNameSpace=0, kk_SoapNameSpace=14;

   static public void checkSoapNameSpaceValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SoapNameSpace", ii_SoapNameSpace, jj_SoapNameSpace, kk_SoapNameSpace);
   }

   public String getSoapNameSpace() throws CacheException {
         return mInternal.getProperty(ii_SoapNameSpace, jj_SoapNameSpace, 0, "SoapNameSpace").getString();
   }
   
   public void setSoapNameSpace(String value) throws CacheException {
      Dataholder value_tmp = new Dataholder(value);
      mInternal.setProperty(ii_SoapNameSpace, jj_SoapNameSpace, kk_SoapNameSpace, 0, "SoapNameSpace", value_tmp);
   }
   private static int ii_SqlName=15, jj_SqlName=0, kk_SqlName=15;

   static public void checkSqlNameValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SqlName", ii_SqlName, jj_SqlName, kk_SqlName);
   }

   public String getSqlName() throws CacheException {
         return mInternal.getProperty(ii_SqlName, jj_SqlName, 0, "SqlName").getString();
   }
   
   public void setSqlName(String value) throws CacheException {
      Dataholder value_tmp = new Dataholder(value);
      mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName", value_tmp);
   }
   private static int ii_SqlProc=16, jj_SqlProc=0, kk_SqlProc=16;

   static public void checkSqlProcValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SqlProc", ii_SqlProc, jj_SqlProc, kk_SqlProc);
   }

   public Boolean getSqlProc() throws CacheException {
         return mInternal.getProperty(ii_SqlProc, jj_SqlProc, 0, "SqlProc").getBoolean();
   }
   
   public void setSqlProc(Boolean value) throws CacheException {
      Dataholder value_tmp = new Dataholder(value);
      mInternal.setProperty(ii_SqlProc, jj_SqlProc, kk_SqlProc, 0, "SqlProc", value_tmp);
   }
   private static int ii_SqlQuery=17, jj_SqlQuery=0, kk_SqlQuery=17;

   static public void checkSqlQueryValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SqlQuery", ii_SqlQuery, jj_SqlQuery, kk_SqlQuery);
   }

   public String getSqlQuery() throws CacheException {
         return mInternal.getProperty(ii_SqlQuery, jj_SqlQuery, 0, "SqlQuery").getString();
   }
   
   public void setSqlQuery(String value) throws CacheException {
      Dataholder value_tmp = new Dataholder(value);
      mInternal.setProperty(ii_SqlQuery, jj_SqlQuery, kk_SqlQuery, 0, "SqlQuery", value_tmp);
   }
   private static int ii_SqlView=18, jj_SqlView=0, kk_SqlView=18;

   static public void checkSqlViewValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SqlView", ii_SqlView, jj_SqlView, kk_SqlView);
   }

   public Boolean getSqlView() throws CacheException {
         return mInternal.getProperty(ii_SqlView, jj_SqlView, 0, "SqlView").getBoolean();
   }
   
   public void setSqlView(Boolean value) throws CacheException {
      Dataholder value_tmp = new Dataholder(value);
      mInternal.setProperty(ii_SqlView, jj_SqlView, kk_SqlView, 0, "SqlView", value_tmp);
   }
   private static int ii_SqlViewName=19, jj_SqlViewName=0, kk_SqlViewName=19;

   static public void checkSqlViewNameValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "SqlViewName", ii_SqlViewName, jj_SqlViewName, kk_SqlViewName);
   }

   public String getSqlViewName() throws CacheException {
         return mInternal.getProperty(ii_SqlViewName, jj_SqlViewName, 0, "SqlViewName").getString();
   }
   
   public void setSqlViewName(String value) throws CacheException {
      Dataholder value_tmp = new Dataholder(value);
      mInternal.setProperty(ii_SqlViewName, jj_SqlViewName, kk_SqlViewName, 0, "SqlViewName", value_tmp);
   }
   private static int ii_Type=20, jj_Type=0, kk_Type=20;

   static public void checkTypeValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type, kk_Type);
   }

   public String getType() throws CacheException {
         return mInternal.getProperty(ii_Type, jj_Type, 0, "Type").getString();
   }
   
   public void setType(String value) throws CacheException {
      Dataholder value_tmp = new Dataholder(value);
      mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0, "Type", value_tmp);
   }
   /**
    * WebMethod at 21/21 is the last simple slot; the reference block below continues at ii 23 with
    * kk 22.
    */
   private static int ii_WebMethod=21, jj_WebMethod=0, kk_WebMethod=21;

   static public void checkWebMethodValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "WebMethod", ii_WebMethod, jj_WebMethod, kk_WebMethod);
   }

   public Boolean getWebMethod() throws CacheException {
         return mInternal.getProperty(ii_WebMethod, jj_WebMethod, 0, "WebMethod").getBoolean();
   }
   
   public void setWebMethod(Boolean value) throws CacheException {
      Dataholder value_tmp = new Dataholder(value);
      mInternal.setProperty(ii_WebMethod, jj_WebMethod, kk_WebMethod, 0, "WebMethod", value_tmp);
   }

// Reference property block

   private static int ii_parent=23, jj_parent=0, kk_parent=22;

   /**
    * parent's triple is 23/0/22, again with ii and kk unequal; the lower-case name 'parent' must
    * match the one the getter and setter pass.
    */
   static public void checkparentValid(Database db)  throws CacheException {
      checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
   }

   /**
    * Same null handling as getParameters: flag 1, a null CacheObject gives null, otherwise the
    * wrapper from newJavaInstance is cast to ClassDefinition.
    */
   public ClassDefinition getparent() throws CacheException {
        CacheObject cacheObject =  mInternal.getProperty(ii_parent, jj_parent, 1, "parent").getCacheObject();
        if (cacheObject == null) {
           return null;
        }
        else {
           return (ClassDefinition) cacheObject.newJavaInstance();
        }     
   }

   public void setparent(ClassDefinition value) throws CacheException {
      // The ClassDefinition wrapper itself goes into the Dataholder, and flag 1 together with kk
      // 22 matches the path getparent reads back through.
      Dataholder value_tmp = new Dataholder(value);
      mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", value_tmp);
   }



// Class method block
   static public Integer sys_AddJrnObjToSyncSet(Database db, SyncSet setobj, Integer ref, Oid oid, StringHolder jrnbuffer) throws CacheException {
      // Builds the argument list in server order: setobj, ref, oid, then jrnbuffer. Plain inputs
      // use new Dataholder, while the in-out jrnbuffer uses Dataholder.create on the holder's
      // current value.
      Dataholder[] jdhargsparams = new Dataholder[4];
      jdhargsparams[0] = new Dataholder(setobj); 
      jdhargsparams[1] = new Dataholder(ref); 
      jdhargsparams[2] = new Dataholder(oid); 
      jdhargsparams[3] = Dataholder.create(jrnbuffer.value); 

      // jiretargs lists the 1-based positions of arguments whose values come back; 4 names
      // jrnbuffer, stored at jdhargsparams[3]. The returned array then holds the method's own
      // result at [0] and each listed argument from [1] on, so jrnbuffer's new text is
      // jdhresult[1].
      int[] jiretargs = new int[1];
      jiretargs[0] = 4;
      Dataholder[] jdhresult = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", jiretargs, jdhargsparams, Database.RET_PRIM);
      // The holder is updated before the return value is read, so if getInteger on jdhresult[0]
      // throws, the caller's jrnbuffer already carries the server's value.
      jrnbuffer.set(jdhresult[1].getString());
      return jdhresult[0].getInteger();
   }

   /**
    * Each longer overload of this method adds one trailing argument and otherwise matches the one
    * above; here logonly becomes position 5. jrnbuffer stays at position 4 in all of them, which
    * is why jiretargs[0] is 4 in every version.
    */
   static public Integer sys_AddJrnObjToSyncSet(Database db, SyncSet setobj, Integer ref, Oid oid, StringHolder jrnbuffer, SList logonly) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[5];
      jdhargsparams[0] = new Dataholder(setobj); 
      jdhargsparams[1] = new Dataholder(ref); 
      jdhargsparams[2] = new Dataholder(oid); 
      jdhargsparams[3] = Dataholder.create(jrnbuffer.value); 
      jdhargsparams[4] = new Dataholder(logonly); 

      int[] jiretargs = new int[1];
      jiretargs[0] = 4;
      Dataholder[] jdhresult = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", jiretargs, jdhargsparams, Database.RET_PRIM);
      jrnbuffer.set(jdhresult[1].getString());
      return jdhresult[0].getInteger();
   }

   /**
    * Adds gsig as position 6; the array grows to 6 entries while the out-argument list stays {4}.
    */
   static public Integer sys_AddJrnObjToSyncSet(Database db, SyncSet setobj, Integer ref, Oid oid, StringHolder jrnbuffer, SList logonly, String gsig) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[6];
      jdhargsparams[0] = new Dataholder(setobj); 
      jdhargsparams[1] = new Dataholder(ref); 
      jdhargsparams[2] = new Dataholder(oid); 
      jdhargsparams[3] = Dataholder.create(jrnbuffer.value); 
      jdhargsparams[4] = new Dataholder(logonly); 
      jdhargsparams[5] = new Dataholder(gsig); 

      int[] jiretargs = new int[1];
      jiretargs[0] = 4;
      Dataholder[] jdhresult = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", jiretargs, jdhargsparams, Database.RET_PRIM);
      jrnbuffer.set(jdhresult[1].getString());
      return jdhresult[0].getInteger();
   }

   /**
    * Adds mschemas as position 7, again leaving jiretargs at {4}.
    */
   static public Integer sys_AddJrnObjToSyncSet(Database db, SyncSet setobj, Integer ref, Oid oid, StringHolder jrnbuffer, SList logonly, String gsig, String mschemas) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[7];
      jdhargsparams[0] = new Dataholder(setobj); 
      jdhargsparams[1] = new Dataholder(ref); 
      jdhargsparams[2] = new Dataholder(oid); 
      jdhargsparams[3] = Dataholder.create(jrnbuffer.value); 
      jdhargsparams[4] = new Dataholder(logonly); 
      jdhargsparams[5] = new Dataholder(gsig); 
      jdhargsparams[6] = new Dataholder(mschemas); 

      int[] jiretargs = new int[1];
      jiretargs[0] = 4;
      Dataholder[] jdhresult = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", jiretargs, jdhargsparams, Database.RET_PRIM);
      jrnbuffer.set(jdhresult[1].getString());
      return jdhresult[0].getInteger();
   }

   /**
    * Adds direction as position 8, the last argument any overload of this method passes.
    */
   static public Integer sys_AddJrnObjToSyncSet(Database db, SyncSet setobj, Integer ref, Oid oid, StringHolder jrnbuffer, SList logonly, String gsig, String mschemas, String direction) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[8];
      jdhargsparams[0] = new Dataholder(setobj); 
      jdhargsparams[1] = new Dataholder(ref); 
      jdhargsparams[2] = new Dataholder(oid); 
      jdhargsparams[3] = Dataholder.create(jrnbuffer.value); 
      jdhargsparams[4] = new Dataholder(logonly); 
      jdhargsparams[5] = new Dataholder(gsig); 
      jdhargsparams[6] = new Dataholder(mschemas); 
      jdhargsparams[7] = new Dataholder(direction); 

      int[] jiretargs = new int[1];
      jiretargs[0] = 4;
      Dataholder[] jdhresult = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", jiretargs, jdhargsparams, Database.RET_PRIM);
      jrnbuffer.set(jdhresult[1].getString());
      return jdhresult[0].getInteger();
   }

   /**
    * No argument comes back by reference, so this uses the runClassMethod overload without
    * jiretargs, which returns one Dataholder read directly with getInteger.
    */
   static public Integer sys_AddToSyncSet(Database db, SyncSet setobj) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(setobj); 

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", jdhargsparams,Database.RET_PRIM).getInteger();
   }

   /**
    * Each later overload appends one argument in the order filter, details, forcesender, logonly,
    * gsig, mschemas, direction; a caller that needs a late argument must supply all the earlier
    * ones.
    */
   static public Integer sys_AddToSyncSet(Database db, SyncSet setobj, ObjectHandle filter) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[2];
      jdhargsparams[0] = new Dataholder(setobj); 
      jdhargsparams[1] = new Dataholder(filter); 

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", jdhargsparams,Database.RET_PRIM).getInteger();
   }

   static public Integer sys_AddToSyncSet(Database db, SyncSet setobj, ObjectHandle filter, Integer details) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[3];
      jdhargsparams[0] = new Dataholder(setobj); 
      jdhargsparams[1] = new Dataholder(filter); 
      jdhargsparams[2] = new Dataholder(details); 

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", jdhargsparams,Database.RET_PRIM).getInteger();
   }

   static public Integer sys_AddToSyncSet(Database db, SyncSet setobj, ObjectHandle filter, Integer details, Oid forcesender) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[4];
      jdhargsparams[0] = new Dataholder(setobj); 
      jdhargsparams[1] = new Dataholder(filter); 
      jdhargsparams[2] = new Dataholder(details); 
      jdhargsparams[3] = new Dataholder(forcesender); 

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", jdhargsparams,Database.RET_PRIM).getInteger();
   }

   static public Integer sys_AddToSyncSet(Database db, SyncSet setobj, ObjectHandle filter, Integer details, Oid forcesender, SList logonly) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[5];
      jdhargsparams[0] = new Dataholder(setobj); 
      jdhargsparams[1] = new Dataholder(filter); 
      jdhargsparams[2] = new Dataholder(details); 
      jdhargsparams[3] = new Dataholder(forcesender); 
      jdhargsparams[4] = new Dataholder(logonly); 

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", jdhargsparams,Database.RET_PRIM).getInteger();
   }

   static public Integer sys_AddToSyncSet(Database db, SyncSet setobj, ObjectHandle filter, Integer details, Oid forcesender, SList logonly, String gsig) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[6];
      jdhargsparams[0] = new Dataholder(setobj); 
      jdhargsparams[1] = new Dataholder(filter); 
      jdhargsparams[2] = new Dataholder(details); 
      jdhargsparams[3] = new Dataholder(forcesender); 
      jdhargsparams[4] = new Dataholder(logonly); 
      jdhargsparams[5] = new Dataholder(gsig); 

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", jdhargsparams,Database.RET_PRIM).getInteger();
   }

   static public Integer sys_AddToSyncSet(Database db, SyncSet setobj, ObjectHandle filter, Integer details, Oid forcesender, SList logonly, String gsig, String mschemas) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[7];
      jdhargsparams[0] = new Dataholder(setobj); 
      jdhargsparams[1] = new Dataholder(filter); 
      jdhargsparams[2] = new Dataholder(details); 
      jdhargsparams[3] = new Dataholder(forcesender); 
      jdhargsparams[4] = new Dataholder(logonly); 
      jdhargsparams[5] = new Dataholder(gsig); 
      jdhargsparams[6] = new Dataholder(mschemas); 

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", jdhargsparams,Database.RET_PRIM).getInteger();
   }

   static public Integer sys_AddToSyncSet(Database db, SyncSet setobj, ObjectHandle filter, Integer details, Oid forcesender, SList logonly, String gsig, String mschemas, String direction) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[8];
      jdhargsparams[0] = new Dataholder(setobj); 
      jdhargsparams[1] = new Dataholder(filter); 
      jdhargsparams[2] = new Dataholder(details); 
      jdhargsparams[3] = new Dataholder(forcesender); 
      jdhargsparams[4] = new Dataholder(logonly); 
      jdhargsparams[5] = new Dataholder(gsig); 
      jdhargsparams[6] = new Dataholder(mschemas); 
      jdhargsparams[7] = new Dataholder(direction); 

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", jdhargsparams,Database.RET_PRIM).getInteger();
   }
   
   /**
    * bmelist is both input and output at position 1, so jiretargs holds 1; the Boolean result is
    * jdhresult[0] and the updated list is jdhresult[1].
    */
   static public Boolean sys_BMEBuilt(Database db, StringHolder bmelist) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = Dataholder.create(bmelist.value); 

      int[] jiretargs = new int[1];
      jiretargs[0] = 1;
      Dataholder[] jdhresult = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", jiretargs, jdhargsparams, Database.RET_PRIM);
      bmelist.set(jdhresult[1].getString());
      return jdhresult[0].getBoolean();
   }

   /**
    * An empty argument array is still passed. The status the server returns is given to
    * db.parseStatus rather than returned, so the method is void; the other status-returning
    * wrappers here follow this pattern.
    */
   static public void sys_BuildIndices(Database db) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[0];
      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", jdhargsparams, Database.RET_PRIM));
   }

   /**
    * Overload sending an SList named id as the single argument; sys_CheckUnique, sys_PurgeIndices,
    * sys_SortBegin and sys_SortEnd have the same pair of forms.
    */
   static public void sys_BuildIndices(Database db, SList id) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(id); 

      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", jdhargsparams, Database.RET_PRIM));
   }

   static public void sys_CheckUnique(Database db) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[0];
      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", jdhargsparams, Database.RET_PRIM));
   }

   static public void sys_CheckUnique(Database db, SList id) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(id); 

      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", jdhargsparams, Database.RET_PRIM));
   }

   /**
    * fQualified is the only argument, and the String result comes straight from the single
    * returned Dataholder with no status check.
    */
   static public String sys_ClassName(Database db, Boolean fQualified) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(fQualified); 

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", jdhargsparams,Database.RET_PRIM).getString();
   }

   /**
    * Zero-, one- and two-argument forms of the same server method; each extra argument is appended
    * after the previous one and the status goes to parseStatus in all three.
    */
   static public void sys_Delete(Database db) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[0];
      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", jdhargsparams, Database.RET_PRIM));
   }

   static public void sys_Delete(Database db, Oid oid) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(oid); 

      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", jdhargsparams, Database.RET_PRIM));
   }

   static public void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[2];
      jdhargsparams[0] = new Dataholder(oid); 
      jdhargsparams[1] = new Dataholder(concurrency); 

      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", jdhargsparams, Database.RET_PRIM));
   }

   /**
    * start and end are in-out, at positions 2 and 3 after concurrency at 1, so jiretargs is {2,
    * 3}. The results come back as jdhresult[1] for start and jdhresult[2] for end, with the status
    * at jdhresult[0].
    */
   static public void sys_DeleteExtent(Database db, Integer concurrency, StringHolder start, StringHolder end) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[3];
      jdhargsparams[0] = new Dataholder(concurrency); 
      jdhargsparams[1] = Dataholder.create(start.value); 
      jdhargsparams[2] = Dataholder.create(end.value); 

      int[] jiretargs = new int[2];
      jiretargs[0] = 2;
      jiretargs[1] = 3;
      Dataholder[] jdhresult = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", jiretargs, jdhargsparams, Database.RET_PRIM);
      // Both holders are written before parseStatus runs, so if that call throws the caller still
      // sees the start and end values the server returned.
      start.set(jdhresult[1].getString());
      end.set(jdhresult[2].getString());
      db.parseStatus(jdhresult[0]);
   }

   /**
    * Takes the id as a String, unlike the static delete above, which passes an Id object to
    * deleteObject.
    */
   static public void sys_DeleteId(Database db, String id) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(id); 

      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", jdhargsparams, Database.RET_PRIM));
   }

   static public void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[2];
      jdhargsparams[0] = new Dataholder(id); 
      jdhargsparams[1] = new Dataholder(concurrency); 

      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", jdhargsparams, Database.RET_PRIM));
   }

   /**
    * Calls the server method by name, whereas exists and _existsId above go through existsObject
    * or the inherited exists helper.
    */
   static public Boolean sys_Exists(Database db, Oid oid) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(oid); 

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", jdhargsparams,Database.RET_PRIM).getBoolean();
   }

   static public Boolean sys_ExistsId(Database db, String id) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(id); 

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", jdhargsparams,Database.RET_PRIM).getBoolean();
   }

   /**
    * Returns the server's answer as an Integer rather than a Boolean, as sys_IsA does too.
    */
   static public Integer sys_Extends(Database db,String classname) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(classname); 

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", jdhargsparams,Database.RET_PRIM).getInteger();
   }

   /**
    * GUID and GUIDSet send the Oid as one Dataholder; the two-argument GUIDSet adds the guid
    * string at position 2.
    */
   static public String sys_GUID(Database db,Oid oid) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(oid); 

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUID", jdhargsparams,Database.RET_PRIM).getString();
   }

   static public String sys_GUIDSet(Database db,Oid oid) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(oid); 

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", jdhargsparams,Database.RET_PRIM).getString();
   }

   static public String sys_GUIDSet(Database db,Oid oid,String guid) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[2];
      jdhargsparams[0] = new Dataholder(oid); 
      jdhargsparams[1] = new Dataholder(guid); 

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", jdhargsparams,Database.RET_PRIM).getString();
   }

   /**
    * The zero-argument form sends an empty array; the form below adds Param as its only argument.
    */
   static public String sys_GetParameter(Database db) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[0];

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", jdhargsparams,Database.RET_PRIM).getString();
   }

   static public String sys_GetParameter(Database db,String Param) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(Param); 

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", jdhargsparams,Database.RET_PRIM).getString();
   }

   static public Integer sys_IsA(Database db,String classname) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(classname); 

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", jdhargsparams,Database.RET_PRIM).getInteger();
   }

   /**
    * No arguments; only the status comes back, and it goes to parseStatus.
    */
   static public void sys_KillExtent(Database db) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[0];

      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", jdhargsparams, Database.RET_PRIM));
   }

   /**
    * Four plain inputs with no by-reference positions; the Boolean is read from the single
    * returned Dataholder.
    */
   static public Boolean sys_OnBeforeAddToSync(Database db, String id, ObjectHandle filter, Integer details, String mschemas) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[4];
      jdhargsparams[0] = new Dataholder(id); 
      jdhargsparams[1] = new Dataholder(filter); 
      jdhargsparams[2] = new Dataholder(details); 
      jdhargsparams[3] = new Dataholder(mschemas); 

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", jdhargsparams,Database.RET_PRIM).getBoolean();
   }

   static public String sys_PackageName(Database db) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[0];

      return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", jdhargsparams,Database.RET_PRIM).getString();
   }

   static public void sys_PurgeIndices(Database db) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[0];
      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", jdhargsparams, Database.RET_PRIM));
   }

   static public void sys_PurgeIndices(Database db, SList id) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(id); 
      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", jdhargsparams, Database.RET_PRIM));
   }

   /**
    * Three plain inputs; the status result goes to parseStatus and nothing is written back.
    */
   static public void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet setobj, Integer recordlevel) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[3];
      jdhargsparams[0] = new Dataholder(oid); 
      jdhargsparams[1] = new Dataholder(setobj); 
      jdhargsparams[2] = new Dataholder(recordlevel); 

      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", jdhargsparams, Database.RET_PRIM));
   }

   /**
    * iskeepobject is the 4th argument and the only in-out one, so jiretargs is {4} and its new
    * value is read from jdhresult[1] with getBoolean.
    */
   static public void sys_ResolveConcurrencyConflict(Database db, Oid oid, SyncSet setobj, Integer recordlevel, BooleanHolder iskeepobject) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[4];
      jdhargsparams[0] = new Dataholder(oid); 
      jdhargsparams[1] = new Dataholder(setobj); 
      jdhargsparams[2] = new Dataholder(recordlevel); 
      jdhargsparams[3] = Dataholder.create(iskeepobject.value); 

      int[] jiretargs = new int[1];
      jiretargs[0] = 4;
      Dataholder[] jdhresult = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", jiretargs, jdhargsparams, Database.RET_PRIM);
      // Set before parseStatus, as in sys_DeleteExtent, so the holder is updated even when the
      // status call throws.
      iskeepobject.set(jdhresult[1].getBoolean());
      db.parseStatus(jdhresult[0]);
   }

   /**
    * sys_SortBegin and sys_SortEnd each come in forms with no argument, with id, and with id plus
    * one Integer (dir or execute); all send their status to parseStatus.
    */
   static public void sys_SortBegin(Database db) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[0];
      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", jdhargsparams, Database.RET_PRIM));
   }

   static public void sys_SortBegin(Database db, SList id) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(id); 
      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", jdhargsparams, Database.RET_PRIM));
   }

   static public void sys_SortBegin(Database db, SList id, Integer dir) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[2];
      jdhargsparams[0] = new Dataholder(id); 
      jdhargsparams[1] = new Dataholder(dir); 
      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", jdhargsparams, Database.RET_PRIM));
   }

   static public void sys_SortEnd(Database db) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[0];
      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", jdhargsparams, Database.RET_PRIM));
   }

   static public void sys_SortEnd(Database db, SList id) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(id); 
      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", jdhargsparams, Database.RET_PRIM));
   }

   static public void sys_SortEnd(Database db, SList id, Integer execute) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[2];
      jdhargsparams[0] = new Dataholder(id); 
      jdhargsparams[1] = new Dataholder(execute); 
      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", jdhargsparams, Database.RET_PRIM));
   }

   /**
    * setobj and recordlevel are plain inputs at positions 1 and 2; objin at position 3 is in-out
    * and carries an object handle rather than a primitive.
    */
   static public void sys_SyncObjectIn(Database db, SyncSet setobj, Integer recordlevel, ObjectHandleHolder objin) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[3];
      jdhargsparams[0] = new Dataholder(setobj); 
      jdhargsparams[1] = new Dataholder(recordlevel); 
     // objin is sent as the oref of the handle it holds, or as null when it holds none. In the
     // null case oref stays 0 for the comparison after the call. The OREF tag goes with the value
     // in both branches and must be kept on both.
     ObjectHandle okey = objin.value;
     int oref=(okey==null)?0:okey.getOref();
       if (okey!=null) {
         jdhargsparams[2] = new Dataholder(Dataholder.OREF,oref); 
      }
      else {
       jdhargsparams[2] = new Dataholder(Dataholder.OREF,null); 
      }     
      int[] jiretargs = new int[1];
      // 3 is objin's 1-based position, so its returned value arrives as jdhresult[1].
      jiretargs[0] = 3;
      Dataholder[] jdhresult = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", jiretargs, jdhargsparams, Database.RET_PRIM);
      // If the returned object is present and its oref matches the one sent, objin keeps its
      // current Java handle; a different oref builds a new wrapper; a null result clears the
      // holder. Example: sending oref 5 and getting 5 back leaves objin unchanged, getting 7 back
      // replaces it, and with no handle sent (oref 0) any returned non-zero oref leads to a new
      // wrapper.
      CacheObject cacheObject =  jdhresult[1].getCacheObject();
      if (cacheObject != null) {
         if (cacheObject.getOref() != oref) {
           objin.set((ObjectHandle) cacheObject.newJavaInstance());
         }
      } 
      else {
        objin.set((ObjectHandle) null);
      }      

      // The status is checked only after objin has been updated.
      db.parseStatus(jdhresult[0]);
   }

   /**
    * Same as the overload above, with notifyConcurrencyMsgs appended as the 4th argument.
    */
   static public void sys_SyncObjectIn(Database db, SyncSet setobj, Integer recordlevel, ObjectHandleHolder objin, Integer notifyConcurrencyMsgs) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[4];
      jdhargsparams[0] = new Dataholder(setobj); 
      jdhargsparams[1] = new Dataholder(recordlevel); 
     ObjectHandle okey = objin.value;
     // oref is 0 when the holder is empty and is kept for the comparison with the returned
     // object's oref further down.
     int oref=(okey==null)?0:okey.getOref();
       if (okey!=null) {
         jdhargsparams[2] = new Dataholder(Dataholder.OREF,oref); 
      }
      else {
       jdhargsparams[2] = new Dataholder(Dataholder.OREF,null); 
      }     
      // Added after objin, so objin stays at position 3 and jiretargs keeps the value 3.
      jdhargsparams[3] = new Dataholder(notifyConcurrencyMsgs); 

      int[] jiretargs = new int[1];
      jiretargs[0] = 3;
      Dataholder[] jdhresult = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", jiretargs, jdhargsparams, Database.RET_PRIM);
      CacheObject cacheObject =  jdhresult[1].getCacheObject();
      // Same three outcomes as the first overload: a matching oref keeps the handle, a different
      // oref gets a fresh wrapper, null clears the holder.
      if (cacheObject != null) {
         if (cacheObject.getOref() != oref) {
           objin.set((ObjectHandle) cacheObject.newJavaInstance());
         }
      } 
      else {
        objin.set((ObjectHandle) null);
      }      
      db.parseStatus(jdhresult[0]);
   }

// Instance method block

   public Boolean IDKEYExists(StringHolder index) throws CacheException {
      // Runs an instance method through mInternal rather than a class method through SysDatabase,
      // so it acts on the object this wrapper holds. index is in-out at position 1; the Boolean
      // result is jdhresult[0] and the new index text jdhresult[1].
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = Dataholder.create(index.value); 

      int[] jiretargs = new int[1];
      jiretargs[0] = 1;
      Dataholder[] jdhresult = mInternal.runInstanceMethod("IDKEYExists", jiretargs, jdhargsparams, Database.RET_PRIM);
      index.set(jdhresult[1].getString());
      return jdhresult[0].getBoolean();
   }

// Class method block
   static public void SoapBindingStyleIsValid(Database db, String value) throws CacheException {
      // Sends the candidate value to the server-side check and passes the returned status to
      // parseStatus; no object or property is touched.
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(value); 

      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SoapBindingStyleIsValid", jdhargsparams, Database.RET_PRIM));
   }

   /**
    * Same shape as SoapBindingStyleIsValid, for values meant for setSoapBodyUse.
    */
   static public void SoapBodyUseIsValid(Database db, String value) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(value); 

      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SoapBodyUseIsValid", jdhargsparams, Database.RET_PRIM));
   }

   /**
    * Takes QHandle as a plain byte array with no write-back, so the caller passes the bytes last
    * written into the ByteArrayHolder by SummaryExecute or SummaryFetch.
    */
   static public void SummaryClose(Database db, byte[] QHandle) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(QHandle); 

      db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryClose", jdhargsparams, Database.RET_PRIM));
   }

   /**
    * QHandle is in-out at position 1 and NS a plain input at position 2; the returned handle bytes
    * replace the holder's value via getBytes before the status is checked.
    */
   static public void SummaryExecute(Database db, ByteArrayHolder QHandle, String NS) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[2];
      jdhargsparams[0] = Dataholder.create(QHandle.value); 
      jdhargsparams[1] = new Dataholder(NS); 

      int[] jiretargs = new int[1];
      jiretargs[0] = 1;
      Dataholder[] jdhresult = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryExecute", jiretargs, jdhargsparams, Database.RET_PRIM);
      QHandle.set(jdhresult[1].getBytes());
      db.parseStatus(jdhresult[0]);
   }

   /**
    * QHandle and ListOfRows are in-out at positions 1 and 2, so jdhresult[1] holds the new handle
    * bytes and jdhresult[2] the row list read with getSList.
    */
   static public void SummaryFetch(Database db, ByteArrayHolder QHandle, SysListHolder ListOfRows) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[2];
      jdhargsparams[0] = Dataholder.create(QHandle.value); 
      jdhargsparams[1] = Dataholder.create(ListOfRows.value); 

      int[] jiretargs = new int[2];
      jiretargs[0] = 1;
      jiretargs[1] = 2;
      Dataholder[] jdhresult = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", jiretargs, jdhargsparams, Database.RET_PRIM);
      QHandle.set(jdhresult[1].getBytes());
      ListOfRows.set(jdhresult[2].getSList());
      db.parseStatus(jdhresult[0]);
   }

   /**
    * Adds msg as a third in-out argument, so jiretargs grows to {1, 2, 3} and msg comes back in
    * jdhresult[3] as an Integer.
    */
   static public void SummaryFetch(Database db, ByteArrayHolder QHandle, SysListHolder ListOfRows, IntegerHolder msg) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[3];
      jdhargsparams[0] = Dataholder.create(QHandle.value); 
      jdhargsparams[1] = Dataholder.create(ListOfRows.value); 
      jdhargsparams[2] = Dataholder.create(msg.value); 

      int[] jiretargs = new int[3];
      jiretargs[0] = 1;
      jiretargs[1] = 2;
      jiretargs[2] = 3;
      Dataholder[] jdhresult = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", jiretargs, jdhargsparams, Database.RET_PRIM);
      QHandle.set(jdhresult[1].getBytes());
      ListOfRows.set(jdhresult[2].getSList());
      msg.set(jdhresult[3].getInteger());
      // All three holders are updated before parseStatus, as in the shorter overload.
      db.parseStatus(jdhresult[0]);
   }

  
   
   /**
    * Instance method on the wrapped object; index is the only argument and the String result is
    * returned without a status check.
    */
   public String parentGetObjectId(Integer index) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(index); 

      return mInternal.runInstanceMethod("parentGetObjectId", jdhargsparams,Database.RET_PRIM).getString();
   }

   /**
    * There is no db parameter on instance methods, so the status returned here goes to the
    * Database obtained from getDatabase() for parseStatus.
    */
   public void parentSetObject(Oid owner) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(owner); 

      Dataholder jdhresult = mInternal.runInstanceMethod("parentSetObject", jdhargsparams,Database.RET_PRIM);
      getDatabase().parseStatus(jdhresult);
   }

   /**
    * Same as parentSetObject but identifies the owner by an id string instead of an Oid.
    */
   public void parentSetObjectId(String id) throws CacheException {
      Dataholder[] jdhargsparams = new Dataholder[1];
      jdhargsparams[0] = new Dataholder(id); 

      Dataholder jdhresult = mInternal.runInstanceMethod("parentSetObjectId", jdhargsparams,Database.RET_PRIM);
      getDatabase().parseStatus(jdhresult);
   }

// Queries block

   static public CacheQuery query_Extent(Database  db) throws CacheException {
      // Builds a CacheQuery for the Extent query of this class with 0 and 0 passed as given; the
      // query name is a literal, so it does not follow CACHE_CLASS_NAME if that field changes.
      return new CacheQuery(db, "%Dictionary.QueryDefinition_Extent", 0 , 0);
   }

    static public CacheQuery query_Summary(Database  db) throws CacheException {
      // Summary query factory with 1 and 2 passed as given; like query_Extent, it names the query
      // with a literal string.
      return new CacheQuery(db, "%Dictionary.QueryDefinition_Summary", 1 , 2);
   }

}

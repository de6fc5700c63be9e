/*
 * Gives Java code typed access to server objects of the class named in CACHE_CLASS_NAME by
 * forwarding every call to the server. There are three paths. Static open, create, save, delete
 * and exists methods pass that class name to a SysDatabase. Getters and setters on an instance
 * read and write properties of the wrapped CacheObject held in the inherited mInternal, using a
 * fixed index triple per property. The sys_ and other static or instance methods pack their
 * arguments into a Dataholder array and run a server method by name. They copy any output values
 * back into the caller's holder objects and then pass the returned status to parseStatus. An
 * instance must come from a constructor or an open call before its property accessors or instance
 * methods are used.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectHandleHolder;

/**
 * Each instance stands for one server-side object reached through mInternal, so every getter,
 * setter and instance method here is a server round trip rather than a read of a Java field.
 */
public class ForeignKeyDefinition extends com.selberix.classes.Persistent {
  /**
   * Every static call in this class uses this string as the server class key; the two query
   * factories at the end spell the same name literally, so a change here must be made there too.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.ForeignKeyDefinition";
  /**
   * Wraps a CacheObject that already exists and makes no server call of its own, which is how
   * newJavaInstance results end up typed as this class.
   */
  public ForeignKeyDefinition(com.selberix.cache.CacheObject theInternal) throws CacheException {
    super(theInternal);
  }
  /**
   * The cast means db must be a SysDatabase at runtime, or a ClassCastException is thrown before
   * anything reaches the server; initstr is handed unchanged to newCacheObject along with the
   * class name.
   */
  public ForeignKeyDefinition(com.selberix.objects.Database db, String initstr) throws CacheException {
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, initstr));
  }
  /**
   * Same as the constructor above but without an init string, so the server builds the new object
   * from the class name alone.
   */
  public ForeignKeyDefinition(com.selberix.objects.Database db) throws CacheException {
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * Bulk creation is left wholly to the Database, which gets the class name so it knows what kind
   * of object each element of objs is meant to become.
   */
  public static void createObjects(com.selberix.objects.Database db, java.util.Collection objs) throws CacheException {
    db.createObjects(CACHE_CLASS_NAME, objs);
  }

  /**
   * The underscore variants here and below only forward to the matching open or delete overload
   * and add no behaviour, so both spellings give the same result.
   */
  public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Id id) throws CacheException {
    return open(db, id);
  }

  /**
   * The Id is turned into its string form for the server key, so a null id fails with a
   * NullPointerException before any server call; newJavaInstance then builds the Java wrapper,
   * which is cast to RegisteredObject.
   */
  public static com.selberix.classes.RegisteredObject open(com.selberix.objects.Database db, com. selberix.objects.Id id) throws CacheException {
    return (com.selberix.classes.RegisteredObject) ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance();
  }

  public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws CacheException {
    return  open(db, id, concurrency);
  }

  /**
   * Same lookup as the Id overload, with the concurrency value passed through unchanged to
   * openCacheObject.
   */
  public static com.selberix.classes.RegisteredObject open(com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency ) throws CacheException {
    return (com.selberix.classes.RegisteredObject) ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance();
  }

  public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws CacheException {
    return open(db, oid);
  }

  /**
   * Unlike the Id overloads, an Oid is sent as oid.getData() rather than through toString, so the
   * two kinds of key reach the server in different forms.
   */
  public static com.selberix.classes.RegisteredObject open(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws CacheException {
    return (com.selberix.classes.RegisteredObject) ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
  }

  public static com.selberix.classes.RegisteredObject _open(com.selberix.objects.Database db, com.selberix.objects.Oid oid, int concurrency) throws CacheException {
    return open(db, oid, concurrency);
  }

  /**
   * Oid lookup with a concurrency value; the returned object goes through the same newJavaInstance
   * and cast as the other open methods.
   */
  public static com.selberix.classes.RegisteredObject open(com.selberix.objects.Database db, com.selberix.objects.Oid oid, int concurrency) throws CacheException {
    return (com.selberix.classes.RegisteredObject) ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();
  }

  /**
   * Runs the named server query for this class with args and returns whatever Iterator the
   * Database produces; this method does no conversion of its own.
   */
  public static java.util.Iterator openByQuery(com.selberix.objects.Database db, String cacheQueryName, Object[] args) throws CacheException {
    return db.openByQuery(CACHE_CLASS_NAME, cacheQueryName, args);
  }

  /**
   * Overload for queries that take no arguments; it does not pass an empty array but calls the
   * two-argument form of db.openByQuery.
   */
  public static java.util.Iterator openByQuery(com.selberix.objects.Database db, String cacheQueryName) throws CacheException {
    return db.openByQuery(CACHE_CLASS_NAME, cacheQueryName);
  }

  /**
   * Bulk save goes through the Database with the class name, in the same way createObjects does.
   */
  public static void saveObjects(com.selberix.objects.Database db, java.util.Collection objs) throws CacheException {
    db.saveObjects(CACHE_CLASS_NAME, objs);
  }

  /**
   * Deletes by Id through SysDatabase.deleteObject; unlike open, the Id object itself is passed,
   * not its string.
   */
  public static void delete(com.selberix.objects.Database db, Id id) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
  }

  /**
   * Adds a concurrency value to the delete; what the value means is left to the server.
   */
  public static void delete(com.selberix.objects.Database db, Id id, int concurrency) throws CacheException {
    ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
  }

  public static void _deleteId(com.selberix.objects.Database db, Id id ) throws CacheException {
    delete(db, id);
  }

  public static void _deleteId(com.selberix.objects.Database db, Id id, int concurrency) throws CacheException {
    delete(db, id, concurrency);
  }

  /**
   * Asks SysDatabase.existsObject by Id and returns a primitive boolean.
   */
  public static boolean exists(com.selberix.objects.Database db, Id id) throws CacheException {
    return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
  }

  /**
   * Boxes the result of exists into a Boolean object for callers that need one.
   */
  public static Boolean _existsId(com.selberix.objects.Database db, Id id) throws CacheException {
    return  new Boolean (exists(db, id));
  }

  public static String getCacheClassName() {
    return CACHE_CLASS_NAME;
  }

  /**
   * Instance method, because the class description comes from the wrapped object rather than from
   * a lookup by name.
   */
  public com.selberix.objects.reflect.CacheClass getCacheClass() throws CacheException {
    return mInternal.getCacheClass();
  }

  /**
   * Passes both the server class name and this Java class to the inherited overload, so the check
   * can compare the two sides.
   */
  public static void checkAllFieldsValid(com.selberix.objects.Database db) throws CacheException {
    checkAllFieldsValid(db, CACHE_CLASS_NAME, com.selberix.classes.Dictionary.ForeignKeyDefinition.class);
  }

  /**
   * The Oid form of exists uses the inherited three-argument exists, while the Id form above calls
   * SysDatabase directly.
   */
  public static boolean exists(com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws CacheException {
     return exists(db, oid, CACHE_CLASS_NAME);
  }

  /**
   * Hands the server class name and this Java class to the inherited method check, in the same way
   * as checkAllFieldsValid.
   */
  public static void checkAllMethods(com.selberix.objects.Database db) throws CacheException {
    checkAllMethods(db, CACHE_CLASS_NAME,com.selberix.classes.Dictionary.ForeignKeyDefinition.class);
  }

  /**
   * Each property has an ii, jj and kk index. Getters pass ii and jj followed by a literal flag,
   * and setters pass all three followed by the flag. The flag is 0 for every value property and 1
   * only for the object-valued parent.
   */
  private static int ii_Description = (int)2;
  private static int jj_Description = (int)0;
  private static int kk_Description = (int)2;
  /**
   * Sends the property name and its index triple to checkZobjValid, so this check stays correct
   * only while the triple above matches the one the accessors use.
   */
  public static void checkDescriptionValid(com.selberix.objects.Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME,"Description",ii_Description,jj_Description,kk_Description);
  }

  /**
   * Reads through getProperty and converts the Dataholder with getString; kk plays no part in
   * reads.
   */
  public java.lang.String  getDescription() throws CacheException {
    return mInternal.getProperty(ii_Description,jj_Description,0,"Description").getString();
  }

  /**
   * Wraps the value in a Dataholder and writes it with the full triple, so kk matters only on the
   * write path.
   */
  public void setDescription(java.lang.String val) throws CacheException {
    Dataholder val_= new Dataholder(val);
    mInternal.setProperty(ii_Description,jj_Description,kk_Description,0,"Description",val_);
  }

  /**
   * Index triple for Internal; like the other value properties, its ii and kk are equal.
   */
  private static int ii_Internal = (int)3;
  private static int jj_Internal = (int)0;
  private static int kk_Internal = (int)3;
  public static void checkInternalValid(com.selberix.objects.Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME,"Internal",ii_Internal,jj_Internal,kk_Internal);
  }

  /**
   * Converted with getBoolean, so callers get a boxed Boolean rather than a string.
   */
  public java.lang.Boolean  getInternal() throws CacheException {
    return mInternal.getProperty(ii_Internal,jj_Internal,0,"Internal").getBoolean();
  }

  public void setInternal(java.lang.Boolean val) throws CacheException {
    Dataholder val_= new Dataholder(val);
    mInternal.setProperty(ii_Internal,jj_Internal,kk_Internal,0,"Internal",val_);
  }

  /**
   * Index triple for Name, following the same pattern as the properties above.
   */
  private static int ii_Name = (int)4;
  private static int jj_Name = (int)0;
  private static int kk_Name = (int)4;
  public static void checkNameValid(com.selberix.objects.Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME,"Name",ii_Name,jj_Name,kk_Name);
  }

  /**
   * A read of Name is a server call each time; no value is kept on the Java side.
   */
  public java.lang.String  getName() throws CacheException {
    return mInternal.getProperty(ii_Name,jj_Name,0,"Name").getString();
  }

  public void setName(java.lang.String val) throws CacheException {
    Dataholder val_= new Dataholder(val);
    mInternal.setProperty(ii_Name,jj_Name,kk_Name,0,"Name",val_);
  }

  /**
   * Index triple for OnDelete, a string-valued property.
   */
  private static int ii_OnDelete = (int)5;
  private static int jj_OnDelete = (int)0;
  private static int kk_OnDelete = (int)5;
  public static void checkOnDeleteValid(com.selberix.objects.Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME,"OnDelete",ii_OnDelete,jj_OnDelete,kk_OnDelete);
  }

  public java.lang.String  getOnDelete() throws CacheException {
    return mInternal.getProperty(ii_OnDelete,jj_OnDelete,0,"OnDelete").getString();
  }

  /**
   * Stores the string without any client-side check; the server-side check is the separate static
   * OnDeleteIsValid, and this setter does not call it.
   */
  public void setOnDelete(java.lang.String val) throws CacheException {
    Dataholder val_= new Dataholder(val);
    mInternal.setProperty(ii_OnDelete,jj_OnDelete,kk_OnDelete,0,"OnDelete",val_);
  }

  /**
   * Index triple for OnUpdate, a string-valued property like OnDelete.
   */
  private static int ii_OnUpdate = (int)6;
  private static int jj_OnUpdate = (int)0;
  private static int kk_OnUpdate = (int)6;
  public static void checkOnUpdateValid(com.selberix.objects.Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME,"OnUpdate",ii_OnUpdate,jj_OnUpdate,kk_OnUpdate);
  }

  public java.lang.String  getOnUpdate() throws CacheException {
    return mInternal.getProperty(ii_OnUpdate,jj_OnUpdate,0,"OnUpdate").getString();
  }

  /**
   * Like setOnDelete, this writes the value directly and does not call OnUpdateIsValid.
   */
  public void setOnUpdate(java.lang.String val) throws CacheException {
    Dataholder val_= new Dataholder(val);
    mInternal.setProperty(ii_OnUpdate,jj_OnUpdate,kk_OnUpdate,0,"OnUpdate",val_);
  }

  /**
   * Properties is held as one string here, read and written whole through getString and a string
   * Dataholder.
   */
  private static int ii_Properties = (int)7;
  private static int jj_Properties = (int)0;
  private static int kk_Properties = (int)7;
  public static void checkPropertiesValid(com.selberix.objects.Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME,"Properties",ii_Properties,jj_Properties,kk_Properties);
  }

  public java.lang.String  getProperties() throws CacheException {
    return mInternal.getProperty(ii_Properties,jj_Properties,0,"Properties").getString();
  }

  public void setProperties(java.lang.String val) throws CacheException {
    Dataholder val_= new Dataholder(val);
    mInternal.setProperty(ii_Properties,jj_Properties,kk_Properties,0,"Properties",val_);
  }

  /**
   * Index triple for ReferencedClass.
   */
  private static int ii_ReferencedClass = (int)8;
  private static int jj_ReferencedClass = (int)0;
  private static int kk_ReferencedClass = (int)8;
  public static void checkReferencedClassValid(com.selberix.objects.Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME,"ReferencedClass",ii_ReferencedClass,jj_ReferencedClass,kk_ReferencedClass);
  }

  /**
   * Returns the referenced class as a plain string; no object is opened.
   */
  public java.lang.String  getReferencedClass() throws CacheException {
    return mInternal.getProperty(ii_ReferencedClass,jj_ReferencedClass,0,"ReferencedClass").getString();
  }

  public void setReferencedClass(java.lang.String val) throws CacheException {
    Dataholder val_= new Dataholder(val);
    mInternal.setProperty(ii_ReferencedClass,jj_ReferencedClass,kk_ReferencedClass,0,"ReferencedClass",val_);
  }

  /**
   * Index triple for ReferencedKey.
   */
  private static int ii_ReferencedKey = (int)9;
  private static int jj_ReferencedKey = (int)0;
  private static int kk_ReferencedKey = (int)9;
  public static void checkReferencedKeyValid(com.selberix.objects.Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME,"ReferencedKey",ii_ReferencedKey,jj_ReferencedKey,kk_ReferencedKey);
  }

  public java.lang.String  getReferencedKey() throws CacheException {
    return mInternal.getProperty(ii_ReferencedKey,jj_ReferencedKey,0,"ReferencedKey").getString();
  }

  public void setReferencedKey(java.lang.String val) throws CacheException {
    Dataholder val_= new Dataholder(val);
    mInternal.setProperty(ii_ReferencedKey,jj_ReferencedKey,kk_ReferencedKey,0,"ReferencedKey",val_);
  }

  /**
   * Index triple for SequenceNumber, which is read with getInteger rather than getString.
   */
  private static int ii_SequenceNumber = (int)10;
  private static int jj_SequenceNumber = (int)0;
  private static int kk_SequenceNumber = (int)10;
  public static void checkSequenceNumberValid(com.selberix.objects.Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME,"SequenceNumber",ii_SequenceNumber,jj_SequenceNumber,kk_SequenceNumber);
  }

  /**
   * Returns a boxed Integer from the Dataholder's getInteger conversion.
   */
  public java.lang.Integer  getSequenceNumber() throws CacheException {
    return mInternal.getProperty(ii_SequenceNumber,jj_SequenceNumber,0,"SequenceNumber").getInteger();
  }

  public void setSequenceNumber(java.lang.Integer val) throws CacheException {
    Dataholder val_= new Dataholder(val);
    mInternal.setProperty(ii_SequenceNumber,jj_SequenceNumber,kk_SequenceNumber,0,"SequenceNumber",val_);
  }

  /**
   * Index triple for SqlName.
   */
  private static int ii_SqlName = (int)11;
  private static int jj_SqlName = (int)0;
  private static int kk_SqlName = (int)11;
  public static void checkSqlNameValid(com.selberix.objects.Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME,"SqlName",ii_SqlName,jj_SqlName,kk_SqlName);
  }

  public java.lang.String  getSqlName() throws CacheException {
    return mInternal.getProperty(ii_SqlName,jj_SqlName,0,"SqlName").getString();
  }

  public void setSqlName(java.lang.String val) throws CacheException {
    Dataholder val_= new Dataholder(val);
    mInternal.setProperty(ii_SqlName,jj_SqlName,kk_SqlName,0,"SqlName",val_);
  }

  /**
   * Unlike every other property here, ii and kk differ for parent (13 against 12), so the write
   * index cannot be copied from the read index when this triple is edited.
   */
  private static int ii_parent = (int)13;
  private static int jj_parent = (int)0;
  private static int kk_parent = (int)12;
  public static void checkparentValid(com.selberix.objects.Database db) throws CacheException {
    checkZobjValid(db, CACHE_CLASS_NAME,"parent",ii_parent,jj_parent,kk_parent);
  }

  /**
   * Reads with flag 1 and takes a CacheObject instead of a primitive, then builds a
   * ClassDefinition wrapper around it.
   */
  public com.selberix.classes.Dictionary.ClassDefinition  getparent() throws CacheException {
    CacheObject oref = mInternal.getProperty(ii_parent,jj_parent,1,"parent").getCacheObject();
    // The null check comes first because calling newJavaInstance on a null reference would throw;
    // an unset parent therefore comes back as null.
    if (oref == null) return null;
       return (com.selberix.classes.Dictionary.ClassDefinition) oref.newJavaInstance();
  }

  /**
   * Passes the ClassDefinition wrapper itself into the Dataholder and writes with flag 1, matching
   * the flag used by getparent.
   */
  public void setparent(com.selberix.classes.Dictionary.ClassDefinition obj) throws CacheException {
    Dataholder val_= new Dataholder(obj);
    mInternal.setProperty(ii_parent,jj_parent,kk_parent,1,"parent",val_);
  }

  /**
   * pAction is both sent and returned. It sits at args[3], and the redirect entry holds that
   * position counted from 1, which is 4. The returned array holds the method's return value at
   * result[0] and the new pAction at result[1]. For example, an action "A" that the server
   * replaces with "B" leaves pAction holding "B" after the call.
   */
  public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet pSyncSet, java.lang.Integer pPhase, com.selberix.objects.Oid pOid, com.selberix.objects.StringHolder pAction) throws CacheException {
    Dataholder[] args = new Dataholder[4];  // native args
    int[] redirectArr = new int[1];   // out holders

    args[0]= new Dataholder(pSyncSet);

    args[1]= new Dataholder(pPhase);

    args[2]= new Dataholder(pOid);

    // Reads pAction.value, so pAction itself must not be null, or this throws before the server is
    // reached.
    args[3]= Dataholder.create(pAction.value);
    redirectArr[0]  = 4; 

    // The overload that takes redirectArr returns an array rather than one Dataholder, which is
    // why both the output and the return value are indexed.
    Dataholder[] result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", redirectArr,args, com.selberix.objects.Database.RET_PRIM ); 
    // The holder is updated before the Integer is extracted, so pAction is already changed even if
    // getInteger then fails.
    pAction.set(result[1].getString());
    java.lang.Integer _res_ = (java.lang.Integer) result[0].getInteger();
      return _res_;
  }
  /**
   * Each larger overload appends one trailing argument. pAction stays at args[3], so its redirect
   * entry stays 4 in all five versions.
   */
  public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet pSyncSet, java.lang.Integer pPhase, com.selberix.objects.Oid pOid, com.selberix.objects.StringHolder pAction, com.selberix.objects.SList pParms) throws CacheException {
    Dataholder[] args = new Dataholder[5];  // native args
    int[] redirectArr = new int[1];   // out holders

    args[0]= new Dataholder(pSyncSet);

    args[1]= new Dataholder(pPhase);

    args[2]= new Dataholder(pOid);

    args[3]= Dataholder.create(pAction.value);
    redirectArr[0]  = 4; 

    args[4]= new Dataholder(pParms);

    Dataholder[] result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", redirectArr,args, com.selberix.objects.Database.RET_PRIM ); 
    pAction.set(result[1].getString());
    java.lang.Integer _res_ = (java.lang.Integer) result[0].getInteger();
      return _res_;
  }
  /**
   * Adds pNamespace at args[5]; the output handling is the same as in the shorter forms.
   */
  public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet pSyncSet, java.lang.Integer pPhase, com.selberix.objects.Oid pOid, com.selberix.objects.StringHolder pAction, com.selberix.objects.SList pParms, java.lang.String pNamespace) throws CacheException {
    Dataholder[] args = new Dataholder[6];  // native args
    int[] redirectArr = new int[1];   // out holders

    args[0]= new Dataholder(pSyncSet);

    args[1]= new Dataholder(pPhase);

    args[2]= new Dataholder(pOid);

    args[3]= Dataholder.create(pAction.value);
    redirectArr[0]  = 4; 

    args[4]= new Dataholder(pParms);

    args[5]= new Dataholder(pNamespace);

    Dataholder[] result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", redirectArr,args, com.selberix.objects.Database.RET_PRIM ); 
    pAction.set(result[1].getString());
    java.lang.Integer _res_ = (java.lang.Integer) result[0].getInteger();
      return _res_;
  }
  /**
   * Adds paSection at args[6]; the out-holder position and result indexing do not change.
   */
  public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet pSyncSet, java.lang.Integer pPhase, com.selberix.objects.Oid pOid, com.selberix.objects.StringHolder pAction, com.selberix.objects.SList pParms, java.lang.String pNamespace, java.lang.String paSection) throws CacheException {
    Dataholder[] args = new Dataholder[7];  // native args
    int[] redirectArr = new int[1];   // out holders

    args[0]= new Dataholder(pSyncSet);

    args[1]= new Dataholder(pPhase);

    args[2]= new Dataholder(pOid);

    args[3]= Dataholder.create(pAction.value);
    redirectArr[0]  = 4; 

    args[4]= new Dataholder(pParms);

    args[5]= new Dataholder(pNamespace);

    args[6]= new Dataholder(paSection);

    Dataholder[] result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", redirectArr,args, com.selberix.objects.Database.RET_PRIM ); 
    pAction.set(result[1].getString());
    java.lang.Integer _res_ = (java.lang.Integer) result[0].getInteger();
      return _res_;
  }
  /**
   * Longest form, with pEventClass at args[7]; still only one out holder, so result has just two
   * entries to read.
   */
  public static java.lang.Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet pSyncSet, java.lang.Integer pPhase, com.selberix.objects.Oid pOid, com.selberix.objects.StringHolder pAction, com.selberix.objects.SList pParms, java.lang.String pNamespace, java.lang.String paSection, java.lang.String pEventClass) throws CacheException {
    Dataholder[] args = new Dataholder[8];  // native args
    int[] redirectArr = new int[1];   // out holders

    args[0]= new Dataholder(pSyncSet);

    args[1]= new Dataholder(pPhase);

    args[2]= new Dataholder(pOid);

    args[3]= Dataholder.create(pAction.value);
    redirectArr[0]  = 4; 

    args[4]= new Dataholder(pParms);

    args[5]= new Dataholder(pNamespace);

    args[6]= new Dataholder(paSection);

    args[7]= new Dataholder(pEventClass);

    Dataholder[] result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", redirectArr,args, com.selberix.objects.Database.RET_PRIM ); 
    pAction.set(result[1].getString());
    java.lang.Integer _res_ = (java.lang.Integer) result[0].getInteger();
      return _res_;
  }
  /**
   * With no output arguments there is no redirect array, and the single returned Dataholder is the
   * method's Integer result.
   */
  public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet pSyncSet) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pSyncSet);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.Integer _res_ = null;
    _res_ = (java.lang.Integer) result.getInteger();
      return _res_;
  }
  /**
   * pObject is sent as a Dataholder built from the ObjectHandle; here it is input only, unlike the
   * handle in sys_SyncObjectIn.
   */
  public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet pSyncSet, com.selberix.classes.ObjectHandle pObject) throws CacheException {
    Dataholder[] args = new Dataholder[2];  // native args

    args[0]= new Dataholder(pSyncSet);

    args[1]= new Dataholder(pObject);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.Integer _res_ = null;
    _res_ = (java.lang.Integer) result.getInteger();
      return _res_;
  }
  /**
   * Each longer %AddToSyncSet overload keeps the earlier arguments in the same slots and adds one
   * at the end.
   */
  public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet pSyncSet, com.selberix.classes.ObjectHandle pObject, java.lang.Integer pPhase) throws CacheException {
    Dataholder[] args = new Dataholder[3];  // native args

    args[0]= new Dataholder(pSyncSet);

    args[1]= new Dataholder(pObject);

    args[2]= new Dataholder(pPhase);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.Integer _res_ = null;
    _res_ = (java.lang.Integer) result.getInteger();
      return _res_;
  }
  /**
   * Adds pOid at args[3]; compare sys_AddJrnObjToSyncSet, where the Oid is at args[2] and there is
   * no object argument.
   */
  public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet pSyncSet, com.selberix.classes.ObjectHandle pObject, java.lang.Integer pPhase, com.selberix.objects.Oid pOid) throws CacheException {
    Dataholder[] args = new Dataholder[4];  // native args

    args[0]= new Dataholder(pSyncSet);

    args[1]= new Dataholder(pObject);

    args[2]= new Dataholder(pPhase);

    args[3]= new Dataholder(pOid);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.Integer _res_ = null;
    _res_ = (java.lang.Integer) result.getInteger();
      return _res_;
  }
  /**
   * Adds pParms at args[4].
   */
  public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet pSyncSet, com.selberix.classes.ObjectHandle pObject, java.lang.Integer pPhase, com.selberix.objects.Oid pOid, com.selberix.objects.SList pParms) throws CacheException {
    Dataholder[] args = new Dataholder[5];  // native args

    args[0]= new Dataholder(pSyncSet);

    args[1]= new Dataholder(pObject);

    args[2]= new Dataholder(pPhase);

    args[3]= new Dataholder(pOid);

    args[4]= new Dataholder(pParms);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.Integer _res_ = null;
    _res_ = (java.lang.Integer) result.getInteger();
      return _res_;
  }
  /**
   * Adds pNamespace at args[5].
   */
  public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet pSyncSet, com.selberix.classes.ObjectHandle pObject, java.lang.Integer pPhase, com.selberix.objects.Oid pOid, com.selberix.objects.SList pParms, java.lang.String pNamespace) throws CacheException {
    Dataholder[] args = new Dataholder[6];  // native args

    args[0]= new Dataholder(pSyncSet);

    args[1]= new Dataholder(pObject);

    args[2]= new Dataholder(pPhase);

    args[3]= new Dataholder(pOid);

    args[4]= new Dataholder(pParms);

    args[5]= new Dataholder(pNamespace);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.Integer _res_ = null;
    _res_ = (java.lang.Integer) result.getInteger();
      return _res_;
  }
  /**
   * Adds paSection at args[6].
   */
  public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet pSyncSet, com.selberix.classes.ObjectHandle pObject, java.lang.Integer pPhase, com.selberix.objects.Oid pOid, com.selberix.objects.SList pParms, java.lang.String pNamespace, java.lang.String paSection) throws CacheException {
    Dataholder[] args = new Dataholder[7];  // native args

    args[0]= new Dataholder(pSyncSet);

    args[1]= new Dataholder(pObject);

    args[2]= new Dataholder(pPhase);

    args[3]= new Dataholder(pOid);

    args[4]= new Dataholder(pParms);

    args[5]= new Dataholder(pNamespace);

    args[6]= new Dataholder(paSection);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.Integer _res_ = null;
    _res_ = (java.lang.Integer) result.getInteger();
      return _res_;
  }
  /**
   * Longest form, with pEventClass at args[7]; all %AddToSyncSet variants return only the Integer
   * result and write nothing back.
   */
  public static java.lang.Integer sys_AddToSyncSet(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet pSyncSet, com.selberix.classes.ObjectHandle pObject, java.lang.Integer pPhase, com.selberix.objects.Oid pOid, com.selberix.objects.SList pParms, java.lang.String pNamespace, java.lang.String paSection, java.lang.String pEventClass) throws CacheException {
    Dataholder[] args = new Dataholder[8];  // native args

    args[0]= new Dataholder(pSyncSet);

    args[1]= new Dataholder(pObject);

    args[2]= new Dataholder(pPhase);

    args[3]= new Dataholder(pOid);

    args[4]= new Dataholder(pParms);

    args[5]= new Dataholder(pNamespace);

    args[6]= new Dataholder(paSection);

    args[7]= new Dataholder(pEventClass);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.Integer _res_ = null;
    _res_ = (java.lang.Integer) result.getInteger();
      return _res_;
  }
  /**
   * pMessage is the only argument, at args[0], so its redirect entry is 1. After the call,
   * result[1] replaces the caller's message and result[0] is the Boolean returned.
   */
  public static java.lang.Boolean sys_BMEBuilt(com.selberix.objects.Database db, com.selberix.objects.StringHolder pMessage) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args
    int[] redirectArr = new int[1];   // out holders

    args[0]= Dataholder.create(pMessage.value);
    redirectArr[0]  = 1; 

    Dataholder[] result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", redirectArr,args, com.selberix.objects.Database.RET_PRIM ); 
    pMessage.set(result[1].getString());
    java.lang.Boolean _res_ = (java.lang.Boolean) result[0].getBoolean();
      return _res_;
  }
  /**
   * Void wrappers like this one get a status back and hand it to db.parseStatus; any reaction to a
   * failed status comes from there, not from this method.
   */
  public static void sys_BuildIndices(com.selberix.objects.Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];  // native args

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  /**
   * Sends a list of indices; otherwise the same as the no-argument form.
   */
  public static void sys_BuildIndices(com.selberix.objects.Database db, com.selberix.objects.SList pIndices) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pIndices);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  /**
   * Runs %CheckUnique over the server defaults when no list is given.
   */
  public static void sys_CheckUnique(com.selberix.objects.Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];  // native args

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  /**
   * Restricts %CheckUnique to the indices in pIndexList.
   */
  public static void sys_CheckUnique(com.selberix.objects.Database db, com.selberix.objects.SList pIndexList) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pIndexList);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  /**
   * Returns the server's class name string; pFullyQualified is sent as a Boolean, with no default
   * here.
   */
  public static java.lang.String sys_ClassName(com.selberix.objects.Database db, java.lang.Boolean pFullyQualified) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pFullyQualified);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.String _res_ = null;
    _res_ = result.getString();
      return _res_;
  }
  /**
   * Server-side %Delete with no arguments; distinct from the static delete above, which goes
   * through SysDatabase.deleteObject.
   */
  public static void sys_Delete(com.selberix.objects.Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];  // native args

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  /**
   * Deletes by Oid through the server class method and parses the status.
   */
  public static void sys_Delete(com.selberix.objects.Database db, com.selberix.objects.Oid pOid) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pOid);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  /**
   * Adds a concurrency value as a boxed Integer at args[1].
   */
  public static void sys_Delete(com.selberix.objects.Database db, com.selberix.objects.Oid pOid, java.lang.Integer pConcurrency) throws CacheException {
    Dataholder[] args = new Dataholder[2];  // native args

    args[0]= new Dataholder(pOid);

    args[1]= new Dataholder(pConcurrency);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  /**
   * There are two out holders at args[1] and args[2], so the redirect entries are 2 and 3. The
   * returned values come back in the same order: result[1] goes to p1StNextKey and result[2] to
   * pCount. Both holders are written before parseStatus runs, so they hold the server's values
   * even when the status then signals a failure.
   */
  public static void sys_DeleteExtent(com.selberix.objects.Database db, java.lang.Integer pTo, com.selberix.objects.StringHolder p1StNextKey, com.selberix.objects.StringHolder pCount) throws CacheException {
    Dataholder[] args = new Dataholder[3];  // native args
    int[] redirectArr = new int[2];   // out holders

    args[0]= new Dataholder(pTo);

    args[1]= Dataholder.create(p1StNextKey.value);
    redirectArr[0]  = 2; 

    args[2]= Dataholder.create(pCount.value);
    redirectArr[1]  = 3; 

    Dataholder[] result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", redirectArr,args, com.selberix.objects.Database.RET_PRIM ); 
    p1StNextKey.set(result[1].getString());
    pCount.set(result[2].getString());
    db.parseStatus(result[0]);
  }
  /**
   * Takes the id as a String rather than an Id or Oid.
   */
  public static void sys_DeleteId(com.selberix.objects.Database db, java.lang.String pOid) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pOid);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  /**
   * The same call with a concurrency value at args[1].
   */
  public static void sys_DeleteId(com.selberix.objects.Database db, java.lang.String pOid, java.lang.Integer pConcurrency) throws CacheException {
    Dataholder[] args = new Dataholder[2];  // native args

    args[0]= new Dataholder(pOid);

    args[1]= new Dataholder(pConcurrency);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  /**
   * Runs the server's %Exists by Oid and returns a boxed Boolean, unlike the static exists
   * overloads, which go through SysDatabase.
   */
  public static java.lang.Boolean sys_Exists(com.selberix.objects.Database db, com.selberix.objects.Oid pOid) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pOid);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.Boolean _res_ = null;
    _res_ = (java.lang.Boolean) result.getBoolean();
      return _res_;
  }
  /**
   * The string-id version of sys_Exists.
   */
  public static java.lang.Boolean sys_ExistsId(com.selberix.objects.Database db, java.lang.String pOid) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pOid);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.Boolean _res_ = null;
    _res_ = (java.lang.Boolean) result.getBoolean();
      return _res_;
  }
  /**
   * Returns %Extends's answer for pClassDef as an Integer, not a Boolean.
   */
  public static java.lang.Integer sys_Extends(com.selberix.objects.Database db, java.lang.String pClassDef) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pClassDef);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.Integer _res_ = null;
    _res_ = (java.lang.Integer) result.getInteger();
      return _res_;
  }
  /**
   * Returns the string the server gives for pOid.
   */
  public static java.lang.String sys_GUID(com.selberix.objects.Database db, com.selberix.objects.Oid pOid) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pOid);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUID", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.String _res_ = null;
    _res_ = result.getString();
      return _res_;
  }
  /**
   * Without pGuid, only the Oid is sent to %GUIDSet.
   */
  public static java.lang.String sys_GUIDSet(com.selberix.objects.Database db, com.selberix.objects.Oid pOid) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pOid);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.String _res_ = null;
    _res_ = result.getString();
      return _res_;
  }
  /**
   * Sends pGuid as well and returns the server's string result.
   */
  public static java.lang.String sys_GUIDSet(com.selberix.objects.Database db, com.selberix.objects.Oid pOid, java.lang.String pGuid) throws CacheException {
    Dataholder[] args = new Dataholder[2];  // native args

    args[0]= new Dataholder(pOid);

    args[1]= new Dataholder(pGuid);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.String _res_ = null;
    _res_ = result.getString();
      return _res_;
  }
  /**
   * No-argument form of %GetParameter.
   */
  public static java.lang.String sys_GetParameter(com.selberix.objects.Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];  // native args

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.String _res_ = null;
    _res_ = result.getString();
      return _res_;
  }
  /**
   * Passes pHostExpression as the only argument.
   */
  public static java.lang.String sys_GetParameter(com.selberix.objects.Database db, java.lang.String pHostExpression) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pHostExpression);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.String _res_ = null;
    _res_ = result.getString();
      return _res_;
  }
  /**
   * Returns %IsA's answer for pClassName as an Integer.
   */
  public static java.lang.Integer sys_IsA(com.selberix.objects.Database db, java.lang.String pClassName) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pClassName);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.Integer _res_ = null;
    _res_ = (java.lang.Integer) result.getInteger();
      return _res_;
  }
  /**
   * Runs %KillExtent with no arguments and parses its status.
   */
  public static void sys_KillExtent(com.selberix.objects.Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];  // native args

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  /**
   * All four arguments are input only; the Boolean comes straight from the single result.
   */
  public static java.lang.Boolean sys_OnBeforeAddToSync(com.selberix.objects.Database db, java.lang.String pNamespace, com.selberix.classes.ObjectHandle pObject, java.lang.Integer pPhase, java.lang.String pEventClass) throws CacheException {
    Dataholder[] args = new Dataholder[4];  // native args

    args[0]= new Dataholder(pNamespace);

    args[1]= new Dataholder(pObject);

    args[2]= new Dataholder(pPhase);

    args[3]= new Dataholder(pEventClass);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.Boolean _res_ = null;
    _res_ = (java.lang.Boolean) result.getBoolean();
      return _res_;
  }
  /**
   * Returns the server's package name string.
   */
  public static java.lang.String sys_PackageName(com.selberix.objects.Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];  // native args

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.String _res_ = null;
    _res_ = result.getString();
      return _res_;
  }
  /**
   * Like %BuildIndices, %PurgeIndices has a no-argument form and a form that takes a list.
   */
  public static void sys_PurgeIndices(com.selberix.objects.Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];  // native args

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  public static void sys_PurgeIndices(com.selberix.objects.Database db, com.selberix.objects.SList pIndices) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pIndices);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  /**
   * All arguments are input only, so only a status is returned and parsed.
   */
  public static void sys_ResolveConcurrencyConflict(com.selberix.objects.Database db, com.selberix.objects.Oid poid, com.selberix.classes.SYNC.SyncSet pSyncSet, java.lang.Integer pPhase) throws CacheException {
    Dataholder[] args = new Dataholder[3];  // native args

    args[0]= new Dataholder(poid);

    args[1]= new Dataholder(pSyncSet);

    args[2]= new Dataholder(pPhase);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  /**
   * pMerged is the in-out argument at args[3], hence redirect entry 4. Its Boolean is written back
   * from result[1] before the status in result[0] is parsed.
   */
  public static void sys_ResolveConcurrencyConflict(com.selberix.objects.Database db, com.selberix.objects.Oid poid, com.selberix.classes.SYNC.SyncSet pSyncSet, java.lang.Integer pPhase, com.selberix.objects.BooleanHolder pMerged) throws CacheException {
    Dataholder[] args = new Dataholder[4];  // native args
    int[] redirectArr = new int[1];   // out holders

    args[0]= new Dataholder(poid);

    args[1]= new Dataholder(pSyncSet);

    args[2]= new Dataholder(pPhase);

    args[3]= Dataholder.create(pMerged.value);
    redirectArr[0]  = 4; 

    Dataholder[] result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", redirectArr,args, com.selberix.objects.Database.RET_PRIM ); 
    pMerged.set(result[1].getBoolean());
    db.parseStatus(result[0]);
  }
  /**
   * %SortBegin and %SortEnd take the same optional arguments in the same slots: indices first,
   * then psKey.
   */
  public static void sys_SortBegin(com.selberix.objects.Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];  // native args

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  public static void sys_SortBegin(com.selberix.objects.Database db, com.selberix.objects.SList pIndices) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pIndices);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  /**
   * psKey is sent as a boxed Integer at args[1].
   */
  public static void sys_SortBegin(com.selberix.objects.Database db, com.selberix.objects.SList pIndices, java.lang.Integer psKey) throws CacheException {
    Dataholder[] args = new Dataholder[2];  // native args

    args[0]= new Dataholder(pIndices);

    args[1]= new Dataholder(psKey);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  /**
   * The no-argument form of %SortEnd.
   */
  public static void sys_SortEnd(com.selberix.objects.Database db) throws CacheException {
    Dataholder[] args = new Dataholder[0];  // native args

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  public static void sys_SortEnd(com.selberix.objects.Database db, com.selberix.objects.SList pIndices) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pIndices);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  /**
   * The full form of %SortEnd, mirroring the longest %SortBegin overload.
   */
  public static void sys_SortEnd(com.selberix.objects.Database db, com.selberix.objects.SList pIndices, java.lang.Integer psKey) throws CacheException {
    Dataholder[] args = new Dataholder[2];  // native args

    args[0]= new Dataholder(pIndices);

    args[1]= new Dataholder(psKey);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  /**
   * pHandle is an in-out object reference. Its current object is sent at args[2] as an OREF, and
   * the object the server returns at result[1] decides what the holder holds afterwards.
   */
  public static void sys_SyncObjectIn(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet pSyncSet, java.lang.Integer pPhase, ObjectHandleHolder pHandle) throws CacheException {
    Dataholder[] args = new Dataholder[3];  // native args
    int[] redirectArr = new int[1];   // out holders

    args[0]= new Dataholder(pSyncSet);

    args[1]= new Dataholder(pPhase);

// orefId stays 0 when no handle is supplied; that 0 is what the returned reference is compared
// against later.
ObjectHandle oref = pHandle.value;
int orefId = 0;
if (oref != null) orefId = oref.getOref();
if (oref != null) {
  // The OREF type code is used in both branches, so the argument keeps one shape whether or not an
  // object was supplied.
  args[2]= new Dataholder(Dataholder.OREF,orefId);
}
else {
  // A null handle still goes out as an OREF-typed Dataholder, only with a null value.
  args[2]= new Dataholder(Dataholder.OREF, (Integer)null);
}
    // The handle is at args[2], so its redirect entry is 3.
    redirectArr[0]  = 3; 

    Dataholder[] result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", redirectArr,args, com.selberix.objects.Database.RET_PRIM ); 
// result[1] carries the handle's new value; result[0] is the status checked at the end.
CacheObject ttemp = result[1].getCacheObject();
if (ttemp != null) { 
// A fresh Java wrapper is made only when the returned reference differs from the one sent. With an
// oref of 7 sent and 7 returned, the holder keeps its existing instance; with 9 returned, it gets
// a new one from newJavaInstance.
if (ttemp.getOref() != orefId) {
  pHandle.set((ObjectHandle) ttemp.newJavaInstance());
}
}
else {
  // A null from the server clears the holder, even if an object was passed in.
  pHandle.set((ObjectHandle) null);
}

    // The status is parsed only after the holder has been updated.
    db.parseStatus(result[0]);
  }
  /**
   * Same as the three-argument form, plus pTimestamp at args[3]. It is added after the redirect
   * entry is set and is input only, so the redirect entry is still 3.
   */
  public static void sys_SyncObjectIn(com.selberix.objects.Database db, com.selberix.classes.SYNC.SyncSet pSyncSet, java.lang.Integer pPhase, ObjectHandleHolder pHandle, java.lang.Integer pTimestamp) throws CacheException {
    Dataholder[] args = new Dataholder[4];  // native args
    int[] redirectArr = new int[1];   // out holders

    args[0]= new Dataholder(pSyncSet);

    args[1]= new Dataholder(pPhase);

ObjectHandle oref = pHandle.value;
int orefId = 0;
if (oref != null) orefId = oref.getOref();
if (oref != null) {
  args[2]= new Dataholder(Dataholder.OREF,orefId);
}
else {
  args[2]= new Dataholder(Dataholder.OREF, (Integer)null);
}
    redirectArr[0]  = 3; 

    args[3]= new Dataholder(pTimestamp);

    Dataholder[] result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", redirectArr,args, com.selberix.objects.Database.RET_PRIM ); 
// The handle is written back by the same rules: replaced when the reference differs, cleared on
// null, otherwise left as it was.
CacheObject ttemp = result[1].getCacheObject();
if (ttemp != null) { 
if (ttemp.getOref() != orefId) {
  pHandle.set((ObjectHandle) ttemp.newJavaInstance());
}
}
else {
  pHandle.set((ObjectHandle) null);
}

    db.parseStatus(result[0]);
  }
  /**
   * This runs on the wrapped object, not on the class. pidkey at args[0] is in-out with redirect
   * entry 1, so its new value comes from result[1] and the Boolean from result[0].
   */
  public java.lang.Boolean IDKEYExists(com.selberix.objects.StringHolder pidkey) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args
    int[] redirectArr = new int[1];   // out holders

    args[0]= com.selberix.cache.Dataholder.create(pidkey.value);
    redirectArr[0]  = 1; 

    Dataholder[] result = mInternal.runInstanceMethod("IDKEYExists", redirectArr,args, com.selberix.objects.Database.RET_PRIM ); 
    pidkey.set(result[1].getString());
    java.lang.Boolean _res_ = (java.lang.Boolean) result[0].getBoolean();
      return _res_;
  }
  /**
   * Runs the server's check on a candidate OnDelete value; the outcome reaches the caller only
   * through parseStatus, since nothing is returned.
   */
  public static void OnDeleteIsValid(com.selberix.objects.Database db, java.lang.String pInput) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pInput);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "OnDeleteIsValid", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  /**
   * The same pattern for OnUpdate values.
   */
  public static void OnUpdateIsValid(com.selberix.objects.Database db, java.lang.String pInput) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pInput);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "OnUpdateIsValid", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  /**
   * Sends the byte-array handle as input only; nothing is written back.
   */
  public static void SummaryClose(com.selberix.objects.Database db, byte[] pHQuery) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pHQuery);

    Dataholder result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryClose", args, com.selberix.objects.Database.RET_PRIM ); 
    db.parseStatus(result);
  }
  /**
   * pHQuery is in-out at args[0] (redirect 1) and pColumn is input only. The caller's bytes are
   * replaced by result[1] before the status is parsed.
   */
  public static void SummaryExecute(com.selberix.objects.Database db, com.selberix.objects.ByteArrayHolder pHQuery, java.lang.String pColumn) throws CacheException {
    Dataholder[] args = new Dataholder[2];  // native args
    int[] redirectArr = new int[1];   // out holders

    args[0]= Dataholder.create(pHQuery.value);
    redirectArr[0]  = 1; 

    args[1]= new Dataholder(pColumn);

    Dataholder[] result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryExecute", redirectArr,args, com.selberix.objects.Database.RET_PRIM ); 
    pHQuery.set(result[1].getBytes());
    db.parseStatus(result[0]);
  }
  /**
   * Both arguments are in-out, with redirect entries 1 and 2; result[1] goes back into pHQuery and
   * result[2] into pRows as an SList.
   */
  public static void SummaryFetch(com.selberix.objects.Database db, com.selberix.objects.ByteArrayHolder pHQuery, com.selberix.objects.SysListHolder pRows) throws CacheException {
    Dataholder[] args = new Dataholder[2];  // native args
    int[] redirectArr = new int[2];   // out holders

    args[0]= Dataholder.create(pHQuery.value);
    redirectArr[0]  = 1; 

    args[1]= Dataholder.create(pRows.value);
    redirectArr[1]  = 2; 

    Dataholder[] result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", redirectArr,args, com.selberix.objects.Database.RET_PRIM ); 
    pHQuery.set(result[1].getBytes());
    pRows.set(result[2].getSList());
    db.parseStatus(result[0]);
  }
  /**
   * Adds pAtEnd as a third in-out argument with redirect 3, filled from result[3] as an Integer.
   * All three holders are set before the status is parsed.
   */
  public static void SummaryFetch(com.selberix.objects.Database db, com.selberix.objects.ByteArrayHolder pHQuery, com.selberix.objects.SysListHolder pRows, com.selberix.objects.IntegerHolder pAtEnd) throws CacheException {
    Dataholder[] args = new Dataholder[3];  // native args
    int[] redirectArr = new int[3];   // out holders

    args[0]= Dataholder.create(pHQuery.value);
    redirectArr[0]  = 1; 

    args[1]= Dataholder.create(pRows.value);
    redirectArr[1]  = 2; 

    args[2]= Dataholder.create(pAtEnd.value);
    redirectArr[2]  = 3; 

    Dataholder[] result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", redirectArr,args, com.selberix.objects.Database.RET_PRIM ); 
    pHQuery.set(result[1].getBytes());
    pRows.set(result[2].getSList());
    pAtEnd.set(result[3].getInteger());
    db.parseStatus(result[0]);
  }
  /**
   * An instance call on mInternal that returns the server's string for the given concurrency
   * value.
   */
  public java.lang.String parentGetObjectId(java.lang.Integer pConcurrency) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(pConcurrency);

    Dataholder result = mInternal.runInstanceMethod("parentGetObjectId", args, com.selberix.objects.Database.RET_PRIM ); 
    java.lang.String _res_ = null;
    _res_ = result.getString();
      return _res_;
  }
  /**
   * Instance methods get no db parameter, so the status goes through getDatabase() instead.
   */
  public void parentSetObject(com.selberix.objects.Oid poid) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(poid);

    Dataholder result = mInternal.runInstanceMethod("parentSetObject", args, com.selberix.objects.Database.RET_PRIM ); 
    getDatabase().parseStatus(result);
  }
  /**
   * Like parentSetObject, but the id is sent as a String rather than an Oid.
   */
  public void parentSetObjectId(java.lang.String poid) throws CacheException {
    Dataholder[] args = new Dataholder[1];  // native args

    args[0]= new Dataholder(poid);

    Dataholder result = mInternal.runInstanceMethod("parentSetObjectId", args, com.selberix.objects.Database.RET_PRIM ); 
    getDatabase().parseStatus(result);
  }
  /**
   * The query name is written out in full instead of being built from CACHE_CLASS_NAME; the two
   * numbers are passed to CacheQuery unchanged.
   */
  public static com.selberix.objects.CacheQuery query_Extent(com.selberix.objects.Database db) throws CacheException {
    return new CacheQuery(db, "%Dictionary.ForeignKeyDefinition_Extent", 0, 0);
  }
  /**
   * Built the same way as query_Extent, with a different literal name and different numbers for
   * CacheQuery.
   */
  public static com.selberix.objects.CacheQuery query_Summary(com.selberix.objects.Database db) throws CacheException {
    return new CacheQuery(db, "%Dictionary.ForeignKeyDefinition_Summary", 1, 2);
  }
}

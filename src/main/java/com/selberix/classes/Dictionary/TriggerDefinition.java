/*
 * A Java proxy for one server-side persistent class, whose name is held in CACHE_CLASS_NAME. Each
 * instance wraps a CacheObject in the inherited mInternal field, and reads or writes the
 * properties from Code to parent through getProperty/setProperty, addressed by a per-property
 * triple of index numbers. The static methods open, create, delete and query objects, or call
 * server class methods by name. They pack the arguments into a Dataholder array and send it
 * through runClassMethod on the connection, which must be a SysDatabase because every such call
 * casts it. Arguments passed by reference are listed by 1-based position in an int array; their
 * new values come back after the return value, in dOut[1] onward, and are copied into the caller's
 * holder objects.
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

/**
 * Persistent supplies mInternal and the checking helpers used below, so every accessor here acts
 * on whatever CacheObject that superclass holds.
 */
public class TriggerDefinition extends Persistent {

  /**
   * Every static call in the class passes this name to the connection. The field is neither final
   * nor tied to the two query names near the end, which spell the same text out literally, so
   * changing it redirects the open, delete and method calls but not those queries.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.TriggerDefinition";

  /**
   * Wraps an object that already exists on the Java side; no server round trip happens here.
   */
  public TriggerDefinition(CacheObject obj) throws CacheException {
      super(obj);
  }

  /**
   * Builds the wrapped object through the connection's newCacheObject, using this class name and
   * the given id string. A Database that is not a SysDatabase fails the cast with
   * ClassCastException before any server call.
   */
  public TriggerDefinition(Database conn, String iris_id) throws CacheException {
     super(((SysDatabase) conn).newCacheObject(CACHE_CLASS_NAME, iris_id));
  }

  /**
   * Same as the id constructor but without an id, so the object comes from the one-argument
   * newCacheObject.
   */
  public TriggerDefinition(Database conn) throws CacheException {
     super(((SysDatabase) conn).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * Bulk creation goes straight to the connection, keyed by this class name; the collection is not
   * inspected here.
   */
  public static void createObjects(Database conn, Collection objs)
    throws CacheException {
    conn.createObjects(CACHE_CLASS_NAME, objs);
  }

  /**
   * Underscore-prefixed aliases like this one only forward to the matching open or delete
   * overload, so behaviour lives in one place.
   */
  public static RegisteredObject _open(Database conn, Id id)
    throws CacheException {
    return open(conn, id);
  }

  /**
   * The Id is sent as its toString() text. The resulting CacheObject produces its own Java wrapper
   * through newJavaInstance, which is then cast to RegisteredObject; a wrapper of another type
   * would throw ClassCastException.
   */
  public static RegisteredObject open(Database conn, Id id)
    throws CacheException {
    CacheObject obj = ((SysDatabase) conn).openCacheObject(CACHE_CLASS_NAME, id.toString());
    return (RegisteredObject)obj.newJavaInstance();
  }

  public static RegisteredObject _open(Database conn, Id id, int lockTimeout)
    throws CacheException {
    return open(conn, id, lockTimeout);
  }

  /**
   * Same path as the plain Id open, but the lock timeout is handed to openCacheObject unchanged.
   */
  public static RegisteredObject open(Database conn, Id id, int lockTimeout)
    throws CacheException {
    CacheObject obj = ((SysDatabase) conn).openCacheObject(CACHE_CLASS_NAME, id.toString(), lockTimeout);
    return (RegisteredObject)obj.newJavaInstance();
  }

  public static RegisteredObject _open(Database conn, Oid oid)
    throws CacheException {
    return open(conn, oid);
  }

  /**
   * Oid-based opens send oid.getData() instead of a string form, so Id and Oid overloads reach
   * different openCacheObject signatures.
   */
  public static RegisteredObject open(Database conn, Oid oid)
    throws CacheException {
    CacheObject obj = ((SysDatabase) conn).openCacheObject(CACHE_CLASS_NAME, oid.getData());
    return (RegisteredObject)obj.newJavaInstance();
  }

  public static RegisteredObject _open(Database conn, Oid oid, int lockTimeout)
    throws CacheException {
    return open(conn, oid, lockTimeout);
  }

  public static RegisteredObject open(Database conn, Oid oid, int lockTimeout)
    throws CacheException {
    CacheObject obj = ((SysDatabase) conn).openCacheObject(CACHE_CLASS_NAME, oid.getData(), lockTimeout);
    return (RegisteredObject)obj.newJavaInstance();
  }

  /**
   * Returns the connection's iterator for a named query of this class; args go through untouched.
   */
  public static Iterator openByQuery(Database conn, String queryName, Object[] args)
    throws CacheException {
    return conn.openByQuery(CACHE_CLASS_NAME, queryName, args);
  }

  public static Iterator openByQuery(Database conn, String queryName)
    throws CacheException {
    return conn.openByQuery(CACHE_CLASS_NAME, queryName);
  }

  /**
   * Bulk save mirrors createObjects: one connection call with the class name and the caller's
   * collection.
   */
  public static void saveObjects(Database conn, Collection objs)
    throws CacheException {
    conn.saveObjects(CACHE_CLASS_NAME, objs);
  }

  /**
   * Deletes by Id through the SysDatabase cast; the instance-free sys_Delete/sys_DeleteId methods
   * further down are separate server calls.
   */
  public static void delete(Database conn, Id id)
    throws CacheException {
    ((SysDatabase) conn).deleteObject(CACHE_CLASS_NAME, id);
  }

  public static void delete(Database conn, Id id, int lockTimeout)
    throws CacheException {
    ((SysDatabase) conn).deleteObject(CACHE_CLASS_NAME, id, lockTimeout);
  }

  public static void _deleteId(Database conn, Id id)
    throws CacheException {
    delete(conn, id);
  }

  public static void _deleteId(Database conn, Id id, int lockTimeout)
    throws CacheException {
    delete(conn, id, lockTimeout);
  }

  /**
   * Checks existence by Id through SysDatabase.existsObject, while the Oid overload below goes
   * through the inherited three-argument helper instead.
   */
  public static boolean exists(Database conn, Id id)
    throws CacheException {
    return ((SysDatabase) conn).existsObject(CACHE_CLASS_NAME, id);
  }

  /**
   * Boxes the primitive result with the Boolean constructor, which makes a new object on each
   * call, so callers must compare results with equals rather than ==.
   */
  public static java.lang.Boolean _existsId(Database conn, Id id)
	throws CacheException {
    return new java.lang.Boolean( exists(conn, id));
  }

  /**
   * Static access to the server class name for code that has no instance.
   */
  public static String getCacheClassName() {
    return CACHE_CLASS_NAME;
  }

  /**
   * Instance-level metadata comes from the wrapped object, not from the static name.
   */
  public CacheClass getCacheClass() throws CacheException {
    return mInternal.getCacheClass();
  }

  ////////////////////////////////////////////////////////////////////

  //j automated field validation

  public static void checkAllFieldsValid(Database conn)
    throws CacheException {
    // Passes this class's Class object along with the server name so the inherited checker can
    // compare Java accessors with the server definition.
    checkAllFieldsValid(conn, CACHE_CLASS_NAME, TriggerDefinition.class);
  }

  public static boolean exists(Database conn, Oid oid)
    throws CacheException {
    // Unlike the Id overload, this one does not cast the connection to SysDatabase.
    return exists(conn, oid, CACHE_CLASS_NAME);
  }

  public static void checkAllMethods(Database conn)
    throws CacheException {
    // Same inherited pattern as the field check, applied to methods.
    checkAllMethods(conn, CACHE_CLASS_NAME, TriggerDefinition.class);
  }

  ////////////////////////////////////////////////////////////////////

  //j Code

  private static int ii_Code = 2;
  /**
   * Each property keeps an ii/jj/kk triple. Getters pass only ii and jj, while setters and the
   * check method also pass kk. For Code through Time, ii equals kk; only parent has them differ.
   */
  private static int jj_Code = 0;
  private static int kk_Code = 2;

  public static void checkCodeValid(Database conn)
    throws CacheException {
    // Each checkXValid method hands the property name and its full triple to the inherited
    // checkZobjValid, so a change to a triple shows up here as well as in the accessors.
    checkZobjValid(conn, CACHE_CLASS_NAME, "Code", ii_Code, jj_Code, kk_Code); 
  }
 
  public String getCode()
    throws CacheException {
    // The fourth argument is 0 for every plain-value property and 1 only for parent, the one
    // property holding an object. The holder that comes back is read as a String.
    return mInternal.getProperty(ii_Code, jj_Code, 0, "Code").getString();
  }

  public void setCode(String value)
    throws CacheException {
    // The value is wrapped in a Dataholder and written with kk as the extra index; the 0 flag
    // marks it as a plain value, matching the getter.
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Code, jj_Code, kk_Code, 0, "Code", dh);
  }

  ////////////////////////////////////////////////////////////////////

  //j Description

  private static int ii_Description = 3;
  private static int jj_Description = 0;
  private static int kk_Description = 3;

  public static void checkDescriptionValid(Database conn)
    throws CacheException {
    checkZobjValid(conn, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description); 
  }
 
  public String getDescription()
    throws CacheException {
    // Same string path as Code, with Description's triple (3,0,3).
    return mInternal.getProperty(ii_Description, jj_Description, 0, "Description").getString();
  }

  public void setDescription(String value)
    throws CacheException {
    Dataholder dh = new Dataholder(value);
    // Write path for Description, with the same 0 flag as its getter.
    mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dh);
  }

  ////////////////////////////////////////////////////////////////////

  //j Event

  private static int ii_Event = 4;
  private static int jj_Event = 0;
  private static int kk_Event = 4;

  public static void checkEventValid(Database conn)
    throws CacheException {
    checkZobjValid(conn, CACHE_CLASS_NAME, "Event", ii_Event, jj_Event, kk_Event); 
  }
 
  public String getEvent()
    throws CacheException {
    // Event is read as a String; whether a value is acceptable can be asked of the server through
    // EventIsValid below.
    return mInternal.getProperty(ii_Event, jj_Event, 0, "Event").getString();
  }

  public void setEvent(String value)
    throws CacheException {
    Dataholder dh = new Dataholder(value);
    // Writes the raw string with no local check; the server-side EventIsValid is a separate call
    // the caller must make.
    mInternal.setProperty(ii_Event, jj_Event, kk_Event, 0, "Event", dh);
  }

  ////////////////////////////////////////////////////////////////////

  //j Final

  private static int ii_Final = 5;
  private static int jj_Final = 0;
  private static int kk_Final = 5;

  public static void checkFinalValid(Database conn)
    throws CacheException {
    checkZobjValid(conn, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final); 
  }
 
  public Boolean getFinal()
    throws CacheException {
    // Read back through getBoolean, so the result is a boxed Boolean rather than a primitive.
    return mInternal.getProperty(ii_Final, jj_Final, 0, "Final").getBoolean();
  }

  public void setFinal(Boolean value)
    throws CacheException {
    Dataholder dh = new Dataholder(value);
    // Boolean values use the same Dataholder constructor pattern as strings.
    mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", dh);
  }

  ////////////////////////////////////////////////////////////////////

  //j Internal

  private static int ii_Internal = 6;
  private static int jj_Internal = 0;
  private static int kk_Internal = 6;

  public static void checkInternalValid(Database conn)
    throws CacheException {
    checkZobjValid(conn, CACHE_CLASS_NAME, "Internal", ii_Internal, jj_Internal, kk_Internal); 
  }
 
  public Boolean getInternal()
    throws CacheException {
    // Same boolean path as Final, with triple (6,0,6).
    return mInternal.getProperty(ii_Internal, jj_Internal, 0, "Internal").getBoolean();
  }

  public void setInternal(Boolean value)
    throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Internal, jj_Internal, kk_Internal, 0, "Internal", dh);
  }

  ////////////////////////////////////////////////////////////////////

  //j Name

  private static int ii_Name = 7;
  private static int jj_Name = 0;
  private static int kk_Name = 7;

  public static void checkNameValid(Database conn)
    throws CacheException {
    checkZobjValid(conn, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name); 
  }
 
  public String getName()
    throws CacheException {
    // String read for Name, triple (7,0,7).
    return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
  }

  public void setName(String value)
    throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
  }

  ////////////////////////////////////////////////////////////////////

  //j Order

  private static int ii_Order = 8;
  private static int jj_Order = 0;
  private static int kk_Order = 8;

  public static void checkOrderValid(Database conn)
    throws CacheException {
    checkZobjValid(conn, CACHE_CLASS_NAME, "Order", ii_Order, jj_Order, kk_Order); 
  }
 
  public Integer getOrder()
    throws CacheException {
    // Order comes back as an Integer through getInteger.
    return mInternal.getProperty(ii_Order, jj_Order, 0, "Order").getInteger();
  }

  public void setOrder(Integer value)
    throws CacheException {
    Dataholder dh = new Dataholder(value);
    // Integer write using the same 0 flag as the other plain properties.
    mInternal.setProperty(ii_Order, jj_Order, kk_Order, 0, "Order", dh);
  }

  ////////////////////////////////////////////////////////////////////

  //j SequenceNumber

  private static int ii_SequenceNumber = 9;
  private static int jj_SequenceNumber = 0;
  private static int kk_SequenceNumber = 9;

  public static void checkSequenceNumberValid(Database conn)
    throws CacheException {
    checkZobjValid(conn, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber); 
  }
 
  public Integer getSequenceNumber()
    throws CacheException {
    // SequenceNumber uses the integer path with triple (9,0,9).
    return mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber").getInteger();
  }

  public void setSequenceNumber(Integer value)
    throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh);
  }

  ////////////////////////////////////////////////////////////////////

  //j SqlName

  private static int ii_SqlName = 10;
  private static int jj_SqlName = 0;
  private static int kk_SqlName = 10;

  public static void checkSqlNameValid(Database conn)
    throws CacheException {
    checkZobjValid(conn, CACHE_CLASS_NAME, "SqlName", ii_SqlName, jj_SqlName, kk_SqlName); 
  }
 
  public String getSqlName()
    throws CacheException {
    // SqlName is a plain string property at (10,0,10).
    return mInternal.getProperty(ii_SqlName, jj_SqlName, 0, "SqlName").getString();
  }

  public void setSqlName(String value)
    throws CacheException {
    Dataholder dh = new Dataholder(value);
    mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName", dh);
  }

  ////////////////////////////////////////////////////////////////////

  //j Time

  private static int ii_Time = 11;
  private static int jj_Time = 0;
  private static int kk_Time = 11;

  public static void checkTimeValid(Database conn)
    throws CacheException {
    checkZobjValid(conn, CACHE_CLASS_NAME, "Time", ii_Time, jj_Time, kk_Time); 
  }
 
  public String getTime()
    throws CacheException {
    // Time is a string; TimeIsValid below asks the server about a value.
    return mInternal.getProperty(ii_Time, jj_Time, 0, "Time").getString();
  }

  public void setTime(String value)
    throws CacheException {
    Dataholder dh = new Dataholder(value);
    // Like Event, no local check happens before the write.
    mInternal.setProperty(ii_Time, jj_Time, kk_Time, 0, "Time", dh);
  }

  ////////////////////////////////////////////////////////////////////

  //j parent

  private static int ii_parent = 13;
  /**
   * For parent, ii is 13 and kk is 12, so the getter reads with 13 while the setter also passes
   * 12; the two numbers are not interchangeable here.
   */
  private static int jj_parent = 0;
  private static int kk_parent = 12;

  public static void checkparentValid(Database conn)
    throws CacheException {
    checkZobjValid(conn, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent); 
  }
 
  public ClassDefinition getparent()
    throws CacheException {
    // Flag 1 makes the property come back as a CacheObject rather than a primitive.
    CacheObject obj = mInternal.getProperty(ii_parent, jj_parent, 1, "parent").getCacheObject();
    // A missing parent yields null; otherwise the object builds its own wrapper, which is cast to
    // ClassDefinition.
    return (obj == null) ? null : (ClassDefinition)obj.newJavaInstance();
  }

  public void setparent(ClassDefinition pc)
    throws CacheException {
    // The ClassDefinition itself goes into the Dataholder; the id-based alternatives are
    // parentSetObject and parentSetObjectId.
    Dataholder dh = new Dataholder(pc);
    mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
  }

  ////////////////////////////////////////////////////////////////////

  //j %AddJrnObjToSyncSet

  public static Integer sys_AddJrnObjToSyncSet(Database conn, SyncSet a0, Integer a1, Oid a2, StringHolder a3) throws CacheException {
      // Only a3 is passed by reference, so aIn holds one entry naming its 1-based position, 4,
      // which is dIn[3].
      Dataholder[] dIn = new Dataholder[4];
      int[] aIn = new int[1];
      dIn[0] = new Dataholder(a0);
      dIn[1] = new Dataholder(a1);
      dIn[2] = new Dataholder(a2);
      // Dataholder.create takes the holder's current value, so the server sees whatever the caller
      // last stored in a3.
      dIn[3] = Dataholder.create(a3.value);
      aIn[0] = 4;
      // With by-reference positions given, the result is an array: dOut[0] is the return value and
      // dOut[1] the new value for position 4. For example, a call passing "x" in a3 receives its
      // integer from dOut[0], and a3 then takes the string in dOut[1].
      Dataholder[] dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", aIn, dIn, Database.RET_PRIM );
      // The holder is written back before the return value is read, so a3 is updated on every call
      // that gets this far.
      a3.set(dOut[1].getString());
      return dOut[0].getInteger();
  }
		
  /**
   * Each longer overload appends trailing plain arguments, but aIn stays {4} because a3 is still
   * the only by-reference one.
   */
  public static Integer sys_AddJrnObjToSyncSet(Database conn, SyncSet a0, Integer a1, Oid a2, StringHolder a3, SList a4) throws CacheException {
      Dataholder[] dIn = new Dataholder[5];
      int[] aIn = new int[1];
      dIn[0] = new Dataholder(a0);
      dIn[1] = new Dataholder(a1);
      dIn[2] = new Dataholder(a2);
      dIn[3] = Dataholder.create(a3.value);
      aIn[0] = 4;
      // Filled after aIn[0] is set; the order does not matter, since positions are fixed by index.
      dIn[4] = new Dataholder(a4);
      Dataholder[] dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", aIn, dIn, Database.RET_PRIM );
      a3.set(dOut[1].getString());
      return dOut[0].getInteger();
  }
		
  /**
   * The pattern is unchanged; dOut keeps the same two-entry layout no matter how many plain
   * arguments follow.
   */
  public static Integer sys_AddJrnObjToSyncSet(Database conn, SyncSet a0, Integer a1, Oid a2, StringHolder a3, SList a4, String a5) throws CacheException {
      Dataholder[] dIn = new Dataholder[6];
      int[] aIn = new int[1];
      dIn[0] = new Dataholder(a0);
      dIn[1] = new Dataholder(a1);
      dIn[2] = new Dataholder(a2);
      dIn[3] = Dataholder.create(a3.value);
      aIn[0] = 4;
      dIn[4] = new Dataholder(a4);
      dIn[5] = new Dataholder(a5);
      Dataholder[] dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", aIn, dIn, Database.RET_PRIM );
      a3.set(dOut[1].getString());
      return dOut[0].getInteger();
  }
		
  /**
   * Adds a6 as dIn[6]; dOut handling is the same as in the shorter overloads.
   */
  public static Integer sys_AddJrnObjToSyncSet(Database conn, SyncSet a0, Integer a1, Oid a2, StringHolder a3, SList a4, String a5, String a6) throws CacheException {
      Dataholder[] dIn = new Dataholder[7];
      int[] aIn = new int[1];
      dIn[0] = new Dataholder(a0);
      dIn[1] = new Dataholder(a1);
      dIn[2] = new Dataholder(a2);
      dIn[3] = Dataholder.create(a3.value);
      aIn[0] = 4;
      dIn[4] = new Dataholder(a4);
      dIn[5] = new Dataholder(a5);
      dIn[6] = new Dataholder(a6);
      Dataholder[] dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", aIn, dIn, Database.RET_PRIM );
      a3.set(dOut[1].getString());
      return dOut[0].getInteger();
  }
		
  /**
   * Longest variant, with eight inputs; still only position 4 comes back.
   */
  public static Integer sys_AddJrnObjToSyncSet(Database conn, SyncSet a0, Integer a1, Oid a2, StringHolder a3, SList a4, String a5, String a6, String a7) throws CacheException {
      Dataholder[] dIn = new Dataholder[8];
      int[] aIn = new int[1];
      dIn[0] = new Dataholder(a0);
      dIn[1] = new Dataholder(a1);
      dIn[2] = new Dataholder(a2);
      dIn[3] = Dataholder.create(a3.value);
      aIn[0] = 4;
      dIn[4] = new Dataholder(a4);
      dIn[5] = new Dataholder(a5);
      dIn[6] = new Dataholder(a6);
      dIn[7] = new Dataholder(a7);
      Dataholder[] dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", aIn, dIn, Database.RET_PRIM );
      a3.set(dOut[1].getString());
      return dOut[0].getInteger();
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %AddToSyncSet

  public static Integer sys_AddToSyncSet(Database conn, SyncSet a0) throws CacheException {
      // With no by-reference arguments, the single-result form of runClassMethod is used and one
      // Dataholder comes back, read as an Integer.
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(a0);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", dIn, Database.RET_PRIM );
      return dOut.getInteger();
  }
		
  /**
   * Each overload adds one more trailing argument in the same order; the server receives exactly
   * as many values as the array holds.
   */
  public static Integer sys_AddToSyncSet(Database conn, SyncSet a0, ObjectHandle a1) throws CacheException {
      Dataholder[] dIn = new Dataholder[2];
      dIn[0] = new Dataholder(a0);
      dIn[1] = new Dataholder(a1);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", dIn, Database.RET_PRIM );
      return dOut.getInteger();
  }
		
  public static Integer sys_AddToSyncSet(Database conn, SyncSet a0, ObjectHandle a1, Integer a2) throws CacheException {
      Dataholder[] dIn = new Dataholder[3];
      dIn[0] = new Dataholder(a0);
      dIn[1] = new Dataholder(a1);
      dIn[2] = new Dataholder(a2);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", dIn, Database.RET_PRIM );
      return dOut.getInteger();
  }
		
  /**
   * Oid goes in as the fourth value with no conversion, unlike the Oid open methods, which send
   * getData().
   */
  public static Integer sys_AddToSyncSet(Database conn, SyncSet a0, ObjectHandle a1, Integer a2, Oid a3) throws CacheException {
      Dataholder[] dIn = new Dataholder[4];
      dIn[0] = new Dataholder(a0);
      dIn[1] = new Dataholder(a1);
      dIn[2] = new Dataholder(a2);
      dIn[3] = new Dataholder(a3);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", dIn, Database.RET_PRIM );
      return dOut.getInteger();
  }
		
  public static Integer sys_AddToSyncSet(Database conn, SyncSet a0, ObjectHandle a1, Integer a2, Oid a3, SList a4) throws CacheException {
      Dataholder[] dIn = new Dataholder[5];
      dIn[0] = new Dataholder(a0);
      dIn[1] = new Dataholder(a1);
      dIn[2] = new Dataholder(a2);
      dIn[3] = new Dataholder(a3);
      dIn[4] = new Dataholder(a4);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", dIn, Database.RET_PRIM );
      return dOut.getInteger();
  }
		
  public static Integer sys_AddToSyncSet(Database conn, SyncSet a0, ObjectHandle a1, Integer a2, Oid a3, SList a4, String a5) throws CacheException {
      Dataholder[] dIn = new Dataholder[6];
      dIn[0] = new Dataholder(a0);
      dIn[1] = new Dataholder(a1);
      dIn[2] = new Dataholder(a2);
      dIn[3] = new Dataholder(a3);
      dIn[4] = new Dataholder(a4);
      dIn[5] = new Dataholder(a5);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", dIn, Database.RET_PRIM );
      return dOut.getInteger();
  }
		
  public static Integer sys_AddToSyncSet(Database conn, SyncSet a0, ObjectHandle a1, Integer a2, Oid a3, SList a4, String a5, String a6) throws CacheException {
      Dataholder[] dIn = new Dataholder[7];
      dIn[0] = new Dataholder(a0);
      dIn[1] = new Dataholder(a1);
      dIn[2] = new Dataholder(a2);
      dIn[3] = new Dataholder(a3);
      dIn[4] = new Dataholder(a4);
      dIn[5] = new Dataholder(a5);
      dIn[6] = new Dataholder(a6);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", dIn, Database.RET_PRIM );
      return dOut.getInteger();
  }
		
  /**
   * Eight inputs, none returned by reference.
   */
  public static Integer sys_AddToSyncSet(Database conn, SyncSet a0, ObjectHandle a1, Integer a2, Oid a3, SList a4, String a5, String a6, String a7) throws CacheException {
      Dataholder[] dIn = new Dataholder[8];
      dIn[0] = new Dataholder(a0);
      dIn[1] = new Dataholder(a1);
      dIn[2] = new Dataholder(a2);
      dIn[3] = new Dataholder(a3);
      dIn[4] = new Dataholder(a4);
      dIn[5] = new Dataholder(a5);
      dIn[6] = new Dataholder(a6);
      dIn[7] = new Dataholder(a7);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", dIn, Database.RET_PRIM );
      return dOut.getInteger();
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %BMEBuilt

  public static Boolean sys_BMEBuilt(Database conn, StringHolder a0) throws CacheException {
      // The only argument is in/out, so aIn is {1} and its updated string comes from dOut[1],
      // while dOut[0] holds the boolean result.
      Dataholder[] dIn = new Dataholder[1];
      int[] aIn = new int[1];
      dIn[0] = Dataholder.create(a0.value);
      aIn[0] = 1;
      Dataholder[] dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", aIn, dIn, Database.RET_PRIM );
      a0.set(dOut[1].getString());
      return dOut[0].getBoolean();
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %BuildIndices

  public static void sys_BuildIndices(Database conn) throws CacheException {
      // An empty array means no arguments. The returned status is passed to parseStatus on the
      // connection instead of being returned.
      Dataholder[] dIn = new Dataholder[0];
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  /**
   * Same call with one list argument placed in dIn[0].
   */
  public static void sys_BuildIndices(Database conn, SList a0) throws CacheException {
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(a0);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %CheckUnique

  public static void sys_CheckUnique(Database conn) throws CacheException {
      // Status-returning methods like this one have a void Java signature; the outcome reaches the
      // caller only through what parseStatus does.
      Dataholder[] dIn = new Dataholder[0];
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  public static void sys_CheckUnique(Database conn, SList a0) throws CacheException {
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(a0);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %ClassName

  public static String sys_ClassName(Database conn, Boolean fullname) throws CacheException {
      // Returns the server's string for this class; fullname goes through as a Boolean.
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(fullname);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%ClassName", dIn, Database.RET_PRIM );
      return dOut.getString();
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %Delete

  public static void sys_Delete(Database conn) throws CacheException {
      // Sends no Oid at all; the other overloads add the Oid and then a concurrency value.
      Dataholder[] dIn = new Dataholder[0];
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%Delete", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  public static void sys_Delete(Database conn, Oid oid) throws CacheException {
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(oid);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%Delete", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  /**
   * Concurrency is an Integer passed through as-is.
   */
  public static void sys_Delete(Database conn, Oid oid, Integer concurrency) throws CacheException {
      Dataholder[] dIn = new Dataholder[2];
      dIn[0] = new Dataholder(oid);
      dIn[1] = new Dataholder(concurrency);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%Delete", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %DeleteExtent

  public static void sys_DeleteExtent(Database conn, Integer concurrency, StringHolder a1, StringHolder a2) throws CacheException {
      // Two by-reference arguments sit at positions 2 and 3, so aIn is {2,3}; their new values
      // return in dOut[1] and dOut[2], in aIn order.
      Dataholder[] dIn = new Dataholder[3];
      int[] aIn = new int[2];
      dIn[0] = new Dataholder(concurrency);
      dIn[1] = Dataholder.create(a1.value);
      aIn[0] = 2;
      dIn[2] = Dataholder.create(a2.value);
      aIn[1] = 3;
      Dataholder[] dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", aIn, dIn, Database.RET_PRIM );
      // Both holders are updated before the status is parsed, so if parseStatus raises an
      // exception the holders already carry the returned values.
      a1.set(dOut[1].getString());
      a2.set(dOut[2].getString());
      conn.parseStatus(dOut[0]);
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %DeleteId

  public static void sys_DeleteId(Database conn, String id) throws CacheException {
      // Takes the id as a String, unlike the static delete(conn, Id) above, which goes through
      // SysDatabase.deleteObject.
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(id);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  public static void sys_DeleteId(Database conn, String id, Integer concurrency) throws CacheException {
      Dataholder[] dIn = new Dataholder[2];
      // Id first and concurrency second, the same order as sys_Delete's Oid overload.
      dIn[0] = new Dataholder(id);
      dIn[1] = new Dataholder(concurrency);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %Exists

  public static Boolean sys_Exists(Database conn, Oid oid) throws CacheException {
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(oid);
      // The Boolean comes straight from the single returned holder.
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%Exists", dIn, Database.RET_PRIM );
      return dOut.getBoolean();
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %ExistsId

  public static Boolean sys_ExistsId(Database conn, String id) throws CacheException {
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(id);
      // String-id counterpart of sys_Exists.
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", dIn, Database.RET_PRIM );
      return dOut.getBoolean();
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %Extends

  public static Integer sys_Extends(Database conn, String classname) throws CacheException {
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(classname);
      // Returns the server's integer answer for the given class name, unconverted.
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%Extends", dIn, Database.RET_PRIM );
      return dOut.getInteger();
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %GUID

  public static String sys_GUID(Database conn, Oid oid) throws CacheException {
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(oid);
      // Looks up a string for the given Oid.
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%GUID", dIn, Database.RET_PRIM );
      return dOut.getString();
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %GUIDSet

  public static String sys_GUIDSet(Database conn, Oid oid) throws CacheException {
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(oid);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", dIn, Database.RET_PRIM );
      return dOut.getString();
  }
		
  /**
   * The two-argument form also sends a guid string; both return the server's string.
   */
  public static String sys_GUIDSet(Database conn, Oid oid, String guid) throws CacheException {
      Dataholder[] dIn = new Dataholder[2];
      dIn[0] = new Dataholder(oid);
      dIn[1] = new Dataholder(guid);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", dIn, Database.RET_PRIM );
      return dOut.getString();
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %GetParameter

  public static String sys_GetParameter(Database conn) throws CacheException {
      // With no name supplied, the server receives an empty argument array.
      Dataholder[] dIn = new Dataholder[0];
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", dIn, Database.RET_PRIM );
      return dOut.getString();
  }
		
  public static String sys_GetParameter(Database conn, String parameterName) throws CacheException {
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(parameterName);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", dIn, Database.RET_PRIM );
      return dOut.getString();
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %IsA

  public static Integer sys_IsA(Database conn, String classname) throws CacheException {
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(classname);
      // Same shape as sys_Extends, with an Integer result.
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%IsA", dIn, Database.RET_PRIM );
      return dOut.getInteger();
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %KillExtent

  public static void sys_KillExtent(Database conn) throws CacheException {
      // No arguments; only a status comes back.
      Dataholder[] dIn = new Dataholder[0];
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %OnBeforeAddToSync

  public static Boolean sys_OnBeforeAddToSync(Database conn, String a0, ObjectHandle a1, Integer a2, String a3) throws CacheException {
      // Four plain inputs and a Boolean result, with no by-reference handling.
      Dataholder[] dIn = new Dataholder[4];
      dIn[0] = new Dataholder(a0);
      dIn[1] = new Dataholder(a1);
      dIn[2] = new Dataholder(a2);
      dIn[3] = new Dataholder(a3);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", dIn, Database.RET_PRIM );
      return dOut.getBoolean();
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %PackageName

  public static String sys_PackageName(Database conn) throws CacheException {
      // No arguments; the server's string is returned unchanged.
      Dataholder[] dIn = new Dataholder[0];
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%PackageName", dIn, Database.RET_PRIM );
      return dOut.getString();
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %PurgeIndices

  public static void sys_PurgeIndices(Database conn) throws CacheException {
      Dataholder[] dIn = new Dataholder[0];
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  public static void sys_PurgeIndices(Database conn, SList a0) throws CacheException {
      Dataholder[] dIn = new Dataholder[1];
      // Optional list argument, as in sys_BuildIndices.
      dIn[0] = new Dataholder(a0);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %ResolveConcurrencyConflict

  public static void sys_ResolveConcurrencyConflict(Database conn, Oid a0, SyncSet a1, Integer a2) throws CacheException {
      // Three inputs, with the status checked through parseStatus.
      Dataholder[] dIn = new Dataholder[3];
      dIn[0] = new Dataholder(a0);
      dIn[1] = new Dataholder(a1);
      dIn[2] = new Dataholder(a2);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  /**
   * Adds a BooleanHolder at position 4. Its new value is read from dOut[1] with getBoolean before
   * the status in dOut[0] is parsed.
   */
  public static void sys_ResolveConcurrencyConflict(Database conn, Oid a0, SyncSet a1, Integer a2, BooleanHolder a3) throws CacheException {
      Dataholder[] dIn = new Dataholder[4];
      int[] aIn = new int[1];
      dIn[0] = new Dataholder(a0);
      dIn[1] = new Dataholder(a1);
      dIn[2] = new Dataholder(a2);
      dIn[3] = Dataholder.create(a3.value);
      aIn[0] = 4;
      Dataholder[] dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", aIn, dIn, Database.RET_PRIM );
      a3.set(dOut[1].getBoolean());
      conn.parseStatus(dOut[0]);
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %SortBegin

  public static void sys_SortBegin(Database conn) throws CacheException {
      // No-argument form; the overloads add a list and then an Integer.
      Dataholder[] dIn = new Dataholder[0];
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  public static void sys_SortBegin(Database conn, SList a0) throws CacheException {
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(a0);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  public static void sys_SortBegin(Database conn, SList a0, Integer a1) throws CacheException {
      Dataholder[] dIn = new Dataholder[2];
      dIn[0] = new Dataholder(a0);
      dIn[1] = new Dataholder(a1);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %SortEnd

  public static void sys_SortEnd(Database conn) throws CacheException {
      // Mirrors sys_SortBegin's three overloads exactly.
      Dataholder[] dIn = new Dataholder[0];
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  public static void sys_SortEnd(Database conn, SList a0) throws CacheException {
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(a0);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  public static void sys_SortEnd(Database conn, SList a0, Integer a1) throws CacheException {
      Dataholder[] dIn = new Dataholder[2];
      dIn[0] = new Dataholder(a0);
      dIn[1] = new Dataholder(a1);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  ////////////////////////////////////////////////////////////////////

  //j %SyncObjectIn

  public static void sys_SyncObjectIn(Database conn, SyncSet a0, Integer a1, ObjectHandleHolder a2) throws CacheException {
      // Position 3 holds an object reference rather than a plain value, so it needs its own
      // encoding below.
      Dataholder[] dIn = new Dataholder[3];
      int[] aIn = new int[1];
      dIn[0] = new Dataholder(a0);
      dIn[1] = new Dataholder(a1);
      ObjectHandle a2Value = a2.value;
      // The current oref is kept so the reply can be compared with it; 0 stands in only when the
      // holder is empty.
      int a2Oref = (a2Value == null) ? 0 : a2Value.getOref();
      // An empty holder still sends an OREF-typed Dataholder, so the argument keeps its object
      // type even when null.
      if (a2Value != null) dIn[2] = new Dataholder(Dataholder.OREF, a2Oref); else dIn[2] = new Dataholder(Dataholder.OREF, null);
      aIn[0] = 3;
      Dataholder[] dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", aIn, dIn, Database.RET_PRIM );
      // The object in dOut[1] is compared with the sent oref. If the holder sent oref 5 and 5
      // comes back, the caller's existing wrapper is kept; if 7 comes back, a new wrapper replaces
      // it; a null reply empties the holder.
      CacheObject a2Obj =dOut[1].getCacheObject();
      if (a2Obj != null) {
         // only replace the held object when the server returned a different one
         if (a2Obj.getOref() != a2Oref) a2.set((ObjectHandle)a2Obj.newJavaInstance());
      } else a2.set((ObjectHandle)null);
      // The holder is settled before the status is parsed, as in the other in/out methods.
      conn.parseStatus(dOut[0]);
  }
		
  /**
   * Same by-reference handling as the three-argument form; a3 is appended as a plain fourth value,
   * and aIn stays {3}.
   */
  public static void sys_SyncObjectIn(Database conn, SyncSet a0, Integer a1, ObjectHandleHolder a2, Integer a3) throws CacheException {
      Dataholder[] dIn = new Dataholder[4];
      int[] aIn = new int[1];
      dIn[0] = new Dataholder(a0);
      dIn[1] = new Dataholder(a1);
      ObjectHandle a2Value = a2.value;
      int a2Oref = (a2Value == null) ? 0 : a2Value.getOref();
      if (a2Value != null) dIn[2] = new Dataholder(Dataholder.OREF, a2Oref); else dIn[2] = new Dataholder(Dataholder.OREF, null);
      aIn[0] = 3;
      dIn[3] = new Dataholder(a3);
      Dataholder[] dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", aIn, dIn, Database.RET_PRIM );
      CacheObject a2Obj =dOut[1].getCacheObject();
      if (a2Obj != null) {
         // only replace the held object when the server returned a different one
         if (a2Obj.getOref() != a2Oref) a2.set((ObjectHandle)a2Obj.newJavaInstance());
      } else a2.set((ObjectHandle)null);
      conn.parseStatus(dOut[0]);
  }
		
  ////////////////////////////////////////////////////////////////////

  //j EventIsValid

  public static void EventIsValid(Database conn, String a0) throws CacheException {
      // Sends one string and checks only the returned status.
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(a0);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "EventIsValid", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  ////////////////////////////////////////////////////////////////////

  //j IDKEYExists

  public java.lang.Boolean IDKEYExists(StringHolder a0)			throws CacheException {
      // An instance method, so it runs on mInternal rather than through a connection and class
      // name. Its single argument is in/out at position 1.
      Dataholder[] dIn = new Dataholder[1];
      int[] aIn = new int[1];
      dIn[0] = Dataholder.create(a0.value);
      aIn[0] = 1;
      // The array result puts the Boolean in dOut[0] and a0's new string in dOut[1].
      Dataholder[] dOut = mInternal.runInstanceMethod("IDKEYExists", aIn, dIn, Database.RET_PRIM);
               a0.set(dOut[1].getString());
               return dOut[0].getBoolean();
      }
		
  ////////////////////////////////////////////////////////////////////

  //j SummaryClose

  public static void SummaryClose(Database conn, byte[] a0) throws CacheException {
      // Takes a raw byte array rather than a holder, so nothing comes back to the caller except
      // the status.
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(a0);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "SummaryClose", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  ////////////////////////////////////////////////////////////////////

  //j SummaryExecute

  public static void SummaryExecute(Database conn, ByteArrayHolder a0, String a1) throws CacheException {
      Dataholder[] dIn = new Dataholder[2];
      int[] aIn = new int[1];
      // a0 is an in/out byte array at position 1; its returned bytes replace the holder's value
      // before the status is parsed.
      dIn[0] = Dataholder.create(a0.value);
      aIn[0] = 1;
      // a1 is a plain string at position 2 and is not listed in aIn.
      dIn[1] = new Dataholder(a1);
      Dataholder[] dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "SummaryExecute", aIn, dIn, Database.RET_PRIM );
      a0.set(dOut[1].getBytes());
      conn.parseStatus(dOut[0]);
  }
		
  ////////////////////////////////////////////////////////////////////

  //j SummaryFetch

  public static void SummaryFetch(Database conn, ByteArrayHolder a0, SysListHolder a1) throws CacheException {
      Dataholder[] dIn = new Dataholder[2];
      int[] aIn = new int[2];
      // Both arguments are in/out, so aIn is {1,2}. dOut[1] carries the bytes and dOut[2] the
      // list, and each is read with the matching getter.
      dIn[0] = Dataholder.create(a0.value);
      aIn[0] = 1;
      dIn[1] = Dataholder.create(a1.value);
      aIn[1] = 2;
      Dataholder[] dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", aIn, dIn, Database.RET_PRIM );
      a0.set(dOut[1].getBytes());
      // The list holder is filled through getSList.
      a1.set(dOut[2].getSList());
      conn.parseStatus(dOut[0]);
  }
		
  /**
   * Adds an IntegerHolder at position 3, so dOut grows to four entries, with the status still in
   * dOut[0].
   */
  public static void SummaryFetch(Database conn, ByteArrayHolder a0, SysListHolder a1, IntegerHolder a2) throws CacheException {
      Dataholder[] dIn = new Dataholder[3];
      int[] aIn = new int[3];
      dIn[0] = Dataholder.create(a0.value);
      aIn[0] = 1;
      dIn[1] = Dataholder.create(a1.value);
      aIn[1] = 2;
      dIn[2] = Dataholder.create(a2.value);
      aIn[2] = 3;
      Dataholder[] dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", aIn, dIn, Database.RET_PRIM );
      a0.set(dOut[1].getBytes());
      a1.set(dOut[2].getSList());
      // All three holders are written before parseStatus runs.
      a2.set(dOut[3].getInteger());
      conn.parseStatus(dOut[0]);
  }
		
  ////////////////////////////////////////////////////////////////////

  //j TimeIsValid

  public static void TimeIsValid(Database conn, String a0) throws CacheException {
      // Same shape as EventIsValid, for the Time value.
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(a0);
      Dataholder dOut = ((SysDatabase) conn).runClassMethod(CACHE_CLASS_NAME, "TimeIsValid", dIn, Database.RET_PRIM );
      conn.parseStatus(dOut);
  }
		
  ////////////////////////////////////////////////////////////////////

  //j parentGetObjectId

  public String parentGetObjectId(Integer a0)			throws CacheException {
      // Instance call on mInternal with one Integer, returning the server's string.
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(a0);
      Dataholder dOut = mInternal.runInstanceMethod("parentGetObjectId", dIn, Database.RET_PRIM);
               return  dOut.getString();
      }
		
  ////////////////////////////////////////////////////////////////////

  //j parentSetObject

  public void parentSetObject(Oid a0)			throws CacheException {
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(a0);
      // Instance methods have no conn parameter, so the status goes to the inherited getDatabase()
      // for parsing.
      Dataholder dOut = mInternal.runInstanceMethod("parentSetObject", dIn, Database.RET_PRIM);
      getDatabase().parseStatus(dOut);
      }
		
  ////////////////////////////////////////////////////////////////////

  //j parentSetObjectId

  public void parentSetObjectId(String a0)			throws CacheException {
      Dataholder[] dIn = new Dataholder[1];
      dIn[0] = new Dataholder(a0);
      // Same status handling as parentSetObject, but with a string id.
      Dataholder dOut = mInternal.runInstanceMethod("parentSetObjectId", dIn, Database.RET_PRIM);
      getDatabase().parseStatus(dOut);
      }
		
  ////////////////////////////////////////////////////////////////////

  //j Extent

  public  static CacheQuery query_Extent(Database conn)
    throws CacheException {
    // The query name is the class name plus "_Extent", spelled out rather than built from
    // CACHE_CLASS_NAME.
    return new CacheQuery(conn, "%Dictionary.TriggerDefinition_Extent", 0, 0);
  }

  ////////////////////////////////////////////////////////////////////

  //j Summary

  public  static CacheQuery query_Summary(Database conn)
    throws CacheException {
    // Built the same way as query_Extent, with the "_Summary" query name and the numbers 1 and 2
    // instead of 0 and 0.
    return new CacheQuery(conn, "%Dictionary.TriggerDefinition_Summary", 1, 2);
  }

}

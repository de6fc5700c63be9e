/*
 * Exposes a server-side class, named by the string in CACHE_CLASS_NAME, as a Java object whose
 * data lives in the wrapped CacheObject held in the inherited mInternal field. Instance getters
 * and setters read and write that object's properties through getProperty and setProperty,
 * addressing each property by a static triple of integers plus its name. Static methods open,
 * delete and test records by Id or Oid. They also run the class's percent-prefixed server methods
 * by name through runClassMethod, packing arguments into Dataholder arrays and unpacking the
 * results. Every static entry point casts the given Database to SysDatabase, so any other Database
 * implementation fails with a ClassCastException.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

public class CompiledPropertyUDLText extends Persistent {

  /**
   * Single source of the server class name used by every static call, the Database constructor and
   * query_Extent; it is not final, so reassigning it would redirect all of them at once.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.CompiledPropertyUDLText";

  /**
   * Wraps an already obtained server object; nothing is created or opened here.
   */
  public CompiledPropertyUDLText(CacheObject m) throws CacheException {
    super(m);
  }

  /**
   * Asks the database to create a new object of the class named by CACHE_CLASS_NAME and wraps it;
   * the cast makes a non-SysDatabase argument fail before any object is made.
   */
  public CompiledPropertyUDLText(Database d) throws CacheException {
    super(((SysDatabase)d).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * Opens the stored object whose id is the Id's string form and returns the Java instance the
   * server object builds for itself, typed as RegisteredObject; callers cast further to this class
   * to reach its accessors.
   */
  public static RegisteredObject _open(Database d, Id id) throws CacheException {
    return ((com.selberix.classes.RegisteredObject) ((SysDatabase) d).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance());
  }

  /**
   * Same as the plain Id overload but forwards locktype to openCacheObject, so the lock taken on
   * open follows the caller's choice.
   */
  public static RegisteredObject _open(Database d, Id id, int locktype) throws CacheException {
    return ((com.selberix.classes.RegisteredObject) ((SysDatabase) d).openCacheObject(CACHE_CLASS_NAME, id.toString(), locktype).newJavaInstance());
  }

  /**
   * The Oid overloads pass the Oid's data from getData() rather than a string id, and otherwise
   * match the Id overloads.
   */
  public static RegisteredObject _open(Database d, Oid oid) throws CacheException {
    return ((com.selberix.classes.RegisteredObject) ((SysDatabase) d).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance());
  }

  public static RegisteredObject _open(Database d, Oid oid, int locktype) throws CacheException {
    return ((com.selberix.classes.RegisteredObject) ((SysDatabase) d).openCacheObject(CACHE_CLASS_NAME, oid.getData(), locktype).newJavaInstance());
  }

  /**
   * Deletes directly through the database by class name and Id, without opening the object first.
   */
  public static void delete(Database d, Id id) throws CacheException {
    ((SysDatabase) d).deleteObject(CACHE_CLASS_NAME, id);
  }

  public static void delete(Database d, Id id, int locktype) throws CacheException {
    ((SysDatabase) d).deleteObject(CACHE_CLASS_NAME, id, locktype);
  }

  /**
   * Underscore-named aliases that only forward to delete with the same arguments.
   */
  public static void _deleteId(Database d, Id id) throws CacheException {
    delete(d,id);
  }

  public static void _deleteId(Database d, Id id, int locktype) throws CacheException {
    delete(d,id,locktype);
  }

  /**
   * Existence check by Id; _existsId below boxes this primitive result into a Boolean.
   */
  public static boolean exists(Database d, Id id) throws CacheException {
    return ((SysDatabase) d).existsObject(CACHE_CLASS_NAME, id);
  }

  public static Boolean _existsId(Database d, Id id) throws CacheException {
    return new Boolean(exists(d,id));
  }

  public static String getCacheClassName() {
    return CACHE_CLASS_NAME;
  }

  @Override
  public CacheClass getCacheClass() throws CacheException {
    return mInternal.getCacheClass();
  }

  /**
   * Class-wide checks hand the server class name and this Java class to the inherited helper of
   * the same name.
   */
  public static void checkAllFieldsValid(Database d) throws CacheException {
    checkAllFieldsValid(d, CACHE_CLASS_NAME, CompiledPropertyUDLText.class);
  }

  /**
   * Unlike the Id overload, the Oid check goes through the inherited three-argument exists helper
   * instead of calling existsObject itself.
   */
  public static boolean exists(Database d, Oid oid) throws CacheException {
    return exists(d, oid, CACHE_CLASS_NAME);
  }

  public static void checkAllMethods(Database d) throws CacheException {
    checkAllMethods(d, CACHE_CLASS_NAME, CompiledPropertyUDLText.class);
  }

  /**
   * Each property has a static ii, jj, kk triple. Getters pass ii and jj, while setters and the
   * checkXValid methods also pass kk, so changing one number means changing it consistently for
   * all three uses. For Category ii and kk are both 3, but Content and parent below use different
   * ii and kk values, so the two are not interchangeable.
   */
  private static int ii_Category = 3;
  private static int jj_Category = 0;
  private static int kk_Category = 3;

  /**
   * Each checkXValid method hands the property name and its ii, jj, kk triple to the inherited
   * checkZobjValid; all of them follow this pattern.
   */
  public static void checkCategoryValid(Database d) throws CacheException {
    checkZobjValid(d, CACHE_CLASS_NAME, "Category", ii_Category, jj_Category, kk_Category);
  }

  /**
   * The fourth argument 0 is used by every scalar getter here, while the object-valued Content and
   * parent getters pass 1. The returned Dataholder is converted with the matching getString,
   * getBoolean or getInteger.
   */
  public String getCategory() throws CacheException {
    return (mInternal.getProperty(ii_Category, jj_Category, 0, "Category")).getString();
  }

  /**
   * Each setter boxes its argument in a new Dataholder and writes it with the full triple and flag
   * 0; a null argument goes into the Dataholder as is.
   */
  public void setCategory(String category) throws CacheException {
    Dataholder _db;
    _db = new Dataholder(category);
    mInternal.setProperty(ii_Category, jj_Category, kk_Category, 0, "Category", _db);
  }

  /**
   * Content has no setter: its value is reached only as a stream object through getContentIn and
   * getContentOut.
   */
  private static int ii_Content = 5;
  private static int jj_Content = 0;
  private static int kk_Content = 4;

  public static void checkContentValid(Database d) throws CacheException {
    checkZobjValid(d, CACHE_CLASS_NAME, "Content", ii_Content, jj_Content, kk_Content);
  }

  /**
   * Fetches the object held in Content and has the object's own database wrap it in a CacheReader;
   * getContentOut fetches the same object and wraps it in a writer instead.
   */
  public CacheReader getContentIn() throws CacheException {
    CacheObject stringObject = (mInternal.getProperty(ii_Content, jj_Content, 1, "Content")).getCacheObject();
    return mInternal.getDatabase().getReader(stringObject);
  }

  public CacheWriter getContentOut() throws CacheException {
    CacheObject streamObject = (CacheObject) (mInternal.getProperty(ii_Content, jj_Content, 1, "Content")).getCacheObject();
    return mInternal.getDatabase().getWriter(streamObject);
  }

  private static int ii_KeywordError = 6;
  private static int jj_KeywordError = 0;
  private static int kk_KeywordError = 6;

  public static void checkKeywordErrorValid(Database d) throws CacheException {
    checkZobjValid(d, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
  }

  /**
   * The Boolean wrapper comes straight from Dataholder.getBoolean, with no unboxing here.
   */
  public Boolean getKeywordError() throws CacheException {
    return (mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError")).getBoolean();
  }

  public void setKeywordError(Boolean keywordError) throws CacheException {
    Dataholder _db;
    _db = new Dataholder(keywordError);
    mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", _db);
  }

  private static int ii_KeywordModified = 7;
  private static int jj_KeywordModified = 0;
  private static int kk_KeywordModified = 7;

  public static void checkKeywordModifiedValid(Database d) throws CacheException {
    checkZobjValid(d, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
  }

  public Boolean getKeywordModified() throws CacheException {
    return (mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified")).getBoolean();
  }

  public void setKeywordModified(Boolean keywordModified) throws CacheException {
    Dataholder _db;
    _db = new Dataholder(keywordModified);
    mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", _db);
  }

  private static int ii_Name = 8;
  private static int jj_Name = 0;
  private static int kk_Name = 8;

  public static void checkNameValid(Database d) throws CacheException {
    checkZobjValid(d, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
  }

  public String getName() throws CacheException {
    return (mInternal.getProperty(ii_Name, jj_Name, 0, "Name")).getString();
  }

  public void setName(String name) throws CacheException {
    Dataholder _db;
    _db = new Dataholder(name);
    mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", _db);
  }

  private static int ii_Position = 9;
  private static int jj_Position = 0;
  private static int kk_Position = 9;

  public static void checkPositionValid(Database d) throws CacheException {
    checkZobjValid(d, CACHE_CLASS_NAME, "Position", ii_Position, jj_Position, kk_Position);
  }

  public String getPosition() throws CacheException {
    return (mInternal.getProperty(ii_Position, jj_Position, 0, "Position")).getString();
  }

  public void setPosition(String position) throws CacheException {
    Dataholder _db;
    _db = new Dataholder(position);
    mInternal.setProperty(ii_Position, jj_Position, kk_Position, 0, "Position", _db);
  }

  private static int ii_SequenceNumber = 10;
  private static int jj_SequenceNumber = 0;
  private static int kk_SequenceNumber = 10;

  public static void checkSequenceNumberValid(Database d) throws CacheException {
    checkZobjValid(d, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
  }

  /**
   * SequenceNumber and TextType are read with getInteger and written as Integer, so on the Java
   * side their values are limited to the int range.
   */
  public Integer getSequenceNumber() throws CacheException {
    return (mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber")).getInteger();
  }

  public void setSequenceNumber(Integer sequenceNumber) throws CacheException {
    Dataholder _db;
    _db = new Dataholder(sequenceNumber);
    mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", _db);
  }

  private static int ii_TextType = 11;
  private static int jj_TextType = 0;
  private static int kk_TextType = 11;

  public static void checkTextTypeValid(Database d) throws CacheException {
    checkZobjValid(d, CACHE_CLASS_NAME, "TextType", ii_TextType, jj_TextType, kk_TextType);
  }

  public Integer getTextType() throws CacheException {
    return (mInternal.getProperty(ii_TextType, jj_TextType, 0, "TextType")).getInteger();
  }

  public void setTextType(Integer textType) throws CacheException {
    Dataholder _db;
    _db = new Dataholder(textType);
    mInternal.setProperty(ii_TextType, jj_TextType, kk_TextType, 0, "TextType", _db);
  }

  /**
   * parent is the one reference property here: ii is 13 and kk is 12, and both its getter and
   * setter pass flag 1.
   */
  private static int ii_parent = 13;
  private static int jj_parent = 0;
  private static int kk_parent = 12;

  public static void checkparentValid(Database d) throws CacheException {
    checkZobjValid(d, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
  }

  /**
   * Reads the referenced object with flag 1 and builds its Java instance, cast to
   * CompiledProperty.
   */
  public com.selberix.classes.Dictionary.CompiledProperty getparent() throws CacheException {
    CacheObject tmpObject = (mInternal.getProperty(ii_parent, jj_parent, 1, "parent")).getCacheObject();
    // A missing reference comes back as a null CacheObject, which is returned as null instead of
    // calling newJavaInstance on it.
    if (tmpObject == null)
      return null;
     else
      return ((CompiledProperty) tmpObject.newJavaInstance());
  }

  /**
   * Stores the given CompiledProperty as the parent reference using flag 1, matching getparent.
   */
  public void setparent(CompiledProperty parent) throws CacheException {
    Dataholder _db;
    _db = new Dataholder(parent);
    mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", _db);
  }

  /**
   * Runs %BMEBuilt with indexName passed by reference. rcode lists the 1-based positions of
   * by-reference arguments, and the returned array holds the return value at index 0 followed by
   * the updated by-reference values.
   */
  public static Boolean sys_BMEBuilt(Database d, StringHolder indexName) throws CacheException {
    Dataholder r[] = new Dataholder[1];
    int rcode[] = new int[1];
    // 1 marks r[0], the first and only argument, as by reference.
    rcode[0] = 1;
    r[0] = Dataholder.create((((StringHolder) indexName).value));
    // This runClassMethod overload takes rcode and returns a new array that replaces r, so r[1]
    // can be read back even though r was created with one slot.
    r = ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", rcode, r, Database.RET_PRIM);
    ((StringHolder) indexName).set(r[1].getString());
    // The method's own result, r[0], is converted to Boolean after indexName has been updated from
    // r[1].
    return r[0].getBoolean();
  }

  /**
   * Void wrappers pass the returned status Dataholder to d.parseStatus instead of returning it;
   * %BuildIndices with no arguments and with an index list follow the same path.
   */
  public static void sys_BuildIndices(Database d) throws CacheException {
    Dataholder args[] = new Dataholder[0];
    d.parseStatus( ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM));
  }

  public static void sys_BuildIndices(Database d, SList pIndexList) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(pIndexList);
    d.parseStatus( ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM));
  }

  public static void sys_CheckUnique(Database d) throws CacheException {
    Dataholder args[] = new Dataholder[0];
    d.parseStatus( ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM));
  }

  public static void sys_CheckUnique(Database d, SList pIndexList) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(pIndexList);
    d.parseStatus( ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM));
  }

  /**
   * Value-returning wrappers skip parseStatus and convert the result directly, so %ClassName
   * yields a String from its one Boolean argument.
   */
  public static String sys_ClassName(Database d, Boolean pFullName) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(pFullName);
    return ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM).getString();
  }

  public static void sys_Delete(Database d) throws CacheException {
    Dataholder args[] = new Dataholder[0];
    d.parseStatus( ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
  }

  /**
   * %Delete is called with zero, one or two arguments; each overload sizes args exactly to what it
   * passes.
   */
  public static void sys_Delete(Database d, Oid oid) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(oid);
    d.parseStatus( ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
  }

  public static void sys_Delete(Database d, Oid oid, Integer concurrency) throws CacheException {
    Dataholder args[] = new Dataholder[2];
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(concurrency);
    d.parseStatus( ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
  }

  /**
   * concurrency is passed by value at position 1, while qHandle and fetchArgs are passed by
   * reference at positions 2 and 3, as recorded in rcode.
   */
  public static void sys_DeleteExtent(Database d, Integer concurrency, StringHolder qHandle, StringHolder fetchArgs) throws CacheException {
    Dataholder r[] = new Dataholder[3];
    int rcode[] = new int[2];
    r[0] = new Dataholder(concurrency);
    r[1] = Dataholder.create((((StringHolder) qHandle).value));
    rcode[0] = 2;
    r[2] = Dataholder.create((((StringHolder) fetchArgs).value));
    rcode[1] = 3;
    // After the call r[0] is the status, and r[1] and r[2] are the updated qHandle and fetchArgs
    // in the order rcode listed them: rcode {2, 3} maps position 2 to r[1] and position 3 to r[2].
    r = ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", rcode, r, Database.RET_PRIM);
    ((StringHolder) qHandle).set(r[1].getString());
    ((StringHolder) fetchArgs).set(r[2].getString());
    // The status is parsed only after both holders have been updated, so their new values are
    // already set when parseStatus runs.
    d.parseStatus( r[0]);
  }

  /**
   * Takes the id as a plain String and runs the server method %DeleteId, unlike the static delete
   * above, which takes an Id and calls deleteObject.
   */
  public static void sys_DeleteId(Database d, String id) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(id);
    d.parseStatus( ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM));
  }

  public static void sys_DeleteId(Database d, String id, Integer concurrency) throws CacheException {
    Dataholder args[] = new Dataholder[2];
    args[0] = new Dataholder(id);
    args[1] = new Dataholder(concurrency);
    d.parseStatus( ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM));
  }

  /**
   * A second route alongside exists(Database, Oid): it runs the server method %Exists and returns
   * its result as a Boolean.
   */
  public static Boolean sys_Exists(Database d, Oid oid) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(oid);
    return ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, Database.RET_PRIM).getBoolean();
  }

  public static Boolean sys_ExistsId(Database d, String id) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(id);
    return ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, Database.RET_PRIM).getBoolean();
  }

  /**
   * %Extends and %IsA return Integer, read with getInteger, rather than Boolean.
   */
  public static Integer sys_Extends(Database d, String classname) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(classname);
    return ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, Database.RET_PRIM).getInteger();
  }

  public static String sys_GetParameter(Database d) throws CacheException {
    Dataholder args[] = new Dataholder[0];
    return ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
  }

  /**
   * The no-argument overload sends an empty args array, so the server method receives no parameter
   * rather than a null one.
   */
  public static String sys_GetParameter(Database d, String parameter) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(parameter);
    return ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
  }

  public static Integer sys_IsA(Database d, String classname) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(classname);
    return ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, Database.RET_PRIM).getInteger();
  }

  public static void sys_KillExtent(Database d) throws CacheException {
    Dataholder args[] = new Dataholder[0];
    d.parseStatus( ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, Database.RET_PRIM));
  }

  public static String sys_PackageName(Database d) throws CacheException {
    Dataholder args[] = new Dataholder[0];
    return ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, Database.RET_PRIM).getString();
  }

  public static void sys_PurgeIndices(Database d) throws CacheException {
    Dataholder args[] = new Dataholder[0];
    d.parseStatus( ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM));
  }

  public static void sys_PurgeIndices(Database d, SList pIndexList) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(pIndexList);
    d.parseStatus( ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM));
  }

  public static void sys_SortBegin(Database d) throws CacheException {
    Dataholder args[] = new Dataholder[0];
    d.parseStatus( ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));
  }

  public static void sys_SortBegin(Database d, SList pIndexList) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(pIndexList);
    d.parseStatus( ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));
  }

  /**
   * The pSHARDNUM overloads of %SortBegin and %SortEnd pass it as the second argument, after the
   * index list.
   */
  public static void sys_SortBegin(Database d, SList pIndexList, Integer pSHARDNUM) throws CacheException {
    Dataholder args[] = new Dataholder[2];
    args[0] = new Dataholder(pIndexList);
    args[1] = new Dataholder(pSHARDNUM);
    d.parseStatus( ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));
  }

  public static void sys_SortEnd(Database d) throws CacheException {
    Dataholder args[] = new Dataholder[0];
    d.parseStatus( ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));
  }

  public static void sys_SortEnd(Database d, SList pIndexList) throws CacheException {
    Dataholder args[] = new Dataholder[1];
    args[0] = new Dataholder(pIndexList);
    d.parseStatus( ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));
  }

  public static void sys_SortEnd(Database d, SList pIndexList, Integer pSHARDNUM) throws CacheException {
    Dataholder args[] = new Dataholder[2];
    args[0] = new Dataholder(pIndexList);
    args[1] = new Dataholder(pSHARDNUM);
    d.parseStatus( ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));
  }

  /**
   * Builds a query named by joining the class name, an underscore and Extent; the two trailing
   * zeros go to the CacheQuery constructor unchanged.
   */
  public static CacheQuery query_Extent(Database d) throws CacheException {
    return new com.selberix.objects.CacheQuery(d, CACHE_CLASS_NAME + "_" + "Extent", 0, 0);
  }

}

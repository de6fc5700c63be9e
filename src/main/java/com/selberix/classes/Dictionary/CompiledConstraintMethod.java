/*
 * Wraps one stored object of the server class %Dictionary.CompiledConstraintMethod as a Java
 * object, and every property read, property write and class method is forwarded to the server. A
 * wrapper is built either around an existing CacheObject or around a new one requested from the
 * database, and the static _open overloads return wrappers for stored objects looked up by Id or
 * Oid. Each property is addressed by a trio of static ints plus its server-side name. Getters pass
 * only the first two ints, setters pass all three, and the static check method for that property
 * hands all three to the inherited checkZobjValid. The sys_ methods pack their arguments into
 * Dataholder arrays and call runClassMethod by method name. They then either convert the single
 * result or pass it to parseStatus; by-reference arguments are copied back from an array result.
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

/**
 * Declares no instance fields of its own, so all object state lives in the inherited mInternal.
 * Every getter goes back through mInternal rather than reading a Java-side copy.
 */
public class CompiledConstraintMethod extends Persistent {

  /**
   * Server class name passed as the first argument to every open, delete, exists, check and
   * runClassMethod call in this class. The extent query at the end spells the same name inside its
   * own literal instead of reading this field, so a rename has to change both places.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.CompiledConstraintMethod";
  
  /**
   * Wraps an object the caller already holds; nothing is fetched or created here, and the given
   * CacheObject goes straight to the Persistent constructor.
   */
  public CompiledConstraintMethod(CacheObject cacheObject) throws CacheException {
    super(cacheObject);
  }
  
    /**
     * Asks the database for a new object of CACHE_CLASS_NAME and wraps it. The cast means a
     * Database that is not a SysDatabase fails with ClassCastException before any server call is
     * made.
     */
    public CompiledConstraintMethod(Database database) throws CacheException {
    super(((SysDatabase) database).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * Opens the stored object whose key is id.toString() and returns the wrapper that
   * newJavaInstance builds. The result is typed only as RegisteredObject, so callers must cast it
   * to CompiledConstraintMethod themselves.
   */
  public static RegisteredObject _open(Database database, Id id) throws CacheException {
    return (RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance();
  }

  /**
   * Same lookup as the two-argument Id overload, except that lockTimeout is forwarded unchanged to
   * openCacheObject, which decides what the number means.
   */
  public static RegisteredObject _open(Database database, Id id, int lockTimeout) throws CacheException {
    return (RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, id.toString(), lockTimeout).newJavaInstance();
  }

  /**
   * Oid form: the key handed to openCacheObject is oid.getData() rather than a string built from
   * an Id.
   */
  public static RegisteredObject _open(Database database, Oid oid) throws CacheException {
    return (RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
  }

  /**
   * Oid form that also forwards lockTimeout; otherwise identical to the two-argument Oid overload.
   */
  public static RegisteredObject _open(Database database, Oid oid, int lockTimeout) throws CacheException {
    return (RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, oid.getData(), lockTimeout).newJavaInstance();
  }

  /**
   * Removes the stored object by Id through SysDatabase.deleteObject directly, without opening a
   * wrapper first.
   */
  public static void delete(Database database, Id id) throws CacheException {
    ((SysDatabase) database).deleteObject(CACHE_CLASS_NAME, id);
  }

  /**
   * Timeout-bearing delete; the three-argument _deleteId ends up here.
   */
  public static void delete(Database database, Id id, int lockTimeout) throws CacheException {
    ((SysDatabase) database).deleteObject(CACHE_CLASS_NAME, id, lockTimeout);
  }

  /**
   * Only delegates to delete(database, id), so the two names always behave the same; change delete
   * and this follows.
   */
  public static void _deleteId(Database database, Id id) throws CacheException {
    delete(database, id);
  }

  /**
   * Delegates to the timeout form of delete in the same way.
   */
  public static void _deleteId(Database database, Id id, int lockTimeout) throws CacheException {
    delete(database, id, lockTimeout);
  }

  /**
   * Answers from SysDatabase.existsObject for the Id key and returns the primitive result
   * unchanged.
   */
  public static boolean exists(Database database, Id id) throws CacheException {
    return ((SysDatabase) database).existsObject(CACHE_CLASS_NAME, id);
  }

  /**
   * Boxes the primitive from exists(database, id). Because the source is a primitive boolean, the
   * returned Boolean is never null.
   */
  public static Boolean _existsId(Database database, Id id) throws CacheException {
        return new Boolean(exists(database, id)); 
  }

  /**
   * Static access to the server class name, usable without an instance or a database.
   */
  public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
  }

  /**
   * Instance form: the class metadata comes from mInternal, that is, from the wrapped object,
   * rather than being looked up by the static name.
   */
  public CacheClass getCacheClass() throws CacheException{
        return mInternal.getCacheClass();
  }


  /**
   * Calls the inherited three-argument checkAllFieldsValid with this class's server name and Java
   * class, so callers need to pass only the database.
   */
  public static void checkAllFieldsValid(Database database) throws CacheException {
    checkAllFieldsValid(database, CACHE_CLASS_NAME, CompiledConstraintMethod.class);
  }

  /**
   * Oid overload of exists. Unlike the Id overload, it goes through an inherited three-argument
   * helper instead of calling existsObject here.
   */
  public static boolean exists(Database database, Oid oid) throws CacheException {
   return exists(database, oid, CACHE_CLASS_NAME);
  }

  /**
   * Same delegation pattern as checkAllFieldsValid, with the server name and
   * CompiledConstraintMethod.class supplied for the inherited method check.
   */
  public static void checkAllMethods(Database database) throws CacheException {
    checkAllMethods(database, CACHE_CLASS_NAME, CompiledConstraintMethod.class);
  }

  // property Abstract

  private static int ii_Abstract = 3;
  /**
   * Abstract is addressed as 3, 0, 3. getAbstract uses only the first two numbers, while
   * setAbstract and checkAbstractValid use all three, so changing one value here changes what the
   * server is asked for by some of these calls but not others.
   */
  private static int jj_Abstract = 0;
  /**
   * Third index of the trio; getAbstract never passes it, and setAbstract puts it ahead of the
   * constant 0.
   */
  private static int kk_Abstract = 3;

  /**
   * Hands the server name "Abstract" and the same three indices the accessors use to the inherited
   * checkZobjValid, so whatever that check compares is exactly what getAbstract and setAbstract
   * rely on.
   */
  public  static void checkAbstractValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "Abstract", ii_Abstract, jj_Abstract, kk_Abstract);
  }


  /**
   * Reads through mInternal and converts with getBoolean. The third argument, 0, is the constant
   * every scalar getter in this class passes; the object-valued properties Implementation,
   * RuntimeImplementation and parent pass 1 instead.
   */
  public  Boolean getAbstract() throws CacheException {
    return mInternal.getProperty(ii_Abstract, jj_Abstract, 0, "Abstract").getBoolean();
  }

  /**
   * The Boolean is wrapped as given, null included, in a new Dataholder. setProperty then receives
   * all three indices followed by the scalar flag 0.
   */
  public  void setAbstract(Boolean value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_Abstract, jj_Abstract, kk_Abstract, 0, "Abstract", dataholder);
  }

  // property ClassMethod

  private static int ii_ClassMethod = 4;
  /**
   * ClassMethod is addressed as 4, 0, 4. From Abstract onward the first and third indices rise by
   * one per property, and the second stays 0 throughout the class.
   */
  private static int jj_ClassMethod = 0;
  private static int kk_ClassMethod = 4;

  public  static void checkClassMethodValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "ClassMethod", ii_ClassMethod, jj_ClassMethod, kk_ClassMethod);
  }


  /**
   * Boolean property; its read path is the same as Abstract's apart from the indices and the name
   * "ClassMethod".
   */
  public  Boolean getClassMethod() throws CacheException {
    return mInternal.getProperty(ii_ClassMethod, jj_ClassMethod, 0, "ClassMethod").getBoolean();
  }

  /**
   * Writes the Boolean through a fresh Dataholder. Each call builds its own holder, so nothing is
   * shared between writes.
   */
  public  void setClassMethod(Boolean value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_ClassMethod, jj_ClassMethod, kk_ClassMethod, 0, "ClassMethod", dataholder);
  }

  // property ClientName

  private static int ii_ClientName = 5;
  /**
   * ClientName is addressed as 5, 0, 5.
   */
  private static int jj_ClientName = 0;
  private static int kk_ClientName = 5;

  public  static void checkClientNameValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "ClientName", ii_ClientName, jj_ClientName, kk_ClientName);
  }


  /**
   * String property, converted with getString on the holder that getProperty returns.
   */
  public  String getClientName() throws CacheException {
    return mInternal.getProperty(ii_ClientName, jj_ClientName, 0, "ClientName").getString();
  }

  /**
   * The String goes into the Dataholder unchanged; no trimming or validation happens on the Java
   * side.
   */
  public  void setClientName(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_ClientName, jj_ClientName, kk_ClientName, 0, "ClientName", dataholder);
  }

  // property CodeMode

  private static int ii_CodeMode = 6;
  /**
   * CodeMode is addressed as 6, 0, 6.
   */
  private static int jj_CodeMode = 0;
  private static int kk_CodeMode = 6;

  public  static void checkCodeModeValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "CodeMode", ii_CodeMode, jj_CodeMode, kk_CodeMode);
  }


  /**
   * Returns CodeMode as free text; the Java side puts no restriction on which values can come
   * back.
   */
  public  String getCodeMode() throws CacheException {
    return mInternal.getProperty(ii_CodeMode, jj_CodeMode, 0, "CodeMode").getString();
  }

  /**
   * Stores the text as given; any check of allowed CodeMode values is not made in this class.
   */
  public  void setCodeMode(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_CodeMode, jj_CodeMode, kk_CodeMode, 0, "CodeMode", dataholder);
  }

  // property CompilerGenerated

  private static int ii_CompilerGenerated = 7;
  /**
   * CompilerGenerated is addressed as 7, 0, 7.
   */
  private static int jj_CompilerGenerated = 0;
  private static int kk_CompilerGenerated = 7;

  public  static void checkCompilerGeneratedValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "CompilerGenerated", ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated);
  }


  /**
   * Boolean flag read with getBoolean.
   */
  public  Boolean getCompilerGenerated() throws CacheException {
    return mInternal.getProperty(ii_CompilerGenerated, jj_CompilerGenerated, 0, "CompilerGenerated").getBoolean();
  }

  public  void setCompilerGenerated(Boolean value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated, 0, "CompilerGenerated", dataholder);
  }

  // property DefaultArgs

  private static int ii_DefaultArgs = 8;
  /**
   * DefaultArgs is addressed as 8, 0, 8.
   */
  private static int jj_DefaultArgs = 0;
  private static int kk_DefaultArgs = 8;

  public  static void checkDefaultArgsValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "DefaultArgs", ii_DefaultArgs, jj_DefaultArgs, kk_DefaultArgs);
  }


  /**
   * Returns DefaultArgs as a single String; nothing on the Java side splits it into separate
   * arguments.
   */
  public  String getDefaultArgs() throws CacheException {
    return mInternal.getProperty(ii_DefaultArgs, jj_DefaultArgs, 0, "DefaultArgs").getString();
  }

  public  void setDefaultArgs(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_DefaultArgs, jj_DefaultArgs, kk_DefaultArgs, 0, "DefaultArgs", dataholder);
  }

  // property Description

  private static int ii_Description = 9;
  /**
   * Description is addressed as 9, 0, 9.
   */
  private static int jj_Description = 0;
  private static int kk_Description = 9;

  public  static void checkDescriptionValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
  }


  /**
   * Plain text read through getString.
   */
  public  String getDescription() throws CacheException {
    return mInternal.getProperty(ii_Description, jj_Description, 0, "Description").getString();
  }

  public  void setDescription(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dataholder);
  }

  // property Final

  private static int ii_Final = 10;
  /**
   * Final is addressed as 10, 0, 10.
   */
  private static int jj_Final = 0;
  private static int kk_Final = 10;

  public  static void checkFinalValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final);
  }


  /**
   * Boolean flag; the server name "Final" is passed alongside the indices on every call.
   */
  public  Boolean getFinal() throws CacheException {
    return mInternal.getProperty(ii_Final, jj_Final, 0, "Final").getBoolean();
  }

  public  void setFinal(Boolean value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", dataholder);
  }

  // property FormalSpec

  private static int ii_FormalSpec = 11;
  /**
   * FormalSpec is addressed as 11, 0, 11.
   */
  private static int jj_FormalSpec = 0;
  private static int kk_FormalSpec = 11;

  public  static void checkFormalSpecValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "FormalSpec", ii_FormalSpec, jj_FormalSpec, kk_FormalSpec);
  }


  /**
   * The raw specification text; the separate FormalSpecParsed property is read and written
   * independently, so setting one does not update the other from this class.
   */
  public  String getFormalSpec() throws CacheException {
    return mInternal.getProperty(ii_FormalSpec, jj_FormalSpec, 0, "FormalSpec").getString();
  }

  public  void setFormalSpec(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_FormalSpec, jj_FormalSpec, kk_FormalSpec, 0, "FormalSpec", dataholder);
  }

  // property FormalSpecParsed

  private static int ii_FormalSpecParsed = 12;
  /**
   * FormalSpecParsed is addressed as 12, 0, 12.
   */
  private static int jj_FormalSpecParsed = 0;
  private static int kk_FormalSpecParsed = 12;

  public  static void checkFormalSpecParsedValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "FormalSpecParsed", ii_FormalSpecParsed, jj_FormalSpecParsed, kk_FormalSpecParsed);
  }


  /**
   * String read through getString.
   */
  public  String getFormalSpecParsed() throws CacheException {
    return mInternal.getProperty(ii_FormalSpecParsed, jj_FormalSpecParsed, 0, "FormalSpecParsed").getString();
  }

  /**
   * Writes the text as given; it is not derived from FormalSpec here.
   */
  public  void setFormalSpecParsed(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_FormalSpecParsed, jj_FormalSpecParsed, kk_FormalSpecParsed, 0, "FormalSpecParsed", dataholder);
  }

  // property FormalType

  private static int ii_FormalType = 13;
  /**
   * FormalType is addressed as 13, 0, 13.
   */
  private static int jj_FormalType = 0;
  private static int kk_FormalType = 13;

  public  static void checkFormalTypeValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "FormalType", ii_FormalType, jj_FormalType, kk_FormalType);
  }


  /**
   * String read through getString.
   */
  public  String getFormalType() throws CacheException {
    return mInternal.getProperty(ii_FormalType, jj_FormalType, 0, "FormalType").getString();
  }

  public  void setFormalType(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_FormalType, jj_FormalType, kk_FormalType, 0, "FormalType", dataholder);
  }

  // property GenerateAfter

  private static int ii_GenerateAfter = 14;
  /**
   * GenerateAfter is addressed as 14, 0, 14.
   */
  private static int jj_GenerateAfter = 0;
  private static int kk_GenerateAfter = 14;

  public  static void checkGenerateAfterValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "GenerateAfter", ii_GenerateAfter, jj_GenerateAfter, kk_GenerateAfter);
  }


  /**
   * Returns the stored text as a single String.
   */
  public  String getGenerateAfter() throws CacheException {
    return mInternal.getProperty(ii_GenerateAfter, jj_GenerateAfter, 0, "GenerateAfter").getString();
  }

  public  void setGenerateAfter(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_GenerateAfter, jj_GenerateAfter, kk_GenerateAfter, 0, "GenerateAfter", dataholder);
  }

  // property _Id

  private static int ii__Id = 15;
  /**
   * The Id property is addressed as 15, 0, 15, which is the last trio before the first and third
   * indices diverge at Implementation.
   */
  private static int jj__Id = 0;
  private static int kk__Id = 15;

  /**
   * The Java names carry a leading underscore, but "Id" is the server name sent here, just as in
   * get_Id and set_Id.
   */
  public  static void check_IdValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "Id", ii__Id, jj__Id, kk__Id);
  }


  /**
   * Integer property converted with getInteger; the name passed to getProperty is "Id", not "_Id".
   */
  public  Integer get_Id() throws CacheException {
    return mInternal.getProperty(ii__Id, jj__Id, 0, "Id").getInteger();
  }

  /**
   * Wraps the Integer, null included, and writes it under the server name "Id".
   */
  public  void set_Id(Integer value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii__Id, jj__Id, kk__Id, 0, "Id", dataholder);
  }

  // property Implementation

  private static int ii_Implementation = 17;
  /**
   * Implementation breaks the matching pattern: the first index is 17 while the third is 16. The
   * getters use 17, and checkImplementationValid passes both numbers.
   */
  private static int jj_Implementation = 0;
  /**
   * Third index 16, passed only by checkImplementationValid, because this property has no setter
   * in this class.
   */
  private static int kk_Implementation = 16;

  /**
   * Validates the 17, 0, 16 trio under the name "Implementation".
   */
  public  static void checkImplementationValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "Implementation", ii_Implementation, jj_Implementation, kk_Implementation);
  }


  /**
   * Fetches the property with 1 where scalar getters pass 0, takes the CacheObject out of the
   * result and asks the database for a reader over it. Each call fetches the property again rather
   * than reusing an earlier object.
   */
  public  CacheReader getImplementationIn() throws CacheException {
    CacheObject cacheObj = mInternal.getProperty(ii_Implementation, jj_Implementation, 1, "Implementation").getCacheObject();
    return mInternal.getDatabase().getReader(cacheObj);
  }

  /**
   * Same fetch as getImplementationIn, but it returns a writer. Content reaches the property only
   * through a writer like this, since there is no setImplementation.
   */
  public  CacheWriter getImplementationOut() throws CacheException {
    CacheObject cacheObj = mInternal.getProperty(ii_Implementation, jj_Implementation, 1, "Implementation").getCacheObject();
    return mInternal.getDatabase().getWriter(cacheObj);
  }

  // property InheritedId

  private static int ii_InheritedId = 18;
  /**
   * InheritedId is addressed as 18, 0, 18. After the split at Implementation, the first and third
   * indices match again.
   */
  private static int jj_InheritedId = 0;
  private static int kk_InheritedId = 18;

  public  static void checkInheritedIdValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "InheritedId", ii_InheritedId, jj_InheritedId, kk_InheritedId);
  }


  /**
   * Boolean flag read with getBoolean.
   */
  public  Boolean getInheritedId() throws CacheException {
    return mInternal.getProperty(ii_InheritedId, jj_InheritedId, 0, "InheritedId").getBoolean();
  }

  public  void setInheritedId(Boolean value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_InheritedId, jj_InheritedId, kk_InheritedId, 0, "InheritedId", dataholder);
  }

  // property KeywordError

  private static int ii_KeywordError = 19;
  /**
   * KeywordError is addressed as 19, 0, 19.
   */
  private static int jj_KeywordError = 0;
  private static int kk_KeywordError = 19;

  public  static void checkKeywordErrorValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
  }


  /**
   * Boolean flag read with getBoolean.
   */
  public  Boolean getKeywordError() throws CacheException {
    return mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError").getBoolean();
  }

  public  void setKeywordError(Boolean value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", dataholder);
  }

  // property KeywordModified

  private static int ii_KeywordModified = 20;
  /**
   * KeywordModified is addressed as 20, 0, 20.
   */
  private static int jj_KeywordModified = 0;
  private static int kk_KeywordModified = 20;

  public  static void checkKeywordModifiedValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
  }


  /**
   * Boolean flag; it is read and written independently of KeywordError.
   */
  public  Boolean getKeywordModified() throws CacheException {
    return mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified").getBoolean();
  }

  public  void setKeywordModified(Boolean value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", dataholder);
  }

  // property Label

  private static int ii_Label = 21;
  /**
   * Label is addressed as 21, 0, 21.
   */
  private static int jj_Label = 0;
  private static int kk_Label = 21;

  public  static void checkLabelValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "Label", ii_Label, jj_Label, kk_Label);
  }


  /**
   * String read through getString; it is a separate property from RtnLabel further down.
   */
  public  String getLabel() throws CacheException {
    return mInternal.getProperty(ii_Label, jj_Label, 0, "Label").getString();
  }

  public  void setLabel(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_Label, jj_Label, kk_Label, 0, "Label", dataholder);
  }

  // property Language

  private static int ii_Language = 22;
  /**
   * Language is addressed as 22, 0, 22.
   */
  private static int jj_Language = 0;
  private static int kk_Language = 22;

  public  static void checkLanguageValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "Language", ii_Language, jj_Language, kk_Language);
  }


  /**
   * Returns the Language text; RuntimeLanguage is a separate property with its own indices.
   */
  public  String getLanguage() throws CacheException {
    return mInternal.getProperty(ii_Language, jj_Language, 0, "Language").getString();
  }

  public  void setLanguage(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_Language, jj_Language, kk_Language, 0, "Language", dataholder);
  }

  // property Name

  private static int ii_Name = 23;
  /**
   * Name is addressed as 23, 0, 23.
   */
  private static int jj_Name = 0;
  private static int kk_Name = 23;

  public  static void checkNameValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
  }


  /**
   * String read through getString; OriginalName and SqlName are separate properties that this
   * getter does not consult.
   */
  public  String getName() throws CacheException {
    return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
  }

  /**
   * Writes only Name; OriginalName and SqlName are left as they are.
   */
  public  void setName(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dataholder);
  }

  // property NoContext

  private static int ii_NoContext = 24;
  /**
   * NoContext is addressed as 24, 0, 24.
   */
  private static int jj_NoContext = 0;
  private static int kk_NoContext = 24;

  public  static void checkNoContextValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "NoContext", ii_NoContext, jj_NoContext, kk_NoContext);
  }


  /**
   * Boolean flag read with getBoolean.
   */
  public  Boolean getNoContext() throws CacheException {
    return mInternal.getProperty(ii_NoContext, jj_NoContext, 0, "NoContext").getBoolean();
  }

  public  void setNoContext(Boolean value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_NoContext, jj_NoContext, kk_NoContext, 0, "NoContext", dataholder);
  }

  // property NotForProperty

  private static int ii_NotForProperty = 25;
  /**
   * NotForProperty is addressed as 25, 0, 25.
   */
  private static int jj_NotForProperty = 0;
  private static int kk_NotForProperty = 25;

  public  static void checkNotForPropertyValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "NotForProperty", ii_NotForProperty, jj_NotForProperty, kk_NotForProperty);
  }


  /**
   * Boolean flag read with getBoolean.
   */
  public  Boolean getNotForProperty() throws CacheException {
    return mInternal.getProperty(ii_NotForProperty, jj_NotForProperty, 0, "NotForProperty").getBoolean();
  }

  public  void setNotForProperty(Boolean value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_NotForProperty, jj_NotForProperty, kk_NotForProperty, 0, "NotForProperty", dataholder);
  }

  // property NotInheritable

  private static int ii_NotInheritable = 26;
  /**
   * NotInheritable is addressed as 26, 0, 26.
   */
  private static int jj_NotInheritable = 0;
  private static int kk_NotInheritable = 26;

  public  static void checkNotInheritableValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "NotInheritable", ii_NotInheritable, jj_NotInheritable, kk_NotInheritable);
  }


  /**
   * Boolean flag read with getBoolean.
   */
  public  Boolean getNotInheritable() throws CacheException {
    return mInternal.getProperty(ii_NotInheritable, jj_NotInheritable, 0, "NotInheritable").getBoolean();
  }

  public  void setNotInheritable(Boolean value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_NotInheritable, jj_NotInheritable, kk_NotInheritable, 0, "NotInheritable", dataholder);
  }

  // property OptimizedMAC

  private static int ii_OptimizedMAC = 27;
  /**
   * OptimizedMAC is addressed as 27, 0, 27.
   */
  private static int jj_OptimizedMAC = 0;
  private static int kk_OptimizedMAC = 27;

  public  static void checkOptimizedMACValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "OptimizedMAC", ii_OptimizedMAC, jj_OptimizedMAC, kk_OptimizedMAC);
  }


  /**
   * Returned as text through getString, not as a Boolean.
   */
  public  String getOptimizedMAC() throws CacheException {
    return mInternal.getProperty(ii_OptimizedMAC, jj_OptimizedMAC, 0, "OptimizedMAC").getString();
  }

  public  void setOptimizedMAC(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_OptimizedMAC, jj_OptimizedMAC, kk_OptimizedMAC, 0, "OptimizedMAC", dataholder);
  }

  // property OptimizedRun

  private static int ii_OptimizedRun = 28;
  /**
   * OptimizedRun is addressed as 28, 0, 28.
   */
  private static int jj_OptimizedRun = 0;
  private static int kk_OptimizedRun = 28;

  public  static void checkOptimizedRunValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "OptimizedRun", ii_OptimizedRun, jj_OptimizedRun, kk_OptimizedRun);
  }


  /**
   * Also text-typed, like OptimizedMAC.
   */
  public  String getOptimizedRun() throws CacheException {
    return mInternal.getProperty(ii_OptimizedRun, jj_OptimizedRun, 0, "OptimizedRun").getString();
  }

  public  void setOptimizedRun(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_OptimizedRun, jj_OptimizedRun, kk_OptimizedRun, 0, "OptimizedRun", dataholder);
  }

  // property Origin

  private static int ii_Origin = 29;
  /**
   * Origin is addressed as 29, 0, 29.
   */
  private static int jj_Origin = 0;
  private static int kk_Origin = 29;

  public  static void checkOriginValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "Origin", ii_Origin, jj_Origin, kk_Origin);
  }


  /**
   * String read through getString.
   */
  public  String getOrigin() throws CacheException {
    return mInternal.getProperty(ii_Origin, jj_Origin, 0, "Origin").getString();
  }

  public  void setOrigin(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_Origin, jj_Origin, kk_Origin, 0, "Origin", dataholder);
  }

  // property OriginalName

  private static int ii_OriginalName = 30;
  /**
   * OriginalName is addressed as 30, 0, 30.
   */
  private static int jj_OriginalName = 0;
  private static int kk_OriginalName = 30;

  public  static void checkOriginalNameValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "OriginalName", ii_OriginalName, jj_OriginalName, kk_OriginalName);
  }


  /**
   * String read through getString.
   */
  public  String getOriginalName() throws CacheException {
    return mInternal.getProperty(ii_OriginalName, jj_OriginalName, 0, "OriginalName").getString();
  }

  public  void setOriginalName(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_OriginalName, jj_OriginalName, kk_OriginalName, 0, "OriginalName", dataholder);
  }

  // property PlaceAfter

  private static int ii_PlaceAfter = 31;
  /**
   * PlaceAfter is addressed as 31, 0, 31.
   */
  private static int jj_PlaceAfter = 0;
  private static int kk_PlaceAfter = 31;

  public  static void checkPlaceAfterValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "PlaceAfter", ii_PlaceAfter, jj_PlaceAfter, kk_PlaceAfter);
  }


  /**
   * String read through getString.
   */
  public  String getPlaceAfter() throws CacheException {
    return mInternal.getProperty(ii_PlaceAfter, jj_PlaceAfter, 0, "PlaceAfter").getString();
  }

  public  void setPlaceAfter(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_PlaceAfter, jj_PlaceAfter, kk_PlaceAfter, 0, "PlaceAfter", dataholder);
  }

  // property Private

  private static int ii_Private = 32;
  /**
   * Private is addressed as 32, 0, 32.
   */
  private static int jj_Private = 0;
  private static int kk_Private = 32;

  public  static void checkPrivateValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "Private", ii_Private, jj_Private, kk_Private);
  }


  /**
   * Boolean flag read with getBoolean.
   */
  public  Boolean getPrivate() throws CacheException {
    return mInternal.getProperty(ii_Private, jj_Private, 0, "Private").getBoolean();
  }

  public  void setPrivate(Boolean value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_Private, jj_Private, kk_Private, 0, "Private", dataholder);
  }

  // property ProcedureBlock

  private static int ii_ProcedureBlock = 33;
  /**
   * ProcedureBlock is addressed as 33, 0, 33.
   */
  private static int jj_ProcedureBlock = 0;
  private static int kk_ProcedureBlock = 33;

  public  static void checkProcedureBlockValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "ProcedureBlock", ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock);
  }


  /**
   * Typed as String rather than Boolean on the Java side, so callers get text back.
   */
  public  String getProcedureBlock() throws CacheException {
    return mInternal.getProperty(ii_ProcedureBlock, jj_ProcedureBlock, 0, "ProcedureBlock").getString();
  }

  public  void setProcedureBlock(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock, 0, "ProcedureBlock", dataholder);
  }

  // property PublicList

  private static int ii_PublicList = 34;
  /**
   * PublicList is addressed as 34, 0, 34.
   */
  private static int jj_PublicList = 0;
  private static int kk_PublicList = 34;

  public  static void checkPublicListValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "PublicList", ii_PublicList, jj_PublicList, kk_PublicList);
  }


  /**
   * Returned as one String; nothing in this class splits it into a list.
   */
  public  String getPublicList() throws CacheException {
    return mInternal.getProperty(ii_PublicList, jj_PublicList, 0, "PublicList").getString();
  }

  public  void setPublicList(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_PublicList, jj_PublicList, kk_PublicList, 0, "PublicList", dataholder);
  }

  // property ReturnType

  private static int ii_ReturnType = 35;
  /**
   * ReturnType is addressed as 35, 0, 35.
   */
  private static int jj_ReturnType = 0;
  private static int kk_ReturnType = 35;

  public  static void checkReturnTypeValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "ReturnType", ii_ReturnType, jj_ReturnType, kk_ReturnType);
  }


  /**
   * String read through getString; the related parameters are a separate property,
   * ReturnTypeParams.
   */
  public  String getReturnType() throws CacheException {
    return mInternal.getProperty(ii_ReturnType, jj_ReturnType, 0, "ReturnType").getString();
  }

  public  void setReturnType(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_ReturnType, jj_ReturnType, kk_ReturnType, 0, "ReturnType", dataholder);
  }

  // property ReturnTypeParams

  private static int ii_ReturnTypeParams = 36;
  /**
   * ReturnTypeParams is addressed as 36, 0, 36.
   */
  private static int jj_ReturnTypeParams = 0;
  private static int kk_ReturnTypeParams = 36;

  public  static void checkReturnTypeParamsValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "ReturnTypeParams", ii_ReturnTypeParams, jj_ReturnTypeParams, kk_ReturnTypeParams);
  }


  /**
   * String read through getString.
   */
  public  String getReturnTypeParams() throws CacheException {
    return mInternal.getProperty(ii_ReturnTypeParams, jj_ReturnTypeParams, 0, "ReturnTypeParams").getString();
  }

  public  void setReturnTypeParams(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_ReturnTypeParams, jj_ReturnTypeParams, kk_ReturnTypeParams, 0, "ReturnTypeParams", dataholder);
  }

  // property RtnLabel

  private static int ii_RtnLabel = 37;
  /**
   * RtnLabel is addressed as 37, 0, 37.
   */
  private static int jj_RtnLabel = 0;
  private static int kk_RtnLabel = 37;

  public  static void checkRtnLabelValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "RtnLabel", ii_RtnLabel, jj_RtnLabel, kk_RtnLabel);
  }


  /**
   * String read through getString.
   */
  public  String getRtnLabel() throws CacheException {
    return mInternal.getProperty(ii_RtnLabel, jj_RtnLabel, 0, "RtnLabel").getString();
  }

  public  void setRtnLabel(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_RtnLabel, jj_RtnLabel, kk_RtnLabel, 0, "RtnLabel", dataholder);
  }

  // property Runnable

  private static int ii_Runnable = 38;
  /**
   * Runnable is addressed as 38, 0, 38.
   */
  private static int jj_Runnable = 0;
  private static int kk_Runnable = 38;

  public  static void checkRunnableValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "Runnable", ii_Runnable, jj_Runnable, kk_Runnable);
  }


  /**
   * Boolean flag read with getBoolean.
   */
  public  Boolean getRunnable() throws CacheException {
    return mInternal.getProperty(ii_Runnable, jj_Runnable, 0, "Runnable").getBoolean();
  }

  public  void setRunnable(Boolean value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_Runnable, jj_Runnable, kk_Runnable, 0, "Runnable", dataholder);
  }

  // property RuntimeClient

  private static int ii_RuntimeClient = 39;
  /**
   * RuntimeClient is addressed as 39, 0, 39.
   */
  private static int jj_RuntimeClient = 0;
  private static int kk_RuntimeClient = 39;

  public  static void checkRuntimeClientValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "RuntimeClient", ii_RuntimeClient, jj_RuntimeClient, kk_RuntimeClient);
  }


  /**
   * Boolean flag read with getBoolean.
   */
  public  Boolean getRuntimeClient() throws CacheException {
    return mInternal.getProperty(ii_RuntimeClient, jj_RuntimeClient, 0, "RuntimeClient").getBoolean();
  }

  public  void setRuntimeClient(Boolean value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_RuntimeClient, jj_RuntimeClient, kk_RuntimeClient, 0, "RuntimeClient", dataholder);
  }

  // property RuntimeCodeMode

  private static int ii_RuntimeCodeMode = 40;
  /**
   * RuntimeCodeMode is addressed as 40, 0, 40.
   */
  private static int jj_RuntimeCodeMode = 0;
  private static int kk_RuntimeCodeMode = 40;

  public  static void checkRuntimeCodeModeValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "RuntimeCodeMode", ii_RuntimeCodeMode, jj_RuntimeCodeMode, kk_RuntimeCodeMode);
  }


  /**
   * Text-typed, like CodeMode, and stored under its own indices.
   */
  public  String getRuntimeCodeMode() throws CacheException {
    return mInternal.getProperty(ii_RuntimeCodeMode, jj_RuntimeCodeMode, 0, "RuntimeCodeMode").getString();
  }

  public  void setRuntimeCodeMode(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_RuntimeCodeMode, jj_RuntimeCodeMode, kk_RuntimeCodeMode, 0, "RuntimeCodeMode", dataholder);
  }

  // property RuntimeImplementation

  private static int ii_RuntimeImplementation = 42;
  /**
   * RuntimeImplementation splits the indices the same way Implementation does: the first is 42 and
   * the third is 41.
   */
  private static int jj_RuntimeImplementation = 0;
  /**
   * Third index 41, used only by the check method, because this property has no setter either.
   */
  private static int kk_RuntimeImplementation = 41;

  /**
   * Validates the 42, 0, 41 trio under the name "RuntimeImplementation".
   */
  public  static void checkRuntimeImplementationValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "RuntimeImplementation", ii_RuntimeImplementation, jj_RuntimeImplementation, kk_RuntimeImplementation);
  }


  /**
   * Same pattern as getImplementationIn: fetch with 1, take the CacheObject, wrap it in a reader
   * from the database.
   */
  public  CacheReader getRuntimeImplementationIn() throws CacheException {
    CacheObject cacheObj = mInternal.getProperty(ii_RuntimeImplementation, jj_RuntimeImplementation, 1, "RuntimeImplementation").getCacheObject();
    return mInternal.getDatabase().getReader(cacheObj);
  }

  /**
   * Writer over a separately fetched CacheObject for RuntimeImplementation; writing through it is
   * the only way this class changes that content.
   */
  public  CacheWriter getRuntimeImplementationOut() throws CacheException {
    CacheObject cacheObj = mInternal.getProperty(ii_RuntimeImplementation, jj_RuntimeImplementation, 1, "RuntimeImplementation").getCacheObject();
    return mInternal.getDatabase().getWriter(cacheObj);
  }

  // property RuntimeLanguage

  private static int ii_RuntimeLanguage = 43;
  /**
   * RuntimeLanguage is addressed as 43, 0, 43. After the split, both indices step by one again.
   */
  private static int jj_RuntimeLanguage = 0;
  private static int kk_RuntimeLanguage = 43;

  public  static void checkRuntimeLanguageValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "RuntimeLanguage", ii_RuntimeLanguage, jj_RuntimeLanguage, kk_RuntimeLanguage);
  }


  /**
   * String read through getString.
   */
  public  String getRuntimeLanguage() throws CacheException {
    return mInternal.getProperty(ii_RuntimeLanguage, jj_RuntimeLanguage, 0, "RuntimeLanguage").getString();
  }

  public  void setRuntimeLanguage(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_RuntimeLanguage, jj_RuntimeLanguage, kk_RuntimeLanguage, 0, "RuntimeLanguage", dataholder);
  }

  // property SequenceNumber

  private static int ii_SequenceNumber = 44;
  /**
   * SequenceNumber is addressed as 44, 0, 44.
   */
  private static int jj_SequenceNumber = 0;
  private static int kk_SequenceNumber = 44;

  public  static void checkSequenceNumberValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
  }


  /**
   * Integer property converted with getInteger; besides Id, it is the only Integer-typed property
   * here.
   */
  public  Integer getSequenceNumber() throws CacheException {
    return mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber").getInteger();
  }

  /**
   * Wraps the Integer, null included, before the write.
   */
  public  void setSequenceNumber(Integer value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dataholder);
  }

  // property ServerOnly

  private static int ii_ServerOnly = 45;
  /**
   * ServerOnly is addressed as 45, 0, 45.
   */
  private static int jj_ServerOnly = 0;
  private static int kk_ServerOnly = 45;

  public  static void checkServerOnlyValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "ServerOnly", ii_ServerOnly, jj_ServerOnly, kk_ServerOnly);
  }


  /**
   * Boolean flag read with getBoolean.
   */
  public  Boolean getServerOnly() throws CacheException {
    return mInternal.getProperty(ii_ServerOnly, jj_ServerOnly, 0, "ServerOnly").getBoolean();
  }

  public  void setServerOnly(Boolean value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_ServerOnly, jj_ServerOnly, kk_ServerOnly, 0, "ServerOnly", dataholder);
  }

  // property SoapBindingStyle

  private static int ii_SoapBindingStyle = 46;
  /**
   * SoapBindingStyle is addressed as 46, 0, 46.
   */
  private static int jj_SoapBindingStyle = 0;
  private static int kk_SoapBindingStyle = 46;

  public  static void checkSoapBindingStyleValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "SoapBindingStyle", ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle);
  }


  /**
   * String read through getString.
   */
  public  String getSoapBindingStyle() throws CacheException {
    return mInternal.getProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, 0, "SoapBindingStyle").getString();
  }

  public  void setSoapBindingStyle(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle, 0, "SoapBindingStyle", dataholder);
  }

  // property SoapBodyUse

  private static int ii_SoapBodyUse = 47;
  /**
   * SoapBodyUse is addressed as 47, 0, 47.
   */
  private static int jj_SoapBodyUse = 0;
  private static int kk_SoapBodyUse = 47;

  public  static void checkSoapBodyUseValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "SoapBodyUse", ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse);
  }


  /**
   * String read through getString.
   */
  public  String getSoapBodyUse() throws CacheException {
    return mInternal.getProperty(ii_SoapBodyUse, jj_SoapBodyUse, 0, "SoapBodyUse").getString();
  }

  public  void setSoapBodyUse(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse, 0, "SoapBodyUse", dataholder);
  }

  // property SoapNameSpace

  private static int ii_SoapNameSpace = 48;
  /**
   * SoapNameSpace is addressed as 48, 0, 48.
   */
  private static int jj_SoapNameSpace = 0;
  private static int kk_SoapNameSpace = 48;

  public  static void checkSoapNameSpaceValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "SoapNameSpace", ii_SoapNameSpace, jj_SoapNameSpace, kk_SoapNameSpace);
  }


  /**
   * String read through getString.
   */
  public  String getSoapNameSpace() throws CacheException {
    return mInternal.getProperty(ii_SoapNameSpace, jj_SoapNameSpace, 0, "SoapNameSpace").getString();
  }

  public  void setSoapNameSpace(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_SoapNameSpace, jj_SoapNameSpace, kk_SoapNameSpace, 0, "SoapNameSpace", dataholder);
  }

  // property SqlName

  private static int ii_SqlName = 49;
  /**
   * SqlName is addressed as 49, 0, 49.
   */
  private static int jj_SqlName = 0;
  private static int kk_SqlName = 49;

  public  static void checkSqlNameValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "SqlName", ii_SqlName, jj_SqlName, kk_SqlName);
  }


  /**
   * String read through getString.
   */
  public  String getSqlName() throws CacheException {
    return mInternal.getProperty(ii_SqlName, jj_SqlName, 0, "SqlName").getString();
  }

  public  void setSqlName(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName", dataholder);
  }

  // property SqlProc

  private static int ii_SqlProc = 50;
  /**
   * SqlProc is addressed as 50, 0, 50.
   */
  private static int jj_SqlProc = 0;
  private static int kk_SqlProc = 50;

  public  static void checkSqlProcValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "SqlProc", ii_SqlProc, jj_SqlProc, kk_SqlProc);
  }


  /**
   * Boolean flag read with getBoolean.
   */
  public  Boolean getSqlProc() throws CacheException {
    return mInternal.getProperty(ii_SqlProc, jj_SqlProc, 0, "SqlProc").getBoolean();
  }

  public  void setSqlProc(Boolean value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_SqlProc, jj_SqlProc, kk_SqlProc, 0, "SqlProc", dataholder);
  }

  // property Stub

  private static int ii_Stub = 51;
  /**
   * Stub is addressed as 51, 0, 51.
   */
  private static int jj_Stub = 0;
  private static int kk_Stub = 51;

  public  static void checkStubValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "Stub", ii_Stub, jj_Stub, kk_Stub);
  }


  /**
   * Returned as text through getString.
   */
  public  String getStub() throws CacheException {
    return mInternal.getProperty(ii_Stub, jj_Stub, 0, "Stub").getString();
  }

  public  void setStub(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_Stub, jj_Stub, kk_Stub, 0, "Stub", dataholder);
  }

  // property TagGenerator

  private static int ii_TagGenerator = 52;
  /**
   * TagGenerator is addressed as 52, 0, 52.
   */
  private static int jj_TagGenerator = 0;
  private static int kk_TagGenerator = 52;

  public  static void checkTagGeneratorValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "TagGenerator", ii_TagGenerator, jj_TagGenerator, kk_TagGenerator);
  }


  /**
   * String read through getString.
   */
  public  String getTagGenerator() throws CacheException {
    return mInternal.getProperty(ii_TagGenerator, jj_TagGenerator, 0, "TagGenerator").getString();
  }

  public  void setTagGenerator(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_TagGenerator, jj_TagGenerator, kk_TagGenerator, 0, "TagGenerator", dataholder);
  }

  // property UserActualType

  private static int ii_UserActualType = 53;
  /**
   * UserActualType is addressed as 53, 0, 53.
   */
  private static int jj_UserActualType = 0;
  private static int kk_UserActualType = 53;

  public  static void checkUserActualTypeValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "UserActualType", ii_UserActualType, jj_UserActualType, kk_UserActualType);
  }


  /**
   * String read through getString.
   */
  public  String getUserActualType() throws CacheException {
    return mInternal.getProperty(ii_UserActualType, jj_UserActualType, 0, "UserActualType").getString();
  }

  public  void setUserActualType(String value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_UserActualType, jj_UserActualType, kk_UserActualType, 0, "UserActualType", dataholder);
  }

  // property WebMethod

  private static int ii_WebMethod = 54;
  /**
   * WebMethod is addressed as 54, 0, 54, the last scalar property in the file.
   */
  private static int jj_WebMethod = 0;
  private static int kk_WebMethod = 54;

  public  static void checkWebMethodValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "WebMethod", ii_WebMethod, jj_WebMethod, kk_WebMethod);
  }


  /**
   * Boolean flag read with getBoolean.
   */
  public  Boolean getWebMethod() throws CacheException {
    return mInternal.getProperty(ii_WebMethod, jj_WebMethod, 0, "WebMethod").getBoolean();
  }

  public  void setWebMethod(Boolean value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_WebMethod, jj_WebMethod, kk_WebMethod, 0, "WebMethod", dataholder);
  }

  // property parent

  private static int ii_parent = 56;
  /**
   * parent splits its indices like the two stream properties: the first is 56 and the third is 55.
   */
  private static int jj_parent = 0;
  /**
   * Third index 55, passed by setparent and checkparentValid but not by getparent.
   */
  private static int kk_parent = 55;

  /**
   * Uses the lower-case server name "parent", matching the Java method names.
   */
  public  static void checkparentValid(Database database) throws CacheException {
  
    checkZobjValid(database, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
  }


  /**
   * Fetches the property with 1, as the stream getters do, but turns the result into a Java
   * wrapper instead of a reader or writer.
   */
  public  CompiledConstraint getparent() throws CacheException {
    CacheObject cacheObj = mInternal.getProperty(ii_parent, jj_parent, 1, "parent").getCacheObject();
    // An unset parent comes back as a null CacheObject. Returning null here avoids calling
    // newJavaInstance on nothing.
    if (cacheObj == null) {
      return null;
    }
    // The cast assumes the referenced object's wrapper is a CompiledConstraint; any other type
    // would raise ClassCastException here.
    return (CompiledConstraint) cacheObj.newJavaInstance();
  }

  /**
   * Object-valued setter: the CompiledConstraint wrapper goes into the Dataholder, and setProperty
   * receives 1 where scalar setters pass 0.
   */
  public  void setparent(CompiledConstraint value) throws CacheException {
    Dataholder dataholder = new Dataholder(value);
    mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dataholder);
  }

  // classmethod ClassMethod.%BMEBuilt

  public static Boolean sys_BMEBuilt(Database database, StringHolder ByRef0) throws CacheException {
    // Every sys_ method starts iret at 0 and passes it unchanged as the last argument to
    // runClassMethod; this method also uses the overload that takes outPos.
    int iret = 0;
    // One argument slot, for the by-reference string.
    Dataholder[] args = new Dataholder[1];
    // outPos lists which argument positions, counting from 1, are sent back by reference; its
    // length sets how many extra result entries are read later.
    int[] outPos = new int[1];

    // The holder's current value is sent in, built with Dataholder.create rather than a
    // constructor, as every by-reference argument in this class is.
    args[0] = Dataholder.create(ByRef0.value);
    // Marks the first and only argument as by-reference. The returned array then has result[0] for
    // the method's own value and result[1] for that argument.
    outPos[0] = 1;
    Dataholder[] result = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", outPos, args, iret);

    // Example: with ByRef0.value "abc" on entry, ByRef0 afterwards holds whatever string result[1]
    // carries, and the Boolean comes from result[0]. The holder is updated before the return value
    // is read.
    ByRef0.set(result[1].getString());
    return result[0].getBoolean();
  }
  // classmethod ClassMethod.%BuildIndices

  public static void sys_BuildIndices(Database database) throws CacheException {
    // No-argument form of %BuildIndices: the zero-length args array sends no arguments at all.
    int iret = 0;
    Dataholder[] args = new Dataholder[0];
  
    // The overload without outPos returns a single Dataholder. Handing it to parseStatus is the
    // only way the outcome reaches the caller, since the method is void.
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, iret));
    return;
  }
  // classmethod ClassMethod.%BuildIndices

  public static void sys_BuildIndices(Database database, SList indexList) throws CacheException {
    // One-argument form; the SList is sent as the only argument.
    int iret = 0;
    Dataholder[] args = new Dataholder[1];
  
    args[0] = new Dataholder(indexList);

    // As in the no-argument form, the status goes straight to parseStatus.
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, iret));
    return;
  }
  // classmethod ClassMethod.%CheckUnique

  public static void sys_CheckUnique(Database database) throws CacheException {
    // %CheckUnique with no arguments.
    int iret = 0;
    Dataholder[] args = new Dataholder[0];
  
    // The status result is handed to parseStatus; nothing is returned to the caller.
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, iret));
    return;
  }
  // classmethod ClassMethod.%CheckUnique

  public static void sys_CheckUnique(Database database, SList indexList) throws CacheException {
    // %CheckUnique with an index list as its single argument.
    int iret = 0;
    Dataholder[] args = new Dataholder[1];
  
    args[0] = new Dataholder(indexList);

    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, iret));
    return;
  }
  // classmethod ClassMethod.%ClassName

  public static String sys_ClassName(Database database, Boolean fullName) throws CacheException {
    // fullName is sent as given, null included, in a Dataholder.
    int iret = 0;
    Dataholder[] args = new Dataholder[1];
  
    args[0] = new Dataholder(fullName);

    // The single result is converted with getString and returned; there is no parseStatus step,
    // because the result is a value rather than a status.
    return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, iret).getString();
  }
  // classmethod ClassMethod.%Delete

  public static void sys_Delete(Database database) throws CacheException {
    // %Delete sent with no arguments at all, not even an oid.
    int iret = 0;
    Dataholder[] args = new Dataholder[0];
  
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, iret));
    return;
  }
  // classmethod ClassMethod.%Delete

  public static void sys_Delete(Database database, Oid oid) throws CacheException {
    // Deletes by Oid through the server method. This differs from the static delete, which calls
    // SysDatabase.deleteObject directly.
    int iret = 0;
    Dataholder[] args = new Dataholder[1];
  
    args[0] = new Dataholder(oid);

    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, iret));
    return;
  }
  // classmethod ClassMethod.%Delete

  public static void sys_Delete(Database database, Oid oid, Integer concurrency) throws CacheException {
    int iret = 0;
    // Two arguments in order: the oid first and the concurrency second. Swapping them would change
    // what the server receives in each position.
    Dataholder[] args = new Dataholder[2];
  
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(concurrency);

    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, iret));
    return;
  }
  // classmethod ClassMethod.%DeleteExtent

  public static void sys_DeleteExtent(Database database, Integer concurrency, StringHolder ByRef1, StringHolder ByRef2) throws CacheException {
    // The mixed form: one plain input followed by two by-reference strings.
    int iret = 0;
    // Three argument slots: concurrency, ByRef1, ByRef2.
    Dataholder[] args = new Dataholder[3];
    // Two entries in outPos, because two of the three arguments come back by reference.
    int[] outPos = new int[2];

    args[0] = new Dataholder(concurrency);
    args[1] = Dataholder.create(ByRef1.value);
    // Position 2, counting from 1, is ByRef1.
    outPos[0] = 2;
    args[2] = Dataholder.create(ByRef2.value);
    // Position 3 is ByRef2. The returned array is therefore result[0] = status, result[1] =
    // ByRef1, result[2] = ByRef2.
    outPos[1] = 3;
    Dataholder[] result = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", outPos, args, iret);

    // Both holders are written back before parseStatus runs. If parseStatus throws, the caller's
    // holders already carry the returned strings.
    ByRef1.set(result[1].getString());
    ByRef2.set(result[2].getString());
    // The status is checked last, from result[0].
    database.parseStatus(result[0]);
    return;
  }
  // classmethod ClassMethod.%DeleteId

  public static void sys_DeleteId(Database database, String oid) throws CacheException {
    // Takes the id as a String, although the parameter is named oid, unlike sys_Delete, which
    // takes an Oid object.
    int iret = 0;
    Dataholder[] args = new Dataholder[1];
  
    args[0] = new Dataholder(oid);

    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, iret));
    return;
  }
  // classmethod ClassMethod.%DeleteId

  public static void sys_DeleteId(Database database, String oid, Integer concurrency) throws CacheException {
    int iret = 0;
    Dataholder[] args = new Dataholder[2];
  
    // Id first and concurrency second, in the order the server method receives them.
    args[0] = new Dataholder(oid);
    args[1] = new Dataholder(concurrency);

    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, iret));
    return;
  }
  // classmethod ClassMethod.%Exists

  public static Boolean sys_Exists(Database database, Oid oid) throws CacheException {
    // Server-side existence check by Oid, answered through runClassMethod rather than the static
    // exists helpers.
    int iret = 0;
    Dataholder[] args = new Dataholder[1];
  
    args[0] = new Dataholder(oid);

    // Converted with getBoolean; there is no parseStatus step.
    return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, iret).getBoolean();
  }
  // classmethod ClassMethod.%ExistsId

  public static Boolean sys_ExistsId(Database database, String oid) throws CacheException {
    // String-keyed counterpart of sys_Exists.
    int iret = 0;
    Dataholder[] args = new Dataholder[1];
  
    args[0] = new Dataholder(oid);

    return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, iret).getBoolean();
  }
  // classmethod ClassMethod.%Extends

  public static Integer sys_Extends(Database database, String class_name) throws CacheException {
    // Sends the class name as the only argument and returns the result as an Integer, not a
    // Boolean.
    int iret = 0;
    Dataholder[] args = new Dataholder[1];
  
    args[0] = new Dataholder(class_name);

    return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, iret).getInteger();
  }
  // classmethod ClassMethod.%GetParameter

  public static String sys_GetParameter(Database database) throws CacheException {
    // %GetParameter with no argument at all.
    int iret = 0;
    Dataholder[] args = new Dataholder[0];
  
    return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, iret).getString();
  }
  // classmethod ClassMethod.%GetParameter

  public static String sys_GetParameter(Database database, String paramName) throws CacheException {
    // Sends the parameter name and returns the result as a String.
    int iret = 0;
    Dataholder[] args = new Dataholder[1];
  
    args[0] = new Dataholder(paramName);

    return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, iret).getString();
  }
  // classmethod ClassMethod.%IsA

  public static Integer sys_IsA(Database database, String class_name) throws CacheException {
    // Same shape as sys_Extends, with the Integer result converted by getInteger.
    int iret = 0;
    Dataholder[] args = new Dataholder[1];
  
    args[0] = new Dataholder(class_name);

    return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, iret).getInteger();
  }
  // classmethod ClassMethod.%KillExtent

  public static void sys_KillExtent(Database database) throws CacheException {
    // Runs %KillExtent with no arguments and routes its status through parseStatus.
    int iret = 0;
    Dataholder[] args = new Dataholder[0];
  
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, iret));
    return;
  }
  // classmethod ClassMethod.%PackageName

  public static String sys_PackageName(Database database) throws CacheException {
    // Returns the server's answer as a String; no arguments are sent.
    int iret = 0;
    Dataholder[] args = new Dataholder[0];
  
    return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, iret).getString();
  }
  // classmethod ClassMethod.%PurgeIndices

  public static void sys_PurgeIndices(Database database) throws CacheException {
    // %PurgeIndices with no arguments.
    int iret = 0;
    Dataholder[] args = new Dataholder[0];
  
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, iret));
    return;
  }
  // classmethod ClassMethod.%PurgeIndices

  public static void sys_PurgeIndices(Database database, SList indexName) throws CacheException {
    // The single SList argument is named indexName here but is sent like the indexList arguments
    // of the other methods.
    int iret = 0;
    Dataholder[] args = new Dataholder[1];
  
    args[0] = new Dataholder(indexName);

    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, iret));
    return;
  }
  // classmethod ClassMethod.%SortBegin

  public static void sys_SortBegin(Database database) throws CacheException {
    // %SortBegin with no arguments.
    int iret = 0;
    Dataholder[] args = new Dataholder[0];
  
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, iret));
    return;
  }
  // classmethod ClassMethod.%SortBegin

  public static void sys_SortBegin(Database database, SList indexList) throws CacheException {
    // %SortBegin with an index list only.
    int iret = 0;
    Dataholder[] args = new Dataholder[1];
  
    args[0] = new Dataholder(indexList);

    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, iret));
    return;
  }
  // classmethod ClassMethod.%SortBegin

  public static void sys_SortBegin(Database database, SList indexList, Integer TotalCount) throws CacheException {
    int iret = 0;
    // Two arguments: the index list first and TotalCount second.
    Dataholder[] args = new Dataholder[2];
  
    args[0] = new Dataholder(indexList);
    args[1] = new Dataholder(TotalCount);

    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, iret));
    return;
  }
  // classmethod ClassMethod.%SortEnd

  public static void sys_SortEnd(Database database) throws CacheException {
    // %SortEnd with no arguments.
    int iret = 0;
    Dataholder[] args = new Dataholder[0];
  
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, iret));
    return;
  }
  // classmethod ClassMethod.%SortEnd

  public static void sys_SortEnd(Database database, SList indexList) throws CacheException {
    // %SortEnd with an index list only.
    int iret = 0;
    Dataholder[] args = new Dataholder[1];
  
    args[0] = new Dataholder(indexList);

    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, iret));
    return;
  }
  // classmethod ClassMethod.%SortEnd

  public static void sys_SortEnd(Database database, SList indexList, Integer UseTempGlobal) throws CacheException {
    int iret = 0;
    // Two arguments: the index list first and UseTempGlobal second, each sent as given in its own
    // Dataholder.
    Dataholder[] args = new Dataholder[2];
  
    args[0] = new Dataholder(indexList);
    args[1] = new Dataholder(UseTempGlobal);

    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, iret));
    return;
  }

  //======================= Queries ========================//

  // Query Extent
  public static CacheQuery query_Extent(Database database) throws CacheException {
      // Builds the extent query from a hard-coded name, the class name plus "_Extent", rather than
      // from CACHE_CLASS_NAME. The two trailing zeros are passed to CacheQuery unchanged. A new
      // CacheQuery is created on every call.
      return new CacheQuery(database, "%Dictionary.CompiledConstraintMethod_Extent", 0, 0);
  }


}

/*
 * Wraps one server-side %Dictionary.CompiledMethod object, held by the superclass as mInternal, as
 * a Java object, and adds static helpers that reach the same server class by name through a
 * SysDatabase. Each exposed property is addressed by three static ints: a slot index, a sub-index
 * and a data index. Getters pass the index and sub-index to mInternal.getProperty, and setters
 * pass all three to mInternal.setProperty, each along with the property name and a Dataholder. The
 * matching static checkXxxValid method hands the same three numbers to the inherited
 * checkZobjValid, so each group of three fields is the one place a slot is defined. The static
 * sys_ methods pack their arguments into Dataholder arrays and run a server class method, then
 * either return the converted result or give the status to Database.parseStatus; every static path
 * that uses a Database casts it to SysDatabase.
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
 * Instances are thin handles: every getter and setter goes straight to mInternal, and no property
 * value is kept in a Java field, so each call is a round trip through the wrapped server object.
 */
public class CompiledMethod extends Persistent
{
  /**
   * Server class name used as the key by the constructor, the open, delete, exists and check
   * helpers and every sys_ method; it is static but not final, and the two query methods at the
   * end spell the name out in their own strings instead of reading this field.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.CompiledMethod";

  /**
   * Wraps a server object the caller already holds; the superclass stores it as mInternal, which
   * every instance accessor below reads and writes.
   */
  public CompiledMethod(CacheObject mInternal)
    throws CacheException
  {
    super(mInternal);
  }

  /**
   * Asks the SysDatabase to create a new server object of this class and wraps it; a Database that
   * is not a SysDatabase fails with ClassCastException before anything is created.
   */
  public CompiledMethod(Database database) throws CacheException
  {
      super(((SysDatabase) database).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * Opens the stored object by Id, passing the Id in its string form, and returns the Java
   * instance the opened server object builds; the result is typed RegisteredObject, so callers
   * cast it to CompiledMethod themselves.
   */
  public static RegisteredObject _open(Database database, Id id)
          throws CacheException
  {
    return (RegisteredObject) ((SysDatabase) database).openCacheObject(
    CACHE_CLASS_NAME, id.toString()).newJavaInstance();
  }

  /**
   * Same as the Id overload but forwards the concurrency int to openCacheObject unchanged; this
   * class gives the number no meaning of its own.
   */
  public static RegisteredObject _open(Database database, Id id, int concurrency)
          throws CacheException
  {
    return (RegisteredObject) ((SysDatabase) database).openCacheObject(
    CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance();
  }

  /**
   * Opens by Oid instead of Id; the Oid's getData value is passed rather than a string, so the Id
   * and Oid overloads name the object in different forms.
   */
  public static RegisteredObject _open(Database database, Oid oid)
          throws CacheException
  {
    return (RegisteredObject) ((SysDatabase) database).openCacheObject(
    CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
  }

  /**
   * Oid form with concurrency, combining the two overloads above.
   */
  public static RegisteredObject _open(Database database, Oid oid, int concurrency)
          throws CacheException
  {
    return (RegisteredObject) ((SysDatabase) database).openCacheObject(
      CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();
  }

  /**
   * Deletes the stored object with this Id through SysDatabase.deleteObject, without opening it or
   * building a Java instance first.
   */
  public static void delete(Database database, Id id)
          throws CacheException
  {
    ((SysDatabase) database).deleteObject(CACHE_CLASS_NAME, id);
  }

  /**
   * Concurrency variant of delete; the int goes to deleteObject unchanged.
   */
  public static void delete(Database database, Id id, int concurrency)
          throws CacheException
  {
    ((SysDatabase) database).deleteObject(CACHE_CLASS_NAME, id, concurrency);
  }

  /**
   * Underscore-named entry point that only forwards to delete, so both names behave the same and a
   * change to delete changes this too.
   */
  public static void _deleteId(Database database, Id id)
    throws CacheException
  {
      delete(database, id);
  }

  /**
   * Forwards to the concurrency overload of delete in the same way.
   */
  public static void _deleteId(Database database, Id id, int concurrency)
    throws CacheException
  {
      delete(database, id, concurrency);
  }

  /**
   * Asks the SysDatabase whether an object with this Id exists in the class named by
   * CACHE_CLASS_NAME.
   */
  public static boolean exists(Database database, Id id)
          throws CacheException
  {
    return ((SysDatabase) database).existsObject(CACHE_CLASS_NAME, id);
  }

  /**
   * Boxes the primitive result of exists into a Boolean; because it comes from a primitive
   * boolean, the returned object is never null.
   */
  public static Boolean _existsId(Database database, Id id)
    throws CacheException
  {
      return new Boolean(exists(database, id));
  }

  /**
   * Lets code find the server class name without an instance or a database connection.
   */
  public static String getCacheClassName()
  {
    return CACHE_CLASS_NAME;
  }

  /**
   * Reads class metadata from the wrapped object, so unlike getCacheClassName it needs an instance
   * whose mInternal is set.
   */
  public CacheClass getCacheClass()
		  throws CacheException
  {
    return this.mInternal.getCacheClass();
  }

/**
 * Hands this class's server name and CompiledMethod.class to the inherited checkAllFieldsValid
 * overload, which does all of the checking.
 */
public static void checkAllFieldsValid(Database database)
  throws CacheException
{
  checkAllFieldsValid(database, CACHE_CLASS_NAME, CompiledMethod.class);
}


/**
 * Oid-based existence check that goes through the inherited three-argument exists, while the Id
 * version calls SysDatabase.existsObject directly.
 */
public static boolean exists(Database database, Oid oid) throws CacheException
  {
    return exists(database, oid, CACHE_CLASS_NAME);
  }

/**
 * Delegates to the inherited checkAllMethods with this class's server name and Java class.
 */
public static void checkAllMethods(Database database)
   throws CacheException
 {
  checkAllMethods(database, CACHE_CLASS_NAME, CompiledMethod.class);
 }

/**
 * Slot numbers for Abstract: index 3, sub-index 0, data index 3. getAbstract uses only the index
 * and sub-index, while setAbstract and checkAbstractValid also pass the data index, so all three
 * must match the server layout.
 */
private static int abstractIndex = 3;

private static int abstractSubIndex = 0;

private static int abstractDataIndex = 3;

/**
 * Passes the property name with the same three numbers the accessors use, so the check covers
 * exactly the slot that getAbstract and setAbstract read and write.
 */
public static void checkAbstractValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "Abstract", abstractIndex, abstractSubIndex, abstractDataIndex);
}

/**
 * Reads slot 3 and converts it with getBoolean; the 0 before the name marks a plain value, whereas
 * the object-valued Implementation, RuntimeImplementation and parent pass 1.
 */
public Boolean getAbstract()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(abstractIndex, abstractSubIndex, 0, "Abstract");
  return dataholder.getBoolean();
}

/**
 * Wraps the value in a fresh Dataholder and writes it with all three slot numbers; the 0 before
 * the name again selects a plain value.
 */
public void setAbstract(Boolean Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(abstractIndex, abstractSubIndex, abstractDataIndex, 0, "Abstract", dataholder);
}

/**
 * ClassMethod sits at slot 4 with data index 4; for every property from Abstract (3) through Id
 * (15) the index and data index are the same number.
 */
private static int classMethodIndex = 4;

private static int classMethodSubIndex = 0;

private static int classMethodDataIndex = 4;

public static void checkClassMethodValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "ClassMethod", classMethodIndex, classMethodSubIndex, classMethodDataIndex);
}

/**
 * Returns slot 4 as a Boolean through Dataholder.getBoolean.
 */
public Boolean getClassMethod()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(classMethodIndex, classMethodSubIndex, 0, "ClassMethod");
  return dataholder.getBoolean();
}

/**
 * Writes slot 4, passing data index 4 so the server stores the value where the getter reads it.
 */
public void setClassMethod(Boolean Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(classMethodIndex, classMethodSubIndex, classMethodDataIndex, 0, "ClassMethod", dataholder);
}

/**
 * ClientName at slot 5 is a String, so its getter converts with getString; the conversion a getter
 * uses has to match the kind of value the setter stores.
 */
private static int clientNameIndex = 5;

private static int clientNameSubIndex = 0;

private static int clientNameDataIndex = 5;

public static void checkClientNameValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "ClientName", clientNameIndex, clientNameSubIndex, clientNameDataIndex);
}

/**
 * Reads slot 5 and converts the Dataholder to a String.
 */
public String getClientName()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(clientNameIndex, clientNameSubIndex, 0, "ClientName");
  return dataholder.getString();
}

public void setClientName(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(clientNameIndex, clientNameSubIndex, clientNameDataIndex, 0, "ClientName", dataholder);
}

/**
 * CodeMode uses slot 6 for both index and data index, with sub-index 0.
 */
private static int codeModeIndex = 6;

private static int codeModeSubIndex = 0;

private static int codeModeDataIndex = 6;

public static void checkCodeModeValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "CodeMode", codeModeIndex, codeModeSubIndex, codeModeDataIndex);
}

/**
 * Returns the String held in slot 6.
 */
public String getCodeMode()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(codeModeIndex, codeModeSubIndex, 0, "CodeMode");
  return dataholder.getString();
}

public void setCodeMode(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(codeModeIndex, codeModeSubIndex, codeModeDataIndex, 0, "CodeMode", dataholder);
}

/**
 * CompilerGenerated is a Boolean slot at 7.
 */
private static int compilerGeneratedIndex = 7;

private static int compilerGeneratedSubIndex = 0;

private static int compilerGeneratedDataIndex = 7;

public static void checkCompilerGeneratedValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "CompilerGenerated", compilerGeneratedIndex, compilerGeneratedSubIndex, compilerGeneratedDataIndex);
}

/**
 * Reads slot 7 with getBoolean.
 */
public Boolean getCompilerGenerated()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(compilerGeneratedIndex, compilerGeneratedSubIndex, 0, "CompilerGenerated");
  return dataholder.getBoolean();
}

public void setCompilerGenerated(Boolean Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(compilerGeneratedIndex, compilerGeneratedSubIndex, compilerGeneratedDataIndex, 0, "CompilerGenerated", dataholder);
}

/**
 * DefaultArgs is a String slot at 8.
 */
private static int defaultArgsIndex = 8;

private static int defaultArgsSubIndex = 0;

private static int defaultArgsDataIndex = 8;

public static void checkDefaultArgsValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "DefaultArgs", defaultArgsIndex, defaultArgsSubIndex, defaultArgsDataIndex);
}

/**
 * Reads slot 8 with getString.
 */
public String getDefaultArgs()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(defaultArgsIndex, defaultArgsSubIndex, 0, "DefaultArgs");
  return dataholder.getString();
}

public void setDefaultArgs(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(defaultArgsIndex, defaultArgsSubIndex, defaultArgsDataIndex, 0, "DefaultArgs", dataholder);
}

/**
 * Description is a String slot at 9.
 */
private static int descriptionIndex = 9;

private static int descriptionSubIndex = 0;

private static int descriptionDataIndex = 9;

public static void checkDescriptionValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "Description", descriptionIndex, descriptionSubIndex, descriptionDataIndex);
}

/**
 * Reads slot 9 with getString.
 */
public String getDescription()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(descriptionIndex, descriptionSubIndex, 0, "Description");
  return dataholder.getString();
}

public void setDescription(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(descriptionIndex, descriptionSubIndex, descriptionDataIndex, 0, "Description", dataholder);
}

/**
 * Final is a Boolean slot at 10.
 */
private static int finalIndex = 10;

private static int finalSubIndex = 0;

private static int finalDataIndex = 10;

public static void checkFinalValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "Final", finalIndex, finalSubIndex, finalDataIndex);
}

/**
 * Reads slot 10 with getBoolean.
 */
public Boolean getFinal()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(finalIndex, finalSubIndex, 0, "Final");
  return dataholder.getBoolean();
}

public void setFinal(Boolean Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(finalIndex, finalSubIndex, finalDataIndex, 0, "Final", dataholder);
}
/**
 * FormalSpec is a String slot at 11.
 */
private static int formalSpecIndex = 11;

private static int formalSpecSubIndex = 0;

private static int formalSpecDataIndex = 11;

public static void checkFormalSpecValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "FormalSpec", formalSpecIndex, formalSpecSubIndex, formalSpecDataIndex);
}

/**
 * Reads slot 11 with getString.
 */
public String getFormalSpec()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(formalSpecIndex, formalSpecSubIndex, 0, "FormalSpec");
  return dataholder.getString();
  }

public void setFormalSpec(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(formalSpecIndex, formalSpecSubIndex, formalSpecDataIndex, 0, "FormalSpec", dataholder);
}

/**
 * FormalSpecParsed has its own slot, 12, separate from FormalSpec at 11; writing one of them does
 * not change the other through this class.
 */
private static int formalSpecParsedIndex = 12;

private static int formalSpecParsedSubIndex = 0;

private static int formalSpecParsedDataIndex = 12;

public static void checkFormalSpecParsedValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "FormalSpecParsed", formalSpecParsedIndex, formalSpecParsedSubIndex, formalSpecParsedDataIndex);
}

/**
 * Reads slot 12 with getString.
 */
public String getFormalSpecParsed()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(formalSpecParsedIndex, formalSpecParsedSubIndex, 0, "FormalSpecParsed");
  return dataholder.getString();
 }

public  void setFormalSpecParsed(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(formalSpecParsedIndex, formalSpecParsedSubIndex, formalSpecParsedDataIndex, 0, "FormalSpecParsed", dataholder);
 }

/**
 * FormalType is a String slot at 13.
 */
private static int formalTypeIndex = 13;

private static int formalTypeSubIndex = 0;

private static int formalTypeDataIndex = 13;

public static void checkFormalTypeValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "FormalType", formalTypeIndex, formalTypeSubIndex, formalTypeDataIndex);
}

/**
 * Reads slot 13 with getString.
 */
public String getFormalType()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(formalTypeIndex, formalTypeSubIndex, 0, "FormalType");
  return dataholder.getString();
 }

public  void setFormalType(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(formalTypeIndex, formalTypeSubIndex, formalTypeDataIndex, 0, "FormalType", dataholder);
 }

/**
 * GenerateAfter is a String slot at 14.
 */
private static int generateAfterIndex = 14;

private static int generateAfterSubIndex = 0;

private static int generateAfterDataIndex = 14;

public static void checkGenerateAfterValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "GenerateAfter", generateAfterIndex, generateAfterSubIndex, generateAfterDataIndex);
}

/**
 * Reads slot 14 with getString.
 */
public String getGenerateAfter()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(generateAfterIndex, generateAfterSubIndex, 0, "GenerateAfter");
  return dataholder.getString();
 }

public  void setGenerateAfter(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(generateAfterIndex, generateAfterSubIndex, generateAfterDataIndex, 0, "GenerateAfter", dataholder);
 }

/**
 * Slot 15 holds the property the server calls Id; its accessors are named get_Id and set_Id and
 * its check is check_IdValid, and the value is handled as an Integer.
 */
private static int idIndex = 15;

private static int idSubIndex = 0;

private static int idDataIndex = 15;

public static void check_IdValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "Id", idIndex, idSubIndex, idDataIndex);
}

/**
 * Converts slot 15 with getInteger, so the caller gets a boxed Integer rather than an int.
 */
public Integer get_Id()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(idIndex, idSubIndex, 0, "Id");
  return dataholder.getInteger();
 }

/**
 * Writes an Integer into slot 15 with data index 15.
 */
public  void set_Id(Integer Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(idIndex, idSubIndex, idDataIndex, 0, "Id", dataholder);
 }

/**
 * Implementation is the first property whose index (17) differs from its data index (16); no
 * property here uses 16 as an index, so reads use 17 while checkImplementationValid passes both 17
 * and 16, and the two numbers cannot share one field.
 */
private static int implementationIndex = 17;

private static int implementationSubIndex = 0;

private static int implementationDataIndex = 16;

public static void checkImplementationValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "Implementation", implementationIndex, implementationSubIndex, implementationDataIndex);
}

/**
 * Fetches slot 17 as an object (flag 1), takes the CacheObject held by the Dataholder and asks the
 * wrapped object's database for a CacheReader over it, so the content is read as a stream rather
 * than returned as a String.
 */
public CacheReader getImplementationIn()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(implementationIndex, implementationSubIndex, 1, "Implementation");
  return (mInternal.getDatabase()).getReader((CacheObject) dataholder.getCacheObject());
 }

 /**
  * Same lookup as getImplementationIn but returns a CacheWriter over the same CacheObject; in this
  * class the content is changed only through this writer, since there is no setImplementation.
  */
 public CacheWriter getImplementationOut()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(implementationIndex, implementationSubIndex, 1, "Implementation");
  return (mInternal.getDatabase()).getWriter((CacheObject) dataholder.getCacheObject());
 }

/**
 * From InheritedId at 18 the index and data index are equal again; data index 17 is not used by
 * any property here.
 */
private static int inheritedIdIndex = 18;

private static int inheritedIdSubIndex = 0;

private static int inheritedIdDataIndex = 18;

public static void checkInheritedIdValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "InheritedId", inheritedIdIndex, inheritedIdSubIndex, inheritedIdDataIndex);
}

/**
 * Reads slot 18 with getBoolean.
 */
public Boolean getInheritedId()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(inheritedIdIndex, inheritedIdSubIndex, 0, "InheritedId");
  return dataholder.getBoolean();
 }

public  void setInheritedId(Boolean Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(inheritedIdIndex, inheritedIdSubIndex, inheritedIdDataIndex, 0, "InheritedId", dataholder);
 }

/**
 * KeywordError is a Boolean slot at 19.
 */
private static int keywordErrorIndex = 19;

private static int keywordErrorSubIndex = 0;

private static int keywordErrorDataIndex = 19;

public static void checkKeywordErrorValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "KeywordError", keywordErrorIndex, keywordErrorSubIndex, keywordErrorDataIndex);
}

/**
 * Reads slot 19 with getBoolean.
 */
public Boolean getKeywordError()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(keywordErrorIndex, keywordErrorSubIndex, 0, "KeywordError");
  return dataholder.getBoolean();
 }

public  void setKeywordError(Boolean Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(keywordErrorIndex, keywordErrorSubIndex, keywordErrorDataIndex, 0, "KeywordError", dataholder);
 }

/**
 * KeywordModified is a Boolean slot at 20.
 */
private static int keywordModifiedIndex = 20;

private static int keywordModifiedSubIndex = 0;

private static int keywordModifiedDataIndex = 20;

public static void checkKeywordModifiedValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "KeywordModified", keywordModifiedIndex, keywordModifiedSubIndex, keywordModifiedDataIndex);
}

/**
 * Reads slot 20 with getBoolean.
 */
public Boolean getKeywordModified()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(keywordModifiedIndex, keywordModifiedSubIndex, 0, "KeywordModified");
  return dataholder.getBoolean();
 }

public  void setKeywordModified(Boolean Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(keywordModifiedIndex, keywordModifiedSubIndex, keywordModifiedDataIndex, 0, "KeywordModified", dataholder);
 }

/**
 * Label is a String slot at 21.
 */
private static int labelIndex = 21;

private static int labelSubIndex = 0;

private static int labelDataIndex = 21;

public static void checkLabelValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "Label", labelIndex, labelSubIndex, labelDataIndex);
}

/**
 * Reads slot 21 with getString.
 */
public String getLabel()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(labelIndex, labelSubIndex, 0, "Label");
  return dataholder.getString();
 }

public  void setLabel(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(labelIndex, labelSubIndex, labelDataIndex, 0, "Label", dataholder);
 }

/**
 * Language is a String slot at 22.
 */
private static int languageIndex = 22;

private static int languageSubIndex = 0;

private static int languageDataIndex = 22;

public static void checkLanguageValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "Language", languageIndex, languageSubIndex, languageDataIndex);
}

/**
 * Reads slot 22 with getString.
 */
public String getLanguage()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(languageIndex, languageSubIndex, 0, "Language");
  return dataholder.getString();
 }

public  void setLanguage(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(languageIndex, languageSubIndex, languageDataIndex, 0, "Language", dataholder);
 }

/**
 * Name is a String slot at 23.
 */
private static int nameIndex = 23;

private static int nameSubIndex = 0;

private static int nameDataIndex = 23;

public static void checkNameValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "Name", nameIndex, nameSubIndex, nameDataIndex);
}

/**
 * Reads slot 23 with getString.
 */
public String getName()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(nameIndex, nameSubIndex, 0, "Name");
  return dataholder.getString();
 }

public  void setName(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(nameIndex, nameSubIndex, nameDataIndex, 0, "Name", dataholder);
 }

/**
 * NoContext is a Boolean slot at 24.
 */
private static int noContextIndex = 24;

private static int noContextSubIndex = 0;

private static int noContextDataIndex = 24;

public static void checkNoContextValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "NoContext", noContextIndex, noContextSubIndex, noContextDataIndex);
}

/**
 * Reads slot 24 with getBoolean.
 */
public Boolean getNoContext()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(noContextIndex, noContextSubIndex, 0, "NoContext");
  return dataholder.getBoolean();
 }

public  void setNoContext(Boolean Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(noContextIndex, noContextSubIndex, noContextDataIndex, 0, "NoContext", dataholder);
 }

/**
 * NotForProperty is a Boolean slot at 25.
 */
private static int notForPropertyIndex = 25;

private static int notForPropertySubIndex = 0;

private static int notForPropertyDataIndex = 25;

public static void checkNotForPropertyValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "NotForProperty", notForPropertyIndex, notForPropertySubIndex, notForPropertyDataIndex);
}

/**
 * Reads slot 25 with getBoolean.
 */
public Boolean getNotForProperty()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(notForPropertyIndex, notForPropertySubIndex, 0, "NotForProperty");
  return dataholder.getBoolean();
 }

public  void setNotForProperty(Boolean Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(notForPropertyIndex, notForPropertySubIndex, notForPropertyDataIndex, 0, "NotForProperty", dataholder);
 }

/**
 * NotInheritable is a Boolean slot at 26.
 */
private static int notInheritableIndex = 26;

private static int notInheritableSubIndex = 0;

private static int notInheritableDataIndex = 26;

public static void checkNotInheritableValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "NotInheritable", notInheritableIndex, notInheritableSubIndex, notInheritableDataIndex);
}

/**
 * Reads slot 26 with getBoolean.
 */
public Boolean getNotInheritable()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(notInheritableIndex, notInheritableSubIndex, 0, "NotInheritable");
  return dataholder.getBoolean();
 }

public  void setNotInheritable(Boolean Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(notInheritableIndex, notInheritableSubIndex, notInheritableDataIndex, 0, "NotInheritable", dataholder);
 }

/**
 * OptimizedMAC is a String slot at 27.
 */
private static int optimizedMACIndex = 27;

private static int optimizedMACSubIndex = 0;

private static int optimizedMACDataIndex = 27;

public static void checkOptimizedMACValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "OptimizedMAC", optimizedMACIndex, optimizedMACSubIndex, optimizedMACDataIndex);
}

/**
 * Reads slot 27 with getString.
 */
public String getOptimizedMAC()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(optimizedMACIndex, optimizedMACSubIndex, 0, "OptimizedMAC");
  return dataholder.getString();
 }

public  void setOptimizedMAC(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(optimizedMACIndex, optimizedMACSubIndex, optimizedMACDataIndex, 0, "OptimizedMAC", dataholder);
 }

/**
 * OptimizedRun is a String slot at 28.
 */
private static int optimizedRunIndex = 28;

private static int optimizedRunSubIndex = 0;

private static int optimizedRunDataIndex = 28;

public static void checkOptimizedRunValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "OptimizedRun", optimizedRunIndex, optimizedRunSubIndex, optimizedRunDataIndex);
}

/**
 * Reads slot 28 with getString.
 */
public String getOptimizedRun()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(optimizedRunIndex, optimizedRunSubIndex, 0, "OptimizedRun");
  return dataholder.getString();
 }

public  void setOptimizedRun(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(optimizedRunIndex, optimizedRunSubIndex, optimizedRunDataIndex, 0, "OptimizedRun", dataholder);
 }

/**
 * Origin is a String slot at 29.
 */
private static int originIndex = 29;

private static int originSubIndex = 0;

private static int originDataIndex = 29;

public static void checkOriginValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "Origin", originIndex, originSubIndex, originDataIndex);
}

/**
 * Reads slot 29 with getString.
 */
public String getOrigin()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(originIndex, originSubIndex, 0, "Origin");
  return dataholder.getString();
 }

public  void setOrigin(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(originIndex, originSubIndex, originDataIndex, 0, "Origin", dataholder);
 }

/**
 * OriginalName is a String slot at 30, separate from Name at 23.
 */
private static int originalNameIndex = 30;

private static int originalNameSubIndex = 0;

private static int originalNameDataIndex = 30;

public static void checkOriginalNameValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "OriginalName", originalNameIndex, originalNameSubIndex, originalNameDataIndex);
}

/**
 * Reads slot 30 with getString.
 */
public String getOriginalName()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(originalNameIndex, originalNameSubIndex, 0, "OriginalName");
  return dataholder.getString();
 }

public  void setOriginalName(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(originalNameIndex, originalNameSubIndex, originalNameDataIndex, 0, "OriginalName", dataholder);
 }

/**
 * PlaceAfter is a String slot at 31.
 */
private static int placeAfterIndex = 31;

private static int placeAfterSubIndex = 0;

private static int placeAfterDataIndex = 31;

public static void checkPlaceAfterValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "PlaceAfter", placeAfterIndex, placeAfterSubIndex, placeAfterDataIndex);
}

/**
 * Reads slot 31 with getString.
 */
public String getPlaceAfter()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(placeAfterIndex, placeAfterSubIndex, 0, "PlaceAfter");
  return dataholder.getString();
 }

public  void setPlaceAfter(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(placeAfterIndex, placeAfterSubIndex, placeAfterDataIndex, 0, "PlaceAfter", dataholder);
 }

/**
 * Private is a Boolean slot at 32.
 */
private static int privateIndex = 32;

private static int privateSubIndex = 0;

private static int privateDataIndex = 32;

public static void checkPrivateValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "Private", privateIndex, privateSubIndex, privateDataIndex);
}

/**
 * Reads slot 32 with getBoolean.
 */
public Boolean getPrivate()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(privateIndex, privateSubIndex, 0, "Private");
  return dataholder.getBoolean();
 }

public  void setPrivate(Boolean Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(privateIndex, privateSubIndex, privateDataIndex, 0, "Private", dataholder);
 }

/**
 * ProcedureBlock at slot 33 is handled as a String, not a Boolean, so callers compare text rather
 * than test a flag.
 */
private static int procedureBlockIndex = 33;

private static int procedureBlockSubIndex = 0;

private static int procedureBlockDataIndex = 33;

public static void checkProcedureBlockValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "ProcedureBlock", procedureBlockIndex, procedureBlockSubIndex, procedureBlockDataIndex);
}

/**
 * Reads slot 33 with getString.
 */
public String getProcedureBlock()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(procedureBlockIndex, procedureBlockSubIndex, 0, "ProcedureBlock");
  return dataholder.getString();
 }

public  void setProcedureBlock(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(procedureBlockIndex, procedureBlockSubIndex, procedureBlockDataIndex, 0, "ProcedureBlock", dataholder);
 }

/**
 * PublicList is a String slot at 34.
 */
private static int publicListIndex = 34;

private static int publicListSubIndex = 0;

private static int publicListDataIndex = 34;

public static void checkPublicListValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "PublicList", publicListIndex, publicListSubIndex, publicListDataIndex);
}

/**
 * Reads slot 34 with getString.
 */
public String getPublicList()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(publicListIndex, publicListSubIndex, 0, "PublicList");
  return dataholder.getString();
 }

public  void setPublicList(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(publicListIndex, publicListSubIndex, publicListDataIndex, 0, "PublicList", dataholder);
 }

/**
 * ReturnType is a String slot at 35.
 */
private static int returnTypeIndex = 35;

private static int returnTypeSubIndex = 0;

private static int returnTypeDataIndex = 35;

public static void checkReturnTypeValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "ReturnType", returnTypeIndex, returnTypeSubIndex, returnTypeDataIndex);
}

/**
 * Reads slot 35 with getString.
 */
public String getReturnType()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(returnTypeIndex, returnTypeSubIndex, 0, "ReturnType");
  return dataholder.getString();
 }

public  void setReturnType(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(returnTypeIndex, returnTypeSubIndex, returnTypeDataIndex, 0, "ReturnType", dataholder);
 }

/**
 * ReturnTypeParams is a String slot at 36, separate from ReturnType at 35.
 */
private static int returnTypeParamsIndex = 36;

private static int returnTypeParamsSubIndex = 0;

private static int returnTypeParamsDataIndex = 36;

public static void checkReturnTypeParamsValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "ReturnTypeParams", returnTypeParamsIndex, returnTypeParamsSubIndex, returnTypeParamsDataIndex);
}

/**
 * Reads slot 36 with getString.
 */
public String getReturnTypeParams()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(returnTypeParamsIndex, returnTypeParamsSubIndex, 0, "ReturnTypeParams");
  return dataholder.getString();
 }

public  void setReturnTypeParams(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(returnTypeParamsIndex, returnTypeParamsSubIndex, returnTypeParamsDataIndex, 0, "ReturnTypeParams", dataholder);
 }

/**
 * RtnLabel is a String slot at 37, separate from Label at 21.
 */
private static int rtnLabelIndex = 37;

private static int rtnLabelSubIndex = 0;

private static int rtnLabelDataIndex = 37;

public static void checkRtnLabelValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "RtnLabel", rtnLabelIndex, rtnLabelSubIndex, rtnLabelDataIndex);
}

/**
 * Reads slot 37 with getString.
 */
public String getRtnLabel()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(rtnLabelIndex, rtnLabelSubIndex, 0, "RtnLabel");
  return dataholder.getString();
 }

public  void setRtnLabel(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(rtnLabelIndex, rtnLabelSubIndex, rtnLabelDataIndex, 0, "RtnLabel", dataholder);
 }

/**
 * Runnable is a Boolean slot at 38.
 */
private static int runnableIndex = 38;

private static int runnableSubIndex = 0;

private static int runnableDataIndex = 38;

public static void checkRunnableValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "Runnable", runnableIndex, runnableSubIndex, runnableDataIndex);
}

/**
 * Reads slot 38 with getBoolean.
 */
public Boolean getRunnable()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(runnableIndex, runnableSubIndex, 0, "Runnable");
  return dataholder.getBoolean();
 }

public  void setRunnable(Boolean Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(runnableIndex, runnableSubIndex, runnableDataIndex, 0, "Runnable", dataholder);
 }

/**
 * RuntimeClient is a Boolean slot at 39.
 */
private static int runtimeClientIndex = 39;

private static int runtimeClientSubIndex = 0;

private static int runtimeClientDataIndex = 39;

public static void checkRuntimeClientValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "RuntimeClient", runtimeClientIndex, runtimeClientSubIndex, runtimeClientDataIndex);
}

/**
 * Reads slot 39 with getBoolean.
 */
public Boolean getRuntimeClient()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(runtimeClientIndex, runtimeClientSubIndex, 0, "RuntimeClient");
  return dataholder.getBoolean();
 }

public  void setRuntimeClient(Boolean Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(runtimeClientIndex, runtimeClientSubIndex, runtimeClientDataIndex, 0, "RuntimeClient", dataholder);
 }

/**
 * RuntimeCodeMode is a String slot at 40, separate from CodeMode at 6.
 */
private static int runtimeCodeModeIndex = 40;

private static int runtimeCodeModeSubIndex = 0;

private static int runtimeCodeModeDataIndex = 40;

public static void checkRuntimeCodeModeValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "RuntimeCodeMode", runtimeCodeModeIndex, runtimeCodeModeSubIndex, runtimeCodeModeDataIndex);
}

/**
 * Reads slot 40 with getString.
 */
public String getRuntimeCodeMode()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(runtimeCodeModeIndex, runtimeCodeModeSubIndex, 0, "RuntimeCodeMode");
  return dataholder.getString();
 }

public  void setRuntimeCodeMode(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(runtimeCodeModeIndex, runtimeCodeModeSubIndex, runtimeCodeModeDataIndex, 0, "RuntimeCodeMode", dataholder);
 }

/**
 * RuntimeImplementation repeats the Implementation pattern: index 42 but data index 41, with no
 * property here using 41 as an index, so its check passes 42 and 41 while its reader and writer
 * use 42.
 */
private static int runtimeImplementationIndex = 42;

private static int runtimeImplementationSubIndex = 0;

private static int runtimeImplementationDataIndex = 41;

public static void checkRuntimeImplementationValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "RuntimeImplementation", runtimeImplementationIndex, runtimeImplementationSubIndex, runtimeImplementationDataIndex);
}

/**
 * Fetches slot 42 as an object (flag 1) and returns a CacheReader from the wrapped object's
 * database over the CacheObject it holds.
 */
public CacheReader getRuntimeImplementationIn()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(runtimeImplementationIndex, runtimeImplementationSubIndex, 1, "RuntimeImplementation");
  return (mInternal.getDatabase()).getReader((CacheObject) dataholder.getCacheObject());
 }

 /**
  * Returns a CacheWriter over the same slot-42 object; this writer is the only way this class
  * offers to change RuntimeImplementation.
  */
 public CacheWriter getRuntimeImplementationOut()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(runtimeImplementationIndex, runtimeImplementationSubIndex, 1, "RuntimeImplementation");
  return (mInternal.getDatabase()).getWriter((CacheObject) dataholder.getCacheObject());
 }

/**
 * RuntimeLanguage is a String slot at 43, where index and data index agree again.
 */
private static int runtimeLanguageIndex = 43;

private static int runtimeLanguageSubIndex = 0;

private static int runtimeLanguageDataIndex = 43;

public static void checkRuntimeLanguageValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "RuntimeLanguage", runtimeLanguageIndex, runtimeLanguageSubIndex, runtimeLanguageDataIndex);
}

/**
 * Reads slot 43 with getString.
 */
public String getRuntimeLanguage()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(runtimeLanguageIndex, runtimeLanguageSubIndex, 0, "RuntimeLanguage");
  return dataholder.getString();
 }

public  void setRuntimeLanguage(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(runtimeLanguageIndex, runtimeLanguageSubIndex, runtimeLanguageDataIndex, 0, "RuntimeLanguage", dataholder);
 }

/**
 * SequenceNumber at slot 44 is one of two Integer properties here, the other being Id at 15.
 */
private static int sequenceNumberIndex = 44;

private static int sequenceNumberSubIndex = 0;

private static int sequenceNumberDataIndex = 44;

public static void checkSequenceNumberValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "SequenceNumber", sequenceNumberIndex, sequenceNumberSubIndex, sequenceNumberDataIndex);
}

/**
 * Converts slot 44 with getInteger.
 */
public Integer getSequenceNumber()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(sequenceNumberIndex, sequenceNumberSubIndex, 0, "SequenceNumber");
  return dataholder.getInteger();
 }

/**
 * Writes an Integer into slot 44.
 */
public  void setSequenceNumber(Integer Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(sequenceNumberIndex, sequenceNumberSubIndex, sequenceNumberDataIndex, 0, "SequenceNumber", dataholder);
 }

/**
 * ServerOnly is a Boolean slot at 45.
 */
private static int serverOnlyIndex = 45;

private static int serverOnlySubIndex = 0;

private static int serverOnlyDataIndex = 45;

public static void checkServerOnlyValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "ServerOnly", serverOnlyIndex, serverOnlySubIndex, serverOnlyDataIndex);
}

/**
 * Reads slot 45 with getBoolean.
 */
public Boolean getServerOnly()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(serverOnlyIndex, serverOnlySubIndex, 0, "ServerOnly");
  return dataholder.getBoolean();
 }

public  void setServerOnly(Boolean Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(serverOnlyIndex, serverOnlySubIndex, serverOnlyDataIndex, 0, "ServerOnly", dataholder);
 }

/**
 * SoapBindingStyle is a String slot at 46.
 */
private static int soapBindingStyleIndex = 46;

private static int soapBindingStyleSubIndex = 0;

private static int soapBindingStyleDataIndex = 46;

public static void checkSoapBindingStyleValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "SoapBindingStyle", soapBindingStyleIndex, soapBindingStyleSubIndex, soapBindingStyleDataIndex);
}

/**
 * Reads slot 46 with getString.
 */
public String getSoapBindingStyle()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(soapBindingStyleIndex, soapBindingStyleSubIndex, 0, "SoapBindingStyle");
  return dataholder.getString();
 }

public  void setSoapBindingStyle(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(soapBindingStyleIndex, soapBindingStyleSubIndex, soapBindingStyleDataIndex, 0, "SoapBindingStyle", dataholder);
 }

/**
 * SoapBodyUse is a String slot at 47.
 */
private static int soapBodyUseIndex = 47;

private static int soapBodyUseSubIndex = 0;

private static int soapBodyUseDataIndex = 47;

public static void checkSoapBodyUseValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "SoapBodyUse", soapBodyUseIndex, soapBodyUseSubIndex, soapBodyUseDataIndex);
}

/**
 * Reads slot 47 with getString.
 */
public String getSoapBodyUse()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(soapBodyUseIndex, soapBodyUseSubIndex, 0, "SoapBodyUse");
  return dataholder.getString();
 }

public  void setSoapBodyUse(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(soapBodyUseIndex, soapBodyUseSubIndex, soapBodyUseDataIndex, 0, "SoapBodyUse", dataholder);
 }

/**
 * SoapNameSpace is a String slot at 48.
 */
private static int soapNameSpaceIndex = 48;

private static int soapNameSpaceSubIndex = 0;

private static int soapNameSpaceDataIndex = 48;

public static void checkSoapNameSpaceValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "SoapNameSpace", soapNameSpaceIndex, soapNameSpaceSubIndex, soapNameSpaceDataIndex);
}

/**
 * Reads slot 48 with getString.
 */
public String getSoapNameSpace()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(soapNameSpaceIndex, soapNameSpaceSubIndex, 0, "SoapNameSpace");
  return dataholder.getString();
 }

public  void setSoapNameSpace(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(soapNameSpaceIndex, soapNameSpaceSubIndex, soapNameSpaceDataIndex, 0, "SoapNameSpace", dataholder);
 }

/**
 * SqlName is a String slot at 49.
 */
private static int sqlNameIndex = 49;

private static int sqlNameSubIndex = 0;

private static int sqlNameDataIndex = 49;

public static void checkSqlNameValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "SqlName", sqlNameIndex, sqlNameSubIndex, sqlNameDataIndex);
}

/**
 * Reads slot 49 with getString.
 */
public String getSqlName()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(sqlNameIndex, sqlNameSubIndex, 0, "SqlName");
  return dataholder.getString();
 }

public  void setSqlName(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(sqlNameIndex, sqlNameSubIndex, sqlNameDataIndex, 0, "SqlName", dataholder);
 }

/**
 * SqlProc is a Boolean slot at 50.
 */
private static int sqlProcIndex = 50;

private static int sqlProcSubIndex = 0;

private static int sqlProcDataIndex = 50;

public static void checkSqlProcValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "SqlProc", sqlProcIndex, sqlProcSubIndex, sqlProcDataIndex);
}

/**
 * Reads slot 50 with getBoolean.
 */
public Boolean getSqlProc()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(sqlProcIndex, sqlProcSubIndex, 0, "SqlProc");
  return dataholder.getBoolean();
 }

public  void setSqlProc(Boolean Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(sqlProcIndex, sqlProcSubIndex, sqlProcDataIndex, 0, "SqlProc", dataholder);
 }

/**
 * Stub is a String slot at 51.
 */
private static int stubIndex = 51;

private static int stubSubIndex = 0;

private static int stubDataIndex = 51;

public static void checkStubValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "Stub", stubIndex, stubSubIndex, stubDataIndex);
}

/**
 * Reads slot 51 with getString.
 */
public String getStub()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(stubIndex, stubSubIndex, 0, "Stub");
  return dataholder.getString();
 }

public  void setStub(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(stubIndex, stubSubIndex, stubDataIndex, 0, "Stub", dataholder);
 }

/**
 * TagGenerator is a String slot at 52.
 */
private static int tagGeneratorIndex = 52;

private static int tagGeneratorSubIndex = 0;

private static int tagGeneratorDataIndex = 52;

public static void checkTagGeneratorValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "TagGenerator", tagGeneratorIndex, tagGeneratorSubIndex, tagGeneratorDataIndex);
}

/**
 * Reads slot 52 with getString.
 */
public String getTagGenerator()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(tagGeneratorIndex, tagGeneratorSubIndex, 0, "TagGenerator");
  return dataholder.getString();
 }

public  void setTagGenerator(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(tagGeneratorIndex, tagGeneratorSubIndex, tagGeneratorDataIndex, 0, "TagGenerator", dataholder);
 }

/**
 * UserActualType is a String slot at 53.
 */
private static int userActualTypeIndex = 53;

private static int userActualTypeSubIndex = 0;

private static int userActualTypeDataIndex = 53;

public static void checkUserActualTypeValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "UserActualType", userActualTypeIndex, userActualTypeSubIndex, userActualTypeDataIndex);
}

/**
 * Reads slot 53 with getString.
 */
public String getUserActualType()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(userActualTypeIndex, userActualTypeSubIndex, 0, "UserActualType");
  return dataholder.getString();
 }

public  void setUserActualType(String Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(userActualTypeIndex, userActualTypeSubIndex, userActualTypeDataIndex, 0, "UserActualType", dataholder);
 }

/**
 * WebMethod is a Boolean slot at 54, the last plain-valued property.
 */
private static int webMethodIndex = 54;

private static int webMethodSubIndex = 0;

private static int webMethodDataIndex = 54;

public static void checkWebMethodValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "WebMethod", webMethodIndex, webMethodSubIndex, webMethodDataIndex);
}

/**
 * Reads slot 54 with getBoolean.
 */
public Boolean getWebMethod()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(webMethodIndex, webMethodSubIndex, 0, "WebMethod");
  return dataholder.getBoolean();
 }

public  void setWebMethod(Boolean Value)
  throws CacheException
{
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(webMethodIndex, webMethodSubIndex, webMethodDataIndex, 0, "WebMethod", dataholder);
 }

/**
 * The parent reference uses index 56 and data index 55, the third case where the two differ; the
 * lower-case accessor names match the property string "parent".
 */
private static int parentIndex = 56;

private static int parentSubIndex = 0;

private static int parentDataIndex = 55;

/**
 * Checks the parent slot with the same name and numbers the accessors use, including data index
 * 55.
 */
public static void checkparentValid(Database database)
  throws CacheException
{
  checkZobjValid(database, CACHE_CLASS_NAME, "parent", parentIndex, parentSubIndex, parentDataIndex);
}

/**
 * Reads slot 56 as an object (flag 1) and turns the referenced server object into its Java form,
 * typed as CompiledClass.
 */
public CompiledClass getparent()
  throws CacheException
{
  Dataholder dataholder = mInternal.getProperty(parentIndex, parentSubIndex, 1, "parent");
  // This local variable shadows the inherited mInternal field, so from here to the end of the
  // method mInternal means the parent's server object, not the one this instance wraps.
  CacheObject mInternal = (CacheObject) dataholder.getCacheObject();
  // An empty reference returns null; without this test, calling newJavaInstance on null would
  // throw NullPointerException.
  if (mInternal == null) return null;
  // If the referenced object's Java instance is not a CompiledClass, this cast throws
  // ClassCastException.
  return (CompiledClass) mInternal.newJavaInstance();
 }

public  void setparent(CompiledClass Value)
  throws CacheException
{
  // The CompiledClass itself goes into the Dataholder, and the flag 1 passed below tells
  // setProperty the value is an object reference.
  Dataholder dataholder = new Dataholder(Value);
  mInternal.setProperty(parentIndex, parentSubIndex, parentDataIndex, 1, "parent", dataholder);
 }

  /**
   * Runs %BMEBuilt with pName passed by reference and copies the server's updated value back into
   * the holder. Trace: the outgoing array is [pName], indices is {1}, and the returned array is
   * [result, new pName].
   */
  public static Boolean sys_BMEBuilt(Database database, StringHolder pName)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[1];
    int indices[] = new int[1];
    dataholders[0] = Dataholder.create(pName.value);
    // Argument positions in indices count from 1, so 1 names dataholders[0], the only argument.
    indices[0] = 1;
    // This overload of runClassMethod takes the indices and returns an array rather than a single
    // Dataholder: element 0 is the return value and element k+1 holds the new value of the
    // argument named by indices[k].
    dataholders = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", indices, dataholders, Database.RET_PRIM);
    // Copies the returned by-reference value back before the return value is read, so the caller
    // sees both.
    pName.set(dataholders[1].getString());
    return dataholders[0].getBoolean();
  }

  /**
   * Sends no arguments and gives the returned status to parseStatus instead of returning it, so
   * the caller gets no value back.
   */
  public static void sys_BuildIndices(Database database)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[0];
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", dataholders, Database.RET_PRIM));
  }

  /**
   * Passes the SList as the single argument; it is sent by value, so nothing is copied back into
   * bid.
   */
  public static void sys_BuildIndices(Database database, SList bid)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[1];
    dataholders[0] = new Dataholder(bid);
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", dataholders, Database.RET_PRIM));
  }

  /**
   * Runs %CheckUnique with no arguments and hands its status to parseStatus.
   */
  public static void sys_CheckUnique(Database database)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[0];
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", dataholders, Database.RET_PRIM));
  }

  /**
   * Same call with the SList as its only argument.
   */
  public static void sys_CheckUnique(Database database, SList bid)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[1];
    dataholders[0] = new Dataholder(bid);
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", dataholders, Database.RET_PRIM));
  }

  /**
   * Unlike the status-returning helpers, this one converts the returned Dataholder to a String and
   * returns it, with no parseStatus step.
   */
  public static String sys_ClassName(Database database, Boolean pFullName)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[1];
    dataholders[0] = new Dataholder(pFullName);
    Dataholder result = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%ClassName", dataholders, Database.RET_PRIM);
    return result.getString();
  }

  /**
   * Runs %Delete with an empty argument list; the Oid and concurrency overloads below send one and
   * two arguments for the same method name.
   */
  public static void sys_Delete(Database database)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[0];
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Delete", dataholders, Database.RET_PRIM));
  }

  /**
   * Sends the Oid as the single argument and gives the status to parseStatus.
   */
  public static void sys_Delete(Database database, Oid oid)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[1];
    dataholders[0] = new Dataholder(oid);
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Delete", dataholders, Database.RET_PRIM));
  }

  /**
   * Sends the Oid and then the concurrency value, in that order, as the two arguments.
   */
  public static void sys_Delete(Database database, Oid oid, Integer concurrency)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[2];
    dataholders[0] = new Dataholder(oid);
    dataholders[1] = new Dataholder(concurrency);
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Delete", dataholders, Database.RET_PRIM));
  }

  /**
   * Sends kill by value and errors and idErrors by reference, then writes the server's values back
   * into both holders. Trace: the outgoing array is [kill, errors, idErrors] and indices is {2,
   * 3}, so the returned array is [status, new errors, new idErrors].
   */
  public static void sys_DeleteExtent(Database database, Integer kill, StringHolder errors, StringHolder idErrors)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[3];
    int indices[] = new int[2];
    dataholders[0] = new Dataholder(kill);
    dataholders[1] = Dataholder.create(errors.value);
    // Position 2 counted from 1 is dataholders[1], the errors argument.
    indices[0] = 2;
    dataholders[2] = Dataholder.create(idErrors.value);
    // Position 3 is dataholders[2], the idErrors argument; the order of indices fixes the order of
    // the outputs in the returned array.
    indices[1] = 3;
    dataholders = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", indices, dataholders, Database.RET_PRIM);
    // Returned element 1 matches indices[0], so it is the new errors text.
    errors.set(dataholders[1].getString());
    // Returned element 2 matches indices[1], the new idErrors text.
    idErrors.set(dataholders[2].getString());
    // The status is parsed last, after both holders are filled, so the holders carry the server's
    // output even when parseStatus reports a failure.
    database.parseStatus(dataholders[0]);
  }

  /**
   * Deletes by a String id through %DeleteId, whereas delete(Database, Id) goes through
   * SysDatabase.deleteObject instead.
   */
  public static void sys_DeleteId(Database database, String id)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[1];
    dataholders[0] = new Dataholder(id);
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", dataholders, Database.RET_PRIM));
  }

  /**
   * Sends the id and then the concurrency value as two arguments.
   */
  public static void sys_DeleteId(Database database, String id, Integer concurrency)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[2];
    dataholders[0] = new Dataholder(id);
    dataholders[1] = new Dataholder(concurrency);
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", dataholders, Database.RET_PRIM));
  }

  /**
   * Runs %Exists with the Oid and returns the converted Boolean directly, without parseStatus.
   */
  public static Boolean sys_Exists(Database database, Oid oid)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[1];
    dataholders[0] = new Dataholder(oid);
    Dataholder result = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Exists", dataholders, Database.RET_PRIM);
    return result.getBoolean();
  }

  /**
   * Server-side counterpart of exists(Database, Id): it takes the id as a String and returns the
   * server's answer as a Boolean.
   */
  public static Boolean sys_ExistsId(Database database, String id)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[1];
    dataholders[0] = new Dataholder(id);
    Dataholder result = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", dataholders, Database.RET_PRIM);
    return result.getBoolean();
  }

  /**
   * Sends the class name and returns the server's answer converted with getInteger, so the caller
   * gets an Integer rather than a Boolean.
   */
  public static Integer sys_Extends(Database database, String classname)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[1];
    dataholders[0] = new Dataholder(classname);
    Dataholder result = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Extends", dataholders, Database.RET_PRIM);
    return result.getInteger();
  }

  /**
   * Runs %GetParameter with no arguments and returns the result as a String.
   */
  public static String sys_GetParameter(Database database)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[0];
    Dataholder result = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", dataholders, Database.RET_PRIM);
    return result.getString();
  }

  /**
   * Sends pName as the single argument and returns the result as a String.
   */
  public static String sys_GetParameter(Database database, String pName)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[1];
    dataholders[0] = new Dataholder(pName);
    Dataholder result = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", dataholders, Database.RET_PRIM);
    return result.getString();
  }

  /**
   * Like sys_Extends, it returns the server's answer through getInteger.
   */
  public static Integer sys_IsA(Database database, String classname)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[1];
    dataholders[0] = new Dataholder(classname);
    Dataholder result = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%IsA", dataholders, Database.RET_PRIM);
    return result.getInteger();
  }

  /**
   * Runs %KillExtent with no arguments; nothing on the Java side checks or confirms anything
   * before the call, and the status goes to parseStatus.
   */
  public static void sys_KillExtent(Database database)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[0];
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", dataholders, Database.RET_PRIM));
  }

  /**
   * Returns the server's result as a String, with no status to parse.
   */
  public static String sys_PackageName(Database database)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[0];
    Dataholder result = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%PackageName", dataholders, Database.RET_PRIM);
    return result.getString();
  }

  /**
   * Runs %PurgeIndices with no arguments and hands its status to parseStatus.
   */
  public static void sys_PurgeIndices(Database database)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[0];
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", dataholders, Database.RET_PRIM));
  }

  /**
   * Same call with the SList as the only argument.
   */
  public static void sys_PurgeIndices(Database database, SList bid)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[1];
    dataholders[0] = new Dataholder(bid);
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", dataholders, Database.RET_PRIM));
  }

  /**
   * Runs %SortBegin with no arguments; the overloads below send one or two arguments to the same
   * method.
   */
  public static void sys_SortBegin(Database database)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[0];
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", dataholders, Database.RET_PRIM));
  }

  /**
   * Sends the SList as the single argument.
   */
  public static void sys_SortBegin(Database database, SList bid)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[1];
    dataholders[0] = new Dataholder(bid);
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", dataholders, Database.RET_PRIM));
  }

  /**
   * Sends the SList and then pMaxNodeSize, in that order.
   */
  public static void sys_SortBegin(Database database, SList bid, Integer pMaxNodeSize)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[2];
    dataholders[0] = new Dataholder(bid);
    dataholders[1] = new Dataholder(pMaxNodeSize);
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", dataholders, Database.RET_PRIM));
  }

  /**
   * Runs %SortEnd with no arguments and hands its status to parseStatus.
   */
  public static void sys_SortEnd(Database database)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[0];
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", dataholders, Database.RET_PRIM));
  }

  /**
   * Sends the SList as the single argument.
   */
  public static void sys_SortEnd(Database database, SList bid)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[1];
    dataholders[0] = new Dataholder(bid);
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", dataholders, Database.RET_PRIM));
  }

  /**
   * Sends the SList and then the Integer index as two arguments.
   */
  public static void sys_SortEnd(Database database, SList bid, Integer index)
    throws CacheException
  {
    Dataholder[] dataholders = new Dataholder[2];
    dataholders[0] = new Dataholder(bid);
    dataholders[1] = new Dataholder(index);
    database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", dataholders, Database.RET_PRIM));
  }

  /**
   * Builds a CacheQuery for the Extent query; the query name is written out in full rather than
   * built from CACHE_CLASS_NAME, so both strings have to change together, and the two trailing
   * ints go to CacheQuery unchanged.
   */
  public static CacheQuery query_Extent(Database database)
          throws CacheException{
		  return new CacheQuery(database,"%Dictionary.CompiledMethod_Extent",0,0 );
	 }

   /**
    * Builds a CacheQuery for the Summary query in the same way, again with the class name spelled
    * out in the string and the trailing ints passed through as given.
    */
   public static CacheQuery query_Summary(Database database)
          throws CacheException{
		  return new CacheQuery(database,"%Dictionary.CompiledMethod_Summary",1,2 );
	 }

}

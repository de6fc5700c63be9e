/*
 * Wraps one server-side object of the class named in CACHE_CLASS_NAME, so Java code can read and
 * write its properties and call that class's server methods. An instance holds the server handle
 * in the inherited mInternal. Each property getter or setter forwards to mInternal.getProperty or
 * setProperty, using a fixed triple of index values kept in static fields beside that property.
 * Static helpers open, delete and test for objects by Id or Oid, and build the extent query. They
 * also run named server class methods through SysDatabase.runClassMethod, with the arguments
 * packed into Dataholder arrays. Status results from those class methods go to
 * Database.parseStatus instead of being returned.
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
 * Relies on inherited members that are called unqualified: mInternal, checkZobjValid, the
 * checkAllFieldsValid and checkAllMethods helpers, and the three-argument exists. This class
 * supplies only the server class name, the per-property index triples and the argument packing for
 * each server method.
 */
public class CompiledQueryMethod extends Persistent
{
    /**
     * This is the class name passed to every SysDatabase call in this file that names a class, and
     * getCacheClassName returns it. query_Extent spells out the same name in a string literal, so
     * a change here has to be made there by hand as well.
     */
    private static String CACHE_CLASS_NAME = "%Dictionary.CompiledQueryMethod";

    /**
     * Wraps a server handle that already exists, without contacting the server. The Database
     * constructor below creates a handle first and then funnels into this constructor.
     */
    public CompiledQueryMethod(CacheObject internal)
                        throws CacheException
    {
        super(internal);
    }

    /**
     * Asks the server for a new object of the class in CACHE_CLASS_NAME and wraps the returned
     * handle. The cast means db must actually be a SysDatabase; any other Database implementation
     * fails with ClassCastException before the server is reached.
     */
    public CompiledQueryMethod(Database db)
                        throws CacheException
    {
        this(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     * Opens by Id, sending id.toString() as the key. The returned handle builds its own Java
     * instance through newJavaInstance, and the result is cast only to RegisteredObject. A caller
     * that needs the CompiledQueryMethod type must cast again.
     */
    public static RegisteredObject _open(Database db, Id id)
                        throws CacheException
    {
        return (RegisteredObject)(((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,
                                                                 id.toString())).newJavaInstance();
    }

    /**
     * Same as the plain Id form, but lockType is forwarded to openCacheObject unchanged. No range
     * check is made on it here, so whatever the server rejects surfaces from that call.
     */
    public static RegisteredObject _open(Database db, Id id, int lockType)
                        throws CacheException
    {
        return (RegisteredObject)(((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,
                                                                 id.toString(), lockType)).newJavaInstance();
    }

    /**
     * Opens by Oid. Unlike the Id forms, it passes oid.getData() rather than a string, so the two
     * families of overloads reach different openCacheObject signatures.
     */
    public static RegisteredObject _open(Database db, Oid oid)
                        throws CacheException
    {
        return (RegisteredObject)(((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,
                                                                 oid.getData())).newJavaInstance();
    }

    /**
     * Oid form with lockType forwarded unchanged, mirroring the Id overload that takes a lock
     * type.
     */
    public static RegisteredObject _open(Database db, Oid oid, int lockType)
                        throws CacheException
    {
        return (RegisteredObject)(((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,
                                                                 oid.getData(), lockType)).newJavaInstance();
    }

    /**
     * Deletes by Id directly through SysDatabase.deleteObject, without opening the object or
     * building a Java instance. The class name travels with the Id, so the Id is resolved against
     * this class.
     */
    public static void delete(Database db, Id id)
                        throws CacheException
    {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Lock-type variant of delete. lockType is passed through untouched, as in the matching _open
     * overload.
     */
    public static void delete(Database db, Id id, int lockType)
                        throws CacheException
    {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, lockType);
    }

    /**
     * Alias that only delegates to delete(db, id), so both names behave the same. Any change in
     * behaviour belongs in delete, where it reaches both entry points.
     */
    public static void _deleteId(Database db, Id id)
                        throws CacheException
    {
        delete(db, id);
    }

    /**
     * Alias of the lock-type delete. Editing delete alone keeps the two in step.
     */
    public static void _deleteId(Database db, Id id, int lockType)
                        throws CacheException
    {
        delete(db, id, lockType);
    }

    /**
     * Asks SysDatabase.existsObject about the Id and returns a primitive boolean. _existsId below
     * wraps the same answer in an object.
     */
    public static boolean exists(Database db, Id id)
                        throws CacheException
    {
        return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Boxes the answer with new Boolean, so each call yields a distinct object. Compare the
     * results with equals or booleanValue, not with ==.
     */
    public static Boolean _existsId(Database db, Id id)
                        throws CacheException
    {
        return new Boolean(exists(db, id));
    }

    /**
     * Static access to the class name, for callers that have no instance. It returns exactly the
     * string every server call here uses.
     */
    public static String getCacheClassName()
    {
        return CACHE_CLASS_NAME;
    }

    /**
     * Unlike getCacheClassName, this needs an instance, because it asks the wrapped handle for its
     * class description.
     */
    public CacheClass getCacheClass()
                        throws CacheException
    {
        return mInternal.getCacheClass();
    }

    /**
     * Hands the class name and this Java class to the inherited checker. The per-property check
     * methods below each cover one property with its own index triple.
     */
    public static void checkAllFieldsValid(Database db)
		throws CacheException
    {
        checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledQueryMethod.class);
    }

    /**
     * The Oid form delegates to the inherited three-argument exists, whereas the Id form above
     * calls existsObject itself. The two overloads therefore take different paths.
     */
    public static boolean exists(Database db, Oid oid)
		throws CacheException
    {
        return exists(db, oid, CACHE_CLASS_NAME);
    }

    /**
     * Follows the same pattern as checkAllFieldsValid, passing the class name and the Java class
     * to the inherited method checker.
     */
    public static void checkAllMethods(Database db)
		throws CacheException
    {
        checkAllMethods(db, CACHE_CLASS_NAME, CompiledQueryMethod.class);
    }

   
    /**
     * Each property owns three static index fields. Getters send the first two to getProperty,
     * setters send all three to setProperty, and the check method sends all three to
     * checkZobjValid. For Abstract the values are 3, 0 and 3. The fields are static and not final,
     * so reassigning one would change the indexes that every instance sends.
     */
    private static int ii_Abstract = 3;
    /**
     * The middle index is 0 for every property declared in this class.
     */
    private static int jj_Abstract = 0;
    /**
     * The third index is read only by the setter and by checkZobjValid, never by the getter. For
     * most properties it equals the first index.
     */
    private static int kk_Abstract = 3;
    /**
     * Sends the property name together with its three indexes. The name string and the index
     * fields must describe the same property, so edit them together.
     */
    public static void checkAbstractValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "Abstract", ii_Abstract, jj_Abstract, kk_Abstract);
    }
    /**
     * Passes 0 as the fourth getProperty argument, as every primitive-valued getter here does; the
     * object-valued properties pass 1. The value comes out through the Dataholder's getBoolean.
     */
    public Boolean getAbstract()
		throws CacheException
    {
        return mInternal.getProperty(ii_Abstract, jj_Abstract, 0, "Abstract").getBoolean();
    }
    /**
     * Wraps newValue in a Dataholder and hands it to setProperty with all three indexes and a 0
     * flag. Nothing is checked on the Java side, so whatever is passed reaches the server as
     * given.
     */
    public void setAbstract(Boolean newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_Abstract, jj_Abstract, kk_Abstract, 0, "Abstract", in);
    }

    /**
     * Indexes 4, 0, 4. The first and third indexes rise by one per property in declaration order
     * up to Id at 15. After that they part ways around the two stream properties and parent.
     */
    private static int ii_ClassMethod = 4;
    private static int jj_ClassMethod = 0;
    private static int kk_ClassMethod = 4;
    public static void checkClassMethodValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "ClassMethod", ii_ClassMethod, jj_ClassMethod, kk_ClassMethod);
    }
    public Boolean getClassMethod()
		throws CacheException
    {
        return mInternal.getProperty(ii_ClassMethod, jj_ClassMethod, 0, "ClassMethod").getBoolean();
    }
    public void setClassMethod(Boolean newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_ClassMethod, jj_ClassMethod, kk_ClassMethod, 0, "ClassMethod", in);
    }

    /**
     * This is the first String-valued property. Its getter converts with getString, and its setter
     * wraps the String directly.
     */
    private static int ii_ClientName = 5;
    private static int jj_ClientName = 0;
    private static int kk_ClientName = 5;
    public static void checkClientNameValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "ClientName", ii_ClientName, jj_ClientName, kk_ClientName);
    }
    public String getClientName()
		throws CacheException
    {
        return mInternal.getProperty(ii_ClientName, jj_ClientName, 0, "ClientName").getString();
    }
    public void setClientName(String newValue)
		throws CacheException
    {
        // Java picks the Dataholder constructor at compile time from newValue's declared type.
        // Changing this parameter's type would silently change how the value is packed.
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_ClientName, jj_ClientName, kk_ClientName, 0, "ClientName", in);
    }

    private static int ii_CodeMode = 6;
    private static int jj_CodeMode = 0;
    private static int kk_CodeMode = 6;
    public static void checkCodeModeValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "CodeMode", ii_CodeMode, jj_CodeMode, kk_CodeMode);
    }
    public String getCodeMode()
		throws CacheException
    {
        return mInternal.getProperty(ii_CodeMode, jj_CodeMode, 0, "CodeMode").getString();
    }
    public void setCodeMode(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_CodeMode, jj_CodeMode, kk_CodeMode, 0, "CodeMode", in);
    }

    private static int ii_CompilerGenerated = 7;
    private static int jj_CompilerGenerated = 0;
    private static int kk_CompilerGenerated = 7;
    public static void checkCompilerGeneratedValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "CompilerGenerated", ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated);
    }
    public Boolean getCompilerGenerated()
		throws CacheException
    {
        return mInternal.getProperty(ii_CompilerGenerated, jj_CompilerGenerated, 0, "CompilerGenerated").getBoolean();
    }
    public void setCompilerGenerated(Boolean newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated, 0, "CompilerGenerated", in);
    }

    private static int ii_DefaultArgs = 8;
    private static int jj_DefaultArgs = 0;
    private static int kk_DefaultArgs = 8;
    public static void checkDefaultArgsValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "DefaultArgs", ii_DefaultArgs, jj_DefaultArgs, kk_DefaultArgs);
    }
    public String getDefaultArgs()
		throws CacheException
    {
        return mInternal.getProperty(ii_DefaultArgs, jj_DefaultArgs, 0, "DefaultArgs").getString();
    }
    public void setDefaultArgs(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_DefaultArgs, jj_DefaultArgs, kk_DefaultArgs, 0, "DefaultArgs", in);
    }

    private static int ii_Description = 9;
    private static int jj_Description = 0;
    private static int kk_Description = 9;
    public static void checkDescriptionValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
    }
    public String getDescription()
		throws CacheException
    {
        return mInternal.getProperty(ii_Description, jj_Description, 0, "Description").getString();
    }
    public void setDescription(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", in);
    }

    private static int ii_Final = 10;
    private static int jj_Final = 0;
    private static int kk_Final = 10;
    public static void checkFinalValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final);
    }
    public Boolean getFinal()
		throws CacheException
    {
        return mInternal.getProperty(ii_Final, jj_Final, 0, "Final").getBoolean();
    }
    public void setFinal(Boolean newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", in);
    }

    /**
     * FormalSpec and FormalSpecParsed are stored independently. Setting one here does nothing to
     * the other on the Java side, so a caller that changes one must update the other itself.
     */
    private static int ii_FormalSpec = 11;
    private static int jj_FormalSpec = 0;
    private static int kk_FormalSpec = 11;
    public static void checkFormalSpecValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "FormalSpec", ii_FormalSpec, jj_FormalSpec, kk_FormalSpec);
    }
    public String getFormalSpec()
		throws CacheException
    {
        return mInternal.getProperty(ii_FormalSpec, jj_FormalSpec, 0, "FormalSpec").getString();
    }
    public void setFormalSpec(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_FormalSpec, jj_FormalSpec, kk_FormalSpec, 0, "FormalSpec", in);
    }

    private static int ii_FormalSpecParsed = 12;
    private static int jj_FormalSpecParsed = 0;
    private static int kk_FormalSpecParsed = 12;
    public static void checkFormalSpecParsedValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "FormalSpecParsed", ii_FormalSpecParsed, jj_FormalSpecParsed, kk_FormalSpecParsed);
    }
    public String getFormalSpecParsed()
		throws CacheException
    {
        return mInternal.getProperty(ii_FormalSpecParsed, jj_FormalSpecParsed, 0, "FormalSpecParsed").getString();
    }
    public void setFormalSpecParsed(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_FormalSpecParsed, jj_FormalSpecParsed, kk_FormalSpecParsed, 0, "FormalSpecParsed", in);
    }

    private static int ii_FormalType = 13;
    private static int jj_FormalType = 0;
    private static int kk_FormalType = 13;
    public static void checkFormalTypeValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "FormalType", ii_FormalType, jj_FormalType, kk_FormalType);
    }
    public String getFormalType()
		throws CacheException
    {
        return mInternal.getProperty(ii_FormalType, jj_FormalType, 0, "FormalType").getString();
    }
    public void setFormalType(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_FormalType, jj_FormalType, kk_FormalType, 0, "FormalType", in);
    }

    private static int ii_GenerateAfter = 14;
    private static int jj_GenerateAfter = 0;
    private static int kk_GenerateAfter = 14;
    public static void checkGenerateAfterValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "GenerateAfter", ii_GenerateAfter, jj_GenerateAfter, kk_GenerateAfter);
    }
    public String getGenerateAfter()
		throws CacheException
    {
        return mInternal.getProperty(ii_GenerateAfter, jj_GenerateAfter, 0, "GenerateAfter").getString();
    }
    public void setGenerateAfter(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_GenerateAfter, jj_GenerateAfter, kk_GenerateAfter, 0, "GenerateAfter", in);
    }

    /**
     * The Java members carry an extra underscore, but the property name sent to the server is
     * plain "Id". That string, not the Java identifier, travels with the indexes.
     */
    private static int ii__Id = 15;
    private static int jj__Id = 0;
    private static int kk__Id = 15;
    public static void check_IdValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "Id", ii__Id, jj__Id, kk__Id);
    }
    /**
     * The value comes back as a boxed Integer via getInteger. Assigning it to an int unboxes it,
     * which throws NullPointerException whenever the value is null.
     */
    public Integer get_Id()
		throws CacheException
    {
        return mInternal.getProperty(ii__Id, jj__Id, 0, "Id").getInteger();
    }
    public void set_Id(Integer newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii__Id, jj__Id, kk__Id, 0, "Id", in);
    }

    /**
     * Here the pattern breaks: the first index is 17 and the third is 16, and no property in this
     * class uses 16 as its first index. The property has no setter, so checkImplementationValid is
     * the only reader of the third index.
     */
    private static int ii_Implementation = 17;
    private static int jj_Implementation = 0;
    private static int kk_Implementation = 16;
    public static void checkImplementationValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "Implementation", ii_Implementation, jj_Implementation, kk_Implementation);
    }
    /**
     * Fetches the property with flag 1, which is used only for the object-valued properties, and
     * asks the owning database for a reader over the returned handle. Each call fetches the
     * property again before asking for a reader.
     */
    public CacheReader getImplementationIn()
		throws CacheException
    {
        CacheObject out = mInternal.getProperty(ii_Implementation, jj_Implementation, 1, "Implementation").getCacheObject();
	return mInternal.getDatabase().getReader(out);
    }
    /**
     * Writer counterpart to getImplementationIn. There is no setImplementation, so new content for
     * this property goes through the returned CacheWriter.
     */
    public CacheWriter getImplementationOut()
		throws CacheException
    {
        CacheObject out = mInternal.getProperty(ii_Implementation, jj_Implementation, 1, "Implementation").getCacheObject();
	return mInternal.getDatabase().getWriter(out);
    }

    /**
     * Both indexes are back in step at 18 after the Implementation split: the first index skipped
     * 16 and the third skipped 17.
     */
    private static int ii_InheritedId = 18;
    private static int jj_InheritedId = 0;
    private static int kk_InheritedId = 18;
    public static void checkInheritedIdValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "InheritedId", ii_InheritedId, jj_InheritedId, kk_InheritedId);
    }
    public Boolean getInheritedId()
		throws CacheException
    {
        return mInternal.getProperty(ii_InheritedId, jj_InheritedId, 0, "InheritedId").getBoolean();
    }
    public void setInheritedId(Boolean newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_InheritedId, jj_InheritedId, kk_InheritedId, 0, "InheritedId", in);
    }

    /**
     * KeywordError and KeywordModified are separate Boolean properties, and each is set only
     * through its own setter. Nothing here links one to the other.
     */
    private static int ii_KeywordError = 19;
    private static int jj_KeywordError = 0;
    private static int kk_KeywordError = 19;
    public static void checkKeywordErrorValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
    }
    public Boolean getKeywordError()
		throws CacheException
    {
        return mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError").getBoolean();
    }
    public void setKeywordError(Boolean newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", in);
    }

    private static int ii_KeywordModified = 20;
    private static int jj_KeywordModified = 0;
    private static int kk_KeywordModified = 20;
    public static void checkKeywordModifiedValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
    }
    public Boolean getKeywordModified()
		throws CacheException
    {
        return mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified").getBoolean();
    }
    public void setKeywordModified(Boolean newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", in);
    }

    private static int ii_Label = 21;
    private static int jj_Label = 0;
    private static int kk_Label = 21;
    public static void checkLabelValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "Label", ii_Label, jj_Label, kk_Label);
    }
    public String getLabel()
		throws CacheException
    {
        return mInternal.getProperty(ii_Label, jj_Label, 0, "Label").getString();
    }
    public void setLabel(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_Label, jj_Label, kk_Label, 0, "Label", in);
    }

    private static int ii_Language = 22;
    private static int jj_Language = 0;
    private static int kk_Language = 22;
    public static void checkLanguageValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "Language", ii_Language, jj_Language, kk_Language);
    }
    public String getLanguage()
		throws CacheException
    {
        return mInternal.getProperty(ii_Language, jj_Language, 0, "Language").getString();
    }
    public void setLanguage(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_Language, jj_Language, kk_Language, 0, "Language", in);
    }

    private static int ii_Name = 23;
    private static int jj_Name = 0;
    private static int kk_Name = 23;
    public static void checkNameValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
    }
    public String getName()
		throws CacheException
    {
        return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
    }
    public void setName(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", in);
    }

    private static int ii_NoContext = 24;
    private static int jj_NoContext = 0;
    private static int kk_NoContext = 24;
    public static void checkNoContextValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "NoContext", ii_NoContext, jj_NoContext, kk_NoContext);
    }
    public Boolean getNoContext()
		throws CacheException
    {
        return mInternal.getProperty(ii_NoContext, jj_NoContext, 0, "NoContext").getBoolean();
    }
    public void setNoContext(Boolean newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_NoContext, jj_NoContext, kk_NoContext, 0, "NoContext", in);
    }

    private static int ii_NotForProperty = 25;
    private static int jj_NotForProperty = 0;
    private static int kk_NotForProperty = 25;
    public static void checkNotForPropertyValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "NotForProperty", ii_NotForProperty, jj_NotForProperty, kk_NotForProperty);
    }
    public Boolean getNotForProperty()
		throws CacheException
    {
        return mInternal.getProperty(ii_NotForProperty, jj_NotForProperty, 0, "NotForProperty").getBoolean();
    }
    public void setNotForProperty(Boolean newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_NotForProperty, jj_NotForProperty, kk_NotForProperty, 0, "NotForProperty", in);
    }

    private static int ii_NotInheritable = 26;
    private static int jj_NotInheritable = 0;
    private static int kk_NotInheritable = 26;
    public static void checkNotInheritableValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "NotInheritable", ii_NotInheritable, jj_NotInheritable, kk_NotInheritable);
    }
    public Boolean getNotInheritable()
		throws CacheException
    {
        return mInternal.getProperty(ii_NotInheritable, jj_NotInheritable, 0, "NotInheritable").getBoolean();
    }
    public void setNotInheritable(Boolean newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_NotInheritable, jj_NotInheritable, kk_NotInheritable, 0, "NotInheritable", in);
    }

    /**
     * OptimizedMAC and OptimizedRun are String-valued and read with getString. Callers get the
     * server value as text, with no parsing on the Java side.
     */
    private static int ii_OptimizedMAC = 27;
    private static int jj_OptimizedMAC = 0;
    private static int kk_OptimizedMAC = 27;
    public static void checkOptimizedMACValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "OptimizedMAC", ii_OptimizedMAC, jj_OptimizedMAC, kk_OptimizedMAC);
    }
    public String getOptimizedMAC()
		throws CacheException
    {
        return mInternal.getProperty(ii_OptimizedMAC, jj_OptimizedMAC, 0, "OptimizedMAC").getString();
    }
    public void setOptimizedMAC(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_OptimizedMAC, jj_OptimizedMAC, kk_OptimizedMAC, 0, "OptimizedMAC", in);
    }

    private static int ii_OptimizedRun = 28;
    private static int jj_OptimizedRun = 0;
    private static int kk_OptimizedRun = 28;
    public static void checkOptimizedRunValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "OptimizedRun", ii_OptimizedRun, jj_OptimizedRun, kk_OptimizedRun);
    }
    public String getOptimizedRun()
		throws CacheException
    {
        return mInternal.getProperty(ii_OptimizedRun, jj_OptimizedRun, 0, "OptimizedRun").getString();
    }
    public void setOptimizedRun(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_OptimizedRun, jj_OptimizedRun, kk_OptimizedRun, 0, "OptimizedRun", in);
    }

    private static int ii_Origin = 29;
    private static int jj_Origin = 0;
    private static int kk_Origin = 29;
    public static void checkOriginValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "Origin", ii_Origin, jj_Origin, kk_Origin);
    }
    public String getOrigin()
		throws CacheException
    {
        return mInternal.getProperty(ii_Origin, jj_Origin, 0, "Origin").getString();
    }
    public void setOrigin(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_Origin, jj_Origin, kk_Origin, 0, "Origin", in);
    }

    private static int ii_OriginalName = 30;
    private static int jj_OriginalName = 0;
    private static int kk_OriginalName = 30;
    public static void checkOriginalNameValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "OriginalName", ii_OriginalName, jj_OriginalName, kk_OriginalName);
    }
    public String getOriginalName()
		throws CacheException
    {
        return mInternal.getProperty(ii_OriginalName, jj_OriginalName, 0, "OriginalName").getString();
    }
    public void setOriginalName(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_OriginalName, jj_OriginalName, kk_OriginalName, 0, "OriginalName", in);
    }

    private static int ii_PlaceAfter = 31;
    private static int jj_PlaceAfter = 0;
    private static int kk_PlaceAfter = 31;
    public static void checkPlaceAfterValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "PlaceAfter", ii_PlaceAfter, jj_PlaceAfter, kk_PlaceAfter);
    }
    public String getPlaceAfter()
		throws CacheException
    {
        return mInternal.getProperty(ii_PlaceAfter, jj_PlaceAfter, 0, "PlaceAfter").getString();
    }
    public void setPlaceAfter(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_PlaceAfter, jj_PlaceAfter, kk_PlaceAfter, 0, "PlaceAfter", in);
    }

    private static int ii_Private = 32;
    private static int jj_Private = 0;
    private static int kk_Private = 32;
    public static void checkPrivateValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "Private", ii_Private, jj_Private, kk_Private);
    }
    public Boolean getPrivate()
		throws CacheException
    {
        return mInternal.getProperty(ii_Private, jj_Private, 0, "Private").getBoolean();
    }
    public void setPrivate(Boolean newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_Private, jj_Private, kk_Private, 0, "Private", in);
    }

    /**
     * ProcedureBlock is typed as String, not Boolean. The getter uses getString and the setter
     * takes a String, so callers must handle text here, unlike the flag-like Boolean properties.
     */
    private static int ii_ProcedureBlock = 33;
    private static int jj_ProcedureBlock = 0;
    private static int kk_ProcedureBlock = 33;
    public static void checkProcedureBlockValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "ProcedureBlock", ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock);
    }
    public String getProcedureBlock()
		throws CacheException
    {
        return mInternal.getProperty(ii_ProcedureBlock, jj_ProcedureBlock, 0, "ProcedureBlock").getString();
    }
    public void setProcedureBlock(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock, 0, "ProcedureBlock", in);
    }

    private static int ii_PublicList = 34;
    private static int jj_PublicList = 0;
    private static int kk_PublicList = 34;
    public static void checkPublicListValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "PublicList", ii_PublicList, jj_PublicList, kk_PublicList);
    }
    public String getPublicList()
		throws CacheException
    {
        return mInternal.getProperty(ii_PublicList, jj_PublicList, 0, "PublicList").getString();
    }
    public void setPublicList(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_PublicList, jj_PublicList, kk_PublicList, 0, "PublicList", in);
    }

    private static int ii_ReturnType = 35;
    private static int jj_ReturnType = 0;
    private static int kk_ReturnType = 35;
    public static void checkReturnTypeValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "ReturnType", ii_ReturnType, jj_ReturnType, kk_ReturnType);
    }
    public String getReturnType()
		throws CacheException
    {
        return mInternal.getProperty(ii_ReturnType, jj_ReturnType, 0, "ReturnType").getString();
    }
    public void setReturnType(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_ReturnType, jj_ReturnType, kk_ReturnType, 0, "ReturnType", in);
    }

    private static int ii_ReturnTypeParams = 36;
    private static int jj_ReturnTypeParams = 0;
    private static int kk_ReturnTypeParams = 36;
    public static void checkReturnTypeParamsValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "ReturnTypeParams", ii_ReturnTypeParams, jj_ReturnTypeParams, kk_ReturnTypeParams);
    }
    public String getReturnTypeParams()
		throws CacheException
    {
        return mInternal.getProperty(ii_ReturnTypeParams, jj_ReturnTypeParams, 0, "ReturnTypeParams").getString();
    }
    public void setReturnTypeParams(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_ReturnTypeParams, jj_ReturnTypeParams, kk_ReturnTypeParams, 0, "ReturnTypeParams", in);
    }

    private static int ii_RtnLabel = 37;
    private static int jj_RtnLabel = 0;
    private static int kk_RtnLabel = 37;
    public static void checkRtnLabelValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "RtnLabel", ii_RtnLabel, jj_RtnLabel, kk_RtnLabel);
    }
    public String getRtnLabel()
		throws CacheException
    {
        return mInternal.getProperty(ii_RtnLabel, jj_RtnLabel, 0, "RtnLabel").getString();
    }
    public void setRtnLabel(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_RtnLabel, jj_RtnLabel, kk_RtnLabel, 0, "RtnLabel", in);
    }

    /**
     * Boolean property, read with getBoolean like Abstract. The indexes are in step at 38.
     */
    private static int ii_Runnable = 38;
    private static int jj_Runnable = 0;
    private static int kk_Runnable = 38;
    public static void checkRunnableValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "Runnable", ii_Runnable, jj_Runnable, kk_Runnable);
    }
    public Boolean getRunnable()
		throws CacheException
    {
        return mInternal.getProperty(ii_Runnable, jj_Runnable, 0, "Runnable").getBoolean();
    }
    public void setRunnable(Boolean newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_Runnable, jj_Runnable, kk_Runnable, 0, "Runnable", in);
    }

    private static int ii_RuntimeClient = 39;
    private static int jj_RuntimeClient = 0;
    private static int kk_RuntimeClient = 39;
    public static void checkRuntimeClientValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "RuntimeClient", ii_RuntimeClient, jj_RuntimeClient, kk_RuntimeClient);
    }
    public Boolean getRuntimeClient()
		throws CacheException
    {
        return mInternal.getProperty(ii_RuntimeClient, jj_RuntimeClient, 0, "RuntimeClient").getBoolean();
    }
    public void setRuntimeClient(Boolean newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_RuntimeClient, jj_RuntimeClient, kk_RuntimeClient, 0, "RuntimeClient", in);
    }

    private static int ii_RuntimeCodeMode = 40;
    private static int jj_RuntimeCodeMode = 0;
    private static int kk_RuntimeCodeMode = 40;
    public static void checkRuntimeCodeModeValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "RuntimeCodeMode", ii_RuntimeCodeMode, jj_RuntimeCodeMode, kk_RuntimeCodeMode);
    }
    public String getRuntimeCodeMode()
		throws CacheException
    {
        return mInternal.getProperty(ii_RuntimeCodeMode, jj_RuntimeCodeMode, 0, "RuntimeCodeMode").getString();
    }
    public void setRuntimeCodeMode(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_RuntimeCodeMode, jj_RuntimeCodeMode, kk_RuntimeCodeMode, 0, "RuntimeCodeMode", in);
    }

    /**
     * Same split as Implementation: first index 42, third index 41, and 41 is never a first index
     * here. Again there is no setter, so only the check method sends the third index.
     */
    private static int ii_RuntimeImplementation = 42;
    private static int jj_RuntimeImplementation = 0;
    private static int kk_RuntimeImplementation = 41;
    public static void checkRuntimeImplementationValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "RuntimeImplementation", ii_RuntimeImplementation, jj_RuntimeImplementation, kk_RuntimeImplementation);
    }
    /**
     * Reads the property with flag 1 and returns a database reader over it, just as
     * getImplementationIn does for its own index pair.
     */
    public CacheReader getRuntimeImplementationIn()
		throws CacheException
    {
        CacheObject out = mInternal.getProperty(ii_RuntimeImplementation, jj_RuntimeImplementation, 1, "RuntimeImplementation").getCacheObject();
	return mInternal.getDatabase().getReader(out);
    }
    /**
     * Writer access for RuntimeImplementation. Like Implementation, this property has no setter,
     * so its content is written through the returned CacheWriter.
     */
    public CacheWriter getRuntimeImplementationOut()
		throws CacheException
    {
        CacheObject out = mInternal.getProperty(ii_RuntimeImplementation, jj_RuntimeImplementation, 1, "RuntimeImplementation").getCacheObject();
	return mInternal.getDatabase().getWriter(out);
    }

    /**
     * The indexes are back in step at 43: the first index skipped 41, and the third index skipped
     * 42.
     */
    private static int ii_RuntimeLanguage = 43;
    private static int jj_RuntimeLanguage = 0;
    private static int kk_RuntimeLanguage = 43;
    public static void checkRuntimeLanguageValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "RuntimeLanguage", ii_RuntimeLanguage, jj_RuntimeLanguage, kk_RuntimeLanguage);
    }
    public String getRuntimeLanguage()
		throws CacheException
    {
        return mInternal.getProperty(ii_RuntimeLanguage, jj_RuntimeLanguage, 0, "RuntimeLanguage").getString();
    }
    public void setRuntimeLanguage(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_RuntimeLanguage, jj_RuntimeLanguage, kk_RuntimeLanguage, 0, "RuntimeLanguage", in);
    }

    /**
     * SequenceNumber is one of only two Integer-valued properties, along with Id. Both use
     * getInteger on read and the Integer Dataholder constructor on write.
     */
    private static int ii_SequenceNumber = 44;
    private static int jj_SequenceNumber = 0;
    private static int kk_SequenceNumber = 44;
    public static void checkSequenceNumberValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
    }
    public Integer getSequenceNumber()
		throws CacheException
    {
        return mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber").getInteger();
    }
    public void setSequenceNumber(Integer newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", in);
    }

    private static int ii_ServerOnly = 45;
    private static int jj_ServerOnly = 0;
    private static int kk_ServerOnly = 45;
    public static void checkServerOnlyValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "ServerOnly", ii_ServerOnly, jj_ServerOnly, kk_ServerOnly);
    }
    public Boolean getServerOnly()
		throws CacheException
    {
        return mInternal.getProperty(ii_ServerOnly, jj_ServerOnly, 0, "ServerOnly").getBoolean();
    }
    public void setServerOnly(Boolean newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_ServerOnly, jj_ServerOnly, kk_ServerOnly, 0, "ServerOnly", in);
    }

    /**
     * SoapBindingStyle, SoapBodyUse and SoapNameSpace are all plain String properties. The Java
     * side stores and returns them as text with no checking.
     */
    private static int ii_SoapBindingStyle = 46;
    private static int jj_SoapBindingStyle = 0;
    private static int kk_SoapBindingStyle = 46;
    public static void checkSoapBindingStyleValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "SoapBindingStyle", ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle);
    }
    public String getSoapBindingStyle()
		throws CacheException
    {
        return mInternal.getProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, 0, "SoapBindingStyle").getString();
    }
    public void setSoapBindingStyle(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle, 0, "SoapBindingStyle", in);
    }

    private static int ii_SoapBodyUse = 47;
    private static int jj_SoapBodyUse = 0;
    private static int kk_SoapBodyUse = 47;
    public static void checkSoapBodyUseValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "SoapBodyUse", ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse);
    }
    public String getSoapBodyUse()
		throws CacheException
    {
        return mInternal.getProperty(ii_SoapBodyUse, jj_SoapBodyUse, 0, "SoapBodyUse").getString();
    }
    public void setSoapBodyUse(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse, 0, "SoapBodyUse", in);
    }

    private static int ii_SoapNameSpace = 48;
    private static int jj_SoapNameSpace = 0;
    private static int kk_SoapNameSpace = 48;
    public static void checkSoapNameSpaceValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "SoapNameSpace", ii_SoapNameSpace, jj_SoapNameSpace, kk_SoapNameSpace);
    }
    public String getSoapNameSpace()
		throws CacheException
    {
        return mInternal.getProperty(ii_SoapNameSpace, jj_SoapNameSpace, 0, "SoapNameSpace").getString();
    }
    public void setSoapNameSpace(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_SoapNameSpace, jj_SoapNameSpace, kk_SoapNameSpace, 0, "SoapNameSpace", in);
    }

    private static int ii_SqlName = 49;
    private static int jj_SqlName = 0;
    private static int kk_SqlName = 49;
    public static void checkSqlNameValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "SqlName", ii_SqlName, jj_SqlName, kk_SqlName);
    }
    public String getSqlName()
		throws CacheException
    {
        return mInternal.getProperty(ii_SqlName, jj_SqlName, 0, "SqlName").getString();
    }
    public void setSqlName(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName", in);
    }

    /**
     * SqlProc is Boolean while SqlName just above is String. Changing either signature means
     * changing the Dataholder accessor its getter uses.
     */
    private static int ii_SqlProc = 50;
    private static int jj_SqlProc = 0;
    private static int kk_SqlProc = 50;
    public static void checkSqlProcValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "SqlProc", ii_SqlProc, jj_SqlProc, kk_SqlProc);
    }
    public Boolean getSqlProc()
		throws CacheException
    {
        return mInternal.getProperty(ii_SqlProc, jj_SqlProc, 0, "SqlProc").getBoolean();
    }
    public void setSqlProc(Boolean newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_SqlProc, jj_SqlProc, kk_SqlProc, 0, "SqlProc", in);
    }

    private static int ii_Stub = 51;
    private static int jj_Stub = 0;
    private static int kk_Stub = 51;
    public static void checkStubValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "Stub", ii_Stub, jj_Stub, kk_Stub);
    }
    public String getStub()
		throws CacheException
    {
        return mInternal.getProperty(ii_Stub, jj_Stub, 0, "Stub").getString();
    }
    public void setStub(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_Stub, jj_Stub, kk_Stub, 0, "Stub", in);
    }

    private static int ii_TagGenerator = 52;
    private static int jj_TagGenerator = 0;
    private static int kk_TagGenerator = 52;
    public static void checkTagGeneratorValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "TagGenerator", ii_TagGenerator, jj_TagGenerator, kk_TagGenerator);
    }
    public String getTagGenerator()
		throws CacheException
    {
        return mInternal.getProperty(ii_TagGenerator, jj_TagGenerator, 0, "TagGenerator").getString();
    }
    public void setTagGenerator(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_TagGenerator, jj_TagGenerator, kk_TagGenerator, 0, "TagGenerator", in);
    }

    private static int ii_UserActualType = 53;
    private static int jj_UserActualType = 0;
    private static int kk_UserActualType = 53;
    public static void checkUserActualTypeValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "UserActualType", ii_UserActualType, jj_UserActualType, kk_UserActualType);
    }
    public String getUserActualType()
		throws CacheException
    {
        return mInternal.getProperty(ii_UserActualType, jj_UserActualType, 0, "UserActualType").getString();
    }
    public void setUserActualType(String newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_UserActualType, jj_UserActualType, kk_UserActualType, 0, "UserActualType", in);
    }

    private static int ii_WebMethod = 54;
    private static int jj_WebMethod = 0;
    private static int kk_WebMethod = 54;
    public static void checkWebMethodValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "WebMethod", ii_WebMethod, jj_WebMethod, kk_WebMethod);
    }
    public Boolean getWebMethod()
		throws CacheException
    {
        return mInternal.getProperty(ii_WebMethod, jj_WebMethod, 0, "WebMethod").getBoolean();
    }
    public void setWebMethod(Boolean newValue)
		throws CacheException
    {
        Dataholder in = new Dataholder(newValue);
        mInternal.setProperty(ii_WebMethod, jj_WebMethod, kk_WebMethod, 0, "WebMethod", in);
    }

    /**
     * The last split: the first index is 56 and the third is 55, and 55 is never a first index
     * here. Unlike the two stream properties, parent has a setter, so setparent uses 55 while
     * getparent uses 56.
     */
    private static int ii_parent = 56;
    private static int jj_parent = 0;
    private static int kk_parent = 55;
    public static void checkparentValid(Database db)
		throws CacheException
    {
	checkZobjValid(db,CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
    }
    /**
     * Reads the property with flag 1, so the Dataholder holds an object handle rather than a
     * primitive. That handle is turned into a Java object only when it is not null.
     */
    public CompiledQuery getparent()
		throws CacheException
    {
        CacheObject co = mInternal.getProperty(ii_parent, jj_parent, 1, "parent").getCacheObject();
	// When there is no parent, the handle comes back null. The check returns null before
	// newJavaInstance would be called on a null reference.
	if (co == null) {
	    return null;
	} else {
	    // The cast expects the handle's Java instance to be a CompiledQuery. Any other type fails
	    // here with ClassCastException.
	    return (CompiledQuery)(co.newJavaInstance());
	}
    }
    /**
     * Passes flag 1 to setProperty, matching the flag the getter uses, and the third index 55
     * rather than the getter's 56. b is wrapped as given, with no null check.
     */
    public void setparent(CompiledQuery b)
		throws CacheException
    {
        Dataholder in = new Dataholder(b);
        mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", in);
    }
   
    /**
     * p1 is both an input and an output. Its current value is sent at argument position 1, and
     * after the call it is overwritten with the returned text. The method's own result is returned
     * as a Boolean.
     */
    public static Boolean sys_BMEBuilt(Database db, StringHolder p1)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[1];
	// out lists which argument positions come back, counting from 1, so in[0] is position 1. Its
	// length is the number of by-reference arguments.
	int out[] = new int[1];
	// By-reference arguments are packed with Dataholder.create, while plain inputs elsewhere use
	// the constructor.
	in[0] = Dataholder.create(p1.value);
	out[0] = 1;
	// This runClassMethod overload takes the out list and returns an array. In the uses shown
	// here, index 0 holds the method's result and the following entries hold the listed output
	// arguments in the order of out.
	Dataholder outDh[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", out, in, Database.RET_PRIM);
	// outDh[1] is the returned value of position 1, the only entry in out, and it is written back
	// into the caller's holder.
	p1.set(outDh[1].getString());
	return outDh[0].getBoolean();
    }
    /**
     * The empty array calls the server method with no arguments. The overload below sends p1 as
     * the only one.
     */
    public static void sys_BuildIndices(Database db)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[0];
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", in, Database.RET_PRIM);
	// The server returns a status, so it is handed to parseStatus and the caller gets no value
	// back.
	db.parseStatus(ret);
    }
    /**
     * Sends p1 as the single argument, wrapped with the SList Dataholder constructor. The status
     * is handled just as in the no-argument form.
     */
    public static void sys_BuildIndices(Database db, SList p1)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[1];
	in[0] = new Dataholder(p1);
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", in, Database.RET_PRIM);
	db.parseStatus(ret);
    }
    /**
     * Same two-overload pattern as sys_BuildIndices: no arguments, or one SList. In both forms the
     * returned status goes to parseStatus.
     */
    public static void sys_CheckUnique(Database db)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[0];
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", in, Database.RET_PRIM);
	db.parseStatus(ret);
    }
    public static void sys_CheckUnique(Database db, SList p1)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[1];
	in[0] = new Dataholder(p1);
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", in, Database.RET_PRIM);
	db.parseStatus(ret);
    }
    /**
     * Sends fullname as the only argument and reads the result as a String.
     */
    public static String sys_ClassName(Database db, Boolean fullname)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[1];
	in[0] = new Dataholder(fullname);
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", in, Database.RET_PRIM);
	// The result is read directly as text and is not passed to parseStatus.
	return ret.getString();
    }
    /**
     * Runs the server's %Delete with no arguments. The overloads below add the Oid, and then the
     * concurrency value, at the next positions.
     */
    public static void sys_Delete(Database db)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[0];
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", in, Database.RET_PRIM);
	db.parseStatus(ret);
    }
    public static void sys_Delete(Database db, Oid oid)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[1];
	in[0] = new Dataholder(oid);
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", in, Database.RET_PRIM);
	db.parseStatus(ret);
    }
    /**
     * oid and concurrency are sent positionally as the first and second arguments, so their order
     * must stay as shown.
     */
    public static void sys_Delete(Database db, Oid oid, Integer concurrency)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[2];
	in[0] = new Dataholder(oid);
	in[1] = new Dataholder(concurrency);
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", in, Database.RET_PRIM);
	db.parseStatus(ret);
    }
    /**
     * Sends concurrency at position 1, and p2 and p3 at positions 2 and 3 as by-reference
     * arguments. After the call both holders receive the values returned for those positions.
     */
    public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder p2, StringHolder p3)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[3];
	// Two entries, one for each by-reference argument, p2 and p3.
	int out[] = new int[2];
	in[0] = new Dataholder(concurrency);
	in[1] = Dataholder.create(p2.value);
	// p2 sits in in[1], so its 1-based position is 2.
	out[0] = 2;
	in[2] = Dataholder.create(p3.value);
	// p3 sits in in[2], so its position is 3, and out ends as {2, 3}.
	out[1] = 3;
	Dataholder outDh[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", out, in, Database.RET_PRIM);
	// outDh[1] and outDh[2] follow the order of out, so p2 gets the value for position 2 and p3
	// the value for position 3.
	p2.set(outDh[1].getString());
	p3.set(outDh[2].getString());
	// Both holders are updated before the status is handed to parseStatus, so they hold the
	// returned values even if parseStatus then throws.
	db.parseStatus(outDh[0]);
    }
    /**
     * Takes the id as a plain String and runs the server's %DeleteId. The static delete above
     * instead goes through deleteObject with an Id.
     */
    public static void sys_DeleteId(Database db, String id)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[1];
	in[0] = new Dataholder(id);
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", in, Database.RET_PRIM);
	db.parseStatus(ret);
    }
    /**
     * id and concurrency are sent positionally as arguments 1 and 2, so their order in the array
     * must not change.
     */
    public static void sys_DeleteId(Database db, String id, Integer concurrency)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[2];
	in[0] = new Dataholder(id);
	in[1] = new Dataholder(concurrency);
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", in, Database.RET_PRIM);
	db.parseStatus(ret);
    }
    /**
     * Asks the server's %Exists through runClassMethod, whereas exists(db, oid) above goes through
     * the inherited helper. The answer is read with getBoolean.
     */
    public static Boolean sys_Exists(Database db, Oid oid)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[1];
	in[0] = new Dataholder(oid);
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", in, Database.RET_PRIM);
	return ret.getBoolean();
    }
    /**
     * The String-id counterpart of sys_Exists. It differs from exists(db, Id), which uses
     * existsObject and returns a primitive.
     */
    public static Boolean sys_ExistsId(Database db, String id)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[1];
	in[0] = new Dataholder(id);
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", in, Database.RET_PRIM);
	return ret.getBoolean();
    }
    /**
     * The result is read as an Integer, not a Boolean, so callers compare it numerically.
     */
    public static Integer sys_Extends(Database db, String classname)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[1];
	in[0] = new Dataholder(classname);
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", in, Database.RET_PRIM);
	return ret.getInteger();
    }
    /**
     * This overload sends no argument at all, where the one below sends parameterName.
     */
    public static String sys_GetParameter(Database db)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[0];
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", in, Database.RET_PRIM);
	return ret.getString();
    }
    /**
     * Sends parameterName as the only argument and reads the result back as text.
     */
    public static String sys_GetParameter(Database db, String parameterName)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[1];
	in[0] = new Dataholder(parameterName);
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", in, Database.RET_PRIM);
	return ret.getString();
    }
    /**
     * Like sys_Extends, sends one class name and reads an Integer back.
     */
    public static Integer sys_IsA(Database db, String classname)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[1];
	in[0] = new Dataholder(classname);
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", in, Database.RET_PRIM);
	return ret.getInteger();
    }
    /**
     * Takes no arguments. The status it returns goes to parseStatus.
     */
    public static void sys_KillExtent(Database db)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[0];
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", in, Database.RET_PRIM);
	db.parseStatus(ret);
    }
    /**
     * A value-returning call: the result is read as a String and never passed to parseStatus.
     */
    public static String sys_PackageName(Database db)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[0];
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", in, Database.RET_PRIM);
	return ret.getString();
    }
    /**
     * The two overloads send either no arguments or a single SList, and both hand the returned
     * status to parseStatus.
     */
    public static void sys_PurgeIndices(Database db)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[0];
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", in, Database.RET_PRIM);
	db.parseStatus(ret);
    }
    public static void sys_PurgeIndices(Database db, SList p1)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[1];
	in[0] = new Dataholder(p1);
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", in, Database.RET_PRIM);
	db.parseStatus(ret);
    }
    /**
     * The three sys_SortBegin overloads send zero, one or two arguments. p1 always goes first and
     * p2 second, so a shorter call leaves the later positions unsent.
     */
    public static void sys_SortBegin(Database db)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[0];
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", in, Database.RET_PRIM);
	db.parseStatus(ret);
    }
    public static void sys_SortBegin(Database db, SList p1)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[1];
	in[0] = new Dataholder(p1);
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", in, Database.RET_PRIM);
	db.parseStatus(ret);
    }
    /**
     * p1 and p2 are placed at in[0] and in[1]. Swapping them would change which server argument
     * receives each value.
     */
    public static void sys_SortBegin(Database db, SList p1, Integer p2)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[2];
	in[0] = new Dataholder(p1);
	in[1] = new Dataholder(p2);
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", in, Database.RET_PRIM);
	db.parseStatus(ret);
    }
    /**
     * Mirrors sys_SortBegin, with the same zero-, one- and two-argument overloads and the same
     * status handling.
     */
    public static void sys_SortEnd(Database db)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[0];
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", in, Database.RET_PRIM);
	db.parseStatus(ret);
    }
    public static void sys_SortEnd(Database db, SList p1)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[1];
	in[0] = new Dataholder(p1);
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", in, Database.RET_PRIM);
	db.parseStatus(ret);
    }
    /**
     * As in the two-argument sys_SortBegin, p1 goes in position 1 and p2 in position 2, and the
     * status goes to parseStatus.
     */
    public static void sys_SortEnd(Database db, SList p1, Integer p2)
		throws CacheException
    {
	Dataholder in[] = new Dataholder[2];
	in[0] = new Dataholder(p1);
	in[1] = new Dataholder(p2);
	Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", in, Database.RET_PRIM);
	db.parseStatus(ret);
    }

    /**
     * Builds the query from a literal name rather than from CACHE_CLASS_NAME, so the two strings
     * have to be kept in step by hand. db is passed straight through without the SysDatabase cast
     * used elsewhere.
     */
    public static CacheQuery query_Extent(Database db)
		throws CacheException
    {
	return new CacheQuery(db, "%Dictionary.CompiledQueryMethod_Extent", 0, 0);
    }
}

/*
 * Gives Java access to stored objects of the server class named in CACHE_CLASS_NAME. Static
 * helpers open, delete and test for existence by Id or Oid, and each instance wraps a CacheObject
 * handed to the Persistent base. Every property has a static id, sub and slot triple: its getter
 * and setter pass that triple to the inherited mInternal with the property's name, and a matching
 * static check…Valid method passes the same triple to checkZobjValid. Implementation and
 * RuntimeImplementation can be reached only through a CacheReader or CacheWriter, and parent
 * converts a CacheObject to a CompiledIndex and back. The sys_ methods call server class methods
 * by name through runClassMethod, copy by-reference results back into StringHolder arguments, and
 * pass status results to parseStatus.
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
 * Every instance accessor goes through the mInternal field inherited from Persistent. The static
 * helpers use the inherited checkZobjValid, checkAllFieldsValid, checkAllMethods and
 * three-argument exists, each with CACHE_CLASS_NAME.
 */
public class CompiledIndexMethod extends Persistent {

    /**
     * Every open, delete, exists, check and runClassMethod call in this class reads this name when
     * it runs. query_Extent writes the same name inside its own string literal, so renaming the
     * server class means editing both places.
     */
    private static String CACHE_CLASS_NAME = "%Dictionary.CompiledIndexMethod";

    /** Creates a new CompiledIndexMethod */
    public CompiledIndexMethod(CacheObject cacheObject) throws CacheException {
      // Wraps a CacheObject the caller already holds by passing it to Persistent as it is, with no
      // lookup by class name.
      super(cacheObject);
    }

    /** Creates a new CompiledIndexMethod */
    public CompiledIndexMethod(Database db) throws CacheException {
       // Creates a new server-side object of CACHE_CLASS_NAME through newCacheObject. The cast
       // means db must be a SysDatabase; otherwise a ClassCastException is thrown before anything
       // is created.
       super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));

    }

    /**
     * The four _open overloads differ only in the key and the concurrency argument. Each returns
     * newJavaInstance cast to RegisteredObject, so a caller must cast again to reach this class's
     * getters.
     */
    public static RegisteredObject _open(Database db, Id id) throws CacheException
    {
        // The Id is sent in its toString form, so the server receives whatever text Id.toString
        // produces.
        CacheObject obj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString());
        // Which Java wrapper comes back is decided by newJavaInstance. If that wrapper is not a
        // RegisteredObject, the cast throws ClassCastException.
        return (RegisteredObject)obj.newJavaInstance();
    }

    /**
     * Same as the two-argument Id form, except that concurrency is passed on unchanged to
     * openCacheObject.
     */
    public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException
    {
        CacheObject obj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
        return (RegisteredObject)obj.newJavaInstance();
    }

    /**
     * The Oid form sends the value from oid.getData rather than a string built from the key.
     */
    public static RegisteredObject _open(Database db, Oid oid) throws CacheException
    {
        // Passing getData here, and toString in the Id overloads, is the only difference between
        // the Oid and Id paths.
        CacheObject obj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
        return (RegisteredObject)obj.newJavaInstance();
    }

    /**
     * Oid plus concurrency: both are handed straight to openCacheObject. No local check is made on
     * the concurrency value.
     */
    public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException
    {
        CacheObject obj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
        return (RegisteredObject)obj.newJavaInstance();
    }

    /**
     * Removes the stored object with this Id by class name through deleteObject, so no instance
     * has to be open first.
     */
    public static void delete(Database db, Id id) throws CacheException
    {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Same as delete above, with concurrency passed through to deleteObject as the third argument.
     */
    public static void delete(Database db, Id id, int concurrency) throws CacheException
    {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }


    /**
     * _deleteId only forwards to delete, so the two names behave the same and share any exception.
     */
    public static void _deleteId(Database db, Id id) throws CacheException
    {
        // Delegating means a change to delete also changes _deleteId.
        delete(db, id);
    }

    /**
     * Concurrency form of the alias; it forwards all three arguments to the matching delete
     * overload.
     */
    public static void _deleteId(Database db, Id id, int concurrency) throws CacheException
    {
        delete(db, id, concurrency);
    }

    /**
     * Asks existsObject directly with the class name and Id. Its primitive result is also what
     * _existsId boxes.
     */
    public static boolean exists(Database db, Id id) throws CacheException
    {
        return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Returns the same answer as exists, but as an object.
     */
    public static Boolean _existsId(Database db, Id id) throws CacheException
    {
        // new Boolean makes a fresh object on every call, so callers should compare with equals or
        // booleanValue, not with ==.
        return new Boolean(exists(db, id));
    }

    /**
     * Lets other code get the server class name without an instance or a database.
     */
    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    /**
     * The class comes from the wrapped object through mInternal, not from a lookup of
     * CACHE_CLASS_NAME.
     */
    public CacheClass getCacheClass() throws CacheException {
      return mInternal.getCacheClass();
    }

    /**
     * Static entry point for validating every field of the server class against this Java class.
     */
    public static void checkAllFieldsValid(Database db) throws CacheException
    {
        // Delegates to the inherited three-argument overload with the server class name and this
        // class's Class object. Any CacheException it raises propagates unchanged.
        checkAllFieldsValid(db,
                CACHE_CLASS_NAME,
                com.selberix.classes.Dictionary.CompiledIndexMethod.class);
    }

    /**
     * Oid existence goes through the inherited three-argument exists, unlike the Id overload,
     * which calls existsObject itself.
     */
    public static boolean exists(Database db, Oid oid) throws CacheException
    {
        // Passing CACHE_CLASS_NAME explicitly tells the shared helper which server class to query.
        return exists(db,oid,CACHE_CLASS_NAME);
    }

    /**
     * Static entry point for validating the methods of the server class against this Java class.
     */
    public static void checkAllMethods(Database db) throws CacheException
    {
        // Same delegation pattern as checkAllFieldsValid, but to the inherited checkAllMethods.
        checkAllMethods(db,
                CACHE_CLASS_NAME,
                com.selberix.classes.Dictionary.CompiledIndexMethod.class);
    }

    /**
     * Triple for Abstract. Getters pass only id and sub, while the setter and checkAbstractValid
     * also pass slot. Here id and slot are equal, but Implementation, RuntimeImplementation and
     * parent have different values, so the two numbers cannot be merged into one field.
     */
    private static int abstractId = 3;
    /**
     * Every sub value in this class is 0, yet each accessor still passes its own field.
     */
    private static int abstractSub = 0;
    /**
     * Used only by setAbstract and checkAbstractValid; getAbstract never reads it.
     */
    private static int abstractSlot = 3;


    /**
     * Validates this one property by name with the same static triple the accessors use, so a
     * change to the triple also reaches this check.
     */
    public static void checkAbstractValid(Database db) throws CacheException
    {
        // The property name string must match the server's spelling, since the triple and name are
        // checked together.
        checkZobjValid(db,
                CACHE_CLASS_NAME, "Abstract",
                abstractId,abstractSub,abstractSlot);
    }


    /**
     * Reads through mInternal with id, sub, a fixed 0 and the property name, then unwraps the
     * Dataholder with getBoolean. What comes back for an unset value is up to Dataholder.
     */
    public Boolean getAbstract() throws CacheException
    {
        // The scalar getters pass 0 in the third position. The Implementation,
        // RuntimeImplementation and parent accessors pass 1 there.
        return mInternal.getProperty(abstractId, abstractSub, 0, "Abstract").getBoolean();
    }


    /**
     * The value, which may be null, is wrapped in a Dataholder before being written.
     */
    public void setAbstract(Boolean value) throws CacheException
    {
       // The Dataholder constructor is chosen by the static type, here Boolean, which decides how
       // the value is wrapped.
       Dataholder v = new Dataholder(value);
       // Scalar setters pass slot as the third argument and 0 as the fourth. setparent passes 1 in
       // the fourth position instead.
       mInternal.setProperty(abstractId, abstractSub, abstractSlot, 0, "Abstract", v);
    }

    /**
     * ClassMethod triple; id and slot are both 4, one past Abstract's, as each following scalar
     * property's pair steps up by one.
     */
    private static int classMethodId = 4;
    private static int classMethodSub = 0;
    private static int classMethodSlot = 4;


    /**
     * Same check pattern, keyed by the name ClassMethod and the triple declared just above.
     */
    public static void checkClassMethodValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "ClassMethod",
                classMethodId,classMethodSub,classMethodSlot);
    }


    /**
     * Boolean read: getBoolean unwraps the property fetched with id 4 and sub 0.
     */
    public Boolean getClassMethod() throws CacheException
    {
        return mInternal.getProperty(classMethodId, classMethodSub, 0, "ClassMethod").getBoolean();
    }


    /**
     * Writes a Boolean through the same wrap-then-setProperty pattern as setAbstract.
     */
    public void setClassMethod(Boolean value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(classMethodId, classMethodSub, classMethodSlot, 0, "ClassMethod", v);
    }

    /**
     * ClientName triple, 5, 0 and 5. It is the first String-typed property in the class.
     */
    private static int clientNameId = 5;
    private static int clientNameSub = 0;
    private static int clientNameSlot = 5;


    /**
     * Checks ClientName with its triple.
     */
    public static void checkClientNameValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "ClientName",
                clientNameId,clientNameSub,clientNameSlot);
    }


    /**
     * String property, so the Dataholder is unwrapped with getString rather than getBoolean.
     */
    public String getClientName() throws CacheException
    {
        return mInternal.getProperty(clientNameId, clientNameSub, 0, "ClientName").getString();
    }


    /**
     * Wraps the String, which may be null, and writes it at slot 5.
     */
    public void setClientName(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(clientNameId, clientNameSub, clientNameSlot, 0, "ClientName", v);
    }

    /**
     * CodeMode triple, 6, 0 and 6.
     */
    private static int codeModeId = 6;
    private static int codeModeSub = 0;
    private static int codeModeSlot = 6;


    /**
     * Checks CodeMode with its triple.
     */
    public static void checkCodeModeValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "CodeMode",
                codeModeId,codeModeSub,codeModeSlot);
    }


    /**
     * CodeMode is held as a String; no values are checked on the Java side.
     */
    public String getCodeMode() throws CacheException
    {
        return mInternal.getProperty(codeModeId, codeModeSub, 0, "CodeMode").getString();
    }


    /**
     * Any String, including an empty one, is wrapped and written; validation, if any, happens
     * outside this method.
     */
    public void setCodeMode(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(codeModeId, codeModeSub, codeModeSlot, 0, "CodeMode", v);
    }

    /**
     * CompilerGenerated triple, 7, 0 and 7.
     */
    private static int compilerGeneratedId = 7;
    private static int compilerGeneratedSub = 0;
    private static int compilerGeneratedSlot = 7;


    /**
     * Checks CompilerGenerated with its triple.
     */
    public static void checkCompilerGeneratedValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "CompilerGenerated",
                compilerGeneratedId,compilerGeneratedSub,compilerGeneratedSlot);
    }


    /**
     * Boolean read of CompilerGenerated through getBoolean.
     */
    public Boolean getCompilerGenerated() throws CacheException
    {
        return mInternal.getProperty(compilerGeneratedId, compilerGeneratedSub, 0, "CompilerGenerated").getBoolean();
    }


    /**
     * Boolean write of CompilerGenerated at slot 7.
     */
    public void setCompilerGenerated(Boolean value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(compilerGeneratedId, compilerGeneratedSub, compilerGeneratedSlot, 0, "CompilerGenerated", v);
    }

    /**
     * DefaultArgs triple, 8, 0 and 8.
     */
    private static int defaultArgsId = 8;
    private static int defaultArgsSub = 0;
    private static int defaultArgsSlot = 8;


    /**
     * Checks DefaultArgs with its triple.
     */
    public static void checkDefaultArgsValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "DefaultArgs",
                defaultArgsId,defaultArgsSub,defaultArgsSlot);
    }


    /**
     * DefaultArgs is returned as a single String; any structure inside it is not parsed here.
     */
    public String getDefaultArgs() throws CacheException
    {
        return mInternal.getProperty(defaultArgsId, defaultArgsSub, 0, "DefaultArgs").getString();
    }


    /**
     * Writes the DefaultArgs String unchanged.
     */
    public void setDefaultArgs(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(defaultArgsId, defaultArgsSub, defaultArgsSlot, 0, "DefaultArgs", v);
    }

    /**
     * Description triple, 9, 0 and 9.
     */
    private static int descriptionId = 9;
    private static int descriptionSub = 0;
    private static int descriptionSlot = 9;


    /**
     * Checks Description with its triple.
     */
    public static void checkDescriptionValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "Description",
                descriptionId,descriptionSub,descriptionSlot);
    }


    /**
     * String read of Description.
     */
    public String getDescription() throws CacheException
    {
        return mInternal.getProperty(descriptionId, descriptionSub, 0, "Description").getString();
    }


    /**
     * String write of Description at slot 9.
     */
    public void setDescription(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(descriptionId, descriptionSub, descriptionSlot, 0, "Description", v);
    }

    /**
     * Final triple, 10, 0 and 10.
     */
    private static int finalId = 10;
    private static int finalSub = 0;
    private static int finalSlot = 10;


    /**
     * Checks Final with its triple.
     */
    public static void checkFinalValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "Final",
                finalId,finalSub,finalSlot);
    }


    /**
     * Boolean read of Final.
     */
    public Boolean getFinal() throws CacheException
    {
        return mInternal.getProperty(finalId, finalSub, 0, "Final").getBoolean();
    }


    /**
     * Boolean write of Final.
     */
    public void setFinal(Boolean value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(finalId, finalSub, finalSlot, 0, "Final", v);
    }

    /**
     * FormalSpec triple, 11, 0 and 11.
     */
    private static int formalSpecId = 11;
    private static int formalSpecSub = 0;
    private static int formalSpecSlot = 11;


    /**
     * Checks FormalSpec with its triple.
     */
    public static void checkFormalSpecValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "FormalSpec",
                formalSpecId,formalSpecSub,formalSpecSlot);
    }


    /**
     * Returns FormalSpec as one String; it is not split into arguments here.
     */
    public String getFormalSpec() throws CacheException
    {
        return mInternal.getProperty(formalSpecId, formalSpecSub, 0, "FormalSpec").getString();
    }


    /**
     * Writes FormalSpec. FormalSpecParsed is a separate property with its own triple, and this
     * setter does not update it.
     */
    public void setFormalSpec(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(formalSpecId, formalSpecSub, formalSpecSlot, 0, "FormalSpec", v);
    }

    /**
     * FormalSpecParsed triple, 12, 0 and 12.
     */
    private static int formalSpecParsedId = 12;
    private static int formalSpecParsedSub = 0;
    private static int formalSpecParsedSlot = 12;


    /**
     * Checks FormalSpecParsed with its triple.
     */
    public static void checkFormalSpecParsedValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "FormalSpecParsed",
                formalSpecParsedId,formalSpecParsedSub,formalSpecParsedSlot);
    }


    /**
     * FormalSpecParsed is also read with getString, so callers receive text, not a structured
     * list.
     */
    public String getFormalSpecParsed() throws CacheException
    {
        return mInternal.getProperty(formalSpecParsedId, formalSpecParsedSub, 0, "FormalSpecParsed").getString();
    }


    /**
     * Writes FormalSpecParsed independently of FormalSpec.
     */
    public void setFormalSpecParsed(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(formalSpecParsedId, formalSpecParsedSub, formalSpecParsedSlot, 0, "FormalSpecParsed", v);
    }

    /**
     * FormalType triple, 13, 0 and 13.
     */
    private static int formalTypeId = 13;
    private static int formalTypeSub = 0;
    private static int formalTypeSlot = 13;


    /**
     * Checks FormalType with its triple.
     */
    public static void checkFormalTypeValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "FormalType",
                formalTypeId,formalTypeSub,formalTypeSlot);
    }


    /**
     * String read of FormalType.
     */
    public String getFormalType() throws CacheException
    {
        return mInternal.getProperty(formalTypeId, formalTypeSub, 0, "FormalType").getString();
    }


    /**
     * String write of FormalType.
     */
    public void setFormalType(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(formalTypeId, formalTypeSub, formalTypeSlot, 0, "FormalType", v);
    }

    /**
     * GenerateAfter triple, 14, 0 and 14.
     */
    private static int generateAfterId = 14;
    private static int generateAfterSub = 0;
    private static int generateAfterSlot = 14;


    /**
     * Checks GenerateAfter with its triple.
     */
    public static void checkGenerateAfterValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "GenerateAfter",
                generateAfterId,generateAfterSub,generateAfterSlot);
    }


    /**
     * String read of GenerateAfter.
     */
    public String getGenerateAfter() throws CacheException
    {
        return mInternal.getProperty(generateAfterId, generateAfterSub, 0, "GenerateAfter").getString();
    }


    /**
     * String write of GenerateAfter.
     */
    public void setGenerateAfter(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(generateAfterId, generateAfterSub, generateAfterSlot, 0, "GenerateAfter", v);
    }

    /**
     * Triple for the property named Id, 15, 0 and 15. The fields are named idPropId, idPropSub and
     * idPropSlot, and the accessors below are named with a leading underscore.
     */
    private static int idPropId = 15;
    private static int idPropSub = 0;
    private static int idPropSlot = 15;


    /**
     * Checks the property Id with its triple, under the name check_IdValid.
     */
    public static void check_IdValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "Id",
                idPropId,idPropSub,idPropSlot);
    }


    /**
     * Integer property, so the value is unwrapped with getInteger. It is separate from the Id
     * objects used by _open and delete.
     */
    public Integer get_Id() throws CacheException
    {
        return mInternal.getProperty(idPropId, idPropSub, 0, "Id").getInteger();
    }


    /**
     * Wraps an Integer, possibly null, and writes it at slot 15.
     */
    public void set_Id(Integer value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(idPropId, idPropSub, idPropSlot, 0, "Id", v);
    }

    /**
     * Implementation triple. Its id of 17 and slot of 16 differ, the first such case in the class,
     * and no property here uses id 16.
     */
    private static int implementationId = 17;
    private static int implementationSub = 0;
    private static int implementationSlot = 16;


    /**
     * The check passes 17 and 16 just as declared, so keeping id and slot apart matters here.
     */
    public static void checkImplementationValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "Implementation",
                implementationId,implementationSub,implementationSlot);
    }


    /**
     * Gives a CacheReader over the Implementation value. There is no setter; in this class, the
     * writer from getImplementationOut is the only way to change it.
     */
    public CacheReader getImplementationIn() throws CacheException
    {
        // Passes 1 in the third position, as getparent does, instead of the 0 used by scalar
        // getters.
        Dataholder dh1 = mInternal.getProperty(implementationId,implementationSub,1,"Implementation");
        // The Dataholder is unwrapped to a CacheObject, and the reader is built over that object.
        CacheObject val = dh1.getCacheObject();

        // The reader comes from the database that owns mInternal, not from a database passed in by
        // the caller.
        return mInternal.getDatabase().getReader(val);
    }


    /**
     * Same fetch as getImplementationIn, but ends with getWriter. Each call makes its own
     * getProperty and getWriter calls.
     */
    public CacheWriter getImplementationOut() throws CacheException
    {
        // Reads the property anew rather than reusing anything from an earlier getImplementationIn
        // call.
        Dataholder dh1 = mInternal.getProperty(implementationId,implementationSub,1,"Implementation");
        CacheObject val = dh1.getCacheObject();

        // Hands the same kind of CacheObject to getWriter, so reads and writes go through the
        // object stored under the same triple.
        return mInternal.getDatabase().getWriter(val);
    }

    /**
     * InheritedId triple, 18, 0 and 18. Numbering continues after Implementation's 17.
     */
    private static int inheritedIdId = 18;
    private static int inheritedIdSub = 0;
    private static int inheritedIdSlot = 18;


    /**
     * Checks InheritedId with its triple.
     */
    public static void checkInheritedIdValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "InheritedId",
                inheritedIdId,inheritedIdSub,inheritedIdSlot);
    }


    /**
     * Boolean read of InheritedId.
     */
    public Boolean getInheritedId() throws CacheException
    {
        return mInternal.getProperty(inheritedIdId, inheritedIdSub, 0, "InheritedId").getBoolean();
    }


    /**
     * Boolean write of InheritedId.
     */
    public void setInheritedId(Boolean value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(inheritedIdId, inheritedIdSub, inheritedIdSlot, 0, "InheritedId", v);
    }

    /**
     * KeywordError triple, 19, 0 and 19.
     */
    private static int keywordErrorId = 19;
    private static int keywordErrorSub = 0;
    private static int keywordErrorSlot = 19;


    /**
     * Checks KeywordError with its triple.
     */
    public static void checkKeywordErrorValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "KeywordError",
                keywordErrorId,keywordErrorSub,keywordErrorSlot);
    }


    /**
     * Boolean read of KeywordError.
     */
    public Boolean getKeywordError() throws CacheException
    {
        return mInternal.getProperty(keywordErrorId, keywordErrorSub, 0, "KeywordError").getBoolean();
    }


    /**
     * Boolean write of KeywordError.
     */
    public void setKeywordError(Boolean value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(keywordErrorId, keywordErrorSub, keywordErrorSlot, 0, "KeywordError", v);
    }

    /**
     * KeywordModified triple, 20, 0 and 20.
     */
    private static int keywordModifiedId = 20;
    private static int keywordModifiedSub = 0;
    private static int keywordModifiedSlot = 20;


    /**
     * Checks KeywordModified with its triple.
     */
    public static void checkKeywordModifiedValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "KeywordModified",
                keywordModifiedId,keywordModifiedSub,keywordModifiedSlot);
    }


    /**
     * Boolean read of KeywordModified.
     */
    public Boolean getKeywordModified() throws CacheException
    {
        return mInternal.getProperty(keywordModifiedId, keywordModifiedSub, 0, "KeywordModified").getBoolean();
    }


    /**
     * Boolean write of KeywordModified.
     */
    public void setKeywordModified(Boolean value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(keywordModifiedId, keywordModifiedSub, keywordModifiedSlot, 0, "KeywordModified", v);
    }

    /**
     * Label triple, 21, 0 and 21.
     */
    private static int labelId = 21;
    private static int labelSub = 0;
    private static int labelSlot = 21;


    /**
     * Checks Label with its triple.
     */
    public static void checkLabelValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "Label",
                labelId,labelSub,labelSlot);
    }


    /**
     * String read of Label. RtnLabel is a separate property with its own triple.
     */
    public String getLabel() throws CacheException
    {
        return mInternal.getProperty(labelId, labelSub, 0, "Label").getString();
    }


    /**
     * String write of Label.
     */
    public void setLabel(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(labelId, labelSub, labelSlot, 0, "Label", v);
    }

    /**
     * Language triple, 22, 0 and 22.
     */
    private static int languageId = 22;
    private static int languageSub = 0;
    private static int languageSlot = 22;


    /**
     * Checks Language with its triple.
     */
    public static void checkLanguageValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "Language",
                languageId,languageSub,languageSlot);
    }


    /**
     * String read of Language; RuntimeLanguage is kept separately.
     */
    public String getLanguage() throws CacheException
    {
        return mInternal.getProperty(languageId, languageSub, 0, "Language").getString();
    }


    /**
     * String write of Language. It does not touch RuntimeLanguage.
     */
    public void setLanguage(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(languageId, languageSub, languageSlot, 0, "Language", v);
    }

    /**
     * Name triple, 23, 0 and 23.
     */
    private static int nameId = 23;
    private static int nameSub = 0;
    private static int nameSlot = 23;


    /**
     * Checks Name with its triple.
     */
    public static void checkNameValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "Name",
                nameId,nameSub,nameSlot);
    }


    /**
     * String read of Name. OriginalName and SqlName have their own triples and are not derived
     * from it here.
     */
    public String getName() throws CacheException
    {
        return mInternal.getProperty(nameId, nameSub, 0, "Name").getString();
    }


    /**
     * String write of Name. It does not update OriginalName or SqlName.
     */
    public void setName(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(nameId, nameSub, nameSlot, 0, "Name", v);
    }

    /**
     * NoContext triple, 24, 0 and 24.
     */
    private static int noContextId = 24;
    private static int noContextSub = 0;
    private static int noContextSlot = 24;


    /**
     * Checks NoContext with its triple.
     */
    public static void checkNoContextValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "NoContext",
                noContextId,noContextSub,noContextSlot);
    }


    /**
     * Boolean read of NoContext.
     */
    public Boolean getNoContext() throws CacheException
    {
        return mInternal.getProperty(noContextId, noContextSub, 0, "NoContext").getBoolean();
    }


    /**
     * Boolean write of NoContext.
     */
    public void setNoContext(Boolean value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(noContextId, noContextSub, noContextSlot, 0, "NoContext", v);
    }

    /**
     * NotForProperty triple, 25, 0 and 25.
     */
    private static int notForPropertyId = 25;
    private static int notForPropertySub = 0;
    private static int notForPropertySlot = 25;


    /**
     * Checks NotForProperty with its triple.
     */
    public static void checkNotForPropertyValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "NotForProperty",
                notForPropertyId,notForPropertySub,notForPropertySlot);
    }


    /**
     * Boolean read of NotForProperty.
     */
    public Boolean getNotForProperty() throws CacheException
    {
        return mInternal.getProperty(notForPropertyId, notForPropertySub, 0, "NotForProperty").getBoolean();
    }


    /**
     * Boolean write of NotForProperty.
     */
    public void setNotForProperty(Boolean value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(notForPropertyId, notForPropertySub, notForPropertySlot, 0, "NotForProperty", v);
    }

    /**
     * NotInheritable triple, 26, 0 and 26.
     */
    private static int notInheritableId = 26;
    private static int notInheritableSub = 0;
    private static int notInheritableSlot = 26;


    /**
     * Checks NotInheritable with its triple.
     */
    public static void checkNotInheritableValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "NotInheritable",
                notInheritableId,notInheritableSub,notInheritableSlot);
    }


    /**
     * Boolean read of NotInheritable.
     */
    public Boolean getNotInheritable() throws CacheException
    {
        return mInternal.getProperty(notInheritableId, notInheritableSub, 0, "NotInheritable").getBoolean();
    }


    /**
     * Boolean write of NotInheritable.
     */
    public void setNotInheritable(Boolean value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(notInheritableId, notInheritableSub, notInheritableSlot, 0, "NotInheritable", v);
    }

    /**
     * OptimizedMAC triple, 27, 0 and 27.
     */
    private static int optimizedMACId = 27;
    private static int optimizedMACSub = 0;
    private static int optimizedMACSlot = 27;


    /**
     * Checks OptimizedMAC with its triple.
     */
    public static void checkOptimizedMACValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "OptimizedMAC",
                optimizedMACId,optimizedMACSub,optimizedMACSlot);
    }


    /**
     * OptimizedMAC is read as a String with getString.
     */
    public String getOptimizedMAC() throws CacheException
    {
        return mInternal.getProperty(optimizedMACId, optimizedMACSub, 0, "OptimizedMAC").getString();
    }


    /**
     * String write of OptimizedMAC.
     */
    public void setOptimizedMAC(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(optimizedMACId, optimizedMACSub, optimizedMACSlot, 0, "OptimizedMAC", v);
    }

    /**
     * OptimizedRun triple, 28, 0 and 28.
     */
    private static int optimizedRunId = 28;
    private static int optimizedRunSub = 0;
    private static int optimizedRunSlot = 28;


    /**
     * Checks OptimizedRun with its triple.
     */
    public static void checkOptimizedRunValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "OptimizedRun",
                optimizedRunId,optimizedRunSub,optimizedRunSlot);
    }


    /**
     * OptimizedRun is read as a String.
     */
    public String getOptimizedRun() throws CacheException
    {
        return mInternal.getProperty(optimizedRunId, optimizedRunSub, 0, "OptimizedRun").getString();
    }


    /**
     * String write of OptimizedRun.
     */
    public void setOptimizedRun(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(optimizedRunId, optimizedRunSub, optimizedRunSlot, 0, "OptimizedRun", v);
    }

    /**
     * Origin triple, 29, 0 and 29.
     */
    private static int originId = 29;
    private static int originSub = 0;
    private static int originSlot = 29;


    /**
     * Checks Origin with its triple.
     */
    public static void checkOriginValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "Origin",
                originId,originSub,originSlot);
    }


    /**
     * String read of Origin.
     */
    public String getOrigin() throws CacheException
    {
        return mInternal.getProperty(originId, originSub, 0, "Origin").getString();
    }


    /**
     * String write of Origin.
     */
    public void setOrigin(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(originId, originSub, originSlot, 0, "Origin", v);
    }

    /**
     * OriginalName triple, 30, 0 and 30.
     */
    private static int originalNameId = 30;
    private static int originalNameSub = 0;
    private static int originalNameSlot = 30;


    /**
     * Checks OriginalName with its triple.
     */
    public static void checkOriginalNameValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "OriginalName",
                originalNameId,originalNameSub,originalNameSlot);
    }


    /**
     * String read of OriginalName.
     */
    public String getOriginalName() throws CacheException
    {
        return mInternal.getProperty(originalNameId, originalNameSub, 0, "OriginalName").getString();
    }


    /**
     * String write of OriginalName.
     */
    public void setOriginalName(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(originalNameId, originalNameSub, originalNameSlot, 0, "OriginalName", v);
    }

    /**
     * PlaceAfter triple, 31, 0 and 31.
     */
    private static int placeAfterId = 31;
    private static int placeAfterSub = 0;
    private static int placeAfterSlot = 31;


    /**
     * Checks PlaceAfter with its triple.
     */
    public static void checkPlaceAfterValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "PlaceAfter",
                placeAfterId,placeAfterSub,placeAfterSlot);
    }


    /**
     * String read of PlaceAfter.
     */
    public String getPlaceAfter() throws CacheException
    {
        return mInternal.getProperty(placeAfterId, placeAfterSub, 0, "PlaceAfter").getString();
    }


    /**
     * String write of PlaceAfter.
     */
    public void setPlaceAfter(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(placeAfterId, placeAfterSub, placeAfterSlot, 0, "PlaceAfter", v);
    }

    /**
     * Private triple, 32, 0 and 32.
     */
    private static int privateId = 32;
    private static int privateSub = 0;
    private static int privateSlot = 32;


    /**
     * Checks Private with its triple.
     */
    public static void checkPrivateValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "Private",
                privateId,privateSub,privateSlot);
    }


    /**
     * Boolean read of Private.
     */
    public Boolean getPrivate() throws CacheException
    {
        return mInternal.getProperty(privateId, privateSub, 0, "Private").getBoolean();
    }


    /**
     * Boolean write of Private.
     */
    public void setPrivate(Boolean value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(privateId, privateSub, privateSlot, 0, "Private", v);
    }

    /**
     * ProcedureBlock triple, 33, 0 and 33.
     */
    private static int procedureBlockId = 33;
    private static int procedureBlockSub = 0;
    private static int procedureBlockSlot = 33;


    /**
     * Checks ProcedureBlock with its triple.
     */
    public static void checkProcedureBlockValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "ProcedureBlock",
                procedureBlockId,procedureBlockSub,procedureBlockSlot);
    }


    /**
     * ProcedureBlock is read with getString and returned as a String, so callers get text even for
     * flag-like values.
     */
    public String getProcedureBlock() throws CacheException
    {
        return mInternal.getProperty(procedureBlockId, procedureBlockSub, 0, "ProcedureBlock").getString();
    }


    /**
     * Takes a String, not a Boolean, so the matching Dataholder constructor is the String one.
     */
    public void setProcedureBlock(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(procedureBlockId, procedureBlockSub, procedureBlockSlot, 0, "ProcedureBlock", v);
    }

    /**
     * PublicList triple, 34, 0 and 34.
     */
    private static int publicListId = 34;
    private static int publicListSub = 0;
    private static int publicListSlot = 34;


    /**
     * Checks PublicList with its triple.
     */
    public static void checkPublicListValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "PublicList",
                publicListId,publicListSub,publicListSlot);
    }


    /**
     * PublicList comes back as a single String; any list structure inside it is not split here.
     */
    public String getPublicList() throws CacheException
    {
        return mInternal.getProperty(publicListId, publicListSub, 0, "PublicList").getString();
    }


    /**
     * String write of PublicList.
     */
    public void setPublicList(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(publicListId, publicListSub, publicListSlot, 0, "PublicList", v);
    }

    /**
     * ReturnType triple, 35, 0 and 35.
     */
    private static int returnTypeId = 35;
    private static int returnTypeSub = 0;
    private static int returnTypeSlot = 35;


    /**
     * Checks ReturnType with its triple.
     */
    public static void checkReturnTypeValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "ReturnType",
                returnTypeId,returnTypeSub,returnTypeSlot);
    }


    /**
     * String read of ReturnType. Its parameters are a separate property, ReturnTypeParams.
     */
    public String getReturnType() throws CacheException
    {
        return mInternal.getProperty(returnTypeId, returnTypeSub, 0, "ReturnType").getString();
    }


    /**
     * String write of ReturnType.
     */
    public void setReturnType(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(returnTypeId, returnTypeSub, returnTypeSlot, 0, "ReturnType", v);
    }

    /**
     * ReturnTypeParams triple, 36, 0 and 36.
     */
    private static int returnTypeParamsId = 36;
    private static int returnTypeParamsSub = 0;
    private static int returnTypeParamsSlot = 36;


    /**
     * Checks ReturnTypeParams with its triple.
     */
    public static void checkReturnTypeParamsValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "ReturnTypeParams",
                returnTypeParamsId,returnTypeParamsSub,returnTypeParamsSlot);
    }


    /**
     * String read of ReturnTypeParams.
     */
    public String getReturnTypeParams() throws CacheException
    {
        return mInternal.getProperty(returnTypeParamsId, returnTypeParamsSub, 0, "ReturnTypeParams").getString();
    }


    /**
     * String write of ReturnTypeParams.
     */
    public void setReturnTypeParams(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(returnTypeParamsId, returnTypeParamsSub, returnTypeParamsSlot, 0, "ReturnTypeParams", v);
    }

    /**
     * RtnLabel triple, 37, 0 and 37.
     */
    private static int rtnLabelId = 37;
    private static int rtnLabelSub = 0;
    private static int rtnLabelSlot = 37;


    /**
     * Checks RtnLabel with its triple.
     */
    public static void checkRtnLabelValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "RtnLabel",
                rtnLabelId,rtnLabelSub,rtnLabelSlot);
    }


    /**
     * String read of RtnLabel.
     */
    public String getRtnLabel() throws CacheException
    {
        return mInternal.getProperty(rtnLabelId, rtnLabelSub, 0, "RtnLabel").getString();
    }


    /**
     * String write of RtnLabel.
     */
    public void setRtnLabel(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(rtnLabelId, rtnLabelSub, rtnLabelSlot, 0, "RtnLabel", v);
    }

    /**
     * Runnable triple, 38, 0 and 38.
     */
    private static int runnableId = 38;
    private static int runnableSub = 0;
    private static int runnableSlot = 38;


    /**
     * Checks Runnable with its triple.
     */
    public static void checkRunnableValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "Runnable",
                runnableId,runnableSub,runnableSlot);
    }


    /**
     * Boolean read of Runnable.
     */
    public Boolean getRunnable() throws CacheException
    {
        return mInternal.getProperty(runnableId, runnableSub, 0, "Runnable").getBoolean();
    }


    /**
     * Boolean write of Runnable.
     */
    public void setRunnable(Boolean value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(runnableId, runnableSub, runnableSlot, 0, "Runnable", v);
    }

    /**
     * RuntimeClient triple, 39, 0 and 39.
     */
    private static int runtimeClientId = 39;
    private static int runtimeClientSub = 0;
    private static int runtimeClientSlot = 39;


    /**
     * Checks RuntimeClient with its triple.
     */
    public static void checkRuntimeClientValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "RuntimeClient",
                runtimeClientId,runtimeClientSub,runtimeClientSlot);
    }


    /**
     * Boolean read of RuntimeClient.
     */
    public Boolean getRuntimeClient() throws CacheException
    {
        return mInternal.getProperty(runtimeClientId, runtimeClientSub, 0, "RuntimeClient").getBoolean();
    }


    /**
     * Boolean write of RuntimeClient.
     */
    public void setRuntimeClient(Boolean value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(runtimeClientId, runtimeClientSub, runtimeClientSlot, 0, "RuntimeClient", v);
    }

    /**
     * RuntimeCodeMode triple, 40, 0 and 40.
     */
    private static int runtimeCodeModeId = 40;
    private static int runtimeCodeModeSub = 0;
    private static int runtimeCodeModeSlot = 40;


    /**
     * Checks RuntimeCodeMode with its triple.
     */
    public static void checkRuntimeCodeModeValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "RuntimeCodeMode",
                runtimeCodeModeId,runtimeCodeModeSub,runtimeCodeModeSlot);
    }


    /**
     * String read of RuntimeCodeMode, kept apart from CodeMode.
     */
    public String getRuntimeCodeMode() throws CacheException
    {
        return mInternal.getProperty(runtimeCodeModeId, runtimeCodeModeSub, 0, "RuntimeCodeMode").getString();
    }


    /**
     * String write of RuntimeCodeMode.
     */
    public void setRuntimeCodeMode(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(runtimeCodeModeId, runtimeCodeModeSub, runtimeCodeModeSlot, 0, "RuntimeCodeMode", v);
    }

    /**
     * RuntimeImplementation triple. As with Implementation, id 42 and slot 41 differ, and no
     * property here uses id 41.
     */
    private static int runtimeImplementationId = 42;
    private static int runtimeImplementationSub = 0;
    private static int runtimeImplementationSlot = 41;


    /**
     * The check passes 42 and 41 exactly as declared.
     */
    public static void checkRuntimeImplementationValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "RuntimeImplementation",
                runtimeImplementationId,runtimeImplementationSub,runtimeImplementationSlot);
    }


    /**
     * Same reader pattern as getImplementationIn, but over the RuntimeImplementation value. This
     * property has no setter either.
     */
    public CacheReader getRuntimeImplementationIn() throws CacheException
    {
        // Passes 1 in the third position, matching the other non-scalar reads.
        Dataholder dh1 = mInternal.getProperty(runtimeImplementationId,runtimeImplementationSub,1,"RuntimeImplementation");
        CacheObject val = dh1.getCacheObject();

        // The reader comes from mInternal's database for the fetched CacheObject.
        return mInternal.getDatabase().getReader(val);
    }


    /**
     * Writer counterpart; it fetches the property anew on each call.
     */
    public CacheWriter getRuntimeImplementationOut() throws CacheException
    {
        // Independent of any earlier reader fetch of the same property.
        Dataholder dh1 = mInternal.getProperty(runtimeImplementationId,runtimeImplementationSub,1,"RuntimeImplementation");
        CacheObject val = dh1.getCacheObject();

        // Writes go through getWriter on the CacheObject stored under triple 42, 0 and 41.
        return mInternal.getDatabase().getWriter(val);
    }

    /**
     * RuntimeLanguage triple, 43, 0 and 43. Numbering continues after RuntimeImplementation's 42.
     */
    private static int runtimeLanguageId = 43;
    private static int runtimeLanguageSub = 0;
    private static int runtimeLanguageSlot = 43;


    /**
     * Checks RuntimeLanguage with its triple.
     */
    public static void checkRuntimeLanguageValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "RuntimeLanguage",
                runtimeLanguageId,runtimeLanguageSub,runtimeLanguageSlot);
    }


    /**
     * String read of RuntimeLanguage.
     */
    public String getRuntimeLanguage() throws CacheException
    {
        return mInternal.getProperty(runtimeLanguageId, runtimeLanguageSub, 0, "RuntimeLanguage").getString();
    }


    /**
     * String write of RuntimeLanguage.
     */
    public void setRuntimeLanguage(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(runtimeLanguageId, runtimeLanguageSub, runtimeLanguageSlot, 0, "RuntimeLanguage", v);
    }

    /**
     * SequenceNumber triple, 44, 0 and 44.
     */
    private static int sequenceNumberId = 44;
    private static int sequenceNumberSub = 0;
    private static int sequenceNumberSlot = 44;


    /**
     * Checks SequenceNumber with its triple.
     */
    public static void checkSequenceNumberValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "SequenceNumber",
                sequenceNumberId,sequenceNumberSub,sequenceNumberSlot);
    }


    /**
     * Integer property, unwrapped with getInteger; a null result would have to be handled by the
     * caller before unboxing.
     */
    public Integer getSequenceNumber() throws CacheException
    {
        return mInternal.getProperty(sequenceNumberId, sequenceNumberSub, 0, "SequenceNumber").getInteger();
    }


    /**
     * Wraps an Integer, possibly null, through the Integer constructor of Dataholder.
     */
    public void setSequenceNumber(Integer value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(sequenceNumberId, sequenceNumberSub, sequenceNumberSlot, 0, "SequenceNumber", v);
    }

    /**
     * ServerOnly triple, 45, 0 and 45.
     */
    private static int serverOnlyId = 45;
    private static int serverOnlySub = 0;
    private static int serverOnlySlot = 45;


    /**
     * Checks ServerOnly with its triple.
     */
    public static void checkServerOnlyValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "ServerOnly",
                serverOnlyId,serverOnlySub,serverOnlySlot);
    }


    /**
     * Boolean read of ServerOnly.
     */
    public Boolean getServerOnly() throws CacheException
    {
        return mInternal.getProperty(serverOnlyId, serverOnlySub, 0, "ServerOnly").getBoolean();
    }


    /**
     * Boolean write of ServerOnly.
     */
    public void setServerOnly(Boolean value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(serverOnlyId, serverOnlySub, serverOnlySlot, 0, "ServerOnly", v);
    }

    /**
     * SoapBindingStyle triple, 46, 0 and 46.
     */
    private static int soapBindingStyleId = 46;
    private static int soapBindingStyleSub = 0;
    private static int soapBindingStyleSlot = 46;


    /**
     * Checks SoapBindingStyle with its triple.
     */
    public static void checkSoapBindingStyleValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "SoapBindingStyle",
                soapBindingStyleId,soapBindingStyleSub,soapBindingStyleSlot);
    }


    /**
     * String read of SoapBindingStyle.
     */
    public String getSoapBindingStyle() throws CacheException
    {
        return mInternal.getProperty(soapBindingStyleId, soapBindingStyleSub, 0, "SoapBindingStyle").getString();
    }


    /**
     * String write of SoapBindingStyle.
     */
    public void setSoapBindingStyle(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(soapBindingStyleId, soapBindingStyleSub, soapBindingStyleSlot, 0, "SoapBindingStyle", v);
    }

    /**
     * SoapBodyUse triple, 47, 0 and 47.
     */
    private static int soapBodyUseId = 47;
    private static int soapBodyUseSub = 0;
    private static int soapBodyUseSlot = 47;


    /**
     * Checks SoapBodyUse with its triple.
     */
    public static void checkSoapBodyUseValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "SoapBodyUse",
                soapBodyUseId,soapBodyUseSub,soapBodyUseSlot);
    }


    /**
     * String read of SoapBodyUse.
     */
    public String getSoapBodyUse() throws CacheException
    {
        return mInternal.getProperty(soapBodyUseId, soapBodyUseSub, 0, "SoapBodyUse").getString();
    }


    /**
     * String write of SoapBodyUse.
     */
    public void setSoapBodyUse(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(soapBodyUseId, soapBodyUseSub, soapBodyUseSlot, 0, "SoapBodyUse", v);
    }

    /**
     * SoapNameSpace triple, 48, 0 and 48.
     */
    private static int soapNameSpaceId = 48;
    private static int soapNameSpaceSub = 0;
    private static int soapNameSpaceSlot = 48;


    /**
     * Checks SoapNameSpace with its triple.
     */
    public static void checkSoapNameSpaceValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "SoapNameSpace",
                soapNameSpaceId,soapNameSpaceSub,soapNameSpaceSlot);
    }


    /**
     * String read of SoapNameSpace.
     */
    public String getSoapNameSpace() throws CacheException
    {
        return mInternal.getProperty(soapNameSpaceId, soapNameSpaceSub, 0, "SoapNameSpace").getString();
    }


    /**
     * String write of SoapNameSpace.
     */
    public void setSoapNameSpace(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(soapNameSpaceId, soapNameSpaceSub, soapNameSpaceSlot, 0, "SoapNameSpace", v);
    }

    /**
     * SqlName triple, 49, 0 and 49.
     */
    private static int sqlNameId = 49;
    private static int sqlNameSub = 0;
    private static int sqlNameSlot = 49;


    /**
     * Checks SqlName with its triple.
     */
    public static void checkSqlNameValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "SqlName",
                sqlNameId,sqlNameSub,sqlNameSlot);
    }


    /**
     * String read of SqlName.
     */
    public String getSqlName() throws CacheException
    {
        return mInternal.getProperty(sqlNameId, sqlNameSub, 0, "SqlName").getString();
    }


    /**
     * String write of SqlName.
     */
    public void setSqlName(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(sqlNameId, sqlNameSub, sqlNameSlot, 0, "SqlName", v);
    }

    /**
     * SqlProc triple, 50, 0 and 50.
     */
    private static int sqlProcId = 50;
    private static int sqlProcSub = 0;
    private static int sqlProcSlot = 50;


    /**
     * Checks SqlProc with its triple.
     */
    public static void checkSqlProcValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "SqlProc",
                sqlProcId,sqlProcSub,sqlProcSlot);
    }


    /**
     * Boolean read of SqlProc.
     */
    public Boolean getSqlProc() throws CacheException
    {
        return mInternal.getProperty(sqlProcId, sqlProcSub, 0, "SqlProc").getBoolean();
    }


    /**
     * Boolean write of SqlProc.
     */
    public void setSqlProc(Boolean value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(sqlProcId, sqlProcSub, sqlProcSlot, 0, "SqlProc", v);
    }

    /**
     * Stub triple, 51, 0 and 51.
     */
    private static int stubId = 51;
    private static int stubSub = 0;
    private static int stubSlot = 51;


    /**
     * Checks Stub with its triple.
     */
    public static void checkStubValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "Stub",
                stubId,stubSub,stubSlot);
    }


    /**
     * Stub is read as a String.
     */
    public String getStub() throws CacheException
    {
        return mInternal.getProperty(stubId, stubSub, 0, "Stub").getString();
    }


    /**
     * String write of Stub.
     */
    public void setStub(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(stubId, stubSub, stubSlot, 0, "Stub", v);
    }

    /**
     * TagGenerator triple, 52, 0 and 52.
     */
    private static int tagGeneratorId = 52;
    private static int tagGeneratorSub = 0;
    private static int tagGeneratorSlot = 52;


    /**
     * Checks TagGenerator with its triple.
     */
    public static void checkTagGeneratorValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "TagGenerator",
                tagGeneratorId,tagGeneratorSub,tagGeneratorSlot);
    }


    /**
     * String read of TagGenerator.
     */
    public String getTagGenerator() throws CacheException
    {
        return mInternal.getProperty(tagGeneratorId, tagGeneratorSub, 0, "TagGenerator").getString();
    }


    /**
     * String write of TagGenerator.
     */
    public void setTagGenerator(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(tagGeneratorId, tagGeneratorSub, tagGeneratorSlot, 0, "TagGenerator", v);
    }

    /**
     * UserActualType triple, 53, 0 and 53.
     */
    private static int userActualTypeId = 53;
    private static int userActualTypeSub = 0;
    private static int userActualTypeSlot = 53;


    /**
     * Checks UserActualType with its triple.
     */
    public static void checkUserActualTypeValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "UserActualType",
                userActualTypeId,userActualTypeSub,userActualTypeSlot);
    }


    /**
     * String read of UserActualType.
     */
    public String getUserActualType() throws CacheException
    {
        return mInternal.getProperty(userActualTypeId, userActualTypeSub, 0, "UserActualType").getString();
    }


    /**
     * String write of UserActualType.
     */
    public void setUserActualType(String value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(userActualTypeId, userActualTypeSub, userActualTypeSlot, 0, "UserActualType", v);
    }

    /**
     * WebMethod triple, 54, 0 and 54. It is the last scalar property.
     */
    private static int webMethodId = 54;
    private static int webMethodSub = 0;
    private static int webMethodSlot = 54;


    /**
     * Checks WebMethod with its triple.
     */
    public static void checkWebMethodValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "WebMethod",
                webMethodId,webMethodSub,webMethodSlot);
    }


    /**
     * Boolean read of WebMethod.
     */
    public Boolean getWebMethod() throws CacheException
    {
        return mInternal.getProperty(webMethodId, webMethodSub, 0, "WebMethod").getBoolean();
    }


    /**
     * Boolean write of WebMethod.
     */
    public void setWebMethod(Boolean value) throws CacheException
    {
       Dataholder v = new Dataholder(value);
       mInternal.setProperty(webMethodId, webMethodSub, webMethodSlot, 0, "WebMethod", v);
    }

    /**
     * parent triple, with id 56 and slot 55. This is the third case where they differ, and no
     * property here uses id 55.
     */
    private static int parentId = 56;
    private static int parentSub = 0;
    private static int parentSlot = 55;


    /**
     * The check uses the lowercase name parent, matching the accessors' spelling.
     */
    public static void checkparentValid(Database db) throws CacheException
    {
        checkZobjValid(db,
                CACHE_CLASS_NAME, "parent",
                parentId,parentSub,parentSlot);
    }


    /**
     * Returns the owning CompiledIndex as a Java object, or null when nothing is stored.
     */
    public com.selberix.classes.Dictionary.CompiledIndex getparent() throws CacheException
    {
        // Passes 1 in the third position, as the stream accessors do.
        Dataholder dh1 = mInternal.getProperty(parentId,parentSub,1,"parent");
        CacheObject val = dh1.getCacheObject();

        // Checking for null before newJavaInstance avoids a NullPointerException when the property
        // is empty.
        if (val == null) return null;
        // Casts the wrapper to CompiledIndex. Any other wrapper type throws ClassCastException.
        return (com.selberix.classes.Dictionary.CompiledIndex) val.newJavaInstance();
    }


    /**
     * Stores a CompiledIndex reference. A null argument is still wrapped and written.
     */
    public void setparent(com.selberix.classes.Dictionary.CompiledIndex value) throws CacheException
    {
       // Uses the CompiledIndex constructor of Dataholder, chosen by the static type of value.
       Dataholder v = new Dataholder(value);
       // Unlike the scalar setters, this passes 1 in the fourth position, alongside slot 55.
       mInternal.setProperty(parentId, parentSub, parentSlot, 1, "parent", v);
    }

   /**
    * %BMEBuilt
    */
    public static java.lang.Boolean sys_BMEBuilt(Database db, StringHolder index) throws CacheException
    {
       // The cast requires a SysDatabase, as in every sys_ method below.
       SysDatabase elemdb = (SysDatabase) db;
       // One argument is sent. It is also marked by-reference so that its new value comes back.
       Dataholder[] args = new Dataholder[1];
       // refs lists which arguments are by-reference, numbered from one rather than from zero.
       int[] refs = new int[1];

       // Dataholder.create is used here, not the constructor, to wrap the holder's current String.
       args[0] = Dataholder.create(index.value);
       // Marks args[0] as by-reference. The number is one more than the array index, so 1 points
       // at the first argument.
       refs[0] = 1;

       // With refs, runClassMethod returns an array. ret[0] holds the method's result, and ret[1]
       // onward hold the by-reference values in refs order.
       Dataholder[] ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", refs , args , Database.RET_PRIM);

       // Populate Output Variables;
       index.set(ret[1].getString());

       // The primary result is read after the holder is updated and unwrapped as a Boolean.
       return ret[0].getBoolean();
    }

   /**
    * %BuildIndices
    */
    public static void sys_BuildIndices(Database db) throws CacheException
    {
       // Each status-returning wrapper below follows one pattern: cast, build args,
       // runClassMethod, then parseStatus.
       SysDatabase elemdb = (SysDatabase) db;
       // An empty array means no arguments are sent to the server method.
       Dataholder[] args = new Dataholder[0];

       // Without refs, runClassMethod returns a single Dataholder instead of an array.
       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM);

       // The status is not returned to the caller. Any handling of a failed status happens inside
       // parseStatus.
       db.parseStatus(ret);
    }

   /**
    * %BuildIndices
    */
    public static void sys_BuildIndices(Database db,SList pIndices) throws CacheException
    {
       // Overload that names which indices to build.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[1];

       // The SList is wrapped whole as one argument, not spread over several.
       args[0] = new Dataholder(pIndices);

       // Same server method as the no-argument overload, called with one argument.
       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM);

       // The status is handed to parseStatus, as in the overload above.
       db.parseStatus(ret);
    }

   /**
    * %CheckUnique
    */
    public static void sys_CheckUnique(Database db) throws CacheException
    {
       // Calls %CheckUnique with no arguments.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[0];

       // Only a status is expected back, so the single-result form of runClassMethod is used.
       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM);

       // Any failure reported in the status is handled by parseStatus; nothing is returned.
       db.parseStatus(ret);
    }

   /**
    * %CheckUnique
    */
    public static void sys_CheckUnique(Database db,SList pIndices) throws CacheException
    {
       // Overload that passes a list of indices to %CheckUnique.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[1];

       // The whole SList travels as a single wrapped argument.
       args[0] = new Dataholder(pIndices);

       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM);

       // Status handling is the same as in the no-argument form.
       db.parseStatus(ret);
    }

   /**
    * %ClassName
    */
    public static java.lang.String sys_ClassName(Database db,java.lang.Boolean fullname) throws CacheException
    {
       // Returns a String, so the result is unwrapped with getString and no status is parsed.
       SysDatabase elemdb = (SysDatabase) db;
       // fullname is sent as the only argument, wrapped even when null.
       Dataholder[] args = new Dataholder[1];

       // The argument position is fixed at index 0.
       args[0] = new Dataholder(fullname);

       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM);

       // Unwraps the single result directly; no parseStatus call is made.
       return ret.getString();
    }

   /**
    * %Delete
    */
    public static void sys_Delete(Database db) throws CacheException
    {
       // Calls %Delete with no arguments. The static delete above instead uses deleteObject with
       // an Id.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[0];

       // Invokes the server method by name rather than through deleteObject.
       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);

       // The status from the server decides the outcome through parseStatus.
       db.parseStatus(ret);
    }

   /**
    * %Delete
    */
    public static void sys_Delete(Database db,Oid pOid) throws CacheException
    {
       // Oid form of %Delete; the Oid is wrapped whole.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[1];

       // A null Oid would still be wrapped and sent.
       args[0] = new Dataholder(pOid);

       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);

       // Status handling is the same as in the no-argument form.
       db.parseStatus(ret);
    }

   /**
    * %Delete
    */
    public static void sys_Delete(Database db,Oid pOid,java.lang.Integer pConcurrency) throws CacheException
    {
       // Oid plus concurrency. The argument order, Oid first and concurrency second, must match
       // the server method.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[2];

       // Position 0 is the Oid.
       args[0] = new Dataholder(pOid);
       // Position 1 is the concurrency value, wrapped as an Integer even when null.
       args[1] = new Dataholder(pConcurrency);

       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);

       // Status handling is the same as in the other %Delete forms.
       db.parseStatus(ret);
    }

   /**
    * %DeleteExtent
    */
    public static void sys_DeleteExtent(Database db,java.lang.Integer pMax,StringHolder pStart,StringHolder pStop) throws CacheException
    {
       // pStart and pStop are both read and written. Their current values go in, and the server's
       // values are copied back.
       SysDatabase elemdb = (SysDatabase) db;
       // Three arguments are sent: pMax by value, and pStart and pStop by reference.
       Dataholder[] args = new Dataholder[3];
       // Two by-reference slots, one for each StringHolder.
       int[] refs = new int[2];

       // pMax is at index 0 and is by value, so it has no entry in refs.
       args[0] = new Dataholder(pMax);
       // pStart's current text is wrapped with Dataholder.create, as in sys_BMEBuilt.
       args[1] = Dataholder.create(pStart.value);
       // args[1] is recorded as 2, one more than its index. Its returned value lands in ret[1]
       // because it is the first refs entry.
       refs[0] = 2;
       // pStop's current text is wrapped the same way.
       args[2] = Dataholder.create(pStop.value);
       // args[2] is recorded as 3. As the second refs entry, its returned value lands in ret[2].
       refs[1] = 3;

       // ret[0] is the status. ret[1] and ret[2] follow the order of refs, not the argument
       // positions.
       Dataholder[] ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", refs , args , Database.RET_PRIM);

       // Populate Output Variables;
       pStart.set(ret[1].getString());
       // Both holders are filled before the status is examined, so they carry the server's values
       // even if parseStatus then throws.
       pStop.set(ret[2].getString());

       // The status is parsed last, after the output variables are set.
       db.parseStatus(ret[0]);
    }

   /**
    * %DeleteId
    */
    public static void sys_DeleteId(Database db,java.lang.String pId) throws CacheException
    {
       // Calls %DeleteId with a String id. The static delete instead takes an Id object and uses
       // deleteObject.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[1];

       // The id String is wrapped as is; no conversion from Id happens here.
       args[0] = new Dataholder(pId);

       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);

       // Outcome through parseStatus.
       db.parseStatus(ret);
    }

   /**
    * %DeleteId
    */
    public static void sys_DeleteId(Database db,java.lang.String pId,java.lang.Integer pConcurrency) throws CacheException
    {
       // String id plus concurrency, sent in that order.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[2];

       // Position 0 is the id.
       args[0] = new Dataholder(pId);
       // Position 1 is the concurrency value.
       args[1] = new Dataholder(pConcurrency);

       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);

       // Outcome through parseStatus.
       db.parseStatus(ret);
    }

   /**
    * %Exists
    */
    public static java.lang.Boolean sys_Exists(Database db,Oid pOid) throws CacheException
    {
       // Server-side existence test by Oid. The static exists(db, oid) instead goes through the
       // inherited helper.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[1];

       // The Oid is wrapped as the single argument.
       args[0] = new Dataholder(pOid);

       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%Exists", args, Database.RET_PRIM);

       // The answer comes back as a Boolean; no status is parsed.
       return ret.getBoolean();
    }

   /**
    * %ExistsId
    */
    public static java.lang.Boolean sys_ExistsId(Database db,java.lang.String pId) throws CacheException
    {
       // Calls %ExistsId with a String. It is separate from exists(db, Id), which uses
       // existsObject.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[1];

       // The id is wrapped as the single argument.
       args[0] = new Dataholder(pId);

       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, Database.RET_PRIM);

       // The result is unwrapped as a Boolean.
       return ret.getBoolean();
    }

   /**
    * %Extends
    */
    public static java.lang.Integer sys_Extends(Database db,java.lang.String pClassname) throws CacheException
    {
       // Asks the server class about another class name and returns the answer as an Integer, not
       // a Boolean.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[1];

       // The class name is sent as given; nothing is checked locally.
       args[0] = new Dataholder(pClassname);

       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%Extends", args, Database.RET_PRIM);

       // Unwrapped with getInteger, so callers get the number the server returned.
       return ret.getInteger();
    }

   /**
    * %GetParameter
    */
    public static java.lang.String sys_GetParameter(Database db) throws CacheException
    {
       // Calls %GetParameter with no arguments.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[0];

       // Returns a plain value rather than a status.
       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM);

       // The result is unwrapped as a String.
       return ret.getString();
    }

   /**
    * %GetParameter
    */
    public static java.lang.String sys_GetParameter(Database db,java.lang.String par) throws CacheException
    {
       // Overload that names the parameter to fetch.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[1];

       // The parameter name is wrapped as the single argument.
       args[0] = new Dataholder(par);

       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM);

       // Returns the server's answer as a String.
       return ret.getString();
    }

   /**
    * %IsA
    */
    public static java.lang.Integer sys_IsA(Database db,java.lang.String pClassname) throws CacheException
    {
       // Same shape as sys_Extends, but calls %IsA.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[1];

       // The class name is wrapped as the single argument.
       args[0] = new Dataholder(pClassname);

       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%IsA", args, Database.RET_PRIM);

       // The answer is unwrapped as an Integer.
       return ret.getInteger();
    }

   /**
    * %KillExtent
    */
    public static void sys_KillExtent(Database db) throws CacheException
    {
       // Calls %KillExtent with no arguments and no local confirmation.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[0];

       // Invokes the server method by name through runClassMethod.
       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, Database.RET_PRIM);

       // Only the status is examined, through parseStatus.
       db.parseStatus(ret);
    }

   /**
    * %PackageName
    */
    public static java.lang.String sys_PackageName(Database db) throws CacheException
    {
       // Calls %PackageName with no arguments.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[0];

       // Returns a plain value rather than a status.
       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, Database.RET_PRIM);

       // The result is unwrapped as a String.
       return ret.getString();
    }

   /**
    * %PurgeIndices
    */
    public static void sys_PurgeIndices(Database db) throws CacheException
    {
       // Calls %PurgeIndices with no list.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[0];

       // Invokes the server method by name.
       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM);

       // Outcome through parseStatus.
       db.parseStatus(ret);
    }

   /**
    * %PurgeIndices
    */
    public static void sys_PurgeIndices(Database db,SList pIndices) throws CacheException
    {
       // Overload that names which indices to purge.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[1];

       // The SList is passed as one wrapped argument.
       args[0] = new Dataholder(pIndices);

       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM);

       // Outcome through parseStatus.
       db.parseStatus(ret);
    }

   /**
    * %SortBegin
    */
    public static void sys_SortBegin(Database db) throws CacheException
    {
       // Calls %SortBegin with no arguments. %SortEnd below takes the same three argument shapes.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[0];

       // Invokes the server method by name.
       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM);

       // Outcome through parseStatus.
       db.parseStatus(ret);
    }

   /**
    * %SortBegin
    */
    public static void sys_SortBegin(Database db,SList pIndices) throws CacheException
    {
       // Overload of %SortBegin that passes an index list.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[1];

       // The SList is passed as one wrapped argument.
       args[0] = new Dataholder(pIndices);

       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM);

       // Outcome through parseStatus.
       db.parseStatus(ret);
    }

   /**
    * %SortBegin
    */
    public static void sys_SortBegin(Database db,SList pIndices,java.lang.Integer pUnique) throws CacheException
    {
       // Index list plus pUnique, sent in that order.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[2];

       // Position 0 is the index list.
       args[0] = new Dataholder(pIndices);
       // Position 1 is pUnique, wrapped as an Integer even when null.
       args[1] = new Dataholder(pUnique);

       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM);

       // Outcome through parseStatus.
       db.parseStatus(ret);
    }

   /**
    * %SortEnd
    */
    public static void sys_SortEnd(Database db) throws CacheException
    {
       // Calls %SortEnd with no arguments; its overloads mirror %SortBegin's.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[0];

       // Invokes the server method by name.
       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM);

       // Outcome through parseStatus.
       db.parseStatus(ret);
    }

   /**
    * %SortEnd
    */
    public static void sys_SortEnd(Database db,SList pIndices) throws CacheException
    {
       // Overload of %SortEnd that passes an index list.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[1];

       // The SList is passed as one wrapped argument.
       args[0] = new Dataholder(pIndices);

       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM);

       // Outcome through parseStatus.
       db.parseStatus(ret);
    }

   /**
    * %SortEnd
    */
    public static void sys_SortEnd(Database db,SList pIndices,java.lang.Integer pUnique) throws CacheException
    {
       // Index list plus pUnique, in the same order as the matching sys_SortBegin overload.
       SysDatabase elemdb = (SysDatabase) db;
       Dataholder[] args = new Dataholder[2];

       // Position 0 is the index list.
       args[0] = new Dataholder(pIndices);
       // Position 1 is pUnique.
       args[1] = new Dataholder(pUnique);

       Dataholder ret = elemdb.runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM);

       // Outcome through parseStatus.
       db.parseStatus(ret);
    }

    /**
     * Builds a CacheQuery for the extent query and returns it without calling anything else on it.
     */
    public static CacheQuery query_Extent(Database db) throws CacheException
    {
        // The query name is a literal that repeats CACHE_CLASS_NAME with an _Extent suffix, so a
        // change to the class name is not picked up here.
        CacheQuery query = new CacheQuery(db,"%Dictionary.CompiledIndexMethod_Extent",0,0);
        // The caller receives the query object as constructed.
        return query;
    }

}

/*
 * Java proxy for one persistent server class: static methods open, create, delete and check
 * instances and invoke the class's server-side methods, while instance methods read and write
 * properties of the wrapped CacheObject held in the inherited mInternal. Every static call casts
 * the supplied Database to SysDatabase and names the remote class through CACHE_CLASS_NAME, so
 * both must agree with the server. Each property is addressed by a fixed triple of indices plus
 * its name, shared by its validity check, getter and setter. Class-method wrappers pack arguments
 * into Dataholder arrays, send them through runClassMethod, and either return the converted result
 * or pass a returned status to parseStatus.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Map;

/**
 * Definition for class: %Dictionary.CompiledConstraint
 */

public class CompiledConstraint extends com.selberix.classes.Persistent {
    /**
     * Remote class name used by every open, create, delete, exists, validity check and
     * class-method call below; the two query names near the end spell the same name out as
     * literals, so a rename has to touch both places.
     */
    private static String CACHE_CLASS_NAME = "%Dictionary.CompiledConstraint";

    /**
     * Wraps a CacheObject that already exists, such as one produced by openCacheObject or
     * getCacheObject, by handing it unchanged to the Persistent constructor.
     */
    public CompiledConstraint(CacheObject internal) throws com.selberix.objects.CacheException {
        // The superclass keeps the wrapped object; the accessors below reach it as mInternal.
        super(internal);
    }

    /**
     * Construct new instance of %Dictionary.CompiledConstraint
     */
    public CompiledConstraint(Database database) throws com.selberix.objects.CacheException {
        // Creates a fresh remote instance of the class; the cast means a Database that is not a
        // SysDatabase fails with ClassCastException before anything is sent.
        super(((SysDatabase) database).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     * Open an instance of %Dictionary.CompiledConstraint
     */
    public static RegisteredObject _open(Database database, Id id) throws com.selberix.objects.CacheException {
        // Turns the Id into its string form, opens the remote object, then asks it for its Java
        // wrapper; the declared type is RegisteredObject, so a caller needs a cast to reach the
        // CompiledConstraint accessors.
        return (com.selberix.classes.RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance();
    }

    /**
     * Open an instance of %Dictionary.CompiledConstraint with the given concurrency
     */
    public static RegisteredObject _open(Database database, Id id, int concurrency) throws com.selberix.objects.CacheException {
        // Same as the Id overload, with the concurrency value forwarded unchanged to
        // openCacheObject.
        return (com.selberix.classes.RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance();
    }

    /**
     * Open an instance of %Dictionary.CompiledConstraint
     */
    public static RegisteredObject _open(Database database, Oid oid) throws com.selberix.objects.CacheException {
        // The Oid overload sends oid.getData() instead of a string built from an Id.
        return (com.selberix.classes.RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
    }

    /**
     * Open an instance of %Dictionary.CompiledConstraint with the given concurrency
     */
    public static RegisteredObject _open(Database database, Oid oid, int concurrency) throws com.selberix.objects.CacheException {
        // Oid plus concurrency, forwarded unchanged; the result is cast exactly as in the other
        // open overloads.
        return (com.selberix.classes.RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();
    }

    /**
     * Delete an instance of %Dictionary.CompiledConstraint
     */
    public static void delete(Database database, Id id) throws com.selberix.objects.CacheException {
        ((SysDatabase) database).deleteObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Delete an instance of %Dictionary.CompiledConstraint with the given concurrency
     */
    public static void delete(Database database, Id id, int concurrency) throws com.selberix.objects.CacheException {
        ((SysDatabase) database).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }

    /**
     * Delete an instance by id
     */
    public static void _deleteId(Database database, Id id) throws com.selberix.objects.CacheException {
        // Alias that only forwards to delete, so both names behave identically.
        com.selberix.classes.Dictionary.CompiledConstraint.delete(database, id);
    }

    /**
     * Delete an instance by id with the given concurrency
     */
    public static void _deleteId(Database database, Id id, int concurrency) throws com.selberix.objects.CacheException {
        // Alias for the concurrency form of delete, with no extra logic.
        com.selberix.classes.Dictionary.CompiledConstraint.delete(database, id, concurrency);
    }

    /**
     * Check if an instance of %Dictionary.CompiledConstraint exists
     */
    public static boolean exists(Database database, Id id) throws com.selberix.objects.CacheException {
        // Asks the server through existsObject; the Oid overload further down goes through
        // Persistent.exists instead.
        return ((SysDatabase) database).existsObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Check if an instance of %Dictionary.CompiledConstraint exists
     */
    public static Boolean _existsId(Database database, Id id) throws com.selberix.objects.CacheException {
        // Boxes the primitive result of exists, so this Boolean is never null.
        return new Boolean(com.selberix.classes.Dictionary.CompiledConstraint.exists(database, id));
    }

    /**
     * Return the name of the remote class
     */
    public static String getCacheClassName() {
        // Static, so the remote name is available without opening or creating an instance.
        return CACHE_CLASS_NAME;
    }

    /**
     * Return the CacheClass of the remote class
     */
    @Override
    public CacheClass getCacheClass() throws com.selberix.objects.CacheException {
        // Asks the wrapped object for its class description rather than looking the class up by
        // name.
        return mInternal.getCacheClass();
    }

    /**
     * Check if all Fields are valid
     */
    public static void checkAllFieldsValid(Database database) throws com.selberix.objects.CacheException {
        // Hands both the remote name and CompiledConstraint.class to the shared Persistent helper;
        // what is compared between them is decided there.
        Persistent.checkAllFieldsValid(database, CACHE_CLASS_NAME, CompiledConstraint.class);
    }

    /**
     * Check if an instance of %Dictionary.CompiledConstraint exists
     */
    public static boolean exists(Database database, Oid oid) throws com.selberix.objects.CacheException {
        // Oid-based existence check, routed through the shared Persistent helper with this class's
        // remote name.
        return Persistent.exists(database, oid, CACHE_CLASS_NAME);
    }

    /**
     * Check if all Methods are valid
     */
    public static void checkAllMethods(Database database) throws com.selberix.objects.CacheException {
        // Same shared-helper pattern as checkAllFieldsValid, applied to methods.
        Persistent.checkAllMethods(database, CACHE_CLASS_NAME, CompiledConstraint.class);
    }

    /**
     * Property access for Category
     */
    private static int ii_Category = 3;
    /**
     * Each property carries three indices: the getter sends the first two, the setter and the
     * validity check send all three. For Category the triple is (3, 0, 3); as in every scalar
     * property in this class the first and third are equal and the middle one is 0.
     */
    private static int jj_Category = 0;
    /**
     * Must stay in step with ii_Category, because setCategory and checkCategoryValid send both.
     */
    private static int kk_Category = 3;

    /**
     * Accessor to check if Category is valid
     */
    public static void checkCategoryValid(Database db) throws CacheException {
        // The name "Category" travels alongside the indices, so a rename on either side must
        // update the string and the triple together.
        Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "Category", ii_Category, jj_Category, kk_Category);
    }

    /**
     * Accessor to get property: Category
     */
    public String getCategory() throws CacheException {
        // The 0 after the indices is the value every scalar getter here sends; the object-valued
        // Methods, Parameters and parent send 1 and read the result with getCacheObject instead of
        // a typed getter such as getString.
        return mInternal.getProperty(ii_Category, jj_Category, 0, "Category").getString();
    }

    /**
     * Accessor to set property: Category
     */
    public void setCategory(String value) throws CacheException {
        // Wraps the Java value so setProperty can carry it; the setter returns nothing, so any
        // failure surfaces only as a thrown CacheException.
        Dataholder dataholder = new Dataholder(value);
        // Unlike the getter, the setter also sends kk_Category, followed by the same 0 flag the
        // getter uses.
        mInternal.setProperty(ii_Category, jj_Category, kk_Category, 0, "Category", dataholder);
    }

    /**
     * Property access for CompilerGenerated
     */
    private static int ii_CompilerGenerated = 4;
    /**
     * CompilerGenerated is addressed as (4, 0, 4).
     */
    private static int jj_CompilerGenerated = 0;
    private static int kk_CompilerGenerated = 4;

    /**
     * Accessor to check if CompilerGenerated is valid
     */
    public static void checkCompilerGeneratedValid(Database db) throws CacheException {
        // Validity check for CompilerGenerated using its name and full triple.
        Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "CompilerGenerated", ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated);
    }

    /**
     * Accessor to get property: CompilerGenerated
     */
    public Boolean getCompilerGenerated() throws CacheException {
        // getBoolean yields a boxed Boolean rather than a primitive boolean.
        return mInternal.getProperty(ii_CompilerGenerated, jj_CompilerGenerated, 0, "CompilerGenerated").getBoolean();
    }

    /**
     * Accessor to set property: CompilerGenerated
     */
    public void setCompilerGenerated(Boolean value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        // Stores the boxed Boolean through the same index triple the check uses.
        mInternal.setProperty(ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated, 0, "CompilerGenerated", dataholder);
    }

    /**
     * Property access for Deferrable
     */
    private static int ii_Deferrable = 5;
    /**
     * Deferrable is addressed as (5, 0, 5).
     */
    private static int jj_Deferrable = 0;
    private static int kk_Deferrable = 5;

    /**
     * Accessor to check if Deferrable is valid
     */
    public static void checkDeferrableValid(Database db) throws CacheException {
        Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "Deferrable", ii_Deferrable, jj_Deferrable, kk_Deferrable);
    }

    /**
     * Accessor to get property: Deferrable
     */
    public Boolean getDeferrable() throws CacheException {
        // Boolean read, converted by getBoolean as for the other flags.
        return mInternal.getProperty(ii_Deferrable, jj_Deferrable, 0, "Deferrable").getBoolean();
    }

    /**
     * Accessor to set property: Deferrable
     */
    public void setDeferrable(Boolean value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        // Write path for Deferrable, with kk and the scalar flag 0.
        mInternal.setProperty(ii_Deferrable, jj_Deferrable, kk_Deferrable, 0, "Deferrable", dataholder);
    }

    /**
     * Property access for Final
     */
    private static int ii_Final = 6;
    /**
     * Final is addressed as (6, 0, 6).
     */
    private static int jj_Final = 0;
    private static int kk_Final = 6;

    /**
     * Accessor to check if Final is valid
     */
    public static void checkFinalValid(Database db) throws CacheException {
        Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final);
    }

    /**
     * Accessor to get property: Final
     */
    public Boolean getFinal() throws CacheException {
        // Boolean read of Final through the two-index getter form.
        return mInternal.getProperty(ii_Final, jj_Final, 0, "Final").getBoolean();
    }

    /**
     * Accessor to set property: Final
     */
    public void setFinal(Boolean value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", dataholder);
    }

    /**
     * Property access for FormalSpec
     */
    private static int ii_FormalSpec = 7;
    /**
     * FormalSpec is addressed as (7, 0, 7).
     */
    private static int jj_FormalSpec = 0;
    private static int kk_FormalSpec = 7;

    /**
     * Accessor to check if FormalSpec is valid
     */
    public static void checkFormalSpecValid(Database db) throws CacheException {
        Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "FormalSpec", ii_FormalSpec, jj_FormalSpec, kk_FormalSpec);
    }

    /**
     * Accessor to get property: FormalSpec
     */
    public String getFormalSpec() throws CacheException {
        // Read as a string through getString.
        return mInternal.getProperty(ii_FormalSpec, jj_FormalSpec, 0, "FormalSpec").getString();
    }

    /**
     * Accessor to set property: FormalSpec
     */
    public void setFormalSpec(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_FormalSpec, jj_FormalSpec, kk_FormalSpec, 0, "FormalSpec", dataholder);
    }

    /**
     * Property access for FormalSpecParsed
     */
    private static int ii_FormalSpecParsed = 8;
    /**
     * FormalSpecParsed is addressed as (8, 0, 8); it is a separate property from FormalSpec with
     * its own indices.
     */
    private static int jj_FormalSpecParsed = 0;
    private static int kk_FormalSpecParsed = 8;

    /**
     * Accessor to check if FormalSpecParsed is valid
     */
    public static void checkFormalSpecParsedValid(Database db) throws CacheException {
        Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "FormalSpecParsed", ii_FormalSpecParsed, jj_FormalSpecParsed, kk_FormalSpecParsed);
    }

    /**
     * Accessor to get property: FormalSpecParsed
     */
    public String getFormalSpecParsed() throws CacheException {
        // Returned as a string like FormalSpec; nothing here converts between the two.
        return mInternal.getProperty(ii_FormalSpecParsed, jj_FormalSpecParsed, 0, "FormalSpecParsed").getString();
    }

    /**
     * Accessor to set property: FormalSpecParsed
     */
    public void setFormalSpecParsed(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_FormalSpecParsed, jj_FormalSpecParsed, kk_FormalSpecParsed, 0, "FormalSpecParsed", dataholder);
    }

    /**
     * Property access for Id
     */
    private static int ii__Id = 9;
    /**
     * The Java members use a leading underscore (ii__Id, get_Id) while the property name sent to
     * the server stays "Id"; the triple is (9, 0, 9).
     */
    private static int jj__Id = 0;
    private static int kk__Id = 9;

    /**
     * Accessor to check if Id is valid
     */
    public static void check_IdValid(Database db) throws CacheException {
        Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "Id", ii__Id, jj__Id, kk__Id);
    }

    /**
     * Accessor to get property: Id
     */
    public Integer get_Id() throws CacheException {
        // Read through getInteger, so the result is a boxed Integer.
        return mInternal.getProperty(ii__Id, jj__Id, 0, "Id").getInteger();
    }

    /**
     * Accessor to set property: Id
     */
    public void set_Id(Integer value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        // The name string "Id" and the underscore-prefixed indices have to be kept in step.
        mInternal.setProperty(ii__Id, jj__Id, kk__Id, 0, "Id", dataholder);
    }

    /**
     * Property access for InheritedId
     */
    private static int ii_InheritedId = 10;
    /**
     * InheritedId is addressed as (10, 0, 10).
     */
    private static int jj_InheritedId = 0;
    private static int kk_InheritedId = 10;

    /**
     * Accessor to check if InheritedId is valid
     */
    public static void checkInheritedIdValid(Database db) throws CacheException {
        Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "InheritedId", ii_InheritedId, jj_InheritedId, kk_InheritedId);
    }

    /**
     * Accessor to get property: InheritedId
     */
    public Boolean getInheritedId() throws CacheException {
        // Boolean read even though the name ends in Id; the type follows getBoolean, not the name.
        return mInternal.getProperty(ii_InheritedId, jj_InheritedId, 0, "InheritedId").getBoolean();
    }

    /**
     * Accessor to set property: InheritedId
     */
    public void setInheritedId(Boolean value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_InheritedId, jj_InheritedId, kk_InheritedId, 0, "InheritedId", dataholder);
    }

    /**
     * Property access for Initialmode
     */
    private static int ii_Initialmode = 11;
    /**
     * Initialmode is addressed as (11, 0, 11).
     */
    private static int jj_Initialmode = 0;
    private static int kk_Initialmode = 11;

    /**
     * Accessor to check if Initialmode is valid
     */
    public static void checkInitialmodeValid(Database db) throws CacheException {
        Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "Initialmode", ii_Initialmode, jj_Initialmode, kk_Initialmode);
    }

    /**
     * Accessor to get property: Initialmode
     */
    public String getInitialmode() throws CacheException {
        // String read of Initialmode.
        return mInternal.getProperty(ii_Initialmode, jj_Initialmode, 0, "Initialmode").getString();
    }

    /**
     * Accessor to set property: Initialmode
     */
    public void setInitialmode(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_Initialmode, jj_Initialmode, kk_Initialmode, 0, "Initialmode", dataholder);
    }

    /**
     * Property access for KeywordError
     */
    private static int ii_KeywordError = 12;
    /**
     * KeywordError is addressed as (12, 0, 12).
     */
    private static int jj_KeywordError = 0;
    private static int kk_KeywordError = 12;

    /**
     * Accessor to check if KeywordError is valid
     */
    public static void checkKeywordErrorValid(Database db) throws CacheException {
        Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
    }

    /**
     * Accessor to get property: KeywordError
     */
    public Boolean getKeywordError() throws CacheException {
        return mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError").getBoolean();
    }

    /**
     * Accessor to set property: KeywordError
     */
    public void setKeywordError(Boolean value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", dataholder);
    }

    /**
     * Property access for KeywordModified
     */
    private static int ii_KeywordModified = 13;
    /**
     * KeywordModified is addressed as (13, 0, 13); index 14 is not used as a first index by any
     * property in this class.
     */
    private static int jj_KeywordModified = 0;
    private static int kk_KeywordModified = 13;

    /**
     * Accessor to check if KeywordModified is valid
     */
    public static void checkKeywordModifiedValid(Database db) throws CacheException {
        Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
    }

    /**
     * Accessor to get property: KeywordModified
     */
    public Boolean getKeywordModified() throws CacheException {
        return mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified").getBoolean();
    }

    /**
     * Accessor to set property: KeywordModified
     */
    public void setKeywordModified(Boolean value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", dataholder);
    }

    /**
     * Property access for Methods
     */
    private static int ii_Methods = 15;
    /**
     * Methods is addressed as (15, 0, 14), one of the three properties whose first and third
     * indices differ: the getter sends 15, while the setter and check also send 14.
     */
    private static int jj_Methods = 0;
    private static int kk_Methods = 14;

    /**
     * Accessor to check if Methods is valid
     */
    public static void checkMethodsValid(Database db) throws CacheException {
        // The check sends both 15 and 14, so changing either value affects validation as well as
        // access.
        Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "Methods", ii_Methods, jj_Methods, kk_Methods);
    }

    /**
     * Get Relationship: Methods
     */
    public RelationshipObject getMethods() throws CacheException {
        // Object-valued read: the flag 1 and getCacheObject replace the scalar flag 0 and a typed
        // getter.
        CacheObject value = mInternal.getProperty(ii_Methods, jj_Methods, 1, "Methods").getCacheObject();
        // An unset relationship comes back as null and is returned as null instead of being
        // wrapped.
        if (value == null) {
            return null;
        }
        // The remote object builds its own Java wrapper; the cast throws ClassCastException if
        // that wrapper is not a RelationshipObject.
        return (RelationshipObject) value.newJavaInstance();
    }

    /**
     * Set Relationship: Methods
     */
    public void setMethods(RelationshipObject value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        // Sends the wrapper through a Dataholder with flag 1, matching the getter's object form.
        mInternal.setProperty(ii_Methods, jj_Methods, kk_Methods, 1, "Methods", dataholder);
    }

    /**
     * Property access for Name
     */
    private static int ii_Name = 16;
    /**
     * Name is addressed as (16, 0, 16).
     */
    private static int jj_Name = 0;
    private static int kk_Name = 16;

    /**
     * Accessor to check if Name is valid
     */
    public static void checkNameValid(Database db) throws CacheException {
        Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
    }

    /**
     * Accessor to get property: Name
     */
    public String getName() throws CacheException {
        // String read of Name; the remote name is unrelated to CACHE_CLASS_NAME.
        return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
    }

    /**
     * Accessor to set property: Name
     */
    public void setName(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dataholder);
    }

    /**
     * Property access for NotInheritable
     */
    private static int ii_NotInheritable = 17;
    /**
     * NotInheritable is addressed as (17, 0, 17).
     */
    private static int jj_NotInheritable = 0;
    private static int kk_NotInheritable = 17;

    /**
     * Accessor to check if NotInheritable is valid
     */
    public static void checkNotInheritableValid(Database db) throws CacheException {
        Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "NotInheritable", ii_NotInheritable, jj_NotInheritable, kk_NotInheritable);
    }

    /**
     * Accessor to get property: NotInheritable
     */
    public Boolean getNotInheritable() throws CacheException {
        return mInternal.getProperty(ii_NotInheritable, jj_NotInheritable, 0, "NotInheritable").getBoolean();
    }

    /**
     * Accessor to set property: NotInheritable
     */
    public void setNotInheritable(Boolean value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_NotInheritable, jj_NotInheritable, kk_NotInheritable, 0, "NotInheritable", dataholder);
    }

    /**
     * Property access for Origin
     */
    private static int ii_Origin = 18;
    /**
     * Origin is addressed as (18, 0, 18).
     */
    private static int jj_Origin = 0;
    private static int kk_Origin = 18;

    /**
     * Accessor to check if Origin is valid
     */
    public static void checkOriginValid(Database db) throws CacheException {
        Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "Origin", ii_Origin, jj_Origin, kk_Origin);
    }

    /**
     * Accessor to get property: Origin
     */
    public String getOrigin() throws CacheException {
        // String read of Origin through the scalar getter form.
        return mInternal.getProperty(ii_Origin, jj_Origin, 0, "Origin").getString();
    }

    /**
     * Accessor to set property: Origin
     */
    public void setOrigin(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_Origin, jj_Origin, kk_Origin, 0, "Origin", dataholder);
    }

    /**
     * Property access for Parameters
     */
    private static int ii_Parameters = 20;
    /**
     * Parameters is addressed as (20, 0, 19); like Methods and parent, its first and third indices
     * differ.
     */
    private static int jj_Parameters = 0;
    private static int kk_Parameters = 19;

    /**
     * Accessor to check if Parameters is valid
     */
    public static void checkParametersValid(Database db) throws CacheException {
        // Only the check sends kk_Parameters, because this class has no setter for Parameters.
        Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "Parameters", ii_Parameters, jj_Parameters, kk_Parameters);
    }

    /**
     * Get Parameters
     */
    public Map getParameters() throws CacheException {
        // Read-only access: the object form of the getter, with no matching set method in the
        // class.
        CacheObject value = mInternal.getProperty(ii_Parameters, jj_Parameters, 1, "Parameters").getCacheObject();
        // An unset value yields null rather than an empty map.
        if (value == null) {
            return null;
        }
        // The wrapper built by the remote object is cast to a raw Map; its key and value types are
        // not declared here.
        return (Map) value.newJavaInstance();
    }

    /**
     * Property access for SqlName
     */
    private static int ii_SqlName = 21;
    /**
     * SqlName is addressed as (21, 0, 21).
     */
    private static int jj_SqlName = 0;
    private static int kk_SqlName = 21;

    /**
     * Accessor to check if SqlName is valid
     */
    public static void checkSqlNameValid(Database db) throws CacheException {
        Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "SqlName", ii_SqlName, jj_SqlName, kk_SqlName);
    }

    /**
     * Accessor to get property: SqlName
     */
    public String getSqlName() throws CacheException {
        // String read of SqlName.
        return mInternal.getProperty(ii_SqlName, jj_SqlName, 0, "SqlName").getString();
    }

    /**
     * Accessor to set property: SqlName
     */
    public void setSqlName(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName", dataholder);
    }

    /**
     * Property access for Type
     */
    private static int ii_Type = 22;
    /**
     * Type is addressed as (22, 0, 22); index 23 is used only as parent's third index.
     */
    private static int jj_Type = 0;
    private static int kk_Type = 22;

    /**
     * Accessor to check if Type is valid
     */
    public static void checkTypeValid(Database db) throws CacheException {
        Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type, kk_Type);
    }

    /**
     * Accessor to get property: Type
     */
    public String getType() throws CacheException {
        // String read of Type.
        return mInternal.getProperty(ii_Type, jj_Type, 0, "Type").getString();
    }

    /**
     * Accessor to set property: Type
     */
    public void setType(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0, "Type", dataholder);
    }

    /**
     * Property access for parent
     */
    private static int ii_parent = 24;
    /**
     * parent is addressed as (24, 0, 23); the lowercase name is sent to the server exactly as
     * written.
     */
    private static int jj_parent = 0;
    private static int kk_parent = 23;

    /**
     * Accessor to check if parent is valid
     */
    public static void checkparentValid(Database db) throws CacheException {
        Persistent.checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
    }

    /**
     * Get Relationship: parent
     */
    public CompiledClass getparent() throws CacheException {
        // Object-valued read of the parent relationship with flag 1.
        CacheObject value = mInternal.getProperty(ii_parent, jj_parent, 1, "parent").getCacheObject();
        // No parent set means null is returned.
        if (value == null) {
            return null;
        }
        // The cast throws ClassCastException unless the remote wrapper is a CompiledClass.
        return (CompiledClass) value.newJavaInstance();
    }

    /**
     * Set Relationship: parent
     */
    public void setparent(CompiledClass value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        // Sets the parent through the object form with flag 1 and all three indices.
        mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dataholder);
    }

    /**
     * Call %BMEBuilt; the holder is passed by reference and updated from the result
     */
    public static Boolean sys_BMEBuilt(Database database, StringHolder type) throws com.selberix.objects.CacheException {
        // One argument slot, filled from the holder's current value.
        Dataholder args[] = new Dataholder[1];
        // argswrite lists which arguments the server may write back; each entry is a 1-based
        // position into args.
        int argswrite[] = new int[1];
        args[0] = Dataholder.create(type.value);
        // Position 1 means args[0], the type holder.
        argswrite[0] = 1;
        // With argswrite supplied, runClassMethod returns an array: element 0 is the method's
        // return value, followed by the written-back arguments in argswrite order.
        Dataholder retval[] = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%BMEBuilt", argswrite, args, Database.RET_PRIM);
        // Copies the written-back value into the caller's holder before returning, so the holder
        // reflects the server even though only the Boolean is returned.
        type.set(retval[1].getString());
        // Element 0 is the method's own result, converted to a Boolean.
        return retval[0].getBoolean();
    }

    /**
     * Call %BuildIndices
     */
    public static void sys_BuildIndices(Database database) throws com.selberix.objects.CacheException {
        // The no-argument overload sends an empty array instead of a null element.
        Dataholder args[] = new Dataholder[0];
        // The status returned by the server goes to parseStatus, and the method returns nothing to
        // the caller.
        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%BuildIndices", args, Database.RET_PRIM));
    }

    /**
     * Call %BuildIndices
     */
    public static void sys_BuildIndices(Database database, SList pProperties)
            throws com.selberix.objects.CacheException {
        // A single argument slot holds the property list.
        Dataholder args[] = new Dataholder[1];
        // The SList is wrapped as-is; no by-reference write-back is requested.
        args[0] = new Dataholder(pProperties);
        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%BuildIndices", args, Database.RET_PRIM));
    }

    /**
     * Call %CheckUnique
     */
    public static void sys_CheckUnique(Database database) throws com.selberix.objects.CacheException {
        // Empty argument array for the no-argument overload.
        Dataholder args[] = new Dataholder[0];
        // Status-only call: the result is handed to parseStatus, not returned.
        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%CheckUnique", args, Database.RET_PRIM));
    }

    /**
     * Call %CheckUnique
     */
    public static void sys_CheckUnique(Database database, SList pProperties)
            throws com.selberix.objects.CacheException {
        // One argument slot for the property list.
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(pProperties);
        // Same status handling as the no-argument overload.
        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%CheckUnique", args, Database.RET_PRIM));
    }

    /**
     * Call %ClassName
     */
    public static String sys_ClassName(Database database, Boolean fullName)
            throws com.selberix.objects.CacheException {
        // One argument, the fullName flag.
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(fullName);
        // Returns the server's string directly; no parseStatus is applied to this result.
        return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%ClassName", args, Database.RET_PRIM).getString();
    }

    /**
     * Call %Delete
     */
    public static void sys_Delete(Database database) throws com.selberix.objects.CacheException {
        // Sends no Oid at all, rather than a null one.
        Dataholder args[] = new Dataholder[0];
        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%Delete", args, Database.RET_PRIM));
    }

    /**
     * Call %Delete
     */
    public static void sys_Delete(Database database, Oid id) throws com.selberix.objects.CacheException {
        // One argument: the Oid.
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(id);
        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%Delete", args, Database.RET_PRIM));
    }

    /**
     * Call %Delete
     */
    public static void sys_Delete(Database database, Oid id, Integer concurrency)
            throws com.selberix.objects.CacheException {
        // Oid first, then concurrency; the positions have to match the server method's parameter
        // order.
        Dataholder args[] = new Dataholder[2];
        args[0] = new Dataholder(id);
        args[1] = new Dataholder(concurrency);
        // Status handling matches the shorter overloads.
        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%Delete", args, Database.RET_PRIM));
    }

    /**
     * Call %DeleteExtent; both holders are passed by reference and updated from the result
     */
    public static void sys_DeleteExtent(Database database, Integer start, StringHolder id, StringHolder finished)
            throws com.selberix.objects.CacheException {
        // Three arguments: start, then the two holders.
        Dataholder args[] = new Dataholder[3];
        // Two write-back positions, one per holder.
        int argswrite[] = new int[2];
        args[0] = new Dataholder(start);
        // The id holder fills args[1], which is 1-based position 2.
        args[1] = Dataholder.create(id.value);
        argswrite[0] = 2;
        // The finished holder fills args[2], position 3.
        args[2] = Dataholder.create(finished.value);
        argswrite[1] = 3;
        // The result array is retval[0] = status, retval[1] = id, retval[2] = finished, following
        // the argswrite order {2, 3}.
        Dataholder retval[] = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%DeleteExtent", argswrite, args, Database.RET_PRIM);
        // Both holders are updated before the status check, so they hold the server's values even
        // when parseStatus throws.
        id.set(retval[1].getString());
        finished.set(retval[2].getString());
        // The status is checked last, after the write-back.
        database.parseStatus(retval[0]);
    }

    /**
     * Call %DeleteId
     */
    public static void sys_DeleteId(Database database, String id)
            throws com.selberix.objects.CacheException {
        // The id is sent as a String here, unlike the Id and Oid types used by the static delete
        // methods above.
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(id);
        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%DeleteId", args, Database.RET_PRIM));
    }

    /**
     * Call %DeleteId
     */
    public static void sys_DeleteId(Database database, String id, Integer concurrency)
            throws com.selberix.objects.CacheException {
        // Id first, then concurrency, in that order.
        Dataholder args[] = new Dataholder[2];
        args[0] = new Dataholder(id);
        args[1] = new Dataholder(concurrency);
        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%DeleteId", args, Database.RET_PRIM));
    }

    /**
     * Call %Exists
     */
    public static Boolean sys_Exists(Database database, Oid id)
            throws com.selberix.objects.CacheException {
        // One argument: the Oid.
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(id);
        // Returns the server's answer as a Boolean with no status check.
        return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%Exists", args, Database.RET_PRIM).getBoolean();
    }

    /**
     * Call %ExistsId
     */
    public static Boolean sys_ExistsId(Database database, String id)
            throws com.selberix.objects.CacheException {
        // String-id counterpart of sys_Exists.
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(id);
        return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%ExistsId", args, Database.RET_PRIM).getBoolean();
    }

    /**
     * Call %Extends
     */
    public static Integer sys_Extends(Database database, String class_NoKeyWord)
            throws com.selberix.objects.CacheException {
        // The class name to test is the only argument.
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(class_NoKeyWord);
        // The answer is read as an Integer rather than a Boolean.
        return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%Extends", args, Database.RET_PRIM).getInteger();
    }

    /**
     * Call %GetParameter
     */
    public static String sys_GetParameter(Database database)
            throws com.selberix.objects.CacheException {
        // No-argument overload that sends an empty array.
        Dataholder args[] = new Dataholder[0];
        return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%GetParameter", args, Database.RET_PRIM).getString();
    }

    /**
     * Call %GetParameter
     */
    public static String sys_GetParameter(Database database, String parameter)
            throws com.selberix.objects.CacheException {
        // The parameter name is the only argument.
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(parameter);
        // String result returned directly to the caller.
        return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%GetParameter", args, Database.RET_PRIM).getString();
    }

    /**
     * Call %IsA
     */
    public static Integer sys_IsA(Database database, String type)
            throws com.selberix.objects.CacheException {
        // The type name is the only argument.
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(type);
        // Integer result, read the same way as sys_Extends.
        return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%IsA", args, Database.RET_PRIM).getInteger();
    }

    /**
     * Call %KillExtent
     */
    public static void sys_KillExtent(Database database)
            throws com.selberix.objects.CacheException {
        // No arguments; the returned status goes to parseStatus.
        Dataholder args[] = new Dataholder[0];
        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%KillExtent", args, Database.RET_PRIM));
    }

    /**
     * Call %PackageName
     */
    public static String sys_PackageName(Database database)
            throws com.selberix.objects.CacheException {
        // No arguments; the server's string is returned directly.
        Dataholder args[] = new Dataholder[0];
        return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%PackageName", args, Database.RET_PRIM).getString();
    }

    /**
     * Call %PurgeIndices
     */
    public static void sys_PurgeIndices(Database database) throws com.selberix.objects.CacheException {
        // No-argument overload, status checked through parseStatus.
        Dataholder args[] = new Dataholder[0];
        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%PurgeIndices", args, Database.RET_PRIM));
    }

    /**
     * Call %PurgeIndices
     */
    public static void sys_PurgeIndices(Database database, SList pProperties)
            throws com.selberix.objects.CacheException {
        // One argument: the property list.
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(pProperties);
        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%PurgeIndices", args, Database.RET_PRIM));
    }

    /**
     * Call %SortBegin
     */
    public static void sys_SortBegin(Database database) throws com.selberix.objects.CacheException {
        // No-argument form.
        Dataholder args[] = new Dataholder[0];
        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%SortBegin", args, Database.RET_PRIM));
    }

    /**
     * Call %SortBegin
     */
    public static void sys_SortBegin(Database database, SList pProperties)
            throws com.selberix.objects.CacheException {
        // Property list only.
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(pProperties);
        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%SortBegin", args, Database.RET_PRIM));
    }

    /**
     * Call %SortBegin
     */
    public static void sys_SortBegin(Database database, SList pProperties, Integer portion)
            throws com.selberix.objects.CacheException {
        // Property list first, then portion.
        Dataholder args[] = new Dataholder[2];
        args[0] = new Dataholder(pProperties);
        args[1] = new Dataholder(portion);
        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%SortBegin", args, Database.RET_PRIM));
    }

    /**
     * Call %SortEnd
     */
    public static void sys_SortEnd(Database database) throws com.selberix.objects.CacheException {
        // No-argument form.
        Dataholder args[] = new Dataholder[0];
        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%SortEnd", args, Database.RET_PRIM));
    }

    /**
     * Call %SortEnd
     */
    public static void sys_SortEnd(Database database, SList pProperties)
            throws com.selberix.objects.CacheException {
        // Property list only.
        Dataholder args[] = new Dataholder[1];
        args[0] = new Dataholder(pProperties);
        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%SortEnd", args, Database.RET_PRIM));
    }

    /**
     * Call %SortEnd
     */
    public static void sys_SortEnd(Database database, SList pProperties, Integer timeOut)
            throws com.selberix.objects.CacheException {
        // Property list first, then timeOut; the server method receives them in this order.
        Dataholder args[] = new Dataholder[2];
        args[0] = new Dataholder(pProperties);
        args[1] = new Dataholder(timeOut);
        database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,
                "%SortEnd", args, Database.RET_PRIM));
    }

    /**
     * Query Extent
     */
    public static CacheQuery query_Extent(Database database) throws CacheException {
        // The query name is a literal string rather than one built from CACHE_CLASS_NAME; the two
        // numbers are passed through to CacheQuery unchanged.
        return new CacheQuery(database, "%Dictionary.CompiledConstraint_Extent", 0, 0);
    }

    /**
     * Query Summary
     */
    public static CacheQuery query_Summary(Database database) throws CacheException {
        // Same construction as query_Extent, with a different query name and the numbers 1 and 2.
        return new CacheQuery(database, "%Dictionary.CompiledConstraint_Summary", 1, 2);
    }
}

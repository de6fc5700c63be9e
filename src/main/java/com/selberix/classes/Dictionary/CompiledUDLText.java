/*
 * Wraps one persistent object of the server class named by CACHE_CLASS_NAME and forwards every
 * operation to a server connection. Instances hold the server-side object in the inherited
 * mInternal; property getters and setters read and write it through fixed integer slots declared
 * per property. Static helpers open, delete and test objects by Id or Oid, run the server's class
 * methods by name and build named queries. Every static path casts the given Database to
 * SysDatabase, so it only works with connections of that type. The string CACHE_CLASS_NAME is the
 * single key tying all of these calls to the same server class.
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
 * Adds no Java state of its own: all property values live in the wrapped server object, so nothing
 * here is cached between calls.
 */
public class CompiledUDLText extends Persistent {


    /**
     * Every open, delete, exists, class-method and query call passes this string as the server
     * class name, and the query names are built from it; it is static but not final, so a
     * reassignment would redirect all of them at once.
     */
    private static String CACHE_CLASS_NAME = "%Dictionary.CompiledUDLText";


    /**
     * Wraps an object that already exists on the server, such as one returned by newJavaInstance
     * in the _open methods below.
     */
    public CompiledUDLText(CacheObject internal) throws CacheException {
        super(internal);
    }

    /**
     * Creates a fresh server-side object of CACHE_CLASS_NAME through the connection and wraps it;
     * ds must be a SysDatabase or the cast fails before anything is created.
     */
    public CompiledUDLText(Database ds) throws CacheException {
        super (((SysDatabase) ds).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     * Opens by the Id's string form, then asks the opened server object for its Java wrapper and
     * casts it to RegisteredObject.
     */
    public static RegisteredObject _open(Database ds, Id id) throws CacheException {
        return ( (RegisteredObject) ((SysDatabase)ds).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance() );
    }

    /**
     * Same as the Id overload, but forwards a concurrency value to openCacheObject unchanged.
     */
    public static RegisteredObject _open(Database ds, Id id, int concurrency) throws CacheException {
        return ( (RegisteredObject) ((SysDatabase)ds).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance() );
    }

    /**
     * Opens by the Oid's raw data instead of an Id string; otherwise matches the Id overload.
     */
    public static RegisteredObject _open(Database ds, Oid oid) throws CacheException {
        return ( (RegisteredObject) ((SysDatabase)ds).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance() );
    }

    /**
     * Oid variant that also forwards the concurrency value unchanged.
     */
    public static RegisteredObject _open(Database ds, Oid oid, int concurrency) throws CacheException {
        return ( (RegisteredObject) ((SysDatabase)ds).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance() );
    }

    /**
     * Deletes by Id directly on the connection, without opening the object first.
     */
    public static void delete(Database ds, Id id) throws CacheException {
        ((SysDatabase)ds).deleteObject(CACHE_CLASS_NAME,id);
    }

    /**
     * Same delete, with the concurrency value passed through.
     */
    public static void delete(Database ds, Id id, int concurrency) throws CacheException {
        ((SysDatabase)ds).deleteObject(CACHE_CLASS_NAME,id, concurrency);
    }

    /**
     * Alias of delete(ds, id), so both names reach the same connection call.
     */
    public static void _deleteId(Database ds, Id id) throws CacheException {
        delete(ds, id);
    }

    /**
     * Alias of the concurrency form of delete.
     */
    public static void _deleteId(Database ds, Id id, int concurrency) throws CacheException {
        delete(ds, id, concurrency);
    }

    /**
     * Answers through the connection's existsObject for this class name and Id.
     */
    public static boolean exists(Database ds, Id id) throws CacheException {
        return ((SysDatabase)ds).existsObject(CACHE_CLASS_NAME,id);
    }

    /**
     * Boxes the primitive result of exists(ds, id) into a Boolean.
     */
    public static Boolean _existsId( Database ds, Id id) throws CacheException {
        return new Boolean(exists(ds, id));
    }

    /**
     * Lets callers obtain the server class name without an instance.
     */
    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    @Override
    public CacheClass getCacheClass() throws CacheException {
        // Asks the wrapped server object for its class description rather than building one
        // locally.
        return mInternal.getCacheClass();
    }

    public static void checkAllFieldsValid(Database db) throws CacheException {
        // Passes this class's server name and Java class to the inherited check, which compares
        // fields of the two.
        checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledUDLText.class);
       return;
    }

    public static boolean exists(Database db, Oid loid) throws CacheException {
        // Oid variant of exists, resolved by the inherited three-argument overload with this class
        // name.
        return exists(db, loid, CACHE_CLASS_NAME);
    }

    public static void checkAllMethods(Database db) throws CacheException {
        // Same pattern as checkAllFieldsValid, but for methods.
        checkAllMethods(db, CACHE_CLASS_NAME, CompiledUDLText.class);
       return;
    }

 /////////////////  Category  //////////////////
    private static int Category_zIndex = 3;
    /**
     * Each property has three slot numbers: zIndex for reads, cSetIndex for writes, and
     * ObjectSelect (0 for every property here); Category uses 3 for both reads and writes.
     */
    private static int Category_ObjectSelect = 0;
    private static int Category_cSetIndex = 3;

    public static void checkCategoryValid(Database db) throws CacheException {
        // Hands the property name and its three slot numbers to the inherited check, so slot
        // constants and the server class can be compared.
        checkZobjValid(db, CACHE_CLASS_NAME, "Category", Category_zIndex, Category_ObjectSelect, Category_cSetIndex);
        return;
    }

    public String getCategory() throws CacheException {
        // The fourth argument 0 is used for literal-valued properties; object-valued ones below
        // pass 1.
        return mInternal.getProperty(Category_zIndex, Category_ObjectSelect, 0, "Category").getString();
    }

    public void setCategory(String value) throws CacheException {
        // The value is boxed in a Dataholder and written to cSetIndex, not zIndex; the two match
        // for Category but differ for Content and parent.
        Dataholder fld = new Dataholder(value);
        mInternal.setProperty(Category_zIndex, Category_ObjectSelect, Category_cSetIndex, 0, "Category", fld);
        return ;
    }


 /////////////////  Content  //////////////////
    private static int Content_zIndex = 5;
    /**
     * Content reads from slot 5 but writes through slot 4, unlike the properties before and after
     * it whose read and write slots are equal.
     */
    private static int Content_ObjectSelect = 0;
    private static int Content_cSetIndex = 4;

    public static void checkContentValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Content", Content_zIndex, Content_ObjectSelect, Content_cSetIndex);
        return;
    }

    /**
     * Reads Content as an object (flag 1) and returns the connection's reader over it; no setter
     * exists for Content, so changes go through getContentOut.
     */
    public CacheReader getContentIn() throws CacheException {
        CacheObject in_cobj = mInternal.getProperty(Content_zIndex, Content_ObjectSelect, 1, "Content").getCacheObject();
        return mInternal.getDatabase().getReader(in_cobj);
    }

    public CacheWriter getContentOut() throws CacheException {
        // Fetches the same object as getContentIn and returns a writer over it, so reads and
        // writes target one server-side value.
        CacheObject out_cobj = mInternal.getProperty(Content_zIndex, Content_ObjectSelect, 1, "Content").getCacheObject();
        return mInternal.getDatabase().getWriter(out_cobj);
    }


 /////////////////  KeywordError  //////////////////
    private static int KeywordError_zIndex = 6;
    private static int KeywordError_ObjectSelect = 0;
    private static int KeywordError_cSetIndex = 6;

    public static void checkKeywordErrorValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", KeywordError_zIndex, KeywordError_ObjectSelect, KeywordError_cSetIndex);
        return;
    }

    public Boolean getKeywordError() throws CacheException {
        // Returned as a boxed Boolean, so callers should allow for null before unboxing.
        return mInternal.getProperty(KeywordError_zIndex, KeywordError_ObjectSelect, 0, "KeywordError").getBoolean();
    }

    public void setKeywordError(Boolean value) throws CacheException {
        // Stored through slot 6, the same number as its read slot.
        Dataholder fld = new Dataholder(value);
        mInternal.setProperty(KeywordError_zIndex, KeywordError_ObjectSelect, KeywordError_cSetIndex, 0, "KeywordError", fld);
        return ;
    }


 /////////////////  KeywordModified  //////////////////
    private static int KeywordModified_zIndex = 7;
    private static int KeywordModified_ObjectSelect = 0;
    private static int KeywordModified_cSetIndex = 7;

    public static void checkKeywordModifiedValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", KeywordModified_zIndex, KeywordModified_ObjectSelect, KeywordModified_cSetIndex);
        return;
    }

    public Boolean getKeywordModified() throws CacheException {
        // Boxed Boolean read, like KeywordError but from slot 7.
        return mInternal.getProperty(KeywordModified_zIndex, KeywordModified_ObjectSelect, 0, "KeywordModified").getBoolean();
    }

    public void setKeywordModified(Boolean value) throws CacheException {
        // Written through slot 7.
        Dataholder fld = new Dataholder(value);
        mInternal.setProperty(KeywordModified_zIndex, KeywordModified_ObjectSelect, KeywordModified_cSetIndex, 0, "KeywordModified", fld);
        return ;
    }


 /////////////////  Name  //////////////////
    private static int Name_zIndex = 8;
    private static int Name_ObjectSelect = 0;
    private static int Name_cSetIndex = 8;

    public static void checkNameValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Name", Name_zIndex, Name_ObjectSelect, Name_cSetIndex);
        return;
    }

    public String getName() throws CacheException {
        // Read from slot 8 as a string.
        return mInternal.getProperty(Name_zIndex, Name_ObjectSelect, 0, "Name").getString();
    }

    public void setName(String value) throws CacheException {
        // Stored through slot 8.
        Dataholder fld = new Dataholder(value);
        mInternal.setProperty(Name_zIndex, Name_ObjectSelect, Name_cSetIndex, 0, "Name", fld);
        return ;
    }


 /////////////////  Position  //////////////////
    private static int Position_zIndex = 9;
    private static int Position_ObjectSelect = 0;
    private static int Position_cSetIndex = 9;

    public static void checkPositionValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Position", Position_zIndex, Position_ObjectSelect, Position_cSetIndex);
        return;
    }

    public String getPosition() throws CacheException {
        // Position is held as a string, not a number, so callers must parse it themselves.
        return mInternal.getProperty(Position_zIndex, Position_ObjectSelect, 0, "Position").getString();
    }

    public void setPosition(String value) throws CacheException {
        // Stored as a string through slot 9.
        Dataholder fld = new Dataholder(value);
        mInternal.setProperty(Position_zIndex, Position_ObjectSelect, Position_cSetIndex, 0, "Position", fld);
        return ;
    }


 /////////////////  SequenceNumber  //////////////////
    private static int SequenceNumber_zIndex = 10;
    private static int SequenceNumber_ObjectSelect = 0;
    private static int SequenceNumber_cSetIndex = 10;

    public static void checkSequenceNumberValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", SequenceNumber_zIndex, SequenceNumber_ObjectSelect, SequenceNumber_cSetIndex);
        return;
    }

    public Integer getSequenceNumber() throws CacheException {
        // Boxed Integer read from slot 10; callers should allow for null before unboxing.
        return mInternal.getProperty(SequenceNumber_zIndex, SequenceNumber_ObjectSelect, 0, "SequenceNumber").getInteger();
    }

    public void setSequenceNumber(Integer value) throws CacheException {
        // Stored through slot 10.
        Dataholder fld = new Dataholder(value);
        mInternal.setProperty(SequenceNumber_zIndex, SequenceNumber_ObjectSelect, SequenceNumber_cSetIndex, 0, "SequenceNumber", fld);
        return ;
    }


 /////////////////  TextType  //////////////////
    private static int TextType_zIndex = 11;
    private static int TextType_ObjectSelect = 0;
    private static int TextType_cSetIndex = 11;

    public static void checkTextTypeValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "TextType", TextType_zIndex, TextType_ObjectSelect, TextType_cSetIndex);
        return;
    }

    public Integer getTextType() throws CacheException {
        // Boxed Integer read from slot 11.
        return mInternal.getProperty(TextType_zIndex, TextType_ObjectSelect, 0, "TextType").getInteger();
    }

    public void setTextType(Integer value) throws CacheException {
        // Stored through slot 11.
        Dataholder fld = new Dataholder(value);
        mInternal.setProperty(TextType_zIndex, TextType_ObjectSelect, TextType_cSetIndex, 0, "TextType", fld);
        return ;
    }


 /////////////////  parent  //////////////////
    private static int parent_zIndex = 13;
    /**
     * parent reads from slot 13 but writes through slot 12, as with Content.
     */
    private static int parent_ObjectSelect = 0;
    private static int parent_cSetIndex = 12;

    public static void checkparentValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "parent", parent_zIndex, parent_ObjectSelect, parent_cSetIndex);
        return;
    }

    public CompiledClass getparent() throws CacheException {
        // Object flag 1 makes the connection return a CacheObject rather than a literal.
        CacheObject c_obj = mInternal.getProperty(parent_zIndex, parent_ObjectSelect, 1, "parent").getCacheObject();
        // An empty reference yields null instead of a wrapper, so callers must check it.
        if (c_obj==null) return null;
        // The wrapper comes from the server object itself; the cast assumes it is a CompiledClass.
        return ((CompiledClass) c_obj.newJavaInstance());
    }

    public void setparent(CompiledClass value) throws CacheException {
        // The CompiledClass wrapper itself is boxed and written with object flag 1 through slot
        // 12.
        Dataholder fld = new Dataholder(value);
        mInternal.setProperty(parent_zIndex, parent_ObjectSelect, parent_cSetIndex, 1, "parent", fld);
        return ;
    }


////////////////////////    %BMEBuilt   ////////////////////////
      public static java.lang.Boolean sys_BMEBuilt(Database db,StringHolder msgs) throws com.selberix.objects.CacheException {
        // A single argument slot holds msgs, the only parameter of this class method.
        Dataholder[] args = new Dataholder[1];
        // refs lists which argument positions are passed by reference, counted from 1.
        int[] refs = new int[1];
        // msgs goes in args[0] and is marked as position 1, so the server may change it.
        args[0] = Dataholder.create(msgs.value); refs[0] = 1;

        // This overload with refs returns an array: r[0] is the method's return value and r[1]
        // onward are the by-reference values in refs order.
        Dataholder[] r = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt",refs, args, Database.RET_PRIM);
        // Copies the updated msgs back into the caller's holder before the result is returned.
        msgs.set(r[1].getString());
        return r[0].getBoolean();
    }


////////////////////////    %BuildIndices   ////////////////////////
      public static void sys_BuildIndices(Database db) throws com.selberix.objects.CacheException {
        // An empty argument array calls the method with no arguments; the returned status goes to
        // parseStatus instead of the caller.
        Dataholder[] args = new Dataholder[0];
        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM));
    }


////////////////////////    %BuildIndices   ////////////////////////
      public static void sys_BuildIndices(Database db, SList idxlist) throws com.selberix.objects.CacheException {
        // The index list is boxed as the only argument; the no-list overload above sends none.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(idxlist);

        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM));
    }


////////////////////////    %CheckUnique   ////////////////////////
      public static void sys_CheckUnique(Database db) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[0];
        // Same empty-argument pattern as sys_BuildIndices(db).
        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM));
    }


////////////////////////    %CheckUnique   ////////////////////////
      public static void sys_CheckUnique(Database db, SList idxlist) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[1];
        // Boxes the index list as the single argument.
        args[0] = new Dataholder(idxlist);

        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM));
    }


////////////////////////    %ClassName   ////////////////////////
      public static java.lang.String sys_ClassName(Database db, java.lang.Boolean fullextent) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(fullextent);

        // No refs array here, so the call returns one Dataholder, read as a string.
        return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM).getString();
    }


////////////////////////    %Delete   ////////////////////////
      public static void sys_Delete(Database db) throws com.selberix.objects.CacheException {
        // Calls the server method with no arguments and routes its status to parseStatus.
        Dataholder[] args = new Dataholder[0];
        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
    }


////////////////////////    %Delete   ////////////////////////
      public static void sys_Delete(Database db, Oid oid) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[1];
        // Boxes the Oid as the only argument.
        args[0] = new Dataholder(oid);

        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
    }


////////////////////////    %Delete   ////////////////////////
      public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws com.selberix.objects.CacheException {
        // Argument order matters: oid first, then concurrency, matching the positional call.
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(oid);
        args[1] = new Dataholder(concurrency);

        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
    }


////////////////////////    %DeleteExtent   ////////////////////////
      public static void sys_DeleteExtent(Database db, java.lang.Integer batchsize,StringHolder msgs,StringHolder oids) throws com.selberix.objects.CacheException {
        // Three arguments, of which two are passed by reference.
        Dataholder[] args = new Dataholder[3];
        // Two reference markers for the two holders msgs and oids.
        int[] refs = new int[2];
        args[0] = new Dataholder(batchsize);
        // msgs sits at args[1], which is position 2 when counted from 1.
        args[1] = Dataholder.create(msgs.value); refs[0] = 2;
        // oids sits at args[2], position 3.
        args[2] = Dataholder.create(oids.value); refs[1] = 3;

        // r[0] holds the status, r[1] the new msgs and r[2] the new oids, following the order in
        // refs.
        Dataholder[] r = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent",refs, args, Database.RET_PRIM);
        // Both holders are updated before the status is parsed, so they carry the server's values
        // even if parseStatus reacts to the status.
        msgs.set(r[1].getString());
        oids.set(r[2].getString());
        // The status is checked last, after the by-reference values have been copied out.
        db.parseStatus(r[0]);
        return;
    }


////////////////////////    %DeleteId   ////////////////////////
      public static void sys_DeleteId(Database db, java.lang.String id) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[1];
        // The id is sent as a plain string, unlike the Id-based delete above.
        args[0] = new Dataholder(id);

        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM));
    }


////////////////////////    %DeleteId   ////////////////////////
      public static void sys_DeleteId(Database db, java.lang.String id, Integer concurrency) throws com.selberix.objects.CacheException {
        // id first, then concurrency, in positional order.
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(id);
        args[1] = new Dataholder(concurrency);

        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM));
    }


////////////////////////    %Exists   ////////////////////////
      public static java.lang.Boolean sys_Exists(Database db, Oid oid) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[1];
        // Existence test run as a server class method, unlike exists, which uses existsObject.
        args[0] = new Dataholder(oid);

        return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, Database.RET_PRIM).getBoolean();
    }


////////////////////////    %ExistsId   ////////////////////////
      public static java.lang.Boolean sys_ExistsId(Database db, java.lang.String objectid) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[1];
        // Takes the object id as a string rather than an Id.
        args[0] = new Dataholder(objectid);

        return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, Database.RET_PRIM).getBoolean();
    }


////////////////////////    %Extends   ////////////////////////
      public static java.lang.Integer sys_Extends(Database db, java.lang.String classname) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(classname);

        // Result is read as an Integer, not a Boolean.
        return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, Database.RET_PRIM).getInteger();
    }


////////////////////////    %GetParameter   ////////////////////////
      public static java.lang.String sys_GetParameter(Database db) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[0];
        // No arguments are sent, so which parameter is read is left to the server.
        return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
    }


////////////////////////    %GetParameter   ////////////////////////
      public static java.lang.String sys_GetParameter(Database db, java.lang.String parameter) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[1];
        // Sends the parameter name as the only argument and returns the string result.
        args[0] = new Dataholder(parameter);

        return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
    }


////////////////////////    %IsA   ////////////////////////
      public static java.lang.Integer sys_IsA(Database db, java.lang.String classname) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(classname);

        // Result read as an Integer, as with sys_Extends.
        return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, Database.RET_PRIM).getInteger();
    }


////////////////////////    %KillExtent   ////////////////////////
      public static void sys_KillExtent(Database db) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[0];
        // Sends no arguments and routes the returned status to parseStatus.
        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, Database.RET_PRIM));
    }


////////////////////////    %PackageName   ////////////////////////
      public static java.lang.String sys_PackageName(Database db) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[0];
        // Returns the server's string result unchanged.
        return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, Database.RET_PRIM).getString();
    }


////////////////////////    %PurgeIndices   ////////////////////////
      public static void sys_PurgeIndices(Database db) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[0];
        // No-list form; the overload below passes an index list.
        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM));
    }


////////////////////////    %PurgeIndices   ////////////////////////
      public static void sys_PurgeIndices(Database db, SList idxlist) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[1];
        // Boxes the index list as the single argument.
        args[0] = new Dataholder(idxlist);

        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM));
    }


////////////////////////    %SortBegin   ////////////////////////
      public static void sys_SortBegin(Database db) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[0];
        // Calls with no arguments; the overloads below add an index list and then a numeric value.
        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));
    }


////////////////////////    %SortBegin   ////////////////////////
      public static void sys_SortBegin(Database db, SList idxlist) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(idxlist);

        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));
    }


////////////////////////    %SortBegin   ////////////////////////
      public static void sys_SortBegin(Database db, SList idxlist, Integer bunit) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[2];
        // Index list first, then bunit, in positional order.
        args[0] = new Dataholder(idxlist);
        args[1] = new Dataholder(bunit);

        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));
    }


////////////////////////    %SortEnd   ////////////////////////
      public static void sys_SortEnd(Database db) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[0];
        // No-argument form of the sort-end call.
        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));
    }


////////////////////////    %SortEnd   ////////////////////////
      public static void sys_SortEnd(Database db, SList idxlist) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[1];
        // Boxes the index list as the single argument.
        args[0] = new Dataholder(idxlist);

        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));
    }


////////////////////////    %SortEnd   ////////////////////////
      public static void sys_SortEnd(Database db, SList idxlist, Integer multiproc) throws com.selberix.objects.CacheException {
        Dataholder[] args = new Dataholder[2];
        // Index list first, then multiproc.
        args[0] = new Dataholder(idxlist);
        args[1] = new Dataholder(multiproc);

        db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));
    }

   // query Extent
   public static CacheQuery query_Extent(Database db) throws com.selberix.objects.CacheException {
       // The query name is the class name plus "_Extent", for example
       // "%Dictionary.CompiledUDLText_Extent", with both numeric arguments 0.
       return new CacheQuery(db,CACHE_CLASS_NAME+"_Extent", 0, 0);
   }

   // query Summary
   public static CacheQuery query_Summary(Database db) throws com.selberix.objects.CacheException {
       // Same naming rule with "_Summary"; the numeric arguments 1 and 2 are passed to CacheQuery
       // as given.
       return new CacheQuery(db,CACHE_CLASS_NAME+"_Summary", 1, 2);
   }


}

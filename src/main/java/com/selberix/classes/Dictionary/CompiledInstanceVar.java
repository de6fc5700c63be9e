/*
 * Wraps one persistent server-side class, named by CACHE_CLASS_NAME, as a Java object that
 * forwards every property read, property write and class-level call through a SysDatabase
 * connection. Each instance holds a CacheObject proxy in the inherited mInternal field. The typed
 * getters and setters pass fixed static index numbers and the property name to that proxy, then
 * convert the returned Dataholder to a Java type. Static methods open, delete and test objects by
 * Id or Oid, check the Java mapping against the server, and call server class methods by packing
 * arguments into Dataholder arrays. Every Database argument is cast to SysDatabase, so callers
 * must pass that implementation.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

/**
 * Holds no Java state of its own beyond static mapping constants, so every property value lives on
 * the server behind mInternal and is fetched again on each getter call.
 */
public class CompiledInstanceVar extends Persistent {

	/**
	 * Server class name used by the constructors and by every open, delete, exists, check and
	 * class-method call below. Changing it redirects all of them at once. The two query methods at
	 * the end spell the name out in their own literals, so they do not follow this field.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.CompiledInstanceVar";

	/**
	 * Adopts a server object that is already open or newly created, as the proxy's newJavaInstance
	 * does when _open wraps a result. No server call is made here.
	 */
	public CompiledInstanceVar(CacheObject co) throws CacheException
	{
		super(co);
	}

	/**
	 * Creates a fresh, unsaved server instance of the class. The cast throws ClassCastException
	 * when db is not a SysDatabase.
	 */
	public CompiledInstanceVar(Database db) throws CacheException
	{
		super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
	}

    /**
     * Turns the Id into its string form for the server lookup, then asks the returned proxy for
     * its Java wrapper. The result is typed only as RegisteredObject, so callers cast it to
     * CompiledInstanceVar themselves.
     */
    public static RegisteredObject _open(Database db, Id id) throws CacheException
    {
    	return (RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance();
    }

    /**
     * Same lookup as the Id overload, but forwards the concurrency value to the connection
     * unchanged. No range is checked on the Java side.
     */
    public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException
    {
    	return (RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance();
    }

    /**
     * Opens by Oid and passes the Oid's raw data, where the Id overloads pass a string.
     */
    public static RegisteredObject _open(Database db, Oid oid) throws CacheException
    {
    	return (RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
    }

    public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException
    {
    	return (RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();
    }

    /**
     * Removes the stored object with this Id directly through the connection, without opening it
     * first and without running the server's %DeleteId method; sys_DeleteId does run that method.
     */
    public static void delete(Database db, Id id) throws CacheException
    {
    	((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Concurrency variant of delete. The value is handed to the connection as given.
     */
    public static void delete(Database db, Id id, int concurrency) throws CacheException
    {
    	((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }

    /**
     * Second name for delete, so both naming styles reach the same server call. The concurrency
     * overload below does the same.
     */
    public static void _deleteId(Database db, Id id) throws CacheException
    {
		delete(db, id);
    }

    public static void _deleteId(Database db, Id id, int concurrency) throws CacheException
    {
		delete(db, id, concurrency);
    }


    /**
     * Returns true only when the connection's existsObject reports a stored object of this class
     * with the given Id.
     */
    public static boolean exists(Database db, Id id) throws CacheException
    {
    	return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Boxes the primitive result of exists for callers that expect a Boolean object, so this
     * method never returns null.
     */
    public static Boolean _existsId(Database db, Id id) throws CacheException
    {
		return new Boolean(exists(db, id));
    }

	/**
	 * Static, so callers can learn the server name without creating or opening an instance.
	 */
	public static String getCacheClassName() { return CACHE_CLASS_NAME; }

	/**
	 * Answers from the wrapped proxy, so the result reflects the server's class metadata rather
	 * than anything held in Java.
	 */
	@Override
	public CacheClass getCacheClass() throws CacheException { return mInternal.getCacheClass(); }


// from %checkAllFieldsValid

	public static void checkAllFieldsValid(Database db)     throws CacheException {
		// Passes the Java class so the inherited check can compare this wrapper's mapped fields
		// with the server definition of CACHE_CLASS_NAME.
		checkAllFieldsValid(db, CACHE_CLASS_NAME, CompiledInstanceVar.class);
	}


   /**
    * Oid-based existence test. It goes through the inherited three-argument helper, where the Id
    * overload above calls existsObject.
    */
   public static boolean exists(Database db, Oid oid)
	  throws CacheException
   {
	  return exists( db, oid, CACHE_CLASS_NAME);
   }

// from %checkAllMethods

	public static void checkAllMethods(Database db)     throws CacheException {
		// Same pattern as checkAllFieldsValid, applied to methods instead of fields.
		checkAllMethods(db, CACHE_CLASS_NAME, CompiledInstanceVar.class);
	}

	// property CompilerGenerated As %Boolean

	private static int ii_CompilerGenerated=3;
	private static int jj_CompilerGenerated=0;
	private static int kk_CompilerGenerated=3;


	/**
	 * Each property below follows one pattern. Three static numbers (ii, jj, kk) are shared by its
	 * check method, getter and setter. The check compares them with the server definition of the
	 * named property, the getter passes ii and jj, and the setter passes all three. For
	 * CompilerGenerated they are 3, 0 and 3, and they must stay in step with the server class.
	 */
	public static void checkCompilerGeneratedValid(Database db) throws CacheException
	{
	    checkZobjValid(db, CACHE_CLASS_NAME, "CompilerGenerated", ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated);
	}

	public Boolean getCompilerGenerated() throws CacheException
	{
		// Passes both the numbers and the property name, so the two must describe the same
		// property. The trailing 0 is the value every non-object getter here uses; only parent
		// passes 1.
		Dataholder val = mInternal.getProperty(ii_CompilerGenerated,jj_CompilerGenerated,0,"CompilerGenerated");
		// The Boolean conversion is left to Dataholder. No Java-side default is applied.
		return val.getBoolean();
	}


	public void setCompilerGenerated(Boolean val) throws CacheException
	{
		// The value is wrapped without any range or null check, so validation is left to the
		// server.
		Dataholder wrapper = new Dataholder(val);
		// Adds kk to the getter's ii and jj. Here kk equals ii, but parent shows the two can
		// differ, so neither can stand in for the other.
		mInternal.setProperty(ii_CompilerGenerated,jj_CompilerGenerated,kk_CompilerGenerated,0,"CompilerGenerated",wrapper);
	}


	// property _Id As %Integer

	private static int ii__Id=4;
	private static int jj__Id=0;
	private static int kk__Id=4;


	public static void check_IdValid(Database db) throws CacheException
	{
	    // The Java members are named with _Id, but the check, getter and setter all send the
	    // server name "Id". Keep that string when renaming the Java side.
	    checkZobjValid(db, CACHE_CLASS_NAME, "Id", ii__Id, jj__Id, kk__Id);
	}

	public Integer get_Id() throws CacheException
	{
		Dataholder val = mInternal.getProperty(ii__Id,jj__Id,0,"Id");
		// Read as an Integer rather than a Boolean; the conversion is again left to Dataholder.
		return val.getInteger();
	}


	public void set_Id(Integer val) throws CacheException
	{
		Dataholder wrapper = new Dataholder(val);
		// Same setter shape as the Boolean properties. Only the wrapped type and the numbers 4, 0
		// and 4 change.
		mInternal.setProperty(ii__Id,jj__Id,kk__Id,0,"Id",wrapper);
	}


	// property InheritedId As %Boolean

	private static int ii_InheritedId=5;
	private static int jj_InheritedId=0;
	private static int kk_InheritedId=5;


	public static void checkInheritedIdValid(Database db) throws CacheException
	{
	    checkZobjValid(db, CACHE_CLASS_NAME, "InheritedId", ii_InheritedId, jj_InheritedId, kk_InheritedId);
	}

	public Boolean getInheritedId() throws CacheException
	{
		Dataholder val = mInternal.getProperty(ii_InheritedId,jj_InheritedId,0,"InheritedId");
		return val.getBoolean();
	}


	public void setInheritedId(Boolean val) throws CacheException
	{
		Dataholder wrapper = new Dataholder(val);
		mInternal.setProperty(ii_InheritedId,jj_InheritedId,kk_InheritedId,0,"InheritedId",wrapper);
	}


	// property InitialExpression As %String

	private static int ii_InitialExpression=6;
	private static int jj_InitialExpression=0;
	private static int kk_InitialExpression=6;


	public static void checkInitialExpressionValid(Database db) throws CacheException
	{
	    checkZobjValid(db, CACHE_CLASS_NAME, "InitialExpression", ii_InitialExpression, jj_InitialExpression, kk_InitialExpression);
	}

	public String getInitialExpression() throws CacheException
	{
		Dataholder val = mInternal.getProperty(ii_InitialExpression,jj_InitialExpression,0,"InitialExpression");
		// String properties read the holder with getString; otherwise they follow the Boolean
		// pattern exactly.
		return val.getString();
	}


	public void setInitialExpression(String val) throws CacheException
	{
		Dataholder wrapper = new Dataholder(val);
		mInternal.setProperty(ii_InitialExpression,jj_InitialExpression,kk_InitialExpression,0,"InitialExpression",wrapper);
	}


	// property KeywordError As %Boolean

	private static int ii_KeywordError=7;
	private static int jj_KeywordError=0;
	private static int kk_KeywordError=7;


	public static void checkKeywordErrorValid(Database db) throws CacheException
	{
	    checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
	}

	public Boolean getKeywordError() throws CacheException
	{
		Dataholder val = mInternal.getProperty(ii_KeywordError,jj_KeywordError,0,"KeywordError");
		return val.getBoolean();
	}


	public void setKeywordError(Boolean val) throws CacheException
	{
		Dataholder wrapper = new Dataholder(val);
		mInternal.setProperty(ii_KeywordError,jj_KeywordError,kk_KeywordError,0,"KeywordError",wrapper);
	}


	// property KeywordModified As %Boolean

	private static int ii_KeywordModified=8;
	private static int jj_KeywordModified=0;
	private static int kk_KeywordModified=8;


	public static void checkKeywordModifiedValid(Database db) throws CacheException
	{
	    checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
	}

	public Boolean getKeywordModified() throws CacheException
	{
		Dataholder val = mInternal.getProperty(ii_KeywordModified,jj_KeywordModified,0,"KeywordModified");
		return val.getBoolean();
	}


	public void setKeywordModified(Boolean val) throws CacheException
	{
		Dataholder wrapper = new Dataholder(val);
		mInternal.setProperty(ii_KeywordModified,jj_KeywordModified,kk_KeywordModified,0,"KeywordModified",wrapper);
	}


	// property ModifiedBit As %Integer

	private static int ii_ModifiedBit=9;
	private static int jj_ModifiedBit=0;
	private static int kk_ModifiedBit=9;


	public static void checkModifiedBitValid(Database db) throws CacheException
	{
	    checkZobjValid(db, CACHE_CLASS_NAME, "ModifiedBit", ii_ModifiedBit, jj_ModifiedBit, kk_ModifiedBit);
	}

	public Integer getModifiedBit() throws CacheException
	{
		Dataholder val = mInternal.getProperty(ii_ModifiedBit,jj_ModifiedBit,0,"ModifiedBit");
		// ModifiedBit is read as an Integer like _Id, and no bit masking or range check happens in
		// Java.
		return val.getInteger();
	}


	public void setModifiedBit(Integer val) throws CacheException
	{
		Dataholder wrapper = new Dataholder(val);
		mInternal.setProperty(ii_ModifiedBit,jj_ModifiedBit,kk_ModifiedBit,0,"ModifiedBit",wrapper);
	}


	// property MultiDimensional As %Boolean

	private static int ii_MultiDimensional=10;
	private static int jj_MultiDimensional=0;
	private static int kk_MultiDimensional=10;


	public static void checkMultiDimensionalValid(Database db) throws CacheException
	{
	    checkZobjValid(db, CACHE_CLASS_NAME, "MultiDimensional", ii_MultiDimensional, jj_MultiDimensional, kk_MultiDimensional);
	}

	public Boolean getMultiDimensional() throws CacheException
	{
		Dataholder val = mInternal.getProperty(ii_MultiDimensional,jj_MultiDimensional,0,"MultiDimensional");
		return val.getBoolean();
	}


	public void setMultiDimensional(Boolean val) throws CacheException
	{
		Dataholder wrapper = new Dataholder(val);
		mInternal.setProperty(ii_MultiDimensional,jj_MultiDimensional,kk_MultiDimensional,0,"MultiDimensional",wrapper);
	}


	// property Name As %String

	private static int ii_Name=11;
	private static int jj_Name=0;
	private static int kk_Name=11;


	public static void checkNameValid(Database db) throws CacheException
	{
	    // Name uses 11, 0 and 11. Like the others, it is checked only when a caller runs this
	    // method or checkAllFieldsValid.
	    checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
	}

	public String getName() throws CacheException
	{
		Dataholder val = mInternal.getProperty(ii_Name,jj_Name,0,"Name");
		return val.getString();
	}


	public void setName(String val) throws CacheException
	{
		Dataholder wrapper = new Dataholder(val);
		mInternal.setProperty(ii_Name,jj_Name,kk_Name,0,"Name",wrapper);
	}


	// property NotInheritable As %Boolean

	private static int ii_NotInheritable=12;
	private static int jj_NotInheritable=0;
	private static int kk_NotInheritable=12;


	public static void checkNotInheritableValid(Database db) throws CacheException
	{
	    checkZobjValid(db, CACHE_CLASS_NAME, "NotInheritable", ii_NotInheritable, jj_NotInheritable, kk_NotInheritable);
	}

	public Boolean getNotInheritable() throws CacheException
	{
		Dataholder val = mInternal.getProperty(ii_NotInheritable,jj_NotInheritable,0,"NotInheritable");
		return val.getBoolean();
	}


	public void setNotInheritable(Boolean val) throws CacheException
	{
		Dataholder wrapper = new Dataholder(val);
		mInternal.setProperty(ii_NotInheritable,jj_NotInheritable,kk_NotInheritable,0,"NotInheritable",wrapper);
	}


	// property Origin As %String

	private static int ii_Origin=13;
	private static int jj_Origin=0;
	private static int kk_Origin=13;


	public static void checkOriginValid(Database db) throws CacheException
	{
	    checkZobjValid(db, CACHE_CLASS_NAME, "Origin", ii_Origin, jj_Origin, kk_Origin);
	}

	public String getOrigin() throws CacheException
	{
		Dataholder val = mInternal.getProperty(ii_Origin,jj_Origin,0,"Origin");
		return val.getString();
	}


	public void setOrigin(String val) throws CacheException
	{
		Dataholder wrapper = new Dataholder(val);
		mInternal.setProperty(ii_Origin,jj_Origin,kk_Origin,0,"Origin",wrapper);
	}


	// property RefSlot As %String

	private static int ii_RefSlot=14;
	private static int jj_RefSlot=0;
	private static int kk_RefSlot=14;


	public static void checkRefSlotValid(Database db) throws CacheException
	{
	    checkZobjValid(db, CACHE_CLASS_NAME, "RefSlot", ii_RefSlot, jj_RefSlot, kk_RefSlot);
	}

	public String getRefSlot() throws CacheException
	{
		Dataholder val = mInternal.getProperty(ii_RefSlot,jj_RefSlot,0,"RefSlot");
		return val.getString();
	}


	public void setRefSlot(String val) throws CacheException
	{
		Dataholder wrapper = new Dataholder(val);
		mInternal.setProperty(ii_RefSlot,jj_RefSlot,kk_RefSlot,0,"RefSlot",wrapper);
	}


	// property Slot As %String

	private static int ii_Slot=15;
	private static int jj_Slot=0;
	private static int kk_Slot=15;


	public static void checkSlotValid(Database db) throws CacheException
	{
	    checkZobjValid(db, CACHE_CLASS_NAME, "Slot", ii_Slot, jj_Slot, kk_Slot);
	}

	public String getSlot() throws CacheException
	{
		Dataholder val = mInternal.getProperty(ii_Slot,jj_Slot,0,"Slot");
		return val.getString();
	}


	public void setSlot(String val) throws CacheException
	{
		Dataholder wrapper = new Dataholder(val);
		mInternal.setProperty(ii_Slot,jj_Slot,kk_Slot,0,"Slot",wrapper);
	}


	// property parent As CompiledClass

	private static int ii_parent=17;
	private static int jj_parent=0;
	/**
	 * Unlike every other property here, ii and kk differ (17 and 16). Since the getter sends ii
	 * and the setter also sends kk, copy the values exactly as they are when editing.
	 */
	private static int kk_parent=16;


	public static void checkparentValid(Database db) throws CacheException
	{
	    checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
	}

	public CompiledClass getparent() throws CacheException
	{
		// Passes 1 where the other getters pass 0, and reads the holder as a CacheObject instead
		// of a simple value.
		Dataholder val = mInternal.getProperty(ii_parent,jj_parent,1,"parent");
		CacheObject obj = val.getCacheObject();
		// An unset reference yields null. Otherwise the proxy builds its Java wrapper, and the
		// cast throws ClassCastException if that wrapper is not a CompiledClass.
		if (obj==null) return null; else return (CompiledClass)obj.newJavaInstance();
	}


	public void setparent(CompiledClass val) throws CacheException
	{
		// Wraps the CompiledClass object itself, and passes the same trailing 1 the getter uses.
		// Passing null is not guarded here.
		Dataholder wrapper = new Dataholder(val);
		mInternal.setProperty(ii_parent,jj_parent,kk_parent,1,"parent",wrapper);
	}


////////////////////////////////////////////////////////////////////////////////
// %BMEBuilt(%par0 BYREF)
////////////////////////////////////////////////////////////////////////////////
public static Boolean sys_BMEBuilt(Database db, StringHolder extent)
  throws CacheException
{
	// Sends one argument by reference: the current value of extent goes in, and the server's value
	// for it comes back out.
	Dataholder args[] = new Dataholder[1];
	// positions of the by-reference arguments
	int mode[] = new int[1];
 	// By-reference slots are filled with Dataholder.create, while by-value arguments elsewhere use
 	// the constructor.
 	args[0]=Dataholder.create(extent.value);
 	// mode lists each by-reference argument's position, counting from 1, so the value 1 marks
 	// args[0].
 	mode[0]=1;
	// With a mode array, the call returns an array. res[0] is the method's own result and res[1]
	// onward hold the by-reference outputs in mode order. Here mode is {1}, so res has two
	// entries.
	Dataholder res[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", mode, args, Database.RET_PRIM);
	// The server's output is written back into the caller's holder before the Boolean result is
	// read, so extent is updated whichever value is returned.
	extent.set(res[1].getString());
	return res[0].getBoolean();
}

////////////////////////////////////////////////////////////////////////////////
// %BuildIndices()
////////////////////////////////////////////////////////////////////////////////
public static void sys_BuildIndices(Database db)
  throws CacheException
{
	// Even with no arguments, an empty array must be passed.
	Dataholder args[] = new Dataholder[0];
	// The single returned holder is a status and goes to parseStatus. This method returns nothing,
	// so a server failure can only surface through that check.
	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM));
}

////////////////////////////////////////////////////////////////////////////////
// %BuildIndices(%par0 %List)
////////////////////////////////////////////////////////////////////////////////
public static void sys_BuildIndices(Database db, SList indexlist)
  throws CacheException
{
	Dataholder args[] = new Dataholder[1];
	// The list travels as an ordinary argument with no mode array, so nothing is written back into
	// indexlist.
	args[0]=new Dataholder(indexlist);
	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM));
}

////////////////////////////////////////////////////////////////////////////////
// %CheckUnique()
////////////////////////////////////////////////////////////////////////////////
public static void sys_CheckUnique(Database db)
  throws CacheException
{
	Dataholder args[] = new Dataholder[0];
	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM));
}

////////////////////////////////////////////////////////////////////////////////
// %CheckUnique(%par0 %List)
////////////////////////////////////////////////////////////////////////////////
public static void sys_CheckUnique(Database db, SList indexlist)
  throws CacheException
{
	Dataholder args[] = new Dataholder[1];
	args[0]=new Dataholder(indexlist);
	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM));
}

////////////////////////////////////////////////////////////////////////////////
// %ClassName(%par0 %Boolean)
////////////////////////////////////////////////////////////////////////////////
public static String sys_ClassName(Database db, Boolean pQualified)
  throws CacheException
{
	Dataholder args[] = new Dataholder[1];
	args[0]=new Dataholder(pQualified);
	// This result is not a status. The single returned holder is read directly as the name string,
	// and pQualified is forwarded unchanged.
	return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM).getString();
}

////////////////////////////////////////////////////////////////////////////////
// %Delete()
////////////////////////////////////////////////////////////////////////////////
public static void sys_Delete(Database db)
  throws CacheException
{
	Dataholder args[] = new Dataholder[0];
	// Same no-argument call shape as sys_BuildIndices; only the server method name differs.
	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
}

////////////////////////////////////////////////////////////////////////////////
// %Delete(%par0 %Oid)
////////////////////////////////////////////////////////////////////////////////
public static void sys_Delete(Database db, Oid oid)
  throws CacheException
{
	Dataholder args[] = new Dataholder[1];
	// The Oid is sent as an ordinary argument, unlike _open, which passes its raw data to
	// openCacheObject.
	args[0]=new Dataholder(oid);
	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
}

////////////////////////////////////////////////////////////////////////////////
// %Delete(%par0 %Oid, %par1 %Integer)
////////////////////////////////////////////////////////////////////////////////
public static void sys_Delete(Database db, Oid oid, Integer concurrency)
  throws CacheException
{
	Dataholder args[] = new Dataholder[2];
	args[0]=new Dataholder(oid);
	// The Oid and the concurrency value go in this order. Swapping the two lines would change
	// which server parameter each fills.
	args[1]=new Dataholder(concurrency);
	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
}

////////////////////////////////////////////////////////////////////////////////
// %DeleteExtent(%par0 %Integer, %par1 BYREF, %par2 BYREF)
////////////////////////////////////////////////////////////////////////////////
public static void sys_DeleteExtent(Database db, Integer count, StringHolder lockedIDs, StringHolder idsNotDeleted)
  throws CacheException
{
	// Sends three arguments, of which only the last two are by reference, so mode has two entries.
	Dataholder args[] = new Dataholder[3];
	// positions of the by-reference arguments
	int mode[] = new int[2];
	// count is by value and has no mode entry, so no output comes back for it.
	args[0]=new Dataholder(count);
 	args[1]=Dataholder.create(lockedIDs.value);
 	// lockedIDs is args[1], which is position 2 when counting from 1.
 	mode[0]=2;
 	args[2]=Dataholder.create(idsNotDeleted.value);
 	// idsNotDeleted is args[2], position 3, so mode ends up as {2, 3}.
 	mode[1]=3;
	// Sending args {count, lockedIDs, idsNotDeleted} with mode {2, 3} returns res as {status,
	// lockedIDs out, idsNotDeleted out}.
	Dataholder res[] = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", mode, args, Database.RET_PRIM);
	// res[1] and res[2] follow the mode entries in order. Reordering mode without changing these
	// indices would put each output into the wrong holder.
	lockedIDs.set(res[1].getString());
	idsNotDeleted.set(res[2].getString());
	// The status is checked last, so both holders already carry the server's returned text even if
	// this check throws.
	db.parseStatus(res[0]);
}

////////////////////////////////////////////////////////////////////////////////
// %DeleteId(%par0 %String)
////////////////////////////////////////////////////////////////////////////////
public static void sys_DeleteId(Database db, String id)
  throws CacheException
{
	Dataholder args[] = new Dataholder[1];
	// The id here is a plain String, unlike the Id type that the static delete takes, and it goes
	// through the server's %DeleteId method rather than deleteObject.
	args[0]=new Dataholder(id);
	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM));
}

////////////////////////////////////////////////////////////////////////////////
// %DeleteId(%par0 %String, %par1 %Integer)
////////////////////////////////////////////////////////////////////////////////
public static void sys_DeleteId(Database db, String id, Integer concurrency)
  throws CacheException
{
	Dataholder args[] = new Dataholder[2];
	args[0]=new Dataholder(id);
	args[1]=new Dataholder(concurrency);
	// Same argument order as sys_Delete with an Oid: the id first, then the concurrency value.
	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM));
}

////////////////////////////////////////////////////////////////////////////////
// %Exists(%par0 %Oid)
////////////////////////////////////////////////////////////////////////////////
public static Boolean sys_Exists(Database db, Oid oid)
  throws CacheException
{
	Dataholder args[] = new Dataholder[1];
	args[0]=new Dataholder(oid);
	// Unlike exists, this runs the server's %Exists method and reads its single result as a
	// Boolean object.
	return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, Database.RET_PRIM).getBoolean();
}

////////////////////////////////////////////////////////////////////////////////
// %ExistsId(%par0 %String)
////////////////////////////////////////////////////////////////////////////////
public static Boolean sys_ExistsId(Database db, String id)
  throws CacheException
{
	Dataholder args[] = new Dataholder[1];
	args[0]=new Dataholder(id);
	// String-id counterpart of sys_Exists, again read from one returned holder.
	return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, Database.RET_PRIM).getBoolean();
}

////////////////////////////////////////////////////////////////////////////////
// %Extends(%par0 %String)
////////////////////////////////////////////////////////////////////////////////
public static Integer sys_Extends(Database db, String typeName)
  throws CacheException
{
	Dataholder args[] = new Dataholder[1];
	args[0]=new Dataholder(typeName);
	// The result is read as an Integer, not a Boolean, exactly as the server returns it.
	return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, Database.RET_PRIM).getInteger();
}

////////////////////////////////////////////////////////////////////////////////
// %GetParameter()
////////////////////////////////////////////////////////////////////////////////
public static String sys_GetParameter(Database db)
  throws CacheException
{
	Dataholder args[] = new Dataholder[0];
	// No parameter name is sent; the returned holder is read as a string.
	return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
}

////////////////////////////////////////////////////////////////////////////////
// %GetParameter(%par0 %String)
////////////////////////////////////////////////////////////////////////////////
public static String sys_GetParameter(Database db, String parameterName)
  throws CacheException
{
	Dataholder args[] = new Dataholder[1];
	args[0]=new Dataholder(parameterName);
	// The parameter name is forwarded unchanged, and an unknown name is left for the server to
	// answer.
	return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
}

////////////////////////////////////////////////////////////////////////////////
// %IsA(%par0 %String)
////////////////////////////////////////////////////////////////////////////////
public static Integer sys_IsA(Database db, String typeName)
  throws CacheException
{
	Dataholder args[] = new Dataholder[1];
	args[0]=new Dataholder(typeName);
	return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, Database.RET_PRIM).getInteger();
}

////////////////////////////////////////////////////////////////////////////////
// %KillExtent()
////////////////////////////////////////////////////////////////////////////////
public static void sys_KillExtent(Database db)
  throws CacheException
{
	Dataholder args[] = new Dataholder[0];
	// Only a status comes back, with no count or list of affected ids.
	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, Database.RET_PRIM));
}

////////////////////////////////////////////////////////////////////////////////
// %PackageName()
////////////////////////////////////////////////////////////////////////////////
public static String sys_PackageName(Database db)
  throws CacheException
{
	Dataholder args[] = new Dataholder[0];
	return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, Database.RET_PRIM).getString();
}

////////////////////////////////////////////////////////////////////////////////
// %PurgeIndices()
////////////////////////////////////////////////////////////////////////////////
public static void sys_PurgeIndices(Database db)
  throws CacheException
{
	Dataholder args[] = new Dataholder[0];
	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM));
}

////////////////////////////////////////////////////////////////////////////////
// %PurgeIndices(%par0 %List)
////////////////////////////////////////////////////////////////////////////////
public static void sys_PurgeIndices(Database db, SList indices)
  throws CacheException
{
	Dataholder args[] = new Dataholder[1];
	args[0]=new Dataholder(indices);
	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM));
}

////////////////////////////////////////////////////////////////////////////////
// %SortBegin()
////////////////////////////////////////////////////////////////////////////////
public static void sys_SortBegin(Database db)
  throws CacheException
{
	Dataholder args[] = new Dataholder[0];
	// Nothing in this class ties a SortBegin to a later SortEnd. The caller chooses both calls and
	// gives each matching arguments.
	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));
}

////////////////////////////////////////////////////////////////////////////////
// %SortBegin(%par0 %List)
////////////////////////////////////////////////////////////////////////////////
public static void sys_SortBegin(Database db, SList indexToSort)
  throws CacheException
{
	Dataholder args[] = new Dataholder[1];
	args[0]=new Dataholder(indexToSort);
	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));
}

////////////////////////////////////////////////////////////////////////////////
// %SortBegin(%par0 %List, %par1 %Integer)
////////////////////////////////////////////////////////////////////////////////
public static void sys_SortBegin(Database db, SList indexToSort, Integer unique)
  throws CacheException
{
	Dataholder args[] = new Dataholder[2];
	args[0]=new Dataholder(indexToSort);
	// unique is an Integer sent as given, after the index list.
	args[1]=new Dataholder(unique);
	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));
}

////////////////////////////////////////////////////////////////////////////////
// %SortEnd()
////////////////////////////////////////////////////////////////////////////////
public static void sys_SortEnd(Database db)
  throws CacheException
{
	Dataholder args[] = new Dataholder[0];
	// Same shape as the no-argument SortBegin; only the server method name differs.
	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));
}

////////////////////////////////////////////////////////////////////////////////
// %SortEnd(%par0 %List)
////////////////////////////////////////////////////////////////////////////////
public static void sys_SortEnd(Database db, SList indexToSort)
  throws CacheException
{
	Dataholder args[] = new Dataholder[1];
	args[0]=new Dataholder(indexToSort);
	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));
}

////////////////////////////////////////////////////////////////////////////////
// %SortEnd(%par0 %List, %par1 %Integer)
////////////////////////////////////////////////////////////////////////////////
public static void sys_SortEnd(Database db, SList indexToSort, Integer unique)
  throws CacheException
{
	Dataholder args[] = new Dataholder[2];
	args[0]=new Dataholder(indexToSort);
	args[1]=new Dataholder(unique);
	// The argument order matches the three-argument SortBegin, so a paired call can reuse the same
	// list and value.
	db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));
}

////////////////////////////////////////////////////////////////////////////////
// Query Extent()
////////////////////////////////////////////////////////////////////////////////
public static CacheQuery query_Extent(Database db)
  throws CacheException
{
	// The query name is written out in full rather than built from CACHE_CLASS_NAME, and the two
	// trailing numbers are passed to CacheQuery unchanged.
	return new CacheQuery(db, "%Dictionary.CompiledInstanceVar_Extent", 0, 0);
}

////////////////////////////////////////////////////////////////////////////////
// Query Summary
////////////////////////////////////////////////////////////////////////////////
public static CacheQuery query_Summary(Database db)
  throws CacheException
{
	// Differs from query_Extent only in its name and in the two numbers it passes. Renaming the
	// server class requires editing this literal separately.
	return new CacheQuery(db, "%Dictionary.CompiledInstanceVar_Summary", 1, 2);
}

}

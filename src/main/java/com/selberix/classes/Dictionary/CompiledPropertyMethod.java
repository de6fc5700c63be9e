/*
 * Java wrapper for one persistent server object of the class named in CACHE_CLASS_NAME. Static
 * methods cast the Database to SysDatabase to open, delete and test objects by Id or Oid. Instance
 * getters and setters read and write one property at a time through the inherited mInternal. Each
 * property has three static ints that are passed, with its quoted server name, to getProperty,
 * setProperty and checkZobjValid. Most properties pass flag 0 and convert the value to Boolean,
 * String or Integer; Implementation, RuntimeImplementation and parent pass flag 1 and get a
 * CacheObject. The sys_ methods pack arguments into Dataholder arrays, run the named server class
 * method, and either convert its result or pass it to db.parseStatus.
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
import com.selberix.objects.reflect.CacheClass;

/**
 * Each instance wraps exactly one server object, given by the constructor used. Every instance
 * accessor below works only through that wrapped object.
 */
public class CompiledPropertyMethod extends Persistent {
	/**
	  * Wraps an existing CacheObject
	*/
	public CompiledPropertyMethod(CacheObject o)  throws CacheException {
		// Passes o straight to Persistent without making any server call, so the caller supplies
		// an object it has already opened or created.
		super(o);
	}
	/**
	  * Used when creating class
	  * Database constructor
	  */
	public CompiledPropertyMethod(Database db)  throws CacheException {
		// Asks the database for a new server object of CACHE_CLASS_NAME and wraps it. db must be a
		// SysDatabase at run time; otherwise the cast throws ClassCastException before anything is
		// created.
		super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
	}
	
	/**
	 * Opens by Id. The Id is turned into a string with toString, the server object is opened, and
	 * newJavaInstance builds its Java wrapper. The result is typed as RegisteredObject, so callers
	 * cast it to CompiledPropertyMethod to reach the property accessors.
	 */
	public static RegisteredObject _open(Database db, Id id) throws CacheException {
		return (RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,id.toString()).newJavaInstance();
	}
	/**
	 * Same path as the Id overload, but the concurrency int is forwarded unchanged to
	 * openCacheObject. Nothing here checks its range.
	 */
	public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
		return (RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,id.toString(), concurrency).newJavaInstance();
	}


	/**
	  * Used when opening object
	  */
	public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
		// Opens by Oid, handing openCacheObject whatever oid.getData() returns instead of a string
		// id. The cast and wrapping steps match the Id overloads.
		return (RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,oid.getData()).newJavaInstance();
	}
	/**
	 * Oid overload that forwards the concurrency value unchanged.
	 */
	public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
		return (RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME,oid.getData(), concurrency).newJavaInstance();
	}
	
	
	
	
	/**
	 * Deletes by Id directly through SysDatabase.deleteObject, without opening or wrapping the
	 * object first. Contrast sys_DeleteId further down, which runs the server's %DeleteId class
	 * method and parses the status it returns.
	 */
	public static void delete(Database db, Id id) throws CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME,id);
	}
	/**
	 * Concurrency variant of delete; the int is passed straight on to deleteObject.
	 */
	public static void delete(Database db, Id id, int concurrency) throws CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME,id, concurrency);
	}

	/**
	 * Underscore-named alias that only calls delete(db, id), so both names always reach the same
	 * deleteObject call.
	 */
	public static void _deleteId(Database db, Id id) throws CacheException {
		delete(db, id);
	}
	/**
	 * Alias for the concurrency form of delete.
	 */
	public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
		delete(db, id, concurrency);
	}


	/**
	 * Id form of the existence test. It goes to existsObject and returns a primitive boolean.
	 */
	public static boolean exists(Database db, Id id) throws CacheException {
		return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME,id);
	}
	/**
	 * Wraps the result of exists(db, id) in a new Boolean, so this form never returns null.
	 */
	public static Boolean _existsId(Database db, Id id) throws CacheException {
		return new Boolean(exists(db,id));
	}


  /**
   * Lets callers get the server class name without an instance. This is the same string every
   * static call in this class sends to the database.
   */
  public static String getCacheClassName(){
    return CACHE_CLASS_NAME;
  }


  /**
   * Asks the wrapped object for its class description instead of looking one up by
   * CACHE_CLASS_NAME, so the answer follows the object actually held in mInternal.
   */
  @Override
  public CacheClass getCacheClass() throws CacheException{
    return mInternal.getCacheClass();
  }


	/**
	 * Holds the server class name used by every open, delete, exists, check and sys_ call here.
	 * Being private, it can only be reassigned from inside this class. query_Extent is the only
	 * method that spells the name out again, inside its own string literal.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.CompiledPropertyMethod";

	 /**
	   * Calls common cache function to check for unreachable fields in this class description
	   */
	  public static void checkAllFieldsValid(Database db) throws CacheException
	  {
	  	// Passes both the server name and CompiledPropertyMethod.class to the inherited checker,
	  	// so the Java declarations and the server class are compared together. Because the method
	  	// is static, even a subclass calling it checks CompiledPropertyMethod.class.
	  	checkAllFieldsValid(db, CACHE_CLASS_NAME, com.selberix.classes.Dictionary.CompiledPropertyMethod.class);
	  }
	  
	  /**
	   * Oid form of exists. It delegates to the inherited three-argument exists with this class's
	   * name rather than to existsObject, so the Id and Oid forms take different routes.
	   */
	  public static boolean exists(Database db, Oid oid) throws CacheException {
		  return exists(db, oid, CACHE_CLASS_NAME);
	  }
	  
	  
	  
	  
	  /**
	    * Checks that all methods listed are defined and accessible
	    */
	  public static void checkAllMethods(Database db) throws CacheException
	  {
	    // Like checkAllFieldsValid, this fixes the Java class to CompiledPropertyMethod.class and
	    // the server class to CACHE_CLASS_NAME.
	    checkAllMethods(db,CACHE_CLASS_NAME, com.selberix.classes.Dictionary.CompiledPropertyMethod.class);
	  }

	    
	//Property Abstract (get)
	private static int ii_Abstract=3, jj_Abstract=0, kk_Abstract=3;
	/**
	 * Every checkXxxValid method passes the quoted server property name and all three numbers to
	 * the inherited checkZobjValid; for Abstract they are 3, 0 and 3. The getter, setter and check
	 * all read the same static fields, so changing one number changes all three paths together.
	 */
	public static void checkAbstractValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"Abstract",ii_Abstract,jj_Abstract,kk_Abstract);
	}
	/**
	 * Reads with the first two numbers and flag 0, then converts with getBoolean. The third
	 * number, kk_Abstract, is not used on the read path at all. What comes back for an unset value
	 * depends on getBoolean.
	 */
	public Boolean getAbstract() throws CacheException{
		return mInternal.getProperty(ii_Abstract,jj_Abstract,0,"Abstract").getBoolean();
	}
	/**
	 * Boxes val in a Dataholder and writes it with all three numbers and flag 0. No check on val,
	 * including null, is made here.
	 */
	public void setAbstract(Boolean val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_Abstract,jj_Abstract,kk_Abstract,0,"Abstract",dh);
	}
	    
	//Property ClassMethod (get)
	private static int ii_ClassMethod=4, jj_ClassMethod=0, kk_ClassMethod=4;
	public static void checkClassMethodValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"ClassMethod",ii_ClassMethod,jj_ClassMethod,kk_ClassMethod);
	}
	/**
	 * Boolean read like Abstract, using 4 and 0. setClassMethod below writes with 4, 0 and 4.
	 */
	public Boolean getClassMethod() throws CacheException{
		return mInternal.getProperty(ii_ClassMethod,jj_ClassMethod,0,"ClassMethod").getBoolean();
	}
	public void setClassMethod(Boolean val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_ClassMethod,jj_ClassMethod,kk_ClassMethod,0,"ClassMethod",dh);
	}
	    
	//Property ClientName (get)
	private static int ii_ClientName=5, jj_ClientName=0, kk_ClientName=5;
	public static void checkClientNameValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"ClientName",ii_ClientName,jj_ClientName,kk_ClientName);
	}
	/**
	 * First String property. It is read with getString; setClientName stores it under the same
	 * numbers 5, 0 and 5.
	 */
	public String getClientName() throws CacheException{
		return mInternal.getProperty(ii_ClientName,jj_ClientName,0,"ClientName").getString();
	}
	public void setClientName(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_ClientName,jj_ClientName,kk_ClientName,0,"ClientName",dh);
	}
	    
	//Property CodeMode (get)
	private static int ii_CodeMode=6, jj_CodeMode=0, kk_CodeMode=6;
	public static void checkCodeModeValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"CodeMode",ii_CodeMode,jj_CodeMode,kk_CodeMode);
	}
	/**
	 * Returns the stored text as is. No check against a fixed set of modes is made in Java on
	 * either the read or the write side.
	 */
	public String getCodeMode() throws CacheException{
		return mInternal.getProperty(ii_CodeMode,jj_CodeMode,0,"CodeMode").getString();
	}
	/**
	 * Accepts any String. Any rejection would have to come from setProperty, since this method
	 * adds no checks of its own.
	 */
	public void setCodeMode(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_CodeMode,jj_CodeMode,kk_CodeMode,0,"CodeMode",dh);
	}
	    
	//Property CompilerGenerated (get)
	private static int ii_CompilerGenerated=7, jj_CompilerGenerated=0, kk_CompilerGenerated=7;
	public static void checkCompilerGeneratedValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"CompilerGenerated",ii_CompilerGenerated,jj_CompilerGenerated,kk_CompilerGenerated);
	}
	/**
	 * Boolean read with 7 and 0, in the same shape as Abstract.
	 */
	public Boolean getCompilerGenerated() throws CacheException{
		return mInternal.getProperty(ii_CompilerGenerated,jj_CompilerGenerated,0,"CompilerGenerated").getBoolean();
	}
	public void setCompilerGenerated(Boolean val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_CompilerGenerated,jj_CompilerGenerated,kk_CompilerGenerated,0,"CompilerGenerated",dh);
	}
	    
	//Property DefaultArgs (get)
	private static int ii_DefaultArgs=8, jj_DefaultArgs=0, kk_DefaultArgs=8;
	public static void checkDefaultArgsValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"DefaultArgs",ii_DefaultArgs,jj_DefaultArgs,kk_DefaultArgs);
	}
	/**
	 * Returns the whole default-argument text as one String; no splitting or parsing happens in
	 * Java.
	 */
	public String getDefaultArgs() throws CacheException{
		return mInternal.getProperty(ii_DefaultArgs,jj_DefaultArgs,0,"DefaultArgs").getString();
	}
	public void setDefaultArgs(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_DefaultArgs,jj_DefaultArgs,kk_DefaultArgs,0,"DefaultArgs",dh);
	}
	    
	//Property Description (get)
	private static int ii_Description=9, jj_Description=0, kk_Description=9;
	public static void checkDescriptionValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"Description",ii_Description,jj_Description,kk_Description);
	}
	/**
	 * Plain String read. An absent description comes back in whatever form getString gives for it.
	 */
	public String getDescription() throws CacheException{
		return mInternal.getProperty(ii_Description,jj_Description,0,"Description").getString();
	}
	public void setDescription(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_Description,jj_Description,kk_Description,0,"Description",dh);
	}
	    
	//Property Final (get)
	private static int ii_Final=10, jj_Final=0, kk_Final=10;
	public static void checkFinalValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"Final",ii_Final,jj_Final,kk_Final);
	}
	/**
	 * Boolean read with 10 and 0; setFinal writes with 10, 0 and 10.
	 */
	public Boolean getFinal() throws CacheException{
		return mInternal.getProperty(ii_Final,jj_Final,0,"Final").getBoolean();
	}
	public void setFinal(Boolean val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_Final,jj_Final,kk_Final,0,"Final",dh);
	}
	    
	//Property FormalSpec (get)
	private static int ii_FormalSpec=11, jj_FormalSpec=0, kk_FormalSpec=11;
	public static void checkFormalSpecValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"FormalSpec",ii_FormalSpec,jj_FormalSpec,kk_FormalSpec);
	}
	/**
	 * Returns the specification text as a single String.
	 */
	public String getFormalSpec() throws CacheException{
		return mInternal.getProperty(ii_FormalSpec,jj_FormalSpec,0,"FormalSpec").getString();
	}
	public void setFormalSpec(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_FormalSpec,jj_FormalSpec,kk_FormalSpec,0,"FormalSpec",dh);
	}
	    
	//Property FormalSpecParsed (get)
	private static int ii_FormalSpecParsed=12, jj_FormalSpecParsed=0, kk_FormalSpecParsed=12;
	public static void checkFormalSpecParsedValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"FormalSpecParsed",ii_FormalSpecParsed,jj_FormalSpecParsed,kk_FormalSpecParsed);
	}
	/**
	 * Also returned as a String. The parsed form is not turned into Java structures here, so
	 * callers receive text and must interpret it themselves.
	 */
	public String getFormalSpecParsed() throws CacheException{
		return mInternal.getProperty(ii_FormalSpecParsed,jj_FormalSpecParsed,0,"FormalSpecParsed").getString();
	}
	public void setFormalSpecParsed(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_FormalSpecParsed,jj_FormalSpecParsed,kk_FormalSpecParsed,0,"FormalSpecParsed",dh);
	}
	    
	//Property FormalType (get)
	private static int ii_FormalType=13, jj_FormalType=0, kk_FormalType=13;
	public static void checkFormalTypeValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"FormalType",ii_FormalType,jj_FormalType,kk_FormalType);
	}
	/**
	 * String read with 13 and 0.
	 */
	public String getFormalType() throws CacheException{
		return mInternal.getProperty(ii_FormalType,jj_FormalType,0,"FormalType").getString();
	}
	public void setFormalType(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_FormalType,jj_FormalType,kk_FormalType,0,"FormalType",dh);
	}
	    
	//Property GenerateAfter (get)
	private static int ii_GenerateAfter=14, jj_GenerateAfter=0, kk_GenerateAfter=14;
	public static void checkGenerateAfterValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"GenerateAfter",ii_GenerateAfter,jj_GenerateAfter,kk_GenerateAfter);
	}
	/**
	 * String read with 14 and 0.
	 */
	public String getGenerateAfter() throws CacheException{
		return mInternal.getProperty(ii_GenerateAfter,jj_GenerateAfter,0,"GenerateAfter").getString();
	}
	public void setGenerateAfter(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_GenerateAfter,jj_GenerateAfter,kk_GenerateAfter,0,"GenerateAfter",dh);
	}
	    
	//Property _Id (get)
	private static int ii__Id=15, jj__Id=0, kk__Id=15;
	/**
	 * The Java names carry a leading underscore, but the server name passed is plain "Id".
	 * Renaming the property on the server means changing the quoted string, not the method names.
	 */
	public static void check_IdValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"Id",ii__Id,jj__Id,kk__Id);
	}
	/**
	 * One of only two Integer properties here, the other being SequenceNumber. getInteger does the
	 * conversion, and the return type is the Integer wrapper rather than int.
	 */
	public Integer get_Id() throws CacheException{
		return mInternal.getProperty(ii__Id,jj__Id,0,"Id").getInteger();
	}
	/**
	 * Stores the property value under 15, 0 and 15. This is a stored field, separate from the Id
	 * objects used by _open and delete.
	 */
	public void set_Id(Integer val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii__Id,jj__Id,kk__Id,0,"Id",dh);
	}
	    
	//Property Implementation (getHolder)
	private static int ii_Implementation=17,jj_Implementation=0,kk_Implementation=16;
	/**
	 * Here the first and third numbers differ, 17 and 16, whereas every plain property above uses
	 * the same value for both. The check receives both numbers as they stand.
	 */
	public static void checkImplementationValid(Database db) throws CacheException{
		checkZobjValid(db,CACHE_CLASS_NAME,"Implementation",ii_Implementation,jj_Implementation,kk_Implementation);	
	}
	/**
	 * Fetches the property with flag 1 and getCacheObject, then asks the wrapped object's database
	 * for a reader over that object. Each call repeats the fetch and the getReader request.
	 */
	public CacheReader getImplementationIn() throws CacheException{
		CacheObject co = mInternal.getProperty(ii_Implementation,jj_Implementation,1,"Implementation").getCacheObject();
		return mInternal.getDatabase().getReader(co);
	}
	/**
	 * Same fetch as getImplementationIn, but returns the result of getWriter. There is no setter
	 * for this property; the In and Out methods are its only accessors.
	 */
	public CacheWriter getImplementationOut() throws CacheException{
		CacheObject co = mInternal.getProperty(ii_Implementation,jj_Implementation,1,"Implementation").getCacheObject();
		return mInternal.getDatabase().getWriter(co);	
	}
	    
	//Property InheritedId (get)
	private static int ii_InheritedId=18, jj_InheritedId=0, kk_InheritedId=18;
	/**
	 * After the 17/16 pair above, the numbering resumes at 18 with both numbers equal again.
	 */
	public static void checkInheritedIdValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"InheritedId",ii_InheritedId,jj_InheritedId,kk_InheritedId);
	}
	/**
	 * Boolean read with 18 and 0.
	 */
	public Boolean getInheritedId() throws CacheException{
		return mInternal.getProperty(ii_InheritedId,jj_InheritedId,0,"InheritedId").getBoolean();
	}
	public void setInheritedId(Boolean val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_InheritedId,jj_InheritedId,kk_InheritedId,0,"InheritedId",dh);
	}
	    
	//Property KeywordError (get)
	private static int ii_KeywordError=19, jj_KeywordError=0, kk_KeywordError=19;
	public static void checkKeywordErrorValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"KeywordError",ii_KeywordError,jj_KeywordError,kk_KeywordError);
	}
	/**
	 * Boolean read with 19 and 0.
	 */
	public Boolean getKeywordError() throws CacheException{
		return mInternal.getProperty(ii_KeywordError,jj_KeywordError,0,"KeywordError").getBoolean();
	}
	public void setKeywordError(Boolean val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_KeywordError,jj_KeywordError,kk_KeywordError,0,"KeywordError",dh);
	}
	    
	//Property KeywordModified (get)
	private static int ii_KeywordModified=20, jj_KeywordModified=0, kk_KeywordModified=20;
	public static void checkKeywordModifiedValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"KeywordModified",ii_KeywordModified,jj_KeywordModified,kk_KeywordModified);
	}
	/**
	 * Boolean read with 20 and 0; the matching setter writes 20, 0 and 20.
	 */
	public Boolean getKeywordModified() throws CacheException{
		return mInternal.getProperty(ii_KeywordModified,jj_KeywordModified,0,"KeywordModified").getBoolean();
	}
	public void setKeywordModified(Boolean val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_KeywordModified,jj_KeywordModified,kk_KeywordModified,0,"KeywordModified",dh);
	}
	    
	//Property Label (get)
	private static int ii_Label=21, jj_Label=0, kk_Label=21;
	public static void checkLabelValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"Label",ii_Label,jj_Label,kk_Label);
	}
	/**
	 * String read with 21 and 0.
	 */
	public String getLabel() throws CacheException{
		return mInternal.getProperty(ii_Label,jj_Label,0,"Label").getString();
	}
	public void setLabel(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_Label,jj_Label,kk_Label,0,"Label",dh);
	}
	    
	//Property Language (get)
	private static int ii_Language=22, jj_Language=0, kk_Language=22;
	public static void checkLanguageValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"Language",ii_Language,jj_Language,kk_Language);
	}
	/**
	 * String read with 22 and 0. RuntimeLanguage further down is a separate property with its own
	 * numbers.
	 */
	public String getLanguage() throws CacheException{
		return mInternal.getProperty(ii_Language,jj_Language,0,"Language").getString();
	}
	public void setLanguage(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_Language,jj_Language,kk_Language,0,"Language",dh);
	}
	    
	//Property Name (get)
	private static int ii_Name=23, jj_Name=0, kk_Name=23;
	public static void checkNameValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"Name",ii_Name,jj_Name,kk_Name);
	}
	/**
	 * Reads the server property Name. It is a property accessor, not a class-name lookup; for the
	 * class name use sys_ClassName or getCacheClassName.
	 */
	public String getName() throws CacheException{
		return mInternal.getProperty(ii_Name,jj_Name,0,"Name").getString();
	}
	/**
	 * Writes the Name property only. It does not rename the class or change CACHE_CLASS_NAME.
	 */
	public void setName(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_Name,jj_Name,kk_Name,0,"Name",dh);
	}
	    
	//Property NoContext (get)
	private static int ii_NoContext=24, jj_NoContext=0, kk_NoContext=24;
	public static void checkNoContextValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"NoContext",ii_NoContext,jj_NoContext,kk_NoContext);
	}
	/**
	 * Boolean read with 24 and 0.
	 */
	public Boolean getNoContext() throws CacheException{
		return mInternal.getProperty(ii_NoContext,jj_NoContext,0,"NoContext").getBoolean();
	}
	public void setNoContext(Boolean val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_NoContext,jj_NoContext,kk_NoContext,0,"NoContext",dh);
	}
	    
	//Property NotForProperty (get)
	private static int ii_NotForProperty=25, jj_NotForProperty=0, kk_NotForProperty=25;
	public static void checkNotForPropertyValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"NotForProperty",ii_NotForProperty,jj_NotForProperty,kk_NotForProperty);
	}
	/**
	 * Boolean read with 25 and 0.
	 */
	public Boolean getNotForProperty() throws CacheException{
		return mInternal.getProperty(ii_NotForProperty,jj_NotForProperty,0,"NotForProperty").getBoolean();
	}
	public void setNotForProperty(Boolean val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_NotForProperty,jj_NotForProperty,kk_NotForProperty,0,"NotForProperty",dh);
	}
	    
	//Property NotInheritable (get)
	private static int ii_NotInheritable=26, jj_NotInheritable=0, kk_NotInheritable=26;
	public static void checkNotInheritableValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"NotInheritable",ii_NotInheritable,jj_NotInheritable,kk_NotInheritable);
	}
	/**
	 * Boolean read with 26 and 0.
	 */
	public Boolean getNotInheritable() throws CacheException{
		return mInternal.getProperty(ii_NotInheritable,jj_NotInheritable,0,"NotInheritable").getBoolean();
	}
	public void setNotInheritable(Boolean val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_NotInheritable,jj_NotInheritable,kk_NotInheritable,0,"NotInheritable",dh);
	}
	    
	//Property OptimizedMAC (get)
	private static int ii_OptimizedMAC=27, jj_OptimizedMAC=0, kk_OptimizedMAC=27;
	public static void checkOptimizedMACValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"OptimizedMAC",ii_OptimizedMAC,jj_OptimizedMAC,kk_OptimizedMAC);
	}
	/**
	 * Returned as a String, not a Boolean, even though it sits among the flag-like properties.
	 */
	public String getOptimizedMAC() throws CacheException{
		return mInternal.getProperty(ii_OptimizedMAC,jj_OptimizedMAC,0,"OptimizedMAC").getString();
	}
	public void setOptimizedMAC(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_OptimizedMAC,jj_OptimizedMAC,kk_OptimizedMAC,0,"OptimizedMAC",dh);
	}
	    
	//Property OptimizedRun (get)
	private static int ii_OptimizedRun=28, jj_OptimizedRun=0, kk_OptimizedRun=28;
	public static void checkOptimizedRunValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"OptimizedRun",ii_OptimizedRun,jj_OptimizedRun,kk_OptimizedRun);
	}
	/**
	 * String read with 28 and 0, in the same form as OptimizedMAC.
	 */
	public String getOptimizedRun() throws CacheException{
		return mInternal.getProperty(ii_OptimizedRun,jj_OptimizedRun,0,"OptimizedRun").getString();
	}
	public void setOptimizedRun(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_OptimizedRun,jj_OptimizedRun,kk_OptimizedRun,0,"OptimizedRun",dh);
	}
	    
	//Property Origin (get)
	private static int ii_Origin=29, jj_Origin=0, kk_Origin=29;
	public static void checkOriginValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"Origin",ii_Origin,jj_Origin,kk_Origin);
	}
	/**
	 * String read with 29 and 0.
	 */
	public String getOrigin() throws CacheException{
		return mInternal.getProperty(ii_Origin,jj_Origin,0,"Origin").getString();
	}
	public void setOrigin(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_Origin,jj_Origin,kk_Origin,0,"Origin",dh);
	}
	    
	//Property OriginalName (get)
	private static int ii_OriginalName=30, jj_OriginalName=0, kk_OriginalName=30;
	public static void checkOriginalNameValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"OriginalName",ii_OriginalName,jj_OriginalName,kk_OriginalName);
	}
	/**
	 * String read with 30 and 0. It is stored independently of Name, so setting one does not
	 * update the other.
	 */
	public String getOriginalName() throws CacheException{
		return mInternal.getProperty(ii_OriginalName,jj_OriginalName,0,"OriginalName").getString();
	}
	public void setOriginalName(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_OriginalName,jj_OriginalName,kk_OriginalName,0,"OriginalName",dh);
	}
	    
	//Property PlaceAfter (get)
	private static int ii_PlaceAfter=31, jj_PlaceAfter=0, kk_PlaceAfter=31;
	public static void checkPlaceAfterValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"PlaceAfter",ii_PlaceAfter,jj_PlaceAfter,kk_PlaceAfter);
	}
	/**
	 * String read with 31 and 0.
	 */
	public String getPlaceAfter() throws CacheException{
		return mInternal.getProperty(ii_PlaceAfter,jj_PlaceAfter,0,"PlaceAfter").getString();
	}
	public void setPlaceAfter(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_PlaceAfter,jj_PlaceAfter,kk_PlaceAfter,0,"PlaceAfter",dh);
	}
	    
	//Property Private (get)
	private static int ii_Private=32, jj_Private=0, kk_Private=32;
	public static void checkPrivateValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"Private",ii_Private,jj_Private,kk_Private);
	}
	/**
	 * Boolean read with 32 and 0.
	 */
	public Boolean getPrivate() throws CacheException{
		return mInternal.getProperty(ii_Private,jj_Private,0,"Private").getBoolean();
	}
	public void setPrivate(Boolean val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_Private,jj_Private,kk_Private,0,"Private",dh);
	}
	    
	//Property ProcedureBlock (get)
	private static int ii_ProcedureBlock=33, jj_ProcedureBlock=0, kk_ProcedureBlock=33;
	public static void checkProcedureBlockValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"ProcedureBlock",ii_ProcedureBlock,jj_ProcedureBlock,kk_ProcedureBlock);
	}
	/**
	 * Typed as String, unlike Boolean flags such as Private, so callers compare text instead of
	 * testing a Boolean.
	 */
	public String getProcedureBlock() throws CacheException{
		return mInternal.getProperty(ii_ProcedureBlock,jj_ProcedureBlock,0,"ProcedureBlock").getString();
	}
	public void setProcedureBlock(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_ProcedureBlock,jj_ProcedureBlock,kk_ProcedureBlock,0,"ProcedureBlock",dh);
	}
	    
	//Property PublicList (get)
	private static int ii_PublicList=34, jj_PublicList=0, kk_PublicList=34;
	public static void checkPublicListValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"PublicList",ii_PublicList,jj_PublicList,kk_PublicList);
	}
	/**
	 * The list comes back as one String; nothing here splits it into entries.
	 */
	public String getPublicList() throws CacheException{
		return mInternal.getProperty(ii_PublicList,jj_PublicList,0,"PublicList").getString();
	}
	public void setPublicList(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_PublicList,jj_PublicList,kk_PublicList,0,"PublicList",dh);
	}
	    
	//Property ReturnType (get)
	private static int ii_ReturnType=35, jj_ReturnType=0, kk_ReturnType=35;
	public static void checkReturnTypeValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"ReturnType",ii_ReturnType,jj_ReturnType,kk_ReturnType);
	}
	/**
	 * String read with 35 and 0. Any type parameters are stored separately in ReturnTypeParams.
	 */
	public String getReturnType() throws CacheException{
		return mInternal.getProperty(ii_ReturnType,jj_ReturnType,0,"ReturnType").getString();
	}
	public void setReturnType(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_ReturnType,jj_ReturnType,kk_ReturnType,0,"ReturnType",dh);
	}
	    
	//Property ReturnTypeParams (get)
	private static int ii_ReturnTypeParams=36, jj_ReturnTypeParams=0, kk_ReturnTypeParams=36;
	public static void checkReturnTypeParamsValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"ReturnTypeParams",ii_ReturnTypeParams,jj_ReturnTypeParams,kk_ReturnTypeParams);
	}
	/**
	 * String read with 36 and 0.
	 */
	public String getReturnTypeParams() throws CacheException{
		return mInternal.getProperty(ii_ReturnTypeParams,jj_ReturnTypeParams,0,"ReturnTypeParams").getString();
	}
	public void setReturnTypeParams(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_ReturnTypeParams,jj_ReturnTypeParams,kk_ReturnTypeParams,0,"ReturnTypeParams",dh);
	}
	    
	//Property RtnLabel (get)
	private static int ii_RtnLabel=37, jj_RtnLabel=0, kk_RtnLabel=37;
	public static void checkRtnLabelValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"RtnLabel",ii_RtnLabel,jj_RtnLabel,kk_RtnLabel);
	}
	/**
	 * String read with 37 and 0.
	 */
	public String getRtnLabel() throws CacheException{
		return mInternal.getProperty(ii_RtnLabel,jj_RtnLabel,0,"RtnLabel").getString();
	}
	public void setRtnLabel(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_RtnLabel,jj_RtnLabel,kk_RtnLabel,0,"RtnLabel",dh);
	}
	    
	//Property Runnable (get)
	private static int ii_Runnable=38, jj_Runnable=0, kk_Runnable=38;
	public static void checkRunnableValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"Runnable",ii_Runnable,jj_Runnable,kk_Runnable);
	}
	/**
	 * Boolean read with 38 and 0.
	 */
	public Boolean getRunnable() throws CacheException{
		return mInternal.getProperty(ii_Runnable,jj_Runnable,0,"Runnable").getBoolean();
	}
	public void setRunnable(Boolean val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_Runnable,jj_Runnable,kk_Runnable,0,"Runnable",dh);
	}
	    
	//Property RuntimeClient (get)
	private static int ii_RuntimeClient=39, jj_RuntimeClient=0, kk_RuntimeClient=39;
	public static void checkRuntimeClientValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"RuntimeClient",ii_RuntimeClient,jj_RuntimeClient,kk_RuntimeClient);
	}
	/**
	 * Boolean read with 39 and 0.
	 */
	public Boolean getRuntimeClient() throws CacheException{
		return mInternal.getProperty(ii_RuntimeClient,jj_RuntimeClient,0,"RuntimeClient").getBoolean();
	}
	public void setRuntimeClient(Boolean val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_RuntimeClient,jj_RuntimeClient,kk_RuntimeClient,0,"RuntimeClient",dh);
	}
	    
	//Property RuntimeCodeMode (get)
	private static int ii_RuntimeCodeMode=40, jj_RuntimeCodeMode=0, kk_RuntimeCodeMode=40;
	public static void checkRuntimeCodeModeValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"RuntimeCodeMode",ii_RuntimeCodeMode,jj_RuntimeCodeMode,kk_RuntimeCodeMode);
	}
	/**
	 * String read with 40 and 0. It is a separate stored value from CodeMode.
	 */
	public String getRuntimeCodeMode() throws CacheException{
		return mInternal.getProperty(ii_RuntimeCodeMode,jj_RuntimeCodeMode,0,"RuntimeCodeMode").getString();
	}
	public void setRuntimeCodeMode(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_RuntimeCodeMode,jj_RuntimeCodeMode,kk_RuntimeCodeMode,0,"RuntimeCodeMode",dh);
	}
	    
	//Property RuntimeImplementation (getHolder)
	private static int ii_RuntimeImplementation=42,jj_RuntimeImplementation=0,kk_RuntimeImplementation=41;
	/**
	 * Second property whose first and third numbers differ, 42 and 41, the same offset as
	 * Implementation's 17 and 16.
	 */
	public static void checkRuntimeImplementationValid(Database db) throws CacheException{
		checkZobjValid(db,CACHE_CLASS_NAME,"RuntimeImplementation",ii_RuntimeImplementation,jj_RuntimeImplementation,kk_RuntimeImplementation);	
	}
	/**
	 * Same pattern as getImplementationIn, but using 42 and 0 with flag 1: fetch the object, then
	 * return a reader from its database.
	 */
	public CacheReader getRuntimeImplementationIn() throws CacheException{
		CacheObject co = mInternal.getProperty(ii_RuntimeImplementation,jj_RuntimeImplementation,1,"RuntimeImplementation").getCacheObject();
		return mInternal.getDatabase().getReader(co);
	}
	/**
	 * Writer counterpart of getRuntimeImplementationIn. There is no setter for this property.
	 */
	public CacheWriter getRuntimeImplementationOut() throws CacheException{
		CacheObject co = mInternal.getProperty(ii_RuntimeImplementation,jj_RuntimeImplementation,1,"RuntimeImplementation").getCacheObject();
		return mInternal.getDatabase().getWriter(co);	
	}
	    
	//Property RuntimeLanguage (get)
	private static int ii_RuntimeLanguage=43, jj_RuntimeLanguage=0, kk_RuntimeLanguage=43;
	/**
	 * Numbering resumes at 43 with both numbers equal after the 42/41 pair above.
	 */
	public static void checkRuntimeLanguageValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"RuntimeLanguage",ii_RuntimeLanguage,jj_RuntimeLanguage,kk_RuntimeLanguage);
	}
	/**
	 * String read with 43 and 0.
	 */
	public String getRuntimeLanguage() throws CacheException{
		return mInternal.getProperty(ii_RuntimeLanguage,jj_RuntimeLanguage,0,"RuntimeLanguage").getString();
	}
	public void setRuntimeLanguage(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_RuntimeLanguage,jj_RuntimeLanguage,kk_RuntimeLanguage,0,"RuntimeLanguage",dh);
	}
	    
	//Property SequenceNumber (get)
	private static int ii_SequenceNumber=44, jj_SequenceNumber=0, kk_SequenceNumber=44;
	public static void checkSequenceNumberValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"SequenceNumber",ii_SequenceNumber,jj_SequenceNumber,kk_SequenceNumber);
	}
	/**
	 * Integer read with 44 and 0 through getInteger.
	 */
	public Integer getSequenceNumber() throws CacheException{
		return mInternal.getProperty(ii_SequenceNumber,jj_SequenceNumber,0,"SequenceNumber").getInteger();
	}
	/**
	 * Stores an Integer under 44, 0 and 44. Nothing here checks for duplicates or keeps numbers in
	 * order.
	 */
	public void setSequenceNumber(Integer val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_SequenceNumber,jj_SequenceNumber,kk_SequenceNumber,0,"SequenceNumber",dh);
	}
	    
	//Property ServerOnly (get)
	private static int ii_ServerOnly=45, jj_ServerOnly=0, kk_ServerOnly=45;
	public static void checkServerOnlyValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"ServerOnly",ii_ServerOnly,jj_ServerOnly,kk_ServerOnly);
	}
	/**
	 * Boolean read with 45 and 0.
	 */
	public Boolean getServerOnly() throws CacheException{
		return mInternal.getProperty(ii_ServerOnly,jj_ServerOnly,0,"ServerOnly").getBoolean();
	}
	public void setServerOnly(Boolean val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_ServerOnly,jj_ServerOnly,kk_ServerOnly,0,"ServerOnly",dh);
	}
	    
	//Property SoapBindingStyle (get)
	private static int ii_SoapBindingStyle=46, jj_SoapBindingStyle=0, kk_SoapBindingStyle=46;
	public static void checkSoapBindingStyleValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"SoapBindingStyle",ii_SoapBindingStyle,jj_SoapBindingStyle,kk_SoapBindingStyle);
	}
	/**
	 * String read with 46 and 0.
	 */
	public String getSoapBindingStyle() throws CacheException{
		return mInternal.getProperty(ii_SoapBindingStyle,jj_SoapBindingStyle,0,"SoapBindingStyle").getString();
	}
	public void setSoapBindingStyle(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_SoapBindingStyle,jj_SoapBindingStyle,kk_SoapBindingStyle,0,"SoapBindingStyle",dh);
	}
	    
	//Property SoapBodyUse (get)
	private static int ii_SoapBodyUse=47, jj_SoapBodyUse=0, kk_SoapBodyUse=47;
	public static void checkSoapBodyUseValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"SoapBodyUse",ii_SoapBodyUse,jj_SoapBodyUse,kk_SoapBodyUse);
	}
	/**
	 * String read with 47 and 0.
	 */
	public String getSoapBodyUse() throws CacheException{
		return mInternal.getProperty(ii_SoapBodyUse,jj_SoapBodyUse,0,"SoapBodyUse").getString();
	}
	public void setSoapBodyUse(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_SoapBodyUse,jj_SoapBodyUse,kk_SoapBodyUse,0,"SoapBodyUse",dh);
	}
	    
	//Property SoapNameSpace (get)
	private static int ii_SoapNameSpace=48, jj_SoapNameSpace=0, kk_SoapNameSpace=48;
	public static void checkSoapNameSpaceValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"SoapNameSpace",ii_SoapNameSpace,jj_SoapNameSpace,kk_SoapNameSpace);
	}
	/**
	 * String read with 48 and 0.
	 */
	public String getSoapNameSpace() throws CacheException{
		return mInternal.getProperty(ii_SoapNameSpace,jj_SoapNameSpace,0,"SoapNameSpace").getString();
	}
	public void setSoapNameSpace(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_SoapNameSpace,jj_SoapNameSpace,kk_SoapNameSpace,0,"SoapNameSpace",dh);
	}
	    
	//Property SqlName (get)
	private static int ii_SqlName=49, jj_SqlName=0, kk_SqlName=49;
	public static void checkSqlNameValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"SqlName",ii_SqlName,jj_SqlName,kk_SqlName);
	}
	/**
	 * String read with 49 and 0.
	 */
	public String getSqlName() throws CacheException{
		return mInternal.getProperty(ii_SqlName,jj_SqlName,0,"SqlName").getString();
	}
	public void setSqlName(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_SqlName,jj_SqlName,kk_SqlName,0,"SqlName",dh);
	}
	    
	//Property SqlProc (get)
	private static int ii_SqlProc=50, jj_SqlProc=0, kk_SqlProc=50;
	public static void checkSqlProcValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"SqlProc",ii_SqlProc,jj_SqlProc,kk_SqlProc);
	}
	/**
	 * Boolean read with 50 and 0.
	 */
	public Boolean getSqlProc() throws CacheException{
		return mInternal.getProperty(ii_SqlProc,jj_SqlProc,0,"SqlProc").getBoolean();
	}
	public void setSqlProc(Boolean val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_SqlProc,jj_SqlProc,kk_SqlProc,0,"SqlProc",dh);
	}
	    
	//Property Stub (get)
	private static int ii_Stub=51, jj_Stub=0, kk_Stub=51;
	public static void checkStubValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"Stub",ii_Stub,jj_Stub,kk_Stub);
	}
	/**
	 * String read with 51 and 0.
	 */
	public String getStub() throws CacheException{
		return mInternal.getProperty(ii_Stub,jj_Stub,0,"Stub").getString();
	}
	public void setStub(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_Stub,jj_Stub,kk_Stub,0,"Stub",dh);
	}
	    
	//Property TagGenerator (get)
	private static int ii_TagGenerator=52, jj_TagGenerator=0, kk_TagGenerator=52;
	public static void checkTagGeneratorValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"TagGenerator",ii_TagGenerator,jj_TagGenerator,kk_TagGenerator);
	}
	/**
	 * String read with 52 and 0.
	 */
	public String getTagGenerator() throws CacheException{
		return mInternal.getProperty(ii_TagGenerator,jj_TagGenerator,0,"TagGenerator").getString();
	}
	public void setTagGenerator(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_TagGenerator,jj_TagGenerator,kk_TagGenerator,0,"TagGenerator",dh);
	}
	    
	//Property UserActualType (get)
	private static int ii_UserActualType=53, jj_UserActualType=0, kk_UserActualType=53;
	public static void checkUserActualTypeValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"UserActualType",ii_UserActualType,jj_UserActualType,kk_UserActualType);
	}
	/**
	 * String read with 53 and 0.
	 */
	public String getUserActualType() throws CacheException{
		return mInternal.getProperty(ii_UserActualType,jj_UserActualType,0,"UserActualType").getString();
	}
	public void setUserActualType(String val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_UserActualType,jj_UserActualType,kk_UserActualType,0,"UserActualType",dh);
	}
	    
	//Property WebMethod (get)
	private static int ii_WebMethod=54, jj_WebMethod=0, kk_WebMethod=54;
	public static void checkWebMethodValid(Database db) throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"WebMethod",ii_WebMethod,jj_WebMethod,kk_WebMethod);
	}
	/**
	 * Boolean read with 54 and 0. This is the last property that uses flag 0.
	 */
	public Boolean getWebMethod() throws CacheException{
		return mInternal.getProperty(ii_WebMethod,jj_WebMethod,0,"WebMethod").getBoolean();
	}
	public void setWebMethod(Boolean val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_WebMethod,jj_WebMethod,kk_WebMethod,0,"WebMethod",dh);
	}
	    
	//Property parent (getRelationship)
	private static int ii_parent=56,jj_parent=0,kk_parent=55;
	/**
	 * The relationship uses 56 and 55, the same one-apart offset as the two stream-like
	 * properties. The check passes the lowercase name "parent" exactly as the server uses it.
	 */
	public static void checkparentValid(Database db) throws CacheException{
		checkZobjValid(db,CACHE_CLASS_NAME,"parent",ii_parent,jj_parent,kk_parent);	
	}
	/**
	 * Fetches with flag 1. A null CacheObject gives null; otherwise newJavaInstance builds the
	 * Java object and it is cast to CompiledProperty. A wrapper of any other type fails with
	 * ClassCastException.
	 */
	public com.selberix.classes.Dictionary.CompiledProperty getparent() throws CacheException{
		CacheObject co = mInternal.getProperty(ii_parent,jj_parent,1,"parent").getCacheObject();
		if (co == null) return null;
		return (com.selberix.classes.Dictionary.CompiledProperty)co.newJavaInstance();
	}
	/**
	 * Wraps the CompiledProperty in a Dataholder and writes it with 56, 0 and 55 and flag 1,
	 * matching the read side's flag.
	 */
	public void setparent(com.selberix.classes.Dictionary.CompiledProperty val) throws CacheException{
		Dataholder dh = new Dataholder(val);
		mInternal.setProperty(ii_parent,jj_parent,kk_parent,1,"parent",dh);
	}
	    

	/**
	 * Shows the by-reference pattern. __ref lists the 1-based argument positions whose values come
	 * back, here position 1 for iname. The returned array holds the method's own result at index 0
	 * and the updated iname at index 1.
	 */
	public static Boolean sys_BMEBuilt(Database db, com.selberix.objects.StringHolder iname) throws CacheException { 
		Dataholder[] __args = new Dataholder[1];
		int[] __ref = new int[1];
		// By-reference values are built with Dataholder.create from the holder's current value,
		// while plain inputs elsewhere use the Dataholder constructor.
		__args[0] = Dataholder.create(iname.value); __ref[0] = 1;
		// This runClassMethod overload takes __ref and returns an array, whereas the overload used
		// by the other sys_ methods returns a single Dataholder.
		Dataholder[] __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt",__ref, __args,Database.RET_PRIM);
		// The updated value is written back into the caller's holder before the Boolean result is
		// returned.
		iname.set(__retval[1].getString());
		return __retval[0].getBoolean();
	}

	/**
	 * Runs %BuildIndices with no arguments and passes the returned value to db.parseStatus. The
	 * caller gets nothing back, so the outcome shows only through parseStatus.
	 */
	public static void sys_BuildIndices(Database db) throws CacheException {
		Dataholder[] __args = new Dataholder[0];
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices",__args,Database.RET_PRIM);
		db.parseStatus(__retval);
	}

	/**
	 * Same call with one SList argument wrapped in a Dataholder.
	 */
	public static void sys_BuildIndices(Database db, com.selberix.objects.SList indices) throws CacheException {
		Dataholder[] __args = new Dataholder[1];
		__args[0] = new Dataholder(indices);
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices",__args,Database.RET_PRIM);
		db.parseStatus(__retval);
	}

	/**
	 * Runs %CheckUnique with no arguments; the result is handled as a status, not returned.
	 */
	public static void sys_CheckUnique(Database db) throws CacheException {
		Dataholder[] __args = new Dataholder[0];
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique",__args,Database.RET_PRIM);
		db.parseStatus(__retval);
	}

	/**
	 * SList variant of sys_CheckUnique.
	 */
	public static void sys_CheckUnique(Database db, com.selberix.objects.SList indices) throws CacheException {
		Dataholder[] __args = new Dataholder[1];
		__args[0] = new Dataholder(indices);
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique",__args,Database.RET_PRIM);
		db.parseStatus(__retval);
	}

	/**
	 * The Boolean argument goes by value. The result is read with getString and returned, not
	 * treated as a status.
	 */
	public static String sys_ClassName(Database db, Boolean fullname) throws CacheException { 
		Dataholder[] __args = new Dataholder[1];
		__args[0] = new Dataholder(fullname);
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName",__args,Database.RET_PRIM);
		return __retval.getString();
	}

	/**
	 * Runs %Delete on the class with no arguments, not on a wrapped instance, and parses the
	 * returned status.
	 */
	public static void sys_Delete(Database db) throws CacheException {
		Dataholder[] __args = new Dataholder[0];
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete",__args,Database.RET_PRIM);
		db.parseStatus(__retval);
	}

	/**
	 * Passes the Oid as the only argument to %Delete.
	 */
	public static void sys_Delete(Database db, com.selberix.objects.Oid id) throws CacheException {
		Dataholder[] __args = new Dataholder[1];
		__args[0] = new Dataholder(id);
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete",__args,Database.RET_PRIM);
		db.parseStatus(__retval);
	}

	/**
	 * Passes the Oid and the concurrency value as arguments 1 and 2, in that order.
	 */
	public static void sys_Delete(Database db, com.selberix.objects.Oid id, Integer concurrency) throws CacheException {
		Dataholder[] __args = new Dataholder[2];
		__args[0] = new Dataholder(id);
		__args[1] = new Dataholder(concurrency);
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete",__args,Database.RET_PRIM);
		db.parseStatus(__retval);
	}

	/**
	 * Worked trace: n goes by value as argument 1, while expr and files go by reference as
	 * arguments 2 and 3, so __ref is {2, 3}. In the result, index 1 is expr, index 2 is files and
	 * index 0 is the status. Both holders are updated before parseStatus runs.
	 */
	public static void sys_DeleteExtent(Database db, Integer n, com.selberix.objects.StringHolder expr, com.selberix.objects.StringHolder files) throws CacheException { 
		Dataholder[] __args = new Dataholder[3];
		int[] __ref = new int[2];
		__args[0] = new Dataholder(n);
		__args[1] = Dataholder.create(expr.value); __ref[0] = 2;
		__args[2] = Dataholder.create(files.value); __ref[1] = 3;
		Dataholder[] __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent",__ref, __args,Database.RET_PRIM);
		expr.set(__retval[1].getString());
		files.set(__retval[2].getString());
		db.parseStatus(__retval[0]);
	}

	/**
	 * Deletes by a String id through the server's %DeleteId and parses the status. The Id-typed
	 * delete above skips the class method entirely.
	 */
	public static void sys_DeleteId(Database db, String id) throws CacheException {
		Dataholder[] __args = new Dataholder[1];
		__args[0] = new Dataholder(id);
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId",__args,Database.RET_PRIM);
		db.parseStatus(__retval);
	}

	/**
	 * Adds concurrency as argument 2 of %DeleteId.
	 */
	public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException {
		Dataholder[] __args = new Dataholder[2];
		__args[0] = new Dataholder(id);
		__args[1] = new Dataholder(concurrency);
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId",__args,Database.RET_PRIM);
		db.parseStatus(__retval);
	}

	/**
	 * Returns the Boolean from %Exists directly instead of parsing a status. exists(db, oid) above
	 * reaches the server by another route.
	 */
	public static Boolean sys_Exists(Database db, com.selberix.objects.Oid id) throws CacheException {
		Dataholder[] __args = new Dataholder[1];
		__args[0] = new Dataholder(id);
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists",__args,Database.RET_PRIM);
		return __retval.getBoolean();
	}

	/**
	 * Returns the Boolean from %ExistsId directly; the id is a String here, not an Id.
	 */
	public static Boolean sys_ExistsId(Database db, String id) throws CacheException {
		Dataholder[] __args = new Dataholder[1];
		__args[0] = new Dataholder(id);
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId",__args,Database.RET_PRIM);
		return __retval.getBoolean();
	}

	/**
	 * The result is read as an Integer, not a Boolean, so callers needing yes or no must compare
	 * the number themselves.
	 */
	public static Integer sys_Extends(Database db, String class_) throws CacheException {
		Dataholder[] __args = new Dataholder[1];
		__args[0] = new Dataholder(class_);
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends",__args,Database.RET_PRIM);
		return __retval.getInteger();
	}

	/**
	 * Runs %GetParameter with no arguments and returns the result as a String.
	 */
	public static String sys_GetParameter(Database db) throws CacheException {
		Dataholder[] __args = new Dataholder[0];
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter",__args,Database.RET_PRIM);
		return __retval.getString();
	}

	/**
	 * Same call, naming one parameter as the single argument.
	 */
	public static String sys_GetParameter(Database db, String parameter) throws CacheException {
		Dataholder[] __args = new Dataholder[1];
		__args[0] = new Dataholder(parameter);
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter",__args,Database.RET_PRIM);
		return __retval.getString();
	}

	/**
	 * Like sys_Extends, returns the Integer from %IsA unconverted.
	 */
	public static Integer sys_IsA(Database db, String class_) throws CacheException {
		Dataholder[] __args = new Dataholder[1];
		__args[0] = new Dataholder(class_);
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA",__args,Database.RET_PRIM);
		return __retval.getInteger();
	}

	/**
	 * Runs %KillExtent with no arguments and parses the returned status.
	 */
	public static void sys_KillExtent(Database db) throws CacheException {
		Dataholder[] __args = new Dataholder[0];
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent",__args,Database.RET_PRIM);
		db.parseStatus(__retval);
	}

	/**
	 * Returns the String from %PackageName.
	 */
	public static String sys_PackageName(Database db) throws CacheException {
		Dataholder[] __args = new Dataholder[0];
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName",__args,Database.RET_PRIM);
		return __retval.getString();
	}

	/**
	 * Runs %PurgeIndices with no arguments and parses the status.
	 */
	public static void sys_PurgeIndices(Database db) throws CacheException {
		Dataholder[] __args = new Dataholder[0];
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices",__args,Database.RET_PRIM);
		db.parseStatus(__retval);
	}

	/**
	 * SList variant of sys_PurgeIndices.
	 */
	public static void sys_PurgeIndices(Database db, com.selberix.objects.SList indices) throws CacheException {
		Dataholder[] __args = new Dataholder[1];
		__args[0] = new Dataholder(indices);
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices",__args,Database.RET_PRIM);
		db.parseStatus(__retval);
	}

	/**
	 * Runs %SortBegin with no arguments and parses the status.
	 */
	public static void sys_SortBegin(Database db) throws CacheException {
		Dataholder[] __args = new Dataholder[0];
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin",__args,Database.RET_PRIM);
		db.parseStatus(__retval);
	}

	/**
	 * Passes the SList as argument 1.
	 */
	public static void sys_SortBegin(Database db, com.selberix.objects.SList indices) throws CacheException {
		Dataholder[] __args = new Dataholder[1];
		__args[0] = new Dataholder(indices);
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin",__args,Database.RET_PRIM);
		db.parseStatus(__retval);
	}

	/**
	 * chunksize goes as argument 2 after the indices. No overload takes chunksize alone, so
	 * indices must be given to pass it.
	 */
	public static void sys_SortBegin(Database db, com.selberix.objects.SList indices, Integer chunksize) throws CacheException {
		Dataholder[] __args = new Dataholder[2];
		__args[0] = new Dataholder(indices);
		__args[1] = new Dataholder(chunksize);
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin",__args,Database.RET_PRIM);
		db.parseStatus(__retval);
	}

	/**
	 * Counterpart of sys_SortBegin. It runs %SortEnd with no arguments and parses the status.
	 */
	public static void sys_SortEnd(Database db) throws CacheException {
		Dataholder[] __args = new Dataholder[0];
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd",__args,Database.RET_PRIM);
		db.parseStatus(__retval);
	}

	/**
	 * Passes the SList as argument 1 of %SortEnd.
	 */
	public static void sys_SortEnd(Database db, com.selberix.objects.SList indices) throws CacheException {
		Dataholder[] __args = new Dataholder[1];
		__args[0] = new Dataholder(indices);
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd",__args,Database.RET_PRIM);
		db.parseStatus(__retval);
	}

	/**
	 * Same argument order as the three-argument sys_SortBegin: indices first, then chunksize.
	 */
	public static void sys_SortEnd(Database db, com.selberix.objects.SList indices, Integer chunksize) throws CacheException {
		Dataholder[] __args = new Dataholder[2];
		__args[0] = new Dataholder(indices);
		__args[1] = new Dataholder(chunksize);
		Dataholder __retval = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd",__args,Database.RET_PRIM);
		db.parseStatus(__retval);
	}

	/**
	 * Builds a CacheQuery for the query named by the class name plus "_Extent", written here as
	 * its own literal rather than built from CACHE_CLASS_NAME. The two zeros are passed on
	 * unchanged.
	 */
	public static CacheQuery query_Extent(Database db) throws CacheException {
		return new CacheQuery(db, "%Dictionary.CompiledPropertyMethod_Extent", 0, 0);
	}


}

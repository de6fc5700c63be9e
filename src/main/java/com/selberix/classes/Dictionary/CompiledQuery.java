/*
 * Java-side proxy for one server-side dictionary class, whose name is held in CACHE_CLASS_NAME,
 * reached through a SysDatabase connection. An instance wraps a CacheObject, either passed in or
 * created or opened on the server, and every property getter and setter goes through the inherited
 * mInternal field with a fixed triple of index constants per property. Static helpers open, delete
 * and test objects by Id or Oid without creating an instance. The sys_ methods run server class
 * methods by name, and some copy by-reference results back into StringHolders. The query_ methods
 * build CacheQuery objects for two named server queries.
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
 * Each property gets a group of three static ints, a check method, a getter and usually a setter;
 * the getter reads with the first and second ints, while the setter and the check also pass the
 * third.
 */
public class CompiledQuery extends Persistent
{ 
  /**
   * Every open, delete, exists, check and class-method call below is keyed by this name. The field
   * is not final. The query_ methods at the end spell out their own names with the same prefix, so
   * changing this value does not change them.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.CompiledQuery";
  /**
   * Wraps a server object that already exists; the object is handed unchanged to Persistent, which
   * owns it from then on.
   */
  public CompiledQuery( CacheObject obj ) throws CacheException
  { 
    super( obj );
  } 
  /**
   * Creates a new server object of this class. The cast requires the Database to be a SysDatabase;
   * any other implementation fails with ClassCastException before anything is sent.
   */
  public CompiledQuery( Database getDb ) throws CacheException
  { 
    super( ((SysDatabase)getDb).newCacheObject( CACHE_CLASS_NAME ) );
  } 
  /**
   * Opens by Id, using pid.toString() as the key, and builds the Java wrapper through
   * newJavaInstance. The result is typed only as RegisteredObject, so callers cast it to
   * CompiledQuery themselves.
   */
  public static RegisteredObject _open( Database getDb, Id pid ) throws CacheException
  { 
    return (RegisteredObject) ( ( (SysDatabase) getDb ).openCacheObject( CACHE_CLASS_NAME, pid.toString() ).newJavaInstance()  );
  } 
  /**
   * Same as the Id overload, but the concurrency value is passed straight through to
   * openCacheObject.
   */
  public static RegisteredObject _open( Database getDb, Id pid, int concurrency ) throws CacheException
  { 
    return (RegisteredObject) ( ( (SysDatabase) getDb ).openCacheObject( CACHE_CLASS_NAME, pid.toString(), concurrency ).newJavaInstance()  );
  } 
  /**
   * Oid variant: the key is oid.getData() rather than a string form of an Id.
   */
  public static RegisteredObject _open( Database getDb, Oid oid ) throws CacheException
  { 
    return (RegisteredObject) ( ( (SysDatabase) getDb ).openCacheObject( CACHE_CLASS_NAME, oid.getData() ).newJavaInstance()  );
  } 
  /**
   * Oid variant with an explicit concurrency passed through unchanged.
   */
  public static RegisteredObject _open( Database getDb, Oid oid, int concurrency ) throws CacheException
  { 
    return (RegisteredObject) ( ( (SysDatabase) getDb ).openCacheObject( CACHE_CLASS_NAME, oid.getData(), concurrency ).newJavaInstance()  );
  } 
  /**
   * Deletes by Id directly through SysDatabase.deleteObject without opening the object first;
   * nothing here parses a status, so failures surface only as the CacheException the call
   * declares.
   */
  public static void delete(Database db, Id id)throws CacheException 
  { 
    ( (SysDatabase) db).deleteObject( CACHE_CLASS_NAME, id );
  } 
  /**
   * Concurrency-aware form of delete; the value is forwarded as given.
   */
  public static void delete(Database db, Id id, int concurrency)throws CacheException 
  { 
    ( (SysDatabase) db).deleteObject( CACHE_CLASS_NAME, id, concurrency );
  } 
  /**
   * Underscore-named alias; it only delegates to delete, so both names behave the same.
   */
  public static void _deleteId(Database db, Id id)throws CacheException 
  { 
    delete( db, id );       
  } 
  /**
   * Alias for the concurrency form of delete.
   */
  public static void _deleteId(Database db, Id id, int concurrency)throws CacheException 
  { 
    delete( db, id, concurrency );       
  } 
  /**
   * Asks the server whether an object with this Id exists for this class name.
   */
  public static boolean exists(Database db, Id id)throws CacheException 
  { 
    return ((SysDatabase) db ).existsObject( CACHE_CLASS_NAME, id );
  } 
  /**
   * Boxed-result variant of exists: it wraps the primitive answer in a new Boolean object.
   */
  public static Boolean _existsId(Database db, Id id)throws CacheException 
  { 
    return new Boolean( exists( db, id ) );
  } 
  public static String getCacheClassName()
  { 
    return CACHE_CLASS_NAME;
  }       
  /**
   * Reads the class metadata of the wrapped server object through mInternal, so it needs an
   * instance that was constructed or opened first.
   */
  public CacheClass getCacheClass()throws CacheException 
  { 
    return mInternal.getCacheClass();
  } 
  /**
   * Passes both the server class name and this Java class to the inherited overload so the check
   * is made against this class's own declarations.
   */
  public static void checkAllFieldsValid( Database d) throws CacheException
  { 
    checkAllFieldsValid( d, CACHE_CLASS_NAME, CompiledQuery.class );
  } 
  /**
   * Oid counterpart of exists(Database, Id); it goes through an inherited three-argument helper
   * instead of SysDatabase.existsObject.
   */
  public static boolean exists( Database d, Oid oid) throws CacheException
  { 
    return exists( d, oid, CACHE_CLASS_NAME );
  } 
  /**
   * Like checkAllFieldsValid, but for methods, again pairing the server class name with
   * CompiledQuery.class.
   */
  public static void checkAllMethods( Database d) throws CacheException
  { 
    checkAllMethods( d, CACHE_CLASS_NAME, CompiledQuery.class );
  } 
  /**
   * Index triple for ClientInfo. For plain literal properties like this one the first and third
   * values are equal (3 and 3) and the second is 0, a pattern the later groups keep unless noted.
   */
  private static int ii_ClientInfo=3;
  private static int jj_ClientInfo=0;
  private static int kk_ClientInfo=3;
  /**
   * Passes the server-side property name and all three indices to the inherited checkZobjValid;
   * every check method below follows this shape with its own name and triple.
   */
  public static void checkClientInfoValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "ClientInfo", ii_ClientInfo, jj_ClientInfo,  kk_ClientInfo );
  } 
  /**
   * Reads with the first two indices and a 0 in the third argument, the form every literal getter
   * here uses; getString converts the returned Dataholder.
   */
  public String getClientInfo()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_ClientInfo, jj_ClientInfo, 0, "ClientInfo");
    return result.getString();
  } 
  /**
   * The setter wraps the value in a Dataholder and, unlike the getter, also passes the third
   * index; literal setters use 0 in the fourth argument.
   */
  public void setClientInfo( String   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_ClientInfo, jj_ClientInfo, kk_ClientInfo, 0, "ClientInfo",result);
  } 
  private static int ii_ColCaptions=4;
  private static int jj_ColCaptions=0;
  private static int kk_ColCaptions=4;
  public static void checkColCaptionsValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "ColCaptions", ii_ColCaptions, jj_ColCaptions,  kk_ColCaptions );
  } 
  public String getColCaptions()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_ColCaptions, jj_ColCaptions, 0, "ColCaptions");
    return result.getString();
  } 
  public void setColCaptions( String   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_ColCaptions, jj_ColCaptions, kk_ColCaptions, 0, "ColCaptions",result);
  } 
  private static int ii_ColNames=5;
  private static int jj_ColNames=0;
  private static int kk_ColNames=5;
  public static void checkColNamesValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "ColNames", ii_ColNames, jj_ColNames,  kk_ColNames );
  } 
  public String getColNames()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_ColNames, jj_ColNames, 0, "ColNames");
    return result.getString();
  } 
  public void setColNames( String   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_ColNames, jj_ColNames, kk_ColNames, 0, "ColNames",result);
  } 
  private static int ii_CompilerGenerated=6;
  private static int jj_CompilerGenerated=0;
  private static int kk_CompilerGenerated=6;
  public static void checkCompilerGeneratedValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "CompilerGenerated", ii_CompilerGenerated, jj_CompilerGenerated,  kk_CompilerGenerated );
  } 
  /**
   * Boolean-typed properties read through getBoolean instead of getString; the call shape is
   * otherwise the same.
   */
  public Boolean getCompilerGenerated()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_CompilerGenerated, jj_CompilerGenerated, 0, "CompilerGenerated");
    return result.getBoolean();
  } 
  /**
   * Writes a Boolean through the same setProperty path as the string setters; only the Dataholder
   * constructor overload differs.
   */
  public void setCompilerGenerated( Boolean   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_CompilerGenerated, jj_CompilerGenerated, kk_CompilerGenerated, 0, "CompilerGenerated",result);
  } 
  private static int ii_Description=7;
  private static int jj_Description=0;
  private static int kk_Description=7;
  public static void checkDescriptionValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description,  kk_Description );
  } 
  public String getDescription()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_Description, jj_Description, 0, "Description");
    return result.getString();
  } 
  public void setDescription( String   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_Description, jj_Description, kk_Description, 0, "Description",result);
  } 
  private static int ii_ExtendedInfo=8;
  private static int jj_ExtendedInfo=0;
  private static int kk_ExtendedInfo=8;
  public static void checkExtendedInfoValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "ExtendedInfo", ii_ExtendedInfo, jj_ExtendedInfo,  kk_ExtendedInfo );
  } 
  public String getExtendedInfo()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_ExtendedInfo, jj_ExtendedInfo, 0, "ExtendedInfo");
    return result.getString();
  } 
  public void setExtendedInfo( String   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_ExtendedInfo, jj_ExtendedInfo, kk_ExtendedInfo, 0, "ExtendedInfo",result);
  } 
  private static int ii_Final=9;
  private static int jj_Final=0;
  private static int kk_Final=9;
  public static void checkFinalValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final,  kk_Final );
  } 
  /**
   * Another Boolean property; it uses getBoolean and the Boolean Dataholder constructor like
   * CompilerGenerated.
   */
  public Boolean getFinal()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_Final, jj_Final, 0, "Final");
    return result.getBoolean();
  } 
  public void setFinal( Boolean   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_Final, jj_Final, kk_Final, 0, "Final",result);
  } 
  private static int ii_FormalSpec=10;
  private static int jj_FormalSpec=0;
  private static int kk_FormalSpec=10;
  public static void checkFormalSpecValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "FormalSpec", ii_FormalSpec, jj_FormalSpec,  kk_FormalSpec );
  } 
  public String getFormalSpec()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_FormalSpec, jj_FormalSpec, 0, "FormalSpec");
    return result.getString();
  } 
  public void setFormalSpec( String   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_FormalSpec, jj_FormalSpec, kk_FormalSpec, 0, "FormalSpec",result);
  } 
  private static int ii_FormalSpecParsed=11;
  private static int jj_FormalSpecParsed=0;
  private static int kk_FormalSpecParsed=11;
  public static void checkFormalSpecParsedValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "FormalSpecParsed", ii_FormalSpecParsed, jj_FormalSpecParsed,  kk_FormalSpecParsed );
  } 
  public String getFormalSpecParsed()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_FormalSpecParsed, jj_FormalSpecParsed, 0, "FormalSpecParsed");
    return result.getString();
  } 
  public void setFormalSpecParsed( String   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_FormalSpecParsed, jj_FormalSpecParsed, kk_FormalSpecParsed, 0, "FormalSpecParsed",result);
  } 
  /**
   * The Java members carry a leading underscore (_Id), but the server-side name passed everywhere
   * is "Id".
   */
  private static int ii__Id=12;
  private static int jj__Id=0;
  private static int kk__Id=12;
  public static void check_IdValid( Database d ) throws CacheException
  { 
    // Note the name argument is "Id", not "_Id", matching what the getter and setter send.
    checkZobjValid( d, CACHE_CLASS_NAME, "Id", ii__Id, jj__Id,  kk__Id );
  } 
  /**
   * Integer-typed properties convert with getInteger; with indices 12, 0 and 12 this reads the
   * same way as the string properties.
   */
  public Integer get_Id()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii__Id, jj__Id, 0, "Id");
    return result.getInteger();
  } 
  /**
   * Stores the Integer via a Dataholder with the third index 12 and flag 0.
   */
  public void set_Id( Integer   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii__Id, jj__Id, kk__Id, 0, "Id",result);
  } 
  private static int ii_InheritedId=13;
  private static int jj_InheritedId=0;
  private static int kk_InheritedId=13;
  public static void checkInheritedIdValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "InheritedId", ii_InheritedId, jj_InheritedId,  kk_InheritedId );
  } 
  public Boolean getInheritedId()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_InheritedId, jj_InheritedId, 0, "InheritedId");
    return result.getBoolean();
  } 
  public void setInheritedId( Boolean   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_InheritedId, jj_InheritedId, kk_InheritedId, 0, "InheritedId",result);
  } 
  private static int ii_KeywordError=14;
  private static int jj_KeywordError=0;
  private static int kk_KeywordError=14;
  public static void checkKeywordErrorValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError,  kk_KeywordError );
  } 
  public Boolean getKeywordError()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_KeywordError, jj_KeywordError, 0, "KeywordError");
    return result.getBoolean();
  } 
  public void setKeywordError( Boolean   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError",result);
  } 
  private static int ii_KeywordModified=15;
  private static int jj_KeywordModified=0;
  private static int kk_KeywordModified=15;
  public static void checkKeywordModifiedValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified,  kk_KeywordModified );
  } 
  public Boolean getKeywordModified()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified");
    return result.getBoolean();
  } 
  public void setKeywordModified( Boolean   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified",result);
  } 
  /**
   * Object-valued property: here the first and third indices differ by one (17 for reading, 16 for
   * writing and checking), so the getter and setter do not use the same pair of numbers and each
   * must keep its own.
   */
  private static int ii_Methods=17;
  private static int jj_Methods=0;
  private static int kk_Methods=16;
  public static void checkMethodsValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "Methods", ii_Methods, jj_Methods,  kk_Methods );
  } 
  /**
   * Reads with 1 in the third argument, the form used for object-valued properties, then takes the
   * CacheObject. A null object gives null; otherwise newJavaInstance builds the wrapper, and a
   * wrapper of another type fails the cast with ClassCastException.
   */
  public RelationshipObject getMethods()throws CacheException 
  { 
    CacheObject result = mInternal.getProperty( ii_Methods, jj_Methods, 1, "Methods").getCacheObject();
    return ( result == null ) ? null : (RelationshipObject)  result.newJavaInstance();
  } 
  /**
   * Writes the relationship wrapper with flag 1 and index 16 rather than 17, matching the third
   * constant of the group.
   */
  public void setMethods( RelationshipObject   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_Methods, jj_Methods, kk_Methods, 1, "Methods",result);
  } 
  private static int ii_Name=18;
  private static int jj_Name=0;
  private static int kk_Name=18;
  public static void checkNameValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name,  kk_Name );
  } 
  /**
   * Plain string property read with indices 18 and 0.
   */
  public String getName()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_Name, jj_Name, 0, "Name");
    return result.getString();
  } 
  public void setName( String   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_Name, jj_Name, kk_Name, 0, "Name",result);
  } 
  private static int ii_NotInheritable=19;
  private static int jj_NotInheritable=0;
  private static int kk_NotInheritable=19;
  public static void checkNotInheritableValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "NotInheritable", ii_NotInheritable, jj_NotInheritable,  kk_NotInheritable );
  } 
  public Boolean getNotInheritable()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_NotInheritable, jj_NotInheritable, 0, "NotInheritable");
    return result.getBoolean();
  } 
  public void setNotInheritable( Boolean   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_NotInheritable, jj_NotInheritable, kk_NotInheritable, 0, "NotInheritable",result);
  } 
  private static int ii_Origin=20;
  private static int jj_Origin=0;
  private static int kk_Origin=20;
  public static void checkOriginValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "Origin", ii_Origin, jj_Origin,  kk_Origin );
  } 
  public String getOrigin()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_Origin, jj_Origin, 0, "Origin");
    return result.getString();
  } 
  public void setOrigin( String   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_Origin, jj_Origin, kk_Origin, 0, "Origin",result);
  } 
  /**
   * Object-valued group with differing indices again: 22 for reading and 21 for checking. Only
   * getParameters and checkParametersValid use these constants, so the property is read-only
   * through this class.
   */
  private static int ii_Parameters=22;
  private static int jj_Parameters=0;
  private static int kk_Parameters=21;
  public static void checkParametersValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "Parameters", ii_Parameters, jj_Parameters,  kk_Parameters );
  } 
  /**
   * Same null-then-wrap pattern as getMethods, but the wrapper is cast to a raw Map; a wrapper
   * that is not a Map throws ClassCastException.
   */
  public Map getParameters()throws CacheException 
  { 
    CacheObject result = mInternal.getProperty( ii_Parameters, jj_Parameters, 1, "Parameters").getCacheObject();
    return ( result == null ) ? null : (Map)  result.newJavaInstance();
  } 
  /**
   * Back to the plain pattern: 23, 0, 23.
   */
  private static int ii_ParmNames=23;
  private static int jj_ParmNames=0;
  private static int kk_ParmNames=23;
  public static void checkParmNamesValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "ParmNames", ii_ParmNames, jj_ParmNames,  kk_ParmNames );
  } 
  public String getParmNames()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_ParmNames, jj_ParmNames, 0, "ParmNames");
    return result.getString();
  } 
  public void setParmNames( String   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_ParmNames, jj_ParmNames, kk_ParmNames, 0, "ParmNames",result);
  } 
  private static int ii_Private=24;
  private static int jj_Private=0;
  private static int kk_Private=24;
  public static void checkPrivateValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "Private", ii_Private, jj_Private,  kk_Private );
  } 
  public Boolean getPrivate()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_Private, jj_Private, 0, "Private");
    return result.getBoolean();
  } 
  public void setPrivate( Boolean   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_Private, jj_Private, kk_Private, 0, "Private",result);
  } 
  /**
   * Integer property stored with indices 25, 0 and 25.
   */
  private static int ii_SequenceNumber=25;
  private static int jj_SequenceNumber=0;
  private static int kk_SequenceNumber=25;
  public static void checkSequenceNumberValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber,  kk_SequenceNumber );
  } 
  /**
   * Converts with getInteger like get_Id.
   */
  public Integer getSequenceNumber()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
    return result.getInteger();
  } 
  public void setSequenceNumber( Integer   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber",result);
  } 
  /**
   * The three Soap string properties that follow keep equal first and third indices, from 26 to
   * 28.
   */
  private static int ii_SoapBindingStyle=26;
  private static int jj_SoapBindingStyle=0;
  private static int kk_SoapBindingStyle=26;
  public static void checkSoapBindingStyleValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "SoapBindingStyle", ii_SoapBindingStyle, jj_SoapBindingStyle,  kk_SoapBindingStyle );
  } 
  public String getSoapBindingStyle()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_SoapBindingStyle, jj_SoapBindingStyle, 0, "SoapBindingStyle");
    return result.getString();
  } 
  public void setSoapBindingStyle( String   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle, 0, "SoapBindingStyle",result);
  } 
  private static int ii_SoapBodyUse=27;
  private static int jj_SoapBodyUse=0;
  private static int kk_SoapBodyUse=27;
  public static void checkSoapBodyUseValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "SoapBodyUse", ii_SoapBodyUse, jj_SoapBodyUse,  kk_SoapBodyUse );
  } 
  public String getSoapBodyUse()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_SoapBodyUse, jj_SoapBodyUse, 0, "SoapBodyUse");
    return result.getString();
  } 
  public void setSoapBodyUse( String   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse, 0, "SoapBodyUse",result);
  } 
  private static int ii_SoapNameSpace=28;
  private static int jj_SoapNameSpace=0;
  private static int kk_SoapNameSpace=28;
  public static void checkSoapNameSpaceValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "SoapNameSpace", ii_SoapNameSpace, jj_SoapNameSpace,  kk_SoapNameSpace );
  } 
  public String getSoapNameSpace()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_SoapNameSpace, jj_SoapNameSpace, 0, "SoapNameSpace");
    return result.getString();
  } 
  public void setSoapNameSpace( String   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_SoapNameSpace, jj_SoapNameSpace, kk_SoapNameSpace, 0, "SoapNameSpace",result);
  } 
  /**
   * SQL-related properties continue the plain pattern with indices from 29 to 33.
   */
  private static int ii_SqlName=29;
  private static int jj_SqlName=0;
  private static int kk_SqlName=29;
  public static void checkSqlNameValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "SqlName", ii_SqlName, jj_SqlName,  kk_SqlName );
  } 
  public String getSqlName()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_SqlName, jj_SqlName, 0, "SqlName");
    return result.getString();
  } 
  public void setSqlName( String   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName",result);
  } 
  private static int ii_SqlProc=30;
  private static int jj_SqlProc=0;
  private static int kk_SqlProc=30;
  public static void checkSqlProcValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "SqlProc", ii_SqlProc, jj_SqlProc,  kk_SqlProc );
  } 
  /**
   * Boolean conversion via getBoolean, like the other flag-style properties.
   */
  public Boolean getSqlProc()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_SqlProc, jj_SqlProc, 0, "SqlProc");
    return result.getBoolean();
  } 
  public void setSqlProc( Boolean   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_SqlProc, jj_SqlProc, kk_SqlProc, 0, "SqlProc",result);
  } 
  private static int ii_SqlQuery=31;
  private static int jj_SqlQuery=0;
  private static int kk_SqlQuery=31;
  public static void checkSqlQueryValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "SqlQuery", ii_SqlQuery, jj_SqlQuery,  kk_SqlQuery );
  } 
  public String getSqlQuery()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_SqlQuery, jj_SqlQuery, 0, "SqlQuery");
    return result.getString();
  } 
  public void setSqlQuery( String   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_SqlQuery, jj_SqlQuery, kk_SqlQuery, 0, "SqlQuery",result);
  } 
  private static int ii_SqlView=32;
  private static int jj_SqlView=0;
  private static int kk_SqlView=32;
  public static void checkSqlViewValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "SqlView", ii_SqlView, jj_SqlView,  kk_SqlView );
  } 
  public Boolean getSqlView()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_SqlView, jj_SqlView, 0, "SqlView");
    return result.getBoolean();
  } 
  public void setSqlView( Boolean   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_SqlView, jj_SqlView, kk_SqlView, 0, "SqlView",result);
  } 
  private static int ii_SqlViewName=33;
  private static int jj_SqlViewName=0;
  private static int kk_SqlViewName=33;
  public static void checkSqlViewNameValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "SqlViewName", ii_SqlViewName, jj_SqlViewName,  kk_SqlViewName );
  } 
  public String getSqlViewName()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_SqlViewName, jj_SqlViewName, 0, "SqlViewName");
    return result.getString();
  } 
  public void setSqlViewName( String   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_SqlViewName, jj_SqlViewName, kk_SqlViewName, 0, "SqlViewName",result);
  } 
  /**
   * String property read and written with 34, 0 and 34.
   */
  private static int ii_Type=34;
  private static int jj_Type=0;
  private static int kk_Type=34;
  public static void checkTypeValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type,  kk_Type );
  } 
  public String getType()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_Type, jj_Type, 0, "Type");
    return result.getString();
  } 
  public void setType( String   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_Type, jj_Type, kk_Type, 0, "Type",result);
  } 
  private static int ii_UserActualType=35;
  private static int jj_UserActualType=0;
  private static int kk_UserActualType=35;
  public static void checkUserActualTypeValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "UserActualType", ii_UserActualType, jj_UserActualType,  kk_UserActualType );
  } 
  public String getUserActualType()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_UserActualType, jj_UserActualType, 0, "UserActualType");
    return result.getString();
  } 
  public void setUserActualType( String   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_UserActualType, jj_UserActualType, kk_UserActualType, 0, "UserActualType",result);
  } 
  /**
   * Last plain property in the class: 36, 0, 36.
   */
  private static int ii_WebMethod=36;
  private static int jj_WebMethod=0;
  private static int kk_WebMethod=36;
  public static void checkWebMethodValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "WebMethod", ii_WebMethod, jj_WebMethod,  kk_WebMethod );
  } 
  public Boolean getWebMethod()throws CacheException 
  { 
    Dataholder result = mInternal.getProperty( ii_WebMethod, jj_WebMethod, 0, "WebMethod");
    return result.getBoolean();
  } 
  public void setWebMethod( Boolean   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_WebMethod, jj_WebMethod, kk_WebMethod, 0, "WebMethod",result);
  } 
  /**
   * Object-valued link to the owning class: 38 for reading and 37 for writing and checking, the
   * same off-by-one split as Methods and Parameters.
   */
  private static int ii_parent=38;
  private static int jj_parent=0;
  private static int kk_parent=37;
  public static void checkparentValid( Database d ) throws CacheException
  { 
    checkZobjValid( d, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent,  kk_parent );
  } 
  /**
   * Reads with flag 1; null when no object is linked, otherwise the wrapper is cast to
   * CompiledClass and fails with ClassCastException if it is another type.
   */
  public CompiledClass getparent()throws CacheException 
  { 
    CacheObject result = mInternal.getProperty( ii_parent, jj_parent, 1, "parent").getCacheObject();
    return ( result == null ) ? null : (CompiledClass)  result.newJavaInstance();
  } 
  /**
   * Stores the CompiledClass wrapper with flag 1 and the third index 37.
   */
  public void setparent( CompiledClass   val )throws CacheException 
  { 
    Dataholder result = new Dataholder(val );
    mInternal.setProperty( ii_parent, jj_parent, kk_parent, 1, "parent",result);
  } 
  /**
   * Runs the server class method with one by-reference argument. byRefIndex lists the 1-based
   * argument positions passed by reference; the code then reads slot 0 of the returned array as
   * the return value and slot 1 as the updated argument, which is written back into holder before
   * the Boolean is returned.
   */
  public static Boolean sys_BMEBuilt(Database db, StringHolder holder)throws CacheException 
  { 
    Dataholder result_array[]={
      Dataholder.create( holder.value),
    };
    int byRefIndex[]={
      1,
    };
    // The returned array replaces the one sent, so its slots are indexed from the method's results
    // and not from the input order.
    result_array = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%BMEBuilt", byRefIndex, result_array, Database.RET_PRIM);
    holder.set( result_array[ 1 ].getString());
    return result_array[0].getBoolean();
  } 
  /**
   * An empty argument array calls the method with no arguments; RET_PRIM asks for a primitive
   * result, which parseStatus then treats as a status value.
   */
  public static void sys_BuildIndices( Database db) throws CacheException 
  { 
    Dataholder result_array[]={
    };
    db.parseStatus( ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%BuildIndices", result_array, Database.RET_PRIM));
  } 
  /**
   * Overload that sends one SList argument; otherwise identical to the no-argument form, including
   * status parsing.
   */
  public static void sys_BuildIndices(Database db, SList list)throws CacheException 
  { 
    Dataholder result_array[]={
      new Dataholder( list ),
    };
    db.parseStatus( ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%BuildIndices", result_array, Database.RET_PRIM));
  } 
  /**
   * Status-returning class method with no arguments; any failure is reported through parseStatus.
   */
  public static void sys_CheckUnique(Database db)throws CacheException 
  { 
    Dataholder result_array[]={
    };
    db.parseStatus( ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%CheckUnique", result_array, Database.RET_PRIM));
  } 
  /**
   * SList variant of sys_CheckUnique.
   */
  public static void sys_CheckUnique(Database db, SList list)throws CacheException 
  { 
    Dataholder result_array[]={
      new Dataholder( list ),
    };
    db.parseStatus( ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%CheckUnique", result_array, Database.RET_PRIM));
  } 
  /**
   * Unlike the status methods, the result is returned directly as a String and not run through
   * parseStatus.
   */
  public static String sys_ClassName(Database db, Boolean flag)throws CacheException 
  { 
    Dataholder result_array[]={
      new Dataholder( flag ),
    };
    return ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%ClassName", result_array, Database.RET_PRIM).getString();
  } 
  /**
   * Calls the server's class-level delete with no arguments and treats the result as a status; no
   * Java instance is involved.
   */
  public static void sys_Delete(Database db)throws CacheException 
  { 
    Dataholder result_array[]={
    };
    db.parseStatus( ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%Delete", result_array, Database.RET_PRIM));
  } 
  /**
   * Sends an Oid instead of the Id key used by the static delete helpers, and parses the returned
   * status.
   */
  public static void sys_Delete(Database db, Oid oid)throws CacheException 
  { 
    Dataholder result_array[]={
      new Dataholder( oid ),
    };
    db.parseStatus( ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%Delete", result_array, Database.RET_PRIM));
  } 
  /**
   * Adds a concurrency argument after the Oid; argument order must match what the server method
   * expects.
   */
  public static void sys_Delete(Database db, Oid oid, Integer concurrency)throws CacheException 
  { 
    Dataholder result_array[]={
      new Dataholder( oid ),
      new Dataholder( concurrency ),
    };
    db.parseStatus( ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%Delete", result_array, Database.RET_PRIM));
  } 
  /**
   * Three arguments, of which the second and third are by reference. Example: the array sent is
   * [concurrency, holder1, holder2] with byRefIndex {2, 3}; the reply is read as slot 0 for the
   * status, slot 1 for holder1 and slot 2 for holder2.
   */
  public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder holder1, StringHolder holder2)throws CacheException 
  { 
    Dataholder result_array[]={
      new Dataholder( concurrency ),
      Dataholder.create( holder1.value),
      Dataholder.create( holder2.value),
    };
    int byRefIndex[]={
      2,
      3,
    };
    result_array = ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%DeleteExtent", byRefIndex, result_array, Database.RET_PRIM);
    // Holders are set before the status is parsed, so they keep the returned values even if
    // parseStatus then throws.
    holder1.set( result_array[ 1 ].getString());
    holder2.set( result_array[ 2 ].getString());
    db.parseStatus( result_array[ 0 ]);
  } 
  /**
   * Deletes by a string Id through the server method, unlike the static delete, which takes an Id
   * object and goes through deleteObject.
   */
  public static void sys_DeleteId(Database db, String id)throws CacheException 
  { 
    Dataholder result_array[]={
      new Dataholder( id ),
    };
    db.parseStatus( ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%DeleteId", result_array, Database.RET_PRIM));
  } 
  /**
   * Concurrency form of sys_DeleteId; the Integer is sent as the second argument.
   */
  public static void sys_DeleteId(Database db, String id, Integer concurrency)throws CacheException 
  { 
    Dataholder result_array[]={
      new Dataholder( id ),
      new Dataholder( concurrency ),
    };
    db.parseStatus( ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%DeleteId", result_array, Database.RET_PRIM));
  } 
  /**
   * Returns the Boolean from the server directly; no status parsing takes place.
   */
  public static Boolean sys_Exists(Database db, Oid oid)throws CacheException 
  { 
    Dataholder result_array[]={
      new Dataholder( oid ),
    };
    return ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%Exists", result_array, Database.RET_PRIM).getBoolean();
  } 
  /**
   * String-Id counterpart of sys_Exists, returning the server's Boolean.
   */
  public static Boolean sys_ExistsId(Database db, String id)throws CacheException 
  { 
    Dataholder result_array[]={
      new Dataholder( id ),
    };
    return ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%ExistsId", result_array, Database.RET_PRIM).getBoolean();
  } 
  /**
   * Sends a class name and returns the server's answer converted with getInteger.
   */
  public static Integer sys_Extends(Database db, String className)throws CacheException 
  { 
    Dataholder result_array[]={
      new Dataholder( className ),
    };
    return ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%Extends", result_array, Database.RET_PRIM).getInteger();
  } 
  /**
   * Calls %GetParameter with no arguments and returns whatever string comes back.
   */
  public static String sys_GetParameter(Database db)throws CacheException 
  { 
    Dataholder result_array[]={
    };
    return ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%GetParameter", result_array, Database.RET_PRIM).getString();
  } 
  /**
   * Named form: the single String argument is sent as given and the string result returned.
   */
  public static String sys_GetParameter(Database db, String name)throws CacheException 
  { 
    Dataholder result_array[]={
      new Dataholder( name ),
    };
    return ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%GetParameter", result_array, Database.RET_PRIM).getString();
  } 
  /**
   * Same call shape as sys_Extends, with a different server method name.
   */
  public static Integer sys_IsA(Database db, String className)throws CacheException 
  { 
    Dataholder result_array[]={
      new Dataholder( className ),
    };
    return ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%IsA", result_array, Database.RET_PRIM).getInteger();
  } 
  /**
   * No-argument status method for the whole extent; the result goes through parseStatus like the
   * other void methods.
   */
  public static void sys_KillExtent(Database db)throws CacheException 
  { 
    Dataholder result_array[]={
    };
    db.parseStatus( ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%KillExtent", result_array, Database.RET_PRIM));
  } 
  /**
   * Returns the server string result directly.
   */
  public static String sys_PackageName(Database db)throws CacheException 
  { 
    Dataholder result_array[]={
    };
    return ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%PackageName", result_array, Database.RET_PRIM).getString();
  } 
  /**
   * No-argument status method; the SList overload below adds one argument.
   */
  public static void sys_PurgeIndices(Database db)throws CacheException 
  { 
    Dataholder result_array[]={
    };
    db.parseStatus( ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%PurgeIndices", result_array, Database.RET_PRIM));
  } 
  public static void sys_PurgeIndices(Database db, SList list)throws CacheException 
  { 
    Dataholder result_array[]={
      new Dataholder( list ),
    };
    db.parseStatus( ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%PurgeIndices", result_array, Database.RET_PRIM));
  } 
  /**
   * The three sys_SortBegin overloads send zero, one (SList) or two (SList, Integer) arguments and
   * each parses a status; the sys_SortEnd overloads mirror these shapes.
   */
  public static void sys_SortBegin(Database db)throws CacheException 
  { 
    Dataholder result_array[]={
    };
    db.parseStatus( ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%SortBegin", result_array, Database.RET_PRIM));
  } 
  public static void sys_SortBegin(Database db, SList list)throws CacheException 
  { 
    Dataholder result_array[]={
      new Dataholder( list ),
    };
    db.parseStatus( ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%SortBegin", result_array, Database.RET_PRIM));
  } 
  public static void sys_SortBegin(Database db, SList list, Integer flag)throws CacheException 
  { 
    Dataholder result_array[]={
      new Dataholder( list ),
      new Dataholder( flag ),
    };
    db.parseStatus( ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%SortBegin", result_array, Database.RET_PRIM));
  } 
  /**
   * No-argument form of sys_SortEnd; like sys_SortBegin, it treats the result as a status.
   */
  public static void sys_SortEnd(Database db)throws CacheException 
  { 
    Dataholder result_array[]={
    };
    db.parseStatus( ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%SortEnd", result_array, Database.RET_PRIM));
  } 
  public static void sys_SortEnd(Database db, SList list)throws CacheException 
  { 
    Dataholder result_array[]={
      new Dataholder( list ),
    };
    db.parseStatus( ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%SortEnd", result_array, Database.RET_PRIM));
  } 
  public static void sys_SortEnd(Database db, SList list, Integer flag)throws CacheException 
  { 
    Dataholder result_array[]={
      new Dataholder( list ),
      new Dataholder( flag ),
    };
    db.parseStatus( ((SysDatabase) db).runClassMethod( CACHE_CLASS_NAME, "%SortEnd", result_array, Database.RET_PRIM));
  } 
  /**
   * Builds a CacheQuery for a named server query; the name literal is written out here instead of
   * being built from CACHE_CLASS_NAME, and the two ints (0 and 0) are passed to CacheQuery as
   * given.
   */
  public static CacheQuery query_Extent( Database d ) throws CacheException
  { 
    return new CacheQuery( d, "%Dictionary.CompiledQuery_Extent" , 0, 0 );
  } 
  /**
   * Same construction for the Summary query, but with 1 and 2 as the two int arguments.
   */
  public static CacheQuery query_Summary( Database d ) throws CacheException
  { 
    return new CacheQuery( d, "%Dictionary.CompiledQuery_Summary" , 1, 2 );
  } 
}

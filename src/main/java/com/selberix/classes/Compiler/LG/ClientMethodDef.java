/*
 * Java proxy for one server-side serial class, whose name is held in CACHE_CLASS_NAME.
 * Constructors and static factories bind a wrapper to a server CacheObject, and getters and
 * setters read and write that object's properties by numeric slot through mInternal. Static
 * methods pack their arguments into Dataholder arrays and call server class methods by name
 * through SysDatabase.runClassMethod. By-reference arguments come back in a result array and are
 * copied into the caller's holder objects. Instance methods such as FilterAndTransform and the res
 * helpers need a wrapper that was first created or opened through one of the constructors or
 * factories.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SYNC.SyncSet;
import com.selberix.classes.SerialObject;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;

import java.util.List;

// Generated from serial class: %Compiler.LG.ClientMethodDef
public class ClientMethodDef extends com.selberix.classes.SerialObject implements java.io.Serializable {
    
    /**
     * Server class name passed to every factory, open, delete and class-method call below; it is a
     * non-final static, so reassigning it would retarget all of them at once.
     */
    private static String CACHE_CLASS_NAME = "%Compiler.LG.ClientMethodDef" ; 
    
    /// Instantiate an existing object 
    public ClientMethodDef(CacheObject pInternal) throws CacheException {
        // Binds this wrapper to an existing server object, which every property accessor and
        // instance method below then reaches through mInternal.
        super(pInternal);
    }
    /// Create a new Cache object. 
    public ClientMethodDef ( Database pConn , String propertyNames ) throws CacheException 
    {
        // propertyNames is forwarded unchanged to newCacheObject with the class name; the cast
        // means pConn must be a SysDatabase, or a ClassCastException is thrown before any object
        // exists.
        super( ((SysDatabase)pConn).newCacheObject( CACHE_CLASS_NAME , propertyNames) ) ; 
    }
    /// Create a new serial object 
    public static RegisteredObject createClientObject ( Database pConn ) throws CacheException 
    {
        // Uses newClientObject rather than newCacheObject, the factory the constructors use, and
        // wraps the result directly in this class instead of asking newJavaInstance for a wrapper.
        CacheObject cacheObject = ((SysDatabase)pConn).newClientObject( CACHE_CLASS_NAME );
        return new ClientMethodDef(cacheObject);
    }
    /// Open an existing serial object 
    public static SerialObject open( Database conn, byte[] buffer) throws CacheException
    {
        // Rebuilds the object from its serialized bytes, then lets the returned CacheObject supply
        // its Java wrapper; the cast fails if that wrapper is not a SerialObject.
        CacheObject internal = ((SysDatabase)conn).deserializeObject(CACHE_CLASS_NAME, buffer);
        return (SerialObject)internal.newJavaInstance();
    }
    /// Create a new Cache object. 
    public ClientMethodDef ( Database pConn  ) throws CacheException 
    {
        // Same as the two-argument constructor but sends no property names to newCacheObject.
        super( ((SysDatabase)pConn).newCacheObject( CACHE_CLASS_NAME ));
    }
    /**
     * Underscore alias that forwards unchanged to open(Database, Oid); the mode variant and the
     * two _deleteId methods follow the same pattern with their unprefixed counterparts.
     */
    public static RegisteredObject _open(Database pConn, com.selberix.objects.Oid pOid) throws CacheException {
        return open(pConn, pOid);
    }
    /// Open an existing Cache object given an Oid 
    public static RegisteredObject open(Database pConn, com.selberix.objects.Oid pOid) throws CacheException {
        // Only the raw Oid data, not the Oid object, is passed to openCacheObject; a null pOid
        // throws NullPointerException at getData.
        return (RegisteredObject)((SysDatabase)pConn).openCacheObject( CACHE_CLASS_NAME , pOid.getData() ).newJavaInstance(); 
    }
    public static RegisteredObject _open(Database pConn, com.selberix.objects.Oid pOid, int pOpenMode) throws CacheException {
        return open(pConn, pOid, pOpenMode);
    }
    /// Open an existing Cache object given an Oid and related mode 
    public static RegisteredObject open(Database pConn, com.selberix.objects.Oid pOid, int pOpenMode) throws CacheException {
        // pOpenMode is forwarded as is; its meaning is decided by openCacheObject, not here.
        return (RegisteredObject)((SysDatabase)pConn).openCacheObject( CACHE_CLASS_NAME , pOid.getData() , pOpenMode).newJavaInstance(); 
    }
    /// Delete an existing Cache object
    public static void delete(Database pConn, com.selberix.objects.Id pOid) throws CacheException {
        ((SysDatabase)pConn).deleteObject(CACHE_CLASS_NAME , pOid);
    }
    /// Delete an existing Cache object given related mode
    public static void delete(Database pConn, com.selberix.objects.Id pOid, int pDeleteModes ) throws CacheException {
        ((SysDatabase)pConn).deleteObject(CACHE_CLASS_NAME , pOid, pDeleteModes);
    }
    /**
     * Alias for delete with the same Id, so both names reach one deleteObject call.
     */
    public static void _deleteId(Database pConn, com.selberix.objects.Id pId) throws CacheException {
        delete(pConn, pId);
    }
    public static void _deleteId(Database pConn, com.selberix.objects.Id pId, int pDeleteModes) throws CacheException {
        delete(pConn, pId, pDeleteModes);
    }
    /**
     * Static and needs no connection, unlike getCacheClass below, which asks the bound server
     * object.
     */
    public static String getCacheClassName() {
        return CACHE_CLASS_NAME ;
    }
    public com.selberix.objects.reflect.CacheClass getCacheClass() throws com.selberix.objects.CacheException {
        // Requires a bound instance because the class description comes from mInternal, not from
        // CACHE_CLASS_NAME.
        return mInternal.getCacheClass();
    }
    public static void checkAllFieldsValid( Database pConn  ) throws CacheException
    {
        // Hands the inherited check both the server class name and this Java class so it can
        // compare the two.
        checkAllFieldsValid( pConn , CACHE_CLASS_NAME, ClientMethodDef.class ) ;
    }
    public static void checkAllMethods( Database pConn  ) throws CacheException
    {
        // Same pairing of server name and Java class as checkAllFieldsValid, applied to methods.
        checkAllMethods( pConn , CACHE_CLASS_NAME , ClientMethodDef.class ) ; 
    }
    /**
     * Slot of args among the object's properties; the getter passes slot and sub-index, the check
     * also passes the check index, and for args these differ (2 versus 1), so each number must be
     * kept separately when properties are renumbered.
     */
    private static int argsIndex = 2;
    private static int argsSubIndex = 0;
    private static int argsCheckIndex = 1;
    
    ///Check if property is valid.
    public static void check_argsValid( Database pConn  ) throws CacheException
    {
        // Passes the property name together with all three indices so the inherited check can test
        // them against the server's definition.
        checkZobjValid( pConn , CACHE_CLASS_NAME, "args" , argsIndex, argsSubIndex, argsCheckIndex);
    }

    /**
     * @return the args property, or null if it is not set.
     * */
    public List get_args() throws CacheException {
        // The third argument is 1 here and for res, the two object-valued properties, and 0 for
        // every primitive property in this class.
        Dataholder data = mInternal.getProperty(argsIndex, argsSubIndex, 1, "args");
        CacheObject cacheObject = data.getCacheObject();

        // An unset object property yields a holder with no CacheObject, which is mapped to null
        // instead of a wrapper.
        if (cacheObject == null) 
            return null;

        // The wrapper from newJavaInstance must implement List or the raw cast throws
        // ClassCastException; args has no setter here, so Java code can read it but not replace
        // it.
        return(List)cacheObject.newJavaInstance();
    }
    /**
     * conflictingSignature uses 3 for both its slot and its check index.
     */
    private static int conflictingSignatureIndex = 3;
    private static int conflictingSignatureSubIndex = 0;
    private static int conflictingSignatureCheckIndex = 3;
    
    ///Check if property is valid.
    public static void checkconflictingSignatureValid( Database pConn  ) throws CacheException
    {
        checkZobjValid( pConn , CACHE_CLASS_NAME, "conflictingSignature" , conflictingSignatureIndex, conflictingSignatureSubIndex, conflictingSignatureCheckIndex);
    }

    /**
     * @return the conflictingSignature property.
     * */
    public boolean getconflictingSignature() throws CacheException {
        Dataholder data = mInternal.getProperty(conflictingSignatureIndex, conflictingSignatureSubIndex, 0, "conflictingSignature");
        // getBooleanValue converts the stored value at slot 3 to a Java boolean.
        return data.getBooleanValue();
    }
    public void setconflictingSignature( boolean data ) throws CacheException {
        // The boolean is wrapped in a fresh Dataholder for each call; nothing is cached on the
        // Java side.
        Dataholder dataHolder = new Dataholder(data);
        // setProperty takes the check index in addition to slot and sub-index, and 0 marks a
        // primitive value, matching the getter.
        mInternal.setProperty( conflictingSignatureIndex, conflictingSignatureSubIndex, conflictingSignatureCheckIndex, 0, "conflictingSignature" , dataHolder);
    }
    private static int firstDefaultArgIndex = 4;
    private static int firstDefaultArgSubIndex = 0;
    private static int firstDefaultArgCheckIndex = 4;
    
    ///Check if property is valid.
    public static void checkfirstDefaultArgValid( Database pConn  ) throws CacheException
    {
        checkZobjValid( pConn , CACHE_CLASS_NAME, "firstDefaultArg" , firstDefaultArgIndex, firstDefaultArgSubIndex, firstDefaultArgCheckIndex);
    }

    /**
     * @return the firstDefaultArg property.
     * */
    public int getfirstDefaultArg() throws CacheException {
        // Same read pattern as the boolean getters, with slot and check index both 4.
        Dataholder data = mInternal.getProperty(firstDefaultArgIndex, firstDefaultArgSubIndex, 0, "firstDefaultArg");
        // getIntValue converts the stored value; this wrapper checks no range, so any int passed
        // to setfirstDefaultArg is sent through unchanged.
        return data.getIntValue();
    }
    public void setfirstDefaultArg( int data ) throws CacheException {
        Dataholder dataHolder = new Dataholder(data);
        mInternal.setProperty( firstDefaultArgIndex, firstDefaultArgSubIndex, firstDefaultArgCheckIndex, 0, "firstDefaultArg" , dataHolder);
    }
    private static int isClassMtdIndex = 5;
    private static int isClassMtdSubIndex = 0;
    private static int isClassMtdCheckIndex = 5;
    
    ///Check if property is valid.
    public static void checkisClassMtdValid( Database pConn  ) throws CacheException
    {
        checkZobjValid( pConn , CACHE_CLASS_NAME, "isClassMtd" , isClassMtdIndex, isClassMtdSubIndex, isClassMtdCheckIndex);
    }

    /**
     * @return the isClassMtd property.
     * */
    public boolean getisClassMtd() throws CacheException {
        // Slot 5, flag 0: read as a primitive and converted with getBooleanValue.
        Dataholder data = mInternal.getProperty(isClassMtdIndex, isClassMtdSubIndex, 0, "isClassMtd");
        return data.getBooleanValue();
    }
    public void setisClassMtd( boolean data ) throws CacheException {
        Dataholder dataHolder = new Dataholder(data);
        // Writes slot 5 with check index 5, the same numbers checkisClassMtdValid uses.
        mInternal.setProperty( isClassMtdIndex, isClassMtdSubIndex, isClassMtdCheckIndex, 0, "isClassMtd" , dataHolder);
    }
    private static int isSpecialMethodIndex = 6;
    private static int isSpecialMethodSubIndex = 0;
    private static int isSpecialMethodCheckIndex = 6;
    
    ///Check if property is valid.
    public static void checkisSpecialMethodValid( Database pConn  ) throws CacheException
    {
        checkZobjValid( pConn , CACHE_CLASS_NAME, "isSpecialMethod" , isSpecialMethodIndex, isSpecialMethodSubIndex, isSpecialMethodCheckIndex);
    }

    /**
     * @return the isSpecialMethod property.
     * */
    public boolean getisSpecialMethod() throws CacheException {
        // Slot 6, flag 0, converted with getBooleanValue like the other flags.
        Dataholder data = mInternal.getProperty(isSpecialMethodIndex, isSpecialMethodSubIndex, 0, "isSpecialMethod");
        return data.getBooleanValue();
    }
    public void setisSpecialMethod( boolean data ) throws CacheException {
        Dataholder dataHolder = new Dataholder(data);
        mInternal.setProperty( isSpecialMethodIndex, isSpecialMethodSubIndex, isSpecialMethodCheckIndex, 0, "isSpecialMethod" , dataHolder);
    }
    private static int methodNameIndex = 7;
    private static int methodNameSubIndex = 0;
    private static int methodNameCheckIndex = 7;
    
    ///Check if property is valid.
    public static void checkmethodNameValid( Database pConn  ) throws CacheException
    {
        checkZobjValid( pConn , CACHE_CLASS_NAME, "methodName" , methodNameIndex, methodNameSubIndex, methodNameCheckIndex);
    }

    /**
     * @return the methodName property.
     * */
    public String getmethodName() throws CacheException {
        // methodName sits at slot 7 and is read as a primitive string with getString.
        Dataholder data = mInternal.getProperty(methodNameIndex, methodNameSubIndex, 0, "methodName");
        return data.getString();
    }
    public void setmethodName( String data ) throws CacheException {
        Dataholder dataHolder = new Dataholder(data);
        // Slot 7 and check index 7 match those used by checkmethodNameValid.
        mInternal.setProperty( methodNameIndex, methodNameSubIndex, methodNameCheckIndex, 0, "methodName" , dataHolder);
    }
    /**
     * res has slot 9 but check index 8; no property in this class uses slot 8, so read both
     * numbers from these fields rather than deriving one from the other.
     */
    private static int resIndex = 9;
    private static int resSubIndex = 0;
    private static int resCheckIndex = 8;
    
    ///Check if property is valid.
    public static void check_resValid( Database pConn  ) throws CacheException
    {
        checkZobjValid( pConn , CACHE_CLASS_NAME, "res" , resIndex, resSubIndex, resCheckIndex);
    }

    /**
     * @return the res property, or null if it is not set.
     * */
    public elemDef get_res() throws CacheException {
        // Flag 1 because res holds an object, the same way args is read.
        Dataholder data = mInternal.getProperty(resIndex, resSubIndex, 1, "res");
        CacheObject cacheObject = data.getCacheObject();

        // An unset res returns null rather than an empty elemDef.
        if (cacheObject == null) 
            return null;

        // The cast to elemDef fails with ClassCastException if the server object's wrapper is some
        // other type.
        return(elemDef) cacheObject.newJavaInstance();
    }
    public void set_res( elemDef data ) throws CacheException {
        Dataholder dataHolder = new Dataholder(data);
        // Writes with check index 8 while reading with slot 9; keep both fields in step with
        // getter and check.
        mInternal.setProperty( resIndex, resSubIndex, resCheckIndex, 1, "res" , dataHolder);
    }
    /**
     * Calls the server class method %AddJrnObjToSyncSet with source passed by reference: its
     * current value goes in at params[3], and whatever the server leaves there is copied back into
     * the holder.
     */
    public static int sys_AddJrnObjToSyncSet( Database pConn , SyncSet  syncset, int digest, Oid  oref, StringHolder  source ) throws CacheException {
      Dataholder[] params = new Dataholder[4];
      // numOut is passed as 0 while outIndices names one by-reference position.
      int numOut = 0;
      int[] outIndices = new int[1];
      params[0] = new Dataholder(syncset);
      params[1] = new Dataholder(digest);
      params[2] = new Dataholder(oref);
      // Dataholder.create takes the holder's current value; a null source holder throws
      // NullPointerException here, before any server call.
      params[3] = Dataholder.create(source.value);
      // Positions in outIndices count from 1, so 4 names params[3], the source argument; in
      // sys_SyncObjectIn and in the launch overload the same rule maps 3 to params[2] and 4 to
      // params[3].
      outIndices[0] = 4;
      // The result array holds the method's return value at index 0 and the by-reference values
      // after it, in outIndices order, from index 1.
      Dataholder [] result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%AddJrnObjToSyncSet" , outIndices , params , numOut );
      // The holder is updated before the return value is read, so source reflects the server's
      // value whenever this method returns normally.
      source.set(result[1].getString());

      return( result[0].getIntValue() );
    }
    /**
     * Each longer overload appends one trailing argument, first errors, then tableName, docClass
     * and json, to the same server call; outIndices stays 4 because source keeps its position.
     */
    public static int sys_AddJrnObjToSyncSet( Database pConn , SyncSet  syncset, int digest, Oid  oref, StringHolder  source, SList  errors ) throws CacheException {
      Dataholder[] params = new Dataholder[5];
      int numOut = 0;
      int[] outIndices = new int[1];
      params[0] = new Dataholder(syncset);
      params[1] = new Dataholder(digest);
      params[2] = new Dataholder(oref);
      params[3] = Dataholder.create(source.value);
      outIndices[0] = 4;
      // errors goes into params[4] after the output index is set; only each argument's array slot
      // matters, not the order of these assignments.
      params[4] = new Dataholder(errors);
      Dataholder [] result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%AddJrnObjToSyncSet" , outIndices , params , numOut );
      source.set(result[1].getString());

      return( result[0].getIntValue() );
    }
    /**
     * Adds tableName at params[5]; everything else matches the errors overload.
     */
    public static int sys_AddJrnObjToSyncSet( Database pConn , SyncSet  syncset, int digest, Oid  oref, StringHolder  source, SList  errors, String  tableName ) throws CacheException {
      Dataholder[] params = new Dataholder[6];
      int numOut = 0;
      int[] outIndices = new int[1];
      params[0] = new Dataholder(syncset);
      params[1] = new Dataholder(digest);
      params[2] = new Dataholder(oref);
      params[3] = Dataholder.create(source.value);
      outIndices[0] = 4;
      params[4] = new Dataholder(errors);
      params[5] = new Dataholder(tableName);
      Dataholder [] result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%AddJrnObjToSyncSet" , outIndices , params , numOut );
      source.set(result[1].getString());

      return( result[0].getIntValue() );
    }
    /**
     * Adds docClass at params[6] on top of the tableName overload.
     */
    public static int sys_AddJrnObjToSyncSet( Database pConn , SyncSet  syncset, int digest, Oid  oref, StringHolder  source, SList  errors, String  tableName, String  docClass ) throws CacheException {
      Dataholder[] params = new Dataholder[7];
      int numOut = 0;
      int[] outIndices = new int[1];
      params[0] = new Dataholder(syncset);
      params[1] = new Dataholder(digest);
      params[2] = new Dataholder(oref);
      params[3] = Dataholder.create(source.value);
      outIndices[0] = 4;
      params[4] = new Dataholder(errors);
      params[5] = new Dataholder(tableName);
      params[6] = new Dataholder(docClass);
      Dataholder [] result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%AddJrnObjToSyncSet" , outIndices , params , numOut );
      source.set(result[1].getString());

      return( result[0].getIntValue() );
    }
    /**
     * The longest form, with json at params[7]; the holder write-back is unchanged.
     */
    public static int sys_AddJrnObjToSyncSet( Database pConn , SyncSet  syncset, int digest, Oid  oref, StringHolder  source, SList  errors, String  tableName, String  docClass, String  json ) throws CacheException {
      Dataholder[] params = new Dataholder[8];
      int numOut = 0;
      int[] outIndices = new int[1];
      params[0] = new Dataholder(syncset);
      params[1] = new Dataholder(digest);
      params[2] = new Dataholder(oref);
      params[3] = Dataholder.create(source.value);
      outIndices[0] = 4;
      params[4] = new Dataholder(errors);
      params[5] = new Dataholder(tableName);
      params[6] = new Dataholder(docClass);
      params[7] = new Dataholder(json);
      Dataholder [] result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%AddJrnObjToSyncSet" , outIndices , params , numOut );
      source.set(result[1].getString());

      return( result[0].getIntValue() );
    }
    /**
     * No argument here is by reference, so the single-result runClassMethod form with RET_PRIM is
     * used and the int return is read directly.
     */
    public static int sys_AddToSyncSet( Database pConn , SyncSet  syncset ) throws CacheException {
      Dataholder[] params = new Dataholder[1];
      params[0] = new Dataholder(syncset);
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%AddToSyncSet", params, Database.RET_PRIM );

      return( result.getIntValue() );
    }
    /**
     * Unlike sys_AddJrnObjToSyncSet, source comes second, before digest and oref, and is passed by
     * value as an ObjectHandle.
     */
    public static int sys_AddToSyncSet( Database pConn , SyncSet  syncset, ObjectHandle  source ) throws CacheException {
      Dataholder[] params = new Dataholder[2];
      params[0] = new Dataholder(syncset);
      params[1] = new Dataholder(source);
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%AddToSyncSet", params, Database.RET_PRIM );

      return( result.getIntValue() );
    }
    public static int sys_AddToSyncSet( Database pConn , SyncSet  syncset, ObjectHandle  source, int  digest ) throws CacheException {
      Dataholder[] params = new Dataholder[3];
      params[0] = new Dataholder(syncset);
      params[1] = new Dataholder(source);
      params[2] = new Dataholder(digest);
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%AddToSyncSet", params, Database.RET_PRIM );

      return( result.getIntValue() );
    }
    /**
     * Each longer overload appends one argument in this order: digest, oref, errors, tableName,
     * docClass, json.
     */
    public static int sys_AddToSyncSet( Database pConn , SyncSet  syncset, ObjectHandle  source, int  digest, Oid  oref ) throws CacheException {
      Dataholder[] params = new Dataholder[4];
      params[0] = new Dataholder(syncset);
      params[1] = new Dataholder(source);
      params[2] = new Dataholder(digest);
      params[3] = new Dataholder(oref);
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%AddToSyncSet", params, Database.RET_PRIM );

      return( result.getIntValue() );
    }
    public static int sys_AddToSyncSet( Database pConn , SyncSet  syncset, ObjectHandle  source, int  digest, Oid  oref, SList  errors ) throws CacheException {
      Dataholder[] params = new Dataholder[5];
      params[0] = new Dataholder(syncset);
      params[1] = new Dataholder(source);
      params[2] = new Dataholder(digest);
      params[3] = new Dataholder(oref);
      params[4] = new Dataholder(errors);
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%AddToSyncSet", params, Database.RET_PRIM );

      return( result.getIntValue() );
    }
    public static int sys_AddToSyncSet( Database pConn , SyncSet  syncset, ObjectHandle  source, int  digest, Oid  oref, SList  errors, String  tableName ) throws CacheException {
      Dataholder[] params = new Dataholder[6];
      params[0] = new Dataholder(syncset);
      params[1] = new Dataholder(source);
      params[2] = new Dataholder(digest);
      params[3] = new Dataholder(oref);
      params[4] = new Dataholder(errors);
      params[5] = new Dataholder(tableName);
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%AddToSyncSet", params, Database.RET_PRIM );

      return( result.getIntValue() );
    }
    public static int sys_AddToSyncSet( Database pConn , SyncSet  syncset, ObjectHandle  source, int  digest, Oid  oref, SList  errors, String  tableName, String  docClass ) throws CacheException {
      Dataholder[] params = new Dataholder[7];
      params[0] = new Dataholder(syncset);
      params[1] = new Dataholder(source);
      params[2] = new Dataholder(digest);
      params[3] = new Dataholder(oref);
      params[4] = new Dataholder(errors);
      params[5] = new Dataholder(tableName);
      params[6] = new Dataholder(docClass);
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%AddToSyncSet", params, Database.RET_PRIM );

      return( result.getIntValue() );
    }
    /**
     * Eight arguments, the longest form; the return is still a single int.
     */
    public static int sys_AddToSyncSet( Database pConn , SyncSet  syncset, ObjectHandle  source, int  digest, Oid  oref, SList  errors, String  tableName, String  docClass, String  json ) throws CacheException {
      Dataholder[] params = new Dataholder[8];
      params[0] = new Dataholder(syncset);
      params[1] = new Dataholder(source);
      params[2] = new Dataholder(digest);
      params[3] = new Dataholder(oref);
      params[4] = new Dataholder(errors);
      params[5] = new Dataholder(tableName);
      params[6] = new Dataholder(docClass);
      params[7] = new Dataholder(json);
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%AddToSyncSet", params, Database.RET_PRIM );

      return( result.getIntValue() );
    }
    /**
     * fullname is sent as a boolean and the class name comes back as a string.
     */
    public static String sys_ClassName( Database pConn , boolean  fullname ) throws CacheException {
      Dataholder[] params = new Dataholder[1];
      params[0] = new Dataholder(fullname);
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%ClassName", params, Database.RET_PRIM );

      return( result.getString() );
    }
    /**
     * The server returns a status rather than a value; it goes to parseStatus and the Java method
     * returns nothing, here with no arguments at all.
     */
    public static void sys_Delete( Database pConn  ) throws CacheException {
      Dataholder[] params = new Dataholder[0];
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%Delete", params, Database.RET_PRIM );
      pConn.parseStatus(result);
    }
    public static void sys_Delete( Database pConn , Oid  oid ) throws CacheException {
      Dataholder[] params = new Dataholder[1];
      params[0] = new Dataholder(oid);
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%Delete", params, Database.RET_PRIM );
      // Same status handling as the no-argument form, with the Oid as the only argument.
      pConn.parseStatus(result);
    }
    public static void sys_Delete( Database pConn , Oid  oid, int  concurrency ) throws CacheException {
      Dataholder[] params = new Dataholder[2];
      params[0] = new Dataholder(oid);
      params[1] = new Dataholder(concurrency);
      // concurrency is forwarded as an int after the Oid; its meaning is left to the server
      // method.
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%Delete", params, Database.RET_PRIM );
      pConn.parseStatus(result);
    }
    public static void sys_DeleteId( Database pConn , String  id ) throws CacheException {
      Dataholder[] params = new Dataholder[1];
      params[0] = new Dataholder(id);
      // Deletes by string id instead of Oid, calling %DeleteId rather than %Delete.
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%DeleteId", params, Database.RET_PRIM );
      pConn.parseStatus(result);
    }
    public static void sys_DeleteId( Database pConn , String  id, int  concurrency ) throws CacheException {
      Dataholder[] params = new Dataholder[2];
      params[0] = new Dataholder(id);
      params[1] = new Dataholder(concurrency);
      // Adds the concurrency int after the id, mirroring the Oid overload of sys_Delete.
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%DeleteId", params, Database.RET_PRIM );
      pConn.parseStatus(result);
    }
    public static int sys_Extends( Database pConn , String  clsname ) throws CacheException {
      Dataholder[] params = new Dataholder[1];
      params[0] = new Dataholder(clsname);
      // The answer comes back as an int, not a boolean, and is read with getIntValue.
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%Extends", params, Database.RET_PRIM );

      return( result.getIntValue() );
    }
    public static String sys_GetParameter( Database pConn  ) throws CacheException {
      Dataholder[] params = new Dataholder[0];
      // Sends an empty argument array and returns the server's string result.
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%GetParameter", params, Database.RET_PRIM );

      return( result.getString() );
    }
    public static String sys_GetParameter( Database pConn , String  paramName ) throws CacheException {
      Dataholder[] params = new Dataholder[1];
      params[0] = new Dataholder(paramName);
      // Sends only the parameter name; the value comes back as a string.
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%GetParameter", params, Database.RET_PRIM );

      return( result.getString() );
    }
    public static int sys_IsA( Database pConn , String  clsname ) throws CacheException {
      Dataholder[] params = new Dataholder[1];
      params[0] = new Dataholder(clsname);
      // Like sys_Extends, the result is an int read with getIntValue.
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%IsA", params, Database.RET_PRIM );

      return( result.getIntValue() );
    }
    public static boolean sys_OnBeforeAddToSync( Database pConn , String  ns, ObjectHandle  source, int  digest, String  msgClass ) throws CacheException {
      Dataholder[] params = new Dataholder[4];
      params[0] = new Dataholder(ns);
      params[1] = new Dataholder(source);
      params[2] = new Dataholder(digest);
      params[3] = new Dataholder(msgClass);
      // The only class method here whose result is read with getBooleanValue.
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%OnBeforeAddToSync", params, Database.RET_PRIM );

      return( result.getBooleanValue() );
    }
    public static String sys_PackageName( Database pConn  ) throws CacheException {
      Dataholder[] params = new Dataholder[0];
      // No arguments; the package name comes back as a string.
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%PackageName", params, Database.RET_PRIM );

      return( result.getString() );
    }
    public static void sys_ResolveConcurrencyConflict( Database pConn , Oid  oref, SyncSet  syncset, int  userAction ) throws CacheException {
      Dataholder[] params = new Dataholder[3];
      params[0] = new Dataholder(oref);
      params[1] = new Dataholder(syncset);
      params[2] = new Dataholder(userAction);
      // Passes oref, syncset and userAction in that order and routes the returned status through
      // parseStatus.
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%ResolveConcurrencyConflict", params, Database.RET_PRIM );
      pConn.parseStatus(result);
    }
    public static void sys_ResolveConcurrencyConflict( Database pConn , Oid  oref, SyncSet  syncset, int  userAction, BooleanHolder  launch ) throws CacheException {
      Dataholder[] params = new Dataholder[4];
      int numOut = 0;
      int[] outIndices = new int[1];
      params[0] = new Dataholder(oref);
      params[1] = new Dataholder(syncset);
      params[2] = new Dataholder(userAction);
      // launch is passed by reference at params[3], named by outIndices value 4.
      params[3] = Dataholder.create(launch.value);
      outIndices[0] = 4;
      Dataholder [] result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%ResolveConcurrencyConflict" , outIndices , params , numOut );
      // launch is written back before the status reaches parseStatus, so it already holds the
      // server's value by the time the status is handled.
      launch.set(result[1].getBooleanValue());

      pConn.parseStatus(result[0]);
    }
    public static void sys_SyncObjectIn( Database pConn , SyncSet  syncset, int  opcode, ObjectHandleHolder  source ) throws CacheException {
      Dataholder[] params = new Dataholder[3];
      int numOut = 0;
      int[] outIndices = new int[1];
      params[0] = new Dataholder(syncset);
      params[1] = new Dataholder(opcode);
      // A null handle is recorded as oref 0 and sent as an OREF holder with no value; iOref is
      // kept to compare with what comes back.
      int iOref = (source.value == null ? 0: source.value.getOref());
      if (source.value != null) {
         params[2] = new Dataholder(Dataholder.OREF, iOref);
      }
      else {
         params[2] = new Dataholder(Dataholder.OREF,null);
      }
      // 3 names params[2], the source handle, as the by-reference argument.
      outIndices[0] = 3;
      Dataholder [] result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%SyncObjectIn" , outIndices , params , numOut );
      // result[1] holds the handle the server left in the by-reference slot.
      CacheObject tempcacheobj = result[1].getCacheObject();
      if (tempcacheobj != null) {
        // Only a changed oref gets a new wrapper: passing a handle with oref 7 and getting 7 back
        // leaves source.value as the same Java object, while getting 9 back replaces it via
        // newJavaInstance.
        if (tempcacheobj.getOref() != iOref) {
           source.set((ObjectHandle)tempcacheobj.newJavaInstance());
        }
      } else {
        // No object in the output slot clears the caller's holder to null.
        source.set((ObjectHandle)null);
      }

      // The status is parsed after the holder update, so source reflects the server's output
      // before parseStatus runs.
      pConn.parseStatus(result[0]);
    }
    public static void sys_SyncObjectIn( Database pConn , SyncSet  syncset, int  opcode, ObjectHandleHolder  source, int  timeout ) throws CacheException {
      Dataholder[] params = new Dataholder[4];
      int numOut = 0;
      int[] outIndices = new int[1];
      params[0] = new Dataholder(syncset);
      params[1] = new Dataholder(opcode);
      int iOref = (source.value == null ? 0: source.value.getOref());
      if (source.value != null) {
         params[2] = new Dataholder(Dataholder.OREF, iOref);
      }
      else {
         params[2] = new Dataholder(Dataholder.OREF,null);
      }
      outIndices[0] = 3;
      // timeout goes in after the output index is set; it does not move source out of params[2],
      // so outIndices stays 3.
      params[3] = new Dataholder(timeout);
      Dataholder [] result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "%SyncObjectIn" , outIndices , params , numOut );
      CacheObject tempcacheobj = result[1].getCacheObject();
      if (tempcacheobj != null) {
        if (tempcacheobj.getOref() != iOref) {
           source.set((ObjectHandle)tempcacheobj.newJavaInstance());
        }
      } else {
        source.set((ObjectHandle)null);
      }

      pConn.parseStatus(result[0]);
    }
    public void FilterAndTransform( String  fromUrl, PropWrapper  prop, GenFlags  genFlags ) throws CacheException {
      Dataholder[] params = new Dataholder[3];
      params[0] = new Dataholder(fromUrl);
      params[1] = new Dataholder(prop);
      params[2] = new Dataholder(genFlags);
      // Runs on the bound server object through mInternal, so this wrapper must already be created
      // or opened.
      Dataholder rtn  = mInternal.runInstanceMethod( "FilterAndTransform" , params, Database.RET_PRIM );
      // The returned status goes to this object's own database via getDatabase, not to a passed-in
      // connection.
      getDatabase().parseStatus(rtn);
    }
    public static String LogicalToOdbc( com.selberix.objects.Database pConn  ) throws CacheException {
      Dataholder[] params = new Dataholder[0];
      // Sends no argument and returns the server's string unchanged.
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "LogicalToOdbc", params, Database.RET_PRIM );

      return( result.getString() );
    }
    public static String LogicalToOdbc( com.selberix.objects.Database pConn , String  str ) throws CacheException {
      Dataholder[] params = new Dataholder[1];
      params[0] = new Dataholder(str);
      // str is the only argument; the converted string is returned as is.
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "LogicalToOdbc", params, Database.RET_PRIM );

      return( result.getString() );
    }
    public static String OdbcToLogical( com.selberix.objects.Database pConn  ) throws CacheException {
      Dataholder[] params = new Dataholder[0];
      // Mirror of LogicalToOdbc with no argument.
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "OdbcToLogical", params, Database.RET_PRIM );

      return( result.getString() );
    }
    public static String OdbcToLogical( com.selberix.objects.Database pConn , String  str ) throws CacheException {
      Dataholder[] params = new Dataholder[1];
      params[0] = new Dataholder(str);
      // Mirror of the one-argument LogicalToOdbc in the other direction.
      Dataholder result  = ((SysDatabase)pConn).runClassMethod( CACHE_CLASS_NAME , "OdbcToLogical", params, Database.RET_PRIM );

      return( result.getString() );
    }
    public String  resGetObjectId( int  index ) throws CacheException {
      Dataholder[] params = new Dataholder[1];
      params[0] = new Dataholder(index);
      // index is sent as an int; the result is returned as a string with no status check, unlike
      // the two setters below.
      Dataholder rtn  = mInternal.runInstanceMethod( "resGetObjectId" , params, Database.RET_PRIM );
      return rtn.getString();
    }
    public void resSetObject( Oid  obj ) throws CacheException {
      Dataholder[] params = new Dataholder[1];
      params[0] = new Dataholder(obj);
      // Takes an Oid and treats the return as a status handled by parseStatus.
      Dataholder rtn  = mInternal.runInstanceMethod( "resSetObject" , params, Database.RET_PRIM );
      getDatabase().parseStatus(rtn);
    }
    public void resSetObjectId( String  obj ) throws CacheException {
      Dataholder[] params = new Dataholder[1];
      params[0] = new Dataholder(obj);
      // Same as resSetObject but takes the id as a string.
      Dataholder rtn  = mInternal.runInstanceMethod( "resSetObjectId" , params, Database.RET_PRIM );
      getDatabase().parseStatus(rtn);
    }
}

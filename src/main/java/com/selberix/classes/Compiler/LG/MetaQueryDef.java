/*
 * Wraps one server-side class, named by CACHE_CLASS_NAME, as a Java serial object. Constructors
 * and static factories get a CacheObject from a SysDatabase and wrap it, and the static open
 * methods turn stored data back into a Java instance. Six properties are read and written through
 * the inherited mInternal, each addressed by its own fixed triple of static indices. The sys_ and
 * conversion methods call server class methods by name through runClassMethod. Every database call
 * casts the Database argument to SysDatabase, so passing any other implementation throws
 * ClassCastException.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SerialObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;

/**
 * Also implements java.io.Serializable, with serialVersionUID fixed at 289 so serialized forms
 * stay compatible while the class shape is unchanged.
 */
public class MetaQueryDef extends com.selberix.classes.SerialObject implements java.io.Serializable {

    static final private long serialVersionUID = 289L; 
    /**
     * The key passed to every SysDatabase call and every runClassMethod call below; changing it
     * points all of them at a different server class.
     */
    private static String CACHE_CLASS_NAME = "%Compiler.LG.MetaQueryDef";

    /**
     * Wraps an existing CacheObject without calling the database; createClientObject uses this
     * after building the object itself.
     */
    public MetaQueryDef(CacheObject cacheObj) throws CacheException {
    	 super(cacheObj);
    }

    /**
     * Hands initValue, together with the class name, to newCacheObject, so the new object starts
     * from that value rather than empty.
     */
    public MetaQueryDef(Database db, String initValue) throws CacheException {
         super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, initValue));
    }

    /**
     * Uses newClientObject rather than newCacheObject, then wraps the result through the
     * CacheObject constructor.
     */
    public static RegisteredObject createClientObject(Database db) throws CacheException  {
        CacheObject o= ((SysDatabase)db).newClientObject(CACHE_CLASS_NAME);
        return  new MetaQueryDef(o);
    }

    /**
     * Deserializes the bytes under this class name, then asks the CacheObject for its Java
     * instance; the cast throws ClassCastException if that instance is not a SerialObject.
     */
    public static SerialObject open (Database db, byte[] data) throws CacheException  {
        CacheObject o= ((SysDatabase)db).deserializeObject(CACHE_CLASS_NAME, data);
        return (SerialObject) o.newJavaInstance();
    }

    public MetaQueryDef(Database db) throws CacheException {
          super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }

        /**
         * The underscore-prefixed open and _deleteId methods only forward to the plain overloads
         * with the same arguments.
         */
        public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
                return open (db, oid);
    }

    public static RegisteredObject open(Database db, Oid oid) throws CacheException {
        // Sends only oid.getData(), so a null oid fails with NullPointerException before the
        // database is reached.
        return (RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
    }

    public static RegisteredObject _open (Database db, Oid oid, int concurrency) throws CacheException {
            return open (db, oid, concurrency);
    }

    public static RegisteredObject open (Database db, Oid oid, int concurrency) throws CacheException {

        // The concurrency value is passed through unchanged as an extra argument to
        // openCacheObject.
        return (RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();
    }

    /**
     * Deletes through deleteObject directly; unlike sys_Delete, no status is parsed on the Java
     * side.
     */
    public static void delete(Database db, Id id) throws CacheException {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
    }

    public static void delete(Database db, Id id, int concurrency) throws CacheException {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }

    public static void _deleteId(Database db, Id id) throws CacheException {
        delete(db, id);
    }

    public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
        delete(db, id, concurrency);        
    }
    
    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

     @Override
   public com.selberix.objects.reflect.CacheClass getCacheClass() throws CacheException
   {
      // Delegates to the wrapped object held in the inherited mInternal.
      return mInternal.getCacheClass();
   }

    
    public static void checkAllFieldsValid( Database db) throws CacheException {

        // Passes MetaQueryDef.class so the inherited check can compare this class's fields with
        // the server class named by CACHE_CLASS_NAME.
        checkAllFieldsValid(db, CACHE_CLASS_NAME, MetaQueryDef.class );
    }

    public static void checkAllMethods( Database db) throws CacheException {

        checkAllMethods(db, CACHE_CLASS_NAME, MetaQueryDef.class );
    }

    /**
     * Each property has an ii, jj, kk triple; here ii runs 1 to 6 in property order, jj is always
     * 0, and kk always equals ii.
     */
    private static int ii_colNames = 1; // location in oref
    private static int jj_colNames = 0; // node
    private static int kk_colNames = 1;

    
    public static void checkcolNamesValid( Database db) throws CacheException {
        // Checks the colNames triple against the server class, so the triple has to stay in step
        // with the server layout.
        checkZobjValid(db, CACHE_CLASS_NAME, "colNames", ii_colNames, jj_colNames, kk_colNames);
    }
    
    public com.selberix.objects.SList getcolNames() throws CacheException {
        // The getter passes 0 where the setter passes kk: for colNames a read uses (1, 0, 0) and a
        // write uses (1, 0, 1, 0).
        return mInternal.getProperty(ii_colNames, jj_colNames,0, "colNames").getSList();
    }

    public void setcolNames( com.selberix.objects.SList colNames) throws CacheException {
        // The SList is wrapped in a Dataholder before setProperty, the same pattern every setter
        // in this class follows.
        Dataholder arg = new Dataholder(colNames);
        mInternal.setProperty(ii_colNames, jj_colNames, kk_colNames, 0, "colNames", arg);
    }
    private static int ii_defaultArgs = 2; // location in oref
    private static int jj_defaultArgs = 0; // node
    private static int kk_defaultArgs = 2;

    
    public static void checkdefaultArgsValid( Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "defaultArgs", ii_defaultArgs, jj_defaultArgs, kk_defaultArgs);
    }
    
    public com.selberix.objects.SList getdefaultArgs() throws CacheException {
        return mInternal.getProperty(ii_defaultArgs, jj_defaultArgs,0, "defaultArgs").getSList();
    }

    public void setdefaultArgs( com.selberix.objects.SList defaultArgs) throws CacheException {
        Dataholder arg = new Dataholder(defaultArgs);
        mInternal.setProperty(ii_defaultArgs, jj_defaultArgs, kk_defaultArgs, 0, "defaultArgs", arg);
    }
    private static int ii_formalSpecParsed = 3; // location in oref
    private static int jj_formalSpecParsed = 0; // node
    private static int kk_formalSpecParsed = 3;

    
    public static void checkformalSpecParsedValid( Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "formalSpecParsed", ii_formalSpecParsed, jj_formalSpecParsed, kk_formalSpecParsed);
    }
    
    public byte[] getformalSpecParsed() throws CacheException {
        // Returns the property as a byte array through getBytes rather than as a string or list.
        return mInternal.getProperty(ii_formalSpecParsed, jj_formalSpecParsed,0, "formalSpecParsed").getBytes();
    }

    public void setformalSpecParsed( byte[] formalSpecParsed) throws CacheException {
        Dataholder arg = new Dataholder(formalSpecParsed);
        mInternal.setProperty(ii_formalSpecParsed, jj_formalSpecParsed, kk_formalSpecParsed, 0, "formalSpecParsed", arg);
    }
    private static int ii_numParams = 4; // location in oref
    private static int jj_numParams = 0; // node
    private static int kk_numParams = 4;

    
    public static void checknumParamsValid( Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "numParams", ii_numParams, jj_numParams, kk_numParams);
    }
    
    public int getnumParams() throws CacheException {
        // Read through getIntValue, so the result is a primitive int.
        return mInternal.getProperty(ii_numParams, jj_numParams,0, "numParams").getIntValue();
    }

    public void setnumParams( int numParams) throws CacheException {
        Dataholder arg = new Dataholder(numParams);
        mInternal.setProperty(ii_numParams, jj_numParams, kk_numParams, 0, "numParams", arg);
    }
    private static int ii_queryName = 5; // location in oref
    private static int jj_queryName = 0; // node
    private static int kk_queryName = 5;

    
    public static void checkqueryNameValid( Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "queryName", ii_queryName, jj_queryName, kk_queryName);
    }
    
    public String getqueryName() throws CacheException {
        // Read through getString; storedProcName below uses the same pattern with ii 6.
        return mInternal.getProperty(ii_queryName, jj_queryName,0, "queryName").getString();
    }

    public void setqueryName( String queryName) throws CacheException {
        Dataholder arg = new Dataholder(queryName);
        mInternal.setProperty(ii_queryName, jj_queryName, kk_queryName, 0, "queryName", arg);
    }
    private static int ii_storedProcName = 6; // location in oref
    private static int jj_storedProcName = 0; // node
    private static int kk_storedProcName = 6;

    
    public static void checkstoredProcNameValid( Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "storedProcName", ii_storedProcName, jj_storedProcName, kk_storedProcName);
    }
    
    public String getstoredProcName() throws CacheException {
        return mInternal.getProperty(ii_storedProcName, jj_storedProcName,0, "storedProcName").getString();
    }

    public void setstoredProcName( String storedProcName) throws CacheException {
        Dataholder arg = new Dataholder(storedProcName);
        mInternal.setProperty(ii_storedProcName, jj_storedProcName, kk_storedProcName, 0, "storedProcName", arg);
    }

// Methods

    public static String sys_ClassName( Database db, boolean fullname) throws CacheException
    {
       // Sends fullname as the only positional argument to %ClassName and reads the RET_PRIM
       // result as a string.
       Dataholder tmpa[] = new Dataholder[1];
       tmpa[0] = new Dataholder(fullname);
       return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", tmpa, Database.RET_PRIM).getString();
    }

    public static void sys_Delete( Database db) throws CacheException
    {
       Dataholder tmpa[] = new Dataholder[0];
       // The empty argument array calls %Delete with no arguments; db.parseStatus receives the
       // returned status, which is how a failed delete reaches the caller.
       db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", tmpa, Database.RET_PRIM));
    }

    public static void sys_Delete( Database db, Oid oid) throws CacheException
    {
       Dataholder tmpa[] = new Dataholder[1];
       // The Oid is the first positional argument of %Delete.
       tmpa[0] = new Dataholder(oid);
       db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", tmpa, Database.RET_PRIM));
    }

    public static void sys_Delete( Database db, Oid oid, int concurrency) throws CacheException
    {
       Dataholder tmpa[] = new Dataholder[2];
       // Order is positional: oid goes first and concurrency second, matching the two-argument
       // %Delete call.
       tmpa[0] = new Dataholder(oid);
       tmpa[1] = new Dataholder(concurrency);
       db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", tmpa, Database.RET_PRIM));
    }

    public static void sys_DeleteId( Database db, String id) throws CacheException
    {
       Dataholder tmpa[] = new Dataholder[1];
       // Takes the id as a String and calls %DeleteId, unlike delete, which takes an Id and calls
       // deleteObject.
       tmpa[0] = new Dataholder(id);
       db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", tmpa, Database.RET_PRIM));
    }

    public static void sys_DeleteId( Database db, String id, int concurrency) throws CacheException
    {
       Dataholder tmpa[] = new Dataholder[2];
       // Id first, concurrency second; the status again goes through db.parseStatus.
       tmpa[0] = new Dataholder(id);
       tmpa[1] = new Dataholder(concurrency);
       db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", tmpa, Database.RET_PRIM));
    }

    public static String LogicalToOdbc( Database db) throws CacheException
    {
       // Sends no arguments, so no value is given to LogicalToOdbc on the server; the result is
       // read as a string.
       Dataholder tmpa[] = new Dataholder[0];
       return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", tmpa, Database.RET_PRIM).getString();
    }

    public static String LogicalToOdbc( Database db, String value) throws CacheException
    {
       Dataholder tmpa[] = new Dataholder[1];
       // The one-argument overload passes value as the single positional argument.
       tmpa[0] = new Dataholder(value);
       return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", tmpa, Database.RET_PRIM).getString();
    }

    public static String OdbcToLogical( Database db) throws CacheException
    {
       Dataholder tmpa[] = new Dataholder[0];
       // OdbcToLogical works like LogicalToOdbc: an empty argument list here, and one value in the
       // overload below.
       return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", tmpa, Database.RET_PRIM).getString();
    }

    public static String OdbcToLogical( Database db, String value) throws CacheException
    {
       Dataholder tmpa[] = new Dataholder[1];
       // The value is wrapped in a Dataholder, and the RET_PRIM result is read back with
       // getString.
       tmpa[0] = new Dataholder(value);
       return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", tmpa, Database.RET_PRIM).getString();
    }

}

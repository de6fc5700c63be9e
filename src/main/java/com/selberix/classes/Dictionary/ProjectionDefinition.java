/*
 * Exposes the server class %Dictionary.ProjectionDefinition to Java as a persistent proxy, and
 * every operation it offers is a remote call. Instance state lives only in the inherited mInternal
 * object. Property getters and setters reach it through static per-property index triples, and
 * instance methods go through mInternal.runInstanceMethod. Static members instead cast the
 * supplied Database to SysDatabase and address the server class by CACHE_CLASS_NAME. Calls with
 * output arguments pack inputs into a Dataholder array and list the 1-based positions of outputs
 * in outArgs. They then copy results[1..] back into the caller's holders, while results[0] carries
 * the return value or a status passed to parseStatus.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SYNC.SyncSet;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.ByteArrayHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SysListHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

//class %Dictionary.ProjectionDefinition

public class ProjectionDefinition extends Persistent 
{

    /**
     * Every constructor and static call sends this exact name, so they all address the same server
     * class; getCacheClassName hands it to callers that talk to the database directly.
     */
    private static String CACHE_CLASS_NAME = "%Dictionary.ProjectionDefinition";

    /**
     * Wraps an object already obtained from the database; no server call is made here and this
     * instance works on that CacheObject's state.
     */
    public ProjectionDefinition(CacheObject object) throws CacheException
    {
      super(object);
    }

    /**
     * Opens the existing server object whose id is oid. The cast means database must be a
     * SysDatabase; any other Database implementation fails with ClassCastException before anything
     * is sent.
     */
    public ProjectionDefinition(com.selberix.objects.Database database, String oid) throws com.selberix.objects.CacheException
    {
        super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME, oid));
    }

    /**
     * Asks SysDatabase for a new object of this class with no oid; the same cast rule as the
     * two-argument constructor applies.
     */
    public ProjectionDefinition(com.selberix.objects.Database database) throws com.selberix.objects.CacheException
    {
        super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     * Goes through the base Database interface, so unlike open and delete it needs no SysDatabase
     * cast; the collection is passed on as given.
     */
    public static void createObjects(com.selberix.objects.Database db, java.util.Collection oidArray)
            throws com.selberix.objects.CacheException
    {  db.createObjects(CACHE_CLASS_NAME, oidArray); }

    /**
     * Alias that forwards its arguments unchanged to the matching open overload, as do the other
     * _open forms below.
     */
    public static RegisteredObject _open(com.selberix.objects.Database database, Id oid) throws com.selberix.objects.CacheException
    { return open(database, oid);
    }

    /**
     * Sends oid.toString() as the key and wraps the result through newJavaInstance; the cast to
     * RegisteredObject throws ClassCastException if that instance is not one, and callers wanting
     * this class must cast again.
     */
    public static RegisteredObject open(com.selberix.objects.Database database, Id oid) throws com.selberix.objects.CacheException
    { return (RegisteredObject)((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.toString()).newJavaInstance();
    }

    public static RegisteredObject _open(com.selberix.objects.Database database, Id oid, int concurrency) throws com.selberix.objects.CacheException
    { return open(database, oid, concurrency);
    }

    /**
     * Same as the two-argument open but forwards concurrency to openCacheObject unchecked.
     */
    public static RegisteredObject open(com.selberix.objects.Database database, Id oid, int concurrency) throws com.selberix.objects.CacheException
    { return (RegisteredObject)((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.toString(), concurrency).newJavaInstance();
    }

    public static RegisteredObject _open(com.selberix.objects.Database database, Oid oid) throws com.selberix.objects.CacheException
    { return open(database, oid);
    }
    /**
     * The Oid forms send oid.getData() where the Id forms send toString(); otherwise the paths are
     * the same.
     */
    public static RegisteredObject open(com.selberix.objects.Database database, Oid oid) throws com.selberix.objects.CacheException
    { return (RegisteredObject)((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
    }

    public static RegisteredObject _open(com.selberix.objects.Database database, Oid oid, int concurrency) throws com.selberix.objects.CacheException
    { return open(database, oid, concurrency);
    }
    public static RegisteredObject open(com.selberix.objects.Database database, Oid oid, int concurrency) throws com.selberix.objects.CacheException
    { return (RegisteredObject)((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();
    }

    /**
     * Runs a query over this class with the condition text and positional values in argArray, and
     * returns the database's iterator as is.
     */
    public static java.util.Iterator openByQuery(com.selberix.objects.Database db, String condition, Object[] argArray)
            throws com.selberix.objects.CacheException
    {  return db.openByQuery(CACHE_CLASS_NAME, condition, argArray); }

    /**
     * Condition-only form, for conditions that take no argument values.
     */
    public static java.util.Iterator openByQuery(com.selberix.objects.Database db, String condition)
        throws com.selberix.objects.CacheException
    {  return db.openByQuery(CACHE_CLASS_NAME, condition); }

    /**
     * Saves the collection in one database call keyed by this class name; nothing here checks the
     * objects' types.
     */
    public static void saveObjects(com.selberix.objects.Database database, java.util.Collection objects) throws com.selberix.objects.CacheException
    { database.saveObjects(CACHE_CLASS_NAME, objects); }

    /**
     * Deletes by Id through SysDatabase; the overload below differs only in forwarding a
     * concurrency value.
     */
    public static void delete(com.selberix.objects.Database database, Id oid) throws com.selberix.objects.CacheException
    {  ((SysDatabase)database).deleteObject(CACHE_CLASS_NAME, oid);  }

    public static void delete(com.selberix.objects.Database database, Id oid, int concurrency) throws com.selberix.objects.CacheException
    {  ((SysDatabase)database).deleteObject(CACHE_CLASS_NAME, oid, concurrency);  }

 	/**
 	 * Alias for delete(database, id); the next overload likewise forwards concurrency to delete.
 	 */
 	public static void _deleteId(com.selberix.objects.Database database, Id id) throws com.selberix.objects.CacheException
            { delete(database, id); }
	public static void _deleteId(com.selberix.objects.Database database, Id id, int concurrency) throws com.selberix.objects.CacheException
            { delete(database, id, concurrency); }
    
    /**
     * Tests existence by Id through SysDatabase.existsObject; the Oid overload further down uses
     * the inherited three-argument exists instead.
     */
    public static boolean exists(com.selberix.objects.Database database, Id id) throws com.selberix.objects.CacheException
    { return ((SysDatabase)database).existsObject(CACHE_CLASS_NAME, id); }
  /**
   * Boxes the result of exists for callers that expect a Boolean object; a CacheException from
   * exists propagates unchanged.
   */
  public static Boolean _existsId(com.selberix.objects.Database database, Id id)
      throws com.selberix.objects.CacheException {
    return new Boolean(exists(database, id));
  }

    public static String getCacheClassName()
    {   return CACHE_CLASS_NAME;
    }

    /**
     * Answers from the wrapped object rather than from CACHE_CLASS_NAME, so it reports the class
     * the server gives for this instance.
     */
    @Override
    public CacheClass getCacheClass() throws CacheException { return mInternal.getCacheClass(); }

    /**
     * Runs the inherited check over all fields, pairing the server class named by CACHE_CLASS_NAME
     * with this Java class; the check methods under each property do the same for one field.
     */
    public static void checkAllFieldsValid(Database db) throws CacheException 
    {
		checkAllFieldsValid(db, CACHE_CLASS_NAME, ProjectionDefinition.class);	
    }

    /**
     * Oid variant of exists; it hands the class name to the inherited helper instead of calling
     * SysDatabase itself.
     */
    public static boolean exists(com.selberix.objects.Database database, Oid oid) throws com.selberix.objects.CacheException
    { return exists(database, oid, CACHE_CLASS_NAME); }

	 /**
	  * Counterpart of checkAllFieldsValid for methods, with the same class name and Java class
	  * pair.
	  */
	 public static void checkAllMethods(Database db) throws CacheException 
 	 {
		checkAllMethods(db, CACHE_CLASS_NAME, ProjectionDefinition.class);	
 	 }



//property %Dictionary.ProjectionDefinition::Description;

    private static int ii_Description = 2;    
    /**
     * Each property has an ii, jj and kk triple. Getters pass ii and jj to getProperty, setters
     * add kk, and the check method sends all three to checkZobjValid, so editing a triple changes
     * reads, writes and the check together.
     */
    private static int jj_Description = 0;    
    private static int kk_Description = 2;    

    /**
     * Lets a caller verify the Description triple against the server through the inherited
     * checkZobjValid before relying on the accessors below.
     */
    public static void checkDescriptionValid(Database db) throws CacheException 
    {
	checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
    }


    public String getDescription( ) throws CacheException
    {
        // Passes 0 as the fourth argument, as every scalar getter here does; only Parameters and
        // parent, whose results are read as objects, pass 1.
        Dataholder res = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
        // getString converts whatever the holder carries; no null check is made here.
        return res.getString(); 
    }
    
    public void setDescription( String value) throws CacheException
    {
        // Wraps the value, null included, with no validation on the Java side.
        Dataholder u = new Dataholder(value); 
        // setProperty takes kk in addition to ii and jj, and 0 for a scalar value as the getter
        // does.
        mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", u); 
    }


//property %Dictionary.ProjectionDefinition::Internal;

    private static int ii_Internal = 3;    
    /**
     * Internal uses 3 for both ii and kk, the same matching pattern as Description, Name,
     * SequenceNumber and Type.
     */
    private static int jj_Internal = 0;    
    private static int kk_Internal = 3;    

    public static void checkInternalValid(Database db) throws CacheException 
    {
	checkZobjValid(db, CACHE_CLASS_NAME, "Internal", ii_Internal, jj_Internal, kk_Internal);
    }


    public Boolean getInternal( ) throws CacheException
    {
        Dataholder res = mInternal.getProperty(ii_Internal, jj_Internal, 0, "Internal");
        // Returned boxed, matching the setter's Boolean parameter.
        return res.getBoolean(); 
    }
    
    public void setInternal( Boolean value) throws CacheException
    {
        Dataholder u = new Dataholder(value); 
        // Writes through the same triple the getter reads, plus kk.
        mInternal.setProperty(ii_Internal, jj_Internal, kk_Internal, 0, "Internal", u); 
    }


//property %Dictionary.ProjectionDefinition::Name;

    private static int ii_Name = 4;    
    /**
     * Name follows the same pattern with 4 for ii and kk.
     */
    private static int jj_Name = 0;    
    private static int kk_Name = 4;    

    public static void checkNameValid(Database db) throws CacheException 
    {
	checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
    }


    public String getName( ) throws CacheException
    {
        Dataholder res = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
        // Read the same way as Description, through getString.
        return res.getString(); 
    }
    
    public void setName( String value) throws CacheException
    {
        Dataholder u = new Dataholder(value); 
        // Same write path as setDescription with the Name triple.
        mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", u); 
    }


//property %Dictionary.ProjectionDefinition::Parameters;

    private static int ii_Parameters = 6;    
    /**
     * Here ii is 6 but kk is 5, so unlike the scalar properties above the two values differ and
     * neither can be derived from the other.
     */
    private static int jj_Parameters = 0;    
    private static int kk_Parameters = 5;    

    /**
     * Checks the Parameters triple, including its differing kk, against the server.
     */
    public static void checkParametersValid(Database db) throws CacheException 
    {
	checkZobjValid(db, CACHE_CLASS_NAME, "Parameters", ii_Parameters, jj_Parameters, kk_Parameters);
    }


    /**
     * This class defines no setter for Parameters; only this read accessor.
     */
    public java.util.Map getParameters( ) throws CacheException
    {
        // Passes 1 as the fourth argument, and the result is read as an object rather than a
        // scalar.
        Dataholder res = mInternal.getProperty(ii_Parameters, jj_Parameters, 1, "Parameters");
        CacheObject opar = res.getCacheObject();
        // An absent object yields null rather than an empty map, so callers must check before
        // iterating.
        if(opar == null) return null;
        // newJavaInstance builds the Java wrapper, and the cast throws ClassCastException if that
        // wrapper is not a Map.
        return  ( java.util.Map)opar.newJavaInstance(); 
    }
    
//property %Dictionary.ProjectionDefinition::SequenceNumber;

    private static int ii_SequenceNumber = 7;    
    /**
     * SequenceNumber uses 7 for both ii and kk.
     */
    private static int jj_SequenceNumber = 0;    
    private static int kk_SequenceNumber = 7;    

    public static void checkSequenceNumberValid(Database db) throws CacheException 
    {
	checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
    }


    public Integer getSequenceNumber( ) throws CacheException
    {
        Dataholder res = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
        // Returned as a boxed Integer, matching the setter's parameter.
        return res.getInteger(); 
    }
    
    public void setSequenceNumber( Integer value) throws CacheException
    {
        Dataholder u = new Dataholder(value); 
        // Writes through the SequenceNumber triple with 0 for a scalar value.
        mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", u); 
    }


//property %Dictionary.ProjectionDefinition::Type;

    private static int ii_Type = 8;    
    /**
     * Type uses 8 for both ii and kk.
     */
    private static int jj_Type = 0;    
    private static int kk_Type = 8;    

    public static void checkTypeValid(Database db) throws CacheException 
    {
	checkZobjValid(db, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type, kk_Type);
    }


    public String getType( ) throws CacheException
    {
        Dataholder res = mInternal.getProperty(ii_Type, jj_Type, 0, "Type");
        // Read as a string, like Description and Name.
        return res.getString(); 
    }
    
    public void setType( String value) throws CacheException
    {
        Dataholder u = new Dataholder(value); 
        // Same scalar write path as the other string setters.
        mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0, "Type", u); 
    }


//property %Dictionary.ProjectionDefinition::parent;

    private static int ii_parent = 10;    
    /**
     * ii 10 against kk 9, another differing pair like Parameters.
     */
    private static int jj_parent = 0;    
    private static int kk_parent = 9;    

    public static void checkparentValid(Database db) throws CacheException 
    {
	checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
    }


    public ClassDefinition getparent( ) throws CacheException
    {
        // Passes 1 and reads an object, as getParameters does.
        Dataholder res = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
        CacheObject opar = res.getCacheObject();
        // Returns null when the server holds no object here, checked before the cast.
        if(opar == null) return null;
        // The cast throws ClassCastException if the wrapper is not a ClassDefinition.
        return  ( com.selberix.classes.Dictionary.ClassDefinition)opar.newJavaInstance(); 
    }
    
    public void setparent( ClassDefinition value) throws CacheException
    {
        // Wraps the ClassDefinition proxy itself; a null value is wrapped too, with no check here.
        Dataholder u = new Dataholder(value); 
        // Passes 1 where scalar setters pass 0, matching the object read in getparent.
        mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", u); 
    }


//ClassMethod %Dictionary.ProjectionDefinition.%AddJrnObjToSyncSet;

    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet s,Integer ts,Oid tobj,StringHolder py)throws    CacheException
    {
        Dataholder[] args = new Dataholder[4];
        // One output slot, since only py comes back.
        int[] outArgs = new int[1];
        args[0] = new Dataholder(s);
        args[1] = new Dataholder(ts);
        args[2] = new Dataholder(tobj);
                
        // py is sent with its current value through Dataholder.create, as the other holder
        // arguments are except sobj in sys_SyncObjectIn.
        args[3] = Dataholder.create(py.value);
        // 4 is the 1-based position of args[3], which marks it as an output whose new value
        // returns in results[1].
        outArgs[0] = 4;

        // With outArgs, runClassMethod returns an array: results[0] is the method's return value
        // and results[1] the value for the first listed output.
        Dataholder[] results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", outArgs, args, Database.RET_PRIM);
        
        // py is overwritten with the server's value, so whatever it held on entry is replaced.
        py.set(results[1].getString());
        return results[0].getInteger();
    }

    /**
     * Each later overload appends one trailing argument (id, then mtc, sync, mts) and grows args
     * by one. py stays at args[3], so outArgs stays 4 and results[1] stays the py value in all
     * five overloads.
     */
    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet s,Integer ts,Oid tobj,StringHolder py,SList id)throws    CacheException
    {
        Dataholder[] args = new Dataholder[5];
        int[] outArgs = new int[1];
        args[0] = new Dataholder(s);
        args[1] = new Dataholder(ts);
        args[2] = new Dataholder(tobj);
                
        args[3] = Dataholder.create(py.value);
        outArgs[0] = 4;
        // id is a plain input after the output slot; its position does not change outArgs.
        args[4] = new Dataholder(id);

        Dataholder[] results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", outArgs, args, Database.RET_PRIM);
        
        py.set(results[1].getString());
        return results[0].getInteger();
    }

    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet s,Integer ts,Oid tobj,StringHolder py,SList id,String mtc)throws    CacheException
    {
        Dataholder[] args = new Dataholder[6];
        int[] outArgs = new int[1];
        args[0] = new Dataholder(s);
        args[1] = new Dataholder(ts);
        args[2] = new Dataholder(tobj);
                
        args[3] = Dataholder.create(py.value);
        outArgs[0] = 4;
        args[4] = new Dataholder(id);
        // mtc is added as args[5]; outputs are unchanged.
        args[5] = new Dataholder(mtc);

        Dataholder[] results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", outArgs, args, Database.RET_PRIM);
        
        py.set(results[1].getString());
        return results[0].getInteger();
    }

    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet s,Integer ts,Oid tobj,StringHolder py,SList id,String mtc,String sync)throws    CacheException
    {
        Dataholder[] args = new Dataholder[7];
        int[] outArgs = new int[1];
        args[0] = new Dataholder(s);
        args[1] = new Dataholder(ts);
        args[2] = new Dataholder(tobj);
                
        args[3] = Dataholder.create(py.value);
        outArgs[0] = 4;
        args[4] = new Dataholder(id);
        args[5] = new Dataholder(mtc);
        // sync is added as args[6]; outputs are unchanged.
        args[6] = new Dataholder(sync);

        Dataholder[] results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", outArgs, args, Database.RET_PRIM);
        
        py.set(results[1].getString());
        return results[0].getInteger();
    }

    public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet s,Integer ts,Oid tobj,StringHolder py,SList id,String mtc,String sync,String mts)throws    CacheException
    {
        Dataholder[] args = new Dataholder[8];
        int[] outArgs = new int[1];
        args[0] = new Dataholder(s);
        args[1] = new Dataholder(ts);
        args[2] = new Dataholder(tobj);
                
        args[3] = Dataholder.create(py.value);
        outArgs[0] = 4;
        args[4] = new Dataholder(id);
        args[5] = new Dataholder(mtc);
        args[6] = new Dataholder(sync);
        // mts fills args[7], the last slot of the eight-element array.
        args[7] = new Dataholder(mts);

        Dataholder[] results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", outArgs, args, Database.RET_PRIM);
        
        py.set(results[1].getString());
        return results[0].getInteger();
    }

//ClassMethod %Dictionary.ProjectionDefinition.%AddToSyncSet;

    public static Integer sys_AddToSyncSet(Database db, SyncSet s)throws    CacheException
    {
        // No outputs, so the overload without outArgs is used and a single Dataholder comes back
        // instead of an array.
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(s);
        // The returned Integer is passed to the caller as is, not through parseStatus.
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
        return results.getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db, SyncSet s,ObjectHandle sobj)throws    CacheException
    {
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(s);
        // sobj goes as a plain ObjectHandle input; unlike sys_SyncObjectIn, nothing is written
        // back to it.
        args[1] = new Dataholder(sobj);
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
        return results.getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db, SyncSet s,ObjectHandle sobj,Integer ts)throws    CacheException
    {
        // Each overload of this method adds one trailing input in the same order as
        // sys_AddJrnObjToSyncSet, with no output slots.
        Dataholder[] args = new Dataholder[3];
        args[0] = new Dataholder(s);
        args[1] = new Dataholder(sobj);
        args[2] = new Dataholder(ts);
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
        return results.getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db, SyncSet s,ObjectHandle sobj,Integer ts,Oid tobj)throws    CacheException
    {
        Dataholder[] args = new Dataholder[4];
        args[0] = new Dataholder(s);
        args[1] = new Dataholder(sobj);
        args[2] = new Dataholder(ts);
        // tobj is an Oid here, while sys_OnBeforeAddToSync takes it as a String.
        args[3] = new Dataholder(tobj);
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
        return results.getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db, SyncSet s,ObjectHandle sobj,Integer ts,Oid tobj,SList id)throws    CacheException
    {
        Dataholder[] args = new Dataholder[5];
        args[0] = new Dataholder(s);
        args[1] = new Dataholder(sobj);
        args[2] = new Dataholder(ts);
        args[3] = new Dataholder(tobj);
        args[4] = new Dataholder(id);
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
        return results.getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db, SyncSet s,ObjectHandle sobj,Integer ts,Oid tobj,SList id,String mtc)throws    CacheException
    {
        Dataholder[] args = new Dataholder[6];
        args[0] = new Dataholder(s);
        args[1] = new Dataholder(sobj);
        args[2] = new Dataholder(ts);
        args[3] = new Dataholder(tobj);
        args[4] = new Dataholder(id);
        args[5] = new Dataholder(mtc);
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
        return results.getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db, SyncSet s,ObjectHandle sobj,Integer ts,Oid tobj,SList id,String mtc,String sync)throws    CacheException
    {
        Dataholder[] args = new Dataholder[7];
        args[0] = new Dataholder(s);
        args[1] = new Dataholder(sobj);
        args[2] = new Dataholder(ts);
        args[3] = new Dataholder(tobj);
        args[4] = new Dataholder(id);
        args[5] = new Dataholder(mtc);
        args[6] = new Dataholder(sync);
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
        return results.getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db, SyncSet s,ObjectHandle sobj,Integer ts,Oid tobj,SList id,String mtc,String sync,String mts)throws    CacheException
    {
        // Eight inputs, the longest form, matching the longest sys_AddJrnObjToSyncSet minus its
        // output.
        Dataholder[] args = new Dataholder[8];
        args[0] = new Dataholder(s);
        args[1] = new Dataholder(sobj);
        args[2] = new Dataholder(ts);
        args[3] = new Dataholder(tobj);
        args[4] = new Dataholder(id);
        args[5] = new Dataholder(mtc);
        args[6] = new Dataholder(sync);
        args[7] = new Dataholder(mts);
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
        return results.getInteger();
    }

//ClassMethod %Dictionary.ProjectionDefinition.%BMEBuilt;

    public static Boolean sys_BMEBuilt(Database db, StringHolder ndx)throws    CacheException
    {
        Dataholder[] args = new Dataholder[1];
        // One output slot, for ndx.
        int[] outArgs = new int[1];
                
        args[0] = Dataholder.create(ndx.value);
        // 1 marks args[0], so ndx is both the only input and the only output.
        outArgs[0] = 1;

        Dataholder[] results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%BMEBuilt", outArgs, args, Database.RET_PRIM);
        
        // ndx is replaced before the Boolean result is returned.
        ndx.set(results[1].getString());
        return results[0].getBoolean();
    }

//ClassMethod %Dictionary.ProjectionDefinition.%BuildIndices;

    public static void sys_BuildIndices(Database db)throws    CacheException
    {
        // An empty array sends no arguments at all.
        Dataholder[] args = new Dataholder[0];
        // The status is not returned to the caller; a failure status is reported through
        // db.parseStatus instead.
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM));
    }

    public static void sys_BuildIndices(Database db, SList indices)throws    CacheException
    {
        Dataholder[] args = new Dataholder[1];
        // indices is passed as an SList; this overload otherwise matches the no-argument form.
        args[0] = new Dataholder(indices);
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM));
    }

//ClassMethod %Dictionary.ProjectionDefinition.%CheckUnique;

    public static void sys_CheckUnique(Database db)throws    CacheException
    {
        Dataholder[] args = new Dataholder[0];
        // Same status handling as sys_BuildIndices.
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM));
    }

    public static void sys_CheckUnique(Database db, SList indices)throws    CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(indices);
        // Like sys_BuildIndices with indices, but calls %CheckUnique.
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM));
    }

//ClassMethod %Dictionary.ProjectionDefinition.%ClassName;

    public static String sys_ClassName(Database db, Boolean either)throws    CacheException
    {
        Dataholder[] args = new Dataholder[1];
        
        // either is sent as a Boolean, and the server's string comes back unchanged.
        args[0] = new Dataholder(either);
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM);
        return results.getString();
    }

//ClassMethod %Dictionary.ProjectionDefinition.%Delete;

    public static void sys_Delete(Database db)throws    CacheException
    {
        Dataholder[] args = new Dataholder[0];
        // A void method whose only outcome is the status handed to parseStatus.
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
    }

    public static void sys_Delete(Database db, Oid oid)throws    CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(oid);
        // Deletes by Oid through the server method, separate from the static delete that uses
        // SysDatabase.deleteObject.
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
    }

    public static void sys_Delete(Database db, Oid oid,Integer concurrency)throws    CacheException
    {
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(oid);
        // concurrency is forwarded unchecked as the second argument.
        args[1] = new Dataholder(concurrency);
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM));
    }

//ClassMethod %Dictionary.ProjectionDefinition.%DeleteExtent;

    public static void sys_DeleteExtent(Database db, Integer concurrency,StringHolder globalName,StringHolder globalWriteExtent)throws    CacheException
    {
        Dataholder[] args = new Dataholder[3];
        // Two output slots, for the two global name holders.
        int[] outArgs = new int[2];
        args[0] = new Dataholder(concurrency);
                args[1] = Dataholder.create(globalName.value);
        // 2 marks args[1] and 3 marks args[2], so results[1] and results[2] map to globalName and
        // globalWriteExtent in that order.
        outArgs[0] = 2;
        args[2] = Dataholder.create(globalWriteExtent.value);
        outArgs[1] = 3;

        Dataholder[] results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%DeleteExtent", outArgs, args, Database.RET_PRIM);
        
        globalName.set(results[1].getString());
                globalWriteExtent.set(results[2].getString());
        // The status is parsed last, so both holders are already updated even if parseStatus then
        // reports a failure.
        db.parseStatus(results[0]);
    }

//ClassMethod %Dictionary.ProjectionDefinition.%DeleteId;

    public static void sys_DeleteId(Database db, String id)throws    CacheException
    {
        Dataholder[] args = new Dataholder[1];
        // id is a String here, unlike the Id-typed delete overloads above.
        args[0] = new Dataholder(id);
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM));
    }

    public static void sys_DeleteId(Database db, String id,Integer concurrency)throws    CacheException
    {
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(id);
        // Same as the one-argument form with concurrency forwarded unchecked.
        args[1] = new Dataholder(concurrency);
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM));
    }

//ClassMethod %Dictionary.ProjectionDefinition.%Exists;

    public static Boolean sys_Exists(Database db, Oid oid)throws    CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(oid);
        // Server-side check by Oid, distinct from the static exists overloads which go through
        // SysDatabase or the inherited helper.
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%Exists", args, Database.RET_PRIM);
        return results.getBoolean();
    }

//ClassMethod %Dictionary.ProjectionDefinition.%ExistsId;

    public static Boolean sys_ExistsId(Database db, String id)throws    CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(id);
        // Takes the id as a String and returns the server's Boolean directly.
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%ExistsId", args, Database.RET_PRIM);
        return results.getBoolean();
    }

//ClassMethod %Dictionary.ProjectionDefinition.%Extends;

    public static Integer sys_Extends(Database db, String className)throws    CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(className);
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%Extends", args, Database.RET_PRIM);
        // Result comes back as an Integer, not a Boolean, exactly as the server returns it.
        return results.getInteger();
    }

//ClassMethod %Dictionary.ProjectionDefinition.%GUID;

    public static String sys_GUID(Database db, Oid oid)throws    CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(oid);
        // Reads a value for oid without changing anything on the Java side.
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%GUID", args, Database.RET_PRIM);
        return results.getString();
    }

//ClassMethod %Dictionary.ProjectionDefinition.%GUIDSet;

    public static String sys_GUIDSet(Database db, Oid oid)throws    CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(oid);
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%GUIDSet", args, Database.RET_PRIM);
        return results.getString();
    }

    public static String sys_GUIDSet(Database db, Oid oid,String guid)throws    CacheException
    {
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(oid);
        // guid is an optional second input; the one-argument form omits it.
        args[1] = new Dataholder(guid);
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%GUIDSet", args, Database.RET_PRIM);
        return results.getString();
    }

//ClassMethod %Dictionary.ProjectionDefinition.%GetParameter;

    public static String sys_GetParameter(Database db)throws    CacheException
    {
        Dataholder[] args = new Dataholder[0];
        // Sends no parameter name, unlike the overload below.
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM);
        return results.getString();
    }

    public static String sys_GetParameter(Database db, String parameterName)throws    CacheException
    {
        Dataholder[] args = new Dataholder[1];
        // parameterName is sent as given; no check is made here.
        args[0] = new Dataholder(parameterName);
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM);
        return results.getString();
    }

//ClassMethod %Dictionary.ProjectionDefinition.%IsA;

    public static Integer sys_IsA(Database db, String className)throws    CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(className);
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%IsA", args, Database.RET_PRIM);
        // Integer result, like sys_Extends.
        return results.getInteger();
    }

//ClassMethod %Dictionary.ProjectionDefinition.%KillExtent;

    public static void sys_KillExtent(Database db)throws    CacheException
    {
        Dataholder[] args = new Dataholder[0];
        // Status-only call, handled like sys_BuildIndices.
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%KillExtent", args, Database.RET_PRIM));
    }

//ClassMethod %Dictionary.ProjectionDefinition.%OnBeforeAddToSync;

    public static Boolean sys_OnBeforeAddToSync(Database db, String className,ObjectHandle sobj,Integer ts,String tobj)throws    CacheException
    {
        Dataholder[] args = new Dataholder[4];
        args[0] = new Dataholder(className);
        args[1] = new Dataholder(sobj);
        args[2] = new Dataholder(ts);
        // tobj is a String here, while the sync-set methods take an Oid.
        args[3] = new Dataholder(tobj);
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, Database.RET_PRIM);
        return results.getBoolean();
    }

//ClassMethod %Dictionary.ProjectionDefinition.%PackageName;

    public static String sys_PackageName(Database db)throws    CacheException
    {
        Dataholder[] args = new Dataholder[0];
        Dataholder results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%PackageName", args, Database.RET_PRIM);
        // No arguments; returns the server's string unchanged.
        return results.getString();
    }

//ClassMethod %Dictionary.ProjectionDefinition.%PurgeIndices;

    public static void sys_PurgeIndices(Database db)throws    CacheException
    {
        Dataholder[] args = new Dataholder[0];
        // Same status handling as sys_BuildIndices.
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM));
    }

    public static void sys_PurgeIndices(Database db, SList indices)throws    CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(indices);
        // Same as the no-argument form with an SList of indices.
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM));
    }

//ClassMethod %Dictionary.ProjectionDefinition.%ResolveConcurrencyConflict;

    public static void sys_ResolveConcurrencyConflict(Database db, Oid oid,SyncSet s,Integer ts)throws    CacheException
    {
        Dataholder[] args = new Dataholder[3];
        args[0] = new Dataholder(oid);
        args[1] = new Dataholder(s);
        args[2] = new Dataholder(ts);
        // Status-only overload with no outputs.
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, Database.RET_PRIM));
    }

    public static void sys_ResolveConcurrencyConflict(Database db, Oid oid,SyncSet s,Integer ts,BooleanHolder accept)throws    CacheException
    {
        Dataholder[] args = new Dataholder[4];
        int[] outArgs = new int[1];
        args[0] = new Dataholder(oid);
        args[1] = new Dataholder(s);
        args[2] = new Dataholder(ts);
                
        // accept travels as the fourth argument, hence outArgs 4.
        args[3] = Dataholder.create(accept.value);
        outArgs[0] = 4;

        Dataholder[] results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", outArgs, args, Database.RET_PRIM);
        
        // accept is updated before the status is parsed, so it changes even when parseStatus
        // reports a failure.
        accept.set(results[1].getBoolean());
        db.parseStatus(results[0]);
    }

//ClassMethod %Dictionary.ProjectionDefinition.%SortBegin;

    public static void sys_SortBegin(Database db)throws    CacheException
    {
        Dataholder[] args = new Dataholder[0];
        // Status-only call with no arguments.
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));
    }

    public static void sys_SortBegin(Database db, SList id)throws    CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(id);
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));
    }

    public static void sys_SortBegin(Database db, SList id,Integer sequenceNumber)throws    CacheException
    {
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(id);
        args[1] = new Dataholder(sequenceNumber);
        // sequenceNumber is forwarded unchecked after id.
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM));
    }

//ClassMethod %Dictionary.ProjectionDefinition.%SortEnd;

    public static void sys_SortEnd(Database db)throws    CacheException
    {
        Dataholder[] args = new Dataholder[0];
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));
    }

    public static void sys_SortEnd(Database db, SList id)throws    CacheException
    {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(id);
        // Mirrors sys_SortBegin with an SList id.
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));
    }

    public static void sys_SortEnd(Database db, SList id,Integer sequenceNumber)throws    CacheException
    {
        Dataholder[] args = new Dataholder[2];
        args[0] = new Dataholder(id);
        args[1] = new Dataholder(sequenceNumber);
        // Mirrors the three-argument sys_SortBegin.
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM));
    }

//ClassMethod %Dictionary.ProjectionDefinition.%SyncObjectIn;

    public static void sys_SyncObjectIn(Database db, SyncSet s,Integer op,ObjectHandleHolder sobj)throws    CacheException
    {
        Dataholder[] args = new Dataholder[3];
        int[] outArgs = new int[1];
        args[0] = new Dataholder(s);
        args[1] = new Dataholder(op);
        // The holder's value is sent as a raw object reference number rather than a wrapped
        // object.
        ObjectHandle arg1 = (ObjectHandle) sobj.value;
        // A null handle is recorded as oref 0 for the comparison after the call, but is sent as a
        // null OREF.
        int oref = arg1==null?0:arg1.getOref();
        if(arg1 != null) args[2] = new Dataholder(Dataholder.OREF, oref);
        else args[2] = new Dataholder(Dataholder.OREF, null);
        // 3 marks args[2], so the possibly new object comes back in results[1].
        outArgs[0] = 3;

        Dataholder[] results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SyncObjectIn", outArgs, args, Database.RET_PRIM);
        
        CacheObject opar = results[1].getCacheObject();
        if(opar != null) {
          // The holder is replaced only when the returned reference differs. For example, sending
          // oref 5 and getting 5 back keeps the caller's existing Java instance, while getting 7
          // back wraps a new one.
          if(opar.getOref() != oref) 
              sobj.set( ( com.selberix.classes.ObjectHandle)opar.newJavaInstance());
        }
        else sobj.set((ObjectHandle) null);
        // The status is parsed after the holder is updated.
        db.parseStatus(results[0]);
    }

    public static void sys_SyncObjectIn(Database db, SyncSet s,Integer op,ObjectHandleHolder sobj,Integer concurrency)throws    CacheException
    {
        Dataholder[] args = new Dataholder[4];
        int[] outArgs = new int[1];
        args[0] = new Dataholder(s);
        args[1] = new Dataholder(op);
        ObjectHandle arg1 = (ObjectHandle) sobj.value;
        int oref = arg1==null?0:arg1.getOref();
        if(arg1 != null) args[2] = new Dataholder(Dataholder.OREF, oref);
        else args[2] = new Dataholder(Dataholder.OREF, null);
        outArgs[0] = 3;
        // concurrency is the fourth argument but not an output, so outArgs stays 3.
        args[3] = new Dataholder(concurrency);

        Dataholder[] results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "%SyncObjectIn", outArgs, args, Database.RET_PRIM);
        
        CacheObject opar = results[1].getCacheObject();
        if(opar != null) {
          if(opar.getOref() != oref) 
              sobj.set( ( com.selberix.classes.ObjectHandle)opar.newJavaInstance());
        }
        else sobj.set((ObjectHandle) null);
        db.parseStatus(results[0]);
    }

//Method %Dictionary.ProjectionDefinition.IDKEYExists

    public Boolean IDKEYExists( StringHolder tableNames) throws CacheException
    {
        // Runs on this instance through mInternal, not on the class.
        Dataholder[] args = new Dataholder[1];
        int[] outArgs = new int[1];
                
        args[0] = Dataholder.create(tableNames.value);
        // tableNames is both the only input and the only output, at position 1.
        outArgs[0] = 1;

        Dataholder[] results = mInternal.runInstanceMethod("IDKEYExists", outArgs, args, Database.RET_PRIM);
        
        tableNames.set(results[1].getString());
        // tableNames is replaced before the Boolean is returned.
        return results[0].getBoolean();
    }

//ClassMethod %Dictionary.ProjectionDefinition.SummaryClose

    public static void SummaryClose(Database db, byte[] rs)throws    CacheException
    {
        Dataholder[] args = new Dataholder[1];
        // Takes the raw bytes, not the holder, so pass rs.value from the last SummaryExecute or
        // SummaryFetch call.
        args[0] = new Dataholder(rs);
        db.parseStatus(((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "SummaryClose", args, Database.RET_PRIM));
    }

//ClassMethod %Dictionary.ProjectionDefinition.SummaryExecute

    public static void SummaryExecute(Database db, ByteArrayHolder rs,String query)throws    CacheException
    {
        Dataholder[] args = new Dataholder[2];
        int[] outArgs = new int[1];
                
        // rs is in/out at position 1; its current bytes are sent and the server's replacement is
        // stored back.
        args[0] = Dataholder.create(rs.value);
        outArgs[0] = 1;
        args[1] = new Dataholder(query);

        Dataholder[] results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "SummaryExecute", outArgs, args, Database.RET_PRIM);
        
        // rs holds the bytes that later SummaryFetch and SummaryClose calls send back, so the same
        // holder should be passed on.
        rs.set(results[1].getBytes());
        db.parseStatus(results[0]);
    }

//ClassMethod %Dictionary.ProjectionDefinition.SummaryFetch

    public static void SummaryFetch(Database db, ByteArrayHolder rs,SysListHolder row)throws    CacheException
    {
        Dataholder[] args = new Dataholder[2];
        int[] outArgs = new int[2];
                
        // rs and row are outputs at positions 1 and 2, so they map to results[1] and results[2].
        args[0] = Dataholder.create(rs.value);
        outArgs[0] = 1;
                args[1] = Dataholder.create(row.value);
        outArgs[1] = 2;

        Dataholder[] results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "SummaryFetch", outArgs, args, Database.RET_PRIM);
        
        rs.set(results[1].getBytes());
                row.set(results[2].getSList());
        // Both holders are set before the status is parsed.
        db.parseStatus(results[0]);
    }

//ClassMethod %Dictionary.ProjectionDefinition.SummaryFetch

    public static void SummaryFetch(Database db, ByteArrayHolder rs,SysListHolder row,IntegerHolder AtEnd)throws    CacheException
    {
        Dataholder[] args = new Dataholder[3];
        int[] outArgs = new int[3];
                
        args[0] = Dataholder.create(rs.value);
        outArgs[0] = 1;
                args[1] = Dataholder.create(row.value);
        outArgs[1] = 2;
                args[2] = Dataholder.create(AtEnd.value);
        // AtEnd is the third output at position 3, read from results[3] as an Integer.
        outArgs[2] = 3;

        Dataholder[] results = ((com.selberix.cache.SysDatabase)db).runClassMethod( CACHE_CLASS_NAME, "SummaryFetch", outArgs, args, Database.RET_PRIM);
        
        rs.set(results[1].getBytes());
                row.set(results[2].getSList());
                AtEnd.set(results[3].getInteger());
        // rs, row and AtEnd are all updated before the status is checked.
        db.parseStatus(results[0]);
    }

//Method %Dictionary.ProjectionDefinition.parentGetObjectId

    public String parentGetObjectId( Integer concurrency) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
        
        // concurrency is forwarded unchecked.
        args[0] = new Dataholder(concurrency);

        Dataholder results = mInternal.runInstanceMethod("parentGetObjectId", args, Database.RET_PRIM);
        // Returns the id string as the server gives it.
        return results.getString(); 
    }

//Method %Dictionary.ProjectionDefinition.parentSetObject

    public void parentSetObject( Oid oid) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
        
        args[0] = new Dataholder(oid);

        Dataholder results = mInternal.runInstanceMethod("parentSetObject", args, Database.RET_PRIM);
        // Status goes to the instance's own database through getDatabase(), since no Database
        // parameter is passed.
        getDatabase().parseStatus(results);
    }

//Method %Dictionary.ProjectionDefinition.parentSetObjectId

    public void parentSetObjectId( String id) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
        
        args[0] = new Dataholder(id);

        Dataholder results = mInternal.runInstanceMethod("parentSetObjectId", args, Database.RET_PRIM);
        // Same status handling as parentSetObject, with a String id instead of an Oid.
        getDatabase().parseStatus(results);
    }

//query ProjectionDefinition_Extent

  public static CacheQuery query_Extent(Database db) throws CacheException {
                                   //name, param count, fetch count
    CacheQuery q = new CacheQuery(db, "%Dictionary.ProjectionDefinition_Extent", 0, 0);
    // Returned as built; this method does not execute the query.
    return q;
  }

//query ProjectionDefinition_Summary

  public static CacheQuery query_Summary(Database db) throws CacheException {
                                   //name, param count, fetch count
    CacheQuery q = new CacheQuery(db, "%Dictionary.ProjectionDefinition_Summary", 1, 2);
    // Returned as built, with one parameter declared, left for the caller to supply.
    return q;
  }

}

/*
 * Exposes one server-side persistent class to Java: static methods act on the class as a whole
 * through the database, and instance methods act on one object through the inherited mInternal
 * handle. Each property is read and written by a triple of slot numbers plus its name. Each server
 * method is called by packing arguments into a Dataholder array. Where an argument is passed by
 * reference, an _outRefs array names its 1-based position, and the result array then holds the
 * return value at index 0 and the updated arguments after it. Status-returning calls hand that
 * status to parseStatus instead of returning it.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;
import java.util.Iterator;

/**
 * Holds no Java-side state of its own; every read or write goes to the server, either through
 * mInternal (an inherited field) or through the Database passed to a static method.
 */
public class StorageSQLMapSubAccessvarDefinition extends Persistent
{
	/**
	 * Identifies the server class for every static call, for the constructors and for
	 * getCacheClassName; query_Extent spells the same name as a literal with an _Extent suffix, so
	 * a rename has to change both.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.StorageSQLMapSubAccessvarDefinition";

	/**
	 * Wraps an object that already exists on the server; no server call happens here.
	 */
	public StorageSQLMapSubAccessvarDefinition( CacheObject internalObj )
		throws CacheException 
	{
		super( internalObj);
	}

	/**
	 * The cast runs while the argument to super is evaluated, so a Database that is not a
	 * SysDatabase fails with ClassCastException before any object is created; _name is passed
	 * through to newCacheObject unchanged.
	 */
	public StorageSQLMapSubAccessvarDefinition( Database db, String _name)
		throws CacheException 
	{
		super( ((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, _name) );
	}

	/**
	 * Same as the named constructor but uses the newCacheObject overload that takes only the class
	 * name.
	 */
	public StorageSQLMapSubAccessvarDefinition( Database db)
		throws CacheException 
	{
		super( ((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME) );
	}

    /**
     * Bulk creation is delegated entirely to the database, keyed by this class's server name.
     */
    public static void createObjects(Database db, Collection objects)
        throws CacheException    
    {
        db.createObjects(CACHE_CLASS_NAME, objects);
    }

    /**
     * The underscore-prefixed forms of open, delete and exists only forward to the plain forms, so
     * both spellings behave the same.
     */
    public static RegisteredObject _open(Database db, Id id)
        throws CacheException
    {
        return StorageSQLMapSubAccessvarDefinition.open(db, id);
    }
    
    /**
     * The Id is sent in its toString form; newJavaInstance builds the Java wrapper, and the cast
     * to RegisteredObject throws ClassCastException if the wrapper is of any other type.
     */
    public static RegisteredObject open(Database db, Id id)
        throws CacheException
    {
        return 
            (RegisteredObject)((SysDatabase)db).openCacheObject(
                    CACHE_CLASS_NAME, id.toString()).newJavaInstance();
    }

    /**
     * Forwards to open with the lock type unchanged.
     */
    public static RegisteredObject _open(Database db, Id id, int locktype)
        throws CacheException
    {
        return StorageSQLMapSubAccessvarDefinition.open(db, id, locktype);
    }
    
    /**
     * locktype is passed straight to openCacheObject and is not checked or interpreted here.
     */
    public static RegisteredObject open(Database db, Id id, int locktype)
        throws CacheException
    {
        return 
            (RegisteredObject)((SysDatabase)db).openCacheObject(
                    CACHE_CLASS_NAME, id.toString(), locktype
            ).newJavaInstance();
    }

    /**
     * Forwards to the Oid form of open.
     */
    public static RegisteredObject _open(Database db, Oid oid)
        throws CacheException
    {
        return StorageSQLMapSubAccessvarDefinition.open(db, oid);
    }
    
    /**
     * Unlike the Id forms, this form sends oid.getData() instead of a string, so it uses a
     * different openCacheObject overload.
     */
    public static RegisteredObject open(Database db, Oid oid)
        throws CacheException
    {
        return 
            (RegisteredObject)((SysDatabase)db).openCacheObject(
                    CACHE_CLASS_NAME, oid.getData()
            ).newJavaInstance();
    }

    /**
     * Forwards to the Oid form of open that takes a lock type.
     */
    public static RegisteredObject _open(Database db, Oid oid, int locktype)
        throws CacheException
    {
        return StorageSQLMapSubAccessvarDefinition.open(db, oid, locktype);
    }
    
    /**
     * Combines the Oid payload with a lock type, which is passed through unchecked.
     */
    public static RegisteredObject open(Database db, Oid oid, int locktype)
        throws CacheException
    {
        return 
            (RegisteredObject)((SysDatabase)db).openCacheObject(
                    CACHE_CLASS_NAME, oid.getData(), locktype
            ).newJavaInstance();
    }

    /**
     * The where clause and its positional arguments go to the database unchanged; the Iterator is
     * untyped, so callers cast what it yields.
     */
    public static Iterator openByQuery( Database db, 
        String whereClause, Object[] queryArgs)
        throws CacheException
    {
        return db.openByQuery(CACHE_CLASS_NAME, whereClause, queryArgs);
    }
    
    /**
     * Same query without bound arguments; any values have to be written into whereClause itself.
     */
    public static Iterator openByQuery( Database db, String whereClause )
        throws CacheException
    {
        return db.openByQuery(CACHE_CLASS_NAME, whereClause);
    }
    
    /**
     * Bulk save is delegated to the database under this class's name.
     */
    public static void saveObjects(Database db, Collection objects)
        throws CacheException    
    {
        db.saveObjects(CACHE_CLASS_NAME, objects);
    }

    /**
     * Deletes by Id through the SysDatabase helper, not through the %Delete class method further
     * down.
     */
    public static void delete(Database db, Id id)
        throws CacheException
    {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Same as delete, but forwards the lock type unchanged.
     */
    public static void delete(Database db, Id id, int locktype)
        throws CacheException
    {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, locktype);
    }
    
    /**
     * Forwards to delete with the same arguments.
     */
    public static void _deleteId(Database db, Id id)
        throws CacheException
    {
        delete(db, id);
    }
    
    public static void _deleteId(Database db, Id id, int locktype)
        throws CacheException
    {
        delete(db, id, locktype);
    }

    /**
     * Asks the database helper directly instead of calling the %ExistsId class method.
     */
    public static boolean exists(Database db, Id id)
        throws CacheException
    {
        return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
    }
    
    /**
     * Boxes through new Boolean, so each call returns a fresh object that equals Boolean.TRUE or
     * FALSE but is not the same instance; compare with equals, not ==.
     */
    public static Boolean _existsId(Database db, Id id)
        throws CacheException
    {
        return new Boolean(exists(db, id));
    }
    
    
	/**
	 * Static, so it works without a database connection or an instance.
	 */
	public static String getCacheClassName()
	{
		return CACHE_CLASS_NAME;
	}


    /**
     * Asks the wrapped object for its class description rather than looking it up by
     * CACHE_CLASS_NAME.
     */
    public CacheClass getCacheClass()
        throws CacheException
    {
        return mInternal.getCacheClass();
    }
    
    /**
     * Hands the inherited checker both the server class name and this Java class, so the Java side
     * and the server side are checked together.
     */
    public static void checkAllFieldsValid(Database db)
        throws CacheException
    {
        checkAllFieldsValid(db, CACHE_CLASS_NAME, 
                com.selberix.classes.Dictionary.StorageSQLMapSubAccessvarDefinition.class);
    }   
    
    /**
     * Delegates to an inherited three-argument exists that takes the class name.
     */
    public static boolean exists( Database db, Oid oid )
        throws CacheException
    {
        return exists( db, oid, CACHE_CLASS_NAME);
    }
    
    /**
     * Same pattern as checkAllFieldsValid, but for methods.
     */
    public static void checkAllMethods (Database db)
        throws CacheException
    {
        checkAllMethods(db, CACHE_CLASS_NAME, 
                com.selberix.classes.Dictionary.StorageSQLMapSubAccessvarDefinition.class);
    }

    //============== Code ==============

    private static int ii_Code = 2;
    /**
     * The ii, jj, kk triple addresses Code on the server; jj is 0 for all four properties here.
     */
    private static int jj_Code = 0;
    /**
     * kk equals ii for Code, Name and Variable but not for parent (6 and 5), so a new property
     * cannot assume the two match.
     */
    private static int kk_Code = ii_Code;

    /**
     * Passes the property name and the same triple the accessors use to the inherited
     * checkZobjValid, so a change to the slot numbers is checked in one place.
     */
    public static void checkCodeValid(Database db)
    throws CacheException
{
        checkZobjValid(db, CACHE_CLASS_NAME, "Code", ii_Code, jj_Code, kk_Code);
}
    /**
     * Reads use only ii and jj; kk appears only in setProperty. The third argument is 0 for the
     * plain properties and 1 for parent, which holds an object.
     */
    public String getCode()
        throws CacheException
    {
        Dataholder _result = mInternal.getProperty(
                ii_Code, jj_Code, 0, "Code");
        // getString converts whatever the server holds into a Java String.
        return _result.getString();
    }

	/**
	 * Sends the value immediately; no Java-side copy is kept, so a later getCode reads back from
	 * the server.
	 */
	public void setCode( String Code )
    	throws CacheException
    {
    	Dataholder _arg = new Dataholder(Code);
        // Writes take all three slot numbers, unlike the read, which needs only ii and jj.
        mInternal.setProperty(ii_Code, jj_Code, kk_Code, 
            0, "Code", _arg);
    	return;
    }
    
    //============== Name ==============

    private static int ii_Name = 3;
    private static int jj_Name = 0;
    private static int kk_Name = ii_Name;

    public static void checkNameValid(Database db)
    throws CacheException
{
        checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
}
    /**
     * Name is integer-typed on the server, so its getter and setter use Integer rather than
     * String.
     */
    public Integer getName()
        throws CacheException
    {
        Dataholder _result = mInternal.getProperty(
                ii_Name, jj_Name, 0, "Name");
        // getInteger converts the stored value to an Integer.
        return _result.getInteger();
    }

	/**
	 * Same write path as setCode, addressed with the Name triple.
	 */
	public void setName( Integer Name )
    	throws CacheException
    {
    	Dataholder _arg = new Dataholder(Name);
        mInternal.setProperty(ii_Name, jj_Name, kk_Name, 
            0, "Name", _arg);
    	return;
    }
    
    //============== Variable ==============

    private static int ii_Variable = 4;
    /**
     * Variable uses slot 4, with jj 0 and kk copied from ii as for Code and Name.
     */
    private static int jj_Variable = 0;
    private static int kk_Variable = ii_Variable;

    public static void checkVariableValid(Database db)
    throws CacheException
{
        checkZobjValid(db, CACHE_CLASS_NAME, "Variable", ii_Variable, jj_Variable, kk_Variable);
}
    /**
     * String-valued like Code; only the slot numbers and name differ.
     */
    public String getVariable()
        throws CacheException
    {
        Dataholder _result = mInternal.getProperty(
                ii_Variable, jj_Variable, 0, "Variable");
        return _result.getString();
    }

	/**
	 * Same write path as the other plain setters, addressed with the Variable triple.
	 */
	public void setVariable( String Variable )
    	throws CacheException
    {
    	Dataholder _arg = new Dataholder(Variable);
        mInternal.setProperty(ii_Variable, jj_Variable, kk_Variable, 
            0, "Variable", _arg);
    	return;
    }
    
    //============== parent ==============

    private static int ii_parent = 6;
    /**
     * parent's kk of 5 is set on its own, not copied from ii, unlike the three plain properties.
     */
    private static int jj_parent = 0;
    private static int kk_parent = 5;

    /**
     * Checks the parent triple 6, 0, 5 through the inherited checkZobjValid.
     */
    public static void checkparentValid(Database db)
    throws CacheException
{
        checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
}
    /**
     * Reads the slot with flag 1 and unwraps it as a CacheObject. An unset parent yields null
     * rather than a call to newJavaInstance on nothing.
     */
    public StorageSQLMapSubDefinition getparent()
        throws CacheException
    {
        Dataholder _result = mInternal.getProperty(
                ii_parent, jj_parent, 1, "parent");
        CacheObject _obj = _result.getCacheObject();
        if (_obj == null)
            return null;
        // The cast fails with ClassCastException if the server object's Java wrapper is not a
        // StorageSQLMapSubDefinition.
        return 
        (StorageSQLMapSubDefinition) _obj.newJavaInstance();
    }

	/**
	 * Wraps the Java object in a Dataholder and writes it with flag 1, matching how getparent
	 * reads the slot.
	 */
	public void setparent( StorageSQLMapSubDefinition parent )
    	throws CacheException
    {
    	Dataholder _arg = new Dataholder(parent);
        mInternal.setProperty(ii_parent, jj_parent, kk_parent, 
            1, "parent", _arg);
    	return;
    }
    
    /**
     * jrndata is in/out: its current value is sent and the server's value is written back into it.
     * The method returns an Integer and does not call parseStatus.
     */
    public static Integer sys_AddJrnObjToSyncSet( 
        Database db, com.selberix.classes.SYNC.SyncSet syncset, 
        Integer odbcmode, Oid oid, StringHolder jrndata ) 
        throws CacheException
    {
        int [] _outRefs = new int[1];
        Dataholder[] _args = new Dataholder[4];
        _args[0] = new Dataholder(syncset);
        _args[1] = new Dataholder(odbcmode);
        _args[2] = new Dataholder(oid);
        // Reading jrndata.value throws NullPointerException if the holder itself is null, before
        // any server call.
        _args[3] = Dataholder.create(jrndata.value);
        // Marks the fourth argument, _args[3] (jrndata), as by reference. With one out-ref,
        // _result[0] is the return value and _result[1] is jrndata's new value.
        _outRefs[0] = 4;
        Dataholder[] _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _outRefs, _args, Database.RET_PRIM);;
        // The holder is updated before the return value is read, so the caller sees the new
        // jrndata even when the returned Integer is discarded.
        jrndata.set(_result[1].getString());
        return _result[0].getInteger();
    }  
    /**
     * saveset is added after jrndata, so jrndata stays at position 4 and _outRefs is unchanged.
     */
    public static Integer sys_AddJrnObjToSyncSet( 
        Database db, com.selberix.classes.SYNC.SyncSet syncset, 
        Integer odbcmode, Oid oid, StringHolder jrndata, 
        com.selberix.objects.SList saveset ) 
        throws CacheException
    {
        int [] _outRefs = new int[1];
        Dataholder[] _args = new Dataholder[5];
        _args[0] = new Dataholder(syncset);
        _args[1] = new Dataholder(odbcmode);
        _args[2] = new Dataholder(oid);
        _args[3] = Dataholder.create(jrndata.value);
        _outRefs[0] = 4;
        _args[4] = new Dataholder(saveset);
        Dataholder[] _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _outRefs, _args, Database.RET_PRIM);;
        jrndata.set(_result[1].getString());
        return _result[0].getInteger();
    }  
    /**
     * Adds clientid as a seventh argument; the out-ref position is still 4.
     */
    public static Integer sys_AddJrnObjToSyncSet( 
        Database db, com.selberix.classes.SYNC.SyncSet syncset, 
        Integer odbcmode, Oid oid, StringHolder jrndata, 
        com.selberix.objects.SList saveset, String clientid ) 
        throws CacheException
    {
        int [] _outRefs = new int[1];
        Dataholder[] _args = new Dataholder[6];
        _args[0] = new Dataholder(syncset);
        _args[1] = new Dataholder(odbcmode);
        _args[2] = new Dataholder(oid);
        _args[3] = Dataholder.create(jrndata.value);
        _outRefs[0] = 4;
        _args[4] = new Dataholder(saveset);
        _args[5] = new Dataholder(clientid);
        Dataholder[] _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _outRefs, _args, Database.RET_PRIM);;
        jrndata.set(_result[1].getString());
        return _result[0].getInteger();
    }  
    /**
     * Adds serverid; each overload only adds trailing arguments to the same server method.
     */
    public static Integer sys_AddJrnObjToSyncSet( 
        Database db, com.selberix.classes.SYNC.SyncSet syncset, 
        Integer odbcmode, Oid oid, StringHolder jrndata, 
        com.selberix.objects.SList saveset, String clientid, 
        String serverid ) 
        throws CacheException
    {
        int [] _outRefs = new int[1];
        Dataholder[] _args = new Dataholder[7];
        _args[0] = new Dataholder(syncset);
        _args[1] = new Dataholder(odbcmode);
        _args[2] = new Dataholder(oid);
        _args[3] = Dataholder.create(jrndata.value);
        _outRefs[0] = 4;
        _args[4] = new Dataholder(saveset);
        _args[5] = new Dataholder(clientid);
        _args[6] = new Dataholder(serverid);
        Dataholder[] _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _outRefs, _args, Database.RET_PRIM);;
        jrndata.set(_result[1].getString());
        return _result[0].getInteger();
    }  
    /**
     * The longest form, with eight arguments; arraytype goes last and the reply is handled as in
     * the shorter forms.
     */
    public static Integer sys_AddJrnObjToSyncSet( 
        Database db, com.selberix.classes.SYNC.SyncSet syncset, 
        Integer odbcmode, Oid oid, StringHolder jrndata, 
        com.selberix.objects.SList saveset, String clientid, 
        String serverid, String arraytype ) 
        throws CacheException
    {
        int [] _outRefs = new int[1];
        Dataholder[] _args = new Dataholder[8];
        _args[0] = new Dataholder(syncset);
        _args[1] = new Dataholder(odbcmode);
        _args[2] = new Dataholder(oid);
        _args[3] = Dataholder.create(jrndata.value);
        _outRefs[0] = 4;
        _args[4] = new Dataholder(saveset);
        _args[5] = new Dataholder(clientid);
        _args[6] = new Dataholder(serverid);
        _args[7] = new Dataholder(arraytype);
        Dataholder[] _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", _outRefs, _args, Database.RET_PRIM);;
        jrndata.set(_result[1].getString());
        return _result[0].getInteger();
    }  
    /**
     * No by-reference arguments, so the runClassMethod overload without _outRefs is used and it
     * returns a single Dataholder, not an array.
     */
    public static Integer sys_AddToSyncSet( 
        Database db, com.selberix.classes.SYNC.SyncSet syncset ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(syncset);
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%AddToSyncSet", _args, Database.RET_PRIM);;
        return _result.getInteger();
    }  
    /**
     * object is passed as a handle and is not written back, unlike sys_SyncObjectIn.
     */
    public static Integer sys_AddToSyncSet( 
        Database db, com.selberix.classes.SYNC.SyncSet syncset, 
        ObjectHandle object ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[2];
        _args[0] = new Dataholder(syncset);
        _args[1] = new Dataholder(object);
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%AddToSyncSet", _args, Database.RET_PRIM);;
        return _result.getInteger();
    }  
    /**
     * Adds odbcmode after object; the call still uses the single-result form.
     */
    public static Integer sys_AddToSyncSet( 
        Database db, com.selberix.classes.SYNC.SyncSet syncset, 
        ObjectHandle object, Integer odbcmode ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[3];
        _args[0] = new Dataholder(syncset);
        _args[1] = new Dataholder(object);
        _args[2] = new Dataholder(odbcmode);
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%AddToSyncSet", _args, Database.RET_PRIM);;
        return _result.getInteger();
    }  
    /**
     * Adds oid; argument order has to match the server method's parameter order exactly.
     */
    public static Integer sys_AddToSyncSet( 
        Database db, com.selberix.classes.SYNC.SyncSet syncset, 
        ObjectHandle object, Integer odbcmode, Oid oid ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[4];
        _args[0] = new Dataholder(syncset);
        _args[1] = new Dataholder(object);
        _args[2] = new Dataholder(odbcmode);
        _args[3] = new Dataholder(oid);
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%AddToSyncSet", _args, Database.RET_PRIM);;
        return _result.getInteger();
    }  
    /**
     * Adds saveset in fifth position.
     */
    public static Integer sys_AddToSyncSet( 
        Database db, com.selberix.classes.SYNC.SyncSet syncset, 
        ObjectHandle object, Integer odbcmode, Oid oid, 
        com.selberix.objects.SList saveset ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[5];
        _args[0] = new Dataholder(syncset);
        _args[1] = new Dataholder(object);
        _args[2] = new Dataholder(odbcmode);
        _args[3] = new Dataholder(oid);
        _args[4] = new Dataholder(saveset);
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%AddToSyncSet", _args, Database.RET_PRIM);;
        return _result.getInteger();
    }  
    /**
     * Adds clientid in sixth position.
     */
    public static Integer sys_AddToSyncSet( 
        Database db, com.selberix.classes.SYNC.SyncSet syncset, 
        ObjectHandle object, Integer odbcmode, Oid oid, 
        com.selberix.objects.SList saveset, String clientid ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[6];
        _args[0] = new Dataholder(syncset);
        _args[1] = new Dataholder(object);
        _args[2] = new Dataholder(odbcmode);
        _args[3] = new Dataholder(oid);
        _args[4] = new Dataholder(saveset);
        _args[5] = new Dataholder(clientid);
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%AddToSyncSet", _args, Database.RET_PRIM);;
        return _result.getInteger();
    }  
    /**
     * Adds serverid in seventh position.
     */
    public static Integer sys_AddToSyncSet( 
        Database db, com.selberix.classes.SYNC.SyncSet syncset, 
        ObjectHandle object, Integer odbcmode, Oid oid, 
        com.selberix.objects.SList saveset, String clientid, 
        String serverid ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[7];
        _args[0] = new Dataholder(syncset);
        _args[1] = new Dataholder(object);
        _args[2] = new Dataholder(odbcmode);
        _args[3] = new Dataholder(oid);
        _args[4] = new Dataholder(saveset);
        _args[5] = new Dataholder(clientid);
        _args[6] = new Dataholder(serverid);
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%AddToSyncSet", _args, Database.RET_PRIM);;
        return _result.getInteger();
    }  
    /**
     * The eight-argument form mirrors the longest sys_AddJrnObjToSyncSet but takes object in place
     * of jrndata.
     */
    public static Integer sys_AddToSyncSet( 
        Database db, com.selberix.classes.SYNC.SyncSet syncset, 
        ObjectHandle object, Integer odbcmode, Oid oid, 
        com.selberix.objects.SList saveset, String clientid, 
        String serverid, String arraytype ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[8];
        _args[0] = new Dataholder(syncset);
        _args[1] = new Dataholder(object);
        _args[2] = new Dataholder(odbcmode);
        _args[3] = new Dataholder(oid);
        _args[4] = new Dataholder(saveset);
        _args[5] = new Dataholder(clientid);
        _args[6] = new Dataholder(serverid);
        _args[7] = new Dataholder(arraytype);
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%AddToSyncSet", _args, Database.RET_PRIM);;
        return _result.getInteger();
    }  
    /**
     * index is in/out at position 1 (_args[0]). _result[0] is the Boolean answer and _result[1] is
     * index's new value.
     */
    public static Boolean sys_BMEBuilt( 
        Database db, StringHolder index ) 
        throws CacheException
    {
        int [] _outRefs = new int[1];
        Dataholder[] _args = new Dataholder[1];
        _args[0] = Dataholder.create(index.value);
        _outRefs[0] = 1;
        Dataholder[] _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%BMEBuilt", _outRefs, _args, Database.RET_PRIM);;
        index.set(_result[1].getString());
        return _result[0].getBoolean();
    }  
    /**
     * The server returns a status, which is handed to parseStatus instead of being returned, so
     * the Java method is void.
     */
    public static void sys_BuildIndices( 
        Database db ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[0];
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%BuildIndices", _args, Database.RET_PRIM);;
        db.parseStatus(_result);
    }  
    /**
     * Same call restricted by indexlist.
     */
    public static void sys_BuildIndices( 
        Database db, com.selberix.objects.SList indexlist ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(indexlist);
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%BuildIndices", _args, Database.RET_PRIM);;
        db.parseStatus(_result);
    }  
    /**
     * Status-only call, handled like sys_BuildIndices.
     */
    public static void sys_CheckUnique( 
        Database db ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[0];
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%CheckUnique", _args, Database.RET_PRIM);;
        db.parseStatus(_result);
    }  
    /**
     * Same check restricted by indexlist.
     */
    public static void sys_CheckUnique( 
        Database db, com.selberix.objects.SList indexlist ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(indexlist);
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%CheckUnique", _args, Database.RET_PRIM);;
        db.parseStatus(_result);
    }  
    /**
     * fullname is passed as a Boolean and the name comes back as a String.
     */
    public static String sys_ClassName( 
        Database db, Boolean fullname ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(fullname);
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%ClassName", _args, Database.RET_PRIM);;
        return _result.getString();
    }  
    /**
     * Calls %Delete with no arguments; its status goes to parseStatus.
     */
    public static void sys_Delete( 
        Database db ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[0];
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%Delete", _args, Database.RET_PRIM);;
        db.parseStatus(_result);
    }  
    /**
     * Deletes the object named by oid through the server method, not through the SysDatabase
     * helper used by delete.
     */
    public static void sys_Delete( 
        Database db, Oid oid ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(oid);
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%Delete", _args, Database.RET_PRIM);;
        db.parseStatus(_result);
    }  
    /**
     * concurrency is passed through unchecked.
     */
    public static void sys_Delete( 
        Database db, Oid oid, Integer concurrency ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[2];
        _args[0] = new Dataholder(oid);
        _args[1] = new Dataholder(concurrency);
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%Delete", _args, Database.RET_PRIM);;
        db.parseStatus(_result);
    }  
    /**
     * Two by-reference arguments. With _outRefs {2, 3}, oidlist travels in _args[1] and typelist
     * in _args[2]; in the reply _result[0] is the status, _result[1] the new oidlist and
     * _result[2] the new typelist.
     */
    public static void sys_DeleteExtent( 
        Database db, Integer concurrency, 
        StringHolder oidlist, StringHolder typelist ) 
        throws CacheException
    {
        Dataholder[] _result;
        int [] _outRefs = new int[2];
        Dataholder[] _args = new Dataholder[3];
        _args[0] = new Dataholder(concurrency);
        _args[1] = Dataholder.create(oidlist.value);
        _outRefs[0] = 2;
        _args[2] = Dataholder.create(typelist.value);
        _outRefs[1] = 3;
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%DeleteExtent", _outRefs, _args, Database.RET_PRIM);;
        // Both holders are written before the status reaches parseStatus, so they carry the
        // server's values whatever parseStatus then does.
        oidlist.set(_result[1].getString());
        typelist.set(_result[2].getString());
        db.parseStatus(_result[0]);
    }  
    /**
     * Takes the id as a String, unlike the Id-typed delete and _deleteId.
     */
    public static void sys_DeleteId( 
        Database db, String id ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(id);
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%DeleteId", _args, Database.RET_PRIM);;
        db.parseStatus(_result);
    }  
    /**
     * Same, with a concurrency value passed through.
     */
    public static void sys_DeleteId( 
        Database db, String id, Integer concurrency ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[2];
        _args[0] = new Dataholder(id);
        _args[1] = new Dataholder(concurrency);
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%DeleteId", _args, Database.RET_PRIM);;
        db.parseStatus(_result);
    }  
    /**
     * Returns the server's Boolean as is rather than boxing a primitive as _existsId does.
     */
    public static Boolean sys_Exists( 
        Database db, Oid oid ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(oid);
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%Exists", _args, Database.RET_PRIM);
        return _result.getBoolean();
    }  
    /**
     * String-id counterpart of sys_Exists.
     */
    public static Boolean sys_ExistsId( 
        Database db, String id ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(id);
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%ExistsId", _args, Database.RET_PRIM);
        return _result.getBoolean();
    }  
    /**
     * The server's answer comes back as an Integer, not a Boolean.
     */
    public static Integer sys_Extends( 
        Database db, String superclassname ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(superclassname);
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%Extends", _args, Database.RET_PRIM);
        return _result.getInteger();
    }  
    /**
     * oid names the object whose GUID string is returned.
     */
    public static String sys_GUID( 
        Database db, Oid oid ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(oid);
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%GUID", _args, Database.RET_PRIM);;
        return _result.getString();
    }  
    /**
     * Without newguid only the oid is sent; the returned string is handed back unchanged.
     */
    public static String sys_GUIDSet( 
        Database db, Oid oid ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(oid);
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%GUIDSet", _args, Database.RET_PRIM);;
        return _result.getString();
    }  
    /**
     * Sends newguid along with the oid and returns the server's string.
     */
    public static String sys_GUIDSet( 
        Database db, Oid oid, String newguid ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[2];
        _args[0] = new Dataholder(oid);
        _args[1] = new Dataholder(newguid);
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%GUIDSet", _args, Database.RET_PRIM);;
        return _result.getString();
    }  
    /**
     * Calls %GetParameter with no parameter name.
     */
    public static String sys_GetParameter( 
        Database db ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[0];
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%GetParameter", _args, Database.RET_PRIM);;
        return _result.getString();
    }  
    /**
     * pstrParameterName selects the parameter whose value comes back as a String.
     */
    public static String sys_GetParameter( 
        Database db, String pstrParameterName ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(pstrParameterName);
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%GetParameter", _args, Database.RET_PRIM);;
        return _result.getString();
    }  
    /**
     * Returns an Integer, like sys_Extends.
     */
    public static Integer sys_IsA( 
        Database db, String fulltypename ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(fulltypename);
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%IsA", _args, Database.RET_PRIM);;
        return _result.getInteger();
    }  
    /**
     * Acts on the whole class extent; its status goes to parseStatus.
     */
    public static void sys_KillExtent( 
        Database db ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[0];
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%KillExtent", _args, Database.RET_PRIM);;
        db.parseStatus(_result);
    }  
    /**
     * A call that returns a Boolean; none of its four arguments is written back.
     */
    public static Boolean sys_OnBeforeAddToSync( 
        Database db, String id, ObjectHandle object, 
        Integer odbcmode, String tableref ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[4];
        _args[0] = new Dataholder(id);
        _args[1] = new Dataholder(object);
        _args[2] = new Dataholder(odbcmode);
        _args[3] = new Dataholder(tableref);
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%OnBeforeAddToSync", _args, Database.RET_PRIM);
        return _result.getBoolean();
    }  
    /**
     * No arguments; returns the package name string.
     */
    public static String sys_PackageName( 
        Database db ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[0];
        Dataholder _result =
            ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%PackageName", _args, Database.RET_PRIM);;
        return _result.getString();
    }  
    /**
     * Status-only call, like sys_BuildIndices.
     */
    public static void sys_PurgeIndices( 
        Database db ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[0];
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%PurgeIndices", _args, Database.RET_PRIM);;
        db.parseStatus(_result);
    }  
    /**
     * Same call restricted by indexlist.
     */
    public static void sys_PurgeIndices( 
        Database db, com.selberix.objects.SList indexlist ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(indexlist);
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%PurgeIndices", _args, Database.RET_PRIM);;
        db.parseStatus(_result);
    }  
    /**
     * Status-only form; whether the object was reloaded is not reported.
     */
    public static void sys_ResolveConcurrencyConflict( 
        Database db, Oid oid, com.selberix.classes.SYNC.SyncSet syncset, 
        Integer odbcmode ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[3];
        _args[0] = new Dataholder(oid);
        _args[1] = new Dataholder(syncset);
        _args[2] = new Dataholder(odbcmode);
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", _args, Database.RET_PRIM);;
        db.parseStatus(_result);
    }  
    /**
     * Adds isreload as by-reference argument 4. It is set from _result[1] before the status in
     * _result[0] goes to parseStatus.
     */
    public static void sys_ResolveConcurrencyConflict( 
        Database db, Oid oid, com.selberix.classes.SYNC.SyncSet syncset, 
        Integer odbcmode, BooleanHolder isreload ) 
        throws CacheException
    {
        Dataholder[] _result;
        int [] _outRefs = new int[1];
        Dataholder[] _args = new Dataholder[4];
        _args[0] = new Dataholder(oid);
        _args[1] = new Dataholder(syncset);
        _args[2] = new Dataholder(odbcmode);
        // Reading isreload.value throws NullPointerException if the holder is null.
        _args[3] = Dataholder.create(isreload.value);
        _outRefs[0] = 4;
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", _outRefs, _args, Database.RET_PRIM);;
        isreload.set(_result[1].getBoolean());
        db.parseStatus(_result[0]);
    }  
    /**
     * Status-only call with no arguments.
     */
    public static void sys_SortBegin( 
        Database db ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[0];
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%SortBegin", _args, Database.RET_PRIM);;
        db.parseStatus(_result);
    }  
    /**
     * Same call with an indexlist.
     */
    public static void sys_SortBegin( 
        Database db, com.selberix.objects.SList indexlist ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(indexlist);
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%SortBegin", _args, Database.RET_PRIM);;
        db.parseStatus(_result);
    }  
    /**
     * Adds intopropertylist after indexlist.
     */
    public static void sys_SortBegin( 
        Database db, com.selberix.objects.SList indexlist, 
        Integer intopropertylist ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[2];
        _args[0] = new Dataholder(indexlist);
        _args[1] = new Dataholder(intopropertylist);
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%SortBegin", _args, Database.RET_PRIM);;
        db.parseStatus(_result);
    }  
    /**
     * Status-only call, with the same overload shapes as sys_SortBegin.
     */
    public static void sys_SortEnd( 
        Database db ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[0];
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%SortEnd", _args, Database.RET_PRIM);;
        db.parseStatus(_result);
    }  
    /**
     * Same call with an indexlist.
     */
    public static void sys_SortEnd( 
        Database db, com.selberix.objects.SList indexlist ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(indexlist);
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%SortEnd", _args, Database.RET_PRIM);;
        db.parseStatus(_result);
    }  
    /**
     * Adds intopropertylist after indexlist.
     */
    public static void sys_SortEnd( 
        Database db, com.selberix.objects.SList indexlist, 
        Integer intopropertylist ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[2];
        _args[0] = new Dataholder(indexlist);
        _args[1] = new Dataholder(intopropertylist);
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%SortEnd", _args, Database.RET_PRIM);;
        db.parseStatus(_result);
    }  
    /**
     * object is an in/out handle sent by OREF number: its oref if set, 0 if the holder is empty.
     * The holder itself must not be null.
     */
    public static void sys_SyncObjectIn( 
        Database db, com.selberix.classes.SYNC.SyncSet syncset, 
        Integer odbcmode, ObjectHandleHolder object ) 
        throws CacheException
    {
        Dataholder[] _result;
        int [] _outRefs = new int[1];
        Dataholder[] _args = new Dataholder[3];
        _args[0] = new Dataholder(syncset);
        _args[1] = new Dataholder(odbcmode);
        ObjectHandle _objectArg = object.value;
        int _objectArgOref = _objectArg==null?0:_objectArg.getOref();
        // Both branches pass the same OREF tag, so only the value differs between a set handle and
        // an empty one.
        if (_objectArg!=null)
            _args[2] = new Dataholder(Dataholder.OREF, _objectArgOref);
        else
         _args[2] = new Dataholder(Dataholder.OREF, null);
        // Marks the third argument, the object handle, as by reference, so _result[1] holds the
        // object after the call.
        _outRefs[0] = 3;
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%SyncObjectIn", _outRefs, _args, Database.RET_PRIM);;
        // A null reply clears the holder. A non-null reply replaces it only when its OREF differs
        // from the one sent, so an unchanged object keeps the caller's Java wrapper.
        CacheObject _unkResult = _result[1].getCacheObject();
        if (_unkResult!=null) {
           if (_unkResult.getOref()!=_objectArgOref) 
         object.set((ObjectHandle) _unkResult.newJavaInstance());
        } else 
         object.set((ObjectHandle)null);
        // The holder is already updated when the status reaches parseStatus.
        db.parseStatus(_result[0]);
    }  
    /**
     * initflags is appended after object, so the out-ref position is still 3.
     */
    public static void sys_SyncObjectIn( 
        Database db, com.selberix.classes.SYNC.SyncSet syncset, 
        Integer odbcmode, ObjectHandleHolder object, 
        Integer initflags ) 
        throws CacheException
    {
        Dataholder[] _result;
        int [] _outRefs = new int[1];
        Dataholder[] _args = new Dataholder[4];
        _args[0] = new Dataholder(syncset);
        _args[1] = new Dataholder(odbcmode);
        ObjectHandle _objectArg = object.value;
        // An empty holder is sent as OREF 0, and that is the value the reply's OREF is compared
        // against.
        int _objectArgOref = _objectArg==null?0:_objectArg.getOref();
        if (_objectArg!=null)
            _args[2] = new Dataholder(Dataholder.OREF, _objectArgOref);
        else
         _args[2] = new Dataholder(Dataholder.OREF, null);
        _outRefs[0] = 3;
        _args[3] = new Dataholder(initflags);
        _result = ((SysDatabase)db).runClassMethod(
                   CACHE_CLASS_NAME, "%SyncObjectIn", _outRefs, _args, Database.RET_PRIM);;
        // Same reply handling as the shorter form: keep, replace or clear the holder.
        CacheObject _unkResult = _result[1].getCacheObject();
        if (_unkResult!=null) {
           if (_unkResult.getOref()!=_objectArgOref) 
         object.set((ObjectHandle) _unkResult.newJavaInstance());
        } else 
         object.set((ObjectHandle)null);
        db.parseStatus(_result[0]);
    }  
    /**
     * An instance method run on mInternal rather than through the database; subid is in/out at
     * position 1, and _result[0] holds the Boolean answer.
     */
    public Boolean IDKEYExists( 
        StringHolder subid ) 
        throws CacheException
    {
        int [] _outRefs = new int[1];
        Dataholder[] _args = new Dataholder[1];
        _args[0] = Dataholder.create(subid.value);
        _outRefs[0] = 1;
        Dataholder[] _result =
            mInternal.runInstanceMethod(
                   "IDKEYExists", _outRefs, _args, Database.RET_PRIM);;
        subid.set(_result[1].getString());
        return _result[0].getBoolean();
    }  
    /**
     * pInsert is passed through; the parent's id comes back as a String.
     */
    public String parentGetObjectId( 
        Integer pInsert ) 
        throws CacheException
    {
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(pInsert);
        Dataholder _result =
            mInternal.runInstanceMethod(
                   "parentGetObjectId", _args, Database.RET_PRIM);;
        return _result.getString();
    }  
    /**
     * Instance methods have no Database parameter, so the status goes to the database returned by
     * getDatabase.
     */
    public void parentSetObject( 
        Oid pOID ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(pOID);
        _result = mInternal.runInstanceMethod(
                   "parentSetObject", _args, Database.RET_PRIM);;
        this.getDatabase().parseStatus(_result);
    }  
    /**
     * Takes a String named pOREF and handles its status like parentSetObject.
     */
    public void parentSetObjectId( 
        String pOREF ) 
        throws CacheException
    {
        Dataholder _result;
        Dataholder[] _args = new Dataholder[1];
        _args[0] = new Dataholder(pOREF);
        _result = mInternal.runInstanceMethod(
                   "parentSetObjectId", _args, Database.RET_PRIM);;
        this.getDatabase().parseStatus(_result);
    }  
    /**
     * Builds the query from a literal name rather than CACHE_CLASS_NAME; the two zero arguments
     * are passed unchanged.
     */
    public static CacheQuery query_Extent(Database db)
        throws CacheException
	{
        return new CacheQuery(db, "%Dictionary.StorageSQLMapSubAccessvarDefinition_Extent", 0, 0); 
    }

}

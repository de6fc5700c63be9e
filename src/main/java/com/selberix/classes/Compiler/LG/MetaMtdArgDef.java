/*
 * A Java proxy for a server-side serial class describing one method argument: a metadata element,
 * a default value, and by-reference and is-default flags. Every operation forwards by name, keyed
 * on CACHE_CLASS_NAME. Static helpers cast the given Database to SysDatabase, so any other
 * Database implementation fails with ClassCastException. Instance accessors go through the
 * inherited mInternal using fixed per-field index triples. Calls returning a status pass it to the
 * database's parseStatus rather than returning it.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SerialObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

/**
 * Metadata Class defining class method/query/instance method arguments
 */
public class MetaMtdArgDef extends SerialObject implements java.io.Serializable {

    /**
     * Java serialization version id; changing it makes previously serialized streams of this class
     * unreadable.
     */
    private static final long serialVersionUID = 1911;

    /**
     * Server class name used as the key for every create, open, delete, check and method call
     * below; it is static but not final, so reassigning it would redirect all of them.
     */
    private static String CACHE_CLASS_NAME = "%Compiler.LG.MetaMtdArgDef";


     /**
    * Wraps an existing Cache object as an instance of MetaMtdArgDef.
    */
   public MetaMtdArgDef(com.selberix.cache.CacheObject cobj) throws com.selberix.objects.CacheException {
       // Wraps an already existing server object without creating anything new on the server.
       super(cobj);
   }
 
   /**
    * Create new instance of the class MetaMtdArgDef.
    */
   public MetaMtdArgDef(Database database, String oref) throws CacheException {
       // Creates the server object from the given oref string rather than allocating a fresh one.
       super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME, oref));
   }

   
   /**
    * Create client instance of the class
    */
   public static RegisteredObject createClientObject(Database database) throws com.selberix.objects.CacheException {
       // Allocates a client-side object and wraps it directly in this class, unlike open, which
       // lets the server object pick its Java class through newJavaInstance.
       com.selberix.cache.CacheObject cobj = ((SysDatabase)database).newClientObject(CACHE_CLASS_NAME);
       return new MetaMtdArgDef(cobj);
   }

   /**
    * Open serialized instance
    */
   public static SerialObject open(Database database, byte[] data) throws com.selberix.objects.CacheException {
       com.selberix.cache.CacheObject cobj = ((SysDatabase)database).deserializeObject(CACHE_CLASS_NAME, data);
       // newJavaInstance decides the concrete Java class, and the cast throws ClassCastException
       // if that class is not a SerialObject.
       return (SerialObject) cobj.newJavaInstance();
   }


    /**
    * Create new Cache database object of the class MetaMtdArgDef.
    * */ 
   public MetaMtdArgDef(Database db)  throws CacheException {
       // Allocates a brand-new server instance of the class with no oref.
       super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
   }


   /**
    * Open the object of the class MetaMtdArgDef
    * residing in the database specified by database, and identified by oid.
    */
   public static RegisteredObject _open(Database database, Oid oid) throws CacheException {
       // Underscore-prefixed alias that only delegates to open with the same arguments.
       return open(database, oid);
   }
   public static RegisteredObject open(Database database, Oid oid) throws CacheException {
       // Opens by the raw bytes of the oid, so a null oid fails with NullPointerException before
       // any server call is made.
       com.selberix.cache.CacheObject cobj = ((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.getData());
       return (RegisteredObject) cobj.newJavaInstance();
   }


   /**
    * Open instance of the class MetaMtdArgDef with
    * specified oid and concurrency lock.
    */
   public static RegisteredObject _open(Database database, Oid oid, int concurrency) throws com.selberix.objects.CacheException {
       // Alias that keeps the concurrency value and delegates to the three-argument open.
       return open(database, oid, concurrency);
   }
   public static RegisteredObject open(Database database, Oid oid, int concurrency) throws com.selberix.objects.CacheException {
       // Same as the two-argument open, but passes the concurrency level through to the server
       // open call unchanged.
       com.selberix.cache.CacheObject cobj = ((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
       return (RegisteredObject)cobj.newJavaInstance();
   }


   /**
       * Deletes the object identified by id from the database specified by database
       */
    public static void delete(Database database,  Id id) throws com.selberix.objects.CacheException {
       ((SysDatabase) database).deleteObject(CACHE_CLASS_NAME, (com.selberix.objects.Id)id);
    }

    /**
       * Deletes the object identified by id from the database specified by database
       */
    public static void delete(Database database,  Id id, int concurrency) throws com.selberix.objects.CacheException {
       ((SysDatabase)database).deleteObject(CACHE_CLASS_NAME, (com.selberix.objects.Id)id, concurrency);
    }


    /**
     * Alias that delegates to delete, which goes through deleteObject rather than the server
     * %DeleteId method.
     */
    public static void _deleteId(Database database,  Id id) throws com.selberix.objects.CacheException {
       delete(database, (Id) id);
    }

    /**
     * Same delegation as above, with the concurrency level passed through to delete.
     */
    public static void _deleteId(Database database,  Id id, int concurrency) throws com.selberix.objects.CacheException {
       delete(database, (Id) id, concurrency);
    }


    public static String getCacheClassName() {
       return CACHE_CLASS_NAME;
    }

    /**
     * Asks the wrapped server object, not the static name, for its class description.
     */
    public CacheClass getCacheClass() throws CacheException {
        return mInternal.getCacheClass();
    }


    /**
     * Uses the inherited check with this class's server name and Java class literal, so the two
     * stay paired.
     */
    public static void checkAllFieldsValid(Database db) throws CacheException {
         checkAllFieldsValid(db, CACHE_CLASS_NAME, MetaMtdArgDef .class);
    }

    public static void checkAllMethods(Database db) throws CacheException {
         checkAllMethods(db, CACHE_CLASS_NAME, MetaMtdArgDef .class);
    }

     
      /**
    * Instance field arg. TYPE: MetaElemDef
    *Argument
    */
    
    
    private static int ii_arg=2;
    /**
     * Index triple for arg. Getters pass ii and jj, and setters also pass kk; for example, setarg
     * sends (2, 0, 1) and getarg sends (2, 0). These statics are not final, so changing them would
     * redirect access for every instance.
     */
    private static int jj_arg=0;
    private static int kk_arg=1;


       
    public static void checkargValid(Database db) throws CacheException {
         // Checks the server layout of arg against the same triple that the accessors use.
         checkZobjValid(db,CACHE_CLASS_NAME, "arg",ii_arg,jj_arg,kk_arg);
    }
       

    public MetaElemDef getarg() throws CacheException {
        // The literal 1 marks arg as an object-valued property, whereas the string and boolean
        // fields pass 0 here.
        Dataholder temp = mInternal.getProperty(ii_arg,jj_arg,1, "arg");
        com.selberix.cache.CacheObject cobj = temp.getCacheObject();
        // An unset arg yields no server object, so the getter returns null instead of calling
        // newJavaInstance.
        if (cobj == null) {
            return null;
        }
        // The server object chooses the Java class, and the cast throws ClassCastException if it
        // is not a MetaElemDef.
        return (MetaElemDef)cobj.newJavaInstance();
    }

  
    public void setarg(MetaElemDef val) throws CacheException {
        Dataholder temp = new Dataholder(val);
        // Writes with the full triple (2, 0, 1) and the object flag 1, matching the getter's flag.
        mInternal.setProperty(ii_arg,jj_arg,kk_arg,1, "arg", temp);
    }


   
     
      /**
    * Instance field defaultVal. TYPE: %String
    *Argument default value
    */
    
    
    private static int ii_defaultVal=3;
    private static int jj_defaultVal=0;
    /**
     * Index triple for defaultVal: ii 3, jj 0, kk 3.
     */
    private static int kk_defaultVal=3;


       
    public static void checkdefaultValValid(Database db) throws CacheException {
         checkZobjValid(db,CACHE_CLASS_NAME, "defaultVal",ii_defaultVal,jj_defaultVal,kk_defaultVal);
    }
       

    public String getdefaultVal() throws CacheException {
        // Flag 0 reads the value as a primitive, which getString turns into the Java string.
        Dataholder temp = mInternal.getProperty(ii_defaultVal,jj_defaultVal,0, "defaultVal");
        return temp.getString();
    }

  
    public void setdefaultVal(String val) throws CacheException {
        Dataholder temp = new Dataholder(val);
        // Writes with triple (3, 0, 3) and primitive flag 0.
        mInternal.setProperty(ii_defaultVal,jj_defaultVal,kk_defaultVal,0, "defaultVal", temp);
    }


   
     
      /**
    * Instance field isByRef. TYPE: %Boolean
    *Indicates whether argument is passed by reference.
    */
    
    
    private static int ii_isByRef=4;
    private static int jj_isByRef=0;
    /**
     * Index triple for isByRef: ii 4, jj 0, kk 4.
     */
    private static int kk_isByRef=4;


       
    public static void checkisByRefValid(Database db) throws CacheException {
         checkZobjValid(db,CACHE_CLASS_NAME, "isByRef",ii_isByRef,jj_isByRef,kk_isByRef);
    }
       

    public boolean getisByRef() throws CacheException {
        Dataholder temp = mInternal.getProperty(ii_isByRef,jj_isByRef,0, "isByRef");
        // getBooleanValue converts the primitive holder to a Java boolean.
        return temp.getBooleanValue();
    }

  
    public void setisByRef(boolean val) throws CacheException {
        Dataholder temp = new Dataholder(val);
        // Writes with triple (4, 0, 4) and primitive flag 0.
        mInternal.setProperty(ii_isByRef,jj_isByRef,kk_isByRef,0, "isByRef", temp);
    }


   
     
      /**
    * Instance field isDefault. TYPE: %Boolean
    *Indicates whether argument is set to its default value
    */
    
    
    private static int ii_isDefault=5;
    private static int jj_isDefault=0;
    /**
     * Index triple for isDefault: ii 5, jj 0, kk 5.
     */
    private static int kk_isDefault=5;


       
    public static void checkisDefaultValid(Database db) throws CacheException {
         checkZobjValid(db,CACHE_CLASS_NAME, "isDefault",ii_isDefault,jj_isDefault,kk_isDefault);
    }
       

    public boolean getisDefault() throws CacheException {
        Dataholder temp = mInternal.getProperty(ii_isDefault,jj_isDefault,0, "isDefault");
        // Read through the same primitive path as isByRef, using index 5.
        return temp.getBooleanValue();
    }

  
    public void setisDefault(boolean val) throws CacheException {
        Dataholder temp = new Dataholder(val);
        // Writes with triple (5, 0, 5) and primitive flag 0.
        mInternal.setProperty(ii_isDefault,jj_isDefault,kk_isDefault,0, "isDefault", temp);
    }


    public static String sys_ClassName(Database db, boolean fullname) throws CacheException {
       Dataholder[] args = new Dataholder[1];
       args[0] = new Dataholder(fullname);
       // Runs the server class method %ClassName with the single fullname flag and returns its
       // primitive result as a string.
       Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM);
       return ret.getString();
    }

    public static void sys_Delete(Database db) throws CacheException {
       Dataholder[] args = new Dataholder[0];
       // Runs %Delete with an empty argument array, so the server applies its own defaults for the
       // missing arguments.
       Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
       db.parseStatus(ret);
    }

    public static void sys_Delete(Database db, com.selberix.objects.Oid oid) throws CacheException {
       Dataholder[] args = new Dataholder[1];
       // Sends the oid as the only positional argument to %Delete.
       args[0] = new Dataholder(oid);
       Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
       db.parseStatus(ret);
    }

    public static void sys_Delete(Database db, com.selberix.objects.Oid oid, int concurrency) throws CacheException {
       Dataholder[] args = new Dataholder[2];
       args[0] = new Dataholder(oid);
       // Argument order matters: the oid must come first and the concurrency second, matching the
       // positions the server method receives.
       args[1] = new Dataholder(concurrency);
       Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
       db.parseStatus(ret);
    }

    public static void sys_DeleteId(Database db, String id) throws CacheException {
       Dataholder[] args = new Dataholder[1];
       args[0] = new Dataholder(id);
       // Deletes by a string id through the server %DeleteId method, unlike delete, which takes an
       // Id object.
       Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);
       db.parseStatus(ret);
   }

    public static void sys_DeleteId(Database db, String id, int concurrency) throws CacheException {
       Dataholder[] args = new Dataholder[2];
       args[0] = new Dataholder(id);
       args[1] = new Dataholder(concurrency);
       // The id comes first and the concurrency second, following the same positional order as
       // %Delete.
       Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);
       db.parseStatus(ret);
   }





    public static String LogicalToOdbc(Database db) throws CacheException {
       // The no-argument overload sends an empty array, so the server decides the datatype.
       Dataholder[] args = new Dataholder[0];
       Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, Database.RET_PRIM);
       return ret.getString();
    }

    public static String LogicalToOdbc(Database db, String datatype) throws CacheException {
       Dataholder[] args = new Dataholder[1];
       // The datatype string becomes the single positional argument.
       args[0] = new Dataholder(datatype);
       Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, Database.RET_PRIM);
       return ret.getString();
    }

    public static String OdbcToLogical(Database db) throws CacheException {
       Dataholder[] args = new Dataholder[0];
       // Mirrors LogicalToOdbc, using an empty array when no datatype is given.
       Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, Database.RET_PRIM);
       return ret.getString();
    }

    public static String OdbcToLogical(Database db, String datatype) throws CacheException {
       Dataholder[] args = new Dataholder[1];
       // Same single-argument packing as the datatype overload of LogicalToOdbc.
       args[0] = new Dataholder(datatype);
       Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, Database.RET_PRIM);
       return ret.getString();
    }






    public com.selberix.objects.Oid argGetObject() throws CacheException {
       Dataholder[] args = new Dataholder[0];
       // Runs an instance method on this object's own server side and reads the result as an Oid
       // for arg.
       Dataholder ret =  mInternal.runInstanceMethod("argGetObject", args, Database.RET_PRIM);
       return (com.selberix.objects.Oid) ret.getOid();
    }

    public com.selberix.objects.Oid argGetObject(int concurrency) throws CacheException {
       Dataholder[] args = new Dataholder[1];
       // Adds the concurrency value as the single positional argument; otherwise the call is the
       // same as the overload above.
       args[0] = new Dataholder(concurrency);
       Dataholder ret =  mInternal.runInstanceMethod("argGetObject", args, Database.RET_PRIM);
       return (com.selberix.objects.Oid) ret.getOid();
    }

    public String argGetObjectId() throws CacheException {
       Dataholder[] args = new Dataholder[0];
       // Returns the stored object id of arg as a string rather than as an Oid.
       Dataholder ret =  mInternal.runInstanceMethod("argGetObjectId", args, Database.RET_PRIM);
       return ret.getString();
    }

    public String argGetObjectId(int concurrency) throws CacheException {
       Dataholder[] args = new Dataholder[1];
       args[0] = new Dataholder(concurrency);
       // Same call, with the concurrency level sent as the only argument.
       Dataholder ret =  mInternal.runInstanceMethod("argGetObjectId", args, Database.RET_PRIM);
       return ret.getString();
    }

    public void argSetObject(com.selberix.objects.Oid oid) throws CacheException {
       Dataholder[] args = new Dataholder[1];
       args[0] = new Dataholder(oid);
       Dataholder ret =  mInternal.runInstanceMethod("argSetObject", args, Database.RET_PRIM);
       // The status comes back from the instance call and is parsed by this object's own database,
       // since no Database parameter is given.
       getDatabase().parseStatus(ret);
    }

    public void argSetObjectId(String s) throws CacheException {
       Dataholder[] args = new Dataholder[1];
       args[0] = new Dataholder(s);
       Dataholder ret =  mInternal.runInstanceMethod("argSetObjectId", args, Database.RET_PRIM);
       // Sets arg from a string id, with the status checked the same way as argSetObject.
       getDatabase().parseStatus(ret);
    }

}

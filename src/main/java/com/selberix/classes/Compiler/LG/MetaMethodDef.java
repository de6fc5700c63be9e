/*
 * A Java proxy for the server class named in CACHE_CLASS_NAME that describes a method to be
 * generated. Each constructor, open, delete and class-method call casts the Database to
 * SysDatabase and passes that class name, while instance calls go through the wrapped CacheObject
 * mInternal. Each property is reached by a static index triple (ii, jj, kk): getters pass ii and
 * jj with a flag of 0 for primitive values or 1 for object references, and setters also pass kk.
 * Server methods receive their arguments packed in order into a Dataholder array, and any status
 * they return is handed to parseStatus.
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
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;
import java.util.List;

/**
*  MetaMethodDef node for generation of a method
*/
public class MetaMethodDef extends SerialObject implements Serializable {

    /**
     * Java serialization version for this class; changing it makes instances serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 6300L;
    /**
     * Not final, so reassigning it would redirect every constructor, open, delete and class-method
     * call in this class to another server class.
     */
    private static String CACHE_CLASS_NAME = "%Compiler.LG.MetaMethodDef";

    /**
     * Wraps an existing server object without creating one; createClientObject and the server's
     * newJavaInstance path build instances this way.
     */
    public MetaMethodDef(CacheObject paramInternal) throws CacheException {
        super(paramInternal);
    }

    /**
     * Constructs a new building instance of a cache object in the default namespace
     * using its internal id.
     */
    public MetaMethodDef(Database database, String id) throws CacheException {
        // The cast means any Database that is not a SysDatabase fails with a ClassCastException
        // before reaching the server, as in every static method here.
        super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME, id));
    }


    /**
     * Builds a client-side object for the class and wraps it directly, with no id and no open from
     * storage.
     */
    public static RegisteredObject createClientObject(Database database) throws CacheException {
        CacheObject obj = ((SysDatabase)database).newClientObject(CACHE_CLASS_NAME);
        return new MetaMethodDef(obj);
    }

    public static SerialObject open(Database database, byte[] data) throws CacheException {
        // Rebuilds the object from serialized bytes and lets newJavaInstance choose the Java
        // wrapper, which is then cast to SerialObject.
        return (SerialObject)((SysDatabase)database).deserializeObject(CACHE_CLASS_NAME, data).newJavaInstance();
    }


    public MetaMethodDef(Database database) throws CacheException {
        // Creates a new server instance with no id, unlike the id-taking constructor above.
        super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
    }


    /**
     *
     * Opens an instance of a cache object from an oid.
     */
    public static RegisteredObject _open(Database database, Oid oid) throws CacheException {
         // Underscore-prefixed alias kept alongside open; both produce the same object.
         return MetaMethodDef.open(database, oid);
    }
    public static RegisteredObject open(Database database, Oid oid) throws CacheException {
        // Only the raw data of the oid is sent, and the wrapper returned by newJavaInstance must
        // be a RegisteredObject or the cast throws.
        return (RegisteredObject)((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
    }



    /**
     *
     * Opens an instance of a cache object from an oid with the given concurrency.
     */
    public static RegisteredObject _open(Database database, Oid oid, int concurrency) throws CacheException {
         return MetaMethodDef.open(database, oid, concurrency);
    }
    public static RegisteredObject open(Database database, Oid oid, int concurrency)throws CacheException {
        // The concurrency value is passed through unchanged; this class applies no check or
        // default to it.
        return (RegisteredObject)((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();
    }


    /**
     * Deletes by id on the server without opening the object first.
     */
    public static void delete(Database database, Id oid)throws CacheException {
        ((SysDatabase)database).deleteObject(CACHE_CLASS_NAME, oid);
    }


    public static void delete(Database database, Id oid,int concurrency)throws CacheException {
        ((SysDatabase)database).deleteObject(CACHE_CLASS_NAME, oid, concurrency);
    }

    /**
     * Alias for delete with the same id and behaviour.
     */
    public static void _deleteId(Database database, Id idKey) throws CacheException {
         delete(database, idKey);
    }

    public static void _deleteId(Database database, Id idKey,int concurrency) throws CacheException {
         delete(database, idKey, concurrency);
    }



    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    @Override
    public CacheClass getCacheClass() throws CacheException {
         // Reports the class of the wrapped server object, not a value looked up from
         // CACHE_CLASS_NAME.
         return mInternal.getCacheClass();
    }

     public static void checkAllFieldsValid(Database database) throws CacheException {
        // Passing the class literal lets the shared check compare this Java class against the
        // server class of the same name.
        checkAllFieldsValid(database, CACHE_CLASS_NAME, MetaMethodDef.class);
     }

     public static void checkAllMethods(Database database) throws CacheException {
        checkAllMethods(database, CACHE_CLASS_NAME, MetaMethodDef.class);
     }

    /**
     * Index triple for the args property; args has a getter but no setter here, so Java code can
     * read the list but not replace it.
     */
    private static int ii__args = 2;
    private static int jj__args = 0;
    private static int kk__args = 1;

     public static void check_argsValid(Database database) throws CacheException {
        // Checks one property against its name and its triple; the triple must match the server
        // layout or getters and setters address the wrong slot.
        checkZobjValid(database, CACHE_CLASS_NAME, "args", ii__args, jj__args, kk__args);
     }

    /**
    *  Arguments of the method.
    *  The field <TT>args</TT> is a java.util.List.
    */
    public List get_args() throws CacheException{
        CacheObject tempCObject;
        // The flag 1 marks args as an object reference; the primitive getters below pass 0.
        tempCObject = mInternal.getProperty(ii__args, jj__args, 1, "args").getCacheObject();
        // An empty reference comes back as null instead of calling newJavaInstance on a null
        // object.
        if (tempCObject == null)
            return null;
         else
        return (List)tempCObject.newJavaInstance();
    }

    private static int ii_conflictingSignature = 3;
    private static int jj_conflictingSignature = 0;
    private static int kk_conflictingSignature = 3;

     public static void checkconflictingSignatureValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "conflictingSignature", ii_conflictingSignature, jj_conflictingSignature, kk_conflictingSignature);
     }

    /**
    *  The field <TT>conflictingSignature</TT> is a boolean.
    */
    public boolean getconflictingSignature() throws CacheException{
        // A primitive read passes 0 in the flag position and leaves out kk, which only setters
        // use.
        return mInternal.getProperty( ii_conflictingSignature, jj_conflictingSignature, 0, "conflictingSignature").getBooleanValue();
    }

    public void setconflictingSignature(boolean value) throws CacheException {
        // The value is boxed in a Dataholder, then written with the full triple and flag 0.
        Dataholder pvalue_ = new Dataholder(value);
        mInternal.setProperty( ii_conflictingSignature, jj_conflictingSignature, kk_conflictingSignature, 0, "conflictingSignature", pvalue_);
    }

    private static int ii_firstDefaultArg = 4;
    private static int jj_firstDefaultArg = 0;
    private static int kk_firstDefaultArg = 4;

     public static void checkfirstDefaultArgValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "firstDefaultArg", ii_firstDefaultArg, jj_firstDefaultArg, kk_firstDefaultArg);
     }

    /**
    *  The field <TT>firstDefaultArg</TT> is a int.
    */
    public int getfirstDefaultArg() throws CacheException{
        // Read as an int; this class sets no range or default for the index.
        return mInternal.getProperty( ii_firstDefaultArg, jj_firstDefaultArg, 0, "firstDefaultArg").getIntValue();
    }

    public void setfirstDefaultArg(int value) throws CacheException {
        Dataholder pvalue_ = new Dataholder(value);
        mInternal.setProperty( ii_firstDefaultArg, jj_firstDefaultArg, kk_firstDefaultArg, 0, "firstDefaultArg", pvalue_);
    }

    private static int ii_isClassMtd = 5;
    private static int jj_isClassMtd = 0;
    private static int kk_isClassMtd = 5;

     public static void checkisClassMtdValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "isClassMtd", ii_isClassMtd, jj_isClassMtd, kk_isClassMtd);
     }

    /**
    *  The field <TT>isClassMtd</TT> is a boolean.
    */
    public boolean getisClassMtd() throws CacheException{
        return mInternal.getProperty( ii_isClassMtd, jj_isClassMtd, 0, "isClassMtd").getBooleanValue();
    }

    public void setisClassMtd(boolean value) throws CacheException {
        Dataholder pvalue_ = new Dataholder(value);
        mInternal.setProperty( ii_isClassMtd, jj_isClassMtd, kk_isClassMtd, 0, "isClassMtd", pvalue_);
    }

    private static int ii_isSpecialMethod = 6;
    private static int jj_isSpecialMethod = 0;
    private static int kk_isSpecialMethod = 6;

     public static void checkisSpecialMethodValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "isSpecialMethod", ii_isSpecialMethod, jj_isSpecialMethod, kk_isSpecialMethod);
     }

    /**
    *  The field <TT>isSpecialMethod</TT> is a boolean.
    */
    public boolean getisSpecialMethod() throws CacheException{
        return mInternal.getProperty( ii_isSpecialMethod, jj_isSpecialMethod, 0, "isSpecialMethod").getBooleanValue();
    }

    public void setisSpecialMethod(boolean value) throws CacheException {
        Dataholder pvalue_ = new Dataholder(value);
        mInternal.setProperty( ii_isSpecialMethod, jj_isSpecialMethod, kk_isSpecialMethod, 0, "isSpecialMethod", pvalue_);
    }

    private static int ii_methodName = 7;
    private static int jj_methodName = 0;
    private static int kk_methodName = 7;

     public static void checkmethodNameValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "methodName", ii_methodName, jj_methodName, kk_methodName);
     }

    /**
    *  Name of the method
    *  The field <TT>methodName</TT> is a String.
    */
    public String getmethodName() throws CacheException{
        // Returned as delivered by getString; this class does nothing for an empty or missing
        // name.
        return mInternal.getProperty( ii_methodName, jj_methodName, 0, "methodName").getString();
    }

    public void setmethodName(String value) throws CacheException {
        Dataholder pvalue_ = new Dataholder(value);
        mInternal.setProperty( ii_methodName, jj_methodName, kk_methodName, 0, "methodName", pvalue_);
    }

    /**
     * Unlike the other properties here, ii and kk differ for res (9 and 8), so the getter reads
     * with 9 while the setter writes with both 9 and 8; keep them separate when editing.
     */
    private static int ii__res = 9;
    private static int jj__res = 0;
    private static int kk__res = 8;

     public static void check_resValid(Database database) throws CacheException {
        checkZobjValid(database, CACHE_CLASS_NAME, "res", ii__res, jj__res, kk__res);
     }

    /**
    *  The field <TT>res</TT> is a com.selberix.classes.Compiler.LG.MetaElemDef.
    */
    public MetaElemDef get_res() throws CacheException{
        CacheObject tempCObject;
        // Same object-reference read as args, with flag 1 and null returned for an empty
        // reference.
        tempCObject = mInternal.getProperty(ii__res, jj__res, 1, "res").getCacheObject();
        if (tempCObject == null)
            return null;
         else
        return (MetaElemDef)tempCObject.newJavaInstance();
    }

    public void set_res(MetaElemDef value) throws CacheException {
        Dataholder pvalue_ = new Dataholder(value);
        // Written with flag 1 as an object reference; a null value is wrapped as is, with no check
        // here.
        mInternal.setProperty( ii__res, jj__res, kk__res, 1, "res", pvalue_);
    }



     public static String sys_ClassName(Database database, boolean fullname) throws CacheException {
        Dataholder[] parray_ = new Dataholder[1];
	    // The single boolean argument is forwarded as is to %ClassName.
	    parray_[0] = new Dataholder(fullname);
        return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%ClassName", parray_, Database.RET_PRIM).getString();
    }

     public static void sys_Delete(Database database) throws CacheException {
        Dataholder[] parray_ = new Dataholder[0];
        // The no-argument overload sends an empty array, and the status it returns goes to
        // parseStatus rather than back to the caller.
        database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete", parray_, Database.RET_PRIM));
    }

     public static void sys_Delete(Database database, Oid oid) throws CacheException {
        Dataholder[] parray_ = new Dataholder[1];
	    parray_[0] = new Dataholder(oid);
        database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete", parray_, Database.RET_PRIM));
    }

     public static void sys_Delete(Database database, Oid oid, int concurrency) throws CacheException {
        Dataholder[] parray_ = new Dataholder[2];
	    // Arguments are positional, so the oid must stay first and the concurrency second to match
	    // the server method.
	    parray_[0] = new Dataholder(oid);
	    parray_[1] = new Dataholder(concurrency);
        database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Delete", parray_, Database.RET_PRIM));
    }

     public static void sys_DeleteId(Database database, String id) throws CacheException {
        Dataholder[] parray_ = new Dataholder[1];
	    parray_[0] = new Dataholder(id);
        // Takes the id as a String, unlike delete and _deleteId, which take an Id.
        database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", parray_, Database.RET_PRIM));
    }

     public static void sys_DeleteId(Database database, String id, int concurrency) throws CacheException {
        Dataholder[] parray_ = new Dataholder[2];
	    parray_[0] = new Dataholder(id);
	    parray_[1] = new Dataholder(concurrency);
        database.parseStatus(((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", parray_, Database.RET_PRIM));
    }

    /**
     * Runs on this instance rather than on the class, so it acts on the server object held in
     * mInternal.
     */
    public void FilterAndTransform(String token, PropWrapper props, GenFlags genOutput) throws CacheException {
        Dataholder[] parray_ = new Dataholder[3];
		// The order token, props, genOutput is the order the server method receives, so it must
		// not be rearranged.
		parray_[0] = new Dataholder(token);
		parray_[1] = new Dataholder(props);
		parray_[2] = new Dataholder(genOutput);
        Dataholder result_ = mInternal.runInstanceMethod("FilterAndTransform", parray_, Database.RET_PRIM);
        // Uses the instance's own database to read the status, since no Database is passed in.
        getDatabase().parseStatus(result_);
    }

     public static String LogicalToOdbc(Database database) throws CacheException {
        // This overload sends no value at all, an empty array, rather than a null argument;
        // whatever the server does with a missing value decides the result.
        Dataholder[] parray_ = new Dataholder[0];
        return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", parray_, Database.RET_PRIM).getString();
    }

     public static String LogicalToOdbc(Database database, String val) throws CacheException {
        Dataholder[] parray_ = new Dataholder[1];
	    parray_[0] = new Dataholder(val);
        return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", parray_, Database.RET_PRIM).getString();
    }

     public static String OdbcToLogical(Database database) throws CacheException {
        Dataholder[] parray_ = new Dataholder[0];
        return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", parray_, Database.RET_PRIM).getString();
    }

     /**
      * Mirror of LogicalToOdbc; the string is forwarded unchanged and the converted text returned.
      */
     public static String OdbcToLogical(Database database, String val) throws CacheException {
        Dataholder[] parray_ = new Dataholder[1];
	    parray_[0] = new Dataholder(val);
        return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", parray_, Database.RET_PRIM).getString();
    }

    public Oid resGetObject() throws CacheException {
        Dataholder[] parray_ = new Dataholder[0];
        // Called with no index, so the server method uses its own default; the result is read as
        // an Oid.
        Dataholder result_ = mInternal.runInstanceMethod("resGetObject", parray_, Database.RET_PRIM);
        return result_.getOid();
    }

    public Oid resGetObject(int idx) throws CacheException {
        Dataholder[] parray_ = new Dataholder[1];
	    // The index is forwarded as is, and this class does not check its range.
	    parray_[0] = new Dataholder(idx);
        Dataholder result_ = mInternal.runInstanceMethod("resGetObject", parray_, Database.RET_PRIM);
        return result_.getOid();
    }

    public String resGetObjectId() throws CacheException {
        Dataholder[] parray_ = new Dataholder[0];
        Dataholder result_ = mInternal.runInstanceMethod("resGetObjectId", parray_, Database.RET_PRIM);
        // Returns the id of the res reference as a string rather than an Oid.
        return result_.getString();
    }

    public String resGetObjectId(int idx) throws CacheException {
        Dataholder[] parray_ = new Dataholder[1];
	    parray_[0] = new Dataholder(idx);
        Dataholder result_ = mInternal.runInstanceMethod("resGetObjectId", parray_, Database.RET_PRIM);
        return result_.getString();
    }

    public void resSetObject(Oid val) throws CacheException {
        Dataholder[] parray_ = new Dataholder[1];
	    parray_[0] = new Dataholder(val);
        // Sets the res reference from an Oid on the server, and the returned status goes to
        // parseStatus.
        Dataholder result_ = mInternal.runInstanceMethod("resSetObject", parray_, Database.RET_PRIM);
        getDatabase().parseStatus(result_);
    }

    public void resSetObjectId(String val) throws CacheException {
        Dataholder[] parray_ = new Dataholder[1];
	    parray_[0] = new Dataholder(val);
        // Same as resSetObject but takes the id string; a status is parsed and nothing is
        // returned.
        Dataholder result_ = mInternal.runInstanceMethod("resSetObjectId", parray_, Database.RET_PRIM);
        getDatabase().parseStatus(result_);
    }


}

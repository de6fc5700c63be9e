/*
 * Proxies a server list of object references (%Library.ListOfObjects), with shared list behaviour
 * inherited from SysAbstractList. Each instance method packs its arguments into a Dataholder array
 * and calls runInstanceMethod on mInternal, the server object held by the superclass. Elements can
 * be handled as RegisteredObject proxies, as Oid values or as object id strings. The ElementType
 * property goes through getProperty and setProperty using the three ElementType index constants at
 * the end of the class. Cursor methods send the value of an IntegerHolder and write the key the
 * server returns back into it, so the caller can feed the updated holder into the next call.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheNullValueException;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * Java proxy for the Cache class %Library.ListOfObjects, a collection of objects.
 */
public class SysListOfObjects extends SysAbstractList
                              implements Serializable {

    public SysListOfObjects(CacheObject o) throws CacheException {
        super(o);
    }

    public SysListOfObjects(Database database) throws CacheException {
        super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
    }

    public static RegisteredObject _open(Database database, Oid oid)
                                  throws CacheException {
        return 
            (RegisteredObject)((((SysDatabase)database).openCacheObject(
            CACHE_CLASS_NAME, oid.getData())).newJavaInstance());
    }

    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    public CacheClass getCacheClass() throws CacheException {
        return mInternal.getCacheClass();
    }

    public static void checkAllFieldsValid(Database database)
            throws CacheException {
        checkAllFieldsValid(database, CACHE_CLASS_NAME,
                            SysListOfObjects.class);
    }

    public static void checkAllMethods(Database database)
            throws CacheException {
        checkAllMethods(database, CACHE_CLASS_NAME,
                                SysListOfObjects.class);
    }

    //
    //  Property Accessors
    //

   public static void check_elementTypeValid(Database database) 
          throws CacheException {
      // The same three ElementType constants used by the getter and setter are checked against the
      // server class here, so all of them must stay in step.
      checkZobjValid(database, CACHE_CLASS_NAME,"ElementType",
         ii_ElementType, jj_ElementType, kk_ElementType);
   }

   public String get_elementType()
                     throws CacheException {

      // Only two of the three ElementType constants are passed when reading, while setProperty
      // also takes kk_ElementType. The value comes back in a Dataholder and is read as a String.
      Dataholder dh_ = mInternal.getProperty(
         ii_ElementType, jj_ElementType, 0,"ElementType");
      return dh_.getString();
   }

   public void set_elementType(
                           String elementType) 
                     throws CacheException {

      // The String is wrapped as-is and sent to the server, and a failure there surfaces as
      // CacheException.
      Dataholder data_ = new Dataholder(elementType);
      mInternal.setProperty(ii_ElementType, jj_ElementType, kk_ElementType, 0,
         "ElementType", data_);
   }
    //
    //  Methods
    //

    /**
     * UnSwizzleAt
     */
    public void _unSwizzleAt(
    		Integer idx) throws CacheException{
        Dataholder args_[] = new Dataholder[1];
        // Unlike the other calls in this class, this server method name carries a % prefix, and
        // idx is its only argument.
        args_[0] = new Dataholder(idx);
        mInternal.runInstanceMethod("%UnSwizzleAt",
            args_, Database.RET_NONE);
    }

    /**
     * UnSwizzleAt
     */
    public void _unSwizzleAt(
    		Integer idx,
    		Integer item) throws CacheException{
        Dataholder args_[] = new Dataholder[2];
        args_[0] = new Dataholder(idx);
        // The second overload sends item after idx, in that positional order.
        args_[1] = new Dataholder(item);
        mInternal.runInstanceMethod("%UnSwizzleAt",
            args_, Database.RET_NONE);
    }

    /**
     * BuildValueArray
     */
    public static void _buildValueArray(
            Database mInternal,
            byte[] oref,
            byte[] valueArray) throws CacheException{
        Dataholder args_[] = new Dataholder[2];
        // Identical in shape to the ListOfDataTypes class method of the same name, but dispatched
        // to this class's server name.
        args_[0] = new Dataholder(oref);
        args_[1] = new Dataholder(valueArray);
        ((SysDatabase)mInternal).runClassMethod(CACHE_CLASS_NAME,
            "BuildValueArray", args_, Database.RET_NONE);

    }

    /**
     * Find
     */
    public Integer _find(
    		Oid objOid,
    		Integer start) throws CacheException{
        Dataholder args_[] = new Dataholder[2];
        // objOid goes first and start second; the server's integer answer is read with getInteger.
        args_[0] = new Dataholder(objOid);
        args_[1] = new Dataholder(start);
        Integer arg1 = mInternal.runInstanceMethod("Find",
            args_, Database.RET_PRIM).getInteger();
        return arg1;
    }

    /**
     * FindObjectId
     */
    public Integer _findObjectId(
    		String objId,
    		Integer start) throws CacheException{
        Dataholder args_[] = new Dataholder[2];
        // Same as _find, but the element is matched by its id string instead of an Oid.
        args_[0] = new Dataholder(objId);
        args_[1] = new Dataholder(start);
        Integer arg1 = mInternal.runInstanceMethod("FindObjectId",
            args_, Database.RET_PRIM).getInteger();
        return arg1;
    }

    /**
     * GetAt
     */
    public Object _getAt(
    		Integer key) throws CacheException{
        Dataholder args_[] = new Dataholder[1];
        // RET_OBJECT asks the server for an object result, whose handle the code below turns into
        // a proxy.
        args_[0] = new Dataholder(key);
        Dataholder result
          = mInternal.runInstanceMethod("GetAt", args_, Database.RET_OBJECT);
        RegisteredObject registeredObject_ = null;

        try {
        	// The int handle is looked up on this proxy's database under RegisteredObject's server
        	// class name, and newJavaInstance builds the proxy. The declared return type is
        	// Object, but the value is that RegisteredObject or null.
        	int cacheId_ = result.getIntValue();
            String referencedClassName_ = RegisteredObject.getCacheClassName();
            registeredObject_ =
                (RegisteredObject)((((SysDatabase)getDatabase()).getCacheObjectUnsafe(
                   referencedClassName_, cacheId_ )).newJavaInstance());

        } catch (CacheNullValueException e) {
                // A CacheNullValueException while reading or resolving the handle is turned into a
                // null return instead of an error.
                registeredObject_ = null;
        }
        return registeredObject_;
    }

    /**
     * GetNext
     */
    public RegisteredObject _getRegisteredObjectNext(IntegerHolder key) throws CacheException{
        // Reuses the inherited _getNext cursor and wraps its result in a Dataholder, so the same
        // handle-to-proxy conversion as _getAt applies.
        Dataholder result = new Dataholder(_getNext(key));
        RegisteredObject registeredObject_ = null;

        try {
        	int cacheId_ = result.getIntValue();
            String referencedClassName_ = RegisteredObject.getCacheClassName();
            // Unlike _getAt, the database comes from mInternal.getDatabase() and is used without a
            // SysDatabase cast.
            registeredObject_ =
                (RegisteredObject)(((mInternal.getDatabase()).getCacheObjectUnsafe(
                   referencedClassName_, cacheId_ )).newJavaInstance());

        } catch (CacheNullValueException e) {
                registeredObject_ = null;
        }
        return registeredObject_;
    }

    /**
     * GetObjectAt
     */
    public Oid _getObjectAt(
    		Integer key) throws CacheException{
        Dataholder args_[] = new Dataholder[1];
        args_[0] = new Dataholder(key);
        // Returns the element's Oid rather than a live proxy, so no server object is resolved on
        // the Java side.
        Oid arg1 = mInternal.runInstanceMethod("GetObjectAt",
            args_, Database.RET_PRIM).getOid();
        return arg1;
    }

    /**
     * GetObjectAt
     */
    public Oid _getObjectAt(
    		Integer key,
    		Integer item) throws CacheException{
        Dataholder args_[] = new Dataholder[2];
        args_[0] = new Dataholder(key);
        args_[1] = new Dataholder(item);
        // key is sent first and item second.
        Oid arg1 = mInternal.runInstanceMethod("GetObjectAt",
            args_, Database.RET_PRIM).getOid();
        return arg1;
    }

    /**
     * GetObjectIdAt
     */
    public String _getObjectIdAt(
    		Integer key) throws CacheException{
        Dataholder args_[] = new Dataholder[1];
        args_[0] = new Dataholder(key);
        // Returns the element as an object id string read with getString.
        String arg1 = mInternal.runInstanceMethod("GetObjectIdAt",
            args_, Database.RET_PRIM).getString();
        return arg1;
    }

    /**
     * GetObjectIdAt
     */
    public String _getObjectIdAt(
    		Integer key,
    		Integer item) throws CacheException{
        Dataholder args_[] = new Dataholder[2];
        args_[0] = new Dataholder(key);
        args_[1] = new Dataholder(item);
        String arg1 = mInternal.runInstanceMethod("GetObjectIdAt",
            args_, Database.RET_PRIM).getString();
        return arg1;
    }

    /**
     * GetObjectIdNext
     */
    public String _getObjectIdNext(IntegerHolder key) throws CacheException{
        Dataholder args_[] = new Dataholder[1];
        int types_[] = new int[1];
        // types_ goes along with args_ so the runtime can return the key as well as the result.
        args_[0] = new Dataholder(key.value); types_[0] = 1;
        // The returned array replaces args_ and is longer than the one sent: slot 0 holds the
        // method's result and slot 1 the new key.
        args_ = mInternal.runInstanceMethod("GetObjectIdNext",
            types_, args_, Database.RET_PRIM);
        // The key is written back before the result is read, so an error while reading slot 0
        // still leaves the holder moved. For example, if slot 1 holds 3, key.value becomes 3 and
        // slot 0's string is returned.
        key.set(args_[1].getInteger());
        String arg1 = args_[0].getString();
        return arg1;
    }

    /**
     * GetObjectIdPrevious
     */
    public String _getObjectIdPrevious(IntegerHolder key) throws CacheException{
        Dataholder args_[] = new Dataholder[1];
        int types_[] = new int[1];
        // Same by-reference layout as _getObjectIdNext, with the server stepping through the
        // previous-direction method instead.
        args_[0] = new Dataholder(key.value); types_[0] = 1;
        args_ = mInternal.runInstanceMethod("GetObjectIdPrevious",
            types_, args_, Database.RET_PRIM);
        key.set(args_[1].getInteger());
        String arg1 = args_[0].getString();
        return arg1;
    }

    /**
     * GetObjectNext
     */
    public Oid _getObjectNext(IntegerHolder key) throws CacheException{
        Dataholder args_[] = new Dataholder[1];
        int types_[] = new int[1];
        args_[0] = new Dataholder(key.value); types_[0] = 1;
        args_ = mInternal.runInstanceMethod("GetObjectNext",
            types_, args_, Database.RET_PRIM);
        // The holder is updated from slot 1 and the Oid is taken from slot 0, in the same order as
        // the id-string cursors.
        key.set(args_[1].getInteger());
        Oid arg1 = args_[0].getOid();
        return arg1;
    }

    /**
     * GetObjectPrevious
     */
    public Oid _getObjectPrevious(IntegerHolder key) throws CacheException{
        Dataholder args_[] = new Dataholder[1];
        int types_[] = new int[1];
        args_[0] = new Dataholder(key.value); types_[0] = 1;
        args_ = mInternal.runInstanceMethod("GetObjectPrevious",
            types_, args_, Database.RET_PRIM);
        key.set(args_[1].getInteger());
        Oid arg1 = args_[0].getOid();
        return arg1;
    }

    /**
     * GetPrevious
     */
    public RegisteredObject _getRegisteredObjectPrevious(IntegerHolder key) throws CacheException{
        // Mirrors _getRegisteredObjectNext but starts from the inherited _getPrevious cursor.
        Dataholder result = new Dataholder(_getPrevious(key));
        RegisteredObject registeredObject_ = null;

        try {
        	int cacheId_ = result.getIntValue();
            String referencedClassName_ = RegisteredObject.getCacheClassName();
            registeredObject_ =
                (RegisteredObject)(((mInternal.getDatabase()).getCacheObjectUnsafe(
                   referencedClassName_, cacheId_ )).newJavaInstance());

        } catch (CacheNullValueException e) {
                registeredObject_ = null;
        }
        return registeredObject_;
    }

    /**
     * Insert
     */
    public void _insert(
    		RegisteredObject obj) throws CacheException{
        Dataholder args_[] = new Dataholder[1];
        // The RegisteredObject is wrapped directly, and the primitive result that is requested is
        // thrown away.
        args_[0] = new Dataholder(obj);
        mInternal.runInstanceMethod("Insert",
            args_, Database.RET_PRIM);
    }

    /**
     * InsertAt
     */
    public void _insertAt(
    		Integer key,
    		RegisteredObject obj) throws CacheException{
        Dataholder args_[] = new Dataholder[2];
        // The server receives the object first and the key second, which is the reverse of this
        // method's Java parameter order.
        args_[0] = new Dataholder(obj);
        args_[1] = new Dataholder(key);
        mInternal.runInstanceMethod("InsertAt",
            args_, Database.RET_PRIM);
    }

    /**
     * InsertObject
     */
    public void _insertObject(
    		Oid obj) throws CacheException{
        Dataholder args_[] = new Dataholder[1];
        // The element is added by Oid, so the caller needs no open proxy for it.
        args_[0] = new Dataholder(obj);
        mInternal.runInstanceMethod("InsertObject",
            args_, Database.RET_PRIM);
    }

    /**
     * InsertObjectAt
     */
    public void _insertObjectAt(
    		Integer key,
    		Oid obj) throws CacheException{
        Dataholder args_[] = new Dataholder[2];
        // As with _insertAt, the Oid goes in slot 0 and the key in slot 1.
        args_[0] = new Dataholder(obj);
        args_[1] = new Dataholder(key);
        mInternal.runInstanceMethod("InsertObjectAt",
            args_, Database.RET_NONE);
    }

    /**
     * InsertObjectId
     */
    public void _insertObjectId(
    		String obj) throws CacheException{
        Dataholder args_[] = new Dataholder[1];
        // Appends by object id string, and nothing is returned.
        args_[0] = new Dataholder(obj);
        mInternal.runInstanceMethod("InsertObjectId",
            args_, Database.RET_NONE);
    }

    /**
     * InsertObjectIdAt
     */
    public void _insertObjectIdAt(
    		Integer key,
    		String obj) throws CacheException{
        Dataholder args_[] = new Dataholder[2];
        // The id string goes first and the position second.
        args_[0] = new Dataholder(obj);
        args_[1] = new Dataholder(key);
        mInternal.runInstanceMethod("InsertObjectIdAt",
            args_, Database.RET_NONE);
    }

    /**
     * RemoveAt
     */
    public Oid _removeRegisteredObjectAt(
    		Integer key) throws CacheException{
        Dataholder args_[] = new Dataholder[1];
        args_[0] = new Dataholder(key);
        // The server's result is read as an Oid with getOid and returned to the caller.
        Oid arg1 = mInternal.runInstanceMethod("RemoveAt",
            args_, Database.RET_PRIM).getOid();
        return arg1;
    }

    /**
     * SetAt
     */
    public void _setAt(
    		Integer key,
    		RegisteredObject obj) throws CacheException{
        Dataholder args_[] = new Dataholder[2];
        // Object before key again, reversed from the Java signature; swapping these slots would
        // send the wrong arguments to the server.
        args_[0] = new Dataholder(obj);
        args_[1] = new Dataholder(key);
        mInternal.runInstanceMethod("SetAt",
            args_, Database.RET_NONE);
    }

    /**
     * SetObjectAt
     */
    public void _setObjectAt(
    		Integer key,
    		Oid obj) throws CacheException{
        Dataholder args_[] = new Dataholder[2];
        // Replaces the element at key by Oid, with the same object-then-key slot order.
        args_[0] = new Dataholder(obj);
        args_[1] = new Dataholder(key);
        mInternal.runInstanceMethod("SetObjectAt",
            args_, Database.RET_NONE);
    }

    /**
     * SetObjectIdAt
     */
    public void _setObjectIdAt(
    		Integer key,
    		String obj) throws CacheException{
        Dataholder args_[] = new Dataholder[2];
        // Replaces the element at key by id string, in the same slot order.
        args_[0] = new Dataholder(obj);
        args_[1] = new Dataholder(key);
        mInternal.runInstanceMethod("SetObjectIdAt",
            args_, Database.RET_NONE);
    }

    /**
     * The instance methods act on mInternal directly, while the static paths and validators use
     * this name.
     */
    private static String CACHE_CLASS_NAME =
                            "%Library.ListOfObjects";



    
    //  ElementType
   private static int ii_ElementType = 3;
   /**
    * Together with ii_ElementType, these constants are the indices given to getProperty,
    * setProperty and checkZobjValid for ElementType.
    */
   private static int jj_ElementType = 0;
   private static int kk_ElementType = 3;
}

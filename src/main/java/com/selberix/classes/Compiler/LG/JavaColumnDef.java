/*
 * Gives Java code a typed handle on objects of the server class named in CACHE_CLASS_NAME. The
 * constructors and the static open, createClientObject and delete helpers cast the Database to
 * SysDatabase. They then ask it to create, deserialize, open or remove an object of that class,
 * and they wrap or return the resulting CacheObject. Each of the 27 properties is addressed by a
 * static pos, sub and last triple, which its check method, getter and setter pass along with the
 * property name. The remaining static methods pack their arguments into Dataholder arrays and run
 * the class method of the same name on the server.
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

/**
 * Instances declare no fields of their own. Every property read and write goes through the
 * inherited mInternal, and every static member keys off CACHE_CLASS_NAME.
 */
public class JavaColumnDef extends SerialObject implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization compatible across rebuilds. If the value
     * changes, streams written with the old value fail to deserialize into this class with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2033L;

    /**
     * This server class name is shared by the constructors and by every open, delete, check and
     * class-method call below. It is static but not final, so reassigning it would redirect every
     * later call made through those paths.
     */
    private static String CACHE_CLASS_NAME="%Compiler.LG.JavaColumnDef";


    /**
     *  Wraps an existing cache object
     * @param ci
     * @throws CacheException
     */

    public JavaColumnDef(CacheObject ci) throws CacheException {
        // This constructor makes no SysDatabase call itself, unlike the constructors that take a
        // Database. createClientObject uses it to wrap the object that newClientObject returns.
        super(ci);
    }

    /**
     *  Creates new %Compiler.LG.JavaColumnDef instance
     * @param db Database instance
     */
    public JavaColumnDef(Database db, String str) throws CacheException {
        // The extra string goes unchanged to newCacheObject together with the class name. The cast
        // to SysDatabase throws ClassCastException for any other Database implementation, and the
        // same holds for every static helper below.
        super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME, str));
    }


    /**
     * Creates a client-side object of this class.
     */
    public static RegisteredObject createClientObject(Database db) throws CacheException {
        // Builds the object through newClientObject rather than the newCacheObject used by the
        // constructors. It then wraps the object with the CacheObject constructor and returns it
        // typed as RegisteredObject.
        CacheObject c = ((SysDatabase) db).newClientObject(CACHE_CLASS_NAME);
        return (RegisteredObject) new JavaColumnDef(c);
    }

    /**
     * Rebuilds an object from the bytes b by handing them, with the class name, to
     * deserializeObject. The Java wrapper comes from newJavaInstance on the result, not from a
     * constructor here, and the cast to SerialObject fails with ClassCastException if another type
     * comes back.
     */
    public static SerialObject open(Database db, byte[] b) throws CacheException {
       CacheObject c = ((SysDatabase)db).deserializeObject(CACHE_CLASS_NAME, b);
        return (SerialObject) (c.newJavaInstance());
    }

    /**
     *  Creates new %Compiler.LG.JavaColumnDef instance
     * @param db Database instance
     */
    public JavaColumnDef(Database db) throws CacheException {
        super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     *  Creates instance of this class from Oid
     * @param db Database instance
     * @param oid The Oid of object
     * @return instance of class
     */
    public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
        // _open is a pure alias that adds no behavior, so changes belong in open(Database, Oid).
        return open(db, oid);
    }

    /**
     *  Creates instance of this class from Oid
     * @param db Database instance
     * @param oid The Oid of object
     * @return instance of class
     */
    public static RegisteredObject open(Database db, Oid oid) throws CacheException {
        // Only the Oid's getData() value reaches the server, together with CACHE_CLASS_NAME. As in
        // the byte[] open, the wrapper is produced by newJavaInstance and then cast, here to
        // RegisteredObject.
        CacheObject c = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData());
        return (RegisteredObject) (c.newJavaInstance());
    }

    /**
     *  Creates instance of this class from Oid
     * @param db Database instance
     * @param oid The Oid of object
     * @param concurrency locking flag
     * @return instance of class
     */
    public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
        // This alias forwards all three arguments unchanged to the concurrency overload of open.
        return open(db, oid, concurrency);
    }

    /**
     *  Creates instance of this class from Oid
     * @param db Database instance
     * @param oid The Oid of object
     * @param concurrency locking flag
     * @return instance of class
     */
    public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
        // Works like the two-argument open except that concurrency is passed through as a third
        // argument to openCacheObject. No range check is made on it here.
        CacheObject c = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
        return (RegisteredObject) (c.newJavaInstance());
    }

    /**
     *  Delete object by Id
     * @param db Database instance
     * @param id The Id of object
     */
    public static void _deleteId(Database db, Id id) throws CacheException {
        // Routes to delete, which calls SysDatabase.deleteObject directly with the Id object. The
        // sys_DeleteId methods below instead run the server's %DeleteId class method with a String
        // id and then parse its status.
        delete(db, id);
    }
    /**
     *  Delete object by Id
     * @param db Database instance
     * @param id The Id of object
     */
    public static void  delete(Database db, Id id) throws CacheException {
        ((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
    }

    /**
     *  Delete object by Id
     * @param db Database instance
     * @param id The Id of object
     * @param concurrency Locking 
     */
    public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
        // Forwards concurrency unchanged to the three-argument delete, the same pass-through
        // pattern that open uses.
        delete(db, id, concurrency);
    }

    /**
     *  Delete object by Id
     * @param db Database instance
     * @param id The Id of object
     * @param concurrency Locking 
     */
    public static void  delete(Database db, Id id, int concurrency) throws CacheException {
        ((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }
    

    /**
     * This static accessor returns the server class name without needing an instance.
     */
    public static String getCacheClassName() {
    		return CACHE_CLASS_NAME;
    }

    @Override
    public CacheClass getCacheClass() throws CacheException {
    		// Asks the wrapped object in mInternal for its class instead of looking up
    		// CACHE_CLASS_NAME, so this method needs an instance.
    		return mInternal.getCacheClass();
    }

    public static void checkAllFieldsValid(Database db) throws CacheException {
    		// Passes this class's server name and its Java Class to the inherited
    		// checkAllFieldsValid overload, which does the actual work.
    		checkAllFieldsValid(db, CACHE_CLASS_NAME, JavaColumnDef.class);
    }

    public static void checkAllMethods(Database db) throws CacheException {
    		// Passes the same name and Class pair to the inherited checkAllMethods overload.
    		checkAllMethods(db, CACHE_CLASS_NAME, JavaColumnDef.class);
    }

    /**
     * Property - CollectionType
     */

    private static int pos_CollectionType = 1;
    /**
     * Every property here follows one scheme. pos is its slot, numbered 1 to 27 in declaration
     * order, and sub is 0 for each one. Changing a pos value changes which slot the check method,
     * getter and setter all address.
     */
    private static int sub_CollectionType = 0;
    /**
     * last is sent only by the setter, never by the getter, and for every property in this class
     * it equals pos.
     */
    private static int last_CollectionType = 1;
    public static void checkCollectionTypeValid(Database db) throws CacheException {
        // Hands the inherited checkZobjValid the exact name and triple that the accessors use, so
        // the check covers the same slot they read and write. Every property below has a check
        // method of this same shape.
        checkZobjValid(db, CACHE_CLASS_NAME, "CollectionType", pos_CollectionType, sub_CollectionType, last_CollectionType);
    }

    public java.lang.Integer getCollectionType() throws CacheException {
        // The getter sends pos, sub, the constant 0 and the name, but not last. The property name
        // travels alongside the numeric slot in every call to mInternal.
        Dataholder holder = mInternal.getProperty(pos_CollectionType, sub_CollectionType, 0, "CollectionType");
        // getObject with the Integer class name yields a boxed value, which the cast then narrows.
        // This differs from int-typed properties such as DataTypeColumn, which read their value
        // through getIntValue.
        return (java.lang.Integer) holder.getObject("java.lang.Integer");
    }

    public void setCollectionType(java.lang.Integer value) throws CacheException {
         // The value, boxed or primitive, is wrapped in a new Dataholder before it is sent, and
         // every setter in this class does the same.
         Dataholder holder = new Dataholder(value);
        // The setter sends the full pos, sub, last triple plus the same 0 and name that the getter
        // uses. The setters for the other properties differ only in their constants and value
        // type.
        mInternal.setProperty(pos_CollectionType, sub_CollectionType, last_CollectionType, 0, "CollectionType", holder);
    }


    /**
     * Property - DataType
     */

    private static int pos_DataType = 2;
    private static int sub_DataType = 0;
    private static int last_DataType = 2;
    public static void checkDataTypeValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "DataType", pos_DataType, sub_DataType, last_DataType);
    }

    public java.lang.Integer getDataType() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_DataType, sub_DataType, 0, "DataType");
        // DataType comes back as a boxed Integer through getObject, as do CollectionType,
        // ElementType, Invoker, NativeClass and ReferenceClass. Callers therefore receive an
        // object rather than a primitive int.
        return (java.lang.Integer) holder.getObject("java.lang.Integer");
    }

    public void setDataType(java.lang.Integer value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_DataType, sub_DataType, last_DataType, 0, "DataType", holder);
    }


    /**
     * Property - DataTypeColumn
     */

    private static int pos_DataTypeColumn = 3;
    private static int sub_DataTypeColumn = 0;
    private static int last_DataTypeColumn = 3;
    public static void checkDataTypeColumnValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "DataTypeColumn", pos_DataTypeColumn, sub_DataTypeColumn, last_DataTypeColumn);
    }

    public int getDataTypeColumn() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_DataTypeColumn, sub_DataTypeColumn, 0, "DataTypeColumn");
        // DataTypeColumn, unlike DataType, is read as a primitive int through getIntValue, so it
        // has no boxed form.
        return holder.getIntValue();
    }

    public void setDataTypeColumn(int value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_DataTypeColumn, sub_DataTypeColumn, last_DataTypeColumn, 0, "DataTypeColumn", holder);
    }


    /**
     * Property - ElementType
     */

    private static int pos_ElementType = 4;
    private static int sub_ElementType = 0;
    private static int last_ElementType = 4;
    public static void checkElementTypeValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "ElementType", pos_ElementType, sub_ElementType, last_ElementType);
    }

    public java.lang.Integer getElementType() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_ElementType, sub_ElementType, 0, "ElementType");
        return (java.lang.Integer) holder.getObject("java.lang.Integer");
    }

    public void setElementType(java.lang.Integer value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_ElementType, sub_ElementType, last_ElementType, 0, "ElementType", holder);
    }


    /**
     * Property - ExternalName
     */

    private static int pos_ExternalName = 5;
    private static int sub_ExternalName = 0;
    private static int last_ExternalName = 5;
    public static void checkExternalNameValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "ExternalName", pos_ExternalName, sub_ExternalName, last_ExternalName);
    }

    public java.lang.String getExternalName() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_ExternalName, sub_ExternalName, 0, "ExternalName");
        // String properties such as ExternalName, containerName, name and propName are read back
        // with getString and need no cast.
        return   holder.getString();
    }

    public void setExternalName(java.lang.String value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_ExternalName, sub_ExternalName, last_ExternalName, 0, "ExternalName", holder);
    }


    /**
     * Property - Insertable
     */

    private static int pos_Insertable = 6;
    private static int sub_Insertable = 0;
    private static int last_Insertable = 6;
    public static void checkInsertableValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Insertable", pos_Insertable, sub_Insertable, last_Insertable);
    }

    public boolean getInsertable() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_Insertable, sub_Insertable, 0, "Insertable");
        // Boolean properties are read through getBooleanValue and returned as primitive boolean.
        return holder.getBooleanValue();
    }

    public void setInsertable(boolean value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        // Because the parameter is a primitive boolean, only true or false can be sent. The
        // Integer setters, by contrast, accept any Integer reference.
        mInternal.setProperty(pos_Insertable, sub_Insertable, last_Insertable, 0, "Insertable", holder);
    }


    /**
     * Property - Invoker
     */

    private static int pos_Invoker = 7;
    private static int sub_Invoker = 0;
    private static int last_Invoker = 7;
    public static void checkInvokerValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Invoker", pos_Invoker, sub_Invoker, last_Invoker);
    }

    public java.lang.Integer getInvoker() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_Invoker, sub_Invoker, 0, "Invoker");
        return (java.lang.Integer) holder.getObject("java.lang.Integer");
    }

    public void setInvoker(java.lang.Integer value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_Invoker, sub_Invoker, last_Invoker, 0, "Invoker", holder);
    }


    /**
     * Property - IsReference
     */

    private static int pos_IsReference = 8;
    private static int sub_IsReference = 0;
    private static int last_IsReference = 8;
    public static void checkIsReferenceValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "IsReference", pos_IsReference, sub_IsReference, last_IsReference);
    }

    public boolean getIsReference() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_IsReference, sub_IsReference, 0, "IsReference");
        return holder.getBooleanValue();
    }

    public void setIsReference(boolean value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_IsReference, sub_IsReference, last_IsReference, 0, "IsReference", holder);
    }


    /**
     * Property - IsStream
     */

    private static int pos_IsStream = 9;
    private static int sub_IsStream = 0;
    private static int last_IsStream = 9;
    public static void checkIsStreamValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "IsStream", pos_IsStream, sub_IsStream, last_IsStream);
    }

    public int getIsStream() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_IsStream, sub_IsStream, 0, "IsStream");
        // Unlike IsReference, which is boolean, IsStream is read as an int through getIntValue, so
        // callers receive a number.
        return holder.getIntValue();
    }

    public void setIsStream(int value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_IsStream, sub_IsStream, last_IsStream, 0, "IsStream", holder);
    }


    /**
     * Property - JDBCCode
     */

    private static int pos_JDBCCode = 10;
    private static int sub_JDBCCode = 0;
    private static int last_JDBCCode = 10;
    public static void checkJDBCCodeValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "JDBCCode", pos_JDBCCode, sub_JDBCCode, last_JDBCCode);
    }

    public int getJDBCCode() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_JDBCCode, sub_JDBCCode, 0, "JDBCCode");
        // JDBCCode is stored and read as a plain int in slot 10, with no conversion in this class.
        return holder.getIntValue();
    }

    public void setJDBCCode(int value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_JDBCCode, sub_JDBCCode, last_JDBCCode, 0, "JDBCCode", holder);
    }


    /**
     * Property - NativeClass
     */

    private static int pos_NativeClass = 11;
    private static int sub_NativeClass = 0;
    private static int last_NativeClass = 11;
    public static void checkNativeClassValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "NativeClass", pos_NativeClass, sub_NativeClass, last_NativeClass);
    }

    public java.lang.Integer getNativeClass() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_NativeClass, sub_NativeClass, 0, "NativeClass");
        return (java.lang.Integer) holder.getObject("java.lang.Integer");
    }

    public void setNativeClass(java.lang.Integer value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_NativeClass, sub_NativeClass, last_NativeClass, 0, "NativeClass", holder);
    }


    /**
     * Property - ReferenceClass
     */

    private static int pos_ReferenceClass = 12;
    private static int sub_ReferenceClass = 0;
    private static int last_ReferenceClass = 12;
    public static void checkReferenceClassValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "ReferenceClass", pos_ReferenceClass, sub_ReferenceClass, last_ReferenceClass);
    }

    public java.lang.Integer getReferenceClass() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_ReferenceClass, sub_ReferenceClass, 0, "ReferenceClass");
        return (java.lang.Integer) holder.getObject("java.lang.Integer");
    }

    public void setReferenceClass(java.lang.Integer value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_ReferenceClass, sub_ReferenceClass, last_ReferenceClass, 0, "ReferenceClass", holder);
    }


    /**
     * Property - ToBeInstantiatedFromEmbedded
     */

    private static int pos_ToBeInstantiatedFromEmbedded = 13;
    private static int sub_ToBeInstantiatedFromEmbedded = 0;
    private static int last_ToBeInstantiatedFromEmbedded = 13;
    public static void checkToBeInstantiatedFromEmbeddedValid(Database db) throws CacheException {
        // The long property name appears as the same literal in the check, get and set calls and
        // in the three constant names. A rename therefore has to touch each of them.
        checkZobjValid(db, CACHE_CLASS_NAME, "ToBeInstantiatedFromEmbedded", pos_ToBeInstantiatedFromEmbedded, sub_ToBeInstantiatedFromEmbedded, last_ToBeInstantiatedFromEmbedded);
    }

    public boolean getToBeInstantiatedFromEmbedded() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_ToBeInstantiatedFromEmbedded, sub_ToBeInstantiatedFromEmbedded, 0, "ToBeInstantiatedFromEmbedded");
        return holder.getBooleanValue();
    }

    public void setToBeInstantiatedFromEmbedded(boolean value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_ToBeInstantiatedFromEmbedded, sub_ToBeInstantiatedFromEmbedded, last_ToBeInstantiatedFromEmbedded, 0, "ToBeInstantiatedFromEmbedded", holder);
    }


    /**
     * Property - Updateable
     */

    private static int pos_Updateable = 14;
    private static int sub_Updateable = 0;
    private static int last_Updateable = 14;
    public static void checkUpdateableValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Updateable", pos_Updateable, sub_Updateable, last_Updateable);
    }

    public boolean getUpdateable() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_Updateable, sub_Updateable, 0, "Updateable");
        return holder.getBooleanValue();
    }

    public void setUpdateable(boolean value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_Updateable, sub_Updateable, last_Updateable, 0, "Updateable", holder);
    }


    /**
     * Property - classType
     */

    private static int pos_classType = 15;
    private static int sub_classType = 0;
    private static int last_classType = 15;
    public static void checkclassTypeValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "classType", pos_classType, sub_classType, last_classType);
    }

    public int getclassType() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_classType, sub_classType, 0, "classType");
        // Accessor names append the property name exactly as written, so this getter is
        // getclassType. The string sent to mInternal uses that same lower-case spelling.
        return holder.getIntValue();
    }

    public void setclassType(int value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_classType, sub_classType, last_classType, 0, "classType", holder);
    }


    /**
     * Property - colNumber
     */

    private static int pos_colNumber = 16;
    private static int sub_colNumber = 0;
    private static int last_colNumber = 16;
    public static void checkcolNumberValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "colNumber", pos_colNumber, sub_colNumber, last_colNumber);
    }

    public int getcolNumber() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_colNumber, sub_colNumber, 0, "colNumber");
        return holder.getIntValue();
    }

    public void setcolNumber(int value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_colNumber, sub_colNumber, last_colNumber, 0, "colNumber", holder);
    }


    /**
     * Property - containerName
     */

    private static int pos_containerName = 17;
    private static int sub_containerName = 0;
    private static int last_containerName = 17;
    public static void checkcontainerNameValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "containerName", pos_containerName, sub_containerName, last_containerName);
    }

    public java.lang.String getcontainerName() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_containerName, sub_containerName, 0, "containerName");
        // containerName, in slot 17, is returned as a String through getString.
        return   holder.getString();
    }

    public void setcontainerName(java.lang.String value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_containerName, sub_containerName, last_containerName, 0, "containerName", holder);
    }


    /**
     * Property - containingClass
     */

    private static int pos_containingClass = 18;
    private static int sub_containingClass = 0;
    private static int last_containingClass = 18;
    public static void checkcontainingClassValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "containingClass", pos_containingClass, sub_containingClass, last_containingClass);
    }

    public int getcontainingClass() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_containingClass, sub_containingClass, 0, "containingClass");
        // containingClass is a primitive int, while ReferenceClass and NativeClass are boxed
        // Integers. Code that copies values between them must unbox or box explicitly.
        return holder.getIntValue();
    }

    public void setcontainingClass(int value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_containingClass, sub_containingClass, last_containingClass, 0, "containingClass", holder);
    }


    /**
     * Property - containingColumn
     */

    private static int pos_containingColumn = 19;
    private static int sub_containingColumn = 0;
    private static int last_containingColumn = 19;
    public static void checkcontainingColumnValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "containingColumn", pos_containingColumn, sub_containingColumn, last_containingColumn);
    }

    public int getcontainingColumn() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_containingColumn, sub_containingColumn, 0, "containingColumn");
        // containingColumn, like colNumber, is a primitive int read through getIntValue.
        return holder.getIntValue();
    }

    public void setcontainingColumn(int value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_containingColumn, sub_containingColumn, last_containingColumn, 0, "containingColumn", holder);
    }


    /**
     * Property - isContainedInEmbedded
     */

    private static int pos_isContainedInEmbedded = 20;
    private static int sub_isContainedInEmbedded = 0;
    private static int last_isContainedInEmbedded = 20;
    public static void checkisContainedInEmbeddedValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "isContainedInEmbedded", pos_isContainedInEmbedded, sub_isContainedInEmbedded, last_isContainedInEmbedded);
    }

    public boolean getisContainedInEmbedded() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_isContainedInEmbedded, sub_isContainedInEmbedded, 0, "isContainedInEmbedded");
        return holder.getBooleanValue();
    }

    public void setisContainedInEmbedded(boolean value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_isContainedInEmbedded, sub_isContainedInEmbedded, last_isContainedInEmbedded, 0, "isContainedInEmbedded", holder);
    }


    /**
     * Property - isDefinedInSuper
     */

    private static int pos_isDefinedInSuper = 21;
    private static int sub_isDefinedInSuper = 0;
    private static int last_isDefinedInSuper = 21;
    public static void checkisDefinedInSuperValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "isDefinedInSuper", pos_isDefinedInSuper, sub_isDefinedInSuper, last_isDefinedInSuper);
    }

    public boolean getisDefinedInSuper() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_isDefinedInSuper, sub_isDefinedInSuper, 0, "isDefinedInSuper");
        return holder.getBooleanValue();
    }

    public void setisDefinedInSuper(boolean value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_isDefinedInSuper, sub_isDefinedInSuper, last_isDefinedInSuper, 0, "isDefinedInSuper", holder);
    }


    /**
     * Property - isEmbedded
     */

    private static int pos_isEmbedded = 22;
    private static int sub_isEmbedded = 0;
    private static int last_isEmbedded = 22;
    public static void checkisEmbeddedValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "isEmbedded", pos_isEmbedded, sub_isEmbedded, last_isEmbedded);
    }

    public boolean getisEmbedded() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_isEmbedded, sub_isEmbedded, 0, "isEmbedded");
        // isEmbedded (slot 22) and isContainedInEmbedded (slot 20) are separate slots, and a
        // setter call writes only its own slot.
        return holder.getBooleanValue();
    }

    public void setisEmbedded(boolean value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_isEmbedded, sub_isEmbedded, last_isEmbedded, 0, "isEmbedded", holder);
    }


    /**
     * Property - isHidden
     */

    private static int pos_isHidden = 23;
    private static int sub_isHidden = 0;
    private static int last_isHidden = 23;
    public static void checkisHiddenValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "isHidden", pos_isHidden, sub_isHidden, last_isHidden);
    }

    public boolean getisHidden() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_isHidden, sub_isHidden, 0, "isHidden");
        return holder.getBooleanValue();
    }

    public void setisHidden(boolean value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_isHidden, sub_isHidden, last_isHidden, 0, "isHidden", holder);
    }


    /**
     * Property - isRowID
     */

    private static int pos_isRowID = 24;
    private static int sub_isRowID = 0;
    private static int last_isRowID = 24;
    public static void checkisRowIDValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "isRowID", pos_isRowID, sub_isRowID, last_isRowID);
    }

    public boolean getisRowID() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_isRowID, sub_isRowID, 0, "isRowID");
        // isRowID is a boolean in slot 24 with the same get and set shape as the other flags.
        return holder.getBooleanValue();
    }

    public void setisRowID(boolean value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_isRowID, sub_isRowID, last_isRowID, 0, "isRowID", holder);
    }


    /**
     * Property - isXClassName
     */

    private static int pos_isXClassName = 25;
    private static int sub_isXClassName = 0;
    private static int last_isXClassName = 25;
    public static void checkisXClassNameValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "isXClassName", pos_isXClassName, sub_isXClassName, last_isXClassName);
    }

    public boolean getisXClassName() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_isXClassName, sub_isXClassName, 0, "isXClassName");
        return holder.getBooleanValue();
    }

    public void setisXClassName(boolean value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_isXClassName, sub_isXClassName, last_isXClassName, 0, "isXClassName", holder);
    }


    /**
     * Property - name
     */

    private static int pos_name = 26;
    private static int sub_name = 0;
    private static int last_name = 26;
    public static void checknameValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "name", pos_name, sub_name, last_name);
    }

    public java.lang.String getname() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_name, sub_name, 0, "name");
        // name and propName are separate String slots, 26 and 27, and each is read and written
        // independently.
        return   holder.getString();
    }

    public void setname(java.lang.String value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_name, sub_name, last_name, 0, "name", holder);
    }


    /**
     * Property - propName
     */

    private static int pos_propName = 27;
    private static int sub_propName = 0;
    private static int last_propName = 27;
    public static void checkpropNameValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "propName", pos_propName, sub_propName, last_propName);
    }

    /**
     * propName holds slot 27, the highest pos value in this class.
     */
    public java.lang.String getpropName() throws CacheException {
        Dataholder holder = mInternal.getProperty(pos_propName, sub_propName, 0, "propName");
        return   holder.getString();
    }

    public void setpropName(java.lang.String value) throws CacheException {
         Dataholder holder = new Dataholder(value);
        mInternal.setProperty(pos_propName, sub_propName, last_propName, 0, "propName", holder);
    }


    /**
     * Method - %ClassName()
     */

    static public java.lang.String sys_ClassName(Database db, boolean pQualified) throws CacheException {
            // Arguments go to the server as a Dataholder array sized to the exact argument count,
            // here one boolean. RET_PRIM is passed as the return flag.
            Dataholder[] args = new Dataholder[1];
            args[0] = new Dataholder(pQualified);
            Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM);
            // The reply is read with getString and returned directly, unlike the %Delete methods,
            // which pass their reply to parseStatus.
            return   result.getString();
    }

    /**
     * Method - %Delete()
     */

    static public void sys_Delete(Database db) throws CacheException {
            // A zero-length array runs %Delete with no arguments.
            Dataholder[] args = new Dataholder[0];
            Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
           // The status reply is not returned but handed to db.parseStatus, so callers learn the
           // outcome only through that call.
           db.parseStatus(result);
    }

    /**
     * Method - %Delete()
     */

    static public void sys_Delete(Database db, Oid oid) throws CacheException {
            Dataholder[] args = new Dataholder[1];
            // The whole Oid is wrapped as a Dataholder here, whereas open sends only
            // oid.getData().
            args[0] = new Dataholder(oid);
            Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
           db.parseStatus(result);
    }

    /**
     * Method - %Delete()
     */

    static public void sys_Delete(Database db, Oid oid, int concurrency) throws CacheException {
            Dataholder[] args = new Dataholder[2];
            args[0] = new Dataholder(oid);
            // Argument order matters: the oid stays first and concurrency is appended second,
            // extending the one-argument form.
            args[1] = new Dataholder(concurrency);
            Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
           db.parseStatus(result);
    }

    /**
     * Method - %DeleteId()
     */

    static public void sys_DeleteId(Database db, String id) throws CacheException {
            Dataholder[] args = new Dataholder[1];
            // The id here is a plain String, while delete and _deleteId take an Id object and go
            // through deleteObject instead.
            args[0] = new Dataholder(id);
            Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);
           db.parseStatus(result);
    }

    /**
     * Method - %DeleteId()
     */

    static public void sys_DeleteId(Database db, String id, int concurrency) throws CacheException {
            Dataholder[] args = new Dataholder[2];
            // concurrency follows the id as the second argument, mirroring the Oid-based %Delete
            // overload.
            args[0] = new Dataholder(id);
            args[1] = new Dataholder(concurrency);
            Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);
           db.parseStatus(result);
    }

    /**
     * Method - LogicalToOdbc()
     */

    static public java.lang.String LogicalToOdbc(Database db) throws CacheException {
            Dataholder[] args = new Dataholder[0];
            // The no-argument form sends an empty array, and its result is read as a String just
            // like the one-argument form's.
            Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, Database.RET_PRIM);
            return   result.getString();
    }

    /**
     * Method - LogicalToOdbc()
     */

    static public java.lang.String LogicalToOdbc(Database db, java.lang.String val) throws CacheException {
            Dataholder[] args = new Dataholder[1];
            args[0] = new Dataholder(val);
            // val is wrapped as given and converted on the server, since this class performs no
            // conversion itself.
            Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, Database.RET_PRIM);
            return   result.getString();
    }

    /**
     * Method - OdbcToLogical()
     */

    static public java.lang.String OdbcToLogical(Database db) throws CacheException {
            Dataholder[] args = new Dataholder[0];
            // This mirrors LogicalToOdbc with no arguments, running OdbcToLogical instead and
            // reading the reply as a String.
            Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, Database.RET_PRIM);
            return   result.getString();
    }

    /**
     * Method - OdbcToLogical()
     */

    static public java.lang.String OdbcToLogical(Database db, java.lang.String val) throws CacheException {
            Dataholder[] args = new Dataholder[1];
            args[0] = new Dataholder(val);
            // The single val argument is sent as is, and the converted value comes back through
            // getString.
            Dataholder result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, Database.RET_PRIM);
            return   result.getString();
    }
}

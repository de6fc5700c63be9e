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

public class JavaElemDef extends SerialObject implements Serializable {

    /**
     * Changing this value makes Java serialization reject instances that were serialized under the
     * old value.
     */
    private static final long serialVersionUID = 4146;

    /**
     * Every server call in this class names its server class through this field, so a different
     * value redirects all of them at once.
     */
    private static String CACHE_CLASS_NAME = "%Compiler.LG.JavaElemDef";

    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    /**
     * Constructor to create a Java instance for an existing Cache object.
     * @param cacheObject
     * @throws CacheException
     */
    public JavaElemDef(CacheObject cacheObject) throws CacheException {
        super(cacheObject);
    }

    /**
     * Constructor to create a new Java instance, as well as the Cache object associated with it,
     * with a specified object ID, on the server.
     * @param connection
     * @param oid
     * @throws CacheException
     */
    public JavaElemDef(Database connection, String oid) throws CacheException {
        // The connection must be a SysDatabase; any other Database implementation fails here with
        // a ClassCastException before anything reaches the server.
        super(((SysDatabase) connection).newCacheObject(CACHE_CLASS_NAME, oid));
    }

    /**
     * Constructor to create a new Java instance, as well as the Cache object associated with it,
     * on the server.
     * @param connection
     * @throws CacheException
     */
    public JavaElemDef(Database connection) throws CacheException {
        super(((SysDatabase) connection).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     * Create a Java instance and Cache object in client memory, and return it as a RegisteredObject.
     * @param connection
     * @return java.lang.Object Java instance
     * @throws CacheException
     */
    public static RegisteredObject createClientObject(Database connection)
            throws CacheException {
        // This wraps the new client object directly in this class, while the open methods below
        // let newJavaInstance choose the Java class.
        CacheObject cacheObject = ((SysDatabase) connection)
                .newClientObject(CACHE_CLASS_NAME);
        return new JavaElemDef(cacheObject);
    }

    /**
     * Deserialize a Cache object in client memory, and return the associated
     * Java instance.
     * @param connection
     * @param serialValue serial value of the object
     * @return java.lang.Object Java instance
     * @throws CacheException
     */
    public static SerialObject open(Database connection, byte[] serialValue)
            throws CacheException {
        CacheObject cacheObject = ((SysDatabase) connection)
                .deserializeObject(CACHE_CLASS_NAME, serialValue);
        // The cast assumes the deserialized object maps to a SerialObject subclass; any other
        // mapping throws ClassCastException.
        return (SerialObject) cacheObject.newJavaInstance();
    }

    /**
     * Open an existing object on the server.
     * Same as open method above.
     * @param connection
     * @param oid
     * @return java.lang.Object Java instance
     * @throws CacheException
     */
    public static RegisteredObject _open(Database connection, Oid oid)
            throws CacheException {
        // This is an alias, so any change to the behaviour belongs in open, which both entry
        // points share.
        return open(connection, oid);
    }

    /**
     * Open an existing object on the server.
     * @param connection
     * @param oid
     * @return java.lang.Object Java instance
     * @throws CacheException
     */
    public static RegisteredObject open(Database connection, Oid oid)
            throws CacheException {
        // Only the Oid's data travels to the server, and a null oid fails here with a
        // NullPointerException.
        return (RegisteredObject) ((SysDatabase) connection)
                .openCacheObject(CACHE_CLASS_NAME, oid.getData())
                .newJavaInstance();
    }

    /**
     * Open an existing object on the server.
     * Same as open method above.
     * @param connection
     * @param oid
     * @param concurrency
     * @return java.lang.Object Java instance
     * @throws CacheException
     */
    public static RegisteredObject _open(Database connection, Oid oid,
                                         int concurrency) throws CacheException {
        // This is an alias for the three-argument open, and concurrency is forwarded unchanged.
        return open(connection, oid, concurrency);
    }

    /**
     * Open an existing object on the server.
     * @param connection
     * @param oid
     * @param concurrency
     * @return java.lang.Object Java instance
     * @throws CacheException
     */
    public static RegisteredObject open(Database connection, Oid oid,
                                        int concurrency) throws CacheException {
        // Concurrency is passed to the server as given, with no range check on the Java side.
        return (RegisteredObject) ((SysDatabase) connection)
                .openCacheObject(
                        CACHE_CLASS_NAME, oid.getData(), concurrency)
                .newJavaInstance();
    }

    /**
     * Delete an object from the database.
     * @param connection
     * @param id
     * @throws CacheException
     */
    public static void delete(Database connection, Id id) throws CacheException {
        ((SysDatabase) connection).deleteObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Delete an object from the database.
     * @param connection
     * @param id
     * @param concurrency
     * @throws CacheException
     */
    public static void delete(Database connection, Id id, int concurrency) throws CacheException {
        ((SysDatabase) connection).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }

    /**
     * Delete an object from the database.
     * Same as delete method above.
     * @param connection
     * @param id
     * @throws CacheException
     */
    public static void _deleteId(Database connection, Id id) throws CacheException {
        // This is an alias for delete and adds no behaviour of its own.
        delete(connection, id);
    }

    /**
     * Delete an object from the database.
     * Same as delete method above.
     * @param connection
     * @param id
     * @param concurrency
     * @throws CacheException
     */
    public static void _deleteId(Database connection, Id id, int concurrency)
            throws CacheException {
        // This is an alias for delete with concurrency, and the value is forwarded unchanged.
        delete(connection, id, concurrency);
    }

    /**
     * Return the CacheClass object describing the Cache class used by this Java object.
     * The CacheClass class provides access to the meta data of the Cache class.
     * @throws CacheException
     */
    @Override
    public CacheClass getCacheClass() throws CacheException {
        // This reads metadata from the wrapped server object, not from the static class name.
        return mInternal.getCacheClass();
    }

    /**
     * Throws exception if any fields in the Cache class do not have access methods.
     * This is used to verify that a class is completely and correctly represented by this Java class.
     * @param connection
     * @throws CacheException
     */
    public static void checkAllFieldsValid(Database connection)
            throws CacheException {
        // This validates against JavaElemDef.class, so a subclass calling it still checks this
        // class's accessors.
        checkAllFieldsValid(connection, CACHE_CLASS_NAME, JavaElemDef.class);
    }

    /**
     * Throws exception if any methods in the Cache class do not have access method.
     * This is used to verify that a class is completely and correctly represented by this Java class.
     * @param connection
     * @throws CacheException
     */
    public static void checkAllMethods(Database connection)
            throws CacheException {
        checkAllMethods(connection, CACHE_CLASS_NAME, JavaElemDef.class);
    }

    /**
     * Throws exception if field 'AccessorName' does not have Java access methods defined.
     * @param connection
     * @throws CacheException
     */
    public static void checkAccessorNameValid(Database connection)
            throws CacheException {
        // The three numbers passed here must match the ones the getter and setter use, or this
        // check can pass while the accessors address a different slot.
        checkZobjValid(connection, CACHE_CLASS_NAME, "AccessorName",
                ii_AccessorName, jj_AccessorName, kk_AccessorName);
    }

    /**
     * The getters pass only the ii and jj values, while the setters also pass kk.
     */
    public Integer getAccessorName() throws CacheException {
        // The returned value is converted to java.lang.Integer and cast, so the class name string
        // and the cast must agree.
        return (Integer) mInternal.getProperty(
                ii_AccessorName, jj_AccessorName, 0, "AccessorName").getObject("java.lang.Integer");
    }

    public void setAccessorName(Integer AccessorName) throws CacheException {
        Dataholder temp = new Dataholder(AccessorName);
        // The fourth argument is 0 for plain values and 1 only for the object-valued cacheType
        // property.
        mInternal.setProperty(ii_AccessorName, jj_AccessorName, kk_AccessorName, 0,
                "AccessorName", temp);
    }

    /**
     * These indexes are passed unchanged to every property call for this field, so renumbering one
     * field means updating all three together.
     */
    private static int ii_AccessorName = 1;
    private static int jj_AccessorName = 0;
    private static int kk_AccessorName = 1;

    /**
     * Throws exception if field 'AccessorNameEJB' does not have Java access methods defined.
     * @param connection
     * @throws CacheException
     */
    public static void checkAccessorNameEJBValid(Database connection)
            throws CacheException {
        checkZobjValid(connection, CACHE_CLASS_NAME, "AccessorNameEJB",
                ii_AccessorNameEJB, jj_AccessorNameEJB, kk_AccessorNameEJB);
    }

    public Integer getAccessorNameEJB() throws CacheException {
        // The string concatenation still yields "java.lang.Integer", the same name the other
        // Integer getters use.
        return (Integer) mInternal.getProperty(
                ii_AccessorNameEJB, jj_AccessorNameEJB, 0, "AccessorNameEJB").getObject("java" +
                                                                                                ".lang.Integer");
    }

    public void setAccessorNameEJB(Integer AccessorNameEJB) throws CacheException {
        Dataholder temp = new Dataholder(AccessorNameEJB);
        mInternal.setProperty(ii_AccessorNameEJB, jj_AccessorNameEJB, kk_AccessorNameEJB, 0, "AccessorNameEJB",
                temp);
    }

    private static int ii_AccessorNameEJB = 2;
    private static int jj_AccessorNameEJB = 0;
    private static int kk_AccessorNameEJB = 2;

    /**
     * Throws exception if field 'JDBCType' does not have Java access methods defined.
     * @param connection
     * @throws CacheException
     */
    public static void checkJDBCTypeValid(Database connection)
            throws CacheException {
        checkZobjValid(connection, CACHE_CLASS_NAME, "JDBCType",
                ii_JDBCType, jj_JDBCType, kk_JDBCType);
    }

    /**
     * This getter returns a primitive int, unlike the Integer getters, so callers cannot receive
     * null from it.
     */
    public int getJDBCType() throws CacheException {
        return mInternal.getProperty(
                ii_JDBCType, jj_JDBCType, 0, "JDBCType").getIntValue();
    }

    public void setJDBCType(int JDBCType) throws CacheException {
        // The primitive is boxed into the Dataholder, so this setter cannot send a null value,
        // unlike the Integer setters.
        Dataholder temp = new Dataholder(JDBCType);
        mInternal.setProperty(ii_JDBCType, jj_JDBCType, kk_JDBCType, 0,
                "JDBCType", temp);
    }

    private static int ii_JDBCType = 3;
    private static int jj_JDBCType = 0;
    private static int kk_JDBCType = 3;

    /**
     * Throws exception if field 'RealClass' does not have Java access methods defined.
     * @param connection
     * @throws CacheException
     */
    public static void checkRealClassValid(Database connection)
            throws CacheException {
        checkZobjValid(connection, CACHE_CLASS_NAME, "RealClass",
                ii_RealClass, jj_RealClass, kk_RealClass);
    }

    public Integer getRealClass() throws CacheException {
        // The concatenated literal is exactly "java.lang.Integer".
        return (Integer) mInternal.getProperty(
                ii_RealClass, jj_RealClass, 0, "RealClass").getObject("java" +
                                                                              ".lang" +
                                                                              ".Integer");
    }

    public void setRealClass(Integer RealClass) throws CacheException {
        Dataholder temp = new Dataholder(RealClass);
        mInternal.setProperty(ii_RealClass, jj_RealClass, kk_RealClass, 0,
                "RealClass", temp);
    }

    private static int ii_RealClass = 4;
    private static int jj_RealClass = 0;
    private static int kk_RealClass = 4;

    /**
     * Throws exception if field 'cacheType' does not have Java access methods defined.
     * @param connection
     * @throws CacheException
     */
    public static void checkcacheTypeValid(Database connection)
            throws CacheException {
        checkZobjValid(connection, CACHE_CLASS_NAME, "cacheType",
                ii_cacheType, jj_cacheType, kk_cacheType);
    }

    public JavaClassDefPointer getcacheType() throws CacheException {
        // This is the only getter that passes 1 and reads the value as a CacheObject, not as a
        // plain value.
        CacheObject obj = mInternal.getProperty(
                ii_cacheType, jj_cacheType, 1, "cacheType").getCacheObject();
        // An unset reference comes back as null and is returned as null, not as an empty wrapper.
        if (obj == null)
            return null;
        else
            return (JavaClassDefPointer) obj
                    .newJavaInstance();
    }

    public void setcacheType(JavaClassDefPointer cacheType) throws CacheException {
        // A null cacheType is wrapped in the Dataholder and sent like any other value.
        Dataholder temp = new Dataholder(cacheType);
        mInternal.setProperty(ii_cacheType, jj_cacheType, kk_cacheType, 1,
                "cacheType", temp);
    }

    /**
     * Unlike the other fields, ii and kk differ here (6 and 5), and they must stay as they are
     * because the getter and the setter each use one of them.
     */
    private static int ii_cacheType = 6;
    private static int jj_cacheType = 0;
    private static int kk_cacheType = 5;

    /**
     * Throws exception if field 'name' does not have Java access methods defined.
     * @param connection
     * @throws CacheException
     */
    public static void checknameValid(Database connection)
            throws CacheException {
        checkZobjValid(connection, CACHE_CLASS_NAME, "name",
                ii_name, jj_name, kk_name);
    }

    public String getname() throws CacheException {
        return mInternal.getProperty(
                ii_name, jj_name, 0, "name").getString();
    }

    public void setname(String name) throws CacheException {
        Dataholder temp = new Dataholder(name);
        mInternal.setProperty(ii_name, jj_name, kk_name, 0,
                "name", temp);
    }

    /**
     * The numbering skips 5 between RealClass and cacheType, so these indexes are not simply the
     * field's position in this file.
     */
    private static int ii_name = 7;
    private static int jj_name = 0;
    private static int kk_name = 7;

    /**
     * Throws exception if field 'type' does not have Java access methods defined.
     * @param connection
     * @throws CacheException
     */
    public static void checktypeValid(Database connection)
            throws CacheException {
        checkZobjValid(connection, CACHE_CLASS_NAME, "type",
                ii_type, jj_type, kk_type);
    }

    /**
     * Like the other Integer getters, the result is cast from getObject, so a value that is not an
     * Integer fails with ClassCastException.
     */
    public Integer gettype() throws CacheException {
        return (Integer) mInternal.getProperty(
                ii_type, jj_type, 0, "type").getObject("java.lang.Integer");
    }

    public void settype(Integer type) throws CacheException {
        Dataholder temp = new Dataholder(type);
        mInternal.setProperty(ii_type, jj_type, kk_type, 0,
                "type", temp);
    }

    private static int ii_type = 8;
    private static int jj_type = 0;
    private static int kk_type = 8;

    /**
     * Runs the class method %ClassName on the server and returns the name of the class.
     * @param connection
     * @param MustBeQuoted
     * @throws CacheException
     */
    public static String sys_ClassName(Database connection,
                                       boolean MustBeQuoted) throws CacheException {
        Dataholder[] temp = new Dataholder[1];
        // The arguments are positional, so the array index must follow the server method's
        // parameter order.
        temp[0] = new Dataholder(MustBeQuoted);

        return ((SysDatabase) connection).runClassMethod(CACHE_CLASS_NAME,
                "%ClassName", temp, Database.RET_PRIM).getString();
    }

    /**
     * Runs the class method %Delete on the server and checks the returned status.
     * @param connection
     * @throws CacheException
     */
    public static void sys_Delete(Database connection) throws CacheException {
        // An empty array calls %Delete with no arguments at all.
        Dataholder[] temp = new Dataholder[0];

        Dataholder result = ((SysDatabase) connection).runClassMethod(
                CACHE_CLASS_NAME, "%Delete", temp, Database.RET_PRIM);
        // The status result goes through parseStatus rather than being returned, so a failing
        // status is reported through parseStatus instead of being dropped.
        connection.parseStatus(result);
    }

    /**
     * Runs the class method %Delete on the server for the given id and checks the returned status.
     * @param connection
     * @param id
     * @throws CacheException
     */
    public static void sys_Delete(Database connection, Oid id)
            throws CacheException {
        Dataholder[] temp = new Dataholder[1];
        // The whole Oid is wrapped here, whereas open passes only oid.getData().
        temp[0] = new Dataholder(id);

        Dataholder result = ((SysDatabase) connection).runClassMethod(
                CACHE_CLASS_NAME, "%Delete", temp, Database.RET_PRIM);
        connection.parseStatus(result);
    }

    /**
     * Runs the class method %Delete on the server for the given id and flags and checks the
     * returned status.
     * @param connection
     * @param id
     * @param flags
     * @throws CacheException
     */
    public static void sys_Delete(Database connection, Oid id, int flags)
            throws CacheException {
        // The id must stay at index 0 and the flags at index 1, matching the server's parameter
        // order.
        Dataholder[] temp = new Dataholder[2];
        temp[0] = new Dataholder(id);
        temp[1] = new Dataholder(flags);

        Dataholder result = ((SysDatabase) connection).runClassMethod(
                CACHE_CLASS_NAME, "%Delete", temp, Database.RET_PRIM);
        connection.parseStatus(result);
    }

    /**
     * Runs the class method %DeleteId on the server for the given id and checks the returned status.
     * @param connection
     * @param id
     * @throws CacheException
     */
    public static void sys_DeleteId(Database connection, String id)
            throws CacheException {
        // %DeleteId takes a String id, while %Delete takes an Oid, so callers must pick the
        // overload that matches the identifier they hold.
        Dataholder[] temp = new Dataholder[1];
        temp[0] = new Dataholder(id);

        Dataholder result = ((SysDatabase) connection).runClassMethod(
                CACHE_CLASS_NAME, "%DeleteId", temp, Database.RET_PRIM);
        connection.parseStatus(result);
    }

    /**
     * Runs the class method %DeleteId on the server for the given id and flags and checks the
     * returned status.
     * @param connection
     * @param id
     * @param flags
     * @throws CacheException
     */
    public static void sys_DeleteId(Database connection, String id, int flags)
            throws CacheException {
        // The order id, then flags, mirrors the %Delete overload above.
        Dataholder[] temp = new Dataholder[2];
        temp[0] = new Dataholder(id);
        temp[1] = new Dataholder(flags);

        Dataholder result = ((SysDatabase) connection).runClassMethod(
                CACHE_CLASS_NAME, "%DeleteId", temp, Database.RET_PRIM);
        connection.parseStatus(result);
    }

    /**
     * Runs the class method LogicalToOdbc on the server and returns its result.
     * @param connection
     * @throws CacheException
     */
    public static String LogicalToOdbc(Database connection)
            throws CacheException {
        // The zero-argument form sends no value, so the server's defaults decide the result.
        Dataholder[] temp = new Dataholder[0];

        return ((SysDatabase) connection).runClassMethod(CACHE_CLASS_NAME,
                "LogicalToOdbc", temp, Database.RET_PRIM).getString();
    }

    /**
     * Runs the class method LogicalToOdbc on the server for the given internal value and
     * returns its ODBC representation.
     * @param connection
     * @param logicalName
     * @throws CacheException
     */
    public static String LogicalToOdbc(Database connection, String logicalName)
            throws CacheException {
        Dataholder[] temp = new Dataholder[1];
        // A null logicalName is still wrapped and sent as the single argument.
        temp[0] = new Dataholder(logicalName);

        return ((SysDatabase) connection).runClassMethod(CACHE_CLASS_NAME,
                "LogicalToOdbc", temp, Database.RET_PRIM).getString();
    }

    /**
     * Runs the class method OdbcToLogical on the server and returns its result.
     * @param connection
     * @throws CacheException
     */
    public static String OdbcToLogical(Database connection)
            throws CacheException {
        Dataholder[] temp = new Dataholder[0];

        return ((SysDatabase) connection).runClassMethod(CACHE_CLASS_NAME,
                "OdbcToLogical", temp, Database.RET_PRIM).getString();
    }

    /**
     * Runs the class method OdbcToLogical on the server for the given ODBC value and
     * returns its internal representation.
     * @param connection
     * @param odbcName
     * @throws CacheException
     */
    public static String OdbcToLogical(Database connection, String odbcName)
            throws CacheException {
        // A null odbcName is still wrapped and sent as the single argument.
        Dataholder[] temp = new Dataholder[1];
        temp[0] = new Dataholder(odbcName);

        return ((SysDatabase) connection).runClassMethod(CACHE_CLASS_NAME,
                "OdbcToLogical", temp, Database.RET_PRIM).getString();
    }

    /**
     * Method cacheTypeGetObject
     *
     * @throws CacheException
     * @return com.selberix.objects.Oid OID of this property
     */
    public Oid cacheTypeGetObject() throws CacheException {
        // This runs on this instance's server object, not as a class method, so it needs an
        // instance with an open connection.
        Dataholder[] temp = new Dataholder[0];

        return mInternal.runInstanceMethod(
                "cacheTypeGetObject", temp, Database.RET_PRIM).getOid();
    }

    /**
     * Method cacheTypeGetObject
     *
     * @param concurrency
     * @throws CacheException
     * @return com.selberix.objects.Oid OID of this property
     */
    public Oid cacheTypeGetObject(int concurrency) throws CacheException {
        Dataholder[] temp = new Dataholder[1];
        // Concurrency is the only argument, so it sits at index 0.
        temp[0] = new Dataholder(concurrency);

        return mInternal.runInstanceMethod(
                "cacheTypeGetObject", temp, Database.RET_PRIM).getOid();
    }

    /**
     * Method cacheTypeGetObjectId
     *
     * @throws CacheException
     * @return java.lang.String Object ID of this property
     */
    public String cacheTypeGetObjectId() throws CacheException {
        Dataholder[] temp = new Dataholder[0];

        // This returns the id as a String, where cacheTypeGetObject returns an Oid.
        return mInternal.runInstanceMethod("cacheTypeGetObjectId",
                temp,
                Database.RET_PRIM).getString();
    }

    /**
     * Method cacheTypeGetObjectId
     *
     * @param concurrency
     * @throws CacheException
     * @return java.lang.String Object ID of this property
     */
    public String cacheTypeGetObjectId(int concurrency) throws CacheException {
        Dataholder[] temp = new Dataholder[1];
        temp[0] = new Dataholder(concurrency);

        return mInternal.runInstanceMethod("cacheTypeGetObjectId",
                temp,
                Database.RET_PRIM).getString();
    }

    /**
     * Method cacheTypeSetObject
     *
     * @param oid
     * @throws CacheException
     */
    public void cacheTypeSetObject(Oid oid) throws CacheException {
        Dataholder[] temp = new Dataholder[1];
        temp[0] = new Dataholder(oid);

        // Setters that return a status use the connection from getDatabase(), because instance
        // methods have no connection parameter.
        Dataholder result = mInternal.runInstanceMethod("cacheTypeSetObject",
                temp,
                Database.RET_PRIM);
        getDatabase().parseStatus(result);
    }

    /**
     * Method cacheTypeSetObjectId
     *
     * @param oid
     * @throws CacheException
     */
    public void cacheTypeSetObjectId(String oid) throws CacheException {
        Dataholder[] temp = new Dataholder[1];
        temp[0] = new Dataholder(oid);

        Dataholder result = mInternal.runInstanceMethod("cacheTypeSetObjectId",
                temp,
                Database.RET_PRIM);
        // A failing status from the server surfaces through parseStatus, as it does in
        // cacheTypeSetObject.
        getDatabase().parseStatus(result);
    }
}

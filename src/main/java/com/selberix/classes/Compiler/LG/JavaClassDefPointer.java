/*
 * Java proxy for the server class named in CACHE_CLASS_NAME. Each instance wraps a CacheObject
 * held in the inherited mInternal. Static methods cast the Database to SysDatabase to create,
 * open, deserialize or delete server objects, or to run server class methods by name. In those
 * calls, arguments go out in Dataholder arrays and results come back the same way. The three
 * properties are read and written through fixed index, sub and set-index slots, and the static
 * check methods validate those slots against the server class.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SerialObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

@SuppressWarnings("all")
public class JavaClassDefPointer extends com.selberix.classes.SerialObject implements Serializable{

    /**
     * Wraps an already existing CacheObject, which is how newJavaInstance results elsewhere in
     * this class become proxies.
     */
    public JavaClassDefPointer(CacheObject m) throws CacheException {
        super(m);
    }

    /**
     * The second argument goes to newCacheObject together with the fixed class name.
     */
    public JavaClassDefPointer(Database con, String cacheclassname) throws CacheException {
        super(((SysDatabase)con).newCacheObject(CACHE_CLASS_NAME, cacheclassname));
    }

    /**
     * Builds the object through newClientObject instead of newCacheObject, then wraps it with the
     * CacheObject constructor.
     */
    public static RegisteredObject createClientObject(Database con) throws CacheException {
        CacheObject obj = ((SysDatabase)con).newClientObject(CACHE_CLASS_NAME);
        return new JavaClassDefPointer(obj);
    }

    /**
     * Rebuilds an object from serialized bytes; the cast fails with ClassCastException if the Java
     * instance is not a SerialObject.
     */
    public static SerialObject open(Database con, byte[] streamRef) throws CacheException {
        CacheObject obj = ((SysDatabase)con).deserializeObject(CACHE_CLASS_NAME, streamRef);
        return (SerialObject) obj.newJavaInstance();
    }

    public JavaClassDefPointer(Database con) throws CacheException {
        super(((SysDatabase)con).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     * Underscore-prefixed variants only delegate to the matching open or delete overload.
     */
    public static RegisteredObject _open(Database con, Oid oid) throws CacheException {
        return open(con, oid);
    }

    /**
     * Opens by the raw data of the Oid and returns whatever Java instance the CacheObject
     * produces, cast to RegisteredObject.
     */
    public static RegisteredObject open(Database con, Oid oid) throws CacheException {
        CacheObject obj = ((SysDatabase)con).openCacheObject(CACHE_CLASS_NAME, oid.getData());
        return (RegisteredObject) obj.newJavaInstance();
    }

    public static RegisteredObject _open(Database con, Oid oid, int concurrency) throws CacheException {
        return open(con, oid, concurrency);
    }

    /**
     * Same as the two-argument open, except that the concurrency value is passed through unchanged
     * to openCacheObject.
     */
    public static RegisteredObject open(Database con, Oid oid, int concurrency) throws CacheException {
        CacheObject obj = ((SysDatabase)con).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
        return (RegisteredObject) obj.newJavaInstance();
    }

    /**
     * Deletes by Id without first opening the object.
     */
    public static void delete(Database con, Id id) throws CacheException {
        ((SysDatabase)con).deleteObject(CACHE_CLASS_NAME, id);
    }

    public static void delete(Database con, Id id, int concurrency) throws CacheException {
        ((SysDatabase)con).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }

    public static void _deleteId(Database con, Id id) throws CacheException {
        delete(con, id);
    }

    public static void _deleteId(Database con, Id id, int concurrency) throws CacheException {
        delete(con, id, concurrency);
    }

    /**
     * Static accessor, so callers can get the server class name without an instance.
     */
    static public String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    public CacheClass getCacheClass() throws CacheException {
        return mInternal.getCacheClass();
    }

    /**
     * Both checks run the inherited routines with this class name and class literal, so they
     * compare the server class against this proxy.
     */
    static public void checkAllFieldsValid(Database con) throws CacheException {
        checkAllFieldsValid(con, CACHE_CLASS_NAME, JavaClassDefPointer.class);
    }

    static public void checkAllMethods(Database con) throws CacheException {
        checkAllMethods(con, CACHE_CLASS_NAME, JavaClassDefPointer.class);
    }

    /**
     * Slot triple for JavaClassDef: getters use index and sub, setters add the set index, and
     * checkJavaClassDefValid checks all three against the server property.
     */
    private static int javaClassDefIndex = 1;
    private static int javaClassDefSub = 0;
    private static int javaClassDefSetIndex = 1;

    public static void checkJavaClassDefValid(Database con) throws CacheException {
        checkZobjValid(con, CACHE_CLASS_NAME, "JavaClassDef", javaClassDefIndex, javaClassDefSub, javaClassDefSetIndex);
    }

    /**
     * The fourth argument is 1 here but 0 for Name and VariantType; it is passed to both
     * getProperty and setProperty alongside the object-valued property.
     */
    public ObjectHandle getJavaClassDef() throws CacheException {
        Dataholder returnHolder = mInternal.getProperty(javaClassDefIndex, javaClassDefSub, 1, "JavaClassDef");
        CacheObject ret = returnHolder.getCacheObject();
        // An empty property yields no CacheObject, so null is returned instead of calling
        // newJavaInstance.
        if (ret == null) {
            return null;
        }
        return (ObjectHandle) ret.newJavaInstance();
    }

    public void setJavaClassDef(ObjectHandle val) throws CacheException {
        Dataholder inputHolder = new Dataholder(val);
        mInternal.setProperty(javaClassDefIndex, javaClassDefSub, javaClassDefSetIndex, 1, "JavaClassDef", inputHolder);
    }

    /**
     * Name uses slot 2 for index and set index, following the same pattern as JavaClassDef.
     */
    private static int nameIndex = 2;
    private static int nameSub = 0;
    private static int nameSetIndex = 2;

    public static void checkNameValid(Database con) throws CacheException {
        checkZobjValid(con, CACHE_CLASS_NAME, "Name", nameIndex, nameSub, nameSetIndex);
    }

    /**
     * Despite its name, this property is read as an Integer by passing the class name to
     * getObject, then cast.
     */
    public Integer getName() throws CacheException {
        Dataholder returnHolder = mInternal.getProperty(nameIndex, nameSub, 0, "Name");
        return (Integer) returnHolder.getObject("java.lang.Integer");
    }

    public void setName(Integer val) throws CacheException {
        Dataholder inputHolder = new Dataholder(val);
        mInternal.setProperty(nameIndex, nameSub, nameSetIndex, 0, "Name", inputHolder);
    }

    private static int variantTypeIndex = 3;
    private static int variantTypeSub = 0;
    private static int variantTypeSetIndex = 3;

    public static void checkVariantTypeValid(Database con) throws CacheException {
        checkZobjValid(con, CACHE_CLASS_NAME, "VariantType", variantTypeIndex, variantTypeSub, variantTypeSetIndex);
    }

    /**
     * Returned as a primitive int via getIntValue, while Name comes back as a boxed Integer.
     */
    public int getVariantType() throws CacheException {
        Dataholder returnHolder = mInternal.getProperty(variantTypeIndex, variantTypeSub, 0, "VariantType");
        return returnHolder.getIntValue();
    }

    public void setVariantType(int val) throws CacheException {
        Dataholder inputHolder = new Dataholder(val);
        mInternal.setProperty(variantTypeIndex, variantTypeSub, variantTypeSetIndex, 0, "VariantType", inputHolder);
    }

    /**
     * Runs the server method %ClassName with the single fullextent flag and returns its string
     * result.
     */
    public static String sys_ClassName(Database con, boolean fullextent) throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(fullextent);
        Dataholder result = ((SysDatabase)con).runClassMethod(CACHE_CLASS_NAME, "%ClassName", params, Database.RET_PRIM);
        return result.getString();
    }

    /**
     * The three %Delete overloads send 0, 1 or 2 arguments; each result goes to parseStatus and
     * nothing is returned.
     */
    public static void sys_Delete(Database m) throws CacheException {
        Dataholder []inputs = new Dataholder[0];
        Dataholder result = ((SysDatabase)m).runClassMethod(CACHE_CLASS_NAME, "%Delete", inputs, Database.RET_PRIM);
        m.parseStatus(result);
    }

    public static void sys_Delete(Database m, Oid oref) throws CacheException {
        Dataholder []inputs = new Dataholder[1];
        inputs[0] = new Dataholder(oref);
        Dataholder result = ((SysDatabase)m).runClassMethod(CACHE_CLASS_NAME, "%Delete", inputs, Database.RET_PRIM);
        m.parseStatus(result);
    }

    public static void sys_Delete(Database m, Oid oref, int concurrency) throws CacheException {
        Dataholder []inputs = new Dataholder[2];
        inputs[0] = new Dataholder(oref);
        inputs[1] = new Dataholder(concurrency);
        Dataholder result = ((SysDatabase)m).runClassMethod(CACHE_CLASS_NAME, "%Delete", inputs, Database.RET_PRIM);
        m.parseStatus(result);
    }

    /**
     * %DeleteId takes the id as a String here, while delete takes an Id.
     */
    public static void sys_DeleteId(Database m, String id) throws CacheException {
        Dataholder []inputs = new Dataholder[1];
        inputs[0] = new Dataholder(id);
        Dataholder result = ((SysDatabase)m).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", inputs, Database.RET_PRIM);
        m.parseStatus(result);
    }

    public static void sys_DeleteId(Database m, String id, int concurrency) throws CacheException {
        Dataholder []inputs = new Dataholder[2];
        inputs[0] = new Dataholder(id);
        inputs[1] = new Dataholder(concurrency);
        Dataholder result = ((SysDatabase)m).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", inputs, Database.RET_PRIM);
        m.parseStatus(result);
    }

    /**
     * The LogicalToOdbc and OdbcToLogical overloads differ only in whether the single string
     * argument is sent; each returns the result as a string.
     */
    public static String LogicalToOdbc(Database con) throws CacheException {
        Dataholder params[] = new Dataholder[0];
        Dataholder result = ((SysDatabase)con).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", params, Database.RET_PRIM);
        return result.getString();
    }

    public static String LogicalToOdbc(Database con, String logical) throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(logical);
        Dataholder result = ((SysDatabase)con).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", params, Database.RET_PRIM);
        return result.getString();
    }

    public static String OdbcToLogical(Database con) throws CacheException {
        Dataholder params[] = new Dataholder[0];
        Dataholder result = ((SysDatabase)con).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", params, Database.RET_PRIM);
        return result.getString();
    }

    public static String OdbcToLogical(Database con, String odbc) throws CacheException {
        Dataholder params[] = new Dataholder[1];
        params[0] = new Dataholder(odbc);
        Dataholder result = ((SysDatabase)con).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", params, Database.RET_PRIM);
        return result.getString();
    }

    /**
     * Calls server method init with four arguments. objectHandleHolder works in both directions:
     * its current handle is sent, and the handle returned in its place is written back.
     */
    public static void init(Database con, JavaClassDef obj, String javaclassname, ObjectHandleHolder objectHandleHolder, GenFlags countedOid) throws CacheException {
        Dataholder params[] = new Dataholder[4];
        int types[] = new int[1];
        // Stays 0 when the holder is empty, and that 0 is what the returned oref is later compared
        // against.
        int oref = 0;
        params[0] = new Dataholder(obj);
        params[1] = new Dataholder(javaclassname);
        ObjectHandle objectHandle = objectHandleHolder.value;
        if( objectHandle != null ) {
            oref = objectHandle.getOref();
        }
        // A missing handle is still sent as an OREF-typed holder, but with a null value.
        if( objectHandle != null ) {
            params[2] = new Dataholder(Dataholder.OREF, oref);
        } else {
            params[2] = new Dataholder(Dataholder.OREF, null);
        }
        // the third argument is passed by reference and comes back in result[1]
        types[0] = 3;
        params[3] = new Dataholder(countedOid);
        // This overload returns an array: result[0] holds the status and result[1] holds the
        // by-reference third argument.
        Dataholder result[] = ((SysDatabase)con).runClassMethod(CACHE_CLASS_NAME, "init", types, params, Database.RET_PRIM);
        CacheObject refOut = result[1].getCacheObject();
        if( refOut != null ) {
            // The holder is replaced only when the server returns a different oref. For example,
            // sending oref 5 and getting 5 back keeps the existing Java handle, while getting 7
            // back stores a new instance.
            if( refOut.getOref() != oref ) {
                objectHandleHolder.set((ObjectHandle)refOut.newJavaInstance());
            }
        } else {
            // A null by-reference result clears the holder.
            objectHandleHolder.set((ObjectHandle)null);
        }
        // Status is parsed only after the holder has been updated from result[1].
        con.parseStatus(result[0]);
    }

    /**
     * Not final, yet every method in the class reads it to address the server class.
     */
    private static String CACHE_CLASS_NAME = "%Compiler.LG.JavaClassDefPointer";
    private static final long serialVersionUID = 7405;

}

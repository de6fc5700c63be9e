/*
 * Exposes one server-side class, named by CACHE_CLASS_NAME, as a Java proxy. Constructors and
 * static open methods get a CacheObject from the database and wrap it, getters and setters read
 * and write its properties through the inherited mInternal handle, and the sys_ and other call
 * methods forward to server class or instance methods by name. Each property is addressed by three
 * static ints plus a flag that is 1 for object-valued properties and 0 for scalar ones. Arguments
 * travel in a Dataholder array; by-reference ones are marked in an inoutTypes array and read back
 * from the array the call returns. Most static methods cast the Database argument to SysDatabase,
 * so they need that implementation or throw ClassCastException.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;

import java.util.Collection;
import java.util.Iterator;

/**
 * Every instance wraps a CacheObject: all three constructors pass one to the Persistent
 * constructor and differ only in how they obtain it.
 */
public class StorageDefinition extends Persistent {
    /**
     * Server class name that keys every static call below and prefixes the two query names at the
     * end. Changing it retargets all of them at once.
     */
    private static String CACHE_CLASS_NAME = "%Dictionary.StorageDefinition";

    /**
     * Takes a CacheObject the caller already holds. Nothing is fetched here.
     */
    public StorageDefinition(CacheObject o) throws CacheException {
        super(o);
    }

    /**
     * Asks the SysDatabase for a CacheObject of this class keyed by id. A Database of any other
     * kind fails at the cast before anything reaches the server.
     */
    public StorageDefinition(Database dbase, String id) throws CacheException {
        super (((SysDatabase) dbase).newCacheObject(CACHE_CLASS_NAME, id));
    }

    /**
     * Same path as the id form, but newCacheObject gets only the class name and no key.
     */
    public StorageDefinition(Database dbase) throws CacheException {
        super(((SysDatabase) dbase).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     * Passes the whole id collection to the Database in one call. Like openByQuery and
     * saveObjects, it needs no SysDatabase cast.
     */
    public static void createObjects(Database dbase, Collection ids) throws CacheException {
        dbase.createObjects(CACHE_CLASS_NAME, ids);
    }

    /**
     * Underscore alias: it only calls open with the same arguments, so both names give the same
     * result.
     */
    public static RegisteredObject _open(Database dbase, Id id) throws CacheException {
        return open(dbase, id);
    }

    /**
     * Opens by Id. The id is sent as its toString text, and the returned CacheObject builds its
     * own Java wrapper with newJavaInstance, which is then cast to RegisteredObject. A null id
     * throws NullPointerException before any server call.
     */
    public static RegisteredObject open(Database dbase, Id id) throws CacheException {
        return (RegisteredObject) ((SysDatabase) dbase).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance();
    }

    /**
     * Alias of the concurrency form of open, with identical behaviour.
     */
    public static RegisteredObject _open(Database dbase, Id id, int concurrency) throws CacheException {
        return open(dbase, id, concurrency);
    }

    /**
     * Like open(dbase, id), but the concurrency value goes to openCacheObject unchanged. This
     * class sets no range on it.
     */
    public static RegisteredObject open(Database dbase, Id id, int concurrency) throws CacheException {
        return (RegisteredObject) ((SysDatabase) dbase).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance();
    }

    /**
     * Alias for opening by Oid.
     */
    public static RegisteredObject _open(Database dbase, Oid oid) throws CacheException {
        return open (dbase, oid);
    }

    /**
     * The Oid form sends oid.getData() where the Id form sends id.toString(); the wrapping with
     * newJavaInstance is the same.
     */
    public static RegisteredObject open(Database dbase, Oid oid) throws CacheException {
        return (RegisteredObject) ((SysDatabase) dbase).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
    }

    /**
     * Alias for the Oid and concurrency form.
     */
    public static RegisteredObject _open(Database dbase, Oid oid, int concurrency) throws CacheException {
        return open(dbase, oid, concurrency);
    }

    /**
     * Oid lookup with a concurrency value, passed through unchanged as in the Id form.
     */
    public static RegisteredObject open(Database dbase, Oid oid, int concurrency) throws CacheException {
        return (RegisteredObject) ((SysDatabase) dbase).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();
    }

    /**
     * Runs sqlQuery against this class with positional params and returns the Database's iterator
     * as it comes.
     */
    public static Iterator openByQuery(Database dbase, String sqlQuery, Object[] params) throws CacheException {
        return dbase.openByQuery(CACHE_CLASS_NAME, sqlQuery, params);
    }

    /**
     * Form without parameters, for queries with no placeholders to fill.
     */
    public static Iterator openByQuery(Database dbase, String sqlQuery) throws CacheException {
        return dbase.openByQuery(CACHE_CLASS_NAME, sqlQuery);
    }

    /**
     * Hands the objects to the Database in one saveObjects call tagged with this class name.
     */
    public static void saveObjects(Database dbase, Collection objects) throws CacheException {
        dbase.saveObjects(CACHE_CLASS_NAME, objects);
    }

    /**
     * Deletes through SysDatabase.deleteObject with the Id object itself, unlike open, which sends
     * id.toString(). sys_DeleteId further down takes a String and goes through a server class
     * method instead.
     */
    public static void delete(Database dbase, Id id) throws CacheException {
        ((SysDatabase) dbase).deleteObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Concurrency form of delete. The int is forwarded as it is.
     */
    public static void delete(Database dbase, Id id, int concurrency) throws CacheException {
        ((SysDatabase) dbase).deleteObject(CACHE_CLASS_NAME, id, concurrency);
    }

    /**
     * Alias that only calls delete.
     */
    public static void _deleteId(Database dbase, Id id) throws CacheException {
        delete(dbase, id);
    }

    /**
     * Alias that only calls the concurrency form of delete.
     */
    public static void _deleteId(Database dbase, Id id, int concurrency) throws CacheException {
        delete(dbase, id, concurrency);
    }

    /**
     * Id form of the existence check, answered by SysDatabase.existsObject.
     */
    public static boolean exists(Database dbase, Id id) throws CacheException {
        return ((SysDatabase) dbase).existsObject(CACHE_CLASS_NAME, id);
    }

    /**
     * Boxes the result of exists with new Boolean, so each call returns a distinct Boolean object.
     * Compare results with equals, not ==.
     */
    public static Boolean _existsId(Database dbase, Id id) throws CacheException {
        return new Boolean(exists(dbase, id));
    }

    /**
     * Static, so callers can get the server class name without opening an object.
     */
    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    /**
     * Asks the wrapped mInternal object for its class description rather than looking the name up
     * statically.
     */
    public com.selberix.objects.reflect.CacheClass getCacheClass() throws CacheException {
        return mInternal.getCacheClass();
    }

    /**
     * Forwards to the inherited overload with both the server class name and this Java class, so
     * the inherited check knows which pair to compare.
     */
    public static void checkAllFieldsValid(Database dbase) throws CacheException {
        checkAllFieldsValid(dbase, CACHE_CLASS_NAME, StorageDefinition.class);
    }

    /**
     * Unlike the Id form, this Oid form uses the inherited three-argument exists rather than
     * SysDatabase.existsObject.
     */
    public static boolean exists(Database dbase, Oid oid) throws CacheException {
        return exists(dbase, oid, CACHE_CLASS_NAME);
    }

    /**
     * Same forwarding pattern as checkAllFieldsValid, for methods instead of fields.
     */
    public static void checkAllMethods(Database dbase) throws CacheException {
        checkAllMethods(dbase, CACHE_CLASS_NAME, StorageDefinition.class);
    }

    /**
     * These three ints locate the Data property. Every Data accessor passes them to mInternal and
     * checkDataValid passes them to checkZobjValid, so all uses must stay in step. In the
     * object-valued properties (Data, Indices, Properties, SQLMaps, parent) the third index is one
     * less than the first, here 3 and 2; in the scalar ones both are equal, as in DataLocation's 4
     * and 4.
     */
    private static int     ii_Data          = 3;
    private static int     jj_Data          = 0;
    private static int     kk_Data          = 2;

    /**
     * Passes the property name and all three indices to the inherited checkZobjValid. Every
     * check...Valid method below has this same shape.
     */
    public static void checkDataValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "Data", ii_Data, jj_Data, kk_Data);
    }

    /**
     * The getter sends only the first two indices, the object flag 1 and the name; the third index
     * is used only by the setter. If getCacheObject returns null, null is returned instead of
     * calling newJavaInstance on it.
     */
    public RelationshipObject getData() throws CacheException {
        CacheObject o = mInternal.getProperty(ii_Data, jj_Data, 1, "Data").getCacheObject();
        return (o == null) ? null : (RelationshipObject) o.newJavaInstance();
    }

    /**
     * The setter wraps the value in a Dataholder and writes it with all three indices and the
     * object flag 1.
     */
    public void setData(RelationshipObject newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_Data, jj_Data, kk_Data, 1, "Data", dh);
    }

    /**
     * Scalar property: the first and third index are both 4.
     */
    private static int     ii_DataLocation          = 4;
    private static int     jj_DataLocation          = 0;
    private static int     kk_DataLocation          = 4;

    public static void checkDataLocationValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "DataLocation", ii_DataLocation, jj_DataLocation, kk_DataLocation);
    }

    /**
     * Scalar read: flag 0, and the stored value comes back through getString.
     */
    public String getDataLocation() throws CacheException {
        return mInternal.getProperty(ii_DataLocation, jj_DataLocation, 0, "DataLocation").getString();
    }

    /**
     * Scalar write with flag 0. The same Dataholder-then-setProperty pattern is repeated for every
     * property below.
     */
    public void setDataLocation(String newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_DataLocation, jj_DataLocation, kk_DataLocation, 0, "DataLocation", dh);
    }

    /**
     * DefaultData sits at index 5 in both the first and the third position.
     */
    private static int     ii_DefaultData          = 5;
    private static int     jj_DefaultData          = 0;
    private static int     kk_DefaultData          = 5;

    public static void checkDefaultDataValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "DefaultData", ii_DefaultData, jj_DefaultData, kk_DefaultData);
    }

    /**
     * Read as a String through getString with the scalar flag 0.
     */
    public String getDefaultData() throws CacheException {
        return mInternal.getProperty(ii_DefaultData, jj_DefaultData, 0, "DefaultData").getString();
    }

    public void setDefaultData(String newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_DefaultData, jj_DefaultData, kk_DefaultData, 0, "DefaultData", dh);
    }

    /**
     * Description indices: 6, 0, 6.
     */
    private static int     ii_Description          = 6;
    private static int     jj_Description          = 0;
    private static int     kk_Description          = 6;

    public static void checkDescriptionValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
    }

    /**
     * Text read from index pair 6 and 0.
     */
    public String getDescription() throws CacheException {
        return mInternal.getProperty(ii_Description, jj_Description, 0, "Description").getString();
    }

    public void setDescription(String newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dh);
    }

    /**
     * Final indices: 7, 0, 7.
     */
    private static int     ii_Final          = 7;
    private static int     jj_Final          = 0;
    private static int     kk_Final          = 7;

    public static void checkFinalValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "Final", ii_Final, jj_Final, kk_Final);
    }

    /**
     * Read through getBoolean, so the caller gets a Boolean object and must unbox it to use it as
     * a primitive.
     */
    public Boolean getFinal() throws CacheException {
        return mInternal.getProperty(ii_Final, jj_Final, 0, "Final").getBoolean();
    }

    /**
     * Takes a Boolean, which is wrapped in a Dataholder like the other scalar types.
     */
    public void setFinal(Boolean newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", dh);
    }

    /**
     * IdExpression indices: 8, 0, 8.
     */
    private static int     ii_IdExpression          = 8;
    private static int     jj_IdExpression          = 0;
    private static int     kk_IdExpression          = 8;

    public static void checkIdExpressionValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "IdExpression", ii_IdExpression, jj_IdExpression, kk_IdExpression);
    }

    public String getIdExpression() throws CacheException {
        return mInternal.getProperty(ii_IdExpression, jj_IdExpression, 0, "IdExpression").getString();
    }

    public void setIdExpression(String newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_IdExpression, jj_IdExpression, kk_IdExpression, 0, "IdExpression", dh);
    }

    /**
     * IdLocation indices: 9, 0, 9.
     */
    private static int     ii_IdLocation          = 9;
    private static int     jj_IdLocation          = 0;
    private static int     kk_IdLocation          = 9;

    public static void checkIdLocationValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "IdLocation", ii_IdLocation, jj_IdLocation, kk_IdLocation);
    }

    public String getIdLocation() throws CacheException {
        return mInternal.getProperty(ii_IdLocation, jj_IdLocation, 0, "IdLocation").getString();
    }

    public void setIdLocation(String newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_IdLocation, jj_IdLocation, kk_IdLocation, 0, "IdLocation", dh);
    }

    /**
     * IndexLocation indices: 10, 0, 10. Among the first indices, 11 is never used; it appears only
     * as the third index of Indices below.
     */
    private static int     ii_IndexLocation          = 10;
    private static int     jj_IndexLocation          = 0;
    private static int     kk_IndexLocation          = 10;

    public static void checkIndexLocationValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "IndexLocation", ii_IndexLocation, jj_IndexLocation, kk_IndexLocation);
    }

    public String getIndexLocation() throws CacheException {
        return mInternal.getProperty(ii_IndexLocation, jj_IndexLocation, 0, "IndexLocation").getString();
    }

    public void setIndexLocation(String newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_IndexLocation, jj_IndexLocation, kk_IndexLocation, 0, "IndexLocation", dh);
    }

    /**
     * Object-valued: the first index jumps to 12 while the third is 11, the same one-apart pattern
     * as Data.
     */
    private static int     ii_Indices          = 12;
    private static int     jj_Indices          = 0;
    private static int     kk_Indices          = 11;

    public static void checkIndicesValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "Indices", ii_Indices, jj_Indices, kk_Indices);
    }

    /**
     * Returns null, without calling newJavaInstance, when no object is stored, just as getData
     * does.
     */
    public RelationshipObject getIndices() throws CacheException {
        CacheObject o = mInternal.getProperty(ii_Indices, jj_Indices, 1, "Indices").getCacheObject();
        return (o == null) ? null : (RelationshipObject) o.newJavaInstance();
    }

    /**
     * The setter needs the third index 11, which the getter never uses.
     */
    public void setIndices(RelationshipObject newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_Indices, jj_Indices, kk_Indices, 1, "Indices", dh);
    }

    /**
     * Internal indices: 13, 0, 13.
     */
    private static int     ii_Internal          = 13;
    private static int     jj_Internal          = 0;
    private static int     kk_Internal          = 13;

    public static void checkInternalValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "Internal", ii_Internal, jj_Internal, kk_Internal);
    }

    /**
     * Boolean read, handled like getFinal.
     */
    public Boolean getInternal() throws CacheException {
        return mInternal.getProperty(ii_Internal, jj_Internal, 0, "Internal").getBoolean();
    }

    public void setInternal(Boolean newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_Internal, jj_Internal, kk_Internal, 0, "Internal", dh);
    }

    /**
     * Name indices: 14, 0, 14.
     */
    private static int     ii_Name          = 14;
    private static int     jj_Name          = 0;
    private static int     kk_Name          = 14;

    public static void checkNameValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
    }

    public String getName() throws CacheException {
        return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
    }

    public void setName(String newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
    }

    /**
     * Object-valued, with a first index of 16 and a third of 15; 15 is not used as any property's
     * first index.
     */
    private static int     ii_Properties          = 16;
    private static int     jj_Properties          = 0;
    private static int     kk_Properties          = 15;

    public static void checkPropertiesValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "Properties", ii_Properties, jj_Properties, kk_Properties);
    }

    /**
     * Wraps the returned CacheObject as a RelationshipObject, or returns null when getCacheObject
     * yields none.
     */
    public RelationshipObject getProperties() throws CacheException {
        CacheObject o = mInternal.getProperty(ii_Properties, jj_Properties, 1, "Properties").getCacheObject();
        return (o == null) ? null : (RelationshipObject) o.newJavaInstance();
    }

    public void setProperties(RelationshipObject newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_Properties, jj_Properties, kk_Properties, 1, "Properties", dh);
    }

    /**
     * Object-valued, with a first index of 18 and a third of 17, again one apart.
     */
    private static int     ii_SQLMaps          = 18;
    private static int     jj_SQLMaps          = 0;
    private static int     kk_SQLMaps          = 17;

    public static void checkSQLMapsValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "SQLMaps", ii_SQLMaps, jj_SQLMaps, kk_SQLMaps);
    }

    /**
     * Same null-guarded wrapping as the other relationship getters.
     */
    public RelationshipObject getSQLMaps() throws CacheException {
        CacheObject o = mInternal.getProperty(ii_SQLMaps, jj_SQLMaps, 1, "SQLMaps").getCacheObject();
        return (o == null) ? null : (RelationshipObject) o.newJavaInstance();
    }

    public void setSQLMaps(RelationshipObject newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_SQLMaps, jj_SQLMaps, kk_SQLMaps, 1, "SQLMaps", dh);
    }

    /**
     * SequenceNumber indices: 19, 0, 19.
     */
    private static int     ii_SequenceNumber          = 19;
    private static int     jj_SequenceNumber          = 0;
    private static int     kk_SequenceNumber          = 19;

    public static void checkSequenceNumberValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
    }

    /**
     * Read through getInteger, so it returns an Integer object rather than an int.
     */
    public Integer getSequenceNumber() throws CacheException {
        return mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber").getInteger();
    }

    public void setSequenceNumber(Integer newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dh);
    }

    /**
     * From here to Type, the scalar properties use equal first and third indices, running from 20
     * to 27.
     */
    private static int     ii_SqlChildSub          = 20;
    private static int     jj_SqlChildSub          = 0;
    private static int     kk_SqlChildSub          = 20;

    public static void checkSqlChildSubValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "SqlChildSub", ii_SqlChildSub, jj_SqlChildSub, kk_SqlChildSub);
    }

    /**
     * Text read with flag 0.
     */
    public String getSqlChildSub() throws CacheException {
        return mInternal.getProperty(ii_SqlChildSub, jj_SqlChildSub, 0, "SqlChildSub").getString();
    }

    public void setSqlChildSub(String newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_SqlChildSub, jj_SqlChildSub, kk_SqlChildSub, 0, "SqlChildSub", dh);
    }

    private static int     ii_SqlIdExpression          = 21;
    private static int     jj_SqlIdExpression          = 0;
    private static int     kk_SqlIdExpression          = 21;

    public static void checkSqlIdExpressionValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "SqlIdExpression", ii_SqlIdExpression, jj_SqlIdExpression, kk_SqlIdExpression);
    }

    /**
     * Text read with flag 0.
     */
    public String getSqlIdExpression() throws CacheException {
        return mInternal.getProperty(ii_SqlIdExpression, jj_SqlIdExpression, 0, "SqlIdExpression").getString();
    }

    public void setSqlIdExpression(String newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_SqlIdExpression, jj_SqlIdExpression, kk_SqlIdExpression, 0, "SqlIdExpression", dh);
    }

    private static int     ii_SqlRowIdName          = 22;
    private static int     jj_SqlRowIdName          = 0;
    private static int     kk_SqlRowIdName          = 22;

    public static void checkSqlRowIdNameValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "SqlRowIdName", ii_SqlRowIdName, jj_SqlRowIdName, kk_SqlRowIdName);
    }

    /**
     * Text read with flag 0.
     */
    public String getSqlRowIdName() throws CacheException {
        return mInternal.getProperty(ii_SqlRowIdName, jj_SqlRowIdName, 0, "SqlRowIdName").getString();
    }

    public void setSqlRowIdName(String newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_SqlRowIdName, jj_SqlRowIdName, kk_SqlRowIdName, 0, "SqlRowIdName", dh);
    }

    private static int     ii_SqlRowIdProperty          = 23;
    private static int     jj_SqlRowIdProperty          = 0;
    private static int     kk_SqlRowIdProperty          = 23;

    public static void checkSqlRowIdPropertyValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "SqlRowIdProperty", ii_SqlRowIdProperty, jj_SqlRowIdProperty, kk_SqlRowIdProperty);
    }

    /**
     * Text read with flag 0.
     */
    public String getSqlRowIdProperty() throws CacheException {
        return mInternal.getProperty(ii_SqlRowIdProperty, jj_SqlRowIdProperty, 0, "SqlRowIdProperty").getString();
    }

    public void setSqlRowIdProperty(String newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_SqlRowIdProperty, jj_SqlRowIdProperty, kk_SqlRowIdProperty, 0, "SqlRowIdProperty", dh);
    }

    private static int     ii_SqlTableNumber          = 24;
    private static int     jj_SqlTableNumber          = 0;
    private static int     kk_SqlTableNumber          = 24;

    public static void checkSqlTableNumberValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "SqlTableNumber", ii_SqlTableNumber, jj_SqlTableNumber, kk_SqlTableNumber);
    }

    /**
     * Read through getString, so callers get text rather than a number.
     */
    public String getSqlTableNumber() throws CacheException {
        return mInternal.getProperty(ii_SqlTableNumber, jj_SqlTableNumber, 0, "SqlTableNumber").getString();
    }

    /**
     * Takes a String, matching the getter's type.
     */
    public void setSqlTableNumber(String newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_SqlTableNumber, jj_SqlTableNumber, kk_SqlTableNumber, 0, "SqlTableNumber", dh);
    }

    /**
     * State indices: 25, 0, 25.
     */
    private static int     ii_State          = 25;
    private static int     jj_State          = 0;
    private static int     kk_State          = 25;

    public static void checkStateValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "State", ii_State, jj_State, kk_State);
    }

    public String getState() throws CacheException {
        return mInternal.getProperty(ii_State, jj_State, 0, "State").getString();
    }

    public void setState(String newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_State, jj_State, kk_State, 0, "State", dh);
    }

    /**
     * StreamLocation indices: 26, 0, 26.
     */
    private static int     ii_StreamLocation          = 26;
    private static int     jj_StreamLocation          = 0;
    private static int     kk_StreamLocation          = 26;

    public static void checkStreamLocationValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "StreamLocation", ii_StreamLocation, jj_StreamLocation, kk_StreamLocation);
    }

    public String getStreamLocation() throws CacheException {
        return mInternal.getProperty(ii_StreamLocation, jj_StreamLocation, 0, "StreamLocation").getString();
    }

    public void setStreamLocation(String newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_StreamLocation, jj_StreamLocation, kk_StreamLocation, 0, "StreamLocation", dh);
    }

    /**
     * Type indices: 27, 0, 27.
     */
    private static int     ii_Type          = 27;
    private static int     jj_Type          = 0;
    private static int     kk_Type          = 27;

    public static void checkTypeValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type, kk_Type);
    }

    public String getType() throws CacheException {
        return mInternal.getProperty(ii_Type, jj_Type, 0, "Type").getString();
    }

    public void setType(String newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0, "Type", dh);
    }

    /**
     * The last object-valued property: the first index is 29 and the third is 28, one apart like
     * the others.
     */
    private static int     ii_parent          = 29;
    private static int     jj_parent          = 0;
    private static int     kk_parent          = 28;

    public static void checkparentValid(Database dbase) throws CacheException {
        checkZobjValid(dbase, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
    }

    /**
     * The wrapper is cast to ClassDefinition rather than RelationshipObject. A stored object whose
     * Java wrapper is some other type would throw ClassCastException here.
     */
    public ClassDefinition getparent() throws CacheException {
        CacheObject o = mInternal.getProperty(ii_parent, jj_parent, 1, "parent").getCacheObject();
        return (o == null) ? null : (ClassDefinition) o.newJavaInstance();
    }

    /**
     * Writes a ClassDefinition with the object flag 1 and third index 28.
     */
    public void setparent(ClassDefinition newValue) throws CacheException {
        Dataholder dh = new Dataholder(newValue);
        mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", dh);
    }

	/**
	 * Arguments fill positions 0 to 3 in their declared order. name is by-reference, so its
	 * current value is sent through Dataholder.create and inoutTypes[0] is 4, its position 3 plus
	 * one. The call returns a new array: element 0 carries the method's return value and element 1
	 * the updated name. The name is copied back into the holder before the Integer result is
	 * returned.
	 */
	static public Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database dbase, com.selberix.classes.SYNC.SyncSet sync, Integer loc, com.selberix.objects.Oid oref, com.selberix.objects.StringHolder name) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[4];
		int inoutTypes[ ] = new int[1];
		tArrayOfDH[0] = new Dataholder(sync);
		tArrayOfDH[1] = new Dataholder(loc);
		tArrayOfDH[2] = new Dataholder(oref);
		// Dataholder.create is used only for by-reference values taken from holders; by-value
		// arguments use the constructor.
		tArrayOfDH[3] = Dataholder.create(name.value);
		inoutTypes[0] = 4;
		tArrayOfDH = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", inoutTypes, tArrayOfDH, Database.RET_PRIM);
		name.set(tArrayOfDH[1].getString());
		return tArrayOfDH[0].getInteger();
	}

	/**
	 * include goes at position 4, after the by-reference name. inoutTypes still has only the entry
	 * 4, so include is passed by value and the result is read exactly as in the four-argument
	 * form.
	 */
	static public Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database dbase, com.selberix.classes.SYNC.SyncSet sync, Integer loc, com.selberix.objects.Oid oref, com.selberix.objects.StringHolder name, com.selberix.objects.SList include) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[5];
		int inoutTypes[ ] = new int[1];
		tArrayOfDH[0] = new Dataholder(sync);
		tArrayOfDH[1] = new Dataholder(loc);
		tArrayOfDH[2] = new Dataholder(oref);
		tArrayOfDH[3] = Dataholder.create(name.value);
		inoutTypes[0] = 4;
		tArrayOfDH[4] = new Dataholder(include);
		tArrayOfDH = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", inoutTypes, tArrayOfDH, Database.RET_PRIM);
		name.set(tArrayOfDH[1].getString());
		return tArrayOfDH[0].getInteger();
	}

	/**
	 * Adds cpdataonly by value at position 5. The way the result is read does not change.
	 */
	static public Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database dbase, com.selberix.classes.SYNC.SyncSet sync, Integer loc, com.selberix.objects.Oid oref, com.selberix.objects.StringHolder name, com.selberix.objects.SList include, String cpdataonly) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[6];
		int inoutTypes[ ] = new int[1];
		tArrayOfDH[0] = new Dataholder(sync);
		tArrayOfDH[1] = new Dataholder(loc);
		tArrayOfDH[2] = new Dataholder(oref);
		tArrayOfDH[3] = Dataholder.create(name.value);
		inoutTypes[0] = 4;
		tArrayOfDH[4] = new Dataholder(include);
		tArrayOfDH[5] = new Dataholder(cpdataonly);
		tArrayOfDH = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", inoutTypes, tArrayOfDH, Database.RET_PRIM);
		name.set(tArrayOfDH[1].getString());
		return tArrayOfDH[0].getInteger();
	}

	/**
	 * Adds conflict by value at position 6. Each longer overload appends exactly one trailing
	 * argument.
	 */
	static public Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database dbase, com.selberix.classes.SYNC.SyncSet sync, Integer loc, com.selberix.objects.Oid oref, com.selberix.objects.StringHolder name, com.selberix.objects.SList include, String cpdataonly, String conflict) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[7];
		int inoutTypes[ ] = new int[1];
		tArrayOfDH[0] = new Dataholder(sync);
		tArrayOfDH[1] = new Dataholder(loc);
		tArrayOfDH[2] = new Dataholder(oref);
		tArrayOfDH[3] = Dataholder.create(name.value);
		inoutTypes[0] = 4;
		tArrayOfDH[4] = new Dataholder(include);
		tArrayOfDH[5] = new Dataholder(cpdataonly);
		tArrayOfDH[6] = new Dataholder(conflict);
		tArrayOfDH = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", inoutTypes, tArrayOfDH, Database.RET_PRIM);
		name.set(tArrayOfDH[1].getString());
		return tArrayOfDH[0].getInteger();
	}

	/**
	 * The longest form: remount goes at position 7. name is still the only by-reference argument.
	 */
	static public Integer sys_AddJrnObjToSyncSet(com.selberix.objects.Database dbase, com.selberix.classes.SYNC.SyncSet sync, Integer loc, com.selberix.objects.Oid oref, com.selberix.objects.StringHolder name, com.selberix.objects.SList include, String cpdataonly, String conflict, String remount) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[8];
		int inoutTypes[ ] = new int[1];
		tArrayOfDH[0] = new Dataholder(sync);
		tArrayOfDH[1] = new Dataholder(loc);
		tArrayOfDH[2] = new Dataholder(oref);
		tArrayOfDH[3] = Dataholder.create(name.value);
		inoutTypes[0] = 4;
		tArrayOfDH[4] = new Dataholder(include);
		tArrayOfDH[5] = new Dataholder(cpdataonly);
		tArrayOfDH[6] = new Dataholder(conflict);
		tArrayOfDH[7] = new Dataholder(remount);
		tArrayOfDH = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", inoutTypes, tArrayOfDH, Database.RET_PRIM);
		name.set(tArrayOfDH[1].getString());
		return tArrayOfDH[0].getInteger();
	}

	/**
	 * No by-reference arguments, so this uses the runClassMethod form without inoutTypes, which
	 * returns a single Dataholder instead of an array.
	 */
	static public Integer sys_AddToSyncSet(com.selberix.objects.Database dbase, com.selberix.classes.SYNC.SyncSet _synch) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(_synch);
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", tArrayOfDH, Database.RET_PRIM);
		return tResult.getInteger();
	}

	/**
	 * Adds the class handle at position 1. As with the journal variant, each longer overload
	 * appends one argument.
	 */
	static public Integer sys_AddToSyncSet(com.selberix.objects.Database dbase, com.selberix.classes.SYNC.SyncSet _synch, ObjectHandle _class) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[2];
		tArrayOfDH[0] = new Dataholder(_synch);
		tArrayOfDH[1] = new Dataholder(_class);
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", tArrayOfDH, Database.RET_PRIM);
		return tResult.getInteger();
	}

	/**
	 * loc goes at position 2.
	 */
	static public Integer sys_AddToSyncSet(com.selberix.objects.Database dbase, com.selberix.classes.SYNC.SyncSet _synch, ObjectHandle _class, Integer loc) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[3];
		tArrayOfDH[0] = new Dataholder(_synch);
		tArrayOfDH[1] = new Dataholder(_class);
		tArrayOfDH[2] = new Dataholder(loc);
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", tArrayOfDH, Database.RET_PRIM);
		return tResult.getInteger();
	}

	/**
	 * oref goes at position 3. Here it is passed by value, whereas the by-reference slot in the
	 * journal variant was name.
	 */
	static public Integer sys_AddToSyncSet(com.selberix.objects.Database dbase, com.selberix.classes.SYNC.SyncSet _synch, ObjectHandle _class, Integer loc, com.selberix.objects.Oid oref) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[4];
		tArrayOfDH[0] = new Dataholder(_synch);
		tArrayOfDH[1] = new Dataholder(_class);
		tArrayOfDH[2] = new Dataholder(loc);
		tArrayOfDH[3] = new Dataholder(oref);
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", tArrayOfDH, Database.RET_PRIM);
		return tResult.getInteger();
	}

	/**
	 * include goes at position 4.
	 */
	static public Integer sys_AddToSyncSet(com.selberix.objects.Database dbase, com.selberix.classes.SYNC.SyncSet _synch, ObjectHandle _class, Integer loc, com.selberix.objects.Oid oref, com.selberix.objects.SList include) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[5];
		tArrayOfDH[0] = new Dataholder(_synch);
		tArrayOfDH[1] = new Dataholder(_class);
		tArrayOfDH[2] = new Dataholder(loc);
		tArrayOfDH[3] = new Dataholder(oref);
		tArrayOfDH[4] = new Dataholder(include);
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", tArrayOfDH, Database.RET_PRIM);
		return tResult.getInteger();
	}

	/**
	 * cpdataonly goes at position 5.
	 */
	static public Integer sys_AddToSyncSet(com.selberix.objects.Database dbase, com.selberix.classes.SYNC.SyncSet _synch, ObjectHandle _class, Integer loc, com.selberix.objects.Oid oref, com.selberix.objects.SList include, String cpdataonly) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[6];
		tArrayOfDH[0] = new Dataholder(_synch);
		tArrayOfDH[1] = new Dataholder(_class);
		tArrayOfDH[2] = new Dataholder(loc);
		tArrayOfDH[3] = new Dataholder(oref);
		tArrayOfDH[4] = new Dataholder(include);
		tArrayOfDH[5] = new Dataholder(cpdataonly);
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", tArrayOfDH, Database.RET_PRIM);
		return tResult.getInteger();
	}

	/**
	 * conflict goes at position 6.
	 */
	static public Integer sys_AddToSyncSet(com.selberix.objects.Database dbase, com.selberix.classes.SYNC.SyncSet _synch, ObjectHandle _class, Integer loc, com.selberix.objects.Oid oref, com.selberix.objects.SList include, String cpdataonly, String conflict) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[7];
		tArrayOfDH[0] = new Dataholder(_synch);
		tArrayOfDH[1] = new Dataholder(_class);
		tArrayOfDH[2] = new Dataholder(loc);
		tArrayOfDH[3] = new Dataholder(oref);
		tArrayOfDH[4] = new Dataholder(include);
		tArrayOfDH[5] = new Dataholder(cpdataonly);
		tArrayOfDH[6] = new Dataholder(conflict);
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", tArrayOfDH, Database.RET_PRIM);
		return tResult.getInteger();
	}

	/**
	 * Full form with eight arguments. The Integer result is read straight from the single returned
	 * Dataholder.
	 */
	static public Integer sys_AddToSyncSet(com.selberix.objects.Database dbase, com.selberix.classes.SYNC.SyncSet _synch, ObjectHandle _class, Integer loc, com.selberix.objects.Oid oref, com.selberix.objects.SList include, String cpdataonly, String conflict, String remount) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[8];
		tArrayOfDH[0] = new Dataholder(_synch);
		tArrayOfDH[1] = new Dataholder(_class);
		tArrayOfDH[2] = new Dataholder(loc);
		tArrayOfDH[3] = new Dataholder(oref);
		tArrayOfDH[4] = new Dataholder(include);
		tArrayOfDH[5] = new Dataholder(cpdataonly);
		tArrayOfDH[6] = new Dataholder(conflict);
		tArrayOfDH[7] = new Dataholder(remount);
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", tArrayOfDH, Database.RET_PRIM);
		return tResult.getInteger();
	}

	/**
	 * The only argument is by-reference: idxname at position 0, so inoutTypes[0] is 1. The Boolean
	 * result is element 0 of the returned array and the updated idxname is element 1.
	 */
	static public Boolean sys_BMEBuilt(com.selberix.objects.Database dbase, com.selberix.objects.StringHolder idxname) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		int inoutTypes[ ] = new int[1];
		tArrayOfDH[0] = Dataholder.create(idxname.value);
		inoutTypes[0] = 1;
		tArrayOfDH = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", inoutTypes, tArrayOfDH, Database.RET_PRIM);
		idxname.set(tArrayOfDH[1].getString());
		return tArrayOfDH[0].getBoolean();
	}

	/**
	 * A zero-length array sends no arguments. The server's reply is a status, which goes to
	 * dbase.parseStatus instead of being returned, which is why this method is void.
	 */
	static public void sys_BuildIndices(com.selberix.objects.Database dbase) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[0];
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * Same status handling, with list as the sole by-value argument.
	 */
	static public void sys_BuildIndices(com.selberix.objects.Database dbase, com.selberix.objects.SList list) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(list);
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * Void status-returning call like sys_BuildIndices, with no arguments.
	 */
	static public void sys_CheckUnique(com.selberix.objects.Database dbase) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[0];
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * The list form, with parseStatus handling as above.
	 */
	static public void sys_CheckUnique(com.selberix.objects.Database dbase, com.selberix.objects.SList list) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(list);
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * full is passed by value, and the result is read with getString.
	 */
	static public String sys_ClassName(com.selberix.objects.Database dbase, Boolean full) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(full);
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%ClassName", tArrayOfDH, Database.RET_PRIM);
		return tResult.getString();
	}

	/**
	 * The no-argument form sends an empty array and parses the reply as a status.
	 */
	static public void sys_Delete(com.selberix.objects.Database dbase) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[0];
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%Delete", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * The Oid is passed by value at position 0.
	 */
	static public void sys_Delete(com.selberix.objects.Database dbase, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(oid);
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%Delete", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * concurrency follows the oid at position 1. As with the other overloads here, the shorter
	 * forms leave off the trailing arguments.
	 */
	static public void sys_Delete(com.selberix.objects.Database dbase, com.selberix.objects.Oid oid, Integer concurrency) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[2];
		tArrayOfDH[0] = new Dataholder(oid);
		tArrayOfDH[1] = new Dataholder(concurrency);
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%Delete", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * Two by-reference arguments: context at position 1 and newstack at position 2, so inoutTypes
	 * holds 2 and 3. concurrency at position 0 is by value. In the returned array, element 0 is
	 * the status and elements 1 and 2 are the updated context and newstack, in the order of the
	 * inoutTypes entries.
	 */
	static public void sys_DeleteExtent(com.selberix.objects.Database dbase, Integer concurrency, com.selberix.objects.StringHolder context, com.selberix.objects.StringHolder newstack) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[3];
		int inoutTypes[ ] = new int[2];
		tArrayOfDH[0] = new Dataholder(concurrency);
		tArrayOfDH[1] = Dataholder.create(context.value);
		inoutTypes[0] = 2;
		tArrayOfDH[2] = Dataholder.create(newstack.value);
		inoutTypes[1] = 3;
		tArrayOfDH = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", inoutTypes, tArrayOfDH, Database.RET_PRIM);
		context.set(tArrayOfDH[1].getString());
		newstack.set(tArrayOfDH[2].getString());
		// Both holders are updated before the status is parsed, so if parseStatus raises
		// CacheException the caller still has the returned context and newstack.
		dbase.parseStatus(tArrayOfDH[0]);
	}

	/**
	 * Takes the id as a String and calls the server's %DeleteId, whereas delete takes an Id and
	 * goes through SysDatabase.deleteObject.
	 */
	static public void sys_DeleteId(com.selberix.objects.Database dbase, String id) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(id);
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * Adds concurrency by value at position 1.
	 */
	static public void sys_DeleteId(com.selberix.objects.Database dbase, String id, Integer concurrency) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[2];
		tArrayOfDH[0] = new Dataholder(id);
		tArrayOfDH[1] = new Dataholder(concurrency);
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * Sends the Oid to %Exists and reads a Boolean. The static exists methods above answer without
	 * a server class-method call.
	 */
	static public Boolean sys_Exists(com.selberix.objects.Database dbase, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(oid);
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%Exists", tArrayOfDH, Database.RET_PRIM);
		return tResult.getBoolean();
	}

	/**
	 * String-id form of the existence check, also read with getBoolean.
	 */
	static public Boolean sys_ExistsId(com.selberix.objects.Database dbase, String id) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(id);
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", tArrayOfDH, Database.RET_PRIM);
		return tResult.getBoolean();
	}

	/**
	 * Takes a class name and returns an Integer from getInteger, not a Boolean.
	 */
	static public Integer sys_Extends(com.selberix.objects.Database dbase, String classname) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(classname);
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%Extends", tArrayOfDH, Database.RET_PRIM);
		return tResult.getInteger();
	}

	/**
	 * Oid in, string out, read with getString.
	 */
	static public String sys_GUID(com.selberix.objects.Database dbase, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(oid);
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%GUID", tArrayOfDH, Database.RET_PRIM);
		return tResult.getString();
	}

	/**
	 * The one-argument form sends only the oid.
	 */
	static public String sys_GUIDSet(com.selberix.objects.Database dbase, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(oid);
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", tArrayOfDH, Database.RET_PRIM);
		return tResult.getString();
	}

	/**
	 * Two by-value arguments: the oid at position 0 and guid at position 1.
	 */
	static public String sys_GUIDSet(com.selberix.objects.Database dbase, com.selberix.objects.Oid oid, String guid) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[2];
		tArrayOfDH[0] = new Dataholder(oid);
		tArrayOfDH[1] = new Dataholder(guid);
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", tArrayOfDH, Database.RET_PRIM);
		return tResult.getString();
	}

	/**
	 * Sends an empty argument array and returns the reply as a String.
	 */
	static public String sys_GetParameter(com.selberix.objects.Database dbase) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[0];
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", tArrayOfDH, Database.RET_PRIM);
		return tResult.getString();
	}

	/**
	 * parameterName is the only by-value argument.
	 */
	static public String sys_GetParameter(com.selberix.objects.Database dbase, String parameterName) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(parameterName);
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", tArrayOfDH, Database.RET_PRIM);
		return tResult.getString();
	}

	/**
	 * The same call shape as sys_Extends, against %IsA.
	 */
	static public Integer sys_IsA(com.selberix.objects.Database dbase, String classname) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(classname);
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%IsA", tArrayOfDH, Database.RET_PRIM);
		return tResult.getInteger();
	}

	/**
	 * No arguments, and the reply is parsed as a status.
	 */
	static public void sys_KillExtent(com.selberix.objects.Database dbase) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[0];
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * Four by-value arguments in declared order, with the reply read as a Boolean.
	 */
	static public Boolean sys_OnBeforeAddToSync(com.selberix.objects.Database dbase, String pSourceId, ObjectHandle pClass, Integer pType, String pDispatch) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[4];
		tArrayOfDH[0] = new Dataholder(pSourceId);
		tArrayOfDH[1] = new Dataholder(pClass);
		tArrayOfDH[2] = new Dataholder(pType);
		tArrayOfDH[3] = new Dataholder(pDispatch);
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", tArrayOfDH, Database.RET_PRIM);
		return tResult.getBoolean();
	}

	/**
	 * Sends no arguments and reads a String.
	 */
	static public String sys_PackageName(com.selberix.objects.Database dbase) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[0];
		Dataholder tResult = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%PackageName", tArrayOfDH, Database.RET_PRIM);
		return tResult.getString();
	}

	/**
	 * The no-argument form, with status parsing.
	 */
	static public void sys_PurgeIndices(com.selberix.objects.Database dbase) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[0];
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * The list form of the call above.
	 */
	static public void sys_PurgeIndices(com.selberix.objects.Database dbase, com.selberix.objects.SList list) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(list);
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * All three arguments are by value. The reply is a status, so there is no return value.
	 */
	static public void sys_ResolveConcurrencyConflict(com.selberix.objects.Database dbase, com.selberix.objects.Oid oid, com.selberix.classes.SYNC.SyncSet sync, Integer loc) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[3];
		tArrayOfDH[0] = new Dataholder(oid);
		tArrayOfDH[1] = new Dataholder(sync);
		tArrayOfDH[2] = new Dataholder(loc);
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * resolved is by-reference at position 3, so inoutTypes[0] is 4. It is read back from element
	 * 1 of the returned array and written to the holder before element 0, the status, is parsed.
	 */
	static public void sys_ResolveConcurrencyConflict(com.selberix.objects.Database dbase, com.selberix.objects.Oid oid, com.selberix.classes.SYNC.SyncSet sync, Integer loc, com.selberix.objects.BooleanHolder resolved) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[4];
		int inoutTypes[ ] = new int[1];
		tArrayOfDH[0] = new Dataholder(oid);
		tArrayOfDH[1] = new Dataholder(sync);
		tArrayOfDH[2] = new Dataholder(loc);
		tArrayOfDH[3] = Dataholder.create(resolved.value);
		inoutTypes[0] = 4;
		tArrayOfDH = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", inoutTypes, tArrayOfDH, Database.RET_PRIM);
		resolved.set(tArrayOfDH[1].getBoolean());
		dbase.parseStatus(tArrayOfDH[0]);
	}

	/**
	 * Sends no arguments and parses the status, the same shape as the other void calls.
	 */
	static public void sys_SortBegin(com.selberix.objects.Database dbase) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[0];
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * list is passed at position 0.
	 */
	static public void sys_SortBegin(com.selberix.objects.Database dbase, com.selberix.objects.SList list) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(list);
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * mode follows list at position 1.
	 */
	static public void sys_SortBegin(com.selberix.objects.Database dbase, com.selberix.objects.SList list, Integer mode) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[2];
		tArrayOfDH[0] = new Dataholder(list);
		tArrayOfDH[1] = new Dataholder(mode);
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * The no-argument form, with status parsing.
	 */
	static public void sys_SortEnd(com.selberix.objects.Database dbase) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[0];
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * list is passed at position 0, as in sys_SortBegin.
	 */
	static public void sys_SortEnd(com.selberix.objects.Database dbase, com.selberix.objects.SList list) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(list);
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * mode follows list at position 1.
	 */
	static public void sys_SortEnd(com.selberix.objects.Database dbase, com.selberix.objects.SList list, Integer mode) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[2];
		tArrayOfDH[0] = new Dataholder(list);
		tArrayOfDH[1] = new Dataholder(mode);
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * obj is by-reference at position 2, so inoutTypes[0] is 3. sync and loc go by value at
	 * positions 0 and 1. Unlike the string and list holders, the held ObjectHandle is sent as an
	 * OREF Dataholder built from its oref number.
	 */
	static public void sys_SyncObjectIn(com.selberix.objects.Database dbase, com.selberix.classes.SYNC.SyncSet sync, Integer loc, com.selberix.objects.ObjectHandleHolder obj) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[3];
		int inoutTypes[ ] = new int[1];
		tArrayOfDH[0] = new Dataholder(sync);
		tArrayOfDH[1] = new Dataholder(loc);
		ObjectHandle tValue = obj.value;
		// The oref is saved before the call because the holder may be replaced afterwards. An
		// empty holder counts as oref 0 and serves as the baseline for the comparison below.
		int tOref = tValue == null ? 0 : tValue.getOref();
		if (tValue != null) {
			// The type code OREF is the same in both branches. Only the payload differs: the oref
			// here, null in the else branch.
			tArrayOfDH[2] = new Dataholder(Dataholder.OREF, tOref);
		} else {
			tArrayOfDH[2] = new Dataholder(Dataholder.OREF, null);
		}
		// By-reference marker for position 2 plus one.
		inoutTypes[0] = 3;
		tArrayOfDH = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", inoutTypes, tArrayOfDH, Database.RET_PRIM);
		// The object the server hands back is element 1 of the returned array. Element 0 is the
		// status.
		CacheObject tObject = tArrayOfDH[1].getCacheObject();
		// only replace the held object when the server returned a different one
		if (tObject != null) {
			// For example, if the holder had oref 5 and the server returns oref 5, the caller's
			// existing Java object stays in place. If it returns oref 7, a new wrapper is built
			// with newJavaInstance and stored.
			if (tObject.getOref() != tOref) {
				obj.set((ObjectHandle) tObject.newJavaInstance());
			}
		} else {
			// If the server returns no object, the holder is cleared even if it held one before.
			obj.set((ObjectHandle) null);
		}
		// The status is parsed only after the holder is settled, so the holder is up to date even
		// if this call raises CacheException.
		dbase.parseStatus(tArrayOfDH[0]);
	}

	/**
	 * Same as the three-argument form, with flag at position 3 by value. It is set after
	 * inoutTypes, which still has the single entry 3.
	 */
	static public void sys_SyncObjectIn(com.selberix.objects.Database dbase, com.selberix.classes.SYNC.SyncSet sync, Integer loc, com.selberix.objects.ObjectHandleHolder obj, Integer flag) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[4];
		int inoutTypes[ ] = new int[1];
		tArrayOfDH[0] = new Dataholder(sync);
		tArrayOfDH[1] = new Dataholder(loc);
		ObjectHandle tValue = obj.value;
		int tOref = tValue == null ? 0 : tValue.getOref();
		if (tValue != null) {
			tArrayOfDH[2] = new Dataholder(Dataholder.OREF, tOref);
		} else {
			tArrayOfDH[2] = new Dataholder(Dataholder.OREF, null);
		}
		inoutTypes[0] = 3;
		tArrayOfDH[3] = new Dataholder(flag);
		tArrayOfDH = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", inoutTypes, tArrayOfDH, Database.RET_PRIM);
		CacheObject tObject = tArrayOfDH[1].getCacheObject();
		if (tObject != null) {
			if (tObject.getOref() != tOref) {
				obj.set((ObjectHandle) tObject.newJavaInstance());
			}
		} else {
			obj.set((ObjectHandle) null);
		}
		dbase.parseStatus(tArrayOfDH[0]);
	}

	/**
	 * Instance call: runInstanceMethod on mInternal needs no class name because the wrapped object
	 * already identifies it. concurrency is passed by value.
	 */
	public String DataGetObjectId(Integer concurrency) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(concurrency);
		Dataholder tResult = mInternal.runInstanceMethod("DataGetObjectId", tArrayOfDH, Database.RET_PRIM);
		return tResult.getString();
	}

	/**
	 * Instance form of the by-reference pattern: idiss at position 0 gives inoutTypes[0] the value
	 * 1. The returned array holds the Boolean result at 0 and the updated idiss at 1.
	 */
	public Boolean IDKEYExists(com.selberix.objects.StringHolder idiss) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		int inoutTypes[ ] = new int[1];
		tArrayOfDH[0] = Dataholder.create(idiss.value);
		inoutTypes[0] = 1;
		tArrayOfDH = mInternal.runInstanceMethod("IDKEYExists", inoutTypes, tArrayOfDH, Database.RET_PRIM);
		idiss.set(tArrayOfDH[1].getString());
		return tArrayOfDH[0].getBoolean();
	}

	/**
	 * Same shape as DataGetObjectId, naming the Indices variant.
	 */
	public String IndicesGetObjectId(Integer concurrency) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(concurrency);
		Dataholder tResult = mInternal.runInstanceMethod("IndicesGetObjectId", tArrayOfDH, Database.RET_PRIM);
		return tResult.getString();
	}

	/**
	 * Same shape, naming the Properties variant.
	 */
	public String PropertiesGetObjectId(Integer concurrency) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(concurrency);
		Dataholder tResult = mInternal.runInstanceMethod("PropertiesGetObjectId", tArrayOfDH, Database.RET_PRIM);
		return tResult.getString();
	}

	/**
	 * Same shape, naming the SQLMaps variant.
	 */
	public String SQLMapsGetObjectId(Integer concurrency) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(concurrency);
		Dataholder tResult = mInternal.runInstanceMethod("SQLMapsGetObjectId", tArrayOfDH, Database.RET_PRIM);
		return tResult.getString();
	}

	/**
	 * Takes the handle as a plain byte[] by value, so nothing is written back. The handle would
	 * normally be the value left in the ByteArrayHolder by SummaryExecute or SummaryFetch.
	 */
	static public void SummaryClose(com.selberix.objects.Database dbase, byte[] queryhandle) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(queryhandle);
		Dataholder tStatus = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "SummaryClose", tArrayOfDH, Database.RET_PRIM);
		dbase.parseStatus(tStatus);
	}

	/**
	 * queryhandle is by-reference at position 0 (inoutTypes entry 1) and tablename is by value at
	 * position 1. The new handle comes back as bytes in element 1 and is stored in the holder
	 * before the status in element 0 is parsed.
	 */
	static public void SummaryExecute(com.selberix.objects.Database dbase, com.selberix.objects.ByteArrayHolder queryhandle, String tablename) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[2];
		int inoutTypes[ ] = new int[1];
		tArrayOfDH[0] = Dataholder.create(queryhandle.value);
		inoutTypes[0] = 1;
		tArrayOfDH[1] = new Dataholder(tablename);
		tArrayOfDH = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "SummaryExecute", inoutTypes, tArrayOfDH, Database.RET_PRIM);
		queryhandle.set(tArrayOfDH[1].getBytes());
		dbase.parseStatus(tArrayOfDH[0]);
	}

	/**
	 * Both arguments are by-reference, with entries 1 and 2. Element 1 returns the handle as bytes
	 * and element 2 returns the row data through getSList, which is written into columndata.
	 */
	static public void SummaryFetch(com.selberix.objects.Database dbase, com.selberix.objects.ByteArrayHolder queryhandle, com.selberix.objects.SysListHolder columndata) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[2];
		int inoutTypes[ ] = new int[2];
		tArrayOfDH[0] = Dataholder.create(queryhandle.value);
		inoutTypes[0] = 1;
		tArrayOfDH[1] = Dataholder.create(columndata.value);
		inoutTypes[1] = 2;
		tArrayOfDH = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", inoutTypes, tArrayOfDH, Database.RET_PRIM);
		queryhandle.set(tArrayOfDH[1].getBytes());
		columndata.set(tArrayOfDH[2].getSList());
		dbase.parseStatus(tArrayOfDH[0]);
	}

	/**
	 * Adds fetchlimit as a third by-reference argument, entry 3, read back from element 3 through
	 * getInteger. All three holders are set before the status is parsed.
	 */
	static public void SummaryFetch(com.selberix.objects.Database dbase, com.selberix.objects.ByteArrayHolder queryhandle, com.selberix.objects.SysListHolder columndata, com.selberix.objects.IntegerHolder fetchlimit) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[3];
		int inoutTypes[ ] = new int[3];
		tArrayOfDH[0] = Dataholder.create(queryhandle.value);
		inoutTypes[0] = 1;
		tArrayOfDH[1] = Dataholder.create(columndata.value);
		inoutTypes[1] = 2;
		tArrayOfDH[2] = Dataholder.create(fetchlimit.value);
		inoutTypes[2] = 3;
		tArrayOfDH = ((SysDatabase)dbase).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", inoutTypes, tArrayOfDH, Database.RET_PRIM);
		queryhandle.set(tArrayOfDH[1].getBytes());
		columndata.set(tArrayOfDH[2].getSList());
		fetchlimit.set(tArrayOfDH[3].getInteger());
		dbase.parseStatus(tArrayOfDH[0]);
	}

	/**
	 * Instance call, with concurrency passed by value. The result is read as a String.
	 */
	public String parentGetObjectId(Integer concurrency) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(concurrency);
		Dataholder tResult = mInternal.runInstanceMethod("parentGetObjectId", tArrayOfDH, Database.RET_PRIM);
		return tResult.getString();
	}

	/**
	 * The instance methods have no dbase parameter, so the status is parsed through the Database
	 * returned by getDatabase().
	 */
	public void parentSetObject(com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(oid);
		Dataholder tStatus = mInternal.runInstanceMethod("parentSetObject", tArrayOfDH, Database.RET_PRIM);
		getDatabase().parseStatus(tStatus);
	}

	/**
	 * String-id form of parentSetObject, with the same status parsing through getDatabase().
	 */
	public void parentSetObjectId(String id) throws com.selberix.objects.CacheException {
		Dataholder tArrayOfDH[ ] = new Dataholder[1];
		tArrayOfDH[0] = new Dataholder(id);
		Dataholder tStatus = mInternal.runInstanceMethod("parentSetObjectId", tArrayOfDH, Database.RET_PRIM);
		getDatabase().parseStatus(tStatus);
	}

	/**
	 * The query name is the class name with _Extent appended, for example
	 * %Dictionary.StorageDefinition_Extent. The two ints go to CacheQuery as they are.
	 */
	static public CacheQuery query_Extent(Database dbase) throws CacheException {
		return new CacheQuery(dbase, CACHE_CLASS_NAME + "_Extent", 0, 0);
	}

	/**
	 * Built like query_Extent with the _Summary suffix. Its two ints are 1 and 2 rather than 0 and
	 * 0.
	 */
	static public CacheQuery query_Summary(Database dbase) throws CacheException {
		return new CacheQuery(dbase, CACHE_CLASS_NAME + "_Summary", 1, 2);
	}

}

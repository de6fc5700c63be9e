package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.GlobalCharacterStream;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SYNC.SyncSet;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;
import java.util.Iterator;

public class PropertyUDLTextDefinition extends Persistent {
    private static String CACHE_CLASS_NAME = "%Dictionary.PropertyUDLTextDefinition";

    /**
    * Constructor<p>
    * 
    * Do not call this method - used internally.
    */
    public PropertyUDLTextDefinition(CacheObject ref) throws CacheException {
        super(ref);
    }

    /**
    * Constructor<p>
    * 
    * primarykey of inserted object
    * @param id primarykey of object to be inserted into database cache
    * @param db database to use for this instance
    * @exception CacheException 
    */
    public PropertyUDLTextDefinition(Database db, String id) throws CacheException {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, id));
    }

    /**
    * Constructor<p>
    * 
    * @param db database to use for this instance
    * @exception CacheException 
    */
    public PropertyUDLTextDefinition(Database db) throws CacheException {
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
    * Calling this method will allow you to create multiple instances of this class using one connection and then have them saved at the same time. <p>
    * 
    * @exception CacheException 
    */
    public static void createObjects(Database db, Collection PropertyUDLTextDefinitions) throws CacheException {
        db.createObjects(CACHE_CLASS_NAME, PropertyUDLTextDefinitions);
    }

    /** 
    * Open an existing instance.<p>
    * @return an instance of PropertyUDLTextDefinition
    * @param id primarykey of object to be opened from back end
    * @param db database to use
    * @exception CacheException 
    */
    public static RegisteredObject _open(Database db, Id id) throws CacheException {
        return open(db, id);
    }

    /** 
    * Open an existing instance.<p>
    * @return an instance of PropertyUDLTextDefinition
    * @param id primarykey of object to be opened from back end
    * @param db database to use
    * @exception CacheException 
    */
    public static RegisteredObject open(Database db, Id id) throws CacheException {
        // id.toString() is the key sent to the server; the Java type of the result is whatever
        // newJavaInstance builds for the opened object.
        return ((RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance());
    }

    /** 
    * Open an existing instance then set the given access mode for this object.<p>
    * @return an instance of PropertyUDLTextDefinition
    * @param id primarykey of object to be opened from back end
    * @param db database to use
    * @param concurrency types of concurrency
    * @exception CacheException 
    */
    public static RegisteredObject _open(Database db, Id id, int concurrency) throws CacheException {
        return open(db, id, concurrency);
    }

    /** 
    * Open an existing instance then set the given access mode for this object.<p>
    * @return an instance of PropertyUDLTextDefinition
    * @param id primarykey of object to be opened from back end
    * @param db database to use
    * @param concurrency types of concurrency
    * @exception CacheException 
    */
    public static RegisteredObject open(Database db, Id id, int concurrency) throws CacheException {
        return ((RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency).newJavaInstance());
    }

    /** 
    * Open an existing instance.<p>
    * @return an instance of PropertyUDLTextDefinition
    * @param oid primarykey of object to be opened from back end
    * @param db database to use
    * @exception CacheException 
    */
    public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
        return open(db, oid);
    }

    /** 
    * Open an existing instance.<p>
    * @return an instance of PropertyUDLTextDefinition
    * @param oid primarykey of object to be opened from back end
    * @param db database to use
    * @exception CacheException 
    */
    public static RegisteredObject open(Database db, Oid oid) throws CacheException {
        // The Oid form passes the raw oid data rather than a string id.
        return ((RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance());
    }

    /** 
    * Open an existing instance then set the given access mode for this object.<p>
    * @return an instance of PropertyUDLTextDefinition
    * @param oid primarykey of object to be opened from back end
    * @param db database to use
    * @param concurrency types of concurrency
    * @exception CacheException 
    */
    public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
        return open(db, oid, concurrency);
    }

    /** 
    * Open an existing instance then set the given access mode for this object.<p>
    * @return an instance of PropertyUDLTextDefinition
    * @param oid primarykey of object to be opened from back end
    * @param db database to use
    * @param concurrency types of concurrency
    * @exception CacheException 
    */
    public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
        return ((RegisteredObject)((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance());
    }

    /** 
    * The query is run and an object is opened for each object that is returned.
    * @return an iterator of CacheObjects
    * @param db connection to server
    * @param query query to be used to open objects from the server
    * @param param optional ODBC/JDBC parameters.
    * @exception CacheException 
    */
    public static Iterator openByQuery(Database db, String query, Object[] param) throws CacheException {
        return db.openByQuery(CACHE_CLASS_NAME, query, param);
    }

    /** 
    * The query is run and an object is opened for each object that is returned.
    * @return an iterator of CacheObjects
    * @param db connection to server
    * @param query query to be used to open objects from the server
    * @exception CacheException 
    */
    public static Iterator openByQuery(Database db, String query) throws CacheException {
        return db.openByQuery(CACHE_CLASS_NAME, query);
    }

    /** 
    * Save a collection of objects to the back end of type PropertyUDLTextDefinition.<p>
    * @param db connection to server
    * @param PropertyUDLTextDefinitions a collection of PropertyUDLTextDefinition objects to be saved
    * @exception CacheException 
    */
    public static void saveObjects(Database db, Collection PropertyUDLTextDefinitions) throws CacheException {
        db.saveObjects(CACHE_CLASS_NAME, PropertyUDLTextDefinitions);
    }

    /** 
    * Deletes the specified object from the database.
    * @param db connection to server
    * @param id the id of the instance to delete
    * @exception CacheException 
    */
    public static void delete(Database db, Id id) throws CacheException {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, (id));
    }

    /** 
    * Deletes the specified object from the database.
    * @param db connection to server
    * @param id the id of the instance to delete
    * @param concurrency method of concurrency
    * @exception CacheException 
    */
    public static void delete(Database db, Id id, int concurrency) throws CacheException {
        ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, (id), (concurrency));
    }

    /** 
    * Deletes the specified object from the database.
    * @param db connection to server
    * @param id the id of the instance to delete
    * @exception CacheException 
    */
    public static void _deleteId(Database db, Id id) throws CacheException {
        delete(db, ((Id) id));
    }

    /** 
    * Deletes the specified object from the database.
    * @param db connection to server
    * @param id the id of the instance to delete
    * @param concurrency method of concurrency
    * @exception CacheException 
    */
    public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
        delete(db, ((Id) id), (concurrency));
    }

    /**
    * Check to see if an object actually exists on the server.
    * @param db connection to server
    * @param id the id of the object
    * @exception CacheException 
    */
    public static boolean exists(Database db, Id id) throws CacheException {
        return ((SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);
    }

    /**
    * Check to see if an object actually exists on the server.
    * @param db connection to server
    * @param id the id of the object
    * @exception CacheException 
    */
    public static Boolean _existsId(Database db, Id id) throws CacheException {
        // Wraps the primitive result from exists so callers needing an object get a Boolean.
        return new Boolean(exists(db, ((Id) id)));
    }

    /**
    * @return cache class name of this instance
    */
    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    /** 
    * @return class info
    * @exception CacheException 
    */
    @Override
    public CacheClass getCacheClass() throws CacheException {
        return mInternal.getCacheClass();
    }

    /**
    * Checks to see that all the fields in the object are assignable from Java. Would be a problem if fields were modified after this generated source was made.
    * @exception CacheException 
    */
    public static void checkAllFieldsValid(Database db) throws CacheException {
        checkAllFieldsValid(db, CACHE_CLASS_NAME, PropertyUDLTextDefinition.class);
    }

    /**
    * Check to see if an object actually exists on the server.
    * @param db connection to server
    * @param oid the 'oid' of the object
    * @exception CacheException 
    */
    public static boolean exists(Database db, Oid oid) throws CacheException {
        return exists(db, oid, CACHE_CLASS_NAME);
    }

    public static void checkAllMethods(Database db) throws CacheException {
        checkAllMethods(db, CACHE_CLASS_NAME, PropertyUDLTextDefinition.class);
    }

    /**
     * ii, jj and kk for each property are passed unchanged to the property access calls and to
     * checkZobjValid; they must match the server class, which the check methods verify.
     */
    private static int ii_Category = 2;

    private static int jj_Category = 0;

    private static int kk_Category = 2;

    /** 
    * Checks to see that this property's type hasn't changed since this generated source was made
    * @param db Connection to server
    * @exception CacheException 
    */
    public static void checkCategoryValid(Database db) throws CacheException {
        // Throws if the server's Category property no longer matches the positions held in
        // ii_Category, jj_Category and kk_Category.
        checkZobjValid(db, CACHE_CLASS_NAME, "Category", ii_Category, jj_Category, kk_Category);
    }

    /**
    * Returns the value of the Category property.
    *
    * @see #setCategory
    */
    public String getCategory() throws CacheException {
        // The fourth argument 0 marks a literal value; object-valued properties such as Content
        // and parent pass 1 instead.
        return mInternal.getProperty(ii_Category, jj_Category, 0, "Category").getString();
    }

    /**
    * Set the value of the Category property to newValue.
    *
    * @see #getCategory
    */
    public void setCategory(String newValue) throws CacheException {
        Dataholder value = new Dataholder(newValue);
        mInternal.setProperty(ii_Category, jj_Category, kk_Category, 0, "Category", value);
    }

    private static int ii_Content = 4;

    private static int jj_Content = 0;

    private static int kk_Content = 3;

    /** 
    * Checks to see that this property's type hasn't changed since this generated source was made
    * @param db Connection to server
    * @exception CacheException 
    */
    public static void checkContentValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Content", ii_Content, jj_Content, kk_Content);
    }

    /**
    * Get a reader to get the value of the Content property.
    */
    public CacheReader getContentIn() throws CacheException {
        // Content is an object-valued property, hence flag 1; the reader is opened on the stream
        // object the server returns.
        Dataholder d = mInternal.getProperty(ii_Content, jj_Content, 1, "Content");
        CacheObject o = d.getCacheObject();
        return mInternal.getDatabase().getReader(o);
    }

    /**
    * Get a writer to write the value of the Content property.<p>
    * When done call close on the returned CacheWriter
    */
    public CacheWriter getContentOut() throws CacheException {
        Dataholder d = mInternal.getProperty(ii_Content, jj_Content, 1, "Content");
        CacheObject o = d.getCacheObject();
        return mInternal.getDatabase().getWriter(o);
    }

    /**
    * Set the value of the Content property to newValue.
    *
    * @see #getContentIn
    * @see #getContentOut
    */
    public void setContent(GlobalCharacterStream newValue) throws CacheException {
        Dataholder value = new Dataholder(newValue);
        // kk_Content differs from ii_Content (3 versus 4), so the set and get positions are not
        // interchangeable.
        mInternal.setProperty(ii_Content, jj_Content, kk_Content, 1, "Content", value);
    }

    private static int ii_Name = 5;

    private static int jj_Name = 0;

    private static int kk_Name = 5;

    /** 
    * Checks to see that this property's type hasn't changed since this generated source was made
    * @param db Connection to server
    * @exception CacheException 
    */
    public static void checkNameValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
    }

    /**
    * Returns the value of the Name property.
    *
    * @see #setName
    */
    public String getName() throws CacheException {
        return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
    }

    /**
    * Set the value of the Name property to newValue.
    *
    * @see #getName
    */
    public void setName(String newValue) throws CacheException {
        Dataholder value = new Dataholder(newValue);
        mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", value);
    }

    private static int ii_Position = 6;

    private static int jj_Position = 0;

    private static int kk_Position = 6;

    /** 
    * Checks to see that this property's type hasn't changed since this generated source was made
    * @param db Connection to server
    * @exception CacheException 
    */
    public static void checkPositionValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "Position", ii_Position, jj_Position, kk_Position);
    }

    /**
    * Returns the value of the Position property.
    *
    * @see #setPosition
    */
    public String getPosition() throws CacheException {
        return mInternal.getProperty(ii_Position, jj_Position, 0, "Position").getString();
    }

    /**
    * Set the value of the Position property to newValue.
    *
    * @see #getPosition
    */
    public void setPosition(String newValue) throws CacheException {
        Dataholder value = new Dataholder(newValue);
        mInternal.setProperty(ii_Position, jj_Position, kk_Position, 0, "Position", value);
    }

    private static int ii_SequenceNumber = 7;

    private static int jj_SequenceNumber = 0;

    private static int kk_SequenceNumber = 7;

    /** 
    * Checks to see that this property's type hasn't changed since this generated source was made
    * @param db Connection to server
    * @exception CacheException 
    */
    public static void checkSequenceNumberValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
    }

    /**
    * Returns the value of the SequenceNumber property.
    *
    * @see #setSequenceNumber
    */
    public Integer getSequenceNumber() throws CacheException {
        return mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber").getInteger();
    }

    /**
    * Set the value of the SequenceNumber property to newValue.
    *
    * @see #getSequenceNumber
    */
    public void setSequenceNumber(Integer newValue) throws CacheException {
        Dataholder value = new Dataholder(newValue);
        mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", value);
    }

    private static int ii_TextType = 8;

    private static int jj_TextType = 0;

    private static int kk_TextType = 8;

    /** 
    * Checks to see that this property's type hasn't changed since this generated source was made
    * @param db Connection to server
    * @exception CacheException 
    */
    public static void checkTextTypeValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "TextType", ii_TextType, jj_TextType, kk_TextType);
    }

    /**
    * Returns the value of the TextType property.
    *
    * @see #setTextType
    */
    public Integer getTextType() throws CacheException {
        return mInternal.getProperty(ii_TextType, jj_TextType, 0, "TextType").getInteger();
    }

    /**
    * Set the value of the TextType property to newValue.
    *
    * @see #getTextType
    */
    public void setTextType(Integer newValue) throws CacheException {
        Dataholder value = new Dataholder(newValue);
        mInternal.setProperty(ii_TextType, jj_TextType, kk_TextType, 0, "TextType", value);
    }

    /**
     * For parent ii (10) and kk (9) differ, so the get and set calls use different position
     * values.
     */
    private static int ii_parent = 10;

    private static int jj_parent = 0;

    private static int kk_parent = 9;

    /** 
    * Checks to see that this property's type hasn't changed since this generated source was made
    * @param db Connection to server
    * @exception CacheException 
    */
    public static void checkparentValid(Database db) throws CacheException {
        checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
    }

    /**
    * Back-reference to parent property class.<p>
    * Get a cached reference to the object's value in the parent property.
    */
    public PropertyDefinition getparent() throws CacheException {
        Dataholder d = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
        CacheObject o = d.getCacheObject();
        // An unset parent yields a null CacheObject; null is returned instead of calling
        // newJavaInstance on it.
        if(null == o) {
            return null;
        }
        // The cast assumes the server object maps to PropertyDefinition; any other class would
        // throw ClassCastException here.
        PropertyDefinition p = (PropertyDefinition) o.newJavaInstance();
        return p;
    }

    /**
    * Back-reference to parent property class.<p>
    * Set the value of the parent property to newValue.
    *
    * @see #getparent
    */
    public void setparent(PropertyDefinition newValue) throws CacheException {
        Dataholder value = new Dataholder(newValue);
        mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1, "parent", value);
    }

    public static Integer sys_AddJrnObjToSyncSet(Database db,
                                             SyncSet ss,
                                             Integer nodeflag,
                                             Oid oid,
                                             StringHolder holder) throws CacheException {
        Dataholder[] param = new Dataholder[4];
        int[] retParams = new int[1];
        param[0] = new Dataholder(ss);
        param[1] = new Dataholder(nodeflag);
        param[2] = new Dataholder(oid);
        param[3] = Dataholder.create(holder.value);
        // retParams lists the 1-based positions of by-reference arguments; 4 marks the holder in
        // slot 3, whose new value comes back in returned[1] while returned[0] holds the method
        // result.
        retParams[0] = 4;
        Dataholder[] returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", retParams, param, Database.RET_PRIM);
        // The holder is overwritten with the server's output value before the result is returned,
        // so the caller sees the updated string even when it ignores the return.
        holder.set(returned[1].getString());
        return returned[0].getInteger();
    }

    public static Integer sys_AddJrnObjToSyncSet(Database db,
                                             SyncSet ss,
                                             Integer nodeflag,
                                             Oid oid,
                                             StringHolder holder,
                                             SList cls) throws CacheException {
        Dataholder[] param = new Dataholder[5];
        int[] retParams = new int[1];
        param[0] = new Dataholder(ss);
        param[1] = new Dataholder(nodeflag);
        param[2] = new Dataholder(oid);
        param[3] = Dataholder.create(holder.value);
        // Same by-reference position 4 as the shorter overload; the extra arguments after it are
        // passed by value.
        retParams[0] = 4;
        param[4] = new Dataholder(cls);
        Dataholder[] returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", retParams, param, Database.RET_PRIM);
        holder.set(returned[1].getString());
        return returned[0].getInteger();
    }

    public static Integer sys_AddJrnObjToSyncSet(Database db,
                                             SyncSet ss,
                                             Integer nodeflag,
                                             Oid oid,
                                             StringHolder holder,
                                             SList cls,
                                             String initialextentid) throws CacheException {
        Dataholder[] param = new Dataholder[6];
        int[] retParams = new int[1];
        param[0] = new Dataholder(ss);
        param[1] = new Dataholder(nodeflag);
        param[2] = new Dataholder(oid);
        param[3] = Dataholder.create(holder.value);
        // Same by-reference position 4 as the shorter overloads; the extra arguments after it are
        // passed by value.
        retParams[0] = 4;
        param[4] = new Dataholder(cls);
        param[5] = new Dataholder(initialextentid);
        Dataholder[] returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", retParams, param, Database.RET_PRIM);
        holder.set(returned[1].getString());
        return returned[0].getInteger();
    }

    public static Integer sys_AddJrnObjToSyncSet(Database db,
                                             SyncSet ss,
                                             Integer nodeflag,
                                             Oid oid,
                                             StringHolder holder,
                                             SList cls,
                                             String initialextentid,
                                             String rootextentname) throws CacheException {
        Dataholder[] param = new Dataholder[7];
        int[] retParams = new int[1];
        param[0] = new Dataholder(ss);
        param[1] = new Dataholder(nodeflag);
        param[2] = new Dataholder(oid);
        param[3] = Dataholder.create(holder.value);
        // Same by-reference position 4 as the shorter overloads; the extra arguments after it are
        // passed by value.
        retParams[0] = 4;
        param[4] = new Dataholder(cls);
        param[5] = new Dataholder(initialextentid);
        param[6] = new Dataholder(rootextentname);
        Dataholder[] returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", retParams, param, Database.RET_PRIM);
        holder.set(returned[1].getString());
        return returned[0].getInteger();
    }

    public static Integer sys_AddJrnObjToSyncSet(Database db,
                                             SyncSet ss,
                                             Integer nodeflag,
                                             Oid oid,
                                             StringHolder holder,
                                             SList cls,
                                             String initialextentid,
                                             String rootextentname,
                                             String e) throws CacheException {
        Dataholder[] param = new Dataholder[8];
        int[] retParams = new int[1];
        param[0] = new Dataholder(ss);
        param[1] = new Dataholder(nodeflag);
        param[2] = new Dataholder(oid);
        param[3] = Dataholder.create(holder.value);
        // Same by-reference position 4 as the shorter overloads; the extra arguments after it are
        // passed by value.
        retParams[0] = 4;
        param[4] = new Dataholder(cls);
        param[5] = new Dataholder(initialextentid);
        param[6] = new Dataholder(rootextentname);
        param[7] = new Dataholder(e);
        Dataholder[] returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", retParams, param, Database.RET_PRIM);
        holder.set(returned[1].getString());
        return returned[0].getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db, SyncSet ss) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(ss);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", param, Database.RET_PRIM).getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db, SyncSet ss, ObjectHandle obj) throws CacheException {
        Dataholder[] param = new Dataholder[2];
        param[0] = new Dataholder(ss);
        param[1] = new Dataholder(obj);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", param, Database.RET_PRIM).getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db,
                                       SyncSet ss,
                                       ObjectHandle obj,
                                       Integer nodeflag) throws CacheException {
        Dataholder[] param = new Dataholder[3];
        param[0] = new Dataholder(ss);
        param[1] = new Dataholder(obj);
        param[2] = new Dataholder(nodeflag);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", param, Database.RET_PRIM).getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db,
                                       SyncSet ss,
                                       ObjectHandle obj,
                                       Integer nodeflag,
                                       Oid oid) throws CacheException {
        Dataholder[] param = new Dataholder[4];
        param[0] = new Dataholder(ss);
        param[1] = new Dataholder(obj);
        param[2] = new Dataholder(nodeflag);
        param[3] = new Dataholder(oid);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", param, Database.RET_PRIM).getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db,
                                       SyncSet ss,
                                       ObjectHandle obj,
                                       Integer nodeflag,
                                       Oid oid,
                                       SList cls) throws CacheException {
        Dataholder[] param = new Dataholder[5];
        param[0] = new Dataholder(ss);
        param[1] = new Dataholder(obj);
        param[2] = new Dataholder(nodeflag);
        param[3] = new Dataholder(oid);
        param[4] = new Dataholder(cls);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", param, Database.RET_PRIM).getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db,
                                       SyncSet ss,
                                       ObjectHandle obj,
                                       Integer nodeflag,
                                       Oid oid,
                                       SList cls,
                                       String initialextentid) throws CacheException {
        Dataholder[] param = new Dataholder[6];
        param[0] = new Dataholder(ss);
        param[1] = new Dataholder(obj);
        param[2] = new Dataholder(nodeflag);
        param[3] = new Dataholder(oid);
        param[4] = new Dataholder(cls);
        param[5] = new Dataholder(initialextentid);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", param, Database.RET_PRIM).getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db,
                                       SyncSet ss,
                                       ObjectHandle obj,
                                       Integer nodeflag,
                                       Oid oid,
                                       SList cls,
                                       String initialextentid,
                                       String e) throws CacheException {
        Dataholder[] param = new Dataholder[7];
        param[0] = new Dataholder(ss);
        param[1] = new Dataholder(obj);
        param[2] = new Dataholder(nodeflag);
        param[3] = new Dataholder(oid);
        param[4] = new Dataholder(cls);
        param[5] = new Dataholder(initialextentid);
        param[6] = new Dataholder(e);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", param, Database.RET_PRIM).getInteger();
    }

    public static Integer sys_AddToSyncSet(Database db,
                                       SyncSet ss,
                                       ObjectHandle obj,
                                       Integer nodeflag,
                                       Oid oid,
                                       SList cls,
                                       String initialextentid,
                                       String e,
                                       String intent) throws CacheException {
        Dataholder[] param = new Dataholder[8];
        param[0] = new Dataholder(ss);
        param[1] = new Dataholder(obj);
        param[2] = new Dataholder(nodeflag);
        param[3] = new Dataholder(oid);
        param[4] = new Dataholder(cls);
        param[5] = new Dataholder(initialextentid);
        param[6] = new Dataholder(e);
        param[7] = new Dataholder(intent);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", param, Database.RET_PRIM).getInteger();
    }

    public static Boolean sys_BMEBuilt(Database db, StringHolder holder) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        int[] retParams = new int[1];
        param[0] = Dataholder.create(holder.value);
        // The holder is argument 1, so its output value comes back in returned[1] and the method's
        // Boolean result in returned[0].
        retParams[0] = 1;
        Dataholder[] returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", retParams, param, Database.RET_PRIM);
        holder.set(returned[1].getString());
        return returned[0].getBoolean();
    }

    public static void sys_BuildIndices(Database db) throws CacheException {
        Dataholder[] param = new Dataholder[0];
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", param, Database.RET_PRIM);
        // parseStatus turns a failing server status into a CacheException, so these void wrappers
        // report errors only by throwing.
        db.parseStatus(returned);
    }

    public static void sys_BuildIndices(Database db, SList props) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(props);
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public static void sys_CheckUnique(Database db) throws CacheException {
        Dataholder[] param = new Dataholder[0];
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public static void sys_CheckUnique(Database db, SList except) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(except);
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public static String sys_ClassName(Database db, Boolean full) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(full);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", param, Database.RET_PRIM).getString();
    }

    public static void sys_Delete(Database db) throws CacheException {
        Dataholder[] param = new Dataholder[0];
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public static void sys_Delete(Database db, Oid oid) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(oid);
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException {
        Dataholder[] param = new Dataholder[2];
        param[0] = new Dataholder(oid);
        param[1] = new Dataholder(concurrency);
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public static void sys_DeleteExtent(Database db,
                                     Integer concurrency,
                                     StringHolder intent,
                                     StringHolder transid) throws CacheException {
        Dataholder[] param = new Dataholder[3];
        int[] retParams = new int[2];
        param[0] = new Dataholder(concurrency);
        param[1] = Dataholder.create(intent.value);
        // Two by-reference arguments: intent at position 2 and transid at position 3, returned in
        // that order as returned[1] and returned[2].
        retParams[0] = 2;
        param[2] = Dataholder.create(transid.value);
        retParams[1] = 3;
        Dataholder[] returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", retParams, param, Database.RET_PRIM);
        intent.set(returned[1].getString());
        transid.set(returned[2].getString());
        // The holders are updated first and the status parsed last, so output values are written
        // back even when the status raises an exception.
        db.parseStatus(returned[0]);
    }

    public static void sys_DeleteId(Database db, String id) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(id);
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException {
        Dataholder[] param = new Dataholder[2];
        param[0] = new Dataholder(id);
        param[1] = new Dataholder(concurrency);
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public static Boolean sys_Exists(Database db, Oid oid) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(oid);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", param, Database.RET_PRIM).getBoolean();
    }

    public static Boolean sys_ExistsId(Database db, String id) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(id);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", param, Database.RET_PRIM).getBoolean();
    }

    public static Integer sys_Extends(Database db, String cls) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(cls);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", param, Database.RET_PRIM).getInteger();
    }

    public static String sys_GUID(Database db, Oid oid) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(oid);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUID", param, Database.RET_PRIM).getString();
    }

    public static String sys_GUIDSet(Database db, Oid oid) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(oid);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", param, Database.RET_PRIM).getString();
    }

    public static String sys_GUIDSet(Database db, Oid oid, String convMap) throws CacheException {
        Dataholder[] param = new Dataholder[2];
        param[0] = new Dataholder(oid);
        param[1] = new Dataholder(convMap);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", param, Database.RET_PRIM).getString();
    }

    public static String sys_GetParameter(Database db) throws CacheException {
        Dataholder[] param = new Dataholder[0];
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", param, Database.RET_PRIM).getString();
    }

    public static String sys_GetParameter(Database db, String param_name) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(param_name);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", param, Database.RET_PRIM).getString();
    }

    public static Integer sys_IsA(Database db, String cls) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(cls);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", param, Database.RET_PRIM).getInteger();
    }

    public static void sys_KillExtent(Database db) throws CacheException {
        Dataholder[] param = new Dataholder[0];
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public static Boolean sys_OnBeforeAddToSync(Database db,
                                            String rootextentname,
                                            ObjectHandle obj,
                                            Integer tref,
                                            String initialextentid) throws CacheException {
        Dataholder[] param = new Dataholder[4];
        param[0] = new Dataholder(rootextentname);
        param[1] = new Dataholder(obj);
        param[2] = new Dataholder(tref);
        param[3] = new Dataholder(initialextentid);
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", param, Database.RET_PRIM).getBoolean();
    }

    public static String sys_PackageName(Database db) throws CacheException {
        Dataholder[] param = new Dataholder[0];
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", param, Database.RET_PRIM).getString();
    }

    public static void sys_PurgeIndices(Database db) throws CacheException {
        Dataholder[] param = new Dataholder[0];
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public static void sys_PurgeIndices(Database db, SList props) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(props);
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public static void sys_ResolveConcurrencyConflict(Database db,
                                                  Oid oid,
                                                  SyncSet ss,
                                                  Integer nodeflag) throws CacheException {
        Dataholder[] param = new Dataholder[3];
        param[0] = new Dataholder(oid);
        param[1] = new Dataholder(ss);
        param[2] = new Dataholder(nodeflag);
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public static void sys_ResolveConcurrencyConflict(Database db,
                                                  Oid oid,
                                                  SyncSet ss,
                                                  Integer nodeflag,
                                                  BooleanHolder done) throws CacheException {
        Dataholder[] param = new Dataholder[4];
        int[] retParams = new int[1];
        param[0] = new Dataholder(oid);
        param[1] = new Dataholder(ss);
        param[2] = new Dataholder(nodeflag);
        param[3] = Dataholder.create(done.value);
        // done is argument 4 and comes back in returned[1]; returned[0] is the status parsed after
        // the holder is set.
        retParams[0] = 4;
        Dataholder[] returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", retParams, param, Database.RET_PRIM);
        done.set(returned[1].getBoolean());
        db.parseStatus(returned[0]);
    }

    public static void sys_SortBegin(Database db) throws CacheException {
        Dataholder[] param = new Dataholder[0];
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public static void sys_SortBegin(Database db, SList props) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(props);
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public static void sys_SortBegin(Database db, SList props, Integer vers) throws CacheException {
        Dataholder[] param = new Dataholder[2];
        param[0] = new Dataholder(props);
        param[1] = new Dataholder(vers);
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public static void sys_SortEnd(Database db) throws CacheException {
        Dataholder[] param = new Dataholder[0];
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public static void sys_SortEnd(Database db, SList props) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(props);
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public static void sys_SortEnd(Database db, SList props, Integer vers) throws CacheException {
        Dataholder[] param = new Dataholder[2];
        param[0] = new Dataholder(props);
        param[1] = new Dataholder(vers);
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public static void sys_SyncObjectIn(Database db,
                                    SyncSet ss,
                                    Integer nodeflag,
                                    ObjectHandleHolder obj) throws CacheException {
        Dataholder[] param = new Dataholder[3];
        int[] retParams = new int[1];
        param[0] = new Dataholder(ss);
        param[1] = new Dataholder(nodeflag);
        ObjectHandle obj0 = (ObjectHandle) obj.value;
        // The handle's oref is kept so the server's returned object can be compared with the one
        // passed in; 0 stands in when the holder is empty.
        int obj1 = (obj0 == null) ? 0 : obj0.getOref();
        if(obj0 != null) {
            // Slot 2 is a by-reference object argument, so it is built with the explicit type code
            // OREF rather than the plain object constructor; an empty holder still sends that type
            // with a null value.
            param[2] = new Dataholder(Dataholder.OREF, obj1);
        } else {
            param[2] = new Dataholder(Dataholder.OREF, null);
        }
        // Argument 3 (slot 2, counted from 1) is the by-reference object; its new value comes back
        // in returned[1].
        retParams[0] = 3;
        Dataholder[] returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", retParams, param, Database.RET_PRIM);
        CacheObject obj2 = returned[1].getCacheObject();
        if(obj2 != null) {
            // The holder is only replaced when the server hands back a different object, so an
            // unchanged object keeps the caller's existing Java wrapper instead of getting a new
            // one.
            if(obj2.getOref() != obj1) {
                obj.set((ObjectHandle) obj2.newJavaInstance());
            }
        } else {
            // A null object from the server clears the holder, so after this call the holder may
            // be empty even though it held an object before.
            obj.set((ObjectHandle) null);
        }
        // The status is parsed only after the holder is updated, so an error is thrown with the
        // holder already reflecting what the server returned.
        db.parseStatus(returned[0]);
    }

    public static void sys_SyncObjectIn(Database db,
                                    SyncSet ss,
                                    Integer nodeflag,
                                    ObjectHandleHolder obj,
                                    Integer tref) throws CacheException {
        Dataholder[] param = new Dataholder[4];
        int[] retParams = new int[1];
        param[0] = new Dataholder(ss);
        param[1] = new Dataholder(nodeflag);
        ObjectHandle obj0 = (ObjectHandle) obj.value;
        int obj1 = (obj0 == null) ? 0 : obj0.getOref();
        if(obj0 != null) {
            param[2] = new Dataholder(Dataholder.OREF, obj1);
        } else {
            param[2] = new Dataholder(Dataholder.OREF, null);
        }
        // Argument 3 (slot 2, counted from 1) is the by-reference object; tref in slot 3 is passed
        // by value only.
        retParams[0] = 3;
        param[3] = new Dataholder(tref);
        Dataholder[] returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", retParams, param, Database.RET_PRIM);
        CacheObject obj2 = returned[1].getCacheObject();
        if(obj2 != null) {
            if(obj2.getOref() != obj1) {
                obj.set((ObjectHandle) obj2.newJavaInstance());
            }
        } else {
            obj.set((ObjectHandle) null);
        }
        db.parseStatus(returned[0]);
    }

    public static void CategoryIsValid(Database db, String Category) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(Category);
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "CategoryIsValid", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public String ContentGetObjectId(Integer concurrency) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(concurrency);
        return mInternal.runInstanceMethod("ContentGetObjectId", param, Database.RET_PRIM).getString();
    }

    public Boolean IDKEYExists(StringHolder id) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        int[] retParams = new int[1];
        param[0] = Dataholder.create(id.value);
        // id is both input and output: the server may rewrite it, and the new value is stored in
        // the holder before the Boolean result is returned.
        retParams[0] = 1;
        Dataholder[] returned = mInternal.runInstanceMethod("IDKEYExists", retParams, param, Database.RET_PRIM);
        id.set(returned[1].getString());
        return returned[0].getBoolean();
    }

    public static void PositionIsValid(Database db, String Position) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(Position);
        Dataholder returned = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "PositionIsValid", param, Database.RET_PRIM);
        db.parseStatus(returned);
    }

    public String parentGetObjectId(Integer concurrency) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(concurrency);
        return mInternal.runInstanceMethod("parentGetObjectId", param, Database.RET_PRIM).getString();
    }

    public void parentSetObject(Oid oval) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(oval);
        Dataholder returned = mInternal.runInstanceMethod("parentSetObject", param, Database.RET_PRIM);
        // Unlike the static wrappers, instance methods parse status through this object's own
        // database connection.
        getDatabase().parseStatus(returned);
    }

    public void parentSetObjectId(String id) throws CacheException {
        Dataholder[] param = new Dataholder[1];
        param[0] = new Dataholder(id);
        Dataholder returned = mInternal.runInstanceMethod("parentSetObjectId", param, Database.RET_PRIM);
        getDatabase().parseStatus(returned);
    }

    public static CacheQuery query_Extent(Database db) throws CacheException {
        // The query name is fixed to this class's Extent query and is not derived from
        // CACHE_CLASS_NAME, so renaming one does not update the other.
        CacheQuery query = new CacheQuery(db, "%Dictionary.PropertyUDLTextDefinition_Extent", 0, 0);
        return query;
    }

}

/*
 * Declares, as an interface joining Database and CacheConnectionListener, the operations an
 * implementation must supply: creating, opening, deleting and checking objects by class name with
 * byte-array, string, Oid, Id or CandidateKey identifiers; registering and looking up classes;
 * getting streams, readers and writers per oref or per CacheObject; fetching list buffers; and
 * running class methods with Dataholder arguments. No behaviour or shared state is defined here,
 * so any required call order comes from the implementing class. Most methods declare
 * CacheException, while the plain accessors and registration calls do not.
 */
package com.selberix.cache;

import com.selberix.cache.jbind.ReadOnlyDatabase;
import com.selberix.jdbc.CacheConnectionListener;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheInputStream;
import com.selberix.objects.CacheOutputStream;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheServerSensitive;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;
import com.jalapeno.runtime.DetachedObjectsManager;

import java.sql.ResultSet;

public interface SysDatabase extends Database, CacheConnectionListener
{

    /**
     * Three creation overloads: the first takes only a class name, and the third adds a string
     * expression alongside the class name.
     */
    public CacheObject newCacheObject(java.lang.String cacheClass) throws CacheException;

    public CacheObject newClientObject(java.lang.String cacheClass) throws CacheException;

    public CacheObject newCacheObject(java.lang.String cacheClass, java.lang.String expression) throws CacheException;

    /**
     * One overload takes serialized bytes, with a class name that may be null; the other takes an
     * arbitrary provider object and a class name.
     */
    public CacheObject deserializeObject(java.lang.String cacheClassOrNull, byte[] content) throws CacheException;

    public CacheObject deserializeObject(java.lang.String cacheClass, Object provider) throws CacheException;

    /**
     * The six openCacheObject overloads pair a byte-array or string id with optional int options
     * and, in the longest form, an int wait in seconds.
     */
    public CacheObject openCacheObject(java.lang.String cacheClass, byte[] id) throws CacheException;

    public CacheObject openCacheObject(java.lang.String cacheClass, byte[] id, int options) throws CacheException;

    public CacheObject openCacheObject(java.lang.String cacheClass, byte[] id, int options, int waitSeconds)
            throws CacheException;

    public CacheObject openCacheObject(java.lang.String cacheClass, java.lang.String id) throws CacheException;

    public CacheObject openCacheObject(java.lang.String cacheClass, java.lang.String id, int options) throws CacheException;

    public CacheObject openCacheObject(java.lang.String cacheClass, java.lang.String id, int options, int waitSeconds)
            throws CacheException;

    /**
     * Looks an object up by its int oref rather than by a persistent id.
     */
    public CacheObject getCacheObjectUnsafe(java.lang.String cacheClass, int oref) throws CacheException;

    /* LIST BUFFERS */
    /**
     * List buffer always consisting of fundamental, NOT collection properties.
     */
    public java.lang.Object getListBuffer(int oref, int top, int last) throws CacheException;

    /**
     * Property of a list/array buffer.
     */
    public java.lang.Object getArrayBuffer(int oref, java.lang.String property, int top, int last) throws CacheException;

    /* OBJECT LIST BUFFERS */
    /**
     * OBJECT list buffer ALWAYS referencing COLLECTION properties.
     */
    public java.lang.Object getObjectListBuffer(int oref, int top, int last) throws CacheException;

    /**
     * Property of an OBJECT list/array buffer.
     */
    public java.lang.Object getObjectArrayBuffer(int srcObjOref, java.lang.String property, int top, int last)
            throws CacheException;

    /**
     * Process object buffers:
     * 
     * <li>update list/array (E)jbuffer object with list of Oids (list of lists of Oids in case of Array)
     * 
     * <li>modify updaters (CollectionHolderSupport) by Oids
     */
    public void processObjectBuffer(java.lang.Object strClass, java.lang.Object strProp,
                                    CacheServerSensitive listBuffer) throws CacheException;

    /**
     * Takes both a count and a dbref as ints; neither is checked at this level.
     */
    public void decreaseServerReferenceCount(int count, int dbref) throws CacheException;

    /**
     * Existence can be tested either by Oid or by class name plus Id, matching the deleteObject
     * overloads below.
     */
    public boolean existsObject(Oid oid) throws CacheException;

    public boolean existsObject(java.lang.String cacheClass, Id id) throws CacheException;

    public void deleteObject(Oid oid) throws CacheException;

    public void deleteObject(Oid oid, int options) throws CacheException;

    public void deleteObject(java.lang.String cacheClass, Id id, int options)throws CacheException;

    public void deleteObject(java.lang.String cacheClass, Id id) throws CacheException;


    /**
     * Unlike the other deleteObject overloads, the CandidateKey form returns a boolean result
     * instead of void.
     */
    public boolean deleteObject(java.lang.String cacheClass, CandidateKey candidateKey) throws CacheException;

    /**
     * Takes both the CacheClass and a separate class name string, so the two can differ.
     */
    public void addClass(CacheClass cacheClass, java.lang.String className) throws CacheException ;

    /**
     * One removeClass overload takes a CacheClass and declares CacheException; the later overload
     * takes a Java class name string and declares none.
     */
    public void removeClass(CacheClass cacheClass) throws CacheException;

    public CacheClass getCacheClass(java.lang.String className) throws CacheException;

    /**
     * Sits beside getCacheClass; both take the same class name and declare CacheException.
     */
    public CacheClass getCacheClassIfLoaded(java.lang.String className) throws CacheException;

    public java.lang.String getCacheClassName(java.lang.String className) throws CacheException;

    public ClassLoader getClassLoader();

    public String getProcessNumber();

    /**
     * Returns a boolean for the given oref and string, and is paired with releaseFromMap, which
     * takes only the oref.
     */
    public boolean ensureInMap(int oref, String zzdata0) throws CacheException ;

    public void releaseFromMap(int oref) throws CacheException;

    /**
     * Stream and reader/writer accessors each come in two forms, one keyed by int oref and one by
     * CacheObject.
     */
    public CacheInputStream getInputStream(int oref) throws CacheException;

    public CacheOutputStream getOutputStream(int oref) throws CacheException;

    public CacheInputStream getInputStream(CacheObject cobj) throws CacheException;

    public CacheOutputStream getOutputStream(CacheObject cobj) throws CacheException;

    /**
     * for jdbc transport mode only
     */
    public ResultSet getCacheResultSet(String id) throws CacheException;

    public CacheReader getReader(int oref) throws CacheException;

    public CacheWriter getWriter(int oref) throws CacheException;

    public CacheReader getReader(CacheObject cobj) throws CacheException;

    public CacheWriter getWriter(CacheObject cobj) throws CacheException;

    /**
     * Returns an int and may throw CacheException.
     */
    int getReflectionVersion() throws CacheException;

    /**
     * Returns a ReadOnlyDatabase, which is a different type from the SysDatabase returned by
     * getLightDatabase.
     */
    ReadOnlyDatabase getReadOnlyDatabase() throws CacheException;

    // if no transaction in progress, return this, else
    // clone this database, put it in read-only mode, and return it
    SysDatabase getLightDatabase() throws CacheException;

    boolean hasObjectMapper();

    /**
     * To access external object providers
     * 
     * @param object
     * @return
     */
    Object getExternalObject(Object object);

    /**
     * Register and unregister take the same ObjectProvider type and declare no exceptions.
     */
    void registerObjectProvider(ObjectProvider objectProvider);

    void unRegisterObjectProvider(ObjectProvider objectProvider);

    /**
     * Used to open Persistent Classes incoming from remote server and merge it with a local CacheObject.
     */
    CacheObject openByKey(String className, CandidateKey candidateKey, int mode) throws CacheException;

/**
     * @see com.selberix.objects.Database#getDetachedObjectsManager()
     */
    public DetachedObjectsManager getDetachedObjectsManager();

    /**
     * Tells all involved parties whether 'this' database is being transferred to another context, client or event thread
     */
    void setConnectionOwner(boolean aOwner);

    /**
     * Same info as in ICacheMetaData.
     */
    ConnectionInfo getConnectionInfo();

    void removeClass(String javaClassName);

    String getCacheClassForJavaClassSQL();

    /**
     * The array form passes a parallel int type array with the inputs and returns a Dataholder
     * array.
     */
    Dataholder[] runClassMethod(String className, String methodName, int[] aTypes, Dataholder[] aIns, int aReturnType)
            throws CacheException;

    /**
     * The single-result form takes one Dataholder array plus a return type and yields one
     * Dataholder.
     */
    Dataholder runClassMethod(String className, String methodName, Dataholder[] data, int returnType) throws CacheException;

    void setCacheObjectReadDirty(Oid oid) throws CacheException;

    /**
     * Binds a CacheClass to a table name string and declares no exception.
     */
    void registerClass(String tableName, CacheClass cacheClass);

}

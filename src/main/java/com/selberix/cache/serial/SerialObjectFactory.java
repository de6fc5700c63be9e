/*
 * Turns serialized list data read over a JDBC connection into CacheObject instances, resolving
 * each object's class from a local registry or a metadata factory. One factory is kept per
 * Connection in a static map: getSerialObjectFactory builds it with the connection URL, the
 * driver's ConnectionInfo and a CacheMetadataFactory, and onConnectionClose removes it and closes
 * it. To deserialize, the code takes the class name from the first list element (or else the
 * caller's type), looks the class up through classMap_ and then metadataFactory_, rewinds the list
 * and wraps it in a SerialCacheObject. Most other SysDatabase and ObjectFactory members throw
 * UnsupportedOperationException; only metadata lookup, deserialization, close and a few accessors
 * do work.
 */
package com.selberix.cache.serial;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.ExternalObjectProvider;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.jbind.ReadOnlyDatabase;
import com.selberix.cache.jdbcutil.JDBCAdapter;
import com.selberix.cache.metadata.MetadataFactory;
import com.selberix.classes.ObjectHandle;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.ObjectFactory;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheInputStream;
import com.selberix.objects.CacheOutputStream;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheServerSensitive;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.DatabaseUtilities;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectServerInfo;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StatusCode;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.jalapeno.Utilities;
import com.jalapeno.runtime.DetachedObjectsManager;

import java.io.PrintStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves as the SysDatabase that SerialCacheObject instances are built against.
 * deserialize(Object) accepts a raw list and reports failures as SQLException, while the other
 * working methods report CacheException.
 */
public class SerialObjectFactory extends ExternalObjectProvider implements SysDatabase, ObjectFactory {
  /**
   * Source of class metadata and the static dictionary. It is null until setMetadataFactory runs,
   * so getCacheClass on a miss, getStaticDictionary and close need it set first;
   * getSerialObjectFactory sets it before putting the factory in the map.
   */
  private MetadataFactory metadataFactory_;
  
  /**
   * Classes registered through addClass, keyed by CacheClass name. getCacheClass checks here
   * first; classes fetched from metadataFactory_ are never added, so each miss asks the metadata
   * factory again.
   */
  private Map classMap_=new HashMap();

  /**
   * Starts as a default ConnectionInfo, so a factory built with a constructor alone still has one.
   * getSerialObjectFactory replaces it with the driver connection's info, which is then passed to
   * each list this factory creates.
   */
  private ConnectionInfo conn_info=  new ConnectionInfo();
  
  /**
   * Connection URL, or the Connection's toString when its metadata cannot be read; it stays null
   * with the no-argument constructor.
   */
  private String connectionString_;
  /**
   * Per-Connection registry shared by all threads, created on the first getSerialObjectFactory
   * call. It is keyed by the Connection object itself, so lookups use that Connection's equals and
   * hashCode.
   */
  private static Map factories_;

  /**
   * Returns the cached factory for conn or builds one. The whole build runs while holding the
   * map's lock, so two threads asking for the same connection get one instance, and builds for
   * different connections run one after another.
   */
  public static SerialObjectFactory getSerialObjectFactory(Connection conn)
    throws CacheException {
    
    // Creating the map under the class lock stops two first callers from each installing a
    // different map.
    synchronized (SerialObjectFactory.class) {
      if (factories_ == null)
        factories_ = new HashMap();
    }
    
    // Lookup and insertion share one lock, so another thread cannot put a factory for the same
    // connection between this check and the put below.
    synchronized (factories_) {
      SerialObjectFactory factory = (SerialObjectFactory)factories_.get(conn);
      
      if (factory != null)
        return factory;
      
      Connection con = null;
      String url;
      // The URL only labels the factory; if the driver cannot return metadata, the Connection's
      // string form is used instead of failing.
      try {
        url = conn.getMetaData().getURL();
      } catch(SQLException e) {
        url = conn.toString();
      }
      
      factory = new SerialObjectFactory(url);
      // Copies the driver's connection settings into the new factory before the metadata factory
      // is built with it.
      factory.conn_info = JDBCAdapter.getCacheConnection(conn).getConnectionInfo();

      MetadataFactory mf = null;
      
      // A SQLException while building metadata is wrapped as a CacheException. Because the put
      // below is then skipped, nothing half-built is cached, and the next call for this connection
      // starts over.
      try{
        mf = new CacheMetadataFactory(factory, conn);
      }catch(SQLException e){
        throw new CacheException(e);
      }
      
      factory.setMetadataFactory(mf);
      
      // Stored only after the metadata factory is set, so any factory taken from the map is ready
      // for getCacheClass and getStaticDictionary.
      factories_.put(conn, factory);
      
      return factory;
    }
  }
  
  /**
   * Drops the factory for conn and closes it. This does nothing if no factory was ever built or if
   * none exists for this connection.
   */
  public static void onConnectionClose(Connection conn) {
    if (factories_ == null)
      return;
      
    SerialObjectFactory factory;
    // Removal happens under the map lock, but close runs after the lock is released, so closing
    // does not hold up lookups for other connections.
    synchronized (factories_) {
      factory = (SerialObjectFactory)factories_.remove(conn);
    }
    if (factory != null) {
      // A CacheException from close is swallowed, so this method never passes one to its caller.
      try {
        factory.close();
      } catch (CacheException e) {
        // ignore
      }
    }
  }
  
  /**
   * Runs the no-argument constructor, then records the label that getConnectionString later
   * returns.
   */
  public SerialObjectFactory(String connectionString) {
    this();
    this.connectionString_ = connectionString;
  }

  /**
   * Leaves metadataFactory_ null and conn_info at its default; setMetadataFactory must be called
   * before metadata lookups that miss classMap_, or before getStaticDictionary or close.
   */
  public SerialObjectFactory() {
  }
  
  /**
   * Replaces any earlier metadata factory without closing it.
   */
  public void setMetadataFactory(MetadataFactory mf) {
    metadataFactory_ = mf;
  }
  
  public String getConnectionString() {
    return connectionString_;
  }

  /**
   * Fetches the static dictionary bytes from the metadata factory and wraps them in an SList over
   * a list built with this factory's connection info. A SQLException becomes a CacheException with
   * a message, and a null result is reported as a missing dictionary instead of being passed on.
   */
  public List getStaticDictionary() throws CacheException {
    byte[] dict = new byte[0];
    try{
      dict = metadataFactory_.getStaticDictionary();
    }catch(SQLException e){
      throw new CacheException(e, "Failed to get static dictionary");
    }
    if (dict == null)
      throw new CacheException("Static Metadata Dictionary is not found.");
    
    Object sysList = SysListProxy.createSysList(dict, false, conn_info);
    return new SList(sysList);
  }
  
  /**
   * Local registrations win: if addClass stored a class under this name, it is returned without
   * asking metadataFactory_. Otherwise the metadata result is returned as is, without being stored
   * in classMap_.
   */
  public CacheClass getCacheClass(String type) throws CacheException {
    CacheClass cc = (CacheClass) classMap_.get(type);
    
    if (cc != null)
      return cc;
    else
      return metadataFactory_.getCacheClass(type);
  }
  
  /**
   * Keys the map by cc.getName(), so a second class with the same name replaces the first.
   */
  public void addClass(CacheClass cc, String className)  {
    classMap_.put(cc.getName(), cc);
  }
  
  /**
   * Wraps the raw bytes in a list using this factory's connection info, then resolves the class as
   * the Object overload does; type is the fallback when the bytes carry no class name.
   */
  public CacheObject deserializeObject(String type, byte[] bytes) throws CacheException {
    return deserializeObject(type, SysListProxy.createSysList(bytes, conn_info));
  }


  /**
   * Passes a null type, so the list itself must name its class. A CacheException is rethrown as a
   * SQLException carrying only its message.
   */
  public Object deserialize(Object list) throws SQLException {
    try {
      return deserializeObject(null, list);
    } catch (CacheException ce) {
      throw new SQLException(ce.getMessage());
    }
  }

  /**
   * Picks the class name, looks the class up and builds a SerialCacheObject over the same list o,
   * which the object then reads. Example: type "A.B" with a list whose first element is "A.C"
   * yields class A.C. A first element that is null or empty, or an empty list, keeps A.B. With
   * type null and such a list, the call fails.
   */
  public CacheObject deserializeObject(String type, Object o) throws CacheException {
    try {
      SysListProxy.getSysList(o);
      // the first list element, if present, names the class
      if (!SysListProxy.atEnd(o)) {
        String tmp = SysListProxy.getString(o);
        if (tmp != null && tmp.length()>0)
          type = tmp;
      }
      // Rewinds after reading the name, so the SerialCacheObject reads the list from its start.
      SysListProxy.rewind(o);
      if (type == null)
        throw new CacheException("Can not determine class name: " + o);
    } catch (Exception ex) {
      // Any failure while reading the list, including the CacheException thrown just above for a
      // null type, is wrapped again with the same message.
      throw new CacheException(ex, "Can not determine class name: " + o);
    }
    // The cast requires the resolved class to be a SerialCacheClass; any other CacheClass, from
    // addClass or from the metadata factory, causes a ClassCastException here.
    SerialCacheClass sc = (SerialCacheClass) getCacheClass(type);
    return new SerialCacheObject(this, sc, o);
  }
  
  /**
   * Treats a_id as the serialized object bytes, not as an object identifier, and deserializes them
   * with a_className as the fallback class.
   */
  public CacheObject openCacheObject(String a_className, byte [] a_id) throws CacheException {
    return deserializeObject(a_className, a_id);
  }
  
  /**
   * Delegates to the two-argument form with only the class name and the bytes.
   */
  public CacheObject openCacheObject(String a_className, byte [] a_id, int a_mode) throws CacheException {
    return openCacheObject(a_className, a_id);
  }
  
  /**
   * Delegates to the two-argument form with only the class name and the bytes.
   */
  public CacheObject openCacheObject(String a_className, byte [] a_id, int a_mode, int a_concurrrencyMode) throws CacheException {
    return openCacheObject(a_className, a_id);
  }
  
  /**
   * Empties the local class registry first, then closes the metadata factory, and returns null
   * when both steps complete. It does not remove the factory from factories_; onConnectionClose
   * does that before calling this.
   */
  public Map close() throws CacheException {
    classMap_.clear();
    metadataFactory_.close();
    return null;
  }

  /**
   * Throws UnsupportedOperationException, as do the other members below whose body is a single
   * throw statement.
   */
  public Utilities xmlUtils(){
      throw new UnsupportedOperationException("Method xmlUtils() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }


  /**
   * Reports transaction level 0 whatever a_check is; transactionStart throws, so no transaction is
   * ever begun through this factory.
   */
  public int transactionLevel(boolean a_check) throws CacheException {
    return 0;
  }

  public boolean isLowLevelConnectionClosed() throws CacheException{
    throw new UnsupportedOperationException("Method isLowLevelConnectionClosed() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }

  public boolean isOpen() {
    throw new UnsupportedOperationException("Method isOpen() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  
 	/**
 	 * Getting an object by class name and int id throws; objects come only from the byte and list
 	 * deserialize paths above.
 	 */
 	public CacheObject getCacheObjectUnsafe(String a_className, int a_id) throws CacheException{
    throw new UnsupportedOperationException("Method getCacheObjectUnsafe() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }

  /**
   * The list, array and object buffer accessors all throw; objects from this factory are built
   * from the whole serialized list passed to deserializeObject.
   */
  public Object getListBuffer(int a_oref, int a_start, int a_count) throws CacheException {
    throw new UnsupportedOperationException("Method getListBuffer() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }

  public Object getArrayBuffer(int a_oref, String a_key, int a_start, int a_count) throws CacheException {
    throw new UnsupportedOperationException("Method getArrayBuffer() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }

  public Object getObjectListBuffer(int a_oref, int a_start, int a_count) throws CacheException {
    throw new UnsupportedOperationException("Method getObjectListBuffer() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }

  public Object getObjectArrayBuffer(int a_oref, String a_key, int a_start, int a_count) throws CacheException {
    throw new UnsupportedOperationException("Method getObjectArrayBuffer() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }

  /**
   * Processing object buffers and adjusting server reference counts both throw.
   */
  public void processObjectBuffer(Object a_buffer, Object a_target, CacheServerSensitive a_sensitive) throws CacheException {
    throw new UnsupportedOperationException("Method processObjectBuffer() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }

  public void decreaseServerReferenceCount(int a_oref, int a_count) throws CacheException {
    throw new UnsupportedOperationException("Method decreaseServerReferenceCount() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  
	/**
	 * Existence checks, deletion and read-dirty marking by Oid all throw
	 * UnsupportedOperationException.
	 */
	public boolean existsObject(com.selberix.objects.Oid a_oid) throws CacheException{
    throw new UnsupportedOperationException("Method existsObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  public void deleteObject(com.selberix.objects.Oid a_oid) throws CacheException{
    throw new UnsupportedOperationException("Method deleteObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  
  public void setCacheObjectReadDirty(com.selberix.objects.Oid a_oid) throws CacheException{
    throw new UnsupportedOperationException("Method setCacheObjectReadDirty() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  
  
  /**
   * Both closeObject overloads throw, by handle or by object.
   */
  public void closeObject(int handle) throws CacheException{
    throw new UnsupportedOperationException("Method closeObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  
  public void closeObject(Object a_object) throws CacheException{
    throw new UnsupportedOperationException("Method closeObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  
  
  /**
   * Creating statements, prepared statements and calls throws, as does getLightDatabase below.
   */
  public Statement createStatement() throws CacheException {
    throw new UnsupportedOperationException("Method createStatement() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  
  
  public CallableStatement prepareCall(String a_strCall) throws CacheException{
    throw new UnsupportedOperationException("Method prepareCall() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  public PreparedStatement prepareStatement(String a_strStatement)
    throws CacheException {
    throw new UnsupportedOperationException("Method prepareStatement() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  public SysDatabase getLightDatabase() throws CacheException{
    throw new UnsupportedOperationException("Method getLightDatabase() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
 
  /**
   * Deletion by candidate key throws, as do the Id and Oid deleteObject overloads further down.
   */
  public boolean deleteObject(String a_className, CandidateKey a_keys) throws CacheException{
		throw new UnsupportedOperationException("Method deleteObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  }
  public boolean isLightConnection(){
    throw new UnsupportedOperationException("Method isLightConnection() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  public void releaseObject(Object a_object) throws CacheException{
		throw new UnsupportedOperationException("Method releaseObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
	}
  
  /**
   * Throws, unlike addClass, which stores classes in classMap_.
   */
  public void registerClass (String a_id, CacheClass a_cacheClass){
    throw new UnsupportedOperationException("Method registerClass() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
 
  public void deleteObject (String a_className, Id a_id) throws CacheException{
    throw new UnsupportedOperationException("Method deleteObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  }
  public void deleteObject (String a_className, Id a_id, int a_syncMode) throws CacheException {
    throw new UnsupportedOperationException("Method deleteObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  } 
  public void deleteObject (Oid a_oid, int a_syncMode) throws CacheException {
    throw new UnsupportedOperationException("Method deleteObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  }
  
  /**
   * Class loader, console, listener and lock-mode settings all throw; getClassLoader further down
   * returns null instead.
   */
  public void setClassLoader(ClassLoader a_classLoader){
    throw new UnsupportedOperationException("Method setClassLoader() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  }
  public void setConsoleOutput(PrintStream a_out) {
    throw new UnsupportedOperationException("Method setConsoleOutput() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  public boolean addListener(EventListener a_listener) {
    throw new UnsupportedOperationException("Method addListener() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  public boolean removeListener(EventListener a_listener) {
    throw new UnsupportedOperationException("Method removeListener() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  public boolean getDefaultLockMode() {
    throw new UnsupportedOperationException("Method getDefaultLockMode() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  public void setDefaultLockMode(boolean a_mode) {
    throw new UnsupportedOperationException("Method setDefaultLockMode() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  /**
   * Both printStatistics overloads throw.
   */
  public void printStatistics() {
    throw new UnsupportedOperationException("Method printStatistics() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  }
  public void printStatistics(PrintStream a_out) {
    throw new UnsupportedOperationException("Method printStatistics() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  }
  /**
   * Forwards to the overload below with freeSwizzleCache false; that overload throws, so this call
   * throws UnsupportedOperationException as well.
   */
  public void closeAllObjects() throws CacheException { closeAllObjects(false); }
  
  
  public void closeAllObjects(boolean freeSwizzleCache) throws CacheException {
    throw new UnsupportedOperationException("Method closeAllObjects() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  }

  /**
   * Start, commit and rollback all throw, which matches transactionLevel always reporting 0.
   */
  public void transactionStart() throws CacheException {
    throw new UnsupportedOperationException("Method transactionStart() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  }
  public void transactionCommit() throws CacheException {
    throw new UnsupportedOperationException("Method transactionCommit() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  }
  public void transactionRollback() throws CacheException {
    throw new UnsupportedOperationException("Method transactionRollback() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  }
  
   
  /**
   * Throws, so callers cannot learn a server type from this factory.
   */
  public int getCacheType() throws CacheException {
    throw new UnsupportedOperationException("Method getCacheType() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  }
  public void flush () {
    // nothing is buffered, so there is nothing to flush
  } 

  /**
   * The open-object count, server time and server call counters throw, both with and without an
   * area id.
   */
  public int getNumberOfOpenObjects () {
    throw new UnsupportedOperationException("Method getNumberOfOpenObjects() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  public long getServerTime() throws CacheException {
    throw new UnsupportedOperationException("Method getServerTime() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  public int getNumberOfServerCalls() throws CacheException {
    throw new UnsupportedOperationException("Method getNumberOfServerCalls() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  }
  
  public long getServerTime(int a_areaId) throws CacheException {
    throw new UnsupportedOperationException("Method getServerTime() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  }
  
  public int getNumberOfServerCalls(int a_areaId) throws CacheException {
    throw new UnsupportedOperationException("Method getNumberOfServerCalls() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  }
  
  public Map getSentMessages(int a_areaId) {
    throw new UnsupportedOperationException("Method getSentMessages() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  }
  /**
   * Turning profiling on, resetting it and turning it off all throw, as does getSentMessages
   * above.
   */
  public void setProfileOn(int a_areaId) throws CacheException {
    throw new UnsupportedOperationException("Method setProfileOn() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  }
  public void resetProfile(int a_areaId) throws CacheException {
    throw new UnsupportedOperationException("Method resetProfile() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  }
  public void setProfileOff(int a_areaId) throws CacheException {
    throw new UnsupportedOperationException("Method setProfileOff() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  }
  /**
   * Every registerSensitiveObject overload and unRegisterSensitiveObject throw, so change
   * notifications cannot be registered through this factory.
   */
  public void registerSensitiveObject (CacheServerSensitive a_sensitiveObject) {
    throw new UnsupportedOperationException("Method registerSensitiveObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }

  public void registerSensitiveObject(final CacheServerSensitive a_ojb, final ObjectHandle a_oc) throws CacheException {
    throw new UnsupportedOperationException("Method registerSensitiveObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  
  public void registerSensitiveObject(CacheServerSensitive a_ojb, int a_options) 
                              throws CacheException {
    throw new UnsupportedOperationException("Method registerSensitiveObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  
  public void registerSensitiveObject(CacheServerSensitive a_ojb, Set a_oidSet) 
                              throws CacheException {
    throw new UnsupportedOperationException("Method registerSensitiveObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  
  }
  public boolean unRegisterSensitiveObject(CacheServerSensitive a_ojb) throws CacheException{
    throw new UnsupportedOperationException("Method unRegisterSensitiveObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
 
  /**
   * Both runClassMethod overloads throw, whichever parameter form is used.
   */
  public Dataholder[] runClassMethod(String a_type, String a_method,
    int[] a_dataTypes, Dataholder[] a_params, int a_returnType) throws CacheException {
			throw new UnsupportedOperationException("Method runClassMethod() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");		
		}
	public Dataholder runClassMethod(String a_type, String a_method, Dataholder[] a_params, int a_returnType)	throws CacheException {
		   throw new UnsupportedOperationException("Method runClassMethod() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");	
	}
  
  /**
   * Creating new cache or client objects throws; this factory only builds objects from existing
   * serialized bytes.
   */
  public CacheObject newCacheObject(String a_className, String a_id) throws CacheException{
			throw new UnsupportedOperationException("Method newCacheObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");			
  }
  
  public CacheObject newClientObject(String a_className) throws CacheException {
		throw new UnsupportedOperationException("Method newClientObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");			
  }
  
  public CacheObject newCacheObject(String a_className) throws CacheException{
			throw new UnsupportedOperationException("Method newCacheObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");			
  }
  
  /**
   * The String-id openCacheObject overloads throw, unlike the byte[] overloads above, which
   * deserialize.
   */
  public CacheObject openCacheObject(String a_s, String a_id1) throws CacheException{
			throw new UnsupportedOperationException("Method openCacheObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");			
  }
  
  public CacheObject openCacheObject(String a_s, String a_id1,int n) throws CacheException{
			throw new UnsupportedOperationException("Method openCacheObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");			
  }
  
  
  public CacheObject openCacheObject(String a_s, String a_id1,int n, int n1) throws CacheException{
			throw new UnsupportedOperationException("Method openCacheObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");			
  }
  
  public boolean existsObject (String className, Id id) throws CacheException{
			throw new UnsupportedOperationException("Method existsObject() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");			
  }
  /**
   * Each openByQuery overload throws, whatever the query arguments.
   */
  public Iterator openByQuery(String className, String queryName, Object [] values) 
  throws CacheException{
			throw new UnsupportedOperationException("Method openByQuery() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");			
  }

  public Iterator openByQuery(String className, String queryName) throws CacheException{
			throw new UnsupportedOperationException("Method openByQuery() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");			
  }
  public Iterator openByQuery(String queryName, Object [] values) throws CacheException{
		 throw new UnsupportedOperationException("Method openByQuery() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");	
	}

  public Iterator openByQuery(String query) throws CacheException{
		 throw new UnsupportedOperationException("Method openByQuery() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");	
	}
  /**
   * Bulk create and save and saveAllObjects throw.
   */
  public void createObjects(String className, Collection objects) throws CacheException{
		 throw new UnsupportedOperationException("Method createObjects() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");	
	}

  public void saveObjects(String className, Collection objects)throws CacheException{
		 throw new UnsupportedOperationException("Method saveObjects() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");	
	}
  public void saveAllObjects() throws CacheException{
		 throw new UnsupportedOperationException("Method saveAllObjects() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");	
	}

  /**
   * The utilities and server info accessors and both parseStatus overloads throw.
   */
  public DatabaseUtilities utilities() {
		 throw new UnsupportedOperationException("Method utilities() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");	
	}
  public int parseStatus(Dataholder status) throws CacheException{
		 throw new UnsupportedOperationException("Method parseStatus() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");	
	}
  public int parseStatus(StatusCode status) throws CacheException{
		 throw new UnsupportedOperationException("Method parseStatus() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");	
	}
  public ObjectServerInfo getServerInfo() {
		 throw new UnsupportedOperationException("Method getServerInfo() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");	
	}
  /**
   * Throws even though classMap_ holds registered classes; getCacheClass is the lookup that does
   * work here, checking classMap_ and then metadata.
   */
  public CacheClass getCacheClassIfLoaded(String a_className)throws CacheException{
		throw new UnsupportedOperationException("Method getCacheClassIfLoaded() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");	
	}
   public String getCacheClassName(String a_className) throws CacheException{
		throw new UnsupportedOperationException("Method getCacheClassName() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");	
	}
   /**
    * Returns null instead of throwing, so callers must handle a missing class loader.
    */
   public ClassLoader getClassLoader() {
      return null;
    }
    
    /**
     * The process number and the handle map operations throw.
     */
    public String getProcessNumber(){
        throw new UnsupportedOperationException("Method getProcessNumber() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
    }
    
    public boolean ensureInMap(int handle, String key) throws CacheException{
        throw new UnsupportedOperationException("Method ensureInMap() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
    }
    
    public void releaseFromMap(int handle) throws CacheException{
        throw new UnsupportedOperationException("Method releaseFromMap() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
    
    }
    /**
     * Stream, reader and writer accessors throw for both the int-reference and the CacheObject
     * forms, as does getCacheResultSet.
     */
    public CacheInputStream getInputStream(int ref)throws CacheException{
        throw new UnsupportedOperationException("Method getInputStream() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
    }

    public CacheOutputStream getOutputStream(int ref)throws CacheException{
        throw new UnsupportedOperationException("Method getOutputStream() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
    }
    public CacheInputStream getInputStream(CacheObject co)throws CacheException{
        throw new UnsupportedOperationException("Method getInputStream() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
    }

    public CacheOutputStream getOutputStream(CacheObject co)throws CacheException{
        throw new UnsupportedOperationException("Method getOutputStream() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
    }
    public java.sql.ResultSet getCacheResultSet(String stringQuery)throws CacheException{
        throw new UnsupportedOperationException("Method getCacheResultSet() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
    
    }
    public CacheReader getReader(int ref) throws CacheException{
        throw new UnsupportedOperationException("Method getReader() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
    }

    public CacheWriter getWriter(int ref) throws CacheException{
        throw new UnsupportedOperationException("Method getWriter() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
    }
    public CacheReader getReader(CacheObject co) throws CacheException{
        throw new UnsupportedOperationException("Method getReader() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
    }

    public CacheWriter getWriter(CacheObject co) throws CacheException{
        throw new UnsupportedOperationException("Method getWriter() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
    }
  /**
   * Reflection version and read-only database access throw.
   */
  public int getReflectionVersion() throws CacheException {
		throw new UnsupportedOperationException("Method getReflectionVersion() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
	}
  public ReadOnlyDatabase getReadOnlyDatabase()throws CacheException {
		   throw new UnsupportedOperationException("Method getReadOnlyDatabase() is not implemented in class com.selberix.cache.serial.SerialObjectFactory"); 
  }

  /**
   * Creating a field description throws; field data comes from the class resolved by
   * getCacheClass.
   */
  public CacheField createCacheField(String name, String type, String description, String defaultValue, int collection, int length, int flags) {
    throw new UnsupportedOperationException("Method createCacheField() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }

  /**
   * Opening by candidate key throws, whatever concurrency mode is asked for.
   */
  public CacheObject openByKey(String className, CandidateKey keys, int concurrencyMode) 
    throws CacheException {
    throw new UnsupportedOperationException("Method openByKey() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
  
  /**
   * The detached objects manager and connection ownership setting both throw.
   */
  public DetachedObjectsManager getDetachedObjectsManager() {
    throw new UnsupportedOperationException("Method getDetachedObjectsManager() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }

  public void setConnectionOwner(boolean val) {
    throw new UnsupportedOperationException("Method setConnectionOwner() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }


  /**
   * Throws, unlike the static onConnectionClose, which drops and closes the factory registered for
   * a connection.
   */
  public void onConnectionClosed() {
    throw new UnsupportedOperationException("Method onConnectionClosed() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }


  /**
   * Returns a clone, so setting fields on the result does not change the conn_info that this
   * factory passes to the lists it creates.
   */
  public ConnectionInfo getConnectionInfo() {
    return (ConnectionInfo) conn_info.clone();
  }


  /**
   * Both removeClass overloads throw; classMap_ entries can only be replaced through addClass or
   * cleared by close.
   */
  public void removeClass(CacheClass clazz) throws CacheException {
    throw new UnsupportedOperationException("Method removeClass() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }


  public void removeClass(String className) {
    throw new UnsupportedOperationException("Method removeClass() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }


  /**
   * Throws, so no class-lookup SQL is supplied by this factory.
   */
  public String getCacheClassForJavaClassSQL() {
    throw new UnsupportedOperationException("Method getCacheClassForJavaClassSQL() is not implemented in class com.selberix.cache.serial.SerialObjectFactory");
  }
}

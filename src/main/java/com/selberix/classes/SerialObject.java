package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.jbind.JBindCacheObject;
import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.jdbc.CacheStruct;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Oid;
import com.selberix.objects.OidHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * Proxy for Cache class <i>%Library.SerialObject</i>.
*/
public class SerialObject extends RegisteredObject implements Serializable, CacheStruct {
	  /**
	   * Construct a new SerialObject that contains
	   * the specified CacheObject.
@param oref - internal cache object reference
	   */
	  public SerialObject (CacheObject oref) throws CacheException {
	    super(oref);
	  } 

	  /**
	   * Construct a new <i>SerialObject</i> object
	   */
	  public SerialObject (Database database) throws CacheException {
	    // The Database must be a SysDatabase, or the cast throws ClassCastException.
	    super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
	  } 

  /**
   * Open an object from an oid. 
   */
	  public static RegisteredObject _open(Database database, Oid oid) throws CacheException { 
	    // JBind databases open the object through the server's %Open. Any other database treats
	    // the oid's data as serialized state and rebuilds the object locally through open.
	    if (database instanceof JBindDatabase) {
	      return openOnServer(database, oid);
	    } else {
	      return open(database, oid.getData());
	    }
	    
	  } 

  public static RegisteredObject openOnServer(Database database, Oid oid) throws CacheException {
    Dataholder args[] = new Dataholder[1];

      // Bind args
      args[0] = new Dataholder(oid.getData());

      // Invoke method
      Dataholder retVal = ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "%Open", args, Database.RET_OBJECT);
      // The server object is wrapped in its Java proxy; the cast fails if that proxy is not a
      // RegisteredObject.
      return (RegisteredObject)retVal.getCacheObject().newJavaInstance();
  }
	  
    /**
     * Set at class initialisation, so the constructors and openOnServer above can already use it.
     */
    private static String CACHE_CLASS_NAME = "%Library.SerialObject";

    /**
     * @return the Cache class name for this proxy class.
     */
	  public static String getCacheClassName() { return CACHE_CLASS_NAME; }

	  public CacheClass getCacheClass() throws CacheException {
	    return mInternal.getCacheClass();
	  } 

	  /**
	   * Cross-check Cache/Java Proxy to ensure field names match.
@throws CacheException if the cache field name is different than the proxy property name.
	   */
	  public static void checkAllFieldsValid(Database database) throws CacheException {
			checkAllFieldsValid (database, CACHE_CLASS_NAME, SerialObject.class);
	  }


	  /**
	   * Cross-check Cache/Java Proxy to ensure method signatures match.
@throws CacheException if a runtime exception occurs.
	   */
	  public static void checkAllMethods(Database database) throws CacheException {
			checkAllMethods(database, CACHE_CLASS_NAME, SerialObject.class);
	  }

      /**
	   * Invoke instance <i>%GetSwizzleObject</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>%GetSwizzleObject</i> in class %Library.SerialObject 
@throws CacheException  if Cache runtime error occurs.
	   */
	public void _getSwizzleObject () throws CacheException {
		Dataholder[] args = new Dataholder[0];

		// byrefs[0] is left at 0, so no argument is listed as an output.
		int[] byrefs = new int[1];

		// Invoke method
		mInternal.runInstanceMethod("%GetSwizzleObject", byrefs, args, Database.RET_NONE);

	}
			

	/**
	 * Invoke instance <i>%GetSwizzleObject</i> with the given parameters marshalled to the database.
	 * @param force
	 * @throws CacheException  if Cache runtime error occurs.
	 */	
	public void _getSwizzleObject(Integer force) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		int[] byrefs = new int[1];

		// Bind args
		args[0] = Dataholder.create(force);

		// Invoke method
		mInternal.runInstanceMethod("%GetSwizzleObject", byrefs, args, Database.RET_NONE);

	}

	/**
	 * Invoke instance <i>%GetSwizzleObject</i> with the given parameters marshalled to the database.
	 * @param force
	 * @param objOut receives the returned oid
	 * @throws CacheException  if Cache runtime error occurs.
	 */	
	public void _getSwizzleObject(Integer force, OidHolder  objOut) throws CacheException {
		Dataholder[] args = new Dataholder[2];

		int[] byrefs = new int[1];

		// Bind args
		args[0] = Dataholder.create(force);
		// objOut must not be null. Its current value is sent in and then overwritten with the
		// result.
		args[1] = Dataholder.create(objOut.value);

		// Dataholder output args
		byrefs[0] = 2;

		// Invoke method
		Dataholder[] retVals = mInternal.runInstanceMethod("%GetSwizzleObject", byrefs, args, Database.RET_NONE);
 		// retVals[0] holds the return value and retVals[1] the first by-reference output. byrefs
 		// named that output as argument 2, objOut.
 		objOut.set(retVals[1].getOid());
	}

      /**
	   * Invoke class <i>LogicalToOdbc</i> with the given parameters marshalled to the database.
	   *  Corresponds to method LogicalToOdbc in class %Library.SerialObject 
@return The return value marshalled from the database.
@throws CacheException  if Cache runtime error occurs.
	   */
	public static String _logicalToOdbc(Database database) throws CacheException {
		Dataholder[] args = new Dataholder[0];

		// Invoke method
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, Database.RET_PRIM).getString();
	}
	public static String _logicalToOdbc(Database database, String val) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		// Bind args
		args[0] = new Dataholder(val);

		// Invoke method
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, Database.RET_PRIM).getString();
	}

      /**
	   * Invoke class <i>OdbcToLogical</i> with the given parameters marshalled to the database.
	   *  Corresponds to method OdbcToLogical in class %Library.SerialObject 
@return The return value marshalled from the database.
@throws CacheException  if Cache runtime error occurs.
	   */
	public static String _odbcToLogical(Database database) throws CacheException {
		Dataholder[] args = new Dataholder[0];

		// Invoke method
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, Database.RET_PRIM).getString();
	}
	public static String _odbcToLogical(Database database, String val) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		// Bind args
		args[0] = new Dataholder(val);

		// Invoke method
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, Database.RET_PRIM).getString();
	}
  
  /**
   * Get the Oid of the serialized object. 
   */
  public Oid getOid() throws CacheException {
    
    Dataholder retVal = serverSerialize();
    return retVal.getOid();
    
  }

  /**
   * Calls %SerializeObject with an empty placeholder for its output oid. The status in retVals[0]
   * goes through parseStatus before retVals[1], the oid, is returned.
   */
  private Dataholder serverSerialize () throws CacheException {
    Dataholder args[] = new Dataholder[1];
    int i = 0;

      // Create holder for 'oid' argument.
      args[i] = Dataholder.create(null);
      i++;

      // Generate array of byref parameters.
    int byrefs[] = new int[1];
    // i is reused as the index into byrefs. Entries are 1-based argument positions, so 1 marks the
    // oid placeholder as output.
    i = 0;
    byrefs[i++] = 1;

      Dataholder retVals[] = mInternal.runInstanceMethod("%SerializeObject", byrefs, args, Database.RET_PRIM);
      getDatabase().parseStatus(retVals[0]);
        
      return retVals[1];      
  }

  /**
   * 
   * @return List containing serial object
   * @throws CacheException
   */
  public Object serialize () throws com.selberix.objects.CacheException {
    // JBind objects are serialized on the server
    if (mInternal instanceof JBindCacheObject) {
    	// The JBind path always serializes on the server. Other objects read their state from the
    	// local proxy, with no buffer supplied.
    	return serverSerialize().getSysList();      
    } else {
      return getProxy().getSerialState(null);
    }
  }

  /**
   * Method to convert the serial object into a byte array
   * @param buf - if non null, used as the buffer for the serial data.
   * @param len (output) - the length of the object state
   * @return - the byte array
   * @throws CacheException
   */
  public byte[] serialize(byte[] buf, int[] len) throws com.selberix.objects.CacheException {
    Object serialList = null;
    // JBind objects are serialized on the server
    if (mInternal instanceof JBindCacheObject) {
    	// On the JBind path buf is ignored and the serial list comes from the server.
    	serialList = serverSerialize().getSysList();
    } else {
      ConnectionInfo info =
        ((SysDatabase)getDatabase()).getConnectionInfo();

      Object bufList = null;
      // If there is an input buffer then create sysList
      if (buf != null) {
        // A supplied buf is wrapped as a list and cleared before the state is written into it. The
        // returned array comes from toByteArray and is not promised to be buf itself.
        bufList = SysListProxy.createSysList(buf, false, info);
        // clear buffer
        SysListProxy.clearList(bufList);
      } else {
        // otherwise just create empty list
        bufList = SysListProxy.createSysList(info);
      }
      serialList = getProxy().getSerialState(bufList);
    }
    
    // len is optional. It is written only when non-null with at least one slot, and gets 0 when
    // there is no serial list.
    if (len != null && len.length > 0) {
      if (serialList != null) {
        len[0] = SysListProxy.getBinaryLength(serialList);
      } else {
        len[0] = 0;
      }
    }

    // A null serial list yields an empty array, never null.
    if (serialList != null) {
      return SysListProxy.toByteArray(serialList);
    } else {
      return new byte[0];
    }
  } 
  
  /**
   * Method to open the serialized object.
   * @param classDatabase Database connection
   * @param list - byte array containing serialized object
   * @return serialObject
   * @throws CacheException
   */
  public static SerialObject open(Database classDatabase, byte[] list) throws com.selberix.objects.CacheException {
    // The result is wrapped in its Java proxy; the cast throws ClassCastException unless that
    // proxy is a SerialObject.
    return (SerialObject)((SysDatabase)classDatabase).deserializeObject (null, list).newJavaInstance();
  }
  


} // end SerialObject


;

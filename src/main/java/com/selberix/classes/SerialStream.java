package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Proxy for Cache class <i>%Library.SerialStream</i>.
*/
public class SerialStream extends SerialObject implements Serializable
{
	  /**
	   * Construct a new SerialStream that contains
	   * the specified CacheObject.
@param oref - internal cache object reference
	   */
	  public SerialStream (CacheObject oref) throws CacheException {
	    super(oref);
	  } 


	  /**
	   * Construct a new <i>SerialStream</i> object
	   */
	  public SerialStream (Database database) throws CacheException {
	    // Creates the server object for this class name and hands it to the
	    // SerialObject(CacheObject) constructor, so SerialObject's own class name is not used.
	    super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
	  } 
	  
	  /**
	   * Open an object from an oid. 
	   */
		  public static RegisteredObject _open(Database database, Oid oid) throws CacheException {    
	     // Hides SerialObject._open. Streams always open through openCacheObject with the oid's
	     // data, whatever kind of database is passed; there is no JBind branch here.
	     CacheObject retVal = ((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.getData());
	     return (RegisteredObject) retVal.newJavaInstance();
	  } 


    /**
     * Each proxy class keeps its own private copy of this name. It is set before any constructor
     * or _open uses it.
     */
    private static String CACHE_CLASS_NAME = "%Library.SerialStream";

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
			checkAllFieldsValid (database, CACHE_CLASS_NAME, SerialStream.class);
	  }


	  /**
	   * Cross-check Cache/Java Proxy to ensure method signatures match.
@throws CacheException if a runtime exception occurs.
	   */
	  public static void checkAllMethods(Database database) throws CacheException {
			checkAllMethods(database, CACHE_CLASS_NAME, SerialStream.class);
	  }

      /**
	   * Invoke instance <i>CopyFromAndSave</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>CopyFromAndSave</i> in class %Library.SerialStream 
@throws CacheException  if Cache runtime error occurs.
	   */
	public void _copyFromAndSave( AbstractStream val) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		// Bind args; a null stream is passed as a null oref
		args[0] = (val == null) ? new Dataholder(Dataholder.INTEGER, null) : new Dataholder(val.getOref());

		// Invoke method
		mInternal.runInstanceMethod("CopyFromAndSave", args, Database.RET_NONE);

	}
      /**
	   * Invoke class <i>DeleteStream</i> with the given parameters marshalled to the database.
	   *  Corresponds to method DeleteStream in class %Library.SerialStream 
@throws CacheException  if Cache runtime error occurs.
	   */
	public static void _deleteStream(Database database, Oid streamLocation) throws CacheException {

		// Class method: the stream is named only by its Oid location, so no opened stream object
		// is needed.
		Dataholder[] args = new Dataholder[1];

		// Bind args
		args[0] = new Dataholder(streamLocation);

		// Invoke method
		((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "DeleteStream", args, Database.RET_NONE);
	}

      /**
	   * Invoke instance <i>Flush</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>Flush</i> in class %Library.SerialStream 
@throws CacheException  if Cache runtime error occurs.
	   */
	public void _flush () throws CacheException {
		Dataholder[] args = new Dataholder[0];

		// Invoke method
		mInternal.runInstanceMethod("Flush", args, Database.RET_NONE);

	}

      /**
	   * Invoke instance <i>GetStreamId</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>GetStreamId</i> in class %Library.SerialStream 
@return The return value marshalled from the database.
@throws CacheException  if Cache runtime error occurs.
	   */
	public String _getStreamId () throws CacheException {
		Dataholder[] args = new Dataholder[0];

		// Invoke method
		return mInternal.runInstanceMethod("GetStreamId", args, Database.RET_PRIM).getString();
	}

      /**
	   * Invoke instance <i>IsNull</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>IsNull</i> in class %Library.SerialStream 
@return The return value marshalled from the database.
@throws CacheException  if Cache runtime error occurs.
	   */
	public Boolean _isNull () throws CacheException {
		Dataholder[] args = new Dataholder[0];

		// Invoke method
		return mInternal.runInstanceMethod("IsNull", args, Database.RET_PRIM).getBoolean();
	}

      /**
	   * Invoke class <i>LogicalToOdbc</i> with the given parameters marshalled to the database.
	   *  Corresponds to method LogicalToOdbc in class %Library.SerialStream 
@return The return value marshalled from the database.
@throws CacheException  if Cache runtime error occurs.
	   */
	public static String _logicalToOdbc(Database database) throws CacheException {
		// This overload sends an empty argument list; the one-argument form below sends val, null
		// included.
		Dataholder[] args = new Dataholder[0];

		// Invoke method
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, Database.RET_PRIM).getString();
	}
	/**
	 * Sends val as the single argument and reads the result as a String.
	 */
	public static String _logicalToOdbc(Database database, String val) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		// Bind args
		args[0] = new Dataholder(val);

		// Invoke method
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", args, Database.RET_PRIM).getString();
	}

      /**
	   * Invoke class <i>OdbcToLogical</i> with the given parameters marshalled to the database.
	   *  Corresponds to method OdbcToLogical in class %Library.SerialStream 
@return The return value marshalled from the database.
@throws CacheException  if Cache runtime error occurs.
	   */
	public static String _odbcToLogical(Database database) throws CacheException {
		// This overload sends an empty argument list; the one-argument form below sends val, null
		// included.
		Dataholder[] args = new Dataholder[0];

		// Invoke method
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, Database.RET_PRIM).getString();
	}
	/**
	 * Sends val as the single argument and reads the result as a String.
	 */
	public static String _odbcToLogical(Database database, String val) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		// Bind args
		args[0] = new Dataholder(val);

		// Invoke method
		return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", args, Database.RET_PRIM).getString();
	}

      /**
	   * Invoke instance <i>OpenStream</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>OpenStream</i> in class %Library.SerialStream 
@throws CacheException  if Cache runtime error occurs.
	   */
	public void _openStream( String val0) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		// Bind args
		args[0] = new Dataholder(val0);

		// Invoke method
		mInternal.runInstanceMethod("OpenStream", args, Database.RET_NONE);

	}

      /**
	   * Invoke instance <i>Rewind</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>Rewind</i> in class %Library.SerialStream 
@throws CacheException  if Cache runtime error occurs.
	   */
	public void _rewind () throws CacheException {
		Dataholder[] args = new Dataholder[0];

		// Invoke method
		mInternal.runInstanceMethod("Rewind", args, Database.RET_NONE);

	}

      /**
	   * Invoke instance <i>SaveStream</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>SaveStream</i> in class %Library.SerialStream 
@throws CacheException  if Cache runtime error occurs.
	   */
	public void _saveStream () throws CacheException {
		Dataholder[] args = new Dataholder[0];

		// Invoke method
		mInternal.runInstanceMethod("SaveStream", args, Database.RET_NONE);

	}

      /**
	   * Invoke instance <i>SizeGet</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>SizeGet</i> in class %Library.SerialStream 
@return The return value marshalled from the database.
@throws CacheException  if Cache runtime error occurs.
	   */
	public Integer _sizeGet () throws CacheException {
		Dataholder[] args = new Dataholder[0];

		// Invoke method
		return mInternal.runInstanceMethod("SizeGet", args, Database.RET_PRIM).getInteger();
	}


      /**
	   * Invoke instance <i>Clear</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>Clear</i> in class %Library.SerialStream 
@throws CacheException  if Cache runtime error occurs.
	   */
	public void _clear () throws CacheException {
		Dataholder[] args = new Dataholder[0];

		// Invoke method
		mInternal.runInstanceMethod("Clear", args, Database.RET_NONE);

	}

      /**
	   * Invoke instance <i>CopyFrom</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>CopyFrom</i> in class %Library.SerialStream 
@throws CacheException  if Cache runtime error occurs.
	   */
	public void _copyFrom( AbstractStream val) throws CacheException {
		// As in _copyFromAndSave, null goes as a null oref holder; otherwise the stream's oref is
		// passed, not its contents.
		Dataholder[] args = new Dataholder[1];

		// Bind args; a null stream is passed as a null oref
		args[0] = (val == null) ? new Dataholder(Dataholder.INTEGER, null) : new Dataholder(val.getOref());

		// Invoke method
		mInternal.runInstanceMethod("CopyFrom", args, Database.RET_NONE);

	}

      /**
	   * Invoke instance <i>DeleteAttribute</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>DeleteAttribute</i> in class %Library.SerialStream 
@return The return value marshalled from the database.
@throws CacheException  if Cache runtime error occurs.
	   */
	public Boolean _deleteAttribute( String val0) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		// Bind args
		args[0] = new Dataholder(val0);

		// Invoke method
		return mInternal.runInstanceMethod("DeleteAttribute", args, Database.RET_PRIM).getBoolean();
	}

      /**
	   * Invoke instance <i>GetAttribute</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>GetAttribute</i> in class %Library.SerialStream 
@return The return value marshalled from the database.
@throws CacheException  if Cache runtime error occurs.
	   */
	public String _getAttribute( String val0) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		// Bind args
		args[0] = new Dataholder(val0);

		// Invoke method
		return mInternal.runInstanceMethod("GetAttribute", args, Database.RET_PRIM).getString();
	}

	/**
	 * Same GetAttribute call, with val0 and val1 sent in that order as arguments 1 and 2.
	 */
	public String _getAttribute( String val0,  String val1) throws CacheException {
		Dataholder[] args = new Dataholder[2];

		// Bind args
		args[0] = new Dataholder(val0);
		args[1] = new Dataholder(val1);

		// Invoke method
		return mInternal.runInstanceMethod("GetAttribute", args, Database.RET_PRIM).getString();
	}

      /**
	   * Invoke instance <i>InputFromDevice</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>InputFromDevice</i> in class %Library.SerialStream 
@throws CacheException  if Cache runtime error occurs.
	   */
	public void _inputFromDevice() throws CacheException {
		Dataholder[] args = new Dataholder[0];

		// byrefs[0] stays 0, so no argument is read back. Use the IntegerHolder overload to get
		// actualLength back.
		int[] byrefs = new int[1];

		// Invoke method
		mInternal.runInstanceMethod("InputFromDevice", byrefs, args, Database.RET_NONE);

	}

	/**
	 * actualLength must not be null. Its value is sent as argument 1 and replaced by the server's
	 * by-reference result in retVals[1].
	 */
	public void _inputFromDevice(IntegerHolder actualLength) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		int[] byrefs = new int[1];

		// Bind args
		args[0] = new Dataholder(actualLength.value);

		// Dataholder output args
		byrefs[0] = 1;

		// Invoke method
		Dataholder[] retVals = mInternal.runInstanceMethod("InputFromDevice", byrefs, args, Database.RET_NONE);
 		actualLength.set(retVals[1].getInteger());
	}

	/**
	 * Only argument 1 is marked by-reference; maxLength travels as input only.
	 */
	public void _inputFromDevice(IntegerHolder actualLength,  Integer maxLength) throws CacheException {
		Dataholder[] args = new Dataholder[2];

		int[] byrefs = new int[1];

		// Bind args
		args[0] = new Dataholder(actualLength.value);

		// Dataholder output args
		byrefs[0] = 1;

		// Binding maxLength after byrefs is harmless, because both arrays are complete before the
		// call.
		args[1] = new Dataholder(maxLength);

		// Invoke method
		Dataholder[] retVals = mInternal.runInstanceMethod("InputFromDevice", byrefs, args, Database.RET_NONE);
 		// retVals[1] is the first by-reference output, argument 1.
 		actualLength.set(retVals[1].getInteger());
	}

      /**
	   * Invoke instance <i>IsDefinedAttribute</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>IsDefinedAttribute</i> in class %Library.SerialStream 
@return The return value marshalled from the database.
@throws CacheException  if Cache runtime error occurs.
	   */
	public Boolean _isDefinedAttribute( String val0) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		// Bind args
		args[0] = new Dataholder(val0);

		// Invoke method
		return mInternal.runInstanceMethod("IsDefinedAttribute", args, Database.RET_PRIM).getBoolean();
	}

      /**
	   * Invoke instance <i>LastModifiedGet</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>LastModifiedGet</i> in class %Library.SerialStream 
@return The return value marshalled from the database.
@throws CacheException  if Cache runtime error occurs.
	   */
	public Timestamp _lastModifiedGet() throws CacheException {
		Dataholder[] args = new Dataholder[0];

		// Invoke method
		return mInternal.runInstanceMethod("LastModifiedGet", args, Database.RET_PRIM).getTimestamp();
	}

      /**
	   * Invoke instance <i>MoveToEnd</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>MoveToEnd</i> in class %Library.SerialStream 
@throws CacheException  if Cache runtime error occurs.
	   */
	public void _moveToEnd () throws CacheException {
		Dataholder[] args = new Dataholder[0];

		// Invoke method
		mInternal.runInstanceMethod("MoveToEnd", args, Database.RET_NONE);

	}

      /**
	   * Invoke instance <i>NextAttribute</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>NextAttribute</i> in class %Library.SerialStream 
@return The return value marshalled from the database.
@throws CacheException  if Cache runtime error occurs.
	   */
	public String _nextAttribute( String val0) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		// Bind args
		args[0] = new Dataholder(val0);

		// Invoke method
		return mInternal.runInstanceMethod("NextAttribute", args, Database.RET_PRIM).getString();
	}

      /**
	   * Invoke instance <i>OutputToDevice</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>OutputToDevice</i> in class %Library.SerialStream 
@throws CacheException  if Cache runtime error occurs.
	   */
	public void _outputToDevice() throws CacheException {
		Dataholder[] args = new Dataholder[0];

		// byrefs[0] stays 0, so nothing is read back from the call.
		int[] byrefs = new int[1];

		// Invoke method
		mInternal.runInstanceMethod("OutputToDevice", byrefs, args, Database.RET_NONE);

	}

	/**
	 * Same by-reference pattern as _inputFromDevice(IntegerHolder): actualLength must not be null,
	 * is sent in, and is then set from retVals[1].
	 */
	public void _outputToDevice(IntegerHolder actualLength) throws CacheException {
		Dataholder[] args = new Dataholder[1];

		int[] byrefs = new int[1];

		// Bind args
		args[0] = new Dataholder(actualLength.value);

		// Dataholder output args
		byrefs[0] = 1;

		// Invoke method
		Dataholder[] retVals = mInternal.runInstanceMethod("OutputToDevice", byrefs, args, Database.RET_NONE);
 		actualLength.set(retVals[1].getInteger());
	}

      /**
	   * Invoke instance <i>SetAttribute</i> with the given parameters marshalled to the database.
	   *  Corresponds to method <i>SetAttribute</i> in class %Library.SerialStream 
@throws CacheException  if Cache runtime error occurs.
	   */
	public void _setAttribute( String val0,  String val1) throws CacheException {
		Dataholder[] args = new Dataholder[2];

		// Bind args
		args[0] = new Dataholder(val0);
		// val0 and val1 are sent in that order as arguments 1 and 2.
		args[1] = new Dataholder(val1);

		// Invoke method
		mInternal.runInstanceMethod("SetAttribute", args, Database.RET_NONE);

	}

} // end SerialStream


;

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
 * This is the Java interface to the %GlobalBinaryStream Cache
 * class which is a subclass of BinaryStream and represents a global node.
 * <p>
 * 
 * This class allows you to:
 * <ul>
 * <li> Create a new global binary stream for the global node name you specify.
 * <li> Read from and write to this object. Inherits this functionality from the %BinaryStream super class.
 * <li> Insert a new global binary stream into an existing global binary stream object.
 * <li> Determine the unique OID for this object.
 * </ul>
 * For methods which are undocumented, please refer to the <i>Cache Class Reference</i>.
 */
public class GlobalBinaryStream extends BinaryStream implements Serializable {
	/**
	 * Server class name shared by the constructor, open and all class-level checks below.
	 */
	private static String CACHE_CLASS_NAME =
		"%Library.GlobalBinaryStream";

	public GlobalBinaryStream(CacheObject object) throws CacheException {
		super(object);
	}

	/**
	 * The database must be a SysDatabase; a new unsaved server stream object backs this wrapper.
	 */
	public GlobalBinaryStream(Database database) throws CacheException {
		super(((SysDatabase) database).newCacheObject(CACHE_CLASS_NAME));
	}

	public static RegisteredObject _open(Database database, Oid oid) throws CacheException {
		CacheObject obj = ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, oid.getData());
		return (RegisteredObject)obj.newJavaInstance();
	}

	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

	public CacheClass getCacheClass() throws CacheException {
		return mInternal.getCacheClass();
	}

	public static void checkAllFieldsValid(Database database) throws CacheException {
		checkAllFieldsValid(database, CACHE_CLASS_NAME, GlobalBinaryStream.class);
	}

	public static void checkAllMethods(Database database) throws CacheException {
		checkAllMethods(database, CACHE_CLASS_NAME, GlobalBinaryStream.class);
	}

	/**
	 * Clear the Data. This method resets the size of the global stream to
	 * zero bytes.
	 */
	public void _clear() throws CacheException {

		mInternal.runInstanceMethod("Clear", new Dataholder[] { }, Database.RET_NONE);
	}

	/**
	 * Copy the data from the <var>src</var> stream to the current stream.
	 */
	public void _copyFrom(AbstractStream src) throws CacheException {
		// A null source is sent as an explicit typed null holder rather than dereferencing src.
		mInternal.runInstanceMethod("CopyFrom", new Dataholder[] { (src == null) ? new Dataholder(Dataholder.INTEGER, null) : new Dataholder(src.getOref()), }, Database.RET_NONE);
	}

	/**
	 * Insert the data from the <var>src</var> stream to the current stream
	 * and save it.
	 */
	public void _copyFromAndSave(AbstractStream src) throws CacheException {
		// Same null handling as _copyFrom; the save happens on the server within this one call.
		mInternal.runInstanceMethod("CopyFromAndSave", new Dataholder[] { (src == null) ? new Dataholder(Dataholder.INTEGER, null) : new Dataholder(src.getOref()), }, Database.RET_NONE);
	}

	/**
	 * Return last time the stream was modified.
	 */
	public Timestamp _lastModifiedGet() throws CacheException {
		return mInternal.runInstanceMethod("LastModifiedGet", new Dataholder[] { }, Database.RET_PRIM).getTimestamp();
	}

	/**
	 * Write all of the data in the stream to the current device.
	 */
	public void _outputToDevice() throws CacheException {
		// An empty by-reference array is passed so the server writes without returning a status to
		// the caller.
		mInternal.runInstanceMethod("OutputToDevice", new int[1], new Dataholder[] { }, Database.RET_NONE);
	}

	/**
	 * Write all of the data in the stream to the current device.
	 */
	public void _outputToDevice(IntegerHolder sc) throws CacheException {
		// argument 1 is passed by reference; its new value comes back at index 1
		Dataholder[] returnObjs = mInternal.runInstanceMethod("OutputToDevice", new int[] { 1 }, new Dataholder[] { new Dataholder(sc.value), }, Database.RET_NONE);
		// Index 0 holds the method result, so the updated status value is taken from index 1.
		sc.set(returnObjs[1].getInteger());
	}

}// end GlobalBinaryStream

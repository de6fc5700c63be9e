package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * This is the class representing the proxy object for the system class
 * %Library.CharacterStream
 *
 * This represents a character stream of data.
 */

public class CharacterStream extends SerialStream
        implements Serializable {

    private static String CACHE_CLASS_NAME =
       "%Library.CharacterStream";

    /**
     * Custom CharacterStream object constructor
     * <p><i>NOTE: Different from Cache constructors
     * this allows also classes inherited from CacheObject to pass the argument</i>
     * @param inst The internal object representation
     * @throws CacheException Thrown by the underlying layer in the case of error.
     * The specific error is available in the Throwable.
     */
    public CharacterStream(CacheObject inst) throws CacheException {
        // Wraps an existing internal object. The superclass chain takes one count on it.
        super(inst);
    }

    /**
     * CharacterStream constructor
     * This constructor will create a new instance in the Database
     * given in parameter using the class constructor
     * @param db The database in which the new object is created
     */
    public CharacterStream(Database db) throws CacheException {
        // Creates a new %Library.CharacterStream object in the given database rather than wrapping
        // an existing one.
        super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
    }

    /**
     * Creates a reader reading data from this object.
     * @return the new stream
     * @throws CacheException Thrown by the underlying layer in the case of error.
     * The specific error is available in the Throwable.
     */
    public CacheReader getReader() throws CacheException  {
        return new CacheReader(this);
    }

    /**
     * Creates a writer writing data to this object.
     * @return the new stream
     * @throws CacheException Thrown by the underlying layer in the case of error.
     * The specific error is available in the Throwable.
     */
    public CacheWriter getWriter() throws CacheException  {
        return new CacheWriter(this);
    }

    /**
     * This allows to open an object from a database with a known ID.
     * WARNING : this will open an object without locking it.
     */
    public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
        SysDatabase sdb = (SysDatabase)db;
        // Opens the object by its oid bytes without locking it. newJavaInstance chooses the proxy
        // class, and the result is returned as a RegisteredObject.
        CacheObject internal = sdb.openCacheObject(CACHE_CLASS_NAME, oid.getData());
        return (RegisteredObject)internal.newJavaInstance();
    }

    /**
     * Accessor method
     * @return the Cache class name of this proxy
     */
    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    /**
     * Accessor Method
     * @return the Cache class of this object
     * @throws CacheException Thrown by the underlying layer in the case of error.
     */
    public CacheClass getCacheClass() throws CacheException {
        return mInternal.getCacheClass();
    }

    /**
     * Check that all fields of the associated class are indeed implemented by defined
     * java public instance variables
     */
    public static void checkAllFieldsValid(Database db) throws CacheException {
        // Checks against %Library.CharacterStream and this Java class, not the runtime class of
        // any instance.
        checkAllFieldsValid(db, CACHE_CLASS_NAME, CharacterStream.class);
    }

    /**
     * Check that all methods of the associated class are indeed implemented
     */
    public static void checkAllMethods(Database db) throws CacheException {
        checkAllMethods(db, CACHE_CLASS_NAME, CharacterStream.class);
    }

    /**
     * @property lineTerminator This is the character sequence to be
     *     used to identify the end of line.
     */
    public String get_lineTerminator() throws CacheException {
      // Property-style accessor that makes the same server call as _lineTerminatorGet.
      return _lineTerminatorGet();
    }
    public void set_lineTerminator(String n) throws CacheException {
		// Property-style setter that makes the same server call as _lineTerminatorSet.
		_lineTerminatorSet(n);
    }

    /**
     * Returns the character sequence used to identify the end of line.
     */
    public String _lineTerminatorGet()
        throws CacheException {
        Dataholder[] params = new Dataholder[0];
        // Takes no arguments. The returned value converted to a string is the terminator.
        Dataholder result = mInternal.runInstanceMethod
            ("LineTerminatorGet", params, Database.RET_PRIM);
        return result.getString();
	}

    /**
     * Sets the character sequence used to identify the end of line.
     *
     * @param vin the new line terminator
     * @see #_lineTerminatorGet()
     */
    public void _lineTerminatorSet(String vin)
        throws CacheException {
        Dataholder[] params = new Dataholder[1];
        params[0] = new Dataholder(vin);
        // The result of this call is not used.
        mInternal.runInstanceMethod
            ("LineTerminatorSet", params, Database.RET_NONE);
    }

    /**
     * Moves the stream position to the end of the stream.
     */
    public void _moveToEnd()
        throws CacheException {
        Dataholder[] params = new Dataholder[0];
        // The result of this call is not used. Later reads start from the end, and later writes
        // append.
        mInternal.runInstanceMethod
            ("MoveToEnd", params, Database.RET_NONE);
    }

    /**
     * This method reads the specified number of
     *     characters from the stream.
     *
     * @param len
     *              The maximum number of
     *              characters to read; receives the number actually read.
     * @return String. The characters actually read from the stream.
     */
    public String _read(IntegerHolder len)
        throws CacheException {
        Dataholder[] params = new Dataholder[1];
        int[] types = new int[1];
        params[0] = new Dataholder(len.value);
        // types[0] = 1 flags the only argument so that its updated value comes back in result[1].
        // The method's own return value is in result[0].
        types[0] = 1;
        Dataholder[] result = mInternal.runInstanceMethod
            ("Read", types, params, Database.RET_PRIM);
		// len is overwritten with the number of characters actually read. For example, a request
		// for 100 with 40 characters left returns those 40 and leaves len at 40, so reset it
		// before the next read.
		len.set(result[1].getInteger());
        return result[0].getString();
    }

    /**
     * This method returns a string containing
     *     all the bytes from the stream until either
     *     a .lineTerminator. is seen
     *     or the maximum length specified has been
     *     reached.
     *
     * @param length
     *              This indicates the
     *              maximum number of characters to return. The actual string may be shorter than this if a
     *              .lineTerminator. is reached or the stream does not have
     *              enough characters remaining.
     * @return String. A line from the stream.
     */
    public String _readLine(IntegerHolder length)
        throws CacheException {
        Dataholder[] params = new Dataholder[1];
        int[] types = new int[1];
        params[0] = new Dataholder(length.value);
        // Same by-reference pattern as _read. result[1] holds the updated length, and result[0]
        // holds the line.
        types[0] = 1;
        Dataholder[] result = mInternal.runInstanceMethod
            ("ReadLine", types, params, Database.RET_PRIM);
		// length becomes the size of the line actually returned, which may be less than requested
		// if a terminator or the end of the stream came first.
		length.set(result[1].getInteger());
        return result[0].getString();
    }

    /**
     * This method writes the buffer
     *     to the end of the stream.
     */
    public void _write()
        throws CacheException {
        Dataholder[] params = new Dataholder[0];
        // Called with no arguments. The result is not used.
        mInternal.runInstanceMethod
            ("Write", params, Database.RET_NONE);
    }

    /**
     * This method writes the buffer to the end of the stream.
     *
     * @param buffer
     *              The buffer to write
     *              at the end of the stream.
     */
    public void _write(String buffer)
        throws CacheException {
        Dataholder[] params = new Dataholder[1];
        params[0] = new Dataholder(buffer);
        mInternal.runInstanceMethod
            ("Write", params, Database.RET_NONE);
    }

    /**
     * This method writes the buffer
     *     to the end of the stream, followed by the
     *     .lineTerminator. sequence.
     */
    public void _writeLine()
        throws CacheException {
        Dataholder[] params = new Dataholder[0];
        // Called with no arguments, unlike the overload that takes a buffer. The result is not
        // used.
        mInternal.runInstanceMethod
            ("WriteLine", params, Database.RET_NONE);
    }

    /**
     * This method writes the buffer to the end of the stream, followed by the
     *     .lineTerminator. sequence.
     *
     * @param buffer
     *              The line of
     *              text to write.
     */
    public void _writeLine(String buffer)
        throws CacheException {
        Dataholder[] params = new Dataholder[1];
        params[0] = new Dataholder(buffer);
        mInternal.runInstanceMethod
            ("WriteLine", params, Database.RET_NONE);
    }

}

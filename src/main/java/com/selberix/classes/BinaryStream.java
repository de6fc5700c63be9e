package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheInputStream;
import com.selberix.objects.CacheOutputStream;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

public class BinaryStream extends SerialStream implements Serializable
{
    private static String CACHE_CLASS_NAME = "%Library.BinaryStream";


    /***************************************************************************
     *
     *   C O N S T R U C T O R S
     *
     **************************************************************************/

     /**
     * constructor for JCP
     */
    public BinaryStream(CacheObject zobj) throws CacheException
    {
        super(zobj);
    }

    /**
     * new object constructor
     */
    public BinaryStream(Database dbHandle) throws CacheException
    {
        // Creates a new %Library.BinaryStream server object and wraps it.
        super( ((SysDatabase) dbHandle).newCacheObject(CACHE_CLASS_NAME) );
    }

    /**
     * Return data cache input stream
     */
    public CacheInputStream getInputStream() throws CacheException
    {
        return new CacheInputStream(this);
    }

      /**
     * Return data cache output stream
     */
    public CacheOutputStream getOutputStream() throws CacheException
    {
        return new CacheOutputStream(this);
    }

    /**
     * Open object from database, no checks for data corruption
     */
    public static RegisteredObject _open(Database dbHandle, Oid oid) throws CacheException
    {
        SysDatabase db = (SysDatabase)dbHandle;
        // Opens by the Oid's raw data under the fixed class name; the instance comes from
        // cobj.newJavaInstance.
        CacheObject cobj = db.openCacheObject(CACHE_CLASS_NAME, oid.getData());
        return (RegisteredObject)cobj.newJavaInstance();
    }


    /***************************************************************************
     *
     *   G E N E R I C   M E T H O D S
     *
     **************************************************************************/

    public static String getCacheClassName()
    {
        return CACHE_CLASS_NAME;
    }

    public CacheClass getCacheClass() throws CacheException
    {
        return mInternal.getCacheClass();
    }

    /**
     * check all fields in cache class for binding to this class
     */
    public static void checkAllFieldsValid(Database dbHandle) throws CacheException
    {
        checkAllFieldsValid(dbHandle, CACHE_CLASS_NAME, BinaryStream.class);
    }

    /**
     * check all methods in cache class for binding to this class
     */
    public static void checkAllMethods(Database dbHandle) throws CacheException
    {
        checkAllMethods(dbHandle, CACHE_CLASS_NAME, BinaryStream.class);
    }

    /**
     *<DL>
     *<DT><B>Description:</B><DD>
     *Move to the end of the stream.
     *</DL>
     */
    public void _moveToEnd() throws CacheException
    {
        Dataholder[] args = new Dataholder[0];
        // The last argument, 3, is also passed by both Write calls.
        mInternal.runInstanceMethod("MoveToEnd", args, Database.RET_NONE);
    }

    /**
     *<DL>
     *<DT><B>Description:</B><DD>
     *  Read from the current location up to length bytes from the stream.
     *  If length is negative all bytes to the end of the stream are read.
     *  If the stream is binary mode the string data removes null padding.
     *</DL>
     */
    public byte[] _read(IntegerHolder len) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
        int argtypes[] = new int[1];

        // len is sent as the single argument, typed 1 in argtypes; a negative length reads to the
        // end of the stream.
        args[0] = new Dataholder(len.value);
        argtypes[0] = 1;

        // Read returns two holders: rets[0] holds the bytes and rets[1] the count actually read.
        Dataholder[] rets = mInternal.runInstanceMethod("Read", argtypes, args, Database.RET_PRIM);

        // len is updated in place with the returned count, so the caller sees how many bytes came
        // back.
        len.set(rets[1].getInteger());

          return   rets[0].getBinary();
    }

    /**
     *<DL>
     *<DT><B>Description:</B><DD>
     *  Write all the characters from the Data array to the stream
     *</DL>
     */
    public void _write() throws CacheException
    {
        Dataholder[] args = new Dataholder[0];
        mInternal.runInstanceMethod("Write", args, Database.RET_NONE);
    }

    /**
     *<DL>
     *<DT><B>Description:</B><DD>
     *  Appends the contents of a string or stream to the current data.
     *  Any data currently buffered is written out to disk.
     *</DL>
     */
    public void _write(byte[] val) throws CacheException
    {
        Dataholder[] args = new Dataholder[1];
        // The whole byte array goes in a single Write call.
        args[0] = new Dataholder(val);

        mInternal.runInstanceMethod("Write", args, Database.RET_NONE);
    }
}

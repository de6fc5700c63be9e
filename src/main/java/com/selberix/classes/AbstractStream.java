/*
 * Wraps one server-side stream object and forwards each stream operation to it as a method call by
 * name, using the class name in CACHE_CLASS_NAME. Every method packs its arguments into a
 * Dataholder array, calls runInstanceMethod on mInternal, and reads any return value from the
 * Dataholder that comes back. Methods with an output parameter also pass a positions array and
 * copy a second returned value back into the caller's holder. The AtEnd property is read and
 * written through getProperty and setProperty with three fixed indices. Each call, including the
 * size and last-modified getters, goes to the server, and no result is kept on the client.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.reflect.CacheClass;

/**
 * <p> Class %Library.AbstractStream<br>
 *
 */
public class AbstractStream extends RegisteredObject implements java.io.Serializable {

   /**
    * Server class name, used both to create new server instances and in the consistency checks.
    */
   private static String CACHE_CLASS_NAME = "%Library.AbstractStream";

   /**
    * Wraps an already existing server object handle; every call below goes through mInternal.
    */
   public AbstractStream(CacheObject internal) throws CacheException {
      super(internal);
   }

   /**
    * Creates a new server instance of the class; db must be a SysDatabase, or the cast throws
    * ClassCastException before the superclass constructor runs.
    */
   public AbstractStream(Database db) throws CacheException {
        super(((com.selberix.cache.SysDatabase)(db)).newCacheObject(CACHE_CLASS_NAME));
   }

   public static String getCacheClassName() { return CACHE_CLASS_NAME; }

   public CacheClass getCacheClass() throws CacheException {
        return mInternal.getCacheClass();
   }

        /**
         * Performs consistency checking on proxy fields. Notifies developer
         * of any discrepancies in field definitions or types.
         */
        public static void checkAllFieldsValid(Database db) throws CacheException {
          checkAllFieldsValid(db, CACHE_CLASS_NAME, AbstractStream.class);
        }

        /**
         * Performs consistency checking on proxy methods. Notifies developer
         * of any discrepancies in method definitions, signatures, or types.
         */
        public static void checkAllMethods(Database db) throws CacheException {
          checkAllMethods(db, CACHE_CLASS_NAME, AbstractStream.class);
        }

   /**
    * Indices of the AtEnd property on the server: the getter passes the first two, the setter all
    * three, and check_atEndValid verifies them against the server class.
    */
   private static int ii__atEnd = 1;
   private static int jj__atEnd = 1;
   private static int kk__atEnd = 1;

    public static void check_atEndValid(com.selberix.objects.Database db) throws CacheException {
         checkZobjValid(db, CACHE_CLASS_NAME, "AtEnd", ii__atEnd, jj__atEnd, kk__atEnd);
   }

   /**
    * RET_PRIM-style property read: the Dataholder from getProperty is unpacked with getBoolean.
    */
   public Boolean get_atEnd() throws CacheException {
      return (Boolean)mInternal.getProperty(ii__atEnd, jj__atEnd, 0, "AtEnd").getBoolean();
   }
   public void set_atEnd(Boolean val) throws CacheException  {
     Dataholder valHolder = new Dataholder(val);
     mInternal.setProperty(ii__atEnd, jj__atEnd, kk__atEnd, 0, "AtEnd", valHolder);
   }

   /**
    * Delegates to _lastModifiedGet, so each read is a server call.
    */
   public java.sql.Timestamp get_lastModified() throws CacheException {
      return (java.sql.Timestamp)this._lastModifiedGet();
   }

   /**
    * Delegates to _sizeGet, so each read is a server call.
    */
   public java.lang.Integer get_size() throws CacheException {
      return (java.lang.Integer)this._sizeGet();
   }

   /**
    * Methods with no arguments send an empty array and RET_NONE, so any server result is
    * discarded.
    */
   public void _clear() throws CacheException {
      Dataholder[] args = { };
      mInternal.runInstanceMethod("Clear", args, Database.RET_NONE);
   }

   public void _copyFrom(AbstractStream source) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      // A null source is sent as a Dataholder(INTEGER, null) instead of an oref, so CopyFrom still
      // receives one argument.
      if (source != null) {args[0] = new Dataholder(source.getOref());} else { args[0] = new com.selberix.cache.Dataholder(Dataholder.INTEGER,null); } 
      mInternal.runInstanceMethod("CopyFrom", args, Database.RET_NONE);
   }

   /**
    * RET_PRIM asks for a primitive return value, unpacked here with getBoolean.
    */
   public Boolean _deleteAttribute(String name) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(name);;
      return (Boolean)mInternal.runInstanceMethod("DeleteAttribute",args,Database.RET_PRIM).getBoolean();
   }

   public void _flush() throws CacheException {
      Dataholder[] args = { };
      mInternal.runInstanceMethod("Flush", args, Database.RET_NONE);
   }

   public String _getAttribute(String name) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(name);;
      return mInternal.runInstanceMethod("GetAttribute",args,Database.RET_PRIM).getString();
   }

   /**
    * Calls the same server method as the one-argument form, with default_ as the second argument.
    */
   public String _getAttribute(String name, String default_) throws CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(name);
      args[1] = new Dataholder(default_);;
      return mInternal.runInstanceMethod("GetAttribute",args,Database.RET_PRIM).getString();
   }

   public void _inputFromDevice() throws CacheException {
      Dataholder[] args = { };
       int[] positions = new int[1];
       mInternal.runInstanceMethod("InputFromDevice", positions, args, Database.RET_NONE);
   }

   /**
    * positions[0] = 1 marks the first argument as passed by reference; the returned array carries
    * the return value at index 0 and that argument's new value at index 1, which is copied into
    * success.
    */
   public void _inputFromDevice(IntegerHolder success) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      int[] positions = new int[1];
      args[0] = new Dataholder(success.value);;
       positions[0] = 1;
       success.set(mInternal.runInstanceMethod("InputFromDevice", positions, args, Database.RET_NONE)[1].getInteger());
        ;
   }

   /**
    * pRequestedLength is sent as a second, by-value argument; only success is read back.
    */
   public void _inputFromDevice(IntegerHolder success, java.lang.Integer pRequestedLength) throws CacheException {
      Dataholder[] args = new Dataholder[2];
      int[] positions = new int[1];
      args[0] = new Dataholder(success.value);
      args[1] = new Dataholder(pRequestedLength);;
       positions[0] = 1;
       success.set(mInternal.runInstanceMethod("InputFromDevice", positions, args, Database.RET_NONE)[1].getInteger());
        ;
   }

   public Boolean _isDefinedAttribute(String name) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(name);;
      return (Boolean)mInternal.runInstanceMethod("IsDefinedAttribute",args,Database.RET_PRIM).getBoolean();
   }

   public java.sql.Timestamp _lastModifiedGet() throws CacheException {
      Dataholder[] args = { };
      return (java.sql.Timestamp)mInternal.runInstanceMethod("LastModifiedGet",args,Database.RET_PRIM).getTimestamp();
   }

   public void _moveToEnd() throws CacheException {
      Dataholder[] args = { };
      mInternal.runInstanceMethod("MoveToEnd", args, Database.RET_NONE);
   }

   public String _nextAttribute(String name) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(name);;
      return mInternal.runInstanceMethod("NextAttribute",args,Database.RET_PRIM).getString();
   }

   public void _outputToDevice() throws CacheException {
      Dataholder[] args = { };
       int[] positions = new int[1];
       mInternal.runInstanceMethod("OutputToDevice", positions, args, Database.RET_NONE);
   }

   public void _outputToDevice(IntegerHolder success) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      int[] positions = new int[1];
      args[0] = new Dataholder(success.value);;
       positions[0] = 1;
       success.set(mInternal.runInstanceMethod("OutputToDevice", positions, args, Database.RET_NONE)[1].getInteger());
        ;
   }

   /**
    * Sends len's current value by reference; the returned string comes from result index 0, and
    * len is overwritten with the value at index 1.
    */
   public String _read(IntegerHolder len) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      int[] positions = new int[1];
      args[0] = new Dataholder(len.value);;
       positions[0] = 1;
       args = mInternal.runInstanceMethod("Read",positions,args,Database.RET_PRIM);
       len.set(args[1].getInteger());
       return args[0].getString();
   }

   public void _rewind() throws CacheException {
      Dataholder[] args = { };
      mInternal.runInstanceMethod("Rewind", args, Database.RET_NONE);
   }

   public void _setAttribute(String name, String value) throws CacheException {
      Dataholder[] args = new Dataholder[2];
      args[0] = new Dataholder(name);
      args[1] = new Dataholder(value);;
      mInternal.runInstanceMethod("SetAttribute", args, Database.RET_NONE);
   }

   public java.lang.Integer _sizeGet() throws CacheException {
      Dataholder[] args = { };
      return (java.lang.Integer)mInternal.runInstanceMethod("SizeGet",args,Database.RET_PRIM).getInteger();
   }

   /**
    * Sends buffer as a single argument; no result is read.
    */
   public void _write(String buffer) throws CacheException {
      Dataholder[] args = new Dataholder[1];
      args[0] = new Dataholder(buffer);;
      mInternal.runInstanceMethod("Write", args, Database.RET_NONE);
   }

}

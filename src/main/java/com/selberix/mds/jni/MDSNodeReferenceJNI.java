/*
 * Wraps a native node reference behind the MDSNodeReferenceInternal interface. Each public method
 * forwards to a native method, passing the __impl handle as the first argument, and any handle
 * that comes back is wrapped in MDSValueJNI, MDSSubscriptAndValueJNI or MDSQueryJNI. The only node
 * state kept in Java is __subscriptCount, a mirror of how many subscripts the reference holds.
 * addSubscript, setSubscript and setSubscriptCount keep it in step, and it bounds every subscript
 * read. Lock calls turn their boolean arguments into one bit mask, and the static initializer
 * calls initWrapperClasses once when the class loads, before any constructor runs.
 */
package com.selberix.mds.jni;

import com.selberix.mds.MDSException;
import com.selberix.mds.MDSIterator;
import com.selberix.mds.MDSLockException;
import com.selberix.mds.MDSSubscriptAndValue;
import com.selberix.mds.MDSUndefinedException;
import com.selberix.mds.MDSValue;
import com.selberix.mds.internal.MDSNodeReferenceInternal;
import com.selberix.mds.internal.MDSQuery;
import com.selberix.mds.internal.MDSTypeInfo;

public class MDSNodeReferenceJNI 
   implements MDSNodeReferenceInternal {

   /**
    * Each constructor runs a native init overload and then sets the subscript mirror to zero, so a
    * new reference starts with no subscripts as far as the Java side knows.
    */
   public MDSNodeReferenceJNI()
   {
      initImpl();
      __subscriptCount = 0;
   }

   public MDSNodeReferenceJNI(String name)
   {
      initImpl(name);
      __subscriptCount = 0;
   }

   public MDSNodeReferenceJNI(String className, boolean isClassNodeReference) {
      initClassNodeReferenceImpl(className);
      __subscriptCount = 0;
   }

   /**
    * Also records the passed handle in __sessionImpl, which clone later hands to the copy's
    * constructor; references built with the other constructors keep __sessionImpl at 0.
    */
   public MDSNodeReferenceJNI(long impl)
   {
      initImpl(impl);
      __sessionImpl = impl;
      __subscriptCount = 0;
   }

   public MDSNodeReferenceJNI(long impl, String name)
   {
      initImpl(impl, name);
      __sessionImpl = impl;
      __subscriptCount = 0;
   }

   public void setName(String name)
      throws MDSException {
      setNameImpl(__impl, name);
   }

   /**
    * The native call returns a handle for the value, and each call wraps it in a new MDSValueJNI.
    */
   public MDSValue get()
      {
         return (MDSValue) new MDSValueJNI(getImpl(__impl));
      }
	
      public int getInt()
         throws MDSException {
         return getIntImpl(__impl);
      }

      /**
       * Only MDSUndefinedException from the native read is turned into defaultVal; any other
       * MDSException still propagates. The getLong, getDouble and getString overloads that take a
       * default follow the same rule.
       */
      public int getInt(int defaultVal)
         throws MDSException {
         try {
            return getIntImpl(__impl);
         }
         catch (MDSUndefinedException ex) {
            return defaultVal;
         }
      }

      public long getLong()
         throws MDSException {
         return getLongImpl(__impl);
      }

      public long getLong(long defaultValue)
         throws MDSException {
         try {
            return getLongImpl(__impl);
         }
         catch (MDSUndefinedException ex) {
            return defaultValue;
         }
      }

      public double getDouble()
         throws MDSException {
         return getDoubleImpl(__impl);
      }

      public double getDouble(double defaultValue)
         throws MDSException {
         try {
            return getDoubleImpl(__impl);
         }
         catch (MDSUndefinedException ex) {
            return defaultValue;
         }
      }

      public String getString()
         throws MDSException {
         return getStringImpl(__impl);
      }

      public String getString(String defaultValue)
         throws MDSException {
         try {
            return getStringImpl(__impl);
         }
         catch (MDSUndefinedException ex) {
            return defaultValue;
         }
      }

      public void set(int i)
         throws MDSException {
         setIntImpl(__impl, i);
      }
      public void set(long l)
         throws MDSException {
         setLongImpl(__impl, l);
      }
      public void set(double d)
         throws MDSException {
         setDoubleImpl(__impl, d);
      }
      public void set(String s)
         throws MDSException {
         setStringImpl(__impl, s);
      }

      public void kill()
         throws MDSException {
         killImpl(__impl);
      }

      public void killNode()
         throws MDSException {
         killNodeImpl(__impl);
      }

      public int increment()
         throws MDSException {
         return incrementImpl(__impl);
      }

      public int increment(int value)
         throws MDSException {
         return incrementImpl(__impl, value);
      }

      public int data()
         throws MDSException {
         return dataImpl(__impl);
      }

      /**
       * The native append runs first and the mirror is bumped only after it returns, so an
       * exception from the native call leaves the count unchanged; the double and String overloads
       * do the same.
       */
      public void addSubscript(int i)
      {
         addSubscriptImpl(__impl, i);
         __subscriptCount++;		 
      }
      public void addSubscript(double d)
      {
         addSubscriptImpl(__impl, d);
         __subscriptCount++;		 
      }
      public void addSubscript(String s)
      {
         addSubscriptImpl(__impl, s);
         __subscriptCount++;		 
      }

      /**
       * Subscripts are numbered from 1 up to the current count, and number count+1 is accepted as
       * an append. With three subscripts, setSubscript(2, i) replaces the second and leaves the
       * count at 3, setSubscript(4, i) adds a fourth and raises it to 4, and setSubscript(5, i)
       * throws. The double and String overloads apply the same check.
       */
      public void setSubscript(int subscriptNo, int i)
         throws MDSException {
         if (subscriptNo <= __subscriptCount + 1) {
            setSubscriptImpl(__impl, subscriptNo, i);
            // Only an append grows the mirror; replacing an existing subscript keeps the count.
            if (subscriptNo == __subscriptCount + 1) {
               __subscriptCount++;
            }
         }
         else {
            throw new MDSException("Subscript number out of range");
         }
      }
      public void setSubscript(int subscriptNo, double d)
         throws MDSException {
         if (subscriptNo <= __subscriptCount + 1) {
            setSubscriptImpl(__impl, subscriptNo, d);
            if (subscriptNo == __subscriptCount + 1) {
               __subscriptCount++;
            }
         }
         else {
            throw new MDSException("Subscript number out of range");
         }
      }
      public void setSubscript(int subscriptNo, String s)
         throws MDSException {
         if (subscriptNo <= __subscriptCount + 1) {
            setSubscriptImpl(__impl, subscriptNo, s);
            if (subscriptNo == __subscriptCount + 1) {
               __subscriptCount++;
            }
         }
         else {
            throw new MDSException("Subscript number out of range");
         }
      }

      /**
       * Reads allow numbers only up to the current count, one fewer than setSubscript accepts,
       * because slot count+1 does not exist yet. The same bound guards getDoubleSubscript,
       * getStringSubscript and subscriptType.
       */
      public int getIntSubscript(int subscriptNo)
         throws MDSException {
         if (subscriptNo <= __subscriptCount) {
            return getIntSubscriptImpl(__impl, subscriptNo);
         }
         else {
            throw new MDSException("Subscript number out of range");
         }
      }

      public double getDoubleSubscript(int subscriptNo)
         throws MDSException {
         if (subscriptNo <= __subscriptCount) {
            return getDoubleSubscriptImpl(__impl, subscriptNo);
         }
         else {
            throw new MDSException("Subscript number out of range");
         }
      }

      public String getStringSubscript(int subscriptNo)
         throws MDSException {
         if (subscriptNo <= __subscriptCount) {
            return getStringSubscriptImpl(__impl, subscriptNo);
         }
         else {
            throw new MDSException("Subscript number out of range");
         }
      }

      public int subscriptType(int subscriptNo)
         throws MDSException {
         if (subscriptNo <= __subscriptCount) {
            return subscriptTypeImpl(__impl, subscriptNo);
         }
         else {
            throw new MDSException("Subscript number out of range");
         }
      }

      public int subscriptCount() 
      {
         return __subscriptCount;
      }

      /**
       * Only shrinking reaches the native side. With a count of 3, setSubscriptCount(1) truncates
       * the native reference and sets the mirror to 1, setSubscriptCount(3) does nothing, and
       * setSubscriptCount(4) throws, so subscripts cannot be added this way.
       */
      public void setSubscriptCount(int subscriptCount) 
         throws MDSException {
         if (subscriptCount < __subscriptCount) {
            setSubscriptCountImpl(__impl, subscriptCount);
            __subscriptCount = subscriptCount;
         }
         else if ((subscriptCount < 0) 
                  || (subscriptCount > __subscriptCount)) {
            throw new MDSException("Subscript number out of range");
         }
      }

      /**
       * Returns the string the native call yields; neither this nor the three sibling calls below
       * change __subscriptCount.
       */
      public String nextSubscript()
         throws MDSException {
         return nextSubscriptImpl(__impl);
      }

      public String previousSubscript()
         throws MDSException {
         return previousSubscriptImpl(__impl);
      }

      /**
       * The native side returns a handle that is wrapped in a new MDSSubscriptAndValueJNI;
       * previousSubscriptAndValue does likewise.
       */
      public MDSSubscriptAndValue nextSubscriptAndValue() 
         throws MDSException {
         return (MDSSubscriptAndValue) 
            new MDSSubscriptAndValueJNI(nextSubscriptAndValueImpl(__impl));
      }
	
      public MDSSubscriptAndValue previousSubscriptAndValue() 
         throws MDSException {
         return (MDSSubscriptAndValue) new 
            MDSSubscriptAndValueJNI(previousSubscriptAndValueImpl(__impl));
      }

      /**
       * Builds an MDSIterator over this reference itself rather than over a clone.
       */
      public MDSIterator iterator() {
         return new MDSIterator(this);
      }

      /**
       * The two booleans become bits of one flag word: shared sets 2 and incremental sets 1, so a
       * shared incremental lock passes 3. This overload uses the class-wide default timeout of 10,
       * given to the native timeoutSeconds argument.
       */
      public void acquireLock(boolean shared, boolean incremental)
         throws MDSException, MDSLockException {
         int flags = 0;
         if (shared) {
            flags |= CACHE_LOCK_SHARED;
         }
         if (incremental) {
            flags |= CACHE_LOCK_INCREMENTAL;
         }
         acquireLockImpl(__impl, flags, __defaultLockTimeout);
      }

      public void acquireLock(boolean shared, boolean incremental, int timeout)
         throws MDSException, MDSLockException {
         int flags = 0;
         if (shared) {
            flags |= CACHE_LOCK_SHARED;
         }
         if (incremental) {
            flags |= CACHE_LOCK_INCREMENTAL;
         }
         acquireLockImpl(__impl, flags, timeout);
      }

      /**
       * Release flags reuse the shared bit (2) and add the immediate-release bit (4), so a shared
       * immediate release passes 6.
       */
      public void releaseLock(boolean shared, boolean immediateRelease)
         throws MDSException {
         int flags = 0;
         if (shared) {
            flags |= CACHE_LOCK_SHARED;
         }
         if (immediateRelease) {
            flags |= CACHE_LOCK_IMMEDIATE_RELEASE;
         }
         releaseLockImpl(__impl, flags);
      }

      /**
       * The copy is built from __sessionImpl and gets the same subscript count, which keeps its
       * subscript bounds in step with this reference. Then the copy's cloneImpl is called with
       * this reference's handle as its argument.
       */
      public Object clone()
         throws CloneNotSupportedException {
         MDSNodeReferenceJNI cloneNR =
            new MDSNodeReferenceJNI(__sessionImpl);
         cloneNR.__subscriptCount = __subscriptCount;
         cloneNR.cloneImpl(__impl);
         return cloneNR;
      }

      /**
       * Hands the handle to cleanupImpl; this object keeps its __impl value afterwards.
       */
      public void cleanup() {
         cleanupImpl(__impl);
      }

      public long setNextSubNodeAsList(String delimList)
         throws MDSException {
         return setNextSubNodeAsListImpl(__impl, delimList);
      }

      public long setNextSubNodeAsList(String delimList, char delimiter)
         throws MDSException {
         return setNextSubNodeAsListImpl(__impl, delimList, delimiter);
      }

      public long setNextSubNodeAsList(String[] stringValues) 
         throws MDSException {
         return setNextSubNodeAsListImpl(__impl, stringValues);
      }
	
      public long setNextSubNodeAsList(Object serialValue) 
         throws MDSException {
         return setNextSubNodeAsListImpl(__impl, serialValue);
      }

      /**
       * Returns null rather than an empty array for null or empty input. Elements go one at a time
       * through the single-object native overload, so ids[i] is the id returned for
       * serialValues[i]. If an exception is thrown part-way, the earlier native calls have already
       * completed and their ids are lost to the caller.
       */
      public long[] setNextSubNodeAsList(Object[] serialValues)
         throws MDSException {
         long[] ids = null;
         if ((serialValues != null) && (serialValues.length != 0)) {
            ids = new long[serialValues.length];
            for (int i=0; i < serialValues.length; i++) {
               ids[i] = setNextSubNodeAsListImpl(__impl, 
                                                 serialValues[i]);
            }
         }
         return ids;
      }

      public void update(Object serialValue) 
         throws MDSException {
         updateImpl(__impl, serialValue);
      }

      public Object getObject(long id, Object serialValue) 
         throws MDSException {
         return getObjectImpl(__impl, id, serialValue);
      }

      public Object getObject(Object serialValue) 
         throws MDSException {
         return getObjectImpl(__impl, serialValue);
      }

      public void updateObject(long id, Object serialValue) 
         throws MDSException {
         updateObjectImpl(__impl, id, serialValue);
      }

      public void deleteObject(long id) 
         throws MDSException {
         deleteObjectImpl(__impl, id);
      }

      public String getDelimitedStringFromList() 
         throws MDSException {
         return getDelimitedStringFromListImpl(__impl);
      }
      
      public String getDelimitedStringFromList(char delimiter) 
         throws MDSException {
         return getDelimitedStringFromListImpl(__impl,
                                               delimiter);
      }
      
      public void setAsList(Object serialValue) 
         throws MDSException {
         setAsListImpl(__impl, serialValue);
      }

      public void setAsList(String values) 
         throws MDSException {
         setAsListImpl(__impl, values);
      }

      public void setAsList(String values, char delimiter) {
         setAsListImpl(__impl, values, delimiter);
      }

      public void setAsList(String[] values) {
         setAsListImpl(__impl, values);
      }
      
      public String[] getArrayFromList()
         throws MDSException {
         return getArrayFromListImpl(__impl);
      }

      public void setProjection(int[] fields) {
         setProjectionImpl(__impl, fields);
      }

      public void setFieldDelimiter(char delimiter) {
         setFieldDelimiterImpl(__impl, delimiter);
      }

      public long importFile(String fileName, String dataClass) 
         throws MDSException {
         return importFileImpl(__impl, fileName, dataClass);
      }

      public long importFile(String fileName) 
         throws MDSException {
         return importFileImpl(__impl, fileName);
      }

      public void setTypeInfo(MDSTypeInfo typeInfo) 
         throws MDSException {
         setTypeInfoImpl(__impl, typeInfo);
      }
		
      public void setCollectionDelimiter(char delimiter)
         throws MDSException {
         setCollectionDelimiterImpl(__impl, delimiter);
      }

      public void setFilter(byte[] filterBytes)
         throws MDSException {
         setFilterImpl(__impl, filterBytes);
      }

      public void setArrayCardinality(int cardinality, int dimension)
         throws MDSException {
         setArrayCardinalityImpl(__impl, cardinality, dimension);
      }

      public void set(byte[] val) 
         throws MDSException {
         setByteArrayImpl(__impl, val);
      }

      public byte[] getByteArray() 
         throws MDSException {
         return getByteArrayImpl(__impl);
      }

      /**
       * The handle returned by createQueryImpl becomes the only state of the new MDSQueryJNI.
       */
      public MDSQuery createQuery()
         throws MDSException {
         return new MDSQueryJNI(createQueryImpl(__impl));
      }

      /**
       * These three static natives set class-wide defaults and take no handle, unlike the
       * per-reference setters above.
       */
      public static native void setDefaultTupleDelimiter(String delimiter);

      public static native void setDefaultFieldDelimiter(char delimiter);

      public static native void setDefaultCollectionDelimiter(char delimiter);

      public void useMachineNameSubscript(boolean on)
      {
         useMachineNameSubscriptImpl(__impl, on);
      }

      /**
       * Without an explicit range size, the class constant defaultECPModeRangeSize is passed.
       */
      public void setECPMode(int eCPMode) {
	 setECPModeImpl(__impl, eCPMode, defaultECPModeRangeSize);
      }

      public void setECPMode(int eCPMode, int eCPModeRangeSize) {
	 setECPModeImpl(__impl, eCPMode, eCPModeRangeSize);
      }

      public void setNamespace(String namespace)
         throws MDSException {
         setNamespaceImpl(__impl, namespace);
      }

      native void initImpl();
      native void initImpl(String name);
      native void initImpl(long impl);
      native void initImpl(long impl, String name);
      native void initClassNodeReferenceImpl(String className);
      native void setNameImpl(long impl, String name);
      native void cleanupImpl(long impl);

      native long getImpl(long impl);
			
      /**
       * These getters declare MDSUndefinedException, which the public getters that take a default
       * catch.
       */
      native String getStringImpl(long impl)
         throws MDSUndefinedException;
      native int getIntImpl(long impl)
         throws MDSUndefinedException;
      native long getLongImpl(long impl)
         throws MDSUndefinedException;
      native double getDoubleImpl(long impl)
         throws MDSUndefinedException;
      native byte[] getByteArrayImpl(long impl)
         throws MDSUndefinedException;

      native void setStringImpl(long impl, String s);
      native void setIntImpl(long impl, int i);
      native void setLongImpl(long impl, long l);
      native void setDoubleImpl(long impl, double d);
      native void setByteArrayImpl(long impl, byte[] val);
  
      native void addSubscriptImpl(long impl, int i);
      native void addSubscriptImpl(long impl, double d);
      native void addSubscriptImpl(long impl, String s);

      native void setSubscriptImpl(long impl, int subscriptNo, int i);
      native void setSubscriptImpl(long impl, int subscriptNo, double d);
      native void setSubscriptImpl(long impl, int subscriptNo, String s);
      native void setSubscriptCountImpl(long impl, int subscriptCount);

      native int getIntSubscriptImpl(long impl, int subscriptNo);
      native double getDoubleSubscriptImpl(long impl, int subscriptNo);
      native String getStringSubscriptImpl(long impl, int subscriptNo);
      native int subscriptTypeImpl(long impl, int subscriptNo);

      native void killImpl(long impl);
      native void killNodeImpl(long impl);
      native int incrementImpl(long impl);
      native int incrementImpl(long impl, int value);
      native String nextSubscriptImpl(long impl);
      native String previousSubscriptImpl(long impl);
      native long nextSubscriptAndValueImpl(long impl);
      native long previousSubscriptAndValueImpl(long impl);
      native int dataImpl(long impl);
      native void acquireLockImpl(long impl, int flags, int timeoutSeconds);
      native void releaseLockImpl(long impl, int flags);
      native void cloneImpl(long impl);

      native long setNextSubNodeAsListImpl(long impl, String delimList);
      native long setNextSubNodeAsListImpl(long impl, 
                                   String delimList, char delimiter);
      native long setNextSubNodeAsListImpl(long impl, 
                                                  String[] stringValues);
      native long setNextSubNodeAsListImpl(long impl, 
                                                  Object serialValue);
      native long[] setNextSubNodeAsListImpl(long impl, 
                                                     Object[] serialValues);

      native void updateImpl(long impl, Object serialValue);
	
      native Object getObjectImpl(long impl, long id, Object serialValue);
      native Object getObjectImpl(long impl, Object serialValue);

      native void updateObjectImpl(long impl, long id, Object serialValue);
	
      native void deleteObjectImpl(long impl, long id);

      native String getDelimitedStringFromListImpl(long impl);
      native String getDelimitedStringFromListImpl(long impl,
                                                   char delimiter);

      native void setAsListImpl(long impl, Object serialValue);
      native void setAsListImpl(long impl, String values);
      native void setAsListImpl(long impl, String values, char delimiter);
      native void setAsListImpl(long impl, String[] values);
		
      native String[] getArrayFromListImpl(long impl);

      native void setProjectionImpl(long impl, int[] fields);
      native void setFieldDelimiterImpl(long impl, char delimiter);
      native long importFileImpl(long impl, String fileName, String dataClass);
      native long importFileImpl(long impl, String fileName);

      native void setTypeInfoImpl(long impl, Object typeInfo);

      native void setCollectionDelimiterImpl(long impl, char delimiter);
		
      native void setFilterImpl(long impl, byte[] filterBytes);
      native void setArrayCardinalityImpl(long impl, int cardinality,
					  int dimension);
      native long createQueryImpl(long impl);
      private static native void initWrapperClasses();
      private native void useMachineNameSubscriptImpl(long impl, boolean on);
      private native void setECPModeImpl(long impl, int eCPMode,
					 int eCPModeRangeSize);
      private native void setNamespaceImpl(long impl, String namespace);

      static {
         // Runs once at class initialization, before any instance's native init.
         initWrapperClasses();
      }

      /**
       * Bit values combined in acquireLock and releaseLock; each takes its own bit, so any
       * combination can be told apart.
       */
      private static final int CACHE_LOCK_INCREMENTAL = 1;
      private static final int CACHE_LOCK_SHARED = 2;
      private static final int CACHE_LOCK_IMMEDIATE_RELEASE = 4;
      private static final int defaultECPModeRangeSize = 1000000;

      /**
       * Static and non-final, so it is shared by all references; acquireLock without a timeout
       * reads it on each call.
       */
      private static int __defaultLockTimeout = 10;
      /**
       * Handle passed as the first argument to each instance native call; no Java statement in
       * this class assigns it.
       */
      private long __impl;
      /**
       * Set only by the constructors that take a handle, and read only by clone.
       */
      private long __sessionImpl;
      /**
       * Java-side count of subscripts. Subscript reads and writes are checked against it before
       * reaching native code, so it has to change whenever this class changes the native subscript
       * list.
       */
      private int __subscriptCount;
}

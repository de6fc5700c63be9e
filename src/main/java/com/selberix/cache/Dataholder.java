/*
 * Holds one value together with a type code for passing to and from SysList-based calls: mType
 * says how to read mValue, and WRAPPED_ITEM means mValue is a list positioned at an item. Values
 * enter through create(), which picks the code from the Java class, or through the typed
 * constructors. The first getter that needs a concrete value calls unwrap(), which decodes the
 * list item and replaces both fields. The boxed getters such as getInteger return null for a null
 * or empty value, while the primitive getXxxValue forms throw CacheNullValueException; most
 * getters convert between numbers, text, bytes, dates and times. stuff() writes the held value
 * into a target list, and static helpers convert dates and times to day counts from a GMT
 * baseline, to YYYMMDD.HHMMSS numbers offset from 1700, and to timestamp text.
 */
package com.selberix.cache;

import com.selberix.classes.ObjectHandle;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheNullValueException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StatusCode;
import com.selberix.objects.SystemError;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Inherits the list accessors that take a list object as their first argument, such as
 * getItemType, getString(Object) and setInteger(Object, int); the instance methods use them to
 * read a WRAPPED_ITEM, and stuff() uses them to write into a target list. An instance is changed
 * in place by unwrap() and getString(), so even a read can alter a holder that is shared.
 */
public class Dataholder extends SysListProxy implements Serializable {

   // SysList item types
   public static final byte ITEM_UNDEF = -1;
   public static final byte ITEM_PLACEHOLDER = 0;
   public static final byte ITEM_ASCII = 1;
   public static final byte ITEM_UNICODE = 2;
   public static final byte ITEM_XUNICODE = 3;
   public static final byte ITEM_POSINT = 4;
   public static final byte ITEM_NEGINT = 5;
   public static final byte ITEM_POSNUM = 6;
   public static final byte ITEM_NEGNUM = 7;
   public static final byte ITEM_DOUBLE = 8;


   /**
    * Set through setDebug; when true, the constructors print their argument to standard output.
    * The flag is static, so it affects every instance in the JVM.
    */
   protected static boolean debug = false; 

   /**
    * Type codes kept in mType. toIntType maps type names to them, getObject(int) dispatches on
    * them, and getTypeString, isBinaryType and isTypeValid switch on them. A new code needs a case
    * in each of those switches, or it reaches their default branches: an exception, false, or
    * UNKNOWN(n) in getTypeString.
    */
   public static final int BOOLEAN = 1;
   public static final int INTEGER = 2;
   public static final int LONG = 4;
   public static final int BYTE = 5;
   public static final int SHORT = 6;
   public static final int FLOAT = 7;
   public static final int DOUBLE = 8;
   public static final int BIG_INTEGER = 15;
   public static final int BIG_DECIMAL = 16;
   public static final int BINARY = 23;
   public static final int STRING = 24;
   public static final int TIME = 32;
   public static final int DATE = 64;
   public static final int TIMESTAMP = 128;
   public static final int STATUS_CODE = 256;
   public static final int SYS_LIST = 384;
   public static final int S_LIST = 385;
   public static final int OREF = 512;
   public static final int REG_OBJECT = 1024;
   public static final int CACHE_OBJECT = 1026;
   public static final int CACHE_ID = 1028;
   public static final int CACHE_OID = 1030;
   public static final int COLLECTION = 2048;
   public static final int WRAPPED_ITEM = 4096;


   /**
    * Day 0 for date2int and int2date is this year, month and day. BASE_MONTH is one-based and is
    * shifted to Calendar's zero-based month when BASE_CALENDAR is built.
    */
   private static final int BASE_YEAR = 1840;
   private static final int BASE_MONTH = 12;
   private static final int BASE_DATE = 31;
   /**
    * Bounds used by getAppropriateInteger to decide whether a BigInteger fits in a long.
    */
   private static final BigInteger MAX_LONG = BigInteger.valueOf(Long.MAX_VALUE);
   private static final BigInteger MIN_LONG = BigInteger.valueOf(Long.MIN_VALUE);
   private static final long BASE_TIME; /* in msecs for the dates baseline */
   /**
    * 24 * 60 * 60 * 1000; date2int divides a millisecond span by this to get whole days.
    */
   private static final long MS_IN_A_DAY = 86400000l;
   private static final TimeZone GMT = TimeZone.getTimeZone("GMT");
   private static final GregorianCalendar BASE_CALENDAR;
   static {
      // Mutable and shared by all callers: int2date clones it before calling add, so the baseline
      // itself never moves.
      BASE_CALENDAR = new GregorianCalendar(BASE_YEAR, BASE_MONTH-1, BASE_DATE, 0, 0, 0);
      
      BASE_CALENDAR.setTimeZone(GMT); // all time stuff business is in GMT, no offset for "current timezone" !
         // BASE_TIME should be in GMT, hour and minute shouldn't matter
      BASE_TIME = BASE_CALENDAR.getTime().getTime();
   }

   /**
    * Connection settings used by getSysList when it builds a list from raw bytes, since a holder
    * has no connection of its own; stuff() instead takes the settings from the target list.
    */
   public static final ConnectionInfo DEFAULT_CONNECTION_INFO = new ConnectionInfo();

   // fallback format for time strings that Time.valueOf does not accept
	private static SimpleDateFormat m_sdfTimeDefault = new SimpleDateFormat("HH:mm:ss.SSS");

   /**
    * One of the type codes above, or 0 for a holder built empty or from a null Object. For
    * WRAPPED_ITEM, unwrap() or getString() later replaces both fields with the decoded value.
    */
   protected int mType;
   /**
    * The value itself; null means SQL null. Its class must match mType, because the getters cast
    * it without checking: INTEGER holds an Integer, DATE a java.sql.Date, and so on.
    */
   protected Object mValue;

   /**
    * Leaves type 0, which getTypeString reports as UNKNOWN(0). Most getters return null or throw
    * CacheNullValueException before the type matters, because the null value is seen first.
    */
   public Dataholder() {
      mType = 0;
      mValue = null;
   }

   /**
    * Chooses the type code from the runtime class of pObject, and the first matching test wins, so
    * the order of the checks settles overlaps. A null becomes a STRING holder with a null value,
    * and a Dataholder is returned as the same instance. A class that no test matches raises
    * ClassCastException rather than CacheException.
    */
   public static Dataholder create(Object pObject) throws CacheException {
      if (pObject == null)
         return new Dataholder(STRING, null);

      if (pObject instanceof Dataholder)
         return (Dataholder)pObject;

      if (pObject instanceof String)
         return new Dataholder(STRING, pObject);

      if (pObject instanceof Integer)
         return new Dataholder(INTEGER, pObject);

      if (pObject instanceof CacheObject)
         return new Dataholder(CACHE_OBJECT, pObject);

      // Timestamp, java.sql.Date and java.sql.Time all extend java.util.Date. They must be tested
      // before the plain java.util.Date branch below, which would otherwise store a Timestamp or
      // Time as a DATE.
      if (pObject instanceof java.sql.Timestamp)
         return new Dataholder(TIMESTAMP, pObject);

      if (pObject instanceof java.sql.Date)
         return new Dataholder(DATE, pObject);

      if (pObject instanceof java.sql.Time)
         return new Dataholder(TIME, pObject);

      if (pObject instanceof java.util.Date) {
         // Any other java.util.Date keeps its millisecond value but is typed DATE, so stuff()
         // later writes it as a whole day count.
         java.sql.Date sqlDate = new java.sql.Date(((java.util.Date)pObject).getTime());
         return new Dataholder(DATE, sqlDate);
      }

      if (pObject instanceof Long)
         return new Dataholder(LONG, pObject);

      if (pObject instanceof Double)
         return new Dataholder(DOUBLE, pObject);

      if (pObject instanceof Float)
         return new Dataholder(FLOAT, pObject);

      // byte[] is tested here, ahead of the generic array test further down, so a byte array
      // becomes BINARY and not COLLECTION.
      if (pObject instanceof byte[])
         return new Dataholder(BINARY, pObject);

      if (pObject instanceof Byte)
         return new Dataholder(BYTE, pObject);

      // A char is stored as its numeric code under INTEGER, so 'A' becomes 65; toIntType likewise
      // maps Character and char to INTEGER.
      if (pObject instanceof Character)
         return new Dataholder(INTEGER, Integer.valueOf(((Character)pObject).charValue()));

      if (pObject instanceof Short)
         return new Dataholder(SHORT, pObject);

      if (pObject instanceof BigInteger)
         return new Dataholder(BIG_INTEGER, pObject);

      if (pObject instanceof BigDecimal)
         return new Dataholder(BIG_DECIMAL, pObject);

      if (pObject instanceof BigDecimal)
         return new Dataholder(BIG_DECIMAL, pObject);

      if (pObject instanceof Boolean) {
         return new Dataholder(BOOLEAN, pObject);
      }

      if (pObject instanceof StatusCode) {
         return new Dataholder((StatusCode)pObject);
      }

      if (pObject instanceof SList) {
         return new Dataholder(S_LIST, pObject);
      }

      // A handle is replaced by its proxy, which getCacheObject() later casts to CacheObject.
      if (pObject instanceof ObjectHandle) {
         Object oProxy = ((ObjectHandle)pObject).getProxy();
         return new Dataholder(CACHE_OBJECT, oProxy);
      }

      // Lists, maps and other collections are kept as they are; stuff() converts them into a
      // nested list only when the value is written.
      if (pObject instanceof List)
         return new Dataholder(COLLECTION, pObject);

      if (pObject instanceof Map)
         return new Dataholder(COLLECTION, pObject);

      if (pObject instanceof Collection)
         return new Dataholder(COLLECTION, pObject);

      if (pObject.getClass().isArray()) // object is array
         return new Dataholder(COLLECTION, pObject); // wrapped as-is(!), deep-ness of object is not validated
      else if (pObject instanceof Id) {
         return new Dataholder(CACHE_ID, pObject);
      }
      else if (pObject instanceof Oid) {
         // An Oid is reduced to its byte data, so the holder reports BINARY, and getOid() rebuilds
         // an Oid from those bytes.
         return new Dataholder(BINARY, ((Oid)pObject).getData());
      }
      else if ( pObject instanceof CandidateKey ) {
         return createFromPK( (CandidateKey) pObject );
      }
      else {
         throw new ClassCastException("Can not convert class " + pObject.getClass().getName() + " to Dataholder");
      }
   }

   /**
    * Keeps only the key's id value, as a STRING; nothing else of the key survives in the holder.
    */
   private static Dataholder createFromPK(CandidateKey pObject) {
      String colValue = pObject.toIdValue();
      return new Dataholder(STRING,colValue);
   }

   /**
    * Stores the date as a YYYMMDD integer under INTEGER, computed by date2fmint; getFilemanDate
    * reads it back through fmint2date.
    */
   public static Dataholder createFilemanDate(java.sql.Date dt) throws CacheException {
      int value = date2fmint(dt);
      return new Dataholder(value);
   }

   /**
    * Stores the timestamp as a DOUBLE whose integer part is the date and whose fraction is the
    * time, see timestamp2fmdouble; getFilemanTimestamp reverses it.
    */
   public static Dataholder createFilemanTimestamp(java.sql.Timestamp ts) throws CacheException {
      double value = timestamp2fmdouble(ts);
      return new Dataholder(value);
   }

   /**
    * Every other typed constructor ends in this one. It stores type and value through set()
    * without checking that they agree, so a code that does not match the object's class makes
    * later getters fail with ClassCastException.
    */
   public Dataholder(int type, Object pObject) {
      if (debug)
         System.out.println("Dataholder constructor obj = " + pObject);
      set(type, pObject);
   }

   /*********************************************************
      Constructor for any Cache' datatype
   *********************************************************/

   public Dataholder(int pInt) throws CacheException {
      // Resolves to the (int, int) constructor, which boxes the value and prints it when debug is
      // on. The boxed overloads such as Dataholder(Integer) go straight to (int, Object).
      this(INTEGER, pInt);
   }

   public Dataholder(Integer pInt) throws CacheException {
      this(INTEGER, pInt);
   }

   public Dataholder(int pType, int pInt) throws CacheException {
      this(pType, new Integer(pInt));
      if (debug)
         System.out.println("Dataholder constructor int = " + pInt);
   }

   public Dataholder(long pInt) throws CacheException {
      this(LONG, pInt);
   }

   public Dataholder(Long pInt) throws CacheException {
      this(LONG, pInt);
   }

   public Dataholder(int pType, long pInt) throws CacheException {
      this(pType, new Long(pInt));
      if (debug)
         System.out.println("Dataholder constructor long = " + pInt);
   }

   public Dataholder(boolean pBoolean) throws CacheException {
      this(BOOLEAN, pBoolean);
   }

   public Dataholder(Boolean pBoolean) throws CacheException {
      this(BOOLEAN, pBoolean);
   }

   public Dataholder(int pType, boolean pBoolean) throws CacheException {
      this(pType, new Boolean(pBoolean));
      if (debug)
         System.out.println("Dataholder constructor boolean = " + pBoolean);
   }

   public Dataholder(byte value) throws CacheException {
      this(BYTE, value);
   }

   public Dataholder(Byte value) throws CacheException {
      this(BYTE, value);
   }

   public Dataholder(int pType, byte value) throws CacheException {
      this(pType, new Byte(value));
      if (debug)
         System.out.println("Dataholder constructor byte = " + value);
   }

   public Dataholder(short value) throws CacheException {
      this(SHORT, value);
   }

   public Dataholder(Short value) throws CacheException {
      this(SHORT, value);
   }

   public Dataholder(int pType, short value) throws CacheException {
      this(pType, new Short(value));
      if (debug)
         System.out.println("Dataholder constructor short = " + value);
   }

   public Dataholder(float value) throws CacheException {
      this(FLOAT, value);
   }

   public Dataholder(Float value) throws CacheException {
      this(FLOAT, value);
   }

   public Dataholder(int pType, float value) throws CacheException {
      this(pType, new Float(value));
      if (debug)
         System.out.println("Dataholder constructor float = " + value);
   }

   public Dataholder(double value) throws CacheException {
      this(DOUBLE, value);
   }

   public Dataholder(Double value) throws CacheException {
      this(DOUBLE, value);
   }

   public Dataholder(int pType, double value) throws CacheException {
      this(pType, new Double(value));
      if (debug)
         System.out.println("Dataholder constructor double = " + value);
   }

   public Dataholder(byte[] pValue) throws CacheException {
      this(BINARY, pValue);
   }

   public Dataholder(String value) throws CacheException {
      this(STRING, value);
   }

   public Dataholder(java.sql.Date value) throws CacheException {
      this(DATE, value);
   }

   public Dataholder(java.sql.Time value) throws CacheException {
      this(TIME, value);
   }

   public Dataholder(java.sql.Timestamp value) throws CacheException {
      this(TIMESTAMP, value);
   }

   public Dataholder(java.math.BigInteger value) throws CacheException {
      this(BIG_INTEGER, value);
   }

   public Dataholder(java.math.BigDecimal value) throws CacheException {
      this(BIG_DECIMAL, value);
   }

   public Dataholder(SList value) throws CacheException {
      this(S_LIST, value);
   }

   /**
    * Stores the Oid's data bytes as BINARY, the same result create() gives. The Oid must be
    * non-null, since getData() is called on it.
    */
   public Dataholder(Oid value) throws CacheException {
      this(value.getData());
   }

   public Dataholder(CacheObject value) throws CacheException {
      this(CACHE_OBJECT, value);
   }

   public Dataholder(ObjectHandle value) throws CacheException {
		// A null handle yields a CACHE_OBJECT holder with a null value.
		this(CACHE_OBJECT, value == null ? null : value.getProxy());
	}
   
   
   /**
    * Reached only when the argument's static type matches no more specific constructor, since Java
    * picks the overload at compile time. It accepts only null, handles, lists and maps. Anything
    * else, including a Set or an array, throws CacheException, although create() accepts those.
    */
   public Dataholder(Object pObject) throws CacheException {
		// null gives type 0 here, whereas create(null) gives STRING.
		if (pObject == null) {
         set(0, null);
		}
      else if (pObject instanceof ObjectHandle) {
         Object oProxy = ((ObjectHandle)pObject).getProxy();
         set(CACHE_OBJECT, oProxy);
		}
      else if (pObject instanceof List) {
         set(COLLECTION, pObject);
      }
      else if (pObject instanceof Map) {
         set(COLLECTION, pObject);
      }
		else {
			throw new CacheException("Unrecognized type: " + pObject.getClass().getName());
      }
   }

   public Dataholder(StatusCode value) throws CacheException {
      // A status code travels as its bytes under BINARY; getStatusCode() rebuilds it through its
      // default branch.
      this(BINARY, value == null ? null : value.getBytes());
   }

   public int getType() {
      return mType;
   }

   /**
    * Looks at the item at the list's current position. A non-empty ASCII item or a positive
    * integer item counts as swizzled. Every other item type, and also an empty ASCII item or a
    * zero or negative integer, does not.
    */
   public static boolean isSwizzled(Object list) throws SQLException {
      int type;

      type = getItemType(list);
      if (type == ITEM_ASCII) {
         byte[] b = getByte(list);
         return b != null && b.length > 0;
      } else if (type == ITEM_POSINT) {
         int i = getInteger(list);
         return i > 0;
      }
      return false;
   }

   /**
    * For a WRAPPED_ITEM, the list's own getObject decodes the current item, and the list is then
    * rewound. mType stays WRAPPED_ITEM, so each call decodes again rather than keeping the result
    * as unwrap() does. Any other type returns mValue as stored, with no conversion.
    */
   public Object getObject() throws CacheException {
      if (mType == WRAPPED_ITEM) {
         try {
            Object res = getObject(mValue);
            // object is extracted, should be rewinded carefully once
            unconditionalRewind(mValue);
            return res;
         } catch (SQLException e) {
            throw new CacheException(e, "Failed to extract wrapped object");
         }
      }
      return mValue;
   }

   /**
    * Dispatches to the typed getter for pType, so the result is converted and not just cast; OREF
    * and REG_OBJECT come back as Integer. COLLECTION, CACHE_ID, CACHE_OID and WRAPPED_ITEM have no
    * case and throw CacheException.
    */
   public Object getObject(int pType) throws CacheException {
      switch (pType) {
         case BOOLEAN:
            return getBoolean();
         case INTEGER:
            return getInteger();
         case LONG:
            return getLong();
         case BYTE:
            return getByte();
         case SHORT:
            return getShort();
         case FLOAT:
            return getFloat();
         case DOUBLE:
            return getDouble();
         case BIG_INTEGER:
            return getBigInteger();
         case BIG_DECIMAL:
            return getBigDecimal();
         case BINARY:
            return getBinary();
         case STRING:
            return getString();
         case TIME:
            return getTime();
         case DATE:
            return getDate();
         case TIMESTAMP:
            return getTimestamp();
         case STATUS_CODE:
            return getStatusCode();
         case SYS_LIST:
            return getSysList();
         case S_LIST:
            return getSList();
         case OREF: // $$$  should return CacheObject
            return getInteger();
         case REG_OBJECT:
            return getInteger(); // $$$ should be String oid
         case CACHE_OBJECT:
            return getCacheObject();
      }

      throw new CacheException("Unknown type: " + pType);
   }

   /**
    * Two holders are equal when their values are, whatever their mType, and two null values are
    * equal. Values of the same class use that class's equals. Integer 5 and Long 5 are of
    * different classes, so they go on to the numeric rules below.
    */
   public boolean equals(Object other) {
      boolean returnValue = false;

      if (!(other instanceof Dataholder)) {
         return false;
      }

      Dataholder otherDH = (Dataholder)other;

      // this one is null: equal only if the other one is null too
      if (mValue == null) {
         returnValue = otherDH.mValue == null;
         return returnValue;
      }

      // maybe only other is null
      if (otherDH.mValue == null) {
         return false;
      }

      // both of them are NOT null here

      if (mValue.getClass().equals(otherDH.mValue.getClass()) ) {
         returnValue = mValue.equals( otherDH.mValue );
         return returnValue;
      }

      // values of different classes are compared as numbers where possible
      if(mValue instanceof Double && otherDH.mValue instanceof Number) {
         return ((Number)mValue).doubleValue() == ((Number)otherDH.mValue).doubleValue();
      }
      
      if(mValue instanceof Float && otherDH.mValue instanceof Number) {
         return ((Number)mValue).doubleValue() == ((Number)otherDH.mValue).doubleValue();
      }
      
      if(otherDH.mValue instanceof Double && mValue instanceof Number) {
         return ((Number)mValue).doubleValue() == ((Number)otherDH.mValue).doubleValue();
      }
      
      if(otherDH.mValue instanceof Float && mValue instanceof Number) {
         return ((Number)mValue).doubleValue() == ((Number)otherDH.mValue).doubleValue();
      }

      // A BigDecimal against another Number converts that Number through double before
      // BigDecimal.equals, so Integer 3 is compared as BigDecimal.valueOf(3.0).
      if(mValue instanceof BigDecimal && otherDH.mValue instanceof Number) {
         return mValue.equals(BigDecimal.valueOf(((Number)otherDH.mValue).doubleValue()));
      }

      if(otherDH.mValue instanceof BigDecimal && mValue instanceof Number) {
         return otherDH.mValue.equals(BigDecimal.valueOf(((Number)mValue).doubleValue()));
      }
      
      // A BigInteger against another integral Number compares through long, so BigInteger 7 equals
      // Integer 7.
      if (mValue instanceof BigInteger && otherDH.mValue instanceof Number) {
         return mValue.equals(BigInteger.valueOf(((Number) otherDH.mValue).longValue()));
      }
      
      if (otherDH.mValue instanceof BigInteger && mValue instanceof Number) {
         return otherDH.mValue.equals(BigInteger.valueOf(((Number) mValue).longValue()));
      }
      
      // Remaining pairs of integral types, such as Integer and Long or Short and Byte, compare as
      // long.
      if(mValue instanceof Number && otherDH.mValue instanceof Number ) { 
         return ((Number)mValue).longValue() == ((Number)otherDH.mValue).longValue();
      }

      // Non-numeric values of different classes fall back to the receiver's equals. For the
      // standard classes this is false, for example String "5" against Integer 5.
      return mValue.equals(otherDH.mValue);
   }

   /**
    * Accepts any name that toIntType knows, so "java.lang.Long", "long" and "LONG" all read the
    * value as a Long.
    */
   public Object getObject(String pType) throws CacheException {
      int type = toIntType(pType);
      return getObject(type);
   }

   /**
    * Each branch accepts the short class name, the qualified name, the primitive name where one
    * exists, and the code's name from getTypeString, so renaming a string in getTypeString changes
    * what is accepted here. A null pType throws NullPointerException at the first equals, and an
    * unknown name throws CacheException.
    */
   public static int toIntType(String pType) throws CacheException {
      int type = 0;
      String obj = "com.selberix.objects.";
      String lng = "java.lang.";
      String mth = "java.math.";
      String sql = "java.sql.";
      String utl = "java.util.";

      if (pType.equals("Integer") || pType.equals(lng + "Integer") ||
          pType.equals("int") || pType.equals(getTypeString(INTEGER))) {
         type = INTEGER;
      } else if (pType.equals("String") || pType.equals(lng + "String") || 
                 pType.equals(getTypeString(STRING))) {
         type = STRING;
      } else if (pType.equals("Boolean") || pType.equals(lng + "Boolean") ||
                 pType.equals("boolean") || pType.equals(getTypeString(BOOLEAN))) {
         type = BOOLEAN;
      } else if (pType.equals("Double") || pType.equals(lng + "Double") ||
                 pType.equals("double") || pType.equals(getTypeString(DOUBLE))) {
         type = DOUBLE;
      } else if (pType.equals("Date") || pType.equals(sql + "Date") ||
                 pType.equals(utl + "Date") || pType.equals(getTypeString(DATE))) {
         type = DATE;
      } else if (pType.equals("Timestamp") || pType.equals(sql + "Timestamp") ||
                 pType.equals(getTypeString(TIMESTAMP))) {
         type = TIMESTAMP;
      } else if (pType.equals("Time") || pType.equals(sql + "Time") ||
                 pType.equals(getTypeString(TIME))) {
         type = TIME;
      } else if (pType.equals("Float") || pType.equals(lng + "Float") ||
                 pType.equals("float") || pType.equals(getTypeString(FLOAT))) {
         type = FLOAT;
      } else if (pType.equals("Short") || pType.equals(lng + "Short") ||
                 pType.equals("short") || pType.equals(getTypeString(SHORT))) {
         type = SHORT;
      } else if (pType.equals("Byte") || pType.equals(lng + "Byte") ||
                 pType.equals("byte") || pType.equals(getTypeString(BYTE))) {
         type = BYTE;
      } else if (pType.equals("Character") || pType.equals(lng + "Character") ||
                 pType.equals("char")) {
         // Characters have no code of their own and are read as INTEGER, which matches create()
         // storing a char as its numeric code.
         type = INTEGER;
      } else if (pType.equals("BigInteger") || pType.equals(mth + "BigInteger") ||
                 pType.equals(getTypeString(BIG_INTEGER))) {
         type = BIG_INTEGER;
      } else if (pType.equals("BigDecimal") || pType.equals(mth + "BigDecimal") ||
                 pType.equals(getTypeString(BIG_DECIMAL))) {
         type = BIG_DECIMAL;
      } else if (pType.equals("Long") || pType.equals(lng + "Long") ||
                 pType.equals("long") || pType.equals(getTypeString(LONG))) {
         type = LONG;
      } else if (pType.equals("SList") || pType.equals(obj + "SList")) {
         type = S_LIST;
      } else if (pType.equals("RegisteredObject") || pType.equals(obj + "RegisteredObject") ||
                 pType.equals(getTypeString(REG_OBJECT))) {
         type = REG_OBJECT;
      } else if (pType.equals(getTypeString(OREF))) {
         type = OREF;
      } else if (pType.equals(getTypeString(CACHE_OBJECT))) {
         type = CACHE_OBJECT;
      } else if (pType.equals(getTypeString(STATUS_CODE)) || pType.equals(obj + "StatusCode")) {
         type = STATUS_CODE;
      } else if (pType.equals(getTypeString(SYS_LIST))) {
         type = SYS_LIST;
      } else if (pType.equals("byte[]") || pType.equals(getTypeString(BINARY)) || pType.equals("[B")) {
         // "[B" is the JVM class name for byte[], as returned by byte[].class.getName().
         type = BINARY;
      } else {
         throw new CacheException("Unknown type: " + pType);
      }
      return type;
   }

   /**
    * Reads a JVM array class name: "[I" gives "int", and "[Ljava.lang.String;" gives
    * "java.lang.String". Null, non-array names, nested arrays such as "[[I" and unknown one-letter
    * codes all give null.
    */
   public static String elementType(String aType) {
      if (aType == null)
         return null;

      if (aType.startsWith("[")) {
         if (aType.length() == 2) {
            switch (aType.charAt(1)) {
               case 'I':
                  return int.class.getName();
               case 'D':
                  return double.class.getName();
               case 'F':
                  return float.class.getName();
               case 'B':
                  return byte.class.getName();
               case 'Z':
                  return boolean.class.getName();
               case 'J':
                  return long.class.getName();
               case 'C':
                  return char.class.getName();
               case 'S':
                  return short.class.getName();
            }
         } else if (aType.charAt(1) == 'L' && aType.endsWith(";")) {
            // Drops the leading "[L" and the trailing ';' to leave the element class name.
            return aType.substring(2, aType.length() - 1);
         }
      }

      return null;
   }

   /**
    * Decodes the wrapped list item into a concrete type and replaces mType and mValue, so later
    * getters see the decoded form. It is synchronized, so concurrent calls on one holder run one
    * at a time, and the second call sees mType already changed and returns at once. An exhausted
    * list and an ITEM_UNDEF item both become a null STRING.
    */
   private synchronized final void unwrap() throws CacheException {
      if (mType != WRAPPED_ITEM)
         return; // nothing to do

      try {
         if (atEnd(mValue)) { // there is no element in list, place it to string?
            set(STRING, null);
            return;
         }

         int itemType = getItemType(mValue);

         switch (itemType) {
            // ASCII items stay as raw bytes (BINARY), while UNICODE items are decoded to String.
            case ITEM_ASCII: // binary
               set(BINARY, getByte(mValue));
               break;
            case ITEM_UNICODE: // string
               set(STRING, getString(mValue));
               break;
            case ITEM_POSINT: // integer
            case ITEM_NEGINT:
            {
               // A long strictly inside the int range is narrowed to Integer and any other stays
               // Long, so 42 becomes INTEGER and 5000000000 becomes LONG.
               long longValue = getLong(mValue);
               if (Integer.MIN_VALUE < longValue && longValue < Integer.MAX_VALUE) {
                  set(INTEGER, new Integer((int)longValue));
               } else {
                  set(LONG, new Long(longValue));
               }
               break;
            }
            case ITEM_POSNUM: // BigDecimal
            case ITEM_NEGNUM:
               // default resolution for floats and doubles in Cache' is 18, and in Java's BigDecimal default
               // is maximum available, this could cause problems in comparison while using BigDecimal
               // as hashkey
               set(BIG_DECIMAL, getBigDecimal(mValue));
               break;
            case ITEM_DOUBLE:
               set(DOUBLE, getDoubleWrapper(mValue));
               break;
            case ITEM_UNDEF: // $lb()
               set(STRING, null);
               break;
            default: // unknown item type
               // ITEM_PLACEHOLDER and ITEM_XUNICODE also reach this branch, because they have no
               // case above.
               throw new SystemError(-9001, "Unknown item type in list");
         }
      } catch (SQLException e) {
         // List read errors are rethrown as CacheException, with the SQLException as cause.
         throw new CacheException(e, "Failed to get data from SysList");
      }
   }

   /**
    * Returns the narrowest of Integer, Long and BigInteger that holds the value. Long 100 gives
    * Integer 100, BigInteger 2^40 gives Long 1099511627776, and BigInteger 2^70 comes back
    * unchanged. Only INTEGER, LONG and BIG_INTEGER are accepted; any other type, BIG_DECIMAL
    * included, throws CacheException unless it is null or empty.
    */
   public Object getAppropriateInteger() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull())
         return null;

      if (mType == INTEGER) {
         return (Integer)mValue;
      } else if (mType == LONG) {
         Long longObj = (Long)mValue;
         long longValue = (long)longObj;
         if (Integer.MIN_VALUE <= longValue && longValue <= Integer.MAX_VALUE)
            return new Integer((int)longValue);
         else
            return longObj;
      } else if (mType == BIG_INTEGER) {
         BigInteger bigValue = (BigInteger)mValue;
         if ((bigValue.compareTo(MAX_LONG) <= 0) &&
             (bigValue.compareTo(MIN_LONG) >= 0)) {
            long longValue = bigValue.longValue();
            if (Integer.MIN_VALUE <= longValue && longValue <= Integer.MAX_VALUE)
               return new Integer((int)longValue);
            else
               return new Long(longValue);
         } else
            return bigValue;
      } else {
         throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as an integer");
      }
   }

   /**
    * unwrap() returns at once when the value is not wrapped, so it is safe to call here without a
    * type check. Only CACHE_OBJECT succeeds; a wrapped integer item, for instance, unwraps to
    * INTEGER and then throws.
    */
   public CacheObject getCacheObject() throws CacheException {
      unwrap();
      if (isNull()) {
         return null;
      }

      if (mType == CACHE_OBJECT) {
         return (CacheObject)mValue;
      }
      throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as a CacheObject");
   }

   /**
    * Unlike the other getters, this one does not unwrap, so a WRAPPED_ITEM throws. A COLLECTION
    * comes back as the stored object, and a CACHE_OBJECT is turned into a Java instance through
    * newJavaInstance.
    */
   public Object getCollection() throws CacheException {
      if (mValue == null)
         return null;

      switch (mType) {
         case COLLECTION: return mValue;
         case CACHE_OBJECT: return ((CacheObject)mValue).newJavaInstance();
         default:
            throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as a Collection");
      }
   }

   /**
    * INTEGER and OREF return the stored Integer; every other type goes through getIntValue, with
    * its narrowing and parsing.
    */
   public Integer getInteger() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) {
         return null;
      }

      if ((mType == INTEGER) || (mType == OREF)) {
         return (Integer)mValue;
      } else {
         return new Integer(getIntValue());
      }
   }

   /**
    * Converts any scalar to int. Wider numbers are narrowed by Number.intValue, so Long 4294967297
    * gives 1 and Double 3.9 gives 3. Strings and byte arrays are trimmed and parsed, and text that
    * is not an integer throws NumberFormatException. DATE gives the day count from date2int, and
    * TIME gives the seconds since midnight from time2int. An empty string or byte array counts as
    * null and raises CacheNullValueException.
    */
   public int getIntValue() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) {
			throw new CacheNullValueException();
      }

      switch (mType) {
         case BOOLEAN:
            return ((Boolean)mValue).booleanValue() ? 1 : 0;
         case INTEGER:
         case OREF:
            return ((Integer)mValue).intValue();
         case LONG:
            return ((Long)mValue).intValue();
         case SHORT:
            return ((Short)mValue).intValue();
         case FLOAT:
            return ((Float)mValue).intValue();
         case BYTE:
            return ((Byte)mValue).intValue();
         case DOUBLE:
            return ((Double)mValue).intValue();
         case BIG_INTEGER:
            return ((BigInteger)mValue).intValue();
         case BIG_DECIMAL:
            return ((BigDecimal)mValue).intValue();
         case BINARY:
            // The bytes are decoded with the platform default charset before parsing.
            return Integer.parseInt(new String((byte[])mValue).trim());
         case STRING:
            return Integer.parseInt(((String)mValue).trim());
         case DATE:
            return date2int((java.sql.Date)mValue);
         case TIME:
            return time2int((java.sql.Time)mValue);
         case CACHE_OBJECT:
            if (mValue instanceof AbstractCacheObject)
               return ((AbstractCacheObject) mValue).getOrefForced();
            else
               return ((CacheObject) mValue).getOref();
         case CACHE_ID:
           // An Id is read through its string form, so only a numeric id converts; any other id
           // throws NumberFormatException.
           return Integer.parseInt(mValue.toString());
         default: {
            throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as an integer");
         }
      }
   }

   public char getCharValue() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) {
         throw new CacheNullValueException();
      }

      switch (mType) {
         case BOOLEAN:
            return ((Boolean)mValue).booleanValue() ? (char)1 : (char)0;
         case INTEGER:
            return (char)((Integer)mValue).intValue();
         case LONG:
            return (char)((Long)mValue).intValue();
         case SHORT:
            return (char)((Short)mValue).intValue();
         case BYTE:
            return (char)((Byte)mValue).byteValue();
         case FLOAT:
            return (char)((Float)mValue).intValue();
         case DOUBLE:
            return (char)((Double)mValue).intValue();
         case BIG_INTEGER:
            return (char)((BigInteger)mValue).intValue();
         case BIG_DECIMAL:
            return (char)((BigDecimal)mValue).intValue();
         case BINARY:
            return (char)Integer.parseInt(new String((byte[])mValue).trim());
         case STRING:
            return (char)Integer.parseInt(((String)mValue).trim());
         case DATE:
            return (char)date2int((java.sql.Date)mValue);
         case TIME:
            return (char)time2int((java.sql.Time)mValue);
         default:
            throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as a char value");
      }
   }

   /**
    * LONG returns the stored object; other types are converted by getLongValue.
    */
   public Long getLong() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) {
         return null;
      }

      if (mType == LONG) {
         return (Long)mValue;
      } else {
         return new Long(getLongValue());
      }
   }

   /**
    * Converts to long much as getIntValue converts to int. Strings and byte arrays are parsed as
    * given, without trimming, so surrounding spaces cause NumberFormatException. DATE, TIME and
    * CACHE_OBJECT have no case here and throw CacheException.
    */
   public long getLongValue() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) {
         throw new CacheNullValueException();
      }

      switch (mType) {
         case BOOLEAN:
            return ((Boolean)mValue).booleanValue() ? (long)1 : (long)0;
         case INTEGER:
            return ((Integer)mValue).longValue();
         case LONG:
            return ((Long)mValue).longValue();
         case SHORT:
            return ((Short)mValue).longValue();
         case BYTE:
            return ((Byte)mValue).longValue();
         case FLOAT:
            return ((Float)mValue).longValue();
         case DOUBLE:
            return ((Double)mValue).longValue();
         case BIG_INTEGER:
            return ((BigInteger)mValue).longValue();
         case BIG_DECIMAL:
            return ((BigDecimal)mValue).longValue();
         case BINARY:
            return Long.parseLong(new String((byte[])mValue));
         case STRING:
            return Long.parseLong((String)mValue);
         case CACHE_ID:
            return Long.parseLong(mValue.toString());
         default:
            throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as a long");
      }
   }

   /**
    * Floating values are expanded exactly through BigDecimal and then truncated toward zero, so
    * 2.9 gives 2 and -2.9 gives -2. Strings must be plain integer text; "2.5" throws
    * NumberFormatException.
    */
   public java.math.BigInteger getBigInteger() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) {
         return null;
      }

      switch (mType) {
         case BOOLEAN:
            return ((Boolean)mValue).booleanValue() ? BigInteger.ONE : BigInteger.ZERO;
         case INTEGER:
            return BigInteger.valueOf(((Integer)mValue).longValue());
         case LONG:
            return BigInteger.valueOf(((Long)mValue).longValue());
         case SHORT:
            return BigInteger.valueOf(((Short)mValue).longValue());
         case BYTE:
            return BigInteger.valueOf(((Byte)mValue).longValue());
         case FLOAT:
            return new BigDecimal(((Float)mValue).doubleValue()).toBigInteger();
         case DOUBLE:
            return new BigDecimal(((Double)mValue).doubleValue()).toBigInteger();
         case BIG_INTEGER:
            return (BigInteger)mValue;
         case BIG_DECIMAL:
            return ((BigDecimal)mValue).toBigInteger();
         case BINARY:
            return new BigInteger(new String((byte[])mValue));
         case STRING:
            return new BigInteger((String)mValue);
         default:
            throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as a BigInteger");
      }
   }

   /**
    * Float and Double go through new BigDecimal(double), which keeps the exact binary value:
    * Double 0.1 becomes 0.1000000000000000055511151231257827021181583404541015625. Integral types
    * use BigDecimal.valueOf and so have scale 0. List number items, which unwrap() stores as
    * BIG_DECIMAL, return the stored object.
    */
   public java.math.BigDecimal getBigDecimal() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) {
         return null;
      }

      switch (mType) {
         case BOOLEAN:
            return BigDecimal.valueOf(((Boolean)mValue).booleanValue()?1l:0l);
         case INTEGER:
            return BigDecimal.valueOf(((Integer)mValue).longValue());
         case LONG:
            return BigDecimal.valueOf(((Long)mValue).longValue());
         case SHORT:
            return BigDecimal.valueOf(((Short)mValue).longValue());
         case FLOAT:
            return new BigDecimal(((Float)mValue).doubleValue());
         case DOUBLE:
            return new BigDecimal(((Double)mValue).doubleValue());
         case BYTE:
            return BigDecimal.valueOf(((Byte)mValue).longValue());
         case BIG_INTEGER:
            return new BigDecimal((BigInteger)mValue);
         case BIG_DECIMAL:
            return (BigDecimal)mValue;
         case BINARY:
            return new BigDecimal(new String((byte[])mValue));
         case STRING:
            return new BigDecimal((String)mValue);
         default:
            throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as a BigDecimal");
      }
   }

   /**
    * BOOLEAN returns the stored Boolean; other types go through getBooleanValue.
    */
   public Boolean getBoolean() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) {
         return null;
      }

      if (mType == BOOLEAN) {
         return (Boolean)mValue;
      } else {
         return new Boolean(getBooleanValue());
      }
   }

   /**
    * Numeric types are true when not zero. Strings and byte arrays are parsed as int and accept
    * only 0 or 1: "2" throws CacheException, and non-numeric text throws NumberFormatException
    * from parseInt. Types with no case leave tmp at -1 and also end in the CacheException.
    */
   public boolean getBooleanValue() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) {
         throw new CacheNullValueException();
      }

      // -1 marks that no string or binary value was parsed; a parsed -1 looks the same and is
      // rejected with the others.
      int tmp = -1;
      switch (mType) {
         case BOOLEAN:
            return ((Boolean)mValue).booleanValue();
         case INTEGER:
            return ((Integer)mValue).intValue() != 0;
         case LONG:
            return ((Long)mValue).longValue() != 0L;
         case SHORT:
            return ((Short)mValue).shortValue() != 0;
         case BYTE:
            return ((Byte)mValue).byteValue() != 0;
         case FLOAT:
            return ((Float)mValue).floatValue() != 0.0F;
         case DOUBLE:
            return ((Double)mValue).doubleValue() != 0.0;
         case BIG_INTEGER:
            return !((BigInteger)mValue).equals(BigInteger.ZERO );
         case BIG_DECIMAL:
            return !((BigDecimal)mValue).equals(BigDecimal.valueOf(0l));
         case BINARY:
            tmp = Integer.parseInt(new String((byte[])mValue));
            break;
         case STRING:
            tmp = Integer.parseInt((String)mValue);
            break;
         default:
            break;
      }

      if (tmp != -1) {
         if (tmp == 0) {
            return false;
         }
         if (tmp == 1)
            return true;
      }
      throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as a Boolean");
   }

   public Byte getByte() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) {
         return null;
      }

      if (mType == BYTE) {
         return (Byte)mValue;
      } else {
         return new Byte(getByteValue());
      }
   }

   /**
    * Narrows through Number.byteValue, keeping the low 8 bits, so Integer 300 gives 44 and Integer
    * 200 gives -56. Text must parse within -128..127, or Byte.parseByte throws
    * NumberFormatException.
    */
   public byte getByteValue() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) {
         throw new CacheNullValueException();
      }

      switch (mType) {
         case BOOLEAN:
            return ((Boolean)mValue).booleanValue() ? (byte)1 : (byte)0;
         case INTEGER:
            return ((Integer)mValue).byteValue();
         case LONG:
            return ((Long)mValue).byteValue();
         case SHORT:
            return ((Short)mValue).byteValue();
         case FLOAT:
            return ((Float)mValue).byteValue();
         case BYTE:
            return ((Byte)mValue).byteValue();
         case DOUBLE:
            return ((Double)mValue).byteValue();
         case BIG_INTEGER:
            return ((BigInteger)mValue).byteValue();
         case BIG_DECIMAL:
            return ((BigDecimal)mValue).byteValue();
         case BINARY:
            return Byte.parseByte(new String((byte[])mValue));
         case STRING:
            return Byte.parseByte((String)mValue);
         default:
            throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as a byte");
      }
   }

   public Short getShort() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) {
         return null;
      }

      if (mType == SHORT) {
         return (Short)mValue;
      } else {
         return new Short(getShortValue());
      }
   }

   /**
    * Narrows by keeping the low 16 bits, so Integer 40000 gives -25536. Text must lie within
    * -32768..32767, or Short.parseShort throws NumberFormatException.
    */
   public short getShortValue() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) {
         throw new CacheNullValueException();
      }

      switch (mType) {
         case BOOLEAN:
            return ((Boolean)mValue).booleanValue() ? (short)1 : (short)0;
         case INTEGER:
            return ((Integer)mValue).shortValue();
         case LONG:
            return ((Long)mValue).shortValue();
         case SHORT:
            return ((Short)mValue).shortValue();
         case BYTE:
            return ((Byte)mValue).shortValue();
         case FLOAT:
            return ((Float)mValue).shortValue();
         case DOUBLE:
            return ((Double)mValue).shortValue();
         case BIG_INTEGER:
            return ((BigInteger)mValue).shortValue();
         case BIG_DECIMAL:
            return ((BigDecimal)mValue).shortValue();
         case BINARY:
            return Short.parseShort(new String((byte[])mValue));
         case STRING:
            return Short.parseShort((String)mValue);
         default:
            throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as a short");
      }
   }

   public Float getFloat() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) {
         return null;
      }

      if (mType == FLOAT) {
         return (Float)mValue;
      } else {
         return new Float(getFloatValue());
      }
   }

   /**
    * Doubles and wide integers are rounded to the nearest float, so Long 16777217 gives
    * 16777216.0.
    */
   public float getFloatValue() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) {
         throw new CacheNullValueException();
      }

      switch (mType) {
         case BOOLEAN:
            return ((Boolean)mValue).booleanValue() ? (float)1L : (float)0L;
         case INTEGER:
            return ((Integer)mValue).floatValue();
         case LONG:
            return ((Long)mValue).floatValue();
         case SHORT:
            return ((Short)mValue).floatValue();
         case BYTE:
            return ((Byte)mValue).floatValue();
         case FLOAT:
            return ((Float)mValue).floatValue();
         case DOUBLE:
            return ((Double)mValue).floatValue();
         case BIG_INTEGER:
            return ((BigInteger)mValue).floatValue();
         case BIG_DECIMAL:
            return ((BigDecimal)mValue).floatValue();
         case BINARY:
            return Float.parseFloat(new String((byte[])mValue));
         case STRING:
            return Float.parseFloat((String)mValue);
         default:
            throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as a float");
      }
   }

   public java.lang.Double getDouble() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) {
         return null;
      } else if (mType == DOUBLE) {
         return (java.lang.Double)mValue;
      } else {
         return new java.lang.Double(getDoubleValue());
      }
   }

   /**
    * Converts each numeric type by widening or through doubleValue; BigDecimal and BigInteger
    * values beyond double range become infinity. Strings and byte arrays are parsed by
    * Double.parseDouble, which throws NumberFormatException for non-numbers. getFilemanTimestamp
    * relies on that exception to fall back to parsing text.
    */
   public double getDoubleValue() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) { // returning error while getting Double value for null
         throw new CacheNullValueException();
      }

      switch (mType) {
         case DOUBLE:
            return ((java.lang.Double)mValue).doubleValue();
         case BOOLEAN:
            return ((Boolean)mValue).booleanValue() ? (double)1.0 : (double)0.0;
         case INTEGER:
            return ((Integer)mValue).doubleValue();
         case LONG:
            return ((Long)mValue).doubleValue();
         case FLOAT:
            return ((Float)mValue).doubleValue();
         case SHORT:
            return ((Short)mValue).doubleValue();
         case BYTE:
            return ((Byte)mValue).doubleValue();
         case BIG_INTEGER:
            return ((BigInteger)mValue).doubleValue();
         case BIG_DECIMAL:
            return ((BigDecimal)mValue).doubleValue();
         case BINARY:
            return Double.parseDouble(new String((byte[])mValue));
         case STRING:
            return Double.parseDouble((String)mValue);
         default:
            throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as a double");
      }
   }

   /**
    * Reads an integer value as a YYYMMDD number through fmint2date, whereas getDate reads it as a
    * day count through int2date.
    */
   public java.sql.Date getFilemanDate() throws CacheException {
      return getDateInternal(true);
   }
   public java.sql.Date getDate() throws CacheException {
      return getDateInternal(false);
   }

   /**
    * For a wrapped ASCII item, the list's getSQLDate is tried first, and any date it returns is
    * stored as DATE. If that gives nothing or fails, the list is rewound and unwrapped as usual.
    * After that, a DATE comes back as is, a string or binary value is tried as yyyy-[m]m-[d]d
    * text, and anything else is read as an int. With pFileman, 2450315 gives year 245 + 1700,
    * month 3, day 15; without it, 1 is the day after the baseline day.
    */
   private java.sql.Date getDateInternal(boolean pFileman) throws CacheException {
      if (mType == WRAPPED_ITEM) {
         try {
            int jType = getItemType(mValue);
            java.sql.Date date = null;
            switch (jType) {
               case ITEM_UNDEF:
                  break;
               case ITEM_ASCII:
                  date = getSQLDate(mValue);
                  if (date != null)
                     set(DATE, date);
                  break;
               default:
                  break;
            }
            if (date != null)
               return date;

         } catch (SQLException e) {
            // default behaviour will be used in next lines
         }
         try {
            // the list is rewound to point to the beginning before unwrapping
            rewind(mValue);
         } catch (SQLException e1) {
            throw new CacheException("Failed to get Date value");
         }
         unwrap();
      }

      if (isNull()) {
         return null;
      } else if (mType == DATE) {
         return (java.sql.Date)mValue;
      } else {
         try {
            // Date.valueOf rejects text not in the form yyyy-[m]m-[d]d with
            // IllegalArgumentException. That exception is swallowed so numeric text such as
            // "45000" can still be read as a day count below.
            if (mType == STRING || mType == BINARY) {
               return java.sql.Date.valueOf(getString());
            }
         } catch (IllegalArgumentException e) {
         }
         int arg; // different "date" types int or Timestamp or string representation of date
         try {
            // getIntValue accepts booleans, numbers, numeric text, DATE and TIME. Its
            // CacheException is replaced with a date-specific message, while a
            // NumberFormatException from unparsable text passes through unchanged.
            arg = getIntValue();
         } catch (CacheException e) {
            throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as a date");
         }
         if (pFileman)
            return fmint2date(arg);
         else
            return int2date(arg);
      }
   }

   /**
    * A TIME is returned as is. Text is tried first as hh:mm:ss with Time.valueOf and then as
    * HH:mm:ss.SSS with m_sdfTimeDefault, so "10:15:30.250" keeps its milliseconds. If neither
    * parses, the value falls through to getIntValue and is read as seconds since midnight, so
    * "3725" gives 01:02:05.
    */
   public java.sql.Time getTime() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) {
         return null;
      } else if (mType == TIME) {
         return (java.sql.Time)mValue;
      } else if (mType == STRING || mType == BINARY) {
			String dt = getString();
         try {
				return java.sql.Time.valueOf(dt);
         } catch (IllegalArgumentException e) {
				try {
					return new Time(m_sdfTimeDefault.parse(dt).getTime());
				} catch (ParseException e1) {
					// nothing
				}
         }
      }
      
      int arg; // different "date" types int or Timestamp or string representation of date
      try {
         arg = getIntValue();
      } catch (CacheException e) {
         throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as a time");
      }
      return int2time(arg);
   }

   /**
    * A TIMESTAMP is returned as is. Any other value is read as a YYYMMDD.HHMMSS number:
    * 1230704.143005 gives year 123 + 1700, month 7, day 4 at 14:30:05. Text that is not a number
    * makes getDoubleValue throw NumberFormatException, and getTimestamp then parses it as
    * timestamp text.
    */
   public java.sql.Timestamp getFilemanTimestamp() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) {
         return null;
      } else if (mType == TIMESTAMP) {
         return (Timestamp)mValue;
      } else {
         try {
          double num = getDoubleValue();
          return fmfloat2timestamp(num);
         } catch (NumberFormatException e1) {
            return getTimestamp();
         }
      }
   }

   /**
    * A TIMESTAMP is returned as is. Anything else is turned into text by getString and parsed by
    * string2timestamp, which expects yyyy-mm-dd hh:mm:ss[.f...]. Plain numbers therefore fail here
    * with IllegalArgumentException; only getFilemanTimestamp reads numeric timestamps.
    */
   public java.sql.Timestamp getTimestamp() throws CacheException {
      String timeString;
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (isNull()) {
         return null;
      } else if (mType == TIMESTAMP) {
         return (Timestamp)mValue;
      } else {
         try {
            timeString = getString();
         } catch (CacheException e) {
            throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as a timestamp");
         }
         try {
         return string2timestamp(timeString);
         } catch (IllegalArgumentException e) {
            throw e;
         }
      }
   }

   public byte[] getBytes() throws CacheException {
      return getBinary();
   }

   /**
    * Tests mValue for null rather than calling isNull, so an empty byte array or string comes back
    * as an empty array. A STRING is encoded with the platform default charset, and S_LIST and
    * SYS_LIST return their list bytes. Numeric and date types throw CacheException.
    */
   public byte[] getBinary() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (mValue == null) {
         return null;
      }

      if (mType == BINARY) {
         return (byte[])mValue;
      } else if (mType == STRING)
          return ((String)mValue).getBytes();
        else if (mType == S_LIST)
         return ((SList)mValue).getData();
      else if (mType == SYS_LIST)
         return getBinaryData(mValue);
      else
         throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as a binary");
   }

   /**
    * Writes the held value into pList with the setter that matches mType, and a null value is
    * written through setObject. Narrow integral types and CACHE_OBJECT go in as int, BIG_INTEGER
    * as a BigDecimal, TIME as seconds since midnight, DATE as a day count from the baseline, and
    * TIMESTAMP as text from timestamp2string. Types with no case, such as CACHE_ID, STATUS_CODE
    * and REG_OBJECT, throw CacheException, and list errors are rethrown as CacheException.
    */
   public void stuff(Object pList) throws CacheException {
      try {
         if (mValue == null) {
            setObject(pList, null);
            return;
         }

         switch (mType) {
            case BOOLEAN:
               setBoolean(pList, getBooleanValue());
               break;
            case INTEGER:
            case OREF:
            case SHORT:
            case BYTE:
            case CACHE_OBJECT:
               // For CACHE_OBJECT, the int written is the one getIntValue takes from getOref or
               // getOrefForced.
               setInteger(pList, getIntValue());
               break;
            case LONG:
               setLong(pList, getLongValue());
               break;
            case FLOAT:
               setFloat(pList, getFloatValue());
               break;
            case DOUBLE:
               setDouble(pList, getDoubleValue());
               break;
            case BIG_INTEGER:
               setBigDecimal(pList, getBigDecimal());
               break;
            case BIG_DECIMAL:
               setBigDecimal(pList, (BigDecimal)mValue);
               break;
            case BINARY:
               setByte(pList, getBinary());
               break;
            case STRING:
               setString(pList, getString());
               break;
            case TIME:
               // getTime() and getDate() return mValue unchanged here, since mType already says it
               // is a Time or Date.
               setInteger(pList, time2int(getTime()));
               break;
            case DATE:
               setInteger(pList, date2int(getDate()));
               break;
            case TIMESTAMP:
               setString(pList, timestamp2string(getTimestamp()));
               break;
            case S_LIST: // fall through
            case SYS_LIST:
               setSysList(pList, getSysList());
               break;
            case WRAPPED_ITEM: {
              // The wrapped list is appended whole, without going through unwrap(), so its item
              // keeps its original item type.
              concatenate(pList, mValue);
              skipAll(pList);
              break;
            }
            // Each kind of collection is converted with pList's connection info. List and Map are
            // tested before Collection, and arrays of any element type come last.
            case COLLECTION: {
               if (mValue == null)
                  setString(pList, null);
               else if (mValue instanceof List)
                  setSysList(pList, wrapListOfDatatypes((List)mValue, getConnectionInfo(pList)));
               else if (mValue instanceof Map)
                  setSysList(pList, wrapMapOfDatatypes((Map)mValue, getConnectionInfo(pList)));
               else if (mValue instanceof Collection)
                  setSysList(pList, wrapCollectionOfDatatypes((Collection)mValue, getConnectionInfo(pList)));
               else if (mValue.getClass().isArray())
                  setSysList(pList, wrapArrayOfDatatypes(mValue, getConnectionInfo(pList)));
               else
                  throw new CacheException("Do not know how to stuff colection of type " + mValue.getClass().getName() +
                                           " to SysList.");
               break;
            }
            default:
               throw new CacheException("Do not know how to stuff type " + getTypeString(getType()) + " to SysList.");
         }
      } catch (SQLException e) {
         throw new CacheException(e, "Can not stuff value to SysList");
      }
   }

   /**
    * For a WRAPPED_ITEM, the current item is read as text whatever its item type, and the holder
    * becomes a STRING for good; an exhausted list gives null. An empty string is returned as ""
    * rather than null. BINARY is decoded with the platform default charset, TIMESTAMP goes through
    * timestamp2string, and other types use toString, so a java.sql.Date gives yyyy-mm-dd.
    */
   public String getString() throws CacheException {
      if (mType == WRAPPED_ITEM) {
         try {
            String res;
            if (atEnd(mValue))
               res = null;
            else
               res = getString(mValue);
            set(STRING, res);
            return res;
         } catch (SQLException e) {
            throw new CacheException(e, "Failed to get String from " + mValue);
         }
      } else if (mValue == null) {
         return null;
      } else if (mType == STRING) {
         return (String)mValue;
      } else {
         switch (mType) {
            case BINARY:
               return new String((byte[])mValue);
            case TIMESTAMP:
               return timestamp2string((Timestamp)mValue);
            default:
               return mValue.toString();
         }
      }
   }

   /**
    * Does not unwrap, so a WRAPPED_ITEM throws; a CACHE_OBJECT is asked for its own Id.
    */
   public Id getId() throws CacheException {
      switch (mType) {
         case CACHE_OBJECT:
            return getCacheObject().getId();
         case CACHE_ID:
            return (Id)mValue;
         default:
            throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as a Object Id");
      }
   }

   /**
    * SYS_LIST, BINARY and STRING are rebuilt into an SList through getSysList, and an S_LIST comes
    * back as the stored object.
    */
   public SList getSList() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (mValue == null) {
         return null;
      } else if (mType == SYS_LIST || mType == BINARY || mType == STRING) {
         return new SList(getSysList());
      } else if (mType == S_LIST) {
         return (SList)mValue;
      } else {
         throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as a SList");
      }
   }

   /**
    * An S_LIST returns its internal representation, and BINARY or STRING bytes are parsed into a
    * new list with DEFAULT_CONNECTION_INFO. Types other than these and SYS_LIST throw
    * CacheException.
    */
   public Object getSysList() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      if (mValue == null) {
         return null;
      } else if (mType == SYS_LIST) {
         return mValue;
      } else if (mType == S_LIST) {
         SList slist = (SList)mValue;
         return slist.getInternalRepresentation();
      }
      else if (mType == BINARY || mType == STRING) {
         return createSysList(getBinary(), DEFAULT_CONNECTION_INFO);
      } else {
         throw new CacheException("Attempt to treat type " + getTypeString(mType) + " as a SysList");
      }
   }

   /**
    * Builds an Oid from whatever getBinary yields, so BINARY, STRING and the list types are all
    * accepted.
    */
   public Oid getOid() throws CacheException {
      return new Oid(getBinary());
   }

   /**
    * Integral types and BOOLEAN are read as a single flag: 1 gives StatusCode.OK, and any other
    * number, 0 included, throws CacheException. Every other type goes to the default branch, which
    * rebuilds the code from getBinary, as stored by the Dataholder(StatusCode) constructor.
    */
   public com.selberix.objects.StatusCode getStatusCode() throws CacheException {
      if (mType == WRAPPED_ITEM)
         unwrap();

      switch (mType) {
         case  BOOLEAN:
         case  INTEGER:
         case  LONG:
         case  SHORT:
         case  BIG_INTEGER:
         {
            int num = getIntValue();
            if (num == 1)
               return StatusCode.OK;
            else // for 0 status code as for other int values
               throw new CacheException("Bad status code: " + num);
         }

         default:
            return new StatusCode(getBinary());
      }
   }

   /**
    * Sorts a type code into binary or non-binary; BYTE falls on the binary side. COLLECTION,
    * CACHE_ID and CACHE_OID are not listed and throw CacheException, as does any unknown code.
    */
   public static boolean isBinaryType(int pType) throws CacheException {
      switch (pType) {
         case BOOLEAN:
         case INTEGER:
         case LONG:
         case BIG_INTEGER:
         case SHORT:
         case FLOAT:
         case DOUBLE:
         case BIG_DECIMAL:
         case TIME:
         case DATE:
         case TIMESTAMP:
         case STRING:
         case OREF:
         case CACHE_OBJECT:
         case REG_OBJECT:
            return false;
         case S_LIST:
         case STATUS_CODE:
         case BINARY:
         case BYTE:
         case SYS_LIST:
         case WRAPPED_ITEM:
            return true;
         default:
            throw new CacheException("Unknown type: " + pType);
      }
   }

   /**
    * Returns false for COLLECTION, CACHE_ID and CACHE_OID, as well as for any code not defined
    * above.
    */
   public static boolean isTypeValid(int pType) {
      switch (pType) {
         case BOOLEAN:
         case INTEGER:
         case LONG:
         case SHORT:
         case FLOAT:
         case DOUBLE:
         case BIG_INTEGER:
         case BIG_DECIMAL:
         case TIME:
         case DATE:
         case TIMESTAMP:
         case STRING:
         case BINARY:
         case STATUS_CODE:
         case BYTE:
         case SYS_LIST:
         case S_LIST:
         case OREF:
         case REG_OBJECT:
         case CACHE_OBJECT:
         case WRAPPED_ITEM:
            return true;
      }
      return false;
   }

   /**
    * Maps a type code to the list item type that a null of that type takes. Integral and object
    * codes map to ITEM_POSINT, floating and decimal codes to ITEM_POSNUM, and text, binary, date
    * and list codes to ITEM_ASCII. Any other code gives -1, the value of ITEM_UNDEF.
    */
   private static int getSysListTypeForNull(int pType) {
      switch (pType) {
         case BOOLEAN:
         case INTEGER:
         case LONG:
         case BIG_INTEGER:
         case SHORT:
         case BYTE:
         case OREF:
         case REG_OBJECT:
         case CACHE_OBJECT:
            return ITEM_POSINT;
         case FLOAT:
         case DOUBLE:
         case BIG_DECIMAL:
            return ITEM_POSNUM;
         case TIME:
         case DATE:
         case TIMESTAMP:
         case STRING:
         case BINARY:
         case S_LIST:
         case STATUS_CODE:
         case SYS_LIST:
            return ITEM_ASCII;
      }
      return -1;
   }

   public static void setDebug(boolean pDebug) {
      debug = pDebug;
   }

   /**
    * toIntType compares names against these strings, so changing one changes which type names it
    * accepts. S_LIST is named "$LIST", and unknown codes give UNKNOWN followed by the number.
    */
   public static String getTypeString(int pType) { // for debugging purposes mainly
      switch (pType) {
         case BOOLEAN:
            return "BOOLEAN";
         case STRING:
           return "STRING";
         case INTEGER:
           return "INTEGER";
         case SHORT:
            return "SHORT";
         case CACHE_ID:
            return "CACHE_ID";
         case CACHE_OID:
            return "CACHE_OID";
         case LONG:
           return "LONG";
         case FLOAT:
           return "FLOAT";
         case DOUBLE:
           return "DOUBLE";
         case BIG_INTEGER:
           return "BIG_INTEGER";
         case BIG_DECIMAL:
           return "BIG_DECIMAL";
         case BYTE:
            return "BYTE";
         case BINARY:
           return "BINARY";
         case TIME:
           return "TIME";
         case DATE:
           return "DATE";
         case TIMESTAMP:
           return "TIMESTAMP";
         case SYS_LIST:
            return "SYS_LIST";
         case S_LIST:
            return "$LIST";
         case STATUS_CODE:
            return "STATUS_CODE";
         case OREF:
            return "OREF";
         case REG_OBJECT:
            return "REGISTERED_OBJECT";
         case CACHE_OBJECT:
            return "CACHE_OBJECT";
         case COLLECTION:
            return "COLLECTION";
         case WRAPPED_ITEM:
            return "WRAPPED_ITEM";
      }
      return "UNKNOWN(" + pType + ")";
   }

   /**
    * An empty String or byte array counts as null, so the numeric getters return null or throw
    * CacheNullValueException for "". Callers must unwrap first, because a WRAPPED_ITEM with a
    * value raises SystemError.
    */
   private boolean isNull() throws CacheException {
      if (mValue == null) {
         return true;
      } else if (mType == WRAPPED_ITEM) {
			throw new SystemError("isNull could not be called for wrapped item!");
      } else if (mValue instanceof String) {
         return ((String)mValue).length() <= 0;
      } else if (mValue instanceof byte[]) {
         return ((byte[])mValue).length <= 0;
      } else {
         return false;
      }
   }

   /**
    * For a wrapped list, the list's own string form is shown with its first four characters and
    * its last character removed. Otherwise getString supplies the text, and a CacheException
    * becomes its message, so toString does not throw it.
    */
   public String toString() {
      if (mType == WRAPPED_ITEM && mValue != null) {
         String str = mValue.toString();
         return str.substring(4, str.length() - 1);
      }
      try {
         return getString();
      } catch (CacheException e) {
         return e.getMessage();
      }
   }

   /**
    * Shows "<NULL>" for a null value and "<INVALID OREF>" when getCacheObject rejects the value.
    */
   public String toOrefString() {
      if (mValue == null) {
         return "<NULL>";
      }
      try {
         return getCacheObject().toOrefString();
      } catch (CacheException e) {
         return "<INVALID OREF>";
      }
   }

   /**
    * Shifts the instant by the local zone offset so that local midnight lines up with the GMT
    * baseline, then counts whole days since BASE_TIME. getTimezoneOffset is in minutes, hence the
    * factor 60000. In a zone one hour ahead of GMT the offset is -60, so 3600000 ms are added. The
    * baseline day gives 0, and the day after it gives 1.
    */
   public static int date2int(Date pDate) {
      int diff = pDate.getTimezoneOffset() * 60000;
      long oldValue = pDate.getTime() - diff;
      int iValue = (int)((oldValue - BASE_TIME) / MS_IN_A_DAY);
      return iValue;
   }
   /**
    * Adds value days to a copy of the GMT baseline, then builds a java.sql.Date from the resulting
    * year, month and day, which the deprecated constructor reads in the local zone. 0 gives the
    * baseline day, and negative values count back before it.
    */
   public static Date int2date(int value) {
      GregorianCalendar cal = (GregorianCalendar)BASE_CALENDAR.clone();
      cal.add(Calendar.DATE, value);

      java.sql.Date date = new java.sql.Date(
          (cal.get(Calendar.YEAR) - 1900), 
           cal.get(Calendar.MONTH),
           cal.get(Calendar.DATE));

      return date;
   }
   /**
    * Splits a YYYMMDD number by hundreds: 1230704 gives day 4, month 7 and year 123 + 1700 = 1823.
    * The parts are not range-checked, and the deprecated Date constructor rolls overflow forward,
    * so month 13 becomes January of the next year.
    */
   public static Date fmint2date(int pFilemanDate) {
      int day = pFilemanDate % 100;
      pFilemanDate /= 100;
      int month = pFilemanDate % 100;
      pFilemanDate /= 100;
      int year = pFilemanDate + 1700;
      return new Date(year - 1900, month - 1, day);
   }
   
   /**
    * Date-only form; the double from the private overload is already whole, so the cast to int
    * drops nothing.
    */
   public static int date2fmint(Date pDate) {
      return (int) date2fmint(pDate, false);
   }

   /**
    * Puts the date in the integer part and the time of day in the fraction, see the private
    * date2fmint.
    */
   public static double timestamp2fmdouble(Timestamp pDate) {
      return date2fmint(pDate, true);
   }

   /**
    * Reads the date's fields in the local zone and packs them as day + month * 100 + (year - 1700)
    * * 10000, so day 4 of month 7 in 1823 gives 1230704. With pWithTime it adds hour / 100 +
    * minute / 10000 + second / 1000000, giving 1230704.143005 for 14:30:05. Milliseconds are
    * dropped.
    */
   private static double date2fmint(java.util.Date pDate, boolean pWithTime) {
      double value;
      GregorianCalendar calendar = new GregorianCalendar();
      calendar.setTime(pDate);
      int day = calendar.get(Calendar.DAY_OF_MONTH);
      int month = calendar.get(Calendar.MONTH);
      int year = calendar.get(Calendar.YEAR);
      value = day + (month + 1) * 100 + (year - 1700) * 10000;
      if (!pWithTime)
         return (int) value;
      int hour = calendar.get(Calendar.HOUR_OF_DAY);
      int minute = calendar.get(Calendar.MINUTE);
      int second = calendar.get(Calendar.SECOND);

      value += hour / 100.0 + minute / 10000.0 + second / 1000000.0;

      return value;
   }

   /**
    * Inverse of date2fmint. The fraction is scaled by 1000000 and rounded to a whole number before
    * being split into hh, mm and ss. Nanoseconds are always 0.
    */
   public static Timestamp fmfloat2timestamp(double pDate) {
      double origin = pDate;
      int iPart =  (int)pDate;
      int day = iPart % 100;
      iPart /= 100;
      int month = iPart % 100;
      iPart /= 100;
      int year = iPart + 1700;
      // The fraction is not exact in binary and may land slightly above or below the whole number
      // of HHMMSS digits, so it must be rounded before the digits are split.
      double part = (origin - (int)origin) * 1000000;
      iPart = (int)Math.round(part);
      int second = iPart % 100;
      iPart /= 100;
      int minute = iPart % 100;
      iPart /= 100;
      int hour = iPart;

      // The deprecated constructor takes years since 1900 and a zero-based month, and reads the
      // fields in the local zone.
      return new Timestamp(year - 1900,
                           month - 1,
                           day,
                           hour, minute,
                           second, 0);
   }

   /**
    * Gives seconds since midnight from the local hour, minute and second. Milliseconds are
    * dropped, so 01:02:05.900 gives 3725.
    */
   public static int time2int(java.sql.Time pTime) {
      GregorianCalendar calendar = new GregorianCalendar();
      calendar.setTime(pTime);
      int hour = calendar.get(Calendar.HOUR_OF_DAY);
      int minute = calendar.get(Calendar.MINUTE);
      int second = calendar.get(Calendar.SECOND);
      return hour * 3600 + minute * 60 + second;
   }

   /**
    * Inverse of time2int: 3725 gives 01:02:05 on the first day of 1970 in the local zone. Values
    * of a day or more wrap, so 90000 gives 01:00:00.
    */
   public static java.sql.Time int2time(int value) {
      int seconds = value % 86400; // seconds in the day
      int hours = seconds / 3600;
      seconds = seconds % 3600;
      int minutes = seconds / 60;
      seconds = seconds % 60;

      GregorianCalendar cal = new GregorianCalendar(1970, 0, 1, hours, minutes, seconds);
      return new java.sql.Time(cal.getTime().getTime());
   }

   /**
    * Builds yyyy-mm-dd hh:mm:ss from the local calendar fields, padding month, day, hour, minute
    * and second to two digits, then appends the nanoseconds as a fraction. The result is the form
    * that Timestamp.valueOf reads back in string2timestamp.
    */
   public static String timestamp2string(Timestamp pTimestamp) {
      GregorianCalendar calendar = new GregorianCalendar();

      calendar.setTime(pTimestamp);
      int year = calendar.get(Calendar.YEAR);
      int month = calendar.get(Calendar.MONTH);
      month += 1;
      int day = calendar.get(Calendar.DAY_OF_MONTH);
      int hour = calendar.get(Calendar.HOUR_OF_DAY);
      int minute = calendar.get(Calendar.MINUTE);
      int second = calendar.get(Calendar.SECOND);
      double fractionSeconds = pTimestamp.getNanos() / 1000000000.0;

      String yearStr = Integer.toString(year);
      String monthStr;
        if (month < 10) {
         monthStr = "0" + month;
        } else {
         monthStr = Integer.toString(month);
      }
      String dayStr;
        if (day < 10) {
         dayStr = "0" + day;
        } else {
         dayStr = Integer.toString(day);
      }
      String hourStr;
      if (hour < 10) {
        hourStr = "0" + hour;
      } else {
        hourStr = Integer.toString(hour);
        }
      String minuteStr;
        if (minute < 10) {
         minuteStr = "0" + minute;
        } else {
         minuteStr = Integer.toString(minute);
        }
      String secondStr;
        if (second < 10) {
         secondStr = "0" + second;
        } else {
         secondStr = Integer.toString(second);
        }
        // With no integer digits and one to nine fraction digits, the formatter prints only the
        // part from the point on: 0 nanoseconds give ".0", and 123000000 give ".123". Locale.US
        // keeps the separator a period whatever the default locale.
        NumberFormat nf =  NumberFormat.getNumberInstance(Locale.US);
        nf.setMaximumIntegerDigits(0);
        nf.setMaximumFractionDigits(9);
        nf.setMinimumFractionDigits(1);

      String fractionSecondsStr = nf.format(fractionSeconds);

      String tm = yearStr + "-" + monthStr + "-" + dayStr + " " + hourStr + ":" + minuteStr + ":" + secondStr + fractionSecondsStr;

      return tm;
   }

   public static Timestamp string2timestamp(String s) {
	   if ( s.indexOf(s) < 0 )
		   s += ".0";
	   
	   // Timestamp.valueOf needs yyyy-[m]m-[d]d hh:mm:ss[.f...] and throws
	   // IllegalArgumentException otherwise; getTimestamp lets that exception reach its caller.
	   return Timestamp.valueOf(s);
   }

   /**
    * Replaces type and value together, with no check. unwrap and getString use it to turn a
    * wrapped item into its decoded form, and subclasses can call it because it is protected.
    */
   protected void set(int pType, Object pObject) {
      mType = pType;
      mValue = pObject;
   }

   /**
    * Builds JDBC call escape syntax with one placeholder per argument: ("proc", 2) gives "{ call
    * proc ( ?, ? ) }", and size 0 gives "{ call proc ( ) }".
    */
   public static String makeQueryStatement(String jproc_call, int size) {
      String q_str = "{ call " + jproc_call + " (";

      for (int i = 0; i < size; i++) {
         q_str += (i == 0) ? " ?" : ", ?";
      }
      q_str += " ) }";
      return q_str;
   }

}

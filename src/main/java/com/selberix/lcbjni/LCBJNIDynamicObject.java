/*
 * Wraps a native object handle and gives typed read and write access to its properties, keyed
 * either by name or by the number that getPropertyNumber returns, along with delete, save, insert
 * and update. Every public method forwards to a private native method and passes the handle as the
 * first argument. Decimal, date, time and timestamp values cross the boundary through instance
 * fields. A native getter either returns zero for no data or fills the fields, and the Java side
 * then builds the result; setters fill the same fields before calling native code. These fields
 * are scratch state shared by all calls on one instance.
 */
package com.selberix.lcbjni;

import com.selberix.extreme.XTDynamicObject;
import com.selberix.extreme.XTException;
import com.selberix.objects.CacheNullValueException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * The int, long and double getters report a missing value by throwing CacheNullValueException, and
 * their wrapper variants turn that into null. The decimal and date/time getters instead return
 * null when the native status is zero.
 */
public class LCBJNIDynamicObject implements XTDynamicObject {
    // Prototype Calendar; it is cloned for every date/time conversion.
    private static Calendar defaultCalendar = Calendar.getInstance();

    // Opaque handle to the native object.
    private long handle;

    // Date/time parts; filled in by the native getters and passed to the native setters.
    // The native code accesses these fields by name.
    private int __dYear;
    private int __dMonth;
    private int __dDate;
    private int __tHour;
    private int __tMinute;
    private int __tSecond;
    /**
     * Only the timestamp getters and setters read or write the nanoseconds; Time values carry
     * whole seconds.
     */
    private int __tNanos;

    // Decimal parts; filled in by the native getters, accessed by name from native code:
    private long __decUnscaledValue;
    /**
     * A positive exponent multiplies the unscaled value by that power of ten; a zero or negative
     * exponent is used as the negated scale.
     */
    private int __decExponent;

    /**
     * Package-private, so it can only be constructed within this package; the handle is kept until
     * cleanup sets it to zero.
     */
    LCBJNIDynamicObject(long h) { handle = h; }

    /**
     * The two-argument forms pass the flag and int arguments to native code unchanged; nothing is
     * checked on the Java side.
     */
    public void delete()                          throws XTException { deleteImpl(handle);         }
    public void delete(boolean f, int s)          throws XTException { deleteImpl(handle, f, s);   }
    public void save()                            throws XTException {   saveImpl(handle);         }
    public void save(boolean f, int s)            throws XTException {   saveImpl(handle, f, s);   }
    public void insert()                          throws XTException { insertImpl(handle);         }
    public void insert(boolean f, int s)          throws XTException { insertImpl(handle, f, s);   }
    public void update()                          throws XTException { updateImpl(handle);         }
    public void update(boolean f, int s)          throws XTException { updateImpl(handle, f, s);   }

    public String getId()                                            { return getIdImpl(handle);   }
    public boolean isNull()                                          { return isNullImpl(handle);  }

    /**
     * The returned number is what the int-keyed getters and setters below accept in place of a
     * name.
     */
    public int getPropertyNumber(String n)        throws XTException { return getPropertyNumberImpl(handle, n); }

    public int getInt(String n)
        throws XTException, CacheNullValueException                  { return getIntImpl(handle, n);     }
    public Integer getIntegerWrapper(String n) throws XTException {
        // A null property makes the native getter throw CacheNullValueException, which is caught
        // here so the wrapper returns null instead of a default.
        try       { return new Integer(getIntImpl(handle, n)); }
        catch (CacheNullValueException e) { return null; }
    }
    public long getLong(String n)
        throws XTException, CacheNullValueException                  { return getLongImpl(handle, n);    }
    public Long getLongWrapper(String n) throws XTException {
        try       { return new Long(getLongImpl(handle, n)); }
        catch (CacheNullValueException e) { return null; }
    }
    public double getDouble(String n)
        throws XTException, CacheNullValueException                  { return getDoubleImpl(handle, n);  }
    public Double getDoubleWrapper(String n) throws XTException {
        try       { return new Double(getDoubleImpl(handle, n)); }
        catch (CacheNullValueException e) { return null; }
    }

    public BigDecimal getBigDecimal(String n) throws XTException {
        // The native call returns 0 when the property has no value; any other result means it has
        // stored the unscaled value and exponent in the two decimal fields read below.
        if ( getBigDecimalImpl(handle, n) == 0) // no data
            return (BigDecimal)null;
        else {
            BigDecimal localBigDecimal;

            // Example: unscaled 12 with exponent 3 gives 12000 at scale 0. Unscaled 12345 with
            // exponent -2 takes the else branch and gives 123.45 at scale 2. Exponent 0 also takes
            // the else branch, so the value keeps scale 0.
            if (__decExponent > 0) {
                // a positive exponent; that is, some integral
                // number of x10 to be applied:
                localBigDecimal = new BigDecimal(BigInteger.valueOf(__decUnscaledValue), 0);
                localBigDecimal = localBigDecimal.movePointRight(__decExponent);
                return localBigDecimal;
            }
            else
                // a negative exponent; that is, some number of x10^-(exp)
                // to be applied (the scale is the negated exponent):
                return localBigDecimal = new BigDecimal(BigInteger.valueOf(__decUnscaledValue),  -__decExponent);

       } // else
    } // getBigDecimal()

    public String getString(String n)                throws XTException {
        return getStringImpl(handle, n);
    }
    public Date getDate(String n)                throws XTException {
        Calendar tCal;
        Date localDate;

        // Zero from the native call means no value; otherwise it has filled the year offset, the
        // zero-based month and the day fields.
        if (getDateImpl(handle, n) == 0)
            // no data:
            return (Date)null;
        else {
            // the year is relative to 1900, the month is zero-based:
            tCal = (Calendar)defaultCalendar.clone();
            // The clone leaves the shared prototype untouched and supplies its time zone; the date
            // is set at local midnight.
            tCal.set(__dYear + 1900, __dMonth,
                     __dDate, 0, 0, 0);
            // set(year, month, day, hour, minute, second) keeps the milliseconds from when the
            // prototype was created, so they are zeroed here or the result would carry that stray
            // fraction.
            tCal.set(Calendar.MILLISECOND, 0);
            return localDate = new Date(tCal.getTime().getTime());
        }
    } // getDate(String)

    public Time getTime(String n)                throws XTException {
        Calendar tCal;
        Time localTime;

        // Zero means no value; otherwise the native call has filled the hour, minute and second
        // fields.
        if (getTimeImpl(handle, n) == 0) { // no data
            return (Time)null;
        }
        else {
            tCal = (Calendar)defaultCalendar.clone();
            // the date part is a fixed placeholder; only the time of day is used:
            tCal.set(0, 1,  1,
                     __tHour, __tMinute, __tSecond);
            tCal.set(Calendar.MILLISECOND, 0);
            // The resulting Time holds the milliseconds of that placeholder date at the given
            // local time of day, with no fractional seconds.
            return localTime = new Time(tCal.getTime().getTime());
         } // else
    } // getTime(String)

    public Timestamp getTimestamp(String n) throws XTException {
        Calendar tCal;
        Timestamp localTimestamp;

        // Zero means no value; otherwise all date and time fields, including nanoseconds, have
        // been filled.
        if (getTimestampImpl(handle, n) == 0) { // no data
            return (Timestamp)null;
        }
        else {
            tCal = (Calendar)defaultCalendar.clone();
            tCal.set(__dYear + 1900, __dMonth, __dDate,
                     __tHour, __tMinute, __tSecond);
            tCal.set(Calendar.MILLISECOND, 0);
            localTimestamp = new Timestamp(tCal.getTime().getTime());
            // setNanos replaces the whole fractional second after the milliseconds were zeroed;
            // for example, __tNanos 250000000 gives a quarter second.
            localTimestamp.setNanos(__tNanos);
            return localTimestamp;
         } // else
    } // getTimeStamp(String)

    /**
     * The int-keyed getters below mirror the name-keyed ones, with the property number passed to
     * native code in place of the name.
     */
    public int getInt(int propno)
        throws XTException, CacheNullValueException                  {
        return getIntImpl(handle, propno);                                 }
    public Integer getIntegerWrapper(int propno) throws XTException {
        try       { return new Integer(getIntImpl(handle, propno)); }
        catch (CacheNullValueException e) { return null; }
    }
    public long getLong(int propno)
        throws XTException, CacheNullValueException                  { return getLongImpl(handle, propno);   }
    public Long getLongWrapper(int propno) throws XTException {
        try       { return new Long(getLongImpl(handle, propno)); }
        catch (CacheNullValueException e) { return null; }
    }
    public double getDouble(int propno)
        throws XTException, CacheNullValueException                  { return getDoubleImpl(handle, propno); }
    public Double getDoubleWrapper(int propno) throws XTException {
        try       { return new Double(getDoubleImpl(handle, propno)); }
        catch (CacheNullValueException e) { return null; }
    }

    public BigDecimal getBigDecimal(int propno) throws XTException {
        // This is the same decimal rebuild as the name-keyed form: a positive exponent shifts the
        // point right at scale 0, otherwise the scale is the negated exponent.
        if ( getBigDecimalImpl(handle, propno) == 0) // no data
            return (BigDecimal)null;
        else {
            BigDecimal localBigDecimal;

            if (__decExponent > 0) {
                // a positive exponent; that is, some number of x10 to be applied:
                localBigDecimal = new BigDecimal(BigInteger.valueOf(__decUnscaledValue), 0);
                localBigDecimal = localBigDecimal.movePointRight(__decExponent);
                return localBigDecimal;
            }
            else
                // a negative exponent; that is, some number of 10^-e
                // to be applied (the scale is the negated exponent):
                return localBigDecimal = new BigDecimal(BigInteger.valueOf(__decUnscaledValue),  -__decExponent);

        } // else
    } // getBigDecimal(int)

    public String getString(int propno)              throws XTException {
        return getStringImpl(handle, propno);
    }
    public Date getDate(int propno)                  throws XTException {
        Calendar tCal;
        Date localDate;
        if (getDateImpl(handle, propno) == 0) // no data
            return (Date)null;
        else {
            // the year is relative to 1900, the month is zero-based:
            tCal = (Calendar)defaultCalendar.clone();
            // This is the same rebuild as getDate(String): a clone of the prototype, local
            // midnight and zero milliseconds.
            tCal.set(__dYear + 1900, __dMonth,
                     __dDate, 0, 0, 0);
            tCal.set(Calendar.MILLISECOND, 0);
            return localDate = new Date(tCal.getTime().getTime());
        }
    } // getDate(int)

    public Time getTime(int propno)                  throws XTException {
        Calendar tCal;
        Time localTime;

        if (getTimeImpl(handle, propno) == 0) { // no data
            return (Time)null;
        }
        else {
            tCal = (Calendar)defaultCalendar.clone();
            // the date part is a fixed placeholder; only the time of day is used:
            tCal.set(0, 1, 1,
                     __tHour, __tMinute, __tSecond);
            tCal.set(Calendar.MILLISECOND, 0);
            return localTime = new Time(tCal.getTime().getTime());
         } // else
    } // getTime(int)

    public Timestamp getTimestamp(int propno)        throws XTException {
        Calendar tCal;
        Timestamp localTimestamp;
        if (getTimestampImpl(handle, propno) == 0) { // no data
            return (Timestamp)null;
        }
        else {
            tCal = (Calendar)defaultCalendar.clone();
            tCal.set(__dYear + 1900, __dMonth, __dDate,
                     __tHour, __tMinute, __tSecond);
            tCal.set(Calendar.MILLISECOND, 0);
            localTimestamp = new Timestamp(tCal.getTime().getTime());
            // As in getTimestamp(String), the nanoseconds are applied only after the whole seconds
            // are set.
            localTimestamp.setNanos(__tNanos);
            return localTimestamp;
        } // else
    } // getTimeStamp(int)

    /**
     * Primitive setters pass the value straight through; the boxed overloads below map null to a
     * separate native null call.
     */
    public void set(String n, int value)          throws XTException
    {
        setImpl(handle, n, value);
    }
    public void set(String n, Integer value)          throws XTException
    {
        // A null wrapper is sent as an explicit native null rather than as a zero value.
        if (value == null)
            setIntNullImpl(handle, n);
        else
            setImpl(handle, n, value.intValue());
    }
    public void set(String n, long value)         throws XTException
    {
        setImpl(handle, n, value);
    }
    public void set(String n, Long value)         throws XTException
    {
        if (value == null)
            setIntNullImpl(handle, n);
        else
            setImpl(handle, n, value.longValue());
    }
    public void set(String n, double value)       throws XTException
    {
        setImpl(handle, n, value);
    }
    public void set(String n, Double value)       throws XTException
    {
        if (value == null)
            setDoubleNullImpl(handle, n);
        else
            setImpl(handle, n, value.doubleValue());
    }
    /**
     * The decimal goes across as an unscaled value and an exponent, the inverse of getBigDecimal:
     * 123.45 has unscaled value 12345 and scale 2, so it is sent with exponent -2.
     */
    public void set(String n, BigDecimal value)   throws XTException {
        if (value == null)
            setDecimalNullImpl(handle, n);
        else
            setImpl(handle, n, value.unscaledValue().longValue(),
                    -value.scale());
    }
    /**
     * A null String is passed to native code as is; strings have no separate null call.
     */
    public void set(String n, String value)       throws XTException
    {
        setImpl(handle, n, value);
    }

    public void set(String n, Date value)         throws XTException {
        Calendar iVal;
        // the year is passed relative to 1900:
        if (value == null)
            __dDate = 0; // marshall in null tag
        else {
            iVal = (Calendar)defaultCalendar.clone();
            // The calendar splits the date in the prototype's time zone; the month stays
            // zero-based and the year is offset by 1900, matching what getDate rebuilds.
            iVal.setTime(value);
            __dYear  = iVal.get(Calendar.YEAR) - 1900;
            __dMonth = iVal.get(Calendar.MONTH);
            __dDate  = iVal.get(Calendar.DATE);
        }
        setDateImpl(handle, n, __dYear, __dMonth, __dDate);
        return;
    } //set Date

    public void set(String n, Time value)         throws XTException {
        Calendar iVal;
        // Hour -1 is the null marker for times, unlike the day-0 marker used by dates and
        // timestamps.
        if (value == null)
            __tHour = -1; // marshall in null tag
        else {
            iVal = (Calendar)defaultCalendar.clone();
            // Only hour, minute and second are sent, so any milliseconds in the Time are dropped.
            iVal.setTimeInMillis(value.getTime());
            __tHour   = iVal.get(Calendar.HOUR_OF_DAY);
            __tMinute = iVal.get(Calendar.MINUTE);
            __tSecond = iVal.get(Calendar.SECOND);
        }
        setTimeImpl(handle, n, __tHour, __tMinute, __tSecond);
        return;
    } // set Time

    public void set(String n, Timestamp value)    throws XTException {
        Calendar iVal;
        // the year is passed relative to 1900:
        if (value == null)
            __dDate = 0; // marshall in null tag
        else {
            iVal = (Calendar)defaultCalendar.clone();
            // The calendar fields come from whole seconds of getTime, while getNanos supplies the
            // full fraction separately, so the sub-second part reaches native code only through
            // __tNanos.
            iVal.setTimeInMillis(value.getTime());
            __dYear  = iVal.get(Calendar.YEAR) - 1900;
            __dMonth = iVal.get(Calendar.MONTH);
            __dDate  = iVal.get(Calendar.DATE);
            __tHour    = iVal.get(Calendar.HOUR_OF_DAY);
            __tMinute  = iVal.get(Calendar.MINUTE);
            __tSecond  = iVal.get(Calendar.SECOND);
            __tNanos   = value.getNanos();
        }
        setTimestampImpl(handle, n, __dYear, __dMonth, __dDate,
                         __tHour, __tMinute, __tSecond, __tNanos);
        return;
    } // set Timestamp

    /**
     * The int-keyed setters below mirror the name-keyed ones, including the null markers: day 0
     * for dates and timestamps, and hour -1 for times.
     */
    public void set(int propno, int value)        throws XTException
    {
        setImpl(handle, propno, value);
    }
    public void set(int propno, Integer value)        throws XTException
    {
        if (value == null)
            setIntNullImpl(handle, propno);
        else
            setImpl(handle, propno, value.intValue());
    }
    public void set(int propno, long value)       throws XTException {
        setImpl(handle, propno, value);
    }
    public void set(int propno, Long value)       throws XTException
    {
        if (value == null)
            setIntNullImpl(handle, propno);
        else
            setImpl(handle, propno, value.longValue());
    }
    public void set(int propno, double value)     throws XTException
    {
        setImpl(handle, propno, value);
    }
    public void set(int propno, Double value)     throws XTException
    {
        if (value == null)
            setDoubleNullImpl(handle, propno);
        else
            setImpl(handle, propno, value.doubleValue());
    }
    public void set(int propno, BigDecimal value) throws XTException {
        if (value == null)
            setDecimalNullImpl(handle, propno);
        else
            setImpl(handle, propno, value.unscaledValue().longValue(),
                    -value.scale());
    }
    public void set(int propno, String value)     throws XTException
    {
        setImpl(handle, propno, value);
    }

    public void set(int propno, Date value)       throws XTException {
        Calendar iVal;
        // the year is passed relative to 1900:
        if (value == null)
            __dDate = 0; // marshall in null tag
        else {
            iVal = (Calendar)defaultCalendar.clone();
            iVal.setTime(value);
            __dYear  = iVal.get(Calendar.YEAR) - 1900;
            __dMonth = iVal.get(Calendar.MONTH);
            __dDate  = iVal.get(Calendar.DATE);
        }
        setDateImpl(handle, propno, __dYear, __dMonth, __dDate);
        return;
    } // set Date

    public void set(int propno, Time value)       throws XTException
    {
        Calendar iVal;
        if (value == null)
            __tHour = -1; // marshall in null tag
        else {
            iVal = (Calendar)defaultCalendar.clone();
            iVal.setTimeInMillis(value.getTime());
            __tHour   = iVal.get(Calendar.HOUR_OF_DAY);
            __tMinute = iVal.get(Calendar.MINUTE);
            __tSecond = iVal.get(Calendar.SECOND);
        }
        setTimeImpl(handle, propno, __tHour, __tMinute, __tSecond);
        return;
    } // set Time

    public void set(int propno, Timestamp value)  throws XTException
    {
        Calendar iVal;
        // the year is passed relative to 1900:
        if (value == null)
            __dDate = 0; // marshall in null tag
        else {
            iVal = (Calendar)defaultCalendar.clone();
            iVal.setTimeInMillis(value.getTime());
            __dYear  = iVal.get(Calendar.YEAR) - 1900;
            __dMonth = iVal.get(Calendar.MONTH);
            __dDate  = iVal.get(Calendar.DATE);
            __tHour    = iVal.get(Calendar.HOUR_OF_DAY);
            __tMinute  = iVal.get(Calendar.MINUTE);
            __tSecond  = iVal.get(Calendar.SECOND);
            __tNanos   = value.getNanos();
        }
        setTimestampImpl(handle, propno, __dYear, __dMonth,
                         __dDate, __tHour,  __tMinute,
                         __tSecond, __tNanos);
    }

    /**
     * Releases the native object and zeroes the handle; any later call on this instance passes
     * handle 0 to native code.
     */
    public void cleanup()
        {
            cleanupImpl(handle);
            handle = 0;
        }

/***************************************************************
 *********************** native methods...
 **************************************************************/

    private native void deleteImpl(long h);
    private native void deleteImpl(long h, boolean cFlag, int localConcurrency);
    private native void saveImpl(long h);
    private native void saveImpl(long h, boolean cFlag, int localConcurrency);
    private native void insertImpl(long h);
    private native void insertImpl(long h, boolean cFlag, int localConcurrency);
    private native void updateImpl(long h);
    private native void updateImpl(long h, boolean cFlag, int localConcurrency);
    private native String getIdImpl(long h);
    private native boolean isNullImpl(long h);
    private native int getPropertyNumberImpl(long h, String name);

    /**
     * The int, long and double native getters signal a missing value by throwing; the others below
     * return a status or a String instead.
     */
    private native int getIntImpl(long h, String name)
        throws CacheNullValueException;
    private native long getLongImpl(long h, String name)
        throws CacheNullValueException;
    private native double getDoubleImpl(long h, String name)
        throws CacheNullValueException;
    /**
     * Returns 0 for no value; otherwise it writes __decUnscaledValue and __decExponent before
     * returning.
     */
    private native int getBigDecimalImpl(long h, String name);
    private native String getStringImpl(long h, String name);
    /**
     * These three return 0 for no value and otherwise fill the date and time fields by name; the
     * Java callers test only for zero.
     */
    private native int getDateImpl(long h, String name);
    private native int getTimeImpl(long h, String name);
    private native int getTimestampImpl(long h, String name);
    private native int getIntImpl(long h, int propno)
        throws CacheNullValueException;
    private native long getLongImpl(long h, int propno)
        throws CacheNullValueException;
    private native double getDoubleImpl(long h, int propno)
        throws CacheNullValueException;
    private native int getBigDecimalImpl(long h, int propno);
    private native String getStringImpl(long h, int propno);
    private native int getDateImpl(long h, int propno);
    private native int getTimeImpl(long h, int propno);
    private native int getTimestampImpl(long h, int propno);

    private native void setImpl(long h, String propName, int value);
    private native void setImpl(long h, String propName, long value);
    private native void setImpl(long h, String propName, double value);
    /**
     * The exponent is the negated BigDecimal scale, as computed by the BigDecimal setters.
     */
    private native void setImpl(long h, String propName,
                                long unscVal, int exponent);
    private native void setIntNullImpl(long h, String n);
    private native void setDoubleNullImpl(long h, String n);
    private native void setDecimalNullImpl(long h, String n);
    private native void setImpl(long h, String propName, String value);
    /**
     * The date and time setters receive their parts as arguments, copied from the same fields the
     * getters use.
     */
    private native void setDateImpl(long h, String propName, int iYear,
                                    int iMonth, int iDate);
    private native void setTimeImpl(long h, String propName, int iHour,
                                    int iMinute, int iSecond);
    private native void setTimestampImpl(long h, String propName,
                                         int iYear, int iMonth, int iDate,
                                         int iHour, int iMinute,
                                         int iSecond, int iNanos);

    private native void setImpl(long h, int propno, int value);
    private native void setImpl(long h, int propno, long value);
    private native void setImpl(long h, int propno, double value);
    private native void setImpl(long h, int propno,
                                long unscVal, int exponent);
    private native void setIntNullImpl(long h, int propno);
    private native void setDoubleNullImpl(long h, int propno);
    private native void setDecimalNullImpl(long h, int propno);
    private native void setImpl(long h, int propno, String value);
    private native void setDateImpl(long h, int propno,  int iYear,
                                    int iMonth, int iDate);
    private native void setTimeImpl(long h, int propno, int iHour,
                                    int iMinute, int iSecond);
    private native void setTimestampImpl(long h, int propno, int iYear,
                                         int iMonth, int iDate, int iHour,
                                         int iMinute, int iSecond, int iNanos);

    /**
     * Called only from cleanup, before the handle is zeroed.
     */
    private native void cleanupImpl(long h);
}

/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.lcbjni.LCBJNIDynamicObject to the static method of
 * the same name here, with the object (or class) first and then the same arguments.
 */
package stub.jni;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * The native methods of com.selberix.lcbjni.LCBJNIDynamicObject, on an XtObject; a property is
 * named or numbered. Dates, times and decimals pass through the object's __d, __t and __dec fields
 * as its Java side expects: the year from 1900, the month from 0; a date of day 0 and a time of
 * hour -1 are null.
 */
public final class LCBJNIDynamicObject {
    private LCBJNIDynamicObject() {
    }

    private static XtObject object(long h) {
        return Handles.get(h);
    }

    private static String name(long h, Object property) throws Exception {
        return property instanceof String ? (String) property : object(h).name((Integer) property);
    }

    public static void deleteImpl(Object self, long h) throws Exception {
        object(h).delete();
    }

    public static void deleteImpl(Object self, long h, boolean transaction, int concurrency) throws Exception {
        object(h).delete();
    }

    public static void saveImpl(Object self, long h) throws Exception {
        object(h).save();
    }

    public static void saveImpl(Object self, long h, boolean transaction, int concurrency) throws Exception {
        object(h).save();
    }

    public static void insertImpl(Object self, long h) throws Exception {
        object(h).insert();
    }

    public static void insertImpl(Object self, long h, boolean transaction, int concurrency) throws Exception {
        object(h).insert();
    }

    public static void updateImpl(Object self, long h) throws Exception {
        object(h).update();
    }

    public static void updateImpl(Object self, long h, boolean transaction, int concurrency) throws Exception {
        object(h).update();
    }

    public static String getIdImpl(Object self, long h) {
        return object(h).id();
    }

    public static boolean isNullImpl(Object self, long h) {
        return object(h).isNull();
    }

    public static int getPropertyNumberImpl(Object self, long h, String name) throws Exception {
        return object(h).number(name);
    }

    public static void cleanupImpl(Object self, long h) {
        Handles.drop(h);
    }

    private static int getBigDecimal(Object self, long h, Object p) throws Exception {
        Object value = object(h).get(name(h, p));
        if (value == null)
            return 0;
        BigDecimal number = value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
        Handles.setField(self, "__decUnscaledValue", number.unscaledValue().longValue());
        Handles.setField(self, "__decExponent", -number.scale());
        return 1;
    }

    private static int getDateTime(Object self, long h, Object p, boolean date, boolean time) throws Exception {
        Object value = object(h).get(name(h, p));
        if (value == null)
            return 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime((java.util.Date) value);
        if (date) {
            Handles.setField(self, "__dYear", calendar.get(Calendar.YEAR) - 1900);
            Handles.setField(self, "__dMonth", calendar.get(Calendar.MONTH));
            Handles.setField(self, "__dDate", calendar.get(Calendar.DATE));
        }
        if (time) {
            Handles.setField(self, "__tHour", calendar.get(Calendar.HOUR_OF_DAY));
            Handles.setField(self, "__tMinute", calendar.get(Calendar.MINUTE));
            Handles.setField(self, "__tSecond", calendar.get(Calendar.SECOND));
            Handles.setField(self, "__tNanos", value instanceof Timestamp ? ((Timestamp) value).getNanos() : 0);
        }
        return 1;
    }

    private static void set(long h, Object p, Object value) throws Exception {
        object(h).set(name(h, p), value);
    }

    private static Date date(int year, int month, int date) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year + 1900, month, date);
        return new Date(calendar.getTimeInMillis());
    }

    private static Timestamp timestamp(int year, int month, int date, int hour, int minute, int second, int nanos) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year + 1900, month, date, hour, minute, second);
        Timestamp timestamp = new Timestamp(calendar.getTimeInMillis());
        timestamp.setNanos(nanos);
        return timestamp;
    }

    public static int getIntImpl(Object self, long h, String p) throws Exception {
        return object(h).value(name(h, p)).intValue();
    }

    public static long getLongImpl(Object self, long h, String p) throws Exception {
        return object(h).value(name(h, p)).longValue();
    }

    public static double getDoubleImpl(Object self, long h, String p) throws Exception {
        return object(h).value(name(h, p)).doubleValue();
    }

    public static int getBigDecimalImpl(Object self, long h, String p) throws Exception {
        return getBigDecimal(self, h, p);
    }

    public static String getStringImpl(Object self, long h, String p) throws Exception {
        Object value = object(h).get(name(h, p));
        return value == null ? null : value.toString();
    }

    public static int getDateImpl(Object self, long h, String p) throws Exception {
        return getDateTime(self, h, p, true, false);
    }

    public static int getTimeImpl(Object self, long h, String p) throws Exception {
        return getDateTime(self, h, p, false, true);
    }

    public static int getTimestampImpl(Object self, long h, String p) throws Exception {
        return getDateTime(self, h, p, true, true);
    }

    public static void setImpl(Object self, long h, String p, int value) throws Exception {
        set(h, p, value);
    }

    public static void setImpl(Object self, long h, String p, long value) throws Exception {
        set(h, p, value);
    }

    public static void setImpl(Object self, long h, String p, double value) throws Exception {
        set(h, p, value);
    }

    public static void setImpl(Object self, long h, String p, long unscaled, int exponent) throws Exception {
        set(h, p, BigDecimal.valueOf(unscaled, -exponent));
    }

    public static void setIntNullImpl(Object self, long h, String p) throws Exception {
        set(h, p, null);
    }

    public static void setDoubleNullImpl(Object self, long h, String p) throws Exception {
        set(h, p, null);
    }

    public static void setDecimalNullImpl(Object self, long h, String p) throws Exception {
        set(h, p, null);
    }

    public static void setImpl(Object self, long h, String p, String value) throws Exception {
        set(h, p, value);
    }

    public static void setDateImpl(Object self, long h, String p, int year, int month, int date) throws Exception {
        set(h, p, date == 0 ? null : date(year, month, date));
    }

    public static void setTimeImpl(Object self, long h, String p, int hour, int minute, int second) throws Exception {
        set(h, p, hour < 0 ? null : new Time(timestamp(70, 0, 1, hour, minute, second, 0).getTime()));
    }

    public static void setTimestampImpl(Object self, long h, String p, int year, int month, int date, int hour,
        int minute, int second, int nanos) throws Exception {
        set(h, p, date == 0 ? null : timestamp(year, month, date, hour, minute, second, nanos));
    }

    public static int getIntImpl(Object self, long h, int p) throws Exception {
        return object(h).value(name(h, p)).intValue();
    }

    public static long getLongImpl(Object self, long h, int p) throws Exception {
        return object(h).value(name(h, p)).longValue();
    }

    public static double getDoubleImpl(Object self, long h, int p) throws Exception {
        return object(h).value(name(h, p)).doubleValue();
    }

    public static int getBigDecimalImpl(Object self, long h, int p) throws Exception {
        return getBigDecimal(self, h, p);
    }

    public static String getStringImpl(Object self, long h, int p) throws Exception {
        Object value = object(h).get(name(h, p));
        return value == null ? null : value.toString();
    }

    public static int getDateImpl(Object self, long h, int p) throws Exception {
        return getDateTime(self, h, p, true, false);
    }

    public static int getTimeImpl(Object self, long h, int p) throws Exception {
        return getDateTime(self, h, p, false, true);
    }

    public static int getTimestampImpl(Object self, long h, int p) throws Exception {
        return getDateTime(self, h, p, true, true);
    }

    public static void setImpl(Object self, long h, int p, int value) throws Exception {
        set(h, p, value);
    }

    public static void setImpl(Object self, long h, int p, long value) throws Exception {
        set(h, p, value);
    }

    public static void setImpl(Object self, long h, int p, double value) throws Exception {
        set(h, p, value);
    }

    public static void setImpl(Object self, long h, int p, long unscaled, int exponent) throws Exception {
        set(h, p, BigDecimal.valueOf(unscaled, -exponent));
    }

    public static void setIntNullImpl(Object self, long h, int p) throws Exception {
        set(h, p, null);
    }

    public static void setDoubleNullImpl(Object self, long h, int p) throws Exception {
        set(h, p, null);
    }

    public static void setDecimalNullImpl(Object self, long h, int p) throws Exception {
        set(h, p, null);
    }

    public static void setImpl(Object self, long h, int p, String value) throws Exception {
        set(h, p, value);
    }

    public static void setDateImpl(Object self, long h, int p, int year, int month, int date) throws Exception {
        set(h, p, date == 0 ? null : date(year, month, date));
    }

    public static void setTimeImpl(Object self, long h, int p, int hour, int minute, int second) throws Exception {
        set(h, p, hour < 0 ? null : new Time(timestamp(70, 0, 1, hour, minute, second, 0).getTime()));
    }

    public static void setTimestampImpl(Object self, long h, int p, int year, int month, int date, int hour,
        int minute, int second, int nanos) throws Exception {
        set(h, p, date == 0 ? null : timestamp(year, month, date, hour, minute, second, nanos));
    }
}

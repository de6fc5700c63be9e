package com.selberix.classes;

import com.selberix.cache.Dataholder;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;

import java.sql.SQLException;

/**
 * Common methods for conversion types between cache and java
 */
class DataConverter {

    /**
     * Converts a byte array in a string. Each byte is converted to two chars,
     * '0' plus its high nibble and '0' plus its low nibble, so the string
     * length is array.length * 2
     *
     * @param array The byte array
     * @return A string representation of the array
     */
    static String byteArray2string(byte[] array) {
        char[] chars = new char[array.length * 2];
        int i1 = 0;
        for (int i = 0; i < array.length; i++) {
            // Each nibble becomes '0' plus its value. For example, byte 0x2A (42) gives '2' then
            // ':' ('0' + 10).
            chars[i1++] = (char) ('0' + (array[i] >> 4));
            chars[i1++] = (char) ('0' + (array[i] & 0xF));
        }
        return new String(chars);
    }


    /**
     * Converts a string which was byteArray2string'd earlier back to a byte
     * array
     */
    static byte[] string2byteArray(String str) {
        int length = str.length();
        // An odd length rounds up. For "2:3", 3 characters give 2 bytes: 0x2A, then 0x30 with only
        // the high nibble set.
        byte[] result = new byte[(length + 1) / 2];
        int i = 0;
        int i1 = 0;
        for (; i < length; ) {
            result[i1] = (byte) ((str.charAt(i++) - '0') << 4);
            if (i < length)
                result[i1] |= (byte) (str.charAt(i++) - '0');
            i1++;
        }
        return result;
    }

    /**
     * Adjusts a String value
     *
     * @param str The String to convert
     * @return The String, or null if it is null or zero-length
     */
    static Object string2object(String str) {
        if (str == null)
            return null;

        // An empty string is treated like null, so the two cannot be told apart on return.
        if (str.length() <= 0)
            return null;

        return str;
    }

    /**
     * Adjusts a Oid value, converting it to an ItemOfObjects
     *
     * @param oid The Oid to convert
     * @return The ItemOfObjects, or null if the Oid is empty, null or its id cannot be read
     */
    static ItemOfObjects oid2itemOfObjects(Oid oid) {
        if (oid == null)
            return null;

        // A null or empty oid byte array counts as no object.
        if (oid.getData() == null)
            return null;

        if (oid.getData().length <= 0)
            return null;

        try {
            // The id goes through its string form. A CacheException while reading it becomes null,
            // not an error.
            return new ItemOfObjects(new Id(oid.getId().toString()));
        } catch (CacheException e) {
            return null;
        }
    }

    /**
     * Adjusts a Oid value, converting it to an ItemOfObjectsWithClassName
     *
     * @param oid The Oid to convert
     * @return The ItemOfObjectsWithClassName, or null if the Oid is empty or null
     */
    static ItemOfObjectsWithClassName oid2itemOfObjectsWithClassName(Oid oid) {
        if (oid == null)
            return null;

        if (oid.getData() == null)
            return null;

        if (oid.getData().length <= 0)
            return null;

        return new ItemOfObjectsWithClassName(oid);
    }

    static Object datatype2string(Object obj) throws CacheException {
        // Strings pass through unchanged. Any other value is written into a list and read back as
        // a string.
        if (obj instanceof String)
            return obj;
        try {
            Dataholder dh = Dataholder.create(obj);
            Object list = SysListProxy.createSysList(Dataholder.DEFAULT_CONNECTION_INFO);
            dh.stuff(list);
            SysListProxy.rewind(list);
            return SysListProxy.getString(list);
        } catch (SQLException e) {
            throw new CacheException(e, "Failed to convert object "+obj+" to String");
        }
    }

    static Object string2datatype(Object str, String datatypeName) throws CacheException {
        // The match is case-insensitive and returns the input as is. Every other type name
        // requires str to be a String.
        if ("String".equalsIgnoreCase(datatypeName))
            return str;
        Object list = SysListProxy.createSysList(Dataholder.DEFAULT_CONNECTION_INFO);
        try {
            SysListProxy.setString(list, (String) str);
            SysListProxy.rewind(list);
        } catch (SQLException e) {
            throw new SystemError(e, "Failed to set "+str+" in list");
        }
        return new Dataholder(Dataholder.WRAPPED_ITEM, list).getObject(datatypeName);
    }

    /**
     * Converts a class name from cache format to java format
     * @param className the Cache class name
     * @param db the database used to look up the class
     * @return the Java class name, or className itself if the lookup fails
     * @throws CacheException Thrown by the underlying layer in the case of error.
     */
    static String convertClassName(String className, Database db) throws CacheException {
        try {
            CacheClass cls = db.getCacheClass(className);
            return cls.getJavaClassName();
        } catch (CacheException e) {
            // If the lookup fails, the Cache name is returned unchanged, so callers cannot tell a
            // failed lookup from a success by the result.
            return className;
        }
    }

}

/*
 * Exposes a SysList through static methods that take and return plain Object, so callers can
 * create, read, write and serialize these lists without naming the SysList type. Each
 * createSysList factory builds a SysList, either empty or from a byte array, and calls
 * setConnectionInfo before returning it. The getters, setters and stream helpers then cast their
 * first argument and forward to the matching SysList method. isValidSysList is the only check for
 * whether an object can be passed to the rest. Position-taking reads either pass the position
 * through or first call setReadPosition, so some reads leave the list's cursor moved.
 */
package com.selberix.jdbc;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class SysListProxy {
    /**
     * Attaches a ConnectionInfo built from false, false and null. The boolean/charset wrap
     * overloads below build the same kind of object, with false first and their international and
     * charset arguments in the last two slots.
     */
    public static Object createSysList() {
        SysList sl = new SysList();
        sl.setConnectionInfo(new ConnectionInfo(false, false, null));
        return sl;
    }
    
    public static Object createSysList(ConnectionInfo connectionInfo) {
		SysList sl = new SysList();
        sl.setConnectionInfo(connectionInfo);
		return sl;
	}

	/**
	 * Passes aData.length and 0 as the two int arguments. A null aData throws NullPointerException
	 * at aData.length before any SysList is constructed.
	 */
	public static Object createSysList(byte[] aData, ConnectionInfo connectionInfo) {
		SysList sl = new SysList(aData, aData.length, 0);
        sl.setConnectionInfo(connectionInfo);
		return sl;
	}

	public static Object createSysList(byte[] aData, int nOffset, int nEnd, ConnectionInfo connectionInfo) {
		SysList sl = new SysList(aData, nOffset, nEnd);
        sl.setConnectionInfo(connectionInfo);
        return sl;
	}

	/**
	 * When isBuffer is true, this makes the same constructor call as the two-argument byte
	 * overload. When it is false, it uses the single-argument SysList constructor, so only the
	 * true path reads aData.length.
	 */
	public static Object createSysList(byte[] aData, boolean isBuffer, ConnectionInfo connectionInfo) {
		SysList sl = isBuffer ? new SysList(aData, aData.length, 0) : new SysList(aData);
        sl.setConnectionInfo(connectionInfo);
        return sl;
	}

	/**
	 * Every accessor below casts without checking. A non-SysList argument throws
	 * ClassCastException, and a null argument fails with NullPointerException at the SysList call.
	 */
	public static Object getSysList(Object sl) throws SQLException {
        return ((SysList)sl).getList();
    }

    /**
     * Passes pos straight to SysList.getList and does not call setReadPosition here, unlike the
     * position-taking getObject and getWrappedItem overloads.
     */
    public static Object getSysList(Object sl, int pos) throws SQLException {
        return ((SysList)sl).getList(pos);
    }
    
    public static String getString(Object sl) throws SQLException {
        return ((SysList)sl).getString();
    }
    public static String getString(Object sl, int pos) throws SQLException {
        return ((SysList)sl).getString(pos);
    }
    
    public static String getDisplayString(Object sl) throws SQLException {
        return ((SysList)sl).getDisplayString();
    }
    
    public static byte[] getByte(Object sl) throws SQLException {
	    return ((SysList)sl).getByte();
	}
	public static byte[] getByte(Object sl, int pos) throws SQLException {
	    return ((SysList)sl).getByte(pos);
	}

	/**
	 * Each primitive getter and its Wrapper twin call separate SysList methods, so how a null item
	 * is reported is decided in SysList, not here.
	 */
	public static short getShort(Object sl) throws SQLException {
        return ((SysList)sl).getShort();
    }
    public static short getShort(Object sl, int pos) throws SQLException {
        return ((SysList)sl).getShort(pos);
    }
    public static Short getShortWrapper(Object sl) throws SQLException {
        return ((SysList)sl).getShortWrapper();
    }
    public static Short getShortWrapper(Object sl, int pos) throws SQLException {
        return ((SysList)sl).getShortWrapper(pos);
    }

	public static int getInteger(Object sl) throws SQLException {
        return ((SysList)sl).getInt();
    }
    public static int getInteger(Object sl, int pos) throws SQLException {
        return ((SysList)sl).getInt(pos);
    }
    public static Integer getIntegerWrapper(Object sl) throws SQLException {
        return ((SysList)sl).getIntegerWrapper();
    }
    public static Integer getIntegerWrapper(Object sl, int pos) throws SQLException {
        return ((SysList)sl).getIntegerWrapper(pos);
    }
	
	public static long getLong(Object sl) throws SQLException {
        return ((SysList)sl).getLong();
    }
    public static long getLong(Object sl, int pos) throws SQLException {
        return ((SysList)sl).getLong(pos);
    }
    public static Long getLongWrapper(Object sl) throws SQLException {
        return ((SysList)sl).getLongWrapper();
    }
    public static Long getLongWrapper(Object sl, int pos) throws SQLException {
        return ((SysList)sl).getLongWrapper(pos);
    }

	public static float getFloat(Object sl) throws SQLException {
        return ((SysList)sl).getFloat();
    }
    public static float getFloat(Object sl, int pos) throws SQLException {
        return ((SysList)sl).getFloat(pos);
    }
    public static Float getFloatWrapper(Object sl) throws SQLException {
        return ((SysList)sl).getFloatWrapper();
    }
    public static Float getFloatWrapper(Object sl, int pos) throws SQLException {
        return ((SysList)sl).getFloatWrapper(pos);
    }

	public static double getDouble(Object sl) throws SQLException {
        return ((SysList)sl).getDouble();
    }
    public static double getDouble(Object sl, int pos) throws SQLException {
        return ((SysList)sl).getDouble(pos);
    }
    public static Double getDoubleWrapper(Object sl) throws SQLException {
        return ((SysList)sl).getDoubleWrapper();
    }
    public static Double getDoubleWrapper(Object sl, int pos) throws SQLException {
        return ((SysList)sl).getDoubleWrapper(pos);
    }
    
    public static BigDecimal getBigDecimal(Object sl) throws SQLException {
        return ((SysList)sl).getBigDecimal();
    }
    public static BigDecimal getBigDecimal(Object sl, int pos) throws SQLException {
        return ((SysList)sl).getBigDecimal(pos);
    }
	
	public static boolean getBoolean(Object sl) throws SQLException {
	    return ((SysList)sl).getBoolean();
    }
    public static boolean getBoolean(Object sl, int pos) throws SQLException {
        return ((SysList)sl).getBoolean(pos);
    }
    public static Boolean getBooleanWrapper(Object sl) throws SQLException {
        return ((SysList)sl).getBooleanWrapper();
    }
    public static Boolean getBooleanWrapper(Object sl, int pos) throws SQLException {
        return ((SysList)sl).getBooleanWrapper(pos);
    }
	
	public static Date getSQLDate(Object sl) throws SQLException {
	    return ((SysList)sl).getDate();
	}
    public static Date getSQLDate(Object sl, int pos) throws SQLException {
        return ((SysList)sl).getDate(pos);
    }
    
    public static Time getSQLTime(Object sl) throws SQLException {
	    return ((SysList)sl).getTime();
    }
    public static Time getSQLTime(Object sl, int pos) throws SQLException {
        return ((SysList)sl).getTime(pos);
    }
    
    public static Timestamp getSQLTimestamp(Object sl) throws SQLException {
	    return ((SysList)sl).getTimestamp();
    }
    public static Timestamp getSQLTimestamp(Object sl, int pos) throws SQLException {
        return ((SysList)sl).getTimestamp(pos);
    }
	
	/**
	 * Reads at the list's current read position. The int overload below moves that position first.
	 */
	public static Object getObject(Object sl) throws SQLException {
        return ((SysList)sl).getParameter();
    }
    
    public static boolean isUndefined(Object sl) {
        return ((SysList)sl).isUndefined();
    }
    
    public static boolean isNullOrZero(Object sl) {
        return ((SysList) sl).isNullOrZero();
    }

	/**
	 * This is the only method in the class that does not cast. It returns false for null as well
	 * as for any other type.
	 */
	public static boolean isValidSysList(Object sl) {
	  return (sl instanceof SysList);
	}

	/**
	 * setReadPosition runs before getParameter, so the list's cursor stays changed after the call,
	 * and later position-less reads start from where this one left it.
	 */
	public static Object getObject(Object sl, int pos) throws SQLException {
        ((SysList)sl).setReadPosition(pos);
		return ((SysList)sl).getParameter();
    }

	public static Object getWrappedItem(Object sl) throws SQLException {
	    return ((SysList)sl).getWrappedItem();
	}
	
	/**
	 * Uses the same move-then-read order as getObject(Object, int), but reads through
	 * getWrappedItem.
	 */
	public static Object getWrappedItem(Object sl, int pos) throws SQLException {
	    ((SysList)sl).setReadPosition(pos);
		return ((SysList)sl).getWrappedItem();
    }

    public static Object getSubList(Object sl, int pos) throws SQLException {
        return ((SysList) sl).getSubList(pos);
    }
    /**
     * pos2 becomes the read position while pos goes to getSubList, so here the last int, not the
     * first, sets the cursor.
     */
    public static Object getSubList(Object sl, int pos, int pos2) throws SQLException {
        ((SysList) sl).setReadPosition(pos2);
        return ((SysList) sl).getSubList(pos);
    }

	public static void setUndefined(Object sl) {
        ((SysList)sl).setUndefined();
    }
    public static void setNull(Object sl) {
        ((SysList)sl).setNull();
    }

	/**
	 * Both arguments are cast, so child must also be a SysList; it is handed to SysList.set.
	 */
	public static void setSysList(Object parent, Object child) throws SQLException {
        ((SysList)parent).set((SysList)child);
    }
	
	public static void setString(Object sl, String s) throws SQLException {
        ((SysList)sl).setString(s);
    }
    public static void setAsciiString(Object sl, String unicodeString) throws SQLException {
        ((SysList)sl).setAsciiString(unicodeString);
    }
    public static void setByte(Object sl, byte[] value) throws SQLException {
        ((SysList)sl).setByte(value);
    }
    public static void setShortWrapper(Object sl, Short value) throws SQLException {
	    ((SysList)sl).setShortWrapper(value);
	}
    /**
     * setShort, setInteger, setLong, setBigDecimal, setDouble, setFloat and setBoolean all call
     * set. The compile-time type of the argument chooses which SysList.set overload runs.
     */
    public static void setShort(Object sl, short s) throws SQLException {
        ((SysList)sl).set(s);
    }
	public static void setLong(Object sl, long value) throws SQLException {
        ((SysList)sl).set(value);
    }
	public static void setLongWrapper(Object sl, Long value) throws SQLException {
        ((SysList)sl).setLongWrapper(value);
    }

    public static void setInteger(Object sl, int i) throws SQLException {
        ((SysList)sl).set(i);
    }
    public static void setIntegerWrapper(Object sl, Integer i) throws SQLException {
        ((SysList)sl).setIntegerWrapper(i);
    }
 	public static void setBigDecimal(Object sl, BigDecimal value) throws SQLException {
         ((SysList)sl).set(value);
     }
	public static void setDouble(Object sl, double d) throws SQLException {
         ((SysList)sl).set(d);
     }
	/**
	 * Calls setIEEEDouble rather than the set(double) that setDouble uses, and unlike setDouble it
	 * declares no SQLException.
	 */
	public static void setIEEEDouble(Object sl, double value) {
	    ((SysList)sl).setIEEEDouble(value);
	}
    public static void setDoubleWrapper(Object sl, Double d) throws SQLException {
        ((SysList)sl).setDoubleWrapper(d);
    }
    public static void setFloat(Object sl, float f) throws SQLException {
        ((SysList)sl).set(f);
    }
    public static void setFloatWrapper(Object sl, Float f) throws SQLException {
        ((SysList)sl).setFloatWrapper(f);
    }
	public static void setBoolean(Object sl, boolean b) throws SQLException {
        ((SysList)sl).set(b);
    }
    public static void setBooleanWrapper(Object sl, Boolean b) throws SQLException {
        ((SysList)sl).setBooleanWrapper(b);
    }
	
	public static void setSQLDate(Object sl, Date date) throws SQLException {
        ((SysList)sl).setDate(date);
    }
    public static void setSQLTime(Object sl, Time time) throws SQLException {
        ((SysList)sl).setTime(time);
    }
    public static void setSQLTimestamp(Object sl, Timestamp ts) throws SQLException {
        ((SysList)sl).setTimestamp(ts);
    }

    public static void setObject(Object sl, Object o) throws SQLException {
        ((SysList)sl).setParameter(o);
    }
        
    public static void setMapOfDatatypes(Object sl, Map map) throws SQLException {
        ((SysList)sl).setMapOfDatatypes(map);
    }

    /**
     * Needs no existing list. The overload below builds its ConnectionInfo with false as the first
     * argument.
     */
    public static Object wrapMapOfDatatypes(Map map, ConnectionInfo connectionInfo) throws SQLException {
        return SysList.wrapMapOfDatatypes(map, connectionInfo);
    }
    public static Object wrapMapOfDatatypes(Map map, boolean international, String charset) throws SQLException {
        return SysList.wrapMapOfDatatypes(map, new ConnectionInfo(false, international, charset));
    }
    public static void setListOfDatatypes(Object sl, List list) throws SQLException {
        ((SysList)sl).setListOfDatatypes(list);
    }

    public static Object wrapListOfDatatypes(List list, ConnectionInfo connectionInfo) throws SQLException {
        return SysList.wrapListOfDatatypes(list, connectionInfo);
    }
    
    public static Object wrapArrayOfDatatypes(Object array, ConnectionInfo connectionInfo) throws SQLException {
        return SysList.wrapArrayOfDatatypes(array, connectionInfo);
    }
    
    public static Object wrapCollectionOfDatatypes(Collection collection, ConnectionInfo connectionInfo) throws SQLException {
        return SysList.wrapCollectionOfDatatypes(collection, connectionInfo);
    }
    
    /**
     * Goes through this class's ConnectionInfo overload, which forwards to
     * SysList.wrapListOfDatatypes, so both list overloads reach the same SysList method.
     */
    public static Object wrapListOfDatatypes(List list, boolean international, String charset) throws SQLException {
        return wrapListOfDatatypes(list, new ConnectionInfo(false, international, charset));
    }

    public static void setMapOfReferences(Object sl, Map map) throws SQLException {
        ((SysList)sl).setMapOfReferences(map);
    }
    
    public static Object wrapMapOfReferences(Map map, ConnectionInfo connectionInfo) throws SQLException {
        return SysList.wrapMapOfReferences(map, connectionInfo);
    }
    public static void setListOfReferences(Object sl, List list) throws SQLException {
        ((SysList)sl).setListOfReferences(list);
    }
    public static Object wrapListOfReferences(List list, ConnectionInfo connectionInfo) throws SQLException {
        return SysList.wrapListOfReferences(list, connectionInfo);
    }
    
    public static void setConnectionInfo(Object sl, ConnectionInfo connectionInfo) {
        ((SysList)sl).setConnectionInfo(connectionInfo);
    }
    public static ConnectionInfo getConnectionInfo(Object sl) {
        return ((SysList)sl).getConnectionInfo();
    }
    
    public static boolean atEnd(Object sl) {
		return ((SysList)sl).isEnd();
	}

	public static boolean skip(Object sl, int nSkip) throws SQLException {
		return ((SysList)sl).skip(nSkip);
	}

	public static void skipAll(Object sl) throws SQLException {
		((SysList)sl).moveToEnd();
	}

	/**
	 * When the binary length is 0 or less, nothing happens. unconditionalRewind below forwards to
	 * SysList on every call.
	 */
	public static void rewind(Object sl) throws SQLException {
		// we could call with unitialized wire
		if (getBinaryLength(sl) > 0) {
			((SysList)sl).setReadPosition(0);
		}
	}
	
	public static void unconditionalRewind(Object sl) throws SQLException{
		((SysList)sl).unconditionalRewind();
	}

	/**
	 * Counts by rewinding, then calling skip with 1 until atEnd is true. A three-item list takes
	 * three skips and returns 3. The boolean from skip is ignored. The read position is left at
	 * the end, so a caller that wants to read afterwards must rewind first.
	 */
	public static int countItems(Object sl) throws SQLException {
		rewind(sl);
		int nCount = 0;
		while (!atEnd(sl)) {
			skip(sl, 1);
			nCount++;
		}
		return nCount;
	}

	/**
	 * Returns what SysList.getData gives; toByteArray below calls a different method, getm_aData.
	 */
	public static byte[] getBinaryData(Object sl) {
		return (((SysList)sl).getData());
	}

	public static byte[] toByteArray(Object sl) {
		return (((SysList)sl).getm_aData());
	}
	
	/**
	 * rewind uses this value to decide whether to set the read position.
	 */
	public static int getBinaryLength(Object sl) {
		return (((SysList)sl).getLength());
	}

	/**
	 * Returns whatever append returns; sl2 must also be a SysList.
	 */
	public static Object concatenate(Object sl1, Object sl2) throws SQLException {
		return ((SysList)sl1).append((SysList)sl2);
	}

	/**
	 * This byte-array overload forwards to appendBytes instead of append.
	 */
	public static Object concatenate(Object sl1, byte[] s) throws SQLException {
		return ((SysList)sl1).appendBytes(s);
	}
	
	/**
	 * Uses the SysList constructor that takes a boolean and a source list, passing false. Unlike
	 * the createSysList factories, it makes no setConnectionInfo call here.
	 */
	public static Object cloneList(Object sl) {
	      return (new SysList(false, (SysList)sl));
	}
	
	public static void clearList(Object sl) {
	      ((SysList)sl).clearList();
	}
	
	/**
	 * Protected, so only code in this package or in subclasses can read the item type this way.
	 */
	protected static int getItemType(Object sl) throws SQLException{
		return (((SysList)sl).getItemType());
	}

	/**
	 * This overload, which takes no position, forwards to getSubWire rather than getSubList and
	 * declares no SQLException.
	 */
	public static Object getSubList(Object sl) {
        return ((SysList)sl).getSubWire();
	}

	/**
	 * The cast sits inside the try, so a ClassCastException is converted too. Every caught
	 * exception becomes a new SQLException that carries only its message and not the cause.
	 */
	public static void readInputStream(Object sl, InputStream inputStream, int length) throws SQLException {
		try {
            ((SysList)sl).readData(inputStream, length);
        } catch (Exception e) {
            throw new SQLException(e.getMessage());
        }
	}
	
	
	/**
	 * Converts exceptions the same way as readInputStream, with the cast also inside the try.
	 */
	public static void writeOutputStream(Object sl, OutputStream outputStream) throws SQLException {
		try {
            ((SysList)sl).writeData(outputStream);
        } catch (Exception e) {
            throw new SQLException(e.getMessage());
        }
	}
    
    public static String readServerEncoding(Object sysList) throws SQLException {
        return ((SysList) sysList).readServerEncoding();
    }

	public static void writeHeader(Object p1, int size, int t, int port) {
		((SysList)p1).writeHeader(size, t, port);
	}
    public static void writeHeader(Object p1, byte[] header) {
        ((SysList)p1).writeHeader(header);

    }
    public static void writeHeader(Object sl, int length, byte[] header) {
        ((SysList)sl).writeHeader(length, header);
    }

    /**
     * Forwards to SysList.reset, which is a separate SysList method from the ones clearList and
     * resetRow call.
     */
    public static void reset(Object p1) {
		((SysList)p1).reset();
	}
	
	public static byte[] getByteArray(Object sl, int p) {
        return ((SysList)sl).getByteArray(p);
    }

    public static int advance(Object sl, int p, int len) throws SQLException {
        return ((SysList)sl).advance(p, len);
    }
    
    public static void resetRow(Object sl) {
        ((SysList)sl).resetRow();
    }
	
}

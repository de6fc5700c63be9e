/*
 * Decodes the field values of one serial object from a SysList built from its serialized state. It
 * fetches an item by index only when first asked and keeps the resulting Dataholder. Plain items
 * are wrapped as they are, while nested serial values and collection elements are deserialized
 * through the database. Collections become a List or Map wrapped in a SerialCollectionObject. A
 * static Monitor, used only while trace is true, records the order of reads per reader.
 */
package com.selberix.cache.serial;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.TypeModifierHelper;
import com.selberix.objects.reflect.TypeModifiers;

import java.io.PrintStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads the fields of a serial object from its serialized state on the client side,
 * caching each value once it has been read.
 */
public class SerialStorageReader implements TypeModifiers {
	
	/**
	 * When true, each uncached read is recorded in Monitor.
	 */
	private static boolean trace = false;

    /**
     * serial object contents as a SysList; null when the state is empty
     */
    private Object mFieldValues;
    /**
     * One slot per element, null until that index is first read; after that, the stored Dataholder
     * is returned as is.
     */
    private Dataholder mCachedValues[];
    // Used to deserialize nested serial objects
    private SysDatabase mDB;

    /**
     * A byte array is first turned into a SysList. An empty list is stored as null, so every later
     * read gives an empty Dataholder. numElements fixes the cache size, and any idx passed to
     * getProperty must be below it.
     */
    public SerialStorageReader(SysDatabase aDB, Object serialSysList, int numElements) throws CacheException {
        mDB = aDB;
        if (serialSysList instanceof byte []) {
            serialSysList = SysListProxy.createSysList((byte[]) serialSysList, mDB.getConnectionInfo());
        }
        try {
            mFieldValues = SysListProxy.getSysList(serialSysList);
            if (SysListProxy.atEnd(mFieldValues)) {
                mFieldValues = null;
            }
        } catch (SQLException e) {
            throw new CacheException(e, "Failed to get serial state: " + serialSysList);
        }

        mCachedValues = new Dataholder[numElements];
    }

    /**
     * Synchronized so that the cache check, the read from the shared list and the store of the
     * result happen as one step per call. A non-zero collection argument takes precedence over
     * valueType. Otherwise the serial flag in valueType chooses between a nested CacheObject and
     * the raw wrapped item. SQL and index errors while reading the item are reported as
     * CacheException.
     */
    public synchronized Dataholder getProperty(int idx, int collection, int valueType, String type) throws CacheException {
        if (mCachedValues[idx] != null) {
            return mCachedValues[idx];
        }
        
        if(trace) {
        	Monitor.addRecord(this, idx);
        }
        Dataholder retVal;
        if (mFieldValues == null) {
            retVal = new Dataholder();
        } else {
            try {
                Object o = SysListProxy.getWrappedItem(mFieldValues, idx);
                if (collection != 0) {
                    retVal = getCollection(o, collection, valueType, type);
                } else {
                    if (TypeModifierHelper.isSerial(valueType)) {
                        retVal = getSerialObject(type, o);
                    } else {
                        retVal = new Dataholder(Dataholder.WRAPPED_ITEM, o);
                    }
                }
            } catch (SQLException e) {
                throw new CacheException(e, "Failed to get property with idx " + idx);
            } catch (ArrayIndexOutOfBoundsException ee) {
                throw new CacheException(ee, "Failed to get property with idx " + idx);
            }
        }
        // Empty results are cached too, so an empty slot is not read again.
        mCachedValues[idx] = retVal;
        return retVal;
    }

    public Oid getOid() {
        // With an empty state, mFieldValues is null and the Oid is built from null.
        return new Oid(mFieldValues);
    }

    public byte[] getOriginalSerialState() {
        return SysListProxy.getBinaryData(mFieldValues);
    }

    /**
     * A list modifier gives a List, collection code 1 gives a Map, and any other code throws. The
     * wrapper lets callers get the List or Map itself from newJavaInstance.
     */
    private Dataholder getCollection(Object items, int collection, int valueType, String type) throws SQLException, CacheException {
        Object objCollection;
        if (TypeModifierHelper.isList(collection)) {
            objCollection = getSerialList(items, valueType, type);
        } else if (collection == 1) {
            objCollection = getSerialArray(items, valueType, type);
        } else {
            throw new CacheException("Unsupported collection type in serial object: " + collection);
        }
        return new Dataholder(new SerialCollectionObject(objCollection));
    }

    /**
     * Each getString or getSysList call consumes the next entry, so the loop runs until atEnd; a
     * null list gives an empty List. Element type 256 is read as a string, 8704 as a nested serial
     * object turned into its Java instance, and 4608 is rejected.
     */
    private List getSerialList(Object items, int valueType, String type) throws SQLException, CacheException {
        Object list = SysListProxy.getSysList(items);
        List retVal = new ArrayList();
        while (list != null && !SysListProxy.atEnd(list)) {
            switch (valueType) {
                case 256:
                    retVal.add(SysListProxy.getString(list));
                    break;
                case 8704:
                    retVal.add(getSerialInstance(type, SysListProxy.getSysList(list)));
                    break;
                case 4608:
                    throw new CacheException("persistent objects are not supported inside serials");
                default :
                    throw new CacheException("Unsupported collection element type: " + valueType);
            }
        }
        return retVal;
    }

    /**
     * Each entry is a sublist whose first item is the key and second the value, read in that
     * order. A repeated key keeps the last value, and the HashMap does not keep entry order.
     */
    private Map getSerialArray(Object items, int valueType, String type) throws SQLException, CacheException {
        Object array = SysListProxy.getSysList(items);
        Map retVal = new HashMap();
        while (array != null && !SysListProxy.atEnd(array)) {
            Object idList = SysListProxy.getSysList(array);
            String key = SysListProxy.getString(idList);
            switch (valueType) {
                case 256:
                    retVal.put(key, SysListProxy.getString(idList));
                    break;
                case 8704:
                    retVal.put(key, getSerialInstance(type, SysListProxy.getSysList(idList)));
                    break;
                case 4608:
                    throw new CacheException("persistent objects are not supported inside serials");
                default :
                    throw new CacheException("Unsupported collection element type");
            }
        }
        return retVal;
    }

    /**
     * Returns the Java instance, because collection elements are stored directly; getSerialObject
     * instead keeps the CacheObject in a Dataholder for a single field.
     */
    private Object getSerialInstance(String type, Object data) throws CacheException {
        return mDB.deserializeObject(type, data).newJavaInstance();
    }

    private Dataholder getSerialObject(String type, Object data) throws CacheException {
        CacheObject serialObj = mDB.deserializeObject(type, data);
        return new Dataholder(serialObj);
    }

	/**
	 * Prints the counter even when nothing was recorded, in which case it is 0.
	 */
	public static void dumpMonitor(PrintStream out) {
		Monitor.dump(out);
	}

    /**
     * Records the order in which field indexes are read and counts reads that go backwards.
     */
    private static class Monitor {
    	private static int counter = 0;
    	private static Map records;
    	/**
    	 * A read counts as backward when its index is lower than the previous read by the same
    	 * reader: reads 0, 3, 2 add one to counter. The first read per owner only starts its list.
    	 */
    	public static void addRecord(Object owner, int idx) {
    		if(records == null) {
    			records = new HashMap();
    		}
    		List indexes = (List) records.get(owner);
    		if(indexes == null) {
    			indexes = new ArrayList();
    			records.put(owner, indexes);
    		} else {
    			Integer last = (Integer)indexes.get(indexes.size() - 1);
    			if(last.intValue() > idx) {
    				++counter;
    			}
    		}
    		indexes.add(new Integer(idx));
    	}
    	
    	/**
    	 * Prints the backward count, then one index list per reader in HashMap order.
    	 */
    	public static void dump(PrintStream out) {
    		out.println(counter);
    		if (records == null) {
    			return;
    		}
    		for (Iterator iterator = records.values().iterator(); iterator.hasNext();) {
				List indexes = (List) iterator.next();
				out.println(indexes);
			}
    	}
    }
}

/*
 * Wraps a SysArrayOfDataTypes as a Cache array whose elements are data-type values, converting
 * keys and values between Java objects and internal strings whenever a key or value type is set.
 * The CacheObject constructor shares a buffer through the object's user data. A String user datum
 * becomes the value type, an existing ArrayBuffer is reused, and otherwise a new StringArrayBuffer
 * is created and stored back. Conversion failures from DataConverter are rethrown as the unchecked
 * CacheCollectionException. Writes call invalidateCache so buffered reads are dropped.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;

import java.util.Map;

public class ArrayOfDataTypes extends AbstractCacheArray {

    /**
     * An empty key or value type makes the matching conversion methods below pass objects through
     * unchanged.
     */
    private String mKeyType = "";
    private String mValueType = "";
    
    
    /***************************************************************************
     *
     *   C R E A T I N G            I N S T A N C E S
     *
     **************************************************************************/

    public ArrayOfDataTypes(CacheObject zobj) throws CacheException
    {
        mInternal = new SysArrayOfDataTypes(zobj);

        // create buffer
        if (ArrayBuffer.getDefaultBufferSize() > 1)
        {
            Object od = zobj.getUserData();
            if (od != null  &&  (od instanceof String)) {
                setValueType((String)od);
                // A String user datum is consumed as the value type. The else branch below then
                // builds a fresh buffer and replaces the user data with that buffer.
                od = null;
            }
            if (od != null  &&  (od instanceof ArrayBuffer)) {
                setBuffer((ArrayBuffer)od);
                // A reused StringArrayBuffer carries the value type recorded when it was created,
                // so a later wrapper over the same object recovers it. A null there keeps the
                // current value type.
                if (od instanceof StringArrayBuffer) {
                    String vt = ((StringArrayBuffer)od).mValueType;
                    if (vt != null) {
                        mValueType = vt;
                    }
                }
            } else {
                StringArrayBuffer buff = new StringArrayBuffer(mInternal);
                buff.mValueType = mValueType;
                setBuffer(buff);
                // Storing the buffer back in the user data lets later wrappers of the same
                // CacheObject reuse it instead of building their own.
                zobj.setUserData(buff);
            }
        } else if (zobj.getUserData() instanceof String) {
            setValueType((String)zobj.getUserData());
        }
    }

    /**
     * This constructor attaches no buffer and leaves both types empty.
     */
    public ArrayOfDataTypes(Database dbHandle) throws CacheException
    {
        mInternal = new SysArrayOfDataTypes(dbHandle);
    }

    public String getKeyType()
    {
        return mKeyType;
    }

    public void setKeyType(String keyType)
    {
        // Null is normalized to the empty string so the emptiness checks in the conversion methods
        // need no null case.
        mKeyType = (keyType == null ? "" : keyType);
    }

    public String getValueType()
    {
        return mValueType;
    }

    public void setValueType(String valueType) throws CacheException
    {
        if (valueType == null) {
            mValueType = "";
        } else {
            // The name is normalized by DataConverter against this array's database, so the
            // database must be reachable when this is called.
            mValueType = DataConverter.convertClassName(valueType, getDatabase());
        }
    }


    /***************************************************************************
     *
     *   G E N E R I C   M E T H O D S
     *
     **************************************************************************/

    public static String getCacheClassName()
    {
        return SysArrayOfDataTypes.getCacheClassName();
    }

    /**
     * Sends the whole map to the server in one call, then drops the buffered contents. The cast
     * requires the internal database to be a JBindDatabase.
     */
    public void putAll(Map t)
    {
        JBindDatabase jdb = (JBindDatabase)getInternal().getDatabase();
        try {
            jdb.putArrayElements(getInternal().getOref(), t);
            invalidateCache();
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    protected Object keyExternal2internal(Object key)
    {
        // With a key type set, each key is turned into its string form before it reaches the
        // server.
        if (mKeyType == null  ||  mKeyType.equals(""))
        {
            return key;
        }
        else
        {
            try {
                return DataConverter.datatype2string(key);
            } catch (CacheException ex) {
                throw new CacheCollectionException(ex);
            }
        }
    }

    protected Object keyInternal2external(Object internalKey)
    {
        // This is the reverse of keyExternal2internal: with a key type set, the stored string is
        // parsed back into that type.
        if (mKeyType == null  ||  mKeyType.equals(""))
        {
            return internalKey;
        }
        else
        {
            try {
                return DataConverter.string2datatype(internalKey, mKeyType);
            } catch (CacheException ex) {
                throw new CacheCollectionException(ex);
            }
        }
    }

    protected Object valueExternal2internal(Object extVal)
    {
        // Values are written as given; only reads convert, and only when a value type is set.
        return extVal;
    }

    protected Object valueInternal2external(Object intVal)
    {
        if (mValueType == null  ||  mValueType.equals(""))
        {
            return intVal;
        }
        else
        {
            try {
                return DataConverter.string2datatype(intVal, mValueType);
            } catch (CacheException ex) {
                throw new CacheCollectionException(ex);
            }
        }
    }


    // Cache interface methods

    public Object _find(Object key) throws CacheException
    {
        // The key must already be a String, or the cast throws ClassCastException. The raw result
        // is passed through DataConverter.string2object.
        return DataConverter.string2object(getInternal()._find((String)key, ""));
    }

    public void _setAt(Object key, Object value) throws CacheException
    {
        // The cache is invalidated before the write, so the buffer holds no stale entry even if
        // the server call throws.
        invalidateCache();
        getInternal()._setAt(key, value);
    }


    /***************************************************************************
     *
     *   H E L P E R   M E T H O D S
     *
     **************************************************************************/

    private SysArrayOfDataTypes getInternal()
    {
        return (SysArrayOfDataTypes)mInternal;
    }
}

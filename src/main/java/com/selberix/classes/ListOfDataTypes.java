package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;

import java.util.Collection;

/**
 *      Cache List of DataTypes Proxy Class.
 *      It is recommended that your specialized listofdatatypes in java
 *      be derived from ListOfDataTypes rather than AbstractList for best
 *      performance.  ListOfDataTypes is more appropriate for heavy read
 *      to write ratios since the values are cached on the client.
 *      The use of a list template class is to override <code>valueExternal2internal</code>
 *      and <code>valueInternal2external</code> to strictly enforce all inserted data to
 *      the list is valid.  This is reinforced by also overriding <code>addAll</code>.
 */
public class ListOfDataTypes extends AbstractCacheList {
    /**
     * Empty means no element type: values are returned as strings.
     */
    private String mElementType = "";

    /**
     *      Construct a ListOfDataTypes
     *      @param database the database to create the list in
     */
    public ListOfDataTypes(Database database)
            throws CacheException {
        mInternal = new SysListOfDataTypes(database);
    }

    /**
     * The object's user data holds either an element type string or a ListBuffer shared by every
     * proxy of this list.
     */
    public ListOfDataTypes(CacheObject obj)
            throws CacheException {
        mInternal = new SysListOfDataTypes(obj);

        // Buffering is set up only while the default buffer size is above 1.
        if (ListBuffer.getDefaultBufferSize() > 1) {
            Object o = obj.getUserData();
            if (o != null && o instanceof String) {
                setElementType((String)o);
                // A type string is consumed, so a new StringListBuffer is created and replaces it
                // in the user data.
                o = null;
            }
            if (o != null && o instanceof ListBuffer) {
                setBuffer((ListBuffer)o);
                if (o instanceof StringListBuffer) {
                    // A shared buffer's element type, if set, overrides this proxy's.
                    String mut = ((StringListBuffer)o).mElementType;
                    if (mut != null) {
                        mElementType = mut;
                    }
                }
            } else {
                // The type is copied into the buffer before it is stored, so later proxies of this
                // object recover it from the user data.
                ListBuffer lb = new StringListBuffer(mInternal);
                ((StringListBuffer)lb).mElementType = mElementType;
                setBuffer(lb);
                obj.setUserData(lb);
            }
        } else if (obj.getUserData() instanceof String) {
            setElementType((String)obj.getUserData());
        }
    }

    /**
     *      Get CacheClassName
     *      @see com.selberix.classes.AbstractCacheList#getCacheClassName
     */
    public static String getCacheClassName() {
        return SysListOfDataTypes.getCacheClassName();

    }

    public String getElementType() {
        return mElementType;
    }

    public void setElementType(String elemType)
            throws CacheException {
        // Null resets to no element type and skips conversion.
        if (elemType == null) {
            mElementType = "";
            return;
        }
        mElementType = DataConverter.convertClassName(elemType, getDatabase());
    }


    public boolean addAll(Collection c) {
        JBindDatabase cdb = (JBindDatabase)mInternal.getDatabase();
        try {
            // One server call for the whole collection; the cache is dropped afterwards so old
            // items are not served.
            cdb.putListElements(mInternal.getOref(), c);
            invalidateCache();
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
        // True whenever c is not empty.
        return (!c.isEmpty());
    }

    /**
     *      External values are passed to the list unchanged.
     *
     *      @see com.selberix.classes.AbstractCacheList#valueExternal2internal
     */
    protected Object valueExternal2internal(Object o)
            {
        return o;
    }

    protected Object valueInternal2external(Object o)
            throws CacheException {
        if (o instanceof Dataholder) {
            Dataholder dh =  (Dataholder)o;
            if (mElementType != null && mElementType.length() != 0) {
                return dh.getObject(mElementType);
            } else {
                return dh.getString();
            }
        } else if (mElementType != null && mElementType.length() != 0) {
            // Non-Dataholder values are converted from their stored form when a type is set.
            return DataConverter.string2datatype(o, mElementType);
        } else {
            return o;
        }
    }
}

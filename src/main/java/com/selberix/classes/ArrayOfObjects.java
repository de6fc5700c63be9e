/*
 * Wraps a SysArrayOfObjects as a Cache array mapping string keys to persistent or serial objects.
 * Reads turn a stored Oid into an opened Persistent object. Writes first turn numeric or boolean
 * keys into non-empty strings, then store a handle, an Oid or an id string, depending on what
 * ItemOfObjects.getSettableObject returns. The CacheObject constructor calls setupBuffer, which
 * shares an ObjectArrayBuffer through the internal object's user data when buffering is on. The
 * element type lives on the server object, not in a field.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Oid;

import java.util.Map;

public class ArrayOfObjects extends AbstractCacheArray {
    /**
     * Defaults to "String"; setKeyType(null) stores the empty string.
     */
    private String mKeyType = "String";

    public ArrayOfObjects(CacheObject zobj) throws CacheException {
        mInternal = new SysArrayOfObjects(zobj);

        setupBuffer();
    }

    public ArrayOfObjects(Database dbHandle) throws CacheException {
        mInternal = new SysArrayOfObjects(dbHandle);
    }

    /**
     * Leaves mInternal unassigned, so a subclass must set it before calling anything that uses
     * getInternal.
     */
    protected ArrayOfObjects() {
    }

    public String getKeyType() {
        return this.mKeyType;
    }

    public void setKeyType(String keyType) {
        this.mKeyType = keyType == null ? "" : keyType;
    }

    public String getValueType() throws CacheException {
        return this.getInternal().get_elementType();
    }

    /**
     * Package-private; null is stored on the server as the empty string.
     */
    void setValueType(String type) throws CacheException {
        this.getInternal().set_elementType(type == null ? "" : type);
    }

    public static String getCacheClassName() {
        return SysArrayOfObjects.getCacheClassName();
    }

    public void putAll(Map t) {
        JBindDatabase jdb = (JBindDatabase) getInternal().getDatabase();

        try {
            jdb.putObjArrayElements(getInternal().getOref(), t);
            invalidateCache();
        } catch (CacheException ex) {
            throw new CacheCollectionException(ex);
        }
    }

    public Object _removeAt(Object key) throws CacheException {
        // The current value is fetched before removal, because it cannot be read afterwards; it is
        // used to return the object instead of a bare Oid.
        Object setKey = this._getAt((String) key);
        Object previous = super._removeAt(key);
        // Trace: if the removed value is an Oid equal to the object's Oid, the object is returned.
        // If the object has no Oid, the Oid is kept. If the object is neither Persistent nor
        // SerialObject, the Oid is returned.
        if ((setKey != null)  &&  (previous instanceof Oid)) {
            Oid previousOid = (Oid) previous;
            Oid setOid;

            if (setKey instanceof Persistent) {
                Persistent persistent = (Persistent) setKey;
                setOid = persistent.getOid();
            } else {
                if (!(setKey instanceof SerialObject)) {
                    return previous;
                }
                SerialObject serialObject = (SerialObject) setKey;
                setOid = serialObject.getOid();
            }

            if (previousOid.equals(setOid)) {
                previous = setKey;
            } else if (setOid == null) {
                // keep the previous OID
            } else {
                // A stored Oid with an empty class name is matched by id alone.
                if (previousOid.getClassName().length() == 0  &&  previousOid.getId().equals(setOid.getId())) {
                    previous = setKey;
                }
            }
        }

        return previous;
    }

    protected Object keyExternal2internal(Object external) {
        // Non-string keys are stringified, so Integer 5 becomes "5". Null is passed through
        // unchanged.
        if (external != null && !(external instanceof String)) {
                return external.toString();
        } else {
            return external;
        }
    }

    protected Object keyInternal2external(Object internal) {
        return internal;
    }

    protected Object valueExternal2internal(Object external) {
        return external;
    }

    protected Object valueInternal2external(Object internal) {
        if (internal instanceof Oid) {
            try {
                // Each read of an Oid value opens the object again through Persistent._open.
                return Persistent._open(this.getDatabase(), (Oid) internal);
            } catch (CacheException ex) {
                throw new CacheCollectionException(ex);
            }
        } else {
            return internal;
        }
    }

    public Object _find(Object key) throws CacheException {
        // The key is used as an object: its Oid comes from ItemOfObjects.getObjectOid, and _find
        // searches by that Oid.
        Object oid = ItemOfObjects.getObjectOid(key);
        return this.getInternal()._find((Oid) oid, "");
    }

    public void _setAt(Object key, Object value) throws CacheException {
        // Boxed numeric and boolean keys become strings, so 7L becomes "7". Other types such as
        // Character fall through to the String check and are rejected.
        if (key instanceof Integer ||
            key instanceof Short ||
            key instanceof Long ||
            key instanceof Float ||
            key instanceof Double ||
            key instanceof Boolean)
        {
            key = key.toString();
        }

        // A null key also fails the instanceof test, so it throws CacheException with the message
        // "Key: null must be String.".
        if (!(key instanceof String)) {
            throw new CacheException("Key: " + key + " must be String.");
        } else if (key != null && !key.equals("")) {
            this.invalidateCache();
            Object oref = ItemOfObjects.getSettableObject(value);
            if (oref instanceof ObjectHandle) {
                this.getInternal()._setAt((String) key, (ObjectHandle) oref);
            } else {
                if (oref instanceof Oid) {
                    // An Oid is stored through _setObjectAt; any other value is stored as an id
                    // string.
                    this.getInternal()._setObjectAt((String) key, (Oid) oref);
                } else {
                    // A null value is stored as an empty id string.
                    this.getInternal()._setObjectIdAt((String) key, oref == null ? "" : oref.toString());
                }
            }
        } else {
            throw new ArrayIndexOutOfBoundsException("Empty string is used an index to cache array");
        }
    }

    public String getElementType() throws CacheException {
        return this.getInternal().get_elementType();
    }

    private final SysArrayOfObjects getInternal() {
        return (SysArrayOfObjects) this.mInternal;
    }

    protected void setupBuffer() throws CacheException {
        SysArrayOfObjects intern = this.getInternal();
        int cacheType = intern.getDatabase().getCacheType();
        // Buffering needs both a default buffer size above 1 and a positive database cache type;
        // otherwise the array reads the server directly.
        if (ArrayBuffer.getDefaultBufferSize() > 1 && cacheType > 0) {
            Object od = intern.getUserData();
            if (od != null && od instanceof ArrayBuffer) {
                this.setBuffer((ArrayBuffer) od);
            } else {
                ObjectArrayBuffer buff = new ObjectArrayBuffer(intern);
                this.setBuffer(buff);
                intern.setUserData(buff);
            }
        }

    }
}

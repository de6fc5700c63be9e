/*
 * Presents one object of a serial class as a CacheObject by reading its fields out of the
 * serialized state it was built from. The constructor hands that state to a SerialStorageReader
 * sized by the class's element count. Property reads resolve a field name through the
 * SerialCacheClass to the field's index and type data before asking the reader, which caches each
 * value. getSerialState writes the untouched original bytes and the class name back out to a
 * SysList. The object has no server handle, so getOref gives 0 and getZRef gives null.
 */
package com.selberix.cache.serial;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectClosedException;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.sql.SQLException;

public class SerialCacheObject implements CacheObject {
    /**
     * The factory that built this object; getDatabase returns it, and the reader uses it to
     * deserialize nested serial values.
     */
    private SerialObjectFactory mDB;
    /**
     * Class metadata used for field lookup by name, for the type name and for creating Java
     * instances.
     */
    private SerialCacheClass mClass;
    /**
     * Reads and caches field values; every property read in this class goes through it.
     */
    private SerialStorageReader mStorage;

    /**
     * serialState may be a byte array or a SysList, because the reader turns bytes into a SysList
     * itself. The reader's cache gets one slot per serial element of the class, so every field
     * index used later must be below that count.
     */
    public SerialCacheObject(SerialObjectFactory db, SerialCacheClass cacheClass, Object serialState) throws CacheException {
        mClass = cacheClass;
        mDB = db;
        mStorage = new SerialStorageReader(mDB, serialState, mClass.getNumberOfSerialElements());
    }

    /**
     * Leaves every field null, so an instance made this way may only be used through methods that
     * do not touch mDB, mClass or mStorage, as SerialCollectionObject does with newJavaInstance.
     */
    protected SerialCacheObject() {
    }

    public CacheObject getMe() {
        return this;
    }

    public String getTypeName() {
        return mClass.getName();
    }

    public int getOref() throws ObjectClosedException {
        return 0;
    }

    public Object getZRef() throws CacheException {
        return null;
    }

    public SysDatabase getDatabase() {
        return mDB;
    }

    /**
     * Both overloads pass this object to the class, which builds the Java-side instance from it.
     */
    public Object newJavaInstance() throws CacheException {
        return mClass.newInstance(this);
    }

    public Object newJavaInstance(boolean b) throws CacheException {
        return mClass.newInstance(this, b);
    }

    public CacheClass getCacheClass() {
        return mClass;
    }

    public Oid getOid() {
        return mStorage.getOid();
    }

    /**
     * The lookup goes by name: the type argument is used as the field name. The index and
     * collection kind come from that field's metadata rather than from idx and collection. A
     * valueTypeModifiers of exactly 1 becomes the isSerial flag.
     */
    public Dataholder getProperty(int idx, int collection, int valueTypeModifiers, String type) throws CacheException {
        return getProperty(type, valueTypeModifiers == 1);
    }

    public void setProperty(int idx, int collection, int valueType, int valueTypeModifiers, String fieldType, Dataholder value) throws CacheException {
        setProperty(fieldType, value);
    }

    /**
     * An unknown field name gives a Dataholder holding null instead of an error. A known field is
     * cast to SerialField, and its index, collection type, element type and type name select and
     * decode the slot in the reader. A second read of the same field returns the cached
     * Dataholder.
     */
    public Dataholder getProperty(String fieldName, boolean isSerial) throws CacheException {
        SerialField fld = (SerialField) mClass.getField(fieldName);
        if (fld == null) {
            return Dataholder.create(null);
        }
        return mStorage.getProperty(fld.getIndex(), fld.getCollectionType(), fld.getElementType(), fld.getTypeName());
    }

    /**
     * When no list is given, a new SysList is created with a fresh ConnectionInfo. The original
     * bytes are appended before the class name, and a reader of the list sees them in that order.
     * The result is the given or created list; an SQLException while writing becomes a
     * CacheException.
     */
    public Object getSerialState(Object sysList) throws CacheException {
        if (sysList == null) {
            sysList = SysListProxy.createSysList(new ConnectionInfo());
        }
        try {
            SysListProxy.setByte(sysList, mStorage.getOriginalSerialState());
            SysListProxy.setString(sysList, mClass.getName());

        } catch (SQLException e) {
            throw new CacheException(e);
        }
        return sysList;

    }

    public void setCacheClass(CacheClass aCacheClass) throws CacheException {
        throw new UnsupportedOperationException("Method setCacheClass() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }

    public Id getId() throws CacheException {
        throw new UnsupportedOperationException("Method getId() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }

    public int save(boolean b) throws CacheException {
        throw new UnsupportedOperationException("Method save() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }

    public int saveRequiredFields() throws CacheException {
        throw new UnsupportedOperationException("Method saveRequiredFields() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }

    public void delete() throws CacheException {
        throw new UnsupportedOperationException("Method delete() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }

    public boolean isClosed() {
        throw new UnsupportedOperationException("Method isClosed() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }

    public void forceClose() throws CacheException {
        throw new UnsupportedOperationException("Method forceClose() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }

    public void increaseReferenceCount() throws CacheException {
        throw new UnsupportedOperationException("Method increaseReferenceCount() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }

    public void decreaseReferenceCount() throws CacheException {
        throw new UnsupportedOperationException("Method decreaseReferenceCount() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }

    public void setProperty(String fieldName, Dataholder value) throws CacheException {
        throw new UnsupportedOperationException("Method setProperty() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }

    public Dataholder[] runInstanceMethod(String methodName, int[] expectedDatatypes, Dataholder[] args, int actualDatatype) throws CacheException {
        throw new UnsupportedOperationException("Method runInstanceMethod() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }

    public Dataholder runInstanceMethod(String methodName, Dataholder[] args, int actualDatatype) throws CacheException {
        throw new UnsupportedOperationException("Method runInstanceMethod() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }

    public void setUserData(Object userData) {
        throw new UnsupportedOperationException("Method setUserData() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }

    public Object getUserData() {
        throw new UnsupportedOperationException("Method getUserData() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }

    /**
     * Counting calls are accepted and have no effect.
     */
    public void increaseCount() throws CacheException {
    }

    public void decreaseCount() throws CacheException {
    }

    public void assertNotClosed(boolean b) throws CacheException {
        throw new UnsupportedOperationException("Method assertNotClosed() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }

    public String toOrefString() throws CacheException {
        return "<serial>@" + mClass.getName();
    }

    public int getState() {
        throw new UnsupportedOperationException("Method getState() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }

    public void clearReadState() {
        throw new UnsupportedOperationException("Method clearReadState() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }

    public void setStateReadDirty() {
        throw new UnsupportedOperationException("Method setStateReadDirty() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }

    public Object getPojo() {
        throw new UnsupportedOperationException("Method getPojo() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }

    public void setPojo(Object obj) {
        throw new UnsupportedOperationException("Method setPojo() is not implemented in class com.selberix.cache.serial.SerialCacheObject");
    }
}

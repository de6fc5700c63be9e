/*
 * Wraps one internal CacheObject handle and routes identity, property reads, casting, closing and
 * POJO copying through it. The constructor takes one reference count on the handle, and
 * releaseInternal gives it back and sets the handle to null. After that, isClosed reports true and
 * a second release throws. Named field reads look up CacheField metadata in a static map keyed by
 * class and field name, which is filled for a whole class the first time a name misses. The
 * detach, copy and attach methods build copiers from the SysDatabase's class loader and detached
 * objects manager.
 */
package com.selberix.classes;

import com.selberix.cache.AbstractCacheObject;
import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheClassCastException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectClosedException;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheModifier;
import com.jalapeno.runtime.DetachedObjectsManager;
import com.jalapeno.runtime.ObjectCopierFromPojo;
import com.jalapeno.runtime.ObjectCopierToPojo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This is the basic class that all Cache proxy objects inherit
 * from.
 *
 */
public abstract class CacheRootObject extends CacheGeneric implements ObjectHandle {

    /** Switch that enables the field-map based getField() and getString() methods
     */
    private static boolean USE_FIELD_MAP = true;

    /**
     * Shared by every instance and every proxy class, and created when the class loads. Entries from
     * different Cache classes stay apart because each key starts with the class name.
     */
    private static Map fieldMap = Collections.synchronizedMap(new HashMap());
    private static String CACHE_CLASS_NAME =
            "%Library.RegisteredObject";

    /**
     * Every method delegates to this handle. releaseInternal sets it to null, which is why
     * isClosed and hashCode test for null. changeInternal replaces it without touching any
     * reference count.
     */
    protected CacheObject mInternal;

    protected CacheRootObject(CacheObject internal) throws CacheException {
        mInternal = internal;
        // This count is held for the life of the proxy and is returned only through decreaseCount
        // or decreaseCountImmediately in releaseInternal.
        mInternal.increaseCount();
    }

    public final int getOref() throws ObjectClosedException {
        return mInternal.getOref();
    }

    public String toString() {
        try {
            // A CacheException while reading the reference is reported as the text "<Closed
            // Object>" rather than thrown.
            return String.valueOf(getZRef());
        } catch (CacheException e) {
            return "<Closed Object>";
        }
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof CacheRootObject))
            return false;

        CacheRootObject o = (CacheRootObject)obj;
        // Proxies are equal when their internal objects and databases are equal, so two proxy
        // classes over one internal object compare equal. hashCode uses only the internal object's
        // hash, which stays consistent with this.
        return mInternal.equals(o.mInternal) && getDatabase().equals(o.getDatabase());
    }

    public final Database getDatabase() {
        return mInternal.getDatabase();
    }

    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    /**
     * @inheritDoc
     */
    public Object getField(String name) throws CacheException {
        if (!USE_FIELD_MAP)
            throw new CacheException("Not supported method");

        if (fieldMap==null)
            fieldMap = new HashMap();

        // For class "Sample.Person" and field "Age" the key is "Sample.Person:Age", so the same
        // field name in different classes maps to different entries.
        String key = mInternal.getCacheClass().getName()+':'+name;
        CacheField field = (CacheField)fieldMap.get(key);
        // On a miss, every field of the class is registered and the lookup is retried once. A name
        // still missing after that is not a field of the class.
        if (field==null) {
            setUpField();
            field = (CacheField)fieldMap.get(key);
            if (field==null)
                throw new CacheException("No field with name "+name+" in class "+mInternal.getCacheClass().getName());
        }
        // Literal fields are read with the object flag false and converted to the field's Java
        // type name. Other fields are read as objects and wrapped in a new Java proxy, or returned
        // as null when unset.
        boolean isLiteral = CacheModifier.isLiteral(field.getModifiers());
        Dataholder value = mInternal.getProperty(name, !isLiteral);

        if (isLiteral)
            return value.getObject(field.getJavaTypeName());

        CacheObject obj = value.getCacheObject();
        if (obj==null)
            return null;

        return obj.newJavaInstance();
    }

    /**
     * @inheritDoc
     */
    public String getString(String name) throws CacheException {
        if (!USE_FIELD_MAP)
            throw new CacheException("Not supported method");

        if (fieldMap==null)
            fieldMap = new HashMap();

        String key = mInternal.getCacheClass().getName()+':'+name;
        CacheField field = (CacheField)fieldMap.get(key);
        if (field==null) {
            setUpField();
            field = (CacheField)fieldMap.get(key);
            if (field==null)
                throw new CacheException("No field with name "+name+" in class "+mInternal.getCacheClass().getName());
        }

        // The metadata lookup above only validates the name. The value itself is always read as a
        // literal string.
        return mInternal.getProperty(name, false).getString();
    }

    /**
     * Registers all fields of this object's Cache class in the field map,
     * keyed by "className:fieldName".
     */
    private void setUpField() throws CacheException {
        CacheClass cacheClass = mInternal.getCacheClass();
        String clsname = cacheClass.getName();
        CacheField[] fields = cacheClass.getFields();
        // Repeated setup for a class overwrites the same keys with the same field objects.
        for (int i=0;i<fields.length;i++) {
            String key = clsname+':'+fields[i].getName();
            System.out.println("Adding: "+key);
            fieldMap.put(key, fields[i]);
        }
    }

    /**
     * @inheritDoc
     */
    public ObjectHandle castTo(CacheClass newClass) throws CacheException {
        CacheClass theClass = mInternal.getCacheClass();
        // The Cache-side check comes first: the target must be assignable from the actual class,
        // or CacheClassCastException is thrown.
        if (!newClass.isAssignableFrom(theClass))
            throw new CacheClassCastException(theClass, newClass);

        Class newJavaClass = newClass.getJavaClass();
        // If this proxy's Java class is already the target's Java class or a subclass of it, this
        // object is returned unchanged. Otherwise a proxy of the target class is created over the
        // same internal object.
        if (newJavaClass.isAssignableFrom(getClass()))
            return this;
        return (ObjectHandle)newClass.newInstance(mInternal);
    }

    public final void _close() throws CacheException {
        // Closing goes through the database by oref and leaves mInternal set, so isClosed then
        // depends on the internal object's own state.
        getDatabase().closeObject(getOref());
    }

    public int hashCode() {
        if (mInternal==null)
            return 1;
        return mInternal.hashCode();
    }

    /**
     * Returns the corresponding user data (see setUserData)
     * @return the user data
     */
    protected Object getUserData() {
        return mInternal.getUserData();
    }

    /**
     * Associates additional user data to this object
     * @param data the data to be associated with this object
     */
    protected void setUserData(Object data) {
        mInternal.setUserData(data);
    }

    /**
     * Changes the associated internal representation.
     * DO NOT USE UNLESS YOU KNOW WHAT YOU ARE DOING.
     * @param newOne the new internal representation
     */
    protected void changeInternal(CacheObject newOne) {
        mInternal = newOne;
    }

    public CacheObject getProxy() {
        return mInternal;
    }

    /**
     * All the detach, copyTo and swizzle methods share this setup. The database must be a
     * SysDatabase, because its class loader and detached objects manager are taken from it.
     */
    private ObjectCopierToPojo createCopier(Map pojoMap, boolean allowAttached) {
        SysDatabase db = (SysDatabase) getDatabase();
        ClassLoader cl = db.getClassLoader();
        return new ObjectCopierToPojo(manager(), allowAttached, cl, pojoMap);
    }

    public Object detach(boolean strictTypes) throws Exception {
        Map pojoMap = new HashMap();
        ObjectCopierToPojo copier = createCopier(pojoMap, strictTypes);

        boolean copyPersistentLinks = true;
        boolean copySwizzledLinks = true;

        // Both link-copy flags are true, so the copier follows persistent and swizzled links.
        return copier.findPojo(this, copyPersistentLinks, copySwizzledLinks);
    }

    protected Object detach(Map pojoMap, boolean strictTypes) throws Exception {
        return createCopier(pojoMap, strictTypes).detach(this);
    }

    public void copyTo(Object pojo, Map pojoMap, boolean strictTypes) throws Exception {
        ObjectCopierToPojo copier = createCopier(pojoMap, strictTypes);
        copier.copyTo(this, pojo);
    }

    public void swizzleDefault(Object pojo) throws Exception {
        Map pojoMap = new HashMap();
        ObjectCopierToPojo copier = createCopier(pojoMap, true);
        // This method and swizzleOneLevel differ only in the copy depth, 0 here and 1 there.
        int copyDepth = 0;
        copier.copyTo(this, pojo, copyDepth);
    }

    public void swizzleOneLevel(Object pojo) throws Exception{
        Map pojoMap = new HashMap();
        ObjectCopierToPojo copier = createCopier(pojoMap, true);
        int copyDepth = 1;
        copier.copyTo(this, pojo, copyDepth);
    }

    public Map attach(Object pojo, boolean wrongAttachments) throws Exception {
        Map pojoMap = new HashMap();

        ClassLoader cl = ((SysDatabase) getDatabase()).getClassLoader();
        ObjectCopierFromPojo copier = new ObjectCopierFromPojo(manager(), cl, pojoMap, wrongAttachments);
        attach(pojo, copier);
        // The map filled by the copier during copyFrom is what the caller receives.
        return pojoMap;
    }

    protected void attach(Object pojo, ObjectCopierFromPojo copier) throws Exception {
        copier.copyFrom(this, pojo, null);
    }

    public Map attachRequiredProperties(Object pojo) throws Exception {
        Map pojoMap = new HashMap();

        ClassLoader cl = ((SysDatabase) getDatabase()).getClassLoader();
        ObjectCopierFromPojo copier = new ObjectCopierFromPojo(manager(), cl, pojoMap, false);
        // Unlike attach, only the required properties are copied, and wrongAttachments is fixed at
        // false.
        copier.copyRequiredFrom(this, pojo, null);
        return pojoMap;
    }

    private DetachedObjectsManager manager() {
        return ((SysDatabase)getDatabase()).getDetachedObjectsManager();
    }

    private void releaseInternal(boolean force) throws CacheException {
        if (mInternal==null)
            throw new ObjectClosedException(null, "Object has been already released");

        // The closed check and the count decrement run under the database's monitor, so they are
        // not interleaved with other code that synchronizes on the same database. An already
        // closed internal object returns early and keeps mInternal set.
        synchronized (getDatabase()) {
            if (mInternal.isClosed())
                return;

            // force chooses decreaseCountImmediately, which needs the handle to be an
            // AbstractCacheObject.
            if (!force)
                mInternal.decreaseCount();
            else {
                ((AbstractCacheObject)mInternal).decreaseCountImmediately();
            }
            // Clearing the handle marks the proxy released. Calling release again reaches the
            // ObjectClosedException check above.
            mInternal = null;
        }
    }

    public boolean isClosed() {
        // This is true either after release or when the internal object itself reports closed.
        return mInternal == null || mInternal.isClosed();
    }

    public void assertNeverClosed() throws CacheException {
        // assertNeverClosed and cancelNeverClosedAssertion differ only in the flag passed to
        // assertNotClosed, true here and false below.
        mInternal.assertNotClosed(true);
    }

    public void cancelNeverClosedAssertion() throws CacheException {
        mInternal.assertNotClosed(false);
    }

    public void release() throws CacheException {
        releaseInternal(false);
    }

    /**
     * @inheritDoc
     */
    protected void finalize() throws Throwable {
        // The guard skips proxies that were already released or closed, so finalization does not
        // hit the exception in releaseInternal.
        if (mInternal != null && !mInternal.isClosed()) {
            releaseInternal(false);
        }

        super.finalize();
    }

}

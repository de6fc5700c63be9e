package com.selberix.cache.jbind;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.quick.LightDatabase;
import com.selberix.classes.SerialObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;

/**
 * Implements client side version of an object read using quick jdbc driver
 */
public class ReadOnlyCacheObject  implements CacheObject{
    private String mClassName;
    private ZObjValReader mZobjVal;
    private int mOref;
    private ReadOnlyDatabase mDB; 

    private int mState;


    public ReadOnlyCacheObject(ReadOnlyDatabase db, String className, int oref, ZObjValReader zobjVal) {
        mDB = db;
        mClassName = className;
        mOref = oref;
        mZobjVal = zobjVal;
        // A read-only object starts in the read state, because its whole state was supplied by the
        // reader.
        mState |= 0xff01;
    }

    /**
     * The zref here is only the oref as an Integer, unlike the "oref@class" form that toOrefString
     * returns.
     */
    public final Object getZRef() {
        return mOref;
    }

    public final int getOref(){
        return mOref;
    }

    /**
     * Read-only objects hold no server references, so reference counting and closing do nothing.
     */
    public  void increaseReferenceCount() throws CacheException {
    }

    public  void decreaseReferenceCount() throws CacheException {
    }

    public  void forceClose() throws CacheException {
    }

    public CacheObject getMe(){
        return this;
    }

    /**
     * Retrieves property value from the cached object state.
     *
     * @param ii not used
     * @param ignored1 not used
     * @param flags 0 = get plain value: for literal values string representation, for references zref strings,
     *              1 = get object(s), if literal property contains zref, resolve it and create represented object's java binding
     * @param name name of the property
     * @return Dataholder containing property value
     * @throws com.selberix.objects.CacheException if server error happens
     */
    public Dataholder getProperty(int ii, int ignored1, int flags, String name) throws CacheException {
        return getProperty(name, flags == 1);
    }

    /**
     * Setting properties is not supported in read-only mode.
     *
     * @param ii not used
     * @param ignored1 not used
     * @param ignored2 not used
     * @param ignored3 not used
     * @param name name of the property
     * @param dh value to set
     * @throws com.selberix.objects.CacheException always
     */
    public void setProperty(int ii, int ignored1, int ignored2, int ignored3, String name, Dataholder dh) throws CacheException{
        setProperty(name, dh);
    }


    public Dataholder getProperty(String name, boolean fetchObject) throws CacheException {
        CacheField fld = getCacheClass().getField(name);
        if (fld == null) return null;
        int ii =  fld.getII();
        // Values come only from the state supplied by the reader; the server is never contacted. A
        // missing value becomes a holder created from null.
        Dataholder dh = mZobjVal.getProperty(ii);
        if (dh == null) dh = Dataholder.create(null);
        if (fetchObject && dh.getType() != Dataholder.CACHE_OBJECT){
            dh = getCacheObject(dh);
            // The resolved object is written back into the reader so later reads do not resolve it
            // again.
            setCachedObject(ii, dh);
        }
        return dh;
    }

    public SysDatabase getDatabase(){
       return mDB;
    }

    private Dataholder getCacheObject(Dataholder dh) throws CacheException {
        return ((ReadOnlyDatabase)getDatabase()).getCacheObject(dh);
    }

    private void setCachedObject(int ii, Dataholder dh) throws CacheException {
        mZobjVal.setCachedObject(ii, dh);
    }

    public Oid getOid() throws CacheException {
        Oid oid = null;
        if (mZobjVal != null){
            oid = mZobjVal.getOid();
        }
        return oid;
    }

    public void setProperty(String name, Dataholder dh) throws CacheException {
        throw new CacheException("Set is not supported in Read-Only mode");        
    }

    public boolean isClosed() {
        return false;
    }

    public int save(boolean recursive) throws CacheException {
        throw new CacheException("Save is not supported in Read-Only mode");
    }

    public int saveRequiredFields() throws CacheException {
        throw new UnsupportedOperationException("Method saveRequiredFields() is not implemented in class com.selberix.cache.jbind.ReadOnlyCacheObject");
    }

    /**
     * Does nothing: the class of a read-only object is determined by its class name.
     *
     * @param name class of the object
     * @throws com.selberix.objects.CacheException
     */
    public void setCacheClass(CacheClass name) throws CacheException {

    }

    public String getTypeName() {
        return mClassName;
    }

    public Object newJavaInstance() throws CacheException {
        return newJavaInstance(false);
    }

    public Object newJavaInstance(boolean nullable) throws CacheException {
        return getCacheClass().newInstance(this, nullable);
    }

    public CacheClass getCacheClass() throws CacheException {
        return mDB.getCacheClass(mClassName);
    }

    public Id getId() throws CacheException {
        return getOid().getId();
    }

    /**
     * Support for serializable objects. Returns the state of the object packed in an external serializable object
     * represented with ref.
     *
     * @param e reference to the serializable object
     * @return reference to the same or new serializable object filled with state
     * @throws com.selberix.objects.CacheException if the object is not serializable
     */
    public Object getSerialState(Object e) throws CacheException {
        // A fresh serial object is built from the light database's class. Each field is copied
        // into it, and then its own serial state is returned.
        CacheClass cls = ((LightDatabase)mDB.getLightDatabase()).getCacheClass(getCacheClass().getName());
        SerialObject sobj = null;
        Object o = cls.newInstance("");
        try{
            sobj = (SerialObject)o;
        }catch(ClassCastException esc){
            esc.printStackTrace();
        }
        // Returns null when the class is not serial.
        if (sobj == null) return null;
        CacheField[] cflds = cls.getFields();
        for(int i = 0; i < cflds.length;i++){
            CacheField f = cflds[i];
            boolean ref = !f.isLiteral();
            Dataholder dv = getProperty(f.getName(),ref);
            Object p;
            if (ref)
                p = dv.getCacheObject();
            else
                p = dv.getObject(f.getJavaTypeName());
                f.set(sobj, p);
        }
        return ((CacheObject)sobj.getProxy()).getSerialState(e);
    }

    public void delete() throws CacheException {
        throw new CacheException("Delete is not supported in Read-Only mode");
    }



    public Dataholder runInstanceMethod(String methodName, Dataholder[] params, int mode) throws CacheException {
        // Instance methods cannot be run in read-only mode; both overloads return null instead of
        // throwing.
        return null;
    }

    public Dataholder[] runInstanceMethod(String methodName, int[] javaParameterTypes, Dataholder[] parameterValues, int i) throws CacheException {
        return null;
    }

    public void setUserData(Object o) {

    }

    public Object getUserData() {
        return null;
    }

    public void increaseCount() throws CacheException {

    }

    public void decreaseCount() throws CacheException {

    }
    public void assertNotClosed(boolean aWriting) throws CacheException {
        throw new UnsupportedOperationException("Method assertNotClosed() is not implemented in class com.selberix.cache.jbind.ReadOnlyCacheObject");
    }

    public String toOrefString() throws CacheException {
        return String.valueOf(getOref()) + '@' + getCacheClass().getName();
    }

    public int getState() {
        return mState;
    }

    public void clearReadState() {
        // 65280 is 0xff00, which is the read flag 0xff01 with its low bit cleared.
        mState = 65280;
    }

    public void setStateReadDirty() {
        mState |= 0xff01;
    }

    public Object getPojo() {
        return null;
    }

    public void setPojo(Object pojo) {
        return;
    }
    public String toString(){
        return mOref + "@" + mClassName;
     }

}

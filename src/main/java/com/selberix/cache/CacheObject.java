package com.selberix.cache;

import com.selberix.objects.CacheException;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectClosedException;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

/**
 *
 * CacheObject
 * Encapsulates behavior for objects capable of communicating with Cache server
 */

public interface CacheObject {

    /* OBJECT STATES */
    /** Object is invalidated but still open on Cache server */
	public static final int  STATE_INVALIDATED = 0xff02;
    /** Object's flags have been read from the Cache server */
	public static final int  STATE_READ = 0xff01;
	/**
	 * All four object states share the high byte 0xff00. CLEAN is 0xff00 itself, and READ,
	 * INVALIDATED and DIRTY add the low bits 0x01, 0x02 and 0x10.
	 */
	public static final int  STATE_DIRTY = 0xff10;
	public static final int	 STATE_CLEAN = 0xff00;


    /**
     * 0xf0 and 0x0f cover disjoint bits, so both can be set in one int and tested separately.
     */
    public static final int STATE_READ_WRITE = 0xf0;
    public static final int STATE_READ_DIRTY = 0x0f;

    public static final int CLOSE_IMMEDIATELY = 0;



    /**
     * Returns a CacheObject, so implementations can hand back a different object than this one.
     */
    public CacheObject getMe();

    /**
     * Returns cache type name of the object. For all other classes type name is
     * their full name with dots replaced with double underscores
     * @return Cache type name
     */
    public String getTypeName();

    /**
     * Get the object's ref back from the Cache. The object might need to be 
     * reopened if it is 'closed' in class implementation
     * @return objects oref; if 0, the object has no oref
     * @throws ObjectClosedException - the object cannot be reopened from Cache
     */ 
    public int   getOref() throws ObjectClosedException;

    
    public Object getZRef() throws CacheException;
    public SysDatabase getDatabase();

    public void setCacheClass(CacheClass cacheClass) throws CacheException;

    public Object newJavaInstance() throws CacheException;

    public Object newJavaInstance(boolean loadObjectNow) throws CacheException;

    public CacheClass getCacheClass() throws CacheException;

    public Id getId() throws CacheException;

    public Oid getOid() throws CacheException;

    public int save( boolean nested) throws CacheException;

    public int saveRequiredFields() throws CacheException;

    public void delete() throws CacheException;

    public Object getSerialState( Object cacheToJavaBridge) throws CacheException;

    public boolean isClosed();

    public void forceClose() throws CacheException;

    public void increaseReferenceCount() throws CacheException;

    public void decreaseReferenceCount() throws CacheException;
    
	public Dataholder getProperty(int index, int type, int genset, String name) throws CacheException;
    
	public void setProperty( int index, int type, int genset, int skipOidCheck, String name, Dataholder data) throws CacheException;

    public Dataholder getProperty(String name, boolean fastProperty) throws CacheException;

    public void setProperty(String name, Dataholder value) throws CacheException;

    public Dataholder[] runInstanceMethod(String name, int[] anks, Dataholder[] parms, int type) throws CacheException;

    public Dataholder runInstanceMethod(String name, Dataholder[] parms, int type) throws CacheException;

    public void setUserData(Object userData);

    public Object getUserData();

    public void increaseCount() throws CacheException;

    public void decreaseCount() throws CacheException;
    
    public void assertNotClosed(boolean refresh) throws CacheException;
    
	public String toOrefString()throws CacheException;

    /**
     * Compare the result with the STATE_ constants above.
     */
    public int getState();

    /**
     * clearReadState and setStateReadDirty change what getState reports, so callers relying on
     * cached flags should read the state again afterwards.
     */
    public void clearReadState();

    public void setStateReadDirty();
	/**
	 * Returns pojo implementation for this cache object. The POJO implementation will 
	 * contain property values which are already extracted in Java format or are
	 * instances of JAVA classes.
	 * To synchronize property values between POJO implementation and Cache object it is 
	 * necessary to unmarshal POJO (see {@link SysDatabase#unmarshalJavaToCache(Object)})
	 * @return pojo implementation
	 */
	public Object getPojo();

	/**
	 * Assigns pojo implementation to this cache object. Normally cache object calls
	 * this method upon creation to make sure there is one-to-one relation of the 
	 * object and its POJO counterpart
	 * @param pojo object to set
	 * @throws CacheException if the pojo cannot be assigned
	 */
	public void setPojo( Object pojo) throws CacheException;



}

package com.selberix.cache;

import com.selberix.objects.CacheException;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectClosedException;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

/**
 * <p>
 * Extends wrapper to take care of oref count on on CacheObject referenced by existing Java Object.
 * <p>
 * Decreases counter of referenced CacheObject on finalize if referencing Java Object has not been yet created.
 * <ul>
 * Creation:
 * <li> on WeakReference creation by AbstractCacheObject
 * <li> on Java Object instantiation from non-referenced WeakReference 
 * </ul>
 * Oref counter is decreased by Garbage Collector to schedule deletion of CacheObject on Cache Server in case it does
 * not participate anywhere.
 * </p>
 *
 */
class WrapperCacheObject implements CacheObject
{
    /**
     * Stays false until the first newJavaInstance or finalize. This ensures the count taken in the
     * constructor is exchanged exactly once.
     */
    private boolean mInstantiated;
    AbstractCacheObject mCacheObject;
    
    public WrapperCacheObject(AbstractCacheObject cobj) throws CacheException
    {
        super();
        mCacheObject = cobj;
        mInstantiated =  false; // lightly detached
        // This count is held until it is exchanged for a reference count in newJavaInstance or
        // finalize.
        cobj.increaseCount();
    }
    
    public CacheObject getMe()
    {
        return mCacheObject;
    }   
    
	public void setProperty(int databaseRef, int flags, int position, int collectionType,
			String property, Dataholder holder) throws CacheException
	{
		mCacheObject.setProperty(databaseRef, flags, position, collectionType, property, holder);
	}


	public void setProperty(String property, Dataholder holder)	throws CacheException
	{
		mCacheObject.setProperty(property, holder);
	}


	public Dataholder getProperty(int databaseRef, int flags, int position, String property) throws CacheException
	{
		return mCacheObject.getProperty(databaseRef, flags, position, property);
	}


	public Dataholder getProperty(String property, boolean useNotationXX) throws CacheException
	{
		return mCacheObject.getProperty(property, useNotationXX);
	}


	public int save(boolean callBack) throws CacheException
	{
		return mCacheObject.save(callBack);
	}


	public int saveRequiredFields() throws CacheException
	{
		return mCacheObject.saveRequiredFields();
	}


	public Object getSerialState(Object state) throws CacheException
	{
		// The state argument is not forwarded. The delegate always receives null.
		return mCacheObject.getSerialState(null);
	}


	public String getTypeName()
	{
		return mCacheObject.getTypeName();
	}


	public void delete() throws CacheException
	{
		mCacheObject.delete();
	}


	public boolean isClosed()
	{
		return mCacheObject.isClosed();
	}


	public int getOref() throws ObjectClosedException
	{
		return mCacheObject.getOref();
	}


	public Object getZRef() throws CacheException
	{
		return mCacheObject.getZRef();
	}


	public SysDatabase getDatabase()
	{
		return mCacheObject.getDatabase();
	}


	public void setCacheClass(CacheClass cacheClass) throws CacheException
	{
		mCacheObject.setCacheClass(cacheClass);
	}


	public Object newJavaInstance() throws CacheException
	{
        // On the first call, the count from the constructor is traded for a reference count. The
        // net effect is count -1 and reference count +1, on top of whatever the delegate call
        // itself adds.
        Object obj = mCacheObject.newJavaInstance(); // +1 ref
        
        // Called from a newly assigned Reference
        if (!mInstantiated)
        {
            increaseReferenceCount(); // +1 - balanced below with stub
            mCacheObject.decreaseCount(); // -1 - balanced above with mCacheObject.newJavaInstance()
        }
        
        // Later calls only forward, with no further count changes.
        mInstantiated = true;
        
		return obj; // users reference
	}


	public Object newJavaInstance(boolean commitedState) throws CacheException
	{	
        // Same exchange as newJavaInstance().
        Object obj = mCacheObject.newJavaInstance(commitedState); // +1 ref
        
        // Called from a newly assigned Reference
        if (!mInstantiated)
        {
            increaseReferenceCount(); // +1 - balanced below with stub
            mCacheObject.decreaseCount(); // -1 - balanced above with mCacheObject.newJavaInstance()
        }
        
        mInstantiated = true;
        
		return obj; // users reference
	}


	public CacheClass getCacheClass() throws CacheException
	{
		return mCacheObject.getCacheClass();
	}


	public Id getId() throws CacheException
	{
		return mCacheObject.getId();
	}


	public Oid getOid() throws CacheException
	{
		return mCacheObject.getOid();
	}


	public void forceClose() throws CacheException
	{
		mCacheObject.forceClose();
	}


	public void increaseReferenceCount() throws CacheException
	{
		mCacheObject.increaseReferenceCount();
	}


	public void decreaseReferenceCount() throws CacheException
	{
		mCacheObject.decreaseReferenceCount();
	}


	public Dataholder runInstanceMethod(String name, Dataholder[] args, int retCount) throws CacheException
	{
		return mCacheObject.runInstanceMethod(name, args, retCount);
	}


	public Dataholder[] runInstanceMethod(String name, int[] flags, Dataholder[] args, int retCount) throws CacheException
	{
		return mCacheObject.runInstanceMethod(name, flags, args, retCount);
	}


	public void setUserData(Object userData)
	{
		mCacheObject.setUserData(userData);
	}


	public Object getUserData()
	{
		return mCacheObject.getUserData();
	}

	/**
	 * Should not be used from a Java Object.
	 */
	public void increaseCount() throws CacheException
	{
        mCacheObject.increaseCount();
	}

	/**
	 * Should not be used from a Java Object.
	 */
	public void decreaseCount() throws CacheException
	{
        mCacheObject.decreaseCount();
	}   

	public void assertNotClosed(boolean checkForClosedDefault) throws CacheException
	{
		mCacheObject.assertNotClosed(checkForClosedDefault);
	}


	public String toOrefString() throws CacheException
	{
		return mCacheObject.toOrefString();
	}


	public int getState()
	{
		return mCacheObject.getState();
	}


	public void clearReadState()
	{
        mCacheObject.clearReadState();
	}


	public void setStateReadDirty()
	{
        mCacheObject.setStateReadDirty();
	}


	public Object getPojo()
	{
		return mCacheObject.getPojo();
	}


	public void setPojo(Object pojo)
	{
        mCacheObject.setPojo(pojo);
	}


	@Override
	protected void finalize() throws Throwable
	{ 
        // If no Java instance was ever made, the constructor's count is still traded for a
        // reference count here.
        if ((!mInstantiated) && (mCacheObject != null) ) 
        {    
            increaseReferenceCount(); // +1 - balanced below with stub
            mCacheObject.decreaseCount(); // -1 balanced with mCacheObject
        }
        
        // Marking the wrapper instantiated prevents the exchange from running twice.
        mInstantiated = true;
        
		super.finalize();
	} 
}

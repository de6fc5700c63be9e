package com.selberix.cache.jni;

import com.selberix.cache.AbstractCacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;

/**
 * Wraps a server-side object reference (mRef) reached through CacheJNI. Every native sequence runs
 * between getLock and releaseLock.
 */
public class CacheExternalOref extends AbstractCacheObject {

	/**
	 * Marks the absence of a live reference; the no-argument constructor receives it from init().
	 */
	static final int CLOSED_OREF	= -123;
	protected SysDatabase	mDB;
	protected String		mTypeName;
	private	  int			mRef	= CLOSED_OREF;
	protected int			mServerSideReferences = 0;

	protected CacheClass	mCacheClass = null;
	private Object			mUserData = null;
	private int				mOrefBeforeClose = 0;
	private int				mCount = -1;
	private int				mOnHold = 0;
	private Oid				mOid = null;
	// A copy shares the reference of the object it was copied from and keeps that one alive.
	private CacheExternalOref	mOwner = null;

	public CacheExternalOref() throws CacheException {
		super((Database) null, "", 0);
		mRef = init();
	}

	/**
	 * The copy holds on to oref, so oref cannot be finalized, and its reference closed, while the
	 * copy is reachable.
	 */
	public CacheExternalOref(CacheExternalOref oref) throws CacheException {
		super((Database) null, "", oref.mRef);
		mRef = oref.mRef;
		mOwner = oref;
	}

	protected CacheExternalOref(int oref) {
		super((Database) null, "", oref);
		mRef = oref;
	}

	public final Object getZRef() throws CacheException {
		int orf = getOref();
		return String.valueOf(orf) + "@" + mTypeName;
	}

	private Id getIdInternal() throws CacheException {
			try
			{
				// The final 1 marks a call whose return value is popped afterward. The lock is
				// released on both the normal path and on CallinException.
				CacheJNI.getLock();
				CacheJNI.native_PushMethod(mRef, "%Id", 1);
				CacheJNI.InvokeMethod(0);
				String retVal = CacheJNI.PopString();
				CacheJNI.releaseLock();
				return new Id(retVal);
			}catch(CallinException e)
			{
					CacheJNI.releaseLock();
					throw e;
			}
	}
	public void delete() throws CacheException {
	}

	/**
	 * getProperty
	 *
	 * Returns the given property or properties value.
	 *
	 * @returns the property or property modifier(s)
	 * @throws  CacheException an error occurred
	 */
	public Dataholder getProperty(String property,boolean deep) throws CacheException
	{
		return (null);
	}

	/**
	 * setProperty
	 *
	 * Set the property to the value provided
	 *
	 * @param <i>name</i> the property name
	 * @param <i>value</i> the property value
	 *
	 * @throws  CacheException an error occurred
	 */
	public void setProperty(String name, Dataholder value) throws CacheException {
	}

	/**
	 * getProperty
	 *
	 * Returns the given property or properties value.
	 *
	 * @returns the property or property modifier(s)
	 */
	public Dataholder getProperty(int index, int type, int genset, String name) throws CacheException {
		return (null);
	}

	/**
	 * setProperty
	 *
	 * Set the property to the value provided
	 *
	 * @param index the property's index
	 * @param type the <i>type</i> value
	 * @param genset the <i>genset</i> value
	 * @param skipOidCheck the <i>skipOidCheck</i> value
	 * @param name		a String containing the name of the property
	 * @param data		the property data
	 *
	 * @throws  CacheException an error occurred
	 */
	public void setProperty(int index, int type, int genset, int skipOidCheck, String name, Dataholder data) throws CacheException{
	}
	public Oid getOid() throws CacheException {
			return getOidInternal();

	}

	protected Oid getOidInternal() throws CacheException {
		try
		{
			CacheJNI.getLock();
			CacheJNI.native_PushMethod(mRef, "%Oid", 1);
			CacheJNI.InvokeMethod(0);
			String retVal = CacheJNI.PopString();
			CacheJNI.releaseLock();
			// ISO-8859-1 maps each char 0–255 to a single byte, so the string converts to bytes
			// one to one.
			return new Oid(retVal.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
		}catch(CallinException e)
		{
				CacheJNI.releaseLock();
				throw e;
		}
	}

	/**
	 * save
	 *
	 * Saves an object of this type to the persistent store, either by inserting
	 * or updating the data that underlies the properties.
	 *
	 * @return >0    the operation was successful
	 * @throws CacheException a system error occurred
	 */
	public int save() throws CacheException
	{
			try
			{
				CacheJNI.getLock();
				CacheJNI.native_PushMethod(mRef, "%Save", 1);
				CacheJNI.InvokeMethod(0);
				int status = CacheJNI.PopInt();
				CacheJNI.releaseLock();
				return status;
			}catch(CallinException e)
			{
					CacheJNI.releaseLock();
					throw e;
			}
	}

	public Dataholder[] runInstanceMethod(String methodName, int [] flags, Dataholder [] args, int ret) throws CacheException
	{
		return (null);
	}

	public Dataholder runInstanceMethod(String methodName, Dataholder[] args, int ret) throws CacheException
	{
		try
		{
			CacheJNI.getLock();
			// The flag is 0 when no return value is wanted (RET_NONE), otherwise 1.
			if(ret == Database.RET_NONE)
				CacheJNI.native_PushMethod(mRef, methodName, 0);
			else
				CacheJNI.native_PushMethod(mRef, methodName, 1);
			int len = args.length;
			for(int i = 0; i < len; i++)
			{
			}
			CacheJNI.InvokeMethod(0);
			CacheJNI.releaseLock();
			return(null);
		}catch(CallinException e)
		{
			CacheJNI.releaseLock();
			throw e;
		}
	}

	public int getState() {
		throw new UnsupportedOperationException(
			"Method getState() is not implemented in class com.selberix.cache.jni.CacheExternalOref");
	}

	public void clearReadState() {
		throw new UnsupportedOperationException(
			"Method clearReadState() is not implemented in class com.selberix.cache.jni.CacheExternalOref");
	}

	public CacheClass getCacheClass() throws CacheException {
		// The server call only fills mTypeName; the returned value is whatever setCacheClass
		// stored.
		if ( mCacheClass == null ) {
			try
			{
				CacheJNI.getLock();
				CacheJNI.native_PushMethod(mRef, "%ClassName", 1);
				CacheJNI.InvokeMethod(0);
				String retVal = CacheJNI.PopString();
				CacheJNI.releaseLock();
				mTypeName = retVal;
			}catch(CallinException e)
			{
				CacheJNI.releaseLock();
				throw e;
			}
		}
		return mCacheClass;
	}

	public void setCacheClass(CacheClass cacheClass) throws CacheException {
		// The class can be set only once; passing an equal class again is allowed.
		if (mCacheClass != null && !mCacheClass.equals(cacheClass))
			throw new SystemError("Attempt to replace CacheClass");
		mCacheClass = cacheClass;
		mTypeName = mCacheClass.getName();
	}

	protected void incrementRefCount() throws CallinException{
		CacheJNI.getLock();
		try {
			CacheJNI.CloseOref(mRef);
		}
		catch (CallinException e) {
			// ignored
		}
		CacheJNI.releaseLock();
	}

	protected void finalize() throws Throwable {
		// Only the owner closes a shared reference, so it is closed once.
		if (mOwner != null)
			return;
		CacheJNI.getLock();
		// Errors are swallowed so the lock is always released.
		try {
			CacheJNI.CloseOref(mRef);
		}
		catch (CallinException e) {
			// ignored
		}
		CacheJNI.releaseLock();
	}

	protected void close() throws CacheException
	{
	}
	protected int init() throws CacheException
	{
		return CLOSED_OREF;
	}

	protected int init(String mTypeName, boolean flag) throws CacheException {

		return init();
	}
}

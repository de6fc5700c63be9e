/*
 * Base for client-side proxies of server objects, each identified by an integer oref within a
 * SysDatabase and driven through runInstanceMethod calls. It keeps two counters:
 * mServerSideReferences, which is only adjusted and logged, and mCount, the local use count that
 * controls the life cycle. When mCount falls to zero, decreaseCount reports the object as
 * discarded to the DatabaseWithReferenceMap but keeps its oref, so a later increaseCount from the
 * thread holding the lock can reinstate it. decreaseCountImmediately and forceClose instead call
 * close, remove the object from the map and set the oref to CLOSED_OREF. Decreases lock the
 * database first, then the object.
 */
package com.selberix.cache;

import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Logger;
import com.selberix.objects.ObjectClosedException;
import com.selberix.objects.Oid;
import com.selberix.objects.ReferenceCountingException;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;

import java.util.HashSet;
import java.util.Set;

public abstract class AbstractCacheObject implements CacheObject {
    /**
     * Sentinel oref meaning closed; getOref throws while mRef holds it, but hashCode and toString
     * read it directly.
     */
    static final int CLOSED_OREF = -123;
    
	protected SysDatabase mDB;
    protected String mTypeName;

    /**
     * Holds CLOSED_OREF only until the constructor stores the real oref; setOrefClosed puts it
     * back.
     */
    private int mRef = CLOSED_OREF;
    private boolean mAssertNotClosed = false;
    /**
     * Server-side tally that is only changed and logged here, separate from mCount.
     */
    protected int mServerSideReferences = 0;
    protected CacheClass mCacheClass = null;
    private Object mUserData = null;
    /**
     * Set by setOrefClosed so exceptions and getOrefForced can still report the old oref; reset to
     * 0 when a closed object is reopened.
     */
    private int mOrefBeforeClose = 0;
    /**
     * Local use count: -1 means never counted, so the first increase makes it 1; 0 means discarded
     * while still holding a valid oref.
     */
    private int mCount = -1;
    /**
     * Only when this is set will increaseCountSynchronized reopen a closed object; reopening
     * clears it.
     */
    private boolean mClosedAtOnce = false;
    /**
     * Threads that hold this object's lock; a discarded object can be reinstated only by a thread
     * in this set, and counting removes the current thread.
     */
    private Set mLockedThreads;
    
    protected int mState;

    protected AbstractCacheObject(Database database, String typeName, int oref) {
        // The cast throws ClassCastException unless the database is a SysDatabase.
        mDB = (SysDatabase)database;
        mTypeName = typeName;
        mRef = oref;
        mLockedThreads = new HashSet();
    }

    public CacheObject getMe() {
        return this;
    }

    public String getTypeName() {
        return mTypeName;
    }

    public SysDatabase getDatabase() {
        return mDB;
    }

    public final int getOref() throws ObjectClosedException {
    	if (mRef == CLOSED_OREF) throw new ObjectClosedException(this, mOrefBeforeClose);
    	return mRef;
    }

    protected final int getOrefForced() throws ObjectClosedException {
    	if (mRef == CLOSED_OREF) {
			// Unlike getOref, a closed object still yields its last oref here; only a saved oref
			// of 0 or less throws.
			if (mOrefBeforeClose <= 0) throw new ObjectClosedException(this, "Attempt to access object that was never opened");
			else return mOrefBeforeClose; 
    	}
    	return mRef;
    }

	private Id getIdInternal() throws CacheException {
        Dataholder h = runInstanceMethod("%Id", new Dataholder[0], Database.RET_PRIM);
        return new Id(h.getString());
    }

    protected Oid getOidInternal() throws CacheException {
        Dataholder h = runInstanceMethod("%Oid", new Dataholder[0], Database.RET_PRIM);
        return new Oid(h.getBinary());
    }

    public int save(boolean discard) throws CacheException {
        Dataholder args[] = {new Dataholder(discard)};
        Dataholder h = runInstanceMethod("%Save", args, Database.RET_PRIM);
        // %Save returns a status holder, which parseStatus turns into the int result.
        return mDB.parseStatus(h);
    }

	public int saveRequiredFields() throws CacheException {
		return save(false);
	}

    /**
     * This method always throws an exception.
     * But for classes of custom types, which mimics %SerialState, you can emulate this functionality.
     */
    public Object getSerialState(Object data) throws CacheException {
        throw new CacheException("Object of class "+ getCacheClass().getName() +" is not serializable.");
    }

	public Dataholder runInstanceMethod(String method, Dataholder[] args, int closeOption) throws CacheException {
		// Passes an empty int array and keeps only the first holder of the returned array.
		return runInstanceMethod(method, new int[0], args, closeOption)[0];
	}
    
	public void increaseReferenceCount() throws CacheException {
		// Unlike the local count methods, this is not synchronized; when reference-count debugging
		// is on, the getOref in the log line throws for a closed object.
		++mServerSideReferences;
        if(Logger.getDebugReferenceCountLevel() > 0)
            Logger.out.println("ref count for oref " + this.getOref() + " now is " + mServerSideReferences);
		return;
	}

	public void decreaseReferenceCount() throws CacheException {
		--mServerSideReferences;
        if(Logger.getDebugReferenceCountLevel() > 0)
            Logger.out.println("ref count for oref " + this.getOref() + " now is " + mServerSideReferences);
		return;
	}
    
	public Object newJavaInstance() throws CacheException {
	    return newJavaInstance(false);
	}

	public Object newJavaInstance(boolean dynamicAllowed) throws CacheException {
	    return getCacheClass().newInstance(this, dynamicAllowed);
	}
	
	public CacheClass getCacheClass() throws CacheException{
	    if(null == mCacheClass) {
	        // The server is asked only once: the %ClassName reply, called with true, is cached and
	        // also overwrites mTypeName.
	        String realname = runInstanceMethod("%ClassName", new Dataholder[]{new Dataholder(true)}, Database.RET_PRIM).getString();
	        mCacheClass = mDB.getCacheClass(realname);
	        mTypeName = realname;
	    }
	    return mCacheClass;
	}
	
	public void setCacheClass(CacheClass cl) throws CacheException{
	    // Replacing a cached class with a different non-null one is refused; null clears the
	    // cache, so the next getCacheClass asks the server again.
	    if(null != mCacheClass && null != cl && !mCacheClass.equals(cl))
	        throw new SystemError("Attempt to replace CacheClass mCacheClass=" + mCacheClass.getName() + " with cl=" + cl.getName());
	    mCacheClass= cl;
	    if(null != cl) mTypeName = mCacheClass.getName();
	}

    public boolean equals(Object obj) {
        try {
            CacheObject cob = (CacheObject) obj;
            // Equality is by oref alone; a non-CacheObject argument, or a CacheException from
            // either getOref, gives false.
            return this.getOref() == cob.getOref();
        } catch(ClassCastException cce) {
            return false;	
        } catch(CacheException ce) {
            return false;
        }
    }

    public int hashCode() {
    	int db_hash = getDatabase().hashCode();
    	// A positive oref contributes 0, so such objects hash by their database alone: a database
    	// hash of 0x12345678 gives 0x1234; a closed object adds -123 << 16.
    	int ref = mRef > 0 ? 0 : mRef;
        return (db_hash >> 16) + (ref << 16);
    }

    public void forceClose() throws CacheException {
        if(Logger.getDebugReferenceCountLevel() > 0)
            Logger.out.println("Forcibly closed Oref " + this.getOref() + ": " + mCount);
        // close runs first, then event 200 is sent, and only then does removeFromMap read the oref
        // and mark the object closed.
        this.close();
        sendEvent(200);
        this.removeFromMap();
    }

	public void increaseCount() throws CacheException {
		// A discarded object (count 0) goes back into the database map, so that path takes the
		// database lock as decreaseCount does; other counts only need this object's monitor.
		if(mCount == 0) { 
			synchronized(mDB) {
				increaseCountSynchronized();
			}
		} else {
			if (mCount != 0){
				increaseCountSynchronized();
			} else {
				//	The object was closed asynchronously with call to increaseCount() after the first check. 	
				//	Simply call this method again to place the object to the map.  
				increaseCount();
			}
		}
	}

    public synchronized void increaseCountSynchronized() throws CacheException {
        // Reopening restores the saved oref and starts from 0, so the increment below makes the
        // count 1.
        if(mRef == CLOSED_OREF) {
        	if (!mClosedAtOnce) throw new ObjectClosedException(this, mOrefBeforeClose);
        	mCount = 0;
	    	mClosedAtOnce = false;
	        mRef = mOrefBeforeClose;
	        mOrefBeforeClose = 0;
        } else if(mCount == 0) {
            // Only the thread that locked a discarded object may reinstate it; since its oref is
            // still valid, it goes back into the map under that oref.
            if (!isLockedByMe()) throw new SystemError("Discarded obj is not locked: "+ mRef);

            DatabaseWithReferenceMap sds = (DatabaseWithReferenceMap) mDB;
            if(Logger.getDebugReferenceCountLevel() > 2)
                Logger.out.println(getOref() + ": " + this.toString());
            sds.objectReinstated(mRef, this);
        } else if (mCount == -1){
            mCount = 0;	
        }
		// Releases the current thread's lock, if it holds one, before the count rises.
		unlock();
        ++mCount;
        if(Logger.getDebugReferenceCountLevel() > 2)
            Logger.out.println("Increase local count for " + getOref() + ": " + mCount);
	}

	public void decreaseCount() throws CacheException {
		synchronized(mDB) {
			decreaseCountSynchronized();
        }
	}

    public synchronized void decreaseCountSynchronized() throws CacheException {

	    if (mRef == CLOSED_OREF) throw new ObjectClosedException(this, mOrefBeforeClose);
		// Rejects both the never-counted value -1 and the discarded value 0.
		if(mCount <= 0) {
			throw new ReferenceCountingException("Attempt to decrease zero reference count for oref " + mRef);
		}
		--mCount;
        if(Logger.getDebugReferenceCountLevel() > 2)
            Logger.out.println("Decrease local count for " + getOref() + ": " + mCount);
		// At zero the object is only marked discarded and event 100 is sent; close is not called,
		// so the oref stays valid for reinstatement.
		if(mCount == 0) {
            // An object under assertion must not reach zero; the count has already been
            // decremented when this exception is thrown.
            if (mAssertNotClosed) {
                String msg = "Object with oref " + mRef + " registered for assertion and is being closed";
                CacheException ec = new CacheException(msg);
                ec.printStackTrace();
                if(Logger.getDebugReferenceCountLevel() > 2)
                    ec.printStackTrace(Logger.out);
                throw ec;
            } 
			
			DatabaseWithReferenceMap sds = (DatabaseWithReferenceMap) mDB;
			if(Logger.getDebugReferenceCountLevel() > 2)
				Logger.out.println(getOref() + ": " + this.toString());
			sds.objectDiscarded(getOref());
			sendEvent(100);
		} else {
            // Above zero, an object under assertion only gets a stack trace written to the log, at
            // debug level above 2.
            if (mAssertNotClosed) {
				if(Logger.getDebugReferenceCountLevel() > 2){
					String msg = "Object with oref " + mRef + " registered for assertion. Its reference count was decreased.";
					CacheException ec = new CacheException(msg);
					ec.printStackTrace(Logger.out);
				}
            }
		}
	}

    public void assertNotClosed(boolean assertNotClosed) throws CacheException {
        // Setting or clearing the flag fails once the object is closed.
        if (isClosed()) throw new ObjectClosedException(this, mOrefBeforeClose);
		mAssertNotClosed = assertNotClosed;
	}

	/**
	 * Decreases the local count; when it reaches zero, closes the current Cache object and removes it from the Map, which the Database instance contains
	 */
	public void decreaseCountImmediately() throws CacheException {
		synchronized(mDB) {
		    if (mRef == CLOSED_OREF) throw new ObjectClosedException(this, mOrefBeforeClose);
			if(mCount <= 0) {
				throw new ReferenceCountingException("Attempt to decrease zero reference count for oref " + mRef);
			}
			// The decrement also takes the object monitor because increaseCountSynchronized
			// changes mCount under that monitor without the database lock.
			synchronized(this){ // to prevent from conflict with increaseCountSynchronized 
			    --mCount;
			}
	        if(Logger.getDebugReferenceCountLevel() > 2)
	            Logger.out.println("Decrease local count for " + getOref() + ": " + mCount);
			if(mCount == 0) {
				if(Logger.getDebugReferenceCountLevel() > 2)
					Logger.out.println(getOref() + ": " + this.toString());
				// Unlike decreaseCount, reaching zero here closes the object and drops its oref at
				// once, so increaseCount can reinstate it only through the mClosedAtOnce path.
				this.close();
	            this.removeFromMap();
			} 
		}
	}

	protected void sendEvent(int eventID) throws CacheException {
		// Only user data that is a CacheEventListener receives events; any other user data, or
		// null, means nothing is sent.
		if (mUserData instanceof CacheEventListener){
                	CacheEvent ev = new CacheEvent(eventID, this);
                	((CacheEventListener)mUserData).handleEvent(ev);
		}
	}

	public Id getId() throws CacheException {
		return getOid().getId();
	}
	public boolean isClosed(){
	    return mRef == CLOSED_OREF;
	}
	
	protected boolean lock(){
		synchronized(mLockedThreads){
		    // Set.add returns false if this thread already holds the lock; repeated locks are not
		    // counted, so one unlock releases them all.
		    return mLockedThreads.add(Thread.currentThread());
		}
	}
	
	public boolean unlock(){
	    synchronized(mLockedThreads){
	        return mLockedThreads.remove(Thread.currentThread());
	    }
	}
	
	public boolean isLocked(){
	    return !mLockedThreads.isEmpty();
	}
	
	public boolean isLockedByMe(){
	    return mLockedThreads.contains(Thread.currentThread());
	}
	
	public void setUserData(Object obj){
		mUserData = obj;
	}
	
	public Object getUserData(){
		return mUserData;
	}
	
    protected abstract void close() throws CacheException;

    protected void removeFromMap() throws CacheException {
       	((DatabaseWithReferenceMap)mDB).removeObjectFromMap(getOref());
        setOrefClosed();
    }

    void setOrefClosed(){
        // Saves the oref for reporting and reopening before overwriting it with the sentinel.
        mOrefBeforeClose = mRef;
        mRef = CLOSED_OREF;	
    }
    
    public String toString(){
    	// Reads mRef directly, so a closed object prints -123 instead of throwing.
    	return super.toString()+'['+String.valueOf(mRef)+']';
    }
    
    public String toOrefString() throws CacheException {
    	// On first use this may call the server to resolve the class name.
    	return String.valueOf(mRef)+'@'+getCacheClass().getName();
    }
    
	/**
	 * Sets returned state as dirty read
	 */
	public void setStateReadDirty() {
		// Sets bit 0 and bits 8 to 15: a state of 0 becomes 0xFF01.
		mState |= (0xff << 8 ) | 1;  
	}

	/**
	 * Returns user defined POJO. Default method returns null.
	 */
	public Object getPojo() {
		return null;
	}

	/**
	 * Is intended for user defined objects. Default method does nothing 
	 */
	public void setPojo(Object pojo) {
	}

	/**
	 * Does nothing. A finalize() method added to a generated class must call super.finalize() explicitly. 
	 */
	protected void finalize() throws Throwable {
	}

	public int getState(){
		return mState;
	}
	
	/**
	 * Set all readyness state in default value
	 */
	public void clearReadState() {
		// Clears only the low four bits: 0xFF01 becomes 0xFF00, keeping the upper bits that
		// setStateReadDirty set.
		mState &= ~0xf;
	}

}

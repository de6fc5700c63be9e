/*
 * Links one Cache class's metadata to the Java class that represents it and turns Cache objects
 * into instances of that class. The Java class is loaded lazily through the database's class
 * loader and registered with the database. When the caller allows it, a missing class falls back
 * to a generic Persistent, SerialObject or RegisteredObject class. The open and new methods get a
 * CacheObject from the database while holding its lock and pass it to newInstance. newInstance
 * runs a one-time field verification, then calls the class's public CacheObject constructor.
 * Externally mapped classes skip this and return the object the database keeps for the handle.
 */
package com.selberix.cache.metadata;

import com.selberix.cache.CacheObject;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.CacheGeneric;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SerialObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Id;
import com.selberix.objects.Logger;
import com.selberix.objects.Oid;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class JavaClassController implements CacheJavaClassMapping, SysClasses {
    private Class mJavaClass = null;
    private Class mSysJavaClass = null;
    private Constructor mJavaConstructor = null;
    private boolean mVerified = false;
    private CacheClass mMetadata;
    private SysDatabase mDB;

    public JavaClassController(SysDatabase DB, CacheClass cc) {
        mJavaClass = null;
        mMetadata = cc;
        mDB = DB;
    }

    /**
     * With fake false the class counts as verified at once and is never checked; with fake true it
     * is checked before the first instance is built.
     */
    public JavaClassController(SysDatabase DB, CacheClass cc, boolean fake) {
        this(DB, cc);
        mVerified = !fake;
    }

    public synchronized Class getJavaClass() throws CacheException {
        if (mJavaClass == null) {
            setJavaClass(mMetadata.getJavaClassName(), false);
        }
        return mJavaClass;
    }

    /**
     * isEmbedded becomes setJavaClass's inner flag, so a missing class yields a generic fallback
     * instead of an exception; it matters only on the first call, since the result is kept.
     */
    public synchronized Class getJavaClass(boolean isEmbedded) throws CacheException {
        if (mJavaClass == null) {
            setJavaClass(mMetadata.getJavaClassName(), isEmbedded);
        }
        return mJavaClass;
    }

    /**
     * May succeed only once per controller; the class is registered with the database before
     * loading is tried, even if loading then fails.
     */
    public void setJavaClass(String javaClassName, boolean inner) throws CacheException {
        if (mJavaClass != null) {
            throw new SystemError("Attempt to change java class name.");
        }

        mDB.addClass(mMetadata, javaClassName);

        ClassLoader cl = mDB.getClassLoader();
        ClassNotFoundException ex = null;
        try {
            // Through the database's loader the class is loaded without running its static
            // initialisers; without a loader Class.forName also initialises it.
            if (cl == null){
                mJavaClass = Class.forName(javaClassName);
            }else{
                mJavaClass = Class.forName(javaClassName, false, cl);
            }
            // Only a class assignable to ObjectHandle counts as found; any other loaded class
            // takes the same path as a missing one, with a null cause.
            if (ObjectHandle.class.isAssignableFrom(mJavaClass)) {
                setSysJavaClass(javaClassName);
                return;
            }
        } catch (ClassNotFoundException e) {
            ex = e;
        }

        if (!inner) {
            throw new CacheException(ex, "Unable to find Java class for Cache class " + mMetadata.getName());
        }

        // Fall back to a generic class matching the kind of the Cache class
        if (mMetadata.isPersistent()) {
            mJavaClass = Persistent.class;
        } else if (mMetadata.isSerial()) {
            mJavaClass = SerialObject.class;
        } else {
            mJavaClass = RegisteredObject.class;
        }
    }

    public boolean isJavaClassSet() {
        return (mJavaClass != null);
    }

    public Object openObject(Id id) throws CacheException {
        synchronized (mDB) {
            // Each open or create holds the database lock across both the database call and the
            // wrapping.
            CacheObject co = mDB.openCacheObject(mMetadata.getName(), id.toString());
            return newInstance(co);
        }
    }

    public Object openObject(Oid oid) throws CacheException {
        synchronized (mDB) {
            CacheObject co = mDB.openCacheObject(mMetadata.getName(), oid.getData());
            return newInstance(co);
        }
    }

    public Object openByKey(CandidateKey key) throws CacheException {
        synchronized (mDB) {
            CacheObject co = mDB.openByKey(mMetadata.getName(), key, -1);
            return newInstance(co);
        }
    }

    public Object newInstance(String queryname) throws CacheException {
        // Resolve the Java class first, allowing a generic fallback class
        getJavaClass(true);
        synchronized (mDB) {
            CacheObject co = mDB.newCacheObject(mMetadata.getName(), queryname);
            return newInstance(co);
        }
    }

    public Object newInstance(CacheObject co) throws CacheException {
        return newInstance (co, true);
    }

    public Object newInstance(CacheObject co, boolean inner) throws CacheException {
        // Matched by the CacheObject's ZRef to an object the database already keeps; no Java
        // instance is built and no verification runs.
        if (mMetadata.isExternallyMapped()) {
            final Object zref = co.getZRef();
            final Object res = mDB.getExternalObject(zref);
            if (res == null) {
                throw new CacheException("Externally mapped object of class " + mMetadata.getName() + " and handle " + zref +" not found.");
            }
            return res;
        }
        Constructor c = getJavaConstructor(inner);

        try {
            Object result;
            // Locking on this keeps two threads from verifying the same class at once;
            // construction itself runs outside the lock.
            synchronized (this) {
                if (!mVerified) {
                    verifyClass();
                }
            }

            c.setAccessible(true);
            result = c.newInstance(new Object[]{co});
            return result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            throw new CacheException(cause, "Exception during call to invoke of " + this);                 
        } catch (IllegalAccessException e) {
            throw new SystemError(e, "Exception during call to invoke of " + this);
        } catch (InstantiationException e) {
            throw new SystemError(e, "Exception during call to invoke of " + this);
        }
    }


    public final boolean isVerified() {
        return mVerified;
    }

    /**
     * An IllegalAccessException or SecurityException from the field check is only logged in debug
     * mode, and the class is still marked verified. A CacheException propagates instead and leaves
     * the class unverified, so the check runs again for the next instance.
     */
    public void verifyClass() throws CacheException {
        if (Logger.debugOn()) {
            Logger.out.println("Loading class " +  mMetadata.getName() + "[" + mMetadata.getJavaClassName() + "]");
        }
        try {
                CacheGeneric.checkFieldsLimited(mDB, mMetadata.getName(), getSysJavaClass());
            } catch (IllegalAccessException e) {
                if (Logger.debugOn()) {
                    Logger.out.println("Exception occured while verifying class " + mMetadata.getName() + ". Class unverified.");
                    e.printStackTrace(Logger.out);
                }
            } catch (SecurityException e) {
                if (Logger.debugOn()) {
                    Logger.out.println("Exception occured while verifying class " + mMetadata.getName() + ". Class unverified.");
                    e.printStackTrace(Logger.out);
                }
        }
        mVerified = true;
     }

    /**
     * Returns the Sys counterpart when setSysJavaClass found one, so verifyClass checks that
     * class's fields.
     */
    private synchronized Class getSysJavaClass() throws CacheException {
        if (mJavaClass == null) {
            setJavaClass(mMetadata.getJavaClassName(), false);
        }
        if (mSysJavaClass == null) {
            return mJavaClass;
        } else {
            return mSysJavaClass;
        }
    }

    private void setSysJavaClass(String javaname) throws ClassNotFoundException {
        int pos = SYS_CLASSES_NAME_POS;

        // SYS_CLASSES must be sorted for binarySearch; names not in it get no counterpart. A
        // missing counterpart throws ClassNotFoundException, which setJavaClass treats like a
        // missing main class.
        if (Arrays.binarySearch(SYS_CLASSES, javaname)  < 0) {
            return;
        }
        // The counterpart name is "com.selberix.classes.Sys" followed by the part of javaname from
        // SYS_CLASSES_NAME_POS onward.
        mSysJavaClass = Class.forName("com.selberix.classes.Sys" + javaname.substring(pos));
    }

    /**
     * Looked up once and kept; getConstructor finds only a public constructor taking a single
     * CacheObject, and its absence becomes a SystemError.
     */
    private Constructor getJavaConstructor(boolean inner) throws CacheException {
        if (mJavaConstructor == null) {
            try {
                mJavaConstructor = getJavaClass(inner).getConstructor(new Class[]{CacheObject.class});
            } catch (NoSuchMethodException e) {
                throw new SystemError(e, "Exception during call to invoke of " + this);
            }
        }
        return mJavaConstructor;
    }
}

/*
 * Wraps a native value handle. Each accessor passes the stored handle to the matching native
 * method and returns its result unchanged.
 */
package com.selberix.mds.jni;

import com.selberix.mds.MDSException;
import com.selberix.mds.MDSUndefinedException;
import com.selberix.mds.MDSValue;

public class MDSValueJNI implements MDSValue {

    private long __impl;

    MDSValueJNI(long impl) {
        __impl = impl;
    }

    public int type() {
        return typeImpl(__impl);
    }

    public boolean defined() {
        // Type code 0 is the only one treated as undefined; any other code counts as defined.
        return type() != 0;
    }

    public int getInt() throws MDSException {
        return getIntImpl(__impl);
    }

    public String getString() throws MDSException {
        return getStringImpl(__impl);
    }

    public double getDouble() throws MDSException {
        return getDoubleImpl(__impl);
    }

    /**
     * The handle field is not cleared here, so the object still holds the same number after
     * cleanup.
     */
    public void cleanup() {
        cleanupImpl(__impl);
    }

    private native void cleanupImpl(long m);
    private native int typeImpl(long m);
    private native String getStringImpl(long m) throws MDSUndefinedException;
    private native int getIntImpl(long m) throws MDSUndefinedException;
    private native double getDoubleImpl(long m) throws MDSUndefinedException;

}

/*
 * Wraps a native subscript/value pair. The constructor reads the subscript string and the value
 * handle once from the native handle, so the later accessors never call native code.
 */
package com.selberix.mds.jni;

import com.selberix.mds.MDSSubscriptAndValue;
import com.selberix.mds.MDSValue;

public class MDSSubscriptAndValueJNI implements MDSSubscriptAndValue {

    private String __subscript;
    private MDSValue __value;
    private long __impl;

    MDSSubscriptAndValueJNI(long impl) {
        __impl = impl;
        __subscript = subscriptImpl(__impl);
        __value = new MDSValueJNI(valueImpl(__impl));
    }

    public String subscript() {
        return __subscript;
    }

    public MDSValue value() {
        return __value;
    }

    /**
     * Releases the nested value's native handle before this pair's own handle.
     */
    public void cleanup() {
        __value.cleanup();
        cleanupImpl(__impl);
    }

    private native void cleanupImpl(long m);
    private native String subscriptImpl(long m);
    private native long valueImpl(long m);

}

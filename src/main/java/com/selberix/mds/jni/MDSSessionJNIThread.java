/*
 * Sets up a thread-specific MDS session over JNI. On class initialization it claims the
 * process-wide session type, and only if that succeeds does it load the mdsjnit native library.
 * The node-reference factories wrap the inherited __impl handle, and checkSessionType rejects use
 * once another session type has won.
 */
package com.selberix.mds.jni;

import com.selberix.lcbjni.LCBJNIDatabaseConnection;
import com.selberix.lcbjni.LCBJNIThreadDatabaseConnection;
import com.selberix.mds.MDSNodeReference;
import com.selberix.mds.MDSSessionException;
import com.selberix.mds.MDSSessionFactory;
import com.selberix.mds.internal.MDSNodeReferenceInternal;

public class MDSSessionJNIThread extends MDSSessionJNI {

    public MDSNodeReference createNodeReference() {
        return new MDSNodeReferenceJNI(__impl);
    }

    public MDSNodeReference createNodeReference(String reference) {
        return new MDSNodeReferenceJNI(__impl, reference);
    }

    public MDSNodeReferenceInternal createNodeReferenceInternal() {
        return new MDSNodeReferenceJNI(__impl);
    }

    public MDSNodeReferenceInternal createNodeReferenceInternal(String reference) {
        return new MDSNodeReferenceJNI(__impl, reference);
    }

    /**
     * Passes only when the shared type is 2; type 1 gets its own message, and any other value,
     * including 0, gets the generic one.
     */
    protected void checkSessionType() throws MDSSessionException {
        if (sessionType == 2) return; // OK, this is what we've asked for.
        if (sessionType == 1)
            // session of different type already exists
            throw new MDSSessionException("Cannot start thread-specific MDS session," +
                " non-thread-specific session already exists");
        throw new MDSSessionException("Cannot start thread-specific MDS session," +
            " session of a different type already exists");
    }

    /**
     * Has no body, but calling any static method first initializes the class, which runs the
     * static block below once.
     */
    public static void loadLibrary() {

    }

    // Session types: 0 = none yet, 1 = non-thread-specific, 2 = thread-specific
    protected static synchronized boolean setSessionType() {
        // A non-thread-specific LCB connection session rules out a threaded MDS session, so
        // nothing is changed and the library is not loaded.
        if(LCBJNIDatabaseConnection.getSessionType() == 1)
            return false;
        if(sessionType == 0) {
            sessionType = 2;
            MDSSessionFactory.setSessionTypeThreaded();
            // The thread-specific LCB library is loaded only when no LCB session type has been
            // chosen yet.
            if(LCBJNIDatabaseConnection.getSessionType() == 0)
                LCBJNIThreadDatabaseConnection.loadLibrary();
            return true;
        }
        if(sessionType == 2) return true; // this is OK
        return false;
    }

    static {
        if (setSessionType()) System.loadLibrary("mdsjnit");
    }
}

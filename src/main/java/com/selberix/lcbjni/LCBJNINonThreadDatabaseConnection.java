/*
 * Claims the non-threaded session type and loads the "lcbjni" library during class initialization,
 * unless a threaded type is already held. setSessionType records type 1 in the inherited
 * sessionType field and switches XTDatabaseConnectionFactory to non-threaded. It also loads the
 * non-threaded MDS session library when no MDS session type is set yet, and returns false if
 * either side already holds threaded. checkSessionType later refuses a connection unless type 1 is
 * recorded.
 */
package com.selberix.lcbjni;

import com.selberix.extreme.XTDatabaseConnectionFactory;
import com.selberix.extreme.XTException;
import com.selberix.mds.jni.MDSSessionJNI;
import com.selberix.mds.jni.MDSSessionJNINonThread;

public class LCBJNINonThreadDatabaseConnection extends LCBJNIDatabaseConnection {
    /**
     * Calling this empty method triggers class initialization, which runs the static block below.
     */
    public static void loadLibrary() {
        // don't do anything, we do it in the static block below...
        }

    static {
        if (setSessionType()) {
            System.loadLibrary("lcbjni");
        }
    }

    // Session types: 0 = uninitialized, 1 = non-threaded, 2 = threaded.
    protected void checkSessionType() throws XTException {
        if (sessionType != 1) {
            if (sessionType == 2) {
                throw new XTException("Cannot open non-thread-specific XT database connection, thread-specific connection already exists");
            } else {
                throw new XTException("Cannot open non-thread-specific XT database connection, connection of a different type already exists");
            }
        }
    }

    protected static synchronized boolean setSessionType() {
        if (MDSSessionJNI.getSessionType() == 2)
            return false;

        if (sessionType == 0) {
            sessionType = 1;
            XTDatabaseConnectionFactory.setConnectionTypeNonThreaded();

            if (MDSSessionJNI.getSessionType() == 0) {
                MDSSessionJNINonThread.loadLibrary();
            }

            return true;
        } else if (sessionType == 1) {
            return true;
        } else {
            return false;
        }
    }
}

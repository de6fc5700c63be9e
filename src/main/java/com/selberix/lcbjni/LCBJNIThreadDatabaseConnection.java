/*
 * Claims the threaded session type and loads the "lcbjnit" library during class initialization,
 * unless a non-threaded type is already held. setSessionType records type 2, switches
 * XTDatabaseConnectionFactory to threaded and loads the threaded MDS session library when no MDS
 * session type is set. It returns false if either side already holds non-threaded.
 * checkSessionType refuses a connection unless type 2 is recorded, with a separate message when
 * type 1 exists.
 */
package com.selberix.lcbjni;

import com.selberix.extreme.XTDatabaseConnectionFactory;
import com.selberix.extreme.XTException;
import com.selberix.mds.jni.MDSSessionJNI;
import com.selberix.mds.jni.MDSSessionJNIThread;

public class LCBJNIThreadDatabaseConnection extends LCBJNIDatabaseConnection {
    /**
     * Calling this empty method triggers class initialization, which runs the static block below.
     */
    public static void loadLibrary() {
        // don't do anything, we do it in the static block below...
        }

    static {
        if (setSessionType()) {
            System.loadLibrary("lcbjnit");
        }
    }

    // Session types: 0 = uninitialized, 1 = non-threaded, 2 = threaded.
    protected void checkSessionType() throws XTException {
        if (sessionType != 2) {
            if (sessionType == 1) {
                throw new XTException("Cannot open thread-specific XT database connection, non-thread-specific connection already exists");
            } else {
                throw new XTException("Cannot open thread-specific XT database connection, connection of a different type already exists");
            }
        }
    }

    protected static synchronized boolean setSessionType() {
        if (MDSSessionJNI.getSessionType() == 1)
            return false;

        if (sessionType == 0) {
            sessionType = 2;
            XTDatabaseConnectionFactory.setConnectionTypeThreaded();

            if (MDSSessionJNI.getSessionType() == 0)
                MDSSessionJNIThread.loadLibrary();

            return true;
        } else if (sessionType == 2) {
            return true;
        } else {
            return false;
        }
    }
}

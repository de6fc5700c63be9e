package com.selberix.cache.jni;

/**
 * Bridge to the server's in-process call interface. Calls run between getLock and releaseLock:
 * push the method of an oref, invoke it, then pop its return value. The methods are native ones
 * of the call-in library, loaded when this class is first used.
 */
public class CacheJNI {

	static {
		// Runs once, when the class is first initialized. If the library is not on
		// java.library.path, that first use throws UnsatisfiedLinkError and the class cannot be
		// used afterwards.
		System.loadLibrary("cachejni");
	}

	/** Takes the lock that serializes calls into the server process */
	public static native void getLock();

	/**
	 * Pair each getLock with this call, in a finally block, so that a call throwing
	 * CallinException does not leave the lock held.
	 */
	public static native void releaseLock();

	/**
	 * Pushes method methodName of object oref; hasReturnValue is 1 when the method returns a
	 * value, 0 otherwise.
	 */
	public static native void native_PushMethod(int oref, String methodName, int hasReturnValue) throws CallinException;

	/** Invokes the pushed method with the given number of pushed arguments */
	public static native void InvokeMethod(int argumentCount) throws CallinException;

	public static native String PopString() throws CallinException;

	public static native int PopInt() throws CallinException;

	public static native void CloseOref(int oref) throws CallinException;

	/** Text of a call-in error code */
	public static native String ErrorMessage(int code) throws CallinException;
}

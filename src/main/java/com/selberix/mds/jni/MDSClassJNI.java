/*
 * Manages one stored class for a JNI-backed session. It builds node references for the class,
 * starts, stops and waits for its index building, and saves or loads its type info under the
 * MDSMetadata global. The ECP mode and range size either come from a constructor or are worked out
 * once, from where the class global is mapped, by the first startIndexing or waitForIndexing call
 * on a class with indexes. createNodeReferenceInternal then reuses them. The class global name is
 * also looked up on first need through the session and cached. Deleting the extent, checking for
 * indexes and waiting on indexing are left to native methods.
 */
package com.selberix.mds.jni;

import com.selberix.mds.MDSException;
import com.selberix.mds.internal.MDSClassInternal;
import com.selberix.mds.internal.MDSNodeReferenceInternal;
import com.selberix.mds.internal.MDSTypeInfo;
import com.selberix.xep.XEPException;
import com.selberix.xep.internal.ObjectEventGenerator;

public class MDSClassJNI implements MDSClassInternal{
	private MDSSessionJNI __session;
	private String __className;
	private String __namespace;
	/**
	 * ECP mode passed to created nodes and to the native wait; only a value above zero counts as
	 * set by a constructor.
	 */
	private int __ECPMode;
	private int __ECPRangeSize;
	/**
	 * True once __ECPMode and __ECPRangeSize are settled; while false, created nodes get no ECP
	 * mode, and the indexing calls look the mode up.
	 */
	private boolean __ECPModeInitialized;
	/**
	 * Type info given to every node this class creates; null means nodes get none.
	 */
	private MDSTypeInfo __typeInfo;
	/**
	 * Cached result of the getClassGlobalName lookup, null until first needed.
	 */
	private String __classGlobalName;
	
	/**
	 * Leaves the ECP mode unsettled so it is found later from the global's mapping.
	 */
	public MDSClassJNI (MDSSessionJNI session,String className, String namespace) {
		__session = session;
		__className = className;
		__namespace = namespace;
		__ECPMode=0;
		__ECPRangeSize = 0;
		__ECPModeInitialized = false;
		__typeInfo = null;
		__classGlobalName = null;
	}

	public MDSClassJNI (MDSSessionJNI session,String className, String namespace, int ecpMode) {
		__session = session;
		__className = className;
		__namespace = namespace;
		__ECPMode= ecpMode;
		__ECPRangeSize = 0;
		// Only a positive mode counts as settled; zero or a negative mode is replaced by the
		// lookup.
		if (__ECPMode > 0)
			__ECPModeInitialized = true;
		else
			__ECPModeInitialized = false;
		__typeInfo = null;
		__classGlobalName = null;
	}

	public MDSClassJNI (MDSSessionJNI session,String className, String namespace, int ecpMode, int ecpRangeSize) {
		__session = session;
		__className = className;
		__namespace = namespace;
		__ECPMode = ecpMode;
		__ECPRangeSize = ecpRangeSize;
		// With a mode of zero or less, the given range size is also overwritten by that later
		// lookup.
		if (__ECPMode > 0)
			__ECPModeInitialized = true;
		else
			__ECPModeInitialized = false;
		__typeInfo = null;
		__classGlobalName = null;
	}

	public MDSNodeReferenceInternal createNodeReferenceInternal() throws MDSException{
	    String dotClassName;
	    // An unqualified name gets the User package, so "Person" becomes "User.Person", while
	    // "app.Person" is used as is.
	    if (__className.indexOf('.') == -1)
	    	dotClassName = "User." + __className;
	    else
	    	dotClassName = __className;
		MDSNodeReferenceInternal node = new MDSNodeReferenceJNI(dotClassName,true);
		if (__ECPModeInitialized)
			if (__ECPRangeSize > 0)
				node.setECPMode(__ECPMode,__ECPRangeSize);
			else
				node.setECPMode(__ECPMode);
		if (__typeInfo != null)
			node.setTypeInfo(__typeInfo);

		return node;
	}
	public synchronized void startIndexing() throws MDSException {
		// For a class without indexes this does nothing, and the ECP mode stays unsettled.
		if (hasIndexes()) {
			if (!__ECPModeInitialized) {
			    String dotClassName;
			    if (__className.indexOf('.') == -1)
			    	dotClassName = "User." + __className;
			    else
			    	dotClassName = __className;
				if (__classGlobalName == null) {
					__classGlobalName = __session.callFunction("getClassGlobalName", "%SYS.LCBINDSRV", new String[] { dotClassName });
					// An empty name from the server means the class has no global, so indexing
					// cannot start.
					if ("".equals(__classGlobalName))
						throw new MDSException("Cannot start indexing for class " + __className + ", class must be imported first");
				}
				String globalDest = __session.callFunction("GetGlobalDest", "%apiXEP",
						new String[] { __namespace, __classGlobalName});
				// a destination not starting with '^' means the global is mapped to a remote system
				if (globalDest.length() > 0 && globalDest.charAt(0) != '^') {
					// A remote mapping selects mode 1 with a range size of 1000000, and a local
					// mapping selects mode 0 with none.
					__ECPMode = 1;
					__ECPRangeSize = 1000000;
				}
				else {
					__ECPMode = 0;
					__ECPRangeSize = 0;
				}
				__ECPModeInitialized = true;
			}
			String timeout = null;
			String destStr;
			if (__ECPMode > 0)
				destStr = "1";
			else
				destStr = "0";
			// The mode flag is sent twice, as "1" or "0", with the class name as given rather than
			// the User-qualified form; a "timeout" reply becomes an exception.
			timeout = __session.callFunction("start", "%apiXEP", new String[] { __className, destStr, destStr } );
			if (timeout.equals("timeout"))
				throw new MDSException("Timed out attempting to start indexing");
		}
	}

	public synchronized void stopIndexing() throws MDSException {
		// Stopping does not check hasIndexes first and sends only the class name.
		String timeout = __session.callFunction("stop", "%apiXEP", new String[] { __className } );
		if (timeout.equals("timeout"))
			throw new MDSException("Timed out attempting to stop indexing");
	}

	public boolean waitForIndexing(int maxTime, long sleepTime) throws MDSException {
		// A class without indexes has nothing to wait for, so this reports success at once.
		if (!hasIndexes())
			return true;
		    String dotClassName;
		    if (__className.indexOf('.') == -1)
		    	dotClassName = "User." + __className;
		    else
		    	dotClassName = __className;
		if (!__ECPModeInitialized) {
			if (__classGlobalName == null) {
				__classGlobalName = __session.callFunction("getClassGlobalName", "%SYS.LCBINDSRV", new String[] { dotClassName } );
				if ("".equals(__classGlobalName))
					throw new MDSException("Cannot start indexing for class " + __className + ", class must be imported first");
			}
			String globalDest = __session.callFunction("GetGlobalDest", "%apiXEP",
					new String[] { __namespace, __classGlobalName });
			// a destination not starting with '^' means the global is mapped to a remote system
			if (globalDest.length() > 0 && globalDest.charAt(0) != '^') {
				__ECPMode = 1;
				__ECPRangeSize = 1000000;
			}
			else {
				__ECPMode = 0;
				__ECPRangeSize = 0;
			}
			__ECPModeInitialized = true;
		}
		// Reached with no cached name only when the constructor set the ECP mode.
		if (__classGlobalName == null) {
			__classGlobalName = __session.callFunction("getClassGlobalName", "%SYS.LCBINDSRV", new String[] { dotClassName } );
			if ("".equals(__classGlobalName))
				throw new MDSException("Cannot wait for indexing for class " + __className + ", class must be imported first");
		}
		// The native code gets the settled mode, the raw class name and the cached global name,
		// and its boolean is returned unchanged.
		return waitForIndexingImpl(__ECPMode, __className, __classGlobalName, maxTime, sleepTime);
	}

	public void killExtent() throws MDSException {
		killExtentImpl(__className,__namespace);
	}
	public  boolean hasIndexes() throws MDSException {
		return hasIndexesImpl(__className);
	}
	public synchronized void setTypeInfo(MDSTypeInfo info) throws MDSException {
		// Only nodes created after this call pick up the new info; nodes already created are not
		// changed.
		__typeInfo = info;
	}
	public void storeTypeInfo(MDSTypeInfo info) throws MDSException {
		MDSTypeInfo infoTypeInfo;
		try {
			// The type info describing MDSTypeInfo itself, so the info is written field by field;
			// the class's cached type info is kept for its nodes.
			infoTypeInfo = ObjectEventGenerator.getMDSTypeInfoTypeInfo();
		} catch (XEPException e) {throw new MDSException(e.getMessage());}

		MDSNodeReferenceInternal infoRef = __session.createNodeReferenceInternal("MDSMetadata");
		if (__classGlobalName == null) {
		    String dotClassName;
		    if (__className.indexOf('.') == -1)
		    	dotClassName = "User." + __className;
		    else
		    	dotClassName = __className;
			__classGlobalName = __session.callFunction("getClassGlobalName", "%SYS.LCBINDSRV",
			         new String[] { dotClassName });
			if ("".equals(__classGlobalName))
				throw new MDSException("Cannot store type info for " + __className + ", class must be imported first");
		}
		// The info is written at MDSMetadata(classGlobalName, "MDSTypeInfo"), the same node that
		// loadTypeInfo reads.
		infoRef.addSubscript(__classGlobalName);
		infoRef.addSubscript("MDSTypeInfo");
		infoRef.setTypeInfo(infoTypeInfo);
		infoRef.setAsList(info);
	}
	public MDSTypeInfo loadTypeInfo(MDSTypeInfo currentInfo) throws MDSException {
		try {
			// The metadata type info sits in __typeInfo only long enough to read the node; the
			// loaded result replaces it below.
			__typeInfo = ObjectEventGenerator.getMDSTypeInfoTypeInfo();
		} catch (XEPException e) {throw new MDSException(e.getMessage());}

		MDSNodeReferenceInternal infoRef = __session.createNodeReferenceInternal("MDSMetadata");
		if (__classGlobalName == null) {
		    String dotClassName;
		    if (__className.indexOf('.') == -1)
		    	dotClassName = "User." + __className;
		    else
		    	dotClassName = __className;
			__classGlobalName = __session.callFunction("getClassGlobalName", "%SYS.LCBINDSRV",
			         new String[] { dotClassName });
			if ("".equals(__classGlobalName))
				throw new MDSException("Cannot load type info for " + __className + ", class must be imported first");
		}
		infoRef.addSubscript(__classGlobalName);
		infoRef.addSubscript("MDSTypeInfo");
		infoRef.setTypeInfo(__typeInfo);
		MDSTypeInfo loadedInfo = (MDSTypeInfo) infoRef.getObject(null);
		__typeInfo = loadedInfo;
		// If nothing is stored, this is an error when the caller expects a match and otherwise
		// returns null, which also leaves __typeInfo null, so later nodes get no type info.
		if (__typeInfo == null) {
			if (currentInfo != null)
				throw new MDSException("No stored type info found for class " + __className);
			else
				return null;
		}
		// The loaded info stays cached even when this check throws.
		if (currentInfo != null) {
			if (!__typeInfo.matches(currentInfo))
				throw new MDSException("Stored type info for class " + __className + " does not match current class definition");
		}
		return __typeInfo;
	}
	/**
	 * These methods are implemented in native code.
	 */
	private native void killExtentImpl(String className, String namespace);
	private native boolean hasIndexesImpl(String className);
	private native boolean waitForIndexingImpl(int destination, String className, String globalName, int maxTime, long sleep);
}

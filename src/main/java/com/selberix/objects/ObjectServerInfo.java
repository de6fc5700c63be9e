package com.selberix.objects;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
	Server settings, version information, protocol information, ...
 */
public class ObjectServerInfo implements Serializable, Cloneable {

	public String cacheSystemVersion;
	public String cacheObjectVersion;
	public String protocolServerVersion;
	public String protocolClientVersion;
	public String connectionInfo;
	public String locale;
	public String namespace;
	public String webURL;
	public String processNumberString = "-1";
	public long processNumber = -1;
	public static final boolean systemOrefsSupported = true;
	public boolean IEEEDoubleSupported;
	public boolean clientVersionSupported = true;
	public boolean isUnicode = false;

	/**
		The major version number; for example, "2" denotes version 2.0.
	*/
	private int mMajorObjectVersion = -1;

	/**
		The minor version number; for example, "0" denotes version 2.0.
	*/
	private int mMinorObjectVersion = -1;

	/**
		The major build number; for example, "168" denotes build number 2.0.168.
	*/
	private int mMajorObjectBuildNumber = -1;

	/**
		The minor build number; for example, "3" denotes build number 2.0.168.3.
	*/
	private int mMinorObjectBuildNumber = -1;

	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
		Gets the major version number; for example, "2" denotes version 2.0.
		@return The major version number; for example, "2" denotes version 2.0.
	*/
	public int getMajorObjectVersion() {
		// A value of -1 means not yet parsed. A version string with fewer parts leaves the later
		// numbers at -1, so each of those calls parses again.
		if (mMajorObjectVersion < 0) { parseObjectVersion(); }
		return mMajorObjectVersion;
	}

	/**
		Gets the minor version number; for example, "0" denotes version 2.0.
		@return The minor version number; for example, "0" denotes version 2.0.
	*/
	public int getMinorObjectVersion() {
		if (mMinorObjectVersion < 0) { parseObjectVersion(); }
		return mMinorObjectVersion;
	}

	/**
		Gets the major build number; for example, "168" denotes build number 2.0.168.
		@return The major build number; for example, "168" denotes build number 2.0.168.
	*/
	public int getMajorObjectBuildNumber() {
		if (mMajorObjectBuildNumber < 0) { parseObjectVersion(); }
		return mMajorObjectBuildNumber;
	}

	/**
		Gets the minor build number; for example, "0" denotes build number 2.0.168.0.
		@return The minor build number; for example, "0" denotes build number 2.0.168.0.
	*/
	public int getMinorObjectBuildNumber() {
		if (mMinorObjectBuildNumber < 0) { parseObjectVersion(); }
		return mMinorObjectBuildNumber;
	}

	/**
		Parses the object version string into individual version and build numbers.
	*/
	private void parseObjectVersion() {
		StringTokenizer tokenizer = new StringTokenizer(cacheObjectVersion, ". ");
		if (tokenizer.hasMoreTokens()) {
			mMajorObjectVersion = Integer.parseInt(tokenizer.nextToken());
		}
		if (tokenizer.hasMoreTokens()) {
			mMinorObjectVersion = Integer.parseInt(tokenizer.nextToken());
		}
		if (tokenizer.hasMoreTokens()) {
			mMajorObjectBuildNumber = Integer.parseInt(tokenizer.nextToken());
		}
		if (tokenizer.hasMoreTokens()) {
			mMinorObjectBuildNumber = Integer.parseInt(tokenizer.nextToken());
		}
	}
};

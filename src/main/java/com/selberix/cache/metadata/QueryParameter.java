/*
 * Holds the fixed description of one query parameter, set once in the constructor: name, type,
 * type name, default text and two modifier ints. The getters return these values. Questions about
 * collections, Java names, streams, client type ids, accessors and JDBC types throw
 * UnsupportedOperationException.
 */
package com.selberix.cache.metadata;

import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.AbstractElementInfoImpl;
import com.selberix.objects.reflect.CacheArgumentInfo;
import com.selberix.objects.reflect.CacheClass;

public class QueryParameter extends AbstractElementInfoImpl implements CacheArgumentInfo {

	/**
	 * Stores every argument as given, with no null or range checks.
	 */
	public QueryParameter (String name, CacheClass type, String typeName, String defaultValue, int typeModifiers, int modifiers) {
		mName = name;
		mType = type;
		mTypeName = typeName;
		mDefaultValue = defaultValue;
		mTypeModifiers = typeModifiers;
		mModifiers = modifiers;
	}


	private String mName;
	private CacheClass mType;
	private String mTypeName;
	private String mDefaultValue;
	private int mTypeModifiers;
	private int mModifiers;

	public int getTypeModifiers() {
		return mTypeModifiers;
	}
	
	public String getName() {
		return mName;
	}

	public CacheClass getType() throws CacheException {
		return mType;
	}

	public String getTypeName() {
		return mTypeName;
	}

	/**
	 * Asks the stored CacheClass for its Java class name. A CacheException is rethrown as
	 * IllegalStateException carrying only its message, and a null type throws
	 * NullPointerException.
	 */
	public String getJavaTypeName() {
		try {
			return mType.getJavaClassName();
		} catch (CacheException o_O) {
			throw new IllegalStateException(o_O.getMessage());
		}
	}

	public String getDefaultValueString() {
		return mDefaultValue;
	}

	/**
	 * Returns the same unconverted string as getDefaultValueString.
	 */
	public Object getDefaultValue() {
		return mDefaultValue;
	}


	public String getElementTypeName() {
		throw new UnsupportedOperationException("Query parameters can not be collections");
	}

	public int getModifiers() {
		return mModifiers;
	}

	public String getJavaName() {
		throw new UnsupportedOperationException("Query parameters have no Java names");
	}

	public int getClientTypeId() {
		throw new UnsupportedOperationException("Method getClientTypeId() is not implemented in class com.selberix.cache.metadata.QueryParameter");
	}

	/**
	 * Throws whatever the flag is, so literal checks cannot be made through this method.
	 */
	public boolean isLiteral(boolean serverOnly) {
		throw new UnsupportedOperationException("Query parameters can not be streams");
	}

    public String getAccessorName()
        throws CacheException
    {
        throw new UnsupportedOperationException("Method getAccessorName() is not implemented in class com.selberix.cache.metadata.QueryParameter");
    }

    public int getJDBCType()
        throws CacheException
    {
        throw new UnsupportedOperationException("Method getJDBCType() is not implemented in class com.selberix.cache.metadata.QueryParameter");
    }

    /**
     * Returns the stored type name, the same value that getTypeName returns.
     */
    public String getRealClass()
        throws CacheException
    {
        return mTypeName;
    }

}

package com.jalapeno.runtime;

import com.selberix.objects.CacheException;

import java.io.Serializable;

/**
 * Stand-in for outside code that can't be had here. Access to the POJO of one Cache class,
 * implemented by the classes that PojoHelperGen generates (the descriptors below are the ones it
 * emits). Properties are addressed by the II of their CacheField.
 */
public interface JalapenoHelperInterface {

    /** Value of property ii of the POJO; primitives come boxed, enums as name or ordinal. */
    public Object get(Object pojo, int ii);

    /** Sets property ii of the POJO, converting the value to the property's type. */
    public void set(Object pojo, int ii, Object value) throws Exception;

    /** Java type of property ii in the POJO, or null when the POJO lacks it. */
    public Class getJavaType(int ii) throws CacheException;

    public Object newInstance() throws IllegalAccessException, InstantiationException;

    /** Whether the POJO has a place that holds its id (getPojoId/setPojoId work). */
    public boolean hasIdPlaceholder();

    public Serializable getPojoId(Object pojo) throws Exception;

    /** Stores the id in the POJO; false when the POJO has no place for it. */
    public boolean setPojoId(Object pojo, Serializable id) throws Exception;

    /** The POJO's best candidate key as a CandidateKey, or null when it can't be built. */
    public Object getPrimaryKey(Object pojo) throws Exception;
}

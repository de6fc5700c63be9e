/*
 * A method-metadata type that builds all of its state through the CacheMethodMetadataImpl
 * constructor and adds only the two invoke overloads. Each overload, whether given a registered
 * object or a class id, throws UnsupportedOperationException without reading its arguments.
 * Instances can therefore describe a method but not run it.
 */
package com.selberix.cache.metadata;

import com.selberix.classes.Compiler.LG.JavaMethodDef;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClassMetadata;

public class CacheMethodIntrospector extends CacheMethodMetadataImpl {

    public CacheMethodIntrospector(CacheClassMetadata implClass,
                                   CacheClassMetadata implementation, JavaMethodDef methodDef) throws CacheException {
        super(implClass, implementation, methodDef);
    }
    /**
     * Throws on every call, so callers must not rely on this overload to execute the method.
     */
    public Object invoke(RegisteredObject object, Object in[])
            throws CacheException, IllegalArgumentException
    {
        throw new UnsupportedOperationException("Method invoke() is not implemented in class com.selberix.cache.metadata.CacheMethodIntrospector");
    }

    public Object invoke(int classId, Object in[])
      throws CacheException, IllegalArgumentException
    {
        throw new UnsupportedOperationException("Method invoke() is not implemented in class com.selberix.cache.metadata.CacheMethodIntrospector");
    }

}

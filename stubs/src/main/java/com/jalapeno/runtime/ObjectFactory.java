package com.jalapeno.runtime;

import com.jalapeno.runtime.dynamic.Shadow;
import com.selberix.codegenerator.helpers.PojoHelperGen;
import com.selberix.objects.reflect.CacheClass;

/**
 * Stand-in for outside code that can't be had here. Hands out the POJO helpers of a
 * DetachedObjectsManager and tells lazily loaded POJO proxies (Shadow) from plain POJOs.
 */
public class ObjectFactory {

    ObjectFactory() {
    }

    /**
     * The helper for the POJO of the given class, generated on first use and defined in the given
     * loader. Without a loader the thread's context loader is used, then this class's own.
     */
    public JalapenoHelperInterface getHelper(CacheClass cls, ClassLoader loader) throws Exception {
        if (loader == null) loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = ObjectFactory.class.getClassLoader();
        return PojoHelperGen.getHelper(cls, loader);
    }

    public static boolean isProxy(Object pojo) {
        return pojo instanceof Shadow;
    }

    /**
     * Makes a proxy drop its loaded data so the next access reads the server again. Plain POJOs
     * and null are left alone.
     */
    public static void unswizzle(Object pojo) {
        if (isProxy(pojo)) ((Shadow) pojo).shadowObject_unswizzle();
    }
}

/*
 * Keeps a lazily created set of ObjectProviders and answers getExternalObject by asking each in
 * the set's iteration order, returning the first non-null object or null.
 */
package com.selberix.cache;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ExternalObjectProvider extends LockAware {
    private Set mExternalObjectProviders = null;

    public void registerObjectProvider(ObjectProvider p) {
        if (mExternalObjectProviders == null) {
            mExternalObjectProviders = new HashSet();
        }
        mExternalObjectProviders.add(p);
    }

    public void unRegisterObjectProvider(ObjectProvider p) {
        mExternalObjectProviders.remove(p);
    }

    public boolean hasObjectMapper() {
        return mExternalObjectProviders != null && !mExternalObjectProviders.isEmpty();
    }

    /**
     * The set exists only after the first registration; hasObjectMapper reports whether any
     * provider is registered.
     */
    public Object getExternalObject(Object oid) {
        for (Iterator I = mExternalObjectProviders.iterator(); I.hasNext();) {
            ObjectProvider mapper = (ObjectProvider)I.next();

            Object obj = mapper.getObject(oid);
            if (obj != null) return obj;
        }
        return null;
    }
}

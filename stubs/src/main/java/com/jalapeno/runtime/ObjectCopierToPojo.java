package com.jalapeno.runtime;

import com.selberix.classes.CacheRootObject;
import com.selberix.classes.Persistent;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for outside code that can't be had here. Copies Cache objects into POJOs through the
 * POJO helpers, following the links between objects.
 * <p>
 * The copy depth counts links to other persistent objects: -1 follows all of them, 0 none, n
 * links n deep. Literals, streams and collections of datatypes are always copied; serial
 * (embedded) objects and collections of them when swizzled links are copied. The given map holds
 * object to POJO for every object copied, so each object gets one POJO and cycles end. With
 * allowAttached, a persistent object whose POJO the manager already holds is copied into that
 * POJO rather than a new one. Persistent objects that have an oid are registered with the
 * manager together with their POJO.
 */
public class ObjectCopierToPojo {

    private final DetachedObjectsManager mManager;
    private final boolean mAllowAttached;
    private final ClassLoader mLoader;
    private final Map mPojoMap;

    public ObjectCopierToPojo(DetachedObjectsManager manager, boolean allowAttached, ClassLoader loader, Map pojoMap) {
        mManager = manager;
        mAllowAttached = allowAttached;
        mLoader = loader;
        mPojoMap = pojoMap;
    }

    public Object findPojo(CacheRootObject obj, boolean copyPersistentLinks, boolean copySwizzledLinks) throws Exception {
        return toPojo(obj, copyPersistentLinks ? -1 : 0, copySwizzledLinks);
    }

    public Object detach(CacheRootObject obj) throws Exception {
        return toPojo(obj, -1, true);
    }

    public void copyTo(CacheRootObject obj, Object pojo) throws Exception {
        copyTo(obj, pojo, -1);
    }

    public void copyTo(CacheRootObject obj, Object pojo, int depth) throws Exception {
        mPojoMap.put(obj, pojo);
        copyFields(obj, pojo, depth, true);
        register(obj, pojo);
    }

    private Object toPojo(CacheRootObject obj, int depth, boolean swizzled) throws Exception {
        Object pojo = mPojoMap.get(obj);
        if (pojo != null) return pojo;
        if (mAllowAttached && obj instanceof Persistent) {
            Oid oid = ((Persistent) obj).getOid();
            if (oid != null && !oid.undefined()) pojo = mManager.findPOJO(oid, false);
        }
        if (pojo == null) pojo = helper(obj.getProxy().getCacheClass()).newInstance();
        mPojoMap.put(obj, pojo);
        copyFields(obj, pojo, depth, swizzled);
        register(obj, pojo);
        return pojo;
    }

    private void copyFields(CacheRootObject obj, Object pojo, int depth, boolean swizzled) throws Exception {
        CacheClass cls = obj.getProxy().getCacheClass();
        JalapenoHelperInterface helper = helper(cls);
        CacheField[] fields = cls.getFields();
        int linkDepth = depth < 0 ? depth : depth - 1;
        for (int i = 0; i < fields.length; i++) {
            CacheField field = fields[i];
            int ii = field.getII();
            if (ii <= 0) continue;
            Object value;
            if (field.isStream() || field.isLiteral()) {
                value = field.get(obj);
            } else if (field.isCollection()) {
                boolean copy = field.isElementDatatype() || (field.isElementPersistent() ? depth != 0 : swizzled);
                if (!copy) continue;
                int elementDepth = field.isElementPersistent() ? linkDepth : depth;
                value = toJavaContainer(field.get(obj), elementDepth, swizzled);
            } else if (field.isPersistent()) {
                if (depth == 0) continue;
                value = link(field.get(obj), linkDepth, swizzled);
            } else {
                if (!swizzled) continue;
                value = link(field.get(obj), depth, swizzled);
            }
            // A null can't go into a primitive property: it keeps its value.
            if (value == null) {
                Class type = helper.getJavaType(ii);
                if (type == null || type.isPrimitive()) continue;
            }
            helper.set(pojo, ii, value);
        }
    }

    /** A list or map of the collection's items, objects replaced by their POJOs. */
    private Object toJavaContainer(Object value, int depth, boolean swizzled) throws Exception {
        if (value instanceof Map) {
            Map result = new LinkedHashMap();
            for (Iterator it = ((Map) value).entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                result.put(entry.getKey(), link(entry.getValue(), depth, swizzled));
            }
            return result;
        }
        if (value instanceof Collection) {
            List result = new ArrayList();
            for (Iterator it = ((Collection) value).iterator(); it.hasNext();) {
                result.add(link(it.next(), depth, swizzled));
            }
            return result;
        }
        return value;
    }

    private Object link(Object value, int depth, boolean swizzled) throws Exception {
        if (value instanceof CacheRootObject) return toPojo((CacheRootObject) value, depth, swizzled);
        return value;
    }

    private void register(CacheRootObject obj, Object pojo) throws Exception {
        if (!(obj instanceof Persistent)) return;
        Oid oid = ((Persistent) obj).getOid();
        if (oid != null && !oid.undefined()) mManager.register((Persistent) obj, pojo);
    }

    private JalapenoHelperInterface helper(CacheClass cls) throws Exception {
        return mManager.getObjectFactory().getHelper(cls, mLoader);
    }
}

package com.jalapeno.runtime;

import com.selberix.classes.CacheRootObject;
import com.selberix.classes.Persistent;
import com.selberix.objects.Database;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for outside code that can't be had here. Copies POJOs into Cache objects through the
 * POJO helpers, following the links between POJOs.
 * <p>
 * The given map holds POJO to object for every object filled, so each POJO gets one object and
 * cycles end; getTraversedEntries hands these pairs back. A POJO the manager already knows goes
 * to its persistent object, any other to a new object of its class. With linkAttached such a
 * known POJO is only linked to, its properties are not copied again. Calculated, read-only and
 * version properties are not written, nor the collection side of a relationship (the references
 * on the other side hold it).
 */
public class ObjectCopierFromPojo {

    private final DetachedObjectsManager mManager;
    private final ClassLoader mLoader;
    private final Map mPojoMap;
    private final boolean mLinkAttached;

    public ObjectCopierFromPojo(DetachedObjectsManager manager, ClassLoader loader, Map pojoMap, boolean linkAttached) {
        mManager = manager;
        mLoader = loader;
        mPojoMap = pojoMap;
        mLinkAttached = linkAttached;
    }

    /**
     * Copies the POJO into the object, as an object of the given class or, when null, of its own.
     */
    public void copyFrom(CacheRootObject target, Object pojo, CacheClass cls) throws Exception {
        copy(target, pojo, cls, false);
    }

    /** Like copyFrom, but only required properties are copied, in linked objects too. */
    public void copyRequiredFrom(CacheRootObject target, Object pojo, CacheClass cls) throws Exception {
        copy(target, pojo, cls, true);
    }

    public Iterator getTraversedEntries() {
        return mPojoMap.entrySet().iterator();
    }

    private void copy(CacheRootObject target, Object pojo, CacheClass cls, boolean requiredOnly) throws Exception {
        if (cls == null) cls = target.getProxy().getCacheClass();
        mPojoMap.put(pojo, target);
        JalapenoHelperInterface helper = mManager.getObjectFactory().getHelper(cls, mLoader);
        Database db = target.getDatabase();
        CacheField[] fields = cls.getFields();
        for (int i = 0; i < fields.length; i++) {
            CacheField field = fields[i];
            int ii = field.getII();
            if (ii <= 0) continue;
            if (requiredOnly && !field.isRequired()) continue;
            if (field.isCalculated() || field.isReadOnly() || field.isVersionField()) continue;
            Object value = helper.get(pojo, ii);
            if (field.isStream()) {
                if (value != null) field.set(target, value);
            } else if (field.isLiteral()) {
                field.set(target, value);
            } else if (field.isCollection()) {
                if (!field.isRelationship()) copyCollection(db, target, field, value, requiredOnly);
            } else if (field.isPersistent()) {
                field.set(target, toPersistent(db, value, field.getType(), requiredOnly));
            } else {
                Object existing = value == null ? null : field.get(target);
                field.set(target, toSerial(db, value, field.getType(), existing, requiredOnly));
            }
        }
    }

    /** Refills the object's collection with the POJO's items. */
    private void copyCollection(Database db, CacheRootObject target, CacheField field, Object value, boolean requiredOnly) throws Exception {
        Object container = field.get(target);
        if (container == null) return;
        boolean datatype = field.isElementDatatype();
        boolean persistent = field.isElementPersistent();
        CacheClass elementType = datatype ? null : db.getCacheClass(field.getElementTypeName());
        if (container instanceof Map) {
            Map map = (Map) container;
            map.clear();
            if (value instanceof Map) {
                for (Iterator it = ((Map) value).entrySet().iterator(); it.hasNext();) {
                    Map.Entry entry = (Map.Entry) it.next();
                    map.put(entry.getKey(), element(db, entry.getValue(), elementType, datatype, persistent, requiredOnly));
                }
            } else {
                int key = 1;
                for (Iterator it = items(value).iterator(); it.hasNext(); key++) {
                    map.put(String.valueOf(key), element(db, it.next(), elementType, datatype, persistent, requiredOnly));
                }
            }
        } else if (container instanceof Collection) {
            Collection collection = (Collection) container;
            collection.clear();
            for (Iterator it = items(value).iterator(); it.hasNext();) {
                collection.add(element(db, it.next(), elementType, datatype, persistent, requiredOnly));
            }
        }
    }

    private Object element(Database db, Object item, CacheClass type, boolean datatype, boolean persistent, boolean requiredOnly) throws Exception {
        if (datatype) return item;
        if (persistent) return toPersistent(db, item, type, requiredOnly);
        return toSerial(db, item, type, null, requiredOnly);
    }

    private static Collection items(Object value) {
        if (value == null) return new ArrayList();
        return PojoOperations.elements(value);
    }

    /** The persistent object for a referenced POJO: known to the manager, or new. */
    private Object toPersistent(Database db, Object pojo, CacheClass declared, boolean requiredOnly) throws Exception {
        if (pojo == null || pojo instanceof CacheRootObject) return pojo;
        Object done = mPojoMap.get(pojo);
        if (done != null) return done;
        Oid oid = mManager.findOidInMemory(pojo);
        if (oid != null) {
            CacheRootObject known = Persistent._open(db, oid, true);
            if (mLinkAttached) {
                mPojoMap.put(pojo, known);
                return known;
            }
            copy(known, pojo, null, requiredOnly);
            return known;
        }
        CacheClass cls = classFor(pojo, declared);
        CacheRootObject created = (CacheRootObject) cls.newInstance((String) null);
        copy(created, pojo, cls, requiredOnly);
        return created;
    }

    /**
     * The serial object holding a POJO's value: the existing one when it is of the right class,
     * else a new one.
     */
    private Object toSerial(Database db, Object pojo, CacheClass declared, Object existing, boolean requiredOnly) throws Exception {
        if (pojo == null || pojo instanceof CacheRootObject) return pojo;
        CacheClass cls = classFor(pojo, declared);
        CacheRootObject serial;
        if (existing instanceof CacheRootObject
                && ((CacheRootObject) existing).getProxy().getCacheClass().getName().equals(cls.getName())) {
            serial = (CacheRootObject) existing;
        } else {
            serial = (CacheRootObject) cls.newInstance((String) null);
        }
        copy(serial, pojo, cls, requiredOnly);
        return serial;
    }

    /**
     * The declared class when the POJO is of its POJO class, else the class the manager finds
     * for the POJO's class (a subclass), falling back to the declared one.
     */
    private CacheClass classFor(Object pojo, CacheClass declared) throws Exception {
        String pojoClass = pojo.getClass().getName();
        if (declared != null && pojoClass.equals(declared.getJavaPojoName())) return declared;
        try {
            return mManager.findCacheClassForPOJO(pojoClass);
        } catch (ClassNotFoundException e) {
            if (declared != null) return declared;
            throw e;
        }
    }
}

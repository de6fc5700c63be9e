package com.jalapeno.runtime;

import com.selberix.cache.DetachedCacheManager;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CandidateKeyInfo;
import com.selberix.objects.reflect.SQLColumn;

import java.io.Serializable;

/**
 * Stand-in for outside code that can't be had here. The detached objects manager of a database:
 * DetachedCacheManager keeps the POJO to object associations; this adds the POJO helpers and the
 * search for a POJO's candidate key.
 */
public class DetachedObjectsManager extends DetachedCacheManager {

    private ObjectFactory mObjectFactory;

    protected DetachedObjectsManager(Database db) {
        super(db);
    }

    public static DetachedObjectsManager createDetachedObjectsManager(Database db) {
        return new DetachedObjectsManager(db);
    }

    public synchronized ObjectFactory getObjectFactory() {
        if (mObjectFactory == null) mObjectFactory = new ObjectFactory();
        return mObjectFactory;
    }

    /**
     * The first candidate key of the class whose every column can be read from the POJO: a
     * property of the POJO itself, or a reference to a POJO whose id is known. Null when there is
     * none or a key value is null.
     */
    public CandidateKey findPojoPrimaryKey(Object pojo, CacheClass cls) throws Exception {
        CandidateKeyInfo[] keys = cls.getAvailableCandidateKeys();
        if (keys == null) return null;
        ClassLoader loader = pojo.getClass().getClassLoader();
        JalapenoHelperInterface helper = getObjectFactory().getHelper(cls, loader);
        for (int k = 0; k < keys.length; k++) {
            SQLColumn[] columns = keys[k].getColumns();
            if (columns == null || columns.length == 0) continue;
            CandidateKey key = new CandidateKey(keys[k]);
            boolean complete = true;
            for (int i = 0; i < columns.length && complete; i++) {
                String value = keyValue(pojo, helper, columns[i], loader);
                if (value == null) complete = false;
                else key.set(i, value);
            }
            if (complete) return key;
        }
        return null;
    }

    private String keyValue(Object pojo, JalapenoHelperInterface helper, SQLColumn column, ClassLoader loader) throws Exception {
        CacheField field = column.getField();
        if (field == null || column.isFromEmbeddedObject()) return null;
        Object value = helper.get(pojo, field.getII());
        if (value == null) return null;
        if (column.isReference() || field.isPersistent()) {
            Id id = findIdInMemory(value);
            if (id != null) return id.toString();
            JalapenoHelperInterface refHelper = getObjectFactory().getHelper(field.getType(), loader);
            if (!refHelper.hasIdPlaceholder()) return null;
            Serializable refId = refHelper.getPojoId(value);
            return refId == null ? null : refId.toString();
        }
        return value.toString();
    }
}

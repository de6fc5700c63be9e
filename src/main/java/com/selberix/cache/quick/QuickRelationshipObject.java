/*
 * Relationship value for the Light connection whose Java form is a RelationshipObject built from
 * the inherited collection, cast to List, and the database.
 */
package com.selberix.cache.quick;

import com.selberix.classes.RelationshipObject;
import com.selberix.objects.CacheException;

import java.util.List;

public class QuickRelationshipObject extends QuickCollectionObject {

    public QuickRelationshipObject(
            TableBasedClass cc,
            Object o) {
        super(cc, o);
    }

    public Object newJavaInstance() throws CacheException {
        return new RelationshipObject((List) getCollection(), getDatabase());
    }
}

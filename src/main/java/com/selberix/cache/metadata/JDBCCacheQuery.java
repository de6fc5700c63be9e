/*
 * Query metadata whose prepareQuery builds a CacheQuery against the database of the class that
 * owns the query, reached through the inherited mClass field.
 */
package com.selberix.cache.metadata;

import com.selberix.cache.SysDatabase;
import com.selberix.classes.Compiler.LG.MetaQueryDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.reflect.CacheClass;

public class JDBCCacheQuery extends CacheQueryMetadataImpl {
    public JDBCCacheQuery(CacheClass cls, MetaQueryDef qDef) throws CacheException {
        super(cls, qDef);
    }

    public CacheQuery prepareQuery() throws CacheException {
        return new CacheQuery(getDatabase(), this);
    }

    protected SysDatabase getDatabase() {
        return mClass.getDatabase();
    }
}

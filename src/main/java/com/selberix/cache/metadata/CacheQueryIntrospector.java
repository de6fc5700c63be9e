/*
 * Query metadata that takes its database from the declaring class and returns null from
 * prepareQuery, so no prepared query is produced here.
 */
package com.selberix.cache.metadata;

import com.selberix.cache.SysDatabase;
import com.selberix.classes.Compiler.LG.MetaQueryDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.reflect.CacheClass;

public class CacheQueryIntrospector extends CacheQueryMetadataImpl
{
   public CacheQueryIntrospector(CacheClass cacheClass, MetaQueryDef queryDef) throws CacheException
   {
      super(cacheClass, queryDef);
   }
   public CacheQuery prepareQuery()
           throws CacheException
   {
       return null;

   }

    /**
     * Reads the protected mClass field, which the superclass constructor sets.
     */
    protected SysDatabase getDatabase() {
        return mClass.getDatabase();
    }

}

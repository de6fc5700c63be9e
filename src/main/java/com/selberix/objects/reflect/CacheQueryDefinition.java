/*
 * Adds to query metadata one call that prepares a CacheQuery.
 */
package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;

public interface CacheQueryDefinition extends CacheQueryMetadata
{
    public CacheQuery prepareQuery() throws CacheException;
}

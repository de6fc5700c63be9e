/*
 * Defines bulk inserts into a named schema and table: run one now, queue one in the background,
 * and rethrow a background failure.
 */
package com.selberix.cache.quick;

import com.selberix.objects.CacheServerException;

public abstract class QuickBulkInsertWorker
{
    public abstract void      doIt(String zschema, String zname, Object data) throws CacheServerException;
    public abstract void      doConcurrently(String zschema, String zname, Object data) throws Exception;
    public abstract void      checkForException() throws Exception;

}

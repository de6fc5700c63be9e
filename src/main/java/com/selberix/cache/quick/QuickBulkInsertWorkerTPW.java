/*
 * Runs each concurrent bulk-insert batch on a new thread and keeps at most one batch in flight by
 * joining the previous thread first. The Worker shares mException with the outer object: building
 * a Worker clears it, the insert thread sets it on failure, and doConcurrently and
 * checkForException rethrow it after joining.
 */
package com.selberix.cache.quick;

import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheServerException;

public class QuickBulkInsertWorkerTPW extends QuickBulkInsertWorker
{
    private DBAdapter mDBAdapter;
    private CacheServerException mException;
    private int mNoLock;
    private Thread workThread;

    public QuickBulkInsertWorkerTPW(DBAdapter adapter, int noLock)
    {
        mDBAdapter = adapter;
        mNoLock = noLock;
    }

    public void doIt(String zschema, String zname, Object data) throws CacheServerException
    {
        mDBAdapter.bulkCreateNoIds(zschema, zname, 4, data, mNoLock);
    }

    public void doConcurrently(String zschema, String zname, Object data) throws CacheServerException, InterruptedException
    {
        if(workThread != null)
        {
            // Waits for the previous batch, so at most one insert runs at a time, and rethrows its
            // failure before queuing another.
            workThread.join();
        }
        if(mException != null)
        {
            throw mException;
        }
        java.lang.Runnable r = new Worker(zschema, zname, data);
        workThread = new Thread(r, "Bulk Insert Worker");
        workThread.start();
    }

    /**
     * Joins the last thread so its outcome is visible. A recorded failure stays set, so every
     * later call here and in doConcurrently throws it again; only building a new Worker clears it.
     */
    public void checkForException()
        throws Exception
    {
        if(workThread != null)
        {
            workThread.join();
        }
        if(mException != null)
        {
            throw mException;
        } else
        {
            return;
        }
    }

    private class Worker
        implements Runnable
    {

        /**
         * Only CacheServerException is stored; any other exception ends the thread without being
         * recorded.
         */
        public void run()
        {
            try
            {
                doIt(schema, table, wire);
            }
            catch(CacheServerException ex)
            {
                mException = ex;
            }
        }

        private String schema;
        private String table;
        private Object wire;


        /**
         * mException is cleared here on the caller's thread, before the new thread starts.
         */
        private Worker(String zschema, String ztable, Object data)
        {
            schema = zschema;
            table = ztable;
            wire = SysListProxy.createSysList(SysListProxy.getBinaryData(data), true, SysListProxy.getConnectionInfo(data));
            mException = null;
        }

    }

}

/*
 * Sends bulk-insert batches through the database adapter, either directly or through one daemon
 * thread that is started on the first concurrent call and then reused. Caller and thread hand over
 * one batch at a time through the Worker's monitor: submit waits until the thread is idle, stores
 * the batch and sets isBusy, and the thread runs the insert, clears isBusy and notifies.
 * getException also waits until the thread is idle, so it reports the outcome of the latest batch;
 * storing a new batch clears that outcome.
 */
package com.selberix.cache.quick;

import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheServerException;

public class QuickBulkInsertWorkerPT extends QuickBulkInsertWorker
{
  private DBAdapter mDBAdapter;
  private int mNoLock;
  private String mDBProcess;
  private Worker mWorker;

  public QuickBulkInsertWorkerPT(LightDatabase db, int noLock)
  {
    mDBAdapter = db.myAdapter();
    mDBProcess = db.getServerInfo().processNumberString;
    mNoLock = noLock;
  }

  /**
   * Synchronized on this object, so direct calls and the worker thread's inserts never run at the
   * same time.
   */
  public synchronized void doIt(String zschema, String zname, Object data) throws CacheServerException
  {
    mDBAdapter.bulkCreateNoIds(zschema, zname, 4, data, mNoLock);
  }

  /**
   * getException waits for the previous batch to finish, so a failed batch's exception is thrown
   * here and the new batch is not submitted.
   */
  public void doConcurrently(String zschema, String zname, Object data) throws Exception
  {
    Worker worker;
    synchronized (this) {
      if (mWorker == null) {
        mWorker = new Worker();
        mWorker.start();
      }
      worker = mWorker;
    }
    Exception ex = worker.getException();
    if (ex != null) throw ex;

    worker.submit(zschema, zname, data);
  }

  /**
   * Returns quietly if no concurrent batch was ever submitted.
   */
  public void checkForException() throws Exception
  {
    if (mWorker == null) return;
    Exception ex = mWorker.getException();
    if (ex != null) throw ex;
  }

  private class Worker extends Thread
  {
    private String schema;
    private String table;
    private Object wire;
    private Exception mException;
    private boolean isBusy;

    private Worker()
    {
      super("Bulk Insert Worker - " + mDBProcess);
      setDaemon(true);
      isBusy = false;
    }
    /**
     * Blocks while the previous batch is still being inserted.
     */
    public synchronized void submit(String zschema, String ztable, Object data) throws InterruptedException
    {
      while (isBusy) {
        wait();
      }
      setData(zschema, ztable, data);
      isBusy = true;
      notify();
    }
    public void setData(String zschema, String ztable, Object data)
    {
      schema = zschema;
      table = ztable;
      // Builds the list the insert receives from the given data's binary data and connection info.
      wire = SysListProxy.createSysList(SysListProxy.getBinaryData(data), true, SysListProxy.getConnectionInfo(data));
      mException = null;
    }
    /**
     * If the wait is interrupted, the InterruptedException is returned as the failure rather than
     * thrown.
     */
    public Exception getException()
    {
      synchronized(this) {
        while (isBusy) {
          try {
          wait();
          }
          catch (InterruptedException ex) {
            return ex;
          }
        }
      }
      return mException;
    }
    /**
     * Waits for a batch, runs it while holding the monitor, then wakes a waiting submit or
     * getException. An interrupt while idle is recorded and ends the thread.
     */
    public void run()
    {
      while (true) {
        synchronized (this) {
          while (!isBusy) {
            try {
              wait();
            }
            catch (InterruptedException ex) {
              mException = ex;
              return;
            }
          }
          process();
          notify();
        }
      }
    }
    /**
     * Only CacheServerException is recorded; isBusy is cleared in finally, so waiters are released
     * even when the insert throws something else.
     */
    private void process() {
      try {
        doIt(schema, table, wire);
      }
      catch (CacheServerException ex) {
        mException = ex;
      }
      finally {
        isBusy = false;
      }
    }
  }
}

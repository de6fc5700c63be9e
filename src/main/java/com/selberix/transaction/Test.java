/*
 * Starts a transaction on the calling thread and enlists one data source's XA resource. It then
 * commits, which commits that resource and clears the thread's transaction.
 */
package com.selberix.transaction;

import com.selberix.jdbc.CacheXADataSource;

import javax.transaction.Transaction;

public class Test {
    public static void main(String[] argv) throws Exception {
        CacheTransactionManager tm =
                CacheTransactionManager.getTransactionManager();
        tm.begin();
        Transaction txn = tm.getTransaction();
        CacheXADataSource ds = new CacheXADataSource();
        ds.setURL("jdbc:Cache://127.0.0.1:1972/USER/jdbc.log");
        // Enlisting starts the resource on this transaction's xid, so its work falls inside the
        // commit below.
        txn.enlistResource(ds.getXAConnection("_SYSTEM", "<password>").getXAResource());
        tm.commit();
    }
}

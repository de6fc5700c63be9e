package com.selberix.transaction;

import java.util.ArrayList;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * <p>The CacheTransaction class represents an XA transaction that spans one or
 * more XA resources. Internally it maintains an array of all XAResources it covers,
 * initailized by CacheTransactionManager when the transaction begins. All of these
 * AXResources are then committed or rolled back when the transaction is committed
 * or rolled back.</p>
 *
 * <p>@see javax.transaction.xa.XAResource</p>
 */

public class CacheTransaction implements Transaction {
    /**
     * This is static, so each new CacheTransaction overwrites it and every instance checks against
     * the manager passed in most recently.
     */
    private static TransactionManager transactionManager;
    private ArrayList resources;
    private Xid xid;
    private int status;

    /**
     * This is package-private. Transactions start ACTIVE with an empty resource list, and start()
     * then fills that list.
     */
    CacheTransaction(TransactionManager tm, Xid xid) {
        CacheTransaction.transactionManager = tm;
        this.xid = xid;
        resources = new ArrayList();
        status = Status.STATUS_ACTIVE;
    }

    /**
     * <p>Commits all the XAResources associated with this transaction.</p>
     *
     * @throws RollbackException
     * @throws HeuristicMixedException
     * @throws HeuristicRollbackException
     * @throws SecurityException
     * @throws IllegalStateException
     * @throws SystemException
     * @see javax.transaction.xa.XAResource
     * @see javax.transaction.xa.Xid
     */
    public final void commit() throws RollbackException, HeuristicMixedException,
            HeuristicRollbackException, SecurityException, IllegalStateException,
            SystemException {
        // Compared by identity, so only the calling thread's current transaction may be committed.
        if (this != transactionManager.getTransaction()) {
            throw new SystemException("Can commit only the transaction associated with the current thread");
        }
        // A transaction marked rollback-only is refused here and can only be rolled back.
        if (status != Status.STATUS_ACTIVE) {
            throw new SystemException("Invalid transaction status: " + status);
        }
        // onePhase is true, so each resource commits without a separate prepare step.
        for (int i = 0; i < resources.size(); i++) {
            try {
                ((XAResource) resources.get(i)).commit(xid, true);
            } catch (Exception ex) {
                // The first failure stops the loop. Resources committed before it stay committed
                // and leave the list, so the rollback that follows reaches only the failed and
                // remaining ones; the status remains ACTIVE.
                resources.subList(0, i).clear();
                throw new HeuristicMixedException("Could not commit across all resources");
            }
        }

        // This is reached only when every resource committed. Clearing the list lets the resources
        // be released.
        status = Status.STATUS_COMMITTED;
        resources.clear();
    }

    /**
     * <p>Rolls back all the XAResources associated with this transaction.</p>
     *
     * @throws IllegalStateException
     * @throws SecurityException
     * @throws SystemException
     * @see javax.transaction.xa.XAResource
     * @see javax.transaction.xa.Xid
     */
    public final void rollback() throws IllegalStateException, SecurityException,
            SystemException {
        if (this != transactionManager.getTransaction()) {
            throw new SystemException("Can rollback only the transaction associated with the current thread");
        }
        // Unlike commit, rollback also accepts STATUS_MARKED_ROLLBACK.
        if (status != Status.STATUS_ACTIVE && status != Status.STATUS_MARKED_ROLLBACK) {
            throw new SystemException("Invalid transaction status: " + status);
        }
        boolean failed = false;
        for (int i = 0; i < resources.size(); i++) {
            try {
                ((XAResource) resources.get(i)).rollback(xid);
            } catch (Exception e) {
                failed = true;
            }
        }

        status = failed ? Status.STATUS_UNKNOWN : Status.STATUS_ROLLEDBACK;
        resources.clear();
        if (failed) {
            throw new SystemException("Could not rollback across all resources");
        }
    }

    /**
     * <p>Changes the status of this transaction to STATUS_MARKED_ROLLBACK.</p>
     *
     * @throws IllegalStateException
     * @throws SystemException
     */
    public final void setRollbackOnly() throws IllegalStateException,
            SystemException {
        // Set without checking the current status or the thread association.
        status = Status.STATUS_MARKED_ROLLBACK;
    }

    /**
     * <p>Returns the current status of this transaction.</p>
     *
     * @return the current status of this transaction.
     * @throws SystemException
     */
    public final int getStatus() throws SystemException {
        return status;
    }

    /**
     * <p>Removes an XAResource from those associated with this transaction.</p>
     *
     * @param xaRes
     * @param flags
     * @return
     * @throws IllegalStateException
     * @throws SystemException
     */
    public final boolean delistResource(XAResource xaRes, int flags)
            throws IllegalStateException, SystemException {
        // The flags are ignored and removal uses equals(); the result is always true.
        resources.remove(xaRes);
        return true;
    }

    /**
     * <p>Adds an XAResource to those associated with this transaction.</p>
     *
     * @param xaRes
     * @return
     * @throws RollbackException
     * @throws IllegalStateException
     * @throws SystemException
     */
    public final boolean enlistResource(XAResource xaRes)
            throws RollbackException, IllegalStateException, SystemException {
        // The resource is joined to this transaction's xid at once. A start() failure is rethrown
        // as a SystemException carrying only its message.
        resources.add(xaRes);
        try {
            xaRes.start(xid, XAResource.TMNOFLAGS);
            return true;
        } catch (Exception e) {
            resources.remove(xaRes);
            throw new SystemException(e.getMessage());
        }
    }

    /**
     * <p>Not supported.</p>
     */
    public final void registerSynchronization(Synchronization sync)
            throws RollbackException, IllegalStateException, SystemException {
        throw new SystemException("Not supported");
    }

    /**
     * <p>This method is for internal use only.</p>
     */
    final protected void start()
            throws SystemException {
        // Copies the resources registered for this thread and starts each one under this xid. The
        // local list shadows the field.
        ArrayList resources = ExecutionContext.getResources();
        for (int i = 0; i < resources.size(); i++) {
            try {
                XAResource res = (XAResource) resources.get(i);
                res.start(xid, XAResource.TMNOFLAGS);
                this.resources.add(res);
            } catch (Exception ex) {
                // A failure stops the loop; resources started before it stay in this transaction's
                // list, the failed one does not.
                throw new SystemException(ex.getMessage());
            }
        }
    }
}

package com.selberix.transaction;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.InvalidTransactionException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

/**
 * <p>This class when gets created as a singleton instance acts as a transaction
 * manager to manage user transactions across multiple XA resources.</p>
 *
 * <p>@see javax.transaction.xa.XAResource</p>
 */
public class CacheTransactionManager implements TransactionManager {
    /**
     * Lazily created and shared by all threads. Per-thread state lives in ExecutionContext, not
     * here.
     */
    private static CacheTransactionManager transactionManager =
            null;
    /**
     * This field is not used: every method loads the calling thread's transaction into a local, so
     * it carries no per-thread state between calls.
     */
    private Transaction txn;

    /**
     * <p>Private constructor to prevent classes besides itself from
     * instantiating an instance.</p>
     */
    private CacheTransactionManager() {
    }

    /**
     * <p>If this is the first time a CacheTransactionManager is requested, a
     * new one is created. Subsequent calls return the one already created.</p>
     *
     * @return An instance of the CacheTransactionManager class.
     */
    public static final CacheTransactionManager getTransactionManager() {
        if (transactionManager == null) {
            transactionManager = new CacheTransactionManager();
        }
        return transactionManager;
    }

    /**
     * <p>Begins a new transaction, and associates it with the calling thread.</p>
     *
     * @throws NotSupportedException
     * @throws SystemException
     * @see javax.transaction.xa.Xid
     */
    public final void begin() throws NotSupportedException, SystemException {
        // Refuses to begin while the thread already has a transaction, even one that is not
        // active.
        Transaction txn = getTransaction();
        if (txn != null) {
            throw new NotSupportedException("Nested transactions not supported");
        }
        CacheXid xid = new CacheXid();
        txn = new CacheTransaction(this, xid);
        // Bound to the thread before start(), so the transaction stays associated even if starting
        // a resource fails.
        ExecutionContext.setProperty("transaction", txn);
        ((CacheTransaction) txn).start();
    }

    /**
     * <p>Commits the transaction associated with the calling thread.</p>
     *
     * @throws RollbackException
     * @throws HeuristicMixedException
     * @throws HeuristicRollbackException
     * @throws SecurityException
     * @throws IllegalStateException
     * @throws SystemException
     */
    public final void commit() throws RollbackException,
            HeuristicMixedException, HeuristicRollbackException,
            SecurityException, IllegalStateException, SystemException {
        // The association is removed only after txn.commit() returns. On an exception the thread
        // keeps a transaction that is still ACTIVE, so rollback() can follow.
        Transaction txn = getTransaction();
        if (txn == null) {
            throw new IllegalStateException("Current thread not associated with transaction");
        }
        txn.commit();
        ExecutionContext.removeProperty("transaction");
    }

    /**
     * <p>Gets the status of the transaction associated with the calling thread.</p>
     *
     * @return the status of the transaction associated with the calling thread.
     * @throws SystemException
     */
    public final int getStatus() throws SystemException {
        Transaction txn = getTransaction();
        if (txn == null) {
            return Status.STATUS_NO_TRANSACTION;
        }
        return txn.getStatus();
    }

    /**
     * <p>Gets the current transaction for the calling thread.</p>
     *
     * @return the current transaction associated with the calling thread.
     * @throws SystemException
     */
    public final Transaction getTransaction() throws SystemException {
        // Returns null when the calling thread has no current transaction.
        return (CacheTransaction) ExecutionContext.getProperty("transaction");
    }

    /**
     * <p>Resumes the transaction associated with the calling thread.</p>
     *
     * @param transaction
     * @throws InvalidTransactionException
     * @throws IllegalStateException
     * @throws SystemException
     * @see Transaction
     */
    public final void resume(Transaction transaction)
            throws InvalidTransactionException, IllegalStateException,
            SystemException {
        // A suspended transaction can be resumed only onto a thread with no current transaction.
        Transaction txn = getTransaction();
        if (txn != null) {
            throw new IllegalStateException("Thread already associated with another transaction");
        }
        int code = ExecutionContext.resumeTransaction(transaction);
        // The codes come from ExecutionContext.resumeTransaction: 0 means resumed, 1 an empty
        // stack, 2 suspended but not on top, and anything else not suspended.
        switch (code) {
            case 0:
                return;
            case 1:
                throw new SystemException("No suspended transactions");
            case 2:
                throw new InvalidTransactionException("Cannot resume non-innermost transaction");
            default:
                throw new InvalidTransactionException("Invalid transaction specified");
        }
    }

    /**
     * <p>Rolls back the transaction associated with the calling thread.</p>
     *
     * @throws IllegalStateException
     * @throws SecurityException
     * @throws SystemException
     */
    public final void rollback() throws IllegalStateException,
            SecurityException, SystemException {
        Transaction txn = getTransaction();
        if (txn == null) {
            throw new IllegalStateException("Current thread not associated with transaction");
        }
        txn.rollback();
        ExecutionContext.removeProperty("transaction");
    }

    /**
     * <p>Sets the transaction associated with the calling thread to STATUS_MARKED_ROLLBACK.</p>
     *
     * @throws IllegalStateException
     * @throws SystemException
     */
    public final void setRollbackOnly() throws IllegalStateException,
            SystemException {
        Transaction txn = getTransaction();
        if (txn == null) {
            throw new IllegalStateException("Current thread not associated with transaction");
        }
        txn.setRollbackOnly();
    }

    /**
     * <p>Not supported.</p>
     *
     * @param timeout
     * @throws SystemException
     */
    public final void setTransactionTimeout(int timeout) throws SystemException {
        // This always throws, including when it is reached through CacheUserTransaction.
        throw new SystemException("Not suppored");
    }

    /**
     * <p>Suspends the transaction associated with the calling thread.</p>
     *
     * @return
     * @throws SystemException
     * @see Transaction
     */
    public final Transaction suspend() throws SystemException {
        // With no current transaction this returns null and the suspended stack is left unchanged.
        Transaction txn = getTransaction();
        ExecutionContext.suspendTransaction();
        return txn;
    }
}

package com.selberix.transaction;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.TransactionManager;
import javax.transaction.UserTransaction;

/**
 * <p>The UserTransaction allows programs to begin, commit and roll back transactions.
 * All calls are delegated to the given transaction manager.</p>
 *
 * <p>@see javax.transaction.TransactionManager</p>
 */

public class CacheUserTransaction implements UserTransaction {
    /**
     * This is static, so the manager given to the most recently constructed instance serves all
     * instances.
     */
    private static TransactionManager transactionManager;

    /**
     * <p>Creates a user transaction backed by the given transaction manager.</p>
     */
    public CacheUserTransaction(TransactionManager tm) {
        CacheUserTransaction.transactionManager = tm;
    }

    /**
     * <p>Commits the transaction associated with the current thread.<p>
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
        // If commit throws, the property removal below is skipped.
        transactionManager.commit();
        ExecutionContext.removeProperty("user_transaction");
    }

    /**
     * <p>Rolls back the transaction associated with the current thread.</p>
     *
     * @throws IllegalStateException
     * @throws SecurityException
     * @throws SystemException
     */
    public final void rollback() throws IllegalStateException,
            SecurityException, SystemException {
        // If rollback throws, the property removal below is skipped.
        transactionManager.rollback();
        ExecutionContext.removeProperty("user_transaction");
    }

    /**
     * <p>Begins a new transaction associated with the current thread.</p>
     *
     * @throws NotSupportedException
     * @throws SystemException
     */
    public final void begin()
            throws NotSupportedException, SystemException {
        // The manager refuses to begin when the thread already has a transaction.
        transactionManager.begin();
    }

    /**
     * <p>Sets the status of the transaction associated with the current thread
     * to STATUS_MARKED_ROLLBACK.</p>
     *
     * @throws IllegalStateException
     * @throws SystemException
     */
    public final void setRollbackOnly()
            throws IllegalStateException, SystemException {
        transactionManager.setRollbackOnly();
    }

    /**
     * <p>Gets the status of the transaction associated with the current thread.</p>
     *
     * @return the status of the transaction associated with the current thread.
     * @throws SystemException
     */
    public final int getStatus()
            throws SystemException {
        // The status comes from the transaction bound to the calling thread.
        return transactionManager.getStatus();
    }

    /**
     * <p>Passes the transaction timeout, in seconds, to the transaction manager.</p>
     *
     * @throws SystemException
     */
    public final void setTransactionTimeout(int seconds)
            throws SystemException {
        // With CacheTransactionManager this always throws SystemException.
        transactionManager.setTransactionTimeout(seconds);
    }
}

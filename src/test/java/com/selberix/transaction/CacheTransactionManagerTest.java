/*
 * Tests CacheTransactionManager, the JTA TransactionManager obtained from a static getter, with an
 * XAResource that records each call. A transaction is bound to the thread that begins it: begin,
 * suspend, resume, commit and rollback act on the current thread's transaction. @AfterEach rolls
 * back any leftover, so each test starts with none. The tests cover one-phase commit, refusal of a
 * second begin, stack order for suspend and resume, ownership by thread, rollback-only marking,
 * and a failed commit that leaves some resources committed and the rest for rollback.
 */
package com.selberix.transaction;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import javax.transaction.HeuristicMixedException;
import javax.transaction.InvalidTransactionException;
import javax.transaction.NotSupportedException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CacheTransactionManagerTest {

    /** Writes down each XA verb it is given; fails commit when told to. */
    static class LogResource implements XAResource {
        /**
         * Verbs are kept in call order. end is logged too, so expected lists without it show it
         * was not called in those cases.
         */
        final List<String> calls = new ArrayList<>();
        Xid started;
        boolean failCommit;

        public void start(Xid xid, int flags) { started = xid; calls.add("start"); }
        public void end(Xid xid, int flags) { calls.add("end"); }
        public void commit(Xid xid, boolean onePhase) throws XAException {
            // Commit and rollback must get the very Xid passed to start.
            assertSame(started, xid);
            // The failure is thrown before logging, so a failing resource shows no commit in its
            // calls.
            if (failCommit) throw new XAException(XAException.XAER_RMERR);
            calls.add("commit" + (onePhase ? "1" : "2"));
        }
        public void rollback(Xid xid) { assertSame(started, xid); calls.add("rollback"); }
        /**
         * prepare always returns XA_OK and logs nothing.
         */
        public int prepare(Xid xid) { return XA_OK; }
        public void forget(Xid xid) { }
        public Xid[] recover(int flag) { return new Xid[0]; }
        public boolean isSameRM(XAResource other) { return other == this; }
        public int getTransactionTimeout() { return 0; }
        public boolean setTransactionTimeout(int seconds) { return false; }
    }

    private final CacheTransactionManager tm = CacheTransactionManager.getTransactionManager();

    @AfterEach
    void leaveThreadClean() throws Exception {
        // Rolling back whatever is still bound keeps a test that fails midway, or one that leaves
        // a transaction on purpose such as aSecondBeginOnTheThreadIsRefused, from making the next
        // begin throw NotSupportedException.
        if (tm.getTransaction() != null) tm.rollback();
    }

    @Test
    void commitGoesOnePhaseToTheEnlistedResourceAndFreesTheThread() throws Exception {
        tm.begin();
        Transaction txn = tm.getTransaction();
        LogResource res = new LogResource();
        assertTrue(txn.enlistResource(res));
        tm.commit();
        // A single resource gets start and then a one-phase commit, logged as commit1, with no
        // end.
        assertEquals(List.of("start", "commit1"), res.calls);
        assertEquals(Status.STATUS_COMMITTED, txn.getStatus());
        assertNull(tm.getTransaction());
        // After the commit the thread holds no transaction, so commit or rollback now throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, tm::commit);
        assertThrows(IllegalStateException.class, tm::rollback);
    }

    @Test
    void aSecondBeginOnTheThreadIsRefused() throws Exception {
        tm.begin();
        Transaction first = tm.getTransaction();
        assertThrows(NotSupportedException.class, tm::begin);
        assertSame(first, tm.getTransaction());
    }

    @Test
    void suspendAndResumeKeepTheSuspendedStackInOrder() throws Exception {
        // Before anything is suspended, resuming a transaction that was never begun throws
        // SystemException; after suspensions the same call throws InvalidTransactionException, as
        // below.
        assertThrows(SystemException.class, () -> tm.resume(new CacheTransaction(tm, new CacheXid())));
        tm.begin();
        Transaction outer = tm.suspend();
        assertNull(tm.getTransaction());
        tm.begin();
        Transaction inner = tm.suspend();

        tm.begin();
        // resume throws IllegalStateException while the thread already holds a transaction.
        assertThrows(IllegalStateException.class, () -> tm.resume(inner));
        tm.rollback();
        // With the thread free again, only the most recently suspended transaction, inner, may be
        // resumed, and outer is refused until inner is done.
        assertThrows(InvalidTransactionException.class, () -> tm.resume(outer));
        assertThrows(InvalidTransactionException.class, () -> tm.resume(new CacheTransaction(tm, new CacheXid())));

        tm.resume(inner);
        assertSame(inner, tm.getTransaction());
        tm.commit();
        // Once inner has committed, outer is on top and can be resumed.
        tm.resume(outer);
        assertSame(outer, tm.getTransaction());
        tm.commit();
    }

    @Test
    void onlyTheOwningThreadMayCommitOrRollBack() throws Exception {
        tm.begin();
        Transaction txn = tm.getTransaction();
        LogResource res = new LogResource();
        txn.enlistResource(res);
        AtomicReference<Throwable> seen = new AtomicReference<>();
        Thread other = new Thread(() -> {
            // commit from another thread must throw SystemException; it is caught into seen
            // because an exception in that thread would not reach the test.
            try { txn.commit(); } catch (Throwable t) { seen.set(t); }
        });
        other.start();
        other.join();
        assertInstanceOf(SystemException.class, seen.get());
        other = new Thread(() -> {
            // seen is reset to null on success, so the first thread's exception cannot satisfy the
            // second check.
            try { txn.rollback(); seen.set(null); } catch (Throwable t) { seen.set(t); }
        });
        other.start();
        other.join();
        assertInstanceOf(SystemException.class, seen.get());
        // Neither attempt from another thread reached the resource, and the transaction is still
        // active for its owner; @AfterEach rolls it back.
        assertEquals(List.of("start"), res.calls);
        assertEquals(Status.STATUS_ACTIVE, tm.getStatus());
    }

    @Test
    void rollbackOnlyRefusesCommitButRollsBack() throws Exception {
        tm.begin();
        LogResource res = new LogResource();
        tm.getTransaction().enlistResource(res);
        // setRollbackOnly moves the status to MARKED_ROLLBACK; commit then throws SystemException
        // and leaves the transaction bound, so rollback can still run.
        tm.setRollbackOnly();
        assertEquals(Status.STATUS_MARKED_ROLLBACK, tm.getStatus());
        assertThrows(SystemException.class, tm::commit);
        Transaction txn = tm.getTransaction();
        assertNotNull(txn);
        tm.rollback();
        assertEquals(List.of("start", "rollback"), res.calls);
        assertEquals(Status.STATUS_ROLLEDBACK, txn.getStatus());
        assertNull(tm.getTransaction());
    }

    @Test
    void aFailedCommitLeavesTheTransactionActiveForRollback() throws Exception {
        tm.begin();
        LogResource res = new LogResource();
        res.failCommit = true;
        tm.getTransaction().enlistResource(res);
        // The commit failure surfaces as HeuristicMixedException, yet the status stays ACTIVE and
        // the transaction stays on the thread for rollback.
        assertThrows(HeuristicMixedException.class, tm::commit);
        assertEquals(Status.STATUS_ACTIVE, tm.getStatus());
        tm.rollback();
        assertEquals(List.of("start", "rollback"), res.calls);
    }

    @Test
    void aRollbackAfterAFailedCommitLeavesTheCommittedResourcesAlone() throws Exception {
        tm.begin();
        LogResource first = new LogResource();
        LogResource second = new LogResource();
        second.failCommit = true;
        tm.getTransaction().enlistResource(first);
        tm.getTransaction().enlistResource(second);
        // first commits one-phase before second fails, so the later rollback reaches only second,
        // and first's log keeps commit1 with no rollback.
        assertThrows(HeuristicMixedException.class, tm::commit);
        tm.rollback();
        assertEquals(List.of("start", "commit1"), first.calls);
        assertEquals(List.of("start", "rollback"), second.calls);
    }
}

/*
 * STAND-IN. Part of the stand-in native library (see stubs/src/main/c/stubjni.c): a session of the
 * node API in this process, with its namespace, transaction levels and locks.
 */
package stub.jni;

import com.selberix.mds.MDSLockException;
import com.selberix.mds.MDSSessionException;
import com.selberix.mds.internal.MDSObjectInputStream;
import com.selberix.mds.internal.MDSObjectOutputStream;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

/**
 * A session: while a transaction is open every change of a node first journals the node as it
 * was, so a rollback puts it back. Locks are held on paths of nodes; a lock conflicts with the
 * other sessions' locks on the same node, a node above or a node below it, an exclusive one with
 * any of them and a shared one with the exclusive ones.
 */
final class LocalSession {
    /** The session that node references made without one work in: the last one started. */
    static volatile LocalSession current;

    private static final List<Lock> locks = new ArrayList<Lock>();

    String namespace = "USER";
    boolean started;
    MDSObjectInputStream objectIn;
    MDSObjectOutputStream objectOut;
    private final List<Object[]> journal = new ArrayList<Object[]>();
    private final Deque<Integer> levels = new ArrayDeque<Integer>();
    private final List<Lock> releaseAtEnd = new ArrayList<Lock>();

    private static final class Lock {
        final LocalSession owner;
        final String path;
        final boolean shared;

        Lock(LocalSession owner, String path, boolean shared) {
            this.owner = owner;
            this.path = path;
            this.shared = shared;
        }
    }

    /**
     * The session a node reference works in: its own, or else the current one; it must be started.
     */
    static LocalSession of(LocalSession session) throws MDSSessionException {
        LocalSession s = session != null ? session : current;
        if (s == null || !s.started)
            throw new MDSSessionException("No session has been started");
        return s;
    }

    void start(String namespace, String user, String password) throws MDSSessionException {
        if (!System.getProperty("stub.server.user", "_SYSTEM").equals(user)
            || !System.getProperty("stub.server.password", "SYS").equals(password))
            throw new MDSSessionException("Access Denied");
        if (namespace != null)
            this.namespace = namespace;
        started = true;
        current = this;
    }

    void end() {
        synchronized (Globals.LOCK) {
            rollback(0);
            releaseAllLocks();
        }
        started = false;
        if (current == this)
            current = null;
    }

    /**
     * Journals the node at a path as it is now, when a transaction is open; call before changing it.
     */
    void journal(String namespace, String name, List<Object> keys) {
        if (levels.isEmpty())
            return;
        Globals.Node node = Globals.find(namespace, name, keys);
        journal.add(new Object[] {namespace, name, new ArrayList<Object>(keys), node == null ? null : node.copy()});
    }

    void startTransaction() {
        synchronized (Globals.LOCK) {
            levels.push(journal.size());
        }
    }

    int level() {
        return levels.size();
    }

    void commit() throws MDSSessionException {
        synchronized (Globals.LOCK) {
            if (levels.isEmpty())
                throw new MDSSessionException("No transaction is open");
            levels.pop();
            if (levels.isEmpty())
                endTransaction();
        }
    }

    /**
     * Rolls back the given number of levels, all of them for 0 (or more than there are).
     */
    @SuppressWarnings("unchecked")
    void rollback(int count) {
        synchronized (Globals.LOCK) {
            int keep = count <= 0 || count >= levels.size() ? 0 : levels.size() - count;
            int mark = 0;
            while (levels.size() > keep)
                mark = levels.pop();
            for (int i = journal.size() - 1; i >= mark; i--) {
                Object[] entry = journal.remove(i);
                Globals.put((String) entry[0], (String) entry[1], (List<Object>) entry[2], (Globals.Node) entry[3]);
            }
            if (levels.isEmpty())
                endTransaction();
        }
    }

    private void endTransaction() {
        journal.clear();
        for (Lock lock : releaseAtEnd)
            locks.remove(lock);
        releaseAtEnd.clear();
        Globals.LOCK.notifyAll();
    }

    /**
     * Takes a lock, waiting at most timeout seconds for the conflicting locks of other sessions to
     * go; a lock that is not incremental first releases all locks this session holds.
     */
    void acquireLock(String path, boolean shared, boolean incremental, int timeout)
        throws MDSLockException, InterruptedException {
        synchronized (Globals.LOCK) {
            if (!incremental)
                releaseAllLocks();
            long end = System.currentTimeMillis() + Math.max(0, timeout) * 1000L;
            while (conflicts(path, shared)) {
                long left = end - System.currentTimeMillis();
                if (left <= 0)
                    throw new MDSLockException("Timed out waiting for a lock on " + path);
                Globals.LOCK.wait(left);
            }
            locks.add(new Lock(this, path, shared));
        }
    }

    /**
     * Releases one lock of the kind on the path; inside a transaction it goes at the end of it
     * unless released immediately.
     */
    void releaseLock(String path, boolean shared, boolean immediate) {
        synchronized (Globals.LOCK) {
            for (Lock lock : locks) {
                if (lock.owner == this && lock.path.equals(path) && lock.shared == shared
                    && !releaseAtEnd.contains(lock)) {
                    if (immediate || levels.isEmpty())
                        locks.remove(lock);
                    else
                        releaseAtEnd.add(lock);
                    break;
                }
            }
            Globals.LOCK.notifyAll();
        }
    }

    void releaseAllLocks() {
        synchronized (Globals.LOCK) {
            for (Iterator<Lock> i = locks.iterator(); i.hasNext();)
                if (i.next().owner == this)
                    i.remove();
            releaseAtEnd.clear();
            Globals.LOCK.notifyAll();
        }
    }

    private boolean conflicts(String path, boolean shared) {
        for (Lock lock : locks)
            if (lock.owner != this && (!shared || !lock.shared)
                && (lock.path.equals(path) || lock.path.startsWith(path + "(") || path.startsWith(lock.path + "(")))
                return true;
        return false;
    }
}

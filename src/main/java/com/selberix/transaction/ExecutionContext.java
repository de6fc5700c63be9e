package com.selberix.transaction;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * <p>The ExecutionContext class is used to keep track of thread specific
 * information. Each thread gets its own hashtable, which is never shared
 * among threads.</p>
 * <p/>
 * <p>Thread specific information that this class maintains are: A list of
 * registered XAResources, the current transaction associated with the thread,
 * and a stack of suspended transactions.</p>
 * <p/>
 * <p>This class is for internal use by classes of this package only and should
 * not be accesses by end user code.</p>
 */
class ExecutionContext {
    /**
     * Each thread lazily gets its own Hashtable holding its resources, current transaction and
     * suspended stack.
     */
    private static ThreadLocal currentThread = new ThreadLocal();

    static final void setProperty(Object key, Object property) {
        Hashtable hash = getHash();
        hash.put(key, property);
    }

    static final Object getProperty(Object key) {
        return getHash().get(key);
    }

    static final void removeProperty(Object key) {
        getHash().remove(key);
    }

    static final void registerResource(Object res) {
        // The list is created on first use, so registering never sees a missing entry.
        getHashtableEntry("resources").add(res);
    }

    static final ArrayList getResources() {
        return (ArrayList) getHashtableEntry("resources");
    }

    static final void deregisterResource(Object res) {
        getHashtableEntry("resources").remove(res);
    }

    /**
     * Suspended transactions form a per-thread stack whose last element is the top; with no
     * current transaction this does nothing.
     */
    static final void suspendTransaction() {
        ArrayList stack = (ArrayList) getHashtableEntry("suspended-transactions");
        Hashtable hash = getHash();
        Object txn = hash.get("transaction");
        if (txn == null) {
            return;
        }
        stack.add(txn);
        hash.remove("transaction");
    }

    /**
     * Returns 0 when resumed, 1 on an empty stack, 2 when the transaction is suspended but not on
     * top, and 3 when it is not suspended at all.
     */
    static final int resumeTransaction(Object transaction) {
        ArrayList stack = (ArrayList) getHashtableEntry("suspended-transactions");
        if (stack.isEmpty()) {
            return 1;
        }
        // The top is compared with equals(); CacheTransaction does not override equals, so this is
        // identity.
        if (!transaction.equals(stack.get(stack.size() - 1))) {
            //transaction is not the most recent suspended one
            if (stack.contains(transaction)) {
                return 2;
            } else {
                return 3;
            }
        }

        //transaction is most recent suspended one. Resume it and return OK
        getHash().put("transaction", transaction);
        // The transaction is bound to the thread before it is removed from the stack.
        stack.remove(transaction);
        return 0;
    }


    private static Hashtable getHash() {
        Hashtable hash = (Hashtable) currentThread.get();
        if (hash == null) {
            hash = new Hashtable();
            currentThread.set(hash);
        }
        return hash;
    }

    private static ArrayList getHashtableEntry(String key) {
        Hashtable hash = getHash();
        ArrayList a = (ArrayList) hash.get(key);
        if (a == null) {
            a = new ArrayList();
            hash.put(key, a);
        }
        return a;
    }

}

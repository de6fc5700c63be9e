/*
 * Exercises one global, NodeTest, through MDSNodeReference: children are created under five
 * mixed-type subscripts and iterated, one child is counted up and then changed inside a
 * rolled-back transaction, and finally children are killed. Each step relies on the node state the
 * earlier ones left.
 */
package com.selberix.mds;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.selberix.lcbjni.LCBJNIThreadDatabaseConnection;
import com.selberix.mds.jni.MDSSessionJNINonThread;
import com.selberix.mds.jni.MDSSessionJNIThread;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Nodes through the stand-in native library, from MDSSessionFactory.createJNISession: set, read,
 * iterated in collation order, incremented, killed, and a rolled-back transaction.
 */
public class NodeNativeTest {

    /**
     * Takes the threaded libraries (mdsjnit, lcbjnit) when stub.jni.threaded is set, as the pom's
     * second Surefire run does; otherwise the first use takes the non-threaded ones.
     */
    public static void selectLibrary() {
        // Boolean.getBoolean is true only when the system property's value is true, ignoring case.
        if (Boolean.getBoolean("stub.jni.threaded"))
            LCBJNIThreadDatabaseConnection.loadLibrary();
    }

    @Test
    void nodesInCollationOrderIncrementKillAndRollback() throws Exception {
        selectLibrary();
        MDSSession session = MDSSessionFactory.createJNISession();
        session.start("_SYSTEM", "SYS", "USER");
        assertEquals(Boolean.getBoolean("stub.jni.threaded") ? MDSSessionJNIThread.class : MDSSessionJNINonThread.class,
            session.getClass());
        MDSNodeReference node = session.createNodeReference("NodeTest");
        // Killing first removes anything left under NodeTest, so iteration sees only the five
        // subscripts set below.
        node.kill();
        Object[] subscripts = {"b", 10, "a", 2, 1.5};
        for (Object s : subscripts) {
            // Each child is a clone of the bare reference, so subscripts do not pile up across
            // iterations.
            MDSNodeReference child = (MDSNodeReference) node.clone();
            if (s instanceof Integer) child.addSubscript((Integer) s);
            else if (s instanceof Double) child.addSubscript((Double) s);
            else child.addSubscript((String) s);
            child.set("v" + s);
        }
        List<String> order = new ArrayList<String>();
        for (MDSIterator i = node.iterator(); i.hasNext();)
            order.add(i.next());
        // Numeric subscripts sort numerically before strings: 2 comes before 10, unlike in string
        // order.
        assertEquals(List.of("1.5", "2", "10", "a", "b"), order);
        assertEquals("b", node.iterator().previous());
        assertEquals(10, node.data());

        MDSNodeReference counter = session.createNodeReference("NodeTest");
        // The string subscript "10" reaches the same child that was set through the integer 10
        // above.
        counter.addSubscript("10");
        assertEquals("v10", counter.getString());
        counter.set(41);
        assertEquals(42, counter.increment());
        assertEquals(42.0, counter.getDouble());
        assertEquals(MDSValue.INT_TYPE, counter.get().type());

        session.startTransaction();
        counter.set("changed");
        // Moving the subscript to "new" inside the transaction means the rollback must undo both
        // the change to child 10 and the creation of child "new".
        counter.setSubscript(1, "new");
        counter.set(7L);
        assertEquals(1, session.transactionLevel());
        session.rollback();
        assertEquals(0, session.transactionLevel());
        assertThrows(MDSUndefinedException.class, counter::getString);
        // getInt with a default returns the default for an undefined node instead of throwing.
        assertEquals(-1, counter.getInt(-1));
        counter.setSubscript(1, 10);
        assertEquals(42, counter.getInt());

        counter.setSubscript(1, 2);
        // After killing child 2, NodeTest still has other children, so its data stays as before.
        counter.kill();
        assertArrayEquals(new int[] {10, 0}, new int[] {node.data(), counter.data()});
        node.kill();
        assertEquals(0, node.data());
        session.end();
    }
}

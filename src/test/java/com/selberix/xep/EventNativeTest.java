/*
 * Drives EventPersister through the native library that NodeNativeTest.selectLibrary picks, which
 * each test calls before it builds the persister. The first test imports Trade's schema and stores
 * objects one at a time and as a batch, then reads, updates, deletes and queries them by id. The
 * second imports Quote, then, on a JNI session of its own, loads and stores Quote's type info and
 * reads back an object written as a sub-node.
 */
package com.selberix.xep;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.selberix.mds.MDSSessionFactory;
import com.selberix.mds.NodeNativeTest;
import com.selberix.mds.internal.MDSClassInternal;
import com.selberix.mds.internal.MDSInputStream;
import com.selberix.mds.internal.MDSNodeReferenceInternal;
import com.selberix.mds.internal.MDSObjectInputStream;
import com.selberix.mds.internal.MDSObjectOutputStream;
import com.selberix.mds.internal.MDSOutputStream;
import com.selberix.mds.internal.MDSTypeInfo;
import com.selberix.mds.jni.MDSSessionJNI;
import com.selberix.xep.annotations.Serialized;
import com.selberix.xep.internal.ObjectEventGenerator;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Events through the stand-in native library, from new EventPersister(): a class imported, objects
 * stored one and many, read back, updated, deleted and queried; a class's type info stored.
 */
class EventNativeTest {

    static class Trade {
        String symbol;
        int quantity;
        Double price;
        ArrayList<String> tags = new ArrayList<String>();
        @Serialized BitSet flags = new BitSet();

        Trade() {
        }

        /**
         * Seeds tags with the lower-cased symbol and sets the flag bit at the quantity, so a
         * read-back can check both.
         */
        Trade(String symbol, int quantity, double price) {
            this.symbol = symbol;
            this.quantity = quantity;
            this.price = price;
            tags.add(symbol.toLowerCase());
            flags.set(quantity);
        }
    }

    static class Quote {
        String symbol;
    }

    @Test
    void eventsStoredReadUpdatedDeletedAndQueried() throws Exception {
        NodeNativeTest.selectLibrary();
        EventPersister persister = new EventPersister();
        persister.connect("USER", "_SYSTEM", "SYS");
        persister.importSchema(Trade.class.getName());
        Event event = persister.getEvent(Trade.class.getName());

        long[] ids = event.store(new Object[] {new Trade("ABC", 5, 1.5), new Trade("DEF", 50, 2.5)});
        long id = event.store(new Trade("GHI", 500, 3.5));
        // The batch took the first two ids, so the next single store must get id 3.
        assertEquals(3, id);
        Trade read = (Trade) event.getObject(ids[1]);
        assertEquals("DEF", read.symbol);
        assertEquals(2.5, read.price);
        assertEquals(List.of("def"), read.tags);
        // The bit set by the constructor for quantity 50 survives the round trip.
        assertEquals(50, read.flags.nextSetBit(0));

        read.quantity = 7;
        event.updateObject(ids[1], read);
        assertEquals(7, ((Trade) event.getObject(ids[1])).quantity);
        event.deleteObject(ids[0]);
        // A deleted object reads back as null.
        assertNull(event.getObject(ids[0]));

        List<String> found = new ArrayList<String>();
        // ABC is deleted, DEF now has quantity 7 and GHI 500, and neither symbol is XYZ, so only
        // DEF and GHI are found, in that order.
        for (EventQueryIterator<Trade> i = event.createQuery("quantity > 6 AND symbol <> 'XYZ'"); i.hasNext();)
            found.add(i.next().symbol);
        assertEquals(List.of("DEF", "GHI"), found);
        event.close();
        persister.close();
    }

    @Test
    void storingTypeInfoKeepsTheClassTypeInfoOfItsNodes() throws Exception {
        NodeNativeTest.selectLibrary();
        EventPersister persister = new EventPersister();
        persister.connect("USER", "_SYSTEM", "SYS");
        persister.importSchema(Quote.class.getName());
        MDSSessionJNI session = MDSSessionFactory.createJNISession();
        session.start("_SYSTEM", "SYS", "USER");
        // The session gets its object streams before the class or any node is used.
        session.setObjectStreams(new MDSObjectInputStream(new MDSInputStream()), new MDSObjectOutputStream(new MDSOutputStream()));
        MDSClassInternal quotes = session.createClassInternal(Quote.class.getName());
        MDSTypeInfo info = ObjectEventGenerator.getMDSTypeInfo(Quote.class.getName(), true, null);
        // The type info made from Quote is both loaded and stored on the class.
        quotes.loadTypeInfo(info);
        quotes.storeTypeInfo(info);
        MDSNodeReferenceInternal node = quotes.createNodeReferenceInternal();
        Quote quote = new Quote();
        quote.symbol = "ABC";
        // setNextSubNodeAsList returns the subscript it wrote, which is then read back; the object
        // must come back as a Quote with its symbol after the type info was stored.
        assertEquals("ABC", ((Quote) node.getObject(node.setNextSubNodeAsList(quote), null)).symbol);
        session.end();
        persister.close();
    }
}

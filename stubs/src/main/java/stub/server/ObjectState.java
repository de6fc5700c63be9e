/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.ConnectionInfo;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * What a session keeps for the object binding (see ObjectBinding and ReadOnlyMessages): the
 * namespace's connection and the session's list format, the cache type that 'ZI' gave, the
 * transaction level of 'ZT', and the oref table: the objects the session holds.
 * <p>
 * An object enters the oref table when it is first handed to the client and stays there until
 * the client has given back every reference it got ('ZR', the closed orefs of the set list) or
 * closes the binding ('ZX'). Each time a reply names the object (its "oref@Class", or its oref in
 * a list buffer) the client takes one reference more.
 */
final class ObjectState {
    final Connection db;
    final ConnectionInfo info;
    final String job;
    final String namespace;
    /**
     * The client's cache type from 'ZI': while it is not 0 the client sends its set list first in
     * the calls that carry one, and reads a cache section in their replies.
     */
    int cacheType;
    /**
     * The transaction level of 'ZT', and the autocommit setting that level 0 goes back to.
     */
    int level;
    boolean autoCommit;
    private int lastOref;
    /**
     * The light database's queries going on ('QQ'), by cursor.
     */
    final Map<Integer, QuickMessages.Query> queries = new HashMap<Integer, QuickMessages.Query>();
    private final Map<Integer, Held> objects = new HashMap<Integer, Held>();
    private final Map<Held, Integer> orefs = new IdentityHashMap<Held, Integer>();
    private final Map<Integer, Integer> references = new HashMap<Integer, Integer>();
    private final Set<Integer> named = new LinkedHashSet<Integer>();

    /**
     * An object of the oref table: a row of a table class (TableObject), or any other object the
     * session makes, such as a list (ObjectList).
     */
    interface Held {
        /**
         * The name of the object's class.
         */
        String className();
    }

    ObjectState(Connection db, ConnectionInfo info, String job, String namespace) {
        this.db = db;
        this.info = info;
        this.job = job;
        this.namespace = namespace;
    }

    /**
     * A new oref, never handed out before in this session.
     */
    int newOref() {
        return ++lastOref;
    }

    /**
     * Hands the object to the client: puts it into the oref table under a new oref unless it is
     * there, and counts one reference more. Answers its "oref@Class"; "" for null.
     */
    String handOut(Held o) {
        if (o == null)
            return "";
        Integer oref = orefs.get(o);
        if (oref == null) {
            oref = newOref();
            objects.put(oref, o);
            orefs.put(o, oref);
        }
        references.merge(oref, 1, Integer::sum);
        named.add(oref);
        return oref + "@" + o.className();
    }

    /**
     * The orefs handed out since the last call, which a reply's cache section lists.
     */
    List<Integer> named() {
        List<Integer> orefs = new ArrayList<Integer>(named);
        named.clear();
        return orefs;
    }

    /**
     * The object under that oref, or null.
     */
    Held get(int oref) {
        return objects.get(oref);
    }

    /**
     * The first object of the table that matches, or null.
     */
    Held find(Predicate<Held> match) {
        for (Held o : objects.values())
            if (match.test(o))
                return o;
        return null;
    }

    /**
     * Takes count references off the object; at none it leaves the oref table.
     */
    void release(int oref, int count) {
        Integer left = references.computeIfPresent(oref, (k, n) -> n - count > 0 ? n - count : null);
        if (left == null)
            orefs.remove(objects.remove(oref));
    }

    /**
     * Empties the oref table.
     */
    void releaseAll() {
        objects.clear();
        orefs.clear();
        references.clear();
    }
}

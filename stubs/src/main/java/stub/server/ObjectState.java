/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.ConnectionInfo;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

/**
 * What a session keeps for the object binding (see ObjectBinding and ReadOnlyMessages): the
 * namespace's connection and the session's list format, the cache type that 'ZI' gave, the
 * transaction level of 'ZT' and the numbers handed out as orefs.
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
}

/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * The XA messages of CacheConnection.sendXAMessage on the session's H2 transactions. Each carries
 * the text of an xid. A session works for one branch at a time, from 'XS' until it is committed,
 * rolled back or forgotten; meanwhile its connection does not autocommit. 'XP' runs H2's PREPARE
 * COMMIT with the xid as the transaction's name, so a prepared branch shows in H2's
 * INFORMATION_SCHEMA.IN_DOUBT: 'XV' lists those, and commit, rollback and forget of an xid that
 * is not the session's own settle such a transaction in H2.
 */
final class Xa {
    private static final int ACTIVE = 1;
    private static final int ENDED = 2;
    private static final int PREPARED = 3;

    private final Connection db;
    private String xid;
    private int state;
    private boolean autoCommit;

    Xa(Connection db) {
        this.db = db;
    }

    void start(String id) throws SQLException {
        if (xid != null)
            throw error("XAER_PROTO: the session still works for branch " + xid);
        autoCommit = db.getAutoCommit();
        db.setAutoCommit(false);
        xid = id;
        state = ACTIVE;
    }

    void end(String id) throws SQLException {
        own(id);
        if (state != ACTIVE)
            throw error("XAER_PROTO: branch " + id + " is not active");
        state = ENDED;
    }

    /**
     * Unlike the XA standard, which answers XAER_PROTO for a branch that has not ended yet, this
     * stub also prepares a branch that is still active.
     */
    void prepare(String id) throws SQLException {
        own(id);
        if (state == PREPARED)
            throw error("XAER_PROTO: branch " + id + " is already prepared");
        try (Statement s = db.createStatement()) {
            s.execute("PREPARE COMMIT " + quote(id));
        }
        state = PREPARED;
    }

    void commit(String id) throws SQLException {
        if (id != null && id.equals(xid)) {
            db.commit();
            finish();
        } else {
            settle(id, "COMMIT TRANSACTION ");
        }
    }

    void rollback(String id) throws SQLException {
        if (id != null && id.equals(xid)) {
            db.rollback();
            finish();
        } else {
            settle(id, "ROLLBACK TRANSACTION ");
        }
    }

    /**
     * Forgets a branch that no longer runs: its work is rolled back.
     */
    void forget(String id) throws SQLException {
        // Unlike XA's forget, which only discards the record of a heuristically completed branch,
        // this stub rolls the branch back.
        if (id != null && id.equals(xid)) {
            if (state == ACTIVE)
                throw error("XAER_PROTO: branch " + id + " is still active");
            rollback(id);
        } else {
            settle(id, "ROLLBACK TRANSACTION ");
        }
    }

    /**
     * The xids of the prepared branches that are not yet settled.
     */
    List<String> recover() throws SQLException {
        List<String> xids = new ArrayList<String>();
        try (Statement s = db.createStatement();
             ResultSet rs = s.executeQuery("SELECT TRANSACTION_NAME FROM INFORMATION_SCHEMA.IN_DOUBT")) {
            while (rs.next())
                xids.add(rs.getString(1));
        }
        return xids;
    }

    /**
     * The session ends: a branch it still works for is rolled back.
     */
    void close() throws SQLException {
        if (xid != null)
            rollback(xid);
    }

    private void own(String id) throws SQLException {
        if (id == null || !id.equals(xid))
            throw error("XAER_NOTA: the session does not work for branch " + id);
    }

    private void finish() throws SQLException {
        xid = null;
        state = 0;
        db.setAutoCommit(autoCommit);
    }

    private void settle(String id, String command) throws SQLException {
        boolean inDoubt;
        try (PreparedStatement ps = db.prepareStatement(
                "SELECT COUNT(*) FROM INFORMATION_SCHEMA.IN_DOUBT WHERE TRANSACTION_NAME = ?")) {
            ps.setString(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                inDoubt = rs.next() && rs.getInt(1) > 0;
            }
        }
        if (!inDoubt)
            throw error("XAER_NOTA: unknown branch " + id);
        try (Statement s = db.createStatement()) {
            s.execute(command + quote(id));
        }
    }

    private static String quote(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }

    private static SQLException error(String message) {
        return new SQLException(message, null, Session.GENERAL_ERROR);
    }
}

/*
 * Adapts the XA resource interface to a CacheConnection taken from the XAConnection at
 * construction. Each transaction-branch call logs itself when the connection has a log file, sends
 * one XA message carrying the Xid's string form, and turns a nonzero server status or an
 * SQLException into an XAException. start records the Xid as current, and the other Xid calls log
 * a warning when they are handed a different Xid object. The timeout and resource-manager identity
 * are kept locally.
 */
package com.selberix.transaction.xa;

import com.selberix.jdbc.CacheConnection;

import java.sql.SQLException;
import java.util.HashMap;

import javax.sql.XAConnection;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

public class CacheXAResource implements XAResource {

    XAConnection xacon;
    String user;
    String password;
    /**
     * Set only by start and read only to produce the interleaved/nested warning, so it stays null
     * until the first start.
     */
    private Xid currentXid;
    private CacheConnection conn;
    /**
     * Seconds stored by setTransactionTimeout; within this class it is only read back by
     * getTransactionTimeout and is never sent to the server.
     */
    private int timeout;
    /**
     * Filled only by start after a successful XA start, keyed by Xid; nothing in this class reads
     * it back.
     */
    private HashMap xidToConnectionMap;

    public CacheXAResource(XAConnection xacon, String user, String password)   {
        this.xacon = xacon;
        this.currentXid = null;
        this.user = user;
        this.password = password;
        this.xidToConnectionMap = new HashMap();
        try {
            // Every XA method dereferences conn with no null check, so they all need this call to
            // have returned a connection; the catch discards any failure here, including the
            // XAException from the null check.
            this.conn = (CacheConnection)xacon.getConnection();
            if (conn == null)
                throw new XAException("Physical connection closed!");
        }
        catch(Exception e) {}
    }

    public final void commit(Xid xid, boolean onephase)
    throws XAException {
        if (conn.logFile != null)
            conn.logFile.logApi("XA commit xid = " + xid.toString() +
                        " onePhase = " + onephase);
        // Compared by reference, so an equal Xid held in a different object also logs this
        // warning; the commit still goes ahead either way.
        if (conn.logFile != null && this.currentXid != xid)
            conn.logFile.logApi("Warning: interleaved/nested xids - old Xid: " +
                                this.currentXid + " new Xid: " + xid);
        try {
            // A nonzero status is reported as the exception message, for example "XA Commit
            // returned: 5"; an SQLException from the send is replaced by a fixed message without
            // its cause.
            int status = this.conn.sendXAMessage(CacheConnection.XA_COMMIT,
                                                 xid.toString());
            if (status != 0)
                throw new XAException("XA Commit returned: "+status);
        }
        catch(java.sql.SQLException se) {
            throw new XAException("Communication link failure");
        }
    }

    public final void end(Xid xid, int flags)
    throws XAException {
        if (conn.logFile != null)
            conn.logFile.logApi("XA end xid = " + xid.toString() +
                        " flags = " + flags);
        if (conn.logFile != null && this.currentXid != xid)
            conn.logFile.logApi("Warning: interleaved/nested xids - old Xid: " +
                                this.currentXid + " new Xid: " + xid);
        try {
            int status = this.conn.sendXAMessage(CacheConnection.XA_END,
                                                 xid.toString());
            if (status != 0)
                throw new XAException("XA End returned: "+status);
        }
        catch(java.sql.SQLException se) {
            throw new XAException("Communication link failure");
        }
    }

    public final void forget(Xid xid)
    throws XAException {
        if (conn.logFile != null)
            conn.logFile.logApi("XA forget xid = " + xid.toString());
        if (conn.logFile != null && this.currentXid != xid)
            conn.logFile.logApi("Warning: interleaved/nested xids - old Xid: " +
                                this.currentXid + " new Xid: " + xid);
        try {
            int status = this.conn.sendXAMessage(CacheConnection.XA_FORGET,
                                                 xid.toString());
            if (status != 0)
                throw new XAException("XA Forget returned: "+status);
        }
        catch(java.sql.SQLException se) {
            throw new XAException("Communication link failure");
        }

    }

    public final int getTransactionTimeout()
    throws XAException {
        return timeout;
    }

    public final boolean isSameRM(XAResource xaresource)
    throws XAException {
        // Identity only, so two instances talking to the same server are reported as different
        // resource managers.
        return this == xaresource;
    }

    public final int prepare(Xid xid)
    throws XAException {
        if (conn.logFile != null)
            conn.logFile.logApi("XA prepare xid = " + xid.toString());
        if (conn.logFile != null && this.currentXid != xid)
            conn.logFile.logApi("Warning: interleaved/nested xids - old Xid: " +
                                this.currentXid + " new Xid: " + xid);
        // A nonzero status from the server becomes an XAException; otherwise 0 (XA_OK) is reported.
        try {
            int status = this.conn.sendXAMessage(CacheConnection.XA_PREPARE,
                                                 xid.toString());
            if (status != 0)
                throw new XAException("XA Prepare returned: "+status);
            return 0;
        }
        catch(java.sql.SQLException se) {
            throw new XAException("Communication link failure");
        }

    }

    public final Xid[] recover(int flag)
    throws XAException {
        if (conn.logFile != null)
            conn.logFile.logApi("XA recover flag = " + flag);
        try {
            // Recovery sends no Xid string; on success the method returns null and no Xids are
            // read back from the server.
            int status = this.conn.sendXAMessage(CacheConnection.XA_RECOVER,
                                                 null);
            if (status != 0)
                throw new XAException("XA Recover returned: "+status);
            return null;
        }
        catch(java.sql.SQLException se) {
            throw new XAException("Communication link failure");
        }

    }

    public final void rollback(Xid xid)
    throws XAException {
        if (conn.logFile != null)
            conn.logFile.logApi("XA rollback xid = " + xid.toString());
        if (conn.logFile != null && this.currentXid != xid)
            conn.logFile.logApi("Warning: interleaved/nested xids - old Xid: " +
                                this.currentXid + " new Xid: " + xid);
        try {
            int status = this.conn.sendXAMessage(CacheConnection.XA_ROLLBACK,
                                                 xid.toString());
            if (status != 0)
                throw new XAException("XA Rollback returned: "+status);
        }
        catch(java.sql.SQLException se) {
            throw new XAException("Communication link failure");
        }

    }

    public final boolean setTransactionTimeout(int seconds)
    throws XAException {
        this.timeout = seconds;
        // Always accepts the value, including zero or negative seconds, since the value is only
        // stored.
        return true;
    }

    public final void start(Xid xid, int flags)
    throws XAException {
        if (conn.logFile != null)
            conn.logFile.logApi("XA start xid = " + xid.toString() +
                        " flags = " + flags);
        // Set before the message is sent, so a failed start still leaves this Xid as current for
        // later warnings.
        currentXid = xid;
        try {
            int status = this.conn.sendXAMessage(CacheConnection.XA_START,
                                                 xid.toString());
            if (status != 0)
                throw new XAException("XA Start returned: "+status);
            // Reached only when status is 0, so a failed start never adds a mapping.
            this.xidToConnectionMap.put(xid, conn);
        }
        catch(java.sql.SQLException se) {
            throw new XAException("Communication link failure");
        }
    }
}

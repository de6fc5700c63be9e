package com.selberix.transaction;

import java.net.InetAddress;
import java.rmi.server.UID;

import javax.transaction.xa.Xid;

/**
 * <p>The CacheXid class is an implementation of the XID interface. An instance
 * of this class uniquely identifies a transaction and is used across multiple
 * XA Resources. It contains two identifiers, the global transaction ID, and the
 * branch qualifier. The formatId is always 0.
 *
 * <p>The globalId contains the IP address of the local host and the
 * branchId contains a unique UID.</p>
 */
public class CacheXid implements Xid {
    private String globalId, branchId;

    /**
     * <p>Creates a new instance of this class</p>
     */
    public CacheXid() {
        try {
            // The host address is the same for every transaction from this machine, so uniqueness
            // rests on branchId.
            globalId = InetAddress.getLocalHost().getHostAddress();
        } catch (Exception e) {
            // The loopback address is used when the local host cannot be resolved.
            globalId = "127.0.0.1";
        }
        // A new UID for every instance, which makes each xid distinct.
        branchId = new UID().toString();
    }

    /**
     * This is the branch qualifier for this transaction.
     *
     * @return A byte array representing the branch qualifier.
     */
    public final byte[] getBranchQualifier() {
        // The string is encoded with the platform default charset.
        return branchId.getBytes();
    }

    /**
     * This is the format ID for this transaction. A constant 0 is always returned.
     *
     * @return A constant 0.
     */
    public final int getFormatId() {
        // Fixed at 0 for every xid this class creates.
        return 0;
    }

    /**
     * This is the global transaction ID for this transaction.
     *
     * @return A byte array specifying the global transaction ID.
     */
    public final byte[] getGlobalTransactionId() {
        return globalId.getBytes();
    }

    /**
     * Overrides toString to show a textual representation of an XID.
     *
     * @return A string specifying the unique identifiers of this instance.
     */
    public final String toString() {
        return globalId + ":" + branchId;
    }
}

package com.selberix.objects;

/**
 * Holds a Oid that a server call hands back through an output argument.
 */
public class OidHolder {
    public Oid value;

    public OidHolder(Oid value) {
        this.value = value;
    }

    /**
     * Replaces the held value; null is accepted and stored as is.
     */
    public void set(Oid value) {
        this.value = value;
    }
}

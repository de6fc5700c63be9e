package com.selberix.objects;

/**
 * Holds a StatusCode that a server call hands back through an output argument.
 */
public class StatusCodeHolder {
    public StatusCode value;

    public StatusCodeHolder(StatusCode value) {
        this.value = value;
    }

    public void set(StatusCode value) {
        this.value = value;
    }

    /**
     * Returns the public field, which both set and direct assignment change.
     */
    public StatusCode getValue() {
        return value;
    }
}

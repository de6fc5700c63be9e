package com.selberix.objects;

/**
 * Holds any value that a server call hands back through an output argument.
 */
public class Holder {
    /**
     * Private, unlike the typed holders; use getValue and setValue.
     */
    private Object value;

    public Holder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}

package com.selberix.objects;

/**
 * Holds a Boolean that a server call hands back through an output argument.
 */
public class BooleanHolder {
    /**
     * Public and mutable; set and direct assignment have the same effect.
     */
    public Boolean value;

    public BooleanHolder(Boolean value) {
        this.value = value;
    }

    public void set(Boolean value) {
        this.value = value;
    }
}

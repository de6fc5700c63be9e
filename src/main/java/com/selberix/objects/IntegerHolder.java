package com.selberix.objects;

/**
 * Holds a Integer that a server call hands back through an output argument.
 */
public class IntegerHolder {
    /**
     * May hold null, which the constructor accepts as the starting value.
     */
    public Integer value;

    public IntegerHolder(Integer value) {
        this.value = value;
    }

    public void set(Integer value) {
        this.value = value;
    }
}

package com.selberix.objects;

/**
 * Holds a SList that a server call hands back through an output argument.
 */
public class SysListHolder {
    public SList value;

    /**
     * The starting value may be null until a call sets it.
     */
    public SysListHolder(SList value) {
        this.value = value;
    }

    public void set(SList value) {
        this.value = value;
    }
}

package com.selberix.objects;

/**
 * Holds a String that a server call hands back through an output argument.
 */
public class StringHolder {
    public String value;

    public StringHolder(String value) {
        this.value = value;
    }

    /**
     * Overwrites any earlier value; the constructor sets the starting one.
     */
    public void set(String value) {
        this.value = value;
    }
}

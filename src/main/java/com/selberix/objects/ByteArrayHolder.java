package com.selberix.objects;

/**
 * Holds a byte[] that a server call hands back through an output argument.
 */
public class ByteArrayHolder {
    public byte[] value;

    public ByteArrayHolder(byte[] value) {
        this.value = value;
    }

    /**
     * Stores the reference as given; the array is not copied.
     */
    public void set(byte[] value) {
        this.value = value;
    }
}

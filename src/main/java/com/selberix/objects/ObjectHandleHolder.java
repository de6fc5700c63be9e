package com.selberix.objects;

/**
 * Holds a com.selberix.classes.ObjectHandle that a server call hands back through an output argument.
 */
public class ObjectHandleHolder {
    public com.selberix.classes.ObjectHandle value;

    public ObjectHandleHolder(com.selberix.classes.ObjectHandle value) {
        this.value = value;
    }

    /**
     * Replaces the held handle; the previous one is dropped, not released here.
     */
    public void set(com.selberix.classes.ObjectHandle value) {
        this.value = value;
    }
}

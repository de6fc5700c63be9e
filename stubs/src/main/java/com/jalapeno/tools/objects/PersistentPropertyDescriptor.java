package com.jalapeno.tools.objects;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for outside code that can't be had here. A property of a Java class to be stored in a
 * Cache class: either a getter with an optional setter, or a field without accessors.
 */
public class PersistentPropertyDescriptor extends PropertyDescriptor {

    private final Field mField;

    public PersistentPropertyDescriptor(String name, Method getter, Method setter) throws IntrospectionException {
        super(name, getter, setter);
        mField = null;
    }

    public PersistentPropertyDescriptor(Class cls, Field field) throws IntrospectionException {
        super(field.getName(), null, null);
        mField = field;
    }

    public synchronized Class getPropertyType() {
        if (mField != null) return mField.getType();
        return super.getPropertyType();
    }

    /**
     * Field properties differ by their field: without accessors the inherited comparison would
     * take two fields of the same type for one property.
     */
    public boolean equals(Object obj) {
        Field other = obj instanceof PersistentPropertyDescriptor ? ((PersistentPropertyDescriptor) obj).mField : null;
        if (mField != null || other != null) return mField != null && mField.equals(other);
        return super.equals(obj);
    }

    public int hashCode() {
        if (mField != null) return mField.hashCode();
        return super.hashCode();
    }
}

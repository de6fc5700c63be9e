package com.selberix.xep.internal;

import java.lang.reflect.Field;
import java.util.Comparator;

/**
 * Orders fields alphabetically by name, which gives their ordinal positions.
 */
class FieldComparator implements Comparator<Field> {
    /**
     * String.compareTo is case-sensitive, so "Zeta" sorts before "alpha" and takes the lower
     * position.
     */
    public int compare(Field f1, Field f2) {
        return f1.getName().compareTo(f2.getName());
    }
}

package com.jalapeno.tools.objects;

import java.lang.reflect.Field;
import java.util.Set;

/**
 * Stand-in for outside code that can't be had here. Maps the names of a Java class's fields to
 * the names of the properties of its Cache class.
 */
public interface MappingToolInterface {

    /**
     * The Cache property name for the field; fieldNames holds the names of all fields of the
     * class, so a mapped name can be kept clear of them.
     */
    public String cacheFieldNameFor(Field field, Set fieldNames);
}

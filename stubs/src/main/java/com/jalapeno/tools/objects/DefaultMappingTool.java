package com.jalapeno.tools.objects;

import com.selberix.cache.NameConversionUtil;

import java.lang.reflect.Field;
import java.util.Set;

/**
 * Stand-in for outside code that can't be had here. Cache property names can't hold '_' or '$':
 * those are spelled out by NameConversionUtil, and a spelled-out name that another field of the
 * class already has gets a number appended (a_b beside aUnderscoreb becomes aUnderscoreb1).
 */
public class DefaultMappingTool implements MappingToolInterface {

    private final NameConversionUtil mConverter = new NameConversionUtil();

    public String cacheFieldNameFor(Field field, Set fieldNames) {
        String name = field.getName();
        String mapped = mConverter.replaceAll(name);
        if (mapped.equals(name)) return name;
        String base = mapped;
        for (int i = 1; fieldNames.contains(mapped); i++) {
            mapped = base + i;
        }
        return mapped;
    }
}

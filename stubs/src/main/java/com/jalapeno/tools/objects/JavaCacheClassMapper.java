package com.jalapeno.tools.objects;

import com.selberix.cache.NameConversionUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for outside code that can't be had here. Maps Java classes to the names of their Cache
 * classes: packages stay, a nested class becomes a class inside its outer one (a.B$C gives
 * a.B.C), and '_' is spelled out by NameConversionUtil in each part.
 */
public class JavaCacheClassMapper {

    private final Map mTypeMap = new HashMap();
    private final NameConversionUtil mConverter = new NameConversionUtil();

    public void mapClass(Class cls) {
        String[] parts = cls.getName().replace('$', '.').split("\\.");
        StringBuffer name = new StringBuffer();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) name.append('.');
            name.append(mConverter.replaceUnderscores(parts[i]));
        }
        mTypeMap.put(cls.getName(), name.toString());
    }

    /** Java class name to Cache class name, for every class mapped so far. */
    public Map getTypeMap() {
        return mTypeMap;
    }
}

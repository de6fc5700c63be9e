package com.jalapeno.runtime;

import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for outside code that can't be had here. Base class of the POJO helpers that
 * PojoHelperGen generates; it holds the Cache class the helper was made for.
 */
public abstract class JalapenoBasicHelper {

    protected final CacheClass mClass;

    protected JalapenoBasicHelper(CacheClass cls) {
        mClass = cls;
    }

    /**
     * A serial class is literal when its state is made of literal values only: every field is a
     * literal, or a serial object that is itself literal. Streams, collections and references
     * make it non-literal.
     */
    public static boolean checkIfSerialObjectLiteral(CacheClass cls) throws CacheException {
        return isLiteralSerial(cls, new HashSet());
    }

    private static boolean isLiteralSerial(CacheClass cls, Set visited) throws CacheException {
        // A class met again on the way down adds nothing new.
        if (!visited.add(cls.getName())) return true;
        CacheField[] fields = cls.getFields();
        for (int i = 0; i < fields.length; i++) {
            CacheField field = fields[i];
            if (field.isStream()) return false;
            if (field.isLiteral()) continue;
            if (field.isCollection() || !field.isSerial()) return false;
            if (!isLiteralSerial(field.getType(), visited)) return false;
        }
        return true;
    }
}

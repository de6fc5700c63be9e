package com.selberix.objects.reflect;

/**
 * For internal use only.
 * Base interface for all field and method metadata.
 * Also, see TypeModifiers interface for constants applicable to these methods.
 */
public interface TypeInfo {

    /**
     * A bit set built from the TypeModifiers constants, which TypeModifierHelper's static checks
     * decode.
     */
    public int getTypeModifiers();

}

/*
 * Modifier flags, each a distinct single bit from 1 to 64, so they combine with bitwise OR and
 * CacheModifier tests each one with AND. SERVER_ONLY is 32 and READ_ONLY is 64.
 */
package com.selberix.objects.reflect;

/**
 * Field/method/class modifier constants
 */
public interface CacheModifierConstants {
    public static final int STATIC              = 1;
    public static final int BY_REFERENCE        = 2;
    public static final int HAS_DEFAULT_VALUE   = 4;
    public static final int RETURNS_VALUE       = 8;
    public static final int LITERAL             = 16;
    public static final int READ_ONLY           = 64;
    public static final int SERVER_ONLY         = 32;
}

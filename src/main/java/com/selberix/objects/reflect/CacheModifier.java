/*
 * Decodes a modifier int with one static method per bit from CacheModifierConstants. Each method
 * returns true when its bit is set, whatever other bits hold. toString() names the set bits it
 * checks, separated by single spaces.
 */
package com.selberix.objects.reflect;

/**
 * This class contains field/method/class properties and will used to decode
 * modifiers value
 */
public class CacheModifier implements CacheModifierConstants
{
    public static boolean isStatic(int modifiers)
    {
        return (0 != ((modifiers) & STATIC));
    }

    public static boolean byReference(int modifiers)
    {
        return (0 != ((modifiers) & BY_REFERENCE));
    }

    public static boolean hasDefaultValue(int modifiers)
    {
        return (0 != ((modifiers) & HAS_DEFAULT_VALUE));
    }

    public static boolean returnsValue(int modifiers)
    {
        return (0 != ((modifiers) & RETURNS_VALUE));
    }

    public static boolean isLiteral(int modifiers)
    {
        return (0 != ((modifiers) & LITERAL));
    }

    public static boolean isServerOnly(int modifiers)
    {
        return (0 != ((modifiers) & SERVER_ONLY));
    }

    public static boolean isReadOnly(int modifiers)
    {
        return (0 != ((modifiers) & READ_ONLY));
    }

    /**
     * Appends each name followed by a space, then cuts the last space. For example, toString(9)
     * yields "STATIC RETURNS_VALUE", and a value with none of the checked bits set yields the
     * empty string. The length check keeps substring from being called with -1 on an empty buffer.
     */
    public static String toString(int n)
    {
        StringBuffer buff = new StringBuffer();
        
    if (isStatic(n)) {
        buff.append("STATIC ");
    }
    if (byReference(n)) {
        buff.append("BY_REFERENCE ");
    }
    if (hasDefaultValue(n)) {
        buff.append("HAS_DEFAULT_VALUE ");
    }
    if (returnsValue(n)) {
        buff.append("RETURNS_VALUE ");
    }
    if (isLiteral(n)) {
        buff.append("LITERAL ");
    }
    if (isServerOnly(n)) {
        buff.append("SERVER_ONLY ");
    }
    int len;
    if ((len = buff.length()) > 0) {
        return buff.toString().substring(0, len - 1);
    }
    return "";
    }
}

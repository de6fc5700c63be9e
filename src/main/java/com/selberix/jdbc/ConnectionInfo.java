/*
 * Holds per-connection driver settings: protocol version, server locale, Unicode server flag, IEEE
 * double use and empty-varchar handling. A static block works out a default encoding once, from
 * the platform reader on System.in. setupLocale uses that default only for a non-Unicode server
 * given no locale. Each constructor sets the Unicode flag before calling setupLocale, because the
 * locale choice reads that flag. clone makes a field-by-field copy.
 */
package com.selberix.jdbc;

import java.io.InputStreamReader;

/**
 * This is a class to store settings for JDBC driver.
 */
public final class ConnectionInfo implements Cloneable
{

    // Network connection info
    int         protocolVersion  = 48;
    String      serverLocale     = "ISO8859_1";
    boolean     isUnicodeServer  = false;
    boolean     useIEEEDouble    = true;
    private static String defaultEncoding;
    /**
     * specifies how empty string "" for varchar data should be handled;
     * value=0 is the default
     */
    int         sqlEmptyString = 0;
    
    static {
        try {
            defaultEncoding = new InputStreamReader(System.in).getEncoding();
            if (defaultEncoding.equals("Cp1252"))
                defaultEncoding = "ISO8859_1";
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            // This runs after both a thrown error and a null result, so defaultEncoding is never
            // null once the class is loaded.
            if (defaultEncoding == null){
                defaultEncoding = "ISO8859_1"; // fall back to ISO8859_1
            }
        }
    }

    public ConnectionInfo()
    {
        this.isUnicodeServer = true;
    }

    public ConnectionInfo(boolean isIEEEDoubleSupported, boolean isUnicode, String locale)
    {
        this.isUnicodeServer = isUnicode;
        this.useIEEEDouble = isIEEEDoubleSupported;
        setupLocale(locale);
    }

    public ConnectionInfo(int protocolVersion, String locale, boolean isUnicode)
    {
        if (protocolVersion > 0)
            this.protocolVersion = protocolVersion;
        // This tests the argument, not the field. A protocolVersion of 0 keeps the default 48 but
        // still turns IEEE doubles off, since 0 < 0x29 (41).
        if (protocolVersion < 0x29)
            this.useIEEEDouble = false;
        this.isUnicodeServer = isUnicode;
        setupLocale(locale);
    }

    private final void setupLocale (String locale)
    {
        if (!isUnicodeServer)
           serverLocale = (locale == null) ? defaultEncoding : locale;
        else
            serverLocale = "ISO8859_1";
    }

    public boolean isIEEEDoubleSupported(){
        return useIEEEDouble;
    }

    public Object clone() {
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException e) {
            throw new RuntimeException(e); // should never happen
        }
    }
}

package com.selberix;

/**
 * The version of this client library, as the driver reports it and the log file's header shows it.
 */
public class VersionInfo {
    private static final int MAJOR = 1;
    private static final int MINOR = 0;

    public static int getMajorVersion() {
        return MAJOR;
    }

    public static int getMinorVersion() {
        return MINOR;
    }

    public static String getClientVersion() {
        // With MAJOR 1 and MINOR 0 this gives "1.0".
        return MAJOR + "." + MINOR;
    }

    /** The jar or folder this class was loaded from. */
    public static String getJarFileName() {
        java.security.CodeSource source = VersionInfo.class.getProtectionDomain().getCodeSource();
        // The code source is null for classes from the bootstrap loader; the name is then empty.
        return source == null ? "" : source.getLocation().getPath();
    }

    /** When this build was compiled: the time its class file was written. */
    public static String compiledAt() {
        java.io.File file = new java.io.File(getJarFileName());
        // A path that names no file gives lastModified 0, shown as the start of the epoch.
        return new java.util.Date(file.lastModified()).toString();
    }

    public static String getJDBCVersion() {
        return "4.2";
    }
}

/*
 * Collects string constants for the metadata classes: names that begin with '%' paired with Java
 * package prefixes ending in a dot, and a list of fully qualified Java class names built on one
 * shared prefix.
 */
package com.selberix.cache.metadata;

/**
 * Fields declared in an interface are implicitly public, static and final, so every entry here is
 * a shared constant.
 */
interface SysClasses {
    String LIBRARY = "%Library";

    String SYS_CLASSES_PACKAGE = "com.selberix.classes.";

    String SYS_CLASSES[] = {
            SYS_CLASSES_PACKAGE + "AbstractArray",
            SYS_CLASSES_PACKAGE + "AbstractList",
            SYS_CLASSES_PACKAGE + "ArrayOfDataTypes",
            SYS_CLASSES_PACKAGE + "ArrayOfObjects",
            SYS_CLASSES_PACKAGE + "ArrayOfObjectsWithClassName",
            SYS_CLASSES_PACKAGE + "ListOfDataTypes",
            SYS_CLASSES_PACKAGE + "ListOfObjects",
            SYS_CLASSES_PACKAGE + "ListOfObjectsWithClassName",
            SYS_CLASSES_PACKAGE + "ResultSet"
    };
    /**
     * Index where the simple class name starts in each SYS_CLASSES entry. The package prefix is 21
     * characters, so "com.selberix.classes.ResultSet".substring(21) is "ResultSet".
     */
    int SYS_CLASSES_NAME_POS = SYS_CLASSES_PACKAGE.length();

    String COLLECTION = "%Collection";

    String COLLECTION_PACKAGE = "com.selberix.classes.";

    String DICTIONARY = "%Dictionary";

    String DICTIONARY_PACKAGE = "com.selberix.classes.Dictionary.";

    String LG = "%Compiler.LG";

    String LG_PACKAGE = "com.selberix.classes.Compiler.LG.";
}

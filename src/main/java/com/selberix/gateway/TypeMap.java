package com.selberix.gateway;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>
 * Maps java data types to cache data types and allows lookup
 * of java class objects from cache type names.</p>
 * <p>
 * Also provides a list of packages and classes 
 * that should be excluded when importing a package or classpath
 * to cache.</p>
 */

// TypeMap maps Java types to Cache types
class TypeMap {

    /**
     * Keys are names as Class.getName() returns them, including array descriptors such as "[I" for
     * int[].
     */
    private static HashMap types; 
    private static HashMap javaTypes;
    private static HashMap javaClasses;
    private static ArrayList exclusions = new ArrayList();

    static{
        
        // Packages and classes always excluded
        exclusions.add("org.apache.poi.util");
        exclusions.add("org.apache.xalan.extensions.ExtensionHandlerGeneral");
        exclusions.add("sun");
        exclusions.add("com.sun.jms");
        exclusions.add("com.sun.security");
        exclusions.add("com.sun.corba");
        exclusions.add("com.sun.enterprise");
        exclusions.add("com.sun.ejb");
        exclusions.add("com.sun.jts");
         exclusions.add("COM.rsa");
        
        types = new HashMap();

        //** Map java primitive types to Caché types.
        types.put("void", "\"\"");
        types.put("boolean", "%Library.Boolean");
        types.put("int", "%Library.Integer");
        types.put("short", "%Library.SmallInt");
        // long and byte share %Library.Integer with int, so a reverse lookup of %Integer yields
        // int. double has no reverse entry at all.
        types.put("long", "%Library.Integer");
        types.put("float", "%Library.Float");
        types.put("double", "%Library.Numeric");
        types.put("byte", "%Library.Integer");
        types.put("char", "%Library.String");

        //** Map java Objects to Caché types.
        types.put("java.lang.Boolean", "%Library.Boolean");
        types.put("java.lang.Integer", "%Library.Integer");
        types.put("java.lang.Short", "%Library.SmallInt");
        types.put("java.lang.Long", "%Library.Integer");
        types.put("java.lang.Float", "%Library.Float");
        types.put("java.lang.Double", "%Library.Numeric");
        types.put("java.lang.String", "%Library.String");
        types.put("java.sql.Date", "%Library.Date");
        types.put("java.sql.Time", "%Library.Time");
        types.put("java.sql.Timestamp","%Library.TimeStamp");

        // Treat arrays as ListOfDataTypes
        types.put("[Ljava.lang.String;", "%Library.ListOfDataTypes");
        types.put("[Ljava.lang.Double;", "%Library.ListOfDataTypes");
        types.put("[Ljava.sql.Time;", "%Library.ListOfDataTypes");
        types.put("[Ljava.sql.Timestamp;", "%Library.ListOfDataTypes");
        types.put("[Ljava.sql.Date;", "%Library.ListOfDataTypes");
        types.put("[Z", "%Library.ListOfDataTypes");
        types.put("[S", "%Library.ListOfDataTypes");
        types.put("[I", "%Library.ListOfDataTypes");
        types.put("[J", "%Library.ListOfDataTypes");
        types.put("[F", "%Library.ListOfDataTypes");
        types.put("[D", "%Library.ListOfDataTypes");

        // Special cases
        // byte array <--> Caché global
        types.put("[B", "%Library.GlobalBinaryStream");
        // char array <--> Caché global
        types.put("[C", "%Library.GlobalCharacterStream");
        
        javaTypes = new HashMap();
        
        // Reverse keys use the short form, so "%Integer" is found but "%Library.Integer" is not.
        javaTypes.put("%String", "java.lang.String");
        javaTypes.put("%Integer", "int");
        javaTypes.put("%Float", "float");
        javaTypes.put("%SmallInt", "short");
        javaTypes.put("%Date", "java.sql.Date");
        javaTypes.put("%Time", "java.sql.Time");
        javaTypes.put("%TimeStamp", "java.sql.Timestamp");
        
        javaClasses = new HashMap();
        
        javaClasses.put("%String", java.lang.String.class);
        javaClasses.put("%Integer", Integer.TYPE);
        javaClasses.put("%Float", Float.TYPE);
        javaClasses.put("%SmallInt", Short.TYPE);
        javaClasses.put("%Date", java.sql.Date.class);
        javaClasses.put("%Time", java.sql.Time.class);
        javaClasses.put("%TimeStamp", java.sql.Timestamp.class);
        javaTypes.put("%GlobalBinaryStream", "[B");
        javaTypes.put("%GlobalCharacterStream", "[C");
    }


    /**
     * Get the HashMap mapping types of java types to cache data types.
     * @return HashMap of java types to cache data types
     */
    protected static HashMap getCacheTypes() {
        // Returns the shared static map itself, so changes made by callers are seen everywhere.
        return types;
    }

    /**
     * Look up the corresponding java type for a given Caché type.
     * @param cacheType the Caché type name
     * @return the java type as a string
     */
    protected static String getJavaType(String cacheType) {
        // An unlisted name comes back unchanged, for example "%Library.Integer" stays
        // "%Library.Integer".
        String javaType = (String)javaTypes.get(cacheType);
        if (javaType== null) {
            // If corresponding java type isn't found, return the Caché type
            return cacheType;
        }
        return javaType;
    }

    /**
     * Look up the corresponding java class for a given Caché type.
     * @param cacheType the Caché type name
     * @return The java class corresponding to the given Caché type, or null if the type is not supported
     * @throws Exception
     */
    protected static Class getJavaClass(String cacheType) throws Exception{
        return (Class) javaClasses.get(cacheType);
    }
    
    /**
     * Returns true if the named class is one of the simple data types
     * (primitives, their wrappers, String and the java.sql date/time types).
     * @param className the java class name
     */
    protected static boolean isJavaDataType(String className) {
        // Includes the char, byte and boolean primitives, but not Character or Byte.
        return (className.equals("java.lang.String")||
            className.equals("int")||
                className.equals("java.lang.Integer")||
                className.equals("float")||
                className.equals("java.lang.Float")||
                className.equals("double")||
                className.equals("java.lang.Double")||
                className.equals("short")||
                className.equals("java.lang.Short")||
                className.equals("long")||
                className.equals("java.lang.Long")||
                className.equals("char")||
                className.equals("byte")||
                className.equals("boolean")||
                className.equals("java.lang.Boolean")||
                className.equals("java.sql.Date")||
                className.equals("java.sql.Time")||
                className.equals("java.sql.Timestamp"));
    }
    
    /**
     * Returns a list of packages that will always be excluded when creating Caché classes.
     * @return An ArrayList containing package or class names as Strings to be excluded from creation in Caché
     */
    protected static ArrayList getInitialExclusions(){
        // A shallow copy, so callers can extend their own list without changing the static
        // defaults.
        return (ArrayList)exclusions.clone();
    }
    
    /**
     * <p>
     * Maps the following characters in a name:</p>
     * <ul>
     * <li>$ signs are mapped to 'd'</li>
     * <li>_ signs are mapped to 'u'</li>
     * </ul>
     * @param s the name of the package, class, method, or field that is being created in Cache
     * @return the transformed string
     */
    protected static String getCachePropertyName(String s)  {
        //** map _ to u, $ to d
        s = s.replaceAll("_", "u");
        // The mapping is lossy: "a_b" and "aub" both become "aub".
        s = s.replace('$', 'd');
        return s;
    }

    /**
     * <p>
     * Converts a java class name to a Cache class name. An inner class is
     * named after its declaring class, separated by '.'.</p>
     * <p>
     * This function also deals with the mapping of the following characters:<br>
     * <ul>
     * <li>$ signs are mapped to 'd'</li>
     * <li>_ signs are mapped to 'u'</li>
     * </ul>
     * @param className the name of the class being created in Cache
     * @return the transformed string
     * @throws Exception if the class cannot be loaded or its name does not match its declaring class
     */
    protected static String getCacheClassName(String className) throws Exception {
        // Loads the class without initializing it, through the context class loader. A missing
        // class throws. getDeclaringClass() is null for top-level, local and anonymous classes, so
        // "Outer$1" becomes "Outerd1".
        Class parent =  Class.forName(className, false, Thread.currentThread().getContextClassLoader()).getDeclaringClass();
        //** Name of inner class begins with Containing class name, so java
        // would be:  Parent$Child.  In Caché it is:  Parent.Child,  with a
        //   '$' possibly introduced in the name.
        className = className.replaceAll("_", "u"); // replace _ with u
        if (parent == null)
            return  className.replace('$', 'd'); //** replace $ with d
        // The parent name gets the same '_' replacement so that the prefix check compares like
        // with like.
        String pName = parent.getName().replaceAll("_", "u");
        if (!className.startsWith(pName + "$"))
            throw new Exception("Invalid class Name");
        else
            return (getCacheClassName(parent.getName()) + "." +
                    className.substring(pName.length()+1,className.length()).replace('$', 'd'));
    }
}

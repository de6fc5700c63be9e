/*
 * Proxies a server list of datatype values (%Library.ListOfDataTypes) and takes its list behaviour
 * from SysAbstractList. The constructors and _open bind the proxy to a new or stored server
 * instance. Every static method is a thin class-method call: it packs its Java arguments into a
 * Dataholder array in the server's parameter order and calls runClassMethod on the given Database,
 * cast to SysDatabase. It then reads the primitive result as a String, or ignores it when RET_NONE
 * is requested. The overloads of each conversion differ only in how many leading arguments they
 * send, from none up to the value and a delimiter.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * Java proxy for the Cache class %Library.ListOfDataTypes, a list of
 * datatype values.
 */
public class SysListOfDataTypes extends SysAbstractList
                                implements Serializable {

    public SysListOfDataTypes(CacheObject o) throws CacheException {
        super(o);
    }

    public SysListOfDataTypes(Database database) throws CacheException {
        // Asks the database to create a fresh server object of this class and hands it to the
        // superclass, which keeps it as mInternal.
        super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
    }

    public static RegisteredObject _open(Database database, Oid oid)
                                  throws CacheException {
        // The Oid's raw bytes identify the stored object, and newJavaInstance turns the opened
        // CacheObject into its Java proxy.
        return 
            (RegisteredObject)((((SysDatabase)database).openCacheObject(
            CACHE_CLASS_NAME, oid.getData())).newJavaInstance());
    }

    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    public CacheClass getCacheClass() throws CacheException {
        return mInternal.getCacheClass();
    }

    public static void checkAllFieldsValid(Database database)
            throws CacheException {
        checkAllFieldsValid(database, CACHE_CLASS_NAME,
                            SysListOfDataTypes.class);
    }

    public static void checkAllMethods(Database database)
            throws CacheException {
        checkAllMethods(database, CACHE_CLASS_NAME,
                            SysListOfDataTypes.class);
    }

    /**
     * BuildValueArray
     */
    public static void _buildValueArray(
            Database mInternal,
            byte[] oref,
            byte[] valueArray) throws CacheException{
        // In these static methods mInternal is the Database parameter, not the inherited instance
        // field of the same name, which a static method cannot reach. The oref bytes go first and
        // the valueArray bytes second, matching the positional order the server method receives.
        Dataholder args_[] = new Dataholder[2];
        args_[0] = new Dataholder(oref);
        args_[1] = new Dataholder(valueArray);
        ((SysDatabase)mInternal).runClassMethod(CACHE_CLASS_NAME,
            "BuildValueArray", args_, Database.RET_NONE);

    }

    /**
     * DisplayToLogical
     */
    public static String _displayToLogical(
            Database mInternal) throws CacheException{
        // A zero-length array calls the server method with no arguments at all.
        Dataholder args_[] = new Dataholder[0];
        String arg1 = ((SysDatabase)mInternal).runClassMethod(CACHE_CLASS_NAME,
            "DisplayToLogical", args_, Database.RET_PRIM).getString();
        return arg1;
    }

    /**
     * DisplayToLogical
     */
    public static String _displayToLogical(
            Database mInternal,
    		String v) throws CacheException{
        Dataholder args_[] = new Dataholder[1];
        // The single argument is sent as the value to convert, and the server's answer is read
        // back with getString.
        args_[0] = new Dataholder(v);
        String arg1 = ((SysDatabase)mInternal).runClassMethod(CACHE_CLASS_NAME,
            "DisplayToLogical", args_, Database.RET_PRIM).getString();
        return arg1;
    }

    /**
     * DisplayToLogical
     */
    public static String _displayToLogical(
            Database mInternal,
    		String v,
    		String delimiter) throws CacheException{
        Dataholder args_[] = new Dataholder[2];
        // The value goes in slot 0 and the delimiter in slot 1; swapping them would make the
        // server treat the delimiter as the data.
        args_[0] = new Dataholder(v);
        args_[1] = new Dataholder(delimiter);
        String arg1 = ((SysDatabase)mInternal).runClassMethod(CACHE_CLASS_NAME,
            "DisplayToLogical", args_, Database.RET_PRIM).getString();
        return arg1;
    }

    /**
     * LogicalToDisplay
     */
    public static String _logicalToDisplay(
            Database mInternal) throws CacheException{
        // Same pattern as the display-to-logical call, but in the other direction, with no
        // arguments sent.
        Dataholder args_[] = new Dataholder[0];
        String arg1 = ((SysDatabase)mInternal).runClassMethod(CACHE_CLASS_NAME,
            "LogicalToDisplay", args_, Database.RET_PRIM).getString();
        return arg1;
    }

    /**
     * LogicalToDisplay
     */
    public static String _logicalToDisplay(
            Database mInternal,
    		String v) throws CacheException{
        Dataholder args_[] = new Dataholder[1];
        args_[0] = new Dataholder(v);
        String arg1 = ((SysDatabase)mInternal).runClassMethod(CACHE_CLASS_NAME,
            "LogicalToDisplay", args_, Database.RET_PRIM).getString();
        return arg1;
    }

    /**
     * LogicalToDisplay
     */
    public static String _logicalToDisplay(
            Database mInternal,
    		String v,
    		String delimiter) throws CacheException{
        Dataholder args_[] = new Dataholder[2];
        // The same two-slot layout as the three-argument _displayToLogical: value first, then
        // delimiter.
        args_[0] = new Dataholder(v);
        args_[1] = new Dataholder(delimiter);
        String arg1 = ((SysDatabase)mInternal).runClassMethod(CACHE_CLASS_NAME,
            "LogicalToDisplay", args_, Database.RET_PRIM).getString();
        return arg1;
    }

    /**
     * LogicalToOdbc
     */
    public static String _logicalToOdbc(
            Database mInternal) throws CacheException{
        // Converts toward the ODBC form; only the zero- and one-argument variants exist, so no
        // delimiter can be passed.
        Dataholder args_[] = new Dataholder[0];
        String arg1 = ((SysDatabase)mInternal).runClassMethod(CACHE_CLASS_NAME,
            "LogicalToOdbc", args_, Database.RET_PRIM).getString();
        return arg1;
    }

    /**
     * LogicalToOdbc
     */
    public static String _logicalToOdbc(
            Database mInternal,
    		String v) throws CacheException{
        Dataholder args_[] = new Dataholder[1];
        args_[0] = new Dataholder(v);
        String arg1 = ((SysDatabase)mInternal).runClassMethod(CACHE_CLASS_NAME,
            "LogicalToOdbc", args_, Database.RET_PRIM).getString();
        return arg1;
    }

    /**
     * OdbcToLogical
     */
    public static String _odbcToLogical(
            Database mInternal) throws CacheException{
        // Zero-argument call of the reverse ODBC conversion; the String result comes straight from
        // the server.
        Dataholder args_[] = new Dataholder[0];
        String arg1 = ((SysDatabase)mInternal).runClassMethod(CACHE_CLASS_NAME,
            "OdbcToLogical", args_, Database.RET_PRIM).getString();
        return arg1;
    }

    /**
     * OdbcToLogical
     */
    public static String _odbcToLogical(
            Database mInternal,
    		String v) throws CacheException{
        Dataholder args_[] = new Dataholder[1];
        // The value to convert is the only argument, and a CacheException from the server call
        // reaches the caller unchanged.
        args_[0] = new Dataholder(v);
        String arg1 = ((SysDatabase)mInternal).runClassMethod(CACHE_CLASS_NAME,
            "OdbcToLogical", args_, Database.RET_PRIM).getString();
        return arg1;
    }

    /**
     * Every class-method call and the validators use this server class name.
     */
    private static String CACHE_CLASS_NAME =
                            "%Library.ListOfDataTypes";
}

/*
 * Gives Java code typed access to the server class named by CACHE_CLASS_NAME. Constructors wrap or
 * create an instance, static wrappers run its class methods, and prepare_ methods build JDBC calls
 * to its stored procedures. Each wrapper packs its arguments into a Dataholder array, casts the
 * Database to SysDatabase and calls runClassMethod. Wrappers with holder parameters also pass the
 * 1-based positions of those arguments in an indexes array. They read a status from ret[0] and one
 * value per listed position from ret[1] onward, copy those values into the holders, and only then
 * call parseStatus. Prepared statements come back with their out parameters registered, and the
 * caller binds the inputs and executes.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Compiler.LG.ClientMakeDef;
import com.selberix.classes.Compiler.LG.JavaClassDef;
import com.selberix.classes.Compiler.LG.MetaClassDef;
import com.selberix.classes.Compiler.LG.WrapperClassDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.SList;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Builds on RegisteredObject, which supplies the mInternal field and the checkAllFieldsValid and
 * checkAllMethods overloads used below. Serializable lets instances take part in Java
 * serialization.
 */
public class CPPStoredProc extends com.selberix.classes.RegisteredObject implements Serializable {

    /**
     * The server class name that every runClassMethod call in this class and both creating
     * constructors target. The prepare_ methods do not read it; they spell the procedure names out
     * in their SQL strings.
     */
    private static String CACHE_CLASS_NAME = "%Library.CPPStoredProc";
    /**
     * Wraps an existing server object without creating anything: the CacheObject goes to the
     * superclass unchanged.
     */
    public CPPStoredProc(CacheObject targetObj) throws CacheException {
        super(targetObj);
    }


    /**
     * Asks the database to create a new server object of CACHE_CLASS_NAME, passing classname as
     * the second argument, and wraps it. The cast throws ClassCastException when db is a Database
     * that is not a SysDatabase.
     */
    public CPPStoredProc(Database db, String classname) throws CacheException {
        super(((com.selberix.cache.SysDatabase)db).newCacheObject(CACHE_CLASS_NAME,classname));
    }


    /**
     * Same as the two-argument constructor but creates the server object from the class name
     * alone.
     */
    public CPPStoredProc(Database db) throws CacheException {
        super (((com.selberix.cache.SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }


    /**
     * Static access to the server class name, so callers can get it without an instance.
     */
    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }



    /**
     * Delegates to the inherited mInternal handle, so the result describes whatever server object
     * this wrapper was built around.
     */
    public CacheClass getCacheClass() throws CacheException {
        return mInternal.getCacheClass();
    }

    /**
     * Passes this class's server name and Java class to the inherited static check, so the two are
     * checked against each other for the given database.
     */
    public static void checkAllFieldsValid(Database db) throws CacheException {
        checkAllFieldsValid(db, CACHE_CLASS_NAME, CPPStoredProc.class);
    }

    /**
     * The method counterpart of checkAllFieldsValid, with the same name and class pair.
     */
    public static void checkAllMethods(Database db) throws CacheException {
        checkAllMethods(db, CACHE_CLASS_NAME, CPPStoredProc.class);
    }


 




    // Class methods
    public static String sys_ClassName(Database db, boolean qualified) throws CacheException {
        // The boolean is the only argument. The call below returns one Dataholder, read with
        // getString.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(qualified) };
        // Database.RET_PRIM is passed on every runClassMethod call in this class. Calls without
        // holder parameters return a single Dataholder that the wrapper reads directly.
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%ClassName", __tmp_args, Database.RET_PRIM).getString();
        
    }
 

    public static int sys_Extends(Database db, String clientName) throws CacheException {
        // The client name goes over as a single string argument, and the result is read as an int
        // rather than a boolean, so callers compare it with zero themselves.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(clientName) };
        // The server method name carries a percent sign, which is part of the name as sent and
        // must be kept exactly.
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%Extends", __tmp_args, Database.RET_PRIM).getIntValue();
        
    }
 

    public static String sys_GetParameter(Database db) throws CacheException {
        // An empty argument array makes the call with no arguments at all. It is not the same as
        // the overload below, which sends paramname.
        Dataholder[] __tmp_args = new Dataholder[]{  };
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter", __tmp_args, Database.RET_PRIM).getString();
        
    }
 

    public static String sys_GetParameter(Database db, String paramname) throws CacheException {
        // Sends paramname as the only argument to the same server method as the no-argument
        // overload.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(paramname) };
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%GetParameter", __tmp_args, Database.RET_PRIM).getString();
        
    }
 

    public static int sys_IsA(Database db, String clientName) throws CacheException {
        // Same shape as sys_Extends: one string argument and an int result read with getIntValue.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(clientName) };
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%IsA", __tmp_args, Database.RET_PRIM).getIntValue();
        
    }
 

    public static String sys_PackageName(Database db) throws CacheException {
        // No arguments; the result is read as a String.
        Dataholder[] __tmp_args = new Dataholder[]{  };
        return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME,"%PackageName", __tmp_args, Database.RET_PRIM).getString();
        
    }
 


    public static byte[] GetOpenedObjects(Database systemDb) throws CacheException {

        // No arguments are sent, and the result is read as raw bytes with getBytes.
        Dataholder[] __tmp_args = new Dataholder[]{  };
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"GetOpenedObjects", __tmp_args, Database.RET_PRIM).getBytes();
        
        
    }

    public static String GetZV(Database systemDb, SQLProcContext contxt) throws CacheException {

        // The SQLProcContext is wrapped by the Dataholder constructor like any other argument; its
        // string result comes back directly, with no status to check.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt) };
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"GetZV", __tmp_args, Database.RET_PRIM).getString();
        
        
    }

    /**
     * Answers through a holder instead of a return value. isDerivedFrom is both sent and received,
     * and the method itself returns nothing.
     */
    public static void IsDerivedFrom(Database systemDb, SQLProcContext contxt, String dependentClassName, String className, com.selberix.objects.BooleanHolder isDerivedFrom) throws CacheException {

        // Dataholder.create sends the holder's current value as the fourth argument, giving the
        // server a slot to write into.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(dependentClassName), new Dataholder(className), Dataholder.create(isDerivedFrom.value) };
        // Position 4 is the 1-based index of isDerivedFrom in the array above. Example: with four
        // arguments and indexes {4}, ret has two entries: ret[0] is the status and ret[1] the new
        // value for argument 4.
        int[] indexes = new int[]{ 4 };
        // Uses the runClassMethod overload that takes indexes and returns an array, unlike the
        // single-Dataholder form used for calls without holders.
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"IsDerivedFrom", indexes, __tmp_args, Database.RET_PRIM);
        // The holder is updated before the status is checked. If parseStatus throws, isDerivedFrom
        // already holds the value the server sent back.
        isDerivedFrom.set(ret[1].getBooleanValue());
        // parseStatus is called on systemDb as a plain Database; only the runClassMethod calls
        // need the SysDatabase cast.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void MethodDefined(Database systemDb, SQLProcContext contxt, String className, String methName, com.selberix.objects.BooleanHolder methDefined) throws CacheException {

        // The same four-slot layout as IsDerivedFrom, with className and methName as the middle
        // arguments and the holder last.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(className), new Dataholder(methName), Dataholder.create(methDefined.value) };
        // The holder is the fourth argument, so index 4 is listed and its value comes back in
        // ret[1].
        int[] indexes = new int[]{ 4 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"MethodDefined", indexes, __tmp_args, Database.RET_PRIM);
        // The holder is set first and the status is checked after, the same order as in
        // IsDerivedFrom.
        methDefined.set(ret[1].getBooleanValue());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void MethodExists(Database systemDb, SQLProcContext contxt, String dependentClassName, String className, com.selberix.objects.BooleanHolder methodExists) throws CacheException {

        // Argument order is context, dependentClassName, className and then the holder. The server
        // matches arguments by position, so this order must not change.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(dependentClassName), new Dataholder(className), Dataholder.create(methodExists.value) };
        // Index 4 points at methodExists, the only by-reference argument here.
        int[] indexes = new int[]{ 4 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"MethodExists", indexes, __tmp_args, Database.RET_PRIM);
        // Reads the returned slot as a boolean; ret[0] is left for parseStatus.
        methodExists.set(ret[1].getBooleanValue());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void ValidateClass(Database systemDb, SQLProcContext contxt, String dependentClassName) throws CacheException {

        // Only inputs are sent, so the plain runClassMethod form is used and no indexes array is
        // built.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(dependentClassName) };
        // With no holders the single returned Dataholder is the status itself.
        Dataholder ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"ValidateClass", __tmp_args, Database.RET_PRIM);
        // The wrapper's only result is whatever parseStatus does with that status.
        systemDb.parseStatus(ret);
        
    }

    public static void cobjexport(Database systemDb, String classname, String filename) throws CacheException {

        // The shortest cobjexport form sends classname and filename. Each longer overload below
        // appends one more string: format, then charset, then flags.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(classname), new Dataholder(filename) };
        // The return value is treated only as a status; no data is read from it.
        Dataholder ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"cobjexport", __tmp_args, Database.RET_PRIM);
        // Failures surface only through parseStatus, since nothing else is returned to the caller.
        systemDb.parseStatus(ret);
        
    }

    public static void cobjexport(Database systemDb, String classname, String filename, String format) throws CacheException {

        // Three arguments: format is appended after classname and filename.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(classname), new Dataholder(filename), new Dataholder(format) };
        // Same call as the two-argument overload, with one extra slot.
        Dataholder ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"cobjexport", __tmp_args, Database.RET_PRIM);
        systemDb.parseStatus(ret);
        
    }

    public static void cobjexport(Database systemDb, String classname, String filename, String format, String charset) throws CacheException {

        // Four arguments: charset follows format.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(classname), new Dataholder(filename), new Dataholder(format), new Dataholder(charset) };
        // The argument count alone tells these overloads apart on the server side; the server
        // method name is the same.
        Dataholder ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"cobjexport", __tmp_args, Database.RET_PRIM);
        systemDb.parseStatus(ret);
        
    }

    public static void cobjexport(Database systemDb, String classname, String filename, String format, String charset, String flags) throws CacheException {

        // The longest form sends all five strings in a fixed positional order.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(classname), new Dataholder(filename), new Dataholder(format), new Dataholder(charset), new Dataholder(flags) };
        // Status-only result, checked below.
        Dataholder ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"cobjexport", __tmp_args, Database.RET_PRIM);
        systemDb.parseStatus(ret);
        
    }

    public static void cobjexportCollection(Database systemDb, String classname, String filename) throws CacheException {

        // Mirrors cobjexport's overload ladder, starting from classname and filename and growing
        // to five arguments.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(classname), new Dataholder(filename) };
        // A status-only call; no holder and no indexes.
        Dataholder ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"cobjexportCollection", __tmp_args, Database.RET_PRIM);
        systemDb.parseStatus(ret);
        
    }

    public static void cobjexportCollection(Database systemDb, String classname, String filename, String format) throws CacheException {

        // Adds format as the third argument.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(classname), new Dataholder(filename), new Dataholder(format) };
        Dataholder ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"cobjexportCollection", __tmp_args, Database.RET_PRIM);
        systemDb.parseStatus(ret);
        
    }

    public static void cobjexportCollection(Database systemDb, String classname, String filename, String format, String charset) throws CacheException {

        // Adds charset as the fourth argument.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(classname), new Dataholder(filename), new Dataholder(format), new Dataholder(charset) };
        Dataholder ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"cobjexportCollection", __tmp_args, Database.RET_PRIM);
        systemDb.parseStatus(ret);
        
    }

    public static void cobjexportCollection(Database systemDb, String classname, String filename, String format, String charset, String flags) throws CacheException {

        // All five strings, ending with flags.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(classname), new Dataholder(filename), new Dataholder(format), new Dataholder(charset), new Dataholder(flags) };
        // The status is checked after the call, in the same way as every cobjexport overload.
        Dataholder ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"cobjexportCollection", __tmp_args, Database.RET_PRIM);
        systemDb.parseStatus(ret);
        
    }

    public static void constructLGMeta(Database systemDb, com.selberix.objects.SysListHolder metastream) throws CacheException {

        // The holder is the only argument, so it sits at position 1 and is both input and output.
        Dataholder[] __tmp_args = new Dataholder[]{  Dataholder.create(metastream.value) };
        // Index 1 is the first and only argument. Example: ret[0] is the status and ret[1] the
        // returned list.
        int[] indexes = new int[]{ 1 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"constructLGMeta", indexes, __tmp_args, Database.RET_PRIM);
        // The returned slot is read as an SList and replaces the holder's value before the status
        // is checked.
        metastream.set(ret[1].getSList());
        systemDb.parseStatus(ret[0]);
        
    }

    public static byte[] ddlExport(Database systemDb, String classlist, String method, String qualifiers, String flags) throws CacheException {

        // Four string inputs are sent in the order classlist, method, qualifiers, flags.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(classlist), new Dataholder(method), new Dataholder(qualifiers), new Dataholder(flags) };
        // The result is taken as bytes with no status check; a server-side error reaches the
        // caller only as whatever runClassMethod raises.
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"ddlExport", __tmp_args, Database.RET_PRIM).getBytes();
        
        
    }

    public static void getClassDependencies(Database systemDb, String probableClassName, com.selberix.objects.SysListHolder classes) throws CacheException {

        // probableClassName is first and the holder second; the longer overloads add their flags
        // after the holder.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(probableClassName), Dataholder.create(classes.value) };
        // The holder's index stays 2 in every getClassDependencies overload, because the extra
        // arguments are appended after it.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassDependencies", indexes, __tmp_args, Database.RET_PRIM);
        // ret[1] is the list for argument 2 and replaces what the holder held before.
        classes.set(ret[1].getSList());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getClassDependencies(Database systemDb, String probableClassName, com.selberix.objects.SysListHolder classes, int forceCompile) throws CacheException {

        // forceCompile is sent as an int in third position, after the holder.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(probableClassName), Dataholder.create(classes.value), new Dataholder(forceCompile) };
        // Index 2 still marks the holder; forceCompile is input only.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassDependencies", indexes, __tmp_args, Database.RET_PRIM);
        classes.set(ret[1].getSList());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getClassDependencies(Database systemDb, String probableClassName, com.selberix.objects.SysListHolder classes, int forceCompile, boolean listAllClasses) throws CacheException {

        // listAllClasses follows forceCompile as a fourth, boolean argument.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(probableClassName), Dataholder.create(classes.value), new Dataholder(forceCompile), new Dataholder(listAllClasses) };
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassDependencies", indexes, __tmp_args, Database.RET_PRIM);
        // Same read-then-check order as the shorter overloads.
        classes.set(ret[1].getSList());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getClassDependencies(Database systemDb, String probableClassName, com.selberix.objects.SysListHolder classes, int forceCompile, boolean listAllClasses, boolean quoted) throws CacheException {

        // quoted is appended as the sixth and last argument.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(probableClassName), Dataholder.create(classes.value), new Dataholder(forceCompile), new Dataholder(listAllClasses), new Dataholder(quoted) };
        // One by-reference argument, so ret has two entries: the status and the list.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassDependencies", indexes, __tmp_args, Database.RET_PRIM);
        classes.set(ret[1].getSList());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getClassExists(Database systemDb, SQLProcContext contxt, String className, com.selberix.objects.BooleanHolder exists) throws CacheException {

        // Three arguments: context, class name, and the holder in position 3.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(className), Dataholder.create(exists.value) };
        // Example: indexes {3} makes ret[1] the value for the third argument, exists.
        int[] indexes = new int[]{ 3 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassExists", indexes, __tmp_args, Database.RET_PRIM);
        // Boolean result copied into the holder; the status is checked next.
        exists.set(ret[1].getBooleanValue());
        systemDb.parseStatus(ret[0]);
        
    }

    /**
     * Returns an object rather than a primitive through the holder. The holder may already wrap a
     * server object, and its oref is sent so the server can see it.
     */
    public static void getClassMakeDef(Database systemDb, String probableClassName, String lockType, String owner, com.selberix.objects.ObjectHandleHolder makeDef) throws CacheException {

        // When the holder is empty, an OREF Dataholder with a null value is sent instead of
        // calling getOref on null.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(probableClassName), new Dataholder(lockType), new Dataholder(owner), (makeDef.value != null) ? new Dataholder(Dataholder.OREF, makeDef.value.getOref()) : new Dataholder(Dataholder.OREF, null) };
        // makeDef is the fourth argument, so index 4 is listed and its object returns in ret[1].
        int[] indexes = new int[]{ 4 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassMakeDef", indexes, __tmp_args, Database.RET_PRIM);
        // A null object in the returned slot means the server left the argument empty.
        if (ret[1].getCacheObject()!=null) {
            // A new Java wrapper is made only when the returned oref differs from the one already
            // held. Example: the holder wraps oref 12; a returned 12 keeps that wrapper, and a
            // returned 15 replaces it with a new ClientMakeDef. With an empty holder the
            // comparison is against 0, so any non-zero returned oref gets a wrapper.
            if (ret[1].getCacheObject().getOref() != (( makeDef.value != null)?makeDef.value.getOref():0))
            makeDef.set((ClientMakeDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // An empty result clears the holder. The cast to ObjectHandle fixes which set overload
            // gets the null.
            makeDef.set((ObjectHandle)null);
        }
        // The status is checked last, so the holder already reflects the server's answer when
        // parseStatus runs.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getClassMakeDef(Database systemDb, String probableClassName, String lockType, String owner, com.selberix.objects.ObjectHandleHolder makeDef, int forceCompile) throws CacheException {

        // Same layout as the four-argument form, with forceCompile appended after the holder as a
        // fifth argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(probableClassName), new Dataholder(lockType), new Dataholder(owner), (makeDef.value != null) ? new Dataholder(Dataholder.OREF, makeDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(forceCompile) };
        // The holder stays at position 4, because forceCompile comes after it.
        int[] indexes = new int[]{ 4 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassMakeDef", indexes, __tmp_args, Database.RET_PRIM);
        // The same three outcomes apply: keep the wrapper on a matching oref, rewrap on a
        // different one, clear on null.
        if (ret[1].getCacheObject()!=null) {
            // When the returned oref differs from the held one, newJavaInstance builds the wrapper
            // and the cast to ClientMakeDef throws ClassCastException if it is another type.
            if (ret[1].getCacheObject().getOref() != (( makeDef.value != null)?makeDef.value.getOref():0))
            makeDef.set((ClientMakeDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Clears the holder when no object came back.
            makeDef.set((ObjectHandle)null);
        }
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getClassMakeDef(Database systemDb, String probableClassName, String lockType, String owner, com.selberix.objects.ObjectHandleHolder makeDef, int forceCompile, boolean quoted) throws CacheException {

        // The longest getClassMakeDef form adds quoted as a sixth argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(probableClassName), new Dataholder(lockType), new Dataholder(owner), (makeDef.value != null) ? new Dataholder(Dataholder.OREF, makeDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(forceCompile), new Dataholder(quoted) };
        // Index 4 is unchanged across all three overloads.
        int[] indexes = new int[]{ 4 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassMakeDef", indexes, __tmp_args, Database.RET_PRIM);
        // The same object-holder handling as the shorter overloads.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( makeDef.value != null)?makeDef.value.getOref():0))
            makeDef.set((ClientMakeDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // The null result is stored through the ObjectHandle overload of set.
            makeDef.set((ObjectHandle)null);
        }
        // parseStatus runs after the holder update, as in the shorter forms.
        systemDb.parseStatus(ret[0]);
        
    }


    public static SList getClassMethods(Database systemDb, SQLProcContext contxt, String probableClassName) throws CacheException {

        // No holders, so the method returns the SList straight from the single result.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(probableClassName) };
        // Result read as an SList; no status is returned or checked.
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassMethods", __tmp_args, Database.RET_PRIM).getSList();
        
        
    }

    public static SList getClassMethods(Database systemDb, SQLProcContext contxt, String probableClassName, int flag) throws CacheException {

        // flag is sent as a third int argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(probableClassName), new Dataholder(flag) };
        // Same server method; the argument count is the only difference.
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassMethods", __tmp_args, Database.RET_PRIM).getSList();
        
        
    }

    public static SList getClassMethods(Database systemDb, SQLProcContext contxt, String probableClassName, int flag, int filter) throws CacheException {

        // filter is appended as the fourth argument, after flag.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(probableClassName), new Dataholder(flag), new Dataholder(filter) };
        // Four arguments, which matches the four input markers in
        // prepare_CPPStoredProc_getClassMethods.
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassMethods", __tmp_args, Database.RET_PRIM).getSList();
        
        
    }

    public static SList getClassProperties(Database systemDb, SQLProcContext contxt, String probableClassName) throws CacheException {

        // Context and class name only; the overloads below append filter and then ignoreDown.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(probableClassName) };
        // Returns the list directly, with no status check.
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassProperties", __tmp_args, Database.RET_PRIM).getSList();
        
        
    }

    public static SList getClassProperties(Database systemDb, SQLProcContext contxt, String probableClassName, int filter) throws CacheException {

        // filter is the third argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(probableClassName), new Dataholder(filter) };
        // Same server method as the two-argument form.
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassProperties", __tmp_args, Database.RET_PRIM).getSList();
        
        
    }

    public static SList getClassProperties(Database systemDb, SQLProcContext contxt, String probableClassName, int filter, boolean ignoreDown) throws CacheException {

        // ignoreDown is the fourth argument, which matches the four inputs of the
        // getClassProperties stored procedure.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(probableClassName), new Dataholder(filter), new Dataholder(ignoreDown) };
        // SList result returned to the caller as is.
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassProperties", __tmp_args, Database.RET_PRIM).getSList();
        
        
    }

    public static SList getClassQueries(Database systemDb, SQLProcContext contxt, String probableClassName) throws CacheException {

        // Two-argument form; the overload below adds filter.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(probableClassName) };
        // No status check; the SList is returned directly.
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassQueries", __tmp_args, Database.RET_PRIM).getSList();
        
        
    }

    public static SList getClassQueries(Database systemDb, SQLProcContext contxt, String probableClassName, int filter) throws CacheException {
        // filter is third, which matches the three inputs in the getClassQueries stored procedure.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(probableClassName), new Dataholder(filter) };
        // Same server method as the two-argument form.
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassQueries", __tmp_args, Database.RET_PRIM).getSList();
        
        
    }

    public static void getClassReferences(Database systemDb, String cls, com.selberix.objects.SysListHolder refs) throws CacheException {

        // cls first and the holder second. The longer overloads append forceCompile and skipSelf
        // after the holder.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(cls), Dataholder.create(refs.value) };
        // The holder is argument 2, and it stays at 2 in every getClassReferences overload.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassReferences", indexes, __tmp_args, Database.RET_PRIM);
        // ret[1] carries the list for argument 2.
        refs.set(ret[1].getSList());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getClassReferences(Database systemDb, String cls, com.selberix.objects.SysListHolder refs, int forceCompile) throws CacheException {

        // forceCompile is an int in third position.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(cls), Dataholder.create(refs.value), new Dataholder(forceCompile) };
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassReferences", indexes, __tmp_args, Database.RET_PRIM);
        // The list is copied before the status is checked.
        refs.set(ret[1].getSList());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getClassReferences(Database systemDb, String cls, com.selberix.objects.SysListHolder refs, int forceCompile, boolean skipSelf) throws CacheException {

        // skipSelf follows forceCompile as the fourth argument.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(cls), Dataholder.create(refs.value), new Dataholder(forceCompile), new Dataholder(skipSelf) };
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassReferences", indexes, __tmp_args, Database.RET_PRIM);
        // Same read order as the other getClassReferences overloads.
        refs.set(ret[1].getSList());
        systemDb.parseStatus(ret[0]);
        
    }

    public static String getClassType(Database systemDb, SQLProcContext contxt, String className) throws CacheException {

        // Plain call with two inputs; the result is read as a String.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(className) };
        // No status check, so an error reaches the caller only through runClassMethod.
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassType", __tmp_args, Database.RET_PRIM).getString();
        
        
    }

    /**
     * The up-to-date flag comes back through the holder, as in getClassExists.
     */
    public static void getClassUpToDate(Database systemDb, SQLProcContext contxt, String className, com.selberix.objects.BooleanHolder upToDate) throws CacheException {

        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(className), Dataholder.create(upToDate.value) };
        // upToDate is the third argument, so index 3.
        int[] indexes = new int[]{ 3 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassUpToDate", indexes, __tmp_args, Database.RET_PRIM);
        // Boolean copied from ret[1] before the status check.
        upToDate.set(ret[1].getBooleanValue());
        systemDb.parseStatus(ret[0]);
        
    }

    /**
     * The parameter is named package_ because package is a reserved word in Java.
     */
    public static void getClassesForPackage(Database systemDb, String package_, com.selberix.objects.SysListHolder classlist) throws CacheException {

        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(package_), Dataholder.create(classlist.value) };
        // The holder is the second argument, so index 2 in all three overloads.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassesForPackage", indexes, __tmp_args, Database.RET_PRIM);
        // Replaces the holder's list with the returned one.
        classlist.set(ret[1].getSList());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getClassesForPackage(Database systemDb, String package_, com.selberix.objects.SysListHolder classlist, int flags) throws CacheException {

        // flags follows the holder as an int.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(package_), Dataholder.create(classlist.value), new Dataholder(flags) };
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassesForPackage", indexes, __tmp_args, Database.RET_PRIM);
        // Same holder handling as the two-argument form.
        classlist.set(ret[1].getSList());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getClassesForPackage(Database systemDb, String package_, com.selberix.objects.SysListHolder classlist, int flags, boolean quoted) throws CacheException {

        // quoted is appended after flags.
        Dataholder[] __tmp_args = new Dataholder[]{ new Dataholder(package_), Dataholder.create(classlist.value), new Dataholder(flags), new Dataholder(quoted) };
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClassesForPackage", indexes, __tmp_args, Database.RET_PRIM);
        // The list is copied first and the status checked after.
        classlist.set(ret[1].getSList());
        systemDb.parseStatus(ret[0]);
        
    }

    /**
     * An object-holder call like getClassMakeDef, but the holder is the third argument and the
     * result is cast to WrapperClassDef.
     */
    public static void getClientClassDefForProp(Database systemDb, String className, String propName, com.selberix.objects.ObjectHandleHolder classDef) throws CacheException {

        // className and propName come first; the holder's current oref, or a null OREF, is sent
        // third.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(className), new Dataholder(propName), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null) };
        // Index 3 marks classDef; in the longer overloads, flags and isJava come after it.
        int[] indexes = new int[]{ 3 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClientClassDefForProp", indexes, __tmp_args, Database.RET_PRIM);
        // A null object in ret[1] clears the holder further down.
        if (ret[1].getCacheObject()!=null) {
            // A new WrapperClassDef wrapper is made only when the returned oref differs from the
            // held one, or from 0 when the holder is empty.
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((WrapperClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Cleared through the ObjectHandle overload of set.
            classDef.set((ObjectHandle)null);
        }
        // The status is checked after the holder is settled.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getClientClassDefForProp(Database systemDb, String className, String propName, com.selberix.objects.ObjectHandleHolder classDef, int flags) throws CacheException {

        // flags is the fourth argument, after the holder.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(className), new Dataholder(propName), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(flags) };
        // The holder index stays 3.
        int[] indexes = new int[]{ 3 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClientClassDefForProp", indexes, __tmp_args, Database.RET_PRIM);
        // The same keep, rewrap or clear handling as the three-argument form.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((WrapperClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Empty result: the holder is set to null.
            classDef.set((ObjectHandle)null);
        }
        // The status is checked last.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getClientClassDefForProp(Database systemDb, String className, String propName, com.selberix.objects.ObjectHandleHolder classDef, int flags, boolean isJava) throws CacheException {

        // isJava is the fifth and last argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(className), new Dataholder(propName), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(flags), new Dataholder(isJava) };
        // Still a single by-reference argument at position 3.
        int[] indexes = new int[]{ 3 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getClientClassDefForProp", indexes, __tmp_args, Database.RET_PRIM);
        // The oref comparison avoids replacing a wrapper that already points at the returned
        // object.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((WrapperClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Clears the holder when no object came back.
            classDef.set((ObjectHandle)null);
        }
        // The status is checked after the holder update.
        systemDb.parseStatus(ret[0]);
        
    }

    /**
     * The only getCountMethods form: flags and cacheQuery follow the holder, and the count comes
     * back through it.
     */
    public static void getCountMethods(Database systemDb, SQLProcContext contxt, String className, com.selberix.objects.IntegerHolder count, int flags, boolean cacheQuery) throws CacheException {

        // Dataholder.create sends the holder's current int as the starting value of argument 3.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(className), Dataholder.create(count.value), new Dataholder(flags), new Dataholder(cacheQuery) };
        // count is the third argument, so index 3.
        int[] indexes = new int[]{ 3 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getCountMethods", indexes, __tmp_args, Database.RET_PRIM);
        // Read as an int with getIntValue.
        count.set(ret[1].getIntValue());
        // The status is checked after the count is stored.
        systemDb.parseStatus(ret[0]);
        
    }

    /**
     * Count of properties through an IntegerHolder; the longer overloads add flags and down.
     */
    public static void getCountProperties(Database systemDb, SQLProcContext contxt, String className, com.selberix.objects.IntegerHolder count) throws CacheException {

        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(className), Dataholder.create(count.value) };
        // Index 3 for the holder, unchanged across overloads.
        int[] indexes = new int[]{ 3 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getCountProperties", indexes, __tmp_args, Database.RET_PRIM);
        // Int result copied before the status check.
        count.set(ret[1].getIntValue());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getCountProperties(Database systemDb, SQLProcContext contxt, String className, com.selberix.objects.IntegerHolder count, int flags) throws CacheException {

        // flags is the fourth argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(className), Dataholder.create(count.value), new Dataholder(flags) };
        int[] indexes = new int[]{ 3 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getCountProperties", indexes, __tmp_args, Database.RET_PRIM);
        // Same int read as the shorter form.
        count.set(ret[1].getIntValue());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getCountProperties(Database systemDb, SQLProcContext contxt, String className, com.selberix.objects.IntegerHolder count, int flags, boolean down) throws CacheException {

        // down follows flags as the fifth argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(className), Dataholder.create(count.value), new Dataholder(flags), new Dataholder(down) };
        int[] indexes = new int[]{ 3 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getCountProperties", indexes, __tmp_args, Database.RET_PRIM);
        // The holder receives ret[1] whatever the status, since parseStatus runs afterwards.
        count.set(ret[1].getIntValue());
        systemDb.parseStatus(ret[0]);
        
    }

    /**
     * Counts queries for probableClassName through the number holder.
     */
    public static void getCountQueries(Database systemDb, SQLProcContext contxt, String probableClassName, com.selberix.objects.IntegerHolder number) throws CacheException {

        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(probableClassName), Dataholder.create(number.value) };
        // The holder is third, so index 3.
        int[] indexes = new int[]{ 3 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getCountQueries", indexes, __tmp_args, Database.RET_PRIM);
        // Int result from ret[1].
        number.set(ret[1].getIntValue());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getCountQueries(Database systemDb, SQLProcContext contxt, String probableClassName, com.selberix.objects.IntegerHolder number, int flags) throws CacheException {

        // flags appended after the holder.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(probableClassName), Dataholder.create(number.value), new Dataholder(flags) };
        int[] indexes = new int[]{ 3 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getCountQueries", indexes, __tmp_args, Database.RET_PRIM);
        // Same handling as the three-argument form.
        number.set(ret[1].getIntValue());
        systemDb.parseStatus(ret[0]);
        
    }

    /**
     * Two values come back, a string and an int, through holders in positions 3 and 4.
     */
    public static void getEJBClassName(Database systemDb, SQLProcContext contxt, String typeClassName, com.selberix.objects.StringHolder EJBClassName, com.selberix.objects.IntegerHolder entityType) throws CacheException {

        // Both holders send their current values so the server has two slots to fill.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(typeClassName), Dataholder.create(EJBClassName.value), Dataholder.create(entityType.value) };
        // Example: indexes {3, 4} gives a three-entry ret. ret[0] is the status, ret[1] the string
        // for argument 3, ret[2] the int for argument 4.
        int[] indexes = new int[]{ 3, 4 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getEJBClassName", indexes, __tmp_args, Database.RET_PRIM);
        // The order of reads follows the order of indexes: ret[1] belongs to position 3.
        EJBClassName.set(ret[1].getString());
        // ret[2] belongs to position 4, entityType.
        entityType.set(ret[2].getIntValue());
        // The status is checked only after both holders are set.
        systemDb.parseStatus(ret[0]);
        
    }

    public static String getInverse(Database systemDb, SQLProcContext contxt, String className, String propertyName) throws CacheException {

        // Three inputs and a String result, with no holders and no status check.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(className), new Dataholder(propertyName) };
        // Three inputs, which matches the three input markers in prepare_CPPStoredProc_getInverse.
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getInverse", __tmp_args, Database.RET_PRIM).getString();
        
        
    }

    /**
     * Fetches an object through the holder at position 2, cast to JavaClassDef. The longer
     * overloads add flags and then a second, byte-array holder.
     */
    public static void getJavaClassDef(Database systemDb, String classname, com.selberix.objects.ObjectHandleHolder classDef) throws CacheException {

        // classname is first; the holder's oref, or a null OREF, is second.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null) };
        // Index 2 for classDef.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef", indexes, __tmp_args, Database.RET_PRIM);
        // A null returned object clears the holder below.
        if (ret[1].getCacheObject()!=null) {
            // Rewraps only when the oref changed. Example: a held oref 3 with a returned 3 keeps
            // the wrapper, while a returned 9 creates a new JavaClassDef.
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((JavaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Cleared through the ObjectHandle overload.
            classDef.set((ObjectHandle)null);
        }
        // The status is checked after the holder is settled.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getJavaClassDef(Database systemDb, String classname, com.selberix.objects.ObjectHandleHolder classDef, boolean throwError) throws CacheException {

        // throwError is appended as a boolean after the holder.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(throwError) };
        // The holder index stays 2.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef", indexes, __tmp_args, Database.RET_PRIM);
        // Same object handling as the two-argument form.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((JavaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Empty result clears the holder.
            classDef.set((ObjectHandle)null);
        }
        // Status last.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getJavaClassDef(Database systemDb, String classname, com.selberix.objects.ObjectHandleHolder classDef, boolean throwError, boolean forceCompile) throws CacheException {

        // forceCompile is a boolean here, unlike the int forceCompile in getClassMakeDef and
        // getMetaClassDef.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(throwError), new Dataholder(forceCompile) };
        // One by-reference argument, at position 2.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef", indexes, __tmp_args, Database.RET_PRIM);
        // Same keep, rewrap or clear logic.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((JavaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Clears the holder when no object came back.
            classDef.set((ObjectHandle)null);
        }
        // Status check after the holder update.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getJavaClassDef(Database systemDb, String classname, com.selberix.objects.ObjectHandleHolder classDef, boolean throwError, boolean forceCompile, String restriction) throws CacheException {

        // restriction is a string sent as the fifth argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(throwError), new Dataholder(forceCompile), new Dataholder(restriction) };
        // Index 2 only; restriction is input only.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef", indexes, __tmp_args, Database.RET_PRIM);
        // Same object handling.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((JavaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Empty result clears the holder.
            classDef.set((ObjectHandle)null);
        }
        // Status last.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getJavaClassDef(Database systemDb, String classname, com.selberix.objects.ObjectHandleHolder classDef, boolean throwError, boolean forceCompile, String restriction, boolean newOptions) throws CacheException {

        // newOptions is appended as the sixth argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(throwError), new Dataholder(forceCompile), new Dataholder(restriction), new Dataholder(newOptions) };
        // Still a single by-reference argument.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef", indexes, __tmp_args, Database.RET_PRIM);
        // The oref comparison keeps an existing wrapper when the server returns the same object.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((JavaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Cleared via the ObjectHandle overload.
            classDef.set((ObjectHandle)null);
        }
        // Status checked last.
        systemDb.parseStatus(ret[0]);
        
    }

    /**
     * Adds a second by-reference argument, transIDBytes, so two values come back.
     */
    public static void getJavaClassDef(Database systemDb, String classname, com.selberix.objects.ObjectHandleHolder classDef, boolean throwError, boolean forceCompile, String restriction, boolean newOptions, com.selberix.objects.ByteArrayHolder transIDBytes) throws CacheException {

        // The byte-array holder is the seventh argument and sends its current value.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(throwError), new Dataholder(forceCompile), new Dataholder(restriction), new Dataholder(newOptions), Dataholder.create(transIDBytes.value) };
        // Example: indexes {2, 7} gives ret[1] the object for classDef (argument 2) and ret[2] the
        // bytes for transIDBytes (argument 7); ret[0] stays the status.
        int[] indexes = new int[]{ 2, 7 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef", indexes, __tmp_args, Database.RET_PRIM);
        // The object slot is handled first, as in the shorter overloads.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((JavaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Clearing classDef does not affect the byte holder, which is set next from its own
            // slot.
            classDef.set((ObjectHandle)null);
        }
        // The bytes are read from ret[2], not ret[7]. The positions in indexes map to consecutive
        // ret entries.
        transIDBytes.set(ret[2].getBytes());
        // The status is checked after both holders are updated.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getJavaClassDef(Database systemDb, String classname, com.selberix.objects.ObjectHandleHolder classDef, boolean throwError, boolean forceCompile, String restriction, boolean newOptions, com.selberix.objects.ByteArrayHolder transIDBytes, boolean classOnly) throws CacheException {

        // classOnly is appended as the eighth argument, after the byte holder.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(throwError), new Dataholder(forceCompile), new Dataholder(restriction), new Dataholder(newOptions), Dataholder.create(transIDBytes.value), new Dataholder(classOnly) };
        // classOnly is input only, so indexes stays {2, 7}.
        int[] indexes = new int[]{ 2, 7 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef", indexes, __tmp_args, Database.RET_PRIM);
        // Same object handling for argument 2.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((JavaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Empty result clears classDef.
            classDef.set((ObjectHandle)null);
        }
        // Bytes for argument 7 come from ret[2].
        transIDBytes.set(ret[2].getBytes());
        // Status last.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getJavaClassDef(Database systemDb, String classname, com.selberix.objects.ObjectHandleHolder classDef, boolean throwError, boolean forceCompile, String restriction, boolean newOptions, com.selberix.objects.ByteArrayHolder transIDBytes, boolean classOnly, boolean extraFlag) throws CacheException {

        // extraFlag is the ninth and last argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(throwError), new Dataholder(forceCompile), new Dataholder(restriction), new Dataholder(newOptions), Dataholder.create(transIDBytes.value), new Dataholder(classOnly), new Dataholder(extraFlag) };
        // Two by-reference arguments, at positions 2 and 7.
        int[] indexes = new int[]{ 2, 7 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef", indexes, __tmp_args, Database.RET_PRIM);
        // Same object handling for argument 2.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((JavaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Empty result clears classDef.
            classDef.set((ObjectHandle)null);
        }
        // ret[2] still maps to transIDBytes, since extraFlag adds no output.
        transIDBytes.set(ret[2].getBytes());
        // Status checked after both holders.
        systemDb.parseStatus(ret[0]);
        
    }

    /**
     * A separate server method that returns an object and a string: classDef at position 2 and
     * methNames at position 4.
     */
    public static void getJavaClassDef1(Database systemDb, String classname, com.selberix.objects.ObjectHandleHolder classDef, String language, com.selberix.objects.StringHolder methNames) throws CacheException {

        // language sits between the two holders, in third position.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(language), Dataholder.create(methNames.value) };
        // Example: indexes {2, 4} gives ret[1] the object for argument 2 and ret[2] the string for
        // argument 4.
        int[] indexes = new int[]{ 2, 4 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef1", indexes, __tmp_args, Database.RET_PRIM);
        // The object slot is handled with the same oref comparison used throughout.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((JavaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Empty result clears classDef.
            classDef.set((ObjectHandle)null);
        }
        // methNames receives ret[2], read as a String.
        methNames.set(ret[2].getString());
        // The status is checked after both holders are set.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getJavaClassDef1(Database systemDb, String classname, com.selberix.objects.ObjectHandleHolder classDef, String language, com.selberix.objects.StringHolder methNames, boolean isMultiple) throws CacheException {

        // isMultiple is appended as the fifth argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(language), Dataholder.create(methNames.value), new Dataholder(isMultiple) };
        // Outputs stay at positions 2 and 4.
        int[] indexes = new int[]{ 2, 4 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef1", indexes, __tmp_args, Database.RET_PRIM);
        // Same object handling.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((JavaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Empty result clears classDef.
            classDef.set((ObjectHandle)null);
        }
        // The string for argument 4 comes from ret[2].
        methNames.set(ret[2].getString());
        // Status last.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getJavaClassDef1(Database systemDb, String classname, com.selberix.objects.ObjectHandleHolder classDef, String language, com.selberix.objects.StringHolder methNames, boolean isMultiple, boolean createDummy) throws CacheException {

        // createDummy is appended as the sixth argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(language), Dataholder.create(methNames.value), new Dataholder(isMultiple), new Dataholder(createDummy) };
        // Indexes unchanged; the trailing booleans are input only.
        int[] indexes = new int[]{ 2, 4 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDef1", indexes, __tmp_args, Database.RET_PRIM);
        // Same object handling.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((JavaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Empty result clears classDef.
            classDef.set((ObjectHandle)null);
        }
        // methNames is set from ret[2].
        methNames.set(ret[2].getString());
        // Status checked last.
        systemDb.parseStatus(ret[0]);
        
    }

    /**
     * Parallels getJavaClassDef but sends schemaName as the first argument, with the same
     * positions for the holder and the trailing flags.
     */
    public static void getJavaClassDefByTable(Database systemDb, String schemaName, com.selberix.objects.ObjectHandleHolder classDef) throws CacheException {

        // The holder's current oref, or a null OREF, is the second argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(schemaName), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null) };
        // Index 2 for the holder.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDefByTable", indexes, __tmp_args, Database.RET_PRIM);
        // A null object clears the holder below.
        if (ret[1].getCacheObject()!=null) {
            // Rewraps only when the oref changed, or when the holder was empty and the returned
            // oref is non-zero.
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((JavaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Cleared through the ObjectHandle overload.
            classDef.set((ObjectHandle)null);
        }
        // Status last.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getJavaClassDefByTable(Database systemDb, String schemaName, com.selberix.objects.ObjectHandleHolder classDef, boolean throwError) throws CacheException {

        // throwError follows the holder.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(schemaName), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(throwError) };
        // Holder index 2.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDefByTable", indexes, __tmp_args, Database.RET_PRIM);
        // Same object handling.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((JavaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Empty result clears the holder.
            classDef.set((ObjectHandle)null);
        }
        // Status checked last.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getJavaClassDefByTable(Database systemDb, String schemaName, com.selberix.objects.ObjectHandleHolder classDef, boolean throwError, boolean forceCompile) throws CacheException {

        // forceCompile is a boolean, as in getJavaClassDef.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(schemaName), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(throwError), new Dataholder(forceCompile) };
        // Single output at position 2.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDefByTable", indexes, __tmp_args, Database.RET_PRIM);
        // Same object handling.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((JavaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Empty result clears the holder.
            classDef.set((ObjectHandle)null);
        }
        // Status last.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getJavaClassDefByTable(Database systemDb, String schemaName, com.selberix.objects.ObjectHandleHolder classDef, boolean throwError, boolean forceCompile, String restriction) throws CacheException {

        // restriction is the fifth argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(schemaName), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(throwError), new Dataholder(forceCompile), new Dataholder(restriction) };
        // Holder index unchanged.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDefByTable", indexes, __tmp_args, Database.RET_PRIM);
        // Same object handling.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((JavaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Empty result clears the holder.
            classDef.set((ObjectHandle)null);
        }
        // Status checked last.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getJavaClassDefByTable(Database systemDb, String schemaName, com.selberix.objects.ObjectHandleHolder classDef, boolean throwError, boolean forceCompile, String restriction, boolean isView) throws CacheException {

        // isView takes the sixth position, where getJavaClassDef sends newOptions.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(schemaName), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(throwError), new Dataholder(forceCompile), new Dataholder(restriction), new Dataholder(isView) };
        // Still one output.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDefByTable", indexes, __tmp_args, Database.RET_PRIM);
        // Same object handling.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((JavaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Empty result clears the holder.
            classDef.set((ObjectHandle)null);
        }
        // Status last.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getJavaClassDefByTable(Database systemDb, String schemaName, com.selberix.objects.ObjectHandleHolder classDef, boolean throwError, boolean forceCompile, String restriction, boolean isView, com.selberix.objects.ByteArrayHolder transIDBytes) throws CacheException {

        // The byte holder is the seventh argument, as in the matching getJavaClassDef overload.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(schemaName), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(throwError), new Dataholder(forceCompile), new Dataholder(restriction), new Dataholder(isView), Dataholder.create(transIDBytes.value) };
        // Outputs at positions 2 and 7; ret[1] is the object and ret[2] the bytes.
        int[] indexes = new int[]{ 2, 7 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDefByTable", indexes, __tmp_args, Database.RET_PRIM);
        // The object slot is handled first.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((JavaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Empty result clears classDef only.
            classDef.set((ObjectHandle)null);
        }
        // Bytes for argument 7 from ret[2].
        transIDBytes.set(ret[2].getBytes());
        // Status checked after both holders.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getJavaClassDefByTable(Database systemDb, String schemaName, com.selberix.objects.ObjectHandleHolder classDef, boolean throwError, boolean forceCompile, String restriction, boolean isView, com.selberix.objects.ByteArrayHolder transIDBytes, boolean classOnly) throws CacheException {

        // classOnly is the eighth argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(schemaName), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(throwError), new Dataholder(forceCompile), new Dataholder(restriction), new Dataholder(isView), Dataholder.create(transIDBytes.value), new Dataholder(classOnly) };
        // Indexes stay {2, 7}.
        int[] indexes = new int[]{ 2, 7 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDefByTable", indexes, __tmp_args, Database.RET_PRIM);
        // Same object handling.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((JavaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Empty result clears classDef.
            classDef.set((ObjectHandle)null);
        }
        // ret[2] maps to transIDBytes.
        transIDBytes.set(ret[2].getBytes());
        // Status last.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getJavaClassDefByTable(Database systemDb, String schemaName, com.selberix.objects.ObjectHandleHolder classDef, boolean throwError, boolean forceCompile, String restriction, boolean isView, com.selberix.objects.ByteArrayHolder transIDBytes, boolean classOnly, boolean extraFlag) throws CacheException {

        // extraFlag is the ninth argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(schemaName), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(throwError), new Dataholder(forceCompile), new Dataholder(restriction), new Dataholder(isView), Dataholder.create(transIDBytes.value), new Dataholder(classOnly), new Dataholder(extraFlag) };
        // Two outputs as before.
        int[] indexes = new int[]{ 2, 7 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaClassDefByTable", indexes, __tmp_args, Database.RET_PRIM);
        // Same object handling.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((JavaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Empty result clears classDef.
            classDef.set((ObjectHandle)null);
        }
        // Bytes copied from ret[2].
        transIDBytes.set(ret[2].getBytes());
        // Status checked last.
        systemDb.parseStatus(ret[0]);
        
    }

    /**
     * Two string results come back through holders at positions 4 and 5.
     */
    public static void getJavaFileName(Database systemDb, SQLProcContext contxt, String packname, String model, com.selberix.objects.StringHolder pathName, com.selberix.objects.StringHolder resFilein) throws CacheException {

        // contxt, packname and model are inputs; pathName and resFilein send their current values
        // as the fourth and fifth arguments.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(packname), new Dataholder(model), Dataholder.create(pathName.value), Dataholder.create(resFilein.value) };
        // Example: indexes {4, 5} gives ret[1] the value for pathName and ret[2] the value for
        // resFilein.
        int[] indexes = new int[]{ 4, 5 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaFileName", indexes, __tmp_args, Database.RET_PRIM);
        // ret[1] belongs to argument 4.
        pathName.set(ret[1].getString());
        // ret[2] belongs to argument 5.
        resFilein.set(ret[2].getString());
        // The status is checked after both strings are stored.
        systemDb.parseStatus(ret[0]);
        
    }

    /**
     * The object holder is second, but whichLanguage and bigClass follow it as inputs; the result
     * is cast to GlobalCharacterStream.
     */
    public static void getJavaLanguageMethods(Database systemDb, String className, com.selberix.objects.ObjectHandleHolder methods, String whichLanguage, String bigClass) throws CacheException {

        // The holder's oref, or a null OREF, is sent as the second argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(className), (methods.value != null) ? new Dataholder(Dataholder.OREF, methods.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(whichLanguage), new Dataholder(bigClass) };
        // Only position 2 is by reference.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaLanguageMethods", indexes, __tmp_args, Database.RET_PRIM);
        // A null result clears the holder below.
        if (ret[1].getCacheObject()!=null) {
            // A new GlobalCharacterStream wrapper is made only when the oref changed; the cast
            // throws ClassCastException for any other type.
            if (ret[1].getCacheObject().getOref() != (( methods.value != null)?methods.value.getOref():0))
            methods.set((GlobalCharacterStream)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Cleared through the ObjectHandle overload.
            methods.set((ObjectHandle)null);
        }
        // Status last.
        systemDb.parseStatus(ret[0]);
        
    }


    public static String getJavaPackage(Database systemDb, SQLProcContext contxt, String classname) throws CacheException {

        // Two inputs and a String result, with no status check.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(classname) };
        // Two inputs, which matches the two input markers in prepare_CPPStoredProc_getJavaPackage.
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaPackage", __tmp_args, Database.RET_PRIM).getString();
        
        
    }

    /**
     * Only the boolean holder comes back; the method itself returns nothing.
     */
    public static void getJavaSuperClassName(Database systemDb, SQLProcContext contxt, String Java_class, com.selberix.objects.BooleanHolder inThisPackage) throws CacheException {

        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(Java_class), Dataholder.create(inThisPackage.value) };
        // inThisPackage is the third argument.
        int[] indexes = new int[]{ 3 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJavaSuperClassName", indexes, __tmp_args, Database.RET_PRIM);
        // Boolean copied from ret[1].
        inThisPackage.set(ret[1].getBooleanValue());
        // Status checked after the holder is set.
        systemDb.parseStatus(ret[0]);
        
    }

    /**
     * The job number comes back through an IntegerHolder in second position.
     */
    public static void getJobNumber(Database systemDb, SQLProcContext contxt, com.selberix.objects.IntegerHolder jobnumb) throws CacheException {

        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), Dataholder.create(jobnumb.value) };
        // Index 2 marks jobnumb.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getJobNumber", indexes, __tmp_args, Database.RET_PRIM);
        // Int read from ret[1].
        jobnumb.set(ret[1].getIntValue());
        // Status last.
        systemDb.parseStatus(ret[0]);
        
    }

    /**
     * Every argument is by reference: the list holder is first and the string holder second.
     */
    public static void getLGMeta(Database systemDb, com.selberix.objects.SysListHolder metastream, com.selberix.objects.StringHolder resFilein) throws CacheException {

        // Both holders send their current values.
        Dataholder[] __tmp_args = new Dataholder[]{  Dataholder.create(metastream.value),Dataholder.create(resFilein.value) };
        // Example: indexes {1, 2} gives ret[1] the list for argument 1 and ret[2] the string for
        // argument 2.
        int[] indexes = new int[]{ 1,2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getLGMeta", indexes, __tmp_args, Database.RET_PRIM);
        // ret[1] is read as an SList.
        metastream.set(ret[1].getSList());
        // ret[2] is read as a String.
        resFilein.set(ret[2].getString());        
        // The status is checked after both holders.
        systemDb.parseStatus(ret[0]);        
    }

    /**
     * An object-holder call returning MetaClassDef. The longer overloads add an int forceCompile
     * and then quoted.
     */
    public static void getMetaClassDef(Database systemDb, String classname, com.selberix.objects.ObjectHandleHolder metaClassDef) throws CacheException {

        // classname is first; the holder's oref, or a null OREF, is second.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), (metaClassDef.value != null) ? new Dataholder(Dataholder.OREF, metaClassDef.value.getOref()) : new Dataholder(Dataholder.OREF, null) };
        // Index 2 for metaClassDef.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getMetaClassDef", indexes, __tmp_args, Database.RET_PRIM);
        // A null object clears the holder below.
        if (ret[1].getCacheObject()!=null) {
            // A new MetaClassDef wrapper is made only when the returned oref differs from the held
            // one, or from 0.
            if (ret[1].getCacheObject().getOref() != (( metaClassDef.value != null)?metaClassDef.value.getOref():0))
            metaClassDef.set((MetaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Cleared through the ObjectHandle overload.
            metaClassDef.set((ObjectHandle)null);
        }
        // Status last.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getMetaClassDef(Database systemDb, String classname, com.selberix.objects.ObjectHandleHolder metaClassDef, int forceCompile) throws CacheException {

        // forceCompile is an int here.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), (metaClassDef.value != null) ? new Dataholder(Dataholder.OREF, metaClassDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(forceCompile) };
        // Holder index unchanged.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getMetaClassDef", indexes, __tmp_args, Database.RET_PRIM);
        // Same object handling.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( metaClassDef.value != null)?metaClassDef.value.getOref():0))
            metaClassDef.set((MetaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Empty result clears the holder.
            metaClassDef.set((ObjectHandle)null);
        }
        // Status checked last.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getMetaClassDef(Database systemDb, String classname, com.selberix.objects.ObjectHandleHolder metaClassDef, int forceCompile, boolean quoted) throws CacheException {

        // quoted is appended as the fourth argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), (metaClassDef.value != null) ? new Dataholder(Dataholder.OREF, metaClassDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(forceCompile), new Dataholder(quoted) };
        // Single output at position 2.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getMetaClassDef", indexes, __tmp_args, Database.RET_PRIM);
        // Same object handling.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( metaClassDef.value != null)?metaClassDef.value.getOref():0))
            metaClassDef.set((MetaClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Empty result clears the holder.
            metaClassDef.set((ObjectHandle)null);
        }
        // Status last.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getNewClassMethods(Database systemDb, String classname, com.selberix.objects.StringHolder methods) throws CacheException {

        // The method list comes back as a String through the holder at position 2, not as an SList
        // like getClassMethods.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), Dataholder.create(methods.value) };
        // Index 2 for methods.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getNewClassMethods", indexes, __tmp_args, Database.RET_PRIM);
        // String read from ret[1].
        methods.set(ret[1].getString());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getNewClassMethods(Database systemDb, String classname, com.selberix.objects.StringHolder methods, int flags) throws CacheException {

        // flags follows the holder.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), Dataholder.create(methods.value), new Dataholder(flags) };
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getNewClassMethods", indexes, __tmp_args, Database.RET_PRIM);
        // Same string handling.
        methods.set(ret[1].getString());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getNewClassMethods(Database systemDb, String classname, com.selberix.objects.StringHolder methods, int flags, int filter) throws CacheException {

        // filter is appended after flags.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), Dataholder.create(methods.value), new Dataholder(flags), new Dataholder(filter) };
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getNewClassMethods", indexes, __tmp_args, Database.RET_PRIM);
        // The string is copied before the status check.
        methods.set(ret[1].getString());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getNewClassProperties(Database systemDb, String classname, com.selberix.objects.StringHolder properties) throws CacheException {

        // Properties come back as a String through the holder at position 2.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), Dataholder.create(properties.value) };
        // Index 2 for properties.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getNewClassProperties", indexes, __tmp_args, Database.RET_PRIM);
        // String from ret[1].
        properties.set(ret[1].getString());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getNewClassProperties(Database systemDb, String classname, com.selberix.objects.StringHolder properties, int flags) throws CacheException {

        // flags follows the holder.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), Dataholder.create(properties.value), new Dataholder(flags) };
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getNewClassProperties", indexes, __tmp_args, Database.RET_PRIM);
        // Same handling as the two-argument form.
        properties.set(ret[1].getString());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getNewClassProperties(Database systemDb, String classname, com.selberix.objects.StringHolder properties, int flags, boolean ignoreDown) throws CacheException {

        // ignoreDown is appended after flags.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), Dataholder.create(properties.value), new Dataholder(flags), new Dataholder(ignoreDown) };
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getNewClassProperties", indexes, __tmp_args, Database.RET_PRIM);
        // The string is copied before parseStatus.
        properties.set(ret[1].getString());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getNewClassQueries(Database systemDb, String classname, com.selberix.objects.StringHolder queries) throws CacheException {

        // Queries come back as a String through the holder at position 2.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), Dataholder.create(queries.value) };
        // Index 2 for queries.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getNewClassQueries", indexes, __tmp_args, Database.RET_PRIM);
        // String from ret[1].
        queries.set(ret[1].getString());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getNewClassQueries(Database systemDb, String classname, com.selberix.objects.StringHolder queries, int flags) throws CacheException {

        // flags follows the holder.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(classname), Dataholder.create(queries.value), new Dataholder(flags) };
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getNewClassQueries", indexes, __tmp_args, Database.RET_PRIM);
        // Same handling.
        queries.set(ret[1].getString());
        systemDb.parseStatus(ret[0]);
        
    }

    /**
     * Sends p and quoted around an object holder at position 2; the result is cast to
     * GlobalCharacterStream.
     */
    public static void getPackageTree(Database systemDb, String p, com.selberix.objects.ObjectHandleHolder streamobj, boolean quoted) throws CacheException {

        // The holder's oref, or a null OREF, is the middle argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(p), (streamobj.value != null) ? new Dataholder(Dataholder.OREF, streamobj.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(quoted) };
        // Only position 2 is by reference.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getPackageTree", indexes, __tmp_args, Database.RET_PRIM);
        // A null object clears the holder below.
        if (ret[1].getCacheObject()!=null) {
            // A new stream wrapper is made only when the returned oref differs.
            if (ret[1].getCacheObject().getOref() != (( streamobj.value != null)?streamobj.value.getOref():0))
            streamobj.set((GlobalCharacterStream)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Cleared through the ObjectHandle overload.
            streamobj.set((ObjectHandle)null);
        }
        // Status last.
        systemDb.parseStatus(ret[0]);
        
    }

    public static SList getQueryInfo(Database systemDb, SQLProcContext contxt, String className, String queryName) throws CacheException {

        // Three inputs and an SList result, with no status check.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(className), new Dataholder(queryName) };
        // Returned directly to the caller.
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getQueryInfo", __tmp_args, Database.RET_PRIM).getSList();
        
        
    }

    public static String getSerialState(Database systemDb, SQLProcContext contxt, String probableClassName) throws CacheException {

        // Two inputs and a String result.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(probableClassName) };
        // No status check.
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getSerialState", __tmp_args, Database.RET_PRIM).getString();
        
        
    }

    public static String getSerialStateFull(Database systemDb, SQLProcContext contxt, String classname) throws CacheException {

        // Two-argument form; the overload below adds includeAll.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(classname) };
        // String result with no status check.
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getSerialStateFull", __tmp_args, Database.RET_PRIM).getString();
        
        
    }

    public static String getSerialStateFull(Database systemDb, SQLProcContext contxt, String classname, boolean includeAll) throws CacheException {

        // includeAll is the third argument, which matches the three inputs of the
        // getSerialStateFull stored procedure.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(classname), new Dataholder(includeAll) };
        // Same server method as the two-argument form.
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getSerialStateFull", __tmp_args, Database.RET_PRIM).getString();
        
        
    }

    public static void getStaticDictionary(Database systemDb, com.selberix.objects.SysListHolder list) throws CacheException {

        // The list holder is the only argument, by reference at position 1.
        Dataholder[] __tmp_args = new Dataholder[]{  Dataholder.create(list.value) };
        // Index 1 means ret[1] is the returned list.
        int[] indexes = new int[]{ 1 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getStaticDictionary", indexes, __tmp_args, Database.RET_PRIM);
        // The list replaces the holder's value before the status check.
        list.set(ret[1].getSList());
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getSubPackages(Database systemDb, String className, com.selberix.objects.SysListHolder classlist) throws CacheException {

        // className is sent first and the list holder second.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(className), Dataholder.create(classlist.value) };
        // Index 2 for classlist.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getSubPackages", indexes, __tmp_args, Database.RET_PRIM);
        // SList from ret[1].
        classlist.set(ret[1].getSList());
        systemDb.parseStatus(ret[0]);
        
    }

    /**
     * Returns a boolean and a string through holders at positions 3 and 4.
     */
    public static void getSuperIsRegistered(Database systemDb, SQLProcContext contxt, String className, com.selberix.objects.BooleanHolder registered, com.selberix.objects.StringHolder superClass) throws CacheException {

        // Both holders send their current values.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(className), Dataholder.create(registered.value), Dataholder.create(superClass.value) };
        // Example: indexes {3, 4} gives ret[1] the boolean for registered and ret[2] the string
        // for superClass.
        int[] indexes = new int[]{ 3, 4 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getSuperIsRegistered", indexes, __tmp_args, Database.RET_PRIM);
        // ret[1] belongs to argument 3.
        registered.set(ret[1].getBooleanValue());
        // ret[2] belongs to argument 4.
        superClass.set(ret[2].getString());
        // The status is checked after both holders.
        systemDb.parseStatus(ret[0]);
        
    }

    public static SList getSupers(Database systemDb, SQLProcContext contxt, String className) throws CacheException {

        // Two inputs and an SList result.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(contxt), new Dataholder(className) };
        // No status check; the list is returned as is.
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getSupers", __tmp_args, Database.RET_PRIM).getSList();
        
        
    }

    public static int getVersion(Database systemDb) throws CacheException {

        // No arguments; the result is read as an int.
        Dataholder[] __tmp_args = new Dataholder[]{  };
        // No status check.
        return ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getVersion", __tmp_args, Database.RET_PRIM).getIntValue();
        
        
    }

    public static void getWrapperClassDef(Database systemDb, String probableClassName, com.selberix.objects.ObjectHandleHolder classDef) throws CacheException {

        // Object-holder call cast to WrapperClassDef, with the holder second. The longer overloads
        // add an int forceCompile and then quoted.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(probableClassName), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null) };
        // Index 2 for classDef.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getWrapperClassDef", indexes, __tmp_args, Database.RET_PRIM);
        // A null object clears the holder below.
        if (ret[1].getCacheObject()!=null) {
            // Rewraps only when the returned oref differs from the held one, or from 0 when the
            // holder is empty.
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((WrapperClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Cleared through the ObjectHandle overload.
            classDef.set((ObjectHandle)null);
        }
        // Status last.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getWrapperClassDef(Database systemDb, String probableClassName, com.selberix.objects.ObjectHandleHolder classDef, int forceCompile) throws CacheException {

        // forceCompile is an int here.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(probableClassName), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(forceCompile) };
        // Holder index unchanged.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getWrapperClassDef", indexes, __tmp_args, Database.RET_PRIM);
        // Same object handling.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((WrapperClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Empty result clears the holder.
            classDef.set((ObjectHandle)null);
        }
        // Status checked last.
        systemDb.parseStatus(ret[0]);
        
    }

    public static void getWrapperClassDef(Database systemDb, String probableClassName, com.selberix.objects.ObjectHandleHolder classDef, int forceCompile, boolean quoted) throws CacheException {

        // quoted is appended as the fourth argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(probableClassName), (classDef.value != null) ? new Dataholder(Dataholder.OREF, classDef.value.getOref()) : new Dataholder(Dataholder.OREF, null), new Dataholder(forceCompile), new Dataholder(quoted) };
        // Single output at position 2.
        int[] indexes = new int[]{ 2 };
        Dataholder[] ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"getWrapperClassDef", indexes, __tmp_args, Database.RET_PRIM);
        // Same object handling.
        if (ret[1].getCacheObject()!=null) {
            if (ret[1].getCacheObject().getOref() != (( classDef.value != null)?classDef.value.getOref():0))
            classDef.set((WrapperClassDef)ret[1].getCacheObject().newJavaInstance());
        } else {
            // Empty result clears the holder.
            classDef.set((ObjectHandle)null);
        }
        // Status last.
        systemDb.parseStatus(ret[0]);
        
    }

    /**
     * Sends a ClientMakeDef to the server. Nothing comes back except a status.
     */
    public static void setClassMakeDef(Database systemDb, String probableClassName, String lockType, String owner, ClientMakeDef classMakeObj) throws CacheException {

        // The object goes through the Dataholder constructor directly, not as an OREF built from a
        // holder.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(probableClassName), new Dataholder(lockType), new Dataholder(owner), new Dataholder(classMakeObj) };
        // The single returned Dataholder is the status.
        Dataholder ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"setClassMakeDef", __tmp_args, Database.RET_PRIM);
        // Failures surface only through parseStatus.
        systemDb.parseStatus(ret);
        
    }

    public static void setClassMakeDef(Database systemDb, String probableClassName, String lockType, String owner, ClientMakeDef classMakeObj, int filter) throws CacheException {

        // filter is appended as the fifth argument.
        Dataholder[] __tmp_args = new Dataholder[]{  new Dataholder(probableClassName), new Dataholder(lockType), new Dataholder(owner), new Dataholder(classMakeObj), new Dataholder(filter) };
        // Status-only result, as in the four-argument form.
        Dataholder ret = ((SysDatabase)systemDb).runClassMethod(CACHE_CLASS_NAME,"setClassMakeDef", __tmp_args, Database.RET_PRIM);
        // The status is checked after the call returns.
        systemDb.parseStatus(ret);
        
    }





    /**
     * Prepares the stored-procedure form of GetOpenedObjects and returns the statement unexecuted;
     * the caller owns it and must close it.
     */
    public static CallableStatement prepare_CPPStoredProc_GetOpenedObjects(Database systemDb) throws CacheException {
        // The statement starts as null and is assigned inside the try.
        CallableStatement ps= null;
        try {
            // In the JDBC escape syntax {? = call ...}, the first ? is the return value. This
            // procedure takes no inputs, so ordinal 1 is the only parameter.
            ps = systemDb.prepareCall("{? =  call %Library.CPPStoredProc_GetOpenedObjects() }");
            // BINARY for the return, the same SQL type used below for the procedures whose
            // class-method wrappers return byte[] or SList.
            ps.registerOutParameter(1, Types.BINARY);
            // Returned with only the out parameter registered.
            return ps;
        } catch (SQLException e) {
            // Wraps SQLException, which registerOutParameter can throw, in a CacheException that
            // names the procedure.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_GetOpenedObjects");
        }
        
        
    }

    /**
     * One input and a VARCHAR return value.
     */
    public static CallableStatement prepare_CPPStoredProc_GetZV(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            // Ordinal 1 is the return value and ordinal 2 the single input the caller binds.
            ps = systemDb.prepareCall("{? =  call %Library.CPPStoredProc_GetZV(?) }");
            // VARCHAR matches the String that GetZV returns.
            ps.registerOutParameter(1, Types.VARCHAR);
            return ps;
        } catch (SQLException e) {
            // The failure is reported as a CacheException naming the procedure.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_GetZV");
        }
        
        
    }

    /**
     * No return placeholder, so ordinals start at 1 for inputs and ordinal 4 is the output.
     */
    public static CallableStatement prepare_CPPStoredProc_IsDerivedFrom(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            // Four markers, which match the four arguments of the IsDerivedFrom class-method
            // wrapper.
            ps = systemDb.prepareCall("{ call %Library.CPPStoredProc_IsDerivedFrom(? , ? , ? , ?) }");
            // BIT for the boolean output at ordinal 4, the same position as indexes {4} in
            // IsDerivedFrom.
            ps.registerOutParameter(4, Types.BIT);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_IsDerivedFrom");
        }
        
        
    }

    /**
     * Same layout as IsDerivedFrom: three inputs and a BIT output at ordinal 4.
     */
    public static CallableStatement prepare_CPPStoredProc_MethodDefined(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{ call %Library.CPPStoredProc_MethodDefined(? , ? , ? , ?) }");
            // Ordinal 4 matches the methDefined position in MethodDefined.
            ps.registerOutParameter(4, Types.BIT);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_MethodDefined");
        }
        
        
    }

    /**
     * Three inputs and a BIT output at ordinal 4.
     */
    public static CallableStatement prepare_CPPStoredProc_MethodExists(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{ call %Library.CPPStoredProc_MethodExists(? , ? , ? , ?) }");
            // Matches the methodExists position in MethodExists.
            ps.registerOutParameter(4, Types.BIT);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_MethodExists");
        }
        
        
    }

    /**
     * Unlike the other preparers it registers no out parameter and has no catch, so any failure
     * from prepareCall reaches the caller unchanged.
     */
    public static CallableStatement prepare_CPPStoredProc_ValidateClass(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        // Two inputs and no outputs, matching the status-only ValidateClass wrapper.
        ps = systemDb.prepareCall("{ call %Library.CPPStoredProc_ValidateClass(? , ?) }");
        return ps;
        
        
    }

    /**
     * Four inputs with a BINARY return value.
     */
    public static CallableStatement prepare_CPPStoredProc_ddlExport(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            // Ordinal 1 is the return; ordinals 2 to 5 take the four inputs in ddlExport's order.
            ps = systemDb.prepareCall("{? =  call %Library.CPPStoredProc_ddlExport(? , ? , ? , ?) }");
            // BINARY matches the byte[] that ddlExport returns.
            ps.registerOutParameter(1, Types.BINARY);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_ddlExport");
        }
        
        
    }

    /**
     * No return placeholder; the BIT output is ordinal 3.
     */
    public static CallableStatement prepare_CPPStoredProc_getClassExists(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{ call %Library.CPPStoredProc_getClassExists(? , ? , ?) }");
            // Ordinal 3 matches indexes {3} in getClassExists.
            ps.registerOutParameter(3, Types.BIT);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_getClassExists");
        }
        
        
    }

    /**
     * Returns BINARY and takes four inputs, one per argument of the longest getClassMethods
     * overload.
     */
    public static CallableStatement prepare_CPPStoredProc_getClassMethods(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{? =  call %Library.CPPStoredProc_getClassMethods(? , ? , ? , ?) }");
            // The return is registered at ordinal 1 because of the ? = form.
            ps.registerOutParameter(1, Types.BINARY);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_getClassMethods");
        }
        
        
    }

    /**
     * Four inputs, one per argument of the longest getClassProperties overload.
     */
    public static CallableStatement prepare_CPPStoredProc_getClassProperties(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{? =  call %Library.CPPStoredProc_getClassProperties(? , ? , ? , ?) }");
            // BINARY for the list-shaped return.
            ps.registerOutParameter(1, Types.BINARY);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_getClassProperties");
        }
        
        
    }

    /**
     * Three inputs, one per argument of the longest getClassQueries overload.
     */
    public static CallableStatement prepare_CPPStoredProc_getClassQueries(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{? =  call %Library.CPPStoredProc_getClassQueries(? , ? , ?) }");
            // BINARY return at ordinal 1.
            ps.registerOutParameter(1, Types.BINARY);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_getClassQueries");
        }
        
        
    }

    /**
     * Two inputs and a VARCHAR return, like getClassType.
     */
    public static CallableStatement prepare_CPPStoredProc_getClassType(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{? =  call %Library.CPPStoredProc_getClassType(? , ?) }");
            // VARCHAR at ordinal 1.
            ps.registerOutParameter(1, Types.VARCHAR);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_getClassType");
        }
        
        
    }

    /**
     * No return placeholder; the BIT output is ordinal 3.
     */
    public static CallableStatement prepare_CPPStoredProc_getClassUpToDate(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{ call %Library.CPPStoredProc_getClassUpToDate(? , ? , ?) }");
            // Ordinal 3 matches indexes {3} in getClassUpToDate.
            ps.registerOutParameter(3, Types.BIT);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_getClassUpToDate");
        }
        
        
    }

    /**
     * Two outputs, VARCHAR at 3 and INTEGER at 4, matching indexes {3, 4} in getEJBClassName.
     */
    public static CallableStatement prepare_CPPStoredProc_getEJBClassName(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{ call %Library.CPPStoredProc_getEJBClassName(? , ? , ? , ?) }");
            // The string output.
            ps.registerOutParameter(3, Types.VARCHAR);
            // The int output; both must be registered before the statement executes.
            ps.registerOutParameter(4, Types.INTEGER);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_getEJBClassName");
        }
        
        
    }

    /**
     * Three inputs and a VARCHAR return.
     */
    public static CallableStatement prepare_CPPStoredProc_getInverse(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{? =  call %Library.CPPStoredProc_getInverse(? , ? , ?) }");
            // VARCHAR at ordinal 1.
            ps.registerOutParameter(1, Types.VARCHAR);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_getInverse");
        }
        
        
    }

    /**
     * Five markers, with outputs at 4 and 5 matching indexes {4, 5} in getJavaFileName.
     */
    public static CallableStatement prepare_CPPStoredProc_getJavaFileName(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{ call %Library.CPPStoredProc_getJavaFileName(? , ? , ? , ? , ?) }");
            // pathName's position.
            ps.registerOutParameter(4, Types.VARCHAR);
            // resFilein's position.
            ps.registerOutParameter(5, Types.VARCHAR);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_getJavaFileName");
        }
        
        
    }

    /**
     * Two inputs and a VARCHAR return.
     */
    public static CallableStatement prepare_CPPStoredProc_getJavaPackage(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{? =  call %Library.CPPStoredProc_getJavaPackage(? , ?) }");
            // VARCHAR at ordinal 1.
            ps.registerOutParameter(1, Types.VARCHAR);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_getJavaPackage");
        }
        
        
    }

    /**
     * Two inputs and a BIT output at ordinal 3.
     */
    public static CallableStatement prepare_CPPStoredProc_getJavaSuperClassName(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{ call %Library.CPPStoredProc_getJavaSuperClassName(? , ? , ?) }");
            // Ordinal 3 matches indexes {3} in getJavaSuperClassName.
            ps.registerOutParameter(3, Types.BIT);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_getJavaSuperClassName");
        }
        
        
    }

    /**
     * One input and an INTEGER output at ordinal 2.
     */
    public static CallableStatement prepare_CPPStoredProc_getJobNumber(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{ call %Library.CPPStoredProc_getJobNumber(? , ?) }");
            // Ordinal 2 matches indexes {2} in getJobNumber.
            ps.registerOutParameter(2, Types.INTEGER);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_getJobNumber");
        }
        
        
    }

    /**
     * Three inputs and a BINARY return.
     */
    public static CallableStatement prepare_CPPStoredProc_getQueryInfo(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{? =  call %Library.CPPStoredProc_getQueryInfo(? , ? , ?) }");
            // BINARY at ordinal 1.
            ps.registerOutParameter(1, Types.BINARY);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_getQueryInfo");
        }
        
        
    }

    /**
     * Two inputs and a VARCHAR return.
     */
    public static CallableStatement prepare_CPPStoredProc_getSerialState(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{? =  call %Library.CPPStoredProc_getSerialState(? , ?) }");
            // VARCHAR at ordinal 1.
            ps.registerOutParameter(1, Types.VARCHAR);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_getSerialState");
        }
        
        
    }

    /**
     * Three inputs, one per argument of the longest getSerialStateFull overload.
     */
    public static CallableStatement prepare_CPPStoredProc_getSerialStateFull(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{? =  call %Library.CPPStoredProc_getSerialStateFull(? , ? , ?) }");
            // VARCHAR at ordinal 1.
            ps.registerOutParameter(1, Types.VARCHAR);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_getSerialStateFull");
        }
        
        
    }

    /**
     * A single marker that is itself the output, matching the one by-reference argument of
     * getStaticDictionary.
     */
    public static CallableStatement prepare_CPPStoredProc_getStaticDictionary(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{ call %Library.CPPStoredProc_getStaticDictionary(?) }");
            // BINARY at ordinal 1; there are no inputs to bind.
            ps.registerOutParameter(1, Types.BINARY);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_getStaticDictionary");
        }
        
        
    }

    /**
     * Outputs at 3 (BIT) and 4 (VARCHAR), matching indexes {3, 4} in getSuperIsRegistered.
     */
    public static CallableStatement prepare_CPPStoredProc_getSuperIsRegistered(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{ call %Library.CPPStoredProc_getSuperIsRegistered(? , ? , ? , ?) }");
            // The boolean output.
            ps.registerOutParameter(3, Types.BIT);
            // The string output.
            ps.registerOutParameter(4, Types.VARCHAR);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_getSuperIsRegistered");
        }
        
        
    }

    /**
     * Two inputs and a BINARY return.
     */
    public static CallableStatement prepare_CPPStoredProc_getSupers(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{? =  call %Library.CPPStoredProc_getSupers(? , ?) }");
            // BINARY at ordinal 1.
            ps.registerOutParameter(1, Types.BINARY);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_getSupers");
        }
        
        
    }

    /**
     * No inputs, so the return value at ordinal 1 is the only parameter.
     */
    public static CallableStatement prepare_CPPStoredProc_getVersion(Database systemDb) throws CacheException {
        CallableStatement ps= null;
        try {
            ps = systemDb.prepareCall("{? =  call %Library.CPPStoredProc_getVersion() }");
            // INTEGER matches the int that getVersion returns.
            ps.registerOutParameter(1, Types.INTEGER);
            return ps;
        } catch (SQLException e) {
            // The SQLException is wrapped with the procedure name.
            throw new CacheException(e,"Failed to prepare stored procedure CPPStoredProc_getVersion");
        }
        
        
    }


}

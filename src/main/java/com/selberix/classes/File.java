package com.selberix.classes;

import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.reflect.CacheClass;

/**
 * This class is a wrapper for the Cach? %Library.File class
 */
public class File extends com.selberix.classes.AbstractStream implements java.io.Serializable {
    /**
     * The server class every static call in this wrapper dispatches to; the property checks and
     * generated queries all rely on it being exactly this name.
     */
    private static String CACHE_CLASS_NAME =
        "%Library.File"; // Cach? class name for %Library.File

    /**
     * Constructor for a Java File object reference wrapping an
     * existing Cach? File object.
     * @param ref Cach? File object handle
     * @throws CacheException on data access error
     **/
    public File ( com.selberix.cache.CacheObject ref ) throws CacheException {
        super ( ref ) ;
        return ;
    }

    /**
     * This method creates a new Cach? File instance, and its
     * associated Java File object reference, from this Java class.
     * @param conn database connection object
     * @throws CacheException on data access error
     **/
    public File ( Database conn ) throws CacheException {
        // The connection must be a SysDatabase, or this cast throws ClassCastException before any
        // server object is created.
        super( ((com.selberix.cache.SysDatabase) conn).
               newCacheObject ( CACHE_CLASS_NAME ) );
        return ;
    }

    /**
     * Static method to access the Cacheclass name.
     * @return the Cach? class name that this object is wrapping
     **/
    public static String getCacheClassName ( ) {
        return CACHE_CLASS_NAME ;
    }

    /**
     * Returns a new CacheClass that describes this class
     * @return CacheClass for this class
     * @throws CacheException
     **/
    public CacheClass getCacheClass() throws CacheException {
        return mInternal.getCacheClass();
    }

    /**
     * This method checks the underlying data storage model against the class in Java
     * @param conn - the connection to be used
     * @throws CacheException on data access error
     **/
    public static void checkAllFieldsValid ( Database conn )
        throws CacheException {
        checkAllFieldsValid( conn, CACHE_CLASS_NAME, File.class);
        return ;
    }

    /**
     * This method checks that methods in the Java class represent ObjectScript methods
     * @param conn - the connection to be used
     * @throws CacheException on data access error
     **/
    public static void checkAllMethods ( Database conn )
        throws CacheException {
        checkAllMethods( conn, CACHE_CLASS_NAME, File.class);
    }


    /**
     *<p>Property wrapper for Cach? property %Library.File.DateCreated.</p>
     **/
    private static int ii__dateCreated = -1;
    /**
     * An ii value of -1 marks DateCreated as having no slot of its own; its value comes only from
     * the DateCreatedGet instance method.
     */
    private static int jj__dateCreated = 0;
    private static int kk__dateCreated = 0;

    /**
     * Verify internal inverted index, offset and bitmap index
     * values.
     * @param conn database connection object
     * @throws CacheException on data access error
     **/
    public static void check_dateCreatedValid (
         Database conn ) throws CacheException {
        // This passes the -1/0/0 triple, so the check confirms the property is still computed on
        // the server instead of stored.
        checkZobjValid ( conn, CACHE_CLASS_NAME, "DateCreated", ii__dateCreated, jj__dateCreated, kk__dateCreated );
    }

    public java.sql.Date get_dateCreated ( ) throws CacheException {
        // Each call goes to the server through DateCreatedGet, so there is no cached value to go
        // stale.
        return _dateCreatedGet ( );
    }

    /**
     *<p>Property wrapper for Cach? property %Library.File.DateModified.</p>
     **/
    private static int ii__dateModified = -1;
    /**
     * Like DateCreated, an ii of -1 means no stored slot; reads go through DateModifiedGet.
     */
    private static int jj__dateModified = 0;
    private static int kk__dateModified = 0;

    /**
     * Verify internal inverted index, offset and bitmap index
     * values.
     * @param conn database connection object
     * @throws CacheException on data access error
     **/
    public static void check_dateModifiedValid (
         Database conn ) throws CacheException {
        checkZobjValid ( conn, CACHE_CLASS_NAME, "DateModified", ii__dateModified, jj__dateModified, kk__dateModified );
    }

    public java.sql.Date get_dateModified ( ) throws CacheException {
        return _dateModifiedGet ( );
    }

    /**
     *<p>Property wrapper for Cach? property %Library.File.IsOpen.</p>
     **/
    private static int ii__isOpen = 3;
    private static int jj__isOpen = 0;
    private static int kk__isOpen = 3;

    /**
     * Verify internal inverted index, offset and bitmap index
     * values.
     * @param conn database connection object
     * @throws CacheException on data access error
     **/
    public static void check_isOpenValid (
         Database conn ) throws CacheException {
        checkZobjValid ( conn, CACHE_CLASS_NAME, "IsOpen", ii__isOpen, jj__isOpen, kk__isOpen );
    }

    public Boolean get_isOpen ( ) throws CacheException {
        // The result is a boxed Boolean from getBoolean, so callers should allow for null instead
        // of unboxing it directly.
        return mInternal.getProperty( ii__isOpen, jj__isOpen, 0, "IsOpen" ).getBoolean();
    }

    /**
     *<p>Property wrapper for Cach? property %Library.File.Mode.</p>
     **/
    private static int ii__mode = 4;
    private static int jj__mode = 0;
    private static int kk__mode = 4;

    /**
     * Verify internal inverted index, offset and bitmap index
     * values.
     * @param conn database connection object
     * @throws CacheException on data access error
     **/
    public static void check_modeValid (
         Database conn ) throws CacheException {
        checkZobjValid ( conn, CACHE_CLASS_NAME, "Mode", ii__mode, jj__mode, kk__mode );
    }

    public String get_mode ( ) throws CacheException {
        return mInternal.getProperty( ii__mode, jj__mode, 0, "Mode" ).getString();
    }

    public void set_mode( String val ) throws CacheException {
        com.selberix.cache.Dataholder pDH = new com.selberix.cache.Dataholder(val) ;
        // Setters pass kk in the third argument, where getters pass 0; keep this order if
        // properties are added.
        mInternal.setProperty( ii__mode, jj__mode, kk__mode, 0 , "Mode", pDH );
        return ;
    }

    /**
     *<p>Property wrapper for Cach? property %Library.File.Name.</p>
     **/
    private static int ii__name = 5;
    private static int jj__name = 0;
    private static int kk__name = 5;

    /**
     * Verify internal inverted index, offset and bitmap index
     * values.
     * @param conn database connection object
     * @throws CacheException on data access error
     **/
    public static void check_nameValid (
         Database conn ) throws CacheException {
        checkZobjValid ( conn, CACHE_CLASS_NAME, "Name", ii__name, jj__name, kk__name );
    }

    public String get_name ( ) throws CacheException {
        return mInternal.getProperty( ii__name, jj__name, 0, "Name" ).getString();
    }

    public void set_name( String val ) throws CacheException {
        com.selberix.cache.Dataholder pDH = new com.selberix.cache.Dataholder(val) ;
        mInternal.setProperty( ii__name, jj__name, kk__name, 0 , "Name", pDH );
        return ;
    }

    public static String _className (
         Database conn,
         Boolean baseFlag
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( baseFlag );
        // Every class-method call casts conn to SysDatabase, so any other Database implementation
        // fails here.
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "%ClassName", argv, Database.RET_PRIM ).getString();
    }


    public static String _getParameter (
         Database conn
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [0];
        // With an empty argument array, the server receives %GetParameter with no parameter name.
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "%GetParameter", argv, Database.RET_PRIM ).getString();
    }


    public static String _getParameter (
         Database conn,
         String parameter
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( parameter );
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "%GetParameter", argv, Database.RET_PRIM ).getString();
    }


    public static Integer _isA (
         Database conn,
         String current
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( current );
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "%IsA", argv, Database.RET_PRIM ).getInteger();
    }


    public static String _packageName (
         Database conn
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [0];
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "%PackageName", argv, Database.RET_PRIM ).getString();
    }


    public void _clear(

    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [0];
        // The status result is passed to parseStatus, so a failed Clear surfaces as a
        // CacheException.
        com.selberix.cache.Dataholder status = mInternal.runInstanceMethod( "Clear", argv, Database.RET_PRIM );
        getDatabase().parseStatus(status);
        return ;
    }


    public void close(

    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [0];
        // Close passes 3 where the other calls pass 0, and it ignores its result, so a failed
        // Close raises nothing here.
        mInternal.runInstanceMethod( "Close", argv, Database.RET_NONE );
        return ;
    }


    /**
     * Copies the File "source" to the file
     * "target".
     **/

    public static Boolean _copyFile (
         Database conn,
         String source,
         String target
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [2];
        argv[0] = new com.selberix.cache.Dataholder ( source );
        argv[1] = new com.selberix.cache.Dataholder ( target );
        // Returns a boxed Boolean; unlike delete and exists, a null result is not turned into a
        // primitive.
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "CopyFile", argv, Database.RET_PRIM ).getBoolean();
    }


    /**
     * Creates a Directory
     **/

    public static Boolean _createDirectory (
         Database conn,
         String directory
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( directory );
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "CreateDirectory", argv, Database.RET_PRIM ).getBoolean();
    }


    /**
     * Attempts to create all of the directories ncessary in that will allow for the
     * directory path specified.
     **/

    public static Boolean _createDirectoryChain (
         Database conn,
         String directory
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( directory );
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "CreateDirectoryChain", argv, Database.RET_PRIM ).getBoolean();
    }


    /**
     * Create a new directory in the given directory using a temporary name.
     **/

    public static Boolean _createNewDir (
         Database conn,
         String dirname,
         String tmpname
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [2];
        argv[0] = new com.selberix.cache.Dataholder ( dirname );
        argv[1] = new com.selberix.cache.Dataholder ( tmpname );
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "CreateNewDir", argv, Database.RET_PRIM ).getBoolean();
    }


    /**
     | Returns the date that the file was created
     **/

    public java.sql.Date _dateCreatedGet(

    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [0];
        return mInternal.runInstanceMethod( "DateCreatedGet", argv, Database.RET_PRIM ).getDate();
    }


    /**
     | Returns the date that file was last modified
     **/

    public java.sql.Date _dateModifiedGet(

    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [0];
        return mInternal.runInstanceMethod( "DateModifiedGet", argv, Database.RET_PRIM ).getDate();
    }


    /**
     * Deletes the file
     **/

    public static boolean delete (
         Database conn,
         String filename
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( filename );
        // getBooleanValue returns a primitive boolean, so callers cannot tell a null result from
        // false.
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "Delete", argv, Database.RET_PRIM ).getBooleanValue();
    }


    /**
     * Returns true if the directory exists.
     **/

    public static boolean directoryExists (
         Database conn,
         String directory
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( directory );
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "DirectoryExists", argv, Database.RET_PRIM ).getBooleanValue();
    }


    /**
     | Returns true if the file exists
     **/

    public static boolean exists (
         Database conn,
         String filename
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( filename );
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "Exists", argv, Database.RET_PRIM ).getBooleanValue();
    }


    /**
     * Returns the drive and directory portion of the filename
     **/

    public static String _getDirectory (
         Database conn,
         String filename
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( filename );
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "GetDirectory", argv, Database.RET_PRIM ).getString();
    }


    /**
     * Returns the date that the file was created
     **/

    public static String _getFileDateCreated (
         Database conn,
         String filename
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( filename );
        // Returns the server's date as a String, with no parsing, unlike the instance getter that
        // returns java.sql.Date.
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "GetFileDateCreated", argv, Database.RET_PRIM ).getString();
    }


    /**
     * Returns the date that file was last modified
     **/

    public static String _getFileDateModified (
         Database conn,
         String filename
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( filename );
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "GetFileDateModified", argv, Database.RET_PRIM ).getString();
    }


    /**
     | Returns the size of a file
     **/

    public static Integer _getFileSize (
         Database conn,
         String filename
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( filename );
        // Integer result; with a file larger than Integer.MAX_VALUE the value cannot be held in a
        // Java Integer.
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "GetFileSize", argv, Database.RET_PRIM ).getInteger();
    }


    /**
     * Returns the filename portion of the directory/filename path.
     **/

    public static String _getFilename (
         Database conn,
         String path
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( path );
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "GetFilename", argv, Database.RET_PRIM ).getString();
    }


    /**
     | Method returns the last mtime of the stream.
     **/

    public java.sql.Timestamp _lastModifiedGet(

    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [0];
        return mInternal.runInstanceMethod( "LastModifiedGet", argv, Database.RET_PRIM ).getTimestamp();
    }


    /**
     * Returns the full directory path of the manager directory.
     **/

    public static String _managerDirectory (
         Database conn
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [0];
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "ManagerDirectory", argv, Database.RET_PRIM ).getString();
    }


    /**
     * Return a normalized form of the given directory name.
     **/

    public static String _normalizeDirectory (
         Database conn,
         String directory
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( directory );
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "NormalizeDirectory", argv, Database.RET_PRIM ).getString();
    }


    public void open(
         String path
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( path );
        // parseStatus turns a failed Open into a CacheException, so a normal return means the path
        // was opened.
        com.selberix.cache.Dataholder status = mInternal.runInstanceMethod( "Open", argv, Database.RET_PRIM );
        getDatabase().parseStatus(status);
        return ;
    }


    public String _read(
         IntegerHolder count
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        int dim[] = new int[1];
        // The requested length goes in by value; the server can shrink it, and the new value comes
        // back through count.
        argv[0] = com.selberix.cache.Dataholder.create( count.value );
        // argument 1 is passed by reference and returned as status[1]
        dim[0] = 1;
        com.selberix.cache.Dataholder status[] = mInternal.runInstanceMethod( "Read", dim, argv, Database.RET_PRIM );
        // count is updated before the data is returned; after end of file it may hold a value
        // other than the one requested.
        count.set( status[1].getInteger() );
        // status[0] holds the method's own return value, which is the data that was read.
        return status[0].getString();
    }


    /**
     | Remove a directory.
     **/

    public static Integer _removeDirectory (
         Database conn,
         String directory
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( directory );
        // Returns an Integer code instead of a Boolean, unlike CreateDirectory; callers have to
        // read the code themselves.
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "RemoveDirectory", argv, Database.RET_PRIM ).getInteger();
    }


    /**
     | Renames a file or a directory
     **/

    public static Integer _rename (
         Database conn,
         String oldNameP,
         String newNameP
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [2];
        argv[0] = new com.selberix.cache.Dataholder ( oldNameP );
        argv[1] = new com.selberix.cache.Dataholder ( newNameP );
        // The result is an Integer code that is not passed to parseStatus, so a failed rename
        // throws nothing here.
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "Rename", argv, Database.RET_PRIM ).getInteger();
    }


    /**
     | Resets file to start of file
     **/

    public void _rewind(

    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [0];
        com.selberix.cache.Dataholder status = mInternal.runInstanceMethod( "Rewind", argv, Database.RET_PRIM );
        getDatabase().parseStatus(status);
        return ;
    }


    /**
     | Returns the size of the stream.
     **/

    public Integer _sizeGet(

    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [0];
        return mInternal.runInstanceMethod( "SizeGet", argv, Database.RET_PRIM ).getInteger();
    }


    public void _write(

    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [0];
        // With no arguments, Write still sends the call; any error status is raised as a
        // CacheException.
        com.selberix.cache.Dataholder status = mInternal.runInstanceMethod( "Write", argv, Database.RET_PRIM );
        getDatabase().parseStatus(status);
        return ;
    }


    public void _write(
         String data
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( data );
        com.selberix.cache.Dataholder status = mInternal.runInstanceMethod( "Write", argv, Database.RET_PRIM );
        getDatabase().parseStatus(status);
        return ;
    }


    public void _writeLine(

    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [0];
        com.selberix.cache.Dataholder status = mInternal.runInstanceMethod( "WriteLine", argv, Database.RET_PRIM );
        getDatabase().parseStatus(status);
        return ;
    }


    public void _writeLine(
         String data
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( data );
        com.selberix.cache.Dataholder status = mInternal.runInstanceMethod( "WriteLine", argv, Database.RET_PRIM );
        getDatabase().parseStatus(status);
        return ;
    }

    public static CacheQuery query_DriveList (
        Database conn
        ) throws CacheException {
        // Each query is built with two numbers after its name, here 0 and 0; FileSet uses 4 and 3,
        // and ParseDirectory 1 and 2, and each pair must fit that server query.
        return new CacheQuery( conn, "%Library.File_DriveList", 0,
                               0) ;
    }

    public static CacheQuery query_FileSet (
        Database conn
        ) throws CacheException {
        return new CacheQuery( conn, "%Library.File_FileSet", 4,
                               3) ;
    }

    public static CacheQuery query_ParseDirectory (
        Database conn
        ) throws CacheException {
        return new CacheQuery( conn, "%Library.File_ParseDirectory", 1,
                               2) ;
    }

}

package com.selberix.classes;

import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

/**
 * This class is a wrapper for the Cach? %Library.FileBinaryStream class
 */
public class FileBinaryStream extends com.selberix.classes.BinaryStream implements java.io.Serializable {
    /**
     * The server class every static and instance call in this wrapper is bound to.
     */
    private static String CACHE_CLASS_NAME =
        "%Library.FileBinaryStream"; // Cach? class name for %Library.FileBinaryStream

    /**
     * Constructor for a Java FileBinaryStream object reference wrapping an
     * existing Cach? FileBinaryStream object.
     * @param ref Cach? FileBinaryStream object handle
     * @throws CacheException on data access error
     **/
    public FileBinaryStream ( com.selberix.cache.CacheObject ref ) throws CacheException {
        super ( ref ) ;
        return ;
    }

    /**
     * This method creates a new Cach? FileBinaryStream instance, and its
     * associated Java FileBinaryStream object reference, from this Java class.
     * @param conn database connection object
     * @throws CacheException on data access error
     **/
    public FileBinaryStream ( Database conn ) throws CacheException {
        super( ((com.selberix.cache.SysDatabase) conn).
               newCacheObject ( CACHE_CLASS_NAME ) );
        return ;
    }

    /**
     * This method opens an instance of %Library.FileBinaryStream with the given oid
     * and returns the Cach? object Java wrapper
     * @param conn database connection object
     * @throws CacheException on data access error
     **/
    public static RegisteredObject _open ( Database conn,
                                           Oid oid )
        throws CacheException {
        // Callers must cast the result down to FileBinaryStream themselves.
        return (RegisteredObject)
                (((com.selberix.cache.SysDatabase) conn).
               openCacheObject(  CACHE_CLASS_NAME, oid.getData() ).newJavaInstance());
    }

    /**
     * This method opens an instance of %Library.FileBinaryStream with the given oid
     * and lock mode. It returns the Cach? object Java wrapper
     * @param conn database connection object
     * @param flags lock mode
     * @throws CacheException on data access error
     **/
    public static RegisteredObject _open ( Database conn,
                                           Oid oid,
                                           int flags )
        throws CacheException {
        // flags is passed straight to openCacheObject as the lock mode and is not checked here.
        return (RegisteredObject)
            (((com.selberix.cache.SysDatabase) conn).openCacheObject( CACHE_CLASS_NAME, oid.getData(), flags ).newJavaInstance());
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
        checkAllFieldsValid( conn, CACHE_CLASS_NAME, FileBinaryStream.class);
        return ;
    }

    /**
     * This method checks that methods in the Java class represent ObjectScript methods
     * @param conn - the connection to be used
     * @throws CacheException on data access error
     **/
    public static void checkAllMethods ( Database conn )
        throws CacheException {
        checkAllMethods( conn, CACHE_CLASS_NAME, FileBinaryStream.class);
    }


    /**
     *<p>Property wrapper for Cach? property %Library.FileBinaryStream.Filename.</p>
     **/
    private static int ii__filename = -1;
    /**
     * An ii of -1 marks Filename as having no stored slot; it is reached only through FilenameGet
     * and FilenameSet.
     */
    private static int jj__filename = 0;
    private static int kk__filename = 0;

    /**
     * Verify internal inverted index, offset and bitmap index
     * values.
     * @param conn database connection object
     * @throws CacheException on error
     **/
    public static void check_filenameValid (
         Database conn
    ) throws CacheException {
        // This checks the -1/0/0 triple against the server, so Filename must still be a property
        // with no stored slot.
        checkZobjValid ( conn, CACHE_CLASS_NAME, "Filename", ii__filename, jj__filename, kk__filename );
    }

    public static String _className (
         Database conn,
         Boolean baseFlag
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( baseFlag );
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "%ClassName", argv, Database.RET_PRIM ).getString();
    }


    public static String _getParameter (
         Database conn
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [0];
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


    public static void _deleteStream (
         Database conn,
         Oid stream
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        // The Oid is wrapped as it is; DeleteStream works from it directly and needs no instance
        // to be opened.
        argv[0] = new com.selberix.cache.Dataholder ( stream );
        com.selberix.cache.Dataholder status = ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "DeleteStream", argv, Database.RET_PRIM );
        // This uses conn.parseStatus because there is no instance here; a failed delete throws a
        // CacheException.
        conn.parseStatus(status) ;
        return ;
    }


    public String _filenameGet ( ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [0];
        // Each call reads the name from the server, so a rename made on the server shows up
        // without a refresh.
        return mInternal.runInstanceMethod( "FilenameGet", argv, Database.RET_PRIM).getString();
    }


    public void _filenameSet (
         String file
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( file );
        com.selberix.cache.Dataholder status = mInternal.runInstanceMethod( "FilenameSet", argv, Database.RET_PRIM);
        // A rejected filename raises a CacheException and does not fail silently.
        getDatabase().parseStatus(status) ;
        return ;
    }


    /**
     * Returns the stream id for the given file.
     **/
    public static String _getStreamIdForFile (
         Database conn,
         String filename,
         String classname
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [2];
        argv[0] = new com.selberix.cache.Dataholder ( filename );
        argv[1] = new com.selberix.cache.Dataholder ( classname );
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "GetStreamIdForFile", argv, Database.RET_PRIM ).getString();
    }


    /**
     * Links this stream to the specified file.
     **/
    public void _linkToFile (
         String path
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( path );
        // The stream is relinked on the server only when the returned status says it succeeded;
        // otherwise parseStatus throws.
        com.selberix.cache.Dataholder status = mInternal.runInstanceMethod( "LinkToFile", argv, Database.RET_PRIM);
        getDatabase().parseStatus(status) ;
        return ;
    }


    /**
     | Convert logical file name into an OS file path.
     **/
    public static String _logicalToOdbc (
         Database conn
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [0];
        // Without a filename argument, the server receives the call with nothing to convert.
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "LogicalToOdbc", argv, Database.RET_PRIM ).getString();
    }


    /**
     | Convert logical file name into an OS file path.
     **/
    public static String _logicalToOdbc (
         Database conn,
         String filename
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( filename );
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "LogicalToOdbc", argv, Database.RET_PRIM ).getString();
    }


    /**
     * Returns a new filename.
     **/
    public static String _newFileName (
         Database conn
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [0];
        // Each call asks the server for a name; nothing here makes sure the file exists or is
        // reserved.
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "NewFileName", argv, Database.RET_PRIM ).getString();
    }


    /**
     * Returns a new filename.
     **/
    public static String _newFileName (
         Database conn,
         String extension
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( extension );
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "NewFileName", argv, Database.RET_PRIM ).getString();
    }


    /**
     | Convert OS file name into a logical file name.
     **/
    public static String _odbcToLogical (
         Database conn
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [0];
        // This is the no-argument overload of OdbcToLogical, so the server gets no path to
        // convert.
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "OdbcToLogical", argv, Database.RET_PRIM ).getString();
    }


    /**
     | Convert OS file name into a logical file name.
     **/
    public static String _odbcToLogical (
         Database conn,
         String path
    ) throws CacheException {
        com.selberix.cache.Dataholder argv[] =
                new com.selberix.cache.Dataholder [1];
        argv[0] = new com.selberix.cache.Dataholder ( path );
        return ((com.selberix.cache.SysDatabase) conn).
               runClassMethod( CACHE_CLASS_NAME, "OdbcToLogical", argv, Database.RET_PRIM ).getString();
    }


}

package com.selberix.objects;

import com.selberix.cache.CacheFileLoader;
import com.selberix.cache.CodeStream;
import com.selberix.cache.CodeStreamColn;
import com.selberix.cache.Dataholder;
import com.selberix.cache.JavaCompiler;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Dictionary.CompiledClass;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheMethod;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Thin wrapper over server class methods, mostly in %SYSTEM.OBJ. Each failing status is turned
 * into a CacheException by parseStatus, and some calls add the server's error log to the message.
 */
public class DatabaseUtilities 
{
	SysDatabase mDB;
	
	/**
	 * creates an instance of the Utilities class
	 * @param db - a Database object
	 */
	public DatabaseUtilities(Database db)
	{
		// The argument must be a SysDatabase at runtime; any other Database implementation fails
		// here with ClassCastException.
		mDB = (SysDatabase)db;
	}
	
	/**
	 * Generate Java source code for class.
	 * Returns a list of path's of generated source files.
	 * 
	 * @param className - the name of the class (ex.: User.Person)
	 * @param homeDir - home directory where
	 * all source files will be generated 
	 * @return - an array of all generated Java source files
	 * @throws CacheException
	 * @see #importClass(String, String)
	 */
	public String[] generateClass(String className, String homeDir) throws CacheException, IOException
	{
	    return generateClass(className, homeDir, null);
	}
	/**
	 * Generate Java source code for class.
	 * Returns a list of path's of generated source files.
	 * 
	 * @param className - the name of the class (ex.: User.Person)
	 * @param homeDir - home directory where
	 * all source files will be generated 
	 * @param flags - export flags see online documentation for details (default is "-dr")
	 * @return - an array of all generated Java source files
	 * @throws CacheException
	 * @see #importClass(String, String)
	 */
	public String[] generateClass(String className, String homeDir, String flags) throws CacheException, IOException
	{
		// A null flags string means "-dr"; anything else goes through setFlags, which prepends
		// "-d," unless the caller already chose +d or -d.
		String lFlags = flags == null ? "-dr" : setFlags(flags);
		
		// Older servers cannot hand the code back as streams, so they write the files themselves
		// and no paths come back.
		if (serverSupportsLocal())
		    return generateClassLocal(className, homeDir, lFlags);
		else
		    return generateClassRemote(className, homeDir, lFlags);
	}
	
	/*
	 * Generate code on the server side; no file names are returned
	 */
	private String[] generateClassRemote(String className, String homeDir, String flags ) throws CacheException
	{
		Dataholder [] params = new Dataholder[] {
    			new Dataholder(className),
    			new Dataholder(homeDir),
    			new Dataholder(flags),
    		};
    	
		// Here homeDir is a path on the server. The files are written there and null is returned,
		// so callers of generateClass must accept a null array.
		Dataholder status = mDB.runClassMethod("%SYSTEM.OBJ", "ExportJava", params, Database.RET_PRIM);
		mDB.parseStatus(status);
		
		return null;
	}
	
	/*
	 * Generate code into a stream collection and write each stream to a file under homeDir
	 */
	private String[] generateClassLocal(String className, String homeDir, String flags ) throws CacheException, IOException
	{
		// The server fills this collection with one stream per generated file, keyed by the file's
		// relative name.
		CodeStreamColn colnStreams = new CodeStreamColn( mDB );
		Dataholder[] params = new Dataholder[] {
				new Dataholder( className ),
				new Dataholder( colnStreams ),
				new Dataholder( flags)
		};
	
		Dataholder status = mDB.runClassMethod( "%SYSTEM.OBJ", "ExportJava", params, Database.RET_PRIM );
		mDB.parseStatus( status );

        // One 32K-char buffer is reused for every file copied below.
        char[] buffer = new char[32*1024];
        ArrayList<String> path = new ArrayList<String>();

		for (Iterator iter = colnStreams.getStreams().entrySet().iterator(); iter.hasNext();) {
    		Map.Entry entry = (Map.Entry) iter.next();
    		// Keys may use either separator; convert to the local one before building the path.
    		String fileName = normalizePath((String)entry.getKey());
    		Reader source = ((CodeStream)entry.getValue()).getValIn();
    		// Plain concatenation, so homeDir needs a trailing separator unless the key starts
    		// with one, e.g. "gen/" + "User/Person.java".
    		String filePath = homeDir + fileName;
    		path.add(filePath);
            File f = new File (filePath);
            // Creates any missing package directories; mkdirs does nothing when they already
            // exist.
            f.getParentFile().mkdirs();
            // FileWriter uses the platform default charset and replaces an existing file.
            FileWriter destination = new FileWriter(f);
            try {
                // read returns -1 at end of stream, which ends the copy.
                for (int nBytes; (nBytes = source.read(buffer)) >= 0; destination.write(buffer, 0, nBytes));
                destination.flush();
            }
            finally {
                // Closed in finally so a failed copy does not leave the file handle open.
                destination.close();
            }
    	}
    	
    	// Paths follow the iteration order of the stream map.
    	return (String[])path.toArray(new String[path.size()]);	
	}
	
	/**
	 * Import compiled class definiition from file to Cache
	 * Obj[ects]Export produces XML files in CDL format
	 * 
	 * @param filename the name of the file with class definition
	 * @param flags flags refer to the save method documentation
	 * @return names of the loaded classes
	 * @throws CacheException
	 * @see #exportClass(String, String, String, boolean)
	 */	
	public String[] importClass (String filename, String flags) throws CacheException
	{
		try {
			// Upload the file, load it by its server-side session name, then delete the uploaded
			// copy.
			String session = CacheFileLoader.sendFile(mDB, filename)	;
			String[] classes = loadRemoteFile(session, flags);
			CacheFileLoader.removeFile(mDB, session);
			return classes;
		} catch (IOException e) {
			throw new CacheException(e, "Error reading file " + filename );
		}		
	}	
	
	/**
	 * Import compiled class definiition from stream to Cache
	 * Obj[ects]Export produces XML files in CDL format
	 * 
	 * @param cls the stream with class definition
	 * @param flags flags refer to the save method documentation
	 * @return names of the loaded classes
	 * @throws CacheException
	 * @see #exportClass(String, String, String, boolean)
	 */
	public String[] importClass(Reader cls, String flags) throws CacheException {
		try {
			// Same sequence as the file variant, but the content comes from the Reader.
			String session = CacheFileLoader.sendStream(mDB, cls);
			String[] classes = loadRemoteFile(session, flags);
			CacheFileLoader.removeFile(mDB, session);
			return classes;
		} catch (IOException e) {
			throw new CacheException(e, "Error reading stream.");
		}
	}
	
	/**
	 * Loads a file already on the server and returns the names it reported as loaded.
	 */
	public String[] loadRemoteFile (String sessionFileName, String flags) throws CacheException
	{
		flags = setFlags( flags );
		// The two trailing holders are output slots; outputs lists their 1-based positions, 3 and
		// 4.
		Dataholder [] params = new Dataholder[] {
			new Dataholder( sessionFileName ),
			new Dataholder( flags ), 
		    new Dataholder(Dataholder.STRING, null),
		    new Dataholder(Dataholder.STRING, null)
		};

		int[] outputs = new int[]{3, 4};

		// status[0] is the return status, followed by one entry per listed output in order:
		// status[1] is the error log, status[2] the loaded-items list.
		Dataholder [] status = mDB.runClassMethod("%SYSTEM.OBJ", "Load", outputs, params, Database.RET_PRIM);
		try {
		    mDB.parseStatus(status[0]);	
		} catch (CacheException ex) {
		    // The server's error log is appended so the caller sees why the load failed.
		    String listing = status[1].getString();
		    throw new CacheException(ex, "Failed to import file " + sessionFileName + ". message: " + ex.getMessage() + " errorlog: " + listing );
		}
	    
	    // Items are comma separated and may end in ".cls", e.g. "User.A.cls,User.B" gives
	    // {"User.A", "User.B"}; an empty list gives an empty array.
	    String classList = status[2].getString();
	    StringTokenizer tok = new StringTokenizer(classList, ",");
	    String classes[] = new String[tok.countTokens()];
	    int i=0;
	    while (tok.hasMoreTokens())
	    {
	    	String s = tok.nextToken();
	    	if (s.endsWith(".cls"))
	    		s = s.substring( 0,s.indexOf(".cls") );
	    	classes[i] = s;
	    	i++;
	    }	    	    
	    return classes;	
	}
	
	/**
	 * A helper method that makes a Cache class deployed
	 * 
	 * @param className name of the class
	 * @param flags deployment flags
	 * @throws CacheException
	 */
	public void makeCacheClassDeployed (String className, String flags) throws CacheException
	{
		// normalize the list of flags, supplied by client
		flags = setFlags( flags );
		
	    String src = "%SYSTEM.OBJ";
	    String func = "MakeClassDeployed";
		Dataholder [] params = new Dataholder[] { new Dataholder(className),
												  new Dataholder(flags) }; 
		Dataholder status = mDB.runClassMethod(src, func, params, Database.RET_PRIM);
		try {
			mDB.parseStatus( status );
		} catch (CacheException ex) {
			throw new CacheException( ex, "Failed to make " + className + " deployed. message: " + ex.getMessage() );
		}
	}	

    /**
     * Recompiles index SQL maps for specified classes
     * @param classes coma separated list of class names
     * @throws CacheException
     */	
	public void rebuildIndices(String classes) throws CacheException
	{
		String method = "%BuildIndices";
		
		// Names are not trimmed, so "A, B" looks up " B". The first failing lookup or invocation
		// aborts the remaining classes.
		StringTokenizer st = new StringTokenizer(classes, ",");
		while (st.hasMoreTokens()) {
			CacheClass cacheClazz = mDB.getCacheClass(st.nextToken());
			// Non-persistent classes have no indices to build and are skipped.
			if (!cacheClazz.isPersistent())
				continue;
			CacheMethod m = cacheClazz.getMethod(method,null);
			// A null target invokes it as a class method with no arguments.
			m.invoke(null,null);	
		}
	}
	
	/**
	 * Code required to obtain Cache web server URL
	 * @throws CacheException
	 */
	public String getWebURL() throws CacheException 
	{
		// All four arguments are output-only slots; only the fourth is returned.
		Dataholder []  params = new Dataholder [] {
				new Dataholder( Dataholder.STRING, null), 
				new Dataholder( Dataholder.STRING, null), 
				new Dataholder( Dataholder.STRING, null), 
				new Dataholder( Dataholder.STRING, null)
		};

		int [] 		outputList 			= new int[]{1, 2, 3, 4};		
		Dataholder [] status 			= mDB.runClassMethod(
				"%Library.RoutineMgr", "GetWebServerPort", outputList, params, Database.RET_PRIM);
		mDB.parseStatus(status[0]);
		
		return status[4].getString();		
	}
	
	/**
	 * get URL of the schema web page for a class/table
	 * @param table full Cache class or SQL table name
	 * @return URL of the schema page
	 * @throws CacheException
	 */
	public String getClassSchemaURL( String table) throws CacheException
	{
		// The name may be a class or an SQL table; schema and table name both come from the
		// resolved class.
		CacheClass cacheClass = mDB.getCacheClass(table);
		String className = cacheClass.getSchemaName();
		String tableName = cacheClass.getSQLTableName();
		
		ObjectServerInfo info = mDB.getServerInfo();
		// webURL is concatenated as is, and the query values are not URL-encoded, so names pass
		// through unchanged.
		String url = info.webURL + "csp/sys/exp/UtilSqlTFields.csp";
		url = url + "?$NAMESPACE=" + info.namespace;
		url = url + "&$ID1=" + className + "&$ID2=" + tableName;		
		
		return url;
	}

	/**
	 * get URL of the data web page for a class/table
	 * @param table full Cache class or SQL table name
	 * @return URL of the data page
	 * @throws CacheException
	 */	
	public String getClassDataURL( String table) throws CacheException
	{
		CacheClass cacheClass = mDB.getCacheClass(table);
		String className = cacheClass.getSchemaName();
		String tableName = cacheClass.getSQLTableName();
		
		ObjectServerInfo info = mDB.getServerInfo();
		String url = info.webURL + "csp/sys/exp/UtilSqlOpen.csp";
		url = url + "?$NAMESPACE=" + info.namespace;
		url = url + "&$ID1=" + className + "&$ID2=" + tableName;		
		
		return url;
	}	
	
	/**
	 * get URL of the schema web page for a package
	 * @param packageName package name
	 * @return URL of the schema page
	 */	
	public String getPackageSchemaURL( String packageName )
	{
		// SQL schema name from the package: dots become underscores, e.g. "My.Pkg" becomes
		// "My_Pkg".
		String packageSQLName = (packageName.replaceAll("\\.", "_"));
		
		ObjectServerInfo info = mDB.getServerInfo();
		
		String url;
		int objectMajorVersion = info.getMajorObjectVersion();
		int objectMinorVersion = info.getMinorObjectVersion();
		
		// E.g. 2008.1 picks the older schema page, while 2008.2 and 2009.1 pick the tables page.
		if (objectMajorVersion > 2008 || objectMajorVersion == 2008 && objectMinorVersion >= 2) {
			//Cach\u00e9TM 2008.2 and later
			url = info.webURL + "csp/sys/exp/UtilSqlTables.csp";	// leaves the choice of table or View to the user.  	
		} else {
			//Versions before Cach\u00e9 2008.2
			url = info.webURL + "csp/sys/exp/UtilSqlSchema.csp";		
		}
		url = url + "?$NAMESPACE=" + info.namespace;
		url = url + "&$ID1=" + packageSQLName;		
		
		return url;		
	}

	/**
	 * Obtain URL for the root of the DocBook web application
	 * @return URL
	 */
	public String getDocBookURL()
	{
		ObjectServerInfo info = mDB.getServerInfo();
		String url = info.webURL + "csp/docbook/DocBook.UI.Page.cls";
		return url;
	}

	/**
	 * Obtain URL for the DocBook page with Caché Objects (Jalapeño) Tutorial
	 * @return URL
	 */	
	public String getJalapenoTutorialURL()
	{
		return  getDocBookURL() + "?KEY=TJLP_preface";			
	}
	
	/**
	 * Obtain URL for the DocBook page with Caché Objects (Jalapeño) documentation 
	 * @return URL
	 */	
	public String getJalapenoDocURL()
	{
		return  getDocBookURL() + "?KEY=GBJJ";			
	}
	
	
	/**
	 * compiles list of Cache classes
	 * @param classList comma-separated list of classes
	 * @param flags compile flags (ex,: "ck" to compile and keep source)
	 * @return error log (listing)
	 * @throws CacheException
	 */
	public String compileCacheClass(String classList, String flags) throws CacheException
	{

		flags = setFlags( flags );
		
		// A comma at index 0 does not count, so ",A" is treated as a single name.
		boolean multiMode = classList.indexOf(',') > 0;
		
		//We append extension only if we compile a list
		if (multiMode)
		{
			// For "A,B" this builds "A.cls,B.cls" for CompileList, calling removeClass on each
			// bare name first.
			StringBuffer b = new StringBuffer();		
			StringTokenizer st = new StringTokenizer(classList, ",");
			while (st.hasMoreTokens())
			{
				String className = st.nextToken();
				b.append(className);
				b.append(".cls");
			
				if (st.hasMoreTokens())
					b.append(',');
                // removing classes before compilation
                mDB.removeClass( className );		
            }
			classList = b.toString();
		}
		else
			// removing class before compilation
	        mDB.removeClass( classList );
					
		Dataholder [] params = new Dataholder[] { new Dataholder(classList),
												  new Dataholder(flags),
												  new Dataholder(Dataholder.STRING, null)};

		// Only argument 3, the error log, comes back; status[1] holds it on success and on
		// failure.
		int[] outputs = new int[]{3};
	    String SRC = "%SYSTEM.OBJ";
	    // A single class goes to Compile with its bare name; a list goes to CompileList.
	    String FUNC = multiMode ? "CompileList" : "Compile";
		Dataholder [] status = mDB.runClassMethod(SRC, FUNC, outputs, params, Database.RET_PRIM);	
		
        try {
            mDB.parseStatus(status[0]);	
        } catch (CacheException ex) {
            String listing = status[1].getString();
            throw new CacheException(ex, "Failed to compile file " + classList + ". message: " + ex.getMessage() + " errorlog: " + listing );
        }
		return status[1].getString();
	}
	
	
	/**
	 * Export Class definition to a local file via a temporary server side file
	 * Obj[ects]Export produces XML files in CDL format
	 * 
	 * @param className class name to export definition
	 * @param fileName the name of the file with class definition (file name should have .xml extension otherwise it will not 
	 * loaded into Cache!)
	 * @param flags see exportClassRemote docs
	 * @param useCDL if true CDL Format will be used
	 * @throws CacheException
	 * @see #importClass(String, String)
	 */
	public void exportClass(String className, String fileName, String flags, boolean useCDL) throws CacheException
	{

		
		// Only the base name is used for the server temp file, so local directories never reach
		// the server.
		String serverFileName = new File(fileName).getName();
		
		// Export to a server temp file, download it to fileName, then delete the temp file.
		String tmpfile = CacheFileLoader.createTempFileName(mDB, serverFileName);
		exportClassRemote( className, tmpfile, flags, useCDL );
		try {
			CacheFileLoader.receiveFile(mDB, tmpfile, fileName );
		} catch (IOException e) {
			throw new CacheException(e, "Error writing file " + fileName);
		}
		CacheFileLoader.removeFile(mDB, tmpfile);		
				
	}
		
	/*
	 * Export Class definition to server side file
	 * @param useCDL if true CDL Format will be used
	 */
	public void exportClassRemote(String className, String fileName, String flags, boolean useCDL) throws CacheException
	{
		
		flags = setFlags( flags );
		
	    String SRC = "%SYSTEM.OBJ";  // source class
	    String FUNC = useCDL ? "ExportCDL" : "Export"; // method to call ExportCDL in case of CDL Export
		// Here fileName is a path on the server.
		Dataholder [] params = new Dataholder[] { 
				new Dataholder( className ),
				new Dataholder( fileName ),
			    new Dataholder( flags ), 
			    new Dataholder(Dataholder.STRING, null)};
		// Output 4 is the error log, read only when the status reports failure.
		int[] outputs = new int[]{4};

		Dataholder [] status = mDB.runClassMethod(SRC, FUNC, outputs, params, Database.RET_PRIM);
		try {
			    mDB.parseStatus(status[0]);	
		} catch (CacheException ex) {
			    String listing = status[1].getString();
			    throw new CacheException(ex, "Failed to export file " + className + " to file " + fileName + ". message: " + ex.getMessage() + " errorlog: " + listing );
		}	
	}


	
	/**
	 * Populates persistent class with given number of instances		        
	 *  
	 * String className = "User.Student";
	 * int populate = 100;
	 * 
	 * DatabaseUtilities u = new DatabaseUtilities(db);
	 * int num = u.populateClass(className, populate);
	 * 
	 * @param className a Cache class name (the class must have a Populate class method)
	 * @param num number of instances to generate
	 * @return number of objects created
	 */
	public int populateClass (String className, int num) throws CacheException
	{
		// Populate's return value is read as the count of objects created; no status is checked.
		Dataholder [] params = new Dataholder[] { new Dataholder(num) };
		Dataholder status = mDB.runClassMethod( className, "Populate", params, Database.RET_PRIM);
		
				
		return status.getIntValue();		
	}
		

	/**
	 * deletes class definition 
	 * @see com.selberix.objects.Database#removeClass(String)
	 */		
	public void deleteClassDefintion(String className) throws CacheException
	{
		// Empty flags become "-d," after setFlags.
		deleteClassDefintion(className, "");
	}
	
	/**
	 * deletes class definition 
	 * @param className class name
	 * @param flags deletion flags see Obj[ects]Delete method doc
	 * @see com.selberix.objects.Database#removeClass(String)
	 */	
	public  void deleteClassDefintion(String className, String flags) throws CacheException
	{
		// removeClass and the extent unregistration both run before the server deletes the
		// definition.
		mDB.removeClass(className);
		unregisterGlobalForClass(className);
		
		flags = setFlags( flags );
		
	    String SRC = "%SYSTEM.OBJ";
	    String FUNC = "Delete";
		Dataholder [] params = new Dataholder[] { new Dataholder(className),
												  new Dataholder(flags),
		    									new Dataholder(Dataholder.STRING, null) };
		int[] outputs = new int[]{3};
		
		Dataholder [] status = mDB.runClassMethod(SRC, FUNC, outputs, params, Database.RET_PRIM);	
		
			try {
			    mDB.parseStatus(status[0]);	
			} catch (CacheException ex) {
			    String listing = status[1].getString();
			    throw new CacheException(ex, "Failed to delete class " + className + " message: " + ex.getMessage() + " errorlog: " + listing );
			}

	}
	
	/**
	 * deletes all class definition from a the current namespace 
	 * @param flags deletion flags see Obj[ects]Delete method doc
	 */	
	public  void deleteAllClasses(String flags) throws CacheException
	{
		// Names are listed and unregistered before DeleteAll, since afterwards they could no
		// longer be listed.
		String [] classes = listAllClasses();
		for (int i=0; i<classes.length; i++) {
			unregisterGlobalForClass(classes[i]);
		}
		flags = setFlags( flags );
		
	    String SRC = "%SYSTEM.OBJ";
	    String FUNC = "DeleteAll";
		Dataholder [] params = new Dataholder[] { new Dataholder(flags) };
		// No outputs, so status holds only the return status.
		int[] outputs = new int[]{};
		
		Dataholder [] status = mDB.runClassMethod(SRC, FUNC, outputs, params, Database.RET_PRIM);	
		
			mDB.parseStatus(status[0]);	 // Error message should be in a status, no listing

	}	
	
	/**
	 * Purge all journal files
	 * @see #purgeJournal(int, int)
	 */
	 public void purgeAllJournals() throws CacheException
	 {
	     String SRC = "%SYS.Journal.File";
	     String FUNC = "PurgeAll";
	     Dataholder [] params = new Dataholder[] { };
	     Dataholder [] status = mDB.runClassMethod(SRC, FUNC, new int[]{}, params, Database.RET_PRIM);	
	     mDB.parseStatus(status[0]);	 
	 }

	 /**
	  * Purges selected journal files.
	  * 
	  * @param start - journal number (first) to purge.
	  * @param end - journal number (last) to purge.
	  * @see #purgeAllJournals()
	  */
     public void purgeJournal(int start, int end) throws CacheException
	 {
	     String SRC = "%SYS.Journal.File";
	     String FUNC = "Purge";
	     Dataholder [] params = new Dataholder[] { new Dataholder(start), new Dataholder(end) };
	     Dataholder [] status = mDB.runClassMethod(SRC, FUNC, new int[]{}, params, Database.RET_PRIM);	
	     mDB.parseStatus(status[0]);	 
	  
	 }
		
	 /**
	  * Get amount of free space available for journaling
	  * 
	  * @return - amount of free space
	  */
	 public long getFreeSpaceForJournaling() throws CacheException {
	     String SRC = "%SYS.Journal.System";
	     String FUNC = "GetFreeSpace";
	     
	     Dataholder [] params = new Dataholder[] { };
	     Dataholder [] status = mDB.runClassMethod(SRC, FUNC, new int[]{}, params, Database.RET_PRIM);
	     // The result is read as a long and is not checked with parseStatus.
	     return status[0].getLongValue();
	 }
	 
	 /**
	  * Starts journaling 
	  */
     public void startJournaling() throws CacheException 
	 {
	     String SRC = "%SYS.Journal.System";
	     String FUNC = "Start";
	     Dataholder [] params = new Dataholder[] { };
	     Dataholder [] status = mDB.runClassMethod(SRC, FUNC, new int[]{}, params, Database.RET_PRIM);
	     mDB.parseStatus(status[0]);	 
	 }
	  
     /**
      * Stops journaling
      */
     public void stopJournaling() throws CacheException 
	 {
	     String SRC = "%SYS.Journal.System";
	     String FUNC = "Stop";
	     Dataholder [] params = new Dataholder[] { };
	     Dataholder [] status = mDB.runClassMethod(SRC, FUNC, new int[]{}, params, Database.RET_PRIM);
	     mDB.parseStatus(status[0]);	 
	 }
	 
	 public void compileAllClasses(String flags) throws CacheException
	 {
		flags = setFlags( flags );
		
	    String SRC = "%SYSTEM.OBJ";
	    String FUNC = "CompileAll";
		Dataholder [] params = new Dataholder[] { new Dataholder(flags) };
		int[] outputs = new int[]{};
		
		Dataholder [] status = mDB.runClassMethod(SRC, FUNC, outputs, params, Database.RET_PRIM);	
		
		mDB.parseStatus(status[0]); // No listing returned , one status

	 }
	 
	/**
	 * Kills extent global for all persistent classes in the namespace
	 * whose superclass is a % class ending with "Persistent"
	 * @throws CacheException
	 * @see com.selberix.objects.DatabaseUtilities#deleteAllClasses(String)
	 * @see com.selberix.objects.DatabaseUtilities#fastKillAllExtents()
	 */
	public void killAllExtents() throws CacheException
	{
		// Only persistent classes whose direct superclass is a % class ending in "Persistent" are
		// killed. Failures are printed and the loop continues.
		String [] classes = listAllClasses();
		
		String extentMethod = "%KillExtent";
		for ( int i=0; i<classes.length; i++)
		{
			
			String cls = classes[i];
			CacheClass cacheClazz = null;
			try {
				cacheClazz = mDB.getCacheClass(cls);
			
				if (!cacheClazz.isPersistent())
					continue;
				
				CacheClass superclass = cacheClazz.getSuperclass(); 
				if (superclass == null)
					continue;
				String superClazz = superclass.getName();
				// E.g. a superclass "%Persistent" passes, while "User.BasePersistent" is skipped
				// for lacking the % prefix.
				if (!superClazz.startsWith("%") || !superClazz.endsWith("Persistent"))
					continue;
				CacheMethod m = cacheClazz.getMethod(extentMethod,null);
				System.out.println("Killing Extent: " + cacheClazz.getName() );
				// A null target makes this a class-method call; the result is handled as a status.
				Object status = m.invoke(null,null);
								
				mDB.parseStatus((StatusCode)status);
			} catch (CacheException e) {
				System.err.println("Error Deliting extent of class " + cls + ": " +  e.getMessage());
			} 
			finally {
				// cacheClazz stays null when the lookup fails, so only resolved classes are
				// closed.
				if(cacheClazz != null) {
					cacheClazz.close();
				}
			}			
		}

	}
	/**
	 * Kills extent global for all classes IGNORING INHERITANCE
	 * @throws CacheException
	 * @see com.selberix.objects.DatabaseUtilities#deleteAllClasses(String)
	 * @see com.selberix.objects.DatabaseUtilities#killAllExtents()
	 */
	public void fastKillAllExtents() throws CacheException
	{
		String [] classes = listAllClasses();
		
		String extentMethod = "%KillExtent";
		Dataholder [] params = new Dataholder[] {};
		for ( int i=0; i<classes.length; i++)
		{
			
			String cls = classes[i];
			try {
				// Called on every listed class, even ones without %KillExtent; those errors are
				// printed and skipped.
				Dataholder status = mDB.runClassMethod( cls, extentMethod, params, Database.RET_PRIM);
				mDB.parseStatus(status);
			} catch (CacheException e) {
				System.err.println("Error Deliting extent of class " + cls + ": " +  e.getMessage());
			}			
		}
	}	
	/**
	 * list all classes defined in the current namespace
	 * @return an array of all classes defined in the namespace
	 * @throws CacheException
	 */
    public String[] listAllClasses() throws CacheException
    {
        String SRC = "%SYSTEM.OBJ";
        String FUNC = "ShowClasses";
        Dataholder[] params = new Dataholder[] {};

        final StringBuffer b = new StringBuffer();
        // ShowClasses writes its output as messages rather than returning it, so a listener
        // collects them.
        MessageListener listener = new MessageListener() {
            public void messageReceived(String message) {
                b.append(message);
            }
        };
        mDB.addListener(listener);
        Dataholder status;
        try {
            // Removing the listener in finally keeps it from staying attached when the call
            // throws.
            status = mDB.runClassMethod( SRC, FUNC, params, Database.RET_PRIM);
        } finally {
            mDB.removeListener(listener);
        }
        mDB.parseStatus(status);

        // Messages are joined with no separator and split on whitespace, so each name must be
        // whitespace-delimited in the output.
        StringTokenizer st = new StringTokenizer(b.toString());
        String[] classes = new String[st.countTokens()];
        int i = 0;
        while (st.hasMoreTokens()) {
            classes[i] = st.nextToken();
            i++;
        }

        return classes;
    }
	/**
	 * Delete the extent registration of a class in %ExtentMgr.Util, if that class exists on the server
	 * @param cls class name
	 * @throws CacheException
	 */
	public void unregisterGlobalForClass(String cls) throws CacheException
	{
		// Returns without doing anything when the server has no %ExtentMgr.Util class.
		if (!CompiledClass.exists(	mDB, new Id("%ExtentMgr.Util")))
			return;

		String SRC = "%ExtentMgr.Util";
		String FUNC = "DeleteExtent";
		Dataholder[] params = new Dataholder[] { new Dataholder(cls) };
		int[] outputs = new int[] {};
		Dataholder[] status = mDB.runClassMethod( SRC, FUNC, outputs, params, Database.RET_PRIM);
		mDB.parseStatus(status[0]);
	}
	
	/**
	 * import a directory located on the server
	 * @param file - a directory name
	 * @param flags see Obj[ects]Load utility reference for details
	 * @throws CacheException
	 */
	 public void importDir (String file, String flags) throws CacheException
	 {
		flags = setFlags( flags );
		
	    String SRC = "%SYSTEM.OBJ";
	    String FUNC = "LoadDir";
		// Here file names a directory on the server.
		Dataholder [] params = new Dataholder[] { new Dataholder(file),
												  new Dataholder(flags),
		    									new Dataholder(Dataholder.STRING, null)};
		// Output 3 is the load error log, read only on failure.
		int[] outputs = new int[]{3};

		Dataholder [] status = mDB.runClassMethod(SRC, FUNC, outputs, params, Database.RET_PRIM);	
	
			try {
			    mDB.parseStatus(status[0]);	
			} catch (CacheException ex) {
			    String listing = status[1].getString();
			    throw new CacheException(ex, "Failed to import directory " + file + " message: " + ex.getMessage() + " errorlog: " + listing );
			}

	   }
	   
	 /**
	  * compiles array of java source files
	  * 
	  * @param classNames array of java class names
	  * @param homeDir java directory (root package directory) 
	  * @param sourcePath Java source path (i.e. ".")
	  * @param classPath Java class path (i.e. ".")
	  * @throws ClassNotFoundException
	  */
	 public static void compileJavaClasses(String[] classNames,String homeDir, String sourcePath, String classPath) throws ClassNotFoundException
	 {	 
		 // A null stream is passed for compiler errors.
		 JavaCompiler.compile(classNames, homeDir, sourcePath, classPath, null);
	 }
	 
	 /**
	  * compiles array of java source files
	  * 
	  * @param classNames array of java class names
	  * @param homeDir java directory (root package directory) 
	  * @param sourcePath Java source path (i.e. ".")
	  * @param classPath Java class path (i.e. ".")
	 * @param out stream where to send compiler errors
	  * @throws ClassNotFoundException
	  */
	 public static void compileJavaClasses(String[] classNames, String homeDir, String sourcePath, String classPath, PrintStream out) throws ClassNotFoundException
	 {	 
		 JavaCompiler.compile(classNames, homeDir, sourcePath, classPath, out);
	 }
	 
	 /**
	  * compiles  java source file
	  * 
	  * @param className java class name (package admitted)
	  * @param homeDir java directory (i.e. Temp/JavaClasses)
	  * @param sourcePath Java source path (i.e. "Temp")
	  * @param classPath Java class path (i.e. "Temp")
	  * @throws ClassNotFoundException
	  */
	 public static void compileJavaClass(String className, String homeDir, String sourcePath, String classPath) throws ClassNotFoundException
	 {
		 compileJavaClass(className, homeDir, sourcePath, classPath, null); 
	 }
	 
	 /**
	  * compiles  java source file
	  * 
	  * @param className java class name (package admitted)
	  * @param homeDir java directory (i.e. Temp/JavaClasses)
	  * @param sourcePath Java source path (i.e. "Temp")
	  * @param classPath Java class path (i.e. "Temp")
	  * @param err stream where to send compile errors
	  * @throws ClassNotFoundException
	  */
	 public static void compileJavaClass(String className, String homeDir, String sourcePath, String classPath,PrintStream err) throws ClassNotFoundException
	 {	 
		JavaCompiler.compile(new String[]{className}, homeDir, sourcePath, classPath, err);
	 }
	 
	/**
	 * @param home directory where to start root of the qualified class name
	 * @param qualifiedName a qualified name of the class (i.e. mypackage.c.MyClass)
	 * @param extension extension appended to the last name part
	 * @return file handle for the file, or null if it does not exist
	 */
	public static File findFile(File home, String qualifiedName, String extension)
	{
		// E.g. "mypackage.c.MyClass" with "java" gives home/mypackage/c/MyClass.java; only the
		// last part gets the extension.
		StringTokenizer st = new StringTokenizer(qualifiedName, ".");
		File f = null;
		while (st.hasMoreTokens())
		{
			String name = st.nextToken();
			if (! st.hasMoreTokens())
				name = name + "." + extension;
			f = new File(f == null ? home : f, name);
		}
		// f is assigned only inside the loop, so qualifiedName needs at least one non-dot part.
		return f.exists() ? f : null;			
	}
	 /**
	  * helper method to make sure that both +d and -d flags are not present at the same time
	  * In many functions this flag is supplied by user, we may overwrite it  
	  * @param flags a user supplied flag string
	  * @return modified flags
	  */
	protected static String setFlags( String flags)
	{
		//We always will obey User's decision on decompile/no decompile!
		if (flags.indexOf("+d") >= 0)
			return flags;
		
		// The match is anywhere in the string: "ck" becomes "-d,ck", "" becomes "-d,", and "+dck"
		// or "ck-d" stay unchanged. flags must not be null.
		if (flags.indexOf("-d") < 0)
			flags = "-d," + flags;

		return flags;
	}
	
	/**
	 * Turns the foreign separator into the local one, e.g. "User\Person.java" becomes
	 * "User/Person.java" where the separator is '/'. Other separators leave the path unchanged.
	 */
	protected static String normalizePath(String path) 
	{
		if (File.separatorChar == '/') {
			return path.replace('\\', File.separatorChar);
		}
		else if (File.separatorChar == '\\') {
			return path.replace('/', File.separatorChar);
		}
		else
			return path;
	}

	/**
	 * Local generation needs object version 5.1 or later, or 5.0 above build 1908: 5.0 build 1908
	 * gives false, build 1909 gives true.
	 */
	private boolean serverSupportsLocal() throws CacheException 
	{
	    ObjectServerInfo serverInfo = mDB.getServerInfo();

        if (serverInfo.getMajorObjectVersion() < 5)
            return false;
                
	    if (serverInfo.getMajorObjectVersion() > 5)
	        return true;
	    
	    if (serverInfo.getMinorObjectVersion() >= 1)
	        return true;

	    if (serverInfo.getMajorObjectBuildNumber() > 1908)
	        return true;
	    
	    return false;
	}


}

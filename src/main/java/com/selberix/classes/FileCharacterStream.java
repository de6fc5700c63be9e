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
 * This is the Java interface to the %FileCharacterStream Cache
 * class which is a subclass of CharacterStream and represents a file.
 * <p>
 * 
 * This class allows you to:
 * <ul>
 * <li> Create a new file character stream for the a specific file.
 * <li> Read from and write to this object. Inherits this functionality from the %CharacterStream super class.
 * <li> Insert a new file character stream into an existing file character stream object.
 * <li> Determine the unique OID for this object.
 * <li> Specify the character translation table to be used for input and output.
 * </ul>
 * For methods which are undocumented, please refer to the <i>Cache Class Reference</i>.
 */
public class FileCharacterStream extends CharacterStream implements Serializable {
	/**
	 * Name of the server class every static helper and constructor here binds to; changing it
	 * redirects all calls to a different class.
	 */
	private static String CACHE_CLASS_NAME =
		"%Library.FileCharacterStream";

	public FileCharacterStream(CacheObject object) throws CacheException {
		super(object);
	}

	/**
	 * The database must be a SysDatabase or the cast throws ClassCastException; the new server
	 * object is created before this wrapper exists.
	 */
	public FileCharacterStream(Database database) throws CacheException {
		super(((SysDatabase) database).newCacheObject(CACHE_CLASS_NAME));
	}

	/**
	 * The returned Java instance comes from the opened server object, so callers cast it to the
	 * expected wrapper type themselves.
	 */
	public static RegisteredObject _open(Database database, Oid oid) throws CacheException {
		CacheObject obj = ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, oid.getData());
		return (RegisteredObject)obj.newJavaInstance();
	}

	/**
	 * Same as the two-argument open, but passes the concurrency mode through to the server
	 * unchanged.
	 */
	public static RegisteredObject _open(Database database, Oid oid, int concurrency) throws CacheException {
		CacheObject obj = ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
		return (RegisteredObject)obj.newJavaInstance();
	}

	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

	public CacheClass getCacheClass() throws CacheException {
		return mInternal.getCacheClass();
	}

	public static void checkAllFieldsValid(Database database) throws CacheException {
		checkAllFieldsValid(database, CACHE_CLASS_NAME, FileCharacterStream.class);
	}

	public static void checkAllMethods(Database database) throws CacheException {
		checkAllMethods(database, CACHE_CLASS_NAME, FileCharacterStream.class);
	}

	/**
	 * The three indices locate Filename for checkZobjValid; an ii of -1 marks it as having no
	 * direct slot, so it is reached through FilenameGet and FilenameSet.
	 */
	private static int ii__filename = -1;
	private static int jj__filename = 0;
	private static int kk__filename = 0;

	/**
	 * Check if Filename is valid for this class.
	 */
	public static void check_filenameValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "Filename", ii__filename, jj__filename, kk__filename);
	}

	/**
	 * Slot indices for TranslateTable, used both by the validity check and by get_translateTable;
	 * they must stay in step with the server class layout.
	 */
	private static int ii__translateTable = 11;
	private static int jj__translateTable = 0;
	private static int kk__translateTable = 11;

	/**
	 * Check if TranslateTable is valid for this class.
	 */
	public static void check_translateTableValid(Database database) throws CacheException {
		checkZobjValid(database, CACHE_CLASS_NAME, "TranslateTable", ii__translateTable, jj__translateTable, kk__translateTable);
	}

	/**
	 * Get the character translation table used by this stream, specifying how the
	 * incoming and outgoing characters are handled.
	 */
	public String get_translateTable() throws CacheException {

		// Reads the property directly by slot, while setting it goes through TranslateTableSet so
		// its status is checked.
		return mInternal.getProperty(ii__translateTable, jj__translateTable, 0, "TranslateTable").getString();
	}

	/**
	 * Set the translation table to use for incoming and outgoing characters for this
	 * stream.
	 */
	public void set_translateTable(String value) throws CacheException {
		 // Routed through the server setter so a failing status is raised as an exception instead
		 // of being silently stored.
		 _translateTableSet(value);
	}

	/**
	 * _className Implementation for %FileCharacterStream
	 */
	public static String _className(Database database, Boolean fullLocation) throws CacheException {
		// The trailing 0 is passed to every call here that returns a value; only the Global stream
		// void calls pass 3.
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%ClassName", new Dataholder[] { new Dataholder(fullLocation), }, Database.RET_PRIM).getString();
	}

	/**
	 * _getParameter Implementation for %FileCharacterStream
	 */
	public static String _getParameter(Database database) throws CacheException {
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", new Dataholder[] { }, Database.RET_PRIM).getString();
	}

	/**
	 * _getParameter Implementation for %FileCharacterStream
	 */
	public static String _getParameter(Database database, String param) throws CacheException {
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", new Dataholder[] { new Dataholder(param), }, Database.RET_PRIM).getString();
	}

	/**
	 * _isA Implementation for %FileCharacterStream
	 */
	public static Integer _isA(Database database, String cls) throws CacheException {
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%IsA", new Dataholder[] { new Dataholder(cls), }, Database.RET_PRIM).getInteger();
	}

	/**
	 * _packageName Implementation for %FileCharacterStream
	 */
	public static String _packageName(Database database) throws CacheException {
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%PackageName", new Dataholder[] { }, Database.RET_PRIM).getString();
	}

	/**
	 * Delete a given file associated with this file character stream. Do nothing if
	 * the file does not exist. The Stream should not be open when this method is
	 * called.
	*/
	public static void _deleteStream(Database database, Oid id) throws CacheException {
		// The returned status is parsed, so a failed delete raises CacheException; a missing file
		// is not an error per the method contract.
		database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "DeleteStream", new Dataholder[] { new Dataholder(id), }, Database.RET_PRIM));
	}
	/**
	 * 
	 * Name of the file associated with this file character stream.
	 */
	public String _filenameGet() throws CacheException {
		return mInternal.runInstanceMethod("FilenameGet", new Dataholder[] { }, Database.RET_PRIM).getString();
	}

	/**
	 * The name of the file associated with this file character stream. The Stream
	 * should not be open when this method is called.
	 */
	public void _filenameSet(String val) throws CacheException {
		// The status from FilenameSet is checked, so an error such as renaming an open stream
		// surfaces as an exception.
		Dataholder returnObj = mInternal.runInstanceMethod("FilenameSet", new Dataholder[] { new Dataholder(val), }, Database.RET_PRIM);
		getDatabase().parseStatus(returnObj);
	}


	/**
	 * Create a file from a <var>fileName</var> of the file (extension should be
	 * included in the name) and <var>type</var> of file.
	 * @return streamId.
	*/
	public static String _getStreamIdForFile(Database database, String fileName, String type) throws CacheException {
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "GetStreamIdForFile", new Dataholder[] { new Dataholder(fileName), new Dataholder(type), }, Database.RET_PRIM).getString();
	}

	/**
	 * Return true if a file is unicode
	 */
	public Boolean _isFileUnicode() throws CacheException {
		return mInternal.runInstanceMethod("IsFileUnicode", new Dataholder[] { }, Database.RET_PRIM).getBoolean();
	}

	/**
	 * Attach a stream to an existing file.
	 */
	public void _linkToFile(String filename) throws CacheException {
		// Linking to a file that cannot be attached reports through the parsed status rather than
		// a return value.
		Dataholder returnObj = mInternal.runInstanceMethod("LinkToFile", new Dataholder[] { new Dataholder(filename), }, Database.RET_PRIM);
		getDatabase().parseStatus(returnObj);
	}

	/**
	 * LogicalToOdbc Implementation for %FileCharacterStream
	 */
	public static String _logicalToOdbc(Database database) throws CacheException {
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", new Dataholder[] { }, Database.RET_PRIM).getString();
	}

	/**
	 * LogicalToOdbc Implementation for %FileCharacterStream
	 */
	public static String _logicalToOdbc(Database database, String filename) throws CacheException {
		// Converts a logical value for ODBC; the no-argument overload lets the server apply its
		// own default.
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", new Dataholder[] { new Dataholder(filename), }, Database.RET_PRIM).getString();
	}



	/**
	 * Generate a new filename.
	 */
	public static String _newFileName(Database database) throws CacheException {
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "NewFileName", new Dataholder[] { }, Database.RET_PRIM).getString();
	}

	/**
	 * Generate a new filename based on <var>dir</var>.
	 */
	public static String _newFileName(Database database, String dir) throws CacheException {
		// The dir argument lets the caller choose the directory; the other overload leaves the
		// choice to the server.
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "NewFileName", new Dataholder[] { new Dataholder(dir), }, Database.RET_PRIM).getString();
	}


	/**
	 * OdbcToLogical Implementation for %FileCharacterStream
	 */
	public static String _odbcToLogical(Database database) throws CacheException {
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", new Dataholder[] { }, Database.RET_PRIM).getString();
	}

	/**
	 * OdbcToLogical Implementation for %FileCharacterStream
	 */
	public static String _odbcToLogical(Database database, String filename) throws CacheException {
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", new Dataholder[] { new Dataholder(filename), }, Database.RET_PRIM).getString();
	}

	/**
	 * Set the translation table to use for incoming and outgoing characters for this
	 * stream.
	 */
	public void _translateTableSet(String xlattbl) throws CacheException {
		Dataholder returnObj = mInternal.runInstanceMethod("TranslateTableSet", new Dataholder[] { new Dataholder(xlattbl), }, Database.RET_PRIM);
		getDatabase().parseStatus(returnObj);
	}


}// end FileCharacterStream

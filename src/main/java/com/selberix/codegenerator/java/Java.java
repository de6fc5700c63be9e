/*
 * Generates Java source text for proxy classes (or their interfaces) of server-side classes,
 * writing through mOut as LanguageGeneratorTemplate calls its do* callbacks. doClassIntroducer
 * writes the class header and its fixed static helpers, then the property, prototype, body and
 * invoke callbacks add members, and doClassTerminator adds server-supplied methods and bulk-insert
 * helpers before closing the class. Class facts come from the reflect metadata objects and from
 * JDBC calls on mCon: stored procedures for superclass names, method existence, references and
 * version, and dictionary queries for descriptions. State carries from one callback to the next.
 * The description maps are loaded by doClassIntroducer, and mLength is set by doBodyIntroducer and
 * later read by countNumberRefs. A separate group of display* methods writes row insert, update
 * and load methods that pack column values into a list, one slot per non-row-id column in
 * column-number order.
 */
package com.selberix.codegenerator.java;

import com.selberix.classes.CPPStoredProc;
import com.selberix.classes.GlobalCharacterStream;
import com.selberix.classes.JavaDoc;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheReader;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.SList;
import com.selberix.objects.StatusCode;
import com.selberix.objects.SysListHolder;
import com.selberix.objects.reflect.CacheArgumentMetadata;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheClassInfo;
import com.selberix.objects.reflect.CacheClassMetadata;
import com.selberix.objects.reflect.CacheElementInfo;
import com.selberix.objects.reflect.CacheFieldMetadata;
import com.selberix.objects.reflect.CacheMethodMetadata;
import com.selberix.objects.reflect.CacheQueryMetadata;
import com.selberix.objects.reflect.ColumnMetadata;
import com.selberix.objects.reflect.TableMetadata;
import com.selberix.objects.reflect.UniqueIndexMetadata;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Java extends LanguageGeneratorTemplate {
	/**
	 * Handed to the JavaDoc and CPPStoredProc generators and used to parse the status bytes
	 * returned by stored-procedure calls.
	 */
	private Database mDB;

	/**
	 * JDBC connection that every stored-procedure call and dictionary query in this class prepares
	 * its statements on.
	 */
	private Connection mCon;

	private String mHost;

	private String mPort;

	private String mNameSpace;

	private String mCommentNameSpace;

	/**
	 * Only its keys are used: in interface mode a superclass becomes an extended interface only if
	 * its name is a key here.
	 */
	private HashMap mClassMap;

	private boolean mHome = false; // whether we are generating a Home
									// interface. We won't necessarily do it two
									// times.

	private boolean mRemote = false; // whether we are generating a Remote
										// interface. We won't necessarily do it
										// two times.

	private boolean mIsSessionBean = false;

	private boolean mHasBody = true; // we don't have to check if implementation
										// is null.

	private boolean mLocal = false;

	private boolean mEJB = false;

	private boolean mCMP = false;

	private String mFlags;

	/**
	 * Built from mGenFlags in the constructor; it turns metadata type names into Java type names
	 * and accessor and mutator names for the generated code.
	 */
	private DictionaryForPrimitives mDictionary;

	/**
	 * Argument count of the method whose body is being generated. doBodyIntroducer sets it and
	 * countNumberRefs reads it, so the count is only right after doBodyIntroducer has run for the
	 * current method.
	 */
	private int mLength;

	/**
	 * Maps property name to description text (empty string when none). It stays null until
	 * doClassIntroducer loads it for the current class, and the get/set prototype methods read it.
	 */
	private HashMap mPropertyDescriptions = null;

	/**
	 * Maps method name to description text for the current class, loaded by doClassIntroducer and
	 * read when prototype and stored-procedure documentation is written.
	 */
	private HashMap mMethodDescriptions = null;

	public final String cacheTYPElistofdatatypes = "%Library.ListOfDataTypes";

	public final String cacheTYPElistofobjects = "%Library.ListOfObjects";

	public final String cacheTYPEarrayofdatatypes = "%Library.ArrayOfDataTypes";

	public final String cacheTYPEarrayofobjects = "%Library.ArrayOfObjects";

	public final String cacheTYPEnewlistofdatatypes = "%Collection.AbstractListOfDT";

	public final String cacheTYPEnewlistofobjects = "%Collection.AbstractListOfObj";

	public final String cacheTYPEnewarrayofdatatypes = "%Collection.AbstractArrayOfDT";

	public final String cacheTYPEnewarrayofobjects = "%Collection.AbstractArrayOfObj";

	public final String cacheTYPErelationshipobject = "%Library.RelationshipObject";

	/**
	 * Searched with Arrays.binarySearch, so entries must stay in ascending string order; the
	 * current order is sorted, with the %Collection names before the %Library names.
	 */
	private String[] mCollectionNames = 
		{
			cacheTYPEnewarrayofdatatypes,
			cacheTYPEnewarrayofobjects,
			cacheTYPEnewlistofdatatypes,
			cacheTYPEnewlistofobjects,
			cacheTYPEarrayofdatatypes,
			cacheTYPEarrayofobjects,
			cacheTYPElistofdatatypes,
			cacheTYPElistofobjects
		};
	/**
	 * Parallel to mCollectionNames by index. For example "%Library.ListOfObjects" is found at
	 * index 7 and maps to "SysListOfObjects", so the old and new collection names of the same kind
	 * share a target.
	 */
	private String[] mTransformedNames = 
		{
			"SysArrayOfDataTypes",
			"SysArrayOfObjects",
			"SysListOfDataTypes",
			"SysListOfObjects",
			"SysArrayOfDataTypes",
			"SysArrayOfObjects",
			"SysListOfDataTypes",
			"SysListOfObjects"
		};

	/**
	 * Maps a java.sql.Types int code to the source text of that constant, so generated code can
	 * name the type symbolically. constructXlateJDBC fills it.
	 */
	public HashMap mXlateJDBCCode;

	/**
	 * Constucts java object
	 * 
	 * @param pOut
	 *            Output file
	 * @param pDB
	 *            Database handle
	 * @param pCon
	 *            JDBC Connecton
	 * @param pHost
	 *            Host name
	 * @param mPort
	 *            Port
	 * @param pPackageName
	 *            Namespace name
	 * @param pFlags
	 *            Generation flags
	 * @param pComment
	 *            Which namespace to use in comments
	 * @param pGenFlags
	 *            Additional flags passed from the command line.
	 * @param pClassMap
	 *            The classmap file
	 * @param pHasBody
	 *            Add method bodies to the java interfaces and classes
	 */

	public Java(PrintWriter pOut, Database pDB, Connection pCon, String pHost,
			String mPort, String pPackageName, String pFlags, String pComment,
			GenFlags pGenFlags, HashMap pClassMap, boolean pHasBody) {
		// mGenFlags is assigned before the dictionary is built from it, and the JDBC translation
		// table is filled here so getJDBCString works from the first callback.
		mOut = new OutputFile(pOut);
		mDB = pDB;
		mCon = pCon;
		mHost = pHost;
		this.mPort = mPort;
		mNameSpace = pPackageName;
		mGenFlags = pGenFlags;
		mFlags = pFlags;
		mCommentNameSpace = pComment;
		mClassMap = pClassMap;
		constructXlateJDBC();
		mDictionary = new DictionaryForPrimitives(mGenFlags);
		mHasBody = pHasBody;
	}

	
	/**
	 * Writes a generated "int insert(...)" method with one argument per named column. The body
	 * packs the row into the shared wire list and asks the statement to create the row, returning
	 * the new id as an int.
	 */
	public void displaySingleInsert(CacheClassMetadata cstrq, String[] colnames)
			throws CacheException {
		
		mOut.genLn("");
		TableMetadata tmd = cstrq.getSQLTableMetadata();
		int numcol = 
			displayInsertDeclaration (tmd, "int insert", "", colnames, false);
		// The generated list begins with the total count of non-row-id columns from
		// displayInsertDeclaration, not just the named ones, because the body below writes a slot
		// (value or undefined) for every such column.
		mOut.genLn("com.selberix.jdbc.SysListProxy.clearList(wire);");
		mOut.genLn ("com.selberix.jdbc.SysListProxy.setInteger (wire, " + numcol + ");");
		displayInsertUpdateBody (tmd, colnames, "wire", "true, null");
		// The last two lines below close the method that displayInsertDeclaration opened with two
		// indent levels; resetIndent leaves the writer at the base level for the next member.
		mOut.genLn("Integer id = (Integer) statement.create (schema, table, java.sql.Types.INTEGER, wire, 1);");
		mOut.genLn("return id.intValue();");
		mOut.dec();
		mOut.genLn("}");
                mOut.resetIndent();
		
	}

	/**
	 * Same list layout as the insert method, but the generated method takes the row id first and
	 * stores over that row instead of creating one.
	 */
	public void displayUpdate(CacheClassMetadata cstrq, String[] colnames)
			throws CacheException {
		
		mOut.genLn("");
		TableMetadata tmd = cstrq.getSQLTableMetadata();
		int numcol = displayInsertDeclaration (tmd, "void update", "int rowid, ", colnames, false);
		mOut.genLn("com.selberix.jdbc.SysListProxy.clearList(wire);");
		mOut.genLn ("com.selberix.jdbc.SysListProxy.setInteger (wire, " + numcol + ");");
		displayInsertUpdateBody (tmd, colnames, "wire", "true, null");
		mOut.genLn("statement.store (schema, table, new Integer(rowid), wire, 1);");
		mOut.dec();
		mOut.genLn("}");
		mOut.resetIndent (); 
		
	}
	
	
	/**
	 * Writes a generated load method that reads one row by id and returns an Object[] whose
	 * positions follow colnames, not table column order.
	 */
	public void displayLoad(CacheClassMetadata cstrq, String methodname, String[] colnames) throws CacheException {
	    
		if (methodname == null) methodname = "load";
		
	    mOut.genLn("");
		mOut.resetIndent();
		mOut.inc();
		mOut.genLn("public Object[] " + methodname + " (int rowid) throws java.sql.SQLException {");
		mOut.inc();
		// The generated code expects the loaded list to start with the row id, then one slot per
		// non-row-id column; the id check below guards against a different row coming back.
		mOut.genLn("Object list = statement.load (schema, table, new Integer(rowid), 1);");
		mOut.genLn("");
		mOut.genLn("int idloaded = com.selberix.jdbc.SysListProxy.getInteger(list);");
		mOut.genLn("");
		mOut.genLn("if (idloaded != rowid)");
		mOut.inc();
		mOut.genLn ("throw new java.sql.SQLException (\"Wrong row loaded. Rowid = \" + idloaded +\n                                        \" instead of \" + rowid);");
		mOut.dec();
		mOut.genLn("");
		// The array size comes from colnames, and displayLoadBody fills result[i] for the column
		// named colnames[i].
		mOut.genLn ("Object[] result = new Object[" + colnames.length + "];");
		mOut.genLn("");
		TableMetadata tmd = cstrq.getSQLTableMetadata();
		displayLoadBody (tmd, colnames, "list");
		mOut.genLn("return result;");
		mOut.dec();
		mOut.genLn("}");
	    mOut.resetIndent ();
	    
	}
	
	// display static method to support bulk insert
	
	public void displayBulkInsert(CacheClassMetadata pCrq) throws CacheException {
		// Bulk insert helpers are produced only for concrete (non-interface mode) persistent
		// classes that are not child classes.
		if (mGenFlags.getIsInterface())
			return;
		if (! pCrq.isPersistent())
			return;
		if (pCrq.isChild ())
			return;
		CacheClassMetadata crq = pCrq;
		TableMetadata tmd = pCrq.getSQLTableMetadata();
		// Declares a static addToBatchInsert taking the batch object and connection first, then
		// one argument per insertable column, since colnames is null here.
		int numcol = displayInsertDeclaration (tmd, "static Object addToBatchInsert", "Object batch, java.sql.Connection con, ", null, false);
		//  if Object batch is null create Batch object
		mOut.genLn("if (batch == null) {");
		// In the generated code a null batch is created lazily from the connection's connection
		// info; a connection that cannot be adapted turns into an SQLException.
		mOut.inc();
		mOut.genLn("if (con != null) {");
		mOut.inc();
		mOut.genLn("try {");
		mOut.inc();
		mOut.genLn("com.selberix.jdbc.CacheConnection c = com.selberix.cache.jdbcutil.JDBCAdapter.getCacheConnection (con);");
		mOut.genLn("batch = new com.selberix.jdbc.QuickStatement.Batch (c.getConnectionInfo ());");
		mOut.dec();
		mOut.genLn("} catch (com.selberix.objects.CacheException x) {");
		mOut.inc();
		mOut.genLn("throw new java.sql.SQLException (\"Connection is not a CacheConnection.\");");
		mOut.dec();
		mOut.genLn("}");
		mOut.dec();
		mOut.genLn("}");
		mOut.dec();
		mOut.genLn("}");
		mOut.genLn("com.selberix.jdbc.QuickStatement.Batch qbatch = (com.selberix.jdbc.QuickStatement.Batch) batch;");
		// Each record in the batch starts with the column count, followed by the slots written by
		// displayInsertUpdateBody using the batch's own unicode flag and locale.
		mOut.genLn("com.selberix.jdbc.SysListProxy.setInteger (qbatch.list, " + numcol + "); // number of columns");
		displayInsertUpdateBody (tmd, null, "qbatch.list", "qbatch.getIsUnicode(), qbatch.getLocale ()");
		mOut.genLn("qbatch.flushRecord ();");
		mOut.genLn("return qbatch;");
		mOut.dec();
		mOut.genLn("}");
		mOut.genLn("");
		// produce method to execute bulk insert
		mOut.resetIndent();
		mOut.inc();
		// Writes a second static method that runs the collected batch against this class's schema
		// and table and wraps the returned ids in an SList.
		mOut.genLn("public static java.util.List executeBatchInsert (java.sql.Connection con, Object batch, int nolock) throws java.sql.SQLException {");
		mOut.inc();
		String schema = pCrq.getSchemaName();
		String table  = pCrq.getSQLTableName();
		mOut.genLn ("Object ids = com.selberix.jdbc.QuickStatement.Batch.execute (\"" + schema + "\", \"" + table + "\", " + pCrq.getRowIdJDBCCode () + ", batch, con, nolock);");
		mOut.genLn("return new com.selberix.objects.SList (ids);");
		mOut.genLn("}");
		mOut.resetIndent();
	}
			
	// print method declaration preamble
	
	private int displayInsertDeclaration (TableMetadata tmd, String methodname, String preargs, String[] colnames, boolean isbulk) throws CacheException {
		// Builds the argument text first, so the returned column count and the signature come from
		// the same pass. It leaves the writer two levels in, and the caller must dec() and emit
		// the closing brace.
		StringBuffer buff = new StringBuffer ();
		int numcols = argListForInsert(buff, tmd, colnames, isbulk);
		mOut.resetIndent();
	    mOut.inc();
	    mOut.genB ("public " + methodname + " (" + preargs);
	    mOut.gen (buff.toString ());
	    mOut.genE (") throws java.sql.SQLException {");
	    mOut.inc();
	    return numcols;
	}
	
	
	/**
	 * Appends "type name" argument pairs to buff and returns the number of non-null, non-row-id
	 * columns between the table's minimum and maximum column numbers. For example, with columns 1
	 * to 4, column 1 the row id and colnames {"B"}, it appends B's argument and returns 3.
	 */
	public int argListForInsert (StringBuffer buff, TableMetadata tmd, String[] colnames, boolean isbulk) throws CacheException {
		
		int minindex = tmd.getMinColumnNumber ();
		int maxindex = tmd.getMaxColumnNumber ();
		
		int numcols = 0;
		String sep = "";
		// With explicit names, arguments follow the order of colnames. An unknown name throws, and
		// outside bulk mode a row-id column or a column failing isBulkInsertArgument throws too.
		if (colnames != null) {
		    for (int i = 0;  i < colnames.length;  i++) {
		    	ColumnMetadata cmd = tmd.getColumn (colnames[i]);
		    	if (cmd == null)
		    		throw new CacheException ("No such column: " + colnames[i]);
		    	if (! isbulk && cmd.isRowIdColumn ())
		    		throw new CacheException ("Column: " + colnames[i] + " is Row ID column and is not allowed in insert/update ");
		    	if (! isbulk && ! isBulkInsertArgument (cmd)) 
		    		throw new CacheException ("Column: " + colnames[i] + " is not allowed in insert/update ");
		    	
		    	appendOneColumnArg (buff, cmd, sep);
		    	sep = ", ";
		    } // next arg
		    // This loop only counts columns for the list header and appends no arguments.
		    for (int i = minindex;  i <= maxindex;  i++) {
		    	ColumnMetadata cmd = tmd.getColumn (i);
		    	if (cmd == null)
		    		continue;
		    	if (cmd.isRowIdColumn ())
		    		continue;
		    	numcols++;
		    	if (isbulk && ! isBulkInsertArgument(cmd))
		    		continue;
		    	
		    } // next column
		} else {
			
			// colnames == null; do all by default

		    for (int i = minindex;  i <= maxindex;  i++) {
		    	// With no names given, every column in number order is considered. Non-row-id
		    	// columns are counted even when they get no argument, since the list still needs
		    	// an undefined slot for them.
		    	ColumnMetadata cmd = tmd.getColumn (i);
		    	if (cmd == null)
		    		continue;
		    	if (cmd.isRowIdColumn ())
		    		continue;
		    	numcols++;
		    	if ( ! isBulkInsertArgument (cmd))
		    		continue;
		    	appendOneColumnArg (buff, cmd, sep);
		    	sep = ", ";
		    } // next argument
		} 
		return numcols;
	}
	
	// display the body of an insert or update method. List is is the
	// name of the SysList parameter

	public void displayInsertUpdateBody (TableMetadata tmd, String[] colnames, String list, 
											String localeargs) throws CacheException {
		
		// Writes one generated list call per column in column-number order, so slot positions
		// match the table's layout. The list name and locale arguments are substituted into the
		// generated call text.
		int minindex = tmd.getMinColumnNumber ();
		int maxindex = tmd.getMaxColumnNumber ();
		Set  colset = null;
		// A set gives constant-time membership checks while walking columns by number instead of
		// by name order.
		if (colnames != null) {
			colset = new HashSet (colnames.length);
			colset.addAll (Arrays.asList (colnames));
		}
		
		
		for (int i = minindex;  i <= maxindex;  i++) {
			ColumnMetadata cmd = tmd.getColumn (i);
			if (cmd == null)
				continue;
			// With names given, a named column gets its value and any other non-row-id column gets
			// an undefined placeholder. That keeps exactly one slot per non-row-id column,
			// matching the count written before the body.
			if (colset != null) { 
			   if (colset.contains (cmd.getName ()))
					mOut.genLn ("com.selberix.jdbc.SysListProxy." + storeColumn (cmd, list, localeargs) + ";");
			   else if (! cmd.isRowIdColumn ())
				mOut.genLn ("com.selberix.jdbc.SysListProxy.setUndefined(" + list + "); // for " + cmd.getName ());
			} else {
				// Without names, a non-row-id column that is not a bulk argument becomes an
				// undefined slot, and a bulk argument is stored from the same-named method
				// argument produced by argListForInsert.
				if (! cmd.isRowIdColumn () && ! isBulkInsertArgument (cmd))
					mOut.genLn ("com.selberix.jdbc.SysListProxy.setUndefined(" + list + "); // for " + cmd.getName ());
				if (isBulkInsertArgument (cmd)) 
					mOut.genLn ("com.selberix.jdbc.SysListProxy." + storeColumn (cmd, list, localeargs) + ";");
			}
		}
	}
	
	/**
	 * Walks columns in number order and, for each non-row-id column, either assigns its value to
	 * result[i] (i being its position in colnames) or skips one list slot. The generated reads
	 * then stay aligned with the list.
	 */
	private void displayLoadBody (TableMetadata tmd, String[] colnames, String list) throws CacheException {
		int minindex = tmd.getMinColumnNumber ();
		int maxindex = tmd.getMaxColumnNumber ();
		
		// Maps each requested column name to its output index; a duplicate name keeps the last
		// index.
		Map colset = new HashMap (colnames.length);
		for (int i = 0;  i < colnames.length;  i++) 
			colset.put (colnames[i], new Integer (i));
		
		for (int i = minindex;  i <= maxindex;  i++) {
			ColumnMetadata cmd = tmd.getColumn (i);
			if (cmd == null)
				continue;
			Integer indx = (Integer) colset.get (cmd.getName ());
			if (indx != null) {
				// The row id is not read from the column slots: it was already taken from the head
				// of the list into idloaded, so no skip is emitted for it.
				if (cmd.isRowIdColumn ())
					mOut.genLn ("result[" + indx + "] = new Integer(idloaded);");
				else
					mOut.genLn ("result[" + indx + "] = " + 
							    loadColumn (cmd, list));
			} else if (! cmd.isRowIdColumn ())
				mOut.genLn ("com.selberix.jdbc.SysListProxy.skip(" + list + ", 1); // for " + cmd.getName ());
		}
	}
	
	/**
	 * Uses the column's external name as the argument name; storeColumn writes the same name, so
	 * the generated signature and body agree.
	 */
	private void appendOneColumnArg (StringBuffer buff, ColumnMetadata cmd, String sep) { 
		String type = mDictionary.getType (cmd.getNativeClass ());
		buff.append (sep).append (type).append (" ").append (cmd.getExternalName ());
	}

	// post-invoke processing of a by-reference argument

	@Override
	public void doArgPostInvoke(CacheClassMetadata pCrq,
			CacheMethodMetadata pCmd, int pI) throws CacheException {
		// Emits code that copies a by-reference argument's new value back after the call. Values
		// are read from res[ordinal+1] because res[0] holds the return value when by-reference
		// arguments exist.
		if (mGenFlags.getIsInterface()) {
			return;
		}

		CacheArgumentMetadata[] cam = (CacheArgumentMetadata[]) pCmd
				.getArgumentTypes();

		// By-value arguments need no copy-back.
		if (!cam[pI].isByReference()) {
			return;
		}

		// Literals are set straight from the dictionary accessor applied to the returned holder.
		if (cam[pI].isLiteral(true)) {
			mOut
					.genE("        " + cam[pI].getJavaName() + ".set(res["
							+ (pCmd.getRefOrdinal(pI) + 1) + "]."
							+ mDictionary.getAccessor(cam[pI].getAccessorName())
							+ ");");

		} else {
			// For object arguments the generated code builds a new Java wrapper only when the
			// returned object reference differs from oldref_N, which doArgPreInvoke declares, so
			// that callback must have run for the same argument first.
			mOut.genE("        {");
			mOut.genE("        com.selberix.cache.CacheObject cobj = res["
					+ (pCmd.getRefOrdinal(pI) + 1) + "].getCacheObject();");
			mOut.genE("        if (cobj != null) {");
			mOut.genE("            if (cobj.getOref() != oldref_" + (pI + 1)
					+ ") {");
			mOut.genE("                ObjectHandle ro = ("
					+ cam[pI].getRealClass() + ")(cobj.newJavaInstance());");
			mOut.genE("                " + cam[pI].getJavaName()
					+ ".set(ro);");
			mOut.genE("            }");
			mOut.genE("        }");
			mOut.genE("        else {");
			// Use setter for objects
			mOut.genE("            " + cam[pI].getJavaName()
					+ ".set((ObjectHandle)null);");
			mOut.genE("        }");
			mOut.genE("        }");
		}
	}

	// pre-invoke some argument if line, otherwise does nothing (abstract
	// method)

	@Override
	public void doArgPreInvoke(CacheClassMetadata pCrq,
			CacheMethodMetadata pCmd, int pI) throws CacheException {
		// Nothing is emitted for interfaces, and methods with a signature conflict get a throwing
		// body from doMethodInvoke instead of argument marshalling.
		if (mGenFlags.getIsInterface())
			return;

		if (pCmd.hasSignatureConflict())
			return;

		CacheArgumentMetadata[] args = (CacheArgumentMetadata[]) pCmd
				.getArgumentTypes();
		boolean isTimeseen = false;
		int clienttype = args[pI].getClientTypeId();

		String fmantype = "";
		// By-value arguments go into args[pI]. Client types 19 and 20 use the Dataholder
		// createFilemanDate and createFilemanTimestamp factories; anything else is wrapped with
		// the Dataholder constructor.
		if (!args[pI].isByReference()) {
			if (args[pI].isLiteral(true)
					&& ((clienttype == 19)
							|| (clienttype == 20))) {
				if (clienttype == 19)
					fmantype = "createFilemanDate";
				if (clienttype == 20)
					fmantype = "createFilemanTimestamp";
				isTimeseen = true;
				mOut.genE("        args[" + pI + "] = "
						+ "com.selberix.cache.Dataholder." + fmantype + "("
						+ args[pI].getJavaName() + ");");
			}
			if (isTimeseen == false)
				mOut.genE("        args[" + pI + "] = new "
						+ "com.selberix.cache.Dataholder("
						+ args[pI].getJavaName() + ");");
		} else {
			// By-reference literal arguments are read from their holder's value field, with the
			// same 19/20 factory choice as the by-value case.
			if (args[pI].isLiteral(true)) {
				if ((clienttype == 19)
						|| (clienttype == 20)) {
					isTimeseen = true;
					if (clienttype == 19)
						fmantype = "createFilemanDate";
					if (clienttype == 20)
						fmantype = "createFilemanTimestamp";
					mOut.genE("        args[" + pI + "] = "
							+ "com.selberix.cache.Dataholder." + fmantype
							+ " (" + args[pI].getJavaName() + ".value);");  
				}
				if (isTimeseen == false)
					mOut.genE("        args[" + pI + "] = "
							+ "com.selberix.cache.Dataholder.create ("
							+ args[pI].getJavaName() + ".value);");
			} else {
				// By-reference object arguments record the current reference in oldref_N (0 when
				// the holder is empty) so doArgPostInvoke can tell whether the server replaced the
				// object. N is pI+1.
				mOut.genE("        ObjectHandle ro_" + (pI + 1) + " = "
						+ args[pI].getJavaName() + ".value;");
				mOut.genE("        int oldref_" + (pI + 1) + " = (ro_"
						+ (pI + 1) + " == null) ? 0 : ro_" + (pI + 1)
						+ ".getOref()" + ";");
				mOut.genE("         if (ro_" + (pI + 1) + " != null) {");
				mOut.genE("            args[" + pI + "] = "
						+ "new com.selberix.cache.Dataholder (com.selberix.cache.Dataholder.OREF, oldref_"
						+ (pI + 1) + ");");
				mOut.genE("        } else {");
				mOut.genE("            args[" + pI + "] = "
						+ "new com.selberix.cache.Dataholder (com.selberix.cache.Dataholder.OREF, null);");
				mOut.genE("        }");
			}
			// Records the 1-based argument position at this argument's by-reference ordinal, so
			// the runtime knows which arguments to return. For example, the second by-reference
			// argument at index 3 gives _refs[1] = 4.
			mOut.genE("        _refs[" + pCmd.getRefOrdinal(pI) + "] = "
					+ (pI + 1) + ";");
		}
	}

	// we doing method, but don't have contents for it

	@Override
	public void doBodyIntroducer(CacheClassMetadata pCrq,
			CacheMethodMetadata pCmd, int pN) throws CacheException {
		// Opens a generated method body by declaring the args array sized to pN, plus a _refs
		// array only when there are by-reference arguments.
		if (mGenFlags.getIsInterface())
			return;

		if (pCmd.hasSignatureConflict())
			return;

		// Must be set before countNumberRefs is called, since it limits how many arguments are
		// scanned.
		mLength = pN;
		int nrefs = countNumberRefs(pCmd);
		mOut.genE("        com.selberix.cache.Dataholder[] args = "
				+ "new com.selberix.cache.Dataholder[" + pN + "];");
		if (nrefs > 0)
			mOut.genE("        int[] _refs = " + "new int[" + nrefs + "];");
	}

	// we doing method, but don't have contents for it

	@Override
	public void doBodyTerminator(CacheClassMetadata pCrq,
			CacheMethodMetadata pCmd) throws CacheException {
		if (mGenFlags.getIsInterface())
			return;

		int nrefs = countNumberRefs(pCmd);
		boolean inCls = pCmd.isClassMethod();
		int ret = 0;
		CacheElementInfo cei = pCmd.getJavaReturnElement();
		if (cei != null)
			ret = pCmd.getJavaReturnElement().getClientTypeId();

		// status return: parse it
		if (ret == 11 && !pCmd.hasSignatureConflict()) {
			// A return client type of 11 makes the generated code parse the result as a status,
			// using db for class methods and getDatabase() for instance methods; the method itself
			// returns void.
			mOut.gen("        "
					+ (inCls ? "db" : "getDatabase()") + ".");
			if (nrefs == 0)
				mOut.genE("parseStatus(res);");
			else
				mOut.genE("parseStatus(res[0]);");
		}

		// Conflicting methods only need their brace closed, because doMethodInvoke already emitted
		// a throw.
		if (pCmd.hasSignatureConflict()) {
			mOut.genE("    }");
			return;
		}

		// When by-reference arguments exist the invoke returns an array with the return value at
		// index 0; otherwise it returns a single holder.
		String tmp = "res" + (nrefs > 0 ? "[0]" : "");

		if ((ret != 0) && (ret != 11)) {
			// Client type 4 returns an object: the generated code returns null when there is no
			// server object, or else casts a new Java instance to the declared type. Other
			// non-zero types go through a dictionary accessor.
			if (ret != 4)
				mOut
						.genE("        " + "return "
								+ tmp
								+ "."
								+ mDictionary.getAccessor(pCmd
										.getReturnAccessorMethod()) + ";");
			else {

				// Now try to return the object.

				mOut.genE("        com.selberix.cache.CacheObject cobj = "
						+ tmp + ".getCacheObject();");
				mOut.genE("        if (cobj == null)");
				mOut.genE("            return null;");
				mOut.genE("        return ("
						+ cei.getJavaTypeName() + ")(cobj.newJavaInstance());");
			}
		} else {
			mOut.genE("        return;");
		}
		mOut.genE("    }");
	}

	// we doing class constructors

	@Override
	public void doClassConstructors(CacheClassMetadata crq)
			throws CacheException {
	}

	// presentation of the class generating phase

	@Override
	public void doClassIntroducer(CacheClassMetadata pCrq) throws CacheException { 
		// One holder is reused for every JavaDoc generator call below; each call refills it with a
		// character stream that outputStream then copies into mOut.
		ObjectHandleHolder odh = new ObjectHandleHolder(null);
	    
		String cname = pCrq.getName();
		String packagename = pCrq.getJavaPackage();
		String packagedefined = packagename;

		// package declaration

		if (packagedefined != null) {
		    // No package line is written when the class has no Java package.
		    mOut.genE("package " + packagedefined + ";");
		}

		// javadoc preamble
		
		String[] refs = getReferences(cname);
		
		
		// superclass name
		
		String parent = "";
		CacheClassInfo ccio = pCrq.getSuperclass();
		if (ccio != null)
			parent = ccio.getName();
		
		
		
		mOut.genE("");
		mOut.genE("");
		// The header comment includes the server version from getZV, the class description when
		// there is one, and a link to the class documentation page with a leading % escaped.
		mOut.genE("/**");
		mOut.genE(" * Cache' Java Class Generated for class " + pCrq.getName()
				+ " on version " + getZV() + ".<br>");
		String desc = new Description(mDB, pCrq).getDescription();
		if (desc != null)
			mOut.genE(" * Description: " + desc);
		String mcname = htmlTransform(cname);
		mOut.genE(" *");
		String mtmp = " * @see <a href = \"http://"
				+ mGenFlags.mDocumaticHost + ":" + mGenFlags.mDocumaticPort
				+ "/csp/documatic/%25CSP.Documatic.cls?APP=1&PAGE=CLASS"
				+ "&LIBRARY=" + htmlTransform(mCommentNameSpace)
				+ "&CLASSNAME=" + mcname + "</A>";
		mOut.genE(mtmp);
		mOut.genE("**/");

		mOut.genE("");
		String implementedInterfaces = "";
		String comma = "";
		
		// non-persistent classes are serializable
		
		
		if (! mGenFlags.getIsInterface () && ! pCrq.isPersistent()) {
			// Outside interface mode, non-persistent classes implement java.io.Serializable; the
			// comma variable then makes any later interface names append as a list.
			implementedInterfaces = "java.io.Serializable";
			comma = ", ";
		}
		
		String modifier = "";
		if (pCrq.isAbstract())
			modifier = "abstract ";
		String what = "class";
		String classname = shortName (pCrq.getJavaClassName());
		// Interface mode writes "interface" and puts an "I" before the short class name, matching
		// the names getInterfaceName builds.
		if (mGenFlags.getIsInterface()) {
			what = "interface";
			classname = "I" + classname;
		}
		
		// Classes listed in mCollectionNames are emitted without the public modifier; everything
		// else is public.
		if (Arrays.binarySearch (mCollectionNames, pCrq.getName ()) < 0) 
			mOut.gen ("public " + modifier + what + " " + classname + " ");
		else 
		    mOut.gen (what + " " + classname + " ");
		
		// The superclass comes from a server stored procedure. Interfaces never get an extends
		// clause here; their supertypes are gathered into the interface list below.
		String justsuper = javaSuperClassName (pCrq.getName());
		
		if (justsuper != null && ! mGenFlags.getIsInterface())
			mOut.gen("extends " + justsuper + " ");
		if (justsuper == null && ! mGenFlags.getIsInterface())  
			mOut.gen(" ");
		
		// Generation type 2 makes the class implement its own generated interface.
		if (mGenFlags.mGenerationType == 2 &&
				! mGenFlags.getIsInterface()) {
			String interfName = getInterfaceName (pCrq.getJavaClassName());
			implementedInterfaces = implementedInterfaces + comma + interfName + " ";
			comma = ", ";
		}
		
		String imp = pCrq.getJavaImplements ();
		if (imp == null)
			imp = "";
		// The class's declared implements list is used in interface mode, or with generation type
		// 1 when it is non-empty.
		if (mGenFlags.mIsInterface || (mGenFlags.mGenerationType == 1 && ! imp.equals ("")) ) { 
			implementedInterfaces = implementedInterfaces + comma + imp;
			comma = ", ";
		}
		
		if (mGenFlags.getIsInterface()) { 
		   CacheClass[] supcl = pCrq.getCacheSuperclasses ();
		   for (int  i = 0;  i < supcl.length;  i++) {
				String iname = supcl[i].getName ();
				// subclass doesn't need to extends internal classes
				if (packageName (iname).charAt (0) == '%' || ! mClassMap.containsKey (iname)) 
					continue;
				   // Inherited superclasses become extended interfaces by name, for example
				   // "a.b.Base" gives "a.b.IBase".
				   String inj = getInterfaceName (iname);
				   implementedInterfaces = implementedInterfaces + comma + inj;
				   comma = ", ";
			}
		}
		
		// The same collected list becomes "implements" for a class and "extends" for an interface.
		if (! implementedInterfaces.equals ("") && ! mGenFlags.getIsInterface())
			mOut.gen ("implements " + implementedInterfaces + " ");
		
		if (! implementedInterfaces.equals ("") && mGenFlags.getIsInterface ())
			mOut.gen (" extends " + implementedInterfaces + " ");
		mOut.gen("{");
		mOut.genE("");
		
		// Loaded here for every class, so the get/set and prototype callbacks that follow have
		// this class's descriptions.
		mPropertyDescriptions = getPropertyDescriptions(cname);
		mMethodDescriptions = getMethodDescriptions(cname);
		
		// if there is no body, we don't propagate constructors, using static
		// methods of the database only.

		if (mGenFlags.getIsInterface())
			return;

		// Interfaces stop before this point; the static class name field below is what the
		// generated open, query and delete helpers pass to the runtime.
		mOut.genE("    private static String CACHE_CLASS_NAME = \"" + cname
				+ "\";");
		JavaDoc.genConstructorCacheObject(mDB, cname, odh, mGenFlags
				.mDocumaticPort, mFlags);
		this.outputStream((GlobalCharacterStream) odh.value);
		// Wrapping constructor that every generated open method relies on through newJavaInstance.
		mOut.genE("    public " + classname
				+ " (com.selberix.cache.CacheObject ref) throws com.selberix.objects.CacheException {");
		mOut.genE("        super (ref);");
		mOut.genE("    }");
		generateConstructors (pCrq, cname, classname);
		// getCacheClassName()
		JavaDoc.genGetCacheClassName(mDB, cname, odh, mGenFlags.mDocumaticPort,
				mFlags);
		this.outputStream((GlobalCharacterStream) odh.value);
		mOut.genE("    public static String getCacheClassName( ) {");
		mOut.genE("        return CACHE_CLASS_NAME;");
		mOut.genE("    }");
		mOut.genE("");

		// getCacheClass()
		JavaDoc.genGetCacheClass(mDB, cname, odh, mGenFlags.mDocumaticPort,
				mFlags);
		this.outputStream((GlobalCharacterStream) odh.value);
		mOut
				.genE("    public com.selberix.objects.reflect.CacheClass getCacheClass( ) throws com.selberix.objects.CacheException {");
		mOut.genE("        return mInternal.getCacheClass();");
		mOut.genE("    }");
		mOut.genE("");

		// checkAllFieldsValid()
		JavaDoc.genCheckAllFieldsValid(mDB, cname, odh,
				mGenFlags.mDocumaticPort, mFlags);
		this.outputStream((GlobalCharacterStream) odh.value);
		mOut
				.genE("    public static void checkAllFieldsValid(com.selberix.objects.Database db ) throws com.selberix.objects.CacheException {");
		mOut
				.genE("        checkAllFieldsValid(db, CACHE_CLASS_NAME, "
						+ classname + ".class);");
		mOut.genE("    }");
		mOut.genE("");

		// Only persistent classes get the exists-by-oid helper.
		if (pCrq.isPersistent()) {
			// exists (Database, oid)
			JavaDoc
					.genExistsWithOid(mDB, cname, odh, mGenFlags.mDocumaticPort,
							mFlags);
			this.outputStream((GlobalCharacterStream) odh.value);
			mOut
					.genE("    public static boolean exists (com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {");
			mOut.genE("        return exists (db, oid, CACHE_CLASS_NAME);");
			mOut.genE("    }");
			mOut.genE("");

		}

		// checkAllMethods()
		JavaDoc.genCheckAllMethods(mDB, cname, odh, mGenFlags.mDocumaticPort,
				mFlags);
		this.outputStream((GlobalCharacterStream) odh.value);
		mOut
				.genE("    public static void checkAllMethods(com.selberix.objects.Database db ) throws com.selberix.objects.CacheException {");
		mOut.genE("        checkAllMethods(db, CACHE_CLASS_NAME, " + classname
				+ ".class);");
		mOut.genE("    }");
	}

	/**
	 * Writes the creation, open, key, query, save, delete and exists helpers. Each group appears
	 * only when the class has the matching server method or the persistent or serial flag, checked
	 * one by one.
	 */
	public void generateConstructors(CacheClassMetadata pCrq, String cname, String classname) throws CacheException {
		
		ObjectHandleHolder odh = new ObjectHandleHolder(null);
		
		mOut.genE("    public "
				+ classname
				+ " (com.selberix.objects.Database db, String initstr) throws com.selberix.objects.CacheException {");
		mOut
		.genE("        super (((com.selberix.cache.SysDatabase)db).newCacheObject (CACHE_CLASS_NAME,initstr));");
		mOut.genE("    }");
		
		// A client-object factory is offered only for serial classes that are not abstract;
		// opening from serialized bytes needs only the serial flag.
		if (! pCrq.isAbstract() && pCrq.isSerial()) {
			mOut.genE("    public static com.selberix.classes.RegisteredObject createClientObject (com.selberix.objects.Database db)"
							+ "throws com.selberix.objects.CacheException {");
		
			mOut.genE("        com.selberix.cache.CacheObject cobj = "
						+ "(((com.selberix.cache.SysDatabase)db).newClientObject(CACHE_CLASS_NAME));");
			mOut.genE("        return new " + classname + " (cobj);");
			mOut.genE("    }");
		}

		if (pCrq.isSerial ()) {
			mOut.genE("    public static com.selberix.classes.SerialObject open (com.selberix.objects.Database db, byte[] serialState) throws com.selberix.objects.CacheException {");
			mOut.genE ("         com.selberix.cache.CacheObject cobj = ((com.selberix.cache.SysDatabase)db).deserializeObject (CACHE_CLASS_NAME, serialState);");
			mOut.genE ("         return (com.selberix.classes.SerialObject) cobj.newJavaInstance();");
			mOut.genE("    }");
			
		}
		
		// The database-only constructor exists only when the class has a %New method.
		if (methodExists(cname, "%New")) {
			JavaDoc.genConstructorDatabaseArg(mDB, cname, odh,
					mGenFlags.mDocumaticPort, mFlags);
			this.outputStream((GlobalCharacterStream) odh.value);
			mOut
					.genE("    public "
							+ classname
							+ " (com.selberix.objects.Database db) throws com.selberix.objects.CacheException {");
			mOut
					.genE("        super (((com.selberix.cache.SysDatabase)db).newCacheObject (CACHE_CLASS_NAME));");
			mOut.genE("    }");
		}

		if (pCrq.isPersistent()) {
			JavaDoc.genCreateObjects(mDB, cname, odh, mGenFlags.mDocumaticPort,
					mFlags);
			this.outputStream((GlobalCharacterStream) odh.value);
			mOut
					.genE("    public static void createObjects (com.selberix.objects.Database db, java.util.Collection objects) throws com.selberix.objects.CacheException {");
			mOut.genE("        db.createObjects (CACHE_CLASS_NAME, objects);");
			mOut.genE("    }");
		}

		// open ()
		String retthrows = "com.selberix.classes.RegisteredObject";

		// The open(db, id) variants exist only when the class has %OpenId. Each _open variant
		// delegates to the open of the same arity, and the concurrency forms pass the value on to
		// the runtime.
		if (methodExists(cname, "%OpenId")) {
			JavaDoc.genOpenWithId(mDB, cname, odh, mGenFlags.mDocumaticPort,
					mFlags);
			this.outputStream((GlobalCharacterStream) odh.value);
			mOut
					.genE("    public static "
							+ retthrows
							+ " _open (com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {");
			mOut.genE("        return open(db, id);");
			mOut.genE("    }");
			JavaDoc.genOpenWithId(mDB, cname, odh, mGenFlags.mDocumaticPort,
					mFlags);
			this.outputStream((GlobalCharacterStream) odh.value);
			mOut
					.genE("    public static "
							+ retthrows
							+ " open (com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {");
			mOut
					.genE("        com.selberix.cache.CacheObject cobj = (((com.selberix.cache.SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString()));");
			mOut.genE("        return (" + retthrows
					+ ")(cobj.newJavaInstance());");
			mOut.genE("    }");
			JavaDoc.genOpenWithIdAndConcurrency(mDB, cname, odh,
					mGenFlags.mDocumaticPort, mFlags);
			this.outputStream((GlobalCharacterStream) odh.value);
			mOut
					.genE("    public static "
							+ retthrows
							+ " _open (com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {");
			mOut.genE("        return open(db, id, concurrency);");
			mOut.genE("    }");
			JavaDoc.genOpenWithIdAndConcurrency(mDB, cname, odh,
					mGenFlags.mDocumaticPort, mFlags);
			this.outputStream((GlobalCharacterStream) odh.value);
			mOut
					.genE("    public static "
							+ retthrows
							+ " open (com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {");
			// pass the concurrency (locking) mode through to Cache
			mOut
					.genE("        com.selberix.cache.CacheObject cobj = (((com.selberix.cache.SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency));");
			mOut.genE("        return (" + retthrows
					+ ")(cobj.newJavaInstance());");
			mOut.genE("    }");
		}

		// Same pattern keyed on %Open, passing the oid's data instead of the id string.
		if (methodExists(cname, "%Open")) {
			JavaDoc.genOpenWithOid(mDB, cname, odh, mGenFlags.mDocumaticPort,
					mFlags);
			this.outputStream((GlobalCharacterStream) odh.value);
			mOut
					.genE("    public static "
							+ retthrows
							+ " _open (com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {");
			mOut.genE("        return open(db, oid);");
			mOut.genE("    }");
			JavaDoc.genOpenWithOid(mDB, cname, odh, mGenFlags.mDocumaticPort,
					mFlags);
			this.outputStream((GlobalCharacterStream) odh.value);
			mOut
					.genE("    public static "
							+ retthrows
							+ " open (com.selberix.objects.Database db, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {");
			mOut
					.genE("        com.selberix.cache.CacheObject cobj = (((com.selberix.cache.SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData()));");
			mOut.genE("        return (" + retthrows
					+ ")(cobj.newJavaInstance());");
			mOut.genE("    }");
			JavaDoc.genOpenWithOidAndConcurrency(mDB, cname, odh,
					mGenFlags.mDocumaticPort, mFlags);
			this.outputStream((GlobalCharacterStream) odh.value);
			mOut
					.genE("    public static "
							+ retthrows
							+ " _open (com.selberix.objects.Database db, com.selberix.objects.Oid oid, int concurrency) throws com.selberix.objects.CacheException {");
			mOut.genE("        return open(db, oid, concurrency);");
			mOut.genE("    }");
			JavaDoc.genOpenWithOidAndConcurrency(mDB, cname, odh,
					mGenFlags.mDocumaticPort, mFlags);
			this.outputStream((GlobalCharacterStream) odh.value);
			mOut
					.genE("    public static "
							+ retthrows
							+ " open (com.selberix.objects.Database db, com.selberix.objects.Oid oid, int concurrency) throws com.selberix.objects.CacheException {");
			// pass the concurrency (locking) mode through to Cache
			mOut
					.genE("        com.selberix.cache.CacheObject cobj = (((com.selberix.cache.SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency));");
			mOut.genE("        return (" + retthrows
					+ ")(cobj.newJavaInstance());");
			mOut.genE("    }");
		}
		
		if (pCrq.isPersistent ()) { 

		// openByKey ()
		
		UniqueIndexMetadata[] indxs = pCrq.getSQLTableMetadata ().getUniqueIndicies();
		// Counts unique indices that are runnable (isRunnable() non-zero) and writes a pair of
		// createXKey factories per index, so openByKey is emitted only when at least one key
		// factory exists.
		int numkeys = 0;
		if (indxs != null) {
			for (int i = 0; i < indxs.length; i++) {
				UniqueIndexMetadata ixm = indxs[i];
				if (ixm.isRunnable() == 0) 
					continue;
				numkeys++;
				String keyname = ixm.getObjectName ();
				JavaDoc.genCreateKey(mDB, cname, odh,
						mGenFlags.mDocumaticPort, mFlags, keyname);
				this.outputStream((GlobalCharacterStream) odh.value);
				mOut.genE("    public static com.selberix.objects.CandidateKey create" + keyname
						+ "Key (com.selberix.objects.Database db) throws com.selberix.objects.CacheException {");
				mOut.genE("        return db.getCacheClass(CACHE_CLASS_NAME).createKey(\"" + keyname + "\");");
				mOut.genE("    }");
				JavaDoc.genCreateKeyWithValue(mDB, cname, odh,
						mGenFlags.mDocumaticPort, mFlags, keyname);
				this.outputStream((GlobalCharacterStream) odh.value);
				mOut.genE("    public static com.selberix.objects.CandidateKey create" + keyname
						+ "Key (com.selberix.objects.Database db, String value) throws com.selberix.objects.CacheException {");
				mOut.genE("        return db.getCacheClass(CACHE_CLASS_NAME).createKey(\"" + keyname + "\", value);");
				mOut.genE("    }");
				
			}
		}
		
		if (numkeys > 0) { 
		  JavaDoc.genOpenByKey(mDB, cname, odh,
				mGenFlags.mDocumaticPort, mFlags);
		  this.outputStream ((GlobalCharacterStream) odh.value);
		  mOut.genE("    public static com.selberix.classes.Persistent openByKey "
					+ "(com.selberix.objects.Database db, com.selberix.objects.CandidateKey key) throws com.selberix.objects.CacheException {");
		  // The two-argument openByKey passes -1 as the concurrency value; the three-argument form
		  // passes the caller's value.
		  mOut.genE("        com.selberix.cache.CacheObject cobj = "
						+ "((com.selberix.cache.SysDatabase)db).openByKey (CACHE_CLASS_NAME, key, -1);");
		  mOut.genE("        return (com.selberix.classes.Persistent) cobj.newJavaInstance();");
		  mOut.genE("    }");
		  
		  JavaDoc.genOpenByKeyAndConcurrency(mDB, cname, odh,
					mGenFlags.mDocumaticPort, mFlags);
		  this.outputStream ((GlobalCharacterStream) odh.value);
		  mOut.genE("    public static com.selberix.classes.Persistent openByKey "
					+ "(com.selberix.objects.Database db, com.selberix.objects.CandidateKey key, int concurrency) throws com.selberix.objects.CacheException {");
		  mOut.genE("        com.selberix.cache.CacheObject cobj = "
					+ "((com.selberix.cache.SysDatabase)db).openByKey (CACHE_CLASS_NAME, key, concurrency);");
		  mOut.genE("        return (com.selberix.classes.Persistent) cobj.newJavaInstance();");
		  mOut.genE("    }");
			
		} 
		  // query ()

			JavaDoc.genOpenByQueryWithArgs(mDB, cname, odh,
					mGenFlags.mDocumaticPort, mFlags);
			this.outputStream((GlobalCharacterStream) odh.value);
			// The query and saveObjects helpers are still inside the persistent-only block.
			mOut
					.genE("    public static java.util.Iterator openByQuery "
							+ "(com.selberix.objects.Database db, String condition, Object[] args) throws com.selberix.objects.CacheException {");
			mOut
					.genE("        return db.openByQuery (CACHE_CLASS_NAME, condition, args);");
			mOut.genE("    }");
			
			JavaDoc
			.genOpenByQuery(mDB, cname, odh, mGenFlags.mDocumaticPort,
					mFlags);
	    this.outputStream((GlobalCharacterStream) odh.value);
	    mOut.genE("    public static java.util.Iterator openByQuery "
					+ "(com.selberix.objects.Database db, String condition) throws com.selberix.objects.CacheException {");
	    mOut.genE("        return db.openByQuery (CACHE_CLASS_NAME, condition);");
	    mOut.genE("    }");
	    
	 // saveObjects ()
	    
	    JavaDoc.genSaveObjects(mDB, cname, odh, mGenFlags.mDocumaticPort, mFlags);
	    this.outputStream ((GlobalCharacterStream) odh.value);
	    mOut.genE("    public static void saveObjects "
	    		+ "(com.selberix.objects.Database db, java.util.Collection objects) throws com.selberix.objects.CacheException {");
	    mOut.genE("        db.saveObjects (CACHE_CLASS_NAME, objects);");
	    mOut.genE("    }");
		}  

		// delete ()

		if (methodExists(cname, "%DeleteId")) {
			// Delete helpers exist only when the class has %DeleteId; the _deleteId forms delegate
			// to delete.
			JavaDoc.genDeleteWithId(mDB, cname, odh, mGenFlags.mDocumaticPort,
					mFlags);
			this.outputStream((GlobalCharacterStream) odh.value);
			mOut
					.genE("    public static void delete (com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {");
			mOut
					.genE("        ((com.selberix.cache.SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);");
			mOut.genE("    }");

			JavaDoc.genDeleteWithIdAndConcurrency(mDB, cname, odh,
					mGenFlags.mDocumaticPort, mFlags);
			this.outputStream((GlobalCharacterStream) odh.value);
			mOut
					.genE("    public static void delete (com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {");
			// pass the concurrency (locking) mode through to Cache
			mOut
					.genE("        ((com.selberix.cache.SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);");
			mOut.genE("    }");

			JavaDoc.genDeleteWithId(mDB, cname, odh, mGenFlags.mDocumaticPort,
					mFlags);
			this.outputStream((GlobalCharacterStream) odh.value);
			mOut
					.genE("    public static void _deleteId (com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {");
			mOut.genE("        delete(db, id);");
			mOut.genE("    }");
			JavaDoc.genDeleteWithIdAndConcurrency(mDB, cname, odh,
					mGenFlags.mDocumaticPort, mFlags);
			this.outputStream((GlobalCharacterStream) odh.value);
			mOut
					.genE("    public static void _deleteId (com.selberix.objects.Database db, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {");
			mOut.genE("        delete(db, id, concurrency);");
			mOut.genE("    }");
		}

		// exists (
		if (methodExists(cname, "%ExistsId")) {
			// _existsId boxes the boolean result of exists.
			JavaDoc.genExistsWithId(mDB, cname, odh, mGenFlags.mDocumaticPort,
					mFlags);
			this.outputStream((GlobalCharacterStream) odh.value);
			mOut
					.genE("    public static boolean exists (com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {");
			mOut
					.genE("        return ((com.selberix.cache.SysDatabase)db).existsObject(CACHE_CLASS_NAME, id);");
			mOut.genE("    }");
			JavaDoc.genExistsWithId(mDB, cname, odh, mGenFlags.mDocumaticPort,
					mFlags);
			this.outputStream((GlobalCharacterStream) odh.value);
			mOut
					.genE("    public static Boolean _existsId (com.selberix.objects.Database db, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {");
			mOut.genE("        return new Boolean(exists(db, id));");
			mOut.genE("    }");
		}
	}

	// we done with method contents

	@Override
	public void doClassTerminator(CacheClassMetadata pCrq) throws CacheException {
		// Runs last in each class so the server-supplied Java methods and bulk insert helpers land
		// inside the class body before its closing brace.
		displayJavaMethods (pCrq);
		displayBulkInsert (pCrq);
		mOut.genE("}");
	}

	// default arguments need no special handling

	@Override
	public void doDefArg(CacheClassMetadata pCrq, CacheMethodMetadata pCmd, int pI)
			throws CacheException {
	}

	// we are done with file

	@Override
	public void doFileTerminator(CacheClassMetadata pCrq) throws CacheException {
	}

	// display InputStream and OutputStream methods

	public void displayStream(String itemCacheName, String itemClassName, CacheFieldMetadata cfmd) {
		// Emits a getter pair for a stream property: an input side (InputStream or Reader) and an
		// output side (OutputStream or Writer), both built from the property's server object.
		if (mGenFlags.getIsInterface())
			return;
		String binStrCls_name = null;
		String set_name = null;
		String get_name = null;
		String class_name = null;

		// Binary streams map to the byte stream classes and character streams to the reader/writer
		// classes; the generated getter calls the matching database factory.
		if (cfmd.isBinaryStream()) {
			class_name = "com.selberix.objects.CacheInputStream";
			binStrCls_name = "com.selberix.objects.CacheOutputStream";
			get_name = "getInputStream";
			set_name = "getOutputStream";

		}

		if (cfmd.isCharacterStream()) {
			class_name = "com.selberix.objects.CacheReader";
			binStrCls_name = "com.selberix.objects.CacheWriter";
			get_name = "getReader";
			set_name = "getWriter";

		}

		mOut.genE("    public " + class_name + " get" + itemClassName
				+ "In() throws com.selberix.objects.CacheException {");
		mOut
				.genE("        com.selberix.cache.Dataholder dh = mInternal.getProperty(ii_"
						+ itemClassName + ",");
		mOut
				.genE("                                              jj_"
						+ itemClassName + ",");
		mOut
				.genE("                                              com.selberix.objects.Database.RET_OBJECT,");
		mOut
				.genE("                                              \""
						+ itemClassName + "\");");
		mOut
				.genE("        com.selberix.cache.CacheObject cobj = dh.getCacheObject();");
		mOut
				.genE("        com.selberix.cache.SysDatabase db = mInternal.getDatabase();");
		mOut.genE("        return (db." + get_name + " (cobj));");
		mOut.genE("    }");

		mOut.genE("    public " + binStrCls_name + " get" + itemClassName
				+ "Out() throws com.selberix.objects.CacheException {");
		mOut
				.genE("        com.selberix.cache.Dataholder dh = mInternal.getProperty(ii_"
						+ itemClassName + ",");
		mOut
				.genE("                                              jj_"
						+ itemClassName + ",");
		mOut
				.genE("                                              com.selberix.objects.Database.RET_OBJECT,");
		mOut
				.genE("                                              \""
						+ itemClassName + "\");");
		mOut
				.genE("        com.selberix.cache.CacheObject cobj = dh.getCacheObject();");
		mOut
				.genE("        com.selberix.cache.SysDatabase db = mInternal.getDatabase();");
		mOut.genE("        return (db." + set_name + " (cobj));");
		mOut.genE("    }");
	}

	// display Get method prototype

	public void displayGetPrototype(CacheClassMetadata pCrq,
			CacheFieldMetadata cfmd, Holder name, Holder type)
			throws CacheException {
		// Shorthand with no name prefix and a non-abstract prototype.
		displayGetPrototype (pCrq, cfmd, name, type, "", false);
	}
	
	/**
	 * Writes the getter's javadoc and signature line and reports the Java property name and final
	 * return type through the two holders. Callers use them to write the body.
	 */
	public void displayGetPrototype(CacheClassMetadata pCrq,
			CacheFieldMetadata cfmd, Holder name, Holder type, String prefix, boolean isabs) throws CacheException {
		
		ObjectHandleHolder odh = new ObjectHandleHolder(null);
		String cname = pCrq.getName();

		// Properties without a getter write nothing, and the holders keep the values they came in
		// with.
		if (!cfmd.hasGet())
			return;
		// Reads the map doClassIntroducer loaded, so doClassIntroducer must already have run for
		// this class.
		String description = (String) mPropertyDescriptions.get(cfmd.getName());
		String itemClassName = cfmd.getJavaName();
		name.setValue(itemClassName);
		String itemCacheName = cfmd.getJavaTypeName();
		String typename = mDictionary.getType(itemCacheName);
		typename = stripPrimitive(cfmd.isLiteral(true), typename);
		type.setValue(typename);

		// Streams get complete getter methods from displayStream, and doGet checks isStream to
		// avoid adding a body.
		if (cfmd.isStream()) {
			// creates get() in special way and skips the rest
			displayStream(typename, itemClassName, cfmd);
			return;
		}
		
		// check if Abstract Array / List.

		if (mGenFlags.newCollections()) {
			// With new collections, lists become java.util.List and true arrays become
			// java.util.Map; otherwise the older collection wrapper class names are used.
			if (cfmd.isList())
				typename = "java.util.List";
			else if (cfmd.isTrulyArray())
				typename = "java.util.Map";
		} else {
			if (cfmd.isArrayOfDatatypes())
				typename = "ArrayOfDataTypes";
			else if (cfmd.isListOfDatatypes())
				typename = "ListOfDataTypes";
			else if (cfmd.isArrayOfObjects())
				typename = "ArrayOfObjects";
			else if (cfmd.isListOfObjects())
				typename = "ListOfObjects";
		}
		// The holder is set again because the collection mapping may have replaced the type.
		type.setValue(typename);
		String thr = calcException();
		JavaDoc.genGetMethod(mDB, cname, odh, mGenFlags.mDocumaticPort, mFlags,
				itemClassName, typename, description);
		this.outputStream((GlobalCharacterStream) odh.value);
		// calcException supplies the signature's ending (throws clause plus "{" or ";"), so this
		// line either opens a body or ends a declaration.
		mOut.genE("    public " + (isabs ? "abstract " : "") + typename + " " + prefix + "get" 
				+ itemClassName + "() " + thr);
	}

	// we have displayed get() method

	@Override
	public void doGet(CacheClassMetadata pCrq, CacheFieldMetadata cfmd)
			throws CacheException {

		String itemCacheName = null;
		String itemClassName = null;
		String typename = null;
		// Getters are instance members, so they are filtered as non-class members, which hides
		// them while generating a Home interface.
		if (notDisplayed(false))
			return;

		if (cfmd.isCalculated() && !cfmd.definedGet())
			return;

		if (!cfmd.hasGet())
			return;
		Holder name = new Holder (null);
		Holder type = new Holder (null);
		// The holders come back filled with the Java property name and the mapped return type.
		displayGetPrototype(pCrq, cfmd, name, type);
		if (cfmd.isStream())
			return;
		typename = (String) type.getValue();
		itemClassName = (String) name.getValue();
		
		// When the server defines its own get method, the Java getter just delegates to NameGet().
		if (!mGenFlags.getIsInterface() && ! cfmd.isCalculated() && cfmd.hasGetAsMethod()) {
			mOut.genE("        return " + itemClassName + "Get();");
			mOut.genE("    }");
			return;
		}

		if (typename.equals("GlobalBinaryStream")
				|| typename.equals("GlobalCharacterStream"))
			return;

		// we do get and not stream
		String accessor = mDictionary.getAccessor(cfmd.getGetAccessorName());

		// we do not have the body

		if (!mHasBody)
			return;
		// Object-valued properties ask the runtime for an object and literals for a primitive
		// holder.
		String rettype;
		if (!cfmd.isLiteral())
			rettype = "RET_OBJECT";
		else
			rettype = "RET_PRIM";

		// The ii_, jj_ field names refer to the static slot numbers doIIJJ writes for the same
		// property.
		mOut
				.genE("        com.selberix.cache.Dataholder dh = mInternal.getProperty(ii_"
						+ itemClassName + ",");
		mOut
				.genE("                                                jj_"
						+ itemClassName + ",");
		mOut
				.genE("                                                com.selberix.objects.Database."
						+ rettype + ",");
		mOut.genE("                                                \""
				+ cfmd.getName() + "\");");

		String classType;
		if (cfmd.isLiteral() && !cfmd.isStream()) {
			boolean isLiteral = cfmd.isLiteral();
			classType = mDictionary.getType(cfmd.getJavaTypeName());
			String wrapType = cfmd.getDeclaredType();
			// Without a declared wrapper type the dictionary accessor reads the value. With one, a
			// wrapper-specific accessor is tried, and when none exists the value is fetched with
			// getObject and cast to the wrapper type.
			if (wrapType == null || wrapType.equals("")) {
				mOut.genE("       return dh." + accessor + ";");
			} else {
				if (!isLiteral) {
					mOut.genE("       return (" + wrapType + ")dh.getObject(\"" +
							wrapType + "\");");
				} else {
					String wrapAccessor = mDictionary.getAccessor(wrapType, cfmd.getGetter());
					if (wrapAccessor == null || wrapAccessor.equals(""))
						mOut
							.genE("       return (" + wrapType + ")dh.getObject(\"" +
									wrapType + "\");");
					else 
						mOut.genE("       return dh." + wrapAccessor + ";");
				}
			}
		} else {
			// Object properties return null when unset, or else a new Java instance cast to the
			// mapped type.
			mOut
					.genE("        com.selberix.cache.CacheObject cobj = dh.getCacheObject();");
			mOut.genE("        if (cobj == null)");
			mOut.genE("            return null;");
			mOut.genE("        return (" + typename
					+ ")(cobj.newJavaInstance());");
		}
		mOut.genE("    }");
		mOut.genE("");
	}

	// display the description of a member of the class

	@Override
	public void doGetDefinition(CacheClassMetadata pCrq,
			CacheFieldMetadata pCfmd) throws CacheException {
	}

	// display ii, jj, kk varaibles

	@Override
	public void doIIJJ(CacheClassMetadata pCrq, CacheFieldMetadata cfmd)
			throws CacheException {
		// Writes the three static slot numbers for a property, plus a checkNameValid method that
		// validates them against the server. Properties whose ii slot is 0 get nothing.
		ObjectHandleHolder holder = new ObjectHandleHolder(null);
		String javaname;

		if (mGenFlags.getIsInterface())
			return;

		javaname = cfmd.getJavaName();

		if (cfmd.getII() == 0)
			return;
		mOut.genE("    private static int ii_" + javaname + " = "
				+ cfmd.getII() + ";");
		mOut.genE("    private static int jj_" + javaname + " = "
				+ cfmd.getJJ() + ";");
		mOut.genE("    private static int kk_" + javaname + " = "
				+ cfmd.getKK() + ";");

		JavaDoc.genCheckPropNameValid(mDB, pCrq.getName(), holder,
				mGenFlags.mDocumaticPort, mFlags, javaname);
		this.outputStream((GlobalCharacterStream) holder.value);
		mOut.genE("    public static void check" + javaname
				+ "Valid (com.selberix.objects.Database db) throws com.selberix.objects.CacheException {");
		mOut.genE("        checkZobjValid(db, CACHE_CLASS_NAME, \""
				+ cfmd.getName() + "\",ii_" + javaname + ", jj_" + javaname
				+ ", kk_" + javaname + ");");
		mOut.genE("    }");
	}

	// we doing method (abstract)

	@Override
	public void doMethodIntroducer(CacheClassMetadata pCrq,
			CacheMethodMetadata pCmd) throws CacheException {
	}

	// we doing methid (abstract)

	@Override
	public void doMethodInvoke(CacheClassMetadata pCrq, CacheMethodMetadata pCmd)
			throws CacheException {
		if (mGenFlags.getIsInterface())
			return;

		// Methods whose signature conflicts with the left-most superclass get a body that throws
		// at run time naming both classes.
		if (pCmd.hasSignatureConflict()) {
			mOut
					.genE("        throw new com.selberix.objects.CacheException("
							+ "\"We cannot invoke this method since there is a conflict between the method "
							+ pCmd.getName()
							+ " in this class "
							+ pCrq.getName()
							+ " and its left-most super "
							+ pCrq.getSuperclass().getName() + "\");");
			return;
		}

		int nrefs = countNumberRefs(pCmd);
		boolean inCls = pCmd.isClassMethod();
		String refName = "";
		String extra = "";
		boolean returnStatus = false;
		// When by-reference arguments exist, the _refs array goes before args, and the return kind
		// comes last.
		String args = extra + (nrefs > 0 ? "_refs," : "") + "args,";

		// Client type 0 asks for no return value, 4 for an object and any other type for a
		// primitive.
		if (pCmd.getJavaReturnElement().getClientTypeId() == 0)
			args = args + "com.selberix.objects.Database.RET_NONE";
		else if (pCmd.getJavaReturnElement().getClientTypeId() != 4)
			args = args + "com.selberix.objects.Database.RET_PRIM";
		else
			args = args + "com.selberix.objects.Database.RET_OBJECT";
		String tmp;
		// Class methods run through the database with the class name, and instance methods through
		// the wrapped server object.
		if (inCls)
			tmp = "((com.selberix.cache.SysDatabase)db).runClassMethod(" + "CACHE_CLASS_NAME,";
		else
			tmp = "mInternal.runInstanceMethod(";
		// The result variable is an array when by-reference arguments exist, which is why
		// doBodyTerminator and doArgPostInvoke index res.
		mOut.genE("        com.selberix.cache.Dataholder"
				+ (nrefs > 0 ? "[]" : "")
				+ " res=" + tmp + "\""
				+ pCmd.getName() + "\"," + args + ");");
	}

	// we about to display methods in a class (abstract)

	@Override
	public void doMethodsPreamble(CacheClassMetadata pCrq)
			throws CacheException {
	}

	// we about to display properties in a class

	@Override
	public void doPropertiesPreamble(CacheClassMetadata pCrq)
			throws CacheException {
	}

	// display one argument of a protype

	@Override
	public void doPrototypeArgument(CacheClassMetadata pCrq,
			CacheMethodMetadata pCmd, int pI) throws CacheException { 
		
		// Writes one argument into the prototype opened by doPrototypeIntroducer.
		boolean inCls = pCmd.isClassMethod();
		String cmdName = pCmd.getName();
		String javaName = pCmd.getJavaName();
		String clsName = pCrq.getName();
		if (notDisplayed (inCls))
			return;
		
		// For non-EJB class methods the prototype already holds "Database db", so even the first
		// argument needs a separating comma.
		if (pI == 0 && inCls && ! mEJB) 
			mOut.gen (", ");
		if (pI != 0)
			mOut.gen (", ");
		int indx = pI;
		CacheArgumentMetadata[] args = (CacheArgumentMetadata[]) pCmd
				.getArgumentTypes();
		// For the class/method pairs in swapArgs, positions 1 and 2 print each other's argument.
		// For SetAt on %Library.ListOfObjects, position 1 prints argument 2 and position 2 prints
		// argument 1.
		if (swapArgs (clsName, cmdName)) {
			indx = pI;
			if (swapArgs (clsName, cmdName)) {
				if (pI == 1)
					indx = 2;
				else if (pI == 2)
					indx = 1;
			}
		}
		String typename = mDictionary.getType (args[indx].getJavaTypeName ());
		String argName = args[indx].getJavaName();
		mOut.gen (typename + " " + argName);
	}

	// display description of an argument in javadoc

	@Override
	public void doPrototypeArgumentDoc(CacheClassMetadata pCrq,
			CacheMethodMetadata pCmd, int pI) throws CacheException {
		String clsName = pCrq.getName();
		CacheArgumentMetadata[] args = (CacheArgumentMetadata[]) pCmd.getArgumentTypes();
		boolean inCls = pCmd.isClassMethod();
		String cmdName = pCmd.getName();
		if (notDisplayed(inCls))
			return;
		int indx = pI;
		if (swapArgs(clsName, cmdName)) {
			indx = pI;
			if (swapArgs(clsName, cmdName)) {
				if (pI == 1)
					indx = 2;
				else if (pI == 2)
					indx = 1;
			}
		}
		// Writes a javadoc @param line naming the argument and its dictionary type.
		CacheArgumentMetadata cam = args[pI];
		mOut.genE("     @param " + cam.getJavaName()
				+ " represented as "
				+ mDictionary.getType(cam.getJavaTypeName()));
	}

	// see if there is some default argument

	@Override
	public void doPrototypeDefaultDoc(CacheClassMetadata pCrq,
			CacheMethodMetadata pCmd, int pI) throws CacheException {
		// Writes a javadoc line giving the argument's default value string.
		String clsName = pCrq.getName();
		CacheArgumentMetadata[] args = (CacheArgumentMetadata[]) pCmd.getArgumentTypes();
		boolean inCls = pCmd.isClassMethod();
		String cmdName = pCmd.getName();

		if (notDisplayed(inCls))
			return;
		int indx = pI;
		if (swapArgs(clsName, cmdName)) {
			indx = pI;
			if (swapArgs(clsName, cmdName)) {
				if (pI == 1)
					indx = 2;
				else if (pI == 2)
					indx = 1;
			}
		}
		CacheArgumentMetadata cam = args[pI];
		mOut.genE("     default argument " + cam.getName() + " set to "
				+ cam.getDefaultValueString());
	}

	// we just displaying prototype of a method

	@Override
	public void doPrototypeIntroducer(CacheClassMetadata pCrq,
			CacheMethodMetadata pCmd) throws CacheException {

		// Opens a prototype line, "public [static] type name (", leaving the argument list open
		// for doPrototypeArgument and doPrototypeTerminator.
		boolean inCls = pCmd.isClassMethod();
		String cmdName = pCmd.getName();
		String javaName = pCmd.getJavaName();

		if (notDisplayed(inCls))
			return;

		String attr = "";
		// EJB doesn't include Database object into methods and it doesn't use
		// static method at all
		if (!mEJB && inCls)
			attr = "static ";

		// Return client types 0 and 11 become void; for 11 the status is parsed in the generated
		// body instead of returned.
		int retType = pCmd.getJavaReturnElement().getClientTypeId();

		String ret;
		if (retType == 0
				|| retType == 11)
			ret = "void";
		else
			ret = mDictionary.getType(pCmd.getJavaReturnElement()
					.getJavaTypeName());

		mOut
				.gen("    public " + attr + ret + " " + javaName + " ("
						+ ((inCls && !mEJB) ? "com.selberix.objects.Database db"
								: ""));

	}

	// we displaying documentation of the method (abstract)

	@Override
	public void doPrototypeIntroducerDoc(CacheClassMetadata pCrq,
			CacheMethodMetadata pCmd, CacheClassMetadata pRealCrq)
			throws CacheException {

		// Starts the method's javadoc block, which doPrototypeTerminatorDoc closes.
		boolean inCls = pCmd.isClassMethod();
		String cmdName = pCmd.getName();
		String javaName = pCmd.getJavaName();

		if (notDisplayed(inCls))
			return;

		mOut.genE("    /**");
		mOut.genE("     <p>Runs method " + javaName + " in Cache.</p>");
		// An empty description is treated like a missing one and adds no line.
		String desc = (String) mMethodDescriptions.get(cmdName);
		if (desc != null && !desc.equals(""))
			mOut.genE("     <p>Description: " + desc + "</p>");
		if (inCls && !mEJB)
			mOut
					.genE("     @param db represented as com.selberix.objects.Database");
	}

	// we finished with the prototype

	@Override
	public void doPrototypeTerminator(CacheClassMetadata pCrq,
			CacheMethodMetadata pCmd) throws CacheException {
		// Closes the argument list. The checks run in order and the first match wins, choosing
		// between an opened body, a throws clause with body, an interface declaration and EJB
		// forms.
		boolean inCls = pCmd.isClassMethod();
		String cmdName = pCmd.getName();
		String javaName = pCmd.getJavaName();
		// printout throws

		// Remote interface

		if (!mEJB && pCmd.isJavaMethod()) {
			// Java-language methods outside EJB open a body with no throws clause.
			mOut.genE(") {");
			return;
		}

		// JDBC implementation

		if (!mEJB && !mGenFlags.getIsInterface()) {
			mOut.genE(") throws com.selberix.objects.CacheException {");
			return;
		}
		// regular interface

		if (!mEJB && mGenFlags.getIsInterface()) {
			mOut.genE(") throws com.selberix.objects.CacheException;");
			return;
		}

		// J2EE Session Bean has implementation

		if (mEJB && mHasBody) {
			mOut.genE(") {");
			return;
		}

		if (notDisplayed(inCls))
			return;

		// Remote EJB declarations declare RemoteException, while local ones declare nothing.
		if (!mLocal)
			mOut.genE(") throws RemoteException;");
		if (mLocal)
			mOut.genE(");");

		return;
	}

	@Override
	public void doPrototypeTerminatorDoc(CacheClassMetadata pCrq,
			CacheMethodMetadata pCmd, int pI) throws CacheException {
		boolean inCls = pCmd.isClassMethod();
		String clsName = pCrq.getName();
		String cmdName = pCmd.getName();
		String javaName = pCmd.getJavaName();

		if (notDisplayed(inCls))
			return;

		// document exception

		if (!pCmd.isJavaMethod()) {
			mOut
					.genE("     @throws com.selberix.objects.CacheException if any error occured while running the method.");
		}

		// find all signatures by tables

		int nargs = pCmd.getArgumentTypes().length;
		// When pI differs from the full argument count, an @see names the signature with all
		// arguments, with Database first for non-EJB class methods.
		if (nargs != pI) {
			// print header

			mOut.gen("     @see #" + javaName + "(");
			String s = "";
			if (inCls && (!mEJB)) {
				mOut.gen("com.selberix.objects.Database");
				s = ",";
			}
			int indx;
			CacheArgumentMetadata[] args = (CacheArgumentMetadata[]) pCmd
					.getArgumentTypes();
			// Applies the same position 1/2 swap as the prototype so the @see signature matches
			// the declared overload.
			for (int i = 0; i < nargs; i++) {
				indx = i;
				if (swapArgs(clsName, cmdName)) {
					indx = i;
					if (i == 1)
						indx = 2;
					else if (i == 2)
						indx = 1;
				}
				CacheArgumentMetadata cam = args[indx];
				mOut
						.gen(s
								+ mDictionary.getType(cam.getJavaTypeName()));
				s = ",";
			}
			mOut.genE(")");
		}

		String newclassName = htmlTransform(clsName);
		String newCommentNameSpace = htmlTransform(mCommentNameSpace);
		String portString = this.mHost;
		// Links to the method anchor on the class documentation page, with a leading % escaped as
		// %25.
		mOut.genE("     @see <a href = \"http://"
				+ mGenFlags.mDocumaticHost + ":" + mGenFlags.mDocumaticPort
				+ "/csp/documatic/%25CSP.Documatic.cls?APP=1&PAGE=CLASS"
				+ "&LIBRARY=" + newCommentNameSpace + "&CLASSNAME=" + newclassName
				+ "#" + cmdName + "\"> Method " + cmdName + "</A>");
		mOut.genE("    */");
	}

	// generate cquery method (abstract)

	@Override
	public void doQueryMethod(CacheClassMetadata pCrq, CacheQueryMetadata pCqm)
			throws CacheException {
		// Writes a static query_Name factory returning a query object bound to the query's
		// procedure name and parameter count.
		mOut.genE("    /**");
		mOut
				.genE("     <p>Returns a CallableStatement for query "
						+ pCqm.getName() + ".</p>");
		mOut
				.genE("     @param db represented as com.selberix.objects.Database");
		mOut
				.genE("     @throws com.selberix.objects.CacheException if any error occured while running the method.");
		mOut.genE("    */");

		// Computes 1 plus the number of consecutive empty-string defaults starting at index 1; a
		// null or non-empty entry stops the count. For {"", "", "", "x"} the loop stops at 4 and
		// the result is 3; for {"a", "b"} it is 1; an array of length 0 or 1 gives 0.
		int nargs = 1;
		String[] defaults = pCqm.getDefaultArgs();
		nargs = 2;
		for (; nargs <= defaults.length; nargs++)
			if (defaults[nargs - 1] == null || !defaults[nargs - 1].equals(""))
				break;
		if (defaults.length > 1)
			nargs--;
		else
			nargs = 0;

		mOut
				.genE("    public static com.selberix.objects.CacheQuery query_"
						+ pCqm.getName()
						+ " (com.selberix.objects.Database db) "
						+ "throws com.selberix.objects.CacheException {");
		String procname = pCqm.getProcName();
		int nparms = pCqm.getNumberOfParameters();
		mOut.genE("        return new com.selberix.objects.CacheQuery(db, \""
				+ procname + "\", " + nparms + ", " + nargs + ");");
		mOut.genE("    }");
		mOut.genE("");
	}

	// pre-invoke some argument if by reference, otherwise does nothing
	// (abstract method).

	@Override
	public void doRefPreInvoke(CacheClassMetadata pCrq,
			CacheMethodMetadata pCmd, int pI) throws CacheException {
	}

	// visual part of the set Prototype

	public void displaySetPrototype(CacheClassMetadata pCrq,
			CacheFieldMetadata cfmd, Holder name, Holder type)
			throws CacheException {
		displaySetPrototype (pCrq, cfmd, name, type, "", false);
	}
	
	public void displaySetPrototype(CacheClassMetadata pCrq,
			CacheFieldMetadata cfmd, Holder name, Holder type, String prefix, boolean isabst) throws CacheException {
		
		ObjectHandleHolder odh = new ObjectHandleHolder(null);
		String cname = pCrq.getName();

		if (!cfmd.hasSet())
			return;
		String description = (String) mPropertyDescriptions.get(cfmd.getName());
		String itemClassName = cfmd.getJavaName();
		name.setValue(itemClassName);
		String itemCacheName = cfmd.getJavaTypeName();
		String reservedname = mDictionary.getType(itemCacheName);
		reservedname = stripPrimitive(cfmd.isLiteral(true), reservedname);
		type.setValue(reservedname);
		if (reservedname.equals("GlobalBinaryStream")
				|| reservedname.equals("GlobalCharacterStream"))
			return;

		// check if Abstract Array / List.

		if (mGenFlags.newCollections()) {
			if (cfmd.isList())
				reservedname = "java.util.List";
			else if (cfmd.isTrulyArray())
				reservedname = "java.util.Map";
		} else {
			if (cfmd.isArrayOfDatatypes())
				reservedname = "ArrayOfDataTypes";
			else if (cfmd.isListOfDatatypes())
				reservedname = "ListOfDataTypes";
			else if (cfmd.isArrayOfObjects())
				reservedname = "ArrayOfObjects";
			else if (cfmd.isListOfObjects())
				reservedname = "ListOfObjects";
		}
		type.setValue(reservedname);
		String thr = calcException();
		JavaDoc.genSetMethod(mDB, cname, odh, mGenFlags.mDocumaticPort, mFlags,
				itemClassName, reservedname, description);
		this.outputStream((GlobalCharacterStream) odh.value);
		mOut
				.genE("    public " + (isabst ? "abstract " : "") 
						+ "void " + prefix + "set" + itemClassName
						+ "(" + reservedname + " value) " + thr);
	}

	// we have set() function to define

	@Override
	public void doSet(CacheClassMetadata pCrq, CacheFieldMetadata cfmd)
			throws CacheException {
	
		if (notDisplayed (false))
			return;
		
		if (mGenFlags.newCollections() &&
			(cfmd.isTrulyArray() || cfmd.isList ()))
			return;
		
		if (!cfmd.hasSet())
			return;
		if (cfmd.isStream())
			return;
		Holder name = new Holder (null);
		Holder type = new Holder (null);
		displaySetPrototype (pCrq, cfmd, name, type);
		String typename = (String) type.getValue();
		String itemClassName = (String) name.getValue();
		if (! mGenFlags.getIsInterface () && cfmd.hasSetAsMethod()) {
			mOut.genE("        " + itemClassName + "Set(value);");
			mOut.genE("    }");
			return;
		}
		if (!mHasBody)
			return;
		String rettype;
		if (!cfmd.isLiteral())
			rettype = "com.selberix.objects.Database.RET_OBJECT";
		else
			rettype = "com.selberix.objects.Database.RET_PRIM";
		String tmp = null;
		int jaTypeId = cfmd.getClientTypeId();

		if (jaTypeId == 19
				|| jaTypeId == 20) {
			if (jaTypeId == 19)
				tmp = "createFilemanDate";
			if (jaTypeId == 20)
				tmp = "createFilemanTimestamp";
			mOut
					.genE("        com.selberix.cache.Dataholder dh = "
							+ "com.selberix.cache.Dataholder." + tmp
							+ " (value);");
		} else {
			mOut
					.genE("        com.selberix.cache.Dataholder dh = "
							+ "new com.selberix.cache.Dataholder (value);");
		}

		mOut
				.genE("        mInternal.setProperty(ii_" + itemClassName
						+ ", jj_" + itemClassName + ",kk_" + itemClassName
						+ ", " + rettype + ", \"" + cfmd.getName() + "\", dh);");
		mOut.genE("        return;");
		mOut.genE("    }");
		mOut.genE("");
	}

	// documentation about setter is displayed (abstract method)

	@Override
	public void doSetDefinition(CacheClassMetadata pCrq,
			CacheFieldMetadata pCfmd) throws CacheException {
	}

	// we have stored procedure to process (abstract)

	@Override
	public void doStoredProcedureMethod(CacheClassMetadata pCrq,
			CacheMethodMetadata pCmd) throws CacheException {
		// Writes a static prepare_proc method that prepares a JDBC call to the stored procedure
		// and registers its out parameters.
		String procname = pCmd.getStoredProcName();
	
	// Lines emitted with genE carry their own leading spaces, while genLn lines follow the indent
	// level set by inc()/dec().
	mOut.resetIndent();
	mOut.inc();
	mOut.genE("    /**");
	mOut
			.genE("     <p>Returns a CallableStatement for stored procedure "
					+ procname + ".</p>");
	String cmdName = pCmd.getName();
	String desc = (String) mMethodDescriptions.get(cmdName);
	if (desc != null && !desc.equals(""))
		mOut.genLn("     <p>Description: " + desc + "</p>");
	if (pCmd.isClassMethod() && !mEJB)
		mOut
				.genE("     @param db represented as com.selberix.objects.Database");
	if (!pCmd.isJavaMethod())
		mOut
				.genE("     @throws com.selberix.objects.CacheException if any error occured while running the method.");
	String newclassName = htmlTransform(pCrq.getName());
	String newCommentNameSpace = htmlTransform(mCommentNameSpace);
	String portString = this.mHost;
	mOut.genE("     @see <a href = \"http://" + mGenFlags.mDocumaticHost
			+ ":" + mGenFlags.mDocumaticPort
			+ "/csp/documatic/%25CSP.Documatic.cls?APP=1&PAGE=CLASS"
			+ "&LIBRARY=" + newCommentNameSpace + "&CLASSNAME=" + newclassName + "#" + cmdName
			+ "\"> Method " + cmdName + "</A>");
	mOut.genE("    */");
	mOut
			.genLn("public static java.sql.CallableStatement prepare_"
					+ procname
					+ "(com.selberix.objects.Database db) throws com.selberix.objects.CacheException {");
	mOut.inc();
	mOut.genLn("java.sql.CallableStatement statement = null;");
	// Return client types 0 and 11 get no "? =" placeholder; any other return adds one at
	// parameter 1.
	int retType = pCmd.getJavaReturnElement().getClientTypeId();
	String ret;
	if (retType == 0
			|| retType == 11)
		ret = "";
	else
		ret = "? = ";
	String args = "";
	String s = "";
	CacheArgumentMetadata[] parms = (CacheArgumentMetadata[]) pCmd
			.getArgumentTypes();
	// SQLProcContext arguments are left out of the placeholder list and the parameter numbering.
	for (int i = 0; i < parms.length; i++) {
		CacheArgumentMetadata cam = parms[i];
		if (cam.getJavaTypeName().equals("SQLProcContext")
				|| cam.getJavaTypeName().equals("com.selberix.classes.SQLProcContext"))
			continue;
		args = args + s + "?";
		s = " , ";
	}
	// The generated try/catch is needed only when out parameters are registered, that is with a
	// return value or any by-reference argument; it turns SQLException into CacheException.
	boolean needTryCatch = false;
	if (retType == 0
			|| retType == 11)
		needTryCatch = false;
	else
		needTryCatch = true;
	int parmno = 1;
	for (int i = 0; i < parms.length; i++) {
		CacheArgumentMetadata cam = parms[i];
		if (cam.getJavaTypeName().equals("SQLProcContext")
				|| cam.getJavaTypeName().equals("com.selberix.classes.SQLProcContext"))
			continue;
		if (cam.isByReference())
			needTryCatch = true;
		parmno++;
	}
	if (needTryCatch) {
		mOut.genLn("try {");
		mOut.inc();
	}
	String newnamespace = pCrq.getSchemaName();
	mOut.genLn("statement = db.prepareCall(\"{" + ret + " call " + newnamespace
			+ "." + procname + "(" + args + ") }\");");
	// parmno offsets argument positions by one when the return value takes parameter 1.
	parmno = 0;
	if (retType == 0
			|| retType == 11) {
		parmno = 0;
	} else {
		parmno = 1;
		CacheElementInfo cei = pCmd.getJavaReturnElement();

		String jdbcriott = getJDBCString(cei.getJDBCType());
		mOut.genLn("statement.registerOutParameter(" + 1 + ", " + jdbcriott
				+ ");");
	}
	int realparmno = 1;
	for (int i = 0; i < parms.length; i++) {
		CacheArgumentMetadata cam = parms[i];
		if (cam.getJavaTypeName().equals("SQLProcContext")
				|| cam.getJavaTypeName().equals("com.selberix.classes.SQLProcContext"))
			continue;
		if (cam.isByReference()) {
			int jdbcType = cam.getJDBCType();

			// By-reference positions count only non-context arguments. With a return value and
			// arguments (a, ref b), b is registered as parameter 1 + 2 = 3.
			mOut.genLn("statement.registerOutParameter(" + (parmno + realparmno)
					+ ", " + getJDBCString(jdbcType) + ");");
			needTryCatch = true;
		}
		realparmno++;
	}
	if (needTryCatch) {
		mOut.dec();
		mOut.genLn("}");
		mOut.genLn("catch (java.sql.SQLException x) {");
		mOut.inc();
		mOut
				.genLn("throw new com.selberix.objects.CacheException(x, \"Failed to prepare stored procedure "
						+ procname + "\");");
		mOut.dec();
		mOut.genLn("}");
	}
	mOut.genLn("return statement;");
	mOut.dec();
	mOut.genLn("}");
	mOut.genLn("");

}
    
    /**
     * Asks the server for the class's references (reference case 2) and copies the returned list
     * into a String array; a null result gives an empty array.
     */
    private String[]  getReferences (String cname) throws CacheException {
	   SysListHolder holder = new SysListHolder(null);
	   int refcase = 2;
	   
	   CPPStoredProc.getClassReferences (mDB, cname, holder, refcase, true);
	   SList result = holder.value;
	   
	   int nelem = 0;
	   if (result != null)
		   nelem = result.size();
	   String[] classnames = new String[nelem];
	   for (int j = 0;  j < classnames.length;  j++) 
		   classnames[j] = (String) result.get(j);
			
	   return classnames;
   }
    
	/**
	 * Collection classes map to their Sys* replacement name through the parallel arrays; any other
	 * class gives the part of its name after the last dot.
	 */
	public String transformIfCollection (CacheClassMetadata pCrq)
			throws CacheException {
		int i = Arrays.binarySearch (mCollectionNames, pCrq.getName ());
		if (i >= 0) 
			return mTransformedNames[i];
		else 
			return shortName (pCrq.getName ()); 
	}

	/**
	 * Obtains the Java superclass name of a class.
	 * 
	 * @param classname
	 *            The name of the class to process
	 */

	public String javaSuperClassName(String classname) throws CacheException {
		String sqlstring;
		String classnamesuper = null;
		CallableStatement call = null;
		try {

			// Parameter 1 receives the status bytes, which are parsed before the name is read from
			// parameter 3, so a failing status is handled before any name is returned.
			sqlstring = "{?=call %Library.CPPStoredProc_getJavaSuperClassName(?,?)}";
			call = mCon.prepareCall(sqlstring);
			call.registerOutParameter(1, -2);
			call.setString(2, classname);
			call.registerOutParameter(3, 12);
			call.execute();
			byte[] bstatus = call.getBytes(1);
			StatusCode sc = new StatusCode(bstatus, mDB);
			mDB.parseStatus(sc);
			classnamesuper = call.getString(3);
		} catch (SQLException z) {
			// Only the message of the SQLException is kept in the CacheException.
			throw new CacheException (z.getMessage ());
		} finally {
			// The statement is closed whether the call succeeded or failed; a failure while
			// closing becomes a CacheException too.
			try {
				if (call != null)
					call.close();
			} catch (SQLException z) {
				throw new CacheException (z.getMessage ());
			}
		}
		return classnamesuper;
	}

	// remove package name prefix

	public static String shortName(String fullclassname) {
		// For example "a.b.Sample" gives "Sample"; a name without a dot comes back unchanged.
		int i = fullclassname.lastIndexOf('.');
		if (i != -1)
			return fullclassname.substring(i + 1);
		return fullclassname;
	}

	/**
	 * Return package name from fully-qualified name
	 */

	public static String packageName(String fullclassname) {
		// A name without a package falls back to com.selberix.classes rather than an empty string.
		int i = fullclassname.lastIndexOf('.');
		if (i != -1)
			return fullclassname.substring(0, i);
		return "com.selberix.classes";
	}

	// returns the type name unchanged

	public static String stripPrimitive(boolean primitive, String typename) {
		return typename;
	}

	/**
	 * Tells whether pClass is successor of pSuper. Invokes CPPStoredProc method
	 * 
	 * @param pClassName
	 *            Classname to find from
	 * @param pSuper
	 *            Supposed base class name
	 * 
	 * @return true if object is descendant of objects of the class
	 * @exception CacheException
	 */

	public boolean isDerivedFrom(String pClassName, String pSuper)
			throws CacheException {
		// Same call pattern as javaSuperClassName: status in parameter 1 is parsed, then the
		// boolean answer is read from parameter 4.
		boolean derived;
		String sqlstring;
		CallableStatement call = null;
		try {

			sqlstring = "{?=call %Library.CPPStoredProc_IsDerivedFrom(?,?,?)}";
			call = mCon.prepareCall(sqlstring);
			call.registerOutParameter(1, -2);
			call.setString(2, pClassName);
			call.setString(3, pSuper);
			call.registerOutParameter(4, Types.BOOLEAN);
			call.execute();
			byte[] status = call.getBytes(1);
			StatusCode sc = new StatusCode(status, mDB);
			mDB.parseStatus(sc);
			derived = call.getBoolean(4);
		} catch (SQLException z) {
			throw new CacheException(z.getMessage());
		} finally {
			try {
				if (call != null)
					call.close();
			} catch (SQLException z) {
				throw new CacheException(z.getMessage());
			}
		}
		return derived;
	}

	/**
	 * Tells whether given method exists in given class. Invokes
	 * CPPStoredProc method
	 * 
	 * @param classname
	 *            Classname to find from
	 * @param method
	 *            The method name
	 * 
	 * @return true if method exists in a class
	 * @exception CacheException
	 */

	public boolean methodExists(String classname, String method)
			throws CacheException {
		// generateConstructors uses this to decide which open, delete and exists helpers to emit.
		boolean exists;
		String sqlstring;
		CallableStatement call = null;
		try {

			sqlstring = "{?=call %Library.CPPStoredProc_MethodExists(?,?,?)}";
			call = mCon.prepareCall(sqlstring);
			call.registerOutParameter(1, -2);
			call.setString(2, classname);
			call.setString(3, method);
			call.registerOutParameter(4, Types.BOOLEAN);
			call.execute();
			byte[] status = call.getBytes(1);
			StatusCode sc = new StatusCode(status, mDB);
			mDB.parseStatus(sc);
			exists = call.getBoolean(4);
		} catch (SQLException z) {
			throw new CacheException(z.getMessage());
		} finally {
			try {
				if (call != null)
					call.close();
			} catch (SQLException z) {
				throw new CacheException(z.getMessage());
			}
		}
		return exists;
	}

	/**
	 * Tells whether given method is defined in given class. Invokes
	 * CPPStoredProc method
	 * 
	 * @param classname
	 *            Classname to find from
	 * @param method
	 *            The method name
	 * 
	 * @return true if method is defined in the class
	 * @exception CacheException
	 */

	@Override
	public boolean methodDefined(String classname, String method)
			throws CacheException {
		// Same pattern as methodExists but calls the MethodDefined procedure.
		boolean exists;
		String sqlstring; 
		CallableStatement call = null;
		try {

			sqlstring = "{?=call %Library.CPPStoredProc_MethodDefined(?,?,?)}";
			call = mCon.prepareCall (sqlstring);
			call.registerOutParameter (1, -2);
			call.setString (2, classname);
			call.setString (3, method);
			call.registerOutParameter (4, Types.BOOLEAN);
			call.execute ();
			byte[] status = call.getBytes(1);
			StatusCode sc = new StatusCode(status, mDB);
			mDB.parseStatus (sc);
			exists = call.getBoolean (4);
		} catch (SQLException z) {
			throw new CacheException (z.getMessage ());
		} finally {
			try {
				if (call != null)
					call.close ();
			} catch (SQLException z) {
				throw new CacheException (z.getMessage ());
			}
		}
		return exists;
	}
	
	/**
	 * Returns descriptions of the properties
	 * 
	 * @param cname
	 *            The class we are processing
	 * 
	 * @return the descriptions of the properties
	 * 
	 */

	public HashMap getPropertyDescriptions(String cname) throws CacheException {
		// Reads name and description rows from the compiled property dictionary for the class. A
		// null description becomes "", so callers can tell "no text" from "not a property" by
		// getting null for missing names.
		PreparedStatement ps = null; 
		ResultSet rs = null; 
		HashMap map = new HashMap();
		
		try {
			ps = mCon.prepareStatement( "Select Name, Description From %Dictionary.CompiledProperty WHERE parent=?");
			ps.setString( 1, cname );
			rs = ps.executeQuery();

			while (rs.next()) {
				String propName = rs.getString( 1 );
				String propDescription = rs.getString( 2 );
				if ( propDescription == null )
					propDescription = "";
				map.put( propName, propDescription );
			}
		} catch (SQLException z) {
			throw new CacheException( z.getMessage() );
		} finally {
			try {
				if (ps!=null) ps.close(); 
				if (rs!=null) rs.close();
			} catch (SQLException z) {
				throw new CacheException( z.getMessage() );
			}
		}
		return map; 
	}

	/**
	 * Returns descriptions of the methods
	 * 
	 * @param cname
	 *            The class we are processing
	 * 
	 * @return the descriptions of the methods
	 */

	public HashMap getMethodDescriptions(String cname) throws CacheException {
		// Same as getPropertyDescriptions but over the compiled method dictionary.
		PreparedStatement ps = null; 
		ResultSet rs = null; 
		HashMap map = new HashMap();
		
		try {
			ps = mCon.prepareStatement( "Select Name, Description From %Dictionary.CompiledMethod WHERE parent=?");
			ps.setString( 1, cname );
			rs = ps.executeQuery();

			while (rs.next()) {
				String propName = rs.getString( 1 );
				String propDescription = rs.getString( 2 );
				if ( propDescription == null )
					propDescription = "";
				map.put( propName, propDescription );
			}
		} catch (SQLException z) {
			throw new CacheException( z.getMessage() );
		} finally {
			try {
				if (ps!=null) ps.close(); 
				if (rs!=null) rs.close();
			} catch (SQLException z) {
				throw new CacheException( z.getMessage() );
			}
		}
		return map;
	}

	public String getHost() {
		return mHost;
	}

	public String getPort() {
		return mPort;
	}

	public String getNameSpace() {
		return mNameSpace;
	}

	public String getCommentNameSpace() {
		return mCommentNameSpace;
	}

	/**
	 * Decides whether a member is left out. Everything is left out of a session bean's Home
	 * interface, instance members are left out of any Home interface, and class members are left
	 * out of a Remote interface.
	 */
	private boolean notDisplayed(boolean inCls) {
		if (mIsSessionBean && mHome)
			return true;
		if (!inCls && mHome)
			return true;
		if (inCls && mRemote)
			return true;
		return false;
	}

	// helper class
	private class Holder {
		/**
		 * Mutable box used as an out-parameter, so the prototype methods can hand the property
		 * name and final type back to doGet and doSet.
		 */
		public Object mValue;

		public Holder(Object o) {
			mValue = o;
		}

		public Object getValue() {
			return mValue;
		}

		public void setValue(Object o) {
			mValue = o;
		}
	};

	// returns part of method signature

	public String calcException() {
		// Returns the text that ends a generated getter or setter signature. Checks run in order
		// and the first match wins; for example interface mode gives a throws clause ending in
		// ";", and a plain non-EJB class gives a throws clause ending in "{".
		if (mGenFlags.getIsInterface())
			return "throws com.selberix.objects.CacheException;";
		if (mIsSessionBean && !mHasBody && mLocal)
			return "throws EJBException;";
		if (mCMP && !mHasBody && !mLocal)
			return "throws RemoteException;";
		if (mCMP && !mHasBody && mLocal)
			return "throws EJBException;";
		if (mCMP && mHasBody)
			return ";";
		if (mEJB && !mHasBody && !mLocal)
			return "throws RemoteException;";
		if (mEJB && !mHasBody && mLocal)
			return "throws EJBException;";
		if (mEJB && mHasBody)
			return "{";
		if (!mEJB)
			return "throws com.selberix.objects.CacheException {";
		return "";
	}

	/**
	 * Tells whether we need to swap arguments of a method
	 * 
	 * @param pClassName
	 *            The class name
	 * @param pMethodName
	 *            The method name
	 * 
	 * @return Whether the argument needs switching
	 */

	boolean swapArgs(String pClassName, String pMethodName) {
		// Lists the collection class/method pairs whose arguments at positions 1 and 2 are printed
		// in exchanged order by the prototype and documentation methods.
		if (pClassName.equals("%Library.AbstractArray")
				&& pMethodName.equals("SetAt"))
			return true;

		if (pClassName.equals("%Library.ArrayOfObjects")) {
			if (pMethodName.equals("SetAt"))
				return true;

			if (pMethodName.equals("SetObjectAt"))
				return true;

			if (pMethodName.equals("SetObjectIdAt"))
				return true;
		}

		if (pClassName.equals("%Library.AbstractList")) {
			if (pMethodName.equals("InsertAt"))
				return true;

			if (pMethodName.equals("SetAt"))
				return true;

		}

		if (pClassName.equals("%Library.ListOfObjects")) {
			if (pMethodName.equals("InsertAt"))
				return true;

			if (pMethodName.equals("InsertObjectAt"))
				return true;

			if (pMethodName.equals("InsertObjectIdAt"))
				return true;

			if (pMethodName.equals("SetAt"))
				return true;

			if (pMethodName.equals("SetObjectAt"))
				return true;

			if (pMethodName.equals("SetObjectIdAt"))
				return true;
		}

		if (pClassName.equals("%Library.RelationshipObject")) {
			if (pMethodName.equals("SetAt"))
				return true;

			if (pMethodName.equals("SetObjectAt"))
				return true;
		}

		return false;
	}

	/**
	 * Escapes a leading % of a class name as %25 for use in a URL.
	 * 
	 * @param pClassName
	 *            The class name to transform
	 * 
	 * @return The transformed classname
	 */

	public String htmlTransform(String pClassName) {
		// The name must be non-empty, since charAt(0) is read unguarded; for example
		// "%Library.Foo" becomes "%25Library.Foo".
		String clsName = pClassName;
		if (clsName.charAt(0) == '%')
			clsName = "%25" + clsName.substring(1);
		return clsName;
	}

	/**
	 * Counts number of by-reference parameters in the method's signature
	 * 
	 * @param pCmd
	 *            The method to analize
	 * @return The number of by-reference arguments
	 */

	public int countNumberRefs(CacheMethodMetadata pCmd) throws CacheException {
		// Counts by-reference arguments among the first mLength arguments only, so it depends on
		// doBodyIntroducer having set mLength for this method.
		CacheArgumentMetadata[] parms = (CacheArgumentMetadata[]) pCmd
				.getArgumentTypes();
		int nrefs = 0;
		for (int i = 0; i < mLength; i++) {
			if (parms[i].isByReference())
				nrefs++;
		}
		return nrefs;
	}
	
	/**
	 * The checks run in order: a non-insertable column or one for a serial field gives false; a
	 * collection of objects gives false; a non-collection with a persistent element gives true
	 * before any later check; XClassName and stream columns give false; datatype elements give
	 * true; anything else gives false.
	 */
	public boolean isBulkInsertArgument (ColumnMetadata cmd) {
		if (! cmd.isInsertable ())
			return false;
		if (cmd.isForSerialField ()) 
			return false;
		if (cmd.isCollection ()) {
			if (cmd.isElementObject ())
				return false;
		} else if (cmd.isElementPersistent ())
			return true;
		if (cmd.isXClassName ())
			return false;
		if (cmd.isStream ())
			return false;
		if (cmd.isElementDatatype ()) 
			return true;
		
		return false;
	}
	
	/**
	 * Returns the generated call text that stores one column value into the list. Lists of
	 * datatypes and arrays of datatypes use the list and map setters, data type column 4 uses
	 * setString, and other columns use the dictionary mutator for the column's invoker.
	 */
	public String storeColumn (ColumnMetadata cmd, String list, String localeargs) {
		if (cmd.isListOfDatatypes ())
			return "setListOfDatatypes(" + list + ", " + cmd.getExternalName () + ")";
		else if (cmd.isArrayOfDatatypes ())
			return "setMapOfDatatypes(" + list + ", " + cmd.getExternalName () + ")";
		else if (cmd.getDataTypeColumn () != 4)
			return mDictionary.getMutator (cmd.getInvoker ()) + "(" + list + ", " + cmd.getExternalName () + ")";
		else 
			return "setString(" + list + ", " + cmd.getExternalName () + ")";
		}
	
	/**
	 * Returns a complete statement ending with ";", so displayLoadBody appends nothing after it.
	 * The column's JDBC type code is passed to the runtime reader.
	 */
	private String loadColumn (ColumnMetadata cmd, String list) {
		if (cmd.isListOfDatatypes ())
			return "com.selberix.jdbc.QuickStatement.getArrayList(" + list + ", " + cmd.getJDBCType () + ");";
		else if (cmd.isArrayOfDatatypes ())
			return "com.selberix.jdbc.QuickStatement.getHashMap(" + list + ", " + cmd.getJDBCType () + ");";
		else 
			return "com.selberix.jdbc.QuickStatement.getObject(" + list + ", " + cmd.getJDBCType () + ");";
	}
	
	/**
	 * Unlike the other procedure calls, this one returns its string directly in parameter 1 with
	 * no status to parse.
	 */
	public String getZV() throws CacheException {
		String sqlstring;
		String zv;
		CallableStatement call = null;
		try {

			sqlstring = "{?=call %Library.CPPStoredProc_GetZV()}";
			call = mCon.prepareCall(sqlstring);
			call.registerOutParameter(1, 12);
			call.execute();
			zv = call.getString(1);
		} catch (SQLException z) {
			throw new CacheException(z.getMessage());
		} finally {
			try {
				if (call != null)
					call.close();
			} catch (SQLException z) {
				throw new CacheException(z.getMessage());
			}
		}
		return zv;
	}
	
	/**
	 * Copies the stream line by line into the output, so the generated text takes the current
	 * indent of genLn.
	 */
	public void  outputStream (GlobalCharacterStream gcs) throws CacheException {
		CacheReader cr = gcs.getReader ();
		BufferedReader buff =  new BufferedReader (cr);
		try {
			String line;
		
			while ((line = buff.readLine ()) != null)
				mOut.genLn (line);
		} catch (IOException z) {
			throw new CacheException (z.getMessage ());
		}
	}
	
	/**
	 * The server produces the full text of the class's Java-language methods, which is copied into
	 * the class body.
	 */
	public void displayJavaMethods (CacheClassMetadata pCrq) throws CacheException {
		ObjectHandleHolder odh = new ObjectHandleHolder (null);
		CPPStoredProc.getJavaLanguageMethods (mDB, pCrq.getName (), odh, mPort, mFlags);
		this.outputStream ((GlobalCharacterStream) odh.value);
	}
		
	/**
	 * Returns null for a type code that has no entry in the translation table.
	 */
	public String getJDBCString (int jdbcType) {
		return (String) mXlateJDBCCode.get (new Integer (jdbcType));
	}
	
	/**
	 * Entries repeated for the same key leave one entry, since a HashMap put replaces the earlier
	 * value.
	 */
	public void constructXlateJDBC () {
		mXlateJDBCCode = new HashMap ();
		mXlateJDBCCode.put (new Integer(Types.BINARY), "java.sql.Types.BINARY");
		mXlateJDBCCode.put (new Integer(Types.BIT), "java.sql.Types.BIT");
		mXlateJDBCCode.put (new Integer(Types.DECIMAL), "java.sql.Types.DECIMAL");
		mXlateJDBCCode.put (new Integer(Types.DATE), "java.sql.Types.DATE");
		mXlateJDBCCode.put (new Integer(Types.DATE), "java.sql.Types.DATE");
		mXlateJDBCCode.put (new Integer(Types.DOUBLE), "java.sql.Types.DOUBLE");
		mXlateJDBCCode.put (new Integer(Types.JAVA_OBJECT), "java.sql.Types.JAVA_OBJECT");
		mXlateJDBCCode.put (new Integer(Types.INTEGER), "java.sql.Types.INTEGER");
		mXlateJDBCCode.put (new Integer(Types.BINARY), "java.sql.Types.BINARY");
		mXlateJDBCCode.put (new Integer(Types.BIGINT), "java.sql.Types.BIGINT");
		mXlateJDBCCode.put (new Integer(Types.BINARY), "java.sql.Types.BINARY");
		mXlateJDBCCode.put (new Integer(Types.VARCHAR), "java.sql.Types.VARCHAR");
		mXlateJDBCCode.put (new Integer(Types.NUMERIC), "java.sql.Types.NUMERIC");
		mXlateJDBCCode.put (new Integer(Types.BINARY), "java.sql.Types.BINARY");
		mXlateJDBCCode.put (new Integer(Types.TIME), "java.sql.Types.TIME");
		mXlateJDBCCode.put (new Integer(Types.TIMESTAMP), "java.sql.Types.TIMESTAMP");
		mXlateJDBCCode.put (new Integer(Types.TIMESTAMP), "java.sql.Types.TIMESTAMP");
		mXlateJDBCCode.put (new Integer(Types.VARCHAR), "java.sql.Types.VARCHAR");
		mXlateJDBCCode.put (new Integer(Types.NULL), "java.sql.Types.NULL");
	}

	/**
	 * For example "a.b.Sample" gives "a.b.ISample". The name must contain a dot, since
	 * substring(0, -1) throws for a name without one.
	 */
	public static String getInterfaceName (String cname) {
		int i = cname.lastIndexOf ('.');
		String pack = cname.substring (0, i);
		String short_name = cname.substring (i + 1);
		return pack + "." + "I" + short_name;
	}
	
	// for interface truns true when we have class method or it's an inherited class method
	// for an interface.
	
	@Override
	public boolean notProjectMethod (CacheClassMetadata pCrq, CacheMethodMetadata pCmd) throws CacheException {
		
		// Outside interface mode every method is projected.
		if (! mGenFlags.getIsInterface ())
			return false;
			
		boolean clmethod = false;
		if (pCmd.isClassMethod ()) 
			clmethod = true;
	
		if (clmethod) 
			return true;
		
		// In interface mode class methods are dropped, and so are instance methods not defined in
		// this class, which leaves only instance methods the class defines itself.
		if (pCmd.isDefinedInClass ()) 
			return false;

		
		return true;
	}
	
}

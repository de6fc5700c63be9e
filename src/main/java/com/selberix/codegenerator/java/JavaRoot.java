/*
 * Drives code generation: it reads connection and output settings from Properties, opens a JDBC
 * connection, expands the requested classes and packages into a dependency list, and writes one
 * Java source file per class under the root directory. run collects class names, validates them
 * through stored procedures, stores a CacheClassIntrospector for each dependency in mClassMap, and
 * then calls export for each map entry. export derives the package directory and file name and
 * hands a PrintWriter to a Java generator, together with the connection, settings, GenFlags and
 * the whole class map. mCon is assigned only in getDB, and getClassExists and validateClass call
 * through it.
 */
package com.selberix.codegenerator.java;

import com.selberix.cache.metadata.CacheClassIntrospector;
import com.selberix.classes.CPPStoredProc;
import com.selberix.objects.CacheDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.SList;
import com.selberix.objects.StatusCode;
import com.selberix.objects.SysListHolder;
import com.selberix.objects.reflect.CacheClassMetadata;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.TableMetadata;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

public class JavaRoot {

	private Connection mCon;
	private Database mDB;
	private String mSuperClass;

	/**
	 * mFlags is the flags string that mGenFlags is parsed from; it is rebuilt whenever a
	 * generation option changes.
	 */
	private String mHost, mPort, mNameSpace, mCommentNameSpace, mFlags, mRootDir, mUserName, mPassword;
	/**
	 * Maps each class name to its introspected metadata; it is rebuilt on every run and passed
	 * whole to each Java generator.
	 */
	private HashMap mClassMap;
	private String mLogFile;
	private boolean mDisplay;
	/**
	 * Optional sink for progress lines; run with only an argument array sets it to null.
	 */
	private GeneratorDisplay mOutputList;

	public GenFlags mGenFlags;
	public Properties mProperties;

	public JavaRoot() throws CacheException {
		setRunTimeSwitches(System.getProperties());
	}

	public JavaRoot(Properties p) throws CacheException {
		setRunTimeSwitches(p);
	}

	/**
	 * Overwrites the password entry in the caller's Properties object before the settings are
	 * read.
	 */
	public JavaRoot(Properties p, String root) throws CacheException {
		p.setProperty("password", root);
		setRunTimeSwitches(p);
	}

	/**
	 * Every setting has a default; the flags default is built from the host and port just read, so
	 * with no properties it is "/documatichost=localhost/documaticport=1972".
	 */
	public void setRunTimeSwitches(Properties props) throws CacheException {
		mHost = props.getProperty("host", "localhost");
		mPort = props.getProperty("port", "1972");
		mNameSpace = props.getProperty("namespace", "SAMPLES");
		mCommentNameSpace = props.getProperty("commentnamespace", mNameSpace);
		mFlags = props.getProperty("flags", "/documatichost=" + mHost + "/documaticport=" + mPort);
		mUserName = props.getProperty("user", "_SYSTEM");
		mPassword = props.getProperty("password", "SYS");
		mRootDir = props.getProperty("rootdir", Messages.getString("JavaRoot.15"));
		mLogFile = props.getProperty("logfile", "");
		// Boolean(String) gives true only for "true" ignoring case, so any other display value
		// turns console output off.
		mDisplay = new Boolean(props.getProperty("display", "true")).booleanValue();
		mGenFlags = new GenFlags(mFlags, mHost, mPort);
		mProperties = props;

	}

	public void setRootDir(String dir) {
		mRootDir = dir;
	}

	public void setDisplay (boolean display) {
		mDisplay = display;
	}

	/**
	 * Each setter rebuilds the canonical flags string from the current GenFlags fields with one
	 * field replaced, then parses it into a new GenFlags. If parsing throws, the exception is
	 * dropped, leaving mFlags updated while mGenFlags keeps the earlier object.
	 */
	public void setNewCollections(boolean b) {
		mFlags = mGenFlags.canonizeFlags(mGenFlags.mDocumaticHost, mGenFlags.mDocumaticPort, b,
				mGenFlags.mPrimitiveDataTypes, mGenFlags.mGenerationType);
		// Make it reflect canonical flags
		try {
			mGenFlags = new GenFlags(mFlags, mHost, mPort);
		}

		catch (com.selberix.objects.CacheException e) {	 }

	}

	public void setGenerationType(int t) {
		mFlags = mGenFlags.canonizeFlags(mGenFlags.mDocumaticHost, mGenFlags.mDocumaticPort,
				mGenFlags.mNewCollections, mGenFlags.mPrimitiveDataTypes, t);
		// Make it reflect canonical flags
		try {
			mGenFlags = new GenFlags(mFlags, mHost, mPort);
		}

		catch (com.selberix.objects.CacheException e) {
		}

	}

	public void setPrimitiveDataTypes(boolean b) {
		mFlags = mGenFlags.canonizeFlags(mGenFlags.mDocumaticHost, mGenFlags.mDocumaticPort,
				mGenFlags.mNewCollections, b, mGenFlags.mGenerationType);
		// Make it reflect canonical flags
		try {
			mGenFlags = new GenFlags(mFlags, mHost, mPort);
		}

		catch (com.selberix.objects.CacheException e) {		}

	}

	public String getRootDir() {
		return (mRootDir);
	}

	/**
	 * Uses the JVM system properties as settings and treats each command-line argument as a class
	 * name or a -package option.
	 */
	public static void main(String[] args) {
		try {
			JavaRoot jr = new JavaRoot();
			jr.run(args);
		}

		catch (Exception e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
		}

	}

	//
	// getDB
	//
	public Database getDB() throws ClassNotFoundException, CacheException, SQLException {
		// Loads the driver class so DriverManager can resolve the jdbc:Cache URL.
		Class.forName("com.selberix.jdbc.CacheDriver");
		String urlJDBC = "jdbc:Cache://" + mHost + ":" + mPort + "/" + mNameSpace;
		String oLogFile = "";

		if (!mLogFile.equals(""))
			oLogFile = "/" + mLogFile;

		// The whole property set goes to the driver, and the connection is kept for the
		// stored-procedure calls.
		mCon = DriverManager.getConnection(urlJDBC + oLogFile, mProperties);
		return CacheDatabase.getDatabase(mCon);
	}

	//
	// run
	//
	public void run(String[] args) throws ClassNotFoundException, SQLException, CacheException, IOException {
		mDB = getDB();
		run(mDB, args, null);
	}

	//
	// run
	// Generate code.
	// Arguments can be classes and packages (the package options is marked by "-package")
	//
	public void run(Database db, Object args[], GeneratorDisplay od) throws ClassNotFoundException, SQLException, CacheException, IOException {
		mDB = db;
		mClassMap = new HashMap();
		String classes = "";
		String comma = "";

		mOutputList = od;

		// Now validate input and get the info from the classes
		for (int i = 0; i < args.length; i++) {
			// -package consumes the next argument as a package name, so it must not come last.
			// Package members are validated one by one, and any that fail are reported and
			// skipped, while explicit class names are added here unchecked.
			if (args[i].equals("-package")) {
				i++;
				String mangleClassesForPackage[] = getClassesInPackage((String) args[i]);
				for (int count = 0; count < mangleClassesForPackage.length; count++) {
					try {
						validateClass(mangleClassesForPackage[count]);
						classes = classes + comma + mangleClassesForPackage[count];
						comma = ",";
					} catch (CacheException ex) {
						System.out.println(Messages.getString("JavaRoot.30") + ex.getMessage());
					}
				} // for
			} // if
			else {
				classes = classes + comma + args[i];
				comma = ",";
			}
		} // for loop over arguments

		// Ending with no classes at all, e.g. only empty packages, is an error.
		if (classes.equals("")) {
			throw new CacheException(Messages.getString("JavaRoot.34"));
		}

		// The comma-joined list goes out as one argument; each returned dependency is validated
		// again, and a failure here aborts the run.
		String mangleDependencies[] = getDependencies(classes);

		for (int i = 0; i < mangleDependencies.length; i++) {
			String className = mangleDependencies[i];
			validateClass(className);

			CacheClassIntrospector meta = new CacheClassIntrospector(mDB, className);

			// A name returned twice replaces its earlier entry.
			mClassMap.put(className, meta);
		}

		// HashMap order is unspecified, so files are written in no fixed order.
		Iterator i = mClassMap.values().iterator();
		while (i.hasNext()) {
			CacheClassMetadata cachedClass = (CacheClassMetadata) i.next();
			export(cachedClass, mRootDir);
			// Generation type 2 writes each class twice, once normally and once as an interface;
			// the flag is reset so the next class starts in normal mode.
			if (mGenFlags.mGenerationType == 2) {
				// Generates all classes as interfaces
				mGenFlags.setIsInterface(true);
				export(cachedClass, mRootDir);
				mGenFlags.setIsInterface(false);
			}
		}
	}

	//
	// test
	//
	public void test(String className) throws ClassNotFoundException, SQLException, CacheException, IOException {
		mDB = getDB();

		System.out.println(Messages.getString("JavaRoot.35"));
		// Unlike run, this passes the flags string to the introspector.
		CacheClassMetadata aClassMetadata = new CacheClassIntrospector(mDB, className, mFlags);

		System.out.println(Messages.getString("JavaRoot.36"));
		CacheField aFields[] = aClassMetadata.getDeclaredFields();

		System.out.println(Messages.getString("JavaRoot.37"));
		for (int i = 0; i < aFields.length; i++) {
			TableMetadata aChildMetadata = aFields[i].getChildTableMetadata();
			if (aChildMetadata != null) {
				System.out.println(aFields[i].getName());
				System.out.println(Messages.getString("JavaRoot.38") + aChildMetadata.getSchemaName());
				System.out.println(Messages.getString("JavaRoot.39") + aChildMetadata.getName());
				System.out.println(Messages.getString("JavaRoot.40") + aFields[i].getName());
				// Column numbers run from min to max inclusive; numbers with no column return null
				// and are skipped.
				for (int j = aChildMetadata.getMinColumnNumber(); j <= aChildMetadata.getMaxColumnNumber(); j++) {
					if (aChildMetadata.getColumn(j) != null)
						System.out.println("\t" + aChildMetadata.getColumn(j).getName());
				}
			}

		}
	}

	//
	// export
	//
	public void export(CacheClassMetadata cls, String rootDir) throws SQLException, CacheException, IOException {
		Holder holderColumnName = new Holder(null);
		File dir = constructDir(rootDir, cls.getJavaPackage());

		// Interface mode changes the file name, and the generator receives the inverse of that
		// flag.
		String fileName = constructFileName(dir, cls.getJavaClassName(), mGenFlags.getIsInterface());
		if (mDisplay) {
			System.out.println(Messages.getString("JavaRoot.42") +fileName);
		}
		if (mOutputList != null) {
			mOutputList.add(Messages.getString("JavaRoot.43") + fileName);
		}

		// Creates the package directories before the writer opens the file.
		dir.mkdirs();

		PrintWriter out = new PrintWriter( new FileWriter(fileName));
		Java javaGen = null;

		javaGen = new Java(out, mDB, mCon,
				mHost, mPort, mNameSpace, mFlags, mCommentNameSpace,
				mGenFlags,
				mClassMap, !mGenFlags.getIsInterface());
		javaGen.run(cls);

		out.close();
	}

	//
	// getClassExists
	//
	public boolean getClassExists(String className) throws SQLException, CacheException {

		CallableStatement proc = null;

		try {

			proc = mCon.prepareCall("{?=call %Library.CPPStoredProc_getClassExists(?,?)}");
			// Output 1 carries a binary status, which is handed to parseStatus before the boolean
			// in output 3 is read.
			proc.registerOutParameter(1, Types.BINARY);
			proc.setString(2, className);
			proc.registerOutParameter(3, Types.BOOLEAN);

			proc.execute();

			byte[] status = proc.getBytes(1);
			StatusCode sc = new StatusCode(status, mDB);

			mDB.parseStatus(sc);

			return proc.getBoolean(3);

		}

		finally {
			// The statement is closed whether execution and status parsing succeed or throw.
			if (proc != null) {
				proc.close();
			}

		}

	}

	//
	// getDependencies
	//
	public String[] getDependencies(String className) throws SQLException, CacheException {

		SysListHolder aHolder = new SysListHolder(null);

		// The dependency list comes back through the holder's value; each element is cast to
		// String.
		CPPStoredProc.getClassDependencies(mDB, className, aHolder, 2, true);
		SList aDependencies = aHolder.value;

		String superClasses[] = new String[aDependencies.size()];

		for (int i = 0; i < superClasses.length; i++) {
			superClasses[i] = (String) aDependencies.get(i);
		}

		return superClasses;
	}

	//
	// getClassesInPackage
	//
	public String[] getClassesInPackage(String packageName) throws SQLException, CacheException {
		String classes[];
		SysListHolder aHolder = new SysListHolder(null);

		CPPStoredProc.getClassesForPackage(mDB, packageName, aHolder, 2, true);

		SList aClasses = aHolder.value;

		// A null list means the package has no classes; the empty array then makes run's loop do
		// nothing.
		if (aClasses != null) {
			classes = new String[aClasses.size()];
			for (int i = 0; i < classes.length; i++) {
				classes[i] = (String) aClasses.get(i);
			}
		} else {
			// Means no classes found
			System.out.println(Messages.getString("JavaRoot.45") + packageName);
			classes = new String[0];
		}

		return classes;
	}

	//
	// validateClass
	//
	public void validateClass(String className) throws SQLException, CacheException {

		CallableStatement proc = null;

		try {

			// The status is the only output, and it is handed to parseStatus as the whole check.
			proc = mCon.prepareCall("{?=call %Library.CPPStoredProc_ValidateClass(?)}");
			proc.registerOutParameter(1, Types.BINARY);
			proc.setString(2, className);

			proc.execute();

			byte[] status = proc.getBytes(1);
			StatusCode sc = new StatusCode(status, mDB);

			mDB.parseStatus(sc);

		}

		finally {
			if (proc != null)
				proc.close();

		}

	}

	//
	// constructDir
	// Build the directory under rootDir that corresponds to a package
	//
	public File constructDir(String rootDir, String javaPackage) {
		File f;
		// Dots become the platform separator, e.g. root "out" and package "a.b" give out/a/b on
		// Unix.
		javaPackage = javaPackage.replace('.', File.separatorChar);
		f = new File(rootDir, javaPackage);
		return f;
	}

	//
	// constructFileName
	// For a given directory and file name return the full file path to where the java
	// file will be written
	//
	public String constructFileName(File javaDir, String cacheClassName, boolean isInterface) {
		String newFileName;
		String fileName = Java.shortName(cacheClassName);
		// Interface files get an "I" prefix, so a short name Foo yields IFoo.java; the returned
		// path is absolute.
		if (isInterface) {
			fileName = "I" + fileName;
		}
		newFileName = new File(javaDir, fileName + ".java").getAbsolutePath();
		return newFileName;
	}

	/**
	 * The Holder class allows a value to be returned from within a method.
	 */
	private class Holder {
		public Object mValue;

		public Holder(Object anObject) {
			mValue = anObject;
		}

		public Object getValue() {
			return mValue;
		}

		public void setValue(Object anObject) {
			mValue = anObject;
		}

	}

}

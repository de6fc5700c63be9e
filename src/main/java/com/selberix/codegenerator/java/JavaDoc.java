/*
 * Writes Javadoc comment blocks for generated Java classes by copying fixed line templates to an
 * OutputFile and filling the placeholders <CacheClassName>, <JavaClassName>, <PropName> and
 * <PropType>. Each public gen method picks one template and hands it to driver, which rewrites
 * each line and writes it through mOut.genE. The accessor templates are left open, so
 * genAccessorMethod finishes them with a description line, a documentation link built from the
 * Java object's host, port and comment namespace, and the closing marker. Trailing spaces are
 * stripped from template lines only when a class name is given.
 */
package com.selberix.codegenerator.java;

public class JavaDoc {

	// remember current Java class to glean namespace from it
	private Java mJava;

	/**
	 * Receives every generated line through genE, in template order.
	 */
	OutputFile mOut;

	/**
	 * Both collaborators are fixed here; the host, port and namespace in links are read from java
	 * at the time each accessor block is written.
	 */
	JavaDoc(Java java, OutputFile out) {
		mJava = java;
		mOut = out;
	}

	/**
	 * Each template holds raw lines, including the opening marker; <CacheClassName> is replaced by
	 * the name passed in, and <JavaClassName> by Java.shortName of that name.
	 */
	private final String mConstructorDatabase[] = {
			"    /**",
			"       Creates a new instance of object \"<CacheClassName>\" in Cache",
			"       database and corresponding object of class",
			"       <code><JavaClassName></code>.",
			"",
			"       @param db <code>Database</code> object used for connection with",
			"       Cache database.",
			"       ",
			"       @throws CacheException in case of error.",
			"              ",
			"              @see #_open(com.selberix.objects.Database, com.selberix.objects.Oid)",
			"     */",
	};

	private final String mConstructorCacheObject[] = {
			"    /**",
			"           NB: DO NOT USE IN APPLICATION!",
			"           Use <code><JavaClassName>._open</code> instead.",
			"           <p>",
			"           Used to construct a Java object, corresponding to existing object",
			"           in Cache database.",
			"           ",
			"           @see #_open(com.selberix.objects.Database, com.selberix.objects.Oid)",
			"    */",
	};

	private final String mOpenWithId[] = {
			"    /**",
			"       Runs method <code> %OpenId </code> in Cache to open an object",
			"       from Cache database and creates corresponding object of class",
			"       <code><JavaClassName></code>.",
			"",
			"       @return <code> RegisteredObject </code>, corresponding to opened",
			"       object. This object may be of <code><JavaClassName></code> or of ",
			"      any of its subclasses. Cast to <code><JavaClassName></code> is ",
			"      guaranteed to pass without <code>ClassCastException</code> exception.",
			"",
			"       @param db <code>Database</code> object used for connection with",
			"       Cache database.",
			"",
			"       @param id ID as specified in Cache represented as ",
			"      <code>Id</code>.",
			"       ",
			"       @throws CacheException in case of error.",
			"      @see java.lang.ClassCastException",
			"           @see #_open(com.selberix.objects.Database, com.selberix.objects.Oid)",
			"           @see #<JavaClassName>",
			"     */",
	};

	private final String mOpenWithOid[] = {
			"    /**",
			"       Runs method <code> %Open </code> in Cache to open an object",
			"       from Cache database and creates corresponding object of class",
			"       <code><JavaClassName></code>.",
			"",
			"       @return <code> RegisteredObject </code>, corresponding to opened",
			"       object. This object may be of <code><JavaClassName></code> or of ",
			"      any of its subclasses. Cast to <code><JavaClassName></code> is ",
			"      guaranteed to pass without <code>ClassCastException</code> exception.",
			"",
			"       @param db <code>Database</code> object used for connection with",
			"       Cache database.",
			"       @param oid Object ID as specified in Cache. represented as ",
			"      <code>Oid</code>.",
			"",
			"       ",
			"       @throws CacheException in case of error.",
			"      @see java.lang.ClassCastException",
			"           @see #_open(com.selberix.objects.Database, com.selberix.objects.Id)",
			"           @see #<JavaClassName>(com.selberix.objects.Database)",
			"     */",
	};

	private final String mGetCacheClassName[] = {
			"    /**",
			"       Returns class name of the class <JavaClassName> as it is in ",
			"      Cache Database. Note, that this is a static method, so no",
			"      object specific information can be returned. Use ",
			"      <code>getCacheClass().geName()</code> to get the class name",
			"      for specific object.",
			"       @return Cache class name as a <code>String</code>",
			"      @see #getCacheClass()",
			"      @see com.selberix.objects.reflect.CacheClass#getName()",
			"     */",
	};

	private final String mGetCacheClass[] = {
			"   /**",
			"           Allows access metadata information about type of this object ",
			"           in Cache database. Also can be used for dynamic binding (accessing",
			"           properties and calling methods without particular class known).",
			"           ",
			"           @return <code>CacheClass</code> object for this object type.",
			"   */",
	};

	private final String mCheckAllFieldsValid[] = {
			"    /**",
			"       Verifies that all fields from Cache class are exposed with",
			"       accessor methods in Java class and that values for indexes in",
			"       zObjVal are the same as in Cache. It does not return anything",
			"       but it throws an exception in case of inconsistency.",
			"",
			"       <p>But if there is any inconsistency in zObjVal indexes this is fatal and class can not work correctly and must be regenerated",
			"",
			"       @param db Database used for connection. Note that if you are",
			"       using multiple databases the class can be consistent with one",
			"       and inconsistent with another.",
			"       @throws InvalidClassException if any inconsistency is found.",
			"       @throws CacheException if any error occurred during",
			"       verification, e.g. communication error with Database.",
			"       @see com.selberix.objects.InvalidPropertyException",
			"",
			"     */",
	};

	private final String mCheckAllMethods[] = {
			"    /**",
			"       Verifies that all methods from Cache class are exposed with",
			"       accessor methods in Java class and that they are consistent",
			"       with methods in Cache. It does not return anything but it",
			"       throws an exception in case of inconsistency.",
			"",
			"       @param db Database used for connection. Note that if you are",
			"       using multiple databases the class can be consistent with one",
			"       and inconsistent with another.",
			"       @throws InvalidClassException if any inconsistency is found.",
			"       @throws CacheException if any error occurred during",
			"       verification, e.g. communication error with Database.",
			"       @see InvalidMethodException",
			"",
			"     */",
	};

	private final String mCheckPropNameValid[] = {
			"    /**",
			"       Verifies that indexes for property <code><PropName></code> in",
			"       zObjVal are the same as in Cache. It does not return anything",
			"       but it throws an exception in case of inconsistency.",
			"",
			"       <p> Please note, that if there is any inconsistency in zObjVal",
			"       indexes this is fatal and class can not work correctly and must",
			"       be regenerated.",
			"",
			"       @param db Database used for connection. Note that if you are",
			"       using multiple databases the class can be consistent with one",
			"       and inconsistent with another.",
			"       @throws InvalidClassException if any inconsistency is found.",
			"       @throws CacheException if any error occurred during",
			"       verification, e.g. communication error with Database.",
			"       @see #checkAllFieldsValid",
			"",
			"     */",
	};

	/**
	 * Unlike the other templates, this one and mSetMethod stop without a closing marker;
	 * genAccessorMethod appends the remaining lines and closes the block.
	 */
	private final String mGetMethod[] = {
			"    /**",
			"       Returns value of property <code><PropName></code>",
			"       @return current value of <code><PropName></code> represented as",
			"       <code><PropType></code>",
			"",
			"       @throws CacheException if any error occurred during value retrieval.",
	};

	private final String mSetMethod[] = {
			"    /**",
			"       Sets new value for <code><PropName></code>.",
			"       @param value new value to be set represented as",
			"       <code><PropType></code>.",
			"       @throws CacheException if any error occurred during value setting.",
	};

	/**
	 * Methods taking only a class name pass empty property name and type, so driver writes any
	 * <PropName> or <PropType> in the template literally.
	 */
	public void genConstructorDatabaseArg(String name) {
		driver(mConstructorDatabase, name);
	}

	public void genConstructorCacheObject(String name) {
		driver(mConstructorCacheObject, name);
	}

	public void genOpenWithId(String name) {
		driver(mOpenWithId, name);
	}

	public void genOpenWithOid(String name) {
		driver(mOpenWithOid, name);
	}

	public void genGetCacheClass(String name) {
		driver(mGetCacheClass, name);
	}

	public void genCacheClassName(String name) {
		driver(mGetCacheClassName, name);
	}

	public void genCheckAllFieldsValid(String name) {
		driver(mCheckAllFieldsValid, name);
	}

	public void genCheckAllMethods(String name) {
		driver(mCheckAllMethods, name);
	}

	/**
	 * Supplies the property name so that <PropName> in the template is filled.
	 */
	public void genCheckPropNameValid(String name, String propName) {
		driver(mCheckPropNameValid, name, propName);
	}

	public void genGetMethod(String name,
			String propName,
			String type,
			String desc) {
		genAccessorMethod(mGetMethod, name, propName, type, desc);
	}

	public void genSetMethod(String name,
			String propName,
			String type,
			String desc) {
		genAccessorMethod(mSetMethod, name, propName, type, desc);
	}

	public void genAccessorMethod (String lines[],
			String name,
			String nameP,
			String nameT,
			String desc) {
		// Writes the open template first; the lines below continue the same comment block.
		driver(lines,name,nameP,nameT);
		// name must be non-empty because charAt(0) is read; a leading '%' is written as its URL
		// escape %25 so it survives in the link, e.g. "%Library.Foo" becomes "%25Library.Foo". The
		// namespace on the next lines gets the same treatment and must also be non-empty.
		String docCacheClassName = name; if (docCacheClassName.charAt(0) == '%') { docCacheClassName = "%25"+docCacheClassName.substring(1); }
		String namespace = mJava.getCommentNameSpace();
		if (namespace.charAt(0) == '%') { namespace = "%25"+namespace.substring(1); }
		String host = mJava.getHost();
		mOut.genE("       Description: "+desc);
		// The link points at the class page, with the property name as the anchor; host and port
		// come from mJava, not from the arguments.
		mOut.genE("       @see <a href = \"http://"+host+":"+mJava.getPort()+"/csp/docbook/%25CSP.Documatic.cls?APP=1&PAGE=CLASS&LIBRARY="+namespace+"&CLASSNAME="+docCacheClassName+"#"+nameP+"\"> "+nameP+"</A>");
		mOut.genE("    */");
	}

	/**
	 * Convenience overloads: an empty string switches off the matching substitution in the
	 * four-argument driver.
	 */
	public void driver(String lines[], String className) {
		driver(lines, className, "", "");
	}

	public void driver(String doc[], String name, String propName) {
		driver(doc, name, propName, "");
	}

	/**
	 * Each line is handled on its own; substitutions run in the order class, property, type, and a
	 * placeholder whose argument is empty is written unchanged.
	 */
	public void driver(String doc[], String name, String propName,
			String type) {
		for (int i = 0; i < doc.length; ++i) {
			String line = doc[i];
			// if we are called from method commenting, optionally special characters
			// like <CacheClassName>, <JavaClassName> and <PropName> will be present
			// in the template
			if (!name.equals("")) {
				// Trimming happens only inside this branch, so with an empty name template lines
				// keep their trailing spaces and space-only lines stay as they are.
				String clsname = trimIt(line);
				String s = replace(clsname, "<CacheClassName>", name);
				// Works on s, the line already carrying the class substitution, so both class
				// placeholders end up filled.
				line = replace(s, "<JavaClassName>", Java.shortName(name));
			}
			if (!propName.equals("")) {
				line = replace(line, "<PropName>", propName);
			}
			if (!type.equals("")) {
				line = replace(line, "<PropType>", type);
			}
			mOut.genE(line);
		}
	}


	/**
	 * String.replaceAll reads pattern as a regular expression and name as a replacement template,
	 * where '$' and '\' have special meaning; the placeholders used here contain no regex
	 * metacharacters.
	 */
	public String replace(String base, String pattern, String name) {
		return base.
		replaceAll(pattern, name);
	}

	/**
	 * Remove all trailing spaces of the line, blank it if it contains only spaces
	 *
	 * @param line
	 * @return string without trailing spaces at the end
	 */
	public String trimIt(String line) {
		// Blanking first means an all-space line comes back as "" at once; e.g. "   " becomes ""
		// and "ab  " becomes "ab".
		return removeTrailingSpacesLine(blankItIfSpaces(line));
	}

	/**
	 * Remove all spaces at the end of the line
	 *
	 * @param line
	 * @return string without trailing spaces at the end
	 */
	public String removeTrailingSpacesLine(String line) {
		String res;
		res = line;
		// Empty input and lines not ending in a space are returned unchanged without scanning.
		if (res.length() == 0)
			return res;
		if (res.charAt(res.length() - 1) != ' ')
			return res;
		// Each pass cuts the last character and moves n down; for "ab  " (length 4), n=3 gives "ab
		// ", n=2 gives "ab", then charAt(1) is 'b' and the loop stops. An all-space line shrinks
		// to "" and ends with n at -1.
		for (int n = res.length() - 1; n >= 0 && res.charAt(n) == ' ';)
			res = res.substring(0, n--);
		return res;
	}

	/**
	 * Blank this line if it contains only spaces
	 *
	 * @param line
	 * @return empty string if the line contains only spaces, the line otherwise.
	 */
	public String blankItIfSpaces(String line) {
		for (int n = 0; n < line.length(); n++) {
			if (line.charAt(n) != ' ') {
				return line;
			}
		} // for
		// Also reached for an empty line, which comes back as "".
		return "";
	}

} // JavaDoc

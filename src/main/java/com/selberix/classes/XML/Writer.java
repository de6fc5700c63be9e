package com.selberix.classes.XML;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.GlobalBinaryStream;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.StatusCodeHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * Java proxy for the server class %XML.Writer. Every getter, setter and method call is a round
 * trip through mInternal, and status-returning server methods are turned into CacheException by
 * parseStatus.
 */
public class Writer extends RegisteredObject implements Serializable
{
	private static final long serialVersionUID = 4988L;
	
	/**
	 * Every constructor and class method uses this name to find the server class, so it must match
	 * the server-side class exactly.
	 */
	private static String CACHE_CLASS_NAME = "%XML.Writer";
	
	
	/**
	  * Construct Writer object in scope of a provided connected
	  * com.selberix.objects.Database instance. Use this constructor when new
	  * object instance is required. 
	  */
	public Writer(Database db) throws CacheException {
		// The cast means db must be a SysDatabase; any other Database implementation fails here
		// with ClassCastException.
		super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
	}
	
	/**
	  * Create a Writer object in the provided connected
	  * com.selberix.objects.Database instance, passing the given string
	  * to the server side.
	  */
	public Writer(Database db, String id) throws CacheException {
		// The id string is handed to the server unchanged, together with the class name.
		super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, id));
	}
	
	/**
	  * Instantiate %XML.Writer object based on supplied CacheObject mInternal.
	  */
	public Writer(CacheObject co) throws CacheException {
		// Wraps an existing server object; no new server instance is created.
		super(co);
	}

	public static String getCacheClassName() { return CACHE_CLASS_NAME; }

	/**
	 * Get CacheClass object for this class from connected database instance
	 *
	 * @return com.selberix.objects.reflect.CacheClass datatype object
	 */
	@Override
	public CacheClass getCacheClass() throws CacheException {
		// Read from the wrapped object rather than looked up by CACHE_CLASS_NAME, so it reflects
		// the server class of mInternal.
		return mInternal.getCacheClass();
	}

	/**
	 * Method for verifying all fields
	 */
	public static void checkAllFieldsValid(Database cacheDatabase) throws CacheException {
		// Checks every field mapping of this class against the server definition of
		// CACHE_CLASS_NAME.
		checkAllFieldsValid(cacheDatabase, CACHE_CLASS_NAME, Writer.class);
	}

	/**
	 * Method for verifying all methods
	 */
	public static void checkAllMethods(Database cacheDatabase) throws CacheException {
		// Checks every method wrapper of this class against the server definition.
		checkAllMethods(cacheDatabase, CACHE_CLASS_NAME, Writer.class);
	}

	
	
	// Property Writer.AttributeQualified
	private static int attributeQualifiedIndex = 1;
	private static int attributeQualifiedKind = 0;
	private static int attributeQualifiedSlot = 1;

	/** Validate property AttributeQualified and all its data members. */
	public static void checkAttributeQualifiedValid(Database cacheDatabase) throws CacheException {
		checkZobjValid(cacheDatabase, CACHE_CLASS_NAME, "AttributeQualified", attributeQualifiedIndex, attributeQualifiedKind, attributeQualifiedSlot);
	}

	/** Get AttributeQualified field */
	public Boolean getAttributeQualified() throws CacheException {
		// The getter passes 0 where the setter passes the slot.
		return (Boolean) (mInternal.getProperty(attributeQualifiedIndex, attributeQualifiedKind, 0, "AttributeQualified").getBoolean());
	}

	/** Set AttributeQualified field */
	public void setAttributeQualified(Boolean aValue) throws CacheException {
		// The Boolean is wrapped as given; a null value is handed to Dataholder as null.
		Dataholder dh = new Dataholder(aValue);
		mInternal.setProperty(attributeQualifiedIndex, attributeQualifiedKind, attributeQualifiedSlot, 0, "AttributeQualified", dh);
	}

	// Property Writer.Charset
	private static int charsetIndex = 2;
	private static int charsetKind = 0;
	private static int charsetSlot = 2;

	/** Validate property Charset and all its data members. */
	public static void checkCharsetValid(Database cacheDatabase) throws CacheException {
		checkZobjValid(cacheDatabase, CACHE_CLASS_NAME, "Charset", charsetIndex, charsetKind, charsetSlot);
	}

	/** Get Charset String field */
	public String getCharset() throws CacheException {
		return mInternal.getProperty(charsetIndex, charsetKind, 0, "Charset").getString();
	}

	/** Set Charset field */
	public void setCharset(String aValue) throws CacheException {
		Dataholder dh = new Dataholder(aValue);
		mInternal.setProperty(charsetIndex, charsetKind, charsetSlot, 0, "Charset", dh);
	}

	// Property Writer.CurrentIndent
	private static int currentIndentIndex = 3;
	private static int currentIndentKind = 0;
	private static int currentIndentSlot = 3;

	/** Validate property CurrentIndent and all its data members. */
	public static void checkCurrentIndentValid(Database cacheDatabase) throws CacheException {
		checkZobjValid(cacheDatabase, CACHE_CLASS_NAME, "CurrentIndent", currentIndentIndex, currentIndentKind, currentIndentSlot);
	}

	/** Get CurrentIndent String field */
	public String getCurrentIndent() throws CacheException {
		return mInternal.getProperty(currentIndentIndex, currentIndentKind, 0, "CurrentIndent").getString();
	}

	/** Set CurrentIndent field */
	public void setCurrentIndent(String aValue) throws CacheException {
		Dataholder dh = new Dataholder(aValue);
		mInternal.setProperty(currentIndentIndex, currentIndentKind, currentIndentSlot, 0, "CurrentIndent", dh);
	}

	// Property Writer.CycleCheck
	private static int cycleCheckIndex = 4;
	private static int cycleCheckKind = 0;
	private static int cycleCheckSlot = 4;

	/** Validate property CycleCheck and all its data members. */
	public static void checkCycleCheckValid(Database cacheDatabase) throws CacheException {
		checkZobjValid(cacheDatabase, CACHE_CLASS_NAME, "CycleCheck", cycleCheckIndex, cycleCheckKind, cycleCheckSlot);
	}

	/** Get CycleCheck field */
	public Boolean getCycleCheck() throws CacheException {
		return (Boolean) (mInternal.getProperty(cycleCheckIndex, cycleCheckKind, 0, "CycleCheck").getBoolean());
	}

	/** Set CycleCheck field */
	public void setCycleCheck(Boolean aValue) throws CacheException {
		Dataholder dh = new Dataholder(aValue);
		mInternal.setProperty(cycleCheckIndex, cycleCheckKind, cycleCheckSlot, 0, "CycleCheck", dh);
	}

	// Property Writer.DefaultNamespace
	private static int defaultNamespaceIndex = 5;
	private static int defaultNamespaceKind = 0;
	private static int defaultNamespaceSlot = 5;

	/** Validate property DefaultNamespace and all its data members. */
	public static void checkDefaultNamespaceValid(Database cacheDatabase) throws CacheException {
		checkZobjValid(cacheDatabase, CACHE_CLASS_NAME, "DefaultNamespace", defaultNamespaceIndex, defaultNamespaceKind, defaultNamespaceSlot);
	}

	/** Get DefaultNamespace String field */
	public String getDefaultNamespace() throws CacheException {
		return mInternal.getProperty(defaultNamespaceIndex, defaultNamespaceKind, 0, "DefaultNamespace").getString();
	}

	/** Set DefaultNamespace field */
	public void setDefaultNamespace(String aValue) throws CacheException {
		Dataholder dh = new Dataholder(aValue);
		mInternal.setProperty(defaultNamespaceIndex, defaultNamespaceKind, defaultNamespaceSlot, 0, "DefaultNamespace", dh);
	}

	// Property Writer.ElementQualified
	private static int elementQualifiedIndex = 6;
	private static int elementQualifiedKind = 0;
	private static int elementQualifiedSlot = 6;

	/** Validate property ElementQualified and all its data members. */
	public static void checkElementQualifiedValid(Database cacheDatabase) throws CacheException {
		checkZobjValid(cacheDatabase, CACHE_CLASS_NAME, "ElementQualified", elementQualifiedIndex, elementQualifiedKind, elementQualifiedSlot);
	}

	/** Get ElementQualified field */
	public Boolean getElementQualified() throws CacheException {
		return (Boolean) (mInternal.getProperty(elementQualifiedIndex, elementQualifiedKind, 0, "ElementQualified").getBoolean());
	}

	/** Set ElementQualified field */
	public void setElementQualified(Boolean aValue) throws CacheException {
		Dataholder dh = new Dataholder(aValue);
		mInternal.setProperty(elementQualifiedIndex, elementQualifiedKind, elementQualifiedSlot, 0, "ElementQualified", dh);
	}

	// Property Writer.ExtendedDocument
	private static int extendedDocumentIndex = 8;
	private static int extendedDocumentKind = 0;
	private static int extendedDocumentSlot = 8;

	/** Validate property ExtendedDocument and all its data members. */
	public static void checkExtendedDocumentValid(Database cacheDatabase) throws CacheException {
		checkZobjValid(cacheDatabase, CACHE_CLASS_NAME, "ExtendedDocument", extendedDocumentIndex, extendedDocumentKind, extendedDocumentSlot);
	}

	/** Get ExtendedDocument field */
	public Boolean getExtendedDocument() throws CacheException {
		return (Boolean) (mInternal.getProperty(extendedDocumentIndex, extendedDocumentKind, 0, "ExtendedDocument").getBoolean());
	}

	/** Set ExtendedDocument field */
	public void setExtendedDocument(Boolean aValue) throws CacheException {
		Dataholder dh = new Dataholder(aValue);
		mInternal.setProperty(extendedDocumentIndex, extendedDocumentKind, extendedDocumentSlot, 0, "ExtendedDocument", dh);
	}

	// Property Writer.Format
	private static int formatIndex = 9;
	private static int formatKind = 0;
	private static int formatSlot = 9;

	/** Validate property Format and all its data members. */
	public static void checkFormatValid(Database cacheDatabase) throws CacheException {
		checkZobjValid(cacheDatabase, CACHE_CLASS_NAME, "Format", formatIndex, formatKind, formatSlot);
	}

	/** Get Format String field */
	public String getFormat() throws CacheException {
		return mInternal.getProperty(formatIndex, formatKind, 0, "Format").getString();
	}

	/** Set Format field */
	public void setFormat(String aValue) throws CacheException {
		Dataholder dh = new Dataholder(aValue);
		mInternal.setProperty(formatIndex, formatKind, formatSlot, 0, "Format", dh);
	}

	// Property Writer.Indent
	private static int indentIndex = 14;
	private static int indentKind = 0;
	private static int indentSlot = 14;

	/** Validate property Indent and all its data members. */
	public static void checkIndentValid(Database cacheDatabase) throws CacheException {
		checkZobjValid(cacheDatabase, CACHE_CLASS_NAME, "Indent", indentIndex, indentKind, indentSlot);
	}

	/** Get Indent field */
	public Boolean getIndent() throws CacheException {
		return (Boolean) (mInternal.getProperty(indentIndex, indentKind, 0, "Indent").getBoolean());
	}

	/** Set Indent field */
	public void setIndent(Boolean aValue) throws CacheException {
		Dataholder dh = new Dataholder(aValue);
		mInternal.setProperty(indentIndex, indentKind, indentSlot, 0, "Indent", dh);
	}

	// Property Writer.IndentChars
	private static int indentCharsIndex = 15;
	private static int indentCharsKind = 0;
	private static int indentCharsSlot = 15;

	/** Validate property IndentChars and all its data members. */
	public static void checkIndentCharsValid(Database cacheDatabase) throws CacheException {
		checkZobjValid(cacheDatabase, CACHE_CLASS_NAME, "IndentChars", indentCharsIndex, indentCharsKind, indentCharsSlot);
	}

	/** Get IndentChars String field */
	public String getIndentChars() throws CacheException {
		return mInternal.getProperty(indentCharsIndex, indentCharsKind, 0, "IndentChars").getString();
	}

	/** Set IndentChars field */
	public void setIndentChars(String aValue) throws CacheException {
		Dataholder dh = new Dataholder(aValue);
		mInternal.setProperty(indentCharsIndex, indentCharsKind, indentCharsSlot, 0, "IndentChars", dh);
	}

	// Property Writer.NoXMLDeclaration
	private static int noXMLDeclarationIndex = 20;
	private static int noXMLDeclarationKind = 0;
	private static int noXMLDeclarationSlot = 20;

	/** Validate property NoXMLDeclaration and all its data members. */
	public static void checkNoXMLDeclarationValid(Database cacheDatabase) throws CacheException {
		checkZobjValid(cacheDatabase, CACHE_CLASS_NAME, "NoXMLDeclaration", noXMLDeclarationIndex, noXMLDeclarationKind, noXMLDeclarationSlot);
	}

	/** Get NoXMLDeclaration field */
	public Boolean getNoXMLDeclaration() throws CacheException {
		return (Boolean) (mInternal.getProperty(noXMLDeclarationIndex, noXMLDeclarationKind, 0, "NoXMLDeclaration").getBoolean());
	}

	/** Set NoXMLDeclaration field */
	public void setNoXMLDeclaration(Boolean aValue) throws CacheException {
		Dataholder dh = new Dataholder(aValue);
		mInternal.setProperty(noXMLDeclarationIndex, noXMLDeclarationKind, noXMLDeclarationSlot, 0, "NoXMLDeclaration", dh);
	}

	// Property Writer.OutputTypeAttribute
	private static int outputTypeAttributeIndex = -2;
	private static int outputTypeAttributeKind = 0;
	private static int outputTypeAttributeSlot = 27;

	/** Validate property OutputTypeAttribute and all its data members. */
	public static void checkOutputTypeAttributeValid(Database cacheDatabase) throws CacheException {
		checkZobjValid(cacheDatabase, CACHE_CLASS_NAME, "OutputTypeAttribute", outputTypeAttributeIndex, outputTypeAttributeKind, outputTypeAttributeSlot);
	}

	/** Get OutputTypeAttribute field */
	public Boolean getOutputTypeAttribute() throws CacheException {
		return (Boolean) (mInternal.getProperty(outputTypeAttributeIndex, outputTypeAttributeKind, 0, "OutputTypeAttribute").getBoolean());
	}

	/** Set OutputTypeAttribute field */
	public void setOutputTypeAttribute(Boolean aValue) throws CacheException {
		Dataholder dh = new Dataholder(aValue);
		mInternal.setProperty(outputTypeAttributeIndex, outputTypeAttributeKind, outputTypeAttributeSlot, 0, "OutputTypeAttribute", dh);
	}

	// Property Writer.ReferencesInline
	private static int referencesInlineIndex = 28;
	private static int referencesInlineKind = 0;
	private static int referencesInlineSlot = 28;

	/** Validate property ReferencesInline and all its data members. */
	public static void checkReferencesInlineValid(Database cacheDatabase) throws CacheException {
		checkZobjValid(cacheDatabase, CACHE_CLASS_NAME, "ReferencesInline", referencesInlineIndex, referencesInlineKind, referencesInlineSlot);
	}

	/** Get ReferencesInline field */
	public Boolean getReferencesInline() throws CacheException {
		return (Boolean) (mInternal.getProperty(referencesInlineIndex, referencesInlineKind, 0, "ReferencesInline").getBoolean());
	}

	/** Set ReferencesInline field */
	public void setReferencesInline(Boolean aValue) throws CacheException {
		Dataholder dh = new Dataholder(aValue);
		mInternal.setProperty(referencesInlineIndex, referencesInlineKind, referencesInlineSlot, 0, "ReferencesInline", dh);
	}

	// Property Writer.RuntimeIgnoreNull
	private static int runtimeIgnoreNullIndex = 29;
	private static int runtimeIgnoreNullKind = 0;
	private static int runtimeIgnoreNullSlot = 29;

	/** Validate property RuntimeIgnoreNull and all its data members. */
	public static void checkRuntimeIgnoreNullValid(Database cacheDatabase) throws CacheException {
		checkZobjValid(cacheDatabase, CACHE_CLASS_NAME, "RuntimeIgnoreNull", runtimeIgnoreNullIndex, runtimeIgnoreNullKind, runtimeIgnoreNullSlot);
	}

	/** Get RuntimeIgnoreNull field */
	public Boolean getRuntimeIgnoreNull() throws CacheException {
		return (Boolean) (mInternal.getProperty(runtimeIgnoreNullIndex, runtimeIgnoreNullKind, 0, "RuntimeIgnoreNull").getBoolean());
	}

	/** Set RuntimeIgnoreNull field */
	public void setRuntimeIgnoreNull(Boolean aValue) throws CacheException {
		Dataholder dh = new Dataholder(aValue);
		mInternal.setProperty(runtimeIgnoreNullIndex, runtimeIgnoreNullKind, runtimeIgnoreNullSlot, 0, "RuntimeIgnoreNull", dh);
	}

	// Property Writer.Shallow
	private static int shallowIndex = 30;
	private static int shallowKind = 0;
	private static int shallowSlot = 30;

	/** Validate property Shallow and all its data members. */
	public static void checkShallowValid(Database cacheDatabase) throws CacheException {
		checkZobjValid(cacheDatabase, CACHE_CLASS_NAME, "Shallow", shallowIndex, shallowKind, shallowSlot);
	}

	/** Get Shallow field */
	public Boolean getShallow() throws CacheException {
		return (Boolean) (mInternal.getProperty(shallowIndex, shallowKind, 0, "Shallow").getBoolean());
	}

	/** Set Shallow field */
	public void setShallow(Boolean aValue) throws CacheException {
		Dataholder dh = new Dataholder(aValue);
		mInternal.setProperty(shallowIndex, shallowKind, shallowSlot, 0, "Shallow", dh);
	}

	// Property Writer.Summary
	private static int summaryIndex = 31;
	private static int summaryKind = 0;
	private static int summarySlot = 31;

	/** Validate property Summary and all its data members. */
	public static void checkSummaryValid(Database cacheDatabase) throws CacheException {
		checkZobjValid(cacheDatabase, CACHE_CLASS_NAME, "Summary", summaryIndex, summaryKind, summarySlot);
	}

	/** Get Summary field */
	public Boolean getSummary() throws CacheException {
		return (Boolean) (mInternal.getProperty(summaryIndex, summaryKind, 0, "Summary").getBoolean());
	}

	/** Set Summary field */
	public void setSummary(Boolean aValue) throws CacheException {
		Dataholder dh = new Dataholder(aValue);
		mInternal.setProperty(summaryIndex, summaryKind, summarySlot, 0, "Summary", dh);
	}

	// Property Writer.SuppressXmlns
	private static int suppressXmlnsIndex = 32;
	private static int suppressXmlnsKind = 0;
	private static int suppressXmlnsSlot = 32;

	/** Validate property SuppressXmlns and all its data members. */
	public static void checkSuppressXmlnsValid(Database cacheDatabase) throws CacheException {
		checkZobjValid(cacheDatabase, CACHE_CLASS_NAME, "SuppressXmlns", suppressXmlnsIndex, suppressXmlnsKind, suppressXmlnsSlot);
	}

	/** Get SuppressXmlns field */
	public Boolean getSuppressXmlns() throws CacheException {
		return (Boolean) (mInternal.getProperty(suppressXmlnsIndex, suppressXmlnsKind, 0, "SuppressXmlns").getBoolean());
	}

	/** Set SuppressXmlns field */
	public void setSuppressXmlns(Boolean aValue) throws CacheException {
		Dataholder dh = new Dataholder(aValue);
		mInternal.setProperty(suppressXmlnsIndex, suppressXmlnsKind, suppressXmlnsSlot, 0, "SuppressXmlns", dh);
	}

	// 
	// Method %ClassName(Database db, Boolean quote)
	// 

	/** Get name of the class. */
	public static String sys_ClassName(Database db, Boolean quote) throws CacheException {
		// Class methods run on the server without an instance, so they need the database but not
		// mInternal.
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(quote);
		return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM).getString();
	}

	// 
	// Method %Extends(Database db, String classname)
	// 

	/** Check whether the class is a subclass of the requested class or the same class. */
	public static Integer sys_Extends(Database db, String classname) throws CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(classname);
		return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, Database.RET_PRIM).getInteger();
	}

	// 
	// Method %GetParameter(Database db, String parameterName)
	// 

	/** Get the value of a class parameter */
	public static String sys_GetParameter(Database db) throws CacheException {
		// Sends no arguments, so the server's own default for parameterName applies.
		Dataholder args[] = new Dataholder[0];
		return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
	}
	public static String sys_GetParameter(Database db, String parameterName) throws CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(parameterName);
		return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
	}

	// 
	// Method %IsA(Database db, String classname)
	// 

	/** Check whether the class is an instance of the requested class. */
	public static Integer sys_IsA(Database db, String classname) throws CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(classname);
		return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, Database.RET_PRIM).getInteger();
	}

	// 
	// Method %PackageName(Database db)
	// 

	/** Get name of the package. */
	public static String sys_PackageName(Database db) throws CacheException {
		Dataholder args[] = new Dataholder[0];
		return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, Database.RET_PRIM).getString();
	}

	// 
	// Method AddInstanceNamespace(String prefix)
	// 

	/** Add a namespace prefix for the current node. */
	public void AddInstanceNamespace(String prefix) throws CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(prefix);
		// The server method returns a status; parseStatus throws CacheException when it reports an
		// error, so a normal return means success.
		Dataholder dhStatus = mInternal.runInstanceMethod("AddInstanceNamespace", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method AddNamespace(String ns, String defurl, String prefix)
	// 

	/** Add a namespace declaration.
    NS is the namespace name.
    DEFURL is the url associated with this namespace.
    PREFIX is the namespace prefix. */
	public void AddNamespace(String ns, String defurl, String prefix) throws CacheException {
		Dataholder args[] = new Dataholder[3];
		args[0] = new Dataholder(ns);
		args[1] = new Dataholder(defurl);
		args[2] = new Dataholder(prefix);
		Dataholder dhStatus = mInternal.runInstanceMethod("AddNamespace", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method AddSOAPNamespace(String ns, String defurl, String prefix)
	// 

	/** Add a SOAP namespace declaration.
    NS is the namespace name.
    DEFURL is the url associated with this namespace.
    PREFIX is the namespace prefix. */
	public void AddSOAPNamespace(String ns, String defurl, String prefix) throws CacheException {
		Dataholder args[] = new Dataholder[3];
		args[0] = new Dataholder(ns);
		args[1] = new Dataholder(defurl);
		args[2] = new Dataholder(prefix);
		Dataholder dhStatus = mInternal.runInstanceMethod("AddSOAPNamespace", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method AddSchemaNamespace(String ns)
	// 

	/** Add a schema namespace declaration. */
	public void AddSchemaNamespace(String ns) throws CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(ns);
		Dataholder dhStatus = mInternal.runInstanceMethod("AddSchemaNamespace", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method Element(String ns, String name)
	// 

	/** Start an element.
    NS is the namespace of this element.
    NAME is the name of the element. */
	public void Element(String ns, String name) throws CacheException {
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(ns);
		args[1] = new Dataholder(name);
		Dataholder dhStatus = mInternal.runInstanceMethod("Element", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method EndDocument()
	// 

	/** End the current document. */
	public void EndDocument() throws CacheException {
		Dataholder args[] = new Dataholder[0];
		Dataholder dhStatus = mInternal.runInstanceMethod("EndDocument", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method EndElement()
	// 

	/** Close out an open element. */
	public void EndElement() throws CacheException {
		Dataholder args[] = new Dataholder[0];
		Dataholder dhStatus = mInternal.runInstanceMethod("EndElement", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method EndRootElement()
	// 

	/** End the root element. */
	public void EndRootElement() throws CacheException {
		Dataholder args[] = new Dataholder[0];
		Dataholder dhStatus = mInternal.runInstanceMethod("EndRootElement", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method GetXMLString()
	// 

	/** Get the generated XML as a string; the status is returned in tsc. */
	public String GetXMLString(StatusCodeHolder tsc) throws CacheException {
		// tsc is sent in by reference as slot 0; its final value comes back in result[1] and the
		// method's return value in result[0].
		Dataholder args[] = new Dataholder[1];
		int argsOut[] = new int[1];
		args[0] = Dataholder.create(tsc.value);
		argsOut[0] = 1;
		Dataholder result[] = mInternal.runInstanceMethod("GetXMLString", argsOut, args, Database.RET_PRIM);
		// The status is stored in tsc rather than thrown, so the caller must inspect tsc; failures
		// in the call itself still raise CacheException.
		tsc.set(result[1].getStatusCode());
		return result[0].getString();
	}

	// 
	// Method InitNamespaces()
	// 

	/** Initialize the namespaces table. */
	public void InitNamespaces() throws CacheException {
		Dataholder args[] = new Dataholder[0];
		Dataholder dhStatus = mInternal.runInstanceMethod("InitNamespaces", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method Object(ObjectHandle anobject, String name, String format, Boolean isreile)
	// 

	/** Write an element for the object ANOBJECT.
    NAME is the element name.
    FORMAT is the output format. */
	public void Object(ObjectHandle anobject, String name, String format, Boolean isreile) throws CacheException {
		// Arguments go in the server's declared order; isreile is sent last even though the
		// Javadoc above does not list it.
		Dataholder args[] = new Dataholder[4];
		args[0] = new Dataholder(anobject);
		args[1] = new Dataholder(name);
		args[2] = new Dataholder(format);
		args[3] = new Dataholder(isreile);
		Dataholder dhStatus = mInternal.runInstanceMethod("Object", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method OutputToDevice()
	// 

	/** Write the output to the current device. */
	public void OutputToDevice() throws CacheException {
		Dataholder args[] = new Dataholder[0];
		Dataholder dhStatus = mInternal.runInstanceMethod("OutputToDevice", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method OutputToFile(String filename)
	// 

	/** Write the output to the given file. */
	public void OutputToFile(String filename) throws CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(filename);
		Dataholder dhStatus = mInternal.runInstanceMethod("OutputToFile", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method OutputToStream(ObjectHandleHolder stream)
	// 

	/** Write the output to a stream; the holder gets the returned stream if it differs from the one passed in. */
	public void OutputToStream(ObjectHandleHolder stream) throws CacheException {
		// Slot 0 is passed by reference: argsOut marks it so the server's value after the call
		// comes back in result[1], while result[0] holds the returned status.
		Dataholder args[] = new Dataholder[1];
		int argsOut[] = new int[1];
		ObjectHandle colFirst0 = (ObjectHandle)(stream.value);
		// The oref is kept so the returned stream can be compared with the one sent; 0 stands for
		// "no stream passed".
		int refFirst0 = (colFirst0 == null ? 0 : colFirst0.getOref());
		// Type code OREF wraps an object reference; a null reference still gets a holder so the
		// server sees an empty by-reference argument.
		if (colFirst0 != null) 
			args[0] = new Dataholder(Dataholder.OREF, refFirst0);
		else 
			args[0] = new Dataholder(Dataholder.OREF, null);
		argsOut[0] = 1;
		Dataholder result[] = mInternal.runInstanceMethod("OutputToStream", argsOut, args, Database.RET_PRIM);
		CacheObject stream1 = (CacheObject)(result[1].getCacheObject());
		// The holder is replaced only when the server returned a different object; if it returned
		// the same oref, the caller's existing Java wrapper is kept as is. A returned object is
		// always wrapped as GlobalBinaryStream, so a stream of another type would fail the cast.
		if (stream1 != null) {
			if (stream1.getOref() != refFirst0) 
				stream.set((GlobalBinaryStream)(stream1.newJavaInstance()));
		} else {
			// A null stream from the server clears the holder even if the caller passed one in.
			stream.set((ObjectHandle)null);
		}
		// Status is checked only after the holder has been updated, so on failure the holder
		// already reflects what the server returned.
		getDatabase().parseStatus(result[0]);
	}

	// 
	// Method OutputToString()
	// 

	/** Write the output to a string. */
	public void OutputToString() throws CacheException {
		Dataholder args[] = new Dataholder[0];
		Dataholder dhStatus = mInternal.runInstanceMethod("OutputToString", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method OutputTypeAttributeSet(Boolean val)
	// 

	/** Set whether the type attribute is output. */
	public void OutputTypeAttributeSet(Boolean val) throws CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(val);
		Dataholder dhStatus = mInternal.runInstanceMethod("OutputTypeAttributeSet", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method Reset()
	// 

	/** Reset the writer. */
	public void Reset() throws CacheException {
		Dataholder args[] = new Dataholder[0];
		Dataholder dhStatus = mInternal.runInstanceMethod("Reset", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method RootElement(String name, String ns)
	// 

	/** Start the root element.
    NAME is the name of this element.
    NS is the namespace of this element. */
	public void RootElement(String name, String ns) throws CacheException {
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(name);
		args[1] = new Dataholder(ns);
		Dataholder dhStatus = mInternal.runInstanceMethod("RootElement", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method RootObject(ObjectHandle anobject, String names, String namespaceuri, String schemapath, Boolean usesglobaltempdata)
	// 

	/** Write the object ANOBJECT as the root element.
    The arguments sent depend on the number of arguments of RootObject on the server:
    schemapath is only sent when it takes more than four. */
	public void RootObject(ObjectHandle anobject, String names, String namespaceuri, String schemapath, Boolean usesglobaltempdata) throws CacheException {
		// The argument count comes from the server's signature for RootObject at call time, so the
		// array length always matches what the server expects; this costs a class-metadata lookup
		// on every call.
		int len = getCacheClass().getMethod("RootObject").getArgumentTypes().length;
		Dataholder args[] = new Dataholder[len];
		args[0] = new Dataholder(anobject);
		args[1] = new Dataholder(names);
		args[2] = new Dataholder(namespaceuri);
		// With three arguments only anobject, names and namespaceuri are sent and both schemapath
		// and usesglobaltempdata are dropped. With four, schemapath is dropped and
		// usesglobaltempdata takes slot 3. With five, all are sent in declared order. A signature
		// with fewer than three arguments would overflow the array at the fixed writes above.
		if (len>3){
		if (len>4){
		args[3] = new Dataholder(schemapath);
		args[4] = new Dataholder(usesglobaltempdata);
		}
		else{
		args[3] = new Dataholder(usesglobaltempdata);
		}
		}
		Dataholder dhStatus = mInternal.runInstanceMethod("RootObject", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method StartDocument()
	// 

	/** Start a document. */
	public void StartDocument() throws CacheException {
		Dataholder args[] = new Dataholder[0];
		Dataholder dhStatus = mInternal.runInstanceMethod("StartDocument", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method Write(String value)
	// 

	/** Write the given value to the output. */
	public void Write(String value) throws CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(value);
		Dataholder dhStatus = mInternal.runInstanceMethod("Write", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method WriteAttribute(String name, String value, String ns, String prefix)
	// 

	/** Writes an attribute to the currently open element, the parameters for this method are
    NAME for the name of the attribute.
    VALUE for the value of the attribute.
    NS for the namespace of the attribute.
    PREFIX for the namespace prefix of the attribute. */
	public void WriteAttribute(String name) throws CacheException {
		// With only a name, no value is sent for the attribute.
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(name);
		Dataholder dhStatus = mInternal.runInstanceMethod("WriteAttribute", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}
	public void WriteAttribute(String name, String value) throws CacheException {
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(name);
		args[1] = new Dataholder(value);
		Dataholder dhStatus = mInternal.runInstanceMethod("WriteAttribute", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}
	public void WriteAttribute(String name, String value, String ns) throws CacheException {
		Dataholder args[] = new Dataholder[3];
		args[0] = new Dataholder(name);
		args[1] = new Dataholder(value);
		args[2] = new Dataholder(ns);
		Dataholder dhStatus = mInternal.runInstanceMethod("WriteAttribute", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}
	public void WriteAttribute(String name, String value, String ns, String prefix) throws CacheException {
		Dataholder args[] = new Dataholder[4];
		args[0] = new Dataholder(name);
		args[1] = new Dataholder(value);
		args[2] = new Dataholder(ns);
		args[3] = new Dataholder(prefix);
		Dataholder dhStatus = mInternal.runInstanceMethod("WriteAttribute", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method WriteBase64(String base64str)
	// 

	/** Writes BASE64STR to the currently open element. */
	public void WriteBase64(String base64str) throws CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(base64str);
		Dataholder dhStatus = mInternal.runInstanceMethod("WriteBase64", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method WriteBinHex(String hexstr)
	// 

	/** Writes HEXSTR to the currently open element. */
	public void WriteBinHex(String hexstr) throws CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(hexstr);
		Dataholder dhStatus = mInternal.runInstanceMethod("WriteBinHex", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method WriteCData(String cdata)
	// 

	/** Writes out a CDATA section. */
	public void WriteCData(String cdata) throws CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(cdata);
		Dataholder dhStatus = mInternal.runInstanceMethod("WriteCData", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method WriteChars(String chars)
	// 

	/** Writes out the contents of chars as character data. */
	public void WriteChars(String chars) throws CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(chars);
		Dataholder dhStatus = mInternal.runInstanceMethod("WriteChars", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method WriteComment(String comment)
	// 

	/** Writes out the comment passed in. */
	public void WriteComment(String comment) throws CacheException {
		Dataholder args[] = new Dataholder[1];
		args[0] = new Dataholder(comment);
		Dataholder dhStatus = mInternal.runInstanceMethod("WriteComment", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method WriteDocType(String docname, String publicid, String systemid, String subset)
	// 

	/** Write a document type declaration, the parameters to this method are
        DOCNAME is the name of the document type.
        PUBLICID is the public identifier.
        SYSTEMID is the system identifier.
        SUBSET is the internal subset. */
	public void WriteDocType(String docname, String publicid, String systemid, String subset) throws CacheException {
		Dataholder args[] = new Dataholder[4];
		args[0] = new Dataholder(docname);
		args[1] = new Dataholder(publicid);
		args[2] = new Dataholder(systemid);
		args[3] = new Dataholder(subset);
		Dataholder dhStatus = mInternal.runInstanceMethod("WriteDocType", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

	// 
	// Method WriteProcessingInstruction(String piname, String pivalue)
	// 

	/** Write a processing instruction. */
	public void WriteProcessingInstruction(String piname, String pivalue) throws CacheException {
		Dataholder args[] = new Dataholder[2];
		args[0] = new Dataholder(piname);
		args[1] = new Dataholder(pivalue);
		Dataholder dhStatus = mInternal.runInstanceMethod("WriteProcessingInstruction", args, Database.RET_PRIM);
		getDatabase().parseStatus(dhStatus);
	}

}

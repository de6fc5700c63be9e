package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.GlobalBinaryStream;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * Java-side proxy for the server class named by CACHE_CLASS_NAME. Property access and method calls
 * are forwarded through mInternal, so every call needs a live connection and can throw
 * CacheException.
 */
public class WrapperMethodDef extends RegisteredObject implements Serializable {

	private static String CACHE_CLASS_NAME = "%Compiler.LG.WrapperMethodDef";

	public WrapperMethodDef(CacheObject newObj) throws CacheException {
		super(newObj);
	}

	/**
	 * Create new WrapperMethodDef object in the given Database
	 */
	public WrapperMethodDef(Database dbase, String prefix) throws CacheException {

		// The Database passed in must really be a SysDatabase, or this cast throws
		// ClassCastException before any object is created.
		super(((SysDatabase) dbase).newCacheObject(CACHE_CLASS_NAME, prefix));
	}

	/**
	 * Create new WrapperMethodDef object from the given Database with default
	 * no-arg constructor
	 */
	public WrapperMethodDef(Database dbase) throws CacheException {

		super(((SysDatabase) dbase).newCacheObject(CACHE_CLASS_NAME));
	}

	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

	/**
	 * Get CacheClass reflection object for WrapperMethodDef class
	 * 
	 * @throws CacheException
	 */
	@Override
	public CacheClass getCacheClass() throws CacheException {

		return (mInternal.getCacheClass());
	}

	public static void checkAllFieldsValid(Database aDatabase)
			throws CacheException {

		checkAllFieldsValid(aDatabase, CACHE_CLASS_NAME, WrapperMethodDef.class);
	}

	public static void checkAllMethods(Database aDatabase)
			throws CacheException {

		checkAllMethods(aDatabase, CACHE_CLASS_NAME, WrapperMethodDef.class);
	}

	// The field variables below are associated with the properties of
	// WrapperMethodDef in Cache

	private static int ii__args = 2, jj__args = 0, kk__args = 1;

	/**
	 * Check that access to WrapperMethodDef.args is valid
	 * 
	 * @throws CacheException
	 */
	public static void check_argsValid(Database aDatabase)
			throws CacheException {

		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "args", ii__args, jj__args,
				kk__args);
	}

	/**
	 * Get value of WrapperMethodDef property 'args'
	 * 
	 * @throws CacheException
	 */
	public WrapperMtdArgDef get_args() throws CacheException {
		// The 1 marks 'args' as an object-valued property, while string and primitive properties
		// pass 0. An unset reference comes back as null and is returned as null rather than
		// wrapped.
		CacheObject retVal = mInternal.getProperty(ii__args, jj__args, 1, "args").getCacheObject();
        if(retVal == null)return null;
		// newJavaInstance builds the Java proxy for the server object's class, so the cast holds
		// only if the server value really is a WrapperMtdArgDef.
		return (WrapperMtdArgDef) (retVal.newJavaInstance());
	}

	/**
	 * Set value of WrapperMethodDef property 'args'
	 * 
	 * @throws CacheException
	 */
	public void set_args(WrapperMtdArgDef argsIn) throws CacheException {
		
		Dataholder dw = new Dataholder(argsIn);
		mInternal.setProperty(ii__args, jj__args, kk__args, 1, "args", dw);
	}

	private static int ii__class = 3, jj__class = 0, kk__class = 3;

	/**
	 * Check that access to WrapperMethodDef.class is valid
	 * 
	 * @throws CacheException
	 */
	public static void check_classValid(Database aDatabase)
			throws CacheException {

		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "class", ii__class,
				jj__class, kk__class);
	}

	/**
	 * Get value of WrapperMethodDef property 'class'
	 * 
	 * @throws CacheException
	 */
	public String get_class() throws CacheException {
		
		return mInternal.getProperty(ii__class, jj__class, 0, "class").getString();
	}

	/**
	 * Set value of WrapperMethodDef property 'class'
	 * 
	 * @throws CacheException
	 */
	public void set_class(String classIn) throws CacheException {
		
		Dataholder dw = new Dataholder(classIn);
		mInternal.setProperty(ii__class, jj__class, kk__class, 0, "class", dw);
	}

	/**
	 * An ii of -1 is used for properties that have no direct slot. Their setters go through the
	 * server's ...Set instance methods, not setProperty, while their getters still read through
	 * getProperty.
	 */
	private static int ii_conflictingSignature = -1, jj_conflictingSignature = 0, kk_conflictingSignature = 0;

	/**
	 * Check that access to WrapperMethodDef.conflictingSignature is valid
	 * 
	 * @throws CacheException
	 */
	public static void checkconflictingSignatureValid(Database aDatabase)
			throws CacheException {

		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "conflictingSignature",
				ii_conflictingSignature, jj_conflictingSignature,
				kk_conflictingSignature);
	}

	/**
	 * Get value of WrapperMethodDef property 'conflictingSignature'
	 * 
	 * @throws CacheException
	 */
	public boolean getconflictingSignature() throws CacheException {
		
		return mInternal.getProperty(ii_conflictingSignature,
				jj_conflictingSignature, 0, "conflictingSignature")
				.getBooleanValue();
	}

	/**
	 * Set value of WrapperMethodDef property 'conflictingSignature'
	 * 
	 * @throws CacheException
	 */
	public void setconflictingSignature(boolean conflictingSignatureIn)
			throws CacheException {
		
		// The write is routed through the server setter method, so that method's logic runs and a
		// failing status is raised by parseStatus as a CacheException.
		conflictingSignatureSet(conflictingSignatureIn);
	}

	private static int ii_count = -1, jj_count = 0, kk_count = 0;

	/**
	 * Check that access to WrapperMethodDef.count is valid
	 * 
	 * @throws CacheException
	 */
	public static void checkcountValid(Database aDatabase) throws CacheException {
		
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "count", ii_count,
				jj_count, kk_count);
	}

	/**
	 * Get value of WrapperMethodDef property 'count'
	 * 
	 * @throws CacheException
	 */
	public int getcount() throws CacheException {
		return mInternal.getProperty(ii_count, jj_count, 0, "count").getIntValue();
	}

	/**
	 * Set value of WrapperMethodDef property 'count'
	 * 
	 * @throws CacheException
	 */
	public void setcount(int countIn) throws CacheException {
		
		// Like the other ...Set-routed properties, this write depends on the server countSet
		// method and its status check, not a plain property store.
		countSet(countIn);
	}

	private static int ii_dynamic = 4, jj_dynamic = 0, kk_dynamic = 4;

	/**
	 * Check that access to WrapperMethodDef.dynamic is valid
	 * 
	 * @throws CacheException
	 */
	public static void checkdynamicValid(Database aDatabase)
			throws CacheException {
		
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "dynamic", ii_dynamic,
				jj_dynamic, kk_dynamic);
	}

	/**
	 * Get value of WrapperMethodDef property 'dynamic'
	 * 
	 * @throws CacheException
	 */
	public String getdynamic() throws CacheException {
		
		return mInternal.getProperty(ii_dynamic, jj_dynamic, 0, "dynamic").getString();
	}

	/**
	 * Set value of WrapperMethodDef property 'dynamic'
	 * 
	 * @throws CacheException
	 */
	public void setdynamic(String dynamicIn) throws CacheException {
		Dataholder dw = new Dataholder(dynamicIn);
		mInternal.setProperty(ii_dynamic, jj_dynamic, kk_dynamic, 0, "dynamic", dw);
	}

	/**
	 * firstDefaultArg also has ii -1, so its writes go through firstDefaultArgSet.
	 */
	private static int ii_firstDefaultArg = -1, jj_firstDefaultArg = 0, kk_firstDefaultArg = 0;

	/**
	 * Check that access to WrapperMethodDef.firstDefaultArg is valid
	 * 
	 * @throws CacheException
	 */
	public static void checkfirstDefaultArgValid(Database aDatabase)
			throws CacheException {
		
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "firstDefaultArg",
				ii_firstDefaultArg, jj_firstDefaultArg, kk_firstDefaultArg);
	}

	/**
	 * Get value of WrapperMethodDef property 'firstDefaultArg'
	 * 
	 * @throws CacheException
	 */
	public int getfirstDefaultArg() throws CacheException {
		
		return mInternal.getProperty(ii_firstDefaultArg, jj_firstDefaultArg, 0, "firstDefaultArg").getIntValue();
	}

	/**
	 * Set value of WrapperMethodDef property 'firstDefaultArg'
	 * 
	 * @throws CacheException
	 */
	public void setfirstDefaultArg(int firstDefaultArgIn) throws CacheException {
		
		firstDefaultArgSet(firstDefaultArgIn);
	}

	private static int ii_i = 5, jj_i = 0, kk_i = 5;

	/**
	 * Check that access to WrapperMethodDef.i is valid
	 * 
	 * @throws CacheException
	 */
	public static void checkiValid(Database aDatabase) throws CacheException {
		
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "i", ii_i, jj_i, kk_i);
	}

	/**
	 * Get value of WrapperMethodDef property 'i'
	 * 
	 * @throws CacheException
	 */
	public String geti() throws CacheException {
		
		return mInternal.getProperty(ii_i, jj_i, 0, "i").getString();
	}

	/**
	 * Set value of WrapperMethodDef property 'i'
	 * 
	 * @throws CacheException
	 */
	public void seti(String iIn) throws CacheException {
		
		Dataholder dw = new Dataholder(iIn);
		mInternal.setProperty(ii_i, jj_i, kk_i, 0, "i", dw);
	}

	private static int ii_isClassMtd = -1, jj_isClassMtd = 0, kk_isClassMtd = 0;

	/**
	 * Check that access to WrapperMethodDef.isClassMtd is valid
	 * 
	 * @throws CacheException
	 */
	public static void checkisClassMtdValid(Database aDatabase)
			throws CacheException {
		
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "isClassMtd", ii_isClassMtd, jj_isClassMtd, kk_isClassMtd);
	}

	/**
	 * Get value of WrapperMethodDef property 'isClassMtd'
	 * 
	 * @throws CacheException
	 */
	public boolean getisClassMtd() throws CacheException {
		
		return mInternal.getProperty(ii_isClassMtd, jj_isClassMtd, 0, "isClassMtd").getBooleanValue();
	}

	/**
	 * Set value of WrapperMethodDef property 'isClassMtd'
	 * 
	 * @throws CacheException
	 */
	public void setisClassMtd(boolean isClassMtdIn) throws CacheException {
		
		isClassMtdSet(isClassMtdIn);
	}

	private static int ii_methodName = -1, jj_methodName = 0, kk_methodName = 0;

	/**
	 * Check that access to WrapperMethodDef.methodName is valid
	 * 
	 * @throws CacheException
	 */
	public static void checkmethodNameValid(Database aDatabase)
			throws CacheException {
		
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "methodName",
				ii_methodName, jj_methodName, kk_methodName);
	}

	/**
	 * Get value of WrapperMethodDef property 'methodName'
	 * 
	 * @throws CacheException
	 */
	public String getmethodName() throws CacheException {
		
		return mInternal.getProperty(ii_methodName, jj_methodName, 0, "methodName").getString();
	}

	/**
	 * Set value of WrapperMethodDef property 'methodName'
	 * 
	 * @throws CacheException
	 */
	public void setmethodName(String methodNameIn) throws CacheException {
		
		methodNameSet(methodNameIn);
	}

	/**
	 * For 'res', ii (7) and kk (6) differ, unlike 'i' (5, 5) or 'dynamic' (4, 4). Both values are
	 * used, ii for reads and kk for writes, so neither can be dropped.
	 */
	private static int ii__res = 7, jj__res = 0, kk__res = 6;

	/**
	 * Check that access to WrapperMethodDef.res is valid
	 * 
	 * @throws CacheException
	 */
	public static void check_resValid(Database aDatabase) throws CacheException {
		
		checkZobjValid(aDatabase, CACHE_CLASS_NAME, "res", ii__res, jj__res, kk__res);
	}

	/**
	 * Get value of WrapperMethodDef property 'res'
	 * 
	 * @throws CacheException
	 */
	public WrapperElem get_res() throws CacheException {
		// An empty 'res' reference gives null here, and that null is returned to the caller as-is.
		CacheObject retVal = mInternal.getProperty(ii__res,  jj__res,  1, "res").getCacheObject();
		if(retVal == null)
			return null;
		return (WrapperElem) (retVal.newJavaInstance());
	}

	/**
	 * Set value of WrapperMethodDef property 'res'
	 * 
	 * @throws CacheException
	 */
	public void set_res(WrapperElem resIn) throws CacheException {
		Dataholder dw = new Dataholder(resIn);
		mInternal.setProperty(ii__res,  jj__res,  kk__res,  1, "res", dw);
	}

	/**
	 * Class method ClassName
	 * 
	 * @param fullyQualifiedName
	 * @return java.lang.String
	 * @throws CacheException
	 */
	public static String sys_ClassName(Database aDatabase, boolean fullyQualifiedName) throws CacheException {

		Dataholder[] arguments = new Dataholder[1];
		arguments[0] = new Dataholder(fullyQualifiedName);

		// The last argument to runClassMethod is 0 for all the class-method wrappers here. The
		// result comes back as a single Dataholder and is read as a string.
		Dataholder result = ((SysDatabase) aDatabase).runClassMethod(CACHE_CLASS_NAME, "%ClassName", arguments, Database.RET_PRIM);
		return result.getString();
	}

	/**
	 * Class method Extends
	 * 
	 * @param class1
	 * @return int
	 * @throws CacheException
	 */
	public static int sys_Extends(Database aDatabase, String class1) throws CacheException {
		SysDatabase tempDatabase;
		Dataholder[] arguments = new Dataholder[1];
		arguments[0] = new Dataholder(class1);
		tempDatabase = (SysDatabase) aDatabase;
		Dataholder result = tempDatabase.runClassMethod(CACHE_CLASS_NAME, "%Extends", arguments, Database.RET_PRIM);
		// %Extends and %IsA return their answer as an int, not a boolean, so callers must test the
		// number.
		return result.getIntValue();
	}

	/**
	 * Class method GetParameter
	 * 
	 * @return java.lang.String
	 * @throws CacheException
	 */
	public static String sys_GetParameter(Database aDatabase) throws CacheException {
		SysDatabase tempDatabase;
		// With an empty argument array, the server method is called with no parameter name at all.
		// The overload below passes one.
		Dataholder[] arguments = new Dataholder[0];
		tempDatabase = (SysDatabase) aDatabase;
		Dataholder result = tempDatabase.runClassMethod(CACHE_CLASS_NAME, "%GetParameter", arguments, Database.RET_PRIM);
		return result.getString();
	}

	/**
	 * Class method GetParameter
	 * 
	 * @param parameterName
	 * @return java.lang.String
	 * @throws CacheException
	 */
	public static String sys_GetParameter(Database aDatabase, String parameterName) throws CacheException {

		Dataholder[] arguments = new Dataholder[1];
		arguments[0] = new Dataholder(parameterName);

		Dataholder result = ((SysDatabase) aDatabase).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", arguments, Database.RET_PRIM);
		return result.getString();
	}

	/**
	 * Class method IsA
	 * 
	 * @param class1
	 * @return int
	 * @throws CacheException
	 */
	public static int sys_IsA(Database aDatabase, String class1) throws CacheException {
		SysDatabase tempDatabase;
		Dataholder[] arguments = new Dataholder[1];
		arguments[0] = new Dataholder(class1);
		tempDatabase = (SysDatabase) aDatabase;
		Dataholder result = tempDatabase.runClassMethod(CACHE_CLASS_NAME, "%IsA", arguments, Database.RET_PRIM);
		return result.getIntValue();
	}

	/**
	 * Class method PackageName
	 * 
	 * @return java.lang.String
	 * @throws CacheException
	 */
	public static String sys_PackageName(Database aDatabase) throws CacheException {
		SysDatabase tempDatabase;
		Dataholder[] arguments = new Dataholder[0];
		tempDatabase = (SysDatabase) aDatabase;
		Dataholder result = tempDatabase.runClassMethod(CACHE_CLASS_NAME, "%PackageName", arguments, Database.RET_PRIM);
		return result.getString();
	}

	/****** Instance Method Count ******/
	public void Count() throws CacheException {

		Dataholder[] arguments = new Dataholder[0];

		// The flag 3 is used for calls whose results are not read (Count, send, serialize).
		// Nothing is returned and no status is checked, so a server-side failure shows up only if
		// the call itself throws.
		mInternal.runInstanceMethod("Count", arguments, Database.RET_NONE);
		
		
	}

	/****** Instance Method FilterAndTransform ******/
	public void FilterAndTransform(String filterClass, PropWrapper filterProps, GenFlags osFlags) throws CacheException {
		
		Dataholder aDataholder;
		Dataholder[] arguments = new Dataholder[3];
		arguments[0] = new Dataholder(filterClass);
		arguments[1] = new Dataholder(filterProps);
		arguments[2] = new Dataholder(osFlags);

		aDataholder = mInternal.runInstanceMethod("FilterAndTransform", arguments, Database.RET_PRIM);
		// FilterAndTransform returns a status value. parseStatus turns an error status into a
		// CacheException, so a failed call is not silently ignored.
		getDatabase().parseStatus(aDataholder);
	}

	/******
	 * Instance Method GetAt
	 * 
	 * @param index
	 * @return com.selberix.classes.Compiler.LG.WrapperMethodDef
	 * @throws CacheException
	 ******/
	public WrapperMethodDef GetAt(int index) throws CacheException {
		
		Dataholder[] arguments = new Dataholder[1];
		arguments[0] = new Dataholder(index);
		// The flag 1 asks for an object result. A missing entry at the index gives null, which is
		// returned as null.
		Dataholder retVal = mInternal.runInstanceMethod("GetAt", arguments, Database.RET_OBJECT);
		CacheObject anObj = retVal.getCacheObject();
		if (anObj == null)
			return null;

		return (WrapperMethodDef) anObj.newJavaInstance();
	}

	/******
	 * Instance Method GetNext
	 * 
	 * @param key
	 * @return com.selberix.classes.Compiler.LG.WrapperMethodDef
	 * @throws CacheException
	 ******/
	public WrapperMethodDef GetNext(IntegerHolder key) throws CacheException {
		
		Dataholder[] arguments = new Dataholder[1];
		// refs marks which arguments are passed by reference. A 1 at position 0 makes the server's
		// updated key come back in the result array.
		int[] refs = new int[1];

		arguments[0] = Dataholder.create(key.value);
		refs[0] = 1; // set flag to pass argument by reference

		// With by-reference arguments, element 0 of the result array is the method's return value
		// and element i+1 is the new value of argument i. That is why the key is read from
		// retVal[1].
		Dataholder[] retVal = mInternal.runInstanceMethod("GetNext", refs, arguments, Database.RET_OBJECT);
		// The key is updated before the null check, so the caller sees the advanced key even when
		// no further element is returned. A caller loop can start from the key it holds and stop
		// when null comes back.
		key.set(retVal[1].getIntValue()); // handle arg passed by reference
		CacheObject anObj = retVal[0].getCacheObject();
		if (anObj == null)
			return null;

		return (WrapperMethodDef) anObj.newJavaInstance();
	}

	public void MakeFrom(MethWrapper src, int index) throws CacheException {
		Dataholder aDataholder;
		Dataholder[] arguments = new Dataholder[2];
		arguments[0] = new Dataholder(src);
		arguments[1] = new Dataholder(index);

		// MakeFrom fills this object from src at the given index on the server. An error status
		// becomes a CacheException.
		aDataholder = mInternal.runInstanceMethod("MakeFrom", arguments, Database.RET_PRIM);
		getDatabase().parseStatus(aDataholder);
		
	}

	/******
	 * Instance Method conflictingSignatureSet
	 * 
	 * @param value
	 * @throws CacheException
	 ******/
	public void conflictingSignatureSet(boolean value) throws CacheException {
		Dataholder aDataholder;
		Dataholder[] arguments = new Dataholder[1];
		arguments[0] = new Dataholder(value);
		// All the ...Set methods call the server method of the same name and check its status, so
		// the public setters built on them can throw on a rejected value.
		aDataholder = mInternal.runInstanceMethod("conflictingSignatureSet", arguments, Database.RET_PRIM);
		getDatabase().parseStatus(aDataholder);
	}

	/******
	 * Instance Method countSet
	 * 
	 * @param count
	 * @throws CacheException
	 ******/
	public void countSet(int count) throws CacheException {
		Dataholder aDataholder;
		Dataholder[] arguments = new Dataholder[1];
		arguments[0] = new Dataholder(count);
		aDataholder = mInternal.runInstanceMethod("countSet", arguments, Database.RET_PRIM);
		getDatabase().parseStatus(aDataholder);
	}

	/******
	 * Instance Method firstDefaultArgSet
	 * 
	 * @param index
	 * @throws CacheException
	 ******/
	public void firstDefaultArgSet(int index) throws CacheException {
		Dataholder aDataholder;
		Dataholder[] arguments = new Dataholder[1];
		arguments[0] = new Dataholder(index);
		aDataholder = mInternal.runInstanceMethod("firstDefaultArgSet", arguments, Database.RET_PRIM);
		getDatabase().parseStatus(aDataholder);
	}

	/******
	 * Instance Method init
	 * 
	 * @throws CacheException
	 ******/
	public void init() throws CacheException {
		Dataholder aDataholder;
		Dataholder[] arguments = new Dataholder[0];
		// init takes no arguments, and its error status is raised through parseStatus.
		aDataholder = mInternal.runInstanceMethod("init", arguments, Database.RET_PRIM);
		getDatabase().parseStatus(aDataholder);
	}

	/******
	 * Instance Method isClassMtdSet
	 * 
	 * @param isClass
	 * @throws CacheException
	 ******/
	public void isClassMtdSet(boolean isClass) throws CacheException {
		Dataholder aDataholder;
		Dataholder[] arguments = new Dataholder[1];
		arguments[0] = new Dataholder(isClass);
		aDataholder = mInternal.runInstanceMethod("isClassMtdSet", arguments, Database.RET_PRIM);
		getDatabase().parseStatus(aDataholder);
	}

	/******
	 * Instance Method methodNameSet
	 * 
	 * @param methodName
	 * @throws CacheException
	 ******/
	public void methodNameSet(String methodName) throws CacheException {
		Dataholder aDataholder;
		Dataholder[] arguments = new Dataholder[1];
		arguments[0] = new Dataholder(methodName);
		aDataholder = mInternal.runInstanceMethod("methodNameSet", arguments, Database.RET_PRIM);
		getDatabase().parseStatus(aDataholder);
	}

	public void send() throws CacheException {

		Dataholder[] arguments = new Dataholder[0];

		mInternal.runInstanceMethod("send", arguments, Database.RET_NONE);
	}

	public void serialize(GlobalBinaryStream bs) throws CacheException {
		Dataholder[] arguments = new Dataholder[1];
		arguments[0] = new Dataholder(bs);

		// The stream is passed to the server as an object reference. Flag 3 means no result or
		// status is read back.
		mInternal.runInstanceMethod("serialize", arguments, Database.RET_NONE);
	}

}

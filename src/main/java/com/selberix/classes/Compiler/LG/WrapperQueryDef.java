/*
 * Wraps the server-side class %Compiler.LG.WrapperQueryDef so Java code can read and write its
 * properties and run its methods through the inherited mInternal object. Each call packs its
 * arguments, in the server's parameter order, into a Dataholder array and converts the returned
 * Dataholder back to a Java value. Each property has a trio of static ints, a static check method
 * and a getter/setter pair that share that trio. Setters whose trio starts with -1 call a
 * server-side xxxSet method and parse its status, while the others write the value with
 * setProperty. Static sys_ methods need only a Database, but every instance method depends on the
 * CacheObject supplied through a constructor.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * 
 * This wrapper class represents the Cache class %Compiler.LG.WrapperQueryDef
 */
public class 
WrapperQueryDef
extends com.selberix.classes.RegisteredObject implements Serializable{

	/**
	 * Only the static sys_ methods read this field; every other member repeats the class name as a
	 * literal, so a rename must change all of them together.
	 */
	private static String CACHE_CLASS_NAME = "%Compiler.LG.WrapperQueryDef";
	public static String getCacheClassName(){
		return "%Compiler.LG.WrapperQueryDef";
	}

	/**
	 * The metadata comes from mInternal, that is, from the server object this wrapper holds.
	 */
	public CacheClass getCacheClass() throws CacheException {
		return mInternal.getCacheClass();
	}

	/**
	 * Wraps a CacheObject the caller already has, so this constructor makes no server call of its
	 * own.
	 */
	public WrapperQueryDef(com.selberix.cache.CacheObject 
	cache_object_Internal_)throws CacheException
	{
		super(cache_object_Internal_);
	}

	public WrapperQueryDef(com.selberix.objects.Database 
	database_)throws CacheException
	{
		// Creates a fresh server object of this class; a Database that is not a SysDatabase fails
		// the cast with ClassCastException before super runs.
		super(((com.selberix.cache.SysDatabase)database_).newCacheObject("%Compiler.LG.WrapperQueryDef"));
	}

	public WrapperQueryDef(com.selberix.objects.Database 
	database_,java.lang.String 
	id_)throws CacheException
	{
		// Same path as the one-argument constructor, but id_ is also passed to newCacheObject
		// along with the class name.
		super(((com.selberix.cache.SysDatabase)database_).newCacheObject("%Compiler.LG.WrapperQueryDef",id_));
	}

	public static void checkAllFieldsValid(Database 
	database_)throws CacheException
	{
		// Delegates to the inherited check, passing both the server class name and this Java class
		// so the two can be compared.
		checkAllFieldsValid(database_,"%Compiler.LG.WrapperQueryDef",com.selberix.classes.Compiler.LG.WrapperQueryDef.class);
	}

	public static void checkAllMethods(Database 
	database_)throws CacheException
	{
		checkAllMethods(database_,"%Compiler.LG.WrapperQueryDef",com.selberix.classes.Compiler.LG.WrapperQueryDef.class);
	}


	/**
	 * These three values always travel together: the check method passes all three, the getter
	 * passes the first two plus 0, and the setter passes all three plus 0, so get_class reads
	 * getProperty(1,0,0,"class").
	 */
	private static int ii__class=1;
	private static int jj__class=0;
	private static int kk__class=1;
	public static void check_classValid(Database 
	database_)throws CacheException
	{
		checkZobjValid(database_,"%Compiler.LG.WrapperQueryDef","class",ii__class,jj__class,kk__class);
	}
	public  java.lang.String get_class()throws CacheException
	{
		return mInternal.getProperty(ii__class,jj__class,0,"class").getString();
	}
	public void set_class(java.lang.String 
	value_)throws CacheException
	{
		Dataholder dataholder_=new Dataholder(value_);
		// The String is wrapped in a Dataholder and written straight to the property without
		// calling any server method.
		mInternal.setProperty(ii__class,jj__class,kk__class,0,"class",dataholder_);
	}

	/**
	 * Starting with -1 is what this trio shares with defaultArgs, numParams, queryName and
	 * storedProcName, and each of those setters goes through an xxxSet server method instead of
	 * setProperty.
	 */
	private static int ii_count=-1;
	private static int jj_count=0;
	private static int kk_count=0;
	public static void checkcountValid(Database 
	database_)throws CacheException
	{
		checkZobjValid(database_,"%Compiler.LG.WrapperQueryDef","count",ii_count,jj_count,kk_count);
	}
	public  int getcount()throws CacheException
	{
		// The holder's content is read as an int, so the server property must hold a value that
		// getIntValue can convert.
		return mInternal.getProperty(ii_count,jj_count,0,"count").getIntValue();
	}
	public void setcount(int 
	value_)throws CacheException
	{
		// The write is done by the server method countSet, whose status is parsed, rather than by
		// setProperty as in set_class.
		countSet(value_);
	}


	private static int ii_defaultArgs=-1;
	private static int jj_defaultArgs=0;
	private static int kk_defaultArgs=0;
	public static void checkdefaultArgsValid(Database 
	database_)throws CacheException
	{
		checkZobjValid(database_,"%Compiler.LG.WrapperQueryDef","defaultArgs",ii_defaultArgs,jj_defaultArgs,kk_defaultArgs);
	}
	public  com.selberix.objects.SList getdefaultArgs()throws CacheException
	{
		// Returns the property as an SList; the setter below sends a whole list to defaultArgsSet.
		return mInternal.getProperty(ii_defaultArgs,jj_defaultArgs,0,"defaultArgs").getSList();
	}
	public void setdefaultArgs(com.selberix.objects.SList 
	value_)throws CacheException
	{
		defaultArgsSet(value_);
	}


	/**
	 * dynamic uses 2,0,2, so its setter calls setProperty(2,0,2,0,"dynamic",...) directly.
	 */
	private static int ii_dynamic=2;
	private static int jj_dynamic=0;
	private static int kk_dynamic=2;
	public static void checkdynamicValid(Database 
	database_)throws CacheException
	{
		checkZobjValid(database_,"%Compiler.LG.WrapperQueryDef","dynamic",ii_dynamic,jj_dynamic,kk_dynamic);
	}
	public  java.lang.String getdynamic()throws CacheException
	{
		return mInternal.getProperty(ii_dynamic,jj_dynamic,0,"dynamic").getString();
	}
	public void setdynamic(java.lang.String 
	value_)throws CacheException
	{
		Dataholder dataholder_=new Dataholder(value_);
		mInternal.setProperty(ii_dynamic,jj_dynamic,kk_dynamic,0,"dynamic",dataholder_);
	}

	/**
	 * i uses 3,0,3 and, like class and dynamic, is written directly with setProperty.
	 */
	private static int ii_i=3;
	private static int jj_i=0;
	private static int kk_i=3;
	public static void checkiValid(Database 
	database_)throws CacheException
	{
		checkZobjValid(database_,"%Compiler.LG.WrapperQueryDef","i",ii_i,jj_i,kk_i);
	}
	public  java.lang.String geti()throws CacheException
	{
		return mInternal.getProperty(ii_i,jj_i,0,"i").getString();
	}
	public void seti(java.lang.String 
	value_)throws CacheException
	{
		Dataholder dataholder_=new Dataholder(value_);
		mInternal.setProperty(ii_i,jj_i,kk_i,0,"i",dataholder_);
	}

	private static int ii_numParams=-1;
	private static int jj_numParams=0;
	private static int kk_numParams=0;
	public static void checknumParamsValid(Database 
	database_)throws CacheException
	{
		checkZobjValid(database_,"%Compiler.LG.WrapperQueryDef","numParams",ii_numParams,jj_numParams,kk_numParams);
	}
	public  int getnumParams()throws CacheException
	{
		return mInternal.getProperty(ii_numParams,jj_numParams,0,"numParams").getIntValue();
	}
	public void setnumParams(int 
	value_)throws CacheException
	{
		// Routed through numParamsSet, so any status the server method reports is parsed before
		// returning.
		numParamsSet(value_);
	}


	private static int ii_queryName=-1;
	private static int jj_queryName=0;
	private static int kk_queryName=0;
	public static void checkqueryNameValid(Database 
	database_)throws CacheException
	{
		checkZobjValid(database_,"%Compiler.LG.WrapperQueryDef","queryName",ii_queryName,jj_queryName,kk_queryName);
	}
	public  java.lang.String getqueryName()throws CacheException
	{
		return mInternal.getProperty(ii_queryName,jj_queryName,0,"queryName").getString();
	}
	public void setqueryName(java.lang.String 
	value_)throws CacheException
	{
		queryNameSet(value_);
	}


	private static int ii_storedProcName=-1;
	private static int jj_storedProcName=0;
	private static int kk_storedProcName=0;
	public static void checkstoredProcNameValid(Database 
	database_)throws CacheException
	{
		checkZobjValid(database_,"%Compiler.LG.WrapperQueryDef","storedProcName",ii_storedProcName,jj_storedProcName,kk_storedProcName);
	}
	public  java.lang.String getstoredProcName()throws CacheException
	{
		return mInternal.getProperty(ii_storedProcName,jj_storedProcName,0,"storedProcName").getString();
	}
	public void setstoredProcName(java.lang.String 
	value_)throws CacheException
	{
		storedProcNameSet(value_);
	}

	public static java.lang.String sys_ClassName(Database 
	database_,boolean 
	includeSuper_)throws CacheException
	{
		// Each sys_ method builds its argument array, runs the named class method on
		// CACHE_CLASS_NAME with RET_PRIM, and converts the single primitive result.
		Dataholder[] dataholders_=new Dataholder[1];
		dataholders_[0]=new Dataholder(includeSuper_);
		Dataholder dataholder_=((com.selberix.cache.SysDatabase)database_).runClassMethod(CACHE_CLASS_NAME,"%ClassName",dataholders_,Database.RET_PRIM);
		return dataholder_.getString();
	}

	public static int sys_Extends(Database 
	database_,java.lang.String 
	classname_)throws CacheException
	{
		Dataholder[] dataholders_=new Dataholder[1];
		dataholders_[0]=new Dataholder(classname_);
		Dataholder dataholder_=((com.selberix.cache.SysDatabase)database_).runClassMethod(CACHE_CLASS_NAME,"%Extends",dataholders_,Database.RET_PRIM);
		// The answer comes back as an int from getIntValue, not as a Java boolean.
		return dataholder_.getIntValue();
	}

	public static java.lang.String sys_GetParameter(Database 
	database_)throws CacheException
	{
		// An empty array calls %GetParameter with no arguments; the overload below sends one
		// String argument to the same server method.
		Dataholder[] dataholders_=new Dataholder[0];
		Dataholder dataholder_=((com.selberix.cache.SysDatabase)database_).runClassMethod(CACHE_CLASS_NAME,"%GetParameter",dataholders_,Database.RET_PRIM);
		return dataholder_.getString();
	}

	public static java.lang.String sys_GetParameter(Database 
	database_,java.lang.String 
	parameter_)throws CacheException
	{
		Dataholder[] dataholders_=new Dataholder[1];
		dataholders_[0]=new Dataholder(parameter_);
		Dataholder dataholder_=((com.selberix.cache.SysDatabase)database_).runClassMethod(CACHE_CLASS_NAME,"%GetParameter",dataholders_,Database.RET_PRIM);
		return dataholder_.getString();
	}

	public static int sys_IsA(Database 
	database_,java.lang.String 
	classname_)throws CacheException
	{
		Dataholder[] dataholders_=new Dataholder[1];
		dataholders_[0]=new Dataholder(classname_);
		// Like sys_Extends, this passes a class name and returns the server's answer as an int.
		Dataholder dataholder_=((com.selberix.cache.SysDatabase)database_).runClassMethod(CACHE_CLASS_NAME,"%IsA",dataholders_,Database.RET_PRIM);
		return dataholder_.getIntValue();
	}

	public static java.lang.String sys_PackageName(Database 
	database_)throws CacheException
	{
		Dataholder[] dataholders_=new Dataholder[0];
		Dataholder dataholder_=((com.selberix.cache.SysDatabase)database_).runClassMethod(CACHE_CLASS_NAME,"%PackageName",dataholders_,Database.RET_PRIM);
		return dataholder_.getString();
	}

	public void Count()throws CacheException
	{
		Dataholder[] dataholders_=new Dataholder[0];
		// Runs with RET_NONE, so nothing is returned or parsed; it is separate from getcount,
		// which reads the count property.
		mInternal.runInstanceMethod("Count",dataholders_,Database.RET_NONE);
	}

	public 
	com.selberix.classes.Compiler.LG.WrapperQueryDef GetAt(int 
	index_)throws CacheException
	{
		Dataholder[] dataholders_=new Dataholder[1];
		dataholders_[0]=new Dataholder(index_);
		Dataholder dataholder_=mInternal.runInstanceMethod("GetAt",dataholders_,Database.RET_OBJECT);
		CacheObject o=dataholder_.getCacheObject();
		// A null server result gives null here instead of a wrapper.
		if (o==null)
			return null;
		// newJavaInstance is cast to this class, so a server object mapped to a different Java
		// type throws ClassCastException.
		return (WrapperQueryDef)o.newJavaInstance();
	}

	public 
	com.selberix.classes.Compiler.LG.WrapperQueryDef GetNext(IntegerHolder 
	index_)throws CacheException
	{
		// index_ is both input and output: its current value is sent, and the four-argument
		// runInstanceMethod returns an array with the result object at 0 and the updated index at
		// 1.
		Dataholder[] dataholders_=new Dataholder[1];
		int[] ltmp_=new int[1];
		dataholders_[0]=Dataholder.create(index_.value);
		// The single entry 1 in ltmp_ is passed along with the arguments to that four-argument
		// call.
		ltmp_[0]=1;
		Dataholder[] dataholders_2=mInternal.runInstanceMethod("GetNext",ltmp_,dataholders_,Database.RET_OBJECT);
		// The index is written back before the null check, so index_ changes even when no object
		// is returned; for example, passing 3 leaves index_ holding whatever int the server put at
		// position 1.
		index_.set(dataholders_2[1].getIntValue());
		CacheObject o=dataholders_2[0].getCacheObject();
		if (o==null)
			return null;
		return (WrapperQueryDef)o.newJavaInstance();
	}

	public void MakeFrom(java.lang.String 
	name_,java.lang.String 
	type_,java.lang.String 
	delimiters_,java.lang.String 
	schemaName_,java.lang.String 
	catalogName_,int 
	datamodel_)throws CacheException
	{
		// The six holders follow the server method's parameter order, and datamodel_ is sent as an
		// int.
		Dataholder[] dataholders_=new Dataholder[6];
		dataholders_[0]=new Dataholder(name_);
		dataholders_[1]=new Dataholder(type_);
		dataholders_[2]=new Dataholder(delimiters_);
		dataholders_[3]=new Dataholder(schemaName_);
		dataholders_[4]=new Dataholder(catalogName_);
		dataholders_[5]=new Dataholder(datamodel_);
		Dataholder dataholder_=mInternal.runInstanceMethod("MakeFrom",dataholders_,Database.RET_PRIM);
		// The returned status goes to parseStatus on the owning database instead of being returned
		// to the caller.
		getDatabase().parseStatus(dataholder_);
	}

	public void countSet(int 
	value_)throws CacheException
	{
		Dataholder[] dataholders_=new Dataholder[1];
		dataholders_[0]=new Dataholder(value_);
		Dataholder dataholder_=mInternal.runInstanceMethod("countSet",dataholders_,Database.RET_PRIM);
		getDatabase().parseStatus(dataholder_);
	}

	public void defaultArgsSet(com.selberix.objects.SList 
	value_)throws CacheException
	{
		Dataholder[] dataholders_=new Dataholder[1];
		dataholders_[0]=new Dataholder(value_);
		Dataholder dataholder_=mInternal.runInstanceMethod("defaultArgsSet",dataholders_,Database.RET_PRIM);
		getDatabase().parseStatus(dataholder_);
	}

	public void init()throws CacheException
	{
		// init takes no arguments; its status is parsed like those of the xxxSet methods.
		Dataholder[] dataholders_=new Dataholder[0];
		Dataholder dataholder_=mInternal.runInstanceMethod("init",dataholders_,Database.RET_PRIM);
		getDatabase().parseStatus(dataholder_);
	}

	public void numParamsSet(int 
	value_)throws CacheException
	{
		Dataholder[] dataholders_=new Dataholder[1];
		dataholders_[0]=new Dataholder(value_);
		Dataholder dataholder_=mInternal.runInstanceMethod("numParamsSet",dataholders_,Database.RET_PRIM);
		getDatabase().parseStatus(dataholder_);
	}

	public void queryNameSet(java.lang.String 
	value_)throws CacheException
	{
		Dataholder[] dataholders_=new Dataholder[1];
		dataholders_[0]=new Dataholder(value_);
		Dataholder dataholder_=mInternal.runInstanceMethod("queryNameSet",dataholders_,Database.RET_PRIM);
		getDatabase().parseStatus(dataholder_);
	}

	public 
	com.selberix.objects.SList send()throws CacheException
	{
		Dataholder[] dataholders_=new Dataholder[0];
		// The result is asked for as a primitive but read back as an SList, and it is not passed
		// to parseStatus.
		Dataholder dataholder_=mInternal.runInstanceMethod("send",dataholders_,Database.RET_PRIM);
		return dataholder_.getSList();
	}

	public void serialize(com.selberix.classes.GlobalBinaryStream 
	eval_)throws CacheException
	{
		Dataholder[] dataholders_=new Dataholder[1];
		dataholders_[0]=new Dataholder(eval_);
		// The stream is sent as the only argument, and with RET_NONE there is no result or status
		// to handle.
		mInternal.runInstanceMethod("serialize",dataholders_,Database.RET_NONE);
	}

	public void storedProcNameSet(java.lang.String 
	value_)throws CacheException
	{
		Dataholder[] dataholders_=new Dataholder[1];
		dataholders_[0]=new Dataholder(value_);
		// This is the method setstoredProcName calls, so its status check applies to every write
		// made through that setter.
		Dataholder dataholder_=mInternal.runInstanceMethod("storedProcNameSet",dataholders_,Database.RET_PRIM);
		getDatabase().parseStatus(dataholder_);
	}

}//end class WrapperQueryDef

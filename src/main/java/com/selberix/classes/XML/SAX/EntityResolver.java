/*
 * Java proxy for a server-side object of the class named in CACHE_CLASS_NAME, holding the remote
 * instance in the inherited mInternal. Each constructor either wraps an existing internal object,
 * opens one by oid or creates a new one. Each static method packs its arguments into a Dataholder
 * array and runs a class method through SysDatabase, reading back a primitive result.
 * resolveEntity does the same against the wrapped instance.
 */
package com.selberix.classes.XML.SAX;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;


public class EntityResolver extends RegisteredObject implements Serializable {

		
	
	/**
	 * Fixed serialization version; changing it makes earlier serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 982;
	
	/**
	 * Every constructor and static call targets this name. It is not final, so reassigning it
	 * would redirect all of them.
	 */
	private static String CACHE_CLASS_NAME = "%XML.SAX.EntityResolver";
	
	/**
	 * Wraps an internal object the caller already holds, with no lookup by name.
	 */
	public EntityResolver(CacheObject internalobject) throws CacheException {
		super(internalobject);
	}
	
	/**
	 * Opens an existing object by oid. The database must be a SysDatabase, or the cast throws
	 * ClassCastException.
	 */
	public EntityResolver(Database database, String oid) throws CacheException {
		super (((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME,oid));	
	}
	
	/**
	 * Creates a new server object of this class instead of opening one.
	 */
	public EntityResolver(Database database) throws CacheException {
		super (((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
	}
	
	
	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}
	
	/**
	 * Asks the wrapped instance for its class rather than using the static name.
	 */
	public CacheClass getCacheClass() throws CacheException {
		return mInternal.getCacheClass();
	}
	
	/**
	 * Passes this Java class to the inherited check so it can be compared against the server
	 * class.
	 */
	public static void checkAllFieldsValid(Database database) throws CacheException {
		checkAllFieldsValid(database,CACHE_CLASS_NAME,EntityResolver.class);
	}
	
	public static void checkAllMethods(Database database) throws CacheException {
		checkAllMethods(database,CACHE_CLASS_NAME,EntityResolver.class);
	}
	
	public static String sys_ClassName(Database database,java.lang.Boolean compile_optional__) throws CacheException {
		String result;
	
		// Argument order in the array must match the server method's parameter order.
		Dataholder[] args = new Dataholder[1];
	args[0] = new Dataholder(compile_optional__);
	
	
		result = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,"%ClassName", args,Database.RET_PRIM).getString();
		return result;
	}
	
	public static java.lang.Integer sys_Extends(Database database,java.lang.String classname) throws CacheException {
		java.lang.Integer result;
	
		Dataholder[] args = new Dataholder[1];
	args[0] = new Dataholder(classname);
	
	
		result = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,"%Extends", args,Database.RET_PRIM).getInteger();
		return result;
	}
	
	public static String sys_GetParameter(Database database) throws CacheException {
		String result;
	
		Dataholder[] args = new Dataholder[0];
	
	
		result = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,"%GetParameter", args,Database.RET_PRIM).getString();
		return result;
	}
	
	/**
	 * The one-argument overload passes a parameter name; the overload above sends an empty
	 * argument array.
	 */
	public static String sys_GetParameter(Database database,java.lang.String parameter) throws CacheException {
		String result;
	
		Dataholder[] args = new Dataholder[1];
	args[0] = new Dataholder(parameter);
	
	
		result = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,"%GetParameter", args,Database.RET_PRIM).getString();
		return result;
	}
	
	public static java.lang.Integer sys_IsA(Database database,java.lang.String classname) throws CacheException {
		java.lang.Integer result;
	
		Dataholder[] args = new Dataholder[1];
	args[0] = new Dataholder(classname);
	
	
		result = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,"%IsA", args,Database.RET_PRIM).getInteger();
		return result;
	}
	
	public static String sys_PackageName(Database database) throws CacheException {
		String result;
	
		Dataholder[] args = new Dataholder[0];
	
	
		result = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME,"%PackageName", args,Database.RET_PRIM).getString();
		return result;
	}
	
	public java.lang.Integer resolveEntity(java.lang.String publicID, java.lang.String systemID) throws CacheException {
		java.lang.Integer result;
	
		// publicID goes first and systemID second, matching the order of the method's parameters.
		Dataholder[] args = new Dataholder[2];
	args[0] = new Dataholder(publicID);
	args[1] = new Dataholder(systemID);
	
	
		result = mInternal.runInstanceMethod("resolveEntity",args,Database.RET_PRIM).getInteger();
		return result;
	}
	
	
	
}

/*
 * Gives Java code access to the server-side class named by CACHE_CLASS_NAME. Instances wrap a
 * CacheObject handle through RegisteredObject, and static methods forward calls to that class's
 * methods through SysDatabase.runClassMethod. Each static call casts its Database argument to
 * SysDatabase, packs its arguments into a Dataholder array in the order the server method expects,
 * and names the server method by string. The sys_ methods ask for a primitive result and unwrap it
 * as a String or an int. The gen methods share one shape: a string at argument 0, a by-reference
 * handle at argument 1 that is read from and written back to an ObjectHandleHolder, and further
 * strings after that; they ask for no return value. The only state shared across calls is the
 * class-name constant.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * The instance side only stores a handle through the superclass. Every static method works without
 * an instance and needs a Database that is really a SysDatabase.
 */
public class JavaDoc extends RegisteredObject implements Serializable
{
	/**
	 * Server class name passed as the first argument to every newCacheObject and runClassMethod
	 * call here, and returned as is by getCacheClassName.
	 */
	static private String CACHE_CLASS_NAME = "%Library.JavaDoc";

	public JavaDoc( CacheObject internalHandle ) throws CacheException
	{
		// No server call happens here; the handle goes straight to RegisteredObject, whatever
		// server class it refers to.
		super(internalHandle);
	}

	public JavaDoc( Database database, String oid ) throws CacheException
	{
		// Casting to SysDatabase means any other Database implementation fails with
		// ClassCastException before a request is sent. The oid is forwarded as given, together
		// with the class name.
		super( ((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME, oid) );
	}

	/**
	 * Constructs a new object of class JavaDoc in the given database.
	 */
	public JavaDoc( Database database ) throws CacheException
	{
		// Same cast as the oid constructor; with no oid, newCacheObject receives only the class
		// name.
		super( ((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME) );
	}

	/**
	 * Return the internal name of the 'Cache class' represented by this (java) class. 
	 */
	static public String getCacheClassName()
	{
		return CACHE_CLASS_NAME;
	}

	/**
	 * Return the CacheClass object for the Cache class represented by this (java) class. 
	 */
	public CacheClass getCacheClass() throws CacheException
	{
		// Reads the class metadata from the handle kept in the inherited mInternal field, so the
		// answer follows whatever handle the constructor received.
		return mInternal.getCacheClass(); 
	}

	/**
	 * This is a pass-through to the inherited checkAllFieldsValid for this class.
	 */
	static public void checkAllFieldsValid( Database database ) throws CacheException
	{
		// Supplies this class's server name and JavaDoc.class to the inherited three-argument
		// overload; any checking happens there.
		checkAllFieldsValid( database, CACHE_CLASS_NAME, JavaDoc.class );
	}

	/**
	 * This is a pass-through to the inherited checkAllMethods for this class.
	 */
	static public void checkAllMethods( Database database ) throws CacheException
	{
		// Same delegation as checkAllFieldsValid, using the inherited checkAllMethods overload.
		checkAllMethods( database, CACHE_CLASS_NAME, JavaDoc.class );
	}

	/**
	 * This is a pass-through to the Cache class method %ClassName.
	 */
	static public String sys_ClassName( Database database, boolean invocation ) throws CacheException
	{
		// The boolean becomes the single argument. RET_PRIM asks runClassMethod for a primitive
		// result, which getString then unwraps.
		Dataholder[] params = { new Dataholder( invocation ) };
		return( (((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "%ClassName", params, Database.RET_PRIM )).getString() );
	}

	/**
	 * This is a pass-through to the Cache class method %Extends.
	 */
	static public int sys_Extends( Database database, String className ) throws CacheException
	{
		// The answer is unwrapped with getIntValue, so callers get the raw int rather than a
		// boolean and must interpret it themselves.
		Dataholder[] params = { new Dataholder( className ) };
		return( (((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "%Extends", params, Database.RET_PRIM )).getIntValue() );
	}

	/**
	 * This is a pass-through to the Cache class method %GetParameter.
	 */
	static public String sys_GetParameter( Database database ) throws CacheException
	{
		// An empty argument array still goes through the same runClassMethod call, so the server
		// method receives no parameter name at all.
		Dataholder[] params = {  };
		return( (((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "%GetParameter", params, Database.RET_PRIM )).getString() );
	}

	/**
	 * This is a pass-through to the Cache class method %GetParameter.
	 */
	static public String sys_GetParameter( Database database, String parameterName ) throws CacheException
	{
		// parameterName is sent unchanged, including when it is null.
		Dataholder[] params = { new Dataholder( parameterName ) };
		return( (((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "%GetParameter", params, Database.RET_PRIM )).getString() );
	}

	/**
	 * This is a pass-through to the Cache class method %IsA.
	 */
	static public int sys_IsA( Database database, String className ) throws CacheException
	{
		// Built like sys_Extends: one string argument, with the result read through getIntValue.
		Dataholder[] params = { new Dataholder( className ) };
		return( (((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "%IsA", params, Database.RET_PRIM )).getIntValue() );
	}

	/**
	 * This is a pass-through to the Cache class method %PackageName.
	 */
	static public String sys_PackageName( Database database ) throws CacheException
	{
		// No arguments are sent, and the result is read as a String like the other name-returning
		// pass-throughs.
		Dataholder[] params = {  };
		return( (((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "%PackageName", params, Database.RET_PRIM )).getString() );
	}

	/**
	 * This is a pass-through to the Cache class method genCheckAllFieldsValid
	 */
	static public void genCheckAllFieldsValid( Database database, String obj, ObjectHandleHolder handleResp, String nl, String indent ) throws CacheException
	{
		// Four slots in server order: obj, the by-reference handle, nl and indent. Reordering them
		// changes which value the server sees in each position.
		Dataholder[] params = new Dataholder[4];
		// One entry, matching the one argument that is read back afterwards from result[1].
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		// Records the handle's oref before the call, using 0 for an empty holder, so the value
		// after the call can show whether the server replaced the object. handleResp itself must
		// not be null, because reading value would throw NullPointerException.
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		// An empty holder is still sent as an OREF Dataholder carrying null, so the server gets a
		// value in slot 1 and the array keeps its length.
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		// The value 2 is tied to the handle argument. If the argument order changes, this value
		// and the result[1] read must change together.
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( indent );
		// RET_NONE requests no return value, so output comes back only through the by-reference
		// slot. If this call throws CacheException, the holder keeps its old value because it is
		// updated only after the call.
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genCheckAllFieldsValid", parminfo, params, Database.RET_NONE );
		// Only result[1] is read. Any values in the other slots are dropped.
		CacheObject internalObj = result[1].getCacheObject();
		// A null handle from the server clears the holder, even if it held an object before the
		// call.
		if( internalObj != null  )
		{
			// Worked case: an oref of 5 before and 5 after leaves the caller's Java object in the
			// holder. An oref of 5 before and 8 after, or 0 before and 8 after, builds a new
			// wrapper.
			if( internalObj.getOref() != handleOref )
			{
				// newJavaInstance must yield a GlobalCharacterStream, or the cast throws
				// ClassCastException before set runs, and the holder keeps its previous value.
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genCheckAllMethods
	 */
	static public void genCheckAllMethods( Database database, String obj, ObjectHandleHolder handleResp, String tab, String indent ) throws CacheException
	{
		// Arguments are obj, handle, tab and indent. Unlike genCheckAllFieldsValid there is no nl
		// argument, so tab sits in slot 2.
		Dataholder[] params = new Dataholder[4];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		// Passing the holder's current object lets the server receive the same handle. When that
		// same oref comes back, the check below keeps the caller's existing wrapper.
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		// Same handle marker as the other gen methods, because the handle is again the second
		// argument.
		parminfo[0] = 2;
		params[2] = new Dataholder( tab );
		params[3] = new Dataholder( indent );
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genCheckAllMethods", parminfo, params, Database.RET_NONE );
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			// If the orefs match, nothing is assigned, so any state the caller has on its wrapper
			// object stays in place.
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genCheckPropNameValid
	 */
	static public void genCheckPropNameValid( Database database, String obj, ObjectHandleHolder handleResp, String nl, String tab, String indent ) throws CacheException
	{
		// Five slots here: obj, handle, nl, tab and indent. nl and tab are both strings, so
		// swapping them would still compile but would send the values in the wrong positions.
		Dataholder[] params = new Dataholder[5];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( tab );
		params[4] = new Dataholder( indent );
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genCheckPropNameValid", parminfo, params, Database.RET_NONE );
		// The by-reference handle comes back in the same slot it was sent in, even though this
		// method has one more trailing argument than most.
		CacheObject internalObj = result[1].getCacheObject();
		// The same three outcomes apply as in genCheckAllFieldsValid: a null handle clears the
		// holder, an equal oref keeps the holder, and a different oref replaces it.
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genConstructorCacheObject
	 */
	static public void genConstructorCacheObject( Database database, String obj, ObjectHandleHolder handleResp, String nl, String indent ) throws CacheException
	{
		// Same four-argument layout as genCheckAllFieldsValid: obj, handle, nl and indent.
		Dataholder[] params = new Dataholder[4];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		// An empty holder yields 0 here. A returned handle is then wrapped anew unless its oref is
		// also 0.
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( indent );
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genConstructorCacheObject", parminfo, params, Database.RET_NONE );
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			// Equal orefs, not equal Java references, decide whether the holder keeps its current
			// object.
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genConstructorDatabaseArg
	 */
	static public void genConstructorDatabaseArg( Database database, String obj, ObjectHandleHolder handleResp, String nl, String indent ) throws CacheException
	{
		// Layout matches genConstructorCacheObject exactly; only the server method name differs.
		Dataholder[] params = new Dataholder[4];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( indent );
		// The method name string must match the server method exactly, because it is the only
		// thing that distinguishes this call from genConstructorCacheObject.
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genConstructorDatabaseArg", parminfo, params, Database.RET_NONE );
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				// A new wrapper is built only when the server returns a different object than the
				// one passed in.
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genCreateKey
	 */
	static public void genCreateKey( Database database, String obj, ObjectHandleHolder handleResp, String nl, String tab, String indent ) throws CacheException
	{
		// Five slots like genCheckPropNameValid: obj, handle, nl, tab and indent.
		Dataholder[] params = new Dataholder[5];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( tab );
		params[4] = new Dataholder( indent );
		// As in every gen method, parminfo is passed before params, and RET_NONE is passed last.
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genCreateKey", parminfo, params, Database.RET_NONE );
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genCreateKeyWithValue
	 */
	static public void genCreateKeyWithValue( Database database, String obj, ObjectHandleHolder handleResp, String nl, String tab, String indent ) throws CacheException
	{
		// Same argument order as genCreateKey; the two calls differ only in the server method
		// name.
		Dataholder[] params = new Dataholder[5];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( tab );
		params[4] = new Dataholder( indent );
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genCreateKeyWithValue", parminfo, params, Database.RET_NONE );
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				// The cast here is the same as in the other gen methods, so the returned object
				// must again be a GlobalCharacterStream.
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genCreateObjects
	 */
	static public void genCreateObjects( Database database, String obj, ObjectHandleHolder handleResp, String nl, String indent ) throws CacheException
	{
		// Four slots: obj, handle, nl and indent, the same as the constructor-related gen methods.
		Dataholder[] params = new Dataholder[4];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( indent );
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genCreateObjects", parminfo, params, Database.RET_NONE );
		// When the handle slot comes back empty, the holder is set to null below rather than left
		// unchanged.
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genDeleteWithId
	 */
	static public void genDeleteWithId( Database database, String obj, ObjectHandleHolder handleResp, String nl, String tab ) throws CacheException
	{
		// Takes nl and tab with no indent. genDeleteWithIdAndConcurrency, genExistsWithId and all
		// the genOpen methods use this same layout.
		Dataholder[] params = new Dataholder[4];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		// The pre-call oref is the only record of the original object; the holder is not read
		// again before the comparison.
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( tab );
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genDeleteWithId", parminfo, params, Database.RET_NONE );
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genDeleteWithIdAndConcurrency
	 */
	static public void genDeleteWithIdAndConcurrency( Database database, String obj, ObjectHandleHolder handleResp, String nl, String tab ) throws CacheException
	{
		// Same layout as genDeleteWithId: obj, handle, nl and tab.
		Dataholder[] params = new Dataholder[4];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( tab );
		// Returned handle handling is identical to genDeleteWithId, so callers can pass the same
		// holder through both calls in sequence.
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genDeleteWithIdAndConcurrency", parminfo, params, Database.RET_NONE );
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genExistsWithId
	 */
	static public void genExistsWithId( Database database, String obj, ObjectHandleHolder handleResp, String nl, String tab ) throws CacheException
	{
		// Four slots: obj, handle, nl and tab.
		Dataholder[] params = new Dataholder[4];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( tab );
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genExistsWithId", parminfo, params, Database.RET_NONE );
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			// Worked case: if the holder was empty (0) and the server returns a handle with oref
			// 3, a new wrapper is created and stored in the holder.
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genExistsWithOid
	 */
	static public void genExistsWithOid( Database database, String obj, ObjectHandleHolder handleResp, String nl, String indent ) throws CacheException
	{
		// Unlike genExistsWithId, the last argument here is indent rather than tab.
		Dataholder[] params = new Dataholder[4];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( indent );
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genExistsWithOid", parminfo, params, Database.RET_NONE );
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genGetCacheClass
	 */
	static public void genGetCacheClass( Database database, String obj, ObjectHandleHolder handleResp, String fromclass, String indent ) throws CacheException
	{
		// fromclass takes the slot that nl holds in most other gen methods, and it is sent as a
		// plain string.
		Dataholder[] params = new Dataholder[4];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( fromclass );
		params[3] = new Dataholder( indent );
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genGetCacheClass", parminfo, params, Database.RET_NONE );
		// The handle is read back from result[1], as in the other gen methods, even though the
		// string arguments differ.
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genGetCacheClassName
	 */
	static public void genGetCacheClassName( Database database, String cls, ObjectHandleHolder handleResp, String fullArg, String indent ) throws CacheException
	{
		// The first argument is cls rather than obj but occupies the same slot 0. fullArg and
		// indent follow the handle.
		Dataholder[] params = new Dataholder[4];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( cls );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( fullArg );
		params[3] = new Dataholder( indent );
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genGetCacheClassName", parminfo, params, Database.RET_NONE );
		// A different oref from the one sent replaces the holder's object; a null handle clears
		// it.
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genGetMethod
	 */
	static public void genGetMethod( Database database, String obj, ObjectHandleHolder handleResp, String idLoc, String plistLoc, String nl, String privateServer, String indent ) throws CacheException
	{
		// Seven slots: obj, handle, idLoc, plistLoc, nl, privateServer and indent. The handle
		// stays at index 1, so the parminfo value and the result[1] read match the shorter
		// methods.
		Dataholder[] params = new Dataholder[7];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		// idLoc and plistLoc are forwarded as plain strings, in that order, ahead of nl.
		params[2] = new Dataholder( idLoc );
		params[3] = new Dataholder( plistLoc );
		params[4] = new Dataholder( nl );
		// privateServer is a String here, not a boolean, and is sent unchanged.
		params[5] = new Dataholder( privateServer );
		params[6] = new Dataholder( indent );
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genGetMethod", parminfo, params, Database.RET_NONE );
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genOpenByKey
	 */
	static public void genOpenByKey( Database database, String obj, ObjectHandleHolder handleResp, String nl, String tab ) throws CacheException
	{
		// Same nl and tab layout as genDeleteWithId.
		Dataholder[] params = new Dataholder[4];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( tab );
		// Only the server method name separates this call from the other genOpen methods that
		// follow.
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genOpenByKey", parminfo, params, Database.RET_NONE );
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genOpenByKeyAndConcurrency
	 */
	static public void genOpenByKeyAndConcurrency( Database database, String obj, ObjectHandleHolder handleResp, String nl, String tab ) throws CacheException
	{
		// Same four slots as genOpenByKey: obj, handle, nl and tab.
		Dataholder[] params = new Dataholder[4];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( tab );
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genOpenByKeyAndConcurrency", parminfo, params, Database.RET_NONE );
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			// As elsewhere, an unchanged oref means the holder's object is left in place.
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genOpenByQuery
	 */
	static public void genOpenByQuery( Database database, String obj, ObjectHandleHolder handleResp, String nl, String tab ) throws CacheException
	{
		// Same four slots as genOpenByKey: obj, handle, nl and tab.
		Dataholder[] params = new Dataholder[4];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( tab );
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genOpenByQuery", parminfo, params, Database.RET_NONE );
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genOpenByQueryWithArgs
	 */
	static public void genOpenByQueryWithArgs( Database database, String obj, ObjectHandleHolder handleResp, String nl, String tab ) throws CacheException
	{
		// Same layout as genOpenByQuery, although the name suggests extra query arguments; only
		// obj, handle, nl and tab are sent.
		Dataholder[] params = new Dataholder[4];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( tab );
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genOpenByQueryWithArgs", parminfo, params, Database.RET_NONE );
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genOpenWithId
	 */
	static public void genOpenWithId( Database database, String obj, ObjectHandleHolder handleResp, String nl, String tab ) throws CacheException
	{
		// Same four slots as genOpenByKey: obj, handle, nl and tab.
		Dataholder[] params = new Dataholder[4];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( tab );
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genOpenWithId", parminfo, params, Database.RET_NONE );
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genOpenWithIdAndConcurrency
	 */
	static public void genOpenWithIdAndConcurrency( Database database, String obj, ObjectHandleHolder handleResp, String nl, String tab ) throws CacheException
	{
		// Same four slots as genOpenWithId.
		Dataholder[] params = new Dataholder[4];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( tab );
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genOpenWithIdAndConcurrency", parminfo, params, Database.RET_NONE );
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genOpenWithOid
	 */
	static public void genOpenWithOid( Database database, String obj, ObjectHandleHolder handleResp, String nl, String tab ) throws CacheException
	{
		// Same nl and tab layout as genOpenWithId; only the server method name differs.
		Dataholder[] params = new Dataholder[4];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( tab );
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genOpenWithOid", parminfo, params, Database.RET_NONE );
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genOpenWithOidAndConcurrency
	 */
	static public void genOpenWithOidAndConcurrency( Database database, String obj, ObjectHandleHolder handleResp, String nl, String tab ) throws CacheException
	{
		// Same four slots as genOpenWithOid.
		Dataholder[] params = new Dataholder[4];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( tab );
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genOpenWithOidAndConcurrency", parminfo, params, Database.RET_NONE );
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genSaveObjects
	 */
	static public void genSaveObjects( Database database, String cls, ObjectHandleHolder handleResp, String nl, String indent ) throws CacheException
	{
		// The first argument is cls in slot 0, followed by the handle, nl and indent.
		Dataholder[] params = new Dataholder[4];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( cls );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( nl );
		params[3] = new Dataholder( indent );
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genSaveObjects", parminfo, params, Database.RET_NONE );
		// As in every gen method, the caller sees results only through handleResp, since the
		// method returns void.
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}

	/**
	 * This is a pass-through to the Cache class method genSetMethod
	 */
	static public void genSetMethod( Database database, String obj, ObjectHandleHolder handleResp, String idLoc, String plistLoc, String nl, String privateServer, String indent ) throws CacheException
	{
		// Same seven-argument order as genGetMethod. The five trailing arguments are all Strings,
		// so swapping any two would still compile; check their order against the server method.
		Dataholder[] params = new Dataholder[7];
		int[] parminfo = new int[1];
		params[0] = new Dataholder( obj );
		int handleOref = (handleResp.value==null)? 0 : handleResp.value.getOref();
		if( handleResp.value != null )
			params[1] = new Dataholder( Dataholder.OREF, handleOref );
		else
			params[1] = new Dataholder( Dataholder.OREF, null );
		parminfo[0] = 2;
		params[2] = new Dataholder( idLoc );
		params[3] = new Dataholder( plistLoc );
		params[4] = new Dataholder( nl );
		params[5] = new Dataholder( privateServer );
		params[6] = new Dataholder( indent );
		// parminfo still lists only the handle, so the other six arguments are passed by value.
		Dataholder[] result = ((SysDatabase)database).runClassMethod( CACHE_CLASS_NAME, "genSetMethod", parminfo, params, Database.RET_NONE );
		CacheObject internalObj = result[1].getCacheObject();
		if( internalObj != null  )
		{
			if( internalObj.getOref() != handleOref )
			{
				// The holder is replaced only when the returned oref differs from the one recorded
				// before the call.
				handleResp.set( (GlobalCharacterStream) internalObj.newJavaInstance() );
			}
		}
		else
			handleResp.set( (ObjectHandle) null );
	}
}

/*
 * Gives Java code a typed handle on one persistent server class, whose name is held in
 * CACHE_CLASS_NAME. Each static method casts the Database argument to SysDatabase and forwards
 * that name together with its arguments. Instance objects wrap a server object: one constructor
 * adopts an existing one and the other asks the server for a new one. The getters and setters
 * reach properties through the inherited mInternal using fixed index triples. The sys_ methods
 * pack their arguments into Dataholder arrays, call a server class method by name and unpack the
 * result, a status, or values returned through StringHolder arguments.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

/**
 * Persistent supplies mInternal and the generic check and exists helpers used below; this class
 * adds the server class name, the property index triples and typed wrappers around them.
 */
public class CompiledStorageSQLMapSubInvalidcondition  extends Persistent  {

// Generated constructor using cache object.

public CompiledStorageSQLMapSubInvalidcondition( CacheObject cachObj ) throws CacheException  {
	// Adopts a server object that already exists, such as one returned by the _open methods; no
	// server call is made here, so the object's class is not checked against CACHE_CLASS_NAME at
	// this point.
	super( cachObj  );
}

// Generated constructor for new cache object.

public CompiledStorageSQLMapSubInvalidcondition( Database sysDB ) throws CacheException  {
	// Asks the server to create a fresh object of the class named by CACHE_CLASS_NAME before the
	// wrapper is built. The cast means a Database that is not a SysDatabase fails with
	// ClassCastException before anything is created.
	super( ( (SysDatabase) sysDB ).newCacheObject( CACHE_CLASS_NAME )  );
}

/**
* _open method (implementation of open).
*/
public static RegisteredObject _open( Database sysDB , Id id ) throws CacheException	{ return (RegisteredObject) ( (SysDatabase) sysDB ).openCacheObject( CACHE_CLASS_NAME , id.toString() ).newJavaInstance(); }

/**
* _open method (implementation of open).
*/
public static RegisteredObject _open( Database sysDB , Id id , int concurrency ) throws CacheException	{ return (RegisteredObject) ( (SysDatabase) sysDB ).openCacheObject( CACHE_CLASS_NAME , id.toString() , concurrency ).newJavaInstance(); }

/**
* _open method (implementation of open).
*/
public static RegisteredObject _open( Database sysDB , Oid oid ) throws CacheException	{ return (RegisteredObject) ( (SysDatabase) sysDB ).openCacheObject( CACHE_CLASS_NAME , oid.getData() ).newJavaInstance(); }

/**
* _open method (implementation of open).
*/
public static RegisteredObject _open( Database sysDB , Oid oid , int concurrency ) throws CacheException	{ return (RegisteredObject) ( (SysDatabase) sysDB ).openCacheObject( CACHE_CLASS_NAME , oid.getData() , concurrency ).newJavaInstance(); }

/**
* Delete operation.
*/
public static void delete( Database sysDB , Id id ) throws CacheException	{ ( (SysDatabase) sysDB ).deleteObject( CACHE_CLASS_NAME , id ); }

/**
* Delete operation.
*/
public static void delete( Database sysDB , Id id, int concurrency ) throws CacheException	{ ( (SysDatabase) sysDB ).deleteObject( CACHE_CLASS_NAME , id, concurrency ); }

/**
* _deleteId operation (implementation of delete).
*/
public static void _deleteId( Database sysDB , Id id ) throws CacheException	{ delete( sysDB , id ); }

/**
* _deleteId operation (implementation of delete).
*/
public static void _deleteId( Database sysDB , Id id , int concurrency ) throws CacheException	{ delete( sysDB , id , concurrency ); }

/**
* Exists method.
*/
public static boolean exists( Database sysDB , Id id ) throws CacheException	{ return ( (SysDatabase) sysDB ).existsObject( CACHE_CLASS_NAME , id ); }

/**
* _existsId method (implementation of exists).
*/
public static Boolean _existsId( Database sysDB , Id id ) throws CacheException	{ return new Boolean( exists( sysDB , id ) ); }

/**
* getCacheClassName method.
*/
public static String getCacheClassName(	)									{ return CACHE_CLASS_NAME; }

    /**
     * Read at call time by every static method and both constructors, so a change here redirects
     * all of them. query_Extent spells the same name with a literal "_Extent" suffix instead of
     * reading this field, so a rename must be made in both places.
     */
    private static String CACHE_CLASS_NAME = "%Dictionary.CompiledStorageSQLMapSubInvalidcondition";

// Generated method

/**
* Return the Cache class object corresponding to this Java class.
*/
@Override
public CacheClass getCacheClass() throws CacheException
{
	// Resolves the class through the wrapped object rather than through CACHE_CLASS_NAME, so the
	// answer reflects the server object actually held.
	return mInternal.getCacheClass(); 
}

//get/set methods for class CompiledStorageSQLMapSubInvalidcondition

	public static void checkAllFieldsValid( Database sysDB ) throws CacheException {
		// Hands the inherited check both the server class name and this Java class, so the two
		// must describe the same class for the comparison to mean anything.
		checkAllFieldsValid( sysDB, CACHE_CLASS_NAME , CompiledStorageSQLMapSubInvalidcondition.class );
	}

	/**
	* Checks whether an object with the given oid exists.
	*/
	public static boolean exists( Database sysDB , Oid oid ) throws CacheException
	{
		// Unlike the Id overload, which goes straight to SysDatabase.existsObject, this Oid
		// overload goes through the inherited three-argument helper with the class name.
		return exists( sysDB , oid , CACHE_CLASS_NAME );
	}

	/**
	 * Same pattern as checkAllFieldsValid, but for methods: the server name and this Java class
	 * are passed as a pair to the inherited routine.
	 */
	public static void checkAllMethods( Database sysDB ) throws CacheException {
		checkAllMethods( sysDB, CACHE_CLASS_NAME , CompiledStorageSQLMapSubInvalidcondition.class );
	}

// get/set property methods.

/**
* Ids of the Expression property.
*/
    private static int ii_Expression = 3,jj_Expression = 0,kk_Expression = 3;

	/**
	 * Passes the full Expression triple (3, 0, 3) to the inherited check. The same fields drive
	 * the getter and setter, so editing one value changes all three paths together.
	 */
	public static void checkExpressionValid( Database sysDB ) throws CacheException {
		checkZobjValid( sysDB, CACHE_CLASS_NAME , "Expression" , ii_Expression , jj_Expression , kk_Expression );
	}

/**
 * Reads with only the first two indices plus flag 0, the flag plain-value properties use here, and
 * converts the held value with getString.
 */
public String getExpression()
	throws CacheException {return mInternal.getProperty(ii_Expression,  jj_Expression, 0, "Expression" ).getString();
} 

/**
* Sets the Expression property.
* @param strVal the string value to be set.
*/
public void setExpression(String strVal ) 
    throws CacheException {
    // Wraps the string in a Dataholder and writes it with the full triple; the flag 0 matches the
    // getter's, and the name "Expression" is passed alongside the indices.
    Dataholder value = new Dataholder( strVal );    mInternal.setProperty(ii_Expression,  jj_Expression, kk_Expression, 0, "Expression" , value); 
}
// get/set property methods.

/**
* Ids of the KeywordError property.
*/
    private static int ii_KeywordError = 4,jj_KeywordError = 0,kk_KeywordError = 4;

	/**
	 * Validates KeywordError with the triple (4, 0, 4) through the inherited checkZobjValid.
	 */
	public static void checkKeywordErrorValid( Database sysDB ) throws CacheException {
		checkZobjValid( sysDB, CACHE_CLASS_NAME , "KeywordError" , ii_KeywordError , jj_KeywordError , kk_KeywordError );
	}

/**
 * Returns the property as a Boolean via getBoolean; the return type is the boxed Boolean, so
 * callers should not unbox it without a null check.
 */
public Boolean getKeywordError()
	throws CacheException {return mInternal.getProperty(ii_KeywordError,  jj_KeywordError, 0, "KeywordError" ).getBoolean();
} 

/**
* Sets the KeywordError property.
* @param boolVal the boolean value to be set.
*/
public void setKeywordError(Boolean boolVal ) 
    throws CacheException {
    // Writes the boxed Boolean as given; no default is substituted before it is wrapped in the
    // Dataholder.
    Dataholder value = new Dataholder( boolVal );    mInternal.setProperty(ii_KeywordError,  jj_KeywordError, kk_KeywordError, 0, "KeywordError" , value); 
}
// get/set property methods.

/**
* Ids of the KeywordModified property.
*/
    private static int ii_KeywordModified = 5,jj_KeywordModified = 0,kk_KeywordModified = 5;

	/**
	 * Validates KeywordModified with the triple (5, 0, 5) the same way as the other properties.
	 */
	public static void checkKeywordModifiedValid( Database sysDB ) throws CacheException {
		checkZobjValid( sysDB, CACHE_CLASS_NAME , "KeywordModified" , ii_KeywordModified , jj_KeywordModified , kk_KeywordModified );
	}

/**
 * Reads with indices 5 and 0 and flag 0, converting the held value with getBoolean.
 */
public Boolean getKeywordModified()
	throws CacheException {return mInternal.getProperty(ii_KeywordModified,  jj_KeywordModified, 0, "KeywordModified" ).getBoolean();
} 

/**
* Sets the KeywordModified property.
* @param boolVal the boolean value to be set.
*/
public void setKeywordModified(Boolean boolVal ) 
    throws CacheException {
    // Writes with the full triple (5, 0, 5) and flag 0, mirroring setKeywordModified's getter.
    Dataholder value = new Dataholder( boolVal );    mInternal.setProperty(ii_KeywordModified,  jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified" , value); 
}
// get/set property methods.

/**
* Ids of the Name property.
*/
    private static int ii_Name = 6,jj_Name = 0,kk_Name = 6;

	/**
	 * Validates Name with the triple (6, 0, 6).
	 */
	public static void checkNameValid( Database sysDB ) throws CacheException {
		checkZobjValid( sysDB, CACHE_CLASS_NAME , "Name" , ii_Name , jj_Name , kk_Name );
	}

/**
 * Name is read and written as an Integer here (getInteger), not as a String, so callers work with
 * a number.
 */
public Integer getName()
	throws CacheException {return mInternal.getProperty(ii_Name,  jj_Name, 0, "Name" ).getInteger();
} 

/**
* Sets the Name property.
* @param intVal the integer value to be set.
*/
public void setName(Integer intVal ) 
    throws CacheException {
    // Stores the Integer through a Dataholder with the triple (6, 0, 6).
    Dataholder value = new Dataholder( intVal );    mInternal.setProperty(ii_Name,  jj_Name, kk_Name, 0, "Name" , value); 
}
// get/set property methods.

/**
* Ids of the parent property.
*/
    private static int ii_parent = 8,jj_parent = 0,kk_parent = 7;

	/**
	 * Validates parent with its triple (8, 0, 7); unlike the other properties, the first and third
	 * values differ, so the check sees 8 and 7 while the getter only ever passes 8 and 0.
	 */
	public static void checkparentValid( Database sysDB ) throws CacheException {
		checkZobjValid( sysDB, CACHE_CLASS_NAME , "parent" , ii_parent , jj_parent , kk_parent );
	}

/**
 * Passes flag 1 instead of 0, the flag this class uses for its one object-valued property, and
 * asks for a CacheObject rather than a primitive.
 */
public CompiledStorageSQLMapSub getparent()
	throws CacheException {CacheObject internalObj =  mInternal.getProperty(ii_parent,  jj_parent, 1, "parent" ).getCacheObject() ;
	// An unset reference comes back as a null CacheObject, and the method returns null rather than
	// building a wrapper.
	if ( internalObj == null )
		return null;
	else
	{
		// Lets the server object build its own Java wrapper and casts it; if that wrapper is not a
		// CompiledStorageSQLMapSub, the cast throws ClassCastException.
		return( (CompiledStorageSQLMapSub) internalObj.newJavaInstance() );
	}
}

/**
* Sets the parent property.
* @param oVal the object value to be set.
*/
public void setparent(CompiledStorageSQLMapSub oVal ) 
    throws CacheException {
    // Stores the object reference with flag 1, matching the getter, and the third index 7 rather
    // than 8.
    Dataholder value = new Dataholder( oVal );    mInternal.setProperty(ii_parent ,jj_parent , kk_parent, 1, "parent",value); 
}

/**
 * Calls "%BMEBuilt" with one argument passed by reference; the returned array holds the Boolean
 * result at index 0 and the updated argument after it.
 */
public static Boolean sys_BMEBuilt( Database sysDB , StringHolder builtCompositeIndex ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[1]; 
                                                                    int[] _args2 = new int[1];
                                                                    // Lists the 1-based positions of the by-reference
                                                                    // arguments: position 1 is _args[0]. The output
                                                                    // array then holds one slot per listed position, in
                                                                    // this order, after the return value.
                                                                    _args2[0] = 1; 
                                                                    			// Reads builtCompositeIndex.value before the call,
                                                                    			// so a null holder throws NullPointerException
                                                                    			// before the server is reached.
                                                                    			_args[0] = Dataholder.create( builtCompositeIndex.value );
                                                                    Dataholder[] outv = (Dataholder[]) ((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME ,
                                                                     "%BMEBuilt" , _args2 , _args , Database.RET_PRIM );
			                                                        				// Writes the server's new value back into the
			                                                        				// caller's holder; this is the only way that value
			                                                        				// reaches the caller.
			                                                        				builtCompositeIndex.set( outv[ 1 ].getString() );
			                                                        				Boolean _retval = outv[ 0 ].getBoolean();return _retval; }

/**
 * Calls "%BuildIndices" with no arguments and returns nothing; the result goes to
 * sysDB.parseStatus, so any failure reaches the caller only through that call.
 */
public static void sys_BuildIndices( Database sysDB ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[0]; 
                                                                    			                                                                  sysDB.parseStatus(((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%BuildIndices" , (Dataholder[]) _args , Database.RET_PRIM ));
				                                                                    				 }

/**
 * Same call with an SList wrapped as the single argument; the list's contents are passed as given.
 */
public static void sys_BuildIndices( Database sysDB , SList indexList ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[1]; 
                                                                    			_args[0] = new Dataholder( indexList );
			                                                                  sysDB.parseStatus(((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%BuildIndices" , (Dataholder[]) _args , Database.RET_PRIM ));
				                                                                    				 }

/**
 * Runs "%CheckUnique" without arguments; the returned Dataholder is treated as a status and passed
 * to parseStatus, not returned.
 */
public static void sys_CheckUnique( Database sysDB ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[0]; 
                                                                    			Dataholder _retval = ((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%CheckUnique" , (Dataholder[]) _args , Database.RET_PRIM );
			                                                        				sysDB.parseStatus( _retval );return ; }

/**
 * Restricts "%CheckUnique" to the given SList; the status handling matches the no-argument
 * overload.
 */
public static void sys_CheckUnique( Database sysDB , SList indexList ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[1]; 
                                                                    			_args[0] = new Dataholder( indexList );
			                                                                  sysDB.parseStatus(((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%CheckUnique" , (Dataholder[]) _args , Database.RET_PRIM ));
				                                                                    				 }

/**
 * Passes the Boolean flag to "%ClassName" and returns the server's result converted with
 * getString.
 */
public static String sys_ClassName( Database sysDB , Boolean full ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[1]; 
                                                                    			_args[0] = new Dataholder( full );
			                                                                  Dataholder _retval = ((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%ClassName" , (Dataholder[]) _args , Database.RET_PRIM );
			                                                        				String _rv = _retval.getString();return _rv; }

/**
 * Calls "%Delete" with no arguments, then sends the status result through parseStatus.
 */
public static void sys_Delete( Database sysDB ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[0]; 
                                                                    			Dataholder _retval = ((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%Delete" , (Dataholder[]) _args , Database.RET_PRIM );
			                                                        				sysDB.parseStatus( _retval );return ; }

/**
 * Identifies the object to delete by Oid, wrapped as the only argument.
 */
public static void sys_Delete( Database sysDB , Oid oid ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[1]; 
                                                                    			_args[0] = new Dataholder( oid );
			                                                                  Dataholder _retval = ((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%Delete" , (Dataholder[]) _args , Database.RET_PRIM );
			                                                        				sysDB.parseStatus( _retval );return ; }

/**
 * Adds a concurrency value after the Oid; the argument order oid, concurrency is positional and
 * must match the server method.
 */
public static void sys_Delete( Database sysDB , Oid oid , Integer concurrency ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[2]; 
                                                                    			_args[0] = new Dataholder( oid );
			                                                        			_args[1] = new Dataholder( concurrency );
			                                                                  Dataholder _retval = ((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%Delete" , (Dataholder[]) _args , Database.RET_PRIM );
			                                                        				sysDB.parseStatus( _retval );return ; }

/**
 * Sends three arguments to "%DeleteExtent", two of them by reference. The returned array has the
 * status at index 0, the new builtCompositeIndex at 1 and the new deletableFlagStream at 2.
 */
public static void sys_DeleteExtent( Database sysDB , Integer concurrency , StringHolder builtCompositeIndex , StringHolder deletableFlagStream ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[3]; 
                                                                    int[] _args2 = new int[2];
                                                                    // Position 2 here is _args[1], the
                                                                    // builtCompositeIndex holder; concurrency at
                                                                    // position 1 is passed by value.
                                                                    _args2[0] = 2; 
                                                                    			_args[0] = new Dataholder( concurrency );
			                                                        			_args[1] = Dataholder.create( builtCompositeIndex.value );
			                                                        			// Position 3 is _args[2]; with _args2 as {2, 3},
			                                                        			// output slots 1 and 2 follow that order, so both
			                                                        			// arrays must be edited together.
			                                                        			_args2[1] = 3; 
			                                                        			_args[2] = Dataholder.create( deletableFlagStream.value );
                                                                    Dataholder[] outv = (Dataholder[]) ((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME ,
                                                                     "%DeleteExtent" , _args2 , _args , Database.RET_PRIM );
			                                                        				// Copies both updated values back into the holders
			                                                        				// before the status is checked, so the holders are
			                                                        				// already overwritten even if parseStatus then
			                                                        				// throws.
			                                                        				builtCompositeIndex.set( outv[ 1 ].getString() );
			                                                        				deletableFlagStream.set( outv[ 2 ].getString() );
			                                                        				// The status comes from outv[0], not from a separate
			                                                        				// return value, because the by-reference form
			                                                        				// returns everything in one array.
			                                                        				sysDB.parseStatus( outv[ 0 ]);return  ; }

/**
 * Takes the id as a plain String rather than an Id or Oid and passes it as-is to "%DeleteId".
 */
public static void sys_DeleteId( Database sysDB , String oid ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[1]; 
                                                                    			_args[0] = new Dataholder( oid );
			                                                                  Dataholder _retval = ((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%DeleteId" , (Dataholder[]) _args , Database.RET_PRIM );
			                                                        				sysDB.parseStatus( _retval );return ; }

/**
 * Same as the single-argument version, with concurrency passed as the second positional argument.
 */
public static void sys_DeleteId( Database sysDB , String oid , Integer concurrency ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[2]; 
                                                                    			_args[0] = new Dataholder( oid );
			                                                        			_args[1] = new Dataholder( concurrency );
			                                                                  Dataholder _retval = ((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%DeleteId" , (Dataholder[]) _args , Database.RET_PRIM );
			                                                        				sysDB.parseStatus( _retval );return ; }

/**
 * Returns the server's answer as a Boolean; unlike the delete wrappers, no status parsing happens,
 * so the Dataholder is read straight as a value.
 */
public static Boolean sys_Exists( Database sysDB , Oid oid ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[1]; 
                                                                    			_args[0] = new Dataholder( oid );
			                                                                  Dataholder _retval = ((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%Exists" , (Dataholder[]) _args , Database.RET_PRIM );
			                                                        				Boolean _rv = _retval.getBoolean();return _rv; }

/**
 * String-id variant of sys_Exists, calling "%ExistsId"; the result is converted with getBoolean.
 */
public static Boolean sys_ExistsId( Database sysDB , String oid ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[1]; 
                                                                    			_args[0] = new Dataholder( oid );
			                                                                  Dataholder _retval = ((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%ExistsId" , (Dataholder[]) _args , Database.RET_PRIM );
			                                                        				Boolean _rv = _retval.getBoolean();return _rv; }

/**
 * Asks "%Extends" about the named class and returns the answer as an Integer, not a Boolean.
 */
public static Integer sys_Extends( Database sysDB , String classname ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[1]; 
                                                                    			_args[0] = new Dataholder( classname );
			                                                                  Dataholder _retval = ((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%Extends" , (Dataholder[]) _args , Database.RET_PRIM );
			                                                        				Integer _rv = _retval.getInteger();return _rv; }

/**
 * Calls "%GetParameter" with no argument and returns the result as a String.
 */
public static String sys_GetParameter( Database sysDB ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[0]; 
                                                                    			Dataholder _retval = ((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%GetParameter" , (Dataholder[]) _args , Database.RET_PRIM );
			                                                        				String _rv = _retval.getString();return _rv; }

/**
 * Passes the parameter name and returns the value as a String.
 */
public static String sys_GetParameter( Database sysDB , String param ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[1]; 
                                                                    			_args[0] = new Dataholder( param );
			                                                                  Dataholder _retval = ((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%GetParameter" , (Dataholder[]) _args , Database.RET_PRIM );
			                                                        				String _rv = _retval.getString();return _rv; }

/**
 * Asks "%IsA" about the named class and returns an Integer, like sys_Extends.
 */
public static Integer sys_IsA( Database sysDB , String classname ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[1]; 
                                                                    			_args[0] = new Dataholder( classname );
			                                                                  Dataholder _retval = ((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%IsA" , (Dataholder[]) _args , Database.RET_PRIM );
			                                                        				Integer _rv = _retval.getInteger();return _rv; }

/**
 * Calls "%KillExtent" with no arguments and sends the status to parseStatus; nothing is returned
 * to the caller.
 */
public static void sys_KillExtent( Database sysDB ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[0]; 
                                                                    			                                                                  sysDB.parseStatus(((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%KillExtent" , (Dataholder[]) _args , Database.RET_PRIM ));
				                                                                    				 }

/**
 * Returns the server's "%PackageName" result converted with getString.
 */
public static String sys_PackageName( Database sysDB ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[0]; 
                                                                    			Dataholder _retval = ((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%PackageName" , (Dataholder[]) _args , Database.RET_PRIM );
			                                                        				String _rv = _retval.getString();return _rv; }

/**
 * Calls "%PurgeIndices" with no arguments; the status goes through parseStatus.
 */
public static void sys_PurgeIndices( Database sysDB ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[0]; 
                                                                    			                                                                  sysDB.parseStatus(((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%PurgeIndices" , (Dataholder[]) _args , Database.RET_PRIM ));
				                                                                    				 }

/**
 * Restricts "%PurgeIndices" to the given SList, passed as the only argument.
 */
public static void sys_PurgeIndices( Database sysDB , SList indexList ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[1]; 
                                                                    			_args[0] = new Dataholder( indexList );
			                                                                  sysDB.parseStatus(((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%PurgeIndices" , (Dataholder[]) _args , Database.RET_PRIM ));
				                                                                    				 }

/**
 * Calls "%SortBegin" with no arguments; each sys_SortBegin overload only forwards to the server
 * and keeps no Java-side state.
 */
public static void sys_SortBegin( Database sysDB ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[0]; 
                                                                    			                                                                  sysDB.parseStatus(((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%SortBegin" , (Dataholder[]) _args , Database.RET_PRIM ));
				                                                                    				 }

/**
 * Passes the index list as the only argument to "%SortBegin".
 */
public static void sys_SortBegin( Database sysDB , SList indices ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[1]; 
                                                                    			_args[0] = new Dataholder( indices );
			                                                                  sysDB.parseStatus(((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%SortBegin" , (Dataholder[]) _args , Database.RET_PRIM ));
				                                                                    				 }

/**
 * Adds chunksize as the second positional argument after the index list.
 */
public static void sys_SortBegin( Database sysDB , SList indices , Integer chunksize ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[2]; 
                                                                    			_args[0] = new Dataholder( indices );
			                                                        			_args[1] = new Dataholder( chunksize );
			                                                                  sysDB.parseStatus(((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%SortBegin" , (Dataholder[]) _args , Database.RET_PRIM ));
				                                                                    				 }

/**
 * Calls "%SortEnd" with no arguments; this class does not check that a sys_SortBegin call came
 * first.
 */
public static void sys_SortEnd( Database sysDB ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[0]; 
                                                                    			                                                                  sysDB.parseStatus(((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%SortEnd" , (Dataholder[]) _args , Database.RET_PRIM ));
				                                                                    				 }

/**
 * Passes the index list to "%SortEnd"; the status goes through parseStatus.
 */
public static void sys_SortEnd( Database sysDB , SList indices ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[1]; 
                                                                    			_args[0] = new Dataholder( indices );
			                                                                  sysDB.parseStatus(((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%SortEnd" , (Dataholder[]) _args , Database.RET_PRIM ));
				                                                                    				 }

/**
 * Adds commit as the second positional argument after the index list; the status handling is the
 * same as in the other sys_SortEnd overloads.
 */
public static void sys_SortEnd( Database sysDB , SList indices , Integer commit ) throws CacheException	{
                                                                    Dataholder[] _args = new Dataholder[2]; 
                                                                    			_args[0] = new Dataholder( indices );
			                                                        			_args[1] = new Dataholder( commit );
			                                                                  sysDB.parseStatus(((SysDatabase) sysDB).runClassMethod( CACHE_CLASS_NAME , "%SortEnd" , (Dataholder[]) _args , Database.RET_PRIM ));
				                                                                    				 }
/**
* Instantiates a new query object iterating through 
* the extent of the class. 
*/
public static CacheQuery query_Extent( Database sysDB )throws CacheException
	{ return new CacheQuery( sysDB, "%Dictionary.CompiledStorageSQLMapSubInvalidcondition_Extent", 0, 0 ); }

}

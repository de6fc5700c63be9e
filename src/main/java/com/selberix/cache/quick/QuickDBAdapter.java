/*
 * Carries out table-level object operations against the server through a QuickStatement: single
 * and bulk loads, creates, stores and deletes, child-table reads and writes, and stream wrapping.
 * Most methods follow one pattern: take a start time, call the shared statement mQS, wrap any
 * SQLException in a CacheServerException that names the table, then pass the operation name and
 * timestamps to afterMessage. afterMessage feeds the inherited profiler and may print the
 * connection's transaction level. Stream wrapping may instead use a separate statement per cached
 * object, chosen once from the server version. Those per-object statements live in mStreamHandlers
 * until clearStreamHandler closes them.
 */
package com.selberix.cache.quick;

import com.selberix.cache.jdbcutil.JDBCAdapter;
import com.selberix.jdbc.CacheConnection;
import com.selberix.jdbc.QuickStatement;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Logger;
import com.selberix.objects.ObjectServerInfo;

import java.io.InputStream;
import java.io.Reader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/** 
*  Adapter for Quick Binding mode
*/
public class QuickDBAdapter extends JDBCAdapter implements DBAdapter {

	/**
	 * Server version info, read only by useSeparateStreamQS to decide how streams are handled.
	 */
	private ObjectServerInfo mServerInfo;
	/**
	 * Lazily computed answer of useSeparateStreamQS; null means the version check has not run yet,
	 * and after the first call it never changes.
	 */
	private Boolean mUseSeparateStreamQS = null;
	/**
	 * The one statement created in the constructor and shared by every non-stream operation;
	 * bulkCreate, bulkCreateNoIds and bulkSaveByPK lock on it, and equals compares adapters by it.
	 */
	private QuickStatement mQS;
	/**
	 * Maps each QuickCacheObject to its own stream statement, filled only when separate stream
	 * statements are in use; lookups go through the key's equals and hashCode.
	 */
	private Map mStreamHandlers;
	
	public QuickDBAdapter( CacheConnection connection , ObjectServerInfo info ) throws CacheException
	{
		super( connection );
		mConnectionInfo = connection.getConnectionInfo();
		mServerInfo = info;
       
		try
		{
			// The statement is created once here; if that fails the adapter is never built, and
			// the SQLException is wrapped with a fixed message.
			mQS = connection.createQuickStatement();
		} 
		catch( SQLException cause )
		{
			throw new CacheServerException(cause, "Failed to initialize QuickStatement" );
		}
		mStreamHandlers = new HashMap();
	}
	

    public Object queryLoad( QuickStatement qs, int hint, String sClause, String sClassName, int sysListOptions, Object bindList ) throws CacheServerException{
		long beforeStamp = System.currentTimeMillis();
		Object sysList;
		try
		{
			// Runs against the caller's statement rather than mQS, so the caller chooses which
			// statement carries the query.
			sysList = qs.query( hint, sClause, sClassName, sysListOptions, bindList);
		}
		catch ( SQLException e )
		{
			throw new CacheServerException(e,  "Failed to load objects of class " + sClassName + " by query \"" + sClause + "\"" );
		}
		afterMessage( "QUERY_LOAD", beforeStamp, System.currentTimeMillis() );
		return sysList;
    }

    public Object load( String sSchemaName, String sTableName, Object objectId, int hint, TableBasedClass tbc) throws CacheServerException {
		long beforeStamp = System.currentTimeMillis();
		Object sysList;
		try
		{
			// A SQLException from the server becomes a CacheServerException naming schema, table
			// and id; on failure no timing or log entry is recorded.
			sysList = mQS.load(sSchemaName, sTableName, objectId, hint);
		}
		catch ( SQLException e )
		{
			throw new CacheServerException(e,  "Failed to fetch row in table " + sSchemaName + '.' + sTableName + " with id " + objectId );
		}
		afterMessage( "LOAD", beforeStamp, System.currentTimeMillis() );
		return sysList;
    }

    public Object loadByKey( String sSchemaName, String sTableName, CandidateKey candKey, int hint, TableBasedClass tbc) throws CacheException {
     
    	Object sysList;
    	
		// An id key is handed straight to load, so that path is profiled and logged as LOAD, not
		// LOAD_BY_KEY.
		if ( candKey.isIdKey() )
		{
			return load( sSchemaName, sTableName, (Object) candKey.toIdValue(), hint, tbc );
		}
		// Number of profiler flags; zero when the inherited flag array is null, so the counter
		// loops below then do nothing.
		int profIdx = mProfileFlag != null ? mProfileFlag.length : 0;
	
		long beforeStamp = System.currentTimeMillis();
		try
		{						
			if ( candKey.isPrimaryKey() )
			{
				// A primary key is resolved on the server in one call.
				sysList = mQS.loadByPk(sSchemaName, sTableName, candKey.toSysList(), hint);
			}
			else
			{
				//find row id by constraint, then load row
				Object id = mQS.findRowIdByConstraint(sSchemaName, sTableName, candKey.getSQLName(), candKey.toSysList(), 12);
				// No row matches the constraint: returns null without recording timing or a log
				// entry.
				if ( id == null )
				{
					return null;
				}
				sysList = mQS.load(sSchemaName, sTableName, id, hint);
                // Only this path makes two statement calls (find, then load), and only here are
                // mNumCalls and every flagged slot of mNumCallsArray raised by one more before
                // afterMessage runs.
                mNumCalls++;
                for (int i=0;i<profIdx;i++) 
                    if (mProfileFlag[i]) mNumCallsArray[i]++;

			}
		}
		catch ( SQLException e )
		{
			throw new CacheServerException(e,  "Failed to fetch row in table " + sSchemaName + '.' + sTableName + " with primary key " + candKey.toString() );
		}
		afterMessage( "LOAD_BY_KEY" , beforeStamp, System.currentTimeMillis() );
		return sysList;
    }

    public boolean deleteByKey( String sSchemaName, String sTableName, CandidateKey candKey, int hint, TableBasedClass tbc) throws CacheException {
    	// Same profiler bookkeeping as loadByKey: the extra count is added only on the constraint
    	// path.
    	int profIdx = mProfileFlag != null ? mProfileFlag.length : 0;
		long beforeStamp = System.currentTimeMillis();

    	try
		{						
			if ( candKey.isPrimaryKey() )
			{
				// Primary keys are removed by key directly; other candidate keys first find the
				// row id, then remove by id.
				mQS.removeByPk(sSchemaName, sTableName, candKey.toSysList(), hint);
			}
			else
			{
				//find row id by constraint, then remove row
				Object id = mQS.findRowIdByConstraint(sSchemaName, sTableName, candKey.getSQLName(), candKey.toSysList(), 12);
                mQS.remove(sSchemaName, sTableName, id, hint);
                mNumCalls++;
                for (int i=0;i<profIdx;i++)
                    if (mProfileFlag[i]) mNumCallsArray[i]++;

			}
		}
		catch ( SQLException e )
		{
			throw new CacheServerException(e,  "Failed to delete row in table " + sSchemaName + '.' + sTableName + " with primary key " + candKey.toString() );
		}
		
		afterMessage( "DELETE_BY_KEY", beforeStamp, System.currentTimeMillis() );
    	
		// Returns true whenever no exception was thrown; a failure always surfaces as a
		// CacheServerException instead of false.
		return true;
	}

    public Object existsForKey( String sSchemaName, String sTableName, CandidateKey candKey) throws CacheException {
     
    	
		long beforeStamp = System.currentTimeMillis();
		Object id = null;
		try
		{						
			// Looks up only the row id and loads no row data; the returned id, possibly null, is
			// the result, so callers test it for null to learn whether the key exists.
			if ( candKey.isPrimaryKey() )
			{
				id = mQS.findRowIdByPrimaryKey(sSchemaName, sTableName, candKey.toSysList(), 12 );
			}
			else
			{
				id = mQS.findRowIdByConstraint(sSchemaName, sTableName, candKey.getSQLName(), candKey.toSysList(), 12);
			}
		}
		catch ( SQLException e )
		{
			throw new CacheServerException(e,  "Failed to find row in table " + sSchemaName + '.' + sTableName + " with primary key " + candKey.toString() );
		}
		afterMessage( "EXISTS_FOR_KEY", beforeStamp, System.currentTimeMillis() );
		return id;
    }


	
    public Object bulkLoad( String sSchemaName, String sTableName, Object bindList, int hint) throws CacheServerException {
		long beforeStamp = System.currentTimeMillis();
		Object sysList;
		try
		{
			// All rows are fetched in one server call driven by bindList; the list comes back as
			// the statement returned it.
			sysList = mQS.bulkLoad( sSchemaName, sTableName, bindList, hint);
		}
		catch ( SQLException e )
		{
			throw new CacheServerException(e,  "Failed to fetch rows in table " + sSchemaName + '.' + sTableName  );
		}
		afterMessage( "BULK_LOAD", beforeStamp, System.currentTimeMillis() );
		return sysList;
    }

    public java.util.ArrayList getListAsChildTable( String sSchemaName, String sTableName, 
							   Object ownerId, int recordCount, int format, int sysListHint, int columnType ) throws CacheException 
	{
		long beforeStamp = System.currentTimeMillis();
		java.util.ArrayList resultList;
		try
		{
			// column type codes: datatype, reference, serial
			switch ( columnType )
			{
				case 256:
					resultList = mQS.getListOfDatatypesAsChildTable( sSchemaName, sTableName, ownerId, recordCount, format, sysListHint );
					break;
				case 4608:
					resultList = mQS.getListOfReferencesAsChildTable( sSchemaName, sTableName, ownerId, recordCount, format, sysListHint );
					break;
				case 8704:
					resultList = mQS.getListOfSerialsAsChildTable( sSchemaName, sTableName, ownerId, recordCount, sysListHint );
					break;
				default:
					// An unknown code throws CacheException directly; it is not a SQLException, so
					// the catch below lets it pass unchanged.
					throw new CacheException( "Type not supported: " + columnType );
			}
		}
		catch ( SQLException e )
		{
			throw new CacheServerException(e,  "Failed to load child table " + sTableName  );
		}
		afterMessage( "GET_CHILD_TABLE", beforeStamp, System.currentTimeMillis() );
		return resultList;
    }
    
    
    public java.util.HashMap getArrayAsChildTable( String sSchemaName, String sTableName, 
            Object ownerId, int recordCount, int format, int sysListHint, int columnType ) throws CacheException 
	{
		long beforeStamp = System.currentTimeMillis();
		java.util.HashMap resultMap;
		try
		{
			// column type codes: datatype, reference, serial
			switch ( columnType )
			{
				case 256:
					resultMap = mQS.getArrayOfDatatypesAsChildTable( sSchemaName, sTableName, ownerId, recordCount, 12, format, sysListHint );
					break;
				case 4608:
					resultMap = mQS.getArrayOfReferencesAsChildTable( sSchemaName, sTableName, ownerId, recordCount, 12, format, sysListHint );
					break;
				case 8704:
					resultMap = mQS.getArrayOfSerialsAsChildTable( sSchemaName, sTableName, ownerId, recordCount, 12, sysListHint );
					break;
				default:
					throw new CacheException( "Type not supported: " + columnType );
			}
		}
		catch ( SQLException e )
		{
			throw new CacheServerException(e,  "Failed to load child table " + sTableName  );
		}
		afterMessage( "GET_CHILD_TABLE", beforeStamp, System.currentTimeMillis() );
		return resultMap;
    }
    
    

    public Object bulkCreate( String tableName, String tableType, int sysListHint, Object objectLists, int schemaVersion ) throws CacheServerException {
		long beforeStamp = System.currentTimeMillis();
		Object resultSysList = null;
		try
		{
			// Holding the monitor on mQS keeps this call from interleaving with the other blocks
			// in this class that lock mQS (bulkCreateNoIds, bulkSaveByPK).
			synchronized( mQS )
			{
				Object resultList  = mQS.bulkCreate( tableName, tableType, sysListHint, objectLists, schemaVersion );
				// Builds a new sys list from the result's binary data and connection info while
				// the lock is still held, so later calls on mQS cannot interleave before it is
				// built.
				resultSysList = SysListProxy.createSysList( SysListProxy.getBinaryData(resultList), true , SysListProxy.getConnectionInfo( resultList ) );

			}
		}
		catch ( SQLException e )
		{
			throw new CacheServerException(e, "Creating of objects failed." );
		}
		
		afterMessage( "BULK_CREATE", beforeStamp, System.currentTimeMillis() );
        return resultSysList;
    }
    
    /** 
     * Perform bulkCreate call to the database.
     * IDs of created objects will not be returned
     */
     public void bulkCreateNoIds( String tableName, String tableType, int sysListHint, Object objectLists, int schemaVersion ) throws CacheServerException {
		long beforeStamp = System.currentTimeMillis();
		try
		{
			synchronized( mQS )
			{
				// Same locked call as bulkCreate, but the returned list is dropped, so no ids
				// reach the caller.
				mQS.bulkCreate( tableName, tableType, sysListHint, objectLists, schemaVersion );
			}
		}
		catch ( SQLException e )
		{
			throw new CacheServerException(e, "Creating of objects failed." );
		}
		
		afterMessage( "BULK_CREATE", beforeStamp, System.currentTimeMillis() );
    }


    public void bulkStore( String sSchemaName, String sTableName, Object bindList, int hint) 
        throws CacheServerException {
		long beforeStamp = System.currentTimeMillis();
		Object resultList;
		try
		{
			resultList  = mQS.bulkStore( sSchemaName, sTableName, bindList, hint);
		}
		catch( SQLException e )
		{
			throw new CacheServerException( e, "Creating of objects failed" );
		}
		// Timing and logging are recorded before the result list is checked, so a failure found in
		// the loop below still leaves a BULK_STORE profile entry.
		afterMessage( "BULK_STORE", beforeStamp, System.currentTimeMillis() );
		
		// 1-based position of the current result item, used only in the error message; for example
		// a negative result on the third item reports object # 3.
		int counter = 1;
		while (!SysListProxy.atEnd( resultList) )
		{
			int saveResult = 0;
			Object cacheObject = null;
			Object resultObject = null;
			try
			{
				cacheObject = SysListProxy.getWrappedItem( resultList);
				// Each item should hold an integer save result; a negative one aborts the whole
				// method.
				saveResult = SysListProxy.getInteger( cacheObject );
			}
			catch (SQLException e)
			{
				try
				{
					if (cacheObject != null)
					{
						// When the item cannot be read as an integer, it is rewound and read again
						// as an object; only if that also yields nothing is the response rejected.
						// Otherwise saveResult stays 0 and the loop goes on.
						SysListProxy.rewind( cacheObject);
						resultObject = SysListProxy.getObject( cacheObject );
					}
				}
				catch ( SQLException e1 )
				{
				}
				if ( resultObject == null )
				{
					throw new CacheServerException( e, "Invalid response from BULK STORE request." );
				}
			}
			if ( saveResult < 0 )
			{
				throw new CacheServerException( "Unidentified error occured storing object # " + counter + " in store list" );
			}
			counter++;
		}
    }

    
    public Object bulkSaveByPK ( String sSchemaName, String sTableName, Object objectLists, int sysListHint ) throws CacheServerException {
		long beforeStamp = System.currentTimeMillis();
		Object resultSysList = null;
		try
		{
			synchronized( mQS )
			{
				// Locked like bulkCreate, and the result is rebuilt the same way before the lock
				// is released.
				Object resultList = mQS.bulkSaveByPK( sSchemaName, sTableName, objectLists, sysListHint );
				resultSysList = SysListProxy.createSysList( SysListProxy.getBinaryData(resultList), true , SysListProxy.getConnectionInfo( resultList ) );
			}
		}
		catch ( SQLException e )
		{
			throw new CacheServerException(e, "Creating of objects failed" );
		}
		
		afterMessage( "BULK_SAVE_BY_PK", beforeStamp, System.currentTimeMillis() );
        return resultSysList;
    }
    
    public Object create( String tableName, String tableType, int sysListHint, Object objectValueFields, int schemaVersion, TableBasedClass tbc ) throws CacheServerException{
		long beforeStamp = System.currentTimeMillis();
		Object theID = null;
		try
		{
			// Returns whatever id the server produced for the new row; tableName and tableType are
			// passed straight through.
			theID  = mQS.create( tableName, tableType, sysListHint, objectValueFields, schemaVersion );
		} 
		catch ( SQLException e )
		{
			throw new CacheServerException(e,  "Failed to create an object in table " + tableName + '.' + tableType );
		}
   		
		afterMessage( "CREATE", beforeStamp, System.currentTimeMillis() );
        return theID;
    }

   
    public void childTableRowRemove( String sSchemaName, String sTableName, Object parentId, int hint ) throws CacheServerException {
		long beforeStamp = System.currentTimeMillis();
		try
		{
			// Removes the child-table rows tied to parentId in one call.
			mQS.removeChildTable( sSchemaName, sTableName, parentId, hint );
		}
		catch ( SQLException e )
		{
			throw new CacheServerException(e,  "Failed to remove objects from table " + sSchemaName + '.' + sTableName + " where parent id = " + parentId );
		}
		afterMessage( "REMOVE_FROM_CHILD_TABLE", beforeStamp, System.currentTimeMillis() );
    }
   
    public Object childTableRowInsert( String tableName, String tableType, int sysListHint, Object parentID,
		       					Object objectValueFields, int schemaVersion ) throws CacheServerException{
		long beforeStamp = System.currentTimeMillis();
		Object theID = null;
		try
		{
			// Inserts one child row under parentID and returns the id the server gives it.
			theID  = mQS.childTableRowInsert( tableName, tableType, sysListHint, parentID, objectValueFields, schemaVersion );
		} 
		catch ( SQLException e )
		{
			throw new CacheServerException(e,  "Failed to create an object in table " + tableName + '.' + tableType );
		}
		afterMessage( "INSERT_INTO_CHILD_TABLE", beforeStamp, System.currentTimeMillis() );
   		
        return theID;
    }
    

    public void store( String tableName, String tableType, Object objectId,
				Object objectFieldValues, int schemaVersion, TableBasedClass tbc) throws CacheServerException 
    {
		long beforeStamp = System.currentTimeMillis();
		try
		{
			// Updates the existing row identified by objectId with the given field values.
			mQS.store( tableName, tableType, objectId, objectFieldValues , schemaVersion );
		} 
		catch ( SQLException e )
		{
			throw new CacheServerException(e,  "Failed to update an object in table " + tableName + '.' + tableType );
		}
		afterMessage( "STORE", beforeStamp, System.currentTimeMillis() );
    }        

    public Object wrapBinaryStream( InputStream stream, QuickCacheObject obj) throws CacheException
    {
    	// A null stream is returned as null before any timing starts, so no profile or log entry
    	// is made.
    	if ( stream == null )
    		return null;
    	
		long beforeStamp = System.currentTimeMillis();
		Object val;
		try
		{
			QuickStatement qs = getStreamHandler(obj);
			// The wrap and the set call both go through the same handler statement, which is mQS
			// or the object's own statement, depending on useSeparateStreamQS.
			val = qs.setStream( qs.wrapBinaryStream( stream ) );
			 
		} 
		catch ( SQLException e )
		{
			throw new CacheException(e,  "Failed to wrap binary stream" );
		}
		afterMessage( "SET_BINARY_STREAM", beforeStamp, System.currentTimeMillis() );
		return val;
    }

    public Object wrapCharacterStream( Reader reader, QuickCacheObject obj) throws CacheException
    {
		long beforeStamp = System.currentTimeMillis();
		Object val;
		try
		{
			QuickStatement qs = getStreamHandler(obj);
			// Same handler choice as wrapBinaryStream; the reader is not checked for null first.
			val = qs.setReader( qs.wrapReader( reader ) );
			 
		} 
		catch ( SQLException e )
		{
			throw new CacheException(e,  "Failed to wrap reader" );
		}
		afterMessage( "SET_READER", beforeStamp, System.currentTimeMillis() );
		return val;
    }

    private QuickStatement getStreamHandler( QuickCacheObject obj ) throws SQLException
    {
    	// With older servers every stream shares mQS, so mStreamHandlers stays empty.
    	if ( !useSeparateStreamQS() )
    		return mQS;

    	QuickStatement qs = (QuickStatement) mStreamHandlers.get( obj );
    	
    	if ( qs == null )
    	{
    		// One new statement per object, created on first use and reused until
    		// clearStreamHandler closes it.
    		qs = ((CacheConnection) mConnection).createQuickStatement();
    		mStreamHandlers.put( obj, qs );
    	}
    	return qs;
    }

    public void clearStreamHandler( QuickCacheObject obj ) throws CacheException
    {
    	// Does nothing for objects that never got their own stream statement, including every
    	// object when mQS is shared.
    	QuickStatement qs = (QuickStatement) mStreamHandlers.get( obj );
    	if ( qs == null )
    		return;
    	try
    	{
    		qs.close();
    	}
    	catch (SQLException e)
    	{
    		// If close fails, the exception is thrown before remove, so the entry stays in the
    		// map.
    		throw new CacheException( e ); 
    	}
    	mStreamHandlers.remove( obj );
    }

    public InputStream getBinaryStream( Object sysList ) throws SQLException {
		long beforeStamp = System.currentTimeMillis();
		InputStream stream;
		// Not wrapped: SQLException reaches the caller as is, and a failure records no timing.
		stream = mQS.getBinaryStream( sysList );		 
		afterMessage( "GET_BINARY_STREAM", beforeStamp, System.currentTimeMillis() );
		return stream;
    }


    public Reader getReader( Object sysList ) throws SQLException {
		long beforeStamp = System.currentTimeMillis();
		Reader reader;
		// Same as getBinaryStream, but for character data.
		reader = mQS.getReader(sysList);		 
		afterMessage( "GET_READER", beforeStamp, System.currentTimeMillis() );
		return reader;
    }


    public void remove( String tableName, String tableType, Object objectId, int sysListHint ) throws CacheServerException
    {
		long beforeStamp = System.currentTimeMillis();
		try
		{
			// Removes by row id; the SQLException is wrapped with table, type and id in the
			// message.
			mQS.remove( tableName, tableType, objectId , sysListHint );
		
		} 
		catch ( SQLException e )
		{
			throw new CacheServerException(e,  "Failed to delete object from table " + tableName + '.' + tableType + " with id: " + objectId ); 
		}
		afterMessage( "REMOVE", beforeStamp, System.currentTimeMillis() );
    }

 
	public Connection getConnection() 
	{
		return mConnection;
	}

	public boolean equals( Object obj ) 
	{
   		if ( obj == null )
   	  		return false;
   		if ( !(obj instanceof QuickDBAdapter) )
   	  		return false;
   		QuickDBAdapter adapter = (QuickDBAdapter) obj;
   		// Two adapters are equal only when their shared statements are equal; the connection and
   		// stream handlers are not compared.
   		return this.mQS.equals( adapter.mQS );
   }

  
   
    private boolean useSeparateStreamQS()
    {
    	// Computed once and cached. Major version below 2007 gives false and above gives true. At
    	// exactly 2007, a minor version above 1 gives true; otherwise a build number above 306
    	// gives true, else false. For example 2007, minor 1, build 307 gives true, and build 306
    	// gives false.
    	if ( mUseSeparateStreamQS == null )
    	{
    		if ( mServerInfo.getMajorObjectVersion() < 2007)
    			mUseSeparateStreamQS = new Boolean(false);
    		else if ( mServerInfo.getMajorObjectVersion() > 2007)
    			mUseSeparateStreamQS = new Boolean(true);
    		else if ( mServerInfo.getMinorObjectVersion() > 1)
    			mUseSeparateStreamQS = new Boolean(true);
    		else if ( mServerInfo.getMinorObjectBuildNumber() > 306)
    			mUseSeparateStreamQS = new Boolean(true);
    		else
    			mUseSeparateStreamQS = new Boolean(false);
    	}
    	
    	return mUseSeparateStreamQS.booleanValue();
    }
    
	private void afterMessage( String mType , long beforeStamp, long afterStamp )
	{
		// Every wrapped operation ends here after success: first the inherited profiler gets the
		// timing, then the optional transaction log runs.
		updateProfiler( beforeStamp, afterStamp, mType );
		log( mType );
	}

	private void log( String mType )
	{
		// Prints only when transaction-state logging is on and the connection reports protocol
		// version 41 or higher.
		if (!Logger.logTransactionState())
			return;
			
		if (((CacheConnection) mConnection).getProtocolVersion() < 41)
			return;

		int transactionLevel;
		try
		{
		// Transaction level is reported as 1 inside a transaction and 0 otherwise.
		transactionLevel = ((CacheConnection) mConnection).inTransaction() ? 1 : 0;
		}
		catch (SQLException e)
		{
			// A failed transaction check prints its stack trace only in debug mode and skips the
			// log line, so logging never makes the operation fail.
			if ( Logger.debugOn() )
				e.printStackTrace( Logger.out );
			return;
		}
		Logger.out.println("After Message " + mType +  " $tlevel = " + transactionLevel );
	}

}

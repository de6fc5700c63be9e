package com.selberix.objects;

import com.selberix.cache.Dataholder;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.reflect.CandidateKeyInfo;
import com.selberix.objects.reflect.SQLColumn;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.StringTokenizer;

/**
 * Class to hold candidate keys information
 */
public class CandidateKey implements Serializable
{
	private String[] mKeys;
	/**
	 * Not serialized, so a deserialized copy has null metadata and every method that consults it
	 * fails.
	 */
	private transient CandidateKeyInfo mMetadata;

	/**
	 * Creates a key with empty values for the given metadata.
	 *
	 * @param aMetadata metadata for the key to be created
	 */
	public CandidateKey(CandidateKeyInfo aMetadata)
	{
		this.init(aMetadata);
	}

	/**
	 * Creates a key and sets its values.
	 *
	 * @param aMetadata metadata for the key to be created
     * @param aSystemKeyName comma separated list of key values
	 */
	public CandidateKey(CandidateKeyInfo aMetadata, String aSystemKeyName)
		throws CacheException
	{
		this.init(aMetadata);
		this.set(aSystemKeyName);
	}

	/**
	 * Init the object   
	 *
	 * @param aMetadata metadata for the key to be assigned
	 */
	private void init(CandidateKeyInfo aMetadata)
	{
		mMetadata = aMetadata;
		// The number of values is fixed by the metadata, and all values start as null.
		mKeys = new String[mMetadata.getLength()];
	}

	public CandidateKeyInfo getMetadata()
	{
		return mMetadata;
	}

	/**
	 * Change key.
	 * Set key to new value    
	 *
	 * @param aValue system key name, should be comma separated list (f1,f2,f3)
	 */
	public void set(String aValue)
		throws CacheException
	{
		int l = mMetadata.getLength();
		// StringTokenizer drops empty tokens. With a length of 3, "1,,3" gives 2 tokens and is
		// rejected, and a value cannot itself contain a comma.
		StringTokenizer tokenString = new StringTokenizer(aValue, ",");


	// Check consistency
		if(tokenString.countTokens() != l)
		{
			throw new CacheException("Inconsistent data for primary key " + mMetadata.getSQLName() + ". Required: " + l + " values, supplied: " + tokenString.countTokens() + " values");
		}

		int i = 0;

	// Copy values
		while(tokenString.hasMoreTokens())
		{
			// The count check above keeps i within the array.
			mKeys[i++] = tokenString.nextToken();
		}
	}

	public void set(int aIndex, String aValue)
	{
		mKeys[aIndex] = aValue;
	}

	public void set(String aName, String aValue)
		throws CacheException
	{
		// The column number from the metadata is used directly as the array index.
		int i = mMetadata.getColumnNumber(aName);

		mKeys[i] = aValue;
	}

	/**
	 * Converts key to JAVA SysList object to be transferred to server.    
	 *
	 * @return SysList object
	 */
	public Object toSysList()
		throws SQLException
	{
		// Values are added in key order, matching the column order of the metadata.
		Object sysList = SysListProxy.createSysList(new ConnectionInfo());

		for(int i = 0; i < mKeys.length; i++)
		{
			SysListProxy.setString(sysList, mKeys[i]);
		}

		return sysList;
	}

	/**
	 * Appends the values, in order, to a list the caller already holds.
	 */
	public void stuffToSysList(Object aList)
		throws SQLException
	{
		for(int i = 0; i < mKeys.length; i++)
		{
			SysListProxy.setString(aList, mKeys[i]);
		}
	}

	/**
	 * Fill PreparedStatement with the key.
	 * Values are stored in the statement as strings    
	 *
	 * @param aStatement statement to be used to stored the key
	 * @param aPosition position to start from
	 */
	public void toStatement(PreparedStatement aStatement, int aPosition)
		throws SQLException
	{
		for(int i = 0; i < mKeys.length; i++)
		{
			// JDBC parameters are 1-based, and the key fills consecutive parameters starting at
			// aPosition.
			aStatement.setString(aPosition + i, mKeys[i]);
		}
	}

	public void setFromObject(ObjectHandle aObject)
		throws CacheException
	{
		SQLColumn[] columns = mMetadata.getColumns();
		
		// A null or empty column list leaves the current values untouched.
		if (columns != null && columns.length != 0) {
			
			for(int i = 0; i < columns.length; i++)
			{						
				Object val = columns[i].getField().get(aObject);
				// persistent references are keyed by their id
				if(val instanceof Persistent) val = ((Persistent)val).getId(); 
				// Each field value must be non-null, since toString is called on it.
				mKeys[i] = val.toString();
			}
		}
	}

	public String getOpenMethodName()
	{
		return mMetadata.getOpenMethodName();
	}

    public int getLength()
    {
        return mMetadata.getLength();
    }

    public String getSQLName()
    {
        return mMetadata.getSQLName();
    }

    public String getObjectName()
    {
        return mMetadata.getObjectName();
    }

    public boolean isPrimaryKey()
    {
        return mMetadata.isPrimaryKey();
    }

    public boolean isIdKey()
    {
        return mMetadata.isIdKey();
    }

	public String[] toArray()
	{
		// A copy, so callers cannot change the key's values.
		return (String[])mKeys.clone();
	}

	/**
	 * Fill dataholder array with key values    
	 *
	 * @param aDataholders dataholder array to store values
	 */
	public void fillArguments(Dataholder[] aDataholders)
		throws CacheException
	{
		// aDataholders needs at least getLength() slots, and they are filled from index 0.
		for(int i = 0; i < mKeys.length; i++)
		{
			aDataholders[i] = new Dataholder(mKeys[i]);
		}
	}

	public String toString()
	{
		StringBuffer res = new StringBuffer();
		
		res.append(mMetadata.toString())
			.append(" [");
		
		this.toStringBuffer(res, ",");
		
		res.append("]");

		return res.toString();
	}

	public String toStringValue()
	{
		StringBuffer res = new StringBuffer();

		this.toStringBuffer(res, ",");

		return res.toString();
	}

	public String toIdValue()
	{
		StringBuffer res = new StringBuffer();

		// Joins with "||": values {"A","7"} give "A||7", while toStringValue gives "A,7".
		this.toStringBuffer(res, "||");

		return res.toString();
	}

	/**
	 * Private method to create string representation of the key   
	 *
	 * @param aBuffer string buffer to store string in
     * @param aSeparator string separator
	 */
	private void toStringBuffer(StringBuffer aBuffer, String aSeparator) {

		// Null values are appended as "null".
		for(int i = 0; i < mKeys.length; i++)
		{
			aBuffer.append(mKeys[i]);

			if(i < mKeys.length - 1)
			{
				aBuffer.append(aSeparator);
			}
		}
	}

	public int hashCode()
	{
		// A sum of the value hashes that ignores order, with null values adding 0. Equal keys have
		// equal values, so they hash alike.
		int result = 0;

		for(int i = 0; i < mKeys.length; i++)
		{
			if(mKeys[i] != null)
				{
				 result += mKeys[i].hashCode();
				}
		}
		return result;
	}

	public boolean equals(Object obj)
	{
		if(this == obj) return true;

		if(obj instanceof CandidateKey == false) { return false; }

		CandidateKey other = (CandidateKey)obj;

		// Once the metadata matches, both arrays are indexed with this key's length.
		if(this.mMetadata.equals(other.mMetadata) == false) { return false; }

		for(int i = 0; i < mKeys.length; i++)
		{
			if(mKeys[i] == null)
			{
				if(other.mKeys[i] != null) { return false; }
			}
			else
			{
				if(mKeys[i].equals(other.mKeys[i]) == false) { return false; }
			}
		}
 
		return true;
	}

}

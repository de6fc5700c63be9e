/*
 * Reports that a database already exists for a connection; process IDs "0" and "-1" are shown as
 * unknown.
 */
package com.selberix.objects;

public class DatabaseExistsException
	extends CacheException
{
    public DatabaseExistsException(String procID)
	{
		super("Database already exists for connection with " + (procID.equals("0") || procID.equals("-1")? "unknown process number": "process #" + procID));
	}
}

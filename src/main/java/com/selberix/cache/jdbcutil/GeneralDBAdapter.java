package com.selberix.cache.jdbcutil;

import com.selberix.objects.CacheServerException;

/**
 * Contract for database adapters covering row counting, server profiling counters and closing. The
 * meaning of each int reset argument is left to the implementation.
 */
public interface GeneralDBAdapter {

	int countElements (String tableName, String whereClause) throws CacheServerException;
	
	/** 
	 * return time server spend executing during profiling
	 */
	long getServerTime();
	
	/** 
	 * number of communications with server occurred during profiling
	 */
	int getNumberServerCalls();
	/** 
	 * return time server spend executing during profiling
	 */
	long getServerTime(int reset);
	
	/** 
	 * number of communications with server occurred during profiling
	 */
	int getNumberServerCalls(int reset);
	
	/** 
	 * start profiling
	 */
	void setProfileOn(int reset);
	
	/**
	 * stop any profiling activity;
	 */
	void setProfileOff(int reset);

	/** reset profiling data */
	void resetProfile(int reset);
	
	/**
	 * Close underlying database connection, releas eall resiurces associated with connection
	 * @param recursively whether all open statements have to be closed recusrsively
	 * @throws CacheServerException on any SQL exception
	 */
	void close(boolean recursively) throws CacheServerException;

}

/*
 * Declares what a cache processor offers: checking and dropping cached zobjval data by oref,
 * loading server data and sending changes back, holding values for objects not yet in the factory
 * in a temporary map, and reading or setting properties.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerSensitive;
import com.selberix.objects.SystemError;

import java.util.Map;

// =====================================================
// Interface CacheIface
// -----------------------------------------------------
//
// Description:
//		Interfaces to a cache object factory
//
//
// -----------------------------------------------------

public interface CacheIface
{

	/**
	 * CacheProcessor reports 1 and CacheLAZY reports 2.
	 */
	public int getType();

	public boolean find(int oref) throws SystemError;

	public void remove(int oref) throws SystemError;

	public void getData(Object data, Map mmap, CacheServerSensitive sclient, boolean force) throws CacheException;

	public void putData(Object data) throws CacheException;

    public void checkIfInTempMap (JBindCacheObject cobj) throws CacheException;

	public void clearTempMap ();

	public Dataholder getProperty(int oref, int ii, int base, String pname) throws CacheException;

	public void setProperty(int oref, int ii, int base, String pname, Dataholder val) throws CacheException;

}

/*
 * Keeps one ZObjectValueRep per oref in a hash map with Integer keys, and answers swizzle,
 * property and node queries by passing the node index to that entry. isSwizzled and getProperty
 * give false or null for an oref with no entry.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;

import java.util.HashMap;

//======================================================
// class CacheMap
//------------------------------------------------------
class CacheMap
{

	//------------------------
	// Constructor
	//
	public CacheMap()
	{
	}

	//------------------------
	// Find
	//
	boolean find(int oref)
	{
		return m_map.containsKey(new Integer(oref));
	}

	//------------------------
	// Remove
	//
	void remove(int oref)
	{
		// Removing an oref that has no entry does nothing.
		m_map.remove(new Integer(oref));
	}

	//------------------------
	// Insert
	//
	void insert(int oref, ZObjectValueRep p_val)
	{
		// Replaces any entry already stored for the same oref.
		m_map.put(new Integer(oref), p_val);
	}

	//------------------------
	// isSwizzled
	//
	public boolean isSwizzled(int oref, int ii, int option) throws CacheException
	{
		ZObjectValueRep oo = (ZObjectValueRep) m_map.get(new Integer(oref));
		if (oo == null)
			return false;
		return oo.isSwizzled(ii);
	}

	//------------------------
	// getProperty
	//
	public Dataholder getProperty(int oref, int ii, int option) throws CacheException
	{
		ZObjectValueRep oo = (ZObjectValueRep) m_map.get(new Integer(oref));
		if (oo == null)
			return null;

		return oo.getProperty(ii);
	}

    //------------------------
	// isValidNode
	//
	public boolean isValidNode (int oref, int ii)
    {
        // There is no check for an absent oref here, so the oref must already have been inserted.
        ZObjectValueRep oo = (ZObjectValueRep) m_map.get (new Integer (oref));

        return oo.isValidNode (ii);
    }

	//---------------------------------
	// m_map
	//
	private HashMap m_map = new HashMap();
}

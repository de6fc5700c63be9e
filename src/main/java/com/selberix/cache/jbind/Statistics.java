package com.selberix.cache.jbind;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * Statistics of cached objects.
 * For caching reference of internal Cache Java objects.
 * 
 */
class Statistics {

	/* instance variables */
	private TreeMap m_map;
	/**
	 * Keyed by Integer object reference. Being a TreeMap, print lists objects in ascending
	 * reference order.
	 */
	private int m_intPreCalls;
	private int m_intPostCalls;

	
	/* constructors */
	
	/**
	 * Creates new statistics object.
	 */
	public Statistics() {
		super();
		
		m_map = new TreeMap();
		m_intPreCalls = 0;
		m_intPostCalls = 0;
	}
	
	
	/* public methods */
	
	/**
	 * Adds new object to the statistics.
	 * 
	 * @param anObjRef reference of the object
	 * @param aType type of object (normally the Java class name of the object)
	 */
	public void insertObject(int anObjRef, String aType) {
		// A reference that is already present gets a new StatisticObject, replacing the old entry.
		m_map.put(new Integer(anObjRef), new StatisticObject(aType));
	}
	
	/**
	 * Removes object from the statistics.
	 * 
	 * @param anObjRef reference of the object
	 */
	public void deleteObject(int anObjRef) {
		m_map.remove(new Integer(anObjRef));
	}
	
	/**
	 * Returns the statistics data for a particular object.
	 * 
	 * @param anObjRef reference of the object
	 * @return the statistics data for the object
	 */
	public StatisticObject getObject(int anObjRef) {
		// Returns null for a reference that was never inserted or was deleted.
		return (StatisticObject) m_map.get(new Integer(anObjRef));
	}
	
	/**
	 * Pre-call means additional call before the actual call
	 * to simulate different cached states on the Cache side.
	 */
	public void incrementPreCalls() {
		++m_intPreCalls;
	}
	
	/**
	 * Post-call means additional call after the actual call
	 * to simulate different cached states on the Cache side.
	 */
	public void incrementPostCalls() {
		++m_intPostCalls;
	}
	
	/**
	 * Clears the statistics.
	 * Pre-call and post-call counters are reset and the data of every object is cleared.
	 */
	public void clear() {
		// Objects stay registered; only their data is cleared. Use deleteObject to drop an entry.
		m_intPreCalls = 0;
		m_intPostCalls = 0;
		Iterator it = m_map.values().iterator();
		while (it.hasNext()) {
			StatisticObject stmp = (StatisticObject) it.next();
			stmp.clear();
		}
	}
	
	/**
	 * Prints the statistics.
	 * 
	 * @param os the stream to use for printing
	 */
	public void print(PrintStream os) {
		os.println("Statistics of cache usage:");
		os.println();
		os.println("number of extra calls before invoking a method: " + m_intPreCalls);
		os.println("number of extra calls after invoking a method: " + m_intPostCalls);
		os.println();
		os.println("Statistics specific to a particular object:");
		os.println();
		Iterator it = m_map.keySet().iterator();
		while (it.hasNext()) {
			Integer key = (Integer) it.next();
			StatisticObject stmp = (StatisticObject) m_map.get(key);
			os.println("object reference: " + key);
			os.println("type: " + stmp.getType());
			os.println("number of Java calls: " + stmp.getJavaCalls());
			os.println("number of Cache calls: " + stmp.getCacheCalls());
			os.println();
		}
	}
	
	/**
	 * Prints the statistics to the standard output.
	 */
	public void print() {
		// Same output as print(PrintStream), sent to System.out.
		print(System.out);
	}

}

package com.selberix.cache.jbind;

/**
 * Statistics data of one object (or of the static calls): how many calls were served in Java
 * from the client cache and how many went to Cache.
 */
class StatisticObject {

	private String m_type;
	private int m_intJavaCalls;
	private int m_intCacheCalls;
	/**
	 * Calls served in Java since the last call that went to Cache.
	 */
	private int m_intLocalCalls;

	/**
	 * Creates the statistics data of an object.
	 * 
	 * @param aType type of object (normally the Java class name of the object)
	 */
	public StatisticObject(String aType) {
		m_type = aType;
	}

	public String getType() {
		return m_type;
	}

	public int getJavaCalls() {
		return m_intJavaCalls;
	}

	public int getCacheCalls() {
		return m_intCacheCalls;
	}

	public void incrementJavaCalls() {
		// Plain int: past Integer.MAX_VALUE the count wraps to a negative value.
		++m_intJavaCalls;
	}

	public void incrementCacheCalls() {
		++m_intCacheCalls;
	}

	public void incrementLocalCalls() {
		++m_intLocalCalls;
	}

	public void clearLocalCalls() {
		// Only the local count is reset; the Java and Cache totals keep growing.
		m_intLocalCalls = 0;
	}

	/**
	 * Clears all counters; the type stays.
	 */
	public void clear() {
		m_intJavaCalls = 0;
		m_intCacheCalls = 0;
		m_intLocalCalls = 0;
	}
}

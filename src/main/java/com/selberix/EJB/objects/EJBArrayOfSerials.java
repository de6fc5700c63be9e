/*
 * A mutable Map over a private HashMap: entrySet, put and remove delegate to it, and AbstractMap
 * derives get, size and containsKey from entrySet.
 */
package com.selberix.EJB.objects;

import java.util.HashMap;
import java.util.Set;

public class EJBArrayOfSerials extends java.util.AbstractMap implements java.io.Serializable {
    
    private HashMap table = null;

    //Tracing
    private final int trace = 1;
	private final String logfilename = "cejb.log";

    public EJBArrayOfSerials() { table = new HashMap(); }

      
    public Set entrySet() {
	return table.entrySet();
    }

    public Object put(Object key,Object value) {
	return table.put(key, value);
    }

    public Object remove(Object key) {
	return table.remove(key);
    }

}

package com.selberix.EJB.objects;

import com.selberix.classes.ArrayOfObjects;
import com.selberix.classes.ObjectHandle;
import com.selberix.objects.CacheException;

import java.io.FileWriter;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/** 
 *  Represents CDS ArrayOfObjects (->ed to Map interface)
 *
 *  The class stores ObjectHandle-s of EJBs as values of HashMap   
 *  When the class is loaded from ObjectHandle, CDS or Bean-managed persistence
 *  convets ObjectHandle-s into BMP _Entity_Bean-s on the fly, the same does
 *  when storring the class data in ObjectHandle, or CDS or Bean-managed persistence 
**/

public class EJBArrayOfObjects extends java.util.AbstractMap implements java.io.Serializable, CacheSerial { 

    private HashMap table = null;
    // Tracing 
    private final int trace = 1;
    private final String logfilename = "cejb.log";

    public EJBArrayOfObjects() { table = new HashMap(); }   

    /** Loads the contents of the class from ObjectHandle (in_param)
     */
    public void serialLoad(EJBDB db, Object in_param) throws javax.ejb.EJBException {
	Object ohVal;

	// Any previous contents are discarded. in_param must be an AbstractMap whose values are
	// ObjectHandles.
	table = new HashMap();
	
	Iterator entries = ((AbstractMap)in_param).entrySet().iterator();
	
	while ( entries.hasNext() ) {

	    ohVal = null;
	    Entry entry = (Entry)entries.next();
	
	    CacheGeneratedEJBObject oh_eset = EJBFactory.getNewEJBObject( db, (ObjectHandle)entry.getValue() );
	    table.put( entry.getKey(), oh_eset );

	}
    }
    
    /** Stores the contents of the class into ObjectHandle (out_param)
     */
    public void serialStore(EJBDB db, Object out_param) throws javax.ejb.EJBException {
	Object ejbVal;

	((AbstractMap)out_param).clear();
	// out_param is cleared first, so keys removed here do not survive in the target.
	Iterator entries = table.entrySet().iterator();	
	while ( entries.hasNext() ) {
	    ejbVal = null;
	    Entry entry = (Entry)entries.next();	
	    ObjectHandle oh_eset =  EJBFactory.getNewObjectHandle( db, (CacheGeneratedEJBObject)entry.getValue() );
	    ((AbstractMap)out_param).put( entry.getKey(), oh_eset);

	}
    }

    public Set entrySet() {
	return table.entrySet();
    }

    public Object put(Object key,Object value) {
	return table.put(key, value);
    }

    public Object remove(Object key) {
	return table.remove(key);
    }

    // Tracing
    public void logerror (String s) {
	log (s);
    }

    public void logtrace (String s) {
	log (s);
    }

    /**
     * Opens the file in append mode and closes it on every call. IOExceptions are dropped, so
     * logging never fails the caller. The relative name resolves against the working directory.
     */
    public void log (String s) {

	if (this.logfilename == null) return;

	try {
	    FileWriter logd = new FileWriter (logfilename,true);
	    logd.write (s+"\n");
	    logd.flush();
	    logd.close();
	}
	catch (IOException e) {}
    }
    
    public String _getCacheClass() {
	return ("%Library.ArrayOfObjects");
    }   
    
    /**
     * A new ArrayOfObjects bound to db.db, with the class name given by _getCacheClass.
     */
    public ObjectHandle _newCacheObject( EJBDB db ) throws CacheException {
	ArrayOfObjects aoc = new ArrayOfObjects(db.db);
	return (ObjectHandle)aoc;
    }

}

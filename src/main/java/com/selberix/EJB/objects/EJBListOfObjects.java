/*
 * A serializable list of EJB-side objects that implements CacheSerial, so EJBFactory can convert
 * it to and from a cache list. serialLoad replaces the contents with one converted object per
 * ObjectHandle in a cache list. serialStore clears the given cache list and refills it with a
 * handle for each element, in the same order. _newCacheObject supplies the empty ListOfObjects
 * that getNewObjectHandle passes to serialStore.
 */
package com.selberix.EJB.objects;

import com.selberix.EJB.util.Log;
import com.selberix.classes.ListOfObjects;
import com.selberix.classes.ObjectHandle;
import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;

import javax.ejb.EJBException;

public class EJBListOfObjects extends AbstractList implements Serializable, CacheSerial
{
    
    
        
    private ArrayList items = null;

    public EJBListOfObjects() {
    items = new ArrayList();
    }
        
    //from CacheSerial
    public void serialLoad(com.selberix.EJB.objects.EJBDB db, java.lang.Object obj) throws EJBException {
        // Any previous items are discarded, and obj must be an AbstractList whose elements are all
        // ObjectHandle instances.
        items = new ArrayList();
        Iterator iter = ((AbstractList)obj).iterator();
        int idx = 0;
        while (iter.hasNext()) {
            Object key = null;
            ObjectHandle oh;
            // fakeout declares CacheCollectionException and does nothing, which keeps the catch
            // block below valid Java, since Java only allows catching a checked exception that the
            // try block can throw.
            try {
                oh = (ObjectHandle) iter.next();
                fakeout();
            } catch (CacheCollectionException ce) {
                java.io.StringWriter sw = new java.io.StringWriter();
                ce.printFullTrace(sw);
                Log.logerror(
                    "CacheCollectionException, printFullTrace:" + sw.toString());
                Log.logerror(
                    "CacheCollectionException" + ce.getMessage());
                throw new EJBException(ce.getMessage()+":"+ ((java.io.StringWriter)sw).toString());
            }
            // Each handle is converted with no provider URL; a handle whose table type maps to
            // neither path is added as null.
            CacheGeneratedEJBObject result = 
                        (CacheGeneratedEJBObject) EJBFactory.getNewEJBObject(db,
                                                                             oh, null); 
            items.add(result);
            key = null;
        }
    }


    /**
     * Writes items back into obj, which must be a modifiable AbstractList. Each element must be a
     * CacheGeneratedEJBObject, and a null element is stored as a null handle.
     */
    public void serialStore(com.selberix.EJB.objects.EJBDB db, java.lang.Object obj) throws EJBException {
        ((AbstractList)obj).clear();    
        // obj has already been cleared, so if a conversion throws partway through, obj holds only
        // the handles added so far.
        Iterator iter = items.iterator();
        ObjectHandle value;
        while (iter.hasNext()) {
            CacheGeneratedEJBObject eb = null;
            value = null;
            eb = (CacheGeneratedEJBObject) iter.next();
            value = EJBFactory.getNewObjectHandle(db, eb);
            ((AbstractList)obj).add(value);
        }
    }
    
    public Object get(int index) {
        return items.get(index); 
    }

    public Object set(int index, Object o) { 
        return items.set(index, o); 
    }

    public boolean add(Object o) { 
        return items.add(o);
    }

    public void add(int index, Object o) {
        items.add(index, o);
    }

    public Object remove(int index) {
        return items.remove(index);
    }

    public int size(){
        return items.size();
    }

    /**
     * Names the cache class that this list maps to.
     */
    public java.lang.String _getCacheClass() {
        return "%Library.ListOfObjects";
    }


    /**
     * Creates the empty cache list in db.db that serialStore later fills.
     */
    public ObjectHandle _newCacheObject(EJBDB db) throws CacheException {
        return new ListOfObjects(db.db);
    }

    private void fakeout() throws CacheCollectionException {
    }

}

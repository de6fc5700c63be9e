package com.selberix.EJB.objects;

import com.selberix.classes.ObjectHandle;
import com.selberix.objects.CacheException;

import javax.ejb.EJBException;

/**
 * A bean for a serial database class: it is copied in full from a database object and back.
 */
public interface CacheSerial extends CacheGeneratedEJBObject {

    /** Fills this bean from the database object obj. */
    void serialLoad(EJBDB db, Object obj) throws EJBException;

    /** Copies this bean into the database object obj. */
    void serialStore(EJBDB db, Object obj) throws EJBException;

    /** A new, empty database object of the class _getCacheClass names. */
    ObjectHandle _newCacheObject(EJBDB db) throws CacheException;

    /** The name of the database class this bean stands for. */
    String _getCacheClass();
}

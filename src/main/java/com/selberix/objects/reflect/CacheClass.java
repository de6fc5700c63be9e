/*
 * Adds to class metadata the operations that act on instances: creating new or client objects,
 * opening by Id, Oid or candidate key, deleting, and building candidate or primary keys for
 * lookups. Key-based open and delete take either a CandidateKey from the create methods or a
 * primary key value as a string. The delete-by-key forms return a boolean, while deleteObject(Id)
 * returns nothing. Every method except isVerified() and close() declares CacheException.
 */
package com.selberix.objects.reflect;

import com.selberix.cache.CacheObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;

/**
 * This interface represents class metadata will provides access to
 * class properties, fields and methods, and also used to creates it's
 * instances
 */
public interface CacheClass extends CacheClassMetadata
{
    public Object newInstance(String parameter) throws CacheException;
    public Object newInstance(CacheObject parent) throws CacheException;
    public Object newInstance(CacheObject parent, boolean serial) throws CacheException;
    public Object createClientObject() throws CacheException;
    public Object openObject(Id gid) throws CacheException;
    public Object openObject(Oid gid) throws CacheException;
    public void deleteObject(Id gid) throws CacheException;
    public CandidateKey createKey(String name) throws CacheException;
    public CandidateKey createKey(String name, String list) throws CacheException;
    public CandidateKey createBestCandidateKey() throws CacheException;
    public CandidateKey createPrimaryKey() throws CacheException;
    public CandidateKey createPrimaryKey(String name) throws CacheException;

    public Object openByKey(CandidateKey keyName) throws CacheException;
    public Object openByPrimaryKey(String primaryKeyValue) throws CacheException;

    public boolean deleteObjectByKey(CandidateKey keyName) throws CacheException;
    public boolean deleteObjectByPrimaryKey(String primaryKeyValue) throws CacheException;

    /**
     * Pairs with verifyClass(), which may throw CacheException; this query does not.
     */
    public boolean isVerified();
    public void verifyClass() throws CacheException;

    public void close();
}

package com.selberix.cache.metadata;

import com.selberix.cache.CacheObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;

/**
 * Links a Cache class to a Java class. It opens or creates Java instances and checks that their
 * fields and methods match the Cache definition.
 */
public interface CacheJavaClassMapping {
    /**
     * Getter for java class. This method will verify the methods and fields of
     * the Java class to michup with Cache class. Only the linked fields and/or 
     * method are verified in the java class.
     *
     * @return java class
     * @throws CacheException in case of any errors.
     */
    Class getJavaClass() throws CacheException;

    /**
     * Getter for the java class.
     *
     * @param verify indicates wether the entire java
     *               class should be verified.
     * @return java class
     * @throws CacheException in case of any errors.
     */
    Class getJavaClass(boolean verify) throws CacheException;

    /**
     * Setter for Java class.
     *
     * @param className java class name
     * @param loadif    <code>true</code> indicates that only known fields and methohs ofthe java class
     * @throws CacheException in case of any errors.
     */
    void setJavaClass(String className, boolean loadif) throws CacheException;

    //used internally.
    boolean isJavaClassSet();

    /**
     * Opens the link class by id
     *
     * @param id the id value
     * @return new instance of java class corresponding to Cache class.
     * @throws CacheException in case of any errors
     */
    Object openObject(Id id) throws CacheException;

    /**
     * Opens the link class by id
     *
     * @param oid the oid value
     * @return new instance of java class corresponding to Cache class.
     * @throws CacheException in case of any errors
     */
    Object openObject(Oid oid) throws CacheException;

    /**
     * Creates new instance of java clase. The java class should be
     * subclass of the primal linked class or the primal linked class itself.
     *
     * @param className java class name
     * @return new instance of java class corresponding to Cache class.
     * @throws CacheException in case of any errors
     */
    Object newInstance(String className) throws CacheException;

    /**
     * Wraps an existing Cache object in an instance of the linked Java class.
     */
    Object newInstance(CacheObject lobj) throws CacheException;

    /**
     * Like the one-argument form, with an extra flag passed through as isAccused.
     */
    Object newInstance(CacheObject obj, boolean isAccused) throws CacheException;

    //used internally by the Connection
    boolean isVerified();

    /**
     * Performs the verification of the java class against the Cache class
     *
     * @throws CacheException in case of any errors.
     */
    void verifyClass() throws CacheException;

    /**
     * Opens the linked object that the candidate key identifies, not one chosen by Id.
     */
    Object openByKey(CandidateKey candidateKey) throws CacheException;
}

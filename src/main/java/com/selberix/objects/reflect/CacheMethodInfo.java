/*
 * Describes one method: its Cache and Java names, and its return type as a Cache class, Java
 * class, name and element. It also gives argument types as an array or an iterator, implementing
 * and declaring classes, modifier bits, signature and declaration. Only getName(), getJavaName()
 * and getModifiers() omit CacheException.
 */
package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

import java.util.Iterator;

public interface CacheMethodInfo
{
    public String           getName();
    public String           getJavaName();
    public CacheClass       getReturnType() throws CacheException;
    public Class            getJavaReturnType() throws CacheException;
    public String           getJavaReturnTypeName() throws CacheException;
    public CacheElementInfo getJavaReturnElement() throws CacheException;
    public CacheArgument[]  getArgumentTypes() throws CacheException;
    public CacheClass       getImplementationClass() throws CacheException;
    public CacheClass       getDeclaringClass() throws CacheException;
    public Iterator         getArgumentIterator() throws CacheException;
    public int              getModifiers();
    public String           getSignature() throws CacheException;
    public String           getDeclaration() throws CacheException;
}

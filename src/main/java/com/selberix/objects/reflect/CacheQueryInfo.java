/*
 * Describes a query: name, parameter count and argument info, SQL statement text, declaring class,
 * default arguments, procedure name and result set column names. Statement text is available
 * plainly or by an int argument.
 */
package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

public interface CacheQueryInfo
{
    public String getName() throws CacheException;
    public int getNumberOfParameters() throws CacheException;
    public String getStatement() throws CacheException;
    public String getStatement(int i) throws CacheException;
    public CacheClass getDeclaringClass() throws CacheException;

    public String[] getDefaultArgs();
    public String   getProcName(); 
    public String[] getResultSetColumnNames() throws CacheException;
    public CacheArgumentInfo[] getParameters() throws CacheException;
}

/*
 * Rewrites a bulk-load query in place in buffer so that it selects the columns of a
 * TableBasedClass, and returns that class. A query starting with SELECT keeps its text around a
 * substituted column list. Any other text becomes the WHERE condition of a generated select over
 * the class named by className.
 */
package com.selberix.cache.quick;

import com.selberix.cache.jdbcutil.ParseUtils;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.reflect.CacheClass;

import java.util.StringTokenizer;

public class SQLParser {
    public static CacheClass forBulkLoad(StringBuffer buffer, LightDatabase database, String className)
    throws CacheException
    {
        String query = buffer.toString();
        // Delimiters are returned as tokens, so the rest of the query can be copied back with its
        // spacing. A query with no tokens makes nextToken throw NoSuchElementException.
        StringTokenizer tokenizer = new StringTokenizer( query, " ,.\t\n",true);
        String token = tokenizer.nextToken();
        // The buffer is cleared only after its text has been saved in query, since both branches
        // rebuild it from scratch.
        buffer.replace(0,buffer.length(),"");        
        // Leading whitespace is its own token and trims to an empty string, so a query starting
        // with a space goes to addSelect.
        if (token.trim().equalsIgnoreCase("SELECT")) {
            // replace the selected columns with the column list of the table's class
            buffer.append(token).append(' ');
            return replaceColumns(buffer, tokenizer, database);
        } else return addSelect(buffer, query, database, className);
    }
    

    private static CacheClass replaceColumns (StringBuffer buffer, StringTokenizer tokenizer, LightDatabase database) 
    throws CacheException
    {
        // The table is looked up by the name ParseUtils extracts from the tokens. Any tokens left
        // in the tokenizer are then appended unchanged after the class's column list.
        String cacheClassName = ParseUtils.retrieveTableNameFromQuery(tokenizer, buffer);
        TableBasedClass cc = (TableBasedClass)database.getCacheClassByTableName(cacheClassName);
        String clsPropertyList = database.getColumnSQL(cc);
        buffer.append(clsPropertyList);
        while (tokenizer.hasMoreTokens()) {
            buffer.append(tokenizer.nextToken());
        }
        return cc;
    }
    
    private static CacheClass addSelect (StringBuffer buffer, String query, Database database, String className)
    throws CacheException
    {
        TableBasedClass cc = (TableBasedClass)database.getCacheClass(className);
        String tableName = cc.getFullSQLTableName();
        String SQLClassPropertyList = cc.getColumnsSQL();
        // For example, the query "age > 30" becomes select, the class's column list, from, its
        // full table name, and then where age > 30.
        buffer.append("select " + SQLClassPropertyList + " from " + tableName + " where " + query);
        return cc;
    }
}

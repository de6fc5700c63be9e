/*
 * Resolves integer name ids to strings from two tables: a static dictionary shared by every
 * Dictionary built for the same connection string, then this instance's own list. Ids are 1-based
 * and count through the static table first.
 */
package com.selberix.cache.metadata;

import com.selberix.cache.SysDatabase;
import com.selberix.cache.serial.SerialObjectFactory;
import com.selberix.classes.CPPStoredProc;
import com.selberix.objects.CacheException;
import com.selberix.objects.SysListHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Dictionary{
    /**
     * Caches each static table by connection string, so it is fetched only once per connection
     * string.
     */
    private static Map STATIC_DICTIONARIES = new HashMap();

    private String[] mDictionary;
    private String[] mStaticDictionary;

    protected Dictionary(List dict, SysDatabase db) throws CacheException {
        mStaticDictionary = getStaticDictionary(db);
        mDictionary = new String[dict.size()];
        mDictionary = (String[])dict.toArray(mDictionary);
    }

    private static String[] getStaticDictionary(SysDatabase db) throws CacheException {
        String connectionstring = db.getConnectionString();
        String[] sd = (String[]) STATIC_DICTIONARIES.get(connectionstring);
        if(sd == null){
            List list;
            // A SerialObjectFactory supplies the list itself; any other database fills it through
            // a stored procedure into the holder.
            if (db instanceof SerialObjectFactory) {
                list = ((SerialObjectFactory)db).getStaticDictionary();
            } else {
                SysListHolder dic  = new SysListHolder(null);
                CPPStoredProc.getStaticDictionary(db, dic);
                list = dic.value;
            }
            sd = new String[list.size()];
            sd = (String[])list.toArray(sd);
            STATIC_DICTIONARIES.put(connectionstring, sd);
        }
        return sd;
    }
    
    private String staticLookup(int index) {
        return mStaticDictionary[index];
    }
    
    
    /**
     * With a static table of 10 names, id 3 reads static entry 2 and id 12 reads mDictionary[1]; a
     * null id gives null.
     */
    public String lookup(Integer id){
        if (id == null) {
            return null;
        }
        int pos = id.intValue() - 1;
        if (pos < mStaticDictionary.length) {
            return staticLookup(pos);
        } else {
            pos -= mStaticDictionary.length;
        }
        return mDictionary[pos];
    }

}

/*
 * Lists the storage elements of serial state, each giving an index, a field name and a collection
 * modifier.
 */
package com.selberix.objects.reflect;

public interface CacheSerialStorageMetadata
{
    public StorageElemt[] getStorageElements();
    
    public interface StorageElemt
    {
        public int getIndex();
        public String getFieldName();
        public int getCollectionModifier();
    }
}

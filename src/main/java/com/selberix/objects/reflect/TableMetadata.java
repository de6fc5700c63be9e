/*
 * Extends the basic table view with XClassName and minimum and maximum column numbers, the primary
 * key, the unique indices, and candidate-key lookup by index name.
 */
package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * For internal use only.
 * Extended metadata information about a table
 */
public interface TableMetadata extends TableInfo {
    public int getXClassNameColumnNumber() throws CacheException;

    public int getMinColumnNumber() throws CacheException;

    public int getMaxColumnNumber() throws CacheException;

    public CandidateKeyInfo getPrimaryKey() throws CacheException;

    public UniqueIndexMetadata[] getUniqueIndicies() throws CacheException;

    public CandidateKeyInfo getCandidateKey(String aIndexName) throws CacheException;

}

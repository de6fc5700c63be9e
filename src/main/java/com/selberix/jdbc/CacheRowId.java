package com.selberix.jdbc;

/**
 This class represents a JDBC RowId object. A RowId object represents the address of a row in the database.
<p>
 JDBC is part of ODBMS "CACHE"
 </p>
 **/
public class CacheRowId {
    /** A String containing the RowId.
     */
    private String rowId;

    /** Constructs a RowId.
     * @param aRowId The row id string.
     */
    public CacheRowId(String aRowId) {
        rowId = aRowId;
    }

    /** Returns the ID of the object represented by this CacheRowId object.
     * @return The ID of the object represented by this CacheRowId object.
     */
    public byte[] getBytes(){
        // Encodes with the platform default charset, so the bytes can differ between JVMs for
        // non-ASCII ids.
        return rowId.getBytes();
    }
}

/*
 * Adds no behaviour of its own; both constructors pass straight to EJBArrayOfDataTypes, so storage
 * and key_type handling are the same.
 */
package com.selberix.EJB.objects;

import java.util.HashMap;

/**
 *  Represents CDS ArrayOfReferences (usually CacheArray in CDS)
 * */
public class EJBArrayOfReferences extends EJBArrayOfDataTypes implements java.io.Serializable { 

    public EJBArrayOfReferences() {
	super();
    }   

    public EJBArrayOfReferences (HashMap in_table, int key_type) { 
	super(in_table, key_type); }
}

/*
 * Reuses EJBListOfDataTypes unchanged, so reference lists are built from child table rows and
 * stored the same way as plain values.
 */
package com.selberix.EJB.objects;

import java.io.Serializable;

public class EJBListOfReferences extends EJBListOfDataTypes implements Serializable {

    public  EJBListOfReferences() {
        super();
    }

    public EJBListOfReferences(java.util.ArrayList al, int type) {
        super(al, type);
    }
}

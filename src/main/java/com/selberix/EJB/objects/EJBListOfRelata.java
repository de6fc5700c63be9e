/*
 * Reuses EJBListOfDataTypes unchanged; both constructors only delegate, so these lists load and
 * store like plain value lists.
 */
package com.selberix.EJB.objects;

import java.io.Serializable;

public class EJBListOfRelata extends EJBListOfDataTypes implements Serializable {

    public  EJBListOfRelata(){
        super();
    }

    public EJBListOfRelata(java.util.ArrayList al, int type) {
        super(al, type);
    }
}

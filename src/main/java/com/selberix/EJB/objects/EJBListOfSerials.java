/*
 * A list that stores its elements in a private ArrayList and forwards get, set, both add forms,
 * remove and size to it. AbstractList builds iteration, contains, equals and the rest on those
 * methods, and Serializable lets the whole list be serialized if its elements are serializable.
 */
package com.selberix.EJB.objects;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;

public class EJBListOfSerials extends AbstractList implements Serializable {

    private ArrayList list = null;

    public EJBListOfSerials() {
        super();
        list = new ArrayList();
    }

    public Object get(int index) {
        return list.get(index);
    }

    public Object set(int index, Object element) {
        return list.set(index, element);
    }

    public boolean add(Object element) {
        return list.add(element);
    }

    public void add(int index, Object element) {
        list.add(index, element);
    }

    public Object remove(int index) {
        return list.remove(index);
    }

    public int size() {
        return list.size();
    }

}

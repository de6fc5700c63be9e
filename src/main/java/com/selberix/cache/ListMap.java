/*
 * Presents a List as a Map whose keys are Integer index positions, with every read and write going
 * straight through to the list. Entries and the entry set are built on demand by index, so they
 * reflect later changes to the list. put grows the list with null padding when the key lies past
 * its end, while remove and clear delegate to the list and shift or drop its elements.
 */
package com.selberix.cache;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Returns a Map based on the java.util.List, where the keys are instances
 * of java.lang.Integer representing the index position in the List.
 */
public class ListMap extends AbstractMap {

  private List list;

  /**
   * Construct a Map view on a List.  The keys will be objects of type
   * java.lang.Integer derived from ints.
   *
   * @param list the List this Map views.
   */
  public ListMap(List list) {
    super();
    this.list = list;
  }

  public Set entrySet() {
    return new EntrySet();
  }

  public void clear() {
    list.clear();
  }

  public Object remove(Object key) {
    // Any non-Integer key, including null, is rejected with ClassCastException; the removal shifts
    // every later element down one index, so their keys change too.
    if (key == null || !(key instanceof Integer)) {
      throw new ClassCastException("Key must be an Integer.");
    }
    int idx = ((Integer)key).intValue();
    return list.remove(idx);
  }

  public Object put(Object key, Object value) {
    if (key == null || !(key instanceof Integer)) {
      throw new ClassCastException("Key must be an Integer.");
    }
    int idx = ((Integer)key).intValue();
    // Writing past the end pads first: with a list of size 2, put(5, x) grows it to size 6 with
    // nulls at 2 to 4, then set returns the old null at index 5.
    if (idx >= list.size()) {
      resizeList(idx+1);
    }
    return list.set(idx, value);
  }

  private synchronized void resizeList(int newSize) {
    if (newSize <= list.size()) {
      return;
    }
    if (list instanceof Vector) {
      ((Vector)list).setSize(newSize);
    }
    else if (list instanceof ArrayList) {
      int size = list.size();
      ArrayList l = (ArrayList)list;
      // Capacity is reserved once so that adding the null padding one element at a time does not
      // reallocate repeatedly.
      l.ensureCapacity(newSize);
      for (int x=size; x<newSize; x++) {
        l.add(null);
      }
    }
    else {
      int size = list.size();
      for (int x=size; x<newSize; x++) {
        list.add(null);
      }
    }
  }

  private class EntrySet extends AbstractSet {

    public int size() {
      return list.size();
    }

    public Iterator iterator() {
      return new EntryIterator();
    }

  } //EntrySet

  private class EntryIterator implements Iterator {

    int idx = 0;

    public EntryIterator() {
      super();
    }

    public boolean hasNext() {
      return idx < list.size();
    }

    public Object next() {
      return new MapEntry(idx++);
    }

    /**
     * Stepping idx back before removing makes the element that shifts into that slot the next one
     * returned.
     */
    public void remove() {
      // removes the entry last returned by next()
      list.remove(--idx);
    }

  }

  private class MapEntry implements Map.Entry {

    private int idx;

    public MapEntry(int idx) {
      super();
      this.idx = idx;
    }

    public Object getKey() {
      return new Integer(idx);
    }

    public Object getValue() {
      return list.get(idx);
    }

    public Object setValue(Object value) {
      return list.set(idx, value);
    }

    public boolean equals(Object obj) {
      if (!(obj instanceof MapEntry)) {
        return false;
      }
      MapEntry entry = (MapEntry)obj;
      if (!entry.isMyList(list)) {
        return false;
      }
      return idx == entry.idx;
    }

    public int hashCode() {
      return idx;
    }

    private boolean isMyList(List obj_list) {
      return list.equals(obj_list);
    }

  } //MapEntry
}

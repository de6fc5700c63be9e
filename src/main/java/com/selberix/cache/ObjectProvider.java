/*
 * Declares a single lookup that returns an Object for the given oid.
 */
package com.selberix.cache;

public interface ObjectProvider {

  public Object getObject(Object oid);

}

/*
 * Wraps an in-memory collection so it can stand in where a cache object is expected.
 * newJavaInstance, with or without the edit flag, returns the wrapped collection itself. Property
 * reads return null, writes are ignored, and save does nothing and returns 0.
 */
package com.selberix.cache.quick;

import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;

public class QuickCollectionObject extends QuickCacheObject {
  private Object mCollection;
  private Object mSerialValue;

  public QuickCollectionObject(TableBasedClass cacheClass, Object collection) {
      super(cacheClass);
      setCollection(collection);
  }

  public Dataholder getProperty(String dummyName, boolean dummyReture) {
      // does not matter for now
      return null;
  }

  public void setProperty(String dummyName, Dataholder dummyHolder) {
      // we will not keep track of modifications to this object anyway
      return ;
  }  

  public Object newJavaInstance() throws CacheException{
      return getCollection();
  }


  public Object newJavaInstance(boolean dummyEdit) throws CacheException{
      return newJavaInstance();
  }

  public int save(boolean dummyCreate) throws CacheException{
   
     // do nothing...
     
     return 0;
  }

    /**
     * The serial value is only held for callers; nothing in this class reads it.
     */
    public Object getSerialValue() {
        return mSerialValue;
    }

    public void setSerialValue(Object serialValue) {
        mSerialValue= serialValue;
    }

    /**
     * Prints NULL when no collection is wrapped, and otherwise the collection's own text.
     */
    public String toString() {
      if (getCollection() == null) {
          return "NULL";
      }
      return getCollection().toString();
  }

    protected Object getCollection() {
        return mCollection;
    }

    protected void setCollection(Object collection) {
        mCollection= collection;
    }
}

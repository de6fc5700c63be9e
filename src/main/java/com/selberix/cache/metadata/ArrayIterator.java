package com.selberix.cache.metadata;

import com.selberix.objects.reflect.CacheFieldInfo;
import com.selberix.objects.reflect.CacheMethodMetadata;

import java.util.Iterator;
import java.util.NoSuchElementException;

/*
* Simple array based Iterator implementation,
*  also two special instances:
*     one for iterating Method info objects to build signatures;
*     and the other for iterating Field info objects to build names.
*/

public class ArrayIterator implements Iterator {

  /*
  * constructors and other methods
  */
  public ArrayIterator( Object[] arr ) {
    // The array is not copied, so later changes to it are seen by the iterator.
    mArr = arr;
    cur = 0;
  }

  public boolean hasNext() {
    return cur < mArr.length;
  }

  public Object next() {
    if ( hasNext() ) {
       return mArr[cur++];
    }
    throw new NoSuchElementException();
  }

  public void remove() {
    throw new UnsupportedOperationException();
  }

  Object[] mArr;
  int cur;

  /*
  * Nested classes for field and method
  */
  static public class MethodSignatureIterator extends ArrayIterator {
    public MethodSignatureIterator( CacheMethodMetadata[] arr ) {
      super( arr );
    }
    /**
     * Iterator.next cannot throw checked exceptions. Any failure from getSignature is rethrown
     * unchecked, carrying only its message.
     */
    public Object next() {
      CacheMethodMetadata method = (CacheMethodMetadata)super.next();
        try {
            return method.getSignature();
        } catch( Exception e ) {
            throw new IllegalStateException( e.getMessage() );
        }
    }
  }

  static public class FieldNameIterator extends ArrayIterator {
      public FieldNameIterator( CacheFieldInfo[] arr ) {
          super( arr );
      }
      /**
       * Yields each field's name rather than the field object.
       */
      public Object next() {
          return ((CacheFieldInfo)super.next()).getName();
      }
  }
}

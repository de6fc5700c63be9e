/*
 * Turns a class's serial state list of alternating field names and collection types into storage
 * elements. A null list leaves the element array null, and an odd-length list throws. Each element
 * converts its collection type to a modifier code and records its position.
 */
package com.selberix.cache.metadata;

import com.selberix.classes.Compiler.LG.JavaClassDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.SList;
import com.selberix.objects.reflect.CacheSerialStorageMetadata;

import java.util.Iterator;

class CacheSerialStorageMetadataImpl implements CacheSerialStorageMetadata {
  private SerialStorageElementImpl[] mElements;

  CacheSerialStorageMetadataImpl(JavaClassDef jclass) throws CacheException {
    SList serialState = jclass.getserialState();
    if (serialState == null) {
      mElements = null;
      return;
    }
    Iterator iterator = serialState.iterator();
    Object fieldName = null;
    Object collType = null;
    int index;

    // serial state holds pairs of (field name, collection type)
    mElements = new SerialStorageElementImpl[serialState.size() / 2];
    // The index expression index++ is evaluated before the right-hand side, so new Integer(index)
    // sees the incremented value: position 0 stores index 1. For ["a","array","b",null], a gets
    // modifier 1 and index 1, and b gets modifier 0 and index 2.
    for (index = 0; iterator.hasNext();) {
      fieldName = iterator.next();
      if (iterator.hasNext()) {
        collType = iterator.next();
      } else {
        throw new CacheException("bad serial storage");
      }
      mElements[index++] = new SerialStorageElementImpl(fieldName, collType, new Integer(index));
    }
  }

  /**
   * Returns the internal array itself, which is null when the class has no serial state.
   */
  public StorageElemt[] getStorageElements() {
    return mElements;
  }

  public static class SerialStorageElementImpl implements StorageElemt {
    private int mCollectionModifier, mIndex;
    private String mFieldName;

    SerialStorageElementImpl(Object value1, Object value2,
                             Object value3) throws CacheException {
      // "array" maps to 1, "list" to 8 and null to 0; any other text throws CacheException.
      String collType = (String) value2;
      if (collType != null) {
        if (collType.equals("array"))
          mCollectionModifier = 1;
        else
        if (collType.equals("list"))
          mCollectionModifier = 8;
        else
          throw new CacheException("unknown collection modifier in serial storage=" + collType);
      } else
        mCollectionModifier = 0;

      mFieldName = (String) value1;
      Integer index = (Integer) value3;

      if (index != null) mIndex = index.intValue();
      else mIndex = 0;
    }

    public int getCollectionModifier() {
      return mCollectionModifier;
    }

    public String getFieldName() {
      return mFieldName;
    }

    public int getIndex() {
      return mIndex;
    }


  }
}

package com.selberix.classes;

import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;

class StringArrayBuffer extends ArrayBuffer
{

  String mValueType;
    
    /**
    * Create an array buffer of a specified size.
@param arr the array
@param size the size of the buffer
@throws CacheException - if an Cache runtime error occurs.
    */
  public StringArrayBuffer(SysAbstractArray arr, int size) throws com.selberix.objects.CacheException {
    super(arr, size);
  }

  /**
   * Create an array buffer for the given array.
@param arr the array
@throws CacheException - if a Cache runtime error occurs.
   */
  public StringArrayBuffer(SysAbstractArray arr) throws com.selberix.objects.CacheException {
    super(arr);

  }


  /**
   * Each buffered element is turned into a String with getString.
   */
  protected Object getFromDataholder(Dataholder dh)
      throws CacheException {
        return dh.getString();
  }

  protected Object getArrayBuffer (String arrayRef, int beginIndex) throws com.selberix.objects.CacheException {
           
        // Asks the server for mBufferSize elements of the array named by arrayRef, starting at
        // beginIndex.
        return mArray.getDatabase().getArrayBuffer(mArray.getOref(), arrayRef, mBufferSize, beginIndex);
      } 

} // end StringArrayBuffer


;

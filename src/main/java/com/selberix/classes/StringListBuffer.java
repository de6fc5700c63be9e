package com.selberix.classes;

import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;

class StringListBuffer extends ListBuffer
{

  String mElementType;

/**
* Create a list buffer of a specified size.
@param list the list
@param size the size of the buffer
@throws CacheException - if an Cache runtime error occurs.
*/
  StringListBuffer(SysAbstractList list, int size) throws com.selberix.objects.CacheException {
    super(list, size);
  }


  /**
   * Create a list buffer for the given list.
@param list the list
@throws CacheException - if an Cache runtime error occurs.
   */
  StringListBuffer(SysAbstractList list) throws com.selberix.objects.CacheException {
    super(list);

  }


  protected Object getListBuffer (int pos, int count) throws com.selberix.objects.CacheException {
           
        // Fetches count elements of the server list, starting at position pos.
        return mList.getDatabase().getListBuffer(mList.getOref(), pos, count);
      } 

    /**
     * Single-element server read, used when the buffer misses.
     */
    private String dbGetAt (Integer pos) throws CacheException {
        Dataholder[] args = new Dataholder[1];
        args[0] = new Dataholder(pos);
        return mList.runInstanceMethod("GetAt", args, com.selberix.objects.Database.RET_PRIM).getString();
    }

    // Get value from the buffer, falling back to the server.
  public Object _getAt(Integer pos) throws com.selberix.objects.CacheException {
    Dataholder val = getAt(pos);
    // A null from getAt means the position is not in the buffer, so one GetAt call to the server
    // fetches it.
    if (val == null) {
      return dbGetAt(pos);      
    } else {
      return val.getString();
    }
  }


} // end StringListBuffer


;

/*
 * CacheProcessor subclass that changes nothing but its type code, reporting 2 where the base class
 * reports 1.
 */
package com.selberix.cache.jbind;

//==============================================
// class CacheLAZY
//----------------------------------------------
/* package */ class CacheLAZY extends CacheProcessor
{
    //-----------------------------
    // Constructor
    //
    public CacheLAZY(JBindDatabase db)
    {
        super(db);
    }

    //-----------------------------
    // Type
    //
    public int getType()
    {
        return 2;
    }
}

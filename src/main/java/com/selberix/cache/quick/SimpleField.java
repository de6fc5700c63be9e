/*
 * Defines a field type whose constructor only defers to QuickCacheField. It reports no child
 * field, no column name for any embedded property, and no embedded setup, so callers treat it as
 * having no embedded properties.
 */
package com.selberix.cache.quick;

import com.selberix.classes.Compiler.LG.JavaPropDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheField;

class SimpleField extends QuickCacheField
{
    SimpleField(QuickCacheClassNew cls, JavaPropDef pd, boolean isInherited) throws CacheException
    {
        super(cls, pd, isInherited);
        initSimple();
    }

    private void initSimple() { }

    @Override
    public ColumnBasedField getChildField(CacheField f)
    {
        return null;
    }

    public String columnNameForEmbProp(String prop) throws CacheException
    {
        return null;
    }

    public boolean isEmbeddedSetUp()
    {
        return false;
    }  
}

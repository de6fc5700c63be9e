/*
 * Concrete argument metadata that adds nothing beyond casting the parent class to the metadata
 * implementation.
 */
package com.selberix.cache.metadata;

import com.selberix.classes.Compiler.LG.JavaMtdArgDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;

/**
  *
  *  Metadata of a single method argument.
  */
public class CacheArgumentIntrospector extends CacheArgumentMetadataImpl {

    public CacheArgumentIntrospector(CacheClass parent, JavaMtdArgDef def) throws CacheException {
        super((CacheClassMetadataImpl)parent, def);
    }
}

/*
 * Field metadata that is built from a property definition by the introspector superclass, with the
 * client object's character writer and binary stream left for subclasses to supply.
 */
package com.selberix.cache.metadata;

import com.selberix.cache.CacheObject;
import com.selberix.classes.Compiler.LG.JavaPropDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;

import java.io.OutputStream;
import java.io.Writer;

public abstract class AbstractCacheField extends CacheFieldIntrospector implements CacheField {

  public AbstractCacheField(CacheClass parent, JavaPropDef def)
     throws CacheException {
    super((CacheClassMetadataImpl)parent, def);
  }

  public abstract Writer getWriter(CacheObject mClientObject) throws CacheException;
  public abstract OutputStream getBStream(CacheObject mClientObject) throws CacheException;

  public String getElementTypeJavaPojoName() throws CacheException{
    // Reads the Java POJO name from the inverse type's metadata.
    return getInverseType().getJavaPojoName();
  }
}

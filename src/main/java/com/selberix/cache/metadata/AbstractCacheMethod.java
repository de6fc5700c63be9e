/*
 * Runs the Cache method that the inherited metadata describes. Both invoke forms hand off to
 * MethodHelper.invokeLow; they differ only in where the oref comes from and in the final flag they
 * pass.
 */
package com.selberix.cache.metadata;

import com.selberix.classes.Compiler.LG.JavaMethodDef;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClassMetadata;

/* Class for invoking Cache methods described by method metadata.
*/
public abstract class AbstractCacheMethod extends CacheMethodMetadataImpl implements MethodInvocator {

  public AbstractCacheMethod(CacheClassMetadata parent, CacheClassMetadata serverSideClass, JavaMethodDef def)
                 throws CacheException {
     super(parent, serverSideClass, def);
  }

  public Object invoke(RegisteredObject obj, Object args[])
     throws CacheException, IllegalArgumentException {
    // A null object is sent as oref 0. The flag is false here and true when the caller passes a
    // raw oref.
    return MethodHelper.invokeLow(this, obj==null? 0:obj.getOref(), args, false);
  }

  public Object invoke(int oref, Object args[])
     throws CacheException, IllegalArgumentException {
    return MethodHelper.invokeLow(this, oref, args, true);
  }

}

/*
 * Class metadata bound to a JBindDatabase. Each constructor registers the new class with the
 * database. The factory methods build classes, fields and methods that share the same database,
 * and close removes the registration once the reference count falls to zero or below.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.SysDatabase;
import com.selberix.cache.metadata.AbstractCacheClass;
import com.selberix.cache.metadata.CacheArgumentIntrospector;
import com.selberix.classes.Compiler.LG.JavaClassDef;
import com.selberix.classes.Compiler.LG.JavaMethodDef;
import com.selberix.classes.Compiler.LG.JavaMtdArgDef;
import com.selberix.classes.Compiler.LG.JavaPropDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheArgument;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheClassMetadata;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheMethod;

public class JBindCacheClassNew extends AbstractCacheClass {

  protected int mReferences;
  private JBindDatabase mDB;

  public JBindCacheClassNew(JBindDatabase db, String className, boolean isAbstract,
                            boolean isPersistent) throws CacheException {
    super(db.getReadOnlyDatabase(true), className, isAbstract, isPersistent);
    // mDB is assigned only after addClass returns, so getDatabase yields null if anything calls it
    // during registration.
    db.addClass(this, null);

    mDB = db;
  }

  public JBindCacheClassNew(JBindDatabase db, JavaClassDef def)
    throws CacheException {
    super(def);
    db.addClass(this, null);

    mDB = db;
  }

  @Override
  public SysDatabase getDatabase() {
    // Returns the JBindDatabase, not the read-only database that the first constructor passes to
    // super.
    return mDB;
  }

  @Override
  public CacheClass createClass(JavaClassDef def)
    throws CacheException {
    return new JBindCacheClassNew(mDB, def);
  }

  @Override
  public CacheClass createClass(String name) throws CacheException {
    // Classes created by name are neither abstract nor persistent.
    return new JBindCacheClassNew(mDB, name, false, false);
  }

  @Override
  public CacheField createField(JavaPropDef def) throws CacheException {
    return new JBindCacheField(mDB, this, def);
  }

  @Override
  public CacheMethod createMethod(CacheClassMetadata ref, JavaMethodDef def)
      throws CacheException {
    return new JBindCacheMethod(mDB, ref, this, def);
  }

  @Override
  public CacheArgument createArgument(JavaMtdArgDef def)
      throws CacheException {
    return new CacheArgumentIntrospector(this, def);
  }

  public void close() {
    // Within this class only close changes mReferences. Starting from zero, a single close takes
    // it to -1 and removes the class.
    mReferences--;
    if(mReferences <= 0) {
      mDB.removeClass(this);
    }
  }
}

/*
 * Builds the metadata of one method argument from its definition: its names, type, default value
 * and modifiers. The type is resolved at once when its class definition is available; otherwise
 * only the type name is kept, and getTypeInternal resolves it later against the parent class.
 */
package com.selberix.cache.metadata;

import com.selberix.cache.Dataholder;
import com.selberix.classes.Compiler.LG.JavaClassDef;
import com.selberix.classes.Compiler.LG.JavaClassDefPointer;
import com.selberix.classes.Compiler.LG.JavaMtdArgDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheArgument;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheClassMetadata;

/**
  *
  * Metadata of CacheArgument objects for all arguments within a method.
  */

abstract class CacheArgumentMetadataImpl extends CacheElementMetadataImpl implements CacheArgument{
  private int mRefOrdinal;
  private CacheClassMetadataImpl mClass;

  public CacheArgumentMetadataImpl(CacheClass parent, JavaMtdArgDef def)
     throws CacheException {
    super((CacheClassMetadataImpl)parent, def.getjarg(), def.getarg());

    CacheClassMetadataImpl parentImpl = (CacheClassMetadataImpl)parent;
    mName = def.getarg().getname();
    mJavaName = def.getjarg().getname();
    if (mJavaName == null) {
       // Falls back to the Cache argument name when no separate Java name is defined.
       mJavaName = mName;
    }
    mDefaultValueString = def.getdefaultVal();

    JavaClassDefPointer cacheClass = def.getjarg().getcacheType();
    JavaClassDef jcd = (JavaClassDef)cacheClass.getJavaClassDef();
    if (jcd != null) {
      // mClass is set only in the else branch below, which is also the branch that records
      // mTypeName for getTypeInternal.
      mType = (CacheClassMetadataImpl)parentImpl.getAClass(jcd);
    } else {
      mClass = parentImpl;
      mTypeName = parentImpl.lookupName(cacheClass.getName());
    }

        mJavaTypeName = parentImpl.lookupName(def.getjarg().gettype());
        // The default string is converted to the argument's Java type; a failed conversion leaves
        // the default null rather than failing construction.
        Dataholder cv = new Dataholder(mDefaultValueString);
        if (mDefaultValueString != null) try {
          mDefaultValue = cv.getObject(mJavaTypeName);
        } catch( Exception e ) {
          // may be NULL
          mDefaultValue = null;
        }
        constructModifiers(def);
  }

  protected CacheClassMetadata getTypeInternal() throws CacheException {
    return mClass.getAClass(getTypeName());
  }

  /**
    * Set modifiers for this argument.
    *
    */
  private void constructModifiers(JavaMtdArgDef def) throws CacheException {
    // Each condition adds its own flag, so a literal by-reference argument with a default gets 16,
    // 2 and 4 added.
    boolean literal = isLiteral(def.getarg().getclientTypeId());
    boolean byRef = def.getisByRef();
    boolean hasDefault = def.getisDefault();
    if (literal) {
      addModifier(16); // literal
    }
    if (byRef) {
      addModifier(2); // by reference
    }
    if (hasDefault) {
      addModifier(4); // has default value
    }
  }

  /**
   * Set by the caller; until then getRefOrdinal returns 0.
   */
  public void setRefOrdinal(int ordinal) {
    mRefOrdinal = ordinal;
  }

  public int getRefOrdinal() {
    return mRefOrdinal;
  }

} //class

/*
 * Builds the description of one class method from its compiled definition. The constructor copies
 * names, the first-default-argument position and boolean traits (packed into a private bit set),
 * and resolves the return accessor through the declaring class's dictionary. Argument metadata is
 * created lazily on first access and then reused. Signatures, built by MethodHelper from the name
 * and arguments, drive ordering, equality and the declaration text. compareMethods is shared by
 * compareTo and the nested comparator C, so a method can be compared with another method or with a
 * plain signature string.
 */
package com.selberix.cache.metadata;

import com.selberix.classes.Compiler.LG.JavaClassDefPointer;
import com.selberix.classes.Compiler.LG.JavaMethodDef;
import com.selberix.classes.Compiler.LG.JavaMtdArgDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.Logger;
import com.selberix.objects.reflect.CacheArgument;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheClassMetadata;
import com.selberix.objects.reflect.CacheElementInfo;
import com.selberix.objects.reflect.CacheMethod;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

abstract class CacheMethodMetadataImpl implements Comparable, CacheMethod {
  /**
   * Bits of mMethodModifier, each set in the constructor from one boolean of the method definition
   * and read back by one is/has accessor. They are kept apart from mModifier, which
   * constructModifiers fills with other values.
   */
  private static final int IS_STORED_PROCEDURE = 0x01;
  private static final int HAS_SIGNATURE_CONFLICT = 0x02;
  private static final int IS_CLASS_METHOD = 0x04;
  private static final int IS_JAVA_METHOD = 0x08;
  private static final int IS_SPECIAL_METHOD = 0x010;

  private String mStoredProcName;
  private int mFirstDefaultArgument;
  private int mMethodModifier;
  private CacheElementMetadataImpl mReturnElement;
  private JavaMethodDef mJavaMethodDef;


  private CacheClassMetadataImpl mImplementationClass;
  private CacheClassMetadataImpl mDeclaringClass;
  private int mModifier;
  private String mName;
  private String mJavaName;
  private String mReturnAccessorMethod;
  /**
   * Null until checkArguments runs; afterwards it holds one entry per definition argument, in
   * definition order.
   */
  private CacheArgumentMetadataImpl[] mArguments;
  private boolean mIsDefinedInClass;

  /**
   * Both class arguments are cast to CacheClassMetadataImpl, so other CacheClassMetadata
   * implementations fail here with ClassCastException. The declaring class must be assigned before
   * the accessor lookup below, because getDictionary reads it.
   */
  public CacheMethodMetadataImpl(CacheClassMetadata implClass,
                                 CacheClassMetadata implementation, JavaMethodDef methodDef) throws CacheException {
    mImplementationClass = (CacheClassMetadataImpl) implClass;
    mDeclaringClass = (CacheClassMetadataImpl) implementation;
    mJavaMethodDef = methodDef;
    // Must follow the assignment of mJavaMethodDef, because it reads the definition's class-method
    // flag and result client type.
    constructModifiers();
    mName = mJavaMethodDef.getmethodName();
    mJavaName = mJavaMethodDef.getjmethodName();
    mStoredProcName = mJavaMethodDef.getsqlName();
    mFirstDefaultArgument = mJavaMethodDef.getfirstDefaultArg();
    mMethodModifier = 0;
    mIsDefinedInClass = mJavaMethodDef.getisDefinedInClass();
    if (mJavaMethodDef.getisSQLProc()) mMethodModifier |= IS_STORED_PROCEDURE;
    if (mJavaMethodDef.getconflictingSignature()) mMethodModifier |= HAS_SIGNATURE_CONFLICT;
    if (mJavaMethodDef.getisClassMtd()) mMethodModifier |= IS_CLASS_METHOD;
    if (mJavaMethodDef.getisJavaMethod()) mMethodModifier |= IS_JAVA_METHOD;
    if (mJavaMethodDef.getisSpecialMethod()) mMethodModifier |= IS_SPECIAL_METHOD;

    mReturnAccessorMethod = getDictionary().lookup(mJavaMethodDef.getjres().getAccessorName());
    mReturnElement = new CacheElementMetadataImpl((CacheClassMetadataImpl) implementation,
            mJavaMethodDef.getjres(),
            mJavaMethodDef.get_res());
  }

  private final Dictionary getDictionary() {
    return ((CacheClassMetadataImpl) getDeclaringClass()).getDictionary();
  }

  /**
   * Fills mModifier with 8 when the result has a client type id, 16 when isLiteral accepts that
   * id, and 1 for a class method. For example, a class method whose non-null result id is literal
   * ends with 8|16|1 = 25.
   */
  private void constructModifiers() throws CacheException {
    boolean isClassMethod = mJavaMethodDef.getisClassMtd();
    boolean typeJavaIdentity = false;
    Integer clientTypeId = mJavaMethodDef.get_res().getclientTypeId();
    if (clientTypeId != null) {
      addModifier(8);
    }
    if (CacheElementMetadataImpl.isLiteral(clientTypeId)) {
      addModifier(16);
    }
    if (isClassMethod) {
      addModifier(1);
    }
    if (typeJavaIdentity) {
      addModifier(32);
    }
  }

  public final String getName() {
    return mName;
  }

  public final String getJavaName() {
    return mJavaName;
  }

  public final int getModifiers() {
    return mModifier;
  }

  public final CacheClass getImplementationClass() {
    return mImplementationClass;
  }

  public final CacheClass getDeclaringClass() {
    return mDeclaringClass;
  }

  /**
   * Resolved on every call from the definition's cache type through the declaring class; the
   * result is not stored.
   */
  public final CacheClass getReturnType() throws CacheException {
    JavaClassDefPointer res = mJavaMethodDef.getjres().getcacheType();
    return mDeclaringClass.getAClass(res);
  }

  public final String getSignature() throws CacheException {
    return MethodHelper.constructSignature(mName, getArgumentIterator(), false);
  }

  private String getSignature(boolean forRoutineName) throws CacheException {
    return MethodHelper.constructSignature(mName, getArgumentIterator(), forRoutineName);
  }

  /**
   * Uses the routine-name form of the signature (true), unlike the public getSignature, and
   * prefixes it with the return type name and a space.
   */
  public String getDeclaration() throws CacheException {
    return getReturnType().getName() + " " + getSignature(true);
  }

  public Class getJavaReturnType()
          throws CacheException {
    return ((CacheClassMetadataImpl) getReturnType()).getJavaClass();
  }

  public CacheElementInfo getJavaReturnElement() throws CacheException {
    return mReturnElement;
  }

  public String getJavaReturnTypeName()
          throws CacheException {
    return getReturnType().getJavaClassName();
  }

  /**
   * Returns a fresh array, so callers cannot replace entries in the cached one; the argument
   * objects themselves are shared.
   */
  public CacheArgument[] getArgumentTypes() throws CacheException {
    checkArguments();
    CacheArgument[] retVal = new CacheArgument[mArguments.length];
    System.arraycopy(mArguments, 0, retVal, 0, mArguments.length);
    return retVal;
  }

  public Iterator getArgumentIterator() throws CacheException {
    checkArguments();
    //Unmodifiable collection needs to be returned here.
    return Arrays.asList(mArguments).iterator();
  }

  private void addModifier(int flag) {
    mModifier |= flag;
  }

  /**
   * Builds the arguments only once; every later call returns at the null check. Each definition
   * argument is turned into metadata by the declaring class's createArgument.
   */
  private void checkArguments()
          throws CacheException {
    if (mArguments != null) return;

    List args = mJavaMethodDef.getjargs();
    mArguments = new CacheArgumentMetadataImpl[args.size()];
    int pos = 0;
    for (Iterator iterator = args.iterator(); iterator.hasNext();) {
      Object arg = iterator.next();
      mArguments[pos] = (CacheArgumentMetadataImpl) mDeclaringClass.createArgument((JavaMtdArgDef) arg);
      pos++;
    }
    // Number the by-reference arguments in order of appearance
    int refOrdinal = 0;
    // For arguments by-value, by-ref, by-value, by-ref, the second gets ordinal 0 and the fourth
    // gets 1; by-value arguments are not touched.
    for (int i = 0; i < mArguments.length; i++) {
      if (mArguments[i].isByReference()) {
        mArguments[i].setRefOrdinal(refOrdinal);
        refOrdinal++;
      }

    }
  }

  public int compareTo(Object o) {
    return compareMethods(this, o);
  }

  /**
   * Whichever argument is a CacheMethod supplies the signature. When only o2 is one, the
   * comparison is reversed and the sign flips to -1, so the result still orders o1 against o2.
   */
  private static int compareMethods(Object o1, Object o2) {
    CacheMethod thisMethod;
    Object otherMethod;
    int retVal;
    if (o1 instanceof CacheMethod) {
      thisMethod = (CacheMethod) o1;
      otherMethod = o2;
      retVal = 1;
    } else
    if (o2 instanceof CacheMethod) {
      thisMethod = (CacheMethod) o2;
      otherMethod = o1;
      retVal = -1;
    } else
      throw new ClassCastException("Neither of objects are instances of "
              + CacheMethod.class.getName() + " [o1: " +
              o1.getClass().getName() + "] [o2:" + o2.getClass().getName() + "]");


    try {
      if (otherMethod instanceof String) {
        // For example, compareMethods("b()", m) where m's signature is "a()" computes -1 *
        // "a()".compareTo("b()"), which is positive: the string sorts after m.
        return retVal * thisMethod.getSignature().compareTo((String) otherMethod);
      } else {
        CacheMethod m = (CacheMethod) otherMethod;
        return retVal * thisMethod.getSignature().compareTo(m.getSignature());
      }
    }
    catch (CacheException ex) {
      if (Logger.debugOn())
        ex.printFullTrace(Logger.out);
      throw new ClassCastException("Method definition is invalid:" + ex.getMessage());
    }

  }

  public boolean isStoredProcedure() {
    return (mMethodModifier & IS_STORED_PROCEDURE) != 0;

  }

  public String getStoredProcName() {
    return mStoredProcName;
  }

  public int getFirstDefaultArgument() {
    return mFirstDefaultArgument;
  }

  public boolean hasSignatureConflict() {
    return (mMethodModifier & HAS_SIGNATURE_CONFLICT) != 0;
  }

  public boolean isClassMethod() {
    return (mMethodModifier & IS_CLASS_METHOD) != 0;
  }

  public boolean isJavaMethod() {
      return (mMethodModifier & IS_JAVA_METHOD) != 0;
  }

  public String getReturnAccessorMethod() {
    return mReturnAccessorMethod;
  }

  /**
   * Reads mArguments directly, so the arguments must already have been built by an earlier
   * argument or signature call; paramNum indexes the full argument list.
   */
  public int getRefOrdinal(int paramNum) {
    return mArguments[paramNum].getRefOrdinal();
  }

  public boolean isDefinedInClass() {
    return mIsDefinedInClass;
  }

  public boolean isSpecialMethod() {
    return (mMethodModifier & IS_SPECIAL_METHOD) != 0;
  }

  /**
   * If the declaration cannot be built, the text falls back to the bare name plus the exception.
   */
  public String toString() {
    try {
      return getImplementationClass() + ": " + getDeclaration();
    } catch (CacheException e) {
      return mName + " <exception occured: " + e.toString() + ">";
    }
  }

  /**
   * Shared instance for sorting or searching collections that mix method metadata and signature
   * strings with the same ordering as compareTo.
   */
  public static class C implements Comparator {
    public static C instance = new C();

    public C() {
    }

    public int compare(Object o1, Object o2) {
      return compareMethods(o1, o2);
    }
  }

  /**
   * Equal to a string or to another method whose signature text matches this one's. Any exception
   * while building signatures yields false instead of propagating.
   */
  public boolean equals(Object obj) {
    try {
      String signature = getSignature();
      if (obj instanceof String) {
        String s = (String) obj;
        if (signature.equals(s)) {
          return true;
        } else {
          String sig = getSignature(false);
          return sig.equals(s);
        }
      } else if (obj instanceof CacheMethod) {
        return signature.equals(((CacheMethod) obj).getSignature());
      } else {
        return false;
      }
    } catch (Exception e) {
      return false;
    }
  }
}
